/*
 * Starts the invoice main screen, InvoiceMainActivity, in one of two ways: open launches it, and
 * createIntent returns an Intent for the caller to launch. open hands its arguments to the private
 * call, which builds the Intent and stores the optional request code under a key decoded at
 * runtime. call then adds any extra flags and resolves a class, parameter type and method name
 * decoded at runtime. It invokes that method reflectively on the context with the Intent, then
 * applies a transition when the context is an Activity.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.milevo.payapp.menu.invoice.main.view.InvoiceMainActivity
import java.io.Serializable
import java.lang.reflect.InvocationTargetException

class InvoiceNavigator {

    companion object {
        /**
        청구서 메인 화면을 엽니다.

        @param context : Context (필수)
        @param requestCode : Int (선택)
        @param setFlags : Int (선택)
         */
        @JvmStatic
        fun open(
            context: Context,
            requestCode: Int? = null,
            setFlags: Int? = null
        ) {
            call(
                context,
                requestCode,
                setFlags
            )
        }

        /**
        청구서 메인 화면을 여는 Intent를 만듭니다.

        @param context : Context (필수)
        @param options : Bundle (선택)
         */
        @JvmStatic
        fun createIntent(
            context: Context,
            options: Bundle?
        ): Intent {
            val intent = Intent(context, InvoiceMainActivity::class.java)
            // Extras are copied only when options is non-null; unlike open, no request code or
            // flags are set here.
            options?.let { intent.putExtras(it) }
            return intent
        }

        private fun call(
            context: Context,
            requestCode: Int?,
            setFlags: Int?
        ) {
            val intent = Intent(context, InvoiceMainActivity::class.java)
            val extraKeyMask1 = MaskTable.getIntValue()
            val extraKeyMask2 = MaskTable.getIntValue()
            // The request code is stored as a Serializable extra, so a null requestCode is still
            // put, as a null value under the decoded key.
            intent.putExtra(
                DualKeyDecoder.decode(
                    "",
                    ((extraKeyMask1 or -31166) and (extraKeyMask1.inv() or (-31166).inv())).toShort(),
                    (((-13522).inv() and extraKeyMask2) or (extraKeyMask2.inv() and 0x34d1.inv())).toShort()
                ),
                requestCode as Serializable?
            )
            // addFlags combines with flags already on the Intent rather than replacing them; a
            // null setFlags skips this step.
            setFlags?.let { intent.addFlags(it) }

            // 호출할 클래스, 파라미터 타입, 메서드 이름은 암호화된 문자열에서 풀어냅니다.
            val targetClass = Class.forName(
                StringDecoderM.decode("", (SaltTable.getIntValue() xor 0x4fae).toShort())
            )
            val parameterTypes = arrayOf<Class<*>>(
                Class.forName(KeyedStringDecoder.decode("", (SeedTable.getIntValue() xor 0x10b4).toShort()))
            )
            val nameKey = (SaltTable.getIntValue() xor 0x19a4).toShort()
            // The buffer is sized to the input length, while length counts only the code points
            // actually written.
            val nameCodes = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                // Each code point is offset by twice the key plus its position in the string
                // before being converted back.
                nameCodes[length] = codec.fromCode(nameKey + nameKey + length + codec.toCode(codePoint))
                length++
            }
            // getMethod matches only public methods, including inherited ones, with the decoded
            // name and the single parameter type.
            val method = targetClass.getMethod(String(nameCodes, 0, length), *parameterTypes)
            try {
                method.isAccessible = true
                method.invoke(context, intent)
            } catch (e: InvocationTargetException) {
                // Rethrows the exception raised by the invoked method itself instead of the
                // reflective wrapper.
                throw e.cause!!
            }

            // Runs only when invoke returns normally, so a thrown exception skips the transition.
            if (context is Activity) ActivityLauncher7.applyActivityTransition(context)
        }
    }

}
