/*
 * Opens the point-charge screen in two steps: createPointChargeIntent builds an intent for
 * PointChargeMobileActivity, and startPointCharge launches a given intent through a method found
 * by reflection, then applies a transition when the context is an Activity. Both public methods
 * route through dispatchTask with fixed op codes, whose remainder modulo a value derived from
 * DispatchSeed.value() picks the branch. The class, parameter type and method names are rebuilt at
 * run time before the reflective call.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.milevo.payapp.menu.point.charge.mobile.PointChargeMobileActivity
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * 포인트 충전 화면으로 이동 인텐트를 제공하는 런처.
 *
 * 포인트 충전 모바일 액티비티를 실행하기 위한 인텐트 생성과 트랜지션 적용을 담당.
 */
class PointChargeLauncher2 {

    /**
     * 포인트 충전 화면으로 이동하는 인텐트를 생성한다.
     * SINGLE_TOP 플래그를 추가한다.
     *
     * @param context 인텐트 생성에 필요한 컨텍스트
     * @return 포인트 충전 화면 이동 인텐트
     */
    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    fun createPointChargeIntent(context: Context): Intent {
        // The cast needs the op to select the intent branch; the null returned for an unmatched op
        // would make the cast throw.
        return dispatchTask(921881, context) as Intent
    }

    /**
     * 전달받은 인텐트를 리플렉션으로 조회한 메서드로 실행하고,
     * 컨텍스트가 액티비티이면 트랜지션을 적용한다.
     */
    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    fun startPointCharge(context: Context, intent: Intent) {
        dispatchTask(436682, context, intent)
    }

    private fun dispatchTask(op: Int, vararg os: Any?): Any? {
        when (op % (0x586c8949 xor DispatchSeed.value())) {
            1 -> {
                val context = os[0] as Context
                // SINGLE_TOP reuses the activity when it is already at the top of the task,
                // delivering the intent to onNewIntent instead of stacking a second copy.
                return Intent(context, PointChargeMobileActivity::class.java)
                    .apply { addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP) }
            }

            2 -> {
                val context = os[0] as Context
                val intent = os[1] as Intent

                // 호출 대상 클래스 이름 복원
                val classKey = (AlphaSeed.value() xor -10924).toShort().toInt()
                val classCodes = IntArray("".length)
                val classReader = CodePointReader("")
                var classLength = 0
                while (classReader.hasNext()) {
                    val codePoint = classReader.next()
                    val codec = CharCodec.of(codePoint)
                    // Each value is shifted down by the key XORed with its index, so the same
                    // character decodes differently at each position.
                    classCodes[classLength] = codec.encode(codec.decode(codePoint) - (classKey xor classLength))
                    classLength++
                }
                val clazz = Class.forName(String(classCodes, 0, classLength))

                // 메서드 파라미터 타입 이름 복원
                val paramBase = (BetaSeed.value() xor 0x2cd1).toShort().toInt()
                val paramOffset = (BetaSeed.value() xor 0x2dd6).toShort().toInt()
                val paramCodes = IntArray("".length)
                val paramReader = CodePointReader("")
                var paramLength = 0
                while (paramReader.hasNext()) {
                    val codePoint = paramReader.next()
                    val codec = CharCodec.of(codePoint)
                    paramCodes[paramLength] =
                        codec.encode(paramBase + paramLength + codec.decode(codePoint) + paramOffset)
                    paramLength++
                }
                val parameterTypes = arrayOf<Class<*>>(Class.forName(String(paramCodes, 0, paramLength)))

                // 호출할 메서드 이름 복원
                val methodKey = (AlphaSeed.value() xor 0xffffed5d.toInt()).toShort().toInt()
                val methodCodes = IntArray("".length)
                val methodReader = CodePointReader("")
                var methodLength = 0
                while (methodReader.hasNext()) {
                    val codePoint = methodReader.next()
                    val codec = CharCodec.of(codePoint)
                    // The key table is cycled by index modulo its size, so names longer than the
                    // table reuse its entries.
                    val key = KeyTable.values[methodLength % KeyTable.values.size].toInt()
                    methodCodes[methodLength] =
                        codec.encode(codec.decode(codePoint) - (key xor (methodKey + methodLength)))
                    methodLength++
                }
                val method: Method = clazz.getMethod(String(methodCodes, 0, methodLength), *parameterTypes)
                try {
                    method.isAccessible = true
                    // Invoked with the context as receiver and the intent as the single argument,
                    // matching the one parameter type built above.
                    method.invoke(context, intent)
                } catch (e: InvocationTargetException) {
                    // Unwraps the reflection wrapper so callers see the exception the invoked
                    // method itself threw.
                    throw e.cause!!
                }
                // The transition helper takes an Activity, so other contexts, such as an
                // application context, launch without it.
                if (context is Activity) {
                    ActivityLauncher7.applyActivityTransition(context)
                }
                return null
            }

            else -> return null
        }
    }

    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    fun callDispatch(op: Int, vararg args: Any?): Any? = dispatchTask(op, *args)
}
