/*
 * Resets a password with a phone number and an SMS code. Tapping tv_code, with a non-empty phone,
 * posts a verify request of type "reset". On status 200 the button is disabled for a 60-second
 * countdown. Tapping sureBtn requires phone, code and new password, and posts them to the reset
 * endpoint. The activity closes only when the server answers 200. onDestroy cancels any running
 * countdown.
 */
package com.shop.demand.ui;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.shop.demand.R;
import com.shop.demand.base.BaseActivity;
import com.shop.demand.databinding.ActivityForgotPassBinding;
import com.shop.demand.http.HttpUtils;
import com.shop.demand.http.ConstantValues;
import com.shop.demand.tools.SummaryUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ForgotPassActivity extends BaseActivity implements View.OnClickListener {
    private ActivityForgotPassBinding binding;
    /**
     * Holds the countdown started after a successful code request, so onDestroy can stop it.
     */
    private CountDownTimer timer;

    @Override
    protected View getContentLayout() {
        binding = ActivityForgotPassBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        tv_title.setText("修改密码");

        fl_back.setOnClickListener(this);
        binding.tvCode.setOnClickListener(this);
        binding.sureBtn.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.fl_back) {
            finish();
        } else if (id == R.id.tv_code) {
            // getEdStr trims, so a phone field containing only spaces counts as empty and no
            // request is sent. The number's format is not checked here.
            if (SummaryUtils.getEdStr(binding.etPhone).isEmpty()) {
                ToastUtils.showShort("请输入您的手机号");
                return;
            }
            sendCode();
        } else if (id == R.id.sureBtn) {
            // All three trimmed fields must be non-empty. Any blank one stops the request with a
            // single generic toast.
            if (TextUtils.isEmpty(SummaryUtils.getEdStr(binding.etPhone))
                    || TextUtils.isEmpty(SummaryUtils.getEdStr(binding.etCode))
                    || TextUtils.isEmpty(SummaryUtils.getEdStr(binding.etNew))) {
                ToastUtils.showShort("请填写相关信息再试");
                return;
            }
            resetPassword();

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is null until a code has been sent. Cancelling it stops onTick and onFinish
        // from updating tv_code after the activity is gone.
        if (timer != null) {
            timer.cancel();
        }
    }

    // 修改密码
    private void resetPassword() {
        HttpUtils utils = new HttpUtils();
        Map<String, String> map = new HashMap<>();
        map.put("account", SummaryUtils.getEdStr(binding.etPhone));
        map.put("captcha", SummaryUtils.getEdStr(binding.etCode));
        map.put("password", SummaryUtils.getEdStr(binding.etNew));
        utils.postJson(ConstantValues.NEW_MAIN_URL + "api/register/reset", map, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String data) {
                try {
                    JSONObject object = new JSONObject(data);
                    int code = object.optInt("status");
                    // The server's msg is shown for every status, success included, before
                    // deciding whether to close.
                    ToastUtils.showShort(object.optString("msg"));
                    if (code == 200) {
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    // 发送验证码
    private void sendCode() {
        HttpUtils utils = new HttpUtils();
        Map<String, String> map = new HashMap<>();
        map.put("phone", SummaryUtils.getEdStr(binding.etPhone));
        // "reset" marks the code for password reset; LoginActivity asks with "login" on the same
        // endpoint.
        map.put("type", "reset");
        utils.postJson(ConstantValues.NEW_MAIN_URL + "api/register/verify", map, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String data) {
                try {
                    JSONObject object = new JSONObject(data);
                    int code = object.optInt("status");
                    if (code == 200) {
                        // Disabling clicks prevents a second request while the countdown runs.
                        // onFinish restores clicks and the original label.
                        binding.tvCode.setClickable(false);
                        timer = new CountDownTimer(60000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // The 60000 ms timer ticks every 1000 ms. At 59000 ms remaining
                                // the label reads "59 s后重发".
                                binding.tvCode.setText(((int) millisUntilFinished / 1000) + " s后重发");
                            }

                            @Override
                            public void onFinish() {
                                binding.tvCode.setText("获取验证码");
                                binding.tvCode.setClickable(true);
                            }
                        }.start();
                    } else {
                        ToastUtils.showShort(object.optString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
