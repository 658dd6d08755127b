/*
 * View model whose three public methods each pass a fixed key and their arguments to dispatch.
 * Each matching branch launches a coroutine lambda in viewModelScope, gives it this view model,
 * and returns at once. The LiveData fields hold state for observers. The repository is created
 * lazily and is reached through the companion's getRepository.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.milevo.payapp.model.point.card.regist.PaycoPointCardUseRegistInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PointCardViewModel : BaseViewModel2() {

    /**
     * Built on the first read of value, using RepositoryFactory.instance as the initializer.
     */
    val repositoryLazy: Lazy<Any?> = lazy(RepositoryFactory.instance)

    val registerInfo = MutableLiveData<PaycoPointCardUseRegistInfo?>()

    val registerSuccess = MutableLiveData<Boolean>()

    val isLoading = MutableLiveData<Boolean>()

    val errorState = MutableLiveData<AuthResultInfo?>()

    fun registerCardUse(id: Long, cardNumber: String, password: String) {
        dispatch(570119, id, cardNumber, password)
    }

    fun useCard(id: Long, cardNumber: String, amount: String, uesInfo: String) {
        dispatch(776330, id, cardNumber, amount, uesInfo)
    }

    fun loadCards() {
        dispatch(800591)
    }

    // Calls are routed by a key reduced with a runtime seed; unknown keys go to the base class.
    public override fun dispatch(i: Int, vararg p: Any?): Any? = when (val i1 = i % (0x586c8949 xor DispatchSeed.value())) {
        9 -> {
            // Arguments are read by position and cast, so their order must match the varargs
            // passed by registerCardUse.
            val id = p[0] as Long
            val cardNumber = p[1] as String
            val password = p[2] as String
            // The job is tied to viewModelScope, so it is cancelled when the view model is
            // cleared. Because launch does not wait, this branch yields null.
            viewModelScope.launch(
                block = RequestSuspendLambda2(this, id, cardNumber, password, null) as suspend CoroutineScope.() -> Unit
            )
            null
        }
        10 -> {
            val id = p[0] as Long
            val cardNumber = p[1] as String
            val amount = p[2] as String
            val uesInfo = p[3] as String
            viewModelScope.launch(
                block = ChargeRequestLambda(this, id, cardNumber, amount, uesInfo, null) as suspend CoroutineScope.() -> Unit
            )
            null
        }
        // For an unmatched key, super.dispatch receives the reduced key i1, not the original i.
        11 -> {
            viewModelScope.launch(
                block = PointCardUseRegistCoroutine(this, null) as suspend CoroutineScope.() -> Unit
            )
            null
        }

        else -> super.dispatch(i1, *p)
    }

    companion object {
        @JvmStatic
        fun getRepository(viewModel: PointCardViewModel): PointCardRepository {
            // dispatchStatic returns null for any remainder other than 14, and the cast to
            // PointCardRepository then throws.
            return dispatchStatic(72794, viewModel) as PointCardRepository
        }

        @JvmStatic
        fun dispatchStatic(i: Int, vararg p: Any?): Any? = when (i % (0x586c8949 xor DispatchSeed.value())) {
            // Reading value runs the lazy initializer on the first call only.
            14 -> (p[0] as PointCardViewModel).repositoryLazy.value as PointCardRepository
            else -> null
        }
    }
}
