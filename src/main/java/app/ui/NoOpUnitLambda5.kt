package app.ui

/**
 * 아무 동작도 하지 않는 `() -> Unit` 람다의 명시적 클래스입니다.
 */
class NoOpUnitLambda5 : () -> Unit {
    override fun invoke() {
        // no-op
    }

    companion object {
        @JvmField
        val INSTANCE = NoOpUnitLambda5()
    }
}
