package app.ui

import java.util.UUID

/**
 * Coroutine that performs the UUI request.
 * Generates a UUID reference key, calls the listener, updates the loading state,
 * and delegates to LoginViewModel's requestCheck method.
 */
class UuidRequestCoroutine(
    private val viewModel: LoginViewModel,
    private val tag: String
) {
    /**
     * Executes the UUI request flow:
     * 1. Set loading state
     * 2. Generate UUID reference key
     * 3. Call listener UUI request
     * 4. On success: requestCheck(targetId, simpleToken), set loading=false, post mode
     * 5. On failure: set loading=false, post error message
     */
    suspend fun runUuidRequest() {
        viewModel.loading.value = true

        val uuiKey = UUID.randomUUID().toString()

        val result = viewModel.listener.handleRequest(
            LoginParams(tag, uuiKey, viewModel.request)
        )

        result
            .onSuccess { response ->
                viewModel.requestCheck(response.targetId, response.simpleToken)
                viewModel.loading.value = false
                viewModel.resultLiveData.postValue(RequestModeHolder(viewModel.request.mode))
            }
            .exceptionOrNull()?.let { exception ->
                viewModel.loading.value = false
                viewModel.resultLiveData.postValue(Description2(exception.message))
            }
    }
}
