/*
 * Turns string events for the VIP mall entry into one private dispatcher call, each tagged with an
 * opcode. One branch fetches three strings by resource id through reflection and packs them with a
 * hero drawable into a WebViewBridge. It then builds an intent carrying the toolbar title, passes
 * it to a reflectively resolved method on the activity and closes that activity. Two other
 * branches only open home.
 */
package app.ui

import android.app.Activity
import android.content.Context
import com.milevo.payapp.menu.gnb.SubGnbType
import com.milevo.payapp.model.webview.WebViewBridge
import java.lang.reflect.InvocationTargetException

/**
 * activity serves as the Context for every resource lookup, as the receiver of the launch call and
 * as the argument to the ActivityLauncher7 helpers.
 */
class VipMallBridge(
    val context: DeepLinkHandler23,
    val activity: Activity,
) : StringEventCallback {
    /**
     * Returns null on every path. Branch 0x17fe reads a toolbar title String from args[0], while
     * 0x2b11 and 0x2cd3 read a nullable String and then a non-null String.
     */
    private fun dispatchAction(opcode: Int, vararg args: Any?): Any? {
        // The divisor is 0x586c8949 xor MersenneRandom.nextInt(), so a branch runs only when the
        // remainder equals its label, and unmatched remainders fall through to null; a zero
        // divisor would throw ArithmeticException.
        when (opcode % (0x586c8949 xor MersenneRandom.nextInt())) {
            0x17fe -> {
                val toolbarTitle = args[0] as String
                val hostContext: Context = activity
                // Class and method names of the reflective calls below are decoded at runtime
                val titleRes = ResourceIds6.string.payco_common_bridge_vip_title
                // Each code point becomes toCode(c) - (key + index) + shift and is mapped back
                // through the same CharCodec, so at index 2 the value subtracted is key + 2.
                val titleClassKey = (CipherSeed.value() xor -17406).toShort()
                val titleClassShift = (CipherSeed.value() xor -9010).toShort()
                val titleClassCodes = IntArray("".length)
                val titleClassCursor = CharCursor("")
                var titleClassLength = 0
                while (titleClassCursor.hasNext()) {
                    val code = titleClassCursor.next()
                    val codec = CharCodec.forChar(code)
                    titleClassCodes[titleClassLength] =
                        codec.fromCode(codec.toCode(code) - (titleClassKey + titleClassLength) + titleClassShift)
                    titleClassLength++
                }
                // If no class matches the built name, Class.forName throws ClassNotFoundException
                // and the branch stops before anything is launched.
                val titleClass = Class.forName(String(titleClassCodes, 0, titleClassLength))
                val titleMethodKey = (ShiftSeed.value() xor 0xca5).toShort()
                val titleMethodStep = (ShiftSeed.value() xor 0x661d).toShort()
                val titleMethodCodes = IntArray("".length)
                val titleMethodCursor = CharCursor("")
                var titleMethodLength = 0
                while (titleMethodCursor.hasNext()) {
                    val code = titleMethodCursor.next()
                    val codec = CharCodec.forChar(code)
                    // Here the offset is key xor (index * step): index 0 adds the key itself, and
                    // index 1 adds key xor step.
                    titleMethodCodes[titleMethodLength] =
                        codec.fromCode(codec.toCode(code) + (titleMethodKey.toInt() xor (titleMethodLength * titleMethodStep)))
                    titleMethodLength++
                }
                // The lookup needs a public method that takes one primitive int; if there is none,
                // NoSuchMethodException is thrown.
                val titleMethod = titleClass.getMethod(
                    String(titleMethodCodes, 0, titleMethodLength),
                    Int::class.javaPrimitiveType
                )
                // Rethrowing the cause hands the invoked method's own exception to the caller
                // instead of the reflective wrapper.
                val titleResult = try {
                    titleMethod.isAccessible = true
                    titleMethod.invoke(hostContext, titleRes)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                val titleVip = titleResult as String

                val footerTitleRes = ResourceIds6.string.payco_common_bridge_vip_bridge_footer_title
                val footerClassKey = (OffsetSeed.value() xor -32141).toShort()
                val footerClassStep = (OffsetSeed.value() xor -11613).toShort()
                val footerClassCodes = IntArray("".length)
                val footerClassCursor = CharCursor("")
                var footerClassLength = 0
                while (footerClassCursor.hasNext()) {
                    val code = footerClassCursor.next()
                    val codec = CharCodec.forChar(code)
                    // Masks cycle through KeyTable.values by index modulo its size, so inputs
                    // longer than the table reuse masks from the start. The added offset is mask
                    // xor (2*key + index*step).
                    val mask = KeyTable.values[footerClassLength % KeyTable.values.size]
                    footerClassCodes[footerClassLength] = codec.fromCode(
                        codec.toCode(code) +
                            (mask.toInt() xor (footerClassKey + footerClassKey + footerClassLength * footerClassStep))
                    )
                    footerClassLength++
                }
                val footerClass = Class.forName(String(footerClassCodes, 0, footerClassLength))
                val footerMethodKey = (OffsetSeed.value() xor -1222).toShort()
                val footerMethodCodes = IntArray("".length)
                val footerMethodCursor = CharCursor("")
                var footerMethodLength = 0
                while (footerMethodCursor.hasNext()) {
                    val code = footerMethodCursor.next()
                    val codec = CharCodec.forChar(code)
                    // Subtracts key xor index, so characters 0, 1 and 2 use key, key xor 1 and key
                    // xor 2.
                    footerMethodCodes[footerMethodLength] =
                        codec.fromCode(codec.toCode(code) - (footerMethodKey.toInt() xor footerMethodLength))
                    footerMethodLength++
                }
                val footerMethod = footerClass.getMethod(
                    String(footerMethodCodes, 0, footerMethodLength),
                    Int::class.javaPrimitiveType
                )
                val footerTitleResult = try {
                    footerMethod.isAccessible = true
                    footerMethod.invoke(hostContext, footerTitleRes)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                val footerTitle = footerTitleResult as String

                val footerMessageRes = ResourceIds6.string.payco_common_bridge_vip_bridge_footer_message_2
                val messageClassKey = (StepSeed.value() xor 0x795a).toShort()
                val messageClassShift = (StepSeed.value() xor 0x627e).toShort()
                val messageClassCodes = IntArray("".length)
                val messageClassCursor = CharCursor("")
                var messageClassLength = 0
                while (messageClassCursor.hasNext()) {
                    val code = messageClassCursor.next()
                    val codec = CharCodec.forChar(code)
                    // Adds key + shift + index, so at index 3 the offset is key + shift + 3.
                    messageClassCodes[messageClassLength] =
                        codec.fromCode(messageClassKey + messageClassLength + codec.toCode(code) + messageClassShift)
                    messageClassLength++
                }
                val messageClass = Class.forName(String(messageClassCodes, 0, messageClassLength))
                val messageMethodKey = (StepSeed.value() xor 0x1871).toShort()
                val messageMethodCodes = IntArray("".length)
                val messageMethodCursor = CharCursor("")
                var messageMethodLength = 0
                while (messageMethodCursor.hasNext()) {
                    val code = messageMethodCursor.next()
                    val codec = CharCodec.forChar(code)
                    // Uses the same cycling mask as the footer class name, but subtracts mask xor
                    // (key + index).
                    val mask = KeyTable.values[messageMethodLength % KeyTable.values.size]
                    messageMethodCodes[messageMethodLength] =
                        codec.fromCode(codec.toCode(code) - (mask.toInt() xor (messageMethodKey + messageMethodLength)))
                    messageMethodLength++
                }
                val messageMethod = messageClass.getMethod(
                    String(messageMethodCodes, 0, messageMethodLength),
                    Int::class.javaPrimitiveType
                )
                val footerMessageResult = try {
                    messageMethod.isAccessible = true
                    messageMethod.invoke(hostContext, footerMessageRes)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                val footerMessage = footerMessageResult as String

                // The three lookups must finish first, because the config takes title, footer
                // title, footer message and drawable in that order.
                val heroRes = ResourceIds6.drawable.payco_common_bridge_hero_vip_mall
                val config = WebViewBridge(titleVip, footerTitle, footerMessage, heroRes)
                // Sets the toolbar title from args[0], the VIP_MALL sub-navigation type and the
                // BRIDGE animation, and attaches the config before createIntent.
                val intent = ActivityIntentBuilder2(hostContext).putMealType(IntentType.TYPE.NORMAL)
                    .putGnbType(SubGnbType.VIP_MALL).putTitle(toolbarTitle).putFocusable(true)
                    .putVisible(false).putEnabled(false).putFlag(false).putCancelable(true)
                    .putBridge(config)
                    .putAnimationType(ActivityTransition.AnimationType.BRIDGE).createIntent()
                // The class, parameter type and method name come from three decoders keyed by
                // MaskSeed and OffsetSeed. getMethod requires exactly one parameter of
                // parameterClass, which matches the single intent argument.
                val targetClass = Class.forName(
                    PairKeyDecoder.decode(
                        "",
                        (MaskSeed.value() xor 0x7b09).toShort(),
                        (MaskSeed.value() xor 0x371b).toShort()
                    )
                )
                val parameterClass = Class.forName(StringDecoder.decode("", (MaskSeed.value() xor 0x39ae).toShort()))
                val targetMethod = targetClass.getMethod(
                    TextDecoder.decode("", (OffsetSeed.value() xor -32631).toShort()),
                    parameterClass
                )
                try {
                    targetMethod.isAccessible = true
                    targetMethod.invoke(hostContext, intent)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                // hostContext is always the activity here, so the close runs whenever the launch
                // call returned without throwing.
                if (hostContext is Activity) {
                    ActivityLauncher7.closeAndGoBack(hostContext)
                }
                return null
            }

            0x2b11 -> {
                // These branches cast their arguments but do not use them further; a non-String
                // args[1] throws ClassCastException before home opens.
                val toolbarTitle = args[0] as String?
                val pairData = args[1] as String
                ActivityLauncher7.openHome(activity)
                return null
            }

            0x2cd3 -> {
                val toolbarTitle = args[0] as String?
                val addpayData = args[1] as String
                ActivityLauncher7.openHome(activity)
                return null
            }
        }
        return null
    }

    /**
     * The result is discarded, and which branch handles the item id depends on the dispatcher's
     * remainder.
     */
    override fun onItemSelected(itemId: String) {
        dispatchAction(0xf74c4, itemId)
    }

    override fun dispatch(opcode: Int, vararg args: Any?): Any? {
        return dispatchAction(opcode, *args)
    }

    /**
     * action and value become args[0] and args[1], the layout the two open-home branches cast.
     */
    override fun onPairChanged(action: String?, value: String) {
        dispatchAction(0xd219f, action, value)
    }

    override fun onPairUpdated(action: String?, value: String) {
        dispatchAction(0xb756b, action, value)
    }
}
