/*
 * A Gson deserializer that maps a JSON string to the CouponRewardType whose code matches it.
 */
package app.ui

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.milevo.payapp.menu.coupon.renewal.types.CouponRewardType
import java.lang.reflect.Type

class CouponRewardTypeDeserializer : JsonDeserializer<CouponRewardType> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): CouponRewardType {
        val code = json?.asString.orEmpty()
        // Null, empty or unmatched codes fall back to NONE instead of failing.
        return CouponRewardType.values().firstOrNull { it.code == code } ?: CouponRewardType.NONE
    }
}
