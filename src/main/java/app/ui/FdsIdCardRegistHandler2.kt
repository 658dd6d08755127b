/*
 * Drives an ID-card registration step through the branches of one private dispatcher. One branch
 * stores a callback, subscribes this object to the default EventBus, serializes the card's message
 * and transaction keys to JSON and starts NeedFdsIdCardRegistActivity with it. Another branch
 * takes a posted result, logs it, unsubscribes and reports an ErrorResponse4 to the stored
 * callback: code 0 on success, 9777002 on cancel and 9777001 on error. A further branch compares a
 * code with getCode(), and the card token with a decoded text ignoring case. The public methods
 * pass fixed opcodes with arguments shaped for these branches.
 */
package app.ui

import android.content.Context
import com.google.gson.Gson
import com.milevo.payapp.api.base.handler.impl.NeedFdsIdCardRegistActivity
import com.milevo.payapp.network.common.CommonCodeEnum
import com.milevo.payapp.toast.logger.Log2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import kotlin.text.equals

class FdsIdCardRegistHandler2 : FdsIdCardRegistContract {

            // The branch is picked by the opcode modulo a key read at runtime.
            private fun dispatch(opCode: Int, vararg args: Any?): Any? {
                return when (opCode % (0x586c8949 xor MersenneRandom.nextInt())) {
                    0x00000001 -> {
                        // Result branch: args[0] is the posted result enum. It is logged as JSON
                        // under getTag() with a decoded prefix, whose key is
                        // SeedRegister.current() xor a constant, narrowed to Short.
                        val result = args[0] as CertiResults.NeedToFdsIdCardRegsitResultType
                        val tag = getTag()
                        val json = Gson().toJson(result)
                        val logPrefix = TextUnmasker.unmask("", (SeedRegister.current() xor 0x00000738).toShort())
                        Log2.d.print(tag, logPrefix + json)
                        // Unregistering before the callback runs means later result events are not
                        // delivered here until the object registers again.
                        EventBus.getDefault().unregister(this)
                        // The callback is nullable, so nothing is reported if the registration
                        // branch never ran. The when has no else, so it covers every constant of
                        // the enum and always yields an ErrorResponse4.
                        callback?.invoke(
                                when(result) {
                                    CertiResults.NeedToFdsIdCardRegsitResultType.SUCCESS -> {
                                        ErrorResponse4(code = 0)
                                    }
                                    CertiResults.NeedToFdsIdCardRegsitResultType.CANCEL -> {
                                        // Each character is mapped to a code by GlyphMapper,
                                        // lowered by key plus index, raised by the shift and
                                        // mapped back. With key 3, shift 1 and index 2, a code c
                                        // becomes c - 5 + 1 = c - 4.
                                        val messageKey = (RandomGenerator.getSeedInt() xor 0x00002e01.inv()).toShort()
                                        val messageShift = (RandomGenerator.getSeedInt() xor 0x00008e4c).toShort()
                                        // The buffer is sized to the source length, since each
                                        // source character yields exactly one output character.
                                        val messageChars = IntArray("".length)
                                        val messageReader = StringCursor("")
                                        var messageLength = 0
                                        while (messageReader.hasNext()) {
                                            val ch = messageReader.next()
                                            val mapper = GlyphMapper.of(ch)
                                            messageChars[messageLength] = mapper.fromCode(mapper.toCode(ch) - (messageKey + messageLength) + messageShift)
                                            messageLength++
                                        }
                                        val message = String(messageChars, 0, messageLength)
                                        // The gateway text adds (index × step) xor key to each
                                        // code. Index 0 adds only the key. Index 3 with step 2 and
                                        // key 1 adds 6 xor 1 = 7.
                                        val gatewayKey = (PcgRandom.seedInt() xor 0x000087f3).toShort()
                                        val gatewayStep = (PcgRandom.seedInt() xor 0x0000bf9a).toShort()
                                        val gatewayChars = IntArray("".length)
                                        val gatewayReader = StringCursor("")
                                        var gatewayLength = 0
                                        while (gatewayReader.hasNext()) {
                                            val ch = gatewayReader.next()
                                            val mapper = GlyphMapper.of(ch)
                                            gatewayChars[gatewayLength] = mapper.fromCode(mapper.toCode(ch) + ((gatewayLength * gatewayStep) xor gatewayKey.toInt()))
                                            gatewayLength++
                                        }
                                        val gatewayCode = String(gatewayChars, 0, gatewayLength)
                                        // Cancel is reported with code 9777002 and the two decoded
                                        // texts.
                                        ErrorResponse4(
                                                code = 9777002,
                                                message = message,
                                                gatewayCode = gatewayCode
                                        )
                                    }
                                    CertiResults.NeedToFdsIdCardRegsitResultType.ERROR -> {
                                        // Here each code is raised by key plus index. The key is
                                        // an inverted constant xor SeedProviderT.seedInt(),
                                        // narrowed to Short.
                                        val messageKey = (SeedProviderT.seedInt() xor 0x000068fe.inv()).toShort()
                                        val messageChars = IntArray("".length)
                                        val messageReader = StringCursor("")
                                        var messageLength = 0
                                        while (messageReader.hasNext()) {
                                            val ch = messageReader.next()
                                            val mapper = GlyphMapper.of(ch)
                                            messageChars[messageLength] = mapper.fromCode(mapper.toCode(ch) + (messageKey + messageLength))
                                            messageLength++
                                        }
                                        val message = String(messageChars, 0, messageLength)
                                        val gatewayKey = (PcgRandom.seedInt() xor 0x0000d5fe).toShort()
                                        val gatewayChars = IntArray("".length)
                                        val gatewayReader = StringCursor("")
                                        var gatewayLength = 0
                                        while (gatewayReader.hasNext()) {
                                            val ch = gatewayReader.next()
                                            val mapper = GlyphMapper.of(ch)
                                            // Each code is raised by three times the key plus the
                                            // index. With key 2 and index 1, that adds 7.
                                            gatewayChars[gatewayLength] = mapper.fromCode(mapper.toCode(ch) + (gatewayKey + gatewayKey + gatewayKey + gatewayLength))
                                            gatewayLength++
                                        }
                                        val gatewayCode = String(gatewayChars, 0, gatewayLength)
                                        ErrorResponse4(
                                                code = 9777001,
                                                message = message,
                                                gatewayCode = gatewayCode,
                                        )
                                    }
                                }
                        )
                        // The branch returns null, which onResult discards.
                        null
                    }
                    0x00000427 -> {
                        val code = args[0] as Int
                        val cardInfo = args[1] as CardInfo6
                        // A code mismatch returns false without decoding anything. Otherwise the
                        // decoded text is compared with cardInfo.token ignoring case, and a null
                        // token gives false.
                        if (getCode() == code) {
                            val key = (KeyRegister.current() xor 0x00002e28).toShort()
                            val expectedChars = IntArray("".length)
                            val expectedReader = StringCursor("")
                            var expectedLength = 0
                            while (expectedReader.hasNext()) {
                                val ch = expectedReader.next()
                                val mapper = GlyphMapper.of(ch)
                                // Each code is shifted by key xor index, so index 0 adds the key
                                // itself.
                                expectedChars[expectedLength] = mapper.fromCode(mapper.toCode(ch) + (key.toInt() xor expectedLength))
                                expectedLength++
                            }
                            String(expectedChars, 0, expectedLength).equals(cardInfo.token, ignoreCase = true)
                        } else {
                            false
                        }
                    }
                    0x00000dbf -> CommonCodeEnum.CODE_CELL_PHONE_CERTIFICATION_777001.code
                    0x00001d2d -> {
                        // Registration branch: args are Context, CardInfo6 and the callback, in
                        // that order. The callback is stored before registering, and a later
                        // registration replaces any earlier callback.
                        callback = args[2] as ((ErrorResponse4) -> Unit)
                        EventBus.getDefault().register(this)
                        // The payload copies the card message and three keys from cardType. A null
                        // cardType or key becomes an empty string through orEmpty().
                        val response = PaycoAuthResponse2().apply {
                            paycoAuthMessage = (args[1] as CardInfo6).message
                            fdsAuthentication = TransactionKeys().apply {
                                referenceKey = (args[1] as CardInfo6).cardType?.referenceKey.orEmpty()
                                inflowPath = (args[1] as CardInfo6).cardType?.inflowPath.orEmpty()
                                fdsTransactionKey = (args[1] as CardInfo6).cardType?.fdsTransactionKey.orEmpty()
                            }
                        }
                        val json = Gson().toJson(response)
                        Log2.i.printSend(getTag(), json)

                        // The same JSON that was logged is handed to the activity, which is
                        // started from the Context in args[0].
                        NeedFdsIdCardRegistActivity.start(args[0] as Context, json)
                        null
                    }
                    // Tag branch: text is decoded by TextUnmasker.unmaskPair with two keys, each
                    // KeyRegister.current() xor a constant, narrowed to Short.
                    0x00001671 -> TextUnmasker.unmaskPair("", (KeyRegister.current() xor 0x00004c81).toShort(), (KeyRegister.current() xor 0x00002eb4).toShort())
                    else -> null
                }
            }

        @JvmField
        var callback: ((ErrorResponse4) -> Unit)? = null

        companion object {

        const val VERSION = 8
    }

            /**
             * EventBus calls this for posted result events only while this object is registered.
             */
            @Subscribe
    fun onResult(result: CertiResults.NeedToFdsIdCardRegsitResultType) {
        dispatch(0x000f5cc7, result)
    }

            override fun matches(code: Int, cardInfo: CardInfo6): Boolean = dispatch(0x000de5dd, code, cardInfo) as Boolean

            override fun getCode(): Int = dispatch(0x000d028b) as Int

            override fun getTag(): String = dispatch(0x00095795) as String

            override fun start(context: Context, cardInfo: CardInfo6, callback: ((ErrorResponse4) -> Unit)) {
                dispatch(0x00010a17, context, cardInfo, callback)
            }

            operator fun invoke(opCode: Int, vararg args: Any?): Any? = dispatch(opCode, *args)
}
