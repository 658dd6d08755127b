/*
 * Turns the success or failure callback into one ErrorResponse4 and hands it to onResult: success
 * gives code 0, failure gives code 9777002 with a title and message.
 */
package app.ui

/**
 * API 호출 결과를 ErrorResponse4로 전달하는 콜백
 */
class ApiResultHandler(
    private val onResult: (ErrorResponse4) -> Unit,
    private val menuInfo: MenuItemHandler
) : ActivityCallback4 {

    override fun onSuccess() {
        onResult(ErrorResponse4(code = 0))
    }

    /**
     * The title and message are decoded again on every failure, using seed values read at that
     * moment.
     */
    override fun onFail() {
        onResult(
            ErrorResponse4(
                code = 9777002,
                title = StringCipher.decode("", (DispatchSeed.current() xor 0x4310).inv().toShort()),
                message = ByteUtils2.decodeWithShift("", (MaskSeed.current() xor 0xf31).toShort())
            )
        )
    }
}
