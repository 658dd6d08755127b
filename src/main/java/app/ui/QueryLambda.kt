/*
 * Wraps a string callback as a no-argument function that passes it one decoded string whenever it
 * is invoked.
 */
package app.ui

class QueryLambda(
    val query: (String) -> Unit
) : Function0<Unit> {

    override fun invoke() {
        query(StringDecoderJ.decodeWithKeyA("", (KeyNonce.value() xor 0x46a7).toShort(), (KeyNonce.value() xor 0x3498).toShort()))
    }
}
