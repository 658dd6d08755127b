/*
 * Carries the partner name and amount text for one partner amount row, plus underline visibility,
 * colour and text-appearance resource-id defaults and a partner point type code.
 */
package app.ui

import com.milevo.payapp.R
import android.view.View

data class PartnerAmountInfo(
    val partnerName: String,
    val amountText: String,
    val underlineVisibility: Int = View.VISIBLE,
    val partnerTextColor: Int = R.color.pds_payco_black_medium,
    val amountTextColor: Int = R.color.pds_payco_black,
    val amountTextAppearance: Int = R.style.PDS_TextAppearance_Body2_Bold,
    // The default code is decoded at runtime
    val partnerPointTypeCode: String = TextDecoder.decode(
        "",
        (DecodeSeed.seed() xor 0x7ec0).toShort(),
        (DecodeSeed.seed() xor 0x17fc).toShort()
    )
)
