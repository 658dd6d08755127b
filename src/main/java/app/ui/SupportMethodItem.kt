/*
 * Empty class with no members, constructor arguments or behaviour.
 */
package app.ui

class SupportMethodItem
