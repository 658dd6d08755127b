/*
 * Shows one franchise's details and a paged list of its stores, with a lazily created view model
 * supplying the data. onCreate builds the views, attaches the adapter and listeners, and
 * subscribes three handlers to the view model's progress, franchise info and store list. It then
 * reads both ids from the launching intent and starts the detail load, or shows a toast and logs
 * if either id is missing or blank. The companion's reloadFranchises resets paging on refresh and
 * launches the store load for the current page, so it depends on the ids that onCreate stored.
 * Dispatched touches are checked against flags and a window manager held in static fields, and
 * those away from the screen edges go to TouchEventTracker before normal dispatch.
 */
package com.milevo.payapp.menu.store.v2.onlineoffline.offline.franchise

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.WindowManager
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.milevo.payapp.base.compat.PaycoCompatActivity
import com.milevo.payapp.error.NeloThrowableEnum
import com.milevo.payapp.widget.common.appbar.PaycoAppBar
import app.ui.BaseSeed
import app.ui.DualKeyCodec
import app.ui.FieldNameCodec
import app.ui.FranchiseActionListener
import app.ui.FranchiseDetailActionListener
import app.ui.FranchiseDetailViewModel
import app.ui.FranchiseInfoHandler
import app.ui.FranchiseItemClickListener
import app.ui.FranchiseScrollListener
import app.ui.InputPresenter
import app.ui.FranchiseViewModelInitializer
import app.ui.FunctionObserver
import app.ui.LoadFranchiseDetailTask
import app.ui.LoadFranchiseStoresTask
import app.ui.MaskSeed
import app.ui.MixSeed
import app.ui.NameCodec
import com.pridalio.android.fidouaf.uaf.common.log.NeloLogger
import app.ui.OffsetSeed
import app.ui.PadSeed
import app.ui.ProgressHandler
import com.milevo.payapp.R
import app.ui.SaltSeed
import app.ui.ScrollTopClickListener
import app.ui.StoreListHandler
import app.ui.StoreOfflineFranchiseDetailActivityBinding
import app.ui.StringCodec
import app.ui.SymbolCodec
import app.ui.TableSeed
import com.dranerio.samlib.TextCodec
import app.ui.ToastManager
import app.ui.TouchEventTracker
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

public class FranchiseDetailActivity : PaycoCompatActivity() {

    /**
     * Built by hand in onCreate, so any access before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: StoreOfflineFranchiseDetailActivityBinding

    /**
     * Stays null until set elsewhere; reloadFranchises substitutes a default parsed from a decoded
     * string while it is null.
     */
    @JvmField
    var latitude: Double? = null

    @JvmField
    var longitude: Double? = null

    /**
     * Set only in onCreate from the intent; reloadFranchises dereferences it with !!, so it must
     * be non-null before any reload.
     */
    @JvmField
    var franchiseId: String? = null

    @JvmField
    var storeId: String? = null

    /**
     * Replaced by both onCreate and initViews; reloadFranchises trims its items list in place on
     * refresh.
     */
    lateinit var adapter: InputPresenter

    @JvmField
    var cachedText: String? = null

    /**
     * The initializer runs on the first obtainViewModel call, and every later call returns that
     * same instance.
     */
    @JvmField
    val viewModel: Lazy<FranchiseDetailViewModel> = lazy(FranchiseViewModelInitializer(this))

    /**
     * One-based page number sent with each store load; a refreshing reload resets it to 1.
     */
    @JvmField
    var page: Int = 1

    @JvmField
    val callback: FranchiseActionListener = FranchiseDetailActionListener(this)

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated with no parent and not attached; setContentView attaches the root further down.
        val root = layoutInflater.inflate(R.layout.store_offline_franchise_detail_activity, null, false)
        // A missing child view throws NullPointerException carrying its resource name, so a layout
        // mismatch fails here at startup instead of at first use.
        val btnScrollTop = ViewBindings.findChildViewById<Button>(root, R.id.btn_scroll_top)
            ?: throw NullPointerException("" + root.resources.getResourceName(R.id.btn_scroll_top))
        val paycoAppBar = ViewBindings.findChildViewById<PaycoAppBar>(root, R.id.payco_app_bar)
            ?: throw NullPointerException("" + root.resources.getResourceName(R.id.payco_app_bar))
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(root, R.id.recycler_view)
            ?: throw NullPointerException("" + root.resources.getResourceName(R.id.recycler_view))
        // The root must be a ConstraintLayout; any other root type throws ClassCastException.
        binding = StoreOfflineFranchiseDetailActivityBinding(
            root as ConstraintLayout, btnScrollTop, paycoAppBar, recyclerView
        )

        setContentView(binding.rootView)

        binding.paycoAppBar.setNavigationListener(null).setTitleText(getString(R.string.empty))
            .setTheme(R.color.payco_white, R.color.payco_black)

        adapter = InputPresenter(this)

        adapter.listener = FranchiseItemClickListener(this)

        binding.recyclerView.addOnScrollListener(FranchiseScrollListener(this@FranchiseDetailActivity))

        binding.recyclerView.setLayoutManager(LinearLayoutManager(this@FranchiseDetailActivity))

        binding.recyclerView.setAdapter(adapter)

        binding.btnScrollTop.setOnClickListener(ScrollTopClickListener(this))

        // The three subscriptions are made before the load is launched below, so the load's first
        // results already have handlers.
        FranchiseDetailActivity.obtainViewModel(this).getProgress()
            .observe(this as LifecycleOwner, FunctionObserver(ProgressHandler(this)))

        FranchiseDetailActivity.obtainViewModel(this).franchiseInfo
            .observe(this as LifecycleOwner, FunctionObserver(FranchiseInfoHandler(this)))

        FranchiseDetailActivity.obtainViewModel(this).storeList
            .observe(this as LifecycleOwner, FunctionObserver(StoreListHandler(this)))

        // Both ids come from extras that the companion's createIntent puts on the intent.
        franchiseId = getIntent().getStringExtra("")

        storeId = getIntent().getStringExtra(StringCodec.decode("", (TableSeed.value() xor 0x125d).toShort()))

        // Null, empty or whitespace-only values for either id take this branch, which starts no
        // load and leaves the activity open.
        if (((franchiseId == null || franchiseId.toString().isBlank()) || (storeId == null ||
                    storeId.toString().isBlank()))
        ) {
            ToastManager.instance.show(
                this as Context,
                this.getString(R.string.store_offline_franchise_no_data), true
            )
            // The log message appends both raw ids, so the entry shows which one was missing.
            val message = DualKeyCodec.decode(
                "", (MixSeed.value() xor 0x6ed).toShort(), (MixSeed.value() xor 0x46a3).toShort()
            ) + franchiseId + "" + storeId
            NeloLogger.send("", NeloThrowableEnum.STORE_V2, message)
        } else {
            // The load runs in viewModelScope, so it is cancelled when the view model is cleared
            // rather than when this activity stops; the !! operators cannot fail here because this
            // branch requires both ids to be non-null.
            val detailViewModel = FranchiseDetailActivity.obtainViewModel(this)
            detailViewModel.viewModelScope.launch(
                block = LoadFranchiseDetailTask(detailViewModel, franchiseId!!, storeId!!, null)
                        as suspend CoroutineScope.() -> Unit
            )
        }
    }

    /**
     * Registers the same three handlers that onCreate registers, each wrapped in FunctionObserver
     * with this activity as owner.
     */
    fun observeViewModel() {
        obtainViewModel(this).getProgress()
            .observe(this as LifecycleOwner, FunctionObserver(ProgressHandler(this)))
        obtainViewModel(this).franchiseInfo
            .observe(this as LifecycleOwner, FunctionObserver(FranchiseInfoHandler(this)))
        obtainViewModel(this).storeList
            .observe(this as LifecycleOwner, FunctionObserver(StoreListHandler(this)))
    }

    /**
     * Repeats the view setup from onCreate: a new adapter and click listener are created, and one
     * more scroll listener is added to the RecyclerView on each call.
     */
    fun initViews() {
        binding.paycoAppBar.setNavigationListener(null).setTitleText(getString(R.string.empty))
            .setTheme(R.color.payco_white, R.color.payco_black)
        adapter = InputPresenter(this)
        adapter.listener = FranchiseItemClickListener(this)
        binding.recyclerView.addOnScrollListener(FranchiseScrollListener(this))
        binding.recyclerView.setLayoutManager(LinearLayoutManager(this))
        binding.recyclerView.setAdapter(adapter)
        binding.btnScrollTop.setOnClickListener(ScrollTopClickListener(this))
    }

    /**
     * Reduces id modulo a divisor derived from BaseSeed, then routes the remainder: with divisor
     * D, id D + 48 gives 48 and runs initViews. Unit cases return null, case 2521 returns the
     * touch result, and other remainders go to super with the reduced code, not the original id.
     */
    public override fun dispatchMember(id: Int, vararg args: Any?): Any? {
        val code = id % (0x586c8949 xor BaseSeed.value())
        when (code) {
            47 -> observeViewModel()
            48 -> initViews()
            54 -> onCreate(args[0] as Bundle?)
            2521 -> return dispatchTouchEvent(args[0] as MotionEvent?)
            else -> return super.dispatchMember(code, *args)
        }
        return null
    }

    /**
     * Holds a lock on the TouchEventTracker class object, so this check is serialised with any
     * other code locking that object. Recording happens only when both static flags read false and
     * a window manager is available. If nothing inside throws, the event then goes to super
     * unchanged, so tracking never consumes a touch.
     */
    public override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        synchronized(TouchEventTracker::class.java) {
            val outerFlagName = FieldNameCodec.decode("", (MaskSeed.value() xor 0x1ace).toShort())
            // Any reflection failure yields null instead of propagating.
            val outerFlag: Any? = try {
                val field = Class.forName("").getDeclaredField(outerFlagName)
                field.isAccessible = true
                field.get(null)
            } catch (e: Throwable) {
                null
            }
            if (!(outerFlag as AtomicBoolean).get()) {
                val innerFlagName = SymbolCodec.decode("", (OffsetSeed.value() xor 0xc384).toShort())
                val innerFlag: Any? = try {
                    val field = Class.forName("").getDeclaredField(innerFlagName)
                    field.isAccessible = true
                    field.get(null)
                } catch (e: Throwable) {
                    null
                }
                if (!(innerFlag as AtomicBoolean).get()) {
                    val cachedManager: Any? = try {
                        val field = Class.forName("").getDeclaredField("")
                        field.isAccessible = true
                        field.get(null)
                    } catch (e: Throwable) {
                        null
                    }
                    // Resolves and caches the window manager when it is not set yet.
                    if ((cachedManager as WindowManager?) == null) {
                        // The context comes from a static method; an InvocationTargetException is
                        // unwrapped so the callee's own exception propagates.
                        val contextGetter = Class.forName("").getDeclaredMethod("")
                        val context = (try {
                            contextGetter.isAccessible = true
                            contextGetter.invoke(null)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }) as Context?
                        if (context != null) {
                            val serviceName = ""
                            val contextClass = Class.forName("")
                            val parameterType = Class.forName(
                                TextCodec.decode("", (SaltSeed.value() xor 0xf96a).toShort())
                            )
                            // Looks up a one-argument public method on the context class, whose
                            // parameter type is resolved from a decoded class name, and calls it
                            // on the context with serviceName.
                            val serviceGetter = contextClass.getMethod(
                                DualKeyCodec.unmask(
                                    "",
                                    (MixSeed.value() xor 0x3f2c).toShort(),
                                    (MixSeed.value() xor 0x26a0).toShort()
                                ),
                                parameterType
                            )
                            val service = try {
                                serviceGetter.isAccessible = true
                                serviceGetter.invoke(context, serviceName)
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            }
                            val manager = service as WindowManager?
                            try {
                                val field = Class.forName("").getDeclaredField("")
                                field.isAccessible = true
                                field.set(null, manager)
                            } catch (e: Throwable) {
                            }
                        }
                    }
                    // Reads the manager from static state rather than from the local variable
                    // above, so a manager cached by an earlier event also enables recording.
                    val managerFieldName = FieldNameCodec.unmask("", (BaseSeed.value() xor 0xdcad).toShort())
                    val storedManager: Any? = try {
                        val field = Class.forName("").getDeclaredField(managerFieldName)
                        field.isAccessible = true
                        field.get(null)
                    } catch (e: Throwable) {
                        null
                    }
                    if ((storedManager as WindowManager?) != null) {
                        // Filled from the default display of the manager read below, giving the
                        // pixel bounds for the edge check.
                        val metrics = DisplayMetrics()
                        val displayManagerName = NameCodec.decode("", (MixSeed.value() xor 0x4ad4).toShort())
                        val displayManager: Any? = try {
                            val field = Class.forName("").getDeclaredField(displayManagerName)
                            field.isAccessible = true
                            field.get(null)
                        } catch (e: Throwable) {
                            null
                        }
                        (displayManager as WindowManager).defaultDisplay.getMetrics(metrics)
                        val x = ev!!.x.toInt()
                        val y = ev.y.toInt()
                        // Example: with widthPixels 1080, x must be 76 to 1004 inclusive; the same
                        // margin applies to y against heightPixels.
                        val edgeMargin = 75
                        // Only touches away from the screen edges are recorded.
                        if (x > edgeMargin && x < metrics.widthPixels - edgeMargin &&
                            (y > edgeMargin && y < metrics.heightPixels - edgeMargin)
                        ) {
                            // The same event is passed to both recorders, touch first and gesture
                            // second.
                            TouchEventTracker.recordTouch(ev)
                            TouchEventTracker.recordGesture(ev)
                        }
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    public companion object {

        @JvmField
        val TAG: String = ""

        /**
         * Passed as the limit argument of every store load.
         */
        private const val ITEM_LIMIT: Int = 500

        /**
         * Puts both ids as extras; onCreate reads them back and shows only a toast if either is
         * blank.
         */
        @JvmStatic
        public fun createIntent(
            context: Context,
            franchiseId: String,
            storeId: String,
        ): Intent {
            val intent: Intent = Intent(context, FranchiseDetailActivity::class.java)
            intent.putExtra("", franchiseId)
            intent.putExtra("", storeId)
            return intent
        }

        @JvmStatic
        public fun obtainViewModel(activity: FranchiseDetailActivity): FranchiseDetailViewModel {
            return activity.viewModel.value
        }

        /**
         * With refresh true, the page returns to 1 and the list is trimmed to its first item
         * before loading. With refresh false, the current page and items are kept. In both cases
         * the load is launched with term for activity.page.
         */
        @JvmStatic
        public fun reloadFranchises(
            activity: FranchiseDetailActivity,
            refresh: Boolean,
            term: String?,
        ) {
            if (refresh) {
                activity.page = 1
                val items = activity.adapter.items
                // Removes every item except the first one.
                if (items.isNotEmpty()) {
                    // Removes from the end so the remaining indices stay valid; with 4 items,
                    // indices 3, 2 and 1 are removed and index 0 is kept.
                    var index = items.size - 1
                    while (index > 0) {
                        items.removeAt(index)
                        index--
                    }
                }
            }
            val viewModel: FranchiseDetailViewModel = FranchiseDetailActivity.obtainViewModel(activity)
            // Throws NullPointerException if onCreate did not store both ids.
            val franchiseId: String = activity.franchiseId!!
            val storeId: String = activity.storeId!!
            // When no location is known, defaults parsed from decoded strings are used; a string
            // that does not parse throws NumberFormatException.
            val latitude: Double = (activity.latitude
                ?: StringCodec.decode("", (PadSeed.value() xor 0x517f).toShort()).toDouble())
            val longitude: Double = (activity.longitude
                ?: TextCodec.decode("", (OffsetSeed.value() xor 0xa17b).toShort()).toDouble())
            val page: Int = activity.page
            viewModel.viewModelScope.launch(
                block = LoadFranchiseStoresTask(
                    viewModel, franchiseId, storeId, latitude, longitude, page, ITEM_LIMIT, term, null
                ) as suspend CoroutineScope.() -> Unit
            )
        }
    }
}
