/*
 * Supplies a new ActionViewModel each time this singleton is invoked as a no-argument function.
 */
package app.ui

object ActionViewModelFactory : Function0<ActionViewModel> {
    override operator fun invoke(): ActionViewModel = ActionViewModel()
}
