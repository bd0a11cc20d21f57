/*
 * Pairs a view and presenter that both declare nothing beyond their base types.
 */
package com.solnolia.app.icar.contract;

import com.solnolia.app.lib.base.BasePresenter;
import com.solnolia.app.lib.base.BaseView;

public interface TestContract {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<TestContract.View> {

    }

}
