/*
 * Declares the activity-level injection graph, built on the app-wide AppComponent and the
 * ActivityModule, with scoped instances living as long as the component that holds them. A caller
 * hands a finished activity to the matching inject overload, which fills that activity's injected
 * members. DaggerActivityComponent implements this interface.
 */
package com.solnolia.app.lib.di.component;

import android.app.Activity;

import com.solnolia.app.icar.ui.activity.CarModelDetailActivity;
import com.solnolia.app.icar.ui.activity.CarModelListFilterActivity;
import com.solnolia.app.icar.ui.activity.ChangePwdActivity;
import com.solnolia.app.icar.ui.activity.CityListActivity;
import com.solnolia.app.icar.ui.activity.ForgetPasswordActivity;
import com.solnolia.app.icar.ui.activity.LoginActivity;
import com.solnolia.app.icar.ui.activity.MainActivity;
import com.solnolia.app.icar.ui.activity.MyCouponsActivity;
import com.solnolia.app.icar.ui.activity.RegisterActivity;
import com.solnolia.app.icar.ui.activity.SeachCarModelActivity;
import com.solnolia.app.icar.ui.activity.SettingActivity;
import com.solnolia.app.icar.ui.activity.TestActivity;
import com.solnolia.app.icar.ui.activity.WelcomeActivity;
import com.solnolia.app.lib.di.module.ActivityModule;
import com.solnolia.app.lib.di.scope.ActivityScope;

import dagger.Component;

//使用 Component 注释将一个接口标注为组件，该注释包含两个字段：modules 声明这个组件要使用的 Module，
//dependencies 则可以声明这个组件需要依赖的其他组件。
//使用 @Scope 注释可以进行范围限定。

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    /**
     * Returns the Activity supplied by ActivityModule, and the same object comes back on each call
     * to one component instance.
     */
    Activity getActivity();

    /**
     * Each inject overload takes an exact activity class, so an activity not listed here needs its
     * own overload before its presenter can be set.
     */
    void inject(WelcomeActivity welcomeActivity);

    void inject(LoginActivity loginActivity);

    void inject(MainActivity mainActivity);

    void inject(RegisterActivity registerActivity);

    void inject(ForgetPasswordActivity forgetPasswordActivity);

    void inject(CarModelDetailActivity carModelDetailActivity);

    void inject(ChangePwdActivity changePwdActivity);

    void inject(SettingActivity settingActivity);

    void inject(TestActivity testActivity);

    void inject(CityListActivity cityListActivity);

    void inject(SeachCarModelActivity seachCarModelActivity);

    void inject(MyCouponsActivity myCouponsActivity);

    void inject(CarModelListFilterActivity carModelListFilterActivity);
}
