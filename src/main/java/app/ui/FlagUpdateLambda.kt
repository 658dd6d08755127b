/*
 * Function of a Boolean that stores it as flashOn, then reapplies the target's state.
 */
package app.ui

class FlagUpdateLambda(private val target: FlowSource) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        target.flashOn = p1
        FlowSource.applyState(target, target.state)
    }
}
