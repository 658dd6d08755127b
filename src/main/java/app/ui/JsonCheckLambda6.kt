package app.ui

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

import org.json.JSONObject

/**
 * 전달된 JSONObject에 대해 항상 true를 반환하는 Lambda 클래스
 */
internal object JsonCheckLambda6 : Lambda<Boolean>(1), Function1<JSONObject, Boolean> {

    override fun invoke(p1: JSONObject): Boolean {
        return true
    }

}
