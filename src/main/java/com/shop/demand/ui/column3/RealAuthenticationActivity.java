/*
 * Collects a real name and ID card number, posts them as real_name and card_number, and on status
 * 200 stores auth = 1 in SettingPreferences and closes. Both fields must be non-empty before any
 * request is sent.
 */
package com.shop.demand.ui.column3;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.shop.demand.R;
import com.shop.demand.base.BaseActivity;
import com.shop.demand.databinding.ActivityRealAuthenticationBinding;
import com.shop.demand.http.HttpUtils;
import com.shop.demand.http.ConstantValues;
import com.shop.demand.tools.SettingPreferences;
import com.shop.demand.tools.SummaryUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class RealAuthenticationActivity extends BaseActivity implements View.OnClickListener {

    private ActivityRealAuthenticationBinding binding;
    /**
     * Only ever set to 1, right before it is written to preferences.
     */
    private int isAuth;

    @Override
    protected View getContentLayout() {
        binding = ActivityRealAuthenticationBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        tv_title.setText("实名认证");
        fl_back.setOnClickListener(this);
        binding.btnAuthentication.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.fl_back) {
            finish();
        } else if (view.getId() == R.id.btnAuthentication) {
            // A blank name or number stops the request with a toast.
            if (TextUtils.isEmpty(SummaryUtils.getEdStr(binding.etName)) || TextUtils.isEmpty(SummaryUtils.getEdStr(binding.etNumber))) {
                ToastUtils.showShort("请补全相关内容");
            } else {
                realNameAuth(SummaryUtils.getEdStr(binding.etName), SummaryUtils.getEdStr(binding.etNumber));
            }
        }
    }

    private void realNameAuth(String name, String cardNumber) {
        HttpUtils httpUtils = new HttpUtils();
        Map<String, Object> params = new HashMap<>();
        params.put("real_name", name);
        params.put("card_number", cardNumber);
        httpUtils.postJson(ConstantValues.NEW_MAIN_URL + "api/v2/readNameAuth", params, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String data) {
                try {
                    JSONObject jsonobject = new JSONObject(data);
                    int status = jsonobject.optInt("status");
                    // The server's msg is shown on every parsed response, success or not.
                    ToastUtils.showShort(jsonobject.optString("msg"));
                    if (status == 200) {
                        isAuth = 1;
                        // Stored under the key auth before the activity finishes; a failed status
                        // leaves the stored value untouched.
                        SettingPreferences.getInstance().setIntValue("auth", isAuth);
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
