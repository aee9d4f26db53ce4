/*
 * Lets the user edit their profile (avatar, nickname, sex, age and province/city) and send it to
 * the server. The first resume loads the current profile into the form, and initData separately
 * fetches the area list that turns picked province and city names into numeric codes. An avatar
 * change first checks permissions, then takes a camera shot or a gallery image; gallery images are
 * compressed before upload. The upload's returned path is kept in avatarUrl. Saving posts the
 * values held in fields together with the text boxes, and closes the screen once the server
 * accepts them.
 */
package com.shop.demand.ui.column4;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnLinkageSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.shop.demand.R;
import com.shop.demand.base.BaseActivity;
import com.shop.demand.bean.AreaBean;
import com.shop.demand.bean.UserBean;
import com.shop.demand.databinding.ActivityProfilePageBinding;
import com.shop.demand.http.HttpUtils;
import com.shop.demand.http.ConstantValues;
import com.shop.demand.tools.PermissionUtils;
import com.shop.demand.tools.SettingPreferences;
import com.shop.demand.tools.SummaryUtils;
import com.shop.demand.ui.column3.RealAuthenticationActivity;
import com.shop.demand.view.LoadDialog;
import com.shop.demand.view.SlideDialog;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * @description 设置资料
 */
public class ProfilePageActivity extends BaseActivity implements View.OnClickListener, OnAddressPickedListener {

    private ActivityProfilePageBinding binding;
    /**
     * Sex code sent to the server: 1 for 男, 2 for 女, matching the index in sexLabels plus one as set by
     * the sex picker.
     */
    private int sex;
    private List<String> sexLabels = new ArrayList<>();
    /**
     * Camera output target: created just before the camera starts, read back in onActivityResult
     * and carried through saved state, so it must be set before any REQUEST_CODE_TAKE_PHOTO result
     * arrives.
     */
    private File photoFile;
    /**
     * Filled on each avatar tap and reused by the rationale dialog's agree button when it asks the
     * system for the same permissions.
     */
    private String[] avatarPermissions;
    /**
     * Kept as a field so the agree button's listener can dismiss the dialog it belongs to.
     */
    private Dialog dialog;
    /**
     * Serves as both the permission request code and the gallery activity request code; the two
     * never clash because they arrive in different callbacks.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 101;
    private static final int REQUEST_CODE_TAKE_PHOTO = 102;
    /**
     * Both codes are filled by the profile load and overwritten by matchAreaCodes; 0 stands for no
     * area and is sent as is on save.
     */
    private int provinceCode;
    private int cityCode;
    private String provinceStr;
    /**
     * Starts empty so the contains check in matchAreaCodes has a string to search even if a city was
     * never picked.
     */
    private String cityStr = "";
    /**
     * Server-side file path rather than the display URL: loaded from the profile's avatar field,
     * replaced by file_path after an upload, and sent as "avatar" on save.
     */
    private String avatarUrl;
    /**
     * 1 means verified; while it is 0, tapping the verification label opens the verification
     * screen.
     */
    private int isAuth;
    private AreaBean areaBean;
    /**
     * Set for the first resume and for the return from real-name verification; a return from the
     * camera, gallery or permission request keeps the unsaved edits.
     */
    private boolean reload = true;

    @Override
    protected View getContentLayout() {
        binding = ActivityProfilePageBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        tv_title.setText("个人资料");
        fl_back.setOnClickListener(this);
        binding.headIma.setOnClickListener(this);
        binding.tvSex.setOnClickListener(this);
        binding.tvAuthentication.setOnClickListener(this);
        binding.tvArea.setOnClickListener(this);
        binding.saveBtn.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Labels are added in this order so their index plus one gives the sex codes 1 and 2.
        initPickerOptions();
        // Runs once per creation, unlike the profile, so the area list is not fetched again on
        // later resumes.
        getAreaInfo();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The camera may outlive this activity; the photo's file comes back with the saved state.
        if (savedInstanceState != null && savedInstanceState.getString("photoFile") != null) {
            photoFile = new File(savedInstanceState.getString("photoFile"));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved only once a camera shot has been prepared; onCreate restores it from the same key.
        if (photoFile != null) {
            outState.putString("photoFile", photoFile.getAbsolutePath());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded so that passing real-name verification shows on return; other returns keep the
        // unsaved edits on screen.
        if (reload) {
            reload = false;
            getUserInfo();
        }
    }

    /**
     * 获取个人资料
     */
    private void getUserInfo() {
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.getHttp(ConstantValues.NEW_MAIN_URL + "api/v2/userInfo", new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    int status = object.optInt("status");
                    if (status == 200) {

                        // The status is checked on the raw JSON first, so the bean is only built
                        // from a successful answer.
                        UserBean userData = gson.fromJson(result, UserBean.class);
                        UserBean.DataBean data =userData.getData();
                        sex = data.getSex(); //性别
                        // Codes arrive as strings; an empty one (no area chosen) is read as 0.
                        provinceCode = TextUtils.isEmpty(data.getProvince_code()) ? 0 : Integer.parseInt(data.getProvince_code());
                        cityCode = TextUtils.isEmpty(data.getCity_code()) ? 0 : Integer.parseInt(data.getCity_code());
                        avatarUrl = data.getAvatar();
                        isAuth = data.getIs_auth();
                        // Shows the avatar_url image, while the avatar path in avatarUrl is kept
                        // for sending back on save.
                        SummaryUtils.loadHead(context,data.getAvatar_url(),binding.headIma);
                        binding.etName.setText(data.getNickname());
                        // Any code other than 1 is shown as 女.
                        binding.tvSex.setText(sex == 1 ? "男":"女");

                        // An age of 0 counts as unset and leaves the field empty for the user to
                        // fill.
                        if (data.getAge() != 0) {
                            binding.etAge.setText(String.valueOf(data.getAge()));
                        }

                        if (!TextUtils.isEmpty(data.getCity_name())) {
                            // Commas joining the names are dropped, so a value such as "A,B" is
                            // shown as "AB".
                            binding.tvArea.setText(data.getCity_name().replace(",", ""));
                        }

                        // Only the verified case changes the label; otherwise the layout's own
                        // text and colour stay.
                        if (isAuth == 1) { //已实名认证
                            binding.tvAuthentication.setText("已实名");
                            binding.tvAuthentication.setTextColor(getResources().getColor(R.color.blue));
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

    private void initPickerOptions() {
        sexLabels.add("男");
        sexLabels.add("女");
    }

    /**
     * 获取地址区域列表
     */

    private void getAreaInfo() {
        HttpUtils httpUtils = new HttpUtils();
        // The answer is parsed into areaBean, whose entries each hold a name (n), a code (v) and a
        // city list (c).
        httpUtils.getHttp(ConstantValues.NEW_MAIN_URL + "api/city_list", new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    int status = object.optInt("status");
                    if (status == 200) {
                        // Stays null if this request fails or has not returned; the area picker
                        // does not open until then.
                        areaBean = gson.fromJson(result, AreaBean.class);
                    }
                    } catch(Exception e){
                        e.printStackTrace();
                    }
                }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.fl_back) { //返回键
            finish();
        } else if (id == R.id.headIma) { // 换头像
            // Asked for on every tap, so a permission revoked in system settings is noticed.
            avatarPermissions = PermissionUtils.getAvatarPermissions();
            if (PermissionUtils.hasPermissions(this, avatarPermissions)) {
                showImageSourceDialog();
            } else {
                // The rationale dialog comes before the system request; the request itself starts
                // from its agree button.
                showPermissionDescription();
            }
        } else if (id == R.id.tv_sex) {  //选择性别
            showSexPop();
        } else if (id == R.id.tv_authentication) { //实名认证
            // Once verified, a tap on the label does nothing.
            if (isAuth == 0) { //未实名认证
                // Set before leaving so onResume fetches the profile again and shows the new
                // verification state.
                reload = true;
                SummaryUtils.startActivity(this, RealAuthenticationActivity.class);
            }
        } else if (id == R.id.tv_area) { //选择地址区域
            // The picked names are matched against the area list for their codes.
            if (areaBean == null) {
                ToastUtils.showShort("地区数据未加载，请稍后再试");
            } else {
                selectCity();
            }
        } else if (id == R.id.saveBtn) { //保存信息
            saveProfile();
        }
    }
    /**
     * 文件权限说明
     */
    private void showPermissionDescription() {
        // Not cancelable, so the only way out is the agree button, which dismisses it and starts
        // the request.
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_display_description_layout);
        TextView agree = dialog.findViewById(R.id.agree);
        dialog.setCancelable(false);
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                PermissionUtils.requestPermissions(ProfilePageActivity.this, avatarPermissions, REQUEST_CODE_PICK_IMAGE);
            }
        });
        dialog.show();
    }

    /**
     * 判断用户是否已经给予权限
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Checks the current grant state of all avatar permissions instead of reading
        // grantResults; if any is still denied, nothing happens.
        if (requestCode == REQUEST_CODE_PICK_IMAGE && PermissionUtils.hasPermissions(this, PermissionUtils.getAvatarPermissions())) {
            // 选择头像权限已允许，现在可以执行相应的操作
            showImageSourceDialog();
        }
    }
    /**
     * 保存信息
     */
    private void saveProfile() {
        HttpUtils httpUtils = new HttpUtils();
        Map<String,Object> params = new HashMap<>();
        // Sex, codes and avatar come from fields updated by the pickers and the upload; nickname
        // and age are read from the text boxes now.
        params.put("avatar",avatarUrl);
        params.put("nickname",SummaryUtils.getEdStr(binding.etName));
        params.put("sex",sex);
        // Age goes as the edit box's text, while sex and the area codes go as ints.
        params.put("age",SummaryUtils.getEdStr(binding.etAge));
        params.put("province_code",provinceCode);
        params.put("city_code",cityCode);
        httpUtils.postJson(ConstantValues.NEW_MAIN_URL + "api/v2/editNickName",
                params, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    int status = object.optInt("status");
                    // The server message is shown for both outcomes; only status 200 closes the
                    // screen, so a rejected save keeps the edits.
                    ToastUtils.showShort(object.optString("msg"));
                    if (status == 200) {
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * 选择城市
     */
    private void selectCity() {
        final AddressPicker picker = new AddressPicker(this);
        picker.setAddressMode(1); // 省市两级
        // The final choice arrives in onAddressPicked, which turns the names into codes.
        picker.setOnAddressPickedListener(this);
        // Keeps the picker title in step with the current wheel selection before it is confirmed.
        picker.getWheelLayout().setOnLinkageSelectedListener(new OnLinkageSelectedListener() {
            @Override
            public void onLinkageSelected(Object first, Object second, Object third) {
                picker.getTitleView().setText(String.format("%s%s",
                        picker.getFirstWheelView().formatItem(first),
                        picker.getSecondWheelView().formatItem(second)));
            }
        });
        picker.show();
    }
    /**
     * 选择性别宫格
     */
    private void showSexPop() {
        SlideDialog dialog = new SlideDialog(this, sexLabels, false, true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnSelectClickListener(new SlideDialog.OnSelectListener() {
            @Override
            public void onAgree(String text) {
                // Maps the label back to its code: "男" is index 0, giving 1, and "女" is index 1,
                // giving 2.
                sex = sexLabels.indexOf(text) + 1;
                binding.tvSex.setText(text);
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.show();
    }
    /**
     * 选择更换头像方式
     */
    private void showImageSourceDialog() {
        //底部弹出式布局
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        View bottomSheetView = LayoutInflater.from(this).inflate(R.layout.dialog_change_avatar_layout, null);
        dialog.setContentView(bottomSheetView);
        /*
         * 点击拍照
         */
        bottomSheetView.findViewById(R.id.textCamera).setOnClickListener(v -> {
            dialog.dismiss();
           // The sheet closes before the camera starts; the result comes back through
           // onActivityResult.
           pickImageFromCamera();
        });
        /*
         * 点击相册
         */
        bottomSheetView.findViewById(R.id.textGallery).setOnClickListener(v -> {
            dialog.dismiss();
            selPhotoFiles();
        });
        /*
         * 取消
         */
        bottomSheetView.findViewById(R.id.textCancel).setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();
    }
    /**
     * 拍摄图片作为头像上传
     */
    private void pickImageFromCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Does nothing when no camera app can handle the intent.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // 创建一个用于保存照片的文件
            try {
                // A new file for every shot replaces the previous photoFile.
                photoFile = createImageFile();
            } catch (IOException ex) {
                // 处理文件创建错误的情况
                ex.printStackTrace();
            }
            // 如果文件创建成功，则继续启动相机应用程序
            if (photoFile != null) {
                // 使用 FileProvider 访问文件
                Uri photoURI = FileProvider.getUriForFile(this,
                        "com.shop.demand.fileprovider",
                        photoFile);

                // 将生成的 Uri 传递给相机应用程序
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                // 启动相机应用程序
                startActivityForResult(takePictureIntent, REQUEST_CODE_TAKE_PHOTO);
            }
        }
    }

    /**
     * 创建文件类型和名称
     */
    private File createImageFile() throws IOException {
        // The timestamp only makes the name readable; createTempFile adds its own random part, so
        // two shots in the same second still get different files.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
        String timeStamp = dateFormat.format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        // App-specific external pictures folder, shared with the camera through the FileProvider
        // URI.
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(
                imageFileName,
                ".jpg",
                storageDir
        );
    }

    /**
     * 获取选择图片结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks and shots are ignored.
        if (resultCode == RESULT_OK) {
            // Gallery branch: the chosen URI is resolved to a file path, then compressed before
            // upload.
            if (requestCode == REQUEST_CODE_PICK_IMAGE && data != null) {
                // 从图库选择图片后提取图片路径
                String selectedImagePath = getPathFromUri(data.getData());
                if (selectedImagePath != null) {
                    List<String> imagePaths = new ArrayList<>();
                    imagePaths.add(selectedImagePath);
                    compressPhotos(imagePaths);
                }
            } else if (requestCode == REQUEST_CODE_TAKE_PHOTO) {
                // 从相机拍摄后，photoFile 中包含了拍摄的照片
                String cameraImagePath = photoFile.getAbsolutePath();
                // Shows the local file at once, then uploads it without the compression step that
                // gallery images go through.
                SummaryUtils.loadHead(context, cameraImagePath, binding.headIma);
                postFiles(cameraImagePath);
            }
        }
    }

    /**
     * 通过Uri获取图片路径的方法
     */
    private String getPathFromUri(Uri uri) {
        // Queries the DATA column to get a filesystem path for the URI, as the compressor and
        // upload take paths.
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            // Only the first row is read, as a single picked image gives one row.
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            String path = cursor.getString(columnIndex);
            cursor.close();
            return path;
        }
        return null;
    }

    /**
     * 从相册选择图片
     */
    private void selPhotoFiles() {
        // Opens the gallery on external images; the result returns under REQUEST_CODE_PICK_IMAGE.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
    }

    /**
     * 压缩图片
     */
    private void compressPhotos(List<String> filePathList) {
        // Files at or under 100 KB are left as they are; onSuccess runs for the one file and
        // starts its upload, and a compression error leaves the avatar unchanged.
        Luban.with(this)
                .load(filePathList)
                .ignoreBy(100)  //设置忽略压缩大小  单位KB
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        SummaryUtils.loadHead(context, file.getPath(), binding.headIma);
                        postFiles(file.getPath());
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }).launch();  //启动压缩
    }

    @Override
    public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {
        // The names are shown at once; the codes sent on save come from matchAreaCodes below.
        provinceStr = province.getName();
        cityStr = city.getName();
        binding.tvArea.setText(provinceStr + cityStr);
        matchAreaCodes();
    }

    /**
     * 比对获取参数
     */
    private void matchAreaCodes() {
        // A list entry matches when the picked name contains its n, so a picked name such as 广东省
        // matches an entry 广东. Cities are searched only inside a matched province; later matches
        // overwrite earlier ones, and with no match a code keeps its previous value.
        for (int i=0;i<areaBean.getData().size();i++) {
            if (provinceStr.contains(areaBean.getData().get(i).getN())) {
                AreaBean.DataBean data = areaBean.getData().get(i);
                provinceCode = data.getV();
                for (int j=0;j<data.getC().size();j++) {
                    if (cityStr.contains(data.getC().get(j).getN())) {
                        cityCode = data.getC().get(j).getV();
                    }
                }
            }
        }
    }

    /**
     * 上传图片
     */
    private void postFiles(String path) {
        // Dismissed once an answer arrives; a failed request or a non-JSON body leaves the
        // loading dialog open.
        LoadDialog.show(context);
        Map<String,Object> params = new HashMap<>();
        // Uploads go to the server's "avatar" folder.
        params.put("dir_name","avatar");
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.postForms(ConstantValues.NEW_MAIN_URL + "api/v2/upload/image", params,path, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    int status = object.optInt("status");
                    if (status == 200){
                        //获取文件上传路径
                        String filePath = object.optJSONObject("data").getString("src");
                        avatarUrl = object.optJSONObject("data").getString("file_path");
                        SettingPreferences.getInstance().setHead(filePath);
                        ToastUtils.showShort(object.optString("msg"));
                    }
                    else {
                        ToastUtils.showShort(object.optString("msg"));
                    }
                    LoadDialog.dismiss(context);
                }catch(Exception e) {
                    LoadDialog.dismiss(context);
                    e.printStackTrace();
                }

            }
        });
    }
}
