/*
 * Stores the toggled value in the target's flashOn, then calls FlowSource.onResult with the target
 * and its statuse.
 */
package app.ui

class ToggleLambda4(@JvmField val target: FlowSource) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        target.flashOn = value
        FlowSource.onResult(target, target.statuse)
    }
}
