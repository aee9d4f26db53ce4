/*
 * A settings screen with a password entry and a logout action. Back closes the screen, and the
 * password row opens ForgotPassActivity. The exit button shows a confirmation dialog whose confirm
 * clears the stored login flag and token, then returns RESULT_OK with "logout" set to true to the
 * caller and closes.
 */
package com.shop.demand.ui.column4;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatButton;

import com.shop.demand.R;
import com.shop.demand.base.BaseActivity;
import com.shop.demand.databinding.ActivitySettingsPageBinding;
import com.shop.demand.tools.SettingPreferences;
import com.shop.demand.tools.SummaryUtils;
import com.shop.demand.ui.ForgotPassActivity;

public class SettingsPageActivity extends BaseActivity implements View.OnClickListener {

    private ActivitySettingsPageBinding binding;

    @Override
    protected View getContentLayout() {
        binding = ActivitySettingsPageBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        tv_title.setText("设置");
        fl_back.setOnClickListener(this);
        binding.relativePass.setOnClickListener(this);
        binding.exitBtn.setOnClickListener(this);
    }

    /**
     * Nothing to load; the screen depends only on its layout and listeners.
     */
    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {
        int vId = view.getId();
        if (vId == R.id.fl_back) {
            finish();
        } else if (vId == R.id.relativePass) {
            SummaryUtils.startActivity(this, ForgotPassActivity.class);
        } else if (vId == R.id.exitBtn) {
            showExitDialog();
        }
    }

    private void showExitDialog() {
        // 创建Dialog
        Dialog dialog = new Dialog(context);

        // 设置自定义布局
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The layout must contain btn_cancel and btn_confirm, which are looked up and given
        // listeners below.
        dialog.setContentView(R.layout.dialog_exit_login);

        // 设置Dialog属性
        dialog.setCancelable(true);

        // 获取Dialog的Window对象以设置背景
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.dialog_background);
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
        }

        // 获取按钮控件
        AppCompatButton btnCancel = dialog.findViewById(R.id.btn_cancel);
        AppCompatButton btnConfirm = dialog.findViewById(R.id.btn_confirm);

        // 取消按钮点击事件
        btnCancel.setOnClickListener(v -> dialog.dismiss());

        // 确定按钮点击事件
        btnConfirm.setOnClickListener(v -> {
            // Stored credentials are cleared before the result is set, so a caller reacting to the
            // result already sees the logged-out state.
            updateLoginStatus();
            dialog.dismiss();
            Intent intent = new Intent();
            intent.putExtra("logout",true);
            // The caller receives this intent only if it started this screen for a result; a plain
            // start ignores it.
            setResult(Activity.RESULT_OK, intent);
            finish();
        });

        // 显示Dialog
        dialog.show();
    }

    private void updateLoginStatus() {
        // Logout clears both the login flag and the saved token in the shared preferences
        // instance.
        SettingPreferences.getInstance().setIsLoginValue(false);
        SettingPreferences.getInstance().setTokenValue("");
    }
}
