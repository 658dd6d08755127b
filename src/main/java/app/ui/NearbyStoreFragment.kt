/*
 * Shows a map with a bottom-sheet list of nearby stores for one store identifier taken from the
 * fragment arguments. onCreateView inflates the layout, wraps its required children in a
 * MapHolder, reads storeId, attaches the map listeners and list adapter, observes the view model,
 * then starts a location fetch through refresh(). requestNearbyStores passes storeId and
 * coordinates to the view model's apiRequest, using fallback coordinates when either one is null.
 * Every lifecycle callback logs a decoded message followed by storeId. All log texts, the tag and
 * the fallback coordinates are built at runtime by decodeString from seed values XORed with
 * constants.
 */
package app.ui

import app.DensityUtil
import com.milevo.payapp.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBindings
import com.milevo.payapp.error.NeloThrowableEnum
import com.milevo.payapp.widget.common.map.PaycoMapBottomSheetView

/**
 * NearbyStoreFragment - Hiển thị cửa hàng gần đó với bản đồ
 * Xử lý vị trí GPS + API call trong Fragment
 */
class NearbyStoreFragment : BaseFragment() {

    /**
     * Holds the inflated views from onCreateView until onDestroyView clears it, so each binding!!
     * read is only valid between those two calls.
     */
    var binding: MapHolder? = null
    lateinit var adapter: StoreListAdapter
    /**
     * Set only from the fragment arguments in onCreateView.
     */
    lateinit var storeId: String
    var latitude: Double? = null
    var longitude: Double? = null
    /**
     * The view model is created on the first read of value, which getViewModel performs, and that
     * same instance is returned afterwards.
     */
    val viewModel: Lazy<NearbyStoreViewModel> = lazy(ViewModelLazyHolder(this))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates with no parent and attachToRoot false, so the fragment machinery attaches the
        // root view itself.
        var view = inflater.inflate(R.layout.nearby_store_fragment, null as ViewGroup?, false)
        var i = R.id.payco_map_bottom_sheet_view
        // i is reused for each lookup so that the exception from missingViewException names the id
        // that was actually missing.
        val bottomSheetView = ViewBindings.findChildViewById<PaycoMapBottomSheetView>(view, i) ?: throw missingViewException(view, i)
        i = R.id.place_holder_view
        val placeHolderView = ViewBindings.findChildViewById<FrameLayout>(view, i) ?: throw missingViewException(view, i)
        i = R.id.separator
        val separator = ViewBindings.findChildViewById<View>(view, i) ?: throw missingViewException(view, i)
        i = R.id.txt_count
        val txtCount = ViewBindings.findChildViewById<TextView>(view, i) ?: throw missingViewException(view, i)
        // The layout root is cast to ConstraintLayout, so a different root type would throw
        // ClassCastException here.
        binding = MapHolder(view as ConstraintLayout, bottomSheetView, placeHolderView, separator, txtCount)

        try {
            val arguments = getArguments()
            var value: String? = null
            if (arguments != null) {
                // toShort().toInt() keeps only the low 16 bits and sign-extends them, so an XOR
                // result of 0x18000 becomes -32768.
                val key = (SeedProviderQ.seed() xor 0xffffcd32.toInt()).toShort().toInt()
                val step = (SeedProviderQ.seed() xor 0xffffcb7f.toInt()).toShort().toInt()
                value = arguments.getString(decodeString("") { index, code -> code - (keyAt(index) xor (index * step + key)) })
            }
            // A null Bundle or an absent key leaves value null, so !! throws and the catch below
            // handles it instead of ending onCreateView here.
            storeId = value!!
        } catch (e: Exception) {
            val messageKey = (SeedProviderT.seed() xor 0xffffbe25.toInt()).toShort().toInt()
            val messageStep = (SeedProviderT.seed() xor 0xffffe176.toInt()).toShort().toInt()
            val message = decodeString("") { index, code -> ((messageKey + messageKey + index * messageStep) xor keyAt(index)) + code }
            val tagKey = (SeedProvider3.seed() xor 0xffff82cb.toInt()).toShort().toInt()
            // Reports the failed argument read under the STORE_V2 category, passing both the
            // decoded message and the caught exception.
            ErrorLogger.reportTagged(decodeString("") { index, code -> code - (tagKey xor index) }, NeloThrowableEnum.STORE_V2, message, e)
        }

        // setUpListeners assigns the lateinit adapter, and both calls return early when
        // isInvalid() is true.
        setUpListeners()
        observeViewModel()
        val prefixKey = (SeedProviderT.seed() xor 0xffffd112.toInt()).toShort().toInt()
        // The decoded prefix has storeId appended, and the same pattern is used by every lifecycle
        // log below.
        val message = decodeString("") { index, code -> code - (keyAt(index) xor (prefixKey + index)) } + storeId
        val tagKey = (SeedProviderT.seed() xor -23599).toShort().toInt()
        val tagOffset = (SeedProviderT.seed() xor 0xffff8092.toInt()).toShort().toInt()
        ErrorLogger.info(decodeString("") { index, code -> tagKey + index + code - tagOffset }, message)
        // Starts the location lookup only after the listeners and observers are in place.
        refresh()
        // Returns the root from binding, which is the same view that was inflated above.
        return binding!!.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val prefixKey = (SeedProviderQ.seed() xor 0xfffff72f.toInt()).toShort().toInt()
        val prefixOffset = (SeedProviderQ.seed() xor 0xffffbe1b.toInt()).toShort().toInt()
        val message = decodeString("") { index, code -> code - (prefixKey + index) - prefixOffset } + storeId
        val tagKey = (SeedProviderW.seed() xor 0xec).toShort().toInt()
        ErrorLogger.info(decodeString("") { index, code -> (index xor tagKey) + code }, message)
    }

    override fun onStart() {
        super.onStart()
        val prefixKey = (SeedProviderQ.seed() xor 0xffffb135.toInt()).toShort().toInt()
        val prefixOffset = (SeedProviderQ.seed() xor 0xffffb21e.toInt()).toShort().toInt()
        val message = decodeString("") { index, code -> prefixKey + index + code + prefixOffset } + storeId
        val tagKey = (SeedProviderX.seed() xor 0xfffffb85.toInt()).toShort().toInt()
        ErrorLogger.info(decodeString("") { index, code -> code - (keyAt(index) xor (tagKey + index)) }, message)
    }

    override fun onResume() {
        super.onResume()
        val prefixKey = (SeedProviderW.seed() xor 0x241e).toShort().toInt()
        val prefixStep = (SeedProviderW.seed() xor 0x2ed6).toShort().toInt()
        val message = decodeString("") { index, code -> code - ((index * prefixStep + prefixKey) xor keyAt(index)) } + storeId
        val tagKey = (SeedProvider2.seed() xor 0x2294).toShort().toInt()
        val tagStep = (SeedProvider2.seed() xor 0x2662).toShort().toInt()
        ErrorLogger.info(decodeString("") { index, code -> (keyAt(index) xor (tagKey + tagKey + index * tagStep)) + code }, message)
    }

    override fun onPause() {
        super.onPause()
        val prefixKey = (SeedProvider3.seed() xor 0xffffccad.toInt()).toShort().toInt()
        val message = decodeString("") { index, code -> prefixKey + prefixKey + prefixKey + index + code } + storeId
        val tagKey = (SeedProvider3.seed() xor -1465).toShort().toInt()
        val tagOffset = (SeedProvider3.seed() xor 0xffffdf2d.toInt()).toShort().toInt()
        ErrorLogger.info(decodeString("") { index, code -> code - (tagKey + index) + tagOffset }, message)
    }

    override fun onStop() {
        super.onStop()
        // Builds the prefix with StringDecoderM and a 16-bit key instead of the local
        // decodeString.
        val message = StringDecoderM.decode("", (SeedProviderW.seed() xor 0x2cb8).toShort()) + storeId
        val tagKey = (SeedProviderT.seed() xor 0xffff9017.toInt()).toShort().toInt()
        ErrorLogger.info(decodeString("") { index, code -> code - (tagKey + tagKey + tagKey + index) }, message)
    }

    override fun onDestroy() {
        super.onDestroy()
        val prefixKey = (SeedProvider2.seed() xor 0x2aa1).toShort().toInt()
        val prefixStep = (SeedProvider2.seed() xor 0x5068).toShort().toInt()
        val message = decodeString("") { index, code -> code - (prefixKey xor (index * prefixStep)) } + storeId
        val tagKey = (SeedProviderQ.seed() xor 0xffff822a.toInt()).toShort().toInt()
        val tagOffset = (SeedProviderQ.seed() xor 0xffff8a2b.toInt()).toShort().toInt()
        ErrorLogger.info(decodeString("") { index, code -> code - (tagKey + index) - tagOffset }, message)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val prefixKey = (SeedProviderT.seed() xor -15995).toShort().toInt()
        val message = decodeString("") { index, code -> (keyAt(index) xor (prefixKey + prefixKey + index)) + code } + storeId
        ErrorLogger.info(StringDecoder2.decode("", (SeedProviderH.seed() xor 0x5093).toShort()), message)
        // Dropping the binding releases the destroyed view hierarchy, and any later binding!!
        // access would throw NullPointerException.
        binding = null
    }

    /**
     * Exception khi không tìm thấy view bắt buộc trong layout
     */
    private fun missingViewException(view: View, id: Int): NullPointerException {
        // getResourceName returns the full package:type/entry form, and that name is appended to a
        // decoded prefix for the exception message.
        val resourceName = view.resources.getResourceName(id)
        val key = (SeedProviderT.seed() xor 0xffff9d0f.toInt()).toShort()
        return NullPointerException(StringDecoderU.decode("", key) + resourceName)
    }

    /**
     * Lấy vị trí GPS
     * LocationHelper.fetchLocation -> NearbyMapCallbacks callback
     */
    private fun refresh() {
        // progress is set to true before the location request, so the progress observer sees
        // loading first.
        getViewModel(this).progress.value = true
        // The callback object receives this fragment, and the location result is handled there
        // rather than returned here.
        LocationHelper.fetchLocation(requireActivity(), NearbyMapCallbacks(this))
    }

    /**
     * Set up map view, listeners và adapter cho danh sách cửa hàng
     */
    private fun setUpListeners() {
        if (isInvalid()) {
            return
        }
        val mapView = binding!!.paycoMapBottomSheetView.mapView

        // Adjust the size (width, height) of the icon.
        val size = DensityUtil.roundPx(42.0f)
        val layoutParams = mapView.iconView.layoutParams
        layoutParams.height = size
        layoutParams.width = size
        // The params are assigned back because setLayoutParams also requests a new layout, while
        // changing the fields alone does not.
        mapView.iconView.layoutParams = layoutParams

        // The map-click and location listeners hold a reference to this fragment, but the see-map
        // listener is created without one.
        binding!!.paycoMapBottomSheetView.setOnMapViewClickListener(MapViewClickListener(this))
        binding!!.paycoMapBottomSheetView.setOnSeeMapButtonClickListener(SeeMapButtonClickListener())
        binding!!.paycoMapBottomSheetView.setOnLocationReceivedListener(LocationReceivedListener(this))

        adapter = StoreListAdapter(requireActivity())
        // The layout manager is set before the adapter is attached.
        binding!!.paycoMapBottomSheetView.listRecyclerView.layoutManager = LinearLayoutManager(activity)
        binding!!.paycoMapBottomSheetView.setAdapter(adapter)
    }

    /**
     * Observe ViewModel
     */
    private fun observeViewModel() {
        if (isInvalid()) {
            return
        }
        // Both observers are bound to viewLifecycleOwner, so they stop receiving updates once the
        // view is destroyed.
        getViewModel(this).progress.observe(viewLifecycleOwner, Observer(ProgressLambda(this)))
        getViewModel(this).nearbyStores.observe(viewLifecycleOwner, Observer(NearbyStoreListLambda(this)))
    }

    companion object {
        @JvmField
        val TAG: String

        /**
         * Runs once when the class is initialized, so TAG is decoded a single time and shared by
         * all instances.
         */
        init {
            val key = (SeedProviderH.seed() xor 0x22c3).toShort().toInt()
            val offset = (SeedProviderH.seed() xor 0x73dc).toShort().toInt()
            TAG = decodeString("") { index, code -> code - (key + index) - offset }
        }

        /**
         * Không làm gì khi view được click
         */
        @JvmStatic
        fun onViewClicked(view: View) {
        }

        @JvmStatic
        fun requestNearbyStores(fragment: NearbyStoreFragment, isLocationRequest: Boolean, latitude: Double?, longitude: Double?) {
            // Returns without a request when the fragment reports itself invalid.
            if (fragment.isInvalid()) return

            val viewModel = getViewModel(fragment)
            val storeId = fragment.storeId
            val lat = latitude ?: run {
                val key = (SeedProviderK.seed() xor 0x481).toShort().toInt()
                decodeString("") { index, code -> code + (keyAt(index) xor (key + key + index)) }.toDouble()
            }
            // The longitude fallback follows the same path as the latitude fallback but uses its
            // own seed and shift.
            val lng = longitude ?: run {
                val key = (SeedProviderX.seed() xor 0xffff8486.toInt()).toShort().toInt()
                decodeString("") { index, code -> code - (key + key + index) }.toDouble()
            }

            // Passes the flag, storeId and resolved coordinates to the view model, so storeId must
            // already be assigned when this runs.
            viewModel.apiRequest(isLocationRequest, storeId, lat, lng)
        }

        @JvmStatic
        fun getViewModel(fragment: NearbyStoreFragment): NearbyStoreViewModel {
            return fragment.viewModel.value
        }

        private fun keyAt(index: Int): Int {
            // Indexes KeyTable.values cyclically by modulo, so with 8 entries index 10 reads entry
            // 2.
            return KeyTable.values[index % KeyTable.values.size].toInt()
        }

        /**
         * Giải mã chuỗi đã mã hoá, từng ký tự qua hàm shift(index, giá trị đã giải mã)
         */
        private fun decodeString(encoded: String, shift: (Int, Int) -> Int): String {
            // encoded.length counts UTF-16 units, which is never fewer than the number of code
            // points, so index cannot overrun codes.
            val codes = IntArray(encoded.length)
            val iterator = CodePointIterator(encoded)
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                // For each code point, the codec turns it into a value, shift adjusts that value
                // by its position, and encode turns the result back into a code point.
                val codec = CharCodec.forCodePoint(codePoint)
                codes[index] = codec.encode(shift(index, codec.decode(codePoint)))
                index++
            }
            // Only the first index entries are used, so one surrogate pair (length 2) yields a
            // one-character result, and an out-of-range code point makes this constructor throw
            // IllegalArgumentException.
            return String(codes, 0, index)
        }
    }
}
