/*
 * A singleton marker whose equality matches only itself, with a fixed hash.
 */
package app.ui

/**
 * 구성 기본값 표시자입니다.
 */

object DefaultSentinel : ReceivedDocsMarker {
    override fun equals(other: kotlin.Any?) = other is DefaultSentinel

    override fun hashCode() = -1331974656

    override fun toString() = ""
}
