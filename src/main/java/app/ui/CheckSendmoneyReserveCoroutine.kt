/*
 * Asks the server whether a scheduled money transfer can be booked, and reports the answer through
 * the presenter's LiveData. When invoked, it turns on progress and RSA-encrypts the amount, fee,
 * receiver name, and either the account number or the phone number with the server's public key.
 * These values go into a map together with plain fields, and the map becomes the JSON body posted
 * to CHECK_TIME_SENDMONEY_RESERVE. suspendCoroutine pauses until ApiResponseCallback resumes it
 * with an ApiResult. On success the data is posted to resultLiveData; API, server and parse errors
 * each show a confirm dialog.
 */
package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.CheckTimeSendmoneyReserveResult
import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.SendMainInputCompleteModel
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType

import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineScope

import org.json.JSONObject

/**
 * Suspend function object run with a CoroutineScope; the scope argument is never read, and the
 * presenter, input model, check type and transfer flag fully determine the request.
 */
class CheckSendmoneyReserveCoroutine(val viewModel: AmountPresenter, val model: SendMainInputCompleteModel, val timeCheckType: AmountPresenter.TimeCheckReserveType, val isAccountTransfer: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Progress is raised before any work; each status handled below sets it back to false.
        viewModel.progress.value = true
        val rsaKey = AppConfigHolder.load().rsaPublicKeyFromServer
        val amount = this.model.amount.toString()
        // The server key is forced non-null here, so a missing key throws before any request is
        // built; the same key is reused for every encrypted field.
        val encryptAmount = KeyPairManager.defaultRsaSpec(amount, rsaKey!!)
        val encryptFeeAmount = KeyPairManager.defaultRsaSpec(this.model.fee.toString(), rsaKey)
        val baseJson = HashMap<String, Any?>()
        val easyPaymentPgSeq = this.model.easyPaymentPgSeq
        baseJson[StringDecoderM.decodeStringA("", (PcgRandom.nextLong() xor 0xffffac61.toInt()).toShort())] = easyPaymentPgSeq
        val amountSeed = KeyTable.getIntValue()
        // (seed or c) and (seed.inv() or c.inv()) is the bitwise xor of seed and c, so this shift
        // is seed xor 0x21f0, truncated to a Short.
        baseJson[ReflectionHelper.decodeString("", ((amountSeed or 0x21f0) and (amountSeed.inv() or 8688.inv())).toShort(), (KeyTable.getIntValue() xor 0x4c18).toShort())] = encryptAmount
        // decodes the fee key with the shared key table
        val feeSeed = SeedGenerator.getCachedInt()
        // Same xor identity as above: the shift is feeSeed xor 0x20a.
        val feeKeyShift = ((feeSeed or 0x20a) and (feeSeed.inv() or 522.inv())).toShort()
        val feeKeyCodes = IntArray("".length)
        val feeKeyCursor = StringCursor("")
        var feeKeyIndex = 0
        while (feeKeyCursor.hasNext()) {
            val ch = feeKeyCursor.next()
            val codec = CharCodec.of(ch)
            val code = codec.toCode(ch)
            // Key parts repeat in a cycle, because the index is taken modulo the table size.
            val keyPart = ShortKeys.values[feeKeyIndex % ShortKeys.values.size]
            var sum = feeKeyShift.toInt()
            var carry = feeKeyIndex
            // Adds carry to sum with xor and shifted-and only, e.g. 5 and 3: 6 carry 2, then 4
            // carry 4, then 0 carry 8, then 8.
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            // Each character code is lowered by keyPart xor (shift + index).
            feeKeyCodes[feeKeyIndex] = codec.fromCode(code - (keyPart.toInt() xor sum))
            feeKeyIndex++
        }
        baseJson[String(feeKeyCodes, 0, feeKeyIndex)] = encryptFeeAmount
        val memo = this.model.memo
        val memoSeed = SeedProviderT.currentValue()
        baseJson[StringDecoder2.decodeWithKeyB("", ((memoSeed or 0xffffcb01.toInt()) and (memoSeed.inv() or (-13567).inv())).toShort(), (SeedProviderT.currentValue() xor 0xffffee58.toInt()).toShort())] = memo
        val receiverName2 = this.model.receiverName
        // A null or empty receiver name is replaced by the localized no-name string before
        // encryption, so a name field is always sent.
        val encryptReceiverName2 = KeyPairManager.defaultRsaSpec(if (receiverName2.isNullOrEmpty()) PaycoApplication.instance.getString(R.string.sendmoney_phone_noname) else receiverName2, rsaKey)
        val nameSeed = PcgRandom.nextLong()
        baseJson[StringDecoderM.decodeStringB("", (((-1482).inv() and nameSeed) or (nameSeed.inv() and 0x5c9.inv())).toShort())] = encryptReceiverName2
        // ACCOUNT sends account number, bank code, bank view name and the transfer flag; every
        // other check type sends only the encrypted phone number.
        if (this.timeCheckType == AmountPresenter.TimeCheckReserveType.ACCOUNT) {
            val encryptReceiverAccountNo = KeyPairManager.defaultRsaSpec(this.model.receiverAccountNumber, rsaKey)
            // decodes the account number key
            val accountSeed = MersenneRandom.nextInt()
            val accountKeyShift = (((-7836).inv() and accountSeed) or (accountSeed.inv() and 0x1e9b.inv())).toShort()
            val accountKeyCodes = IntArray("".length)
            val accountKeyCursor = StringCursor("")
            var accountKeyIndex = 0
            while (accountKeyCursor.hasNext()) {
                val ch = accountKeyCursor.next()
                val codec = CharCodec.of(ch)
                val code = codec.toCode(ch)
                // This loop adds the shift to itself, giving twice the shift.
                var doubled = accountKeyShift.toInt()
                var carry = accountKeyShift.toInt()
                while (carry != 0) {
                    val partial = doubled xor carry
                    carry = (doubled and carry) shl 1
                    doubled = partial
                }
                // The offset becomes three times the shift plus the index, e.g. shift 2 at index 1
                // gives 7.
                var offset = doubled + accountKeyShift
                var indexCarry = accountKeyIndex
                while (indexCarry != 0) {
                    val partial = offset xor indexCarry
                    indexCarry = (offset and indexCarry) shl 1
                    offset = partial
                }
                accountKeyCodes[accountKeyIndex] = codec.fromCode(code - offset)
                // (i and 1) + (i or 1) equals i + 1, e.g. i = 2 gives 0 + 3 = 3.
                accountKeyIndex = (accountKeyIndex and 1) + (accountKeyIndex or 1)
            }
            baseJson[String(accountKeyCodes, 0, accountKeyIndex)] = encryptReceiverAccountNo
            val receiverBankCode = this.model.receiverBankCode
            // decodes the bank code key
            val bankSeed = SeedCounter.currentInt()
            // (c.inv() and s) or (s.inv() and c) is s xor c, with c equal to 0x6f45.
            val bankKeyShift = ((28485.inv() and bankSeed) or (bankSeed.inv() and 0x6f45)).toShort()
            val bankKeyCodes = IntArray("".length)
            val bankKeyCursor = StringCursor("")
            var bankKeyIndex = 0
            while (bankKeyCursor.hasNext()) {
                val ch = bankKeyCursor.next()
                val codec = CharCodec.of(ch)
                val code = codec.toCode(ch)
                val shift = bankKeyShift.toInt()
                // (x and x) + (x or x) is x + x; the next line uses the same identity to add the
                // index, and the line after it adds the code, e.g. shift 1, index 2, code 10 gives
                // 14.
                val doubled = (shift and shift) + (shift or shift)
                val offset = (doubled and bankKeyIndex) + (doubled or bankKeyIndex)
                bankKeyCodes[bankKeyIndex] = codec.fromCode((offset and code) + (offset or code))
                bankKeyIndex++
            }
            baseJson[String(bankKeyCodes, 0, bankKeyIndex)] = receiverBankCode
            val receiverBankViewName = this.model.receiverBankViewName
            val viewNameShift = (KeyTable.getIntValue() xor 0x70e0).toShort()
            val viewNameSeed = KeyTable.getIntValue()
            baseJson[StringDecoderB.decodeStringWithKey("", viewNameShift, ((17829.inv() and viewNameSeed) or (viewNameSeed.inv() and 0x45a5)).toShort())] = receiverBankViewName
            val flagSeed = MersenneRandom.nextInt()
            // The transfer flag is stored as a Boolean and only exists in the account branch.
            baseJson[DefaultImageLoadingActivity.decodeStringPrefix("", (((-14988).inv() and flagSeed) or (flagSeed.inv() and 0x3a8b.inv())).toShort(), (MersenneRandom.nextInt() xor 0xfffff772.toInt()).toShort())] = this.isAccountTransfer
        } else {
            val encryptReceiverCellPhoneNo = KeyPairManager.defaultRsaSpec(this.model.receiverCellPhoneNo.toString(), rsaKey)
            baseJson[StringDecoderR.decodeTextAlt("", (MersenneRandom.nextInt() xor 0xfffffcef.toInt()).toShort())] = encryptReceiverCellPhoneNo
        }
        val reqJson = JSONObject(baseJson as Map<*, *>?)
        val sendMainRepository = viewModel.getSendMoneyApi()
        // The coroutine suspends here until the callback resumes the continuation; the
        // repository's requestTag is passed along with the request.
        val result = suspendCoroutine<ApiResult<CheckTimeSendmoneyReserveResult>> { continuation ->
            val request = ApiRequest9()
            request.url = ApiUrlV2.CHECK_TIME_SENDMONEY_RESERVE.getUrl()
            request.body = reqJson
            request.callback = ApiResponseCallback(
                sendMainRepository.requestTag,
                typeOf(CheckTimeSendmoneyReserveResult::class.java),
                continuation
            )
            ApiRequest7(request).send()
        }
        if (result.status == CoroutineApiStatus.SUCCESS) {
            viewModel.progress.value = false
            // On success the data is asserted non-null, and postValue delivers it to observers on
            // the main thread.
            viewModel.resultLiveData.postValue(result.data!!)
            return
        }
        if (result.status == CoroutineApiStatus.API_ERROR) {
            viewModel.progress.value = false
            viewModel.showDialogMessage.value = ConfirmRequest(result.message, ConfirmActionType.API_ERROR)
        } else if (result.status == CoroutineApiStatus.SERVER_ERROR || result.status == CoroutineApiStatus.PARSE_ERROR) {
            viewModel.progress.value = false
            viewModel.showDialogMessage.value = ConfirmRequest(result.message, ConfirmActionType.SERVER_ERROR)
        }
    }
}
