/*
 * Drives a screen for searching and picking one document, using an Android view model. onCreate
 * inflates the layout and looks up each child view in a fixed order, throwing if one is missing.
 * It then connects LiveData observers and sets up the views, and starts an initial search with a
 * null query. Typing, the keyboard search action and retries all send the search bar's text to
 * SingleDocSearchViewModel.search, with the positive bottom button turned off first.
 * handleSearchResult either opens a page for a result's pid, whose outcome returns through
 * onActivityResult, or asks the view model for the document.
 */
package com.milevo.payapp.menu.invoice.main.view.v2.gov24.register.single
import app.ui.SoftInputHelper

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.milevo.payapp.menu.invoice.main.model.v2.gov24.register.InvoiceGov24RegisterSearchItem
import com.milevo.payapp.menu.invoice.main.view.v2.gov24.InvoiceGov24MvvmBaseActivity
import com.milevo.payapp.menu.parcel.widget.SearchBar
import com.milevo.payapp.widget.button.bottomaction.PaycoBottomActionButtonView
import com.milevo.payapp.widget.common.appbar.PaycoAppBar
import io.tmx.payment.R
import app.ui.AdapterHandler
import app.ui.BottomButtonHandler
import app.ui.CharCodec
import app.ui.CodePointIterator
import app.ui.ErrorMessages
import app.ui.ErrorObserver
import app.ui.IntMath
import app.ui.InvoiceGov24SingleDocSearchBinding
import app.ui.Logger2
import app.ui.Navigator
import app.ui.ResultObserver
import app.ui.RetryManager
import app.ui.SearchObserver
import app.ui.SearchResultAdapter
import app.ui.SearchResultItem
import app.ui.SecretKeys
import app.ui.SeedProvider
import app.ui.SeedProvider2
import app.ui.SingleDocSearchViewModel
import app.ui.StringDecoder
import app.ui.TextChangeHandler
import app.ui.ViewModelHolder

/**
 * Every view access goes through binding with !!, so setupView, onRetry and the observers are only
 * valid after onCreate has assigned binding.
 */
class InvoiceGov24SingleDocSearchActivity : InvoiceGov24MvvmBaseActivity() {

    /**
     * Created in setupView and attached to the RecyclerView, so it stays null until setupView
     * runs.
     */
    @JvmField
    var adapter: SearchResultAdapter? = null

    /**
     * Assigned in onCreate only once every child view lookup has succeeded.
     */
    @JvmField
    var binding: InvoiceGov24SingleDocSearchBinding? = null

    @JvmField
    var searchItem: InvoiceGov24RegisterSearchItem? = null

    /**
     * Called from onCreate after observeViewModel, so the observers are already registered before
     * any search can start here.
     */
    override fun setupView() {
        binding!!.appBar.setBackButton(null)
            .setTitleText(getString(R.string.invoice_gov24_single_doc_search_title))
            .setTheme(R.color.paycoTextColorDarkDarkGreyBlue, R.color.paycoBgColorWhite)

        adapter = SearchResultAdapter(AdapterHandler(this))
        binding!!.recyclerView.adapter = adapter

        // The value 3 is EditorInfo.IME_ACTION_SEARCH, the same action the editor listener below
        // checks for.
        binding!!.searchBar.setImeOptions(3)

        // Returning true consumes the search action. Any other action returns false so the default
        // handling still runs. The button is turned off before searching, so it cannot be pressed
        // while results are pending.
        binding!!.searchBar.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding!!.bottomActionButton.setPositiveButtonEnable(false)
                (getViewModel() as SingleDocSearchViewModel).search(binding!!.searchBar.editText.text.toString())
                return@setOnEditorActionListener true
            }
            false
        }

        // The watcher receives this activity, so text changes can reach the activity's state.
        val watcher: TextWatcher = TextChangeHandler(this)
        binding!!.searchBar.editText.addTextChangedListener(watcher)

        // The soft keyboard follows the edit text's focus: it is shown when focus arrives and
        // hidden when focus leaves.
        binding!!.searchBar.setOnFocusChangeListenerForEditTextView { v, hasFocus ->
            if (hasFocus) {
                SoftInputHelper.showKeyboard(v)
            } else {
                SoftInputHelper.hideKeyboard(v)
            }
        }

        // The positive button starts turned off and stays off until an observer or handler turns
        // it back on.
        binding!!.bottomActionButton.setPositiveButtonEnable(false)
        binding!!.bottomActionButton.setOnBottomActionButtonListener(BottomButtonHandler(this))
    }

    /**
     * Only the SEARCH retry type is handled. It repeats the last query from the search bar's
     * current text, with the same button turn-off as the keyboard action. Every other type is
     * ignored.
     */
    override fun onRetry(retryType: RetryManager.RETRY_TYPE) {
        when (retryType) {
            RetryManager.RETRY_TYPE.SEARCH -> {
                binding!!.bottomActionButton.setPositiveButtonEnable(false)
                (getViewModel() as SingleDocSearchViewModel).search(binding!!.searchBar.editText.text.toString())
            }
            else -> {
                // do nothing
            }
        }
    }

    /**
     * Request code 12110 is the one handleSearchResult passes to Navigator.startForResult. When
     * that screen ends with 329, the same code is passed back to this activity's caller and this
     * screen closes, so the flow unwinds by one level. Other codes are left to the superclass.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 12110 && resultCode == 329) {
            setResult(329)
            finish()
        }
    }

    /**
     * Each lookup is nested inside the previous one's success, so missingId always holds the id of
     * the first view that came back null.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view: View = layoutInflater.inflate(2131494202, null, false)
        // id of the view looked up last, reported when it is missing
        var missingId = 2131296626
        val appBar = ViewBindings.findChildViewById<PaycoAppBar>(view, 2131296626)
        if (appBar != null) {
            missingId = 2131298535
            val frameLayout = ViewBindings.findChildViewById<FrameLayout>(view, 2131298535)
            if (frameLayout != null) {
                missingId = 2131298967
                val separatorView = ViewBindings.findChildViewById<View>(view, 2131298967)
                if (separatorView != null) {
                    missingId = 2131302401
                    val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, 2131302401)
                    if (recyclerView != null) {
                        missingId = 2131302495
                        val bottomActionButton =
                            ViewBindings.findChildViewById<PaycoBottomActionButtonView>(view, 2131302495)
                        if (bottomActionButton != null) {
                            missingId = R.id.search_bar
                            val searchBar = ViewBindings.findChildViewById<SearchBar>(view, R.id.search_bar)
                            if (searchBar != null) {
                                missingId = 2131302770
                                val textView = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131302770)
                                if (textView != null) {
                                    missingId = 2131303754
                                    val subTextView =
                                        ViewBindings.findChildViewById<AppCompatTextView>(view, 2131303754)
                                    if (subTextView != null) {
                                        binding = InvoiceGov24SingleDocSearchBinding(
                                            view as ConstraintLayout, appBar, frameLayout, separatorView,
                                            recyclerView, bottomActionButton, searchBar, textView, subTextView
                                        )
                                        // Order matters: the content is set, observers are
                                        // attached, then views are configured. The focus view
                                        // takes focus so the search bar does not grab it at start.
                                        // search(null) then loads the initial results without any
                                        // typed query.
                                        setContentView(binding!!.root)
                                        observeViewModel()
                                        setupView()
                                        binding!!.focusView.requestFocus()
                                        (getViewModel() as SingleDocSearchViewModel).search(null)
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. The resource name of missingId is appended
        // to the exception message, so the crash names the missing view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(
            StringDecoder.decode(
                "",
                (SeedProvider2.value() xor 0x1868).toShort(),
                IntMath.mix(SeedProvider2.value(), 1742).toShort()
            ) + resourceName
        )
    }

    /**
     * The base activity calls this to create the view model, and getViewModel returns that view
     * model cast to SingleDocSearchViewModel everywhere in this class.
     */
    override fun createViewModel(): ViewModel = SingleDocSearchViewModel()

    /**
     * Three streams are observed with this activity as lifecycle owner: search results, view data
     * and errors. The latter two are read through the ViewModelHolder cast. Each observer gets the
     * activity so it can update the views.
     */
    override fun observeViewModel() {
        val viewModel = getViewModel() as SingleDocSearchViewModel
        (viewModel.searchResultData as LiveData<*>).observe(this, SearchObserver(this))
        ((getViewModel() as SingleDocSearchViewModel as ViewModelHolder).viewData as LiveData<*>)
            .observe(this, ResultObserver(this))
        ((getViewModel() as SingleDocSearchViewModel as ViewModelHolder).errorData as LiveData<*>)
            .observe(this, ErrorObserver(this))
    }

    companion object {

        // Reports a missing pid, opens the web page when no documents are given,
        // otherwise hands the documents to the view model.
        @JvmStatic
        fun handleSearchResult(
            item: SearchResultItem,
            activity: InvoiceGov24SingleDocSearchActivity,
            list: List<*>?
        ) {
            // A null or blank pid stops the flow: the user sees a toast, a log entry is written,
            // and neither navigation nor a document request happens.
            if ((item.pid as CharSequence?).isNullOrBlank()) {
                activity.showToast(activity.getString(R.string.invoice_gov24_search_pid_error))
                // The description of the item becomes the tail of the logged message.
                val detail = ErrorMessages.describe(item)

                // The log message prefix and the tag are each built one code point at a time from
                // keys and then passed to Logger2.log.
                val prefixKey = (SeedProvider.value() xor 0xffffc2c7.toInt()).toShort()
                val prefixSalt = (SeedProvider.value() xor 0xffff9e74.toInt()).toShort()
                val prefixChars = IntArray("".length)
                val prefixIterator = CodePointIterator("")
                var prefixLength = 0
                while (prefixIterator.hasNext()) {
                    val codePoint = prefixIterator.next()
                    val codec = CharCodec.of(codePoint)
                    val value = codec.codeOf(codePoint)
                    prefixChars[prefixLength] = codec.charOf(value - (prefixKey + prefixLength) - prefixSalt)
                    prefixLength++
                }
                val message = String(prefixChars, 0, prefixLength) + detail

                val tagKey = IntMath.mix(SecretKeys.value(), -25994).toShort()
                val tagChars = IntArray("".length)
                val tagIterator = CodePointIterator("")
                var tagLength = 0
                while (tagIterator.hasNext()) {
                    val codePoint = tagIterator.next()
                    val codec = CharCodec.of(codePoint)
                    val value = codec.codeOf(codePoint)
                    tagChars[tagLength] = codec.charOf(IntMath.fold(tagKey + tagKey + tagLength, value))
                    tagLength++
                }
                Logger2.log(String(tagChars, 0, tagLength), message)
                return
            }
            // With no documents (null or empty list), the pid is opened with request code 12110,
            // which onActivityResult handles. Otherwise the item's key, the list and the pid go to
            // requestDocument.
            if (list == null || list.isEmpty()) {
                Navigator.startForResult(activity as Activity, item.pid, 12110)
                return
            }
            (activity.getViewModel() as SingleDocSearchViewModel).requestDocument(item.key, list, item.pid)
        }
    }
}
