/*
 * Compose callback that calls PaycoComposables.showDialog again with the captured title, message,
 * buttons and dismiss callback, and passes the stored defaults unchanged.
 */
package app.ui

import androidx.compose.runtime.Composer

internal class ContentLambda23(
    private val title: String?,
    private val message: String?,
    private val buttons: String?,
    private val dismissCallback: () -> Unit,
    private val changed: Int,
    private val defaults: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, i: Int) {
        // The lowest bit of the stored changed flags is set before they are passed on; the
        // incoming Int argument is not used.
        PaycoComposables.showDialog(
            this.title,
            this.message,
            this.buttons,
            this.dismissCallback,
            composer,
            this.changed or 0b1,
            this.defaults
        )
    }
}
