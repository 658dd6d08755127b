package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection.CouponCollectionTopBanner

/**
 * 쿠폰 컬렉션 상단 배너 Gson TypeToken
 * CouponCollectionTopBanner 타입 JSON 직렬화/역직렬화에 사용
 */
class CouponCollectionTopBannerType : TypeToken<CouponCollectionTopBanner>()
