/*
 * Builds a zip archive at a given path, either from files under the SDK working directory or from
 * an explicit target list. It then passes the finished archive to a native routine, whose return
 * value becomes the result. Callers may set exclude and include lists through the four setters
 * before calling makeAttachment, but makeAttachmentWithTarget with a non-null list ignores those
 * lists. makeFileSet and getFileList gather File objects into hash sets. The zip loop then writes
 * each existing file as one entry, naming files under the working directory by their path relative
 * to it.
 */
package com.telsarix.enginesdk;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class AttachmentMaker
{
	public static final String TAG = "AttachmentMaker";

	static {
		// The native method a is bound from this library when the class is first initialized,
		// before any instance can call it.
		System.loadLibrary( "EngineManager" );
	}

	// Native post-processing of the written attachment.
	private native int a( String attachmentPath );

	public final int BUFFER_SIZE = 1024;

	public Context context = null;
	public File attachment = null;
	/**
	 * Absolute working directory path from SDKContext; exclude entries are appended to it as plain
	 * strings, and it is stripped from the front of zip entry names.
	 */
	public final String ENGINE_DIR_PATH;
	public final String attachmentPath;
	public final File engineDir;
	public ArrayList<String> excludeDirs = null;
	public ArrayList<String> excludeFiles = null;
	public ArrayList<String> includeDirs = null;
	public ArrayList<String> includeFiles = null;

	public AttachmentMaker(Context context_, String attachPath_ ) {
		context = context_;
		attachmentPath = attachPath_;
		attachment = new File( attachmentPath );
		this.ENGINE_DIR_PATH = SDKContext.getWorkingDirectory( this.context );
		this.engineDir = new File( this.ENGINE_DIR_PATH );
	}

	/**
	 * Each of the four setters rejects a null or empty list with -15 and keeps any earlier list;
	 * otherwise it stores the caller's list reference and returns 0.
	 */
	public int excludeDirs( ArrayList<String> dirs ) {
		if (null == dirs || dirs.size() == 0)
			return -15;

		this.excludeDirs = dirs;
		return 0;
	}

	public int excludeFiles( ArrayList<String> files ) {
		if (null == files || files.size() == 0)
			return -15;

		this.excludeFiles = files;
		return 0;
	}

	public int includeDirs( ArrayList<String> dirs ) {
		if (null == dirs || dirs.size() == 0)
			return -15;

		this.includeDirs = dirs;
		return 0;
	}

	public int includeFiles( ArrayList<String> files ) {
		if (null == files || files.size() == 0)
			return -15;

		this.includeFiles = files;
		return 0;
	}

	public int makeAttachment()
	{
		return this.makeAttachmentWithTarget( null );
	}

	/**
	 * Deletes any earlier archive first. It returns -1 and deletes the partial archive if building
	 * the sets or writing the zip throws; otherwise it returns the native result. Given
	 * targetFiles, each path is used as is and directories are walked.
	 */
	public int makeAttachmentWithTarget( ArrayList<String> targetFiles )
	{
		ZipOutputStream out = null;
		FileInputStream in = null;
		byte[] data = new byte[ this.BUFFER_SIZE ];
		int count;

		// Make file set.
		HashSet<File> excludeFiles = new HashSet<File>();
		HashSet<File> includeFiles = new HashSet<File>();

		try{
			Iterator<File> iterator;

			this.attachment.delete();

			if( targetFiles != null ) {
				this.getFileListFromTarget( targetFiles, includeFiles );
			} else {
				if (this.makeFileSet(this.excludeDirs, this.excludeFiles, excludeFiles, true) != 0) {
					throw new Exception();
				}

				if (this.makeFileSet(this.includeDirs, this.includeFiles, includeFiles, false) != 0) {
					throw new Exception();
				}

				// Explicit includes were added to includeFiles without filtering, so only files
				// found by walking the working directory are checked against the exclude set; an
				// excluded path listed as an include still goes into the archive.
				this.getFileList(engineDir, includeFiles, excludeFiles);
			}

			out = new ZipOutputStream( new FileOutputStream(this.attachmentPath) );

			HashSet<File> files = includeFiles;
			for( iterator = files.iterator(); iterator.hasNext(); ) {
				File crt = iterator.next();
				// A file that disappeared after the sets were built is skipped instead of failing
				// the whole archive.
				if( !crt.exists() ) {
					continue;
				}

				ZipEntry entry = null;
				String entryPath = crt.getAbsolutePath();

				in = new FileInputStream( crt );

				// Example: with a working directory of /w, the file /w/logs/a.txt gets entry name
				// /logs/a.txt, while a file outside /w keeps its full absolute path.
				if( entryPath.startsWith( this.ENGINE_DIR_PATH ) ) {
					entryPath = entryPath.substring(entryPath.indexOf(this.ENGINE_DIR_PATH) + this.ENGINE_DIR_PATH.length());
					entry = new ZipEntry( entryPath );
				} else {
					entry = new ZipEntry( entryPath );
				}
				entry.setTime( crt.lastModified() );
				out.putNextEntry( entry );

				// Copies in BUFFER_SIZE chunks; read returns -1 at end of file, which ends the
				// loop.
				while( (count = in.read(data)) > 0 ){
					out.write( data, 0, count );
				}

				out.closeEntry();
				in.close();
				in = null;
			}
		} catch( Exception e_ ) {
			try{
				if( out != null ) {
					out.close();
				}
			} catch( Exception ee_ ) {
			}

			this.attachment.delete();

			try{
				if( in != null ) {
					in.close();
					in = null;
				}
				if( out != null ) {
					out.close();
					out = null;
				}
			} catch( Exception ee_ ) {
			}
			return -1;
		} finally {
			try{
				if( in != null ) {
					in.close();
					in = null;
				}
				if( out != null ) {
					out.close();
					out = null;
				}
			} catch( Exception ee_ ) {
			}
		}

		return this.a( this.attachmentPath );
	}


	/**
	 * Fills the given set in both modes despite the parameter name: exclude entries are resolved
	 * against the working directory, include entries are used as given. Missing paths are skipped;
	 * a directory entry that is a regular file, or a file entry that is a directory, returns -1 at
	 * once and leaves the set partly filled.
	 */
	private int makeFileSet( ArrayList<String> targetDirs, ArrayList<String> targetFiles
			, HashSet<File> excludeList, boolean isExclude ) {
		if( targetDirs != null ) {
			File tmp = null;
			for (String crt : targetDirs) {
				if (isExclude)
					tmp = new File(this.ENGINE_DIR_PATH + crt);
				else
					tmp = new File(crt);

				if (! tmp.exists())
					continue;

				if (tmp.isDirectory())
					getFileList(tmp, excludeList, null);
				else
					return -1;
			}
		}

		if( targetFiles != null ) {
			File tmp = null;
			for (String crt : targetFiles) {
				if (isExclude)
					tmp = new File(this.ENGINE_DIR_PATH + crt);
				else
					tmp = new File(crt);

				if (! tmp.exists())
					continue;

				if (tmp.isDirectory())
					return -1;
				else
					excludeList.add(tmp);
			}
		}

		return 0;
	}

	/**
	 * Walks fileTarget depth first and adds every non-directory leaf to resultSet unless
	 * comparisonSet holds an equal File. File equality compares path names, so an exclude path
	 * must spell the same path the walk produces. A directory that cannot be listed is logged and
	 * skipped.
	 */
	private void getFileList( File fileTarget, HashSet<File> resultSet, HashSet<File> comparisonSet )
	{
		File[] files = null;

		if( fileTarget.isDirectory() ) {
			files = fileTarget.listFiles();
			if( files == null ) {
				SDKLogger.normalLog(TAG, "Can not access " + fileTarget.getAbsolutePath() + " folder");
				return;
			}

			int idx = 0;
			for( idx = 0; idx < files.length; idx++ ){
				getFileList( files[ idx ], resultSet, comparisonSet );
			}

			return;
		}

		if( comparisonSet != null ) {
			if (!comparisonSet.contains(fileTarget))
				resultSet.add(fileTarget);
		} else {
			resultSet.add( fileTarget );
		}
	}


	/**
	 * Missing entries are skipped, directories are walked with no exclusion set, and plain files
	 * are added directly.
	 */
	private void getFileListFromTarget( ArrayList<String> targetList, HashSet<File> resultSet ) {
		File tmp = null;
		for (String target : targetList) {
			tmp = new File(target);

			if (! tmp.exists())
				continue;

			if (tmp.isDirectory())
				getFileList(tmp, resultSet, null);
			else
				resultSet.add(tmp);
		}
	}
}
