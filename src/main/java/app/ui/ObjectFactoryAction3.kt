/*
 * Serves as a factory lambda. Each invoke builds a new FactoryProduct when the remainder is 6662
 * and returns null otherwise.
 */
package app.ui

object ObjectFactoryAction3 : () -> Any? {
    private fun handle(i:Int,vararg objArr:Any?):Any?{
        when(i % (0x586c8949 xor SwitchSeed.value())){
            6662->{return FactoryProduct()}
            else->{}
        }
        return null
    }
    override fun invoke(): Any? =
        handle(394822)
    fun dispatch(i: Int, vararg objArr: Any?): Any? =handle(i, *objArr)
}
