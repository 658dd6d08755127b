package app.ui

/**
 * 결과 콜백 인터페이스
 */
interface ResultCallback37 {
    fun onSuccess()
    fun onFail()
}
