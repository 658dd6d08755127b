/*
 * Every call creates a new PointCardLetteringRepository; no instance is cached or shared.
 */
package app.ui

import kotlin.jvm.functions.Function0

/**
 * PointCardLetteringRepository 인스턴스를 생성하는 팩토리
 */
object ProviderFactory3 : Function0<PointCardLetteringRepository> {
    override fun invoke(): PointCardLetteringRepository {
        return PointCardLetteringRepository()
    }
}
