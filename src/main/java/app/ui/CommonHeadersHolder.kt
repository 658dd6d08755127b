/*
 * Stores a function producing shared headers; evaluated only when invoked.
 */
package app.ui

open class CommonHeadersHolder(commonHeaders: () -> Map<String, String>) {
    val headersProvider = commonHeaders
}
