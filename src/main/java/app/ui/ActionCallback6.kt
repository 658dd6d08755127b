/*
 * Callback that, when invoked, asks the owning fragment to bind the camera, passing true.
 */
package app.ui

class ActionCallback6(
    val owner: QrPaymentFragment
) : Function0<Unit> {
    override fun invoke() {
        owner.bindCamera(true)
    }
}
