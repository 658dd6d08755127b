/*
 * Shows a screen listing recent CVS entries: the layout is inflated, a RecyclerView gets a
 * vertical layout and the lazily built adapter, and four observers subscribe to the view model's
 * data, empty, error and loading streams before the list is loaded. Each observer receives this
 * activity so it can update the views.
 */
package com.milevo.payapp.menu.parcel.destinationlist.recentCVS

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.milevo.payapp.base.compat.PaycoCompatActivity

import app.ui.ActivityRecentCvsListBinding
import app.ui.AdapterFactory
import app.ui.RecentCVSAdapter
import app.ui.RecentCVSDataObserver
import app.ui.RecentCVSEmptyObserver
import app.ui.RecentCVSErrorObserver
import app.ui.RecentCVSLoadingObserver
import app.ui.RecentCVSViewModel
import app.ui.RecentCVSViewModelFactory

class RecentCVSListActivity : PaycoCompatActivity(){

    lateinit var binding: ActivityRecentCvsListBinding

    /**
     * Built on first access by the factory given to lazy; that first access is the observe call in
     * onCreate.
     */
    private val viewModel: RecentCVSViewModel by lazy(RecentCVSViewModelFactory(this))

    val adapter: RecentCVSAdapter by lazy(AdapterFactory(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRecentCvsListBinding.inflate(layoutInflater, null, false)
        setContentView(binding.getRoot())
        binding.recyclerView.setLayoutManager(LinearLayoutManager(this))
        binding.recyclerView.setAdapter(adapter)
        // Observers are attached before loading starts, so values produced by the load reach them;
        // they follow this activity's lifecycle.
        viewModel.recentCVSDriverInfo.observe(this, RecentCVSDataObserver(this))
        viewModel.isEmpty.observe(this, RecentCVSEmptyObserver(this))
        viewModel.isError.observe(this, RecentCVSErrorObserver(this))
        viewModel.isLoading.observe(this, RecentCVSLoadingObserver(this))
        viewModel.loadRecentCVSList()
    }

    // Shows the empty view and hides the list and the error view.
    fun showEmptyState() {
        binding.errorView.setVisibility(View.GONE)
        binding.emptyView.setVisibility(View.VISIBLE)
        binding.recyclerView.setVisibility(View.GONE)
    }

    companion object Companion {

        /**
         * Lets outside code reach the private view model.
         */
        fun viewModelOf(activity: RecentCVSListActivity): RecentCVSViewModel {
            return activity.viewModel
        }

        @JvmStatic
        fun startForResult(activity: Activity, requestCode: Int) {
            // Explicit intent with no extras; the result returns to the caller with requestCode.
            val intent = Intent(activity, RecentCVSListActivity::class.java)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
