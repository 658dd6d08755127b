/*
 * Wraps a list's first Boolean in MutableVisibilityState; an empty list throws.
 */
package app.ui

object BooleanListMapper : Function1<List<Boolean>, MutableVisibilityState> {
    override fun invoke(list: List<Boolean>): MutableVisibilityState =
        MutableVisibilityState(list[0])
}
