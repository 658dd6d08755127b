/*
 * A click listener that ignores the clicked view and clears the captured fragment's adapter
 * through a static call.
 */
package app.ui

import android.view.View

class ViewClickListener15(
    @JvmField val fragment: CertificateSignFindFragment,
) : View.OnClickListener {
    private fun handleClick(
        v: View,
    ) {
        CertificateSignFindFragment.clearAdapter(fragment)
    }

    override fun onClick(p0: View): Unit {
        handleClick(p0)
    }
}
