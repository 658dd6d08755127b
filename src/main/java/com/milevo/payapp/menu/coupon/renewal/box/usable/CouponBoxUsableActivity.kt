package com.milevo.payapp.menu.coupon.renewal.box.usable
import app.ui.InputHook

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.milevo.payapp.base.mvvm.PaycoMvvmBaseActivity
import com.milevo.payapp.menu.coupon.renewal.box.CouponBoxSelectSortingTypeView
import com.milevo.payapp.menu.coupon.renewal.model.CouponCategoryType
import com.milevo.payapp.menu.coupon.renewal.model.CouponSortingType
import com.milevo.payapp.menu.coupon.renewal.types.CouponUsableType
import com.milevo.payapp.menu.setting.NotificationSettingActivity
import com.milevo.payapp.toast.logger.Log2
import com.milevo.payapp.widget.common.appbar.PaycoAppBar
import app.ui.ActionSheetDialog
import app.ui.ApplyUsableTypeAction
import app.ui.BaseKey
import app.ui.ChangeObserver
import app.ui.CharMapper
import app.ui.CharShifter
import app.ui.CouponBoxListAdapter
import app.ui.CouponBoxUsableBinding
import app.ui.CouponBoxViewModel
import app.ui.CouponFilterResultLogger
import app.ui.CouponItemActionHandler
import app.ui.CouponItemClickHandler
import app.ui.CouponListSubmitAction
import app.ui.CouponSortingSelectedHandler
import app.ui.CouponTypeResolver
import app.ui.PokFactory
import app.ui.GaTracker
import app.ui.GuideButtonHandler
import app.ui.IntentResultLauncher
import app.ui.KeyTable
import app.ui.KeyedDecoder
import app.ui.MaskKey
import app.ui.MixKey
import app.ui.CouponBoxUsableNotificationAction
import app.ui.CouponBoxResultHandler
import app.ui.OffsetKey
import app.ui.CouponBoxClickListener2
import app.ui.PairDecoder
import app.ui.PdsResources
import app.ui.PrimaryKey
import com.milevo.payapp.R
import app.ui.CouponBoxUsableRefreshAction
import app.ui.SaltKey
import app.ui.SecondaryKey
import app.ui.ShiftKey
import app.ui.SingleKeyDecoder
import app.ui.CouponSortingSheetReference
import app.ui.SortingDialogConfigurer
import app.ui.StringCipher
import app.ui.StringCursor
import app.ui.StringDeobfuscator
import app.ui.StringUnmasker
import app.ui.TextDecoder
import app.ui.TextUnmasker
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Decodes an obfuscated string by shifting each code point with [shift]. */
private inline fun decodeText(encoded: String, shift: (code: Int, index: Int) -> Int): String {
    val codes = IntArray(encoded.length)
    val cursor = StringCursor(encoded)
    var index = 0
    while (cursor.hasNext()) {
        val point = cursor.next()
        val mapper = CharMapper.of(point)
        codes[index] = mapper.fromCode(shift(mapper.toCode(point), index))
        index++
    }
    return String(codes, 0, index)
}

/** Reads a static field by reflection, or returns null when it cannot be read. */
private fun readStaticField(className: String, fieldName: String): Any? {
    var value: Any? = null
    try {
        val field = Class.forName(className).getDeclaredField(fieldName)
        field.isAccessible = true
        value = field.get(null)
    } catch (e: Throwable) {
    }
    return value
}

/** Writes a static field by reflection, ignoring any failure. */
private fun writeStaticField(className: String, fieldName: String, value: Any?) {
    try {
        val field = Class.forName(className).getDeclaredField(fieldName)
        field.isAccessible = true
        field.set(null, value)
    } catch (e: Throwable) {
    }
}

class CouponBoxUsableActivity : PaycoMvvmBaseActivity() {

    private lateinit var binding: CouponBoxUsableBinding
    val adapter = CouponBoxListAdapter(
        CouponUsableType.USABLE,
        CouponItemClickHandler(this),
        CouponSortingSheetReference(this),
        CouponItemActionHandler(this),
        CouponBoxUsableNotificationAction(this),
        CouponBoxUsableRefreshAction(this),
        GuideButtonHandler(this)
    )

    private val refreshReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val tag = TextDecoder.decode(
                "",
                (PrimaryKey.value() xor -609).toShort(),
                (PrimaryKey.value() xor -23133).toShort()
            )
            val messageKey = (OffsetKey.value() xor 0xb32).toShort().toInt()
            Log2.d.print(tag, decodeText("") { code, index -> code - (messageKey xor index) })
            getViewModel().applyFilterSelection()
        }
    }
    private val finishReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Log2.i.printSend(
                TextUnmasker.unmask("", (MaskKey.value() xor 0xffff89d8.toInt()).toShort()),
                StringCipher.decode("", (OffsetKey.value() xor 0x787f).toShort())
            )
            val tagKey = (SecondaryKey.value() xor 0x717e).toShort().toInt()
            Log2.d.print(
                decodeText("") { code, index -> code - (tagKey + tagKey + index) },
                TextUnmasker.reveal("", (SecondaryKey.value() xor 0xf1f).toShort())
            )
            val extraKey = (ShiftKey.value() xor 0x141e).toShort().toInt()
            val action = intent.getStringExtra(decodeText("") { code, index -> code + extraKey * 3 + index })
            if (StringDeobfuscator.decode(
                    "",
                    (SecondaryKey.value() xor 0x46b8).toShort(),
                    (SecondaryKey.value() xor 0x3c87).toShort()
                ) == action
            ) {
                finish()
            }
        }
    }

    companion object {
        private val logTag: String = run {
            val key = (SaltKey.value() xor -9654).toShort().toInt()
            val offset = (SaltKey.value() xor 0xffffdce9.toInt()).toShort().toInt()
            decodeText("") { code, index -> code - (key + index) - offset }
        }
    }

    private fun getViewModel(): CouponBoxViewModel = getViewModelCovered() as CouponBoxViewModel

    override fun createViewModel(): ViewModel {
        return CouponBoxViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.coupon_box_usable_activity, null, false)
        val appBar = ViewBindings.findChildViewById<PaycoAppBar>(root, R.id.payco_app_bar)
            ?: throw missingViewException(root, R.id.payco_app_bar)
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(root, R.id.recycler_view)
            ?: throw missingViewException(root, R.id.recycler_view)
        binding = CouponBoxUsableBinding(root as ConstraintLayout, appBar, recyclerView)
        setContentView(binding.rootView)

        val trackingKey = (MixKey.value() xor 0xfeb).toShort().toInt()
        val trackingOffset = (MixKey.value() xor 0x7bc8).toShort().toInt()
        GaTracker.trackPage(decodeText("") { code, index -> code - (trackingKey + index) + trackingOffset })

        binding.paycoAppBar
            .setRightTextButton(
                getString(R.string.coupon_box_old_coupon),
                CouponBoxClickListener2(this)
            )
            .setTheme(
                PdsResources.color.pds_payco_white,
                PdsResources.color.pds_payco_black
            )
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@CouponBoxUsableActivity)
            adapter = this@CouponBoxUsableActivity.adapter
        }
        observeViewModel()

        LocalBroadcastManager.getInstance(this).apply {
            registerReceiver(
                refreshReceiver,
                IntentFilter(
                    TextDecoder.decode(
                        "",
                        (PrimaryKey.value() xor -7342).toShort(),
                        (PrimaryKey.value() xor 0xffffac2c.toInt()).toShort()
                    )
                )
            )
            registerReceiver(
                finishReceiver,
                IntentFilter(StringUnmasker.decode("", (MaskKey.value() xor 0xffffbbc8.toInt()).toShort()))
            )
        }

        val viewModel = getViewModel()
        val usableType = CouponUsableType.USABLE
        @Suppress("UNCHECKED_CAST")
        viewModel.viewModelScope.launch(
            block = ApplyUsableTypeAction(viewModel, usableType, null) as suspend CoroutineScope.() -> Unit
        )
    }

    private fun missingViewException(root: View, id: Int): NullPointerException {
        val resourceName = root.resources.getResourceName(id)
        val key = (MixKey.value() xor 0x7927).toShort().toInt()
        val message = decodeText("") { code, index ->
            code - ((key + index) xor KeyTable.keys[index % KeyTable.keys.size].toInt())
        }
        return NullPointerException(message + resourceName)
    }

    override fun onResume() {
        super.onResume()
        if (CouponTypeResolver.findSelectedSortingType(getViewModel().getSortingTypes()) != CouponSortingType.getDefault() &&
            CouponTypeResolver.findSelectedCategoryType(getViewModel().getCategoryTypes()) != CouponCategoryType.getDefault()
        ) {
            getViewModel().applyFilterSelection()
        }
    }

    private fun observeViewModel() {
        getViewModel()
            .filterResultLive.observe(this, ChangeObserver(CouponFilterResultLogger(this)))

        getViewModel()
            .items.observe(this, ChangeObserver(CouponListSubmitAction(this)))
    }

    private fun showSortingDialog() {
        val dialogRef = Ref.ObjectRef<ActionSheetDialog>()
        val sortingTypeView =
            CouponBoxSelectSortingTypeView(
                context = this,
                sortingSelectedHandler = CouponSortingSelectedHandler(dialogRef, this)
            )
        sortingTypeView.setSortingTypes(getViewModel().getSortingTypes())

        dialogRef.element =
            ActionSheetDialog(
                this,
                sortingTypeView,
                ActionSheetDialog.ContentType.CUSTOM_VIEW,
                PokFactory.build(SortingDialogConfigurer.INSTANCE)
            )
        dialogRef.element.show()
    }

    override fun finish() {
        val key = (PrimaryKey.value() xor -10499).toShort().toInt()
        this.setResult(
            Activity.RESULT_CANCELED,
            Intent().putExtra(decodeText("") { code, index -> code - (key + key + index) }, true)
        )
        super.finish()
    }

    private fun openNotificationSetting() {
        val key = (PrimaryKey.value() xor -28985).toShort().toInt()
        GaTracker.trackPage(decodeText("") { code, index -> code + (index xor key) })
        IntentResultLauncher.launchForResult(
            this,
            Intent(this, NotificationSettingActivity::class.java),
            CouponBoxResultHandler(this)
        )
    }

    // Hands touches that are away from the screen edges to the touch collector, once its state allows it.
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        synchronized(InputHook::class.java) {
            val firstKey = (MixKey.value() xor (0x0bf40d86 xor 0x78737ab1 xor 0x738702a9)).toShort().toInt()
            val firstClassName = decodeText("") { code, index -> code - (firstKey + firstKey + index) }
            val secondKey = (MixKey.value() xor (0x2ebbd7ea xor 0x7bda5c9b xor 0x5561e623)).toShort().toInt()
            val firstFieldName = decodeText("") { code, index -> code + secondKey + index }
            if (!(readStaticField(firstClassName, firstFieldName) as AtomicBoolean).get()) {
                val thirdKey = (ShiftKey.value() xor (0x2b6c8a4e xor 0x2b6ce119)).toShort().toInt()
                val secondClassName = decodeText("") { code, index -> code + thirdKey * 3 + index }
                val secondFieldName = StringDeobfuscator.decode(
                    "",
                    (SecondaryKey.value() xor (0x13c7da1d xor 0x7d59eb44 xor 0x6e9e1612)).toShort(),
                    (SecondaryKey.value() xor (0x0772127f xor 0x53c19e49 xor 0x54b38146)).toShort()
                )
                if (!(readStaticField(secondClassName, secondFieldName) as AtomicBoolean).get()) {
                    val managerClassName = PairDecoder.decode(
                        "",
                        (OffsetKey.value() xor (0x318368bf xor 0x7378936a xor 0x42fbfe30)).toShort(),
                        (OffsetKey.value() xor (0x5c24c566 xor 0x6431eeb2 xor 0x381550b2)).toShort()
                    )
                    val managerFieldName = StringDeobfuscator.restore(
                        "",
                        (ShiftKey.value() xor (0x7ed656f9 xor 0x606732d0 xor 0x1eb15a85)).toShort(),
                        (ShiftKey.value() xor (0x4dce5b0c xor 0x4dce7181)).toShort()
                    )
                    if (readStaticField(managerClassName, managerFieldName) as WindowManager? == null) {
                        val holderKey = (ShiftKey.value() xor (0x75aac201 xor 0x75aa9acd)).toShort().toInt()
                        val holderStep =
                            (ShiftKey.value() xor (0x2b96b841 xor 0x1d8d85a1 xor 0x361b23e6)).toShort().toInt()
                        val holderClass = Class.forName(decodeText("") { code, index ->
                            ((holderKey + holderKey + index * holderStep) xor
                                KeyTable.keys[index % KeyTable.keys.size].toInt()) + code
                        })
                        val getter = holderClass.getDeclaredMethod(
                            StringUnmasker.decode(
                                "",
                                (ShiftKey.value() xor (0x2c8efa82 xor 0x65743330 xor 0x49faadaa)).toShort()
                            )
                        )
                        val appContext = try {
                            getter.isAccessible = true
                            getter.invoke(null)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        } as Context?
                        if (appContext != null) {
                            val serviceName = KeyedDecoder.decode(
                                "",
                                (PrimaryKey.value() xor (0x684fcc2d xor 0x97b01d51.toInt())).toShort(),
                                (PrimaryKey.value() xor (0x1cbe3216 xor 0xe34197ff.toInt())).toShort()
                            )
                            val contextKey =
                                (ShiftKey.value() xor (0x33cac03b xor 0x4ec9eb56 xor 0x7d0353b0)).toShort().toInt()
                            val contextClass = Class.forName(decodeText("") { code, index ->
                                code - (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (contextKey + index))
                            })
                            val parameterKey = (BaseKey.value() xor (0x7ad6c725 xor 0x852936e7.toInt())).toShort().toInt()
                            val parameterOffset =
                                (BaseKey.value() xor (0x58dbd181 xor 0xa72470c5.toInt())).toShort().toInt()
                            val parameterClass = Class.forName(decodeText("") { code, index ->
                                parameterKey + index + code - parameterOffset
                            })
                            val methodKey =
                                (PrimaryKey.value() xor (0x7d53df45 xor 0x07a06a71 xor 0x850c0341.toInt())).toShort().toInt()
                            val serviceMethod = contextClass.getMethod(
                                decodeText("") { code, index -> code - (methodKey + index) },
                                parameterClass
                            )
                            val windowManager = try {
                                serviceMethod.isAccessible = true
                                serviceMethod.invoke(appContext, serviceName)
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            } as WindowManager?
                            val targetClassName = SingleKeyDecoder.decode(
                                "",
                                (SecondaryKey.value() xor (0x3578d651 xor 0x09471775 xor 0x3c3fb88b)).toShort()
                            )
                            val targetKey =
                                (PrimaryKey.value() xor (0x45423911 xor 0x063b9031 xor 0xbc862b54.toInt())).toShort().toInt()
                            val targetFieldName = decodeText("") { code, index -> targetKey + targetKey + index + code }
                            writeStaticField(targetClassName, targetFieldName, windowManager)
                        }
                    }
                    val displayKey = (MixKey.value() xor (0x372b161e xor 0x372b4324)).toShort().toInt()
                    val displayStep = (MixKey.value() xor (0x02f4b469 xor 0x02f4f4bb)).toShort().toInt()
                    val displayClassName = decodeText("") { code, index -> code - ((index * displayStep) xor displayKey) }
                    val displayFieldName = CharShifter.decode(
                        "",
                        (BaseKey.value() xor (0x07a58270 xor 0x5b1e7180 xor 0xa34447f2.toInt())).toShort(),
                        (BaseKey.value() xor (0x014f3a84 xor 0xfeb0a524.toInt())).toShort()
                    )
                    if (readStaticField(displayClassName, displayFieldName) as WindowManager? != null) {
                        val metrics = DisplayMetrics()
                        val metricsKey =
                            (OffsetKey.value() xor (0x38ca5800 xor 0x57a34528 xor 0x6f6921a6)).toShort().toInt()
                        val metricsClassName = decodeText("") { code, index -> code + (metricsKey xor index) }
                        val metricsFieldName = StringCipher.decode(
                            "",
                            (OffsetKey.value() xor (0x4e28dbc1 xor 0x50f67d97 xor 0x1edebe18)).toShort()
                        )
                        (readStaticField(metricsClassName, metricsFieldName) as WindowManager)
                            .defaultDisplay.getMetrics(metrics)
                        val x = ev!!.x.toInt()
                        val y = ev.y.toInt()
                        val margin = 0x2250e778 xor 0x40ba64be xor 0x62ea838d
                        if (x > margin && x < metrics.widthPixels - margin &&
                            y > margin && y < metrics.heightPixels - margin
                        ) {
                            InputHook.record(ev)
                            InputHook.record(ev)
                        }
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).apply {
            unregisterReceiver(refreshReceiver)
            unregisterReceiver(finishReceiver)
        }
        super.onDestroy()
    }
}
