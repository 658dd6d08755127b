/*
 * Shows feedback after a wrong payment passcode. run() dismisses any progress dialog, shows a
 * count message through the host's auth helper and hides the helper. It then chooses a dialog by
 * the number of tries used: one short of the limit gives a confirm dialog, and reaching or passing
 * the limit dismisses the helper and shows a dialog with a listener. Titles and texts come from
 * string resources fetched by invokeReflectively, using class and method names rebuilt by
 * decodeString.
 */
package app.ui

import java.lang.reflect.InvocationTargetException

// ─────────────────────────────────────────────────────────────────
//  결제 비밀번호 불일치 시 다이얼로그 표시
// ─────────────────────────────────────────────────────────────────

class PasscodeErrorDialogCoroutine(
    private val host: PasscodeDialogHandler,
    private val enteredCount: Int,
    private val maxCount: Int
) {

    fun run() {
        val activity = host.getActivity()
        (activity as? ProgressDialogHost)?.dismissProgressDialog()

        val errorMessage = activity.getString(
            AppResources.string.payment_pw_mismatch_message_count,
            enteredCount, maxCount
        )
        host.authHelper.showMessage(errorMessage)
        host.authHelper.hide()
        val helper = host.authHelper
        val cb = host.block

        // With maxCount 5, entering 4 takes this branch and 5 or more takes the next one. Counts
        // below 4 only show the message.
        if (enteredCount == maxCount - 1) {
            val titleClassName = TextCipher.decode("", (LaunchSeed.value() xor 0x595f).toShort())
            val titleMethodBase = (SessionSeed.value() xor 0x3995).toShort().toInt()
            val titleMethodShift = (SessionSeed.value() xor 0x33b9).toShort().toInt()
            val titleMethodName = decodeString("") { index -> titleMethodBase + index - titleMethodShift }
            // The parameter types match an int resource id followed by an Object array, so both
            // counts are passed as strings in one array.
            val title = invokeReflectively(
                activity, titleClassName, titleMethodName,
                arrayOf(Int::class.javaPrimitiveType, Array<Any>::class.java),
                AppResources.string.invalid_passcode4_dialog_title,
                arrayOf<Any>(enteredCount.toString(), maxCount.toString())
            )

            val descClassKey = (InstallSeed.value() xor -18740).toShort().toInt()
            val descClassName = decodeString("") { index -> -(descClassKey + index) }
            val descMethodKey = (SessionSeed.value() xor 0x51e3).toShort().toInt()
            val descMethodName = decodeString("") { index -> -(descMethodKey * 3 + index) }
            val desc = invokeReflectively(
                activity, descClassName, descMethodName,
                arrayOf(Int::class.javaPrimitiveType, Array<Any>::class.java),
                AppResources.string.invalid_passcode4_dialog_desc,
                arrayOf<Any>(maxCount.toString())
            )
            PaycoAlertDialog.showConfirmWithOptions(activity, title.toSpanned(), desc.toSpanned(), false, false)
        } else if (enteredCount >= maxCount) {
            // The helper is dismissed before the final dialog, while the warning branch leaves it
            // only hidden.
            helper.dismiss2()
            val titleClassName = StringCipher.decode("", (ProcessSeed.value() xor -28573).toShort())
            val titleMethodBase = (RuntimeSeed.value() xor -17118).toShort().toInt()
            val titleMethodStep = (RuntimeSeed.value() xor -24322).toShort().toInt()
            val titleMethodName = decodeString("") { index -> -((index * titleMethodStep) xor titleMethodBase) }
            val title = invokeReflectively(
                activity, titleClassName, titleMethodName,
                arrayOf(Int::class.javaPrimitiveType, Array<Any>::class.java),
                AppResources.string.invalid_passcode5_dialog_title,
                arrayOf<Any>(maxCount.toString())
            )

            val descClassBase = (RuntimeSeed.value() xor -18601).toShort().toInt()
            val descClassShift = (RuntimeSeed.value() xor -28758).toShort().toInt()
            val descClassName = decodeString("") { index -> -(descClassBase + index) - descClassShift }
            val descMethodKey = (ScreenSeed.value() xor 0x5f61).toShort().toInt()
            val descMethodName = decodeString("") { index -> index xor descMethodKey }
            val desc = invokeReflectively(
                activity, descClassName, descMethodName,
                arrayOf(Int::class.javaPrimitiveType),
                AppResources.string.invalid_passcode5_dialog_desc
            )
            PaycoAlertDialog.createWithListener(
                context = activity,
                title = title.toSpanned(),
                message = desc.toSpanned(),
                isCancel = false,
                message2 = null,
                caption = null,
                listener = ScopeLaunchLambda2(host, cb)
            )
        }
    }
}

// 코드 포인트마다 위치별 오프셋을 더해 난독화된 문자열을 복원한다.
private fun decodeString(encoded: String, offset: (Int) -> Int): String {
    // The array is sized by UTF-16 length, which is never less than the code point count, so it
    // cannot overflow. String then keeps only the first index entries.
    val codePoints = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val codec = GlyphCodec.of(codePoint)
        // offset receives the code point position, not the char position, so each caller's lambda
        // gives one shift per code point. Empty input returns an empty string.
        codePoints[index] = codec.fromValue(codec.toValue(codePoint) + offset(index))
        index++
    }
    return String(codePoints, 0, index)
}

// 이름으로 찾은 메서드를 리플렉션으로 호출하고, 호출된 메서드의 예외는 그대로 던진다.
private fun invokeReflectively(
    target: Any,
    className: String,
    methodName: String,
    parameterTypes: Array<out Class<*>?>,
    vararg args: Any?
): String {
    // Class.forName and getMethod throw if a name does not resolve. getMethod finds only public
    // methods, including inherited ones.
    val method = Class.forName(className).getMethod(methodName, *parameterTypes)
    val result = try {
        method.isAccessible = true
        method.invoke(target, *args)
    } catch (e: InvocationTargetException) {
        // Unwraps the reflection wrapper, so callers see the called method's own exception.
        throw e.cause!!
    }
    // The cast throws ClassCastException if the method returns anything other than a String.
    return result as String
}
