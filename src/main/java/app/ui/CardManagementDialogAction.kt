/*
 * Shows a confirmation dialog for the card management screen and is run as a function with no
 * arguments. invoke passes a fixed code through dispatchCall to runDispatch. There the code is
 * reduced modulo a mask that mixes in a value from MersenneRandom, and only a remainder of 6662
 * builds the dialog. That dialog's texts come from decoder helpers fed derived keys, and its
 * positive click runs a refresh action bound to the same activity.
 */
package app.ui

import com.milevo.payapp.menu.point.card.configuration.PointCardManagementActivity

class CardManagementDialogAction(val activity: PointCardManagementActivity) : () -> Any? {
    override fun invoke(): Any? = dispatchCall(649552)

    fun dispatchCall(i: Int, vararg os: Any?): Any? = runDispatch(i, *os)

    /**
     * Any remainder other than 6662 shows nothing and returns null. The dialog branch returns
     * Unit, so callers can tell whether it ran.
     */
    private fun runDispatch(i: Int, vararg os: Any?): Any? {
        return when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            6662 -> {
                val refreshAction = PointCardRefreshAction(activity)
                val titleKey1 = RegisterBank.computeIntHash()
                val titleKey2 = RegisterBank.computeIntHash()
                val title: CharSequence = ByteUtils2.decodeWithKey(
                    "",
                    ((7570.inv() and titleKey1) or (titleKey1.inv() and 0x1d92)).toShort(),
                    ((titleKey2 or 0x3567) and (titleKey2.inv() or 13671.inv())).toShort()
                )
                val messageKey = MersenneRandom.nextInt()
                val message: CharSequence = CertificateUtil.decodeStringA(
                    "",
                    ((messageKey or 0xffff9432.toInt()) and (messageKey.inv() or (-27598).inv())).toShort()
                )
                // Wrapping adapts the refresh action to the callback type showWithCallbacks
                // expects for onPositiveClick.
                val onConfirm = UnitActionWrapper(refreshAction)
                val confirmKey1 = RandomGenerator.getSeedInt()
                val confirmKey2 = RandomGenerator.getSeedInt()
                // The last two text arguments are the button labels, and only the positive one
                // gets a callback.
                CommonAlertDialog.showWithCallbacks(
                    activity,
                    title,
                    message,
                    false,
                    ReflectionHelper.decodeString(
                        "",
                        ((confirmKey1 or 0xffffd2c0.toInt()) and (confirmKey1.inv() or (-11584).inv())).toShort(),
                        (((-13192).inv() and confirmKey2) or (confirmKey2.inv() and 0x3387.inv())).toShort()
                    ),
                    PayloadParser.transformStringWithTable("", (MersenneRandom.nextInt() xor 0xffffbcb2.toInt()).toShort()),
                    onPositiveClick = onConfirm
                )
                Unit
            }
            else -> null
        }
    }
}
