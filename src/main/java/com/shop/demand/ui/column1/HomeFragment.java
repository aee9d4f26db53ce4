/*
 * Builds the home tab of the app: six RecyclerViews, two image banners, a row of statistics
 * counters and a rotating announcement line, plus click navigation to the other screens.
 * getContentLayout inflates the view binding, and initView registers one shared click listener and
 * creates every adapter over an empty list. initData then sends five HTTP requests, and their
 * callbacks fill those same list objects and call notifyDataSetChanged, so the adapters must
 * already exist when a response is handled. The Handler and messageIndex carry the announcement
 * rotation between runs, and onDestroyView cancels whatever the Handler still has pending.
 */
package com.shop.demand.ui.column1;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.shop.demand.R;
import com.shop.demand.base.BaseFragment;
import com.shop.demand.bean.BannerBean;
import com.shop.demand.bean.HomeBean;
import com.shop.demand.bean.LatestBean;
import com.shop.demand.bean.RecommendBean;
import com.shop.demand.databinding.FragmentHomeBinding;
import com.shop.demand.http.HttpUtils;
import com.shop.demand.http.ConstantValues;
import com.shop.demand.tools.GlideImageLoader;
import com.shop.demand.tools.SummaryUtils;
import com.shop.demand.ui.MainActivity;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Every list section renders the same way: an adapter reads from a field list, and a network
 * callback refills that list and notifies the adapter. Clicks on the header views all go through
 * the single onClick below.
 */
public class HomeFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Set in getContentLayout and read by every other method, so no view may be touched before
     * inflation has run.
     */
    private FragmentHomeBinding binding;
    /**
     * Created without a Looper argument, so it posts to the looper of the thread that constructs
     * the fragment. Its only job is the announcement rotation.
     */
    private Handler handler = new Handler();
    /**
     * Position in articleList of the title to show on the next tick of the announcement runnable.
     */
    private int messageIndex = 0;
    private CommonAdapter<HomeBean.DataBean.NavListBean> navAdapter;
    private CommonAdapter<HomeBean.DataBean.RankingListBean> rankingAdapter;
    private CommonAdapter<LatestBean.DataBean.ListBean> latestAdapter;
    private CommonAdapter<RecommendBean.DataBean.ListBean> recommendAdapter;
    private CommonAdapter<HomeBean.DataBean.BiddingListBean> biddingAdapter;
    private CommonAdapter<HomeBean.DataBean.LongTermDemandListBean> longTermAdapter;
    /**
     * Stays null until getHomeData receives a non-empty article list. The rotation is started only
     * after this assignment, because the runnable reads it without a null check.
     */
    private List<HomeBean.DataBean.ArticleListBean> articleList;
    private List<HomeBean.DataBean.NavListBean> navList = new ArrayList<>();
    private List<HomeBean.DataBean.RankingListBean> rankingList = new ArrayList<>();
    private List<LatestBean.DataBean.ListBean> latestList = new ArrayList<>();
    private List<RecommendBean.DataBean.ListBean> recommendList = new ArrayList<>();
    private List<HomeBean.DataBean.BiddingListBean> biddingList = new ArrayList<>();
    private List<HomeBean.DataBean.LongTermDemandListBean> longTermList = new ArrayList<>();
    /**
     * centerList and bottomList are replaced as a whole by the ad responses for cate_id 11 and 12,
     * and are then handed straight to their banners.
     */
    private List<BannerBean.DataBean.ListBean> centerList;
    private List<BannerBean.DataBean.ListBean> bottomList;
    /**
     * Filled in initView by a cast. The fragment must therefore be hosted by MainActivity, or the
     * cast throws ClassCastException.
     */
    private MainActivity activity;

    @Override
    protected View getContentLayout(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // attachToRoot is passed through unchanged. The returned root is the view the base class
        // receives as the content layout.
        binding = FragmentHomeBinding.inflate(inflater, parent, attachToRoot);
        return binding.getRoot();
    }

    @Override
    protected void initView(View view) {
        // Stored so that the "more categories" nav cell can switch MainActivity's tab without
        // casting again on every click.
        activity = (MainActivity) getActivity();
        // Nested scrolling is switched off on all six lists, so none of them dispatches
        // nested-scroll events to a parent while it is dragged.
        binding.recyclerTop.setNestedScrollingEnabled(false);
        binding.recyclerCenter.setNestedScrollingEnabled(false);
        binding.recyclerBottom.setNestedScrollingEnabled(false);
        binding.recyclerList.setNestedScrollingEnabled(false);
        binding.recyclerGrid.setNestedScrollingEnabled(false);
        binding.recyclerTrading.setNestedScrollingEnabled(false);
        // The nine clickable header views share this fragment as their listener, and onClick tells
        // them apart by view id.
        binding.imaMsg.setOnClickListener(this);
        binding.imaDoctor.setOnClickListener(this);
        binding.relativeAnnouncement.setOnClickListener(this);
        binding.relativeOne.setOnClickListener(this);
        binding.relativeTwo.setOnClickListener(this);
        binding.etSearch.setOnClickListener(this);
        binding.moreRm.setOnClickListener(this);
        binding.linearMore.setOnClickListener(this);
        binding.moreRm1.setOnClickListener(this);

        // Runs after the listeners are set and attaches adapters that are still empty. Rows only
        // appear once the initData callbacks refill the lists.
        initAdapter();
    }

    /**
     * In each adapter, convert rebinds one row and sets a fresh click listener that captures that
     * row's item. Because of this, a recycled row view always opens the item it is currently
     * showing.
     */
    private void initAdapter() {
        // Each adapter is bound to one of the six list fields. The fields are mutated in
        // place and then notifyDataSetChanged is called, so they must never be reassigned.
        navAdapter = new CommonAdapter<HomeBean.DataBean.NavListBean>(context, R.layout.item_grid_layout, navList) {
            @Override
            protected void convert(ViewHolder holder, HomeBean.DataBean.NavListBean item, int position) {
                ImageView image = holder.getView(R.id.image);
                TextView tv_des = holder.getView(R.id.tv_des);
                // TextUtils.isEmpty is true for both null and "", and in either case the local
                // drawable is used instead of a network load.
                if (TextUtils.isEmpty(item.getImg())) {
                    image.setImageResource(R.drawable.kind);
                } else {
                    SummaryUtils.loadPic_10dp(context, item.getImg(), image);
                }
                tv_des.setText(item.getName());
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This matches the label that getHomeData appends as the last nav entry.
                        // Tapping it changes MainActivity's current tab, while every other cell
                        // opens GridDetailsActivity.
                        if (item.getName().equals("更多分类")) {
                            activity.setCurrentPage(R.id.main_tab2);
                        } else {
                            // The category name and a pos extra of 0 are the only data passed to
                            // the detail screen.
                            Intent intent = new Intent(getActivity(), GridDetailsActivity.class);
                            intent.putExtra("name", item.getName());
                            intent.putExtra("pos", 0);
                            startActivity(intent);
                        }
                    }
                });

            }
        };
        // The grid has five columns. For example, nine server categories plus the appended entry
        // make ten cells, which fill exactly two rows.
        binding.recyclerGrid.setLayoutManager(new GridLayoutManager(context, 5));
        binding.recyclerGrid.setAdapter(navAdapter);

        rankingAdapter = new CommonAdapter<HomeBean.DataBean.RankingListBean>(context, R.layout.item_rank_layout, rankingList) {
            @Override
            protected void convert(ViewHolder holder, HomeBean.DataBean.RankingListBean item, int position) {
                TextView tv_num = holder.getView(R.id.tv_num);
                TextView tv_title = holder.getView(R.id.tv_title);
                TextView tv_kind = holder.getView(R.id.tv_kind);
                // The rank label is padded with a zero up to the tenth row. Position 0 gives
                // "01.", position 8 gives "09." and position 9 gives "10.".
                if (position == 9) {
                    tv_num.setText(position + 1 + ".");
                } else {
                    tv_num.setText("0" + (position + 1) + ".");
                }
                tv_title.setText(item.getTitle());
                tv_kind.setText(item.getCategory_name());
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Ranking, latest, recommended and long-term rows all open
                        // RequirementsDetailsActivity with the item's id as the "id" extra.
                        Intent intent = new Intent(getActivity(), RequirementsDetailsActivity.class);
                        intent.putExtra("id", item.getId());
                        startActivity(intent);
                    }
                });
            }
        };
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerList.setAdapter(rankingAdapter);

        latestAdapter = new CommonAdapter<LatestBean.DataBean.ListBean>(context, R.layout.item_common_layout, latestList) {
            @Override
            protected void convert(ViewHolder holder, LatestBean.DataBean.ListBean item, int position) {
                ImageView imageFM = holder.getView(R.id.imageFM);
                TextView tv_title = holder.getView(R.id.tv_title);
                TextView tv_kind = holder.getView(R.id.tv_kind);
                TextView tv_content = holder.getView(R.id.tv_content);
                TextView tv_time = holder.getView(R.id.tv_time);
                TextView tv_see = holder.getView(R.id.tv_see);
                TextView tv_down = holder.getView(R.id.tv_down);
                TextView tv_share = holder.getView(R.id.tv_share);
                TextView tv_status = holder.getView(R.id.tv_status);

                // Only the first image is shown. An item without images shows the placeholder.
                SummaryUtils.loadPic_10dp(context, item.getImages_array().size() > 0 ? item.getImages_array().get(0) : null, imageFM);
                tv_title.setText(item.getTitle());
                tv_kind.setText(item.getName());
                tv_content.setText(item.getContent());
                tv_time.setText("发布时间：" + item.getAdd_time());
                tv_see.setText(String.valueOf(item.getView_num()));
                tv_down.setText(String.valueOf(item.getLike_num()));
                tv_share.setText(String.valueOf(item.getShare_num()));

                // The status badge is made visible on every bind. Only status 0 and status 1 set
                // its text and background.
                tv_status.setVisibility(View.VISIBLE);
                // Status 0 uses the shape_status1_style background and status 1 uses
                // shape_status_style. The latest, recommended and long-term adapters repeat this
                // same mapping.
                if (item.getStatus() == 0) {
                    tv_status.setText("已成交");
                    tv_status.setBackground(getResources().getDrawable(R.drawable.shape_status1_style));
                } else if (item.getStatus() == 1) {
                    tv_status.setText("进行中");
                    tv_status.setBackground(getResources().getDrawable(R.drawable.shape_status_style));
                }

                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), RequirementsDetailsActivity.class);
                        intent.putExtra("id", item.getId());
                        startActivity(intent);
                    }
                });
            }
        };
        binding.recyclerCenter.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerCenter.setAdapter(latestAdapter);

        recommendAdapter = new CommonAdapter<RecommendBean.DataBean.ListBean>(context, R.layout.item_common_layout, recommendList) {
            @Override
            protected void convert(ViewHolder holder, RecommendBean.DataBean.ListBean item, int position) {
                ImageView imageFM = holder.getView(R.id.imageFM);
                TextView tv_title = holder.getView(R.id.tv_title);
                TextView tv_kind = holder.getView(R.id.tv_kind);
                TextView tv_content = holder.getView(R.id.tv_content);
                TextView tv_time = holder.getView(R.id.tv_time);
                TextView tv_see = holder.getView(R.id.tv_see);
                TextView tv_down = holder.getView(R.id.tv_down);
                TextView tv_share = holder.getView(R.id.tv_share);
                TextView tv_status = holder.getView(R.id.tv_status);

                // Same rule as the latest list: the first image is the cover, or the placeholder
                // when the images array is empty.
                SummaryUtils.loadPic_10dp(context, item.getImages_array().size() > 0 ? item.getImages_array().get(0) : null, imageFM);
                tv_title.setText(item.getTitle());
                tv_kind.setText(item.getName());
                tv_content.setText(item.getContent());
                tv_time.setText("发布时间：" + item.getAdd_time());
                tv_see.setText(String.valueOf(item.getView_num()));
                tv_down.setText(String.valueOf(item.getLike_num()));
                tv_share.setText(String.valueOf(item.getShare_num()));
                tv_status.setVisibility(View.VISIBLE);
                if (item.getStatus() == 0) {
                    tv_status.setText("已成交");
                    tv_status.setBackground(getResources().getDrawable(R.drawable.shape_status1_style));
                } else if (item.getStatus() == 1) {
                    tv_status.setText("进行中");
                    tv_status.setBackground(getResources().getDrawable(R.drawable.shape_status_style));
                }

                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), RequirementsDetailsActivity.class);
                        intent.putExtra("id", item.getId());
                        startActivity(intent);
                    }
                });
            }
        };
        binding.recyclerBottom.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerBottom.setAdapter(recommendAdapter);

        biddingAdapter = new CommonAdapter<HomeBean.DataBean.BiddingListBean>(context, R.layout.item_bidding_layout, biddingList) {
            @Override
            protected void convert(ViewHolder holder, HomeBean.DataBean.BiddingListBean item, int position) {
                TextView tv_des = holder.getView(R.id.tv_des);
                TextView tv_area = holder.getView(R.id.tv_area);
                TextView tv_type = holder.getView(R.id.tv_type);
                TextView tv_money = holder.getView(R.id.tv_money);
                TextView tv_time = holder.getView(R.id.tv_time);
                View line = holder.getView(R.id.line);

                // The last bidding row drops its divider and frees its space; every other row
                // shows it again.
                if (position == biddingList.size() - 1) {
                    line.setVisibility(View.GONE);
                } else {
                    line.setVisibility(View.VISIBLE);
                }
                if (item.getCategory_name().equals("招标公告")) {
                    tv_type.setTextColor(getResources().getColor(R.color.F54C53));
                    tv_type.setBackground(getResources().getDrawable(R.drawable.shape_tv5_style));
                } else if (item.getCategory_name().equals("中标公示")) {
                    tv_type.setTextColor(getResources().getColor(R.color.oranges));
                    tv_type.setBackground(getResources().getDrawable(R.drawable.shape_tv6_style));
                }
                tv_des.setText(item.getTitle());
                tv_area.setText(item.getProvince_name());
                tv_type.setText(item.getCategory_name());
                tv_money.setText("¥ " + item.getMoney());
                // The time field is hidden on every bidding row, whatever the item holds.
                tv_time.setVisibility(View.GONE);

                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Unlike the other lists, bidding rows open BiddingDetailsActivity,
                        // passing the item id.
                        Intent intent = new Intent(getActivity(), BiddingDetailsActivity.class);
                        intent.putExtra("id", item.getId());
                        startActivity(intent);
                    }
                });
            }
        };
        binding.recyclerTrading.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerTrading.setAdapter(biddingAdapter);

        longTermAdapter = new CommonAdapter<HomeBean.DataBean.LongTermDemandListBean>(context, R.layout.item_common_layout, longTermList) {
            @Override
            protected void convert(ViewHolder holder, HomeBean.DataBean.LongTermDemandListBean item, int position) {
                ImageView imageFM = holder.getView(R.id.imageFM);
                TextView tv_title = holder.getView(R.id.tv_title);
                TextView tv_kind = holder.getView(R.id.tv_kind);
                TextView tv_content = holder.getView(R.id.tv_content);
                TextView tv_time = holder.getView(R.id.tv_time);
                TextView tv_see = holder.getView(R.id.tv_see);
                TextView tv_down = holder.getView(R.id.tv_down);
                TextView tv_share = holder.getView(R.id.tv_share);
                TextView tv_status = holder.getView(R.id.tv_status);
                View line = holder.getView(R.id.line);

                // On the last long-term row the divider is made INVISIBLE, so it keeps its space.
                // The bidding list uses GONE for the same case.
                if (position == longTermList.size() - 1) {
                    line.setVisibility(View.INVISIBLE);
                } else {
                    line.setVisibility(View.VISIBLE);
                }
                // Same rule: the first image is the cover, or the placeholder when there is none.
                SummaryUtils.loadPic_10dp(context, item.getImages_array().size() > 0 ? item.getImages_array().get(0) : null, imageFM);
                tv_title.setText(item.getTitle());
                tv_kind.setText(item.getName());
                tv_content.setText(item.getContent());
                tv_time.setText("发布时间：" + item.getAdd_time());
                tv_see.setText(String.valueOf(item.getView_num()));
                tv_down.setText(String.valueOf(item.getLike_num()));
                tv_share.setText(String.valueOf(item.getShare_num()));
                tv_status.setVisibility(View.VISIBLE);
                if (item.getStatus() == 0) {
                    tv_status.setText("已成交");
                    tv_status.setBackground(getResources().getDrawable(R.drawable.shape_status1_style));
                } else if (item.getStatus() == 1) {
                    tv_status.setText("进行中");
                    tv_status.setBackground(getResources().getDrawable(R.drawable.shape_status_style));
                }

                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), RequirementsDetailsActivity.class);
                        intent.putExtra("id", item.getId());
                        startActivity(intent);
                    }
                });
            }
        };
        binding.recyclerTop.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerTop.setAdapter(longTermAdapter);
    }

    @Override
    protected void initData() {
        // Five independent requests are sent: banner cate_id 11, banner cate_id 12, the home
        // summary, the latest list and the recommended list. Each callback writes only its own
        // list, banner or views, so the result does not depend on which response is handled first.
        getAdList(11);
        getAdList(12);
        getHomeData();
        getLatestData();
        getRecommendData();
    }

    /**
     * 获取推荐需求
     */
    private void getRecommendData() {
        // Asks for page 1 with a limit of 10. The rows are appended to recommendList without
        // clearing it first.
        new HttpUtils().getHttp(ConstantValues.NEW_MAIN_URL + "api/v2/demand/getRecommendList?page=1&limit=10", new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // Only a body whose "status" is 200 is parsed into beans. Any other status
                    // shows the body's "msg" as a short toast, and the lists are left as they
                    // were.
                    if (jsonObject.optInt("status") == 200) {
                        RecommendBean bean = gson.fromJson(json, RecommendBean.class);
                        List<RecommendBean.DataBean.ListBean> list = bean.getData().getList();
                        recommendList.addAll(list);
                        recommendAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showShort(jsonObject.optString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 获取最新数据
     */
    private void getLatestData() {
        new HttpUtils().getHttp(ConstantValues.NEW_MAIN_URL + "api/v2/demand/index?from=index&type=1&state=2", new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    if (jsonObject.optInt("status") == 200) {
                        LatestBean bean = gson.fromJson(json, LatestBean.class);
                        List<LatestBean.DataBean.ListBean> list = bean.getData().getList();
                        // The latest rows are appended to latestList in the same way. The list is
                        // not cleared first.
                        latestList.addAll(list);
                        latestAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showShort(jsonObject.optString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 获取Ad列表
     */
    private void getAdList(int cate_id) {
        // pid is fixed at 3, and only cate_id varies between the two calls made in initData.
        new HttpUtils().getHttp(ConstantValues.NEW_MAIN_URL + "api/v2/getAdList?pid=3&cate_id=" + cate_id
                , new HttpUtils.HttpCallBack() {
                    @Override
                    public void onSusscess(String json) {
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            if (jsonObject.optInt("status") == 200) {
                                BannerBean bean = gson.fromJson(json, BannerBean.class);
                                // cate_id 11 feeds the upper banner and 12 the bottom one. A
                                // response for any other id is parsed but then dropped.
                                if (cate_id == 11) {
                                    centerList = bean.getData().getList();
                                    setBannerList(binding.banner, centerList);
                                } else if (cate_id == 12) {
                                    bottomList = bean.getData().getList();
                                    setBannerList(binding.bannerBottom, bottomList);
                                }
                            } else {
                                ToastUtils.showShort(jsonObject.optString("msg"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * Configures the banner and starts it: 1 is passed as the banner style, images load through
     * GlideImageLoader, pages use the default transformer and auto-play every 3000 ms, and 6 is
     * passed as the indicator gravity. start() is called last so that all the settings above are
     * in place when the banner builds its pages.
     */
    private void setBannerList(Banner banner, List<BannerBean.DataBean.ListBean> list) {
        banner.setBannerStyle(1);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(list);
        banner.setBannerAnimation(Transformer.Default);
        banner.setDelayTime(3000);
        banner.isAutoPlay(true);
        banner.setIndicatorGravity(6).start();
    }

    private void getHomeData() {
        new HttpUtils().getHttp(ConstantValues.NEW_MAIN_URL + "api/v2/index", new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    if (jsonObject.optInt("status") == 200) {
                        HomeBean bean = gson.fromJson(json, HomeBean.class);
                        HomeBean.DataBean data = bean.getData();
                        // A non-empty article list is stored, the rotation is started and the
                        // announcement bar is shown. An empty list hides the bar and leaves
                        // articleList as it was.
                        if (data.getArticleList().size() > 0) {
                            articleList = data.getArticleList();
                            textSwitcherSet();
                            binding.relativeAnnouncement.setVisibility(View.VISIBLE);
                        } else {
                            binding.relativeAnnouncement.setVisibility(View.GONE);
                        }

                        // Five counters are shown as plain integers. The view count goes through
                        // formatViewNum, so large values are shortened.
                        HomeBean.DataBean.DataStatisticsBean dataStatistics = data.getDataStatistics();
                        binding.tvAnswer.setText(String.valueOf(dataStatistics.getCall_num()));
                        binding.tvDeal.setText(String.valueOf(dataStatistics.getDeal_num()));
                        binding.tvUp.setText(String.valueOf(dataStatistics.getLike_num()));
                        binding.tvPublish.setText(String.valueOf(dataStatistics.getPublish_num()));
                        binding.tvForward.setText(String.valueOf(dataStatistics.getShare_num()));
                        binding.tvSee.setText(formatViewNum(dataStatistics.getView_num()));

                        // The demand statistics fill two counters: the deal count and the
                        // not-yet-dealt count.
                        HomeBean.DataBean.DemandStatisticsBean demandStatistics = data.getDemandStatistics();
                        binding.tvDeals.setText(String.valueOf(demandStatistics.getDeal_num()));
                        binding.tvIn.setText(String.valueOf(demandStatistics.getNot_deal_num()));

                        List<HomeBean.DataBean.NavListBean> navs = data.getNavList();
                        navList.clear();
                        navList.addAll(navs);
                        navList.add(new HomeBean.DataBean.NavListBean("更多分类", ""));
                        navAdapter.notifyDataSetChanged();

                        List<HomeBean.DataBean.RankingListBean> rankings = data.getRankingList();
                        // The ranking list is replaced as a whole on each home response, not
                        // appended to.
                        rankingList.clear();
                        rankingList.addAll(rankings);
                        rankingAdapter.notifyDataSetChanged();

                        // An empty bidding list shows the empty-state image and leaves any rows
                        // already in biddingList untouched.
                        List<HomeBean.DataBean.BiddingListBean> biddings = data.getBiddingList();
                        if (biddings.size() == 0) {
                            binding.imaEmpty.setVisibility(View.VISIBLE);
                        } else {
                            biddingList.clear();
                            biddingList.addAll(biddings);
                            biddingAdapter.notifyDataSetChanged();
                        }

                        List<HomeBean.DataBean.LongTermDemandListBean> longTermDemands = data.getLongTermDemandList();
                        // The long-term list is always cleared and refilled, even when the
                        // response list is empty. This differs from the bidding branch above it.
                        longTermList.clear();
                        longTermList.addAll(longTermDemands);
                        longTermAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showShort(jsonObject.optString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Values below 10000, including negatives and zero, come back as plain digits. Larger values
     * are divided by 10000.0 and printed with one decimal place and a 万 suffix. For example, 9999
     * gives "9999", 12345 gives 1.2345, which prints as "1.2万", and 19999 gives 1.9999, which
     * rounds to "2.0万".
     */
    public static String formatViewNum(int num) {
        if (num < 10000) {
            return String.valueOf(num);
        } else {
            double wan = num / 10000.0;
            // String.format here uses the device's default locale, and that locale decides which
            // decimal separator appears.
            return String.format("%.1f万", wan);
        }
    }

    /**
     * Installs the factory that makes the switcher's child TextViews: 12sp, single line,
     * ellipsized at the end and coloured c333333. It then starts the rotation. Any exception
     * raised while doing this is caught and discarded.
     */
    private void textSwitcherSet() {
        try {
            // TextSwitcher calls this factory to create the two views it alternates between, so
            // each of them gets the same styling.
            binding.textSwitcher.setFactory(() -> {
                TextView textView = new TextView(getActivity());
                textView.setTextSize(12);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setSingleLine();
                textView.setTextColor(getResources().getColor(R.color.c333333));
                return textView;
            });
            startTextSwitching();
        } catch (Exception e) {
        }
    }

    private void startTextSwitching() {
        // The first run is posted with no delay. A single article is set once and never reposted.
        // With two or more articles the runnable reposts itself every 3000 ms until the view is
        // destroyed. messageIndex wraps by modulo, so three articles cycle 0, 1, 2, 0.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // With one article, its title is set once and the runnable is not posted again, so
                // the Handler has nothing left pending.
                if (articleList.size() == 1) {
                    binding.textSwitcher.setText(articleList.get(messageIndex).getTitle());
                } else {
                    // The title at the current index is shown first, and only then is the index
                    // advanced. As a result, the first tick shows articleList.get(0).
                    binding.textSwitcher.setText(articleList.get(messageIndex).getTitle());
                    messageIndex = (messageIndex + 1) % articleList.size();
                    // Post a delayed message to update the text again after a certain interval
                    handler.postDelayed(this, 3000); // Update text every 3 seconds
                }
            }
        }, 0); // Start immediately
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null removes every pending runnable and message on this Handler. This stops the
        // self-reposting announcement runnable before the binding's views are torn down. Without
        // this call, it would keep writing to a TextSwitcher whose view is already destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onClick(View v) {
        // Ids such as et_search, more_rm and more_rm1 are the layout ids behind binding.etSearch,
        // binding.moreRm and binding.moreRm1. View binding turns each snake_case id into a
        // camelCase field name.
        int id = v.getId();
        if (id == R.id.imaMsg) {
            SummaryUtils.startActivity(getActivity(), IntroductionMsgActivity.class);
        } else if (id == R.id.imaDoctor) {
            SummaryUtils.startActivity(getActivity(), DoctoralGroupActivity.class);
        } else if (id == R.id.relativeAnnouncement) {
            SummaryUtils.startActivity(getActivity(), AnnounceListActivity.class);
        } else if (id == R.id.relativeOne) {
            // relativeOne and relativeTwo open the same RequirementsListActivity and differ only
            // in the "tag" extra, 0 or 1.
            Intent intent = new Intent(getActivity(), RequirementsListActivity.class);
            intent.putExtra("tag", 0);
            startActivity(intent);
        } else if (id == R.id.relativeTwo) {
            Intent intent = new Intent(getActivity(), RequirementsListActivity.class);
            intent.putExtra("tag", 1);
            startActivity(intent);
        } else if (id == R.id.et_search) {
            SummaryUtils.startActivity(getActivity(), SearchPageActivity.class);
        } else if (id == R.id.more_rm) {
            // more_rm opens the full latest-release list, linearMore opens the bidding information
            // list, and more_rm1 opens the long-term demand list. Each of these three matches a
            // section shown on this page.
            SummaryUtils.startActivity(getActivity(), LatestReleaseActivity.class);
        } else if (id == R.id.linearMore) {
            SummaryUtils.startActivity(getActivity(), BiddingInformationActivity.class);
        } else if (id == R.id.more_rm1) {
            SummaryUtils.startActivity(getActivity(), LongDemandActivity.class);
        }
    }
}
