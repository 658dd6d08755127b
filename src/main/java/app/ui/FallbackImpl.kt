package app.ui

/**
 * 본문이 없는 HomeSource 싱글턴 구현체.
 */
object FallbackImpl : HomeSource {
    const val DEFAULT_VALUE = 0
}
