// Stand-in for the login SDK's set-up entry (imported as app.ui.LoginSetup): hands the SDK configuration
// stored at start (AppHolder.init in PaycoApplication) to the login manager before an SDK call.
package app.ui

object LoginSetup {
    @JvmStatic
    fun prepare() {
        LoginManager.getInstance().configure(AppHolder.appConfig)
    }
}
