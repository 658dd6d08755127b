package app.ui

import android.webkit.JavascriptInterface

/**
 * [웹 → 앱 브릿지] 웹 페이지가 JavaScript 에서 호출할 수 있는 네이티브 인터페이스 객체.
 *
 * Android WebView 의 [android.webkit.WebView.addJavascriptInterface] 로 등록하면,
 * 웹 페이지의 JavaScript 코드에서 이 클래스의 메서드를 직접 호출할 수 있다.
 *
 * ──────────────────────────────────────────────────────────────────────────────
 * [이 클래스가 하는 일]
 *   - 웹 페이지에서 "뒤로가기 버튼 막기/풀기" 요청이 들어오면,
 *     등록된 콜백(onBackButtonEnable / onBackButtonDisable)을 실행한다.
 * ──────────────────────────────────────────────────────────────────────────────
 *
 * @property onBackButtonEnable  뒤로가기를 **활성화** 할 때 실행할 콜백.
 * @property onBackButtonDisable 뒤로가기를 **비활성화** 할 때 실행할 콜백.
 */
class BackButtonBridge(
    // 콜백을 넘기지 않으면 기본 람다를 사용한다.
    private val onBackButtonEnable:  () -> Unit = {},
    private val onBackButtonDisable: () -> Unit = {},
) {

    /** 뒤로가기 버튼 활성화 상태의 현재 값.
     *  웹에서 disableBackButton()을 호출하면 false, enableBackButton()을 호출하면 true 로 바뀐다. */
    private var backButtonEnabled: Boolean = true

    /**
     * 웹에서 호출: 뒤로가기 버튼을 **비활성화** 한다.
     */
    @JavascriptInterface
    fun disableBackButton() {
        backButtonEnabled = false
        onBackButtonDisable()
    }

    /**
     * 웹에서 호출: 뒤로가기 버튼을 **활성화** 한다.
     */
    @JavascriptInterface
    fun enableBackButton() {
        backButtonEnabled = true
        onBackButtonEnable()
    }

    companion object {

        @JvmField
        val NAME: String = SymbolDecoder.decode("", (BaseKey.value() xor 0x488d).toShort())
    }
}
