/*
 * Returns the alias of the AES-256-GCM master key from AndroidX Security, creating the key if it
 * does not exist yet.
 */
package app.ui

import androidx.security.crypto.MasterKeys

object MasterKeyProvider : Function0<String> {
    override fun invoke(): String = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
}
