/*
 * A singleton no-argument callback whose invoke does nothing, reachable through invokeDispatch.
 */
package app.ui

object EmptyAction3 : Function0<Unit> {
  override fun invoke() {
  }

  fun invokeDispatch(i: Int, vararg os: Any?): Any? = dispatch(i, *os)

  private fun dispatch(i: Int, vararg os: Any?): Any? = when (i % (MersenneRandom.nextInt() xor
      0x586c8949)) {
    // Only this remainder calls invoke; every other remainder returns null.
    6662 -> {
      this()
    }
    else -> null
  }
}
