package com.pelvinex.cbp.sdk;

import android.content.Context;
import android.content.ContextWrapper;

import java.lang.reflect.Array;

import app.ui.ReflectiveTarget;
import app.ui.StringDecoder;

public class ServiceBUtility extends ContextWrapper {
    public static byte[] keyBytes = null;
    public static int tableSize;
    public static int mode;
    public static int state;
    public static final String TAG;
    public static Context appContext;

    static {
        initTables();
        mode = 0;
        state = 1;
        TAG = "ServiceBUtility";
        appContext = null;
    }

    public ServiceBUtility(Context context) {
        super(context);
        appContext = context;
    }

    // Drives the stack machine over its program; opcodes -2 and -3 hand the stored context to a ContextHandler.
    public static void runProgram() throws Throwable {
        StackMachine machine = new StackMachine();
        int[] program = {};
        int pc = 0;
        while (true) {
            int next = pc + 1;
            try {
                switch (machine.step(program[pc])) {
                    case -14:
                        pc = 24;
                        continue;
                    case -13:
                        {
                            machine.step(16);
                            if (machine.result != 0) {
                                pc = 8;
                                continue;
                            }
                            pc = 19;
                            continue;
                        }
                    case -12:
                        {
                            machine.step(13);
                            throw (Throwable) machine.value;
                        }
                    case -11:
                        pc = 25;
                        continue;
                    case -10:
                        pc = 27;
                        continue;
                    case -9:
                        {
                            machine.step(11);
                            if (machine.result == 0) {
                                pc = 17;
                                continue;
                            }
                            break;
                        }
                    case -8:
                        {
                            machine.operand = 1;
                            machine.step(3);
                            machine.step(9);
                            mode = machine.result;
                            break;
                        }
                    case -7:
                        {
                            machine.operand = state;
                            machine.step(7);
                            break;
                        }
                    case -6:
                        return;
                    case -5:
                        pc = 1;
                        continue;
                    case -4:
                        pc = 10;
                        continue;
                    case -3:
                        {
                            machine.operand = 1;
                            machine.step(3);
                            machine.step(4);
                            Context context = (Context) machine.value;
                            new ContextHandler(context);
                            break;
                        }
                    case -2:
                        {
                            machine.output = appContext;
                            machine.step(1);
                            break;
                        }
                    case -1:
                        pc = 5;
                        continue;
                    default:
                        break;
                }
                pc = next;
            } catch (Throwable e) {
                // Only failures raised inside the guarded program range are handed back to the machine.
                if (next < 20 || next > 24) {
                    throw e;
                }
                machine.output = e;
                machine.step(19);
                pc = 18;
            }
        }
    }

    public static void initTables() {
        keyBytes = new byte[]{};
        tableSize = 160;
    }

    // Rebuilds a string from the running sums of the entries in keyBytes.
    public static String decodeString(int length, short start, short offset) {
        int size = length + 6;
        int index = 131 - offset;
        byte[] table = keyBytes;
        int current = 106 - start;
        byte[] out = new byte[size];
        int pos;
        if (table == null) {
            current = size + current - 1;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            int nextPos = pos + 1;
            out[pos] = (byte) current;
            if (nextPos == size) {
                return new String(out, 0);
            }
            current = current + table[index] - 1;
            pos = nextPos;
        }
    }

    public static void initFlags() {
        StackMachine machine = new StackMachine();
        int[] program = {};
        int pc = 0;
        while (true) {
            int next = pc + 1;
            switch (machine.step(program[pc])) {
                case -9:
                    pc = 5;
                    continue;
                case -8:
                    pc = 16;
                    continue;
                case -7:
                    {
                        machine.step(23);
                        if (machine.result == 0) {
                            pc = 15;
                            continue;
                        }
                        break;
                    }
                case -6:
                    {
                        machine.operand = 1;
                        machine.step(3);
                        machine.step(9);
                        state = machine.result;
                        break;
                    }
                case -5:
                    {
                        machine.operand = mode;
                        machine.step(7);
                        break;
                    }
                case -4:
                    return;
                case -3:
                    pc = 1;
                    continue;
                case -2:
                    pc = 7;
                    continue;
                case -1:
                    pc = 2;
                    continue;
                default:
                    break;
            }
            pc = next;
        }
    }

    // Runs the stack machine program whose opcodes perform reflective lookups and calls.
    public void runReflective() {
        try {
            StackMachine machine = new StackMachine(this);
            int[] program = {};
            int pc = 0;
            while (true) {
                int next = pc + 1;
                Throwable error;
                failed: {
                    advance: {
                        int finalStep;
                        finish: {
                            Object target;
                            invokeTarget: {
                                try {
                                    int opcode = machine.step(program[pc]);
                                    finalStep = 7;
                                    switch (opcode) {
                                        case -25:
                                            pc = 77;
                                            continue;
                                        case -24:
                                            {
                                                machine.step(16);
                                                if (machine.result != 0) {
                                                    pc = 1;
                                                    continue;
                                                }
                                                pc = 53;
                                                continue;
                                            }
                                        case -23:
                                            pc = 78;
                                            continue;
                                        case -22:
                                            pc = 80;
                                            continue;
                                        case -21:
                                            {
                                                machine.step(23);
                                                if (machine.result == 0) {
                                                    pc = 52;
                                                    continue;
                                                }
                                                break advance;
                                            }
                                        case -20:
                                            pc = 30;
                                            continue;
                                        case -19:
                                            pc = 42;
                                            continue;
                                        case -18:
                                            {
                                                machine.step(23);
                                                if (machine.result == 0) {
                                                    pc = 41;
                                                    continue;
                                                }
                                                break advance;
                                            }
                                        case -17:
                                            {
                                                machine.operand = 1;
                                                machine.step(3);
                                                machine.step(9);
                                                state = machine.result;
                                                break advance;
                                            }
                                        case -16:
                                            machine.operand = mode;
                                            break finish;
                                        case -15:
                                            return;
                                        case -14:
                                            pc = 43;
                                            continue;
                                        case -13:
                                            {
                                                machine.step(13);
                                                throw (Throwable) machine.value;
                                            }
                                        case -12:
                                            {
                                                machine.operand = 1;
                                                machine.step(3);
                                                machine.step(4);
                                                target = machine.value;
                                                break invokeTarget;
                                            }
                                        case -11:
                                            pc = 32;
                                            continue;
                                        case -10:
                                            {
                                                machine.operand = 3;
                                                machine.step(3);
                                                machine.step(4);
                                                Object receiver = machine.value;
                                                machine.step(4);
                                                Object firstArg = machine.value;
                                                machine.step(4);
                                                Object[] restArgs = (Object[]) machine.value;
                                                Object invoked;
                                                try {
                                                    Object[] args = new Object[2];
                                                    args[1] = restArgs;
                                                    args[0] = firstArg;
                                                    byte[] table = keyBytes;
                                                    byte len = (byte) table[60];
                                                    byte seed = (byte) table[31];
                                                    Class<?> ownerClass = Class.forName(decodeString(len, seed, (short) (seed | 0x1e)));
                                                    byte len2 = (byte) table[31];
                                                    byte seed2 = (byte) table[66];
                                                    invoked = ownerClass.getMethod(decodeString(len2, seed2, (short) (seed2 | 0x22)),
                                                            Class.forName(decodeString((byte) table[34], (byte) table[31],
                                                            (short) -table[7])),
                                                            Class.forName(decodeString((byte) table[30], (byte) table[24], (short) 88)))
                                                            .invoke(receiver, args);
                                                } catch (Throwable thrown) {
                                                    Throwable cause = thrown.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw thrown;
                                                }
                                                machine.output = invoked;
                                                machine.step(1);
                                                break advance;
                                            }
                                        case -9:
                                            {
                                                machine.operand = 1;
                                                machine.step(3);
                                                machine.step(9);
                                                int count = machine.result;
                                                byte[] table = keyBytes;
                                                machine.output = Array.newInstance(Class.forName(decodeString((byte) table[34],
                                                        (byte) table[31], (short) -table[7])), count);
                                                break;
                                            }
                                        case -8:
                                            {
                                                machine.operand = 3;
                                                machine.step(3);
                                                machine.step(4);
                                                Class ownerClass = (Class) machine.value;
                                                machine.step(4);
                                                String methodName = (String) machine.value;
                                                machine.step(4);
                                                machine.output = ownerClass.getMethod(methodName, (Class[]) machine.value);
                                                break;
                                            }
                                        case -7:
                                            {
                                                byte[] table = keyBytes;
                                                machine.output = Class.forName(decodeString((byte) (table[60] - 1), (byte) table[17],
                                                        (short) 110));
                                                break;
                                            }
                                        case -6:
                                            {
                                                machine.operand = 1;
                                                machine.step(3);
                                                machine.step(9);
                                                machine.output = new Class[machine.result];
                                                break;
                                            }
                                        case -5:
                                            {
                                                machine.operand = 3;
                                                machine.step(3);
                                                machine.step(4);
                                                String text = (String) machine.value;
                                                machine.step(9);
                                                char key = (char) machine.result;
                                                machine.step(9);
                                                machine.output = StringDecoder.decode(text, key, (char) machine.result);
                                                break;
                                            }
                                        case -4:
                                            machine.output = "";
                                            break;
                                        case -3:
                                            machine.output = ReflectiveTarget.class;
                                            break;
                                        case -2:
                                            {
                                                machine.operand = 1;
                                                machine.step(3);
                                                machine.step(4);
                                                Object receiver = machine.value;
                                                Object invoked;
                                                try {
                                                    byte[] table = keyBytes;
                                                    invoked = Class.forName(decodeString((byte) (table[60] - 1), (byte) table[17],
                                                            (short) 110))
                                                            .getMethod(decodeString((byte) table[24], (byte) table[168],
                                                            (short) (table[111] + 1)), null).invoke(receiver, null);
                                                } catch (Throwable thrown) {
                                                    Throwable cause = thrown.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw thrown;
                                                }
                                                machine.output = invoked;
                                                break;
                                            }
                                        case -1:
                                            pc = 27;
                                            continue;
                                        default:
                                            break advance;
                                    }
                                    machine.step(1);
                                    break advance;
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break failed;
                                }
                            }
                            Object invoked;
                            try {
                                byte[] table = keyBytes;
                                byte len = (byte) table[30];
                                byte seed = (byte) table[31];
                                invoked = Class.forName(decodeString(len, seed, (short) (seed | 0x80)))
                                        .getMethod(decodeString((byte) table[19], (byte) table[168], (short) table[32]), null)
                                        .invoke(target, null);
                            } catch (Throwable thrown) {
                                try {
                                    Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw thrown;
                                } catch (Throwable rethrown) {
                                    error = rethrown;
                                    break failed;
                                }
                            }
                            try {
                                machine.output = invoked;
                                finalStep = 1;
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                        }
                        try {
                            machine.step(finalStep);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                    }
                    try {
                        pc = next;
                        continue;
                    } catch (Throwable thrown) {
                        error = thrown;
                    }
                }
                // Only matching failures inside the two guarded program ranges are handed back to the machine.
                byte[] table = keyBytes;
                byte len = (byte) (table[150] - 1);
                byte seed = (byte) table[31];
                if (!Class.forName(decodeString(len, seed, (short) seed)).isInstance(error) || next < 22 || next > 25) {
                    byte len2 = (byte) (table[150] - 1);
                    byte seed2 = (byte) table[31];
                    if (!Class.forName(decodeString(len2, seed2, (short) seed2)).isInstance(error) || next < 74 || next > 77) {
                        throw error;
                    }
                }
                machine.output = error;
                machine.step(19);
                pc = 25;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
