/*
 * Exposes alarm, terms-result and message state through LiveData and routes most actions through
 * the numeric execute dispatcher. Public methods pass a fixed id, and execute reduces it with a
 * modulus to either launch a coroutine in viewModelScope, return a source object, or defer to
 * ConfirmViewModel.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.milevo.payapp.menu.invoice.main.model.v2.nationalsecretary.NationalSecretaryAlarms
import kotlinx.coroutines.launch

class CouponViewModel7 :
    ConfirmViewModel(),
    ScreenCallback2 {

    /**
     * Lazy, so DefaultInstanceFactory is only obtained once execute first reads repository7.value.
     */
    val repository7 = lazy {
        DefaultInstanceFactory
    }

    val alarms = MutableLiveData<NationalSecretaryAlarms>()
    val result = MutableLiveData<TermsResponse3>()
    val message3 = MutableLiveData<Any>()

    fun getAlarmSource() = execute(1067453) as PaymentApiClient3
    override fun createState() = execute(789300) as MenuApi

    override fun onAlarmChanged(alarm: AlarmItem) {
        execute(218752, alarm)
    }

    fun refreshAlarms() {
        execute(15)
    }

    fun submitAlarms(alarms: List<String>) {
        viewModelScope.launch(block = AlarmListSuspendLambda(this, alarms))
    }

    override fun execute(id: Int, vararg args: Any): Any? {
        // Call ids are reduced to the handler codes below; unknown codes go to the parent.
        val code = id % (0x586c8949 xor MersenneRandom.nextInt())
        // The divisor mixes a constant with a MersenneRandom value, so the branch depends on that
        // value as well as on id; unmatched codes reach the parent already reduced, not as the
        // original id.
        return when (code) {
            15 -> {
                viewModelScope.launch { NationalSecretaryAlarmsLoader(this@CouponViewModel7).resume() }
                null
            }
            850 -> getAlarmSource()
            13 -> repository7.value
            412 -> {
                // Expects the alarm as the first argument, as onAlarmChanged passes it; a missing
                // or non-AlarmItem argument throws.
                val alarm = args[0] as AlarmItem
                viewModelScope.launch(block = CouponStatusSuspendLambda(this@CouponViewModel7, alarm))
                null
            }
            else -> super.execute(code, *args)
        }
    }
}
