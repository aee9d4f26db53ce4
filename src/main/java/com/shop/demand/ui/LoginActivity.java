/*
 * Signs a user in with either password or SMS code, after the user ticks the agreement checkbox.
 * currentTag records the active mode, and tv_change flips it while swapping the visible input
 * rows. toLogin reads the tag to choose the endpoint and fields. On status 200 it saves the login
 * flag, the typed phone and password, and the returned token in SettingPreferences, then closes.
 * The saved phone and password are read back into the fields by initView on the next visit.
 */
package com.shop.demand.ui;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.shop.demand.R;
import com.shop.demand.base.BaseActivity;
import com.shop.demand.bean.LoginBean;
import com.shop.demand.databinding.ActivityLoginBinding;
import com.shop.demand.http.HttpUtils;
import com.shop.demand.http.ConstantValues;
import com.shop.demand.tools.SettingPreferences;
import com.shop.demand.tools.SummaryUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class LoginActivity extends BaseActivity implements View.OnClickListener {
    private ActivityLoginBinding binding;
    /**
     * "1" selects password login. Any other value, including the initial empty string, selects
     * code login in toLogin.
     */
    private String currentTag = "";
    private CountDownTimer timer;
    /**
     * Starts false, so login is refused until iv_agree has been tapped an odd number of times.
     */
    private boolean isAgree = false;
    /**
     * Set by toLogin just before each request to the path of the chosen login mode.
     */
    String loginPath;

    @Override
    protected View getContentLayout() {
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        SummaryUtils.fullScreen(this);
        // Prefills both fields from values saved by an earlier successful login.
        binding.etPhone.setText(SettingPreferences.getInstance().getUserName());
        binding.etPass.setText(SettingPreferences.getInstance().getPwd());

        binding.tvChange.setOnClickListener(this);
        binding.loginBtn.setOnClickListener(this);
        binding.tvForgot.setOnClickListener(this);
        binding.tvCode1.setOnClickListener(this);
        binding.ivAgree.setOnClickListener(this);
        binding.tvUser.setOnClickListener(this);
        binding.tvYs.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_change) {
            // The label names the mode that a tap switches to. When it reads the password-login
            // text, the password row is shown and currentTag becomes "1". Otherwise the code row
            // returns and the tag becomes "0".
            if (SummaryUtils.getEdStr(binding.tvChange).equals("账号密码登录")) {
                binding.tvChange.setText("验证码登录");
                binding.relativeCode.setVisibility(View.GONE);
                binding.relativePass.setVisibility(View.VISIBLE);
                currentTag = "1";
            } else {
                binding.tvChange.setText("账号密码登录");
                binding.relativePass.setVisibility(View.GONE);
                binding.relativeCode.setVisibility(View.VISIBLE);
                currentTag = "0";
            }
        } else if (id == R.id.loginBtn) {
            if (isAgree) {
                toLogin();
            } else {
                ToastUtils.showShort("请点击同意下方协议！");
            }
        } else if (id == R.id.tv_forgot) {
            // Forgot-password opens through SummaryUtils.startActivity, which adds
            // FLAG_ACTIVITY_NEW_TASK.
            SummaryUtils.startActivity(this, ForgotPassActivity.class);
        } else if (id == R.id.tv_code1) {
            if (SummaryUtils.getEdStr(binding.etPhone).isEmpty()) {
                ToastUtils.showShort("请输入您的手机号");
                return;
            }
            sendCode();
        } else if (id == R.id.iv_agree) {
            // Each tap flips the flag and swaps the checkbox image, so the picture always matches
            // isAgree.
            isAgree = !isAgree;
            binding.ivAgree.setImageResource(isAgree ? R.drawable.sel1 : R.drawable.sel0);
        } else if (id == R.id.tv_user) {
            Intent intent = new Intent(this, AgreementActivity.class);
            // 0 and 1 are the kinds AgreementActivity maps to the user agreement and the privacy
            // policy.
            intent.putExtra("kind", 0);
            startActivity(intent);
        } else if (id == R.id.tv_ys) {
            Intent intent = new Intent(this, AgreementActivity.class);
            intent.putExtra("kind", 1);
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is only set after a code request succeeds. Cancelling stops ticks that would
        // update tv_code1 after destruction.
        if (timer != null) {
            timer.cancel();
        }
    }

    // 获取验证码
    private void sendCode() {
        HttpUtils utils = new HttpUtils();
        Map<String, String> map = new HashMap<>();
        map.put("phone", SummaryUtils.getEdStr(binding.etPhone));
        map.put("type", "login");
        utils.postJson(ConstantValues.NEW_MAIN_URL + "api/register/verify", map, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String data) {
                try {
                    JSONObject object = new JSONObject(data);
                    int code = object.optInt("status");
                    if (code == 200) {
                        // Clicks are blocked for 60 seconds. At 30000 ms remaining the label reads
                        // "30 s后重发", and onFinish restores the label and clicks.
                        binding.tvCode1.setClickable(false);
                        timer = new CountDownTimer(60000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                binding.tvCode1.setText(((int) millisUntilFinished / 1000) + " s后重发");
                            }

                            @Override
                            public void onFinish() {
                                binding.tvCode1.setText("获取验证码");
                                binding.tvCode1.setClickable(true);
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

    // 登陆
    private void toLogin() {
        HttpUtils utils = new HttpUtils();
        Map<String, String> map = new HashMap<>();
        // The password mode posts account and password to api/login. Every other tag posts phone
        // and code to api/login/mobile.
        if (currentTag.equals("1")) {
            map.put("account", SummaryUtils.getEdStr(binding.etPhone));
            map.put("password", SummaryUtils.getEdStr(binding.etPass));
            loginPath = "api/login";
        } else {
            map.put("phone", SummaryUtils.getEdStr(binding.etPhone));
            map.put("code", SummaryUtils.getEdStr(binding.etCode));
            loginPath = "api/login/mobile";
        }

        utils.postJson(ConstantValues.NEW_MAIN_URL + loginPath, map, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String data) {
                try {
                    JSONObject object = new JSONObject(data);
                    int code = object.optInt("status");
                    if (code == 200) {
                        LoginBean loginBean = gson.fromJson(data, LoginBean.class);
                        // The login flag is written first. A failure while reading the token
                        // afterwards is caught, and the activity then stays open with the flag
                        // already set.
                        SettingPreferences.getInstance().setIsLoginValue(true);

                        SettingPreferences.getInstance().setUsername(SummaryUtils.getEdStr(binding.etPhone));
                        // The password field's text is saved in both modes. After a code login it
                        // holds whatever the field contained, possibly empty.
                        SettingPreferences.getInstance().setPwd(SummaryUtils.getEdStr(binding.etPass));

                        SettingPreferences.getInstance().setTokenValue(loginBean.getData().getToken());
                        ToastUtils.showShort(object.optString("msg"));
                        finish();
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
