/*
 * Stores and reads search history names. Before each insert, queryAllSeachHistory provides the
 * recent names used to reject duplicates. Reads load every row, reverse the load order and keep at
 * most ten names.
 */
package com.solnolia.app.icar.model.db;

import android.content.Context;

import com.obsato.android.common.utils.Log;
import com.solnolia.app.icar.model.bean.SeachHistory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SeachHistoryDaoUtils {

    private static final String TAG = SeachHistoryDaoUtils.class.getSimpleName();
    private DaoManager mManager;

    public SeachHistoryDaoUtils(Context context) {
        mManager = DaoManager.getInstance();
        mManager.init(context);
    }

    public boolean insertSeachHistory(SeachHistory history) {
        boolean flag = false;
        // The duplicate check sees only the ten names queryAllSeachHistory returns, so a name that
        // appears only in older rows can still be inserted again.
        List<String> historys = queryAllSeachHistory();
        if(historys != null && historys.size() > 0){
            for(String str : historys){
                // Matching ignores case, so "Beijing" is rejected when "beijing" is among the
                // recent names; a rejected name returns false without inserting.
                if(history.getName().equalsIgnoreCase(str)){
                    return flag;
                }
            }
        }
        flag = mManager.getDaoSession().getSeachHistoryDao().insert(history) == -1 ? false : true;
        Log.i(TAG, "insert SeachHistory :" + flag + "-->" + history.toString());
        return flag;
    }

    public List<String> queryAllSeachHistory() {
        List<SeachHistory> historys = mManager.getDaoSession().loadAll(SeachHistory.class);
        List<String> datas = new ArrayList<>();
        int count = 10;
        // Reversing puts the last loaded rows first.
        Collections.reverse(historys);
        if(historys != null && historys.size() > 0) {
            // The count is capped at ten. Example: 14 rows give the first 10 names of the reversed
            // list, and 3 rows give all 3.
            if(historys.size() > 10) {
                count = 10;
            } else {
                count = historys.size();
            }
            for(int i = 0;i<count;i++) {
                datas.add(historys.get(i).getName());
            }
        }
        return datas;
    }
}
