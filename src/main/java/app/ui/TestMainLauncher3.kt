/*
 * Intercepts any activity request by opening the test main screen from the given activity.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.milevo.payapp.menu.test.TestMainActivity

object TestMainLauncher3 : ActivityInterceptor {
    /**
     * Both the permission group and the bundle are ignored; every call starts the same screen and
     * returns true.
     */
    override fun intercept(activity: Activity, permissionGroup: String?, hashvalue: Bundle?): Boolean {
        activity.startActivity(
            Intent(
                activity,
                TestMainActivity::class.java
            )
        )
        return true
    }

}
