/*
 * Holds two shared integer constants, a default code and a retry limit.
 */
package app.ui

/**
 * 공통 상수입니다.
 */
class SharedConstants {

    companion object {
        const val DEFAULT_CODE = 0
        const val RETRY_LIMIT = 7
    }
}
