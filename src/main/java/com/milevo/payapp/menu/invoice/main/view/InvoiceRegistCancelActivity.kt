/*
 * Shows one invoice, chosen by an ID taken from the launching intent, and connects a title bar, a
 * list and a bottom action bar to handler objects. Each overridden entry point (onCreate,
 * createViewModel, dispatchTouchEvent, invokeMember) passes a fixed integer key to dispatch, and
 * the remainder of that key picks the branch that does the work; remainders with no branch go to
 * the base class. During creation the binding is inflated first, then the view model's invoiceData
 * and actionEvent streams are observed and the listeners attached, and only after that is
 * InvoiceRequestTask launched in the view model's coroutine scope. Touch events go through a
 * branch that locks on TouchRecorder and checks two static AtomicBoolean flags read by reflection.
 * If both flags are false, it resolves WindowManager instances kept in static fields and hands
 * touches inside an edge margin to TouchRecorder before normal dispatch continues.
 */
package com.milevo.payapp.menu.invoice.main.view

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.WindowManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.milevo.payapp.base.mvvm.PaycoMvvmBaseActivity
import app.ui.ActionEventHandler
import app.ui.ActivityInvoiceRegistCancelBinding
import app.ui.AlphaKey
import app.ui.BetaKey
import app.ui.CharShifter
import app.ui.CodePointIterator
import app.ui.DeltaKey
import app.ui.EpsilonKey
import app.ui.EtaKey
import app.ui.GammaKey
import app.ui.InvoiceAction
import app.ui.InvoiceBottomActionHandler
import app.ui.InvoiceData
import app.ui.InvoiceDataHandler
import app.ui.InvoiceItemClickHandler
import app.ui.InvoiceRegistCancelViewModel
import app.ui.InvoiceRequestTask
import app.ui.ObserverAdapter
import com.milevo.payapp.R
import app.ui.ShiftTable
import app.ui.StringDecoder
import app.ui.StringDecryptor
import app.ui.StringDeobfuscator
import app.ui.StringRevealer
import app.ui.StringUnmasker
import app.ui.StringUnscrambler
import app.ui.ThetaKey
import app.ui.TouchRecorder
import app.ui.ZetaKey
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch

/**
 * The view model from getViewModel is cast to InvoiceRegistCancelViewModel in every branch that
 * reads it, so the view model in use must be of that type or the cast throws ClassCastException.
 */
class InvoiceRegistCancelActivity : PaycoMvvmBaseActivity() {

    /**
     * Public and exposed as a plain Java field. The creation branch fills it from the intent
     * extra, and it stays null when that extra is absent; in that case the load request is sent
     * with an empty ID.
     */
    @JvmField
    var invoiceId: String? = null

    /**
     * Holds the inflated layout and is null until the creation branch assigns it. The listener
     * branch and the creation branch dereference it with !!, so running listener setup before
     * creation throws a NullPointerException.
     */
    @JvmField
    var binding: ActivityInvoiceRegistCancelBinding? = null

    /**
     * Sends its fixed key through dispatch and ignores the result. The branch it reaches depends
     * on the run-time modulus computed inside dispatch.
     */
    private fun setupListeners() {
        dispatch(218394)
    }

    /**
     * Follows the same pattern as setupListeners with its own key, and discards whatever dispatch
     * returns.
     */
    private fun setupObservers() {
        dispatch(1140275)
    }

    // Every member is routed through this switch; the key is reduced by a runtime modulus.
    private fun dispatch(i: Int, vararg os: Any?): Any? {
        // Holds the branch result. Branches that only set up state leave it null, so callers that
        // cast the result to ViewModel or Boolean depend on reaching a branch that assigns it.
        var o: Any? = null
        // The divisor is 0x586c8949 xor AlphaKey.value(), so it is known only at run time. The
        // positive keys used by the callers always give a non-negative remainder, because Kotlin's
        // % takes the sign of the dividend. On fallthrough it is this remainder i1, not the
        // original key, that reaches the base class.
        val i1 = i % (0x586c8949 xor AlphaKey.value())
        when (i1) {
            // Creates a new view model with its no-argument constructor; createViewModel casts
            // this value to ViewModel.
            48 -> o = InvoiceRegistCancelViewModel()
            54 -> {
                // Themes the title bar with the white and black colour resources, then attaches
                // item-click and bottom-action handlers. Each handler is built with this activity.
                binding!!.titleBar.initialize(null).setTheme(R.color.white, R.color.payco_black)
                binding!!.invoiceList.setOnItemClickListener(InvoiceItemClickHandler(this))
                binding!!.bottomActionView.setOnBottomActionButtonListener(InvoiceBottomActionHandler(this))
            }
            55 -> {
                // Both streams are observed with the activity as lifecycle owner. LiveData
                // therefore delivers values only while the activity is at least started, and
                // removes the observers when it is destroyed. Each handler is wrapped in an
                // ObserverAdapter.
                val data: LiveData<InvoiceData> = (getViewModel() as InvoiceRegistCancelViewModel).invoiceData
                val owner: LifecycleOwner = this
                val handler = InvoiceDataHandler(this)
                data.observe(owner, ObserverAdapter(handler))
                val events: LiveData<InvoiceAction> = (getViewModel() as InvoiceRegistCancelViewModel).actionEvent
                val actionHandler = ActionEventHandler(this)
                events.observe(owner, ObserverAdapter(actionHandler))
            }
            56 -> {
                // Calls the base onCreate with the saved state before any view work, since Android
                // requires every onCreate override to call through to its superclass.
                super.onCreate(os[0] as Bundle?)
                // Inflates the layout and installs it as content before anything reads binding,
                // because the listener steps below dereference it with !!.
                binding = ActivityInvoiceRegistCancelBinding.inflate(layoutInflater)
                setContentView(binding!!.root)
                val intent = intent
                // Builds the extra's key one code point at a time. Each code point goes through
                // CharShifter, is lowered by s + n and by s1, where n is its index, and is
                // converted back.
                val extraKey = run {
                    val lR = BetaKey.value()
                    // Throughout this method, (a or b) and (a.inv() or b.inv()) equals a xor b, as
                    // does (a.inv() and b) or (b.inv() and a). Each toShort().toInt() keeps only
                    // the low 16 bits, sign-extended.
                    val s = ((lR or 0xffff8379.toInt()) and (lR.inv() or (-31879).inv())).toShort().toInt()
                    val s1 = (BetaKey.value() xor 0xffffc80a.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val iterator = CodePointIterator("")
                    var n = 0
                    while (iterator.hasNext()) {
                        val c = iterator.next()
                        val shifter = CharShifter.of(c)
                        codes[n] = shifter.fromCode(shifter.toCode(c) - (s + n) - s1)
                        n++
                    }
                    String(codes, 0, n)
                }
                // getStringExtra returns null when the extra is missing or is not a String, which
                // leaves invoiceId null.
                invoiceId = intent.getStringExtra(extraKey)
                val data: LiveData<InvoiceData> = (getViewModel() as InvoiceRegistCancelViewModel).invoiceData
                val owner: LifecycleOwner = this
                val handler = InvoiceDataHandler(this)
                // These observer and listener steps repeat the observer branch and the listener
                // branch inline instead of calling them, so a change to one copy must be mirrored
                // in the other.
                data.observe(owner, ObserverAdapter(handler))
                val events: LiveData<InvoiceAction> = (getViewModel() as InvoiceRegistCancelViewModel).actionEvent
                val actionHandler = ActionEventHandler(this)
                events.observe(owner, ObserverAdapter(actionHandler))
                binding!!.titleBar.initialize(null).setTheme(R.color.white, R.color.payco_black)
                binding!!.invoiceList.setOnItemClickListener(InvoiceItemClickHandler(this))
                binding!!.bottomActionView.setOnBottomActionButtonListener(InvoiceBottomActionHandler(this))
                // The request is launched only after the observers and listeners are in place, and
                // it runs in viewModelScope, which is cancelled when the view model is cleared.
                val viewModel = getViewModel() as InvoiceRegistCancelViewModel
                var id = invoiceId
                // Replaces a missing ID with an empty string, because InvoiceRequestTask is always
                // given a non-null ID.
                if (id == null) {
                    id = ""
                }
                // InvoiceRequestTask is the coroutine body itself; it receives the view model, the
                // ID and a null third argument.
                viewModel.viewModelScope.launch(block = InvoiceRequestTask(viewModel, id, null))
            }
            2521 -> {
                // Touch branch. The event is expected as os[0], and a missing or different
                // argument makes this cast throw.
                val event = os[0] as MotionEvent
                // Locking on TouchRecorder's class object serialises the flag checks, the window
                // manager lookup and the recording with any other code that synchronises on the
                // same class. Two threads therefore cannot both find the stored manager null and
                // fill it at once.
                synchronized(TouchRecorder::class.java) {
                    val flagClassName = run {
                        val i2 = 0x6cf46bf5 xor 0x4bdfb4ce
                        val s = (AlphaKey.value() xor ((i2 or 0xd8d4496a.toInt()) and (i2.inv() or (-657176214).inv()))).toShort().toInt()
                        val s1 = (AlphaKey.value() xor (0x28284b07 xor 0xd7d7e435.toInt())).toShort().toInt()
                        val codes = IntArray("".length)
                        val iterator = CodePointIterator("")
                        var n = 0
                        while (iterator.hasNext()) {
                            val c = iterator.next()
                            val shifter = CharShifter.of(c)
                            codes[n] = shifter.fromCode(shifter.toCode(c) - (s + n) - s1)
                            n++
                        }
                        String(codes, 0, n)
                    }
                    val flagFieldName = run {
                        val i4 = (0x55faa18 or 0x47e99e6c) and (90155544.inv() or 1206492780.inv())
                        val s3 = (DeltaKey.value() xor ((i4 or 0xbd49f740.toInt()) and (i4.inv() or (-1119226048).inv()))).toShort().toInt()
                        val codes = IntArray("".length)
                        val iterator = CodePointIterator("")
                        var n = 0
                        while (iterator.hasNext()) {
                            val c = iterator.next()
                            val shifter = CharShifter.of(c)
                            codes[n] = shifter.fromCode((s3 xor n) + shifter.toCode(c))
                            n++
                        }
                        String(codes, 0, n)
                    }
                    var flag: Any? = null
                    try {
                        // The condition 0 != 0 is false, so getDeclaredField is always used. It
                        // finds only fields declared on that exact class, isAccessible opens
                        // private ones, and get(null) reads a static value. Any failure is
                        // swallowed and leaves flag null.
                        val c = Class.forName(flagClassName)
                        val field: Field = if (0 != 0) c.getField(flagFieldName) else c.getDeclaredField(flagFieldName)
                        field.isAccessible = true
                        flag = field.get(null)
                    } catch (e: Throwable) {
                    }
                    // Recording continues only while this flag is false. The cast needs the lookup
                    // to have produced an AtomicBoolean, because a null left by a failed lookup
                    // cannot be cast to the non-null type and throws.
                    if (!(flag as AtomicBoolean).get()) {
                        val secondFlagClassName = run {
                            val i6 = (1258542884.inv() and 0x4b03c26f) or (1258537583.inv() and 0x4b03d724)
                            val lR = GammaKey.value()
                            val s5 = ((lR or i6) and (lR.inv() or i6.inv())).toShort().toInt()
                            val codes = IntArray("".length)
                            val iterator = CodePointIterator("")
                            var n = 0
                            while (iterator.hasNext()) {
                                val c = iterator.next()
                                val shifter = CharShifter.of(c)
                                val code = shifter.toCode(c)
                                val shift = ShiftTable.values[n % ShiftTable.values.size].toInt()
                                val sum = s5 + s5 + n
                                val mixed = (sum.inv() and shift) or (shift.inv() and sum)
                                codes[n] = shifter.fromCode(mixed + code)
                                n++
                            }
                            String(codes, 0, n)
                        }
                        val i8 = (0x7d308cde or 0x7beb14e4) and (2100333790.inv() or 2079003876.inv())
                        val i9 = (i8 or 0x6db8a94) and (i8.inv() or 115051156.inv())
                        val lR1 = EpsilonKey.value()
                        // The second field name comes from StringUnscrambler, with a Short key
                        // derived from EpsilonKey.value() and the constants above.
                        val secondFlagFieldName = StringUnscrambler.decode("", ((i9.inv() and lR1) or (lR1.inv() and i9)).toShort())
                        var secondFlag: Any? = null
                        try {
                            val c = Class.forName(secondFlagClassName)
                            val field: Field = if (0 != 0) c.getField(secondFlagFieldName) else c.getDeclaredField(secondFlagFieldName)
                            field.isAccessible = true
                            secondFlag = field.get(null)
                        } catch (e: Throwable) {
                        }
                        // This second static flag must also be false before any window manager
                        // work or recording happens.
                        if (!(secondFlag as AtomicBoolean).get()) {
                            val managerClassName = run {
                                val s8 = (ZetaKey.value() xor ((0x4733f73a or 0x4733d4b5) and (1194587962.inv() or 1194579125.inv()))).toShort().toInt()
                                val codes = IntArray("".length)
                                val iterator = CodePointIterator("")
                                var n = 0
                                while (iterator.hasNext()) {
                                    val c = iterator.next()
                                    val shifter = CharShifter.of(c)
                                    codes[n] = shifter.fromCode(s8 + n + shifter.toCode(c))
                                    n++
                                }
                                String(codes, 0, n)
                            }
                            val managerFieldName = StringDecryptor.decode("", (EtaKey.value() xor (0x33b00e6a xor 0xcc4fa4be.toInt())).toShort())
                            // Holds the static manager read by reflection. If the read fails it
                            // stays null, and that null triggers the fill below.
                            var cachedManager: Any? = null
                            try {
                                val c = Class.forName(managerClassName)
                                val field: Field = if (0 != 0) c.getField(managerFieldName) else c.getDeclaredField(managerFieldName)
                                field.isAccessible = true
                                cachedManager = field.get(null)
                            } catch (e: Throwable) {
                            }
                            // The fill runs only when the read produced null.
                            if ((cachedManager as WindowManager?) == null) {
                                // Look up the window manager through an application context and store it.
                                val contextClassName = run {
                                    val i11 = (1575635995.inv() and 0x47c62a58) or (1204169304.inv() and 0x5dea4c1b)
                                    val s11 = (ThetaKey.value() xor ((439123833.inv() and i11) or (i11.inv() and 0x1a2c7f79))).toShort().toInt()
                                    val s12 = (ThetaKey.value() xor (0x4df6d356 xor 0x285a9437 xor 0x65ac5e52)).toShort().toInt()
                                    val codes = IntArray("".length)
                                    val iterator = CodePointIterator("")
                                    var n = 0
                                    while (iterator.hasNext()) {
                                        val c = iterator.next()
                                        val shifter = CharShifter.of(c)
                                        val shifted = shifter.toCode(c) - (s11 + n)
                                        codes[n] = shifter.fromCode(shifted + s12)
                                        n++
                                    }
                                    String(codes, 0, n)
                                }
                                // Unlike the field reads, Class.forName and getDeclaredMethod here
                                // sit outside any try. A missing class or method therefore
                                // propagates out of dispatchTouchEvent instead of being ignored.
                                val contextClass = Class.forName(contextClassName)
                                val noTypes = arrayOfNulls<Class<*>>(0)
                                val noArgs = arrayOfNulls<Any>(0)
                                val i13 = (364910028.inv() and 0x15c02dc9) or (364916169.inv() and 0x15c015cc)
                                val i14 = (0x18cb5a35 or 0x5ff98937) and (415980085.inv() or 1610189111.inv())
                                val i15 = (1194504550.inv() and i14) or (i14.inv() and 0x4732b166)
                                val lR2 = ThetaKey.value()
                                val lR3 = ThetaKey.value()
                                // Looks up a no-parameter method declared on contextClass, with a
                                // name from StringDecoder.decodePair and two Short keys, each
                                // derived from ThetaKey.value() xor a constant.
                                val declaredMethod: Method = contextClass.getDeclaredMethod(
                                    StringDecoder.decodePair(
                                        "",
                                        ((lR2 or i13) and (lR2.inv() or i13.inv())).toShort(),
                                        ((lR3 or i15) and (lR3.inv() or i15.inv())).toShort()
                                    ),
                                    *noTypes
                                )
                                val contextResult: Any?
                                try {
                                    declaredMethod.isAccessible = true
                                    // Passing null as the receiver with an empty argument array
                                    // invokes a static, parameterless method.
                                    contextResult = declaredMethod.invoke(null, *noArgs)
                                } catch (e: InvocationTargetException) {
                                    // Unwraps InvocationTargetException so that the invoked
                                    // method's own exception reaches the caller.
                                    throw e.cause!!
                                }
                                // If the static call returns null, nothing is stored, and control
                                // moves straight on to the stored-manager check.
                                val context = contextResult as Context?
                                if (context != null) {
                                    val serviceName = run {
                                        val i16 = 0x1c7cc4dc xor 0x29821817 xor 0xca011fbe.toInt()
                                        val i17 = (0x30911fb3 or 0x111cf059) and (814817203.inv() or 287109209.inv())
                                        val lR4 = EtaKey.value()
                                        val s13 = ((lR4 or i16) and (lR4.inv() or i16.inv())).toShort().toInt()
                                        val s14 = (EtaKey.value() xor ((i17 or 0xde720ca4.toInt()) and (i17.inv() or (-562951004).inv()))).toShort().toInt()
                                        val codes = IntArray("".length)
                                        val iterator = CodePointIterator("")
                                        var n = 0
                                        while (iterator.hasNext()) {
                                            val c = iterator.next()
                                            val shifter = CharShifter.of(c)
                                            val code = shifter.toCode(c)
                                            val shift = ShiftTable.values[n % ShiftTable.values.size].toInt()
                                            val step = n * s14 + s13
                                            codes[n] = shifter.fromCode(code - ((step.inv() and shift) or (shift.inv() and step)))
                                            n++
                                        }
                                        String(codes, 0, n)
                                    }
                                    val i19 = (470227375.inv() and 0x1c0754b1) or (470242481.inv() and 0x1c0719af)
                                    val s16 = (EpsilonKey.value() xor ((1279180006.inv() and 0x4c3eb8de) or (1279178974.inv() and 0x4c3ebce6))).toShort()
                                    val lR5 = EpsilonKey.value()
                                    // Resolves the class that declares the lookup method. The
                                    // method's single parameter type is also resolved by name, and
                                    // the only argument passed is serviceName.
                                    val serviceOwnerClass = Class.forName(
                                        StringDecryptor.decodePair("", s16, ((lR5 or i19) and (lR5.inv() or i19.inv())).toShort())
                                    )
                                    val parameterTypes = arrayOfNulls<Class<*>>(1)
                                    val parameterClassName = run {
                                        val s17 = (DeltaKey.value() xor (((-1184936342).inv() and 0x46a0be55) or (1184939605.inv() and 0xb95f4e6a.toInt()))).toShort().toInt()
                                        val codes = IntArray("".length)
                                        val iterator = CodePointIterator("")
                                        var n = 0
                                        while (iterator.hasNext()) {
                                            val c = iterator.next()
                                            val shifter = CharShifter.of(c)
                                            codes[n] = shifter.fromCode(shifter.toCode(c) - ((s17 or n) and (s17.inv() or n.inv())))
                                            n++
                                        }
                                        String(codes, 0, n)
                                    }
                                    parameterTypes[0] = Class.forName(parameterClassName)
                                    val serviceArgs = arrayOf<Any?>(serviceName)
                                    val i21 = 0x5183368d xor 0xb1388c6
                                    val i22 = (i21 or 0x5a90f10a) and (i21.inv() or 1519448330.inv())
                                    val lR6 = ZetaKey.value()
                                    // getMethod finds public methods, including inherited ones.
                                    // The method is invoked on context, so context must be an
                                    // instance of serviceOwnerClass, or invoke throws
                                    // IllegalArgumentException.
                                    val method: Method = serviceOwnerClass.getMethod(
                                        StringDeobfuscator.decodePair(
                                            "",
                                            ((lR6 or i22) and (lR6.inv() or i22.inv())).toShort(),
                                            (ZetaKey.value() xor ((1540468083.inv() and 0x5bd1bba3) or (1540471715.inv() and 0x5bd1ad73))).toShort()
                                        ),
                                        *parameterTypes
                                    )
                                    val serviceResult: Any?
                                    try {
                                        method.isAccessible = true
                                        serviceResult = method.invoke(context, *serviceArgs)
                                    } catch (e: InvocationTargetException) {
                                        throw e.cause!!
                                    }
                                    // The result is cast to a nullable WindowManager, so a null
                                    // result is still written to the target field below.
                                    val manager = serviceResult as WindowManager?
                                    val i23 = 0x44fc74c9 xor 0xbb038e8b.toInt()
                                    val lR7 = DeltaKey.value()
                                    val targetClassName = StringRevealer.decode("", ((i23.inv() and lR7) or (lR7.inv() and i23)).toShort())
                                    val targetFieldName = run {
                                        val i24 = ((0x7129e3ba or 0x186d16d7) and (1898570682.inv() or 409802455.inv())) xor 0x96bb50fe.toInt()
                                        val i25 = ((-1670181163).inv() and 0x638cc91d) or (1670170909.inv() and 0x9c730ed5.toInt())
                                        val lR8 = BetaKey.value()
                                        val s19 = ((i24.inv() and lR8) or (lR8.inv() and i24)).toShort().toInt()
                                        val lR9 = BetaKey.value()
                                        val s20 = ((lR9 or i25) and (lR9.inv() or i25.inv())).toShort().toInt()
                                        val codes = IntArray("".length)
                                        val iterator = CodePointIterator("")
                                        var n = 0
                                        while (iterator.hasNext()) {
                                            val c = iterator.next()
                                            val shifter = CharShifter.of(c)
                                            val code = shifter.toCode(c)
                                            val sum = s19 + n
                                            codes[n] = shifter.fromCode(sum + code - s20)
                                            n++
                                        }
                                        String(codes, 0, n)
                                    }
                                    // Writes the manager into a static field located by name.
                                    // Errors are swallowed, so a failed write leaves that field
                                    // unchanged.
                                    try {
                                        val c = Class.forName(targetClassName)
                                        val field: Field = if (0 != 0) c.getField(targetFieldName) else c.getDeclaredField(targetFieldName)
                                        field.isAccessible = true
                                        field.set(null, manager)
                                    } catch (e: Throwable) {
                                    }
                                }
                            }
                            // After the optional fill, a static manager is read again through
                            // another class and field name pair. The touch is considered for
                            // recording only when that read yields a non-null WindowManager.
                            val i11 = (1324549622.inv() and 0x6d7b5240) or (1836798528.inv() and 0x4ef305f6)
                            val i12 = (i11 or 0xdc77b755.toInt()) and (i11.inv() or (-596134059).inv())
                            val lR2 = AlphaKey.value()
                            val storedClassName = StringUnmasker.decode("", ((lR2 or i12) and (lR2.inv() or i12.inv())).toShort())
                            val i13 = (1643326114.inv() and 0x1d601dbe) or (492838334.inv() and 0x61f32aa2)
                            val i14 = ((-2090015221).inv() and i13) or (i13.inv() and 0x836ce60b.toInt())
                            val lR3 = EtaKey.value()
                            val storedFieldName = StringRevealer.reveal("", ((lR3 or i14) and (lR3.inv() or i14.inv())).toShort())
                            var storedManager: Any? = null
                            try {
                                val c = Class.forName(storedClassName)
                                val field: Field = if (0 != 0) c.getField(storedFieldName) else c.getDeclaredField(storedFieldName)
                                field.isAccessible = true
                                storedManager = field.get(null)
                            } catch (e: Throwable) {
                            }
                            if ((storedManager as WindowManager?) != null) {
                                // Filled below from the default display of a third reflectively
                                // read manager. That cast is non-null, so a failed read of the
                                // field throws before any metrics are taken.
                                val metrics = DisplayMetrics()
                                val displayClassName = run {
                                    val i15 = (0x626dbb96 or 0xe6064ca) and (1651358614.inv() or 241198282.inv())
                                    val i16 = (i15 or 0x6c0d94dc) and (i15.inv() or 1812829404.inv())
                                    val lR4 = EpsilonKey.value()
                                    val s13 = ((lR4 or i16) and (lR4.inv() or i16.inv())).toShort().toInt()
                                    val codes = IntArray("".length)
                                    val iterator = CodePointIterator("")
                                    var n = 0
                                    while (iterator.hasNext()) {
                                        val c = iterator.next()
                                        val shifter = CharShifter.of(c)
                                        val code = shifter.toCode(c)
                                        codes[n] = shifter.fromCode(s13 + s13 + n + code)
                                        n++
                                    }
                                    String(codes, 0, n)
                                }
                                val i18 = (0x2c34c141 or 0x22ce9cae) and (741654849.inv() or 583965870.inv())
                                val displayFieldName = StringUnscrambler.decodePair(
                                    "",
                                    (BetaKey.value() xor ((0x2d1f97b8 or 0xd2e010b6.toInt()) and (757045176.inv() or (-757067594).inv()))).toShort(),
                                    (BetaKey.value() xor ((i18 or 0xf105ad53.toInt()) and (i18.inv() or (-251286189).inv()))).toShort()
                                )
                                var displayManager: Any? = null
                                try {
                                    val c = Class.forName(displayClassName)
                                    val field: Field = if (0 != 0) c.getField(displayFieldName) else c.getDeclaredField(displayFieldName)
                                    field.isAccessible = true
                                    displayManager = field.get(null)
                                } catch (e: Throwable) {
                                }
                                (displayManager as WindowManager).defaultDisplay.getMetrics(metrics)
                                // toInt truncates the float coordinates toward zero; for example,
                                // 75.9 becomes 75, which does not pass the margin test.
                                val x = event.x.toInt()
                                val y = event.y.toInt()
                                // i21 works out to 0x1ffdf988 xor 0x165295a, which is 0x1e98d0d2.
                                val i21 = (0x1ffdf988 or 0x165295a) and (536738184.inv() or 23406938.inv())
                                // Xoring 0x1e98d0d2 with 0x1e98d099 leaves 0x4b, so the margin is
                                // 75 pixels. On a 1080 by 2340 display, x must fall between 76 and
                                // 1004 and y between 76 and 2264 to be recorded; a touch at x 40
                                // is skipped.
                                val margin = (513331353.inv() and i21) or (i21.inv() and 0x1e98d099)
                                // Only touches away from the screen edges are recorded.
                                if (x > margin && x < metrics.widthPixels - margin &&
                                    (y > margin && y < metrics.heightPixels - margin)
                                ) {
                                    // Records the event first and then analyses the same event,
                                    // both while the class lock is still held.
                                    TouchRecorder.recordEvent(event)
                                    TouchRecorder.analyzeEvent(event)
                                }
                            }
                        }
                    }
                }
                // Every touch that reaches this point goes to normal dispatch, whether or not it
                // was recorded, and its Boolean becomes the branch result. An exception thrown
                // earlier in the branch skips this step.
                o = super.dispatchTouchEvent(event)
            }
            else -> return super.invokeMember(i1, *os)
        }
        // Returns the branch result, which is null for the listener, observer and creation
        // branches.
        return o
    }

    /**
     * The Boolean cast relies on this key landing in the touch branch, which is the only branch
     * here that assigns a Boolean.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        return dispatch(1179131, event) as Boolean
    }

    /**
     * The ViewModel cast relies on this key reaching the branch that builds
     * InvoiceRegistCancelViewModel.
     */
    override fun createViewModel(): ViewModel {
        return dispatch(533768) as ViewModel
    }

    /**
     * Forwards the saved state as the single extra argument, which the creation branch reads as
     * os[0].
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        dispatch(618686, savedInstanceState)
    }

    /**
     * Keys that reach this member entry are reduced by the same modulus and tried against this
     * class's cases first. Only unmatched remainders continue to the base implementation.
     */
    override fun invokeMember(i: Int, vararg os: Any?): Any? {
        return dispatch(i, *os)
    }

    companion object
}
