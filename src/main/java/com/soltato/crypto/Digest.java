package com.soltato.crypto;

/**
 * A hash function: init, any number of updates, doFinal.
 */
public interface Digest {

	void init();

	void update(byte[] buf) throws AlgorithmException;

	void update(byte b) throws AlgorithmException;

	byte[] doFinal();

	/** Length of the hash value in bytes. */
	int getLength();
}
