// Stand-in for XBanner (com.stx.xhb.xbanner.entity.BaseBannerInfo): a banner item's picture and title.
package com.stx.xhb.xbanner.entity;

public interface BaseBannerInfo {
    Object getXBannerUrl();

    String getXBannerTitle();
}
