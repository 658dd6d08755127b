/*
 * Lookup table indexed by PointFamilyMemberStatus ordinal, built once when the companion
 * initialises, that maps HANDLED to 1 and every other status to 0.
 */
package app.ui

import com.ixdatro.payco.point.family.master.model.PointFamilyMemberStatus

class PointFamilyMemberStatusSwitchMap {
    companion object {
        @JvmField
        val `$SwitchMap$com$ixdatro$payco$point$family$master$model$PointFamilyMemberStatus`: IntArray

        init {
            val table = IntArray(PointFamilyMemberStatus.values().size)
            // NoSuchFieldError is swallowed, so a missing HANDLED constant leaves its slot unset
            // instead of failing initialisation.
            try {
                table[PointFamilyMemberStatus.HANDLED.ordinal] = 1
            } catch (e: NoSuchFieldError) {
            }
            `$SwitchMap$com$ixdatro$payco$point$family$master$model$PointFamilyMemberStatus` = table
        }
    }
}
