/*
 * Click handler that logs the click, builds the MyWalletSettingActivity intent from the held
 * context, and hands that intent to a method on the context that it finds by reflection. onClick
 * and dispatch share dispatchWalletOpen, which picks its branch from the code's remainder against
 * a seed-derived divisor and returns null for other remainders. The target class name, the
 * parameter type name and the method name are all rebuilt at runtime from seed-shifted strings
 * before the lookup.
 */
package app.ui

import android.content.Context
import android.view.View
import com.milevo.payapp.menu.payment.mywallet.MyWalletSettingActivity
import java.lang.reflect.InvocationTargetException

/**
 * 클릭 시 MyWalletSettingActivity 인텐트를 만들어 리플렉션으로 context 에 전달한다
 */
class MyWalletSettingClickListener3(@JvmField val context: Context) : View.OnClickListener {
    override fun onClick(view: View?) {
        dispatchWalletOpen(966142, view)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchWalletOpen(i, *os)
    }

    private fun dispatchWalletOpen(i: Int, vararg os: Any?): Any? {
        when (i % (0x586c8949 xor AlphaSeed.value())) {
            7872 -> {
                // The log label is rebuilt with two shifts, both derived from ZetaSeed.
                val logShift = (ZetaSeed.value() xor 0x286e).toShort()
                ClickEventLogger.log(
                    LabelDecoder.decode("", logShift, (ZetaSeed.value() xor 0x6661).toShort())
                )

                val intent = MyWalletSettingActivity.createIntent(context)
                // Class.forName throws ClassNotFoundException if the rebuilt name does not
                // resolve, and that exception leaves onClick.
                val targetClass = Class.forName(TextDecoder.decode("", (EpsilonSeed.value() xor -28625).toShort()))
                // One slot, because the looked-up method takes a single argument: the intent.
                val parameterTypes = arrayOfNulls<Class<*>>(1)

                // 파라미터 타입 이름 복원
                val typeShift = (DeltaSeed.value() xor 0x3de2).toShort()
                // Each code point is decoded by its CharCodec, lowered by three times typeShift
                // plus its index, then re-encoded; with typeShift 5, the code point at index 2
                // drops by 17.
                val typeNameChars = IntArray("".length)
                val typeNameReader = CodePointReader("")
                var typeNameLength = 0
                while (typeNameReader.hasNext()) {
                    val codePoint = typeNameReader.nextCodePoint()
                    val codec = CharCodec.forCodePoint(codePoint)
                    typeNameChars[typeNameLength] =
                        codec.encode(codec.decode(codePoint) - (typeShift + typeShift + typeShift + typeNameLength))
                    typeNameLength++
                }
                // Only the first typeNameLength entries form the name, so any unused tail of the
                // array is ignored.
                parameterTypes[0] = Class.forName(String(typeNameChars, 0, typeNameLength))
                val arguments = arrayOf<Any?>(intent)
                // getMethod sees public methods only, inherited ones included, and throws
                // NoSuchMethodException if none match the name and parameter type.
                val method = targetClass.getMethod(
                    NameDecoder.decode("", (EtaSeed.value() xor -22020).toShort()),
                    *parameterTypes
                )
                try {
                    method.isAccessible = true
                    method.invoke(context, *arguments)
                    return null
                } catch (e: InvocationTargetException) {
                    // Rethrowing the cause lets callers see the target method's own exception; the
                    // !! throws NullPointerException if no cause is set.
                    throw e.cause!!
                }
            }
        }
        return null
    }
}
