/*
 * Holds a key, a Long timestamp and an optional RetryPolicy2 body that defaults to null.
 */
package app.ui

data class RequestParams4(val key: String, val timestamp: Long, val body: RetryPolicy2? = null) {

}
