/*
 * Turns a collection item into a typed IntegratedSearchCollection. The item's type name picks an
 * enum constant, its content is round-tripped through Gson JSON, and the constant's position picks
 * the target type token. Unknown names, unmapped positions and any thrown exception all yield
 * null, and exceptions are logged.
 */
package app.ui

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.collection.IntegratedSearchCollection
import java.lang.reflect.Type

class CollectionParser {
    fun parseCollection(item: CollectionItem): IntegratedSearchCollection? {
        return try {
            val collection: BannerKind.COLLECTION =
                BannerKind.COLLECTION.fromCouponSearchCollectionName(item.collectionType)
            // NONE means the name matched no known collection, so parsing stops before any JSON
            // work.
            if (collection == BannerKind.COLLECTION.NONE) {
                return null
            }
            // Serializing the content back to JSON lets Gson rebind it, whatever its runtime
            // shape, to the generic type chosen below.
            val json: String = Gson().toJson(item.content)
            // Selected by the enum constant's declaration position
            val type: Type? = when (collection.ordinal) {
                // Any position outside 1 to 10 reaches else and yields null, and reordering the
                // enum changes which type each constant maps to.
                1 -> IntegratedCollectionMallRewardType().type
                2 -> GiftShopBrandTypeToken().type
                3 -> IntegratedCollectionStyle2Type().type
                4 -> CouponAdBrandTypeToken().type
                5 -> CouponAdTypeToken().type
                6 -> EventCollectionTypeToken().type
                7 -> CouponAdProductTypeToken().type
                8 -> CouponAdRelatedBrandToken().type
                9 -> PartnerCollectionTypeToken().type
                10 -> BenefitCollectionTypeToken().type
                else -> null
            }
            if (type == null) {
                null
            } else {
                GsonBuilder().create().fromJson(json, type)
            }
        } catch (e: Exception) {
            val message = e.message
            val shift = ShiftSource.value()
            Logger.logError(
                AppUtils2.decodeWithMask(
                    "",
                    ((4763.inv() and shift) or (shift.inv() and 0x129b)).toShort(),
                    (ShiftSource.value() xor 0x556).toShort()
                ),
                message,
                e
            )
            null
        }
    }

}
