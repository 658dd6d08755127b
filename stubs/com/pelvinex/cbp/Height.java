// Stand-in for the card-tokenization SDK's com.pelvinex.cbp.Height: the key-derivation height that the SDK's CryptoHelper.deriveKey takes.
// CryptoHelper only declares and passes values of this type and calls none of its members, so it has none.
package com.pelvinex.cbp;

public class Height {
}
