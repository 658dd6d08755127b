/*
 * Callback that ignores its Boolean and clears the state of the ResultFragment's view model.
 */
package app.ui

internal class ClearStateAction2(internal val viewModel: ResultFragment) : Function1<Boolean, Unit> {



		override fun invoke(p1: Boolean) {
			ResultFragment.getViewModel(viewModel).clearState()
}
}
