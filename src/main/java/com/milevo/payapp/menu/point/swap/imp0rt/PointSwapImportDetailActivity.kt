package com.milevo.payapp.menu.point.swap.imp0rt
import app.ui.InputHook

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.milevo.payapp.base.mvvm.PaycoMvvmBaseActivity
import com.milevo.payapp.menu.point.swap.model.PointSwapImportablePointDetailResult
import app.ui.Analytics
import app.ui.AmountInputUtil
import app.ui.PayTextUtil
import app.ui.PaycoAlertDialog
import app.ui.PointSwapAmountClickListener
import app.ui.PointSwapAmountWatcher
import app.ui.PointSwapFocusListener
import app.ui.PointSwapImportBinding
import app.ui.PointSwapImportClickHandler
import app.ui.PointSwapImportClickListener
import app.ui.PointSwapImportConfirmAction
import app.ui.PointSwapImportNoticeContent
import app.ui.PointSwapImportResultLambda
import app.ui.PopupContent
import com.milevo.payapp.R
import app.ui.SwapImportableDetailViewModel
import app.ui.TooltipPopup
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean

class PointSwapImportDetailActivity : PaycoMvvmBaseActivity() {

    private lateinit var binding: PointSwapImportBinding
    private lateinit var swapId: String

    companion object {
        const val keyName = ""
    }

    private fun getImportablePointDetail(): PointSwapImportablePointDetailResult {
        return (getViewModel() as SwapImportableDetailViewModel).detail.value!!
    }

    // Shows a toast and returns false only when the amount is invalid and a toast is requested
    private fun checkAmount(amount: Long, isShowToast: Boolean = true): Boolean {
        val result = getImportablePointDetail()
        var isValid = true
        if (amount != 0L) {
            val prefix = ""
            val errorMessage = if (amount < result.inputMinAmount) {
                getString(
                    R.string.point_swap_import_detail_amount_error_min_format,
                    PayTextUtil.formatAmount(result.inputMinAmount, prefix + result.partnerPointViewUnit)
                )
            } else if (amount > result.inputMaxAmount) {
                getString(
                    R.string.point_swap_import_detail_amount_error_max_format,
                    result.partnerPointTypeName,
                    PayTextUtil.formatAmount(result.inputMaxAmount, prefix + result.partnerPointViewUnit)
                )
            } else if (amount % result.inputUnitAmount != 0L) {
                getString(
                    R.string.point_swap_import_detail_amount_error_unit_format,
                    PayTextUtil.formatAmount(result.inputUnitAmount, prefix + result.partnerPointViewUnit)
                )
            } else {
                ""
            }

            if (isShowToast && errorMessage.isNotBlank()) {
                isValid = false
                Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
            }
        }
        return isValid
    }

    private fun onViewTouched(view: View) {
        TooltipPopup(
            this,
            view,
            TooltipPopup.ContentType.CUSTOM,
            PopupContent.create(PointSwapImportNoticeContent(this))
        ).show()
    }

    private fun observeResult() {
        (getViewModel() as SwapImportableDetailViewModel).detail.observe(
            this,
            Observer(PointSwapImportResultLambda(this))
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PointSwapImportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bindListeners()
        observeResult()

        swapId = intent.getStringExtra("") ?: ""
        (getViewModel() as SwapImportableDetailViewModel).fetchImportablePointDetail(swapId)
    }

    private fun bindListeners() {
        binding.edtAmount.editText.addTextChangedListener(PointSwapAmountWatcher(binding, this))
        binding.edtAmount.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (checkAmount(AmountInputUtil.toAmount(binding.edtAmount.getText()))) {
                    binding.viewWrap.requestFocus()
                }
                true
            } else {
                false
            }
        })
        binding.edtAmount.setOnFocusChangeListenerForEditTextView(PointSwapFocusListener(binding, this))
        binding.btnUseAll.setOnClickListener(PointSwapAmountClickListener(this, binding))
        binding.imgClearAmount.setOnClickListener(PointSwapImportClickListener(binding, this))
        binding.btnSubmit.setOnBottomActionButtonListener(PointSwapImportClickHandler(this, binding))
    }

    // Passes touches away from the screen edges to the touch event collector
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        synchronized(InputHook::class.java) {
            val outerFlag = readStaticField("", "")
            if (!(outerFlag as AtomicBoolean).get()) {
                val innerFlag = readStaticField("", "")
                if (!(innerFlag as AtomicBoolean).get()) {
                    val cachedManager = readStaticField("", "")
                    if ((cachedManager as WindowManager?) == null) {
                        val contextMethod = Class.forName("").getDeclaredMethod("")
                        val contextResult: Any?
                        try {
                            contextMethod.isAccessible = true
                            contextResult = contextMethod.invoke(null)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        val context = contextResult as Context?
                        if (context != null) {
                            val serviceName = ""
                            val contextClass = Class.forName("")
                            val serviceMethod = contextClass.getMethod("", Class.forName(""))
                            val serviceResult: Any?
                            try {
                                serviceMethod.isAccessible = true
                                serviceResult = serviceMethod.invoke(context, serviceName)
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            }
                            val manager = serviceResult as WindowManager?
                            try {
                                val field: Field = Class.forName("").getDeclaredField("")
                                field.isAccessible = true
                                field.set(null, manager)
                            } catch (e: Throwable) {
                            }
                        }
                    }

                    val windowManager = readStaticField("", "")
                    if ((windowManager as WindowManager?) != null) {
                        val metrics = DisplayMetrics()
                        (readStaticField("", "") as WindowManager).defaultDisplay.getMetrics(metrics)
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

    private fun readStaticField(className: String, fieldName: String): Any? {
        var value: Any? = null
        try {
            val field: Field = Class.forName(className).getDeclaredField(fieldName)
            field.isAccessible = true
            value = field.get(null)
        } catch (e: Throwable) {
        }
        return value
    }

    private fun showConfirmDialog() {
        val bundle = Bundle()
        bundle.putString("", swapId)
        Analytics.logEvent("", bundle)
        PaycoAlertDialog.show(
            this,
            getString(R.string.point_swap_import_detail_confirm_dialog_title),
            getString(R.string.point_swap_import_detail_confirm_dialog_message),
            positiveButtonText = getString(R.string.point_swap_import),
            negativeButtonText = getString(R.string.cancel),
            onPositiveClick = PointSwapImportConfirmAction(this)
        )
    }

    override fun createViewModel(): ViewModel {
        return SwapImportableDetailViewModel()
    }
}
