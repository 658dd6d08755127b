package app.ui

import android.app.Activity

internal class DialogButtonListener5(private val owner: CertificationResultFragment) : DialogButtonListener2 {

    /**
     * It is called when click the positive button.
     */
    override fun onClickPositiveButton() {
        if (owner.resultHolder != null) {
            owner.resultHolder?.onEvent(Activity.RESULT_OK, null)
        }
    }

    /**
     * It is called when click the negative button.
     */
    override fun onClickNegativeButton() {

    }
}
