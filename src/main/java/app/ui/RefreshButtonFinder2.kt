package app.ui

import com.milevo.payapp.R
import android.view.View
import android.widget.FrameLayout

/**
 * 새로고침 버튼을 호출 시점에 뷰에서 찾아 반환합니다.
 */
internal class RefreshButtonFinder2(private val view: View) : () -> FrameLayout? {

    override fun invoke(): FrameLayout? = view.findViewById(R.id.refresh_button)
}
