/*
 * Shows a certification result screen: it inflates a layout, finds five child views, builds a
 * CertificationResultBinding, sets the title and message text and a confirm listener, posts an
 * AnimationStarterRunnable through a Handler on a looper got by reflection, and starts a repeating
 * ResultTimerTask. Each lifecycle override passes a fixed key and its arguments to handle, which
 * picks a branch from the remainder of that key. The timer and startTime are shared by those
 * branches, and each branch that schedules a timer calls cancelTimer first.
 */
package app.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar
import java.lang.reflect.InvocationTargetException
import java.util.Timer

class CertificationResultFragment : BaseFragment2() {

    /**
     * Wall-clock milliseconds taken just before each timer is scheduled, so it marks when the
     * current timer began.
     */
    var startTime: Long = 0L

    /**
     * Null until every child lookup in the inflate branch succeeds; the rebind branch dereferences
     * it with !! and throws NullPointerException if it is still null.
     */
    var binding: CertificationResultBinding? = null

    /**
     * Replaced by a new Timer on each schedule; cancelTimerImpl cancels, purges and clears it.
     */
    var timer: Timer? = null

    var resultHolder: EventCallback2<Any?>? = null

    companion object {

        const val LIMIT = 8

        fun cancelTimer(fragment: CertificationResultFragment) {
            // Forwards to cancelTimerImpl with a fixed key; the timer is touched only when that
            // key's remainder lands on 172.
            cancelTimerImpl(655192, fragment)
        }

        fun cancelTimerImpl(i: Int, vararg os: Any?): Any? {
            // The divisor is 0x586c8949 xor the next MersenneRandom value; if that value equals
            // 0x586c8949 the divisor is zero and % throws ArithmeticException.
            when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
                172 -> {
                    val fragment = os[0] as CertificationResultFragment
                    // The ?. calls make this a no-op when no timer exists; purge drops cancelled
                    // tasks from the queue, and nulling the field lets the next branch create a
                    // fresh Timer.
                    fragment.timer?.cancel()
                    fragment.timer?.purge()
                    fragment.timer = null
                }
            }
            // Returns null whatever branch ran.
            return null
        }
    }

    private fun handle(i: Int, vararg os: Any?): Any? {
        // The branch is picked by the remainder of the call key
        val caseIndex = i % (0x586c8949 xor MersenneRandom.nextInt())
        // The keys passed in here are positive, so the Kotlin remainder is never negative.
        when (caseIndex) {
            76 -> {
                val inflater = os[0] as LayoutInflater
                val container = os[1] as ViewGroup?
                val savedInstanceState = os[2] as Bundle?
                super.onCreateView(inflater, container, savedInstanceState)
                // Inflated with no parent and attachToRoot false, so the root is not attached to
                // the container here.
                val view = inflater.inflate(Resources6.layout.activity_certification_result, null, false)
                // The id of the child being looked up; reported by name when it is missing
                var viewId = Resources6.id.confirm_button
                // viewId is updated before each lookup, so when a lookup returns null it still
                // holds the id of the child that was missing.
                val confirmButton = ViewBindings.findChildViewById<BottomActionButtonBar>(view, viewId)
                if (confirmButton != null) {
                    viewId = Resources6.id.confirm_lottie_image_view
                    val lottieView = ViewBindings.findChildViewById<LottieAnimationView>(view, viewId)
                    if (lottieView != null) {
                        viewId = Resources6.id.linearLayout2
                        val linearLayout = ViewBindings.findChildViewById<LinearLayout>(view, viewId)
                        if (linearLayout != null) {
                            viewId = Resources6.id.message_view
                            val messageView = ViewBindings.findChildViewById<TextView>(view, viewId)
                            if (messageView != null) {
                                viewId = Resources6.id.title_view
                                val titleView = ViewBindings.findChildViewById<TextView>(view, viewId)
                                if (titleView != null) {
                                    // The cast throws ClassCastException if the layout's root is
                                    // not a ConstraintLayout.
                                    binding = CertificationResultBinding(view as ConstraintLayout, confirmButton, lottieView, linearLayout, messageView, titleView)
                                    binding!!.titleView.setText(getString(Resources6.string.payco_certification_auth_result_title))
                                    binding!!.messageView.setText(getString(Resources6.string.payco_certification_auth_result_message))
                                    // The listener is given this fragment.
                                    binding!!.confirmButton.setOnBottomActionButtonListener(ResultConfirmListener(this))

                                    // Decodes a class name and calls one of its static methods by reflection
                                    val providerClassKey = (ShiftSource.nextInt() xor 0x6255).toShort().toInt()
                                    val providerClassStep = (ShiftSource.nextInt() xor 0x4f8a).toShort().toInt()
                                    val providerClassCodes = IntArray("".length)
                                    val providerClassCursor = CharCursor("")
                                    var providerClassLength = 0
                                    while (providerClassCursor.hasNext()) {
                                        val code = providerClassCursor.next()
                                        val mapper = CharMapper.of(code)
                                        val decoded = mapper.toCode(code)
                                        // Each character code is reduced by (position times step)
                                        // xor key, then mapped back to a character; for example at
                                        // position 2 with step 3 and key 1 it subtracts 6 xor 1,
                                        // which is 7.
                                        providerClassCodes[providerClassLength] = mapper.fromCode(decoded - (providerClassLength * providerClassStep xor providerClassKey))
                                        providerClassLength++
                                    }
                                    // Throws ClassNotFoundException if the decoded name does not
                                    // resolve.
                                    val providerClass = Class.forName(String(providerClassCodes, 0, providerClassLength))
                                    val providerMethodKey = (OffsetSource.nextInt() xor 0x7751).inv().toShort().toInt()
                                    val providerMethodShift = (OffsetSource.nextInt() xor -0x5fea).toShort().toInt()
                                    val providerMethodCodes = IntArray("".length)
                                    val providerMethodCursor = CharCursor("")
                                    var providerMethodLength = 0
                                    while (providerMethodCursor.hasNext()) {
                                        val code = providerMethodCursor.next()
                                        val mapper = CharMapper.of(code)
                                        val decoded = mapper.toCode(code)
                                        // Each code is reduced by key plus position, then by
                                        // shift.
                                        providerMethodCodes[providerMethodLength] = mapper.fromCode(decoded - (providerMethodKey + providerMethodLength) - providerMethodShift)
                                        providerMethodLength++
                                    }
                                    // The lookup passes no parameter types, so it matches only a
                                    // zero-argument method, and invoke(null) below needs it to be
                                    // static.
                                    val providerMethod = providerClass.getDeclaredMethod(String(providerMethodCodes, 0, providerMethodLength))
                                    val looper = try {
                                        providerMethod.isAccessible = true
                                        providerMethod.invoke(null)
                                    } catch (e: InvocationTargetException) {
                                        // Rethrows the exception raised inside the invoked method
                                        // rather than the reflection wrapper; !! throws
                                        // NullPointerException if there is no cause.
                                        throw e.cause!!
                                    }
                                    // The invoked method must return a Looper, or this cast throws
                                    // ClassCastException.
                                    val handler = Handler(looper as Looper)
                                    val animationStarterRunnable = AnimationStarterRunnable(this)

                                    // Decodes the class and parameter type of the method that receives the runnable
                                    val callClassKey = (MersenneRandom.nextInt() xor -0x4802).toShort().toInt()
                                    val callClassCodes = IntArray("".length)
                                    val callClassCursor = CharCursor("")
                                    var callClassLength = 0
                                    while (callClassCursor.hasNext()) {
                                        val code = callClassCursor.next()
                                        val mapper = CharMapper.of(code)
                                        val decoded = mapper.toCode(code)
                                        // Each code is raised by position xor key.
                                        callClassCodes[callClassLength] = mapper.fromCode((callClassLength xor callClassKey) + decoded)
                                        callClassLength++
                                    }
                                    val callClass = Class.forName(String(callClassCodes, 0, callClassLength))
                                    val callParameterTypes = arrayOfNulls<Class<*>>(2)
                                    val parameterClassKey = (OffsetSource.nextInt() xor -0x59b1).toShort().toInt()
                                    val parameterClassCodes = IntArray("".length)
                                    val parameterClassCursor = CharCursor("")
                                    var parameterClassLength = 0
                                    while (parameterClassCursor.hasNext()) {
                                        val code = parameterClassCursor.next()
                                        val mapper = CharMapper.of(code)
                                        val decoded = mapper.toCode(code)
                                        val tableValue = KeyTable.shorts[parameterClassLength % KeyTable.shorts.size].toInt()
                                        // Each code is raised by (twice the key plus position) xor
                                        // a KeyTable entry, and the entries repeat once the
                                        // position passes the table size.
                                        parameterClassCodes[parameterClassLength] = mapper.fromCode(((parameterClassKey + parameterClassKey + parameterClassLength) xor tableValue) + decoded)
                                        parameterClassLength++
                                    }
                                    callParameterTypes[0] = Class.forName(String(parameterClassCodes, 0, parameterClassLength))
                                    // The second parameter is primitive long, so getMethod matches
                                    // only a (type, long) signature, and the boxed 350L is unboxed
                                    // on invoke.
                                    callParameterTypes[1] = Long::class.javaPrimitiveType
                                    val callArguments = arrayOf<Any?>(animationStarterRunnable, 350L)
                                    // getMethod finds public methods only, including inherited
                                    // ones.
                                    val callMethod = callClass.getMethod(KeyCipher.decodeSingle("", (SaltSource.nextInt() xor 0x29e8).toShort()), *callParameterTypes)
                                    try {
                                        callMethod.isAccessible = true
                                        // The handler is the receiver, so the runnable and 350L go
                                        // to that handler.
                                        callMethod.invoke(handler, *callArguments)
                                    } catch (e: InvocationTargetException) {
                                        throw e.cause!!
                                    }

                                    // The old timer is cancelled before the field is replaced, so
                                    // an earlier Timer does not keep running unseen.
                                    cancelTimer(this)
                                    timer = Timer()
                                    startTime = System.currentTimeMillis()
                                    // Delay 0 and period 1000 run the task at once and then about
                                    // every second with fixed delay, on the Timer's own thread.
                                    timer?.schedule(ResultTimerTask(this), 0L, 1000L)
                                    return binding!!.rootView
                                }
                            }
                        }
                    }
                }
                // Reached only when some lookup returned null; getResourceName throws
                // Resources.NotFoundException if viewId has no name.
                val resourceName = view.resources.getResourceName(viewId)
                // The decoded prefix is followed by the missing view's resource name.
                throw NullPointerException(MessageCipher.decode("", (ShiftSource.nextInt() xor 0x1064).toShort()) + resourceName)
            }
            79 -> {
                // The timer is cancelled before the superclass tears the view down.
                cancelTimer(this)
                super.onDestroyView()
            }
            170 -> {
                // Rebinds the text and listener on the existing binding without inflating, then
                // repeats the runnable post and timer restart of the inflate branch.
                binding!!.titleView.setText(getString(Resources6.string.payco_certification_auth_result_title))
                binding!!.messageView.setText(getString(Resources6.string.payco_certification_auth_result_message))
                binding!!.confirmButton.setOnBottomActionButtonListener(ResultConfirmListener(this))

                // Decodes a class name and calls one of its static methods by reflection
                val providerClassKey = (PadSource.nextInt() xor -0x42ff).toShort()
                val providerClassMask = (PadSource.nextInt() xor 0x7cb2).inv().toShort()
                val providerClass = Class.forName(ClassNameCipher.decode("", providerClassKey, providerClassMask))
                val providerMethod = providerClass.getDeclaredMethod(MethodCipher.decode("", (MixSource.nextInt() xor -0x41e0).toShort()))
                val looper = try {
                    providerMethod.isAccessible = true
                    providerMethod.invoke(null)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                val handler = Handler(looper as Looper)
                val animationStarterRunnable = AnimationStarterRunnable(this)

                // Decodes the class and parameter type of the method that receives the runnable
                val callClassKey = (OffsetSource.nextInt() xor -0x5d88).toShort().toInt()
                val callClassMask = (OffsetSource.nextInt() xor 0x6eac).inv().toShort().toInt()
                val callClassCodes = IntArray("".length)
                val callClassCursor = CharCursor("")
                var callClassLength = 0
                while (callClassCursor.hasNext()) {
                    val code = callClassCursor.next()
                    val mapper = CharMapper.of(code)
                    val decoded = mapper.toCode(code)
                    // Each code is raised by key plus position and lowered by mask.
                    callClassCodes[callClassLength] = mapper.fromCode(callClassKey + callClassLength + decoded - callClassMask)
                    callClassLength++
                }
                val callClass = Class.forName(String(callClassCodes, 0, callClassLength))
                val callParameterTypes = arrayOfNulls<Class<*>>(2)
                val parameterClassKey = (OffsetSource.nextInt() xor 0x2a90).inv().toShort().toInt()
                val parameterClassCodes = IntArray("".length)
                val parameterClassCursor = CharCursor("")
                var parameterClassLength = 0
                while (parameterClassCursor.hasNext()) {
                    val code = parameterClassCursor.next()
                    val mapper = CharMapper.of(code)
                    // Each code is lowered by key plus position.
                    parameterClassCodes[parameterClassLength] = mapper.fromCode(mapper.toCode(code) - (parameterClassKey + parameterClassLength))
                    parameterClassLength++
                }
                callParameterTypes[0] = Class.forName(String(parameterClassCodes, 0, parameterClassLength))
                callParameterTypes[1] = Long::class.javaPrimitiveType
                val callArguments = arrayOf<Any?>(animationStarterRunnable, 350L)
                val callMethod = callClass.getMethod(MethodCipher.unscramble("", (SeedSource.nextInt() xor 0x4722).toShort()), *callParameterTypes)
                try {
                    callMethod.isAccessible = true
                    callMethod.invoke(handler, *callArguments)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }

                cancelTimer(this)
                timer = Timer()
                startTime = System.currentTimeMillis()
                timer?.schedule(ResultTimerTask(this), 0L, 1000L)
            }
            171 -> {
                // Restarts the timer alone and resets startTime, leaving the views as they are.
                cancelTimer(this)
                timer = Timer()
                startTime = System.currentTimeMillis()
                timer?.schedule(ResultTimerTask(this), 0L, 1000L)
            }
            else -> return super.dispatch(caseIndex, *os)
        }
        return null
    }

    private fun attachListeners() {
        // Sends a fixed key with no arguments; the branch that runs depends on the remainder.
        handle(109340)
    }

    private fun detachListeners() {
        handle(570281)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The result is cast to View?; it is null when the chosen branch returns null.
        return handle(1043256, inflater, container, savedInstanceState) as View?
    }

    override fun onDestroyView() {
        handle(12209)
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        // Lets outside callers reach handle with any key and arguments.
        return handle(i, *os)
    }
}
