/*
 * Gson deserializer that maps a JSON string to the CouponBtnActionType constant whose code equals
 * it.
 */
package app.ui

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.milevo.payapp.menu.coupon.renewal.types.CouponBtnActionType

import java.lang.reflect.Type

class CouponBtnActionTypeDeserializer : JsonDeserializer<CouponBtnActionType> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): CouponBtnActionType {
        // A null element is treated as an empty string before matching.
        val codeValue = json?.asString ?: ""
        // Constants are checked in declaration order, so if two share a code the first one wins.
        for (type: CouponBtnActionType in CouponBtnActionType.values()){
            if(type.code == codeValue){
                return type
            }
        }
        // Any code with no matching constant falls back to NONE instead of failing.
        return CouponBtnActionType.NONE
    }
}
