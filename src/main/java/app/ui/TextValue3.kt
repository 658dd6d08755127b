/*
 * A selectable partner item labelled by its option text, or empty when null; equality and hashing
 * use option alone.
 */
package app.ui

data class TextValue3(private val option: String?) : SelectableItem(), PartnerItem {
    override val label: String
        get() = option ?: ""

    override fun equals(other: Any?): Boolean {
        return this === other || other is TextValue3 && option == other.option
    }

    override fun hashCode(): Int {
        return option?.hashCode() ?: 0
    }
}
