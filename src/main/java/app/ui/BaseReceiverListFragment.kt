/*
 * Abstract fragment showing a paged, vertical list of receivers backed by three view models.
 * onCreateView inflates the binding, reads and logs an input string from the arguments, then runs
 * initialize. initialize calls the subclass's initView, wires the RecyclerView, registers
 * observers and calls refreshData. Subclasses must assign adapter in initView, since it is
 * lateinit and read in setupRecyclerView. Search results update the adapter and the shared page
 * counter, and any form-state change resets page to 1 and reloads through refreshUi.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class BaseReceiverListFragment : BaseFragment4() {
    /**
     * Each view model is built on first access with the fragment's context, so touching one before
     * the fragment is attached makes requireContext throw.
     */
    val searchViewModel by lazy {
        ReceiverSearchViewModel(requireContext())
    }
    val listViewModel by lazy {
        SecureRequestViewModel(requireContext())
    }
    val dataViewModel by lazy {
        SendMoneyAccountViewModel(requireContext())
    }

    var inputText: String? = null
    val pageSize = 50
    /**
     * One-based current page; each non-empty search result overwrites it, and refreshUi and
     * form-state changes reset it to 1.
     */
    var page = 1
    /**
     * Created at construction with this fragment, before any view exists.
     */
    val scrollListener = ReceiverScrollBottomListener(this)

    lateinit var binding: FragmentReceiverBaseBinding
    lateinit var adapter: ReceiverListAdapter2
    lateinit var rootView: View

    /**
     * Computed once at construction: each code point of the source text is shifted by an offset
     * mixed from two keys, its index and a mask entry picked by index modulo the mask table size.
     */
    private val tag: String = run {
        val key = (sJ.lR() xor 0x1c9e).toShort()
        val step = (sJ.lR() xor 5508).toShort()
        val codes = IntArray("".length)
        val reader = CodePointIterator("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.of(codePoint)
            val mask = Vl.lR[index % Vl.lR.size]
            val offset = (key + key + index * step) xor mask.toInt()
            codes[index] = codec.fromCode(offset + codec.toCode(codePoint))
            index++
        }
        String(codes, 0, index)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate fragment layout using ViewBinding
        binding = FragmentReceiverBaseBinding.inflate(layoutInflater)
        rootView = binding.root

        // Get input text passed from arguments
        inputText = arguments?.getString(HCQ.qR("", (hY.lR() xor 24089).toShort()))
        NCLog.w(tag, run {
            val key = (TJ.lR() xor -0x4c9).toShort()
            val codes = IntArray("".length)
            val reader = CodePointIterator("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                codes[index] = codec.fromCode(codec.toCode(codePoint) - (key + key + index))
                index++
            }
            String(codes, 0, index)
        }, inputText)

        // Must run after binding is assigned, because every setup step reads binding.
        initialize() // Set up views, adapter, observers and load data

        return rootView
    }

    abstract fun getScreenTitle(): String

    /**
     * Base initialization logic for the screen.
     * Lets the subclass set up its views, then sets up the RecyclerView and observers and loads data.
     */
    private fun initialize() {
        // Runs first so the subclass can create the adapter and views that setupRecyclerView and
        // bindData read.
        initView()

        // Initialize RecyclerView with layout manager and adapter
        setupRecyclerView()

        // Bind ViewModel data
        bindData()

        // Trigger the initial data load
        refreshData()
    }

    abstract fun initView()

    /**
     * Setup RecyclerView components including layout manager and animator.
     */
    fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(activity).apply {
            orientation = RecyclerView.VERTICAL
            scrollToPosition(0)
        }

        binding.recyclerView.apply {
            setLayoutManager(layoutManager)

            // Customize animator speeds
            itemAnimator?.apply {
                addDuration = 200L
                removeDuration = 200L
                moveDuration = 200L
            }

            // Qualified so it takes the fragment's adapter field, not RecyclerView's own adapter
            // property in scope inside apply.
            adapter = this@BaseReceiverListFragment.adapter
            setScrollBottomListener(scrollListener)
        }

        // Tapping a row feeds that receiver to dataViewModel, the same path a NavigateNext search
        // event takes.
        adapter.onReceiverClick = { receiver ->
            dataViewModel.setFromReceiver(receiver)
        }
    }

    /**
     * Bind all ViewModel observers and UI elements.
     */
    open fun bindData() {
        // Observe ViewModels' progress state
        searchViewModel.progress.observe(viewLifecycleOwner) {
            // All three view models drive one progress dialog, so whichever reports last decides
            // whether it is shown.
            if (it.isActive) showProgressDialog() else closeProgressDialog()
        }
        dataViewModel.progress.observe(viewLifecycleOwner) {
            if (it.isActive) showProgressDialog() else closeProgressDialog()
        }
        listViewModel.progress.observe(viewLifecycleOwner) {
            if (it.isActive) showProgressDialog() else closeProgressDialog()
        }

        searchViewModel.showDialogMessage.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled { it.getMessage().let { messageData -> showConfirmDialog(messageData) } }
        }

        searchViewModel.eventLiveData.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled { navEvent ->
                when(navEvent) {
                    is SearchNavEvent.NavigateNext -> {
                        dataViewModel.setFromReceiver(navEvent.receiver)
                    }
                    else -> {}
                }
            }
        }

        searchViewModel.searchResult.observe(viewLifecycleOwner) {
            // Null or empty contents are ignored entirely, so the list and page keep their
            // previous values.
            if (it.contents?.isNotEmpty() == true) {
                adapter.submitRefreshList(it.contents)
                // Only a first-page result jumps back to the top, and only while the list is still
                // scrolling.
                if(it.page == 1) {
                    val scrollState = (binding.recyclerView as RecyclerView).scrollState
                    if (scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                        binding.recyclerView.scrollToPosition(0)
                    }
                }
                // For example, a result with page 3 sets page to 3 for the next load.
                page = it.page
            }
        }

        // Reset paging and reload when the form state changes
        dataViewModel.formState.observe(viewLifecycleOwner) {
            // Also set by refreshUi; a form change always restarts paging from the first page.
            page = 1
            refreshUi()
        }
    }

    /**
     * Reset the list state and reload the data.
     */
    fun refreshUi() {
        // Reset paging state and detach the scroll-bottom listener
        page = 1
        adapter.hideMore = false
        binding.recyclerView.scrollState = 0
        // Detaches scrollListener; within this class only setupRecyclerView attaches it.
        binding.recyclerView.setScrollBottomListener(null)

        // Load data in the subclass
        refreshData()
    }

    /**
     * Called once from initialize and again on every refreshUi.
     */
    abstract fun refreshData()
}
