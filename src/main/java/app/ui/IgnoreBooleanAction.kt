/*
 * Boolean callback that ignores its argument, shared through DEFAULT_VALUE.
 */
package app.ui

class IgnoreBooleanAction : (Boolean) -> Unit {
    override fun invoke(data: Boolean) = Unit

    companion object {
        val DEFAULT_VALUE: IgnoreBooleanAction = IgnoreBooleanAction()
    }
}
