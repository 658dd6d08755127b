/*
 * Singleton MarkerInterface7 equal only to itself, with a fixed hash code and an empty string
 * form.
 */
package app.ui

object EmptyRecord : MarkerInterface7 {

    override fun equals(other: Any?): Boolean {
        return other is EmptyRecord
    }

    override fun hashCode(): Int {
        return 654995530
    }

    override fun toString(): String {
        return ""
    }
}
