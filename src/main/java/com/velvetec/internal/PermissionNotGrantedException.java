/*
 * Implements a small stack interpreter: the constructors seed fixed slots in five ten-entry typed
 * arrays, and getCode(int) runs one opcode per call against them. The five arrays share one stack
 * pointer, so the value at index i lives only in the array of its type and the other arrays'
 * entries at i are ignored. Results leave through public fields: getCode holds int results and
 * tests, fromCode popped objects, and BuildConfig long reads. The fields values, put and
 * CancelReason are read but never written here, so a caller sets them before the opcodes that use
 * them.
 */
package com.velvetec.internal;

public class PermissionNotGrantedException {
    /**
     * Indices from 0 upward form the operand stack, while object slots 6, 7 and 9 and int slots 7
     * and 8 act as locals. They are filled by the constructors and by opcodes 18 and 72, so a
     * stack deeper than six entries reaches into them.
     */
    private final double[] doubleStack;
    private final float[] floatStack;
    private final int[] intStack;
    private final long[] longStack;
    private final Object[] objectStack;
    /**
     * One pointer for all five arrays; it indexes the next free slot, and a pop decrements it
     * before reading.
     */
    private int sp;

    /**
     * Seeds only object slot 6; int slots 7 and 8 stay 0, so opcodes 2 and 59 push 0 for an
     * instance built this way.
     */
    public PermissionNotGrantedException(Object accessEntry) {
        this.intStack = new int[10];
        this.longStack = new long[10];
        this.floatStack = new float[10];
        this.doubleStack = new double[10];
        this.objectStack = new Object[10];
        this.objectStack[6] = accessEntry;
        this.sp = 0;
        // A cursor of -1 marks that no read window is open; opcode 3 must run before opcodes 4, 5
        // and 9, which read at this cursor.
        this.readPos = -1;
    }

    /**
     * Stores the int argument in int slot 7, which opcode 59 pushes; int slot 8, pushed by opcode
     * 2, stays 0.
     */
    public PermissionNotGrantedException(Object event, int position) {
        this.intStack = new int[10];
        this.longStack = new long[10];
        this.floatStack = new float[10];
        this.doubleStack = new double[10];
        this.objectStack = new Object[10];
        this.objectStack[6] = event;
        this.intStack[7] = position;
        this.sp = 0;
        this.readPos = -1;
    }

    /**
     * Fills both object locals, so opcodes 6, 24, 54 and 73 push the second argument.
     */
    public PermissionNotGrantedException(Object context, Object viewHolder) {
        this.intStack = new int[10];
        this.longStack = new long[10];
        this.floatStack = new float[10];
        this.doubleStack = new double[10];
        this.objectStack = new Object[10];
        this.objectStack[6] = context;
        this.objectStack[7] = viewHolder;
        this.sp = 0;
        this.readPos = -1;
    }

    /**
     * The only constructor that sets int slot 8, the value that opcode 2 pushes.
     */
    public PermissionNotGrantedException(Object listener, Object preference, int position) {
        this.intStack = new int[10];
        this.longStack = new long[10];
        this.floatStack = new float[10];
        this.doubleStack = new double[10];
        this.objectStack = new Object[10];
        this.objectStack[6] = listener;
        this.objectStack[7] = preference;
        this.intStack[8] = position;
        this.sp = 0;
        this.readPos = -1;
    }

    /**
     * Start of the read window opened by opcode 3; opcodes 4, 5 and 9 advance it by one per read.
     */
    private int readPos;
    public double ClientDeviceConfigListenerNotFoundException;
    public double getMessage;
    /**
     * Result register: opcodes 5 and 42 copy an int into it, and opcodes 8, 34, 50 and 71 store a
     * 0/1 test result.
     */
    public int getCode;
    public float CustomFields;
    public float CancelReason;
    public long valueOf;
    public long BuildConfig;
    public Object fromCode;
    public Object put;
    /**
     * Count of entries that opcode 3 drops from the stack to form the read window; opcode 10
     * pushes it as an int.
     */
    public int values;

    // Runs one opcode of a small stack machine; all typed stacks share a single stack pointer.
    public int getCode(int n) {
        // Handled opcodes return 0. Any number without a case comes back unchanged, so a caller
        // can tell an unknown opcode from a finished one. Opcodes 44 and 45 break out to the final
        // return 0.
        switch (n) {
            case 1:
                this.objectStack[this.sp++] = this.objectStack[6];
                return 0;
            case 2:
                this.intStack[this.sp++] = this.intStack[8];
                return 0;
            case 3:
                // Drops values entries and points readPos at the first of them. For example, sp 5
                // and values 2 give sp 3 and readPos 3, so the following reads see indices 3 and
                // 4.
                this.readPos = (this.sp -= this.values);
                return 0;
            case 4:
                // Clearing the slot after the read drops the stack's reference to the object.
                this.fromCode = this.objectStack[this.readPos];
                this.objectStack[this.readPos++] = null;
                return 0;
            case 5:
                this.getCode = this.intStack[this.readPos++];
                return 0;
            case 6:
                this.objectStack[this.sp++] = this.objectStack[7];
                return 0;
            case 7:
                this.objectStack[this.sp++] = this.put;
                return 0;
            case 8:
                // Pops an object and stores 1 when it is null, 0 otherwise; opcode 71 is the
                // inverse test.
                this.getCode = ((this.objectStack[--this.sp] == null ? 1 : 0) == 0 ? 0 : 1);
                this.objectStack[this.sp] = null;
                return 0;
            case 9:
                this.BuildConfig = this.longStack[this.readPos++];
                return 0;
            case 10:
                this.intStack[this.sp++] = this.values;
                return 0;
            case 11:
                this.intStack[this.sp++] = 29;
                // Because the pointer is shared, the 29 and the long 0 take two consecutive
                // indices, one in each array.
                this.longStack[this.sp++] = 0;
                return 0;
            case 12:
                this.sp--;
                // Pops the top int and adds it into the entry below, e.g. [3, 4] becomes [7].
                int i48 = this.sp - 1;
                int[] iArr = this.intStack;
                iArr[i48] = iArr[i48] + iArr[this.sp];
                return 0;
            case 13:
                this.intStack[this.sp++] = 1;
                return 0;
            case 14:
                // Duplicates the top object, then pushes int 0 at the next index.
                this.objectStack[this.sp] = this.objectStack[this.sp - 1];
                this.sp++;
                int[] iArr2 = this.intStack;
                int i = this.sp;
                this.sp = i + 1;
                iArr2[i] = 0;
                return 0;
            case 15:
                // Pops three entries as target array, index and value, with the array lowest, and
                // performs array[index] = value. The target must be an Object[] and the index must
                // fit, or the cast or the store throws.
                this.sp -= 3;
                Object target = this.objectStack[this.sp];
                this.objectStack[this.sp] = null;
                Object[] array = (Object[]) target;
                int index = this.intStack[this.sp + 1];
                Object value = this.objectStack[this.sp + 2];
                this.objectStack[this.sp + 2] = null;
                array[index] = value;
                return 0;
            case 16:
                // Pushes object local 6 twice.
                this.objectStack[this.sp++] = this.objectStack[6];
                Object[] objArr = this.objectStack;
                int i2 = this.sp;
                this.sp = i2 + 1;
                objArr[i2] = this.objectStack[6];
                return 0;
            case 17:
                this.objectStack[this.sp] = this.objectStack[this.sp - 1];
                this.sp++;
                return 0;
            case 18:
                // Pops the top object into local slot 7, replacing what a constructor stored
                // there.
                this.objectStack[7] = this.objectStack[--this.sp];
                this.objectStack[this.sp] = null;
                return 0;
            case 19:
                this.intStack[this.sp++] = 54;
                return 0;
            case 20:
                this.floatStack[this.sp++] = this.CancelReason;
                return 0;
            case 21:
                // Compares the top float with 0.0f without changing the pointer, writing 1, 0 or
                // -1 into the int array at the same index. For example 2.5f gives 1; NaN fails
                // both tests and gives -1.
                this.floatStack[this.sp] = 0.0f;
                int i3 = (this.sp + 1) - 1;
                this.sp = i3;
                float left = this.floatStack[i3 - 1];
                float right = this.floatStack[i3];
                this.intStack[i3 - 1] = left > right ? 1 : left == right ? 0 : -1;
                return 0;
            case 22:
                this.sp--;
                // Pops the top int and subtracts it from the entry below, e.g. [10, 3] becomes
                // [7].
                int i49 = this.sp - 1;
                int[] iArr3 = this.intStack;
                iArr3[i49] = iArr3[i49] - iArr3[this.sp];
                return 0;
            case 23:
                this.intStack[this.sp++] = 2;
                return 0;
            case 24:
                this.intStack[this.sp++] = 1;
                this.objectStack[this.sp++] = this.objectStack[7];
                return 0;
            case 25:
                // Pushes 1 and subtracts it at once, so the net effect decrements the top int in
                // place, e.g. 5 becomes 4.
                this.intStack[this.sp] = 1;
                this.sp++;
                this.sp--;
                int i4 = this.sp - 1;
                int[] iArr4 = this.intStack;
                iArr4[i4] = iArr4[i4] - iArr4[this.sp];
                return 0;
            case 26:
                this.intStack[this.sp++] = 2;
                this.intStack[this.sp++] = 2;
                return 0;
            case 27:
                // Takes the remainder of the top two ints, then pops again, so the result at the
                // new pointer is left off the stack and the net effect removes two entries.
                this.sp--;
                int i50 = this.sp - 1;
                int[] iArr5 = this.intStack;
                iArr5[i50] = iArr5[i50] % iArr5[this.sp];
                this.sp--;
                this.objectStack[this.sp] = null;
                return 0;
            case 28:
                // Replaces the top int with its remainder mod 2; Java's remainder takes the sign
                // of the dividend, so 7 gives 1 and -7 gives -1.
                this.intStack[this.sp] = 2;
                this.sp++;
                this.sp--;
                int i5 = this.sp - 1;
                int[] iArr6 = this.intStack;
                iArr6[i5] = iArr6[i5] % iArr6[this.sp];
                return 0;
            case 29:
                this.sp--;
                this.objectStack[this.sp] = null;
                return 0;
            case 30:
                // Same remainder by 2 as opcode 28, followed by a pop that also clears the object
                // slot.
                this.intStack[this.sp] = 2;
                this.sp++;
                this.sp--;
                int i6 = this.sp - 1;
                int[] iArr7 = this.intStack;
                iArr7[i6] = iArr7[i6] % iArr7[this.sp];
                this.sp--;
                this.objectStack[this.sp] = null;
                return 0;
            case 31:
                this.intStack[this.sp++] = 77;
                return 0;
            case 32:
                // Duplicates the top int and pushes 128 above it, ready for a following remainder
                // such as opcode 33.
                this.intStack[this.sp] = this.intStack[this.sp - 1];
                this.sp++;
                int[] iArr8 = this.intStack;
                int i7 = this.sp;
                this.sp = i7 + 1;
                iArr8[i7] = 128;
                return 0;
            case 33:
                this.sp--;
                int i51 = this.sp - 1;
                int[] iArr9 = this.intStack;
                iArr9[i51] = iArr9[i51] % iArr9[this.sp];
                return 0;
            case 34:
                // Pops an int and stores 1 when it is zero, 0 otherwise; opcode 50 stores the
                // opposite.
                this.getCode = ((this.intStack[--this.sp] == 0 ? 1 : 0) == 0 ? 0 : 1);
                return 0;
            case 35:
                // Adds 5 to the top int and leaves the sum twice, e.g. [10] becomes [15, 15];
                // opcodes 45, 48, 56 and 68 do the same with other constants.
                this.intStack[this.sp] = 5;
                this.sp++;
                int i8 = this.sp - 1;
                int[] iArr10 = this.intStack;
                iArr10[i8 - 1] = iArr10[i8 - 1] + iArr10[i8];
                iArr10[i8] = iArr10[i8 - 1];
                return 0;
            case 36:
                this.intStack[this.sp++] = 128;
                return 0;
            case 37:
                this.intStack[this.sp++] = 4;
                return 0;
            case 38:
                this.longStack[this.sp++] = 0;
                return 0;
            case 39:
                this.intStack[this.sp++] = 0;
                return 0;
            case 40:
                this.intStack[this.sp++] = 71;
                return 0;
            case 41:
                // Adds the top two ints, duplicates the sum and pushes 128, e.g. [3, 4] becomes
                // [7, 7, 128].
                this.sp--;
                int[] iArr11 = this.intStack;
                int i9 = this.sp - 1;
                iArr11[i9] = iArr11[i9] + iArr11[this.sp];
                this.sp++;
                iArr11[this.sp - 1] = iArr11[this.sp - 2];
                int[] iArr12 = this.intStack;
                int i10 = this.sp;
                this.sp = i10 + 1;
                iArr12[i10] = 128;
                return 0;
            case 42:
                this.getCode = this.intStack[--this.sp];
                return 0;
            case 43:
                // Clears object slots from sp-1 down to 0, then restarts the stack with put as its
                // single entry.
                int i11 = this.sp;
                while (true) {
                    int i12 = i11 - 1;
                    if (i11 <= 0) {
                        break;
                    }
                    this.objectStack[i12] = null;
                    i11 = i12;
                }
                Object[] objArr2 = this.objectStack;
                this.sp = 0 + 1;
                objArr2[0] = this.put;
                return 0;
            case 44:
                break;
            case 45:
                this.intStack[this.sp] = 15;
                this.sp++;
                int i13 = this.sp - 1;
                int[] iArr13 = this.intStack;
                iArr13[i13 - 1] = iArr13[i13 - 1] + iArr13[i13];
                iArr13[i13] = iArr13[i13 - 1];
                break;
            case 46:
                // Moves the top object into fromCode and nulls the slot, but leaves the pointer
                // unchanged, so the stack height stays the same.
                this.fromCode = this.objectStack[this.sp - 1];
                this.objectStack[this.sp - 1] = null;
                return 0;
            case 47:
                this.objectStack[this.sp++] = null;
                return 0;
            case 48:
                this.intStack[this.sp] = 39;
                this.sp++;
                int i14 = this.sp - 1;
                int[] iArr14 = this.intStack;
                iArr14[i14 - 1] = iArr14[i14 - 1] + iArr14[i14];
                iArr14[i14] = iArr14[i14 - 1];
                return 0;
            case 49:
                // Replaces the top int with its remainder mod 128, e.g. 300 becomes 44.
                this.intStack[this.sp] = 128;
                this.sp++;
                this.sp--;
                int i15 = this.sp - 1;
                int[] iArr15 = this.intStack;
                iArr15[i15] = iArr15[i15] % iArr15[this.sp];
                return 0;
            case 50:
                this.getCode = ((this.intStack[--this.sp] == 0 ? 1 : 0) != 0 ? 0 : 1);
                return 0;
            case 51:
                this.intStack[this.sp++] = 17;
                this.intStack[this.sp++] = 0;
                return 0;
            case 52:
                this.sp--;
                int i52 = this.sp - 1;
                int[] iArr16 = this.intStack;
                // Integer division truncates toward zero, and a zero divisor throws
                // ArithmeticException.
                iArr16[i52] = iArr16[i52] / iArr16[this.sp];
                return 0;
            case 53:
                this.intStack[this.sp++] = 41;
                return 0;
            case 54:
                this.objectStack[this.sp++] = this.objectStack[6];
                Object[] objArr3 = this.objectStack;
                int i16 = this.sp;
                this.sp = i16 + 1;
                objArr3[i16] = this.objectStack[7];
                return 0;
            case 55:
                // Pushes 2 twice, then takes 2 % 2, so the net effect pushes a single 0.
                this.intStack[this.sp++] = 2;
                this.intStack[this.sp++] = 2;
                this.sp--;
                int i53 = this.sp - 1;
                int[] iArr17 = this.intStack;
                iArr17[i53] = iArr17[i53] % iArr17[this.sp];
                return 0;
            case 56:
                this.intStack[this.sp] = 37;
                this.sp++;
                int i17 = this.sp - 1;
                int[] iArr18 = this.intStack;
                iArr18[i17 - 1] = iArr18[i17 - 1] + iArr18[i17];
                iArr18[i17] = iArr18[i17 - 1];
                return 0;
            case 57:
                this.intStack[this.sp++] = 93;
                return 0;
            case 58:
                // Adds the top two ints and leaves the sum in both slots, e.g. [3, 4] becomes [7,
                // 7].
                this.sp--;
                int i54 = this.sp - 1;
                int[] iArr19 = this.intStack;
                iArr19[i54] = iArr19[i54] + iArr19[this.sp];
                iArr19[this.sp] = iArr19[i54];
                this.sp++;
                return 0;
            case 59:
                // Pushes object local 6 and then int local 7 at the next index.
                this.objectStack[this.sp++] = this.objectStack[6];
                int[] iArr20 = this.intStack;
                int i18 = this.sp;
                this.sp = i18 + 1;
                iArr20[i18] = this.intStack[7];
                return 0;
            case 60:
                this.intStack[this.sp++] = 117;
                return 0;
            case 61:
                // Duplicates the top int and replaces the copy with its remainder mod 128, e.g.
                // [300] becomes [300, 44].
                this.intStack[this.sp] = this.intStack[this.sp - 1];
                this.intStack[this.sp + 1] = 128;
                this.sp++;
                int i55 = this.sp - 1;
                int[] iArr21 = this.intStack;
                iArr21[i55] = iArr21[i55] % iArr21[this.sp];
                return 0;
            case 62:
                this.intStack[this.sp++] = 74;
                return 0;
            case 63:
                // Java integer division by the 0 written here throws ArithmeticException, so this
                // opcode ends with that exception.
                this.intStack[this.sp] = 0;
                this.sp++;
                this.sp--;
                int i56 = this.sp - 1;
                int[] iArr22 = this.intStack;
                iArr22[i56] = iArr22[i56] / iArr22[this.sp];
                return 0;
            case 64:
                // Adds 39 to the top int in place; opcodes 67 and 78 do the same with 79 and 121.
                this.intStack[this.sp] = 39;
                this.sp++;
                this.sp--;
                int i57 = this.sp - 1;
                int[] iArr23 = this.intStack;
                iArr23[i57] = iArr23[i57] + iArr23[this.sp];
                return 0;
            case 65:
                this.intStack[this.sp++] = 14;
                return 0;
            case 66:
                this.intStack[this.sp++] = 0;
                this.intStack[this.sp++] = 0;
                return 0;
            case 67:
                this.intStack[this.sp] = 79;
                this.sp++;
                this.sp--;
                int i58 = this.sp - 1;
                int[] iArr24 = this.intStack;
                iArr24[i58] = iArr24[i58] + iArr24[this.sp];
                return 0;
            case 68:
                this.intStack[this.sp] = 115;
                this.sp++;
                int i19 = this.sp - 1;
                int[] iArr25 = this.intStack;
                iArr25[i19 - 1] = iArr25[i19 - 1] + iArr25[i19];
                iArr25[i19] = iArr25[i19 - 1];
                return 0;
            case 69:
                this.intStack[this.sp++] = 105;
                this.intStack[this.sp++] = 0;
                return 0;
            case 70:
                // Pops the top int and multiplies it into the entry below, with Java's wrap-around
                // on overflow.
                this.sp--;
                int i59 = this.sp - 1;
                int[] iArr26 = this.intStack;
                iArr26[i59] = iArr26[i59] * iArr26[this.sp];
                return 0;
            case 71:
                this.sp--;
                // Pops an object and stores 1 when it is non-null, 0 when it is null.
                this.getCode = ((this.objectStack[this.sp] == null ? 0 : 1) == 0 ? 0 : 1);
                this.objectStack[this.sp] = null;
                return 0;
            case 72:
                this.sp--;
                // Object slot 9 is a local that only opcodes 72, 73 and 74 use; it starts as null.
                this.objectStack[9] = this.objectStack[this.sp];
                this.objectStack[this.sp] = null;
                return 0;
            case 73:
                this.objectStack[this.sp++] = this.objectStack[9];
                Object[] objArr4 = this.objectStack;
                int i20 = this.sp;
                this.sp = i20 + 1;
                objArr4[i20] = this.objectStack[7];
                return 0;
            case 74:
                this.objectStack[this.sp++] = this.objectStack[9];
                return 0;
            case 75:
                this.intStack[this.sp++] = 58;
                return 0;
            case 76:
                // Shifts the top int right by 16 with sign extension, then subtracts that from the
                // entry below. For example [10, 196608] becomes [7], because 196608 >> 16 is 3.
                this.intStack[this.sp] = 16;
                this.sp++;
                this.sp--;
                int i60 = this.sp - 1;
                int[] iArr27 = this.intStack;
                iArr27[i60] = iArr27[i60] >> iArr27[this.sp];
                this.sp--;
                int i61 = this.sp - 1;
                int[] iArr28 = this.intStack;
                iArr28[i61] = iArr28[i61] - iArr28[this.sp];
                return 0;
            case 77:
                // Duplicates the top object, pushes int 0, then pushes object local 6, raising the
                // stack by three.
                this.objectStack[this.sp] = this.objectStack[this.sp - 1];
                this.sp++;
                int[] iArr29 = this.intStack;
                int i21 = this.sp;
                this.sp = i21 + 1;
                iArr29[i21] = 0;
                this.objectStack[this.sp] = this.objectStack[6];
                this.sp++;
                return 0;
            case 78:
                this.intStack[this.sp] = 121;
                this.sp++;
                this.sp--;
                int i62 = this.sp - 1;
                int[] iArr30 = this.intStack;
                iArr30[i62] = iArr30[i62] + iArr30[this.sp];
                return 0;
            case 79:
                this.intStack[this.sp] = this.intStack[this.sp - 1];
                this.sp++;
                return 0;
            case 80:
                this.intStack[this.sp++] = 47;
                return 0;
            case 81:
                // The slot read back is the null written just before it, so the int[] length
                // access throws NullPointerException.
                int i63 = this.sp;
                this.sp = i63 + 1;
                this.objectStack[i63] = null;
                Object[] objArr5 = this.objectStack;
                Object lengthSource = objArr5[i63];
                objArr5[i63] = null;
                this.intStack[i63] = ((int[]) lengthSource).length;
                this.sp = i63;
                this.objectStack[this.sp] = null;
                return 0;
            case 82:
                this.intStack[this.sp++] = 27;
                return 0;
            case 83:
                this.intStack[this.sp++] = 82;
                return 0;
            case 84:
                this.intStack[this.sp++] = 85;
                return 0;
            default:
                // Returning the opcode itself lets the caller see that no case handled it.
                return n;
        }
        return 0;
    }
}
