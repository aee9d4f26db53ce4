/*
 * Collects free-text feedback and posts it as JSON to the feedback save endpoint. The commit
 * button checks that the text field is non-empty, then goCommit sends the text under the key
 * content. The server's msg is toasted whatever the status, and the screen closes only on status
 * 200.
 */
package com.shop.demand.ui.column4;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.shop.demand.R;
import com.shop.demand.base.BaseActivity;
import com.shop.demand.databinding.ActivityMySuggestBinding;
import com.shop.demand.http.HttpUtils;
import com.shop.demand.http.ConstantValues;
import com.shop.demand.tools.SummaryUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 建议献策
 */
public class MySuggestPageActivity extends BaseActivity implements View.OnClickListener {
    private ActivityMySuggestBinding binding;

    @Override
    protected View getContentLayout() {
        binding=ActivityMySuggestBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        tv_title.setText("建议献策");
        fl_back.setOnClickListener(this);
        binding.commitBtn.setOnClickListener(this);

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        int id=v.getId();
        if (id==R.id.fl_back) {
            finish();
        }else if (id==R.id.commitBtn) {
            // A null or zero-length entry stops here with a prompt, and no request is sent.
            if (TextUtils.isEmpty(SummaryUtils.getEdStr(binding.etContent))) {
                ToastUtils.showShort("请输入内容");
                return;
            }
            goCommit();
        }
    }

    /**
     * 提交意见
     */
    private void goCommit(){
        HttpUtils httpUtils=new HttpUtils();
        Map map = new HashMap<>();
        map.put("content", SummaryUtils.getEdStr(binding.etContent));
        httpUtils.postJson(ConstantValues.NEW_MAIN_URL + "api/v2/feedback/save", map, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String results) {
                try {
                    JSONObject object=new JSONObject(results);
                    int status=object.optInt("status");
                    // The toast is shown before the status check, so the user also sees the
                    // server's reply on failure. A missing msg toasts an empty string.
                    ToastUtils.showShort(object.optString("msg"));
                    if (status==200) {
                        finish();
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
