/*
 * Adds no members of its own, so all of its behavior comes from CouponCollectionBannerBasic.
 */
package com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners;

public class CouponCollectionBannerKeywordRanking extends CouponCollectionBannerBasic {
}
