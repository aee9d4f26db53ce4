/*
 * Shows a list of announcements and opens AnnounceDetailsActivity for the one tapped. initAdapter
 * binds the RecyclerView to announceList before initData fires the request. A successful response
 * appends the returned rows to that list and refreshes the adapter. Each row passes its id under
 * the "id" key that the details screen reads.
 */
package com.shop.demand.ui.column1;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.shop.demand.R;
import com.shop.demand.base.BaseActivity;
import com.shop.demand.bean.AnnounceBean;
import com.shop.demand.databinding.ActivityAnnounceListBinding;
import com.shop.demand.http.HttpUtils;
import com.shop.demand.http.ConstantValues;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AnnounceListActivity extends BaseActivity implements View.OnClickListener {
    private ActivityAnnounceListBinding binding;
    private CommonAdapter adapter;
    private List<AnnounceBean.DataBean.ListBean> announceList = new ArrayList<>();
    /**
     * Sent as the page query parameter alongside limit=10; starting at 1, the first request asks
     * for the first ten announcements.
     */
    private int currentPage = 1;

    @Override
    protected View getContentLayout() {
        binding = ActivityAnnounceListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        tv_title.setText("公告列表");
        fl_back.setOnClickListener(this);
        initAdapter();
    }

    private void initAdapter() {
        adapter = new CommonAdapter<AnnounceBean.DataBean.ListBean>(context, R.layout.item_announce_layout, announceList) {
            @Override
            protected void convert(ViewHolder holder, AnnounceBean.DataBean.ListBean item, int position) {
                // This local tv_title is the row's title view and hides the activity's inherited
                // tv_title field inside convert.
                TextView tv_title = holder.getView(R.id.tv_title);
                TextView tv_time = holder.getView(R.id.tv_time);
                TextView tv_content = holder.getView(R.id.tv_content);

                tv_title.setText(item.getTitle());
                tv_time.setText(item.getAdd_time());
                tv_content.setText(item.getContent());

                // The listener is set on every bind, so a recycled row view always carries the
                // item it currently shows rather than an earlier one.
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(AnnounceListActivity.this, AnnounceDetailsActivity.class);
                        intent.putExtra("id", item.getId());
                        startActivity(intent);
                    }
                });
            }
        };
        binding.recyclerGG.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerGG.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        getAnnounceList();
    }

    private void getAnnounceList() {
        new HttpUtils().getHttp(ConstantValues.NEW_MAIN_URL + "api/v2/article/getList?limit=10&page=" + currentPage, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String json) {
                try {
                    JSONObject object = new JSONObject(json);
                    if (object.optInt("status") == 200) {
                        AnnounceBean announceBean = gson.fromJson(json, AnnounceBean.class);
                        List<AnnounceBean.DataBean.ListBean> list = announceBean.getData().getList();
                        // Rows are appended, not replaced, so requesting the same page again would
                        // show those rows twice; a null list throws here and falls into the catch,
                        // leaving the list unchanged.
                        announceList.addAll(list);
                        // The full-set refresh redraws every row, which is needed because the list
                        // was changed directly rather than through the adapter.
                        adapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showShort(object.optString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fl_back) {
            finish();
        }
    }
}
