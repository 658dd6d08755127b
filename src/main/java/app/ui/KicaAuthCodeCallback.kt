/*
 * Handles the two dialog buttons for the auth-code import screen through handle. Each button
 * passes its own code. The remainder 7879 submits the activity's auth code through the view model
 * in a coroutine, and 7877 does nothing.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import com.milevo.payapp.menu.kica.import_cert.auth_code.KicaImportCertAuthCodeActivity
import kotlinx.coroutines.launch

/**
 * KicaImportCertAuthCodeActivity 다이얼로그 버튼 클릭 리스너 콜백클래스
 */
class KicaAuthCodeCallback(val activity: KicaImportCertAuthCodeActivity) : DialogButtonListener {
    private fun handle(i:Int,vararg objArr:Any?):Any? {
        when(i % (0x586c8949 xor SwitchSeed.value())){
            7879->{
                val viewModel = activity.getViewModel() as KicaAuthCodeViewModel
                // The code is read here, before launching, so the coroutine submits the value held
                // at click time. The launch is tied to viewModelScope.
                val code = activity.authCode
                viewModel.viewModelScope.launch {
                    viewModel.submitAuthCode(code)
                }
            }
            7877->{}
            else->return null
        }
        return null
    }
    override fun onClickNegativeButton() {
        handle(529467)
    }

    override fun onClickPositiveButton() {
        handle(480949)
    }

    override fun dispatch(i: Int, vararg objArr: Any?): Any? = handle(i, *objArr)
}
