/*
 * Generic menu item holding an Int code, a title that defaults to empty, and eight nullable
 * properties, including a value of type T and a TransferKeys target. equals, hashCode and toString
 * are overridden, and each passes its own fixed selector to the private invoke. invoke reduces the
 * selector by a runtime divisor, and the remainder picks a single property (1 to 10) or the
 * equality, hash or text branch. These overrides replace the data class versions, while copy and
 * the componentN functions stay generated.
 */
package app.ui

data class MenuEntry<T>(
    val code: Int,
    val title: String = "",
    val value: T? = null,
    val tag: String? = null,
    val target: TransferKeys? = null,
    val subtitle: String? = null,
    val url: String? = null,
    val icon: String? = null,
    val badge: String? = null,
    val extra: String? = null
) {
    // Selects a member by the remainder of the seed over a runtime-derived divisor
    private operator fun invoke(seed: Int, vararg args: Any?): Any? {
        // With a positive selector, Kotlin's % gives a non-negative remainder whatever the
        // divisor's sign. Remainders not listed below return null.
        return when (seed % (RandomGenerator.getSeedInt() xor 0x586c8949)) {
            // Remainders 1 to 10 map to properties in an order that differs from declaration
            // order: extra is 2 and title is 3.
            1 -> code
            2 -> extra
            3 -> title
            4 -> value
            5 -> tag
            6 -> target
            7 -> subtitle
            8 -> url
            9 -> icon
            10 -> badge

            2794 -> {
                // equals()
                val other = args[0]
                when {
                    this === other -> true
                    // MenuEntry<*> matches any type argument, so entries with different T but
                    // equal values compare equal.
                    other !is MenuEntry<*> -> false
                    else -> {
                        // All ten properties are compared with ==, which calls equals and treats
                        // two nulls as equal.
                        code == other.code &&
                                title == other.title &&
                                value == other.value &&
                                tag == other.tag &&
                                target == other.target &&
                                subtitle == other.subtitle &&
                                url == other.url &&
                                icon == other.icon &&
                                badge == other.badge &&
                                extra == other.extra
                    }
                }
            }

            6430 -> {
                // hashCode()
                var result = code.hashCode()
                // Uses the 31-multiplier scheme in declaration order, with null counting as 0. For
                // example, code 1, title "A" and everything else null gives 31*1+65 = 96, followed
                // by eight steps of 31*result+0 that wrap on Int overflow.
                result = 31 * result + title.hashCode()
                result = 31 * result + (value?.hashCode() ?: 0)
                result = 31 * result + (tag?.hashCode() ?: 0)
                result = 31 * result + (target?.hashCode() ?: 0)
                result = 31 * result + (subtitle?.hashCode() ?: 0)
                result = 31 * result + (url?.hashCode() ?: 0)
                result = 31 * result + (icon?.hashCode() ?: 0)
                result = 31 * result + (badge?.hashCode() ?: 0)
                result = 31 * result + (extra?.hashCode() ?: 0)
                result
            }

            10768 -> {
                // toString()
                buildString {
                    // Labels are decoded code point by code point with keys taken from the seed sources
                    val headKeyA = (KeySeed.getSeedInt() xor 0x52fb).toShort().toInt()
                    val headKeyB = (KeySeed.getSeedInt() xor 0x493d).toShort().toInt()
                    val headChars = IntArray("".length)
                    val headReader = GlyphReader("")
                    // headLength counts the filled slots, and the String below takes only that
                    // many of them.
                    var headLength = 0
                    while (headReader.hasNext()) {
                        val point = headReader.next()
                        val codec = GlyphCodec.of(point)
                        // The shift depends on position: at index 2 the value drops by headKeyA +
                        // 2 and rises by headKeyB, so equal inputs at different positions give
                        // different outputs.
                        headChars[headLength] = codec.encode(codec.decode(point) - (headKeyA + headLength) + headKeyB)
                        headLength++
                    }
                    append(String(headChars, 0, headLength)).append(code)
                    // Each later label comes from a helper given seed-derived short keys and is
                    // followed by its property. A null property appends as the text null.
                    append(StringDecoder2.decodeWithKeyA("", (XorSeed.getSeedInt() xor 0x1d5e).toShort(), (XorSeed.getSeedInt() xor 0x149b).toShort())).append(title)
                    append(AppUtils2.decodeWithKey("", (MaskSeed.getSeedInt() xor 0xffff9126.toInt()).toShort(), (MaskSeed.getSeedInt() xor 0xfffff9bd.toInt()).toShort())).append(value)
                    append(ByteUtils2.decodeWithKey("", (RandomGenerator.getSeedInt() xor -8960).toShort(), (RandomGenerator.getSeedInt() xor 0xffffcc8b.toInt()).toShort())).append(tag)
                    val targetKey = (OffsetSeed.getSeedInt() xor -25390).toShort().toInt()
                    val targetChars = IntArray("".length)
                    val targetReader = GlyphReader("")
                    var targetLength = 0
                    while (targetReader.hasNext()) {
                        val point = targetReader.next()
                        val codec = GlyphCodec.of(point)
                        // Here the shift is the index XOR targetKey rather than a sum; for
                        // example, index 3 with key 5 subtracts 6.
                        targetChars[targetLength] = codec.encode(codec.decode(point) - (targetLength xor targetKey))
                        targetLength++
                    }
                    append(String(targetChars, 0, targetLength)).append(target)
                    append(ReflectionHelper.decodeString("", (ShiftSeed.getSeedInt() xor 0x185d).toShort(), (ShiftSeed.getSeedInt() xor 0x6769).toShort())).append(subtitle)
                    append(AppUtils.transformString("", (XorSeed.getSeedInt() xor 0xe91).toShort())).append(url)
                    val iconKeyA = (CipherSeed.getSeedInt() xor 0x7162).toShort().toInt()
                    val iconKeyB = (CipherSeed.getSeedInt() xor 0xfc9).toShort().toInt()
                    val iconChars = IntArray("".length)
                    val iconReader = GlyphReader("")
                    var iconLength = 0
                    while (iconReader.hasNext()) {
                        val point = iconReader.next()
                        val codec = GlyphCodec.of(point)
                        // This is the head loop's arithmetic with the signs swapped: it adds
                        // iconKeyA plus the index, then subtracts iconKeyB.
                        iconChars[iconLength] = codec.encode(iconKeyA + iconLength + codec.decode(point) - iconKeyB)
                        iconLength++
                    }
                    append(String(iconChars, 0, iconLength)).append(icon)
                    append(CertificateUtil.decodeStringB("", (MaskSeed.getSeedInt() xor 0xffffaad0.toInt()).toShort())).append(badge)
                    append(AppUtils.transformStringB("", (CipherSeed.getSeedInt() xor 0x6559).toShort())).append(extra)
                    // The closing text is appended last, and nothing follows it.
                    append(PayloadParser.decodeStringB("\t", (ShiftSeed.getSeedInt() xor 0x1f33).toShort()))
                }
            }

            else -> null
        }
    }

    /**
     * Public route into the same switch. Any selector and arguments pass straight through, so
     * results depend on the same runtime divisor.
     */
    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return invoke(selector, *args)
    }

    override fun equals(other: Any?): Boolean {
        // The Boolean cast holds only if 1203664 reduces to the equality branch. Any other
        // branch's result, including null, would make the cast throw.
        return invoke(1203664, other) as Boolean
    }

    override fun hashCode(): Int {
        // The Int cast requires 722100 to reduce to the hash branch.
        return invoke(722100) as Int
    }

    override fun toString(): String {
        // The String cast requires 1175248 to reduce to the text branch.
        return invoke(1175248) as String
    }
}
