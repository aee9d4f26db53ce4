/*
 * Builds the account tab: a header that switches between a login prompt and the signed-in user's
 * details, a four-column grid of entries fetched from the server, a bottom banner, and rows that
 * open other screens. Login state is read from the SettingPreferences flag at every decision
 * point. onResume redraws the header from that flag and, when signed in, refreshes the user data
 * over HTTP, which can also clear the flag if the server rejects the session. The settings screen
 * is opened through an activity-result launcher, so a logout there redraws the header at once.
 * Grid taps open a confirm dialog that may launch another installed app by explicit component.
 */
package com.shop.demand.ui.column4;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.shop.demand.R;
import com.shop.demand.base.BaseFragment;
import com.shop.demand.bean.BannerBean;
import com.shop.demand.bean.PlateBean;
import com.shop.demand.bean.UserBean;
import com.shop.demand.databinding.FragmentMeBinding;
import com.shop.demand.http.HttpUtils;
import com.shop.demand.http.ConstantValues;
import com.shop.demand.tools.GlideImageLoader;
import com.shop.demand.tools.SettingPreferences;
import com.shop.demand.tools.SummaryUtils;
import com.shop.demand.ui.LoginActivity;
import com.shop.demand.view.GridSpacingItemDecoration;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Serves as the click listener for every header view and row registered in initView; onClick tells
 * them apart by view id.
 */
public class MeFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Null until getContentLayout runs; every other method reaches its views through this binding.
     */
    private FragmentMeBinding binding;
    /**
     * Backs plateAdapter. Items are appended when the ecosystem request succeeds, and the list is never
     * cleared, so calling getEcologicalPlate again would show duplicates.
     */
    private List<PlateBean.DataBean> plateList = new ArrayList<>();
    private CommonAdapter plateAdapter;
    private List<BannerBean.DataBean.ListBean> bannerList;
    /**
     * Assigned in registerSettingLauncher and used only by the settings click, so it must be
     * registered before that click can happen.
     */
    private ActivityResultLauncher<Intent> settingLauncher;

    @Override
    protected View getContentLayout(LayoutInflater inflater,
                                    ViewGroup container, boolean attachToRoot) {
        binding = FragmentMeBinding.inflate(inflater, container, attachToRoot);
        return binding.getRoot();
    }

    @Override
    protected void initView(View view) {
        // Registration comes first because AndroidX rejects registerForActivityResult once the
        // fragment has reached the started state; the launcher itself is only used later, from
        // onClick.
        registerSettingLauncher();
        // Each of these views shares this fragment as its listener, so a view added here also
        // needs a matching id branch in onClick.
        binding.tvLogin.setOnClickListener(this);
        binding.imaHead.setOnClickListener(this);
        binding.imaSet.setOnClickListener(this);
        binding.relativeGradle.setOnClickListener(this);
        binding.relativeCollect.setOnClickListener(this);
        binding.relativeSuggest.setOnClickListener(this);
        binding.relativeAbout.setOnClickListener(this);
        binding.relativeCall.setOnClickListener(this);
        binding.linearUnder.setOnClickListener(this);
        binding.linearRight.setOnClickListener(this);
        binding.linearSuccess.setOnClickListener(this);
        binding.linearError.setOnClickListener(this);
        binding.relativeAudit.setOnClickListener(this);
    }

    /**
     * Handles the settings result. Only a RESULT_OK reply whose logout extra is true redraws the
     * header. A cancelled result, a missing intent or logout false leave the header as it is.
     * showLoginState then reads the stored flag and draws the logged-out header if the flag is
     * false.
     */
    private void registerSettingLauncher() {
        settingLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            boolean isLogout = data.getBooleanExtra("logout", false);
                            if (isLogout) {
                                showLoginState();
                            }
                        }
                    }
                }
        );
    }

    @Override
    protected void initData() {
        // The adapter must exist before the callback in getEcologicalPlate calls
        // notifyDataSetChanged on it, so initAdapter runs first. The banner request uses category
        // 13.
        initAdapter();
        getEcologicalPlate();
        getBottomBanner(13);
    }

    //获取banner列表
    private void getBottomBanner(int cateId) {
        // Requests the ad list with pid=3 and the given category; with cateId 13 the query ends in
        // cate_id=13. Only status 200 fills the banner. Any other status shows the server's msg as
        // a toast, and a parse failure is only logged, so the banner is left unset.
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.getHttp(ConstantValues.NEW_MAIN_URL + "api/v2/getAdList?pid=3&cate_id=" + cateId, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String result) {
                try {
                    // Status and msg are read from the raw JSON before the full Gson parse, so an
                    // error reply whose data does not fit BannerBean still reaches the toast
                    // branch.
                    JSONObject jsonObject = new JSONObject(result);
                    int status = jsonObject.optInt("status");
                    if (status == 200) {
                        BannerBean bannerBean = gson.fromJson(result, BannerBean.class);
                        // bannerList is kept in a field, but this method only uses it to feed the
                        // banner.
                        bannerList = bannerBean.getData().getList();
                        setBannerList(binding.banner, bannerList);
                    } else {
                        ToastUtils.showShort(jsonObject.optString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //设置打底轮播
    private void setBannerList(Banner banner, List<BannerBean.DataBean.ListBean> list) {
        //设置banner样式
        banner.setBannerStyle(1);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置banner数据
        banner.setImages(list);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置轮播间隔时间
        banner.setDelayTime(3 * 1000);
        //设置是否为自动轮播
        banner.isAutoPlay(true);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6).start();
    }

    //适配生态专区列表
    private void initAdapter() {
        // Binds each PlateBean.DataBean to item_plate_layout, image first and then name. The whole
        // item view gets a click listener that opens the confirm dialog for that item. The adapter
        // is built over plateList, so new items appear when they are appended to that list and
        // notifyDataSetChanged is called.
        plateAdapter = new CommonAdapter<PlateBean.DataBean>(context, R.layout.item_plate_layout, plateList) {
            @Override
            protected void convert(ViewHolder holder, PlateBean.DataBean item, int position) {
                ImageView itemImage = holder.getView(R.id.itemIma);
                TextView textView = holder.getView(R.id.itemText);
                //加载图片
                SummaryUtils.loadPic_noCenter(context, item.getImg(), itemImage);
                textView.setText(item.getName());
                //对相应条目添加点击事件
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showJumpDialog(item);
                    }
                });
            }
        };
        // The decoration is given the same column count as the layout, so its spacing lines up
        // with the four columns. The gap is 12 dp converted to pixels.
        binding.recyclerPlate.setLayoutManager(new GridLayoutManager(context, 4));
        int spacingInPixels = dpToPx(context, 12);
        binding.recyclerPlate.addItemDecoration(new GridSpacingItemDecoration(4, spacingInPixels, true));
        binding.recyclerPlate.setAdapter(plateAdapter);
    }

    /**
     * Multiplies dp by the screen density and rounds to the nearest integer. For example, 12 dp at
     * density 2.75 gives 33.0 and returns 33, and at density 1.5 it returns 18.
     */
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    //是否跳转窗口
    private void showJumpDialog(PlateBean.DataBean dataBean) {
        // A new cancellable dialog is built for each tap. Nothing keeps a reference to it after
        // show, and both buttons dismiss it.
        final Dialog dialog = new Dialog(context);
        // 设置 Dialog 窗口特性，必须在 setContentView() 之前调用
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_me_jump);
        // 设置 Dialog 可取消
        dialog.setCancelable(true);

        // getWindow can return null, which is why styling and sizing are each guarded.
        Window window = dialog.getWindow();
        if (window != null) {
            // 设置 Dialog 的背景
            window.setBackgroundDrawableResource(R.drawable.dialog_background);
        }

        // 设置 Dialog 的宽度和高度
        int width = WindowManager.LayoutParams.WRAP_CONTENT;  // 设置宽度为内容自适应
        int height = WindowManager.LayoutParams.WRAP_CONTENT; // 设置高度为内容自适应
        if (window != null) {
            window.setLayout(width, height);
        }
        // 获取 Dialog 内部的列控件
        AppCompatButton btnCancel = dialog.findViewById(R.id.btn_cancel);
        AppCompatButton btnConfirm = dialog.findViewById(R.id.btn_confirm);
        TextView tvMessage = dialog.findViewById(R.id.tv_dialog_message);
        // The prompt shows the item name, and the confirm handler matches that same name with
        // equals. Any name that is not one of the four strings checked falls through to a plain
        // dismiss.
        tvMessage.setText("您确认要跳转到" + dataBean.getName() + "吗");

        btnCancel.setOnClickListener(v -> dialog.dismiss());
        btnConfirm.setOnClickListener(v -> {
            // Three of the names launch another app's splash activity by explicit package and
            // class. When jumpToOtherApp returns false, a toast asks the user to install the app.
            // One name shows that toast without attempting a launch.
            if (dataBean.getName().equals("成果库")) {
                boolean launched = jumpToOtherApp(getActivity(), "com.shop.share", "com.shop.share.ui.SplashGifActivity");
                if (!launched) {
                    ToastUtils.showShort("请先确保您已安装移动端应用");
                }
            } else if (dataBean.getName().equals("共享ppt")) {
                boolean launched = jumpToOtherApp(getActivity(), "com.shop.ppt", "com.shop.ppt.ui.SplashGifActivity");
                if (!launched) {
                    ToastUtils.showShort("请先确保您已安装移动端应用");
                }
            } else if (dataBean.getName().equals("转化果")) {
                ToastUtils.showShort("请先确保您已安装移动端应用");
            } else if (dataBean.getName().equals("能源商城")) {
                boolean launched = jumpToOtherApp(getActivity(), "com.shop.nengyuanshangcheng", "com.shop.nengyuanshangcheng.ui.SplashGifActivity");
                if (!launched) {
                    ToastUtils.showShort("请先确保您已安装移动端应用");
                }
            }
            // Runs after whichever branch was taken, including an unmatched name, so confirm
            // closes the dialog.
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Asks the WeChat SDK to open the release build of the mini program identified by userName. If
     * sendReq returns false, meaning the request could not be sent, a failure toast is shown. A
     * true result only means the request was handed over.
     */
    public void jumpToWeChatMiniProgram(Context context, String userName) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, "WX_APP_ID_PLACEHOLDER");

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;

        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;

        if (!api.sendReq(req)) {
            Toast.makeText(context, "跳转微信小程序失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Starts a specific activity in another app by package and class name rather than by an
     * action, so it works only when that exact activity exists. FLAG_ACTIVITY_NEW_TASK lets it
     * start outside this app's task. The method returns true once startActivity returns and false
     * only for ActivityNotFoundException, which the dialog turns into an install hint. Other
     * exceptions are not caught here.
     */
    public boolean jumpToOtherApp(Context context, String packageName, String activityName) {
        try {
            Intent intent = new Intent();
            ComponentName componentName = new ComponentName(packageName, activityName);
            intent.setComponent(componentName);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    //生态专区
    private void getEcologicalPlate() {
        // The ecosystem entries come from ad list 7. On status 200 the data array is appended to
        // plateList and the grid is redrawn. Other statuses show msg as a toast, and parse errors
        // are logged with the grid left unchanged.
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.getHttp(ConstantValues.NEW_MAIN_URL + "api/v2/getAdList/7", new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int status = jsonObject.optInt("status");
                    if (status == 200) {
                        PlateBean plateBean = gson.fromJson(result, PlateBean.class);
                        List<PlateBean.DataBean> list = plateBean.getData();
                        plateList.addAll(list);
                        plateAdapter.notifyDataSetChanged();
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
     * Reads the stored login flag. onClick uses it to send signed-out users to LoginActivity
     * instead of a screen that needs an account.
     */
    public boolean isJumpLogin() {
        return SettingPreferences.getInstance().getIsLoginValue();
    }

    /**
     * Runs on every resume, for example after LoginActivity finishes, so the header reflects login
     * changes made elsewhere. The header is first drawn from the flag, then filled by getUserInfo,
     * which can itself switch it back to logged out.
     */
    @Override
    public void onResume() {
        super.onResume();
        //按登录状态刷新界面
        showLoginState();
        if (SettingPreferences.getInstance().getIsLoginValue()) {
            getUserInfo();
        }
    }

    /**
     * Toggles header views from the stored flag only. The signed-in branch shows the name, phone,
     * settings and points views but does not fill them. Their text, the avatar, the badges and the
     * admin entry are all set by getUserInfo.
     */
    private void showLoginState() {
        if (SettingPreferences.getInstance().getIsLoginValue()) {
            binding.tvLogin.setEnabled(false);
            binding.tvLogin.setVisibility(View.GONE);
            binding.textName.setVisibility(View.VISIBLE);
            binding.textPhone.setVisibility(View.VISIBLE);
            binding.imaSet.setVisibility(View.VISIBLE);
            binding.tvNum.setVisibility(View.VISIBLE);
        } else {
            // The logged-out state also hides the three publication badges and the admin review
            // entry. Otherwise what the previous user saw would stay visible.
            binding.imaHead.setImageResource(R.drawable.head);
            binding.textName.setVisibility(View.GONE);
            binding.textPhone.setVisibility(View.GONE);
            binding.imaSet.setVisibility(View.GONE);
            binding.tvLogin.setEnabled(true);
            binding.tvLogin.setText("请点击登录");
            binding.tvLogin.setVisibility(View.VISIBLE);
            binding.tvNum.setVisibility(View.GONE);
            binding.tvOne.setVisibility(View.GONE);
            binding.tvTwo.setVisibility(View.GONE);
            binding.tvThree.setVisibility(View.GONE);
            binding.line.setVisibility(View.GONE);
            binding.relativeAudit.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches the signed-in user's profile. On status 200 it saves the avatar (only when
     * non-empty), uid, nickname and is_auth (under the key auth) to SettingPreferences, then fills
     * the header. The phone number is shown only in the form returned by
     * SummaryUtils.maskPhoneNumber.
     */
    private void getUserInfo() {
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.getHttp(ConstantValues.NEW_MAIN_URL + "api/v2/userInfo", new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int status = jsonObject.optInt("status");
                    if (status == 200) {
                        UserBean userBean = gson.fromJson(result, UserBean.class);
                        String headImg = userBean.getData().getAvatar_url();
                        String nickname = userBean.getData().getNickname();
                        // An empty avatar URL does not overwrite the stored head, but loadHead
                        // below still receives it.
                        if (!TextUtils.isEmpty(headImg)) {
                            SettingPreferences.getInstance().setHead(headImg);
                        }
                        SettingPreferences.getInstance().setIDValue(String.valueOf(userBean.getData().getUid()));
                        SettingPreferences.getInstance().setNickName(nickname);
                        SettingPreferences.getInstance().setIntValue("auth", userBean.getData().getIs_auth());
                        SummaryUtils.loadHead(context, headImg, binding.imaHead);
                        binding.textName.setText(nickname);
                        binding.textPhone.setText("手机号：" + SummaryUtils.maskPhoneNumber(userBean.getData().getPhone()));
                        binding.tvNum.setText(String.valueOf(userBean.getData().getIntegral()));
                        // Only an is_admin value of 1 shows the review entry and its divider. Any
                        // other value hides both, so a change in role takes effect on the next
                        // resume.
                        if (userBean.getData().getIs_admin() == 1) {
                            binding.line.setVisibility(View.VISIBLE);
                            binding.relativeAudit.setVisibility(View.VISIBLE);
                        } else {
                            binding.line.setVisibility(View.GONE);
                            binding.relativeAudit.setVisibility(View.GONE);
                        }
                        // Each of the three counts drives one badge: zero hides it, and any other
                        // value shows the number. For example, not_verify_count 0, verify_count 5
                        // and fail_count 2 hide tvOne and show 5 on tvTwo and 2 on tvThree.
                        UserBean.DataBean.StatisticsBean statistics = userBean.getData().getStatistics();
                        if (statistics.getNot_verify_count() == 0) {
                            binding.tvOne.setVisibility(View.GONE);
                        } else {
                            binding.tvOne.setText(String.valueOf(statistics.getNot_verify_count()));
                            binding.tvOne.setVisibility(View.VISIBLE);
                        }
                        if (statistics.getVerify_count() == 0) {
                            binding.tvTwo.setVisibility(View.GONE);
                        } else {
                            binding.tvTwo.setText(String.valueOf(statistics.getVerify_count()));
                            binding.tvTwo.setVisibility(View.VISIBLE);
                        }
                        if (statistics.getFail_count() == 0) {
                            binding.tvThree.setVisibility(View.GONE);
                        } else {
                            binding.tvThree.setText(String.valueOf(statistics.getFail_count()));
                            binding.tvThree.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Any status other than 200 is treated as an expired session. The flag and
                        // token are cleared first, so showLoginState then draws the logged-out
                        // header.
                        updateLoginStatus();
                        showLoginState();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //更新登录状态
    private void updateLoginStatus() {
        // Clears both the flag and the token, so later isJumpLogin checks route to LoginActivity
        // and the stored token is empty.
        SettingPreferences.getInstance().setIsLoginValue(false);
        SettingPreferences.getInstance().setTokenValue("");
    }

    /**
     * Dispatches on view id. Login, about and the review entry open without a login check; the
     * review entry is made visible only to admins by getUserInfo. The credits, favorites and
     * suggestion rows and the four publication rows open their screens when signed in, and
     * LoginActivity otherwise.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_login) {
            SummaryUtils.startActivity(getActivity(), LoginActivity.class);
        } else if (id == R.id.imaHead) {
            if (!isJumpLogin()) {
                SummaryUtils.startActivity(getActivity(), LoginActivity.class);
            } else {
                SummaryUtils.startActivity(getActivity(), ProfilePageActivity.class);
            }
        } else if (id == R.id.ima_set) {
            Intent intent = new Intent(getContext(), SettingsPageActivity.class);
            // Started through the launcher, so a logout result from settings is handled in
            // registerSettingLauncher.
            settingLauncher.launch(intent);
        } else if (id == R.id.relativeGradle) {
            if (isJumpLogin()) {
                SummaryUtils.startActivity(getActivity(), MyCreditsPageActivity.class);
            } else {
                SummaryUtils.startActivity(getActivity(), LoginActivity.class);
            }
        } else if (id == R.id.relativeCollect) {
            if (isJumpLogin()) {
                SummaryUtils.startActivity(getActivity(), MyFavoritesPageActivity.class);
            } else {
                SummaryUtils.startActivity(getActivity(), LoginActivity.class);
            }
        } else if (id == R.id.relativeSuggest) {
            if (isJumpLogin()) {
                SummaryUtils.startActivity(getActivity(), MySuggestPageActivity.class);
            } else {
                SummaryUtils.startActivity(getActivity(), LoginActivity.class);
            }
        } else if (id == R.id.relativeAbout) {
            SummaryUtils.startActivity(getActivity(), AboutUsActivity.class);
        } else if (id == R.id.relativeCall) {
            try {
                // ACTION_DIAL only opens the dialer with the number filled in and needs no call
                // permission. If no app handles it, startActivity throws and the catch shows a
                // toast asking the user to dial by hand.
                Intent call = new Intent(Intent.ACTION_DIAL);
                call.setData(Uri.parse("tel:" + "4000000000"));
                startActivity(call);
            } catch (Exception e) {
                ToastUtils.showShort("未检测到相关系统应用，请您手动拨号");
            }
        } else if (id == R.id.linearUnder) {
            if (isJumpLogin()) {
                // The four publication rows open the same activity and differ only in the pos
                // extra: 0 for linearUnder, 1 for linearRight, 2 for linearSuccess and 3 for
                // linearError.
                Intent intent = new Intent(getActivity(), PublicationsActivity.class);
                intent.putExtra("pos", 0);
                startActivity(intent);
            } else {
                SummaryUtils.startActivity(getActivity(), LoginActivity.class);
            }
        } else if (id == R.id.linearRight) {
            if (isJumpLogin()) {
                Intent intent = new Intent(getActivity(), PublicationsActivity.class);
                intent.putExtra("pos", 1);
                startActivity(intent);
            } else {
                SummaryUtils.startActivity(getActivity(), LoginActivity.class);
            }
        } else if (id == R.id.linearSuccess) {
            if (isJumpLogin()) {
                Intent intent = new Intent(getActivity(), PublicationsActivity.class);
                intent.putExtra("pos", 2);
                startActivity(intent);
            } else {
                SummaryUtils.startActivity(getActivity(), LoginActivity.class);
            }
        } else if (id == R.id.linearError) {
            if (isJumpLogin()) {
                Intent intent = new Intent(getActivity(), PublicationsActivity.class);
                intent.putExtra("pos", 3);
                startActivity(intent);
            } else {
                SummaryUtils.startActivity(getActivity(), LoginActivity.class);
            }
        } else if (id == R.id.relativeAudit) {
            SummaryUtils.startActivity(getActivity(), AdminReviewActivity.class);
        }
    }
}
