package app.ui

/**
 * 기본 인스턴스 제공자
 * -> PointFetcher 인스턴스 생성 및 반환
 */
object DefaultInstanceProvider : () -> PointFetcher {
    override fun invoke(): PointFetcher = PointFetcher()
}
