/*
 * Holds one apdu string in a public field that starts as null and can be read or written directly
 * or through the accessor pair.
 */
package com.cysanix.smarttouch.sem.tools.dao.protocol.ota;

import com.cysanix.smarttouch.sem.tools.dao.AbstractDao;

/**
 * Apdu.
 */
public class Apdu extends AbstractDao {
    public String apdu = null;

    public void setApdu(String apdu) {
        this.apdu = apdu;
    }

    public String getApdu() {
        return apdu;
    }
}
