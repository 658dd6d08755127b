package app.ui

/**
 * Maps a [TermItem] to its term code text.
 */
object ItemTextMapper : (TermItem) -> CharSequence {

    fun extractText(item: TermItem): CharSequence = item.termCode

    override fun invoke(item: TermItem): CharSequence = extractText(item)
}
