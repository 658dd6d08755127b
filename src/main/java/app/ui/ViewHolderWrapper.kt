/*
 * Adapts a ViewWrapper into SimpleViewHolder2, using the wrapper's itemView as root.
 */
package app.ui

class ViewHolderWrapper(
    val holder: app.ui.ViewWrapper
) : app.ui.SimpleViewHolder2(holder.itemView)
