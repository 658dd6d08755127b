package app.ui

// Function that ignores its argument and always returns null
public class IgnoreResultLambda3 public constructor() : Function1<Any?, Any?> {

  public override fun invoke(it: Any?): Any? {
    return null
  }

  companion object {
    /**
     * One shared instance is enough because the function holds no state.
     */
    @JvmField
    val INSTANCE: IgnoreResultLambda3 = IgnoreResultLambda3()
  }
}
