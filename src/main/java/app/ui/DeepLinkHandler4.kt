package app.ui

import android.app.Activity
import android.net.Uri
import android.os.Bundle

class DeepLinkHandler4 : ActivityInterceptor {
    override fun intercept(activity: Activity, uriString: String?, bundle: Bundle?): Boolean {
        return dispatch(932765, activity, uriString, bundle) as Boolean
    }

    override fun dispatch(selector: Int, vararg args: Any?): Any? {
        when (selector % (0x586c8949 xor MersenneRandom.nextInt())) {
            10885 -> {
                val activity = args[0] as Activity
                val uriString = args[1] as String?
                val queryParameter = Uri.parse(uriString)
                    .getQueryParameter(
                        PayloadParser.transformStringWithTable(
                            "", (KeyTable.getIntValue() xor 0x1502).toShort()
                        )
                    )
                ActivityLauncher7.openUrl2(activity, queryParameter)
                return true
            }
        }
        return null
    }

    fun dispatch2(p0: Int, vararg p1: Any?): Any? {
        return dispatch(p0, *p1)
    }

    companion object {
        const val ZERO: Int = 0
    }
}
