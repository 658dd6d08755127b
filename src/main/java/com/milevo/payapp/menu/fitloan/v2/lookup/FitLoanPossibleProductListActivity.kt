/*
 * Shows the loan products a user may qualify for, and keeps polling until every product lookup has
 * finished. onCreate binds the views and registers the LiveData observers. It then executes one
 * lookup task for each request carried in the intent extra. applyProducts takes a product
 * response, moves the progress bar and hands the list to the adapter. It then either stops the
 * worker or schedules another MSG_REFRESH three seconds later on a background HandlerThread. The
 * worker thread and its handler are shared state, guarded by locking on the activity: onResume
 * recreates them while products remain, and onPause tears them down. Touches away from the screen
 * edges are also passed to InputHook.
 */
package com.milevo.payapp.menu.fitloan.v2.lookup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.ActivityUtils
import app.ui.ByteUtils2
import app.ui.CharCodec
import app.ui.CodePointIterator
import app.ui.FitLoanClickListener
import app.ui.FitLoanMessageCallback
import app.ui.InputHook
import app.ui.KeyTable
import app.ui.LabelDecoder
import app.ui.LinkCallback
import app.ui.ListRowModel
import app.ui.LoanProductResponse
import app.ui.LoanViewModel
import app.ui.LookupLaunchTask
import app.ui.ObserverCallbackAdapter
import app.ui.PayloadCodec
import app.ui.PayloadParser
import app.ui.PcgRandom
import app.ui.ProductListBinding
import app.ui.ProductResponseCallback
import app.ui.ProductSort
import app.ui.ProgressSignalObserver
import com.milevo.payapp.R
import app.ui.RandomGenerator
import app.ui.RejectedListRouter
import app.ui.SecureSeed
import app.ui.SeedGenerator
import app.ui.SeedProvider
import app.ui.SeedSource
import app.ui.ShortTable
import app.ui.SortTypeListener
import app.ui.StringDecoderR
import app.ui.SymbolDecoder
import app.ui.TextCallback
import app.ui.TextDecoder
import app.ui.ToastMessageCallback
import app.ui.ToastObserver
import app.ui.TokenDecoder
import app.ui.UserInfoCallback
import com.milevo.payapp.base.mvvm.PaycoMvvmBaseActivity
import com.milevo.payapp.menu.fitloan.model.ClientLoanRequests
import com.milevo.payapp.menu.fitloan.widget.SmoothProgressBar
import com.milevo.payapp.toast.logger.Log2
import com.milevo.payapp.widget.common.appbar.PaycoAppBar
import com.milevo.payapp.widget.common.error.CommonErrorView
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 대출 가능한 상품 조회 화면
 */
class FitLoanPossibleProductListActivity : PaycoMvvmBaseActivity() {
    /**
     * Request codes for onActivityResult, timing and progress scale for the polling loop, and the
     * single message code the worker handles.
     */
    companion object {
        /**
         * A RESULT_OK for this code reloads loan info with the id read from the result intent's
         * extra.
         */
        const val REQUEST_SELECT_LOAN_INFO = 19
        const val REQUEST_CHANGE_INPUT = 18
        /**
         * Wait between refresh messages while some product lookups are still incomplete.
         */
        const val DELAY_MILLIS = 3000L
        /**
         * Progress bar scale; setupViews sets the bar's max to this value, so a completed fraction
         * maps to 0..10000. For example, 3 of 4 loaded gives 0.75 * 10000 = 7500.
         */
        const val MAX_PROGRESS = 10000
        /**
         * The only message what that handleMessage accepts; it is sent both with delay from
         * applyProducts and immediately from onResume.
         */
        const val MSG_REFRESH = 1

        /**
         * Decoded once when the class loads, from PayloadParser.transformString with a key taken
         * from SecureSeed.
         */
        @JvmField
        val DEFAULT_TAG: String = PayloadParser.transformString("", (SecureSeed.getIntValue() xor 0x6ac1).toShort())

        /**
         * The extra key is decoded with the same ByteUtils2 call and key expression that onCreate
         * uses to read the requests back, so both expressions must change together.
         */
        @JvmStatic
        fun createIntentWithRequests(context: Context, requests: ClientLoanRequests): Intent =
            createIntent(context).putExtra(ByteUtils2.decodeString("", (SeedSource.getIntValue() xor 0x5e32).toShort()), requests)

        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, FitLoanPossibleProductListActivity::class.java)

        // 진행 상태를 주기적으로 다시 조회하기 위한 작업 스레드와 핸들러를 준비한다
        @JvmStatic
        fun refreshProducts(activity: FitLoanPossibleProductListActivity) {
            // Locking on the activity stops this setup from interleaving with stopWorker's
            // teardown. The thread and the handler are each created only when null, so repeated
            // calls reuse the running worker.
            synchronized(activity) {
                if (activity.handlerThread == null) {
                    // The thread name is built by taking each code point of the literal through
                    // CharCodec and lowering it by nameShift plus its index, then by nameOffset.
                    val nameShift = (SeedGenerator.getCachedInt() xor 0xfb5).toShort().toInt()
                    val nameOffset = (SeedGenerator.getCachedInt() xor 0x355f).toShort().toInt()
                    val nameCodes = IntArray("".length)
                    val nameChars = CodePointIterator("")
                    var nameLength = 0
                    while (nameChars.hasNext()) {
                        val code = nameChars.next()
                        val codec = CharCodec.forChar(code)
                        nameCodes[nameLength] = codec.fromCode(codec.toCode(code) - (nameShift + nameLength) - nameOffset)
                        nameLength++
                    }
                    val threadName = String(nameCodes, 0, nameLength)
                    // The thread is started at once because its looper is read just below to build
                    // the handler; 10 is passed as the thread priority.
                    activity.handlerThread = HandlerThread(threadName, 10).also { it.start() }
                }
                // The handler is bound to the worker looper, so refresh messages are delivered off
                // the main thread to FitLoanMessageCallback.
                if (activity.workerHandler == null) {
                    val callback = FitLoanMessageCallback(activity)
                    // The non-null assertion relies on the block above having created
                    // handlerThread inside the same lock.
                    activity.workerHandler = Handler(activity.handlerThread!!.looper, callback)
                }
            }
        }

        @JvmStatic
        fun applyProducts(activity: FitLoanPossibleProductListActivity, y: LoanProductResponse) {
            // Responses that arrive after the activity is gone are dropped before any view or
            // field is touched.
            if (!ActivityUtils.isActivityAlive(activity)) return
            activity.totalCount = y.totalProductCount
            activity.loadedCount = y.completeProductCount
            // With nothing complete yet, the bar creeps over a slow 12-second animation toward
            // three quarters of one product's share. For example, totalCount 4 gives (0.75 / 4) *
            // 10000 = 1875.
            if (activity.loadedCount == 0) {
                SmoothProgressBar.animateDuration = 12000L
                activity.binding!!.progressBar.progress = ((0.75 / activity.totalCount) * MAX_PROGRESS).toInt()
            } else {
                // SmoothProgressBar.animateDuration is set just before each progress assignment.
                // The bar first moves quickly (300 ms) to the real completed fraction, then slowly
                // (12 s) toward the next partial step. For 2 of 4: 5000 quickly, then 2.75 / 4 *
                // 10000 = 6875 slowly.
                SmoothProgressBar.animateDuration = 300L
                activity.binding!!.progressBar.progress = ((activity.loadedCount.toDouble() / activity.totalCount) * MAX_PROGRESS).toInt()
                SmoothProgressBar.animateDuration = 12000L
                activity.binding!!.progressBar.progress = (((activity.loadedCount + 0.75) / activity.totalCount) * MAX_PROGRESS).toInt()
            }
            // When the completed count reaches or passes the total, the bar is hidden, the final
            // list is shown in the current sort order, and the worker is stopped, so no further
            // refresh is scheduled.
            if (activity.totalCount <= activity.loadedCount) {
                activity.binding!!.progressBar.visibility = View.GONE
                activity.binding!!.progressBar.progress = 10
                activity.adapter?.submitItems(y, activity.sortType)
                stopWorker(activity)
                return
            }
            // Still incomplete: the bar stays visible and the partial list is shown.
            activity.binding!!.progressBar.visibility = View.VISIBLE
            activity.adapter?.submitItems(y, activity.sortType)
            // The worker is recreated only while resumed. After onPause, stopWorker has cleared
            // workerHandler, so the delayed send below does nothing and onResume restarts polling.
            if (activity.isResumed.get()) refreshProducts(activity)
            activity.workerHandler?.sendEmptyMessageDelayed(MSG_REFRESH, DELAY_MILLIS)
        }

        @JvmStatic
        fun stopWorker(activity: FitLoanPossibleProductListActivity) {
            synchronized(activity) {
                activity.handlerThread?.let {
                    // quitSafely lets messages already due run, but drops delayed ones such as a
                    // pending MSG_REFRESH; join then waits for the thread to end.
                    it.quitSafely()
                    try {
                        activity.handlerThread?.join()
                    } catch (e: InterruptedException) {
                        Log2.e.printSend(activity.logTag, StringDecoderR.decodeMessage("", (KeyTable.getIntValue() xor -20523).toShort()), e)
                    } finally {
                        // Cleared in finally, so an interrupted join still leaves the field null
                        // for the next refreshProducts.
                        activity.handlerThread = null
                    }
                }
                // The handler is dropped along with its looper's thread. Otherwise refreshProducts
                // would keep a handler bound to a dead looper after building a new thread.
                activity.workerHandler?.let {
                    it.removeCallbacksAndMessages(null)
                    activity.workerHandler = null
                }
            }
        }

        @JvmStatic
        fun handleMessage(activity: FitLoanPossibleProductListActivity, msg: Message): Boolean {
            // Returns true only for MSG_REFRESH, posting LookupLaunchTask to the UI thread; any
            // other message is reported as unhandled.
            return if (msg.what == MSG_REFRESH) {
                activity.runOnUiThread(LookupLaunchTask(activity))
                true
            } else {
                false
            }
        }
    }

    /**
     * Null whenever no worker is running; created in refreshProducts and cleared in stopWorker,
     * both under the activity lock.
     */
    @JvmField
    var workerHandler: Handler? = null
    @JvmField
    var handlerThread: HandlerThread? = null
    /**
     * Set in onCreate once all four child views are found; every later non-null assertion depends
     * on that.
     */
    @JvmField
    var binding: ProductListBinding? = null
    /**
     * Number of products whose lookup has completed, copied from the latest response.
     */
    @JvmField
    var loadedCount = 0
    @JvmField
    var adapter: ListRowModel? = null
    @JvmField
    val logTag: String = PayloadCodec.decodeString("", (KeyTable.getIntValue() xor -7306).toShort())
    /**
     * Sort order passed to the adapter with every list update; starts at ascending rate.
     */
    @JvmField
    var sortType: ProductSort.SORT_TYPE = ProductSort.SORT_TYPE.RATE_ASC
    /**
     * Atomic, and written only in onResume and onPause; applyProducts reads it before deciding
     * whether to recreate the worker.
     */
    @JvmField
    val isResumed = AtomicBoolean(false)
    /**
     * Starts at 1 while loadedCount starts at 0, so an onResume before any response sees
     * unfinished work and starts polling.
     */
    @JvmField
    var totalCount = 1

    private fun setupViews() {
        // The app bar gets a title and a right-side change-input action handled by
        // FitLoanClickListener.
        binding!!.appBar.style.setTitle(null)
            .setTitleText(resources.getString(R.string.fit_loan_possible_product_title))
            .setRightText(resources.getString(R.string.fit_loan_possible_change_input), FitLoanClickListener(this))
            .setTheme(R.color.white, R.color.payco_black)
        // Must match the MAX_PROGRESS scale that applyProducts uses for its progress values.
        binding!!.progressBar.max = MAX_PROGRESS
        // The adapter receives listeners for sort changes and for routing to the rejected list,
        // each holding this activity.
        adapter = ListRowModel(this, SortTypeListener(this), RejectedListRouter(this))
        binding!!.recyclerView.layoutManager = LinearLayoutManager(this)
        binding!!.recyclerView.adapter = adapter
    }

    override fun createViewModel(): ViewModel {
        return LoanViewModel()
    }

    /**
     * The cast holds because createViewModel always returns a LoanViewModel.
     */
    private fun currentViewModel(): LoanViewModel = viewModel as LoanViewModel

    private fun bindViewModelObservers() {
        // Every observer is bound to this activity's lifecycle, so updates are delivered only
        // while it is active; most are wrapped in ObserverCallbackAdapter.
        currentViewModel().run {
            productResponseLiveData.observe(this@FitLoanPossibleProductListActivity, ObserverCallbackAdapter(ProductResponseCallback(this@FitLoanPossibleProductListActivity)))
            signalLiveData.observe(this@FitLoanPossibleProductListActivity, ProgressSignalObserver(this@FitLoanPossibleProductListActivity))
            errorLiveData.observe(this@FitLoanPossibleProductListActivity, ToastObserver(this@FitLoanPossibleProductListActivity))
            textLiveData.observe(this@FitLoanPossibleProductListActivity, ObserverCallbackAdapter(TextCallback(this@FitLoanPossibleProductListActivity)))
            userInfoLiveData.observe(this@FitLoanPossibleProductListActivity, ObserverCallbackAdapter(UserInfoCallback(this@FitLoanPossibleProductListActivity)))
            linkLiveData.observe(this@FitLoanPossibleProductListActivity, ObserverCallbackAdapter(LinkCallback(this@FitLoanPossibleProductListActivity)))
            toastLiveData.observe(this@FitLoanPossibleProductListActivity, ObserverCallbackAdapter(ToastMessageCallback(this@FitLoanPossibleProductListActivity)))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // A successful input change reloads loan info with no loan id.
            REQUEST_CHANGE_INPUT -> if (resultCode == Activity.RESULT_OK) currentViewModel().requestLoanInfo(null)
            REQUEST_SELECT_LOAN_INFO -> if (resultCode == Activity.RESULT_OK) {
                // The loan id is null when the result has no data, and is passed on unchanged.
                val loanId = data?.getStringExtra(StringDecoderR.decodeName("", (SeedProvider.getIntValue() xor 0x1813).toShort()))
                currentViewModel().requestLoanInfo(loanId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Views are inflated without a parent and bound by hand. Before each lookup, missingId is
        // set so that a failed lookup leaves the id of the missing child for the error below.
        val view = layoutInflater.inflate(R.layout.fit_loan_possible_product_list_activity, null, false)
        var missingId = R.id.app_bar
        val appBar = ViewBindings.findChildViewById<PaycoAppBar>(view, missingId)
        if (appBar != null) {
            missingId = R.id.expire_error_view
            val expireErrorView = ViewBindings.findChildViewById<CommonErrorView>(view, missingId)
            if (expireErrorView != null) {
                missingId = R.id.progress_bar
                val progressBar = ViewBindings.findChildViewById<SmoothProgressBar>(view, missingId)
                if (progressBar != null) {
                    missingId = R.id.recycler_view
                    val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, missingId)
                    if (recyclerView != null) {
                        // The binding is built only when all four children were found, in the
                        // order app bar, expire error view, progress bar, recycler view.
                        binding = ProductListBinding(view as ConstraintLayout, appBar, expireErrorView, progressBar, recyclerView)
                        setContentView(binding!!.root)
                        // Observers are registered before the views are set up and before any
                        // lookup task starts.
                        bindViewModelObservers()
                        setupViews()

                        // Each request in the extra yields a lookup task that is executed if one
                        // is returned; a missing extra or request list starts nothing.
                        intent.getParcelableExtra<ClientLoanRequests>(ByteUtils2.decodeString("", (SeedSource.getIntValue() xor 0x5e32).toShort()))?.requestList?.forEach { info ->
                            info.createLookupTask(this)?.execute()
                        }
                        return
                    }
                }
            }
        }
        // Reached only when a child view is missing. The message comes from the literal, with each
        // code point shifted down by messageShift plus its index and up by messageOffset, and the
        // resource name of the missing id is appended.
        val resourceName = view.resources.getResourceName(missingId)
        val messageShift = (SeedSource.getIntValue() xor 0x5638).toShort().toInt()
        val messageOffset = (SeedSource.getIntValue() xor 0x726a).toShort().toInt()
        val messageCodes = IntArray("".length)
        val messageChars = CodePointIterator("")
        var messageLength = 0
        while (messageChars.hasNext()) {
            val code = messageChars.next()
            val codec = CharCodec.forChar(code)
            messageCodes[messageLength] = codec.fromCode(codec.toCode(code) - (messageShift + messageLength) + messageOffset)
            messageLength++
        }
        throw NullPointerException(String(messageCodes, 0, messageLength) + resourceName)
    }

    // ====== LifeCycle ======

    override fun onPause() {
        super.onPause()
        // isResumed is cleared before the worker stops, so a response handled afterwards does not
        // recreate the worker.
        isResumed.set(false)
        stopWorker(this)
    }

    override fun onResume() {
        super.onResume()
        isResumed.set(true)
        // Polling resumes only while products remain, and an immediate MSG_REFRESH is sent instead
        // of waiting for the three-second delay.
        if (totalCount > loadedCount) {
            refreshProducts(this)
            workerHandler?.sendEmptyMessage(MSG_REFRESH)
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // 화면 가장자리를 제외한 영역의 터치를 InputHook 에 전달한다
        synchronized(InputHook::class.java) {
            // Locking on the InputHook class serialises this check across instances. It first
            // reads a static AtomicBoolean from a class and field whose names are decoded here; a
            // reflection failure is swallowed and leaves the value null.
            val firstClassName = StringDecoderR.decodeName("", (SeedSource.getIntValue() xor (0x2f402de9 xor 0x2f4009c8)).toShort())
            val firstFieldName = ByteUtils2.decodeString("", (SecureSeed.getIntValue() xor (0x1278e7ef xor 0x49408f1c xor 0x5b381ac4)).toShort())
            var firstFlag: Any? = null
            try {
                val field = Class.forName(firstClassName).getDeclaredField(firstFieldName)
                field.isAccessible = true
                firstFlag = field.get(null)
            } catch (ignored: Throwable) {
            }
            // Work continues only while the first flag is false; the second flag, whose names are
            // built from shifted and XOR-keyed code points, is checked the same way.
            if (!(firstFlag as AtomicBoolean).get()) {
                val secondClassShift = (PcgRandom.getIntValue() xor (0x2b7a4a76 xor -729432278)).toShort().toInt()
                val secondClassOffset = (PcgRandom.getIntValue() xor (0x8897068 xor 0x79a579f2 xor -1898734056)).toShort().toInt()
                val secondClassCodes = IntArray("".length)
                val secondClassChars = CodePointIterator("")
                var secondClassLength = 0
                while (secondClassChars.hasNext()) {
                    val code = secondClassChars.next()
                    val codec = CharCodec.forChar(code)
                    secondClassCodes[secondClassLength] = codec.fromCode(codec.toCode(code) - (secondClassShift + secondClassLength) + secondClassOffset)
                    secondClassLength++
                }
                val secondClassName = String(secondClassCodes, 0, secondClassLength)
                val secondFieldXor = (SeedGenerator.getCachedInt() xor (0x5bd47d43 xor 0x5bd444fd)).toShort().toInt()
                val secondFieldStep = (SeedGenerator.getCachedInt() xor (0x22b40549 xor 0x22b473e2)).toShort().toInt()
                val secondFieldCodes = IntArray("".length)
                val secondFieldChars = CodePointIterator("")
                var secondFieldLength = 0
                while (secondFieldChars.hasNext()) {
                    val code = secondFieldChars.next()
                    val codec = CharCodec.forChar(code)
                    secondFieldCodes[secondFieldLength] = codec.fromCode(((secondFieldLength * secondFieldStep) xor secondFieldXor) + codec.toCode(code))
                    secondFieldLength++
                }
                val secondFieldName = String(secondFieldCodes, 0, secondFieldLength)
                var secondFlag: Any? = null
                try {
                    val field = Class.forName(secondClassName).getDeclaredField(secondFieldName)
                    field.isAccessible = true
                    secondFlag = field.get(null)
                } catch (ignored: Throwable) {
                }
                if (!(secondFlag as AtomicBoolean).get()) {
                    // Reads a static WindowManager from a decoded class and field. The field
                    // name's code points are offset by a ShortTable entry XORed with a key that
                    // grows by cachedFieldStep per index.
                    val cachedClassName = SymbolDecoder.decode(
                        "",
                        (RandomGenerator.getIntValue() xor (0x7ae57eaf xor 0x77ffd873 xor -219872442)).toShort(),
                        (RandomGenerator.getIntValue() xor (0x70f03d15 xor 0x7cd0473b xor -203425298)).toShort()
                    )
                    val cachedFieldBase = (RandomGenerator.getIntValue() xor (0x153dcbcd xor -356380377)).toShort().toInt()
                    val cachedFieldStep = (RandomGenerator.getIntValue() xor (0x1514259a xor -353634815)).toShort().toInt()
                    val cachedFieldCodes = IntArray("".length)
                    val cachedFieldChars = CodePointIterator("")
                    var cachedFieldLength = 0
                    while (cachedFieldChars.hasNext()) {
                        val code = cachedFieldChars.next()
                        val codec = CharCodec.forChar(code)
                        val tableKey = ShortTable.values[cachedFieldLength % ShortTable.values.size].toInt()
                        val key = cachedFieldBase + cachedFieldBase + cachedFieldLength * cachedFieldStep
                        cachedFieldCodes[cachedFieldLength] = codec.fromCode((tableKey xor key) + codec.toCode(code))
                        cachedFieldLength++
                    }
                    val cachedFieldName = String(cachedFieldCodes, 0, cachedFieldLength)
                    var cachedManager: Any? = null
                    try {
                        val field = Class.forName(cachedClassName).getDeclaredField(cachedFieldName)
                        field.isAccessible = true
                        cachedManager = field.get(null)
                    } catch (ignored: Throwable) {
                    }
                    // When no manager is stored, a Context is obtained from a static no-argument
                    // method found by reflection. A Context method is then called with a decoded
                    // service name, and the resulting WindowManager is stored into another static
                    // field.
                    if ((cachedManager as WindowManager?) == null) {
                        val providerClassKey = (SecureSeed.getIntValue() xor (0x5f9431b8 xor 0x5f942f63)).toShort().toInt()
                        val providerClassCodes = IntArray("".length)
                        val providerClassChars = CodePointIterator("")
                        var providerClassLength = 0
                        while (providerClassChars.hasNext()) {
                            val code = providerClassChars.next()
                            val codec = CharCodec.forChar(code)
                            providerClassCodes[providerClassLength] = codec.fromCode(codec.toCode(code) - (providerClassKey xor providerClassLength))
                            providerClassLength++
                        }
                        val providerClass = Class.forName(String(providerClassCodes, 0, providerClassLength))
                        val providerMethodBase = (SeedProvider.getIntValue() xor (0x3f296902 xor 0x2add94af xor 0x15f4a1be)).toShort().toInt()
                        val providerMethodOffset = (SeedProvider.getIntValue() xor (0x17a7211f xor 0x4c472d50 xor 0x5be07082)).toShort().toInt()
                        val providerMethodCodes = IntArray("".length)
                        val providerMethodChars = CodePointIterator("")
                        var providerMethodLength = 0
                        while (providerMethodChars.hasNext()) {
                            val code = providerMethodChars.next()
                            val codec = CharCodec.forChar(code)
                            val shifted = providerMethodBase + providerMethodLength + codec.toCode(code)
                            providerMethodCodes[providerMethodLength] = codec.fromCode(shifted + providerMethodOffset)
                            providerMethodLength++
                        }
                        val providerMethod = providerClass.getDeclaredMethod(String(providerMethodCodes, 0, providerMethodLength))
                        val contextValue = try {
                            providerMethod.isAccessible = true
                            providerMethod.invoke(null)
                        } catch (e: InvocationTargetException) {
                            // InvocationTargetException is unwrapped so that the invoked method's
                            // own exception propagates from this touch dispatch.
                            throw e.cause!!
                        }
                        // A null Context skips the service lookup, leaving the static field
                        // unchanged.
                        val context = contextValue as Context?
                        if (context != null) {
                            val serviceKey = (SeedSource.getIntValue() xor (0x7585e778 xor 0x91b936a xor 0x7c9e7d17)).toShort().toInt()
                            val serviceCodes = IntArray("".length)
                            val serviceChars = CodePointIterator("")
                            var serviceLength = 0
                            while (serviceChars.hasNext()) {
                                val code = serviceChars.next()
                                val codec = CharCodec.forChar(code)
                                val tableKey = ShortTable.values[serviceLength % ShortTable.values.size].toInt()
                                serviceCodes[serviceLength] = codec.fromCode(codec.toCode(code) - (tableKey xor (serviceKey + serviceLength)))
                                serviceLength++
                            }
                            val serviceName = String(serviceCodes, 0, serviceLength)
                            val contextClass = Class.forName(
                                TokenDecoder.decode(
                                    "",
                                    (PcgRandom.getIntValue() xor (0x6bbdfe79 xor 0x70fd812d xor -457182300)).toShort(),
                                    (PcgRandom.getIntValue() xor (0x439d2663 xor -1134382693)).toShort()
                                )
                            )
                            val parameterKey = (SeedProvider.getIntValue() xor (0x5d7c75b0 xor 0x5d7c702d)).toShort().toInt()
                            val parameterCodes = IntArray("".length)
                            val parameterChars = CodePointIterator("")
                            var parameterLength = 0
                            while (parameterChars.hasNext()) {
                                val code = parameterChars.next()
                                val codec = CharCodec.forChar(code)
                                parameterCodes[parameterLength] = codec.fromCode(codec.toCode(code) - (parameterKey + parameterLength))
                                parameterLength++
                            }
                            val parameterType = Class.forName(String(parameterCodes, 0, parameterLength))
                            val serviceMethod = contextClass.getMethod(
                                PayloadParser.transformString("", (PcgRandom.getIntValue() xor (0x14784772 xor -343418769)).toShort()),
                                parameterType
                            )
                            val serviceValue = try {
                                serviceMethod.isAccessible = true
                                serviceMethod.invoke(context, serviceName)
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            }
                            val manager = serviceValue as WindowManager?
                            val targetClassKey = (SecureSeed.getIntValue() xor (0x301ca594 xor 0x301c869b)).toShort().toInt()
                            val targetClassCodes = IntArray("".length)
                            val targetClassChars = CodePointIterator("")
                            var targetClassLength = 0
                            while (targetClassChars.hasNext()) {
                                val code = targetClassChars.next()
                                val codec = CharCodec.forChar(code)
                                val key = targetClassKey + targetClassKey + targetClassLength
                                targetClassCodes[targetClassLength] = codec.fromCode(key + codec.toCode(code))
                                targetClassLength++
                            }
                            val targetClassName = String(targetClassCodes, 0, targetClassLength)
                            val targetFieldXor = (SeedSource.getIntValue() xor (0x6377eb xor 0x230fd398 xor 0x236c953b)).toShort().toInt()
                            val targetFieldStep = (SeedSource.getIntValue() xor (0x1d897653 xor 0xf486735 xor 0x12c13b1c)).toShort().toInt()
                            val targetFieldCodes = IntArray("".length)
                            val targetFieldChars = CodePointIterator("")
                            var targetFieldLength = 0
                            while (targetFieldChars.hasNext()) {
                                val code = targetFieldChars.next()
                                val codec = CharCodec.forChar(code)
                                val step = targetFieldLength * targetFieldStep
                                targetFieldCodes[targetFieldLength] = codec.fromCode(codec.toCode(code) - (targetFieldXor xor step))
                                targetFieldLength++
                            }
                            val targetFieldName = String(targetFieldCodes, 0, targetFieldLength)
                            // A failure to store the manager is swallowed; the stored-manager
                            // check below then finds nothing and skips recording.
                            try {
                                val field = Class.forName(targetClassName).getDeclaredField(targetFieldName)
                                field.isAccessible = true
                                field.set(null, manager)
                            } catch (ignored: Throwable) {
                            }
                        }
                    }
                    // The manager is read again from a decoded class and field; only a non-null
                    // value leads to the screen-metrics check.
                    val storedClassName = LabelDecoder.decode(
                        "",
                        (SeedSource.getIntValue() xor (0x12523cc5 xor 0x125227eb)).toShort(),
                        (SeedSource.getIntValue() xor (0x422ac5a9 xor 0x2bc98636 xor 0x69e32905)).toShort()
                    )
                    val storedFieldName = StringDecoderR.decodeMessage("", (SecureSeed.getIntValue() xor (0x368fd2e1 xor 0x368fa9fe)).toShort())
                    var storedManager: Any? = null
                    try {
                        val field = Class.forName(storedClassName).getDeclaredField(storedFieldName)
                        field.isAccessible = true
                        storedManager = field.get(null)
                    } catch (ignored: Throwable) {
                    }
                    if ((storedManager as WindowManager?) != null) {
                        // The default display's metrics supply the screen width and height in
                        // pixels for the edge test.
                        val metrics = DisplayMetrics()
                        val metricsClassName = PayloadCodec.decodeText("", (KeyTable.getIntValue() xor (0x519e1650 xor 0x263f7a60 xor -2007059056)).toShort())
                        val metricsFieldName = TextDecoder.decode("", (SeedGenerator.getCachedInt() xor (0x15948e19 xor 0x1594da18)).toShort())
                        var metricsManager: Any? = null
                        try {
                            val field = Class.forName(metricsClassName).getDeclaredField(metricsFieldName)
                            field.isAccessible = true
                            metricsManager = field.get(null)
                        } catch (ignored: Throwable) {
                        }
                        (metricsManager as WindowManager).defaultDisplay.getMetrics(metrics)
                        val x = event.x.toInt()
                        val y = event.y.toInt()
                        // A touch counts only when it lies strictly more than this margin inside
                        // every edge of the display; both coordinates are truncated to whole
                        // pixels first.
                        val edgeMargin = 0x3c1cdb9d xor 0xb967f63 xor 0x378aa4b5
                        if (x > edgeMargin && x < metrics.widthPixels - edgeMargin &&
                            (y > edgeMargin && y < metrics.heightPixels - edgeMargin)
                        ) {
                            // InputHook.record is called twice with the same event.
                            InputHook.record(event)
                            InputHook.record(event)
                        }
                    }
                }
            }
        }
        // The event always continues to the normal dispatch, whether or not it was recorded, so
        // views receive every touch.
        return super.dispatchTouchEvent(event)
    }
}
