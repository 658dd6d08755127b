/*
 * A no-argument function that calls callback with the stored index.
 */
package app.ui

class IndexedInvoker2(
  val callback: (Int) -> Unit,
  val index: Int
) : () -> Unit {
  override fun invoke() {
    callback(index)
  }
}
