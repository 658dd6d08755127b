/*
 * Suspending action that hides a Material ModalBottomSheetState. When launched in a coroutine
 * scope, it returns only after the sheet's hide animation finishes.
 */
package app.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

@OptIn(ExperimentalMaterialApi::class)
class BottomSheetHideAction3(val sheetState: ModalBottomSheetState) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		sheetState.hide()
	}

	// Routes an entry code to the matching member
	@Suppress("UNCHECKED_CAST")
	fun dispatch(i: Int, vararg os: Any?): Any? {
		return when (i % (0x586c8949 xor DispatchKey.value())) {
			3 -> BottomSheetHideAction3(sheetState)
			// Runs the block without a dispatcher and returns COROUTINE_SUSPENDED while the hide
			// is still in progress.
			6664 -> this.startCoroutineUninterceptedOrReturn(os[0] as CoroutineScope, os[1] as Continuation<Unit>)
			else -> null
		}
	}
}
