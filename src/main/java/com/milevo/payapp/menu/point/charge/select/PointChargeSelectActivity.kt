package com.milevo.payapp.menu.point.charge.select

import app.ui.StringDecoder2
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import com.milevo.payapp.menu.point.charge.ChargePgType
import com.milevo.payapp.menu.point.charge.PointChargeBaseActivity
import com.milevo.payapp.widget.DotTextView
import com.milevo.payapp.widget.common.appbar.PaycoAppBar
import app.ui.ActivityPointChargeSelectBinding
import app.ui.ActivityResultHandler
import app.ui.BannerClickListener
import app.ui.BaseKey
import app.ui.Logger
import app.ui.MaskKey
import app.ui.MixKey
import app.ui.OffsetKey
import app.ui.PadKey
import com.milevo.payapp.R
import app.ui.SaltKey
import app.ui.StringCodec
import app.ui.StringFolder
import app.ui.StringMasker
import app.ui.StringMixer
import app.ui.StringRotator
import app.ui.StringShifter
import app.ui.StringXorer
import app.ui.ToastUtil
import app.ui.ViewModelInitializer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean

class PointChargeSelectActivity : PointChargeBaseActivity() {
    private var pgResultLauncher: ActivityResultLauncher<Intent>? = null
    private var secondResultLauncher: ActivityResultLauncher<Intent>? = null
    private lateinit var binding : ActivityPointChargeSelectBinding
    private var finishAnimated = false

    companion object {
        const val REQUEST_CHARGE_CONFIRM = 500
        const val REQUEST_PG_AUTH = 501

        @JvmField
        val EXTRA_KEY: String = StringCodec.decode("", (BaseKey.value() xor -2417).toShort())

        @JvmField
        val EXTRA_FLAG_KEY: String = StringShifter.decode("", (SaltKey.value() xor 0x54e2).toShort())

        @JvmField
        val EXTRA_OPTION_KEY: String = ""

        @JvmField
        val chargeNavigator = PointChargeSelectNavigator(null)

        @JvmStatic
        fun startForResult(activity: Activity, channelNo: Int) {
            chargeNavigator.startForResult(activity, channelNo)
        }

        @JvmStatic
        fun start(activity: Activity) {
            chargeNavigator.startForResult(activity, 0)
        }

        @JvmStatic
        fun closeActivity(activity: Activity) {
            chargeNavigator.closeActivity(activity)
        }

        @JvmStatic
        fun openSettings(activity: Activity) {
            chargeNavigator.openSettings(activity)
        }

        @JvmStatic
        fun startClearTop(activity: Activity) {
            val intent = Intent().apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                putExtra(StringFolder.decode("", (BaseKey.value() xor -12717).toShort()), true)
            }
            chargeNavigator.startWithIntent(activity, intent)
        }

        @JvmStatic
        fun createDotTextView(activity: PointChargeSelectActivity, data: String) : DotTextView {
            return DotTextView(
                activity.baseContext
            ).also {
                it.dotTxt.text = data
                it.textSize = 14f
                it.setTextColor(Color.parseColor(
                    StringMasker.decode("", (MaskKey.value() xor 0x2621).toShort(), (MaskKey.value() xor 0x9af).toShort())))
            }
        }
    }

    private val viewModel: PointChargeSelectViewModel by lazy(ViewModelInitializer(this))

    private var chargePgType: ChargePgType? = null

    private val startActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
        StartActivityResultCallback(this)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_point_charge_select, null, false)

        // Every child view is required; the first missing one fails with its resource name
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("" + view.resources.getResourceName(id))

        binding = ActivityPointChargeSelectBinding(
            view as RelativeLayout,
            requireChild<TextView>(R.id.account_into_txt),
            requireChild<PaycoAppBar>(R.id.appBar),
            requireChild<TextView>(R.id.autoChargeDesc),
            requireChild<TextView>(R.id.autoChargeTitle),
            requireChild<RelativeLayout>(R.id.balloon_info_wrap),
            requireChild<ConstraintLayout>(R.id.banner_wrap),
            requireChild<RelativeLayout>(R.id.charge_acc_setting_btn),
            requireChild<LinearLayout>(R.id.chargeInfo),
            requireChild<ImageView>(R.id.chargeInfoArrow),
            requireChild<RelativeLayout>(R.id.chargeInfoBtn),
            requireChild<LinearLayout>(R.id.chargeInfoWrap),
            requireChild<RelativeLayout>(R.id.charge_setting_area),
            requireChild<TextView>(R.id.chargeTitle),
            requireChild<TextView>(R.id.discountInfoTxt),
            requireChild<RelativeLayout>(R.id.fixedAmountAutoChargeBtn),
            requireChild<PointChargeSelectGridItemView>(R.id.gridItemView),
            requireChild<ImageView>(R.id.img_banner),
            requireChild<LinearLayout>(R.id.infoWrap1),
            requireChild<LinearLayout>(R.id.infoWrapRefund),
            requireChild<TextView>(R.id.infoWrapRefundTitle),
            requireChild<TextView>(R.id.not_set_text),
            requireChild<ScrollView>(R.id.scrollView),
            requireChild<LinearLayout>(R.id.set_text_wrap),
            requireChild<TextView>(R.id.txt_banner_desc),
            requireChild<TextView>(R.id.txt_banner_title)
        )

        setContentView(binding.rootView)

        pgResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            PgResultCallback(this)
        )

        secondResultLauncher =  registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            SecondResultCallback(this)
        )
        StatusBarUtil.setColor(window,
            this,
            R.color.payco_neutral_2
        )

        binding.also { binding ->
            binding.appBar.configure(null).setTheme(R.color.payco_neutral_2, R.color.payco_black)

            WindowInsetsHelper.apply(this, binding.scrollView)

            WindowInsetsHelper.observe(this, binding.scrollView,
                InsetsCallback(this)
            )

            binding.chargeAccSettingBtn.setOnClickListener(
                ChargeAccSettingClickListener(
                    this
                )
            )

            binding.chargeInfoBtn.setOnClickListener(
                ChargeInfoClickListener(
                    this
                )
            )

            binding.bannerWrap.setOnClickListener(
                BannerClickListener(
                    this
                )
            )

            binding.fixedAmountAutoChargeBtn.setOnClickListener(FixedAmountAutoChargeClickListener(this))
        }

        observeUiState()

        flow(ChargeInfoFlowBlock(true, null))
            .onEach(ChargeInfoCollector(viewModel, null))
            .catch(ChargeInfoErrorHandler(null))
            .launchIn(viewModel.viewModelScope)

        combine(
            callbackFlow(ImageBannerFlowBlock(null)).catch(ImageBannerErrorHandler(null)),
            flow(AutoChargeConfigFlowBlock(true, null)).catch(AutoChargeConfigErrorHandler(null)),
            flow(ShortCutAutoChargeFlowBlock(true, null)).catch(ShortCutAutoChargeErrorHandler(viewModel, null)),
            viewModel.repository.observeChargeState().catch(RepositoryFlowErrorHandler(null)),
            ChargeScreenCombiner(viewModel, null)
        ).onEach(
            ChargeScreenCollector(viewModel, null)
        ).launchIn(viewModel.viewModelScope)

        ScreenTracker(this, StringXorer.decode("", (PadKey.value() xor -18216).toShort()))
    }

    private fun observeUiState() {
        LifecycleLauncher.launch(this, UiStateCollectBlock(this, null))
    }

    override fun onNewIntent(
        intent: Intent
    ) {
        super.onNewIntent(intent)

        val isFinish = intent.getBooleanExtra("", false)
        val finishButtonClick = intent.getBooleanExtra("", false)

        Logger.log(
            "", StringShifter.decode(
                "", (PadKey.value() xor -28463).toShort()
            ), arrayOf(intent, isFinish, finishButtonClick)
        )

        if (finishButtonClick) {
            setNeedAnimationForFinish(false)
            finish()
        }
    }

    override fun finish() {
        val intent = Intent()
        intent.putExtra("", true)
        setResult(RESULT_CANCELED, intent)
        super.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Logger.log(
            StringMixer.decode("", (PadKey.value() xor -31883).toShort()),
            StringRotator.decode(
                "", (OffsetKey.value() xor 0x3028).toShort(), (OffsetKey.value() xor 0x5c1e).toShort()
            ), arrayOf(resultCode, requestCode)
        )
        when (requestCode) {
            217 -> ActivityResultHandler.handle(
                requestCode, resultCode, data, this
            )
            500 -> {
                if (resultCode == Activity.RESULT_OK) {
                    finish()
                }
            }
            501 -> {
                if (resultCode == 3000) {
                    finish()
                }
            }

            1000 -> {
                if (resultCode == RESULT_OK) {
                    ToastUtil.show(baseContext, R.string.point_ext_serti_success)
                }
            }

        }


    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        synchronized(TouchEventRecorder::class.java) {
            val recorderFlagName = StringMixer.decode("", (SaltKey.value() xor 0x1592).toShort())
            val recorderFlag = try {
                val field = Class.forName("").getDeclaredField(recorderFlagName)
                field.isAccessible = true
                field.get(null)
            } catch (e: Throwable) {
                null
            }
            if (!(recorderFlag as AtomicBoolean).get()) {
                val secondFlagName = StringDecoder2.decode(
                    "", (OffsetKey.value() xor 0x45be).toShort(), (OffsetKey.value() xor 0x3f47).toShort()
                )
                val secondFlag = try {
                    val field = Class.forName("").getDeclaredField(secondFlagName)
                    field.isAccessible = true
                    field.get(null)
                } catch (e: Throwable) {
                    null
                }
                if (!(secondFlag as AtomicBoolean).get()) {
                    val cachedWindowManager = try {
                        val field = Class.forName("").getDeclaredField("")
                        field.isAccessible = true
                        field.get(null)
                    } catch (e: Throwable) {
                        null
                    }
                    // Fill the cached window manager from the application context when it is missing
                    if ((cachedWindowManager as WindowManager?) == null) {
                        val contextOwner = Class.forName("")
                        val contextGetter = contextOwner.getDeclaredMethod("")
                        val contextResult = try {
                            contextGetter.isAccessible = true
                            contextGetter.invoke(null)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        val context = contextResult as Context?
                        if (context != null) {
                            val serviceName = StringCodec.decodeShifted("", (MaskKey.value() xor 0x1d25).toShort())
                            val contextClass = Class.forName("")
                            val parameterTypes = arrayOf<Class<*>>(
                                Class.forName(StringXorer.decodeShifted("", (MaskKey.value() xor 0x39ae).toShort()))
                            )
                            val getSystemService = contextClass.getMethod("", *parameterTypes)
                            val service = try {
                                getSystemService.isAccessible = true
                                getSystemService.invoke(context, serviceName)
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            }
                            val windowManager = service as WindowManager?
                            val cacheFieldName = StringFolder.decodePair(
                                "", (MixKey.value() xor -4963).toShort(), (MixKey.value() xor -1178).toShort()
                            )
                            try {
                                val field = Class.forName("").getDeclaredField(cacheFieldName)
                                field.isAccessible = true
                                field.set(null, windowManager)
                            } catch (e: Throwable) {
                            }
                        }
                    }
                    val windowManager = try {
                        val field = Class.forName("").getDeclaredField("")
                        field.isAccessible = true
                        field.get(null)
                    } catch (e: Throwable) {
                        null
                    }
                    if ((windowManager as WindowManager?) != null) {
                        val dm = DisplayMetrics()
                        val displayWindowManager = try {
                            val field = Class.forName("").getDeclaredField("")
                            field.isAccessible = true
                            field.get(null)
                        } catch (e: Throwable) {
                            null
                        }
                        (displayWindowManager as WindowManager).defaultDisplay.getMetrics(dm)
                        val x = ev.x.toInt()
                        val y = ev.y.toInt()
                        // Touches within this distance of the screen edges are not recorded
                        val edgeMargin = 75
                        if (x > edgeMargin && x < dm.widthPixels - edgeMargin
                            && (y > edgeMargin && y < dm.heightPixels - edgeMargin)) {
                            TouchEventRecorder.capture(ev)
                            TouchEventRecorder.report(ev)
                        }
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
