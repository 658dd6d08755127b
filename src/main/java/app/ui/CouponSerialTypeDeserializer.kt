/*
 * Gson deserializer that maps a JSON string to the CouponSerialType whose code equals it.
 */
package app.ui

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.milevo.payapp.menu.coupon.renewal.types.CouponSerialType
import java.lang.reflect.Type

internal class CouponSerialTypeDeserializer : JsonDeserializer<CouponSerialType> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): CouponSerialType {
        val coupontype = json?.asString ?: ""
        // A null element or a code that no constant carries falls back to NONE; if codes repeat,
        // the earliest declared constant wins.
        return CouponSerialType.values().find { it.code == coupontype }
            ?: CouponSerialType.NONE
    }
}
