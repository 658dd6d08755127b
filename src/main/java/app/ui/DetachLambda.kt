/*
 * Pushes the model's meal-ticket flag to the owner's camera source, if one is present.
 */
package app.ui

internal class DetachLambda(
    private val owner: FlowSource,
    private val params: ConfirmDialogModel
) : () -> Unit {
    override fun invoke() {
        owner.cameraSource?.updateMealTicket(params.useMealTicket)
    }
}
