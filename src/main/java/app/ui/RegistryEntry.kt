/*
 * Suspending contract that imports a certificate from a request and reports success as a Boolean.
 */
package app.ui

interface RegistryEntry {
    suspend fun importCertificate(source: ApiRequest, error: ErrorInfo3): Boolean
}
