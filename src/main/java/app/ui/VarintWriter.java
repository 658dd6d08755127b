/*
 * Writes unsigned integers as base-128 varints, most significant 7-bit group first, with bit 0x80
 * set on every byte but the last. It handles both long and BigInteger inputs. Both public methods
 * go through dispatchWrite, whose case is picked by the id modulo a value derived from
 * MersenneRandom.
 */
package app.ui;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;

public class VarintWriter {
    public static void writeBigVarint(ByteArrayOutputStream output, BigInteger value) {
        dispatchWrite(121303,output,value);
    }

    public static void writeVarint(ByteArrayOutputStream output, long value) {
        dispatchWrite(557982,output,value);
    }

    public static Object dispatchWrite(int methodId, Object... params){

        switch (methodId % (0x586c8949^MersenneRandom.nextInt())){
            case 2:{

                ByteArrayOutputStream bufferWriter = (ByteArrayOutputStream) params[0];
                long key = (Long) params[1];

                // Nine bytes hold 63 bits in 7-bit groups, which is enough for any non-negative
                // long. Filling starts at index 8 and moves left.
                byte[] buffer = new byte['\t'];
                int bufferIndex = 8;

                /*하위 7비트부터 뒤에서 앞으로 기록, 앞쪽 바이트에는 연속 비트 설정*/
                buffer[bufferIndex] = (byte) ((int) key & 0x7f);

                // For 300, index 8 gets 0x2C, then key 2 puts 0x82 at index 7, so 0x82 0x2C is
                // written. A negative key fails this test at once and writes a single byte.
                while (key >= 128L) {
                    key = key >> 7;
                    bufferIndex--;
                    buffer[bufferIndex] = (byte) ((int) key | 0x80);
                }

                bufferWriter.write(buffer, bufferIndex, 9 - bufferIndex);
                break;
            }

            case 3:{

                ByteArrayOutputStream bufferWriter = (ByteArrayOutputStream) params[0];
                BigInteger key = (BigInteger) params[1];

                // Rounds bitLength up to whole 7-bit groups. Zero has bitLength 0 and is written
                // as one 0x00 byte.
                int length = (key.bitLength() + 6) / 7;
                if (length == 0) {
                    bufferWriter.write(0);
                    break;
                }

                byte[] buffer = new byte[length];

                for (int i = buffer.length - 1; i >= 0; i--) {
                    // Every byte gets 0x80 here, and the last has it cleared below. For 300 this
                    // yields 0xAC and then 0x82, so 0x82 0x2C is written, matching the long path.
                    buffer[i] = (byte) (key.intValue() | 0x80);
                    key = key.shiftRight(7);
                }

                buffer[buffer.length - 1] &= 0x7f;

                bufferWriter.write(buffer, 0, buffer.length);
                
                break;
            }
            default:
                return null;
        }

        return null;
    }
}
