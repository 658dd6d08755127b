/*
 * Shows a paged campus feed in a list, swapping between the list, an empty layout and an error
 * layout as the presenter reports results. The activity acts as the presenter's view: onCreate
 * starts the presenter, and the view callbacks update the screen. Page 0 results replace the
 * adapter's items and later pages append to them. A login or filter result resets to page 0 and
 * reloads, and marks the screen so that closing it returns RESULT_OK.
 */
package com.milevo.payapp.menu.campus.activities

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.milevo.payapp.R
import com.milevo.payapp.base.compat.PaycoCompatActivity
import com.milevo.payapp.menu.campus.customviews.CampusNowFeedCategoryItemView
import com.milevo.payapp.menu.campus.customviews.CampusNowFeedFilterView
import com.milevo.payapp.widget.common.appbar.PaycoAppBar

import app.ui.CharCodec
import app.ui.CustomToast
import app.ui.CodePointIterator
import app.ui.ActivityNavigator
import app.ui.IntMath
import app.ui.DialogType2
import app.ui.CampusNowFeedAdapter
import app.ui.CampusNowFeedPresenter
import app.ui.CampusNowFeedPresenterImpl
import app.ui.CampusNowFeedResult
import app.ui.CampusNowFeedView
import app.ui.DialogFactory
import app.ui.SecretKeys
import app.ui.DialogOptions
import app.ui.PaycoAlertDialog
import app.ui.StringDecoder2
import app.ui.FeedCategoryListener
import app.ui.FeedScrollListener
import app.ui.FilterDialogListener

class CampusNowFeedActivity : PaycoCompatActivity(), CampusNowFeedView {

    /**
     * The lazy findViewById lookups resolve on first access, so they must not be touched before
     * setContentView in onCreate.
     */
    private val emptyLayout: LinearLayout by lazy { findViewById(R.id.emptyLayout) }
    private val appBar: PaycoAppBar by lazy { findViewById(R.id.appbar) }
    private val recyclerView: RecyclerView by lazy { findViewById(R.id.recyclerView) }
    /**
     * Created at most once, in init or setupRecyclerView, so the same adapter and its item list
     * are kept when the list is rebound.
     */
    private var feedAdapter: CampusNowFeedAdapter? = null
    private val titleText: TextView by lazy { findViewById(R.id.titleText) }
    private val errorLayout: LinearLayout by lazy { findViewById(R.id.errorLayout) }
    private val actionButton: Button by lazy { findViewById(R.id.actionButton) }
    private var totalCount=0
    /**
     * Holds the page index the presenter last reported; 0 means the list is refilled instead of
     * extended.
     */
    private var pageIndex=0
    /**
     * Set by markFeedChanged; closeScreen then reports RESULT_OK to the caller before finishing.
     */
    private var finishOnResult = false

    private val categoryView: CampusNowFeedCategoryItemView by lazy {
        findViewById(R.id.categoryView)
    }
    /**
     * Any button on the error alert closes the activity.
     */
    private val dialogClickListener = DialogInterface.OnClickListener { _, _ -> finish() }
    private val presenter: CampusNowFeedPresenter by lazy { CampusNowFeedPresenterImpl(this) }

    companion object {
        @JvmField
        val TAG: String
        const val REQUEST_LOGIN = 1000
        const val REQUEST_FILTER = 1001

        // The tag text is decoded when the class is loaded.
        init {
            val key = SecretKeys.key()
            // The seed mixes a constant with the runtime key through bitwise operations and
            // narrows the result to a Short.
            val seed = ((0x576e and key) or (key.inv() and 0x576e.inv())).toShort()
            val codePoints = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.of(codePoint)
                // Each code point is decoded by its codec, combined with a value that changes with
                // its position (twice the seed plus the index), and encoded again.
                codePoints[index] = codec.encode(StringDecoder2.combine(seed + seed + index, codec.decode(codePoint)))
                index = IntMath.add(index, 1)
            }
            // Only the first index entries are filled, so the string is built from exactly that
            // many code points.
            TAG = String(codePoints, 0, index)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is started only after the layout is inflated, so view lookups made during
        // startup find their views.
        setContentView(2131492948)
        (presenter as CampusNowFeedPresenterImpl).start()
    }

    override fun finish() {
        super.finish()
        // The close animation is applied after super.finish, both on back press and after an error
        // alert.
        ActivityNavigator.applyCloseAnimation(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The range covers both request codes, so a login or a filter result with result code 100
        // triggers the same reload.
        if (requestCode in REQUEST_LOGIN..REQUEST_FILTER && resultCode== 100) {
            onLoginSuccess()
        }
    }

    override fun init() {
        appBar.setNavigation(null).setTitleText(resources.getString(2131820957)).setTheme(2131100260,
            2131100230)
        categoryView.setViewWithData(FeedCategoryListener(this))
        actionButton.setOnClickListener {
            CampusNowFeedFilterView(this).apply {
                // The filter view starts from the category view's current pageIndex, and the
                // dialog listener gets the same view instance so it can read the choice.
                setRecycler(categoryView.pageIndex)
            }.let { view ->
                DialogFactory.showDialog(this, DialogOptions(
                    DialogType2.DIALOG_TYPE.CONFIRM,
                    getString(2131820744), getString(2131820990)), FilterDialogListener(this,view),view, 120)
            }
        }
        if(feedAdapter == null){
            feedAdapter= CampusNowFeedAdapter(this,presenter)
        }
        recyclerView.layoutManager= LinearLayoutManager(this)
        recyclerView.adapter= feedAdapter
        recyclerView.addOnScrollListener(FeedScrollListener(this))
        pageIndex=0
        // Loading always starts from page 0 with the selected category.
        presenter.loadFeed(pageIndex,categoryView.pageIndex)
    }

    private fun setupRecyclerView() {
        if(feedAdapter == null){
            feedAdapter= CampusNowFeedAdapter(this,presenter)
        }
        recyclerView.layoutManager= LinearLayoutManager(this)
        recyclerView.adapter= feedAdapter
        recyclerView.addOnScrollListener(FeedScrollListener(this))
    }

    override fun onBackPressed() {
        closeScreen()
    }

    override fun closeScreen() {
        // setResult has to run before finish for the caller to receive it.
        if(finishOnResult){
            setResult(RESULT_OK)
        }
        finish()
    }

    override fun showToast() {
        CustomToast.makeWithDuration(this, resources.getString(2131820958), Toast.LENGTH_SHORT).show()
    }

    override fun showContent() {
        emptyLayout.visibility= View.GONE
        recyclerView.visibility= View.VISIBLE

    }

    override fun showEmpty() {
        recyclerView.visibility= View.GONE
        emptyLayout.visibility= View.VISIBLE
    }

    override fun showMessage(message: String) {
        PaycoAlertDialog.showAlert(this, message)
    }

    override fun showError(type: String) {
        PaycoAlertDialog.showAlertWithListener(this, type, dialogClickListener)
    }

    override fun onLoginSuccess() {
        markFeedChanged()
        pageIndex=0
        // When no filter is applied, the category is reset to ALL so the reload is not narrowed by
        // a stale selection.
        if (!presenter.isFilterApplied()) {
            categoryView.setCurrentFilter(CampusNowFeedCategoryItemView.Filter.ALL)
        }
        presenter.loadFeed(pageIndex,categoryView.pageIndex)
    }

    override fun markFeedChanged() {
        finishOnResult = true
    }

    override fun showFeedState(feedDto: CampusNowFeedResult) {
        if(feedDto.filterVisible){
            actionButton.visibility=View.VISIBLE
        }else{
            actionButton.visibility=View.GONE
        }
        totalCount=feedDto.totalCount
        pageIndex=feedDto.pageIndex
        if(feedDto.errorVisible){
            errorLayout.visibility=View.VISIBLE
        }else{
            errorLayout.visibility=View.GONE
        }
        when(pageIndex){
            0->{
                // Assumes init already created the adapter; calling this earlier throws.
                val adapter = feedAdapter!!
                adapter.items=feedDto.items
                adapter.notifyDataSetChanged()
            }else->{
                val adapter = feedAdapter!!
                // Appending needs both the current list and the new page to be non-null; a null on
                // either side throws. With 20 items shown and a page of 10, the list grows to 30
                // items and is fully redrawn.
                adapter.items!!.addAll(feedDto.items!!)
                adapter.notifyDataSetChanged()
            }
        }
    }

}
