/*
 * Holds fixed lookup data for reading attributes: first a long run of int constants that name
 * slots by position, then int arrays that each list attribute identifiers in a set order. The two
 * halves are linked only by position. A constant with value n selects entry n of whichever array
 * it is paired with, so it is valid only for arrays longer than n. When one of these arrays is
 * handed to Android's obtainStyledAttributes, the returned TypedArray has one slot per entry, in
 * the same order, and a position constant then picks that slot. The class has no methods and
 * cannot be instantiated.
 */
package androidx.constraintlayout.widget;

/**
 * Declared final, with a private constructor and only static fields, so it works purely as a
 * namespace: every member is read through the class name, as in R$styleable.ActionBar or
 * R$styleable.ATTR_INDEX_28.
 */
public final class R$styleable {
   // Positions of single attributes inside the styleable attribute arrays below.
   public static final int ATTR_INDEX_0 = 0;
   /**
    * Each constant's value equals the number in its name, so ATTR_INDEX_48 is 48. The declaration
    * order is unsorted and means nothing, so look constants up by name. Each is a static final int
    * with a constant initializer, so Java copies the value into every class that uses it at
    * compile time. Changing a value here does not reach already compiled callers until they are
    * rebuilt.
    */
   public static final int ATTR_INDEX_48 = 48;
   /**
    * A value of 75 is in range only for arrays of at least 76 entries. Below, that holds only for
    * Layout (76), ConstraintOverride (108), ConstraintLayout (115), ConstraintLayout_Layout (122),
    * Constraint (124) and AppCompatTheme (127).
    */
   public static final int ATTR_INDEX_75 = 75;
   /**
    * 24 is the last valid slot of MotionTextLabel, whose 25 entries run from 0 to 24.
    */
   public static final int ATTR_INDEX_24 = 24;
   public static final int ATTR_INDEX_19 = 19;
   public static final int ATTR_INDEX_76 = 76;
   /**
    * 114 is the last valid slot of ConstraintLayout, whose 115 entries run from 0 to 114. Any
    * position of 115 or more lies past its end.
    */
   public static final int ATTR_INDEX_114 = 114;
   public static final int ATTR_INDEX_11 = 11;
   public static final int ATTR_INDEX_54 = 54;
   public static final int ATTR_INDEX_117 = 117;
   public static final int ATTR_INDEX_80 = 80;
   public static final int ATTR_INDEX_86 = 86;
   public static final int ATTR_INDEX_102 = 102;
   public static final int ATTR_INDEX_58 = 58;
   public static final int ATTR_INDEX_108 = 108;
   public static final int ATTR_INDEX_16 = 16;
   /**
    * The value 3 appears under nine names, ATTR_INDEX_3 through ATTR_INDEX_3_9. They are
    * independent constants, so deleting or changing one copy leaves the others as they are.
    */
   public static final int ATTR_INDEX_3 = 3;
   public static final int ATTR_INDEX_8 = 8;
   public static final int ATTR_INDEX_78 = 78;
   public static final int ATTR_INDEX_71 = 71;
   public static final int ATTR_INDEX_28 = 28;
   /**
    * A numeric suffix such as _2 marks a further constant with the same value as the unsuffixed
    * one. ATTR_INDEX_28 and ATTR_INDEX_28_2 are both 28 and interchangeable wherever an int is
    * expected. Two such names cannot both be case labels in one switch, because Java rejects
    * duplicate case values.
    */
   public static final int ATTR_INDEX_28_2 = 28;
   public static final int ATTR_INDEX_73 = 73;
   public static final int ATTR_INDEX_23 = 23;
   public static final int ATTR_INDEX_71_2 = 71;
   public static final int ATTR_INDEX_81 = 81;
   public static final int ATTR_INDEX_4 = 4;
   /**
    * 18 is the last valid slot of both OnSwipe and KeyAttribute, which have 19 entries each.
    */
   public static final int ATTR_INDEX_18 = 18;
   public static final int ATTR_INDEX_104 = 104;
   public static final int ATTR_INDEX_68 = 68;
   public static final int ATTR_INDEX_58_2 = 58;
   public static final int ATTR_INDEX_85 = 85;
   /**
    * 9 is the last valid slot of Carousel, Motion and FontFamilyFont, each of which has 10
    * entries.
    */
   public static final int ATTR_INDEX_9 = 9;
   public static final int ATTR_INDEX_8_2 = 8;
   public static final int ATTR_INDEX_72 = 72;
   public static final int ATTR_INDEX_93 = 93;
   public static final int ATTR_INDEX_77 = 77;
   public static final int ATTR_INDEX_116 = 116;
   /**
    * The value 1 has eleven names, ATTR_INDEX_1 and ATTR_INDEX_1_2 through ATTR_INDEX_1_11, the
    * same count as 0 and more than any other value. Index 1 is already out of range for the
    * one-entry arrays such as ButtonBarLayout and StateSet, whose only slot is 0.
    */
   public static final int ATTR_INDEX_1 = 1;
   public static final int ATTR_INDEX_98 = 98;
   public static final int ATTR_INDEX_49 = 49;
   /**
    * 22 is the last valid slot of MenuItem, whose 23 entries run from 0 to 22.
    */
   public static final int ATTR_INDEX_22 = 22;
   public static final int ATTR_INDEX_82 = 82;
   public static final int ATTR_INDEX_62 = 62;
   public static final int ATTR_INDEX_81_2 = 81;
   public static final int ATTR_INDEX_98_2 = 98;
   /**
    * 20 is the last valid slot of KeyCycle and KeyTimeCycle, which have 21 entries each, while 21
    * is the last slot of AppCompatTextView's 22.
    */
   public static final int ATTR_INDEX_20 = 20;
   public static final int ATTR_INDEX_104_2 = 104;
   /**
    * ActionBar has 29 entries, so positions 0 to 28 are in range and 29 is one past its end.
    * Toolbar has 30 entries and still accepts 29 as its last slot.
    */
   public static final int ATTR_INDEX_29 = 29;
   public static final int ATTR_INDEX_29_2 = 29;
   public static final int ATTR_INDEX_31 = 31;
   public static final int ATTR_INDEX_37 = 37;
   public static final int ATTR_INDEX_64 = 64;
   public static final int ATTR_INDEX_20_2 = 20;
   public static final int ATTR_INDEX_81_3 = 81;
   public static final int ATTR_INDEX_30 = 30;
   public static final int ATTR_INDEX_2 = 2;
   public static final int ATTR_INDEX_91 = 91;
   public static final int ATTR_INDEX_33 = 33;
   /**
    * 107 is the last valid slot of ConstraintOverride, which has 108 entries. ATTR_INDEX_108 is
    * already one past its end.
    */
   public static final int ATTR_INDEX_107 = 107;
   /**
    * 121 is the last valid slot of ConstraintLayout_Layout's 122 entries. Any larger position
    * constant here, such as 122 or 123, needs Constraint or AppCompatTheme.
    */
   public static final int ATTR_INDEX_121 = 121;
   public static final int ATTR_INDEX_1_2 = 1;
   public static final int ATTR_INDEX_80_2 = 80;
   public static final int ATTR_INDEX_66 = 66;
   public static final int ATTR_INDEX_2_2 = 2;
   public static final int ATTR_INDEX_119 = 119;
   public static final int ATTR_INDEX_100 = 100;
   public static final int ATTR_INDEX_85_2 = 85;
   public static final int ATTR_INDEX_95 = 95;
   public static final int ATTR_INDEX_97 = 97;
   public static final int ATTR_INDEX_1_3 = 1;
   public static final int ATTR_INDEX_3_2 = 3;
   public static final int ATTR_INDEX_17 = 17;
   public static final int ATTR_INDEX_88 = 88;
   public static final int ATTR_INDEX_4_2 = 4;
   public static final int ATTR_INDEX_3_3 = 3;
   public static final int ATTR_INDEX_94 = 94;
   public static final int ATTR_INDEX_27 = 27;
   public static final int ATTR_INDEX_5 = 5;
   public static final int ATTR_INDEX_31_2 = 31;
   public static final int ATTR_INDEX_65 = 65;
   public static final int ATTR_INDEX_21 = 21;
   public static final int ATTR_INDEX_98_3 = 98;
   public static final int ATTR_INDEX_76_2 = 76;
   public static final int ATTR_INDEX_106 = 106;
   public static final int ATTR_INDEX_68_2 = 68;
   public static final int ATTR_INDEX_71_3 = 71;
   public static final int ATTR_INDEX_55 = 55;
   public static final int ATTR_INDEX_90 = 90;
   public static final int ATTR_INDEX_39 = 39;
   public static final int ATTR_INDEX_78_2 = 78;
   public static final int ATTR_INDEX_80_3 = 80;
   public static final int ATTR_INDEX_104_3 = 104;
   public static final int ATTR_INDEX_73_2 = 73;
   public static final int ATTR_INDEX_70 = 70;
   public static final int ATTR_INDEX_103 = 103;
   /**
    * 26 is the last valid slot of SearchView, which has 27 entries.
    */
   public static final int ATTR_INDEX_26 = 26;
   public static final int ATTR_INDEX_100_2 = 100;
   public static final int ATTR_INDEX_68_3 = 68;
   public static final int ATTR_INDEX_24_2 = 24;
   public static final int ATTR_INDEX_92 = 92;
   public static final int ATTR_INDEX_22_2 = 22;
   /**
    * Position 0 is the only valid position for the one-entry arrays: ActionBarLayout,
    * ActionMenuItemView, ButtonBarLayout, PopupWindowBackgroundState, StateListDrawableItem,
    * StateSet and IncludeLayout. Even 0 is out of range for the four empty arrays.
    */
   public static final int ATTR_INDEX_0_2 = 0;
   public static final int ATTR_INDEX_109 = 109;
   public static final int ATTR_INDEX_22_3 = 22;
   public static final int ATTR_INDEX_18_2 = 18;
   public static final int ATTR_INDEX_0_3 = 0;
   public static final int ATTR_INDEX_5_2 = 5;
   public static final int ATTR_INDEX_69 = 69;
   public static final int ATTR_INDEX_107_2 = 107;
   public static final int ATTR_INDEX_22_4 = 22;
   public static final int ATTR_INDEX_21_2 = 21;
   public static final int ATTR_INDEX_79 = 79;
   public static final int ATTR_INDEX_57 = 57;
   public static final int ATTR_INDEX_13 = 13;
   public static final int ATTR_INDEX_16_2 = 16;
   public static final int ATTR_INDEX_90_2 = 90;
   public static final int ATTR_INDEX_3_4 = 3;
   public static final int ATTR_INDEX_19_2 = 19;
   public static final int ATTR_INDEX_51 = 51;
   public static final int ATTR_INDEX_44 = 44;
   public static final int ATTR_INDEX_67 = 67;
   public static final int ATTR_INDEX_5_3 = 5;
   public static final int ATTR_INDEX_32 = 32;
   public static final int ATTR_INDEX_60 = 60;
   public static final int ATTR_INDEX_113 = 113;
   public static final int ATTR_INDEX_65_2 = 65;
   public static final int ATTR_INDEX_1_4 = 1;
   public static final int ATTR_INDEX_3_5 = 3;
   public static final int ATTR_INDEX_62_2 = 62;
   public static final int ATTR_INDEX_42 = 42;
   public static final int ATTR_INDEX_6 = 6;
   public static final int ATTR_INDEX_53 = 53;
   public static final int ATTR_INDEX_0_4 = 0;
   public static final int ATTR_INDEX_15 = 15;
   public static final int ATTR_INDEX_1_5 = 1;
   public static final int ATTR_INDEX_15_2 = 15;
   public static final int ATTR_INDEX_74 = 74;
   public static final int ATTR_INDEX_120 = 120;
   public static final int ATTR_INDEX_8_3 = 8;
   public static final int ATTR_INDEX_83 = 83;
   public static final int ATTR_INDEX_12 = 12;
   public static final int ATTR_INDEX_55_2 = 55;
   public static final int ATTR_INDEX_4_3 = 4;
   public static final int ATTR_INDEX_13_2 = 13;
   public static final int ATTR_INDEX_31_3 = 31;
   public static final int ATTR_INDEX_110 = 110;
   public static final int ATTR_INDEX_19_3 = 19;
   public static final int ATTR_INDEX_17_2 = 17;
   public static final int ATTR_INDEX_91_2 = 91;
   public static final int ATTR_INDEX_3_6 = 3;
   public static final int ATTR_INDEX_77_2 = 77;
   public static final int ATTR_INDEX_34 = 34;
   public static final int ATTR_INDEX_6_2 = 6;
   public static final int ATTR_INDEX_88_2 = 88;
   public static final int ATTR_INDEX_25 = 25;
   public static final int ATTR_INDEX_112 = 112;
   public static final int ATTR_INDEX_4_4 = 4;
   public static final int ATTR_INDEX_7 = 7;
   public static final int ATTR_INDEX_108_2 = 108;
   public static final int ATTR_INDEX_65_3 = 65;
   public static final int ATTR_INDEX_6_3 = 6;
   public static final int ATTR_INDEX_83_2 = 83;
   public static final int ATTR_INDEX_30_2 = 30;
   public static final int ATTR_INDEX_43 = 43;
   public static final int ATTR_INDEX_23_2 = 23;
   public static final int ATTR_INDEX_19_4 = 19;
   public static final int ATTR_INDEX_67_2 = 67;
   public static final int ATTR_INDEX_32_2 = 32;
   public static final int ATTR_INDEX_56 = 56;
   public static final int ATTR_INDEX_14 = 14;
   public static final int ATTR_INDEX_69_2 = 69;
   public static final int ATTR_INDEX_59 = 59;
   public static final int ATTR_INDEX_2_3 = 2;
   public static final int ATTR_INDEX_105 = 105;
   public static final int ATTR_INDEX_3_7 = 3;
   public static final int ATTR_INDEX_50 = 50;
   public static final int ATTR_INDEX_24_3 = 24;
   public static final int ATTR_INDEX_13_3 = 13;
   public static final int ATTR_INDEX_8_4 = 8;
   public static final int ATTR_INDEX_17_3 = 17;
   public static final int ATTR_INDEX_7_2 = 7;
   public static final int ATTR_INDEX_29_3 = 29;
   public static final int ATTR_INDEX_39_2 = 39;
   public static final int ATTR_INDEX_27_2 = 27;
   public static final int ATTR_INDEX_76_3 = 76;
   public static final int ATTR_INDEX_66_2 = 66;
   public static final int ATTR_INDEX_40 = 40;
   public static final int ATTR_INDEX_2_4 = 2;
   public static final int ATTR_INDEX_54_2 = 54;
   public static final int ATTR_INDEX_59_2 = 59;
   public static final int ATTR_INDEX_4_5 = 4;
   public static final int ATTR_INDEX_91_3 = 91;
   public static final int ATTR_INDEX_10 = 10;
   public static final int ATTR_INDEX_105_2 = 105;
   public static final int ATTR_INDEX_1_6 = 1;
   public static final int ATTR_INDEX_68_4 = 68;
   public static final int ATTR_INDEX_54_3 = 54;
   public static final int ATTR_INDEX_60_2 = 60;
   public static final int ATTR_INDEX_0_5 = 0;
   public static final int ATTR_INDEX_82_2 = 82;
   public static final int ATTR_INDEX_57_2 = 57;
   public static final int ATTR_INDEX_63 = 63;
   public static final int ATTR_INDEX_24_4 = 24;
   public static final int ATTR_INDEX_92_2 = 92;
   public static final int ATTR_INDEX_60_3 = 60;
   public static final int ATTR_INDEX_26_2 = 26;
   public static final int ATTR_INDEX_0_6 = 0;
   public static final int ATTR_INDEX_55_3 = 55;
   public static final int ATTR_INDEX_70_2 = 70;
   public static final int ATTR_INDEX_87 = 87;
   public static final int ATTR_INDEX_34_2 = 34;
   public static final int ATTR_INDEX_105_3 = 105;
   public static final int ATTR_INDEX_47 = 47;
   public static final int ATTR_INDEX_95_2 = 95;
   public static final int ATTR_INDEX_69_3 = 69;
   public static final int ATTR_INDEX_102_2 = 102;
   public static final int ATTR_INDEX_67_3 = 67;
   public static final int ATTR_INDEX_97_2 = 97;
   public static final int ATTR_INDEX_87_2 = 87;
   public static final int ATTR_INDEX_88_3 = 88;
   public static final int ATTR_INDEX_1_7 = 1;
   public static final int ATTR_INDEX_5_4 = 5;
   public static final int ATTR_INDEX_28_3 = 28;
   public static final int ATTR_INDEX_41 = 41;
   public static final int ATTR_INDEX_9_2 = 9;
   public static final int ATTR_INDEX_66_3 = 66;
   public static final int ATTR_INDEX_27_3 = 27;
   public static final int ATTR_INDEX_46 = 46;
   public static final int ATTR_INDEX_8_5 = 8;
   public static final int ATTR_INDEX_96 = 96;
   public static final int ATTR_INDEX_16_3 = 16;
   public static final int ATTR_INDEX_3_8 = 3;
   public static final int ATTR_INDEX_1_8 = 1;
   public static final int ATTR_INDEX_6_4 = 6;
   public static final int ATTR_INDEX_16_4 = 16;
   public static final int ATTR_INDEX_106_2 = 106;
   public static final int ATTR_INDEX_66_4 = 66;
   /**
    * 122 lies past the end of ConstraintLayout_Layout, whose 122 entries stop at index 121. Only
    * Constraint and AppCompatTheme are long enough for it.
    */
   public static final int ATTR_INDEX_122 = 122;
   public static final int ATTR_INDEX_40_2 = 40;
   public static final int ATTR_INDEX_74_2 = 74;
   public static final int ATTR_INDEX_61 = 61;
   public static final int ATTR_INDEX_46_2 = 46;
   public static final int ATTR_INDEX_64_2 = 64;
   public static final int ATTR_INDEX_11_2 = 11;
   public static final int ATTR_INDEX_2_5 = 2;
   public static final int ATTR_INDEX_84 = 84;
   public static final int ATTR_INDEX_18_3 = 18;
   public static final int ATTR_INDEX_14_2 = 14;
   public static final int ATTR_INDEX_72_2 = 72;
   public static final int ATTR_INDEX_35 = 35;
   public static final int ATTR_INDEX_100_3 = 100;
   public static final int ATTR_INDEX_47_2 = 47;
   public static final int ATTR_INDEX_41_2 = 41;
   public static final int ATTR_INDEX_4_6 = 4;
   public static final int ATTR_INDEX_56_2 = 56;
   public static final int ATTR_INDEX_50_2 = 50;
   public static final int ATTR_INDEX_6_5 = 6;
   public static final int ATTR_INDEX_53_2 = 53;
   public static final int ATTR_INDEX_38 = 38;
   public static final int ATTR_INDEX_92_3 = 92;
   public static final int ATTR_INDEX_42_2 = 42;
   public static final int ATTR_INDEX_7_3 = 7;
   public static final int ATTR_INDEX_90_3 = 90;
   public static final int ATTR_INDEX_32_3 = 32;
   public static final int ATTR_INDEX_4_7 = 4;
   public static final int ATTR_INDEX_79_2 = 79;
   public static final int ATTR_INDEX_89 = 89;
   public static final int ATTR_INDEX_89_2 = 89;
   public static final int ATTR_INDEX_89_3 = 89;
   public static final int ATTR_INDEX_0_7 = 0;
   public static final int ATTR_INDEX_48_2 = 48;
   public static final int ATTR_INDEX_18_4 = 18;
   public static final int ATTR_INDEX_9_3 = 9;
   public static final int ATTR_INDEX_7_4 = 7;
   public static final int ATTR_INDEX_111 = 111;
   public static final int ATTR_INDEX_38_2 = 38;
   public static final int ATTR_INDEX_101 = 101;
   public static final int ATTR_INDEX_7_5 = 7;
   public static final int ATTR_INDEX_10_2 = 10;
   public static final int ATTR_INDEX_2_6 = 2;
   public static final int ATTR_INDEX_72_3 = 72;
   public static final int ATTR_INDEX_60_4 = 60;
   public static final int ATTR_INDEX_83_3 = 83;
   public static final int ATTR_INDEX_16_5 = 16;
   public static final int ATTR_INDEX_78_3 = 78;
   public static final int ATTR_INDEX_107_3 = 107;
   public static final int ATTR_INDEX_94_2 = 94;
   public static final int ATTR_INDEX_61_2 = 61;
   public static final int ATTR_INDEX_2_7 = 2;
   public static final int ATTR_INDEX_56_3 = 56;
   public static final int ATTR_INDEX_77_3 = 77;
   public static final int ATTR_INDEX_51_2 = 51;
   public static final int ATTR_INDEX_0_8 = 0;
   public static final int ATTR_INDEX_36 = 36;
   public static final int ATTR_INDEX_19_5 = 19;
   public static final int ATTR_INDEX_79_3 = 79;
   public static final int ATTR_INDEX_49_2 = 49;
   public static final int ATTR_INDEX_35_2 = 35;
   public static final int ATTR_INDEX_59_3 = 59;
   public static final int ATTR_INDEX_75_2 = 75;
   /**
    * 123 is the largest position among these constants. It is the last slot of Constraint, whose
    * 124 entries run from 0 to 123, and it falls inside AppCompatTheme's 127 entries. Every other
    * array below is too short for it.
    */
   public static final int ATTR_INDEX_123 = 123;
   public static final int ATTR_INDEX_62_3 = 62;
   public static final int ATTR_INDEX_109_2 = 109;
   public static final int ATTR_INDEX_86_2 = 86;
   public static final int ATTR_INDEX_84_2 = 84;
   public static final int ATTR_INDEX_26_3 = 26;
   public static final int ATTR_INDEX_44_2 = 44;
   public static final int ATTR_INDEX_106_3 = 106;
   public static final int ATTR_INDEX_20_3 = 20;
   public static final int ATTR_INDEX_103_2 = 103;
   public static final int ATTR_INDEX_1_9 = 1;
   public static final int ATTR_INDEX_102_3 = 102;
   public static final int ATTR_INDEX_99 = 99;
   public static final int ATTR_INDEX_15_3 = 15;
   public static final int ATTR_INDEX_25_2 = 25;
   public static final int ATTR_INDEX_4_8 = 4;
   public static final int ATTR_INDEX_64_3 = 64;
   public static final int ATTR_INDEX_87_3 = 87;
   public static final int ATTR_INDEX_5_5 = 5;
   public static final int ATTR_INDEX_14_3 = 14;
   public static final int ATTR_INDEX_26_4 = 26;
   public static final int ATTR_INDEX_65_4 = 65;
   public static final int ATTR_INDEX_25_3 = 25;
   public static final int ATTR_INDEX_56_4 = 56;
   public static final int ATTR_INDEX_63_2 = 63;
   public static final int ATTR_INDEX_71_4 = 71;
   public static final int ATTR_INDEX_114_2 = 114;
   public static final int ATTR_INDEX_0_9 = 0;
   public static final int ATTR_INDEX_95_3 = 95;
   public static final int ATTR_INDEX_17_4 = 17;
   public static final int ATTR_INDEX_3_9 = 3;
   public static final int ATTR_INDEX_64_4 = 64;
   public static final int ATTR_INDEX_101_2 = 101;
   public static final int ATTR_INDEX_85_3 = 85;
   public static final int ATTR_INDEX_96_2 = 96;
   public static final int ATTR_INDEX_74_3 = 74;
   public static final int ATTR_INDEX_33_2 = 33;
   public static final int ATTR_INDEX_17_5 = 17;
   public static final int ATTR_INDEX_70_3 = 70;
   public static final int ATTR_INDEX_82_3 = 82;
   public static final int ATTR_INDEX_101_3 = 101;
   public static final int ATTR_INDEX_55_4 = 55;
   public static final int ATTR_INDEX_61_3 = 61;
   public static final int ATTR_INDEX_22_5 = 22;
   public static final int ATTR_INDEX_99_2 = 99;
   public static final int ATTR_INDEX_0_10 = 0;
   public static final int ATTR_INDEX_45 = 45;
   public static final int ATTR_INDEX_6_6 = 6;
   public static final int ATTR_INDEX_23_3 = 23;
   public static final int ATTR_INDEX_1_10 = 1;
   public static final int ATTR_INDEX_93_2 = 93;
   public static final int ATTR_INDEX_8_6 = 8;
   public static final int ATTR_INDEX_52 = 52;
   public static final int ATTR_INDEX_54_4 = 54;
   public static final int ATTR_INDEX_34_3 = 34;
   public static final int ATTR_INDEX_113_2 = 113;
   public static final int ATTR_INDEX_69_4 = 69;
   public static final int ATTR_INDEX_18_5 = 18;
   public static final int ATTR_INDEX_73_3 = 73;
   public static final int ATTR_INDEX_0_11 = 0;
   public static final int ATTR_INDEX_6_7 = 6;
   public static final int ATTR_INDEX_94_3 = 94;
   public static final int ATTR_INDEX_1_11 = 1;
   public static final int ATTR_INDEX_30_3 = 30;
   public static final int ATTR_INDEX_45_2 = 45;
   public static final int ATTR_INDEX_15_4 = 15;
   public static final int ATTR_INDEX_118 = 118;
   public static final int ATTR_INDEX_23_4 = 23;
   public static final int ATTR_INDEX_5_6 = 5;
   public static final int ATTR_INDEX_52_2 = 52;
   public static final int ATTR_INDEX_111_2 = 111;
   public static final int ATTR_INDEX_25_4 = 25;
   public static final int ATTR_INDEX_7_6 = 7;
   public static final int ATTR_INDEX_57_3 = 57;
   public static final int ATTR_INDEX_96_3 = 96;
   public static final int ATTR_INDEX_4_9 = 4;
   public static final int ATTR_INDEX_112_2 = 112;
   public static final int ATTR_INDEX_58_3 = 58;
   public static final int ATTR_INDEX_28_4 = 28;
   public static final int ATTR_INDEX_33_3 = 33;
   public static final int ATTR_INDEX_2_8 = 2;
   public static final int ATTR_INDEX_67_4 = 67;
   public static final int ATTR_INDEX_43_2 = 43;
   public static final int ATTR_INDEX_5_7 = 5;
   public static final int ATTR_INDEX_15_5 = 15;
   public static final int ATTR_INDEX_21_3 = 21;
   public static final int ATTR_INDEX_10_3 = 10;
   public static final int ATTR_INDEX_75_3 = 75;
   public static final int ATTR_INDEX_97_3 = 97;
   public static final int ATTR_INDEX_9_4 = 9;
   /**
    * 29 entries, at positions 0 to 28. The six consecutive values 2130968941 to 2130968946 sit at
    * positions 3 to 8 here, but at positions 5 to 10 in Toolbar. A position constant therefore
    * belongs to one array, and reusing it on another array reads a different identifier.
    */
   public static final int[] ActionBar = new int[]{2130968686, 2130968693, 2130968694, 2130968941, 2130968942, 2130968943, 2130968944, 2130968945, 2130968946, 2130968986, 2130969005, 2130969006, 2130969037, 2130969155, 2130969163, 2130969169, 2130969170, 2130969174, 2130969193, 2130969215, 2130969338, 2130969490, 2130969539, 2130969547, 2130969548, 2130969681, 2130969685, 2130969818, 2130969832};
   /**
    * A one-entry array: only position 0 exists, and indexing it with 1 or more throws
    * ArrayIndexOutOfBoundsException.
    */
   public static final int[] ActionBarLayout = new int[]{16842931};
   public static final int[] ActionMenuItemView = new int[]{16843071};
   /**
    * Length zero, so no position constant, not even 0, is in range. Each new int[0] in this class
    * is a separate array object, so the empty arrays are unequal under ==.
    */
   public static final int[] ActionMenuView = new int[0];
   /**
    * Six entries, at positions 0 to 5. Its first two values match ActionBar's first two, but
    * 2130969155 sits at position 3 here and at position 13 in ActionBar.
    */
   public static final int[] ActionMode = new int[]{2130968686, 2130968693, 2130968844, 2130969155, 2130969685, 2130969832};
   /**
    * Two entries, so only positions 0 and 1 are valid.
    */
   public static final int[] ActivityChooserView = new int[]{2130969064, 2130969199};
   /**
    * Eight entries, at positions 0 to 7.
    */
   public static final int[] AlertDialog = new int[]{16842994, 2130968759, 2130968762, 2130969327, 2130969328, 2130969486, 2130969611, 2130969619};
   /**
    * Holds the same six values, in the same order, as StateListDrawable further down, yet the two
    * are separate array objects. Changing one initializer does not change the other.
    */
   public static final int[] AnimatedStateListDrawableCompat = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
   /**
    * Its second value, 16843161, is also the first value of AnimatedStateListDrawableTransition
    * and the single value of StateListDrawableItem, each at a different position.
    */
   public static final int[] AnimatedStateListDrawableItem = new int[]{16842960, 16843161};
   public static final int[] AnimatedStateListDrawableTransition = new int[]{16843161, 16843849, 16843850, 16843851};
   /**
    * Four entries, at positions 0 to 3.
    */
   public static final int[] AppBarLayout = new int[]{16843033, 2130969651, 2130969815, 2130969816};
   public static final int[] AppCompatSeekBar = new int[]{16843074, 2130969809, 2130969810, 2130969811};
   /**
    * Seven entries, at positions 0 to 6. Its first value is also the first value of
    * AppCompatTextView and SearchView.
    */
   public static final int[] AppCompatTextHelper = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
   /**
    * 22 entries, at positions 0 to 21. Its values 2130969133, 2130969142, 2130969728 and
    * 2130969783 sit at positions 16, 17, 20 and 21. In TextAppearance the same four values sit at
    * positions 12 to 15.
    */
   public static final int[] AppCompatTextView = new int[]{16842804, 2130968680, 2130968681, 2130968682, 2130968683, 2130968684, 2130969018, 2130969019, 2130969020, 2130969021, 2130969023, 2130969024, 2130969025, 2130969026, 2130969041, 2130969097, 2130969133, 2130969142, 2130969241, 2130969320, 2130969728, 2130969783};
   /**
    * The longest array here, with 127 entries at positions 0 to 126. The largest position constant
    * is 123, so positions 124 to 126 have no named constant in this class.
    */
   public static final int[] AppCompatTheme = new int[]{16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968614, 2130968658, 2130968659, 2130968660, 2130968661, 2130968678, 2130968732, 2130968751, 2130968752, 2130968753, 2130968754, 2130968755, 2130968764, 2130968765, 2130968791, 2130968802, 2130968857, 2130968858, 2130968859, 2130968861, 2130968862, 2130968863, 2130968864, 2130968889, 2130968891, 2130968913, 2130968956, 2130969002, 2130969003, 2130969004, 2130969008, 2130969013, 2130969030, 2130969031, 2130969034, 2130969035, 2130969036, 2130969169, 2130969187, 2130969323, 2130969324, 2130969325, 2130969326, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969516, 2130969517, 2130969518, 2130969538, 2130969540, 2130969555, 2130969557, 2130969558, 2130969559, 2130969584, 2130969585, 2130969586, 2130969587, 2130969629, 2130969630, 2130969692, 2130969751, 2130969753, 2130969754, 2130969755, 2130969757, 2130969758, 2130969759, 2130969760, 2130969771, 2130969772, 2130969835, 2130969836, 2130969838, 2130969839, 2130969875, 2130969889, 2130969890, 2130969891, 2130969892, 2130969893, 2130969894, 2130969895, 2130969896, 2130969897, 2130969898};
   /**
    * One entry, so only position 0 is valid.
    */
   public static final int[] ButtonBarLayout = new int[]{2130968662};
   /**
    * Ten consecutive values, so position n holds 2130968776 plus n: position 0 holds 2130968776
    * and position 9 holds 2130968785.
    */
   public static final int[] Carousel = new int[]{2130968776, 2130968777, 2130968778, 2130968779, 2130968780, 2130968781, 2130968782, 2130968783, 2130968784, 2130968785};
   /**
    * Five entries, at positions 0 to 4.
    */
   public static final int[] ColorStateListItem = new int[]{16843173, 16843551, 16844359, 2130968663, 2130969237};
   /**
    * Four entries, at positions 0 to 3.
    */
   public static final int[] CompoundButton = new int[]{16843015, 2130968756, 2130968766, 2130968767};
   /**
    * 124 entries, at positions 0 to 123. The unbroken run 2130969252 to 2130969297 fills positions
    * 55 to 100, so inside that run position p holds 2130969197 plus p. For example, position 60
    * holds 2130969257.
    */
   public static final int[] Constraint = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968666, 2130968669, 2130968713, 2130968714, 2130968715, 2130968787, 2130968936, 2130968937, 2130969017, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969151, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969310, 2130969315, 2130969480, 2130969481, 2130969524, 2130969531, 2130969536, 2130969549, 2130969550, 2130969551, 2130969858, 2130969860, 2130969862, 2130969880};
   /**
    * 115 entries, at positions 0 to 114. Its second value already differs from Constraint's,
    * 16842965 against 16842960, so positions in the two arrays do not line up.
    */
   public static final int[] ConstraintLayout = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968713, 2130968714, 2130968715, 2130968787, 2130968826, 2130968827, 2130968828, 2130968829, 2130968830, 2130968933, 2130968936, 2130968937, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969151, 2130969244, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969310, 2130969311, 2130969315};
   /**
    * Four entries, at positions 0 to 3.
    */
   public static final int[] ConstraintLayout_ReactiveGuide = new int[]{2130969560, 2130969561, 2130969562, 2130969563};
   public static final int[] ConstraintLayout_Placeholder = new int[]{2130968939, 2130969535};
   /**
    * 108 entries. It matches Constraint at positions 0 to 33, then diverges: position 34 holds
    * 2130969017 here but 2130968937 in Constraint. It also contains 2130969482, which Constraint
    * lacks.
    */
   public static final int[] ConstraintOverride = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968666, 2130968669, 2130968713, 2130968714, 2130968715, 2130968787, 2130968936, 2130969017, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969151, 2130969252, 2130969253, 2130969254, 2130969258, 2130969262, 2130969263, 2130969264, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969281, 2130969286, 2130969287, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969310, 2130969315, 2130969480, 2130969481, 2130969482, 2130969524, 2130969531, 2130969536, 2130969549, 2130969550, 2130969551, 2130969858, 2130969860, 2130969862, 2130969880};
   /**
    * 122 entries, at positions 0 to 121. Unlike Constraint, it omits 2130969270 and 2130969293, so
    * the run that starts at 2130969252 shifts by one position after each gap.
    */
   public static final int[] ConstraintLayout_Layout = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968666, 2130968669, 2130968713, 2130968714, 2130968715, 2130968787, 2130968932, 2130968936, 2130968937, 2130969001, 2130969017, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969151, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969294, 2130969295, 2130969296, 2130969297, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969310, 2130969315, 2130969480, 2130969481, 2130969524, 2130969531, 2130969536, 2130969551, 2130969860, 2130969862};
   /**
    * Eleven entries. 2130968986 is absent between 2130968985 and 2130968987, so from that point
    * on, positions and values do not rise in step.
    */
   public static final int[] CustomAttribute = new int[]{2130968676, 2130968980, 2130968981, 2130968982, 2130968983, 2130968984, 2130968985, 2130968987, 2130968988, 2130968989, 2130969428};
   /**
    * Eight entries, at positions 0 to 7.
    */
   public static final int[] DrawerArrowToggle = new int[]{2130968674, 2130968675, 2130968712, 2130968856, 2130969022, 2130969148, 2130969628, 2130969794};
   public static final int[] FontFamily = new int[]{2130969134, 2130969135, 2130969136, 2130969137, 2130969138, 2130969139, 2130969140};
   /**
    * Ten entries, at positions 0 to 9.
    */
   public static final int[] FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969132, 2130969141, 2130969142, 2130969143, 2130969867};
   /**
    * Twelve entries, at positions 0 to 11.
    */
   public static final int[] GradientColor = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
   public static final int[] GradientColorItem = new int[]{16843173, 16844052};
   /**
    * 14 entries, at positions 0 to 13.
    */
   public static final int[] ImageFilterView = new int[]{2130968665, 2130968728, 2130968750, 2130968955, 2130968977, 2130969188, 2130969189, 2130969190, 2130969191, 2130969507, 2130969573, 2130969574, 2130969575, 2130969882};
   /**
    * 19 entries, at positions 0 to 18. Positions 1 to 11 hold the same values that Transform holds
    * at positions 0 to 10.
    */
   public static final int[] KeyAttribute = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968979, 2130969147, 2130969480, 2130969482, 2130969858, 2130969860, 2130969862};
   /**
    * 21 entries. Its first 16 values match KeyTimeCycle's, but the tails are offset by one:
    * position 16 holds 2130969884 here and 2130969883 in KeyTimeCycle.
    */
   public static final int[] KeyCycle = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968979, 2130969147, 2130969480, 2130969482, 2130969860, 2130969862, 2130969884, 2130969885, 2130969886, 2130969887, 2130969888};
   /**
    * Empty, like ActionMenuView, KeyFramesAcceleration and KeyFramesVelocity, so it has no valid
    * position.
    */
   public static final int[] KeyFrameset = new int[0];
   public static final int[] KeyFramesAcceleration = new int[0];
   public static final int[] KeyFramesVelocity = new int[0];
   /**
    * Twelve entries, at positions 0 to 11.
    */
   public static final int[] KeyPosition = new int[]{2130968979, 2130969017, 2130969147, 2130969234, 2130969482, 2130969524, 2130969526, 2130969527, 2130969528, 2130969529, 2130969622, 2130969860};
   public static final int[] KeyTimeCycle = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968979, 2130969147, 2130969480, 2130969482, 2130969860, 2130969862, 2130969883, 2130969884, 2130969885, 2130969886, 2130969887};
   /**
    * 13 entries, at positions 0 to 12.
    */
   public static final int[] KeyTrigger = new int[]{2130969147, 2130969482, 2130969483, 2130969484, 2130969499, 2130969501, 2130969502, 2130969864, 2130969865, 2130969866, 2130969877, 2130969878, 2130969879};
   /**
    * 76 entries, at positions 0 to 75. ATTR_INDEX_75 is its last valid slot.
    */
   public static final int[] Layout = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968713, 2130968714, 2130968715, 2130968787, 2130968936, 2130968937, 2130969151, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969310, 2130969315, 2130969413, 2130969417, 2130969429, 2130969433};
   /**
    * Nine entries, at positions 0 to 8.
    */
   public static final int[] LinearLayoutCompat = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130969006, 2130969011, 2130969424, 2130969607};
   public static final int[] LinearLayoutCompat_Layout = new int[]{16842931, 16842996, 16842997, 16843137};
   public static final int[] ListPopupWindow = new int[]{16843436, 16843437};
   public static final int[] MenuGroup = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
   /**
    * 23 entries, at positions 0 to 22.
    */
   public static final int[] MenuItem = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613, 2130968664, 2130968940, 2130969180, 2130969181, 2130969497, 2130969605, 2130969841};
   /**
    * Nine entries, at positions 0 to 8.
    */
   public static final int[] MenuView = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969545, 2130969675};
   public static final int[] MockView = new int[]{2130969434, 2130969435, 2130969436, 2130969437, 2130969438, 2130969439};
   public static final int[] Motion = new int[]{2130968666, 2130968669, 2130969017, 2130969479, 2130969481, 2130969524, 2130969549, 2130969550, 2130969551, 2130969860};
   /**
    * Eight consecutive values, so position n holds 2130969469 plus n, up to 2130969476 at position
    * 7.
    */
   public static final int[] MotionHelper = new int[]{2130969469, 2130969470, 2130969471, 2130969472, 2130969473, 2130969474, 2130969475, 2130969476};
   public static final int[] MotionHelperCallbacks = new int[]{2130969500, 2130969503};
   /**
    * 25 entries, at positions 0 to 24. Its first four values match TextAppearance's first four.
    */
   public static final int[] MotionTextLabel = new int[]{16842901, 16842902, 16842903, 16842904, 16842927, 16843087, 16843108, 16843692, 16844085, 2130968729, 2130968730, 2130969576, 2130969766, 2130969767, 2130969768, 2130969769, 2130969770, 2130969784, 2130969785, 2130969786, 2130969787, 2130969789, 2130969790, 2130969791, 2130969792};
   public static final int[] MotionEffect = new int[]{2130968672, 2130968978, 2130969244, 2130969440, 2130969480, 2130969609};
   public static final int[] MotionScene = new int[]{2130968994, 2130969245};
   public static final int[] MotionTelltales = new int[]{2130969724, 2130969725, 2130969726};
   public static final int[] OnClick = new int[]{2130968832, 2130969723};
   /**
    * 19 entries, at positions 0 to 18.
    */
   public static final int[] OnSwipe = new int[]{2130968677, 2130969014, 2130969015, 2130969016, 2130969319, 2130969409, 2130969416, 2130969485, 2130969493, 2130969505, 2130969572, 2130969633, 2130969634, 2130969635, 2130969636, 2130969637, 2130969843, 2130969844, 2130969845};
   public static final int[] PopupWindow = new int[]{16843126, 16843465, 2130969506};
   public static final int[] PopupWindowBackgroundState = new int[]{2130969661};
   /**
    * Five entries, at positions 0 to 4.
    */
   public static final int[] PropertySet = new int[]{16842972, 16843551, 2130969286, 2130969480, 2130969880};
   public static final int[] RecycleListView = new int[]{2130969508, 2130969514};
   /**
    * 27 entries, at positions 0 to 26.
    */
   public static final int[] SearchView = new int[]{16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968667, 2130968668, 2130968679, 2130968837, 2130968930, 2130968996, 2130969150, 2130969154, 2130969162, 2130969182, 2130969243, 2130969552, 2130969553, 2130969581, 2130969582, 2130969583, 2130969680, 2130969689, 2130969870, 2130969881};
   public static final int[] Spinner = new int[]{16842930, 16843126, 16843131, 16843362, 2130969539};
   public static final int[] State = new int[]{16842960, 2130968938};
   /**
    * Same contents as AnimatedStateListDrawableCompat, so a position valid in one picks the same
    * value in the other.
    */
   public static final int[] StateListDrawable = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
   public static final int[] StateListDrawableItem = new int[]{16843161};
   /**
    * One entry, so only position 0 is valid.
    */
   public static final int[] StateSet = new int[]{2130968998};
   /**
    * 14 entries, at positions 0 to 13.
    */
   public static final int[] SwitchCompat = new int[]{16843044, 16843045, 16843074, 2130969610, 2130969632, 2130969690, 2130969691, 2130969693, 2130969803, 2130969804, 2130969805, 2130969846, 2130969856, 2130969857};
   /**
    * 16 entries, at positions 0 to 15.
    */
   public static final int[] TextAppearance = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969133, 2130969142, 2130969728, 2130969783};
   /**
    * 14 entries. Its first three values match TextAppearance's, but position 3 holds 16843087 here
    * and 16842904 there.
    */
   public static final int[] MotionLabel = new int[]{16842901, 16842902, 16842903, 16843087, 16843105, 16843106, 16843107, 16843108, 16843692, 2130968729, 2130968730, 2130969774, 2130969784, 2130969785};
   /**
    * 30 entries, at positions 0 to 29.
    */
   public static final int[] Toolbar = new int[]{16842927, 16843072, 2130968757, 2130968845, 2130968846, 2130968941, 2130968942, 2130968943, 2130968944, 2130968945, 2130968946, 2130969338, 2130969340, 2130969411, 2130969425, 2130969487, 2130969488, 2130969539, 2130969681, 2130969683, 2130969684, 2130969818, 2130969822, 2130969823, 2130969824, 2130969825, 2130969826, 2130969827, 2130969829, 2130969830};
   /**
    * Twelve entries. Each of its first eleven values sits one position lower than in KeyAttribute,
    * and position 11 holds 2130969858.
    */
   public static final int[] Transform = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969858};
   /**
    * Eleven entries, at positions 0 to 10.
    */
   public static final int[] Transition = new int[]{16842960, 2130968685, 2130968934, 2130968935, 2130969032, 2130969245, 2130969477, 2130969524, 2130969653, 2130969859, 2130969861};
   public static final int[] Variant = new int[]{2130968938, 2130969565, 2130969566, 2130969567, 2130969568};
   public static final int[] View = new int[]{16842752, 16842970, 2130969510, 2130969513, 2130969793};
   public static final int[] ViewBackgroundHelper = new int[]{16842964, 2130968695, 2130968696};
   public static final int[] ViewStubCompat = new int[]{16842960, 16842994, 16842995};
   /**
    * 15 entries, at positions 0 to 14.
    */
   public static final int[] ViewTransition = new int[]{16842960, 2130968576, 2130968577, 2130968831, 2130969032, 2130969183, 2130969184, 2130969477, 2130969482, 2130969504, 2130969524, 2130969590, 2130969859, 2130969868, 2130969876};
   /**
    * One entry, 2130968933, which also appears in ConstraintLayout at position 34.
    */
   public static final int[] IncludeLayout = new int[]{2130968933};

   /**
    * Private, so no other class can create an instance, and nothing in this class calls it either.
    * R$styleable is only ever used through its static members.
    */
   private R$styleable() {
   }
}
