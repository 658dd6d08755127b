package app.ui

object ResultMapper {
    fun toDisplay(m: MenuEntry<*>): CardInfo6 = CardInfo6(
        code = m.code,
        tag = m.tag,
        inflowTarget = m.target?.run {
            InflowReference(inflowPath, referenceKey, fdsTransactionKey)
        },
        paymentKey = m.title,
        title = m.title,
        iconUrl = m.url,
        secondaryText = m.subtitle,
        mainIcon = m.icon,
        shouldShowAlPlusIcon = m.badge,
        extra = m.extra,
    )
}
