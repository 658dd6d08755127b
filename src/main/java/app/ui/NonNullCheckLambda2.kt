package app.ui

/**
 * 입력값을 받아도 아무 일도 하지 않는 빈 콜백
 */
object NonNullCheckLambda2 : (String) -> Unit {
    override fun invoke(p1: String) {
    }
}
