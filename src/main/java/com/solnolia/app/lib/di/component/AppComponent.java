/*
 * Exposes app-wide, singleton-scoped objects built from AppModule and HttpModule to the components
 * that depend on it. ActivityComponent reads getDataManager through this interface and rejects a
 * null result.
 */
package com.solnolia.app.lib.di.component;

import com.solnolia.app.lib.app.App;
import com.solnolia.app.lib.di.module.AppModule;
import com.solnolia.app.lib.di.module.HttpModule;
import com.solnolia.app.lib.model.DataManager;
import com.solnolia.app.lib.model.db.GreenDaoHelper;
import com.solnolia.app.lib.model.http.RetrofitHelper;
import com.solnolia.app.lib.model.prefs.ImplPreferencesHelper;

import dagger.Component;

import javax.inject.Singleton;

//使用 Component 注释将一个接口标注为组件，该注释包含两个字段：modules 声明这个组件要使用的 Module，
//dependencies 则可以声明这个组件需要依赖的其他组件。
//使用 @Scope 注释可以进行范围限定。
@Singleton
@Component(modules = {AppModule.class, HttpModule.class})
public interface AppComponent {

    App getContext();

    // Supplies the DataManager handed to every activity presenter.
    DataManager getDataManager();

    RetrofitHelper retrofitHelper();

    GreenDaoHelper greenDaoHelper();

    ImplPreferencesHelper preferencesHelper();

}
