package app.ui

/**
 * 결제 페이지 생성 팩토리
 *
 * 기능: 새 PaymentPage 인스턴스를 생성합니다
 */
object PaymentPageFactory {
    fun createPaymentPage(): PaymentPage {
        return PaymentPage()
    }
}
