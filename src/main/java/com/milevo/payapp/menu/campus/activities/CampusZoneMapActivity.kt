/*
 * Shows the stores near a campus coordinate in a map bottom sheet, and passes some touches on to
 * TouchTracker. onCreate inflates the binding, wires the adapter and map view, and starts
 * collecting the view model's list and count flows. It then reads a latitude and longitude from
 * the launching intent. If CoordinateValidator rejects the pair, it logs the values and shows an
 * error dialog; otherwise it calls fetchNearbyStores, whose results come back through the
 * collectors. Every touch goes through dispatchTouchEvent, which reads static fields by reflection
 * under a lock on TouchTracker's class and may hand the event to TouchTracker before normal
 * dispatch.
 */
package com.milevo.payapp.menu.campus.activities

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModel
import com.milevo.payapp.base.mvvm.PaycoMvvmBaseActivity
import com.milevo.payapp.toast.logger.Log2
import app.ui.AlertDialogs
import app.ui.CampusZoneMapActivityBinding
import app.ui.CampusZoneMapCallback
import app.ui.CharCodec
import app.ui.CoordinateValidator
import app.ui.DialogHelper2
import app.ui.DispatchSeed
import app.ui.HashSeed
import app.ui.KeySeed
import app.ui.NearbyStoreAdapter
import app.ui.NearbyStoreViewModel2
import app.ui.QuerySeed
import com.milevo.payapp.R
import app.ui.ShiftSeed
import app.ui.ShortTable
import app.ui.StringCipher
import app.ui.StringCursor
import app.ui.StringDecoder
import app.ui.StringDecrypter
import app.ui.StringDeobfuscator
import app.ui.StringRestorer
import app.ui.StringScrambler
import app.ui.StringTranslator
import app.ui.StringUnmasker
import app.ui.StringUnpacker
import app.ui.TableSeed
import app.ui.TouchTracker
import app.ui.ValueSeed
import app.ui.WordSeed
import app.ui.repeatOnStarted
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean

// Shows a campus zone on the map, with its store list in a bottom sheet
class CampusZoneMapActivity :
    PaycoMvvmBaseActivity() {
    /**
     * Assigned in setupMapAdapter; as a lateinit property, any read before onCreate reaches that
     * call throws UninitializedPropertyAccessException, and the list collector depends on it being
     * set.
     */
    lateinit var adapter: NearbyStoreAdapter
    /**
     * Assigned at the start of onCreate; setupMapAdapter, both collectors and setContentView all
     * read it, so nothing may touch it earlier.
     */
    lateinit var binding: CampusZoneMapActivityBinding
    @JvmField
    val mapTouchListener = CampusZoneMapCallback(this)

    /**
     * Launches two separate collectors through repeatOnStarted, so the list and the count are each
     * collected on their own.
     */
    private fun setupObservers() {
        repeatOnStarted {
            (getViewModel() as NearbyStoreViewModel2).storeList.collect { stores ->
                adapter.submitList(stores)
                // An empty list hides the count and shows the placeholder, and a non-empty list
                // does the reverse, so exactly one of the two is visible after each emission.
                val isEmpty = stores.isEmpty()
                binding.txtCount.visibility = if (isEmpty) View.GONE
                else View.VISIBLE

                binding.placeHolderView.visibility = if (isEmpty) View.VISIBLE
                else View.GONE
            }
        }
        // The count text comes from storeCount, not from the size of the list, while its
        // visibility is still decided by the list collector above.
        repeatOnStarted {
            (getViewModel() as NearbyStoreViewModel2).storeCount.collect { count ->
                binding.txtCount.text = count.toString()
            }
        }
    }

    /**
     * The casts to NearbyStoreViewModel2 in setupObservers and onCreate succeed only when
     * getViewModel returns the object made here.
     */
    override fun createViewModel(): ViewModel = NearbyStoreViewModel2()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to exist before setupMapAdapter and setupObservers run, because both
        // read views from it.
        binding = CampusZoneMapActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The adapter is created here, before any collector that passes lists to it is started.
        setupMapAdapter()
        setupObservers()

        // Builds an extra key by adding (index * step) xor shift to each character code; for
        // example, step 3 and shift 1 at index 2 add 6 xor 1 = 7.
        val key0 = run {
            val shift = (HashSeed.get() xor 0x386e).toShort().toInt()
            val step = (HashSeed.get() xor 0x3f4e).toShort().toInt()
            val chars = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                chars[index] = codec.fromCode(((index * step) xor shift) + codec.toCode(ch))
                index++
            }
            String(chars, 0, index)
        }
        // This is used only in the error message below; if the extra is absent it is null, and
        // Kotlin string concatenation prints it as "null".
        val latStrVal = intent.getStringExtra(key0)

        // 999.9 marks a coordinate that was not passed in
        val lat = intent.getDoubleExtra(
            StringDeobfuscator.decode(
                "",
                (HashSeed.get() xor 0x66d1).toShort(),
                (HashSeed.get() xor 0x67e7).toShort()
            ), 999.9
        )
        // Each character of the longitude key is shifted by (2 * base + index * step) xor a mask
        // taken from ShortTable.values.
        val lng = intent.getDoubleExtra(run {
            val base = (WordSeed.get() xor 0x55e9).toShort().toInt()
            val step = (WordSeed.get() xor 0x7bd0).toShort().toInt()
            val chars = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                // The index wraps modulo the table size, so with four entries, index 5 uses entry
                // 1.
                val mask = ShortTable.values[index % ShortTable.values.size].toInt()
                val offset = base + base + index * step
                chars[index] = codec.fromCode((offset xor mask) + codec.toCode(ch))
                index++
            }
            String(chars, 0, index)
        }, 999.9)
        // A missing extra arrives here as 999.9. Whether that pair, or any other, is rejected is
        // decided entirely by CoordinateValidator.
        if (!CoordinateValidator.isValid(lat, lng)) {

            // Subtracts key xor index from each character code; for example, key 5 at index 1
            // subtracts 4.
            val messagePrefix = run {
                val key = (QuerySeed.get() xor -11435).toShort().toInt()
                val chars = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.of(ch)
                    chars[index] = codec.fromCode(codec.toCode(ch) - (key xor index))
                    index++
                }
                String(chars, 0, index)
            }
            // The message alternates fixed text with the raw string extra and the two doubles as
            // they were read, so a single log line shows both what was passed in and what was
            // parsed.
            val message = messagePrefix + latStrVal +
                StringDecrypter.decode(
                    "",
                    (KeySeed.get() xor 0x59c5).toShort(),
                    (KeySeed.get() xor 0x1334).toShort()
                ) + lat +
                StringDecoder.decode("", (ValueSeed.get() xor -4967).toShort()) + lng +
                run {
                    // Adds offset - base + index to each character code; for example, offset 10,
                    // base 7 and index 2 add 5.
                    val offset = (QuerySeed.get() xor -22619).toShort().toInt()
                    val base = (QuerySeed.get() xor -2808).toShort().toInt()
                    val chars = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.of(ch)
                        chars[index] = codec.fromCode(offset + index + codec.toCode(ch) - base)
                        index++
                    }
                    String(chars, 0, index)
                }
            val logTitle = StringTranslator.decode("", (ValueSeed.get() xor -16977).toShort())

            // The log entry is written before the dialog, so it is recorded whether or not the
            // user dismisses the dialog.
            Log2.e.printSend(
                logTitle,
                message
            )

            // The dialog can be cancelled, and finishOnClose is passed as false.
            AlertDialogs.instance.showWithFlags(
                this,
                getString(R.string.campus_main_campus_zone_error), cancelable = true, finishOnClose = false
            )
            // Returning here skips fetchNearbyStores, so a rejected coordinate never triggers a
            // store request.
            return
        }
        (getViewModel() as NearbyStoreViewModel2).fetchNearbyStores(lat, lng, enabled)
    }

    /**
     * Connects the adapter to the bottom sheet and turns off the map's refresh and clustering
     * controls, so the map only shows the stores this screen supplies.
     */
    private fun setupMapAdapter() {
        // Tapping a store row opens the favorite-store dialog for that store, with this activity
        // as the host.
        adapter = NearbyStoreAdapter { store ->
            DialogHelper2.showFavoriteStoreDialog(this, store)
        }

        binding.paycoMapBottomSheetView
            .setAdapter(adapter)

        val mapView = binding.paycoMapBottomSheetView.mapView

        // Clustering is turned off, so each store is shown separately.
        mapView.clusterMode = false

        // The refresh and cluster buttons of the map stay hidden on this screen
        val visible = false

        // The refresh button is both disabled and hidden, so it cannot be used even if another
        // path makes it visible again.
        mapView.refreshButton.isEnabled = false
        mapView.refreshButton.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        // Because visible is fixed at false, this branch runs on every call. INVISIBLE keeps the
        // button's layout space, whereas GONE would remove it.
        if (!visible) {
            mapView.clusterButton.visibility = View.INVISIBLE
        }

        // The refresh button is also disabled through the sheet's own setter, in addition to the
        // map view's button above.
        binding.paycoMapBottomSheetView
            .setRefreshButtonEnabled(false)

        // An empty handler is installed, so taps on the see-map button do nothing on this screen.
        binding.paycoMapBottomSheetView
            .setOnSeeMapButtonClickListener { }


        // Hides the sheet's cluster result view, which matches clusterMode being off.
        binding.paycoMapBottomSheetView
            .setClusterResultVisibility(false)

        // Map-view clicks go to mapTouchListener, the single instance created with this activity.
        binding.paycoMapBottomSheetView
            .setOnMapViewClickListener(mapTouchListener)
    }

    /**
     * Always returns super's result, so nothing below consumes or changes the event. The lock on
     * TouchTracker's class serialises this work with any other code that locks the same class.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Hands touches away from the screen edges to the touch tracker while both of its flags are off
        synchronized(TouchTracker::class.java) {
            // Each lookup below builds a class name and a field name, then reads a static field by
            // reflection. Every Throwable is swallowed, so a missing class or field simply leaves
            // the result null.
            val primaryFlagClass = run {
                val key = (HashSeed.get() xor 0x197b).toShort().toInt()
                val chars = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.of(ch)
                    // Subtracts key + key + index from each character code; for example, key 3 at
                    // index 1 subtracts 7.
                    chars[index] = codec.fromCode(codec.toCode(ch) - (key + key + index))
                    index++
                }
                String(chars, 0, index)
            }
            val primaryFlagField = run {
                val key = (WordSeed.get() xor 0x6a87).toShort().toInt()
                val chars = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.of(ch)
                    // Adds key + index to each character code; for example, key 4 at index 2 adds
                    // 6.
                    chars[index] = codec.fromCode(key + index + codec.toCode(ch))
                    index++
                }
                String(chars, 0, index)
            }
            var primaryFlag: Any? = null
            try {
                val holder = Class.forName(primaryFlagClass)
                // getDeclaredField finds a field of any visibility declared on that exact class,
                // but not an inherited one.
                val field = if (false) holder.getField(primaryFlagField) else holder.getDeclaredField(primaryFlagField)
                field.isAccessible = true
                // Passing null as the receiver reads a static field; for an instance field, get
                // throws, and the catch below swallows it.
                primaryFlag = field.get(null)
            } catch (e: Throwable) {
            }
            // The chain continues only while this flag reads false.
            if (!(primaryFlag as AtomicBoolean).get()) {
                val secondaryFlagClass = StringUnmasker.decode("", (HashSeed.get() xor 0x4b6f).toShort())
                val secondaryFlagField = StringDeobfuscator.restore(
                    "",
                    (HashSeed.get() xor 0x226e).toShort(),
                    (HashSeed.get() xor 0x1bdd).toShort()
                )
                var secondaryFlag: Any? = null
                try {
                    val holder = Class.forName(secondaryFlagClass)
                    val field =
                        if (false) holder.getField(secondaryFlagField) else holder.getDeclaredField(secondaryFlagField)
                    field.isAccessible = true
                    secondaryFlag = field.get(null)
                } catch (e: Throwable) {
                }
                // A second flag is checked the same way, so both must be false before the
                // window-manager and touch checks run.
                if (!(secondaryFlag as AtomicBoolean).get()) {
                    val cachedManagerClass = StringUnpacker.decode(
                        "",
                        (QuerySeed.get() xor 0x90b0).toShort(),
                        (QuerySeed.get() xor 0xa2ce).toShort()
                    )
                    val cachedManagerField = StringDeobfuscator.decode(
                        "",
                        (HashSeed.get() xor 0x2b94).toShort(),
                        (HashSeed.get() xor 0x036a).toShort()
                    )
                    var cachedManager: Any? = null
                    try {
                        val holder = Class.forName(cachedManagerClass)
                        val field =
                            if (false) holder.getField(cachedManagerField) else holder.getDeclaredField(cachedManagerField)
                        field.isAccessible = true
                        cachedManager = field.get(null)
                    } catch (e: Throwable) {
                    }
                    // When the cached window manager is missing, it is obtained through an
                    // application context and written to a static field by reflection.
                    if (cachedManager as WindowManager? == null) {
                        // Looks up the window manager through the application context and stores it
                        val appClassName = run {
                            val base = (HashSeed.get() xor 0x40f4).toShort().toInt()
                            val step = (HashSeed.get() xor 0x2533).toShort().toInt()
                            val chars = IntArray("".length)
                            val cursor = StringCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val ch = cursor.next()
                                val codec = CharCodec.of(ch)
                                val mask = ShortTable.values[index % ShortTable.values.size].toInt()
                                val offset = base + base + index * step
                                chars[index] = codec.fromCode((mask xor offset) + codec.toCode(ch))
                                index++
                            }
                            String(chars, 0, index)
                        }
                        // Unlike the field reads, the class and method lookups in this branch are
                        // not inside try blocks, so their exceptions propagate out of
                        // dispatchTouchEvent.
                        val appClass = Class.forName(appClassName)
                        val noParameterTypes = arrayOf<Class<*>>()
                        val noArguments = arrayOf<Any?>()
                        val appMethodName = run {
                            val key = (TableSeed.get() xor 0xe542).toShort().toInt()
                            val chars = IntArray("".length)
                            val cursor = StringCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val ch = cursor.next()
                                val codec = CharCodec.of(ch)
                                chars[index] = codec.fromCode(codec.toCode(ch) - (index xor key))
                                index++
                            }
                            String(chars, 0, index)
                        }
                        // A static method with no parameters is looked up and then invoked with a
                        // null receiver and no arguments.
                        val appMethod = appClass.getDeclaredMethod(appMethodName, *noParameterTypes)
                        val app: Any?
                        try {
                            appMethod.isAccessible = true
                            app = appMethod.invoke(null, *noArguments)
                        } catch (e: InvocationTargetException) {
                            // Rethrows the exception thrown inside the invoked method, rather than
                            // the reflective wrapper around it.
                            throw e.cause!!
                        }
                        // If the result is null, nothing is stored and the code goes straight to
                        // the second read below.
                        val context = app as Context?
                        if (context != null) {
                            val serviceName = StringDecrypter.decode(
                                "",
                                (ValueSeed.get() xor 0xd5b3).toShort(),
                                (ValueSeed.get() xor 0xb2de).toShort()
                            )
                            val contextClass =
                                Class.forName(StringDecoder.decode("", (ValueSeed.get() xor 0xc0d0).toShort()))
                            // The service lookup method takes exactly one parameter, and
                            // serviceArguments supplies serviceName as that one argument.
                            val serviceParameterTypes = arrayOf<Class<*>>(
                                Class.forName(
                                    StringUnpacker.restore(
                                        "",
                                        (DispatchSeed.get() xor 0xcb95).toShort(),
                                        (DispatchSeed.get() xor 0xd972).toShort()
                                    )
                                )
                            )
                            val serviceArguments = arrayOf<Any?>(serviceName)
                            val serviceMethodName = run {
                                val key = (ShiftSeed.get() xor 0x553e).toShort().toInt()
                                val chars = IntArray("".length)
                                val cursor = StringCursor("")
                                var index = 0
                                while (cursor.hasNext()) {
                                    val ch = cursor.next()
                                    val codec = CharCodec.of(ch)
                                    chars[index] = codec.fromCode(codec.toCode(ch) - (key + index))
                                    index++
                                }
                                String(chars, 0, index)
                            }
                            // getMethod searches public methods, including inherited ones, which
                            // lets it find a method declared on a supertype of the context's
                            // class.
                            val serviceMethod = contextClass.getMethod(serviceMethodName, *serviceParameterTypes)
                            val service: Any?
                            try {
                                serviceMethod.isAccessible = true
                                service = serviceMethod.invoke(context, *serviceArguments)
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            }
                            // If the service is not a WindowManager, this cast throws a
                            // ClassCastException, which is not caught here.
                            val manager = service as WindowManager?
                            val managerClassName = run {
                                val key = (KeySeed.get() xor 0x54e7).toShort().toInt()
                                val chars = IntArray("".length)
                                val cursor = StringCursor("")
                                var index = 0
                                while (cursor.hasNext()) {
                                    val ch = cursor.next()
                                    val codec = CharCodec.of(ch)
                                    chars[index] = codec.fromCode(codec.toCode(ch) - (key + key + key + index))
                                    index++
                                }
                                String(chars, 0, index)
                            }
                            val managerFieldName = StringScrambler.decode("", (WordSeed.get() xor 0x3276).toShort())
                            try {
                                val holder = Class.forName(managerClassName)
                                val field =
                                    if (false) holder.getField(managerFieldName) else holder.getDeclaredField(managerFieldName)
                                field.isAccessible = true
                                // Writes the manager to a static field, with the same null
                                // receiver used for reads; any failure is swallowed, so the field
                                // may stay unset.
                                field.set(null, manager)
                            } catch (e: Throwable) {
                            }
                        }
                    }
                    // The manager is read again after the possible store above, and screen metrics
                    // are computed only when this read returns a non-null value.
                    val storedManagerClass = StringRestorer.decode(
                        "",
                        (TableSeed.get() xor 0xb732).toShort(),
                        (TableSeed.get() xor 0xaa3f).toShort()
                    )
                    val storedManagerField = StringCipher.decode(
                        "",
                        (KeySeed.get() xor 0x49aa).toShort(),
                        (KeySeed.get() xor 0x7193).toShort()
                    )
                    var storedManager: Any? = null
                    try {
                        val holder = Class.forName(storedManagerClass)
                        val field =
                            if (false) holder.getField(storedManagerField) else holder.getDeclaredField(storedManagerField)
                        field.isAccessible = true
                        storedManager = field.get(null)
                    } catch (e: Throwable) {
                    }
                    if (storedManager as WindowManager? != null) {
                        // Filled with the screen's width and height in pixels by the
                        // default-display call below.
                        val metrics = DisplayMetrics()
                        val displayManagerClass = run {
                            val key = (DispatchSeed.get() xor 0xbfac).toShort().toInt()
                            val chars = IntArray("".length)
                            val cursor = StringCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val ch = cursor.next()
                                val codec = CharCodec.of(ch)
                                chars[index] = codec.fromCode((index xor key) + codec.toCode(ch))
                                index++
                            }
                            String(chars, 0, index)
                        }
                        val displayManagerField = StringScrambler.restore("", (TableSeed.get() xor 0xda03).toShort())
                        // The value read here is cast to WindowManager, and its default display
                        // fills metrics.
                        var displayManager: Any? = null
                        try {
                            val holder = Class.forName(displayManagerClass)
                            val field =
                                if (false) holder.getField(displayManagerField) else holder.getDeclaredField(displayManagerField)
                            field.isAccessible = true
                            displayManager = field.get(null)
                        } catch (e: Throwable) {
                        }
                        (displayManager as WindowManager).defaultDisplay.getMetrics(metrics)
                        val x = event.x.toInt()
                        val y = event.y.toInt()
                        // With a margin m, a 1080-pixel-wide screen accepts x values from m + 1
                        // through 1079 - m, because both comparisons are strict.
                        val edgeMargin = 0x6eb31c48 xor 0x6eb31c03
                        // Touch coordinates are converted to Int by truncation, so a touch at 10.9
                        // counts as 10 when compared with the margin.
                        if (x > edgeMargin && x < metrics.widthPixels - edgeMargin
                            && (y > edgeMargin && y < metrics.heightPixels - edgeMargin)
                        ) {
                            // For each accepted touch, record is called before inspect, and both
                            // receive the same event.
                            TouchTracker.record(event)
                            TouchTracker.inspect(event)
                        }
                    }
                }
            }
        }
        // Runs after the synchronized block, whatever path was taken inside it, unless an
        // exception left the method earlier.
        return super.dispatchTouchEvent(event)
    }

    companion object {
        /**
         * Computed once, when the companion object is initialised.
         */
        @JvmField
        val logTag: String = StringCipher.decode(
            "",
            (ShiftSeed.get() xor 0x304a).toShort(),
            (ShiftSeed.get() xor 0x4f74).toShort()
        )

        /**
         * Passed as the third argument of fetchNearbyStores in onCreate. Because it is a single
         * mutable static value, a change affects every later fetch in any instance.
         */
        @JvmField
        var enabled = true
    }
}
