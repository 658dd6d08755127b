/*
 * Holds one request mode string and exposes a getter, equality, hashing, a text form and a copy
 * helper, each routed through a selector. internalInvoke maps selector remainders to those
 * branches, and the companion's staticDispatch backs copyDefault. The public members cast the
 * returned Any? to the type they declare, so a selector that lands on the null branch makes that
 * cast throw.
 */
package app.ui

class RequestModeHolder(@JvmField val requestMode: String) : VmDelegate {

    private fun internalInvoke(i: Int, vararg args: Any?): Any? {
        val result: Any?
        when (i % (0x586c8949 xor SeedProviderX.seedValueS1())) {
            1 -> result = requestMode
            2794 -> {
                val other = args[0]
                var equal = true
                // A holder is equal to itself immediately and never equal to another type.
                // Otherwise the requestMode strings alone decide, which keeps equals consistent
                // with the hashCode branch below.
                if (this !== other) {
                    if (other !is RequestModeHolder) {
                        equal = false
                    } else {
                        val holder = other
                        if (requestMode != holder.requestMode) {
                            equal = false
                        }
                    }
                }
                result = equal
            }
            6430 -> result = requestMode.hashCode()
            10768 -> {
                val mode = requestMode
                val prefixKey = (SeedProviderC.seedValue() xor 0x7d1e).toShort()
                val seedC = SeedProviderC.seedValue()
                // The text starts with a prefix decoded by OffsetStringDecoder from two
                // seed-derived shorts, followed by the mode.
                val builder = StringBuilder(
                    OffsetStringDecoder.decode(
                        "",
                        prefixKey,
                        ((31367.inv() and seedC) or (seedC.inv() and 0x7a87)).toShort(),
                    ),
                ).append(mode)
                val seedA = SeedProviderA.seedValue()
                // Both key and step come from SeedProviderA, mixed bitwise with constants and
                // narrowed to a Short.
                val key = (((-31637).inv() and seedA) or (seedA.inv() and 0x7b94.inv())).toShort().toInt()
                val seedA2 = SeedProviderA.seedValue()
                val step = (((-3840).inv() and seedA2) or (seedA2.inv() and 0xeff.inv())).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                // Builds the closing part of the text one code point at a time.
                while (cursor.hasNext()) {
                    val code = cursor.nextChar()
                    val shift = StringShift.forCode(code)
                    val measured = shift.measure(code)
                    // Each code is offset by key xor (index * step), and the next statement adds
                    // that to measured through the sum identity. For example, key 4, step 3 and
                    // index 1 give 4 xor 3 = 7, so the stored code is measured + 7.
                    val product = index * step
                    val mixed = (key.inv() and product) or (product.inv() and key)
                    codes[index] = shift.transform((mixed and measured) + (mixed or measured))
                    // The carry loop adds 1 to index.
                    var carry = 1
                    while (carry != 0) {
                        val sum = index xor carry
                        carry = (index and carry) shl 1
                        index = sum
                    }
                }
                // The result is the decoded prefix, the mode, then the loop's suffix.
                result = builder.append(String(codes, 0, index)).toString()
            }
            else -> return null
        }
        return result
    }

    fun getRequestMode(): String = internalInvoke(861231) as String

    override fun equals(other: Any?): Boolean = internalInvoke(524384, other) as Boolean

    override fun hashCode(): Int = internalInvoke(904050) as Int

    override fun toString(): String = internalInvoke(738568) as String

    fun dispatch(i: Int, vararg args: Any?): Any? = internalInvoke(i, *args)

    companion object {
        const val DEFAULT_MODE = 0

        @JvmStatic
        fun copyDefault(holder: RequestModeHolder, requestMode: String?, mask: Int, marker: Any?): RequestModeHolder =
            staticDispatch(715674, holder, requestMode, mask, marker) as RequestModeHolder

        @JvmStatic
        fun staticDispatch(i: Int, vararg args: Any?): Any? {
            when (i % (0x586c8949 xor SeedProviderX.seedValueS1())) {
                4 -> {
                    val holder = args[0] as RequestModeHolder
                    var requestMode = args[1] as String?
                    val mask = args[2] as Int
                    // The first bit of the mask means the current value is kept.
                    if (mask + 1 - (mask or 1) != 0) {
                        requestMode = holder.requestMode
                    }
                    // With bit 0 clear and a null requestMode, the !! throws.
                    return RequestModeHolder(requestMode!!)
                }
                else -> return null
            }
        }
    }
}
