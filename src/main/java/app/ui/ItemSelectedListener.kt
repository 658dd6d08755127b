/*
 * Function object that passes a selected string to the adapter's callback.
 */
package app.ui

class ItemSelectedListener(private val owner: CouponCollectionAdapter) : Function1<String, Unit> {

    override fun invoke(value: String) {
       owner.callback.onItemSelected(value)
    }
}
