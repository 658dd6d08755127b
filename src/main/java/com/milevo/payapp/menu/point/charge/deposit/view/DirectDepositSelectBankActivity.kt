package com.milevo.payapp.menu.point.charge.deposit.view
import app.ui.InputHook

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout

import androidx.viewbinding.ViewBindings

import com.milevo.payapp.base.BaseRecyclerView
import com.milevo.payapp.base.compat.PaycoCompatActivity
import com.milevo.payapp.network.RequestMethod
import com.milevo.payapp.widget.common.appbar.PaycoAppBar
import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar

import app.ui.ActivityLauncher7
import app.ui.ApiUrls
import app.AppResources5
import app.ui.BankInfo
import app.ui.BankSelectAdapter
import app.ui.BankSelectCallback
import app.ui.BankSelectListener
import app.ui.BankSelectListenerFactory
import app.ui.BookInfoCallback
import app.ui.CharCodec
import app.ui.ChargeSettings
import app.ui.CodePointIterator
import app.ui.DebugFlags
import app.ui.DelegatingResponseHandler
import app.ui.DepositViewModel
import app.ui.DirectDepositBankSelectListener
import app.ui.HtmlUtils
import app.ui.RequestParams3
import app.ui.KeyTable
import app.ui.NoticeDialogAction
import app.ui.PayAppSettings
import app.ui.PaycoAlertDialog
import app.ui.PaycoSettings
import app.ui.RequestOptions
import app.ui.ResponseParser
import app.ui.ResultResponse30
import app.ui.SeedProviderK
import app.ui.SeedProviderQ
import app.ui.SeedProviderS
import app.ui.SeedProviderT
import app.ui.SeedProviderV
import app.ui.SeedProviderW
import app.ui.SeedProviderX
import app.ui.StringDecoderH
import app.ui.StringDecoderJ
import app.ui.StringDecoderM
import app.ui.StringDecoderN
import app.ui.StringDecoderR
import app.ui.StringDecoderU
import app.ui.StringDecoderW

import java.lang.reflect.InvocationTargetException
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

class DirectDepositSelectBankActivity : PaycoCompatActivity() {

    lateinit var binding: DepositViewModel
    val presenter: BankSelectCallback = BankSelectListener(this)

    var dialogHelper: BankSelectAdapter? = null
    var requestBuilder: ChargeSettings? = null
    var extraValue: String? = null
    var appBar: BankInfo? = null

    private fun requestBankInfo() {
        showProgressDialog()
        val parser = ResponseParser()
        val context = this.baseContext
        val callback: BookInfoCallback = BankSelectListenerFactory(this)
        RequestOptions()
        val handler = DelegatingResponseHandler(parser, ResultResponse30::class.java, callback, callback)
        RequestParams3().doRequest(context, RequestMethod.POST, ApiUrls.POINT_EXT.NONBANK_BOOK_INFO.url, HashMap<String, String>(), "", handler)
    }

    private fun initConfirmButton() {
        binding.btnConfirm.setPositiveButtonEnable(false)
        binding.btnConfirm.setOnBottomActionButtonListener(DirectDepositBankSelectListener(this))
    }

    private fun showConfirmDialog() {

        PayAppSettings.load(this)?.pointSettings?.notice?.message?.let { messageLv2 ->
            val prefs = PaycoSettings.getInstance()
            val prefsKey = run {
                val key = (SeedProviderS.seed() xor 0x6959).toShort()
                val chars = IntArray("".length)
                val iterator = CodePointIterator("")
                var n = 0
                while (iterator.hasNext()) {
                    val c = iterator.next()
                    val codec = CharCodec.of(c)
                    chars[n] = codec.encode(key + n + codec.decode(c))
                    n++
                }
                String(chars, 0, n)
            }
            val lastTime = prefs.getLong(prefsKey, 0L)
            val currentTime = System.currentTimeMillis()
            val limitInMillis = if (DebugFlags.isDebug()) 180000L else 604800000L  // 3 minutes or 7 days
            if (!messageLv2.isNullOrEmpty() && currentTime - lastTime > limitInMillis) {
                val spanned = HtmlUtils.fromHtml(messageLv2)
                PaycoAlertDialog.show(
                    this@DirectDepositSelectBankActivity,
                    spanned!!,
                    cancelable = false,
                    positiveText = getString(AppResources5.string.confirm),
                    negativeText = getString(AppResources5.string.dont_show_7_days),
                    onNegative = NoticeDialogAction
                )
            }
        }

    }

    companion object {
        var extraKey: String? = run {
            val key = (SeedProviderK.seed() xor 0x777f).toShort()
            val chars = IntArray("".length)
            val iterator = CodePointIterator("")
            var n = 0
            while (iterator.hasNext()) {
                val c = iterator.next()
                val codec = CharCodec.of(c)
                chars[n] = codec.encode(codec.decode(c) - (key + key + n))
                n++
            }
            String(chars, 0, n)
        }
        val requestCode = 10000

        @JvmStatic
        fun launch(activity: Activity, extra: String?) {
            val intent = Intent(activity, DirectDepositSelectBankActivity::class.java)
            intent.putExtra(extraKey, extra)
            activity.startActivity(intent)
            ActivityLauncher7.afterStart(activity)
        }
    }

    override fun finish() {
        super.finish()
        ActivityLauncher7.afterFinish(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(AppResources5.layout.select_bank, null, false)
        var missingId = AppResources5.id.bank_list
        val bankList = ViewBindings.findChildViewById<BaseRecyclerView>(view, missingId)
        if (bankList != null) {
            missingId = AppResources5.id.btn_confirm
            val btnConfirm = ViewBindings.findChildViewById<BottomActionButtonBar>(view, missingId)
            if (btnConfirm != null) {
                missingId = AppResources5.id.paycoAppBar
                val paycoAppBar = ViewBindings.findChildViewById<PaycoAppBar>(view, missingId)
                if (paycoAppBar != null) {
                    binding = DepositViewModel(view as RelativeLayout, bankList, btnConfirm, paycoAppBar)
                    setContentView(binding.root)

                    extraValue = intent.getStringExtra(extraKey)

                    binding.paycoAppBar.let { appBarView ->
                        appBarView.initialize()
                        appBarView.setLeftAction(null).setTitleText(getString(AppResources5.string.select_bank_title), null).apply {
                            titleView.setVisibility(View.VISIBLE)
                            setTheme(
                                AppResources5.color.white,
                                AppResources5.color.black
                            )
                        }
                    }
                    initConfirmButton()

                    requestBankInfo()
                    showConfirmDialog()
                    return
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(StringDecoderU.decode("", (SeedProviderX.seed() xor 0xffffc705.toInt()).toShort()) + resourceName)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10000 && resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    override fun dispatchTouchEvent(motionEvent: MotionEvent): Boolean {
        // Unless either reflectively read flag is set, touches away from the screen edges are handed
        // to the touch collector; the window manager it needs is looked up and stored by reflection.
        synchronized(InputHook::class.java) {
            val firstFlagClass = StringDecoderJ.decode(
                "",
                (SeedProviderV.seed() xor 0xffffd595.toInt()).toShort(),
                (SeedProviderV.seed() xor 0xffff9e0f.toInt()).toShort()
            )
            val firstFlagField = run {
                val keyA = (SeedProviderQ.seed() xor 0xfffff732.toInt()).toShort()
                val keyB = (SeedProviderQ.seed() xor 0xffffba68.toInt()).toShort()
                val chars = IntArray("".length)
                val iterator = CodePointIterator("")
                var n = 0
                while (iterator.hasNext()) {
                    val c = iterator.next()
                    val codec = CharCodec.of(c)
                    val value = codec.decode(c)
                    val tableKey = KeyTable.keys[n % KeyTable.keys.size].toInt()
                    chars[n] = codec.encode(value - ((n * keyB + keyA) xor tableKey))
                    n++
                }
                String(chars, 0, n)
            }
            var firstFlag: Any? = null
            try {
                val field = Class.forName(firstFlagClass).getDeclaredField(firstFlagField)
                field.isAccessible = true
                firstFlag = field.get(null)
            } catch (e: Throwable) {
            }
            if (!(firstFlag as AtomicBoolean).get()) {
                val secondFlagClass = run {
                    val keyA = (SeedProviderV.seed() xor 0xffffb60a.toInt()).toShort()
                    val keyB = (SeedProviderV.seed() xor 0xfffff763.toInt()).toShort()
                    val chars = IntArray("".length)
                    val iterator = CodePointIterator("")
                    var n = 0
                    while (iterator.hasNext()) {
                        val c = iterator.next()
                        val codec = CharCodec.of(c)
                        val value = codec.decode(c)
                        val tableKey = KeyTable.keys[n % KeyTable.keys.size].toInt()
                        val mixed = keyA + keyA + n * keyB
                        chars[n] = codec.encode((mixed xor tableKey) + value)
                        n++
                    }
                    String(chars, 0, n)
                }
                val secondFlagField = run {
                    val key = (SeedProviderK.seed() xor 0x375a).toShort()
                    val chars = IntArray("".length)
                    val iterator = CodePointIterator("")
                    var n = 0
                    while (iterator.hasNext()) {
                        val c = iterator.next()
                        val codec = CharCodec.of(c)
                        chars[n] = codec.encode(codec.decode(c) - (key.toInt() xor n))
                        n++
                    }
                    String(chars, 0, n)
                }
                var secondFlag: Any? = null
                try {
                    val field = Class.forName(secondFlagClass).getDeclaredField(secondFlagField)
                    field.isAccessible = true
                    secondFlag = field.get(null)
                } catch (e: Throwable) {
                }
                if (!(secondFlag as AtomicBoolean).get()) {
                    val managerHolderClass = StringDecoderW.decode(
                        "",
                        (SeedProviderX.seed() xor 0xffffbb05.toInt()).toShort(),
                        (SeedProviderX.seed() xor 0xffff96c7.toInt()).toShort()
                    )
                    val managerHolderField = StringDecoderU.decode("", (SeedProviderW.seed() xor 0x4c8a).toShort())
                    var cachedManager: Any? = null
                    try {
                        val field = Class.forName(managerHolderClass).getDeclaredField(managerHolderField)
                        field.isAccessible = true
                        cachedManager = field.get(null)
                    } catch (e: Throwable) {
                    }
                    if ((cachedManager as WindowManager?) == null) {
                        val appClass = Class.forName(run {
                            val keyA = (SeedProviderK.seed() xor 0x6147).toShort()
                            val keyB = (SeedProviderK.seed() xor 0x315b).toShort()
                            val chars = IntArray("".length)
                            val iterator = CodePointIterator("")
                            var n = 0
                            while (iterator.hasNext()) {
                                val c = iterator.next()
                                val codec = CharCodec.of(c)
                                chars[n] = codec.encode(keyA + n + codec.decode(c) - keyB)
                                n++
                            }
                            String(chars, 0, n)
                        })
                        val contextGetter = appClass.getDeclaredMethod(
                            StringDecoderM.decode("", (SeedProviderK.seed() xor 0x6335).toShort())
                        )
                        val appContext = try {
                            contextGetter.isAccessible = true
                            contextGetter.invoke(null)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        val context = appContext as Context?
                        if (context != null) {
                            val serviceName = StringDecoderU.decodeAlt("", (SeedProviderW.seed() xor 0x0dc5).toShort())
                            val contextClass = Class.forName(
                                StringDecoderH.decode("", (SeedProviderV.seed() xor 0xffff8f05.toInt()).toShort())
                            )
                            val parameterClass = Class.forName(run {
                                val keyA = (SeedProviderQ.seed() xor 0xffff8574.toInt()).toShort()
                                val keyB = (SeedProviderQ.seed() xor 0xffff8e8c.toInt()).toShort()
                                val chars = IntArray("".length)
                                val iterator = CodePointIterator("")
                                var n = 0
                                while (iterator.hasNext()) {
                                    val c = iterator.next()
                                    val codec = CharCodec.of(c)
                                    val value = codec.decode(c)
                                    chars[n] = codec.encode(value - ((n * keyB) xor keyA.toInt()))
                                    n++
                                }
                                String(chars, 0, n)
                            })
                            val getterName = run {
                                val keyA = (SeedProviderT.seed() xor 0xffffedc0.toInt()).toShort()
                                val keyB = (SeedProviderT.seed() xor 0xffff9658.toInt()).toShort()
                                val chars = IntArray("".length)
                                val iterator = CodePointIterator("")
                                var n = 0
                                while (iterator.hasNext()) {
                                    val c = iterator.next()
                                    val codec = CharCodec.of(c)
                                    chars[n] = codec.encode(codec.decode(c) - (keyA + n) - keyB)
                                    n++
                                }
                                String(chars, 0, n)
                            }
                            val serviceGetter = contextClass.getMethod(getterName, parameterClass)
                            val service = try {
                                serviceGetter.isAccessible = true
                                serviceGetter.invoke(context, serviceName)
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            }
                            val manager = service as WindowManager?
                            val targetClass = run {
                                val key = (SeedProviderX.seed() xor 0xffffe570.toInt()).toShort()
                                val chars = IntArray("".length)
                                val iterator = CodePointIterator("")
                                var n = 0
                                while (iterator.hasNext()) {
                                    val c = iterator.next()
                                    val codec = CharCodec.of(c)
                                    chars[n] = codec.encode((key.toInt() xor n) + codec.decode(c))
                                    n++
                                }
                                String(chars, 0, n)
                            }
                            val targetField = StringDecoderH.decodeAlt("", (SeedProviderT.seed() xor 0xffffc48b.toInt()).toShort())
                            try {
                                val field = Class.forName(targetClass).getDeclaredField(targetField)
                                field.isAccessible = true
                                field.set(null, manager)
                            } catch (e: Throwable) {
                            }
                        }
                    }
                    val displayHolderClass = run {
                        val key = (SeedProviderK.seed() xor 0x02da).toShort()
                        val chars = IntArray("".length)
                        val iterator = CodePointIterator("")
                        var n = 0
                        while (iterator.hasNext()) {
                            val c = iterator.next()
                            val codec = CharCodec.of(c)
                            chars[n] = codec.encode(codec.decode(c) - (key + key + n))
                            n++
                        }
                        String(chars, 0, n)
                    }
                    val displayHolderField = StringDecoderR.decode("", (SeedProviderV.seed() xor 0xffff89e1.toInt()).toShort())
                    var displayManager: Any? = null
                    try {
                        val field = Class.forName(displayHolderClass).getDeclaredField(displayHolderField)
                        field.isAccessible = true
                        displayManager = field.get(null)
                    } catch (e: Throwable) {
                    }
                    if ((displayManager as WindowManager?) != null) {
                        val metrics = DisplayMetrics()
                        val metricsHolderClass = run {
                            val key = (SeedProviderQ.seed() xor 0xffffcd8d.toInt()).toShort()
                            val chars = IntArray("".length)
                            val iterator = CodePointIterator("")
                            var n = 0
                            while (iterator.hasNext()) {
                                val c = iterator.next()
                                val codec = CharCodec.of(c)
                                chars[n] = codec.encode(key + key + key + n + codec.decode(c))
                                n++
                            }
                            String(chars, 0, n)
                        }
                        val metricsHolderField = StringDecoderN.decode(
                            "",
                            (SeedProviderS.seed() xor 0x22dc).toShort(),
                            (SeedProviderS.seed() xor 0x2b27).toShort()
                        )
                        var metricsManager: Any? = null
                        try {
                            val field = Class.forName(metricsHolderClass).getDeclaredField(metricsHolderField)
                            field.isAccessible = true
                            metricsManager = field.get(null)
                        } catch (e: Throwable) {
                        }
                        (metricsManager as WindowManager).defaultDisplay.getMetrics(metrics)
                        val x = motionEvent.x.toInt()
                        val y = motionEvent.y.toInt()
                        val margin = 75
                        if (x > margin && x < metrics.widthPixels - margin
                            && (y > margin && y < metrics.heightPixels - margin)) {
                            InputHook.record(motionEvent)
                            InputHook.record(motionEvent)
                        }
                    }
                }
            }
        }
        return super.dispatchTouchEvent(motionEvent)
    }
}
