/*
 * A stateless two-string callback, usable wherever a (String, String) -> Unit is expected.
 */
package app.ui

object StringPairValidator2 : Function2<String, String, kotlin.Unit> {
override fun invoke(merchantName: String, newFavoriteGroupName: String): kotlin.Unit {
}
}
