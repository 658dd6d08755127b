/*
 * Provides screen-reader helpers: a recursive check for accessibility focus in a view tree,
 * attaching a label delegate, scheduling a ViewAccessibilityRunnable on a handler, and sending an
 * announcement event. isAccessibilityEnabled is the shared gate, so postViewTask and
 * sendAccessibilityAnnouncement return early when it yields false. The class and method names for
 * the reflective calls are computed at run time by decoder objects or inline code-point loops
 * keyed by seed values XORed with constants, then resolved with Class.forName and getMethod. Each
 * reflective invoke unwraps InvocationTargetException so the underlying cause surfaces. The object
 * keeps no state of its own.
 */
package app.ui

import android.content.Context
import android.os.Build
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.core.view.children
import com.milevo.payapp.toast.logger.Log2
import java.lang.reflect.InvocationTargetException

/**
 * 접근성(스크린 리더) 전용 유틸리티.
 * 호출 대상 클래스/메서드 이름은 암호화된 문자열로 보관되며 리플렉션으로 호출한다.
 */
object AccessibilityHelper {

    /** 자신 또는 하위 뷰 중 하나라도 접근성 포커스를 가지고 있으면 true */
    @JvmStatic
    fun hasAccessibilityFocus(view: View? = null): Boolean {
        // The default argument makes a no-argument call return false rather than throw.
        if (view == null) return false
        // A plain View has no children, so its own focus state is the whole answer.
        if (view !is ViewGroup) return isAccessibilityFocused(view)
        // Depth-first search that stops at the first focused node, checking the group itself
        // before recursing into its children.
        return isAccessibilityFocused(view) || view.children.any { hasAccessibilityFocus(it) }
    }

    /**
     * Reads the focus flag from a freshly created node info. Any exception during creation is
     * logged and treated as not focused, so a failing view never aborts the tree walk above.
     */
    fun isAccessibilityFocused(view: View): Boolean {
        // Stays false when createAccessibilityNodeInfo returns null or throws.
        var focused = false
        try {
            val info = view.createAccessibilityNodeInfo()
            if (info != null) {
                focused = info.isAccessibilityFocused
            }
        } catch (e: Exception) {
            // The log message and tag are decoded only on the failure path, so a normal call does
            // no decoding.
            val message = PhraseDecoder.decode("", (EpsilonSeed.value() xor -28454).toShort())
            Log2.e.print(
                TokenDecoder.decodeWithPair(
                    "",
                    (EpsilonSeed.value() xor -5577).toShort(),
                    (EpsilonSeed.value() xor -1062).toShort()
                ),
                message,
                e
            )
        }
        // Reached on both the success and the failure path, so the method never throws for an
        // Exception.
        return focused
    }

    /** 접근성 레이블을 가진 델리게이트를 붙이고 스크린 리더 대상으로 지정 */
    @JvmStatic
    fun setAccessibilityLabel(view: View, label: String = "") {
        // Marks the view as important so accessibility services do not skip it.
        view.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        // Replaces the view's current accessibility delegate with one built from the label.
        view.setAccessibilityDelegate(AccessibilityTextDelegate(label))
    }

    /** 접근성 기능이 켜져 있을 때만 메인 루퍼 핸들러로 뷰 작업을 지연 실행 (음수 지연은 0으로) */
    @JvmStatic
    fun postViewTask(view: View, delayMs: Long = 0L) {
        // The context comes from the view, so the view must still have one when this is called.
        val context = view.context
        // Nothing is scheduled when the enabled check fails or its lookup throws, because that
        // check returns false in both cases.
        if (!isAccessibilityEnabled(context)) return
        // Clamps negative delays, for example -5 becomes 0 while 300 stays 300.
        val delay = if (delayMs <= 0L) 0L else delayMs

        // Resolves a class by a decoded name. Exceptions here are not caught in this method and
        // propagate to the caller.
        val looperOwner = Class.forName(
            SymbolDecoder.decodeWithPair(
                "",
                (EpsilonSeed.value() xor -6887).toShort(),
                (EpsilonSeed.value() xor -11806).toShort()
            )
        )
        // Looks up a no-argument declared method, which is invoked statically below with a null
        // receiver.
        val looperGetter = looperOwner.getDeclaredMethod(
            LabelDecoder.decodeWithPair(
                "",
                (EtaSeed.value() xor -15789).toShort(),
                (EtaSeed.value() xor -19880).toShort()
            )
        )
        val looperResult = try {
            looperGetter.isAccessible = true
            looperGetter.invoke(null)
        } catch (invocation: InvocationTargetException) {
            // Rethrows the reflected method's own exception instead of the reflection wrapper.
            throw invocation.cause!!
        }
        // The static call's result must be a Looper, otherwise the cast throws ClassCastException.
        val handler = Handler(looperResult as android.os.Looper)
        val task = ViewAccessibilityRunnable(view)

        // toShort().toInt() keeps the low 16 bits and sign-extends, so for example 0x18000 becomes
        // -32768.
        val handlerKey = (ThetaSeed.value() xor 0x29d9).toShort().toInt()
        val handlerChars = IntArray("".length)
        val handlerReader = CodePointReader("")
        var handlerLength = 0
        while (handlerReader.hasNext()) {
            val cp = handlerReader.next()
            val shifter = CharShifter.of(cp)
            // Each code point is shifted down by the key XORed with its index; with a key of 5,
            // index 2 subtracts 5 xor 2 = 7. The array is sized by char count, which is never
            // below the code point count, so it cannot overflow.
            handlerChars[handlerLength] = shifter.encode(shifter.decode(cp) - (handlerKey xor handlerLength))
            handlerLength++
        }
        // Only the first handlerLength slots are filled, so the String is built from that range.
        val handlerClass = Class.forName(String(handlerChars, 0, handlerLength))

        // This key and a second offset are both added, together with the index, to each code
        // point.
        val taskKey = (ThetaSeed.value() xor 0x7b23).toShort().toInt()
        val taskOffset = (ThetaSeed.value() xor 0x545).toShort().toInt()
        val taskChars = IntArray("".length)
        val taskReader = CodePointReader("")
        var taskLength = 0
        while (taskReader.hasNext()) {
            val cp = taskReader.next()
            val shifter = CharShifter.of(cp)
            // Index 3 with key k and offset o adds k + 3 + o.
            taskChars[taskLength] = shifter.encode(taskKey + taskLength + shifter.decode(cp) + taskOffset)
            taskLength++
        }
        val taskClass = Class.forName(String(taskChars, 0, taskLength))

        // This key is combined with a repeating KeyTable entry to form the per-character mask.
        val postKey = (ZetaSeed.value() xor 0x212).toShort().toInt()
        val postChars = IntArray("".length)
        val postReader = CodePointReader("")
        var postLength = 0
        while (postReader.hasNext()) {
            val cp = postReader.next()
            val shifter = CharShifter.of(cp)
            // The table index wraps, so with a four-entry table position 5 reuses entry 1.
            val mask = KeyTable.values[postLength % KeyTable.values.size].toInt() xor (postKey + postLength)
            postChars[postLength] = shifter.encode(shifter.decode(cp) - mask)
            postLength++
        }
        // The method is matched by name plus a (taskClass, long) signature, so the decoded types
        // must match exactly.
        val postMethod = handlerClass.getMethod(
            String(postChars, 0, postLength),
            taskClass,
            Long::class.javaPrimitiveType
        )
        try {
            postMethod.isAccessible = true
            // The boxed delay is passed for the primitive long parameter, and the runnable is
            // invoked on the handler built above.
            postMethod.invoke(handler, task, delay)
        } catch (invocation: InvocationTargetException) {
            throw invocation.cause!!
        }
    }

    /** 스크린 리더가 읽어줄 TYPE_ANNOUNCEMENT 이벤트를 직접 전송 (접근성 기능 OFF 면 아무 일도 안 함) */
    @JvmStatic
    fun sendAccessibilityAnnouncement(context: Context, text: String) {
        // Returns before building an event when the enabled check fails.
        if (!isAccessibilityEnabled(context)) return
        try {
            // On API 30 and later the public constructor is used; older levels use the pooled
            // obtain factory.
            val event = if (Build.VERSION.SDK_INT > 29) {
                AccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT)
            } else {
                AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
            }
            // The announced text is added to the event's text list.
            event.text.add(text)
            // The class name is that of the concrete context object passed in.
            event.className = context.javaClass.name

            // The mask mixes a step multiplied by the index with this key, so it varies per
            // position.
            val packageOwnerKey = (ZetaSeed.value() xor 0x49c3).toShort().toInt()
            val packageOwnerStep = (ZetaSeed.value() xor 0x1626).toShort().toInt()
            val packageOwnerChars = IntArray("".length)
            val packageOwnerReader = CodePointReader("")
            var packageOwnerLength = 0
            while (packageOwnerReader.hasNext()) {
                val cp = packageOwnerReader.next()
                val shifter = CharShifter.of(cp)
                // At index 2 with step s and key k the mask is (2 * s) xor k, which is subtracted
                // from the code point.
                val mask = (packageOwnerLength * packageOwnerStep) xor packageOwnerKey
                packageOwnerChars[packageOwnerLength] = shifter.encode(shifter.decode(cp) - mask)
                packageOwnerLength++
            }
            val packageOwner = Class.forName(String(packageOwnerChars, 0, packageOwnerLength))
            // A no-argument getter invoked on the context; its result becomes the event's package
            // name.
            val packageGetter = packageOwner.getMethod(
                NameDecoder.decodeWithPair(
                    "",
                    (ThetaSeed.value() xor 0x27b).toShort(),
                    (ThetaSeed.value() xor 0x6486).toShort()
                )
            )
            val packageName = try {
                packageGetter.isAccessible = true
                packageGetter.invoke(context)
            } catch (invocation: InvocationTargetException) {
                throw invocation.cause!!
            }
            // The nullable cast lets a null result through while rejecting a non-String result.
            event.packageName = packageName as String?

            val argumentKey = (BetaSeed.value() xor -9493).toShort().toInt()
            // Builds a string argument by adding the index XORed with the key to each code point.
            val argumentChars = IntArray("".length)
            val argumentReader = CodePointReader("")
            var argumentLength = 0
            while (argumentReader.hasNext()) {
                val cp = argumentReader.next()
                val shifter = CharShifter.of(cp)
                argumentChars[argumentLength] = shifter.encode((argumentLength xor argumentKey) + shifter.decode(cp))
                argumentLength++
            }
            val argument = String(argumentChars, 0, argumentLength)

            // The class declaring the service getter used below.
            val serviceOwner = Class.forName(WordDecoder.decode("", (GammaSeed.value() xor 0x20bd).toShort()))

            val parameterKey = (DeltaSeed.value() xor 0x10b9).toShort().toInt()
            val parameterChars = IntArray("".length)
            val parameterReader = CodePointReader("")
            var parameterLength = 0
            while (parameterReader.hasNext()) {
                val cp = parameterReader.next()
                val shifter = CharShifter.of(cp)
                // Subtracts twice the key plus the index from each code point.
                parameterChars[parameterLength] = shifter.encode(shifter.decode(cp) - (parameterKey + parameterKey + parameterLength))
                parameterLength++
            }
            val parameterClass = Class.forName(String(parameterChars, 0, parameterLength))

            val getterKey = (DeltaSeed.value() xor 0x17ba).toShort().toInt()
            val getterChars = IntArray("".length)
            val getterReader = CodePointReader("")
            var getterLength = 0
            while (getterReader.hasNext()) {
                val cp = getterReader.next()
                val shifter = CharShifter.of(cp)
                // Adds the key plus the index to each code point to form the getter's name.
                getterChars[getterLength] = shifter.encode(getterKey + getterLength + shifter.decode(cp))
                getterLength++
            }
            // The getter takes exactly one parameter of the class resolved above.
            val serviceGetter = serviceOwner.getMethod(String(getterChars, 0, getterLength), parameterClass)
            val service = try {
                serviceGetter.isAccessible = true
                serviceGetter.invoke(context, argument)
            } catch (invocation: InvocationTargetException) {
                throw invocation.cause!!
            }
            // A result that is not an AccessibilityManager throws here and is logged by the outer
            // catch.
            val manager = service as AccessibilityManager

            // Loaded by name so the send method below is resolved on this class rather than the
            // instance's runtime class.
            val managerClass = Class.forName(
                SymbolDecoder.decodeInterleaved(
                    "",
                    (AlphaSeed.value() xor -10481).toShort(),
                    (AlphaSeed.value() xor -23601).toShort()
                )
            )

            // Same step-times-index XOR key scheme as the package lookup, but the mask is added
            // instead of subtracted.
            val eventKey = (GammaSeed.value() xor 0x3689).toShort().toInt()
            val eventStep = (GammaSeed.value() xor 0x1128).toShort().toInt()
            val eventChars = IntArray("".length)
            val eventReader = CodePointReader("")
            var eventLength = 0
            while (eventReader.hasNext()) {
                val cp = eventReader.next()
                val shifter = CharShifter.of(cp)
                val mask = (eventLength * eventStep) xor eventKey
                eventChars[eventLength] = shifter.encode(mask + shifter.decode(cp))
                eventLength++
            }
            val eventClass = Class.forName(String(eventChars, 0, eventLength))

            // One-parameter method taking the decoded event class; the event built above is the
            // argument.
            val sendMethod = managerClass.getMethod(
                SymbolDecoder.decodeWithPair(
                    "",
                    (EpsilonSeed.value() xor -13612).toShort(),
                    (EpsilonSeed.value() xor -32067).toShort()
                ),
                eventClass
            )
            // Any failure in this block, including ones rethrown from the reflective calls, ends
            // in the catch below, so the announcement is dropped and logged, not thrown.
            try {
                sendMethod.isAccessible = true
                sendMethod.invoke(manager, event)
            } catch (invocation: InvocationTargetException) {
                throw invocation.cause!!
            }
        } catch (e: Exception) {
            // The log message is decoded only after a failure.
            val message = LabelDecoder.decodeWithPair(
                "",
                (GammaSeed.value() xor 0x5bcd).toShort(),
                (GammaSeed.value() xor 0x664a).toShort()
            )
            // The log tag uses the same index-XOR-key subtraction as the handler class name in
            // postViewTask.
            val tagKey = (BetaSeed.value() xor -15677).toShort().toInt()
            val tagChars = IntArray("".length)
            val tagReader = CodePointReader("")
            var tagLength = 0
            while (tagReader.hasNext()) {
                val cp = tagReader.next()
                val shifter = CharShifter.of(cp)
                tagChars[tagLength] = shifter.encode(shifter.decode(cp) - (tagKey xor tagLength))
                tagLength++
            }
            // Passes the caught exception so the log keeps its stack trace.
            Log2.e.print(String(tagChars, 0, tagLength), message, e)
        }
    }

    /** 접근성 서비스 활성 여부. 조회 중 예외가 나면 로그를 남기고 false */
    @JvmStatic
    fun isAccessibilityEnabled(context: Context): Boolean {
        // The whole lookup is one expression, so any exception turns the result into false.
        return try {
            // Builds the single string argument passed to the service getter.
            val argumentKey = (GammaSeed.value() xor 0x4253).toShort().toInt()
            val argumentChars = IntArray("".length)
            val argumentReader = CodePointReader("")
            var argumentLength = 0
            while (argumentReader.hasNext()) {
                val cp = argumentReader.next()
                val shifter = CharShifter.of(cp)
                argumentChars[argumentLength] = shifter.encode(shifter.decode(cp) - (argumentKey + argumentKey + argumentLength))
                argumentLength++
            }
            val argument = String(argumentChars, 0, argumentLength)

            // Adds twice the key plus the index to each code point.
            val ownerKey = (DeltaSeed.value() xor 0x1abf).toShort().toInt()
            val ownerChars = IntArray("".length)
            val ownerReader = CodePointReader("")
            var ownerLength = 0
            while (ownerReader.hasNext()) {
                val cp = ownerReader.next()
                val shifter = CharShifter.of(cp)
                ownerChars[ownerLength] = shifter.encode(ownerKey + ownerKey + ownerLength + shifter.decode(cp))
                ownerLength++
            }
            val ownerClass = Class.forName(String(ownerChars, 0, ownerLength))
            // The getter's parameter type is resolved separately so getMethod can match the
            // one-argument signature.
            val parameterClass = Class.forName(
                TextDecoder.decodeWithPair(
                    "",
                    (GammaSeed.value() xor 0x440c).toShort(),
                    (GammaSeed.value() xor 0x54b0).toShort()
                )
            )
            val serviceGetter = ownerClass.getMethod(
                NameDecoder.decodeWithPair(
                    "",
                    (GammaSeed.value() xor 0x7ca9).toShort(),
                    (GammaSeed.value() xor 0x2e21).toShort()
                ),
                parameterClass
            )
            // Invoked on the caller's context with the decoded argument.
            val service = try {
                serviceGetter.isAccessible = true
                serviceGetter.invoke(context, argument)
            } catch (invocation: InvocationTargetException) {
                throw invocation.cause!!
            }
            // A result of another type throws ClassCastException and falls through to the false
            // branch.
            val manager = service as AccessibilityManager

            // This mask adds twice the key plus the index, then XORs in a wrapping KeyTable entry.
            val managerKey = (EpsilonSeed.value() xor -4357).toShort().toInt()
            val managerChars = IntArray("".length)
            val managerReader = CodePointReader("")
            var managerLength = 0
            while (managerReader.hasNext()) {
                val cp = managerReader.next()
                val shifter = CharShifter.of(cp)
                val mask = (managerKey + managerKey + managerLength) xor
                    KeyTable.values[managerLength % KeyTable.values.size].toInt()
                managerChars[managerLength] = shifter.encode(mask + shifter.decode(cp))
                managerLength++
            }
            // The manager class is resolved by name, and the state getter is looked up on it.
            val managerClass = Class.forName(String(managerChars, 0, managerLength))
            // A no-argument getter whose result is read as the enabled state.
            val stateGetter = managerClass.getMethod(
                TextDecoder.decode("", (ZetaSeed.value() xor 0x6708).toShort())
            )
            // The try expression's value is cast to Boolean; a non-Boolean result throws and is
            // handled below.
            try {
                stateGetter.isAccessible = true
                stateGetter.invoke(manager)
            } catch (invocation: InvocationTargetException) {
                throw invocation.cause!!
            } as Boolean
        } catch (e: Exception) {
            // Logs the failure with decoded tag and message before reporting disabled.
            val message = MessageDecoder.decode("", (EtaSeed.value() xor -30776).toShort())
            Log2.e.print(
                LabelDecoder.decode("", (EpsilonSeed.value() xor -27044).toShort()),
                message,
                e
            )
            // Callers cannot tell a lookup failure from a disabled service; both give false.
            false
        }
    }
}
