/*
 * Each invocation asks ViewModelProviderHelper for owner's FilterSelection, passing an empty
 * lambda.
 */
package app.ui

class ViewModelResolver(
    val owner: StoreFragment,
) : () -> FilterSelection {

    override fun invoke(): FilterSelection = getViewModel()

    fun getViewModel(): FilterSelection =
        ViewModelProviderHelper.provide(owner, FilterSelection::class.java) {}
}
