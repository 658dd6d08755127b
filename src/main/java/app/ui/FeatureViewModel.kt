/*
 * Holds the screen state for a meal-ticket feature as Compose snapshot state, with LiveData for
 * one-off events. Home data comes from the repository in coroutines on viewModelScope. A loading
 * flag or a refreshing flag is set around each request so the UI can show the matching indicator.
 * A fixed ticket list is built locally, and its text fields are produced by decoder helpers when
 * the method runs. Clicks and errors are wrapped in ActionEvent and posted to LiveData for an
 * observer to handle.
 */
package app.ui

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixdatro.payco.mealticket.home.model.MealTicketInfo
import kotlinx.coroutines.launch

/**
 * The repository defaults to a new TicketRepository, so a factory or test can pass a different
 * one; every fetch in this class goes through its getHomeData.
 */
class FeatureViewModel(
    val repository: TicketRepository = TicketRepository()
) : BaseViewModel() {
    /**
     * Starts empty and is never written anywhere in this class.
     */
    val _title = mutableStateOf("")

    /**
     * Null until the first request completes; fetchTicketInfo, refreshTicketInfo and loadDetail
     * all overwrite it with whatever getHomeData returns.
     */
    val _ticketDetail = mutableStateOf<MealTicketHomeData?>(null)

    /**
     * Raised only by fetchTicketInfo or an outside call to setLoading; refreshTicketInfo uses
     * _refreshing instead, so the two indicators can differ.
     */
    val _loading = mutableStateOf<Boolean>(false)

    val _refreshing = mutableStateOf<Boolean>(false)

    /**
     * Written only by showError; it sets value directly, so the call must happen on the main
     * thread.
     */
    val _errorEvent = MutableLiveData<ActionEvent<ErrorInfo>>()

    /**
     * This is a var because loadTicketList assigns a new list object; code that captured the old
     * reference keeps the old contents.
     */
    var _ticketList: SnapshotStateList<MealTicketInfo> = mutableStateListOf()

    /**
     * Written by onClickTicket and handed out as is by getDetailEvent.
     */
    val _detailEvent = MutableLiveData<ActionEvent<ActionCallback>>()

    fun setLoading(loading: Boolean) {
        _loading.value = loading
    }

    /**
     * Private, unlike setLoading, so outside callers can only clear this flag, through
     * stopRefreshing.
     */
    private fun setRefreshing(refreshing: Boolean) {
        _refreshing.value = refreshing
    }

    /**
     * Makes the same request as fetchTicketInfo, but leaves both the loading and refreshing flags
     * untouched.
     */
    fun loadDetail() {
        viewModelScope.launch {
            _ticketDetail.value = repository.getHomeData()
        }
    }

    // Replaces the ticket list with a fixed set of entries.
    fun loadTicketList() {
        // Holds nineteen entries, each built from sixteen positional arguments; the first eleven
        // pass 12 as the thirteenth argument and the rest pass null there. Each non-literal text
        // argument is decoded at call time from a key object's value() xored with a constant, then
        // narrowed by toShort, which keeps only the low 16 bits.
        val list = mutableListOf(
            MealTicketInfo(
                null, "", "", null,
                IntMath.decode("", (OffsetKey.value() xor 0x9d76).toShort(), (OffsetKey.value() xor 0x8205).toShort()),
                "", null, null, "", null, null, null, 12, null, null, ""
            ),
            MealTicketInfo(
                null, IntMath.decode("", (NonceKey.value() xor 0xf2d7).toShort()), "", null, "", "", null, null,
                TextCipher.decode("", (NonceKey.value() xor 0x92d7).toShort(), (NonceKey.value() xor 0xac84).toShort()),
                null, null, null, 12, null, null,
                StringCipher.decode("", (OffsetKey.value() xor 0xc7fa).toShort(), (OffsetKey.value() xor 0xc464).toShort())
            ),
            MealTicketInfo(
                null,
                CharCipher.decode("", (OffsetKey.value() xor 0xea2c).toShort(), (OffsetKey.value() xor 0xd246).toShort()),
                StringCodec.unmask("", (NonceKey.value() xor 0xa9d0).toShort()),
                null, "", "", null, null,
                TextCipher.unmask("", (ShiftKey.value() xor 0xd3d7).toShort(), (ShiftKey.value() xor 0x8a30).toShort()),
                null, null, null, 12, null, null, ""
            ),
            MealTicketInfo(
                null, "", "", null, "", "", null, null,
                TextScrambler.decode("", (OffsetKey.value() xor 0xba89).toShort()),
                null, null, null, 12, null, null, ""
            ),
            MealTicketInfo(
                null, "", "", null, "",
                StringCipher.unmask("", (NonceKey.value() xor 0x9c71).toShort(), (NonceKey.value() xor 0x9b13).toShort()),
                null, null,
                TextCipher.decode("", (NonceKey.value() xor 0xee24).toShort(), (NonceKey.value() xor 0xf121).toShort()),
                null, null, null, 12, null, null,
                StringCipher.decode("", (MaskKey.value() xor 0x57ca).toShort(), (MaskKey.value() xor 0x48d5).toShort())
            ),
            MealTicketInfo(
                null,
                CharCipher.decode("", (BiasKey.value() xor 0x3e6f).toShort(), (BiasKey.value() xor 0x24ae).toShort()),
                "", null,
                CharScrambler.decode("", (NonceKey.value() xor 0xa01b).toShort(), (NonceKey.value() xor 0xa7cb).toShort()),
                "", null, null, "", null, null, null, 12, null, null, ""
            ),
            MealTicketInfo(
                null,
                TextCodec.unmask("", (ShiftKey.value() xor 0xeb04).toShort()),
                StringScrambler.decode("", (SeedKey.value() xor 0x5436).toShort()),
                null,
                IntMath.decode("", (SaltKey.value() xor 0x2264).toShort(), (SaltKey.value() xor 0x5c6d).toShort()),
                ByteScrambler.decode("", (NonceKey.value() xor 0xfba6).toShort(), (NonceKey.value() xor 0xe3f4).toShort()),
                null, null, "", null, null, null, 12, null, null,
                StringScrambler.unmask("", (ShiftKey.value() xor 0x9ea4).toShort())
            ),
            MealTicketInfo(
                null, "", "", null, "", "", null, null, "", null, null, null, 12, null, null,
                StringCipher.decode("", (MaskKey.value() xor 0x1496).toShort(), (MaskKey.value() xor 0x0863).toShort())
            ),
            MealTicketInfo(
                null,
                CharCipher.decode("", (MaskKey.value() xor 0x7299).toShort(), (MaskKey.value() xor 0x37b5).toShort()),
                StringCodec.unmask("", (ShiftKey.value() xor 0xf201).toShort()),
                null, "", "", null, null, "", null, null, null, 12, null, null, ""
            ),
            MealTicketInfo(
                null, "", "", null, "",
                ByteScrambler.decode("", (OffsetKey.value() xor 0x87a4).toShort(), (OffsetKey.value() xor 0xe755).toShort()),
                null, null,
                TextScrambler.decode("", (SeedKey.value() xor 0x0571).toShort()),
                null, null, null, 12, null, null, ""
            ),
            MealTicketInfo(
                null,
                shiftDecode("CRSTUVW", (SeedKey.value() xor 0x507e).toShort()),
                TextScrambler.unmask("", (BiasKey.value() xor 0x6bb3).toShort()),
                null,
                CharCipher.unmask("", (OffsetKey.value() xor 0xa375).toShort()),
                StringCipher.unmask("", (PepperKey.value() xor 0x84ac).toShort(), (PepperKey.value() xor 0xdb2d).toShort()),
                null, null, "", null, null, null, 12, null, null,
                StringCipher.decode("", (SeedKey.value() xor 0x661f).toShort(), (SeedKey.value() xor 0x0692).toShort())
            ),
            MealTicketInfo(
                null, "",
                StringCodec.unmask("", (OffsetKey.value() xor 0x8705).toShort()),
                null, null,
                CharScrambler.decode("", (MaskKey.value() xor 0x4b2a).toShort(), (MaskKey.value() xor 0x3a60).toShort()),
                null, null, "", null, null, null, null, null, null, ""
            ),
            MealTicketInfo(
                null,
                StringCodec.decode("", (NonceKey.value() xor 0xfcca).toShort()),
                "", null, null,
                StringScrambler.decode("", (PepperKey.value() xor 0xb55e).toShort()),
                null, null,
                IntMath.decode("", (PepperKey.value() xor 0xb421).toShort(), (PepperKey.value() xor 0xa470).toShort()),
                null, null, null, null, null, null,
                ByteScrambler.decode("", (SeedKey.value() xor 0x28ea).toShort(), (SeedKey.value() xor 0x2fd2).toShort())
            ),
            MealTicketInfo(
                null,
                TextScrambler.decode("", (SaltKey.value() xor 0x3be5).toShort()),
                StringScrambler.unmask("", (SaltKey.value() xor 0x7d57).toShort()),
                null, null,
                IntMath.decode("", (BiasKey.value() xor 0x7bfe).toShort()),
                null, null, "", null, null, null, null, null, null, ""
            ),
            MealTicketInfo(
                null,
                StringCipher.unmask("", (PepperKey.value() xor 0xa298).toShort(), (PepperKey.value() xor 0x88e9).toShort()),
                TextCipher.decode("", (NonceKey.value() xor 0xc9f3).toShort(), (NonceKey.value() xor 0x92e5).toShort()),
                null, null, "", null, null,
                CharCipher.decode("", (SaltKey.value() xor 0x3527).toShort(), (SaltKey.value() xor 0x6660).toShort()),
                null, null, null, null, null, null,
                StringCodec.unmask("", (NonceKey.value() xor 0xdc0d).toShort())
            ),
            MealTicketInfo(
                null, "", "", null, null,
                TextCipher.unmask("", (ShiftKey.value() xor 0xd4d5).toShort(), (ShiftKey.value() xor 0xb8a9).toShort()),
                null, null,
                StringCodec.decode("", (SaltKey.value() xor 0x3482).toShort()),
                3, null, null, null, null, null, ""
            ),
            MealTicketInfo(
                null,
                StringScrambler.decode("", (MaskKey.value() xor 0x6326).toShort()),
                "", null, null,
                ByteScrambler.decode("", (NonceKey.value() xor 0xb281).toShort(), (NonceKey.value() xor 0xf705).toShort()),
                null, null,
                TextScrambler.decode("", (SaltKey.value() xor 0x7c5e).toShort()),
                null, null, null, null, null, null, ""
            ),
            MealTicketInfo(
                null,
                IntMath.decode("", (SeedKey.value() xor 0x0359).toShort()),
                "", null, null, "", null, null, "", null, null, null, null, null, null, ""
            ),
            MealTicketInfo(
                null,
                StringCipher.decode("", (OffsetKey.value() xor 0x9973).toShort(), (OffsetKey.value() xor 0x81ad).toShort()),
                CharCipher.decode("", (ShiftKey.value() xor 0xd57c).toShort(), (ShiftKey.value() xor 0xdf2b).toShort()),
                null, null,
                StringCodec.unmask("", (OffsetKey.value() xor 0x9baf).toShort()),
                null, null, "", null, null, null, null, null, null,
                TextCodec.decode("", (NonceKey.value() xor 0x9e8b).toShort())
            )
        )
        // toMutableStateList copies the entries into a new snapshot list, so later changes to list
        // do not reach _ticketList.
        _ticketList = list.toMutableStateList()
    }

    // Shifts each code point back by twice the key plus its position.
    private fun shiftDecode(encoded: String, key: Short): String {
        // Sized by UTF-16 length, which is never less than the number of code points, so the array
        // cannot overflow when surrogate pairs collapse into one code point.
        val codes = IntArray(encoded.length)
        // Reads whole code points, so a character outside the Basic Multilingual Plane is shifted
        // as one unit rather than as two halves.
        val reader = CodePointReader(encoded)
        // Counts code points, not chars; it is both the position used in the shift and the number
        // of filled slots.
        var index = 0
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val mapper = CharMapper.of(codePoint)
            // key + key is evaluated as Int, so doubling a Short cannot wrap. For example, with
            // key 3 at position 2 the index drops by 3 + 3 + 2 = 8; the CharMapper chosen for that
            // code point does the conversion to an index and back.
            codes[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (key + key + index))
            index++
        }
        // Uses only the first index slots, dropping the unused tail that appears when surrogate
        // pairs leave index smaller than the array.
        return String(codes, 0, index)
    }

    /**
     * Raises _loading before the request and lowers it after the result is stored, so the flag is
     * true while getHomeData is awaited.
     */
    fun fetchTicketInfo() {
        viewModelScope.launch {
            setLoading(true)
            _ticketDetail.value = repository.getHomeData()
            setLoading(false)
        }
    }

    /**
     * Makes the same request as fetchTicketInfo but toggles _refreshing, so the previous detail
     * stays in _ticketDetail until the new result replaces it.
     */
    fun refreshTicketInfo() {
        viewModelScope.launch {
            setRefreshing(true)
            _ticketDetail.value = repository.getHomeData()
            setRefreshing(false)
        }
    }

    /**
     * Reads the snapshot value, so a composable that calls this during composition recomposes when
     * the detail changes.
     */
    fun getTicketDetail(): MealTicketHomeData? = _ticketDetail.value

    /**
     * Reading the state value here also subscribes a calling composable to changes of the loading
     * flag.
     */
    fun isLoading(): Boolean = _loading.value

    /**
     * Wraps the callback in a new ActionEvent on every call, so two clicks with the same callback
     * still post two separate values.
     */
    fun onClickTicket(t: ActionCallback) {
        _detailEvent.value = ActionEvent(t)
    }

    /**
     * Returns the mutable LiveData itself, so callers can both observe it and post to it.
     */
    fun getDetailEvent(): MutableLiveData<ActionEvent<ActionCallback>> = _detailEvent

    /**
     * Only clears the flag; a fetch still running is not cancelled and will set it to false again
     * when it ends.
     */
    fun stopLoading() {
        setLoading(false)
    }

    /**
     * Only clears the flag; a refresh still running keeps going and sets it to false again when it
     * finishes.
     */
    fun stopRefreshing() {
        setRefreshing(false)
    }

    /**
     * Overwrites any earlier error held by _errorEvent, so an observer that registers later
     * receives only the latest one.
     */
    fun showError(error: ErrorInfo) {
        _errorEvent.value = ActionEvent(error)
    }
}
