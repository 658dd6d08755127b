/*
 * Runs a search screen for package documents. onCreate builds the view binding, registers an
 * observer on the view model's resultItems and configures the views in setupView, then starts a
 * search with a null query. Later searches start from the keyboard's search action
 * (onSearchEditorAction) or from showRetry, and both pass the search bar's current text to the
 * view model. Results come back through SearchItemsObserver. The public fields are the state
 * shared with the listener and callback objects, each of which receives this activity.
 */
package com.milevo.payapp.menu.invoice.main.view.v2.gov24.register.packages.register.search
import app.ui.SoftInputHelper

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.milevo.payapp.menu.invoice.main.model.v2.gov24.register.InvoiceGov24RegisterSearchItem
import com.milevo.payapp.menu.invoice.main.view.v2.gov24.InvoiceGov24MvvmBaseActivity
import com.milevo.payapp.menu.invoice.main.view.v2.widget.InvoiceGov24SelectedDocFilterView
import com.milevo.payapp.menu.parcel.widget.SearchBar
import com.milevo.payapp.widget.button.bottomaction.PaycoBottomActionButtonView
import com.milevo.payapp.widget.common.appbar.PaycoAppBar

import io.tmx.payment.R

import app.ui.BottomActionClickListener
import app.ui.ChipClickHandler
import app.ui.EditorActionHandler
import app.ui.FocusChangeHandler
import app.ui.PackageDocSearchViewModel
import app.ui.RetryTypeHolder
import app.ui.SearchAdapterCallbacks
import app.ui.SearchBinding
import app.ui.SearchItemsObserver
import app.ui.SearchResultAdapter
import app.ui.SearchTextWatcher
import app.ui.SelectedStatusHandler

class InvoiceGov24PackageDocSearchActivity : InvoiceGov24MvvmBaseActivity() {

    /**
     * Null until onCreate assigns it. Every later access uses !!, so setupView, showRetry and
     * onSearchEditorAction must only run after onCreate has set it.
     */
    @JvmField
    var binding: SearchBinding? = null

    /**
     * Created in setupView with callbacks that hold this activity, then attached to the result
     * list.
     */
    @JvmField
    var adapter: SearchResultAdapter? = null

    /**
     * Filled from the launching intent in setupView; it stays null when the intent carries no such
     * extra.
     */
    @JvmField
    var searchItems: List<InvoiceGov24RegisterSearchItem>? = null

    /**
     * Each requireViewModel() call in this class is cast to PackageDocSearchViewModel, the type
     * created here.
     */
    override fun createViewModel() = PackageDocSearchViewModel()

    /**
     * Relies on binding already being set, so it is called from onCreate only after the binding
     * check passes.
     */
    override fun setupView() {
        binding!!.appBar
            .setLeftButton(null)
            .setTitle(getString(R.string.invoice_gov24_package_doc_search_toolbar_title))
            .setTheme(R.color.payco_color_ffffffff, 2131100230)

        searchItems = intent.getParcelableArrayListExtra("")

        adapter = SearchResultAdapter(SearchAdapterCallbacks(this))

        binding!!.resultList.adapter = adapter
        binding!!.countText.text = getString(R.string.invoice_gov24_package_doc_search_result_count_template, 5)

        // This IME option makes the keyboard report IME_ACTION_SEARCH, which is the only action
        // onSearchEditorAction handles.
        binding!!.searchBar.setImeOptions(EditorInfo.IME_ACTION_SEARCH)
        binding!!.searchBar.setOnEditorActionListener(EditorActionHandler(this))
        binding!!.searchBar.editText.addTextChangedListener(SearchTextWatcher(this))
        binding!!.searchBar.setOnFocusChangeListenerForEditTextView(FocusChangeHandler.INSTANCE)

        binding!!.chipFilter.setOnSelectedItemStatusListener(SelectedStatusHandler(this))
        binding!!.chipFilter.setOnChipClickListener(ChipClickHandler(this))
        // The positive button starts disabled; nothing in this class enables it.
        binding!!.bottomButton.setPositiveButtonEnable(false)
        binding!!.bottomButton.setOnBottomActionButtonListener(BottomActionClickListener(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Look up each view of the layout; a missing one fails with its resource name.
        val view = layoutInflater.inflate(2131494183, null, false)
        // Each level of the chain sets missingId to the id it is about to look up, so when the
        // chain stops it holds the first id not found. For example, if the app bar is found but
        // the FrameLayout is not, missingId still holds the FrameLayout's id at the throw.
        var missingId = 2131296626
        var created: SearchBinding? = null
        val appBar = ViewBindings.findChildViewById<PaycoAppBar>(view, 2131296626)
        if (appBar != null) {
            missingId = 2131298535
            val container = ViewBindings.findChildViewById<FrameLayout>(view, 2131298535)
            if (container != null) {
                missingId = 2131298736
                val filterView = ViewBindings.findChildViewById<InvoiceGov24SelectedDocFilterView>(view, 2131298736)
                if (filterView != null) {
                    missingId = 2131298967
                    val separator = ViewBindings.findChildViewById<View>(view, 2131298967)
                    if (separator != null) {
                        missingId = 2131300741
                        val firstTextView = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131300741)
                        if (firstTextView != null) {
                            missingId = 2131302401
                            val resultList = ViewBindings.findChildViewById<RecyclerView>(view, 2131302401)
                            if (resultList != null) {
                                missingId = 2131302495
                                val bottomButton = ViewBindings.findChildViewById<PaycoBottomActionButtonView>(view, 2131302495)
                                if (bottomButton != null) {
                                    missingId = R.id.search_bar
                                    val searchBar = ViewBindings.findChildViewById<SearchBar>(view, R.id.search_bar)
                                    if (searchBar != null) {
                                        missingId = 2131302770
                                        val secondTextView = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131302770)
                                        if (secondTextView != null) {
                                            missingId = 2131303754
                                            val thirdTextView = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131303754)
                                            if (thirdTextView != null) {
                                                // Reached only when all ten child views were found;
                                                // the inflated root is cast to ConstraintLayout.
                                                created = SearchBinding(
                                                    view as ConstraintLayout, appBar, container, filterView, separator,
                                                    firstTextView, resultList, bottomButton, searchBar, secondTextView, thirdTextView
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Stops creation with the resource name of the missing view instead of continuing with a
        // null binding.
        if (created == null) {
            throw NullPointerException(view.resources.getResourceName(missingId))
        }
        binding = created

        // Order matters: bindListeners registers the result observer before the search(null)
        // below, so results from that first search reach SearchItemsObserver.
        setContentView(binding!!.root)
        bindListeners()
        setupView()

        binding!!.focusTarget.requestFocus()

        (requireViewModel() as PackageDocSearchViewModel).search(null)
    }

    /**
     * Registers the observer with this activity as its owner; it is given the activity so it can
     * update the screen.
     */
    override fun bindListeners() {
        (requireViewModel() as PackageDocSearchViewModel).resultItems.observe(this, SearchItemsObserver(this))
    }

    /**
     * Only SEARCH repeats the search, using the text currently in the search bar; every other
     * retry type is ignored.
     */
    override fun showRetry(type: RetryTypeHolder.RETRY_TYPE) {
        when (type) {
            RetryTypeHolder.RETRY_TYPE.SEARCH -> {
                (requireViewModel() as PackageDocSearchViewModel).search(binding!!.searchBar.editText.text.toString())
            }
            else -> {
            }
        }
    }

    companion object {
        @JvmStatic
        fun setKeyboardVisible(view: View, visible: Boolean) {
            if (visible) {
                SoftInputHelper.showKeyboardForView(view)
            } else {
                SoftInputHelper.hideKeyboardForView(view)
            }
        }

        @JvmStatic
        fun onSearchEditorAction(activity: InvoiceGov24PackageDocSearchActivity, v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                (activity.requireViewModel() as PackageDocSearchViewModel).search(activity.binding!!.searchBar.editText.text.toString())

                return true
            }

            return false
        }
    }
}
