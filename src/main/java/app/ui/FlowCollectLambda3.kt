/*
 * Suspends while collecting the fragment view model's sectionState flow into an
 * OfferwallSectionCollector bound to the same fragment.
 */
package app.ui

class FlowCollectLambda3(private val fragment: PointMainFragment) {
    suspend operator fun invoke() {
        PointMainFragment.getViewModel(fragment).sectionState.collect(
            OfferwallSectionCollector(fragment)
        )
    }
}
