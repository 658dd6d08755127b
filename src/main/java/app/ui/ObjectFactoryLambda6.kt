package app.ui

object ObjectFactoryLambda6 : () -> OrderRequestApi {

    /**
     * 새 OrderRequestApi 인스턴스를 생성해 반환한다.
     *
     * @return 생성된 OrderRequestApi 객체
     */
    override fun invoke(): OrderRequestApi {
        return OrderRequestApi()
    }

}
