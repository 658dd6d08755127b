/*
 * Sends home-tab menu requests through HomeMenuApi: each public method passes a numeric call ID to
 * handleCall, which reduces it by a KeySource-derived modulus to choose the fetch or the
 * save-initialized request, with replies going to callbacks built around this instance.
 */
package app.ui

import android.content.Context
import com.milevo.payapp.model.home.PaycoHomeMenuInfo

/**
 * 홈 탭 메뉴 조회와 홈 탭 초기화 저장 요청을 보낸다.
 */
class HomeMenuCache(val context: Context) {

    var homeTabsSaved: LoadCallback2<PaycoHomeMenuInfo>? = null

    var homeTabsLive: LoadCallback2<PaycoHomeMenuInfo>? = null

    val tabPathKey: String = ""

    val tabConfigKey: String = ""

    /** 홈 탭 초기화 정보를 저장하는 요청을 보낸다. */
    fun saveHomeTabInitialized(name: String) {
        handleCall(436682, name)
    }

    /** 홈 탭 메뉴 정보를 요청한다. */
    fun loadHomeTabs() {
        handleCall(242601)
    }

    private fun handleCall(callId: Int, vararg args: Any?): Any? {
        // The remainder of callId picks the branch; any ID whose remainder is neither 1 nor 2
        // sends nothing.
        when (callId % (0x586c8949 xor KeySource.value())) {
            1 -> {
                ApiEndpoints.PAYCO_HOME_MENU.PAYCO_MAIN_GET_HOME_TAB.url
                HomeMenuApi.requestHomeTab(context, RequestParams3(), MenuLoadCallback(this))
            }
            2 -> {
                // Requires args[0] to be a String; an empty args array or another type throws
                // before any request is sent.
                val name = args[0] as String
                val key = ""
                ApiEndpoints.PAYCO_HOME_MENU.PAYCO_MAIN_SAVE_HOME_TAB_INITIALIZE.url
                val requestParams = HashMap<String, String>().apply {
                    put(key, name)
                }
                HomeMenuApi.saveHomeTabInitialize(context, name, RequestParams3(), HomeMenuLoader2(this))
            }
            else -> {
                return null
            }
        }
        // Both branches fall through here, so every call ID yields null.
        return null
    }

    /**
     * Forwards the ID and spread arguments unchanged, giving outside callers the same dispatch as
     * the public methods.
     */
    fun dispatchCall(callId: Int, vararg args: Any?): Any? {
        return handleCall(callId, *args)
    }

    companion object {
        const val MAX_ENTRIES = 8

        const val prefName: String = ""
    }
}
