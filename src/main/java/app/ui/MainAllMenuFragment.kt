/*
 * Shows the main screen's full menu as a list of sections fed by a view model. onCreateView reads
 * the current menu from the arguments, inflates the binding, and wires the title listener, the
 * RecyclerView adapter and view-lifecycle LiveData observers. It then launches the menu load
 * coroutine in the view model's scope. The observers route progress, error messages, sections and
 * loading state to the fragment's handlers, and onDestroyView clears the title, dismisses the
 * progress dialog and drops the binding.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.milevo.payapp.base.compat.PaycoCompatActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * All Menu Fragment for the main screen.
 *
 * This fragment displays the menu sections in a list.
 */
class MainAllMenuFragment : BaseFragment2(), ActionTarget {

    private var _binding: MainAllMenuBinding? = null
    /**
     * When no binding is held, this falls back to inflating a new, unattached binding instead of
     * failing on null.
     */
    private val binding get() = _binding ?: MainAllMenuBinding.inflate(layoutInflater)

    companion object {
        @JvmField
        val factory = MoreServiceFragmentFactory(null)

        // Derived by Sha256Util.decodeString from two shorts, each being TagKeySeed's value XORed
        // with a fixed mask.
        @JvmField
        val TAG19: String = Sha256Util.decodeString(
            "",
            (TagKeySeed.get() xor 0x4AC0).toShort(),
            (TagKeySeed.get() xor 0x4F1C).toShort()
        )

        @JvmStatic
        fun onTitleViewTargetSelected(fragment: MainAllMenuFragment, target: MenuType.TITLE_VIEW_TARGET) {
            if (fragment.isInvalid()) {
                return
            }
            fragment.handleTitleViewTarget(target)
        }
    }

    private var viewModel: AllMenuStore? = null
    /**
     * Created through ViewModelSupplier on the first getViewModel call and reused afterwards.
     */
    private val viewModelLazy = lazy(ViewModelSupplier(this))
    private fun getViewModel(): AllMenuViewModel = viewModelLazy.value

    lateinit var adapter: MenuSectionAdapter

    val callback = MenuSectionListener(this)

    override fun reloadMenu() {
        if (!isInvalid() && context != null) {
            super.reloadMenu()
        }
    }

    override fun refresh() {
        // Scrolls to the top only while a real binding exists, which avoids the fallback inflation
        // in the binding getter.
        if (!isInvalid() && _binding != null) {
            binding.recyclerView.smoothScrollToPosition(0)
        }
    }

    override fun clearTitle() {
        if (!isInvalid() && context != null) {
            super.clearTitle()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        arguments?.let {
            // Decodes the argument key of the menu
            val menuKeyMask = (KeySeed.get() xor 0x4A91.inv()).toShort()
            val menuKeyShift = (KeySeed.get() xor -11773).toShort()
            val encodedKey = ""
            // keyCodes is sized by UTF-16 length, which is never smaller than the code point
            // count, so length cannot overrun it.
            val keyCodes = IntArray(encodedKey.length)
            val reader = CodePointReader(encodedKey)
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = GlyphCodec.of(codePoint)
                // Each code point's codec offset becomes offset minus (mask plus index) plus
                // shift; for example, offset 100, mask 5, index 2 and shift 3 give 96.
                keyCodes[length] = codec.fromOffset(codec.toOffset(codePoint) - (menuKeyMask + length) + menuKeyShift)
                length++
            }
            // A missing key yields null, while a stored value of another type makes the cast
            // throw.
            currentMenu = it.getSerializable(String(keyCodes, 0, length)) as MenuType.MENU?
        }
        reloadMenu()
        // The binding is assigned before any binding access below, so the getter returns this
        // inflated instance and not a throwaway one.
        _binding = MainAllMenuBinding.inflate(inflater)
        ViewCompat.setAccessibilityPaneTitle(
            binding.container,
            getString(ResourceIds6.string.payco_main_v5_bottom_navigation_more_services)
        )
        binding.titleView.setPaycoMainTitleViewListener(TitleViewTargetHandler(this))
        viewModel = AllMenuStore()
        initAdapter()
        setupViewModelObservers()
        // Runs the view model's coroutine in its scope
        val allMenuViewModel = getViewModel()
        // The coroutine belongs to viewModelScope, so it is cancelled when the view model is
        // cleared, not when this view is destroyed.
        @Suppress("UNCHECKED_CAST")
        allMenuViewModel.viewModelScope.launch(
            block = AllMenuLoadCoroutine(allMenuViewModel, null) as suspend CoroutineScope.() -> Unit
        )
        return binding.rootView
    }

    override fun onDestroyView() {
        clearTitle()
        super.onDestroyView()
        if (!isInvalid() && activity is PaycoCompatActivity) {
            (activity as PaycoCompatActivity).dismissProgressDialog()
        }
        _binding = null
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onTabChanged(prev: Int, next: Int) {
    }

    override fun setTitleVisible(isVisible: Boolean) {
    }

    private fun initAdapter() {
        if (isInvalid()) {
            return
        }
        adapter = MenuSectionAdapter(requireActivity(), callback)
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        recyclerView.adapter = adapter
    }

    private fun setupViewModelObservers() {
        if (isInvalid()) {
            return
        }
        // Observe progress
        getViewModel().progress.observe(
            viewLifecycleOwner,
            Observer60(::setProgressDialogVisible)
        )

        // Observe dialog messages
        getViewModel().showDialogMessage.observe(
            viewLifecycleOwner,
            Observer60(::showErrorToast)
        )

        // Observe menu sections
        getViewModel().sections.observe(
            viewLifecycleOwner,
            Observer60(::updateMenuSections)
        )

        // All four observers use viewLifecycleOwner, so they stop with the view and are registered
        // again on each onCreateView.
        getViewModel().isLoading.observe(
            viewLifecycleOwner,
            Observer60(::updateLoadingState)
        )
    }
}
