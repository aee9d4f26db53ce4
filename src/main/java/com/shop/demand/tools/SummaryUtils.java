/*
 * Shared static helpers used by the activities in this app: Glide image loading with fixed
 * placeholder, error and crop options, date parsing and formatting with SimpleDateFormat, app
 * version lookup through PackageManager, reading trimmed text from views, keyboard hiding,
 * status-bar styling, and input checks for phone numbers. Nearly every method is stateless and
 * builds its formatter or options on each call. The only shared mutable state is the click
 * timestamp behind isFastClick, which is guarded by a lock on the class. isJumpLogin reads the
 * login flag that LoginActivity writes after a successful sign-in.
 */
package com.shop.demand.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.IBinder;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.youth.banner.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SummaryUtils {
    public Gson gson = new Gson();

    /**
     * Time of the last click accepted by isFastClick. It starts at 0, so the first call always
     * passes.
     */
    private static long lastClickTime;

    /**
     * 判断是否用户快速点击
     *
     * @return boolean
     */
    public static boolean isFastClick() {
        // Locking on the class makes the read-compare-write of lastClickTime atomic across
        // threads. The timestamp only advances when a click is accepted. With clicks at 0, 500 and
        // 1200 ms after a first click, 500 is reported fast, and 1200 is accepted because it is
        // measured from the accepted click at 0, not from the rejected one.
        synchronized (SummaryUtils.class) {
            long curClickTime = System.currentTimeMillis();
            if ((curClickTime - lastClickTime) >= 1000) {
                lastClickTime = curClickTime;
                return false;
            }
            return true;
        }
    }

    /**
     * 加载图标
     */
    public static void loadSign(Context context, Object url, ImageView imageView) {
        // The banner library's drawable is shown both while loading and when loading fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.no_banner)
                .error(R.drawable.no_banner);
        Glide.with(context)
                .load(url)
                .apply(options)
                .centerCrop()
                .into(imageView);
    }

    // 正常加载图片
    public static void loadPic_noCenter(Context context, Object url, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.no_banner)
                .error(R.drawable.no_banner);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }
    // 加载图片10dp
    public static void loadPic_10dp(Context context, Object url, ImageView imageView) {
        // MultiTransformation applies its transforms in order, so the image is first cropped to
        // fill the view and then its corners are rounded. Rounding first would let the crop cut
        // the corners off again.
        RequestOptions options = new RequestOptions()
                .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(11)));
        Glide.with(context)
                .load(url)
                .apply(options)
                .placeholder(R.drawable.no_banner)
                .error(R.drawable.no_banner)
                .into(imageView);
    }
    // 加载图片25dp
    public static void loadPic_25dp(Context context, Object url, ImageView imageView) {
        // Unlike loadPic_10dp, no placeholder is set here, so the view keeps its old content until
        // the load ends or the error drawable appears.
        RequestOptions options = new RequestOptions()
                .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(25)))
                .error(R.drawable.no_banner);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }
    /**
     * 加载头像
     */
    public static void loadHead(Context context, Object url, ImageView imageView) {
        // circleCrop clips the result to a circle, and the app's own head drawable stands in while
        // loading and on error.
        RequestOptions options = new RequestOptions()
                .placeholder(com.shop.demand.R.drawable.head)
                .error(com.shop.demand.R.drawable.head)
                .circleCrop();
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * 比较时间大小
     */
    public static boolean isBeforeAfterTime(String one, String two) throws ParseException {
        // If either string is empty the comparison is skipped and true is returned. Otherwise both
        // must parse as yyyy-MM-dd or ParseException is thrown. The result is true only when the
        // first date is strictly earlier, so two equal dates give false.
        if (!one.isEmpty() && !two.isEmpty()) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date s1 = sdf.parse(one);
            Date s2 = sdf.parse(two);
            Log.e("时间对比", s1.before(s2) + "");
            return s1.before(s2);
        } else {
            return true;
        }
    }

    /**
     * 获取现在时间
     */
    public static String getNowTime() {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Uses the device default time zone and locale, giving a yyyy-MM-dd HH:mm:ss string.
        return simpleDateFormat.format(date);
    }

    /**
     * 获取APP的版本名
     */
    public static String getVersionName(Context context) {
        return getPackageInfo(context).versionName;
    }

    /**
     * 获取APP的版本号
     */
    public static int getVersionCode(Context context) {
        return getPackageInfo(context).versionCode;
    }

    /**
     * GET_CONFIGURATIONS adds configuration data to the PackageInfo. versionName and versionCode
     * are filled either way. Any failure is printed, and null is returned in place of the info.
     */
    private static PackageInfo getPackageInfo(Context context) {
        PackageInfo pi = null;
        try {
            PackageManager pm = context.getPackageManager();
            pi = pm.getPackageInfo(context.getPackageName(),
                    PackageManager.GET_CONFIGURATIONS);

            return pi;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pi;
    }

    /**
     * map转json
     */
    public static <T> String mapToJson(Object tInfo) {
        // A new Gson is built on every call. Any object, not only a Map, is serialized with Gson's
        // default settings.
        return new Gson().toJson(tInfo);
    }

    /**
     * 获取EditText/tv的值
     */
    public static String getEdStr(EditText ed) {
        // The value is trimmed, so a field holding only spaces yields an empty string. Callers
        // rely on this for their emptiness checks.
        return ed.getText().toString().trim();
    }

    public static String getEdStr(TextView ed) {
        return ed.getText().toString().trim();
    }

    /**
     * 判断字符串是否为空
     */
    public static boolean isStrEmpty(String str) {
        return str == null || str.isEmpty();
    }

    /**
     * 判断点击位置是否在EditText之外
     */
    public static boolean isHideInput(View v, MotionEvent ev) {
        // Only EditText views are checked, and null or any other view returns false. The bounds
        // come from the view's position in its window. Because the comparisons are strict, a touch
        // exactly on an edge counts as outside and returns true.
        if (v != null && v instanceof EditText) {
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            int left = location[0], top = location[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            return !(ev.getX() > left && ev.getX() < right && ev.getY() > top && ev.getY() < bottom);
        }
        return false;
    }

    /**
     * 隐藏软键盘
     */
    public static void hideSoftInput(IBinder token, Context context) {

        // A null token makes this a no-op. HIDE_NOT_ALWAYS leaves the keyboard up if it was opened
        // explicitly by the user.
        if (token != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static void startActivity(Context context, Class<?> toClass) {
        // FLAG_ACTIVITY_NEW_TASK lets this start an activity from a non-Activity context, such as
        // the application context.
        context.startActivity(new Intent(context, toClass).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    //状态栏透明和间距处理
    public static void fullScreen(Activity activity) {
        Window window = activity.getWindow();
        //内容延伸到状态栏下方
        View decorView = window.getDecorView();
        // LAYOUT_FULLSCREEN draws content beneath the status bar, and LAYOUT_STABLE keeps insets
        // steady as system bars change.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        //设置透明
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // setStatusBarColor only takes effect while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set, so
        // that flag is added first.
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    // 时间适配
    public static String formatDate(String inputDate) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String formattedDate;
        try {
            // An input of the form yyyy-MM-dd HH:mm:ss loses its seconds. Input that does not
            // parse is returned unchanged instead of failing.
            formattedDate = outputFormat.format(inputFormat.parse(inputDate));
        } catch (ParseException e) {
            e.printStackTrace();
            formattedDate = inputDate;
        }
        return formattedDate;
    }

    /**
     * 版本检测
     */
    public static boolean isUpdateRequired(String currVersion, String newestVersion) {
        // A plain string comparison with no ordering. Any difference returns true, including "1.2"
        // against "1.10" or a current version newer than the latest one. Identical strings return
        // false.
        return !currVersion.equals(newestVersion);
    }

    /**
     * 手机号中间四位打码
     */
    public static String maskPhoneNumber(String phone) {
        // Each run of 11 digits has its middle four replaced, so 13812345678 becomes 138****5678.
        // Strings with no such run come back unchanged.
        return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    /**
     * 信息保护跳转是否登陆
     */
    public static boolean isJumpLogin() {
        // Reflects the flag that LoginActivity sets to true after a successful login.
        return SettingPreferences.getInstance().getIsLoginValue();
    }

    /**
     * 校验手机号格式
     *
     * @param phone 待校验手机号
     * @return true：手机号格式合法；false：手机号格式不合法
     */
    public static boolean isValidChinaPhone(String phone) {
        if (phone == null) return false;

        // Surrounding spaces are ignored, so " 138 " is checked as "138".
        String raw = phone.trim();

        // 不允许含特殊符号，只能数字；长度可为 1~11（输入阶段可返回 true）
        if (!raw.matches("\\d{1,11}")) return false;

        // 如果长度是 11，则检查手机号段合法性
        if (raw.length() == 11) {
            // A full-length number must start with 1 and then 3 to 9. So 13812345678 passes and
            // 12345678901 fails.
            return raw.matches("^1[3-9]\\d{9}$");
        }

        // 长度非 11，暂时不因格式错误判定非法（输入中）
        return true;
    }

    // 截取日期部分（空格前）
    public static String formatDates(String dateTime){
        // Null or empty input returns an empty string and never reaches split.
        if(dateTime == null || dateTime.isEmpty()){
            return "";
        }
        String[] tokens = dateTime.split(" ");
        // Everything before the first space is kept. A string without a space comes back whole.
        return tokens[0];
    }
}
