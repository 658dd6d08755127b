package app.ui

import android.view.View

import com.milevo.payapp.menu.main.v5.services.integratedsearch.PaycoIntegratedSearchActivity

class FinishOnClickListener21(
    @JvmField val activity: PaycoIntegratedSearchActivity
) : View.OnClickListener {
    // Routes a call index to its body; the index is reduced by a runtime seed.
    private fun handle(i: Int, vararg os: Any?): Any? {
        when (i % (0x586c8949 xor DispatchSeed.get())) {
            7872 -> {
                activity.finish()
                return null
            }
            else -> return null
        }
    }

    override fun onClick(view: View?) {
        handle(978272, view)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return handle(i, *os)
    }
}
