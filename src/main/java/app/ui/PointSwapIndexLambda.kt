/*
 * Forwards each page index it receives to the view model's onPageChanged.
 */
package app.ui

class PointSwapIndexLambda(
    private val target: PointFamilyInputViewModel,
) : Function1<Int, Unit> {

    override fun invoke(index: Int) {
        target.onPageChanged(index)
    }
}
