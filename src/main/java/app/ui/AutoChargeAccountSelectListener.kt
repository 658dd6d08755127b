/*
 * Connects bottom-sheet callbacks to an account-select activity: each callback sends a fixed event
 * id to handleEvent, which reduces it by a seed-derived divisor. Only a remainder of 7877 acts, by
 * finishing the activity; every path returns null.
 */
package app.ui

import com.milevo.payapp.menu.common.autocharge.PointAutoChargeAccountSelectActivity

class AutoChargeAccountSelectListener(private val activity: PointAutoChargeAccountSelectActivity) : BottomSheetListener {

    private fun handleEvent(eventId: Int, vararg data: Any?): Any? {
        when (eventId % (0x586c8949 xor Seed2.nextInt())) {
            7815, 7816, 7879 -> Unit
            7877 -> activity.finish()
        }

        return null
    }

    override fun onBottomSheetDialogShow() {
        handleEvent(796266)
    }

    override fun onBottomSheetDialogDismiss() {
        handleEvent(505145)
    }

    override fun onClickNegativeButton() {
        handleEvent(153437)
    }

    override fun onClickPositiveButton() {
        handleEvent(44269)
    }

    override fun dispatch(eventId: Int, vararg data: Any?): Any? {
        return handleEvent(eventId, *data)
    }
}
