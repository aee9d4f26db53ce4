/*
 * Builds the form for publishing or editing a demand: category, title, rich-text description,
 * contact name and phone, a multi-select strip of ad images and a single cover image, all saved
 * with one JSON post. An id extra other than -1 switches to edit mode, where getInfo fills the
 * fields and only then calls getAdList, so saved ad images can be pre-checked; a new demand calls
 * getAdList directly and checks the first ad. Covers load separately into coverList and are picked
 * in a dialog whose confirm button writes attName. Gallery pictures are compressed, uploaded, and
 * appended to the editor as image paragraphs.
 */
package com.shop.demand.ui.column3;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.shop.demand.R;
import com.shop.demand.base.BaseActivity;
import com.shop.demand.bean.AdBean;
import com.shop.demand.bean.InfoBean;
import com.shop.demand.bean.PhotoBean;
import com.shop.demand.databinding.ActivityPublishRequirementsBinding;
import com.shop.demand.http.HttpUtils;
import com.shop.demand.http.ConstantValues;
import com.shop.demand.tools.SummaryUtils;
import com.shop.demand.ui.column4.PublicationsActivity;
import com.shop.demand.view.CategorySelectorDialog;
import com.shop.demand.view.LoadDialog;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.richeditor.RichEditor;

import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class PublishRequirementsActivity extends BaseActivity implements View.OnClickListener {

    private ActivityPublishRequirementsBinding binding;
    /**
     * Ad images shown in the horizontal strip; each item's check flag decides whether its name
     * goes into the ad_images list sent on save.
     */
    private List<AdBean.DataBean.ListBean> adList = new ArrayList<>();
    private CommonAdapter adAdapter;
    /**
     * Index of the cover last tapped in the cover dialog, read by the dialog's confirm button.
     */
    private int currentPos;
    /**
     * Cover image choices. This stays null until getImaList returns; tapping imaChoose before
     * that, or while the list is empty, is ignored.
     */
    private List<PhotoBean.DataBean.ListBean> coverList;
    /**
     * Toggled by the iv_agree icon; submit goes ahead only while it is true.
     */
    private boolean isAgree = false;
    /**
     * Chosen cover, sent as the single entry of images and required for submit. In edit mode it
     * starts as the first saved image; for a new demand it stays empty until a cover is confirmed.
     */
    private String attName;
    private static final int REQUEST_CODE_PICK_IMAGES = 103;
    /**
     * Category sent on save; 0 means none is chosen and blocks submit. Only the child id from the
     * category dialog is kept.
     */
    private int category_id;
    /**
     * -1 (no id extra) means a new demand; any other value is the demand being edited and is sent
     * as id on save.
     */
    private int demandId;
    /**
     * Ad image paths saved with the edited demand, set only by getInfo and read by getAdList to
     * pre-check matching items.
     */
    private List<String> adImagesArray;

    @Override
    protected View getContentLayout() {
        binding = ActivityPublishRequirementsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        demandId = getIntent().getIntExtra("id", -1);
        tv_title.setText("发布需求");
        fl_back.setOnClickListener(this);
        binding.tvKinds.setOnClickListener(this);
        binding.imaUploads.setOnClickListener(this);
        binding.imaChoose.setOnClickListener(this);
        binding.applicationBtn.setOnClickListener(this);
        binding.tvUser.setOnClickListener(this);
        binding.ivAgree.setOnClickListener(this);
        initAdapter();
    }

    private void initAdapter() {
        // Ad items toggle independently on tap, so several can be checked at once; a checked item
        // shows the lines overlay.
        adAdapter = new CommonAdapter<AdBean.DataBean.ListBean>(context, R.layout.item_ad_layout, adList) {
            @Override
            protected void convert(ViewHolder holder, AdBean.DataBean.ListBean item, int position) {
                ImageView image = holder.getView(R.id.image);
                ImageView lines = holder.getView(R.id.lines);
                if (item.isCheck()) {
                    lines.setVisibility(View.VISIBLE);
                } else {
                    lines.setVisibility(View.GONE);
                }
                SummaryUtils.loadPic_10dp(context, item.getAtt_dir(), image);
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //拿到原来的属性值
                        boolean check = item.isCheck();
                        //更改状态
                        item.setCheck(!check);
                        // Rebinding every row redraws the overlays for the new flag.
                        notifyDataSetChanged();
                    }
                });
            }
        };
        binding.imaList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.imaList.setAdapter(adAdapter);
    }

    @Override
    protected void initData() {
        binding.etDes.setEditorHeight(115);
        binding.etDes.setPadding(10, 10, 10, 10);//控制内边距
        binding.etDes.setPlaceholder("请填写");//设置占位符提示文字
        // In edit mode the ad list waits for getInfo, because getAdList matches against
        // adImagesArray, which getInfo sets just before calling it.
        if (demandId != -1) {
            getInfo();
        } else {
            getAdList();
        }
        // Covers do not depend on the demand's data, so they load alongside either branch.
        getImaList();
    }

    private void getInfo() {
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.getHttp(ConstantValues.NEW_MAIN_URL + "api/v2/demand/info/" + demandId, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String data) {
                try {
                    JSONObject jsonobject = new JSONObject(data);
                    int status = jsonobject.optInt("status");
                    if (status == 200) {
                        InfoBean bean = gson.fromJson(data, InfoBean.class);
                        InfoBean.DataBean dataBean = bean.getData();
                        category_id = dataBean.getCategory_id();
                        // The first saved image becomes the cover; an empty array throws here, and
                        // the catch leaves the rest of the form unfilled and the ad list unloaded.
                        attName = dataBean.getImages_array().get(0);
                        adImagesArray = dataBean.getAd_images_array();
                        binding.tvKinds.setText(dataBean.getCategory_name());
                        binding.etTitle.setText(dataBean.getTitle());
                        // The saved HTML goes back into the rich editor unchanged.
                        binding.etDes.setHtml(dataBean.getContent());
                        binding.etContact.setText(dataBean.getContacts_name());
                        binding.etPhone.setText(dataBean.getContacts_phone());
                        // The cover preview loads from attName directly.
                        SummaryUtils.loadPic_10dp(context, attName, binding.imaChoose);
                        getAdList();
                    } else {
                        ToastUtils.showShort(jsonobject.optString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void getAdList() {
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.getHttp(ConstantValues.NEW_MAIN_URL + "api/v2/demand/getImgList/16", new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String data) {
                try {
                    JSONObject jsonobject = new JSONObject(data);
                    int status = jsonobject.optInt("status");
                    if (status == 200) {
                        AdBean bean = gson.fromJson(data, AdBean.class);
                        List<AdBean.DataBean.ListBean> list = bean.getData().getList();
                        if (demandId != -1) {
                            for (int i = 0; i < list.size(); i++) {
                                // Items whose att_dir appears among the saved paths start checked;
                                // all others stay unchecked.
                                if (adImagesArray.contains(list.get(i).getAtt_dir())) {
                                    list.get(i).setCheck(true);
                                }
                            }
                        } else {
                            // A new demand starts with the first ad checked; an empty list throws
                            // here and the catch drops the response, leaving the strip empty.
                            list.get(0).setCheck(true);
                        }
                        // Items are appended to adList rather than replacing it, because the
                        // adapter holds this same list object.
                        adList.addAll(list);
                        adAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showShort(jsonobject.optString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void getImaList() {
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.getHttp(ConstantValues.NEW_MAIN_URL + "api/v2/demand/getImgList/17", new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String data) {
                try {
                    JSONObject jsonobject = new JSONObject(data);
                    int status = jsonobject.optInt("status");
                    if (status == 200) {
                        PhotoBean bean = gson.fromJson(data, PhotoBean.class);
                        // Assigned before the first item is marked, so an empty response still
                        // leaves an empty, non-null list, which the imaChoose handler then skips.
                        coverList = bean.getData().getList();
                        coverList.get(0).setCheck(true);
                    } else {
                        ToastUtils.showShort(jsonobject.optString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.fl_back) {
            finish();
        } else if (view.getId() == R.id.tv_kinds) {
            // The label shows both names, for example "A / B", and switches to color c333333 once
            // a choice is made.
            CategorySelectorDialog.show(this, (parent, child) -> {
                binding.tvKinds.setTextColor(getResources().getColor(R.color.c333333));
                binding.tvKinds.setText(parent.getName() + " / " + child.getName());
                category_id = child.getId();
            });
        } else if (view.getId() == R.id.imaUploads) {
            selPhotoFiles();
        } else if (view.getId() == R.id.imaChoose) {
            // Before opening the dialog, the check marks are synced with attName. With no cover
            // yet, the first option is marked. Otherwise the option whose name equals attName is
            // marked, and if none matches, nothing is marked. currentPos follows the mark, so
            // confirming without a tap keeps the marked cover.
            if (coverList == null || coverList.isEmpty()) {
                return;
            }
            if (TextUtils.isEmpty(attName)) {
                for (PhotoBean.DataBean.ListBean listBean : coverList) {
                    listBean.setCheck(false);
                }
                coverList.get(0).setCheck(true);
                currentPos = 0;
            } else {
                for (PhotoBean.DataBean.ListBean listBean : coverList) {
                    if (TextUtils.equals(listBean.getName(), attName)) {
                        listBean.setCheck(true);
                        currentPos = coverList.indexOf(listBean);
                    } else {
                        listBean.setCheck(false);
                    }
                }
            }
            showChooseDialog();
        } else if (view.getId() == R.id.applicationBtn) {
            //判断相关内容是否完整
            if (category_id == 0 || TextUtils.isEmpty(SummaryUtils.getEdStr(binding.etTitle)) || TextUtils.isEmpty(SummaryUtils.getEdStr(binding.etContact)) || TextUtils.isEmpty(SummaryUtils.getEdStr(binding.etPhone)) || TextUtils.isEmpty(binding.etDes.getHtml()) || getAdListData().size() == 0 || TextUtils.isEmpty(attName)) {
                ToastUtils.showShort("请完善相关内容后再试");
                return;
            }
            if (isAgree) {
                goPublish();
            } else {
                ToastUtils.showShort("请点击同意下方须知！");
            }
        } else if (view.getId() == R.id.tv_user) {
            SummaryUtils.startActivity(this, PublishingPageActivity.class);
        } else if (view.getId() == R.id.iv_agree) {
            // Each tap flips the flag and swaps the icon between sel1 (agreed) and sel0.
            isAgree = !isAgree;
            binding.ivAgree.setImageResource(isAgree ? R.drawable.sel1 : R.drawable.sel0);
        }
    }

    private void goPublish() {
        HttpUtils httpUtils = new HttpUtils();
        Map<String, Object> params = new HashMap<>();
        // Names, not att_dir paths, of the checked ads.
        params.put("ad_images", getAdListData());
        params.put("category_id", category_id);
        params.put("contacts_name", SummaryUtils.getEdStr(binding.etContact));
        params.put("contacts_phone", SummaryUtils.getEdStr(binding.etPhone));
        // The editor's HTML is normalized so any leading text outside a p tag gets its own
        // paragraph.
        params.put("content", normalizeHtml(binding.etDes.getHtml()));
        if (demandId != -1) {
            params.put("id", demandId);
        } else {
            // A new demand sends an empty id string rather than omitting the key.
            params.put("id", "");
        }
        params.put("images", getImagesData());
        // is_with_ad is always 1 from this screen.
        params.put("is_with_ad", 1);
        params.put("title", SummaryUtils.getEdStr(binding.etTitle));
        httpUtils.postJson(ConstantValues.NEW_MAIN_URL + "api/v2/demand/save", params, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String data) {
                try {
                    JSONObject jsonobject = new JSONObject(data);
                    int status = jsonobject.optInt("status");
                    if (status == 200) {
                        // Success opens a dialog instead of closing right away, so the user can
                        // choose to stay on the form.
                        showIntentDialog();
                    } else {
                        ToastUtils.showShort(jsonobject.optString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void showIntentDialog() {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_no_intent);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.dialog_background);
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        AppCompatButton btn_cancel = dialog.findViewById(R.id.btn_cancel);
        AppCompatButton btn_confirm = dialog.findViewById(R.id.btn_confirm);
        // Cancel only closes the dialog and leaves the form filled; confirm opens
        // PublicationsActivity and finishes this screen.
        btn_cancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        btn_confirm.setOnClickListener(v -> {
            SummaryUtils.startActivity(this, PublicationsActivity.class);
            dialog.dismiss();
            finish();
        });
        dialog.show();
    }

    /**
     * Wraps text that sits before the first paragraph. Only the literal tag <p> counts, so a
     * paragraph opening with attributes, such as "<p style='x'>a</p>", is treated as having no p
     * tag and the whole string gets wrapped again.
     */
    public String normalizeHtml(String html) {
        if (TextUtils.isEmpty(html)) {
            return "";
        }

        StringBuilder result = new StringBuilder();

        // 如果整个内容没有 <p> 标签包裹，先处理外层文本
        if (!html.trim().startsWith("<p>")) {
            // Example: "abc<p>x</p>" has firstP 3, giving "<p>abc</p><p>x</p>"; everything from
            // the first p tag on is copied unchanged.
            int firstP = html.indexOf("<p>");
            // firstP is never 0 here, since a leading <p> would have taken the outer else; -1
            // means no p tag at all, so "plain" becomes "<p>plain</p>".
            if (firstP > 0) {
                String textBefore = html.substring(0, firstP).trim();
                // Whitespace-only text before the tag is dropped rather than wrapped.
                if (!textBefore.isEmpty()) {
                    result.append("<p>").append(textBefore).append("</p>");
                }
                result.append(html.substring(firstP));
            } else {
                // 完全无 p 标签，整段包一层
                result.append("<p>").append(html.trim()).append("</p>");
            }
        } else {
            // Content that begins with <p> after trimming is returned unchanged, surrounding
            // whitespace included.
            result.append(html);
        }

        return result.toString();
    }


    /**
     * Collects getName of every checked ad in adList order; an empty result fails the submit
     * check.
     */
    private List<String> getAdListData() {
        List<String> list = new ArrayList<>();
        for (AdBean.DataBean.ListBean listBean : adList) {
            if (listBean.isCheck()) {
                list.add(listBean.getName());
            }
        }
        return list;
    }

    /**
     * Always a one-element list holding attName.
     */
    private List<String> getImagesData() {
        List<String> list = new ArrayList<>();
        list.add(attName);
        return list;
    }

    /**
     * Cover picker. The grid edits coverList in place, so cancel keeps any new check mark but
     * leaves attName and the preview unchanged; the next open resyncs the marks to attName.
     */
    private void showChooseDialog() {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_choose_login);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.dialog_background);
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        AppCompatButton btn_cancel = dialog.findViewById(R.id.btn_cancel);
        AppCompatButton btn_confirm = dialog.findViewById(R.id.btn_confirm);
        RecyclerView recyclerList = dialog.findViewById(R.id.recyclerList);
        setAdapter(recyclerList);
        btn_cancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        btn_confirm.setOnClickListener(v -> {
            // Confirm takes whichever cover currentPos names: the last one tapped, or the one
            // marked when the dialog opened.
            attName = coverList.get(currentPos).getName();
            SummaryUtils.loadPic_10dp(context, coverList.get(currentPos).getAtt_dir(), binding.imaChoose);
            dialog.dismiss();
        });
        dialog.show();
    }

    private void setAdapter(RecyclerView recyclerList) {
        // Shares the coverList field with the click handler, so a check mark set here persists after
        // the dialog closes.
        CommonAdapter coverAdapter = new CommonAdapter<PhotoBean.DataBean.ListBean>(context, R.layout.item_photo_layout, coverList) {
            @Override
            protected void convert(ViewHolder holder, PhotoBean.DataBean.ListBean item, int position) {
                ImageView image = holder.getView(R.id.image);
                ImageView back = holder.getView(R.id.back);
                if (item.isCheck()) {
                    back.setVisibility(View.VISIBLE);
                } else {
                    back.setVisibility(View.GONE);
                }
                SummaryUtils.loadPic_10dp(context, item.getAtt_dir(), image);
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 单选：先清除所有选中
                        for (PhotoBean.DataBean.ListBean listBean : coverList) {
                            listBean.setCheck(false);
                        }
                        //更改状态
                        currentPos = position;
                        item.setCheck(true);
                        notifyDataSetChanged();
                    }
                });
            }
        };
        // Covers are laid out two per row.
        recyclerList.setLayoutManager(new GridLayoutManager(context, 2));
        recyclerList.setAdapter(coverAdapter);
    }

    private void selPhotoFiles() {
        // ACTION_PICK on the external images table returns one content Uri, which getPathFromUri
        // resolves through MediaStore.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_CODE_PICK_IMAGES);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for REQUEST_CODE_PICK_IMAGES that carries data is handled; a
        // cancelled pick or a path that cannot be resolved does nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_PICK_IMAGES) {
                if (data != null) {
                    Uri imageUri = data.getData();
                    String imagePath = getPathFromUri(imageUri);
                    if (imagePath != null) {
                        // Luban takes a list, so the single path is wrapped in one.
                        List<String> list = new ArrayList<>();
                        list.add(imagePath);
                        compressPhotos(list);
                    }
                }
            }
        }
    }

    /**
     * Resolves a MediaStore content Uri to a file path through the DATA column. The result is null
     * if the query returns no cursor, an empty cursor or no DATA column; the cursor is always
     * closed.
     */
    private String getPathFromUri(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            try {
                int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (columnIndex >= 0 && cursor.moveToFirst()) {
                    return cursor.getString(columnIndex);
                }
            } finally {
                cursor.close();
            }
        }
        return null;
    }

    private void compressPhotos(List<String> selectedPhotos) {
        // ignoreBy(100) leaves images under 100 KB uncompressed; each result reaches onSuccess and
        // is uploaded, while a compression error ends the flow with no message.
        Luban.with(this)
                .load(selectedPhotos)
                .ignoreBy(100)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        postWebFiles(file.getPath());
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                })
                .launch();
    }

    private void postWebFiles(String filePath) {
        // The load dialog shown here is dismissed after either status branch of the response.
        LoadDialog.show(context);
        Map<String, Object> params = new HashMap<>();
        // The file is posted as a form with dir_name set to attach.
        params.put("dir_name", "attach");
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.postForms(ConstantValues.NEW_MAIN_URL + "api/v2/upload/image", params, filePath, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String data) {
                try {
                    JSONObject jsonobject = new JSONObject(data);
                    int status = jsonobject.optInt("status");
                    if (status == 200) {
                        JSONObject dataJson = jsonobject.optJSONObject("data");
                        // The returned data.src URL becomes the img src in the editor.
                        String src = dataJson.getString("src");
                        insertImageWithP(binding.etDes, src);
                    } else {
                        ToastUtils.showShort(jsonobject.optString("msg"));
                    }
                    LoadDialog.dismiss(context);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Appends at the end of the content, not at the cursor. Example: old HTML "<p>a</p>" and URL u
     * give "<p>a</p><p><img src=\"u\" alt=... width=\"100%\"></p>".
     */
    private void insertImageWithP(RichEditor richEditor, String imageUrl) {
        // 取当前内容，在末尾追加图片段落
        String oldHtml = richEditor.getHtml();
        // A null getHtml is treated as empty, so the image becomes the only paragraph.
        if (oldHtml == null) {
            oldHtml = "";
        }

        String imgHtml = "<p><img src=\"" + imageUrl + "\" alt=\"图像\" width=\"100%\"></p>";
        String newHtml = oldHtml + imgHtml;

        richEditor.setHtml(newHtml);
        // Focus returns to the editor so typing can continue after the image.
        richEditor.focusEditor();
    }

}
