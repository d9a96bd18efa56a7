/*
 * Drives the media page's menu and its column screens end to end under Robolectric. Every test
 * signs in first, then seeds either the local greenDAO reading table or the test server's store.
 * Three tests host MediaFragment in a bare FragmentActivity and go from the title bar's right
 * view, through the menu dialog, to the screen that opens. The tap and choose helpers find views
 * by their shown text, so menu rows and dialog buttons are matched by label rather than by id.
 * Assertions read both the screens and the backing data, such as the emptied database, the removed
 * adapter row and the deleted subscription record.
 */
package vip.alleys.qianji_app.ui.my.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vip.alleys.qianji_app.ui.home.ui.volunteer.MutualHelpJobsTest.row;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.util.Date;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import vip.alleys.qianji_app.JobTest;
import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.bean.ReadDao;
import vip.alleys.qianji_app.manager.GreenDaoManager;
import vip.alleys.qianji_app.ui.media.MediaFragment;

/** The media page's menu (reading history in greenDAO, followed authors, subscriptions) and the column screens. */
public class MediaExtrasJobsTest extends JobTest {

    /** Taps the view in the tree that shows this text. */
    private static boolean tap(View v, String text) {
        // Depth-first search in child order. A matching TextView returns performClick's result, so
        // a match whose click reports no handler counts as not found and the search goes on to
        // later siblings.
        if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) return v.performClick();
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) if (tap(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
        }
        // Neither a matching TextView nor a container with a match, so nothing was tapped here.
        return false;
    }

    private static void choose(String item) {
        // Works on whatever dialog was shown last, so the caller must have just opened the menu.
        Dialog menu = ShadowDialog.getLatestDialog();
        RecyclerView list = menu.findViewById(R.id.rv_list);
        // The list is measured and laid out by hand at an exact 480 px width and at most 800 px
        // height, because RecyclerView creates item views only during layout and row() would have
        // nothing to read otherwise.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        // Every row is checked rather than stopping at the first match, so two rows showing the
        // same item would both be clicked.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (texts(row).contains(item)) row.performClick();
        }
        // Runs the work the click posted before the caller goes on to follow the launched screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MediaFragment mediaPage() {
        // commitNow attaches the fragment synchronously to an activity that is already set up, and
        // the idle runs its posted work, so getView() is non-null when the caller reads it.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MediaFragment page = MediaFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    @Test
    public void historyFromTheMediaMenuOpensAnArticleThenClears() {
        signIn("13700000091");
        GreenDaoManager db = new GreenDaoManager();
        // Clears rows left by earlier tests, so both the history list and the final count of 0
        // depend only on the record inserted here.
        db.deleteAllInfo();
        // One read record with every field set. Its title is what the history row must show, and
        // its author name is what the detail screen must show.
        ReadDao read = new ReadDao();
        read.setReadId("1");
        read.setTitle("老街的清晨");
        read.setAuthorName("林达");
        read.setAuthorAvatar("author/1.jpg");
        read.setAuthorId("1");
        read.setAttention(0);
        read.setTime(new Date());
        db.insertRead(read);

        MediaFragment page = mediaPage();
        RecyclerView essays = page.getView().findViewById(R.id.rv_essay);
        waitUntil("the articles", () -> essays.getAdapter().getItemCount() > 0);
        // The title bar's right view opens the menu dialog that choose() then reads.
        click(((com.hjq.bar.TitleBar) page.getView().findViewById(R.id.media_title)).getRightView());
        choose("历史浏览");
        HistoryActivity history = follow(HistoryActivity.class);
        RecyclerView rows = history.findViewById(R.id.recyclerView);
        assertTrue(texts(row(rows, 0)).contains("老街的清晨"));
        click(row(rows, 0));
        HistoryReadDetailActivity detail = follow(HistoryReadDetailActivity.class);
        assertTrue(screenText(detail), screenText(detail).contains("林达"));

        // The history screen's right title-bar view asks for confirmation. Tapping the confirm
        // label must empty both greenDAO and the adapter's data list.
        click(history.getTitleBar().getRightView());
        assertTrue(tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, db.queryAll().size());
        assertTrue(((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().isEmpty());
    }

    @Test
    public void anArticleReleasedOnADateWithoutATimeIsListedWithoutADayLabel() {
        signIn("13700000070");
        JsonObject a = new JsonObject();
        a.addProperty("title", "只写了日期的文章");
        a.addProperty("coverImg", "article/1.jpg");
        // The release time has a date but no time, while createDate lies far ahead. The row's time
        // label must be the source followed by exactly four spaces, with no day text after it.
        a.addProperty("releaseTime", "2024-05-01");
        a.addProperty("createDate", "2099-01-01 09:00:00");
        a.addProperty("source", "千迹社区");
        a.addProperty("videoId", "");
        SERVER.store.insert("articles", a);
        MediaFragment page = mediaPage();
        RecyclerView essays = page.getView().findViewById(R.id.rv_essay);
        waitUntil("the articles", () -> essays.getAdapter().getItemCount() > 0);
        assertEquals("千迹社区    ", ((android.widget.TextView) row(essays, 0).findViewById(R.id.tv_home_ad_time)).getText().toString());
    }

    @Test
    public void followedAuthorsAndSubscriptionsListAndUnsubscribe() {
        JsonObject u = signIn("13700000092");
        // Table-driven seeding, where each triple is a store table, a key and its value: one
        // followed author with id 1 and one subscription to essay type 2, both owned by the
        // signed-in user.
        for (String[] r : new String[][]{{"essayattention", "authorId", "1"}, {"essaycollection", "essayTypeId", "2"}}) {
            JsonObject x = new JsonObject();
            x.addProperty("userId", u.get("id").getAsString());
            x.addProperty(r[1], r[2]);
            SERVER.store.insert(r[0], x);
        }
        MediaFragment page = mediaPage();
        click(((com.hjq.bar.TitleBar) page.getView().findViewById(R.id.media_title)).getRightView());
        choose("我的关注");
        MyAttentionActivity authors = follow(MyAttentionActivity.class);
        // No author name is inserted here, so the name shown has to come from the server's data
        // for author 1.
        waitUntil("the followed author", () -> screenText(authors).contains("林达"));

        click(((com.hjq.bar.TitleBar) page.getView().findViewById(R.id.media_title)).getRightView());
        choose("我的订阅");
        MySubscriptionActivity subs = follow(MySubscriptionActivity.class);
        RecyclerView list = subs.findViewById(R.id.recycler);
        waitUntil("the subscription", () -> texts(row(list, 0)).contains("Linda心理课"));
        // Keeps the adapter's live data list and the row object that is tapped, so the last wait
        // can check by identity that this exact object left the list.
        java.util.List<?> rows = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        assertEquals("the subscription is listed once", 1, rows.size());
        Object tapped = rows.get(0);
        click(row(list, 0).findViewById(R.id.tv_title_my_button));
        // Unsubscribing must delete the user's stored subscription, not just hide the row.
        waitUntil("the unsubscribe", () -> SERVER.store.find("essaycollection",
                x -> x.get("userId").getAsString().equals(u.get("id").getAsString())).isEmpty());
        waitUntil("the row removed", () -> rows.stream().noneMatch(x -> x == tapped));
    }

    @Test
    public void neighbourhoodColumnSubscribesThenReadsAndRadioColumnOpensItsList() {
        JsonObject u = signIn("13700000093");
        vip.alleys.qianji_app.ui.media.ui.neighbourhood.NeighbourhoodActivity column = open(vip.alleys.qianji_app.ui.media.ui.neighbourhood.NeighbourhoodActivity.class);
        android.widget.TextView read = column.findViewById(R.id.btn_read);
        // The read button first shows the subscribe label. The issue line checked next must be
        // rendered in the column's text.
        waitUntil("the column", () -> "订阅".contentEquals(read.getText()) && screenText(column).contains("Linda心理课"));
        assertTrue(screenText(column), screenText(column).contains("2024年第5期 NO.0002"));
        click(read);
        // Confirms the subscription in the dialog that the read button opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_btn).performClick();
        waitUntil("the subscription", () -> "立即阅读".contentEquals(read.getText()));
        // Exactly one subscription to type 2 is stored for this user, so subscribing does not add
        // a duplicate.
        assertEquals(1, SERVER.store.find("essaycollection", x -> x.get("userId").getAsString().equals(u.get("id").getAsString())
                && x.get("essayTypeId").getAsString().equals("2")).size());
        // Once subscribed, the same button opens the reading list instead of the subscribe dialog.
        click(read);
        follow(vip.alleys.qianji_app.ui.media.ui.ReadListActivity.class);

        // The radio column is opened directly, with id 3 in its intent, rather than through the
        // menu.
        android.content.Intent i = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), vip.alleys.qianji_app.ui.radio.RadioReadActivity.class).putExtra("id", "3");
        vip.alleys.qianji_app.ui.radio.RadioReadActivity radio = open(vip.alleys.qianji_app.ui.radio.RadioReadActivity.class, i);
        waitUntil("the radio column", () -> screenText(radio).contains("晚安电台"));
        click(radio.findViewById(R.id.btn_read));
        follow(vip.alleys.qianji_app.ui.radio.RadioListActivity.class);
    }
}
