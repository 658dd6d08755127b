/*
 * Turns an ApiResponse into a ready screen state, copying its status, error, terms and auth fields
 * and passing the payload through a caller-supplied transform.
 */
package app.ui

object StateMapper {
    fun <T, R> mapState(
        state: ApiResponse<T>,
        dataTransform: (T) -> R
    ): ScreenState.Ready<R> {
        return ScreenState.Ready(
            resultCode = state.code,
            resultMessage = state.message,
            data = dataTransform(
                state.data ?: state.result
            ),
            errorCode = state.errorCode,
            fdsAuth = state.fdsAuthentication?.toFdsAuth(),
            termsGroupCode = state.termsGroupCode,
            termsViewType = state.termsViewType,
            paycoAuthType = state.paycoAuthType,
            paycoAuthMessage = state.paycoAuthMessage,
            paycoAuthUrl = state.paycoAuthUrl
        )
    }
}
