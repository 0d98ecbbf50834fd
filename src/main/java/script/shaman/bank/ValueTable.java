/*
 * Defines a set of int constants and small int arrays that the rest of the program reads as public
 * static finals. When the class is initialized, initTables fills the private valueTable array. The
 * static block then copies entries out of it by index into each scalar field and builds every
 * array field from entries of the same table. Array lengths and slot indices are also read from
 * valueTable: entries 26, 37, 38, 36, 43, 45, 47, 49, 39 and 51 act as the numbers 0 to 9 used to
 * size and index the arrays. There are no public methods, so the fields are ready as soon as the
 * class has loaded.
 */
package script.shaman.bank;

/**
 * ValueTable definitions
 */
public class ValueTable {

    /**
     * Backing table filled by initTables. Every field below is read out of it by position, so the
     * order of its entries is what ties each field to its value. It is never exposed outside the
     * class.
     */
    private static int valueTable[];
    static {
        // Must run first. Every assignment in this block indexes valueTable, which is null until
        // initTables sets it, and an earlier read would throw and fail class initialization with
        // ExceptionInInitializerError.
        initTables();
        // Each scalar field takes one entry at a fixed index, and every VALUE_ name matches the
        // decimal value of its entry; for example, index 0 holds 0x52bf, which is 21183.
        // Reordering entries in initTables silently changes these fields.
        VALUE_21183 = valueTable[0];
        VALUE_12926 = valueTable[1];
        VALUE_8009 = valueTable[2];
        VALUE_1590 = valueTable[3];
        VALUE_11980 = valueTable[4];
        VALUE_12017 = valueTable[5];
        VALUE_772 = valueTable[6];
        VALUE_6696 = valueTable[7];
        VALUE_11978 = valueTable[8];
        VALUE_361 = valueTable[9];
        VALUE_22547 = valueTable[10];
        VALUE_1854 = valueTable[11];
        VALUE_8013 = valueTable[12];
        VALUE_12924 = valueTable[13];
        VALUE_7053 = valueTable[14];
        VALUE_8007 = valueTable[15];
        VALUE_2552 = valueTable[16];
        VALUE_21817 = valueTable[17];
        VALUE_33 = valueTable[18];
        VALUE_4534 = valueTable[19];
        VALUE_8008 = valueTable[20];
        VALUE_21816 = valueTable[21];
        VALUE_4155 = valueTable[22];
        VALUE_22550 = valueTable[23];
        VALUE_4166 = valueTable[24];
        VALUE_4081 = valueTable[25];
        // Entry 26 is the literal 0, and the same entry also serves as slot index 0 in every array
        // built below.
        VALUE_0 = valueTable[26];
        VALUE_4168 = valueTable[27];
        VALUE_1540 = valueTable[28];
        VALUE_12934 = valueTable[29];
        VALUE_4531 = valueTable[30];
        VALUE_21820 = valueTable[31];
        VALUE_1704 = valueTable[32];
        VALUE_4156 = valueTable[33];
        VALUE_12018 = valueTable[34];
        VALUE_8010 = valueTable[35];
        // The length comes from entry 36, which is 3. Slots 0, 1 and 2 are indexed through entries
        // 26, 37 and 38, giving {4531, 4534, 33}, the same values as VALUE_4531, VALUE_4534 and
        // VALUE_33.
        int values4531To33[] = new int[valueTable[36]];
        values4531To33[valueTable[26]] = valueTable[30];
        values4531To33[valueTable[37]] = valueTable[19];
        values4531To33[valueTable[38]] = valueTable[18];
        VALUES_4531_33 = values4531To33;
        // Entry 39 gives length 8, and entries 43, 45, 47 and 49 give indices 4 to 7. Slot order
        // is not numeric: slot 6 gets entry 48 (2556), so the array reads 2552, 2554, 2558, 2560,
        // 2562, 2564, 2556, 2566, and callers must not assume it is sorted. Slot 0 reuses entry
        // 16, the value of VALUE_2552.
        int values2552To2566[] = new int[valueTable[39]];
        values2552To2566[valueTable[26]] = valueTable[16];
        values2552To2566[valueTable[37]] = valueTable[40];
        values2552To2566[valueTable[38]] = valueTable[41];
        values2552To2566[valueTable[36]] = valueTable[42];
        values2552To2566[valueTable[43]] = valueTable[44];
        values2552To2566[valueTable[45]] = valueTable[46];
        values2552To2566[valueTable[47]] = valueTable[48];
        values2552To2566[valueTable[49]] = valueTable[50];
        VALUES_2552_2566 = values2552To2566;
        // Entry 51 gives length 9, and the last slot is indexed through entry 39, which is 8.
        // Entries 52 to 59 rise by 2 from 3853 to 3867.
        int values3853To3867[] = new int[valueTable[51]];
        values3853To3867[valueTable[26]] = valueTable[52];
        values3853To3867[valueTable[37]] = valueTable[53];
        values3853To3867[valueTable[38]] = valueTable[54];
        values3853To3867[valueTable[36]] = valueTable[55];
        values3853To3867[valueTable[43]] = valueTable[56];
        values3853To3867[valueTable[45]] = valueTable[57];
        values3853To3867[valueTable[47]] = valueTable[58];
        values3853To3867[valueTable[49]] = valueTable[59];
        values3853To3867[valueTable[39]] = valueTable[59];
        VALUES_3853_3867 = values3853To3867;
        // Entry 43 is 4, so this and most of the arrays below hold four slots read from four
        // consecutive entries; here they are 9739, 9741, 9743 and 9745.
        int values9739To9745[] = new int[valueTable[43]];
        values9739To9745[valueTable[26]] = valueTable[60];
        values9739To9745[valueTable[37]] = valueTable[61];
        values9739To9745[valueTable[38]] = valueTable[62];
        values9739To9745[valueTable[36]] = valueTable[63];
        VALUES_9739_9745 = values9739To9745;
        // Slots are filled from entries 64, 65, 66 and 67 in that order, giving 5952, 5956, 5958,
        // 5954, which is not ascending.
        int values5952To5954[] = new int[valueTable[43]];
        values5952To5954[valueTable[26]] = valueTable[64];
        values5952To5954[valueTable[37]] = valueTable[65];
        values5952To5954[valueTable[38]] = valueTable[66];
        values5952To5954[valueTable[36]] = valueTable[67];
        VALUES_5952_5954 = values5952To5954;
        // Six slots, from entry 47. The first four fall from 1712 to 1706 in steps of 2. Slot 4
        // reuses entry 8, the value of VALUE_11978, and slot 5 reads entry 72, which is 11976.
        int values1712To11976[] = new int[valueTable[47]];
        values1712To11976[valueTable[26]] = valueTable[68];
        values1712To11976[valueTable[37]] = valueTable[69];
        values1712To11976[valueTable[38]] = valueTable[70];
        values1712To11976[valueTable[36]] = valueTable[71];
        values1712To11976[valueTable[43]] = valueTable[8];
        values1712To11976[valueTable[45]] = valueTable[72];
        VALUES_1712_11976 = values1712To11976;
        // Slot 0 is entry 73 (2434), while slots 1 to 3 are the decimal literals 139, 141 and 143.
        // The same mix of one hex entry and three small literals appears in VALUES_2444_173,
        // VALUES_2440_161 and VALUES_2436_149 below.
        int values2434To143[] = new int[valueTable[43]];
        values2434To143[valueTable[26]] = valueTable[73];
        values2434To143[valueTable[37]] = valueTable[74];
        values2434To143[valueTable[38]] = valueTable[75];
        values2434To143[valueTable[36]] = valueTable[76];
        VALUES_2434_143 = values2434To143;
        int values12695To12701[] = new int[valueTable[43]];
        values12695To12701[valueTable[26]] = valueTable[77];
        values12695To12701[valueTable[37]] = valueTable[78];
        values12695To12701[valueTable[38]] = valueTable[79];
        values12695To12701[valueTable[36]] = valueTable[80];
        VALUES_12695_12701 = values12695To12701;
        // Built as its own array from entries 77 to 79, the same entries that fill the first three
        // slots of VALUES_12695_12701, so writing into one of the two arrays does not change the
        // other.
        int values12695To12699[] = new int[valueTable[36]];
        values12695To12699[valueTable[26]] = valueTable[77];
        values12695To12699[valueTable[37]] = valueTable[78];
        values12695To12699[valueTable[38]] = valueTable[79];
        VALUES_12695_12699 = values12695To12699;
        // Same four-slot pattern: entries 81 to 84 give 12625 to 12631 in steps of 2.
        int values12625To12631[] = new int[valueTable[43]];
        values12625To12631[valueTable[26]] = valueTable[81];
        values12625To12631[valueTable[37]] = valueTable[82];
        values12625To12631[valueTable[38]] = valueTable[83];
        values12625To12631[valueTable[36]] = valueTable[84];
        VALUES_12625_12631 = values12625To12631;
        int values3016To3022[] = new int[valueTable[43]];
        values3016To3022[valueTable[26]] = valueTable[85];
        values3016To3022[valueTable[37]] = valueTable[86];
        values3016To3022[valueTable[38]] = valueTable[87];
        values3016To3022[valueTable[36]] = valueTable[88];
        VALUES_3016_3022 = values3016To3022;
        int values3008To3014[] = new int[valueTable[43]];
        values3008To3014[valueTable[26]] = valueTable[89];
        values3008To3014[valueTable[37]] = valueTable[90];
        values3008To3014[valueTable[38]] = valueTable[91];
        values3008To3014[valueTable[36]] = valueTable[92];
        VALUES_3008_3014 = values3008To3014;
        // Entries 93 to 96 give 6685, 6687, 6689 and 6691.
        int values6685To6691[] = new int[valueTable[43]];
        values6685To6691[valueTable[26]] = valueTable[93];
        values6685To6691[valueTable[37]] = valueTable[94];
        values6685To6691[valueTable[38]] = valueTable[95];
        values6685To6691[valueTable[36]] = valueTable[96];
        VALUES_6685_6691 = values6685To6691;
        int values3024To3030[] = new int[valueTable[43]];
        values3024To3030[valueTable[26]] = valueTable[97];
        values3024To3030[valueTable[37]] = valueTable[98];
        values3024To3030[valueTable[38]] = valueTable[99];
        values3024To3030[valueTable[36]] = valueTable[100];
        VALUES_3024_3030 = values3024To3030;
        // Length 5 comes from entry 45. Entries 101 to 105 give 21166, 21169, 21171, 21173 and
        // 21175, so the first gap is 3 and the rest are 2.
        int values21166To21175[] = new int[valueTable[45]];
        values21166To21175[valueTable[26]] = valueTable[101];
        values21166To21175[valueTable[37]] = valueTable[102];
        values21166To21175[valueTable[38]] = valueTable[103];
        values21166To21175[valueTable[36]] = valueTable[104];
        values21166To21175[valueTable[43]] = valueTable[105];
        VALUES_21166_21175 = values21166To21175;
        int values2444To173[] = new int[valueTable[43]];
        values2444To173[valueTable[26]] = valueTable[106];
        values2444To173[valueTable[37]] = valueTable[107];
        values2444To173[valueTable[38]] = valueTable[108];
        values2444To173[valueTable[36]] = valueTable[109];
        VALUES_2444_173 = values2444To173;
        int values2440To161[] = new int[valueTable[43]];
        values2440To161[valueTable[26]] = valueTable[110];
        values2440To161[valueTable[37]] = valueTable[111];
        values2440To161[valueTable[38]] = valueTable[112];
        values2440To161[valueTable[36]] = valueTable[113];
        VALUES_2440_161 = values2440To161;
        int values2436To149[] = new int[valueTable[43]];
        values2436To149[valueTable[26]] = valueTable[114];
        values2436To149[valueTable[37]] = valueTable[115];
        values2436To149[valueTable[38]] = valueTable[116];
        values2436To149[valueTable[36]] = valueTable[117];
        VALUES_2436_149 = values2436To149;
        // Three slots that repeat scalar entries 34, 5 and 25, so the array holds the same values
        // as VALUE_12018, VALUE_12017 and VALUE_4081 in that order.
        int values12018To4081[] = new int[valueTable[36]];
        values12018To4081[valueTable[26]] = valueTable[34];
        values12018To4081[valueTable[37]] = valueTable[5];
        values12018To4081[valueTable[38]] = valueTable[25];
        VALUES_12018_4081 = values12018To4081;
        // Slot 0 reuses entry 4, equal to VALUE_11980, and entries 118 to 121 follow with 11982 to
        // 11988 in steps of 2.
        int values11980To11988[] = new int[valueTable[45]];
        values11980To11988[valueTable[26]] = valueTable[4];
        values11980To11988[valueTable[37]] = valueTable[118];
        values11980To11988[valueTable[38]] = valueTable[119];
        values11980To11988[valueTable[36]] = valueTable[120];
        values11980To11988[valueTable[43]] = valueTable[121];
        VALUES_11980_11988 = values11980To11988;
        // Length 3 comes from entry 36, and entries 122 to 124 give 3040, 3042 and 3044.
        int values3040To3044[] = new int[valueTable[36]];
        values3040To3044[valueTable[26]] = valueTable[122];
        values3040To3044[valueTable[37]] = valueTable[123];
        values3040To3044[valueTable[38]] = valueTable[124];
        VALUES_3040_3044 = values3040To3044;
        // The last array built steps by 3, from 23733 to 23742. It reads the highest index, 128,
        // so the table must keep at least 129 entries or class loading fails with an index error.
        int values23733To23742[] = new int[valueTable[43]];
        values23733To23742[valueTable[26]] = valueTable[125];
        values23733To23742[valueTable[37]] = valueTable[126];
        values23733To23742[valueTable[38]] = valueTable[127];
        values23733To23742[valueTable[36]] = valueTable[128];
        VALUES_23733_23742 = values23733To23742;
    }

    /**
     * Blank finals assigned only in the static block above. Java allows a static initializer to
     * assign them before their declarations appear, and each must be assigned exactly once for the
     * class to compile. The array fields are final references only: any caller can still write
     * their elements, and every reader sees such writes.
     */
    public static final int VALUE_12018;
    public static final int VALUE_12934;
    public static final int VALUE_33;
    public static final int VALUE_1854;
    public static final int[] VALUES_3024_3030;
    public static final int[] VALUES_3008_3014;
    public static final int VALUE_772;
    public static final int VALUE_21183;
    public static final int VALUE_7053;
    public static final int VALUE_4155;
    public static final int[] VALUES_23733_23742;
    public static final int VALUE_8007;
    public static final int VALUE_361;
    public static final int VALUE_22550;
    public static final int[] VALUES_3016_3022;
    public static final int[] VALUES_3040_3044;
    public static final int[] VALUES_6685_6691;
    public static final int VALUE_11978;
    public static final int VALUE_0;
    public static final int[] VALUES_2552_2566;
    public static final int VALUE_1540;
    public static final int VALUE_8009;
    public static final int[] VALUES_12695_12699;
    public static final int VALUE_22547;
    public static final int VALUE_11980;
    public static final int[] VALUES_12625_12631;
    public static final int[] VALUES_2444_173;
    public static final int VALUE_4534;
    public static final int VALUE_21820;
    public static final int[] VALUES_21166_21175;
    public static final int VALUE_2552;
    public static final int[] VALUES_12018_4081;
    public static final int[] VALUES_1712_11976;
    public static final int VALUE_6696;
    public static final int[] VALUES_2436_149;
    public static final int[] VALUES_11980_11988;
    public static final int VALUE_4081;
    public static final int VALUE_12017;
    public static final int VALUE_8010;
    public static final int VALUE_4531;
    public static final int VALUE_21816;
    public static final int VALUE_21817;
    public static final int VALUE_1704;
    public static final int VALUE_12924;
    public static final int[] VALUES_9739_9745;
    public static final int[] VALUES_2434_143;
    public static final int VALUE_4156;
    public static final int[] VALUES_12695_12701;
    public static final int VALUE_4166;
    public static final int VALUE_1590;
    public static final int[] VALUES_4531_33;
    public static final int VALUE_4168;
    public static final int VALUE_8008;
    public static final int[] VALUES_5952_5954;
    public static final int[] VALUES_2440_161;
    public static final int[] VALUES_3853_3867;
    public static final int VALUE_12926;
    public static final int VALUE_8013;

    /**
     * Builds the table that the static block reads. It is called from the static block before any
     * field is assigned.
     */
    private static void initTables() {
        // Entries are positional, and each numbered marker names the index the static block uses.
        // A few entries are computed. Entry 1 clears the 0xc80 bits from 0x3efe, giving 0x327e
        // (12926). Entry 8 clears 0x5010 from 0x7eda, giving 0x2eca (11978). The expression ~0 &
        // 0x1f4d leaves 0x1f4d unchanged. Entries 36, 37 and 38 are the lengths of strings of
        // three, one and two spaces, so 3, 1 and 2. Inserting or removing any entry shifts every
        // later index.
        valueTable = new int[]{
                0x52bf, /*0*/

                ~0xc80 & 0x3efe, /*1*/

                0x1f49, /*2*/

                0x0636, /*3*/

                0x2ecc, /*4*/

                0x2ef1, /*5*/

                0x0304, /*6*/

                0x1a28, /*7*/

                0x7eda & ~0x5010, /*8*/

                0x0169, /*9*/

                0x5813, /*10*/

                0x073e, /*11*/

                ~0 & 0x1f4d, /*12*/

                0x327c, /*13*/

                0x1b8d, /*14*/

                0x1f47, /*15*/

                0x09f8, /*16*/

                0x5539, /*17*/

                0x21, /*18*/

                0x11b6, /*19*/

                0x1f48, /*20*/

                0x5538, /*21*/

                0x103b, /*22*/

                0x5816, /*23*/

                0x1046, /*24*/

                0x0ff1, /*25*/

                0, /*26*/

                0x1048, /*27*/

                0x0604, /*28*/

                0x3286, /*29*/

                0x11b3, /*30*/
                0x553c, /*31*/
                0x06a8, /*32*/
                0x103c, /*33*/
                0x2ef2, /*34*/
                0x1f4a, //35
                //0x03
                "   ".length(),
                //0x01
                " ".length(),
                //0x02
                "  ".length(),
                8, /*39*/
                0x09fa, /*40*/
                0x09fe, /*41*/
                0x0a00, /*42*/
                // 0x04
                4, /*43*/
                0x0a02, /*44*/
                //0x05
                5, /*45*/
                0x0a04, /*46*/
                6, /*47*/
                0x09fc, /*48*/
                7, /*49*/
                0x0a06, /*50*/
                //0x09
                9, /*51*/
                0x0f0d, /*52*/
                0x0f0f, /*53*/
                0x0f11, /*54*/
                0x0f13, /*55*/
                0x0f15, /*56*/
                0x0f17, /*57*/
                0x0f19, /*58*/
                0x0f1b, /*59*/

                0x260b, /*60*/
                0x260d, /*61*/
                0x260f, /*62*/
                0x2611, /*63*/
                0x1740, /*64*/
                0x1744, /*65*/
                0x1746, /*66*/
                0x1742, /*67*/

                0x06b0, /*68*/
                0x06ae, /*69*/
                0x06ac, /*70*/
                0x06aa, /*71*/
                0x2ec8, /*72*/
                0x0982, /*73*/
                139, /*74*/
                141, /*75*/
                143, /*76*/
                0x3197, /*77*/
                0x3199, /*78*/
                0x319b, /*79*/
                0x319d, /*80*/
                0x3151, /*81*/
                0x3153, /*82*/
                0x3155, /*83*/
                0x3157, /*84*/
                0x0bc8, /*85*/
                0x0bca, /*86*/
                0x0bcc, /*87*/
                0x0bce, /*88*/
                0x0bc0, /*89*/
                0x0bc2, /*90*/
                0x0bc4, /*91*/
                0x0bc6, /*92*/
                0x1a1d, /*93*/
                0x1a1f, /*94*/
                0x1a21, /*95*/
                0x1a23, /*96*/
                0x0bd0, /*97*/
                0x0bd2, /*98*/
                0x0bd4,  /*99*/
                0x0bd6, /*100*/
                0x52ae, /*101*/
                0x52b1, /*102*/
                0x52b3, /*103*/
                0x52b5, /*104*/
                0x52b7, /*105*/
                0x098c, /*106*/
                169, /*107*/
                171, /*108*/
                173, /*109*/
                0x0988, /*110*/
                157, /*111*/
                159, /*112*/
                161, /*113*/
                0x0984, /*114*/
                145, /*115*/
                147, /*116*/
                149, /*117*/
                0x2ece, /*118*/
                0x2ed0, /*119*/
                0x2ed2, /*120*/
                0x2ed4, /*121*/
                0x0be0, /*122*/
                0x0be2, /*123*/
                0x0be4, /*124*/
                0x5cb5, /*125*/
                0x5cb8, /*126*/
                0x5cbb, /*127*/
                0x5cbe       /*128*/


        };
    }

}
