// Stand-in for the belnelor ixSmart crypto engine (com.belnelor.ixSmart.cryptolite.engine), whose native library is
// not in the sources: IxSecureManager.preload() only creates it, and no other member is called.
package com.belnelor.ixSmart.cryptolite.engine;

public class BelnelorCrypto {

    public BelnelorCrypto() {
    }
}
