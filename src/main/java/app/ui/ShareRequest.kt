/*
 * Immutable share request with a required target id and an optional token and mode.
 */
package app.ui

data class ShareRequest(val targetId: String, val simpleToken: String?,
                                 val requestMode: String? = null) { companion object { const val DEFAULT_FLAG = 0 } }
