/*
 * Click handler that hides the placeholder of the held ReserveRegistItemOptionalInfoView by
 * setting it to GONE, so it takes no layout space. onClick and dispatch go through dispatchClick,
 * which picks a branch from the code's remainder against a seed-derived divisor; unmatched
 * remainders change nothing and return null.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.sendmoney.reserve.widget.ReserveRegistItemOptionalInfoView

/**
 * 클릭 시 ReserveRegistItemOptionalInfoView 의 placeholder 를 숨긴다
 */
class OptionalInfoClickListener(@JvmField val optionalInfoView: ReserveRegistItemOptionalInfoView) : View.OnClickListener {
    override fun onClick(view: View?) {
        dispatchClick(1075312, view)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchClick(i, *os)
    }

    private fun dispatchClick(i: Int, vararg os: Any?): Any? {
        when (i % (0x586c8949 xor AlphaSeed.value())) {
            7872 -> {
                val binding = optionalInfoView.binding

                binding.placeholder.visibility = View.GONE

                return null
            }
        }
        return null
    }
}
