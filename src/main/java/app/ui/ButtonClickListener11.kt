/*
 * Forwards a click to the adapter's listener with this row's signAtSn, doing nothing when no
 * listener is set.
 */
package app.ui

import android.view.View

class ButtonClickListener11(
        private val adapter: SignRequestAdapter,
        private val signData: SignData
) : View.OnClickListener {

    override fun onClick(view: View) {
        adapter.listener?.onSignRequestClick(signData.signAtSn)
    }

}
