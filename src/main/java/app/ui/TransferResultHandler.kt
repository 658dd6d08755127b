/*
 * Opens the send-money completion screen for a transfer result, choosing arguments by the result's
 * success type. The two account types pass the activity's entry point and a string restored inline
 * from a seed-derived key. The two phone types pass null and a string from a helper decoder. The
 * boolean argument is true only for the FIDO types, and every branch passes the same result and
 * 10001. Other types open nothing.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyCompleteActivity
import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyInputAmountActivity

/**
 * 송금 결과 유형에 따라 송금 완료 화면을 여는 핸들러
 */
class TransferResultHandler(
    val activity: SendMoneyInputAmountActivity
) : Function1<TransferResultState, Unit> {

    /**
     * The result is read once and shared by every branch.
     */
    override fun invoke(transferResultState: TransferResultState) {
        val transferMoneyResult = transferResultState.result

        when (transferResultState.type) {
            AmountViewModel.SuccessType.ACCOUNT_PASSCODE -> {
                // 코드 포인트마다 키 테이블 값과 위치를 섞어 문자열을 복원
                val key = (DispatchSeed.seed() xor 0xffffca95.toInt()).toShort()
                // The array is sized by the UTF-16 length, which bounds the code point count. Only
                // the filled slots become the String.
                val codes = IntArray("".length)
                val iterator = CodePointIterator("")
                var length = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    val value = codec.toValue(codePoint)
                    val mask = KeyTable.table[length % KeyTable.table.size]
                    // Adds the table entry XOR (2 × key + index). With key 3, index 1 and entry 6,
                    // 7 xor 6 = 1 is added.
                    codes[length] = codec.fromValue((mask.toInt() xor (key + key + length)) + value)
                    length++
                }
                SendMoneyCompleteActivity.HOLDER.launchCompleteActivity(
                    activity,
                    transferMoneyResult,
                    false,
                    10001,
                    activity.entryPoint,
                    String(codes, 0, length)
                )
            }
            // Same call as the passcode branch, except that true replaces false and the string
            // comes from a different key and formula.
            AmountViewModel.SuccessType.ACCOUNT_FIDO -> {
                // 코드 포인트마다 키와 위치를 섞어 문자열을 복원
                val key = (TraceSeed.seed() xor 0xfffff1a2.toInt()).toShort()
                val codes = IntArray("".length)
                val iterator = CodePointIterator("")
                var length = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    // Adds key XOR index. With key 6 at index 3, the value grows by 6 xor 3 = 5.
                    codes[length] = codec.fromValue((key.toInt() xor length) + codec.toValue(codePoint))
                    length++
                }
                SendMoneyCompleteActivity.HOLDER.launchCompleteActivity(
                    activity,
                    transferMoneyResult,
                    true,
                    10001,
                    activity.entryPoint,
                    String(codes, 0, length)
                )
            }
            AmountViewModel.SuccessType.PHONE_PASSCODE -> {
                SendMoneyCompleteActivity.HOLDER.launchCompleteActivity(
                    activity,
                    transferMoneyResult,
                    false,
                    10001,
                    null,
                    TextDecoder.decode(
                        "",
                        (DispatchSeed.seed() xor 0xffffc2f7.toInt()).toShort(),
                        (DispatchSeed.seed() xor 0xffff99ba.toInt()).toShort()
                    )
                )
            }
            // Mirrors the phone passcode branch, with true and a different helper and keys.
            AmountViewModel.SuccessType.PHONE_FIDO -> {
                SendMoneyCompleteActivity.HOLDER.launchCompleteActivity(
                    activity,
                    transferMoneyResult,
                    true,
                    10001,
                    null,
                    TextUnmasker.unmask(
                        "",
                        (ShortcutSeed.seed() xor 0x50d8).toShort(),
                        (ShortcutSeed.seed() xor 0x2f22).toShort()
                    )
                )
            }
            else -> {
            }
        }
    }
}
