/*
 * Adapts LoadCallback2 callbacks for AuthFlowPresenter. Each callback passes a fixed number and
 * its own arguments to handleEvent, whose branch is picked by a remainder against a
 * MersenneRandom-derived divisor. Every handled branch first hides progress on the presenter's
 * listener, then shows an error message or stores and shows the loaded items.
 */
package app.ui

class LoadResultHandler(
    val presenter: AuthFlowPresenter,
) : LoadCallback2<Any> {
    private fun handleEvent(variant: Int, vararg args: Any?): Any? {
        when (variant % (0x586c8949 xor MersenneRandom.nextInt())) {
            550 -> {
                val message = args[0] as String?
                presenter.listener?.hideProgress()
                // message!! throws on a null message, after progress has already been hidden.
                presenter.listener?.showErrorMessage(message!!)
            }

            7064 -> {
                // The result must be an ErrorPayload or the cast throws; footerItems is set before
                // mergeItems, so showItems receives both updated lists.
                val data = args[0] as ErrorPayload
                presenter.listener?.hideProgress()
                presenter.footerItems = data.paycoGiftReceiveList
                presenter.mergeItems(data.tradeList)
                presenter.listener?.showItems(presenter.displayItems, presenter.footerItems)
            }

            8623 -> {
                val message = args[0] as String?
                args[1] as Exception?
                presenter.listener?.hideProgress()
                presenter.listener?.showErrorMessage(message!!)
            }

            11438 -> {
                args[0] as Int
                val message = args[1] as String?
                presenter.listener?.hideProgress()
                presenter.listener?.showErrorMessage(message!!)
            }
        }
        // handleEvent always returns null, whichever branch ran.
        return null
    }

    override fun onLoaded(result: Any) {
        handleEvent(322444, result)
    }

    override fun onFail(message: String?) {
        handleEvent(1019470, message)
    }

    override fun onServerError(code: Int, message: String?) {
        handleEvent(193388, code, message)
    }

    override fun onException(message: String?, e: Exception?) {
        handleEvent(93533, message, e)
    }

    override fun dispatch(variant: Int, vararg args: Any?): Any? {
        return handleEvent(variant, *args)
    }

}
