/*
 * Declares result, message and close events, plus an id-keyed dispatch entry.
 */
package app.ui

/**
 * 결과·메시지·닫기 이벤트를 전달받는 콜백.
 */
interface ResultCallback8 {
    fun onResult(result: Boolean, message: String)
    fun onMessage(message: String)
    fun onClose()

    fun dispatch(methodId: Int, vararg args: Any?): Any?
}
