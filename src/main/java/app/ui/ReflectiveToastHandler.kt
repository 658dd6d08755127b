/*
 * Handles the auto-charge info response for a presenter. onEventStart shows the text of
 * network_not_connect_error. onEventEnd parses the body and either hands the selected account id
 * to the presenter or shows a message. Both hooks first call onCancel on the presenter's
 * callbacks, and those callbacks must be non-null or !! throws. Message text comes from a string
 * resource id, passed as the only int argument to a method that is found by reflection from
 * decoded class and method names and invoked on the context.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Context
import com.google.gson.reflect.TypeToken
import com.milevo.payapp.error.NeloThrowableEnum
import com.milevo.payapp.menu.point.autocharge.v2_view.PointAutoChargeHomeActivity
import java.lang.reflect.InvocationTargetException

class ReflectiveToastHandler(
    val presenter: AutoChargeHomePresenter,
    val context: Context
) : BaseEventHandler() {

    override fun onEventStart(response: ApiResponse27) {
        // Called first, so the callbacks are cancelled even if the reflective lookup below throws.
        presenter.callbacks!!.onCancel()
        val callbacks: AutoChargeHomeCallbacks = presenter.callbacks!!
        val c: Context = this.context
        val resId = R.string.network_not_connect_error

        // Decodes the name of the class that resolves the message at runtime
        val classKey = (KeySeed.get() xor -32059).toShort()
        val classCodes = IntArray("".length)
        val classReader = CodePointReader("")
        var classLength = 0
        while (classReader.hasNext()) {
            val ch = classReader.next()
            val codec = CharCodec.of(ch)
            val value = codec.toValue(ch)
            // The KeyTable entry cycles with the index, so names longer than the table reuse
            // entries from the start; with four entries, index 5 uses entry 1.
            val tableKey = KeyTable.values[classLength % KeyTable.values.size].toInt()
            val mixed = tableKey xor (classKey + classKey + classLength)
            classCodes[classLength] = codec.fromValue(mixed + value)
            classLength++
        }
        // If the decoded name does not resolve, ClassNotFoundException propagates out of
        // onEventStart.
        val ownerClass = Class.forName(String(classCodes, 0, classLength))

        // Decodes the name of the method that resolves the message at runtime
        val methodKey = (KeyOffset.get() xor 0x76f0).toShort()
        val methodCodes = IntArray("".length)
        val methodReader = CodePointReader("")
        var methodLength = 0
        while (methodReader.hasNext()) {
            val ch = methodReader.next()
            val codec = CharCodec.of(ch)
            val value = codec.toValue(ch)
            // Unlike the class name, each value here is lowered by twice methodKey plus its index.
            methodCodes[methodLength] = codec.fromValue(value - (methodKey + methodKey + methodLength))
            methodLength++
        }
        // getMethod finds only public methods, here one whose single parameter is a primitive int
        // matching resId.
        val method = ownerClass.getMethod(
            String(methodCodes, 0, methodLength), *arrayOf<Class<*>>(Integer.TYPE)
        )

        val text: Any?
        try {
            method.isAccessible = true
            text = method.invoke(c, resId)
        } catch (e: InvocationTargetException) {
            // Rethrows the invoked method's own exception; a null cause would turn this into a
            // NullPointerException from !!.
            throw e.cause!!
        }
        // A result that is not a String fails this cast with ClassCastException.
        callbacks.onMessage(text as String)
    }

    override fun onEventEnd(response: ApiResponse27) {
        presenter.callbacks!!.onCancel()

        try {
            // The anonymous TypeToken keeps the generic AutoChargeInfo argument so the payload is
            // parsed as that type.
            val parsed: ApiResponse3<AutoChargeInfo> = JsonUtils3.fromJson(response.body,
                object : TypeToken<ApiResponse3<AutoChargeInfo>>() {
                }.type)
            // Any other code shows the client message; a null message throws from !! inside the
            // try and falls into the catch below.
            if (parsed.isSuccessCode()) {
                val c: Context = this.context
                // A null account id is still passed on to onAccountLoaded.
                val accountId: String? =
                    parsed.payload.selectedAccount.id
                presenter.onAccountLoaded(c, accountId)
            } else {
                val callbacks: AutoChargeHomeCallbacks =
                    presenter.callbacks!!
                callbacks.onMessage(parsed.getClientMessage()!!)
            }
        } catch (e: Exception) {
            // Any failure in the try, including a null callbacks or message, is logged and then
            // replaced by the payco_tmoney_error_server text.
            ErrorReporter4.logErrorWithCause(
                PointAutoChargeHomeActivity.LOG_TAG,
                NeloThrowableEnum.POINT_AUTOCHARGE_INFO_FAIL,
                e
            )
            val callbacks: AutoChargeHomeCallbacks = presenter.callbacks!!
            val c: Context = this.context
            val resId = R.string.payco_tmoney_error_server

            // Decodes the name of the class that resolves the message at runtime
            val shift = (KeyMask.get() xor -8698).toShort()
            val offset = (KeyMask.get() xor -1064).toShort()
            val classCodes = IntArray("".length)
            val classReader = CodePointReader("")
            var classLength = 0
            while (classReader.hasNext()) {
                val ch = classReader.next()
                val codec = CharCodec.of(ch)
                val value = codec.toValue(ch)
                // Here each value is lowered by shift plus its index and then raised by offset.
                classCodes[classLength] = codec.fromValue(value - (shift + classLength) + offset)
                classLength++
            }
            val ownerClass = Class.forName(String(classCodes, 0, classLength))

            // The method name comes from StringDecoder with two keys derived from KeySalt, and the
            // method again takes one int.
            val method = ownerClass.getMethod(
                StringDecoder.decodeWithKeys(
                    "",
                    (KeySalt.get() xor 0x5e14).toShort(),
                    (KeySalt.get() xor 0x3686).toShort()
                ), *arrayOf<Class<*>>(Integer.TYPE)
            )

            val text: Any?
            try {
                method.isAccessible = true
                text = method.invoke(c, resId)
            } catch (e1: InvocationTargetException) {
                // This catch sits inside the outer catch, so the rethrown cause leaves onEventEnd
                // uncaught.
                throw e1.cause!!
            }
            callbacks.onMessage(text as String)
        }

    }

}
