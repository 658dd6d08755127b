/*
 * Singleton function object that builds a new AuthDialog on each invoke.
 */
package app.ui

object AuthDialogFactory : () -> AuthDialog {
    override fun invoke(): AuthDialog = AuthDialog()
}
