/*
 * Handles the two buttons of a dialog shown over SendMoneyInputAmountActivity. The negative button
 * reveals the activity's toast view and schedules ToastHideRunnable after the view's
 * displayDuration, calling the scheduling method through reflection on a new Handler. The positive
 * button logs the pending inputState with the inputMode, then branches on the state to move
 * receiver details into receiverInfoView. The private helpers build the reflected names and the
 * log text one code point at a time, using keys derived from seed values.
 */
package app.ui

import android.os.Handler
import android.view.View
import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyInputAmountActivity
import com.milevo.payapp.toast.logger.Log2
import java.lang.reflect.InvocationTargetException

class SendMoneyInputAmountListener(val activity: SendMoneyInputAmountActivity) : DialogButtonListener2 {
    override fun onClickNegativeButton() {
        val toastView = activity.binding.toastView
        // This only acts while the toast layout is hidden, so a second tap during display neither
        // restarts the animation nor queues another hide.
        if (toastView.binding.toastLayout.visibility == View.GONE) {
            toastView.binding.toastLayout.visibility = View.VISIBLE
            toastView.binding.toastLayout.startAnimation(toastView.animation)
            val handler = Handler()
            val runnable: Runnable = ToastHideRunnable(toastView)
            val delay = toastView.displayDuration
            // The delayed call goes through reflection with encoded class and method names
            val handlerClass = Class.forName(KeyedStringDecoder.decode("", (HandlerSeed.value() xor 0x5d1f).toShort()))
            // The second parameter type is primitive long, which matches the Long delay passed to
            // invoke.
            val parameterTypes = arrayOf(Class.forName(firstParameterClassName()), java.lang.Long.TYPE)
            val method = handlerClass.getMethod(reflectedMethodName(), *parameterTypes)
            try {
                method.isAccessible = true
                method.invoke(handler, runnable, delay)
            } catch (e: InvocationTargetException) {
                // Rethrows the exception raised inside the invoked method rather than the
                // reflection wrapper. A null cause would raise NullPointerException instead.
                throw e.cause!!
            }
        }
    }

    override fun onClickPositiveButton() {
        Log2.d.print(activity.logTag, "${activity.inputState}${logMessageInfix()}${activity.inputMode}")
        // The branch is chosen by ordinal, so reordering the InputAmountPendingState constants
        // changes which branch runs. Ordinals outside 0 to 4 do nothing.
        when (activity.inputState.ordinal) {
            0 -> SendMoneyInputAmountActivity.launchInputAmount(activity)
            // Takes the receiver from transferDetailsToAutoComplete, switches to ACCOUNT mode and
            // marks the selection complete.
            1 -> {
                activity.binding.receiverInfoView.visibility = View.VISIBLE
                activity.setInputMode(SendMoneyInputMode.ACCOUNT)
                activity.binding.receiverInfoView.setReceiverAccountInfo(
                    activity.transferDetailsToAutoComplete.bankCode,
                    activity.transferDetailsToAutoComplete.receiverName,
                    activity.transferDetailsToAutoComplete.bankName,
                    activity.transferDetailsToAutoComplete.accountNumber
                )
                activity.inputState = InputAmountPendingState.RECEIVER_SELECT_COMPLETE
            }
            // Same as ordinal 1, except that the receiver's account details come from
            // completeDialogHelper.
            2 -> {
                activity.binding.receiverInfoView.visibility = View.VISIBLE
                activity.setInputMode(SendMoneyInputMode.ACCOUNT)
                activity.binding.receiverInfoView.setReceiverAccountInfo(
                    activity.completeDialogHelper.bankCode,
                    activity.completeDialogHelper.receiverName,
                    activity.completeDialogHelper.bankName,
                    activity.completeDialogHelper.accountNo
                )
                activity.inputState = InputAmountPendingState.RECEIVER_SELECT_COMPLETE
            }
            3 -> {
                // In ACCOUNT mode the phone number from receiverInfoView goes to the view model.
                // In any other mode the request screen opens. The state is left unchanged in both
                // cases.
                if (activity.inputMode == SendMoneyInputMode.ACCOUNT) {
                    activity.viewModel.setPhoneNumber(activity.binding.receiverInfoView.receiverPhoneNumber)
                } else {
                    activity.openRequestScreen()
                }
            }
            4 -> {
                // Reapplies the mode that is already set, then marks the receiver selection
                // complete.
                activity.setInputMode(activity.inputMode)
                activity.inputState = InputAmountPendingState.RECEIVER_SELECT_COMPLETE
            }
        }
    }

    // Decodes the encoded class name of the reflected method's first parameter
    private fun firstParameterClassName(): String {
        val offset = (HandlerSeed.value() xor 0x1991).toShort()
        val shift = (HandlerSeed.value() xor 0x2ca5).toShort()
        val encoded = ""
        // The array is sized by UTF-16 units. Surrogate pairs read as one code point leave unused
        // slots at the end, which String(codePoints, 0, index) drops.
        val codePoints = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // Each output code point is offset plus index plus the decoded input minus shift, so
            // equal input characters differ by their position.
            codePoints[index] = codec.encode(offset + index + codec.decode(codePoint) - shift)
            index++
        }
        return String(codePoints, 0, index)
    }

    // Decodes the encoded name of the reflected method
    private fun reflectedMethodName(): String {
        val key = (MethodNameSeed.value() xor 0x4b30).toShort()
        val encoded = ""
        val codePoints = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // Subtracts key plus position from each decoded code point.
            codePoints[index] = codec.encode(codec.decode(codePoint) - (key + index))
            index++
        }
        return String(codePoints, 0, index)
    }

    // Decodes the encoded text logged between the state and the input mode
    private fun logMessageInfix(): String {
        val key = (DispatchSeed.value() xor -908).toShort()
        val encoded = ""
        val codePoints = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // Adds the key twice, plus the position, to each decoded code point.
            codePoints[index] = codec.encode(key + key + index + codec.decode(codePoint))
            index++
        }
        return String(codePoints, 0, index)
    }
}
