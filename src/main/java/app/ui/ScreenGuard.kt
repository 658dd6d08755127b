/*
 * A single shared instance that marks an activity's window with FLAG_SECURE, which blocks
 * screenshots and keeps the window's content off non-secure displays.
 */
package app.ui

import android.app.Activity
import android.view.WindowManager

class ScreenGuard private constructor() {

    /**
     * The flag is set on this one activity's window only, so each screen that needs it must call
     * attach.
     */
    fun attach(activity: Activity) {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    companion object {
        private val instance = ScreenGuard()

        @JvmStatic
        fun getInstance(): ScreenGuard = instance
    }
}
