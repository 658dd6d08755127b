/*
 * Callback that receives a CertSet, plus an id-based dispatch that returns any value.
 */
package app.ui

import com.ellazo.android.util.CertSet

interface CertificateCallback2 {
    fun onCertSet(certSet: CertSet)

    fun dispatch(id: Int, vararg args: Any?): Any?
}
