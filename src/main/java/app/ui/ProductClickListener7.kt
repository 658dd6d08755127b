package app.ui

import android.view.View

// Forwards a click on a product item to the list's item-click callback,
// but only when the bound product accepts clicks.
class ProductClickListener7(
    @JvmField val productHolder: ProductViewHolder3,
    @JvmField val productCallbacks: ProductListAdapter2
) : View.OnClickListener {

    override fun onClick(v: View?) {
        dispatch(68522, v)
    }

    fun dispatchCall(code: Int, vararg args: Any?): Any? = dispatch(code, *args)

    // Routes a call code to its implementation.
    private fun dispatch(code: Int, vararg args: Any?): Any? {
        when (code % (0x586c8949 xor MersenneRandom.nextInt())) {
            7872 -> { // onClick impl
                val v = args[0] as View?
                val product = productHolder.product
                if (product?.isClickable() == true) {
                    ProductListAdapter2.getOnClickItem(productCallbacks).invoke(product)
                }
                return null
            }
        }
        return null
    }
}
