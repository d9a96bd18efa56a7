/*
 * Holds the app's fixed strings in three kinds: server paths meant to be joined to BASE_URL,
 * complete addresses for web pages and file buckets, and short key names such as "token" or
 * "userId", plus one int code. Nothing here runs logic; callers read the fields directly and no
 * call order is required. Paths ending in a slash are prefixes that take an id or code after them,
 * for example GET_skill_INFO followed by 42 gives shop/skill/order/info/42. Several fields carry
 * identical text, so editing one leaves its twins unchanged.
 */
package vip.alleys.qianji_app.common;

/**
 * Every final String here set from a literal is a compile-time constant, so javac copies its text
 * into each class that reads it; after changing a value, recompile those classes or they keep the
 * old text.
 */
public class Constants {

    //地址
    public static final String BASE_URL = "https://www.community-app.example/";
    //获取banner
    public static final String GET_BANNER = "/advert/manager/findList";
    //点击广告，次数+1
    public static final String AD_CLICK_NUM = "/advert/client/advert/clicknum";
    //获取banner详情的H5
    public static final String BANNER_READ_WEB = "advert/client/richtext/h5/";
    //获取文章的首页接口
    public static final String GET_ESSAY = "/advert/artclerecommend/app";
    //获取文章列表的接口
    public static final String GET_ESSAY_PAGE = "/advert/article/app_page";
    //获取文章的详情接口
    public static final String GET_ESSAY_DETAIL = "/advert/article/app/";
    //获取文章详情的H5
    public static final String WEB_ESSAY_URL = "advert/client/richtext/h5/";
    //分页获取文章类型
    public static final String GET_PAGE = "/essay/type/page";
    //根据ID获取文章类型
    public static final String GET_PAGE_BY_ID = "/essay/type/";
    //浏览文章 阅读数+1
    public static final String PUT_ESSAY = "/advert/article/click_rate/";
    //获取笔记列表
    public static final String GET_PAGE_LIST = "/essay/form/page";
    //获取pc分享的地址
    public static final String WEB_QIJI_URL = "https://www.community-app.example/qj/essay/form/h5_bycode";

    /**
     * A key name rather than a path; anything stored or looked up with it matches on the exact
     * text "userId", so renaming the field is harmless but changing the string loses data saved
     * under the old text.
     */
    public static final String USER_ID = "userId";//用户Id

    /**
     * The only String field here not declared final: it is not a compile-time constant, any code
     * can reassign it, and every reader then sees the new value because the static field is shared
     * by all code that reads it.
     */
    public static String DEVICE_IMEI_ID = "device_imei_id";
    /*0 admin 1 安卓 2 ios 3 h5 4 pc*/
    public static final String DEVICE_TYPE = "0";
    /*token*/
    public static final String TOKEN = "token";
    /*验证token 是否过期*/
    public static final String CHECK_TOKEN = "/api/client/login/check_token_expire";
    /*验证码校验token以及获取s*/
    public static final String CHECK_TOKEN_S = "check_token_s";
    /*个人二维码*/
    public static final String get_uprid = "/api/client/user/uprid";
    /*用户二维码绑定*/
    public static final String RID = "rid";
    //绑定优惠券
    public static final String BIND_VOUCHER = "/shop/voucherappuser/bind";
    //请求code接口
    public static final String LOGIN_GET_PHONE_CODE = "/api/client/captcha/createCaptcha";
    //请求code接口
    public static final String LOGIN_GET_PHONE_CODE_FORGET = "/api/client/captcha/hasAccountCaptcha";
    //校验code
    public static final String LOGIN_CHECK_PHONE_CODE = "/api/client/login/captcha";
    //校验code
    public static final String check_captcha = "api/client/login/captcha";
    //用code登陆接口
    public static final String LOGIN_BY_PHONE = "/api/client/login/phoneLogin";
    //用code注册的接口
    public static final String PAY_REGISTER = "/api/client/login/payRegister";
    //完善用户信息
    public static final String ACTION_REGISTER = "/api/client/login/compelteUser";
    //注册
    public static final String REGISTER_BY_PASSWORD = "/api/client/login/register";
    //用密码登陆接口
    public static final String LOGIN_BY_PASSWORD = "/api/client/login/password";
    //授权登录
    public static final String auth_REGISTER = "/auth/app/login";
    /*用户第一次登陆*/
    public static final String LOGIN_BY_FIRST = "/api/client/login/phone";
    /*修改用户信息*/
    public static final String UPDATE_USER = "/api/client/user/update";
    /*获取用户信息*/
    public static final String FIND_USER_INFO = "/api/client/user/findUser";
    /*获取用户信息*/
    public static final String GET_MY_INFO = "/api/client/user/";
    //修改密码
    public static final String UPDATE_PASSWORD = "/api/client/login/updatePassword";
    //用户SharedPreferences
    public static final String QJ_ACCOUNT = "Account";
    /*第一次登陆填写的用户手机号*/
    public static final String MY_PHONE = "my_phone";
    /*第一次登陆填写的用户昵称*/
    public static final String NICKNAME = "nikename";
    /**
     * Key text avatar; like the keys around it, it is matched by its exact string, not by the
     * field name.
     */
    public static final String AVATAR = "avatar";
    /*是否第一次登陆*/
    public static final String FLAG_FIRST = "first_enter";
    /**
     * Key with camel-case text vipCode, unlike the snake_case keys around it; string comparison is
     * case-sensitive, so vipcode would be a different key.
     */
    public static final String VIP_CODE = "vipCode";
    /*用户登陆的手机号*/
    public static final String FIRST_PHONE = "first_phone";
    /**
     * The key text is first_url even though the field name ends in CODE; a literal first_code
     * would address a different entry, so reads and writes should go through this constant.
     */
    public static final String FIRST_CODE = "first_url";
    //升级时间
    public static final String UP_GRADE_TIME = "upgradeTime";
    //拼车位
    public static final String SHARE_PARK = "/api/client/releaseorder/check";

    /*********************返回码码********************/
    /*用户已注册*/
    public static final int REPUTATION_NUMBER = 101;
    /********************请求码码*********************/
    /*跳转微信支付的码*/
    public static final String FLAG_GO_WX_PAY = "flag_go_to_wx";
    /*APPK-存储地址*/
    public static final String APP_DOWNLOAD_URL = "app_download_url";

    //阅读列表
    public static final String READ_LIST = "/essay/form/page";
    //阅读文章
    public static final String WEB_RADIO_URL = "https://www.community-app.example/qj/essay/form/h5/";
    //阅读文章
    public static final String READ_WEB = "https://www.community-app.example/qj/essay/form/h5/1/";
    //文章详情
    public static final String RADIO_DETAIL = "/essay/form/getinfo/";
    /**
     * Key text radio_type; it has no slash, so unlike its neighbours it is an identifier rather
     * than a server path.
     */
    public static final String RADIO_TYPE = "radio_type";

    /*****************订单码******************/
    //创建我的订单
    public static final String CREATE_ORDER = "/shop/order/createorder";
    //订单列表
    public static final String GET_order_LIST = "/shop/order/page";
    //删除订单
    public static final String delete_order = "/shop/order";
    //订单详情
    public static final String GET_order_info = "/shop/order/info/";
    //订单数量
    public static final String GET_ORDER_COUNT = "/shop/order/getCount";
    //取消支付
    public static final String CANCEL_PAY = "/shop/order/cancel";
    /**
     * Relative path with no leading slash that already ends in the fixed id 1; GET_shop_shopparams
     * uses the same shopparams resource with 5, so the two differ only in that last segment.
     */
    public static final String ORDER_COUNT = "shop/shopparams/1";
    /**
     * Carries exactly the same path as CHECK_PARKING further down; the two names reach one
     * endpoint, so both fields need the same edit to keep pointing at it.
     */
    public static final String GET_HELP = "/merchant/params/getbyparkingid";
    //求助
    public static final String GET_HELP_LIST = "/api/client/help/espage";
    //检查用户是否在黑名单
    public static final String CHECK_USER_IN_BLACK = "/api/client/user/blackUser";
    /**
     * Ends in a slash, so it serves as a prefix: appending 7 yields
     * /merchant/merchantpark/parkAndnoParkGroup/7.
     */
    public static final String PARK_PAY_LIST = "/merchant/merchantpark/parkAndnoParkGroup/";
    //查询社区
    public static final String GET_LAST_PARKING = "/api/client/parking/findLastCommunity";
    //检查停车场有没有开启授权
    public static final String CHECK_PARKING = "/merchant/params/getbyparkingid";
    //授权的id和停车场相应的图片和介绍
    public static final String GET_APPLY_ORDER = "api/client/order/findApply";
    //查询停车场的访问和回复
    public static final String unread = "api/client/inviteapplyorder/unread";
    //消息通知
    public static final String hasnotread = "message/msginfo/hasnotread";
    /*更新头像*/
    public static final String UP_IMAGE_OSS = "/oss/file/upload/image";
    /*删除头像*/
    public static final String DELETE_IMAGE_OSS_FOR_URL = "/oss/file/delete_url";
    /*删除存储库的文件*/
    public static final String DELETE_IMAGE_OSS = "/oss/file";
    //身份二维码扫描界面
    public static final String FIND_PARKING = "/api/merchantpark/getParkByParkingIdParkCode";
    /**
     * Sits under /api/area rather than /api/client, as GET_PARKING_LIST_BY_CITY sits under
     * /api/parking, so these two paths lie outside the client group.
     */
    public static final String GET_PARKING_CITY = "/api/area/listByForm";
    //根据停车场编号查社区
    public static final String GET_PARKING_LIST_BY_CITY = "/api/parking/list";
    //查找我的车辆
    public static final String GET_CAR = "/api/client/carbrand/selectUserIdAndCar";
    //填写车牌，开始做线下的活动
    public static final String PAY_BILL = "/api/client/scorebill/refund";
    /*                       车辆bind                      */
    //绑定车辆
    public static final String ADD_CAR = "/api/client/carapply/addcarapply";
    //解绑车辆
    public static final String DELETE_CAR = "/api/client/appcar/id";
    //我的车辆
    public static final String GET_MY_CAR = "/api/client/appcar/userCar";

    //lock
    //分享车辆
    public static final String LOCK_CAR = "/api/client/parkingcar/LockCar";
    //授权车辆列表
    public static final String MY_PARKING = "/api/client/parkingcar/findPark";
    //绑定别人车辆
    public static final String BIND_PARKING_CAR = "/api/client/parkingcar/saveParkCar";
    //我绑定别人的车辆
    public static final String MY_LOCK_PARKING = "/api/client/parkingcar/findLockCar";
    //别人绑定我的车辆
    public static final String MY_BIND_PARKING = "/api/client/parkingcar/findBindCar";
    //自己添加授权信息
    public static final String ADD_PARK = "/api/client/parkapply/addparkapply";
    //添加授权人
    public static final String EMPOWER_PEOPLE = "/api/client/parkingcar/stewardList";
    /*添加授权人*/
    public static final String EMPOWER_PARK = "/api/client/parkingcar/saveSteward";
    /*删除授权人*/
    public static final String DELETE_PEOPLE = "/api/client/parkingcar/delSteward";
    /*删除授权车辆*/
    public static final String DELETE_PARKING_CAR = "/api/client/parkingcar/delParkCar";
    /*删除车位*/
    public static final String DELETE_PARKING = "/api/client/parkingcar/id";


    //我的车位
    public static final String GET_MY_PARK = "/api/client/parkingcar/findUserPark";



    //app_audit_page
    public static final String audit_page = "api/client/inviteapplyorder/audit_page";

    //查询社区
    public static final String GET_MY_PARKING = "/api/client/parking/findUserParking";
    //添加社区
    public static final String POST_PARKING_LIST = "/shop/shopadvice";
    //查询优惠券
    public static final String GET_VOUCHER_PAGE = "/shop/voucherappuser/page_app";


    //查询拼车位
    public static final String GET_SHARE_ORDER = "api/client/releaseorder/page";
    //查询好友列表
    public static final String GET_FRIEND_LIST = "/api/client/user/findFriend";
    //查询好友申请
    public static final String GET_FRIEND_NEW = "api/client/user/findReply";
    //删除好友
    public static final String GET_FRIEND_DELETE = "api/client/user/deleteFriend/";
    //添加好友
    public static final String GET_FRIEND_add = "api/client/user/addFriend";
    //搜索用户
    public static final String GET_FRIEND_search = "api/client/user/findUser";
    //查询是否是老用户
    public static final String checkUser = "api/client/user/checkUser/";
    //删除
    public static final String delete_user = "api/client/user/deleteUser/";
    //同意添加
    public static final String GET_FRIEND_ADD = "api/client/user/reply";
    //确认订单
    public static final String ACCEPT_MY_ORDER = "/shop/skill/order/confirm";
    //撤销发布订单
    public static final String REPEAL_RELEASE_ORDER = "api/client/releaseorder/revokeOrder";
    //删除拼车位详情
    public static final String DELETE_SHARE_ORDER = "api/client/releaseorder/delete";
    //拼车位详情
    public static final String GET_releaseorder = "/api/client/releaseorder/detail/";
    /**
     * Prefix ending in a slash with no leading slash; UP_SAVE further down targets the same
     * epidemic resource but starts with a slash and ends in save, so the two strings are not
     * interchangeable.
     */
    public static final String GET_epidemic = "api/client/epidemic/";
    //修改用户信息
    public static final String user_update = "api/client/user/update";

    //查询邀人申请
    public static final String GET_VISIT_ORDER = "api/client/inviteapplyorder/myPage";
    /**
     * Slash-ended form of POST_MERCHANT's path: appending 12 gives /merchant/employeeapply/12,
     * while POST_MERCHANT and DELETE_COMMUTING_ORDER hold the bare resource path.
     */
    public static final String GET_ORDER_COMMUTING = "/merchant/employeeapply/";
    //员工确认处理
    public static final String GET_acceptInvite_agreed = "api/client/inviteapplyorder/acceptApply";
    //员工拒绝处理
    public static final String GET_acceptInvite_refused = "api/client/inviteapplyorder/refuseApply";
    //删除预约申请
    public static final String DELETE_APPLY_ORDER = "/api/client/inviteapplyorder/delete";
    //查询上一次拜访码
    public static final String VISIT_CODE = "visit_code";
    //查询上一次拜访id
    public static final String VISIT_ID = "visit_id";
    /**
     * Key name, not a path; it shares the nei_home_ prefix with the next key and
     * NEI_HOME_PARKING_NAME, and each of the three addresses a separate entry.
     */
    public static final String NEI_HOME_PARKING_ID = "nei_home_parking_id";
    /**
     * Differs from the key above only by the cate_ segment, so swapping the two reads the other
     * entry.
     */
    public static final String NEI_HOME_CATE_PARKING_ID = "nei_home_cate_parking_id";
    //查询拜访的名字
    public static final String VISIT_NAME = "visit_name";
    /**
     * Separate key from NEI_HOME_PARKING_ID, so an id and a name stored under these two are kept
     * and read independently.
     */
    public static final String NEI_HOME_PARKING_NAME = "nei_home_parking_name";
    //查询集团的名字
    public static final String MU_NAME = "mu_name";
    /**
     * Same text as DELETE_COMMUTING_ORDER; both fields resolve to one resource path and differ
     * only in name.
     */
    public static final String POST_MERCHANT = "/merchant/employeeapply";
    /**
     * Paged list path under /shop/mutual/order, the group also used by UP_MUTUAL,
     * POST_MUTUAL_takeOrders, CANCEL_MU_ORDER and the start and end paths near the end of the
     * class.
     */
    public static final String GET_MUTUAL_LIST = "/shop/mutual/order/page";
    /**
     * Prefix ending in a slash; appending an id such as 3 gives shop/parkingactivity/3, and
     * appending appList gives the same text as GET_appList.
     */
    public static final String GET_MUTUAL = "shop/parkingactivity/";
    /**
     * Paged path without a leading slash, the page counterpart of GET_MUTUAL_INFO, which takes an
     * id after its trailing slash.
     */
    public static final String GET_MUTUAL_Orders = "shop/activityvolunteer/page";
    public static final String GET_MUTUAL_INFO = "shop/activityvolunteer/";
    /**
     * Begins with a slash while PUT_activityvolunteer does not; apart from that slash the two
     * paths are identical.
     */
    public static final String POST_activityvolunteer = "/shop/activityvolunteer";
    //志愿者接单
    public static final String POST_MUTUAL_takeOrders = "shop/mutual/order/takeOrders";
    public static final String PUT_activityvolunteer = "shop/activityvolunteer";
    public static final String DELETE_COMMUTING_ORDER = "/merchant/employeeapply";
    //查询集团编号
    public static final String MU_PARKING_ID = "mu_parking_id";
    //查询集团停车场的名字
    public static final String MU_PARKING = "mu_parking";
    //查询集团的电话
    public static final String MU_PHONE = "mu_phone";

    /**
     * Equals GET_MUTUAL followed by appList, so it is that prefix with a fixed last segment
     * instead of an id.
     */
    public static final String GET_appList = "shop/parkingactivity/appList";
    /**
     * Its createorder ending matches UP_NEI_ORDER and CREATE_ORDER, each under a different
     * resource, so the resource segment alone tells them apart.
     */
    public static final String UP_MUTUAL = "/shop/mutual/order/createorder";

    //志愿者dowork
    public static final String SET_VOLUNTEER_DO_WORK = "/shop/volunteer/dowork";
    //志愿者添加
    public static final String POST_VOLUNTEER_LIST = "/shop/volunteer/addPark";
    //取消申请
    public static final String DELETE_VOLUNTEER_PARKING = "/shop/service_staff/volunteer/app_cancel";
    //志愿者添加停车场
    public static final String ADD_VOLUNTEER_PARKING = "/shop/service_staff/volunteer/add_parking";
    //志愿者添加
    public static final String POST_JOIN_VOLUNTEER = "/shop/service_staff/volunteer";
    //志愿者获取信息
    public static final String GET_VOLUNTEER_INFO = "/shop/service_staff/volunteer/app_info";
    /*志愿者获取信息*/
    public static final String GET_VOLUNTEER_DETAIL = "/shop/service_staff/volunteer/detail/";
    //志愿者获取技能参数
    public static final String GET_shop_shopparams = "shop/shopparams/5";
    //志愿者修改信息
    public static final String PUT_VOLUNTEER_INFO = "/shop/service_staff/volunteer";
    //志愿者可获取的停车场
    public static final String GET_VOLUNTEER_PARKING_LIST = "/shop/service_staff/volunteer/parking";
    //检查停车场是否开启去访问诊
    public static final String CHECK_PARKING_OPEN_VISIT_ORDER = "/merchant/visits_dept/app/";
    //添加志愿者
    public static final String add_volunteer = "/shop/volunteer";
    //志愿者获取信息
    public static final String get_volunteer = "shop/volunteer/";
    //志愿者删除信息
    public static final String del_volunteer = "/shop/volunteer";
    //志愿者修改信息
    public static final String update_volunteer = "shop/volunteer/updateLog";
    //添加技能
    public static final String ADD_ARTISAN_SKILL = "/shop/service_staff/receiver/add_skill";
    //取消技能
    public static final String PUT_ARTISAN_SKILL = "/shop/service_staff/receiver/app_cancel";
    //获取技能列表
    public static final String GET_ARTISAN_SKILLS = "/shop/service_staff/receiver/skill_list/2";
    //修改技能
    public static final String UPDATE_SKILL = "shop/volunteer/updateSkill";
    //技能订单详情
    public static final String GET_skill_INFO = "shop/skill/order/info/";
    //接单方技能订单详情
    public static final String GET_skill_INFO_RECEIVED = "shop/skill/order/receiverinfo/";
    //技能订单列表
    public static final String GET_skill_Orders = "shop/skill/order/page";
    //技能订单数量
    public static final String GET_ORDER_NUM = "shop/skill/order/getCount";
    //发布订单
    public static final String UP_NEI_ORDER = "/shop/skill/order/createorder";
    //取消订单原因
    public static final String CANCEL_ORDER_REASON = "shop/shopreason/page";
    //技能订单支付
    public static final String NEI_PAY = "/shop/skill/order/pay";
    //删除消息
    public static final String delete_msg = "message/msginfo/delete";
    /**
     * Receiver-side page of skill orders, the counterpart of GET_skill_Orders; both sit under
     * shop/skill/order with no leading slash.
     */
    public static final String GET_SKILL_ORDER_RECEIVER = "shop/skill/order/receiverpage";
    /**
     * Paged path whose single-record twin is GET_out_review_id, which adds an id after
     * merchant/merchantoutreview/.
     */
    public static final String GET_out_review = "merchant/merchantoutreview/page";
    /**
     * This and the next three paths differ only in the final verb under shop/skill/order: refuse,
     * accept, start and end.
     */
    public static final String GET_refuse_skill = "shop/skill/order/refuse";
    public static final String GET_accept_skill = "shop/skill/order/accept";
    public static final String GET_start_serve_skill = "shop/skill/order/start";
    /**
     * The start and end verbs here match GET_start_serve and GET_end_serve near the end of the
     * class, which use the shop/mutual/order resource instead.
     */
    public static final String GET_end_serve_skill = "shop/skill/order/end";
    /**
     * Same path as GET_PAGE except that this text lacks the leading slash.
     */
    public static final String GET_MySubscribe = "essay/type/page";
    /**
     * Same path as LOOK_READ apart from the missing leading slash.
     */
    public static final String DELETE_MySubscribe = "essay/essaycollection";
    //评价技能订单
    public static final String post_appraise = "shop/skill/order/appraise";
    /**
     * Ends in a slash; appending 9 gives merchant/merchantoutreview/9, the single-record form of
     * GET_out_review.
     */
    public static final String GET_out_review_id = "merchant/merchantoutreview/";
    //获取预约通知
    public static final String Visit_notice_msg = "message/msginfo/page_notice";
    //获取预约申请消息中心
    public static final String Visit_approve_msg = "message/msginfo/page_msg";
    //消息列表
    public static final String GET_msg = "message/msginfo/page_msg";
    //标记消息已读
    public static final String isreadbyid = "message/msginfo/isreadbyid";
    /**
     * Shares the /api/client/scorebill prefix with GET_ORDER_PAGE, PAY_DOWN, GET_BALANCE and
     * PAY_BILL; only the last segment selects the operation.
     */
    public static final String GET_ORDER_PAGE_UNCHECK = "/api/client/scorebill/page_unclaimed";
    public static final String GET_NEI_LIST_TOP = "/shop/skill/goods/info/page";
    /**
     * Paged list under the same /merchant/employeeapply resource as POST_MERCHANT and
     * GET_ORDER_COMMUTING.
     */
    public static final String GET_EMPLOY_ORDER = "/merchant/employeeapply/page";
    //提交审批结果
    public static final String POST_ACCESS_EXAMINE = "/merchant/merchantoutreview";
    //是否开启审批
    public static final String GET_ACCESS_EXAMINE = "/merchant/params/isOnReview";
    //出入记录
    public static final String GET_ACCESS_RECORDS = "/merchant/merchantrecords/page";
    /**
     * Under /api/client/order like GET_APPLY_ORDER, though that one has no leading slash.
     */
    public static final String GET_ORDER = "/api/client/order/checkDietOrder";
    //一键取消订单
    public static final String CANCEL_MU_ORDER = "shop/mutual/order/cancel";
    //一键取消订单
    public static final String CANCEL_NEI_ORDER = "shop/skill/order/cancel";
    //宣布调队时间
    public static final String GET_trucksfreight = "merchant/trucksfreight/info/";
    //确认调队时间
    public static final String GET_trucksfreight_confirm = "merchant/trucksfreight/confirm";
    //根据手机号获取车辆信息
    public static final String GET_BY_MOBILE = "merchant/merchanttrucks/getByMobile";
    //用vipcode访问社区
    public static final String NEI_PARKING_ID = "nei_parking_id";
    //用vipcode访问社区
    public static final String NEI_PARKING = "nei_parking";
    //用vipcode访问社区
    public static final String NEI_NAME = "nei_name";
    //用vipcode访问社区
    public static final String NEI_PHONE = "nei_phone";
    //获取充值/续费套餐列表
    public static final String GET_PAYMENT_DATE = "pay/park_set_meal/page";
    //开通续费记录
    public static final String FIND_PARK_DATE = "/merchant/rentorder/byParkId";
    /**
     * Ends in a slash, so the path is completed by appending an id; 5, for instance, gives
     * /merchant/health_config/5.
     */
    public static final String CHECK_PARKING_HEALTH = "/merchant/health_config/";
    //修改性别
    public static final String USER_SEX = "sex";
    //隐私政策
    public static final String WEB_PRIVACY_URL = "https://www.community-app.example/secret/privacy.html";
    /**
     * The id 1 is built into the path, so nothing is appended to it.
     */
    public static final String GET_RULER = "/api/scoreruler/1";
    //获取余额
    public static final String GET_BALANCE = "/api/client/scorebill/getbalance";
    //小程序ID
    public static final String WX_XCX_ID = "YOUR_WX_MINI_PROGRAM_ID";
    //微信支付ID
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    //reservation_notice
    public static final String WEB_USER_URL = "https://www.community-app.example/secret/reservation.html";
    /**
     * Complete address on the BASE_URL host; it already carries scheme and host, so joining it to
     * BASE_URL would repeat them.
     */
    public static final String WEB_PAY_LAST_URL = "https://www.community-app.example/secret/firstleave.html";
    /**
     * WEB_TITLE and WEB_URL are the key names web_title and web_url, not addresses; a title and an
     * address stored under them are separate entries.
     */
    public static final String WEB_TITLE = "web_title";
    public static final String WEB_URL = "web_url";
    /**
     * Slash-ended prefix for one record of /api/client/inviteapplyorder; APPLY_VISIT,
     * REPEAL_VISIT_ORDER and DELETE_APPLY_ORDER extend the same prefix with a fixed word instead
     * of an id.
     */
    public static final String GET_ORDER_DETAIL = "/api/client/inviteapplyorder/";
    //预约单签到
    public static final String APPLY_VISIT = "/api/client/inviteapplyorder/applyVisit";
    //订单余额支付
    public static final String ORDER_PAY = "/shop/order/pay";
    //撤销预约
    public static final String REPEAL_VISIT_ORDER = "/api/client/inviteapplyorder/repeal";
    //商品列表
    public static final String GET_SHOP_LIST = "/shop/goods/info/list";
    //商品详情
    public static final String GET_SHOP_DETAIL = "/shop/goods/info/";
    /**
     * Complete address like WEB_PRIVACY_URL and WEB_USER_URL, in the same secret directory on the
     * BASE_URL host.
     */
    public static final String WEB_VOLUNTEER_URL = "https://www.community-app.example/secret/volunteer.html";
    /**
     * Full save path under /api/client/epidemic, while GET_epidemic is the slash-ended prefix of
     * that resource without the leading slash.
     */
    public static final String UP_SAVE = "/api/client/epidemic/save";
    public static final String GET_PARKING_LIST = "/api/client/inviteapplyorder/parkingList";
    //获取阶梯积分
    public static final String GET_SCORE_MASTER = "/api/scoremaster/";
    //签到
    public static final String SIGN_IN_TODAY = "/api/client/signin_activity/check/";
    //签到
    public static final String SIGN_IN_ACTIVITY = "/api/client/signin_activity";
    //签到阅读
    public static final String SIGN_IN_READ = "/advert/adactivityread/page";
    //签到阅读积分
    public static final String SIGN_IN_READ_SCORE = "/advert/client/advert/read2Score";
    public static final String GET_ORDER_PAGE = "/api/client/scorebill/page";
    //支付完成
    public static final String PAY_DOWN = "/api/client/scorebill/paydone";
    //缴费记录
    public static final String PAY_PAY_LIST = "/merchant/merchantpayment/page";
    /**
     * Relative path without a leading slash under api/client, unlike most /api/client paths in
     * this class.
     */
    public static final String GET_SCRIPTURES = "api/client/chickenSoup/scriptures";
    //pay_for_wedding
    public static final String GET_WEDDING_PARTY = "/api/wedding_party_car/available/";
    //已经绑定
    public static final String GET_WEDDING_PARTY_BIND_CAR = "/api/wedding_party_car/reservation/";
    //获取积分流水
    public static final String GET_CREDIT_PAGE = "api/client/scorebill/page_credit_all";
    //意见反馈
    public static final String ADVICE_API = "/api/client/advice";
    //CHECK APP VERSION
    public static final String CHECK_APP_VERSION = "/api/apppackage/new";
    //根据冰点动态获取发布的文章目录
    public static final String GET_NEWS = "/essay/recommendexecute/byplace";
    //根据冰点动态获取发布的文章目录
    public static final String GET_MEDIA_BOOK = "essay/recommendmanager/byplace";
    //打开离开之后结帐
    public static final String OPEN_PAY_AFTER_LEAVE = "/api/client/user/openPayAfterLeave/";
    /**
     * Ends in a slash so an id follows; ADD_PAY_AFTER_LEAVE_CAR and DELETE_PAY_AFTER_LEAVE_CAR use
     * the same /api/client/payafterleavecar resource without one.
     */
    public static final String PAY_AFTER_LEAVE_CAR_LIST = "/api/client/payafterleavecar/list/";
    public static final String ADD_PAY_AFTER_LEAVE_CAR = "/api/client/payafterleavecar/save";
    /**
     * Also a slash-ended prefix, but under /api/client/inviteapplyorder rather than
     * payafterleavecar; appending 4 gives /api/client/inviteapplyorder/Unpaid/4, with the capital
     * U kept as written.
     */
    public static final String PAY_AFTER_LEAVE_ORDER = "/api/client/inviteapplyorder/Unpaid/";
    public static final String PAY_AFTER_LEAVE_ORDER_HOME = "/api/client/payafterleavecar/debtCar";
    //DELETE_PAY_AFTER_LEAVE_CAR
    public static final String DELETE_PAY_AFTER_LEAVE_CAR = "/api/client/payafterleavecar";
    /**
     * Under /api/scorebill, without the client segment that the other scorebill paths carry.
     */
    public static final String GET_getclearing_ORDER = "/api/scorebill/getclearing";
    //订单列表
    public static final String GET_VOLUNTEER_MUTUAL_LIST = "shop/mutual/order/own_page";
    /**
     * Same start and end verbs as the skill-order paths, applied to shop/mutual/order.
     */
    public static final String GET_start_serve = "shop/mutual/order/start";
    public static final String GET_end_serve = "shop/mutual/order/end";
    //图片地址
    public static final String IMAGE_OSS_URL = "https://image-bucket.oss.example/";
    //音频地址
    public static final String AUDIO_OSS_URL = "https://audio-bucket.oss.example/";
    //视频地址
    public static final String VIDEO_OSS_URL = "https://video-bucket.oss.example/";
    /**
     * JOIN_ARTISAN_POST and PUT_ARTISAN_INFO hold identical text, so the two names point to one
     * path.
     */
    public static final String JOIN_ARTISAN_POST = "/shop/service_staff/receiver";
    public static final String PUT_ARTISAN_INFO = "/shop/service_staff/receiver";
    /**
     * The info and last_cancel_info paths extend /shop/service_staff/receiver, as do
     * ADD_ARTISAN_SKILL, PUT_ARTISAN_SKILL and GET_ARTISAN_SKILLS.
     */
    public static final String GET_ARTISAN_INFO = "/shop/service_staff/receiver/info";
    public static final String GET_ARTISAN_INFO_REFUSE = "/shop/service_staff/receiver/last_cancel_info";
    //志愿市活动
    public static final String GET_VOLUNTEER_ACTIONS = "/shop/volunteeractivity/activity/app";
    //志愿市活动报名
    public static final String GET_VOLUNTEER_ACTIONS_REGISTER = "/shop/volunteeractivity/register/app";
    //志愿市活动报名取消
    public static final String PUT_VOLUNTEER_ACTIONS_REGISTER = "/shop/volunteeractivity/Cancel/";
    //志愿市报道
    public static final String GET_VOLUNTEER_ACTIONS_HOME = "/shop/volunteeractivity/carryout/app";
    //志愿市接单信息
    public static final String GET_VOLUNTEER_ACTIONS_MY = "/shop/volunteeractivity/myActivity/app";
    //志愿市接单信息
    public static final String GET_VOLUNTEER_ACTIONS_DETAIL = "/shop/volunteeractivity/detail/app/";

    //获取商城分类
    public static final String GET_CATE_LIST = "/shop/category/list";

    //积分流水
    public static final String BILL_LIST = "/api/client/scorebill/userCredited";
    /**
     * Under /shop/skill/category like GET_NEI_CATE_LIST, with the extra commend segment before
     * list.
     */
    public static final String GET_HOME_NEI_LIST = "/shop/skill/category/commend/list";
    //获取老年一键服务目录
    public static final String GET_NEI_CATE_LIST = "/shop/skill/category/list";
    //获取老年一键服务目录
    public static final String GET_NEI_LIST = "/shop/skill/list";
    //获取老年一键服务详情
    public static final String GET_NEI_DETAIL = "/shop/skill/goods/";
    /**
     * Ends in a slash for appending an id, whereas LOOK_AUTHOR has the same path without the
     * trailing slash.
     */
    public static final String DELETE_AUTHOR = "/essay/essayattention/";
    public static final String LOOK_AUTHOR = "/essay/essayattention";
    /**
     * Same path as DELETE_MySubscribe plus a leading slash.
     */
    public static final String LOOK_READ = "/essay/essaycollection";
    public static final String GET_essayauthor = "essay/essayauthor/page";
    public static final String MOBILE_ACTIVITY = "/api/mobileactivity";

}
