/*
 * Lets the presenter refresh run anywhere a Runnable is accepted.
 */
package app.ui

/**
 * フラグメントのpresenterを更新するRunnable
 */
class ScreenRefreshTask(@JvmField val presenter: ReceiverAccountInputFragment) : Runnable {
    override fun run() {
        presenter.presenter.refresh()
    }
}
