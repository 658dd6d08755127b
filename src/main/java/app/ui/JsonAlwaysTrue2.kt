/*
 * Acts as a JSON predicate that ignores the object's contents and answers true whenever the
 * computed remainder selects the 6663 branch.
 */
package app.ui

import org.json.JSONObject

object JsonAlwaysTrue2 : (JSONObject) -> Boolean {
	private fun handle(i:Int,vararg objArr:Any?):Any?{
		when(i % (0x586c8949 xor SwitchSeed.value())){
			6663->{
				with(objArr[0] as JSONObject){
					return true
				}
			}
			else->{}
		}
		return null
	}
	override fun invoke(jSONObject: JSONObject): Boolean =
		handle(613163,jSONObject) as Boolean
	fun dispatch(i:Int,vararg objArr:Any?):Any?= handle(i,*objArr)
}
