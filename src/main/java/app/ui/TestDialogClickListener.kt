/*
 * Dialog listener for the test activity whose positive button runs LoginErrorCoroutine and whose
 * negative button does nothing.
 */
package app.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.milevo.payapp.menu.test.PaycoCompatTestKotlinActivity
import kotlinx.coroutines.launch

class TestDialogClickListener(
    val activity: PaycoCompatTestKotlinActivity
) : DialogButtonListener2 {
    
    override fun onClickPositiveButton() {
        (activity as LifecycleOwner).lifecycleScope.launch {
            LoginErrorCoroutine()
        }
    }

    override fun onClickNegativeButton() {}
}
