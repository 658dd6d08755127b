/*
 * Moves certificate import from the auth-code step to the password step by passing the auth
 * result's pkcs12 value to the password activity's launcher.
 */
package app.ui

import com.milevo.payapp.menu.kica.import_cert.auth_code.KicaImportCertAuthCodeActivity
import com.milevo.payapp.menu.kica.import_cert.password.KicaImportCertPasswordActivity

class KicaPasswordNavigator(private val activity: KicaImportCertAuthCodeActivity) : kotlin.jvm.functions.Function1<AuthCodeResult, Unit> {
    override fun invoke(authResult: AuthCodeResult) {
        KicaImportCertPasswordActivity.launcher.start(
            activity,
            authResult.pkcs12
        )
    }
}
