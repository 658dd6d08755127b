/*
 * Maps each CoroutineApiStatus ordinal to a case number from 1 to 4 so code can switch on an int,
 * and unlisted statuses keep 0.
 */
package app.ui

import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus

object CoroutineStatusSwitchMap {
	@JvmField
	val `$SwitchMap$com$milevo$payapp$base$mvvm$coroutine$CoroutineApiStatus`: IntArray

	init {
		val mapping = IntArray(CoroutineApiStatus.values().size)
		// Each entry has its own try, so a constant that is missing at run time leaves only its
		// own slot at 0.
		try {
			mapping[CoroutineApiStatus.SUCCESS.ordinal] = 1
		} catch (e: NoSuchFieldError) {
		}
		try {
			mapping[CoroutineApiStatus.API_ERROR.ordinal] = 2
		} catch (e: NoSuchFieldError) {
		}
		try {
			mapping[CoroutineApiStatus.PARSE_ERROR.ordinal] = 3
		} catch (e: NoSuchFieldError) {
		}
		try {
			mapping[CoroutineApiStatus.SERVER_ERROR.ordinal] = 4
		} catch (e: NoSuchFieldError) {
		}
		`$SwitchMap$com$milevo$payapp$base$mvvm$coroutine$CoroutineApiStatus` = mapping
	}
}
