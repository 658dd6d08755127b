package com.milevo.payapp.menu.otp.request

import android.os.Bundle
import android.view.MotionEvent
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import app.ui.InputHook
import app.ui.MealTicketViewModel
import app.ui.OtpRequestContent
import app.ui.PreferenceStore2
import app.ui.SecureSeed
import app.ui.StringDecoderN
import app.ui.TextFormatter
import com.milevo.payapp.base.compat.PaycoCompatActivity

class OtpRequestActivity() : PaycoCompatActivity() {

    private val viewModel by viewModels<MealTicketViewModel>()

    var intentValue = ""

    companion object

    private var serviceKey = ""
    private fun observeViewModel() {
        viewModel.progress.observe(this) {
            showOtpDialog(progress = it)
        }

        viewModel.showDialogMessage.observe(this) {
            ShowDialog(dialogMessage = it)
        }

        viewModel.idLiveData.observe(this) {
            viewModel.idLiveData.value?.also { connectionId ->
                if (viewModel.startOtpGeneration(intentValue, serviceKey)) {
                    viewModel.connect(connectionId)
                }
            } ?: run {
                ShowDialog(BasicDialogMessage(message = "기기간 인증 실패", title = ""))
                finish()
            }
        }

        viewModel.stateLiveData.observe(this) {
            OtpRequestContentEventHandler(this@OtpRequestActivity, it)
        }

        viewModel.resultLiveData.observe(this, Observer {
            finish()
        })
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // hands the event to InputHook before the normal dispatch
        InputHook.record(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            OtpRequestContent(viewModel)
        }

        val keyPreference = PreferenceStore2.getInstance()

        val communityKeyResult : String? = keyPreference.getValue(this)
        serviceKey = if (communityKeyResult.isNullOrBlank()) {
            TextFormatter.getDeviceId(this)!!
        } else {
            TextFormatter.formatAmountOrReport(this, communityKeyResult)!!
        }

        observeViewModel()

        // the extra's key is kept encoded and decoded at runtime
        val seed = SecureSeed.randomInt()
        intentValue = intent.getStringExtra(
            StringDecoderN.decode(
                "",
                (seed xor 0x12F9).toShort(),
                (SecureSeed.randomInt() xor 0x777B).toShort()
            )
        ) ?: ""

        viewModel.requestOtp(intentValue)
    }
}
