/*
 * Looks up a ReserveStatusType by exact, case-sensitive name, returning NO_MATCH instead of
 * throwing for unknown names.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.reserve.ReserveStatusType

class ReserveStatusParser {
    fun fromName(name: String): ReserveStatusType {
        return ReserveStatusType.values().firstOrNull { it.name == name } ?: ReserveStatusType.NO_MATCH
    }
}
