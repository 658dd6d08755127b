package app.ui

import com.milevo.payapp.R
import android.view.View
import android.widget.LinearLayout

/**
 * 키-값 컨테이너 찾기 유틸리티
 *
 * 기능: 뷰에서 키-값 컨테이너 레이아웃을 찾아 반환하는 유틸리티 클래스
 */
class KeyValueContainerFinder(private val view: View) {
    fun findKeyValueContainer(): LinearLayout? {
        return view.findViewById(R.id.key_value_container)
    }
}
