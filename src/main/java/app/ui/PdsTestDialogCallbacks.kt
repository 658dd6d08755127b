/*
 * Handles the positive and negative buttons of a test bottom sheet dialog on behalf of its hosting
 * activity. Each handler passes a fixed key to handleDialogButton. A remainder of 7877 does
 * nothing, while 7879 writes a string produced at run time into resultTextView and disables the
 * positive button.
 */
package app.ui

import com.milevo.payapp.menu.test.pds.PdsTestBottomActionButtonBarAndBottomSheetDialogActivity

class PdsTestDialogCallbacks(
    val activity: PdsTestBottomActionButtonBarAndBottomSheetDialogActivity
) : DialogButtonListener2 {

    override fun onClickPositiveButton() {
        handleDialogButton(396039)
    }

    override fun onClickNegativeButton() {
        handleDialogButton(493077)
    }

    override fun dispatch(key: Int, vararg args: Any?): Any? {
        return handleDialogButton(key, *args)
    }

    private fun handleDialogButton(key: Int, vararg args: Any?): Any? {
        when (key % (MersenneRandom.nextInt() xor 0x586C8949)) {
            7877 -> {
                return null
            }
            7879 -> {
                // binding is force-unwrapped, so this branch must run only while the activity's
                // binding is set.
                activity.binding!!.resultTextView.text = PayloadParser.transformString("", ((0x7fa6 xor SeedGenerator.getCachedInt()).toShort()))
                activity.binding!!.primaryButtonBar.setPositiveButtonEnable(false)
                return null
            }
        }
        return null
    }
}
