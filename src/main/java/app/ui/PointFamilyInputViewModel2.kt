/*
 * Holds the state for entering a point amount to send to a family member, and hands transfers and
 * transfer-info lookups to the repository. The amount is kept in Compose state as a count of
 * 10,000-point units and a total, both capped at 500,000. Going over the cap raises a
 * limit-exceeded event. The current transfer result model drives the bottom-sheet type and the
 * summary rows. Results go to the UI through LiveData wrapped in ActionEvent.
 */
package app.ui

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixdatro.payco.auth.passcode.entity.FidoAuthResult
import com.ixdatro.payco.point.family.input.PointFamilyInputBottomSheetType
import com.ixdatro.payco.point.family.input.PointFamilyInputScreenType
import com.ixdatro.payco.point.family.input.model.PointFamilyInputTransferInfo
import kotlinx.coroutines.launch

/**
 * 가족 포인트 입력 화면 ViewModel.
 *   - 화면 타입 전환 및 BottomSheet 상태 관리
 *   - repository 를 통한 포인트 이체 처리
 *   - 요약 정보 및 포인트 한도 초과 여부 계산
 */
class PointFamilyInputViewModel2(
    private val repository: PointTransferApi = PointTransferApi()
) : BaseViewModel() {

    /**
     * Each posted result is wrapped in a new ActionEvent, so observers receive it as a separate
     * event.
     */
    val resultLiveData: MutableLiveData<ActionEvent<StoreEvents>> = MutableLiveData()

    /**
     * Amounts move in steps of this unit. pageCount is the number of units, and the total is kept
     * within maxTotal.
     */
    private val pageSize = 10_000
    private var maxTotal = 500_000
    private var minAmount = 50_000

    private var accountNumber: String = ""
    var accountName: String = ""
        private set
    /**
     * This is Compose state, so a composable that reads screenType recomposes when
     * updateTransferScreen switches it from INPUT.
     */
    private val screenTypeState = mutableStateOf(PointFamilyInputScreenType.INPUT)
    private var recipientName: String = ""
    private var recipientPhone: String = ""
    private var transferInfo: PointFamilyInputTransferInfo? = null
    private var pointAmount: Long = 0L

    private val transferResultState = mutableStateOf<InputFormModel?>(null)
    private var remainingPoints: Long = 0L
    var transferEnabled: Boolean = false
        private set

    /**
     * Starts as false. addPoints and updatePageCount assign a new event each time a request goes
     * over maxTotal.
     */
    private val limitExceededState = mutableStateOf(ActionEvent(false))
    private val pageCountState = mutableIntStateOf(0)
    private val totalPointsState = mutableIntStateOf(0)
    private val summaryItemsState = mutableStateOf<List<String>>(ArrayList())

    val screenType: PointFamilyInputScreenType
        get() = screenTypeState.value

    val transferResult: InputFormModel?
        get() = transferResultState.value

    val limitExceeded: ActionEvent<Boolean>
        get() = limitExceededState.value

    val pageCount: Int
        get() = pageCountState.intValue

    val currentPoints: Int
        get() = totalPointsState.intValue

    val summaryItems: List<String>
        get() = summaryItemsState.value

    /**
     * 포인트 이체 실행.
     */
    fun transfer(receiverPhone: String? = null, amount: Long, addition: String? = null, fidoResult: FidoAuthResult? = null) {
        // Returns at once. The repository call runs in viewModelScope and is cancelled if the
        // ViewModel is cleared first.
        viewModelScope.launch {
            repository.startSimpleTransfer(amount, addition, fidoResult, receiverPhone)
        }
    }

    /** 이체 화면으로 전환 */
    fun updateTransferScreen() {
        screenTypeState.value = PointFamilyInputScreenType.TRANSFER
    }

    /** 현재 결과의 BottomSheet 타입 갱신 */
    fun showBottomSheet(bottomSheetType: PointFamilyInputBottomSheetType) {
        // Without a current result there is nothing to update, so the call does nothing.
        val currentResult = transferResult ?: return
        // A new value is always assigned, so observers see the new sheet type. Any other subtype
        // returns early and leaves the state unchanged.
        transferResultState.value = when (currentResult) {
            is PointFamilyInputState -> PointFamilyInputState(
                name = currentResult.name,
                availablePoint = currentResult.availablePoint,
                cautionList = currentResult.cautionList,
                sheetState = bottomSheetType
            )
            is PointFamilyInputData -> currentResult.copy(sheetState = bottomSheetType)
            else -> return
        }
    }

    /**
     * 요약 리스트 구성.
     *   - PointFamilyInputState: 이름, 포인트
     *   - PointFamilyInputData: 이름, 포인트, 옵션(있을 때), 계좌명
     *   - 그 외: 빈 리스트
     */
    fun buildSummaryRows(): List<CardItem> {
        // transferResult is a getter over state, so below it is checked again and cast explicitly
        // rather than smart-cast.
        val isFamilyPoint = transferResult is PointFamilyInputState
        val seed = Wd.lR()
        val seed1 = Wd.lR()
        val pointsSuffix = WCQ.Jl("", (7656.inv() and seed or (seed.inv() and 0x1de8)).toShort(), ((seed1 or 0x3060) and (seed1.inv() or 12384.inv())).toShort())
        val seed2 = Wd.lR()
        val pointsRowTitle = uCQ.zR("", ((seed2 or 0x88c) and (seed2.inv() or 2188.inv())).toShort())
        val seed3 = sJ.lR()
        val nameRowTitle = IntMath.decode("", ((seed3 or 0xfc) and (seed3.inv() or 252.inv())).toShort(), (sJ.lR() xor 0x2779).toShort())
        // Both known types share a name row and a points row. The points row is built from
        // currentPoints, not from the result's own point field.
        return if (isFamilyPoint) {
            arrayListOf(
                CardItem(nameRowTitle, transferResult?.name ?: null),
                CardItem(pointsRowTitle, concatNullable(AmountFormatter.formatObject(currentPoints), pointsSuffix)))
        } else if (transferResult is PointFamilyInputData) {
            // For data results, an option row is added only when options is non-null, and the
            // account-name row always comes last, giving three or four rows.
            val result = arrayListOf(
                CardItem(nameRowTitle, transferResult?.name ?: null),
                CardItem(pointsRowTitle, concatNullable(AmountFormatter.formatObject(currentPoints), pointsSuffix)))
            (transferResult as PointFamilyInputData).options?.let { option ->
                val seed4 = TJ.lR()
                result.add(
                    CardItem(uCQ.kR("", ((seed4 or 0xfffffde1.toInt()) and (seed4.inv() or (-543).inv())).toShort()), option.cacheKey()))
            }
            val seed5 = hY.lR()
            result.add(
                CardItem(HCQ.QR("", ((seed5 or 0x6b12) and (seed5.inv() or 27410.inv())).toShort()), accountName))
            result
        }else ArrayList<CardItem>()
    }

    /** 이체 정보 조회 */
    fun loadTransferInfo() {
        viewModelScope.launch {
            // Assigned only when the call completes, so until then transferInfo keeps its previous
            // value, which is null at first.
            transferInfo = repository.getTransferInfo()
        }
    }

    /** 결과 이벤트 전달 */
    fun postResult(result: StoreEvents) {
        // Sets LiveData.value directly, so this must be called on the main thread.
        resultLiveData.value = ActionEvent(result)
    }

    /** 현재 포인트에 금액을 더하고 한도 초과 여부 갱신 */
    fun addPoints(amount: Int) {
        // Example: 495,000 + 10,000 = 505,000 exceeds 500,000, so the total is clamped to 500,000
        // and the count to 50.
        val sum = currentPoints + amount
        val total: Int
        val count: Int
        if (sum > maxTotal) {
            limitExceededState.value = ActionEvent(true)
            total = maxTotal
            count = total / pageSize
        } else {
            // The flag is reset only if it was set, so in-limit calls do not keep replacing the
            // event.
            if (limitExceeded.content) {
                limitExceededState.value = ActionEvent(false)
            }
            // Integer division keeps whole units only. A total of 25,000 gives a count of 2, while
            // the total stays 25,000.
            count = (currentPoints + amount) / pageSize
            total = amount + currentPoints
        }
        pageCountState.intValue = count
        totalPointsState.intValue = total
    }

    /** 단위 개수로 포인트를 설정하고 한도 초과 여부 갱신 */
    fun updatePageCount(count: Int) {
        var newCount = count
        val total: Int
        // A count of 60 gives 600,000, which is over the limit, so the count becomes 50 and the
        // total 500,000. A count of 3 gives 30,000.
        if (pageSize * newCount > maxTotal) {
            limitExceededState.value = ActionEvent(true)
            total = maxTotal
            newCount = total / pageSize
        } else {
            if (limitExceeded.content) {
                limitExceededState.value = ActionEvent(false)
            }
            total = pageSize * newCount
        }
        pageCountState.intValue = newCount
        totalPointsState.intValue = total
    }
}
