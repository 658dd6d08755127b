/*
 * Handles the two buttons of a dialog on the deposit-complete screen, where each button sends its
 * own selector into a single dispatcher.
 */
package app.ui

import com.milevo.payapp.menu.point.charge.deposit.view.DirectDepositCompleteActivity

class DepositCompleteListener(
    val activity: DirectDepositCompleteActivity,
) : DialogButtonListener2 {

    private fun dispatchClick(i: Int, vararg os: Any?): Any? = when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
        // A remainder of 7879 finishes the activity; 7877 and every other remainder do nothing and
        // return null.
        7877 -> null
        7879 -> {
            activity.finish()
            null
        }
        else -> null
    }

    override fun onClickNegativeButton() { dispatchClick(80657) }

    override fun onClickPositiveButton() { dispatchClick(1196619) }

    override fun dispatch(i: Int, vararg os: Any?): Any? = dispatchClick(i, *os)
}
