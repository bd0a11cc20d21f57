/*
 * Stores, lists and clears AreaBean rows through the DaoSession that DaoManager supplies. The
 * constructor must call init with a Context before any method reads that session. Batch inserts
 * and deletes catch any exception and report it as false.
 */
package com.solnolia.app.icar.model.db;

import android.content.Context;

import com.obsato.android.common.utils.Log;
import com.solnolia.app.icar.model.bean.AreaBean;

import java.util.List;

public class AreaBeanDaoUtils {

    private static final String TAG = AreaBeanDaoUtils.class.getSimpleName();
    private DaoManager mManager;

    public AreaBeanDaoUtils(Context context) {
        mManager = DaoManager.getInstance();
        mManager.init(context);
    }

    public boolean insertCity(AreaBean city) {
        boolean flag = false;
        // insert returns the new row id, and -1 marks a failed insert, so every other id gives
        // true.
        flag = mManager.getDaoSession().getAreaBeanDao().insert(city) == -1 ? false : true;
        Log.i(TAG, "insert city :" + flag + "-->" + city.toString());
        return flag;
    }

    public boolean insertMultCities(final List<AreaBean> cities) {
        boolean flag = false;
        try {
            // All inserts share one transaction, so an exception part-way rolls back the whole
            // batch and flag stays false; a city whose key already exists is replaced, not
            // rejected.
            mManager.getDaoSession().runInTx(new Runnable() {
                @Override
                public void run() {
                    for (AreaBean city : cities) {
                        mManager.getDaoSession().insertOrReplace(city);
                    }
                }
            });
            flag = true;
        }catch(Exception e){
            e.printStackTrace();
        }
        return flag;
    }

    public List<AreaBean> queryAllCities(){
        // Cities come back sorted A to Z by the Pinyin column.
        return mManager.getDaoSession().getAreaBeanDao().queryBuilder().orderAsc(AreaBeanDao.Properties.Pinyin).list();
    }

    public boolean deleteAll(){
        boolean flag = false;
        try {
            mManager.getDaoSession().deleteAll(AreaBean.class);
            flag = true;
        }catch(Exception e){
            e.printStackTrace();
        }
        return flag;
    }
}
