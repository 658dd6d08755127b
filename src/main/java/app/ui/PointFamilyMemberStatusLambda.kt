// updateChangedFlags is only published for compiler-generated restart lambdas
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.ixdatro.payco.point.family.master.model.PointFamilyMemberStatus

/**
 * Captures the arguments of a StatusAction call so that Compose can rerun it later with a new
 * composer.
 */
class PointFamilyMemberStatusLambda(
    private val status: PointFamilyMemberStatus,
    private val onClick: () -> Unit,
    private val flags: Int
) : Function2<Composer?, Int, Unit> {
    /**
     * The incoming changed value is ignored. Instead, flags with bit 0 set goes through
     * updateChangedFlags before StatusAction runs again.
     */
    override fun invoke(composer: Composer?, changed: Int) {
        StatusAction(status, onClick, composer, updateChangedFlags(flags or 1))
    }
}
