/*
 * Singleton factory that returns a new default ChargeUiState on each call.
 */
package app.ui

internal object ChargeUiStateFactoryLambda : Function0<ChargeUiState> {

    override fun invoke(): ChargeUiState {
        return ChargeUiState()
    }
}
