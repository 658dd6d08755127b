/*
 * Input handler that strips thousand separators from the text, parses the result as an Int and
 * passes it to setAmount on AmountInputViewModel.
 */
package app.ui

class IntInputLambda(private val target: AmountInputViewModel) : (String) -> Unit {
    private fun applyInput(i: Int, vararg os: Any?): Any? {
        // The branch is picked by the call code modulo the runtime dispatch key.
        when (i % (0x586c8949 xor DispatchKey.value())) {
            6663 -> {
                val s = os[0] as String
                var stripThousandSeparators = StringUtils2.stripThousandSeparators(s)
                // If the text is null or empty after stripping, a fallback string from
                // StringDecoder2, keyed by PcgRandom seeds, is used so that parseInt still gets
                // input.
                if (stripThousandSeparators == null || stripThousandSeparators.isEmpty()) {
                    val m1 = 0xffff824b.toInt() xor PcgRandom.seedInt()
                    val p2 = m1.toShort()
                    val seedInt = PcgRandom.seedInt()
                    stripThousandSeparators = StringDecoder2.decode("2", p2, (((-7356).inv() and seedInt) or (seedInt.inv() and 0x1cbb.inv())).toShort())
                }
                // parseInt throws NumberFormatException for text that is not a plain integer or
                // falls outside the Int range.
                target.setAmount(Integer.parseInt(stripThousandSeparators!!))
                return Unit
            }

            else -> return null
        }
    }

    override fun invoke(p1: String) {
        applyInput(1013453, p1)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return applyInput(i, *os)
    }
}
