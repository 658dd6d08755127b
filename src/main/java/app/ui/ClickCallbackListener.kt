/*
 * Adapts a no-argument callback into a click listener and ignores the clicked view.
 */
package app.ui

import android.view.View

class ClickCallbackListener(
    @JvmField val callback: () -> Unit
) : View.OnClickListener {

    override fun onClick(v: View?){
        callback()
    }
}
