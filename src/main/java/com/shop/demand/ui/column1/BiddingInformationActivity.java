/*
 * Lists bidding entries page by page, with province and category filters. initData sets up the
 * load-more layout and the adapter, then starts three independent requests. Two of them fill the
 * name lists behind the picker dialogs, and the third loads the first page of entries.
 * getCurrentList builds its query from province_id, category_id and currentPage, and only a
 * successful page moves currentPage forward. Choosing a filter resets currentPage to 1 and
 * reloads, so the next reply replaces dataList. Each reply is checked against a snapshot of the
 * filters and page, and replies from an earlier state are dropped.
 */
package com.shop.demand.ui.column1;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.shop.demand.R;
import com.shop.demand.base.BaseActivity;
import com.shop.demand.bean.BiddingInfoBean;
import com.shop.demand.bean.CityBean;
import com.shop.demand.bean.TypeBean;
import com.shop.demand.databinding.ActivityBiddingInformationBinding;
import com.shop.demand.http.HttpUtils;
import com.shop.demand.http.ConstantValues;
import com.shop.demand.view.SlideDialog;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @Describe 投标信息
 */
public class BiddingInformationActivity extends BaseActivity implements View.OnClickListener {
    private ActivityBiddingInformationBinding binding;
    //省市列表
    private List<String> provinceNames = new ArrayList<>();
    /**
     * Province beans in server order. provinceNames holds "全国" at index 0 followed by these names,
     * so name index i maps to cityList index i - 1.
     */
    private List<CityBean.DataBean> cityList;
    private List<String> categoryNames = new ArrayList<>();
    /**
     * Category beans in server order, aligned with categoryNames shifted by one for the leading
     * "全部".
     */
    private List<TypeBean.DataBean> typeList;
    private CommonAdapter adapter;
    /**
     * Next page to request. A value of 1 means a fresh load that replaces the list, and the value
     * advances only after a page is handled successfully.
     */
    private int currentPage = 1;
    /**
     * An empty string means no province filter; it is sent as an empty query value, as is
     * category_id.
     */
    private String province_id = "";
    private String category_id = "";
    /**
     * Passed to the adapter when it is built, and afterwards only cleared and refilled in place,
     * never reassigned.
     */
    private List<BiddingInfoBean.DataBean.ListBean> dataList = new ArrayList<>();

    @Override
    protected View getContentLayout() {
        binding = ActivityBiddingInformationBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        fl_back.setOnClickListener(this);
        tv_title.setText("投招标信息");
        binding.tvOne.setOnClickListener(this);
        binding.tvTwo.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // The refresh layout is configured before the first page request, because that request's
        // callback calls finishLoadMore on it.
        smartRefreshBuild();
        initAdapter();
        getCityList();
        getCategoryList();
        getCurrentList();
    }

    private void initAdapter() {
        // Each bind picks the tag style from the category name. Two known names get their own
        // colour and background, and any other name gets the grey style; a null category name
        // throws at equals.
        adapter = new CommonAdapter<BiddingInfoBean.DataBean.ListBean>(context, R.layout.item_bidding_layout, dataList) {
            @Override
            protected void convert(ViewHolder holder, BiddingInfoBean.DataBean.ListBean item, int position) {
                TextView item_title = holder.getView(R.id.tv_des);
                TextView item_area = holder.getView(R.id.tv_area);
                TextView item_type = holder.getView(R.id.tv_type);
                TextView item_money = holder.getView(R.id.tv_money);
                TextView item_time = holder.getView(R.id.tv_time);
                if (item.getCategory_name().equals("招标公告")) {
                    item_type.setTextColor(getResources().getColor(R.color.F54C53));
                    item_type.setBackground(getResources().getDrawable(R.drawable.shape_tv5_style));
                } else if (item.getCategory_name().equals("中标公示")) {
                    item_type.setTextColor(getResources().getColor(R.color.oranges));
                    item_type.setBackground(getResources().getDrawable(R.drawable.shape_tv6_style));
                } else {
                    item_type.setTextColor(getResources().getColor(R.color.c999999));
                    item_type.setBackground(getResources().getDrawable(R.drawable.shape_tv9_style));
                }
                item_title.setText(item.getTitle());
                item_area.setText(item.getProvince_name());
                item_type.setText(item.getCategory_name());
                // The money value gets a yen prefix and a space, e.g. 1500 shows as "¥ 1500".
                item_money.setText("¥ " + item.getMoney());
                item_time.setText(item.getAdd_time());
                // The listener is set again on every bind, so a recycled row opens the item it now
                // shows and passes that item's id as the "id" extra.
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(BiddingInformationActivity.this, BiddingDetailsActivity.class);
                        intent.putExtra("id", item.getId());
                        startActivity(intent);
                    }
                });
            }
        };
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        binding.recycler.setAdapter(adapter);
    }

    private void smartRefreshBuild() {
        binding.smartRefresh.setRefreshHeader(new MaterialHeader(context));
        // Pull-to-refresh is off. Only load-more at the bottom fetches, and it requests whatever
        // page currentPage holds.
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
        // 记下本次请求的筛选和页码，换了省份或类别后旧请求的回包不再处理
        final String requestProvince = province_id, requestCategory = category_id;
        final int requestPage = currentPage;
        HttpUtils utils = new HttpUtils();
        // With no filters on page 1 the query ends province_id=&page=1&limit=10&category_id=, and
        // every page asks for 10 items.
        utils.getHttp(ConstantValues.NEW_MAIN_URL + "api/v2/bidding/getList?province_id=" + province_id + "&page=" + currentPage + "&limit=10&category_id=" + category_id, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String result) {
                // A stale reply returns before finishLoadMore, which leaves the request matching
                // the current state to end the indicator.
                if (!requestProvince.equals(province_id) || !requestCategory.equals(category_id) || requestPage != currentPage) return;
                try {
                    JSONObject object = new JSONObject(result);
                    int status = object.optInt("status");
                    if (status == 200) {
                        BiddingInfoBean bean = gson.fromJson(result, BiddingInfoBean.class);
                        List<BiddingInfoBean.DataBean.ListBean> list = bean.getData().getList();
                        // On page 1, an empty result hides the list, shows the empty view and
                        // returns before currentPage advances, so the next request asks for page 1
                        // again. A non-empty first page clears the old items first.
                        if (currentPage == 1) {
                            if (list.size() == 0) {
                                binding.smartRefresh.setVisibility(View.GONE);
                                binding.tvEmpty.setVisibility(View.VISIBLE);
                                return;
                            }
                            binding.tvEmpty.setVisibility(View.GONE);
                            binding.smartRefresh.setVisibility(View.VISIBLE);
                            dataList.clear();
                        }
                        // Later pages are appended, e.g. with 10 items shown, a full page 2 makes
                        // 20 and currentPage becomes 3. An empty later page adds nothing but still
                        // advances currentPage.
                        dataList.addAll(list);
                        adapter.notifyDataSetChanged();
                        binding.smartRefresh.finishLoadMore();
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
                // A network error only ends the indicator, and currentPage is kept so the page can
                // be requested again.
                binding.smartRefresh.finishLoadMore();
            }
        });
    }

    private void getCategoryList() {
        HttpUtils utils = new HttpUtils();
        utils.getHttp(ConstantValues.NEW_MAIN_URL + "api/v2/bidding/getCategoryList", new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    int status = object.optInt("status");
                    if (status == 200) {
                        TypeBean bean = gson.fromJson(result, TypeBean.class);
                        // Names are appended after "全部" without clearing first. Until a 200 reply
                        // arrives, categoryNames stays empty for the dialog.
                        typeList = bean.getData();
                        categoryNames.add("全部");
                        for (TypeBean.DataBean dataBean : typeList) {
                            categoryNames.add(dataBean.getName());
                        }
                    } else {
                        ToastUtils.showShort(object.optString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void getCityList() {
        HttpUtils utils = new HttpUtils();
        utils.getHttp(ConstantValues.NEW_MAIN_URL + "api/v2/bidding/getCityList", new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    int status = object.optInt("status");
                    if (status == 200) {
                        CityBean bean = gson.fromJson(result, CityBean.class);
                        // Provinces are shown by their merger name. As with categories,
                        // provinceNames stays empty until a 200 reply arrives.
                        cityList = bean.getData();
                        provinceNames.add("全国");
                        for (CityBean.DataBean dataBean : cityList) {
                            provinceNames.add(dataBean.getMerger_name());
                        }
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
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.fl_back) {
            finish();
        } else if (id == R.id.tv_one) {
            showProvinceDialog();
        } else if (id == R.id.tv_two) {
            showKindDialog();
        }
    }

    private void showKindDialog() {
        SlideDialog dialog = new SlideDialog(this, categoryNames, false, true);
        dialog.setCanceledOnTouchOutside(true);/*设置点击对话框外部结束弹窗*/
        dialog.setOnSelectClickListener(new SlideDialog.OnSelectListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onAgree(String choose) {
                // indexOf returns the first matching name, so duplicate names resolve to the
                // earlier entry. Index 0 is "全部" and clears the filter, and index i maps to
                // typeList.get(i - 1), e.g. the third entry gives typeList.get(1).
                int position = categoryNames.indexOf(choose);
                if (position == 0) {/*选择的是全部*/
                    category_id = "";
                } else {
                    category_id = String.valueOf(typeList.get(position - 1).getId());
                }
                binding.tvTwo.setText(choose);
                // Resetting to page 1 makes the next reply replace dataList. A reply still pending
                // for the old filter or page then fails the snapshot check in getCurrentList.
                currentPage = 1;
                getCurrentList();
            }
        });
        dialog.show();
    }

    private void showProvinceDialog() {
        SlideDialog dialog = new SlideDialog(this, provinceNames, false, true);
        dialog.setCanceledOnTouchOutside(true);/*设置点击对话框外部结束弹窗*/
        dialog.setOnSelectClickListener(new SlideDialog.OnSelectListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onAgree(String choose) {
                // Index 0 is "全国" and clears the province filter. Any other index i selects
                // cityList.get(i - 1).
                int position = provinceNames.indexOf(choose);
                if (position == 0) {/*选择的是全国*/
                    province_id = "";
                } else {
                    province_id = String.valueOf(cityList.get(position - 1).getId());
                }
                binding.tvOne.setText(choose);
                currentPage = 1;
                getCurrentList();
            }
        });
        dialog.show();
    }
}
