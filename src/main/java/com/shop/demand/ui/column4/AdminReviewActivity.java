/*
 * Shows the administrator a paged list of demands under two tabs, pending (tag 1) and reviewed
 * (tag 2). Every load goes through getCheckList, which reads the shared currentTag and
 * currentPage, requests 10 items, and either replaces the list on page 1 or appends to it on later
 * pages. Tab selection and onResume reset the page to 1 before loading, while pull-up load-more
 * continues from the current page. Replies that arrive after the tab or page has changed are
 * dropped. Tapping a row opens AdminPublishDetailsActivity for that demand.
 */
package com.shop.demand.ui.column4;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidkun.xtablayout.XTabLayout;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.shop.demand.R;
import com.shop.demand.base.BaseActivity;
import com.shop.demand.bean.AuditBean;
import com.shop.demand.databinding.ActivityAdminReviewBinding;
import com.shop.demand.http.HttpUtils;
import com.shop.demand.http.ConstantValues;
import com.shop.demand.tools.SummaryUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 管理员-审核列表
 */
public class AdminReviewActivity extends BaseActivity implements View.OnClickListener {

    private ActivityAdminReviewBinding binding;
    /**
     * Next page to request; it starts at 1 and is raised only after a page is added successfully.
     */
    private int currentPage = 1;
    /**
     * Tab tag put into the URL path; the default of 1 matches the first tab's tag.
     */
    private int currentTag = 1;
    private CommonAdapter adapter;
    /**
     * Backing list shared with the adapter, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<AuditBean.DataBean.ListBean> auditList = new ArrayList<>();

    @Override
    protected View getContentLayout() {
        binding = ActivityAdminReviewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        tv_title.setText("管理员审核");
        fl_back.setOnClickListener(this);

        smartRefreshBuild();
        setTab();
        initAdapter();
    }

    private void smartRefreshBuild() {
        // 刷新头样式
        binding.smartRefresh.setRefreshHeader(new MaterialHeader(context));
        // 取消刷新功能
        binding.smartRefresh.setEnableRefresh(false);
        // 启用加载功能
        binding.smartRefresh.setEnableLoadMore(true);
        // 加载监听
        binding.smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getCheckList();
            }
        });
    }

    private void initAdapter() {
        adapter = new CommonAdapter<AuditBean.DataBean.ListBean>(context, R.layout.item_audit_layout, auditList) {
            @Override
            protected void convert(ViewHolder holder, AuditBean.DataBean.ListBean bean, int position) {
                // 图片
                ImageView imageFM = holder.getView(R.id.imageFM);
                // 需求名称
                TextView tv_title = holder.getView(R.id.tv_title);
                // 需求类型
                TextView tv_kind = holder.getView(R.id.tv_kind);
                // 需求内容
                TextView tv_content = holder.getView(R.id.tv_content);
                // 发布时间
                TextView tv_time = holder.getView(R.id.tv_time);
                // 状态
                TextView tv_status = holder.getView(R.id.tv_status);
                // 拒绝内容
                TextView tv_refuse = holder.getView(R.id.tv_refuse);
                // 设置值
                SummaryUtils.loadPic_10dp(context, bean.getImages_array().size() > 0 ? bean.getImages_array().get(0) : null, imageFM);
                tv_title.setText(bean.getTitle());
                tv_kind.setText(bean.getName());
                tv_content.setText(bean.getContent());
                tv_time.setText("发布时间：" + bean.getAdd_time());
                // 未审核0 已通过1 已拒绝2
                tv_status.setVisibility(View.VISIBLE);
                if (bean.getCheck_status() == 0) {
                    tv_status.setText("未审核");
                    tv_status.setBackground(getResources().getDrawable(R.drawable.shape_status2_style));
                    tv_refuse.setVisibility(View.GONE);
                } else if (bean.getCheck_status() == 1) {
                    tv_status.setText("已通过");
                    tv_status.setBackground(getResources().getDrawable(R.drawable.shape_status_style));
                    tv_refuse.setVisibility(View.GONE);
                } else if (bean.getCheck_status() == 2) {
                    tv_status.setText("已拒绝");
                    tv_status.setBackground(getResources().getDrawable(R.drawable.shape_status1_style));
                    tv_refuse.setText(bean.getCheck_msg());
                    tv_refuse.setVisibility(View.VISIBLE);
                }

                // Passes this row's id under the "id" key that the detail screen reads; coming
                // back triggers onResume, which reloads page 1.
                holder.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(AdminReviewActivity.this, AdminPublishDetailsActivity.class);
                    intent.putExtra("id", bean.getId());
                    startActivity(intent);
                });
            }
        };
        binding.recyclerPub.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerPub.setAdapter(adapter);
    }

    /**
     * The listener is attached only after both tabs are added, so any selection made while adding
     * them does not reach it.
     */
    private void setTab() {
        XTabLayout.Tab tab1 = binding.tabLayout.newTab().setText("未审核").setTag(1);
        XTabLayout.Tab tab2 = binding.tabLayout.newTab().setText("已审核").setTag(2);
        binding.tabLayout.addTab(tab1);
        binding.tabLayout.addTab(tab2);
        binding.tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // The page is reset before the tag changes and the request starts, so the new tab
                // always starts from its first page.
                currentPage = 1;
                currentTag = (int) tab.getTag();
                getCheckList();
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // With initData empty, this is also the first load, and returning from the detail screen
        // reloads page 1 of the current tab.
        currentPage = 1;
        getCheckList();
    }

    private void getCheckList() {
        // Page and tag are captured when the request is sent, so the callback can compare them
        // against the values current at reply time.
        final int page = currentPage;
        final int tag = currentTag;
        // For example, tag 2 and page 3 give getCheckList/2?page=3&limit=10.
        new HttpUtils().getHttp(ConstantValues.NEW_MAIN_URL + "api/v2/demand/getCheckList/" + currentTag + "?page=" + currentPage + "&limit=10", new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String data) {
                // An answer for an earlier tab or page is stale and left out.
                if (page != currentPage || tag != currentTag) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    if (jsonObject.optInt("status") == 200) {
                        AuditBean jsonRoot = gson.fromJson(data, AuditBean.class);
                        AuditBean.DataBean bean = jsonRoot.getData();
                        List<AuditBean.DataBean.ListBean> list = bean.getList();
                        // An empty first page hides the list and shows the empty view, returning
                        // before finishLoadMore and before the page is raised; the hidden list
                        // keeps its earlier rows.
                        if (currentPage == 1) {
                            if (list.size() == 0) {
                                binding.smartRefresh.setVisibility(View.GONE);
                                binding.relativeNone.setVisibility(View.VISIBLE);
                                return;
                            } else {
                                binding.relativeNone.setVisibility(View.GONE);
                                binding.smartRefresh.setVisibility(View.VISIBLE);
                                auditList.clear();
                            }
                        }
                        // Rows from later pages are appended below the ones already shown.
                        auditList.addAll(list);
                        adapter.notifyDataSetChanged();
                        binding.smartRefresh.finishLoadMore();
                        // The page is raised only here, so a failed load is retried with the same
                        // page number on the next pull.
                        currentPage++;
                    } else {
                        // Load-more is finished on the error, exception and failure paths too, so
                        // the loading footer always stops.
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
        if (v.getId() == R.id.fl_back) {
            finish();
        }
    }

}
