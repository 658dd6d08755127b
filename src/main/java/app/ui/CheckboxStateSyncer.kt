/*
 * Copies a checkbox's checked flag into Compose state, writing only when the two differ.
 */
package app.ui

import androidx.compose.runtime.MutableState

class CheckboxStateSyncer(
	private val checkedState: MutableState<Boolean>,
	private val checkbox: AgreementItemBase
) {
	fun sync() {
		if (checkedState.value != checkbox.isChecked) {
			checkedState.value = checkbox.isChecked
		}
	}
}
