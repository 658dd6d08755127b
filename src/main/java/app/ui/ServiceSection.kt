/*
 * Holds one service section: its name, title, image URL, account list and guide texts, all
 * nullable and mapped from JSON by Gson's SerializedName keys. equals, hashCode and toString pass
 * fixed selectors to one private method. Cases 1 to 3 return the three strings, and the toString
 * case alternates six runtime-decoded labels with the five field values.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class ServiceSection(
    @SerializedName("serviceName") val serviceName: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("biImageUrl") val biImageUrl: String?,
    @SerializedName("list") val itemList: List<AccountInfo>?,
    @SerializedName("guideText") val guideTexts: List<String>?
) {
    private fun dispatchValue(i: Int, vararg os: Any?): Any? {
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            1 -> return serviceName
            2 -> return this.title
            3 -> return this.biImageUrl
            2794 -> {
                val other = os[0]
                // Compares field by field; lists compare by element equality, and a null field
                // matches only null.
                return this === other || (other is ServiceSection && serviceName == other.serviceName && this.title == other.title &&
                    this.biImageUrl == other.biImageUrl && itemList == other.itemList && guideTexts == other.guideTexts)
            }
            6430 -> {
                // (h and t) + (h or t) equals h + t, so this is the usual 31-multiplier hash with
                // 0 for null fields. Hashes 1, 2, null, null and 3 give 31, 1023, 31713, 983103
                // and finally 983106.
                var h = (serviceName?.hashCode() ?: 0) * 31; val t = this.title?.hashCode() ?: 0; h = ((h and t) + (h or t)) * 31
                val b = this.biImageUrl?.hashCode() ?: 0; h = ((h and b) + (h or b)) * 31; h = (h + (itemList?.hashCode() ?: 0)) * 31
                return h + (guideTexts?.hashCode() ?: 0)
            }
            10768 -> {
                val s = serviceName; val t = this.title; val b = this.biImageUrl; val l = itemList; val g = guideTexts
                // The labels between the field values are decoded at runtime.
                val seed = PrimarySeed.value()
                // Narrowing to Short and widening back sign-extends the low 16 bits of the
                // seed-derived key.
                val prefixKey = (((-6471).inv() and seed) or (seed.inv() and 0x1946.inv())).toShort().toInt()
                val prefixChars = IntArray("".length)
                val prefixReader = CodePointReader("")
                var prefixLength = 0
                while (prefixReader.hasNext()) {
                    val codePoint = prefixReader.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    var code = codec.decode(codePoint)
                    // Adds key and index through and plus or, so key 4 at index 3 gives 7. The
                    // carry loop then adds the decoded code point.
                    var sum = (prefixKey and prefixLength) + (prefixKey or prefixLength)
                    while (code != 0) { val x = sum xor code; code = (sum and code) shl 1; sum = x }
                    prefixChars[prefixLength] = codec.encode(sum)
                    prefixLength++
                }
                val builder = StringBuilder(String(prefixChars, 0, prefixLength)).append(s)
                val titleSeed = SecondarySeed.value()
                builder.append(StringCipher.decodeWithKey("", ((titleSeed or 0x1cb8) and (titleSeed.inv() or 7352.inv())).toShort())).append(t)
                val imageKey = (TertiarySeed.value() xor 0xffff936d.toInt()).toShort()
                val imageSeed = TertiarySeed.value()
                builder.append(StringDecoder.decodeMasked("", imageKey,
                    ((imageSeed or 0xffffcd98.toInt()) and (imageSeed.inv() or (-12904).inv())).toShort())).append(b)
                // For each index, the list label's shift is the base xor the index times the step,
                // and that shift is added to the decoded code point.
                val listBase = (ExtraSeed.value() xor 0xffffe158.toInt()).toShort().toInt()
                val listSeed = ExtraSeed.value()
                val listStep = ((listSeed or 0xffff83b3.toInt()) and (listSeed.inv() or (-31821).inv())).toShort().toInt()
                val listChars = IntArray("".length)
                val listReader = CodePointReader("")
                var listLength = 0
                while (listReader.hasNext()) {
                    val codePoint = listReader.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    val code = codec.decode(codePoint)
                    val step = listLength * listStep
                    // This and/or pattern is an xor: step 6 with base 3 gives 7 and not 2, which
                    // is 5.
                    val mask = (step or listBase) and (step.inv() or listBase.inv())
                    listChars[listLength] = codec.encode((mask and code) + (mask or code))
                    // Increments by one, since (n and 1) + (n or 1) is n + 1; at 2 it gives 0 + 3.
                    listLength = (listLength and 1) + (listLength or 1)
                }
                builder.append(String(listChars, 0, listLength)).append(l)
                val guideSeed = TertiarySeed.value()
                val guideSeed2 = TertiarySeed.value()
                builder.append(StringDecoder.decodeShifted("",
                    ((guideSeed or 0xffffd924.toInt()) and (guideSeed.inv() or (-9948).inv())).toShort(),
                    (((-14459).inv() and guideSeed2) or (guideSeed2.inv() and 0x387a.inv())).toShort())).append(g)
                val suffixBase = (SecondarySeed.value() xor 0x6f40).toShort().toInt()
                val suffixSeed = SecondarySeed.value()
                val suffixStep = ((suffixSeed or 0xe61) and (suffixSeed.inv() or 3681.inv())).toShort().toInt()
                val suffixChars = IntArray("".length)
                val suffixReader = CodePointReader("")
                var suffixLength = 0
                while (suffixReader.hasNext()) {
                    val codePoint = suffixReader.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    var code = codec.decode(codePoint)
                    // Shifts repeat cyclically over the table, so an index equal to the table size
                    // reuses the first entry.
                    val shift = KeyTable.shifts[suffixLength % KeyTable.shifts.size].toInt()
                    val doubled = suffixBase + suffixBase
                    val step = suffixLength * suffixStep
                    // offset is twice the base plus the index times the step. The next step xors
                    // it with the table shift before the code point is added; for example, offset
                    // 5 with shift 3 gives 6.
                    val offset = (doubled and step) + (doubled or step)
                    var sum = (offset.inv() and shift) or (shift.inv() and offset)
                    while (code != 0) { val x = sum xor code; code = (sum and code) shl 1; sum = x }
                    suffixChars[suffixLength] = codec.encode(sum)
                    suffixLength++
                }
                return builder.append(String(suffixChars, 0, suffixLength)).toString()
            }
            else -> return null
        }
    }

    override fun equals(other: Any?): Boolean = dispatchValue(0x185FA, other) as Boolean

    override fun hashCode(): Int = dispatchValue(0x36E02) as Int

    override fun toString(): String = dispatchValue(0x10A322) as String

    fun dispatch(i: Int, vararg os: Any?): Any? { return dispatchValue(i, *os) }

    companion object {
        const val FIELD_COUNT = 8
    }
}
