/*
 * Adapts a Kotlin lambda to a View click listener; clicks go through a selector, and only its 7872
 * branch runs the action.
 */
package app.ui

import android.view.View

class ActionClickListener36(
    val action: () -> Unit
) : View.OnClickListener {
    /**
     * Every branch returns null.
     */
    private fun handleActionClick(i:Int,vararg os : Any?): Any? = when(i % (0x586c8949 xor MersenneRandom.nextInt())){
        7872 -> {
            val view = os[0] as View
            action()
            null
        }
        else ->{
            null
        }
    }

    override fun onClick(view: View) {
        handleActionClick(396032,view)
    }

    fun dispatch(i:Int,vararg os : Any?): Any? = handleActionClick(i,*os )
}
