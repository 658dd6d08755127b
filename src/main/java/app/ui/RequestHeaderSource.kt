/*
 * Supplies header names mapped to their values for a request.
 */
package app.ui

interface RequestHeaderSource {

    fun getHeaders(): Map<String, String>
}
