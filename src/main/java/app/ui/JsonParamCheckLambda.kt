package app.ui

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

import org.json.JSONObject

object JsonParamCheckLambda : Lambda<Any?>(1), Function1<JSONObject, Any?>  {

    override fun invoke(p0: JSONObject): Any? {
        return true
    }
}
