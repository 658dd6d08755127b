/*
 * Creates an OfflineCouponFragment whose arguments carry the given coupon-checked flag.
 */
package app.ui

import android.os.Bundle

class FragmentFactory {
    companion object {
        @JvmStatic
        fun newInstance(isCouponChecked: Boolean): OfflineCouponFragment {
            return OfflineCouponFragment().apply {
                // Retains the fragment instance across activity recreation, while the flag travels
                // in the arguments Bundle under ARG_IS_CHECKED.
                retainInstance = true
                arguments = Bundle().apply {
                    putBoolean(OfflineCouponFragment.ARG_IS_CHECKED, isCouponChecked)
                }
            }
        }
    }
}
