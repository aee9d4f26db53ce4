/*
 * Shows the user's points history: the current total, taken from the first record, and a list
 * loaded ten records per page through a load-more footer, with pull-to-refresh turned off.
 * currentPage is shared between the request, which puts it in the URL, and the response, which
 * advances it after each page is added. The first page also decides whether the list or an empty
 * view is shown.
 */
package com.shop.demand.ui.column4;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.shop.demand.R;
import com.shop.demand.base.BaseActivity;
import com.shop.demand.bean.GradleBean;
import com.shop.demand.databinding.ActivityMyCreditsPageBinding;
import com.shop.demand.http.HttpUtils;
import com.shop.demand.http.ConstantValues;
import com.shop.demand.tools.SummaryUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MyCreditsPageActivity extends BaseActivity implements View.OnClickListener {
    private ActivityMyCreditsPageBinding binding;
    private List<GradleBean.DataBean.ListBean> integralList = new ArrayList<>();
    private CommonAdapter adapter;
    /**
     * The next page to request. It starts at 1 and is only incremented after a page has been
     * added, so after a failed request the next load-more asks for the same page again.
     */
    private int currentPage = 1;

    @Override
    protected View getContentLayout() {
        binding = ActivityMyCreditsPageBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        tv_title.setText("我的积分");
        fl_back.setOnClickListener(this);
        binding.tvRule.setOnClickListener(this);
        smartRefreshBuild();
        initAdapter();
    }

    /**
     * The header is set even though pull-to-refresh is disabled. Each load-more calls
     * getGradleList with whatever currentPage holds, which is the page after the last one
     * received.
     */
    private void smartRefreshBuild() {
        binding.smartRefresh.setRefreshHeader(new MaterialHeader(context));
        //禁止滑动刷新功能
        binding.smartRefresh.setEnableRefresh(false);
        binding.smartRefresh.setEnableLoadMore(true);
        binding.smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getGradleList();
            }
        });
    }

    //适配列表
    private void initAdapter() {
        adapter = new CommonAdapter<GradleBean.DataBean.ListBean>(context, R.layout.item_integral_layout, integralList) {
            @Override
            protected void convert(ViewHolder holder, GradleBean.DataBean.ListBean item, int position) {
                TextView tvContent = holder.getView(R.id.tv_content);
                TextView tvDate = holder.getView(R.id.tv_date);
                TextView tvNum = holder.getView(R.id.tv_num);
                View line = holder.getView(R.id.line);
                // Hides the divider under the last row only. With three records, position 2 gets
                // INVISIBLE, which keeps its space, and positions 0 and 1 show the divider.
                line.setVisibility(position == integralList.size() - 1 ? View.INVISIBLE : View.VISIBLE);
                tvDate.setText(item.getAdd_time());
                tvNum.setText(item.getIntegral_str());
                tvContent.setText(item.getMsg());
            }
        };
        binding.recyclerIntegral.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerIntegral.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        getGradleList();
    }

    //积分列表
    private void getGradleList() {
        // With currentPage 2, the query ends in page=2&limit=10.
        String url = ConstantValues.NEW_MAIN_URL + "api/v2/userIntegralList?page=" + currentPage + "&limit=10";
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.getHttp(url, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int status = jsonObject.optInt("status");
                    if (status == 200) {
                        GradleBean gradleBean = gson.fromJson(result, GradleBean.class);
                        List<GradleBean.DataBean.ListBean> list = gradleBean.getData().getList();
                        // The header total is read from the first record of page 1. An empty list
                        // makes get(0) throw; the exception is swallowed and the total keeps its
                        // previous text.
                        if (currentPage == 1) {
                            try {
                                binding.tvIntegral.setText(String.valueOf(list.get(0).getCurrent_integral()));
                            } catch (Exception e) {
                                //ignore
                            }
                        }
                        // A first page with no records replaces the list with the empty view and
                        // returns before currentPage is incremented.
                        if (currentPage == 1) {
                            //没有积分记录时显示空布局
                            if (list.size() == 0) {
                                binding.smartRefresh.setVisibility(View.GONE);
                                binding.tvEmpty.setVisibility(View.VISIBLE);
                                return;
                            } else {
                                binding.tvEmpty.setVisibility(View.GONE);
                                binding.smartRefresh.setVisibility(View.VISIBLE);
                            }
                            // Only page 1 clears the list; later pages are appended after the
                            // records already shown.
                            integralList.clear();
                        }
                        integralList.addAll(list);
                        adapter.notifyDataSetChanged();
                        //结束加载刷新
                        binding.smartRefresh.finishLoadMore();
                        currentPage++;
                    } else {
                        // The footer is also stopped on the error status, parse failure and
                        // onError paths, so it does not keep spinning after a failed load.
                        binding.smartRefresh.finishLoadMore();
                        ToastUtils.showShort(jsonObject.optString("msg"));
                    }
                } catch (Exception e) {
                    binding.smartRefresh.finishLoadMore();
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {
                binding.smartRefresh.finishLoadMore();
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.fl_back) {
            finish();
        } else if (id == R.id.tv_rule) {
            SummaryUtils.startActivity(this, PointRulesActivity.class);
        }
    }
}
