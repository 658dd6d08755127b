/*
 * Closes the held MyHomeActivity when it is invoked as a no-argument callback.
 */
package app.ui

import com.milevo.payapp.menu.my.MyHomeActivity

class MyHomeCloseAction(private val activity: MyHomeActivity) : Function0<Unit> {
    override fun invoke() {
        activity.finish()
    }
}
