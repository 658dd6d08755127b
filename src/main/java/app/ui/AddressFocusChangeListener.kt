/*
 * Ties the soft keyboard and the clear button to focus on the activity's address field: gaining
 * focus shows the keyboard and hides btnClear, and losing focus hides the keyboard and shows
 * btnClear again.
 */
package app.ui

import android.view.View

import com.milevo.payapp.menu.point.card.issuance.address.PaycoPointCardIssuanceModifyAddressActivity

class AddressFocusChangeListener(private val activity: PaycoPointCardIssuanceModifyAddressActivity) :
    View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            SoftInputHelper.showKeyboardForView(view)
            activity.binding.btnClear.visibility = View.GONE
        } else {
            SoftInputHelper.hideKeyboardForView(view)
            activity.binding.btnClear.visibility = View.VISIBLE
        }
    }
}
