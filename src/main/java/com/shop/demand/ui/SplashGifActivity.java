/*
 * Shows a splash screen whose picture comes from the public config endpoint, then opens
 * MainActivity. initData fetches the config, and a status-200 response stores the image URL in
 * resourceUrl. loadCurrentResource then picks a path by file extension: a GIF plays once and moves
 * on when its animation ends or fails to load, and any other image stays for 3 seconds. Every
 * other outcome schedules navigation on handler after 3 seconds. Tapping tv_time cancels pending
 * posts and moves on at once, and onDestroy clears the handler.
 */
package com.shop.demand.ui;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.shop.demand.R;
import com.shop.demand.base.BaseActivity;
import com.shop.demand.bean.SplashGifBean;
import com.shop.demand.databinding.ActivitySplashGifBinding;
import com.shop.demand.http.HttpUtils;
import com.shop.demand.http.ConstantValues;
import com.shop.demand.tools.SettingPreferences;
import com.shop.demand.tools.SummaryUtils;

import org.json.JSONObject;

/**
 * 自定义启动页
 */
public class SplashGifActivity extends BaseActivity implements View.OnClickListener {

    private ActivitySplashGifBinding binding;

    /**
     * Created on the thread that builds the activity, normally the main one, so posted navigation
     * runs on the UI thread; every delayed post here goes through it, which lets onClick and
     * onDestroy cancel them with one call.
     */
    private Handler handler = new Handler();

    @Override
    protected View getContentLayout() {
        binding = ActivitySplashGifBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        SummaryUtils.fullScreen(this);
        binding.tvTime.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        getSplashResource();
    }

    private String resourceUrl;

    /**
     * Nothing is shown unless the response status is 200; a failed request or bad JSON moves on
     * after the same 3 seconds, or when tv_time is tapped.
     */
    private void getSplashResource() {
        new HttpUtils().getHttp(ConstantValues.NEW_MAIN_URL + "api/v2/getPublicConfig", new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String json) {
                try {
                    JSONObject object = new JSONObject(json);
                    int status = object.optInt("status");
                    if (status==200){
                        SplashGifBean bean = gson.fromJson(json, SplashGifBean.class);
                        // A null data object or image field throws here; the catch below
                        // schedules the navigation instead.
                        resourceUrl = bean.getData().getOpenScreenImage();
                        // Runs inside the try, so an exception while choosing or starting the
                        // load, such as a null URL reaching toLowerCase, also ends in the catch
                        // and its 3-second post.
                        loadCurrentResource();
                    } else {
                        handler.postDelayed(SplashGifActivity.this::navigateToNextScreen, 3000);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.postDelayed(SplashGifActivity.this::navigateToNextScreen, 3000);
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                handler.postDelayed(SplashGifActivity.this::navigateToNextScreen, 3000);
            }
        });
    }

    private void loadCurrentResource() {
        // Lower-casing first makes the check case-insensitive: "splash.GIF" takes the GIF path,
        // while "splash.png" or "splash.gif?v=2" take the plain image path.
        boolean isGif = resourceUrl.toLowerCase().endsWith(".gif");
        if (isGif) {
            preloadGif();
            loadGifAndNavigate();
        } else {
            loadImageAndNavigate();
        }
    }

    /**
     * Asks Glide to fetch and decode the same GIF request without a target, ahead of the visible
     * load below.
     */
    private void preloadGif() {
        Glide.with(this)
                .asGif()
                .load(resourceUrl)
                .preload();
    }

    private void loadGifAndNavigate() {
        Glide.with(this)
                .asGif()
                .load(resourceUrl)
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        navigateToNextScreen();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        // A loop count of 1 makes the GIF play a single time, so the end callback
                        // below fires after that one play.
                        resource.setLoopCount(1);
                        resource.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                            @Override
                            public void onAnimationEnd(Drawable drawable) {
                                navigateToNextScreen();
                            }
                        });
                        // Returning false lets Glide still put the drawable into splashGif and
                        // start it.
                        return false;
                    }
                })
                .into(binding.splashGif);
    }

    private void loadImageAndNavigate() {
        Glide.with(this)
                .load(resourceUrl)
                .into(binding.splashGif);

        // Unlike the GIF path, the timer starts at once rather than when the image finishes
        // loading, so a slow load shortens how long it is visible.
        handler.postDelayed(this::navigateToNextScreen, 3000); // 显示3秒后跳转
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_time) {
            // A null token removes every pending callback, so the delayed post cannot navigate a
            // second time after the tap.
            handler.removeCallbacksAndMessages(null);
            navigateToNextScreen();
        }
    }

    private void navigateToNextScreen() {
        // Both branches start MainActivity and finish this activity; the setting only decides
        // which method does it.
        if(!SettingPreferences.getInstance().getIsPei()){
            SummaryUtils.startActivity(context, MainActivity.class);
            finish();
        }else{
            toMain();
        }
    }

    private void toMain() {
        SummaryUtils.startActivity(context, MainActivity.class);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears pending delayed posts so navigateToNextScreen cannot run after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
