/*
 * An immutable set of request options. Every field defaults to null or false, so callers set only
 * what they need.
 */
package app.ui

class SearchFilterState(val endpoint:String? = null, val queryParams:Map<String, String>? = null, val urlPath:String? = null, val flags:ResultCallback9? = null, val sendAsJson:Boolean = false, val useCache:Boolean = false, val mEntityId:Boolean = false, val statusCodes:List<Int>? = null, val debugMode:Boolean? = false, val policy:JsonResultChecker? = null, val parser:JsonIntegerMapper? = null, val callback:ErrorMessageMapper? = null, val interceptors:List<Selectable>? = null) {
}
