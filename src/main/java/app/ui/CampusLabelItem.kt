/*
 * An InviteAction that carries only a GA label string.
 */
package app.ui

internal class CampusLabelItem(
    val gaLabel: String
) : InviteAction
