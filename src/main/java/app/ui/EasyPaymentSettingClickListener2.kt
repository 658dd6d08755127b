/*
 * Click handler that builds an Intent for RenewalOfflinePaymentEasyPaymentSettingActivity and
 * hands it to the supplied Context through reflection, after first reporting a page view to
 * GaTracker. The receiver class name and the method name are each rebuilt code point by code point
 * from keyed strings. They are then resolved with Class.forName and getMethod, and the method is
 * invoked on the context with the intent as its single argument.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.view.View
import com.milevo.payapp.menu.payment.offline.renewal.payment.easypay.RenewalOfflinePaymentEasyPaymentSettingActivity
import java.lang.reflect.InvocationTargetException

class EasyPaymentSettingClickListener2(
    val context: Context
) : View.OnClickListener {
    private fun handleSettingClick(i:Int,vararg os : Any?): Any? = when(i % (0x586c8949 xor MersenneRandom.nextInt())){
        7872 ->{

            val view = os[0] as View
            GaTracker.trackPage(ByteUtils4.decodeTextAlt("",(MaskSource.getMask() xor 0x38cb).toShort()))
            val intent = Intent(
                    context,
                    RenewalOfflinePaymentEasyPaymentSettingActivity::class.java)
            // The receiver class and the method taking the intent are decoded at runtime and called reflectively
            val classKey = (KeyTable.getIntValue() xor 0x46cd).toShort()
            val classNameCodes = IntArray("".length)
            val classNameReader = CodePointReader("")
            var classNameLength = 0
            while (classNameReader.hasNext()) {
                val codePoint = classNameReader.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                val decoded = codec.decode(codePoint)
                val tableKey = CipherKeys.table[classNameLength % CipherKeys.table.size]
                // Each class-name code point is shifted by a rotating CipherKeys.table entry XORed
                // with twice the key plus the position, so the same source character decodes
                // differently at each index.
                classNameCodes[classNameLength] = codec.encode((tableKey.toInt() xor (classKey + classKey + classNameLength)) + decoded)
                classNameLength++
            }
            val targetClass = Class.forName(String(classNameCodes, 0, classNameLength))
            val parameterTypes = arrayOfNulls<Class<*>>(1)
            parameterTypes[0] = Class.forName(ClassNameDecoder.decode("", (SaltSource.getSalt() xor -16771).toShort()))
            val args = arrayOf<Any?>(intent)
            val methodKey = (SaltSource.getSalt() xor -11929).toShort()
            val methodNameCodes = IntArray("".length)
            val methodNameReader = CodePointReader("")
            var methodNameLength = 0
            while (methodNameReader.hasNext()) {
                val codePoint = methodNameReader.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                val decoded = codec.decode(codePoint)
                // The method name uses a simpler scheme: the key plus the position is added to
                // each decoded code point, with no table.
                methodNameCodes[methodNameLength] = codec.encode(methodKey + methodNameLength + decoded)
                methodNameLength++
            }
            val method = targetClass.getMethod(String(methodNameCodes, 0, methodNameLength), *parameterTypes)
            try {
                method.isAccessible = true
                method.invoke(context, *args)
            } catch (e: InvocationTargetException) {
                // Unwrapping the InvocationTargetException rethrows the exception raised inside
                // the invoked method itself, so callers see the real failure rather than the
                // reflection wrapper.
                throw e.cause!!
            }
            null
        }
        else ->{
            null
        }
    }

    override fun onClick(view: View) {
        handleSettingClick(796322,view)
    }

    fun dispatch(i:Int,vararg os : Any?): Any? = handleSettingClick(i,*os )

}
