package app.ui

/**
 * 화면 결과 콜백 인터페이스
 */
interface ScreenCallback2 {
	fun onResult(state: ScreenResult)
	fun createState(): ScreenState
    fun dispatch(i: Int, vararg objArr: Any?): Any?
}
