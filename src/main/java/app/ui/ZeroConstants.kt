package app.ui

/**
 * 상수 컨테이너 클래스
 */
class ZeroConstants {
    companion object {
        const val ZERO = 0
    }
}
