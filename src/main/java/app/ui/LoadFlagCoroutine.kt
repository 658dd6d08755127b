/*
 * Copies the AppSettings enabled flag into the view model's isSuccessLive value whenever load is
 * called.
 */
package app.ui

class LoadFlagCoroutine(private val stateHolder: SecurityCheckViewModel)
{
    fun load()
    {
        stateHolder.isSuccessLive.value =
            AppSettings.getInstance().isEnabled()
    }
}
