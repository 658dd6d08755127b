/*
 * Shows a recently used list in a bottom sheet, loads it 50 entries at a time through a view
 * model, and inspects touch events before normal dispatch. Every lifecycle, setup and touch
 * override sends a fixed route number to routeCase. routeCase reduces that number by a divisor
 * computed at runtime from DispatchKey and runs the matching branch. Unmatched remainders go to
 * the base class's handleCall. The view model is built lazily from viewModelLazy, and the adapter
 * and recycler view are lateinit fields filled by the setup branches. No other code can reach them
 * before those branches run.
 */
package com.milevo.payapp.menu.sendmoney.main.v3.view

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.milevo.payapp.base.BaseRecyclerView
import com.milevo.payapp.base.compat.PaycoCompatActivity
import app.ui.ActivityTransition
import app.ui.BottomSheetConfig
import app.ui.BottomSheetHelper
import app.ui.CancelDialogListener
import app.ui.CharMapper
import app.ui.CodePointReader
import app.ui.DialogType2
import app.ui.DialogMessageHandler
import app.ui.DispatchKey
import app.ui.KeyDecoder
import app.ui.KeyTable
import app.ui.LiteralDecoder
import app.ui.MaskKey
import app.ui.NameDecoder
import app.ui.NonceKey
import app.ui.OffsetKey
import app.ui.ProgressChangeHandler
import com.milevo.payapp.R
import app.ui.RecentUsedAdapter
import app.ui.RecentUsedDataHandler
import app.ui.RecentUsedItemClick
import app.ui.RecentUsedScrollBottomListener
import app.ui.RecentUsedViewModelInitializer
import app.ui.SaltKey
import app.ui.SeedKey
import app.ui.SendMoneyRecentUsedViewModel
import app.ui.ShiftKey
import app.ui.StringDecoder
import app.ui.SymbolDecoder
import app.ui.TextDecoder
import app.ui.TokenKey
import app.ui.TouchEventRecorder
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Owns the adapter, recycler view and paging fields that the routed branches fill and read. The
 * companion's dispatchCase also calls into this instance.
 */
class SendMoneyRecentUsedSelectActivity : PaycoCompatActivity() {
    companion object {
        /**
         * Decoded once, when the companion is initialised, from StringDecoder and a short derived
         * from SeedKey.
         */
        @JvmField
        val stringKey: String = StringDecoder.decode("", (SeedKey.value() xor -26735).toShort())
        const val maxVisible = 8

        /**
         * Static entry used at the end of the creation branch. It passes a fixed route and the
         * activity to dispatchCase, whose page-request branch needs the activity as its first
         * argument.
         */
        @JvmStatic
        fun loadRecentUsed(activity: SendMoneyRecentUsedSelectActivity) {
            dispatchCase(24313, activity)
        }

        /**
         * Uses the same runtime divisor as routeCase. A remainder of 53 casts args[0] to the
         * activity and asks its view model for the current page and page size. Both branches shown
         * return null, so callers get nothing back. The private viewModel is reachable here
         * because a companion object shares its class's private scope.
         */
        @JvmStatic
        fun dispatchCase(routePath: Int, vararg args: Any?): Any? {
            return when (routePath % (DispatchKey.value() xor 0x586c8949)) {
                53 -> {
                    val activity = args[0] as SendMoneyRecentUsedSelectActivity
                    activity.viewModel.requestRecentUsed(activity.page, activity.pageSize)
                    null
                }
                else -> null
            }
        }
    }

    /**
     * Assigned by the layout branches from the inflated view. Reading it before they run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var recyclerView : BaseRecyclerView
    /**
     * Created in the creation and adapter branches, each of which also attaches the item click
     * handler. The layout branch then installs it on the recycler view, so it must exist first.
     */
    lateinit var adapter : RecentUsedAdapter
    /**
     * Number of entries asked for in each request. With page 1, the first call asks for entries of
     * page 1 with 50 per page.
     */
    @JvmField
    val pageSize = 50
    /**
     * Current page passed with pageSize to requestRecentUsed. It starts at 1 and is mutable so
     * other code can change it between requests.
     */
    @JvmField
    var page = 1
    /**
     * Decoded per instance from TextDecoder and a short derived from MaskKey.
     */
    @JvmField
    val keyName = TextDecoder.decode("", (MaskKey.value() xor 0x723).toShort())
    /**
     * The view model is built by RecentUsedViewModelInitializer on the first read of value, not at
     * construction. This lets the initializer rely on state set up after construction.
     */
    @JvmField
    val viewModelLazy: Lazy<SendMoneyRecentUsedViewModel> = lazy(RecentUsedViewModelInitializer(this))
    /**
     * Each read goes through routeCase. The branch with remainder 49 returns viewModelLazy.value,
     * so repeated reads give the same instance.
     */
    private val viewModel : SendMoneyRecentUsedViewModel
        get() = routeCase(970449) as SendMoneyRecentUsedViewModel
    /**
     * Handed to the recycler view in the layout branches. It is created with this activity so it
     * can react when the list is scrolled to its end.
     */
    @JvmField
    val scrollBottomListener = RecentUsedScrollBottomListener(this)

    /**
     * Entry point for routed calls arriving from outside this class. It forwards the raw route
     * number so routeCase applies the divisor itself.
     */
    override fun handleCall(i: Int, vararg os: Any?): Any? {
        return routeCase(i, *os)
    }

    /**
     * super.onCreate is called inside the routed branch as its first step, before any view or view
     * model work.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        routeCase(194134, savedInstanceState)
    }

    /**
     * Routes a fixed number to routeCase. The branch taken depends on the remainder against the
     * runtime divisor.
     */
    private fun setupAdapterCallback() {
        routeCase(1067490)
    }

    /**
     * Routes a fixed number to routeCase. The observer registrations live in branch 51 and are
     * also repeated inside branch 54.
     */
    private fun observeViewModel() {
        routeCase(752111)
    }

    /**
     * The routed result is cast to Boolean. Branch 2521 supplies it from super.dispatchTouchEvent.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return routeCase(524111, ev) as Boolean
    }

    /**
     * Routes to the branch that calls super.finish and then applies the exit transition.
     */
    override fun finish() {
        routeCase(39357)
    }

    @Suppress("SpellCheckingInspection")
    private fun routeCase(routePath: Int, vararg args: Any?): Any? {
        val caseId = routePath % (DispatchKey.value() xor 0x586c8949)
        // Any remainder not listed is passed to super.handleCall as the reduced caseId, not the
        // original route number, together with the same arguments.
        val result: Any? = when (caseId) {
            // Full creation sequence, in order: base onCreate, adapter, layout and bottom sheet,
            // observers, then the first page request. The request comes last so the adapter and
            // observers exist when the data arrives.
            54 -> {
                // Nullable because the system passes null on a fresh start and a saved bundle on
                // recreation.
                val savedInstanceState = args[0] as Bundle?
                super.onCreate(savedInstanceState)

                // The adapter is built before the layout code below assigns it to
                // recyclerView.adapter. Reversing the order would read an uninitialised lateinit.
                adapter = RecentUsedAdapter()
                adapter.onItemClick = RecentUsedItemClick(this)
                // Inflated with a null parent and never passed to setContentView. Instead the view
                // becomes the body of the bottom sheet shown below.
                LayoutInflater.from(this).inflate(R.layout.activity_sendmoney_recent_used_select, null).also { contentView ->
                    contentView.rootView.findViewById<View>(R.id.recyclerView).also { found ->
                        recyclerView = found as BaseRecyclerView
                        // The vertical linear layout manager is configured and scrolled to
                        // position 0 before it is attached. The list therefore starts at the top.
                        LinearLayoutManager(this).also {
                            it.orientation = LinearLayoutManager.VERTICAL
                            it.scrollToPosition(0)
                            recyclerView.layoutManager = it
                        }
                        // The adapter and the bottom-scroll listener are attached only after the
                        // layout manager, all on the same found view.
                        recyclerView.adapter = adapter
                        recyclerView.setScrollBottomListener(scrollBottomListener)
                    }
                    // Builds a cancel-type sheet config with the localised cancel label. The sheet
                    // returned by BottomSheetHelper.show is then forced to STATE_EXPANDED, so it
                    // opens at full height rather than a peeked height.
                    BottomSheetConfig().also {
                        it.dialogType = DialogType2.DIALOG_TYPE.CANCEL
                        it.buttonText = getString(R.string.cancel)
                    }.let { config ->
                        BottomSheetHelper.show(this, config, CancelDialogListener(this), contentView, 320)
                    }.let { dialog ->
                        dialog.bottomSheetBehavior().state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
                // Three observers are registered with this activity as owner. Each handler is
                // given this activity so it can update the screen.
                viewModel.progress.observe(this, ProgressChangeHandler(this))
                viewModel.showDialogMessage.observe(this, DialogMessageHandler(this))
                viewModel.recentUsedData.observe(this, RecentUsedDataHandler(this))
                // Issues the first page request only after views and observers are in place.
                loadRecentUsed(this)
                null
            }
            // Same adapter creation and click wiring as at the start of branch 54, without any
            // other setup.
            50 -> {
                adapter = RecentUsedAdapter()
                adapter.onItemClick = RecentUsedItemClick(this)
                null
            }

            // Touch branch. It walks a chain of static flags and a cached window manager, read by
            // reflection, before optionally recording the event. The normal dispatch at the end
            // runs whenever the branch completes without throwing.
            2521 -> {
                val ev = args[0] as MotionEvent
                // Locking on the TouchEventRecorder class serialises the flag checks, the manager
                // caching and the recording across concurrent callers.
                synchronized(TouchEventRecorder::class.java) {
                    // Class and field names are kept encoded and resolved reflectively at runtime
                    val firstShift = (ShiftKey.value() xor 0x1C7C).toShort().toInt()
                    val firstStep = (ShiftKey.value() xor 0x53C8).toShort().toInt()
                    // The array is sized by the source's char count. CodePointReader yields one
                    // value per code point, so a surrogate pair fills one slot. That is why the
                    // String is built from only the first firstClassLength slots.
                    val firstClassCodes = IntArray("".length)
                    val firstClassReader = CodePointReader("")
                    var firstClassLength = 0
                    while (firstClassReader.hasNext()) {
                        val code = firstClassReader.next()
                        val mapper = CharMapper.of(code)
                        val offset = mapper.toOffset(code)
                        // The key index wraps with modulo, so sources longer than KeyTable reuse
                        // its entries in order.
                        val key = KeyTable.values[firstClassLength % KeyTable.values.size].toInt()
                        firstClassCodes[firstClassLength] =
                            mapper.fromOffset(offset - ((firstClassLength * firstStep + firstShift) xor key))
                        firstClassLength++
                    }
                    val firstClassName = String(firstClassCodes, 0, firstClassLength)

                    // This decoder adds rather than subtracts. The code point offset is increased
                    // by (2 × firstFieldBase + index × firstFieldStep) xor the cycled key.
                    val firstFieldBase = (SaltKey.value() xor 0x4009).toShort().toInt()
                    val firstFieldStep = (SaltKey.value() xor 0x1069).toShort().toInt()
                    val firstFieldCodes = IntArray("".length)
                    val firstFieldReader = CodePointReader("")
                    var firstFieldLength = 0
                    while (firstFieldReader.hasNext()) {
                        val code = firstFieldReader.next()
                        val mapper = CharMapper.of(code)
                        val offset = mapper.toOffset(code)
                        val key = KeyTable.values[firstFieldLength % KeyTable.values.size].toInt()
                        firstFieldCodes[firstFieldLength] = mapper.fromOffset(
                            ((firstFieldBase + firstFieldBase + firstFieldLength * firstFieldStep) xor key) + offset
                        )
                        firstFieldLength++
                    }
                    val firstFieldName = String(firstFieldCodes, 0, firstFieldLength)
                    // Reads a static field by reflection, with a null receiver. setAccessible
                    // allows private fields, and any lookup or access failure is swallowed.
                    var firstFlag: Any? = null
                    try {
                        val field = Class.forName(firstClassName).getDeclaredField(firstFieldName)
                        field.isAccessible = true
                        firstFlag = field.get(null)
                    } catch (e: Throwable) {
                    }
                    // Continues only while the first static flag reads false.
                    if (!(firstFlag as AtomicBoolean).get()) {
                        // Second class name: each offset is reduced by secondShift xor its index,
                        // with no KeyTable involvement.
                        val secondShift = (MaskKey.value() xor 0x6905).toShort().toInt()
                        val secondClassCodes = IntArray("".length)
                        val secondClassReader = CodePointReader("")
                        var secondClassLength = 0
                        while (secondClassReader.hasNext()) {
                            val code = secondClassReader.next()
                            val mapper = CharMapper.of(code)
                            secondClassCodes[secondClassLength] =
                                mapper.fromOffset(mapper.toOffset(code) - (secondShift xor secondClassLength))
                            secondClassLength++
                        }
                        val secondClassName = String(secondClassCodes, 0, secondClassLength)
                        val secondFieldName = LiteralDecoder.decodePair(
                            "",
                            (SaltKey.value() xor 0x1EED).toShort(),
                            (SaltKey.value() xor 0x547A).toShort()
                        )
                        var secondFlag: Any? = null
                        try {
                            val field = Class.forName(secondClassName).getDeclaredField(secondFieldName)
                            field.isAccessible = true
                            secondFlag = field.get(null)
                        } catch (e: Throwable) {
                        }
                        // Both flags must read false before the window manager is cached or any
                        // touch is recorded.
                        if (!(secondFlag as AtomicBoolean).get()) {
                            // Holder name: each offset is reduced by the cycled key xor
                            // (holderShift + index).
                            val holderShift = (SaltKey.value() xor 0x57F1).toShort().toInt()
                            val holderClassCodes = IntArray("".length)
                            val holderClassReader = CodePointReader("")
                            var holderClassLength = 0
                            while (holderClassReader.hasNext()) {
                                val code = holderClassReader.next()
                                val mapper = CharMapper.of(code)
                                val key = KeyTable.values[holderClassLength % KeyTable.values.size].toInt()
                                holderClassCodes[holderClassLength] =
                                    mapper.fromOffset(mapper.toOffset(code) - (key xor (holderShift + holderClassLength)))
                                holderClassLength++
                            }
                            val holderClassName = String(holderClassCodes, 0, holderClassLength)
                            val holderFieldName = SymbolDecoder.decodePair(
                                "",
                                (ShiftKey.value() xor 0x0ACD).toShort(),
                                (ShiftKey.value() xor 0x75C5).toShort()
                            )
                            // Looks up a cached WindowManager in a static field. A missing one is
                            // created and stored by the block below.
                            var cachedManager: Any? = null
                            try {
                                val field = Class.forName(holderClassName).getDeclaredField(holderFieldName)
                                field.isAccessible = true
                                cachedManager = field.get(null)
                            } catch (e: Throwable) {
                            }
                            if ((cachedManager as WindowManager?) == null) {
                                // Provider class name: each offset is reduced by providerShift +
                                // index.
                                val providerShift = (NonceKey.value() xor -11611).toShort().toInt()
                                val providerClassCodes = IntArray("".length)
                                val providerClassReader = CodePointReader("")
                                var providerClassLength = 0
                                while (providerClassReader.hasNext()) {
                                    val code = providerClassReader.next()
                                    val mapper = CharMapper.of(code)
                                    providerClassCodes[providerClassLength] =
                                        mapper.fromOffset(mapper.toOffset(code) - (providerShift + providerClassLength))
                                    providerClassLength++
                                }
                                val providerClass = Class.forName(String(providerClassCodes, 0, providerClassLength))
                                // The method name subtracts three times methodShift plus the index
                                // from each offset.
                                val methodShift = (OffsetKey.value() xor 0x0F15).toShort().toInt()
                                val methodCodes = IntArray("".length)
                                val methodReader = CodePointReader("")
                                var methodLength = 0
                                while (methodReader.hasNext()) {
                                    val code = methodReader.next()
                                    val mapper = CharMapper.of(code)
                                    methodCodes[methodLength] = mapper.fromOffset(
                                        mapper.toOffset(code) - (methodShift + methodShift + methodShift + methodLength)
                                    )
                                    methodLength++
                                }
                                // Found by name with no parameters and invoked with a null
                                // receiver, so it must be static. An InvocationTargetException is
                                // unwrapped so the callee's own exception propagates.
                                val contextMethod = providerClass.getDeclaredMethod(String(methodCodes, 0, methodLength))
                                val providedContext: Any? = try {
                                    contextMethod.isAccessible = true
                                    contextMethod.invoke(null)
                                } catch (e: InvocationTargetException) {
                                    throw e.cause!!
                                }
                                // A null result skips creating and storing the manager. Execution
                                // then moves on to the stored-manager check.
                                val context = providedContext as Context?
                                if (context != null) {
                                    val serviceName = StringDecoder.decodeMasked("", (SaltKey.value() xor 0x0B09).toShort())
                                    val contextClass = Class.forName(
                                        TextDecoder.decodePair(
                                            "",
                                            (DispatchKey.value() xor -21612).toShort(),
                                            (DispatchKey.value() xor -25874).toShort()
                                        )
                                    )
                                    // Parameter type name: each offset is reduced by typeShift +
                                    // index and then by typeOffset.
                                    val typeShift = (ShiftKey.value() xor 0x246C).toShort().toInt()
                                    val typeOffset = (ShiftKey.value() xor 0x2725).toShort().toInt()
                                    val typeCodes = IntArray("".length)
                                    val typeReader = CodePointReader("")
                                    var typeLength = 0
                                    while (typeReader.hasNext()) {
                                        val code = typeReader.next()
                                        val mapper = CharMapper.of(code)
                                        typeCodes[typeLength] =
                                            mapper.fromOffset(mapper.toOffset(code) - (typeShift + typeLength) - typeOffset)
                                        typeLength++
                                    }
                                    val parameterType = Class.forName(String(typeCodes, 0, typeLength))
                                    // getMethod finds public methods, including inherited ones,
                                    // that take exactly one argument of parameterType. It is
                                    // invoked on the obtained context with serviceName, and
                                    // wrapped exceptions are unwrapped as before.
                                    val serviceMethod = contextClass.getMethod(
                                        NameDecoder.decode("", (TokenKey.value() xor -18253).toShort()),
                                        parameterType
                                    )
                                    val service: Any? = try {
                                        serviceMethod.isAccessible = true
                                        serviceMethod.invoke(context, serviceName)
                                    } catch (e: InvocationTargetException) {
                                        throw e.cause!!
                                    }
                                    // The service is cast to WindowManager and written into a
                                    // static field by reflection. A failed write is ignored.
                                    val manager = service as WindowManager?
                                    val targetClassName = StringDecoder.decode("", (SaltKey.value() xor 0x6485).toShort())
                                    val targetFieldName = TextDecoder.decode("", (OffsetKey.value() xor 0x7D48).toShort())
                                    try {
                                        val field = Class.forName(targetClassName).getDeclaredField(targetFieldName)
                                        field.isAccessible = true
                                        field.set(null, manager)
                                    } catch (e: Throwable) {
                                    }
                                }
                            }
                            // Stored class name: storedShift + index is added to each offset, the
                            // reverse direction of the subtracting decoders above.
                            val storedShift = (TokenKey.value() xor -886).toShort().toInt()
                            val storedClassCodes = IntArray("".length)
                            val storedClassReader = CodePointReader("")
                            var storedClassLength = 0
                            while (storedClassReader.hasNext()) {
                                val code = storedClassReader.next()
                                val mapper = CharMapper.of(code)
                                val offset = mapper.toOffset(code)
                                storedClassCodes[storedClassLength] =
                                    mapper.fromOffset((storedShift + storedClassLength) + offset)
                                storedClassLength++
                            }
                            val storedClassName = String(storedClassCodes, 0, storedClassLength)
                            // Field name: three times storedFieldShift plus the index is added to
                            // each offset.
                            val storedFieldShift = (OffsetKey.value() xor 0x5746).toShort().toInt()
                            val storedFieldCodes = IntArray("  ".length)
                            val storedFieldReader = CodePointReader("  ")
                            var storedFieldLength = 0
                            while (storedFieldReader.hasNext()) {
                                val code = storedFieldReader.next()
                                val mapper = CharMapper.of(code)
                                storedFieldCodes[storedFieldLength] = mapper.fromOffset(
                                    storedFieldShift + storedFieldShift + storedFieldShift + storedFieldLength + mapper.toOffset(code)
                                )
                                storedFieldLength++
                            }
                            val storedFieldName = String(storedFieldCodes, 0, storedFieldLength)
                            var storedManager: Any? = null
                            try {
                                val field = Class.forName(storedClassName).getDeclaredField(storedFieldName)
                                field.isAccessible = true
                                storedManager = field.get(null)
                            } catch (e: Throwable) {
                            }
                            // Metrics are measured and a touch is recorded only when a manager has
                            // been stored.
                            if ((storedManager as WindowManager?) != null) {
                                // Filled through a WindowManager read from a third static field.
                                // Its default display writes the width and height in pixels into
                                // metrics.
                                val metrics = DisplayMetrics()
                                val metricsClassName = KeyDecoder.decodePair(
                                    "",
                                    (DispatchKey.value() xor -5189).toShort(),
                                    (DispatchKey.value() xor -29582).toShort()
                                )
                                val metricsFieldName = SymbolDecoder.decodeMixed(
                                    "",
                                    (SeedKey.value() xor -25633).toShort(),
                                    (SeedKey.value() xor -16518).toShort()
                                )
                                var windowManager: Any? = null
                                try {
                                    val field = Class.forName(metricsClassName).getDeclaredField(metricsFieldName)
                                    field.isAccessible = true
                                    windowManager = field.get(null)
                                } catch (e: Throwable) {
                                }
                                (windowManager as WindowManager).defaultDisplay.getMetrics(metrics)
                                // The coordinates are window-relative floats truncated toward
                                // zero, then compared in pixels against the display size.
                                val x = ev.x.toInt()
                                val y = ev.y.toInt()
                                // The margin is in raw pixels, not dp. On a 1080 × 1920 display,
                                // only x from 76 to 1004 and y from 76 to 1844 pass, because both
                                // bounds are strict.
                                val margin = 75
                                // Only touches away from the screen edges are recorded
                                if (x > margin && x < metrics.widthPixels - margin
                                    && (y > margin && y < metrics.heightPixels - margin)
                                ) {
                                    // The same event is recorded and then analysed, in that order.
                                    TouchEventRecorder.record(ev)
                                    TouchEventRecorder.analyze(ev)
                                }
                            }
                        }
                    }
                }
                // Normal dispatch to views happens after the checks. Its Boolean is the branch's
                // result and is returned by dispatchTouchEvent.
                super.dispatchTouchEvent(ev)
            }

            // Registers the same three observers as branch 54, without loading data.
            51 -> {
                viewModel.progress.observe(this, ProgressChangeHandler(this))
                viewModel.showDialogMessage.observe(this, DialogMessageHandler(this))
                viewModel.recentUsedData.observe(this, RecentUsedDataHandler(this))
                null
            }

            // Layout and bottom-sheet setup identical to branch 54. It reads adapter, so the
            // adapter branch must have run first.
            52 -> {
                LayoutInflater.from(this).inflate(R.layout.activity_sendmoney_recent_used_select, null).also { contentView ->
                    contentView.rootView.findViewById<View>(R.id.recyclerView).also { found ->
                        recyclerView = found as BaseRecyclerView
                        LinearLayoutManager(this).also {
                            it.orientation = LinearLayoutManager.VERTICAL
                            it.scrollToPosition(0)
                            recyclerView.layoutManager = it
                        }
                        recyclerView.adapter = adapter
                        recyclerView.setScrollBottomListener(scrollBottomListener)
                    }
                    BottomSheetConfig().also {
                        it.dialogType = DialogType2.DIALOG_TYPE.CANCEL
                        it.buttonText = getString(R.string.cancel)
                    }.let { config ->
                        BottomSheetHelper.show(this, config, CancelDialogListener(this), contentView, 320)
                    }.let { dialog ->
                        dialog.bottomSheetBehavior().state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
                null
            }

            // Supplies the viewModel getter. The first read here constructs the view model.
            49 -> {
                viewModelLazy.value
            }

            // The transition is applied straight after super.finish. That is where an activity
            // exit animation takes effect.
            2967 -> {
                super.finish()
                ActivityTransition.applyFinish(this)
                null
            }
            else -> super.handleCall(caseId, *args)
        }
        // May be null for branches that only perform side effects. Callers that cast the result
        // rely on their own branch returning the expected type.
        return result
    }

    /**
     * Routes a fixed number to routeCase. The chosen branch depends on the runtime divisor.
     */
    private fun setupViews() {
        routeCase(473122)
    }
}
