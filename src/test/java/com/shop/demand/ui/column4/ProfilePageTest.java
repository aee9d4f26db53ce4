/*
 * Tests the profile editor: avatar uploads from the gallery and the camera, edits to nickname,
 * sex, age and area, saving to the server and reopening. It also checks that unsaved edits survive
 * a cancelled picker and that a pending photo survives recreation of the activity. Images are
 * random-pixel PNGs, so the upload path has to compress them. An upload counts as done when the
 * head URL in SettingPreferences changes; its bytes are then read from the server's Store by that
 * URL's path. The camera is faked by registering a resolver for the capture intent and writing a
 * file where the app's output Uri points.
 */
package com.shop.demand.ui.column4;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.JsonElement;
import com.shop.demand.AppTestBase;
import com.shop.demand.Gallery;
import com.shop.demand.R;
import com.shop.demand.server.Store;
import com.shop.demand.tools.PermissionUtils;
import com.shop.demand.tools.SettingPreferences;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Random;

public class ProfilePageTest extends AppTestBase {

    /** a noisy PNG, too big for Luban to pass on as it is */
    private static void writePng(File file) throws Exception {
        // 400 by 400 random opaque colours compress poorly as PNG; seed 1 makes the bytes the same
        // on every run, and OR-ing 0xFF000000 sets full alpha.
        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        Random random = new Random(1);
        for (int x = 0; x < 400; x++) {
            for (int y = 0; y < 400; y++) bitmap.setPixel(x, y, 0xFF000000 | random.nextInt(0xFFFFFF));
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
    /** taps 拍照 with a camera app present; the camera writes its photo where the app asked */
    private static ShadowActivity.IntentForResult takePhoto(Activity profile) throws Exception {
        // Registering a ResolveInfo for the capture intent makes a camera appear installed, so the
        // chooser can start it.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "Camera";
        shadowOf(profile.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        profile.findViewById(R.id.headIma).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.textCamera).performClick();
        ShadowActivity.IntentForResult shot = shadowOf(profile).getNextStartedActivityForResult();
        Uri output = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The photo is written into the app's external Pictures folder under the output Uri's last
        // segment, the name the app chose for it.
        writePng(new File(profile.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment()));
        return shot;
    }

    /** the resource the head picture came from; -1 once a loaded picture shows */
    private static int headRes(Activity a) {
        // getCreatedFromResId reports the resource id the drawable was inflated from, and -1 for a
        // drawable not made from a resource.
        return shadowOf(((ImageView) a.findViewById(R.id.headIma)).getDrawable()).getCreatedFromResId();
    }

    /** the upload the head picture just made: waits for the toast, returns the stored bytes */
    private static byte[] uploaded(String before) {
        // before must be the head value read before the result was delivered; a changed value
        // means the upload has finished.
        waitUntil(() -> !SettingPreferences.getInstance().getHead().equals(before));
        assertEquals("上传成功", toast());
        String src = SettingPreferences.getInstance().getHead();
        Store store = server.store();
        synchronized (store) {
            // The store keys uploads by the URL minus the server's base URL, so the base is
            // stripped before the lookup.
            return store.uploads.get(src.substring(server.baseUrl().length()));
        }
    }

    @Test
    public void editProfileWithGalleryAndCameraAvatarThenReopen() throws Exception {
        String phone = signIn(newPhone());
        ProfilePageActivity profile = start(ProfilePageActivity.class);
        waitUntil(() -> text(profile, R.id.et_name).equals("用户" + phone.substring(7)));
        assertEquals("个人资料", text(profile, R.id.tv_title));
        assertEquals("女", text(profile, R.id.tv_sex));
        assertEquals(R.drawable.head, headRes(profile));

        // 相册：先说明权限，授权后选图，压缩后上传
        profile.findViewById(R.id.headIma).performClick();
        Dialog explain = ShadowDialog.getLatestDialog();
        explain.findViewById(R.id.agree).performClick();
        String[] permissions = PermissionUtils.getAvatarPermissions();
        // The activity must request exactly the avatar permissions. The test grants them in the
        // shadow application, then delivers the result by hand; a new int array is all 0, which is
        // PERMISSION_GRANTED for each.
        assertArrayEquals(permissions, shadowOf(profile).getLastRequestedPermission().requestedPermissions);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        int[] granted = new int[permissions.length];
        profile.onRequestPermissionsResult(101, permissions, granted);
        ShadowDialog.getLatestDialog().findViewById(R.id.textGallery).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        File png = new File(profile.getCacheDir(), "picked.png");
        writePng(png);
        // The picked Uri is under the "media" authority that the Gallery provider is registered
        // for, and Gallery.path points at the PNG just written.
        Robolectric.setupContentProvider(Gallery.class, "media");
        Gallery.path = png.getPath();
        Uri picked = Uri.parse("content://media/external/images/media/7");
        String before = SettingPreferences.getInstance().getHead();
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        uploaded(before);
        // Once the upload is done, the head image switches from the default resource to a loaded
        // picture.
        waitUntil(() -> headRes(profile) != R.drawable.head);

        // 拍照：已有权限，直接选择方式；照片经 FileProvider 交给相机
        ShadowActivity.IntentForResult shot = takePhoto(profile);
        Uri output = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.shop.demand.fileprovider", output.getAuthority());
        File photo = new File(profile.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment());
        before = SettingPreferences.getInstance().getHead();
        // The camera returns no data intent, so the app has to read the photo from the output file
        // it asked for.
        shadowOf(profile).receiveResult(shot.intent, Activity.RESULT_OK, null);
        // The stored upload must equal the photo file's bytes.
        assertArrayEquals(Files.readAllBytes(photo.toPath()), uploaded(before));
        String avatar = SettingPreferences.getInstance().getHead();

        // 昵称、性别、年龄、地区
        ((EditText) profile.findViewById(R.id.et_name)).setText("小王");
        profile.findViewById(R.id.tv_sex).performClick();
        // Confirming the sex dialog switches the default "女" to "男", which the server stores as 1.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree).performClick();
        assertEquals("男", text(profile, R.id.tv_sex));
        ((EditText) profile.findViewById(R.id.et_age)).setText("30");
        settle();
        profile.findViewById(R.id.tv_area).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // The area picker's confirm button is found by its label text; confirming the default
        // selection yields the area and city code asserted below.
        findText(picker.getWindow().getDecorView(), "确定").performClick();
        assertEquals("广东省广州市", text(profile, R.id.tv_area));
        profile.findViewById(R.id.saveBtn).performClick();
        waitUntil(profile::isFinishing);
        assertEquals("保存成功", toast());
        JSONObject user = get("api/v2/userInfo").getJSONObject("data");
        assertEquals("小王", user.getString("nickname"));
        assertEquals(1, user.getInt("sex"));
        assertEquals(30, user.getInt("age"));
        assertEquals("440100", user.getString("city_code"));
        // The saved avatar URL must be the one from the camera upload, the last that finished.
        assertEquals(avatar, user.getString("avatar_url"));

        // 再打开：显示保存的内容
        ProfilePageActivity again = start(ProfilePageActivity.class);
        waitUntil(() -> text(again, R.id.et_name).equals("小王"));
        assertEquals("男", text(again, R.id.tv_sex));
        assertEquals("30", text(again, R.id.et_age));
        assertEquals("广东省广州市", text(again, R.id.tv_area));
        waitUntil(() -> headRes(again) != R.drawable.head);
    }

    @Test
    public void editsStayAfterThePickerAndThePhotoAfterARecreation() throws Exception {
        String phone = signIn(newPhone());
        // The permissions are granted up front, so the head click skips the explanation dialog and
        // goes straight to the chooser.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.getAvatarPermissions());
        // 地区列表出错（服务器答 500）：不打开地区选择
        JsonElement cities = server.store().seed.remove("cities");
        server.store().seed.addProperty("cities", "");
        // Kept as a controller so the same page can be paused, resumed and recreated later.
        ActivityController<ProfilePageActivity> controller = Robolectric.buildActivity(ProfilePageActivity.class);
        try {
            controller.setup();
            waitUntil(() -> text(controller.get(), R.id.et_name).equals("用户" + phone.substring(7)));
            settle();
        } finally {
            server.store().seed.add("cities", cities);
        }
        ProfilePageActivity profile = controller.get();
        profile.findViewById(R.id.tv_area).performClick();
        assertEquals("地区数据未加载，请稍后再试", toast());

        // 从相册空手回来：没保存的昵称还在
        ((EditText) profile.findViewById(R.id.et_name)).setText("小李");
        profile.findViewById(R.id.headIma).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.textGallery).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(profile).getNextStartedActivityForResult();
        // The result arrives while the page is paused, as when the picker covers it; a cancelled
        // pick must leave the unsaved nickname untouched.
        controller.pause();
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        controller.resume();
        settle();
        assertEquals("小李", text(profile, R.id.et_name));

        // 相机打开时页面被重建：照片照常上传
        ShadowActivity.IntentForResult shot = takePhoto(profile);
        Uri output = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File photo = new File(profile.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment());
        // Recreating replaces the activity. The result goes to the new instance, which must still
        // find and upload the photo the old instance asked the camera for.
        ProfilePageActivity again = controller.recreate().get();
        String before = SettingPreferences.getInstance().getHead();
        shadowOf(again).receiveResult(shot.intent, Activity.RESULT_OK, null);
        assertArrayEquals(Files.readAllBytes(photo.toPath()), uploaded(before));
    }
}
