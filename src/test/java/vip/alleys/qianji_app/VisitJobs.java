/*
 * Shared helpers for the visitor, booking and friend tests. They find and tap views by the text
 * they show, wait with a failure message that carries the open dialog's text and the latest toast,
 * turn the wheel of a picker dialog and confirm it, put rows straight into the server's store,
 * read a screen's private fields, and open the main screen on a tab. Most run the main looper
 * through click or waitUntil, so taps and server answers are handled before they return.
 */
package vip.alleys.qianji_app;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowDialog;


/** Helpers of the visitor, booking and friend job tests. */
public abstract class VisitJobs extends JobTest {

    /** Taps the innermost list row under root that shows this text. */
    protected static boolean tap(View root, String text) {
        // Children are searched before the view itself, so when rows nest, a row of an inner list
        // wins over the outer row that holds it.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (tap(((ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        // A view counts only as a direct child of a RecyclerView, and text must equal one whole
        // visible text in its subtree. With no match the method returns false and asserts nothing.
        if (root.getParent() instanceof RecyclerView && texts(root).contains(text)) {
            click(root);
            return true;
        }
        return false;
    }

    /** waitUntil, telling what the screen showed when it timed out. */
    protected static void await(String what, java.util.function.BooleanSupplier done) {
        try {
            waitUntil(what, done);
        } catch (AssertionError e) {
            // The original timeout stays as the cause; the dialog part is empty when no dialog is
            // showing.
            throw new AssertionError(e.getMessage() + "; dialog: " + dialogText() + "; toast: "
                    + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), e);
        }
    }

    /** Clicks the shown view with exactly this text. */
    protected static void press(View root, String text) {
        // Takes the first match in a depth-first walk, and a hidden view hides its whole subtree.
        View v = find(root, text);
        assertTrue("no \"" + text + "\" in " + texts(root), v != null);
        click(v);
    }

    protected static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        // contentEquals compares the characters, so a styled CharSequence matches as well as a
        // plain String.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    protected static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Only the latest dialog is looked at; once it is dismissed this gives null even if an
        // older one still shows.
        return d != null && d.isShowing() ? d : null;
    }

    protected static String dialogText() {
        Dialog d = dialog();
        return d == null ? "" : String.join(" | ", texts(d.getWindow().getDecorView()));
    }

    /** Turns the wheel of the shown picker to row i (a tap i rows below its centre) and confirms. */
    public static void pick(int i) {
        // The picker's wheel may arrive after the dialog, so the wait covers both.
        await("a picker", () -> dialog() != null && wheel(dialog().getWindow().getDecorView()) != null);
        View root = dialog().getWindow().getDecorView();
        WheelView wheel = wheel(root);
        // A row is taken as 40 dp; e.g. height 400 px, density 2 and i = 2 give y = 200 + 160 =
        // 360 px.
        float y = wheel.getHeight() / 2f + i * 40 * wheel.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        // Down and up at one point 10 ms apart is a tap, not a drag, so the wheel turns to the
        // tapped row.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 10, y, 0));
        click(root.findViewById(R.id.btn_ok));
    }

    private static WheelView wheel(View v) {
        if (v instanceof WheelView) return (WheelView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WheelView w = wheel(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    protected static JsonObject add(String table, Object... kv) {
        JsonObject o = new JsonObject();
        // kv alternates key and value, so an odd count throws on kv[i + 1]. Each value goes
        // through Gson, so strings, numbers and null become the matching JSON. The returned object
        // carries the id the store gave it, which id() reads.
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], standin.server.StandInServer.GSON.toJsonTree(kv[i + 1]));
        return SERVER.store.insert(table, o);
    }

    protected static String id(JsonObject o) {
        return o.get("id").getAsString();
    }

    protected static String str(JsonObject o, String k) {
        // Gives null for a null object, a missing key or a JSON null alike.
        return o == null || !o.has(k) || o.get(k).isJsonNull() ? null : o.get(k).getAsString();
    }

    /** A private field of a screen (what it has loaded), read to wait for the server's answer. */
    @SuppressWarnings("unchecked")
    protected static <T> T field(Object o, String name) {
        try {
            // getDeclaredField looks only at the object's own class, not its superclasses; a
            // missing field fails the test as an AssertionError.
            java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The app from its main screen, on the given bottom tab. */
    protected static MainActivity tab(int i) {
        MainActivity main = open(MainActivity.class);
        RecyclerView tabs = main.findViewById(R.id.rv_home_navigation);
        // Goes through click so that the double-tap guards do not drop the tap.
        click(tabs.findViewHolderForAdapterPosition(i).itemView);
        return main;
    }

    /** A visit or booking of this user for today, as the server stores one. */
    protected static JsonObject order(JsonObject visitor, int kind, String parkingId, String parkingName, int agreed) {
        // The date from LocalDate is yyyy-MM-dd, so start and end cover the current day from
        // 00:00:00 to 23:59:59. kind fills both inviteVisit and the code suffix, and agreed fills
        // both isAgreed and manageAgree.
        String day = java.time.LocalDate.now().toString();
        return add("visits", "visitor", id(visitor), "creator", id(visitor), "visitorName", str(visitor, "nickname"),
                "visitorMobile", str(visitor, "mobile"), "hostId", "", "inviteVisit", kind, "parkingId", parkingId,
                "parkingName", parkingName, "orderStartTime", day + " 00:00:00", "orderEndTime", day + " 23:59:59",
                "startDate", day + " 00:00:00", "carNum", "浙A00000", "epidemicId", "", "visiteReason", "",
                "inviteUserName", "", "actualScore", "0", "payChannel", 1, "isAgreed", agreed, "manageAgree", agreed,
                "status", 0, "parkId", "", "parkCode", "", "createDate", day + " 08:00:00", "code", "YY" + kind);
    }
}
