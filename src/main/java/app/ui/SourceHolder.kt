/*
 * Wraps one NavEntry as a Marker14, with equality based on that entry.
 */
package app.ui

public data class SourceHolder(
    public final val source: NavEntry
) : Marker14
