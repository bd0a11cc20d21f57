/*
 * Application-wide Dagger bindings. It exposes the App passed in and binds each helper interface
 * to its concrete class by returning the injected instance unchanged. It also builds the
 * DataManager from the three interfaces. Every binding is @Singleton, so within one component each
 * yields one object.
 */
package com.solnolia.app.lib.di.module;

import com.solnolia.app.lib.app.App;
import com.solnolia.app.lib.model.DataManager;
import com.solnolia.app.lib.model.db.DBHelper;
import com.solnolia.app.lib.model.db.GreenDaoHelper;
import com.solnolia.app.lib.model.http.HttpHelper;
import com.solnolia.app.lib.model.http.RetrofitHelper;
import com.solnolia.app.lib.model.prefs.ImplPreferencesHelper;
import com.solnolia.app.lib.model.prefs.PreferencesHelper;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AppModule {
    private final App application;

    public AppModule(App application) {
        this.application = application;
    }

    @Provides
    @Singleton
    public App provideApplicationContext() {
        return application;
    }

    @Provides
    @Singleton
    public HttpHelper provideHttpHelper(RetrofitHelper retrofitHelper) {
        // Hands the concrete helper out as the HttpHelper interface, so DataManager depends only
        // on the interface.
        return retrofitHelper;
    }

    @Provides
    @Singleton
    public DBHelper provideDBHelper(GreenDaoHelper greenDaoHelper) {
        return greenDaoHelper;
    }

    @Provides
    @Singleton
    public PreferencesHelper providePreferencesHelper(ImplPreferencesHelper implPreferencesHelper) {
        return implPreferencesHelper;
    }

    @Provides
    @Singleton
    public DataManager provideDataManager(HttpHelper httpHelper, DBHelper dbHelper, PreferencesHelper preferencesHelper) {
        // The only binding here that constructs an object. The component resolves the helper
        // arguments before this runs.
        return new DataManager(httpHelper, dbHelper, preferencesHelper);
    }
}
