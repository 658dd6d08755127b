/*
 * onWithdrawAccount hands the chosen account to dispatch, and branch 334 does all the work. It
 * logs shortPinNo and corporationCode with decoded separators. It then joins decoded segments with
 * accountId, accountName and easyPaymentPgSeq into one URI. UrlHandler.handleUrl returns a
 * boolean: true finishes the activity, and false opens the order screen.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.withdraw.WithdrawAccountBottomSheetActivity
import com.milevo.payapp.model.sendmoney.WithdrawAccount
import com.milevo.payapp.toast.logger.Log2

/**
 * 출금 계좌 선택 처리 — 선택한 계좌로 URL 을 조합해 [UrlHandler] 에 넘기고,
 * 처리되면 [activity] 를 닫고 아니면 [ActivityLauncher7.openOrderScreen] 을 연다.
 */
class WithdrawAccountActions(
    val activity: WithdrawAccountBottomSheetActivity,
) : WithdrawSelectionHandler {

    /**
     * The branch is chosen by id modulo (0x586c8949 xor RouteSeed.get()); other remainders return
     * null with no effect.
     */
    fun dispatch(id: Int, vararg args: Any?): Any? = when (id % (0x586c8949 xor RouteSeed.get())) {
        334 -> {
            val accountInfo = args[0] as WithdrawAccount
            // Each separator decoder takes its own short key derived from a different seed, and
            // the key is truncated to 16 bits by toShort.
            Log2.d.print(
                StringCipher.decode("", (SaltSeed.get() xor 23015).toShort()),
                accountInfo.shortPinNo +
                    TextCipher.decode(
                        "",
                        (OffsetSeed.get() xor 4838).toShort(),
                        (OffsetSeed.get() xor 0x6199).toShort(),
                    ) +
                    accountInfo.corporationCode +
                    TextDecoder.decode(
                        "",
                        (ShiftSeed.get() xor 11212).toShort(),
                        (ShiftSeed.get() xor 0x683).toShort(),
                    ),
            )
            // acctBankName takes activity.accountId and acctNum takes easyPaymentPgSeq; the URI
            // below uses these values, whatever their names suggest.
            val acctBankName = activity.accountId
            val acctName = activity.accountName
            val acctNum = accountInfo.easyPaymentPgSeq
            val head = StringDecoder.decode("", (PadSeed.get() xor -10977).toShort())
            // 인코딩된 가운데 조각 복원
            val middleKey = (OffsetSeed.get() xor 21656).toShort()
            val middleSource = CodePointIterator("")
            val middleChars = IntArray("".length)
            var middleLength = 0
            while (middleSource.hasNext()) {
                val codePoint = middleSource.next()
                val codec = CharCodec.of(codePoint)
                // Each middle code point is lowered by 2 * middleKey plus its index; for example,
                // key 3 at index 1 subtracts 7.
                middleChars[middleLength] = codec.fromValue(codec.toValue(codePoint) - (2 * middleKey + middleLength))
                middleLength++
            }
            // 인코딩된 끝 조각 복원
            val tailKey = (RouteSeed.get() xor -6251).toShort()
            val tailSource = CodePointIterator("")
            val tailChars = IntArray("".length)
            var tailLength = 0
            while (tailSource.hasNext()) {
                val codePoint = tailSource.next()
                val codec = CharCodec.of(codePoint)
                // Tail code points are raised by tailKey plus their index, so the character at
                // index 0 shifts by exactly tailKey.
                tailChars[tailLength] = codec.fromValue(codec.toValue(codePoint) + tailKey + tailLength)
                tailLength++
            }
            // The segments join in a fixed order (head, accountId, middle, accountName, tail,
            // easyPaymentPgSeq), and reordering them changes the URI that UrlHandler receives.
            val uri = head + acctBankName +
                String(middleChars, 0, middleLength) +
                acctName +
                String(tailChars, 0, tailLength) +
                acctNum

            // The second argument is passed as null, and the boolean result alone decides between
            // closing this screen and opening the order screen.
            if (!UrlHandler.handleUrl(
                    activity,
                    null,
                    uri,
                )
            ) {
                ActivityLauncher7.openOrderScreen(
                    activity,
                )
            } else {
                activity.finish()
            }
            null
        }
        else -> null
    }

    /**
     * The selected account is the only dispatch argument and is read back as args[0] in the
     * matching branch.
     */
    override fun onWithdrawAccount(accountInfo: WithdrawAccount) {
        dispatch(48854, accountInfo)
    }

}
