/*
 * Pairs a view and presenter for the welcome screen. The presenter fetches welcome data and init
 * parameters, and the view shows the data, stores the parameters and jumps to main.
 */
package com.solnolia.app.icar.contract;

import com.solnolia.app.icar.model.bean.InitParamEntity;
import com.solnolia.app.icar.model.bean.WelcomeBean;
import com.solnolia.app.lib.base.BasePresenter;
import com.solnolia.app.lib.base.BaseView;

public interface WelcomeContract {

    interface View extends BaseView {

        void showContent(final WelcomeBean welcome);

        void jumpToMain();

        void saveInitParams(final InitParamEntity entity);
    }

    interface Presenter extends BasePresenter<WelcomeContract.View> {

        void getWelcomeData();

        void getInitParams();
    }

}
