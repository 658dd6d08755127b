/*
 * Activity that adds nothing to PaycoCompatActivity.
 */
package com.milevo.payapp.menu.payment.v2.offline.service

import com.milevo.payapp.base.compat.PaycoCompatActivity

class OfflinePaymentShakeModePopupActivity : PaycoCompatActivity()
