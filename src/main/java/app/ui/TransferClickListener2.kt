/*
 * Runs only when the sheet has a card list, then records a page and submits the payment info to
 * the scanner.
 */
package app.ui

import android.view.View

class TransferClickListener2(private val sheet: FlowSource) : View.OnClickListener {
    override fun onClick(v: View?) {
        sheet.cardList?.run {
            GaTracker.trackPage(ByteUtils2.decodeWithKeyD("", (SeedProviderH.getIntValue() xor 0x6ec7).toShort()))
            val myCard = sheet.paymentInfo
            // Missing request numbers or certify keys are sent as empty strings, and the last
            // argument is the inverse of capturing.
            sheet.scanner.submitRequest(myCard, sheet.paymentList?.otcTradeRequestNo ?: "", sheet.paymentList?.otcRefreshCertifyKey ?: "", !sheet.capturing)
        }
    }
}
