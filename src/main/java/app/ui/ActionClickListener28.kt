/*
 * Forwards view clicks to CouponCollectionViewHolder.handleClick for the bound holder. onClick and
 * dispatch both go through handle, which acts only when the code's remainder by 0x586c8949 xor
 * SwitchSeed.value() is 7872.
 */
package app.ui

import android.view.View

class ActionClickListener28(val holder: CouponCollectionViewHolder) :
    View.OnClickListener {
    private fun handle(i: Int, vararg objArr: Any?): Any? {
        when (i % (0x586c8949 xor SwitchSeed.value())) {
            7872 -> {
                val view = objArr[0] as View
                CouponCollectionViewHolder.handleClick(holder)
                return null
            }
            else -> return null
        }
    }

    override fun onClick(view: View) {
        handle(638632, view)
    }

    fun dispatch(i: Int, vararg objArr: Any?): Any? = handle(i, *objArr)

}
