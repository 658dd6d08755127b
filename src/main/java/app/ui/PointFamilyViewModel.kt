/*
 * Loads the point family home through a lazily created repository and publishes the outcome as
 * LiveData for the screen to observe. Events go through handleEvent, where Init starts
 * refreshFamilyHome. That method toggles progressLiveData around the repository call and posts
 * either SetFamilyHome or ShowAlert to uiState. Each failure path becomes an ApiErrorResponse with
 * code -1 wrapped in a ProgressRequest.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class PointFamilyViewModel : BaseViewModel() {

    /**
     * Built on first access, so the first refreshFamilyHome or repositoryOf call creates it.
     */
    private val repository: PointFamilyRepository by lazy { PointFamilyRepository() }

    val uiState = MutableLiveData<PointFamilyViewModelAction>()
    val progressLiveData = MutableLiveData<Boolean>()

    /**
     * The Init case calls refreshFamilyHome, which starts its own coroutine, so the refresh runs
     * in a second launch.
     */
    fun handleEvent(qd: PointFamilyViewModelAction) {
        viewModelScope.launch {
            when (qd) {
                is PointFamilyViewModelAction.Init -> refreshFamilyHome()
            }
        }
    }

    fun refreshFamilyHome() {
        viewModelScope.launch {
            progressLiveData.value = true
            val response = repository.getFamilyHome(
                action = PointFamilyRepository.GET_FAMILY_HOME_ACTION,
                needLogin = false,
                needServerPhase = false
            )
            // Progress is cleared before the result is inspected, so it is reset for every
            // returned result.
            progressLiveData.value = false

            when (response) {
                is ApiResult.TypedHolder<*> -> {
                    val data = response.value as? PointFamilyHomeResponse
                    // singleOrNull gives null for zero entries or for several, such as an inlist
                    // of two homes. Any result other than exactly one home, or a payload of
                    // another type, therefore ends in the "empty" alert.
                    data?.inlist?.singleOrNull()?.let { home ->
                        uiState.value = PointFamilyViewModelAction.SetFamilyHome(home)
                    }
                        ?: run {
                            uiState.value = PointFamilyViewModelAction.ShowAlert(
                                ProgressRequest(
                                    ApiErrorResponse(
                                        isSuccess = false,
                                        code = -1, message = "empty"
                                    )
                                )
                            )
                        }
                }
                is ApiResult.SourceWrapper<*> -> {
                    // A source that is not an ApiErrorResponse is passed on as null inside the
                    // ProgressRequest.
                    uiState.value = PointFamilyViewModelAction.ShowAlert(
                        (ProgressRequest(response.source as? ApiErrorResponse))
                    )
                }
                is ApiResult.FailureResult -> {
                    uiState.value =
                        PointFamilyViewModelAction.ShowAlert(
                            ProgressRequest(
                                ApiErrorResponse(
                                    false, -1,
                                    response.exception.message.orEmpty()
                                )

                            )
                        )
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun repositoryOf(viewModel: PointFamilyViewModel) = viewModel.repository
    }
}
