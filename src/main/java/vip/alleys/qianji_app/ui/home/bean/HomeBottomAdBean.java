/*
 * Holds one item's values, all set at once through the single nine-argument constructor and then
 * read or changed through getters and setters that have no further logic.
 */
package vip.alleys.qianji_app.ui.home.bean;

public class HomeBottomAdBean {

    private int tag;

    private String mTitle;

    private String mContext;

    private String mTime;
    private String mName;
    /**
     * mLinkUrl and mPhoto are typed as Object, so any value passes through unchanged and callers
     * must cast it to the type they expect.
     */
    private Object mLinkUrl;
    private Object mPhoto;
    /**
     * These false initialisers are always overwritten, because the only constructor assigns both
     * flags from its arguments.
     */
    private boolean aBoolean = false;
    private boolean isCheck = false;

    /**
     * Argument order matters: tag first, then title, context, time and name, then the two Object
     * values, then the two flags. Swapping mTitle and mContext still compiles, since both are
     * String.
     */
    public HomeBottomAdBean(int tag ,String mTitle, String mContext, String mTime,String mName, Object mLinkUrl, Object mPhoto,boolean aBoolean,boolean isCheck) {
        this.tag = tag;
        this.mTitle = mTitle;
        this.mContext = mContext;
        this.mTime = mTime;
        this.mName = mName;
        this.mLinkUrl = mLinkUrl;
        this.mPhoto = mPhoto;
        this.aBoolean = aBoolean;
        this.isCheck = isCheck;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    /**
     * Named getCheck, not isCheck; no isCheck method exists, so callers must use this name.
     */
    public boolean getCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public boolean getBoolean() {
        return aBoolean;
    }

    public void setBoolean(boolean aBoolean) {
        this.aBoolean = aBoolean;
    }

    public String getmName() {
        return mName;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    public String getmTitle() {
        return mTitle;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public String getmContext() {
        return mContext;
    }

    public void setmContext(String mContext) {
        this.mContext = mContext;
    }

    public String getmTime() {
        return mTime;
    }

    public void setmTime(String mTime) {
        this.mTime = mTime;
    }

    public Object getmLinkUrl() {
        return mLinkUrl;
    }

    public void setmLinkUrl(Object mLinkUrl) {
        this.mLinkUrl = mLinkUrl;
    }

    public Object getmPhoto() {
        return mPhoto;
    }

    public void setmPhoto(Object mPhoto) {
        this.mPhoto = mPhoto;
    }
}
