/*
 * Declares a store that keeps SGCertificateSet objects under string aliases. It can register,
 * change, delete and search them by alias; the changing calls report a boolean and raise
 * SGKeyStoreException on failure.
 */
package com.sg.welleza.api.keystore;

import com.sg.welleza.api.exception.SGKeyStoreException;
import com.sg.welleza.api.key.SGCertificateSet;

import java.util.List;

/**
 * Store of certificate sets by alias.
 */
public interface SGKeyStore {

	boolean register(SGCertificateSet certificateSet, String alias) throws SGKeyStoreException;

	boolean delete(String alias) throws SGKeyStoreException;

	boolean change(SGCertificateSet certificateSet, String alias) throws SGKeyStoreException;

	SGCertificateSet search(String alias) throws SGKeyStoreException;

	List getAliasNames();
}
