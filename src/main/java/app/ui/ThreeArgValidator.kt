/*
 * Implements a three-string Function3 whose invoke passes the arguments with a fixed code to
 * validateTriple; each branch returns only Unit or null, and invoke discards that result.
 */
package app.ui

object ThreeArgValidator : Function3<String, String, String, Unit> {
  override fun invoke(  first: String,   second: String,   third: String, ) {
      this.`validateTriple`(431215,first, second, third)  }

    private fun `validateTriple`(code: Int, vararg args: Any?): Any? {
        when(code % (0x586c8949 xor DispatchKey.getIntValue())){

            6665->return Unit

                else-> return null}}

 fun `invokeDispatch`(
        code: Int, vararg args: Any?): Any? = `validateTriple`(code, *args)

}
