package app.ui

/** 아무 동작도 수행하지 않는 Lambda */
val NoOpAction = {}
