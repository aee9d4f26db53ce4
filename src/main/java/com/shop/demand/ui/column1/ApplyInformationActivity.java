/*
 * Runs a form for applying as a technology information officer (the screen title in Chinese), or
 * for editing an earlier application when an "id" extra is given. initData starts three
 * independent GET requests: one for the user's name, ID number, template URL and application
 * types; one for the existing application when editing; and one for the province and city code
 * list. User actions fill the fields key, provinceCode, cityCode, cityStr, provinceStr and
 * fileUrl. A camera or gallery image is first uploaded to produce fileUrl. The submit check reads
 * those fields, and goPublish posts them with the text inputs. A separate path downloads the
 * template with OkHttp into app storage and offers to open it through a FileProvider chooser.
 */
package com.shop.demand.ui.column1;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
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
import com.shop.demand.bean.ApplyBean;
import com.shop.demand.bean.AreaBean;
import com.shop.demand.bean.MeBean;
import com.shop.demand.databinding.ActivityApplyInformationBinding;
import com.shop.demand.http.HttpUtils;
import com.shop.demand.http.ConstantValues;
import com.shop.demand.tools.PermissionUtils;
import com.shop.demand.tools.SummaryUtils;
import com.shop.demand.view.LoadDialog;
import com.shop.demand.view.SlideDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Acts as the click listener for every tappable view on the form, and as the address picker's
 * result listener through onAddressPicked.
 */
public class ApplyInformationActivity extends BaseActivity implements View.OnClickListener , OnAddressPickedListener {

    private ActivityApplyInformationBinding binding;

    /**
     * Defaults to -1 when the intent has no "id" extra. Any other value triggers getInfo and is
     * sent as "id" in the save request.
     */
    private int infoId ; //不为-1时是编辑
    /**
     * Kept as a field so the agree button's handler can dismiss the same dialog it was shown from.
     */
    private Dialog dialog;
    // 文件和图片选择请求码
    private static final int REQUEST_CODE_PICK_IMAGE  = 101;
    /**
     * Each code means two things. As a permission request code, 101 means avatar permissions and
     * 102 means download permissions. As an activity result code, 101 means the gallery pick and
     * 102 means the camera capture. onRequestPermissionsResult and onActivityResult handle them
     * separately.
     */
    private static final int REQUEST_CODE_TAKE_PHOTO = 102;
    /**
     * Assigned just before the camera is launched. It is read back when the camera result arrives,
     * because with EXTRA_OUTPUT the image is written to this file and not returned in the result
     * intent.
     */
    private File photoFile;
    /**
     * Filled by getMyResources. Until then downloadDocs returns without doing anything.
     */
    private String docUrl;

    @Override
    protected View getContentLayout() {
        // Every other method reaches the form's views through this binding.
        binding = ActivityApplyInformationBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        infoId = getIntent().getIntExtra("id",-1);
        // fl_back, tv_title, gson and context are not declared here, so they come from
        // BaseActivity.
        fl_back.setOnClickListener(this);
        tv_title.setText("科技信息员申请");
        binding.tvAreas.setOnClickListener(this);
        binding.tvKinds.setOnClickListener(this);
        binding.tvForm.setOnClickListener(this);
        binding.imaUploads.setOnClickListener(this);
        binding.publishBtn.setOnClickListener(this);

    }

    @Override
    protected void initData() {
        // The three requests run independently, so their responses can arrive in any order. Both
        // getMyResources and getInfo write etName and etCard, so the text shown is whichever
        // response landed last.
        getMyResources();
        if (infoId !=-1){
            getInfo();
        }
        getAreaInfo();
    }

    private void getInfo() {
        // Fetches the saved application for infoId. A status other than 200 shows the server's
        // "msg" and leaves the form empty.
        new HttpUtils().getHttp(ConstantValues.NEW_MAIN_URL + "api/v2/courier/courier/info/" + infoId, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int status = jsonObject.optInt("status");
                    if (status == 200) {
                        ApplyBean bean = gson.fromJson(result, ApplyBean.class);
                        ApplyBean.DataBean dataBean = bean.getData();
                        // These fields are what goPublish sends. Restoring them here lets an
                        // unchanged edit pass the completeness check in onClick.
                        key = dataBean.getType();
                        cityCode = dataBean.getCity_code();
                        provinceCode = dataBean.getProvince_code();
                        cityStr = dataBean.getCity_name();
                        provinceStr = dataBean.getProvince_name();
                        fileUrl = dataBean.getFile();

                        binding.tvKinds.setTextColor(getResources().getColor(R.color.c333333));
                        binding.tvKinds.setText(dataBean.getType_name());
                        binding.etName.setText(dataBean.getName());
                        binding.etCard.setText(dataBean.getID_number());

                        binding.tvAreas.setTextColor(getResources().getColor(R.color.c333333));
                        binding.tvAreas.setText(dataBean.getAddress());
                        // Shows the stored image URL in the upload slot, so the user sees what
                        // fileUrl currently points to.
                        SummaryUtils.loadPic_10dp(context,dataBean.getFile(),binding.imaUploads);
                        binding.etNames.setText(dataBean.getInviter_name());
                        binding.etPhone.setText(dataBean.getInviter_phone());
                    } else {
                        ToastUtils.showShort(jsonObject.optString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void getMyResources() {
        // Supplies defaults for the name and ID fields, the template document URL and the list of
        // selectable application types.
        new HttpUtils().getHttp(ConstantValues.NEW_MAIN_URL + "api/v2/courier/courier/source", new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int status = jsonObject.optInt("status");
                    if (status == 200) {
                        MeBean bean = gson.fromJson(result, MeBean.class);
                        binding.etName.setText(bean.getData().getReal_name());
                        binding.etCard.setText(bean.getData().getCard_number());

                        docUrl = bean.getData().getDocUrl();
                        // Keeps the extension including its dot; for example ".../form.docx" gives
                        // ".docx". That suffix names the downloaded file and later picks its MIME
                        // type. If the URL has no dot, substring(-1) throws and the catch skips
                        // the type list loop.
                        format = bean.getData().getDocUrl().substring(bean.getData().getDocUrl().lastIndexOf("."));
                        typeList = bean.getData().getTypeList();
                        // typeNames holds display values in the same order as typeList, so showKindType
                        // can map a picked text back to its key by index.
                        for (MeBean.DataBean.TypeListBean typeListBean :typeList){
                            typeNames.add(typeListBean.getValue());
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Stays null until the city list loads. onAddressPicked checks for that before resolving
     * codes.
     */
    private  AreaBean areaBean;
    private void getAreaInfo() {
        // Only a status of 200 stores the list. Any other response leaves areaBean null, so area
        // picks are refused with a toast.
        new HttpUtils().getHttp(ConstantValues.NEW_MAIN_URL + "api/city_list", new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int status = jsonObject.optInt("status");
                    if (status == 200) {
                        areaBean = gson.fromJson(result, AreaBean.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Stored so the agree handler in showPermissionDescription can request exactly the set that
     * was checked here.
     */
    private String[] avatarPermissions;
    @Override
    public void onClick(View v) {
        int vId =v.getId();
        if (vId == R.id.fl_back){
            finish();
        }else if (vId == R.id.tv_areas){
            //地区选择
            selectCity();
        }else if (vId == R.id.tv_kinds){
            //展示申请类型
            showKindType();
        }else if (vId == R.id.tv_form){
            //下载表格
            String[] permissions = PermissionUtils.getDownloadPermissions();
            // Without permission, the request uses code 102. onRequestPermissionsResult starts the
            // download once all permissions are held.
            if (PermissionUtils.hasPermissions(this, permissions)){
                downloadDocs();
            }else {
                // 请求权限
                PermissionUtils.requestPermissions(this, permissions, REQUEST_CODE_TAKE_PHOTO);
            }
        }else if (vId == R.id.imaUploads){
            //照片图片
            avatarPermissions = PermissionUtils.getAvatarPermissions();
            // When any permission is missing, an explanation dialog comes first, and its agree
            // button triggers the system request.
            if(PermissionUtils.hasPermissions(this, avatarPermissions)){
                // 已经拥有权限，直接调用相机或打开相册
                showImageSourceDialog();
            }else {
               showPermissionDescription();
            }

        }else if (vId == R.id.publishBtn){
            //申请提交
            if(TextUtils.isEmpty(SummaryUtils.getEdStr(binding.etCard))||TextUtils.isEmpty(SummaryUtils.getEdStr(binding.etName))
                    ||TextUtils.isEmpty(key)||cityCode == 0||TextUtils.isEmpty(fileUrl)){
                // Shown when the ID number, name, type key, a nonzero cityCode or fileUrl is
                // missing. The inviter name and phone are optional. provinceCode is not checked on
                // its own, although a city picked here can only get a code under a matched
                // province.
                ToastUtils.showShort("请完善相关内容后再试");
                return;
            }
            goPublish();
        }
    }

    private void showPermissionDescription() {
        // Not cancelable, so the agree button is the only way out of this dialog, and it always
        // leads to the system permission request.
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_display_description_layout);
        TextView agree = dialog.findViewById(R.id.agree);
        dialog.setCancelable(false);
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Uses code 101, so onRequestPermissionsResult opens the image source sheet after
                // the grant.
                PermissionUtils.requestPermissions(ApplyInformationActivity.this, avatarPermissions, REQUEST_CODE_PICK_IMAGE);
            }
        });
        dialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Re-checks the full permission set instead of reading grantResults. If anything is
        // denied, nothing more happens.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_PICK_IMAGE) {
            if (PermissionUtils.hasPermissions(this, PermissionUtils.getAvatarPermissions())) {
                showImageSourceDialog();
            }
        } else if (requestCode == REQUEST_CODE_TAKE_PHOTO) {
            if (PermissionUtils.hasPermissions(this, PermissionUtils.getDownloadPermissions())) {
                downloadDocs();
            }
        }
    }

    private void goPublish() {
        // Builds the JSON body from the current field values. provinceCode and cityCode go out as
        // ints and may be 0 if no match was found, although a 0 cityCode never gets past onClick.
        HttpUtils httpUtils = new HttpUtils();
        Map<String,Object> map = new HashMap<>();
        map.put("ID_number",SummaryUtils.getEdStr(binding.etCard));
        map.put("city_code",cityCode);
        map.put("city_name",cityStr);
        map.put("file",fileUrl);
        // An edit sends the existing id. A new application sends an empty string in the same key.
        if (infoId !=-1){
            map.put("id",infoId);
        }else {
            map.put("id","");
        }
        map.put("industry_name","");
        map.put("inviter_name",SummaryUtils.getEdStr(binding.etNames));
        map.put("inviter_phone",SummaryUtils.getEdStr(binding.etPhone));
        map.put("name",SummaryUtils.getEdStr(binding.etName));
        map.put("province_code",provinceCode);
        map.put("province_name",provinceStr);
        map.put("type",key);

        // A status of 200 closes the screen. Anything else keeps the form open with the server's
        // "msg" shown.
        httpUtils.postJson(ConstantValues.NEW_MAIN_URL + "api/v2/courier/courier/save", map, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int status = jsonObject.optInt("status");
                    if (status == 200) {
                        finish();
                    } else {
                        ToastUtils.showShort(jsonObject.optString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void showImageSourceDialog() {
        // A bottom sheet with camera, gallery and cancel rows. Each row dismisses the sheet before
        // acting.
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_change_avatar_layout, null);
        bottomSheetDialog.setContentView(view);

        //拍照
        view.findViewById(R.id.textCamera).setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
            pickImageFromCamera();
        });
        //相册
        view.findViewById(R.id.textGallery).setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
            selPhotoFiles();
        });
        //取消
        view.findViewById(R.id.textCancel).setOnClickListener(v -> bottomSheetDialog.dismiss());
        bottomSheetDialog.show();
    }

    // 拍照
    private void pickImageFromCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Only proceeds when some app can handle image capture. Otherwise the tap silently does
        // nothing.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            try {
                // An IOException is only printed.
                photoFile = createImageFile();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            if (photoFile != null) {
                // The authority string has to match a FileProvider declared for the app, or
                // getUriForFile throws.
                Uri photoURI = FileProvider.getUriForFile(this, "com.shop.demand.fileprovider", photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, REQUEST_CODE_TAKE_PHOTO);
            }
        }
    }

    // 创建照片文件
    private File createImageFile() throws IOException {
        // createTempFile adds a unique part between the prefix and ".jpg", so two shots taken in
        // the same second still get different files.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        // This directory is private to the app. If it is unavailable, getExternalFilesDir returns
        // null and createTempFile falls back to the default temporary directory.
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(imageFileName, ".jpg", storageDir);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so fileUrl keeps its earlier value.
        if (resultCode == RESULT_OK) {
            // A gallery image is resolved to a file path, compressed and then uploaded.
            if (requestCode == REQUEST_CODE_PICK_IMAGE) {
                if (data != null) {
                    Uri imageUri = data.getData();
                    String path = getPathFromUri(imageUri);
                    if (path != null) {
                        List<String> paths = new ArrayList<>();
                        paths.add(path);
                        compressPhotos(paths);
                    }
                }
            } else if (requestCode == REQUEST_CODE_TAKE_PHOTO) {
                // A camera image is previewed and uploaded straight from photoFile, without going
                // through compressPhotos.
                String imagePath = photoFile.getAbsolutePath();
                SummaryUtils.loadPic_10dp(context,imagePath,binding.imaUploads);
                postFiles(imagePath);
            }
        }
    }

    // 从相册返回的Uri查询图片的文件路径
    private String getPathFromUri(Uri uri) {
        // The file path is read from the MediaStore DATA column, and null is returned when the
        // query gives no cursor, no row or no such column.
        String[] projection = {MediaStore.Images.Media.DATA};
        // The gallery URI from ACTION_PICK on the images collection is queried for its DATA
        // column.
        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            try {
                int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (cursor.moveToFirst() && columnIndex != -1) {
                    return cursor.getString(columnIndex);
                }
            } finally {
                cursor.close();
            }
        }
        return null;
    }

    // 打开相册
    private void selPhotoFiles() {
        // ACTION_PICK on the external images collection, limited to image types, with the result
        // returned under code 101.
        Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pickIntent.setType("image/*");
        startActivityForResult(pickIntent, REQUEST_CODE_PICK_IMAGE);
    }

    //根据获取的路径转成图片并压缩上传图片
    private void compressPhotos(List<String> paths) {
        // Luban's ignoreBy value is in KB, so images of 100 KB or less are passed through without
        // compression. onSuccess runs for the single loaded path.
        Luban.with(this)
                .load(paths)
                .ignoreBy(100)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        //得到文件，可以上传啦
                        SummaryUtils.loadPic_10dp(context,file.getPath(),binding.imaUploads);
                        postFiles(file.getPath());
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }).launch();

    }

    /**
     * Uploads one image under dir_name "cover" and stores the returned "src" as fileUrl. That
     * URL is what gets submitted as "file".
     */
    private void postFiles(String path) {
        // The loading dialog is closed inside onSusscess, after the status branch.
        LoadDialog.show(context);
        Map<String, String> params = new HashMap<>();
        params.put("dir_name", "cover");
        HttpUtils httpUtils = new HttpUtils();
        // Sends dir_name as a form field, together with the image file at path.
        httpUtils.postForms(ConstantValues.NEW_MAIN_URL + "api/v2/upload/image", params, path, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int status = jsonObject.optInt("status");
                    if (status == 200) {
                        // fileUrl changes only on status 200. A failed upload keeps any earlier
                        // URL, even though the preview already shows the new image.
                        fileUrl = jsonObject.optJSONObject("data").getString("src");
                        jsonObject.optJSONObject("data").getString("file_path");
                    } else {
                        ToastUtils.showShort(jsonObject.optString("msg"));
                    }
                    LoadDialog.dismiss(context);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void downloadDocs() {
        // 表格地址尚未加载
        if (TextUtils.isEmpty(docUrl)) {
            return;
        }
// 创建 OkHttpClient 对象
        OkHttpClient client = new OkHttpClient();
        // A plain GET for docUrl. Each call to downloadDocs builds a new client.
        Request request = new Request.Builder()
                .url(docUrl)
                .build();

// 请求文件
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp runs these callbacks on a background thread, so every toast and dialog is
                // posted to mainHandler.
                mainHandler.post(() -> ToastUtils.showShort("下载失败: " + e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx response is closed without reading the body, and nothing is written to
                // disk.
                if (!response.isSuccessful()) {
                    response.close();
                    mainHandler.post(() -> ToastUtils.showShort("下载失败，服务器错误"));
                    return;
                }

                long totalSize = response.body().contentLength();
                // 保存文件到外部私有目录
                File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "科技信息员登记表"+format);
                // try-with-resources closes both the body stream and the file, even when the copy
                // throws.
                try (InputStream inputStream = response.body().byteStream();
                     FileOutputStream fos = new FileOutputStream(file)) {

                    byte[] buffer = new byte[4096];
                    int bytesRead;
                    long downloaded = 0;

                    // Copies the body in 4096-byte chunks until read returns -1 at end of stream.
                    while ((bytesRead = inputStream.read(buffer)) != -1) {
                        fos.write(buffer, 0, bytesRead);
                        downloaded += bytesRead;
                        long progress = (100 * downloaded) / totalSize;
                    }

                    // Runs only after the whole body is written. The open dialog is then shown on
                    // the main thread.
                    mainHandler.post(() -> {
                        ToastUtils.showShort("下载完成");
                        showCustomProgressDialog();
                    });
                } catch (Exception e) {
                    mainHandler.post(() -> ToastUtils.showShort("保存文件失败: " + e.getMessage()));
                }
            }
        });
    }

    /**
     * Set by postFiles after an upload, or by getInfo when editing. The submit check requires it.
     */
    private String fileUrl ;
    /**
     * provinceCode and cityCode stay 0 until resolveAreaCodes matches the picked names, or getInfo
     * restores them.
     */
    private int provinceCode ;
    private int cityCode;
    private String cityStr ="";
    private String provinceStr;
    private String key;
    /**
     * Filled by getMyResources. Before that response the type dialog has no entries.
     */
    private List<String> typeNames = new ArrayList<>();
    private List<MeBean.DataBean.TypeListBean> typeList;
    //展示申请类型
    private void showKindType() {
        // The picked display text comes back through onAgree.
        SlideDialog typeDialog = new SlideDialog(this,typeNames,false,true);
        typeDialog.setCanceledOnTouchOutside(true);
        typeDialog.setOnSelectClickListener(new SlideDialog.OnSelectListener() {
            @Override
            public void onAgree(String typeText) {
                // The index into typeNames matches typeList because both were filled in the same loop
                // in getMyResources.
                int index = typeNames.indexOf(typeText);
                // indexOf returns the first position with that text. The same position in typeList
                // supplies the key that is submitted as "type".
                key = typeList.get(index).getKey();
                binding.tvKinds.setTextColor(getResources().getColor(R.color.c333333));
                binding.tvKinds.setText(typeText);
            }

            @Override
            public void onCancel() {

            }
        });
        typeDialog.show();
    }

    //选择地址
    private void selectCity() {
        // The picker delivers its result to this activity's onAddressPicked.
        final AddressPicker picker = new AddressPicker(ApplyInformationActivity.this);
        // 只选择省、市两级
        picker.setAddressMode(1);
        picker.setOnAddressPickedListener(this);
        // While the user scrolls, the title shows the first and second wheel items joined without
        // a separator.
        picker.getWheelLayout().setOnLinkageSelectedListener(new OnLinkageSelectedListener() {
            @Override
            public void onLinkageSelected(Object index1, Object index2, Object index3) {
                picker.getTitleView().setText(String.format("%s%s", picker.getFirstWheelView().formatItem(index1),
                        picker.getSecondWheelView().formatItem(index2)));
            }
        });
        picker.show();
    }

    @Override
    public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {
        // 地区列表未取到时无法换算编码，保留原来的地区
        if (areaBean == null) {
            ToastUtils.showShort("地区数据未加载，请稍后再试");
            return;
        }
        // The picker's names are stored and shown first. Their numeric codes are then looked up in
        // the loaded area list.
        provinceStr = province.getName();
        cityStr = city.getName();
        binding.tvAreas.setTextColor(getResources().getColor(R.color.c333333));
        // Shows province and city joined with no separator, matching the picker title format.
        binding.tvAreas.setText(provinceStr+cityStr);
        resolveAreaCodes();
    }

    private void resolveAreaCodes() {
        // 找不到的编码不沿用上次所选地区的
        provinceCode = 0;
        cityCode = 0;
        // An entry matches when provinceStr contains its getN() value, so the two names need not
        // be equal. The loop does not break, so when several entries match, the last one sets
        // provinceCode.
        for (int k=0;k<areaBean.getData().size();k++){
            if (provinceStr.contains(areaBean.getData().get(k).getN())){
                AreaBean.DataBean dataBean = areaBean.getData().get(k);
                provinceCode = dataBean.getV();
                // City codes are searched only under a matched province, so a province with no
                // matching city leaves cityCode at 0 and the form can't be submitted.
                for (int m = 0; m < dataBean.getC().size(); m++) {
                    // Uses the same contains rule inside the matched province. The last matching
                    // city sets cityCode.
                    if (cityStr.contains(dataBean.getC().get(m).getN())) {
                        cityCode = dataBean.getC().get(m).getV();
                    }
                }
            }
        }
    }

    /**
     * Bound to the main looper so the OkHttp callbacks can hand UI work back to the main thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds the template's extension from getMyResources. It stays null until that response is
     * parsed.
     */
    private String format;

    private void showCustomProgressDialog() {
        // A local dialog that shadows the permission dialog field, so the two never interfere.
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_progress_dialog);
        dialog.setCancelable(true);

        Window window = dialog.getWindow();
        if (window != null) {
            // Replaces the default window background and sizes the dialog to its content instead
            // of the platform default width.
            window.setBackgroundDrawableResource(R.drawable.dialog_background);
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }

        AppCompatButton openBtn = dialog.findViewById(R.id.openBtn);

        openBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 添加打开按钮的操作
                File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "科技信息员登记表"+format);
                if (file.exists()) {
                    previewFile(file);
                }
            }
        });

        dialog.show();
    }

    private void previewFile(File file) {
        // Uses a content URI instead of a file path, so another app can open the file from this
        // app's private storage.
        Uri fileUri = FileProvider.getUriForFile(this, "com.shop.demand.fileprovider", file);
        String mimeType = getMimeType(file.getName());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(fileUri, mimeType);
        // Without this read grant, the receiving app could not open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            // If no app can handle the MIME type, ActivityNotFoundException is caught and turned
            // into a toast.
            startActivity(Intent.createChooser(intent, "选择应用打开文件"));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "没有找到支持该文件格式的应用程序", Toast.LENGTH_SHORT).show();
        }
    }

    private String getMimeType(String fileName) {
        if (fileName.endsWith(".doc")) {
            return "application/msword";
        } else if (fileName.endsWith(".docx")) {
            return "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
        } else if (fileName.endsWith(".pdf")) {
            return "application/pdf";
        }else if (fileName.endsWith(".ppt")) {
            return "application/vnd.ms-powerpoint";
        }else if (fileName.endsWith(".pptx")) {
            return "application/vnd.openxmlformats-officedocument.presentationml.presentation";
        }else if (fileName.endsWith(".xls")) {
            return "application/vnd.ms-excel";
        }else if (fileName.endsWith(".xlsx")) {
            return "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
        }else if (fileName.endsWith(".txt")) {
            return "text/plain";
        }else {
            return "*/*";
        }
    }
}
