/*
 * Holds one flag telling whether certification is required, and builds its text form by placing
 * the flag value between two decoded strings.
 */
package app.ui

/**
 * 인증 필요 여부 플래그
 */
data class CertificationFlag(
    val isNeedCertification: Boolean
) : Marker {
    override fun toString(): String {
        return StringBuilder(ZetaDecoder.decode("", (AlphaSeedProvider.value() xor 0x2953).toShort(), (AlphaSeedProvider.value() xor 0x74d).toShort()))
            .append(isNeedCertification)
            .append(EtaDecoder.decode("", (EtaSeedProvider.value() xor 0xfffff49b.toInt()).toShort()))
            .toString()
    }
}
