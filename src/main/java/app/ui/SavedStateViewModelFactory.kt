/*
 * Returns a NoticeViewModel whatever modelClass is requested, ignoring key and handle, with one
 * AuthRequests shared by its SendMoneyHandler2 and LogSender.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

class SavedStateViewModelFactory(
  owner: SavedStateRegistryOwner,
  defaultArgs: Bundle?
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(
    key: String,
    modelClass: Class<T>,
    handle: SavedStateHandle
  ): T {
    // Built anew on each create call, so view models never share it.
    val network = AuthRequests()
    return NoticeViewModel(
      apiRepository = SendMoneyHandler2(network),
      appScheme = LogSender(network)
    ) as T
  }
}
