/*
 * Holds the nine string settings of a floating popup, read from JSON by Gson under the serialized
 * names and written into an Android Parcel. Every overridden member (the StringProvider2 getters,
 * equals, hashCode, toString, describeContents, writeToParcel) passes a fixed constant to
 * dispatch. dispatch picks a branch from the remainder of that constant modulo a value mixed with
 * MersenneRandom.nextInt(), then either returns one property or computes a whole-object result.
 * Some defaults and the toString separators are built at run time by private loops that shift each
 * code point by an amount taken from its index and one or two 16-bit keys.
 */
package com.milevo.payapp.model.home.popup

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import app.ui.ByteUtils2
import app.ui.ByteUtils4
import app.ui.DualKeyDecoder
import app.ui.KeyTable
import app.ui.MaskDecoder
import app.ui.MersenneRandom
import app.ui.PcgRandom
import app.ui.PopupContentCreator
import app.ui.RandomGenerator
import app.ui.SecureSeed
import app.ui.SeedGenerator
import app.ui.ShiftStrategy
import app.ui.ShortKeyDecoder
import app.ui.ShortTable
import app.ui.StringCursor
import app.ui.StringProvider2
import app.ui.TextDecoder

/**
 * Payco 메인 플로팅 팝업 디자인 데이터. Gson 으로 직렬화 된다.
 */
data class PaycoMainFloatingPopupContent @JvmOverloads constructor(
        @SerializedName("title") @get:JvmName("getTitleText") val title: String? = "", //제목
        @SerializedName("imageUrl") val imageUrl: String? = "", //이미지
        @SerializedName("backgroundColor") val backgroundColor: String? = decodeDefaultBackground(), //배경 색
        @SerializedName("linkType") val linkType: String? = ByteUtils4.decodeText("", (KeyTable.getIntValue() xor 0x1020).toShort()), // 링크 타입
        @SerializedName("linkUrl") val linkUrl: String? = "", // 링크 URL
        @SerializedName("loginType") val loginType: String? = ByteUtils2.decodeWithShift("", (KeyTable.getIntValue() xor 0x3a65).toShort()), // 로그인 타입
        @SerializedName("gaCategory") val category: String? = "",    // google analytic 의 category 값
        @SerializedName("gaAction") val action: String? = "",         // google analytic 의 Action 값
        @SerializedName("gaLabel") @get:JvmName("getLabelText") val label: String? = ""           // google analytic 의 label 값
) : StringProvider2, Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PaycoMainFloatingPopupContent> = PopupContentCreator()

        const val DEFAULT_BACKGROUND_COLOR = 3355443
        const val DEFAULT_TEXT_COLOR = 12303291

        // 배경 색 기본값 문자열을 복호화 한다.
        private fun decodeDefaultBackground(): String {
            // The xor result is narrowed to 16 bits and sign-extended, so higher bits are dropped
            // and, for example, 0x8000 becomes -32768.
            val key = (SecureSeed.getSeed() xor 0x2013).toShort().toInt()
            val encoded = ""
            // codes is sized by the string's char count, which is an upper bound; only the first
            // index entries become the returned string.
            val codes = IntArray(encoded.length)
            val cursor = StringCursor(encoded)
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val strategy = ShiftStrategy.of(codePoint)
                // Each character moves down by twice the key plus its position: with key 5, the
                // character at index 1 moves down 11.
                codes[index] = strategy.fromCode(strategy.toCode(codePoint) - (key + key + index))
                index++
            }
            return String(codes, 0, index)
        }
    }

    /**
     * Each member sends its own constant to dispatch and casts the result, so the cast throws if
     * dispatch answers with null or a value of another type.
     */
    override fun getLabel(): String = dispatch(61075) as String

    override fun getSubtitle(): String = dispatch(941269) as String

    override fun getTitle(): String = dispatch(799945) as String

    override fun describeContents(): Int = dispatch(1203335) as Int

    override fun equals(other: Any?): Boolean = dispatch(645684, other) as Boolean

    override fun hashCode(): Int = dispatch(770620) as Int

    override fun toString(): String = dispatch(1102468) as String

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        dispatch(241861, parcel, flags)
    }

    // 키를 나머지 연산한 값으로 각 멤버 처리에 분기한다.
    override fun dispatch(key: Int, vararg argz: Any?): Any? = when (key % (0x586c8949 xor MersenneRandom.nextInt())) {
        // The divisor depends on MersenneRandom.nextInt(), so which constant lands in which branch
        // depends on that value; a remainder with no branch yields null.
        6430 -> {
            // Kotlin's hashCode on a null String? is 0, so an object with all nine fields null
            // hashes to 0; otherwise each field folds in as result * 31 + next, e.g. hashes 1 then
            // 2 give 33.
            var result = title.hashCode()
            result = result * 31 + imageUrl.hashCode()
            result = result * 31 + backgroundColor.hashCode()
            result = result * 31 + linkType.hashCode()
            result = result * 31 + linkUrl.hashCode()
            result = result * 31 + loginType.hashCode()
            result = result * 31 + category.hashCode()
            result = result * 31 + action.hashCode()
            result = result * 31 + label.hashCode()
            result
        }
        10768 -> {
            // Decoded separators alternate with the field values, and String.plus prints a null
            // field as "null".
            DualKeyDecoder.decode("", (KeyTable.getIntValue() xor 0x3d1).toShort(), (KeyTable.getIntValue() xor 0x5a8).toShort()) + title +
                    decodeWithStep("", (SeedGenerator.getCachedInt() xor 0x4f7c).toShort().toInt(), (SeedGenerator.getCachedInt() xor 0x5ab9).toShort().toInt()) + imageUrl +
                    decodeWithTable("", (SeedGenerator.getCachedInt() xor 0x34be).toShort().toInt(), (SeedGenerator.getCachedInt() xor 0x7e0c).toShort().toInt()) + backgroundColor +
                    ByteUtils2.decodeWithKey("", (SecureSeed.getSeed() xor 0x5530).toShort(), (SecureSeed.getSeed() xor 0x7649).toShort()) + linkType +
                    decodeWithIndex("", (MersenneRandom.nextInt() xor -27264).toShort().toInt()) + linkUrl +
                    MaskDecoder.decode("", (RandomGenerator.getSeedInt() xor -31667).toShort(), (RandomGenerator.getSeedInt() xor -952).toShort()) + loginType +
                    TextDecoder.decode("", (RandomGenerator.getSeedInt() xor 0xfffff8cd.toInt()).toShort()) + category +
                    decodeWithOffset("", (RandomGenerator.getSeedInt() xor -15966).toShort().toInt(), (RandomGenerator.getSeedInt() xor 0xffffcb0f.toInt()).toShort().toInt()) + action +
                    ShortKeyDecoder.decode("", (PcgRandom.seedInt() xor -12715).toShort()) + label +
                    TextDecoder.unscramble("", (SecureSeed.getSeed() xor 0x343).toShort())
        }
        11391 -> {
            val parcel = argz[0] as Parcel
            // The flags argument is only cast to Int and never used; the nine fields are written
            // in constructor order.
            argz[1] as Int
            parcel.writeString(title)
            parcel.writeString(imageUrl)
            parcel.writeString(backgroundColor)
            parcel.writeString(linkType)
            parcel.writeString(linkUrl)
            parcel.writeString(loginType)
            parcel.writeString(category)
            parcel.writeString(action)
            parcel.writeString(label)
            null
        }
        // The !! makes these branches throw NullPointerException when the property is null, unlike
        // the plain property branches below.
        425 -> label!!
        6 -> loginType
        // Returns 0, which under the Parcelable contract marks no special contents such as file
        // descriptors.
        2465 -> 0
        7259 -> action!!
        11495 -> category!!
        2794 -> {
            // Identity returns true at once; for null or another type, as? yields null and the ==
            // true check turns that into false, while == on each field treats two nulls as equal.
            if (this === argz[0]) true
            else (argz[0] as? PaycoMainFloatingPopupContent)?.let {
                title == it.title &&
                        imageUrl == it.imageUrl &&
                        backgroundColor == it.backgroundColor &&
                        linkType == it.linkType &&
                        linkUrl == it.linkUrl &&
                        loginType == it.loginType &&
                        category == it.category &&
                        action == it.action &&
                        label == it.label
            } == true
        }
        // Several properties answer to two keys: backgroundColor to 3 and 11, category to 7 and
        // 12, label to 9 and 13, action to 8 and 10, and linkUrl to 5 and 14.
        1 -> title
        2 -> imageUrl
        3 -> backgroundColor
        4 -> linkType
        5 -> linkUrl
        7 -> category
        8 -> action
        9 -> label
        11 -> backgroundColor
        12 -> category
        13 -> label
        10 -> action
        14 -> linkUrl
        else -> null
    }

    // 인덱스에 step 을 곱하고 base 와 xor 한 값을 더해 복호화 한다.
    private fun decodeWithStep(encoded: String, base: Int, step: Int): String {
        val codes = IntArray(encoded.length)
        val cursor = StringCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val strategy = ShiftStrategy.of(codePoint)
            // The shift is added, not subtracted: with index 2, step 3 and base 5, 6 xor 5 = 3, so
            // the code moves up 3.
            codes[index] = strategy.fromCode((index * step xor base) + strategy.toCode(codePoint))
            index++
        }
        return String(codes, 0, index)
    }

    // 인덱스 기반 값과 ShortTable 값을 xor 한 만큼 빼서 복호화 한다.
    private fun decodeWithTable(encoded: String, base: Int, step: Int): String {
        val codes = IntArray(encoded.length)
        val cursor = StringCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val strategy = ShiftStrategy.of(codePoint)
            // The index wraps around the table, so with a 4-entry table index 5 would use entry 1.
            val tableValue = ShortTable.values[index % ShortTable.values.size].toInt()
            val mixed = index * step + base
            // The amount subtracted is (index * step + base) xor the table entry, so both the
            // position and the table vary the shift.
            codes[index] = strategy.fromCode(strategy.toCode(codePoint) - (mixed xor tableValue))
            index++
        }
        return String(codes, 0, index)
    }

    // 인덱스와 key 를 xor 한 만큼 빼서 복호화 한다.
    private fun decodeWithIndex(encoded: String, key: Int): String {
        val codes = IntArray(encoded.length)
        val cursor = StringCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val strategy = ShiftStrategy.of(codePoint)
            // With key 6, the character at index 3 moves down 3 xor 6 = 5.
            codes[index] = strategy.fromCode(strategy.toCode(codePoint) - (index xor key))
            index++
        }
        return String(codes, 0, index)
    }

    // add 와 인덱스를 더하고 subtract 를 빼서 복호화 한다.
    private fun decodeWithOffset(encoded: String, add: Int, subtract: Int): String {
        val codes = IntArray(encoded.length)
        val cursor = StringCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val strategy = ShiftStrategy.of(codePoint)
            // With add 10 and subtract 4, the character at index 2 moves up 10 + 2 - 4 = 8.
            codes[index] = strategy.fromCode(add + index + strategy.toCode(codePoint) - subtract)
            index++
        }
        return String(codes, 0, index)
    }
}
