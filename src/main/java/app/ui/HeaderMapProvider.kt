/*
 * Singleton supplier that returns RequestParams3.createHeaders() on each call.
 */
package app.ui

object HeaderMapProvider : () -> Map<String, String> {
    override fun invoke(): Map<String, String> = RequestParams3.createHeaders()
}
