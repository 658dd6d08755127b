/*
 * A data holder for one seedUuid string, with value equality.
 */
package app.ui

data class SeedUuid(
    val seedUuid: String
)
