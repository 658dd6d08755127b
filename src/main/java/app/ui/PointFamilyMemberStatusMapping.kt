package app.ui

import com.ixdatro.payco.point.family.master.model.PointFamilyMemberStatus

class PointFamilyMemberStatusMapping {
    companion object {
        // Switch table for PointFamilyMemberStatus: maps a constant's ordinal to its case number.
        @JvmField
        val `$SwitchMap$com$ixdatro$payco$point$family$master$model$PointFamilyMemberStatus`: IntArray =
            IntArray(PointFamilyMemberStatus.values().size).also { ordinals ->
                try {
                    ordinals[PointFamilyMemberStatus.SPECIAL.ordinal] = 1
                } catch (e: NoSuchFieldError) {
                    // The constant is missing at run time; its entry stays 0.
                }
            }
    }
}
