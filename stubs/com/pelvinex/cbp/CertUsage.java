// Stand-in for the card-tokenization SDK's com.pelvinex.cbp.CertUsage: the certificate usage that the SDK's CryptoHelper generates key pairs and loads certificates for.
// CryptoHelper only declares and passes values of this type and calls none of its members, so it has none.
package com.pelvinex.cbp;

public class CertUsage {
}
