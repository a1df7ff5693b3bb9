/*
 * Runs an interpreter. A caller sets a public operand field when an opcode needs an input, calls
 * CancelReason with an opcode number, and reads a result field afterwards. All five value arrays
 * share one stackPointer, so slot n holds an int, long, float, double or object in its own array,
 * and the opcode alone decides which array it touches. Opcode 144 resets the object stack and
 * seeds it with objectOperand. Opcode 3 drops slots and sets readIndex, and the read opcodes then
 * copy successive slots into the result fields. The constructors fill object registers 10 and 11;
 * every other register is written only by opcodes.
 */
package com.velvetec.internal;

/**
 * Stack machine that executes one opcode per call to {@link #CancelReason(int)}.
 * Values live on typed stacks; slots 10 to 20 of those stacks also serve as registers.
 * Returns 0 for a handled opcode and the opcode itself for an unknown one.
 */
public class NetworkConnectionException {

    /**
     * Indexed by the same stackPointer as the other four arrays. Int registers at fixed indexes
     * 12, 13, 15, 16, 17, 19 and 20 share this array with stack slots that grow upward from 0.
     */
    private final int[] intStack = new int[21];
    /**
     * A long takes one slot index here, like every other type, because each type has its own array
     * at the same index.
     */
    private final long[] longStack = new long[21];
    private final float[] floatStack = new float[21];
    private final double[] doubleStack = new double[21];
    /**
     * The constructors fill object slots 10 and 11, and opcodes write slots 12 to 20. The stack
     * below those slots keeps its values only while pushes stay below index 10, since a push at
     * index 10 or above writes into a register.
     */
    private final Object[] objectStack = new Object[21];

    /**
     * Index of the next free slot. A pop at 0 would index -1 and throw
     * ArrayIndexOutOfBoundsException, and a push at 21 would throw as well.
     */
    private int stackPointer;
    /**
     * Cursor for the read opcodes 4, 22, 23, 45 and 110. Opcode 3 sets it, and each read advances
     * it by one. It starts at -1, so a read before any opcode 3 throws
     * ArrayIndexOutOfBoundsException.
     */
    private int readIndex;

    /**
     * Set by the caller before an opcode that consumes it: operand is pushed by 10 and is the drop
     * count for 3, longOperand is pushed by 30, floatOperand by 24, doubleOperand by 80, and
     * objectOperand by 5 and 144.
     */
    public int operand;
    public long longOperand;
    public float floatOperand;
    public double doubleOperand;
    public Object objectOperand;

    /**
     * Read by the caller after a call. The test opcodes set flagResult to 0 or 1, but 22, 137 and
     * 234 copy a raw int into it, so it can hold any value. longResult is set by 45, floatResult
     * by 23 and 260, doubleResult by 110, and objectResult by 4 and 113.
     */
    public int flagResult;
    public long longResult;
    public float floatResult;
    public double doubleResult;
    public Object objectResult;

    /**
     * Stores instance in object register 10, which opcodes 2, 17, 112, 220 and 255 push; register
     * 11 stays null until 145 or 210 writes it.
     */
    public NetworkConnectionException(Object instance) {
        objectStack[10] = instance;
        readIndex = -1;
    }

    /**
     * Puts other in register 10 and instance in register 11; opcodes 109, 146, 199, 220, 232, 245
     * and 256 push register 11.
     */
    public NetworkConnectionException(Object other, Object instance) {
        objectStack[10] = other;
        objectStack[11] = instance;
        readIndex = -1;
    }

    /**
     * Every handled case either returns 0 directly or breaks to the final return 0. Each one
     * changes stackPointer by a fixed amount that a caller must track to keep the slots aligned.
     */
    public int CancelReason(int program) {
        switch (program) {
            // Clears slot stackPointer before copying from it, so register 12 ends up null and
            // stackPointer does not move.
            case 1 : objectStack[stackPointer] = null;
                    objectStack[12] = objectStack[stackPointer];
                    objectStack[stackPointer] = null;
                        return 0;

            case 2 : objectStack[stackPointer++] = objectStack[10];
                        return 0;

            // Drops operand slots without clearing them and points readIndex at the lowest dropped
            // slot. Example: stackPointer 5 and operand 2 give stackPointer 3 and readIndex 3, so
            // the next read takes slot 3 and the one after it takes slot 4.
            case 3 : stackPointer -= operand;
                    readIndex = stackPointer;
                    return 0;

            // Reads the object at readIndex into objectResult, then clears that slot so the
            // dropped slot no longer holds the reference.
            case 4 : objectResult = objectStack[readIndex];
                    objectStack[readIndex++] = null;
                        return 0;

            // Pushes whatever object the caller placed in objectOperand; the field itself is not
            // cleared.
            case 5 : objectStack[stackPointer++] = objectOperand;
                    return 0;

            // Pops an object and sets flagResult to 1 when it is non-null; opcode 273 gives the
            // inverse result.
            case 6 : --stackPointer;
                    flagResult = objectStack[stackPointer] == null ? 0 : 1;
                    objectStack[stackPointer] = null;
                        return 0;

            // Stores the top object in register 10 without popping it. The copy into slot
            // stackPointer is only scratch and is cleared again, so stackPointer stays put.
            case 7 : objectStack[stackPointer] = objectStack[stackPointer - 1];
                    objectStack[10] = objectStack[stackPointer];
                    objectStack[stackPointer] = null;
                return 0;

            // Pops the top object into register 13 and clears the vacated slot. Opcodes 9, 13, 37,
            // 52, 65, 85, 94, 111, 172 and 210 do the same for registers 14, 15, 16, 19, 17, 18,
            // 10, 12, 20 and 11.
            case 8 : --stackPointer;
                    objectStack[13] = objectStack[stackPointer];
                    objectStack[stackPointer] = null;
                        return 0;

            case 9 : --stackPointer;
                    objectStack[14] = objectStack[stackPointer];
                    objectStack[stackPointer] = null;
                        return 0;

            case 10 : intStack[stackPointer++] = operand;
                return 0;

            case 11 : objectStack[stackPointer++] = objectStack[14];
                    return 0;

            // Pops an int and sets flagResult to 1 when it is nonzero. Opcode 38 gives the
            // opposite, 49 tests greater than zero, and 258 tests zero or more.
            case 12 : --stackPointer;
                    flagResult = intStack[stackPointer] == 0 ? 0 : 1;
                        return 0;
            case 13 : --stackPointer;
                    objectStack[15] = objectStack[stackPointer];
                    objectStack[stackPointer] = null;
                        return 0;

            case 14 : objectStack[stackPointer++] = objectStack[13];
                    return 0;

            case 15 : objectStack[stackPointer++] = objectStack[15];
                    return 0;

            // Pops the top object and clears its slot in one step.
            case 16 : objectStack[--stackPointer] = null;
                    return 0;

            // Replaces the top object with register 10 and moves the old top into register 14;
            // stackPointer ends where it started.
            case 17 : --stackPointer;
                    objectStack[14] = objectStack[stackPointer];
                    objectStack[stackPointer++] = objectStack[10];
                        return 0;

            case 18 : objectStack[stackPointer++] = null;
                        return 0;

            // Pushes a null object and then an int at the next index, so the two values sit in
            // consecutive slots of different arrays.
            case 19 : objectStack[stackPointer++] = null;
                    intStack[stackPointer++] = 127;
                        return 0;

            // Pushes int 0 and then float 0 at the next slot; the int array at that second slot is
            // left as it was.
            case 20 : intStack[stackPointer++] = 0;
                    floatStack[stackPointer++] = 0;
                        return 0;

            case 21 : floatStack[stackPointer++] = 0;
                        return 0;

            // Copies the int at readIndex into flagResult and advances the cursor. Opcodes 23, 45
            // and 110 do the same for the float, long and double results.
            case 22 : flagResult = intStack[readIndex++];
                        return 0;

            case 23 : floatResult = floatStack[readIndex++];
                        return 0;

            case 24 : floatStack[stackPointer++] = floatOperand;
                        return 0;

            // Compares the top two floats into an int at the lower slot (1 greater, 0 equal, -1
            // less or when either is NaN), then subtracts that from the int below. Example: int 5
            // under floats 1.0 and 2.0 gives -1, leaving 5 - (-1) = 6, and stackPointer falls by
            // 2.
            case 25 : --stackPointer;
                    intStack[stackPointer - 1] = floatStack[stackPointer - 1] > floatStack[stackPointer] ? 1 : floatStack[stackPointer - 1] == floatStack[stackPointer] ? 0 : -1;
                    --stackPointer;
                    intStack[stackPointer - 1] -= intStack[stackPointer];
                        return 0;

            case 26 : intStack[stackPointer++] = 0;
                        return 0;

            // Same float compare as 25 without the subtraction. The result overwrites the int slot
            // of the lower float, and stackPointer falls by one.
            case 27 : --stackPointer;
                    intStack[stackPointer - 1] = floatStack[stackPointer - 1] > floatStack[stackPointer] ? 1 : floatStack[stackPointer - 1] == floatStack[stackPointer] ? 0 : -1;
                        return 0;

            // Adds the top two ints into the lower slot; int overflow wraps around.
            case 28 : --stackPointer;
                    intStack[stackPointer - 1] += intStack[stackPointer];
                        return 0;

            // Adds the top two ints, then pushes -1 above the sum, so the net depth is unchanged.
            case 29 : --stackPointer;
                    intStack[stackPointer - 1] += intStack[stackPointer];
                    intStack[stackPointer++] = -1;
                        return 0;

            case 30 : longStack[stackPointer++] = longOperand;
                        return 0;

            case 31 : longStack[stackPointer++] = 0;
                        return 0;

            // Compares the top two longs with Long.compare, which yields -1, 0 or 1, then adds
            // that to the int below. Opcode 197 subtracts instead, 63 also narrows the sum to
            // short, and 276 subtracts after comparing the top long against a pushed zero.
            case 32 : --stackPointer;
                    intStack[stackPointer - 1] = Long.compare(longStack[stackPointer - 1], longStack[stackPointer]);
                    --stackPointer;
                    intStack[stackPointer - 1] += intStack[stackPointer];
                        return 0;

            // Narrows the top int to byte, keeping its low 8 bits as a signed value (200 becomes
            // -56), then pushes two fixed ints.
            case 33 : intStack[stackPointer - 1] = (byte) intStack[stackPointer - 1];
                    intStack[stackPointer++] = 83;
                    intStack[stackPointer++] = 0;
                        return 0;

            case 34 : intStack[stackPointer++] = 0;
                    intStack[stackPointer++] = 0;
                    intStack[stackPointer++] = 0;
                        return 0;
            case 35 : --stackPointer;
                    intStack[stackPointer - 1] -= intStack[stackPointer];
                        return 0;

            // Narrows the top int to short: 70000 keeps its low 16 bits and becomes 4464. A fixed
            // int is then pushed.
            case 36 : intStack[stackPointer - 1] = (short) intStack[stackPointer - 1];
                    intStack[stackPointer++] = -64;
                        return 0;

            case 37 : --stackPointer;
                    objectStack[16] = objectStack[stackPointer];
                    objectStack[stackPointer] = null;
                        return 0;

            // Pops an int and yields 1 when it is zero.
            case 38 : flagResult = intStack[--stackPointer] != 0 ? 0 : 1;
                        return 0;

            // Pops two ints and sets flagResult to 1 when they differ. In each two-int test (39,
            // 56, 186, 187, 221, 233) the lower slot is the left operand, so pushing 3 then 5 and
            // running 56 gives 1.
            case 39 : stackPointer -= 2;flagResult = intStack[stackPointer] != intStack[stackPointer + 1] ? 1 : 0;
                        return 0;

            case 40 : objectStack[stackPointer++] = objectStack[16];
                        return 0;

            case 41 : intStack[stackPointer++] = 48;
                        return 0;

            case 42 : intStack[stackPointer++] = 16;
                        return 0;

            // Arithmetic right shift of the lower int by the popped count. Java uses only the low
            // 5 bits of the count, so a count of 33 shifts by 1.
            case 43 : --stackPointer;
                    intStack[stackPointer - 1] >>= intStack[stackPointer];
                        return 0;

            case 44 : intStack[stackPointer - 1] = (byte) intStack[stackPointer - 1];
                    intStack[stackPointer++] = -70;
                        return 0;

            case 45 : longResult = longStack[readIndex++];
                        return 0;

            // Adds and wraps to 16 bits, so 32767 + 1 becomes -32768.
            case 46 : --stackPointer;
                    intStack[stackPointer - 1] += intStack[stackPointer];
                    intStack[stackPointer - 1] = (short) intStack[stackPointer - 1];
                        return 0;

            case 47 : intStack[stackPointer++] = -64;
                        return 0;

            // Duplicates the top object. The target index is taken before the increment and the
            // source index after it, so with stackPointer 3 slot 2 is copied to slot 3 and
            // stackPointer becomes 4.
            case 48 : objectStack[stackPointer++] = objectStack[stackPointer - 2];
                        return 0;

            case 49 : flagResult = intStack[--stackPointer] > 0 ? 1 : 0;
                        return 0;

            case 50 : objectStack[stackPointer++] = objectStack[15];
                    intStack[stackPointer++] = 0;
                        return 0;

            case 51 : objectStack[stackPointer++] = null;
                    intStack[stackPointer++] = 79;
                        return 0;

            case 52 : --stackPointer;
                    objectStack[19] = objectStack[stackPointer];
                    objectStack[stackPointer] = null;
                        return 0;

           case 53 : objectStack[stackPointer++] = objectStack[19];
                        return 0;

            // Sets int register 20 to 0 by pushing 0, copying it and popping it again, so
            // stackPointer is unchanged. Opcodes 147 and 169 do the same for registers 13 and 19,
            // while 71, 194 and 175 increment those three registers.
            case 54 : intStack[stackPointer++] = 0;
                    intStack[20] = intStack[stackPointer - 1];
                    --stackPointer;
                        return 0;

            case 55 : intStack[stackPointer++] = intStack[20];
                        return 0;

            // Pops two ints and yields 1 when the lower is strictly smaller.
            case 56 : stackPointer -= 2;
                    flagResult = intStack[stackPointer] < intStack[stackPointer + 1] ? 1 : 0;
                        return 0;

            case 57 : objectStack[stackPointer++] = objectStack[15];
                    objectStack[stackPointer++] = null;
                        return 0;

            case 58 : intStack[stackPointer++] = 127;
                        return 0;

            // Pops an int into register 16, which opcodes 66, 82, 83 and 188 push and opcode 100
            // increments.
            case 59 : intStack[16] = intStack[--stackPointer];
                        return 0;

            // Compares the top float against a pushed 0.0, then subtracts the -1, 0 or 1 from the
            // int below. Opcode 64 adds instead, 75 stops after the compare, and 166 also narrows
            // the compare result to byte.
            case 60 : floatStack[stackPointer++] = 0;
                    --stackPointer;
                    intStack[stackPointer - 1] = floatStack[stackPointer - 1] > floatStack[stackPointer] ? 1 : floatStack[stackPointer - 1] == floatStack[stackPointer] ? 0 : -1;
                    --stackPointer;
                    intStack[stackPointer - 1] -= intStack[stackPointer];
                        return 0;

            case 61 : intStack[stackPointer - 1] = (byte) intStack[stackPointer - 1];
                        return 0;

            case 62 : intStack[stackPointer++] = -16;
                        return 0;

            case 63 : --stackPointer;
                    intStack[stackPointer - 1] = Long.compare(longStack[stackPointer - 1], longStack[stackPointer]);
                    --stackPointer;
                    intStack[stackPointer - 1] += intStack[stackPointer];
                    intStack[stackPointer - 1] = (short) intStack[stackPointer - 1];
                        return 0;

            case 64 : floatStack[stackPointer++] = 0;
                    --stackPointer;
                    intStack[stackPointer - 1] = floatStack[stackPointer - 1] > floatStack[stackPointer] ? 1 : floatStack[stackPointer - 1] == floatStack[stackPointer] ? 0 : -1;
                    --stackPointer;
                    intStack[stackPointer - 1] += intStack[stackPointer];
                        return 0;

            case 65 : --stackPointer;
                    objectStack[17] = objectStack[stackPointer];
                    objectStack[stackPointer] = null;
                        return 0;

            // Pops the top object into register 18, then pushes register 14 in its place and int
            // register 16 above it, so stackPointer rises by one.
            case 66 : --stackPointer;
                    objectStack[18] = objectStack[stackPointer];
                    objectStack[stackPointer++] = objectStack[14];
                    intStack[stackPointer++] = intStack[16];
                        return 0;

            case 67 : intStack[stackPointer++] = 2;
                        return 0;

            // Lays out an array store for 69: it duplicates the array on top and pushes index 0
            // and register 18. Example: array A at slot 2 with stackPointer 3 leaves A at slots 2
            // and 3, int 0 at slot 4 and register 18 at slot 5.
            case 68 : objectStack[stackPointer++] = objectStack[stackPointer - 2];
                    intStack[stackPointer++] = 0;
                    objectStack[stackPointer++] = objectStack[18];
                        return 0;

            // Pops three slots: the object array at the lowest, its int index in the middle and
            // the value at the top. The store throws ClassCastException,
            // ArrayIndexOutOfBoundsException or ArrayStoreException when these do not fit.
            // Continuing the trace from 68, stackPointer drops to 3, A[0] gets register 18, and
            // slots 3 and 5 are cleared, leaving A on top.
            case 69 : stackPointer -= 3;
                    ((Object[]) objectStack[stackPointer])[intStack[stackPointer + 1]] = objectStack[stackPointer + 2];
                    objectStack[stackPointer + 2] = null;
                    objectStack[stackPointer] = null;
                        return 0;

            // Pushes index 1 and register 17. Once a duplicate of the target array is on top,
            // these are the operands 69 pops.
            case 70 : intStack[stackPointer++] = 1;
                    objectStack[stackPointer++] = objectStack[17];
                        return 0;

            case 71 : ++intStack[20];
                        return 0;

            case 72 : --stackPointer;
                    intStack[stackPointer - 1] = floatStack[stackPointer - 1] > floatStack[stackPointer] ? 1 : floatStack[stackPointer - 1] == floatStack[stackPointer] ? 0 : -1;
                    --stackPointer;
                    intStack[stackPointer - 1] += intStack[stackPointer];
                        return 0;

            case 73 : intStack[stackPointer++] = 0;
                    intStack[stackPointer++] = 0;
                        return 0;

            case 74 : intStack[stackPointer++] = -1;
                        return 0;

            case 75 : floatStack[stackPointer++] = 0;
                    --stackPointer;
                    intStack[stackPointer - 1] = floatStack[stackPointer - 1] > floatStack[stackPointer] ? 1 : floatStack[stackPointer - 1] == floatStack[stackPointer] ? 0 : -1;
                        return 0;

            case 76 : --stackPointer;
                    intStack[stackPointer - 1] += intStack[stackPointer];
                    intStack[stackPointer - 1] = (byte) intStack[stackPointer - 1];
                    intStack[stackPointer++] = 10;
                        return 0;

            // Shifts the top int right by 16 and adds the result to the int below; opcode 78
            // subtracts instead. Example: 10 under 196608 gives 10 + 3 = 13.
            case 77 : intStack[stackPointer++] = 16;
                    --stackPointer;
                    intStack[stackPointer - 1] >>= intStack[stackPointer];
                    --stackPointer;
                    intStack[stackPointer - 1] += intStack[stackPointer];
                        return 0;

            case 78 : intStack[stackPointer++] = 16;
                    --stackPointer;
                    intStack[stackPointer - 1] >>= intStack[stackPointer];
                    --stackPointer;
                    intStack[stackPointer - 1] -= intStack[stackPointer];
                        return 0;

            // Copies the top object into register 15 without popping it: it duplicates the top,
            // moves the duplicate into the register and clears that slot. Opcodes 84, 145, 149 and
            // 274 do this for registers 17, 11, 14 and 12, and 191 does it for 14 but leaves a
            // null pushed.
            case 79 : objectStack[stackPointer++] = objectStack[stackPointer - 2];
                    --stackPointer;
                    objectStack[15] = objectStack[stackPointer];
                    objectStack[stackPointer] = null;
                        return 0;

            // Pushes doubleOperand into the double array; the other arrays at that slot keep their
            // old values.
            case 80 : doubleStack[stackPointer++] = doubleOperand;
                        return 0;

            // Pops the top double into double register 19, which opcode 108 pushes back after
            // register 16.
            case 81 : doubleStack[19] = doubleStack[--stackPointer];
                        return 0;

            case 82 : intStack[stackPointer++] = intStack[16];
                    objectStack[stackPointer++] = objectStack[15];
                        return 0;

            case 83 : objectStack[stackPointer++] = objectStack[15];
                    intStack[stackPointer++] = intStack[16];
                        return 0;

            case 84 : objectStack[stackPointer++] = objectStack[stackPointer - 2];
                    --stackPointer;
                    objectStack[17] = objectStack[stackPointer];
                    objectStack[stackPointer] = null;
                        return 0;

            case 85 : --stackPointer;
                    objectStack[18] = objectStack[stackPointer];
                    objectStack[stackPointer] = null;
                        return 0;

            case 86 : objectStack[stackPointer++] = objectStack[17];
                        return 0;

            // Pushes register 17 and then a null object above it.
            case 87 : objectStack[stackPointer++] = objectStack[17];
                    objectStack[stackPointer++] = null;
                        return 0;

            case 88 : objectStack[stackPointer++] = null;
                    intStack[stackPointer++] = 126;
                        return 0;

            // Pops the top object into register 10 and pushes null in its place, so stackPointer
            // ends unchanged with a null on top.
            case 89 : --stackPointer;
                    objectStack[10] = objectStack[stackPointer];
                    objectStack[stackPointer] = null;
                    objectStack[stackPointer++] = null;
                        return 0;

            // Shifts the top int right by 16, leaving bits 16 to 31 with the sign spread down.
            case 90 : intStack[stackPointer++] = 16;
                    --stackPointer;
                    intStack[stackPointer - 1] >>= intStack[stackPointer];
                        return 0;

            case 91 : intStack[stackPointer++] = 127;
                    intStack[stackPointer++] = 0;
                        return 0;

            case 92 : objectStack[stackPointer++] = objectStack[18];
                        return 0;

            case 93 : objectStack[stackPointer++] = objectStack[13];
                    objectStack[stackPointer++] = objectStack[18];
                    objectStack[stackPointer++] = objectStack[17];
                        return 0;

            case 94 : --stackPointer;
                    objectStack[10] = objectStack[stackPointer];
                    objectStack[stackPointer] = null;
                        return 0;

            case 95 : intStack[stackPointer++] = 22;
                        return 0;

            case 96 : intStack[stackPointer++] = -78;
                        return 0;

            case 97 : intStack[stackPointer++] = 8;
                        return 0;

            // Subtracts the top int from the one below, wraps the difference to short, then pushes
            // a fixed int.
            case 98 : --stackPointer;
                    intStack[stackPointer - 1] -= intStack[stackPointer];
                    intStack[stackPointer - 1] = (short) intStack[stackPointer - 1];
                    intStack[stackPointer++] = -64;
                        return 0;

            case 99 : intStack[stackPointer++] = 1;
                        return 0;

            case 100 : ++intStack[16];
                        return 0;

            case 101 : objectStack[stackPointer++] = objectStack[16];
                    objectStack[stackPointer++] = null;
                        return 0;

            // Compares the top long against a pushed 0L, and the -1, 0 or 1 replaces it in the int
            // array at the same slot. Example: -7L gives -1.
            case 102 : longStack[stackPointer++] = 0;
                    --stackPointer;
                    intStack[stackPointer - 1] = Long.compare(longStack[stackPointer - 1], longStack[stackPointer]);
                        return 0;

            // Subtracts the top two ints, then pushes 0 above the difference.
            case 103 : --stackPointer;
                    intStack[stackPointer - 1] -= intStack[stackPointer];
                    intStack[stackPointer++] = 0;
                        return 0;

            case 104 : intStack[stackPointer - 1] = (byte) intStack[stackPointer - 1];
                    intStack[stackPointer++] = 123;
                        return 0;

            case 105 : intStack[stackPointer - 1] = (short) intStack[stackPointer - 1];
                        return 0;
            case 106 : intStack[stackPointer++] = -64;
                    intStack[stackPointer++] = 0;
                        return 0;

            case 107 : --stackPointer;
                    intStack[stackPointer - 1] = Long.compare(longStack[stackPointer - 1], longStack[stackPointer]);
                        return 0;

            // Pushes object register 16 and then double register 19 at the next slot.
            case 108 : objectStack[stackPointer++] = objectStack[16];
                    doubleStack[stackPointer++] = doubleStack[19];
                        return 0;

            // Pushes registers 11, 14 and 17 in that order, so register 17 ends on top.
            case 109 : objectStack[stackPointer++] = objectStack[11];
                    objectStack[stackPointer++] = objectStack[14];
                    objectStack[stackPointer++] = objectStack[17];
                        return 0;

            case 110 : doubleResult = doubleStack[readIndex++];
                        return 0;

            case 111 : --stackPointer;
                    objectStack[12] = objectStack[stackPointer];
                    objectStack[stackPointer] = null;
                        return 0;

            case 112 : intStack[stackPointer++] = 0;
                    objectStack[stackPointer++] = objectStack[10];
                        return 0;

            // Hands the top object to objectResult and clears its slot but leaves stackPointer as
            // it was, so the cleared slot still counts as in use.
            case 113 : objectResult = objectStack[stackPointer - 1];
                    objectStack[stackPointer - 1] = null;
                        return 0;

            case 114 : objectStack[stackPointer++] = objectStack[12];
                        return 0;

            // Replaces the top int with its remainder by 2. Java's % keeps the dividend's sign, so
            // -3 gives -1.
            case 115 : intStack[stackPointer++] = 2;
                    --stackPointer;
                    intStack[stackPointer - 1] %= intStack[stackPointer];
                        return 0;

            // No operation; the break reaches the final return 0.
            case 116 :
                    break;

            // Pushes 2 twice and then reduces them with %, so the net effect is a single pushed 0.
            case 117 : intStack[stackPointer++] = 2;
                    intStack[stackPointer++] = 2;
                    --stackPointer;
                    intStack[stackPointer - 1] %= intStack[stackPointer];
                    break;

            case 118 : --stackPointer;
                    intStack[stackPointer - 1] %= intStack[stackPointer];
                        return 0;

            // Adds 55 to the top int and duplicates the sum: 10 becomes 65 with another 65 above
            // it. Opcodes 205, 222, 237, 249 and 285 follow the same pattern with addends 89, 33,
            // 59, 121 and 83.
            case 119 : intStack[stackPointer++] = 55;
                    --stackPointer;
                    intStack[stackPointer - 1] += intStack[stackPointer];
                    intStack[stackPointer++] = intStack[stackPointer - 2];
                        return 0;

            // Reduces the top int modulo 128. Results lie in -127 to 127 and carry the sign of the
            // input.
            case 120 : intStack[stackPointer++] = 128;
                    --stackPointer;
                    intStack[stackPointer - 1] %= intStack[stackPointer];
                        return 0;

            case 121 : intStack[stackPointer++] = 4;
                        return 0;

            // Left shift of the lower int by the popped count; only the low 5 bits of the count
            // are used.
            case 122 : --stackPointer;
                    intStack[stackPointer - 1] <<= intStack[stackPointer];
                        return 0;

            case 123 : intStack[stackPointer++] = 99;
                        return 0;

            // Adds the top two ints and then duplicates the sum.
            case 124 : --stackPointer;
                    intStack[stackPointer - 1] += intStack[stackPointer];
                    intStack[stackPointer++] = intStack[stackPointer - 2];
                        return 0;

            case 125 : intStack[stackPointer++] = 128;
                        return 0;

            case 126 : intStack[stackPointer++] = 85;
                        return 0;

            // Duplicates the top int and reduces the copy modulo 128, keeping both: 300 leaves 300
            // with 44 above it.
            case 127 : intStack[stackPointer++] = intStack[stackPointer - 2];
                    intStack[stackPointer++] = 128;
                    --stackPointer;
                    intStack[stackPointer - 1] %= intStack[stackPointer];
                        return 0;

            case 128 : intStack[stackPointer++] = 59;
                    --stackPointer;
                    intStack[stackPointer - 1] += intStack[stackPointer];
                        return 0;

            // Duplicates the top int and pushes 128, so a following 118 turns the copy into its
            // remainder modulo 128.
            case 129 : intStack[stackPointer++] = intStack[stackPointer - 2];
                    intStack[stackPointer++] = 128;
                        return 0;

            case 130 : intStack[stackPointer++] = 71;
                        return 0;

            case 131 : intStack[stackPointer++] = intStack[stackPointer - 2];
                        return 0;

            case 132 : intStack[stackPointer++] = 27;
                    --stackPointer;
                    intStack[stackPointer - 1] += intStack[stackPointer];
                        return 0;

            case 133 : intStack[stackPointer++] = 37;
                        return 0;

            // Adds the top two ints, duplicates the sum and pushes 128, giving the same layout as
            // 129 for a following 118.
            case 134 : --stackPointer;
                    intStack[stackPointer - 1] += intStack[stackPointer];
                    intStack[stackPointer++] = intStack[stackPointer - 2];
                    intStack[stackPointer++] = 128;
                        return 0;

            case 135 : intStack[stackPointer++] = 84;
                        return 0;

            // Shifts right by 89, which Java reduces to 89 & 31 = 25.
            case 136 : intStack[stackPointer++] = 89;
                    --stackPointer;
                    intStack[stackPointer - 1] >>= intStack[stackPointer];
                        return 0;

            // Pops an int into flagResult unchanged, so the flag may be any int.
            case 137 : flagResult = intStack[--stackPointer];
                        return 0;

            // Pushes a fixed int and does nothing else, like most of the single-push cases below.
            case 138 : intStack[stackPointer++] = 44;
                        return 0;

            case 139 : intStack[stackPointer++] = 5;
                        return 0;

            case 140 : intStack[stackPointer++] = 27;
                        return 0;

            case 141 : intStack[stackPointer++] = 10;
                        return 0;

            case 142 : intStack[stackPointer++] = 55;
                        return 0;

            case 143 : intStack[stackPointer++] = 66;
                        return 0;

            // Resets the stack: it clears every object slot below stackPointer, sets stackPointer
            // to 0 and pushes objectOperand, leaving a depth of 1. Int, long, float and double
            // slots keep their old values, and readIndex is not touched.
            case 144 : for (int i = stackPointer - 1; i >= 0; --i) {
                        objectStack[i] = null;
                    }
                    stackPointer = 0;
                    objectStack[stackPointer++] = objectOperand;
                        return 0;

            case 145: objectStack[stackPointer++] = objectStack[stackPointer - 2];
                    --stackPointer;
                    objectStack[11] = objectStack[stackPointer];
                    objectStack[stackPointer] = null;
                        return 0;

            case 146 : objectStack[stackPointer++] = objectStack[11];
                        return 0;

            case 147 : intStack[stackPointer++] = 0;
                    intStack[13] = intStack[stackPointer - 1];
                    --stackPointer;
                        return 0;

            // Pushes int register 13, which opcode 147 zeroes and 194 increments.
            case 148 : intStack[stackPointer++] = intStack[13];
                        return 0;

            case 149 : objectStack[stackPointer++] = objectStack[stackPointer - 2];
                    --stackPointer;
                    objectStack[14] = objectStack[stackPointer];
                    objectStack[stackPointer] = null;
                        return 0;

            case 150 : intStack[stackPointer++] = 8;
                    --stackPointer;
                    intStack[stackPointer - 1] >>= intStack[stackPointer];
                        return 0;

            // Shifts the lower int by the popped count and then narrows the result to byte.
            case 151 : --stackPointer;
                    intStack[stackPointer - 1] >>= intStack[stackPointer];
                    intStack[stackPointer - 1] = (byte) intStack[stackPointer - 1];
                        return 0;

            case 152 : intStack[stackPointer++] = 110;
                        return 0;

            case 153 : --stackPointer;
                    intStack[stackPointer - 1] >>= intStack[stackPointer];
                    --stackPointer;
                    intStack[stackPointer - 1] -= intStack[stackPointer];
                        return 0;

            // Keeps bits 16 to 23 as a signed byte: 8388608 shifted by 16 is 128, which narrows to
            // -128.
            case 154 : intStack[stackPointer++] = 16;
                    --stackPointer;
                    intStack[stackPointer - 1] >>= intStack[stackPointer];
                    intStack[stackPointer - 1] = (byte) intStack[stackPointer - 1];
                        return 0;

            case 155 : intStack[stackPointer++] = 98;
                        return 0;

            case 156 : intStack[stackPointer++] = 24;
                        return 0;

            case 157 : intStack[stackPointer++] = -99;
                    intStack[stackPointer++] = 0;
                    intStack[stackPointer++] = 0;
                        return 0;

            case 158 : intStack[stackPointer - 1] = (short) intStack[stackPointer - 1];
                    intStack[stackPointer++] = -64;
                    intStack[stackPointer++] = 0;
                        return 0;

            // Compares the top two floats, narrows the -1, 0 or 1 to byte (which leaves it
            // unchanged), then pushes a fixed int.
            case 159 : --stackPointer;
                    intStack[stackPointer - 1] = floatStack[stackPointer - 1] > floatStack[stackPointer] ? 1 : floatStack[stackPointer - 1] == floatStack[stackPointer] ? 0 : -1;
                    intStack[stackPointer - 1] = (byte) intStack[stackPointer - 1];
                    intStack[stackPointer++] = 110;
                        return 0;

            case 160 : --stackPointer;
                    intStack[stackPointer - 1] -= intStack[stackPointer];
                    intStack[stackPointer - 1] = (short) intStack[stackPointer - 1];
                    intStack[stackPointer++] = -63;
                        return 0;

            // Pops an int into register 15, which opcode 185 pushes.
            case 161 : --stackPointer;
                    intStack[15] = intStack[stackPointer];
                        return 0;

            case 162 : --stackPointer;
                    intStack[stackPointer - 1] -= intStack[stackPointer];
                    intStack[stackPointer++] = 1;
                        return 0;

            case 163 : intStack[stackPointer++] = -51;
                        return 0;

            // Shifts the top int right by 22 and subtracts the result from the int below.
            case 164 : intStack[stackPointer++] = 22;
                    --stackPointer;
                    intStack[stackPointer - 1] >>= intStack[stackPointer];
                    --stackPointer;
                    intStack[stackPointer - 1] -= intStack[stackPointer];
                        return 0;

            case 165 : intStack[stackPointer++] = 48;
                    intStack[stackPointer++] = 0;
                        return 0;

            case 166 : floatStack[stackPointer++] = 0;
                    --stackPointer;
                    intStack[stackPointer - 1] = floatStack[stackPointer - 1] > floatStack[stackPointer] ? 1 : floatStack[stackPointer - 1] == floatStack[stackPointer] ? 0 : -1;
                    intStack[stackPointer - 1] = (byte) intStack[stackPointer - 1];
                        return 0;

            case 167 : intStack[stackPointer++] = -50;
                        return 0;

            // Pops an int into register 17, then pushes object register 14 and a null object.
            case 168 : intStack[17] = intStack[--stackPointer];
                    objectStack[stackPointer++] = objectStack[14];
                    objectStack[stackPointer++] = null;
                        return 0;

            case 169 : intStack[stackPointer++] = 0;
                    intStack[19] = intStack[stackPointer - 1];
                    --stackPointer;
                        return 0;

            // Pushes int register 19 and then object register 18 at the next slot; opcode 171
            // pushes the same pair with the object first.
            case 170 : intStack[stackPointer++] = intStack[19];
                    objectStack[stackPointer++] = objectStack[18];
                        return 0;

            case 171 : objectStack[stackPointer++] = objectStack[18];
                    intStack[stackPointer++] = intStack[19];
                        return 0;

            case 172 : --stackPointer;
                    objectStack[20] = objectStack[stackPointer];
                    objectStack[stackPointer] = null;
                        return 0;

            case 173 : intStack[stackPointer++] = 126;
                        return 0;

            case 174 : objectStack[stackPointer++] = objectStack[20];
                        return 0;

            case 175 : ++intStack[19];
                        return 0;

            case 176 : intStack[17] = intStack[--stackPointer];
                        return 0;

            case 177 : intStack[stackPointer++] = 97;
                        return 0;

            // Shifts by the popped count, subtracts the result from the int below, and wraps the
            // difference to short.
            case 178 : --stackPointer;
                    intStack[stackPointer - 1] >>= intStack[stackPointer];
                    --stackPointer;
                    intStack[stackPointer - 1] -= intStack[stackPointer];
                    intStack[stackPointer - 1] = (short) intStack[stackPointer - 1];
                        return 0;

            case 179 : intStack[stackPointer++] = -64;
                    intStack[stackPointer++] = 0;
                    intStack[stackPointer++] = 0;
                        return 0;

            // Pops the top object into register 18 and puts register 14 into the same slot, so
            // stackPointer is unchanged.
            case 180 : --stackPointer;
                    objectStack[18] = objectStack[stackPointer];
                    objectStack[stackPointer] = null;
                    objectStack[stackPointer++] = objectStack[14];
                        return 0;

            // Float compare as in 25, subtraction from the int below, then narrowing of the
            // difference to byte.
            case 181 : --stackPointer;
                    intStack[stackPointer - 1] = floatStack[stackPointer - 1] > floatStack[stackPointer] ? 1 : floatStack[stackPointer - 1] == floatStack[stackPointer] ? 0 : -1;
                    --stackPointer;
                    intStack[stackPointer - 1] -= intStack[stackPointer];
                    intStack[stackPointer - 1] = (byte) intStack[stackPointer - 1];
                    break;

            case 182 : intStack[stackPointer++] = -99;
                        return 0;

            case 183 :
                    // Shifts by the popped count, adds the result to the int below, and wraps the
                    // sum to short.
                    --stackPointer;
                    intStack[stackPointer - 1] >>= intStack[stackPointer];
                    --stackPointer;
                    intStack[stackPointer - 1] += intStack[stackPointer];
                    intStack[stackPointer - 1] = (short) intStack[stackPointer - 1];
                        return 0;
            // Pushes a fixed int and then a zero long at the next slot.
            case 184 : intStack[stackPointer++] = -63;
                    longStack[stackPointer++] = 0;
                        return 0;

            case 185 : intStack[stackPointer++] = intStack[15];
                        return 0;
            // Pops two ints and yields 1 when the lower is at least the upper; opcode 187 tests at
            // most.
            case 186 : stackPointer -= 2;
                    flagResult = intStack[stackPointer] >= intStack[stackPointer + 1] ? 1 : 0;
                        return 0;

            case 187 : stackPointer -= 2;
                    flagResult = intStack[stackPointer] <= intStack[stackPointer + 1] ? 1 : 0;
                        return 0;

            case 188 : intStack[stackPointer++] = intStack[16];
                        return 0;

            case 189 : intStack[stackPointer++] = intStack[17];
                        return 0;

            // Pushes registers 18 and 20.
            case 190:  objectStack[stackPointer++] = objectStack[18];
                        objectStack[stackPointer++] = objectStack[20];
                        break;

            // Net effect: register 14 gets the top object and a null is pushed above it.
            case 191 : objectStack[stackPointer++] = objectStack[stackPointer - 2];
                        --stackPointer;
                        objectStack[14] = objectStack[stackPointer];
                        objectStack[stackPointer++] = null;
                        objectStack[stackPointer - 1] = null;
                        break;


            case 192 : objectStack[stackPointer++] = null;
                     intStack[stackPointer++] = 127;
                     intStack[stackPointer++] = 0;
                        break;


            // Duplicates the top object and pushes int 0 above it.
            case 193 : objectStack[stackPointer++] = objectStack[stackPointer - 2];
                        intStack[stackPointer++] = 0;
                    break;


            case 194 : ++intStack[13];
                    break;


            // Shifts by the popped count and adds the result to the int below; opcode 198 does the
            // same with a fixed shift of 8.
            case 195: --stackPointer;
                    intStack[stackPointer - 1] >>= intStack[stackPointer];
                    --stackPointer;
                    intStack[stackPointer - 1] += intStack[stackPointer];
                    break;


            case 196: intStack[stackPointer++] = 58;
                    break;


            case 197: --stackPointer;
                    intStack[stackPointer - 1] = Long.compare(longStack[stackPointer - 1], longStack[stackPointer]);
                    --stackPointer;
                    intStack[stackPointer - 1] -= intStack[stackPointer];
                    break;


            case 198: intStack[stackPointer++] = 8;
                     --stackPointer;
                     intStack[stackPointer - 1] >>= intStack[stackPointer];
                     --stackPointer;
                     intStack[stackPointer - 1] += intStack[stackPointer];
                    break;


            // Pushes int 0 and then object register 11 at the next slot; opcode 255 does the same
            // with 1 and register 10.
            case 199: intStack[stackPointer++] = 0;
                    objectStack[stackPointer++] = objectStack[11];
                    break;


            case 200: --stackPointer;
                     intStack[stackPointer - 1] %= intStack[stackPointer];
                     objectStack[--stackPointer] = null;
                    break;
            case 201: intStack[stackPointer++] = 7;
                   break;


            case 202 : objectStack[stackPointer++] = objectStack[14];
                    objectStack[stackPointer++] = null;
                    break;
            case 203 : objectStack[stackPointer++] = null;
                            intStack[stackPointer++] = 71;
                            intStack[stackPointer++] = 0;
                    break;


            case 204 : intStack[stackPointer++] = 117;
                      --stackPointer;
                      intStack[stackPointer - 1] += intStack[stackPointer];
                    break;


            case 205 : intStack[stackPointer++] = 89;
                    --stackPointer;
                    intStack[stackPointer - 1] += intStack[stackPointer];
                    intStack[stackPointer++] = intStack[stackPointer - 2];
                    break;


            case 206 : intStack[stackPointer++] = 81;
                     break;


            // Computes 2 >>> 2 from two pushed constants, so the net effect is a single pushed 0.
            case 207 : intStack[stackPointer++] = 2;
                            intStack[stackPointer++] = 2;
                            --stackPointer;
                     intStack[stackPointer - 1] >>>= intStack[stackPointer];
                    break;

            case 208 : intStack[stackPointer++] = 57;
                   break;


            case 209 : intStack[stackPointer++] = 29;
                     --stackPointer;
                     intStack[stackPointer - 1] += intStack[stackPointer];
                    break;

            case 210 : --stackPointer;
                    objectStack[11] = objectStack[stackPointer];
                    objectStack[stackPointer] = null;
                    break;


            case 211 : objectStack[stackPointer++] = null;
                     intStack[stackPointer - 1] = ((int[]) objectStack[stackPointer - 1]).length;
                    objectStack[stackPointer - 1] = null;
                    break;


            case 212 : intStack[stackPointer++] = 101;
                   break;


            case 213 : intStack[stackPointer++] = 35;
                   break;


            case 214 : intStack[stackPointer++] = 15;
                   break;


            case 215 : intStack[stackPointer++] = 61;
                    break;


            case 216 : intStack[stackPointer++] = 14;
                    break;


            case 217 : intStack[stackPointer++] = 75;
                   break;


            case 218 : intStack[stackPointer++] = 36;
                   break;


            case 219 : intStack[stackPointer++] = 18;
                    break;


            case 220 : objectStack[stackPointer++] = objectStack[10];
                    objectStack[stackPointer++] = objectStack[11];
                    break;


            // Pops two ints and yields 1 when they are equal.
            case 221 : stackPointer -= 2;
                    flagResult = intStack[stackPointer] == intStack[stackPointer + 1] ? 1 : 0;
                    break;


            case 222 : intStack[stackPointer++] = 33;
                     --stackPointer;
                     intStack[stackPointer - 1] += intStack[stackPointer];
                     intStack[stackPointer++] = intStack[stackPointer - 2];
                    break;


            case 223 : intStack[stackPointer++] = 39;
                    break;


            case 224 : intStack[stackPointer++] = 73;
                   break;


            case 225 : intStack[stackPointer++] = 61;
                    --stackPointer;
                     intStack[stackPointer - 1] += intStack[stackPointer];
                    break;


            case 226 : intStack[stackPointer++] = 11;
            break;

            case 227 : intStack[stackPointer++] = 33;
                   break;


            case 228 : intStack[stackPointer++] = 3;
                   break;


            // Pops an int into register 12, which opcodes 232 and 235 push.
            case 229 : intStack[12] = intStack[--stackPointer];
                   break;


            case 230 : intStack[stackPointer++] = 17;
                   break;


            // Stores like 69, then copies the slot below the array into the array's own slot. The
            // left index is read before the pre-increment, so with stackPointer s after the drop
            // of 3, objectStack[s] takes objectStack[s - 1], stackPointer becomes s + 1, and int 1
            // is pushed at s + 1.
            case 231 : stackPointer -= 3;
                    ((Object[]) objectStack[stackPointer])[intStack[stackPointer + 1]] = objectStack[stackPointer + 2];
                    objectStack[stackPointer + 2] = null;
                    objectStack[stackPointer] = objectStack[++stackPointer - 2];
                    intStack[stackPointer++] = 1;
                    break;


            case 232 : intStack[stackPointer++] = intStack[12];
                    objectStack[stackPointer++] = objectStack[11];
                    break;


            case 233 : stackPointer -= 2;
                    flagResult = intStack[stackPointer] > intStack[stackPointer + 1] ? 1 : 0;
                    break;


            // Copies the top int into flagResult without popping it.
            case 234 : flagResult = intStack[stackPointer - 1];
                    break;


            case 235 : intStack[stackPointer++] = intStack[12];
                    break;


            case 236 : intStack[stackPointer++] = 9;
                    break;


            case 237 : intStack[stackPointer++] = 59;
                    --stackPointer;
                    intStack[stackPointer - 1] += intStack[stackPointer];
                    intStack[stackPointer++] = intStack[stackPointer - 2];
                    break;


            case 238 : intStack[stackPointer - 1] = ((int[]) objectStack[stackPointer - 1]).length;
                    objectStack[--stackPointer] = null;
                    break;
            case 239 : intStack[stackPointer++] = 86;
                    break;


            case 240 : intStack[stackPointer++] = 95;
                    break;


            case 241 : intStack[stackPointer++] = 0;
                    break;


            case 242 : intStack[stackPointer++] = 31;
                    break;


            // Narrows the top int to byte and subtracts it from the int below.
            case 243 : intStack[stackPointer - 1] = (byte) intStack[stackPointer - 1];
                    --stackPointer;
                    intStack[stackPointer - 1] -= intStack[stackPointer];
                    break;


            // Shifts by the popped count, narrows the result to byte, then pushes a fixed int.
            case 244 : --stackPointer;
                    intStack[stackPointer - 1] >>= intStack[stackPointer];
                    intStack[stackPointer - 1] = (byte) intStack[stackPointer - 1];
                    intStack[stackPointer++] = 17;
                    break;


            // Duplicates the top object, then pushes index 0 and register 11, the operand layout
            // that 69 and 246 pop.
            case 245 : objectStack[stackPointer++] = objectStack[stackPointer - 2];
                    intStack[stackPointer++] = 0;
                    objectStack[stackPointer++] = objectStack[11];
                    break;


            // Same store and slot copy as 231 but without pushing 1, so stackPointer ends at s +
            // 1.
            case 246 : stackPointer -= 3;
                    ((Object[]) objectStack[stackPointer])[intStack[stackPointer + 1]] = objectStack[stackPointer + 2];
                    objectStack[stackPointer + 2] = null;
                    objectStack[stackPointer] = objectStack[++stackPointer - 2];
                    break;


            case 247 : intStack[stackPointer++] = 2;
                    intStack[stackPointer++] = 2;
                    break;


            case 248 : intStack[stackPointer++] = 2;
                    --stackPointer;
                    intStack[stackPointer - 1] %= intStack[stackPointer];
                    objectStack[--stackPointer] = null;
                    break;


            case 249 : intStack[stackPointer++] = 121;
                     --stackPointer;
                     intStack[stackPointer - 1] += intStack[stackPointer];
                     intStack[stackPointer++] = intStack[stackPointer - 2];
                    break;


            case 250 : intStack[stackPointer++] = 79;
                     intStack[stackPointer++] = 0;
                        break;


            case 251 : --stackPointer;
                     intStack[stackPointer - 1] /= intStack[stackPointer];
                     objectStack[--stackPointer] = null;
                    break;


            case 252 : intStack[stackPointer++] = 12;
                    break;

            case 253 : intStack[stackPointer++] = 41;
                    break;
            // Pops the top float into float register 12, which opcodes 256 and 259 push back.
            case 254 : floatStack[12] = floatStack[--stackPointer];
                    break;


            case 255 : intStack[stackPointer++] = 1;
                    objectStack[stackPointer++] = objectStack[10];
                    break;


            // Pushes float register 12 and then object register 11 at the next slot.
            case 256 : floatStack[stackPointer++] = floatStack[12];
                    objectStack[stackPointer++] = objectStack[11];
                    break;


            // Float compare with the NaN case reversed from 25: -1 only when less, 0 when equal
            // and 1 otherwise, so a NaN operand gives 1.
            case 257 : --stackPointer;
                    intStack[stackPointer - 1] = floatStack[stackPointer - 1] < floatStack[stackPointer] ? -1 : floatStack[stackPointer - 1] == floatStack[stackPointer] ? 0 : 1;
                    break;


            case  258: flagResult = intStack[--stackPointer] >= 0 ? 1 : 0;
                        break;

            case 259 : floatStack[stackPointer++] = floatStack[12];
                    break;


            // Copies the top float into floatResult without popping it.
            case 260 : floatResult = floatStack[stackPointer - 1];
                     break;

            case 261 : intStack[stackPointer++] = 79;
                   break;


            case 262 : intStack[stackPointer++] = 4;
                     --stackPointer;
                     intStack[stackPointer - 1] /= intStack[stackPointer];
                     objectStack[--stackPointer] = null;
                    break;


            case 263 : intStack[stackPointer++] = 11;
                     --stackPointer;
                     intStack[stackPointer - 1] += intStack[stackPointer];
                    break;


            // Pushes two fixed ints, 3 below 2.
            case 264 : intStack[stackPointer++] = 3;
                    intStack[stackPointer++] = 2;
                    break;


            case 265 : intStack[stackPointer++] = 47;
                    break;

            case 266: intStack[stackPointer++] = 74;
                   break;

            case 267: intStack[stackPointer++] = 92;
                    break;

            case 268: intStack[stackPointer++] = 56;
                    break;

            case 269: intStack[stackPointer++] = 0;
                     --stackPointer;
                     intStack[stackPointer - 1] /= intStack[stackPointer];
                     objectStack[--stackPointer] = null;
                    break;


            case 270: intStack[stackPointer++] = 29;
                    break;


            case 271: intStack[stackPointer++] = 26;
                    break;


            case 272: intStack[stackPointer++] = 38;
                    break;


            // Pops an object and yields 1 when it is null, clearing the slot either way.
            case 273: --stackPointer;
                     flagResult = objectStack[stackPointer] == null ? 1 : 0;
                     objectStack[stackPointer] = null;
                    break;


            case 274: objectStack[stackPointer++] = objectStack[stackPointer - 2];
                     --stackPointer;
                     objectStack[12] = objectStack[stackPointer];
                     objectStack[stackPointer] = null;
                    break;


            // Compares the top two longs, narrows the -1, 0 or 1 to byte (which leaves it
            // unchanged), then pushes a fixed int.
            case 275: --stackPointer;
                     intStack[stackPointer - 1] = Long.compare(longStack[stackPointer - 1], longStack[stackPointer]);
                     intStack[stackPointer - 1] = (byte) intStack[stackPointer - 1];
                     intStack[stackPointer++] = 126;
                    break;


            // Compares the top long against a pushed 0L and subtracts the -1, 0 or 1 from the int
            // below.
            case 276: longStack[stackPointer++] = 0;
                     --stackPointer;
                     intStack[stackPointer - 1] = Long.compare(longStack[stackPointer - 1], longStack[stackPointer]);
                     --stackPointer;
                     intStack[stackPointer - 1] -= intStack[stackPointer];
                    break;


            case 277: intStack[stackPointer++] = 25;
                    break;


            case 278: intStack[stackPointer++] = 21;
                    break;


            case 279: intStack[stackPointer++] = 28;
                    break;


            case 280: intStack[stackPointer++] = 0;
                     --stackPointer;
                     intStack[stackPointer - 1] /= intStack[stackPointer];
                    break;


            case 281: intStack[stackPointer++] = 25;
                     --stackPointer;
                     intStack[stackPointer - 1] += intStack[stackPointer];
                    break;


            case 282: objectStack[stackPointer++] = null;
                     intStack[stackPointer - 1] = ((int[]) objectStack[stackPointer - 1]).length;
                     objectStack[--stackPointer] = null;
                    break;


            case 283: intStack[stackPointer++] = 52;
                    break;


            case 284: intStack[stackPointer++] = 46;
                    break;


            case 285: intStack[stackPointer++] = 83;
                     --stackPointer;
                     intStack[stackPointer - 1] += intStack[stackPointer];
                     intStack[stackPointer++] = intStack[stackPointer - 2];
                    break;


            case 286: intStack[stackPointer++] = 32;
                    intStack[stackPointer++] = 0;
                     --stackPointer;
                     intStack[stackPointer - 1] /= intStack[stackPointer];
                    break;


            // Pushes three fixed ints, 48 at the bottom and two zeros above it.
            case 287: intStack[stackPointer++] = 48;
                    intStack[stackPointer++] = 0;
                        intStack[stackPointer++] = 0;
                    break;


            case 288: intStack[stackPointer++] = 15;
                     --stackPointer;
                     intStack[stackPointer - 1] += intStack[stackPointer];
                    break;


            case 289: intStack[stackPointer++] = 67;
                    break;

            // Opcode 0 has no case and lands here, so it also yields 0, the same value a handled
            // opcode gives.
            default:
                    return program;
        }


        // Reached only by the cases that end in break (116, 117, 181 and 190 onward), which report
        // success the same way as the cases that return 0 directly.
        return 0;
    }
}
