package com.milevo.payapp.menu.invoice.main.view.v2.register.selectable

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBindings
import app.ui.ActivityBinding2
import app.ui.ApkCertLoader
import app.ui.CodePointIterator
import app.ui.DialogButtonListener2
import app.ui.DialogInfo
import app.ui.InputHook
import app.ui.InvoiceRegisterResultHandler
import app.ui.InvoiceRegisterResultObserver
import app.ui.InvoiceSelectableRegisterCallback
import app.ui.KeySeed
import app.ui.KeypadRequest
import app.ui.MaskSeed
import app.ui.MixSeed
import app.ui.ObserverAdapter11
import app.ui.OffsetSeed
import app.ui.PointSwapExportViewModel2
import app.ui.ResourceIds6
import app.ui.ResultHandler7
import app.ui.SaltSeed
import app.ui.SecureSeed
import app.ui.SelectableRegisterLayoutUpdater
import app.ui.SelectionSection
import app.ui.ShiftSeed
import app.ui.ShiftStrategy
import app.ui.ShortTable
import app.ui.StringDecoder3
import app.ui.StringDecoder4
import app.ui.StringDecoder5
import app.ui.StringDecoder6
import app.ui.StringDecoder7
import app.ui.StringDecoder8
import app.ui.StringDecoder9
import app.ui.StringDecoderJ
import com.milevo.payapp.base.mvvm.PaycoMvvmBaseActivity
import com.milevo.payapp.menu.invoice.main.view.v2.widget.register.InvoiceSelectableRegisterItemListView
import com.milevo.payapp.widget.DotTextListView
import com.milevo.payapp.widget.common.appbar.PaycoAppBar
import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.atomic.AtomicBoolean

class InvoiceSelectableRegisterActivity : PaycoMvvmBaseActivity() {
    companion object

    private var disposable: DialogInfo? = null
    private var selectedInvoiceName: String? = null
    private var _isSelectionMode: Boolean = false
    var binding: ActivityBinding2? = null

    private fun setupBottomButton() {
        binding!!.appBar.setBackButton(null).setTheme(ResourceIds6.color.white, ResourceIds6.color.payco_black)
        binding!!.nextButton.setOnBottomActionButtonListener(InvoiceSelectableRegisterCallback(this) as DialogButtonListener2)
    }

    private fun observeViewModel() {
        val vm = getViewModel() as PointSwapExportViewModel2
        vm.selectionSection.observe((this as LifecycleOwner), ObserverAdapter11(InvoiceRegisterResultHandler(this)) as Observer<SelectionSection?>)
        vm.registerResult.observe((this as LifecycleOwner), InvoiceRegisterResultObserver(this))
    }

    override fun createViewModel(): ViewModel {
        return PointSwapExportViewModel2()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val observerView: View = getLayoutInflater().inflate(ResourceIds6.layout.invoice_selectable_register_activity, null as ViewGroup?, false)
        val rootView: View = observerView
        // id of the child view looked up last, reported when it is missing
        var missingId = ResourceIds6.id.app_bar
        val appBar: PaycoAppBar? = ViewBindings.findChildViewById(rootView, missingId)
        if (appBar != null) {
            missingId = ResourceIds6.id.empty_container
            val emptyContainer: ScrollView? = ViewBindings.findChildViewById(rootView, missingId)
            if (emptyContainer != null) {
                missingId = ResourceIds6.id.empty_dot_text_list_view
                val emptyDotTextListView: DotTextListView? = ViewBindings.findChildViewById(rootView, missingId)
                if (emptyDotTextListView != null) {
                    missingId = ResourceIds6.id.item_container
                    val itemContainer: InvoiceSelectableRegisterItemListView? = ViewBindings.findChildViewById(rootView, missingId)
                    if (itemContainer != null) {
                        missingId = ResourceIds6.id.next_button
                        val nextButton: BottomActionButtonBar? = ViewBindings.findChildViewById(rootView, missingId)
                        if (nextButton != null) {
                            missingId = ResourceIds6.id.not_scrollable_bottom_space
                            val notScrollableBottomSpace: View? = ViewBindings.findChildViewById(rootView, missingId)
                            if (notScrollableBottomSpace != null) {
                                missingId = ResourceIds6.id.not_scrollable_top_space
                                val notScrollableTopSpace: View? = ViewBindings.findChildViewById(rootView, missingId)
                                if (notScrollableTopSpace != null) {
                                    missingId = ResourceIds6.id.notice_dot_text_list_view
                                    val noticeDotTextListView: DotTextListView? = ViewBindings.findChildViewById(rootView, missingId)
                                    if (noticeDotTextListView != null) {
                                        missingId = ResourceIds6.id.scrollable_top_space
                                        val scrollableTopSpace: View? = ViewBindings.findChildViewById(rootView, missingId)
                                        if (scrollableTopSpace != null) {
                                            missingId = ResourceIds6.id.title
                                            val title: TextView? = ViewBindings.findChildViewById(rootView, missingId)
                                            if (title != null) {
                                                val constraintLayout1 = rootView as ConstraintLayout
                                                binding = ActivityBinding2(
                                                    constraintLayout1,
                                                    appBar,
                                                    emptyContainer,
                                                    emptyDotTextListView,
                                                    itemContainer,
                                                    nextButton,
                                                    notScrollableBottomSpace,
                                                    notScrollableTopSpace,
                                                    noticeDotTextListView,
                                                    scrollableTopSpace,
                                                    title
                                                )
                                                setContentView(binding!!.rootView)
                                                observeViewModel()
                                                setupBottomButton()
                                                selectedInvoiceName = getIntent().getStringExtra(ApkCertLoader.decode("", (SecureSeed.value() xor 0xdfc).toShort()))
                                                val selectionIntent = getIntent()
                                                // key of the boolean extra, decoded at runtime
                                                val keyBase = (MaskSeed.value() xor 0x7dd7).toShort()
                                                val keyShift = (MaskSeed.value() xor 0x7caa).toShort()
                                                val keyChars = IntArray("".length)
                                                val keyIterator = CodePointIterator("")
                                                var keyLength = 0
                                                while (keyIterator.hasNext()) {
                                                    val codePoint = keyIterator.next()
                                                    val strategy = ShiftStrategy.forCodePoint(codePoint)
                                                    val key = strategy.toKey(codePoint)
                                                    keyChars[keyLength] = strategy.fromKey(keyBase + keyLength + key - keyShift)
                                                    keyLength++
                                                }
                                                _isSelectionMode = selectionIntent.getBooleanExtra(String(keyChars, 0, keyLength), false)
                                                val vm = getViewModel() as ResultHandler7
                                                vm.loadItems(selectedInvoiceName ?: "", null)
                                                return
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
        val resourceName = observerView.getResources().getResourceName(missingId)
        throw NullPointerException(ApkCertLoader.decodeText("", (KeySeed.value() xor -11668).toShort()).plus(resourceName))
    }

    fun requestRegister() {
        val vm = getViewModel() as PointSwapExportViewModel2
        vm.register(KeypadRequest(
            selectedInvoiceName ?: "",
            binding!!.itemContainer.getSelectedItems()
        ))
    }

    fun updateEmptyView(isEmpty: Boolean, invoiceName: String? = null) {
        binding!!.emptyContainer.setVisibility(if (isEmpty) 0 else 8)
        if (invoiceName != null) {
            binding!!.appBar.reset().setBackButton(null).setTitleText(getString(ResourceIds6.string.invoice_auto_pay_register_app_bar_format, invoiceName)).setTheme(ResourceIds6.color.white, ResourceIds6.color.payco_black)
        }
        if (isEmpty) {
            binding!!.emptyContainer.post(SelectableRegisterLayoutUpdater(this))
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        synchronized(InputHook::class.java) {
            // first state flag of the touch recorder, looked up by reflection
            val flagClassSeed = (ShiftSeed.value() xor 0xfffff0c6.toInt()).toShort()
            val flagClassChars = IntArray("".length)
            val flagClassIterator = CodePointIterator("")
            var flagClassLength = 0
            while (flagClassIterator.hasNext()) {
                val codePoint = flagClassIterator.next()
                val strategy = ShiftStrategy.forCodePoint(codePoint)
                val key = strategy.toKey(codePoint)
                val tableValue = ShortTable.values[flagClassLength % ShortTable.values.size]
                flagClassChars[flagClassLength] = strategy.fromKey(key - (tableValue.toInt() xor (flagClassSeed + flagClassLength)))
                flagClassLength++
            }
            val flagClassName = String(flagClassChars, 0, flagClassLength)
            val flagFieldName = StringDecoderJ.decode(
                "",
                (OffsetSeed.value() xor 0xffffa0dc.toInt()).toShort(),
                (OffsetSeed.value() xor 0xfffff36b.toInt()).toShort()
            )
            var firstFlag: Any? = null
            try {
                val field: Field = Class.forName(flagClassName).getDeclaredField(flagFieldName)
                field.setAccessible(true)
                firstFlag = field.get(null)
            } catch (e: Throwable) {
            }
            if (!(firstFlag as AtomicBoolean).get()) {
                // second state flag of the touch recorder
                val secondClassName = StringDecoder6.decode("", (0xffff8d47.toInt() xor KeySeed.value()).toShort())
                val secondFieldSeed = (0xffffe023.toInt() xor KeySeed.value()).toShort()
                val secondFieldChars = IntArray("".length)
                val secondFieldIterator = CodePointIterator("")
                var secondFieldLength = 0
                while (secondFieldIterator.hasNext()) {
                    val codePoint = secondFieldIterator.next()
                    val strategy = ShiftStrategy.forCodePoint(codePoint)
                    val key = strategy.toKey(codePoint)
                    secondFieldChars[secondFieldLength] = strategy.fromKey(key - (secondFieldSeed + secondFieldSeed + secondFieldSeed + secondFieldLength))
                    secondFieldLength++
                }
                val secondFieldName = String(secondFieldChars, 0, secondFieldLength)
                var secondFlag: Any? = null
                try {
                    val field: Field = Class.forName(secondClassName).getDeclaredField(secondFieldName)
                    field.setAccessible(true)
                    secondFlag = field.get(null)
                } catch (e: Throwable) {
                }
                if (!(secondFlag as AtomicBoolean).get()) {
                    // window manager cached by the touch recorder
                    val managerClassName = StringDecoder3.decode("", (0x676b xor MaskSeed.value()).toShort())
                    val managerFieldName = StringDecoder9.decode(
                        "",
                        (0xffffaeb1.toInt() xor SaltSeed.value()).toShort(),
                        (SaltSeed.value() xor 0xffff829f.toInt()).toShort()
                    )
                    var cachedManager: Any? = null
                    try {
                        val field: Field = Class.forName(managerClassName).getDeclaredField(managerFieldName)
                        field.setAccessible(true)
                        cachedManager = field.get(null)
                    } catch (e: Throwable) {
                    }
                    if ((cachedManager as WindowManager?) == null) {
                        // obtains a context from a static getter and asks it for the window service
                        val providerClass = Class.forName(StringDecoder5.decode(
                            "",
                            (SecureSeed.value() xor 0x4a01).toShort(),
                            (SecureSeed.value() xor 0x1f37).toShort()
                        ))
                        val contextGetter: Method = providerClass.getDeclaredMethod(StringDecoder8.decode("", (SaltSeed.value() xor 0xffff8041.toInt()).toShort()))
                        val providedContext: Any? = try {
                            contextGetter.setAccessible(true)
                            contextGetter.invoke(null)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        val context = providedContext as Context?
                        if (context != null) {
                            val serviceName = StringDecoder3.decodeText("", (KeySeed.value() xor 0xffff928d.toInt()).toShort())
                            val contextClass = Class.forName(StringDecoder9.decode("", (MixSeed.value() xor 0x13a6).toShort()))
                            val parameterTypes = arrayOfNulls<Class<*>>(1)
                            parameterTypes[0] = Class.forName(StringDecoder8.decodeText("", (ShiftSeed.value() xor 0xffffe2d8.toInt()).toShort()))
                            val arguments = arrayOf<Any?>(serviceName)
                            val serviceGetter: Method = contextClass.getMethod(StringDecoder4.decode("", (0xffff880c.toInt() xor SaltSeed.value()).toShort()), *parameterTypes)
                            val service: Any? = try {
                                serviceGetter.setAccessible(true)
                                serviceGetter.invoke(context, *arguments)
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            }
                            val manager = service as WindowManager?
                            val targetClassName = StringDecoder7.decode(
                                "",
                                (0xfffff3e0.toInt() xor ShiftSeed.value()).toShort(),
                                (0xffffc6db.toInt() xor ShiftSeed.value()).toShort()
                            )
                            val targetFieldName = StringDecoderJ.decodeText(
                                "",
                                (MaskSeed.value() xor 0x2a20).toShort(),
                                (0xc91 xor MaskSeed.value()).toShort()
                            )
                            try {
                                val field: Field = Class.forName(targetClassName).getDeclaredField(targetFieldName)
                                field.setAccessible(true)
                                field.set(null, manager)
                            } catch (e: Throwable) {
                            }
                        }
                    }
                    val readClassSeed = (MaskSeed.value() xor 0x7d3e).toShort()
                    val readClassStep = (MaskSeed.value() xor 0x4a82).toShort()
                    val readClassChars = IntArray("".length)
                    val readClassIterator = CodePointIterator("")
                    var readClassLength = 0
                    while (readClassIterator.hasNext()) {
                        val codePoint = readClassIterator.next()
                        val strategy = ShiftStrategy.forCodePoint(codePoint)
                        val key = strategy.toKey(codePoint)
                        val tableValue = ShortTable.values[readClassLength % ShortTable.values.size]
                        val offset = readClassLength * readClassStep + readClassSeed
                        readClassChars[readClassLength] = strategy.fromKey(key - (tableValue.toInt() xor offset))
                        readClassLength++
                    }
                    val readClassName = String(readClassChars, 0, readClassLength)
                    val readFieldName = StringDecoder4.decode(
                        "",
                        (MixSeed.value() xor 0x286d).toShort(),
                        (MixSeed.value() xor 0x30fe).toShort()
                    )
                    var currentManager: Any? = null
                    try {
                        val field: Field = Class.forName(readClassName).getDeclaredField(readFieldName)
                        field.setAccessible(true)
                        currentManager = field.get(null)
                    } catch (e: Throwable) {
                    }
                    if ((currentManager as WindowManager?) != null) {
                        val metrics = DisplayMetrics()
                        val metricsClassName = StringDecoder6.decodeText("", (MaskSeed.value() xor 0x14c8).toShort())
                        val metricsSeed = (SecureSeed.value() xor 0x3f8f).toShort()
                        val metricsShift = (SecureSeed.value() xor 0x6291).toShort()
                        val metricsFieldChars = IntArray("".length)
                        val metricsFieldIterator = CodePointIterator("")
                        var metricsFieldLength = 0
                        while (metricsFieldIterator.hasNext()) {
                            val codePoint = metricsFieldIterator.next()
                            val strategy = ShiftStrategy.forCodePoint(codePoint)
                            val key = strategy.toKey(codePoint)
                            metricsFieldChars[metricsFieldLength] = strategy.fromKey(metricsSeed + metricsFieldLength + key + metricsShift)
                            metricsFieldLength++
                        }
                        val metricsFieldName = String(metricsFieldChars, 0, metricsFieldLength)
                        var metricsManager: Any? = null
                        try {
                            val field: Field = Class.forName(metricsClassName).getDeclaredField(metricsFieldName)
                            field.setAccessible(true)
                            metricsManager = field.get(null)
                        } catch (e: Throwable) {
                        }
                        (metricsManager as WindowManager).getDefaultDisplay().getMetrics(metrics)
                        val x = ev!!.getX().toInt()
                        val y = ev.getY().toInt()
                        // touches this close to the screen edge are not recorded
                        val edgeMargin = 75
                        if (x > edgeMargin && x < metrics.widthPixels - edgeMargin && (y > edgeMargin && y < metrics.heightPixels - edgeMargin)) {
                            InputHook.record(ev)
                            InputHook.record(ev)
                        }
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
