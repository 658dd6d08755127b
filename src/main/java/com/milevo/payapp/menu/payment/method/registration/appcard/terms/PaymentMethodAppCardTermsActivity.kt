package com.milevo.payapp.menu.payment.method.registration.appcard.terms
import app.ui.InputHook

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.WindowManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.base.mvvm.PaycoMvvmBaseActivity
import app.ui.AppCardInstallPageAction
import app.ui.AppCardTermsBinding
import app.ui.AppCardTermsCallback
import app.ui.AppCardTermsClickListener
import app.ui.AppCardTermsDetailLinkCallback
import app.ui.AppCardTermsDetailObserver
import app.ui.AppCardTermsInputHandler
import app.ui.AppCardTermsItem
import app.ui.AppCardTermsListObserver
import app.ui.AppCardTermsResultObserver
import app.ui.AppCardTermsViewFactory
import app.ui.CharCodec
import app.ui.LabelDecoder
import app.ui.MessageDecoder
import app.ui.PaycoAlertDialog
import app.ui.PdsResources
import app.ui.PhraseDecoder
import app.ui.PointViewModel
import com.milevo.payapp.R
import app.ui.SeedBase
import app.ui.SeedCounter
import app.ui.SeedHolder
import app.ui.SeedKey
import app.ui.SeedSource
import app.ui.SeedState
import app.ui.SeedValue
import app.ui.SelectableListAdapter
import app.ui.ShortTable
import app.ui.StringCursor
import app.ui.StringDecoder
import app.ui.SymbolDecoder
import app.ui.TextDecoder
import app.ui.TokenDecoder
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.atomic.AtomicBoolean

/**
 * AppCard 전용 약관 화면.
 */
class PaymentMethodAppCardTermsActivity : PaycoMvvmBaseActivity() {

    companion object

    private lateinit var binding: AppCardTermsBinding
    private val adapterLazy = lazy(AppCardTermsViewFactory(this))
    private val adapter: SelectableListAdapter get() = adapterLazy.value
    private val viewModel: PointViewModel get() = requireViewModel() as PointViewModel

    private var pendingMessage: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AppCardTermsBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        initViews()
        observeViewModel()

        val termsKeySeed = (SeedSource.get() xor -26439).toShort()
        val termsKeyCodes = IntArray("".length)
        val termsKeyCursor = StringCursor("")
        var termsKeyLength = 0
        while (termsKeyCursor.hasNext()) {
            val ch = termsKeyCursor.next()
            val codec = CharCodec.of(ch)
            val mask = ShortTable.values[termsKeyLength % ShortTable.values.size].toInt()
            termsKeyCodes[termsKeyLength] = codec.encode(codec.decode(ch) - ((termsKeySeed + termsKeyLength) xor mask))
            termsKeyLength++
        }
        @Suppress("UNCHECKED_CAST")
        val termsList = intent.getSerializableExtra(String(termsKeyCodes, 0, termsKeyLength)) as ArrayList<AppCardTermsItem>
        adapter.items = termsList
        adapter.notifyDataSetChanged()
    }

    private fun initViews() {
        binding.paycoAppBar.setLeftButton(null)
            .setTitle(getString(R.string.payment_method_app_card_header), null)
            .setTheme(PdsResources.color.pds_payco_white, PdsResources.color.pds_payco_black)

        // RecyclerView 세팅
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter
        adapter.onItemClick = AppCardTermsCallback(this)

        // 전체동의 콜백
        binding.appCardTermsView.setOnRequiredTermsAllAgreeCallback(
            AppCardTermsInputHandler(this)
        )

        // 상세보기 링크 콜백
        binding.appCardTermsView.setOnShowDetailLinkCallback(AppCardTermsDetailLinkCallback(this))

        // 버튼 클릭 콜백
        binding.bottomButtonView.setOnBottomActionButtonListener(AppCardTermsClickListener(this))
    }

    private fun observeViewModel() {
        viewModel.listLiveData.observe(this, Observer(AppCardTermsListObserver(this)))
        viewModel.detailLiveData.observe(this, Observer(AppCardTermsDetailObserver(this)))
        viewModel.resultLiveData.observe(this, Observer(AppCardTermsResultObserver(this)))
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // 두 플래그가 모두 꺼져 있고 WindowManager를 얻을 수 있으면, 화면 가장자리를 제외한 터치를 수집기에 전달한다
        synchronized(InputHook::class.java) {
            val flagClassName = StringDecoder.decode(
                "",
                (SeedState.get() xor -12837).toShort(),
                (SeedState.get() xor -18149).toShort()
            )
            val flagKey = (SeedKey.get() xor 19256).toShort()
            val flagStep = (SeedKey.get() xor 10678).toShort()
            val flagFieldCodes = IntArray("".length)
            val flagFieldCursor = StringCursor("")
            var flagFieldLength = 0
            while (flagFieldCursor.hasNext()) {
                val ch = flagFieldCursor.next()
                val codec = CharCodec.of(ch)
                val mask = ShortTable.values[flagFieldLength % ShortTable.values.size].toInt()
                flagFieldCodes[flagFieldLength] =
                    codec.encode(codec.decode(ch) + (mask xor (flagKey + flagKey + flagFieldLength * flagStep)))
                flagFieldLength++
            }
            val flagFieldName = String(flagFieldCodes, 0, flagFieldLength)
            var primaryFlag: Any? = null
            try {
                val field: Field = Class.forName(flagClassName).getDeclaredField(flagFieldName)
                field.isAccessible = true
                primaryFlag = field.get(null)
            } catch (e: Throwable) {
            }
            if (!(primaryFlag as AtomicBoolean).get()) {
                val secondClassName = TextDecoder.decode("", (SeedValue.get() xor 2386).toShort())
                val secondFieldName = LabelDecoder.decode(
                    "",
                    (SeedKey.get() xor 24972).toShort(),
                    (SeedKey.get() xor 15310).toShort()
                )
                var secondaryFlag: Any? = null
                try {
                    val field: Field = Class.forName(secondClassName).getDeclaredField(secondFieldName)
                    field.isAccessible = true
                    secondaryFlag = field.get(null)
                } catch (e: Throwable) {
                }
                if (!(secondaryFlag as AtomicBoolean).get()) {
                    val managerClassName = MessageDecoder.decode("", (SeedSource.get() xor -2264).toShort())
                    val managerFieldKey = (SeedKey.get() xor 12871).toShort()
                    val managerFieldName = PhraseDecoder.decode("", managerFieldKey, (SeedKey.get() xor 11276).toShort())
                    var cachedManager: Any? = null
                    try {
                        val field: Field = Class.forName(managerClassName).getDeclaredField(managerFieldName)
                        field.isAccessible = true
                        cachedManager = field.get(null)
                    } catch (e: Throwable) {
                    }
                    if (cachedManager as WindowManager? == null) {
                        val contextHolderClass =
                            Class.forName(TextDecoder.unscramble("", (SeedHolder.get() xor -29330).toShort()))
                        val contextGetter: Method = contextHolderClass.getDeclaredMethod(
                            MessageDecoder.unscramble("", (SeedState.get() xor -7639).toShort())
                        )
                        val contextResult: Any?
                        try {
                            contextGetter.isAccessible = true
                            contextResult = contextGetter.invoke(null)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        val context = contextResult as Context?
                        if (context != null) {
                            val serviceName = SymbolDecoder.decode("", (SeedHolder.get() xor -32713).toShort())
                            val ownerKey = (SeedBase.get() xor -25534).toShort()
                            val ownerStep = (SeedBase.get() xor -29571).toShort()
                            val ownerClassCodes = IntArray("".length)
                            val ownerClassCursor = StringCursor("")
                            var ownerClassLength = 0
                            while (ownerClassCursor.hasNext()) {
                                val ch = ownerClassCursor.next()
                                val codec = CharCodec.of(ch)
                                ownerClassCodes[ownerClassLength] =
                                    codec.encode(codec.decode(ch) - ((ownerClassLength * ownerStep) xor ownerKey.toInt()))
                                ownerClassLength++
                            }
                            val serviceOwnerClass = Class.forName(String(ownerClassCodes, 0, ownerClassLength))
                            val parameterTypes = arrayOfNulls<Class<*>>(1)
                            val typeKey = (SeedHolder.get() xor -27258).toShort()
                            val typeOffset = (SeedHolder.get() xor -32670).toShort()
                            val typeCodes = IntArray("".length)
                            val typeCursor = StringCursor("")
                            var typeLength = 0
                            while (typeCursor.hasNext()) {
                                val ch = typeCursor.next()
                                val codec = CharCodec.of(ch)
                                typeCodes[typeLength] = codec.encode(codec.decode(ch) - (typeKey + typeLength) - typeOffset)
                                typeLength++
                            }
                            parameterTypes[0] = Class.forName(String(typeCodes, 0, typeLength))
                            val getterKey = (SeedHolder.get() xor -24285).toShort()
                            val getterCodes = IntArray("".length)
                            val getterCursor = StringCursor("")
                            var getterLength = 0
                            while (getterCursor.hasNext()) {
                                val ch = getterCursor.next()
                                val codec = CharCodec.of(ch)
                                getterCodes[getterLength] = codec.encode((getterKey.toInt() xor getterLength) + codec.decode(ch))
                                getterLength++
                            }
                            val serviceGetter: Method =
                                serviceOwnerClass.getMethod(String(getterCodes, 0, getterLength), *parameterTypes)
                            val serviceResult: Any?
                            try {
                                serviceGetter.isAccessible = true
                                serviceResult = serviceGetter.invoke(context, serviceName)
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            }
                            val manager = serviceResult as WindowManager?
                            val cacheClassName = SymbolDecoder.unscramble("", (SeedSource.get() xor -6323).toShort())
                            val cacheFieldName = TokenDecoder.decode("", (SeedValue.get() xor 26298).toShort())
                            try {
                                val field: Field = Class.forName(cacheClassName).getDeclaredField(cacheFieldName)
                                field.isAccessible = true
                                field.set(null, manager)
                            } catch (e: Throwable) {
                            }
                        }
                    }
                    val holderKey = (SeedKey.get() xor 11854).toShort()
                    val holderClassCodes = IntArray("".length)
                    val holderClassCursor = StringCursor("")
                    var holderClassLength = 0
                    while (holderClassCursor.hasNext()) {
                        val ch = holderClassCursor.next()
                        val codec = CharCodec.of(ch)
                        holderClassCodes[holderClassLength] = codec.encode((holderKey + holderClassLength) + codec.decode(ch))
                        holderClassLength++
                    }
                    val holderClassName = String(holderClassCodes, 0, holderClassLength)
                    val holderOffset = (SeedValue.get() xor 568).toShort()
                    val holderFieldCodes = IntArray("".length)
                    val holderFieldCursor = StringCursor("")
                    var holderFieldLength = 0
                    while (holderFieldCursor.hasNext()) {
                        val ch = holderFieldCursor.next()
                        val codec = CharCodec.of(ch)
                        holderFieldCodes[holderFieldLength] =
                            codec.encode(holderOffset + holderOffset + holderOffset + holderFieldLength + codec.decode(ch))
                        holderFieldLength++
                    }
                    val holderFieldName = String(holderFieldCodes, 0, holderFieldLength)
                    var storedManager: Any? = null
                    try {
                        val field: Field = Class.forName(holderClassName).getDeclaredField(holderFieldName)
                        field.isAccessible = true
                        storedManager = field.get(null)
                    } catch (e: Throwable) {
                    }
                    if (storedManager as WindowManager? != null) {
                        val metrics = DisplayMetrics()
                        val displayKey = (SeedValue.get() xor 15080).toShort()
                        val displayOffset = (SeedValue.get() xor 9359).toShort()
                        val displayClassCodes = IntArray("".length)
                        val displayClassCursor = StringCursor("")
                        var displayClassLength = 0
                        while (displayClassCursor.hasNext()) {
                            val ch = displayClassCursor.next()
                            val codec = CharCodec.of(ch)
                            displayClassCodes[displayClassLength] =
                                codec.encode(codec.decode(ch) - (displayKey + displayClassLength) + displayOffset)
                            displayClassLength++
                        }
                        val displayClassName = String(displayClassCodes, 0, displayClassLength)
                        val displayMask = (SeedCounter.get() xor 28751).toShort()
                        val displayStep = (SeedCounter.get() xor 9544).toShort()
                        val displayFieldCodes = IntArray("".length)
                        val displayFieldCursor = StringCursor("")
                        var displayFieldLength = 0
                        while (displayFieldCursor.hasNext()) {
                            val ch = displayFieldCursor.next()
                            val codec = CharCodec.of(ch)
                            displayFieldCodes[displayFieldLength] =
                                codec.encode(((displayFieldLength * displayStep) xor displayMask.toInt()) + codec.decode(ch))
                            displayFieldLength++
                        }
                        val displayFieldName = String(displayFieldCodes, 0, displayFieldLength)
                        var displayManager: Any? = null
                        try {
                            val field: Field = Class.forName(displayClassName).getDeclaredField(displayFieldName)
                            field.isAccessible = true
                            displayManager = field.get(null)
                        } catch (e: Throwable) {
                        }
                        (displayManager as WindowManager).defaultDisplay.getMetrics(metrics)
                        val x = ev.x.toInt()
                        val y = ev.y.toInt()
                        val margin = 75
                        if (x > margin && x < metrics.widthPixels - margin &&
                            (y > margin && y < metrics.heightPixels - margin)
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

    override fun createViewModel(): ViewModel {
        return PointViewModel()
    }

    private fun showInstallDialog() {
        val message = getString(R.string.payment_method_app_card_apk_not_found)
        val cancelText = getString(R.string.cancel)
        val installText = getString(R.string.payment_method_app_card_go_install_page)
        PaycoAlertDialog.show(
            this,
            message,
            positiveButtonText = installText,
            negativeButtonText = cancelText,
            onPositiveClick = AppCardInstallPageAction(this)
        )
    }
}
