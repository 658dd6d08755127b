package app.ui

import com.google.gson.annotations.SerializedName

data class ResultWrapper4(
    @SerializedName("result")
    val result: ResultPayload
) : BaseResponse() {

    // Member calls are routed here by their code; unknown codes go to the base class.
    override fun dispatch(opcode: Int, vararg args: Any?): Any? {
        val code = opcode % (0x586c8949 xor DispatchKey.current())
        return when (code) {
            3 -> result
            2794 -> equals(args[0])
            6430 -> hashCode()
            10768 -> toString()
            else -> super.dispatch(code, *args)
        }
    }
}
