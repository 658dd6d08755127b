/*
 * Holds a binding and passes its root view to SimpleViewHolder2 as the item view.
 */
package app.ui

class BindingViewHolder2(val binding: BindingHolderBinding) : SimpleViewHolder2(binding.getRoot()) {
}
