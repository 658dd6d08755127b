package app.ui

import android.view.View
import com.milevo.payapp.menu.mealticket.home.widgets.MealTicketCountingView

/**
 * 사용자의 터치 입력을 감지하여 MealTicketCountingView의 수량을 조정하고,
 * 조건 충족 시 상위 단계로 결과를 전파하는 클래스.
 */
class MealTicketCountClickListener2(val countingView: MealTicketCountingView) : View.OnClickListener {

    /**
     * 클릭 시 수량을 하나 줄인다.
     * 줄인 값이 최소 수량보다 작으면 수량은 그대로 두고 최소 수량으로 onError를 알린다.
     */
    override fun onClick(view: View) {
        val countingView = countingView
        val count = countingView.count - 1

        val minCount = countingView.minCount

        if( count < minCount ) {
            countingView.listener?.onError(minCount)
        } else {
            countingView.setCount(count)
            countingView.listener?.onRetry(countingView.count)
        }
    }
}
