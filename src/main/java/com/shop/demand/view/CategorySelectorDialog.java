/*
 * Shows a bottom-sheet picker for a two-level category: clicking a row in the primary list fills
 * the secondary list, and clicking a secondary row hands both choices to the caller's listener.
 * The sheet opens at once with empty lists. The category data arrive later from an HTTP request,
 * are parsed with Gson and copied into the shared list on the main thread. Both click handlers
 * resolve positions against that same list, so its contents decide which category an index refers
 * to.
 */
package com.shop.demand.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.shop.demand.R;
import com.shop.demand.adapter.PrimaryAdapter;
import com.shop.demand.adapter.SecondaryAdapter;
import com.shop.demand.bean.SelectorBean;
import com.shop.demand.http.HttpUtils;
import com.shop.demand.http.ConstantValues;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CategorySelectorDialog {

    public static void show(Context context, OnSelectedListener listener) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.dialog_category_selector, null);

        BottomSheetDialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(view);

        RecyclerView rvPrimary = view.findViewById(R.id.rvPrimary);
        RecyclerView rvSecondary = view.findViewById(R.id.rvSecondary);

        rvPrimary.setLayoutManager(new LinearLayoutManager(context));
        rvSecondary.setLayoutManager(new LinearLayoutManager(context));

        // The click handlers resolve indexes against this list, so the response is copied into it
        // in place with clear and addAll rather than given a new list.
        List<SelectorBean.DataBean.ListBean> categoryList = new ArrayList<>();

        PrimaryAdapter primaryAdapter = new PrimaryAdapter(categoryList);
        SecondaryAdapter secondaryAdapter = new SecondaryAdapter();

        rvPrimary.setAdapter(primaryAdapter);
        rvSecondary.setAdapter(secondaryAdapter);

        // A null children list is replaced by an empty one, so clicking a category without
        // children clears the secondary list rather than passing null.
        primaryAdapter.setOnItemClickListener(index -> {
            secondaryAdapter.update(
                    categoryList.get(index).getChildren() == null
                            ? new ArrayList<>()
                            : categoryList.get(index).getChildren()
            );
        });

        // The parent comes from the primary adapter's selected index, so the listener gets the
        // child paired with whatever primary row that index names; the sheet closes after the
        // listener returns.
        secondaryAdapter.setOnItemClickListener(childBean -> {
            int primaryIndex = primaryAdapter.getSelectedIndex();

            listener.onSelected(
                    categoryList.get(primaryIndex),
                    childBean
            );

            dialog.dismiss();
        });

        // The sheet is shown before the request is sent, so it stays empty until a successful
        // response is posted back.
        dialog.show();
        new HttpUtils().getHttp(ConstantValues.NEW_MAIN_URL + "api/v2/demand/getCategoryList", new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Only status 200 is parsed into beans; any other status shows the response's
                    // msg field as a short toast and leaves the lists unchanged.
                    if (jsonObject.optInt("status") == 200) {
                        Gson gson = new Gson();
                        SelectorBean selectorBean = gson.fromJson(response, SelectorBean.class);
                        List<SelectorBean.DataBean.ListBean> list = selectorBean.getData().getList();

                        new Handler(Looper.getMainLooper()).post(() -> { //不是 UI 线程，必须切回主线程更新界面
                            categoryList.clear();
                            categoryList.addAll(list);
                            primaryAdapter.notifyDataSetChanged();

                            // On a non-empty result, the first category's children are shown right
                            // away, so the secondary list has content before any click.
                            if (!list.isEmpty()) {
                                secondaryAdapter.update(list.get(0).getChildren());
                            }
                        });

                    } else {
                        ToastUtils.showShort(jsonObject.optString("msg"));
                    }

                } catch (Exception e) {
                    // A malformed body or a missing data section ends up here and is only logged;
                    // the sheet stays open with whatever lists it already had.
                    e.printStackTrace();
                }
            }
        });
    }

    // ================= 接口回调 =================
    public interface OnSelectedListener {
        /**
         * Receives the primary category and the chosen child together, once per secondary click,
         * just before the sheet is dismissed.
         */
        void onSelected(
                SelectorBean.DataBean.ListBean parent,
                SelectorBean.DataBean.ListBean.ChildrenBean child
        );
    }
}
