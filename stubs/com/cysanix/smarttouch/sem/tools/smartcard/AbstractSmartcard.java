// Stand-in for the cysanix SmartTouch SEM library's com.cysanix.smarttouch.sem.tools.smartcard.AbstractSmartcard
// (the USIM secure-element channel). This build has no USIM access: the type is only passed on to the OTA stand-in.
package com.cysanix.smarttouch.sem.tools.smartcard;

public abstract class AbstractSmartcard {
}
