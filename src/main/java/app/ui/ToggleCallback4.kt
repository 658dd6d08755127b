/*
 * Stores the flash flag on its FlowSource owner, then passes the owner's state to
 * FlowSource.onResult.
 */
package app.ui

class ToggleCallback4(
    private val owner: FlowSource
) : (Boolean) -> Unit {
    override operator fun invoke(enabled: Boolean) {
        owner.flashOn = enabled
        FlowSource.onResult(owner, owner.state)
    }
}
