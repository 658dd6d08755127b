/*
 * Handles the two buttons of the address-modify confirmation dialog, sending fixed codes through
 * dispatch to choose a branch. One branch builds an AddressInfo2, returns it and
 * activity.requestType as RESULT_OK extras, and finishes the screen. The other branch does
 * nothing.
 */
package app.ui

import android.content.Intent
import com.milevo.payapp.menu.point.card.issuance.address.PaycoPointCardIssuanceModifyAddressActivity
import java.io.Serializable

class CardAddressModifyResultListener(val activity: PaycoPointCardIssuanceModifyAddressActivity) :
    DialogButtonListener2 {
    override fun dispatch(polarisComponentTag: Int, vararg polarisComponentTagArr: Any?): Any? {
        when (polarisComponentTag % (0x586c8949 xor MersenneRandom.nextInt())) {
            // This branch has no side effects.
            7877 -> null
            7879 -> {
                val addressInfo2: AddressInfo2 = AddressInfo2();
                addressInfo2.zipCode = activity.cardInfo.zipCode
                addressInfo2.address = activity.cardInfo.address
                // Only this field comes from the live input text. The other four fields are copied
                // from cardInfo as stored.
                addressInfo2.roadNameAddressCode = activity.binding.addressInput.getInputText().toString()
                addressInfo2.roadNameAddressYn = activity.cardInfo.roadNameAddressYn
                addressInfo2.addressDetail = activity.cardInfo.addressDetail
                nT@ run {
                    // -1 is Activity.RESULT_OK.
                    activity.setResult(
                        -1,
                        Intent().apply {
                            val requestTypeKeySeed = ShiftSeed.seed()
                            val requestTypeKeyMask = ShiftSeed.seed()
                            // The key for the request-type extra is built from the two seed values
                            // read just above.
                            putExtra(
                                StringDecoder.decode(
                                    "",
                                    (requestTypeKeySeed xor 0x7ae0).toShort(),
                                    (requestTypeKeyMask xor 0xb58).toShort()
                                ),
                                activity.requestType
                            )
                            // The extra key is decoded at runtime from the key table.
                            val keyMask = (OffsetSeed.seed() xor 0x690e).toShort()
                            val codes = IntArray("".length)
                            val reader = CodePointReader("")
                            var count = 0
                            while (reader.hasMore()) {
                                val codePoint = reader.nextCodePoint()
                                val codec = CharCodec.of(codePoint)
                                val code = codec.toCode(codePoint)
                                // The table key cycles by index modulo the table size; with four
                                // entries, index 5 uses entry 1. An empty table would throw
                                // ArithmeticException once the loop runs.
                                val tableKey = KeyTable.values[count % KeyTable.values.size]
                                // The amount subtracted is the table key xor (keyMask + index).
                                codes[count] = codec.fromCode(code - (tableKey.toInt() xor (keyMask + count)))
                                count++
                            }
                            // The cast requires AddressInfo2 to implement Serializable, or it
                            // throws ClassCastException.
                            putExtra(
                                String(codes, 0, count),
                                addressInfo2 as Serializable
                            )
                        }
                    )
                }
                // finish comes after setResult, so the caller receives the extras set above.
                activity.finish()
            }
            else -> return null;
        }
        return null;
    }
    override fun onClickNegativeButton() {
        dispatch(517337)
    }
    override fun onClickPositiveButton() {
        dispatch(420299)
    }
}
