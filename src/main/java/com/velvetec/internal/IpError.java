package com.velvetec.internal;

import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLConnection;

public abstract class IpError {
    public static int getMessage;
    public static byte[] values;
    private static int ClientDeviceConfigListenerNotFoundException;
    private static int remove;
    private static int[] fromCode;
    private String CustomFields;
    protected URL getCode;
    private Handler put;
    protected com.velvetec.client.Error BuildConfig = com.velvetec.client.Error.NONE;
    protected int valueOf_2 = 60000;
    protected int CancelReason = 0;

    static {
        getMessage = 0;
        values = null;
        values();
        ClientDeviceConfigListenerNotFoundException = 0;
        remove = 1;
        fromCode = new int[]{};
    }

    // Decrypts packed cipher blocks into a string of the given length.
    private static void valueOf(int[] data, int length, Object[] out) {
        String result;
        synchronized (then.getCode) {
            char[] block = new char[4];
            char[] chars = new char[data.length << 1];
            int[] keys = (int[]) fromCode.clone();
            then.CancelReason = 0;
            while (then.CancelReason < data.length) {
                block[0] = (char) (data[then.CancelReason] >> 16);
                block[1] = (char) data[then.CancelReason];
                block[2] = (char) (data[then.CancelReason + 1] >> 16);
                block[3] = (char) data[then.CancelReason + 1];
                then.values = (block[0] << 16) + block[1];
                then.valueOf = (block[2] << 16) + block[3];
                then.BuildConfig(keys);
                for (int round = 0; round < 16; round++) {
                    then.valueOf = then.CancelReason(then.values ^= keys[round]) ^ then.valueOf;
                    int swap = then.values;
                    then.values = then.valueOf;
                    then.valueOf = swap;
                }
                int swap = then.values;
                then.values = then.valueOf;
                then.valueOf = swap;
                then.valueOf = swap ^ keys[16];
                then.values ^= keys[17];
                int left = then.values;
                int right = then.valueOf;
                block[0] = (char) (then.values >>> 16);
                block[1] = (char) then.values;
                block[2] = (char) (then.valueOf >>> 16);
                block[3] = (char) then.valueOf;
                then.BuildConfig(keys);
                chars[then.CancelReason << 1] = block[0];
                chars[(then.CancelReason << 1) + 1] = block[1];
                chars[(then.CancelReason << 1) + 2] = block[2];
                chars[(then.CancelReason << 1) + 3] = block[3];
                then.CancelReason += 2;
            }
            result = new String(chars, 0, length);
        }
        out[0] = result;
    }

    // Loads the shared byte table used by the string decoder.
    static void values() {
        try {
            byte[] bytes = new byte[1608];
            System.arraycopy(""
                    .getBytes("ISO-8859-1"), 0, bytes, 0, 1608);
            values = bytes;
            getMessage = 12;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Rebuilds a string from running deltas in the shared byte table.
    private static void values(short seed, int offset, int index, Object[] out) {
        int current = seed + 44;
        int position = index + 4;
        byte[] table = IpError.values;
        int size = 427 - offset;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int count;
        if (table == null) {
            current += last;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            position++;
            bytes[count] = (byte) current;
            int nextCount = count + 1;
            if (count == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            current += table[position];
            count = nextCount;
        }
    }

    protected abstract int BuildConfig();

    protected String CancelReason() {
        try {
            PermissionNotGrantedException frame = new PermissionNotGrantedException(this);
            byte[] table = IpError.values;
            byte codeKey = (byte) table[19];
            Object[] codeOut = new Object[1];
            values(codeKey, (short) 272, (short) 1179, codeOut);
            String source = (String) codeOut[0];
            byte delimiterKey = (byte) table[129];
            int seed = IpError.getMessage;
            Object[] delimiterOut = new Object[1];
            values(delimiterKey, (short) (delimiterKey | 0x1aa), (short) (seed | 0x292), delimiterOut);
            String delimiter = (String) delimiterOut[0];
            short typeOffset;
            short typeIndex;
            Object[] tokens;
            try {
                Object[] args = {delimiter};
                byte typeKey = (byte) table[8];
                typeOffset = (short) 411;
                typeIndex = (short) 513;
                Object[] typeOut = new Object[1];
                values(typeKey, typeOffset, typeIndex, typeOut);
                Class<?> type = Class.forName((String) typeOut[0]);
                byte methodKey = (byte) (table[29] - 1);
                Object[] methodOut = new Object[1];
                values(methodKey, (short) 422, (short) (seed | 0x40), methodOut);
                String methodName = (String) methodOut[0];
                Class[] parameterTypes = new Class[1];
                byte parameterKey = (byte) table[8];
                Object[] parameterOut = new Object[1];
                values(parameterKey, typeOffset, typeIndex, parameterOut);
                parameterTypes[0] = Class.forName((String) parameterOut[0]);
                tokens = (Object[]) type.getMethod(methodName, parameterTypes).invoke(source, args);
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            int[] program = new int[tokens.length];
            for (int index = 0; index < tokens.length; index++) {
                Object token = tokens[index];
                byte[] tokenTable;
                short numberOffset;
                int tokenSeed;
                Object number;
                try {
                    Object[] args = {token};
                    tokenTable = IpError.values;
                    byte typeKey = (byte) tokenTable[8];
                    numberOffset = (short) 410;
                    tokenSeed = IpError.getMessage;
                    Object[] typeOut = new Object[1];
                    values(typeKey, numberOffset, (short) (tokenSeed | 0x30), typeOut);
                    Class<?> type = Class.forName((String) typeOut[0]);
                    Object[] methodOut = new Object[1];
                    values((byte) 74, (short) 420, (short) 611, methodOut);
                    String methodName = (String) methodOut[0];
                    Class[] parameterTypes = new Class[1];
                    byte parameterKey = (byte) tokenTable[8];
                    Object[] parameterOut = new Object[1];
                    values(parameterKey, typeOffset, typeIndex, parameterOut);
                    parameterTypes[0] = Class.forName((String) parameterOut[0]);
                    number = type.getMethod(methodName, parameterTypes).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                int opcode;
                try {
                    byte typeKey = (byte) tokenTable[8];
                    Object[] typeOut = new Object[1];
                    values(typeKey, numberOffset, (short) (tokenSeed | 0x30), typeOut);
                    Class<?> type = Class.forName((String) typeOut[0]);
                    Object[] methodOut = new Object[1];
                    values((byte) (tokenSeed | 0x31), (short) 419, (short) 617, methodOut);
                    opcode = (Integer) type.getMethod((String) methodOut[0], null).invoke(number, null);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                program[index] = opcode;
            }
            // Runs the decoded instruction stream on the frame.
            int pc = 0;
            while (true) {
                int next = pc + 1;
                Object result;
                switch (frame.getCode(program[pc])) {
                    case -18:
                        next = 43;
                        break;
                    case -17:
                        {
                            frame.getCode(42);
                            next = frame.getCode != 0 ? 1 : 35;
                            break;
                        }
                    case -16:
                        next = 44;
                        break;
                    case -15:
                        pc = 46;
                        continue;
                    case -14:
                        {
                            frame.getCode(34);
                            if (frame.getCode == 0) {
                                next = 34;
                            }
                            break;
                        }
                    case -13:
                        next = 14;
                        break;
                    case -12:
                        next = 25;
                        break;
                    case -11:
                        {
                            frame.getCode(34);
                            if (frame.getCode == 0) {
                                next = 24;
                            }
                            break;
                        }
                    case -10:
                        {
                            frame.values = 1;
                            frame.getCode(3);
                            frame.getCode(5);
                            remove = frame.getCode;
                            break;
                        }
                    case -9:
                        {
                            frame.values = ClientDeviceConfigListenerNotFoundException;
                            frame.getCode(10);
                            break;
                        }
                    case -8:
                        {
                            frame.getCode(46);
                            return (String) frame.fromCode;
                        }
                    case -7:
                        pc = 26;
                        continue;
                    case -6:
                        pc = 16;
                        continue;
                    case -5:
                        {
                            frame.values = 1;
                            frame.getCode(3);
                            frame.getCode(4);
                            Object receiver = frame.fromCode;
                            Object value;
                            try {
                                byte typeKey = (byte) IpError.values[8];
                                Object[] typeOut = new Object[1];
                                values(typeKey, typeOffset, typeIndex, typeOut);
                                Class<?> type = Class.forName((String) typeOut[0]);
                                int currentSeed = IpError.getMessage;
                                Object[] methodOut = new Object[1];
                                values((byte) (currentSeed | 0x31), (short) 421, (short) (currentSeed | 0x220), methodOut);
                                value = type.getMethod((String) methodOut[0], null).invoke(receiver, null);
                            } catch (Throwable error) {
                                Throwable cause = error.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw error;
                            }
                            frame.put = value;
                            frame.getCode(7);
                            break;
                        }
                    case -4:
                        {
                            frame.values = 2;
                            frame.getCode(3);
                            frame.getCode(4);
                            int[] encoded = (int[]) frame.fromCode;
                            frame.getCode(5);
                            int length = frame.getCode;
                            Object[] out = new Object[1];
                            valueOf(encoded, length, out);
                            result = (String) out[0];
                            frame.put = result;
                            frame.getCode(7);
                            break;
                        }
                    case -3:
                        {
                            frame.values = 2;
                            frame.getCode(3);
                            frame.getCode(5);
                            int first = frame.getCode;
                            frame.getCode(5);
                            int second = frame.getCode;
                            int value;
                            try {
                                Object[] args = new Object[2];
                                args[1] = second;
                                args[0] = first;
                                short classIndex = (short) IpError.values[542];
                                Object[] typeOut = new Object[1];
                                values((byte) 53, (short) 406, classIndex, typeOut);
                                Class<?> type = Class.forName((String) typeOut[0]);
                                Object[] methodOut = new Object[1];
                                values((byte) 59, (short) 416, (short) 528, methodOut);
                                value = (Integer) type.getMethod((String) methodOut[0], int.class, int.class)
                                        .invoke(null, args);
                            } catch (Throwable error) {
                                Throwable cause = error.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw error;
                            }
                            frame.values = value;
                            frame.getCode(10);
                            break;
                        }
                    case -2:
                        {
                            result = new int[]{};
                            frame.put = result;
                            frame.getCode(7);
                            break;
                        }
                    case -1:
                        pc = 9;
                        continue;
                    default:
                        break;
                }
                pc = next;
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public void CancelReason(String value) {
        try {
            PermissionNotGrantedException frame = new PermissionNotGrantedException(this, value);
            byte[] table = IpError.values;
            byte codeKey = (byte) table[19];
            Object[] codeOut = new Object[1];
            values(codeKey, (short) 290, (short) 377, codeOut);
            int pc = 0;
            String source = (String) codeOut[0];
            byte delimiterKey = (byte) table[129];
            int seed = IpError.getMessage;
            Object[] delimiterOut = new Object[1];
            values(delimiterKey, (short) (delimiterKey | 0x1aa), (short) (seed | 0x292), delimiterOut);
            String delimiter = (String) delimiterOut[0];
            short typeOffset;
            short typeIndex;
            Object[] tokens;
            try {
                Object[] args = {delimiter};
                byte typeKey = (byte) table[8];
                typeOffset = (short) 411;
                typeIndex = (short) 513;
                Object[] typeOut = new Object[1];
                values(typeKey, typeOffset, typeIndex, typeOut);
                Class<?> type = Class.forName((String) typeOut[0]);
                byte methodKey = (byte) (table[29] - 1);
                Object[] methodOut = new Object[1];
                values(methodKey, (short) 422, (short) (seed | 0x40), methodOut);
                String methodName = (String) methodOut[0];
                Class[] parameterTypes = new Class[1];
                byte parameterKey = (byte) table[8];
                Object[] parameterOut = new Object[1];
                values(parameterKey, typeOffset, typeIndex, parameterOut);
                parameterTypes[0] = Class.forName((String) parameterOut[0]);
                tokens = (Object[]) type.getMethod(methodName, parameterTypes).invoke(source, args);
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            int[] program = new int[tokens.length];
            int index = 0;
            while (index < tokens.length) {
                Object token = tokens[index];
                byte[] tokenTable;
                short numberOffset;
                int tokenSeed;
                Object number;
                try {
                    Object[] args = {token};
                    tokenTable = IpError.values;
                    byte typeKey = (byte) tokenTable[8];
                    numberOffset = (short) 410;
                    tokenSeed = IpError.getMessage;
                    Object[] typeOut = new Object[1];
                    values(typeKey, numberOffset, (short) (tokenSeed | 0x30), typeOut);
                    Class<?> type = Class.forName((String) typeOut[0]);
                    Object[] methodOut = new Object[1];
                    values((byte) 74, (short) 420, (short) 611, methodOut);
                    String methodName = (String) methodOut[0];
                    Class[] parameterTypes = new Class[1];
                    byte parameterKey = (byte) tokenTable[8];
                    Object[] parameterOut = new Object[1];
                    values(parameterKey, typeOffset, typeIndex, parameterOut);
                    parameterTypes[0] = Class.forName((String) parameterOut[0]);
                    number = type.getMethod(methodName, parameterTypes).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                int opcode;
                try {
                    byte typeKey = (byte) tokenTable[8];
                    Object[] typeOut = new Object[1];
                    values(typeKey, numberOffset, (short) (tokenSeed | 0x30), typeOut);
                    Class<?> type = Class.forName((String) typeOut[0]);
                    Object[] methodOut = new Object[1];
                    values((byte) (tokenSeed | 0x31), (short) 419, (short) 617, methodOut);
                    opcode = (Integer) type.getMethod((String) methodOut[0], null).invoke(number, null);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                program[index] = opcode;
                index++;
                pc = 0;
            }
            while (true) {
                int next = pc + 1;
                try {
                    switch (frame.getCode(program[pc])) {
                        case -19:
                            pc = 37;
                            continue;
                        case -18:
                            {
                                frame.getCode(42);
                                int flag = frame.getCode;
                                pc = 31;
                                if (flag != 0 && flag == 1) {
                                    pc = 1;
                                }
                                continue;
                            }
                        case -17:
                            {
                                frame.values = 1;
                                frame.getCode(3);
                                frame.getCode(4);
                                frame.values = ((IpError) frame.fromCode).super$hashCode();
                                frame.getCode(10);
                                break;
                            }
                        case -16:
                            {
                                frame.getCode(46);
                                throw (Throwable) frame.fromCode;
                            }
                        case -15:
                            pc = 38;
                            continue;
                        case -14:
                            pc = 40;
                            continue;
                        case -13:
                            {
                                frame.getCode(50);
                                if (frame.getCode == 0) {
                                    pc = 29;
                                    continue;
                                }
                                break;
                            }
                        case -12:
                            {
                                frame.values = 1;
                                frame.getCode(3);
                                frame.getCode(5);
                                ClientDeviceConfigListenerNotFoundException = frame.getCode;
                                break;
                            }
                        case -11:
                            {
                                frame.values = remove;
                                frame.getCode(10);
                                break;
                            }
                        case -10:
                            pc = 7;
                            continue;
                        case -9:
                            pc = 18;
                            continue;
                        case -8:
                            {
                                frame.getCode(34);
                                if (frame.getCode == 0) {
                                    pc = 17;
                                    continue;
                                }
                                break;
                            }
                        case -7:
                            {
                                frame.values = 1;
                                frame.getCode(3);
                                frame.getCode(5);
                                remove = frame.getCode;
                                break;
                            }
                        case -6:
                            {
                                frame.values = ClientDeviceConfigListenerNotFoundException;
                                frame.getCode(10);
                                break;
                            }
                        case -5:
                            return;
                        case -4:
                            pc = 19;
                            continue;
                        case -3:
                            pc = 9;
                            continue;
                        case -2:
                            {
                                frame.values = 2;
                                frame.getCode(3);
                                frame.getCode(4);
                                IpError target = (IpError) frame.fromCode;
                                frame.getCode(4);
                                target.CustomFields = (String) frame.fromCode;
                                break;
                            }
                        case -1:
                            pc = 4;
                            continue;
                        default:
                            break;
                    }
                    pc = next;
                } catch (Throwable error) {
                    if (next < 33 || next > 37) {
                        throw error;
                    }
                    frame.put = error;
                    frame.getCode(43);
                    pc = 30;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    protected void getCode() {
        try {
            PermissionNotGrantedException frame = new PermissionNotGrantedException(this);
            byte[] table = IpError.values;
            byte codeKey = (byte) table[19];
            Object[] codeOut = new Object[1];
            values(codeKey, (short) 322, (short) 1336, codeOut);
            String source = (String) codeOut[0];
            byte delimiterKey = (byte) table[129];
            int seed = IpError.getMessage;
            Object[] delimiterOut = new Object[1];
            values(delimiterKey, (short) (delimiterKey | 0x1aa), (short) (seed | 0x292), delimiterOut);
            String delimiter = (String) delimiterOut[0];
            short typeOffset;
            short typeIndex;
            Object[] tokens;
            try {
                Object[] args = {delimiter};
                byte typeKey = (byte) table[8];
                typeOffset = (short) 411;
                typeIndex = (short) 513;
                Object[] typeOut = new Object[1];
                values(typeKey, typeOffset, typeIndex, typeOut);
                Class<?> type = Class.forName((String) typeOut[0]);
                byte methodKey = (byte) (table[29] - 1);
                Object[] methodOut = new Object[1];
                values(methodKey, (short) 422, (short) (seed | 0x40), methodOut);
                String methodName = (String) methodOut[0];
                Class[] parameterTypes = new Class[1];
                byte parameterKey = (byte) table[8];
                Object[] parameterOut = new Object[1];
                values(parameterKey, typeOffset, typeIndex, parameterOut);
                parameterTypes[0] = Class.forName((String) parameterOut[0]);
                tokens = (Object[]) type.getMethod(methodName, parameterTypes).invoke(source, args);
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            int[] program = new int[tokens.length];
            for (int index = 0; index < tokens.length; index++) {
                Object token = tokens[index];
                byte[] tokenTable;
                short numberOffset;
                int tokenSeed;
                Object number;
                try {
                    Object[] args = {token};
                    tokenTable = IpError.values;
                    byte typeKey = (byte) tokenTable[8];
                    numberOffset = (short) 410;
                    tokenSeed = IpError.getMessage;
                    Object[] typeOut = new Object[1];
                    values(typeKey, numberOffset, (short) (tokenSeed | 0x30), typeOut);
                    Class<?> type = Class.forName((String) typeOut[0]);
                    Object[] methodOut = new Object[1];
                    values((byte) 74, (short) 420, (short) 611, methodOut);
                    String methodName = (String) methodOut[0];
                    Class[] parameterTypes = new Class[1];
                    byte parameterKey = (byte) tokenTable[8];
                    Object[] parameterOut = new Object[1];
                    values(parameterKey, typeOffset, typeIndex, parameterOut);
                    parameterTypes[0] = Class.forName((String) parameterOut[0]);
                    number = type.getMethod(methodName, parameterTypes).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                int opcode;
                try {
                    byte typeKey = (byte) tokenTable[8];
                    Object[] typeOut = new Object[1];
                    values(typeKey, numberOffset, (short) (tokenSeed | 0x30), typeOut);
                    Class<?> type = Class.forName((String) typeOut[0]);
                    Object[] methodOut = new Object[1];
                    values((byte) (tokenSeed | 0x31), (short) 419, (short) 617, methodOut);
                    opcode = (Integer) type.getMethod((String) methodOut[0], null).invoke(number, null);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                program[index] = opcode;
            }
            int pc = 0;
            while (true) {
                int next = pc + 1;
                Throwable failure;
                l2: {
                    l3: {
                        l4: {
                            int length;
                            byte[] arrayTable;
                            try {
                                switch (frame.getCode(program[pc])) {
                                    case -16:
                                        pc = 28;
                                        continue;
                                    case -15:
                                        {
                                            frame.getCode(42);
                                            int flag = frame.getCode;
                                            pc = 23;
                                            if (flag != 0 && flag == 1) {
                                                pc = 10;
                                            }
                                            continue;
                                        }
                                    case -14:
                                        {
                                            frame.values = 1;
                                            frame.getCode(3);
                                            frame.getCode(4);
                                            frame.values = ((IpError) frame.fromCode).super$hashCode();
                                            frame.getCode(10);
                                            break l4;
                                        }
                                    case -13:
                                        {
                                            frame.getCode(46);
                                            throw (Throwable) frame.fromCode;
                                        }
                                    case -12:
                                        pc = 29;
                                        continue;
                                    case -11:
                                        pc = 31;
                                        continue;
                                    case -10:
                                        {
                                            frame.getCode(34);
                                            if (frame.getCode == 0) {
                                                pc = 21;
                                                continue;
                                            }
                                            break l4;
                                        }
                                    case -9:
                                        {
                                            frame.values = 1;
                                            frame.getCode(3);
                                            frame.getCode(5);
                                            remove = frame.getCode;
                                            break l4;
                                        }
                                    case -8:
                                        {
                                            frame.values = ClientDeviceConfigListenerNotFoundException;
                                            frame.getCode(10);
                                            break l4;
                                        }
                                    case -7:
                                        return;
                                    case -6:
                                        pc = 1;
                                        continue;
                                    case -5:
                                        pc = 12;
                                        continue;
                                    case -4:
                                        {
                                            frame.values = 2;
                                            frame.getCode(3);
                                            frame.getCode(4);
                                            invalidateUserSession task = (invalidateUserSession) frame.fromCode;
                                            frame.getCode(4);
                                            task.getCode((Object[]) frame.fromCode);
                                            break l4;
                                        }
                                    case -3:
                                        {
                                            frame.values = 1;
                                            frame.getCode(3);
                                            frame.getCode(5);
                                            length = frame.getCode;
                                            arrayTable = IpError.values;
                                            break;
                                        }
                                    case -2:
                                        {
                                            frame.values = 1;
                                            frame.getCode(3);
                                            frame.getCode(4);
                                            IpError owner = (IpError) frame.fromCode;
                                            frame.put = owner.new valueOf<>();
                                            frame.getCode(7);
                                            break l4;
                                        }
                                    case -1:
                                        pc = 7;
                                        continue;
                                    default:
                                        break l4;
                                }
                            } catch (Throwable caught) {
                                failure = caught;
                                break l3;
                            }
                            Object[] typeOut;
                            try {
                                byte typeKey = (byte) arrayTable[8];
                                int currentSeed = IpError.getMessage;
                                typeOut = new Object[1];
                                values(typeKey, (short) (currentSeed | 0x191), (short) (currentSeed | 0x213), typeOut);
                            } catch (Throwable caught) {
                                failure = caught;
                                break l2;
                            }
                            try {
                                frame.put = Array.newInstance(Class.forName((String) typeOut[0]), length);
                                frame.getCode(7);
                            } catch (Throwable caught) {
                                failure = caught;
                                break l3;
                            }
                        }
                        try {
                            pc = next;
                            continue;
                        } catch (Throwable caught) {
                            failure = caught;
                        }
                    }
                }
                if (next < 24 || next > 28) {
                    throw failure;
                }
                frame.put = failure;
                frame.getCode(43);
                pc = 22;
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public void valueOf() {
        try {
            PermissionNotGrantedException frame = new PermissionNotGrantedException(this);
            byte[] table = IpError.values;
            byte codeKey = (byte) table[19];
            Object[] codeOut = new Object[1];
            values(codeKey, (short) (codeKey | 0x156), (short) 1096, codeOut);
            int pc = 0;
            String source = (String) codeOut[0];
            byte delimiterKey = (byte) table[129];
            int seed = IpError.getMessage;
            Object[] delimiterOut = new Object[1];
            values(delimiterKey, (short) (delimiterKey | 0x1aa), (short) (seed | 0x292), delimiterOut);
            String delimiter = (String) delimiterOut[0];
            short typeOffset;
            short typeIndex;
            Object[] tokens;
            try {
                Object[] args = {delimiter};
                byte typeKey = (byte) table[8];
                typeOffset = (short) 411;
                typeIndex = (short) 513;
                Object[] typeOut = new Object[1];
                values(typeKey, typeOffset, typeIndex, typeOut);
                Class<?> type = Class.forName((String) typeOut[0]);
                byte methodKey = (byte) (table[29] - 1);
                Object[] methodOut = new Object[1];
                values(methodKey, (short) 422, (short) (seed | 0x40), methodOut);
                String methodName = (String) methodOut[0];
                Class[] parameterTypes = new Class[1];
                byte parameterKey = (byte) table[8];
                Object[] parameterOut = new Object[1];
                values(parameterKey, typeOffset, typeIndex, parameterOut);
                parameterTypes[0] = Class.forName((String) parameterOut[0]);
                tokens = (Object[]) type.getMethod(methodName, parameterTypes).invoke(source, args);
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            int[] program = new int[tokens.length];
            int index = 0;
            while (index < tokens.length) {
                Object token = tokens[index];
                byte[] tokenTable;
                short numberOffset;
                int tokenSeed;
                Object number;
                try {
                    Object[] args = {token};
                    tokenTable = IpError.values;
                    byte typeKey = (byte) tokenTable[8];
                    numberOffset = (short) 410;
                    tokenSeed = IpError.getMessage;
                    Object[] typeOut = new Object[1];
                    values(typeKey, numberOffset, (short) (tokenSeed | 0x30), typeOut);
                    Class<?> type = Class.forName((String) typeOut[0]);
                    Object[] methodOut = new Object[1];
                    values((byte) 74, (short) 420, (short) 611, methodOut);
                    String methodName = (String) methodOut[0];
                    Class[] parameterTypes = new Class[1];
                    byte parameterKey = (byte) tokenTable[8];
                    Object[] parameterOut = new Object[1];
                    values(parameterKey, typeOffset, typeIndex, parameterOut);
                    parameterTypes[0] = Class.forName((String) parameterOut[0]);
                    number = type.getMethod(methodName, parameterTypes).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                int opcode;
                try {
                    byte typeKey = (byte) tokenTable[8];
                    Object[] typeOut = new Object[1];
                    values(typeKey, numberOffset, (short) (tokenSeed | 0x30), typeOut);
                    Class<?> type = Class.forName((String) typeOut[0]);
                    Object[] methodOut = new Object[1];
                    values((byte) (tokenSeed | 0x31), (short) 419, (short) 617, methodOut);
                    opcode = (Integer) type.getMethod((String) methodOut[0], null).invoke(number, null);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                program[index] = opcode;
                index++;
                pc = 0;
            }
            while (true) {
                int next = pc + 1;
                int fallback = 22;
                try {
                    int op = frame.getCode(program[pc]);
                    pc = 5;
                    switch (op) {
                        case -12:
                            break;
                        case -11:
                            {
                                frame.getCode(42);
                                int flag = frame.getCode;
                                fallback = 17;
                                if (flag != 41 && flag == 54) {
                                    continue;
                                }
                                break;
                            }
                        case -10:
                            {
                                frame.getCode(46);
                                throw (Throwable) frame.fromCode;
                            }
                        case -9:
                            pc = 23;
                            continue;
                        case -8:
                            pc = 25;
                            continue;
                        case -7:
                            {
                                frame.getCode(50);
                                if (frame.getCode == 0) {
                                    pc = 15;
                                    continue;
                                }
                                pc = next;
                                continue;
                            }
                        case -6:
                            {
                                frame.values = 1;
                                frame.getCode(3);
                                frame.getCode(5);
                                ClientDeviceConfigListenerNotFoundException = frame.getCode;
                                pc = next;
                                continue;
                            }
                        case -5:
                            {
                                frame.values = remove;
                                frame.getCode(10);
                                pc = next;
                                continue;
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
                            pc = next;
                            continue;
                    }
                    pc = fallback;
                } catch (Throwable error) {
                    if (next < 18 || next > 22) {
                        throw error;
                    }
                    frame.put = error;
                    frame.getCode(43);
                    pc = 16;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public void valueOf(String message, int errorCode) {
        try {
            PermissionNotGrantedException frame = new PermissionNotGrantedException(this, message, errorCode);
            byte[] table = IpError.values;
            byte codeKey = (byte) table[19];
            Object[] codeOut = new Object[1];
            values(codeKey, (short) 146, (short) 80, codeOut);
            String source = (String) codeOut[0];
            byte delimiterKey = (byte) table[129];
            int seed = IpError.getMessage;
            Object[] delimiterOut = new Object[1];
            values(delimiterKey, (short) (delimiterKey | 0x1aa), (short) (seed | 0x292), delimiterOut);
            String delimiter = (String) delimiterOut[0];
            short typeOffset;
            short typeIndex;
            Object[] tokens;
            try {
                Object[] args = {delimiter};
                byte typeKey = (byte) table[8];
                typeOffset = (short) 411;
                typeIndex = (short) 513;
                Object[] typeOut = new Object[1];
                values(typeKey, typeOffset, typeIndex, typeOut);
                Class<?> type = Class.forName((String) typeOut[0]);
                byte methodKey = (byte) (table[29] - 1);
                Object[] methodOut = new Object[1];
                values(methodKey, (short) 422, (short) (seed | 0x40), methodOut);
                String methodName = (String) methodOut[0];
                Class[] parameterTypes = new Class[1];
                byte parameterKey = (byte) table[8];
                Object[] parameterOut = new Object[1];
                values(parameterKey, typeOffset, typeIndex, parameterOut);
                parameterTypes[0] = Class.forName((String) parameterOut[0]);
                tokens = (Object[]) type.getMethod(methodName, parameterTypes).invoke(source, args);
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            int[] program = new int[tokens.length];
            for (int index = 0; index < tokens.length; index++) {
                Object token = tokens[index];
                byte[] tokenTable;
                short numberOffset;
                int tokenSeed;
                Object number;
                try {
                    Object[] args = {token};
                    tokenTable = IpError.values;
                    byte typeKey = (byte) tokenTable[8];
                    numberOffset = (short) 410;
                    tokenSeed = IpError.getMessage;
                    Object[] typeOut = new Object[1];
                    values(typeKey, numberOffset, (short) (tokenSeed | 0x30), typeOut);
                    Class<?> type = Class.forName((String) typeOut[0]);
                    Object[] methodOut = new Object[1];
                    values((byte) 74, (short) 420, (short) 611, methodOut);
                    String methodName = (String) methodOut[0];
                    Class[] parameterTypes = new Class[1];
                    byte parameterKey = (byte) tokenTable[8];
                    Object[] parameterOut = new Object[1];
                    values(parameterKey, typeOffset, typeIndex, parameterOut);
                    parameterTypes[0] = Class.forName((String) parameterOut[0]);
                    number = type.getMethod(methodName, parameterTypes).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                int opcode;
                try {
                    byte typeKey = (byte) tokenTable[8];
                    Object[] typeOut = new Object[1];
                    values(typeKey, numberOffset, (short) (tokenSeed | 0x30), typeOut);
                    Class<?> type = Class.forName((String) typeOut[0]);
                    Object[] methodOut = new Object[1];
                    values((byte) (tokenSeed | 0x31), (short) 419, (short) 617, methodOut);
                    opcode = (Integer) type.getMethod((String) methodOut[0], null).invoke(number, null);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                program[index] = opcode;
            }
            int pc = 0;
            while (true) {
                int next = pc + 1;
                l2: {
                    Throwable failure;
                    l3: {
                        l4: {
                            l5: {
                                l6: {
                                    l7: {
                                        l8: {
                                            l9: {
                                                byte classKey;
                                                short classOffset;
                                                l10: {
                                                    try {
                                                        Object target;
                                                        int number;
                                                        Field field;
                                                        switch (frame.getCode(program[pc])) {
                                                            case -44:
                                                                pc = 78;
                                                                continue;
                                                            case -43:
                                                                {
                                                                    pc = 20;
                                                                    frame.getCode(42);
                                                                    if (frame.getCode != 85) {
                                                                        continue;
                                                                    }
                                                                    pc = 17;
                                                                    continue;
                                                                }
                                                            case -42:
                                                                pc = 73;
                                                                continue;
                                                            case -41:
                                                                {
                                                                    pc = 6;
                                                                    frame.getCode(42);
                                                                    int flag = frame.getCode;
                                                                    if (flag != 27 && flag == 82) {
                                                                        continue;
                                                                    }
                                                                    pc = 29;
                                                                    continue;
                                                                }
                                                            case -40:
                                                                pc = 29;
                                                                continue;
                                                            case -39:
                                                                pc = 6;
                                                                continue;
                                                            case -38:
                                                                {
                                                                    frame.getCode(71);
                                                                    if (frame.getCode == 0) {
                                                                        pc = 72;
                                                                        continue;
                                                                    }
                                                                    break l2;
                                                                }
                                                            case -37:
                                                                {
                                                                    frame.getCode(46);
                                                                    throw (Throwable) frame.fromCode;
                                                                }
                                                            case -36:
                                                                pc = 1;
                                                                continue;
                                                            case -35:
                                                                pc = 67;
                                                                continue;
                                                            case -34:
                                                                {
                                                                    frame.getCode(34);
                                                                    if (frame.getCode == 0) {
                                                                        pc = 65;
                                                                        continue;
                                                                    }
                                                                    break l2;
                                                                }
                                                            case -33:
                                                                {
                                                                    frame.values = 1;
                                                                    frame.getCode(3);
                                                                    frame.getCode(5);
                                                                    remove = frame.getCode;
                                                                    break l2;
                                                                }
                                                            case -32:
                                                                {
                                                                    frame.values = ClientDeviceConfigListenerNotFoundException;
                                                                    frame.getCode(10);
                                                                    break l2;
                                                                }
                                                            case -31:
                                                                pc = 45;
                                                                continue;
                                                            case -30:
                                                                pc = 56;
                                                                continue;
                                                            case -29:
                                                                {
                                                                    frame.getCode(50);
                                                                    if (frame.getCode == 0) {
                                                                        pc = 55;
                                                                        continue;
                                                                    }
                                                                    break l2;
                                                                }
                                                            case -28:
                                                                {
                                                                    frame.values = 1;
                                                                    frame.getCode(3);
                                                                    frame.getCode(5);
                                                                    ClientDeviceConfigListenerNotFoundException = frame.getCode;
                                                                    break l2;
                                                                }
                                                            case -27:
                                                                {
                                                                    frame.values = remove;
                                                                    frame.getCode(10);
                                                                    break l2;
                                                                }
                                                            case -26:
                                                                pc = 57;
                                                                continue;
                                                            case -25:
                                                                pc = 47;
                                                                continue;
                                                            case -24:
                                                                break l6;
                                                            case -23:
                                                                break l8;
                                                            case -22:
                                                                break l9;
                                                            case -21:
                                                                {
                                                                    frame.values = 1;
                                                                    frame.getCode(3);
                                                                    frame.getCode(4);
                                                                    Object receiver = frame.fromCode;
                                                                    Object value;
                                                                    try {
                                                                        byte typeKey = (byte) IpError.values[8];
                                                                        Object[] typeOut = new Object[1];
                                                                        values(typeKey, typeOffset, typeIndex, typeOut);
                                                                        Class<?> type = Class.forName((String) typeOut[0]);
                                                                        int currentSeed = IpError.getMessage;
                                                                        Object[] methodOut = new Object[1];
                                                                        values((byte) (currentSeed | 0x31), (short) 421,
                                                                                (short) (currentSeed | 0x220), methodOut);
                                                                        value = type.getMethod((String) methodOut[0], null)
                                                                                .invoke(receiver, null);
                                                                    } catch (Throwable caught) {
                                                                        Throwable cause = caught.getCause();
                                                                        if (cause != null) {
                                                                            throw cause;
                                                                        }
                                                                        throw caught;
                                                                    }
                                                                    frame.put = value;
                                                                    frame.getCode(7);
                                                                    break l2;
                                                                }
                                                            case -20:
                                                                {
                                                                    frame.values = 2;
                                                                    frame.getCode(3);
                                                                    frame.getCode(4);
                                                                    int[] encoded = (int[]) frame.fromCode;
                                                                    frame.getCode(5);
                                                                    int length = frame.getCode;
                                                                    Object[] out = new Object[1];
                                                                    valueOf(encoded, length, out);
                                                                    Object decoded;
                                                                    try {
                                                                        decoded = out[0];
                                                                    } catch (Throwable caught) {
                                                                        failure = caught;
                                                                        break;
                                                                    }
                                                                    frame.put = (String) decoded;
                                                                    frame.getCode(7);
                                                                    break l2;
                                                                }
                                                            case -19:
                                                                classKey = (byte) 53;
                                                                classOffset = (short) 406;
                                                                break l10;
                                                            case -18:
                                                                {
                                                                    int[] encoded = new int[30];
                                                                    encoded[0] = -2059605344;
                                                                    encoded[1] = 604525217;
                                                                    encoded[2] = -1943734848;
                                                                    encoded[3] = 2060064496;
                                                                    encoded[4] = 877660122;
                                                                    encoded[5] = 2054307874;
                                                                    encoded[6] = -1216540676;
                                                                    encoded[7] = 1201625557;
                                                                    encoded[8] = 450609251;
                                                                    encoded[9] = 1637018241;
                                                                    encoded[10] = -2075504390;
                                                                    encoded[11] = -57013537;
                                                                    encoded[12] = 2133951693;
                                                                    encoded[13] = 1864117382;
                                                                    encoded[14] = 134546559;
                                                                    encoded[15] = -969299093;
                                                                    encoded[16] = 844313904;
                                                                    encoded[17] = -929604821;
                                                                    encoded[18] = 2129472210;
                                                                    encoded[19] = 615446065;
                                                                    encoded[20] = -1716989961;
                                                                    encoded[21] = 811009306;
                                                                    encoded[22] = 1504820909;
                                                                    encoded[23] = 1755130106;
                                                                    encoded[24] = 990663386;
                                                                    encoded[25] = -1462911045;
                                                                    encoded[26] = -491875511;
                                                                    encoded[27] = 1932024176;
                                                                    encoded[28] = -1553251440;
                                                                    encoded[29] = -2144909252;
                                                                    frame.put = encoded;
                                                                    frame.getCode(7);
                                                                    break l2;
                                                                }
                                                            case -17:
                                                                return;
                                                            case -16:
                                                                {
                                                                    frame.values = 2;
                                                                    frame.getCode(3);
                                                                    frame.getCode(4);
                                                                    Object receiver = frame.fromCode;
                                                                    frame.getCode(4);
                                                                    Object argument = frame.fromCode;
                                                                    int matches;
                                                                    try {
                                                                        Object[] args = {argument};
                                                                        byte typeKey = (byte) 53;
                                                                        short nameOffset = (short) 409;
                                                                        Object[] typeOut = new Object[1];
                                                                        values(typeKey, nameOffset, (short) 360, typeOut);
                                                                        Class<?> type = Class.forName((String) typeOut[0]);
                                                                        byte methodKey = (byte) (IpError.values[29] - 1);
                                                                        short methodIndex = (short) (IpError.getMessage | 0x273);
                                                                        Object[] methodOut = new Object[1];
                                                                        values(methodKey, (short) 416, methodIndex, methodOut);
                                                                        String methodName = (String) methodOut[0];
                                                                        Class[] parameterTypes = new Class[1];
                                                                        Object[] parameterOut = new Object[1];
                                                                        values(typeKey, nameOffset, (short) 1440, parameterOut);
                                                                        parameterTypes[0] = Class.forName((String) parameterOut[0]);
                                                                        matches = ((Boolean) type.getMethod(methodName, parameterTypes)
                                                                                .invoke(receiver, args)).booleanValue()
                                                                                ? 1 : 0;
                                                                    } catch (Throwable caught) {
                                                                        Throwable cause = caught.getCause();
                                                                        if (cause != null) {
                                                                            throw cause;
                                                                        }
                                                                        throw caught;
                                                                    }
                                                                    frame.values = matches;
                                                                    frame.getCode(10);
                                                                    break l2;
                                                                }
                                                            case -15:
                                                                {
                                                                    frame.values = 2;
                                                                    frame.getCode(3);
                                                                    frame.getCode(4);
                                                                    target = frame.fromCode;
                                                                    frame.getCode(5);
                                                                    number = frame.getCode;
                                                                    byte typeKey = (byte) 53;
                                                                    Object[] typeOut = new Object[1];
                                                                    values(typeKey, (short) 409, (short) 1440, typeOut);
                                                                    Object typeName;
                                                                    try {
                                                                        typeName = typeOut[0];
                                                                    } catch (Throwable caught) {
                                                                        failure = caught;
                                                                        break;
                                                                    }
                                                                    Class<?> type = Class.forName((String) typeName);
                                                                    Object[] fieldOut = new Object[1];
                                                                    values(typeKey, (short) 423, (short) 1459, fieldOut);
                                                                    Object fieldName;
                                                                    try {
                                                                        fieldName = fieldOut[0];
                                                                    } catch (Throwable caught) {
                                                                        failure = caught;
                                                                        break;
                                                                    }
                                                                    field = type.getField((String) fieldName);
                                                                    field.setInt(target, number);
                                                                    break l2;
                                                                }
                                                            case -14:
                                                                pc = 20;
                                                                continue;
                                                            case -13:
                                                                {
                                                                    frame.values = 2;
                                                                    frame.getCode(3);
                                                                    frame.getCode(4);
                                                                    Object receiver = frame.fromCode;
                                                                    frame.getCode(4);
                                                                    Object value = frame.fromCode;
                                                                    Object[] typeOut = new Object[1];
                                                                    values((byte) 53, (short) 409, (short) 1440, typeOut);
                                                                    Object typeName;
                                                                    try {
                                                                        typeName = typeOut[0];
                                                                    } catch (Throwable caught) {
                                                                        failure = caught;
                                                                        break;
                                                                    }
                                                                    Class<?> type = Class.forName((String) typeName);
                                                                    Object[] fieldOut = new Object[1];
                                                                    values((byte) 67, (short) 424, (short) 1457, fieldOut);
                                                                    Object fieldName;
                                                                    try {
                                                                        fieldName = fieldOut[0];
                                                                    } catch (Throwable caught) {
                                                                        failure = caught;
                                                                        break;
                                                                    }
                                                                    type.getField((String) fieldName).set(receiver, value);
                                                                    break l2;
                                                                }
                                                            case -12:
                                                                pc = 79;
                                                                continue;
                                                            case -11:
                                                                pc = 81;
                                                                continue;
                                                            case -10:
                                                                {
                                                                    frame.getCode(34);
                                                                    if (frame.getCode == 0) {
                                                                        pc = 16;
                                                                        continue;
                                                                    }
                                                                    break l2;
                                                                }
                                                            case -9:
                                                                {
                                                                    frame.values = 1;
                                                                    frame.getCode(3);
                                                                    frame.getCode(4);
                                                                    Object argument = frame.fromCode;
                                                                    int matches;
                                                                    try {
                                                                        Object[] args = {argument};
                                                                        short nameOffset = (short) 405;
                                                                        Object[] typeOut = new Object[1];
                                                                        values((byte) 53, nameOffset, (short) 649, typeOut);
                                                                        Class<?> type = Class.forName((String) typeOut[0]);
                                                                        byte methodKey = (byte) (IpError.getMessage | 0x31);
                                                                        Object[] methodOut = new Object[1];
                                                                        values(methodKey, (short) 420, (short) 624, methodOut);
                                                                        String methodName = (String) methodOut[0];
                                                                        Class[] parameterTypes = new Class[1];
                                                                        byte parameterKey = (byte) IpError.values[8];
                                                                        Object[] parameterOut = new Object[1];
                                                                        values(parameterKey, nameOffset, (short) 561, parameterOut);
                                                                        parameterTypes[0] = Class.forName((String) parameterOut[0]);
                                                                        matches = ((Boolean) type.getMethod(methodName, parameterTypes)
                                                                                .invoke(null, args)).booleanValue() ? 1
                                                                                : 0;
                                                                    } catch (Throwable caught) {
                                                                        Throwable cause = caught.getCause();
                                                                        if (cause != null) {
                                                                            throw cause;
                                                                        }
                                                                        throw caught;
                                                                    }
                                                                    frame.values = matches;
                                                                    frame.getCode(10);
                                                                    break l2;
                                                                }
                                                            case -8:
                                                                {
                                                                    frame.values = 2;
                                                                    frame.getCode(3);
                                                                    frame.getCode(4);
                                                                    target = frame.fromCode;
                                                                    frame.getCode(5);
                                                                    number = frame.getCode;
                                                                    Object[] typeOut = new Object[1];
                                                                    values((byte) 53, (short) 409, (short) 1440, typeOut);
                                                                    Object typeName;
                                                                    try {
                                                                        typeName = typeOut[0];
                                                                    } catch (Throwable caught) {
                                                                        failure = caught;
                                                                        break;
                                                                    }
                                                                    Class<?> type = Class.forName((String) typeName);
                                                                    Object[] fieldOut = new Object[1];
                                                                    values((byte) 75, (short) 423, (short) 1333, fieldOut);
                                                                    Object fieldName;
                                                                    try {
                                                                        fieldName = fieldOut[0];
                                                                    } catch (Throwable caught) {
                                                                        failure = caught;
                                                                        break;
                                                                    }
                                                                    field = type.getField((String) fieldName);
                                                                    field.setInt(target, number);
                                                                    break l2;
                                                                }
                                                            case -7:
                                                                {
                                                                    frame.values = 1;
                                                                    frame.getCode(3);
                                                                    frame.getCode(4);
                                                                    frame.values = ((IpError) frame.fromCode).BuildConfig();
                                                                    frame.getCode(10);
                                                                    break l2;
                                                                }
                                                            case -6:
                                                                {
                                                                    byte typeKey = (byte) 53;
                                                                    short nameOffset = (short) 409;
                                                                    short nameIndex = (short) 1440;
                                                                    Object value;
                                                                    try {
                                                                        Object[] typeOut = new Object[1];
                                                                        values(typeKey, nameOffset, nameIndex, typeOut);
                                                                        Class<?> type = Class.forName((String) typeOut[0]);
                                                                        Object[] methodOut = new Object[1];
                                                                        values((byte) 67, (short) 421, (short) 538, methodOut);
                                                                        value = type.getMethod((String) methodOut[0], null)
                                                                                .invoke(null, null);
                                                                    } catch (Throwable caught) {
                                                                        Throwable cause = caught.getCause();
                                                                        if (cause != null) {
                                                                            throw cause;
                                                                        }
                                                                        throw caught;
                                                                    }
                                                                    frame.put = value;
                                                                    frame.getCode(7);
                                                                    break l2;
                                                                }
                                                            case -5:
                                                                pc = 74;
                                                                continue;
                                                            case -4:
                                                                pc = 76;
                                                                continue;
                                                            case -3:
                                                                {
                                                                    frame.getCode(71);
                                                                    if (frame.getCode == 0) {
                                                                        pc = 5;
                                                                        continue;
                                                                    }
                                                                    break l2;
                                                                }
                                                            case -2:
                                                                {
                                                                    frame.values = 1;
                                                                    frame.getCode(3);
                                                                    frame.getCode(4);
                                                                    frame.put = ((IpError) frame.fromCode).put;
                                                                    frame.getCode(7);
                                                                    break l2;
                                                                }
                                                            case -1:
                                                                pc = 42;
                                                                continue;
                                                            default:
                                                                break l2;
                                                        }
                                                        break l3;
                                                    } catch (Throwable caught) {
                                                        failure = caught;
                                                        break l4;
                                                    }
                                                }
                                                int result;
                                                try {
                                                    byte[] classTable = IpError.values;
                                                    short classIndex = (short) classTable[542];
                                                    Object[] typeOut = new Object[1];
                                                    values(classKey, classOffset, classIndex, typeOut);
                                                    Class<?> type = Class.forName((String) typeOut[0]);
                                                    short methodOffset = (short) (IpError.getMessage | 0x192);
                                                    short methodIndex = (short) -classTable[535];
                                                    Object[] methodOut = new Object[1];
                                                    values((byte) 59, methodOffset, methodIndex, methodOut);
                                                    result = (Integer) type.getMethod((String) methodOut[0], null)
                                                            .invoke(null, null);
                                                } catch (Throwable caught) {
                                                    try {
                                                        Throwable cause = caught.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw caught;
                                                    } catch (Throwable unwrapped) {
                                                        failure = unwrapped;
                                                        break l4;
                                                    }
                                                }
                                                try {
                                                    frame.values = result;
                                                    frame.getCode(10);
                                                    break l2;
                                                } catch (Throwable caught) {
                                                    failure = caught;
                                                    break l4;
                                                }
                                            }
                                            int length;
                                            byte[] arrayTable;
                                            try {
                                                frame.values = 1;
                                                frame.getCode(3);
                                                frame.getCode(5);
                                                length = frame.getCode;
                                                arrayTable = IpError.values;
                                            } catch (Throwable caught) {
                                                failure = caught;
                                                break l3;
                                            }
                                            try {
                                                byte typeKey = (byte) arrayTable[8];
                                                Object[] typeOut = new Object[1];
                                                values(typeKey, typeOffset, (short) 1462, typeOut);
                                                Object typeName;
                                                try {
                                                    typeName = typeOut[0];
                                                } catch (Throwable caught) {
                                                    failure = caught;
                                                    break l3;
                                                }
                                                frame.put = Array.newInstance(Class.forName((String) typeName), length);
                                                break l7;
                                            } catch (Throwable caught) {
                                                failure = caught;
                                                break l5;
                                            }
                                        }
                                        try {
                                            frame.values = 1;
                                            frame.getCode(3);
                                            frame.getCode(4);
                                            frame.put = ((IpError) frame.fromCode).CancelReason();
                                        } catch (Throwable caught) {
                                            failure = caught;
                                            break l5;
                                        }
                                    }
                                    try {
                                        frame.getCode(7);
                                        break l2;
                                    } catch (Throwable caught) {
                                        failure = caught;
                                        break l5;
                                    }
                                }
                                String messageKey;
                                Object[] messageArgs;
                                try {
                                    frame.values = 2;
                                    frame.getCode(3);
                                    frame.getCode(4);
                                    messageKey = (String) frame.fromCode;
                                    frame.getCode(4);
                                    messageArgs = (Object[]) frame.fromCode;
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break l5;
                                }
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = messageArgs;
                                    args[0] = messageKey;
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    Class helper = (Class) com.velvetec.client.valueOf.CancelReason((char) ((maxVolume
                                            > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                                            53 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1),
                                            TextUtils.indexOf("", '0', 0, 0) + 9409);
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[0] = String.class;
                                    parameterTypes[1] = Object[].class;
                                    helper.getMethod("getCode", parameterTypes).invoke(null, args);
                                    break l2;
                                } catch (Throwable caught) {
                                    try {
                                        Throwable cause = caught.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw caught;
                                    } catch (Throwable unwrapped) {
                                        failure = unwrapped;
                                    }
                                }
                            }
                        }
                    }
                    if (next < 69 || next > 73) {
                        throw failure;
                    }
                    frame.put = failure;
                    frame.getCode(43);
                    pc = 66;
                    continue;
                }
                pc = next;
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public void values(int value) {
        try {
            PermissionNotGrantedException frame = new PermissionNotGrantedException(this, value);
            byte[] table = IpError.values;
            byte codeKey = (byte) table[19];
            int seed = IpError.getMessage;
            Object[] codeOut = new Object[1];
            values(codeKey, (short) (seed | 0x120), (short) 1477, codeOut);
            int pc = 0;
            String source = (String) codeOut[0];
            byte delimiterKey = (byte) table[129];
            Object[] delimiterOut = new Object[1];
            values(delimiterKey, (short) (delimiterKey | 0x1aa), (short) (seed | 0x292), delimiterOut);
            String delimiter = (String) delimiterOut[0];
            short typeOffset;
            short typeIndex;
            Object[] tokens;
            try {
                Object[] args = {delimiter};
                byte typeKey = (byte) table[8];
                typeOffset = (short) 411;
                typeIndex = (short) 513;
                Object[] typeOut = new Object[1];
                values(typeKey, typeOffset, typeIndex, typeOut);
                Class<?> type = Class.forName((String) typeOut[0]);
                byte methodKey = (byte) (table[29] - 1);
                Object[] methodOut = new Object[1];
                values(methodKey, (short) 422, (short) (seed | 0x40), methodOut);
                String methodName = (String) methodOut[0];
                Class[] parameterTypes = new Class[1];
                byte parameterKey = (byte) table[8];
                Object[] parameterOut = new Object[1];
                values(parameterKey, typeOffset, typeIndex, parameterOut);
                parameterTypes[0] = Class.forName((String) parameterOut[0]);
                tokens = (Object[]) type.getMethod(methodName, parameterTypes).invoke(source, args);
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            int[] program = new int[tokens.length];
            int index = 0;
            while (index < tokens.length) {
                Object token = tokens[index];
                byte[] tokenTable;
                short numberOffset;
                int tokenSeed;
                Object number;
                try {
                    Object[] args = {token};
                    tokenTable = IpError.values;
                    byte typeKey = (byte) tokenTable[8];
                    numberOffset = (short) 410;
                    tokenSeed = IpError.getMessage;
                    Object[] typeOut = new Object[1];
                    values(typeKey, numberOffset, (short) (tokenSeed | 0x30), typeOut);
                    Class<?> type = Class.forName((String) typeOut[0]);
                    Object[] methodOut = new Object[1];
                    values((byte) 74, (short) 420, (short) 611, methodOut);
                    String methodName = (String) methodOut[0];
                    Class[] parameterTypes = new Class[1];
                    byte parameterKey = (byte) tokenTable[8];
                    Object[] parameterOut = new Object[1];
                    values(parameterKey, typeOffset, typeIndex, parameterOut);
                    parameterTypes[0] = Class.forName((String) parameterOut[0]);
                    number = type.getMethod(methodName, parameterTypes).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                int opcode;
                try {
                    byte typeKey = (byte) tokenTable[8];
                    Object[] typeOut = new Object[1];
                    values(typeKey, numberOffset, (short) (tokenSeed | 0x30), typeOut);
                    Class<?> type = Class.forName((String) typeOut[0]);
                    Object[] methodOut = new Object[1];
                    values((byte) (tokenSeed | 0x31), (short) 419, (short) 617, methodOut);
                    opcode = (Integer) type.getMethod((String) methodOut[0], null).invoke(number, null);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                program[index] = opcode;
                index++;
                pc = 0;
            }
            while (true) {
                int next = pc + 1;
                try {
                    switch (frame.getCode(program[pc])) {
                        case -18:
                            pc = 34;
                            continue;
                        case -17:
                            {
                                frame.getCode(42);
                                int flag = frame.getCode;
                                next = 7;
                                if (flag != 0 && flag == 1) {
                                    pc = 19;
                                    continue;
                                }
                                break;
                            }
                        case -16:
                            pc = 1;
                            continue;
                        case -15:
                            pc = 33;
                            continue;
                        case -14:
                            {
                                frame.getCode(34);
                                if (frame.getCode == 0) {
                                    pc = 32;
                                    continue;
                                }
                                break;
                            }
                        case -13:
                            {
                                frame.values = 1;
                                frame.getCode(3);
                                frame.getCode(5);
                                remove = frame.getCode;
                                break;
                            }
                        case -12:
                            {
                                frame.values = ClientDeviceConfigListenerNotFoundException;
                                frame.getCode(10);
                                break;
                            }
                        case -11:
                            {
                                frame.getCode(46);
                                throw (Throwable) frame.fromCode;
                            }
                        case -10:
                            pc = 35;
                            continue;
                        case -9:
                            pc = 37;
                            continue;
                        case -8:
                            {
                                frame.getCode(50);
                                if (frame.getCode == 0) {
                                    pc = 17;
                                    continue;
                                }
                                break;
                            }
                        case -7:
                            {
                                frame.values = 1;
                                frame.getCode(3);
                                frame.getCode(5);
                                ClientDeviceConfigListenerNotFoundException = frame.getCode;
                                break;
                            }
                        case -6:
                            {
                                frame.values = remove;
                                frame.getCode(10);
                                break;
                            }
                        case -5:
                            return;
                        case -4:
                            pc = 24;
                            continue;
                        case -3:
                            pc = 9;
                            continue;
                        case -2:
                            {
                                frame.values = 2;
                                frame.getCode(3);
                                frame.getCode(4);
                                IpError target = (IpError) frame.fromCode;
                                frame.getCode(5);
                                target.CancelReason = frame.getCode;
                                break;
                            }
                        case -1:
                            pc = 4;
                            continue;
                        default:
                            break;
                    }
                    pc = next;
                } catch (Throwable error) {
                    if (next < 20 || next > 24) {
                        throw error;
                    }
                    frame.put = error;
                    frame.getCode(43);
                    pc = 18;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public void values(Handler handler, int value) {
        try {
            PermissionNotGrantedException frame = new PermissionNotGrantedException(this, handler, value);
            byte[] table = IpError.values;
            byte codeKey = (byte) table[19];
            short codeOffset = (short) table[129];
            Object[] codeOut = new Object[1];
            values(codeKey, codeOffset, (short) (codeOffset | 0x29e), codeOut);
            String source = (String) codeOut[0];
            byte delimiterKey = (byte) table[129];
            int seed = IpError.getMessage;
            Object[] delimiterOut = new Object[1];
            values(delimiterKey, (short) (delimiterKey | 0x1aa), (short) (seed | 0x292), delimiterOut);
            String delimiter = (String) delimiterOut[0];
            short typeOffset;
            short typeIndex;
            Object[] tokens;
            try {
                Object[] args = {delimiter};
                byte typeKey = (byte) table[8];
                typeOffset = (short) 411;
                typeIndex = (short) 513;
                Object[] typeOut = new Object[1];
                values(typeKey, typeOffset, typeIndex, typeOut);
                Class<?> type = Class.forName((String) typeOut[0]);
                byte methodKey = (byte) (table[29] - 1);
                Object[] methodOut = new Object[1];
                values(methodKey, (short) 422, (short) (seed | 0x40), methodOut);
                String methodName = (String) methodOut[0];
                Class[] parameterTypes = new Class[1];
                byte parameterKey = (byte) table[8];
                Object[] parameterOut = new Object[1];
                values(parameterKey, typeOffset, typeIndex, parameterOut);
                parameterTypes[0] = Class.forName((String) parameterOut[0]);
                tokens = (Object[]) type.getMethod(methodName, parameterTypes).invoke(source, args);
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            int[] program = new int[tokens.length];
            for (int index = 0; index < tokens.length; index++) {
                Object token = tokens[index];
                byte[] tokenTable;
                short numberOffset;
                int tokenSeed;
                Object number;
                try {
                    Object[] args = {token};
                    tokenTable = IpError.values;
                    byte typeKey = (byte) tokenTable[8];
                    numberOffset = (short) 410;
                    tokenSeed = IpError.getMessage;
                    Object[] typeOut = new Object[1];
                    values(typeKey, numberOffset, (short) (tokenSeed | 0x30), typeOut);
                    Class<?> type = Class.forName((String) typeOut[0]);
                    Object[] methodOut = new Object[1];
                    values((byte) 74, (short) 420, (short) 611, methodOut);
                    String methodName = (String) methodOut[0];
                    Class[] parameterTypes = new Class[1];
                    byte parameterKey = (byte) tokenTable[8];
                    Object[] parameterOut = new Object[1];
                    values(parameterKey, typeOffset, typeIndex, parameterOut);
                    parameterTypes[0] = Class.forName((String) parameterOut[0]);
                    number = type.getMethod(methodName, parameterTypes).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                int opcode;
                try {
                    byte typeKey = (byte) tokenTable[8];
                    Object[] typeOut = new Object[1];
                    values(typeKey, numberOffset, (short) (tokenSeed | 0x30), typeOut);
                    Class<?> type = Class.forName((String) typeOut[0]);
                    Object[] methodOut = new Object[1];
                    values((byte) (tokenSeed | 0x31), (short) 419, (short) 617, methodOut);
                    opcode = (Integer) type.getMethod((String) methodOut[0], null).invoke(number, null);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                program[index] = opcode;
            }
            int pc = 0;
            while (true) {
                int next = pc + 1;
                l2: {
                    Throwable failure;
                    l3: {
                        l4: {
                            l5: {
                                l6: {
                                    l7: {
                                        l8: {
                                            int[] data;
                                            l9: {
                                                try {
                                                    switch (frame.getCode(program[pc])) {
                                                        case -43:
                                                            pc = 123;
                                                            continue;
                                                        case -42:
                                                            {
                                                                frame.getCode(42);
                                                                int flag = frame.getCode;
                                                                if (flag != 0 && flag == 1) {
                                                                    pc = 12;
                                                                    continue;
                                                                }
                                                                pc = 91;
                                                                continue;
                                                            }
                                                        case -41:
                                                            pc = 118;
                                                            continue;
                                                        case -40:
                                                            {
                                                                frame.getCode(42);
                                                                int flag = frame.getCode;
                                                                if (flag != 0 && flag == 1) {
                                                                    pc = 26;
                                                                    continue;
                                                                }
                                                                pc = 82;
                                                                continue;
                                                            }
                                                        case -39:
                                                            pc = 67;
                                                            continue;
                                                        case -38:
                                                            pc = 117;
                                                            continue;
                                                        case -37:
                                                            {
                                                                frame.getCode(34);
                                                                if (frame.getCode == 0) {
                                                                    pc = 116;
                                                                    continue;
                                                                }
                                                                break l2;
                                                            }
                                                        case -36:
                                                            pc = 124;
                                                            continue;
                                                        case -35:
                                                            pc = 126;
                                                            continue;
                                                        case -34:
                                                            {
                                                                frame.getCode(34);
                                                                if (frame.getCode == 0) {
                                                                    pc = 90;
                                                                    continue;
                                                                }
                                                                break l2;
                                                            }
                                                        case -33:
                                                            pc = 63;
                                                            continue;
                                                        case -32:
                                                            pc = 81;
                                                            continue;
                                                        case -31:
                                                            {
                                                                frame.getCode(34);
                                                                if (frame.getCode == 0) {
                                                                    pc = 80;
                                                                    continue;
                                                                }
                                                                break l2;
                                                            }
                                                        case -30:
                                                            {
                                                                frame.values = 1;
                                                                frame.getCode(3);
                                                                frame.getCode(5);
                                                                remove = frame.getCode;
                                                                break l2;
                                                            }
                                                        case -29:
                                                            {
                                                                frame.values = ClientDeviceConfigListenerNotFoundException;
                                                                frame.getCode(10);
                                                                break l2;
                                                            }
                                                        case -28:
                                                            pc = 1;
                                                            continue;
                                                        case -27:
                                                            return;
                                                        case -26:
                                                            {
                                                                frame.values = 1;
                                                                frame.getCode(3);
                                                                frame.getCode(4);
                                                                ((IpError) frame.fromCode).getCode();
                                                                break l2;
                                                            }
                                                        case -25:
                                                            {
                                                                frame.values = 2;
                                                                frame.getCode(3);
                                                                frame.getCode(4);
                                                                IpError target = (IpError) frame.fromCode;
                                                                frame.getCode(5);
                                                                target.CancelReason = frame.getCode;
                                                                break l2;
                                                            }
                                                        case -24:
                                                            {
                                                                frame.values = 1;
                                                                frame.getCode(3);
                                                                frame.getCode(4);
                                                                frame.values = ((IpError) frame.fromCode).CancelReason;
                                                                frame.getCode(10);
                                                                break l2;
                                                            }
                                                        case -23:
                                                            pc = 52;
                                                            continue;
                                                        case -22:
                                                            break l5;
                                                        case -21:
                                                            break l7;
                                                        case -20:
                                                            break l8;
                                                        case -19:
                                                            data = new int[28];
                                                            data[0] = -2059605344;
                                                            data[1] = 604525217;
                                                            data[2] = -1530530633;
                                                            data[3] = -933845248;
                                                            data[4] = -1380229235;
                                                            data[5] = -1938747317;
                                                            data[6] = 1323481483;
                                                            data[7] = 987930038;
                                                            data[8] = 472446204;
                                                            data[9] = -25128970;
                                                            data[10] = -104177119;
                                                            data[11] = 282123863;
                                                            data[12] = 624570777;
                                                            data[13] = -946350079;
                                                            data[14] = 1520215085;
                                                            data[15] = -2133913496;
                                                            data[16] = 635514371;
                                                            data[17] = 1968168305;
                                                            data[18] = -1040136691;
                                                            break l9;
                                                        case -18:
                                                            pc = 107;
                                                            continue;
                                                        case -17:
                                                            {
                                                                frame.values = 2;
                                                                frame.getCode(3);
                                                                frame.getCode(4);
                                                                IpError target = (IpError) frame.fromCode;
                                                                frame.getCode(4);
                                                                target.getCode = (URL) frame.fromCode;
                                                                break l2;
                                                            }
                                                        case -16:
                                                            {
                                                                frame.values = 1;
                                                                frame.getCode(3);
                                                                frame.getCode(4);
                                                                Object argument = frame.fromCode;
                                                                Object instance;
                                                                try {
                                                                    Object[] args = {argument};
                                                                    byte[] classTable = IpError.values;
                                                                    byte typeKey = (byte) classTable[8];
                                                                    short nameOffset = (short) (IpError.getMessage | 0x193);
                                                                    short nameIndex = (short) classTable[75];
                                                                    Object[] typeOut = new Object[1];
                                                                    values(typeKey, nameOffset, nameIndex, typeOut);
                                                                    Class<?> type = Class.forName((String) typeOut[0]);
                                                                    Class[] parameterTypes = new Class[1];
                                                                    byte parameterKey = (byte) classTable[8];
                                                                    Object[] parameterOut = new Object[1];
                                                                    values(parameterKey, typeOffset, typeIndex, parameterOut);
                                                                    parameterTypes[0] = Class.forName((String) parameterOut[0]);
                                                                    instance = type.getDeclaredConstructor(parameterTypes).newInstance(args);
                                                                } catch (Throwable caught) {
                                                                    Throwable cause = caught.getCause();
                                                                    if (cause != null) {
                                                                        throw cause;
                                                                    }
                                                                    throw caught;
                                                                }
                                                                frame.put = instance;
                                                                break;
                                                            }
                                                        case -15:
                                                            pc = 70;
                                                            continue;
                                                        case -14:
                                                            {
                                                                frame.values = 2;
                                                                frame.getCode(3);
                                                                frame.getCode(4);
                                                                String messageKey = (String) frame.fromCode;
                                                                frame.getCode(4);
                                                                Object[] messageArgs = (Object[]) frame.fromCode;
                                                                try {
                                                                    Object[] args = new Object[2];
                                                                    args[1] = messageArgs;
                                                                    args[0] = messageKey;
                                                                    ((Class) com.velvetec.client.valueOf.CancelReason((char) KeyEvent.keyCodeFromString(""),
                                                                            52 - Drawable.resolveOpacity(0, 0),
                                                                            (KeyEvent.getMaxKeyCode() >> 16) + 9408))
                                                                            .getMethod("values", String.class,
                                                                            Object[].class).invoke(null, args);
                                                                    break l2;
                                                                } catch (Throwable caught) {
                                                                    Throwable cause = caught.getCause();
                                                                    if (cause != null) {
                                                                        throw cause;
                                                                    }
                                                                    throw caught;
                                                                }
                                                            }
                                                        case -13:
                                                            {
                                                                frame.values = 1;
                                                                frame.getCode(3);
                                                                frame.getCode(4);
                                                                frame.put = ((IpError) frame.fromCode).CancelReason();
                                                                break;
                                                            }
                                                        case -12:
                                                            {
                                                                frame.values = 1;
                                                                frame.getCode(3);
                                                                frame.getCode(5);
                                                                int length = frame.getCode;
                                                                byte typeKey = (byte) IpError.values[8];
                                                                Object[] typeOut = new Object[1];
                                                                values(typeKey, typeOffset, (short) 1462, typeOut);
                                                                frame.put = Array.newInstance(Class.forName((String) typeOut[0]),
                                                                        length);
                                                                break;
                                                            }
                                                        case -11:
                                                            {
                                                                frame.values = 1;
                                                                frame.getCode(3);
                                                                frame.getCode(4);
                                                                Object receiver = frame.fromCode;
                                                                Object result;
                                                                try {
                                                                    byte typeKey = (byte) IpError.values[8];
                                                                    Object[] typeOut = new Object[1];
                                                                    values(typeKey, typeOffset, typeIndex, typeOut);
                                                                    Class<?> type = Class.forName((String) typeOut[0]);
                                                                    int currentSeed = IpError.getMessage;
                                                                    Object[] methodOut = new Object[1];
                                                                    values((byte) (currentSeed | 0x31), (short) 421,
                                                                            (short) (currentSeed | 0x220), methodOut);
                                                                    result = type.getMethod((String) methodOut[0], null)
                                                                            .invoke(receiver, null);
                                                                } catch (Throwable caught) {
                                                                    Throwable cause = caught.getCause();
                                                                    if (cause != null) {
                                                                        throw cause;
                                                                    }
                                                                    throw caught;
                                                                }
                                                                frame.put = result;
                                                                break;
                                                            }
                                                        case -10:
                                                            {
                                                                frame.values = 2;
                                                                frame.getCode(3);
                                                                frame.getCode(4);
                                                                int[] encoded = (int[]) frame.fromCode;
                                                                frame.getCode(5);
                                                                int length = frame.getCode;
                                                                Object[] out = new Object[1];
                                                                valueOf(encoded, length, out);
                                                                frame.put = (String) out[0];
                                                                break;
                                                            }
                                                        case -9:
                                                            {
                                                                frame.values = 1;
                                                                frame.getCode(3);
                                                                frame.getCode(9);
                                                                frame.values = ExpandableListView.getPackedPositionChild(frame.BuildConfig);
                                                                frame.getCode(10);
                                                                break l2;
                                                            }
                                                        case -8:
                                                            frame.put = new int[]{};
                                                            break;
                                                        case -7:
                                                            pc = 119;
                                                            continue;
                                                        case -6:
                                                            pc = 121;
                                                            continue;
                                                        case -5:
                                                            {
                                                                frame.getCode(8);
                                                                if (frame.getCode == 0) {
                                                                    pc = 11;
                                                                    continue;
                                                                }
                                                                break l2;
                                                            }
                                                        case -4:
                                                            {
                                                                frame.values = 1;
                                                                frame.getCode(3);
                                                                frame.getCode(4);
                                                                frame.put = ((IpError) frame.fromCode).CustomFields;
                                                                break;
                                                            }
                                                        case -3:
                                                            {
                                                                frame.values = 2;
                                                                frame.getCode(3);
                                                                frame.getCode(4);
                                                                IpError target = (IpError) frame.fromCode;
                                                                frame.getCode(4);
                                                                target.put = (Handler) frame.fromCode;
                                                                break l2;
                                                            }
                                                        case -2:
                                                            {
                                                                frame.values = 2;
                                                                frame.getCode(3);
                                                                frame.getCode(4);
                                                                IpError target = (IpError) frame.fromCode;
                                                                frame.getCode(5);
                                                                target.valueOf_2 = frame.getCode;
                                                                break l2;
                                                            }
                                                        case -1:
                                                            pc = 60;
                                                            continue;
                                                        default:
                                                            break l2;
                                                    }
                                                    frame.getCode(7);
                                                    break l2;
                                                } catch (Throwable caught) {
                                                    failure = caught;
                                                    break l3;
                                                }
                                            }
                                            try {
                                                data[19] = 379424755;
                                                data[20] = 1966466113;
                                                data[21] = 499025442;
                                                data[22] = -2138429167;
                                                data[23] = 194632460;
                                                data[24] = 1881604231;
                                                data[25] = 472218980;
                                                data[26] = -1449014135;
                                                data[27] = -766661934;
                                                frame.put = data;
                                                break l6;
                                            } catch (Throwable caught) {
                                                failure = caught;
                                                break l4;
                                            }
                                        }
                                        try {
                                            frame.CancelReason = ViewConfiguration.getScrollFriction();
                                            frame.getCode(20);
                                            break l2;
                                        } catch (Throwable caught) {
                                            failure = caught;
                                            break l4;
                                        }
                                    }
                                    try {
                                        frame.values = 1;
                                        frame.getCode(3);
                                        frame.getCode(4);
                                        Object receiver = frame.fromCode;
                                        Object result;
                                        try {
                                            byte[] classTable = IpError.values;
                                            byte typeKey = (byte) classTable[8];
                                            short nameIndex = (short) classTable[125];
                                            Object[] typeOut = new Object[1];
                                            values(typeKey, (short) 408, nameIndex, typeOut);
                                            Class<?> type = Class.forName((String) typeOut[0]);
                                            Object[] methodOut = new Object[1];
                                            values((byte) 59, (short) 417, (short) 630, methodOut);
                                            result = type.getMethod((String) methodOut[0], null).invoke(receiver, null);
                                        } catch (Throwable caught) {
                                            Throwable cause = caught.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw caught;
                                        }
                                        frame.put = result;
                                    } catch (Throwable caught) {
                                        failure = caught;
                                        break l4;
                                    }
                                }
                                try {
                                    frame.getCode(7);
                                    break l2;
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break l4;
                                }
                            }
                            Throwable error;
                            String messageKey;
                            Object[] messageArgs;
                            try {
                                frame.values = 3;
                                frame.getCode(3);
                                frame.getCode(4);
                                error = (Throwable) frame.fromCode;
                                frame.getCode(4);
                                messageKey = (String) frame.fromCode;
                                frame.getCode(4);
                                messageArgs = (Object[]) frame.fromCode;
                            } catch (Throwable caught) {
                                failure = caught;
                                break l4;
                            }
                            try {
                                Object[] args = new Object[3];
                                args[2] = messageArgs;
                                args[1] = messageKey;
                                args[0] = error;
                                char first = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                ((Class) com.velvetec.client.valueOf.CancelReason(first,
                                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 52,
                                        9407 - android.os.Process.getGidForName("")))
                                        .getMethod("BuildConfig", Throwable.class, String.class, Object[].class)
                                        .invoke(null, args);
                                break l2;
                            } catch (Throwable caught) {
                                try {
                                    Throwable cause = caught.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw caught;
                                } catch (Throwable unwrapped) {
                                    failure = unwrapped;
                                }
                            }
                        }
                    }
                    // Only failures of the decoded type inside the guarded ranges are handed back to the program.
                    byte[] errorTable = IpError.values;
                    byte firstKey = (byte) errorTable[8];
                    int currentSeed = IpError.getMessage;
                    short nameIndex = (short) 582;
                    Object[] firstOut = new Object[1];
                    values(firstKey, (short) (currentSeed | 0x181), nameIndex, firstOut);
                    if (!Class.forName((String) firstOut[0]).isInstance(failure) || next < 7 || next > 12) {
                        byte secondKey = (byte) errorTable[8];
                        Object[] secondOut = new Object[1];
                        values(secondKey, (short) (currentSeed | 0x181), nameIndex, secondOut);
                        if (!Class.forName((String) secondOut[0]).isInstance(failure) || next < 12 || next > 26) {
                            byte thirdKey = (byte) errorTable[8];
                            Object[] thirdOut = new Object[1];
                            values(thirdKey, (short) (currentSeed | 0x181), nameIndex, thirdOut);
                            if (!Class.forName((String) thirdOut[0]).isInstance(failure) || next < 26 || next > 31) {
                                byte fourthKey = (byte) errorTable[8];
                                Object[] fourthOut = new Object[1];
                                values(fourthKey, (short) (currentSeed | 0x181), nameIndex, fourthOut);
                                if (!Class.forName((String) fourthOut[0]).isInstance(failure) || next < 91 || next > 107) {
                                    throw failure;
                                }
                            }
                        }
                    }
                    frame.put = failure;
                    frame.getCode(43);
                    pc = 31;
                    continue;
                }
                pc = next;
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Reads the owner's URL and hands the response text back to the owner.
    public class valueOf<T> extends invalidateUserSession {
        private static int BuildConfig = 65;
        private static int CancelReason = 1790937654;
        private static short[] ClientDeviceConfigListenerNotFoundException;
        private static int clear = 1;
        private static int getCustomFields;
        private static int valueOf_3 = -1965357047;
        private static byte[] values = {};
        private IpError getCode;

        @Override
        public void getCode(Object response) {
            int state = clear + 117;
            getCustomFields = state % 128;
            int branch = state % 2 != 0 ? 57 : 70;
            values((String) response);
            if (branch == 70) {
                int nextState = clear + 21;
                getCustomFields = nextState % 128;
                int parity = nextState % 2;
                return;
            }
            try {
                throw null;
            } catch (Throwable error) {
                throw error;
            }
        }

        @Override
        public Object values(Object[] params) {
            int state = clear + 87;
            getCustomFields = state % 128;
            int parity = state % 2;
            String result = BuildConfig((T[]) params);
            int nextState = clear + 81;
            getCustomFields = nextState % 128;
            if ((nextState % 2 == 0 ? 44 : 81) == 44) {
                return result;
            }
            try {
                ((valueOf) null).super$hashCode();
                throw null;
            } catch (Throwable error) {
                throw error;
            }
        }

        protected valueOf() {
            super();
            getCode = IpError.this;
        }

        private String BuildConfig(T[] params) {
            try {
                int state = clear + 77;
                getCustomFields = state % 128;
                l1: {
                    if ((state % 2 != 0 ? 0 : 1) != 0) {
                        if (this.getCode.getCode == null) {
                            break l1;
                        }
                    } else {
                        URL url = this.getCode.getCode;
                        int marker;
                        try {
                            int trap = 66 / 0;
                            marker = url != null ? 83 : 13;
                        } catch (Throwable error) {
                            throw error;
                        }
                        if (marker != 83) {
                            break l1;
                        }
                    }
                    if (!this.getCode.getCode.toString().isEmpty()) {
                        StringBuilder builder = new StringBuilder();
                        Throwable ioFailure;
                        l2: {
                            Throwable failure;
                            l3: {
                                URLConnection connection;
                                l4: {
                                    l5: {
                                        if (params != null) {
                                            int branchState = getCustomFields + 57;
                                            clear = branchState % 128;
                                            int parity = branchState % 2;
                                            try {
                                                if (params.length == 0) {
                                                    break l5;
                                                }
                                                connection = CancelReason(params[0], this.getCode.getCode);
                                            } catch (IOException caught) {
                                                ioFailure = caught;
                                                break l2;
                                            } catch (Exception caught) {
                                                failure = caught;
                                                break l3;
                                            }
                                            int afterState = getCustomFields + 83;
                                            clear = afterState % 128;
                                            int afterParity = afterState % 2;
                                            break l4;
                                        }
                                    }
                                    try {
                                        connection = CancelReason(null, this.getCode.getCode);
                                    } catch (IOException caught) {
                                        ioFailure = caught;
                                        break l2;
                                    } catch (Exception caught) {
                                        failure = caught;
                                        break l3;
                                    }
                                }
                                BufferedReader reader;
                                try {
                                    connection.setConnectTimeout(this.getCode.valueOf_2);
                                    connection.setReadTimeout(this.getCode.valueOf_2);
                                    InputStreamReader streamReader = new InputStreamReader(connection.getInputStream());
                                    reader = new BufferedReader(streamReader);
                                } catch (IOException caught) {
                                    ioFailure = caught;
                                    break l2;
                                } catch (Exception caught) {
                                    failure = caught;
                                    break l3;
                                }
                                while (true) {
                                    String line;
                                    try {
                                        line = reader.readLine();
                                        if (line == null) {
                                            reader.close();
                                            return builder.toString();
                                        }
                                    } catch (IOException caught) {
                                        ioFailure = caught;
                                        break l2;
                                    } catch (Exception caught) {
                                        failure = caught;
                                        break;
                                    }
                                    int lineState = getCustomFields + 69;
                                    clear = lineState % 128;
                                    int lineParity = lineState % 2;
                                    try {
                                        if (false) {
                                            throw (IOException) null;
                                        }
                                        if ((lineParity == 0 ? 73 : 70) != 73) {
                                            builder.append(line);
                                            continue;
                                        }
                                        builder.append(line);
                                    } catch (IOException caught) {
                                        ioFailure = caught;
                                        break l2;
                                    } catch (Exception caught) {
                                        failure = caught;
                                        break;
                                    }
                                    try {
                                        try {
                                            if (false) {
                                                throw (IOException) null;
                                            }
                                            throw null;
                                        } catch (IOException caught) {
                                            ioFailure = caught;
                                            break l2;
                                        } catch (Exception caught) {
                                            failure = caught;
                                            break;
                                        }
                                    } catch (Throwable caught) {
                                        throw caught;
                                    }
                                }
                            }
                            this.getCode.BuildConfig = com.velvetec.client.Error.UNEXPECTED;
                            int first = KeyEvent.normalizeMetaState(0) + 1965357086;
                            int second = -1790937589 - View.getDefaultSize(0, 0);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            byte key = (byte) (54 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                            short shift = (short) View.MeasureSpec.makeMeasureSpec(0, 0);
                            int lengthOffset = -18 - AndroidCharacter.getMirror('0');
                            Object[] formatOut = new Object[1];
                            CancelReason(first, second, key, shift, lengthOffset, formatOut);
                            String format = ((String) formatOut[0]).intern();
                            Object[] formatArgs = {this.getCode.CancelReason(), failure.getMessage()};
                            try {
                                Object[] args = new Object[3];
                                args[2] = formatArgs;
                                args[1] = format;
                                args[0] = failure;
                                long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
                                ((Class) com.velvetec.client.valueOf.CancelReason((char) ((elapsedCpuTime1 < 0L ? -1
                                        : elapsedCpuTime1 == 0L ? 0 : 1) - 1), 52 - View.combineMeasuredStates(0, 0),
                                        9407 - (byte) KeyEvent.getModifierMetaStateMask()))
                                        .getMethod("BuildConfig", Throwable.class, String.class, Object[].class)
                                        .invoke(null, args);
                                return null;
                            } catch (Throwable caught) {
                                Throwable cause = caught.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw caught;
                            }
                        }
                        this.getCode.BuildConfig = com.velvetec.client.Error.SERVER_COMMUNICATION;
                        int first = 1965357086 - (android.os.Process.myPid() >> 22);
                        int second = -1790937589 - TextUtils.getOffsetBefore("", 0);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        byte key = (byte) (53 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                        short shift = (short) View.getDefaultSize(0, 0);
                        int lengthOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) - 66;
                        Object[] formatOut = new Object[1];
                        CancelReason(first, second, key, shift, lengthOffset, formatOut);
                        String format = ((String) formatOut[0]).intern();
                        Object[] formatArgs = {this.getCode.CancelReason(), ioFailure.getMessage()};
                        try {
                            Object[] args = new Object[3];
                            args[2] = formatArgs;
                            args[1] = format;
                            args[0] = ioFailure;
                            ((Class) com.velvetec.client.valueOf.CancelReason((char) TextUtils.indexOf("", "", 0, 0),
                                    Drawable.resolveOpacity(0, 0) + 52, 9408 - KeyEvent.normalizeMetaState(0)))
                                    .getMethod("BuildConfig", Throwable.class, String.class, Object[].class)
                                    .invoke(null, args);
                            return null;
                        } catch (Throwable caught) {
                            Throwable cause = caught.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw caught;
                        }
                    }
                }
                this.getCode.BuildConfig = com.velvetec.client.Error.SERVER_COMMUNICATION;
                int first = 1965357047 - (android.os.Process.myTid() >> 22);
                float minVolume = AudioTrack.getMinVolume();
                int second = -1790937570 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                byte key = (byte) (TextUtils.indexOf("", '0', 0, 0) + 68);
                short shift = (short) View.MeasureSpec.makeMeasureSpec(0, 0);
                int lengthOffset = -66 - (ViewConfiguration.getPressedStateDuration() >> 16);
                Object[] formatOut;
                Object[] formatHolder = formatOut = new Object[1];
                CancelReason(first, second, key, shift, lengthOffset, formatOut);
                String format = ((String) formatHolder[0]).intern();
                Object[] formatArgs = {this.getCode.CancelReason()};
                try {
                    Object[] args = new Object[2];
                    args[1] = formatArgs;
                    args[0] = format;
                    float minVolume1 = AudioTrack.getMinVolume();
                    ((Class) com.velvetec.client.valueOf.CancelReason((char) (minVolume1 > 0.0F ? 1
                            : minVolume1 == 0.0F ? 0 : -1), View.MeasureSpec.getMode(0) + 52,
                            9408 - (ViewConfiguration.getTapTimeout() >> 16)))
                            .getMethod("values", String.class, Object[].class).invoke(null, args);
                    return null;
                } catch (Throwable caught) {
                    Throwable cause = caught.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw caught;
                }
            } catch (Throwable thrown) {
                throw rethrow$(thrown);
            }
        }

        protected URLConnection CancelReason(T request, URL url) throws IOException {
            int state = clear + 113;
            getCustomFields = state % 128;
            if ((state % 2 != 0 ? 47 : 87) == 87) {
                URLConnection connection = url.openConnection();
                int nextState = clear + 111;
                getCustomFields = nextState % 128;
                int parity = nextState % 2;
                return connection;
            }
            url.openConnection();
            try {
                ((valueOf) null).super$hashCode();
                throw null;
            } catch (Throwable error) {
                throw error;
            }
        }

        // Retries on failure while retries remain, otherwise reports the response or the error code.
        private void values(String response) {
            super.getCode(response);
            this.getCode.valueOf();
            int code = this.getCode.BuildConfig.getCode();
            int noneCode = com.velvetec.client.Error.NONE.getCode();
            int zero = 0;
            if ((code != noneCode ? 0 : 1) == 0) {
                int state = getCustomFields + 19;
                clear = state % 128;
                int parity = state % 2;
                if (this.getCode.CancelReason > 0) {
                    this.getCode.CancelReason--;
                    this.getCode.BuildConfig = com.velvetec.client.Error.NONE;
                    this.getCode.getCode();
                    return;
                }
            }
            if (response != null && (response.length() > 0 ? 1 : zero) != 0) {
                int state = clear + 45;
                getCustomFields = state % 128;
                if ((state % 2 != 0 ? 18 : 46) == 46) {
                    this.getCode.valueOf(response, com.velvetec.client.Error.NONE.getCode());
                    return;
                }
                this.getCode.valueOf(response, com.velvetec.client.Error.NONE.getCode());
                try {
                    throw null;
                } catch (Throwable error) {
                    throw error;
                }
            }
            IpError owner = this.getCode;
            owner.valueOf(null, owner.BuildConfig.getCode());
        }

        // Decodes a string from the class tables under the shared lock.
        private static void CancelReason(int start, int base, byte key, short shift, int length, Object[] out) {
            String result;
            synchronized (OneTimeWorkRequest$Builder.CancelReason) {
                StringBuilder builder = new StringBuilder();
                int offset = BuildConfig;
                int count = length + offset;
                int lookup;
                if (count == -1) {
                    lookup = 1;
                } else {
                    lookup = 0;
                }
                if (lookup != 0) {
                    byte[] table = valueOf.values;
                    if (table != null) {
                        count = (byte) (table[valueOf_3 + start] + offset);
                    } else {
                        count = (short) (ClientDeviceConfigListenerNotFoundException[valueOf_3 + start] + offset);
                    }
                }
                if (count > 0) {
                    OneTimeWorkRequest$Builder.getCode = start + count - 2 + valueOf_3 + (lookup != 0 ? 1 : 0);
                    OneTimeWorkRequest$Builder.valueOf = (char) (base + CancelReason);
                    builder.append(OneTimeWorkRequest$Builder.valueOf);
                    OneTimeWorkRequest$Builder.BuildConfig = OneTimeWorkRequest$Builder.valueOf;
                    OneTimeWorkRequest$Builder.values = 1;
                    while (OneTimeWorkRequest$Builder.values < count) {
                        byte[] table = valueOf.values;
                        if (table != null) {
                            byte delta = table[OneTimeWorkRequest$Builder.getCode--];
                            OneTimeWorkRequest$Builder.valueOf = (char) (OneTimeWorkRequest$Builder.BuildConfig
                                    + ((byte) (delta + shift) ^ key));
                        } else {
                            short delta = ClientDeviceConfigListenerNotFoundException[OneTimeWorkRequest$Builder.getCode--];
                            OneTimeWorkRequest$Builder.valueOf = (char) (OneTimeWorkRequest$Builder.BuildConfig
                                    + ((short) (delta + shift) ^ key));
                        }
                        builder.append(OneTimeWorkRequest$Builder.valueOf);
                        OneTimeWorkRequest$Builder.BuildConfig = OneTimeWorkRequest$Builder.valueOf;
                        OneTimeWorkRequest$Builder.values++;
                    }
                }
                result = builder.toString();
            }
            out[0] = result;
        }

        private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }

    private int super$hashCode() {
        return super.hashCode();
    }
}
