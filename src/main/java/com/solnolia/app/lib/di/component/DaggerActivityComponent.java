/*
 * Implements ActivityComponent by wiring, once per instance, a chain of providers and member
 * injectors that give each listed activity its presenter. The Builder must receive both an
 * ActivityModule and an AppComponent. initialize then builds a DataManager provider backed by the
 * AppComponent and one presenter provider per presenter type fed by it. For each activity it also
 * builds an injector that supplies BaseActivity's presenter, reached through RootActivity where
 * the activity extends it. An inject call only runs the prepared injector, and getActivity returns
 * the module's Activity, cached for this component.
 */
package com.solnolia.app.lib.di.component;

import android.app.Activity;

import com.solnolia.app.icar.presenter.CarModelDetailPresenter;
import com.solnolia.app.icar.presenter.CarModelDetailPresenter_Factory;
import com.solnolia.app.icar.presenter.CarModelListFilterPresenter;
import com.solnolia.app.icar.presenter.CarModelListFilterPresenter_Factory;
import com.solnolia.app.icar.presenter.ChangePwdPresenter;
import com.solnolia.app.icar.presenter.ChangePwdPresenter_Factory;
import com.solnolia.app.icar.presenter.CityListPresenter;
import com.solnolia.app.icar.presenter.CityListPresenter_Factory;
import com.solnolia.app.icar.presenter.ForgetPwdPresenter;
import com.solnolia.app.icar.presenter.ForgetPwdPresenter_Factory;
import com.solnolia.app.icar.presenter.LoginPresenter;
import com.solnolia.app.icar.presenter.LoginPresenter_Factory;
import com.solnolia.app.icar.presenter.MainPresenter;
import com.solnolia.app.icar.presenter.MainPresenter_Factory;
import com.solnolia.app.icar.presenter.MyCouponListPresenter;
import com.solnolia.app.icar.presenter.MyCouponListPresenter_Factory;
import com.solnolia.app.icar.presenter.RegisterPresenter;
import com.solnolia.app.icar.presenter.RegisterPresenter_Factory;
import com.solnolia.app.icar.presenter.SeachCarModelPresenter;
import com.solnolia.app.icar.presenter.SeachCarModelPresenter_Factory;
import com.solnolia.app.icar.presenter.SettingPresenter;
import com.solnolia.app.icar.presenter.SettingPresenter_Factory;
import com.solnolia.app.icar.presenter.TestPresenter;
import com.solnolia.app.icar.presenter.TestPresenter_Factory;
import com.solnolia.app.icar.presenter.WelcomePresenter;
import com.solnolia.app.icar.presenter.WelcomePresenter_Factory;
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
import com.solnolia.app.lib.base.BaseActivity;
import com.solnolia.app.lib.base.BaseActivity_MembersInjector;
import com.solnolia.app.lib.base.RootActivity;
import com.solnolia.app.lib.di.module.ActivityModule;
import com.solnolia.app.lib.di.module.ActivityModule_ProvideActivityFactory;
import com.solnolia.app.lib.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Each activity gets an injector for its own class plus one for every generic superclass it
   * passes through. The subclass injectors just forward upward, so only the BaseActivity ones
   * supply the presenter.
   */
  private MembersInjector<WelcomeActivity> welcomeActivityMembersInjector;
  /**
   * The type arguments tie each BaseActivity injector to one presenter type, which is why
   * BaseActivity needs a separate injector for each activity.
   */
  private MembersInjector<BaseActivity<WelcomePresenter>> baseActivityMembersInjector;
  private MembersInjector<LoginActivity> loginActivityMembersInjector;
  private MembersInjector<BaseActivity<LoginPresenter>> baseActivityMembersInjector1;
  private MembersInjector<MainActivity> mainActivityMembersInjector;
  private MembersInjector<BaseActivity<MainPresenter>> baseActivityMembersInjector2;
  private MembersInjector<TestActivity> testActivityMembersInjector;
  private MembersInjector<RootActivity<TestPresenter>> rootActivityMembersInjector;
  private MembersInjector<BaseActivity<TestPresenter>> baseActivityMembersInjector3;
  private MembersInjector<CarModelDetailActivity> carModelDetailActivityMembersInjector;
  private MembersInjector<RootActivity<CarModelDetailPresenter>> rootActivityMembersInjector1;
  private MembersInjector<BaseActivity<CarModelDetailPresenter>> baseActivityMembersInjector4;
  private MembersInjector<RegisterActivity> registerActivityMembersInjector;
  private MembersInjector<BaseActivity<RegisterPresenter>> baseActivityMembersInjector5;
  private MembersInjector<SettingActivity> settingActivityMembersInjector;
  private MembersInjector<BaseActivity<SettingPresenter>> baseActivityMembersInjector6;
  private MembersInjector<ForgetPasswordActivity> forgetPasswordActivityMembersInjector;
  private MembersInjector<BaseActivity<ForgetPwdPresenter>> baseActivityMembersInjector7;
  private MembersInjector<ChangePwdActivity> changePwdActivityMembersInjector;
  private MembersInjector<BaseActivity<ChangePwdPresenter>> baseActivityMembersInjector8;
  private MembersInjector<CityListActivity> cityListActivityMembersInjector;
  private MembersInjector<BaseActivity<CityListPresenter>> baseActivityMembersInjector9;
  private MembersInjector<SeachCarModelActivity> seachCarModelActivityMembersInjector;
  private MembersInjector<BaseActivity<SeachCarModelPresenter>> baseActivityMembersInjector10;
  private MembersInjector<MyCouponsActivity> myCouponsActivityMembersInjector;
  private MembersInjector<RootActivity<MyCouponListPresenter>> rootActivityMembersInjector2;
  private MembersInjector<BaseActivity<MyCouponListPresenter>> baseActivityMembersInjector11;
  private MembersInjector<CarModelListFilterActivity> carModelListFilterActivityMembersInjector;
  private MembersInjector<BaseActivity<CarModelListFilterPresenter>> baseActivityMembersInjector12;
  /**
   * Every presenter provider below shares this provider, so all presenters take their DataManager
   * from the same AppComponent.
   */
  private Provider<DataManager> getDataManagerProvider;
  private Provider<WelcomePresenter> welcomePresenterProvider;
  private Provider<LoginPresenter> loginPresenterProvider;
  private Provider<MainPresenter> mainPresenterProvider;
  private Provider<TestPresenter> testPresenterProvider;
  private Provider<CarModelDetailPresenter> carModelDetailPresenterProvider;
  private Provider<RegisterPresenter> registerPresenterProvider;
  private Provider<SettingPresenter> settingPresenterProvider;
  private Provider<ForgetPwdPresenter> forgetPwdPresenterProvider;
  private Provider<ChangePwdPresenter> changePwdPresenterProvider;
  private Provider<CityListPresenter> cityListPresenterProvider;
  private Provider<SeachCarModelPresenter> seachCarModelPresenterProvider;
  private Provider<MyCouponListPresenter> myCouponListPresenterProvider;
  private Provider<CarModelListFilterPresenter> carModelListFilterPresenterProvider;
  /**
   * Scoped, so repeated getActivity calls return one object per component.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Only Builder.build calls this, after checking both dependencies. The assert runs only when
   * assertions are enabled.
   */
  private DaggerActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * A component can be obtained only through this Builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters because every field is set before a later line reads it. The
   * DataManager provider comes before the presenter providers, each presenter provider before its
   * BaseActivity injector, and each BaseActivity injector before the injectors that forward to it.
   * Moving a line earlier would pass null into a factory or delegate.
   */
  @SuppressWarnings("unchecked")
private void initialize(final Builder builder) {

    // ActivityModule_ProvideActivityFactory asks the module for its Activity. ScopedProvider keeps
    // the first result and returns it on later get calls, so one component returns the same
    // Activity each time.
    this.provideActivityProvider =
        ScopedProvider.create(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    // The AppComponent is copied into a final field when this factory is created, so changing the
    // builder afterwards cannot redirect this component. Nothing is cached here: each get asks the
    // AppComponent again, and whether the same DataManager comes back depends on that component.
    this.getDataManagerProvider =
        new Factory<DataManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public DataManager get() {
            // A null from the AppComponent is rejected at once with a NullPointerException instead
            // of reaching a presenter.
            DataManager provided = appComponent.getDataManager();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // Every presenter follows this pattern. The factory builds the presenter from a DataManager
    // taken through getDataManagerProvider, and the noOp injector means nothing further is
    // injected into the presenter. These providers are not wrapped in ScopedProvider, so this
    // component keeps no presenter between inject calls.
    this.welcomePresenterProvider =
        WelcomePresenter_Factory.create(MembersInjectors.<WelcomePresenter>noOp(), getDataManagerProvider);

    // Injects BaseActivity's members from welcomePresenterProvider. The noOp argument covers
    // BaseActivity's own superclasses, which have nothing to inject.
    this.baseActivityMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<WelcomePresenter>>noOp(), welcomePresenterProvider);

    // Forwarding is enough because WelcomeActivity adds no injected members of its own, and the
    // cast holds because WelcomeActivity extends BaseActivity<WelcomePresenter>.
    this.welcomeActivityMembersInjector =
        MembersInjectors.<WelcomeActivity>delegatingTo(baseActivityMembersInjector);

    // LoginActivity uses the same three-step chain, and the other activities not under
    // RootActivity repeat it with their own presenter types.
    this.loginPresenterProvider =
        LoginPresenter_Factory.create(MembersInjectors.<LoginPresenter>noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector1 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<LoginPresenter>>noOp(), loginPresenterProvider);

    this.loginActivityMembersInjector =
        MembersInjectors.<LoginActivity>delegatingTo(baseActivityMembersInjector1);

    this.mainPresenterProvider =
        MainPresenter_Factory.create(MembersInjectors.<MainPresenter>noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector2 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<MainPresenter>>noOp(), mainPresenterProvider);

    this.mainActivityMembersInjector =
        MembersInjectors.<MainActivity>delegatingTo(baseActivityMembersInjector2);

    this.testPresenterProvider =
        TestPresenter_Factory.create(MembersInjectors.<TestPresenter>noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector3 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<TestPresenter>>noOp(), testPresenterProvider);

    // TestActivity, CarModelDetailActivity and MyCouponsActivity sit below RootActivity, so their
    // chains take one extra hop: activity injector, then RootActivity injector, then BaseActivity
    // injector. RootActivity adds nothing of its own.
    this.rootActivityMembersInjector =
        MembersInjectors.<RootActivity<TestPresenter>>delegatingTo(baseActivityMembersInjector3);

    // This must follow the RootActivity injector above, because delegatingTo captures the injector
    // it is given at this moment.
    this.testActivityMembersInjector =
        MembersInjectors.<TestActivity>delegatingTo(rootActivityMembersInjector);

    this.carModelDetailPresenterProvider =
        CarModelDetailPresenter_Factory.create(
            MembersInjectors.<CarModelDetailPresenter>noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector4 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<CarModelDetailPresenter>>noOp(),
            carModelDetailPresenterProvider);

    // Extra RootActivity hop, as for TestActivity.
    this.rootActivityMembersInjector1 =
        MembersInjectors.<RootActivity<CarModelDetailPresenter>>delegatingTo(
            baseActivityMembersInjector4);

    this.carModelDetailActivityMembersInjector =
        MembersInjectors.<CarModelDetailActivity>delegatingTo(rootActivityMembersInjector1);

    this.registerPresenterProvider =
        RegisterPresenter_Factory.create(MembersInjectors.<RegisterPresenter>noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector5 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<RegisterPresenter>>noOp(), registerPresenterProvider);

    this.registerActivityMembersInjector =
        MembersInjectors.<RegisterActivity>delegatingTo(baseActivityMembersInjector5);

    this.settingPresenterProvider =
        SettingPresenter_Factory.create(MembersInjectors.<SettingPresenter>noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector6 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<SettingPresenter>>noOp(), settingPresenterProvider);

    this.settingActivityMembersInjector =
        MembersInjectors.<SettingActivity>delegatingTo(baseActivityMembersInjector6);

    this.forgetPwdPresenterProvider =
        ForgetPwdPresenter_Factory.create(
            MembersInjectors.<ForgetPwdPresenter>noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector7 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<ForgetPwdPresenter>>noOp(), forgetPwdPresenterProvider);

    this.forgetPasswordActivityMembersInjector =
        MembersInjectors.<ForgetPasswordActivity>delegatingTo(baseActivityMembersInjector7);

    this.changePwdPresenterProvider =
        ChangePwdPresenter_Factory.create(
            MembersInjectors.<ChangePwdPresenter>noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector8 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<ChangePwdPresenter>>noOp(), changePwdPresenterProvider);

    this.changePwdActivityMembersInjector =
        MembersInjectors.<ChangePwdActivity>delegatingTo(baseActivityMembersInjector8);

    this.cityListPresenterProvider =
        CityListPresenter_Factory.create(MembersInjectors.<CityListPresenter>noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector9 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<CityListPresenter>>noOp(), cityListPresenterProvider);

    this.cityListActivityMembersInjector =
        MembersInjectors.<CityListActivity>delegatingTo(baseActivityMembersInjector9);

    this.seachCarModelPresenterProvider =
        SeachCarModelPresenter_Factory.create(
            MembersInjectors.<SeachCarModelPresenter>noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector10 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<SeachCarModelPresenter>>noOp(),
            seachCarModelPresenterProvider);

    this.seachCarModelActivityMembersInjector =
        MembersInjectors.<SeachCarModelActivity>delegatingTo(baseActivityMembersInjector10);

    this.myCouponListPresenterProvider =
        MyCouponListPresenter_Factory.create(
            MembersInjectors.<MyCouponListPresenter>noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector11 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<MyCouponListPresenter>>noOp(), myCouponListPresenterProvider);

    // Extra RootActivity hop, as for TestActivity.
    this.rootActivityMembersInjector2 =
        MembersInjectors.<RootActivity<MyCouponListPresenter>>delegatingTo(
            baseActivityMembersInjector11);

    this.myCouponsActivityMembersInjector =
        MembersInjectors.<MyCouponsActivity>delegatingTo(rootActivityMembersInjector2);

    this.carModelListFilterPresenterProvider =
        CarModelListFilterPresenter_Factory.create(
            MembersInjectors.<CarModelListFilterPresenter>noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector12 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<CarModelListFilterPresenter>>noOp(),
            carModelListFilterPresenterProvider);

    // This is the last link, and after it every inject method below has a non-null injector to
    // call.
    this.carModelListFilterActivityMembersInjector =
        MembersInjectors.<CarModelListFilterActivity>delegatingTo(baseActivityMembersInjector12);
  }

  /**
   * Returns the Activity cached by provideActivityProvider, so every call on this component yields
   * the same object.
   */
  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  /**
   * Each inject overload only forwards to the injector prepared in initialize. Calling it twice on
   * one activity runs the whole chain again, including another request to the presenter provider.
   */
  @Override
  public void inject(WelcomeActivity welcomeActivity) {
    welcomeActivityMembersInjector.injectMembers(welcomeActivity);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    loginActivityMembersInjector.injectMembers(loginActivity);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  @Override
  public void inject(RegisterActivity registerActivity) {
    registerActivityMembersInjector.injectMembers(registerActivity);
  }

  @Override
  public void inject(ForgetPasswordActivity forgetPasswordActivity) {
    forgetPasswordActivityMembersInjector.injectMembers(forgetPasswordActivity);
  }

  @Override
  public void inject(CarModelDetailActivity carModelDetailActivity) {
    carModelDetailActivityMembersInjector.injectMembers(carModelDetailActivity);
  }

  @Override
  public void inject(ChangePwdActivity changePwdActivity) {
    changePwdActivityMembersInjector.injectMembers(changePwdActivity);
  }

  @Override
  public void inject(SettingActivity settingActivity) {
    settingActivityMembersInjector.injectMembers(settingActivity);
  }

  @Override
  public void inject(TestActivity testActivity) {
    testActivityMembersInjector.injectMembers(testActivity);
  }

  @Override
  public void inject(CityListActivity cityListActivity) {
    cityListActivityMembersInjector.injectMembers(cityListActivity);
  }

  @Override
  public void inject(SeachCarModelActivity seachCarModelActivity) {
    seachCarModelActivityMembersInjector.injectMembers(seachCarModelActivity);
  }

  @Override
  public void inject(MyCouponsActivity myCouponsActivity) {
    myCouponsActivityMembersInjector.injectMembers(myCouponsActivity);
  }

  @Override
  public void inject(CarModelListFilterActivity carModelListFilterActivity) {
    carModelListFilterActivityMembersInjector.injectMembers(carModelListFilterActivity);
  }

  /**
   * Collects the two dependencies for one component. Nothing is wired until build, and each build
   * call returns a new component with its own providers.
   */
  public static final class Builder {
    private ActivityModule activityModule;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies are mandatory. For example, builder().appComponent(app).build() stops here
     * with "activityModule must be set" before any provider is created.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerActivityComponent(this);
    }

    /**
     * Null is rejected in the setter, so build only has to check that each setter was called.
     */
    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    /**
     * The AppComponent supplies the DataManager for every presenter this component creates.
     */
    public Builder appComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
