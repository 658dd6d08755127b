/*
 * Creates a SearchViewModel3, refreshes it, then renders RouterScreen3 with it inside AppTheme.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun BankTransferContent() {
  val routerService = SearchViewModel3()

  routerService.refresh()

  AppTheme() {
    RouterScreen3(routerService)
  }
}
