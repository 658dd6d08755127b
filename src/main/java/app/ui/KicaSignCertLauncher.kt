/*
 * Opens KicaSignCertActivity for a result, passing the given CertSet's certificate path under an
 * extra key computed at call time, then applies a transition.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import com.ellazo.android.util.CertSet
import com.milevo.payapp.menu.kica.sign_cert.KicaSignCertActivity

/***
 * Activity 시작 요청(Intent 전송) 컨트롤러
 */

 object KicaSignCertLauncher {
  @JvmStatic
  fun startSignCert(activity: Activity, set: CertSet) {
  val intent = Intent(
  activity,
      KicaSignCertActivity::class.java
  ).apply {
      // 난독화된 extra 키를 실행 시점에 복호화
      val seed1 = CipherKeySource.value()
      // Each seed is combined with its own constant and narrowed to a short before
      // StringDecoder.decode uses it.
      val seed2 = CipherKeySource.value()
      putExtra(
          StringDecoder.decode(
              "",
              (((-20974).inv() and seed1) or (seed1.inv() and 0x51ed.inv())).toShort(),
              (((-1644).inv() and seed2) or (seed2.inv() and 0x66b.inv())).toShort()
          ), set.certPath)
  }

  // Request code 232 identifies this launch when the result returns to the activity.
  activity.startActivityForResult(intent, 232)
  applyActivityTransition(activity)
  }
}
