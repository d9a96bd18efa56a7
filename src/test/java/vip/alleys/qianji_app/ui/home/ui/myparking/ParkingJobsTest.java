package vip.alleys.qianji_app.ui.home.ui.myparking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vip.alleys.qianji_app.ui.home.ui.mycar.CarJobsTest.dialog;
import static vip.alleys.qianji_app.ui.home.ui.mycar.CarJobsTest.tap;
import static vip.alleys.qianji_app.ui.home.ui.mycar.CarJobsTest.tapText;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import vip.alleys.qianji_app.JobTest;
import vip.alleys.qianji_app.MainActivity;
import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.home.ui.mycar.CarJobsTest;
import vip.alleys.qianji_app.ui.home.ui.visitbook.SelectParkingActivity;

/** F1–F7: my parking spaces, registering one, its detail, records, renewal, property payment and sharing. */
public class ParkingJobsTest extends JobTest {

    @Test
    public void registerASpaceWithProofPhotoThenItIsListed() throws IOException {
        JsonObject me = signIn("13700000601");
        MyParkingActivity list = myTab(MyParkingActivity.class, R.id.visit_text);
        tap(list.btnAddParking);
        AddParkActivity add = follow(AddParkActivity.class);

        tap(add.btnAddCarSubmit);
        assertEquals("请选择社区", ShadowToast.getTextOfLatestToast());
        tap(add.tvAddParkName);
        SelectParkingActivity lots = follow(SelectParkingActivity.class);
        waitUntil("the communities", () -> screenText(lots).contains("阳光花园"));
        tapText(lots.findViewById(R.id.rv_parking), "阳光花园");
        assertEquals("阳光花园", add.tvAddParkName.getText().toString());
        tap(add.btnAddCarSubmit);
        assertEquals("请选择车位", ShadowToast.getTextOfLatestToast());

        tap(add.tvAddCarNumber);
        ParkCodeActivity codes = follow(ParkCodeActivity.class);
        waitUntil("the space codes", () -> screenText(codes).contains("A-001"));
        codes.edtParkingSearch.setText("B-1");
        waitUntil("the search", () -> !screenText(codes).contains("A-001") && screenText(codes).contains("B-101"));
        tapText(codes.rvPark, "B-101");
        assertTrue(codes.isFinishing());
        assertEquals("B-101", add.tvAddCarNumber.getText().toString());
        assertTrue("an underground space", add.btnAddParkDown.isEnabled());
        assertFalse(add.btnAddCarSubmit.isEnabled());

        pickPhoto(add, add.ivAddCar);
        waitUntil("the upload", () -> add.btnAddCarSubmit.isEnabled());
        tap(add.btnAddCarSubmit);
        waitUntil("the registration", () -> dialog() != null && CarJobsTest.texts(dialog()).contains("车位申请已提交，请等待审核"));
        JsonObject park = SERVER.store.first("parks", p -> p.get("userId").getAsString().equals(me.get("id").getAsString()));
        assertEquals("B-101", park.get("parkCode").getAsString());
        assertEquals("1", park.get("tenantId").getAsString());
        assertTrue(park.get("parkContract").getAsString().startsWith("https://image-bucket.example/"));
        tapText(dialog(), "确定");
        assertTrue(add.isFinishing());
        back(list);
        waitUntil("the list shows it", () -> screenText(list).contains("B-101"));
        assertTrue(screenText(list).contains("自有"));
    }

    /** The screen comes to the front again (the one above it has closed). */
    static void back(Activity screen) {
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(screen);
    }

    /** A space as its registration stores it. */
    static JsonObject park(JsonObject owner, int lot, String code, int type) {
        JsonObject p = new JsonObject();
        String me = owner.get("id").getAsString();
        p.addProperty("userId", me);
        p.addProperty("appUserId", me);
        p.addProperty("tenantId", lot);
        p.addProperty("parkingName", lot == 1 ? "阳光花园" : "翠苑小区");
        p.addProperty("parkCode", code);
        p.addProperty("parkAddress", 0);
        p.addProperty("parkType", type);
        p.addProperty("startTime", "2024-01-01 00:00:00");
        p.addProperty("endTime", "2099-12-31 23:59:59");
        p.addProperty("isSteward", 0);
        p.add("passwayList", new JsonArray());
        p.addProperty("lockCarId", "");
        return SERVER.store.insert("parks", p);
    }

    /** The My tab, then one of its buttons. */
    static <T extends Activity> T myTab(Class<T> screen, int button) {
        MainActivity main = open(MainActivity.class);
        RecyclerView tabs = main.findViewById(R.id.rv_home_navigation);
        tap(tabs.findViewHolderForAdapterPosition(4).itemView);
        tap(main.findViewById(button));
        return follow(screen);
    }

    /** Picks a photo from the album: all-files access granted, the platform picker answered with a file. */
    static void pickPhoto(Activity screen, android.view.View photo) throws IOException {
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        tap(photo);
        tapText(dialog(), "从相册中选择");
        Intent asked = shadowOf(screen).peekNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, asked.getAction());
        File file = new File(screen.getCacheDir(), "proof.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        }
        shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
