/*
 * Adapts a Kotlin function to View.OnClickListener, passing the clicked view through.
 */
package app.ui

import android.view.View

class FunctionClickListener4(
    @JvmField val clickHandler: (View?) -> Unit
) : View.OnClickListener {

    override fun onClick(v: View?) {
        clickHandler(v)
    }
}
