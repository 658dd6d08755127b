/*
 * Builds the Intent that opens ChargeCompleteActivity after a point charge, with every charge
 * detail packed into extras. Each extra key is produced at call time. Some keys come from an
 * inline run block that rebuilds a string code point by code point, using a key from MaskKeySource
 * or DispatchSeed. Others come from the TextDecoder, TextUnmasker or TextUnscrambler helpers. The
 * values are stored as Serializable, Parcelable, String or Int, so each one must be read back with
 * the getter that matches its type.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import com.milevo.payapp.menu.point.charge.ChargePgType
import com.milevo.payapp.menu.point.charge.giftcard.ChargeCompleteActivity
import com.milevo.payapp.model.point.TorreDexChargeResult
import java.io.Serializable

class ChargeCompleteIntents {
    companion object {
        @JvmStatic
        fun createIntent(
            activity: Activity,
            pgType: ChargePgType,
            chargeResult: TorreDexChargeResult,
            chargeAmount: String,
            cardName: String,
            chargeDate: String,
            paycoPoint: Int?,
            giftCardPoint: Int?,
            completeMessage: DialogMessage3,
            requestCode: Int
        ): Intent {
            // The activity only serves as the Intent's context here. requestCode is stored as an
            // extra and is not used to start anything in this method.
            val intent = Intent(activity, ChargeCompleteActivity::class.java)
            // 인코딩된 문자열을 코드 포인트 단위로 복원
            intent.putExtra(run {
                // The shift for each position is mask xor index; with mask 5 the first three code
                // points drop by 5, 4 and 7.
                val mask = (MaskKeySource.key() xor -16084).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val table = CharTable.forCodePoint(codePoint)
                    codes[index] = table.charOf(table.codeOf(codePoint) - (mask xor index))
                    index++
                }
                String(codes, 0, index)
            }, pgType as Serializable)
            // chargeResult is cast to Parcelable to pick the Parcelable putExtra overload, just as
            // pgType above is cast to pick the Serializable one.
            intent.putExtra(run {
                // Here the shift is added rather than subtracted: first + second + index, so it
                // grows by one at each position.
                val first = (DispatchSeed.get() xor -27798).toShort().toInt()
                val second = (DispatchSeed.get() xor -20528).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val table = CharTable.forCodePoint(codePoint)
                    codes[index] = table.charOf(first + index + table.codeOf(codePoint) + second)
                    index++
                }
                String(codes, 0, index)
            }, chargeResult as Parcelable)
            // chargeAmount and cardName are stored as plain String extras under keys from the
            // helper decoders.
            intent.putExtra(TextDecoder.decodeShifted("", (DispatchSeed.get() xor 19524).toShort()), chargeAmount)
            intent.putExtra(
                TextUnmasker.unmask(
                    "",
                    (OffsetKeySource.key() xor 0x5dce).toShort(),
                    (OffsetKeySource.key() xor 0x40e7).toShort()
                ),
                cardName
            )
            // Subtracts key + index; with key 3 the shifts are 3, 4 and 5.
            intent.putExtra(run {
                val key = (DispatchSeed.get() xor 27143).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val table = CharTable.forCodePoint(codePoint)
                    codes[index] = table.charOf(table.codeOf(codePoint) - (key + index))
                    index++
                }
                String(codes, 0, index)
            }, chargeDate)
            // A null paycoPoint is still put under its key as a null Serializable value rather
            // than being left out.
            intent.putExtra(
                TextDecoder.decodeXored("", (PrimaryKeySource.key() xor 0xffffc416.toInt()).toShort()),
                paycoPoint as Serializable?
            )
            // Adds key twice plus the index; with key 2 the shifts are 4, 5 and 6. A null
            // giftCardPoint is stored the same way as paycoPoint.
            intent.putExtra(run {
                val key = (DispatchSeed.get() xor 0xffffb5e7.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val table = CharTable.forCodePoint(codePoint)
                    codes[index] = table.charOf(key + key + index + table.codeOf(codePoint))
                    index++
                }
                String(codes, 0, index)
            }, giftCardPoint as Serializable?)
            // Subtracts index*step xor key; with step 2 and key 1 the shifts are 1, 3 and 5.
            intent.putExtra(run {
                val key = (DispatchSeed.get() xor 0x2b3b).toShort().toInt()
                val step = (DispatchSeed.get() xor 0x2826).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val table = CharTable.forCodePoint(codePoint)
                    codes[index] = table.charOf(table.codeOf(codePoint) - (index * step xor key))
                    index++
                }
                String(codes, 0, index)
            }, completeMessage as Serializable)
            // requestCode goes in as an Int extra, so it must be read with an Int getter.
            intent.putExtra(
                TextUnscrambler.unscramble(
                    "",
                    (PrimaryKeySource.key() xor -5577).toShort(),
                    (PrimaryKeySource.key() xor -32276).toShort()
                ),
                requestCode
            )
            return intent
        }
    }
}
