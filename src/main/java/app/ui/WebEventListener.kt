/*
 * Callbacks for page start, finish and error, each receiving a nullable URL.
 */
package app.ui

interface WebEventListener {
    fun onPageStarted(url: String?)
    fun onPageFinished(url: String?)
    fun onError(url: String?)
}
