/*
 * Tests the exit-check application, against seeded users, cars and communities. The happy path
 * applies with a community, a car, a name, an address and a camera photo, then sees the
 * application listed and opens its detail. The other test picks a community without the service
 * and expects a refusal and a cleared field. applyScreen reaches the form through the list screen,
 * and community chooses a community by name on the picker screen.
 */
package vip.alleys.qianji_app.ui.my.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import vip.alleys.qianji_app.MainActivity;
import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.VisitJobs;
import vip.alleys.qianji_app.ui.home.ui.myparking.AccessExamineActivity;
import vip.alleys.qianji_app.ui.home.ui.visitbook.SelectParkingActivity;

/** The exit-check application: list, apply (community, car, photo), detail. */
public class VisitOutReviewJobsTest extends VisitJobs {

    private static AccessExamineActivity applyScreen() {
        MainActivity main = tab(4);
        // The exit-check list screen, whose go button opens the form.
        click(main.findViewById(R.id.rl_book_go_out));
        OutAuditOrderActivity list = follow(OutAuditOrderActivity.class);
        click(list.findViewById(R.id.btn_go));
        return follow(AccessExamineActivity.class);
    }

    private static void community(AccessExamineActivity apply, String name) {
        click(apply.findViewById(R.id.edt_issue_address));
        SelectParkingActivity select = follow(SelectParkingActivity.class);
        await("communities", () -> screenText(select).contains(name));
        // tap chooses the row showing the name, and the picker hands the choice back to the form.
        tap(select.findViewById(R.id.rv_parking), name);
    }

    @Test
    public void applyForAnExitCheckThenSeeItListed() {
        JsonObject me = signIn("13800131001");
        add("cars", "userId", id(me), "carNum", "浙A13001", "obuCode", "", "isCloudBlack", 0);
        // Storage permission and an external directory are set up before the camera step below.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE");
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard");
        AccessExamineActivity apply = applyScreen();
        community(apply, "翠苑小区");
        android.widget.TextView address = apply.findViewById(R.id.edt_issue_address);
        // After a choice the form checks the community's service, and only a community that offers
        // it keeps its name in the field.
        await("the community check", () -> "翠苑小区".equals(address.getText().toString().trim()));
        // The form's car list is read by reflection, and the car picker is opened only once it is
        // filled.
        await("my cars", () -> !((java.util.List<?>) field(apply, "myCarList")).isEmpty());
        click(apply.findViewById(R.id.edt_issue_number));
        // pick(0) chooses the first car, the one seeded above.
        pick(0);
        ((android.widget.EditText) apply.findViewById(R.id.edt_issue_name)).setText("王五");
        ((android.widget.EditText) apply.findViewById(R.id.edt_issue_address_detail)).setText("翠苑小区5幢");
        click(apply.findViewById(R.id.btn_go));
        // Everything but the photo is filled, so submitting is refused for the missing photo.
        assertEquals("请上传当日检查证明照片", ShadowToast.getTextOfLatestToast());

        click(apply.findViewById(R.id.img_camera));
        press(dialog().getWindow().getDecorView(), "拍摄");
        // Choosing 拍摄 starts an activity for a result. The test answers that intent itself with a
        // 4x4 bitmap under the "data" extra.
        Intent camera = shadowOf(apply).getNextStartedActivityForResult().intent;
        shadowOf(apply).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
        // The photo counts as uploaded once the form's image list is non-empty.
        await("the upload", () -> !((java.util.List<?>) field(apply, "imgList")).isEmpty());
        ((android.widget.CheckBox) apply.findViewById(R.id.ck_read)).setChecked(true);
        click(apply.findViewById(R.id.btn_go));
        await("the application", () -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject r = SERVER.store.first("outReviews", o -> id(me).equals(str(o, "userId")));
        assertEquals("浙A13001", str(r, "carNum"));
        // parkingId 2 is the id of 翠苑小区 in the seeded store.
        assertEquals("2", str(r, "parkingId"));
        assertEquals("王五", str(r, "name"));
        // The stored picture URL must start with "upload/".
        assertTrue(str(r, "picUrl").startsWith("upload/"));

        // A successful submission starts the list screen, which must show the new application.
        OutAuditOrderActivity list = follow(OutAuditOrderActivity.class);
        await("my applications", () -> screenText(list).contains("浙A13001"));
        click(list.recycler.findViewHolderForAdapterPosition(0).itemView);
        AotDetailActivity detail = follow(AotDetailActivity.class);
        await("the application", () -> screenText(detail).contains("王五"));
        assertTrue(screenText(detail).contains("翠苑小区5幢"));
    }

    @Test
    public void communityWithoutExitChecksIsRefused() {
        signIn("13800131002");
        AccessExamineActivity apply = applyScreen();
        community(apply, "阳光花园");
        // 阳光花园 lacks the service, so a dialog refuses it.
        await("the refusal", () -> dialogText().contains("该社区暂未开通出场检查服务"));
        // After the refusal the address field is left empty.
        assertEquals("", ((android.widget.TextView) apply.findViewById(R.id.edt_issue_address)).getText().toString());
        click(apply.findViewById(R.id.btn_go));
        // With no community chosen, submission is refused before any other check.
        assertEquals("请选择社区", ShadowToast.getTextOfLatestToast());
    }
}
