/*
 * Declares a bare class that holds no fields and no methods.
 */
package app.ui

class PlaceholderOne
