/*
 * Either turns one specific launch action into a home-screen shortcut and closes, or starts the
 * zero-pay check-in flow. In the flow, observers on the view model's state and event data are
 * registered first, the state is set to loading, and a check-in state request is sent. Its
 * callback receives the view model's error logger, result handler, current check-in data and a
 * title string. The view model is the one createViewModel supplies, fetched through the base
 * class's getViewModel.
 */
package com.milevo.payapp.menu.zeropay.checkin.bridge

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.ViewModel

import com.ixdatro.payco.api.ApiUrlV2
import com.milevo.payapp.network.common.CommonCodeEnum
import com.milevo.payapp.base.mvvm.PaycoMvvmBaseActivity
import com.milevo.payapp.scheme.SchemeType

import app.ui.CharCodec
import app.ui.CheckInEventObserver
import app.ui.CheckInState
import app.ui.CheckInStateCallback
import app.ui.CheckInStateObserver
import app.ui.CodePointIterator
import app.ui.RequestParams3
import app.ui.IntMath
import app.ui.IntMath2
import app.ui.SeedProvider2
import app.ui.SeedProvider4
import app.ui.SeedProvider5
import app.ui.ShortcutHelper
import app.ui.StringDecoder
import app.ui.StringDecoder3
import app.ui.ZeroPayCheckInViewModel

import org.json.JSONObject

class ZeroPayCheckInBridgeActivity : PaycoMvvmBaseActivity() {
    /**
     * Every getViewModel cast below assumes this type.
     */
    override fun createViewModel(): ViewModel {
        return ZeroPayCheckInViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val action = intent.action

        // Decodes the action that is answered with a shortcut instead of a check-in.
        val actionKey = IntMath2.combine(SeedProvider5.seed(), -26252).toShort().toInt()
        // Sized by char count, which bounds the code points, since each one takes at least one
        // char.
        val actionCodes = IntArray("".length)
        val actionIterator = CodePointIterator("")
        var actionLength = 0
        while (actionIterator.hasNext()) {
            val codePoint = actionIterator.next()
            val codec = CharCodec.of(codePoint)
            val code = codec.toCode(codePoint)
            actionCodes[actionLength] = codec.fromCode(
                StringDecoder3.add((actionKey and actionKey) + (actionKey or actionKey), actionLength) + code
            )
            actionLength++
        }
        // The comparison is exact, and a null action never matches the non-null decoded string.
        if (String(actionCodes, 0, actionLength) == action) {
            val url = SchemeType.OPEN_ZEROPAY_CHECKIN.url
            val seed = SeedProvider2.seed()
            // (seed or c) and (seed.inv() or c.inv()) equals seed xor c, so a seed of 0 gives
            // 0x5cf2 (23794); toShort keeps the low 16 bits, sign-extended.
            val shortcutKey = ((seed or 0x5cf2) and (seed.inv() or 23794.inv())).toShort().toInt()
            val shortcutOffset = StringDecoder.combine(SeedProvider2.seed(), 28666).toShort().toInt()
            val shortcutCodes = IntArray("".length)
            val shortcutIterator = CodePointIterator("")
            var shortcutLength = 0
            while (shortcutIterator.hasNext()) {
                val codePoint = shortcutIterator.next()
                val codec = CharCodec.of(codePoint)
                val code = codec.toCode(codePoint)
                // Adds the index to the key without the plus operator.
                var sum = shortcutKey
                var carry = shortcutLength
                // The loop repeats until no carry is left, e.g. 5 + 3 goes through sum/carry 6/2,
                // 4/4, 0/8 and ends at 8/0.
                while (carry != 0) {
                    val partial = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = partial
                }
                // Each code is shifted back by key plus index, then forward by the offset.
                shortcutCodes[shortcutLength] = codec.fromCode(code - sum + shortcutOffset)
                shortcutLength++
            }
            ShortcutHelper.addShortcut(this, url, String(shortcutCodes, 0, shortcutLength), 2131234209, 2131824550, 2131824550)
            // Returning here keeps the check-in request below from running on a shortcut launch.
            finish()
            return
        }

        (getViewModel() as ZeroPayCheckInViewModel).state.observe(this, CheckInStateObserver(this))
        (getViewModel() as ZeroPayCheckInViewModel).event.observe(this, CheckInEventObserver(this))

        val viewModel = getViewModel() as ZeroPayCheckInViewModel
        val context: Context = this
        // Loading is set before the request, so the observer registered above shows it first.
        viewModel.state.value = CheckInState.loading()
        // The check-in data is read once here, before the request is sent.
        val checkInData = viewModel.checkInData.value
        val errorLogger = viewModel.errorLogger
        val resultHandler = viewModel.resultHandler
        val title = context.getString(2131821578)

        val params = JSONObject()
        val keySeed = SeedProvider4.seed()
        // The parameter key uses the same xor form with 0x7863 (30819) on its own seed.
        params.put(
            StringDecoder3.decode("", ((keySeed or 0x7863) and (keySeed.inv() or 30819.inv())).toShort()),
            IntMath.decode("", IntMath.combine(SeedProvider4.seed(), 2603).toShort())
        )
        // The request goes to the check-in state URL built for this context.
        RequestParams3(CommonCodeEnum.CODE_NEED_TERMS_AGREE_777010)
            .sendRequest(
                context,
                ApiUrlV2.ZEROPAY_CHECKIN_STATE.getUrl(context),
                params,
                "",
                true,
                CheckInStateCallback(errorLogger, resultHandler, checkInData, title)
            )
    }
}
