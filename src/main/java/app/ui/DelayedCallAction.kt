package app.ui

/**
 * CreateLauncher.launchCreate를 호출하는 람다 클래스
 *
 * @property target 호출 대상 인스턴스
 * @property key 문자열 값
 * @property value 문자열 값
 * @property tag 문자열 값
 * @property delayMillis long 값
 */
class DelayedCallAction(
    val target: CreateLauncher,
    val key: String,
    val value: String,
    val tag: String,
    val delayMillis: Long
) : () -> Unit {
    override fun invoke() {
        target.launchCreate(
            key,
            value,
            tag,
            delayMillis
        )
    }

}
