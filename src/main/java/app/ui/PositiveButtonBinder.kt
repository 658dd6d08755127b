/*
 * Serves as a (Boolean, String) callback that enables or disables the bottom bar's positive button
 * and attaches a new DialogButtonListener3 carrying the label. invoke passes both values to
 * handle, whose id remainder selects a branch. Remainders 1 and 6664 do the same work and differ
 * only in returning null or Unit.
 */
package app.ui

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar
import kotlin.jvm.internal.Ref

class PositiveButtonBinder(
    @JvmField val actionBar: BottomActionButtonBar,
    @JvmField val callback: (String) -> Unit,
    @JvmField val dismissOnClick: Boolean,
    @JvmField val dialogRef: Ref.ObjectRef<BottomSheetDialog>
) : (Boolean, String) -> Unit {

    // Runs the handler selected by the operation id.
    private fun handle(id: Int, vararg args: Any?): Any? {
        var result: Any? = null
        when (id % (0x586c8949 xor DispatchSeed.value())) {
            1 -> {
                // args must hold a Boolean followed by a String. Other types throw
                // ClassCastException, and too few arguments throw an index exception.
                val enabled = args[0] as Boolean
                val label = args[1] as String
                actionBar.setPositiveButtonEnable(enabled)
                // The same dialogRef holder is passed on, so a dialog assigned into it later is
                // visible to the listener.
                actionBar.setOnBottomActionButtonListener(DialogButtonListener3(callback, label, dismissOnClick, dialogRef))
            }
            6664 -> {
                val enabled = args[0] as Boolean
                val label = args[1] as String
                actionBar.setPositiveButtonEnable(enabled)
                actionBar.setOnBottomActionButtonListener(DialogButtonListener3(callback, label, dismissOnClick, dialogRef))
                result = Unit
            }
            else -> return null
        }
        return result
    }

    override fun invoke(
        enabled: Boolean,
        label: String
    ) {
        handle(606501, enabled, label)
    }

    fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)
}
