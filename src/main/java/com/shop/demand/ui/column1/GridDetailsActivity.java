/*
 * Shows the subcategories of one category as a horizontal tab row and a paged list of demand items
 * for the selected tab. The launching intent supplies `pos`, which picks the parent category, and
 * `name`, which picks the tab to highlight first. `getCategoryList` fills the tabs and then calls
 * `updateResultShow`. Tab taps and load-more gestures call `updateResultShow` again. The fields
 * `categoryId`, `currentPage` and `currentTopPosition` are shared between the tab adapter, the
 * load-more listener and the network callbacks, and together they decide which page of which
 * category is requested and which response is accepted.
 */
package com.shop.demand.ui.column1;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.shop.demand.R;
import com.shop.demand.base.BaseActivity;
import com.shop.demand.bean.CategoryBean;
import com.shop.demand.bean.ResultBean;
import com.shop.demand.databinding.ActivityGridDetailsBinding;
import com.shop.demand.http.HttpUtils;
import com.shop.demand.http.ConstantValues;
import com.shop.demand.tools.SummaryUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GridDetailsActivity extends BaseActivity implements View.OnClickListener {
    private ActivityGridDetailsBinding binding;
    private String name;
    private int pos;
    private CommonAdapter topAdapter, bottomAdapter;
    private List<CategoryBean.DataBean.ListBean.ChildrenBean> currentData = new ArrayList<>();
    private List<ResultBean.DataBean.ListBean> demandList = new ArrayList<>();
    /**
     * `currentPage` is the next page to request. It starts at 1 and only grows after a successful
     * response has been added to the list.
     */
    private int currentTopPosition, currentPage = 1;
    private int categoryId;

    @Override
    protected View getContentLayout() {
        binding = ActivityGridDetailsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        name = getIntent().getStringExtra("name");
        // `pos` indexes the parent category list in `getCategoryList`. With the default of -1 the
        // list lookup throws, and that method's catch block absorbs the exception, so no tabs or
        // items appear.
        pos = getIntent().getIntExtra("pos", -1);
        tv_title.setText("分类列表");
        fl_back.setOnClickListener(this);
        smartRefreshBuild();
        initAdapter();
    }

    private void smartRefreshBuild() {
        binding.smartRefresh.setRefreshHeader(new MaterialHeader(context));
        // Pull-to-refresh is turned off, so the only paging gesture is load-more, which asks for
        // `currentPage`.
        binding.smartRefresh.setEnableRefresh(false);
        binding.smartRefresh.setEnableLoadMore(true);
        binding.smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                updateResultShow();
            }
        });
    }

    private void initAdapter() {
        // The adapter keeps a reference to `currentData`, so the list is filled in place with
        // `addAll` instead of being replaced.
        topAdapter = new CommonAdapter<CategoryBean.DataBean.ListBean.ChildrenBean>(context, R.layout.item_classify_top, currentData) {
            @Override
            protected void convert(ViewHolder holder, CategoryBean.DataBean.ListBean.ChildrenBean bean, int i) {
                TextView tvName = holder.getView(R.id.tv_name);
                tvName.setText(bean.getName());

                // A tab is drawn as selected when its adapter position equals
                // `currentTopPosition`, so after a tap `notifyDataSetChanged` restyles every tab.
                boolean isSelected = currentTopPosition == i;
                if (isSelected) tvName.setBackground(getResources().getDrawable(R.drawable.shape_tv1_style));
                else tvName.setBackground(getResources().getDrawable(R.drawable.shape_tv2_style));
                holder.setTextColor(R.id.tv_name, isSelected ? getResources().getColor(R.color.white) : getResources().getColor(R.color.c333333));
                holder.itemView.setOnClickListener(v -> {
                    categoryId = bean.getId();
                    currentTopPosition = i;
                    notifyDataSetChanged();
                    // The page is reset before the request so the new category starts at page 1.
                    // The old items stay on screen until that page arrives, and then the page-1
                    // branch clears them.
                    currentPage = 1;
                    updateResultShow();
                });
            }
        };
        binding.topRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.topRecycler.setAdapter(topAdapter);
        // No tabs are loaded yet at this point, so the same scroll is repeated once the category
        // list arrives.
        binding.topRecycler.scrollToPosition(currentTopPosition);

        bottomAdapter = new CommonAdapter<ResultBean.DataBean.ListBean>(context, R.layout.item_common1_layout, demandList) {
            @Override
            protected void convert(ViewHolder holder, ResultBean.DataBean.ListBean bean, int i) {
                ImageView imageFM = holder.getView(R.id.imageFM);
                TextView tv_title = holder.getView(R.id.tv_title);
                TextView tv_content = holder.getView(R.id.tv_content);
                TextView tv_time = holder.getView(R.id.tv_time);
                TextView tv_see = holder.getView(R.id.tv_see);
                TextView tv_down = holder.getView(R.id.tv_down);
                TextView tv_share = holder.getView(R.id.tv_share);
                TextView tv_status = holder.getView(R.id.tv_status);
                TextView tv_top = holder.getView(R.id.tv_top);

                if (bean.getIs_top() == 1) {
                    tv_top.setVisibility(View.VISIBLE);
                    tv_title.setSingleLine(true);
                } else {
                    tv_top.setVisibility(View.GONE);
                    tv_title.setSingleLine(false);
                }
                // The first image is used when the array is non-empty; otherwise null is passed to
                // the loader.
                SummaryUtils.loadPic_10dp(context, bean.getImages_array().isEmpty() ? null : bean.getImages_array().get(0), imageFM);
                tv_title.setText(bean.getTitle());
                tv_content.setText(bean.getContent());
                tv_time.setText("发布时间：" + bean.getAdd_time());
                tv_see.setText(String.valueOf(bean.getView_num()));
                tv_down.setText(String.valueOf(bean.getLike_num()));
                tv_share.setText(String.valueOf(bean.getShare_num()));
                tv_status.setVisibility(View.VISIBLE);
                // Only status 0 and status 1 set a label and background.
                if (bean.getStatus() == 0) {
                    tv_status.setText("已成交");
                    tv_status.setBackground(getResources().getDrawable(R.drawable.shape_status1_style));
                } else if (bean.getStatus() == 1) {
                    tv_status.setText("进行中");
                    tv_status.setBackground(getResources().getDrawable(R.drawable.shape_status_style));
                }
                holder.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(GridDetailsActivity.this, RequirementsDetailsActivity.class);
                    intent.putExtra("id", bean.getId());
                    startActivity(intent);
                });
            }
        };
        binding.bottomRecycler.setLayoutManager(new LinearLayoutManager(context));
        binding.bottomRecycler.setAdapter(bottomAdapter);
    }

    @Override
    protected void initData() {
        getCategoryList();
    }

    private void getCategoryList() {
        new HttpUtils().getHttp(ConstantValues.NEW_MAIN_URL + "api/v2/demand/getCategoryList", new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String json) {
                try {
                    JSONObject object = new JSONObject(json);
                    if (object.optInt("status") == 200) {
                        // If `name` is null, `equals` throws inside the try block and the
                        // exception is caught and printed.
                        List<CategoryBean.DataBean.ListBean.ChildrenBean> children = gson.fromJson(json, CategoryBean.class)
                                .getData().getList().get(pos).getChildren();
                        // If no child name matches, `currentTopPosition` keeps its current value,
                        // which is 0 on first load, so the first tab is selected. An empty
                        // children list makes the `get` call below throw, and that exception is
                        // caught.
                        for (int i = 0; i < children.size(); i++) {
                            if (name.equals(children.get(i).getName())) {
                                currentTopPosition = i;
                                break;
                            }
                        }
                        binding.topRecycler.scrollToPosition(currentTopPosition);
                        categoryId = children.get(currentTopPosition).getId();
                        currentData.addAll(children);
                        topAdapter.notifyDataSetChanged();
                        // The item request runs only after `categoryId` is set from the selected
                        // child, so the first page matches the highlighted tab.
                        updateResultShow();
                    } else ToastUtils.showShort(object.optString("msg"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void updateResultShow() {
        // 记下本次请求的分类和页码，切换分类后旧请求的回包不再处理
        final int requestCategoryId = categoryId, requestPage = currentPage;
        // With `categoryId` 7 and `currentPage` 2 this asks for page 2 of category 7, 10 items per
        // page.
        new HttpUtils().getHttp(ConstantValues.NEW_MAIN_URL + "api/v2/demand/index?state=2&category_id=" + categoryId + "&pid=&from=list&page=" + currentPage + "&limit=10&type=4", new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String json) {
                // This check also drops duplicates. If two load-more calls both capture page 2,
                // the first success moves `currentPage` to 3 and the second response is ignored.
                if (requestCategoryId != categoryId || requestPage != currentPage) return;
                try {
                    JSONObject object = new JSONObject(json);
                    if (object.optInt("status") == 200) {
                        List<ResultBean.DataBean.ListBean> list = gson.fromJson(json, ResultBean.class).getData().getList();
                        if (currentPage == 1) {
                            // An empty first page swaps the list for the empty-state text and
                            // returns early, so `currentPage` stays at 1.
                            if (list.size() == 0) {
                                binding.smartRefresh.setVisibility(View.GONE);
                                binding.tvEmpty.setVisibility(View.VISIBLE);
                                return;
                            }
                            binding.tvEmpty.setVisibility(View.GONE);
                            binding.smartRefresh.setVisibility(View.VISIBLE);
                            demandList.clear();
                        }
                        demandList.addAll(list);
                        bottomAdapter.notifyDataSetChanged();
                        binding.smartRefresh.finishLoadMore();
                        // The page advances only here, after a successful append. A failed or
                        // non-200 response leaves the page unchanged, so the next load-more asks
                        // for the same page again.
                        currentPage++;
                    } else {
                        ToastUtils.showShort(object.optString("msg"));
                        binding.smartRefresh.finishLoadMore();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort("数据加载失败");
                    binding.smartRefresh.finishLoadMore();
                }
            }

            @Override
            public void onError(String msg) {
                // A network error only stops the load-more indicator.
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
