package com.solnolia.app.icar.model.db;

import android.content.Context;

/**
 * 数据库管理：整个应用共用一个数据库连接和一个 DaoSession。
 * init 可以多次调用，同一个应用只打开一次数据库。
 */
public class DaoManager {

    private static final String DB_NAME = "icar.db";

    private static volatile DaoManager mInstance;

    private Context mContext;
    private DaoMaster.DevOpenHelper mHelper;
    private DaoSession mDaoSession;

    private DaoManager() {
    }

    public static DaoManager getInstance() {
        if (mInstance == null) {
            synchronized (DaoManager.class) {
                if (mInstance == null) {
                    mInstance = new DaoManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * Opens the database on the first call. Later calls from the same application reuse it; a new
     * application instance (a new process) gets its own connection.
     */
    public synchronized void init(Context context) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (mContext == appContext && mDaoSession != null) {
            return;
        }
        closeConnection();
        mContext = appContext;
        mHelper = new DaoMaster.DevOpenHelper(appContext, DB_NAME);
        mDaoSession = new DaoMaster(mHelper.getWritableDb()).newSession();
    }

    /**
     * init must have been called first.
     */
    public DaoSession getDaoSession() {
        return mDaoSession;
    }

    public synchronized void closeConnection() {
        if (mDaoSession != null) {
            mDaoSession.clear();
            mDaoSession = null;
        }
        if (mHelper != null) {
            mHelper.close();
            mHelper = null;
        }
        mContext = null;
    }
}
