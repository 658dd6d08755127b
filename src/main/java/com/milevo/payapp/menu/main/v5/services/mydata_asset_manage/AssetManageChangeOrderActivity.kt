/*
 * Shows a screen where the user reorders asset entries by dragging them in a list and then
 * confirms the new order. onCreate reads the entries from the launching intent, sets up the app
 * bar, and hands the list to an adapter whose rows an ItemTouchHelper moves. Whether the bottom
 * button is enabled decides if back press leaves at once or first asks through a confirm dialog. A
 * chosen order can be sent as a JSON array of strings in an authenticated API request while a
 * progress dialog is shown.
 */
package com.milevo.payapp.menu.main.v5.services.mydata_asset_manage
import app.ui.IntMath

import android.os.Bundle

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.milevo.payapp.R
import com.ixdatro.payco.api.ApiUrlV2
import com.milevo.payapp.base.compat.PaycoCompatActivity
import com.milevo.payapp.menu.sendmoney.main.v3.widget.BottomActionButtonView
import com.milevo.payapp.model.home.financemydata.asset_manage.AssetManageChangeOrders
import com.milevo.payapp.widget.common.appbar.PaycoAppBar

import app.ui.AlertDialogHelper
import app.ui.AssetManageChangeOrderAdapter
import app.ui.ChangeOrderAdapterProvider
import app.ui.ChangeOrderApiCallback
import app.ui.ChangeOrderAppBarProvider
import app.ui.ChangeOrderButtonClickListener
import app.ui.ChangeOrderButtonViewProvider
import app.ui.ChangeOrderDragStartListener
import app.ui.ChangeOrderItemTouchCallback
import app.ui.ChangeOrderRecyclerViewProvider
import app.ui.CharCodec
import app.ui.CharMapper
import app.ui.CipherSeed
import app.ui.CodePointReader
import app.ui.KeyMixer
import app.ui.KeySeed
import app.ui.LeaveDialogActionListener
import app.ui.LeaveDialogCancelListener
import app.ui.StringCodec
import app.ui.StringSeed
import com.dranerio.samlib.TextCodec

import org.json.JSONArray
import org.json.JSONObject

class AssetManageChangeOrderActivity : PaycoCompatActivity() {

    companion object {
        /**
         * Both extra names are computed once, when the companion loads, from a seed value and a
         * fixed integer argument.
         */
        @JvmField
        val EXTRA_ORDER_TAG: String = StringCodec.decode("", (StringSeed.value() xor 0x5dc5).toShort())

        @JvmField
        val EXTRA_ORDER_KEY: String = TextCodec.decode("", KeyMixer.mix(KeySeed.value(), -13153).toShort())
    }

    /**
     * These views and the adapter are created by provider objects on first access, and every first
     * access here comes after setContentView in onCreate.
     */
    private val appBar: PaycoAppBar by lazy(ChangeOrderAppBarProvider(this))

    private val recyclerView: RecyclerView by lazy(ChangeOrderRecyclerViewProvider(this))
    private val adapter: AssetManageChangeOrderAdapter by lazy(ChangeOrderAdapterProvider(this))

    private val buttonView: BottomActionButtonView by lazy(ChangeOrderButtonViewProvider(this))

    /**
     * Stays null if the intent has no matching extra, and then the adapter is never given a list.
     */
    private var changeOrders: ArrayList<AssetManageChangeOrders>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_asset_manage_change_order)

        // the extra key is decoded at runtime
        val keySalt = TextCodec.mix(CipherSeed.value(), 23597).toShort()
        val keyMask = TextCodec.mix(CipherSeed.value(), 5996).toShort()
        val keyChars = IntArray("".length)
        val keyReader = CodePointReader("")
        var keyLength = 0
        while (keyReader.hasNext()) {
            val codePoint = keyReader.next()
            val mapper = CharMapper.of(codePoint)
            // Each code point is mapped to a value, offset by the salt plus its index, combined
            // with the mask, and mapped back, so the same character at different positions can
            // give different results.
            keyChars[keyLength] = mapper.fromValue(CharCodec.combine(keySalt + keyLength + mapper.toValue(codePoint), keyMask.toInt()))
            keyLength = StringCodec.add(keyLength, 1)
        }
        // The name built by the loop selects the parcelable list extra.
        changeOrders = intent.getParcelableArrayListExtra(String(keyChars, 0, keyLength))

        appBar.setNavigationListener(null).setTitleText(getString(R.string.mydata_asset_manage_order_title_text)).setTheme(2131100260, 2131100230)

        setupRecyclerView()
        setupBottomButton()
    }

    override fun onBackPressed() {
        when {
            // When the button is enabled, back press opens the leave dialog with fromBackPress set
            // to true instead of finishing the screen.
            buttonView.isButtonEnabled() -> showLeaveDialog(true)
            else -> super.onBackPressed()
        }
    }

    private fun showLeaveDialog(fromBackPress: Boolean) {
        // Uses an empty title and passes the flag and this activity on to the action listener.
        AlertDialogHelper.showConfirmDialog(this, "",
                getString(R.string.mydata_asset_manage_order_leave_message_text),
                true, getString(R.string.sendmoney_common_cancel_text),
                getString(R.string.sendmoney_common_next_text),
                LeaveDialogActionListener(fromBackPress, this),
                LeaveDialogCancelListener(this))
    }

    private fun setupRecyclerView() {
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter

        // The list reaches the adapter before the touch helper is attached, so drags work on data
        // that is already loaded.
        changeOrders?.run {
            adapter.updateList(this)
        }

        val touchHelper = ItemTouchHelper(ChangeOrderItemTouchCallback(adapter))
        touchHelper.attachToRecyclerView(recyclerView)

        // The drag start listener receives the helper and this activity, which gives the adapter a
        // way to start drags through the helper.
        adapter.setDragStartListener(ChangeOrderDragStartListener(touchHelper, this))
    }

    private fun setupBottomButton() {
        buttonView.setButtonLabel(getString(R.string.sendmoney_common_next_text))
        buttonView.setButtonClickListener(ChangeOrderButtonClickListener(this))
    }

    private fun requestChangeOrder(changeResult: List<String>) {
        val jsonArray = JSONArray()
        // Element order is kept: ["b","a"] becomes a JSON object whose single key maps to
        // ["b","a"].
        changeResult.forEach { jsonArray.put(it) }

        val requestJSONObject = JSONObject().apply {
            put(IntMath.decode("", (StringSeed.value() xor 0x7034).toShort()), jsonArray)
        }

        // The progress dialog is shown before the request goes out, and the callback is given this
        // activity.
        showProgressDialog()

        ApiUrlV2.MYDATA_ASSET_CHANGE_ORDER.requestJsonAuthHeader(this, requestJSONObject, ChangeOrderApiCallback(this))
    }
}
