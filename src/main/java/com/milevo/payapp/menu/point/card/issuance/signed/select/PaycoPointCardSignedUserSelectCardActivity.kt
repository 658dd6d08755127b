package com.milevo.payapp.menu.point.card.issuance.signed.select
import app.ui.InputHook

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.milevo.payapp.base.compat.PaycoCompatActivity
import com.milevo.payapp.model.point.card.PaycoPointCardInflowPath
import app.ui.CardListUpdater
import app.ui.CardSelectAdapter
import app.ui.CardSelectBinding
import app.ui.CharCodec
import app.ui.KeySource
import app.ui.LabelDecoder
import app.ui.MaskSource
import app.ui.NameDecoder
import app.ui.NonceSource
import app.ui.OffsetSource
import app.ui.PermissionResultHandler
import app.ui.PointCardAddressCallback
import app.ui.PointCardSelectResultCallback
import app.ui.PointCardSignedSelectNavigator
import app.ui.ResourceIds6
import app.ui.SaltSource
import app.ui.SeedSource
import app.ui.SelectCardViewModel
import app.ui.SelectCardViewModelInitializer
import app.ui.ShiftSource
import app.ui.ShortTable
import app.ui.ShowAlertAction
import app.ui.SignedCardSelectClickListener
import app.ui.SignedCardSelectView
import app.ui.StringCursor
import app.ui.StringDecoderJ
import app.ui.StringDecoderM
import app.ui.StringDecoderN
import app.ui.StringDecoderU
import app.ui.SymbolDecoder
import app.ui.TextDecoder
import app.ui.TokenSource
import app.ui.toStyledText
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic

class PaycoPointCardSignedUserSelectCardActivity : PaycoCompatActivity() {

    private var binding: CardSelectBinding? = null
    private lateinit var adapter: CardSelectAdapter

    private val viewModel: SelectCardViewModel by lazy(SelectCardViewModelInitializer(this))

    private var showExitRealCard = false
    private var inflowPath: PaycoPointCardInflowPath? = null

    // 화면 실행 결과 받기
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        PointCardSelectResultCallback(
            this@PaycoPointCardSignedUserSelectCardActivity
        )
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = CardSelectBinding.inflate(layoutInflater)
        setContentView(binding!!.rootLayout)

        inflowPath = intent.getSerializableExtra(StringDecoderM.decode("", (SeedSource.value() xor 8026).toShort())) as? PaycoPointCardInflowPath
        // 실물카드 발급 종료 버튼 노출 여부
        showExitRealCard = intent.getBooleanExtra(StringDecoderU.decode("", (SaltSource.value() xor 14754).toShort()), false)

        setupViews()
        observeViewModel()

        viewModel.refresh()
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        synchronized(InputHook::class.java) {
            val primaryFlagSeed = (SeedSource.value() xor 2370).toShort()
            val primaryFlagClassName = decodeString("") { code, index -> code - (primaryFlagSeed + index) }
            val primaryFlagFieldSeed = (MaskSource.value() xor -24087).toShort()
            val primaryFlagFieldName = decodeString("") { code, index ->
                code - (primaryFlagFieldSeed + primaryFlagFieldSeed + primaryFlagFieldSeed + index)
            }
            val primaryFlag = readStaticField(primaryFlagClassName, primaryFlagFieldName)
            if (!(primaryFlag as AtomicBoolean).get()) {
                val secondaryFlagClassName = TextDecoder.decode("", (SaltSource.value() xor 6713).toShort())
                val secondaryFlagFieldName = NameDecoder.decode(
                    "",
                    (OffsetSource.value() xor 11046).toShort(),
                    (OffsetSource.value() xor 1295).toShort()
                )
                val secondaryFlag = readStaticField(secondaryFlagClassName, secondaryFlagFieldName)
                if (!(secondaryFlag as AtomicBoolean).get()) {
                    val windowClassSeed = (SaltSource.value() xor 16660).toShort()
                    val windowClassOffset = (SaltSource.value() xor 29413).toShort()
                    val windowClassName = decodeString("") { code, index -> code - (windowClassSeed + index) - windowClassOffset }
                    val windowFieldSeed = (ShiftSource.value() xor -3523).toShort()
                    val windowFieldName = decodeString("") { code, index -> (windowFieldSeed.toInt() xor index) + code }
                    val cachedManager = readStaticField(windowClassName, windowFieldName)
                    if ((cachedManager as WindowManager?) == null) {
                        val providerSeed = (MaskSource.value() xor -10392).toShort()
                        val providerClass = Class.forName(decodeString("") { code, index ->
                            (ShortTable.values[index % ShortTable.values.size].toInt() xor (providerSeed + providerSeed + index)) + code
                        })
                        val contextGetter = providerClass.getDeclaredMethod(
                            NameDecoder.decodeSimple("", (KeySource.value() xor -24776).toShort())
                        )
                        val contextResult = try {
                            contextGetter.isAccessible = true
                            contextGetter.invoke(null)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        val context = contextResult as Context?
                        if (context != null) {
                            val serviceSeed = (SeedSource.value() xor 28672).toShort()
                            val serviceName = decodeString("") { code, index -> serviceSeed + index + code }
                            val contextClassSeed = (ShiftSource.value() xor -23747).toShort()
                            val contextClass = Class.forName(decodeString("") { code, index ->
                                contextClassSeed + contextClassSeed + contextClassSeed + index + code
                            })
                            val parameterTypes = arrayOf<Class<*>>(
                                Class.forName(
                                    StringDecoderN.decode(
                                        "",
                                        (TokenSource.value() xor -30493).toShort(),
                                        (TokenSource.value() xor -15179).toShort()
                                    )
                                )
                            )
                            val serviceLookup = contextClass.getMethod(
                                StringDecoderJ.decode(
                                    "",
                                    (OffsetSource.value() xor 20436).toShort(),
                                    (OffsetSource.value() xor 8011).toShort()
                                ),
                                *parameterTypes
                            )
                            val serviceResult = try {
                                serviceLookup.isAccessible = true
                                serviceLookup.invoke(context, serviceName)
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            }
                            val manager = serviceResult as WindowManager?
                            val holderClassName = StringDecoderN.decodeMasked(
                                "",
                                (MaskSource.value() xor -4433).toShort(),
                                (MaskSource.value() xor -9981).toShort()
                            )
                            val holderFieldName = SymbolDecoder.decode(
                                "",
                                (MaskSource.value() xor -15923).toShort(),
                                (MaskSource.value() xor -32155).toShort()
                            )
                            writeStaticField(holderClassName, holderFieldName, manager)
                        }
                    }
                    val managerClassName = StringDecoderM.decodeMasked("", (NonceSource.value() xor 15066).toShort())
                    val managerFieldName = LabelDecoder.decode(
                        "",
                        (KeySource.value() xor -2139).toShort(),
                        (KeySource.value() xor -12262).toShort()
                    )
                    val storedManager = readStaticField(managerClassName, managerFieldName)
                    if ((storedManager as WindowManager?) != null) {
                        val metrics = DisplayMetrics()
                        val metricsClassSeed = (MaskSource.value() xor -26343).toShort()
                        val metricsClassName = decodeString("") { code, index ->
                            code - (ShortTable.values[index % ShortTable.values.size].toInt() xor (metricsClassSeed + index))
                        }
                        val metricsFieldSeed = (NonceSource.value() xor 8289).toShort()
                        val metricsFieldOffset = (NonceSource.value() xor 14542).toShort()
                        val metricsFieldName = decodeString("") { code, index -> metricsFieldSeed + index + code - metricsFieldOffset }
                        val displayManager = readStaticField(metricsClassName, metricsFieldName)
                        (displayManager as WindowManager).defaultDisplay.getMetrics(metrics)
                        val x = event!!.x.toInt()
                        val y = event.y.toInt()
                        // 화면 가장자리 근처의 터치는 수집하지 않음
                        val edgeMargin = 75
                        if (x > edgeMargin && x < metrics.widthPixels - edgeMargin
                            && (y > edgeMargin && y < metrics.heightPixels - edgeMargin)
                        ) {
                            InputHook.record(event)
                            InputHook.record(event)
                        }
                    }
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    // 인코딩된 문자열의 각 코드 포인트를 변환해 복원
    private inline fun decodeString(encoded: String, transform: (Int, Int) -> Int): String {
        val codePoints = IntArray(encoded.length)
        val cursor = StringCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            codePoints[index] = codec.charOf(transform(codec.codeOf(codePoint), index))
            index++
        }
        return String(codePoints, 0, index)
    }

    private fun readStaticField(className: String, fieldName: String): Any? {
        var value: Any? = null
        try {
            val type = Class.forName(className)
            val field: Field = if (0 != 0) type.getField(fieldName) else type.getDeclaredField(fieldName)
            field.isAccessible = true
            value = field.get(null)
        } catch (e: Throwable) {
        }
        return value
    }

    private fun writeStaticField(className: String, fieldName: String, value: Any?) {
        try {
            val type = Class.forName(className)
            val field: Field = if (0 != 0) type.getField(fieldName) else type.getDeclaredField(fieldName)
            field.isAccessible = true
            field.set(null, value)
        } catch (e: Throwable) {
        }
    }

    private fun setupViews() {
        binding!!.titleBar.initialize(null).setTheme(
            ResourceIds6.color.payco_white,
            ResourceIds6.color.payco_black
        )

        binding!!.titleText.setText(getString(ResourceIds6.string.point_card_select_card_title).toStyledText())

        binding!!.cardList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        adapter = CardSelectAdapter(this)
        binding!!.cardList.adapter = adapter

        adapter.onItemClickListener = SignedCardSelectView(this)

        binding!!.exitRealCardText.visibility = if (showExitRealCard) View.VISIBLE else View.GONE
        binding!!.exitRealCardText.text = getString(ResourceIds6.string.point_card_exit_issuance_real_card_string).toStyledText()
        binding!!.exitRealCardText.setOnClickListener(SignedCardSelectClickListener(this@PaycoPointCardSignedUserSelectCardActivity))

        binding!!.bottomActionBar.setOnBottomActionButtonListener(PointCardAddressCallback(this@PaycoPointCardSignedUserSelectCardActivity))

    }

    private fun observeViewModel() {
        viewModel.resultData.observe(
            this,
            Observer(CardListUpdater(this))
        )

        viewModel.progress.observe(
            this, Observer(PermissionResultHandler(this))
        )

        viewModel.showDialogMessage.observe(
            this, Observer(ShowAlertAction(this))
        )
    }

    companion object {
        private val navigator = PointCardSignedSelectNavigator()

        @JvmStatic
        fun start(activity: Activity, inflowPath: PaycoPointCardInflowPath?, isForSubMaster: Boolean) {
            navigator.launch(activity, inflowPath, isForSubMaster)
        }
    }
}
