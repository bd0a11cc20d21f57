/*
 * Sets up shared state at process start. It initialises AppContext, tracks every created activity
 * through lifecycle callbacks, and registers the JavaScript actions that web pages can call
 * through H5Handler. It also holds the static login state and a lazily built Dagger AppComponent,
 * which activity and fragment components are built on. exitApp uses the tracked activity list to
 * finish every open page.
 */
package com.solnolia.app.lib.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.obsato.android.common.AppContext;
import com.solnolia.app.icar.model.bean.LoginBean;
import com.solnolia.app.lib.di.component.AppComponent;
import com.solnolia.app.lib.di.component.DaggerAppComponent;
import com.solnolia.app.lib.di.module.AppModule;
import com.solnolia.app.lib.di.module.HttpModule;
import com.solnolia.app.lib.h5.H5Handler;
import com.solnolia.app.lib.h5.impl.UserInfoAction;
import com.solnolia.app.lib.h5.impl.alipay.AliPayAction;
import com.solnolia.app.lib.h5.impl.call.H5CallAction;
import com.solnolia.app.lib.h5.impl.datahelper.DeleteDataAction;
import com.solnolia.app.lib.h5.impl.datahelper.QueryDataAction;
import com.solnolia.app.lib.h5.impl.datahelper.SaveDataAction;
import com.solnolia.app.lib.h5.impl.date.TimePickerAction;
import com.solnolia.app.lib.h5.impl.dialog.DialogAction;
import com.solnolia.app.lib.h5.impl.http.HttpAction;
import com.solnolia.app.lib.h5.impl.lianlian.LianLianPayAction;
import com.solnolia.app.lib.h5.impl.openwindow.CloseWindowAction;
import com.solnolia.app.lib.h5.impl.openwindow.OpenWindowAction;
import com.solnolia.app.lib.h5.impl.share.ShareAction;
import com.solnolia.app.lib.h5.impl.toast.ToastAction;
import com.solnolia.app.lib.h5.impl.wx.WxLoginAction;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用入口：初始化公共库，持有全局组件、登录信息和打开的页面
 */
public class App extends AppContext {

    /**
     * Built on the first getAppComponent call rather than in onCreate, then reused for the life of
     * the process.
     */
    private static AppComponent appComponent;

    /**
     * 当前登录信息，未登录时为 null
     */
    public static LoginBean loginInfo;

    /**
     * Holds each activity from onActivityCreated until onActivityDestroyed, in creation order.
     * Only exitApp reads it.
     */
    private final List<Activity> activities = new ArrayList<>();

    public static App getInstance() {
        // Casts the AppContext singleton, which relies on this class being the registered
        // Application.
        return (App) AppContext.getInstance();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.init(this);
        // Registered in onCreate, before any activity of the process is created, so the list sees
        // every activity.
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Removing activities on destroy keeps finished ones from being held in memory.
                activities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
        // Actions are registered at start so any web page opened later can call them.
        registerH5Actions();
    }

    /**
     * 注册 h5 可调用的 action
     */
    private void registerH5Actions() {
        // addJsAction returns the H5Handler, which lets the registrations chain. Each one pairs an
        // action's ACTION name with its handler class.
        H5Handler.getInstance()
                .addJsAction(UserInfoAction.ACTION, UserInfoAction.class)
                .addJsAction(SaveDataAction.ACTION, SaveDataAction.class)
                .addJsAction(QueryDataAction.ACTION, QueryDataAction.class)
                .addJsAction(DeleteDataAction.ACTION, DeleteDataAction.class)
                .addJsAction(ToastAction.ACTION, ToastAction.class)
                .addJsAction(DialogAction.ACTION, DialogAction.class)
                .addJsAction(TimePickerAction.ACTION, TimePickerAction.class)
                .addJsAction(H5CallAction.ACTION, H5CallAction.class)
                .addJsAction(HttpAction.ACTION, HttpAction.class)
                .addJsAction(OpenWindowAction.ACTION, OpenWindowAction.class)
                .addJsAction(CloseWindowAction.ACTION, CloseWindowAction.class)
                .addJsAction(ShareAction.ACTION, ShareAction.class)
                .addJsAction(AliPayAction.ACTION, AliPayAction.class)
                .addJsAction(LianLianPayAction.ACTION, LianLianPayAction.class)
                .addJsAction(WxLoginAction.ACTION, WxLoginAction.class);
    }

    /**
     * synchronized guards the lazy build so two threads cannot each create a component. The
     * component wraps this Application and an HTTP module.
     */
    public static synchronized AppComponent getAppComponent() {
        if (appComponent == null) {
            appComponent = DaggerAppComponent.builder()
                    .appModule(new AppModule(getInstance()))
                    .httpModule(new HttpModule())
                    .build();
        }
        return appComponent;
    }

    /**
     * 关闭所有打开的页面
     */
    public void exitApp() {
        // A copy is iterated so that removals made by onActivityDestroyed cannot disturb the loop.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        // The list is cleared at once instead of waiting for each destroy callback; those later
        // callbacks then find nothing to remove.
        activities.clear();
    }
}
