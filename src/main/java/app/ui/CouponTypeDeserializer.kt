/*
 * Adapts Gson deserialization of a coupon type: it reads the JSON element as a string and turns
 * that code into a CouponType through CouponType.fromCode.
 */
package app.ui

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.milevo.payapp.menu.coupon.renewal.types.CouponType
import java.lang.reflect.Type

class CouponTypeDeserializer: JsonDeserializer<CouponType?> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): CouponType? {

        // A null element becomes an empty string, so fromCode is always called with a non-null
        // code.
        val value = json?.asString ?: ""
        val code = value
        return CouponType.fromCode(code)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
