/*
 * Builds a java.security key pair: set algorithm, provider and parameterSpec, then call build,
 * which makes a fresh generator and pair each time.
 */
package app.ui

import com.ixdatro.payco.crypto.utils.KeyPairGenerateAlgorithm
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.spec.AlgorithmParameterSpec

class KeyPairBuilder {
    var algorithm: KeyPairGenerateAlgorithm = KeyPairGenerateAlgorithm.RSA
    var provider: String? = null
    var parameterSpec: AlgorithmParameterSpec? = null

    fun build(): KeyPair {
        // With no provider set, the highest-priority installed provider for the algorithm is used.
        val generator = provider?.let { KeyPairGenerator.getInstance(algorithm.algorithmName, it) }
            ?: KeyPairGenerator.getInstance(algorithm.algorithmName)
        // Without a spec, the generator keeps its provider's default parameters.
        parameterSpec?.let { generator.initialize(it) }
        return generator.generateKeyPair()
    }
}
