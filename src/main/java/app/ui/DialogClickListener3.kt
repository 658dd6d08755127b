/*
 * Button clicks become command codes for one private router, and dispatch lets callers send a raw
 * code and arguments to the same router.
 */
package app.ui

class DialogClickListener3(val fragment: HostFragment) : DialogButtonListener2 {
    override fun dispatch(i: Int, vararg a: Any?): Any? {
        return runClickAction(i, *a)
    }
    override fun onClickPositiveButton() {
        runClickAction(1087449)
    }


    override fun onClickNegativeButton() {
        runClickAction(820587)
    }

    // Routes a command code to its handler; the negative button does nothing.
    private fun runClickAction(command: Int, vararg a: Any?): Any? {
        // The branch is picked by the remainder of the code divided by a value from DispatchSeed.
        when (command % (0x586c8949 xor DispatchSeed.get())) {
            7877 -> { }
            7879 -> {
                GaTracker.trackPage(ByteUtils.transformStringWithTable("", (RecipeBook.lookupIndex() xor 0x43aa).toShort()))
                // The presenter is shown only while the fragment has an activity, so a detached
                // fragment skips it.
                fragment.getActivity()?.let {
                    HostFragment.getPresenter(fragment).show(it, null)
                }
            }
            else -> return null
        }
        return null
    }
}
