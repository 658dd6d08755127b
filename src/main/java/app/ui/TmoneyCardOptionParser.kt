/*
 * Turns an option name into the T-money card option enum without throwing on bad input.
 */
package app.ui

import com.milevo.payapp.model.point.card.issuance.kotlin.PaycoPointCardApplyTmoneyCardOption

class TmoneyCardOptionParser {

    // Unknown or missing values fall back to BOTH.
    fun parseOption(s: String?): PaycoPointCardApplyTmoneyCardOption {
        return try {
            // Null becomes an empty name, which valueOf rejects, and matching is case-sensitive.
            PaycoPointCardApplyTmoneyCardOption.valueOf(s ?: "")
        } catch (e: Exception) {
            PaycoPointCardApplyTmoneyCardOption.BOTH
        }
    }

}
