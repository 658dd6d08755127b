/*
 * Carries eight values (two texts, a flag, a key text, an optional URL, an optional terms list and
 * two URL lists) that Gson fills by the serialized names, and passes them between Android
 * components as a Parcelable. Each override forwards to one private dispatch function with a fixed
 * id, and the branch that runs is picked by that id modulo a divisor computed from
 * KeyMask.value(). The public call function reaches the same branches with any id. CREATOR
 * rebuilds the object and must read values in the order the parcel branch writes them.
 */
package com.milevo.payapp.menu.payment.paymentrequest

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.milevo.payapp.model.payment.PaymentRequestTermsInfo
import app.ui.CharCodec
import app.ui.CodePointIterator
import app.ui.KeyBase
import app.ui.KeyDelta
import app.ui.KeyMask
import app.ui.KeyOffset
import app.ui.KeySalt
import app.ui.KeyShift
import app.ui.KeyTable
import app.ui.PaymentRequestHomeResultCreator
import app.ui.TextCipher
import app.ui.TextDecoder
import app.ui.TextRotator
import app.ui.TextScrambler
import app.ui.TextShifter
import app.ui.TextUnmasker

data class PaymentRequestHomeResult(
    @SerializedName("amount")
    val amount: String,
    @SerializedName("paymentInfo")
    val paymentInfo: String,
    @SerializedName("isAuthenticated")
    val isAuthenticated: Boolean,
    @SerializedName("publicKey")
    val publicKey: String,
    @SerializedName("nextUrl")
    val nextUrl: String?,
    @SerializedName("termsInfoList")
    val termsInfoList: List<PaymentRequestTermsInfo>?,
    @SerializedName("cardImgUrlList")
    val cardImgUrlList: List<String>,
    @SerializedName("buttonImgUrlList")
    val buttonImgUrlList: List<String>
) : Parcelable {

    /**
     * The divisor is not a literal, so which branch an id reaches depends on KeyMask.value() at
     * run time. An id whose remainder matches no branch gets null.
     */
    private fun dispatch(id: Int, vararg args: Any?): Any? = when (id % (0x586c8949 xor KeyMask.value())) {
        // Remainders 1 to 5 return the first five properties unchanged. The three lists have no
        // such branch.
        1 -> amount
        2 -> paymentInfo
        3 -> isAuthenticated
        4 -> publicKey
        5 -> nextUrl
        2465 -> 0
        2794 -> {
            // Reads args[0], so callers must pass at least one argument. A null argument fails the
            // type check below and yields false.
            if (this === args[0]) {
                true
            } else if (args[0] !is PaymentRequestHomeResult) {
                false
            } else {
                val other = args[0] as PaymentRequestHomeResult
                // Fields are compared in declaration order with ==, so lists count as equal when
                // their elements are equal. The first difference ends the check.
                if (amount != other.amount) {
                    false
                } else if (paymentInfo != other.paymentInfo) {
                    false
                } else if (isAuthenticated != other.isAuthenticated) {
                    false
                } else if (publicKey != other.publicKey) {
                    false
                } else if (nextUrl != other.nextUrl) {
                    false
                } else if (termsInfoList != other.termsInfoList) {
                    false
                } else if (cardImgUrlList != other.cardImgUrlList) {
                    false
                } else buttonImgUrlList == other.buttonImgUrlList
            }
        }
        6430 -> {
            // This is a 31-multiplier hash over the same eight fields the equality branch
            // compares, so equal objects hash alike. A null nextUrl or termsInfoList adds 0 at its
            // step.
            var result = amount.hashCode()
            result = 31 * result + paymentInfo.hashCode()
            result = 31 * result + isAuthenticated.hashCode()
            result = 31 * result + publicKey.hashCode()
            result = 31 * result + (nextUrl?.hashCode() ?: 0)
            result = 31 * result + (termsInfoList?.hashCode() ?: 0)
            result = 31 * result + cardImgUrlList.hashCode()
            31 * result + buttonImgUrlList.hashCode()
        }
        // Builds the text form by alternating decoded label strings with field values. Each label
        // decoder gets a Short key made by xoring a key provider's value with a constant.
        10768 -> {
            // The field labels are decoded at runtime.
            val builder = StringBuilder(TextDecoder.decode("", (KeyDelta.value() xor 0x1a58).toShort())).append(amount)
                .append(TextUnmasker.unmask("", (KeyMask.value() xor 0xd215).toShort())).append(paymentInfo)
                .append(
                    TextCipher.decipher(
                        "",
                        (KeySalt.value() xor 0x7cfc).toShort(),
                        (KeySalt.value() xor 0x1e10).toShort()
                    )
                ).append(isAuthenticated)
                .append(
                    TextShifter.shift(
                        "",
                        (KeyShift.value() xor 0x70f5).toShort(),
                        (KeyShift.value() xor 0x2c08).toShort()
                    )
                ).append(publicKey)
                .append(TextScrambler.unscramble("", (KeyMask.value() xor 0xc2af).toShort())).append(nextUrl)
            // Each code point is mapped through its CharCodec value and offset by the KeyTable
            // entry at index modulo the table size, xored with seed + seed + index. For example,
            // index 2 uses twice the seed plus 2.
            val seed = (KeySalt.value() xor 0x47f6).toShort()
            val codePoints = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.forCodePoint(codePoint)
                val key = KeyTable.keys[index % KeyTable.keys.size]
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) + (key.toInt() xor (seed + seed + index)))
                index++
            }
            builder.append(String(codePoints, 0, index)).append(termsInfoList)
                .append(TextCipher.decode("", (KeyOffset.value() xor 0x4de9).toShort())).append(cardImgUrlList)
                .append(TextScrambler.decode("", (KeyOffset.value() xor 0x059a).toShort())).append(buttonImgUrlList)
                .append(TextRotator.rotate("", (KeyBase.value() xor 0xbc5f).toShort()))
                .toString()
        }
        11391 -> {
            // Expects args[0] to be a Parcel and args[1] an Int. Other types throw
            // ClassCastException.
            val parcel = args[0] as Parcel
            val flags = args[1] as Int
            parcel.writeString(amount)
            parcel.writeString(paymentInfo)
            // The flag is stored as 1 or 0 because it is written with writeInt.
            parcel.writeInt(if (isAuthenticated) 1 else 0)
            parcel.writeString(publicKey)
            parcel.writeString(nextUrl)

            // The local copy lets the compiler smart-cast the nullable property to non-null in the
            // else branch.
            val termsInfoList = termsInfoList
            if (termsInfoList == null) {
                // A 0 marks a null list. A 1 is followed by the size and then each element's own
                // parcel data, so the reader can tell null from empty.
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(termsInfoList.size)

                for (info in termsInfoList) {
                    info.writeToParcel(parcel, flags)
                }
            }

            parcel.writeStringList(cardImgUrlList)
            parcel.writeStringList(buttonImgUrlList)
            // Returns null because writing has no result.
            null
        }
        else -> null
    }

    /**
     * This is a public entry to every dispatch branch and passes the arguments through unchanged.
     */
    fun call(id: Int, vararg args: Any?): Any? {
        return dispatch(id, *args)
    }

    override fun describeContents(): Int {
        return dispatch(402755) as Int
    }

    override fun equals(other: Any?): Boolean {
        return dispatch(597164, other) as Boolean
    }

    override fun hashCode(): Int {
        return dispatch(236900) as Int
    }

    override fun toString(): String {
        return dispatch(289758) as String
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        dispatch(811971, parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentRequestHomeResult> = PaymentRequestHomeResultCreator()
    }
}
