package app.ui

import android.view.View

/**
 * 받는 사람 이름 입력 뷰가 알리는 이벤트
 */
interface ReceiverNameCallback {
    fun showMessage(message: String)

    fun onVisibilityChanged(visible: Boolean, view: View)

    fun onRetry()
}
