/*
 * Runs a doctoral-team recruitment form made of text fields, pickers for sex, political
 * orientation, marital status and two dates, a signature taken from SignatureActivity, one single
 * photo and two grids of uploaded images. Camera and gallery results arrive in onActivityResult
 * and reach postFiles, with gallery images compressed first; postFiles uploads the file and uses
 * currentTag to choose which of three slots gets the result. initData either loads an existing
 * record, when the "id" extra is nonzero, or only prefills name and ID number. Publishing checks
 * the required values and posts every field to the save endpoint, then finishes on status 200.
 * Server file_path values are what get submitted, while src URLs only feed image views.
 */
package com.shop.demand.ui.column1;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.shop.demand.R;
import com.shop.demand.base.BaseActivity;
import com.shop.demand.bean.CurrentImageBean;
import com.shop.demand.bean.MeBean;
import com.shop.demand.bean.RecruitmentBean;
import com.shop.demand.databinding.ActivityDoctoralRecruitmentBinding;
import com.shop.demand.http.HttpUtils;
import com.shop.demand.http.ConstantValues;
import com.shop.demand.tools.PermissionUtils;
import com.shop.demand.tools.SummaryUtils;
import com.shop.demand.view.LoadDialog;
import com.shop.demand.view.SlideDialog;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

// 博士招募
public class DoctoralRecruitmentActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Assigned in getContentLayout; initView and every callback read views through it, so they
     * depend on that inflation having happened first.
     */
    private ActivityDoctoralRecruitmentBinding binding;

    @Override
    protected View getContentLayout() {
        // Inflated with the activity's own inflater; the root view is handed back to BaseActivity
        // as the screen content.
        binding = ActivityDoctoralRecruitmentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * Kept as a field so the agree button's listener in showPermissionDescription can dismiss the
     * same dialog it belongs to.
     */
    private Dialog dialog;
    private CommonAdapter certificateAdapter;
    private CommonAdapter materialAdapter;
    /**
     * Display lists for the two grids. Each ends with an entry whose src is empty, which the
     * adapters draw as the add tile; the delete icon is hidden on that entry, so it cannot be
     * removed.
     */
    private List<CurrentImageBean> certificateList = new ArrayList<>();
    private List<CurrentImageBean> materialList = new ArrayList<>();
    /**
     * Chooses where the next uploaded image goes: 0 the certificate grid, 1 the material grid, 2
     * the single photo. It is set just before the source dialog opens and is read in postFiles
     * only when the upload response comes back.
     */
    private int currentTag = 0;
    /**
     * Kept as a field because the camera writes into this file and onActivityResult needs its path
     * after the camera returns.
     */
    private File photoFile;
    private String[] avatarPermissions;
    /**
     * Stays 0 when the intent has no "id" extra, which initData treats as a new record; it is also
     * sent as "id" in goPublish.
     */
    private int recruitmentId;

    @Override
    protected void initView() {
        recruitmentId = getIntent().getIntExtra("id", 0);
        fl_back.setOnClickListener(this);
        tv_title.setText("博士团招募");
        binding.imaUploads.setOnClickListener(this);
        binding.tvSexs.setOnClickListener(this);
        binding.tvDates.setOnClickListener(this);
        binding.tvFaces.setOnClickListener(this);
        binding.tvMarriages.setOnClickListener(this);
        binding.tvTimes.setOnClickListener(this);
        binding.tvSigns.setOnClickListener(this);
        binding.publishBtn.setOnClickListener(this);

        // Each init call seeds its list with the add tile before attaching the adapter, so the
        // grids show an add tile even when empty.
        initCertificateAdapter();
        initMaterialAdapter();
    }

    private void initCertificateAdapter() {
        // An empty src marks the add tile; getInfo and postFiles insert real images before or
        // ahead of it.
        certificateList.add(new CurrentImageBean(""));
        certificateAdapter = new CommonAdapter<CurrentImageBean>(context, R.layout.item_upload_grid, certificateList) {
            @Override
            protected void convert(ViewHolder holder, CurrentImageBean currentImageBean, final int position) {
                ImageView imaAdd = holder.getView(R.id.imaAdd);
                ImageView imaDelete = holder.getView(R.id.imaDelete);
                // The empty src is the only test that tells the add tile from an uploaded image:
                // the add tile gets the placeholder drawable and no delete icon.
                if (TextUtils.isEmpty(currentImageBean.getSrc())) {
                    imaAdd.setImageResource(R.drawable.upload1);
                    imaDelete.setVisibility(View.GONE);
                } else {
                    SummaryUtils.loadPic_10dp(context, currentImageBean.getSrc(), imaAdd);
                    imaDelete.setVisibility(View.VISIBLE);
                }

                imaDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes the same position from diploma_images and from certificateList. This
                        // works only while both lists are filled in the same order, with front
                        // insertions in postFiles, and while the add tile is the only extra entry
                        // at the end of certificateList.
                        diploma_images.remove(diploma_images.get(position));
                        certificateList.remove(certificateList.get(position));
                        certificateAdapter.notifyDataSetChanged();
                    }
                });

                // Tapping a tile sets currentTag to 0 before anything opens, so an upload started
                // from here lands in this grid; an empty tile opens the source choice and a filled
                // one opens a preview.
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        currentTag = 0;
                        if (TextUtils.isEmpty(certificateList.get(position).getSrc())) {
                            showImageSourceDialog();
                        } else {
                            showImageDialog(certificateList.get(position).getSrc());
                        }
                    }
                });

            }
        };
        // Three columns, so with two images plus the add tile the grid fills exactly one row.
        binding.recyclerCertificate.setLayoutManager(new GridLayoutManager(context, 3));
        binding.recyclerCertificate.setAdapter(certificateAdapter);
    }

    private void initMaterialAdapter() {
        materialList.add(new CurrentImageBean(""));
        // Same scheme as the certificate grid, with its own placeholder drawable and list.
        materialAdapter = new CommonAdapter<CurrentImageBean>(context, R.layout.item_upload1_grid, materialList) {
            @Override
            protected void convert(ViewHolder holder, CurrentImageBean currentImageBean, final int position) {
                ImageView imaAdd = holder.getView(R.id.imaAdd);
                ImageView imaDelete = holder.getView(R.id.imaDelete);
                if (TextUtils.isEmpty(currentImageBean.getSrc())) {
                    imaAdd.setImageResource(R.drawable.upload2);
                    imaDelete.setVisibility(View.GONE);
                } else {
                    SummaryUtils.loadPic_10dp(context, currentImageBean.getSrc(), imaAdd);
                    imaDelete.setVisibility(View.VISIBLE);
                }

                imaDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes the same position from data_images and materialList, so these two
                        // lists must stay aligned in the same way.
                        data_images.remove(data_images.get(position));
                        materialList.remove(materialList.get(position));
                        materialAdapter.notifyDataSetChanged();
                    }
                });

                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tag 1 routes the coming upload into materialList and data_images.
                        currentTag = 1;
                        if (TextUtils.isEmpty(materialList.get(position).getSrc())) {
                            showImageSourceDialog();
                        } else {
                            showImageDialog(materialList.get(position).getSrc());
                        }
                    }
                });

            }
        };
        binding.recyclerMaterial.setLayoutManager(new GridLayoutManager(context, 3));
        binding.recyclerMaterial.setAdapter(materialAdapter);
    }

    /**
     * Shows the full image from its URL in a dialog with a transparent window; tapping the image
     * closes it. It is used only for filled grid tiles.
     */
    private void showImageDialog(String imageUrl) {
        // 创建一个新的 Dialog
        Dialog dialog = new Dialog(context);

        // 设置 Dialog 窗口的透明背景
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);

        // 设置 Dialog 的内容布局
        dialog.setContentView(R.layout.dialog_image);

        // 获取对话框中的 ImageView
        ImageView imageView = dialog.findViewById(R.id.dialog_image_view);

        // 加载图片
        SummaryUtils.loadPic_noCenter(context, imageUrl, imageView);

        // 为 ImageView 设置点击事件，点击后关闭对话框
        imageView.setOnClickListener(v -> dialog.dismiss());

        // 显示对话框
        dialog.show();
    }

    @SuppressLint("MissingInflatedId")
    private void showImageSourceDialog() {
        // Bottom sheet with camera, gallery and cancel; each choice dismisses the sheet before
        // starting its action, so the sheet is gone when the other activity comes back.
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        View sheetView = LayoutInflater.from(this).inflate(R.layout.dialog_change_avatar_layout, null);
        bottomSheetDialog.setContentView(sheetView);

        View camera = sheetView.findViewById(R.id.textCamera);
        camera.setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
            pickImageFromCamera();

        });

        View gallery = sheetView.findViewById(R.id.textGallery);
        gallery.setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
            selPhotoFiles();
        });

        View cancel = sheetView.findViewById(R.id.textCancel);
        cancel.setOnClickListener(v -> bottomSheetDialog.dismiss());

        bottomSheetDialog.show();
    }

    /**
     * Separate from the pick-image code so onActivityResult can tell a camera result from a
     * gallery result.
     */
    private static final int REQUEST_CODE_TAKE_PHOTO = 102;

    /**
     * Starts the camera only when some activity can handle ACTION_IMAGE_CAPTURE; otherwise nothing
     * happens and no message is shown.
     */
    private void pickImageFromCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        if (intent.resolveActivity(getPackageManager()) != null) {
            // 创建用于存储拍摄照片的文件
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                // 处理错误
                ex.printStackTrace();
            }

            if (photoFile != null) {
                // The authority string has to match the FileProvider declared for the app, or
                // getUriForFile throws; the content URI lets the camera app write into the private
                // file.
                Uri photoURI = FileProvider.getUriForFile(this,
                        "com.shop.demand.fileprovider",
                        photoFile);
                // With EXTRA_OUTPUT the camera saves the full image into photoFile, which is why
                // the result handler reads photoFile and not the returned intent.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(intent, REQUEST_CODE_TAKE_PHOTO);
            }
        }
    }

    private File createImageFile() throws IOException {
        // The pattern gives year, month, day, an underscore, then hour, minute and second.
        // createTempFile adds random digits after the prefix, so two shots in the same second
        // still get different names.
        @SuppressLint("SimpleDateFormat") String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        // An app-specific pictures folder under external storage; the FileProvider paths must
        // cover it for getUriForFile to work.
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(imageFileName, ".jpg", storageDir);
    }

    /**
     * The value 101 is also used as a permission request code; the two never meet, since
     * permission results arrive in onRequestPermissionsResult and activity results here.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 101;

    private static final int REQ_CODE_SIGNATURE = 1001; // 请求签名的请求码

    /**
     * Server file_path of the signature, set by getInfo or by uploadSignature. The publish check
     * requires it to be non-empty.
     */
    private String sign_img;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with any other code, or any result that is not RESULT_OK, fall through all
        // branches and are ignored.
        super.onActivityResult(requestCode, resultCode, data);

        // Camera photos are uploaded straight from photoFile without going through compressPhotos,
        // unlike gallery images.
        if (requestCode == REQUEST_CODE_TAKE_PHOTO && resultCode == Activity.RESULT_OK) {
            // 照片已成功保存到 photoFile
            postFiles(photoFile.getAbsolutePath());
        } else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_PICK_IMAGE) {
            // Gallery picks are turned into a filesystem path through MediaStore and wrapped in a
            // one-item list for Luban; if no path can be read, nothing is uploaded and no message
            // is shown.
            if (data != null) {
                Uri uri = data.getData();
                String path = getPathFromUri(uri);
                if (path != null) {
                    List<String> list = new ArrayList<>();
                    list.add(path);
                    compressPhotos(list);
                }
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == REQ_CODE_SIGNATURE) {
            // 处理签名结果
            if (data != null) {
                // The signature is shown from the local file at once, so the view does not wait
                // for the upload; only the server path from the upload is kept for publishing.
                String signaturePath = data.getStringExtra("signature_path");
                // 显示签名并上传到服务器
                if (signaturePath != null) {
                    File f = new File(signaturePath);
                    if (f.exists()) {
                        Bitmap bitmap = BitmapFactory.decodeFile(signaturePath);
                        // 设置Bitmap到ImageView
                        binding.imageSign.setImageBitmap(bitmap);

                        binding.imageSign.setVisibility(View.VISIBLE);
                        // 上传签名文件到服务器
                        uploadSignature(f.getPath());
                    } else {
                        // 文件不存在的处理逻辑
                        Toast.makeText(this, "签名文件不存在", Toast.LENGTH_SHORT).show();
                    }
                }

            }
        }
    }

    /**
     * Uses the same upload endpoint as postFiles but keeps only file_path in sign_img; the
     * returned src is not shown, since imageSign already holds the local bitmap.
     */
    private void uploadSignature(String path) {
        LoadDialog.show(context);
        String url = ConstantValues.NEW_MAIN_URL + "api/v2/upload/image";
        HttpUtils httpUtils = new HttpUtils();
        HashMap<String, Object> map = new HashMap<>();
        httpUtils.postForms(url, map, path, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.optInt("status") == 200) {
                        String imageUrl = jsonObject.optJSONObject("data").getString("src");
                        sign_img = jsonObject.optJSONObject("data").getString("file_path");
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

    /**
     * Reads the MediaStore DATA column for the URI. Returns null when the query gives no cursor,
     * no row or no such column.
     */
    private String getPathFromUri(Uri uri) {
        // Only the DATA column is asked for, since that column holds the file path the compressor
        // needs.
        String[] projection = {MediaStore.Images.Media.DATA};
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

    /**
     * ACTION_PICK on the external images collection; the chosen item comes back under
     * REQUEST_CODE_PICK_IMAGE.
     */
    private void selPhotoFiles() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        // 启动选择图片的Activity
        startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);

        // 在 onActivityResult 方法中处理选择的图片文件
    }

    /**
     * Luban compresses each path on its own and calls onSuccess once per output file, so each file
     * becomes its own postFiles upload. Files under the 100 KB threshold are not compressed.
     * onError does nothing, so a failed compression ends with no upload and no message.
     */
    private void compressPhotos(List<String> paths) {
        Luban.with(this)
                .load(paths) // 传入要压缩的图片列表
                .ignoreBy(100) // 设置忽略大小（单位：KB）
                .setCompressListener(new OnCompressListener() { // 设置回调
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {

                        postFiles(file.getPath());
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }).launch();
    }

    /**
     * Sends the file as a form upload. On status 200 the response's data.src is used for display
     * and data.file_path is stored for submission. currentTag is read when the response arrives,
     * so it reflects the last tile or button tapped by then.
     */
    private void postFiles(String photoPath) {
        LoadDialog.show(context);
        String url = ConstantValues.NEW_MAIN_URL + "api/v2/upload/image";

        HttpUtils httpUtils = new HttpUtils();
        HashMap<String, Object> map = new HashMap<>();
        httpUtils.postForms(url, map, photoPath, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.optInt("status") == 200) {
                        String imageUrl = jsonObject.optJSONObject("data").getString("src");
                        String filePath = jsonObject.optJSONObject("data").getString("file_path");

                        // Both grids insert at index 0 in the display list and the path list at
                        // once, which keeps positions aligned. For example, certificateList [A,
                        // add] and diploma_images [a]; uploading B gives [B, A, add] and [b, a],
                        // and deleting position 0 later removes B and b together.
                        if (currentTag == 0) {
                            diploma_images.add(0, filePath);
                            certificateList.add(0, new CurrentImageBean(imageUrl));
                            certificateAdapter.notifyDataSetChanged();
                        } else if (currentTag == 1) {
                            data_images.add(0, filePath);
                            materialList.add(0, new CurrentImageBean(imageUrl));
                            materialAdapter.notifyDataSetChanged();
                        } else {
                            // The single photo keeps only the latest upload: img is replaced and
                            // imaUploads shows the new src.
                            img = filePath;
                            SummaryUtils.loadPic_10dp(DoctoralRecruitmentActivity.this, imageUrl, binding.imaUploads);
                        }
                    } else {
                        // Any non-200 status shows the server's msg and changes no list or field.
                        ToastUtils.showShort(jsonObject.optString("msg"));
                    }

                    LoadDialog.dismiss(context);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Editing an existing record loads the whole form; a new one only prefills name and ID number.
     * initPickerOptions fills the option lists used by the pickers.
     */
    @Override
    protected void initData() {
        if (recruitmentId != 0) {
            getInfo();
        } else {
            getMyResources();
        }
        initPickerOptions();
    }


    /**
     * Fills the whole form from the info endpoint. Each picker gets both its label text and its
     * backing code, so publish validation passes without the user reopening any picker; the darker
     * c333333 color marks a value as chosen, as the pickers do.
     */
    private void getInfo() {
        String url = ConstantValues.NEW_MAIN_URL + "api/v2/doctoral/info";
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.getHttp(url, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.optInt("status") == 200) {
                        // The body is parsed a second time with gson once the status check passes;
                        // the JSONObject is used only for status and msg.
                        RecruitmentBean bean = gson.fromJson(result, RecruitmentBean.class);
                        RecruitmentBean.DataBean data = bean.getData();

                        binding.etName.setText(data.getName());
                        // img holds the server path that goPublish submits; img_url is used only
                        // to draw the preview.
                        img = data.getImg();
                        SummaryUtils.loadPic_10dp(context, data.getImg_url(), binding.imaUploads);

                        binding.tvSexs.setTextColor(getResources().getColor(R.color.c333333));
                        binding.tvSexs.setText(data.getSex_text());
                        // Codes are taken from the server while labels come from the *_text
                        // fields, so the shown text and the stored code do not go through the
                        // picker lists.
                        sex = data.getSex();

                        binding.tvDates.setTextColor(getResources().getColor(R.color.c333333));
                        binding.tvDates.setText(data.getBirth_date());
                        birth_date = data.getBirth_date();

                        binding.tvMarriages.setTextColor(getResources().getColor(R.color.c333333));
                        binding.tvMarriages.setText(data.getMarital_status_text());
                        marital_status = data.getMarital_status();

                        binding.tvFaces.setTextColor(getResources().getColor(R.color.c333333));
                        binding.tvFaces.setText(data.getPolitical_orientation_text());
                        political_orientation = data.getPolitical_orientation();

                        binding.tvTimes.setTextColor(getResources().getColor(R.color.c333333));
                        binding.tvTimes.setText(data.getGraduation_time());
                        graduation_time = data.getGraduation_time();

                        binding.etCard.setText(data.getId_number());

                        binding.etOrigin.setText(data.getNative_place());
                        binding.etSchool.setText(data.getGraduation_school());
                        binding.etSpecializeds.setText(data.getMajor());
                        binding.etDegree.setText(data.getQualification());
                        binding.etCertificate.setText(data.getDegree());
                        binding.etResearch.setText(data.getResearch_direction());
                        binding.etUnit.setText(data.getWork_unit_name());
                        binding.etSpecialty.setText(data.getForte());
                        binding.etPhone.setText(data.getPhone());
                        binding.etMail.setText(data.getEmail());
                        binding.etAddress.setText(data.getAddress());
                        binding.etStudy.setText(data.getDesc());
                        binding.etOpus.setText(data.getThesis());
                        binding.etHonor.setText(data.getPosition());

                        // Signature path and preview are restored together, and imageSign is made
                        // visible even though no new signature was drawn.
                        sign_img = data.getSign_img();
                        binding.imageSign.setVisibility(View.VISIBLE);
                        SummaryUtils.loadSign(context, data.getSign_img_url(), binding.imageSign);

                        // The path lists come from the server as they are. Only the display lists
                        // are built here, in the same order, each item inserted before the add tile
                        // so that tile stays last.
                        data_images = data.getData_images();
                        diploma_images = data.getDiploma_images();
                        for (String certificate : data.getDiploma_images_array()) {
                            certificateList.add(certificateList.size() - 1, new CurrentImageBean(certificate));
                        }
                        certificateAdapter.notifyDataSetChanged();
                        for (String material : data.getData_images_array()) {
                            materialList.add(materialList.size() - 1, new CurrentImageBean(material));
                        }
                        materialAdapter.notifyDataSetChanged();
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
     * Order matters: the pickers turn the chosen item's index into the code that is submitted.
     */
    private List<String> sexList = new ArrayList<>();
    private List<String> politicalList = new ArrayList<>();
    private List<String> maritalList = new ArrayList<>();

    /**
     * Filled once from initData. The lists only back the SlideDialog pickers; getInfo shows server
     * labels and does not read them.
     */
    private void initPickerOptions() {
        sexList.add("女");
        sexList.add("男");

        politicalList.add("群众");
        politicalList.add("团员");
        politicalList.add("党员");

        maritalList.add("未婚");
        maritalList.add("已婚");
        maritalList.add("离异");
    }

    /**
     * For a new record, prefills only real name and card number from the account endpoint; any
     * non-200 status is ignored without a message.
     */
    private void getMyResources() {
        String url = ConstantValues.NEW_MAIN_URL + "api/v2/courier/courier/source";
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.getHttp(url, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.optInt("status") == 200) {
                        MeBean bean = gson.fromJson(result, MeBean.class);
                        binding.etName.setText(bean.getData().getReal_name());
                        binding.etCard.setText(bean.getData().getCard_number());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id; ids with no branch do nothing.
        int id = v.getId();
        if (id == R.id.fl_back) {
            finish();
        } else if (id == R.id.imaUploads) {

            // The runtime permission check guards only the single photo; grid tiles open the
            // source dialog without checking. When permission is missing, the explanation dialog
            // comes first and onRequestPermissionsResult continues the flow.
            avatarPermissions = PermissionUtils.getAvatarPermissions();
            if (!PermissionUtils.hasPermissions(this, avatarPermissions)) {
                showPermissionDescription();
            } else {
                currentTag = 2;
                showImageSourceDialog();
            }
        } else if (id == R.id.tv_sexs) {
            showSexPop();
        } else if (id == R.id.tv_dates) {
            showDateTimePicker(0);
        } else if (id == R.id.tv_faces) {
            showPolitical();
        } else if (id == R.id.tv_marriages) {
            showMarital();
        } else if (id == R.id.tv_times) {
            showDateTimePicker(1);
        } else if (id == R.id.tv_signs) {
            // The result comes back under REQ_CODE_SIGNATURE, and onActivityResult shows and
            // uploads the signature.
            Intent intent = new Intent(this, SignatureActivity.class);
            startActivityForResult(intent, REQ_CODE_SIGNATURE);
        } else if (id == R.id.publishBtn) {
            // Required: every text field except etOpus and etHonor, both dates, the single photo,
            // the signature, and the three picker codes, where -1 means not chosen. Neither image
            // grid is checked, so an empty diploma_images or data_images can be published.
            if (!TextUtils.isEmpty(SummaryUtils.getEdStr(binding.etAddress))
                    && !TextUtils.isEmpty(SummaryUtils.getEdStr(binding.etCertificate))
                    && !TextUtils.isEmpty(SummaryUtils.getEdStr(binding.etStudy))
                    && !TextUtils.isEmpty(SummaryUtils.getEdStr(binding.etMail))
                    && !TextUtils.isEmpty(SummaryUtils.getEdStr(binding.etSpecialty))
                    && !TextUtils.isEmpty(SummaryUtils.getEdStr(binding.etSchool))
                    && !TextUtils.isEmpty(SummaryUtils.getEdStr(binding.etCard))
                    && !TextUtils.isEmpty(SummaryUtils.getEdStr(binding.etSpecializeds))
                    && !TextUtils.isEmpty(SummaryUtils.getEdStr(binding.etName))
                    && !TextUtils.isEmpty(SummaryUtils.getEdStr(binding.etOrigin))
                    && !TextUtils.isEmpty(SummaryUtils.getEdStr(binding.etPhone))
                    && !TextUtils.isEmpty(SummaryUtils.getEdStr(binding.etDegree))
                    && !TextUtils.isEmpty(SummaryUtils.getEdStr(binding.etResearch))
                    && !TextUtils.isEmpty(SummaryUtils.getEdStr(binding.etUnit))
                    && !TextUtils.isEmpty(birth_date)
                    && !TextUtils.isEmpty(graduation_time)
                    && !TextUtils.isEmpty(img)
                    && marital_status != -1
                    && political_orientation != -1
                    && sex != -1
                    && !TextUtils.isEmpty(sign_img)) {
                goPublish();
            } else {
                ToastUtils.showShort("请完善相关内容后再试");
            }
        }
    }

    /**
     * Not cancelable, so the only way out is the agree button, which dismisses it and asks for
     * avatarPermissions under request code 101.
     */
    private void showPermissionDescription() {
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_display_description_layout);
        TextView agree = dialog.findViewById(R.id.agree);
        dialog.setCancelable(false);
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                PermissionUtils.requestPermissions(DoctoralRecruitmentActivity.this, avatarPermissions, 101);
            }
        });
        dialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permissions are checked again instead of reading grantResults. If they are now granted
        // the flow goes on with currentTag 2 as if the photo had been tapped; if not, nothing
        // happens.
        if (requestCode == 101) {
            if (PermissionUtils.hasPermissions(this, PermissionUtils.getAvatarPermissions())) {
                // 权限已获取，执行拍照等操作
                currentTag = 2;
                showImageSourceDialog();
            }
        }
    }

    /**
     * Picker codes start at -1, meaning not chosen, which the publish check rejects; the two dates
     * start null for the same reason.
     */
    private int sex = -1;
    private String birth_date;
    private String graduation_time;
    private int political_orientation = -1;
    private int marital_status = -1;
    /**
     * Server paths that match the grids' display lists position by position, minus the trailing
     * add tile; goPublish joins them into single strings.
     */
    private List<String> diploma_images = new ArrayList<>();
    private List<String> data_images = new ArrayList<>();
    /**
     * Server path of the single photo, set by getInfo or by a tag-2 upload and required for
     * publishing.
     */
    private String img;

    /**
     * Builds the whole record as JSON from current field values and the stored server paths. Image
     * lists are joined with commas, e.g. [a.jpg, b.jpg] becomes "a.jpg,b.jpg", and an empty list
     * becomes "". id is 0 for a new record. Status 200 closes the screen; otherwise msg is shown.
     * No loading dialog is shown while this request runs.
     */
    private void goPublish() {
        HttpUtils httpUtils = new HttpUtils();
        Map<String, Object> map = new HashMap<>();
        map.put("address", SummaryUtils.getEdStr(binding.etAddress));
        map.put("birth_date", birth_date);
        map.put("data_images", TextUtils.join(",", data_images));
        map.put("degree", SummaryUtils.getEdStr(binding.etCertificate));
        map.put("desc", SummaryUtils.getEdStr(binding.etStudy));
        map.put("diploma_images", TextUtils.join(",", diploma_images));
        map.put("email", SummaryUtils.getEdStr(binding.etMail));
        map.put("forte", SummaryUtils.getEdStr(binding.etSpecialty));
        map.put("graduation_school", SummaryUtils.getEdStr(binding.etSchool));
        map.put("graduation_time", graduation_time);
        map.put("id", recruitmentId);
        map.put("id_number", SummaryUtils.getEdStr(binding.etCard));
        map.put("img", img);
        map.put("major", SummaryUtils.getEdStr(binding.etSpecializeds));
        map.put("marital_status", marital_status);
        map.put("name", SummaryUtils.getEdStr(binding.etName));
        map.put("native_place", SummaryUtils.getEdStr(binding.etOrigin));
        map.put("phone", SummaryUtils.getEdStr(binding.etPhone));
        map.put("political_orientation", political_orientation);
        map.put("position", SummaryUtils.getEdStr(binding.etHonor));
        map.put("qualification", SummaryUtils.getEdStr(binding.etDegree));
        map.put("research_direction", SummaryUtils.getEdStr(binding.etResearch));
        map.put("sex", sex);
        map.put("sign_img", sign_img);
        map.put("thesis", SummaryUtils.getEdStr(binding.etOpus));
        map.put("work_unit_name", SummaryUtils.getEdStr(binding.etUnit));

        String url = ConstantValues.NEW_MAIN_URL + "api/v2/doctoral/save";
        httpUtils.postJson(url, map, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.optInt("status") == 200) {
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

    /**
     * current 0 writes the birth date and any other value writes the graduation time. Only year,
     * month and day columns are shown, the picker opens on today, and the choice is stored as
     * yyyy-MM-dd text, which is also what gets submitted.
     */
    private void showDateTimePicker(int current) {
        Calendar calendar = Calendar.getInstance();

        new TimePickerBuilder(DoctoralRecruitmentActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                String selectedDateTime = sdf.format(date);
                if (current == 0) {
                    birth_date = selectedDateTime;
                    binding.tvDates.setTextColor(getResources().getColor(R.color.c333333));
                    binding.tvDates.setText(birth_date);
                } else {
                    graduation_time = selectedDateTime;
                    binding.tvTimes.setTextColor(getResources().getColor(R.color.c333333));
                    binding.tvTimes.setText(graduation_time);
                }

            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "") // 设置要显示的单位
                .setDate(calendar)
                .build()
                .show();
    }

    private void showMarital() {
        SlideDialog dialog = new SlideDialog(DoctoralRecruitmentActivity.this, maritalList, false, true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnSelectClickListener(new SlideDialog.OnSelectListener() {
            @Override
            public void onAgree(String result) {
                // The code is the option's zero-based index: 未婚 gives 0, 已婚 gives 1, 离异 gives 2.
                marital_status = maritalList.indexOf(result);
                binding.tvMarriages.setTextColor(getResources().getColor(R.color.c333333));
                binding.tvMarriages.setText(result);
            }

            @Override
            public void onCancel() {
            }
        });
        dialog.show();
    }

    /**
     * Same picker pattern as marital status, but the code is shifted by one.
     */
    private void showPolitical() {
        SlideDialog dialog = new SlideDialog(DoctoralRecruitmentActivity.this, politicalList, false, true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnSelectClickListener(new SlideDialog.OnSelectListener() {
            @Override
            public void onAgree(String result) {
                // Codes start at 1 here: 群众 gives 1, 团员 gives 2, 党员 gives 3. A picked label is
                // always in the list, so the result is never 0.
                political_orientation = politicalList.indexOf(result) + 1;
                binding.tvFaces.setTextColor(getResources().getColor(R.color.c333333));
                binding.tvFaces.setText(result);
            }

            @Override
            public void onCancel() {
            }
        });
        dialog.show();
    }

    private void showSexPop() {
        SlideDialog dialog = new SlideDialog(DoctoralRecruitmentActivity.this, sexList, false, true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnSelectClickListener(new SlideDialog.OnSelectListener() {
            @Override
            public void onAgree(String result) {
                // Zero-based like marital status: 女 gives 0 and 男 gives 1, so both pass the -1
                // check in onClick.
                sex = sexList.indexOf(result);
                binding.tvSexs.setTextColor(getResources().getColor(R.color.c333333));
                binding.tvSexs.setText(result);
            }

            @Override
            public void onCancel() {
            }
        });
        dialog.show();
    }
}
