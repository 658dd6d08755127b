/*
 * Holds one nullable message, empty by default. toString places it between two decoded strings and
 * prints null as "null".
 */
package app.ui

/**
 * 메시지 문자열 하나를 담는 데이터 클래스
 */
data class Message3(
    val message: String? = ""
) : ActionMarker {

    override fun toString(): String =
        DualKeyStringDecoder.decode("", (SeedSourceH.seed() xor 0x6cd1).toShort()) + message +
            StringDecoderR.decodeTextAlt("", (SeedSourceW.seed() xor 0x3c0a).toShort())

    companion object {
        const val DEFAULT = 0
    }
}
