/*
 * Fetches the meal ticket home data with a POST request and turns the response into an ordered
 * list of display items for the view model. load suspends while the request runs, and the response
 * callback resumes it with a status and data. On success it builds and posts the item list and any
 * notice dialog. On API, parse or server errors it clears progress and queues a dismiss-only
 * message. A stored counter limits how many loads add the complex payment banner, and decodeKey
 * turns a string into text through a per-character shift strategy.
 */
package app.ui

import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.milevo.payapp.model.mealticket.MealTicketHome
import com.milevo.payapp.model.mealticket.MealTicketHomeMerchant
import com.milevo.payapp.model.mealticket.MealTicketItemBase
import com.milevo.payapp.model.mealticket.MealTicketLaunching
import com.milevo.payapp.model.mealticket.MealTicketNewMerchantsWrapper
import com.milevo.payapp.model.mealticket.MealTicketOnlineMerchantsWrapper
import com.milevo.payapp.model.mealticket.MealTicketTextBanner
import com.ixdatro.payco.ui.activity.ConfirmActionType
import java.util.Locale
import kotlin.coroutines.suspendCoroutine

class MealTicketHomeLoader(private val viewModel: MealTicketHomeViewModel) {

    suspend fun load() {
        viewModel.progress.value = true
        // The coroutine stays suspended until ApiResponseCallback resumes the continuation it is
        // given, so the let block below runs only after the request has finished.
        suspendCoroutine<ApiResult12<MealTicketHome>> { continuation ->
            val request = RequestBuilder3()
            request.reference = ApiEndpoints.MEAL_TICKET.HOME.url
            val firstKey = XorStringDecoder.decode("", (CipherSeed.value() xor 0x810).toShort(), (CipherSeed.value() xor 0x68e5).toShort())
            val firstValue = ShiftStringDecoder.decode("", (CipherSalt.value() xor 0x312b).toShort())
            val language = Locale.getDefault().language
            val languageKey = OffsetStringDecoder.decode("", (CipherMask.value() xor 0x3e03).toShort(), (CipherMask.value() xor 0x621b).toShort())
            // The request body holds two entries, one of them the device's current language code
            // from the default Locale.
            request.params = hashMapOf(
                firstKey to firstValue,
                languageKey to language
            )
            request.setMethodType(ApiUrlMethodType.POST)
            request.responseHandler = ApiResponseCallback<MealTicketHome>(viewModel.repository.tag, GenericType.of(MealTicketHome::class.java), continuation)
            ApiRequest3(request).execute()
        }.let { result ->
            when (result.status) {
                CoroutineApiStatus.SUCCESS -> {
                    viewModel.progress.value = false
                    (result.data as MealTicketHome?)?.let { home ->
                        val list: MutableList<MealTicketItemBase> = mutableListOf()
                        if (home.hasEmployeeInformation()) {
                            list.add(home.mEmployeeInformation)
                        }
                        if (!TextUtil.isEmpty(home.noticeText)) {
                            list.add(MealTicketTextBanner().apply { text = home.noticeText })
                        }
                        if (home.hasMealTicketInformation()) {
                            list.add(home.mealTicketInformation)
                        }
                        home.welfarePoint?.let { list.add(it) }
                        // The physical card link button is retagged as PHYSICAL_CARD_INFO before
                        // it goes into the list.
                        home.welfarePointPhysicalCardLinkButton?.let {
                            it.setItemType(ItemTypes.ITEM_TYPE.PHYSICAL_CARD_INFO)
                            list.add(it)
                        }

                        // 복합결제 안내 배너는 최대 5회까지만 노출
                        val appInfo = AppInfoProvider()
                        val appInfoRetryCount = appInfo.getRetryCount()
                        // Three conditions must hold: the stored count is under 5, meal ticket
                        // information exists, and its mealTickets list is non-null and non-empty.
                        // For example, a count of 4 adds the banner and stores 5, and the next
                        // load then reads 5 and skips it.
                        if (appInfoRetryCount < 5 && home.hasMealTicketInformation() && home.mealTicketInformation?.mealTickets?.isNullOrEmpty() == false) {
                            AppInfoProvider().putInt("".decodeKey((CipherOffset.value() xor 0x5df8).toShort()), appInfoRetryCount + 1)
                            list.add(MealTicketItemBase(ItemTypes.ITEM_TYPE.COMPLEX_PAYMENT_GUIDE_BANNER))
                        }

                        if (home.hasMealTicketLaunchingMenus()) {
                            list.add(MealTicketLaunching().apply {
                                setItemType(ItemTypes.ITEM_TYPE.BUTTON)
                                mMealTicketLaunchingMenus = home.mMealTicketLaunchingMenus
                            })
                        }

                        if (home.hasMerchants) {
                            list.add(list.size, MealTicketHomeMerchant(home.homeMerchantButton))
                        }

                        // The feature banner is added on every successful load that returns data,
                        // whatever the other fields hold.
                        list.add(list.size, MealTicketItemBase().apply { mItemType = ItemTypes.ITEM_TYPE.FEATURE_BANNER })

                        // Empty merchant lists add no wrapper, and neither does a null one.
                        home.newMerchants?.let {
                            if (it.size > 0) {
                                list.add(list.size, MealTicketNewMerchantsWrapper(it))
                            }
                        }
                        home.onlineMerchants?.let {
                            if (it.size > 0) {
                                list.add(list.size, MealTicketOnlineMerchantsWrapper(it))
                            }
                        }

                        home.contactUs?.apply {
                            mItemType = ItemTypes.ITEM_TYPE.CONTACT_US
                            list.add(list.size, this)
                        }

                        // The list and the notice dialog use postValue, while progress and the
                        // error message are set through value.
                        viewModel.mealTicketItems.postValue(list)
                        if (home.hasNoticeDialog()) {
                            viewModel.noticeDialog.postValue(home.mNoticeDialog)
                        }
                    }
                }
                CoroutineApiStatus.API_ERROR, CoroutineApiStatus.PARSE_ERROR, CoroutineApiStatus.SERVER_ERROR -> {
                    viewModel.progress.value = false
                    viewModel.showDialogMessage.value = ConfirmRequest(result.message, ConfirmActionType.DISMISS)
                }
                else -> {}
            }
        }
    }

    /**
     * Builds a string one character at a time: each input character picks a ShiftStrategy, and
     * that strategy maps a number made from the key, the position and the character's own measure.
     */
    private fun String.decodeKey(value: Short): String {
        val chars= IntArray(length)
        var i = 0
        val iterator = StringCursor(this)
        while (iterator.hasNext()) {
            val char = iterator.nextChar()
            val method = ShiftStrategy.forCode(char)
            // For a position i the input is 2·value + i + measure(char), so the same character
            // gives different output at different positions.
            chars[i] = method.transform(value + value + i + method.measure(char))
            // Since (a and b) + (a or b) equals a + b, this adds one to i; for example, i = 2
            // gives 0 + 3 = 3.
            i = (i and 1) + (i or 1)
        }

        // The int array is read as code points, and only the first i entries are used, i being the
        // number of characters consumed.
        return String(chars, 0, i)
    }
}
