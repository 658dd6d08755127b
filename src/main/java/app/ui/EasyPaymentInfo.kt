/*
 * Pairs the pgCode and easyPaymentSeq strings in a Jsonable value.
 */
package app.ui

class EasyPaymentInfo (
    val pgCode : String,
    val easyPaymentSeq : String
) : Jsonable
