/*
 * Robolectric tests that drive the app through its screens to read a column's articles, follow and
 * unfollow a column's author, and play a radio programme. Each test signs in, then reaches a
 * column's list through column(), which walks from the home screen into the secretary hub, taps a
 * recommended row and presses the read button on the column page, returning the list screen of the
 * class it is given. Assertions check the screens together with what the actions stored: follow
 * records in SERVER.store and the local reading history read through GreenDaoManager.
 */
package vip.alleys.qianji_app.ui.media.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vip.alleys.qianji_app.ui.home.HomeJobsTest.count;
import static vip.alleys.qianji_app.ui.home.HomeJobsTest.home;
import static vip.alleys.qianji_app.ui.home.HomeJobsTest.row;
import static vip.alleys.qianji_app.ui.home.HomeJobsTest.tap;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import vip.alleys.qianji_app.JobTest;
import vip.alleys.qianji_app.MainActivity;
import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.VisitJobs;
import vip.alleys.qianji_app.manager.GreenDaoManager;
import vip.alleys.qianji_app.ui.home.ui.visitbook.SecretaryActivity;
import vip.alleys.qianji_app.ui.radio.RadioListActivity;
import vip.alleys.qianji_app.ui.radio.RadioReadDetailActivity;

/** Reading a column, playing a radio programme, following and unfollowing an author. */
public class ReadingJobsTest extends JobTest {

    /** Home, the secretary hub, then the column on row i of its recommended list, opened with 立即阅读. */
    private static <T extends Activity> T column(int i, String name, Class<T> list) {
        MainActivity main = home();
        tap(main.findViewById(R.id.iv_help));
        SecretaryActivity hub = follow(SecretaryActivity.class);
        RecyclerView news = hub.findViewById(R.id.rv_home_bottom_ad);
        // The hub must show exactly three recommended rows before any is tapped, so i can only be
        // 0, 1 or 2; the tests use 0 for the reading column and 2 for the radio column.
        waitUntil("the recommended columns", () -> count(news) == 3);
        tap(row(news, i));
        QianJiReadActivity reader = follow(QianJiReadActivity.class);
        waitUntil("the column", () -> screenText(reader).contains(name));
        tap(reader.findViewById(R.id.btn_read));
        T screen = follow(list);
        // The list screen counts as ready only once it has two rows and shows the column name;
        // both classes passed as T, ReadListActivity and RadioListActivity, are looked up through
        // the same R.id.recyclerView.
        waitUntil("the column's list", () -> count(screen.findViewById(R.id.recyclerView)) == 2
                && screenText(screen).contains(name));
        return screen;
    }

    private static String url(Activity a) {
        // Reads the URL last handed to the screen's WebView through its Robolectric shadow; it
        // stays null until a page has been loaded, which the article test waits on before checking
        // it.
        return shadowOf((WebView) a.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    private static boolean follows(JsonObject u, String authorId) {
        // True when the essayattention collection holds a record linking this user's id to the
        // author id; both sides are read with getAsString, so an id stored as a JSON number still
        // matches its string form.
        return SERVER.store.first("essayattention", a -> a.get("userId").getAsString().equals(u.get("id").getAsString())
                && a.get("authorId").getAsString().equals(authorId)) != null;
    }

    private static int shown(Activity a, int id) {
        // Returns a View visibility constant, so the follow button and its followed counterpart
        // can be compared with View.VISIBLE or View.GONE.
        return a.findViewById(id).getVisibility();
    }

    @Test
    public void readAColumnThenStepThroughItsArticles() {
        signIn("13800002001");
        ReadListActivity list = column(0, "城市漫读", ReadListActivity.class);
        // Row 0 of the hub is the column with readId 1, which reaches the list screen as an intent
        // extra.
        assertEquals("1", list.getIntent().getStringExtra("readId"));
        assertTrue(screenText(list), screenText(list).contains("老街的清晨") && screenText(list).contains("林达"));

        // Row 1 is the second and last article (path /h5/1/2), so the down button next cannot load
        // anything and only shows the end-of-list toast.
        tap(row(list.findViewById(R.id.recyclerView), 1));
        ReadDetailActivity detail = follow(ReadDetailActivity.class);
        waitUntil("the article", () -> url(detail) != null);
        assertTrue(url(detail), url(detail).startsWith("https://www.community.example/qj/essay/form/h5/1/2?rid="));
        tap(detail.findViewById(R.id.btn_down));
        assertEquals("您已到最后页", ShadowToast.getTextOfLatestToast());
        // Stepping up loads the previous article, whose path ends in /1 instead of /2; a second
        // step up finds no earlier article and only shows the start-of-list toast.
        tap(detail.findViewById(R.id.btn_up));
        assertTrue(url(detail), url(detail).contains("/h5/1/1?rid="));
        tap(detail.findViewById(R.id.btn_up));
        assertEquals("您已到最前页", ShadowToast.getTextOfLatestToast());
        // Each article opened, including the one reached by stepping back, is recorded in the
        // local history; the read ids are sorted before comparing so the order of the records does
        // not matter.
        assertEquals("the reading history keeps both articles", "[1, 2]", new GreenDaoManager().queryAll().stream()
                .map(r -> r.getReadId()).sorted().collect(java.util.stream.Collectors.toList()).toString());
        assertEquals("the record of the article stepped back to has its own title", "老街的清晨", new GreenDaoManager().queryAll()
                .stream().filter(r -> "1".equals(r.getReadId())).findFirst().get().getTitle());
    }

    @Test
    public void followAndUnfollowTheAuthorOfAColumn() {
        // The signed-in user is kept so the follow record can be looked up by their id.
        JsonObject me = signIn("13800002002");
        ReadListActivity list = column(0, "城市漫读", ReadListActivity.class);
        assertEquals(View.VISIBLE, shown(list, R.id.btn_read_state));
        // Tapping follow swaps the button for its followed counterpart and must write an
        // essayattention record for author 1.
        tap(list.findViewById(R.id.btn_read_state));
        waitUntil("the follow", () -> shown(list, R.id.btn_read_state_over) == View.VISIBLE);
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        assertTrue(follows(me, "1"));

        // The column is opened a second time from the home screen, so the followed state is
        // checked on a freshly built list screen rather than the one just tapped.
        ReadListActivity again = column(0, "城市漫读", ReadListActivity.class);
        waitUntil("the column's author", () -> shown(again, R.id.btn_read_state_over) == View.VISIBLE);
        tap(row(again.findViewById(R.id.recyclerView), 0));
        ReadDetailActivity detail = follow(ReadDetailActivity.class);
        assertEquals("the article shows the author as followed", View.VISIBLE, shown(detail, R.id.btn_read_state_over));
        // Unfollowing from the article screen, not the list, must remove the same record, so both
        // screens act on one follow state in the store.
        tap(detail.findViewById(R.id.btn_read_state_over));
        waitUntil("the unfollow", () -> shown(detail, R.id.btn_read_state) == View.VISIBLE);
        assertEquals("已取消关注", ShadowToast.getTextOfLatestToast());
        assertTrue(!follows(me, "1"));

        // Row 2 is the radio column, whose author has id 2; here the test waits on the store
        // record, not on a toast, before reopening the column.
        RadioListActivity radio = column(2, "晚安电台", RadioListActivity.class);
        tap(radio.findViewById(R.id.btn_read_state));
        waitUntil("the follow", () -> follows(me, "2"));
        RadioListActivity radio2 = column(2, "晚安电台", RadioListActivity.class);
        waitUntil("the column's author", () -> shown(radio2, R.id.btn_read_state_over) == View.VISIBLE);
        // On the reopened radio list the followed button is visible and the follow button is GONE,
        // so only one of the pair shows.
        assertEquals(View.GONE, shown(radio2, R.id.btn_read_state));
    }

    @Test
    public void playAndPauseARadioProgrammeWithItsProgress() {
        // ShadowMediaPlayer needs media info registered for each data source before the app
        // prepares it; both programmes get a 185,000 ms duration and a 0 ms preparation delay,
        // which is why the seek bar's maximum is asserted as 185000.
        for (String f : new String[]{"radio/1.mp3", "radio/2.mp3"}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://audio-bucket.oss.example/" + f),
                    new ShadowMediaPlayer.MediaInfo(185_000, 0));
        }
        signIn("13800002003");
        RadioListActivity list = column(2, "晚安电台", RadioListActivity.class);
        tap(row(list.findViewById(R.id.recyclerView), 0));
        RadioReadDetailActivity player = follow(RadioReadDetailActivity.class);
        ImageView play = player.findViewById(R.id.iv_play_go);
        SeekBar bar = player.findViewById(R.id.seekBar_play);
        // Playback is read from the play button's drawable: icon_rmt_zanting is shown while
        // playing and icon_rmt_bofang while paused, as the later asserts check.
        waitUntil("the programme plays", () -> shadowOf(play.getDrawable()).getCreatedFromResId() == R.mipmap.icon_rmt_zanting);
        assertTrue(screenText(player), screenText(player).contains("第一期：听雨") && screenText(player).contains("朗读者：小北"));

        // Advancing the main looper by 3 s lets the shadow player's position and the app's
        // progress updates move on; the check accepts any progress from 2,000 to 3,100 ms rather
        // than exactly 3,000.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(185_000, bar.getMax());
        int at = bar.getProgress();
        assertTrue("progress " + at, at >= 2_000 && at <= 3_100);
        assertTrue(((TextView) player.findViewById(R.id.tv_time_play)).getText().length() > 0);

        // Pausing swaps the icon, and after another 3 s of looper time the bar may have moved by
        // no more than 200 ms from the value read before the pause.
        tap(play);
        assertEquals(R.mipmap.icon_rmt_bofang, shadowOf(play.getDrawable()).getCreatedFromResId());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue("paused progress stays", bar.getProgress() <= at + 200);
        tap(play);
        assertEquals(R.mipmap.icon_rmt_zanting, shadowOf(play.getDrawable()).getCreatedFromResId());

        // Tapping ll_yw starts MyWebCommonActivity with a web_url extra on the essay h5 path for
        // id 3.
        tap(player.findViewById(R.id.ll_yw));
        assertTrue(follow(vip.alleys.qianji_app.widgt.MyWebCommonActivity.class).getIntent().getStringExtra("web_url")
                .startsWith("https://www.app.example/qj/essay/form/h5/1/3?rid="));
        // iv_play_down moves on to the next programme, which updates the title and keeps the
        // playing icon; the tap that follows pauses it.
        tap(player.findViewById(R.id.iv_play_down));
        assertEquals("第二期：月光", ((TextView) player.findViewById(R.id.tv_play_title)).getText().toString());
        assertEquals(R.mipmap.icon_rmt_zanting, shadowOf(play.getDrawable()).getCreatedFromResId());
        tap(play);

        // ll_ds opens a choice answered through VisitJobs.pick: option 1 first, then, on
        // reopening, option 0, after which the label must read the same as before any timer was
        // chosen.
        tap(player.findViewById(R.id.ll_ds));
        VisitJobs.pick(1);
        tap(player.findViewById(R.id.ll_ds));
        VisitJobs.pick(0);
        assertEquals("定时关闭", ((TextView) player.findViewById(R.id.tv_media_close_time)).getText().toString());
        // After six minutes of looper time the activity must still be open, so the choice made
        // with option 1 no longer closes the player once option 0 has been picked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(6));
        assertTrue("turning the timer off keeps the player open", !player.isFinishing());
    }
}
