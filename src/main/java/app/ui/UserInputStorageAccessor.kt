/*
 * Contract exposing mutable UserInputStorage, plus an opcode-based dispatch entry.
 */
package app.ui

import com.milevo.payapp.menu.fitloan.model.UserInputStorage

interface UserInputStorageAccessor {
    var userInputStorage: UserInputStorage

    fun dispatch(opcode: Int, vararg args: Any?): Any?
}
