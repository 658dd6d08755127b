/*
 * Runs the configuration screen for an offline-payment home widget. onCreate reads the widget id
 * into templates, first from saved state and otherwise from the launch intent. When the id is 0,
 * it shows a failure toast, sends an error log and finishes. Otherwise it inflates the binding,
 * observes the view model's payment-info LiveData through WidgetsObserver, wires the views in
 * setup, and then asks the view model to load payment infos. The companion functions let helper
 * objects reach the binding, the adapter and the lazy remote-views helper.
 */
package com.milevo.payapp.homewidget.v2

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModel
import com.milevo.payapp.R
import com.milevo.payapp.base.mvvm.PaycoMvvmBaseActivity
import com.milevo.payapp.error.NeloThrowableEnum
import com.milevo.payapp.homewidget.v2.util.OfflinePaymentWidgetRemoteViewsHelper
import com.milevo.payapp.homewidget.v2.view.OfflinePaymentWidgetStyleCardView
import com.milevo.payapp.homewidget.v2.view.OfflinePaymentWidgetStyleSelectView
import app.ui.AdapterCallbackImpl
import app.ui.IntMath
import app.ui.BottomActionListener
import app.ui.DialogType2
import app.ui.BottomSheetCallbackImpl
import app.ui.CharCodec
import app.ui.CloseClickListener
import app.ui.CodePointIterator
import app.ui.DialogOptions
import app.ui.DialogListenerImpl
import app.ui.IntMath2
import app.ui.KeyProvider
import app.ui.Logger2
import app.ui.MaskProvider
import app.ui.OffsetProvider
import app.ui.OfflinePaymentWidgetAdapter
import app.ui.OfflinePaymentWidgetConfigureBinding
import app.ui.OfflinePaymentWidgetViewModel
import app.ui.PaymentInfo
import app.ui.PaymentInfoList
import app.ui.PaymentStyle
import app.ui.PositiveClickListener
import app.ui.RemoteViewsHelperFactory
import app.ui.ShiftProvider
import app.ui.StringDecoder
import app.ui.StringDecoder2
import app.ui.WidgetsObserver

class OfflinePaymentWidgetConfigureActivity : PaycoMvvmBaseActivity(){

    /**
     * Inflated binding. It stays null until onCreate passes the widget-id check, and every !!
     * access later relies on that order.
     */
    @JvmField
    var response: OfflinePaymentWidgetConfigureBinding? = null
    /**
     * Adapter for the recycler view, created in setup. updatePaymentInfos reaches it with a safe
     * call, so items are dropped if setup has not run.
     */
    @JvmField
    var listener: OfflinePaymentWidgetAdapter? = null
    /**
     * Widget id being configured. A value of 0 means none was found, and onCreate aborts.
     */
    @JvmField
    var templates: Int = 0
    /**
     * Built on first read of value, through remoteViewsHelperOf, using
     * RemoteViewsHelperFactory.INSTANCE as the initializer.
     */
    @JvmField
    val context: Lazy<OfflinePaymentWidgetRemoteViewsHelper> = lazy(RemoteViewsHelperFactory.INSTANCE)

    /**
     * onCreate casts getViewModel() to OfflinePaymentWidgetViewModel, so this must keep returning
     * that type.
     */
    override fun createViewModel(): ViewModel {
        return OfflinePaymentWidgetViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Decodes the key under which the widget id is passed and saved
        val keySeed = (OffsetProvider.value() xor 0x6586).toShort()
        val keyChars = IntArray("".length)
        val keyIterator = CodePointIterator("")
        var keyLength = 0
        // Each code point's decoded value is offset by twice keySeed plus its position before
        // re-encoding. For example, position 2 gets 2*keySeed+2 added.
        while (keyIterator.hasNext()) {
            val codePoint = keyIterator.next()
            val codec = CharCodec.of(codePoint)
            val value = codec.decode(codePoint)
            keyChars[keyLength] = codec.encode(IntMath2.add(IntMath.add(keySeed.toInt(), keySeed.toInt()), keyLength) + value)
            keyLength = IntMath.add(keyLength, 1)
        }
        val widgetIdKey = String(keyChars, 0, keyLength)

        // Saved state wins over the intent, so a recreated activity keeps its id. A missing key or
        // missing extras leaves 0.
        if (savedInstanceState != null) {
            templates = savedInstanceState.getInt(widgetIdKey, 0)
        } else {
            val extras = intent.extras
            if (extras != null) {
                templates = extras.getInt(widgetIdKey, 0)
            }
        }

        if (templates == 0) {
            Toast.makeText(this, getString(R.string.ps_config_fail), Toast.LENGTH_SHORT).show()
            val tag = StringDecoder.unscramble(
                "",
                IntMath.mix(KeyProvider.value(), 19091).toShort(),
                (KeyProvider.value() xor 0x7426).toShort()
            )
            val mask = MaskProvider.value()
            val messageSeed = (((-20176).inv() and mask) or (mask.inv() and 0x4ecf.inv())).toShort()
            val messageChars = IntArray("".length)
            val messageIterator = CodePointIterator("")
            var messageLength = 0
            while (messageIterator.hasNext()) {
                val codePoint = messageIterator.next()
                val codec = CharCodec.of(codePoint)
                messageChars[messageLength] = codec.encode(messageSeed + messageLength + codec.decode(codePoint))
                // (n and 1)+(n or 1) always equals n+1, since a&b plus a|b is a+b. For n=2, this
                // gives 0+3=3, and for n=3, it gives 1+3=4.
                messageLength = (messageLength and 1) + (messageLength or 1)
            }
            Logger2.sendError(
                tag,
                NeloThrowableEnum.HOME_WIDGET_ERROR,
                String(messageChars, 0, messageLength)
            )
            // Returning here skips inflation, so response stays null for this instance.
            finish()
            return
        }

        response = OfflinePaymentWidgetConfigureBinding.inflate(layoutInflater)

        setContentView(response!!.rootLayout)

        (getViewModel() as OfflinePaymentWidgetViewModel).paymentWidgetLiveData.observe(this, WidgetsObserver(this))

        // setup runs before payment infos are requested, so the adapter and listeners exist when
        // results reach updatePaymentInfos.
        setup()

        (getViewModel() as OfflinePaymentWidgetViewModel).loadPaymentInfos()
    }

    /**
     * Stores templates so onCreate can restore it from savedInstanceState after recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(StringDecoder2.decode("", IntMath.mix(ShiftProvider.value(), -6787).toShort()), templates)
    }

    private fun setup() {
        // The title bar gets no left button and a confirm button on the right handled by
        // PositiveClickListener.
        response!!.titleBar.setLeftButton(null).setTitle(getString(R.string.approve_dialog_title)).setRightButton(getString(R.string.ok_button_txt), PositiveClickListener(this)).setTheme(2131100374, 2131100230)
        response!!.closeButton.setOnClickListener(CloseClickListener(this))

        // The header string is formatted with 3 as its argument.
        response!!.headerText.setText(
            getString(
                R.string.offline_payment_widget_style_select_header,
                3
            )
        )

        listener = OfflinePaymentWidgetAdapter(this, AdapterCallbackImpl(this))
        response!!.recyclerView.adapter = listener
        response!!.bottomActionView.setOnBottomActionButtonListener(BottomActionListener(this))
    }

    /**
     * Shows a SUBMIT-type bottom-sheet dialog listing the given payment infos. DialogListenerImpl
     * receives the selection view on submit, and the progress dialog is dismissed once the sheet
     * is shown.
     */
    private fun showStyleSelectDialog(list: List<PaymentInfo>) {
        val view = OfflinePaymentWidgetStyleSelectView(this)
        view.binding.styleList.setItems(list)
        val dialogInfo = DialogOptions(DialogType2.DIALOG_TYPE.SUBMIT, getString(2131826116))
        val dialog = DialogType2(this, dialogInfo, view, 2131886416)
        dialog.bottomSheetBehavior.addBottomSheetCallback(BottomSheetCallbackImpl(dialog))
        dialog.onSubmitListener = DialogListenerImpl(this, view)
        dialog.show()
        dismissProgressDialog()
    }

    companion object {

        @JvmStatic
        fun remoteViewsHelperOf(activity: OfflinePaymentWidgetConfigureActivity): OfflinePaymentWidgetRemoteViewsHelper {
            // The first call runs the lazy initializer, and later calls return the same helper.
            return activity.context.value
        }

        @JvmStatic
        fun updatePaymentInfos(
            activity: OfflinePaymentWidgetConfigureActivity,
            paymentInfos: PaymentInfoList
        ) {

            with(activity.response!!) {
                // The confirm button is disabled on every list update, whether or not items
                // arrive.
                bottomActionView.setPositiveButtonEnable(false)
                val list = paymentInfos.items
                // When the list is null or empty, it shows the empty view and returns before
                // touching the adapter, so earlier items stay in it.
                if (list.isNullOrEmpty()) {
                    emptyView.visibility = View.VISIBLE
                    return
                } else {
                    emptyView.visibility = View.GONE
                }

                activity.listener?.setItems(list)
            }
        }

        @JvmStatic
        fun createStyle(
            activity: OfflinePaymentWidgetConfigureActivity,
            response: OfflinePaymentWidgetStyleCardView
        ): PaymentStyle? {
            // Returns null when the card has no paymentInfo. Otherwise it pairs that info's
            // paymentCode with its styleType.
            return response.paymentInfo?.let {
                PaymentStyle(it.paymentCode, it.styleType)
            }
        }
    }
}
