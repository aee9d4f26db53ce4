/*
 * Drives the two application flows, the information officer (courier) and the doctoral group,
 * through intro pages, forms in new and edit mode, status pages and the signature pad. Helpers
 * seed records by posting to the save endpoints and put images straight into the server's upload
 * map. They also simulate the device: bottom pickers by touch drags, date and area wheels by value
 * setting, the gallery by a content provider answering a fixed content Uri, and the camera by
 * writing a PNG where its output Uri points. courierOf and doctoralOf return the live store
 * objects, so tests change verify_state on them and reopen a status page to see each state.
 * Uploads and image loads are asynchronous; uploadDone and shown let waitUntil detect when a
 * LoadDialog has closed or a sized bitmap is in place.
 */
package com.shop.demand.ui.column1;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.shop.demand.AppTestBase;
import com.shop.demand.Gallery;
import com.shop.demand.R;
import com.shop.demand.server.Store;
import com.shop.demand.tools.PermissionUtils;
import com.shop.demand.ui.LoginActivity;
import com.shop.demand.ui.MainActivity;
import com.shop.demand.ui.column3.RealAuthenticationActivity;
import com.shop.demand.view.EasyPickerView;
import com.shop.demand.view.LoadDialog;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

/** 科技信息员与博士团：介绍、申请表（新建、编辑）、申请状态、手写签名 */
public class ApplicationsTest extends AppTestBase {

    // ---------------- 科技信息员 ----------------

    @Test
    public void officerIntroShowsArticleOpensImagesAndReloadsButtonOnResume() throws Exception {
        // The returned phone identifies the user whose courier record saveCourier creates later in
        // intro.
        String phone = signInAuthenticated();
        // Passes the home image to tap, text the article must contain, the image file it must
        // show, how to create an application, and the status page the button must then open.
        intro(R.id.imaMsg, "信息员招募", "orange.png", () -> saveCourier(phone), DetailsInformationActivity.class);
    }

    @Test
    public void introsAskSignedOutToLogInAndUnauthenticatedToVerify() throws Exception {
        // Both intros are opened while signed out and reused for all three sign-in states, so each
        // button click checks the state at click time.
        Activity officer = start(IntroductionMsgActivity.class);
        Activity doctoral = start(DoctoralGroupActivity.class);
        for (Activity intro : Arrays.asList(officer, doctoral)) {
            assertEquals("立即申请", text(intro, R.id.applicationBtn));
            // Signed out, the confirmation dialog leads to the login screen.
            assertGate(intro, LoginActivity.class);
        }
        signIn(newPhone());
        // Signed in but not verified, the same dialog leads to real-name authentication instead.
        assertGate(officer, RealAuthenticationActivity.class);
        assertGate(doctoral, RealAuthenticationActivity.class);

        signInAuthenticated();
        // Once verified, the button starts the form directly with no dialog in between.
        officer.findViewById(R.id.applicationBtn).performClick();
        assertEquals(ApplyInformationActivity.class.getName(), nextStarted().getComponent().getClassName());
        doctoral.findViewById(R.id.applicationBtn).performClick();
        assertEquals(DoctoralRecruitmentActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void newOfficerApplicationWithGalleryPhotoAndFormDownload() throws Exception {
        String phone = signInAuthenticated();
        ApplyInformationActivity apply = start(ApplyInformationActivity.class);
        // 姓名、身份证号取自实名信息
        assertEquals("张三", text(apply, R.id.et_name));
        assertEquals("110101199001011234", text(apply, R.id.et_card));
        // Index 1 on the kind picker gives 高校信息员, which the saved record stores as type 2 below.
        apply.findViewById(R.id.tv_kinds).performClick();
        pickSlide(1);
        assertEquals("高校信息员", text(apply, R.id.tv_kinds));
        apply.findViewById(R.id.tv_areas).performClick();
        // Province wheel value 2 and city value 1 give 浙江省宁波市, saved below with codes 330000 and
        // 330200.
        pickArea(2, 1);
        assertEquals("浙江省宁波市", text(apply, R.id.tv_areas));
        type(apply, R.id.et_names, "李四");
        type(apply, R.id.et_phone, "13700000001");

        // 缺照片：不提交
        apply.findViewById(R.id.publishBtn).performClick();
        assertEquals("请完善相关内容后再试", toast());
        settle();
        assertFalse(apply.isFinishing());
        // Without a photo nothing reaches the server, so no courier record exists yet for this
        // user.
        assertNull(courierOf(phone));

        // 先说明权限用途，同意并授权后从相册选
        apply.findViewById(R.id.imaUploads).performClick();
        // The first tap shows the permission explanation; agreeing triggers the system request,
        // which is then answered as granted.
        agreeAndGrant(apply);
        // 相册答回空结果：不崩溃，再选一次
        gallery(apply, null);
        // The activity must close the empty cursor it got back from the gallery.
        assertTrue(EmptyGallery.cursor.isClosed());
        apply.findViewById(R.id.imaUploads).performClick();
        File photo = png(40, 30);
        gallery(apply, photo);
        // Done means the upload dialog has closed and the preview holds a bitmap sized to the
        // view.
        waitUntil(() -> uploadDone() && shown(apply.findViewById(R.id.imaUploads)));

        apply.findViewById(R.id.publishBtn).performClick();
        waitUntil(apply::isFinishing);
        Store.Courier c = courierOf(phone);
        // Joined in this order: type, type name, name, ID number, inviter name, inviter phone and
        // verify_state, where 0 is the pending state of a new application.
        assertEquals("2 高校信息员 张三 110101199001011234 李四 13700000001 0",
                String.join(" ", c.type, c.type_name, c.name, c.ID_number, c.inviter_name, c.inviter_phone, "" + c.verify_state));
        assertEquals(330000, c.province_code);
        assertEquals(330200, c.city_code);
        assertEquals("浙江省宁波市", c.address);
        // The uploaded photo is stored as an absolute URL under uploads/cover/.
        assertTrue(c.file.startsWith(server.baseUrl() + "uploads/cover/"));
        // The server must hold exactly the bytes of the chosen gallery file.
        assertArrayEquals(Files.readAllBytes(photo.toPath()), uploaded(c.file));

        // 登记表：存到应用的下载目录，再用选择器打开
        ApplyInformationActivity again = start(ApplyInformationActivity.class);
        // A fresh form is used because the first one has finished after submitting.
        again.findViewById(R.id.tv_form).performClick();
        waitUntil(() -> "下载完成".equals(toast()));
        // The form is saved in the app's own external Downloads directory, and must match the
        // server's PDF byte for byte.
        File form = new File(again.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "科技信息员登记表.pdf");
        try (InputStream in = getClass().getResourceAsStream("/stubserver/files/registration_form.pdf")) {
            assertArrayEquals(in.readAllBytes(), Files.readAllBytes(form.toPath()));
        }
        // The completion dialog's open button must start a chooser wrapping a view intent for the
        // saved PDF.
        ShadowDialog.getLatestDialog().findViewById(R.id.openBtn).performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent open = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The Uri goes through the app's FileProvider authority, under the downloads path.
        assertEquals("com.shop.demand.fileprovider", open.getData().getAuthority());
        assertEquals("/downloads/科技信息员登记表.pdf", open.getData().getPath());
        assertEquals("application/pdf", open.getType());
        // The read grant flag is needed so whatever app is chosen may read the content Uri.
        assertTrue((open.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void officerStatusShowsReviewPassAndRefusalWithReapply() throws Exception {
        String phone = signInAuthenticated();
        // The record is created through the server and starts pending, so the first status page
        // shows the review state.
        saveCourier(phone);
        Store.Courier c = courierOf(phone);

        DetailsInformationActivity review = start(DetailsInformationActivity.class);
        assertEquals("类 型：企业信息员", text(review, R.id.tv_type));
        assertEquals("姓 名：张三", text(review, R.id.tv_name));
        assertEquals("身份证号：110101199001011234", text(review, R.id.tv_card));
        assertEquals("省 市：广东省广州市", text(review, R.id.tv_area));
        waitUntil(() -> shown(review.findViewById(R.id.file)));
        // In the review state only the review band shows; the reapply button is hidden.
        assertVisible(review, R.id.linearReview, R.id.linearPass, R.id.linearError, R.id.applicationBtn);

        // The record is the live store object, so changing it here changes what the next status
        // page loads.
        c.verify_state = 1;
        c.sn = "KJ2024001";
        DetailsInformationActivity pass = start(DetailsInformationActivity.class);
        assertVisible(pass, R.id.linearPass, R.id.linearReview, R.id.linearError, R.id.applicationBtn);
        assertEquals("科技信息员证书编号为：KJ2024001", text(pass, R.id.tv_num));

        c.verify_state = 2;
        c.verify_msg = "照片不清晰";
        DetailsInformationActivity refused = start(DetailsInformationActivity.class);
        assertVisible(refused, R.id.linearError, R.id.linearReview, R.id.linearPass);
        assertEquals("拒绝原因：照片不清晰", text(refused, R.id.tv_refuse));
        // 状态底色浅，深色字可读
        int band = ((ColorDrawable) refused.findViewById(R.id.image).getBackground()).getColor();
        // 4.5 is the WCAG AA contrast ratio for normal text.
        assertTrue(ColorUtils.calculateContrast(((TextView) refused.findViewById(R.id.tv_refuse)).getCurrentTextColor(), band) >= 4.5);
        // Reapplying opens the form in edit mode with this record's id and closes the status page.
        refused.findViewById(R.id.applicationBtn).performClick();
        Intent edit = nextStarted();
        assertEquals(ApplyInformationActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(c.id, edit.getIntExtra("id", -1));
        assertTrue(refused.isFinishing());
    }

    @Test
    public void officerReapplyEditsTheRecordWithCameraPhoto() throws Exception {
        String phone = signInAuthenticated();
        saveCourier(phone);
        Store.Courier c = courierOf(phone);
        c.verify_state = 2;
        c.verify_msg = "照片不清晰";

        // The id extra puts the form in edit mode for this record.
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), ApplyInformationActivity.class).putExtra("id", c.id);
        // 地区列表取不到（服务器答 500）
        JsonArray cities = server.store().seed.getAsJsonArray("cities");
        // Replacing the cities array with an empty object makes the area request fail; the seed is
        // restored right after startup, since only loading needs to fail.
        server.store().seed.add("cities", new JsonObject());
        ApplyInformationActivity apply;
        try {
            apply = start(ApplyInformationActivity.class, edit);
        } finally {
            server.store().seed.add("cities", cities);
        }
        // Even without area data the form is filled from the stored record.
        assertEquals("企业信息员", text(apply, R.id.tv_kinds));
        assertEquals("广东省广州市", text(apply, R.id.tv_areas));
        // 这时选地区：提示，原地区不变
        apply.findViewById(R.id.tv_areas).performClick();
        // Picking while area data is missing shows a toast and keeps the stored area; the saved
        // city code below is still 440100.
        pickArea(2, 1);
        assertEquals("地区数据未加载，请稍后再试", toast());
        assertEquals("广东省广州市", text(apply, R.id.tv_areas));
        // The inviter name comes back from the stored record before being changed.
        assertEquals("王五", text(apply, R.id.et_names));
        type(apply, R.id.et_names, "赵六");
        // 类型可改：选择框列出服务器的类型
        apply.findViewById(R.id.tv_kinds).performClick();
        pickSlide(2);
        assertEquals("个人信息员", text(apply, R.id.tv_kinds));
        // 已有权限时直接弹出拍照、相册
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.getAvatarPermissions());
        // With permissions already granted, the tap goes straight to the photo source sheet.
        apply.findViewById(R.id.imaUploads).performClick();
        File shot = camera(apply);
        waitUntil(ApplicationsTest::uploadDone);

        apply.findViewById(R.id.publishBtn).performClick();
        waitUntil(apply::isFinishing);
        // Editing updates the existing record; no second record appears for the user.
        assertEquals(1, server.store().couriers.stream().filter(x -> x.uid == c.uid).count());
        // Resubmitting resets the record to pending and clears the refusal message.
        assertEquals(0, c.verify_state);
        assertEquals("", c.verify_msg);
        assertEquals("赵六", c.inviter_name);
        assertEquals("3 个人信息员", c.type + " " + c.type_name);
        assertEquals(440100, c.city_code);
        // The new photo must be the camera shot, not the earlier stored one.
        assertArrayEquals(Files.readAllBytes(shot.toPath()), uploaded(c.file));
    }

    // ---------------- 博士团 ----------------

    @Test
    public void doctoralIntroShowsArticleOpensImagesAndReloadsButtonOnResume() throws Exception {
        signInAuthenticated();
        // The doctoral intro shows its own article and image, and leads to the doctoral status
        // page once an application exists.
        intro(R.id.imaDoctor, "专家博士团", "purple.png", this::saveDoctoral, DoctoralDetailsActivity.class);
    }

    @Test
    public void newRecruitmentFormWithPickersImagesAndSignature() throws Exception {
        String phone = signInAuthenticated();
        DoctoralRecruitmentActivity form = start(DoctoralRecruitmentActivity.class);
        assertEquals("张三", text(form, R.id.et_name));
        assertEquals("110101199001011234", text(form, R.id.et_card));
        // The fields are paired by index with TEXTS, and the keys checked after saving use the
        // same order.
        int[] fields = {R.id.et_origin, R.id.et_school, R.id.et_specializeds, R.id.et_degree, R.id.et_certificate,
                R.id.et_research, R.id.et_unit, R.id.et_specialty, R.id.et_phone, R.id.et_mail, R.id.et_address,
                R.id.et_study, R.id.et_opus, R.id.et_honor};
        for (int i = 0; i < fields.length; i++) type(form, fields[i], TEXTS[i]);
        form.findViewById(R.id.tv_sexs).performClick();
        // Picker indices 1, 2 and 1 give 男, 党员 and 已婚, saved below as sex 1, political_orientation
        // 3 and marital_status 1.
        pickSlide(1);
        form.findViewById(R.id.tv_faces).performClick();
        pickSlide(2);
        form.findViewById(R.id.tv_marriages).performClick();
        pickSlide(1);
        assertEquals("男 党员 已婚", text(form, R.id.tv_sexs) + " " + text(form, R.id.tv_faces) + " " + text(form, R.id.tv_marriages));
        form.findViewById(R.id.tv_dates).performClick();
        // Wheel values are the numbers shown on screen: month 5 appears as 05 in the result.
        pickDate(1990, 5, 3);
        form.findViewById(R.id.tv_times).performClick();
        pickDate(2018, 7, 1);
        assertEquals("1990-05-03", text(form, R.id.tv_dates));

        // 照片：说明权限、授权后拍照
        form.findViewById(R.id.imaUploads).performClick();
        // The photo tap first shows the permission explanation, as with the officer form.
        agreeAndGrant(form);
        File photo = camera(form);
        // Waits until the camera shot is uploaded and drawn at the view's size.
        waitUntil(() -> shown(form.findViewById(R.id.imaUploads)));
        // 相册答回空结果：不崩溃
        form.findViewById(R.id.imaUploads).performClick();
        // An empty gallery answer after a photo is set must not crash or replace that photo.
        gallery(form, null);
        assertTrue(EmptyGallery.cursor.isClosed());
        // 证书两张、材料一张，都从相册选；删去后加的那张证书
        File first = png(20, 60), second = png(30, 30), material = png(50, 20);
        // Each add goes through the gallery and waits for its upload before the next one starts.
        addToGrid(form, R.id.recycler_certificate, first);
        addToGrid(form, R.id.recycler_certificate, second);
        addToGrid(form, R.id.recycler_material, material);
        RecyclerView certificates = form.findViewById(R.id.recycler_certificate);
        // Two certificates plus the trailing add tile make 3.
        assertEquals(3, certificates.getAdapter().getItemCount());
        // Tile 0 holds the most recently added image, so this removes the second one and leaves
        // the first, as the saved diploma_images confirm below.
        tile(certificates, 0).findViewById(R.id.imaDelete).performClick();
        assertEquals(2, certificates.getAdapter().getItemCount());

        // 未签名：不提交
        form.findViewById(R.id.publishBtn).performClick();
        // With the signature missing, the form only shows a toast.
        assertEquals("请完善相关内容后再试", toast());
        settle();
        assertFalse(form.isFinishing());

        form.findViewById(R.id.tv_signs).performClick();
        // The signature screen is started for a result. The test runs SignatureActivity with the
        // captured intent and hands its result back to the form with receiveResult.
        Intent signIntent = shadowOf(form).getNextStartedActivityForResult().intent;
        SignatureActivity sign = start(SignatureActivity.class, signIntent);
        draw(sign);
        sign.findViewById(R.id.btnConfirm).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(sign).getResultCode());
        Intent signed = shadowOf(sign).getResultIntent();
        shadowOf(form).receiveResult(signIntent, Activity.RESULT_OK, signed);
        // Receiving the result shows the signature image and starts its upload.
        assertEquals(View.VISIBLE, form.findViewById(R.id.imageSign).getVisibility());
        waitUntil(ApplicationsTest::uploadDone);

        form.findViewById(R.id.publishBtn).performClick();
        waitUntil(form::isFinishing);
        Store.Doctoral d = doctoralOf(phone);
        assertEquals(0, d.verify_state);
        // The sex, marital status and political codes come from the picker choices made above.
        assertEquals(Arrays.asList(1, 1, 3), Arrays.asList(d.sex, d.marital_status, d.political_orientation));
        assertEquals("张三 110101199001011234 1990-05-03 2018-07-01", d.text.get("name") + " " + d.text.get("id_number")
                + " " + d.text.get("birth_date") + " " + d.text.get("graduation_time"));
        String[] keys = {"native_place", "graduation_school", "major", "qualification", "degree", "research_direction",
                "work_unit_name", "forte", "phone", "email", "address", "desc", "thesis", "position"};
        // Each text field must arrive under its server key unchanged.
        for (int i = 0; i < keys.length; i++) assertEquals(TEXTS[i], d.text.get(keys[i]));
        assertArrayEquals(Files.readAllBytes(photo.toPath()), uploaded(d.text.get("img")));
        // The file named in the result's signature_path extra must be what was uploaded as
        // sign_img.
        assertArrayEquals(Files.readAllBytes(new File(signed.getStringExtra("signature_path")).toPath()),
                uploaded(d.text.get("sign_img")));
        // Only the first certificate survives the delete, and the material image is stored on its
        // own.
        assertEquals(1, d.diploma_images.size());
        assertArrayEquals(Files.readAllBytes(first.toPath()), uploaded(d.diploma_images.get(0)));
        assertEquals(1, d.data_images.size());
        assertArrayEquals(Files.readAllBytes(material.toPath()), uploaded(d.data_images.get(0)));
    }

    @Test
    public void signatureRefusesEmptyOrClearedPadAndReturnsSavedPng() throws Exception {
        SignatureActivity sign = start(SignatureActivity.class);
        // An untouched pad is refused and the screen stays open.
        sign.findViewById(R.id.btnConfirm).performClick();
        assertEquals("请先签名", ShadowToast.getTextOfLatestToast());
        assertFalse(sign.isFinishing());
        draw(sign);
        sign.findViewById(R.id.btnClear).performClick();
        // Resetting the toast record makes sure the next check sees a new toast, not the earlier
        // one.
        ShadowToast.reset();
        sign.findViewById(R.id.btnConfirm).performClick();
        assertEquals("请先签名", ShadowToast.getTextOfLatestToast());
        assertFalse(sign.isFinishing());

        // A stroke drawn after clearing is accepted and the screen finishes with RESULT_OK.
        draw(sign);
        sign.findViewById(R.id.btnConfirm).performClick();
        assertTrue(sign.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(sign).getResultCode());
        File png = new File(shadowOf(sign).getResultIntent().getStringExtra("signature_path"));
        byte[] bytes = Files.readAllBytes(png.toPath());
        // Bytes 1 to 3 of any PNG file spell PNG, after the leading 0x89 byte.
        assertEquals("PNG", new String(bytes, 1, 3, "ISO-8859-1"));
    }

    @Test
    public void doctoralStatusShowsAllFieldsAndReviewPassAndRefusalWithReapply() throws Exception {
        String phone = signInAuthenticated();
        // Seeds two certificates and one material image, which the two image lists below must
        // count.
        saveDoctoral();
        Store.Doctoral d = doctoralOf(phone);

        DoctoralDetailsActivity review = start(DoctoralDetailsActivity.class);
        int[] ids = {R.id.tv_name, R.id.tv_sex, R.id.tv_date, R.id.tv_card, R.id.tv_origin, R.id.tv_face,
                R.id.tv_marriage, R.id.tv_school, R.id.tv_specialized, R.id.tv_degree, R.id.tv_certificate, R.id.tv_time,
                R.id.tv_research, R.id.tv_unit, R.id.tv_specialty, R.id.tv_phone, R.id.tv_mail, R.id.tv_address,
                R.id.tv_study, R.id.tv_opus, R.id.tv_honor};
        // The last three values are shown without a label prefix.
        String[] shown = {"姓 名：张三", "性 别：男", "出生年月：1990-05-03", "身份证号：110101199001011234",
                "籍 贯：" + TEXTS[0], "政治面貌：党员", "婚姻状况：已婚", "毕业院校：" + TEXTS[1], "专 业：" + TEXTS[2],
                "最终学历：" + TEXTS[3], "最终学位：" + TEXTS[4], "毕业时间：2018-07-01", "研究方向：" + TEXTS[5],
                "工作单位：" + TEXTS[6], "个人专长：" + TEXTS[7], "联系电话：" + TEXTS[8], "电子邮箱：" + TEXTS[9],
                "家庭住址：" + TEXTS[10], TEXTS[11], TEXTS[12], TEXTS[13]};
        for (int i = 0; i < ids.length; i++) assertEquals(shown[i], text(review, ids[i]));
        // Waits for both the photo and the signature to be drawn at their view sizes.
        waitUntil(() -> shown(review.findViewById(R.id.ima_photo)) && shown(review.findViewById(R.id.ima_sign)));
        // recyclerUpload shows the two certificates and recyclerUpload1 the one material image.
        assertEquals(2, ((RecyclerView) review.findViewById(R.id.recyclerUpload)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) review.findViewById(R.id.recyclerUpload1)).getAdapter().getItemCount());
        assertVisible(review, R.id.linearReview, R.id.linearPass, R.id.linearError, R.id.applicationBtn);

        d.verify_state = 1;
        // In the pass state only the pass band shows and the reapply button is hidden.
        assertVisible(start(DoctoralDetailsActivity.class), R.id.linearPass, R.id.linearReview, R.id.linearError,
                R.id.applicationBtn);

        d.verify_state = 2;
        d.verify_msg = "材料不全";
        DoctoralDetailsActivity refused = start(DoctoralDetailsActivity.class);
        assertVisible(refused, R.id.linearError, R.id.linearReview, R.id.linearPass);
        assertEquals("拒绝原因：材料不全", text(refused, R.id.tv_refuse));
        refused.findViewById(R.id.applicationBtn).performClick();
        Intent edit = nextStarted();
        assertEquals(DoctoralRecruitmentActivity.class.getName(), edit.getComponent().getClassName());
        // The default here is 0, so a missing extra would fail the comparison with the stored id.
        assertEquals(d.id, edit.getIntExtra("id", 0));
        assertTrue(refused.isFinishing());
    }

    @Test
    public void recruitmentEditShowsStoredImagesInOrderAndDeletesTheOneTapped() throws Exception {
        String phone = signInAuthenticated();
        saveDoctoral();
        Store.Doctoral d = doctoralOf(phone);
        d.verify_state = 2;
        // This keeps the list from before the edit; after saving, only its second entry may
        // remain.
        List<String> stored = d.diploma_images;

        Intent edit = new Intent(RuntimeEnvironment.getApplication(), DoctoralRecruitmentActivity.class).putExtra("id", d.id);
        // Opening with the id fills the pickers, dates and text fields from the stored record.
        DoctoralRecruitmentActivity form = start(DoctoralRecruitmentActivity.class, edit);
        assertEquals("男 党员 已婚 1990-05-03", text(form, R.id.tv_sexs) + " " + text(form, R.id.tv_faces) + " "
                + text(form, R.id.tv_marriages) + " " + text(form, R.id.tv_dates));
        assertEquals(TEXTS[6], text(form, R.id.et_unit));
        RecyclerView certificates = form.findViewById(R.id.recycler_certificate);
        // Two stored certificates plus the add tile make 3; stored images keep their stored order.
        assertEquals(3, certificates.getAdapter().getItemCount());
        // 第一格是存的第一张（竖图），点开看大图
        assertTrue(fullSize(tile(certificates, 0)) > 1);
        // Removing the portrait leaves the 30 by 30 square in tile 0, whose height to width ratio
        // is 1.
        tile(certificates, 0).findViewById(R.id.imaDelete).performClick();
        assertEquals(1f, fullSize(tile(certificates, 0)), 0f);

        type(form, R.id.et_unit, "新单位");
        form.findViewById(R.id.publishBtn).performClick();
        waitUntil(form::isFinishing);
        // The edit updates the existing record in place.
        assertEquals(1, server.store().doctorals.stream().filter(x -> x.uid == d.uid).count());
        assertEquals(0, d.verify_state);
        assertEquals("新单位", d.text.get("work_unit_name"));
        // The deleted first certificate is gone and the second one remains.
        assertEquals(stored.subList(1, 2), d.diploma_images);
        // The material list is untouched by the certificate delete.
        assertEquals(1, d.data_images.size());
    }

    // ---------------- helpers ----------------

    private static final String[] TEXTS = {"湖南长沙", "清华大学", "材料科学", "研究生", "博士", "新材料",
            "某研究院", "材料测试", "13700000002", "zs@example.cn", "北京市海淀区", "研究经历", "论文若干", "副教授"};

    /** 从首页图片进入介绍页：文章、图片点击、按钮随申请状态在回到本页时更新 */
    private void intro(int homeImage, String article, String image, Setup apply, Class<?> details) throws Exception {
        // The intro class is read from the started intent, so one helper serves both intros.
        start(MainActivity.class).findViewById(homeImage).performClick();
        Intent intent = nextStarted();
        // Built through an ActivityController rather than start, so the test can pause and resume
        // it later.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        Activity intro = controller.get();
        // The button label is filled in only after the application state is fetched.
        waitUntil(() -> text(intro, R.id.applicationBtn).length() > 0);
        assertEquals("立即申请", text(intro, R.id.applicationBtn));

        WebView web = intro.findViewById(R.id.webView);
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        String img = server.baseUrl() + "stubserver/img/" + image;
        // The page HTML must contain the article text, the absolute image URL and an onclick
        // calling the JavaScript bridge.
        assertTrue(html.contains(article) && html.contains(img) && html.contains("window.imagelistener.openImage(this.src)"));
        // 网页里点图片时 JS 调 openImage
        Object bridge = shadowOf(web).getJavascriptInterface("imagelistener");
        // 没有能看图片的应用：提示，不崩溃
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // The bridge method is called by reflection with the image URL, as the page script would.
        // With checkActivities(true) set just above, no activity resolves the view intent, so a
        // toast must appear.
        bridge.getClass().getMethod("openImage", String.class).invoke(bridge, img);
        assertEquals("未检测到可查看图片的应用", toast());
        // With checking off, the start succeeds and is recorded, so the view intent itself can be
        // inspected.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        bridge.getClass().getMethod("openImage", String.class).invoke(bridge, img);
        Intent view = nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(img, view.getDataString());
        assertEquals("image/*", view.getType());

        // Creates the application through the server while the intro is still open.
        apply.run();
        // Pausing and resuming makes the intro fetch the state again and switch its button label.
        controller.pause().resume();
        waitUntil(() -> text(intro, R.id.applicationBtn).equals("查看详情"));
        intro.findViewById(R.id.applicationBtn).performClick();
        // Once an application exists, the button opens that application's status page.
        assertEquals(details.getName(), nextStarted().getComponent().getClassName());
    }

    /**
     * Lets intro accept saveCourier and saveDoctoral, which throw checked exceptions that a
     * Runnable cannot.
     */
    private interface Setup {
        void run() throws Exception;
    }

    private static void assertGate(Activity intro, Class<?> target) {
        // Tapping apply when not allowed shows a dialog; confirming it must start the target
        // screen.
        intro.findViewById(R.id.applicationBtn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        assertEquals(target.getName(), nextStarted().getComponent().getClassName());
    }

    /** 第一个 id 可见，其余不可见 */
    private static void assertVisible(Activity activity, int visible, int... gone) {
        assertEquals(View.VISIBLE, activity.findViewById(visible).getVisibility());
        // Putting applicationBtn among the gone ids checks that the button is hidden in that
        // state.
        for (int id : gone) assertEquals(View.GONE, activity.findViewById(id).getVisibility());
    }

    /** 经服务器保存一份信息员申请（企业信息员，广东省广州市） */
    private void saveCourier(String phone) throws Exception {
        // An empty id makes this a new application. The photo goes straight into the upload map,
        // and its absolute URL is sent as file. Province and city are sent both as codes and as
        // names.
        post("api/v2/courier/courier/save", new JSONObject().put("id", "").put("type", "1")
                .put("name", "张三").put("ID_number", "110101199001011234").put("province_code", 440000)
                .put("province_name", "广东省").put("city_code", 440100).put("city_name", "广州市")
                .put("file", server.baseUrl() + store(png(10, 10))).put("inviter_name", "王五")
                .put("inviter_phone", "13700000000").put("industry_name", ""));
    }

    /** 经服务器保存一份博士团申请：证书先竖图后方图，材料一张 */
    private void saveDoctoral() throws Exception {
        // Id 0 makes this a new application; image fields hold relative upload paths.
        JSONObject body = new JSONObject().put("id", 0).put("name", "张三").put("id_number", "110101199001011234")
                .put("sex", 1).put("political_orientation", 3).put("marital_status", 1)
                .put("birth_date", "1990-05-03").put("graduation_time", "2018-07-01")
                .put("img", store(png(10, 10))).put("sign_img", store(png(40, 20)))
                .put("diploma_images", store(png(20, 60)) + "," + store(png(30, 30)))
                .put("data_images", store(png(50, 20)));
        String[] keys = {"native_place", "graduation_school", "major", "qualification", "degree", "research_direction",
                "work_unit_name", "forte", "phone", "email", "address", "desc", "thesis", "position"};
        // Text fields use the same key order as TEXTS, which the status page test then reads back
        // by index.
        for (int i = 0; i < keys.length; i++) body.put(keys[i], TEXTS[i]);
        post("api/v2/doctoral/save", body);
    }

    /** 图片直接放进服务器的上传区，返回其路径 */
    private static String store(File image) throws Exception {
        // createTempFile gives each image a unique name, so upload paths never collide between
        // images.
        String path = "uploads/image/" + image.getName();
        server.store().uploads.put(path, Files.readAllBytes(image.toPath()));
        return path;
    }

    private static byte[] uploaded(String pathOrUrl) {
        // Strips the base URL, so an absolute URL and a relative path find the same entry; returns
        // null if nothing was uploaded there.
        return server.store().uploads.get(pathOrUrl.replace(server.baseUrl(), ""));
    }

    private static Store.User user(String phone) {
        // get() throws if no user has this phone, failing the test at once.
        return server.store().users.values().stream().filter(u -> phone.equals(u.phone)).findFirst().get();
    }

    private static Store.Courier courierOf(String phone) {
        int uid = user(phone).uid;
        // Returns null when the user has no courier record; the new-application test checks this
        // before submitting.
        return server.store().couriers.stream().filter(c -> c.uid == uid).findFirst().orElse(null);
    }

    private static Store.Doctoral doctoralOf(String phone) {
        int uid = user(phone).uid;
        return server.store().doctorals.stream().filter(c -> c.uid == uid).findFirst().orElse(null);
    }

    /** Glide 已把图片按视图大小裁好放入（占位图、错误图不是这个大小） */
    private static boolean shown(ImageView view) {
        Drawable d = view.getDrawable();
        // A drawable that is not a bitmap, or one not sized to the view, counts as not yet shown.
        return d instanceof BitmapDrawable && d.getIntrinsicWidth() == view.getWidth()
                && d.getIntrinsicHeight() == view.getHeight();
    }

    /** 上传时的加载框已关闭 */
    private static boolean uploadDone() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // False while any other dialog is the latest, such as the photo source sheet, and while
        // the load dialog is still showing.
        return dialog instanceof LoadDialog && !dialog.isShowing();
    }

    /** 在底部滚轮框里向上拖到第 index 项，点确定 */
    private static void pickSlide(int index) {
        // Drags upward in 4 px steps from y 300 until the picker's index reaches the target.
        Dialog dialog = ShadowDialog.getLatestDialog();
        EasyPickerView picker = dialog.findViewById(R.id.pickerView);
        long t = SystemClock.uptimeMillis();
        float y = 300;
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        // The y > -3000 bound ends the drag after at most 825 moves, (300 + 3000) / 4, if the
        // picker never reaches the index.
        while (picker.getCurIndex() < index && y > -3000) {
            y -= 4;
            picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, y, 0));
        }
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, y, 0));
        // tv_agree confirms the current choice and closes the sheet.
        dialog.findViewById(R.id.tv_agree).performClick();
    }

    /** 地址选择：把省、市两个滚轮滚到各自的项，点确定 */
    private static void pickArea(int province, int city) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The first two wheels found, in layout order, are province and city.
        List<NumberPicker> wheels = wheels(root, new ArrayList<>());
        for (int i = 0; i < 2; i++) {
            // 如同手指滚动：值变化并通知监听
            ReflectionHelpers.callInstanceMethod(NumberPicker.class, wheels.get(i), "setValueInternal",
                    ReflectionHelpers.ClassParameter.from(int.class, i == 0 ? province : city),
                    ReflectionHelpers.ClassParameter.from(boolean.class, true));
        }
        // The confirm button is found by its label text.
        findText(root, "确定").performClick();
    }

    /** 时间选择：年、月、日三个滚轮，点确定 */
    private static void pickDate(int year, int month, int day) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<NumberPicker> wheels = wheels(root, new ArrayList<>());
        // Unlike pickArea, plain setValue is used with no listener call; the form's date text
        // still comes out as set, for example 1990, 5, 3 gives 1990-05-03.
        wheels.get(0).setValue(year);
        wheels.get(1).setValue(month);
        wheels.get(2).setValue(day);
        findText(root, "确定").performClick();
    }

    /**
     * Searches depth first, so wheels are collected in layout order; the passed list is filled and
     * returned.
     */
    private static List<NumberPicker> wheels(View view, List<NumberPicker> found) {
        if (view instanceof NumberPicker) {
            found.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) wheels(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }
    /** 权限说明框点同意，系统权限框里授权 */
    private static void agreeAndGrant(Activity activity) {
        // Agreeing on the explanation dialog must trigger a system request for exactly the avatar
        // permissions.
        ShadowDialog.getLatestDialog().findViewById(R.id.agree).performClick();
        String[] permissions = PermissionUtils.getAvatarPermissions();
        assertEquals(Arrays.asList(permissions),
                Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
        // The permissions are granted in the shadow app first, so later permission checks pass
        // too.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        // The result is delivered by hand; a new int array is all zeros, and 0 is
        // PERMISSION_GRANTED for every permission.
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode,
                permissions, new int[permissions.length]);
    }

    /** 底部框点相册，相册答回一张真实图片的 Uri；image 为 null 时答回空结果 */
    private static void gallery(Activity activity, File image) {
        // Picks the gallery on the photo source sheet, which must start an ACTION_PICK for a
        // result.
        ShadowDialog.getLatestDialog().findViewById(R.id.textGallery).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Class<? extends Gallery> provider = image == null ? EmptyGallery.class : Gallery.class;
        Robolectric.setupContentProvider(provider, "media");
        // path is static and shared by both providers, so it is set on every call; null goes with
        // the empty case.
        Gallery.path = image == null ? null : image.getAbsolutePath();
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
    }

    /** 查不到图片的相册：空游标 */
    public static class EmptyGallery extends Gallery {
        /**
         * Static, so a test can check after the callback that the activity closed the cursor it
         * got.
         */
        static Cursor cursor;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Has the requested columns but no rows, so the lookup finds no image.
            return cursor = new MatrixCursor(projection);
        }
    }

    /** 底部框点拍照：相机经应用的 FileProvider Uri 写入照片，返回照片 */
    private static File camera(Activity activity) throws Exception {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.android.camera";
        info.activityInfo.name = "Camera";
        // Registers a camera activity, so an ACTION_IMAGE_CAPTURE intent resolves to something.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), info);
        ShadowDialog.getLatestDialog().findViewById(R.id.textCamera).performClick();
        Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The app passes a FileProvider Uri under /pictures/ for the camera to write to.
        Uri out = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.shop.demand.fileprovider", out.getAuthority());
        assertTrue(out.getPath().startsWith("/pictures/"));
        File shot = png(24, 24);
        // Writes the shot where that Uri points: the app's external Pictures directory, under the
        // Uri's last path segment.
        Files.copy(shot.toPath(), new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                out.getLastPathSegment()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        // No data intent is returned, so the app has to read the photo from the file it chose.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
        return shot;
    }

    /** 点格子最后的添加格，从相册加一张，等上传完 */
    private static void addToGrid(Activity activity, int grid, File image) {
        RecyclerView recycler = activity.findViewById(grid);
        // The count includes the add tile, which is always last, at count - 1.
        int count = recycler.getAdapter().getItemCount();
        tile(recycler, count - 1).performClick();
        gallery(activity, image);
        // One image added means the count grows by one; the upload must also have finished.
        waitUntil(() -> recycler.getAdapter().getItemCount() == count + 1 && uploadDone());
    }

    private static View tile(RecyclerView recycler, int position) {
        // Settling first lets the RecyclerView lay out; a position with no bound holder would
        // return null here.
        settle();
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    /** 点格子看大图，返回大图的高宽比 */
    private static float fullSize(View tile) {
        // Tapping a tile opens the full-size image dialog.
        tile.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ImageView image = dialog.findViewById(R.id.dialog_image_view);
        // 占位图是 2:1 的横图，这里的图都不是
        waitUntil(() -> image.getDrawable() instanceof BitmapDrawable
                && image.getDrawable().getIntrinsicWidth() != 2 * image.getDrawable().getIntrinsicHeight());
        // Height over width: the 20 by 60 portrait gives 3, the 30 by 30 square gives 1.
        float ratio = (float) image.getDrawable().getIntrinsicHeight() / image.getDrawable().getIntrinsicWidth();
        // Tapping the image must close the dialog.
        image.performClick();
        assertFalse(dialog.isShowing());
        return ratio;
    }

    /** 在签名板上画一笔 */
    private static void draw(SignatureActivity sign) {
        View pad = sign.findViewById(R.id.signature_pad);
        long t = SystemClock.uptimeMillis();
        // One stroke: down at (20, 20), five moves of +15 x and +10 y ending at (95, 70), 20 ms
        // apart, then up at 120 ms.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        for (int i = 1; i <= 5; i++) {
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, 20 + i * 15, 20 + i * 10, 0));
        }
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 95, 70, 0));
    }

    private static File png(int width, int height) throws Exception {
        // Created in the app's cache dir with a unique name, so each call gives a separate file.
        File file = File.createTempFile("pic", ".png", RuntimeEnvironment.getApplication().getCacheDir());
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        // One pixel is set so the image is not a single colour; files of different sizes also
        // differ in bytes, which lets tests tell uploads apart.
        image.setRGB(0, 0, 0xFF8800);
        ImageIO.write(image, "png", file);
        return file;
    }
}
