package com.sylabex.cekresi;

import android.app.Application;

import com.sylabex.cekresi.dao.DaoMaster;
import com.sylabex.cekresi.dao.DaoSession;
import com.sylabex.cekresi.helper.ApplicationHelper;

/**
 * Opens the place database at start, so that its file exists for the asset copy, and hands out
 * the one DaoSession over it.
 */
public class MainApplication extends Application {
    public static final String DATABASE_NAME = "ongkir.db";

    private DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        ApplicationHelper.init(this);
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, DATABASE_NAME);
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
