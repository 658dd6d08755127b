/*
 * Runs a camera check-in screen. It reads a code from its launching intent and shows a QR reader
 * once camera permission is granted. On the first decoded QR text it builds a JSON request
 * combining that text with the intent code and sends it through ApiUrlV2.ZEROPAY_CHECKIN. The
 * readerView and scanned fields carry state between calls: onResume and openCamera create or
 * restart the reader, onPause stops its preview, and scanned blocks repeat submissions. Results
 * reach the screen through the view model's checkInState, which onCreate observes, while several
 * key and message strings are rebuilt at run time by code-point loops keyed from seed values.
 */
package com.milevo.payapp.menu.zeropay.checkin.qr

import android.content.pm.PackageManager
import android.graphics.PointF
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import com.dlazaro66.qrcodereaderview.QRCodeReaderView
import com.milevo.payapp.R
import com.ixdatro.payco.api.ApiUrlV2
import com.milevo.payapp.base.mvvm.PaycoMvvmBaseActivity
import com.ixdatro.payco.permission.Permission
import app.ui.ActivityNavigator
import app.ui.CameraPermissionCallback
import app.ui.CharCodec
import app.ui.CheckInStateObserver
import app.ui.CodePointIterator
import app.ui.DispatchSeed
import app.ui.IntAdder
import app.ui.IntMath
import app.ui.Logger
import app.ui.PermissionRequester
import app.ui.QuerySeed
import app.ui.RootSeed
import app.ui.SeedMixer
import app.ui.StringDecoder
import app.ui.TextDecoder
import app.ui.UiState
import app.ui.ZeroPayCheckInCallback
import app.ui.ZeroPayCheckInQrBinding
import app.ui.ZeroPayCheckInViewModel
import app.ui.fromHtml
import org.json.JSONObject

/**
 * ZeroPay check-in QR code scanning screen.
 */
class ZeroPayCheckInQrCodeActivity : PaycoMvvmBaseActivity(), QRCodeReaderView.OnQRCodeReadListener {
    /**
     * Built once at construction. Each source code point is decoded through its CharCodec, lowered
     * by StringDecoder.add(key, index) and by offset, then re-encoded. Key and offset are cut to
     * signed 16 bits by toShort before use. Every Logger call in this class uses the result.
     */
    private val tag: String = run {
        val key = SeedMixer.mix(RootSeed.value(), -17418).toShort().toInt()
        val offset = (RootSeed.value() xor 0xfffff51f.toInt()).toShort().toInt()
        // The array is sized to the source length, and index counts the entries written, so
        // String(codePoints, 0, index) takes only what the loop filled; the same pattern repeats
        // in each rebuild loop below.
        val codePoints = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val codec = CharCodec.of(codePoint)
            codePoints[index] = codec.encode(codec.decode(codePoint) - StringDecoder.add(key, index) - offset)
            index++
        }
        String(codePoints, 0, index)
    }
    /**
     * Set in onCreate; openCamera, setLoading and onResume read it, so none of them may run before
     * onCreate inflates the layout.
     */
    private lateinit var binding: ZeroPayCheckInQrBinding
    /**
     * Stays null until openCamera runs. While it is null, onPause skips stopping the preview and
     * onResume creates a reader instead of restarting one.
     */
    private var readerView: QRCodeReaderView? = null

    /**
     * Read once in onCreate; onQRCodeRead sends an empty string in its place if it is null.
     */
    private var intentCode: String? = null
    /**
     * Set on the first handled read and never reset in this class, so later reads on the same
     * instance are dropped.
     */
    private var scanned = false


    /**
     * The returned type must match the casts in onCreate and onQRCodeRead.
     */
    override fun createViewModel(): ViewModel {
        return ZeroPayCheckInViewModel()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ZeroPayCheckInQrBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The extra's name comes from TextDecoder.decode with a seed value cut to 16 bits.
        intentCode = intent.getStringExtra(TextDecoder.decode("", (DispatchSeed.get() xor 0x45d).toShort()))
        // Without the code no check-in can be sent. The screen shows the default error, logs a
        // rebuilt message under tag and returns before wiring the app bar, button or observer; it
        // does not finish the activity.
        if (intentCode == null) {
            showError(getString(R.string.text_default_error_message01))
            val key = StringDecoder.combine(DispatchSeed.get(), -17877).toShort().toInt()
            val offset = TextDecoder.combine(DispatchSeed.get(), -13293).toShort().toInt()
            val codePoints = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.of(codePoint)
                val decoded = codec.decode(codePoint)
                // Combines the decoded value with key and index through IntMath.add and
                // StringDecoder.add, then subtracts offset.
                codePoints[index] = codec.encode(StringDecoder.add(IntMath.add(key, index), decoded) - offset)
                index = IntAdder.add(index, 1)
            }
            Logger.log(tag, String(codePoints, 0, index))
            return
        }

        with(binding) {
            appBar.setLeftButton(null).setAppBarTitle(getString(R.string.text_zeropay_checkin_qr_code_title))
                .setTheme(R.color.bg_fff, R.color.bg_f6f7f8)
            descriptionText.text = getString(R.string.text_zeropay_checkin_qr_code_detail_text).fromHtml()

            // Asks for the camera permission again
            permissionButton.setOnClickListener {
                PermissionRequester.of(this@ZeroPayCheckInQrCodeActivity, Permission.CAMERA)
                    .request(CameraPermissionCallback(this@ZeroPayCheckInQrCodeActivity))
            }
        }

        val vm = getViewModel() as ZeroPayCheckInViewModel
        // Observation follows this activity's lifecycle; onQRCodeRead sets checkInState to loading
        // before each request.
        vm.checkInState.observe(this, CheckInStateObserver(this))
    }


    // Stops the camera preview while the screen is in the background
    override fun onPause() {
        super.onPause()

        // The let block is skipped while no reader exists, and any exception from stopPreview is
        // swallowed so pausing continues.
        try {
            readerView?.let {
                it.cameraManager.stopPreview()
            }
        } catch (ex: Exception) {
            // Preview errors are ignored
        }
    }


    // Checks the camera permission and restarts the preview
    override fun onResume() {
        super.onResume()

        // The permission name is rebuilt by StringDecoder.decode from a seed value. This check
        // runs on every resume, so a grant made while the screen was away is picked up here.
        if (ContextCompat.checkSelfPermission(
                this,
                StringDecoder.decode("", StringDecoder.combine(DispatchSeed.get(), -5510).toShort())
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Without permission, any reader is detached from the container and the permission
            // layout is shown.
            if (readerView != null) {
                binding.cameraContainer.removeView(readerView)
            }
            setLoading(true)
            return
        }

        setLoading(false)

        // The first granted resume builds the reader; later ones only restart its preview.
        if (readerView == null) {
            openCamera(this)
        } else {
            try {
                readerView!!.cameraManager.startPreview()
            } catch (ex: Exception) {
                // Preview errors are ignored
            }
        }
    }


    override fun finish() {
        super.finish()
        // Runs after the normal finish so ActivityNavigator can apply its transition to this
        // activity.
        ActivityNavigator.applyFinishTransition(this)
    }

    // Shows the permission layout and hides the camera view when true is passed
    private fun setLoading(loading: Boolean) {
        // INVISIBLE rather than GONE keeps the layout space of both views.
        binding.permissionLayout.visibility = if (loading) View.VISIBLE else View.INVISIBLE
        readerView?.visibility = if (loading) View.INVISIBLE else View.VISIBLE
    }


    companion object {
        // Adds a new camera view and starts the preview
        @JvmStatic
        fun openCamera(activity: ZeroPayCheckInQrCodeActivity) {
            // Detaches any earlier reader so this call does not leave two in the container.
            if (activity.readerView != null) {
                activity.binding.cameraContainer.removeView(activity.readerView)
            }
            val view = QRCodeReaderView(activity)
            // The field is set before the listener so onPause, onResume and onQRCodeRead all see
            // the new view.
            activity.readerView = view
            view.setOnQRCodeReadListener(activity)
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            // Added first, then given MATCH_PARENT params so it fills the container; a failing
            // startPreview below still leaves it visible.
            activity.binding.cameraContainer.addView(activity.readerView)
            activity.readerView!!.layoutParams = params
            activity.setLoading(false)
            try {
                activity.readerView!!.cameraManager.startPreview()
            } catch (ex: Exception) {
                // Preview errors are ignored
            }
        }
    }


    // Called when no camera can be found
    override fun cameraNotFound() {
        showError(getString(R.string.text_default_error_message01))
        // Both values are seed XOR a constant, cut to 16 bits.
        val key = (DispatchSeed.get() xor 0x5bac).toShort().toInt()
        val offset = (DispatchSeed.get() xor 0x2d08).toShort().toInt()
        val codePoints = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val codec = CharCodec.of(codePoint)
            // (key and index) + (key or index) equals key + index; for example, key 5 and index 3
            // give 1 + 7 = 8.
            codePoints[index] = codec.encode(codec.decode(codePoint) - ((key and index) + (key or index)) + offset)
            index = StringDecoder.add(index, 1)
        }
        Logger.log(tag, String(codePoints, 0, index))
    }


    // Called when no QR code is found in the camera image
    override fun QRCodeNotFoundOnCamImage() {
    }


    // Called when a QR code was read; only the first result is handled
    override fun onQRCodeRead(text: String?, points: Array<PointF>?) {
        // A null text returns without setting scanned, so a later read is still handled.
        if (scanned || text == null) return

        // Set before any work so reads arriving during the request are ignored.
        scanned = true
        vibrate()

        // Sends the check-in request with the scanned value and the code from the intent
        val vm = getViewModel() as ZeroPayCheckInViewModel
        val code = intentCode ?: ""
        vm.checkInState.value = UiState.loading()
        // Reads the current value once and hands it, with the event, to the callback.
        val data = vm.checkInData.value
        val event = vm.checkInEvent
        val codeKey = TextDecoder.decode("", TextDecoder.combine(DispatchSeed.get(), -14955).toShort())
        val errorMessage = getString(R.string.text_default_error_message01)
        val params = JSONObject()

        val rootSeed = RootSeed.value()
        // (s or C) and (not s or not D) with C equal to -28393 as a 32-bit int and D = -28393
        // reduces to s xor -28393.
        val constantKeyShift = ((rootSeed or 0xffff9117.toInt()) and (rootSeed.inv() or (-28393).inv())).toShort().toInt()
        val constantKeyOffset = (RootSeed.value() xor 0xffff8e6e.toInt()).toShort().toInt()
        val constantKeyCodePoints = IntArray("".length)
        val constantKeyIterator = CodePointIterator("")
        var constantKeyIndex = 0
        while (constantKeyIterator.hasNext()) {
            val codePoint = constantKeyIterator.next()
            val codec = CharCodec.of(codePoint)
            val decoded = codec.decode(codePoint)
            var sum = constantKeyShift
            var carry = constantKeyIndex
            // Adds the index to the shift without +: xor keeps the bits without carry, and
            // and-shift-left moves the carries. For example, 6 + 3 passes through 5 with carry 4,
            // then 1 with carry 8, and ends at 9.
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            // (sum and decoded) + (sum or decoded) equals sum + decoded; offset is added
            // afterwards.
            constantKeyCodePoints[constantKeyIndex] = codec.encode((sum and decoded) + (sum or decoded) + constantKeyOffset)
            // Adds one by the same identity; index 2 gives 0 + 3 = 3.
            constantKeyIndex = (constantKeyIndex and 1) + (constantKeyIndex or 1)
        }
        val constantKey = String(constantKeyCodePoints, 0, constantKeyIndex)

        val constantValueShift = SeedMixer.mix(DispatchSeed.get(), 9676).toShort().toInt()
        val constantValueCodePoints = IntArray("".length)
        val constantValueIterator = CodePointIterator("")
        var constantValueIndex = 0
        while (constantValueIterator.hasNext()) {
            val codePoint = constantValueIterator.next()
            val codec = CharCodec.of(codePoint)
            val decoded = codec.decode(codePoint)
            // The carry loop adds the shift to itself, so sum ends at twice constantValueShift.
            var sum = constantValueShift
            var carry = constantValueShift
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            val shift = IntMath.add(sum, constantValueShift)
            constantValueCodePoints[constantValueIndex] =
                codec.encode(decoded - ((shift and constantValueIndex) + (shift or constantValueIndex)))
            constantValueIndex = IntMath.add(constantValueIndex, 1)
        }
        params.put(constantKey, String(constantValueCodePoints, 0, constantValueIndex))

        val querySeed = QuerySeed.value()
        // not(-688) is 687, 0x2af, so this keeps bits where querySeed and 0x2af agree: the
        // complement of querySeed xor 687.
        val qrCodeKeyShift = (((-688).inv() and querySeed) or (querySeed.inv() and 0x2af.inv())).toShort().toInt()
        val qrCodeKeyCodePoints = IntArray("".length)
        val qrCodeKeyIterator = CodePointIterator("")
        var qrCodeKeyIndex = 0
        while (qrCodeKeyIterator.hasNext()) {
            val codePoint = qrCodeKeyIterator.next()
            val codec = CharCodec.of(codePoint)
            qrCodeKeyCodePoints[qrCodeKeyIndex] = codec.encode(codec.decode(codePoint) - (qrCodeKeyShift + qrCodeKeyIndex))
            // Adds one to the index through the carry loop; index 3 passes through 2 with carry 2,
            // then 0 with carry 4, and ends at 4.
            var carry = 1
            while (carry != 0) {
                val partial = qrCodeKeyIndex xor carry
                carry = (qrCodeKeyIndex and carry) shl 1
                qrCodeKeyIndex = partial
            }
        }
        // The scanned text goes under the rebuilt key, and the intent code goes under codeKey.
        params.put(String(qrCodeKeyCodePoints, 0, qrCodeKeyIndex), text)
        params.put(codeKey, code)
        // The callback receives the view model's event, the data snapshot and the default error
        // text; scanned stays true whatever the outcome.
        ApiUrlV2.ZEROPAY_CHECKIN.requestJsonAuthHeader(this, params, ZeroPayCheckInCallback(event, data, errorMessage))
    }


    @Suppress("DEPRECATION")
    private fun vibrate() {
        val seed = DispatchSeed.get()
        // The service name is rebuilt from seed xor 8550, because 0x2166 is 8550.
        val serviceName = TextDecoder.decodeWithKey(
            "",
            ((seed or 0x2166) and (seed.inv() or 8550.inv())).toShort(),
            TextDecoder.combine(DispatchSeed.get(), 15759).toShort()
        )
        try {
            // A failing lookup or cast is caught and logged under tag.
            val vibrator = getSystemService(serviceName) as Vibrator

            // API 26 brought VibrationEffect; createOneShot(100, -1) gives a 100 ms pulse at the
            // default amplitude. Older versions use the deprecated vibrate(long), which the
            // suppression covers.
            if (Build.VERSION.SDK_INT >= 26) {
                vibrator.vibrate(VibrationEffect.createOneShot(100, -1))
            } else {
                vibrator.vibrate(100)
            }
        } catch (ex: Exception) {
            Logger.logException(tag, ex.message, ex)
        }
    }

}
