/*
 * Returns a string from AppUtils2.decodeWithOffset using two keys derived from successive
 * SeedProviderQ seeds, once the opcode passes the MersenneRandom-based remainder check; otherwise
 * it returns null.
 */
package app.ui

object StringFormatter2 : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return format(1171143, p1)
    }

    fun dispatch(_opcode: Int, vararg p: Any?): Any? {
        return format(_opcode, *p)
    }

    private fun format(
        _opcode: Int,
        vararg p: Any?
    ): Any? {
        if (_opcode % (0x586c8949 xor MersenneRandom.nextInt()) != 6663) {
            return null
        }
        val p1 = p[0]
        (p1 as Number).toInt()
        val seed = SeedProviderQ.nextSeed()
        val seed1 = SeedProviderQ.nextSeed()
        // The first key equals seed xor -32658 and the second equals seed1 xor -23739.
        return AppUtils2.decodeWithOffset("", ((seed or -32658) and (seed.inv() or 32657)).toShort(), ((23738 and seed1) or (seed1.inv() and 23738.inv())).toShort())
    }
}
