/*
 * Maps a CheckItem to the label returned by CheckListUtil.getItemLabel.
 */
package app.ui

object ToCharSequenceFunction:Function1<CheckItem, CharSequence> {
    override operator fun invoke(item: CheckItem): CharSequence {
        return (CheckListUtil.getItemLabel(item))
    }
}
