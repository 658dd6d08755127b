/*
 * InviteAction that carries a next URL and a gaLabel string.
 */
package app.ui

class UrlLabelHolder(
    val nextUrl: String,
    val gaLabel: String
) : InviteAction
