/*
 * Shows a two-pane category browser: a vertical list of categories fetched from the server on the
 * left, a three-column grid of the selected category's children on the right, and a banner of that
 * category's images. initView builds both adapters over the shared leftList and rightList, and
 * initData starts the request. The response handler calls both adapters, so they must exist before
 * it runs. A successful response fills leftList and preselects index 0. A left tap moves
 * currentLeftPosition, refills rightList and restarts the banner, and a right tap opens the detail
 * screen for that child.
 */
package com.shop.demand.ui.column2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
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
import com.shop.demand.bean.KindBean;
import com.shop.demand.databinding.FragmentTypeBinding;
import com.shop.demand.http.HttpUtils;
import com.shop.demand.http.ConstantValues;
import com.shop.demand.tools.GlideImageLoader;
import com.shop.demand.tools.SummaryUtils;
import com.shop.demand.ui.column1.GridDetailsActivity;
import com.shop.demand.view.GridSpacingItemDecoration;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class TypeFragment extends BaseFragment {

    /**
     * Index into leftList of the highlighted left row; starts at 0 to match the first category
     * loaded by getData.
     */
    private int currentLeftPosition = 0;
    private FragmentTypeBinding binding;
    private CommonAdapter leftAdapter;
    private CommonAdapter rightAdapter;
    /**
     * leftList and rightList are the backing lists handed to the adapters, so they are mutated in place
     * with clear/addAll and never reassigned.
     */
    private List<KindBean.DataBean.ListBean> leftList = new ArrayList<>();
    private List<KindBean.DataBean.ListBean.ChildrenBean> rightList = new ArrayList<>();

    @Override
    protected View getContentLayout(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        binding = FragmentTypeBinding.inflate(inflater, container, attachToRoot);
        return binding.getRoot();
    }

    @Override
    protected void initView(View v) {
        initLeftList();
        initRightList();
    }

    /**
     * Each bind compares its row position with currentLeftPosition, so highlighting follows that
     * field alone and no per-row state is kept.
     */
    private void initLeftList() {
        leftAdapter = new CommonAdapter<KindBean.DataBean.ListBean>(getContext(), R.layout.item_type_left, leftList) {
            @Override
            protected void convert(ViewHolder holder, KindBean.DataBean.ListBean bean, int position) {
                TextView tvName = holder.getView(R.id.tv_name);
                tvName.setText(bean.getName());
                boolean currentLeft = currentLeftPosition == position;
                // The selected row gets a white background and bold blue text. Every other row
                // gets a light grey background with normal dark text.
                holder.itemView.setBackgroundColor(currentLeft ? Color.WHITE : Color.parseColor("#F7F7F7"));
                holder.setTextColor(R.id.tv_name, currentLeft ? Color.parseColor("#282FEB") : Color.parseColor("#333333"));
                tvName.setTypeface(null, currentLeft ? Typeface.BOLD : Typeface.NORMAL);
                holder.itemView.setOnClickListener(v -> {
                    // The position captured at bind time is used, which holds only while leftList
                    // keeps the order it was bound with.
                    currentLeftPosition = position;
                    // Rebinds every left row so the previously selected row loses its highlight as
                    // well as the new one gaining it.
                    notifyDataSetChanged();
                    currentLeftId = bean.getId();
                    rightList.clear();
                    // Hidden first so an empty state left over from the previous category does not
                    // persist when the new one has children.
                    binding.noneIma.setVisibility(View.GONE);
                    try {
                        // list holds the same categories in the same order that getData copied
                        // into leftList, so the row index picks the matching category. A null
                        // children list makes addAll throw, which shows the empty-state image.
                        rightList.addAll(list.get(currentLeftPosition).getChildren());
                    } catch (Exception e) {
                        binding.noneIma.setVisibility(View.VISIBLE);
                    }
                    rightAdapter.notifyDataSetChanged();

                    // The banner is reconfigured and restarted on every selection so it shows only
                    // the tapped category's images.
                    setBannerList(binding.banner, list.get(currentLeftPosition).getImages());
                });
            }
        };
        binding.rvLeft.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvLeft.setAdapter(leftAdapter);
    }

    private void initRightList() {
        rightAdapter = new CommonAdapter<KindBean.DataBean.ListBean.ChildrenBean>(getContext(), R.layout.item_type_right, rightList) {
            @Override
            protected void convert(ViewHolder holder, KindBean.DataBean.ListBean.ChildrenBean bean, int position) {
                ImageView icon = holder.getView(R.id.image_icon);
                TextView name = holder.getView(R.id.tv_name);
                name.setText(bean.getName());
                SummaryUtils.loadPic_10dp(context, bean.getImg(), icon);
                // The detail screen receives the child's name and the left index under "pos", not
                // an id.
                holder.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(getActivity(), GridDetailsActivity.class);
                    intent.putExtra("name", bean.getName());
                    intent.putExtra("pos", currentLeftPosition);
                    startActivity(intent);
                });
            }
        };
        // Three columns, matching the span count given to the spacing decoration below.
        binding.rvRight.setLayoutManager(new GridLayoutManager(context, 3));
        // With 0 dp the spacing is 0 px at any density.
        int spacingInPixels = dpToPx(context, 0);
        binding.rvRight.addItemDecoration(new GridSpacingItemDecoration(3, spacingInPixels, true));
        binding.rvRight.setAdapter(rightAdapter);
    }
    /**
     * Converts dp to pixels by scaling with the screen density and rounding, e.g. 8 dp at density
     * 2.75 gives 22 px.
     */
    public static int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return Math.round(dp * density);
    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData() {
        new HttpUtils().getHttp(ConstantValues.NEW_MAIN_URL + "api/v2/demand/getCategoryList", new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // The status is read from a plain JSONObject before the Gson parse, so a
                    // non-200 reply is never mapped to KindBean.
                    int status = jsonObject.optInt("status");
                    if (status == 200) {
                        KindBean bean = gson.fromJson(json, KindBean.class);
                        list = bean.getData().getList();
                        // leftList is appended to, not replaced, so each successful call adds its
                        // categories after any already shown.
                        leftList.addAll(list);
                        leftAdapter.notifyDataSetChanged();
                        // Preselects the first category to match currentLeftPosition 0. As on a
                        // left-row tap, a null children list shows the empty-state image; an empty
                        // list throws at the banner below and the catch only logs it.
                        try {
                            rightList.addAll(list.get(0).getChildren());
                        } catch (Exception e) {
                            binding.noneIma.setVisibility(View.VISIBLE);
                        }
                        rightAdapter.notifyDataSetChanged();
                        setBannerList(binding.banner, list.get(0).getImages());
                    } else {
                        // The server's msg text is shown as the only feedback for a non-200
                        // status.
                        ToastUtils.showShort(jsonObject.optString("msg"));
                    }
                } catch (Exception e) {
                    // Malformed JSON and a missing data object land here and are only logged,
                    // leaving both lists as they were.
                    e.printStackTrace();
                }
            }
        });
    }

    // Banner广告
    private void setBannerList(Banner banner, List<String> images) {
        // Each call sets every banner option again before start, so repeated calls do not depend
        // on earlier settings.
        banner.setBannerStyle(1);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(images);
        banner.setBannerAnimation(Transformer.Default);
        // Pages auto-advance every 3000 ms.
        banner.setDelayTime(3000);
        banner.isAutoPlay(true);
        banner.setIndicatorGravity(6);
        banner.start();
    }

    private List<String> bannerList;
    /**
     * Set only from a successful response. Left rows exist only after that, so the tap handler
     * always finds it non-null.
     */
    private List<KindBean.DataBean.ListBean> list;
    private int currentLeftId;
}
