package com.pelvinex.cbp.sdk;

import android.content.Context;
import android.content.ContextWrapper;

import java.lang.reflect.Array;

import app.ui.AnchorClass;
import app.ui.StringCipher;

public class ServiceAUtility extends ContextWrapper {
    public static byte[] cipherTable = null;
    public static int seed;
    public static int resultA;
    public static int resultB;
    public static final String TAG;

    // Runs the interpreter over its opcode table.
    public static void interpretStatic() {
        Interpreter vm = new Interpreter();
        int[] iArr = {};
        int pc = 0;
        while (true) {
            int i = pc + 1;
            int opcode = vm.execute(iArr[pc]);
            if (opcode != -9) {
                if (opcode != -8) {
                    if (opcode != -7) {
                        if (opcode != -6) {
                            if (opcode != -5) {
                                if (opcode != -4) {
                                    if (opcode != -3) {
                                        if (opcode != -2) {
                                            if (opcode != -1) {
                                                pc = i;
                                            } else {
                                                pc = 2; }
                                        } else {
                                            pc = 8; }
                                    } else {
                                        pc = 1; }
                                } else {
                                    return; }
                            } else {
                                vm.operand = resultA;
                                vm.execute(8);
                                pc = i;
                            }
                        } else {
                            vm.operand = 1; vm.execute(11); vm.execute(12); resultB = vm.intValue;
                            pc = i;
                        }
                    } else {
                        vm.execute(13);
                        if (vm.intValue != 0) {
                            pc = i;
                        } else {
                            pc = 15; }
                    }
                } else {
                    pc = 16; }
            } else {
                pc = 6; }
        }
    }

    // Runs the interpreter, which may raise an InterpreterException.
    public static void interpretOrThrow() throws InterpreterException {
        try {
            Interpreter vm = new Interpreter();
            int[] iArr = {};
            int pc = 0;
            while (true) {
                int i = pc + 1;
                int opcode = vm.execute(iArr[pc]);
                if (opcode != -4) {
                    if (opcode != -3) {
                        if (opcode != -2) {
                            if (opcode == -1) {
                                pc = 4;
                            } else {
                                pc = i;
                            }
                        } else {
                            vm.result = new InterpreterException();
                            vm.execute(1);
                            pc = i;
                        }
                    } else {
                        vm.execute(3);
                        throw ((Throwable) vm.objectValue);
                    }
                } else {
                    pc = 1;
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public ServiceAUtility(Context context) {
        super(context);
    }

    // Decodes a string of 43 - s bytes, stepping through the cipher table from offset 131 - i.
    public static String decodeString(byte b, int i, short s) {
        int length = 43 - s;
        int index = 131 - i;
        int value = b + 91;
        byte[] table = cipherTable;
        byte[] bArr = new byte[length];
        int last = length - 1;
        int pos;
        if (table == null) {
            pos = 0;
            value = last + -value - 1;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            bArr[pos] = (byte) value;
            if (pos == last) {
                return new String(bArr, 0);
            }
            pos++;
            value = value + -table[index] - 1;
        }
    }

    public static void initTables() {
        cipherTable = new byte[] {};
        seed = 134;
    }

    static {
        initTables();
        resultA = 0;
        resultB = 1;
        TAG = "ServiceAUtility";
    }

    // Runs the interpreter bound to this context; exceptions in some opcode ranges are handed back to it.
    public void runVm() {
        try {
            Interpreter vm = new Interpreter(this);
            int[] code = {};
            int pc = 0;
            while (true) {
                int next = pc + 1;
                try {
                    switch (vm.execute(code[pc])) {
                        case -28:
                            pc = 57;
                            continue;
                        case -27:
                            vm.execute(30);
                            if (vm.intValue != 24) {
                                pc = 52;
                                continue;
                            }
                            pc = 29;
                            continue;
                        case -26:
                            vm.operand = 1;
                            vm.execute(11);
                            vm.execute(15);
                            vm.operand = ((ServiceAUtility) vm.objectValue).superHashCode();
                            vm.execute(8);
                            pc = next;
                            continue;
                        case -25:
                            pc = 58;
                            continue;
                        case -24:
                            pc = 60;
                            continue;
                        case -23:
                            vm.execute(13);
                            if (vm.intValue == 0) {
                                pc = 50;
                                continue;
                            }
                            pc = next;
                            continue;
                        case -22:
                            vm.operand = 1;
                            vm.execute(11);
                            vm.execute(12);
                            resultB = vm.intValue;
                            pc = next;
                            continue;
                        case -21:
                            vm.operand = resultA;
                            vm.execute(8);
                            pc = next;
                            continue;
                        case -20:
                            pc = 1;
                            continue;
                        case -19:
                            pc = 40;
                            continue;
                        case -18:
                            vm.execute(26);
                            if (vm.intValue == 0) {
                                pc = 39;
                                continue;
                            }
                            pc = next;
                            continue;
                        case -17:
                            vm.operand = 1;
                            vm.execute(11);
                            vm.execute(12);
                            resultA = vm.intValue;
                            pc = next;
                            continue;
                        case -16:
                            vm.operand = resultB;
                            vm.execute(8);
                            pc = next;
                            continue;
                        case -15:
                            return;
                        case -14:
                            pc = 31;
                            continue;
                        case -13:
                            vm.execute(3);
                            throw (Throwable) vm.objectValue;
                        case -12: {
                            vm.operand = 1;
                            vm.execute(11);
                            vm.execute(15);
                            Object target = vm.objectValue;
                            Object returned;
                            try {
                                byte[] table = cipherTable;
                                returned = Class.forName(decodeString((byte) -table[24], (short) (seed & 0x3e0),
                                        (byte) (table[159] - 1)))
                                        .getMethod(decodeString(table[112], (short) -table[32], (byte) 35),
                                        null).invoke(target, null);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            vm.result = returned;
                            break;
                        }
                        case -11:
                            pc = 41;
                            continue;
                        case -10: {
                            vm.operand = 3;
                            vm.execute(11);
                            vm.execute(15);
                            Object receiver = vm.objectValue;
                            vm.execute(15);
                            Object argument = vm.objectValue;
                            vm.execute(15);
                            Object[] arguments = (Object[]) vm.objectValue;
                            Object returned;
                            try {
                                Object[] invokeArgs = new Object[2];
                                invokeArgs[1] = arguments;
                                invokeArgs[0] = argument;
                                byte[] table = cipherTable;
                                byte b = (byte) -table[24];
                                Class<?> cls = Class.forName(decodeString(b, (short) (b << 1), (byte) (table[6] - 1)));
                                byte b1 = table[33];
                                short s = (short) 35;
                                String methodName = decodeString(b1, s, (byte) (s + 2));
                                Class[] paramTypes = new Class[2];
                                paramTypes[0] = Class.forName(decodeString((byte) -table[24], table[7], (byte) (table[2] + 1)));
                                byte b2 = table[31];
                                short s2 = (short) -table[1];
                                paramTypes[1] = Class.forName(decodeString(b2, s2, (byte) (s2 & 0x3e)));
                                returned = cls.getMethod(methodName, paramTypes).invoke(receiver, invokeArgs);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            vm.result = returned;
                            break;
                        }
                        case -9: {
                            vm.operand = 1;
                            vm.execute(11);
                            vm.execute(12);
                            int count = vm.intValue;
                            byte[] table = cipherTable;
                            vm.result = Array.newInstance(Class.forName(decodeString((byte) -table[24],
                                    table[7], (byte) (table[2] + 1))), count);
                            break;
                        }
                        case -8: {
                            vm.operand = 3;
                            vm.execute(11);
                            vm.execute(15);
                            Class cls = (Class) vm.objectValue;
                            vm.execute(15);
                            String str2 = (String) vm.objectValue;
                            vm.execute(15);
                            vm.result = cls.getMethod(str2, (Class[]) vm.objectValue);
                            break;
                        }
                        case -7: {
                            byte[] table = cipherTable;
                            byte b = table[11];
                            vm.result = Class.forName(decodeString(b, (short) (b | 0x68), table[6]));
                            break;
                        }
                        case -6:
                            vm.operand = 1;
                            vm.execute(11);
                            vm.execute(12);
                            vm.result = new Class[vm.intValue];
                            break;
                        case -5: {
                            vm.operand = 4;
                            vm.execute(11);
                            vm.execute(15);
                            String str3 = (String) vm.objectValue;
                            vm.execute(12);
                            char c = (char) vm.intValue;
                            vm.execute(12);
                            char c2 = (char) vm.intValue;
                            vm.execute(12);
                            vm.result = StringCipher.decode(str3, c, c2, (char) vm.intValue);
                            break;
                        }
                        case -4:
                            vm.result = "";
                            break;
                        case -3:
                            vm.result = AnchorClass.class;
                            break;
                        case -2: {
                            vm.operand = 1;
                            vm.execute(11);
                            vm.execute(15);
                            Object target = vm.objectValue;
                            Object returned;
                            try {
                                byte[] table = cipherTable;
                                byte b = table[11];
                                returned = Class.forName(decodeString(b, (short) (b | 0x68), table[6]))
                                        .getMethod(decodeString(table[112], (short) (table[36] + 1),
                                        (byte) -table[5]), null).invoke(target, null);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            vm.result = returned;
                            break;
                        }
                        case -1:
                            pc = 26;
                            continue;
                        default:
                            pc = next;
                            continue;
                    }
                    vm.execute(1);
                    pc = next;
                } catch (Throwable error) {
                    byte[] table = cipherTable;
                    byte b = (byte) -table[24];
                    short s = table[31];
                    if (Class.forName(decodeString(b, s, (byte) s)).isInstance(error) && next >= 21 && next <= 24) {
                        pc = 24;
                    } else {
                        if (next < 53 || next > 57) {
                            throw error;
                        }
                        pc = 51;
                    }
                    vm.result = error;
                    vm.execute(33);
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
