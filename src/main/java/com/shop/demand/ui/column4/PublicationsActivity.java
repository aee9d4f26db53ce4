/*
 * Lists the user's own posts, ten per page, filtered by review state through five tabs whose tags
 * are the state values sent to the server, with -1 meaning no filter. A "pos" extra picks the
 * starting tab. Each resume and each tab change resets to page 1 and fetches. Pulling up loads the
 * next page, and currentPage advances only after a successful answer. Page 1 replaces the list or
 * shows the empty view, later pages append, and tapping an item opens its details by id.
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
import com.shop.demand.bean.PublicationBean;
import com.shop.demand.databinding.ActivityPublicationsBinding;
import com.shop.demand.http.HttpUtils;
import com.shop.demand.http.ConstantValues;
import com.shop.demand.tools.SummaryUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @description 我的发布
 */
public class PublicationsActivity extends BaseActivity implements View.OnClickListener {

    private ActivityPublicationsBinding binding;
    private CommonAdapter adapter;
    /**
     * The adapter holds this same list, so it is changed in place and followed by
     * notifyDataSetChanged.
     */
    private List<PublicationBean.DataBean.ListBean> publicationList = new ArrayList<>();
    /**
     * Next page to request; 1 means the next answer replaces the list.
     */
    private int currentPage = 1;
    private String url;
    /**
     * State filter of the selected tab; -1 sends an empty state.
     */
    private int currentTag = -1 ;
    /**
     * Tab index minus one; the default -1 selects tab 0, "全部".
     */
    private int pos;

    @Override
    protected View getContentLayout() {
        binding = ActivityPublicationsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        // For example pos 2 selects tab index 3, whose tag is state 2.
        pos = getIntent().getIntExtra("pos", -1);
        tv_title.setText("我的发布");
        fl_back.setOnClickListener(this);
        smartRefreshBuild();
        setTab();
        initAdapter();
    }

    /**
     * 配置加载布局
     */
    private void smartRefreshBuild() {
        binding.smartRefresh.setRefreshHeader(new MaterialHeader(context));
        // Pull-down refresh is off; a fresh first page comes from onResume and tab changes
        // instead.
        binding.smartRefresh.setEnableRefresh(false);
        binding.smartRefresh.setEnableLoadMore(true);
        binding.smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getPublications();
            }
        });
    }
    /**
     * 初始化适配器
     */
    private void initAdapter() {
        adapter = new CommonAdapter<PublicationBean.DataBean.ListBean>(context,R.layout.item_publication_layout,publicationList) {
            @Override
            protected void convert(ViewHolder holder, PublicationBean.DataBean.ListBean bean, int position) {
                ImageView imageFM = holder.getView(R.id.imageFM);
                TextView tvTitle = holder.getView(R.id.tv_title);
                TextView tvKind = holder.getView(R.id.tv_kind);
                TextView tvContent = holder.getView(R.id.tv_content);
                TextView tvTime = holder.getView(R.id.tv_time);
                TextView tvSee = holder.getView(R.id.tv_see);
                TextView tvDown = holder.getView(R.id.tv_down);
                TextView tvShare = holder.getView(R.id.tv_share);
                TextView tvStatus = holder.getView(R.id.tv_status);

                // The first image is the cover; an empty images array shows the placeholder.
                SummaryUtils.loadPic_10dp(context,bean.getImages_array().size() > 0 ? bean.getImages_array().get(0) : null,imageFM);
                tvTitle.setText(bean.getTitle());
                tvKind.setText(bean.getName());
                tvContent.setText(bean.getContent());
                tvTime.setText("发布时间：" + bean.getAdd_time());
                tvSee.setText(String.valueOf(bean.getView_num()));
                tvDown.setText(String.valueOf(bean.getLike_num()));
                tvShare.setText(String.valueOf(bean.getShare_num()));

                tvStatus.setVisibility(View.VISIBLE);
                // verify_state 0, 1, 3 and 4 each have their own label; for state 2 the status
                // field decides between success (1) and closed (0), and closed shares the
                // withdrawn style.
                if (bean.getVerify_state() == 0) { //待受理
                        tvStatus.setText("待受理");
                        tvStatus.setBackground(getResources().getDrawable(R.drawable.shape_status2_style));
                }
                else if (bean.getVerify_state() == 1) { //审核中
                    tvStatus.setText("审核中");
                    tvStatus.setBackground(getResources().getDrawable(R.drawable.shape_status3_style));

                }
                else if (bean.getVerify_state() == 2 && bean.getStatus() == 1) { //审核成功
                    tvStatus.setText("审核成功");
                    tvStatus.setBackground(getResources().getDrawable(R.drawable.shape_status_style));
                }
                else if (bean.getVerify_state() == 2 && bean.getStatus() == 0) { //已关闭
                    tvStatus.setText("已关闭");
                    tvStatus.setBackground(getResources().getDrawable(R.drawable.shape_status4_style));

                }
                else if (bean.getVerify_state() == 3) { //审核失败
                    tvStatus.setText("审核失败");
                    tvStatus.setBackground(getResources().getDrawable(R.drawable.shape_status1_style));
                }
                else if (bean.getVerify_state() == 4) { //已撤回
                    tvStatus.setText("已撤回");
                    tvStatus.setBackground(getResources().getDrawable(R.drawable.shape_status4_style));
                }


                //跳转发布详情
                holder.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(PublicationsActivity.this,PublishDetailsActivity.class);
                    // The details screen gets only the post id and loads the rest itself.
                    intent.putExtra("id",bean.getId());
                    startActivity(intent);
                });
            }
        };
        binding.recyclerPub.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerPub.setAdapter(adapter);
    }

    /**
     * 设置tab切换
     */
    private void setTab() {
        // Each tag is the state value sent to the server; the trailing numbers are tab indexes,
        // which pos+1 selects.
        XTabLayout.Tab all = binding.tabLayout.newTab().setText("全部").setTag(-1); //0
        XTabLayout.Tab wait = binding.tabLayout.newTab().setText("待受理").setTag(0); //1
        XTabLayout.Tab review = binding.tabLayout.newTab().setText("审核中").setTag(1); //2
        XTabLayout.Tab success = binding.tabLayout.newTab().setText("审核成功").setTag(2); //3
        XTabLayout.Tab fail = binding.tabLayout.newTab().setText("审核失败").setTag(3);//4

        binding.tabLayout.addTab(all);
        binding.tabLayout.addTab(wait);
        binding.tabLayout.addTab(review);
        binding.tabLayout.addTab(success);
        binding.tabLayout.addTab(fail);
        // An out-of-range pos gives null, leaving the first tab selected and currentTag at -1.
        XTabLayout.Tab tabAt = binding.tabLayout.getTabAt(pos+1);
        if (tabAt != null) {
            // Selected before the listener is attached, so no fetch starts here; onResume loads
            // the first page.
            tabAt.select();
            currentTag = (int) tabAt.getTag();
        }
        binding.tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Switching tabs restarts paging so the new filter's results replace the list.
                currentPage = 1;
                currentTag = (int) tab.getTag();
                getPublications();
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to this screen, from details for example, reloads from page 1 with the
        // current tab.
        currentPage = 1;
        getPublications();
    }

    /**
     * 获取发布的信息
     */
    private void getPublications() {

        // "全部" sends state with no value, which the request uses as no filter.
        if(currentTag == -1) { //全部
            url = "api/v2/demand/index?is_login=1&page="+ currentPage +"&limit=10&from=list&state=";
        }
        else {
            url = "api/v2/demand/index?is_login=1&page="+ currentPage +"&limit=10&from=list&state=" + currentTag;
        }
        // Page and tag are captured here so the callback can tell whether its answer still matches
        // the current view.
        final int page = currentPage;
        final int tag = currentTag;
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.getHttp(ConstantValues.NEW_MAIN_URL + url, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String result) {
                // An answer for an earlier tab or page is stale and left out.
                if (page != currentPage || tag != currentTag) {
                    return;
                }
                try {
                    JSONObject object = new JSONObject(result);
                    int status = object.optInt("status");
                    if (status == 200) {
                        PublicationBean bean = gson.fromJson(result, PublicationBean.class);
                        List<PublicationBean.DataBean.ListBean> list = bean.getData().getList();
                        // Page 1 decides between the list and the empty view; an empty first page
                        // hides the list and shows relativeNone.
                        if (currentPage == 1) {
                            if (list.size() == 0) {
                                binding.smartRefresh.setVisibility(View.GONE);
                                binding.relativeNone.setVisibility(View.VISIBLE);
                                return;
                            }
                            binding.relativeNone.setVisibility(View.GONE);
                            binding.smartRefresh.setVisibility(View.VISIBLE);
                            // The old items are cleared only when page 1 data has arrived, so the
                            // list stays filled while a request is pending.
                            publicationList.clear();
                        }

                        publicationList.addAll(list);
                        adapter.notifyDataSetChanged();
                        //加载状态结束
                        binding.smartRefresh.finishLoadMore();
                        // Advanced only on success, so after a failure the next load-more asks for
                        // the same page again.
                        currentPage++;
                    } else {
                        // Every failure path ends the load-more animation so the user can pull up
                        // again.
                        binding.smartRefresh.finishLoadMore();
                        ToastUtils.showShort(object.optString("msg"));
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
        if (v.getId() == R.id.fl_back) { //返回键
            finish();
        }
    }

    @Override
    protected void initData() {

    }
}
