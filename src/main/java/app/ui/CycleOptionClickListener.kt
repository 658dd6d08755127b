package app.ui

import android.view.View
import com.milevo.payapp.menu.sendmoney.reserve.SelectCyclePeriodType
import com.milevo.payapp.menu.sendmoney.reserve.widget.ReserveRegistCycleSelectRadioView

// Selects the weekly cycle and notifies the listener, if one is set.
class CycleOptionClickListener(
    val radioView: ReserveRegistCycleSelectRadioView
) : View.OnClickListener {
    override fun onClick(v: View?) {
        radioView.onSelectedTypeListener?.let { listener ->
            ReserveRegistCycleSelectRadioView.notifySelectedType(radioView, SelectCyclePeriodType.WEEKLY)
            listener.onCyclePeriodTypeSelected(SelectCyclePeriodType.WEEKLY)
        }
    }
}
