/*
 * Maps each PointChargeMobileSheetState ordinal to a case number for when branches: OPENED gives
 * 1, CLOSED gives 2, and any other state stays 0.
 */
package app.ui

import com.ixdatro.payco.point.charge.mobile.PointChargeMobileSheetState

object PointChargeSheetStateMap {
	val SwitchMap = IntArray(PointChargeMobileSheetState.values().size)

	init {
		try {
			SwitchMap[PointChargeMobileSheetState.OPENED.ordinal] = 1
		} catch (noSuchFieldError: NoSuchFieldError) {
		}
		try {
			SwitchMap[PointChargeMobileSheetState.CLOSED.ordinal] = 2
		} catch (noSuchFieldError: NoSuchFieldError) {
		}
	}
}
