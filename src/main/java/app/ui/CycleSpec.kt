/*
 * Pairs a cycle name with a type held as AuthResult2.
 */
package app.ui

data class CycleSpec(
    val name: String,
    val type: AuthResult2,
)
