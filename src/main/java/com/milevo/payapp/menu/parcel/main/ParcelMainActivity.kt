/*
 * Shows the parcel main screen. onCreate sets the content view, binds views and adapters through
 * initView, and starts an LncClient with two keys built character by character. It then requests
 * the parcel main data with a progress dialog and shows a notice popup. Later resumes repeat the
 * request without the dialog, guarded by isFirstResume and by checks that the slider and banner
 * adapter are bound; onPause stops the slider. History and reservation actions send a LogSender
 * log before starting their activity, and the reservation screens receive a string built from
 * codec calls on provider values.
 */
package com.milevo.payapp.menu.parcel.main

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.api.ApiUrlMethodType
import com.ixdatro.payco.api.ApiUrlV2
import com.milevo.payapp.base.BaseActivity
import com.milevo.payapp.base.compat.PaycoCompatActivity
import com.milevo.payapp.menu.lnc.LncEnvType
import com.milevo.payapp.menu.lnc.LncOsType
import com.milevo.payapp.menu.parcel.history.ParcelHistoryMainActivity
import com.milevo.payapp.menu.parcel.reservationinfo.ReservationInfoActivity
import com.milevo.payapp.menu.parcel.reservationinfo.ReservationInfoHalfActivity
import com.milevo.payapp.menu.parcel.reservationinfo.ReservationInfoHomeActivity
import com.milevo.payapp.menu.parcel.widget.ParcelEmptyView
import com.milevo.payapp.menu.parcel.widget.ParcelMainSlider
import com.milevo.payapp.menu.parcel.widget.SliderIndicator
import com.milevo.payapp.widget.common.appbar.PaycoAppBar
import app.ui.ApiError
import app.ui.AppEnvironment
import app.ui.ArithCodec
import app.ui.BaseDialog
import app.ui.CharCodec
import app.ui.KeyProvider
import app.ui.LinkHandler
import app.ui.LiteralCodec
import app.ui.LncCallback
import app.ui.LncClient
import app.ui.LogSender
import app.ui.MaskProvider
import app.ui.MessageDialog
import app.ui.NoticePopup
import app.ui.OffsetProvider
import app.ui.ParcelBannerAdapter
import app.ui.ParcelItemClickListener
import app.ui.ParcelLog
import app.ui.ParcelMainResponse
import app.ui.ParcelMainResponseListener
import app.ui.ParcelServiceAdapter
import app.ui.ProgressDialogHelper
import app.ui.RefreshClickListener
import app.ui.ResponseHandler
import app.ui.SaltProvider
import app.ui.SeedProvider
import app.ui.ServiceFooter
import app.ui.ServiceFooterListener
import app.ui.ShiftProvider
import app.ui.StringCodec
import app.ui.StringCursor
import app.ui.SymbolCodec
import com.dranerio.samlib.TextCodec
import app.ui.WebViewIntentBuilder
import app.ui.WebViewToolbar

class ParcelMainActivity : PaycoCompatActivity() {

    /**
     * Most of these views are bound in initView; reading an unbound lateinit view throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appBar: PaycoAppBar
    lateinit var scrollView: NestedScrollView
    lateinit var emptyView: ParcelEmptyView
    lateinit var mainSlider: ParcelMainSlider
    lateinit var sliderIndicator: SliderIndicator
    lateinit var infoLayout: LinearLayout
    lateinit var infoContainer: LinearLayout
    lateinit var recyclerView: RecyclerView
    lateinit var cvsReservationButton: FrameLayout
    lateinit var contentLayout: LinearLayout
    lateinit var reservationTextView: TextView
    lateinit var halfReservationButton: FrameLayout
    lateinit var homeReservationButton: FrameLayout
    lateinit var titleTextView: TextView
    lateinit var subTitleTextView: TextView
    lateinit var guideTextView: TextView

    lateinit var bannerAdapter: ParcelBannerAdapter
    lateinit var serviceAdapter: ParcelServiceAdapter

    /**
     * Starts true so the first onResume, which directly follows onCreate's own fetch, can be told
     * apart from later ones.
     */
    var isFirstResume = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(2131494703)
        initView()
        ServiceFooter.bind(this, findViewById<LinearLayout>(2131298977), ServiceFooter.PAYCO_SERVICE.E_COMMERCE, ServiceFooterListener(this))

        val lncClient = LncClient()
        val lncCallback = LncCallback(this)

        // decode the obfuscated string literal
        val keySeed = SeedProvider.get()
        // The or/and pair with a constant and its complement equals keySeed xor -3784.
        // toShort().toInt() keeps the low 16 bits with sign extension, so keySeed 0 gives a mask
        // of -3784.
        val keyMask = ((keySeed or 0xfffff138.toInt()) and (keySeed.inv() or (-3784).inv())).toShort().toInt()
        // The array is sized to the input length. keyLength counts the codes written, so
        // String(keyCodes, 0, keyLength) uses only filled slots.
        val keyCodes = IntArray("".length)
        val keyCursor = StringCursor("")
        var keyLength = 0
        while (keyCursor.hasNext()) {
            val code = keyCursor.next()
            val codec = CharCodec.of(code)
            // Each character is lowered by combine(keyMask, keyMask) plus its index, so the offset
            // grows by one per position: with a combined value of 10, index 0 drops by 10 and
            // index 3 by 13.
            keyCodes[keyLength] = codec.encode(codec.decode(code) - (TextCodec.combine(keyMask, keyMask) + keyLength))
            keyLength++
        }
        val lncKey = String(keyCodes, 0, keyLength)

        // The same envType picks the branch that builds lncEnvKey and is passed to initialize, so
        // the key and the environment always match.
        val envType = if (AppEnvironment.isReal()) LncEnvType.REAL else LncEnvType.ALPHA
        val lncEnvKey: String
        if (envType == LncEnvType.REAL) {
            val seed = OffsetProvider.get()
            // This is the same xor identity as keyMask, here seed xor 11058 (0x2b32) cut to a
            // signed 16-bit value.
            val shift = ((seed or 0x2b32) and (seed.inv() or 11058.inv())).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = CharCodec.of(code)
                codes[length] = codec.encode(codec.decode(code) - (shift + length))
                length++
            }
            lncEnvKey = String(codes, 0, length)
        } else {
            val shift = LiteralCodec.mix(ShiftProvider.get(), 7548).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = CharCodec.of(code)
                // Unlike the REAL branch, this adds instead of subtracting: each code becomes the
                // combine result plus the index plus the decoded value, through StringCodec.add.
                codes[length] = codec.encode(StringCodec.add(StringCodec.add(ArithCodec.combine(shift + shift, shift), length), codec.decode(code)))
                length++
            }
            lncEnvKey = String(codes, 0, length)
        }

        // The client gets the application instance rather than the activity, so its Context is not
        // tied to this screen. The callback is bound to this activity.
        lncClient.initialize(PaycoApplication.instance, envType, LncOsType.ANDROID, lncKey, lncEnvKey, lncCallback)

        // The first load passes true, which shows the progress dialog and is forwarded to the
        // response listener; onResume passes false.
        fetchParcelMain(isLnbLog = true)

        val fragmentManager = supportFragmentManager
        val noticeName = TextCodec.decode("", (SaltProvider.get() xor 0x5b20).toShort())
        val noticeSeed = OffsetProvider.get()
        val noticeShift = OffsetProvider.get()
        // Both short arguments reduce to xor, noticeSeed xor 7175 and noticeShift xor 30971, each
        // truncated to 16 bits. Each value comes from its own OffsetProvider.get() call.
        val noticeCode = LiteralCodec.decode(
            "",
            ((noticeSeed or 0x1c07) and (noticeSeed.inv() or 7175.inv())).toShort(),
            ((30971.inv() and noticeShift) or (noticeShift.inv() and 0x78fb)).toShort()
        )
        NoticePopup(noticeName, fragmentManager, noticeCode).show()
    }

    /**
     * Must run after setContentView and before anything reads the lateinit views, since
     * findViewById only finds views once the content view is set.
     */
    private fun initView() {
        appBar = findViewById(2131301510)
        scrollView = findViewById(2131302731)
        mainSlider = findViewById(2131301454)
        sliderIndicator = findViewById(2131303077)
        cvsReservationButton = findViewById(2131302594)
        homeReservationButton = findViewById(2131299576)
        halfReservationButton = findViewById(2131299512)
        reservationTextView = findViewById(2131299510)
        contentLayout = findViewById(2131298783)
        infoLayout = findViewById(2131299471)
        infoContainer = findViewById(2131299470)
        recyclerView = findViewById(2131300653)
        emptyView = findViewById(2131301451)

        // The right text button opens history through openHistory, which logs the click first.
        appBar.setNavigationListener(null)
            .setTitle(getString(2131823411))
            .setRightTextButton(getString(2131826064)) { openHistory() }
            .setTheme(2131100260, 2131100230)

        emptyView.setOnClickRefreshButtonListener(RefreshClickListener(this))
        // The adapter is created and attached in one step; onResume and onPause test
        // ::bannerAdapter and ::mainSlider before using them.
        bannerAdapter = ParcelBannerAdapter(this).also { mainSlider.setAdapter(it) }
        mainSlider.setIndicator(sliderIndicator)

        recyclerView.layoutManager = LinearLayoutManager(this)
        serviceAdapter = ParcelServiceAdapter(this).also {
            it.listener = ParcelItemClickListener(this)
            recyclerView.adapter = it
            // An add duration of 0 makes new rows appear at once, while removals and changes
            // animate for 300 ms and moves for 500 ms. The !! assumes the RecyclerView still has
            // an item animator.
            recyclerView.itemAnimator!!.run {
                removeDuration = 300L
                moveDuration = 500L
                addDuration = 0
                changeDuration = 300L
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The first resume only clears the flag, because onCreate has already fetched; every later
        // resume refetches quietly with false.
        if (isFirstResume) {
            isFirstResume = false
            return
        }
        // The isInitialized checks keep a resume from touching the slider or adapter before
        // initView has bound them.
        if (::mainSlider.isInitialized && ::bannerAdapter.isInitialized) fetchParcelMain(isLnbLog = false)
    }

    override fun onPause() {
        super.onPause()
        // Stops slider scrolling while the screen is not in the foreground, with the same guard as
        // onResume.
        if (::mainSlider.isInitialized && ::bannerAdapter.isInitialized) mainSlider.stopScroll()
    }

    private fun fetchParcelMain(isLnbLog: Boolean) {
        if (isLnbLog) {
            ProgressDialogHelper.show(this, false)
        }
        val listener = ParcelMainResponseListener(this, isLnbLog)

        // Sends a GET to PARCEL_MAIN with an empty parameter map and parses the reply into
        // ParcelMainResponse. The same listener object fills both listener slots of
        // ResponseHandler, and that listener carries the isLnbLog flag.
        ApiUrlV2.PARCEL_MAIN.requestAuthHeader(
            this, ApiUrlMethodType.GET, HashMap<String, String>(),
            ResponseHandler(ParcelMainResponse::class.java, listener, listener, this)
        )
    }

    /**
     * Swaps the scroll content for the empty view and clears the banners with null items and a
     * full refresh. It hides the indicator so no dots remain for the emptied slider.
     */
    private fun showEmptyState() {
        scrollView.visibility = View.GONE
        emptyView.visibility = View.VISIBLE
        val adapter = bannerAdapter
        adapter.items = null
        adapter.notifyDataSetChanged()
        sliderIndicator.visibility = View.GONE
    }

    private fun showMessageDialog(error: ApiError) {
        val dialog = MessageDialog(this, BaseDialog.DialogButtonTemplate.RIGHT_ONE_BUTTON)
        dialog.setMessage(error.message)
        // With a non-cancelable dialog, back press and outside touch don't dismiss it, so the
        // single button is the way out.
        dialog.setCancelable(false)
        dialog.setPositiveButton(2131821241, null)
        dialog.show()
    }

    private fun openUrl(url: String, isHttp: Boolean) {
        // When isHttp is true, the URL goes to LinkHandler. Otherwise an in-app web view opens it
        // with JavaScript and a back button, and with the title, share and refresh turned off.
        if (isHttp) {
            LinkHandler.open(this, url, true)
        } else {
            startActivity(
                WebViewIntentBuilder(this)
                    .setToolbarStyle(WebViewToolbar.Style.HORIZONTAL_SCROLLABLE)
                    .setUrl(url)
                    .setTitleVisible(false)
                    .setShareEnabled(false)
                    .setRefreshEnabled(false)
                    .setBackButtonEnabled(true)
                    .setJavascriptEnabled(true)
                    .setAnimationType(BaseActivity.AnimationType.Horizontal)
                    .build()
            )
        }
    }

    /**
     * These bind each reservation button to its opener, and each opener sends a click log before
     * starting its screen.
     */
    private fun setClickEventForCVSReservation() {
        cvsReservationButton.setOnClickListener { openReservationInfo() }
    }

    private fun setClickEventForHomeReservation() {
        homeReservationButton.setOnClickListener { openHomeReservation() }
    }

    private fun setClickEventForHalfReservation() {
        halfReservationButton.setOnClickListener { openHalfReservation() }
    }

    private fun openHistory() {
        LogSender.send(ParcelLog.historyClick())
        ParcelHistoryMainActivity.start(this)
    }

    private fun openReservationInfo() {
        LogSender.send(ParcelLog.click(StringCodec.decode("", SymbolCodec.mix(SaltProvider.get(), 15011).toShort())))

        // decode the obfuscated string literal
        val shift = SymbolCodec.mix(SeedProvider.get(), -20180).toShort().toInt()
        val seed = SeedProvider.get()
        // (~(-9419) & seed) | (~seed & ~0x24ca) is the complement of seed xor 9418, unlike the
        // plain xor used elsewhere.
        val offset = (((-9419).inv() and seed) or (seed.inv() and 0x24ca.inv())).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val codec = CharCodec.of(code)
            // Each character is lowered by shift plus its index, then by offset: with shift 2 and
            // offset 5, index 1 drops by 8.
            codes[length] = codec.encode(codec.decode(code) - (shift + length) - offset)
            length++
        }
        ReservationInfoActivity.start(this, String(codes, 0, length))
    }

    private fun openHalfReservation() {
        LogSender.send(ParcelLog.click(TextCodec.decode("", LiteralCodec.mix(SeedProvider.get(), -376).toShort())))

        val seed = SeedProvider.get()
        ReservationInfoHalfActivity.start(
            this, LiteralCodec.decode(
                "",
                ((seed or 0xffff8a8d.toInt()) and (seed.inv() or (-30067).inv())).toShort(),
                StringCodec.mix(SeedProvider.get(), -16022).toShort()
            )
        )
    }

    private fun openHomeReservation() {
        // decode the obfuscated log name
        val logShift = StringCodec.mix(MaskProvider.get(), -12788).toShort().toInt()
        val logCodes = IntArray("".length)
        val logCursor = StringCursor("")
        var logLength = 0
        while (logCursor.hasNext()) {
            val code = logCursor.next()
            val codec = CharCodec.of(code)
            logCodes[logLength] = codec.encode(logShift + logLength + codec.decode(code))
            logLength = StringCodec.add(logLength, 1)
        }
        LogSender.send(ParcelLog.click(String(logCodes, 0, logLength)))

        // decode the obfuscated string literal
        val seed = KeyProvider.get()
        // The shift is seed xor -11638, and the offset below is offsetSeed xor -10235, each from
        // its own KeyProvider.get() call and cut to 16 bits.
        val shift = ((seed or 0xffffd28a.toInt()) and (seed.inv() or (-11638).inv())).toShort().toInt()
        val offsetSeed = KeyProvider.get()
        val offset = ((offsetSeed or 0xffffd805.toInt()) and (offsetSeed.inv() or (-10235).inv())).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val codec = CharCodec.of(code)
            // Each code becomes ArithCodec.combine of (shift plus index) and the decoded value,
            // minus offset.
            codes[length] = codec.encode(ArithCodec.combine(StringCodec.add(shift, length), codec.decode(code)) - offset)
            length++
        }
        ReservationInfoHomeActivity.start(this, String(codes, 0, length))
    }
}
