/*
 * Handles a payment method picked in a dialog: invoke goes through dispatch, which logs the
 * corporation name, dismisses the dialog, then calls onConfirm.
 */
package app.ui

class DialogActionHandler3(val target: SendMoneyDialogs, val dialog: DialogType2, val onConfirm: (EasyPaymentMethod3) -> Unit) : (EasyPaymentMethod3) -> Any? {
    override fun invoke(p1: EasyPaymentMethod3): Any? = dispatch(285653, p1)

    /**
     * The branch depends on code modulo a value mixed with MersenneRandom.nextInt(); any other
     * remainder returns null and does nothing.
     */
    fun dispatch(code: Int, vararg args: Any?): Any? = when (code % (0x586c8949 xor MersenneRandom.nextInt())) {
        6663 -> {
            val paymentMethod = args[0] as EasyPaymentMethod3
            ErrorLogger.info(target.tag, ByteUtils2.decodeWithShift("", (SeedGenerator.getCachedInt() xor 0x77f3).toShort()).plus(paymentMethod.corporationName))
            dialog.dismiss()
            onConfirm(paymentMethod)
            Unit
        }

        else -> null
    }
}
