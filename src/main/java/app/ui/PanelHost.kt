/*
 * Declares a host contract: an integer change notice and a generic coded call.
 */
package app.ui

interface PanelHost {
  fun notifyChanged(value: Int)

  fun dispatchCall(code: Int, vararg args: Any?): Any?
}
