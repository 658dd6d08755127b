/*
 * Single-method callback receiving a CardInfo5 result, so it can be written as a lambda.
 */
package app.ui

fun interface ResultCallback48 {
    fun onResult(cardInfo: CardInfo5)
}
