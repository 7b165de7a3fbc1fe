/*
 * Holds two related tables for looking up attributes: int arrays named styleableSetNNN, each an
 * ordered group of attribute resource ids, and int fields named styleableSetNNNIndexK, each giving
 * a position K inside the array with the same NNN. A caller reads one attribute's slot by pairing
 * them. For example, styleableSet011[styleableSet011Index3] yields 2130968965. Every member is a
 * public static field and there are no methods, so all values are set when the class initializes
 * and are read directly. Only some sets have index fields, and within such a set some positions
 * have no named field.
 */
package app.resources;

/**
 * The class is abstract and holds only static fields, so callers never need an instance; every
 * lookup is a static read such as ResourceIds.styleableSet013Index2.
 */
public abstract class ResourceIds
{
    // Positions of attributes within the styleable sets below
    //---------------------------------------------------
    public static int styleableSet011Index0;
    /**
     * No Index0 field in this class has an initializer, so each takes Java's default int value of
     * 0, which is the first slot of its array. Index1 through Index8 here cover all nine entries
     * of styleableSet011, so 8 is the largest valid index, one less than the array's length.
     */
    public static int styleableSet011Index1 = 1;
    /**
     * These int fields are not final, so Java does not treat them as compile-time constants. They
     * cannot serve as switch case labels, and each read fetches the field's current value instead
     * of an inlined literal.
     */
    public static int styleableSet011Index2 = 2;
    public static int styleableSet011Index3 = 3;
    public static int styleableSet011Index4 = 4;
    public static int styleableSet011Index5 = 5;
    public static int styleableSet011Index6 = 6;
    public static int styleableSet011Index7 = 7;
    public static int styleableSet011Index8 = 8;

    /**
     * These are the three positions of styleableSet013, whose entries are the consecutive values
     * 2130969231 to 2130969233, so styleableSet013Index2 reads 2130969233. An index is only
     * meaningful for the set named in its field. Applying Index1 or Index2 to the single-entry
     * styleableSet107 throws ArrayIndexOutOfBoundsException.
     */
    public static int styleableSet013Index0;
    public static int styleableSet013Index1 = 1;
    public static int styleableSet013Index2 = 2;

    /**
     * These are the positions of the 24-entry styleableSet024. The named indices run 0 through 21
     * and then jump to 23. No field names position 22, which holds 2130969498, so that slot can
     * only be reached with a literal or computed index.
     */
    public static int styleableSet024Index0;
    public static int styleableSet024Index1 = 1;
    public static int styleableSet024Index2 = 2;
    public static int styleableSet024Index3 = 3;
    public static int styleableSet024Index4 = 4;
    public static int styleableSet024Index5 = 5;
    public static int styleableSet024Index6 = 6;
    public static int styleableSet024Index7 = 7;
    public static int styleableSet024Index8 = 8;
    public static int styleableSet024Index9 = 9;
    public static int styleableSet024Index10 = 10;
    public static int styleableSet024Index11 = 11;
    public static int styleableSet024Index12 = 12;
    public static int styleableSet024Index13 = 13;
    public static int styleableSet024Index14 = 14;
    public static int styleableSet024Index15 = 15;
    public static int styleableSet024Index16 = 16;
    public static int styleableSet024Index17 = 17;
    public static int styleableSet024Index18 = 18;
    public static int styleableSet024Index19 = 19;
    public static int styleableSet024Index20 = 20;
    public static int styleableSet024Index21 = 21;
    /**
     * styleableSet024Index23 is the last valid position because the array has 24 entries;
     * styleableSet024[23] is 2130969502.
     */
    public static int styleableSet024Index23 = 23;

    /**
     * These are the positions of the 42-entry styleableSet029, from 0 to 41. Two slots have no
     * field: position 2, holding 16842904, and position 38, holding 2130969498.
     */
    public static int styleableSet029Index0;
    public static int styleableSet029Index1 = 1;
    /**
     * Index3 follows Index1 directly, so the field names cannot be used to count entries. A loop
     * over this set must use styleableSet029.length, which is 42.
     */
    public static int styleableSet029Index3 = 3;
    public static int styleableSet029Index4 = 4;
    public static int styleableSet029Index5 = 5;
    public static int styleableSet029Index6 = 6;
    public static int styleableSet029Index7 = 7;
    public static int styleableSet029Index8 = 8;
    public static int styleableSet029Index9 = 9;
    public static int styleableSet029Index10 = 10;
    public static int styleableSet029Index11 = 11;
    public static int styleableSet029Index12 = 12;
    public static int styleableSet029Index13 = 13;
    public static int styleableSet029Index14 = 14;
    public static int styleableSet029Index15 = 15;
    public static int styleableSet029Index16 = 16;
    public static int styleableSet029Index17 = 17;
    public static int styleableSet029Index18 = 18;
    public static int styleableSet029Index19 = 19;
    public static int styleableSet029Index20 = 20;
    public static int styleableSet029Index21 = 21;
    public static int styleableSet029Index22 = 22;
    public static int styleableSet029Index23 = 23;
    public static int styleableSet029Index24 = 24;
    public static int styleableSet029Index25 = 25;
    public static int styleableSet029Index26 = 26;
    public static int styleableSet029Index27 = 27;
    public static int styleableSet029Index28 = 28;
    public static int styleableSet029Index29 = 29;
    public static int styleableSet029Index30 = 30;
    public static int styleableSet029Index31 = 31;
    public static int styleableSet029Index32 = 32;
    public static int styleableSet029Index33 = 33;
    public static int styleableSet029Index34 = 34;
    public static int styleableSet029Index35 = 35;
    public static int styleableSet029Index36 = 36;
    public static int styleableSet029Index37 = 37;
    /**
     * Index39 follows Index37 and skips position 38; styleableSet029[39] is 2130969507 and
     * styleableSet029[41] is the final entry, 2130969658.
     */
    public static int styleableSet029Index39 = 39;
    public static int styleableSet029Index40 = 40;
    public static int styleableSet029Index41 = 41;

    /**
     * These name both entries of styleableSet032: 2130968777 at 0 and 2130968780 at 1.
     */
    public static int styleableSet032Index0;
    public static int styleableSet032Index1 = 1;

    /**
     * These name all three slots of styleableSet033. Position 1 holds 2130969292, the same value
     * that styleableSet107 holds at its only position, so one value can sit at different indices
     * in different sets.
     */
    public static int styleableSet033Index0;
    public static int styleableSet033Index1 = 1;
    public static int styleableSet033Index2 = 2;

    /**
     * styleableSet048 has two entries. Its first value, 2130968679, is also the only entry of
     * styleableSet050, so styleableSet048Index0 and styleableSet050Index0 read that value, each
     * from its own array.
     */
    public static int styleableSet048Index0;
    public static int styleableSet048Index1 = 1;

    /**
     * This names a single-entry set, so only index 0 is valid, and the field's implicit 0 is that
     * index.
     */
    public static int styleableSet050Index0;

    /**
     * These are the three positions of styleableSet054: two values from the smaller range,
     * 16843017 and 16843264, then 2130969077 at index 2.
     */
    public static int styleableSet054Index0;
    public static int styleableSet054Index1 = 1;
    public static int styleableSet054Index2 = 2;

    /**
     * These are the six positions of styleableSet073, indices 0 to 5, one per entry.
     */
    public static int styleableSet073Index0;
    public static int styleableSet073Index1 = 1;
    public static int styleableSet073Index2 = 2;
    public static int styleableSet073Index3 = 3;
    public static int styleableSet073Index4 = 4;
    public static int styleableSet073Index5 = 5;

    /**
     * These are the positions of the 22-entry styleableSet074. Indices 0 to 16 are contiguous, and
     * then 17 and 18 have no field; those slots hold 2130969490 and 2130969498.
     */
    public static int styleableSet074Index0;
    public static int styleableSet074Index1 = 1;
    public static int styleableSet074Index2 = 2;
    public static int styleableSet074Index3 = 3;
    public static int styleableSet074Index4 = 4;
    public static int styleableSet074Index5 = 5;
    public static int styleableSet074Index6 = 6;
    public static int styleableSet074Index7 = 7;
    public static int styleableSet074Index8 = 8;
    public static int styleableSet074Index9 = 9;
    public static int styleableSet074Index10 = 10;
    public static int styleableSet074Index11 = 11;
    public static int styleableSet074Index12 = 12;
    public static int styleableSet074Index13 = 13;
    public static int styleableSet074Index14 = 14;
    public static int styleableSet074Index15 = 15;
    public static int styleableSet074Index16 = 16;
    /**
     * Index19 resumes after the unnamed slots; styleableSet074[19] is 2130969553, and Index21 is
     * the last slot, holding 2130969699.
     */
    public static int styleableSet074Index19 = 19;
    public static int styleableSet074Index20 = 20;
    public static int styleableSet074Index21 = 21;

    /**
     * These are the four positions of styleableSet075, covering every entry from 16842766 at 0 to
     * 2130969520 at 3.
     */
    public static int styleableSet075Index0;
    public static int styleableSet075Index1 = 1;
    public static int styleableSet075Index2 = 2;
    public static int styleableSet075Index3 = 3;

    /**
     * styleableSet076 has ten entries but no Index0 field and none for position 5, so the named
     * indices are 1 to 4 and 6 to 9. Position 0 holds 16843277 and position 5 holds 2130969380.
     */
    public static int styleableSet076Index1 = 1;
    public static int styleableSet076Index2 = 2;
    public static int styleableSet076Index3 = 3;
    public static int styleableSet076Index4 = 4;
    /**
     * Index6 comes directly after Index4; styleableSet076[6] is 2130969442.
     */
    public static int styleableSet076Index6 = 6;
    public static int styleableSet076Index7 = 7;
    public static int styleableSet076Index8 = 8;
    public static int styleableSet076Index9 = 9;

    /**
     * These are the ten positions of styleableSet077, 0 to 9, one per entry. The first four
     * entries are the smaller-range values 16843191 to 16843194.
     */
    public static int styleableSet077Index0;
    public static int styleableSet077Index1 = 1;
    public static int styleableSet077Index2 = 2;
    public static int styleableSet077Index3 = 3;
    public static int styleableSet077Index4 = 4;
    public static int styleableSet077Index5 = 5;
    public static int styleableSet077Index6 = 6;
    public static int styleableSet077Index7 = 7;
    public static int styleableSet077Index8 = 8;
    public static int styleableSet077Index9 = 9;

    /**
     * These are the positions of the 11-entry styleableSet079, with no field for index 5, which
     * holds 2130968726.
     */
    public static int styleableSet079Index0;
    public static int styleableSet079Index1 = 1;
    public static int styleableSet079Index2 = 2;
    public static int styleableSet079Index3 = 3;
    public static int styleableSet079Index4 = 4;
    /**
     * Index6 follows Index4; styleableSet079[6] is 2130968736, and Index10 reads the last entry,
     * 2130969751.
     */
    public static int styleableSet079Index6 = 6;
    public static int styleableSet079Index7 = 7;
    public static int styleableSet079Index8 = 8;
    public static int styleableSet079Index9 = 9;
    public static int styleableSet079Index10 = 10;

    /**
     * These name both slots of styleableSet082, whose values 2130968726 and 2130969751 also appear
     * in styleableSet079 at positions 5 and 10.
     */
    public static int styleableSet082Index0;
    public static int styleableSet082Index1 = 1;

    /**
     * These name both slots of styleableSet083: 2130969490 at 0 and 2130969498 at 1. The same pair
     * sits unnamed at positions 17 and 18 of styleableSet074 and at positions 60 and 61 of
     * styleableSet132.
     */
    public static int styleableSet083Index0;
    public static int styleableSet083Index1 = 1;

    /**
     * styleableSet085 and styleableSet086 differ only at position 0. Index1 and Index2 of both
     * read 16844159 and 2130969238, but each index must still be paired with its own array.
     */
    public static int styleableSet085Index0;
    public static int styleableSet085Index1 = 1;
    public static int styleableSet085Index2 = 2;

    public static int styleableSet086Index0;
    public static int styleableSet086Index1 = 1;
    public static int styleableSet086Index2 = 2;

    /**
     * These are the five positions of styleableSet088, matching its five entries; Index4 reads
     * 2130969685.
     */
    public static int styleableSet088Index0;
    public static int styleableSet088Index1 = 1;
    public static int styleableSet088Index2 = 2;
    public static int styleableSet088Index3 = 3;
    public static int styleableSet088Index4 = 4;

    /**
     * This names the only slot of styleableSet107, holding 2130969292.
     */
    public static int styleableSet107Index0;

    /**
     * These name the two slots of styleableSet108: 2130969324 at 0 and 2130969752 at 1.
     */
    public static int styleableSet108Index0;
    public static int styleableSet108Index1 = 1;

    /**
     * This names the only slot of styleableSet112, holding 2130968686.
     */
    public static int styleableSet112Index0;

    /**
     * These are the ten positions of styleableSet115. Its values jump from 2130968893 to
     * 2130968895, so Index4 reads 2130968893 and Index5 reads 2130968895, not one above it.
     */
    public static int styleableSet115Index0;
    public static int styleableSet115Index1 = 1;
    public static int styleableSet115Index2 = 2;
    public static int styleableSet115Index3 = 3;
    public static int styleableSet115Index4 = 4;
    public static int styleableSet115Index5 = 5;
    public static int styleableSet115Index6 = 6;
    public static int styleableSet115Index7 = 7;
    public static int styleableSet115Index8 = 8;
    public static int styleableSet115Index9 = 9;

    /**
     * styleableSet117's fields start at Index2. Positions 0 and 1 of that eight-entry array
     * (16843039 and 16843040) have no field, and neither does position 7 (2130969498).
     */
    public static int styleableSet117Index2 = 2;
    public static int styleableSet117Index3 = 3;
    public static int styleableSet117Index4 = 4;
    public static int styleableSet117Index5 = 5;
    public static int styleableSet117Index6 = 6;

    /**
     * These are the positions of the 25-entry styleableSet118. Index0 is present but Index1 is
     * not, so slot 1, holding 16842788, has no name; the rest run from 2 to 24.
     */
    public static int styleableSet118Index0;
    public static int styleableSet118Index2 = 2;
    public static int styleableSet118Index3 = 3;
    public static int styleableSet118Index4 = 4;
    public static int styleableSet118Index5 = 5;
    public static int styleableSet118Index6 = 6;
    public static int styleableSet118Index7 = 7;
    public static int styleableSet118Index8 = 8;
    public static int styleableSet118Index9 = 9;
    public static int styleableSet118Index10 = 10;
    public static int styleableSet118Index11 = 11;
    public static int styleableSet118Index12 = 12;
    public static int styleableSet118Index13 = 13;
    public static int styleableSet118Index14 = 14;
    public static int styleableSet118Index15 = 15;
    public static int styleableSet118Index16 = 16;
    public static int styleableSet118Index17 = 17;
    public static int styleableSet118Index18 = 18;
    public static int styleableSet118Index19 = 19;
    public static int styleableSet118Index20 = 20;
    public static int styleableSet118Index21 = 21;
    public static int styleableSet118Index22 = 22;
    public static int styleableSet118Index23 = 23;
    public static int styleableSet118Index24 = 24;

    /**
     * These are the ten positions of styleableSet120. styleableSet120Index6 reads 2130968965, the
     * same value styleableSet011Index3 reads, which shows that indices are specific to each set
     * and cannot be swapped between sets.
     */
    public static int styleableSet120Index0;
    public static int styleableSet120Index1 = 1;
    public static int styleableSet120Index2 = 2;
    public static int styleableSet120Index3 = 3;
    public static int styleableSet120Index4 = 4;
    public static int styleableSet120Index5 = 5;
    public static int styleableSet120Index6 = 6;
    public static int styleableSet120Index7 = 7;
    public static int styleableSet120Index8 = 8;
    public static int styleableSet120Index9 = 9;

    /**
     * These are the positions of the 16-entry styleableSet130: 0 to 10, then 12 and 14. Slots 11,
     * 13 and 15 have no field; they hold 16844165, 2130969073 and 2130969657.
     */
    public static int styleableSet130Index0;
    public static int styleableSet130Index1 = 1;
    public static int styleableSet130Index2 = 2;
    public static int styleableSet130Index3 = 3;
    public static int styleableSet130Index4 = 4;
    public static int styleableSet130Index5 = 5;
    public static int styleableSet130Index6 = 6;
    public static int styleableSet130Index7 = 7;
    public static int styleableSet130Index8 = 8;
    public static int styleableSet130Index9 = 9;
    public static int styleableSet130Index10 = 10;
    /**
     * Index12 reads 2130969064. The next named slot is Index14, which reads 2130969608.
     */
    public static int styleableSet130Index12 = 12;
    public static int styleableSet130Index14 = 14;

    /**
     * This names the only slot of styleableSet131, holding 2130969652.
     */
    public static int styleableSet131Index0;

    /**
     * These are the positions of the 72-entry styleableSet132, the longest set that has index
     * fields here. The named indices run 0 to 59 and 62 to 71.
     */
    public static int styleableSet132Index0;
    public static int styleableSet132Index1 = 1;
    public static int styleableSet132Index2 = 2;
    public static int styleableSet132Index3 = 3;
    public static int styleableSet132Index4 = 4;
    public static int styleableSet132Index5 = 5;
    public static int styleableSet132Index6 = 6;
    public static int styleableSet132Index7 = 7;
    public static int styleableSet132Index8 = 8;
    public static int styleableSet132Index9 = 9;
    public static int styleableSet132Index10 = 10;
    public static int styleableSet132Index11 = 11;
    public static int styleableSet132Index12 = 12;
    public static int styleableSet132Index13 = 13;
    public static int styleableSet132Index14 = 14;
    public static int styleableSet132Index15 = 15;
    public static int styleableSet132Index16 = 16;
    public static int styleableSet132Index17 = 17;
    public static int styleableSet132Index18 = 18;
    public static int styleableSet132Index19 = 19;
    public static int styleableSet132Index20 = 20;
    public static int styleableSet132Index21 = 21;
    public static int styleableSet132Index22 = 22;
    public static int styleableSet132Index23 = 23;
    public static int styleableSet132Index24 = 24;
    public static int styleableSet132Index25 = 25;
    public static int styleableSet132Index26 = 26;
    public static int styleableSet132Index27 = 27;
    public static int styleableSet132Index28 = 28;
    public static int styleableSet132Index29 = 29;
    public static int styleableSet132Index30 = 30;
    public static int styleableSet132Index31 = 31;
    public static int styleableSet132Index32 = 32;
    public static int styleableSet132Index33 = 33;
    public static int styleableSet132Index34 = 34;
    public static int styleableSet132Index35 = 35;
    public static int styleableSet132Index36 = 36;
    public static int styleableSet132Index37 = 37;
    public static int styleableSet132Index38 = 38;
    public static int styleableSet132Index39 = 39;
    public static int styleableSet132Index40 = 40;
    public static int styleableSet132Index41 = 41;
    public static int styleableSet132Index42 = 42;
    public static int styleableSet132Index43 = 43;
    public static int styleableSet132Index44 = 44;
    public static int styleableSet132Index45 = 45;
    public static int styleableSet132Index46 = 46;
    public static int styleableSet132Index47 = 47;
    public static int styleableSet132Index48 = 48;
    public static int styleableSet132Index49 = 49;
    public static int styleableSet132Index50 = 50;
    public static int styleableSet132Index51 = 51;
    public static int styleableSet132Index52 = 52;
    public static int styleableSet132Index53 = 53;
    public static int styleableSet132Index54 = 54;
    public static int styleableSet132Index55 = 55;
    public static int styleableSet132Index56 = 56;
    public static int styleableSet132Index57 = 57;
    public static int styleableSet132Index58 = 58;
    public static int styleableSet132Index59 = 59;
    /**
     * Index62 follows Index59. Slots 60 and 61 hold 2130969490 and 2130969498 and have no field.
     */
    public static int styleableSet132Index62 = 62;
    public static int styleableSet132Index63 = 63;
    public static int styleableSet132Index64 = 64;
    public static int styleableSet132Index65 = 65;
    public static int styleableSet132Index66 = 66;
    public static int styleableSet132Index67 = 67;
    public static int styleableSet132Index68 = 68;
    public static int styleableSet132Index69 = 69;
    public static int styleableSet132Index70 = 70;
    /**
     * Index71 is the last slot; styleableSet132[71] is 2130969568.
     */
    public static int styleableSet132Index71 = 71;

    /**
     * These are the three positions of styleableSet133, starting with the smaller-range value
     * 16842804.
     */
    public static int styleableSet133Index0;
    public static int styleableSet133Index1 = 1;
    public static int styleableSet133Index2 = 2;

    /**
     * These are the eight positions of styleableSet135, one per entry. Index 7 is its only value
     * from the larger range, 2130968658.
     */
    public static int styleableSet135Index0;
    public static int styleableSet135Index1 = 1;
    public static int styleableSet135Index2 = 2;
    public static int styleableSet135Index3 = 3;
    public static int styleableSet135Index4 = 4;
    public static int styleableSet135Index5 = 5;
    public static int styleableSet135Index6 = 6;
    /**
     * This is the last index field. Every index field here is at most its own array's length minus
     * one.
     */
    public static int styleableSet135Index7 = 7;

    // Attribute resource ids grouped into styleable sets
    //---------------------------------------------------
    public static int[] styleableSet001 = {2130968648, 2130968656, 2130968657, 2130968871, 2130968872, 2130968873,
            2130968874, 2130968875, 2130968876, 2130968915, 2130968933, 2130968934, 2130968965, 2130969085, 2130969093,
            2130969099, 2130969100, 2130969104, 2130969117, 2130969140, 2130969256, 2130969375, 2130969425, 2130969436,
            2130969437, 2130969561, 2130969565, 2130969684, 2130969698};
    /**
     * The arrays below are public and not final, and any code can write their elements. Because
     * all readers share the one array object, a write such as styleableSet002[0] = x changes the
     * value that every later reader sees.
     */
    public static int[] styleableSet002 = {16842931};
    public static int[] styleableSet003 = {16843071};
    /**
     * This set is empty, with a length of 0. Any index, even 0, throws
     * ArrayIndexOutOfBoundsException, and a loop over it runs no iterations.
     */
    public static int[] styleableSet004 = new int[0];
    /**
     * styleableSet005 starts with the same two values as styleableSet001, 2130968648 and
     * 2130968656. Sets are separate arrays even when their contents overlap.
     */
    public static int[] styleableSet005 = {2130968648, 2130968656, 2130968788, 2130969085, 2130969565, 2130969698};
    public static int[] styleableSet006 = {2130968992, 2130969123};
    public static int[] styleableSet007 = {16842994, 2130968719, 2130968722, 2130969245, 2130969246, 2130969371,
            2130969510, 2130969518};
    /**
     * styleableSet008 and styleableSet123 hold the same six values in the same order. Each array
     * initializer creates its own object, so a write to one is not seen through the other, and ==
     * between them is false.
     */
    public static int[] styleableSet008 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static int[] styleableSet009 = {16842960, 16843161};
    public static int[] styleableSet010 = {16843161, 16843849, 16843850, 16843851};
    /**
     * styleableSet011Index0 to Index8 address this array. Its nine entries are three from the
     * smaller range followed by six from the larger, rising from 16842964 to 2130969551.
     */
    public static int[] styleableSet011 = {16842964, 16843919, 16844096, 2130968965, 2130968993, 2130969234,
            2130969235, 2130969236, 2130969551};
    public static int[] styleableSet012 = {2130969542, 2130969543, 2130969547, 2130969548};
    public static int[] styleableSet013 = {2130969231, 2130969232, 2130969233};
    /**
     * This is a second empty set, a separate object from styleableSet004, with the same
     * zero-length behavior.
     */
    public static int[] styleableSet014 = new int[0];
    public static int[] styleableSet015 = {16843033, 2130969531, 2130969681, 2130969682};
    public static int[] styleableSet016 = {16843074, 2130969675, 2130969676, 2130969677};
    public static int[] styleableSet017 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static int[] styleableSet018 = {16842804, 2130968637, 2130968638, 2130968639, 2130968640, 2130968641,
            2130968946, 2130968947, 2130968948, 2130968949, 2130968951, 2130968952, 2130968953, 2130968954, 2130968969,
            2130969028, 2130969064, 2130969073, 2130969166, 2130969238, 2130969608, 2130969657};
    /**
     * styleableSet019 has no index fields in this class, so code reading it must supply positions
     * itself, for example 0 for 16842839 and 1 for 16842926.
     */
    public static int[] styleableSet019 = {16842839, 16842926, 2130968576, 2130968577, 2130968578, 2130968579,
            2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588,
            2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598,
            2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607,
            2130968608, 2130968612, 2130968617, 2130968618, 2130968619, 2130968620, 2130968635, 2130968692, 2130968711,
            2130968712, 2130968713, 2130968714, 2130968715, 2130968724, 2130968725, 2130968741, 2130968752, 2130968801,
            2130968802, 2130968803, 2130968805, 2130968806, 2130968807, 2130968808, 2130968833, 2130968835, 2130968857,
            2130968886, 2130968930, 2130968931, 2130968932, 2130968936, 2130968941, 2130968958, 2130968959, 2130968962,
            2130968963, 2130968964, 2130969099, 2130969115, 2130969241, 2130969242, 2130969243, 2130969244, 2130969247,
            2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969401,
            2130969402, 2130969403, 2130969424, 2130969426, 2130969441, 2130969443, 2130969444, 2130969445, 2130969484,
            2130969485, 2130969486, 2130969487, 2130969528, 2130969529, 2130969573, 2130969631, 2130969633, 2130969634,
            2130969635, 2130969637, 2130969638, 2130969639, 2130969640, 2130969646, 2130969647, 2130969701, 2130969702,
            2130969704, 2130969705, 2130969756, 2130969765, 2130969766, 2130969767, 2130969768, 2130969769, 2130969770,
            2130969771, 2130969772, 2130969773, 2130969774};
    public static int[] styleableSet020 = {2130968649, 2130968660, 2130968661, 2130968662, 2130968663, 2130968664,
            2130968666, 2130968667, 2130968668, 2130968669, 2130968670, 2130968671, 2130968672, 2130968673, 2130968674,
            2130969101, 2130969102, 2130969312, 2130969381, 2130969383, 2130969753, 2130969754};
    public static int[] styleableSet021 = {16843065, 2130969090, 2130969118, 2130969323, 2130969503, 2130969505,
            2130969713, 2130969716, 2130969721};
    public static int[] styleableSet022 = {2130968616, 2130968658, 2130968965, 2130969011, 2130969012, 2130969013,
            2130969014, 2130969015, 2130969016, 2130969017, 2130969094, 2130969320, 2130969374, 2130969394, 2130969396,
            2130969397, 2130969451};
    public static int[] styleableSet023 = {16843072, 2130968863, 2130969134};
    /**
     * styleableSet024Index0 to Index23 address this array. Three smaller-range values lead, and
     * position 22, holding 2130969498, is the slot without a field.
     */
    public static int[] styleableSet024 = {16843039, 16843040, 16843840, 2130968658, 2130968681, 2130968682,
            2130968683, 2130968684, 2130968685, 2130968687, 2130968688, 2130968689, 2130968690, 2130969080, 2130969261,
            2130969262, 2130969263, 2130969394, 2130969396, 2130969397, 2130969400, 2130969490, 2130969498, 2130969502};
    public static int[] styleableSet025 = {2130968621};
    public static int[] styleableSet026 = {2130969440, 2130969501};
    public static int[] styleableSet027 = {16843071, 16843072, 2130968728, 2130968729, 2130968730, 2130968732,
            2130968733, 2130968734, 2130968877, 2130968878, 2130968880, 2130968881, 2130968883};
    public static int[] styleableSet028 = {16843016, 2130968738, 2130968739, 2130968740};
    /**
     * styleableSet029Index0 to Index41 address these 42 entries; the first seven are from the
     * smaller range.
     */
    public static int[] styleableSet029 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237,
            2130968744, 2130968745, 2130968749, 2130968750, 2130968753, 2130968754, 2130968755, 2130968757, 2130968758,
            2130968759, 2130968760, 2130968761, 2130968762, 2130968763, 2130968768, 2130968769, 2130968770, 2130968772,
            2130968781, 2130968782, 2130968783, 2130968784, 2130968785, 2130968786, 2130968787, 2130968981, 2130969091,
            2130969105, 2130969109, 2130969455, 2130969490, 2130969498, 2130969507, 2130969648, 2130969658};
    public static int[] styleableSet030 = {2130968743, 2130968764, 2130968765, 2130968766, 2130969488, 2130969519,
            2130969520};
    public static int[] styleableSet031 = {2130969119, 2130969121, 2130969122};
    /**
     * styleableSet032Index0 and Index1 read this array.
     */
    public static int[] styleableSet032 = {2130968777, 2130968780};
    /**
     * styleableSet033Index0 to Index2 read this array.
     */
    public static int[] styleableSet033 = {2130968778, 2130969292, 2130969489};
    public static int[] styleableSet034 = {2130968792, 2130968793, 2130968794, 2130968884, 2130968995, 2130968996,
            2130968997, 2130968998, 2130968999, 2130969000, 2130969001, 2130969002, 2130969010, 2130969075, 2130969315,
            2130969478, 2130969480, 2130969552, 2130969684, 2130969686, 2130969687, 2130969694, 2130969697, 2130969700};
    public static int[] styleableSet035 = {2130969175, 2130969176};
    public static int[] styleableSet036 = {16843173, 16843551, 16844359, 2130968622, 2130969162};
    public static int[] styleableSet037 = {16843015, 2130968716, 2130968726, 2130968727};
    /**
     * styleableSet038, styleableSet039 and styleableSet041 share long runs of the same values,
     * such as 2130969177 onward. Each set has a different number of leading smaller-range entries,
     * so the runs start at different positions, and a position in one set does not carry over to
     * the others.
     */
    public static int[] styleableSet038 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000,
            16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554,
            16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
            2130968627, 2130968676, 2130968677, 2130968678, 2130968737, 2130968867, 2130968945, 2130969044, 2130969045,
            2130969046, 2130969047, 2130969048, 2130969049, 2130969050, 2130969051, 2130969052, 2130969053, 2130969054,
            2130969055, 2130969056, 2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969177, 2130969178,
            2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187,
            2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196,
            2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205,
            2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214,
            2130969215, 2130969216, 2130969217, 2130969218, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224,
            2130969225, 2130969226, 2130969227, 2130969365, 2130969366, 2130969409, 2130969416, 2130969725, 2130969727,
            2130969757};
    public static int[] styleableSet039 = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972,
            16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843840, 2130968676, 2130968677, 2130968678,
            2130968737, 2130968864, 2130968867, 2130969044, 2130969045, 2130969046, 2130969047, 2130969048, 2130969049,
            2130969050, 2130969051, 2130969052, 2130969053, 2130969054, 2130969055, 2130969056, 2130969058, 2130969059,
            2130969060, 2130969061, 2130969062, 2130969169, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181,
            2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190,
            2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199,
            2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208,
            2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217,
            2130969218, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227,
            2130969230};
    public static int[] styleableSet040 = {2130968869, 2130969422};
    public static int[] styleableSet041 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000,
            16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552,
            16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702,
            16843770, 16843840, 2130968627, 2130968676, 2130968677, 2130968678, 2130968737, 2130968867, 2130968929,
            2130968945, 2130969044, 2130969045, 2130969046, 2130969047, 2130969048, 2130969049, 2130969050, 2130969051,
            2130969052, 2130969053, 2130969054, 2130969055, 2130969056, 2130969058, 2130969059, 2130969060, 2130969061,
            2130969062, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184,
            2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193,
            2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202,
            2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211,
            2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969220, 2130969221,
            2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969365, 2130969366, 2130969409,
            2130969416, 2130969725, 2130969727};
    public static int[] styleableSet042 = {2130969161, 2130969550};
    public static int[] styleableSet043 = {16842931, 2130969172, 2130969173, 2130969174, 2130969219, 2130969228,
            2130969229};
    public static int[] styleableSet044 = {2130968634, 2130968909, 2130968910, 2130968911, 2130968912, 2130968913,
            2130968914, 2130968916, 2130968917};
    public static int[] styleableSet045 = {2130968632, 2130968633, 2130968675, 2130968800, 2130968950, 2130969079,
            2130969527, 2130969660};
    public static int[] styleableSet046 = {2130968965};
    public static int[] styleableSet047 = {2130968791, 2130968965, 2130969003, 2130969004, 2130969091, 2130969507,
            2130969511};
    /**
     * styleableSet048Index0 and Index1 read this array.
     */
    public static int[] styleableSet048 = {2130968679, 2130968680};
    public static int[] styleableSet049 = {16842766, 2130968658, 2130968659, 2130968691, 2130968965, 2130968981,
            2130969018, 2130969019, 2130969091, 2130969103, 2130969314, 2130969432, 2130969455, 2130969490, 2130969498,
            2130969507, 2130969749};
    /**
     * This one-entry array is read through styleableSet050Index0.
     */
    public static int[] styleableSet050 = {2130968679};
    public static int[] styleableSet051 = {2130969151, 2130969239};
    public static int[] styleableSet052 = {2130969065, 2130969066, 2130969067, 2130969068, 2130969069, 2130969070,
            2130969071};
    public static int[] styleableSet053 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969063, 2130969072,
            2130969073, 2130969074, 2130969732};
    /**
     * styleableSet054Index0 to Index2 read this array.
     */
    public static int[] styleableSet054 = {16843017, 16843264, 2130969077};
    /**
     * styleableSet055 and styleableSet056 differ only by 16842960, which sits at position 1 of
     * styleableSet055. That shifts 16842961 from position 2 in this set to position 1 in
     * styleableSet056.
     */
    public static int[] styleableSet055 = {16842755, 16842960, 16842961};
    public static int[] styleableSet056 = {16842755, 16842961};
    public static int[] styleableSet057 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
            16843275, 16844048, 16844049, 16844050, 16844051};
    public static int[] styleableSet058 = {16843173, 16844052};
    public static int[] styleableSet059 = {2130968624, 2130968710, 2130968885, 2130968906, 2130969391, 2130969456,
            2130969462, 2130969472, 2130969759};
    public static int[] styleableSet060 = {2130969261, 2130969262, 2130969263, 2130969394, 2130969396, 2130969397,
            2130969400};
    public static int[] styleableSet061 = {16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557,
            16843558, 16843559, 16843560, 16843770, 16843840, 2130968908, 2130969078, 2130969365, 2130969367,
            2130969725, 2130969727};
    /**
     * styleableSet062 and styleableSet064 agree on their first 16 entries and then differ. This
     * set ends with 2130969761 to 2130969764, while styleableSet064 ends with 2130969760 to
     * 2130969763, so 2130969761 is at position 16 here and 17 there.
     */
    public static int[] styleableSet062 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130968908, 2130969078, 2130969365, 2130969367, 2130969725, 2130969727,
            2130969761, 2130969762, 2130969763, 2130969764};
    public static int[] styleableSet063 = {2130968908, 2130968945, 2130969078, 2130969159, 2130969367, 2130969409,
            2130969411, 2130969412, 2130969413, 2130969414, 2130969521, 2130969725};
    public static int[] styleableSet064 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130968908, 2130969078, 2130969365, 2130969367, 2130969725, 2130969727,
            2130969760, 2130969761, 2130969762, 2130969763};
    public static int[] styleableSet065 = {2130969078, 2130969367, 2130969368, 2130969369, 2130969384, 2130969386,
            2130969387, 2130969729, 2130969730, 2130969731};
    public static int[] styleableSet066 = {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843701, 16843702, 2130968676, 2130968677, 2130968678, 2130968737, 2130968867, 2130969177, 2130969178,
            2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187,
            2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196,
            2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205,
            2130969206, 2130969207, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215,
            2130969216, 2130969217, 2130969218, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225,
            2130969226, 2130969227, 2130969313, 2130969317, 2130969322, 2130969326};
    public static int[] styleableSet067 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130968934, 2130968939,
            2130969318, 2130969506};
    public static int[] styleableSet068 = {16842931, 16842996, 16842997, 16843137};
    public static int[] styleableSet069 = {2130969116, 2130969120};
    public static int[] styleableSet070 = {16843436, 16843437};
    public static int[] styleableSet071 = {2130968651, 2130968652, 2130968653, 2130968654};
    public static int[] styleableSet072 = {2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269};
    /**
     * styleableSet073Index0 to Index5 read this array.
     */
    public static int[] styleableSet073 = {16843296, 16843916, 2130969514, 2130969515, 2130969516, 2130969517};
    /**
     * The styleableSet074 indices read this array; positions 17 and 18 have no named index.
     */
    public static int[] styleableSet074 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968658,
            2130968659, 2130968894, 2130968965, 2130969104, 2130969106, 2130969107, 2130969108, 2130969110, 2130969111,
            2130969455, 2130969490, 2130969498, 2130969553, 2130969554, 2130969699};
    /**
     * styleableSet075Index0 to Index3 read this array.
     */
    public static int[] styleableSet075 = {16842766, 2130968742, 2130969488, 2130969520};
    /**
     * The styleableSet076 indices read this array; positions 0 and 5 are reached only by literal.
     */
    public static int[] styleableSet076 = {16843277, 2130968918, 2130968919, 2130968920, 2130968921, 2130969380,
            2130969442, 2130969775, 2130969776, 2130969777};
    /**
     * styleableSet077Index0 to Index9 read this array.
     */
    public static int[] styleableSet077 = {16843191, 16843192, 16843193, 16843194, 2130969132, 2130969144, 2130969145,
            2130969152, 2130969153, 2130969157};
    public static int[] styleableSet078 = {16843237, 2130968731, 2130968744, 2130968746, 2130968747, 2130968748,
            2130968749, 2130969455, 2130969490, 2130969498, 2130969544, 2130969553, 2130969554};
    /**
     * The styleableSet079 indices read this array; position 5 is reached only by literal.
     */
    public static int[] styleableSet079 = {16843015, 2130968716, 2130968718, 2130968720, 2130968721, 2130968726,
            2130968736, 2130968751, 2130968982, 2130968989, 2130969751};
    public static int[] styleableSet080 = {2130969545, 2130969546};
    public static int[] styleableSet081 = {2130968935, 2130968937, 2130968938, 2130968940, 2130969167};
    /**
     * styleableSet082Index0 and Index1 read this array.
     */
    public static int[] styleableSet082 = {2130968726, 2130969751};
    /**
     * styleableSet083Index0 and Index1 read this array.
     */
    public static int[] styleableSet083 = {2130969490, 2130969498};
    public static int[] styleableSet084 = {2130969663, 2130969664, 2130969665, 2130969717, 2130969718, 2130969719};
    /**
     * styleableSet085Index0 to Index2 read this array; it shares positions 1 and 2 with the next
     * set.
     */
    public static int[] styleableSet085 = {16843958, 16844159, 2130969238};
    /**
     * styleableSet086Index0 to Index2 read this array.
     */
    public static int[] styleableSet086 = {16842804, 16844159, 2130969238};
    public static int[] styleableSet087 = {2130968779, 2130969160};
    /**
     * styleableSet088Index0 to Index4 read this array.
     */
    public static int[] styleableSet088 = {2130969257, 2130969259, 2130969374, 2130969562, 2130969685};
    public static int[] styleableSet089 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static int[] styleableSet090 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231,
            16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968589, 2130968609, 2130968611, 2130968623,
            2130968870, 2130969110, 2130969111, 2130969382, 2130969504, 2130969707};
    public static int[] styleableSet091 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057,
            2130969430, 2130969555};
    public static int[] styleableSet092 = {2130969327, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332};
    public static int[] styleableSet093 = {2130968627, 2130968945, 2130969364, 2130969366, 2130969409, 2130969725};
    public static int[] styleableSet094 = {2130969385, 2130969388};
    public static int[] styleableSet095 = {2130968630, 2130968907, 2130969169, 2130969333, 2130969365, 2130969508};
    public static int[] styleableSet096 = {2130968922, 2130969170};
    public static int[] styleableSet097 = {2130969605, 2130969606, 2130969607};
    public static int[] styleableSet098 = {16843093, 16843097, 16843173, 2130969260, 2130969490};
    public static int[] styleableSet099 = {2130968658, 2130968965, 2130969130, 2130969131, 2130969136, 2130969137,
            2130969141, 2130969142, 2130969143, 2130969155, 2130969156, 2130969157, 2130969165, 2130969319};
    public static int[] styleableSet100 = {2130969084, 2130969139, 2130969321, 2130969394, 2130969400};
    public static int[] styleableSet101 = {16842931, 16842964, 16842973, 16843039, 2130968694, 2130968937, 2130968938,
            2130968956, 2130968965, 2130969084, 2130969131, 2130969133, 2130969135, 2130969136, 2130969137, 2130969138,
            2130969143, 2130969144, 2130969145, 2130969146, 2130969147, 2130969148, 2130969149, 2130969150, 2130969154,
            2130969157, 2130969158, 2130969319, 2130969490, 2130969498, 2130969556, 2130969557, 2130969558, 2130969559,
            2130969708};
    public static int[] styleableSet102 = {2130968776, 2130969604};
    public static int[] styleableSet103 = {2130968942, 2130968943, 2130968944, 2130969237, 2130969309, 2130969316,
            2130969370, 2130969378, 2130969389, 2130969709, 2130969710, 2130969711};
    public static int[] styleableSet104 = {16843126, 16843465, 2130969390};
    public static int[] styleableSet105 = {2130969541};
    public static int[] styleableSet106 = {16842972, 16843551, 2130969208, 2130969365, 2130969757};
    /**
     * styleableSet107Index0 reads this array.
     */
    public static int[] styleableSet107 = {2130969292};
    /**
     * styleableSet108Index0 and Index1 read this array.
     */
    public static int[] styleableSet108 = {2130969324, 2130969752};
    public static int[] styleableSet109 = {2130969393, 2130969399};
    public static int[] styleableSet110 = {16842948, 16842987, 16842993, 2130969023, 2130969024, 2130969025,
            2130969026, 2130969027, 2130969171, 2130969454, 2130969526, 2130969532};
    public static int[] styleableSet111 = {2130969124};
    /**
     * styleableSet112Index0 reads this array.
     */
    public static int[] styleableSet112 = {2130968686};
    public static int[] styleableSet113 = {16842804, 16843087, 16843088, 2130968923, 2130968925, 2130968965,
            2130969076, 2130969092, 2130969374, 2130969553, 2130969554, 2130969683};
    public static int[] styleableSet114 = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364,
            2130968625, 2130968626, 2130968636, 2130968781, 2130968862, 2130968924, 2130969081, 2130969084, 2130969092,
            2130969112, 2130969168, 2130969438, 2130969439, 2130969481, 2130969482, 2130969483, 2130969560, 2130969569,
            2130969750, 2130969758};
    /**
     * styleableSet115Index0 to Index9 read this array.
     */
    public static int[] styleableSet115 = {2130968889, 2130968890, 2130968891, 2130968892, 2130968893, 2130968895,
            2130968896, 2130968897, 2130968898, 2130968899};
    public static int[] styleableSet116 = {2130968877, 2130968878, 2130968879, 2130968880, 2130968881, 2130968882,
            2130968883, 2130969490, 2130969498, 2130969553, 2130969554};
    /**
     * styleableSet117Index2 to Index6 read this array; positions 0, 1 and 7 are reached only by
     * literal.
     */
    public static int[] styleableSet117 = {16843039, 16843040, 16843840, 2130968658, 2130968681, 2130968888,
            2130969490, 2130969498};
    /**
     * The styleableSet118 indices read this array; position 1 is reached only by literal.
     */
    public static int[] styleableSet118 = {16842766, 16842788, 16843078, 16843486, 16843487, 2130969082, 2130969083,
            2130969163, 2130969164, 2130969325, 2130969661, 2130969662, 2130969666, 2130969667, 2130969668, 2130969672,
            2130969673, 2130969674, 2130969678, 2130969679, 2130969680, 2130969713, 2130969714, 2130969715, 2130969720};
    public static int[] styleableSet119 = {2130969523, 2130969524, 2130969525};
    /**
     * styleableSet120Index0 to Index9 read this array.
     */
    public static int[] styleableSet120 = {16843039, 2130968610, 2130968628, 2130968655, 2130968658, 2130968659,
            2130968965, 2130969310, 2130969490, 2130969498};
    public static int[] styleableSet121 = {16842930, 16843126, 16843131, 16843362, 2130969425};
    public static int[] styleableSet122 = {16842960, 2130968868};
    public static int[] styleableSet123 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * This one-entry set holds 16843161, which is also at position 1 of styleableSet009 and
     * position 0 of styleableSet010.
     */
    public static int[] styleableSet124 = {16843161};
    public static int[] styleableSet125 = {2130968926};
    public static int[] styleableSet126 = {16843044, 16843045, 16843074, 2130969509, 2130969530, 2130969571,
            2130969572, 2130969574, 2130969669, 2130969670, 2130969671, 2130969712, 2130969722, 2130969723};
    /**
     * This one-entry set holds 2130969751, which is also the last entry of styleableSet079 and
     * styleableSet082.
     */
    public static int[] styleableSet127 = {2130969751};
    public static int[] styleableSet128 = {16842754, 16842994, 16843087};
    public static int[] styleableSet129 = {2130969575, 2130969576, 2130969577, 2130969578, 2130969579, 2130969580,
            2130969581, 2130969582, 2130969583, 2130969584, 2130969585, 2130969586, 2130969587, 2130969588, 2130969589,
            2130969590, 2130969591, 2130969592, 2130969593, 2130969594, 2130969595, 2130969596, 2130969598, 2130969599,
            2130969601, 2130969602, 2130969603};
    /**
     * The styleableSet130 indices read this array; positions 11, 13 and 15 are reached only by
     * literal.
     */
    public static int[] styleableSet130 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105,
            16843106, 16843107, 16843108, 16843692, 16844165, 2130969064, 2130969073, 2130969608, 2130969657};
    /**
     * styleableSet131Index0 reads this array.
     */
    public static int[] styleableSet131 = {2130969652};
    /**
     * The styleableSet132 indices read this array; positions 60 and 61 are reached only by
     * literal.
     */
    public static int[] styleableSet132 = {16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098,
            2130968699, 2130968700, 2130968701, 2130968702, 2130968703, 2130968704, 2130968705, 2130968706, 2130968707,
            2130968708, 2130968709, 2130968900, 2130968901, 2130968902, 2130968903, 2130968904, 2130968905, 2130968971,
            2130968972, 2130968973, 2130968974, 2130968975, 2130968976, 2130968977, 2130968978, 2130968983, 2130968984,
            2130968985, 2130968986, 2130968987, 2130968988, 2130968990, 2130968991, 2130968994, 2130969086, 2130969087,
            2130969088, 2130969089, 2130969095, 2130969096, 2130969097, 2130969098, 2130969404, 2130969405, 2130969406,
            2130969407, 2130969408, 2130969419, 2130969420, 2130969421, 2130969427, 2130969428, 2130969429, 2130969490,
            2130969498, 2130969534, 2130969535, 2130969536, 2130969537, 2130969538, 2130969539, 2130969540, 2130969566,
            2130969567, 2130969568};
    /**
     * styleableSet133Index0 to Index2 read this array.
     */
    public static int[] styleableSet133 = {16842804, 2130968979, 2130968980};
    public static int[] styleableSet134 = {16842927, 16843072, 2130968717, 2130968789, 2130968790, 2130968871,
            2130968872, 2130968873, 2130968874, 2130968875, 2130968876, 2130969256, 2130969258, 2130969311, 2130969319,
            2130969372, 2130969373, 2130969425, 2130969561, 2130969563, 2130969564, 2130969684, 2130969688, 2130969689,
            2130969690, 2130969691, 2130969692, 2130969693, 2130969695, 2130969696};
    /**
     * styleableSet135Index0 to Index7 read this array.
     */
    public static int[] styleableSet135 = {16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087,
            2130968658};
    /**
     * This set repeats positions 1 to 11 of styleableSet061, 16843552 through 16843840, as its own
     * positions 0 to 10, an offset of one between the two sets.
     */
    public static int[] styleableSet136 = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558,
            16843559, 16843560, 16843770, 16843840};
    public static int[] styleableSet137 = {16842960, 2130968642, 2130968865, 2130968866, 2130968960, 2130969170,
            2130969362, 2130969409, 2130969533, 2130969724, 2130969726};
    public static int[] styleableSet138 = {2130968868, 2130969447, 2130969448, 2130969449, 2130969450};
    public static int[] styleableSet139 = {16842752, 16842970, 2130969395, 2130969398, 2130969659};
    public static int[] styleableSet140 = {16842964, 2130968658, 2130968659};
    public static int[] styleableSet141 = {16842948};
    /**
     * This is the last set: three smaller-range values with no index fields, so callers address
     * them by the literal positions 0 to 2.
     */
    public static int[] styleableSet142 = {16842960, 16842994, 16842995};
}
