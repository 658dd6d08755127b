/*
 * Gson deserializer that reads a JSON element as a string and maps it to a CouponState through
 * fromCode; a null element is passed on as an empty code.
 */
package app.ui

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.milevo.payapp.menu.coupon.renewal.types.CouponState
import java.lang.reflect.Type

class CouponStateDeserializer : JsonDeserializer<CouponState?> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): CouponState? {
        val code = json?.asString ?: ""
        return CouponState.fromCode(code)
    }
}
