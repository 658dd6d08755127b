/*
 * A contract for items that expose a text label, with no other members.
 */
package app.ui

interface PartnerItem {
    val label: String
}
