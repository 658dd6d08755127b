/*
 * Holds a person's profile as a Gson-mapped data class, each JSON key bound through
 * @SerializedName and every field optional with a null default, except isForeigner, which defaults
 * to false. The authentication type code stays private and is reached only through a check that
 * compares it with three strings computed on each call.
 */
package app.ui

import com.google.gson.annotations.SerializedName
import app.ui.Kd
import app.ui.QR
import app.ui.VY
import app.ui.Vl
import app.ui.CharCodec
import app.ui.CodePointIterator
data class PersonalInfo(
    @SerializedName("idNo")
    val idNo: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("mobile")
    val mobile: String? = null,
    @SerializedName("maskedEmail")
    val maskedEmail: String? = null,
    @SerializedName("maskedMobile")
    val maskedMobile: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("contactNumber")
    val contactNumber: String? = null,
    @SerializedName("maskedContactNumber")
    val maskedContactNumber: String? = null,
    @SerializedName("genderCode")
    val genderCode: String? = null,
    @SerializedName("birthday")
    val birthday: String? = null,
    @SerializedName("address")
    val address: AddressInfo? = null,
    @SerializedName("isForeigner")
    val isForeigner: Boolean = false,
    @SerializedName("authenticationTypeCode")
    private val authenticationTypeCode: String? = null
) {

    /**
     * Returns null when no authentication type code is set, otherwise whether
     * the code is one of the known authentication types.
     */
    fun isKnownAuthenticationType(): Boolean? {
        // A missing code yields null rather than false, so callers can tell an unset code from an
        // unrecognized one.
        val code = authenticationTypeCode ?: return null
        // A code equal to any of the three computed candidates gives true; anything else gives
        // false.
        return when (code) {
            IntMath.decode("", (VY.lR() xor 0xffffcc4c.toInt()).toShort(), (VY.lR() xor 0xfffff8e6.toInt()).toShort()),
            IntMath.decode("", (Kd.lR() xor 0x7682).toShort(), (Kd.lR() xor 0x31d6).toShort()),
            run {
                // At position i the offset is i*step+key, xored with the Vl.lR entry at i modulo
                // its size, so with three entries position 3 wraps back to entry 0.
                val key = (QR.lR() xor -10674).toShort()
                val step = (QR.lR() xor 0xffffe08d.toInt()).toShort()
                // The buffer is sized by UTF-16 length, never below the code-point count, so index
                // stays in bounds; only the first index entries form the result.
                val codePoints = IntArray("".length)
                val reader = CodePointIterator("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val glyph = CharCodec.of(codePoint)
                    val value = glyph.toCode(codePoint)
                    val mask = Vl.lR[index % Vl.lR.size]
                    val offset = index * step + key
                    // Each code point is shifted down by the offset in its codec's code space,
                    // then mapped back through the same CharCodec.
                    codePoints[index] = glyph.fromCode(value - (offset xor mask.toInt()))
                    index++
                }
                String(codePoints, 0, index)
            } -> true
            else -> false
        }
    }

    companion object {
        const val UNSET_FLAG = 0
    }
}
