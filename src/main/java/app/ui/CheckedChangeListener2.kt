/*
 * Forwards each checkbox toggle to the owner's tab listener as a visibility change of the end-date
 * tab.
 */
package app.ui

import android.widget.CompoundButton

class CheckedChangeListener2(private val owner: CouponUi) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        owner.tabListener.onTabVisibilityChanged(isChecked, CouponUi.TabType.END_DATE_TAB)
    }
}
