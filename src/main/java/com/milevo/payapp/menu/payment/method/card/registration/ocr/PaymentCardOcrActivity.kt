/*
 * Runs a camera screen that scans a payment card and hands the result back to the caller. Once
 * camera permission is granted, setupViews builds the views, creates the recognition service with
 * keys, and starts scanning into the preview. The listener filters detections through
 * isValidCardData, stores an accepted one, and shows the result card. It then returns RESULT_OK
 * with any card settings observed from the view model and finishes a second later. Lifecycle
 * callbacks stop the service on pause, release it on destroy and restart scanning on every resume
 * but the first, while dispatchTouchEvent reads static state by reflection and may pass touches to
 * TouchTracker before normal dispatch.
 */
package com.milevo.payapp.menu.payment.method.card.registration.ocr

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import com.cynovio.android.ocr.CynoVioOcrServices
import com.cynovio.android.ocr.creditcard.CreditCardRecognitionData
import com.cynovio.android.ocr.creditcard.CreditCardRecognitionListener
import com.cynovio.android.ocr.creditcard.CreditCardRecognitionService
import com.cynovio.android.ocr.creditcard.CreditCardRecognitionState
import com.milevo.payapp.base.mvvm.PaycoMvvmBaseActivity
import com.milevo.payapp.toast.logger.Log2
import com.ixdatro.payco.permission.Permission
import app.ui.CharTable
import app.ui.CreditCardRecognizer
import app.ui.PaycoAlertDialog
import app.ui.KeyDecoder
import app.ui.KeySource
import app.ui.LabelDecoder
import app.ui.MaskDecoder
import app.ui.MaskSource
import app.ui.NameDecoder
import app.ui.NonceSource
import app.ui.OcrLayoutBinding
import app.ui.OffsetSource
import app.ui.PadSource
import app.ui.PairDecoder
import app.ui.PaymentCardRegistrationViewModel
import app.ui.PermissionResultCallback
import app.ui.PermissionUtils
import com.milevo.payapp.R
import app.ui.SaltSource
import app.ui.SeedSource
import app.ui.Settings
import app.ui.ShiftSource
import app.ui.ShortTable
import app.ui.StringCursor
import app.ui.StringDecoder
import app.ui.TableDecoder
import app.ui.TextDecoder
import app.ui.ThemeManager
import app.ui.TouchTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import java.io.Serializable
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The screen state moves between a scanning guide, set by startRecognition, and a result panel,
 * set by showRecognitionResult or onTimeout; both switch the same group of views, so a new view
 * must be handled in all three places.
 */
class PaymentCardOcrActivity : PaycoMvvmBaseActivity() {

    /**
     * Stays null until setupViews runs after permission is granted; every later binding!! access
     * relies on that order.
     */
    private var binding: OcrLayoutBinding? = null

    /**
     * Set only by onDetect from a detection that passed isValidCardData, then saved by
     * showRecognitionResult.
     */
    private var recognitionData: CreditCardRecognitionData? = null
    /**
     * Holds the latest cardSettings value from the view model; it is put into the result intent
     * once and then cleared.
     */
    private var resultData: Settings? = null

    /**
     * Incremented on each DELAY_BEFORE_RETRY state and reset to zero by onClear and by every
     * non-first onResume.
     */
    private var retryCount: Int = 0                        //사진 인식 실패 회수
    private var recognitionService: CreditCardRecognitionService? = null
    private var permissionGranted = false
    /**
     * The first onResume follows onCreate, where setupViews already calls startRecognition, so
     * skipping it avoids starting the service twice.
     */
    private var firstResume = true
    /**
     * True from onClear until a detection, a timeout or a fresh startRecognition clears it.
     */
    private var isRecognizing = false

    /**
     * setupViews casts mainViewModel to PaymentCardRegistrationViewModel, so the type returned
     * here must stay the same.
     */
    override fun createViewModel(): ViewModel {
        return PaymentCardRegistrationViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Full screen and a dark status bar are applied before any content view is set.
        setThemeDark()

        // Views and the recognition service are only created on grant; a denial closes the screen
        // without building anything.
        requestCameraPermission(
            { setupViews() },
            { finish() }
        )
    }

    override fun onResume() {
        super.onResume()

        try {
            // The initial resume only flips the flag, because scanning was already started in
            // setupViews.
            if(firstResume) {
                firstResume = false
                return
            }
            else {
                // Later resumes follow onPause, which stopped the service, so the retry count is
                // reset and scanning starts again.
                retryCount = 0
                startRecognition()
            }
        } catch (e: Exception) {
            // The message text is built character by character: each char is looked up in its
            // CharTable and its code is shifted by a key and step taken from two KeySource.next()
            // values.
            val messageKey = (KeySource.next() xor 0x5375).toShort().toInt()
            val messageStep = (KeySource.next() xor 0x1015).toShort().toInt()
            val messageCursor = StringCursor("")
            val messageCodes = IntArray("".length)
            var messageLength = 0
            while (messageCursor.hasNext()) {
                val c = messageCursor.next()
                val table = CharTable.of(c)
                // The shift for index i is (i * step) xor key; with key 5 and step 3, index 2
                // shifts by 6 xor 5 = 3.
                messageCodes[messageLength] = table.fromCode(table.toCode(c) + ((messageLength * messageStep) xor messageKey))
                messageLength++
            }
            val message = String(messageCodes, 0, messageLength)
            PaycoAlertDialog.showWithListener(this, message, cancelable = false) {
                finish()
            }
        }
    }

    override fun onPause() {
        super.onPause()

        // Stopping here frees the camera while the screen is hidden; onResume starts it again. The
        // safe call covers a service that was never created.
        recognitionService?.stop()
    }

    override fun onDestroy() {
        super.onDestroy()

        // The service is null when permission was denied or the environment check failed, so
        // release is skipped in those cases.
        recognitionService?.release()
    }

    /**
     * All reflective reads and writes below run under the TouchTracker class lock, so they never
     * interleave with other code holding that lock. Two static flags are checked in turn, a window
     * manager is cached in a static field if missing, and only then are the screen metrics read to
     * filter the touch. The event is passed on to super afterwards whatever the flags say.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        synchronized(TouchTracker::class.java) {
            val guardClassKey = (ShiftSource.next() xor 0xFFFFF7F1.toInt()).toShort().toInt()
            val guardClassMask = (ShiftSource.next() xor 0xFFFF8931.toInt()).toShort().toInt()
            val guardClassCursor = StringCursor("")
            val guardClassCodes = IntArray("".length)
            var guardClassLength = 0
            while (guardClassCursor.hasNext()) {
                val c = guardClassCursor.next()
                val table = CharTable.of(c)
                // Each char code becomes code - (key + i) + mask; with key 4 and mask 10, index 1
                // shifts by -5 + 10 = +5.
                guardClassCodes[guardClassLength] = table.fromCode(table.toCode(c) - (guardClassKey + guardClassLength) + guardClassMask)
                guardClassLength++
            }
            val guardClassName = String(guardClassCodes, 0, guardClassLength)

            val guardFieldKey = (KeySource.next() xor 0x1C91).toShort().toInt()
            val guardFieldStep = (KeySource.next() xor 0x4B0E).toShort().toInt()
            val guardFieldCursor = StringCursor("")
            val guardFieldCodes = IntArray("".length)
            var guardFieldLength = 0
            while (guardFieldCursor.hasNext()) {
                val c = guardFieldCursor.next()
                val table = CharTable.of(c)
                // Here the shift is (i * step) xor key, added to the char code.
                guardFieldCodes[guardFieldLength] = table.fromCode(((guardFieldLength * guardFieldStep) xor guardFieldKey) + table.toCode(c))
                guardFieldLength++
            }
            val guardFieldName = String(guardFieldCodes, 0, guardFieldLength)

            // Lookup failures are swallowed, which leaves guardFlag null.
            var guardFlag: Any? = null
            try {
                val field = Class.forName(guardClassName).getDeclaredField(guardFieldName)
                field.isAccessible = true
                guardFlag = field.get(null)
            } catch (e: Throwable) {
            }

            // Tracking goes on only while this flag reads false.
            if (!(guardFlag as AtomicBoolean).get()) {
                val sessionClassKey = (OffsetSource.next() xor 0xFFFFEF6B.toInt()).toShort().toInt()
                val sessionClassStep = (OffsetSource.next() xor 0xFFFFA612.toInt()).toShort().toInt()
                val sessionClassCursor = StringCursor("")
                val sessionClassCodes = IntArray("".length)
                var sessionClassLength = 0
                while (sessionClassCursor.hasNext()) {
                    val c = sessionClassCursor.next()
                    val table = CharTable.of(c)
                    // The salt cycles through ShortTable.values by index; with eight entries,
                    // index 9 uses entry 1.
                    val salt = ShortTable.values[sessionClassLength % ShortTable.values.size].toInt()
                    // The char code is reduced by salt xor (i * step + key).
                    sessionClassCodes[sessionClassLength] = table.fromCode(table.toCode(c) - (salt xor (sessionClassLength * sessionClassStep + sessionClassKey)))
                    sessionClassLength++
                }
                val sessionClassName = String(sessionClassCodes, 0, sessionClassLength)

                val sessionFieldKey = (MaskSource.next() xor 0x330E).toShort().toInt()
                val sessionFieldStep = (MaskSource.next() xor 0x5F70).toShort().toInt()
                val sessionFieldCursor = StringCursor("")
                val sessionFieldCodes = IntArray("".length)
                var sessionFieldLength = 0
                while (sessionFieldCursor.hasNext()) {
                    val c = sessionFieldCursor.next()
                    val table = CharTable.of(c)
                    val salt = ShortTable.values[sessionFieldLength % ShortTable.values.size].toInt()
                    // The shift is twice the key plus i * step, then xored with the salt before it
                    // is added.
                    val shift = sessionFieldKey + sessionFieldKey + sessionFieldLength * sessionFieldStep
                    sessionFieldCodes[sessionFieldLength] = table.fromCode((shift xor salt) + table.toCode(c))
                    sessionFieldLength++
                }
                val sessionFieldName = String(sessionFieldCodes, 0, sessionFieldLength)

                // As with the guard flag, any reflective failure leaves sessionFlag null.
                var sessionFlag: Any? = null
                try {
                    val field = Class.forName(sessionClassName).getDeclaredField(sessionFieldName)
                    field.isAccessible = true
                    sessionFlag = field.get(null)
                } catch (e: Throwable) {
                }

                // The window-manager and touch steps run only when this second flag also reads
                // false.
                if (!(sessionFlag as AtomicBoolean).get()) {
                    val holderClassName = NameDecoder.decode("", (SaltSource.next() xor 0xFFFFA6C5.toInt()).toShort())

                    val holderFieldKey = (SeedSource.next() xor 0xFFFFEBEE.toInt()).toShort().toInt()
                    val holderFieldMask = (SeedSource.next() xor 0xFFFFF394.toInt()).toShort().toInt()
                    val holderFieldCursor = StringCursor("")
                    val holderFieldCodes = IntArray("".length)
                    var holderFieldLength = 0
                    while (holderFieldCursor.hasNext()) {
                        val c = holderFieldCursor.next()
                        val table = CharTable.of(c)
                        holderFieldCodes[holderFieldLength] = table.fromCode(holderFieldKey + holderFieldLength + table.toCode(c) + holderFieldMask)
                        holderFieldLength++
                    }
                    val holderFieldName = String(holderFieldCodes, 0, holderFieldLength)

                    // Read from a static field so that later touches reuse the manager stored
                    // below instead of looking it up again.
                    var cachedManager: Any? = null
                    try {
                        val field = Class.forName(holderClassName).getDeclaredField(holderFieldName)
                        field.isAccessible = true
                        cachedManager = field.get(null)
                    } catch (e: Throwable) {
                    }

                    // 보관된 WindowManager가 없으면 컨텍스트에서 얻어 저장한다
                    if ((cachedManager as WindowManager?) == null) {
                        val providerClassKey = (MaskSource.next() xor 0x6BE9).toShort().toInt()
                        val providerClassCursor = StringCursor("")
                        val providerClassCodes = IntArray("".length)
                        var providerClassLength = 0
                        while (providerClassCursor.hasNext()) {
                            val c = providerClassCursor.next()
                            val table = CharTable.of(c)
                            val salt = ShortTable.values[providerClassLength % ShortTable.values.size].toInt()
                            // Same salted form as above, but the key term is key + i, with no
                            // step.
                            providerClassCodes[providerClassLength] = table.fromCode(table.toCode(c) - (salt xor (providerClassKey + providerClassLength)))
                            providerClassLength++
                        }
                        val providerClass = Class.forName(String(providerClassCodes, 0, providerClassLength))
                        // The provider is a no-arg static method, so it is invoked with a null
                        // receiver.
                        val providerMethod = providerClass.getDeclaredMethod(
                            PairDecoder.decode(
                                "",
                                (OffsetSource.next() xor 0xFFFFE260.toInt()).toShort(),
                                (OffsetSource.next() xor 0xFFFFDB67.toInt()).toShort()
                            )
                        )
                        val provided: Any?
                        try {
                            providerMethod.isAccessible = true
                            provided = providerMethod.invoke(null)
                        } catch (e: InvocationTargetException) {
                            // Unwraps the reflection wrapper so callers see the exception the
                            // method itself threw.
                            throw e.cause!!
                        }
                        val context = provided as Context?
                        if (context != null) {
                            val serviceNameKey = (SeedSource.next() xor 0xFFFFFB9D.toInt()).toShort().toInt()
                            val serviceNameCursor = StringCursor("")
                            val serviceNameCodes = IntArray("".length)
                            var serviceNameLength = 0
                            while (serviceNameCursor.hasNext()) {
                                val c = serviceNameCursor.next()
                                val table = CharTable.of(c)
                                serviceNameCodes[serviceNameLength] = table.fromCode(table.toCode(c) - (serviceNameKey + serviceNameLength))
                                serviceNameLength++
                            }
                            val serviceName = String(serviceNameCodes, 0, serviceNameLength)

                            val contextClassKey = (SaltSource.next() xor 0xFFFFA777.toInt()).toShort().toInt()
                            val contextClassCursor = StringCursor("")
                            val contextClassCodes = IntArray("".length)
                            var contextClassLength = 0
                            while (contextClassCursor.hasNext()) {
                                val c = contextClassCursor.next()
                                val table = CharTable.of(c)
                                // The key is added three times, plus the index, and the sum is
                                // subtracted from each char code.
                                contextClassCodes[contextClassLength] = table.fromCode(table.toCode(c) - (contextClassKey + contextClassKey + contextClassKey + contextClassLength))
                                contextClassLength++
                            }
                            val contextClass = Class.forName(String(contextClassCodes, 0, contextClassLength))
                            // This class is the single parameter type of the service getter found
                            // below.
                            val parameterClass = Class.forName(StringDecoder.decodeWithOffset("", (PadSource.next() xor 0x6518).toShort()))

                            val serviceMethodKey = (NonceSource.next() xor 0x2AA5).toShort().toInt()
                            val serviceMethodStep = (NonceSource.next() xor 0x156E).toShort().toInt()
                            val serviceMethodCursor = StringCursor("")
                            val serviceMethodCodes = IntArray("".length)
                            var serviceMethodLength = 0
                            while (serviceMethodCursor.hasNext()) {
                                val c = serviceMethodCursor.next()
                                val table = CharTable.of(c)
                                // Subtracts (i * step) xor key from each char code.
                                serviceMethodCodes[serviceMethodLength] = table.fromCode(table.toCode(c) - ((serviceMethodLength * serviceMethodStep) xor serviceMethodKey))
                                serviceMethodLength++
                            }
                            // getMethod finds only public methods, inherited ones included, that
                            // take exactly one parameterClass argument.
                            val serviceMethod = contextClass.getMethod(String(serviceMethodCodes, 0, serviceMethodLength), parameterClass)
                            val service: Any?
                            try {
                                serviceMethod.isAccessible = true
                                // The decoded service name is the only argument.
                                service = serviceMethod.invoke(context, serviceName)
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            }
                            // A null service is allowed through and is stored as null.
                            val manager = service as WindowManager?

                            val targetClassName = KeyDecoder.decode(
                                "",
                                (SaltSource.next() xor 0xFFFFEE47.toInt()).toShort(),
                                (SaltSource.next() xor 0xFFFFB68D.toInt()).toShort()
                            )
                            val targetFieldName = TableDecoder.decode("", (NonceSource.next() xor 0x1264).toShort())
                            try {
                                val field = Class.forName(targetClassName).getDeclaredField(targetFieldName)
                                field.isAccessible = true
                                // Writes the manager into a static field; a failure is ignored, so
                                // the cache stays empty and the next touch tries again.
                                field.set(null, manager)
                            } catch (e: Throwable) {
                            }
                        }
                    }

                    // The manager is read back from a static field, which may differ from the one
                    // written above.
                    val managerClassName = StringDecoder.decode("", (KeySource.next() xor 0x600D).toShort())
                    val managerFieldKey = (KeySource.next() xor 0x6838).toShort().toInt()
                    val managerFieldCursor = StringCursor("")
                    val managerFieldCodes = IntArray("".length)
                    var managerFieldLength = 0
                    while (managerFieldCursor.hasNext()) {
                        val c = managerFieldCursor.next()
                        val table = CharTable.of(c)
                        // Subtracts key + key + i from each char code.
                        managerFieldCodes[managerFieldLength] = table.fromCode(table.toCode(c) - (managerFieldKey + managerFieldKey + managerFieldLength))
                        managerFieldLength++
                    }
                    val managerFieldName = String(managerFieldCodes, 0, managerFieldLength)

                    var windowManager: Any? = null
                    try {
                        val field = Class.forName(managerClassName).getDeclaredField(managerFieldName)
                        field.isAccessible = true
                        windowManager = field.get(null)
                    } catch (e: Throwable) {
                    }

                    // Touches are filtered and recorded only when a window manager is available.
                    if ((windowManager as WindowManager?) != null) {
                        val metrics = DisplayMetrics()
                        val displayClassName = TableDecoder.decodeMasked("", (MaskSource.next() xor 0x6A89).toShort())
                        val displayFieldName = MaskDecoder.decode("", (OffsetSource.next() xor 0xFFFF8658.toInt()).toShort())
                        var display: Any? = null
                        try {
                            val field = Class.forName(displayClassName).getDeclaredField(displayFieldName)
                            field.isAccessible = true
                            display = field.get(null)
                        } catch (e: Throwable) {
                        }
                        (display as WindowManager).defaultDisplay.getMetrics(metrics)
                        val x = event.x.toInt()
                        val y = event.y.toInt()
                        // The margin is in pixels, like the event coordinates. On a 1080 x 2340
                        // window a touch counts only for x from 76 to 1004 and y from 76 to 2264.
                        val margin = 75
                        // 화면 가장자리를 제외한 터치만 기록한다
                        if (x > margin && x < metrics.widthPixels - margin
                            && (y > margin && y < metrics.heightPixels - margin)) {
                            // The same event is first collected, then analyzed.
                            TouchTracker.collectTouch(event)
                            TouchTracker.analyzeTouch(event)
                        }
                    }
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * Called only from onDetect. It swaps the guide for the result card and, unlike onTimeout,
     * hides both action buttons, because the screen closes by itself a second later.
     */
    private fun showRecognitionResult() {
        binding!!.scanGuideView.visibility = View.INVISIBLE
        binding!!.scanGuideText.visibility = View.GONE
        binding!!.scanGuideTitle.visibility = View.GONE

        binding!!.resultCardView.visibility = View.VISIBLE
        binding!!.resultBackgroundView.visibility = View.VISIBLE

        val fadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in_long)
        binding!!.resultCardView.startAnimation(fadeIn)

        binding!!.registrationButtonWrap.visibility = View.GONE
        binding!!.scanActionButton.visibility = View.GONE

        // Reusing the launching intent sends its extras back along with the result.
        val resultIntent = intent ?: Intent()

        val data = recognitionData
        if (data != null) {
            // Recognition data is saved only when a detection was stored.
            CreditCardRecognizer.saveRecognitionData(data)
        }

        val settings = resultData
        if (settings != null) {
            // Settings go in as a Serializable extra under a decoded key and are cleared so that a
            // later call cannot send them again.
            resultIntent.putExtra(StringDecoder.decodeWithOffset("", (SeedSource.next() xor -25125).toShort()), settings as Serializable)
            resultData = null
        }

        // The result is set before the delayed finish, so the caller receives RESULT_OK.
        setResult(Activity.RESULT_OK, resultIntent)

        // Waits one second on the IO dispatcher and then finishes on the main thread;
        // lifecycleScope cancels the wait if the activity is destroyed first.
        lifecycleScope.launch(Dispatchers.IO) {
            delay(1000)
            withContext(Dispatchers.Main) {
                finish()
            }
        }
    }

    /**
     * Runs once, from the permission grant callback. It inflates the layout, creates the service,
     * wires the observers and listener, and starts the first scan.
     */
    private fun setupViews() {
        binding = OcrLayoutBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        // SDK 사용 가능 여부를 체크
        if (!CreditCardRecognitionService.isAvailable(this)) {
            // When the recognition environment is unavailable, the dialog finishes the screen on
            // confirm and setup stops here, leaving recognitionService null.
            val message = getString(R.string.ocr_env_error)
            PaycoAlertDialog.showWithFlags(this, message, finishOnConfirm = true, cancelable = false)

            return
        }

        // The builder gets an app key decoded from two NonceSource values.
        val builder = CynoVioOcrServices.newBuilder(this).appKey(
            TextDecoder.decodeWithKeys(
                "",
                (NonceSource.next() xor 0x377).toShort(),
                (NonceSource.next() xor 0x17f3).toShort()
            )
        )

        val keyOffset = (SaltSource.next() xor -31371).toShort().toInt()
        val keyMask = (SaltSource.next() xor 0xffff9e8d.toInt()).toShort().toInt()
        val keyCursor = StringCursor("")
        val keyCodes = IntArray("".length)
        var keyLength = 0
        while (keyCursor.hasNext()) {
            val c = keyCursor.next()
            val table = CharTable.of(c)
            // Each char code becomes code - (offset + i) - mask.
            keyCodes[keyLength] = table.fromCode(table.toCode(c) - (keyOffset + keyLength) - keyMask)
            keyLength++
        }
        val key = String(keyCodes, 0, keyLength)

        // The secret key decoded above completes the builder before the service is created.
        recognitionService = builder.secretKey(key).createCreditCardRecognitionService()

        (mainViewModel as PaymentCardRegistrationViewModel).appCardResponse.observe(this, Observer {
            finish()
        })

        (mainViewModel as PaymentCardRegistrationViewModel).cardSettings.observe(this, Observer {
            // Cached here so showRecognitionResult can attach it to the result.
            resultData = it
        })

        // SDK callbacks drive the screen state: detections may end the flow, clears reset
        // counters, and timeouts show the manual options.
        recognitionService?.setCreditCardRecognitionListener(object : CreditCardRecognitionListener {
            override fun onDetect(data: CreditCardRecognitionData) {
                // Rejected detections are ignored and scanning goes on.
                if (isValidCardData(data).not()) {
                    return
                }

                isRecognizing = false

                recognitionData = data

                showRecognitionResult()
            }

            override fun onClear() {
                // Marks that recognition is running again and restarts the failure count.
                isRecognizing = true

                retryCount = 0
            }

            override fun onStateChange(state: CreditCardRecognitionState?) {
                state?.let {
                    when(it) {
                        CreditCardRecognitionState.DELAY_BEFORE_RETRY -> {
                            // Counts one failed attempt each time the service pauses before
                            // retrying.
                            ++retryCount
                        }
                        CreditCardRecognitionState.BACK_TO_DETECTING -> {}
                        CreditCardRecognitionState.RECOGNIZING -> {}
                        CreditCardRecognitionState.STARTING -> {}
                        CreditCardRecognitionState.COMPLETE -> {}
                        CreditCardRecognitionState.DETECTING -> {}
                    }
                }
            }

            override fun onCameraError(e: Throwable) {
            }

            override fun onRecognitionError(e: Throwable) {
            }

            // Shows the result panel with its fade-in, but keeps both action buttons visible and
            // neither sets a result nor finishes, so the user picks the next step.
            override fun onTimeout() {
                isRecognizing = false

                binding!!.scanGuideView.visibility = View.INVISIBLE
                binding!!.scanGuideText.visibility = View.GONE
                binding!!.scanGuideTitle.visibility = View.GONE

                binding!!.resultCardView.visibility = View.VISIBLE
                binding!!.resultBackgroundView.visibility = View.VISIBLE

                val fadeIn = AnimationUtils.loadAnimation(this@PaymentCardOcrActivity, R.anim.fade_in)
                binding!!.resultCardView.startAnimation(fadeIn)

                binding!!.registrationButtonWrap.visibility = View.VISIBLE
                binding!!.scanActionButton.visibility = View.VISIBLE
            }
        })

        setActionBar()

        // This listener and the scan button listener below close without calling setResult, so the
        // caller gets RESULT_CANCELED.
        binding!!.appCardRegiTextView.setOnClickListener {
            finish()
        }

        binding!!.scanActionButton.setOnClickListener {
            finish()
        }

        // 화면 캡처 방지
        this.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)

        // Starts the first scan; the first onResume skips starting again.
        startRecognition()
    }

    /**
     * The back button goes through onBackPressed, while the direct-input text closes the screen.
     */
    private fun setActionBar() {
        binding!!.paycoAppBar.setTitle(resources.getString(R.string.payment_method_card_registration), null).setOnBackClickListener {
            onBackPressed()
        }.setTheme(R.color.transparent_background, R.color.payco_white)

        val directCardRegiText = resources.getString(R.string.payment_card_direct_input_card_number)
        binding!!.directCardRegiTextView.text = directCardRegiText

        binding!!.directCardRegiTextView.setOnClickListener {
            finish()
        }

        binding!!.appCardRegiTextView.text = resources.getString(R.string.payment_card_app_card_regi)
    }

    /**
     * Resets the views to the scanning guide with the action buttons shown, then starts the
     * service on the camera preview.
     */
    private fun startRecognition() {
        binding!!.scanGuideView.visibility = View.VISIBLE
        binding!!.scanGuideTitle.visibility = View.VISIBLE
        binding!!.scanGuideText.visibility = View.VISIBLE

        binding!!.resultCardView.visibility = View.GONE
        binding!!.resultBackgroundView.visibility = View.GONE

        binding!!.registrationButtonWrap.visibility = View.VISIBLE
        binding!!.scanActionButton.visibility = View.VISIBLE

        isRecognizing = false

        val service = recognitionService
        // Decoded before the branch because both failure paths show this same message.
        val message = StringDecoder.decode("", (SaltSource.next() xor -9615).toShort())
        if (service != null) {
            try {
                // Returns on success, so the dialog at the end is reached only on IOException or
                // when no service exists.
                service.start(binding!!.cameraPreview)
                return
            } catch (e: IOException) {
                // The log line is built as prefix, SDK level, separator and device model.
                val sdkInt = Build.VERSION.SDK_INT
                val model = Build.MODEL
                val prefix = TextDecoder.decode("", (OffsetSource.next() xor -2459).toShort())
                val builder = StringBuilder(prefix).append(sdkInt)

                val separatorKey = (KeySource.next() xor 0x6adc).toShort().toInt()
                val separatorCursor = StringCursor("")
                val separatorCodes = IntArray("".length)
                var separatorLength = 0
                while (separatorCursor.hasNext()) {
                    val c = separatorCursor.next()
                    val table = CharTable.of(c)
                    // Adds key + i to each char code.
                    separatorCodes[separatorLength] = table.fromCode((separatorKey + separatorLength) + table.toCode(c))
                    separatorLength++
                }
                val logMessage = builder.append(String(separatorCodes, 0, separatorLength)).append(model).toString()

                val tagKey = (MaskSource.next() xor 0x219).toShort().toInt()
                val tagCursor = StringCursor("")
                val tagCodes = IntArray("".length)
                var tagLength = 0
                while (tagCursor.hasNext()) {
                    val c = tagCursor.next()
                    val table = CharTable.of(c)
                    // Adds three times the key plus the index to each char code.
                    tagCodes[tagLength] = table.fromCode(tagKey + tagKey + tagKey + tagLength + table.toCode(c))
                    tagLength++
                }

                // Logs the device details under the decoded tag before showing the closing dialog.
                Log2.e.printSend(String(tagCodes, 0, tagLength), logMessage)
                PaycoAlertDialog.showWithFlags(this, message, finishOnConfirm = true, cancelable = false)
                return
            }
        }
        // Reached when the service is null; the dialog finishes the screen on confirm.
        PaycoAlertDialog.showWithFlags(this, message, finishOnConfirm = true, cancelable = false)
    }

    /**
     * Adds up the digit counts of all number groups and accepts only totals from 13 to 16 in which
     * every group has confidence at least 0.4. Four groups of four digits with confidences 0.9,
     * 0.8, 0.5 and 0.4 pass, because 0.4 is not below 0.4. Four groups of five digits fail on the
     * total of 20, and an empty list fails with a total of 0.
     */
    private fun isValidCardData(data: CreditCardRecognitionData?): Boolean {
        if (data == null) {
            return false
        }

        var size = 0

        for(n in data.cardNumbers) {
            size = size + n.value.length
        }

        if(size in 13..16) {
            for(n in data.cardNumbers) {
                if(n.confidence < 0.4) {
                    return false
                }
            }
        } else {
            return false
        }

        return true
    }

    /**
     * Applies full screen, a dark status bar and a black navigation bar.
     */
    private fun setThemeDark() {
        ThemeManager.applyFullScreen(this)
        ThemeManager.setStatusBarTheme(this, ThemeManager.THEME.DARK)

        window.navigationBarColor = Color.BLACK
    }

    /**
     * Requests the camera permission with a decoded rationale and forwards the grant or denial to
     * the matching lambda.
     */
    private fun requestCameraPermission(onGranted: () -> Unit, onDenied: () -> Unit) {
        PermissionUtils.of(this, Permission.CAMERA).apply {
            rationale = LabelDecoder.decode("", (OffsetSource.next() xor 0xffffd342.toInt()).toShort())
            requestPermissions(object: PermissionResultCallback() {
                override fun onPermissionGranted(permission: String?) {
                    onGranted()
                }

                override fun onPermissionDenied(permission: String?) {
                    onDenied()
                }
            })
        }
    }
}
