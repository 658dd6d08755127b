/*
 * Opens NeedFdsIdCardRegistActivity from a JSON response: the string is logged and parsed into
 * BaseResponse, and its message and FDS authentication id become intent extras. The start call is
 * resolved by reflection and invoked on the given context.
 */
package app.ui

import android.content.Context
import android.content.Intent
import com.google.gson.GsonBuilder
import com.milevo.payapp.api.base.handler.impl.NeedFdsIdCardRegistActivity
import java.lang.reflect.InvocationTargetException

/**
 * NeedFdsIdCardRegistActivity 시작 헬퍼.
 * 응답 JSON을 파싱해 인증 화면을 띄우며, 시작 메서드는 리플렉션으로 호출한다.
 */
object NeedFdsIdCardLauncher {

    @JvmStatic
    fun launchIdCardRegist(context: Context, resultJson: String) {
        var tag = ""
        var format = ""

        ErrorLogger.warnf(format, tag, resultJson)
        val baseResponse = GsonBuilder().create().fromJson(resultJson, BaseResponse::class.java)

        var intent = Intent(context, NeedFdsIdCardRegistActivity::class.java)
        intent.putExtra(NeedFdsIdCardRegistActivity.EXTRA_CENTER_TEXT_KEY, baseResponse.paycoAuthMessage)
        intent.putExtra(NeedFdsIdCardRegistActivity.EXTRA_ID_KEY, baseResponse.fdsAuthentication.id)
        // Allows starting the activity from a non-Activity context, which Android otherwise
        // rejects.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        var clsName = ""
        var c = Class.forName(clsName)

        var paramTypes = arrayOf<Class<*>>(Class.forName(""))
        var startActMethod = c.getMethod("", *paramTypes)

        try {
            startActMethod.setAccessible(true)
            startActMethod.invoke(context, intent)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }
}
