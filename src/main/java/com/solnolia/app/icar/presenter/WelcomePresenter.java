/*
 * Fetches the app's start-up parameters and prepares their city list before handing them to the
 * welcome view. getInitParams sends the last-update time stored in preferences. On success it
 * gives each area a pinyin spelling and sorts the areas by the first pinyin letter. It then passes
 * the entity to the view and stores the current time as the new last-update time. startCountDown
 * waits COUNT_DOWN_TIME milliseconds and then tells the view to open the main screen.
 */
package com.solnolia.app.icar.presenter;

import com.obsato.android.common.utils.Log;
import com.obsato.android.common.utils.StringFormatter;
import com.solnolia.app.icar.contract.WelcomeContract;
import com.solnolia.app.icar.model.bean.AreaBean;
import com.solnolia.app.icar.model.bean.InitParamEntity;
import com.solnolia.app.icar.util.PingYinUtil;
import com.solnolia.app.lib.app.App;
import com.solnolia.app.lib.base.RxPresenter;
import com.solnolia.app.lib.model.DataManager;
import com.solnolia.app.lib.model.http.URLChooser;
import com.solnolia.app.lib.model.http.response.HttpResponse;
import com.solnolia.app.lib.util.CommonSubscriber;
import com.solnolia.app.lib.util.PrefsUtils;
import com.solnolia.app.lib.util.RxUtil;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class WelcomePresenter extends RxPresenter<WelcomeContract.View> implements WelcomeContract.Presenter {

    private DataManager mDataManager;
    private static final int COUNT_DOWN_TIME = 2200;
    private static final String RES = "1080*1776";

    /**
     * Compares only the first character of each pinyin, so "beijing" and "baoding" count as equal.
     * getPinyin must be non-empty, or substring throws. Collections.sort is stable, so areas that
     * compare equal keep the order the server sent.
     */
    Comparator comparator = new Comparator<AreaBean>() {
        @Override
        public int compare(AreaBean lhs, AreaBean rhs) {
            String a = lhs.getPinyin().substring(0, 1);
            String b = rhs.getPinyin().substring(0, 1);
            int flag = a.compareTo(b);
            if (flag == 0) {
                return a.compareTo(b);
            } else {
                return flag;
            }
        }
    };

    @Inject
    public WelcomePresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }


    @Override
    public void getWelcomeData() {
    }

    @Override
    public void getInitParams() {
        // The key is built from the current base URL, so each server keeps its own last-update
        // time.
        String dateTime = PrefsUtils.h5QueryData(App.getInstance().getApplicationContext(), URLChooser.getBaseURL() + "_last_update_time");
        Log.i("hl", "init params last update time is " + dateTime);
        Flowable<HttpResponse<InitParamEntity>> observable = mDataManager.getInitParam(dateTime);
        addSubscribe(observable.compose(RxUtil.<HttpResponse<InitParamEntity>>rxSchedulerHelper()).compose(RxUtil.<InitParamEntity>handleMyResult()).
                subscribeWith(new CommonSubscriber<InitParamEntity>(mView) {
                    @Override
                    public void onNext(InitParamEntity entity) {
                        List<AreaBean> data = new ArrayList<AreaBean>();
                        List<AreaBean> cities = entity.getArea();
                        // Pinyin is set on the beans themselves, so the entity given to the view
                        // carries it. getArea must not return null, or the loop throws.
                        for (AreaBean c : cities) {
                            // Switching on a String throws a NullPointerException when the area
                            // name is null. The five listed names get fixed spellings, and every
                            // other name goes through PingYinUtil.
                            switch (c.getAreaName()) {
                                case "重庆":
                                    c.setPinyin("chongqing");
                                    break;
                                case "长沙":
                                    c.setPinyin("changsha");
                                    break;
                                case "长春":
                                    c.setPinyin("changchun");
                                    break;
                                case "长治":
                                    c.setPinyin("changzhi");
                                    break;
                                case "厦门":
                                    c.setPinyin("xiamen");
                                    break;
                                default:
                                    c.setPinyin(PingYinUtil.getPingYin(c.getAreaName()));
                                    break;
                            }
                        }
                        // Sorts the entity's own list in place, before saveInitParams, so the view
                        // receives the areas in sorted order.
                        Collections.sort(cities, comparator);
                        data.addAll(cities);
                        mView.saveInitParams(entity);
                        // The timestamp is saved only on success. After a failed request the old
                        // value stays, so the next call asks from the same point.
                        PrefsUtils.h5SaveData(App.getInstance().getApplicationContext(), URLChooser.getBaseURL() + "_last_update_time",
                                StringFormatter.formatDateTime(System.currentTimeMillis()));

                    }
                }));
    }

    private void startCountDown() {
        // The timer fires once. Its subscription is collected with the others through
        // addSubscribe.
        addSubscribe(Flowable.timer(COUNT_DOWN_TIME, TimeUnit.MILLISECONDS)
                .compose(RxUtil.<Long>rxSchedulerHelper())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        mView.jumpToMain();
                    }
                }));
    }
}
