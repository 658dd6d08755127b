/*
 * Keeps the state of a payment request screen in LiveData fields and a Compose state list;
 * observers read them and user input comes back through the setters. The name and email setters
 * and each terms load all end in refreshSubmitEnabled, which recomputes submitEnabled from the
 * inputs, the terms list and two flags. requestPayment runs in viewModelScope, sets loading around
 * the repository calls and reports the outcome through errorMessage, navigationEvent or
 * toastEvent. The init block fills the templates and selectedMessage from resources, so both hold
 * values before any observer attaches.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.model.payment.PaymentRequestTermsInfo
import kotlinx.coroutines.launch

/**
 * 결제 요청 화면의 입력값, 약관 목록, 메시지 템플릿과 요청 버튼 활성 상태를 관리하는 ViewModel.
 */
class PaymentRequestViewModel(
    val repository: PaymentRequestApi = PaymentRequestApi(),
) : BaseViewModel() {

    var pendingTitle = ""
    var pendingMessage = ""

    // ── 입력/체크 ──
    val termsAgreed = MutableLiveData(false)
    /**
     * requestPayment stops with an error message while this holds no value, whichever branch it
     * takes.
     */
    val uiState = MutableLiveData<PaymentRequestInfo>()
    val errorMessage = MutableLiveData<String>()

    /**
     * 템플릿 본문 목록 (라디오).
     */
    val messageTemplates = MutableLiveData<List<String>>()
    val thumbnails = MutableLiveData<List<BitmapPainter>>()
    val previewPainters = MutableLiveData<List<BitmapPainter>>()
    val submitEnabled = MutableLiveData<Boolean>()
    val nameInput = MutableLiveData<String>()
    val emailInput = MutableLiveData<String>()
    val secondaryInput = MutableLiveData<String>()
    /**
     * Because this is a Compose state list, composables see the clear and addAll in loadTermsInfo.
     * Whether it is empty also decides whether allowed is checked in refreshSubmitEnabled.
     */
    var termsList: SnapshotStateList<PaymentRequestTermsInfo> = mutableStateListOf()
    val allowed = MutableLiveData<Boolean>()
    val selectedIndex = MutableLiveData(0)
    val selectedMessage = MutableLiveData("")
    val navigationEvent = MutableLiveData<ActionEvent<DialogMessage>>()
    val toastEvent = MutableLiveData<ActionEvent<Any>>()

    /**
     * The resource array must hold at least one entry, because index 0 is read with no check.
     */
    init {
        val templates =
            PaycoApplication.instance.resources.getStringArray(R.array.paymentrequest_template_message)
                .toMutableList()
        messageTemplates.setValue(templates)
        selectedMessage.setValue(messageTemplates.getValue()!![0])
    }

    private fun reloadData() {
        // loadTermsInfo launches its own coroutine, so this outer coroutine ends as soon as that
        // collection has started.
        viewModelScope.launch {
            loadTermsInfo()
        }
    }

    fun setNameInput(name: String) {
        nameInput.setValue(name)
        refreshSubmitEnabled()
    }

    /**
     * Gives observers read-only access to termsAgreed, so only this ViewModel can change it.
     */
    val termsAgreedEvent: LiveData<Boolean>
        get() = termsAgreed

    /**
     * Reads the waiting title and shows loading. It then requests at once when the caller passes
     * hasApp, or first asks the repository whether the invitee has the app. Every path clears
     * loading before it ends.
     */
    fun requestPayment(inviteeIdNo: String, hasApp: Boolean) {
        viewModelScope.launch {
            val title = PaycoApplication.instance.getString(R.string.pay_ready_payment_title_waiting)
            loading.setValue(true)

            if (hasApp) {
                val info = uiState.getValue()
                // Missing screen info stops the request before any repository call, and loading is
                // cleared so the spinner does not stay up.
                if (info == null) {
                    errorMessage.setValue("결제 요청 정보가 없습니다.")
                    loading.setValue(false)
                    return@launch
                }

                val result = repository.createPaymentRequest(inviteeIdNo, title)
                loading.setValue(false)
                // A result that is neither Success nor Failure shows no message and triggers no
                // navigation.
                if (result is PaymentRequestApi.Result.Success<*>) {
                    postNavigation(DialogMessage(true, PaycoConstants.PARAMETER_DUTCHPAY_WAITING_URL))
                } else if (result is PaymentRequestApi.Result.Failure<*>) {
                    errorMessage.setValue((result as PaymentRequestApi.Result.Failure<*>).getApi().getMessage())
                }
            } else {
                val result = repository.checkExistApp(inviteeIdNo, title)
                // Only a successful check whose body reports hasApp goes on to the request. A
                // Failure result and a false hasApp both fall through to the not-installed toast
                // below.
                if (result is PaymentRequestApi.Result.Success<*> &&
                    (result as PaymentRequestApi.Result.Success<CheckAppInstalledBody>).getData().getHasApp()
                ) {
                    val info = uiState.getValue()
                    if (info == null) {
                        errorMessage.setValue("결제 요청 정보가 없습니다.")
                        loading.setValue(false)
                        return@launch
                    }

                    // Same request and result handling as the hasApp branch. The return below
                    // keeps the toast from also firing after a request.
                    val requestResult = repository.createPaymentRequest(inviteeIdNo, title)
                    loading.setValue(false)
                    if (requestResult is PaymentRequestApi.Result.Success<*>) {
                        postNavigation(DialogMessage(true, PaycoConstants.PARAMETER_DUTCHPAY_WAITING_URL))
                    } else if (requestResult is PaymentRequestApi.Result.Failure<*>) {
                        errorMessage.setValue((requestResult as PaymentRequestApi.Result.Failure<*>).getApi().getMessage())
                    }
                    return@launch
                }

                loading.setValue(false)
                // postValue delivers the toast on the main thread after the coroutine step ends,
                // not at once.
                toastEvent.postValue(
                    ActionEvent<Any>(
                        PaycoApplication.instance.getString(R.string.action_richmessage_invite_installed_body_false)
                    )
                )
            }
        }
    }

    fun setEmailInput(value: String) {
        emailInput.setValue(value)
        refreshSubmitEnabled()
    }

    fun setSelectedMessage(msg: String) {
        selectedMessage.setValue(msg)
    }

    // 다섯 칸의 결과 목록을 두고, 로드가 끝난 이미지를 원래 순서의 칸에 채운다.
    private fun sendTemplateMessages(items: List<String>) {
        val app = PaycoApplication.instance
        // Filled with five nulls so that each callback can set its own index in whatever order
        // loads finish. Indices must stay below five.
        val urls = ArrayList<String?>(5)
        for (i in 0..<5) urls.add(null)
        for (index in items.indices) {
            ImageLoader2.getInstance().preloadBitmap(app, items[index], ImageLoadListenerAdaptor { url, file, success ->
                    if (success) {
                        urls.set(index, url)
                        // filterNotNull keeps slot order. If items 0 and 2 load but item 1 fails,
                        // thumbnails becomes [bitmap0, bitmap2]. mapNotNull drops any URL whose
                        // bitmap getBitmap no longer returns.
                        thumbnails.setValue(
                            urls.filterNotNull().mapNotNull { ImageLoader2.getInstance().getBitmap(it) }
                        )
                    }
                })
        }
    }

    /**
     * Uses the same five-slot scheme as sendTemplateMessages, but publishes to previewPainters
     * instead of thumbnails.
     */
    private fun sendTemplateMessagesLoop(templates: List<String>) {
        val application = PaycoApplication.instance
        val thumbnailUrls = mutableListOf<String?>()
        for (i in 0..<5) thumbnailUrls.add(null)
        var index = 0

        while (index < templates.size) {
            // The callback needs the value index has on this pass. Capturing the var index itself
            // would make later callbacks read its final value.
            val currentIndex = index
            ImageLoader2.getInstance().preloadBitmap(application, templates.get(currentIndex), ImageLoadListenerAdaptor { url, file, success ->
                    if (success) {
                        thumbnailUrls.set(currentIndex, url)
                        previewPainters.setValue(
                            thumbnailUrls.filterNotNull().mapNotNull { ImageLoader2.getInstance().getBitmap(it) }
                        )
                    }
                })
            index++
        }
    }

    /**
     * Builds two PaymentRequestTermsInfo entries, each with a false flag and four strings. Each
     * string comes from its own character transform or decoder, with masks derived from seed
     * values.
     */
    private fun buildTermsList(): List<PaymentRequestTermsInfo> {
        val sample: MutableList<PaymentRequestTermsInfo> =
            ArrayList<PaymentRequestTermsInfo>()

        val keyedMask = (XorSeed.get() xor 0x3729).inv().toShort()
        val keyedCodes = IntArray("".length)
        val keyedCursor = CharCursor("")
        var keyedLength = 0
        // Each character's code is lowered by a key-table entry XORed with the mask plus the
        // position. The same input character therefore maps differently at different positions.
        while (keyedCursor.hasNext()) {
            val c = keyedCursor.next()
            val mapper = CodePointMapper.of(c)
            val code = mapper.toCode(c)
            val key = KeyTable.VALUES[keyedLength % KeyTable.VALUES.size]
            keyedCodes[keyedLength] = mapper.fromCode(code - (key.toInt() xor (keyedMask + keyedLength)))
            keyedLength++
        }
        val keyedText = String(keyedCodes, 0, keyedLength)

        val pairDecodedText = PairDecoder.decode(
            "",
            (MaskSeed.get() xor 0x7ad8).toShort(),
            (MaskSeed.get() xor 0x2eae).toShort()
        )

        val offsetMask = (ShiftSeed.get() xor 0x3abf).toShort()
        val offsetCodes = IntArray("".length)
        val offsetCursor = CharCursor("")
        var offsetLength = 0
        while (offsetCursor.hasNext()) {
            val c = offsetCursor.next()
            val mapper = CodePointMapper.of(c)
            offsetCodes[offsetLength] = mapper.fromCode(mapper.toCode(c) - (offsetMask + offsetLength))
            offsetLength++
        }
        val offsetText = String(offsetCodes, 0, offsetLength)

        val tripledMask = (OffsetSeed.get() xor 0x69bf).inv().toShort()
        val tripledCodes = IntArray("".length)
        val tripledCursor = CharCursor("")
        var tripledLength = 0
        while (tripledCursor.hasNext()) {
            val c = tripledCursor.next()
            val mapper = CodePointMapper.of(c)
            val code = mapper.toCode(c)
            tripledCodes[tripledLength] =
                mapper.fromCode(code - (tripledMask + tripledMask + tripledMask + tripledLength))
            tripledLength++
        }
        val tripledText = String(tripledCodes, 0, tripledLength)

        // The argument order differs from the second entry below, so each decoded value lands in
        // its own constructor slot.
        sample.add(PaymentRequestTermsInfo(false, offsetText, tripledText, keyedText, pairDecodedText))

        val shiftDecodedText = ShiftDecoder.decode("", (XorSeed.get() xor 0xffffef29.toInt()).toShort())

        val productMask = (SaltSeed.get() xor 0x6e88).toShort()
        val productStep = (SaltSeed.get() xor 0x5dc0).toShort()
        val productCodes = IntArray("".length)
        val productCursor = CharCursor("")
        var productLength = 0
        while (productCursor.hasNext()) {
            val c = productCursor.next()
            val mapper = CodePointMapper.of(c)
            productCodes[productLength] =
                mapper.fromCode(mapper.toCode(c) - (productLength * productStep xor productMask.toInt()))
            productLength++
        }
        val productText = String(productCodes, 0, productLength)

        val saltDecodedText = SaltDecoder.decode(
            "",
            (PadSeed.get() xor 0x2830).toShort(),
            (PadSeed.get() xor 0x18a).toShort()
        )

        val xoredMask = (SaltSeed.get() xor 0x232b).toShort()
        val xoredCodes = IntArray("".length)
        val xoredCursor = CharCursor("")
        var xoredLength = 0
        while (xoredCursor.hasNext()) {
            val c = xoredCursor.next()
            val mapper = CodePointMapper.of(c)
            val code = mapper.toCode(c)
            xoredCodes[xoredLength] = mapper.fromCode((xoredMask.toInt() xor xoredLength) + code)
            xoredLength++
        }
        val xoredText = String(xoredCodes, 0, xoredLength)

        // Takes the results of the salt, xor, shift and product steps in that order, which is not
        // the order they were computed in.
        sample.add(PaymentRequestTermsInfo(false, saltDecodedText, xoredText, shiftDecodedText, productText))
        return sample
    }

    /**
     * Each emission replaces the whole list, not merging with earlier ones. refreshSubmitEnabled
     * runs after each one because the terms list affects the button state. Each call starts one
     * more collector on termsInfo.
     */
    fun loadTermsInfo() {
        viewModelScope.launch {
            repository.termsInfo.collect { result ->
                this@PaymentRequestViewModel.termsList.clear()
                this@PaymentRequestViewModel.termsList.addAll(result)
                this@PaymentRequestViewModel.refreshSubmitEnabled()
            }
        }
    }

    fun onInstalledCheckNeeded() {
        // Every emission of installedCheckEvent calls loadTermsInfo, which launches another
        // collection of termsInfo.
        viewModelScope.launch { repository.installedCheckEvent.collect { this@PaymentRequestViewModel.loadTermsInfo() } }
    }

    // 이름·이메일이 입력되고, 약관이 있으면 허용 상태이며, 동의 플래그가 false일 때는 보조 입력까지 있어야 활성화된다.
    private fun refreshSubmitEnabled() {
        // Example: name "a", email "b", empty terms and termsAgreed false (its start value) give
        // false while secondaryInput is empty, and true once it holds "x". A null termsAgreed
        // counts like true. When terms are present, allowed must be exactly true.
        submitEnabled.setValue(
            !nameInput.value.isNullOrEmpty()
                    && !emailInput.value.isNullOrEmpty()
                    && (termsList.isEmpty() || allowed.value == true)
                    && (termsAgreed.value != false || !secondaryInput.value.isNullOrEmpty())
        )
    }

    fun postNavigation(event: DialogMessage) {
        // postValue lets callers post from any thread; observers receive the event later on the
        // main thread.
        navigationEvent.postValue(ActionEvent<DialogMessage>(event))
    }

    companion object {
        const val REQUEST_CODE_MAIN = 31006
        const val REQUEST_CODE_EXTRA = 1047
        const val REQUEST_CODE_SUB = 31005
    }
}
