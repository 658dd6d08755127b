/*
 * Holds the LiveData state of the reserve list screen and starts one coroutine per user action.
 * Each action turns AutoTradeAlarm items into their ids and launches a dedicated coroutine object
 * in viewModelScope, passing the view model itself so that coroutine can write progress,
 * reserveList, completeEvent and the other fields. The jobs are cancelled when the view model is
 * cleared.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.milevo.payapp.menu.sendmoney.reserve.ReserveModifyType
import com.milevo.payapp.menu.sendmoney.reserve.widget.SendmoneyReserveListEmptyView
import kotlinx.coroutines.launch

/**
 * 예약 송금 내역 ViewModel
 */
class ReserveListViewModel : BaseViewModel() {
    /**
     * Has no initializer, so the init block below must assign it exactly once.
     */
    val TAG: String

    init {
        // decoded from an obfuscated literal
        val seed = (CipherSeed.value() xor 0x4011).toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val codec = CharCodec.of(codePoint)
            codePoints[index] = codec.encode(seed + seed + index + codec.decode(codePoint))
            index++
        }
        TAG = String(codePoints, 0, index)
    }

    /**
     * Built on first access, so the coroutines and getRepository share one instance.
     */
    val repository by lazy { PaycoApiRequest3() }

    val reserveList = MutableLiveData<ArrayList<AutoTradeAlarm>>()
    val completeEvent = MutableLiveData<ReserveListResult>()

    val emptyViewState = MutableLiveData<Pair<SendmoneyReserveListEmptyView.ViewType, String>>()

    val modifyType = MutableLiveData<ReserveModifyType>()

    val progress = MutableLiveData<Boolean>()

    fun removeReserves(reserves: ArrayList<AutoTradeAlarm>) {
        val ids = reserves.mapTo(ArrayList()) { it.id }
        viewModelScope.launch { RemoveReservesCoroutine(this@ReserveListViewModel, ids)() }
    }

    fun cancelReserves(reserves: ArrayList<AutoTradeAlarm>) {
        val ids = reserves.mapTo(ArrayList()) { it.id }
        // Unlike removeReserves, the original items go along with their ids.
        viewModelScope.launch { CancelReservesCoroutine(this@ReserveListViewModel, ids, reserves)() }
    }

    /**
     * 예약 송금 항목 수정
     */
    fun modifyReserve(paymentAmount: String, type: ReserveModifyType) {
        viewModelScope.launch { ModifyReserveCoroutine(this@ReserveListViewModel, paymentAmount, type)() }
    }

    fun changeReserveStatus(alarmSeq: Int, remitAlarmState: Int, reserveReceive: Boolean) {
        viewModelScope.launch {
            ChangeReserveStatusCoroutine(reserveReceive, this@ReserveListViewModel, alarmSeq, remitAlarmState)()
        }
    }

    companion object {
        /**
         * Static accessor for Java callers, returning the same lazily created repository.
         */
        @JvmStatic
        fun getRepository(viewModel: ReserveListViewModel) = viewModel.repository
    }
}
