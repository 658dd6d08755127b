/*
 * Loads family home data for a Compose screen and reports failures as one-shot events.
 * loadFamilyHome runs in viewModelScope under withServerTime with a retry setting of 5. It first
 * calls initHome and, only if that succeeds, calls getHome with needDeposit true. Each success
 * replaces the state that familyHome reads.
 */
package app.ui

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixdatro.payco.point.family.base.model.PointFamilyHome
import kotlinx.coroutines.launch

class FamilyHomeViewModel(
    val repository: PointFamilyHomeApi = PointFamilyHomeApi()
) : BaseViewModel() {

    val retryCount = 5

    private val _familyHome = mutableStateOf<PointFamilyHome?>(null)
    val familyHome: PointFamilyHome?
        get() = _familyHome.value

    var signable = MutableLiveData<ActionEvent<FamilyHomeError>>()

    fun loadFamilyHome() {
        viewModelScope.launch(block = {
            withServerTime(repeat = RetryCannelException(5)) {
                val initFamilyHomeInfo = repository.initHome()
                    .onSuccess {
                        _familyHome.value = it
                    }.onFailureKotlinCustom { familyError: FamilyHomeError ->
                        postResult(familyError)
                    }
                // getHome runs only after initHome succeeds, and its failure is ignored, so the
                // initHome result stays in place.
                if (initFamilyHomeInfo.isSuccess) {
                    repository.getHome(needDeposit = true)
                        .onFailureKotlinCustom {
                        }.onSuccess {
                            _familyHome.value = it
                        }
                }
            }
        })
    }

    /**
     * Wraps the error in an ActionEvent on signable, and setting value requires the main thread.
     */
    fun postResult(familyError: FamilyHomeError) {
        signable.value = ActionEvent(familyError)
    }
}
