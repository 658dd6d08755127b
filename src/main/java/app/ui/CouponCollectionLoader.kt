/*
 * Turns a CollectionEntry into a typed coupon collection and builds a short text for a
 * collection's more link. loadCollection maps the entry's type name to a COUPON_COLLECTION
 * constant and re-serializes the entry content to JSON with Gson. It then parses that JSON with a
 * type token picked by the constant's ordinal, and patches a few fields on ranking and product
 * results. Both functions sit in the companion object and keep no state, so they can be called in
 * any order.
 */
package app.ui

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection.CouponCollection
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection.CouponCollectionDbProduct
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection.CouponCollectionRanking
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection.CouponCollectionRankingHorizontal
import com.milevo.payapp.toast.logger.Log2

/** Loads and parses a [CouponCollection] from a [CollectionEntry]. */
class CouponCollectionLoader {

    companion object {
        /**
         * Returns null when the type is NONE, when its ordinal has no branch, or when anything in
         * the try block throws; otherwise it returns the parsed subclass instance.
         */
        fun loadCollection(collectionEntry: CollectionEntry): CouponCollection? {
            try {
                val collectionType: CouponCollectionType.COUPON_COLLECTION =
                    CouponCollectionType.COUPON_COLLECTION.fromCouponCollectionName(collectionEntry.collectionType)
                if (CouponCollectionType.COUPON_COLLECTION.NONE == collectionType) {
                    // 비노출
                    return null
                }
                // The content is turned back into a JSON string so Gson can parse it again into
                // the concrete collection class chosen below.
                val content: String = Gson().toJson(collectionEntry.content)

                // Branches are chosen by the ordinal of the collection type
                return when (collectionType.ordinal) {
                    1,
                    7 -> {
                        val type = CouponCollectionNormalTypeToken().type
                        GsonBuilder().create().fromJson<CouponCollection>(content, type)
                    }
                    2 -> {
                        val type = CouponCollectionRankingType().type
                        val rankingCollection: CouponCollectionRanking = GsonBuilder().create().fromJson(content, type)
                        // Each banner is only flagged as a ranking item; unlike the horizontal
                        // case, no position is assigned, and a null list is left untouched.
                        rankingCollection.mBannerList?.let { bannerList ->
                            bannerList.forEach {
                                it.mRankingItem = true
                            }
                        }
                        rankingCollection
                    }
                    8 -> {
                        val type = CouponRecommendTypeToken().type
                        GsonBuilder().create().fromJson<CouponCollection>(content, type)
                    }
                    15 -> {
                        val type = CouponCollectionImageLargeTypeToken().type
                        GsonBuilder().create().fromJson<CouponCollection>(content, type)
                    }
                    9 -> {
                        val type = CouponCollectionImageSmallType().type
                        GsonBuilder().create().fromJson<CouponCollection>(content, type)
                    }
                    13 -> {
                        val type = CouponCollectionTopBannerType().type
                        GsonBuilder().create().fromJson<CouponCollection>(content, type)
                    }
                    11 -> {
                        val type = CouponCollectionDbProductType().type
                        val collection: CouponCollectionDbProduct = GsonBuilder().create().fromJson(content, type)
                        // Both product branches parse into CouponCollectionDbProduct, and each
                        // sets its own fixed collectionType over any parsed value, so the one-row
                        // and two-row results differ in collectionType.
                        collection.collectionType = CouponCollectionType.COUPON_COLLECTION.DB_PRODUCT_1ROW
                        collection
                    }
                    12 -> {
                        val type = CouponCollectionProductToken().type
                        val collection: CouponCollectionDbProduct = GsonBuilder().create().fromJson(content, type)
                        collection.collectionType = CouponCollectionType.COUPON_COLLECTION.DB_PRODUCT_2ROW
                        collection
                    }
                    14 -> {
                        val type = CouponCollectionHotCouponType().type
                        GsonBuilder().create().fromJson<CouponCollection>(content, type)
                    }
                    4 -> {
                        val type = CouponCollectionTimeLimitTypeToken().type
                        GsonBuilder().create().fromJson<CouponCollection>(content, type)
                    }
                    5 -> {
                        val type = CouponCollectionTimeLimitHorizontalTypeToken().type
                        GsonBuilder().create().fromJson<CouponCollection>(content, type)
                    }
                    10 -> {
                        val type = CouponCollectionRankingHorizontalTypeToken().type
                        val rankingCollection: CouponCollectionRankingHorizontal = GsonBuilder().create().fromJson(content, type)
                        rankingCollection.mBannerList?.let { bannerList ->
                            bannerList.forEachIndexed { index, it ->
                                it.mRankingItem = true
                                // Positions are zero-based list indices: for three banners,
                                // mRanking becomes 0, 1 and 2.
                                it.mRanking = index
                            }
                        }
                        rankingCollection
                    }
                    6 -> {
                        val type = CouponCollectionSimpleTypeToken().type
                        GsonBuilder().create().fromJson<CouponCollection>(content, type)
                    }
                    3 -> {
                        val type = CouponCollectionRelatedTabToken().type
                        GsonBuilder().create().fromJson<CouponCollection>(content, type)
                    }
                    else -> null

                }
            } catch (e: Exception) {
                // Any exception, including a Gson parse error, is logged rather than rethrown, and
                // execution continues to the final return null.
                Log2.e.print("", e.message, e)
                Log2.e.print("", "")
            }
            // Reached only after an exception, since every path in the try block returns.
            return null
        }

        /**
         * Appends, in order, a piece chosen by moreAction, a constant piece, the title, then the
         * url; with the default moreAction of NONE, the else branch supplies the first piece.
         */
        fun buildMoreText(
            title: String,
            url: String = "",
            moreAction: CouponCollectionType.COUPON_COLLECTION_MORE_ACTION = CouponCollectionType.COUPON_COLLECTION_MORE_ACTION.NONE
        ): String {
            return StringBuilder("").append(when (moreAction) {
                CouponCollectionType.COUPON_COLLECTION_MORE_ACTION.EXPAND -> {
                    ""
                }

                CouponCollectionType.COUPON_COLLECTION_MORE_ACTION.COLLAPSE -> {
                    ""
                }

                else -> {
                    ""
                }
            }).append("").append(title).append(url).toString()
        }
    }

}
