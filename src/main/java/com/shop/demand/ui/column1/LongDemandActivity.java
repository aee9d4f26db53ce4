/*
 * Shows long-term demand entries (query status=1 and is_long=1) as a list that grows by ten
 * entries each time the refresh layout asks for more. initData fetches the first page, and each
 * load-more calls getCurrentList with currentPage. A successful answer appends to longTermList,
 * which the adapter reads, and advances currentPage. There is no filter and pull-to-refresh is
 * off, so currentPage only grows while the screen is open.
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
import com.shop.demand.bean.RequirementBean;
import com.shop.demand.databinding.ActivityLongDemandBinding;
import com.shop.demand.http.HttpUtils;
import com.shop.demand.http.ConstantValues;
import com.shop.demand.tools.SummaryUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/*
长期需求
 */
public class LongDemandActivity extends BaseActivity implements View.OnClickListener {
    private ActivityLongDemandBinding binding;
    /**
     * Next page to request. It rises only after a successful answer that is not an empty first
     * page, and nothing in this class resets it.
     */
    private int currentPage = 1;
    /**
     * The same list object the adapter reads, so changes here followed by notifyDataSetChanged
     * update the screen.
     */
    private List<RequirementBean.DataBean.ListBean> longTermList = new ArrayList<>();
    private CommonAdapter adapter;

    @Override
    protected View getContentLayout() {
        binding = ActivityLongDemandBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        tv_title.setText("长期需求");
        fl_back.setOnClickListener(this);
        // initAdapter runs before smartRefreshBuild, so the adapter is in place before any
        // load-more can fire.
        initAdapter();
        smartRefreshBuild();
    }

    /**
     * Pull-to-refresh is turned off and load-more is on, so reaching the end of the list is the
     * only way to fetch the next page.
     */
    private void smartRefreshBuild() {
        binding.smartRefresh.setRefreshHeader(new MaterialHeader(context));
        binding.smartRefresh.setEnableRefresh(false);
        binding.smartRefresh.setEnableLoadMore(true);
        binding.smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getCurrentList();
            }
        });
    }

    private void getCurrentList() {
        // The page number is the only part that varies. For example, currentPage 3 requests
        // "api/v2/demand/index?status=1&page=3&limit=10&from=&state=2&is_long=1".
        new HttpUtils().getHttp(ConstantValues.NEW_MAIN_URL + "api/v2/demand/index?status=" + 1 + "&page=" + currentPage + "&limit=10&from=&state=2&is_long=1", new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String json) {
                try {
                    JSONObject object = new JSONObject(json);
                    // Gson parsing happens only on status 200. Otherwise the server's msg is shown
                    // as a toast, the load-more state is finished and currentPage stays the same.
                    if (object.optInt("status") == 200) {
                        RequirementBean bean = gson.fromJson(json, RequirementBean.class);
                        List<RequirementBean.DataBean.ListBean> demandList = bean.getData().getList();
                        // An empty first page hides the list and shows the empty text, then
                        // returns before currentPage++, so it stays 1.
                        if (currentPage == 1) {
                            if (demandList.size() == 0) {
                                binding.smartRefresh.setVisibility(View.GONE);
                                binding.tvEmpty.setVisibility(View.VISIBLE);
                                return;
                            } else {
                                binding.tvEmpty.setVisibility(View.GONE);
                                binding.smartRefresh.setVisibility(View.VISIBLE);
                                // Clearing on page 1 makes the first answer replace, not extend,
                                // whatever the list held.
                                longTermList.clear();
                            }
                        }
                        longTermList.addAll(demandList);
                        adapter.notifyDataSetChanged();
                        binding.smartRefresh.finishLoadMore();
                        // An empty later page appends nothing, but the counter still advances.
                        currentPage++;
                    } else {
                        ToastUtils.showShort(object.optString("msg"));
                        binding.smartRefresh.finishLoadMore();
                    }
                } catch (Exception e) {
                    // Any parse failure, such as a missing data or list field, shows a generic
                    // "load failed" toast and leaves currentPage unchanged.
                    e.printStackTrace();
                    ToastUtils.showShort("数据加载失败");
                    binding.smartRefresh.finishLoadMore();
                }
            }

            @Override
            public void onError(String msg) {
                // A network error only ends the spinner, so the next load-more retries the same
                // page.
                binding.smartRefresh.finishLoadMore();
            }
        });
    }

    @Override
    protected void initData() {
        getCurrentList();
    }

    private void initAdapter() {
        adapter = new CommonAdapter<RequirementBean.DataBean.ListBean>(context, R.layout.item_common_layout, longTermList) {
            @Override
            protected void convert(ViewHolder viewHolder, RequirementBean.DataBean.ListBean item, int position) {
                ImageView imageFM = viewHolder.getView(R.id.imageFM);
                TextView tv_title = viewHolder.getView(R.id.tv_title);
                TextView tv_kind = viewHolder.getView(R.id.tv_kind);
                TextView tv_content = viewHolder.getView(R.id.tv_content);
                TextView tv_time = viewHolder.getView(R.id.tv_time);
                TextView tv_see = viewHolder.getView(R.id.tv_see);
                TextView tv_down = viewHolder.getView(R.id.tv_down);
                TextView tv_share = viewHolder.getView(R.id.tv_share);
                TextView tv_status = viewHolder.getView(R.id.tv_status);
                // The first image in the item's image array is used as the cover picture; an item
                // without images shows the placeholder.
                SummaryUtils.loadPic_10dp(context, item.getImages_array().size() > 0 ? item.getImages_array().get(0) : null, imageFM);
                tv_title.setText(item.getTitle());
                tv_kind.setText(item.getName());
                tv_content.setText(item.getContent());
                tv_time.setText("发布时间：" + item.getAdd_time());
                tv_see.setText(String.valueOf(item.getView_num()));
                tv_down.setText(String.valueOf(item.getLike_num()));
                tv_share.setText(String.valueOf(item.getShare_num()));
                tv_status.setVisibility(View.VISIBLE);
                // Only status 0 ("done") and 1 ("in progress") set the badge; for other values the
                // recycled view keeps its previous text and background.
                if (item.getStatus() == 0) {
                    tv_status.setText("已成交");
                    tv_status.setBackground(getResources().getDrawable(R.drawable.shape_status1_style));
                } else if (item.getStatus() == 1) {
                    tv_status.setText("进行中");
                    tv_status.setBackground(getResources().getDrawable(R.drawable.shape_status_style));
                }
                // Tapping a row opens RequirementsDetailsActivity with the item id under the extra
                // key "id".
                viewHolder.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(LongDemandActivity.this, RequirementsDetailsActivity.class);
                    intent.putExtra("id", item.getId());
                    startActivity(intent);
                });
            }
        };
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerList.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        // The back button is the only view registered with this listener, and it closes the
        // screen.
        if (v.getId() == R.id.fl_back) {
            finish();
        }
    }
}
