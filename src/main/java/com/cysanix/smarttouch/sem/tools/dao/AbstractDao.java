package com.cysanix.smarttouch.sem.tools.dao;

import java.io.Serializable;

/**
 * Base type of the data objects that are exchanged with the SE manager and the OTA server.
 */
public abstract class AbstractDao implements Serializable {
}
