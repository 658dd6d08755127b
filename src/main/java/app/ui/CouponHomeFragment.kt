/*
 * Shows the coupon home screen: a RecyclerView of coupon collections, an empty view with a retry
 * button and a placeholder list, all fed by CouponHomeViewModel through LiveData observers.
 * Creating the view binds the layout, registers receivers, builds the adapter and observers, then
 * asks the view model to refresh and load collections (or to refresh the profile first). The
 * lifecycle callbacks and the visibility hint decide whether resuming reloads the list or only
 * restarts time-limited collections after a click-reward dialog. Click-reward results open error
 * or reward dialogs, and a local broadcast collapses an expanded collection item.
 */
package app.ui

import com.milevo.payapp.R
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.milevo.payapp.base.compat.PaycoCompatActivity
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBasic
import com.milevo.payapp.menu.main.v5.services.coupon.widgets.dialog.clickreward.ClickRewardBridgeDialogData
import com.milevo.payapp.menu.main.v5.services.coupon.widgets.dialog.clickreward.ClickRewardErrorDialogData
import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView
import com.milevo.payapp.model.home.targetcoupon.TargetCouponCategory
import com.milevo.payapp.model.home.targetcoupon.clickreward.ClickRewardPointStatus
import com.milevo.payapp.toast.logger.Log2
import com.milevo.payapp.widget.common.placeholder.PaycoMainCouponPlaceHolderListView

import kotlinx.coroutines.launch

class CouponHomeFragment : BaseReceiverFragment() {
    lateinit var adapter: CouponCollectionAdapter
    private lateinit var recyclerView: RecyclerView
    private lateinit var emptyView: EmptyFactoryView
    private lateinit var placeholderList: PaycoMainCouponPlaceHolderListView
    /**
     * Created on first access and scoped to this fragment, so every observer and reload call
     * shares one view model instance.
     */
    val viewModel: CouponHomeViewModel by lazy { ViewModelProvider(this)[CouponHomeViewModel::class.java] }
    val loadListener = GpsSingleLocationCallback(this)
    /**
     * Set in onCreateView and cleared in onDestroyView; a null value marks that no view exists,
     * which onLoadData and refresh check before they touch the list.
     */
    private var binding: HomeBinding? = null
    /**
     * Mirrors the last setUserVisibleHint value; onResume only reloads or restarts anything while
     * this is true.
     */
    private var visibleToUser = false
    private var resumed = false
    private var errorDialog: ClickRewardErrorDialog? = null
    /**
     * Set when a click-reward dialog opens (on the error path, only if the event is not closed);
     * the next visible onResume clears it and restarts time-limit collections instead of reloading
     * the whole list.
     */
    var rewardPending = false
    private var rewardDialog: ClickRewardDialog? = null

    companion object Factory {
        @JvmField
        val KEY_TARGET_CATEGORY: String = mCQ.XR("", (Wd.lR() xor 0x1d9).toShort())

        @JvmField
        val EXTRA_COLLECTION_ID: String = run {
            val lR = TJ.lR()
            // The two masked terms combine an integer with a constant bit by bit; toShort keeps
            // the low 16 bits and toInt sign-extends them back.
            val s = (((-31170).inv() and lR) or (lR.inv() and 0x79c1.inv())).toShort().toInt()
            val s1 = (TJ.lR() xor 0xffffd25e.toInt()).toShort().toInt()
            // Sized by the source's char count; a string never has more code points than chars, so
            // the array cannot overflow.
            val codes = IntArray("".length)
            val reader = CodePointIterator("")
            var index = 0
            while (reader.hasNext()) {
                val ch = reader.next()
                val glyph = CharCodec.of(ch)
                val sum = s + index + glyph.toCode(ch)
                // (sum and s1) + (sum or s1) equals sum + s1, so each code point is shifted by s +
                // index + s1.
                codes[index] = glyph.fromCode((sum and s1) + (sum or s1))
                // Adds 1 to index with XOR and a shifted carry instead of +; for example index 3
                // becomes 4 after three rounds.
                var carry = 1
                while (carry != 0) {
                    val next = index xor carry
                    carry = (index and carry) shl 1
                    index = next
                }
            }
            // Only the first index entries are filled, one per code point read.
            String(codes, 0, index)
        }

        @JvmField
        val EXTRA_RESULT_MESSAGE: String = run {
            val lR = hY.lR()
            uCQ.zR("", ((16098.inv() and lR) or (lR.inv() and 0x3ee2)).toShort())
        }

        @JvmStatic
        fun newInstance(targetCategory: TargetCouponCategory): CouponHomeFragment {
            val lR = VY.lR()
            // The bundle key is computed at call time from the same kind of masked expression used
            // by the constants above.
            val key = mCQ.lR("", (((-2816).inv() and lR) or (lR.inv() and 0xaff.inv())).toShort())
            return CouponHomeFragment().apply {
                // The category travels as a Parcelable argument, so it is kept when the system
                // recreates the fragment.
                arguments = Bundle().apply { putParcelable(key, targetCategory) }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated with no parent and attachToRoot false; the fragment manager attaches the
        // returned root.
        val root = inflater.inflate(R.layout.payco_coupon_home_fragment, null, false)
        binding = HomeBinding.bind(root)

        // Receivers are registered here and unregistered in onDestroyView, so their lifetime
        // matches the view.
        registerReceivers()
        registerLocalReceiver()

        recyclerView = binding!!.recyclerView
        emptyView = binding!!.emptyView
        placeholderList = binding!!.placeholderList

        // The scroll listener gets this fragment so it can request more items as the list nears
        // its end.
        recyclerView.addOnScrollListener(LoadMoreScrollListener(this))
        // Must run before observeViewModel: the collection observers write into the adapter that
        // this call creates.
        setupRecyclerView()
        emptyView.setOnRetryBtnClickListener {
            ViewVisibility.setVisible(emptyView, false)
            // Retrying while the activity is finishing would start a load whose results nothing
            // would show.
            if (!isActivityFinishing()) {
                onLoadData()
            }
        }
        observeViewModel()
        viewModel.refresh()
        val model = viewModel
        // With a payment PIN present the collections are requested at once; otherwise the profile
        // is force-refreshed first, as a suspend call inside the view model's scope.
        if (!FeatureFlags.getInstance().paymentPin.isNullOrEmpty()) {
            model.requestCollectionsWith()
        } else {
            model.viewModelScope.launch { model.forceRefreshProfile() }
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        unregisterReceivers()
        unregisterLocalReceiver()
        super.onDestroyView()
        // Dismisses any progress dialog left open by a load that was still running when the view
        // went away.
        if (!isActivityFinishing() && activity is PaycoCompatActivity) {
            (activity as PaycoCompatActivity).dismissProgressDialog()
        }
        adapter.refresh()
        // Clears the adapter's data so it holds no collections from the destroyed view.
        adapter.setCollections(ArrayList())
        binding = null
    }

    override fun onPause() {
        super.onPause()
        resumed = false
        // Lets the adapter pause its running items while the screen is not in the foreground.
        adapter.refresh()
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        if (visibleToUser) {
            if (rewardPending) {
                rewardPending = false
                // Only TIME_LIMIT_HORIZONTAL entries are restarted; the cast relies on that type
                // check, and all other collections keep their state.
                for (i in adapter.collections.indices) {
                    if (adapter.collections[i].mCollectionType == CouponCollectionType.COUPON_COLLECTION.TIME_LIMIT_HORIZONTAL) {
                        (adapter.collections[i] as TimeLimitHorizontalCollection).onStart()
                    }
                }
            } else {
                // Without a pending reward, each visible resume reloads the whole list.
                viewModel.refresh()
                viewModel.requestCollectionsWith()
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        visibleToUser = isVisibleToUser
        val lR = VY.lR()
        // The log message ends with the new visibility value appended as text.
        val message = uCQ.kR("", (((-10133).inv() and lR) or (lR.inv() and 0x2794.inv())).toShort()) + isVisibleToUser
        val lR1 = VY.lR()
        Log2.d.print(HCQ.QR("", (((-1224).inv() and lR1) or (lR1.inv() and 0x4c7.inv())).toShort()), message)
    }

    override fun onLoadData() {
        // Retry clicks and broadcasts can arrive after the view is gone; with no binding there is
        // no list to reset.
        binding ?: return

        // Jumps to the top without animation, so the reloaded list starts from its first
        // collection.
        recyclerView.scrollToPosition(0)
        viewModel.refresh()
        viewModel.requestCollectionsWith()
    }

    override fun onRefresh() {
    }

    override fun refresh() {
        if (isActivityFinishing() || activity == null) {
            return
        }
        if (binding == null) return
        // Scrolls smoothly back to the top; it does not fetch any new data.
        binding!!.recyclerView.smoothScrollToPosition(0)
    }

    private val reloadReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent != null) {
                val lR = VY.lR()
                // A missing extra becomes an empty string, which findCollectionIndex then has to
                // handle.
                val itemId = intent.getStringExtra(
                    IntMath.decode(
                        "",
                        (((-28447).inv() and lR) or (lR.inv() and 0x6f1e.inv())).toShort(),
                        (VY.lR() xor 0xffffa9ee.toInt()).toShort()
                    )
                ) ?: ""
                val reasonKey = run {
                    val lR1 = Kd.lR()
                    val s1 = ((lR1 or 0x4e69) and (lR1.inv() or 20073.inv())).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointIterator("")
                    var index = 0
                    while (reader.hasNext()) {
                        val ch = reader.next()
                        val glyph = CharCodec.of(ch)
                        // Each code point is shifted down by s1 + index, because (s1 and index) +
                        // (s1 or index) equals their sum.
                        codes[index] = glyph.fromCode(glyph.toCode(ch) - ((s1 and index) + (s1 or index)))
                        // Same identity with 1: this adds 1 to index.
                        index = (index and 1) + (index or 1)
                    }
                    String(codes, 0, index)
                }
                val reason = intent.getStringExtra(reasonKey) ?: ""
                // The item id is mapped to its adapter position, and the holder is looked up only
                // among views that are currently laid out.
                val position = adapter.findCollectionIndex(itemId)
                val holder = recyclerView.findViewHolderForAdapterPosition(position) as NormalCollectionHolder?
                if (position > 0 && holder != null) {
                    holder.clearItemExpanded(reason)
                }
            }
        }
    }

    private fun registerLocalReceiver() {
        if (isActivityFinishing() || activity == null) {
            return
        }
        // The local broadcast manager is tied to this activity's process, so the receiver only
        // gets intents sent inside the app.
        val localBroadcastManager = LocalBroadcastManager.getInstance(requireActivity())
        val s = (hY.lR() xor 0x7bad).toShort()
        val lR = hY.lR()
        localBroadcastManager.registerReceiver(
            reloadReceiver,
            IntentFilter(UCQ.wl("", s, ((24412.inv() and lR) or (lR.inv() and 0x5f5c)).toShort()))
        )
    }

    private fun unregisterLocalReceiver() {
        if (isActivityFinishing() || activity == null) {
            return
        }
        val localBroadcastManager = LocalBroadcastManager.getInstance(
            requireActivity()
        )
        // Unregisters the same receiver instance that registerLocalReceiver added.
        localBroadcastManager.unregisterReceiver(reloadReceiver)
    }

    private fun setupRecyclerView() {
        if (isActivityFinishing()) {
            return
        }
        // The adapter reports item events to itemListener, a field that is set when the fragment
        // is constructed.
        adapter = CouponCollectionAdapter(requireActivity(), itemListener)
        recyclerView.addItemDecoration(ListSpacingDecoration(requireActivity()))
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
    }

    private fun observeViewModel() {
        if (isActivityFinishing()) {
            return
        }
        // Each observer is tied to the view lifecycle, so it stops when the view is destroyed,
        // even though the fragment and its view model live on.
        viewModel.placeholderVisible.observe(viewLifecycleOwner, Observer(PlaceholderVisibilityHandler(this)))
        viewModel.progress.observe(viewLifecycleOwner, Observer(ProgressHandler(this)))
        viewModel.showDialogMessage.observe(viewLifecycleOwner, Observer(DialogMessageHandler(this)))
        viewModel.emptyVisible.observe(viewLifecycleOwner, Observer(EmptyStateHandler(this)))
        viewModel.collections.observe(viewLifecycleOwner, Observer(CollectionsHandler(this)))
        viewModel.errorVisible.observe(viewLifecycleOwner, Observer(ErrorStateHandler(this)))
        viewModel.clickRewardStatus.observe(viewLifecycleOwner, Observer(ClickRewardStatusHandler(this)))
    }

    private fun refreshContent() {
        if (isActivityFinishing()) {
            return
        }
        val currentActivity = activity
        if (currentActivity != null) {
            // The location result is handed to a callback that holds both the activity and this
            // fragment.
            LocationHelper.fetchLocation(currentActivity, LocationResultCallback(currentActivity, this))
        }
    }

    private fun showErrorDialog(
        couponCollectionBannerBasic: CouponCollectionBannerBasic?,
        rewardPointStatus: ClickRewardPointStatus
    ) {
        if (isActivityFinishing()) {
            return
        }
        val eventClosed = rewardPointStatus.isEventClose
        // A closed event leaves nothing to resume, so only an open event marks a reward as
        // pending.
        rewardPending = !eventClosed
        if (errorDialog != null) {
            errorDialog = null
        }
        // Without an activity there is nothing to show the dialog on, so the field stays null and
        // the safe call below does nothing.
        errorDialog = if (activity == null) {
            null
        } else {
            val data = ClickRewardErrorDialogData(
                eventClosed,
                rewardPointStatus.clickRewardResultMessage,
                null,
                null,
                couponCollectionBannerBasic
            )
            ClickRewardErrorDialog(requireActivity(), data)
        }
        errorDialog?.showDialog()
    }

    private fun showRewardDialog(
        couponCollectionBannerBasic: CouponCollectionBannerBasic?,
        rewardPointStatus: ClickRewardPointStatus
    ) {
        if (isActivityFinishing()) {
            return
        }
        // Set before the banner check, so the flag is on even when no dialog is shown.
        rewardPending = true
        if (rewardDialog != null) {
            rewardDialog = null
        }
        if (couponCollectionBannerBasic == null) {
            return
        }
        rewardDialog = if (activity == null) {
            null
        } else {
            val data = ClickRewardBridgeDialogData(
                if (couponCollectionBannerBasic.displayTitle == null) "" else couponCollectionBannerBasic.displayTitle!!,
                if (couponCollectionBannerBasic.mClickRewardPointBadge.isNullOrEmpty()) {
                    val s1 = (Wd.lR() xor 0x3a9b).toShort().toInt()
                    val lR = Wd.lR()
                    val s2 = ((32181.inv() and lR) or (lR.inv() and 0x7db5)).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointIterator("")
                    var index = 0
                    while (reader.hasNext()) {
                        val ch = reader.next()
                        val glyph = CharCodec.of(ch)
                        val code = glyph.toCode(ch)
                        var sum = s1
                        var carry = index
                        // Adds index to s1 through repeated XOR and carry, so each code becomes s1
                        // + index + code - s2.
                        while (carry != 0) {
                            val next = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = next
                        }
                        codes[index] = glyph.fromCode(sum + code - s2)
                        var step = 1
                        // Adds 1 to index with the same carry loop, moving on to the next code
                        // point.
                        while (step != 0) {
                            val next = index xor step
                            step = (index and step) shl 1
                            index = next
                        }
                    }
                    String(codes, 0, index)
                } else {
                    couponCollectionBannerBasic.mClickRewardPointBadge!!
                },
                null,
                null,
                couponCollectionBannerBasic
            )
            ClickRewardDialog(requireActivity(), data)
        }
        rewardDialog?.show()
    }

    /**
     * Built from this fragment at construction time, before setupRecyclerView passes it to the
     * adapter.
     */
    private val itemListener: CouponCollectionListener = CollectionItemHandler(this)
}
