// Stand-in for com.ixdatro.payco.crypto.utils (the maker's crypto utility library, served by no registry):
// the key-pair algorithms that KeyPairManager names, with their JCA algorithm names.
package com.ixdatro.payco.crypto.utils

enum class KeyPairGenerateAlgorithm(val algorithmName: String) {
    RSA("RSA"),
}
