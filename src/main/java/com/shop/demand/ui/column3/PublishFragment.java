/*
 * Shows a single apply button that gates entry to the publish-requirements screen. A tap opens
 * that screen only when SummaryUtils.isJumpLogin returns true and the stored "auth" value is
 * exactly 1. Otherwise it shows a dialog that leads to the login screen or to the authentication
 * screen. The two dialogs are built the same way and differ only in their layout and the activity
 * their confirm button opens.
 */
package com.shop.demand.ui.column3;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatButton;

import com.shop.demand.R;
import com.shop.demand.base.BaseFragment;
import com.shop.demand.databinding.FragmentPublishBinding;
import com.shop.demand.tools.SettingPreferences;
import com.shop.demand.tools.SummaryUtils;
import com.shop.demand.ui.LoginActivity;

public class PublishFragment extends BaseFragment implements View.OnClickListener {

    private FragmentPublishBinding binding;

    @Override
    protected View getContentLayout(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        binding = FragmentPublishBinding.inflate(inflater, container, attachToRoot);
        return binding.getRoot();
    }

    @Override
    protected void initView(View v) {
        binding.applicationBtn.setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View v) {
        // The fragment is the shared click listener, so the view id selects the action.
        if (v.getId() == R.id.applicationBtn) {
            if (SummaryUtils.isJumpLogin()) {
                // Any stored value other than 1 falls through to the authentication prompt.
                if (SettingPreferences.getInstance().getIntValue("auth") == 1) {
                    SummaryUtils.startActivity(getActivity(), PublishRequirementsActivity.class);
                } else {
                    showNoAuthDialog();
                }
            } else {
                showNoLoginDialog();
            }
        }
    }

    private void showNoLoginDialog() {
        Dialog dialog = new Dialog(context);
        // Dialog requires window features to be requested before setContentView adds content.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_no_login);
        // Cancelable, so back or an outside tap closes it without navigating.
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.dialog_background);
            // Wrap-content sizing makes the dialog take the size of its layout instead of the
            // default dialog width.
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // The layout must contain btn_cancel and btn_confirm, or the setOnClickListener calls
        // below throw.
        AppCompatButton cancelButton = dialog.findViewById(R.id.btn_cancel);
        AppCompatButton confirmButton = dialog.findViewById(R.id.btn_confirm);
        cancelButton.setOnClickListener(v -> dialog.dismiss());
        confirmButton.setOnClickListener(v -> {
            // The dialog is dismissed after the activity is started, so it closes when the user
            // confirms.
            SummaryUtils.startActivity(getActivity(), LoginActivity.class);
            dialog.dismiss();
        });
        dialog.show();
    }
    private void showNoAuthDialog() {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // This uses the same construction as the login prompt but with the authentication layout
        // and target.
        dialog.setContentView(R.layout.dialog_no_auth);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.dialog_background);
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        AppCompatButton cancelButton = dialog.findViewById(R.id.btn_cancel);
        AppCompatButton confirmButton = dialog.findViewById(R.id.btn_confirm);
        cancelButton.setOnClickListener(v -> dialog.dismiss());
        confirmButton.setOnClickListener(v -> {
            SummaryUtils.startActivity(getActivity(), RealAuthenticationActivity.class);
            dialog.dismiss();
        });
        dialog.show();
    }
}
