/*
 * A MessageHolder2 whose display text is a label decoded at construction. dispatch is overridden
 * so that reduced code 1 returns the label and every other code goes to the superclass.
 */
package app.ui

class MenuLabelItem : MessageHolder2() {
    @JvmField
    val label: String

    // Decodes the label string on construction.
    init {
        val seed = KeySource.value()
        // The mix equals seed xor 0x4e05, truncated to 16 bits.
        val key = ((19973.inv() and seed) or (seed.inv() and 0x4e05)).toShort().toInt()
        val codes = IntArray("".length)
        val reader = EncodedText("")
        var index = 0
        while (reader.hasNext()) {
            val c = reader.next()
            val mapper = CharMapper.of(c)
            // The shift is three times the key plus the index.
            codes[index] = mapper.fromValue(mapper.toValue(c) - (key + key + key + index))
            index++
        }
        label = String(codes, 0, index)
    }

    private fun dispatchLabel(i: Int, vararg args: Any?): Any? {
        val code = i % (0x586c8949 xor MersenneRandom.nextInt())
        when (code) {
            1 -> return label
        }
        // The already-reduced code is passed to the superclass.
        return super.dispatch(code, *args)
    }

    override fun displayText(): String
            = dispatchLabel(1152351) as String

    override fun dispatch(i: Int, vararg args: Any?): Any?
            = dispatchLabel(i, *args)
}
