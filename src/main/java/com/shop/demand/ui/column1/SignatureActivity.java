/*
 * Lets the user draw a handwritten signature, saves it as a PNG in the app's cache directory and
 * returns the file path to the calling screen. The pad's listener keeps isSigned in step with
 * whether anything is drawn. The confirm button is refused until isSigned is set.
 */
package com.shop.demand.ui.column1;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.shop.demand.R;
import com.shop.demand.base.BaseActivity;
import com.shop.demand.databinding.ActivitySignatureBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class SignatureActivity extends BaseActivity implements View.OnClickListener {

    private ActivitySignatureBinding binding;
    /**
     * Set and reset only by the pad listener; the confirm button checks it before saving.
     */
    private boolean isSigned = false;

    @Override
    protected View getContentLayout() {
        binding = ActivitySignatureBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        fl_back.setOnClickListener(this);
        tv_title.setText("手写签名");
        binding.btnClear.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);
        signaturePadListener();
    }

    private void signaturePadListener() {
        // 监听签名状态
        binding.signaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {

            }

            @Override
            public void onSigned() {
                // 用户已签名
                isSigned = true;
            }

            @Override
            public void onClear() {
                // 签名已清空
                isSigned = false;
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.fl_back) {
            finish();
        } else if (id == R.id.btnClear){
            binding.signaturePad.clear();
        } else if (id == R.id.btnConfirm){
            // An empty pad gets a toast, and the screen stays open.
            if (!isSigned) {
                Toast.makeText(this, "请先签名", Toast.LENGTH_SHORT).show();
                return;
            }
            // 获取签名bitmap
            Bitmap signatureBitmap = binding.signaturePad.getSignatureBitmap();

            try {
                // 保存bitmap到缓存
                File file = saveBitmapToCache(signatureBitmap, "signature_"+System.currentTimeMillis()+".png");
                // 返回文件路径给调用方
                Intent data = new Intent();
                data.putExtra("signature_path", file.getAbsolutePath());
                // The caller receives the path under "signature_path" with RESULT_OK; if writing
                // fails, the screen stays open and shows a toast.
                setResult(RESULT_OK, data);
                finish();
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this, "保存签名失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

    // 保存bitmap到缓存目录
    private File saveBitmapToCache(Bitmap bitmap, String fileName) throws IOException {
        // 获取缓存目录
        File cacheDir = getCacheDir();
        // 创建文件
        File file = new File(cacheDir, fileName);
        // 写入文件
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // PNG is lossless, so Android ignores the quality value; try-with-resources closes the
            // stream even when writing fails.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
        }
        // The file sits in getCacheDir, which Android may clear when storage runs low, so the
        // caller should copy it out if it must last.
        return file;
    }
}
