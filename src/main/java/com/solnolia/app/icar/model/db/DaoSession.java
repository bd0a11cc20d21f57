/*
 * Links three greenDAO DAOs to one database. The constructor copies each DAO's config from the
 * map, gives it an identity scope of the requested type, builds the DAO with this session, and
 * registers it under its entity class. The generic session calls used by the utilities (loadAll,
 * deleteAll, insertOrReplace) rely on that registration.
 */
package com.solnolia.app.icar.model.db;

import com.solnolia.app.icar.model.bean.AreaBean;
import com.solnolia.app.icar.model.bean.BarrageBean;
import com.solnolia.app.icar.model.bean.SeachHistory;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of each DAO config; clear works on their identity scopes.
     */
    private final DaoConfig areaBeanDaoConfig;
    private final DaoConfig seachHistoryDaoConfig;
    private final DaoConfig barrageBeanDaoConfig;

    private final AreaBeanDao areaBeanDao;
    private final SeachHistoryDao seachHistoryDao;
    private final BarrageBeanDao barrageBeanDao;

    public DaoSession(Database db, IdentityScopeType type,
            Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // clone gives this session its own config and identity scope, so entity caches are not
        // shared with other sessions built from the same map. The map must hold all three DAO
        // classes, or get returns null and the clone call fails.
        areaBeanDaoConfig = daoConfigMap.get(AreaBeanDao.class).clone();
        areaBeanDaoConfig.initIdentityScope(type);

        seachHistoryDaoConfig = daoConfigMap.get(SeachHistoryDao.class).clone();
        seachHistoryDaoConfig.initIdentityScope(type);

        barrageBeanDaoConfig = daoConfigMap.get(BarrageBeanDao.class).clone();
        barrageBeanDaoConfig.initIdentityScope(type);

        areaBeanDao = new AreaBeanDao(areaBeanDaoConfig, this);
        seachHistoryDao = new SeachHistoryDao(seachHistoryDaoConfig, this);
        barrageBeanDao = new BarrageBeanDao(barrageBeanDaoConfig, this);

        // Registering by entity class lets loadAll(SeachHistory.class) or
        // deleteAll(AreaBean.class) find the matching DAO.
        registerDao(AreaBean.class, areaBeanDao);
        registerDao(SeachHistory.class, seachHistoryDao);
        registerDao(BarrageBean.class, barrageBeanDao);
    }
    
    /**
     * Empties the entity caches of all three DAOs, so later reads load fresh rows from the
     * database.
     */
    public void clear() {
        areaBeanDaoConfig.clearIdentityScope();
        seachHistoryDaoConfig.clearIdentityScope();
        barrageBeanDaoConfig.clearIdentityScope();
    }

    public AreaBeanDao getAreaBeanDao() {
        return areaBeanDao;
    }

    public SeachHistoryDao getSeachHistoryDao() {
        return seachHistoryDao;
    }

    public BarrageBeanDao getBarrageBeanDao() {
        return barrageBeanDao;
    }

}
