/*
 * Pauses the monthly brand view while a finger is down or moving and resumes it on release or
 * cancel. It returns false, so the touch is not consumed.
 */
package app.ui

import android.view.MotionEvent
import android.view.View
import com.milevo.payapp.menu.main.v5.services.point.widget.monthlybrand.PaycoMainPointMonthlyBrandView

/**
 * 월별 브랜드 뷰 터치 리스너
 */
class MonthlyBrandTouchListener(val brandView: PaycoMainPointMonthlyBrandView) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent?): Boolean {
        return dispatch(396677, view, event) as Boolean
    }

    fun dispatch(opcode: Int, vararg args: Any?): Any? = when (opcode % (0x586C8949 xor DispatchSeed.seed())) {
        0x2145 -> {
            val view = args[0] as View?
            val event = args[1] as MotionEvent?
            val target = brandView
            val action = event?.action
            // Actions 0 and 2 are ACTION_DOWN and ACTION_MOVE, and 1 and 3 are ACTION_UP and
            // ACTION_CANCEL. A null event or any other action leaves paused unchanged.
            if ((action == 0) || (action == 2)) {
                target.paused = true
            } else if ((action == 3) || (action == 1)) {
                target.paused = false
            }
            val v = false
            v
        }
        else -> null
    }
}
