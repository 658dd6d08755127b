/*
 * A composable lambda that shows CouponTermsSheet for the given state and passes number input,
 * successful submission and dismissal through to the held callbacks.
 */
package app.ui

import androidx.compose.runtime.Composable

class PointCardComposable2(
    val state: SortingBoxState,
    val onInput: (String) -> Unit,
    val onSubmit: (String) -> Unit,
    val onDismiss: () -> Unit
) : @Composable Function0<Unit> {

    @Composable
    override fun invoke() {
        CouponTermsSheet(
            popupState = state,
            onConfirmNumber = onInput,
            onSubmitSuccess = onSubmit,
            onDismiss = onDismiss
        )
    }
}
