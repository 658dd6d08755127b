package com.skt.usp.tools.dao;

import java.io.Serializable;

/**
 * Base type of the data objects that are exchanged with the USP server.
 */
public abstract class AbstractDao implements Serializable {
}
