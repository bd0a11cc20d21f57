/*
 * Wires the application object graph for AppComponent. initialize builds one provider per binding
 * and chains them: DataManager pulls HttpHelper, DBHelper and PreferencesHelper; HttpHelper pulls
 * RetrofitHelper, which pulls ICarApis, then Retrofit, then OkHttpClient. Nothing is built until a
 * getter asks. Providers wrapped in ScopedProvider create their value on the first get and return
 * that same object afterwards. The Builder requires an AppModule and supplies a default
 * HttpModule.
 */
package com.solnolia.app.lib.di.component;

import com.solnolia.app.icar.model.http.ICarApis;
import com.solnolia.app.lib.app.App;
import com.solnolia.app.lib.di.module.AppModule;
import com.solnolia.app.lib.di.module.HttpModule;
import com.solnolia.app.lib.model.DataManager;
import com.solnolia.app.lib.model.db.DBHelper;
import com.solnolia.app.lib.model.db.GreenDaoHelper;
import com.solnolia.app.lib.model.db.GreenDaoHelper_Factory;
import com.solnolia.app.lib.model.http.HttpHelper;
import com.solnolia.app.lib.model.http.RetrofitHelper;
import com.solnolia.app.lib.model.http.RetrofitHelper_Factory;
import com.solnolia.app.lib.model.prefs.ImplPreferencesHelper;
import com.solnolia.app.lib.model.prefs.ImplPreferencesHelper_Factory;
import com.solnolia.app.lib.model.prefs.PreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Implements AppComponent. Every binding is @Singleton, so each provider is wrapped in a
 * ScopedProvider and built once in initialize().
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<App> provideApplicationContextProvider;
  private Provider<OkHttpClient> provideClientProvider;
  private Provider<Retrofit> provideICarRetrofitProvider;
  private Provider<ICarApis> provideICarServiceProvider;
  private Provider<RetrofitHelper> retrofitHelperProvider;
  private Provider<HttpHelper> provideHttpHelperProvider;
  private Provider<GreenDaoHelper> greenDaoHelperProvider;
  private Provider<DBHelper> provideDBHelperProvider;
  private Provider<ImplPreferencesHelper> implPreferencesHelperProvider;
  private Provider<PreferencesHelper> providePreferencesHelperProvider;
  private Provider<DataManager> provideDataManagerProvider;

  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Kept as final locals so the anonymous factories below can call the modules.
    final AppModule appModule = builder.appModule;
    final HttpModule httpModule = builder.httpModule;

    // Each ScopedProvider caches the first value its factory returns, and later get calls reuse
    // it.
    this.provideApplicationContextProvider = ScopedProvider.create(new Factory<App>() {
      @Override
      public App get() {
        return appModule.provideApplicationContext();
      }
    });

    this.provideClientProvider = ScopedProvider.create(new Factory<OkHttpClient>() {
      @Override
      public OkHttpClient get() {
        return httpModule.provideClient();
      }
    });

    this.provideICarRetrofitProvider = ScopedProvider.create(new Factory<Retrofit>() {
      @Override
      public Retrofit get() {
        // Gets the client through its scoped provider, so this Retrofit and any later caller share
        // one OkHttpClient.
        return httpModule.provideICarRetrofit(provideClientProvider.get());
      }
    });

    this.provideICarServiceProvider = ScopedProvider.create(new Factory<ICarApis>() {
      @Override
      public ICarApis get() {
        return httpModule.provideICarService(provideICarRetrofitProvider.get());
      }
    });

    // Not wrapped in ScopedProvider, so retrofitHelper() asks RetrofitHelper_Factory on every
    // call. provideHttpHelperProvider below caches the first helper it receives.
    this.retrofitHelperProvider = RetrofitHelper_Factory.create(provideICarServiceProvider);

    this.provideHttpHelperProvider = ScopedProvider.create(new Factory<HttpHelper>() {
      @Override
      public HttpHelper get() {
        return appModule.provideHttpHelper(retrofitHelperProvider.get());
      }
    });

    // Also unwrapped: greenDaoHelper() gets whatever GreenDaoHelper_Factory returns each time,
    // while provideDBHelperProvider keeps its first result.
    this.greenDaoHelperProvider = GreenDaoHelper_Factory.create();

    this.provideDBHelperProvider = ScopedProvider.create(new Factory<DBHelper>() {
      @Override
      public DBHelper get() {
        return appModule.provideDBHelper(greenDaoHelperProvider.get());
      }
    });

    // ImplPreferencesHelper_Factory.get builds a new instance on every call. So
    // preferencesHelper() returns a fresh object each time, while providePreferencesHelperProvider
    // keeps the first one it got.
    this.implPreferencesHelperProvider = ImplPreferencesHelper_Factory.create();

    this.providePreferencesHelperProvider = ScopedProvider.create(new Factory<PreferencesHelper>() {
      @Override
      public PreferencesHelper get() {
        return appModule.providePreferencesHelper(implPreferencesHelperProvider.get());
      }
    });

    this.provideDataManagerProvider = ScopedProvider.create(new Factory<DataManager>() {
      @Override
      public DataManager get() {
        // The first call builds the three helpers in order HttpHelper, DBHelper,
        // PreferencesHelper. The first of these forces the network chain all the way down to
        // OkHttpClient.
        return appModule.provideDataManager(provideHttpHelperProvider.get(),
            provideDBHelperProvider.get(), providePreferencesHelperProvider.get());
      }
    });
  }

  @Override
  public App getContext() {
    return provideApplicationContextProvider.get();
  }

  @Override
  public DataManager getDataManager() {
    return provideDataManagerProvider.get();
  }

  @Override
  public RetrofitHelper retrofitHelper() {
    return retrofitHelperProvider.get();
  }

  @Override
  public GreenDaoHelper greenDaoHelper() {
    return greenDaoHelperProvider.get();
  }

  @Override
  public ImplPreferencesHelper preferencesHelper() {
    return implPreferencesHelperProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private HttpModule httpModule;

    private Builder() {
    }

    public AppComponent build() {
      // AppModule has no default because its constructor needs the App instance, so build fails at
      // once without it.
      if (appModule == null) {
        throw new IllegalStateException("appModule must be set");
      }
      if (httpModule == null) {
        // HttpModule has a no-argument constructor, so a default can be made here.
        this.httpModule = new HttpModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // A null argument throws right away, before build is reached.
      if (appModule == null) {
        throw new NullPointerException("appModule");
      }
      this.appModule = appModule;
      return this;
    }

    public Builder httpModule(HttpModule httpModule) {
      if (httpModule == null) {
        throw new NullPointerException("httpModule");
      }
      this.httpModule = httpModule;
      return this;
    }
  }
}
