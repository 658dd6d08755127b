/*
 * Routes file operations for a path string through one static FileSPI provider that is chosen once
 * when the class loads. Instances only hold a path and pass each call to that shared provider. The
 * static helpers open streams through a new SGFile and move whole files to and from byte arrays
 * via NIO channels and ByteBuffers. The provider is first loaded by name as a privileged
 * implementation, and otherwise falls back to DefaultFileSPI2. Because spi is public and static,
 * replacing it changes every SGFile and every helper at once.
 */
package com.sg.welleza.api.crypto;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.security.AccessControlException;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

/**
 * 
 * SGFile 제공하는 클래스
 * @see com.sg.welleza.api.crypto.SGFile 
 * <br>  [역할]  SGFile 제공하는 클래스
 *
 */
public class SGFile {
  /**
   * spi SGFile구현  클래스사용
   */
  public static FileSPI spi;
  
  /**
   * Read at call time by every instance method, so changing it redirects later calls; null is
   * handled by the provider, and DefaultFileSPI2 rejects it with AccessControlException.
   */
  public String path;
  public SGFile(String path) {
    this.path = path;
  }
  
  /**
   * Each call opens a new stream, which the caller owns and must close.
   */
  public FileInputStream getInputStream() throws IOException {
    return spi.getInputStream(this.path);
  }
  
  public FileOutputStream getOutputStream() throws IOException {
    return spi.getOutputStream(this.path);
  }
  
  public boolean exists() {
    return spi.exists(this.path);
  }
  
  public boolean mkdir() {
    return spi.mkdir(this.path);
  }

  public boolean mkdirs() {
    return spi.mkdirs(this.path);
  }
  
  public boolean delete() {
    return spi.delete(path);
  }

  public boolean isFile() {
    return spi.isFile(this.path);
  }
  
  public boolean isDirectory() {
    return spi.isDirectory(this.path);
  }
  
  public long length() {
    return spi.length(this.path);
  }
  
  /**
   * 경로구분자
   */
  public final static String separator;
  
  static {
        // Loading by name means the class need not be present at run time; any failure is
        // swallowed and leaves spi null, whether the class is absent, not a FileSPI or not
        // instantiable.
        try {
          spi = (FileSPI) Class.forName("com.sg.welleza.api.crypto.impl.PrivilegedFileSPI").newInstance();
        } catch(Exception e) {
        }
       // Fallback so that spi is never null once class initialization finishes.
       if(spi == null) {
         spi = new DefaultFileSPI2();
       }
       // Must run after spi is chosen, because the final separator comes from the provider; with
       // DefaultFileSPI2 it is File.separator, for example "/" on Unix.
       separator = spi.getSeparator();
  }
  
  /**
   * Direct java.io implementation with no privilege wrapping; the static initializer never selects
   * it, so it is used only if assigned to spi or created elsewhere.
   */
  public static class DefaultFileSPI implements FileSPI {

    public File getFile(String filePath) {
      return new File(filePath);
    }
    
    public FileInputStream getInputStream(String filePath) throws IOException {
      return new FileInputStream(filePath);
    }

    public FileOutputStream getOutputStream(String filePath) throws IOException {
      return new FileOutputStream(filePath);
    }
    
    public boolean exists(String filePath) {
      return getFile(filePath).exists();
    }
    
    public boolean mkdir(String filePath) {
      return getFile(filePath).mkdir();
    }

    public boolean mkdirs(String filePath) {
      return getFile(filePath).mkdirs();
    }

    
    public boolean delete(String filePath) {
       return getFile(filePath).delete();
    }

    public boolean isDirectory(String filePath) {
      return getFile(filePath).isDirectory();
    }

    public boolean isFile(String filePath) {
      return getFile(filePath).isFile();
    }

    public long length(String filePath) {
      return getFile(filePath).length();
    }
    
    public String getSeparator() {
      getFile("/");
      return File.separator;
    }
  }
  
  /**
   * Streams the array through a 1024-byte direct buffer and writes it out only when it is full
   * before the next put. For 2500 bytes it writes 1024 at index 1024, another 1024 at index 2048,
   * and the last 452 after the loop. For an empty array the final write sends nothing, so only
   * opening the stream touches the file.
   */
  public static void writeBytes(final byte[] bytes, String filePath) throws IOException {
    FileChannel channel = null;
    FileOutputStream o = null;
    ByteBuffer buffer = ByteBuffer.allocateDirect(1024);   
    try {       
      o = new SGFile(filePath).getOutputStream();       
      channel = o.getChannel();
      
      for (int i = 0; i < bytes.length; i++) {
        if (buffer.remaining() == 0) {
          ((Buffer) buffer).flip();
          channel.write(buffer);
          ((Buffer) buffer).clear();
        }
        buffer.put(bytes[i]);
      }
      ((Buffer) buffer).flip();
      channel.write(buffer);
    } catch (java.io.FileNotFoundException ex) {
      // Surfaces as a plain IOException that carries only the message, without the original
      // exception as cause.
      throw new IOException(ex.getMessage());
    } finally {
      // The channel is closed before its stream, and each close is caught on its own so the second
      // close still runs.
      if (channel != null) {
        try {
          channel.close();
        } catch(IOException ie) {
          ie.getStackTrace();
        }
      }
          if (o != null) {
            try {
              o.close();
            } catch(IOException ie) {
              ie.getStackTrace();
            }
          }
        }
      }
  
  
  /**
   * 
   * 버퍼에 있는 바이트 배열로 읽어온 바이트를 리턴한다.
   * @see com.sg.welleza.api.crypto.SGFile.readBytes(String filePath, ByteBuffer byteBuffer)
   * @param filePath
   * <br>   			[파라메터]  filePath  
   * @param byteBuffer
   * <br>   			[파라메터]  byteBuffer  
   * @return 
   * <br>				[리턴]	byte[]
   * @exception IOException
   *            when IO operation fails
   */
  public static byte[] readBytes(String filePath, ByteBuffer byteBuffer) throws IOException {
    // The caller supplies and owns the buffer, so one direct buffer can serve many reads; its
    // capacity sets the chunk size.
    FileInputStream i = null;
    if (byteBuffer == null) throw new IllegalArgumentException("direct Buffer is null");
    byte[] retArr = null;
    FileChannel channel = null;
    int count = 0;
    int offset = 0;
    try {
      i = new SGFile(filePath).getInputStream();
      channel = i.getChannel();
      // The result array is sized from the channel size at open time and filled at increasing
      // offsets.
      retArr = new byte[(int)channel.size()];
      // With a 2500-byte file and a 1024-byte buffer, reads return 1024, 1024 and 452, offset goes
      // 0, 1024, 2048, 2500, and the next read returns -1 and ends the loop.
      while(true) {
        ((Buffer) byteBuffer).clear();
        // Clearing before each read gives the read the full capacity, and flipping after it limits
        // get to the count bytes just read.
        count = channel.read(byteBuffer);
        if (count < 0) break;
        ((Buffer) byteBuffer).flip();
        byteBuffer.get(retArr, offset, count);
        offset += count;
      }
    } finally {
        if (channel != null) {
          try {
            channel.close();
          } catch (Exception e) {
          }
        }
        if (i != null) {
          try {
            i.close();
          } catch (Exception e) {
          }
        }
      }
    return retArr;
  }    
  
  /**
   * 
   * 문자열일 읽어온 파일을 문자열로 변환하여 리턴한다.
   * @see com.sg.welleza.api.crypto.SGFile.readString(String filePath)
   * <br>   			[파라메터]  filePath  
   * @return 
   * <br>				[리턴]	String
   * @exception IOException
   *            when IO operation fails
   */
  public static String readString(final String filePath)  throws IOException {
    String retStr = null;
    // Decodes with the platform default charset, so the same file can give different strings on
    // different platforms.
    retStr = new String(readBytes(filePath));
    return retStr; 
  }
  
  /**
   * 
   * 바이트 배열로 읽어온 파일을 리턴한다.
   * @see com.sg.welleza.api.crypto.SGFile.readBytes(String filePath)
   * <br>   			[파라메터]  filePath  
   * @return 
   * <br>				[리턴]	byte[]
   * @exception IOException
   *            when IO operation fails
   */
  public static byte[] readBytes(String filePath) throws IOException {
    FileInputStream i = null;
    byte[] retArr = null;
    FileChannel channel = null;
    try {
      i = new SGFile(filePath).getInputStream();
      channel = i.getChannel();
      // Reads the whole file with one direct buffer the size of the file and a single read call; a
      // 10-byte file gives a 10-byte buffer and array, and an empty file gives empty ones.
      ByteBuffer buffer = ByteBuffer.allocateDirect((int)channel.size());   
      retArr = new byte[(int)channel.size()];
      channel.read(buffer);  
      ((Buffer) buffer).flip();
      buffer.get(retArr);
    } finally {
        if (channel != null) {
          try {
            channel.close();
          } catch (Exception e) {
            e.getStackTrace();
          }
        }
        if (i != null) {
          try {
            i.close();
          } catch (Exception e) {
            e.getStackTrace();
          }
        }
      }
    return retArr;
  }
  
  /**
   * Runs each operation inside AccessController.doPrivileged, so under a security manager it uses
   * this code's permissions rather than its callers'. Every path passes through checkNULL first,
   * so a null path fails before any file access.
   */
  public static class DefaultFileSPI2 implements FileSPI {
    
    public String getSeparator() {
      return (String)AccessController.doPrivileged(new PrivilegedAction() {
        public Object run() {
          return File.separator; 
        }
      });
    }
    
    public FileInputStream getInputStream(String filePath) throws IOException {
      final String checkedPath = checkNULL(filePath);
      try {
        return (FileInputStream)AccessController.doPrivileged(new PrivilegedExceptionAction() {
          public Object run() throws FileNotFoundException {
            return new FileInputStream(checkedPath); 
          }
        });
        
      } catch(PrivilegedActionException e) {
        // The action can only throw FileNotFoundException, so the wrapped exception is an
        // IOException and is rethrown unchanged.
        throw (IOException)e.getException();
      }
    }

    public FileOutputStream getOutputStream(String filePath) throws IOException {
      final String checkedPath = checkNULL(filePath);
      try {
        return (FileOutputStream)AccessController.doPrivileged(new PrivilegedExceptionAction() {
          public Object run() throws FileNotFoundException {
            return new FileOutputStream(checkedPath); 
          }
        });
        
      } catch(PrivilegedActionException e) {
        // Unlike the input side, an open failure here becomes an AccessControlException, an
        // unchecked SecurityException rather than an IOException, with the original attached as
        // cause; writeBytes' FileNotFoundException handler therefore never sees it.
        throw (AccessControlException)new AccessControlException(e.getMessage()).initCause(e);
      }
    }
    
    public boolean exists(String filePath) {
      final String checkedPath = checkNULL(filePath);
      // The Boolean is boxed inside the action and unboxed afterwards, the same pattern the other
      // query and directory methods use.
      return ((Boolean)AccessController.doPrivileged(new PrivilegedAction() {
        public Object run() {
          return new Boolean(new File(checkedPath).exists()); 
        }
      })).booleanValue();
    }
    
    public boolean mkdir(String filePath) {
      final String checkedPath = checkNULL(filePath);
      return ((Boolean)AccessController.doPrivileged(new PrivilegedAction() {
        public Object run() {
          return new Boolean(new File(checkedPath).mkdir()); 
        }
      })).booleanValue();
    }

    public boolean mkdirs(String filePath) {
      final String checkedPath = checkNULL(filePath);
      return ((Boolean)AccessController.doPrivileged(new PrivilegedAction() {
        public Object run() {
          return new Boolean(new File(checkedPath).mkdirs()); 
        }
      })).booleanValue();
    }

    
    public boolean delete(String filePath) {
      final String checkedPath = checkNULL(filePath);
      return ((Boolean)AccessController.doPrivileged(new PrivilegedAction() {
        public Object run() {
          return new Boolean(new File(checkedPath).delete()); 
        }
      })).booleanValue();
    }

    public boolean isDirectory(String filePath) {
      final String checkedPath = checkNULL(filePath);
      return ((Boolean)AccessController.doPrivileged(new PrivilegedAction() {
        public Object run() {
          return new Boolean(new File(checkedPath).isDirectory()); 
        }
      })).booleanValue();
    }

    public boolean isFile(String filePath) {
      final String checkedPath = checkNULL(filePath);
      return ((Boolean)AccessController.doPrivileged(new PrivilegedAction() {
        public Object run() {
          return new Boolean(new File(checkedPath).isFile()); 
        }
      })).booleanValue();
    }
    
    public long length(String filePath) {
      final String checkedPath = checkNULL(filePath);
      return ((Long)AccessController.doPrivileged(new PrivilegedAction() {
        public Object run() {
          return new Long(new File(checkedPath).length()); 
        }
      })).longValue();
    }
    
    
    /**
     * Returns the path unchanged; only null is rejected, and empty strings go on to java.io.File.
     */
    public String checkNULL(String s) {
      if(s == null) {
        throw new AccessControlException("File path is null.");
      }
      return s;
    }
    
  }
  
}
