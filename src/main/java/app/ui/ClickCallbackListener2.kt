package app.ui

import android.view.View

/**
 * Click listener that invokes the optional onClick callback of [callbacks].
 */
class ClickCallbackListener2(val callbacks: ClickCallbacks) : View.OnClickListener {
    override fun onClick(v: View?) {
        callbacks.onClick?.invoke()
    }
}
