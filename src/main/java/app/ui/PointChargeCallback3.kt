/*
 * Handles the outcomes of a point charge for an activity. Each callback first calls the
 * controller's resultHandler.refresh. It then shows an alert, opens auto-charge account
 * registration, or applies a successful result. On success it also requests a payment log through
 * KafLauncher. If that request throws, it builds an error report from the order, message and stack
 * trace and sends it through ErrorLogger instead of letting the exception escape.
 */
package app.ui

import android.app.Activity
import android.content.Context
import com.milevo.payapp.error.NeloThrowableEnum
import com.milevo.payapp.menu.point.autocharge.AutoChargeAccountRegisterInfoActivity
import com.milevo.payapp.model.kaf.KafLogType

class PointChargeCallback3(
    @JvmField val controller: PointChargeController,
    @JvmField val activity: Activity
) : BindListener {

    override fun onChargeFailed(errorCode: Int, message: String) {
        controller.resultHandler.refresh()
        // Error code 1580 opens AutoChargeAccountRegisterInfoActivity with request code 3000 in
        // place of an alert, so the message is not shown in that case.
        if (errorCode == 1580) {
            AutoChargeAccountRegisterInfoActivity.launch(activity, 3000)
        } else {
            controller.resultHandler.showAlert(message)
        }
    }

    override fun onChargeMessage(message: String) {
        controller.resultHandler.refresh()
        controller.resultHandler.showAlert(message)
    }

    override fun onChargeError(errorMsg: String) {
        controller.resultHandler.refresh()
        controller.resultHandler.showAlert(errorMsg)
    }

    override fun onChargeResult(result: ResultResponse34) {
        controller.resultHandler.refresh()
        // The result is applied before the payment request, so a failure below does not undo what
        // is already displayed.
        controller.resultHandler.applyResult(result.result)

        val context = activity as Context
        val resObj = result.result
        val userOrder = resObj.userOrder

        try {
            KafLauncher.requestPaymentWithListener(
                context,
                KafLogType.POINT_CHARGE,
                userOrder,
                ErrorReporter(userOrder)
            )
        } catch (e: Exception) {
            // Any Exception from the request is caught here, so onChargeResult returns normally
            // after reporting it.
            val message = e.message
            val stackTrace = e.stackTrace

            val prefixOffset = (SeedGenerator.getValue() xor 0x6F3B).toShort()
            val prefixStep = (SeedGenerator.getValue() xor 0x244C).toShort()
            val prefixCodes = IntArray("".length)
            val prefixIterator = CodePointIterator("")
            var prefixLength = 0
            while (prefixIterator.hasNext()) {
                val ch = prefixIterator.nextChar()
                val codec = CharCodec.forCode(ch)
                val measured = codec.measure(ch)
                val key = KeyTable.table[prefixLength % KeyTable.table.size]
                // The prefix key combines position times step plus offset with a cycling KeyTable
                // entry. For example, position 2 uses entry 2 modulo the table size.
                prefixCodes[prefixLength] = codec.transform(measured - ((prefixLength * prefixStep + prefixOffset) xor key.toInt()))
                prefixLength++
            }
            val prefix = String(prefixCodes, 0, prefixLength)
            val builder = StringBuilder(prefix).append(userOrder)

            val separatorOffset = (SecureSeed.randomInt() xor 0x19B).toShort()
            val separatorStep = (SecureSeed.randomInt() xor 0x96A).toShort()
            val separatorCodes = IntArray("".length)
            val separatorIterator = CodePointIterator("")
            var separatorLength = 0
            while (separatorIterator.hasNext()) {
                val ch = separatorIterator.nextChar()
                val codec = CharCodec.forCode(ch)
                val measured = codec.measure(ch)
                val key = KeyTable.table[separatorLength % KeyTable.table.size]
                // Offset is added twice here, unlike in the prefix loop, and the mixed value is
                // added to the measured code rather than subtracted.
                val mixed = (separatorOffset + separatorOffset + separatorLength * separatorStep) xor key.toInt()
                separatorCodes[separatorLength] = codec.transform(mixed + measured)
                separatorLength++
            }
            val separator = String(separatorCodes, 0, separatorLength)
            // The report text is prefix, order, separator, message, separator, then stack trace. A
            // null message is appended as the text null.
            val details = builder.append(separator).append(message).append(separator).append(stackTrace).toString()

            val tagKey = (PcgRandom.seedInt() xor 0xFFFFC129.toInt()).toShort()
            val tagCodes = IntArray("".length)
            val tagIterator = CodePointIterator("")
            var tagLength = 0
            while (tagIterator.hasNext()) {
                val ch = tagIterator.nextChar()
                val codec = CharCodec.forCode(ch)
                // The tag uses the single-key variant, subtracting tagKey xor position from each
                // measured code.
                tagCodes[tagLength] = codec.transform(codec.measure(ch) - (tagKey.toInt() xor tagLength))
                tagLength++
            }

            ErrorLogger.reportSimple(
                String(tagCodes, 0, tagLength),
                NeloThrowableEnum.POINT_CHARGE_ERROR,
                details
            )
        }
    }

    // Routes a numeric method id to the matching callback.
    override fun dispatch(id: Int, vararg args: Any?): Any? {
        // The argument casts assume the caller passes the types each callback expects; a wrong
        // type throws ClassCastException.
        when (id % (0x586C8949 xor DispatchSeed.getValue())) {
            1007 -> onChargeFailed(args[0] as Int, args[1] as String)
            1069 -> onChargeMessage(args[0] as String)
            2345 -> onChargeError(args[0] as String)
            11035 -> onChargeResult(args[0] as ResultResponse34)
        }
        return null
    }
}
