/*
 * Refund main screen built on PointRefundMainBase with an injected PrimaryFactory. The @JvmStatic
 * start lets Java callers open it with an explicit intent.
 */
package com.milevo.payapp.menu.point.refund.main

import android.app.Activity
import android.content.Intent
import app.ui.PointRefundMainBase
import app.ui.PrimaryFactory
import javax.inject.Inject

class PointRefundMainActivity : PointRefundMainBase() {
    @Inject
    lateinit var primaryFactory: PrimaryFactory

    companion object {
        @JvmStatic
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, PointRefundMainActivity::class.java))
        }
    }
}
