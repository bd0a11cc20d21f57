/*
 * Password-reset screen that collects a user name, a verification code and a new password, and
 * sends its two button clicks to the injected presenter; the presenter-facing getters read these
 * fields as text. refreshVerifyCodeTxt starts a one-second countdown on the code button, driven by
 * the Handler created in initEventAndData, so that method must run first. toLoginActivity closes
 * this screen and opens the login screen with the entered user name and password. onDestroy
 * cancels any queued countdown tick.
 */
package com.solnolia.app.icar.ui.activity;

import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.obsato.android.widgets.MyEditText;
import com.solnolia.app.icar.R;
import com.solnolia.app.icar.contract.ForgetPwdContract;
import com.solnolia.app.icar.presenter.ForgetPwdPresenter;
import com.solnolia.app.lib.base.BaseActivity;

public class ForgetPasswordActivity extends BaseActivity<ForgetPwdPresenter> implements ForgetPwdContract.View{

    @BindView(R.id.toolBar)
    Toolbar toolbar;
    @BindView(R.id.edtUsername)
    MyEditText edtUserName;
    @BindView(R.id.edtVerificationCode)
    MyEditText edtVerificationCode;
    @BindView(R.id.tvVerifyCode)
    Button tvVerifyCode;
    @BindView(R.id.edtPassword)
    MyEditText edtPassword;
    private Handler handler;

    /**
     * Each run while count is above zero disables the button, shows count, decrements it and
     * reschedules itself one second later; the run that finds zero re-enables the button with the
     * re-fetch text and resets count to 60. The button shows 60 first and 1 last, and is
     * re-enabled about 60 seconds after the start.
     */
    private Runnable sendRunnable = new Runnable() {
        private final int COUNT_DOWN_TIMES = 60;
        private int count = COUNT_DOWN_TIMES;

        @Override
        public void run() {
            if (count == 0){
                tvVerifyCode.setText(getString(R.string.trader_password_re_fetch));
                tvVerifyCode.setEnabled(true);
                count = COUNT_DOWN_TIMES;
            }else{
                tvVerifyCode.setEnabled(false);
                tvVerifyCode.setText(getString(R.string.trader_password_count,count--));
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // handler is null if initEventAndData never ran; removing callbacks stops a queued tick
        // from updating the button after the activity is destroyed.
        if (handler != null) {
            handler.removeCallbacks(sendRunnable);
            handler = null;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, getString(R.string.forgetPwd));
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
        return edtVerificationCode.getText().toString();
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
        finish();
        // finish() only schedules the close, so the input fields can still be read here to fill in
        // the login screen.
        LoginActivity.open(this, getUserName(), getPassword());
    }

    @OnClick(R.id.tvVerifyCode)
    public void getVerCode(){
        mPresenter.getVerificationCode();
    }

    @OnClick(R.id.btnRegister)
    public void register(){
        mPresenter.forgotPassword();
    }

    @Override
    public void refreshVerifyCodeTxt() {
        // Requires handler from initEventAndData; the first tick runs through the handler's queue
        // rather than inline.
        handler.post(sendRunnable);
    }
}
