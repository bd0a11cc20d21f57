/*
 * Inserts, reads and clears the barrage row through the DaoSession that DaoManager supplies, after
 * the constructor has initialised the manager with a Context.
 */
package com.solnolia.app.icar.model.db;

import android.content.Context;

import com.obsato.android.common.utils.Log;
import com.solnolia.app.icar.model.bean.BarrageBean;

import java.util.List;

public class BarrageBeanDaoUtils {

    private static final String TAG = BarrageBeanDaoUtils.class.getSimpleName();
    private DaoManager mManager;

    public BarrageBeanDaoUtils(Context context) {
        mManager = DaoManager.getInstance();
        mManager.init(context);
    }

    public boolean insertBarrage(BarrageBean bean) {
        boolean flag = false;
        // A row id of -1 marks a failed insert; any other id counts as success.
        flag = mManager.getDaoSession().getBarrageBeanDao().insert(bean) == -1 ? false : true;
        Log.i(TAG, "insert barrage :" + flag + "-->" + bean.toString());
        return flag;
    }

    public BarrageBean queryBarrage() {
        // Only the first loaded row is returned. Other rows are ignored, and an empty table gives
        // null.
        List<BarrageBean> barrages = mManager.getDaoSession().loadAll(BarrageBean.class);
        return (barrages != null && barrages.size() > 0 ? barrages.get(0): null);
    }

    public boolean deleteAll(){
        boolean flag = false;
        try {
            // Any exception during the delete is printed and reported as false.
            mManager.getDaoSession().deleteAll(BarrageBean.class);
            flag = true;
        }catch(Exception e){
            e.printStackTrace();
        }
        return flag;
    }

}
