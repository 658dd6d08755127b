/*
 * Shows an alert dialog on the point card management screen when invoked; invoke passes a fixed id
 * to dispatch, which picks its branch by the id's remainder against a divisor mixed from
 * MersenneRandom.nextInt().
 */
package app.ui

import com.milevo.payapp.menu.point.card.configuration.PointCardManagementActivity

class CardManagementLambda(val activity: PointCardManagementActivity) : () -> Unit {
    /**
     * Only remainder 6662 opens the dialog and yields Unit; any other remainder yields null and
     * does nothing.
     */
    fun dispatch(id: Int, vararg args: Any?): Any? = when (id % (0x586c8949 xor MersenneRandom.nextInt())) {
        6662 -> {
            AppAlertDialog.packet(
                activity,
                "",
                hideNegative = false
            )
            Unit
        }
        else -> null
    }
    override operator fun invoke() { dispatch(1159012) }
}
