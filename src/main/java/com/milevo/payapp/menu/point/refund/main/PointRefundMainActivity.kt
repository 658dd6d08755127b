package com.milevo.payapp.menu.point.refund.main

import app.ui.PointRefundMainBase
import app.ui.PrimaryFactory
import javax.inject.Inject

class PointRefundMainActivity : PointRefundMainBase() {
    @Inject
    lateinit var primaryFactory: PrimaryFactory
}
