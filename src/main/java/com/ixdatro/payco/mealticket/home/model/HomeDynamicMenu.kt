/*
 * Holds one home-screen menu entry as twelve nullable strings, filled by Gson through the
 * @SerializedName keys, and carries it between Android components as a Parcelable. Nearly all
 * behaviour runs through dispatch. equals, hashCode, toString, writeToParcel and describeContents
 * each pass a fixed key. dispatch reduces that key by a modulus computed from MersenneRandom at
 * call time, and a when branch then reads a field, compares, hashes, builds text or writes the
 * parcel. The companion's dispatchStatic uses the same key scheme to build a masked copy, and
 * CREATOR is the Parcelable.Creator for reading the object back.
 */
package com.ixdatro.payco.mealticket.home.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import app.ui.ByteUtils4
import app.ui.PayloadCodec
import app.ui.SeedGenerator
import app.ui.RandomGenerator
import app.ui.SeedProviderT
import app.ui.ApkCertLoader
import app.ui.HomeDynamicMenuCreator
import app.ui.ShortTable
import app.ui.ReflectionHelper
import app.ui.SecureSeed
import app.ui.MersenneRandom
import app.ui.ShiftStrategy
import app.ui.StringCursor
import app.ui.StringDecoder2
import app.ui.CertificateUtil
import app.ui.RegisterBank

/**
 * Every property defaults to null, so Gson or a caller may leave out any key. Because equals,
 * hashCode and toString are written out below, Kotlin generates none of them for this data class,
 * and all three go through dispatch.
 */
data class HomeDynamicMenu(
    @SerializedName("aosUrl")
    val aosUrl: String? = null,
    @SerializedName("buttonLabel")
    val buttonLabel: String? = null,
    @SerializedName("contId")
    val contId: String? = null,
    @SerializedName("gaAction")
    val gaAction: String? = null,
    @SerializedName("gaCategory")
    val gaCategory: String? = null,
    @SerializedName("gaLabel")
    val gaLabel: String? = null,
    @SerializedName("hasNewYn")
    val hasNewYn: String? = null,
    @SerializedName("imgUrlAos")
    val imgUrlAos: String? = null,
    @SerializedName("linkType")
    val linkType: String? = null,
    @SerializedName("loginType")
    val loginType: String? = null,
    @SerializedName("menuType")
    val menuType: String? = null,
    @SerializedName("title")
    val title: String? = null
) : Parcelable {
    // Falls back to DEFAULT when menuType is empty or not a known constant.
    val menuTypeValue: HomeDynamicMenuType
        get() = try {
            // Both null and "" stop here, so valueOf never receives an empty name.
            if (menuType.isNullOrEmpty()) {
                HomeDynamicMenuType.DEFAULT
            } else {
                // valueOf matches constant names exactly and is case-sensitive. Any other text
                // throws IllegalArgumentException, and the catch turns that into DEFAULT.
                HomeDynamicMenuType.valueOf(menuType)
            }
        } catch (exception: Exception) {
            HomeDynamicMenuType.DEFAULT
        }

    // Resolves a member by key; the key is reduced by a runtime modulus first.
    fun dispatch(i: Int, vararg objArr: Any?): Any? {
        // The divisor is 0x586c8949 xor a fresh MersenneRandom.nextInt() on every call, so the
        // branch a key reaches depends on that value, and a divisor of zero would throw
        // ArithmeticException. Kotlin % keeps the dividend's sign, so the positive keys used in
        // this class give non-negative remainders. Example: with a divisor of 5, key 14924 leaves
        // 4 and the call returns title.
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            // Cases 1 to 12 and 13 to 24 read the fields in two different orders, so every field
            // except title can be reached by two keys.
            1 -> return this.aosUrl
            2 -> return this.loginType
            3 -> return this.menuType
            4 -> return this.title
            5 -> return this.buttonLabel
            6 -> return this.contId
            7 -> return this.gaAction
            8 -> return this.gaCategory
            9 -> return this.gaLabel
            10 -> return this.hasNewYn
            11 -> return this.imgUrlAos
            12 -> return this.linkType
            13 -> return this.aosUrl
            14 -> return this.buttonLabel
            15 -> return this.contId
            16 -> return this.gaAction
            17 -> return this.gaCategory
            18 -> return this.gaLabel
            19 -> return this.hasNewYn
            20 -> return this.imgUrlAos
            21 -> return this.linkType
            22 -> return this.loginType
            // Uses the same fallback as menuTypeValue: an empty or unknown menuType yields DEFAULT
            // instead of throwing.
            23 -> {
                try {
                    return if (this.menuType.isNullOrEmpty()) {
                        HomeDynamicMenuType.DEFAULT
                    } else {
                        HomeDynamicMenuType.valueOf(this.menuType as String)
                    }
                } catch (e: java.lang.Exception) {
                    return HomeDynamicMenuType.DEFAULT
                }
            }
            24 -> return this.menuType
            // A result of 0 tells Parcelable that the parcel holds no file descriptors.
            2465 -> return 0
            2794 -> {
                // The argument array must hold at least one element; an empty one throws
                // ArrayIndexOutOfBoundsException here.
                val other = objArr[0]
                var z2 = true
                // The same instance is equal at once. Otherwise the fields are compared in
                // constructor order, and the first mismatch sets false. != on String? is
                // null-safe, so two null fields count as equal. A null argument or one that is not
                // a HomeDynamicMenu is unequal.
                if (this !== other) {
                    if (other !is HomeDynamicMenu) {
                        z2 = false
                    } else if (this.aosUrl != other.aosUrl) {
                        z2 = false
                    } else if (this.buttonLabel != other.buttonLabel) {
                        z2 = false
                    } else if (this.contId != other.contId) {
                        z2 = false
                    } else if (this.gaAction != other.gaAction) {
                        z2 = false
                    } else if (this.gaCategory != other.gaCategory) {
                        z2 = false
                    } else if (this.gaLabel != other.gaLabel) {
                        z2 = false
                    } else if (this.hasNewYn != other.hasNewYn) {
                        z2 = false
                    } else if (this.imgUrlAos != other.imgUrlAos) {
                        z2 = false
                    } else if (this.linkType != other.linkType) {
                        z2 = false
                    } else if (this.loginType != other.loginType) {
                        z2 = false
                    } else if (this.menuType != other.menuType) {
                        z2 = false
                    } else if (this.title != other.title) {
                        z2 = false
                    }
                }
                return z2
            }
            // Uses the usual 31-multiplier hash over all twelve fields in constructor order, with
            // a null field adding 0, so objects equal under case 2794 get the same hash. Example:
            // if every field is null except title "a", the result is 0 * 31 + 97 = 97. Larger
            // values wrap silently on Int overflow.
            6430 -> {
                var result = this.aosUrl?.hashCode() ?: 0
                result = result * 31 + (this.buttonLabel?.hashCode() ?: 0)
                result = result * 31 + (this.contId?.hashCode() ?: 0)
                result = result * 31 + (this.gaAction?.hashCode() ?: 0)
                result = result * 31 + (this.gaCategory?.hashCode() ?: 0)
                result = result * 31 + (this.gaLabel?.hashCode() ?: 0)
                result = result * 31 + (this.hasNewYn?.hashCode() ?: 0)
                result = result * 31 + (this.imgUrlAos?.hashCode() ?: 0)
                result = result * 31 + (this.linkType?.hashCode() ?: 0)
                result = result * 31 + (this.loginType?.hashCode() ?: 0)
                result = result * 31 + (this.menuType?.hashCode() ?: 0)
                result = result * 31 + (this.title?.hashCode() ?: 0)
                return result
            }
            // Each field is first copied into a local. Each one is then appended after a piece of
            // text produced at run time from a seed source and a constant. StringBuilder.append
            // writes "null" for a null String, so missing fields still show up.
            10768 -> {
                val aosUrl = this.aosUrl
                val buttonLabel = this.buttonLabel
                val contId = this.contId
                val gaAction = this.gaAction
                val gaCategory = this.gaCategory
                val gaLabel = this.gaLabel
                val hasNewYn = this.hasNewYn
                val imgUrlAos = this.imgUrlAos
                val linkType = this.linkType
                val loginType = this.loginType
                val menuType = this.menuType
                val title = this.title
                // ((~c and h) or (~h and c)) equals h xor c, so the decoder's key is
                // computeIntHash xor 0x5f37, cut to 16 bits.
                val computeIntHash = RegisterBank.computeIntHash()
                val sb = StringBuilder(
                    CertificateUtil.decodeStringA(
                        "",
                        ((24375.inv() and computeIntHash) or (computeIntHash.inv() and 0x5f37)).toShort()
                    )
                )
                sb.append(aosUrl)
                val computeIntHash2 = RegisterBank.computeIntHash()
                val computeIntHash3 = RegisterBank.computeIntHash()
                // (h or c) and (~h or ~c) is another form of h xor c, so both keys here are a seed
                // xor a constant, truncated to Short.
                sb.append(
                    ReflectionHelper.decodeString(
                        "",
                        ((computeIntHash2 or 0x600f) and ((computeIntHash2.inv() or 24591.inv()))).toShort(),
                        ((computeIntHash3 or 0x21e8) and ((computeIntHash3.inv() or 8680.inv()))).toShort()
                    )
                )
                sb.append(buttonLabel)
                // Inline decoding of the label that precedes contId.
                val computeIntHash4 = RegisterBank.computeIntHash()
                // The key is computeIntHash4 xor 0x4424, cut to a Short.
                val s = ((17444.inv() and computeIntHash4) or (computeIntHash4.inv() and 0x4424)).toShort()
                // The loop looks up a ShiftStrategy for each character. It subtracts (ShortTable
                // entry xor (key + index)) from the measured value, with the table index cycling
                // by position, and stores the transformed code point.
                val iArr = IntArray("".length)
                val stringCursor = StringCursor("")
                var i2 = 0
                while (stringCursor.hasNext()) {
                    val nextChar = stringCursor.nextChar()
                    val cleaner = ShiftStrategy.forCode(nextChar)
                    val tableValue = ShortTable.values[i2 % ShortTable.values.size].toInt()
                    val offset = s + i2
                    iArr[i2] = cleaner.transform(
                        cleaner.measure(nextChar) - ((tableValue or offset) and (tableValue.inv() or offset.inv()))
                    )
                    // (i and 1) + (i or 1) equals i + 1, because (a and b) + (a or b) = a + b.
                    // After the loop, i2 holds the number of characters produced.
                    i2 = (i2 and 1) + (i2 or 1)
                }
                // String(IntArray, 0, count) builds text from the first count code points.
                sb.append(String(iArr, 0, i2))
                sb.append(contId)
                // This call and the next each read SeedGenerator.getCachedInt() to form a separate
                // key for decodeWithKeyB.
                val cachedInt = SeedGenerator.getCachedInt()
                val computeIntHash5 = SeedGenerator.getCachedInt()
                sb.append(
                    StringDecoder2.decodeWithKeyB(
                        "",
                        ((31510.inv() and cachedInt) or (cachedInt.inv() and 0x7b16)).toShort(),
                        (computeIntHash5 xor 0x48dd).toShort()
                    )
                )
                sb.append(gaAction)
                // Same scheme as above but without the table: the amount subtracted is the key
                // plus the index.
                val nextSeed = (SeedProviderT.nextSeed() xor 0xffffe021.toInt()).toShort()
                val iArr2 = IntArray("".length)
                val stringCursor2 = StringCursor("")
                var i3 = 0
                while (stringCursor2.hasNext()) {
                    val nextChar2 = stringCursor2.nextChar()
                    val cleaner2 = ShiftStrategy.forCode(nextChar2)
                    iArr2[i3] = cleaner2.transform(cleaner2.measure(nextChar2) - (nextSeed + i3))
                    i3 = (i3 and 1) + (i3 or 1)
                }
                sb.append(String(iArr2, 0, i3))
                sb.append(gaCategory)
                // The key is added three times before the index. Short operands promote to Int, so
                // this sum does not wrap at 16 bits.
                val nextInt = (MersenneRandom.nextInt() xor 0xffffd2b9.toInt()).toShort()
                val iArr3 = IntArray("".length)
                val stringCursor3 = StringCursor("")
                var i4 = 0
                while (stringCursor3.hasNext()) {
                    val nextChar3 = stringCursor3.nextChar()
                    val cleaner3 = ShiftStrategy.forCode(nextChar3)
                    iArr3[i4] = cleaner3.transform(cleaner3.measure(nextChar3) - (nextInt + nextInt + nextInt + i4))
                    i4++
                }
                sb.append(String(iArr3, 0, i4))
                sb.append(gaLabel)
                val nextIntRaw = MersenneRandom.nextInt()
                // Unlike the loops above, this one adds twice the key plus the index to the
                // measured value instead of subtracting.
                val nextInt2 = (((-3660).inv() and nextIntRaw) or (nextIntRaw.inv() and 0xe4b.inv())).toShort()
                val iArr4 = IntArray("".length)
                val stringCursor4 = StringCursor("")
                var i5 = 0
                while (stringCursor4.hasNext()) {
                    val nextChar4 = stringCursor4.nextChar()
                    val cleaner4 = ShiftStrategy.forCode(nextChar4)
                    iArr4[i5] = cleaner4.transform(nextInt2 + nextInt2 + i5 + cleaner4.measure(nextChar4))
                    i5 = (i5 and 1) + (i5 or 1)
                }
                sb.append(String(iArr4, 0, i5))
                sb.append(hasNewYn)
                val computeIntHash6 = SeedGenerator.getCachedInt()
                val computeIntHash7 = SeedGenerator.getCachedInt()
                sb.append(
                    ApkCertLoader.decodeStringWithKey(
                        "",
                        ((6005.inv() and computeIntHash6) or (computeIntHash6.inv() and 0x1775)).toShort(),
                        ((2646.inv() and computeIntHash7) or (computeIntHash7.inv() and 0xa56)).toShort()
                    )
                )
                sb.append(imgUrlAos)
                // Two seeds feed this loop: nextSeed2 plus the index is subtracted, and then s3 is
                // subtracted as well.
                val nextSeed2 = (RandomGenerator.getSeedInt() xor 0xffffbad3.toInt()).toShort()
                val seedInt = RandomGenerator.getSeedInt()
                val s3 = ((seedInt or 0xffffe524.toInt()) and ((seedInt.inv() or (-6876).inv()))).toShort()
                val iArr5 = IntArray("".length)
                val stringCursor5 = StringCursor("")
                var i6 = 0
                while (stringCursor5.hasNext()) {
                    val nextChar5 = stringCursor5.nextChar()
                    val cleaner5 = ShiftStrategy.forCode(nextChar5)
                    iArr5[i6] = cleaner5.transform(cleaner5.measure(nextChar5) - (nextSeed2 + i6) - s3)
                    i6 = (i6 and 1) + (i6 or 1)
                }
                sb.append(String(iArr5, 0, i6))
                sb.append(linkType)
                // Each remaining piece between fields comes from a one-key decoder whose key is a
                // seed xor a constant, cut to a Short.
                sb.append(ByteUtils4.decodeTextAlt("", (SecureSeed.randomInt() xor 0x5234).toShort()))
                sb.append(loginType)
                sb.append(PayloadCodec.decodeStringWithKey("", (SecureSeed.randomInt() xor 0xce3).toShort()))
                sb.append(menuType)
                sb.append(
                    ApkCertLoader.decodeString(
                        "",
                        (SeedProviderT.nextSeed() xor 0xffff9184.toInt()).toShort()
                    )
                )
                sb.append(title)
                sb.append(
                    ByteUtils4.decodeText(
                        "",
                        (RandomGenerator.getSeedInt() xor 0xffffdcd1.toInt()).toShort()
                    )
                )
                return sb.toString()
            }
            11391 -> {
                // These casts throw ClassCastException before any write if the arguments have the
                // wrong types; flags is read only for this check. The twelve strings are then
                // written in constructor order, and Parcel reads are positional, so any reader
                // must take them back in exactly that order.
                objArr[0] as Parcel
                objArr[1] as Int
                (objArr[0] as Parcel).writeString(this.aosUrl)
                (objArr[0] as Parcel).writeString(this.buttonLabel)
                (objArr[0] as Parcel).writeString(this.contId)
                (objArr[0] as Parcel).writeString(this.gaAction)
                (objArr[0] as Parcel).writeString(this.gaCategory)
                (objArr[0] as Parcel).writeString(this.gaLabel)
                (objArr[0] as Parcel).writeString(this.hasNewYn)
                (objArr[0] as Parcel).writeString(this.imgUrlAos)
                (objArr[0] as Parcel).writeString(this.linkType)
                (objArr[0] as Parcel).writeString(this.loginType)
                (objArr[0] as Parcel).writeString(this.menuType)
                (objArr[0] as Parcel).writeString(this.title)
            }
            else -> return null
        }
        // Branches that do not return, such as the parcel write, end here with null.
        return null
    }

    override fun equals(other: Any?): Boolean {
        // The cast needs dispatch to return a Boolean; a null or any other result makes it throw.
        return dispatch(14924, other) as Boolean
    }

    override fun toString(): String {
        // The cast needs dispatch to return a String; a null result throws instead of producing
        // text.
        return dispatch(544488) as String
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The result is discarded, so only the branch's writes to parcel matter.
        dispatch(945401, parcel, flags)
    }

    override fun describeContents(): Int {
        // The cast to Int needs the key to reach a branch that returns a number, such as case
        // 2465.
        return dispatch(305715) as Int
    }

    override fun hashCode(): Int {
        // The cast to Int needs the key to reach a branch that returns a number, such as case
        // 6430.
        return dispatch(467370) as Int
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeDynamicMenu> = HomeDynamicMenuCreator()

        // Key 29 builds a copy; each set bit of the mask keeps the source menu's value.
        @JvmStatic
        fun dispatchStatic(i: Int, vararg objArr: Any?): Any? = when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            // Expects fourteen arguments: the source menu, twelve replacement values in
            // constructor order, and an Int mask. A short array or a wrong type throws. Bit 1 shl
            // n covers the nth field. Example: mask 0x5 keeps aosUrl and contId from menu and
            // takes the other ten from the arguments; mask 0 takes every argument, and 0xFFF
            // copies menu whole.
            29 -> {
                val menu = objArr[0] as HomeDynamicMenu
                val aosUrl = objArr[1] as String?
                val buttonLabel = objArr[2] as String?
                val contId = objArr[3] as String?
                val gaAction = objArr[4] as String?
                val gaCategory = objArr[5] as String?
                val gaLabel = objArr[6] as String?
                val hasNewYn = objArr[7] as String?
                val imgUrlAos = objArr[8] as String?
                val linkType = objArr[9] as String?
                val loginType = objArr[10] as String?
                val menuType = objArr[11] as String?
                val title = objArr[12] as String?
                val mask = objArr[13] as Int
                // Builds a new instance; the source menu itself is left unchanged.
                HomeDynamicMenu(
                    if ((mask and 1) != 0) menu.aosUrl else aosUrl,
                    if ((mask and 2) != 0) menu.buttonLabel else buttonLabel,
                    if ((mask and 4) != 0) menu.contId else contId,
                    if ((mask and 8) != 0) menu.gaAction else gaAction,
                    if ((mask and 0x10) != 0) menu.gaCategory else gaCategory,
                    if ((mask and 0x20) != 0) menu.gaLabel else gaLabel,
                    if ((mask and 0x40) != 0) menu.hasNewYn else hasNewYn,
                    if ((mask and 0x80) != 0) menu.imgUrlAos else imgUrlAos,
                    if ((mask and 0x100) != 0) menu.linkType else linkType,
                    if ((mask and 0x200) != 0) menu.loginType else loginType,
                    if ((mask and 0x400) != 0) menu.menuType else menuType,
                    if ((mask and 0x800) != 0) menu.title else title
                )
            }
            else -> null
        }
    }
}
