/*
 * Declares the fragment-scoped component, which draws shared objects such as the DataManager from
 * AppComponent and the Activity from FragmentModule; DaggerFragmentComponent implements it.
 */
package com.solnolia.app.lib.di.component;

import android.app.Activity;

import com.solnolia.app.icar.ui.fragment.AllOrderListFragment;
import com.solnolia.app.icar.ui.fragment.AppointOrderListFragment;
import com.solnolia.app.icar.ui.fragment.CaptchaLoginFragment;
import com.solnolia.app.icar.ui.fragment.CarModelListFragment;
import com.solnolia.app.icar.ui.fragment.MyFragment;
import com.solnolia.app.icar.ui.fragment.NormalLoginFragment;
import com.solnolia.app.icar.ui.fragment.TestFragment;
import com.solnolia.app.icar.ui.fragment.UseCarOrderListFragment;
import com.solnolia.app.lib.di.module.FragmentModule;
import com.solnolia.app.lib.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(
    dependencies = AppComponent.class,
    modules = FragmentModule.class
)
public interface FragmentComponent {

    /**
     * DaggerFragmentComponent caches this Activity, so repeated calls on one component return the
     * same instance.
     */
    Activity getActivity();

    void inject(CarModelListFragment carModelListFragment);

    void inject(MyFragment myFragment);

    void inject(AllOrderListFragment allOrderListFragment);

    void inject(AppointOrderListFragment appointOrderListFragment);

    void inject(UseCarOrderListFragment useCarOrderListFragment);

    void inject(NormalLoginFragment normalLoginFragment);

    void inject(CaptchaLoginFragment captchaLoginFragment);

    /**
     * In DaggerFragmentComponent, TestFragment is given a CarModelListPresenter.
     */
    void inject(TestFragment testFragment);
}
