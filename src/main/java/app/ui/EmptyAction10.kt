/*
 * No-op callback, with one shared instance kept in DEFAULT_VALUE.
 */
package app.ui

class EmptyAction10 : () -> Unit {
    override fun invoke() = Unit

    companion object {
        val DEFAULT_VALUE = EmptyAction10()
    }
}
