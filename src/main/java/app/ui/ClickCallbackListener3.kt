/*
 * Turns a view click into the holder's optional cancel callback.
 */
package app.ui

import android.view.View

class ClickCallbackListener3(val callback: SwapOrderViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The safe call makes the click do nothing while no cancel callback is set.
        callback.onCancelClick?.invoke()
    }
}
