/*
 * Maps CampusCertStatus ordinals to the case numbers 1, 2 and 3, so a `when` over the status can
 * branch on a plain int array.
 */
package app.ui

import com.milevo.payapp.menu.campus.models.CampusCertStatus

object CampusCertStatusMapping2 {
    @JvmField
    val `$SwitchMap$com$milevo$payapp$menu$campus$models$CampusCertStatus`: IntArray

    init {
        val mapping = IntArray(CampusCertStatus.values().size)
        // Each store has its own try, so a constant missing at runtime leaves its slot at 0, the
        // same as any constant not listed here.
        try {
            mapping[CampusCertStatus.NEED_AUTHENTICATION.ordinal] = 1
        } catch (e: NoSuchFieldError) {
        }
        try {
            mapping[CampusCertStatus.WAIT.ordinal] = 2
        } catch (e: NoSuchFieldError) {
        }
        try {
            mapping[CampusCertStatus.ACTIVE.ordinal] = 3
        } catch (e: NoSuchFieldError) {
        }
        `$SwitchMap$com$milevo$payapp$menu$campus$models$CampusCertStatus` = mapping
    }
}
