/*
 * View model that keeps ticket, id, result and state values in private MutableLiveData holders and
 * publishes only the ticket response as read-only LiveData. refresh, loadTicket and submitForm run
 * as coroutines in viewModelScope, which are cancelled when the view model is cleared. A lazily
 * built OtpApi serves as its repository and can be reached through a static companion accessor.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class MealTicketViewModel : BaseViewModel2() {
    companion object {
        /**
         * Reading the repository here creates the lazy OtpApi on the first call.
         */
        @JvmStatic
        fun getRepository(viewModel: MealTicketViewModel) = viewModel.repository
        @JvmField
        val EMPTY_TEXT: String

        init {
            // The text is decoded once, when the class is loaded
            val key = IntegrityKey.current()
            EMPTY_TEXT = ByteUtils2.decodeWithKey(
                "",
                ((0x2874 and key) or (key.inv() and 0x2874.inv())).toShort(),
                (IntegrityKey.current() xor 0xffffcd69.toInt()).toShort()
            )
        }
    }

    private val repository: OtpApi by lazy { OtpApi() }

    // region properties
    private val _ticketsLiveData = MutableLiveData<OtpCertificationResponse>()

    private val _idLiveData = MutableLiveData<Long>()

    private val _resultLiveData = MutableLiveData<Any>()

    private val _stateLiveData = MutableLiveData<OtpRequestEvent>()
    // endregion

    // region live datas
    fun getTicketsLiveData(): LiveData<OtpCertificationResponse> = _ticketsLiveData
    // endregion

    fun refresh() {
        viewModelScope.launch {
        }
    }

    fun loadTicket(id: String) {
        viewModelScope.launch {
        }
    }

    fun submitForm(
        phoneNumber: String,
        smsConfirmation: Boolean,
        emailAddress: String,
        resend: String
    ) {
        viewModelScope.launch {
        }
    }

    fun setTicketState(event: OtpRequestEvent) {
        // Assigning value must happen on the main thread, as LiveData requires.
        _stateLiveData.value = event
    }

}
