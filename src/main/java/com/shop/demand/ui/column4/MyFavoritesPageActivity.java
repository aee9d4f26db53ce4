/*
 * Shows the user's saved items as a paged list, fetched ten at a time from the collection
 * endpoint. initData sets up the load-more control, builds the adapter over collectList, then
 * requests page one. Each load-more gesture calls getRecyclerList again with the shared
 * currentPage counter. Successful pages are appended to collectList, which the adapter reads
 * directly. Tapping a row opens the detail screen with that item's id, and the back frame closes
 * the activity.
 */
package com.shop.demand.ui.column4;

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
import com.shop.demand.bean.CollectBean;
import com.shop.demand.databinding.ActivityMyFavoritesBinding;
import com.shop.demand.http.HttpUtils;
import com.shop.demand.http.ConstantValues;
import com.shop.demand.tools.SummaryUtils;
import com.shop.demand.ui.column1.RequirementsDetailsActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 我的收藏页面
 */
public class MyFavoritesPageActivity extends BaseActivity implements View.OnClickListener {
    private ActivityMyFavoritesBinding binding;
    /**
     * Next page to request. It starts at 1 and advances only after a page has been appended, so a
     * failed request is retried with the same number.
     */
    private int currentPage=1;
    /**
     * Shared by reference with the adapter and changed in place, never reassigned; a new list
     * object would leave the adapter showing the old rows.
     */
    private List<CollectBean.DataBean.ListBean> collectList=new ArrayList<>();
    private CommonAdapter adapter;

    @Override
    protected View getContentLayout() {
        binding=ActivityMyFavoritesBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        fl_back.setOnClickListener(this);
        tv_title.setText("我的收藏");

    }

    @Override
    protected void initData() {
        // The adapter must exist before the first response arrives, because the success path calls
        // notifyDataSetChanged on it.
        smartRefreshBuild();
        initAdapter();
        getRecyclerList();
    }

    /**
     * 初始化刷新组件
     */
    private void smartRefreshBuild(){
        binding.smartRefresh.setRefreshHeader(new MaterialHeader(context));
        // Pull-to-refresh is off, so the currentPage==1 branch in getRecyclerList runs only for
        // the first load.
        binding.smartRefresh.setEnableRefresh(false);
        binding.smartRefresh.setEnableLoadMore(true);
        binding.smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                getRecyclerList();
            }
        });
    }

    /**
     * 适配器
     */
    private void initAdapter(){
        adapter=new CommonAdapter<CollectBean.DataBean.ListBean>(context,R.layout.item_common_layout,collectList){
            @Override
            protected void convert(ViewHolder holder, CollectBean.DataBean.ListBean bean, int position) {
                ImageView image=holder.getView(R.id.imageFM);
                TextView title=holder.getView(R.id.tv_title);
                TextView kind=holder.getView(R.id.tv_kind);
                TextView content=holder.getView(R.id.tv_content);
                TextView time=holder.getView(R.id.tv_time);
                TextView see=holder.getView(R.id.tv_see);
                TextView down=holder.getView(R.id.tv_down);
                TextView share=holder.getView(R.id.tv_share);
                TextView status=holder.getView(R.id.tv_status);
                // Reads the first entry of the image list; an empty list shows the placeholder.
                SummaryUtils.loadPic_10dp(context, bean.getImages_array().size() > 0 ? bean.getImages_array().get(0) : null, image);
                title.setText(bean.getTitle());
                kind.setText(bean.getName());
                content.setText(bean.getContent());
                time.setText("发布时间："+bean.getAdd_time());
                see.setText(String.valueOf(bean.getView_num()));
                down.setText(String.valueOf(bean.getLike_num()));
                share.setText(String.valueOf(bean.getShare_num()));

                // Turned visible for statuses 0 and 1 and hidden for any other, because rows are
                // recycled.
                status.setVisibility(View.VISIBLE);
                if (bean.getStatus()==0) {
                    status.setText("已成交");
                    status.setBackground(getResources().getDrawable(R.drawable.shape_status1_style));
                }else if (bean.getStatus()==1) {
                    status.setText("进行中");
                    status.setBackground(getResources().getDrawable(R.drawable.shape_status_style));
                }else {
                    status.setVisibility(View.GONE);
                }

                // The listener captures this row's bean, so it is set again on every bind to keep
                // recycled rows opening the right item.
                holder.itemView.setOnClickListener(v -> {
                    Intent intent=new Intent(MyFavoritesPageActivity.this, RequirementsDetailsActivity.class);
                    intent.putExtra("id",bean.getId());
                    startActivity(intent);
                });
            }

        };
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerList.setAdapter(adapter);
    }

    /**
     * 获取收藏列表
     */
    private void getRecyclerList(){
        // Requests page currentPage with ten items per page; for example, after two successful
        // loads the URL carries page=3.
        new HttpUtils().getHttp(ConstantValues.NEW_MAIN_URL + "api/v2/collection/getList?page="+currentPage+"&limit=10", new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String results) {
                try {
                    JSONObject object=new JSONObject(results);
                    int status=object.optInt("status");
                    // Only status 200 is read as data. Any other status toasts the server's msg
                    // and leaves both the list and currentPage unchanged.
                    if(status==200){
                        CollectBean data=gson.fromJson(results,CollectBean.class);
                        List<CollectBean.DataBean.ListBean> list=data.getData().getList();
                        if (currentPage==1) {
                            // An empty first page swaps the list for the empty-state text and
                            // returns before finishLoadMore and the page increment, so currentPage
                            // stays 1.
                            if (list.size()==0) {
                                binding.smartRefresh.setVisibility(View.GONE);
                                binding.tvEmpty.setVisibility(View.VISIBLE);
                                return;
                            }
                            binding.tvEmpty.setVisibility(View.GONE);
                            binding.smartRefresh.setVisibility(View.VISIBLE);
                            // Clearing before appending keeps page one from duplicating rows
                            // already held.
                            collectList.clear();
                        }
                        collectList.addAll(list);
                        adapter.notifyDataSetChanged();
                        binding.smartRefresh.finishLoadMore();
                        // This also advances when a later page comes back empty; for example, an
                        // empty page 3 moves currentPage to 4.
                        currentPage++;
                    }else {
                        binding.smartRefresh.finishLoadMore();
                        ToastUtils.showShort(object.optString("msg"));
                    }
                }catch (Exception e) {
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
        int id=v.getId();
        if (id==R.id.fl_back) {
            finish();
        }
    }
}
