/*
 * Keeps one campus certification status for observers, starting at QR_2.
 */
package app.ui

import com.milevo.payapp.menu.campus.models.CampusCertStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * CampusCertStatusHolder — 캠퍼스 인증 상태 홀더.
 */
class CampusCertStatusHolder : BaseViewModel2() {

    /**
     * Only this class can change the value, and nothing shown here changes it.
     */
    private val _certStatus = MutableStateFlow(CampusCertStatus.QR_2)
    /**
     * A read-only view: collectors receive the current value first.
     */
    val certStatus: StateFlow<CampusCertStatus> = _certStatus.asStateFlow()
}
