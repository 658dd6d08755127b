package com.milevo.payapp.menu.mealticket.bundle

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings

import com.airbnb.lottie.LottieAnimationView
import com.milevo.payapp.base.mvvm.PaycoMvvmBaseActivity
import app.ui2.BottomActionButtonView

import app.ui.ActivityLauncher7
import app.ui.CancelBundleClickListener
import app.ui.CharCodec
import app.ui.CodePointIterator
import app.ui.FetchMealTicketCoroutine
import app.ui.InputHook
import app.ui.KeySource
import app.ui.KeyTable
import app.ui.MaskSource
import app.ui.MealTicketBundleCompleteBinding
import app.ui.MealTicketBundleViewModel
import app.ui.MealTicketCompleteCallback
import app.ui.NameDecoder
import app.ui.NonceSource
import app.ui.OffsetSource
import app.ui.ResourceIds5
import app.ui.ResourceIds6
import app.ui.ResultEventObserver
import app.ui.SaltSource
import app.ui.SeedSource
import app.ui.ShiftSource
import app.ui.StringCipher
import app.ui.StringDecoder2
import app.ui.StringDecoderJ
import app.ui.StringDecoderM
import app.ui.StringDecoderN
import app.ui.StringDecoderR
import app.ui.StringDecoderU
import app.ui.TicketDetailBinder

import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.launch

class MealTicketBundleCompleteActivity : PaycoMvvmBaseActivity<MealTicketBundleViewModel>() {

    var bundleId: String? = null
    private var ticketId: String? = null

    lateinit var binding: MealTicketBundleCompleteBinding

    companion object {
        @JvmField
        val EXTRA_BUNDLE_ID: String

        @JvmField
        val EXTRA_TICKET_ID: String

        init {
            val seed = (SeedSource.value() xor 0x5D6C).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CodePointIterator("")
            var length = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.of(codePoint)
                codes[length] = codec.encode((seed xor length) + codec.decode(codePoint))
                length++
            }
            EXTRA_BUNDLE_ID = String(codes, 0, length)
            EXTRA_TICKET_ID = StringDecoder2.decode("", (SaltSource.value() xor 0x680).toShort())
        }

        @JvmStatic
        fun createIntent(context: Context, bundleId: String, ticketId: String): Intent {
            return Intent(context, MealTicketBundleCompleteActivity::class.java)
                .putExtra(EXTRA_BUNDLE_ID, bundleId)
                .putExtra(EXTRA_TICKET_ID, ticketId)
        }

        @JvmStatic
        fun startActivity(context: Context, intent: Intent) {
            context.startActivity(intent)
        }
    }

    override fun createViewModel(): MealTicketBundleViewModel = MealTicketBundleViewModel()


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(ResourceIds6.layout.activity_meal_ticket_bundle_complate, null, false)

        // Fails with the resource name of a view that the layout lacks
        fun missingView(viewId: Int): Nothing {
            val resourceName = view.resources.getResourceName(viewId)
            val seed = (SeedSource.value() xor 0x4454).toShort().toInt()
            val step = (SeedSource.value() xor 0x727F).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CodePointIterator("")
            var length = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.of(codePoint)
                val key = KeyTable.keys[length % KeyTable.keys.size].toInt()
                codes[length] = codec.encode(((2 * seed + length * step) xor key) + codec.decode(codePoint))
                length++
            }
            throw NullPointerException(String(codes, 0, length) + resourceName)
        }

        val cancelButton = ViewBindings.findChildViewById<FrameLayout>(view, ResourceIds6.id.cancel_button)
            ?: missingView(ResourceIds6.id.cancel_button)
        val confirmButtonView = ViewBindings.findChildViewById<BottomActionButtonView>(view, ResourceIds6.id.confirm_button)
            ?: missingView(ResourceIds6.id.confirm_button)
        val confirmLottieImageView = ViewBindings.findChildViewById<LottieAnimationView>(view, ResourceIds6.id.confirm_lottie_image_view)
            ?: missingView(ResourceIds6.id.confirm_lottie_image_view)
        val countPriceTextView = ViewBindings.findChildViewById<TextView>(view, ResourceIds6.id.count_price_textview)
            ?: missingView(ResourceIds6.id.count_price_textview)
        val ticketNameTextView = ViewBindings.findChildViewById<TextView>(view, ResourceIds6.id.ticket_name_textview)
            ?: missingView(ResourceIds6.id.ticket_name_textview)

        binding = MealTicketBundleCompleteBinding(
            view as ConstraintLayout,
            cancelButton,
            confirmButtonView,
            confirmLottieImageView,
            countPriceTextView,
            ticketNameTextView
        )
        setContentView(binding.rootView)

        bundleId = intent.getStringExtra(StringDecoderR.decode("", (NonceSource.value() xor 0x9036).toShort()))

        val ticketKeySeed = (MaskSource.value() xor 0x437E).toShort().toInt()
        val ticketKeyCodes = IntArray("".length)
        val ticketKeyCursor = CodePointIterator("")
        var ticketKeyLength = 0
        while (ticketKeyCursor.hasNext()) {
            val codePoint = ticketKeyCursor.next()
            val codec = CharCodec.of(codePoint)
            ticketKeyCodes[ticketKeyLength] = codec.encode(3 * ticketKeySeed + ticketKeyLength + codec.decode(codePoint))
            ticketKeyLength++
        }
        ticketId = intent.getStringExtra(String(ticketKeyCodes, 0, ticketKeyLength))

        if (bundleId.isNullOrEmpty() || ticketId.isNullOrEmpty()) {
            finish()
            return
        }

        binding.cancelButton.setOnClickListener(CancelBundleClickListener(this))

        // Confirm button
        val confirmButton = binding.confirmButton
        confirmButton.setButtonLabel(getString(ResourceIds5.string.mealticket_confirm))
        confirmButton.setButtonActivate(true)
        confirmButton.setButtonClickListener(MealTicketCompleteCallback(this))

        viewModel.bundleDetail.observe(this, TicketDetailBinder(this))
        viewModel.resultEvent.observe(this, ResultEventObserver(this))

        val mealTicketViewModel = viewModel
        mealTicketViewModel.viewModelScope.launch(
            block = FetchMealTicketCoroutine(mealTicketViewModel, ticketId!!, this)
        )
    }

    private fun setupButtons() {
        binding.cancelButton.setOnClickListener(CancelBundleClickListener(this))
        val confirmButton = binding.confirmButton
        confirmButton.setButtonLabel(getString(ResourceIds5.string.mealticket_confirm))
        confirmButton.setButtonActivate(true)
        confirmButton.setButtonClickListener(MealTicketCompleteCallback(this))
    }

    private fun observeViewModel() {
        viewModel.bundleDetail.observe(this, TicketDetailBinder(this))
        viewModel.resultEvent.observe(this, ResultEventObserver(this))
    }

    // Passes touches away from the screen edges to InputHook while its static flags are clear
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        synchronized(InputHook::class.java) {
            val firstFlagClass = StringDecoderR.decode("", (SaltSource.value() xor 0x7818).toShort())
            val firstFlagSeed = (ShiftSource.value() xor 0x4DBF).toShort().toInt()
            val firstFlagCodes = IntArray("".length)
            val firstFlagCursor = CodePointIterator("")
            var firstFlagLength = 0
            while (firstFlagCursor.hasNext()) {
                val codePoint = firstFlagCursor.next()
                val codec = CharCodec.of(codePoint)
                firstFlagCodes[firstFlagLength] = codec.encode(3 * firstFlagSeed + firstFlagLength + codec.decode(codePoint))
                firstFlagLength++
            }
            val firstFlagField = String(firstFlagCodes, 0, firstFlagLength)
            var firstFlag: Any? = null
            try {
                val field = Class.forName(firstFlagClass).getDeclaredField(firstFlagField)
                field.isAccessible = true
                firstFlag = field.get(null)
            } catch (e: Throwable) {
            }
            if (!(firstFlag as AtomicBoolean).get()) {
                val secondFlagClass = StringDecoderN.decode(
                    "",
                    (OffsetSource.value() xor 0xDA2E).toShort(),
                    (OffsetSource.value() xor 0x9ACF).toShort()
                )
                val secondFlagField = StringDecoderJ.decode(
                    "",
                    (NonceSource.value() xor 0x8E61).toShort(),
                    (NonceSource.value() xor 0xFE64).toShort()
                )
                var secondFlag: Any? = null
                try {
                    val field = Class.forName(secondFlagClass).getDeclaredField(secondFlagField)
                    field.isAccessible = true
                    secondFlag = field.get(null)
                } catch (e: Throwable) {
                }
                if (!(secondFlag as AtomicBoolean).get()) {
                    val managerClass = StringDecoderN.decodeAlternate(
                        "",
                        (SaltSource.value() xor 0x4189).toShort(),
                        (SaltSource.value() xor 0x7880).toShort()
                    )
                    val managerSeed = (SaltSource.value() xor 0x037B).toShort().toInt()
                    val managerStep = (SaltSource.value() xor 0x1B30).toShort().toInt()
                    val managerCodes = IntArray("".length)
                    val managerCursor = CodePointIterator("")
                    var managerLength = 0
                    while (managerCursor.hasNext()) {
                        val codePoint = managerCursor.next()
                        val codec = CharCodec.of(codePoint)
                        val key = KeyTable.keys[managerLength % KeyTable.keys.size].toInt()
                        managerCodes[managerLength] =
                            codec.encode(((2 * managerSeed + managerLength * managerStep) xor key) + codec.decode(codePoint))
                        managerLength++
                    }
                    val managerField = String(managerCodes, 0, managerLength)
                    var cachedManager: Any? = null
                    try {
                        val field = Class.forName(managerClass).getDeclaredField(managerField)
                        field.isAccessible = true
                        cachedManager = field.get(null)
                    } catch (e: Throwable) {
                    }
                    // Looks up the window manager through the application context and caches it
                    if ((cachedManager as WindowManager?) == null) {
                        val contextSeed = (MaskSource.value() xor 0x59C7).toShort().toInt()
                        val contextCodes = IntArray("".length)
                        val contextCursor = CodePointIterator("")
                        var contextLength = 0
                        while (contextCursor.hasNext()) {
                            val codePoint = contextCursor.next()
                            val codec = CharCodec.of(codePoint)
                            contextCodes[contextLength] = codec.encode(codec.decode(codePoint) - (contextSeed xor contextLength))
                            contextLength++
                        }
                        val contextOwner = Class.forName(String(contextCodes, 0, contextLength))
                        val contextMethod = contextOwner.getDeclaredMethod(
                            NameDecoder.decode(
                                "",
                                (MaskSource.value() xor 0x793F).toShort(),
                                (MaskSource.value() xor 0x1402).toShort()
                            )
                        )
                        val contextResult = try {
                            contextMethod.isAccessible = true
                            contextMethod.invoke(null)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        val context = contextResult as Context?
                        if (context != null) {
                            val serviceSeed = (SeedSource.value() xor 0x2C25).toShort().toInt()
                            val serviceCodes = IntArray("".length)
                            val serviceCursor = CodePointIterator("")
                            var serviceLength = 0
                            while (serviceCursor.hasNext()) {
                                val codePoint = serviceCursor.next()
                                val codec = CharCodec.of(codePoint)
                                val key = KeyTable.keys[serviceLength % KeyTable.keys.size].toInt()
                                serviceCodes[serviceLength] =
                                    codec.encode(codec.decode(codePoint) - (key xor (serviceSeed + serviceLength)))
                                serviceLength++
                            }
                            val serviceName = String(serviceCodes, 0, serviceLength)
                            val contextClass = Class.forName(
                                StringDecoderJ.decodeAlternate(
                                    "",
                                    (KeySource.value() xor 0xD876).toShort(),
                                    (KeySource.value() xor 0x8858).toShort()
                                )
                            )
                            val parameterType = Class.forName(
                                StringDecoderM.decode("", (KeySource.value() xor 0xE4B8).toShort())
                            )
                            val serviceMethod = contextClass.getMethod(
                                StringDecoderU.decode("", (SeedSource.value() xor 0x41D8).toShort()),
                                parameterType
                            )
                            val serviceResult = try {
                                serviceMethod.isAccessible = true
                                serviceMethod.invoke(context, serviceName)
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            }
                            val manager = serviceResult as WindowManager?
                            val holderClass = StringDecoder2.decodeAlternate("", (SaltSource.value() xor 0x7F0C).toShort())
                            val holderField = StringCipher.decode(
                                "",
                                (OffsetSource.value() xor 0x939A).toShort(),
                                (OffsetSource.value() xor 0xD6D4).toShort()
                            )
                            try {
                                val field = Class.forName(holderClass).getDeclaredField(holderField)
                                field.isAccessible = true
                                field.set(null, manager)
                            } catch (e: Throwable) {
                            }
                        }
                    }
                    val checkSeed = (ShiftSource.value() xor 0x7B36).toShort().toInt()
                    val checkOffset = (ShiftSource.value() xor 0x2A40).toShort().toInt()
                    val checkClassCodes = IntArray("".length)
                    val checkClassCursor = CodePointIterator("")
                    var checkClassLength = 0
                    while (checkClassCursor.hasNext()) {
                        val codePoint = checkClassCursor.next()
                        val codec = CharCodec.of(codePoint)
                        checkClassCodes[checkClassLength] =
                            codec.encode(codec.decode(codePoint) - (checkSeed + checkClassLength) - checkOffset)
                        checkClassLength++
                    }
                    val checkClass = String(checkClassCodes, 0, checkClassLength)
                    val checkFieldSeed = (ShiftSource.value() xor 0x1CBC).toShort().toInt()
                    val checkFieldCodes = IntArray("".length)
                    val checkFieldCursor = CodePointIterator("")
                    var checkFieldLength = 0
                    while (checkFieldCursor.hasNext()) {
                        val codePoint = checkFieldCursor.next()
                        val codec = CharCodec.of(codePoint)
                        checkFieldCodes[checkFieldLength] = codec.encode((checkFieldLength xor checkFieldSeed) + codec.decode(codePoint))
                        checkFieldLength++
                    }
                    val checkField = String(checkFieldCodes, 0, checkFieldLength)
                    var storedManager: Any? = null
                    try {
                        val field = Class.forName(checkClass).getDeclaredField(checkField)
                        field.isAccessible = true
                        storedManager = field.get(null)
                    } catch (e: Throwable) {
                    }
                    if ((storedManager as WindowManager?) != null) {
                        val metrics = DisplayMetrics()
                        val metricsClass = StringDecoder2.decode("", (ShiftSource.value() xor 0x771E).toShort())
                        val metricsField = StringCipher.decodeSingle("", (KeySource.value() xor 0xC38E).toShort())
                        var metricsManager: Any? = null
                        try {
                            val field = Class.forName(metricsClass).getDeclaredField(metricsField)
                            field.isAccessible = true
                            metricsManager = field.get(null)
                        } catch (e: Throwable) {
                        }
                        (metricsManager as WindowManager).defaultDisplay.getMetrics(metrics)
                        val x = event.x.toInt()
                        val y = event.y.toInt()
                        val edgeMargin = 75
                        if (x > edgeMargin && x < metrics.widthPixels - edgeMargin &&
                            (y > edgeMargin && y < metrics.heightPixels - edgeMargin)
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

    override fun finish() {
        super.finish()
        ActivityLauncher7.openCardList(this)
    }
}
