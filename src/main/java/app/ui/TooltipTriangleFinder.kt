package app.ui

import com.milevo.payapp.R
import android.view.View

/**
 * 툴팁 삼각형 뷰를 찾는 람다
 * 루트 뷰에서 tooltip_triangle ID로 검색
 */
class TooltipTriangleFinder(
    private val view: View
) : () -> View? {

    override fun invoke(): View? {
        return view.findViewById(R.id.tooltip_triangle)
    }
}
