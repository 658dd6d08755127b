package app.ui

import android.view.View

/**
 * 클릭 시 전달받은 함수를 호출하는 [View.OnClickListener].
 */
class ClickInvokeListener2(private val callback: () -> Unit): View.OnClickListener {

    override fun onClick(v: View?) {
        callback.invoke()
    }

}
