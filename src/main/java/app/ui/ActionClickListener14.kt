/*
 * Runs the stored lambda on every click, ignoring the clicked view.
 */
package app.ui

import android.view.View

/**
 * View의 클릭이벤트를 감지하는 리스너
 */
class ActionClickListener14(private val action: () -> Unit) : View.OnClickListener {
    override fun onClick(view: View?) {
        action()
    }
}
