package app.ui

/**
 * Always returns a new ConstantTable2().
 */
object SettingsFactory : Function0<ConstantTable2> {

    override operator fun invoke(): ConstantTable2 = ConstantTable2()
}
