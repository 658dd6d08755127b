/*
 * View holder for the merchant list that keeps its binding, an ItemPresenter built from the
 * adapter's context and a visible flag; refreshVisibility shows or hides the optional view and its
 * divider together according to that flag.
 */
package app.ui

import android.view.View

class VisibilityItemHolder(
    @JvmField val adapter: MerchantListAdapter?,
    presenter: FragmentBinding
) :
    BaseViewHolder<Any?, Any?>(adapter, presenter.rootView) {

    val binding: FragmentBinding = presenter

    @JvmField
    val itemPresenter: ItemPresenter

    @JvmField
    var visible: Boolean = false

    init {
        // A null adapter throws here, so the holder needs one even though the type is nullable.
        itemPresenter = ItemPresenter(adapter!!.context)
    }

    companion object {
        @JvmStatic
        fun refreshVisibility(holder: VisibilityItemHolder?) {
            val binding = holder!!.binding
            // The flag is read only here, so it must be set before this call.
            if (holder.visible) {
                binding.optionalView.visibility = View.VISIBLE
                binding.optionalDivider.visibility = View.VISIBLE
            } else {
                binding.optionalView.visibility = View.GONE
                binding.optionalDivider.visibility = View.GONE
            }
        }
    }
}
