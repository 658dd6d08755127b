/*
 * Shows the user's support inquiries in a list. onCreate inflates the layout, checks that each
 * required child view exists, attaches a RecyclerView adapter, subscribes to three LiveData
 * streams of the view model and asks it to load a page. Every overridden or public entry point
 * forwards an integer ID to dispatch, or to dispatchStatic in the companion. Their when expression
 * picks a body from the remainder of that ID modulo a constant mixed with
 * MersenneRandom.nextInt(), and remainders that match no branch go to the superclass dispatch. The
 * touch branch, under a lock, reads AtomicBoolean flags and a WindowManager through reflection,
 * and passes touches away from the screen edges to TouchEventRecorder before normal dispatch.
 */
package com.milevo.payapp.menu.support.inquiry.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.ActivityLauncher7
import app.ui.CharCodec
import app.ui.CodePointIterator
import app.ui.DualKeyStringDecoder
import app.ui.InquiryCloseLambda
import app.ui.InquiryCopyClickHandler
import app.ui.InquiryHomeBinding
import app.ui.InquiryHomeClickListener
import app.ui.InquiryHomeListCallback
import app.ui.InquiryListAdapter2
import app.ui.InquiryOpenLambda2
import app.ui.InquiryPermissionHandler
import app.ui.InquiryViewModel
import app.ui.InquiryViewModelLazy
import app.ui.KeySeed
import app.ui.KeySource
import app.ui.MersenneRandom
import app.ui.ObserverAdapter5
import app.ui.PcgRandom
import com.milevo.payapp.R
import app.ui.RandomGenerator
import app.ui.SecureSeed
import app.ui.SeedGenerator
import app.ui.SeedProvider
import app.ui.ShortTable
import app.ui.StringDecoderF
import app.ui.StringDecoderH
import app.ui.StringDecoderL
import app.ui.StringDecoderM
import app.ui.StringDecoderN
import app.ui.StringDecoderR
import app.ui.StringDecoderU
import app.ui.TouchEventRecorder
import app.ui.WriteInquiryButtonListener
import com.milevo.payapp.base.compat.PaycoCompatActivity
import com.milevo.payapp.widget.common.appbar.PaycoAppBar
import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar
import kotlin.jvm.JvmStatic
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * binding and adapter are filled in by the create branch of dispatch, so the setup and observer
 * branches depend on that branch having run first.
 */
class InquiryHomeActivity : PaycoCompatActivity() {

    /**
     * Static entry points route through dispatchStatic the same way the instance methods route
     * through dispatch.
     */
    companion object {
        /**
         * Assigned once in the companion init block from a character-by-character transform of a
         * literal, so it is fixed for the life of the class.
         */
        @JvmField
        val KEY: String

        init {
            val seed = PcgRandom.nextInt()
            // The pattern (~a & b) | (~b & ~c) with a and c equal is the complement of seed xor
            // that constant. toShort().toInt() then keeps the low 16 bits sign-extended, so
            // 0x00018000 becomes -32768.
            val shift = (((-24511).inv() and seed) or (seed.inv() and 0x5fbe.inv())).toShort().toInt()
            // The output array is sized to the source length and each code point writes one slot,
            // so length can never run past it.
            val codes = IntArray("".length)
            val cursor = CodePointIterator("")
            var length = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.of(codePoint)
                // Each decoded value is lowered by twice the shift plus its index. With shift 3 at
                // index 2, a decoded 100 becomes 100 - (3 + 3 + 2) = 92.
                codes[length] = codec.encode(codec.decode(codePoint) - (shift + shift + length))
                length++
            }
            KEY = String(codes, 0, length)
        }

        @JvmStatic
        fun newIntent(context: Context): Intent {
            // The result is cast to Intent without a null check, so this only succeeds when the ID
            // reaches the branch that builds the Intent. Any other branch returns null and the
            // cast throws.
            return dispatchStatic(48571, context) as Intent
        }

        @JvmStatic
        fun closeActivity(activity: InquiryHomeActivity) {
            // Any return value is discarded. The call is made only for the branch's side effect on
            // the given activity.
            dispatchStatic(109219, activity)
        }

        @JvmStatic
        fun dispatchStatic(methodId: Int, vararg args: Any?): Any? {
            // Which branch an ID reaches depends on the current MersenneRandom output as well as
            // on the ID, because that output is part of the divisor.
            when (methodId % (0x586c8949 xor MersenneRandom.nextInt())) {
                49 -> {
                    // No return here, so after opening the back page control falls through to the
                    // final return null.
                    ActivityLauncher7.openBackPage(args[0] as InquiryHomeActivity)
                }
                51 -> {
                    // Builds an explicit intent for this activity from the first argument, which
                    // must be a Context or the cast throws.
                    return Intent((args[0] as Context), InquiryHomeActivity::class.java)
                }
                else -> {
                    return null
                }
            }
            return null
        }
    }

    /**
     * Kotlin's lazy with an initializer object computes the view model on first access of value
     * and then reuses the same instance.
     */
    @JvmField
    val viewModelLazy: Lazy<InquiryViewModel> = lazy(InquiryViewModelLazy(this))

    /**
     * Every read goes back through dispatch, whose view-model branch returns viewModelLazy.value,
     * so repeated reads get the one cached instance.
     */
    private val viewModel: InquiryViewModel
        get() = dispatch(1043230) as InquiryViewModel

    /**
     * Stays null until the create branch assigns it. The binding!! uses elsewhere throw if they
     * run before that.
     */
    @JvmField
    var binding: InquiryHomeBinding? = null
    /**
     * Assigned in the create branch and again by the separate setup branch. Reading it before
     * either runs throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: InquiryListAdapter2

    override fun onCreate(savedInstanceState: Bundle?) {
        // savedInstanceState is passed as the single argument; the create branch reads it as
        // args[0].
        dispatch(752115, savedInstanceState)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The touch branch ends in super.dispatchTouchEvent and returns its Boolean, which this
        // cast relies on.
        return dispatch(863751, ev) as Boolean
    }

    /**
     * No return value is used, so a branch that returns null is enough here.
     */
    private fun init() {
        dispatch(994713)
    }

    private fun setupRecyclerView() {
        dispatch(12182)
    }

    /**
     * The three parameters are passed in this order, and the result branch reads them back by
     * position as args[0], args[1] and args[2].
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        dispatch(497384, requestCode, resultCode, data)
    }

    /**
     * Public pass-through that spreads the vararg array again, so the branch receives the same
     * argument positions.
     */
    fun dispatchCall(methodId: Int, vararg args: Any?): Any? {
        return dispatch(methodId, *args)
    }

    /**
     * Branches that end without a return, such as the adapter setup, the observer setup and the
     * activity result, fall to the final return null.
     */
    override fun dispatch(methodId: Int, vararg args: Any?): Any? {
        // This reduced key, not the original methodId, is what the else branch hands to the
        // superclass.
        val key = methodId % (0x586c8949 xor MersenneRandom.nextInt())
        when (key) {
            50 -> {
                return viewModelLazy.value
            }
            52 -> {
                // Re-running this replaces the adapter and layout manager with fresh instances, so
                // any items held by the previous adapter are no longer shown.
                adapter = InquiryListAdapter2(this, InquiryCloseLambda(this), InquiryOpenLambda2(this))
                binding!!.recyclerView.layoutManager = LinearLayoutManager(this)
                binding!!.recyclerView.adapter = adapter
            }
            53 -> {
                // LiveData.observe with new observer objects adds observers, so running this after
                // the create branch leaves two observers on each stream.
                viewModel.progress.observe(this, ObserverAdapter5(InquiryPermissionHandler(this)))
                viewModel.showDialogMessage.observe(this, ObserverAdapter5(InquiryCopyClickHandler(this)))
                viewModel.inquiries.observe(this, ObserverAdapter5(InquiryHomeListCallback(this)))
            }
            54 -> {
                val requestCode = args[0] as Int
                val resultCode = args[1] as Int
                val data = args[2] as Intent?
                super.onActivityResult(requestCode, resultCode, data)

                // The list is reloaded and the success toast shown only for request code 9100
                // returning RESULT_OK. Other results only reach the superclass.
                if (requestCode == 9100 && resultCode == Activity.RESULT_OK) {
                    viewModel.loadPageWith()
                    Toast.makeText(this, getString(R.string.inquiry_success_register), Toast.LENGTH_SHORT).show()
                }
            }
            55 -> {
                val savedInstanceState = args[0] as Bundle?
                super.onCreate(savedInstanceState)

                val parent: ViewGroup? = null
                val attachToParent = false
                // Inflated with no parent and without attaching, so the layout's root becomes the
                // content view directly through setContentView below.
                val view = layoutInflater.inflate(R.layout.inquiry_home_activity, parent, false)
                if (attachToParent) {
                    parent!!.addView(view)
                }
                // id is updated before each lookup. If any lookup returns null, id still names the
                // view that was missing and is used in the exception message.
                var id = R.id.inquiry_no_item_hero_image_view
                val heroImageView = ViewBindings.findChildViewById<ImageView>(view, id)
                if (heroImageView != null) {
                    id = R.id.no_item_container
                    val noItemContainer = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
                    if (noItemContainer != null) {
                        id = R.id.payco_app_bar
                        val appBar = ViewBindings.findChildViewById<PaycoAppBar>(view, id)
                        if (appBar != null) {
                            id = R.id.recycler_view
                            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id)
                            if (recyclerView != null) {
                                id = R.id.write_new_inquiry_button
                                val bottomBar = ViewBindings.findChildViewById<BottomActionButtonBar>(view, id)
                                if (bottomBar != null) {
                                    // The inflated root is cast to RelativeLayout, so changing the
                                    // root type in the layout breaks this cast.
                                    binding = InquiryHomeBinding(view as RelativeLayout, heroImageView, noItemContainer, appBar, recyclerView, bottomBar)
                                    setContentView(binding!!.root)

                                    // The app bar gets a title, a right-side write button handled
                                    // by InquiryHomeClickListener, and white and black theme
                                    // colors.
                                    binding!!.appBar.getDefaultDialogListener(null).setTitle(getString(R.string.inquiry_home_title)).setRightButton(getString(R.string.inquiry_write_button_label), InquiryHomeClickListener(this)).setTheme(R.color.white, R.color.black)

                                    adapter = InquiryListAdapter2(this, InquiryCloseLambda(this), InquiryOpenLambda2(this))
                                    binding!!.recyclerView.layoutManager = LinearLayoutManager(this)
                                    binding!!.recyclerView.adapter = adapter

                                    // progress, showDialogMessage and inquiries are each observed
                                    // with this activity as lifecycle owner, so updates stop when
                                    // the activity is destroyed.
                                    viewModel.progress.observe(this, ObserverAdapter5(InquiryPermissionHandler(this)))
                                    viewModel.showDialogMessage.observe(this, ObserverAdapter5(InquiryCopyClickHandler(this)))
                                    viewModel.inquiries.observe(this, ObserverAdapter5(InquiryHomeListCallback(this)))

                                    // The bottom bar's write action and the app bar's right button
                                    // are wired with different listener classes.
                                    binding!!.bottomBar.setOnBottomActionButtonListener(WriteInquiryButtonListener(this))
                                    // Loading starts only after the observers are attached, so the
                                    // first inquiries result reaches InquiryHomeListCallback.
                                    viewModel.loadPageWith()
                                    return null
                                }
                            }
                        }
                    }
                }
                // A required view is missing from the layout
                val resourceName = view.resources.getResourceName(id)
                val seed = MersenneRandom.nextInt()
                // (a | b) & (~a | ~b) equals a xor b, and ~(-9597) is the complement of
                // 0xffffda83. So base is seed xor that constant, cut to 16 bits.
                val base = ((seed or 0xffffda83.toInt()) and (seed.inv() or (-9597).inv())).toShort().toInt()
                val step = (MersenneRandom.nextInt() xor 0xffffc2ab.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CodePointIterator("")
                var length = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val codec = CharCodec.of(codePoint)
                    // Index 0 adds base unchanged. Index 1 adds step xor base. Each later index
                    // multiplies step by the index before the xor.
                    codes[length] = codec.encode((length * step xor base) + codec.decode(codePoint))
                    length++
                }
                // The built prefix is joined with the missing view's resource name. The exception
                // ends onCreate before any view model work.
                throw NullPointerException(String(codes, 0, length) + resourceName)
            }
            2521 -> {
                val ev = args[0] as MotionEvent
                // Locking on TouchEventRecorder's class object serializes this block with any
                // other code that locks the same object.
                synchronized(TouchEventRecorder::class.java) {
                    // First flag: class and field names are decoded, then read by reflection
                    val classKey = 0x30144a3c xor 0x628540d
                    val classOffsetKey = ((0x6aada045 or 0x4afcb4ba) and (1789763653.inv() or 1258075322.inv())) xor 0x20516ac9
                    val classShift = (SeedProvider.nextInt() xor ((909906647.inv() and classKey) or (classKey.inv() and 0x363c12d7))).toShort().toInt()
                    val classSeed = SeedProvider.nextInt()
                    val classOffset = ((classSeed or classOffsetKey) and (classSeed.inv() or classOffsetKey.inv())).toShort().toInt()
                    val classCodes = IntArray("".length)
                    val classCursor = CodePointIterator("")
                    var classLength = 0
                    while (classCursor.hasNext()) {
                        val codePoint = classCursor.next()
                        val codec = CharCodec.of(codePoint)
                        // Each decoded value is lowered by classShift plus the index, then raised
                        // by classOffset. For example, shift 5, index 1 and offset 2 turn 50 into
                        // 46.
                        val value = codec.decode(codePoint) - (classShift + classLength)
                        classCodes[classLength] = codec.encode(value + classOffset)
                        classLength++
                    }
                    val primaryClassName = String(classCodes, 0, classLength)

                    val nameKey = 0x788d838f xor 0x2838642a
                    val nameStepKey = ((-1562575221).inv() and 0x5d234c60) or (1562594400.inv() and 0xa2dcfe8b.toInt())
                    val nameBase = (MersenneRandom.nextInt() xor ((nameKey or 0xaf4a485d.toInt()) and (nameKey.inv() or (-1354086307).inv()))).toShort().toInt()
                    val nameSeed = MersenneRandom.nextInt()
                    val nameStep = ((nameStepKey.inv() and nameSeed) or (nameSeed.inv() and nameStepKey)).toShort().toInt()
                    val nameCodes = IntArray("".length)
                    val nameCursor = CodePointIterator("")
                    var nameLength = 0
                    while (nameCursor.hasNext()) {
                        val codePoint = nameCursor.next()
                        val codec = CharCodec.of(codePoint)
                        nameCodes[nameLength] = codec.encode((nameLength * nameStep xor nameBase) + codec.decode(codePoint))
                        nameLength++
                    }
                    val primaryFieldName = String(nameCodes, 0, nameLength)

                    var primaryFlag: Any? = null
                    try {
                        val type = Class.forName(primaryClassName)
                        // The condition is the constant false, so getDeclaredField is the call
                        // used. It finds fields of any visibility declared on that class itself,
                        // not inherited ones.
                        val field = if (false) type.getField(primaryFieldName) else type.getDeclaredField(primaryFieldName)
                        field.isAccessible = true
                        // get(null) reads a static field. A non-static field would throw here and
                        // be swallowed by the catch below.
                        primaryFlag = field.get(null)
                    } catch (e: Throwable) {
                    }
                    // A failed lookup leaves primaryFlag null, and this cast then throws, so the
                    // touch never reaches super.dispatchTouchEvent. Recording continues only while
                    // the flag reads false.
                    if (!(primaryFlag as AtomicBoolean).get()) {
                        // Second flag
                        val secondClassKey = 0x4f7d35e6 xor 0x298ce977 xor 0x66f18e15
                        val secondClassSeed = SecureSeed.nextInt()
                        // The class name comes from StringDecoderN with two 16-bit keys, each
                        // built by xoring a constant with a SecureSeed value.
                        val secondaryClassName = StringDecoderN.decode("",
                                ((secondClassKey.inv() and secondClassSeed) or (secondClassSeed.inv() and secondClassKey)).toShort(),
                                (SecureSeed.nextInt() xor ((958676445.inv() and 0x392471ee) or (958689774.inv() and 0x39243ddd))).toShort())
                        val tableKey = 0x723a90a0 xor 0x67c45f55 xor 0x15feb21b
                        val tableStepKey = 0x3a5f2d0b xor 0x3a5f3a6b
                        val tableSeed = SeedGenerator.nextInt()
                        // Same complement-of-xor pattern as in the class key: the result is
                        // ~(tableSeed xor tableKey), cut to 16 bits.
                        val tableShift = ((tableKey.inv() and tableSeed) or (tableSeed.inv() and tableKey)).toShort().toInt()
                        val tableStepSeed = SeedGenerator.nextInt()
                        val tableStep = ((tableStepKey.inv() and tableStepSeed) or (tableStepSeed.inv() and tableStepKey)).toShort().toInt()
                        val tableCodes = IntArray("".length)
                        val tableCursor = CodePointIterator("")
                        var tableLength = 0
                        while (tableCursor.hasNext()) {
                            val codePoint = tableCursor.next()
                            val codec = CharCodec.of(codePoint)
                            // ShortTable entries are cycled by index, so with four entries index 5
                            // uses entry 1.
                            val tableValue = ShortTable.values[tableLength % ShortTable.values.size].toInt()
                            // The offset for each character is twice tableShift plus index times
                            // tableStep, xored with the table entry. It is added to the decoded
                            // code point.
                            val mixed = (tableShift + tableShift + tableLength * tableStep) xor tableValue
                            tableCodes[tableLength] = codec.encode(mixed + codec.decode(codePoint))
                            tableLength++
                        }
                        val secondaryFieldName = String(tableCodes, 0, tableLength)

                        var secondaryFlag: Any? = null
                        try {
                            val type = Class.forName(secondaryClassName)
                            val field = if (false) type.getField(secondaryFieldName) else type.getDeclaredField(secondaryFieldName)
                            field.isAccessible = true
                            secondaryFlag = field.get(null)
                        } catch (e: Throwable) {
                        }
                        // As with the first flag, a null from a failed lookup makes this cast
                        // throw, and work continues only when the flag reads false.
                        if (!(secondaryFlag as AtomicBoolean).get()) {
                            // Cached window manager, created from the application context when missing
                            val windowClassName = StringDecoderM.decode("",
                                    (KeySource.nextInt() xor ((0x1337f022 or 0xecc84480.toInt()) and (322433058.inv() or (-322419584).inv()))).toShort())
                            val windowKey = ((-2104438485).inv() and 0x7d6f2d67) or (2104438119.inv() and 0x8290d12b.toInt())
                            val windowOffsetKey = ((0x2fdfc2a7 or 0x7b92e58b) and (803193511.inv() or 2073224587.inv())) xor 0xabb2a16b.toInt()
                            val windowSeed = KeySource.nextInt()
                            val windowShift = ((windowSeed or windowKey) and (windowSeed.inv() or windowKey.inv())).toShort().toInt()
                            val windowOffsetSeed = KeySource.nextInt()
                            val windowOffset = ((windowOffsetKey.inv() and windowOffsetSeed) or (windowOffsetSeed.inv() and windowOffsetKey)).toShort().toInt()
                            val windowCodes = IntArray("".length)
                            val windowCursor = CodePointIterator("")
                            var windowLength = 0
                            while (windowCursor.hasNext()) {
                                val codePoint = windowCursor.next()
                                val codec = CharCodec.of(codePoint)
                                // The offset added to each code point grows by one per index on
                                // top of windowShift and windowOffset.
                                windowCodes[windowLength] = codec.encode(windowShift + windowLength + codec.decode(codePoint) + windowOffset)
                                windowLength++
                            }
                            val windowFieldName = String(windowCodes, 0, windowLength)

                            var cachedWindowManager: Any? = null
                            try {
                                val type = Class.forName(windowClassName)
                                val field = if (false) type.getField(windowFieldName) else type.getDeclaredField(windowFieldName)
                                field.isAccessible = true
                                cachedWindowManager = field.get(null)
                            } catch (e: Throwable) {
                            }
                            // Only when the cached value is missing is a WindowManager fetched and
                            // stored, so later touches can skip this block.
                            if ((cachedWindowManager as WindowManager?) == null) {
                                val holderKey = 0x771f505e xor 0x771f42b1
                                val holderSeed = RandomGenerator.nextInt()
                                // This Class.forName is outside any try, so a failure here
                                // propagates out of dispatchTouchEvent.
                                val holderType = Class.forName(StringDecoderU.decode("",
                                        ((holderKey.inv() and holderSeed) or (holderSeed.inv() and holderKey)).toShort()))
                                val noTypes = arrayOf<Class<*>>()
                                val noArgs = arrayOf<Any?>()
                                val getterKey = (1488950821.inv() and 0x58bf9649) or (1488950857.inv() and 0x58bf9625)
                                val getterMix = 0x460731d0 xor 0x691dee9
                                val getterOffsetKey = (getterMix or 0x40969a2b) and (getterMix.inv() or 1083611691.inv())
                                val getterSeed = SecureSeed.nextInt()
                                val getterShift = ((getterSeed or getterKey) and (getterSeed.inv() or getterKey.inv())).toShort().toInt()
                                val getterOffsetSeed = SecureSeed.nextInt()
                                val getterOffset = ((getterOffsetSeed or getterOffsetKey) and (getterOffsetSeed.inv() or getterOffsetKey.inv())).toShort().toInt()
                                val getterCodes = IntArray("".length)
                                val getterCursor = CodePointIterator("")
                                var getterLength = 0
                                while (getterCursor.hasNext()) {
                                    val codePoint = getterCursor.next()
                                    val codec = CharCodec.of(codePoint)
                                    getterCodes[getterLength] = codec.encode(getterShift + getterLength + codec.decode(codePoint) - getterOffset)
                                    getterLength++
                                }
                                // getDeclaredMethod with an empty type array finds a no-argument
                                // method declared on holderType. invoke with a null receiver below
                                // calls it as static.
                                val contextGetter = holderType.getDeclaredMethod(String(getterCodes, 0, getterLength), *noTypes)
                                val contextResult = try {
                                    contextGetter.isAccessible = true
                                    contextGetter.invoke(null, *noArgs)
                                } catch (e: InvocationTargetException) {
                                    // Unwraps InvocationTargetException so the caller sees the
                                    // original exception thrown by the invoked method.
                                    throw e.cause!!
                                }
                                val context = contextResult as Context?
                                if (context != null) {
                                    val serviceName = StringDecoderM.decodeAlternate("",
                                            (KeySource.nextInt() xor (((-1034383152).inv() and 0x3da71db1) or (1034362289.inv() and 0xc25890d0.toInt()))).toShort())
                                    val contextTypeMix = (0x48733705 or 0x4ed56c87) and (1215510277.inv() or 1322609799.inv())
                                    val contextTypeKey = (contextTypeMix or 0x6a67de8) and (contextTypeMix.inv() or 111574504.inv())
                                    val contextTypeSeed = SeedProvider.nextInt()
                                    val contextType = Class.forName(StringDecoderU.decodeAlternate("",
                                            ((contextTypeSeed or contextTypeKey) and (contextTypeSeed.inv() or contextTypeKey.inv())).toShort()))
                                    val parameterTypes = arrayOfNulls<Class<*>>(1)
                                    val parameterKey = ((-685963079).inv() and 0x28e2bf9c) or (685948828.inv() and 0xd71d08b9.toInt())
                                    val parameterSeed = KeySeed.nextInt()
                                    // The one parameter type for the service getter is also
                                    // resolved by name. getMethod then finds only public methods,
                                    // inherited ones included.
                                    parameterTypes[0] = Class.forName(StringDecoderH.decode("",
                                            ((parameterSeed or parameterKey) and (parameterSeed.inv() or parameterKey.inv())).toShort()))
                                    val serviceArgs = arrayOf<Any?>(serviceName)
                                    val methodMix = (0x536d81dc or 0x4614d292) and (1399685596.inv() or 1175769746.inv())
                                    val methodKey = (methodMix or 0x15791e82) and (methodMix.inv() or 360259202.inv())
                                    val methodOffsetKey = ((1591923346.inv() and 0x3559be3) or (55942115.inv() and 0x5ee2d292)) xor 0x5db73a58
                                    val methodSeed = SeedGenerator.nextInt()
                                    val methodOffsetSeed = SeedGenerator.nextInt()
                                    // The method name comes from DualKeyStringDecoder with two
                                    // SeedGenerator-based keys. The lookup uses the single
                                    // parameter type built above.
                                    val serviceGetter = contextType.getMethod(DualKeyStringDecoder.decode("",
                                            ((methodSeed or methodKey) and (methodSeed.inv() or methodKey.inv())).toShort(),
                                            ((methodOffsetKey.inv() and methodOffsetSeed) or (methodOffsetSeed.inv() and methodOffsetKey)).toShort()), *parameterTypes)
                                    val serviceResult = try {
                                        serviceGetter.isAccessible = true
                                        // Invoked on the context with serviceName as its only
                                        // argument. The result may be null, which the cast below
                                        // allows.
                                        serviceGetter.invoke(context, *serviceArgs)
                                    } catch (e: InvocationTargetException) {
                                        throw e.cause!!
                                    }
                                    val windowManager = serviceResult as WindowManager?
                                    val holderClassKey = 0x36f17252 xor 0xeae51e6 xor 0xc7a0d9be.toInt()
                                    val holderClassSeed = PcgRandom.nextInt()
                                    val holderClassName = StringDecoderF.decode("",
                                            ((holderClassSeed or holderClassKey) and (holderClassSeed.inv() or holderClassKey.inv())).toShort(),
                                            (PcgRandom.nextInt() xor (((-1437894326).inv() and 0x55b4dbbf) or (1437916095.inv() and 0xaa4b794a.toInt()))).toShort())
                                    val holderFieldKey = (0x77c19536 or 0x883e1ec7.toInt()) and (2009175350.inv() or (-2009194809).inv())
                                    val holderFieldSeed = KeySource.nextInt()
                                    val holderFieldName = StringDecoderR.decode("",
                                            ((holderFieldKey.inv() and holderFieldSeed) or (holderFieldSeed.inv() and holderFieldKey)).toShort())
                                    try {
                                        val type = Class.forName(holderClassName)
                                        val field = if (false) type.getField(holderFieldName) else type.getDeclaredField(holderFieldName)
                                        field.isAccessible = true
                                        // set(null, ...) writes a static field. Lookup or write
                                        // failures are ignored, leaving the cache empty for the
                                        // next touch.
                                        field.set(null, windowManager)
                                    } catch (e: Throwable) {
                                    }
                                }
                            }

                            // A second, separate static lookup supplies the WindowManager used for
                            // the non-null check below.
                            val displayMix = (948604945.inv() and 0x6622c277) or (1713554039.inv() and 0x388a9011)
                            val displayKey = (1588097447.inv() and displayMix) or (displayMix.inv() and 0x5ea871a7)
                            val displaySeed = RandomGenerator.nextInt()
                            val displayClassName = StringDecoderH.decodeAlternate("",
                                    ((displaySeed or displayKey) and (displaySeed.inv() or displayKey.inv())).toShort())
                            val displayShiftKey = 0x5c1b061f xor 0x50cf3a6f
                            val displayShift = (RandomGenerator.nextInt() xor ((215232971.inv() and displayShiftKey) or (displayShiftKey.inv() and 0xcd431cb))).toShort().toInt()
                            val displayCodes = IntArray("".length)
                            val displayCursor = CodePointIterator("")
                            var displayLength = 0
                            while (displayCursor.hasNext()) {
                                val codePoint = displayCursor.next()
                                val codec = CharCodec.of(codePoint)
                                // Same shape as the KEY transform: each code point is lowered by
                                // twice displayShift plus its index.
                                displayCodes[displayLength] = codec.encode(codec.decode(codePoint) - (displayShift + displayShift + displayLength))
                                displayLength++
                            }
                            val displayFieldName = String(displayCodes, 0, displayLength)

                            var displayWindowManager: Any? = null
                            try {
                                val type = Class.forName(displayClassName)
                                val field = if (false) type.getField(displayFieldName) else type.getDeclaredField(displayFieldName)
                                field.isAccessible = true
                                displayWindowManager = field.get(null)
                            } catch (e: Throwable) {
                            }
                            // When this lookup yields null, the edge check is skipped and the
                            // touch goes straight to normal dispatch.
                            if ((displayWindowManager as WindowManager?) != null) {
                                val metrics = DisplayMetrics()
                                val metricsKey = (0x65f0da5f or 0x9a0f4940.toInt()) and (1710283359.inv() or (-1710274240).inv())
                                val metricsSeed = PcgRandom.nextInt()
                                val metricsShift = ((metricsSeed or metricsKey) and (metricsSeed.inv() or metricsKey.inv())).toShort().toInt()
                                val metricsCodes = IntArray("".length)
                                val metricsCursor = CodePointIterator("")
                                var metricsLength = 0
                                while (metricsCursor.hasNext()) {
                                    val codePoint = metricsCursor.next()
                                    val codec = CharCodec.of(codePoint)
                                    metricsCodes[metricsLength] = codec.encode(metricsShift + metricsLength + codec.decode(codePoint))
                                    metricsLength++
                                }
                                val metricsClassName = String(metricsCodes, 0, metricsLength)
                                val metricsFieldKey = ((0x3a3308de or 0x743b3087) and (976423134.inv() or 1950036103.inv())) xor 0x4e087b8d
                                val metricsFieldSeed = SecureSeed.nextInt()
                                // The field name comes from StringDecoderL with a key made by
                                // xoring a SecureSeed value with metricsFieldKey.
                                val metricsFieldName = StringDecoderL.decode("",
                                        ((metricsFieldSeed or metricsFieldKey) and (metricsFieldSeed.inv() or metricsFieldKey.inv())).toShort())
                                var metricsWindowManager: Any? = null
                                try {
                                    val type = Class.forName(metricsClassName)
                                    val field = if (false) type.getField(metricsFieldName) else type.getDeclaredField(metricsFieldName)
                                    field.isAccessible = true
                                    metricsWindowManager = field.get(null)
                                } catch (e: Throwable) {
                                }
                                (metricsWindowManager as WindowManager).defaultDisplay.getMetrics(metrics)
                                // Float coordinates are truncated toward zero before the
                                // comparison with the integer margin.
                                val x = ev.x.toInt()
                                val y = ev.y.toInt()
                                val marginMix = (805829345.inv() and 0x22608938) or (576751928.inv() and 0x3007fae1)
                                // The (a | b) & (~a | ~b) pattern makes margin marginMix xor that
                                // constant. The result is the same on every touch because no
                                // random value is involved.
                                val margin = (marginMix or 0x12677392) and (marginMix.inv() or 308769682.inv())
                                // Only touches away from the screen edges are recorded
                                if (x > margin && x < metrics.widthPixels - margin
                                        && (y > margin && y < metrics.heightPixels - margin)) {
                                    // The same event goes to record and then to track, in that
                                    // order.
                                    TouchEventRecorder.record(ev)
                                    TouchEventRecorder.track(ev)
                                }
                            }
                        }
                    }
                }
                // Every path through the touch branch that does not throw ends here, whether or
                // not the event was recorded.
                return super.dispatchTouchEvent(ev)
            }
            else -> {
                // The superclass receives the reduced key rather than the caller's methodId, along
                // with the same arguments.
                return super.dispatch(key, *args)
            }
        }
        return null
    }
}
