/*
 * Implements the same event hooks as GiftCardChargeHandler but ignores the response: both hooks go
 * through dispatch, whose branches only cast the argument and return null.
 */
package app.ui

class NoOpGiftCardHandler : BaseEventHandler() {

    override fun onEventStart(networkEventResponse: ApiResponse27) {
        dispatch(715671, networkEventResponse)
    }

    override fun onEventEnd(networkEventResponse: ApiResponse27) {
        dispatch(448812, networkEventResponse)
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        // The casts still throw if the first argument is not an ApiResponse27.
        when (id % (0x586c8949 xor DispatchSeed.value())) {
            1 -> {

                // 네트워크 이벤트 시작
                val networkEventResponse = args[0] as ApiResponse27
            }

            2 -> {
                val networkEventResponse = args[0] as ApiResponse27
            }

            else -> {
                return null
            }
        }
        return null
    }
}
