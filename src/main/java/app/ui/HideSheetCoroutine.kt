/*
 * Suspending function object that hides the given modal bottom sheet; the scope argument is
 * unused.
 */
package app.ui

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

class HideSheetCoroutine(private val state: ModalBottomSheetState) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    this@HideSheetCoroutine.state.hide()
  }
}
