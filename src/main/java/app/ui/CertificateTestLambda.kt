/*
 * Wraps the certificate test activity as a no-argument callback that starts CertificateTestRunner
 * in the background.
 */
package app.ui

import com.milevo.payapp.menu.certification.test.PaycoCertificateTestActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CertificateTestLambda(
    private val activity: PaycoCertificateTestActivity,
) : () -> Unit {
    override fun invoke() {
        // Each call builds a fresh scope on the Default dispatcher, and launch returns at once, so
        // invoke does not wait for the runner.
        CoroutineScope(Dispatchers.Default).launch(block = CertificateTestRunner(activity, null))

    }
}
