// Stand-in for the plate-number keyboard library (com.zhaopanlong.platenum.LicensePlateView): holds the key listener type.
package com.zhaopanlong.platenum;

public final class LicensePlateView {
    private LicensePlateView() {
    }

    public interface KeyBordClickListen {
        void text(String str);

        void delete();
    }
}
