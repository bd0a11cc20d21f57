/*
 * Registration screen: the presenter reads the user name, password and verification code through
 * the getters, and the two click handlers start code requests and registration. After a code is
 * sent, refreshVerifyCodeTxt starts a one-second countdown on the code button through the Handler
 * created in initEventAndData, and onDestroy removes it.
 */
package com.solnolia.app.icar.ui.activity;

import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.obsato.android.widgets.MyEditText;
import com.solnolia.app.icar.R;
import com.solnolia.app.icar.contract.RegisterContract;
import com.solnolia.app.icar.presenter.RegisterPresenter;
import com.solnolia.app.lib.base.BaseActivity;

public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.View {
    @BindView(R.id.toolBar)
    Toolbar toolbar;
    @BindView(R.id.edtUsername)
    MyEditText edtUserName;
    @BindView(R.id.edtVerifyCode)
    MyEditText edtVerifyCode;
    @BindView(R.id.tvVerifyCode)
    Button tvVerifyCode;
    @BindView(R.id.edtPassword)
    MyEditText edtPassword;

    private Handler handler;

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Removing the pending callback stops the countdown from touching the button after the
        // activity is destroyed.
        if (handler != null) {
            handler.removeCallbacks(sendRunnable);
            handler = null;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_register;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, getString(R.string.register));
        handler = new Handler();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public String getUserName() {
        return edtUserName.getText().toString();
    }

    @Override
    public String getPassword() {
        return edtPassword.getText().toString();
    }

    @Override
    public String getVerificationCode() {
        return edtVerifyCode.getText().toString();
    }

    @Override
    public void showProgress() {
        showLoading(false);
    }

    @Override
    public void hideProgress() {
        hideLoading(false);
    }

    @Override
    public void toLoginActivity() {
        // A successful registration just finishes this screen, returning to the screen below it.
        finish();
    }

    @OnClick(R.id.tvVerifyCode)
    public void getVerCode() {
        mPresenter.getVerificationCode();
    }

    @OnClick(R.id.btnRegister)
    public void register() {
        mPresenter.register();
    }

    @Override
    public void refreshVerifyCodeTxt() {
        handler.post(sendRunnable);
    }

    /**
     * Counts down from 60 once a second: the first run shows 60 and leaves count at 59, the
     * sixtieth shows 1 and leaves 0, and the next run, about 60 s after the start, re-enables the
     * button and resets count to 60 for the next request.
     */
    private Runnable sendRunnable = new Runnable() {
        private final int COUNT_DOWN_TIMES = 60;
        private int count = COUNT_DOWN_TIMES;

        @Override
        public void run() {
            if (count == 0) {
                tvVerifyCode.setText(getString(R.string.trader_password_re_fetch));
                tvVerifyCode.setEnabled(true);
                count = COUNT_DOWN_TIMES;
            } else {
                tvVerifyCode.setEnabled(false);
                tvVerifyCode.setText(getString(R.string.trader_password_count, count--));
                handler.postDelayed(this, 1000);
            }
        }
    };
}
