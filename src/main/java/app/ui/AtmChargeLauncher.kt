/*
 * Passes the account ID straight to PointAtmChargeMainActivity.logEvent and does nothing else.
 */
package app.ui

import com.milevo.payapp.menu.point.charge.atm.view.PointAtmChargeMainActivity

class AtmChargeLauncher { fun openAtmCharge(accountId: String) { PointAtmChargeMainActivity.logEvent(accountId) } }
