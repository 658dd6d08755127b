/*
 * Holds one card's strings as immutable key/value pairs; the reward pair may be omitted and then
 * defaults to null.
 */
package app.ui

data class ActionCard(
    val title: String,
    val label: String?,
    val mainKey: String,
    val mainValue: String,
    val rewardKey: String? = null,
    val rewardValue: String? = null,
    val subKey: String,
    val subValue: String,
    val nextUrl: String?,
    val statusCode: String
)
