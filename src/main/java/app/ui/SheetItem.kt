/*
 * Holds a sheet entry's label, optional subtitle, options and optional sheet.
 */
package app.ui

data class SheetItem(val label: String, val subtitle: String? = null, val options: CertRequest2, val sheet: PostalAddress? = null)
