/*
 * Holds a table, filled when the companion is initialized, that maps eight PasswordType constants
 * to the fixed numbers 1 to 8. The table is indexed by each constant's ordinal.
 */
package app.ui

import com.milevo.payapp.menu.welfarepoint.card.password.WelfarePointCardCommonV2PasswordActivity.PasswordType

class PasswordTypeSwitchMap3 {
    companion object {
        // Branch number per password type; constants missing at runtime are skipped
        val mapping: IntArray = IntArray(PasswordType.values().size).also { mapping ->
            try {
                // Numbers follow the order of assignments, for example REGISTER gives 1 and
                // MODIFY_NEW_RE_INPUT gives 8. Each try guards a single constant, so one failure
                // leaves the others set.
                mapping[PasswordType.REGISTER.ordinal] = 1
            } catch (e: NoSuchFieldError) {
            }
            try {
                mapping[PasswordType.AUTH.ordinal] = 2
            } catch (e: NoSuchFieldError) {
            }
            try {
                mapping[PasswordType.MODIFY.ordinal] = 3
            } catch (e: NoSuchFieldError) {
            }
            try {
                mapping[PasswordType.MODIFY_NEW.ordinal] = 4
            } catch (e: NoSuchFieldError) {
            }
            try {
                mapping[PasswordType.NEW.ordinal] = 5
            } catch (e: NoSuchFieldError) {
            }
            try {
                mapping[PasswordType.REGISTER_RE_ENTRY.ordinal] = 6
            } catch (e: NoSuchFieldError) {
            }
            try {
                mapping[PasswordType.NEW_RE_INPUT.ordinal] = 7
            } catch (e: NoSuchFieldError) {
            }
            try {
                mapping[PasswordType.MODIFY_NEW_RE_INPUT.ordinal] = 8
            } catch (e: NoSuchFieldError) {
            }
        }
    }
}
