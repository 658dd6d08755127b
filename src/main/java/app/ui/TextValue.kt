/*
 * Holds one string: equality and hashCode depend only on text, fromText makes a new instance with
 * optional replacement text, and toString wraps text between two strings computed at call time.
 */
package app.ui

class TextValue(val text: String) {

    fun fromText(text: String = this.text): TextValue {
        return TextValue(text)
    }

    /**
     * Reference equality short-circuits; otherwise only another TextValue with equal text matches,
     * consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is TextValue -> false
            text != other.text -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        return text.hashCode()
    }

    override fun toString(): String {
        val currentText = text
        val seed1 = RegisterBank.computeIntHash()
        val builder = StringBuilder(
            StringDecoderR.decodeText("", ((seed1 or 0x6688) and (seed1.inv() or 26248.inv())).toShort())
        ).append(currentText)
        val seed2 = RegisterBank.computeIntHash()
        return builder.append(ByteUtils2.decodeWithShift("", ((seed2 or 0x7182) and (seed2.inv() or 29058.inv())).toShort()))
            .toString()
    }
}
