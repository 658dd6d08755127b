/*
 * Singleton factory that builds a new PointCardReissueRepository on each call.
 */
package app.ui

/**
 * 리포지토리 팩토리
 */
object ObjectFactory15 : () -> PointCardReissueRepository {
    override fun invoke(): PointCardReissueRepository {
        return PointCardReissueRepository()
    }
}
