/*
 * Maps a MenuEntry into a CardInfo6 by position; title fills two consecutive slots, and a null
 * target yields a null InflowReference.
 */
package app.ui

object ResultMapper {
    fun toDisplay(m: MenuEntry<*>): CardInfo6 = CardInfo6(
        m.code,
        m.tag,
        m.target?.run {
            InflowReference(referenceKey, inflowPath, fdsTransactionKey)
        },
        m.title,
        m.title,
        m.url,
        m.subtitle,
        m.icon,
        m.badge,
        m.extra,
    )
}
