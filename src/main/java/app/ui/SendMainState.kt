/*
 * Holds the data for a send-money amount step as an immutable value: a success type, an input
 * model, an amount, and an optional payer and receiver. Field reads, equality, hashing, text form
 * and a mask-driven copy are all selected by integer codes. The code is reduced modulo a
 * seed-derived value before a case is chosen, so each fixed code works only if it lands on its
 * intended case. copyWithMask goes through the static dispatcher, and the member overrides go
 * through the private one.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.SendMainInputCompleteModel

class SendMainState(
    val successType: AmountPresenter.SuccessType,
    val model: SendMainInputCompleteModel,
    val amount: Long,
    val payer: TextHolder2? = null,
    val receiver: SignPayload? = null
) {
    companion object {
        @JvmStatic
        fun copyWithMask(
            state: SendMainState,
            successType: AmountPresenter.SuccessType?,
            model: SendMainInputCompleteModel?,
            amount: Long,
            payer: TextHolder2?,
            receiver: SignPayload?,
            mask: Int,
            marker: Any?
        ): SendMainState =
            dispatchStatic(181958, state, successType, model, amount, payer, receiver, mask, marker) as SendMainState

        // The case is picked by the code modulo a value derived from the runtime seed.
        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? {
            // Codes that land on no case return null. The callers' non-null casts reject that null
            // with an exception.
            return when (code % (0x586c8949 xor DispatchSeed.value())) {
                8 -> {
                    val self = args[0] as SendMainState
                    var successType = args[1] as AmountPresenter.SuccessType?
                    var model = args[2] as SendMainInputCompleteModel?
                    var amount = args[3] as Long
                    var payer = args[4] as TextHolder2?
                    var receiver = args[5] as SignPayload?
                    val mask = args[6] as Int
                    // A set bit keeps the field from self instead of the passed argument: 1 is
                    // successType, 2 model, 4 amount, 8 payer and 16 receiver. For example, mask 5
                    // keeps successType and amount and takes the other three fields from args.
                    if (mask and 1 != 0) successType = self.successType
                    if (mask and 2 != 0) model = self.model
                    if (mask and 4 != 0) amount = self.amount
                    if (mask and 8 != 0) payer = self.payer
                    if (mask and 16 != 0) receiver = self.receiver
                    // The constructor requires a non-null successType and model. A null argument
                    // for either, with its mask bit clear, throws here.
                    SendMainState(successType!!, model!!, amount, payer, receiver)
                }
                else -> null
            }
        }
    }

    // The case is picked by the code modulo a value derived from the runtime seed.
    private fun dispatch(code: Int, vararg args: Any?): Any? {
        return when (code % (0x586c8949 xor DispatchSeed.value())) {
            1 -> successType
            2 -> model
            3 -> amount
            4 -> payer
            5 -> receiver
            2794 -> run {
                val other = args[0]
                // Reference identity answers true at once. Otherwise the fields are compared in
                // declaration order, and the first mismatch returns false.
                if (this === other) true
                else if (other !is SendMainState) false
                else if (successType != other.successType) false
                else if (model != other.model) false
                else if (amount != other.amount) false
                else if (payer != other.payer) false
                else receiver == other.receiver
            }
            6430 -> {
                // The result works out to h1*31^4 + h2*31^3 + h3*31^2 + h4*31 + h5. A null payer
                // or receiver contributes 0.
                var result = successType.hashCode() * 31
                result = (result + model.hashCode()) * 31
                result = (result + amount.hashCode()) * 31
                result = (result + (payer?.hashCode() ?: 0)) * 31
                result + (receiver?.hashCode() ?: 0)
            }
            // Builds the text form as alternating labels and field values. Each label is decoded
            // with its own seed-derived key before its field is appended.
            10768 -> {
                val seed = DispatchSeed.value()
                val prefixKey = ((seed or -27712) and (seed.inv() or (-27712).inv())).toShort()
                val prefixCodes = IntArray("".length)
                val prefixReader = CodePointReader("")
                var prefixLength = 0
                while (prefixReader.hasNext()) {
                    val point = prefixReader.next()
                    val codec = CharCodec.of(point)
                    // The prefix key cycles through KeyTable by position, wrapping at the table
                    // size. It is combined with twice prefixKey plus the position.
                    val tableKey = KeyTable.values[prefixLength % KeyTable.values.size]
                    val offset = prefixKey + prefixKey + prefixLength
                    prefixCodes[prefixLength] = codec.encode((offset xor tableKey.toInt()) + codec.decode(point))
                    prefixLength++
                }
                val builder = StringBuilder(String(prefixCodes, 0, prefixLength)).append(successType)

                val modelKey = (FormatSeed.value() xor 0x22b4).toShort()
                val modelCodes = IntArray("".length)
                val modelReader = CodePointReader("")
                var modelLength = 0
                while (modelReader.hasNext()) {
                    val point = modelReader.next()
                    val codec = CharCodec.of(point)
                    // The model label subtracts 2*modelKey plus the position from each code point,
                    // where other labels add.
                    modelCodes[modelLength] = codec.encode(codec.decode(point) - (modelKey + modelKey + modelLength))
                    modelLength++
                }
                builder.append(String(modelCodes, 0, modelLength)).append(model)

                val amountSeed = SuffixSeed.value()
                val amountKey = ((amountSeed or -4424) and (amountSeed.inv() or (-4424).inv())).toShort()
                val amountCodes = IntArray("".length)
                val amountReader = CodePointReader("")
                var amountLength = 0
                while (amountReader.hasNext()) {
                    val point = amountReader.next()
                    val codec = CharCodec.of(point)
                    amountCodes[amountLength] = codec.encode(amountKey + amountLength + codec.decode(point))
                    amountLength++
                }
                builder.append(String(amountCodes, 0, amountLength)).append(amount)

                val labelSeed = LabelSeed.value()
                builder.append(
                    LabelDecoder.decode("", ((labelSeed or 0x7e09) and (labelSeed.inv() or 32265.inv())).toShort())
                ).append(payer)

                val receiverSeed = FormatSeed.value()
                val receiverKey = ((receiverSeed or 0x3b1) and (receiverSeed.inv() or 945.inv())).toShort()
                val shiftSeed = FormatSeed.value()
                // The form (not a and b) or (not b and a) is also an xor, here of shiftSeed and a
                // constant.
                val receiverShift = ((11231.inv() and shiftSeed) or (shiftSeed.inv() and 0x2bdf)).toShort()
                val receiverCodes = IntArray("".length)
                val receiverReader = CodePointReader("")
                var receiverLength = 0
                while (receiverReader.hasNext()) {
                    val point = receiverReader.next()
                    val codec = CharCodec.of(point)
                    receiverCodes[receiverLength] =
                        codec.encode(codec.decode(point) - (receiverKey + receiverLength) + receiverShift)
                    receiverLength++
                }
                builder.append(String(receiverCodes, 0, receiverLength)).append(receiver)

                val suffixSeed = SuffixSeed.value()
                val suffixSeed2 = SuffixSeed.value()
                // The closing label uses SuffixDecoder with two keys, and the finished builder
                // becomes the result.
                builder.append(
                    SuffixDecoder.decode(
                        "",
                        (((-17721).inv() and suffixSeed) or (suffixSeed.inv() and 0x4538.inv())).toShort(),
                        (((-26589).inv() and suffixSeed2) or (suffixSeed2.inv() and 0x67dc.inv())).toShort()
                    )
                ).toString()
            }
            else -> null
        }
    }

    /**
     * Passes any code straight to the private dispatcher, so outside callers reach the same cases.
     */
    fun dispatchExternal(code: Int, vararg args: Any?): Any? = dispatch(code, *args)

    /**
     * Relies on 209004 landing on the equality case after the modulo, since the result is cast to
     * Boolean.
     */
    override fun equals(other: Any?): Boolean = dispatch(209004, other) as Boolean

    /**
     * Relies on 794880 landing on the hash case after the modulo.
     */
    override fun hashCode(): Int = dispatch(794880) as Int

    /**
     * Relies on 1005428 landing on the text-building case after the modulo.
     */
    override fun toString(): String = dispatch(1005428) as String
}
