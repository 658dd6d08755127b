/*
 * Handles a click on one payment-method row by storing the row's index as the adapter's selected
 * position, passing the chosen PaymentMethod to the adapter's selection listener, and then
 * rebinding every row so they can show the new selection.
 */
package app.ui

import android.view.View

class ItemClickListener13(
  val adapter: PaymentInfoAdapter,
  val index: Int,
  val item: PaymentMethod,
) : View.OnClickListener {

  override fun onClick(view: View?) {
    val listAdapter = adapter
    val position = index
    val paymentMethod = item
    listAdapter.selectedPosition = position
    val listener = listAdapter.selectionListener
    listener.onPaymentMethodSelected(paymentMethod)
    listAdapter.notifyDataSetChanged()
  }

  // The key is reduced modulo a runtime value before it selects an entry point.
  fun dispatch(p0: Int, vararg template: Any?): Any? = when (p0 % (0x586c8949 xor DispatchSeed.current())) {
    7872 -> {
      val view = template[0] as View?
      onClick(view)
      null
    }
    else -> null
  }
}
