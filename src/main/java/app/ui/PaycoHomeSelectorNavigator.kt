/*
 * Builds an intent for PaycoHomeSelectorActivity and passes it to a method invoked on the context
 * by reflection, whose class name, parameter type and method name are each rebuilt from shifted
 * code points. An Activity context then gets its transition applied.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.milevo.payapp.menu.setting.homeselector.PaycoHomeSelectorActivity

import java.lang.reflect.InvocationTargetException

object PaycoHomeSelectorNavigator {
    @JvmStatic
    fun open(context: Context) {
        val intent = createIntent(context)

        // 호출 대상 클래스, 파라미터 타입, 메서드 이름은 암호화된 문자열에서 복원
        val classNameShift = (ClassNameKey.value() xor 0x6603).toShort()
        // Each code point becomes its decoded value plus the shift and its index minus the base;
        // with shift 5 and base 3, index 2 gains 4.
        val classNameBase = (ClassNameKey.value() xor 0x6821).toShort()
        // Sized to the source length because each code point read yields one output entry.
        val classNameCodePoints = IntArray("".length)
        val classNameReader = CodePointReader("")
        var classNameLength = 0
        while (classNameReader.hasNext()) {
            val codePoint = classNameReader.next()
            val codec = CodePointCodec.of(codePoint)
            classNameCodePoints[classNameLength] =
                codec.encode(codec.decode(codePoint) + classNameShift + classNameLength - classNameBase)
            classNameLength++
        }
        val targetClass = Class.forName(String(classNameCodePoints, 0, classNameLength))

        val parameterShift = (ParameterTypeKey.value() xor 0xffffcc30.toInt()).toShort()
        val parameterCodePoints = IntArray("".length)
        val parameterReader = CodePointReader("")
        var parameterLength = 0
        while (parameterReader.hasNext()) {
            val codePoint = parameterReader.next()
            val codec = CodePointCodec.of(codePoint)
            // Here each code point is lowered by the shift plus its index.
            parameterCodePoints[parameterLength] =
                codec.encode(codec.decode(codePoint) - (parameterShift + parameterLength))
            parameterLength++
        }
        val parameterType = Class.forName(String(parameterCodePoints, 0, parameterLength))

        val methodName = StringDecoder.decode("", (MethodNameKey.value() xor 0x615c).toShort())
        val method = targetClass.getMethod(methodName, parameterType)
        try {
            method.isAccessible = true
            method.invoke(context, intent)
        } catch (e: InvocationTargetException) {
            // Rethrows what the invoked method threw, not the reflection wrapper.
            throw e.cause!!
        }

        if (context is Activity) {
            context.applyActivityTransition()
        }
    }

    @JvmStatic
    fun createIntent(context: Context): Intent {
        return Intent(context, PaycoHomeSelectorActivity::class.java)
    }
}
