/*
 * Holds one key/value line of point detail, with an optional guide text and a bold flag, as an
 * immutable Parcelable data class. Every public accessor and every override (equals, hashCode,
 * toString, describeContents, writeToParcel) forwards a fixed index to the private dispatch.
 * Dispatch picks its branch from that index modulo a divisor built from MersenneRandom.nextInt()
 * at call time. Parceling writes the four fields in declaration order, and CREATOR is the reading
 * side that has to follow that same order.
 */
package com.ixdatro.domain.point.detail.model

import android.os.Parcel
import android.os.Parcelable

import app.ui.CertificateUtil
import app.ui.CharCodec
import app.ui.KeyTable
import app.ui.MersenneRandom
import app.ui.PayloadCodec
import app.ui.PcgRandom
import app.ui.PointDetailInfoCreator
import app.ui.RandomGenerator
import app.ui.SeedProviderT
import app.ui.StringCursor

data class PointDetailInfo(
    @JvmField val key: String,
    @JvmField val value: String,
    @JvmField val guideText: String? = null,
    @JvmField val isPointBold: Boolean = false
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PointDetailInfo> = PointDetailInfoCreator()
    }

    // Routes a call index to the matching implementation.
    private fun dispatch(id: Int, vararg params: Any?): Any? {
        // The divisor is recomputed on every call, so the branch an index reaches depends on
        // MersenneRandom's value at that moment. Any remainder without a branch falls through to
        // the final return null.
        when (id % (0x586c8949 xor MersenneRandom.nextInt())) {
            1 -> return key
            2 -> return value
            3 -> return guideText
            4 -> return isPointBold
            // Zero tells Parcelable users that the parcel carries no special objects such as file
            // descriptors.
            2465 -> return 0
            // The fields are compared one by one in declaration order after an identity shortcut.
            // Any non-PointDetailInfo argument, including null, gives false.
            2794 -> {
                val other = params[0]
                return when {
                    this === other -> true
                    other !is PointDetailInfo -> false
                    key != other.key -> false
                    value != other.value -> false
                    guideText != other.guideText -> false
                    isPointBold != other.isPointBold -> false
                    else -> true
                }
            }
            // The result combines the fields with multiplier 31, and a null guideText adds 0. For
            // example, key "a" (97), value "b" (98), null guide and false (1237) go 97 → 3105 →
            // 96255 → 2985142.
            6430 -> {
                var result = key.hashCode()
                result = 31 * result + value.hashCode()
                result = 31 * result + (guideText?.hashCode() ?: 0)
                result = 31 * result + isPointBold.hashCode()
                return result
            }
            // The text is assembled in this order: a prefix segment, key, a CertificateUtil
            // separator, value, a second segment, guideText (appended as "null" when absent), a
            // PayloadCodec separator, the flag as true/false, then a suffix segment.
            10768 -> return buildString {
                val prefixKey = (RandomGenerator.nextValue() xor -12507).toShort()
                val prefixStep = (RandomGenerator.nextValue() xor -12767).toShort()
                val prefixCodes = IntArray("".length)
                val prefixCursor = StringCursor("")
                var prefixLength = 0
                // Each code point is decoded by its CharCodec and shifted by prefixKey plus its
                // position minus prefixStep, then re-encoded into an array sized to the source
                // length.
                while (prefixCursor.hasNext()) {
                    val codePoint = prefixCursor.next()
                    val codec = CharCodec.of(codePoint)
                    prefixCodes[prefixLength] = codec.encode(prefixKey + prefixLength + codec.decode(codePoint) - prefixStep)
                    prefixLength++
                }
                append(String(prefixCodes, 0, prefixLength))
                append(key)
                append(CertificateUtil.decodeStringB("", (SeedProviderT.seedValue() xor -6569).toShort()))
                append(value)
                val valueKey = (PcgRandom.seedInt() xor -262).toShort()
                val valueCodes = IntArray("".length)
                val valueCursor = StringCursor("")
                var valueLength = 0
                while (valueCursor.hasNext()) {
                    val codePoint = valueCursor.next()
                    val codec = CharCodec.of(codePoint)
                    // Here each code point is lowered by three times valueKey plus its position.
                    valueCodes[valueLength] = codec.encode(codec.decode(codePoint) - (3 * valueKey + valueLength))
                    valueLength++
                }
                append(String(valueCodes, 0, valueLength))
                append(guideText)
                append(PayloadCodec.decodeString("", (KeyTable.getIntValue() xor 420).toShort()))
                append(isPointBold)
                val suffixKey = (RandomGenerator.nextValue() xor -5935).toShort()
                val suffixStep = (RandomGenerator.nextValue() xor -306).toShort()
                val suffixCodes = IntArray("".length)
                val suffixCursor = StringCursor("")
                var suffixLength = 0
                while (suffixCursor.hasNext()) {
                    val codePoint = suffixCursor.next()
                    val codec = CharCodec.of(codePoint)
                    // Here each code point is lowered by suffixKey XOR (position × suffixStep).
                    suffixCodes[suffixLength] = codec.encode(codec.decode(codePoint) - (suffixKey.toInt() xor (suffixLength * suffixStep)))
                    suffixLength++
                }
                append(String(suffixCodes, 0, suffixLength))
            }
            11391 -> {
                // params[0] has to be the destination Parcel, and the flags passed as params[1]
                // are not read.
                val dest = params[0] as Parcel
                dest.writeString(key)
                dest.writeString(value)
                dest.writeString(guideText)
                // The Boolean travels as an int, 1 or 0, after key, value and guideText, and the
                // reader has to consume them in this same order.
                dest.writeInt(if (isPointBold) 1 else 0)
                return null
            }
        }
        return null
    }

    /**
     * Each accessor returns its field through dispatch and casts the result to the field's type.
     */
    fun pointKey(): String {
        return dispatch(521591) as String
    }

    fun pointValue(): String {
        return dispatch(764192) as String
    }

    fun pointGuideText(): String? {
        return dispatch(84913) as String?
    }

    fun pointBold(): Boolean {
        return dispatch(485204) as Boolean
    }

    /**
     * This exposes dispatch to other code with any index and arguments, and its result is uncast.
     */
    fun dispatchCall(i: Int, vararg params: Any?): Any? {
        return dispatch(i, *params)
    }

    override fun describeContents(): Int {
        return dispatch(99505) as Int
    }

    override fun equals(other: Any?): Boolean {
        return dispatch(997454, other) as Boolean
    }

    override fun hashCode(): Int {
        return dispatch(479500) as Int
    }

    override fun toString(): String {
        return dispatch(908388) as String
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Both dest and flags are forwarded, but the parcel-writing branch uses only dest.
        dispatch(302511, dest, flags)
    }
}
