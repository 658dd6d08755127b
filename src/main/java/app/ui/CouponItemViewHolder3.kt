/*
 * View holder that adds nothing beyond SimpleViewHolder2 for the given view.
 */
package app.ui

import android.view.View

class CouponItemViewHolder3(view: View) : SimpleViewHolder2(view)
