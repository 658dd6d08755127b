/*
 * Int callback that passes each value it receives to the view model's setValue.
 */
package app.ui

class ValueForwardLambda(private val target: PointChargeViewModel) : (Int) -> Unit {
    override fun invoke(value: Int) {
        target.setValue(value)
    }

}
