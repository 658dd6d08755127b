/*
 * A function object that does nothing; EMPTY_ACTION holds one shared instance.
 */
package app.ui

class NoOpAction16 : () -> Unit {
    override fun invoke() {}

    companion object {
        // 빈 액션 인스턴스
        val EMPTY_ACTION = NoOpAction16()
    }
}
