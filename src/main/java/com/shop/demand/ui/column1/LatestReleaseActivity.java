/*
 * Shows a paged list of demand entries from the server's demand index, with an optional date-range
 * filter set by the "All", "Today" and "This week" buttons or by the start and end date pickers.
 * The filter (startTime, endTime) and the next page number live in fields. Each filter change
 * resets page to 1 and calls getCurrentList, which builds the url from those fields and fetches
 * it. A successful answer fills latestList, which backs the adapter, and advances page. Load-more
 * from the refresh layout calls getCurrentList again with the current filter and page, while the
 * setUI methods only restyle the buttons and date texts.
 */
package com.shop.demand.ui.column1;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.shop.demand.R;
import com.shop.demand.base.BaseActivity;
import com.shop.demand.bean.ReleaseBean;
import com.shop.demand.databinding.ActivityLatestReleaseBinding;
import com.shop.demand.http.HttpUtils;
import com.shop.demand.http.ConstantValues;
import com.shop.demand.tools.DateTimeUtils;
import com.shop.demand.tools.SummaryUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/*
最新发布
 */
public class LatestReleaseActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Layout binding, created in getContentLayout and used by every other method of this screen.
     */
    private ActivityLatestReleaseBinding binding;
    /**
     * Holds the last relative url built by getCurrentList. A response callback compares its own
     * url against this field, so only the latest request's answer changes the list.
     */
    private String url;
    /**
     * Query-string values for the date filter. An empty startTime means no filter. Picker values
     * look like the chosen yyyy-MM-dd day plus "+00:00:00" or "+23:59:59", while Today and This
     * week take theirs from DateTimeUtils.
     */
    private String startTime, endTime;
    /**
     * Created in initAdapter over latestList and told to redraw after every successful load.
     */
    private CommonAdapter adapter;
    /**
     * Next page to request. It rises by one only after a successful non-empty-first-page answer,
     * and each filter change sets it back to 1.
     */
    private int page = 1;
    /**
     * The same list object the adapter reads, so clearing or adding here followed by
     * notifyDataSetChanged is what updates the screen.
     */
    private List<ReleaseBean.DataBean.ListBean> latestList = new ArrayList<>();

    @Override
    protected View getContentLayout() {
        binding = ActivityLatestReleaseBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        tv_title.setText("最新发布");
        fl_back.setOnClickListener(this);
        binding.tvAll.setOnClickListener(this);
        binding.tvToday.setOnClickListener(this);
        binding.tvWeek.setOnClickListener(this);
        binding.tvStart.setOnClickListener(this);
        binding.tvEnd.setOnClickListener(this);
        smartRefreshBuild();
        initAdapter();
    }

    /**
     * Pull-to-refresh is turned off and load-more is on, so scrolling to the end is the only
     * gesture that fetches another page.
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

    /**
     * Binds each ListBean to item_common_layout, showing title, category name, content, publish
     * time, view, like and share counts and a status badge.
     */
    private void initAdapter() {
        adapter = new CommonAdapter<ReleaseBean.DataBean.ListBean>(context, R.layout.item_common_layout, latestList) {
            @Override
            protected void convert(ViewHolder holder, ReleaseBean.DataBean.ListBean item, int position) {
                ImageView imageFM = holder.getView(R.id.imageFM);
                TextView tv_title = holder.getView(R.id.tv_title);
                TextView tv_kind = holder.getView(R.id.tv_kind);
                TextView tv_content = holder.getView(R.id.tv_content);
                TextView tv_time = holder.getView(R.id.tv_time);
                TextView tv_see = holder.getView(R.id.tv_see);
                TextView tv_down = holder.getView(R.id.tv_down);
                TextView tv_share = holder.getView(R.id.tv_share);
                TextView tv_status = holder.getView(R.id.tv_status);

                // The first image in the item's image array is used as the cover picture; an
                // empty array shows the placeholder.
                SummaryUtils.loadPic_10dp(context, item.getImages_array().isEmpty() ? null : item.getImages_array().get(0), imageFM);
                tv_title.setText(item.getTitle());
                tv_kind.setText(item.getName());
                tv_content.setText(item.getContent());
                tv_time.setText("发布时间：" + item.getAdd_time());
                tv_see.setText(String.valueOf(item.getView_num()));
                tv_down.setText(String.valueOf(item.getLike_num()));
                tv_share.setText(String.valueOf(item.getShare_num()));

                tv_status.setVisibility(View.VISIBLE);
                // Only status 0 ("done") and 1 ("in progress") set the badge text and background;
                // for any other value the recycled view keeps whatever it showed before.
                if (item.getStatus() == 0) {
                    tv_status.setText("已成交");
                    tv_status.setBackground(getResources().getDrawable(R.drawable.shape_status1_style));
                } else if (item.getStatus() == 1) {
                    tv_status.setText("进行中");
                    tv_status.setBackground(getResources().getDrawable(R.drawable.shape_status_style));
                }

                // Tapping a row opens RequirementsDetailsActivity and passes the item id under the
                // extra key "id".
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(LatestReleaseActivity.this, RequirementsDetailsActivity.class);
                        intent.putExtra("id", item.getId());
                        startActivity(intent);
                    }
                });
            }
        };
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerList.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        getCurrentList();
    }

    /**
     * Builds the relative url from page and the filter fields, then fetches it. For example, page
     * 2 with no filter gives
     * "api/v2/demand/index?status=&page=2&limit=10&from=&state=2&start_time=&end_time=".
     */
    private void getCurrentList() {
        // Only startTime decides the branch. When it is set, endTime is appended as it stands,
        // even if it is empty.
        if (TextUtils.isEmpty(startTime)) {
            url = "api/v2/demand/index?status=&page=" + page + "&limit=10&from=&state=2&start_time=&end_time=";
        } else {
            url = "api/v2/demand/index?status=&page=" + page + "&limit=10&from=&state=2&start_time=" + startTime + "&end_time=" + endTime;
        }
        // The relative url is joined onto the base host here. An answer to an older url (another
        // filter or page asked for since) is dropped.
        final String requestUrl = url;
        new HttpUtils().getHttp(ConstantValues.NEW_MAIN_URL + url, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String json) {
                if (!requestUrl.equals(url)) return;
                try {
                    JSONObject object = new JSONObject(json);
                    // A JSON status other than 200 shows the server's msg as a toast and leaves
                    // page unchanged, so the next load-more asks for the same page.
                    if (object.optInt("status") == 200) {
                        ReleaseBean bean = gson.fromJson(json, ReleaseBean.class);
                        List<ReleaseBean.DataBean.ListBean> releaseList = bean.getData().getList();
                        // An empty first page hides the list and shows the empty text, then
                        // returns before page++, so page stays 1.
                        if (page == 1) {
                            if (releaseList.size() == 0) {
                                binding.smartRefresh.setVisibility(View.GONE);
                                binding.tvEmpty.setVisibility(View.VISIBLE);
                                return;
                            } else {
                                binding.tvEmpty.setVisibility(View.GONE);
                                binding.smartRefresh.setVisibility(View.VISIBLE);
                                // The old rows are dropped only once a non-empty first page has
                                // arrived, so the previous filter's results stay visible while the
                                // request is in flight.
                                latestList.clear();
                            }
                        }
                        // Later pages append. An empty later page adds nothing, but page still
                        // advances.
                        latestList.addAll(releaseList);
                        adapter.notifyDataSetChanged();
                        binding.smartRefresh.finishLoadMore();
                        page++;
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
                binding.smartRefresh.finishLoadMore();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each filter button restyles the buttons, resets page to 1, sets the range and fetches.
        // The date buttons only open a picker, and the fetch happens when both ends are chosen.
        if (v.getId() == R.id.fl_back) {
            finish();
        } else if (v.getId() == R.id.tv_all) {
            setUIAll();
            page = 1;
            // Empty strings send getCurrentList down the unfiltered branch.
            startTime = "";
            endTime = "";
            getCurrentList();
        } else if (v.getId() == R.id.tv_today) {
            setUIToday();
            page = 1;
            // DateTimeUtils returns the range under the keys "start_time" and "end_time", which go
            // straight into the query string.
            Map<String, String> map = DateTimeUtils.getTodayStartEnd();
            startTime = map.get("start_time");
            endTime = map.get("end_time");
            getCurrentList();
        } else if (v.getId() == R.id.tv_week) {
            setUIWeek();
            page = 1;
            Map<String, String> map = DateTimeUtils.getThisWeekStartEnd();
            startTime = map.get("start_time");
            endTime = map.get("end_time");
            getCurrentList();
        } else if (v.getId() == R.id.tv_start) {
            showDateTimePicker(0);
        } else if (v.getId() == R.id.tv_end) {
            showDateTimePicker(1);
        }
    }

    /**
     * current 0 edits the start date and 1 edits the end date, and the picker opens on today. The
     * first pick only stores its value and field text. The second pick finds the other end set,
     * clears the button highlight and fetches page 1.
     */
    private void showDateTimePicker(int current) {
        Calendar selectedDate = Calendar.getInstance();
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                String formattedDate = dateFormat.format(date);
                if (current == 0) {
                    //开始时间
                    startTime = formattedDate + "+00:00:00";
                    // 结束时间框仍是占位文字时，endTime 是今日/本周留下的，不作为所选区间的结束时间
                    if (binding.tvEnd.getText().toString().equals("结束时间")) endTime = "";
                    binding.tvStart.setText(formattedDate);
                    if (!TextUtils.isEmpty(endTime)) {
                        setUIClear();
                        page = 1;
                        getCurrentList();
                    }
                } else {
                    //结束时间
                    endTime = formattedDate + "+23:59:59";
                    // Like the start branch, a startTime left by Today or This week is discarded
                    // while the start field still shows its placeholder, so only a picked start
                    // pairs with this end.
                    if (binding.tvStart.getText().toString().equals("开始时间")) startTime = "";
                    binding.tvEnd.setText(formattedDate);
                    if (!TextUtils.isEmpty(startTime)) {
                        setUIClear();
                        page = 1;
                        getCurrentList();
                    }
                }
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).setLabel("年", "月", "日", "",
                "", "").setDate(selectedDate).build();
        pvTime.show();
    }

    /**
     * Highlights "All" and restores the placeholder texts on the date fields. setUIToday and
     * setUIWeek do the same for "Today" and "This week".
     */
    private void setUIAll() {
        binding.tvStart.setText("开始时间");
        binding.tvEnd.setText("结束时间");
        binding.tvAll.setBackground(getResources().getDrawable(R.drawable.shape_tv1_style));
        binding.tvAll.setTextColor(getResources().getColor(R.color.white));
        binding.tvToday.setTextColor(getResources().getColor(R.color.c999999));
        binding.tvToday.setBackground(getResources().getDrawable(R.drawable.shape_tv2_style));
        binding.tvWeek.setTextColor(getResources().getColor(R.color.c999999));
        binding.tvWeek.setBackground(getResources().getDrawable(R.drawable.shape_tv2_style));
    }

    private void setUIToday() {
        binding.tvStart.setText("开始时间");
        binding.tvEnd.setText("结束时间");
        binding.tvToday.setBackground(getResources().getDrawable(R.drawable.shape_tv1_style));
        binding.tvToday.setTextColor(getResources().getColor(R.color.white));
        binding.tvAll.setTextColor(getResources().getColor(R.color.c999999));
        binding.tvAll.setBackground(getResources().getDrawable(R.drawable.shape_tv2_style));
        binding.tvWeek.setTextColor(getResources().getColor(R.color.c999999));
        binding.tvWeek.setBackground(getResources().getDrawable(R.drawable.shape_tv2_style));
    }

    private void setUIWeek() {
        binding.tvStart.setText("开始时间");
        binding.tvEnd.setText("结束时间");
        binding.tvWeek.setBackground(getResources().getDrawable(R.drawable.shape_tv1_style));
        binding.tvWeek.setTextColor(getResources().getColor(R.color.white));
        binding.tvToday.setTextColor(getResources().getColor(R.color.c999999));
        binding.tvToday.setBackground(getResources().getDrawable(R.drawable.shape_tv2_style));
        binding.tvAll.setTextColor(getResources().getColor(R.color.c999999));
        binding.tvAll.setBackground(getResources().getDrawable(R.drawable.shape_tv2_style));
    }

    /**
     * Unhighlights all three filter buttons but keeps the picked date texts, for when a custom
     * range is in use.
     */
    private void setUIClear() {
        binding.tvWeek.setBackground(getResources().getDrawable(R.drawable.shape_tv2_style));
        binding.tvWeek.setTextColor(getResources().getColor(R.color.c999999));
        binding.tvToday.setTextColor(getResources().getColor(R.color.c999999));
        binding.tvToday.setBackground(getResources().getDrawable(R.drawable.shape_tv2_style));
        binding.tvAll.setTextColor(getResources().getColor(R.color.c999999));
        binding.tvAll.setBackground(getResources().getDrawable(R.drawable.shape_tv2_style));
    }
}
