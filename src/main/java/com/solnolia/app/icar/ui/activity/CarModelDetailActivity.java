/*
 * Screen for one car model, which open() starts with the model's id. initEventAndData reads that
 * id back from the intent extras and asks DataManager for the model's details. The appoint button
 * opens a bundled H5 page in WebViewActivity, with the id passed as a query parameter.
 */
package com.solnolia.app.icar.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.OnClick;

import com.solnolia.app.icar.R;
import com.solnolia.app.icar.contract.CarModelDetailContract;
import com.solnolia.app.icar.presenter.CarModelDetailPresenter;
import com.solnolia.app.lib.app.App;
import com.solnolia.app.lib.base.RootActivity;
import com.solnolia.app.lib.base.WebViewActivity;

public class CarModelDetailActivity extends RootActivity<CarModelDetailPresenter> implements CarModelDetailContract.View {

    public static final String EXTRA_CAR_MODEL_ID  = "carModelId";


    /**
     * -1 means no id has been read. It is also the fallback when the extra is absent.
     */
    private long mCarModelId = -1;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_car_model_detail;
    }


    public static void open(Context ctx, long carModelId){
        Intent intent = new Intent(ctx, CarModelDetailActivity.class);
        intent.putExtra(EXTRA_CAR_MODEL_ID, carModelId);
        ctx.startActivity(intent);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // getExtras returns null for an intent without extras, so bundle.getLong needs the
        // activity to be started with the extra that open() puts in.
        Bundle bundle = getIntent().getExtras();
        mCarModelId = bundle.getLong(EXTRA_CAR_MODEL_ID, -1);
        App.getAppComponent().getDataManager().queryCarModelDetail(mCarModelId);

    }


    @OnClick(R.id.btnAppoint)
    public void appointCar(){
        // The id goes into the query string as read, so a missing extra gives carModelId=-1.
        WebViewActivity.openLink(mContext, "file:///android_asset/iCarForMobileH5/page/car-appoint.html" + "?carModelId=" + mCarModelId, "预约看车", false);
    }

}
