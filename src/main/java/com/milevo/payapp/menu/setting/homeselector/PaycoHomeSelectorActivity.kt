/*
 * Screen that only shows the payco_home_selector_activity layout and is opened through the static
 * start method, which builds the explicit intent for callers.
 */
package com.milevo.payapp.menu.setting.homeselector

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.ui.ActivityLauncher7
import com.milevo.payapp.R
import com.milevo.payapp.base.compat.PaycoCompatActivity

class PaycoHomeSelectorActivity : PaycoCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.payco_home_selector_activity)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // The intent carries no extras, so the screen needs no input, and launching is handed
            // to ActivityLauncher7.startIntent.
            ActivityLauncher7.startIntent(context, Intent(context, PaycoHomeSelectorActivity::class.java))
        }
    }
}
