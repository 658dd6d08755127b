/*
 * Every operation of this SGKeyStore returns a constant. register, delete and change report false,
 * search and getAliasNames return null, and no alias or certificate set is ever stored or read.
 * The static logger is created when the class loads.
 */
package com.sg.welleza.api.keystore;

import com.ellazo.logging.Logger;
import com.ellazo.logging.LoggerFactory;
import com.sg.welleza.api.exception.SGKeyStoreException;
import com.sg.welleza.api.key.SGCertificateSet;

import java.util.List;

public class SGKeyStoreServerImpl implements SGKeyStore {
	public static Logger log = LoggerFactory.getInstance().getLogger(SGKeyStoreServerImpl.class);
	
	@Override
	public boolean register(SGCertificateSet certificateSet, String alias) throws
		SGKeyStoreException {
		return false;
	}
	
	@Override
	public boolean delete(String alias) throws SGKeyStoreException {
		return false;
	}
	
	@Override
	public boolean change(SGCertificateSet certificateSet, String alias) throws
		SGKeyStoreException {
		return false;
	}
	
	@Override
	public SGCertificateSet search(String alias) throws SGKeyStoreException {
		return null;
	}
	
	@Override
	public List getAliasNames() {
		return null;
	}
}
