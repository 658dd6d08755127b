/*
 * Bundles two String-to-String functions, held as encryptFunc and decryptFunc.
 */
package app.ui

class CryptoFunctions(
    val encryptFunc: (String) -> String,
    val decryptFunc: (String) -> String
)
