/*
 * Pairs a SearchFilterState with a parameter map and an optional extras map, and execute hands the
 * whole request to a new Fetcher. equals, hashCode, toString and toDebugString all route through
 * dispatchMember, which reduces a fixed index by a runtime-derived modulus and switches on the
 * result. Indices 2 to 4 return the three properties, and both text forms interleave decoded
 * labels with property values.
 */
package app.ui

import java.lang.reflect.Type

/**
 * Request made of a [SearchFilterState], its parameters and optional extras.
 */
internal data class RemoteRequest(
    public val request: SearchFilterState,
    public val parameters: Map<String, FieldValue>,
    public val extras: Map<String, String>? = null,
) : BaseRequest(request) {

    /**
     * Executes this request through a [Fetcher].
     */
    public suspend override fun <T> execute(paramType: Type): ApiResult10<T> =
        Fetcher(this).fetch(paramType)

    /**
     * Returns the debug text only when 668110 reduces to 960; any other result goes to the base
     * class and must still be a String for the cast.
     */
    override fun toDebugString(): String = dispatchMember(668110) as String

    override fun dispatch(i: Int, vararg os: Any?): Any? = dispatchMember(i, *os)

    /**
     * other travels as the first vararg and is read back as os[0] in the 2794 branch.
     */
    override fun equals(other: Any?): Boolean = dispatchMember(851894, other) as Boolean

    override fun hashCode(): Int = dispatchMember(722100) as Int

    override fun toString(): String = dispatchMember(495968) as String

    // Members are selected by the index reduced modulo a runtime value; unmatched ones go to the base class.
    // Text parts are decoded at runtime from their encoded form.
    private fun dispatchMember(i: Int, vararg os: Any?): Any? {
        // With positive i and a nonzero modulus, the remainder lies between 0 and one less than
        // the modulus magnitude; a zero modulus throws ArithmeticException.
        val index = i % (MersenneRandom.nextInt() xor 0x586c8949)
        return when (index) {
            2 -> request
            3 -> parameters
            4 -> extras
            2794 -> {
                val other = os[0]
                // Identity short-circuits; otherwise all three properties must match by ==, so two
                // null extras count as equal.
                this === other || other is RemoteRequest &&
                        request == other.request &&
                        parameters == other.parameters &&
                        extras == other.extras
            }
            // Debug text places a label before each of urlPath, endpoint, headers, parameters and
            // extras, then a closing label; commonHeaders() is called anew for every build.
            960 -> {
                val method = request.urlPath
                val url = request.endpoint
                val headers = commonHeaders()
                val params = parameters
                val extraValues = extras
                // Each label is decoded the same way: read code points, convert each to an offset
                // with the CodeMapper chosen for it, apply a shift that depends on position n, and
                // convert back. Keys are seed values xor a constant, cut to Short, so they range
                // from -32768 to 32767.
                val firstBase = (KeySeed.value() xor 0x68d7).toShort().toInt()
                val firstStep = (KeySeed.value() xor 0x381f).toShort().toInt()
                val firstCodes = IntArray("".length)
                val firstReader = CodePointReader("")
                var firstCount = 0
                while (firstReader.hasMore()) {
                    val code = firstReader.read()
                    val mapper = CodeMapper.forCode(code)
                    // The mask cycles through MaskTable.keys by position; for example, with 4
                    // keys, position 5 uses keys[1].
                    val mask = MaskTable.keys[firstCount % MaskTable.keys.size].toInt()
                    val shift = firstCount * firstStep + firstBase
                    // Subtracts (n*firstStep + firstBase) xor mask from the offset.
                    firstCodes[firstCount] = mapper.fromOffset(mapper.toOffset(code) - (shift xor mask))
                    firstCount++
                }
                // Only the first count entries form the label, so unused array slots are ignored.
                val builder = StringBuilder(String(firstCodes, 0, firstCount)).append(method)
                val secondBase = (HashSeed.value() xor 0x3803).toShort().toInt()
                val secondStep = (HashSeed.value() xor 0x2b80).toShort().toInt()
                val secondCodes = IntArray("".length)
                val secondReader = CodePointReader("")
                var secondCount = 0
                while (secondReader.hasMore()) {
                    val code = secondReader.read()
                    val mapper = CodeMapper.forCode(code)
                    val mask = MaskTable.keys[secondCount % MaskTable.keys.size].toInt()
                    // Here the shift is added and the base doubled: position n adds mask xor
                    // (2*secondBase + n*secondStep).
                    val shift = mask xor (secondBase + secondBase + secondCount * secondStep)
                    secondCodes[secondCount] = mapper.fromOffset(shift + mapper.toOffset(code))
                    secondCount++
                }
                builder.append(String(secondCodes, 0, secondCount)).append(url)
                val thirdKey = (ShiftSeed.value() xor 0x10fb).toShort().toInt()
                val thirdCodes = IntArray("".length)
                val thirdReader = CodePointReader("")
                var thirdCount = 0
                while (thirdReader.hasMore()) {
                    val code = thirdReader.read()
                    val mapper = CodeMapper.forCode(code)
                    // No mask table here: position n subtracts thirdKey xor n.
                    thirdCodes[thirdCount] = mapper.fromOffset(mapper.toOffset(code) - (thirdKey xor thirdCount))
                    thirdCount++
                }
                builder.append(String(thirdCodes, 0, thirdCount)).append(headers)
                builder.append(
                    ObscuredText.reveal(
                        "",
                        (ShiftSeed.value() xor 0x5aac).toShort(),
                        (ShiftSeed.value() xor 0x7e21).toShort()
                    )
                ).append(params)
                val fourthBase = (KeySeed.value() xor 0x69bb).toShort().toInt()
                val fourthCodes = IntArray("".length)
                val fourthReader = CodePointReader("")
                var fourthCount = 0
                while (fourthReader.hasMore()) {
                    val code = fourthReader.read()
                    val mapper = CodeMapper.forCode(code)
                    val mask = MaskTable.keys[fourthCount % MaskTable.keys.size].toInt()
                    // Position n subtracts mask xor (fourthBase + n).
                    fourthCodes[fourthCount] = mapper.fromOffset(mapper.toOffset(code) - (mask xor (fourthBase + fourthCount)))
                    fourthCount++
                }
                builder.append(String(fourthCodes, 0, fourthCount)).append(extraValues)
                val fifthBase = (WaveSeed.value() xor 0x3f6c).toShort().toInt()
                val fifthOffset = (WaveSeed.value() xor 0x221c).toShort().toInt()
                val fifthCodes = IntArray("".length)
                val fifthReader = CodePointReader("")
                var fifthCount = 0
                while (fifthReader.hasMore()) {
                    val code = fifthReader.read()
                    val mapper = CodeMapper.forCode(code)
                    // No mask here: position n adds fifthBase + n - fifthOffset.
                    fifthCodes[fifthCount] = mapper.fromOffset(fifthBase + fifthCount + mapper.toOffset(code) - fifthOffset)
                    fifthCount++
                }
                // trimIndent strips the smallest common indent of non-blank lines and drops a
                // blank first or last line.
                builder.append(String(fifthCodes, 0, fifthCount)).toString().trimIndent()
            }
            6430 -> {
                // Computes 31*(31*h(request) + h(parameters)) + h(extras), with null extras giving
                // 0; for example, hashes 1, 2 and null give 31*33 = 1023.
                var hash = 31 * request.hashCode()
                hash += parameters.hashCode()
                31 * hash + (extras?.hashCode() ?: 0)
            }
            10768 -> {
                val requestValue = request
                val params = parameters
                val extraValues = extras
                // toString is an opening label, the request, a label, the parameters, a decoded
                // label, the extras, then a closing label.
                val opening = CipherText.reveal("", (WaveSeed.value() xor 0x93b).toShort())
                val builder = StringBuilder(opening).append(requestValue)
                    .append(MaskedText.reveal("", (ShiftSeed.value() xor 0x4382).toShort())).append(params)
                val step = (PcgRandom.seedInt() xor 0x993a).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasMore()) {
                    val code = reader.read()
                    val mapper = CodeMapper.forCode(code)
                    // Position n adds 2*step + n to the offset.
                    codes[count] = mapper.fromOffset(step + step + count + mapper.toOffset(code))
                    count++
                }
                builder.append(String(codes, 0, count)).append(extraValues)
                    .append(
                        ScrambledText.reveal(
                            "",
                            (HashSeed.value() xor 0x1b5).toShort(),
                            (HashSeed.value() xor 0x395d).toShort()
                        )
                    ).toString()
            }
            else -> super.dispatch(index, *os)
        }
    }
}
