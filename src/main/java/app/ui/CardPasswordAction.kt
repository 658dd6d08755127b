/*
 * Wraps the card password screen as a one-argument function: invoke sends a fixed selector to
 * dispatch, whose matching branch shows an upgrade error dialog.
 */
package app.ui

import com.milevo.payapp.menu.point.card.configuration.password.card.PointCardConfigurationCardPasswordActivity

class CardPasswordAction(private val activity: PointCardConfigurationCardPasswordActivity) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = dispatch(746593, p1)
    private fun showPasswordDialog(i: Int, vararg args: Any?): Any? {
        // The branch is chosen by the remainder of i against MersenneRandom.nextInt() xor a
        // constant. Case 6663 returns Unit, and args[0] must cast to ErrorAlert. Any other
        // remainder returns null.
        when (i % (MersenneRandom.nextInt() xor 0x586c8949)) {
        6663 -> {
            val ifs = args[0] as ErrorAlert
            val zd = DefaultConstants4.DEFAULT_HOLDER
            val activity = activity
            zd.showUpgradeErrorDialog(activity, FinishOnClickListener6(activity), ButtonActionClickListener(ifs))
            return Unit
        }
        else -> return null
    }
}

        fun dispatch(i: Int, vararg args: Any?): Any? = showPasswordDialog(i, *args)
    }
