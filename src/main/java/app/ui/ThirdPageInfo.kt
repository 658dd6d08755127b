/*
 * An empty type with no fields or behavior of its own.
 */
package app.ui

class ThirdPageInfo
