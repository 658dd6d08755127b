/*
 * Forwards each view click to the fragment's topClickListener, and does nothing while that
 * listener is null.
 */
package app.ui

import android.view.View

internal class ClickDelegate7(
        private val holder: OfflineCouponFragment
    ) : View.OnClickListener {

    override fun onClick(v: View?) {
        holder.topClickListener?.onClick(v)
    }
}
