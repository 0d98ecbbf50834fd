/*
 * Runs one account through a staged routine each time execute is called, choosing its actions from
 * two varp values and the player's position. runTask reads varp constantTable[0] first and then
 * the stage varp constantTable[2], and it runs every block whose conditions hold in a single pass,
 * so one call can bank, walk and talk in turn. bankItems restocks supplies; when the bank runs
 * short, collectRequirements fills bankRequirements and trading is set, so the next runTask hands
 * that list to BankItemCollector.runTrades. walkRoute moves between waypoints only while a tracked
 * NPC stands in the matching zone. Labels, action names and status texts all come from
 * stringTable, which the static initialiser fills from constantTable before any other static field
 * is built.
 */
package script.shaman.bank;

import gg.normetro.account.AccBuilderShamans;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.input.Keyboard;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.magic.Magic;
import net.unethicalite.api.magic.SpellBook;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;
import script.shaman.account.core.nodes.exchange.handlers.actions.market.common.items.trade.support.navigation.util.orders.bank.BankItemCollector;

/**
 * Account-builder task: banks supplies, walks the route between the stages and casts strike spells at the targets.
 */
public class ShamanBankTask implements ScriptTask {

    // region Lookup tables; filled before every other static field below
    private static int[] constantTable;
    /**
     * Holds every label, action name, log line and status text, looked up as
     * stringTable[constantTable[n]]. A slot stays null if no line in initStrings assigns it or if
     * its decoder caught an exception.
     */
    private static String[] stringTable;

    static { initConstants(); initStrings(); }
    // endregion

    // region Item, varp and stage values
    private static final int yellowBeadId = constantTable[118];
    /**
     * The methods below index constantTable directly and never read these named ints, so each
     * field here only mirrors a table slot. Editing a field leaves behaviour unchanged, and
     * editing the table slot does not update the field.
     */
    private static final int stageOne = constantTable[3];
    private static final int npcUseItem = constantTable[39];
    private static final int lobsterId = constantTable[8];
    private static final int earthRuneId = constantTable[6];
    private static final int stageSeven = constantTable[18];
    private static final int whiteBeadId = constantTable[119];
    /**
     * Mirrors constantTable[2], which evaluates to 226 (27 + 93 - 58 + 164). runTask and
     * needsBanking read this varp to choose the current stage.
     */
    private static final int secondVarp = constantTable[2];
    private static final int collectedItem = constantTable[17];
    private static final int stageTwo = constantTable[1];
    private static final int trackedNpcId = constantTable[82];
    private static final int mindRuneId = constantTable[7];
    private static final int cheeseId = constantTable[9];
    /**
     * Mirrors constantTable[0] = 96 + 113 - 99 + 50 = 160. runTask reads this varp id first;
     * values below 2 send control to BankAutomation.
     */
    private static final int firstVarp = constantTable[0];
    private static final int stageSix = constantTable[14];
    private static final int redBeadId = constantTable[120];
    private static final int collectObject = constantTable[19];
    private static final int blackBeadId = constantTable[121];
    private static final int waterRuneId = constantTable[5];
    private static final int fireRuneId = constantTable[122];
    private static final int objectUseItem = constantTable[60];
    /**
     * Shares slot 1 (value 2) with stageTwo, so "first varp done" and stage two are the same
     * number.
     */
    private static final int firstVarpDone = constantTable[1];
    private static final int stageThree = constantTable[12];
    // endregion

    // region Route points and areas
    public static final WorldPoint waypointOne = new WorldPoint(constantTable[123], constantTable[59], constantTable[4]);
    /**
     * Used twice in walkRoute: as the second waypoint on the outward leg, and as the last target
     * on the return leg once the item constantTable[60] is held.
     */
    public static final WorldPoint waypointTwo = new WorldPoint(constantTable[62], constantTable[124], constantTable[4]);
    public static final WorldPoint waypointThree = new WorldPoint(constantTable[125], constantTable[94], constantTable[4]);
    /**
     * WorldArea here takes x, y, width, height and plane. Slot 31 is 18 and slot 14 is 6, so this
     * zone covers x 2900..2917 and y 3459..3464 on plane 0.
     */
    public static final WorldArea routeZoneOne = new WorldArea(constantTable[126], constantTable[127], constantTable[31], constantTable[14], constantTable[4]);
    public static final WorldArea routeZoneTwo = new WorldArea(constantTable[128], constantTable[127], constantTable[30], constantTable[14], constantTable[4]);
    public static final WorldArea routeZoneThree = new WorldArea(constantTable[129], constantTable[130], constantTable[15], constantTable[22], constantTable[4]);
    public static final WorldArea npcZoneTwo = new WorldArea(constantTable[131], constantTable[132], constantTable[24], constantTable[15], constantTable[4]);
    public static final WorldArea npcZoneFour = new WorldArea(constantTable[133], constantTable[132], constantTable[18], constantTable[13], constantTable[4]);
    public static final WorldArea routeZoneFour = new WorldArea(constantTable[134], constantTable[135], constantTable[21], constantTable[18], constantTable[4]);
    /**
     * A 4 by 4 square starting at 2903,3461 (slot 15 evaluates to 4). walkRoute checks the tracked
     * NPC against it both on the first outward step and on the return leg.
     */
    public static final WorldArea npcZoneOne = new WorldArea(constantTable[136], constantTable[132], constantTable[15], constantTable[15], constantTable[4]);
    public static final WorldArea npcZoneThree = new WorldArea(constantTable[137], constantTable[132], constantTable[15], constantTable[13], constantTable[4]);
    private static final WorldPoint upstairsPoint = new WorldPoint(constantTable[138], constantTable[139], constantTable[1]);
    /**
     * Anchor for the stage-zero and stage-six distance checks in runTask: far away means the item
     * constantTable[10] is used, mid range means walking, and close means talking.
     */
    private static final WorldPoint questGiverPoint = new WorldPoint(constantTable[140], constantTable[141], constantTable[4]);
    /**
     * runTask only casts when the player's tile equals this point exactly, so standing one tile
     * off makes it walk again instead of attacking.
     */
    private static final WorldPoint combatSpot = new WorldPoint(constantTable[142], constantTable[127], constantTable[4]);
    private static final WorldPoint southPoint = new WorldPoint(constantTable[143], constantTable[144], constantTable[4]);
    private static final WorldPoint entrancePoint = new WorldPoint(constantTable[145], constantTable[146], constantTable[4]);
    private static final WorldPoint enclosurePoint = new WorldPoint(constantTable[131], constantTable[94], constantTable[4]);
    private static final WorldPoint enclosureCorner = new WorldPoint(constantTable[147], constantTable[148], constantTable[4]);
    private static final WorldPoint undergroundEastPoint = new WorldPoint(constantTable[149], constantTable[150], constantTable[4]);
    private static final WorldPoint undergroundPoint = new WorldPoint(constantTable[145], constantTable[151], constantTable[4]);
    private static final WorldPoint undergroundSquareNorthWest = new WorldPoint(constantTable[131], constantTable[151], constantTable[4]);
    private static final WorldPoint undergroundSquareSouthWest = new WorldPoint(constantTable[131], constantTable[152], constantTable[4]);
    private static final WorldPoint undergroundSquareNorthEast = new WorldPoint(constantTable[136], constantTable[151], constantTable[4]);
    private static final WorldPoint undergroundSquareSouthEast = new WorldPoint(constantTable[136], constantTable[152], constantTable[4]);
    private static final WorldPoint enclosureEdge = new WorldPoint(constantTable[58], constantTable[153], constantTable[4]);
    /**
     * Its x is constantTable[62] = 2933, the same value runTask compares against getX() before
     * using item constantTable[60] on the object.
     */
    private static final WorldPoint objectPoint = new WorldPoint(constantTable[62], constantTable[135], constantTable[4]);
    /**
     * walkRoute walks here on the fourth outward step, and uses it as the "within 3" trigger for
     * the end-of-route object and for the start of the return leg.
     */
    private static final WorldPoint routeEndPoint = new WorldPoint(constantTable[154], constantTable[155], constantTable[4]);
    /**
     * Built from two corner points rather than from a width and height. runTask and walkRoute use
     * it to decide whether the player must first walk out to 2901,3460.
     */
    private static final WorldArea enclosureArea = new WorldArea(new WorldPoint(constantTable[156], constantTable[157], constantTable[4]),
            new WorldPoint(constantTable[58], constantTable[94], constantTable[4]));
    /**
     * Its y values are near 9870..9877, unlike the surface points, so distance checks to surface
     * points from inside it come out large and the surface branches stay quiet.
     */
    private static final WorldArea undergroundArea = new WorldArea(new WorldPoint(constantTable[145], constantTable[158], constantTable[4]),
            new WorldPoint(constantTable[159], constantTable[160], constantTable[4]));
    /**
     * Starts at 2933,3458 with width 6 and height 10. Being inside it enables the casting block,
     * and in stage six it enables the use of item constantTable[10].
     */
    private static final WorldArea combatArea = new WorldArea(constantTable[62], constantTable[130], constantTable[14], constantTable[22], constantTable[4]);
    // endregion

    public static List<Window> bankRequirements = new ArrayList<>();
    public static int maxWithdraw = constantTable[161];
    public static int loopTimeoutTicks = constantTable[162];
    /**
     * Takes its text from slot 86 (2 ^ (0xC ^ 0x58)). Because it is declared after the static
     * block, stringTable is already filled when this initialiser runs.
     */
    static String statusText = stringTable[constantTable[163]];
    /**
     * Passed as a whole to NpcDialogs.talkToNpc in stage zero and stage six. Its six entries are
     * slots 87 to 92 of stringTable, so any entry whose decoding failed is null here.
     */
    static String[] dialogOptions = { stringTable[constantTable[164]], stringTable[constantTable[165]],
            stringTable[constantTable[166]], stringTable[constantTable[167]], stringTable[constantTable[168]],
            stringTable[constantTable[169]] };
    /**
     * NPC ids 3996 to 3999, the nearest living one of which becomes the spell target. The tracked
     * NPC that walkRoute waits on is the neighbouring id 3995 (constantTable[82]).
     */
    private static int[] strikeTargetIds = { constantTable[170], constantTable[171], constantTable[172],
            constantTable[173] };

    /**
     * When true, runTask passes bankRequirements to BankItemCollector.runTrades and skips walking
     * and talking; bankItems sets it whenever the bank is short of any supply, and runTask clears
     * it only once the list is empty.
     */
    public static boolean trading;
    /**
     * Guard counter for the completion report in stage six. Stage two resets it to 0 on every
     * call, so one report is allowed per pass through stage two.
     */
    static int loopCount;
    /**
     * Cleared after each completion report; nothing in this class sets it to true.
     */
    static boolean resetPending;

    /**
     * Fills all 175 slots, some as plain literals and others as arithmetic or XOR expressions that
     * Java evaluates at run time. For example, slot 13 is 0x72 ^ 0x77 = 5, and slot 4 is a value
     * ANDed with its own complement (x & (x ^ -1)), which is always 0. Every later static field
     * and method reads these slots, so this must run first.
     */
    private static void initConstants()
    {
        // Valid indices are 0 to 174. Slot 174 holds 93, the length of stringTable.
        constantTable = new int[175];

        constantTable[0] = 96 + 113 - 99 + 50;
        constantTable[1] = 1 + 1;
        constantTable[2] = (0x4F ^ 0x54) + (0xE6 ^ 0xBB) - (0xBE ^ 0x84) + (98 + 31 - 37 + 72);
        constantTable[3] = 0 + 1;
        // Evaluates to 0. It serves as the plane of every WorldPoint, the start index of the XOR
        // loop, the reset value for loopCount and completedCount, and the argument to
        // widget.interact.
        constantTable[4] = ((0x2D ^ 0x3E ^ (0x72 ^ 0x27)) & (0x19 ^ 0x43 ^ (0x86 ^ 0x9A) ^ -(0 + 1)));
        constantTable[5] = 555;
        constantTable[6] = 557;
        constantTable[7] = 558;
        constantTable[8] = 379;
        constantTable[9] = 1985;
        constantTable[10] = 8009;
        // 150 tiles: the stage-zero boundary beyond which runTask uses item constantTable[10]
        // instead of walking to questGiverPoint.
        constantTable[11] = 14 + 87 - 24 + 73;
        constantTable[12] = 2 + 1;
        constantTable[13] = 0x72 ^ 0x77;
        constantTable[14] = 6;
        constantTable[15] = (0x6D ^ 0x30 ^ (0xF1 ^ 0xA8));
        constantTable[16] = 80;
        constantTable[17] = 2409;
        constantTable[18] = 7;
        constantTable[19] = 2867;
        constantTable[20] = 0x3B ^ 0x33;
        constantTable[21] = 0x2A ^ 0x23;
        constantTable[22] = 0x5F ^ 0x4F ^ (0x7F ^ 0x65);
        constantTable[23] = 229;
        constantTable[24] = 0x22 ^ 0x29;
        constantTable[25] = 0x45 ^ 0x49;
        constantTable[26] = 13;
        constantTable[27] = 0xAE ^ 0xA0;
        constantTable[28] = 0xB0 ^ 0xBF;
        constantTable[29] = (0x63 ^ 0xF ^ (0x1B ^ 0x67));
        constantTable[30] = (0x7A ^ 0x71 ^ (0x4E ^ 0x54));
        constantTable[31] = 18;
        constantTable[32] = 19;
        constantTable[33] = ((0x7A ^ 0x6E));
        constantTable[34] = (0x66 ^ 0x37 ^ (0x64 ^ 0x20));
        constantTable[35] = 22;
        constantTable[36] = (0xEC ^ 0xB6 ^ (0x7B ^ 0x36));
        constantTable[37] = 0x28 ^ 0x30;
        constantTable[38] = 25;
        constantTable[39] = 2410;
        constantTable[40] = ((0x8A ^ 0x90));
        constantTable[41] = 27;
        constantTable[42] = (0xBB ^ 0xA7);
        constantTable[43] = 29;
        constantTable[44] = (0xCE ^ 0xA2 ^ (0x50 ^ 0x22));
        constantTable[45] = (0xB5 ^ 0x96 ^ (0x53 ^ 0x6F));
        constantTable[46] = ((0x72 ^ 0x7A) ^ (0x4D ^ 0x65));
        constantTable[47] = 33;
        constantTable[48] = ((0x2B ^ 0x9));
        constantTable[49] = 35;
        constantTable[50] = 0xA5 ^ 0x81;
        constantTable[51] = ((0x6 ^ 0x44) ^ (0x74 ^ 0x13));
        constantTable[52] = 38;
        constantTable[53] = (0x4E ^ 0x74 ^ (0x65 ^ 0x78));
        constantTable[54] = 40;
        constantTable[55] = (0x6E ^ 0x47);
        constantTable[56] = ((0x58 ^ 0x5C) ^ (0x2F ^ 0x1));
        constantTable[57] = 43;
        constantTable[58] = 2901;
        constantTable[59] = 3460;
        constantTable[60] = 2411;
        constantTable[61] = 44;
        constantTable[62] = 2933;
        constantTable[63] = 45;
        constantTable[64] = 46;
        constantTable[65] = (0x1F ^ 0x34 ^ (0xAE ^ 0xAA));
        constantTable[66] = 48;
        constantTable[67] = (0x31 ^ 0x58 ^ (0xF4 ^ 0xAC));
        constantTable[68] = 0x25 ^ 0x17;
        constantTable[69] = (0x9E ^ 0xAD);
        constantTable[70] = ((0x71 ^ 0x45));
        constantTable[71] = (0x71 ^ 0x44);
        constantTable[72] = ((0x57 ^ 0x61));
        constantTable[73] = 55;
        constantTable[74] = ((0x3F ^ 0x7));
        constantTable[75] = 0x54 ^ 4 ^ (0x5D ^ 0x34);
        constantTable[76] = ((0xB3 ^ 0x89));
        constantTable[77] = 59;
        constantTable[78] = (0x97 ^ 0xB8 ^ (0xA2 ^ 0xB1));
        constantTable[79] = (0x76 ^ 0x4B);
        constantTable[80] = (0x3D ^ 0x3);
        constantTable[81] = 0x7F ^ 0x40;
        constantTable[82] = 3995;
        constantTable[83] = ((0x7F ^ 0x3F));
        constantTable[84] = 0xD1 ^ 0xAC ^ (0x5F ^ 0x63);
        constantTable[85] = 66;
        constantTable[86] = 67;
        constantTable[87] = ((0xF ^ 0x4B));
        constantTable[88] = ((0xD8 ^ 0x9D));
        constantTable[89] = 70;
        constantTable[90] = ((0x6C ^ 0x2B));
        constantTable[91] = 72;
        constantTable[92] = ((0xFE ^ 0xB7));
        constantTable[93] = 2913;
        constantTable[94] = 3466;
        constantTable[95] = ((0x88 ^ 0xC2));
        constantTable[96] = (0x32 ^ 0x79);
        constantTable[97] = ((0x71 ^ 0x3D));
        constantTable[98] = ((0x32 ^ 0x5A) ^ (0x57 ^ 0x72));
        constantTable[99] = 5000;
        constantTable[100] = 78;
        constantTable[101] = 1000;
        constantTable[102] = 79;
        constantTable[103] = 81;
        constantTable[104] = 82;
        constantTable[105] = 8007;
        constantTable[106] = 83;
        constantTable[107] = 500;
        constantTable[108] = 12625;
        constantTable[109] = 100;
        constantTable[110] = 400;
        constantTable[111] = 5110;
        constantTable[112] = 11980;
        constantTable[113] = 17000;
        constantTable[114] = 1900;
        constantTable[115] = 2000;
        constantTable[116] = (1) ^ (0x55);
        constantTable[117] = (0x73) ^ (0x26);
        constantTable[118] = 1472;
        constantTable[119] = 1476;
        constantTable[120] = 1470;
        constantTable[121] = 1474;
        constantTable[122] = 554;
        constantTable[123] = 2916;
        constantTable[124] = 3464;
        constantTable[125] = 2919;
        constantTable[126] = 2900;
        constantTable[127] = 3459;
        constantTable[128] = 2915;
        constantTable[129] = 2930;
        constantTable[130] = 3458;
        constantTable[131] = 2902;
        constantTable[132] = 3461;
        constantTable[133] = 2917;
        constantTable[134] = 2912;
        constantTable[135] = 3463;
        constantTable[136] = 2903;
        constantTable[137] = 2929;
        constantTable[138] = 3104;
        constantTable[139] = 3163;
        constantTable[140] = 2927;
        constantTable[141] = 3455;
        constantTable[142] = 2936;
        constantTable[143] = 2966;
        constantTable[144] = 3381;
        constantTable[145] = 2899;
        constantTable[146] = 3473;
        constantTable[147] = 2905;
        constantTable[148] = 3475;
        constantTable[149] = 2906;
        constantTable[150] = 9876;
        constantTable[151] = 9874;
        constantTable[152] = 9873;
        constantTable[153] = 3465;
        constantTable[154] = 2911;
        constantTable[155] = 3469;
        constantTable[156] = 2907;
        constantTable[157] = 3476;
        constantTable[158] = 9870;
        constantTable[159] = 2909;
        constantTable[160] = 9877;
        constantTable[161] = 15363;
        constantTable[162] = 5123;
        constantTable[163] = (2) ^ (0xC ^ 0x58);
        constantTable[164] = (0x53 ^ 0x4);
        constantTable[165] = (0xD0 ^ 0x88);
        constantTable[166] = (120 + 97 - 209 + 188) ^ (84 + 99 - 93 + 67);
        constantTable[167] = ((0xE6 ^ 0x9A) ^ (0x44 ^ 0x62));
        constantTable[168] = (247 + 140 - 171 + 32) ^ (3 + 150 - 149 + 159);
        constantTable[169] = (0x11 ^ 0x4D);
        constantTable[170] = 3996;
        constantTable[171] = 3997;
        constantTable[172] = 3998;
        constantTable[173] = 3999;
        constantTable[174] = (0xCB ^ 0x96);
    }

    /**
     * Assigns each used stringTable slot through a constantTable index, using one of three
     * decoders per entry. It must run after initConstants, because both the array length and every
     * index come from the table.
     */
    private static void initStrings()
    {
        // constantTable[174] = 0xCB ^ 0x96 = 93 slots. The highest index assigned below is
        // constantTable[169] = 0x11 ^ 0x4D = 92, so every index fits.
        stringTable = new String[constantTable[174]];

        stringTable[constantTable[4]] = decodeXorBase64("", "");
        stringTable[constantTable[3]] = decryptDesBase64("",
                "");
        stringTable[constantTable[1]] = decryptHashedKey(
                "", "");
        stringTable[constantTable[12]] = decodeXorBase64(
                "", "");
        stringTable[constantTable[15]] = decryptDesBase64(
                "", "");
        stringTable[constantTable[13]] = decryptHashedKey(
                "", "");
        stringTable[constantTable[14]] = decryptHashedKey(
                "", "");
        stringTable[constantTable[18]] = decryptDesBase64(
                "", "");
        stringTable[constantTable[20]] = decryptHashedKey(
                "", "");
        stringTable[constantTable[21]] = decryptDesBase64(
                "", "");
        stringTable[constantTable[22]] = decryptHashedKey(
                "", "");
        stringTable[constantTable[24]] = decryptDesBase64(
                "", "");
        stringTable[constantTable[25]] = decryptHashedKey(
                "", "");
        stringTable[constantTable[26]] = decryptDesBase64(
                "", "");
        stringTable[constantTable[27]] = decryptHashedKey(
                "", "");
        stringTable[constantTable[28]] = decryptDesBase64(
                "", "");
        stringTable[constantTable[29]] = decryptDesBase64(
                "", "");
        stringTable[constantTable[30]] = decryptDesBase64(
                "", "");
        stringTable[constantTable[31]] = decodeXorBase64(
                "", "");
        stringTable[constantTable[32]] = decodeXorBase64(
                "", "");
        stringTable[constantTable[33]] = decryptDesBase64(
                "", "");
        stringTable[constantTable[34]] = decryptDesBase64(
                "", "");
        stringTable[constantTable[35]] = decryptHashedKey(
                "", "");
        stringTable[constantTable[36]] = decodeXorBase64(
                "", "");
        stringTable[constantTable[37]] = decryptDesBase64(
                "", "");
        stringTable[constantTable[38]] = decodeXorBase64(
                "", "");
        stringTable[constantTable[40]] = decodeXorBase64(
                "", "");
        stringTable[constantTable[41]] = decryptHashedKey(
                "", "");
        stringTable[constantTable[42]] = decodeXorBase64(
                "", "");
        stringTable[constantTable[43]] = decodeXorBase64(
                "", "");
        stringTable[constantTable[44]] = decryptHashedKey(
                "", "");
        stringTable[constantTable[45]] = decryptDesBase64(
                "", "");
        stringTable[constantTable[46]] = decryptHashedKey(
                "", "");
        stringTable[constantTable[47]] = decodeXorBase64(
                "", "");
        stringTable[constantTable[48]] = decryptDesBase64(
                "", "");
        stringTable[constantTable[49]] = decodeXorBase64(
                "", "");
        stringTable[constantTable[50]] = decodeXorBase64(
                "", "");
        stringTable[constantTable[51]] = decodeXorBase64(
                "", "");
        stringTable[constantTable[52]] = decryptHashedKey(
                "", "");
        stringTable[constantTable[53]] = decryptHashedKey(
                "", "");
        stringTable[constantTable[54]] = decryptHashedKey(
                "", "");
        stringTable[constantTable[55]] = decodeXorBase64(
                "", "");
        stringTable[constantTable[56]] = decryptHashedKey(
                "", "");
        stringTable[constantTable[57]] = decryptDesBase64(
                "", "");
        stringTable[constantTable[61]] = decodeXorBase64(
                "", "");
        stringTable[constantTable[63]] = decryptHashedKey(
                "", "");
        stringTable[constantTable[64]] = decodeXorBase64(
                "", "");
        stringTable[constantTable[65]] = decodeXorBase64(
                "", "");
        stringTable[constantTable[66]] = decryptHashedKey(
                "", "");
        stringTable[constantTable[67]] = decryptDesBase64(
                "", "");
        stringTable[constantTable[68]] = decryptDesBase64(
                "", "");
        stringTable[constantTable[69]] = decryptHashedKey(
                "", "");
        stringTable[constantTable[70]] = decryptDesBase64(
                "", "");
        stringTable[constantTable[71]] = decryptDesBase64(
                "", "");
        stringTable[constantTable[72]] = decodeXorBase64(
                "", "");
        stringTable[constantTable[73]] = decryptDesBase64(
                "", "");
        stringTable[constantTable[74]] = decryptDesBase64(
                "", "");
        stringTable[constantTable[75]] = decryptHashedKey(
                "", "");
        stringTable[constantTable[76]] = decodeXorBase64(
                "", "");
        stringTable[constantTable[77]] = decryptHashedKey(
                "", "");
        stringTable[constantTable[78]] = decryptHashedKey(
                "", "");
        stringTable[constantTable[79]] = decodeXorBase64(
                "", "");
        stringTable[constantTable[80]] = decodeXorBase64(
                "", "");
        stringTable[constantTable[81]] = decryptHashedKey(
                "", "");
        stringTable[constantTable[83]] = decryptHashedKey(
                "", "");
        stringTable[constantTable[84]] = decodeXorBase64(
                "", "");
        stringTable[constantTable[85]] = decryptHashedKey(
                "", "");
        stringTable[constantTable[86]] = decryptHashedKey(
                "", "");
        stringTable[constantTable[87]] = decryptDesBase64(
                "", "");
        stringTable[constantTable[88]] = decryptHashedKey(
                "", "");
        stringTable[constantTable[89]] = decodeXorBase64(
                "", "");
        stringTable[constantTable[90]] = decodeXorBase64(
                "", "");
        stringTable[constantTable[91]] = decryptDesBase64(
                "", "");
        stringTable[constantTable[92]] = decodeXorBase64(
                "", "");
        stringTable[constantTable[95]] = decryptDesBase64(
                "", "");
        stringTable[constantTable[96]] = decryptHashedKey(
                "", "");
        stringTable[constantTable[97]] = decryptHashedKey(
                "", "");
        stringTable[constantTable[98]] = decodeXorBase64(
                "", "");
        stringTable[constantTable[100]] = decryptDesBase64(
                "", "");
        stringTable[constantTable[102]] = decryptDesBase64(
                "", "");
        stringTable[constantTable[16]] = decryptDesBase64(
                "", "");
        stringTable[constantTable[103]] = decodeXorBase64(
                "", "");
        stringTable[constantTable[104]] = decryptDesBase64(
                "", "");
        stringTable[constantTable[106]] = decryptDesBase64(
                "", "");
        stringTable[constantTable[116]] = decryptDesBase64(
                "", "");
        stringTable[constantTable[117]] = decryptDesBase64(
                "", "");
        stringTable[constantTable[163]] = decryptHashedKey(
                "", "");
        stringTable[constantTable[164]] = decodeXorBase64(
                "", "");
        stringTable[constantTable[165]] = decryptDesBase64(
                "", "");
        stringTable[constantTable[166]] = decryptDesBase64(
                "", "");
        stringTable[constantTable[167]] = decodeXorBase64(
                "", "");
        stringTable[constantTable[168]] = decodeXorBase64(
                "", "");
        stringTable[constantTable[169]] = decryptDesBase64(
                "", "");
    }

    /**
     * Base64-decodes the input, reads the bytes as UTF-8, then XORs each character with the key
     * character at the same position, repeating the key. With a three-character key, text
     * character 4 uses key character 4 % 3 = 1. The key must not be empty whenever the decoded
     * text has characters, because the key position is taken modulo the key length.
     */
    private static String decodeXorBase64(String encoded,
            String key)
    {
        // Base64 decoding throws IllegalArgumentException on malformed input, and this method does
        // not catch it, so the exception would surface from the static initialiser.
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = constantTable[4];
        char[] chars = encoded.toCharArray();
        int length = chars.length;
        for (int index = constantTable[4]; index < length; index++)
        {
            char c = chars[index];
            // The cast back to char keeps only 16 bits, which holds any result, since both
            // operands are chars.
            result.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(result);
    }

    /**
     * Hashes the key with MessageDigest, keeps the first 8 bytes as a DES key, decrypts the Base64
     * input and returns the plaintext as UTF-8. Any failure, whether an unknown algorithm, a bad
     * key, bad padding or bad Base64, is caught, printed and turned into a null result.
     */
    private static String decryptDesBase64(String encoded,
            String key)
    {
        try
        {
            // DES keys are 8 bytes, and constantTable[20] = 0x3B ^ 0x33 = 8, so the digest is cut
            // to that length; Arrays.copyOf would pad with zeros if the digest were shorter.
            SecretKeySpec keySpec = new SecretKeySpec(
                    Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)),
                            constantTable[20]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            // constantTable[1] is 2, the value of Cipher.DECRYPT_MODE, so the cipher decrypts.
            cipher.init(constantTable[1], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);
        } catch (Exception ex)
        {
            // The stack trace goes to standard error and null is stored in the table slot, so
            // callers later receive null for that label.
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Like decryptDesBase64, but it uses the full digest as the key and takes both the key
     * algorithm and the cipher transformation from arguments. A failure is printed and returns
     * null.
     */
    private static String decryptHashedKey(String encoded,
            String key)
    {
        try
        {
            // The whole digest becomes the key, so its length must match what the chosen cipher
            // accepts, or init throws and the method returns null.
            SecretKeySpec keySpec = new SecretKeySpec(
                    MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)),
                    "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(constantTable[1], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);
        } catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Returns stringTable slot 84 (1 ^ 0x55), set in initStrings by decryptDesBase64.
     */
    @Override
    public String getName()
    {
        return stringTable[constantTable[116]];
    }

    public ShamanBankTask()
    {
    }

    /**
     * Runs every stage block in a fixed order, each guarded by its own varp and position checks
     * and each re-reading the player's position. Later blocks see the effects of earlier ones, so
     * a stage change that takes effect mid-call can trigger the next stage's block in the same
     * call. Several loops inside stop only when their goal is met or AccBuilderShamans.running
     * turns true.
     */
    public static void runTask()
    {
        WorldPoint playerPos;

        // Varp 160 below 2 means the earlier routine has not finished, so BankAutomation runs
        // first. The blocks below still run in the same call, but they need the varp to equal 2.
        if (ScriptUtils.getVarp(constantTable[0]) < constantTable[1])
        {
            try
            {
                // Any exception is caught and printed, so a failure here does not stop the rest of
                // runTask.
                BankAutomation.runScript();
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
        }

        // Stage zero: varp 160 equals 2 and the stage varp is still below 1.
        if (ScriptUtils.getVarp(constantTable[0]) == constantTable[1]
                && ScriptUtils.getVarp(constantTable[2]) < constantTable[3])
        {
            if (trading)
            {
                AccBuilderShamans.status = stringTable[constantTable[4]];
                // After each trading pass, trading is cleared only once bankRequirements is empty
                // (size below 1), and a log line is printed when that happens.
                BankItemCollector.runTrades(bankRequirements);
                if (bankRequirements.size() < constantTable[3])
                {
                    System.out.println(stringTable[constantTable[3]]);
                    trading = false;
                }
            }

            // Repeats until the required equipment and all six items (ids 555, 557, 558, 379, 1985
            // and 8009) are in the inventory. Each pass calls bankItems once and waits one tick.
            while (!(Withdrawal.hasRequiredEquipment() && Inventory.contains(constantTable[5])
                    && Inventory.contains(constantTable[6])
                    && Inventory.contains(constantTable[7]) && Inventory.contains(constantTable[8])
                    && Inventory.contains(constantTable[9]) && Inventory.contains(constantTable[10])))
            {
                // Leaves the loop as soon as the running flag is set or bankItems has switched on
                // trading, so a shortage hands control to the trading branch on the next call.
                if (AccBuilderShamans.running || trading)
                {
                    break;
                }
                bankItems();
                Time.sleepTicks(constantTable[3]);
            }

            if (!trading)
            {
                playerPos = Players.getLocal().getWorldLocation();
                // More than 150 tiles from questGiverPoint: item constantTable[10] is used with a
                // stringTable action, then the code waits 5 ticks (constantTable[13]). The
                // position is read again afterwards because the player may have moved.
                if (playerPos.distanceTo(questGiverPoint) > constantTable[11])
                {
                    if (Inventory.contains(constantTable[10]))
                    {
                        AccBuilderShamans.status = stringTable[constantTable[1]];
                        Inventory.getFirst(constantTable[10]).interact(stringTable[constantTable[12]]);
                        Time.sleepTicks(constantTable[13]);
                    }
                }

                playerPos = Players.getLocal().getWorldLocation();
                // Both bounds are strict, so a distance of exactly 150 does nothing this call. For
                // example, at 150 neither the item use above (it needs more than 150) nor this
                // walk (it needs less than 150) fires; at 149 the walk fires, and at 6 or less the
                // talk below fires instead.
                if (playerPos.distanceTo(questGiverPoint) < constantTable[11]
                        && playerPos.distanceTo(questGiverPoint) > constantTable[14])
                {
                    AccBuilderShamans.status = stringTable[constantTable[15]];
                    // Below 80 run energy (constantTable[16]), the first inventory item matching
                    // ValueTable.VALUES_12625_12631 is used before walking.
                    if (Inventory.contains(ValueTable.VALUES_12625_12631)
                            && Movement.getRunEnergy() < constantTable[16])
                    {
                        Inventory.getFirst(ValueTable.VALUES_12625_12631).interact(stringTable[constantTable[13]]);
                        Time.sleepTicks(constantTable[3]);
                    }
                    Movement.walkTo(questGiverPoint);
                    Time.sleepTicks(constantTable[3]);
                }

                playerPos = Players.getLocal().getWorldLocation();
                if (playerPos.distanceTo(questGiverPoint) <= constantTable[14])
                {
                    // Within 6 tiles, the NPC named by stringTable slot 6 is spoken to and
                    // answered with dialogOptions.
                    NpcDialogs.talkToNpc(stringTable[constantTable[14]], dialogOptions);
                }
            }
        }

        // Stage one: varp 160 equals 2 and the stage varp equals 1.
        if (ScriptUtils.getVarp(constantTable[0]) == constantTable[1]
                && ScriptUtils.getVarp(constantTable[2]) == constantTable[3])
        {
            playerPos = Players.getLocal().getWorldLocation();
            // More than 4 tiles (constantTable[15] evaluates to 4) from entrancePoint and not
            // underground: the code walks back only while item 2409 is still missing, so once it
            // is held this step no longer pulls the player back.
            if (playerPos.distanceTo(entrancePoint) > constantTable[15] && !undergroundArea.contains(Players.getLocal().getWorldLocation()))
            {
                if (!Inventory.contains(constantTable[17]))
                {
                    AccBuilderShamans.status = stringTable[constantTable[18]];
                    Movement.walkTo(entrancePoint);
                    Time.sleepTicks(constantTable[3]);
                }
            }

            playerPos = Players.getLocal().getWorldLocation();
            // The object interaction needs the player to be standing still, which keeps a click
            // from being issued while a walk from the step above is still moving the player.
            if (playerPos.distanceTo(entrancePoint) <= constantTable[15]
                    && !Players.getLocal().isMoving())
            {
                if (!Inventory.contains(constantTable[17]))
                {
                    TileObject nearestObject = TileObjects.getNearest(constantTable[19]);

                    // With a full inventory, item 379 (constantTable[8]) is used first with a
                    // stringTable action; the following isFull check then decides whether the
                    // object can be used in this same call.
                    if (Inventory.isFull())
                    {
                        Inventory.getFirst(constantTable[8]).interact(stringTable[constantTable[20]]);
                        Time.sleepTicks(constantTable[3]);
                    }
                    if (!Inventory.isFull())
                    {
                        // The object is clicked only when no dialog is open; Dialog.continueSpace
                        // is then called right away to advance whatever dialog the click opens.
                        if (nearestObject != null && !Dialog.isOpen())
                        {
                            AccBuilderShamans.status = stringTable[constantTable[21]];
                            nearestObject.interact(stringTable[constantTable[22]]);
                            Dialog.continueSpace();
                        }
                        // Widget group 229, child 1 is looked up on every pass, not only after a
                        // click, so a widget left open by an earlier call is still handled. It is
                        // sent a named action, then action index 0, then another named action, and
                        // finally stringTable text is typed.
                        Widget widget = Widgets.get(constantTable[23], constantTable[3]);
                        if (widget != null)
                        {
                            widget.interact(stringTable[constantTable[24]]);
                            widget.interact(constantTable[4]);
                            widget.interact(stringTable[constantTable[25]]);
                            Keyboard.type(stringTable[constantTable[26]]);
                        }
                    }
                }
            }

            playerPos = Players.getLocal().getWorldLocation();
            // This check is separate from the one above, so in the call where item 2409 arrives,
            // the walk underground can start at once.
            if (playerPos.distanceTo(entrancePoint) <= constantTable[15])
            {
                if (Inventory.contains(constantTable[17])
                        && !enclosureArea.contains(Players.getLocal().getWorldLocation()))
                {
                    AccBuilderShamans.status = stringTable[constantTable[27]];
                    Movement.walkTo(undergroundPoint);
                    Time.sleepTicks(constantTable[3]);
                }
            }

            // Inside undergroundArea, the player first closes to within 1 tile of
            // undergroundPoint, then works the nearest object found by name.
            if (undergroundArea.contains(Players.getLocal().getWorldLocation()))
            {
                AccBuilderShamans.status = stringTable[constantTable[28]];
                if (Players.getLocal().getWorldLocation().distanceTo(undergroundPoint) > constantTable[3])
                {
                    Movement.walkTo(undergroundPoint);
                    Time.sleepTicks(constantTable[3]);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(undergroundPoint) <= constantTable[3])
                {
                    TileObject nearestObject = TileObjects.getNearest(stringTable[constantTable[29]]);
                    AccBuilderShamans.status = stringTable[constantTable[30]];
                    // Again frees a slot by using item 379 when the inventory is full, before
                    // interacting with the object.
                    if (Inventory.isFull())
                    {
                        Inventory.getFirst(constantTable[8]).interact(stringTable[constantTable[31]]);
                        Time.sleepTicks(constantTable[3]);
                    }
                    if (nearestObject != null)
                    {
                        // The two hasAction checks are independent, so an object offering both
                        // actions gets both interactions in one call, each followed by a 2-tick
                        // wait.
                        if (nearestObject.hasAction(stringTable[constantTable[32]]))
                        {
                            nearestObject.interact(stringTable[constantTable[33]]);
                            Time.sleepTicks(constantTable[1]);
                        }
                        // The second action leads to the same widget 229/1 sequence as on the
                        // surface, with its own stringTable entries.
                        if (nearestObject.hasAction(stringTable[constantTable[34]]))
                        {
                            nearestObject.interact(stringTable[constantTable[35]]);
                            Time.sleepTicks(constantTable[1]);
                            Widget widget = Widgets.get(constantTable[23], constantTable[3]);
                            if (widget != null)
                            {
                                widget.interact(stringTable[constantTable[36]]);
                                widget.interact(constantTable[4]);
                                widget.interact(stringTable[constantTable[37]]);
                                Keyboard.type(stringTable[constantTable[38]]);
                            }
                        }
                    }
                }
            }
        }

        // Stage two: varp 160 equals 2 and the stage varp equals 2.
        if (ScriptUtils.getVarp(constantTable[0]) == constantTable[1]
                && ScriptUtils.getVarp(constantTable[2]) == constantTable[1])
        {
            // Clearing loopCount here re-arms the one-time completion report that stage six makes
            // later.
            loopCount = constantTable[4];
            playerPos = Players.getLocal().getWorldLocation();
            // Within 10 tiles of questGiverPoint, the loop walks toward entrancePoint until within
            // 2 tiles. It blocks this call until then or until the running flag is set.
            if (playerPos.distanceTo(questGiverPoint) <= constantTable[22])
            {
                while (Players.getLocal().getWorldLocation().distanceTo(entrancePoint) > constantTable[1]
                        && !AccBuilderShamans.running)
                {
                    Movement.walkTo(entrancePoint);
                    Time.sleepTicks(constantTable[3]);
                }
            }

            // Without item 2410 while underground, the same walk-then-object routine as stage one
            // runs, with a different set of stringTable labels.
            if (!Inventory.contains(constantTable[39]) && undergroundArea.contains(Players.getLocal().getWorldLocation()))
            {
                AccBuilderShamans.status = stringTable[constantTable[40]];
                if (Players.getLocal().getWorldLocation().distanceTo(undergroundPoint) > constantTable[3])
                {
                    Movement.walkTo(undergroundPoint);
                    Time.sleepTicks(constantTable[3]);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(undergroundPoint) <= constantTable[3])
                {
                    TileObject nearestObject = TileObjects.getNearest(stringTable[constantTable[41]]);
                    AccBuilderShamans.status = stringTable[constantTable[42]];
                    if (nearestObject != null)
                    {
                        if (nearestObject.hasAction(stringTable[constantTable[43]]))
                        {
                            nearestObject.interact(stringTable[constantTable[44]]);
                            Time.sleepTicks(constantTable[1]);
                        }
                        if (nearestObject.hasAction(stringTable[constantTable[45]]))
                        {
                            nearestObject.interact(stringTable[constantTable[46]]);
                            Time.sleepTicks(constantTable[1]);
                            Widget widget = Widgets.get(constantTable[23], constantTable[3]);
                            if (widget != null)
                            {
                                widget.interact(stringTable[constantTable[47]]);
                                widget.interact(constantTable[4]);
                                widget.interact(stringTable[constantTable[48]]);
                                Keyboard.type(stringTable[constantTable[49]]);
                            }
                        }
                    }
                }
            }

            // Holding 2410 and more than 1 tile from enclosurePoint starts a walk there.
            if (Inventory.contains(constantTable[39]) && Players.getLocal().getWorldLocation().distanceTo(enclosurePoint) > constantTable[3])
            {
                AccBuilderShamans.status = stringTable[constantTable[50]];
                Movement.walkTo(enclosurePoint);
                Time.sleepTicks(constantTable[3]);
            }
            // The walk above needs a distance over 1, but this block accepts up to 2. At a
            // distance of exactly 2, both the walk and the actions below happen in one call.
            if (Players.getLocal().getWorldLocation().distanceTo(enclosurePoint) <= constantTable[1])
            {
                TileObject nearestObject = TileObjects.getNearest(stringTable[constantTable[51]]);
                NPC nearestNpc = NPCs.getNearest(stringTable[constantTable[52]]);
                // When the named object is present and no named NPC is near, an inventory item
                // found by name is used on the object; the code waits one tick whether or not the
                // item was present.
                if (nearestObject != null && nearestNpc == null)
                {
                    AccBuilderShamans.status = stringTable[constantTable[53]];
                    if (Inventory.contains(stringTable[constantTable[54]]))
                    {
                        Inventory.getFirst(stringTable[constantTable[55]]).useOn(nearestObject);
                    }
                    Time.sleepTicks(constantTable[3]);
                }
                // Once the named NPC exists, item 2410 is used on it, with the same one-tick wait.
                if (nearestNpc != null)
                {
                    AccBuilderShamans.status = stringTable[constantTable[56]];
                    if (Inventory.contains(constantTable[39]))
                    {
                        Inventory.getFirst(constantTable[39]).useOn(nearestNpc);
                    }
                    Time.sleepTicks(constantTable[3]);
                }
            }
        }

        // This block checks only the stage varp (value 3), not varp 160. It walks out of the
        // enclosure to 2901,3460, the same point walkRoute uses.
        if (enclosureArea.contains(Players.getLocal().getWorldLocation())
                && ScriptUtils.getVarp(constantTable[2]) == constantTable[12])
        {
            AccBuilderShamans.status = stringTable[constantTable[57]];
            Movement.walkTo(new WorldPoint(constantTable[58], constantTable[59], constantTable[4]));
            Time.sleepTicks(constantTable[3]);
        }

        // Outside the enclosure in stage three, the route is walked while item 2411 is missing or
        // the player is more than 3 tiles from objectPoint.
        if (!enclosureArea.contains(Players.getLocal().getWorldLocation())
                && ScriptUtils.getVarp(constantTable[2]) == constantTable[12]
                && (!Inventory.contains(constantTable[60])
                        || Players.getLocal().getWorldLocation().distanceTo(objectPoint) > constantTable[12]))
        {
            AccBuilderShamans.status = stringTable[constantTable[61]];
            // walkRoute is entered only at 20 run energy or more (constantTable[33] = 0x7A ^
            // 0x6E); below that this call skips the route, and walkRoute itself may use the energy
            // item once it runs.
            if (Movement.getRunEnergy() >= constantTable[33])
            {
                walkRoute();
            }
        }

        // No varp check here: any stage reaches this block when within 3 tiles of objectPoint.
        if (Players.getLocal().getWorldLocation().distanceTo(objectPoint) <= constantTable[12])
        {
            // The player's x must equal 2933 exactly, the same column as objectPoint, before 2411
            // is used on the named object.
            if (Inventory.contains(constantTable[60])
                    && Players.getLocal().getWorldLocation().getX() == constantTable[62])
            {
                TileObject nearestObject = TileObjects.getNearest(stringTable[constantTable[63]]);
                if (nearestObject != null)
                {
                    AccBuilderShamans.status = stringTable[constantTable[64]];
                    if (Inventory.contains(constantTable[60]))
                    {
                        Inventory.getFirst(constantTable[60]).useOn(nearestObject);
                        Time.sleepTicks(constantTable[1]);
                    }
                }
            }
        }

        if (combatArea.contains(Players.getLocal().getWorldLocation()))
        {
            if (Inventory.contains(constantTable[60]))
            {
                // The walk to combatSpot has no tick wait, so the hitpoints check below runs
                // straight after it.
                if (!Players.getLocal().getWorldLocation().equals(combatSpot))
                {
                    AccBuilderShamans.status = stringTable[constantTable[65]];
                    Movement.walkTo(combatSpot);
                }
                // At 5 boosted hitpoints or fewer, the first item 379 is used with a stringTable
                // action, whether or not the player is on combatSpot.
                if (Skills.getBoostedLevel(Skill.HITPOINTS) <= constantTable[13])
                {
                    if (Inventory.contains(constantTable[8]))
                    {
                        Inventory.getFirst(constantTable[8]).interact(stringTable[constantTable[66]]);
                    }
                }
                if (Players.getLocal().getWorldLocation().equals(combatSpot))
                {
                    // Takes the nearest NPC among the four strikeTargetIds; a dead or missing
                    // target skips all casting.
                    NPC target = NPCs.getNearest(strikeTargetIds);
                    if (target != null && !target.isDead())
                    {
                        AccBuilderShamans.status = stringTable[constantTable[67]];
                        // Magic below 9 (constantTable[21]) casts Water Strike only.
                        if (Skills.getLevel(Skill.MAGIC) < constantTable[21])
                        {
                            Magic.cast(SpellBook.Standard.WATER_STRIKE, target);
                            Time.sleepTicks(constantTable[3]);
                        }
                        // The outer test sends levels 9 to 12 to the else branch (Earth Strike)
                        // and all other levels inside. Inside, levels below 9 do nothing, so the
                        // Earth Strike here applies only from level 13. For example, at level 5
                        // only the Water Strike above is cast; at 10 the else branch casts Earth
                        // Strike; at 15 Earth Strike needs earth runes and the absence of the item
                        // named in slot 50.
                        if (Skills.getLevel(Skill.MAGIC) >= constantTable[26]
                                || Skills.getLevel(Skill.MAGIC) < constantTable[21])
                        {
                            if (Skills.getLevel(Skill.MAGIC) >= constantTable[21])
                            {
                                if (Inventory.contains(constantTable[6])
                                        && !Inventory.contains(stringTable[constantTable[68]]))
                                {
                                    Magic.cast(SpellBook.Standard.EARTH_STRIKE, target);
                                    Time.sleepTicks(constantTable[3]);
                                }
                            }
                        }
                        else
                        {
                            Magic.cast(SpellBook.Standard.EARTH_STRIKE, target);
                            Time.sleepTicks(constantTable[3]);
                        }
                        // From level 13, Fire Strike is also cast when the inventory holds an item
                        // named by stringTable, so one call can cast two spells.
                        if (Skills.getLevel(Skill.MAGIC) >= constantTable[26])
                        {
                            if (Inventory.contains(stringTable[constantTable[69]]))
                            {
                                Magic.cast(SpellBook.Standard.FIRE_STRIKE, target);
                                Time.sleepTicks(constantTable[3]);
                            }
                        }
                    }
                }
            }
        }

        // Stage six (value 6): if the named item is missing, the code picks up the nearest ground
        // item of that name and waits 2 ticks.
        if (ScriptUtils.getVarp(constantTable[2]) == constantTable[14])
        {
            if (!Inventory.contains(stringTable[constantTable[70]]))
            {
                TileItem groundItem = TileItems.getNearest(stringTable[constantTable[71]]);
                if (groundItem != null)
                {
                    AccBuilderShamans.status = stringTable[constantTable[72]];
                    groundItem.interact(stringTable[constantTable[73]]);
                    Time.sleepTicks(constantTable[1]);
                }
            }
        }

        if (ScriptUtils.getVarp(constantTable[2]) == constantTable[14])
        {
            if (Inventory.contains(stringTable[constantTable[74]]))
            {
                // While still inside combatArea, item constantTable[10] is used and the code waits
                // 5 ticks, in place of walking out.
                if (combatArea.contains(Players.getLocal().getWorldLocation()))
                {
                    if (Inventory.contains(constantTable[10]))
                    {
                        AccBuilderShamans.status = stringTable[constantTable[75]];
                        Inventory.getFirst(constantTable[10]).interact(stringTable[constantTable[76]]);
                        Time.sleepTicks(constantTable[13]);
                    }
                }
                // Outside combatArea and more than 4 tiles from questGiverPoint, the player walks
                // there.
                if (!combatArea.contains(Players.getLocal().getWorldLocation())
                        && Players.getLocal().getWorldLocation().distanceTo(questGiverPoint) > constantTable[15])
                {
                    AccBuilderShamans.status = stringTable[constantTable[77]];
                    Movement.walkTo(questGiverPoint);
                    Time.sleepTicks(constantTable[3]);
                }
                // Within 5 tiles of questGiverPoint. Walking starts above 4, so at exactly 5 both
                // the walk and this block run in one call.
                if (Players.getLocal().getWorldLocation().distanceTo(questGiverPoint) <= constantTable[13])
                {
                    AccBuilderShamans.status = stringTable[constantTable[78]];
                    // Saves the finished run only once per visit
                    if (loopCount < constantTable[3])
                    {
                        // completedCount is raised by one, reported with the account's discordId,
                        // then set back to 0. Each report therefore carries exactly one
                        // completion, and loopCount blocks a second report until stage two clears
                        // it.
                        Tracker.completedCount += constantTable[3];
                        Tracker.report(AccBuilderShamans.discordId);
                        loopCount += constantTable[3];
                        Tracker.completedCount = constantTable[4];
                        resetPending = false;
                    }
                    NpcDialogs.talkToNpc(stringTable[constantTable[79]], dialogOptions);
                }
            }
        }
    }

    /**
     * Moves the player along a fixed chain of zones and waypoints toward routeEndPoint, and back
     * after item constantTable[60] is obtained. Each step starts only when the player is inside
     * that step's zone, and the waits inside loops block the call. Loops stop once their target is
     * within 1 or 2 tiles, or when the running flag is set.
     */
    public static void walkRoute()
    {
        // Below 50 run energy (constantTable[68] = 0x25 ^ 0x17), the first matching ValueTable
        // item is used before moving.
        if (Inventory.contains(ValueTable.VALUES_12625_12631) && Movement.getRunEnergy() < constantTable[68])
        {
            Inventory.getFirst(ValueTable.VALUES_12625_12631).interact(stringTable[constantTable[80]]);
            Time.sleepTicks(constantTable[3]);
        }
        if (!Movement.isRunEnabled())
        {
            Movement.toggleRun();
        }
        // Inside or within 2 tiles of the enclosure, the player first walks to 2901,3460 and waits
        // one tick, then the zone checks below run with the new position.
        if (enclosureArea.contains(Players.getLocal().getWorldLocation())
                || Players.getLocal().getWorldLocation().distanceTo(enclosurePoint) <= constantTable[1])
        {
            AccBuilderShamans.status = stringTable[constantTable[81]];
            Movement.walkTo(new WorldPoint(constantTable[58], constantTable[59], constantTable[4]));
            Time.sleepTicks(constantTable[3]);
        }
        // Looked up once per call and reused for every zone check below, so its position can be
        // one or more ticks old by the later steps.
        NPC trackedNpc = NPCs.getNearest(constantTable[82]);
        if (!Inventory.contains(constantTable[60]))
        {
            // Each step waits until the tracked NPC is in the matching zone
            if (routeZoneOne.contains(Players.getLocal().getWorldLocation()) && trackedNpc != null
                    && npcZoneOne.contains(trackedNpc.getWorldLocation()))
            {
                // Waits 11 ticks (constantTable[24]) before leaving zone one, then walks until
                // within 1 tile of waypointOne.
                Time.sleepTicks(constantTable[24]);
                while (Players.getLocal().getWorldLocation().distanceTo(waypointOne) > constantTable[3]
                        && !AccBuilderShamans.running)
                {
                    AccBuilderShamans.status = stringTable[constantTable[83]];
                    Movement.walkTo(waypointOne);
                    Time.sleepTicks(constantTable[3]);
                }
            }
            // The step checks run in sequence within one call, so after the zone-one walk
            // finishes, the zone-two check sees the new position straight away.
            if (routeZoneTwo.contains(Players.getLocal().getWorldLocation()) && trackedNpc != null
                    && npcZoneTwo.contains(trackedNpc.getWorldLocation()))
            {
                while (Players.getLocal().getWorldLocation().distanceTo(waypointTwo) > constantTable[3]
                        && !AccBuilderShamans.running)
                {
                    AccBuilderShamans.status = stringTable[constantTable[84]];
                    Movement.walkTo(waypointTwo);
                    Time.sleepTicks(constantTable[3]);
                }
            }
            if (routeZoneThree.contains(Players.getLocal().getWorldLocation()) && trackedNpc != null
                    && npcZoneThree.contains(trackedNpc.getWorldLocation()))
            {
                // Waits 7 ticks (constantTable[18]) before the zone-three walk.
                Time.sleepTicks(constantTable[18]);
                while (Players.getLocal().getWorldLocation().distanceTo(waypointThree) > constantTable[3]
                        && !AccBuilderShamans.running)
                {
                    AccBuilderShamans.status = stringTable[constantTable[85]];
                    Movement.walkTo(waypointThree);
                    Time.sleepTicks(constantTable[3]);
                }
            }
            if (routeZoneFour.contains(Players.getLocal().getWorldLocation()) && trackedNpc != null
                    && npcZoneFour.contains(trackedNpc.getWorldLocation()))
            {
                // Unlike the other steps, this loop stops within 2 tiles of routeEndPoint.
                while (Players.getLocal().getWorldLocation().distanceTo(routeEndPoint) > constantTable[1]
                        && !AccBuilderShamans.running)
                {
                    AccBuilderShamans.status = stringTable[constantTable[86]];
                    Movement.walkTo(routeEndPoint);
                    Time.sleepTicks(constantTable[3]);
                }
            }
            // Within 3 tiles of routeEndPoint without item 2411, the named object is clicked and
            // the widget 229/1 sequence follows, the same as the stage-one entrance.
            if (Players.getLocal().getWorldLocation().distanceTo(routeEndPoint) <= constantTable[12])
            {
                AccBuilderShamans.status = stringTable[constantTable[87]];
                TileObject nearestObject = TileObjects.getNearest(stringTable[constantTable[88]]);
                if (nearestObject != null)
                {
                    nearestObject.interact(stringTable[constantTable[89]]);
                    Time.sleepTicks(constantTable[1]);
                    Widget widget = Widgets.get(constantTable[23], constantTable[3]);
                    if (widget != null)
                    {
                        widget.interact(stringTable[constantTable[90]]);
                        widget.interact(constantTable[4]);
                        widget.interact(stringTable[constantTable[91]]);
                        Keyboard.type(stringTable[constantTable[92]]);
                    }
                }
            }
        }
        // The return leg runs only once 2411 is in the inventory, and it is independent of the
        // zone steps above.
        if (Inventory.contains(constantTable[60]))
        {
            if (Players.getLocal().getWorldLocation().distanceTo(routeEndPoint) <= constantTable[12])
            {
                // From near routeEndPoint, the loop walks until within 1 tile of 2913,3466.
                while (Players.getLocal().getWorldLocation()
                        .distanceTo(new WorldPoint(constantTable[93], constantTable[94], constantTable[4])) > constantTable[3]
                        && !AccBuilderShamans.running)
                {
                    AccBuilderShamans.status = stringTable[constantTable[95]];
                    Movement.walkTo(new WorldPoint(constantTable[93], constantTable[94], constantTable[4]));
                    Time.sleepTicks(constantTable[3]);
                }
            }
            // Once within 2 tiles of 2913,3466, the player moves on to waypointTwo only while the
            // tracked NPC is in npcZoneOne.
            if (Players.getLocal().getWorldLocation()
                    .distanceTo(new WorldPoint(constantTable[93], constantTable[94], constantTable[4])) <= constantTable[1]
                    && trackedNpc != null && npcZoneOne.contains(trackedNpc.getWorldLocation()))
            {
                while (Players.getLocal().getWorldLocation().distanceTo(waypointTwo) > constantTable[3]
                        && !AccBuilderShamans.running)
                {
                    AccBuilderShamans.status = stringTable[constantTable[96]];
                    Movement.walkTo(waypointTwo);
                    Time.sleepTicks(constantTable[3]);
                }
            }
        }
    }

    /**
     * Walks to the nearest bank, opens it, empties the inventory and equipment, gears up through
     * Withdrawal, and then checks supply levels. When every supply meets its threshold, it
     * withdraws one batch of each. When any held supply falls short, or the bank holds none of the
     * listed ids, it fills bankRequirements, logs a line and sets trading.
     */
    private static void bankItems()
    {
        // Taken from BankLocation.getNearest once per call; a null result skips all banking for
        // this call.
        BankLocation currentBank = BankLocation.getNearest();
        if (currentBank != null
                && !currentBank.getArea().contains(Players.getLocal().getWorldLocation()))
        {
            AccBuilderShamans.status = stringTable[constantTable[97]];
            BankWalker.walkToBank(currentBank);
        }
        // The empty statement means: with no bank, or while still outside its area after the walk
        // above, nothing more happens this call, and the runTask loop calls again after a tick.
        if (currentBank == null || !currentBank.getArea().contains(Players.getLocal().getWorldLocation()))
            ;
        else
        {
            if (!Bank.isOpen())
            {
                AccBuilderShamans.status = stringTable[constantTable[98]];
                BankWalker.openNearestBank();
                // Waits until the bank opens or 5000 passes (constantTable[99]); a bank still shut
                // skips the rest.
                Time.sleepUntil(() -> Bank.isOpen(), constantTable[99]);
            }
            if (!Bank.isOpen())
                ;
            else
            {
                AccBuilderShamans.status = stringTable[constantTable[100]];
                // The inventory and equipment are both deposited before gear is chosen, so
                // Withdrawal starts from an empty state every time.
                if (Inventory.getAll().size() > 0)
                {
                    Bank.depositInventory();
                    Time.sleepTicks(constantTable[12]);
                }
                if (Equipment.getAll().size() > 0)
                {
                    Bank.depositEquipment();
                    Time.sleepTicks(constantTable[1]);
                }
                // Repeats Withdrawal.tick once per tick until the required equipment is present,
                // or until the running flag is set.
                while (!Withdrawal.hasRequiredEquipment() && !AccBuilderShamans.running)
                {
                    Withdrawal.tick();
                    Time.sleepTicks(constantTable[3]);
                }

                // Each nested test passes when the item is absent or meets its threshold: at least
                // 1000 for each of the three runes (558, 557, 555), at least 10 of 8009, at least
                // 5 of 1985 and at least 20 of 379. For example, a bank with 600 of id 558 fails
                // the first test, lands in its else branch and starts trading, while a bank with
                // no 558 at all passes it.
                if (!Bank.contains(constantTable[7]) || Bank.getFirst(constantTable[7]).getQuantity() >= constantTable[101])
                {
                    if (!Bank.contains(constantTable[6]) || Bank.getFirst(constantTable[6]).getQuantity() >= constantTable[101])
                    {
                        if (!Bank.contains(constantTable[5]) || Bank.getFirst(constantTable[5]).getQuantity() >= constantTable[101])
                        {
                            if (!Bank.contains(constantTable[10])
                                    || Bank.getFirst(constantTable[10]).getQuantity() >= constantTable[22])
                            {
                                if (!Bank.contains(constantTable[9])
                                        || Bank.getFirst(constantTable[9]).getQuantity() >= constantTable[13])
                                {
                                    if (!Bank.contains(constantTable[8])
                                            || Bank.getFirst(constantTable[8]).getQuantity() >= constantTable[33])
                                    {
                                        // All thresholds passed; trading starts anyway if the bank
                                        // holds none of the seven ids 8007, 8009, 1985, 379, 558,
                                        // 555 and 557.
                                        if (!ScriptUtils.bankContainsAny(constantTable[105], constantTable[10],
                                                constantTable[9], constantTable[8],
                                                constantTable[7], constantTable[5],
                                                constantTable[6]))
                                        {
                                            collectRequirements();
                                            System.out.println(stringTable[constantTable[106]]);
                                            trading = true;
                                        }
                                        else
                                        {
                                            // Reopens the bank if it closed during the equipment
                                            // loop, then waits 4 ticks.
                                            if (!Bank.isOpen())
                                            {
                                                BankWalker.openNearestBank();
                                                Time.sleepTicks(constantTable[15]);
                                            }
                                            if (!Bank.contains(constantTable[10]))
                                                ;
                                            else
                                            {
                                                // Each withdrawal happens only when the inventory
                                                // holds none of that item, so a partial stack left
                                                // from earlier is not topped up. The amounts are 5
                                                // of 8009, 4 of 1985 and 500 of each rune, and each
                                                // is followed by a wait of up to 5000 for the item
                                                // to appear.
                                                if (Inventory.getCount(constantTable[10]) < constantTable[3])
                                                {
                                                    Bank.withdraw(constantTable[10],
                                                            constantTable[13],
                                                            Bank.WithdrawMode.DEFAULT);
                                                    Time.sleepTicks(constantTable[3]);
                                                    Time.sleepUntil(() -> Inventory.getCount(constantTable[10]) > 0,
                                                            constantTable[99]);
                                                }
                                            }
                                            if (!Bank.contains(constantTable[9]))
                                                ;
                                            else
                                            {
                                                if (Inventory.getCount(constantTable[9]) < constantTable[3])
                                                {
                                                    Bank.withdraw(constantTable[9],
                                                            constantTable[15],
                                                            Bank.WithdrawMode.DEFAULT);
                                                    Time.sleepTicks(constantTable[3]);
                                                    Time.sleepUntil(() -> Inventory.getCount(constantTable[9]) > 0,
                                                            constantTable[99]);
                                                }
                                            }
                                            if (!Bank.contains(constantTable[7]))
                                                ;
                                            else
                                            {
                                                if (Inventory.getCount(constantTable[7]) < constantTable[3])
                                                {
                                                    Bank.withdraw(constantTable[7],
                                                            constantTable[107],
                                                            Bank.WithdrawMode.DEFAULT);
                                                    Time.sleepTicks(constantTable[3]);
                                                    Time.sleepUntil(() -> Inventory.getCount(constantTable[7]) > 0,
                                                            constantTable[99]);
                                                }
                                            }
                                            if (!Bank.contains(constantTable[5]))
                                                ;
                                            else
                                            {
                                                if (Inventory.getCount(constantTable[5]) < constantTable[3])
                                                {
                                                    Bank.withdraw(constantTable[5],
                                                            constantTable[107],
                                                            Bank.WithdrawMode.DEFAULT);
                                                    Time.sleepTicks(constantTable[3]);
                                                    Time.sleepUntil(() -> Inventory.getCount(constantTable[5]) > 0,
                                                            constantTable[99]);
                                                }
                                            }
                                            if (!Bank.contains(constantTable[6]))
                                                ;
                                            else
                                            {
                                                if (Inventory.getCount(constantTable[6]) < constantTable[3])
                                                {
                                                    Bank.withdraw(constantTable[6],
                                                            constantTable[107],
                                                            Bank.WithdrawMode.DEFAULT);
                                                    Time.sleepTicks(constantTable[3]);
                                                    Time.sleepUntil(() -> Inventory.getCount(constantTable[6]) > 0,
                                                            constantTable[99]);
                                                }
                                            }
                                            // Item 12625 is not in the threshold checks; one is
                                            // withdrawn whenever the bank has it and the inventory
                                            // lacks it.
                                            if (!Bank.contains(constantTable[108]))
                                                ;
                                            else
                                            {
                                                if (!Inventory.contains(constantTable[108]))
                                                {
                                                    Bank.withdraw(constantTable[108],
                                                            constantTable[3],
                                                            Bank.WithdrawMode.DEFAULT);
                                                    Time.sleepTicks(constantTable[3]);
                                                    Time.sleepUntil(() -> Inventory.contains(constantTable[108]),
                                                            constantTable[99]);
                                                }
                                            }
                                            if (!Bank.contains(constantTable[8]))
                                                ;
                                            else
                                            {
                                                if (Inventory.getCount(constantTable[8]) < constantTable[3])
                                                {
                                                    // Item 379 is withdrawn in full rather than in a set
                                                    // amount.
                                                    Bank.withdrawAll(constantTable[8],
                                                            Bank.WithdrawMode.DEFAULT);
                                                    Time.sleepTicks(constantTable[3]);
                                                    Time.sleepUntil(() -> Inventory.getCount(constantTable[8]) > 0,
                                                            constantTable[99]);
                                                }
                                            }
                                        }
                                    }
                                    else
                                    {
                                        // These else branches are the shortfalls of the 379, 1985
                                        // and 8009 tests; they share one log line, and the rune
                                        // shortfalls above and below each print their own.
                                        collectRequirements();
                                        System.out.println(stringTable[constantTable[104]]);
                                        trading = true;
                                    }
                                }
                                else
                                {
                                    collectRequirements();
                                    System.out.println(stringTable[constantTable[104]]);
                                    trading = true;
                                }
                            }
                            else
                            {
                                collectRequirements();
                                System.out.println(stringTable[constantTable[104]]);
                                trading = true;
                            }
                        }
                        else
                        {
                            collectRequirements();
                            System.out.println(stringTable[constantTable[103]]);
                            trading = true;
                        }
                    }
                    else
                    {
                        collectRequirements();
                        System.out.println(stringTable[constantTable[16]]);
                        trading = true;
                    }
                }
                else
                {
                    collectRequirements();
                    System.out.println(stringTable[constantTable[102]]);
                    trading = true;
                }
            }
        }
    }

    /**
     * Appends a Window entry for each missing or low supply, built from an item id and two numbers
     * from the table. It only reads the bank, so the bank must be open. Entries are appended to
     * the shared bankRequirements list; this method never removes any.
     */
    private static void collectRequirements()
    {
        // An absent item 379 adds an entry of 100 and 400, while a low stack (below 20) adds 40
        // and 400 instead. The two checks are exclusive, so at most one 379 entry is added per
        // call.
        if (!Bank.contains(constantTable[8]))
        {
            bankRequirements.add(new Window(constantTable[8], constantTable[109],
                    constantTable[110]));
        }

        if (Bank.contains(constantTable[8]))
        {
            if (Bank.getFirst(constantTable[8]).getQuantity() < constantTable[33])
            {
                bankRequirements.add(new Window(constantTable[8], constantTable[54],
                        constantTable[110]));
            }
        }

        // Item 1985 absent or below 5 adds an entry of 5 and 5110.
        if (!Bank.contains(constantTable[9]) || !Bank.contains(constantTable[9])
                || Bank.getFirst(constantTable[9]).getQuantity() < constantTable[13])
        {
            bankRequirements.add(new Window(constantTable[9], constantTable[13],
                    constantTable[111]));
        }

        // Matches any bank item whose lower-cased name contains stringTable slot 85. When none
        // matches, it adds an entry for id 11980 (18 and 17000).
        if (!Bank.contains(item -> item.getName().toLowerCase().contains(stringTable[constantTable[117]])))
        {
            bankRequirements.add(new Window(constantTable[112], constantTable[31],
                    constantTable[113]));
        }

        // Id 8007 is checked for presence only, and 8009 for presence or fewer than 10; both
        // entries use 1900 as their second number.
        if (!Bank.contains(constantTable[105]))
        {
            bankRequirements.add(new Window(constantTable[105], constantTable[54],
                    constantTable[114]));
        }

        if (!Bank.contains(constantTable[10]) || !Bank.contains(constantTable[10])
                || Bank.getFirst(constantTable[10]).getQuantity() < constantTable[22])
        {
            bankRequirements.add(new Window(constantTable[10], constantTable[33],
                    constantTable[114]));
        }

        // Item 12625 uses GameConstants.lowValue for its second number instead of a table slot.
        if (!Bank.contains(constantTable[108]))
        {
            bankRequirements.add(new Window(constantTable[108], constantTable[13],
                    GameConstants.lowValue));
        }

        // Each rune with fewer than 1000 in the bank, or none, adds an entry of 2000 and 7; the
        // same threshold decides the first nested tests in bankItems.
        if (!Bank.contains(constantTable[7]) || Bank.getFirst(constantTable[7]).getQuantity() < constantTable[101])
        {
            bankRequirements.add(new Window(constantTable[7], constantTable[115],
                    constantTable[18]));
        }

        if (!Bank.contains(constantTable[5]) || Bank.getFirst(constantTable[5]).getQuantity() < constantTable[101])
        {
            bankRequirements.add(new Window(constantTable[5], constantTable[115],
                    constantTable[18]));
        }

        if (!Bank.contains(constantTable[6]) || Bank.getFirst(constantTable[6]).getQuantity() < constantTable[101])
        {
            bankRequirements.add(new Window(constantTable[6], constantTable[115],
                    constantTable[18]));
        }
    }

    /**
     * True once the stage varp 226 reaches 7 (constantTable[18]), one above the last stage runTask
     * handles.
     */
    @Override
    public boolean needsBanking()
    {
        return ScriptUtils.getVarp(constantTable[2]) >= constantTable[18];
    }

    @Override
    public boolean isRepeatable()
    {
        return false;
    }

    /**
     * Runs one full pass of runTask, then returns constantTable[109] = 100 to the caller.
     */
    @Override
    public int execute()
    {
        runTask();
        return constantTable[109];
    }
}
