/*
 * Once the container is measured, centres the report label over a point that lies a given fraction
 * across the container's width.
 */
package app.ui

import android.view.ViewTreeObserver
import com.milevo.payapp.menu.main.v5.services.financev2.widget.userreport.FinanceHomeUserReportView

class ReportLayoutListener(
    val view: FinanceHomeUserReportView,
    val fraction: Float
) : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself first, so the label is placed only on the first
                // layout pass.
                view.binding.container.getViewTreeObserver().removeOnGlobalLayoutListener(this)
                val offset = (view.binding.container.getMeasuredWidth() * fraction).toInt()
                val label = view.binding.label
                // With a width of 400 and a fraction of 0.5, the offset is 200, and the label's
                // centre sits at dpToPx(76) + 200.
                label.setX((UnitConverter.dpToPx(76.0f) + offset).toFloat() - view.binding.label.getWidth() / 2)
                view.binding.label.invalidate()
            }
        }
