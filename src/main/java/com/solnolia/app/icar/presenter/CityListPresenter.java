/*
 * Loads the area list from DataManager.getInitParam, sorts it by pinyin and hands it to the view.
 * The request carries the last update time stored in preferences under a key built from the
 * current base URL, so each server keeps its own timestamp. After a successful load, the current
 * time is written back under the same key. The comparator field is shared by every sort this
 * presenter runs.
 */
package com.solnolia.app.icar.presenter;

import com.obsato.android.common.utils.Log;
import com.obsato.android.common.utils.StringFormatter;
import com.solnolia.app.icar.contract.CityListContract;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

public class CityListPresenter extends RxPresenter<CityListContract.View>
        implements CityListContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public CityListPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    // 按拼音首字母排序，首字母相同时按完整拼音排序
    Comparator comparator = new Comparator<AreaBean>() {
        @Override
        public int compare(AreaBean lhs, AreaBean rhs) {

            // Compares first letters, then the whole pinyin strings when those match. For example,
            // "bao" and "bei" share "b", so the full strings decide and "bao" comes first. Both
            // beans must have had setPinyin called.
            String a = lhs.getPinyin().substring(0, 1);
            String b = rhs.getPinyin().substring(0, 1);

            int flag = a.compareTo(b);
            if (flag == 0) {
                flag = lhs.getPinyin().compareTo(rhs.getPinyin());
            }

            return flag;
        }
    };

    @Override
    public void getAllCity() {

        // The key must match the one written in onNext, or the next request would not see the
        // saved time.
        String dateTime = PrefsUtils.h5QueryData(App.getInstance().getApplicationContext(),
                URLChooser.getBaseURL() + "_last_update_time");
        Log.i("hl", "city list last update time is " + dateTime);
        Flowable<HttpResponse<InitParamEntity>> observable = mDataManager.getInitParam(dateTime);

        addSubscribe(observable.compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribeWith(new CommonSubscriber<InitParamEntity>(mView) {
                    @Override
                    public void onNext(InitParamEntity bean) {
                        List<AreaBean> data = new ArrayList<>();
                        List<AreaBean> citys = bean.getArea();
                        // Pinyin is filled in for every area before sorting, because the
                        // comparator reads it.
                        for (AreaBean c : citys) {
                            c.setPinyin(PingYinUtil.getPingYin(c.getAreaName()));
                        }
                        // The sort reorders the bean's own list in place; data is a separate list
                        // that receives the sorted entries.
                        Collections.sort(citys, comparator);
                        data.addAll(citys);
                        mView.showAllCity(data);
                        // The timestamp is saved only in onNext, after the view has the list, so a
                        // failed request leaves the previous time in place.
                        PrefsUtils.h5SaveData(App.getInstance().getApplicationContext(),
                                URLChooser.getBaseURL() + "_last_update_time",
                                StringFormatter.formatDateTime(System.currentTimeMillis()));
                    }
                })
        );
    }

}
