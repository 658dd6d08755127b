/*
 * Where to go after an app-to-app scheme returns: MAIN or CLOSE.
 */
package com.milevo.payapp.scheme

enum class App2AppSchemeReturnType {
    MAIN,
    CLOSE,
}
