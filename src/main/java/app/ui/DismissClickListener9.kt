package app.ui

import android.view.View

class DismissClickListener9(
    val dialog: MyIconGuideDialog
) : View.OnClickListener {

    override fun onClick(v: View?) {
        runAction(1135962, v)
    }

    // The branch is picked from the selector modulo a key resolved at runtime
    private fun runAction(selector: Int, vararg args: Any?): Any? {
        return when (selector % (0x586c8949 xor MersenneRandom.nextInt())) {
            7872 -> {
                dialog.dismiss()
                null
            }
            else -> null
        }
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? = runAction(selector, *args)
}
