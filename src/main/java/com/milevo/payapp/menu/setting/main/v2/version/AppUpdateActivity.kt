/*
 * Version screen: on creation it shows the version name from UserAgentProvider in versionTextView,
 * and it sends taps on updateButton to an AppUpdateClickListener built with this activity.
 */
package com.milevo.payapp.menu.setting.main.v2.version

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.ui.AppUpdateClickListener
import app.ui.UserAgentProvider
import com.milevo.payapp.R
import com.milevo.payapp.base.compat.PaycoCompatActivity

class AppUpdateActivity : PaycoCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app_update)
        findViewById<TextView>(R.id.versionTextView).text = UserAgentProvider.getVersionName()
        findViewById<View>(R.id.updateButton).setOnClickListener(AppUpdateClickListener(this))
    }
}
