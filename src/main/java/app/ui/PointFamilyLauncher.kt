/*
 * Builds the Intent that opens PointFamilyInputActivity and can start it through a method looked
 * up by name on a class resolved at run time. createIntent passes the user flag, text and two
 * amounts to buildIntent. buildIntent attaches them, plus a fixed screen type, under extra keys
 * computed at call time. invokeByName unpacks an argument array, applies the default mask, builds
 * the intent and invokes the resolved one-parameter method on the given context. startFamilyInput
 * is its static entry point, and each dispatcher picks its branch from a number modulo a value
 * derived from DispatchSeed.
 */
package app.ui

import android.content.Context
import android.content.Intent
import com.milevo.payapp.menu.point.family.input.PointFamilyInputActivity
import com.ixdatro.payco.point.family.input.PointFamilyInputScreenType
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * 가족포인트 입력하기 화면(PointFamilyInputActivity) 진입 담당.
 */
class PointFamilyLauncher {

    /**
     * Packs the arguments for buildIntent and casts the result, so the cast expects buildIntent to
     * reach its Intent branch.
     */
    fun createIntent(
        context: Context, isNormalUser: Boolean,
        text: String, bamt: Long, ramt: Long
    ): Intent {
        return buildIntent(1152351, context, isNormalUser, text, bamt, ramt) as Intent
    }

    /** 가족포인트 입력하기 화면 Intent 를 만들어 반환. */
    private fun buildIntent(i: Int, vararg args: Any?): Any? = when (i % (0x586c8949 xor DispatchSeed.value())) {
        // args must come in the order context, isNormalUser, text, bamt, ramt; any other remainder
        // returns null.
        1 -> {
            val context = args[0] as Context
            val isNormalUser = args[1] as Boolean
            val text = args[2] as String
            val bamt = args[3] as Long
            val ramt = args[4] as Long
            val intent = Intent(
                context,
                PointFamilyInputActivity::class.java,
            )
            // SINGLE_TOP makes Android reuse a PointFamilyInputActivity already at the top of the
            // task and hand it this intent through onNewIntent, instead of stacking a second copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.apply {
                // Every extra key is computed from a seed at call time, and the receiving side can
                // read a value only under the identical key string.
                val normalUserKey1 = (ParamSeed.value() xor 0x2fb7).toShort()
                val normalUserKey2 = (ParamSeed.value() xor 0x38be).toShort()
                putExtra(PairedKeyDecoder.decode("", normalUserKey1, normalUserKey2), isNormalUser)
                putExtra(
                    OffsetDecoder.decode(
                        "",
                        (IntentSeed.value() xor 0x8b4).toShort(),
                        (IntentSeed.value() xor 0x1655).toShort()
                    ), text
                )
                val bamtKey1 = (DispatchSeed.value() xor 0xe9d5).toShort()
                // bamt and ramt are stored as Long extras, so they come back only through
                // getLongExtra.
                putExtra(
                    MaskedDecoder.decode("", bamtKey1, (DispatchSeed.value() xor 0xea09).toShort()),
                    bamt
                )
                putExtra(ShortKeyDecoder.decode("", (ExtraSeed.value() xor 0x357).toShort()), ramt)
                // The screen type is REWARD_TIMESTAMP whatever arguments are passed.
                val screenTypeCode = PointFamilyInputScreenType.REWARD_TIMESTAMP.code
                val screenKey1 = (DispatchSeed.value() xor 0xd72b).toShort()
                // The second key is the bitwise inverse of the seeded value. Each code point's
                // offset grows by screenKey1 + screenKey2 + index, one more at each position.
                val screenKey2 = (DispatchSeed.value() xor 0x5291).inv().toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val mapper = CharMapper.forCodePoint(codePoint)
                    codes[index] = mapper.fromOffset(screenKey1 + index + mapper.toOffset(codePoint) + screenKey2)
                    index++
                }
                putExtra(String(codes, 0, index), screenTypeCode)
            }
            intent
        }

        else -> null
    }

    /**
     * Public entry for callers that already hold a dispatch number; it returns whatever
     * buildIntent returns.
     */
    fun dispatchCall(i: Int, vararg args: Any?): Any? = buildIntent(i, *args)

    companion object {

        // Case 4 expects args as launcher, context, isNormalUser, text, bamt, ramt and mask. Other
        // remainders return null without doing anything.
        @JvmStatic
        @Throws(Throwable::class)
        fun invokeByName(i: Int, vararg args: Any?): Any? {
            when (i % (0x586c8949 xor DispatchSeed.value())) {
                4 -> {
                    val launcher = args[0] as PointFamilyLauncher
                    val context = args[1] as Context
                    val isNormalUser = args[2] as Boolean
                    val text = args[3] as String
                    val bamt = args[4] as Long
                    val ramt = args[5] as Long
                    val mask = args[6] as Int
                    // 기본값 마스크의 두 번째 비트가 켜져 있으면 isNormalUser 대신 false 를 쓴다.
                    val normalUser = if ((mask and 2) != 0) false else isNormalUser
                    // Built through createIntent, so the same extras and SINGLE_TOP flag apply.
                    val intent = launcher.createIntent(context, normalUser, text, bamt, ramt)
                    // The class, the parameter type and the method name are all resolved by name
                    // at run time. A failed lookup throws ClassNotFoundException or
                    // NoSuchMethodException out of this method.
                    val targetClass = Class.forName(
                        ClassNameDecoder.decode("", (DispatchSeed.get() xor 0xe4f4).toShort())
                    )
                    val parameterTypes = arrayOfNulls<Class<*>>(1)
                    val paramKey = (DispatchSeed.get() xor 0xb433).toShort()
                    val paramCodes = IntArray("".length)
                    val paramReader = CodePointReader("")
                    var paramIndex = 0
                    while (paramReader.hasNext()) {
                        val codePoint = paramReader.next()
                        val mapper = CharMapper.forCodePoint(codePoint)
                        // Each offset is reduced by 2·paramKey + paramIndex, so the shift grows
                        // with position.
                        paramCodes[paramIndex] =
                            mapper.fromOffset(mapper.toOffset(codePoint) - (paramKey + paramKey + paramIndex))
                        paramIndex++
                    }
                    parameterTypes[0] = Class.forName(String(paramCodes, 0, paramIndex))
                    val arguments = arrayOf<Any?>(intent)
                    // The key is the inverse of the seeded value, and here the shift methodKey +
                    // methodIndex is added instead of subtracted.
                    val methodKey = (DispatchSeed.value() xor 0x1d38).inv().toShort()
                    val methodCodes = IntArray("".length)
                    val methodReader = CodePointReader("")
                    var methodIndex = 0
                    while (methodReader.hasNext()) {
                        val codePoint = methodReader.next()
                        val mapper = CharMapper.forCodePoint(codePoint)
                        methodCodes[methodIndex] =
                            mapper.fromOffset(methodKey + methodIndex + mapper.toOffset(codePoint))
                        methodIndex++
                    }
                    // getMethod finds only public methods, inherited ones included, whose single
                    // parameter matches parameterTypes.
                    val method: Method = targetClass.getMethod(String(methodCodes, 0, methodIndex), *parameterTypes)
                    try {
                        method.isAccessible = true
                        // context is the receiver and the intent the only argument, so context
                        // must be an instance of targetClass or invoke throws
                        // IllegalArgumentException.
                        method.invoke(context, *arguments)
                        return null
                    } catch (e: InvocationTargetException) {
                        // Rethrows the invoked method's own exception instead of the reflective
                        // wrapper.
                        throw e.cause!!
                    }
                }

                else -> return null
            }
        }

        @JvmStatic
        @Throws(Throwable::class)
        fun startFamilyInput(
            launcher: PointFamilyLauncher, context: Context,
            isNormalUser: Boolean,
            text: String,
            bamt: Long,
            ramt: Long,
            mask: Int,
            marker: Any?,
        ) {
            // Forwards every argument, in order, under a fixed dispatch number.
            invokeByName(970404, launcher, context, isNormalUser, text, bamt, ramt, mask, marker)
        }
    }
}
