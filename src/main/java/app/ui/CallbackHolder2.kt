/*
 * Holds a callback; equality and hashing delegate entirely to the stored callback's own equals and
 * hashCode.
 */
package app.ui

/**
 * 콜백 홀더 클래스
 * 단순 콜백 저장
 */
data class CallbackHolder2(
    val callback: () -> Unit
) {

    override fun equals(other: Any?): Boolean {
        return this === other || (other is CallbackHolder2 && callback == other.callback)
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }
}
