/*
 * Login screen that collects a user name, an image captcha and an SMS captcha, and lets the
 * presenter read their text through getters. The image captcha is loaded when the screen starts,
 * on each resume and on each tap. Pressing the SMS button asks the presenter for a code.
 * refreshCaptchaTxt then starts a 60-second countdown on the button, run through handler, which
 * initEventAndData creates and onDestroyView clears.
 */
package com.solnolia.app.icar.ui.fragment;

import android.os.Handler;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obsato.android.widgets.MyEditText;
import com.solnolia.app.icar.R;
import com.solnolia.app.icar.contract.CaptchaLoginContract;
import com.solnolia.app.icar.presenter.CaptchaLoginPresenter;
import com.solnolia.app.lib.base.BaseFragment;
import com.solnolia.app.lib.model.http.URLChooser;
import com.solnolia.app.lib.util.SystemUtil;

public class CaptchaLoginFragment extends BaseFragment<CaptchaLoginPresenter> implements CaptchaLoginContract.View {

    @BindView(R.id.edtUsername)
    MyEditText edtUsername;
    @BindView(R.id.edtImageCaptcha)
    MyEditText edtImageCaptcha;
    @BindView(R.id.edtSmsCaptcha)
    MyEditText edtSmsCaptcha;
    @BindView(R.id.imageCaptcha)
    ImageView imageCaptcha;
    @BindView(R.id.btnCaptcha)
    Button btnCaptcha;

    private Handler handler;

    // counts down once per second on the SMS button before it can be pressed again
    private Runnable sendRunnable = new Runnable() {
        private final int COUNT_DOWN_TIMES = 60;
        private int count = COUNT_DOWN_TIMES;

        @Override
        public void run() {
            if (count == 0) {
                btnCaptcha.setText(getString(R.string.trader_password_re_fetch));
                btnCaptcha.setEnabled(true);
                count = COUNT_DOWN_TIMES;
            } else {
                btnCaptcha.setEnabled(false);
                btnCaptcha.setText(getString(R.string.trader_password_count, count--));
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (handler != null) {
            // Dropping the pending runnable keeps the countdown from touching btnCaptcha once the
            // view is gone.
            handler.removeCallbacks(sendRunnable);
            handler = null;
        }
    }

    @Override
    protected void initEventAndData() {
        loadImageCaptcha();
        handler = new Handler();
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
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
    public String getUserName() {
        return edtUsername.getText().toString();
    }

    @Override
    public String getImageCaptcha() {
        return edtImageCaptcha.getText().toString();
    }

    @Override
    public String getSmsCaptcha() {
        return edtSmsCaptcha.getText().toString();
    }

    @Override
    public void refreshCaptchaTxt() {
        // Valid only between initEventAndData and onDestroyView, because handler is null outside
        // that span.
        handler.post(sendRunnable);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vercode_login;
    }

    @OnClick(R.id.btnCaptcha)
    public void requestSmsCaptcha() {
        mPresenter.getVerificationCode();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadImageCaptcha();
    }

    @OnClick(R.id.imageCaptcha)
    public void loadImageCaptcha() {
        String url = URLChooser.getBaseURL() + "api/icar/n/getImageCode?img_sid="
                + SystemUtil.getImei();
        // Disk and memory caching are both skipped, so every call fetches a new image from the
        // same URL instead of showing the previous one. The default image shows while loading and
        // on error.
        Glide.with(getActivity()).load(url)
                .placeholder(R.drawable.banner_default_image)
                .error(R.drawable.banner_default_image)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(imageCaptcha);
    }

}
