/*
 * Serves single-byte and array reads from an in-memory window of the file, tracking its own
 * logical position in filePointer apart from the underlying file pointer. Each read first checks
 * whether the requested bytes lie inside the window that starts at bufferStart and holds
 * bufferLength bytes, and calls fillBuffer to reload the window from filePointer if they do not.
 * seek moves both the underlying pointer and filePointer and recomputes bufferOffset, which the
 * read checks then validate. After close the buffer is dropped, so every later read throws.
 */
package app.ui;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * RandomAccessFile whose reads are served from an internal buffer.
 */
public class BufferedRandomAccessFile extends RandomAccessFile {
	/**
	 * File offset that buffer[0] was read from.
	 */
	public long bufferStart;
	public long filePointer;
	/**
	 * Index of the next byte in buffer; seek sets it to pos - bufferStart, so it can fall outside
	 * the buffer until the next refill.
	 */
	public long bufferOffset;
	/**
	 * Number of valid bytes from the last fill; -1 before the first fill and when that fill hit
	 * end of file.
	 */
	public int bufferLength = -1;
	public byte buffer[];

	public BufferedRandomAccessFile(File file) throws FileNotFoundException {
		// Defaults to an 8192-byte buffer.
		this(file, 1024 * 8);
	}

	public BufferedRandomAccessFile(File file, int bufferSize)
			throws FileNotFoundException {
		super(file, ApkCertLoader.decodeStringWithKey("", (short) (SeedGenerator.getCachedInt() ^ 0x785d),
				(short) (SeedGenerator.getCachedInt() ^ 0x2131)));
		// A zero or negative size is rejected with an IllegalArgumentException.
		if (bufferSize > 0) {
			this.buffer = new byte[bufferSize];
		} else {
			int scrambleSeed = DispatchSeed.get();
			int maskSeed = MaskKey.get();
			short key = (short) (BlendKey.get() ^ scrambleSeed ^ 0x7d0d945d);
			short shift = (short) (BlendKey.get() ^ maskSeed ^ 0x26ec412d);
			int[] codes = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int length = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
				codes[length] = strategy.transform(strategy.measure(codePoint) - (key + length) - shift);
				length++;
			}
			throw new IllegalArgumentException(new String(codes, 0, length));
		}
	}
	
	/**
	 * The seek is needed because the previous fill or a direct read left the underlying pointer
	 * past filePointer; bufferLength may come back smaller than buffer.length, or -1 at end of
	 * file.
	 */
	private void fillBuffer() throws IOException {
		seek(filePointer);
		bufferLength = super.read(buffer, 0, buffer.length);
		bufferStart = filePointer;
		bufferOffset = 0;
	}
	
	public boolean isBuffered() {
		return this.buffer != null;
	}

	@Override
    public void close() throws IOException {
		super.close();
		buffer = null;
	}

	@Override
    public long getFilePointer() throws IOException {
		return filePointer;
	}

	@Override
    public int read() throws IOException {
		if (isBuffered()) {
			// Example: with bufferStart 0 and bufferLength 8192, a read at filePointer 8192 lies
			// past the window, so the window is refilled from 8192.
			if (bufferOffset < 0 || bufferOffset >= bufferLength
					|| filePointer < bufferStart
					|| filePointer >= bufferStart + bufferLength) {
				fillBuffer();
			}
			int result = -1;
			// A bufferLength of 0 or -1 means nothing was read, so -1 is returned and the position
			// does not move.
			if (bufferLength > 0) {
				// Masks the signed byte to 0-255 so a stored 0xFF byte is not confused with the -1
				// end-of-file result.
				result = (255 & buffer[(int) bufferOffset]);
				filePointer++;
				bufferOffset++;
			}
			return result;
		} else {
			int parity = DispatchSeed.get() ^ 0x491cd753;
			throw new IOException(EncodedText.decode("", (short) (RegisterBank.computeIntHash() ^ parity)));
		}
	}

	@Override
    public int read(byte[] b) throws IOException {
		return read(b, 0, b.length);
	}


	@Override
    public int read(byte[] b, int off, int len) throws IOException {
		if (isBuffered()) {
			int result = -1;
			if (bufferLength == (DispatchSeed.get() ^ 0xb6e37433)) {
				fillBuffer();
			}
			// Requests larger than the current window bypass the buffer and read straight from
			// filePointer, leaving the buffer contents as they were.
			if (len > bufferLength) {
				seek(filePointer);
				result = super.read(b, off, len);
				// -1 signals end of file and must not move the pointer
				if (result > 0) {
					filePointer += result;
				}
			} else {
				// Refills unless the whole span filePointer..filePointer+len-1 is in the window;
				// for example, bufferStart 0, bufferLength 8192, filePointer 8000 and len 500 give
				// 8499 >= 8192, so the window reloads from 8000.
				if (bufferOffset < 0 || bufferOffset + len - 1 >= bufferLength
						|| filePointer < bufferStart
						|| (filePointer + (len - 1)) >= (bufferStart + bufferLength)) {
					fillBuffer();
				}
				if (bufferLength > 0) {
					// a refilled buffer may hold fewer bytes than requested near the end of the file
					int count = (int) Math.min(len, bufferLength - bufferOffset);
					System.arraycopy(buffer, (int) bufferOffset, b, off, count);
					result = count;
					filePointer += count;
					bufferOffset += count;
				}
			}
			return result;
		} else {
			short key = (short) (RegisterBank.computeIntHash() ^ 0x5ad3);
			int[] codes = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int length = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
				short table = ShortTable.values[length % ShortTable.values.length];
				codes[length] = strategy.transform(strategy.measure(codePoint) + (table ^ (key + key + length)));
				length++;
			}
			throw new IOException(new String(codes, 0, length));
		}
	}

	@Override
    public void seek(long pos) throws IOException {
		// Keeps the buffer; the read methods decide from bufferOffset and filePointer whether it
		// still covers pos.
		super.seek(pos);
		filePointer = pos;
		bufferOffset = pos - bufferStart;
	}

}
