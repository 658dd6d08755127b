/*
 * Gives Gson a TypeToken for CouponCollectionRanking to use when deserializing.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection.CouponCollectionRanking

class CouponCollectionRankingType : TypeToken<CouponCollectionRanking>()
