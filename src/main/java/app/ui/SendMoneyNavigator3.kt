/*
 * Handles authentication callbacks for the send-money amount screen by packing the tab input and
 * the completion model into a Bundle and passing it to the screen's view model. Each callback
 * forwards its arguments to route with a fixed key, and the branch is chosen by the key's
 * remainder against a seed-derived divisor. One branch gives the bundle to handlePaymentResult.
 * Another gives the result text, the type, the current inflow path and the bundle to
 * handleStatusChange, and one branch does nothing. Bundle keys are computed at run time from salt
 * values.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.SendMainInputCompleteModel
import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyInputAmountActivity
import java.io.Serializable

class SendMoneyNavigator3 constructor(
    val inputData: SendMoneyTab,
    completeModel: SendMainInputCompleteModel,
    activity: SendMoneyInputAmountActivity
) : AuthCallback2 {
    /**
     * Constructor parameters are stored as properties so that route's branches can reach them.
     */
    val activity = activity
    val completeModel = completeModel

    // Runs the member body selected by the key.
    private fun route(key: Int, vararg args: Any?): Any? {
        when (key % (0x586c8949 xor DispatchSeed.value())) {
            812 -> {
                // These payment arguments are only type-checked; a wrong type throws
                // ClassCastException before any bundle is built, and none of them is put into the
                // bundle.
                args[0] as String
                args[1] as String
                args[2] as String
                args[3] as Long

                val bundle = Bundle().apply {
                    // Bundle keys are decoded at runtime.
                    val inputSeed = (SaltSource.value() xor 0x696e).toShort()
                    val inputCodes = IntArray("".length)
                    val inputReader = CodePointReader("")
                    var inputLength = 0
                    while (inputReader.hasNext()) {
                        val codePoint = inputReader.next()
                        val codec = CharCodec.of(codePoint)
                        val code = codec.toCode(codePoint)
                        inputCodes[inputLength] = codec.fromCode(inputSeed + inputSeed + inputLength + code)
                        inputLength++
                    }
                    // At run time inputData must be Serializable and completeModel Parcelable, or
                    // these casts throw.
                    putSerializable(String(inputCodes, 0, inputLength), this@SendMoneyNavigator3.inputData as Serializable)

                    val modelBase = (SaltProvider.value() xor 0xa12a).toShort()
                    val modelStep = (SaltProvider.value() xor 0xac1c).toShort()
                    val modelCodes = IntArray("".length)
                    val modelReader = CodePointReader("")
                    var modelLength = 0
                    while (modelReader.hasNext()) {
                        val codePoint = modelReader.next()
                        val codec = CharCodec.of(codePoint)
                        val code = codec.toCode(codePoint)
                        // This key subtracts (position * modelStep xor modelBase) from each code
                        // instead of adding a seed.
                        modelCodes[modelLength] = codec.fromCode(code - ((modelLength * modelStep) xor modelBase.toInt()))
                        modelLength++
                    }
                    putParcelable(String(modelCodes, 0, modelLength), this@SendMoneyNavigator3.completeModel as Parcelable)
                }

                // The view model is fetched from the activity on every call rather than kept.
                SendMoneyInputAmountActivity.getViewModel(this.activity).handlePaymentResult(
                    bundle
                )
            }
            // Matching this case has no effect; route returns null.
            7055 -> {
            }
            11442 -> {
                val outRsult = args[0] as String
                val type = args[1] as Long

                val bundle = Bundle().apply {
                    // In this branch the input key comes from StringDecoder, seeded from
                    // DispatchSeed, rather than from an inline loop.
                    putSerializable(
                        StringDecoder.decode("", (DispatchSeed.value() xor 0xcfcd).toShort()),
                        this@SendMoneyNavigator3.inputData as Serializable
                    )

                    val modelSeed = (SaltHolder.value() xor 0x477d).toShort()
                    val modelCodes = IntArray("".length)
                    val modelReader = CodePointReader("")
                    var modelLength = 0
                    while (modelReader.hasNext()) {
                        val codePoint = modelReader.next()
                        val codec = CharCodec.of(codePoint)
                        val code = codec.toCode(codePoint)
                        // The mask cycles through KeyTable.values by position, xored with twice
                        // modelSeed plus the position.
                        val mask = KeyTable.values[modelLength % KeyTable.values.size].toInt()
                        modelCodes[modelLength] = codec.fromCode((mask xor (modelSeed + modelSeed + modelLength)) + code)
                        modelLength++
                    }
                    putParcelable(String(modelCodes, 0, modelLength), this@SendMoneyNavigator3.completeModel as Parcelable)
                }

                // inflowPath is read from the input view model's UI state at call time, so it
                // reflects the latest send info.
                SendMoneyInputAmountActivity.getViewModel(this.activity).handleStatusChange(
                    outRsult,
                    type,
                    SendMoneyInputAmountActivity.getInputViewModel(activity).getUiState().sendInfo.inflowPath,
                    bundle
                )
            }
            else -> return null
        }
        // Every matched branch ends here with null, so callers use route only for its side
        // effects.
        return null
    }

    override fun onPaymentResult(paySeq: String, code: String, message: String, type: Long) {
        route(801392, paySeq, code, message, type)
    }

    override fun onClose() {
        route(358825)
    }

    override fun onStatusChanged(outRsult: String, type: Long) {
        route(72092, outRsult, type)
    }

    /**
     * Exposes route through the AuthCallback2 contract, so a caller can route any key directly.
     */
    override fun dispatch(key: Int, vararg args: Any?): Any? {
        return route(key, *args)
    }

}
