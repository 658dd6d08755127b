/*
 * Declares file system operations keyed by path string, so file handling can be backed by
 * different implementations. Only the two stream openers declare IOException; the rest return a
 * boolean, a length or a separator.
 */
package com.sg.welleza.api.crypto;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * File access used by SGFile, by path.
 */
public interface FileSPI {

	FileInputStream getInputStream(String filePath) throws IOException;

	FileOutputStream getOutputStream(String filePath) throws IOException;

	boolean exists(String filePath);

	boolean mkdir(String filePath);

	boolean mkdirs(String filePath);

	boolean delete(String filePath);

	boolean isDirectory(String filePath);

	boolean isFile(String filePath);

	long length(String filePath);

	String getSeparator();
}
