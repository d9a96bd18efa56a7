// Stand-in for XBanner (com.stx.xhb.androidx.entity.BaseBannerInfo).
package com.stx.xhb.androidx.entity;

public interface BaseBannerInfo {
    Object getXBannerUrl();

    String getXBannerTitle();
}
