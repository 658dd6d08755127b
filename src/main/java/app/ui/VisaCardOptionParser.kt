/*
 * Turns a card option string into its enum constant and falls back to BOTH.
 */
package app.ui

import com.milevo.payapp.model.point.card.issuance.kotlin.PaycoPointCardApplyVisaCardOption

class VisaCardOptionParser {

    // 알 수 없는 값이면 BOTH 반환
    fun parseVisaCardOption(cardOption: String?): PaycoPointCardApplyVisaCardOption {
        return try {
            val option = cardOption
            // Null becomes an empty name that matches no constant. Matching is exact, so "both"
            // also ends in BOTH.
            val actualOption = (option ?: "")
            enumValueOf<PaycoPointCardApplyVisaCardOption>(actualOption)
        } catch (exception: Exception) {
            PaycoPointCardApplyVisaCardOption.BOTH
        }
    }
}
