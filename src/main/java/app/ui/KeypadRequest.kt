package app.ui

import com.milevo.payapp.widget.virtualkeypad.model.NumberKeypadInfo

// 가상 키패드 요청 데이터 클래스
data class KeypadRequest(
    val name: String,
    val keys: List<QueryParam>? = null,
    val config: AccountInfo? = null,
    val title: String? = null,
    val certData: NumberKeypadInfo.CertData? = null,
    val secure: Boolean? = false
)
