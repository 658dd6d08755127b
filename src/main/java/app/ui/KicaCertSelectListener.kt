/*
 * When a certificate is chosen, one that CertHelper reports valid only triggers a short toast,
 * while any other is passed to the signing activity to launch.
 */
package app.ui

import android.widget.Toast
import com.ellazo.android.util.CertSet
import com.milevo.payapp.menu.kica.sign_cert.KicaSelectCertActivity
import com.milevo.payapp.menu.kica.sign_cert.KicaSignCertActivity

class KicaCertSelectListener(private val activity: KicaSelectCertActivity) : CertificateCallback2 { override fun onCertSet(certSet: CertSet) { if (CertHelper.isCertValid(certSet)) { Toast.makeText(activity, "", Toast.LENGTH_SHORT).show() } else { KicaSignCertActivity.launch(activity, certSet) } } }
