/*
 * Declares an empty class Defaults17 that holds no state or members.
 */
package app.ui

class Defaults17
