/*
 * A meal ticket state that wraps one ValidMealTicketDetail and gives it data-class style members:
 * destructuring, copy, equality, hash and text form. Two holders are equal when they are the same
 * object or hold equal details. hashCode uses that same detail, so equal holders hash alike.
 */
package app.ui

import com.milevo.payapp.model.mealticket.details.ValidMealTicketDetail

/**
 * Meal ticket state holding the detail data ValidMealTicketDetail
 */
class MealTicketDetailHolder(val detail: ValidMealTicketDetail) : MealTicketState() {

    private fun `$dispatch`(op: Int, vararg a: Any?): Any? {
        return when (op) {
            // Op 320 is the equality check; a null argument fails the type test and gives false.
            320 -> this === a[0] || (a[0] is MealTicketDetailHolder && detail == (a[0] as MealTicketDetailHolder).detail)
            else -> null
        }
    }

    operator fun component1(): ValidMealTicketDetail = detail

    fun copy(detail: ValidMealTicketDetail = this.detail): MealTicketDetailHolder = MealTicketDetailHolder(detail)

    override fun equals(other: Any?): Boolean = `$dispatch`(320, other) as Boolean

    override fun hashCode(): Int = detail.hashCode()

    override fun toString(): String {
        val key = (LabelSeed.value() xor 0x3ce9).toShort()
        // Decodes the prefix code point by code point
        val source = CodePointIterator("")
        val decoded = IntArray("".length)
        var index = 0
        while (source.hasNext()) {
            val codePoint = source.nextCodePoint()
            val mapper = GlyphMapper.of(codePoint)
            // Each code point's index is offset by key XOR its position in the string.
            decoded[index] = mapper.fromIndex((key.toInt() xor index) + mapper.toIndex(codePoint))
            index++
        }
        val prefix = String(decoded, 0, index)
        // The text is the prefix, then the detail's own string form, then a separately decoded
        // suffix.
        return prefix + detail + StringDecoder.decode("", (DispatchSeed.value() xor -18407).toShort())
    }
}
