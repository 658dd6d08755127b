/*
 * Supplies a PointCollectionViewModel that reaches the source fragment through
 * FragmentActionLambda.
 */
package app.ui

class LazyHolderFactory(val source: PointMainFragment) : () -> PointCollectionViewModel {
    override fun invoke() = PointCollectionViewModel(FragmentActionLambda(source))
}
