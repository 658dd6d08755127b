package app.ui

/**
 * LabelledSource - 라벨 및 사이즈를 제공하는 인터페이스
 *
 */
interface LabelledSource {
    /**
     * 라벨을 반환한다.
     */
    fun getLabel(): String

    /**
     * 사이즈를 반환한다.
     */
    fun getSize(): Int

    fun dispatch(i: Int, vararg os: Any?): Any?
}
