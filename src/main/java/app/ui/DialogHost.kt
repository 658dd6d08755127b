/*
 * Shows a list of stores in a RecyclerView: it binds its views by hand, reads a store id and
 * category and tag id lists from its arguments, then sets up the adapter and scroll controls and
 * observes three view-model streams. onResume uses the store id to choose between requesting a
 * location, loading stores, or reporting an error. Every lifecycle callback logs the store id
 * through ErrorLogger. A bottom-sheet dialog shows the filter tab view and sends its button clicks
 * to dialogListener. invokeByCode maps numeric codes to methods, and companion helpers let outside
 * code reach private members.
 */
package app.ui

import com.milevo.payapp.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.milevo.payapp.error.NeloThrowableEnum
import com.milevo.payapp.menu.store.v2.onlineoffline.FilterType
import com.milevo.payapp.menu.store.v2.onlineoffline.OnOfflineBottomFilterTabView

class DialogHost : BaseFragment3() {

    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter throws a
     * NullPointerException if it is read outside that window.
     */
    var _binding: FragmentBinding? = null
    /**
     * Created on first access, which is normally observeViewModel or the companion getViewModel.
     */
    val viewModel: FilterSelection by lazy(ViewModelInitializer(this))
    private val binding get() = _binding!!

    /**
     * Assigned only in setupViews; onPause and loadStores read it, so setupViews must have run
     * first.
     */
    lateinit var adapter: ListItemTypes
    lateinit var filterTabView: OnOfflineBottomFilterTabView

    /**
     * Assigned from the arguments in onCreateView; every later lifecycle log appends it.
     */
    lateinit var storeId: String
    /**
     * loadStores checks this list and tagIds: it calls fetchStores only when both are empty and
     * refreshStores otherwise.
     */
    var categoryIds: ArrayList<String> = ArrayList()
    var tagIds: ArrayList<String> = ArrayList()
    /**
     * Passed unchanged to fetchStores, so a null latitude or longitude reaches the view model as
     * null.
     */
    var latitude: Double? = null
    var longitude: Double? = null

    /**
     * Holds the most recent dialog opened by showFilterDialog.
     */
    var bottomSheetDialog: DialogType2? = null

    /**
     * Each adapter keeps a reference to this fragment so that its callbacks can reach the
     * fragment.
     */
    val itemListener: StoreItemListener = ItemListenerAdapter(this)
    val eventListener: SheetCallback = SheetCallbackAdapter(this)
    val dialogListener: DialogButtonListener = BottomSheetDialogListener8(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with no parent and attachToRoot false, so the root's own layout params are
        // ignored until the container attaches the view.
        val root = inflater.inflate(R.layout.online_offline_store_fragment, null, false)
        // Binds the required views; the id looked up last is reported when one is missing
        var missingId = R.id.btn_scroll_top
        val btnScrollTop = ViewBindings.findChildViewById<Button>(root, missingId)
        // Each lookup runs only if the one before it found a view. For example, if
        // place_holder_view is missing, the recycler_view lookup is skipped and missingId stays on
        // place_holder_view.
        val placeHolderView = btnScrollTop?.let {
            missingId = R.id.place_holder_view
            ViewBindings.findChildViewById<FrameLayout>(root, missingId)
        }
        val recyclerView = placeHolderView?.let {
            missingId = R.id.recycler_view
            ViewBindings.findChildViewById<RecyclerView>(root, missingId)
        }
        // If any view is missing, view creation stops with a NullPointerException whose message
        // ends with that id's resource name.
        if (btnScrollTop == null || placeHolderView == null || recyclerView == null) {
            val resourceName = root.resources.getResourceName(missingId)
            throw NullPointerException(
                StringDecoderUpperU.decodePair(
                    "",
                    (SeedProviderW.currentSeed() xor 0x2acb).toShort(),
                    (SeedProviderW.currentSeed() xor 0x7c3a).toShort()
                ) + resourceName
            )
        }
        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        _binding = FragmentBinding(root as ConstraintLayout, btnScrollTop, placeHolderView, recyclerView)
        // A failure while reading arguments is reported rather than rethrown, so view creation
        // continues with whatever values were already assigned.
        try {
            storeId = arguments?.getString(
                StringDecoderL.decode("", (SeedProviderQ.currentSeed() xor -12004).toShort())
            )!!
            // A null arguments bundle or a missing key gives null here, and the elvis operator
            // replaces it with an empty list.
            categoryIds = arguments?.let { args ->
                val base = (SeedProviderW.currentSeed() xor 0x5b07).toShort().toInt()
                val offset = (SeedProviderW.currentSeed() xor 0x70f1).toShort().toInt()
                args.getStringArrayList(decodeString("") { value, index -> value - (base + index) + offset })
            } ?: ArrayList()
            tagIds = arguments?.let { args ->
                val base = (SeedProviderH.currentSeed() xor 0x4ec9).toShort().toInt()
                val step = (SeedProviderH.currentSeed() xor 0x4754).toShort().toInt()
                args.getStringArrayList(decodeString("") { value, index -> value + ((index * step) xor base) })
            } ?: ArrayList()
        } catch (e: Exception) {
            // The report message joins storeId, categoryIds and tagIds. The lists use
            // ArrayList.toString, so two ids print as "[a, b]".
            val message = StringBuilder(
                StringDecoderL.decodePair(
                    "",
                    (SeedProviderT.currentSeed() xor -27958).toShort(),
                    (SeedProviderT.currentSeed() xor -18984).toShort()
                )
            ).append(storeId).append(run {
                val key = (SeedProviderK.currentSeed() xor 0x55f5).toShort().toInt()
                decodeString("") { value, index -> value - (key xor index) }
            }).append(categoryIds).append(
                StringDecoderW.decodePair(
                    "",
                    (SeedProviderT.currentSeed() xor -11867).toShort(),
                    (SeedProviderT.currentSeed() xor -13476).toShort()
                )
            ).append(tagIds).toString()
            // Sends the message with the STORE_V2 category and keeps the caught exception as the
            // cause.
            ErrorLogger.reportWithCause(
                StringDecoderU.decode("", (SeedProviderS.currentSeed() xor 0x7750).toShort()),
                NeloThrowableEnum.STORE_V2,
                message,
                e
            )
        }
        // Both calls return at once when isUnavailable() is true, which leaves the adapter unset
        // and no observers registered.
        setupViews()
        observeViewModel()
        val message = StringBuilder(
            StringDecoderM.decode("", (SeedProviderH.currentSeed() xor 0x5b53).toShort())
        ).append(storeId).toString()
        ErrorLogger.info(run {
            val key = (SeedProviderH.currentSeed() xor 0x6348).toShort().toInt()
            decodeString("") { value, index -> value - (key + key + key + index) }
        }, message)
        return binding.root
    }

    private fun setupViews() {
        // This guard is shared by setupViews, observeViewModel, loadStores and showFilterDialog.
        if (isUnavailable()) return
        adapter = ListItemTypes(requireActivity(), itemListener)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(ScrollVisibilityListener3(this))
        binding.btnScrollTop.setOnClickListener(ClickListener6(this))
        // One filter tab view is created per view creation, and every dialog opened by
        // showFilterDialog reuses it.
        filterTabView = OnOfflineBottomFilterTabView(requireActivity())
    }
    private fun observeViewModel() {
        if (isUnavailable()) return
        // The observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // and a recreated view does not add duplicates.
        viewModel.progress.observe(viewLifecycleOwner, ObserverFunctionWrapper2(OnProgressChanged(this)))
        viewModel.items.observe(viewLifecycleOwner, ObserverFunctionWrapper2(OnItemsChanged(this)))
        viewModel.options.observe(viewLifecycleOwner, ObserverFunctionWrapper2(OnOptionsChanged(this)))
    }
    override fun onStart() {
        super.onStart()
        val message = StringBuilder(run {
            val key = (SeedProviderX.currentSeed() xor -19852).toShort().toInt()
            decodeString("") { value, index -> value + (index xor key) }
        }).append(storeId).toString()
        ErrorLogger.info(run {
            val key = (SeedProviderT.currentSeed() xor -14043).toShort().toInt()
            decodeString("") { value, index ->
                (KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor (key + key + index)) + value
            }
        }, message)
    }
    override fun onResume() {
        super.onResume()
        val message = StringBuilder(
            StringDecoderW.decodePair(
                "",
                (SeedProviderH.currentSeed() xor 0x188f).toShort(),
                (SeedProviderH.currentSeed() xor 0x168c).toShort()
            )
        ).append(storeId).toString()
        ErrorLogger.info(StringDecoderU.decode("", (SeedProviderS.currentSeed() xor 0x70b6).toShort()), message)
        // The store id is compared with two derived strings. The first match requests a location,
        // the second loads stores with a reset, and any other id is reported.
        if (storeId == StringDecoderJ.decodePair(
                "",
                (SeedProviderH.currentSeed() xor 0x7925).toShort(),
                (SeedProviderH.currentSeed() xor 0x2a70).toShort()
            )
        ) {
            LocationHelper.requestLocation(requireActivity(), LocationCallbackAdapter(this))
        } else if (storeId == run {
                val key = (SeedProviderW.currentSeed() xor 0x72fb).toShort().toInt()
                decodeString("") { value, index -> value - (key + index) }
            }
        ) {
            // needReset true clears the adapter before the view model is asked for data.
            loadStores(true)
        } else {
            val errorMessage = StringBuilder(run {
                val key = (SeedProviderH.currentSeed() xor 0x329e).toShort().toInt()
                decodeString("") { value, index -> value - (key + key + key + index) }
            }).append(storeId).append(run {
                val key = (SeedProviderQ.currentSeed() xor -17907).toShort().toInt()
                decodeString("") { value, index -> value + (key + key + index) }
            }).toString()
            // Reports the unmatched store id with the STORE_V2 category and no cause.
            ErrorLogger.reportSimple(
                run {
                    val base = (SeedProviderH.currentSeed() xor 0x4e16).toShort().toInt()
                    val step = (SeedProviderH.currentSeed() xor 0xaef).toShort().toInt()
                    decodeString("") { value, index -> value - ((index * step) xor base) }
                },
                NeloThrowableEnum.STORE_V2,
                errorMessage
            )
        }
    }
    /**
     * When needReset is true, the adapter's items are cleared first. The fragment's own id lists
     * choose the branch, but fetchStores receives the view model's lists. For example, categoryIds
     * [] and tagIds ["t1"] lead to refreshStores(storeId).
     */
    private fun loadStores(needReset: Boolean) {
        if (isUnavailable()) return
        if (needReset) { adapter.refreshItems() }

        if (categoryIds.isEmpty() && tagIds.isEmpty()) {
            viewModel.fetchStores(
                storeId,
                latitude,
                longitude,
                500, viewModel.categoryIds, viewModel.tagIds, needReset)
        } else {
            viewModel.refreshStores(storeId)
        }
    }
    private fun showFilterDialog() {
        if (isUnavailable()) return
        // Each time the dialog opens, the shared tab view goes back to the category filter.
        filterTabView.setCurrentFilter(FilterType.CATEGORY)
        val dialog = DialogType2(
            requireActivity(),
            DialogButtonConfig(
                DialogType2.DIALOG_TYPE.CONFIRM,
                resources.getString(R.string.apply),
                resources.getString(R.string.cancel)
            ),
            filterTabView,
            R.style.PaycoBottomSheet_Dialog
        )
        bottomSheetDialog = dialog
        // The sheet is asked to open fully expanded before show(). If sheetBehavior() returns
        // null, this step is skipped.
        dialog.sheetBehavior()?.state = BottomSheetBehavior.STATE_EXPANDED
        // Clicks from the Apply and Cancel buttons go to the fragment's shared dialogListener.
        bottomSheetDialog?.buttonListener = dialogListener
        bottomSheetDialog?.show()
    }
    override fun onPause() {
        super.onPause()
        val message = StringBuilder(run {
            val base = (SeedProviderK.currentSeed() xor 0x1091).toShort().toInt()
            val step = (SeedProviderK.currentSeed() xor 0x5d17).toShort().toInt()
            decodeString("") { value, index -> value + ((index * step) xor base) }
        }).append(storeId).toString()
        ErrorLogger.info(run {
            val base = (SeedProviderH.currentSeed() xor 0x10ce).toShort().toInt()
            val step = (SeedProviderH.currentSeed() xor 0x5393).toShort().toInt()
            decodeString("") { value, index ->
                value - (KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor (index * step + base))
            }
        }, message)
        // Every pause shows the placeholder and empties the list, so content appears again only
        // after a later load.
        binding.placeHolderView.visibility = View.VISIBLE
        adapter.refreshItems()
    }
    override fun onStop() {
        super.onStop()
        val message = StringBuilder(
            StringDecoderR.decode("", (SeedProviderS.currentSeed() xor 0xc35).toShort())
        ).append(storeId).toString()
        ErrorLogger.info(run {
            val key = (SeedProviderH.currentSeed() xor 0x577e).toShort().toInt()
            decodeString("") { value, index -> value + (key + key + key + index) }
        }, message)
    }
    override fun onDestroyView() {
        super.onDestroyView()
        val message = StringBuilder(
            StringDecoderR.decode("", (SeedProviderW.currentSeed() xor 0x1f54).toShort())
        ).append(storeId).toString()
        ErrorLogger.info(run {
            val key = (SeedProviderH.currentSeed() xor 0x430d).toShort().toInt()
            decodeString("") { value, index -> value + (key + key + key + index) }
        }, message)
        // Clearing the reference releases the views; any later read of binding throws.
        _binding = null
    }
    override fun onDestroy() {
        super.onDestroy()
        val message = StringBuilder(run {
            val key = (SeedProviderW.currentSeed() xor 0x1de4).toShort().toInt()
            decodeString("") { value, index -> value + (key xor index) }
        }).append(storeId).toString()
        ErrorLogger.info(StringDecoderH.decode("", (SeedProviderQ.currentSeed() xor -9416).toShort()), message)
    }

    override fun invokeByCode(code: Int, vararg args: Any?): Any? {
        // Operation codes are reduced by a runtime key before being matched
        val operation = code % (0x586c8949 xor SeedProviderX.currentSeed())
        return when (operation) {
            // The arguments are cast without checks: code 76 expects an inflater, a container and
            // a bundle in that order, and returns the View. Every other branch here returns null.
            76 -> onCreateView(args[0] as LayoutInflater, args[1] as ViewGroup?, args[2] as Bundle?)
            77 -> { onDestroy(); null }
            79 -> { onDestroyView(); null }
            88 -> { onPause(); null }
            93 -> { onResume(); null }
            95 -> { onStart(); null }
            96 -> { onStop(); null }
            170 -> { observeViewModel(); null }
            174 -> { setupViews(); null }
            else -> super.invokeByCode(operation, *args)
        }
    }

    companion object {
        /**
         * Computed once, when the companion object is initialised.
         */
        @JvmField
        val logTag: String = run {
            val key = (SeedProviderS.currentSeed() xor 0x3fc).toShort().toInt()
            decodeString("") { value, index -> value - (key + key + key + index) }
        }

        /**
         * These static wrappers give code outside the class access to the private
         * showFilterDialog, the viewModel and the private loadStores.
         */
        @JvmStatic
        fun showFilterDialog(host: DialogHost) {
            host.showFilterDialog()
        }
        @JvmStatic
        fun getViewModel(host: DialogHost): FilterSelection {
            return host.viewModel
        }
        @JvmStatic
        fun loadStores(host: DialogHost, needReset: Boolean) {
            host.loadStores(needReset)
        }
    }
}

// Rebuilds a string code point by code point, shifting each decoded value by the given key function
private fun decodeString(encoded: String, shift: (value: Int, index: Int) -> Int): String {
    // The array is sized by UTF-16 length, which is at least the code-point count. A surrogate
    // pair therefore leaves unused slots: "a😀" has length 3 but fills two entries, and index ends
    // at 2.
    val codePoints = IntArray(encoded.length)
    val cursor = CodePointCursor(encoded)
    var index = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.next()
        // A codec is chosen per code point. toValue maps the code point to a number, shift adjusts
        // it using the code-point position, and fromValue maps the result back.
        val codec = GlyphCodec.forCodePoint(codePoint)
        codePoints[index] = codec.fromValue(shift(codec.toValue(codePoint), index))
        index++
    }
    // Only the first index entries are used, so any unused trailing slots are left out of the
    // result.
    return String(codePoints, 0, index)
}
