/*
 * Adapts a Kotlin lambda to View.OnClickListener, passing each clicked view straight through.
 */
package app.ui

import android.view.View

class ClickCallbackListener4(private val callback: (View) -> Unit) : View.OnClickListener {

    override fun onClick(view: View) {
        callback(view)
    }
}
