/*
 * Holds a nullable pair that Gson maps from "key" and "value", with its own equality, hashing and
 * text form built from both fields.
 */
package app.ui

import com.google.gson.annotations.SerializedName

/**
 * Use this class when you need to represent a pair of information.
 */
data class KeyValuePair5(
    @SerializedName("key") val buttonName: String?,
    @SerializedName("value") val nextUrl: String?
) {

    /**
     * Two objects are equal when they are the same instance, or when the other is a KeyValuePair5
     * and both fields match by ==. Two nulls count as a match.
     */
    override fun equals(other: Any?): Boolean {
        var result = true
        if (this !== other) {
            if (other !is KeyValuePair5) {
                result = false
            } else {
                val keyValuePair = other
                if (buttonName != keyValuePair.buttonName) {
                    result = false
                } else if (nextUrl != keyValuePair.nextUrl) {
                    result = false
                }
            }
        }
        return result
    }

    /**
     * A null field counts as 0, so two nulls hash to 0 and a buttonName with hash h plus a null
     * nextUrl gives 31h.
     */
    override fun hashCode(): Int {
        return (buttonName?.hashCode() ?: 0) * 31 + (nextUrl?.hashCode() ?: 0)
    }

    /**
     * Puts each field between decoded separators, and a null field appears as the text null.
     */
    override fun toString(): String {
        return (StringMixer.decode("", (CipherMask.value() xor 0xa01).toShort(), (CipherMask.value() xor 0x26dc).toShort()) +
                buttonName +
                StringCipher.decode("", (CipherMask.value() xor 0x63c0).toShort()) +
                nextUrl +
                StringRotator.decode("", (CipherBias.value() xor 0xffffd5f1.toInt()).toShort()))
    }
}
