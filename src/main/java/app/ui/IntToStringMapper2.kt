/*
 * Stateless function mapping an Int to its decimal text, e.g. -7 to "-7".
 */
package app.ui

object IntToStringMapper2 : (Int) -> CharSequence {

    override fun invoke(value: Int): CharSequence {
        return value.toString()
    }

}
