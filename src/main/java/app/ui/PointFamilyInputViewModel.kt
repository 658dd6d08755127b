/*
 * Holds the family point input screen's state and one-shot events, and fills them from flows
 * launched in viewModelScope. The public start and stop calls and the private loaders all pass a
 * number to dispatchMember, and the remainder of that number picks a branch. Each branch either
 * emits a single local value or observes a content collection from the lazily created
 * CampusDataSource. It writes Loading or Loaded into mutableState and sends any failure to
 * mutableEvents. The screen reads the read-only views, state and events.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * 가족포인트 입력 화면이 쓰는 ViewModel.
 */
@Deprecated(message = "use 'feature-campus' module")
class PointFamilyInputViewModel : BaseViewModel() {

    /**
     * Built on the first getModel call, so creating the ViewModel does not construct the data
     * source, and later calls reuse the same instance.
     */
    @JvmField
    val modelLazy: Lazy<CampusDataSource> = lazy { CampusDataSource() }

    /** 화면이 관찰할 상태 스트림. */
    @JvmField
    val mutableState: MutableStateFlow<PointFamilyInputUiState> =
        MutableStateFlow<PointFamilyInputUiState>(PointFamilyInputInitialState)

    /**
     * Starts at PointFamilyInputInitialState. As a StateFlow it gives a new collector the latest
     * value and skips a value equal to the current one.
     */
    @JvmField
    val state: StateFlow<PointFamilyInputUiState> = mutableState.asStateFlow()

    /** 한 번만 소비되어야 하는 이벤트(오류 메시지 등). 상태와 분리해 두 번 처리를 막는다. */
    @JvmField
    val mutableEvents: MutableSharedFlow<PointFamilyInputEvent> = MutableSharedFlow()

    /**
     * There is no replay, so a collector sees only events sent after it subscribes, and an event
     * sent while nobody collects is lost.
     */
    @JvmField
    val events: SharedFlow<PointFamilyInputEvent> = mutableEvents.asSharedFlow()

    /**
     * Runs the dispatchMember branch chosen by the remainder of this fixed number and ignores the
     * result.
     */
    fun startLoading() {
        dispatchMember(194090)
    }

    /**
     * Uses the same routing as startLoading with a different number, so it lands on whichever
     * branch that remainder selects.
     */
    fun stopLoading() {
        dispatchMember(303259)
    }

    companion object {
        /**
         * Assigned once by the init block below, when the companion is first initialized.
         */
        @JvmField
        val TAG: String

        init {
            // Both keys come from TagSeed at run time. Each code point's offset moves by key2 −
            // key1 − index, so the shift drops by one at each position.
            val key1 = (TagSeed.value() xor 0xd375).toShort()
            val key2 = (TagSeed.value() xor 0xe91f).toShort()
            // The array is sized by char count, and a code point takes one or two chars, so index
            // never passes the array end. Only the first index entries form the string.
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = CharMapper.forCodePoint(codePoint)
                codes[index] = mapper.fromOffset(mapper.toOffset(codePoint) - (key1 + index) + key2)
                index++
            }
            TAG = String(codes, 0, index)
        }

        /**
         * Goes through dispatchStatic, and the cast expects the branch that reads modelLazy.
         */
        @JvmStatic
        fun getModel(model: PointFamilyInputViewModel): CampusDataSource =
            dispatchStatic(1018936, model) as CampusDataSource

        /**
         * Reduces i by the same seeded modulus as dispatchMember. Only remainder 16 is handled: it
         * returns the model held by args[0]. Any other remainder yields null.
         */
        @JvmStatic
        fun dispatchStatic(i: Int, vararg args: Any?): Any? {
            return when (i % (0x586c8949 xor DispatchSeed.value())) {
                16 -> (args[0] as PointFamilyInputViewModel).modelLazy.value as CampusDataSource
                else -> null
            }
        }
    }

    /**
     * Starts a load through dispatchMember.
     */
    private fun loadData() {
        dispatchMember(824853)
    }

    private fun observeState() {
        dispatchMember(642904)
    }

    private fun observeEvents() {
        dispatchMember(266875)
    }

    /**
     * Takes i modulo a value fixed by DispatchSeed. Branches 9 and 10 are identical
     * single-emission loads, and 13 to 15 observe a content collection under a key built at call
     * time. Any other remainder goes to BaseViewModel.dispatch, which gets the remainder and not
     * the original i. Handled branches return null right after launching, so their results arrive
     * later through state and events.
     */
    private fun dispatchMember(i: Int, vararg args: Any?): Any? {
        val code = i % (0x586c8949 xor DispatchSeed.value())
        when (code) {
            9 -> {
                // Forces the lazy model to exist, even though this branch then emits a local value
                // instead of reading from it.
                getModel(this)
                flow<Any?> {
                    emit(true)
                }.onStart {
                    mutableState.value = PointFamilyInputUiState.Loading
                }.onEach {
                    mutableState.value = PointFamilyInputUiState.Loaded(it)
                }.catch {
                    mutableEvents.emit(PointFamilyInputEvent.Failure(it))
                }.launchIn(viewModelScope)
            }

            // Same chain as branch 9, step for step.
            10 -> {
                getModel(this)
                flow<Any?> {
                    emit(true)
                }.onStart {
                    mutableState.value = PointFamilyInputUiState.Loading
                }.onEach {
                    mutableState.value = PointFamilyInputUiState.Loaded(it)
                }.catch {
                    mutableEvents.emit(PointFamilyInputEvent.Failure(it))
                }.launchIn(viewModelScope)
            }

            13 -> {
                val model = getModel(this)
                // Each code point's offset gains (index * key2) xor key1, so the shift changes
                // with position.
                val key1 = (ExtraSeed.value() xor 0x6735).toShort()
                val key2 = (ExtraSeed.value() xor 0x5766).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val mapper = CharMapper.forCodePoint(codePoint)
                    val mixed = (index * key2) xor key1.toInt()
                    codes[index] = mapper.fromOffset(mixed + mapper.toOffset(codePoint))
                    index++
                }
                // Every emission replaces the state with Loaded. No Loading is set first, so the
                // previous state stays visible until the first value arrives.
                model.observeContentCollection(String(codes, 0, index))
                    .onEach {
                        mutableState.value = PointFamilyInputUiState.Loaded(it)
                    }.catch {
                        mutableEvents.emit(PointFamilyInputEvent.Failure(it))
                    }.launchIn(viewModelScope)
            }

            14 -> {
                // Same pipeline as branch 13, except that OffsetDecoder produces the collection
                // key from keys based on DispatchSeed.
                getModel(this).observeContentCollection(
                    OffsetDecoder.decode(
                        "",
                        (DispatchSeed.value() xor 0xc77d).toShort(),
                        (DispatchSeed.value() xor 0xea8c).toShort()
                    )
                ).onEach {
                    mutableState.value = PointFamilyInputUiState.Loaded(it)
                }.catch {
                    mutableEvents.emit(PointFamilyInputEvent.Failure(it))
                }.launchIn(viewModelScope)
            }

            15 -> {
                val model = getModel(this)
                // The shift at each position is (2·key1 + index·key2) xor a KeyTable entry, and
                // the table is cycled by index modulo its size.
                val key1 = (TableSeed.value() xor 0xd753).toShort()
                val key2 = (TableSeed.value() xor 0x9b01).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val mapper = CharMapper.forCodePoint(codePoint)
                    val tableValue = KeyTable.values[index % KeyTable.values.size]
                    val mixed = key1 + key1 + index * key2
                    codes[index] = mapper.fromOffset((mixed xor tableValue.toInt()) + mapper.toOffset(codePoint))
                    index++
                }
                model.observeContentCollection(String(codes, 0, index))
                    .onEach {
                        mutableState.value = PointFamilyInputUiState.Loaded(it)
                    }.catch {
                        mutableEvents.emit(PointFamilyInputEvent.Failure(it))
                    }.launchIn(viewModelScope)
            }

            else -> return super.dispatch(code, *args)
        }
        // Only handled branches reach this line; the else path returns the base result directly.
        return null
    }

    /**
     * Code that calls dispatch through the base type reaches this class's branches before the base
     * ones.
     */
    override fun dispatch(i: Int, vararg args: Any?): Any? = dispatchMember(i, *args)
}
