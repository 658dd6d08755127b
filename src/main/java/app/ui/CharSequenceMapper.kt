/*
 * Maps a StyledText to its partnerPointTypeCode as a CharSequence function.
 */
package app.ui

object CharSequenceMapper : (StyledText) -> CharSequence {
    override fun invoke(it: StyledText) = it.partnerPointTypeCode
}
