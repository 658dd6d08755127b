/*
 * Shows the waiting state of an in-progress invoice and sends touch input to a tracking module.
 * onCreate inflates the binding, reads the invoice id and view status from intent extras whose
 * keys are rebuilt at run time, adjusts the layout for the request-wait status, and asks the
 * presenter for waiting info. bindListener, an override from InvoiceRegistWaitingView, fills the
 * screen from an InvoiceWaitingInfo, and activity results go on to the same presenter.
 * dispatchTouchEvent reads static fields by reflection while holding a lock on TouchTracker,
 * stores a WindowManager when none is kept, and records touches away from the screen edges before
 * normal dispatch. The companion start puts the id and status under keys from decoder helpers and
 * launches the screen for a result.
 */
package com.milevo.payapp.menu.invoice.main.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.milevo.payapp.base.mvp.view.MvpBasePaycoCompatLoginActivity
import app.ui.BMK
import app.ui.BlendSeed
import app.ui.CharCodec
import app.ui.CipherSeed
import app.ui.CodePointReader
import app.ui.ExtraSeed
import app.ui.HMK
import app.ui.ImageLoader
import app.ui.InvoiceRegistWaitingActivityBinding
import app.ui.InvoiceRegistWaitingPresenter
import app.ui.InvoiceRegistWaitingView
import app.ui.InvoiceWaitingConstants
import app.ui.InvoiceWaitingInfo
import app.ui.KeyTable
import app.ui.MaskSeed
import app.ui.OffsetSeed
import com.milevo.payapp.R
import app.ui.SaltSeed
import app.ui.ShiftSeed
import app.ui.StringCipher
import app.ui.StringMasker
import app.ui.StringMixer
import app.ui.StringRotator
import app.ui.StringScrambler
import app.ui.StringShifter
import app.ui.TouchTracker
import app.ui.TwistSeed
import app.ui.UMK
import app.DensityUtil
import app.ui.uMK
import app.ui.vMK
import app.ui.xMK
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic

/**
 * 진행중인 인보이스 상세의 Screen
 */
class InvoiceRegistWaitingActivity : MvpBasePaycoCompatLoginActivity(), InvoiceRegistWaitingView {
    /**
     * Built lazily by the initializer that uMK(this) returns, so the presenter is only created on
     * first use, at the end of onCreate or in onActivityResult.
     */
    private val presenter: InvoiceRegistWaitingPresenter by lazy(uMK(this))
    /**
     * Set from the intent in onCreate and passed to the presenter unchanged; it stays null when
     * the extra is absent.
     */
    var invoiceId: String? = null
    /**
     * Read from the intent in onCreate. It picks the request-wait layout and is also handed to the
     * presenter; null is allowed.
     */
    private var viewStatus: String? = null
    /**
     * Null until onCreate runs. Every later use goes through !!, so those methods must only run
     * after onCreate has inflated it.
     */
    var binding: InvoiceRegistWaitingActivityBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding has to exist before setContentView and before any listener below reads its
        // views.
        binding = InvoiceRegistWaitingActivityBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        // 인텐트 extra 키 복호화
        val invoiceIdShift = (MaskSeed.get() xor 0x6a30).toShort().toInt()
        // Shift and offset come from the same seed XORed with different constants. toShort keeps
        // the low 16 bits and toInt sign-extends them, so 0x18000 turns into -32768.
        val invoiceIdOffset = (MaskSeed.get() xor -14666).toShort().toInt()
        // The buffer is sized by the UTF-16 length of the source, which is never below its
        // code-point count, so indexing by the running length cannot overrun it.
        val invoiceIdKey = IntArray("".length)
        val invoiceIdReader = CodePointReader("")
        var invoiceIdKeyLength = 0
        // Each code point is moved in its codec's value space by shift + index - offset; with
        // shift 5, offset 2 and index 3, a value of 100 becomes 106.
        while (invoiceIdReader.hasNext()) {
            val codePoint = invoiceIdReader.next()
            val codec = CharCodec.of(codePoint)
            invoiceIdKey[invoiceIdKeyLength] =
                codec.fromValue(invoiceIdShift + invoiceIdKeyLength + codec.toValue(codePoint) - invoiceIdOffset)
            invoiceIdKeyLength++
        }
        // The key is rebuilt from the filled code points only. getStringExtra returns null when
        // the intent has no such extra.
        invoiceId = intent.getStringExtra(String(invoiceIdKey, 0, invoiceIdKeyLength))

        // This key uses a single seed-derived shift, with no offset.
        val viewStatusShift = (ShiftSeed.get() xor 0x7b04).toShort().toInt()
        val viewStatusKey = IntArray("".length)
        val viewStatusReader = CodePointReader("")
        var viewStatusKeyLength = 0
        while (viewStatusReader.hasNext()) {
            val codePoint = viewStatusReader.next()
            val codec = CharCodec.of(codePoint)
            // Each value is lowered by shift + index, so with shift 4 at index 2 a value of 100
            // becomes 94.
            viewStatusKey[viewStatusKeyLength] =
                codec.fromValue(codec.toValue(codePoint) - (viewStatusShift + viewStatusKeyLength))
            viewStatusKeyLength++
        }
        viewStatus = intent.getStringExtra(String(viewStatusKey, 0, viewStatusKeyLength))

        // orEmpty turns a null status into an empty string before parsing. The identity check
        // works because the result is compared with a single enum constant.
        if (InvoiceWaitingConstants.VIEW_STATUS.fromString(viewStatus.orEmpty()) === InvoiceWaitingConstants.VIEW_STATUS.REQUEST_WAIT) {
            // In the request-wait status the wrapper fills its parent with a 47dp top margin,
            // converted to pixels by DensityUtil.
            findViewById<LinearLayout>(R.id.layout_wrapper).layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ).apply {
                topMargin = DensityUtil.dpToPx(47f).toInt()
            }
            // The termination button starts hidden here, but bindListener sets its visibility
            // again once waiting info arrives.
            binding!!.terminationInvoiceButton.visibility = View.GONE
        }

        // Event Listener
        binding!!.showHistoryButton.setOnClickListener(xMK(this))

        // This is the last step of onCreate, so the invoice id and status are already read when
        // the presenter is asked for waiting info.
        presenter.requestWaitingInfo(this, invoiceId, viewStatus)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // super runs first, then the presenter gets the same request code, result code and data.
        presenter.onActivityResult(this, requestCode, resultCode, data)
    }

    /**
     * Fills every section from one InvoiceWaitingInfo and binds the listeners that need it.
     * Sections whose data is missing are hidden.
     */
    override fun bindListener(displayInfo: InvoiceWaitingInfo) {
        binding!!.apply {
            topWrap.visibility = View.VISIBLE

            showHistoryButton.visibility = View.VISIBLE
            titleTxt.text = displayInfo.title
            subTitleTxt.text = displayInfo.subTitle

            // The app bar gets no menu, the info's title and a white and black colour pair.
            appBar.edit()
                .setMenu(null)
                .setTitle(displayInfo.appBarTitle)
                .setTheme(R.color.white, R.color.payco_black)

            // A null or empty image URL hides the image view. Otherwise the view is shown and the
            // loader fills it.
            if (TextUtils.isEmpty(displayInfo.imageUrl)) {
                visualImg.visibility = View.GONE
            } else {
                visualImg.visibility = View.VISIBLE
                ImageLoader.getInstance().load(this@InvoiceRegistWaitingActivity, visualImg, displayInfo.imageUrl)
            }

            // The listener is set each time info is bound, so a later call replaces the earlier
            // one.
            terminationInvoiceButton.setOnClickListener(BMK(this@InvoiceRegistWaitingActivity))

            // The expect section receives the summary and its details together.
            waitingExpectInfo.bind(displayInfo.expectSummary, displayInfo.expectDetails)

            // The button is shown only when terminationStatus equals the decoded string. Otherwise
            // it is INVISIBLE, so unlike GONE it keeps its space. This also replaces the GONE set
            // in onCreate for the request-wait status.
            terminationInvoiceButton.visibility = if (StringMixer.decode(
                    "",
                    (CipherSeed.get() xor -14132).toShort(),
                    (CipherSeed.get() xor -20802).toShort()
                ) == displayInfo.terminationStatus
            ) View.VISIBLE else View.INVISIBLE

            // The terminate-expect block needs a non-null object with a non-empty title,
            // description and link URL. If any one is missing, the whole block is hidden.
            val waitingInfo = displayInfo.terminateExpect
            if (waitingInfo != null && !TextUtils.isEmpty(waitingInfo.title) && !TextUtils.isEmpty(waitingInfo.description) && !TextUtils.isEmpty(waitingInfo.linkUrl)) {
                terminateExpectView.container.visibility = View.VISIBLE
                terminateExpectView.titleTxt.text = waitingInfo.title
                terminateExpectView.descriptionTxt.text = waitingInfo.description
                // The click handler gets the whole terminate-expect info, not only its URL.
                terminateExpectView.container.setOnClickListener(HMK(this@InvoiceRegistWaitingActivity, waitingInfo))
            } else {
                terminateExpectView.container.visibility = View.GONE
            }

            // The call-centre button appears only when both the label and the phone number are
            // non-empty.
            val call = displayInfo.callCenter
            if (call != null && !TextUtils.isEmpty(call.label) && !TextUtils.isEmpty(call.phoneNumber)) {
                callCenterButton.visibility = View.VISIBLE
                callCenterButton.text = call.label
                callCenterButton.setOnClickListener(vMK(this@InvoiceRegistWaitingActivity, call))
            } else {
                callCenterButton.visibility = View.GONE
            }

            // The runnable from UMK is queued on the scroll view's message queue, so it runs after
            // the current pass, once the new content is in the view tree.
            scrollView.post(UMK(this@InvoiceRegistWaitingActivity))
        }
    }

    /**
     * Holds the TouchTracker class lock for the whole reflective chain on every touch event, so it
     * is serialized with any other code that locks that class.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // 추적 모듈이 동작 중이면 화면 가장자리를 제외한 터치를 기록한다
        synchronized(TouchTracker::class.java) {
            // The tracker's stopped-flag class name is rebuilt with the same shift + index -
            // offset scheme used for the intent key.
            val stoppedShift = (MaskSeed.get() xor -23598).toShort().toInt()
            val stoppedOffset = (MaskSeed.get() xor -25517).toShort().toInt()
            val stoppedClassChars = IntArray("".length)
            val stoppedClassReader = CodePointReader("")
            var stoppedClassLength = 0
            while (stoppedClassReader.hasNext()) {
                val codePoint = stoppedClassReader.next()
                val codec = CharCodec.of(codePoint)
                stoppedClassChars[stoppedClassLength] =
                    codec.fromValue(stoppedShift + stoppedClassLength + codec.toValue(codePoint) - stoppedOffset)
                stoppedClassLength++
            }
            // This class name is used with a field name from StringMasker to read a static field,
            // which is why get is called with null.
            val stoppedClassName = String(stoppedClassChars, 0, stoppedClassLength)
            val stoppedFieldName = StringMasker.decode("", (OffsetSeed.get() xor 21443).toShort())
            // Any reflection failure is swallowed and the value stays null.
            var trackerStopped: Any? = null
            try {
                val field = Class.forName(stoppedClassName).getDeclaredField(stoppedFieldName)
                field.isAccessible = true
                trackerStopped = field.get(null)
            } catch (e: Throwable) {
            }
            // Continues only while the stopped flag reads false.
            if (!(trackerStopped as AtomicBoolean).get()) {
                // The paused-flag class name lowers each value by 3 * shift + index.
                val pausedClassShift = (OffsetSeed.get() xor 0x3f79).toShort().toInt()
                val pausedClassChars = IntArray("".length)
                val pausedClassReader = CodePointReader("")
                var pausedClassLength = 0
                while (pausedClassReader.hasNext()) {
                    val codePoint = pausedClassReader.next()
                    val codec = CharCodec.of(codePoint)
                    pausedClassChars[pausedClassLength] =
                        codec.fromValue(codec.toValue(codePoint) - (3 * pausedClassShift + pausedClassLength))
                    pausedClassLength++
                }
                val pausedClassName = String(pausedClassChars, 0, pausedClassLength)
                // The paused-flag field name raises each value by 2 * shift + index; with shift 3
                // at index 1 that adds 7.
                val pausedFieldShift = (ShiftSeed.get() xor 0x065a).toShort().toInt()
                val pausedFieldChars = IntArray("".length)
                val pausedFieldReader = CodePointReader("")
                var pausedFieldLength = 0
                while (pausedFieldReader.hasNext()) {
                    val codePoint = pausedFieldReader.next()
                    val codec = CharCodec.of(codePoint)
                    pausedFieldChars[pausedFieldLength] =
                        codec.fromValue(2 * pausedFieldShift + pausedFieldLength + codec.toValue(codePoint))
                    pausedFieldLength++
                }
                val pausedFieldName = String(pausedFieldChars, 0, pausedFieldLength)
                var trackerPaused: Any? = null
                try {
                    val field = Class.forName(pausedClassName).getDeclaredField(pausedFieldName)
                    field.isAccessible = true
                    trackerPaused = field.get(null)
                } catch (e: Throwable) {
                }
                // Tracking goes on only when the tracker is neither stopped nor paused.
                if (!(trackerPaused as AtomicBoolean).get()) {
                    // Mask and step both come from CipherSeed and drive a per-index XOR offset
                    // below.
                    val managerMask = (CipherSeed.get() xor -13877).toShort().toInt()
                    val managerStep = (CipherSeed.get() xor -4385).toShort().toInt()
                    val managerClassChars = IntArray("".length)
                    val managerClassReader = CodePointReader("")
                    var managerClassLength = 0
                    while (managerClassReader.hasNext()) {
                        val codePoint = managerClassReader.next()
                        val codec = CharCodec.of(codePoint)
                        managerClassChars[managerClassLength] =
                            codec.fromValue(codec.toValue(codePoint) - ((managerClassLength * managerStep) xor managerMask))
                        managerClassLength++
                    }
                    val managerClassName = String(managerClassChars, 0, managerClassLength)
                    // The field that holds the cached manager is named by StringMixer with two
                    // seed-derived shorts.
                    val managerFieldName = StringMixer.decode(
                        "",
                        (CipherSeed.get() xor -22171).toShort(),
                        (CipherSeed.get() xor -11394).toShort()
                    )
                    var cachedManager: Any? = null
                    try {
                        val field = Class.forName(managerClassName).getDeclaredField(managerFieldName)
                        field.isAccessible = true
                        cachedManager = field.get(null)
                    } catch (e: Throwable) {
                    }
                    // 저장된 WindowManager 가 없으면 애플리케이션 Context 에서 얻어 저장한다
                    if ((cachedManager as WindowManager?) == null) {
                        val contextClassShift = (CipherSeed.get() xor -10719).toShort().toInt()
                        val contextClassChars = IntArray("".length)
                        val contextClassReader = CodePointReader("")
                        var contextClassLength = 0
                        while (contextClassReader.hasNext()) {
                            val codePoint = contextClassReader.next()
                            val codec = CharCodec.of(codePoint)
                            contextClassChars[contextClassLength] =
                                codec.fromValue((contextClassShift xor contextClassLength) + codec.toValue(codePoint))
                            contextClassLength++
                        }
                        // This class is loaded with Class.forName from the rebuilt name.
                        val contextClass = Class.forName(String(contextClassChars, 0, contextClassLength))
                        val contextMethodShift = (ShiftSeed.get() xor 18294).toShort().toInt()
                        val contextMethodChars = IntArray("".length)
                        val contextMethodReader = CodePointReader("")
                        var contextMethodLength = 0
                        while (contextMethodReader.hasNext()) {
                            val codePoint = contextMethodReader.next()
                            val codec = CharCodec.of(codePoint)
                            // KeyTable entries are cycled by index modulo the table size; with
                            // four entries, index 5 uses entry 1.
                            val tableValue = KeyTable.values[contextMethodLength % KeyTable.values.size].toInt()
                            contextMethodChars[contextMethodLength] = codec.fromValue(
                                (tableValue xor (2 * contextMethodShift + contextMethodLength)) + codec.toValue(codePoint)
                            )
                            contextMethodLength++
                        }
                        // Looks up a declared method with no parameters, and invoke(null) calls it
                        // statically.
                        val contextMethod = contextClass.getDeclaredMethod(String(contextMethodChars, 0, contextMethodLength))
                        val contextResult = try {
                            contextMethod.isAccessible = true
                            contextMethod.invoke(null)
                        } catch (e: InvocationTargetException) {
                            // The reflective wrapper is removed so the caller sees the exception
                            // the method itself threw.
                            throw e.cause!!
                        }
                        // With a null context, nothing is cached and the re-read below finds
                        // whatever the field already held.
                        val context = contextResult as Context?
                        if (context != null) {
                            val serviceShift = (BlendSeed.get() xor -30007).toShort().toInt()
                            val serviceChars = IntArray("".length)
                            val serviceReader = CodePointReader("")
                            var serviceLength = 0
                            while (serviceReader.hasNext()) {
                                val codePoint = serviceReader.next()
                                val codec = CharCodec.of(codePoint)
                                serviceChars[serviceLength] =
                                    codec.fromValue(codec.toValue(codePoint) - (2 * serviceShift + serviceLength))
                                serviceLength++
                            }
                            val serviceName = String(serviceChars, 0, serviceLength)
                            val serviceClassShift = (MaskSeed.get() xor -31937).toShort().toInt()
                            val serviceClassChars = IntArray("".length)
                            val serviceClassReader = CodePointReader("")
                            var serviceClassLength = 0
                            while (serviceClassReader.hasNext()) {
                                val codePoint = serviceClassReader.next()
                                val codec = CharCodec.of(codePoint)
                                serviceClassChars[serviceClassLength] =
                                    codec.fromValue(serviceClassShift + serviceClassLength + codec.toValue(codePoint))
                                serviceClassLength++
                            }
                            val serviceClass = Class.forName(String(serviceClassChars, 0, serviceClassLength))
                            val parameterShift = (SaltSeed.get() xor 2971).toShort().toInt()
                            val parameterChars = IntArray("".length)
                            val parameterReader = CodePointReader("")
                            var parameterLength = 0
                            while (parameterReader.hasNext()) {
                                val codePoint = parameterReader.next()
                                val codec = CharCodec.of(codePoint)
                                parameterChars[parameterLength] =
                                    codec.fromValue(3 * parameterShift + parameterLength + codec.toValue(codePoint))
                                parameterLength++
                            }
                            val parameterClass = Class.forName(String(parameterChars, 0, parameterLength))
                            // getMethod finds only a public method whose single parameter has this
                            // type. It is then invoked on the context with the rebuilt service
                            // name.
                            val serviceMethod = serviceClass.getMethod(
                                StringScrambler.decode(
                                    "",
                                    (OffsetSeed.get() xor 6313).toShort(),
                                    (OffsetSeed.get() xor 14361).toShort()
                                ),
                                parameterClass
                            )
                            val serviceResult = try {
                                serviceMethod.isAccessible = true
                                serviceMethod.invoke(context, serviceName)
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            }
                            // The result is cast to a nullable WindowManager, so a null result is
                            // stored as null.
                            val manager = serviceResult as WindowManager?
                            val holderClassName = StringRotator.decode(
                                "",
                                (TwistSeed.get() xor -9132).toShort(),
                                (TwistSeed.get() xor -9466).toShort()
                            )
                            // The holder field name comes from the alternate scrambler decode with
                            // two SaltSeed-derived shorts.
                            val holderFieldName = StringScrambler.decodeAlternate(
                                "",
                                (SaltSeed.get() xor 22121).toShort(),
                                (SaltSeed.get() xor 10054).toShort()
                            )
                            // The manager is written to a static field, so later touches can read
                            // it without the lookup. Write failures are ignored.
                            try {
                                val field = Class.forName(holderClassName).getDeclaredField(holderFieldName)
                                field.isAccessible = true
                                field.set(null, manager)
                            } catch (e: Throwable) {
                            }
                        }
                    }
                    // The stored manager is read again, whether or not it was cached just now,
                    // through a separately rebuilt class and field name.
                    val currentClassShift = (TwistSeed.get() xor -14961).toShort().toInt()
                    val currentClassStep = (TwistSeed.get() xor -15562).toShort().toInt()
                    val currentClassChars = IntArray("".length)
                    val currentClassReader = CodePointReader("")
                    var currentClassLength = 0
                    while (currentClassReader.hasNext()) {
                        val codePoint = currentClassReader.next()
                        val codec = CharCodec.of(codePoint)
                        val tableValue = KeyTable.values[currentClassLength % KeyTable.values.size].toInt()
                        currentClassChars[currentClassLength] = codec.fromValue(
                            (tableValue xor (2 * currentClassShift + currentClassLength * currentClassStep)) + codec.toValue(codePoint)
                        )
                        currentClassLength++
                    }
                    val currentClassName = String(currentClassChars, 0, currentClassLength)
                    val currentFieldName = StringMasker.decodeAlternate("", (BlendSeed.get() xor -26192).toShort())
                    var currentManager: Any? = null
                    try {
                        val field = Class.forName(currentClassName).getDeclaredField(currentFieldName)
                        field.isAccessible = true
                        currentManager = field.get(null)
                    } catch (e: Throwable) {
                    }
                    // Touches are only measured and recorded when a WindowManager can be read.
                    if ((currentManager as WindowManager?) != null) {
                        // Filled below by the default display, so its width and height are in
                        // pixels.
                        val displayMetrics = DisplayMetrics()
                        val displayClassShift = (MaskSeed.get() xor -5712).toShort().toInt()
                        val displayClassOffset = (MaskSeed.get() xor -26709).toShort().toInt()
                        val displayClassChars = IntArray("".length)
                        val displayClassReader = CodePointReader("")
                        var displayClassLength = 0
                        while (displayClassReader.hasNext()) {
                            val codePoint = displayClassReader.next()
                            val codec = CharCodec.of(codePoint)
                            displayClassChars[displayClassLength] = codec.fromValue(
                                displayClassShift + displayClassLength + codec.toValue(codePoint) + displayClassOffset
                            )
                            displayClassLength++
                        }
                        val displayClassName = String(displayClassChars, 0, displayClassLength)
                        val displayFieldShift = (ShiftSeed.get() xor 18480).toShort().toInt()
                        val displayFieldChars = IntArray("".length)
                        val displayFieldReader = CodePointReader("")
                        var displayFieldLength = 0
                        while (displayFieldReader.hasNext()) {
                            val codePoint = displayFieldReader.next()
                            val codec = CharCodec.of(codePoint)
                            val tableValue = KeyTable.values[displayFieldLength % KeyTable.values.size].toInt()
                            displayFieldChars[displayFieldLength] = codec.fromValue(
                                codec.toValue(codePoint) - ((displayFieldShift + displayFieldLength) xor tableValue)
                            )
                            displayFieldLength++
                        }
                        val displayFieldName = String(displayFieldChars, 0, displayFieldLength)
                        var displayManager: Any? = null
                        try {
                            val field = Class.forName(displayClassName).getDeclaredField(displayFieldName)
                            field.isAccessible = true
                            displayManager = field.get(null)
                        } catch (e: Throwable) {
                        }
                        (displayManager as WindowManager).defaultDisplay.getMetrics(displayMetrics)
                        // Event coordinates are floats truncated toward zero; they are in pixels
                        // relative to this window.
                        val x = ev!!.x.toInt()
                        val y = ev.y.toInt()
                        // The 75-pixel margin leaves out touches near any edge. On a
                        // 1080-pixel-wide display, only x from 76 to 1004 is kept.
                        val margin = 75
                        // 화면 가장자리 margin 안쪽의 터치만 기록
                        if (x > margin && x < displayMetrics.widthPixels - margin &&
                            (y > margin && y < displayMetrics.heightPixels - margin)
                        ) {
                            // The same event goes to both recorders, touch first and motion
                            // second.
                            TouchTracker.recordTouch(ev)
                            TouchTracker.recordMotion(ev)
                        }
                    }
                }
            }
        }
        // The super result is returned whether or not the touch was recorded, so normal dispatch
        // always runs after the tracking block.
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Overridden to do nothing.
     */
    override fun finish2() = Unit

    companion object {
        @JvmStatic
        fun start(activity: Activity, invoiceId: String?, viewStatus: String?, requestCode: Int) {
            Intent(activity, InvoiceRegistWaitingActivity::class.java).apply {
                // Both extras may be null. onCreate then reads null and passes it to the
                // presenter.
                putExtra(StringCipher.decode("", (ExtraSeed.get() xor 0x14a3).toShort(), (ExtraSeed.get() xor 0x5e41).toShort()), invoiceId)
                putExtra(StringShifter.decode("", (ExtraSeed.get() xor 0x6e86).toShort()), viewStatus)
            }.let {
                activity.startActivityForResult(it, requestCode)
            }
        }
    }
}
