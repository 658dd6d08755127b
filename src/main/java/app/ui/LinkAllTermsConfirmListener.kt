/*
 * Handles the two buttons of the all-terms confirmation dialog by sending fixed codes to dispatch.
 * One branch submits activity.terms through the activity's PartnerTermsViewModel; the other does
 * nothing.
 */
package app.ui

import com.milevo.payapp.menu.point.swap.linkall.PointSwapLinkAllAgreeTermsActivity

class LinkAllTermsConfirmListener(val activity: PointSwapLinkAllAgreeTermsActivity) :
    DialogButtonListener2 {
    override fun onClickPositiveButton() {
        dispatch(796329)
    }

    override fun onClickNegativeButton() {
        dispatch(1123837)
    }

    override fun dispatch(polarisComponentTag: Int, vararg polarisComponentTagArr: Any?): Any? {
        when (polarisComponentTag % (0x586c8949 xor MersenneRandom.nextInt())) {
            7877 -> null
            7879 -> {
                // Throws ClassCastException if the activity's view model is not a
                // PartnerTermsViewModel.
                val viewModel: PartnerTermsViewModel =
                    activity.getViewModel() as PartnerTermsViewModel
                viewModel.submit(activity.terms)
            }
            else -> return null;
        }
        return null;
    }
}
