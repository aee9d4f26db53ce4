/*
 * End-to-end tests of the publish form against the test server. The first test fills every part:
 * the category sheet, the title, the rich text, a gallery image that is compressed and uploaded,
 * the ad images, the cover dialog and the contacts. It then checks the notice, submits, and reads
 * the stored demand. The other tests check that an incomplete form is refused, and that a cover
 * tap does nothing while the cover list is empty or has not arrived. Seed edits are undone in
 * finally blocks.
 */
package com.shop.demand.ui.column3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.shop.demand.AppTestBase;
import com.shop.demand.Gallery;
import com.shop.demand.R;
import com.shop.demand.server.Store;
import com.shop.demand.ui.column4.PublicationsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Random;

import jp.wasabeef.richeditor.RichEditor;

/**
 * Native graphics make Bitmap pixels and PNG compression real, which the upload size check needs.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PublishRequirementsTest extends AppTestBase {
    @Test
    public void realNameUserPublishesThroughTheForm() throws Exception {
        signInAuthenticated();
        PublishRequirementsActivity form = start(PublishRequirementsActivity.class);
        String url = server.baseUrl() + "stubserver/img/";

        // 分类：底部弹窗，选第二个一级分类下的第二个子分类
        form.findViewById(R.id.tv_kinds).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView primary = sheet.findViewById(R.id.rvPrimary);
        RecyclerView secondary = sheet.findViewById(R.id.rvSecondary);
        // The sheet fills its primary list from the server, so the test waits for more than one
        // category.
        waitUntil(() -> primary.getAdapter().getItemCount() > 1);
        row(primary, 1).performClick();
        row(secondary, 1).performClick();
        // The label shows parent and child joined by " / ".
        assertEquals("节能环保 / 污水处理", text(form, R.id.tv_kinds));
        assertFalse(sheet.isShowing());

        String title = "光伏板清洗" + newPhone();
        ((EditText) form.findViewById(R.id.et_title)).setText(title);
        // RichEditor 在 Robolectric 中无法打字（JS 不运行），用编辑器自己的 setHtml 代替输入
        RichEditor editor = form.findViewById(R.id.et_des);
        editor.setHtml("<p>需要清洗一批光伏板</p>");

        // 相册选图：压缩后上传，插入 <img>
        File picked = new File(form.getCacheDir(), "picked.png");
        // A 1600×1200 bitmap of random opaque pixels from seed 1. It is the same every run and
        // compresses poorly as a PNG, so the saved file is large.
        Bitmap bitmap = Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888);
        int[] noise = new int[1600 * 1200];
        Random random = new Random(1);
        for (int i = 0; i < noise.length; i++) {
            // Alpha is forced to 0xFF and the random value fills the low 24 colour bits.
            noise[i] = 0xFF000000 | random.nextInt(0xFFFFFF);
        }
        bitmap.setPixels(noise, 0, 1600, 0, 0, 1600, 1200);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Gallery serves this file, and setupContentProvider registers Gallery under the "media"
        // authority, so the MediaStore URI below resolves to it.
        Gallery.path = picked.getPath();
        Robolectric.setupContentProvider(Gallery.class, "media");
        int uploads = server.store().uploads.size();
        form.findViewById(R.id.imaUploads).performClick();
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "7")));
        waitUntil(() -> editor.getHtml().contains("<img"));
        assertEquals(uploads + 1, server.store().uploads.size());
        // Takes the src of the img tag from the editor HTML. The greedy .* means the last img is
        // taken if there are several.
        String uploaded = editor.getHtml().replaceAll(".*<img src=\"([^\"]+)\".*", "$1");
        // The store keys uploads by their path relative to baseUrl.
        byte[] bytes = server.store().uploads.get(uploaded.substring(server.baseUrl().length()));
        assertTrue(uploaded.startsWith(server.baseUrl() + "uploads/attach/"));
        assertTrue("compressed before upload", bytes.length < picked.length());

        // 广告图：第一张已选，再点第二张；之后确认封面弹窗仍取封面列表的选中项
        RecyclerView ads = form.findViewById(R.id.imaList);
        // The first ad image starts out selected.
        assertEquals(View.VISIBLE, row(ads, 0).findViewById(R.id.lines).getVisibility());
        row(ads, 1).performClick();
        assertEquals(View.VISIBLE, row(ads, 1).findViewById(R.id.lines).getVisibility());
        form.findViewById(R.id.imaChoose).performClick();
        // Opens the cover dialog once and confirms without changing anything.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        form.findViewById(R.id.imaChoose).performClick();
        Dialog covers = ShadowDialog.getLatestDialog();
        RecyclerView coverList = covers.findViewById(R.id.recyclerList);
        // When reopened, the dialog still shows row 0 as chosen.
        assertEquals(View.VISIBLE, row(coverList, 0).findViewById(R.id.back).getVisibility());
        assertEquals(View.GONE, row(coverList, 1).findViewById(R.id.back).getVisibility());
        // Tapping row 2 moves the mark off row 0.
        row(coverList, 2).performClick();
        assertEquals(View.GONE, row(coverList, 0).findViewById(R.id.back).getVisibility());
        covers.findViewById(R.id.btn_confirm).performClick();

        ((EditText) form.findViewById(R.id.et_contact)).setText("李四");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13712345678");

        // 须知：未勾选时提示；点书名号打开发布须知页
        form.findViewById(R.id.applicationBtn).performClick();
        assertEquals("请点击同意下方须知！", toast());
        form.findViewById(R.id.tv_user).performClick();
        Intent notice = nextStarted();
        assertEquals(PublishingPageActivity.class.getName(), notice.getComponent().getClassName());
        WebView page = start(PublishingPageActivity.class, notice).findViewById(R.id.webView);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("审核通过后对外展示"));

        form.findViewById(R.id.iv_agree).performClick();
        form.findViewById(R.id.applicationBtn).performClick();
        // Waits for a new dialog after submitting, then confirms it.
        waitUntil(() -> ShadowDialog.getLatestDialog() != covers);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        assertEquals(PublicationsActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(form.isFinishing());

        Store.Demand d = mine(title);
        // The expected category id for the child chosen in the sheet.
        assertEquals(202, d.category_id);
        // A new demand is stored with verify_state 0.
        assertEquals(0, d.verify_state);
        // The content is the editor's paragraph followed by a paragraph with the uploaded image.
        assertTrue(d.content.startsWith("<p>需要清洗一批光伏板</p><p><img src=\"" + uploaded + "\""));
        // The cover taken from row 2 is blue.png. The ad images are red.png and purple.png, from
        // rows 0 and 1.
        assertEquals(Arrays.asList(url + "blue.png"), d.images);
        assertEquals(Arrays.asList(url + "red.png", url + "purple.png"), d.ad_images);
        assertEquals("李四", d.contacts_name);
        assertEquals("13712345678", d.contacts_phone);
    }

    @Test
    public void incompleteFormIsRefusedEvenWithTheNoticeTicked() throws Exception {
        signInAuthenticated();
        PublishRequirementsActivity form = start(PublishRequirementsActivity.class);
        form.findViewById(R.id.iv_agree).performClick();
        // An empty form is refused even with the notice ticked.
        form.findViewById(R.id.applicationBtn).performClick();
        assertEquals("请完善相关内容后再试", toast());

        // 除封面外都已填写
        form.findViewById(R.id.tv_kinds).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView secondary = sheet.findViewById(R.id.rvSecondary);
        waitUntil(() -> secondary.getAdapter().getItemCount() > 0);
        row(secondary, 0).performClick();
        String title = "缺封面" + newPhone();
        ((EditText) form.findViewById(R.id.et_title)).setText(title);
        ((RichEditor) form.findViewById(R.id.et_des)).setHtml("<p>内容</p>");
        ((EditText) form.findViewById(R.id.et_contact)).setText("李四");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13712345678");
        // The reset makes toast() read the second refusal, not the first one.
        ShadowToast.reset();
        form.findViewById(R.id.applicationBtn).performClick();
        assertEquals("请完善相关内容后再试", toast());
        settle();
        // No demand with this title reached the store.
        assertNull(mine(title));
    }

    @Test
    public void coverTapBeforeTheCoverListArrivesOrWithNoCoversIsIgnored() {
        // 服务器没有封面图
        JsonObject lists = server.store().seed.getAsJsonObject("imgLists");
        // Removes the "17" entry from imgLists, leaving the form without a cover list. The tap
        // then shows no dialog.
        JsonElement none = lists.remove("17");
        try {
            start(PublishRequirementsActivity.class).findViewById(R.id.imaChoose).performClick();
            assertNull(ShadowDialog.getLatestDialog());
        } finally {
            lists.add("17", none);
        }
        PublishRequirementsActivity form;
        // 服务器在锁住 store 时不回答，封面列表还没回来
        synchronized (server.store()) {
            form = Robolectric.buildActivity(PublishRequirementsActivity.class).setup().get();
            form.findViewById(R.id.imaChoose).performClick();
            assertNull(ShadowDialog.getLatestDialog());
        }
        settle();
        form.findViewById(R.id.imaChoose).performClick();
        RecyclerView coverList = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerList);
        // Once the list has loaded, the dialog offers three covers.
        assertEquals(3, coverList.getAdapter().getItemCount());
    }

    /**
     * A linear scan of the store by title. It returns null when no demand matches, which the
     * refusal test checks.
     */
    private static Store.Demand mine(String title) {
        for (Store.Demand d : server.store().demands) {
            if (title.equals(d.title)) {
                return d;
            }
        }
        return null;
    }
}
