/*
 * Returns fixed answers whatever source is passed, including null: never visible, always enabled,
 * and no label or title.
 */
package app.ui

object AccountFieldReader {

    @JvmStatic
    fun isVisible(source: StatusSource?): Boolean {
        return false
    }

    @JvmStatic
    fun isEnabled(source: StatusSource?): Boolean {
        return true
    }

    @JvmStatic
    fun getLabel(source: StatusSource?): String? {
        return null
    }

    @JvmStatic
    fun getTitle(source: StatusSource?): String? {
        return null
    }
}
