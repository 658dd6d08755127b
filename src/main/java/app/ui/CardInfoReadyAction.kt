/*
 * Implements a no-argument callback that takes the held activity's view binding, attaches its
 * compose view to the activity and then resets the activity's state. invoke and dispatch both
 * route through one private method whose integer key picks the case, and unmatched keys return
 * null and do nothing. A missing binding raises UninitializedPropertyAccessException, as reading
 * an unset lateinit property would.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.nameduser.cardinfo.PaycoPointCardIssuanceNamedUserInputCardInfoActivity

class CardInfoReadyAction(val activity: PaycoPointCardIssuanceNamedUserInputCardInfoActivity) : Function0<Unit> {
    private fun onCardInfoReady(i: Int, vararg os: Any?): Any? {
        // The case key is reduced by a seed-dependent modulus
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            6662 -> {
                val paycoPointCardIssuanceNamedUserInputCardInfoActivity = this.activity
                val binding = paycoPointCardIssuanceNamedUserInputCardInfoActivity.binding
                // The binding is read once into a local, so the null check and the later
                // composeView read see the same object.
                if (binding == null) {
                    val seed = SecureSeed.randomInt()
                    val s = ((12758.inv() and seed) or (seed.inv() and 12758)).toShort()
                    val iArr = IntArray("".length)
                    val cursor = StringCursor("")
                    var i1 = 0
                    while (cursor.hasNext()) {
                        val i2 = cursor.nextChar()
                        val k = ShiftStrategy.forCode(i2)
                        // Each character is measured by its ShiftStrategy, lowered by twice the
                        // seed-derived key plus its index, and transformed back to build the
                        // property name in the message.
                        iArr[i1] = k.transform(k.measure(i2) - (s + s + i1))
                        i1 = i1 + 1
                    }
                    throw UninitializedPropertyAccessException("lateinit property " + String(iArr, 0, i1) + " has not been initialized")
                }
                val composeView = binding.composeView
                // resetState is called only after the view is attached, and only when a binding
                // exists.
                paycoPointCardIssuanceNamedUserInputCardInfoActivity.attachCardInfoView(composeView)
                this.activity.resetState()
                return Unit
            }
            else -> return null
        }
    }

    override fun invoke() {
        onCardInfoReady(103702)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return onCardInfoReady(i, *os)
    }

}
