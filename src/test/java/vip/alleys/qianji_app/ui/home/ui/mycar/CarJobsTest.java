/*
 * Robolectric tests of the car screens. Each test signs in a user and seeds cars straight into
 * SERVER.store. It then walks from MainActivity to the car list and on through the detail, brand,
 * plate and add screens by tapping views. Last, it checks both the screen and the stored records.
 * Loading is asynchronous, so every read of freshly loaded content sits behind waitUntil. The
 * static helpers at the bottom find views by type or by visible text and tap them; ParkingJobsTest
 * imports dialog, texts, tapText and find from here, so changing them affects both files.
 */
package vip.alleys.qianji_app.ui.home.ui.mycar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.hjq.bar.TitleBar;
import com.zhaopanlong.platenum.PlateNumView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import vip.alleys.qianji_app.JobTest;
import vip.alleys.qianji_app.MainActivity;
import vip.alleys.qianji_app.R;

/** My cars, adding a car by brand and plate, a car's detail and deleting it. */
public class CarJobsTest extends JobTest {

    @Test
    public void listMyCarsOpenOneAndDeleteIt() {
        JsonObject me = signIn("13700000101");
        // Only the first car's record is kept, because its id is what the delete is later checked
        // against.
        JsonObject first = car(me, "浙A10101", "奥迪");
        car(me, "浙A10102", "宝马");
        MyCarActivity list = myCars();
        // The list loads after the screen opens, so the wait needs both the banner shown and a
        // plate text; visibility alone could pass before the cars are drawn.
        waitUntil("the cars", () -> list.bannerCarTop.getVisibility() == View.VISIBLE && screenText(list).contains("浙A10101"));
        assertTrue(screenText(list).contains("浙A10102"));
        assertEquals(View.GONE, list.llEmpty.getVisibility());

        // Tapping the plate text climbs to the nearest clickable parent, so this opens the detail
        // of that banner item.
        tapText(list.bannerCarTop, "浙A10101");
        MyCarDetailActivity detail = follow(MyCarDetailActivity.class);
        // endsWith rather than equals, since the number view carries text before the plate.
        assertTrue(detail.tvCarDetailNum.getText().toString().endsWith("浙A10101"));
        assertEquals("车辆品牌  奥迪", detail.tvCarDetailBrand.getText().toString());
        click(detail.btnDelete);
        // The delete runs only after the dialog's 确定; the detail screen finishing is the sign that
        // the server call came back.
        tapText(dialog(), "确定");
        waitUntil("the delete", detail::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // byId gives null once the record is gone, which shows the delete reached the store and
        // not just the screen.
        assertNull(SERVER.store.byId("cars", first.get("id").getAsString()));
        // The list screen stays alive under the detail, so it must refresh itself to drop the
        // deleted plate while the other car remains.
        waitUntil("the list reloads", () -> !screenText(list).contains("浙A10101"));
        assertTrue(screenText(list).contains("浙A10102"));
    }

    @Test
    public void addCarWithBrandAndPlate() {
        JsonObject me = signIn("13700000102");
        MyCarActivity list = myCars();
        // A new user has no cars, so the empty view appears instead of the banner.
        waitUntil("no cars yet", () -> list.llEmpty.getVisibility() == View.VISIBLE);
        click(list.btnCarAdd);
        AddCarActivity add = follow(AddCarActivity.class);

        click(add.tvAddCarBrand);
        SelectCarActivity brands = follow(SelectCarActivity.class);
        waitUntil("the brands", () -> screenText(brands).contains("宝马"));
        // Choosing a brand closes the brand screen at once and writes the brand into the add
        // screen's field, which is compared trimmed.
        tapText(brands.rvContact, "宝马");
        assertTrue(brands.isFinishing());
        assertEquals("宝马", add.tvAddCarBrand.getText().toString().trim());

        // plateScreen opens the plate screen with the blue plate type chosen, and the typed plate
        // must fill that type's length.
        AddCarNumberActivity plate = plateScreen(add);
        type(plate, "浙A10201");
        waitUntil("the plate", () -> "浙A10201".equals(add.tvAddCarNumber.getText().toString().trim()));

        // The submit button is checked as enabled only once this option is chosen along with the
        // brand and the plate.
        click(add.rbAddCarNo);
        assertTrue(add.btnAddCarSubmit.isEnabled());
        click(add.btnAddCarSubmit);
        waitUntil("the registration", () -> dialog() != null && texts(dialog()).contains("注册车辆成功"));
        // The stored car must belong to the signed-in user and carry the chosen brand, so the
        // record is checked field by field.
        JsonObject stored = SERVER.store.first("cars", c -> c.get("carNum").getAsString().equals("浙A10201"));
        assertEquals(me.get("id").getAsString(), stored.get("userId").getAsString());
        assertEquals("宝马", stored.get("carBrand").getAsString());
        tapText(dialog(), "确定");
        assertTrue(add.isFinishing());
        waitUntil("the list shows it", () -> screenText(list).contains("浙A10201"));
    }

    @Test
    public void plateMustBeCompleteAndNotBoundAlready() {
        // Another user already owns this plate, so the user signed in next tries to bind a plate
        // that is taken.
        JsonObject other = signIn("13700000103");
        car(other, "浙A10301", "奥迪");
        signIn("13700000104");
        MyCarActivity list = myCars();
        click(list.btnCarAdd);
        AddCarActivity add = follow(AddCarActivity.class);

        AddCarNumberActivity plate = plateScreen(add);
        // Six characters fall short of a blue plate, so confirming gives the incomplete-plate
        // toast and the plate screen stays open.
        type(plate, "浙A1030");
        assertEquals("请输入完整的车牌号码", ShadowToast.getTextOfLatestToast());
        assertFalse(plate.isFinishing());
        // Switching to green and adding one character gives seven, still short of the eight places
        // a green plate needs.
        click(plate.rbPlateGreen);
        type(plate, "1");
        assertFalse("a green plate has 8 places", plate.isFinishing());
        // Back on blue, the seven characters already typed make the full plate, so the title bar's
        // right view now closes the screen.
        click(plate.rbPlateBlue);
        assertEquals("浙A10301", plate.plateNumView.getPlateNum());
        click(titleBar(plate).getRightView());
        assertTrue(plate.isFinishing());

        click(add.rbAddCarNo);
        click(add.btnAddCarSubmit);
        // The server refuses the taken plate; the add screen stays open and the store still holds
        // only the other user's single record.
        waitUntil("the refusal", () -> "该车牌已被绑定，如有疑问请联系客服".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());
        assertEquals(1, SERVER.store.find("cars", c -> c.get("carNum").getAsString().equals("浙A10301")).size());
    }

    /**
     * Inserts a car straight into the store for owner and returns the stored record, whose id
     * later checks read.
     */
    private static JsonObject car(JsonObject owner, String plate, String brand) {
        JsonObject c = new JsonObject();
        c.addProperty("userId", owner.get("id").getAsString());
        c.addProperty("carNum", plate);
        c.addProperty("carBrand", brand);
        c.addProperty("obuCode", "");
        c.addProperty("isCloudBlack", 0);
        return SERVER.store.insert("cars", c);
    }

    /** My tab → 车辆管理. */
    private static MyCarActivity myCars() {
        // Position 4 of the bottom navigation must already be laid out, because
        // findViewHolderForAdapterPosition returns null for rows that are not, and the click would
        // then fail.
        MainActivity main = open(MainActivity.class);
        RecyclerView tabs = main.findViewById(R.id.rv_home_navigation);
        click(tabs.findViewHolderForAdapterPosition(4).itemView);
        click(main.findViewById(R.id.share_text));
        return follow(MyCarActivity.class);
    }

    private static AddCarNumberActivity plateScreen(AddCarActivity add) {
        click(add.tvAddCarNumber);
        AddCarNumberActivity plate = follow(AddCarNumberActivity.class);
        click(plate.rbPlateBlue);
        return plate;
    }

    /** Types on the pop-up plate keyboard, then taps the title bar's 确定. */
    private static void type(AddCarNumberActivity screen, String plate) {
        // Each character needs a fresh tap on the plate view, which opens the key popup; the key
        // is then searched by its text in the latest popup window's content.
        PlateNumView view = screen.plateNumView;
        for (char ch : plate.toCharArray()) {
            click(view);
            View keys = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            tapText(keys, String.valueOf(ch));
        }
        // Confirming is part of typing, so a plate shorter than its type is left for the caller to
        // check by toast and isFinishing.
        click(titleBar(screen).getRightView());
    }

    private static TitleBar titleBar(Activity a) {
        return find(a.getWindow().getDecorView(), TitleBar.class);
    }

    /**
     * Depth-first search in child order: it returns the root itself when it matches, otherwise the
     * first matching descendant, and null when nothing matches.
     */
    public static <T> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T t = find(((ViewGroup) v).getChildAt(i), type);
            if (t != null) return t;
        }
        return null;
    }

    public static Dialog dialog() {
        // Only a dialog still showing counts, so polls on dialog() != null do not pass on one
        // already dismissed.
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    public static java.util.List<String> texts(Dialog d) {
        return JobTest.texts(d.getWindow().getDecorView());
    }

    public static void tapText(Dialog d, String text) {
        tapText(d.getWindow().getDecorView(), text);
    }

    /** Taps the view showing this text, or the nearest parent that listens for taps. */
    public static void tapText(View root, String text) {
        // Fails with the text in the message when no visible view shows it.
        View v = withText(root, text);
        assertTrue("no view shows " + text, v != null);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        // The loop above climbs from the matched view to the first ancestor with a click listener;
        // if none has one, it stops at the root view and that view is clicked.
        click(v);
    }

    private static View withText(View v, String text) {
        // A view that is not VISIBLE hides its whole subtree, so views on hidden screens and in
        // hidden rows are never matched.
        if (v.getVisibility() != View.VISIBLE) return null;
        // Matches the whole trimmed text, not a part of it, so "A10101" would not match a view
        // reading "浙A10101".
        if (v instanceof TextView && ((TextView) v).getText().toString().trim().equals(text)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View t = withText(((ViewGroup) v).getChildAt(i), text);
            if (t != null) return t;
        }
        return null;
    }

}
