/*
 * Holds a single puid string as a PayUidHolder value.
 */
package app.ui

data class PayUid(
    val puid: String
) : PayUidHolder
