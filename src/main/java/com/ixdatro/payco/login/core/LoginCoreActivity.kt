package com.ixdatro.payco.login.core

import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.ixdatro.payco.login.model.AppSchemeLoginRequest
import com.ixdatro.payco.login.model.LoginRequest
import com.ixdatro.payco.login.model.PaycoLoginRequest
import com.ixdatro.payco.login.model.TermsLoginRequest
import com.ixdatro.payco.login.model.ThirdPartyLoginRequest
import com.ixdatro.payco.ui.view.progress.CircularProgressDialog
import app.ui.PaycoAlertDialog
import com.milevo.payapp.R

/**
 * 로그인 화면을 위한 기본 액티비티 클래스입니다.
 *
 * 이 클래스는 로그인 관련 액티비티들이 공통으로 가져야 할 기능과 설정을 제공합니다.
 * 액티비티 설정, UI 공통 기능, 프로그레스 다이얼로그 관리 등의 기능을 포함합니다.
 */
abstract class LoginCoreActivity : AppCompatActivity() {

    @JvmField
    var progressDialog: Dialog? = null

    /**
     * 액티비티 생성 시 호출되는 콜백입니다.
     * 
     * 기본 액티비티 설정과 윈도우 인셋 처리를 담당합니다.
     * 하위 클래스에서 이 메서드를 오버라이드할 때는 반드시 super.onCreate()를 호출해야 합니다.
     *
     * @param savedInstanceState 이전 저장된 인스턴스 상태
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            WindowCompat.setDecorFitsSystemWindows(window, true)
            ViewCompat.setOnApplyWindowInsetsListener(
                window.decorView.findViewById<View>(android.R.id.content)
            ) { view, insets ->
                // 시스템 바 영역만큼 콘텐츠 뷰에 패딩을 적용합니다.
                insets.getInsets(WindowInsetsCompat.Type.systemBars()).run {
                    view.setPadding(
                        left,
                        top,
                        right,
                        bottom,
                    )
                }
                insets
            }
        }
    }

    /**
     * 진행 상태 다이얼로그를 표시합니다.
     *
     * @param isCancelable 다이얼로그 취소 가능 여부
     */
    fun showProgress(isCancelable: Boolean = false) {
        synchronized(this) {
            try {
                if (isFinishing || isDestroyed) {
                    return
                }
                if (progressDialog?.isShowing == true) {
                    return
                }
                progressDialog = CircularProgressDialog.show(this, isCancelable)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * 진행 상태 다이얼로그를 숨깁니다.
     */
    fun dismissProgress() {
        try {
            progressDialog?.dismiss()
            progressDialog = null
        } catch (e: Exception) {
        }
    }

    /**
     * 확인/취소 버튼이 있는 알림 다이얼로그 표시
     *
     * @param message 메시지
     * @param title 제목
     * @param isCancelable 취소 가능 여부
     * @param left 취소 영역명
     * @param onCancel 취소 액션
     * @param right 확인 영역명
     * @param onConfirm 확인 액션
     */
    protected fun showConfirmDialog(
        message: String?,
        title: String? = null,
        isCancelable: Boolean = false,
        left: String? = null,
        onCancel: (() -> Unit)? = null,
        right: String = getString(R.string.paycoid_confirm),
        onConfirm: (() -> Unit)? = null,
    ) {
        PaycoAlertDialog.showWithCallbacks(
            context = this,
            message = message ?: "",
            title = title,
            isCancelable = isCancelable,
            right = right,
            left = left,
            onConfirm = onConfirm,
            onCancel = onCancel,
        )
    }

    /**
     * 메시지만 안내하고 확인 버튼 하나만 있는 다이얼로그
     *
     * @param message 메시지
     * @param title 제목
     * @param isCancelable 취소 가능 여부
     * @param right 확인 영역에 출력할 메시지
     * @param onConfirm 확인후 액션
     */
    protected fun showMessageDialog(
        message: String?,
        title: String? = null,
        isCancelable: Boolean = false,
        right: String = getString(R.string.paycoid_confirm),
        onConfirm: (() -> Unit)? = null,
    ) {
        PaycoAlertDialog.showWithListener(
            context = this,
            message = message ?: "",
            title = title,
            isCancelable = isCancelable,
            right = right,
            onConfirm = onConfirm,
        )
    }

    /**
     * 네트워크 오류 다이얼로그를 표시합니다.
     *
     * @param finishOnConfirm 확인 버튼을 누르면 액티비티를 종료할지 여부
     */
    fun showNetworkUnavailableDialog(finishOnConfirm: Boolean = false) {
        showRetryDialog(finishOnConfirm, getString(R.string.paycoid_network_state_not_available))
    }

    /**
     * 오류 다이얼로그를 표시합니다.
     *
     * @param finishOnConfirm 확인 버튼을 누르면 액티비티를 종료할지 여부
     * @param message 표시할 메시지 (null이면 웹뷰 오류 메시지)
     */
    fun showRetryDialog(
        finishOnConfirm: Boolean = true,
        message: String? = null,
    ) {
        PaycoAlertDialog.showWithListener(
            context = this,
            message = message ?: getString(R.string.paycoid_webview_error_msg),
            isCancelable = false,
            right = getString(R.string.paycoid_confirm),
            onConfirm = {
                if (finishOnConfirm) {
                    finish()
                }
            },
        )
    }

    /**
     * LoginRequest에 따른 결과 처리를 담당합니다.
     *
     * @param request 로그인 요청 객체
     * @param url 결과 URL
     */
    fun finishWithResult(request: LoginRequest?, url: String?) {
        val message = "${getString(R.string.paycoid_webview_error_msg)}\t$url"
        
        when (request) {
            is PaycoLoginRequest -> {
                setResult(51, Intent().apply {
                    putExtra("", message)
                })
                finish()
            }
            is TermsLoginRequest -> {
                showMessageDialog(message)
            }
            is ThirdPartyLoginRequest -> {
                showMessageDialog(message)
            }
            is AppSchemeLoginRequest -> {
                setResult(51, Intent().apply {
                    putExtra("", url)
                })
                finish()
            }
            null -> {
                setResult(51, Intent().apply {
                    putExtra("", url)
                })
                finish()
            }
        }
    }
}
