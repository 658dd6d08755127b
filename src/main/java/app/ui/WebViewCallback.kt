/*
 * Declares six no-argument click callbacks that a web view screen's listener implements.
 */
package app.ui

interface WebViewCallback {
    fun onClickPaycoHome()

    fun onClickBackward()

    fun onClickForward()

    fun onClickRefresh()

    fun onClickExternalBrowser()

    fun onClickClose()
}
