/*
 * A lookup table from PaymentReceiptDetailLineType ordinals to branch numbers for a when over that
 * enum. DASH maps to 1 and LINE maps to 2.
 */
package app.ui

import com.milevo.payapp.menu.payment.detail.compose.PaymentReceiptDetailLineType

class ReceiptLineTypeSwitchMap {
    companion object {
        // Maps each line type's ordinal to its branch index
        @JvmField
        val `$SwitchMap$com$milevo$payapp$menu$payment$detail$compose$PaymentReceiptDetailLineType`: IntArray =
            IntArray(PaymentReceiptDetailLineType.values().size).also {
                // Any other constant keeps 0, which selects the default branch.
                it[PaymentReceiptDetailLineType.DASH.ordinal] = 1
                it[PaymentReceiptDetailLineType.LINE.ordinal] = 2
            }
    }
}
