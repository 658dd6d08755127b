/*
 * Lets a Boolean callback show or hide the holder's empty view.
 */
package app.ui

class VisibilityAction(
    val holder: BaseFragment3
) : Function1<Boolean?, Unit> {
    override fun invoke(value: Boolean?) = updateVisibility(value)
    fun updateVisibility(visible: Boolean?) {
        // Once the holder reports itself invalid, calls are ignored.
        if (holder.isInvalid()) return
        // A null value throws here, so callers must pass true or false.
        ViewVisibility.setVisible(
            holder.emptyView, visible!!
        )
    }
}
