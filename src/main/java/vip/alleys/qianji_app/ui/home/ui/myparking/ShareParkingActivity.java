/*
 * Lets a logged-in user publish parking spaces for sharing. A community arrives as a sticky
 * EventPostBean with code 2, which triggers a fetch of the user's spaces there. The chosen spaces
 * return as a sticky MyParkingBean, and hours come from a time dialog. Dates come from the week
 * calendar or a date dialog. These steps fill shared fields (homeParkingId/Name, parkingId,
 * sTime/eTime, selectedDate) that shareParking posts. showBtn runs after each change and enables
 * submit only when the community, space and date labels all hold text.
 */
package vip.alleys.qianji_app.ui.home.ui.myparking;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.necer.calendar.BaseCalendar;
import com.necer.calendar.WeekCalendar;
import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarMultipleChangedListener;
import com.stx.xhb.androidx.XBanner;
import com.syletro.mylibrary.aop.SingleClick;
import com.syletro.mylibrary.base.BaseEntity;
import com.syletro.mylibrary.manager.UiManager;
import com.syletro.mylibrary.utils.BitmapUtils;
import com.syletro.mylibrary.utils.SpUtils;
import com.syletro.mylibrary.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.LocalDate;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.base.BaseBannerActivity;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.manager.LoginManager;
import vip.alleys.qianji_app.ui.home.bean.EventPostBean;
import vip.alleys.qianji_app.ui.home.bean.MyParkingBean;
import vip.alleys.qianji_app.ui.home.ui.visitbook.SelectParkingActivity;
import vip.alleys.qianji_app.utils.ClickUtils;
import vip.alleys.qianji_app.widgt.MyWebCommonActivity;
import vip.alleys.qianji_app.widgt.SelecTimeView;
import vip.alleys.qianji_app.widgt.SelectDateView;

/**
 * des:车位共享
 */
public class ShareParkingActivity extends BaseBannerActivity
    implements OnCalendarMultipleChangedListener, NestedScrollView.OnScrollChangeListener {

  private static final String TAG = "ShareParkingActivity";
  @BindView(R.id.tb_title)
  TitleBar tbTitle;
  @BindView(R.id.iv_week_left)
  ImageView ivWeekLeft;
  @BindView(R.id.week)
  WeekCalendar week;
  @BindView(R.id.iv_week_right)
  ImageView ivWeekRight;
  @BindView(R.id.tv_share_date)
  TextView tvShareDate;
  @BindView(R.id.iv_visit_photo)
  ImageView ivVisitPhoto;
  @BindView(R.id.tv_visit_name)
  TextView tvVisitName;
  @BindView(R.id.tv_visit_account)
  TextView tvVisitAccount;
  @BindView(R.id.tv_visit_home)
  TextView tvVisitHome;
  @BindView(R.id.tv_share_home)
  TextView tvShareHome;
  @BindView(R.id.tv_share_time)
  TextView tvShareTime;
  @BindView(R.id.tv_share_number)
  TextView tvShareNumber;
  @BindView(R.id.ck_xy)
  CheckBox ckXy;
  @BindView(R.id.tv_web)
  TextView tvWeb;
  @BindView(R.id.btn_share_submit)
  Button btnShareSubmit;
  @BindView(R.id.banner_share)
  XBanner bannerShare;
  @BindView(R.id.scrollView)
  NestedScrollView scrollView;
  /**
   * Argument bag for UiManager.switcher, rebuilt before each navigation.
   */
  private Map<String, Object> map;
  /**
   * endTime comes from the last checked space and is handed to the date dialog.
   */
  private String homeParkingId, homeParkingName, endTime;
  /**
   * Park codes shown in tvShareHome: all codes after getMyParking, only checked ones after
   * selectParkSuccess.
   */
  private List<String> myPark = new ArrayList<>();
  private MyParkingBean myParkingBean = new MyParkingBean();
  private List<MyParkingBean.DataBean> myParkList = new ArrayList<>();
  /**
   * Comma-joined ids with a trailing comma, e.g. ids 3 and 9 give "3,9,". It stays null until a
   * selection arrives or the community changes.
   */
  private StringBuilder parkingId;
  /**
   * sTime and eTime hold only the hour part and default to the whole day, 0 to 24. selectedDate is
   * whatever the calendar or the date dialog set last.
   */
  private String sTime = "0", eTime = "24", selectedDate;//时间，日期

  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void selectParkSuccess(MyParkingBean myParking) {
    // Removing the sticky event stops it from being redelivered when the activity registers again.
    // For items A (checked, id 3), B (unchecked) and C (checked, id 9), the loop gives myPark [A,
    // C], parkingId "3,9," and C's endTime.
    EventBus.getDefault().removeStickyEvent(myParking);
    myParkingBean.setData(myParking.getData());
    myPark.clear();
    parkingId = new StringBuilder();
    for (int i = 0; i < myParkingBean.getData().size(); i++) {
      if (myParkingBean.getData().get(i).isChecked()) {
        myPark.add(myParkingBean.getData().get(i).getParkCode());
        parkingId.append(myParkingBean.getData().get(i).getId()).append(",");
        endTime = myParkingBean.getData().get(i).getEndTime();
      }
    }
    parkShow();
  }

  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void getParking(EventPostBean message) {
    //获取当前点击社区id
    EventBus.getDefault().removeStickyEvent(message);
    // Code 2 is the same value passed as "code" when SelectParkingActivity is opened from
    // tv_visit_home.
    if (message != null && message.getCode() == 2) {
      // Another community drops the spaces checked in the previous one.
      if (homeParkingId != null && !homeParkingId.equals(message.getContentId())) {
        parkingId = new StringBuilder();
        tvShareHome.setText("");
      }
      homeParkingName = message.getContent();
      homeParkingId = message.getContentId();
      tvVisitHome.setText(homeParkingName);
      // Refetches spaces for the new community, which resets every space to unchecked.
      getMyParking();
    }
  }

  @Override
  protected boolean enableEventBus() {
    return true;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_share_parking;
  }

  @Override
  protected void initView() {
    super.initView();
    week.setCalendarPainter(new IntegralPainter(this, week));
    // Multiple mode makes onCalendarChange report sets of dates rather than a single day.
    week.setCheckMode(CheckModel.MULTIPLE);
    week.setOnCalendarMultipleChangedListener(this);
    myParkingBean.setCode(1);
    BitmapUtils.bitmapCircle(this, ivVisitPhoto, (String) SpUtils.get("avatar", ""));
    tvVisitName.setText("车位共享");
    tvVisitAccount.setText((String) SpUtils.get("Account", ""));
    // Scrolling drives the title bar's alpha in onScrollChange.
    scrollView.setOnScrollChangeListener(this);
  }

  @Override
  protected void initData() {
    super.initData();
    initBanner(this, false, "CB", bannerShare);
  }

  @SingleClick
  @OnClick({ R.id.tv_visit_home, R.id.tv_share_home, R.id.tv_share_time, R.id.tv_share_number, R.id.tv_web, R.id.iv_week_left, R.id.iv_week_right, R.id.btn_share_submit })
  public void onViewClicked(View view) {
    // The fast-click guard and the login check run before the switch, so every bound view, even
    // the agreement link and the week arrows, requires login.
    if (ClickUtils.isFastClick()) {
      return;
    }
    if (!LoginManager.isLogin()) {
      DialogManager.showLoginDialog(this);
      return;
    }
    switch (view.getId()) {
      case R.id.tv_visit_home:
        //选择住户社区
        map = new HashMap<>();
        map.put("code", 2);
        UiManager.switcher(this, map, SelectParkingActivity.class);
        break;
      case R.id.tv_share_home:
        // Both the community id and its name must be non-blank before spaces can be chosen.
        if (!StringUtils.isNotBlank(homeParkingId) || !StringUtils.isNotBlank(homeParkingName)) {
          toast("请先选择社区");
          return;
        }
        //选择共享车位
        if (myParkingBean != null && myParkingBean.getData() != null && myParkingBean.getData()
            .size() > 0) {
          map = new HashMap<>();
          map.put("bean", myParkingBean);
          UiManager.switcher(this, map, SelectShareParkingActivity.class);
        } else {
          toast("您在此社区暂无车位");
        }
        break;
      case R.id.iv_week_left:
        // weekScrollEnable is 0 for the current month, 1 for earlier months and 2 for later ones.
        // Left paging is allowed in 0 or 2, right paging in 0 or 1.
        if (weekScrollEnable == 0 || weekScrollEnable == 2) {
          week.toLastPager();
        }
        break;
      case R.id.iv_week_right:
        if (weekScrollEnable == 0 || weekScrollEnable == 1) {
          week.toNextPager();
        }
        break;
      case R.id.tv_share_time:
        //选择车位共享时间段
        DialogManager.showMyTimeDialog(this, new SelecTimeView.onTimeSelectListener() {
          @Override
          public void onSelect(String startTime, String endTime) {
            tvShareTime.setText(startTime + " - " + endTime);
            // Keeps only the text before the colon, so "08:30" becomes "08" and the minutes are
            // dropped.
            sTime = startTime.substring(0, startTime.indexOf(":"));
            eTime = endTime.substring(0, endTime.indexOf(":"));
            showBtn();
            Log.e(TAG, "onSelect: " + sTime + "--" + eTime);
          }
        });
        break;
      case R.id.tv_share_number:
        //选择共享日期
        DialogManager.showMyDateDialog(this, "选择车位共享日期", endTime,
            new SelectDateView.OnDateChoiceClick() {
              @Override
              public void onDateChoice(String week) {
                selectedDate = week;
                tvShareNumber.setText("已选择");
                showBtn();
              }

              @Override
              public void onEsc() {
                // Cancelling clears both the date and the label, so showBtn disables submit.
                selectedDate = "";
                tvShareNumber.setText("");
                showBtn();
              }
            });
        break;
      case R.id.tv_web:
        //协议
        map = new HashMap<>();
        map.put("web_title", "用户协议");
        map.put("web_url", "https://www.parking-community.example/secret/reservation.html");
        UiManager.switcher(this, map, MyWebCommonActivity.class);
        break;
      case R.id.btn_share_submit:
        // The agreement checkbox is checked only here, and publishing still needs a second
        // confirmation because it cannot be undone.
        if (ckXy.isChecked()) {
          DialogManager.showShareDialog(this, "提醒", "车位共享发布成功后不可撤销， 是否发布？", "",
              new OnConfirmListener() {
                @Override
                public void onConfirm() {
                  shareParking();
                }
              });
        } else {
          toast("请阅读相关协议并同意");
        }
        break;
    }
  }

  /**
   * 当前我的所有车位编号
   */
  private void getMyParking() {
    // On code 0 the same myParkList instance is cleared, refilled with every space marked
    // unchecked, and set back into myParkingBean. Failed requests and other codes leave the
    // previous data in place.
    RxHttp.get("/api/client/parkingcar/findUserPark")
        .add("userId", SpUtils.get("userId", ""))
        .add("parkingId", homeParkingId)
        .asClass(MyParkingBean.class)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(s -> {
          if (s.getCode() == 0) {
            myParkList.clear();
            myPark.clear();
            for (int i = 0; i < s.getData().size(); i++) {
              s.getData().get(i).setChecked(false);
              myPark.add(s.getData().get(i).getParkCode());
              myParkList.add(s.getData().get(i));
            }
            myParkingBean.setData(myParkList);
          }
        }, throwable -> {
        });
  }

  /**
   * 車位编号拼接
   */
  private void parkShow() {
    // Joins codes without a trailing comma, so [A, B, C] gives "A,B,C". An empty list gives "",
    // which disables submit through showBtn.
    StringBuilder parkingString = new StringBuilder();
    for (int i = 0; i < myPark.size(); i++) {
      if (myPark.size() >= 1 && i == (myPark.size() - 1)) {
        parkingString.append(myPark.get(i));
      } else {
        parkingString.append(myPark.get(i));
        parkingString.append(",");
      }
    }
    tvShareHome.setText(parkingString.toString());
    showBtn();
  }

  /**
   * 车位共享
   */
  private void shareParking() {
    // parkCode is read from the displayed label and parkId from parkingId. Code 0 shows a toast
    // and closes the screen, and code 1000 shows the server's message. Other codes and errors give
    // no feedback, and the loading dialog covers the span from subscription to completion.
    RxHttp.postJson("/api/client/releaseorder/check")
        .add("parkOwner", SpUtils.get("userId", ""))
        .add("createType", 1)
        .add("orderType", 1)
        .add("parkId", parkingId.toString())
        .add("parkCode", tvShareHome.getText().toString().trim())
        .add("releaseStartTime", sTime)
        .add("releaseEndTime", eTime)
        .add("selectedDate", selectedDate)
        .add("creator", SpUtils.get("userId", ""))//创建人是发布人的id）
        .add("parkingId", homeParkingId)
        .add("parkingName", homeParkingName)
        .asClass(BaseEntity.class)
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(disposable -> DialogManager.showLoading(this))
        .doFinally(DialogManager::closeLoading)
        .subscribe(s -> {
          if (s.getCode() == 0) {
            toast("车位共享已发布");
            finish();
          } else if (s.getCode() == 1000) {
            DialogManager.showOnlyDialog(this, "提示", s.getMessage(), "好的");
          }
        }, throwable -> {
        });
  }

  private void showBtn() {
    // Only the labels are checked: community, spaces and tvShareNumber. The calendar's tvShareDate
    // and the agreement box play no part here.
    if (StringUtils.isNotBlank(tvVisitHome.getText().toString().trim())
        && StringUtils.isNotBlank(tvShareHome.getText().toString().trim())
        && StringUtils.isNotBlank(tvShareNumber.getText().toString().trim())) {
      btnShareSubmit.setEnabled(true);
    } else {
      btnShareSubmit.setEnabled(false);
    }
  }

  private int weekScrollEnable = 0;//0:可前后切换 1:只能切到下一页 2:只能切到上一页

  @Override
  public void onCalendarChange(BaseCalendar baseCalendar, int year, int month,
      List<LocalDate> pickedDates, List<LocalDate> totalDates, DateChangeBehavior dateChangeBehavior) {
    // Calendar.MONTH is zero-based, so one is added to compare with the calendar's month.
    int nowMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
    //判断左右切换箭头显示
    if (year == Calendar.getInstance().get(Calendar.YEAR) && month == nowMonth) {
      baseCalendar.setScrollEnable(true);
      weekScrollEnable = 0;
      ivWeekLeft.setVisibility(View.VISIBLE);
      ivWeekRight.setVisibility(View.VISIBLE);
    } else {
      if (year < Calendar.getInstance().get(Calendar.YEAR) || (year
          == Calendar.getInstance().get(Calendar.YEAR)
          && month < Calendar.getInstance().get(Calendar.MONTH) + 1)) {//当月之前
        // A page before the current month disables swiping and allows paging forward only. Pages
        // after it allow paging back only.
        weekScrollEnable = 1;
        // 设置不可滚动
        baseCalendar.setScrollEnable(false);
        ivWeekLeft.setVisibility(View.GONE);
        ivWeekRight.setVisibility(View.VISIBLE);
      } else if (year > Calendar.getInstance().get(Calendar.YEAR) || (year
          == Calendar.getInstance().get(Calendar.YEAR)
          && month > Calendar.getInstance().get(Calendar.MONTH) + 1)) {//当月之后
        weekScrollEnable = 2;
        // 设置不可滚动
        baseCalendar.setScrollEnable(false);
        ivWeekLeft.setVisibility(View.VISIBLE);
        ivWeekRight.setVisibility(View.GONE);
      }
    }
    StringBuilder dateString = new StringBuilder();
    StringBuilder localDateList = new StringBuilder();
    List<LocalDate> thisMonthDateList = new ArrayList<>();
    // Keeps only dates in the current month from today on. If today is the 20th and totalDates
    // holds days 18 to 24 of this month, days 20 to 24 remain.
    for (int i = 0; i < totalDates.size(); i++) {
      if (totalDates.get(i).getYear() == Calendar.getInstance().get(Calendar.YEAR)
          && totalDates.get(i).getMonthOfYear() == Calendar.getInstance().get(Calendar.MONTH) + 1
          && totalDates.get(i).getDayOfMonth() >= Calendar.getInstance().get(Calendar.DAY_OF_MONTH)) {
        thisMonthDateList.add(totalDates.get(i));
      }
    }
    // Builds two strings at once. One is the day numbers without a trailing comma for tvShareDate.
    // The other is year-month-day entries padded with padRight, each followed by a comma, for
    // selectedDate.
    for (int i = 0; i < thisMonthDateList.size(); i++) {
      if (thisMonthDateList.size() >= 1 && i == (thisMonthDateList.size() - 1)) {
        dateString.append(thisMonthDateList.get(i).getDayOfMonth() + "");
      } else {
        dateString.append(thisMonthDateList.get(i).getDayOfMonth() + "");
        dateString.append(",");
      }
      String localDateString =
          thisMonthDateList.get(i).getYear() + "-" + StringUtils.padRight(thisMonthDateList.get(i).getMonthOfYear() + "", 2, '0')
              + "-" + StringUtils.padRight(thisMonthDateList.get(i).getDayOfMonth() + "", 2, '0');
      localDateList.append(localDateString);
      localDateList.append(",");
    }
    // Overwrites any date chosen earlier in the date dialog.
    selectedDate = localDateList.toString();
    tvShareDate.setText(dateString.toString());
    showBtn();
    Log.e(TAG, "onCalendarChange: " + selectedDate);
  }

  @Override
  public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX,
      int oldScrollY) {
    // Alpha is set straight from the vertical scroll offset.
    tbTitle.setAlpha((scrollY * 1.f));
  }
}
