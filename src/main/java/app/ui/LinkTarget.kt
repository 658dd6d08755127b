/*
 * An InviteAction carrying an optional nextUrl and a required gaLabel.
 */
package app.ui

class LinkTarget(
    val nextUrl: String?,
    val gaLabel: String
) : InviteAction
