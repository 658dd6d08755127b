package app.ui

import android.view.View

/**
 * A click listener that dismisses the held BankConnectionBottomSheet on any click, whatever view
 * was clicked.
 */
class DismissClickListener10(
    val dialog: BankConnectionBottomSheet
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
