/*
 * Exercises the friend features: the friends list grouped by letter, searching it, answering
 * incoming requests, finding a user by phone and the refusals when adding one. Users and
 * friendships are seeded through add and signIn. Assertions then read the same store records to
 * check what the screens wrote. named creates a user with a nickname, and friends stores a
 * friendship in both directions. contacts reaches the friends screen the way the booking screen's
 * host field opens it. Each test signs in its own user last, after creating the other users it
 * needs.
 */
package vip.alleys.qianji_app.ui.my.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import vip.alleys.qianji_app.MainActivity;
import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.VisitJobs;
import vip.alleys.qianji_app.ui.home.ui.visitbook.ContactActivity;
import vip.alleys.qianji_app.ui.home.ui.visitbook.VisitBookActivity;

/** The friends list and search, answering friend requests, searching a user and adding a friend. */
public class VisitFriendJobsTest extends VisitJobs {

    private static JsonObject named(String mobile, String nickname) {
        // The nickname is set on the returned record, and the lists and detail screens are
        // expected to show it.
        JsonObject u = signIn(mobile);
        u.addProperty("nickname", nickname);
        return u;
    }

    private static JsonObject friends(JsonObject a, JsonObject b) {
        // Two rows, one for each direction, match what accepting a request is asserted to store
        // further down. The row for a-to-b is returned.
        add("friends", "userId", id(b), "friendId", id(a));
        return add("friends", "userId", id(a), "friendId", id(b));
    }

    /** The friends screen as the booking screen's host field opens it. */
    private static ContactActivity contacts() {
        MainActivity main = open(MainActivity.class);
        RecyclerView tiles = main.findViewById(R.id.rv_home_gv);
        // The first home tile leads to the booking screen, and its host field leads to the friends
        // screen.
        click(tiles.findViewHolderForAdapterPosition(0).itemView);
        VisitBookActivity book = follow(VisitBookActivity.class);
        click(book.findViewById(R.id.tv_visit_people));
        return follow(ContactActivity.class);
    }

    @Test
    public void friendsListedByLetterAndSearchedByName() {
        JsonObject amy = named("13800131101", "Amy"), bob = named("13800131102", "Bob"), ann = named("13800131103", "Ann");
        JsonObject me = signIn("13800131100");
        friends(me, amy);
        friends(me, bob);
        // A pending request (status 0) from Ann, which the badge is expected to count as 1.
        add("friendRequests", "fromId", id(ann), "toId", id(me), "status", 0, "createDate", "2099-01-01 00:00:00");
        ContactActivity contact = contacts();
        // The badge counts pending friend requests, not friends.
        TextView badge = contact.findViewById(R.id.item_tips);
        // the screen loads all friends twice as it opens (on resume, and again once the replies arrive): wait for both
        await("my friends", () -> "1".equals(badge.getText().toString()) && ((okhttp3.OkHttpClient) org.robolectric.util.ReflectionHelpers
                .getStaticField(rxhttp.wrapper.param.RxHttp.class, "client")).dispatcher().runningCallsCount() == 0
                && texts(contact.findViewById(R.id.rv_contact)).containsAll(java.util.Arrays.asList("A", "Amy", "B", "Bob")));
        // Checked again after the wait, so a value that only passed the wait's condition for a
        // moment still fails here.
        assertEquals("1", badge.getText().toString());
        assertEquals(View.VISIBLE, badge.getVisibility());

        EditText search = contact.findViewById(R.id.edt_contact_search);
        search.setText("Bo");
        // The keyboard search action is what runs the search for "Bo". Afterwards Amy must drop
        // out and Bob must stay.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await("the search", () -> !texts(contact.findViewById(R.id.rv_contact)).contains("Amy"));
        assertTrue(texts(contact.findViewById(R.id.rv_contact)).contains("Bob"));
    }

    @Test
    public void acceptOneFriendRequestAndRefuseAnother() {
        JsonObject cat = named("13800131201", "Cat"), dan = named("13800131202", "Dan");
        JsonObject me = signIn("13800131200");
        // Both requests are pending (status 0). Cat is accepted and Dan is refused below.
        JsonObject fromCat = add("friendRequests", "fromId", id(cat), "toId", id(me), "status", 0, "createDate", "2099-01-01 00:00:00");
        JsonObject fromDan = add("friendRequests", "fromId", id(dan), "toId", id(me), "status", 0, "createDate", "2099-01-01 00:00:00");
        MainActivity main = tab(4);
        click(main.findViewById(R.id.rl_examine_friend));
        NewFriendActivity requests = follow(NewFriendActivity.class);
        // Waiting for Dan, the second request, means the whole list has loaded before Cat is
        // tapped.
        await("my requests", () -> screenText(requests).contains("Dan"));
        // tap reports whether a row with that text was found and tapped.
        assertTrue(tap(requests.rvFriendAdd, "Cat"));
        FriendDetailActivity detail = follow(FriendDetailActivity.class);
        assertTrue(screenText(detail).contains("Cat"));
        click(detail.tvFriendAdd);
        await("the answer", () -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        // Accepting sets the request's status to 1 and stores the friendship in both directions.
        assertEquals("1", str(fromCat, "status"));
        assertTrue(SERVER.store.first("friends", f -> id(me).equals(str(f, "userId")) && id(cat).equals(str(f, "friendId"))) != null);
        assertTrue(SERVER.store.first("friends", f -> id(cat).equals(str(f, "userId")) && id(me).equals(str(f, "friendId"))) != null);

        // The requests screen is opened again, so the list is loaded afresh. Cat has been answered
        // and must be gone, while Dan stays.
        click(main.findViewById(R.id.rl_examine_friend));
        NewFriendActivity again = follow(NewFriendActivity.class);
        await("my requests", () -> screenText(again).contains("Dan"));
        assertTrue(!screenText(again).contains("Cat"));
        tap(again.rvFriendAdd, "Dan");
        FriendDetailActivity refuse = follow(FriendDetailActivity.class);
        click(refuse.tvFriendRefuse);
        await("the answer", () -> "已拒绝".equals(ShadowToast.getTextOfLatestToast()));
        // Refusing sets status 2 and stores no friendship.
        assertEquals("2", str(fromDan, "status"));
        assertTrue(SERVER.store.first("friends", f -> id(me).equals(str(f, "userId")) && id(dan).equals(str(f, "friendId"))) == null);
    }

    @Test
    public void searchAUserByPhoneAndAskToBeFriends() {
        JsonObject eve = named("13800131301", "Eve");
        JsonObject me = signIn("13800131300");
        ContactActivity contact = contacts();
        click(contact.findViewById(R.id.rl_two));
        SearchFriendActivity search = follow(SearchFriendActivity.class);
        // Ten digits are one short of a mobile number, so the search is refused with a toast
        // before any lookup.
        search.edtPhoneSearch.setText("1380013130");
        click(search.llFriendPhone);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        search.edtPhoneSearch.setText("13800131301");
        // The search row echoes the entered number as it is typed.
        assertEquals("搜索：13800131301", search.tvSearchName.getText().toString());
        click(search.llFriendPhone);
        // Finding the user closes the search screen and opens the add-friend screen.
        await("the user", () -> search.isFinishing());
        AddFriendActivity add = follow(AddFriendActivity.class);
        assertTrue(screenText(add).contains("Eve"));
        click(add.tvFriendAddButton);
        await("the request", () -> "已发送".equals(ShadowToast.getTextOfLatestToast()));
        // The sent request is stored from me to Eve with status 0, which means pending.
        assertTrue(SERVER.store.first("friendRequests", r -> id(me).equals(str(r, "fromId"))
                && id(eve).equals(str(r, "toId")) && "0".equals(str(r, "status"))) != null);
    }

    @Test
    public void addingAFriendRefusals() {
        JsonObject fay = named("13800131401", "Fay");
        JsonObject me = signIn("13800131400");
        friends(me, fay);
        SearchFriendActivity search = open(SearchFriendActivity.class);
        // No user was signed in with this number, so the lookup fails.
        search.edtPhoneSearch.setText("13800131499");
        click(search.llFriendPhone);
        await("the search", () -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));

        // Both cases still reach the add-friend screen, but pressing add is refused: the first
        // with my own number, the second with a friend's number.
        for (String[] c : new String[][]{{"13800131400", "不能添加自己为好友"}, {"13800131401", "对方已是您的好友"}}) {
            SearchFriendActivity s = open(SearchFriendActivity.class);
            s.edtPhoneSearch.setText(c[0]);
            click(s.llFriendPhone);
            await("the user", s::isFinishing);
            AddFriendActivity add = follow(AddFriendActivity.class);
            click(add.tvFriendAddButton);
            await("the refusal", () -> c[1].equals(ShadowToast.getTextOfLatestToast()));
        }
        // None of the three attempts stored a request from me.
        assertTrue(SERVER.store.first("friendRequests", r -> id(me).equals(str(r, "fromId"))) == null);
    }
}
