/*
 * Holds an error code, optional title and message, and a click callback.
 */
package app.ui

data class ErrorAlert(
    @JvmField val errorCode: Int,
    @JvmField val title: String? =  null,
    @JvmField val message: String? = null,
    @JvmField val onClick: () -> Unit
)
