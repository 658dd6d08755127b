package app.ui

// 문자열 상수를 보관합니다.
object ConstantsHolder18 {
    @JvmField
    val text: String = ""
}
