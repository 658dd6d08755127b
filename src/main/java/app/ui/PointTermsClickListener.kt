/*
 * On a click, logs the partner name with the old and new checked values, flips the terms' checked
 * flag and the row checkbox, and reports the terms to the callback.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.point.swap.model.PointPartnerTerms
import com.milevo.payapp.toast.logger.Log2

class PointTermsClickListener(
    val terms: PointPartnerTerms,
    val row: PointSwapLinkAllItemBinding,
    val callback: PointPartnerTermsViewHolder,
) : View.OnClickListener {

    override fun onClick(v: View) {
        onTermsClicked(v)
    }

    private fun onTermsClicked(v: View) {
        val subject = terms.partnerPointTypeName
        val before = terms.checked
        val after = !before
        // The trailing part of the log message is kept encoded
        val key = StringKey.current()
        Log2.d.print("", "$subject$before$after" + StringCipher.decode("\t", (key xor -11912).toShort()))
        // The flag is flipped before the callback runs, so the callback sees the new value.
        terms.checked = !before
        row.checkBox.toggle()
        callback.onTermsClick(terms)
    }
}
