/*
 * Joins the non-null strings with the separator, and a null list yields an empty string.
 */
package app.ui

internal object ListJoiner{
    @JvmStatic
    fun joinNonNull(list: List<String?>?, separator: String): String {
        return list?.filterNotNull()?.joinToString(separator) ?: ""
    }
}
