/*
 * Builds the fragment-level object graph. A Builder collects a FragmentModule and an AppComponent,
 * and the private constructor runs initialize once to wire every provider and injector into
 * fields. Each inject method then hands a fragment to its injector chain, which fills in the
 * fragment's presenter; each presenter is built around a DataManager fetched from the
 * AppComponent. The fields are written only in initialize, and each provider there must be
 * assigned before anything that consumes it is created. One Activity instance is cached per
 * component and returned by getActivity.
 */
package com.solnolia.app.lib.di.component;

import android.app.Activity;

import com.solnolia.app.icar.presenter.AllOrderListPresenter;
import com.solnolia.app.icar.presenter.AllOrderListPresenter_Factory;
import com.solnolia.app.icar.presenter.AppointOrderListPresenter;
import com.solnolia.app.icar.presenter.AppointOrderListPresenter_Factory;
import com.solnolia.app.icar.presenter.CaptchaLoginPresenter;
import com.solnolia.app.icar.presenter.CaptchaLoginPresenter_Factory;
import com.solnolia.app.icar.presenter.CarModelListPresenter;
import com.solnolia.app.icar.presenter.CarModelListPresenter_Factory;
import com.solnolia.app.icar.presenter.MyPresenter;
import com.solnolia.app.icar.presenter.MyPresenter_Factory;
import com.solnolia.app.icar.presenter.NormalLoginPresenter;
import com.solnolia.app.icar.presenter.NormalLoginPresenter_Factory;
import com.solnolia.app.icar.presenter.UseCarOrderListPresenter;
import com.solnolia.app.icar.presenter.UseCarOrderListPresenter_Factory;
import com.solnolia.app.icar.ui.fragment.AllOrderListFragment;
import com.solnolia.app.icar.ui.fragment.AppointOrderListFragment;
import com.solnolia.app.icar.ui.fragment.CaptchaLoginFragment;
import com.solnolia.app.icar.ui.fragment.CarModelListFragment;
import com.solnolia.app.icar.ui.fragment.MyFragment;
import com.solnolia.app.icar.ui.fragment.NormalLoginFragment;
import com.solnolia.app.icar.ui.fragment.TestFragment;
import com.solnolia.app.icar.ui.fragment.UseCarOrderListFragment;
import com.solnolia.app.lib.base.BaseFragment;
import com.solnolia.app.lib.base.BaseFragment_MembersInjector;
import com.solnolia.app.lib.base.RootFragment;
import com.solnolia.app.lib.di.module.FragmentModule;
import com.solnolia.app.lib.di.module.FragmentModule_ProvideActivityFactory;
import com.solnolia.app.lib.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Instances come only from builder().build(), since the constructor is private.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Asks the AppComponent for the DataManager on every get(); all seven presenter factories share
   * this one provider.
   */
  private Provider<DataManager> getDataManagerProvider;

  private Provider<CarModelListPresenter> carModelListPresenterProvider;

  /**
   * Sets the presenter on a BaseFragment typed for CarModelListPresenter; TestFragment uses this
   * injector too, not just the CarModelListFragment chain.
   */
  private MembersInjector<BaseFragment<CarModelListPresenter>>
      baseFragmentMembersInjector;

  private MembersInjector<RootFragment<CarModelListPresenter>>
      rootFragmentMembersInjector;

  private MembersInjector<CarModelListFragment> carModelListFragmentMembersInjector;

  private Provider<MyPresenter> myPresenterProvider;

  private MembersInjector<BaseFragment<MyPresenter>> baseFragmentMyMembersInjector;

  private MembersInjector<RootFragment<MyPresenter>> rootFragmentMyMembersInjector;

  private MembersInjector<MyFragment> myFragmentMembersInjector;

  private Provider<AllOrderListPresenter> allOrderListPresenterProvider;

  private MembersInjector<BaseFragment<AllOrderListPresenter>>
      baseFragmentAllOrderListMembersInjector;

  private MembersInjector<RootFragment<AllOrderListPresenter>>
      rootFragmentAllOrderListMembersInjector;

  private MembersInjector<AllOrderListFragment> allOrderListFragmentMembersInjector;

  private Provider<AppointOrderListPresenter> appointOrderListPresenterProvider;

  private MembersInjector<BaseFragment<AppointOrderListPresenter>>
      baseFragmentAppointOrderListMembersInjector;

  private MembersInjector<RootFragment<AppointOrderListPresenter>>
      rootFragmentAppointOrderListMembersInjector;

  private MembersInjector<AppointOrderListFragment> appointOrderListFragmentMembersInjector;

  private Provider<UseCarOrderListPresenter> useCarOrderListPresenterProvider;

  private MembersInjector<BaseFragment<UseCarOrderListPresenter>>
      baseFragmentUseCarOrderListMembersInjector;

  private MembersInjector<RootFragment<UseCarOrderListPresenter>>
      rootFragmentUseCarOrderListMembersInjector;

  private MembersInjector<UseCarOrderListFragment>
      useCarOrderListFragmentMembersInjector;

  private Provider<NormalLoginPresenter> normalLoginPresenterProvider;

  private MembersInjector<BaseFragment<NormalLoginPresenter>>
      baseFragmentNormalLoginMembersInjector;

  private MembersInjector<NormalLoginFragment> normalLoginFragmentMembersInjector;

  private Provider<CaptchaLoginPresenter> captchaLoginPresenterProvider;

  private MembersInjector<BaseFragment<CaptchaLoginPresenter>>
      baseFragmentCaptchaLoginMembersInjector;

  private MembersInjector<CaptchaLoginFragment> captchaLoginFragmentMembersInjector;

  private MembersInjector<TestFragment> testFragmentMembersInjector;

  /**
   * Wrapped in ScopedProvider, so only the first get() reaches the module and later calls return
   * that same Activity for as long as this component lives.
   */
  private Provider<Activity> provideActivityProvider;

  private DaggerFragmentComponent(Builder builder) {
    // Checked only when the JVM runs with assertions enabled; build() has already ensured both
    // dependencies are set before calling this.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // ScopedProvider caches the module's result, so the Activity is a single instance per
    // component rather than a fresh module call on each request.
    this.provideActivityProvider =
        ScopedProvider.create(
            FragmentModule_ProvideActivityFactory.create(builder.fragmentModule));

    // Anonymous Factory that keeps the AppComponent captured at build time and fetches the
    // DataManager on each request instead of holding one itself.
    this.getDataManagerProvider =
        new Factory<DataManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public DataManager get() {
            DataManager provided = appComponent.getDataManager();
            // A null DataManager is rejected here with NullPointerException, so the failure shows
            // up when a presenter is created, not when the component is built.
            if (provided == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // Presenter factories get a no-op members injector, so they are supplied only the DataManager
    // provider; this provider is not wrapped in ScopedProvider, so no caching is added at this
    // level.
    this.carModelListPresenterProvider =
        CarModelListPresenter_Factory.create(
            (MembersInjector) MembersInjectors.noOp(), getDataManagerProvider);

    // Must follow the assignment of carModelListPresenterProvider, because create receives the
    // field's current value; swapping the two statements would pass null.
    this.baseFragmentMembersInjector =
        BaseFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), carModelListPresenterProvider);

    // RootFragment contributes no injected members of its own here, so its injector just delegates
    // to the BaseFragment one; the raw cast lets the supertype injector stand in for the subtype's
    // generic type.
    this.rootFragmentMembersInjector =
        (MembersInjector) MembersInjectors.delegatingTo(baseFragmentMembersInjector);

    // The full chain for CarModelListFragment runs fragment, then RootFragment, then BaseFragment,
    // where the presenter is finally set.
    this.carModelListFragmentMembersInjector =
        (MembersInjector) MembersInjectors.delegatingTo(rootFragmentMembersInjector);

    // The same pattern repeats for MyPresenter and the three order-list presenters: presenter
    // factory, BaseFragment injector, RootFragment delegate, then fragment delegate, each built in
    // that order.
    this.myPresenterProvider =
        MyPresenter_Factory.create(
            (MembersInjector) MembersInjectors.noOp(), getDataManagerProvider);

    this.baseFragmentMyMembersInjector =
        BaseFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), myPresenterProvider);

    this.rootFragmentMyMembersInjector =
        (MembersInjector) MembersInjectors.delegatingTo(baseFragmentMyMembersInjector);

    this.myFragmentMembersInjector =
        (MembersInjector) MembersInjectors.delegatingTo(rootFragmentMyMembersInjector);

    this.allOrderListPresenterProvider =
        AllOrderListPresenter_Factory.create(
            (MembersInjector) MembersInjectors.noOp(), getDataManagerProvider);

    this.baseFragmentAllOrderListMembersInjector =
        BaseFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), allOrderListPresenterProvider);

    this.rootFragmentAllOrderListMembersInjector =
        (MembersInjector)
            MembersInjectors.delegatingTo(baseFragmentAllOrderListMembersInjector);

    this.allOrderListFragmentMembersInjector =
        (MembersInjector) MembersInjectors.delegatingTo(rootFragmentAllOrderListMembersInjector);

    this.appointOrderListPresenterProvider =
        AppointOrderListPresenter_Factory.create(
            (MembersInjector) MembersInjectors.noOp(), getDataManagerProvider);

    this.baseFragmentAppointOrderListMembersInjector =
        BaseFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), appointOrderListPresenterProvider);

    this.rootFragmentAppointOrderListMembersInjector =
        (MembersInjector)
            MembersInjectors.delegatingTo(baseFragmentAppointOrderListMembersInjector);

    this.appointOrderListFragmentMembersInjector =
        (MembersInjector)
            MembersInjectors.delegatingTo(rootFragmentAppointOrderListMembersInjector);

    this.useCarOrderListPresenterProvider =
        UseCarOrderListPresenter_Factory.create(
            (MembersInjector) MembersInjectors.noOp(), getDataManagerProvider);

    this.baseFragmentUseCarOrderListMembersInjector =
        BaseFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), useCarOrderListPresenterProvider);

    this.rootFragmentUseCarOrderListMembersInjector =
        (MembersInjector)
            MembersInjectors.delegatingTo(baseFragmentUseCarOrderListMembersInjector);

    this.useCarOrderListFragmentMembersInjector =
        (MembersInjector)
            MembersInjectors.delegatingTo(rootFragmentUseCarOrderListMembersInjector);

    this.normalLoginPresenterProvider =
        NormalLoginPresenter_Factory.create(
            (MembersInjector) MembersInjectors.noOp(), getDataManagerProvider);

    this.baseFragmentNormalLoginMembersInjector =
        BaseFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), normalLoginPresenterProvider);

    // Login fragments delegate straight to the BaseFragment injector, with no RootFragment step in
    // between.
    this.normalLoginFragmentMembersInjector =
        (MembersInjector) MembersInjectors.delegatingTo(baseFragmentNormalLoginMembersInjector);

    this.captchaLoginPresenterProvider =
        CaptchaLoginPresenter_Factory.create(
            (MembersInjector) MembersInjectors.noOp(), getDataManagerProvider);

    this.baseFragmentCaptchaLoginMembersInjector =
        BaseFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), captchaLoginPresenterProvider);

    this.captchaLoginFragmentMembersInjector =
        (MembersInjector) MembersInjectors.delegatingTo(baseFragmentCaptchaLoginMembersInjector);

    // TestFragment reuses the CarModelListPresenter BaseFragment injector, so injecting it sets a
    // CarModelListPresenter from the same factory that CarModelListFragment uses.
    this.testFragmentMembersInjector =
        (MembersInjector) MembersInjectors.delegatingTo(baseFragmentMembersInjector);
  }

  @Override
  public Activity getActivity() {
    // Returns the cached Activity; the first call triggers FragmentModule's provide method.
    return provideActivityProvider.get();
  }

  @Override
  public void inject(CarModelListFragment carModelListFragment) {
    // Each inject method only forwards the fragment to an injector built once in initialize;
    // nothing is wired per call.
    carModelListFragmentMembersInjector.injectMembers(carModelListFragment);
  }

  @Override
  public void inject(MyFragment myFragment) {
    myFragmentMembersInjector.injectMembers(myFragment);
  }

  @Override
  public void inject(AllOrderListFragment allOrderListFragment) {
    allOrderListFragmentMembersInjector.injectMembers(allOrderListFragment);
  }

  @Override
  public void inject(AppointOrderListFragment appointOrderListFragment) {
    appointOrderListFragmentMembersInjector.injectMembers(appointOrderListFragment);
  }

  @Override
  public void inject(UseCarOrderListFragment useCarOrderListFragment) {
    useCarOrderListFragmentMembersInjector.injectMembers(useCarOrderListFragment);
  }

  @Override
  public void inject(NormalLoginFragment normalLoginFragment) {
    normalLoginFragmentMembersInjector.injectMembers(normalLoginFragment);
  }

  @Override
  public void inject(CaptchaLoginFragment captchaLoginFragment) {
    captchaLoginFragmentMembersInjector.injectMembers(captchaLoginFragment);
  }

  @Override
  public void inject(TestFragment testFragment) {
    testFragmentMembersInjector.injectMembers(testFragment);
  }

  /**
   * Collects both required dependencies: the setters reject null at once, and build() rejects any
   * left unset.
   */
  public static final class Builder {
    private FragmentModule fragmentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks fragmentModule first, so if neither dependency was set the IllegalStateException
     * names fragmentModule.
     */
    public FragmentComponent build() {
      if (fragmentModule == null) {
        throw new IllegalStateException("fragmentModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    /**
     * Calling this again replaces the earlier module; it returns this so calls can be chained.
     */
    public Builder fragmentModule(FragmentModule fragmentModule) {
      if (fragmentModule == null) {
        throw new NullPointerException("fragmentModule");
      }
      this.fragmentModule = fragmentModule;
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
