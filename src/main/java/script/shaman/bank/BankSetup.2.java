package script.shaman.bank;

/**
 * Keeps one static table of integer constants shared by every instance. initValues must run before
 * any entry is read.
 */
public class BankSetup implements ScriptTask
{
	/**
	 * Stays null until initValues runs, so reading an entry first throws NullPointerException.
	 * Each call to initValues replaces the whole array instead of updating it in place.
	 */
	private static int[] constants;

	// Fills the table of integer constants used throughout the class.
	private static void initValues() {
		// The size must stay one more than the highest index assigned below (413). Adding an entry
		// past the end without growing the array throws ArrayIndexOutOfBoundsException when
		// initValues runs.
		constants = new int[414];
		// An operand ANDed with its own complement always gives zero. Both XORs here equal 0x36,
		// so constants[0] is 0.
		constants[0] = (0x4e ^ 0x78) & ~(0x5a ^ 0x6c);
		// String length stands in for small counts: one space gives 1, and the two- and
		// three-space strings below give 2 and 3.
		constants[1] = " ".length();
		// XOR of two hex literals, for example 0x61 ^ 0x53 = 0x32 = 50.
		constants[2] = 0x61 ^ 0x53;
		constants[3] = "  ".length();
		constants[4] = 0x39 ^ 0x37;
		constants[5] = "   ".length();
		constants[6] = 0x91 ^ 0x95;
		constants[7] = 0x13 ^ 0x16;
		// Sums and differences are evaluated left to right: 101 + 182 - 253 + 196 = 226. Every
		// bracket here stays far inside int range, so no term can overflow.
		constants[8] = (0x7e ^ 0x1b) + (117 + 45 - 115 + 135) - (25 + 160 - 152 + 220) + (159 + 125 - 278 + 190);
		// XOR is associative here: 0x3b ^ 0x3f = 4, then 4 ^ 3 = 7.
		constants[9] = 0x3b ^ 0x3f ^ "   ".length();
		constants[10] = 0x21 ^ 0x60;
		constants[11] = 0x70 ^ 0x76;
		// "~a & b" keeps only the bits of b that are not set in a: 0x3b9d with 0x2815's bits
		// cleared is 0x1388, which is 5000.
		constants[12] = ~0x2815 & 0x3b9d;
		constants[13] = 0x67 ^ 0x6d ^ "  ".length();
		// Negation binds before &, so the left operand is negative and all its high bits are set.
		// The right mask is non-negative, so the result never goes below zero: -0x5cc1 & 0x5eeb =
		// 0x22b = 555.
		constants[14] = -(~0x23a & 0x5efb) & (~0x104 & 0x5fef);
		constants[15] = ~0x38d2 & 0x3afe;
		constants[16] = -(~0x23a4 & 0x77a7) & (~0x100 & 0x572f);
		constants[17] = 0x14 ^ 0x5c ^ (0xeb ^ 0xaa);
		constants[18] = -(~0x653c & 0x7d7d) & (~0x405 & 0x1fff);
		constants[19] = 0x8b ^ 0x81;
		constants[20] = ~0x4e6e & 0x4fef;
		// Addition binds tighter than ^, so each side is summed first: (40 + 5 + 110 + 30) ^ (35 +
		// 23 + 55 + 65) = 185 ^ 178 = 11. Adding parentheses around a single term would change the
		// value.
		constants[21] = 40 + 5 - -110 + 30 ^ 35 + 23 - -55 + 65;
		constants[22] = 4 ^ 0x23 ^ (0x1d ^ 0x36);
		constants[23] = 0x31 ^ 0x3c;
		constants[24] = -(~0x1f2 & 0x75f6) & (~0x204 & 0x7fff);
		// Unary minus applies to the method result, so this entry is -1, the only negative value
		// in the table.
		constants[25] = 0x57 ^ 0x45;
		// Same precedence as above: 159 ^ 144 = 15.
		constants[26] = 147 + 73 - 136 + 75 ^ 114 + 5 - -7 + 18;
		constants[27] = 0x3f ^ 0x2f;
		constants[28] = 0x82 ^ 0xa5 ^ (0xf6 ^ 0xc0);
		constants[29] = 0xb ^ 0x18;
		constants[30] = 0x6b ^ 0x5b ^ (0x87 ^ 0xa3);
		constants[31] = -(~0x5110 & 0x7111) & (~0x5030 & 0x77f5);
		constants[32] = 0x41 ^ 0x7e ^ (0xef ^ 0xc5);
		constants[33] = 0x91 ^ 0x87;
		constants[34] = 0x39 ^ 0x2e;
		constants[35] = 0x21 ^ 0x39;
		// Another "-" in front of length() that applies after the call, giving -1 before the
		// XOR-free assignment.
		constants[36] = -" ".length();
		constants[37] = 0x60 ^ 0x79;
		constants[38] = 0x2b ^ 0x31;
		constants[39] = 0x1b ^ 0x66 ^ (0x4f ^ 0x29);
		constants[40] = ~0x2040 & 0x2165;
		constants[41] = -(~0x4314 & 0x77de) & (~0x4000 & 0x75ef);
		constants[42] = 0xf ^ 0x39 ^ (0xbe ^ 0x94);
		constants[43] = 0x75 ^ 0x68;
		constants[44] = 2 ^ 0x1c;
		constants[45] = 0x7b ^ 0x64;
		constants[46] = 0x29 ^ 0x45 ^ (0xf8 ^ 0xb4);
		constants[47] = ~0x490c & 0x5d8e;
		constants[48] = 0xe3 ^ 0xc2;
		constants[49] = ~0x7028 & 0x77ee;
		constants[50] = 0x1c ^ 9 ^ (0xa7 ^ 0x90);
		constants[51] = 0x36 ^ 0x15;
		constants[52] = 0x52 ^ 0x76;
		constants[53] = -(~0x40e & 0x5c0f) & (~0x297 & 0x7fff);
		constants[54] = 0x96 ^ 0xb3;
		constants[55] = ~0x3010 & 0x37d7;
		constants[56] = 91 + 149 - 153 + 142 ^ 104 + 21 - 79 + 149;
		constants[57] = 128 + 220 - 124 + 5 ^ 81 + 187 - 115 + 41;
		constants[58] = 0x13 ^ 0x3b;
		constants[59] = 0xc5 ^ 0xa4 ^ (0x11 ^ 0x59);
		constants[60] = 0xd6 ^ 0xc4 ^ (0xff ^ 0xc7);
		constants[61] = 0x7b ^ 0x50;
		constants[62] = 0x6d ^ 0x41;
		constants[63] = 0x5b ^ 0x20 ^ (0xe8 ^ 0xbe);
		constants[64] = 161 + 42 - 201 + 172 ^ 85 + 12 - -28 + 3;
		constants[65] = -(~0xf18 & 0x3f19) & (~0x4836 & 0x7ffe);
		constants[66] = -(~0x2051 & 0x68f3) & (~0x240 & 0x6ffd);
		constants[67] = 0x26 ^ 0x23 ^ (0xb0 ^ 0x9a);
		constants[68] = 0x15 ^ 0x7e ^ (0xf ^ 0x54);
		constants[69] = 0xb ^ 0x3a;
		constants[70] = -(~0x659 & 0x5e7b) & (~4 & 0x5fef);
		constants[71] = 170 + 23 - 191 + 172 ^ 16 + 6 - 10 + 145;
		constants[72] = ~0x4034 & 0x47ff;
		constants[73] = 0xf5 ^ 0xc0 ^ " ".length();
		constants[74] = 0x33 ^ 6;
		constants[75] = 0x41 ^ 0x6e ^ (0x5f ^ 0x46);
		constants[76] = 0x44 ^ 0x73;
		constants[77] = 123 + 16 - 32 + 68 ^ 114 + 42 - 12 + 7;
		constants[78] = 0x78 ^ 0x21 ^ (0x22 ^ 0x42);
		constants[79] = 0xbb ^ 0x81;
		constants[80] = 118 + 26 - 25 + 44 ^ 101 + 91 - 105 + 65;
		constants[81] = ~0x6812 & 0x6fdb;
		constants[82] = 0x8f ^ 0x8b ^ (0x63 ^ 0x5b);
		constants[83] = 0xfe ^ 0xc3;
		constants[84] = 14 + 32 - 13 + 99 ^ 167 + 52 - 179 + 146;
		constants[85] = 0x5d ^ 0x62;
		constants[86] = 0x35 ^ 0x75;
		constants[87] = 0xcc ^ 0x90 ^ (0x2f ^ 0x31);
		constants[88] = 0xb2 ^ 0x8a ^ (0x42 ^ 0x39);
		constants[89] = 96 + 142 - 56 + 25 ^ 6 + 37 - -29 + 67;
		constants[90] = 0x56 ^ 0x13;
		constants[91] = 0xf1 ^ 0xb7;
		constants[92] = 0xaa ^ 0x89 ^ (0xdc ^ 0xb8);
		constants[93] = 128 + 27 - 57 + 121 ^ 142 + 18 - 149 + 136;
		constants[94] = 0x73 ^ 0x3a;
		constants[95] = 0xe0 ^ 0xaa;
		constants[96] = 0xc0 ^ 0x8b;
		constants[97] = 114 + 220 - 323 + 231 ^ 164 + 117 - 181 + 90;
		constants[98] = 76 + 79 - 144 + 126 ^ 102 + 195 - 140 + 39;
		constants[99] = 0xb9 ^ 0xa8 ^ (0xc7 ^ 0x98);
		constants[100] = 0xc0 ^ 0x9c ^ (0x7c ^ 0x6f);
		constants[101] = 0x34 ^ 0x64;
		constants[102] = 0xf3 ^ 0xa2;
		constants[103] = 0xa5 ^ 0x9f ^ (0xfc ^ 0x94);
		constants[104] = 0xca ^ 0x99;
		constants[105] = 0xe9 ^ 0xbd;
		constants[106] = 0x27 ^ 0x7c ^ (0xb2 ^ 0xbc);
		constants[107] = 0x36 ^ 0x26 ^ (0x4a ^ 0xc);
		constants[108] = 0xe ^ 0x75 ^ (9 ^ 0x25);
		constants[109] = 0xcf ^ 0x97;
		constants[110] = 0x9a ^ 0xc3;
		constants[111] = 0xc4 ^ 0x8f ^ (0x25 ^ 0x34);
		constants[112] = 0x44 ^ 0x1f;
		constants[113] = 0xed ^ 0xc3 ^ (0xfd ^ 0x8f);
		constants[114] = 0x45 ^ 0x18;
		constants[115] = 0x1d ^ 0x16 ^ (0x6f ^ 0x3a);
		constants[116] = 0x36 ^ 0x69;
		constants[117] = 0x65 ^ 5;
		constants[118] = 101 + 132 - 38 + 48 ^ 32 + 27 - -18 + 69;
		constants[119] = 130 + 146 - 201 + 128 ^ 118 + 134 - 217 + 134;
		constants[120] = 5 ^ 0x66;
		constants[121] = 0xde ^ 0xa7 ^ (0xb1 ^ 0xac);
		constants[122] = 5 ^ 0x15 ^ (0x7a ^ 0xf);
		constants[123] = 0xfd ^ 0x9b;
		constants[124] = 0x5d ^ 0x3a;
		constants[125] = 101 + 53 - 152 + 236 ^ 122 + 10 - 92 + 94;
		constants[126] = 200 + 140 - 316 + 193 ^ 94 + 40 - 2 + 44;
		constants[127] = 0x3a ^ 0x50;
		constants[128] = ~0x6023 & 0x7b7b;
		constants[129] = 0xe9 ^ 0xb3 ^ (0xb0 ^ 0x81);
		constants[130] = ~0x400b & 0x47ef;
		constants[131] = 0xee ^ 0x82;
		constants[132] = 0x51 ^ 0x10 ^ (0x11 ^ 0x3d);
		constants[133] = 0xc3 ^ 0xad;
		constants[134] = 0xe4 ^ 0x8b;
		constants[135] = 0x89 ^ 0xac ^ (0xf4 ^ 0xa1);
		constants[136] = 0x41 ^ 0x30;
		constants[137] = 0x38 ^ 0x4b ^ " ".length();
		constants[138] = 0xec ^ 0x9f;
		constants[139] = 0xf0 ^ 0x84;
		constants[140] = 188 + 123 - 179 + 70 ^ 11 + 5 - -120 + 55;
		// From here to 281 most entries are plain integer arithmetic, for example 116 + 76 - 113 +
		// 48 = 127, and the next line gives 128.
		constants[141] = 57 + 71 - 108 + 157 ^ 139 + 41 - -12 + 7;
		constants[142] = 9 ^ 0x57 ^ (0x8f ^ 0xa6);
		constants[143] = -(~0x66 & 0x7467) & (~0x85 & 0x75af);
		constants[144] = 214 + 50 - 261 + 229 ^ 97 + 39 - 77 + 85;
		// "~0 & x" is x itself, because ~0 has every bit set, so the right operand is 0x3fcf
		// unchanged.
		constants[145] = -(~0x42aa & 0x7aab) & (~0 & 0x3fcf);
		constants[146] = 0x9b ^ 0x8e ^ (0x4b ^ 0x27);
		constants[147] = 0xf ^ 0x75;
		constants[148] = 0x5b ^ 0x20;
		constants[149] = 57 + 162 - 45 + 30 ^ 90 + 53 - 139 + 172;
		constants[150] = 0x36 ^ 0x39 ^ (0x1e ^ 0x6c);
		constants[151] = 0xc2 ^ 0xbc;
		constants[152] = 116 + 76 - 113 + 48;
		constants[153] = 101 + 92 - 80 + 15;
		constants[154] = 42 + 89 - 124 + 122;
		// Subtracting a negated term adds it: 29 + 70 - (-26) + 15 = 140. Dropping one of the two
		// minus signs would change the value by twice that term.
		constants[155] = (0x32 ^ 0x5e) + (0xcb ^ 0xb8) - (67 + 100 - 157 + 202) + (0xd5 ^ 0xa2);
		constants[156] = 126 + 21 - 54 + 38;
		constants[157] = 46 + 57 - 18 + 43 + (0x36 ^ 0x6f) - (128 + 47 - 131 + 134) + (0x55 ^ 8);
		constants[158] = 68 + 7 - -40 + 18;
		constants[159] = 55 + 112 - 111 + 78;
		constants[160] = (0x1c ^ 0x5c) + (0x43 ^ 0x3d) - (164 + 97 - 154 + 68) + (0x74 ^ 0xc);
		constants[161] = 100 + 25 - 13 + 24;
		constants[162] = (0xc ^ 0xb) + (0x20 ^ 0x5c) - (0x78 ^ 9) + (0x7f ^ 8);
		constants[163] = 83 + 15 - 80 + 120;
		constants[164] = 48 + 128 - 125 + 88;
		constants[165] = -(~0x270 & 0x4efb) & (~1 & 0x6dbf);
		constants[166] = (0x6a ^ 0x77) + (0xfa ^ 0xbc) - -(0x88 ^ 0x92) + (0x13 ^ 0x1c);
		constants[167] = (0x21 ^ 0x1b) + (0x5c ^ 0xd) - (0xd9 ^ 0x9e) + (0xf3 ^ 0xba);
		constants[168] = (0x19 ^ 0x4e) + (0x44 ^ 0x71) - (0x34 ^ 0x62) + (0x57 ^ 0xf);
		constants[169] = "   ".length() + (0x5e ^ 0x3e) - -(0xb8 ^ 0x9e) + (0x70 ^ 0x76);
		constants[170] = (0xa9 ^ 0xa6) + (0x13 ^ 0xa) - -(0xc ^ 0x6c) + (4 ^ 0xc);
		constants[171] = 131 + 12 - 13 + 15;
		constants[172] = 100 + 105 - 67 + 8;
		constants[173] = 143 + 87 - 189 + 106;
		constants[174] = (0x6f ^ 0x53) + "   ".length() - -(0x9a ^ 0xa2) + (0x97 ^ 0x8a);
		constants[175] = 139 + 75 - 170 + 105;
		constants[176] = 68 + 45 - -30 + 7;
		constants[177] = (0x3d ^ 0x58) + (0xcc ^ 0xa0) - (55 + 106 - 107 + 83) + (0x79 ^ 0x36);
		constants[178] = "   ".length() + (0x36 ^ 0x3b) - -(0xb2 ^ 0xbb) + (77 + 27 - 43 + 66);
		constants[179] = 120 + 20 - 13 + 0 + (0xce ^ 0xc0) - (0x97 ^ 0x9f) + (0x6d ^ 0x79);
		constants[180] = 19 + 133 - 124 + 126;
		constants[181] = 101 + 33 - 49 + 70;
		constants[182] = (0xf6 ^ 0xbf) + (0xe5 ^ 0xb8) - (0xa8 ^ 0x9c) + (0xb2 ^ 0x98);
		constants[183] = 45 + 39 - 10 + 83;
		constants[184] = (0xdb ^ 0x8f) + (0x6a ^ 0x66) - (0xe0 ^ 0xaa) + (113 + 20 - 127 + 130);
		constants[185] = (0x70 ^ 0x25) + (0xe3 ^ 0x8c) - (43 + 66 - 107 + 145) + (0x55 ^ 0x3b);
		constants[186] = (0x7f ^ 0x3e) + (10 + 27 - 6 + 124) - (156 + 36 - 127 + 114) + (2 ^ 0x75);
		constants[187] = (0xa4 ^ 0xbf) + (0x6a ^ 0x47) - (0x10 ^ 0x36) + (51 + 9 - -29 + 38);
		constants[188] = (0xc9 ^ 0xb1) + (0xc0 ^ 0xa2) - (8 + 130 - -16 + 25) + (0xd0 ^ 0xab);
		constants[189] = (0x45 ^ 0x38) + (133 + 114 - 242 + 150) - (150 + 180 - 244 + 115) + (0x11 ^ 0x45);
		constants[190] = (0x46 ^ 0x29) + (0x4f ^ 0x34) - (187 + 41 - 174 + 156) + (74 + 81 - 143 + 128);
		constants[191] = (0x63 ^ 0x24) + " ".length() - -(0x66 ^ 0x55) + (0x54 ^ 0x7e);
		constants[192] = 60 + 37 - 82 + 151;
		// The last term, 2 & ~2, is always zero and does not change the sum: 73 + 141 - 47 + 0 =
		// 167.
		constants[193] = (0xfe ^ 0xb7) + (16 + 79 - -5 + 41) - (0x8c ^ 0xa3) + ("  ".length() & ~"  ".length());
		constants[194] = 142 + 107 - 210 + 129;
		constants[195] = 38 + 19 - -20 + 92;
		constants[196] = (0x6a ^ 0x2b) + (0x7b ^ 0x16) - (152 + 118 - 199 + 89) + (42 + 34 - -70 + 10);
		constants[197] = (0xb5 ^ 0xa5) + (155 + 75 - 73 + 7) - (0x27 ^ 0x60) + (0x1d ^ 0x23);
		constants[198] = 10 + 131 - 13 + 44;
		constants[199] = 19 + 106 - 71 + 119;
		constants[200] = ~0x6828 & 0x6ffd;
		constants[201] = 32 + 49 - -45 + 48;
		constants[202] = 12 + 141 - 26 + 23 + (7 ^ 0x24) - (0x2a ^ 0x13) + (0x39 ^ 0x16);
		constants[203] = 74 + 97 - 93 + 75 + (0x4e ^ 0x75) - (44 + 30 - -9 + 81) + (41 + 100 - 110 + 97);
		constants[204] = 18 + 91 - 77 + 145;
		constants[205] = (0xf ^ 0x4b) + (0x2b ^ 0x5f) - (5 ^ 0x49) + (0xcc ^ 0x8a);
		constants[206] = (0x74 ^ 0x20) + (0xa8 ^ 0xc3) - (34 + 120 - 35 + 48) + (34 + 123 - 61 + 59);
		constants[207] = 112 + 71 - 171 + 168;
		constants[208] = 159 + 66 - 172 + 128;
		constants[209] = 180 + 156 - 289 + 135;
		constants[210] = 124 + 93 - 75 + 41;
		constants[211] = 170 + 118 - 124 + 20;
		constants[212] = 71 + 125 - 144 + 133;
		constants[213] = (0x88 ^ 0xb6) + (0xf3 ^ 0xac) - (0xf5 ^ 0xb5) + (0xc8 ^ 0x95);
		constants[214] = 157 + 34 - 153 + 149;
		constants[215] = 106 + 156 - 82 + 8;
		constants[216] = 20 + 42 - 17 + 144;
		// The two length() terms cancel, so only the literal sums and the final XOR count.
		constants[217] = 79 + 108 - 110 + 85 + " ".length() - " ".length() + (0x6e ^ 0x72);
		constants[218] = 154 + 30 - 17 + 24;
		constants[219] = 44 + 83 - 7 + 8 + (90 + 120 - 164 + 84) - (120 + 41 - 21 + 27) + (3 ^ 0x66);
		constants[220] = 15 + 4 - -47 + 127;
		constants[221] = (0xd5 ^ 0xb3) + (0x14 ^ 0x20) - (0x10 ^ 0x3a) + (0x52 ^ 0);
		constants[222] = 10 + 72 - -15 + 98;
		constants[223] = 131 + 78 - 150 + 137;
		constants[224] = (0x7a ^ 1) + (51 + 17 - -102 + 2) - (126 + 139 - 75 + 33) + (0x78 ^ 5);
		constants[225] = 23 + 161 - 111 + 95 + (139 + 57 - 33 + 15) - (177 + 78 - 225 + 164) + (0x3e ^ 0x10);
		constants[226] = 71 + 25 - -43 + 60;
		constants[227] = 29 + 114 - 31 + 88;
		constants[228] = 19 + 122 - 126 + 155 + (0x16 ^ 0x22) - (0x1b ^ 0x70) + (0x55 ^ 3);
		constants[229] = 29 + 171 - 32 + 34;
		constants[230] = (0xa4 ^ 0x97) + (0x4e ^ 9) - (0x44 ^ 0x4e) + (0xc1 ^ 0x9a);
		constants[231] = 158 + 138 - 176 + 84;
		constants[232] = (0x64 ^ 0x24) + (0xe9 ^ 0xb1) - -(0xb0 ^ 0x97) + (0xc ^ 2);
		constants[233] = 40 + 189 - 209 + 186;
		constants[234] = 179 + 52 - 177 + 153;
		constants[235] = 90 + 86 - -10 + 22;
		constants[236] = 195 + 198 - 211 + 17 + (0xad ^ 0xc7) - (~0x68c5 & 0x69ef) + (41 + 120 - -2 + 39);
		constants[237] = 96 + 36 - 124 + 202;
		constants[238] = 23 + 119 - -53 + 16;
		constants[239] = (0x36 ^ 0x19) + (0x66 ^ 0x56) - -(0x54 ^ 0x51) + (0xd7 ^ 0xa7);
		constants[240] = 40 + 115 - 47 + 105;
		constants[241] = (0x5a ^ 0x45) + (204 + 106 - 239 + 134) - (132 + 114 - 237 + 138) + (0xfe ^ 0x83);
		constants[242] = (0x1e ^ 0x7b) + (0x7c ^ 0x75) - (0x13 ^ 0x4e) + (138 + 94 - 177 + 143);
		constants[243] = 38 + 46 - -14 + 83 + (17 + 143 - 30 + 37) - (9 + 101 - 46 + 91) + (0x17 ^ 0);
		constants[244] = 127 + 88 - 119 + 121;
		constants[245] = 130 + 41 - -44 + 3;
		constants[246] = (0x6b ^ 0x3e) + (0x48 ^ 0x20) - (13 + 55 - -53 + 6) + (121 + 137 - 135 + 34);
		constants[247] = (0xf7 ^ 0x80) + (0x2a ^ 0x73) - (0x67 ^ 0x60) + (0x8f ^ 0x9c);
		constants[248] = 104 + 123 - 111 + 105;
		constants[249] = 93 + 211 - 149 + 67;
		constants[250] = 172 + 107 - 108 + 52;
		constants[251] = 181 + 34 - 145 + 154;
		constants[252] = 122 + 125 - 245 + 138 + (158 + 112 - 184 + 98) - (~0x7c80 & 0x7db5) + (1 + 93 - -88 + 28);
		constants[253] = 16 + 58 - 16 + 169;
		constants[254] = 18 + 224 - 78 + 64;
		constants[255] = (0x39 ^ 9) + (0x5e ^ 0x3d) - (0x46 ^ 0x1f) + (122 + 43 - 139 + 145);
		constants[256] = 47 + 148 - 11 + 46;
		constants[257] = 190 + 51 - 164 + 154;
		constants[258] = 196 + 10 - 164 + 190;
		constants[259] = 209 + 43 - 183 + 164;
		constants[260] = 2 + 68 - 4 + 95 + (0x9b ^ 0x9e) - -(1 ^ 0x15) + (0x64 ^ 0x54);
		constants[261] = 5 + 162 - 15 + 17 + (1 ^ 6) - " ".length() + (0xab ^ 0x97);
		constants[262] = 43 + 145 - 50 + 98;
		constants[263] = 136 + 145 - 83 + 39;
		constants[264] = 143 + 166 - 221 + 150;
		constants[265] = 21 + 148 - -54 + 8 + (0x87 ^ 0x8c) - (40 + 159 - 138 + 107) + (40 + 104 - 61 + 82);
		constants[266] = 152 + 141 - 69 + 16;
		constants[267] = 5 + 165 - 69 + 140;
		constants[268] = 56 + 187 - 1 + 0;
		constants[269] = (0x95 ^ 0xc3) + (0x31 ^ 0x5c) - (0xc4 ^ 0xbd) + (56 + 113 - 166 + 166);
		constants[270] = 215 + 133 - 226 + 107 + (74 + 118 - 119 + 138) - (~0x5010 & 0x5155) + (83 + 39 - 119 + 126);
		constants[271] = 218 + 42 - 232 + 217;
		constants[272] = 197 + 151 - 267 + 165;
		constants[273] = 29 + 147 - 39 + 110;
		constants[274] = 243 + 176 - 359 + 188;
		constants[275] = 118 + 13 - 118 + 154 + (54 + 119 - 146 + 133) - (115 + 113 - 75 + 64) + (0 + 9 - -97 + 33);
		constants[276] = 239 + 7 - 110 + 114;
		constants[277] = 195 + 145 - 97 + 8;
		constants[278] = 113 + 118 - 128 + 81 + (0xd9 ^ 0x85) - (~0x5a26 & 0x5b2e) + (13 + 38 - -62 + 127);
		constants[279] = (0x53 ^ 0x7d) + (0x53 ^ 0x2f) - (40 + 82 - -18 + 22) + (74 + 184 - 244 + 231);
		constants[280] = (0xc0 ^ 0x9a) + (177 + 35 - 33 + 49) - (7 ^ 0x4e) + (0x6b ^ 0x62);
		constants[281] = 120 + 154 - 259 + 197 + (168 + 126 - 247 + 138) - (191 + 70 - 57 + 46) + (0x4c ^ 0x20);
		constants[282] = ~0x2eef & 0x2fef;
		constants[283] = -(~0x5804 & 0x5c4f) & (~0x6230 & 0x677b);
		constants[284] = ~0x7ac4 & 0x7bc6;
		constants[285] = -(~0x6050 & 0x74f5) & (~0x4a10 & 0x5fb7);
		constants[286] = -(~0x4840 & 0x5ecc) & (~0x4810 & 0x5f9f);
		constants[287] = -(~0x104 & 0x77f7) & (~0x808 & 0x7fff);
		constants[288] = ~0x299 & 0x39f;
		constants[289] = ~0x48a8 & 0x49af;
		constants[290] = -(~0x2002 & 0x6697) & (~0x821 & 0x4fbd);
		constants[291] = ~0x6f0 & 0x7f9;
		constants[292] = ~0x1aa1 & 0x1bab;
		constants[293] = ~0x1800 & 0x190b;
		constants[294] = -(~0x3308 & 0x3f9c) & (~0x7240 & 0x7fdf);
		constants[295] = ~0x6820 & 0x692d;
		constants[296] = ~0x4661 & 0x476f;
		constants[297] = -(~0xc14 & 0x7c75) & (~0x80 & 0x71ef);
		constants[298] = -(~0x31c & 0x2bbe) & (~0x1200 & 0x3bb1);
		constants[299] = -(~0x10 & 0x7af7) & (~0x400 & 0x7ff7);
		constants[300] = ~0x3429 & 0x353b;
		constants[301] = ~0x424c & 0x435f;
		constants[302] = ~0x3a4a & 0x3b5e;
		constants[303] = -(~0x114 & 0x613e) & (~0 & 0x67ff);
		constants[304] = -(~0x4002 & 0x529b) & (~0x6800 & 0x7bbf);
		constants[305] = -(~0x25de & 0x6fff) & (~0x10c0 & 0x5bf5);
		constants[306] = -(~0xb84 & 0x6ba5) & (~0x801 & 0x6fff);
		constants[307] = -(~0x49b0 & 0x7df7) & (~0x810 & 0x3d7e);
		constants[308] = -(~0x181e & 0x1adf) & (~0x6408 & 0x67de);
		constants[309] = ~0x6e28 & 0x6f3f;
		constants[310] = -(~0x3500 & 0x75a7) & (~0x2040 & 0x61fe);
		constants[311] = -(~0x2b04 & 0x2f67) & (~0x1a80 & 0x1ffb);
		constants[312] = ~0x641 & 0x75b;
		constants[313] = -(~0x90a & 0x5faf) & (~0 & 0x57bf);
		constants[314] = ~0x1662 & 0x177e;
		constants[315] = ~0x401 & 0xfb9;
		constants[316] = ~0x4008 & 0x7159;
		constants[317] = -(~0x1009 & 0x7c0f) & (~0 & 0x6fed);
		constants[318] = -(~0x600 & 0x4633) & (~0x2080 & 0x6fbf);
		constants[319] = ~0x282c & 0x2ffc;
		constants[320] = -(~0x8a2 & 0xce3) & (~0x21 & 0x3ef9);
		constants[321] = ~0x1121 & 0x3fed;
		constants[322] = ~0x803 & 0x4a6b;
		constants[323] = ~8 & 0x1f4f;
		constants[324] = -(~0x541 & 0x3fc5) & (~0x28 & 0x3fbf);
		constants[325] = ~0x5ec0 & 0x5fdd;
		constants[326] = ~0x5481 & 0x559f;
		constants[327] = -(~0x2518 & 0x7d79) & (~0x2280 & 0x7bff);
		constants[328] = ~0x1a5e & 0x1b7e;
		constants[329] = ~0x2a94 & 0x2bb5;
		constants[330] = -(~0x150 & 0x67d9) & (~0x840 & 0x6fea);
		constants[331] = -(~0x1532 & 0x57ff) & (~0x3410 & 0x77ff);
		constants[332] = ~0x4613 & 0x4737;
		constants[333] = ~0x3080 & 0x3f8f;
		constants[334] = -(~0xf00 & 0x6fef) & (~0 & 0x6fff);
		constants[335] = ~0x1020 & 0x1f33;
		constants[336] = -(~0x304 & 0x632f) & (~0x40 & 0x6f7f);
		constants[337] = ~0x10e0 & 0x1ff7;
		constants[338] = -(~0x42c8 & 0x72cf) & (~0x60 & 0x3f7f);
		constants[339] = ~0x1044 & 0x1f5f;
		constants[340] = -(~0x3902 & 0x7f8f) & (~0x800 & 0x7fdf);
		constants[341] = ~0xc22 & 0x3d77;
		constants[342] = ~0x46a0 & 0x77f7;
		constants[343] = ~0x7204 & 0x7bfe;
		constants[344] = ~0x6400 & 0x6dfe;
		constants[345] = -(~0xcb0 & 0x7cfb) & (~0x194 & 0x7bde);
		// -2 has every bit set except bit 0, so the AND only clears the lowest bit: 0x9db becomes
		// 0x9da, which is 2522.
		constants[346] = -(~0xe02 & 0x1ea7) & (~0x50 & 0x1af6);
		constants[347] = -(~0x6a40 & 0x7f5b) & (~0x4020 & 0x5f3e);
		constants[348] = ~0x5200 & 0x5bfc;
		constants[349] = ~0x15b1 & 0x1fb7;
		constants[350] = -(~0x214 & 0x4355) & (~0x802 & 0x6fef);
		constants[351] = ~0x1534 & 0x1f3d;
		constants[352] = -(~0x3625 & 0x3e6f) & (~0x1000 & 0x3eff);
		constants[353] = ~0x806 & 0x2ebe;
		constants[354] = -(~0x90e & 0x194f) & (~0x804 & 0x3efe);
		constants[355] = ~0x3026 & 0x39ef;
		constants[356] = ~0x4288 & 0x4efe;
		constants[357] = -"  ".length() & (~0x404 & 0xddf);
		constants[358] = ~0x5300 & 0x5f70;
		constants[359] = ~0x3204 & 0x3bed;
		constants[360] = -(~0x4d64 & 0x5ff7) & (~0x2100 & 0x3ffb);
		constants[361] = ~0x6406 & 0x6df7;
		// -3 clears only bit 1 of the mask: 0xdaa becomes 0xda8, which is 3496.
		constants[362] = -(~0x7c32 & 0x7db3) & (~0x7220 & 0x7ff7);
		constants[363] = ~0x6609 & 0x6fef;
		constants[364] = -(~0x542e & 0x55af) & (~0x1224 & 0x1ff7);
		constants[365] = -(~0x1fa & 0x57ff) & (~0x28 & 0x5fff);
		constants[366] = ~0x2000 & 0x29df;
		constants[367] = -(~0xc44 & 0x7eef) & (~0 & 0x7fff);
		constants[368] = ~0x4610 & 0x4fde;
		constants[369] = -(~0xa5 & 0x22bf) & (~0 & 0x2fbf);
		constants[370] = -(~0x202 & 0x5383) & (~0x202 & 0x5fdf);
		constants[371] = ~0x1021 & 0x1dbf;
		constants[372] = -(~0x1088 & 0x708f) & (~0x620 & 0x6fff);
		constants[373] = -"   ".length() & (~0x1000 & 0x1daa);
		constants[374] = ~0x460f & 0x4fdf;
		constants[375] = -(~0x4d00 & 0x6d2b) & (~0x5240 & 0x7fff);
		constants[376] = ~0x226 & 0xbf7;
		constants[377] = ~0x6240 & 0x6fcc;
		// ~0 & 0xd75 is simply 0xd75, which is 3445.
		constants[378] = ~0x4224 & 0x4fbd;
		constants[379] = ~0x4600 & 0x4fd7;
		constants[380] = -(~0x4329 & 0x633b) & (~0x5008 & 0x7d7f);
		constants[381] = -(~0xb64 & 0x3b7d) & (~4 & 0x3d7f);
		constants[382] = ~0x312b & 0x3d7f;
		constants[383] = -(~0x226e & 0x266f) & (~0x720b & 0x7fff);
		constants[384] = ~0x4a81 & 0x6fdf;
		constants[385] = -(~0x1c & 0x589e) & (~0x208 & 0x7fef);
		constants[386] = ~0x2608 & 0x2fef;
		constants[387] = -(~0x2950 & 0x7b5b) & (~0x2000 & 0x7fff);
		constants[388] = -(~0x920 & 0x5923) & (~0 & 0x59ff);
		constants[389] = ~0 & 0xd75;
		constants[390] = ~0x6002 & 0x69e7;
		constants[391] = ~8 & 0x267c;
		constants[392] = -(~0x8d8 & 0x6eda) & (~0 & 0x6fef);
		constants[393] = ~0x10a5 & 0x36f7;
		constants[394] = -(~0x4040 & 0x6471) & (~0 & 0x2dff);
		constants[395] = ~0x7058 & 0x7ddf;
		constants[396] = -(~0x70a2 & 0x75e3) & (~0x2023 & 0x2f7f);
		constants[397] = -(~0x800 & 0x5852) & (~0x802 & 0x7ef3);
		constants[398] = -(~0x2952 & 0x79da) & (~0x160 & 0x5bef);
		constants[399] = ~0x4a & 0x26ef;
		constants[400] = -(~0x43c0 & 0x67cd) & (~0x180 & 0x2f8f);
		constants[401] = -(~0x3418 & 0x7e99) & (~8 & 0x6ffe);
		// Last slot of the 414-entry array. Any further constant needs the size in the allocation
		// above raised to match.
		constants[402] = ~0xe12 & 0xf3b;
		constants[403] = -(~0x118a & 0x75cf) & (~0x800 & 0x6d6f);
		constants[404] = ~0x6a93 & 0x6bbf;
		constants[405] = ~0x2c90 & 0x2dbd;
		constants[406] = ~0x1910 & 0x3fbe;
		constants[407] = -(~0x311a & 0x755b) & (~0x3000 & 0x7dff);
		constants[408] = ~0x3300 & 0x3f3d;
		constants[409] = -(~0x238c & 0x639e) & (~0x3228 & 0x7bff);
		constants[410] = ~0x4100 & 0x4d78;
		constants[411] = ~0x4600 & 0x4fcd;
		constants[412] = ~0x5280 & 0x5fee;
		constants[413] = -(~0x6934 & 0x6d76) & (~0x210 & 0x77f);
	}

}
