/*
 * Runs with the register info once an auto-payment cancellation completes, and opens the
 * cancellation-finished screen. It builds an explicit intent to
 * InvoiceAutoPaymentCancelFinishedActivity and attaches three extras: the company code, the title
 * as the company name and the message as the result description. None of the extra keys is a plain
 * literal. Each is made at run time from an encoded string and a key mixed from a seed. The screen
 * is started for a result with request code 7001, so its outcome returns to the cancel activity
 * under that code.
 */
package app.ui

import android.content.Context
import android.content.Intent
import com.milevo.payapp.menu.invoice.main.model.v2.sudo.InvoiceSeoulSudoRegisterInfo
import com.milevo.payapp.menu.invoice.main.view.v2.autopay.cancel.InvoiceAutoPaymentCancelActivity
import com.milevo.payapp.menu.invoice.main.view.v2.autopay.cancel.InvoiceAutoPaymentCancelFinishedActivity
import kotlin.jvm.internal.Lambda

class InvoiceCancelFinishLambda(val activity: InvoiceAutoPaymentCancelActivity) :
    Lambda<Unit>(1), Function1<InvoiceSeoulSudoRegisterInfo, Unit> {
    override fun invoke(registerInfo: InvoiceSeoulSudoRegisterInfo) {
        val companion = InvoiceAutoPaymentCancelFinishedActivity.Companion
        val activity: Context = this.activity
        // A null company code is replaced by an empty string, so that extra is never null, while
        // the title and message are passed without any default.
        val companyCode: String = registerInfo.companyCode ?: ""
        val companyName = registerInfo.title
        val registerResultDesc = registerInfo.message
        val intent: Intent =
            Intent(activity, InvoiceAutoPaymentCancelFinishedActivity::class.java)
        val hashSeed = RegisterBank.computeIntHash()
        // The first extra key comes from decodeStringA, given an encoded literal and a 16-bit key
        // made by mixing the hash seed with a constant.
        intent.putExtra(CertificateUtil.decodeStringA("", ((5875.inv() and hashSeed) or (hashSeed.inv() and 0x16f3)).toShort()), companyCode)

        val offsetSeed = MersenneRandom.nextInt()
        // Both keys for the second extra name are cut to 16 bits with sign extension, so each lies
        // in -32768..32767.
        val offsetKey = ((offsetSeed or 0xffffd63d.toInt()) and (offsetSeed.inv() or (-10691).inv())).toShort().toInt()
        val addSeed = MersenneRandom.nextInt()
        val addKey = ((addSeed or 0xfffffc8d.toInt()) and (addSeed.inv() or (-883).inv())).toShort().toInt()
        val secondExtraKey = IntArray("".length)
        val secondCursor: StringCursor = StringCursor("")
        var secondIndex: Int = 0
        while (secondCursor.hasNext()) {
            val position = secondCursor.nextChar()
            val strategy: ShiftStrategy = ShiftStrategy.forCode(position)
            val shiftMeasurement = strategy.measure(position)
            // (a and b) + (a or b) equals a + b, so this is offsetKey plus the index, and the next
            // line adds the measured value the same way; for example, offsetKey 3 and index 2 give
            // 5.
            val shiftedOffset = (offsetKey and secondIndex) + (offsetKey or secondIndex)
            val combined = (shiftedOffset and shiftMeasurement) + (shiftedOffset or shiftMeasurement)
            secondExtraKey[secondIndex] = strategy.transform(combined + addKey)
            // By the same identity, the index grows by one per character, and its final value is
            // the length passed to String.
            secondIndex = (secondIndex and 0x1) + (secondIndex or 0x1)
        }
        intent.putExtra(String(secondExtraKey, 0, secondIndex), companyName)

        val tableSeed = SeedGenerator.getCachedInt()
        val scalarKey = ((22738.inv() and tableSeed) or (tableSeed.inv() and 0x58d2)).toShort().toInt()
        val thirdExtraKey = IntArray("".length)
        val thirdCursor: StringCursor = StringCursor("")
        var thirdIndex: Int = 0
        while (thirdCursor.hasNext()) {
            val position = thirdCursor.nextChar()
            val strategy: ShiftStrategy = ShiftStrategy.forCode(position)
            val shiftMeasurement = strategy.measure(position)
            // The table key cycles through DecodeKeys.table by index modulo the table size, so an
            // input longer than the table reuses entries from the start.
            val tableKey = DecodeKeys.table[thirdIndex % DecodeKeys.table.size].toInt()
            val scalar = (scalarKey and thirdIndex) + (scalarKey or thirdIndex)
            // (~s and t) or (~t and s) is s xor t, so each code is the measured value minus
            // ((scalarKey + index) xor the table entry).
            thirdExtraKey[thirdIndex] = strategy.transform(shiftMeasurement - ((scalar.inv() and tableKey) or (tableKey.inv() and scalar)))
            thirdIndex++
        }
        intent.putExtra(String(thirdExtraKey, 0, thirdIndex), registerResultDesc)
        this.activity.startActivityForResult(intent, 7001)
    }
}
