package app.ui

/**
 * LabelledSource - 라벨 및 사이즈를 제공하는 인터페이스
 *
 */
interface LabelledSource {
    /**
     * 라벨을 반환한다.
     */
    val label: String

    /**
     * 사이즈를 반환한다.
     */
    val size: Int

    fun dispatch(i: Int, vararg os: Any?): Any? = null
}
