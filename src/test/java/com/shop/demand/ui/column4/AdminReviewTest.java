/*
 * Tests the administrator's review of published demands against the in-process stub server. State
 * is checked both through the UI and directly on the Store.Demand objects the server holds. The
 * first test approves a demand reached from the Me tab and follows it into the reviewed tab, the
 * owner's publications and the public latest list. The second refuses a demand with a reason, then
 * has the owner re-edit and resubmit it. Both switch users mid-test and bring the owner back by
 * writing its saved token into SettingPreferences, so the order of sign-ins decides whose data
 * each screen shows.
 */
package com.shop.demand.ui.column4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.shop.demand.AppTestBase;
import com.shop.demand.R;
import com.shop.demand.server.Store;
import com.shop.demand.tools.SettingPreferences;
import com.shop.demand.ui.MainActivity;
import com.shop.demand.ui.column1.LatestReleaseActivity;
import com.shop.demand.ui.column3.PublishRequirementsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.richeditor.RichEditor;

public class AdminReviewTest extends AppTestBase {

    @Test
    public void adminApprovesFromTheMeTabAndTheDemandIsListedPublicly() throws Exception {
        // 没有待审核的需求时显示空视图
        signInAdmin();
        // The demands are copied out before clearing so the finally block puts every one back even
        // if the empty-view assertion fails; the rest of the test reads the same store.
        List<Store.Demand> all = new ArrayList<>(server.store().demands);
        server.store().demands.clear();
        try {
            AdminReviewActivity empty = start(AdminReviewActivity.class);
            assertEquals(View.VISIBLE, empty.findViewById(R.id.relativeNone).getVisibility());
        } finally {
            server.store().demands.addAll(all);
        }

        signInAuthenticated();
        String owner = SettingPreferences.getInstance().getTokenValue();
        publish("待审核" + newPhone(), "blue.png");
        // Two demands are published, and d is the later one; the review list's first row must be
        // d, so the pending list shows the newest first.
        Store.Demand d = publish("审核通过" + newPhone(), "green.png", "purple.png");

        // 管理员从“我的”页进入审核列表
        signInAdmin();
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.main_tab4).performClick();
        // The fragment's view is found by scanning the attached fragments for MeFragment.
        View audit = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MeFragment) {
                audit = f.getView().findViewById(R.id.relativeAudit);
            }
        }
        // The audit variable is reassigned in the loop, so it is copied into a final local that
        // the lambda below can capture.
        View entry = audit;
        // The audit entry stays hidden until the admin's data has loaded, hence the wait instead
        // of an immediate click.
        waitUntil(() -> entry.getVisibility() == View.VISIBLE);
        entry.performClick();
        // The review activity is built through a kept controller so it can later be paused and
        // resumed to force its list to reload.
        ActivityController<AdminReviewActivity> controller = Robolectric.buildActivity(AdminReviewActivity.class, nextStarted()).setup();
        AdminReviewActivity review = controller.get();
        settle();
        RecyclerView list = review.findViewById(R.id.recyclerPub);
        View row = row(list, 0);
        assertEquals(d.title, text(row, R.id.tv_title));
        assertEquals("未审核", text(row, R.id.tv_status));
        // A row that has not been reviewed hides its refusal reason.
        assertEquals(View.GONE, row.findViewById(R.id.tv_refuse).getVisibility());

        // 详情：打开即转为审核中；通过
        row.performClick();
        AdminPublishDetailsActivity details = start(AdminPublishDetailsActivity.class, nextStarted());
        assertEquals(d.title, text(details, R.id.tv_titles));
        assertEquals(View.VISIBLE, details.findViewById(R.id.relative).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.linearStatus).getVisibility());
        // d is the server's own object, so the assertion sees that merely opening the details
        // moved it to state 1, without making a request.
        assertEquals(1, d.verify_state);
        details.findViewById(R.id.currentBtn).performClick();
        waitUntil(details::isFinishing);
        // Approving sets state 2 on the server's copy once the details page has finished.
        assertEquals(2, d.verify_state);

        // 回到列表重新加载：移出未审核（或未审核已空），出现在已审核
        controller.pause().resume();
        settle();
        // The earlier pending demand may still head the list, so the check accepts either an empty
        // list or a first row that is no longer d.
        assertTrue(review.findViewById(R.id.relativeNone).getVisibility() == View.VISIBLE
                || !d.title.equals(text(row(list, 0), R.id.tv_title)));
        ((ViewGroup) review.findViewById(R.id.tabLayout)).getChildAt(1).performClick();
        settle();
        assertEquals(d.title, text(row(list, 0), R.id.tv_title));
        assertEquals("已通过", text(row(list, 0), R.id.tv_status));

        // 快速来回切换标签：先前标签的应答作废，只列已审核的第一页
        ViewGroup tabs = review.findViewById(R.id.tabLayout);
        tabs.getChildAt(0).performClick();
        tabs.getChildAt(1).performClick();
        settle();
        int reviewed = get("api/v2/demand/getCheckList/2?page=1&limit=10").getJSONObject("data").getJSONArray("list").length();
        assertEquals(reviewed, list.getAdapter().getItemCount());
        assertEquals(d.title, text(row(list, 0), R.id.tv_title));

        // 发布者的“审核成功”标签和公开的最新发布里都有它
        SettingPreferences.getInstance().setTokenValue(owner);
        PublicationsActivity mine = start(PublicationsActivity.class, publications(2));
        row = row(mine.findViewById(R.id.recyclerPub), 0);
        assertEquals(d.title + " 审核成功", text(row, R.id.tv_title) + " " + text(row, R.id.tv_status));
        LatestReleaseActivity latest = start(LatestReleaseActivity.class);
        // Being approved also puts d at the top of the public latest list.
        assertEquals(d.title, text(row(latest.findViewById(R.id.recyclerList), 0), R.id.tv_title));
    }

    @Test
    public void refusedWithAReasonThenReEditedByTheOwner() throws Exception {
        signInAuthenticated();
        String owner = SettingPreferences.getInstance().getTokenValue();
        Store.Demand d = publish("审核拒绝" + newPhone(), "blue.png", "purple.png");

        // 管理员拒绝并填写原因
        signInAdmin();
        AdminReviewActivity review = start(AdminReviewActivity.class);
        RecyclerView list = review.findViewById(R.id.recyclerPub);
        row(list, 0).performClick();
        AdminPublishDetailsActivity details = start(AdminPublishDetailsActivity.class, nextStarted());
        details.findViewById(R.id.refuseBtn).performClick();
        // The refuse click opens a reason dialog; getLatestDialog returns that newest dialog.
        Dialog refuse = ShadowDialog.getLatestDialog();
        ((EditText) refuse.findViewById(R.id.et_msg)).setText("联系方式不完整");
        refuse.findViewById(R.id.btn_confirm).performClick();
        waitUntil(details::isFinishing);
        // Refusing sets state 3 on the server's copy.
        assertEquals(3, d.verify_state);
        ((ViewGroup) review.findViewById(R.id.tabLayout)).getChildAt(1).performClick();
        settle();
        View row = row(list, 0);
        assertEquals(d.title + " 已拒绝", text(row, R.id.tv_title) + " " + text(row, R.id.tv_status));
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_refuse).getVisibility());
        assertEquals("联系方式不完整", text(row, R.id.tv_refuse));

        // 发布者：审核失败 -> 详情 -> 重新编辑
        SettingPreferences.getInstance().setTokenValue(owner);
        // Position 3 is the owner's failed tab.
        PublicationsActivity mine = start(PublicationsActivity.class, publications(3));
        row(mine.findViewById(R.id.recyclerPub), 0).performClick();
        PublishDetailsActivity detail = start(PublishDetailsActivity.class, nextStarted());
        assertEquals("审核失败~", text(detail, R.id.tv_status));
        // 状态字在白色卡片上可读
        int red = ((TextView) detail.findViewById(R.id.tv_status)).getCurrentTextColor();
        // 4.5:1 is the WCAG minimum contrast for normal-size text, so the red status colour must
        // keep at least that ratio against white.
        assertTrue(ColorUtils.calculateContrast(red, Color.WHITE) >= 4.5);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.deleteBtn).getVisibility());
        assertEquals("重新编辑", text(detail, R.id.currentBtn));
        detail.findViewById(R.id.currentBtn).performClick();
        Intent edit = nextStarted();
        // Re-editing passes the demand's id to the form and closes the details page.
        assertEquals(d.id, edit.getIntExtra("id", -1));
        assertTrue(detail.isFinishing());

        // 编辑页载入原有分类、标题、内容、联系人、封面和广告图
        PublishRequirementsActivity form = start(PublishRequirementsActivity.class, edit);
        RecyclerView ads = form.findViewById(R.id.imaList);
        // The form fills its ad image list asynchronously, so the test waits for it before reading
        // any field.
        waitUntil(() -> ads.getAdapter().getItemCount() == 2);
        assertEquals("污水处理", text(form, R.id.tv_kinds));
        assertEquals(d.title, text(form, R.id.et_title));
        assertEquals("<p>要一台清洗机器人</p>", ((RichEditor) form.findViewById(R.id.et_des)).getHtml());
        assertEquals("李四", text(form, R.id.et_contact));
        assertEquals(View.GONE, row(ads, 0).findViewById(R.id.lines).getVisibility());
        assertEquals(View.VISIBLE, row(ads, 1).findViewById(R.id.lines).getVisibility());
        form.findViewById(R.id.imaChoose).performClick();
        Dialog covers = ShadowDialog.getLatestDialog();
        RecyclerView coverList = covers.findViewById(R.id.recyclerList);
        assertEquals(View.GONE, row(coverList, 0).findViewById(R.id.back).getVisibility());
        assertEquals(View.VISIBLE, row(coverList, 2).findViewById(R.id.back).getVisibility());
        covers.findViewById(R.id.btn_confirm).performClick();

        // 改标题后保存：覆盖原需求，重新待受理
        String title = "改过的" + d.title;
        ((EditText) form.findViewById(R.id.et_title)).setText(title);
        form.findViewById(R.id.iv_agree).performClick();
        form.findViewById(R.id.applicationBtn).performClick();
        // The cover dialog is dismissed before saving, so a different latest dialog means the
        // save's confirmation has appeared.
        waitUntil(() -> ShadowDialog.getLatestDialog() != covers);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        assertEquals(PublicationsActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The edit overwrites the same server object rather than adding a new demand; its state
        // drops back to 0, awaiting review again.
        assertEquals(title, d.title);
        assertEquals(0, d.verify_state);
        // Images and ad images are stored as full URLs under the stub server's base URL.
        assertEquals(List.of(server.baseUrl() + "stubserver/img/blue.png"), d.images);
        assertEquals(List.of(server.baseUrl() + "stubserver/img/purple.png"), d.ad_images);

        // 管理员再看：有被拒记录，可再次审核
        signInAdmin();
        // The details page is opened directly by id. The status block now shows the earlier
        // refusal, and the action bar stays visible so the demand can be reviewed again.
        details = start(AdminPublishDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AdminPublishDetailsActivity.class).putExtra("id", d.id));
        assertEquals(View.VISIBLE, details.findViewById(R.id.linearStatus).getVisibility());
        assertEquals(View.VISIBLE, details.findViewById(R.id.relative).getVisibility());
    }

    /** as the me tab's state entries build it */
    private static Intent publications(int pos) {
        return new Intent(RuntimeEnvironment.getApplication(), PublicationsActivity.class).putExtra("pos", pos);
    }
}
