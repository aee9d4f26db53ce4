/*
 * Shows a dialog docked to the bottom that holds an EasyPickerView over the given strings.
 * onCreate inflates the layout, sets the window to full width at the bottom, and wires the two
 * buttons. Confirm reports the string at the picker's current index through OnSelectListener,
 * cancel calls onCancel, and both close the dialog. setOnSelectClickListener must be called before
 * either button is tapped, because the handlers call the listener directly.
 */
package com.shop.demand.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import com.shop.demand.R;
import com.shop.demand.databinding.SelectSlideTemplateBinding;

import java.util.List;

/**
 * 底部滑出的单选滚轮框
 */
public class SlideDialog extends Dialog {

    private final List<String> list;
    private OnSelectListener listener;

    /**
     * @param isCancelable     点击外部是否关闭
     * @param isBackCancelable 返回键是否关闭
     */
    public SlideDialog(Context context, List<String> list, boolean isCancelable, boolean isBackCancelable) {
        super(context, R.style.SlideDialog);
        this.list = list;
        // 在构造中设置，调用方之后的setCanceledOnTouchOutside仍然生效
        setCancelable(isBackCancelable);
        setCanceledOnTouchOutside(isCancelable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SelectSlideTemplateBinding binding = SelectSlideTemplateBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());

        // 窗口贴底、铺满宽度
        Window window = getWindow();
        // These window settings are made after setContentView. They place the window at the bottom
        // and make it span the screen width, with height following the content.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        binding.pickerView.setDataList(list);
        binding.tvAgree.setOnClickListener(v -> {
            // 列表为空（数据未加载）时没有可选项
            if (!list.isEmpty()) {
                // The index is within the list because setDataList above gave the picker this same
                // list.
                listener.onAgree(list.get(binding.pickerView.getCurIndex()));
            }
            dismiss();
        });
        binding.tvCancel.setOnClickListener(v -> {
            listener.onCancel();
            dismiss();
        });
    }

    public void setOnSelectClickListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public interface OnSelectListener {
        void onAgree(String txt);

        void onCancel();
    }
}
