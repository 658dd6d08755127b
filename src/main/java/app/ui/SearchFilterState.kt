package app.ui

class SearchFilterState(val key:String? = null, val value:Map<String, String>? = null, val label:String? = null, val flags:ResultCallback9? = null, val enabled:Boolean = false, val source:Boolean = false, val mEntityId:Boolean = false, val objectId:List<Int>? = null, val checked:Boolean? = false, val resultChecker:JsonResultChecker? = null, val integerMapper:JsonIntegerMapper? = null, val errorMessageMapper:ErrorMessageMapper? = null, val selectables:List<Selectable>? = null) {
}
