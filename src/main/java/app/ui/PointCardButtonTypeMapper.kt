/*
 * Builds a static table that maps each PointCardManagementButton.ButtonType ordinal to a case
 * number from 1 to 9, for code that switches on the button type. The companion's initializer fills
 * the table once, when the class is first used, and publishes it only after every entry has been
 * tried. A constant that is not listed, or that cannot be resolved, keeps case 0, so a lookup
 * never fails for any ordinal.
 */
package app.ui

import com.milevo.payapp.menu.point.card.configuration.widget.PointCardManagementButton

class PointCardButtonTypeMapper {
    companion object {
        // case number per button type ordinal; 0 for constants missing at runtime
        @JvmField
        val `$SwitchMap$com$milevo$payapp$menu$point$card$configuration$widget$PointCardManagementButton$ButtonType`: IntArray

        init {
            // Sized by the enum's constant count at runtime, so every ordinal is a valid index and
            // constants not listed below stay 0.
            val cases = IntArray(PointCardManagementButton.ButtonType.values().size)
            // Each entry has its own try, so a NoSuchFieldError skips only that entry; if GREY_TWO
            // could not be resolved, the other eight still map and no slot holds 5.
            try {
                cases[PointCardManagementButton.ButtonType.RED_ONE_FOR_REGISTER.ordinal] = 1
            } catch (e: NoSuchFieldError) {
            }
            try {
                cases[PointCardManagementButton.ButtonType.RED_ONE_BOTTOM_CANCEL_REAL_CARD.ordinal] = 2
            } catch (e: NoSuchFieldError) {
            }
            try {
                cases[PointCardManagementButton.ButtonType.RED_ONE_FOR_REAL_CARD.ordinal] = 3
            } catch (e: NoSuchFieldError) {
            }
            try {
                cases[PointCardManagementButton.ButtonType.RED_ONE_FOR_PRE_ORDER.ordinal] = 4
            } catch (e: NoSuchFieldError) {
            }
            try {
                cases[PointCardManagementButton.ButtonType.GREY_TWO.ordinal] = 5
            } catch (e: NoSuchFieldError) {
            }
            try {
                cases[PointCardManagementButton.ButtonType.GREY_TWO_TODAY.ordinal] = 6
            } catch (e: NoSuchFieldError) {
            }
            try {
                cases[PointCardManagementButton.ButtonType.GREY_ONE_FOR_RESEND.ordinal] = 7
            } catch (e: NoSuchFieldError) {
            }
            try {
                cases[PointCardManagementButton.ButtonType.GREY_ONE_FOR_RE_APPLY.ordinal] = 8
            } catch (e: NoSuchFieldError) {
            }
            try {
                cases[PointCardManagementButton.ButtonType.GREY_ONE_FOR_NEW_APPLY.ordinal] = 9
            } catch (e: NoSuchFieldError) {
            }
            // Assigned last, so the field never refers to a half-filled table.
            `$SwitchMap$com$milevo$payapp$menu$point$card$configuration$widget$PointCardManagementButton$ButtonType` = cases
        }
    }
}
