// Stand-in for JPush's cn.jpush.android.data.JPushCollectControl: which data the push SDK may collect.
package cn.jpush.android.data;

public class JPushCollectControl {
    public final boolean ssid;

    private JPushCollectControl(boolean ssid) {
        this.ssid = ssid;
    }

    public static class Builder {
        private boolean ssid = true;

        public Builder ssid(boolean enable) {
            ssid = enable;
            return this;
        }

        public JPushCollectControl build() {
            return new JPushCollectControl(ssid);
        }
    }
}
