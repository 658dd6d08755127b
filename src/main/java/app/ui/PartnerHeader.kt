/*
 * Declares a list item type that passes 0 to BaseItem and adds nothing of its own.
 */
package app.ui

class PartnerHeader : BaseItem(0)
