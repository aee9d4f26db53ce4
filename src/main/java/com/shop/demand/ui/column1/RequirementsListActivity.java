/*
 * Lists demands of one status in pages of ten. The tag extra chooses the title and the status
 * filter. getRecyclerList fetches page currentPage, appends its rows to requirementList and then
 * advances the page. Pull-to-refresh is off, so later pages come only from the load-more gesture,
 * which calls the same fetch. An empty first page hides the list and shows an empty view, and
 * tapping a row opens RequirementsDetailsActivity with that row's id.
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
import com.shop.demand.databinding.ActivityRequirementsListBinding;
import com.shop.demand.http.HttpUtils;
import com.shop.demand.http.ConstantValues;
import com.shop.demand.tools.SummaryUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RequirementsListActivity extends BaseActivity implements View.OnClickListener {
    private ActivityRequirementsListBinding binding;
    private CommonAdapter adapter;
    /**
     * currentPage is the next page to request. It starts at 1 and rises by one after each
     * successful load. tag is -1 when the intent lacks the extra and is sent as the status filter
     * unchanged.
     */
    private int currentPage = 1, tag; //0：已成交   1：进行中
    /**
     * The backing list is shared with the adapter. It is changed in place and the adapter is then
     * notified, so it must remain the same instance.
     */
    private List<RequirementBean.DataBean.ListBean> requirementList = new ArrayList<>();

    @Override
    protected View getContentLayout() {
        binding = ActivityRequirementsListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        fl_back.setOnClickListener(this);
        tag = getIntent().getIntExtra("tag", -1);
        // Any tag other than 0, including the -1 default, gets the in-progress title.
        if (tag == 0) {
            tv_title.setText("已成交需求");
        } else {
            tv_title.setText("进行中需求");
        }
    }

    @Override
    protected void initData() {
        // initAdapter runs before the first fetch because the response callback calls
        // adapter.notifyDataSetChanged.
        smartRefreshBuild();
        initAdapter();
        getRecyclerList();
    }

    private void smartRefreshBuild() {
        binding.smartRefresh.setRefreshHeader(new MaterialHeader(context));
        // The header is set, but only load-more is enabled.
        binding.smartRefresh.setEnableRefresh(false);
        binding.smartRefresh.setEnableLoadMore(true);
        binding.smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getRecyclerList();
            }
        });
    }

    private void initAdapter() {
        adapter = new CommonAdapter<RequirementBean.DataBean.ListBean>(context, R.layout.item_common_layout, requirementList) {
            @Override
            protected void convert(ViewHolder holder, RequirementBean.DataBean.ListBean bean, int position) {
                ImageView image=holder.getView(R.id.imageFM);
                TextView tv_title=holder.getView(R.id.tv_title);
                TextView tv_kind=holder.getView(R.id.tv_kind);
                TextView tv_content=holder.getView(R.id.tv_content);
                TextView tv_time=holder.getView(R.id.tv_time);
                TextView tv_see=holder.getView(R.id.tv_see);
                TextView tv_down=holder.getView(R.id.tv_down);
                TextView tv_share=holder.getView(R.id.tv_share);
                TextView tv_status=holder.getView(R.id.tv_status);

                // Shows the first image, or passes null when images_array is empty.
                SummaryUtils.loadPic_10dp(context,bean.getImages_array().size()>0?bean.getImages_array().get(0):null,image);
                tv_title.setText(bean.getTitle());
                tv_kind.setText(bean.getName());
                tv_content.setText(bean.getContent());
                tv_time.setText("发布时间："+bean.getAdd_time());
                tv_see.setText(String.valueOf(bean.getView_num()));
                tv_down.setText(String.valueOf(bean.getLike_num()));
                tv_share.setText(String.valueOf(bean.getShare_num()));

                // Made visible on every bind. A status other than 0 or 1 keeps whatever text and
                // background the recycled holder had last.
                tv_status.setVisibility(View.VISIBLE);
                if (bean.getStatus()==0){
                    tv_status.setText("已成交");
                    tv_status.setBackground(getResources().getDrawable(R.drawable.shape_status1_style));
                }else if (bean.getStatus()==1){
                    tv_status.setText("进行中");
                    tv_status.setBackground(getResources().getDrawable(R.drawable.shape_status_style));
                }

                // The lambda captures this row's bean, so the id always matches the bound item.
                holder.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(RequirementsListActivity.this, RequirementsDetailsActivity.class);
                    intent.putExtra("id", bean.getId());
                    startActivity(intent);
                });
            }
        };
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerList.setAdapter(adapter);
    }

    private void getRecyclerList() {
        HttpUtils httpUtils = new HttpUtils();
        // For example, tag 1 on the third load requests status=1&page=3&limit=10. from is sent
        // empty and state is fixed at 2.
        String url = ConstantValues.NEW_MAIN_URL + "api/v2/demand/index?status=" + tag + "&page=" + currentPage + "&limit=10&from=&state=2";
        httpUtils.getHttp(url, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String data) {
                try {
                    JSONObject object = new JSONObject(data);
                    if (object.optInt("status") == 200) {
                        List<RequirementBean.DataBean.ListBean> lists=gson.fromJson(data, RequirementBean.class).getData().getList();
                        // Page 1 decides between the empty view and the list. An empty first page
                        // returns early, which skips finishLoadMore and leaves currentPage at 1.
                        if (currentPage == 1) {
                            if (lists.size() == 0) {
                                binding.smartRefresh.setVisibility(View.GONE);
                                binding.tvEmpty.setVisibility(View.VISIBLE);
                                return;
                            }
                            binding.tvEmpty.setVisibility(View.GONE);
                            binding.smartRefresh.setVisibility(View.VISIBLE);
                            // Clearing first means a reload of page 1 does not duplicate rows.
                            requirementList.clear();
                        }
                        // Later pages are appended, and an empty later page still advances
                        // currentPage.
                        requirementList.addAll(lists);
                        adapter.notifyDataSetChanged();
                        binding.smartRefresh.finishLoadMore();
                        currentPage += 1;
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

            // A network failure only stops the spinner. currentPage is unchanged, so the next
            // load-more asks for the same page.
            @Override
            public void onError(String msg) {
                binding.smartRefresh.finishLoadMore();
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.fl_back) {
            finish();
        }
    }
}
