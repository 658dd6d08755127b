/*
 * A list item whose viewType is resolved through a selector. Remainder 1 returns the EMPTY_LIST
 * view type, and every other remainder is handed to the parent's dispatch.
 */
package app.ui

class EmptyListViewType : ViewItem() {

    /**
     * The cast to Int throws if the resolved branch yields null or a non-Int value.
     */
    override val viewType: Int
        get() = resolveViewType(946141) as Int

    private fun resolveViewType(selector: Int, vararg args: Any?): Any? {
        val reduced = selector % (0x586c8949 xor DispatchKey.value())
        return when (reduced) {
            1 -> ListItemTypes.ViewType.EMPTY_LIST.getViewType()
            else -> super.dispatch(reduced, *args)
        }
    }

    companion object {
        @JvmField
        val VIEW_TYPE: Int = 0
    }

    /**
     * Routes the parent's dispatch through resolveViewType, so remainder 1 is answered here before
     * falling back.
     */
    override fun dispatch(selector: Int, vararg args: Any?): Any? { return resolveViewType(selector, *args) }
}
