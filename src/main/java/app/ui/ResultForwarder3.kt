/*
 * Forwards the four outcomes of a load callback to the auth flow presenter's listener. Every path
 * hides progress first; success then shows the trade result, and the other three show an error
 * text. Each override packs its arguments into a vararg call, and dispatch casts them back by
 * position.
 */
package app.ui

class ResultForwarder3(val owner: AuthFlowPresenter) : LoadCallback2<Any?> {
    override fun onFail(message: String?) {
        dispatch(FAIL_CODE, message)
    }

    override fun onSuccess(result: Any?) {
        dispatch(SUCCESS_CODE, result)
    }

    override fun onException(message: String?, reason: Exception?) {
        dispatch(EXCEPTION_CODE, message, reason)
    }

    override fun onServerError(resultCode: Int, resultMessage: String?) {
        dispatch(SERVER_ERROR_CODE, resultCode, resultMessage)
    }

    // Every outcome hides the progress first, then reports to the listener.
    private fun dispatch(i: Int, vararg os: Any?): Any? {
        when (i % (0x586c8949 xor RuntimeKey.value())) {
            550 -> {
                val s = os[0] as String?
                owner.listener.also { it2 ->
                    it2?.hideProgress()
                }
                owner.listener.also { it2 ->
                    it2?.showError(s!!)
                }
            }
            7064 -> {
                // The success result must be a GiftTradeInfo; any other type fails this cast, and
                // a null result fails the non-null assertion below.
                val zfs = os[0] as GiftTradeInfo?
                owner.listener.also { it2 ->
                    it2?.hideProgress()
                }
                owner.listener.also { it2 ->
                    it2?.showResult(zfs!!)
                }
            }
            8623 -> {
                val s = os[0] as String?
                val exception = os[1] as Exception?
                owner.listener.also { it2 ->
                    it2?.hideProgress()
                }
                owner.listener.also { it2 ->
                    it2?.showError(s!!)
                }
            }
            11438 -> {
                // The result code is unboxed here, but only resultMessage is shown to the
                // listener.
                val resultCode = os[0] as Int
                val resultMessage = os[1] as String?
                owner.listener.also { it2 ->
                    it2?.hideProgress()
                }
                owner.listener.also { it2 ->
                    it2?.showError(resultMessage!!)
                }
            }
        }
        return null
    }

    override fun dispatch2(i: Int, vararg os: Any?): Any? {
        return dispatch(i, *os)
    }
}

private const val FAIL_CODE = 12680

private const val SUCCESS_CODE = 1086634

private const val EXCEPTION_CODE = 433173

private const val SERVER_ERROR_CODE = 47828
