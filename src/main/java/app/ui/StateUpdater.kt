/*
 * Sends a ContactListWrapper, built from the current _uiState value, through the held
 * FamilyInviteState's sendEvent.
 */
package app.ui

class StateUpdater(val selector: FamilyInviteState) : () -> Any? {
	override fun invoke(): Any? = dispatch(1159012)
	fun dispatch(index: Int, vararg args: Any?): Any? = when (index % (0x586c8949 xor DispatchKey.value())) {
		6662 -> {
			selector.sendEvent(ContactListWrapper(selector._uiState.value))
			Unit
		}
		else -> null
	}
}
