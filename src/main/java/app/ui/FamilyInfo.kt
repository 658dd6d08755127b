/*
 * Contract for anything that supplies a title and a message string.
 */
package app.ui

interface FamilyInfo {
    val title: String
    val message: String
}
