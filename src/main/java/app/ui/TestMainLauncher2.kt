/*
 * Starts KotlinTestMainActivity3 from the given activity with an explicit intent that carries no
 * extras or flags.
 */
package app.ui

import android.app.Activity
import android.content.Intent

import com.milevo.payapp.menu.test.kotlin.ui.mvvm.KotlinTestMainActivity3

class TestMainLauncher2
{
    fun openTestMainActivity(activity: Activity)
    {
        val intent = Intent(activity, KotlinTestMainActivity3::class.java)
        activity.startActivity(intent)
    }
}
