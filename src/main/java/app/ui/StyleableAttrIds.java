/*
 * Holds fixed tables of integers as public static final int arrays named ATTRS_1 through
 * ATTRS_142, plus int constants that name positions inside some of those arrays, so other code can
 * read an entry as ATTRS_n[ATTRS_n_INDEX_i] instead of by a bare number. No logic runs here, and
 * no field initializer reads another field, so the order of the declarations has no effect on any
 * value. Each index constant is the number i from its own name written in hexadecimal, and each
 * lies between 0 and its array's length minus one. An array and its index constants must change
 * together, because an index only means something against the exact order of the array it names.
 */
package app.ui;

/**
 * Style attribute identifiers.
 * Each ATTRS_n_INDEX_i constant is the position i of an attribute in the array ATTRS_n.
 */
public final class StyleableAttrIds {

    /**
     * ATTRS_1 holds 29 entries at positions 0 through 28, in ascending numeric order, and no
     * ATTRS_1_INDEX_ constant is declared for it, so it can only be read by a literal position or
     * by a loop. Its last entry, ATTRS_1[28], is 2130970023, and that same value is ATTRS_5[5].
     * The same number can therefore sit at different positions in different arrays, and an index
     * named for one array gives no valid position in another. The final modifier fixes only which
     * array the field refers to. The elements stay writable, and a write made through this field
     * is seen by every other reader of it.
     */
    public static final int[] ATTRS_1 = {2130968656, 2130968663, 2130968664, 2130968970, 2130968971, 2130968972,
            2130968973, 2130968974, 2130968975, 2130969053, 2130969073, 2130969074, 2130969116, 2130969244,
            2130969252, 2130969260, 2130969261, 2130969265, 2130969286, 2130969308, 2130969440, 2130969620,
            2130969676, 2130969685, 2130969686, 2130969867, 2130969871, 2130970009, 2130970023};
    /**
     * 0xc is 12, which is the thirteenth entry of the 24-entry ATTRS_24. Counting along that
     * array, ATTRS_24[ATTRS_24_INDEX_12] gives 2130968701. Because this is a static final int set
     * from a literal, Java treats it as a constant variable. Other classes that use it hold the
     * value they saw when they were compiled, and they pick up an edit here only after they are
     * rebuilt.
     */
    public static final int ATTRS_24_INDEX_12 = 0xc;
    /**
     * 0x25 is 2*16 + 5, which is 37. ATTRS_29 has 42 entries, and position 37 holds 2130969744.
     * That is the same value found at ATTRS_83[ATTRS_83_INDEX_0]. The two constants still differ,
     * 37 against 0, because each one indexes only its own array.
     */
    public static final int ATTRS_29_INDEX_37 = 0x25;
    /**
     * 0x10 is 16, the last position of the 17-entry ATTRS_49, so ATTRS_49[ATTRS_49_INDEX_16] reads
     * its final value, 2130970070. Appending entries to ATTRS_49 keeps this position valid.
     * Inserting an entry anywhere earlier would move a different value under it.
     */
    public static final int ATTRS_49_INDEX_16 = 0x10;
    /**
     * ATTRS_74_INDEX_13 is 13 and selects 2130969269 in ATTRS_74. The constants for one array are
     * spread through this list instead of grouped together, so finding every index of an array
     * means searching for its full ATTRS_n_INDEX_ prefix. Searching for a shorter prefix such as
     * ATTRS_7 also matches ATTRS_74 and ATTRS_77.
     */
    public static final int ATTRS_74_INDEX_13 = 0xd;
    /**
     * ATTRS_83 has just two entries, so its only valid indexes are 0 and 1, and this constant
     * reads the second one, 2130969752. Any index of 2 or more on this array throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int ATTRS_83_INDEX_1 = 0x1;
    public static final int ATTRS_132_INDEX_6 = 0x6;
    /**
     * 0x3a is 3*16 + 10, which is 58. In the 74-entry ATTRS_132, position 55 holds 2130969655, 56
     * holds 2130969665, 57 holds 2130969666 and 58 holds 2130969667, so this constant reads
     * 2130969667.
     */
    public static final int ATTRS_132_INDEX_58 = 0x3a;
    public static final int ATTRS_24_INDEX_13 = 0xd;
    public static final int ATTRS_29_INDEX_39 = 0x27;
    public static final int ATTRS_74_INDEX_14 = 0xe;
    public static final int ATTRS_132_INDEX_7 = 0x7;
    public static final int ATTRS_132_INDEX_59 = 0x3b;
    public static final int ATTRS_24_INDEX_14 = 0xe;
    public static final int ATTRS_29_INDEX_40 = 0x28;
    /**
     * ATTRS_50 has a single entry, 2130968690, which equals ATTRS_48[0]. So
     * ATTRS_50[ATTRS_50_INDEX_0] and ATTRS_48[ATTRS_48_INDEX_0] read the same number from two
     * separate array objects, and editing one array leaves the other unchanged.
     */
    public static final int ATTRS_50_INDEX_0 = 0x0;
    public static final int ATTRS_74_INDEX_15 = 0xf;
    /**
     * ATTRS_129 holds 27 entries, and its constants run from 0 up to 26 (0x1a) with every position
     * named. ATTRS_129[ATTRS_129_INDEX_0] is 2130969884.
     */
    public static final int ATTRS_129_INDEX_0 = 0x0;
    public static final int ATTRS_132_INDEX_8 = 0x8;
    public static final int ATTRS_132_INDEX_60 = 0x3c;
    public static final int ATTRS_24_INDEX_15 = 0xf;
    public static final int ATTRS_29_INDEX_41 = 0x29;
    public static final int ATTRS_74_INDEX_16 = 0x10;
    /**
     * ATTRS_85 and ATTRS_86 both have three entries and differ only at position 0, where one has
     * 16843958 and the other 16842804. Their constants therefore share the values 0, 1 and 2, yet
     * ATTRS_85[0] and ATTRS_86[0] still return different numbers.
     */
    public static final int ATTRS_85_INDEX_0 = 0x0;
    public static final int ATTRS_129_INDEX_1 = 0x1;
    public static final int ATTRS_132_INDEX_9 = 0x9;
    public static final int ATTRS_132_INDEX_61 = 0x3d;
    public static final int ATTRS_24_INDEX_16 = 0x10;
    /**
     * ATTRS_51 is {2130969319, 2130969422}. This constant and ATTRS_51_INDEX_1 together cover both
     * of its positions.
     */
    public static final int ATTRS_51_INDEX_0 = 0x0;
    public static final int ATTRS_74_INDEX_19 = 0x13;
    public static final int ATTRS_85_INDEX_1 = 0x1;
    public static final int ATTRS_129_INDEX_2 = 0x2;
    public static final int ATTRS_132_INDEX_10 = 0xa;
    public static final int ATTRS_132_INDEX_64 = 0x40;
    public static final int ATTRS_24_INDEX_17 = 0x11;
    /**
     * ATTRS_30 has seven entries, and ATTRS_30_INDEX_0 through ATTRS_30_INDEX_6 name each of them
     * in order. Position 0 here reads 2130968825.
     */
    public static final int ATTRS_30_INDEX_0 = 0x0;
    public static final int ATTRS_51_INDEX_1 = 0x1;
    public static final int ATTRS_74_INDEX_20 = 0x14;
    public static final int ATTRS_85_INDEX_2 = 0x2;
    /**
     * ATTRS_107 holds one entry, 2130969479, which is also ATTRS_33[1]. On ATTRS_107, 0 is the
     * only index that does not throw.
     */
    public static final int ATTRS_107_INDEX_0 = 0x0;
    public static final int ATTRS_129_INDEX_3 = 0x3;
    public static final int ATTRS_132_INDEX_11 = 0xb;
    public static final int ATTRS_132_INDEX_65 = 0x41;
    /**
     * ATTRS_20 has 27 entries, and its constants run without a gap from 0 to 26, matching its
     * length. ATTRS_20[ATTRS_20_INDEX_0] is 2130968643, and index 26 (0x1a) reads the last entry,
     * 2130970078.
     */
    public static final int ATTRS_20_INDEX_0 = 0x0;
    public static final int ATTRS_24_INDEX_18 = 0x12;
    public static final int ATTRS_30_INDEX_1 = 0x1;
    public static final int ATTRS_74_INDEX_21 = 0x15;
    public static final int ATTRS_129_INDEX_4 = 0x4;
    public static final int ATTRS_132_INDEX_12 = 0xc;
    public static final int ATTRS_132_INDEX_66 = 0x42;
    public static final int ATTRS_20_INDEX_1 = 0x1;
    public static final int ATTRS_24_INDEX_19 = 0x13;
    public static final int ATTRS_30_INDEX_2 = 0x2;
    /**
     * ATTRS_86[0] is 16842804, which also opens ATTRS_29, ATTRS_133, ATTRS_17 and ATTRS_18.
     * Position 0 reads it in each of them only because it happens to come first in each.
     */
    public static final int ATTRS_86_INDEX_0 = 0x0;
    public static final int ATTRS_129_INDEX_5 = 0x5;
    public static final int ATTRS_132_INDEX_13 = 0xd;
    public static final int ATTRS_132_INDEX_67 = 0x43;
    public static final int ATTRS_20_INDEX_2 = 0x2;
    public static final int ATTRS_24_INDEX_20 = 0x14;
    public static final int ATTRS_30_INDEX_3 = 0x3;
    /**
     * ATTRS_75 is {16842766, 2130968824, 2130969741, 2130969819}, and ATTRS_75_INDEX_0 through
     * ATTRS_75_INDEX_3 name all four entries. Index 0 reads 16842766.
     */
    public static final int ATTRS_75_INDEX_0 = 0x0;
    public static final int ATTRS_86_INDEX_1 = 0x1;
    public static final int ATTRS_129_INDEX_6 = 0x6;
    public static final int ATTRS_132_INDEX_14 = 0xe;
    public static final int ATTRS_132_INDEX_68 = 0x44;
    public static final int ATTRS_20_INDEX_3 = 0x3;
    public static final int ATTRS_24_INDEX_21 = 0x15;
    public static final int ATTRS_30_INDEX_4 = 0x4;
    /**
     * ATTRS_54 holds three entries, and its constants 0 to 2 cover all of them. Index 0 reads
     * 16843017.
     */
    public static final int ATTRS_54_INDEX_0 = 0x0;
    public static final int ATTRS_75_INDEX_1 = 0x1;
    public static final int ATTRS_86_INDEX_2 = 0x2;
    public static final int ATTRS_129_INDEX_7 = 0x7;
    public static final int ATTRS_132_INDEX_15 = 0xf;
    public static final int ATTRS_132_INDEX_69 = 0x45;
    public static final int ATTRS_20_INDEX_4 = 0x4;
    public static final int ATTRS_24_INDEX_23 = 0x17;
    public static final int ATTRS_30_INDEX_5 = 0x5;
    public static final int ATTRS_54_INDEX_1 = 0x1;
    public static final int ATTRS_75_INDEX_2 = 0x2;
    public static final int ATTRS_129_INDEX_8 = 0x8;
    public static final int ATTRS_132_INDEX_16 = 0x10;
    public static final int ATTRS_132_INDEX_70 = 0x46;
    public static final int ATTRS_20_INDEX_5 = 0x5;
    public static final int ATTRS_30_INDEX_6 = 0x6;
    public static final int ATTRS_54_INDEX_2 = 0x2;
    public static final int ATTRS_75_INDEX_3 = 0x3;
    /**
     * ATTRS_112 holds one value, 2130968697, so its only index is 0.
     */
    public static final int ATTRS_112_INDEX_0 = 0x0;
    public static final int ATTRS_129_INDEX_9 = 0x9;
    public static final int ATTRS_132_INDEX_17 = 0x11;
    public static final int ATTRS_132_INDEX_71 = 0x47;
    public static final int ATTRS_20_INDEX_6 = 0x6;
    /**
     * ATTRS_88 has five entries, and its constants 0 to 4 cover every one. The last,
     * ATTRS_88[ATTRS_88_INDEX_4], is 2130970010.
     */
    public static final int ATTRS_88_INDEX_0 = 0x0;
    public static final int ATTRS_129_INDEX_10 = 0xa;
    public static final int ATTRS_132_INDEX_18 = 0x12;
    public static final int ATTRS_132_INDEX_72 = 0x48;
    public static final int ATTRS_20_INDEX_7 = 0x7;
    /**
     * ATTRS_76[ATTRS_76_INDEX_1] is 2130968665. The largest ATTRS_76 constant is 10, the last of
     * its 11 positions, which holds 2130970111.
     */
    public static final int ATTRS_76_INDEX_1 = 0x1;
    public static final int ATTRS_88_INDEX_1 = 0x1;
    public static final int ATTRS_129_INDEX_11 = 0xb;
    public static final int ATTRS_132_INDEX_19 = 0x13;
    public static final int ATTRS_132_INDEX_73 = 0x49;
    public static final int ATTRS_20_INDEX_8 = 0x8;
    /**
     * ATTRS_32 is {2130968874, 2130968877}, so ATTRS_32_INDEX_0 and ATTRS_32_INDEX_1 name both
     * entries.
     */
    public static final int ATTRS_32_INDEX_0 = 0x0;
    public static final int ATTRS_76_INDEX_2 = 0x2;
    public static final int ATTRS_88_INDEX_2 = 0x2;
    public static final int ATTRS_129_INDEX_12 = 0xc;
    public static final int ATTRS_132_INDEX_20 = 0x14;
    public static final int ATTRS_20_INDEX_9 = 0x9;
    public static final int ATTRS_32_INDEX_1 = 0x1;
    public static final int ATTRS_76_INDEX_3 = 0x3;
    public static final int ATTRS_88_INDEX_3 = 0x3;
    /**
     * ATTRS_115 has ten entries, named by constants 0 to 9. Tracing from 2130968989 at position 0
     * upward, position 5 holds 2130968996.
     */
    public static final int ATTRS_115_INDEX_0 = 0x0;
    public static final int ATTRS_129_INDEX_13 = 0xd;
    public static final int ATTRS_132_INDEX_21 = 0x15;
    /**
     * ATTRS_133 is {16842804, 2130969131, 2130969132}, and its constants 0 to 2 name all three
     * entries.
     */
    public static final int ATTRS_133_INDEX_0 = 0x0;
    public static final int ATTRS_20_INDEX_10 = 0xa;
    /**
     * ATTRS_29[ATTRS_29_INDEX_0] is 16842804, the first of the 42 entries. ATTRS_29's highest
     * constant is 41 (0x29), which reads its last value, 2130969977.
     */
    public static final int ATTRS_29_INDEX_0 = 0x0;
    public static final int ATTRS_76_INDEX_4 = 0x4;
    public static final int ATTRS_88_INDEX_4 = 0x4;
    public static final int ATTRS_115_INDEX_1 = 0x1;
    public static final int ATTRS_129_INDEX_14 = 0xe;
    public static final int ATTRS_132_INDEX_22 = 0x16;
    public static final int ATTRS_133_INDEX_1 = 0x1;
    public static final int ATTRS_20_INDEX_11 = 0xb;
    public static final int ATTRS_29_INDEX_1 = 0x1;
    /**
     * ATTRS_33 is {2130968875, 2130969479, 2130969742}, with its constants 0 to 2 declared across
     * the following lines.
     */
    public static final int ATTRS_33_INDEX_0 = 0x0;
    public static final int ATTRS_76_INDEX_5 = 0x5;
    public static final int ATTRS_115_INDEX_2 = 0x2;
    public static final int ATTRS_129_INDEX_15 = 0xf;
    public static final int ATTRS_132_INDEX_23 = 0x17;
    public static final int ATTRS_133_INDEX_2 = 0x2;
    public static final int ATTRS_20_INDEX_12 = 0xc;
    public static final int ATTRS_29_INDEX_3 = 0x3;
    public static final int ATTRS_33_INDEX_1 = 0x1;
    public static final int ATTRS_76_INDEX_7 = 0x7;
    public static final int ATTRS_115_INDEX_3 = 0x3;
    public static final int ATTRS_129_INDEX_16 = 0x10;
    public static final int ATTRS_132_INDEX_24 = 0x18;
    public static final int ATTRS_20_INDEX_13 = 0xd;
    public static final int ATTRS_29_INDEX_4 = 0x4;
    public static final int ATTRS_33_INDEX_2 = 0x2;
    public static final int ATTRS_76_INDEX_8 = 0x8;
    public static final int ATTRS_115_INDEX_4 = 0x4;
    public static final int ATTRS_129_INDEX_17 = 0x11;
    public static final int ATTRS_132_INDEX_25 = 0x19;
    public static final int ATTRS_20_INDEX_14 = 0xe;
    public static final int ATTRS_29_INDEX_5 = 0x5;
    public static final int ATTRS_76_INDEX_9 = 0x9;
    public static final int ATTRS_115_INDEX_5 = 0x5;
    public static final int ATTRS_129_INDEX_18 = 0x12;
    public static final int ATTRS_132_INDEX_26 = 0x1a;
    public static final int ATTRS_20_INDEX_15 = 0xf;
    public static final int ATTRS_29_INDEX_6 = 0x6;
    public static final int ATTRS_76_INDEX_10 = 0xa;
    public static final int ATTRS_115_INDEX_6 = 0x6;
    public static final int ATTRS_129_INDEX_19 = 0x13;
    public static final int ATTRS_132_INDEX_27 = 0x1b;
    public static final int ATTRS_20_INDEX_16 = 0x10;
    public static final int ATTRS_29_INDEX_7 = 0x7;
    public static final int ATTRS_115_INDEX_7 = 0x7;
    public static final int ATTRS_129_INDEX_20 = 0x14;
    public static final int ATTRS_132_INDEX_28 = 0x1c;
    public static final int ATTRS_20_INDEX_17 = 0x11;
    public static final int ATTRS_29_INDEX_8 = 0x8;
    /**
     * ATTRS_77 has ten entries, named 0 to 9. Its positions 0 to 3 hold 16843191 through 16843194,
     * which are the same values as ATTRS_74 positions 1 to 4, shifted by one place.
     */
    public static final int ATTRS_77_INDEX_0 = 0x0;
    public static final int ATTRS_115_INDEX_8 = 0x8;
    public static final int ATTRS_129_INDEX_21 = 0x15;
    public static final int ATTRS_132_INDEX_29 = 0x1d;
    public static final int ATTRS_20_INDEX_18 = 0x12;
    public static final int ATTRS_29_INDEX_9 = 0x9;
    public static final int ATTRS_77_INDEX_1 = 0x1;
    public static final int ATTRS_115_INDEX_9 = 0x9;
    public static final int ATTRS_129_INDEX_22 = 0x16;
    public static final int ATTRS_132_INDEX_30 = 0x1e;
    public static final int ATTRS_20_INDEX_19 = 0x13;
    public static final int ATTRS_29_INDEX_10 = 0xa;
    public static final int ATTRS_77_INDEX_2 = 0x2;
    public static final int ATTRS_129_INDEX_23 = 0x17;
    public static final int ATTRS_132_INDEX_31 = 0x1f;
    public static final int ATTRS_20_INDEX_20 = 0x14;
    public static final int ATTRS_29_INDEX_11 = 0xb;
    public static final int ATTRS_77_INDEX_3 = 0x3;
    public static final int ATTRS_129_INDEX_24 = 0x18;
    public static final int ATTRS_132_INDEX_32 = 0x20;
    public static final int ATTRS_20_INDEX_21 = 0x15;
    public static final int ATTRS_29_INDEX_12 = 0xc;
    public static final int ATTRS_77_INDEX_4 = 0x4;
    /**
     * ATTRS_98 is {16843093, 16843097, 16843173, 2130969447, 2130969744}, with constants 0 to 4.
     * Index 2 reads 16843173, which is also the first entry of ATTRS_36 and of ATTRS_58.
     */
    public static final int ATTRS_98_INDEX_0 = 0x0;
    /**
     * ATTRS_117 and ATTRS_24 begin with the same five values, so ATTRS_117_INDEX_2 and
     * ATTRS_24_INDEX_2 both equal 2 and both read 16843840. After position 4 the two arrays
     * diverge, so equal indexes past that point no longer read equal values.
     */
    public static final int ATTRS_117_INDEX_2 = 0x2;
    public static final int ATTRS_129_INDEX_25 = 0x19;
    public static final int ATTRS_132_INDEX_33 = 0x21;
    public static final int ATTRS_20_INDEX_22 = 0x16;
    public static final int ATTRS_29_INDEX_13 = 0xd;
    public static final int ATTRS_77_INDEX_5 = 0x5;
    public static final int ATTRS_98_INDEX_1 = 0x1;
    public static final int ATTRS_117_INDEX_3 = 0x3;
    public static final int ATTRS_129_INDEX_26 = 0x1a;
    public static final int ATTRS_132_INDEX_34 = 0x22;
    public static final int ATTRS_20_INDEX_23 = 0x17;
    public static final int ATTRS_29_INDEX_14 = 0xe;
    public static final int ATTRS_77_INDEX_6 = 0x6;
    public static final int ATTRS_98_INDEX_2 = 0x2;
    public static final int ATTRS_117_INDEX_4 = 0x4;
    public static final int ATTRS_132_INDEX_35 = 0x23;
    public static final int ATTRS_20_INDEX_24 = 0x18;
    public static final int ATTRS_29_INDEX_15 = 0xf;
    public static final int ATTRS_77_INDEX_7 = 0x7;
    public static final int ATTRS_98_INDEX_3 = 0x3;
    public static final int ATTRS_117_INDEX_5 = 0x5;
    /**
     * ATTRS_130 has 16 entries, and its constants reach 14 (0xe). Index 0 reads 16842901, the same
     * value as ATTRS_29[1].
     */
    public static final int ATTRS_130_INDEX_0 = 0x0;
    public static final int ATTRS_132_INDEX_36 = 0x24;
    public static final int ATTRS_20_INDEX_25 = 0x19;
    public static final int ATTRS_29_INDEX_16 = 0x10;
    /**
     * ATTRS_73 has seven entries, named 0 to 6. ATTRS_73[ATTRS_73_INDEX_6] reads the last one,
     * 2130969816.
     */
    public static final int ATTRS_73_INDEX_0 = 0x0;
    public static final int ATTRS_77_INDEX_8 = 0x8;
    public static final int ATTRS_98_INDEX_4 = 0x4;
    public static final int ATTRS_117_INDEX_6 = 0x6;
    public static final int ATTRS_130_INDEX_1 = 0x1;
    public static final int ATTRS_132_INDEX_37 = 0x25;
    public static final int ATTRS_20_INDEX_26 = 0x1a;
    public static final int ATTRS_29_INDEX_17 = 0x11;
    public static final int ATTRS_73_INDEX_1 = 0x1;
    public static final int ATTRS_77_INDEX_9 = 0x9;
    public static final int ATTRS_130_INDEX_2 = 0x2;
    public static final int ATTRS_132_INDEX_38 = 0x26;
    public static final int ATTRS_29_INDEX_18 = 0x12;
    public static final int ATTRS_73_INDEX_2 = 0x2;
    /**
     * ATTRS_99 has 16 entries, named 0 to 15 (0xf). The last, position 15, holds 2130969509.
     */
    public static final int ATTRS_99_INDEX_0 = 0x0;
    public static final int ATTRS_130_INDEX_3 = 0x3;
    public static final int ATTRS_132_INDEX_39 = 0x27;
    public static final int ATTRS_29_INDEX_19 = 0x13;
    public static final int ATTRS_73_INDEX_3 = 0x3;
    public static final int ATTRS_99_INDEX_1 = 0x1;
    public static final int ATTRS_130_INDEX_4 = 0x4;
    public static final int ATTRS_132_INDEX_40 = 0x28;
    public static final int ATTRS_29_INDEX_20 = 0x14;
    /**
     * ATTRS_48 is {2130968690, 2130968691}. Its index 0 reads the same value as ATTRS_50[0].
     */
    public static final int ATTRS_48_INDEX_0 = 0x0;
    public static final int ATTRS_73_INDEX_4 = 0x4;
    /**
     * ATTRS_79 has 11 entries, and its constants reach 10. Its first two entries, 16843015 and
     * 2130968731, match the first two of ATTRS_37, so index 0 or 1 reads equal values in both
     * arrays.
     */
    public static final int ATTRS_79_INDEX_0 = 0x0;
    public static final int ATTRS_99_INDEX_2 = 0x2;
    /**
     * ATTRS_120 has ten entries, named 0 to 9. Index 9 reads 2130969752, the same value as
     * ATTRS_83[ATTRS_83_INDEX_1].
     */
    public static final int ATTRS_120_INDEX_0 = 0x0;
    public static final int ATTRS_130_INDEX_5 = 0x5;
    public static final int ATTRS_132_INDEX_41 = 0x29;
    /**
     * ATTRS_23 is {16843072, 2130968960, 2130969302, 2130969744, 2130969752}. Its constants 0 to 2
     * name the first three entries.
     */
    public static final int ATTRS_23_INDEX_0 = 0x0;
    public static final int ATTRS_29_INDEX_21 = 0x15;
    public static final int ATTRS_48_INDEX_1 = 0x1;
    public static final int ATTRS_73_INDEX_5 = 0x5;
    public static final int ATTRS_79_INDEX_1 = 0x1;
    public static final int ATTRS_99_INDEX_3 = 0x3;
    public static final int ATTRS_120_INDEX_1 = 0x1;
    public static final int ATTRS_130_INDEX_6 = 0x6;
    public static final int ATTRS_132_INDEX_42 = 0x2a;
    /**
     * ATTRS_11 has nine entries, named 0 to 8. ATTRS_11[ATTRS_11_INDEX_8] reads the last,
     * 2130969857.
     */
    public static final int ATTRS_11_INDEX_0 = 0x0;
    public static final int ATTRS_23_INDEX_1 = 0x1;
    public static final int ATTRS_29_INDEX_22 = 0x16;
    public static final int ATTRS_73_INDEX_6 = 0x6;
    public static final int ATTRS_79_INDEX_2 = 0x2;
    public static final int ATTRS_99_INDEX_4 = 0x4;
    public static final int ATTRS_120_INDEX_2 = 0x2;
    public static final int ATTRS_130_INDEX_7 = 0x7;
    public static final int ATTRS_132_INDEX_43 = 0x2b;
    public static final int ATTRS_11_INDEX_1 = 0x1;
    public static final int ATTRS_23_INDEX_2 = 0x2;
    public static final int ATTRS_29_INDEX_23 = 0x17;
    public static final int ATTRS_49_INDEX_0 = 0x0;
    public static final int ATTRS_79_INDEX_3 = 0x3;
    public static final int ATTRS_99_INDEX_5 = 0x5;
    public static final int ATTRS_120_INDEX_3 = 0x3;
    public static final int ATTRS_130_INDEX_8 = 0x8;
    public static final int ATTRS_132_INDEX_44 = 0x2c;
    public static final int ATTRS_11_INDEX_2 = 0x2;
    public static final int ATTRS_29_INDEX_24 = 0x18;
    public static final int ATTRS_49_INDEX_1 = 0x1;
    public static final int ATTRS_74_INDEX_0 = 0x0;
    public static final int ATTRS_79_INDEX_4 = 0x4;
    public static final int ATTRS_99_INDEX_6 = 0x6;
    public static final int ATTRS_120_INDEX_4 = 0x4;
    public static final int ATTRS_130_INDEX_9 = 0x9;
    public static final int ATTRS_132_INDEX_45 = 0x2d;
    public static final int ATTRS_11_INDEX_3 = 0x3;
    /**
     * ATTRS_24[ATTRS_24_INDEX_0] is 16843039. ATTRS_24's constants reach 23 (0x17), the final
     * position of its 24 entries, which holds 2130969789.
     */
    public static final int ATTRS_24_INDEX_0 = 0x0;
    public static final int ATTRS_29_INDEX_25 = 0x19;
    public static final int ATTRS_49_INDEX_2 = 0x2;
    public static final int ATTRS_74_INDEX_1 = 0x1;
    public static final int ATTRS_79_INDEX_6 = 0x6;
    public static final int ATTRS_99_INDEX_7 = 0x7;
    public static final int ATTRS_120_INDEX_5 = 0x5;
    public static final int ATTRS_130_INDEX_10 = 0xa;
    public static final int ATTRS_132_INDEX_46 = 0x2e;
    public static final int ATTRS_11_INDEX_4 = 0x4;
    public static final int ATTRS_24_INDEX_1 = 0x1;
    public static final int ATTRS_29_INDEX_26 = 0x1a;
    public static final int ATTRS_49_INDEX_3 = 0x3;
    public static final int ATTRS_74_INDEX_2 = 0x2;
    public static final int ATTRS_79_INDEX_7 = 0x7;
    public static final int ATTRS_99_INDEX_8 = 0x8;
    public static final int ATTRS_120_INDEX_6 = 0x6;
    public static final int ATTRS_130_INDEX_12 = 0xc;
    public static final int ATTRS_132_INDEX_47 = 0x2f;
    public static final int ATTRS_11_INDEX_5 = 0x5;
    public static final int ATTRS_24_INDEX_2 = 0x2;
    public static final int ATTRS_29_INDEX_27 = 0x1b;
    public static final int ATTRS_49_INDEX_4 = 0x4;
    public static final int ATTRS_74_INDEX_3 = 0x3;
    public static final int ATTRS_79_INDEX_8 = 0x8;
    public static final int ATTRS_99_INDEX_9 = 0x9;
    public static final int ATTRS_120_INDEX_7 = 0x7;
    public static final int ATTRS_130_INDEX_14 = 0xe;
    public static final int ATTRS_132_INDEX_48 = 0x30;
    public static final int ATTRS_11_INDEX_6 = 0x6;
    public static final int ATTRS_24_INDEX_3 = 0x3;
    public static final int ATTRS_29_INDEX_28 = 0x1c;
    public static final int ATTRS_49_INDEX_5 = 0x5;
    public static final int ATTRS_74_INDEX_4 = 0x4;
    public static final int ATTRS_79_INDEX_9 = 0x9;
    public static final int ATTRS_99_INDEX_10 = 0xa;
    public static final int ATTRS_120_INDEX_8 = 0x8;
    public static final int ATTRS_132_INDEX_49 = 0x31;
    public static final int ATTRS_11_INDEX_7 = 0x7;
    public static final int ATTRS_24_INDEX_4 = 0x4;
    public static final int ATTRS_29_INDEX_29 = 0x1d;
    public static final int ATTRS_49_INDEX_6 = 0x6;
    public static final int ATTRS_74_INDEX_5 = 0x5;
    public static final int ATTRS_79_INDEX_10 = 0xa;
    public static final int ATTRS_99_INDEX_11 = 0xb;
    public static final int ATTRS_120_INDEX_9 = 0x9;
    /**
     * ATTRS_131 is {2130969967}, so its single constant is 0.
     */
    public static final int ATTRS_131_INDEX_0 = 0x0;
    public static final int ATTRS_132_INDEX_50 = 0x32;
    public static final int ATTRS_11_INDEX_8 = 0x8;
    public static final int ATTRS_24_INDEX_5 = 0x5;
    public static final int ATTRS_29_INDEX_30 = 0x1e;
    public static final int ATTRS_49_INDEX_7 = 0x7;
    public static final int ATTRS_74_INDEX_6 = 0x6;
    public static final int ATTRS_99_INDEX_12 = 0xc;
    public static final int ATTRS_132_INDEX_51 = 0x33;
    public static final int ATTRS_24_INDEX_6 = 0x6;
    public static final int ATTRS_29_INDEX_31 = 0x1f;
    public static final int ATTRS_49_INDEX_8 = 0x8;
    public static final int ATTRS_74_INDEX_7 = 0x7;
    public static final int ATTRS_99_INDEX_13 = 0xd;
    /**
     * ATTRS_132 is the longest array that has index constants here, at 74 entries. Index 0 reads
     * 16842766. Its highest constant is 73 (0x49), which reads the last entry, 2130969876.
     */
    public static final int ATTRS_132_INDEX_0 = 0x0;
    public static final int ATTRS_132_INDEX_52 = 0x34;
    public static final int ATTRS_24_INDEX_7 = 0x7;
    public static final int ATTRS_29_INDEX_32 = 0x20;
    public static final int ATTRS_49_INDEX_9 = 0x9;
    public static final int ATTRS_74_INDEX_8 = 0x8;
    public static final int ATTRS_99_INDEX_14 = 0xe;
    public static final int ATTRS_132_INDEX_1 = 0x1;
    public static final int ATTRS_132_INDEX_53 = 0x35;
    /**
     * ATTRS_13 is {2130969413, 2130969414, 2130969415}, and its constants 0 to 2 read those values
     * in that order.
     */
    public static final int ATTRS_13_INDEX_0 = 0x0;
    public static final int ATTRS_24_INDEX_8 = 0x8;
    public static final int ATTRS_29_INDEX_33 = 0x21;
    public static final int ATTRS_49_INDEX_10 = 0xa;
    public static final int ATTRS_74_INDEX_9 = 0x9;
    /**
     * ATTRS_82 is {2130968741, 2130970072}. Its second entry is the only entry of ATTRS_127, so
     * ATTRS_82[ATTRS_82_INDEX_1] equals ATTRS_127[0].
     */
    public static final int ATTRS_82_INDEX_0 = 0x0;
    public static final int ATTRS_99_INDEX_15 = 0xf;
    public static final int ATTRS_132_INDEX_2 = 0x2;
    public static final int ATTRS_132_INDEX_54 = 0x36;
    public static final int ATTRS_13_INDEX_1 = 0x1;
    public static final int ATTRS_24_INDEX_9 = 0x9;
    public static final int ATTRS_29_INDEX_34 = 0x22;
    public static final int ATTRS_49_INDEX_11 = 0xb;
    public static final int ATTRS_74_INDEX_10 = 0xa;
    public static final int ATTRS_82_INDEX_1 = 0x1;
    public static final int ATTRS_132_INDEX_3 = 0x3;
    public static final int ATTRS_132_INDEX_55 = 0x37;
    public static final int ATTRS_13_INDEX_2 = 0x2;
    public static final int ATTRS_24_INDEX_10 = 0xa;
    public static final int ATTRS_29_INDEX_35 = 0x23;
    public static final int ATTRS_49_INDEX_12 = 0xc;
    public static final int ATTRS_74_INDEX_11 = 0xb;
    public static final int ATTRS_132_INDEX_4 = 0x4;
    public static final int ATTRS_132_INDEX_56 = 0x38;
    public static final int ATTRS_24_INDEX_11 = 0xb;
    public static final int ATTRS_29_INDEX_36 = 0x24;
    public static final int ATTRS_49_INDEX_15 = 0xf;
    public static final int ATTRS_74_INDEX_12 = 0xc;
    /**
     * This is the last index constant. The declarations after it are the remaining arrays, ATTRS_2
     * through ATTRS_142, and every one of them is initialized from literals alone.
     */
    public static final int ATTRS_83_INDEX_0 = 0x0;
    public static final int ATTRS_132_INDEX_5 = 0x5;
    public static final int ATTRS_132_INDEX_57 = 0x39;
    /**
     * ATTRS_2 holds one value, 16842931, which is also the first entry of ATTRS_43, ATTRS_68 and
     * ATTRS_101.
     */
    public static final int[] ATTRS_2 = {16842931};
    /**
     * ATTRS_3 holds one value, 16843071, which also appears inside longer arrays such as ATTRS_27
     * and ATTRS_132.
     */
    public static final int[] ATTRS_3 = {16843071};
    /**
     * ATTRS_4 has length 0. A loop over it runs zero times, and any index on it throws
     * ArrayIndexOutOfBoundsException. It is a separate object from the equally empty ATTRS_14, so
     * == between the two fields is false.
     */
    public static final int[] ATTRS_4 = {};
    /**
     * ATTRS_5 has six entries in ascending order, and five of them also appear in ATTRS_1 at other
     * positions. For example, 2130969244 is ATTRS_5[3] but ATTRS_1[13].
     */
    public static final int[] ATTRS_5 = {2130968656, 2130968663, 2130968885, 2130969244, 2130969871, 2130970023};
    public static final int[] ATTRS_6 = {2130969144, 2130969292};
    /**
     * In ATTRS_7 the smaller value 16842994 comes first and the larger values follow in ascending
     * order. The array is indexed only by literal positions, because no ATTRS_7_INDEX_ constant is
     * declared.
     */
    public static final int[] ATTRS_7 = {16842994, 2130968734, 2130968737, 2130969428, 2130969429, 2130969616,
            2130969797, 2130969817};
    /**
     * ATTRS_8 has the same six values, in the same order, as ATTRS_123. They are still two
     * distinct arrays: java.util.Arrays.equals reports them equal while == does not, and writing
     * to one leaves the other unchanged.
     */
    public static final int[] ATTRS_8 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] ATTRS_9 = {16842960, 16843161};
    public static final int[] ATTRS_10 = {16843161, 16843849, 16843850, 16843851};
    public static final int[] ATTRS_11 = {16842964, 16843919, 16844096, 2130969116, 2130969145, 2130969417,
            2130969418, 2130969419, 2130969857};
    /**
     * ATTRS_12 is four ascending values, read only by literal position.
     */
    public static final int[] ATTRS_12 = {2130969847, 2130969848, 2130969852, 2130969853};
    public static final int[] ATTRS_13 = {2130969413, 2130969414, 2130969415};
    /**
     * ATTRS_14 is empty, like ATTRS_4, and any index on it throws.
     */
    public static final int[] ATTRS_14 = {};
    public static final int[] ATTRS_15 = {16843033, 2130969836, 2130970006, 2130970007};
    /**
     * ATTRS_16 and ATTRS_126 both contain 16843074, at position 0 in ATTRS_16 and at position 2 in
     * ATTRS_126.
     */
    public static final int[] ATTRS_16 = {16843074, 2130969999, 2130970000, 2130970001};
    public static final int[] ATTRS_17 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    /**
     * ATTRS_18 begins with 16842804, like ATTRS_17, but the two arrays differ from position 1
     * onward.
     */
    public static final int[] ATTRS_18 = {16842804, 2130968648, 2130968649, 2130968650, 2130968651, 2130968652,
            2130969096, 2130969097, 2130969098, 2130969099, 2130969101, 2130969102, 2130969103, 2130969104,
            2130969120, 2130969182, 2130969218, 2130969228, 2130969338, 2130969421, 2130969917, 2130969972};
    /**
     * ATTRS_19 is one of the longest tables here, and no index constant is declared for it.
     * Inserting or removing an entry shifts every later position, so any literal position used
     * with it must move in step.
     */
    public static final int[] ATTRS_19 = {16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581,
            2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589,
            2130968590, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598,
            2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606,
            2130968607, 2130968608, 2130968609, 2130968610, 2130968615, 2130968619, 2130968620, 2130968621,
            2130968622, 2130968645, 2130968706, 2130968726, 2130968727, 2130968728, 2130968729, 2130968730,
            2130968739, 2130968740, 2130968823, 2130968834, 2130968898, 2130968899, 2130968900, 2130968902,
            2130968903, 2130968904, 2130968905, 2130968930, 2130968932, 2130968954, 2130968985, 2130969070,
            2130969071, 2130969072, 2130969076, 2130969081, 2130969109, 2130969110, 2130969113, 2130969114,
            2130969115, 2130969260, 2130969278, 2130969424, 2130969425, 2130969426, 2130969427, 2130969430,
            2130969431, 2130969432, 2130969433, 2130969434, 2130969435, 2130969436, 2130969437, 2130969438,
            2130969648, 2130969649, 2130969650, 2130969675, 2130969677, 2130969693, 2130969695, 2130969696,
            2130969697, 2130969737, 2130969738, 2130969739, 2130969740, 2130969827, 2130969828, 2130969882,
            2130969940, 2130969942, 2130969943, 2130969944, 2130969946, 2130969947, 2130969948, 2130969949,
            2130969960, 2130969961, 2130970026, 2130970027, 2130970029, 2130970030, 2130970080, 2130970095,
            2130970096, 2130970097, 2130970098, 2130970099, 2130970100, 2130970101, 2130970102, 2130970103,
            2130970104};
    /**
     * ATTRS_20's 27 entries match its constants 0 to 26, so inserting an entry would change what
     * every later constant reads.
     */
    public static final int[] ATTRS_20 = {2130968643, 2130968657, 2130968667, 2130968668, 2130968669, 2130968670,
            2130968671, 2130968673, 2130968674, 2130968675, 2130968676, 2130968677, 2130968678, 2130968679,
            2130968680, 2130968681, 2130968682, 2130968683, 2130969262, 2130969263, 2130969337, 2130969501,
            2130969505, 2130969627, 2130969629, 2130970077, 2130970078};
    public static final int[] ATTRS_21 = {16843065, 2130969249, 2130969287, 2130969514, 2130969790, 2130969792,
            2130970039, 2130970042, 2130970047};
    public static final int[] ATTRS_22 = {2130968618, 2130968665, 2130969116, 2130969163, 2130969164, 2130969165,
            2130969166, 2130969167, 2130969168, 2130969169, 2130969253, 2130969510, 2130969619, 2130969640,
            2130969642, 2130969643, 2130969710};
    public static final int[] ATTRS_23 = {16843072, 2130968960, 2130969302, 2130969744, 2130969752};
    /**
     * ATTRS_24 holds 24 entries in ascending order. Its first five match ATTRS_117.
     */
    public static final int[] ATTRS_24 = {16843039, 16843040, 16843840, 2130968665, 2130968692, 2130968693,
            2130968694, 2130968695, 2130968696, 2130968698, 2130968699, 2130968700, 2130968701, 2130969237,
            2130969448, 2130969449, 2130969450, 2130969640, 2130969642, 2130969643, 2130969647, 2130969744,
            2130969752, 2130969789};
    public static final int[] ATTRS_25 = {2130968623};
    public static final int[] ATTRS_26 = {2130969692, 2130969788};
    public static final int[] ATTRS_27 = {16843071, 16843072, 2130968750, 2130968751, 2130968752, 2130968754,
            2130968755, 2130968756, 2130968976, 2130968977, 2130968979, 2130968980, 2130968982};
    public static final int[] ATTRS_28 = {16843016, 2130968820, 2130968821, 2130968822};
    /**
     * ATTRS_29 holds 42 entries. Its constants cover every position from 0 to 41 except 2, and
     * position 37 reads 2130969744.
     */
    public static final int[] ATTRS_29 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237,
            2130968826, 2130968827, 2130968831, 2130968832, 2130968835, 2130968836, 2130968837, 2130968839,
            2130968840, 2130968841, 2130968842, 2130968843, 2130968844, 2130968845, 2130968850, 2130968851,
            2130968852, 2130968854, 2130968878, 2130968879, 2130968880, 2130968881, 2130968882, 2130968883,
            2130968884, 2130969133, 2130969250, 2130969266, 2130969270, 2130969718, 2130969744, 2130969752,
            2130969794, 2130969962, 2130969977};
    public static final int[] ATTRS_30 = {2130968825, 2130968846, 2130968847, 2130968848, 2130969741, 2130969818,
            2130969819};
    public static final int[] ATTRS_31 = {2130969288, 2130969290, 2130969291};
    public static final int[] ATTRS_32 = {2130968874, 2130968877};
    public static final int[] ATTRS_33 = {2130968875, 2130969479, 2130969742};
    public static final int[] ATTRS_34 = {2130968889, 2130968890, 2130968891, 2130968983, 2130969147, 2130969148,
            2130969149, 2130969150, 2130969151, 2130969152, 2130969153, 2130969154, 2130969162, 2130969230,
            2130969504, 2130969726, 2130969728, 2130969858, 2130970009, 2130970011, 2130970012, 2130970019,
            2130970022, 2130970025};
    public static final int[] ATTRS_35 = {2130969351, 2130969352};
    public static final int[] ATTRS_36 = {16843173, 16843551, 16844359, 2130968624, 2130969332};
    public static final int[] ATTRS_37 = {16843015, 2130968731, 2130968741, 2130968742};
    /**
     * ATTRS_38, ATTRS_39 and ATTRS_41 share many values. In ATTRS_38 and ATTRS_41, 16843039 sits
     * at position 9, while ATTRS_39 has extra entries before it and puts it at 14. A position that
     * works for one of these arrays therefore cannot be reused for the others.
     */
    public static final int[] ATTRS_38 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000,
            16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554,
            16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
            2130968628, 2130968631, 2130968687, 2130968688, 2130968689, 2130968819, 2130968965, 2130968966,
            2130969095, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204,
            2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969212, 2130969213,
            2130969214, 2130969215, 2130969216, 2130969239, 2130969353, 2130969354, 2130969355, 2130969356,
            2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363, 2130969364,
            2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969372,
            2130969373, 2130969374, 2130969375, 2130969376, 2130969377, 2130969378, 2130969379, 2130969380,
            2130969381, 2130969382, 2130969383, 2130969384, 2130969385, 2130969386, 2130969387, 2130969388,
            2130969389, 2130969390, 2130969391, 2130969392, 2130969393, 2130969394, 2130969395, 2130969396,
            2130969397, 2130969398, 2130969400, 2130969401, 2130969402, 2130969403, 2130969404, 2130969405,
            2130969406, 2130969407, 2130969408, 2130969411, 2130969416, 2130969564, 2130969565, 2130969656,
            2130969664, 2130969673, 2130969687, 2130969688, 2130969689, 2130970050, 2130970052, 2130970054,
            2130970085};
    /**
     * ATTRS_39 starts with 16842948 like ATTRS_38, then has 16842965 through 16842969 at positions
     * 1 to 5, which is what pushes its later shared values to higher positions.
     */
    public static final int[] ATTRS_39 = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972,
            16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071,
            16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968687,
            2130968688, 2130968689, 2130968819, 2130968867, 2130968868, 2130968869, 2130968870, 2130968871,
            2130968962, 2130968965, 2130968966, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202,
            2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210,
            2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969239, 2130969345, 2130969353,
            2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361,
            2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369,
            2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969377,
            2130969378, 2130969379, 2130969380, 2130969381, 2130969382, 2130969383, 2130969384, 2130969385,
            2130969386, 2130969387, 2130969388, 2130969389, 2130969390, 2130969391, 2130969392, 2130969393,
            2130969394, 2130969395, 2130969396, 2130969397, 2130969398, 2130969400, 2130969401, 2130969402,
            2130969403, 2130969404, 2130969405, 2130969406, 2130969407, 2130969408, 2130969411, 2130969412,
            2130969416};
    public static final int[] ATTRS_40 = {2130968968, 2130969668};
    /**
     * ATTRS_41 matches ATTRS_38 through position 12, then places 16843189 and 16843190 at 13 and
     * 14, so from there on the two arrays no longer line up.
     */
    public static final int[] ATTRS_41 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000,
            16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552,
            16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702,
            16843770, 16843840, 2130968628, 2130968631, 2130968687, 2130968688, 2130968689, 2130968819,
            2130968961, 2130968965, 2130968966, 2130969069, 2130969095, 2130969198, 2130969199, 2130969200,
            2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208,
            2130969209, 2130969210, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969239,
            2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360,
            2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368,
            2130969369, 2130969370, 2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969377,
            2130969378, 2130969379, 2130969380, 2130969381, 2130969382, 2130969383, 2130969384, 2130969385,
            2130969386, 2130969387, 2130969388, 2130969389, 2130969390, 2130969391, 2130969392, 2130969393,
            2130969395, 2130969396, 2130969397, 2130969398, 2130969400, 2130969401, 2130969402, 2130969403,
            2130969404, 2130969405, 2130969406, 2130969407, 2130969408, 2130969411, 2130969416, 2130969564,
            2130969565, 2130969656, 2130969664, 2130969673, 2130969689, 2130970052, 2130970054};
    public static final int[] ATTRS_42 = {2130969331, 2130969856};
    public static final int[] ATTRS_43 = {16842931, 2130969348, 2130969349, 2130969350, 2130969399, 2130969409,
            2130969410};
    public static final int[] ATTRS_44 = {2130968642, 2130969047, 2130969048, 2130969049, 2130969050, 2130969051,
            2130969052, 2130969054, 2130969055, 2130969056, 2130969512};
    public static final int[] ATTRS_45 = {2130968638, 2130968639, 2130968684, 2130968897, 2130969100, 2130969236,
            2130969826, 2130969983};
    public static final int[] ATTRS_46 = {2130969116};
    public static final int[] ATTRS_47 = {2130968888, 2130969116, 2130969155, 2130969156, 2130969250, 2130969794,
            2130969807};
    public static final int[] ATTRS_48 = {2130968690, 2130968691};
    /**
     * ATTRS_49 holds 17 entries, and its constants reach 16, the final position.
     */
    public static final int[] ATTRS_49 = {16842766, 2130968665, 2130968666, 2130968705, 2130969116, 2130969133,
            2130969170, 2130969171, 2130969250, 2130969264, 2130969503, 2130969683, 2130969718, 2130969744,
            2130969752, 2130969794, 2130970070};
    /**
     * ATTRS_50 is the one-entry prefix of ATTRS_48. The two arrays are separate objects.
     */
    public static final int[] ATTRS_50 = {2130968690};
    public static final int[] ATTRS_51 = {2130969319, 2130969422};
    public static final int[] ATTRS_52 = {2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224,
            2130969225};
    public static final int[] ATTRS_53 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969217, 2130969227,
            2130969228, 2130969229, 2130970059};
    public static final int[] ATTRS_54 = {16843017, 16843264, 2130969232};
    /**
     * ATTRS_55 is {16842755, 16842960, 16842961}, and ATTRS_56 below drops the middle value. So
     * 16842961 is at position 2 here but at position 1 in ATTRS_56.
     */
    public static final int[] ATTRS_55 = {16842755, 16842960, 16842961};
    public static final int[] ATTRS_56 = {16842755, 16842961};
    public static final int[] ATTRS_57 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
            16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] ATTRS_58 = {16843173, 16844052};
    public static final int[] ATTRS_59 = {2130968626, 2130968702, 2130968724, 2130968984, 2130969042, 2130969279,
            2130969280, 2130969281, 2130969282, 2130969638, 2130969720, 2130969721, 2130969722, 2130970088};
    public static final int[] ATTRS_60 = {2130969448, 2130969449, 2130969450, 2130969640, 2130969642, 2130969643,
            2130969645, 2130969647};
    public static final int[] ATTRS_61 = {16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557,
            16843558, 16843559, 16843560, 16843770, 16843840, 2130969046, 2130969233, 2130969564, 2130969566,
            2130970050, 2130970052, 2130970054};
    /**
     * ATTRS_62 and ATTRS_64 both have 21 entries and match up to 2130970054 at position 15. After
     * that, ATTRS_62 holds 2130970090 to 2130970094, while ATTRS_64 holds 2130970089 to
     * 2130970093, so the same position reads a different value in each.
     */
    public static final int[] ATTRS_62 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130969046, 2130969233, 2130969564, 2130969566, 2130970052, 2130970054,
            2130970090, 2130970091, 2130970092, 2130970093, 2130970094};
    public static final int[] ATTRS_63 = {2130969046, 2130969095, 2130969233, 2130969329, 2130969566, 2130969656,
            2130969659, 2130969660, 2130969661, 2130969662, 2130969820, 2130970052};
    public static final int[] ATTRS_64 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130969046, 2130969233, 2130969564, 2130969566, 2130970052, 2130970054,
            2130970089, 2130970090, 2130970091, 2130970092, 2130970093};
    public static final int[] ATTRS_65 = {2130969233, 2130969566, 2130969567, 2130969568, 2130969630, 2130969632,
            2130969633, 2130970056, 2130970057, 2130970058, 2130970082, 2130970083, 2130970084};
    public static final int[] ATTRS_66 = {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843701, 16843702, 2130968687, 2130968688, 2130968689, 2130968819, 2130968965, 2130968966,
            2130969239, 2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359,
            2130969360, 2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367,
            2130969368, 2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375,
            2130969376, 2130969377, 2130969378, 2130969379, 2130969380, 2130969381, 2130969382, 2130969383,
            2130969384, 2130969385, 2130969386, 2130969388, 2130969389, 2130969390, 2130969391, 2130969392,
            2130969393, 2130969394, 2130969395, 2130969396, 2130969397, 2130969398, 2130969400, 2130969401,
            2130969402, 2130969403, 2130969404, 2130969405, 2130969406, 2130969407, 2130969408, 2130969411,
            2130969416, 2130969502, 2130969507, 2130969513, 2130969517};
    public static final int[] ATTRS_67 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130969074, 2130969079,
            2130969508, 2130969793};
    public static final int[] ATTRS_68 = {16842931, 16842996, 16842997, 16843137};
    public static final int[] ATTRS_69 = {2130969285, 2130969289};
    public static final int[] ATTRS_70 = {16843436, 16843437};
    public static final int[] ATTRS_71 = {2130968658, 2130968659, 2130968660, 2130968661, 2130968665};
    public static final int[] ATTRS_72 = {2130969451, 2130969452, 2130969453, 2130969454, 2130969455, 2130969456};
    public static final int[] ATTRS_73 = {16843296, 16843916, 2130969108, 2130969813, 2130969814, 2130969815,
            2130969816};
    /**
     * ATTRS_74 holds 22 entries, and its highest constant is 21, the last position, which holds
     * 2130970024.
     */
    public static final int[] ATTRS_74 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968665,
            2130968666, 2130968994, 2130969116, 2130969265, 2130969267, 2130969268, 2130969269, 2130969271,
            2130969272, 2130969718, 2130969744, 2130969752, 2130969859, 2130969860, 2130970024};
    public static final int[] ATTRS_75 = {16842766, 2130968824, 2130969741, 2130969819};
    /**
     * ATTRS_76 holds 11 entries. Its last value, 2130970111, is the largest literal in this class,
     * and it is still below Integer.MAX_VALUE, 2147483647, so every literal fits an int without a
     * cast.
     */
    public static final int[] ATTRS_76 = {16843277, 2130968665, 2130969057, 2130969058, 2130969059, 2130969060,
            2130969625, 2130969694, 2130970109, 2130970110, 2130970111};
    public static final int[] ATTRS_77 = {16843191, 16843192, 16843193, 16843194, 2130969300, 2130969312,
            2130969313, 2130969320, 2130969321, 2130969326};
    public static final int[] ATTRS_78 = {16843237, 2130968753, 2130968826, 2130968828, 2130968829, 2130968830,
            2130968831, 2130969718, 2130969744, 2130969752, 2130969849, 2130969859, 2130969860};
    public static final int[] ATTRS_79 = {16843015, 2130968731, 2130968733, 2130968735, 2130968736, 2130968741,
            2130968818, 2130968833, 2130969134, 2130969141, 2130970072};
    public static final int[] ATTRS_80 = {2130969850, 2130969851};
    public static final int[] ATTRS_81 = {2130969075, 2130969077, 2130969078, 2130969080, 2130969339};
    public static final int[] ATTRS_82 = {2130968741, 2130970072};
    /**
     * ATTRS_83 has two entries, and both also appear next to each other in ATTRS_23, ATTRS_29,
     * ATTRS_74 and other arrays, at different positions in each.
     */
    public static final int[] ATTRS_83 = {2130969744, 2130969752};
    public static final int[] ATTRS_84 = {2130969986, 2130969987, 2130969988, 2130969989, 2130970043, 2130970044,
            2130970045};
    /**
     * ATTRS_85 and ATTRS_86 have equal length and differ only in their first value.
     */
    public static final int[] ATTRS_85 = {16843958, 16844159, 2130969421};
    public static final int[] ATTRS_86 = {16842804, 16844159, 2130969421};
    public static final int[] ATTRS_87 = {2130968665, 2130968876, 2130969330};
    public static final int[] ATTRS_88 = {2130969441, 2130969443, 2130969619, 2130969868, 2130970010};
    public static final int[] ATTRS_89 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] ATTRS_90 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231,
            16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613,
            2130968625, 2130968969, 2130969271, 2130969272, 2130969628, 2130969791, 2130970032};
    public static final int[] ATTRS_91 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057,
            2130969682, 2130969861};
    public static final int[] ATTRS_92 = {2130969518, 2130969519, 2130969520, 2130969521, 2130969522, 2130969523};
    public static final int[] ATTRS_93 = {2130968628, 2130968631, 2130969095, 2130969563, 2130969565, 2130969656,
            2130969687, 2130969688, 2130969689, 2130970052};
    public static final int[] ATTRS_94 = {2130969631, 2130969634};
    public static final int[] ATTRS_95 = {2130968635, 2130969043, 2130969345, 2130969524, 2130969564, 2130969795};
    public static final int[] ATTRS_96 = {2130969061, 2130969346};
    public static final int[] ATTRS_97 = {2130969914, 2130969915, 2130969916};
    public static final int[] ATTRS_98 = {16843093, 16843097, 16843173, 2130969447, 2130969744};
    public static final int[] ATTRS_99 = {2130968614, 2130968665, 2130969116, 2130969298, 2130969299, 2130969304,
            2130969305, 2130969309, 2130969310, 2130969311, 2130969323, 2130969324, 2130969325, 2130969326,
            2130969336, 2130969509};
    public static final int[] ATTRS_100 = {2130969243, 2130969307, 2130969511, 2130969640, 2130969645, 2130969647,
            2130969744, 2130969752};
    public static final int[] ATTRS_101 = {16842931, 16842964, 16842973, 16843039, 2130968708, 2130969077,
            2130969078, 2130969106, 2130969116, 2130969243, 2130969299, 2130969301, 2130969303, 2130969304,
            2130969305, 2130969306, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316,
            2130969317, 2130969318, 2130969322, 2130969324, 2130969326, 2130969327, 2130969509, 2130969744,
            2130969752, 2130969862, 2130969863, 2130969864, 2130969865, 2130970033};
    public static final int[] ATTRS_102 = {2130968873, 2130969913};
    public static final int[] ATTRS_103 = {2130968644, 2130969092, 2130969093, 2130969094, 2130969420, 2130969498,
            2130969506, 2130969569, 2130969623, 2130969636, 2130969719, 2130969831, 2130969832, 2130969833,
            2130969834, 2130969835, 2130970034, 2130970035, 2130970036};
    public static final int[] ATTRS_104 = {16843126, 16843465, 2130969637};
    public static final int[] ATTRS_105 = {2130969846};
    public static final int[] ATTRS_106 = {16842972, 16843551, 2130969387, 2130969564, 2130970085};
    /**
     * ATTRS_107's only value, 2130969479, is also ATTRS_33[1].
     */
    public static final int[] ATTRS_107 = {2130969479};
    public static final int[] ATTRS_108 = {2130969515, 2130970076};
    public static final int[] ATTRS_109 = {2130969639, 2130969646};
    public static final int[] ATTRS_110 = {16842948, 16842987, 16842993, 2130969172, 2130969173, 2130969174,
            2130969175, 2130969176, 2130969347, 2130969716, 2130969825, 2130969837};
    public static final int[] ATTRS_111 = {2130969293};
    public static final int[] ATTRS_112 = {2130968697};
    public static final int[] ATTRS_113 = {16842804, 16843087, 16843088, 2130968665, 2130969062, 2130969064,
            2130969116, 2130969231, 2130969251, 2130969619, 2130969859, 2130969860, 2130970008};
    public static final int[] ATTRS_114 = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364,
            2130968629, 2130968630, 2130968647, 2130968655, 2130968665, 2130968878, 2130968959, 2130969063,
            2130969238, 2130969243, 2130969251, 2130969273, 2130969344, 2130969690, 2130969691, 2130969734,
            2130969735, 2130969736, 2130969866, 2130969877, 2130970071, 2130970086};
    /**
     * ATTRS_115 has ten entries, matching its constants 0 to 9.
     */
    public static final int[] ATTRS_115 = {2130968989, 2130968990, 2130968991, 2130968992, 2130968993, 2130968996,
            2130968997, 2130968998, 2130968999, 2130969000};
    public static final int[] ATTRS_116 = {2130968976, 2130968977, 2130968978, 2130968979, 2130968980, 2130968981,
            2130968982, 2130969744, 2130969752, 2130969859, 2130969860};
    /**
     * ATTRS_117 holds eight entries, and its declared constants run from 2 to 6.
     */
    public static final int[] ATTRS_117 = {16843039, 16843040, 16843840, 2130968665, 2130968692, 2130968988,
            2130969744, 2130969752};
    public static final int[] ATTRS_118 = {16842766, 16842788, 16843078, 16843486, 16843487, 2130969240, 2130969241,
            2130969333, 2130969334, 2130969516, 2130969984, 2130969985, 2130969990, 2130969991, 2130969992,
            2130969996, 2130969997, 2130969998, 2130970002, 2130970003, 2130970004, 2130970039, 2130970040,
            2130970041, 2130970046};
    public static final int[] ATTRS_119 = {2130969822, 2130969823, 2130969824};
    public static final int[] ATTRS_120 = {16843039, 2130968612, 2130968632, 2130968662, 2130968665, 2130968666,
            2130969116, 2130969499, 2130969744, 2130969752};
    public static final int[] ATTRS_121 = {16842930, 16843126, 16843131, 16843362, 2130969676};
    public static final int[] ATTRS_122 = {16842960, 2130968967};
    /**
     * ATTRS_123 holds the same six values as ATTRS_8, in its own separate array.
     */
    public static final int[] ATTRS_123 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * ATTRS_124's only value, 16843161, is also ATTRS_9[1] and ATTRS_10[0].
     */
    public static final int[] ATTRS_124 = {16843161};
    public static final int[] ATTRS_125 = {2130969065};
    public static final int[] ATTRS_126 = {16843044, 16843045, 16843074, 2130969796, 2130969830, 2130969880,
            2130969881, 2130969883, 2130969993, 2130969994, 2130969995, 2130970038, 2130970048, 2130970049};
    /**
     * ATTRS_127 holds 2130970072, which also ends ATTRS_79 and ATTRS_82.
     */
    public static final int[] ATTRS_127 = {2130970072};
    public static final int[] ATTRS_128 = {16842754, 16842994, 16843087};
    /**
     * ATTRS_129 holds 27 entries, and every position from 0 to 26 has a named constant.
     */
    public static final int[] ATTRS_129 = {2130969884, 2130969885, 2130969886, 2130969887, 2130969888, 2130969889,
            2130969890, 2130969891, 2130969892, 2130969893, 2130969894, 2130969895, 2130969896, 2130969897,
            2130969898, 2130969899, 2130969900, 2130969901, 2130969902, 2130969903, 2130969904, 2130969905,
            2130969907, 2130969908, 2130969910, 2130969911, 2130969912};
    /**
     * ATTRS_130 holds 16 entries. Its constants reach 14 (0xe), which reads 2130969917.
     */
    public static final int[] ATTRS_130 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105,
            16843106, 16843107, 16843108, 16843692, 16844165, 2130969218, 2130969228, 2130969917, 2130969972};
    public static final int[] ATTRS_131 = {2130969967};
    /**
     * ATTRS_132 holds 74 entries in ascending order. Its constants name positions from 0 to 73,
     * with 0x3a for 58 and 0x49 for 73.
     */
    public static final int[] ATTRS_132 = {16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098,
            2130968713, 2130968714, 2130968715, 2130968716, 2130968717, 2130968718, 2130968719, 2130968720,
            2130968721, 2130968722, 2130968723, 2130969001, 2130969002, 2130969003, 2130969004, 2130969005,
            2130969006, 2130969044, 2130969045, 2130969123, 2130969124, 2130969125, 2130969126, 2130969127,
            2130969128, 2130969129, 2130969130, 2130969135, 2130969136, 2130969137, 2130969138, 2130969139,
            2130969140, 2130969142, 2130969143, 2130969146, 2130969245, 2130969246, 2130969247, 2130969248,
            2130969256, 2130969257, 2130969258, 2130969259, 2130969651, 2130969652, 2130969653, 2130969654,
            2130969655, 2130969665, 2130969666, 2130969667, 2130969679, 2130969680, 2130969681, 2130969744,
            2130969752, 2130969839, 2130969840, 2130969841, 2130969842, 2130969843, 2130969844, 2130969845,
            2130969874, 2130969875, 2130969876};
    /**
     * ATTRS_133 is three entries, all named by constants 0 to 2.
     */
    public static final int[] ATTRS_133 = {16842804, 2130969131, 2130969132};
    public static final int[] ATTRS_134 = {16842927, 16843072, 2130968732, 2130968886, 2130968887, 2130968970,
            2130968971, 2130968972, 2130968973, 2130968974, 2130968975, 2130969440, 2130969442, 2130969500,
            2130969509, 2130969617, 2130969618, 2130969676, 2130969867, 2130969869, 2130969870, 2130970009,
            2130970013, 2130970014, 2130970015, 2130970016, 2130970017, 2130970018, 2130970020, 2130970021};
    public static final int[] ATTRS_135 = {16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087,
            2130968665};
    public static final int[] ATTRS_136 = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558,
            16843559, 16843560, 16843770, 16843840, 2130970050};
    public static final int[] ATTRS_137 = {16842960, 2130968653, 2130968963, 2130968964, 2130969111, 2130969346,
            2130969561, 2130969656, 2130969838, 2130970051, 2130970053};
    public static final int[] ATTRS_138 = {2130968967, 2130969706, 2130969707, 2130969708, 2130969709};
    public static final int[] ATTRS_139 = {16842752, 16842970, 2130969641, 2130969644, 2130969982};
    public static final int[] ATTRS_140 = {16842964, 2130968665, 2130968666};
    /**
     * ATTRS_141 holds one value, 16842948, which also leads ATTRS_38, ATTRS_39, ATTRS_41, ATTRS_66
     * and ATTRS_110.
     */
    public static final int[] ATTRS_141 = {16842948};
    /**
     * ATTRS_142 is the last table, with three entries and no index constants, so it is read by
     * literal positions 0 to 2.
     */
    public static final int[] ATTRS_142 = {16842960, 16842994, 16842995};
}
