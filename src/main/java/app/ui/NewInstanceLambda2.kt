/*
 * A no-argument function that builds a new FinanceNoticeApi on every call.
 */
package app.ui

/**
 * FinanceNoticeApi 인스턴스를 생성합니다.
 */
object NewInstanceLambda2 : Function0<Any> {

    override fun invoke(): Any {
        return FinanceNoticeApi()
    }
}
