package app.ui

abstract class AbstractEventDispatcher {
    // Runs the branch selected by the dispatch code; the default status handler does nothing
    private fun dispatchInternal(_car: Int, vararg _cdr: Any?): Any? { when(_car % (KeyProvider2.nextInt() xor 0x586c8949.toInt())) {
        1 -> {
            val message = _cdr[0] as String
            val errorCode = _cdr[1] as Int

          return null
        }

    }
    return null }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    open fun notifyStatus(message: String, errorCode: Int) {
        dispatchInternal(873361, message, errorCode)
    }

    open fun dispatch(_car: Int, vararg _cdr: Any?): Any? {
        return dispatchInternal(_car, *_cdr)
    }
}
