/*
 * Gson deserializer that turns a JSON string code into the CouponRewardState entry with that code,
 * falling back to NONE for a null element or an unknown code.
 */
package app.ui

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.milevo.payapp.menu.coupon.renewal.types.CouponRewardState

import java.lang.reflect.Type

class CouponRewardStateDeserializer : JsonDeserializer<CouponRewardState> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): CouponRewardState {
        val code = json?.asString ?: ""
        return CouponRewardState.values().find { it.code == code } ?: CouponRewardState.NONE
    }
}
