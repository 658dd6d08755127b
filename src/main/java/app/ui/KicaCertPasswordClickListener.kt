/*
 * Handles clicks on the KICA certificate-password screen by closing that activity; the clicked
 * View goes to the dispatcher but is never read, and the result is always null.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.kica.import_cert.password.KicaImportCertPasswordActivity

class KicaCertPasswordClickListener(@JvmField val activity: KicaImportCertPasswordActivity) : View.OnClickListener {
    private fun handleClick(n: Int, vararg os: Any?): Any? = when(n % (MersenneRandom.nextInt() xor 0x586c8949)){
        7872 -> { activity.finish(); null }
        else -> null
    }
    override fun onClick(v: View) { handleClick(844842, v) }
    fun invokeDispatch(n: Int, vararg os: Any?): Any? = handleClick(n, *os)
}
