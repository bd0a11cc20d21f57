package com.solnolia.app.icar.presenter;

import com.solnolia.app.icar.contract.SettingContract;
import com.solnolia.app.lib.base.RxPresenter;
import com.solnolia.app.lib.model.DataManager;

import javax.inject.Inject;

/**
 * Presenter for SettingContract. The settings screen does its work locally, so it only stores the
 * DataManager.
 */
public class SettingPresenter extends RxPresenter<SettingContract.View> implements SettingContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public SettingPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }
}
