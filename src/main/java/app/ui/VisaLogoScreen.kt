/*
 * Composable that renders one card logo item from an SDK drawable, with a null second argument.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun VisaLogoScreen() {
    CardLogos.cardLogoItem(LogoResource(com.nhn.sdk_visa.R.drawable.vts_provisioning_logo_cu, null))
}
