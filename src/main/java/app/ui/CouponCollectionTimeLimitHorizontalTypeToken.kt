package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection.CouponCollectionTimeLimitHorizontal

/**
 * Type token for CouponCollectionTimeLimitHorizontal deserialization
 */
class CouponCollectionTimeLimitHorizontalTypeToken : TypeToken<CouponCollectionTimeLimitHorizontal>()
