/*
 * Shows the asset-management screen. onCreate resets the app bar, attaches the adapter and its
 * listener to the list, and sets up the bottom button. It then observes the view model's asset
 * list and only after that asks the view model to load. The views and the adapter are created
 * lazily by initializer objects on first access, which happens in onCreate after setContentView. A
 * result for REQUEST_CODE that comes back with RESULT_OK triggers another load, and the new data
 * reaches the screen through the same observer.
 */
package com.milevo.payapp.menu.main.v5.services.mydata_asset_manage
import app.ui.StringUtils2

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mideren.zalbenix30.R
import com.milevo.payapp.base.mvvm.PaycoMvvmBaseActivity
import com.milevo.payapp.menu.sendmoney.main.v3.widget.BottomActionButtonView
import com.milevo.payapp.widget.common.appbar.PaycoAppBar

import app.ui.AssetManageAdapter
import app.ui.AssetManageListener
import app.ui.AssetManageViewModel
import app.ui.AssetObserver
import app.ui.BottomButtonClickListener
import app.ui.ConfirmClickListener
import app.ui.AssetManageAppBarInitializer
import app.ui.AssetManageAdapterInitializer
import app.ui.AssetManageBottomButtonInitializer
import app.ui.AssetManageRecyclerViewInitializer

/**
 * 마이데이터 자산 관리 화면 액티비티.
 */
class AssetManageActivity : PaycoMvvmBaseActivity() {
    companion object {
        /**
         * [onActivityResult]에서 목록을 다시 불러올 때 확인하는 request code
         */
        const val REQUEST_CODE = 1000

        const val defaultText = ""

        /**
         * Reading the property here runs its lazy initializer the first time, so the first caller
         * creates the button.
         */
        private fun getBottomActionButton(activity: AssetManageActivity) = activity.bottomActionButton

        private fun getAdapter(activity: AssetManageActivity) = activity.adapter

        /**
         * 앱바를 초기화하고, 메시지가 있으면 앱바에 버튼을 추가한다.
         */
        private fun showMessage(activity: AssetManageActivity, message: String?) {
            with(activity) {
                appBar.clear()

                // With a null or empty message, which is what onCreate passes, no text button is
                // added and only the title and theme are set.
                if (!StringUtils2.isEmpty(message)) {
                    appBar.addTextButton(getString(2131825239), ConfirmClickListener(activity, message))
                }
                appBar.setTitleText(null).setTheme(R.color.transparent, 2131100230)
            }
        }
    }

    private val appBar: PaycoAppBar by lazy(AssetManageAppBarInitializer(this))

    /**
     * 데이터 목록을 보여줄 RecyclerView
     */
    private val recyclerView: RecyclerView by lazy(AssetManageRecyclerViewInitializer(this))

    /**
     * 하단 액션 버튼
     */
    private val bottomActionButton: BottomActionButtonView by lazy(AssetManageBottomButtonInitializer(this))

    private val adapter: AssetManageAdapter by lazy(AssetManageAdapterInitializer(this))

    override fun createViewModel(): ViewModel = AssetManageViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(2131492916)

        // Called with null so the app bar starts without a confirm button.
        showMessage(this, null)

        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter

        // The listener is set on the same lazy adapter instance that was just attached to the
        // RecyclerView.
        adapter.listener = AssetManageListener(this)

        getBottomActionButton(this).setButtonLabel(resources.getString(2131821514))
        getBottomActionButton(this).setButtonClickListener(BottomButtonClickListener(this))

        val initObserver = AssetObserver(this)
        val viewModel = getViewModel() as AssetManageViewModel
        val liveData = viewModel.assetList

        // LiveData ties this observer to the activity's lifecycle, so updates are delivered only
        // while the activity is at least started.
        liveData.observe(this, initObserver)
        (getViewModel() as AssetManageViewModel).loadAssets()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any other request code, or a canceled result, leaves the current list unchanged.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            (getViewModel() as AssetManageViewModel).loadAssets()
        }
    }

    /**
     * Performs the same label and click wiring that onCreate does inline.
     */
    private fun initBottomButton() {
        getBottomActionButton(this).setButtonLabel(resources.getString(2131821514))
        getBottomActionButton(this).setButtonClickListener(BottomButtonClickListener(this))
    }

    /**
     * Performs the same layout manager, adapter and listener wiring that onCreate does inline.
     */
    private fun initRecyclerView() {
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = getAdapter(this)

        getAdapter(this).listener = AssetManageListener(this)
    }
}
