package vip.alleys.qianji_app.ui.home.ui.visitbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;

import vip.alleys.qianji_app.MainActivity;
import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.VisitJobs;

/** D1–D4: booking a visit or a parking space, the visitor health form, the host picked from friends. */
public class VisitBookJobsTest extends VisitJobs {

    /** Home tile n opens the booking screen, once the user's cars have arrived. */
    private static VisitBookActivity book(int tile) {
        MainActivity main = open(MainActivity.class);
        RecyclerView tiles = main.findViewById(R.id.rv_home_gv);
        click(tiles.findViewHolderForAdapterPosition(tile).itemView);
        VisitBookActivity book = follow(VisitBookActivity.class);
        waitUntil("my cars", () -> !((List<?>) field(book, "myCarList")).isEmpty());
        return book;
    }

    /** Picks a community on SelectParkingActivity as the booking screen opens it. */
    private static void community(VisitBookActivity book, String name) {
        click(book.tvVisitHome);
        SelectParkingActivity select = follow(SelectParkingActivity.class);
        waitUntil("communities", () -> screenText(select).contains(name));
        assertTrue(tap(select.findViewById(R.id.rv_parking), name));
        waitUntil("the community's checks", () -> name.equals(book.tvVisitHome.getText().toString()));
        assertTrue(select.isFinishing());
    }

    private static void dateAndCar(VisitBookActivity book) {
        click(book.tvVisitTime);
        pick(0);
        click(book.tvVisitCar);
        pick(0);
    }

    @Test
    public void d1d4VisitAFriendPickedFromMyFriends() {
        JsonObject host = signIn("13800130102");
        JsonObject me = signIn("13800130101");
        add("parks", "userId", id(host), "tenantId", "2", "parkingName", "翠苑小区", "parkCode", "C-101");
        add("friends", "userId", id(me), "friendId", id(host));
        add("cars", "userId", id(me), "carNum", "浙A13101", "obuCode", "", "isCloudBlack", 0);

        VisitBookActivity book = book(0);
        community(book, "翠苑小区");
        dateAndCar(book);
        click(book.tvVisitPeople);
        ContactActivity contact = follow(ContactActivity.class);
        waitUntil("my friends", () -> screenText(contact).contains("邻居0102"));
        assertTrue(tap(contact.findViewById(R.id.rv_contact), "邻居0102"));
        assertTrue(contact.isFinishing());
        assertEquals("13800130102", book.tvVisitPeople.getText().toString());
        assertTrue(book.btnVisitSubmit.isEnabled());

        click(book.btnVisitSubmit);
        waitUntil("the booking", () -> dialogText().contains("走亲访友提交成功"));
        JsonObject v = SERVER.store.first("visits", r -> id(me).equals(str(r, "visitor")));
        assertEquals("1", str(v, "inviteVisit"));
        assertEquals(id(host), str(v, "hostId"));
        assertEquals("浙A13101", str(v, "carNum"));
        assertTrue(str(v, "orderStartTime").startsWith(java.time.LocalDate.now().toString()));
        assertTrue("the host is asked", SERVER.store.first("messages",
                m -> id(host).equals(str(m, "userId")) && "02005".equals(str(m, "tempCode"))) != null);
        press(dialog().getWindow().getDecorView(), "确定");
        assertTrue(book.isFinishing());
    }
}
