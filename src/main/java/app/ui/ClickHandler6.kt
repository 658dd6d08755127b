/*
 * Forwards a click on a view to the holder's onClose callback; onClick and callDispatch both go
 * through handleClick, and nothing is invoked when onClose is null.
 */
package app.ui

internal class ClickHandler6(@JvmField val handler: CategoryViewHolder2) : android.view.View.OnClickListener {
    private fun handleClick(_methodCode: Int, vararg `_args`: Any?): Any? {
        when (_methodCode % (0x586C8949 xor MersenneRandom.nextInt())) {
            7872 -> {
                val view = `_args`[0] as android.view.View?
                handler.onClose?.invoke()
            }
        }
        return null
    }
    override fun onClick(view: android.view.View?) {
        handleClick(456682, view)
    }
    fun callDispatch(_methodCode: Int, vararg `_args`: Any?): Any? {
        return handleClick(_methodCode, *`_args`)
    }
}
