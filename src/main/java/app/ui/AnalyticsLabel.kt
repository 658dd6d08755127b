/*
 * Marks an analytics label string as an InviteAction value.
 */
package app.ui

class AnalyticsLabel(
    @JvmField val gaLabel: String,
) : InviteAction
