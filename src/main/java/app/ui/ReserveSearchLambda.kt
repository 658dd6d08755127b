/*
 * Loads one scheduled money transfer by its number and turns the reply into the state the screen
 * observes. ReserveSearchLambda is a suspend function object run in a coroutine scope. It shows
 * progress, suspends until the network callback delivers an ApiResult12, then either fills the
 * view model or posts an error dialog. On success it builds a status summary, an ordered list of
 * detail rows and a list of option rows, and copies the transfer's fields into completeModel.
 * decodeLiteral rebuilds text pieces by mapping each code point through a caller-supplied function
 * of the code and its position.
 */
package app.ui

import api.ApiClient4

import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.milevo.payapp.menu.sendmoney.reserve.ReserveStatusType
import com.milevo.payapp.util.date.DateFormat
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import java.lang.reflect.Type
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope

/**
 * 송금 예약 조회
 */
class ReserveSearchLambda(
    val viewModel: DefaultState,
    val sendMoneyNo: String,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Each branch that handles a status clears progress itself. Statuses other than those listed
     * reach the empty else branch and post nothing.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.progress.postValue(true)

        // Only the endPoint of the built request is used, and it goes to the response callback.
        val request = DefaultState.buildRequest(viewModel)
        // The callback uses this type to parse the response body into a ScheduledTransfer.
        val type: Type = typeOf(ScheduledTransfer::class.java)

        // The coroutine stays suspended until the continuation given to ApiResponseCallback is
        // resumed. sendMoneyNo is passed as the trailing argument of the GET request.
        val result = suspendCoroutine<ApiResult12<*>> { continuation ->
            ApiClient4.requestDefault(ApiUrlV2.RESERVE_DETAIL, PaycoApplication.instance, ApiUrlMethodType.GET, null, ApiResponseCallback(request.endPoint, type, continuation), sendMoneyNo)
        }
        when (result.status) {
            CoroutineApiStatus.SUCCESS -> {
                viewModel.progress.postValue(false)
                // A nullable cast, so the field can hold null. Data of another type would throw a
                // ClassCastException here.
                viewModel.scheduledTransfer = result.data as ScheduledTransfer?


                val info = result.data!! as ScheduledTransfer

                // Maps the status code to a label. USE and USE_ONCE share one label, and the two
                // expired alarm states share one with EXPIRED. Any other value, whatever fromCode
                // returns for it, falls to the no-use label.
                val cardType = when (ReserveStatusType.fromCode(info.statusType)) {
                    ReserveStatusType.USE, ReserveStatusType.USE_ONCE -> {
                        PaycoApplication.instance.getString(ResourceIds6.string.sendmoney_reserve_search_use)
                    }
                    ReserveStatusType.USE_ONLY_ALARM -> {
                        PaycoApplication.instance.getString(ResourceIds6.string.sendmoney_reserve_search_use_alarm)
                    }
                    ReserveStatusType.USE_ONLY_ALARM_EXPIRED, ReserveStatusType.USE_ONLY_ALARM_ONCE_COMPLETED, ReserveStatusType.EXPIRED -> {
                        PaycoApplication.instance.getString(ResourceIds6.string.sendmoney_reserve_list_renew_type_expire)
                    }
                    else                             -> PaycoApplication.instance.getString(ResourceIds6.string.sendmoney_reserve_search_no_use)
                }
                // The description is rewritten only when the cycle type code equals this decoded
                // value. Otherwise it is used unchanged.
                val cycleDescription = if (ByteUtils4.decodeText("", (CipherSeed.value() xor 0xffffe62c.toInt()).toShort()) == info.cycleInfo.cycleTypeCode) {
                    info.cycleInfo.cycleDescription.replace(ApkCertLoader.decodeStringWithKey("",
                        (MaskSeed.value() xor 0x1d3f).toShort(), (MaskSeed.value() xor 0x57da).toShort()),
                        SymbolDecoder.decode("", (ShiftSeed.value() xor 0x1909).toShort()))
                } else {
                    info.cycleInfo.cycleDescription
                }
                // Joins the amount, formatted from its string form, with a decoded suffix.
                val amountText = TextJoiner.join(
                    AmountFormatter.formatter.formatAmountString(info.tradeAmt.toString()),
                    NonceGenerator4.signIntKS("", (SaltSeed.value() xor 0xffff8a90.toInt()).toShort(), (SaltSeed.value() xor 0xffffb608.toInt()).toShort())
                )
                // The summary text is the amount text, then a piece decoded with suffixKey, then
                // the cycle description.
                val suffixKey = (PadSeed.value() xor 0x3ee).toShort()
                viewModel.cycleStatus.postValue(ReceiverCycleStatus(
                    receiverName = info.receiverInfo.receiverName,
                    money = StringBuilder().append(amountText).append(
                        decodeLiteral("") { code, index -> code - (suffixKey + index) }
                    ).append(cycleDescription).toString(),
                    cycleStatus = cardType))

                // The rows are appended in display order: withdraw account, amount, memo,
                // receiver, start–end dates, reserve date.
                val infoRows = ArrayList<InfoRow>()

                val receiver = info.receiverInfo
                val cycle = info.cycleInfo

                // The account line is bank name, then a separator decoded with this key, then
                // accountPinNo, then a trailing decoded piece.
                val accountSeparatorKey = (MixSeed.value() xor 0x485f).toShort()
                infoRows.add(
                    InfoRow(PaycoApplication.instance.getString(ResourceIds6.string.send_money_withdraw_acccount),
                        StringBuilder().append(info.senderInfo.bankName).append(
                            decodeLiteral("") { code, index -> accountSeparatorKey + accountSeparatorKey + index + code }
                        ).append(info.senderInfo.accountPinNo).append(
                            CaptionDecoder.decodeDual("", (TwistSeed.value() xor 0xffffbe38.toInt()).toShort(), (TwistSeed.value() xor 0xffffe520.toInt()).toShort())
                        ).toString())
                )

                // This row formats the raw tradeAmt object through formatObject, unlike the
                // summary, which formats its string form.
                val amountKey = (SpinSeed.value() xor 0xfffff5ac.toInt()).toShort()
                val amountOffset = (SpinSeed.value() xor 0xfffff6a7.toInt()).toShort()
                // For each character, the transform subtracts amountKey plus its index, then
                // amountOffset. With a decoded code of 100, amountKey 5 and index 2, the result is
                // 100 - 7 - amountOffset.
                infoRows.add(InfoRow(PaycoApplication.instance.getString(ResourceIds6.string.amount), TextJoiner.join(AmountFormatter.formatObject(info.tradeAmt),
                    decodeLiteral("") { code, index -> code - (amountKey + index) - amountOffset })))

                val senderMessage = info.senderMessage
                // A null or blank memo gets the not-set placeholder row, built with the three
                // extra InfoRow flags.
                if (!senderMessage.isNullOrBlank()) {
                    infoRows.add(InfoRow(PaycoApplication.instance.getString(ResourceIds6.string.sendmoney_reserve_search_mymemo), senderMessage))
                } else {
                    infoRows.add(
                        InfoRow(
                            PaycoApplication.instance.getString(ResourceIds6.string.sendmoney_reserve_search_mymemo),
                            PaycoApplication.instance.getString(ResourceIds6.string.sendmoney_reserve_search_notset),
                            false,
                            true,
                            true
                        )
                    )
                }

                val account = receiver.account
                val separatorKey = (CipherSeed.value() xor 0xffffcc2e.toInt()).toShort()
                // The same separator is placed between the receiver name and the details for both
                // the account form and the phone form.
                val separator = decodeLiteral("") { code, index -> code + (index xor separatorKey.toInt()) }
                // With no account, receiverInfo starts empty and receiverType keeps its earlier
                // value unless a phone is present.
                var receiverInfo = if (account != null) {
                    viewModel.receiverType = DefaultState.ReceiverType.ACCOUNT
                    receiver.receiverName + separator + account.bankName +
                        PayloadCodec.decodeStringWithKey("", (SpinSeed.value() xor 0xffffbfd8.toInt()).toShort()) + account.accountNo
                } else {
                    ""
                }

                val phone = receiver.phone
                // A phone overrides the account text and type, so a receiver with both is shown by
                // phone. With neither, the row's value is an empty string.
                if (phone != null) {
                    viewModel.receiverType = DefaultState.ReceiverType.PHONE
                    receiverInfo = receiver.receiverName + separator + PhoneFormatter.formatNumber(phone.phone)
                }

                infoRows.add(
                    InfoRow(
                        PaycoApplication.instance.getString(ResourceIds6.string.sendmoney_reserve_search_receiver),
                        receiverInfo
                    )
                )


                // A missing end date shows a not-set string rather than a converted date.
                val endYmd: String = if (!cycle.endYmd.isNullOrBlank()) {
                    DateParser.convertDate(
                        cycle.endYmd,
                        DateFormat.YYYY_MM_DD,
                        DateFormat.YYYY_M_D_DOT_SPACE
                    )
                } else {
                    PaycoApplication.instance.getString(ResourceIds6.string.sendmoney_reserve_search_enddate_notset)
                }

                // The start date is converted without a blank check, unlike the end date.
                val date = DateParser.convertDate(
                    cycle.startYmd,
                    DateFormat.YYYY_MM_DD,
                    DateFormat.YYYY_M_D_DOT_SPACE
                ) + CaptionDecoder.decode("", (ShiftSeed.value() xor 0x7e46).toShort()) + endYmd

                infoRows.add(
                    InfoRow(
                        PaycoApplication.instance.getString(ResourceIds6.string.sendmoney_reserve_regist_start_end_date),
                        date
                    )
                )

                // This uses the same conditional rewrite as the summary's cycle description, with
                // different decoded values for the check and the replacement.
                val reserveDate =
                    if (LabelDecoder.decode("", (ShiftSeed.value() xor 0x18ca).toShort()) == info.cycleInfo.cycleTypeCode) {
                        val dateKey = (PadSeed.value() xor 0x45b5).toShort()
                        info.cycleInfo.cycleDescription.replace(
                            decodeLiteral("") { code, index -> dateKey + dateKey + dateKey + index + code },
                            SentenceDecoder.decode("", (MixSeed.value() xor 0x68c3).toShort(), (MixSeed.value() xor 0x48f3).toShort()))
                    } else {
                        info.cycleInfo.cycleDescription
                    }

                infoRows.add(
                    InfoRow(
                        PaycoApplication.instance.getString(ResourceIds6.string.sendmoney_reserve_search_reserve_date),
                        reserveDate
                    )
                )

                // The detail rows are posted once, after the whole list is built.
                viewModel.infoRows.postValue(infoRows)

                val optionRows = ArrayList<InfoRow>()
                // The retry-next-day row appears only for transfers that are not alarm-only.
                if (!info.isOnlyAlarm) {
                    optionRows.add(
                        InfoRow(
                            PaycoApplication.instance.getString(ResourceIds6.string.sendmoney_reserve_regist_option_info_retry),
                            PaycoApplication.instance.getString(if (info.useRetryNextDay) ResourceIds6.string.sendmoney_reserve_search_retry_use else ResourceIds6.string.sendmoney_reserve_search_retry_dontuse)
                        )
                    )
                }


                // The bank display-name row appears only when the receiver has both an account and
                // a display name.
                if (!(receiver.account == null || receiver.receiverBankViewName == null)) {
                    optionRows.add(
                        InfoRow(
                            PaycoApplication.instance.getString(ResourceIds6.string.sendmoney_reserve_search_viewholder),
                            receiver.receiverBankViewName
                        )
                    )
                }

                viewModel.optionRows.postValue(optionRows)



                // completeModel is filled field by field for later use. Amount and fee are
                // converted with toInt().
                viewModel.completeModel.receiverName = info.receiverInfo.receiverName
                viewModel.completeModel.receiverBankViewName = info.receiverInfo.receiverBankViewName
                viewModel.completeModel.amount = info.tradeAmt.toInt()
                viewModel.completeModel.senderBankName = info.senderInfo.bankName
                viewModel.completeModel.senderAccountPintNo = info.senderInfo.accountPinNo
                viewModel.completeModel.fee = info.feeAmt.toInt()
                viewModel.completeModel.memo = info.senderMessage
                viewModel.completeModel.easyPaymentPgSeq = info.senderInfo.easyPaymentPgSeq
                viewModel.completeModel.sendMoneyNo = info.sendMoneyNo

                // The receiver bank fields are set only when an account exists. Otherwise they
                // keep whatever completeModel already held.
                info.receiverInfo.account?.also {
                    viewModel.completeModel.receiverBankName = it.bankName
                    viewModel.completeModel.receiverBankCode = it.bankCode
                    viewModel.completeModel.receiverAccountNumber = it.accountNo
                    viewModel.completeModel.receiverBankViewName = info.receiverInfo.receiverBankViewName
                }

                // The phone number is set only when a phone exists, and it is never cleared
                // otherwise.
                info.receiverInfo.phone?.also {
                    viewModel.completeModel.receiverCellPhoneNo = it.phone
                }


                // Completion is enabled only for alarm-only reservations.
                viewModel.completeEnabled.postValue(info.isOnlyAlarm)
            }
            // All three failure statuses hide progress and post a confirm dialog with the result's
            // message and no follow-up action.
            CoroutineApiStatus.API_ERROR, CoroutineApiStatus.PARSE_ERROR, CoroutineApiStatus.SERVER_ERROR -> {
                viewModel.progress.postValue(false)
                viewModel.showDialogMessage.postValue(ConfirmRequest(result.message, ConfirmActionType.NONE))
            }
            else -> {}
        }
    }
}

/**
 * Rebuilds an obfuscated literal; [transform] maps each decoded character code together with its position.
 */
private fun decodeLiteral(encoded: String, transform: (code: Int, index: Int) -> Int): String {
    // The array is sized by UTF-16 length. A string holds no more code points than chars, so index
    // never exceeds that size.
    val codes = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var index = 0
    while (reader.hasNext()) {
        val point = reader.next()
        // A codec is chosen for each code point, so one string can mix codecs.
        val codec = GlyphCodec.of(point)
        // The transform sees the decoded code and the code point's position, and its result is
        // encoded back with the same codec.
        codes[index] = codec.encode(transform(codec.decode(point), index))
        index++
    }
    // Only the first index slots are used, which drops the unused tail left when surrogate pairs
    // produce fewer code points than chars.
    return String(codes, 0, index)
}
