/*
 * Loads receiver lists from a lazily created repository and posts results, error messages and a
 * recent-use flag into LiveData fields. Every post uses postValue, so it may run on coroutine
 * threads. checkRecentUse sets the flag from the newest registration timestamp in a list it is
 * given.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.milevo.payapp.menu.sendmoney.main.v3.view.ReceiverTypeCode
import com.milevo.payapp.util.date.DateFormat
import kotlinx.coroutines.launch
import java.util.Date

class ReceiverSearchViewModel : BaseViewModel2() {

    /**
     * Built on first access, by loadReceiverList or getRepository, and reused afterwards.
     */
    private val repository: SendMoneyApi by lazy {
        RepositoryFactory.getInstance()
    }

    val searchResult: MutableLiveData<PointCardReceiverList> = MutableLiveData()
    val stateLiveData: MutableLiveData<ReceiverSearchState> = MutableLiveData()
    val eventLiveData: MutableLiveData<EmptyViewState> = MutableLiveData()
    val recentUsedLiveData: MutableLiveData<Boolean> = MutableLiveData()

    // Tag string is stored encoded and rebuilt at runtime
    private val logTag: String = run {
        val seed = SeedSource.value()
        val base = (((-68).inv() and seed) or (seed.inv() and 0x43.inv())).toShort().toInt()
        val seed2 = SeedSource.value()
        val step = (((-20074).inv() and seed2) or (seed2.inv() and 0x4e69.inv())).toShort().toInt()
        val codes = IntArray("".length)
        val reader = CodeReader("")
        var i = 0
        while (reader.hasNext()) {
            val code = reader.next()
            val transform = CharTransform.of(code)
            val value = transform.read(code)
            // The per-character key mixes the index with step and base. Since (a and b) + (a or b)
            // equals a + b, each code is shifted by the key.
            val key = (i * step) xor base
            codes[i] = transform.write((key and value) + (key or value))
            i++
        }
        String(codes, 0, i)
    }
    /**
     * Days since the newest registration above which recent use is flagged. Exactly 180 does not
     * flag.
     */
    private val thresholdDays = 180


    fun loadReceiverList(receiverType: Int, pageIndex: Int, receiverTypeCode: ReceiverTypeCode, searchWord: String?) {
        // Cancelled along with the ViewModel's scope. postValue delivers the result to observers
        // on the main thread.
        viewModelScope.launch {
            searchResult.postValue(repository.getReceiverList(receiverType, pageIndex, receiverTypeCode, searchWord))
        }
    }

    fun showErrorMessage(message: String) {
        viewModelScope.launch {
            stateLiveData.postValue(ReceiverSearchState(message))
        }
    }

    // Flags recent use when there are no receivers or the newest one was registered too long ago
    fun checkRecentUse(result: PointCardReceiverList) {
        val receivers = result.myList
        if (receivers != null && !receivers.isEmpty()) {
            var latest = 0L
            var latestYmdt = ""
            for (item in receivers) {
                val registYmdt = item.registYmdt
                // Only the first eight characters are compared, as a number, so a shorter or
                // non-numeric stamp throws. Strict less-than keeps the first of equal days.
                val ymd = registYmdt.substring(0, 8).toLong()
                if (latest < ymd) {
                    latestYmdt = item.registYmdt
                    latest = ymd
                }
            }
            val lastDate = DateUtil.parse(latestYmdt, DateFormat.YYYYMMDDHHMMSS)
            val now = Date(System.currentTimeMillis())
            val days = DateUtil.diff(lastDate, now, DateUtil.TimeType.DAY)
            // The log line with both dates and the day count is built only in debug mode.
            if (DebugMode.isEnabled()) {
                val args = arrayOf<Any>(lastDate.toString(), now.toString(), days)
                val maskA = MaskSource.value()
                val maskB = MaskSource.value()
                Logger2.debug(
                    logTag,
                    StringDecoder.decode(
                        "",
                        ((maskA or 0x4713) and (maskA.inv() or 18195.inv())).toShort(),
                        ((maskB or 0xca2) and (maskB.inv() or 3234.inv())).toShort()
                    ),
                    *args
                )
            }
            // Nothing is posted when the newest registration is recent enough, so observers keep
            // their previous value.
            if (days > thresholdDays) {
                recentUsedLiveData.postValue(true)
            }
            return
        }
        // Reached when myList is null or empty.
        recentUsedLiveData.postValue(true)
    }

    companion object {
        @JvmStatic
        fun getRepository(viewModel: ReceiverSearchViewModel) = viewModel.repository
    }
}
