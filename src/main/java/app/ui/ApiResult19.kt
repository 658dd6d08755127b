/*
 * Carries a success flag, a result code and a message, which Gson reads under the listed JSON
 * keys. toString joins the three values with separator texts that are decoded again on every call.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class ApiResult19<T>(
    @SerializedName("isSuccessful") val isSuccessful: Boolean,
    @SerializedName("resultCode") val resultCode: Int,
    @SerializedName("resultMessage") val resultMessage: String
) {
    /**
     * Each separator is rebuilt from a seed value xored with a constant, some of them also
     * inverted. No piece is cached, so every call repeats four decoder calls.
     */
    override fun toString(): String =
        TextDecoder.decode("", (SeedStore.value() xor 0xffff85a2.toInt()).toShort()) + isSuccessful +
            CharDecoder.decode(
                "",
                (SeedStore.value() xor 0x75d3).inv().toShort(),
                (SeedStore.value() xor 0x1b77).inv().toShort()
            ) + resultCode +
            SymbolDecoder.decode(
                "",
                (SeedTable.value() xor 0x7966).inv().toShort(),
                (SeedTable.value() xor 0xffffe72f.toInt()).toShort()
            ) + resultMessage +
            CharDecoder.decodeAlt(
                "",
                (SeedPool.value() xor 0xffffc340.toInt()).toShort(),
                (SeedPool.value() xor 0xffffaa71.toInt()).toShort()
            )
}
