package app.ui

/**
 * PaymentApiClient2 인스턴스를 생성하는 팩토리입니다.
 */
object PaymentApiClientFactory : () -> PaymentApiClient2 {
    override fun invoke() = PaymentApiClient2()
}
