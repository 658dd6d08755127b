/*
 * Adds nothing to LoginBaseActivity; all of its behaviour comes from that class.
 */
package com.milevo.payapp.homewidget.v2;

import com.milevo.payapp.menu.gnb.LoginBaseActivity;

public class OfflinePaymentShortcutConfigureActivity extends LoginBaseActivity {
}
