/*
 * Tag text paired with a flag, compared and hashed on both fields.
 */
package app.ui

data class TagState(var tag: String = "", val useField: Boolean = false) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TagState) return false
        return tag == other.tag && useField == other.useField
    }

    override fun hashCode(): Int = tag.hashCode() * 31 + useField.hashCode()

    /**
     * The fields are joined with no separator, so tag "a" with true prints "atrue".
     */
    override fun toString(): String = StringBuilder().append(tag).append(useField).toString()
}
