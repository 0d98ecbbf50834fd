/*
 * Drives one account through the Client of Kourend quest, one game state check per call, starting
 * once X Marks the Spot has reached the stage the code tests for. Each execute call runs runTask,
 * which reads the quest varbits and the inventory and then acts: it banks for supplies, hands
 * buying over to BankItemCollector while running is true, walks to fixed tiles, talks to NPCs and
 * records completion. Progress lives in static fields: the running flag and bankPlan link the
 * banking and buying phases, and the five step flags let the report dialogs run in order. Every
 * number and text goes through intTable and stringTable, which the static initializer fills before
 * any tile or option array is built.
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

import script.shaman.account.core.nodes.exchange.handlers.actions.market.common.items.trade.support.navigation.util.orders.bank.BankItemCollector;

import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.QuestVarbits;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

public class KourendQuestTask implements ScriptTask {
    /**
     * Cleared once a completion is recorded, and not read anywhere in this class.
     */
    static boolean needsReset;
    /**
     * The five step flags become true when their varbits read 1, and nothing in this class sets
     * them back to false. Each dialog step runs only while all earlier flags are true, so the
     * report dialogs always follow the order one to five.
     */
    public static boolean stepOneDone = false;
    public static boolean stepTwoDone = false;
    public static boolean stepThreeDone = false;
    public static boolean stepFourDone = false;
    public static boolean stepFiveDone = false;
    /**
     * Counts dialog closures on the way to the quest start, capped at 2. Only the static
     * initializer sets it to zero.
     */
    static int dialogAttempts;
    /**
     * While true, runTask only drives BankItemCollector through bankPlan and skips all quest
     * logic. It is set when a bank visit finds none of the required items and cleared once the
     * plan is empty.
     */
    public static boolean running;
    /**
     * Holds the purchases still to make, filled by buildBankPlan and handed to
     * BankItemCollector.runTrades. The empty size check in runTask depends on entries being
     * removed as trades finish.
     */
    public static List<Window> bankPlan;

    @Override
    public String getName() {
        // The task name is read from the string table slot selected by intTable[78].
        return stringTable[intTable[78]];
    }

    @Override
    public boolean isRepeatable() {
        // intTable[1] evaluates to 0 ((0xda ^ 0x86) is 0x5c, and so is (4 ^ 0x58), so the AND with
        // its complement is 0), so this always returns false.
        return intTable[1] != 0;
    }

    /**
     * Returns true once the quest varbit has reached the required stage while the item is still missing from the inventory.
     */
    @Override
    public boolean needsBanking() {

        // The contains result is turned into 1 or 0 so isZero can test for the item being absent.
        // The varbit bound comes from intTable[24].
        if (isAtLeast(Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()), intTable[24])
                && isZero(Inventory.contains(stringTable[intTable[79]]) ? 1 : 0)
        ) {
            return true;
        }
        return false;
    }

    @Override
    public int execute() {
        // Any exception from a tick is printed and swallowed, and the same value is returned as on
        // success, so the caller keeps scheduling this task after a failure.
        try {
            runTask();
        } catch (Exception e) {
            e.printStackTrace();
            return intTable[77];
        }
        return intTable[77];
    }

    /**
     * Completion report guard. Stage 1 of the quest resets it to zero, and the completion branch
     * sends a report only while it is below 1, so each pass through the quest reports once.
     */
    static int reportsSent;

    /**
     * The tiles are built in the static initializer from intTable pairs on plane intTable[1],
     * which is 0. questStartTile is the target for the first talk and for stages 2 and the
     * intTable[13] stage.
     */
    private static WorldPoint questStartTile;

    /**
     * The destinations for the five step dialogs during stage 1. Step one allows intTable[2] tiles
     * of slack and the other four allow intTable[18].
     */
    private static WorldPoint dialogTileOne;
    private static WorldPoint dialogTileTwo;
    private static WorldPoint dialogTileThree;
    private static WorldPoint dialogTileFour;
    private static WorldPoint dialogTileFive;
    /**
     * The destination for the stage-intTable[6] item interaction. Arrival is judged within
     * intTable[6] tiles.
     */
    private static WorldPoint guideTile;
    /**
     * Every integer used by the class lives here: item ids, widget ids, varbit ids, thresholds,
     * tile coordinates, sleep lengths and string table indices. The static initializer must call
     * initIntTable first, because initStringTable sizes and indexes stringTable with these values.
     */
    private static int[] intTable;
    private static void initIntTable() {
        intTable = new int[126];
        // Only three entries are plain to read: index 0 is 1, index 5 is 2 and index 10 is 3, from
        // the lengths of the space strings. Index 1 is 0. The code uses these as its counters, its
        // booleans and its small distances.
        intTable[0] = " ".length();
        intTable[1] = (0xda ^ 0x86) & ~(4 ^ 0x58);
        intTable[2] = 0xae ^ 0xa6;
        intTable[3] = ~0x21db & 0x7bfb;
        intTable[4] = -(~0x41aa & 0x45be) & (~0x6864 & 0x7fff);
        intTable[5] = "  ".length();
        intTable[6] = 6 + 56 - 57 + 138 ^ 15 + 119 - 21 + 26;
        intTable[7] = ~0x88 & 0x1fcf;
        intTable[8] = -(~0x1808 & 0x78ab) & (~0x10 & 0x7ffb);
        intTable[9] = ~0x6445 & 0x657f;
        intTable[10] = "   ".length();
        intTable[11] = ~0xaac & 0x3bfd;
        intTable[12] = 0x25 ^ 0xe ^ (0x3c ^ 0x1d);
        intTable[13] = 0x6a ^ 0x32 ^ (0x68 ^ 0x35);
        intTable[14] = ~0x1e00 & 0x1f7b;
        intTable[15] = 0x84 ^ 0x88;
        intTable[16] = 4 ^ 0x45;
        intTable[17] = 0x50 ^ 0x56 ^ (0x95 ^ 0x86) & ~(0xd ^ 0x1e);
        intTable[18] = 0x5c ^ 0xd ^ (0x20 ^ 0x76);
        intTable[19] = ~0x280b & 0x3dff;
        intTable[20] = -(~0x1718 & 0x3f1b) & (~0x4208 & 0x7fff);
        intTable[21] = -(~0x3016 & 0x701f) & (~0x801 & 0x5dff);
        intTable[22] = ~0x6800 & 0x7df7;
        intTable[23] = ~3 & 0x15fb;
        intTable[24] = 25 + 118 - 104 + 123 ^ 16 + 44 - -80 + 31;
        intTable[25] = 0xa0 ^ 0xab;
        intTable[26] = 0x52 ^ 0x5f;
        intTable[27] = 164 + 105 - 233 + 146 ^ 87 + 37 - 98 + 158;
        intTable[28] = 0x15 ^ 0x57 ^ (0x2a ^ 0x67);
        intTable[29] = 19 + 11 - 28 + 143 ^ 66 + 38 - 51 + 76;
        intTable[30] = 0xb2 ^ 0xaf ^ (0x72 ^ 0x7e);
        intTable[31] = 0x79 ^ 0x6b;
        intTable[32] = 0x13 ^ 0;
        intTable[33] = 0x92 ^ 0x86;
        intTable[34] = 0x2f ^ 0x3a;
        intTable[35] = 0x5d ^ 0x5b ^ (2 ^ 0x12);
        intTable[36] = 0xba ^ 0xad;
        intTable[37] = 0xb0 ^ 0x82 ^ (0x7d ^ 0x57);
        intTable[38] = 0x15 ^ 0x6c ^ (0xdc ^ 0xbc);
        intTable[39] = 0xdb ^ 0xa9 ^ (0xd8 ^ 0xb0);
        intTable[40] = 45 + 80 - 41 + 71 ^ 30 + 22 - 1 + 77;
        intTable[41] = 150 + 130 - 243 + 114 ^ 33 + 90 - 49 + 65;
        intTable[42] = 0x78 ^ 0x65;
        intTable[43] = 178 + 11 - 22 + 20 ^ 110 + 10 - -9 + 36;
        intTable[44] = 0x93 ^ 0x8c;
        intTable[45] = 0xa5 ^ 0x85;
        intTable[46] = 0x89 ^ 0xa8;
        intTable[47] = 0x12 ^ 0x39 ^ (0x11 ^ 0x18);
        intTable[48] = 0x29 ^ 0xa;
        intTable[49] = 0xb1 ^ 0x95;
        intTable[50] = 64 + 170 - 90 + 31 ^ 34 + 25 - 40 + 119;
        intTable[51] = 0x47 ^ 0x61;
        intTable[52] = 101 + 124 - 118 + 59 ^ 30 + 1 - -96 + 2;
        intTable[53] = 0x4f ^ 0x67;
        intTable[54] = 2 ^ 0x2b;
        intTable[55] = 0x55 ^ 0x7f;
        intTable[56] = 0x33 ^ 0x14 ^ (0xb6 ^ 0xba);
        intTable[57] = 0x7e ^ 0x52;
        intTable[58] = 0xa3 ^ 0xad ^ (0x5a ^ 0x79);
        intTable[59] = 151 + 179 - 217 + 127;
        intTable[60] = 0xcb ^ 0x83 ^ (0x14 ^ 0x72);
        intTable[61] = 0xf7 ^ 0x8e ^ (0xec ^ 0xba);
        intTable[62] = 0x2c ^ 0x1c;
        intTable[63] = 0x84 ^ 0x81 ^ (0xa3 ^ 0x97);
        intTable[64] = 0x7e ^ 0x4c;
        intTable[65] = 0x28 ^ 0x1b;
        intTable[66] = 0xf3 ^ 0xc7;
        intTable[67] = 0x4a ^ 0x7f;
        intTable[68] = 0x8c ^ 0xb8 ^ "  ".length();
        intTable[69] = 0x10 ^ 0x53 ^ (0x24 ^ 0x50);
        intTable[70] = 0x18 ^ 0x5a ^ (0x2f ^ 0x55);
        intTable[71] = 0x21 ^ 0x18;
        intTable[72] = 0x8e ^ 0xb7 ^ "   ".length();
        intTable[73] = 0x30 ^ 0xb;
        intTable[74] = ~0x5860 & 0x5be4;
        intTable[75] = ~0x12 & 0x2ede;
        intTable[76] = -(~0x820 & 0x1c32) & (~0x844 & 0x7dfd);
        intTable[77] = 0x5b ^ 0x3f;
        intTable[78] = 0x10 ^ 0x2c;
        intTable[79] = 119 + 84 - 92 + 24 ^ 95 + 105 - 199 + 185;
        intTable[80] = 43 + 55 - 39 + 99 ^ 52 + 99 - 64 + 73;
        intTable[81] = 0x4d ^ 0x72;
        intTable[82] = 0xa0 ^ 0x83 ^ (0x57 ^ 0x34);
        intTable[83] = 0xf7 ^ 0xb5;
        intTable[84] = 0xfa ^ 0xb9;
        intTable[85] = 0x5c ^ 0x74 ^ (0x44 ^ 0x28);
        intTable[86] = 206 + 57 - 201 + 180 ^ 144 + 111 - 214 + 142;
        intTable[87] = 91 + 111 - 139 + 141 ^ 123 + 85 - 182 + 112;
        intTable[88] = 12 + 106 - -13 + 109 ^ 162 + 124 - 180 + 77;
        intTable[89] = 0x33 ^ 0x7b;
        intTable[90] = 197 + 110 - 141 + 60 ^ 28 + 8 - 19 + 154;
        intTable[91] = ~0x8d8 & 0xff9;
        intTable[92] = -(9 + 107 - -13 + 1) & (~0x6004 & 0x6eef);
        intTable[93] = ~0x3040 & 0x374f;
        intTable[94] = ~0x1120 & 0x1fae;
        intTable[95] = ~0x908 & 0xfbf;
        intTable[96] = ~0x1162 & 0x1fef;
        intTable[97] = -(~0x151e & 0x75ff) & (~0x1000 & 0x76ef);
        intTable[98] = ~0x1118 & 0x1fbd;
        intTable[99] = ~0x5a0c & 0x5ffc;
        intTable[100] = -(~0x5b04 & 0x7b55) & (~0x1120 & 0x3f77);
        intTable[101] = -(~0x49ae & 0x59bf) & (~0x4800 & 0x5efe);
        intTable[102] = -(~0x1624 & 0x572d) & (~0x2072 & 0x6f7e);
        intTable[103] = ~0x807 & 0xeb7;
        intTable[104] = ~0x7040 & 0x7f6b;
        intTable[105] = 0xd6 ^ 0x9c;
        intTable[106] = 0xf7 ^ 0xbc;
        intTable[107] = 87 + 156 - 152 + 120 ^ 90 + 111 - 68 + 26;
        intTable[108] = 0x65 ^ 0x28;
        intTable[109] = 0x8c ^ 0xc2;
        intTable[110] = 0xaa ^ 0xb0 ^ (0xda ^ 0x8f);
        intTable[111] = 0x95 ^ 0xc5;
        intTable[112] = 0x92 ^ 0xa1 ^ (0xa5 ^ 0xc7);
        intTable[113] = 111 + 18 - -6 + 95 ^ 28 + 48 - -10 + 94;
        intTable[114] = 0xd9 ^ 0x8a;
        intTable[115] = 0x18 ^ 0x4c;
        intTable[116] = "   ".length() ^ (0x10 ^ 0x46);
        intTable[117] = 0x28 ^ 0x7e;
        intTable[118] = 0xd0 ^ 0x87;
        intTable[119] = 1 + 109 - -116 + 3 ^ 29 + 34 - -41 + 85;
        intTable[120] = 0x60 ^ 0x39;
        intTable[121] = 0x5c ^ 0x29 ^ (0x7c ^ 0x53);
        intTable[122] = 70 + 226 - 70 + 29 ^ 105 + 128 - 123 + 54;
        intTable[123] = 0x75 ^ 8 ^ (2 ^ 0x23);
        intTable[124] = 110 + 116 - 120 + 146 ^ 42 + 59 - 91 + 151;
        intTable[125] = 0xe ^ 0x57 ^ (2 ^ 5);
    }
    private static boolean isZero(int value) { return value == 0; }
    /**
     * True only when all four supplies are present: one item found by name, two by id, and any
     * item in ValueTable.VALUES_12625_12631. The banking branch needs this to be false and the
     * walking branch needs it to be true, so withdrawals in one call let walking begin in the same
     * call.
     */
    private static boolean inventoryHasSupplies() {
        return isPositive(Inventory.getCount(stringTable[intTable[73]])) &&
                isPositive(Inventory.getCount(intTable[7])) &&
                isPositive(Inventory.getCount(ValueTable.VALUES_12625_12631)) &&
                isPositive(Inventory.getCount(intTable[8]));
    }
    private static boolean isPositive(int value) { return value > 0; }

    /**
     * Each call works through the branches in a fixed order: buying, X Marks, banking, eating and
     * run energy, the start talk, varbit-driven stage handling, then completion. Several branches
     * can act in the same call because each rereads game state after the one before it.
     */
    public static void runTask() {

        if (isNonZero(running ? 1 : 0)) {
            // runTrades runs every tick while running is true. bankPlan is expected to shrink as
            // trades complete.
            BankItemCollector.runTrades(bankPlan); // buys the items listed in the bank plan
            // intTable[0] is 1, so this fires when the plan is empty. running then becomes false,
            // because intTable[1] is 0, and quest logic resumes later in this same call.
            if (isLess(bankPlan.size(), intTable[0])) {
                System.out.println(stringTable[intTable[1]]);
                running = intTable[1] != 0;
            }
        }

        if (isZero(running ? 1 : 0)) {

            // When the X Marks varbit has reached intTable[2], its script runs only while item
            // intTable[3] is held. Below that stage it always runs, so the earlier quest is
            // advanced first.
            if (isAtLeast(Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()), intTable[2])) {
                if (isNonZero(Inventory.contains(intTable[3]) ? 1 : 0)) {
                    XMarksTaskScript.runTask();
                }
            } else {
                XMarksTaskScript.runTask();
            }

            // Banking happens only when supplies are incomplete, Client of Kourend has not started
            // (varbit below 1), and X Marks is exactly at intTable[2].
            if (isZero(inventoryHasSupplies() ? 1 : 0) && isLess(Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()), intTable[0])  && isEqual(Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()), intTable[2])) {

                if (isZero(Inventory.contains(intTable[3]) ? 1 : 0)) {

                    BankLocation nearestBank = BankLocation.getNearest();

                    // The walk and bank-open checks each test the area separately, so a player who
                    // arrives during this call can open the bank in the same call.
                    if (isNotNull(nearestBank) && !nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
                        AccBuilderShamans.status = stringTable[intTable[0]];
                        BankWalker.walkToBank(nearestBank);
                    }

                    if (isNotNull(nearestBank) && nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {

                        if (!Bank.isOpen()) {
                            BankWalker.openNearestBank();
                            // Waits up to intTable[4] for the bank interface before the deposit
                            // and withdraw steps, which need it open.
                            Time.sleepUntil(Bank::isOpen, intTable[4]);
                        }

                        if (Bank.isOpen()) {
                            AccBuilderShamans.status = stringTable[intTable[5]];

                            // Inventory and equipment are both emptied so the later counts start
                            // from a known state.
                            if (isPositive(Inventory.getAll().size())) {
                                Bank.depositInventory();
                                Time.sleepTicks(intTable[6]);
                            }

                            if (isPositive(Equipment.getAll().size())) {
                                Bank.depositEquipment();
                                Time.sleepTicks(intTable[5]);
                            }

                            // If the bank holds none of the four items, the missing ones are
                            // queued, running is set to true (intTable[0] is 1), and the method
                            // returns. The next call then goes to the buying branch instead of
                            // withdrawing.
                            if (isZero(ScriptUtils.bankContainsAny(intTable[7], intTable[8], intTable[9], intTable[11]) ? 1 : 0)) {
                                buildBankPlan();
                                System.out.println(stringTable[intTable[10]]);
                                running = intTable[0] != 0;
                                return;
                            }

                            // Each item is withdrawn in its own amount, with intTable[9] taken
                            // once. Food id intTable[14] is also taken but is not part of the
                            // contains-any check.
                            if (ScriptUtils.bankContainsAny(intTable[7], intTable[8], intTable[9], intTable[11])) {
                                BankWalker.withdrawItem(intTable[7], intTable[12]);
                                BankWalker.withdrawItem(intTable[8], intTable[12]);
                                BankWalker.withdrawItem(intTable[9], intTable[0]);
                                BankWalker.withdrawItem(intTable[11], intTable[13]);
                                BankWalker.withdrawItem(intTable[14], intTable[13]);
                            }
                        }
                    }
                }
            }
            // eat food
            if (Inventory.contains(intTable[14]) && isAtLeast(Combat.getMissingHealth(), intTable[15])) {
                // Eats the first intTable[14] item when missing health is at least intTable[15],
                // then waits two ticks.
                Inventory.getFirst(intTable[14]).interact(stringTable[intTable[6]]);
                Time.sleepTicks(intTable[5]);
            }
            // restore run energy
            if (Inventory.contains(ValueTable.VALUES_12625_12631) && isLess(Movement.getRunEnergy(), intTable[16])) {
                // Uses the first item from ValueTable.VALUES_12625_12631 when run energy falls
                // below intTable[16].
                Inventory.getFirst(ValueTable.VALUES_12625_12631).interact(stringTable[intTable[13]]);
                Time.sleepTicks(intTable[0]);
            }
            // walk to the quest start and talk
            if (isLess(Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()), intTable[0]) && inventoryHasSupplies() && isEqual(Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()), intTable[2])) {
                if (!Inventory.contains(intTable[3])) {
                    if (!Players.getLocal().getWorldLocation().equals(questStartTile)) {
                        AccBuilderShamans.status = stringTable[intTable[17]];
                        // A dialog is closed before walking only while fewer than two closures
                        // have been made in total. After that the walk is attempted with any
                        // dialog left open.
                        if (Dialog.isOpen() && isLess(dialogAttempts, intTable[5])) {
                            Dialog.close();
                            dialogAttempts += intTable[0];
                        }
                        ScriptUtils.walkToPoint(questStartTile);
                    }
                    // The talk needs the exact tile, unlike later stages, which accept a distance.
                    if (Players.getLocal().getWorldLocation().equals(questStartTile)) {
                        AccBuilderShamans.status = stringTable[intTable[18]];
                        NpcDialogs.talkToNpc(stringTable[intTable[2]], dialogOptions);
                    }
                }
            }
            // Prints the five step varbits on every call, in the same order as the flag checks
            // below.
            System.out.println("" + Vars.getBit(intTable[19]));
            System.out.println("" + Vars.getBit(intTable[20]));
            System.out.println("" + Vars.getBit(intTable[21]));
            System.out.println("" + Vars.getBit(intTable[22]));
            System.out.println("" + Vars.getBit(intTable[23]));

            // Each flag is set only when its varbit equals 1. A later different reading leaves a
            // flag that is already set unchanged.
            if (isEqual(Vars.getBit(intTable[19]), intTable[0]))
            {
                stepOneDone = intTable[0] != 0;
            }
            if (isEqual(Vars.getBit(intTable[20]), intTable[0]))
            {
                stepTwoDone = intTable[0] != 0;
            }
            if (isEqual(Vars.getBit(intTable[21]), intTable[0]))
            {
                stepThreeDone = intTable[0] != 0;
            }
            if (isEqual(Vars.getBit(intTable[22]), intTable[0]))
            {
                stepFourDone = intTable[0] != 0;
            }
            if (isEqual(Vars.getBit(intTable[23]), intTable[0]))
            {
                stepFiveDone = intTable[0] != 0;
            }
            if (isEqual(Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()), intTable[0])) {
                // Stage 1 resets the report guard so the completion branch reports once for this
                // run.
                reportsSent = intTable[1];
                if (isZero(stepOneDone ? 1 : 0)) {
                    // When two named items are present and a third is not, one item is used on
                    // another. The names checked and the names used come from different table
                    // slots.
                    if (Inventory.contains(stringTable[intTable[24]]) && Inventory.contains(stringTable[intTable[12]]) && !Inventory.contains(stringTable[intTable[25]])) {
                        Inventory.getFirst(stringTable[intTable[15]]).useOn(Inventory.getFirst(stringTable[intTable[26]]));
                        Time.sleepTicks(intTable[5]);
                    }

                    // The first report dialog needs the item at intTable[27]. The player walks
                    // until within intTable[2] tiles of dialogTileOne, then talks to the NPC.
                    if (Inventory.contains(stringTable[intTable[27]])) {
                        if (isGreater(Players.getLocal().getWorldLocation().distanceTo(dialogTileOne), intTable[2])) {
                            AccBuilderShamans.status = stringTable[intTable[28]];
                            Movement.walkTo(dialogTileOne);
                            Time.sleepTicks(intTable[0]);
                        }
                        if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(dialogTileOne), intTable[2])) {
                            AccBuilderShamans.status = stringTable[intTable[29]];

                            NpcDialogs.talkToNpcReachable(stringTable[intTable[30]], dialogOptions, intTable[0] != 0);

                            Time.sleepTicks(intTable[0]);

                            // The visible option texts are collected. A message is printed only
                            // when the wanted option is present and the excluded one is absent,
                            // and nothing here selects an option.
                            List<Widget> options = Dialog.getOptions();
                            List<String> optionTexts = new ArrayList<>();
                            if (isZero(options.isEmpty() ? 1 : 0)) {
                                for (int i = 0; i < options.size(); i++) {
                                    optionTexts.add(options.get(i).getText());
                                }

                                boolean hasTargetOption   = optionTexts.stream().anyMatch(t -> t.equalsIgnoreCase(stringTable[intTable[90]]));
                                boolean lacksOtherOption  = optionTexts.stream().noneMatch(t -> t.equalsIgnoreCase(stringTable[intTable[89]]));

                                if (hasTargetOption && lacksOtherOption) {
                                    System.out.println(stringTable[intTable[31]]);
                                }
                            }
                        }
                    }
                }
                // Step two runs only after step one's flag. The same walk-then-talk pattern
                // repeats with a tolerance of intTable[18] tiles.
                if (isZero(stepTwoDone ? 1 : 0) && isNonZero(stepOneDone ? 1 : 0)) {
                    if (isGreater(Players.getLocal().getWorldLocation().distanceTo(dialogTileTwo), intTable[18])) {
                        AccBuilderShamans.status = stringTable[intTable[32]];
                        Movement.walkTo(dialogTileTwo);
                        Time.sleepTicks(intTable[0]);
                    }

                    if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(dialogTileTwo), intTable[18])) {
                        AccBuilderShamans.status = stringTable[intTable[33]];
                        NpcDialogs.talkToNpcReachable(stringTable[intTable[34]], dialogOptions, intTable[0] != 0);

                        Time.sleepTicks(intTable[0]);

                        List<Widget> options = Dialog.getOptions();
                        List<String> optionTexts = new ArrayList<>();
                        if (isZero(options.isEmpty() ? 1 : 0)) {
                            for (int i = 0; i < options.size(); i++) {
                                optionTexts.add(options.get(i).getText());
                            }

                            // Matching ignores case and requires the whole text, using slots 88
                            // and 87.
                            boolean hasTargetOption   = optionTexts.stream().anyMatch(t -> t.equalsIgnoreCase(stringTable[intTable[88]]));
                            boolean lacksOtherOption  = optionTexts.stream().noneMatch(t -> t.equalsIgnoreCase(stringTable[intTable[87]]));

                            if (hasTargetOption && lacksOtherOption) {
                                System.out.println(stringTable[intTable[35]]);
                            }
                        }
                    }
                }
                // Step three requires the flags for steps one and two to be set.
                if (isZero(stepThreeDone ? 1 : 0) && isNonZero(stepTwoDone ? 1 : 0) && isNonZero(stepOneDone ? 1 : 0)) {
                    if (isGreater(Players.getLocal().getWorldLocation().distanceTo(dialogTileThree), intTable[18])) {
                        AccBuilderShamans.status = stringTable[intTable[36]];
                        Movement.walkTo(dialogTileThree);
                        Time.sleepTicks(intTable[0]);
                    }

                    if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(dialogTileThree), intTable[18])) {
                        AccBuilderShamans.status = stringTable[intTable[37]];
                        NpcDialogs.talkToNpcReachable(stringTable[intTable[38]], dialogOptions, intTable[0] != 0);

                        Time.sleepTicks(intTable[0]);

                        List<Widget> options = Dialog.getOptions();
                        List<String> optionTexts = new ArrayList<>();
                        if (isZero(options.isEmpty() ? 1 : 0)) {
                            for (int i = 0; i < options.size(); i++) {
                                optionTexts.add(options.get(i).getText());
                            }

                            boolean hasTargetOption   = optionTexts.stream().anyMatch(t -> t.equalsIgnoreCase(stringTable[intTable[86]]));
                            boolean lacksOtherOption  = optionTexts.stream().noneMatch(t -> t.equalsIgnoreCase(stringTable[intTable[85]]));

                            if (hasTargetOption && lacksOtherOption) {
                                System.out.println(stringTable[intTable[39]]);
                            }
                        }
                    }
                }
                // Step four requires the flags for all three earlier steps.
                if (isZero(stepFourDone ? 1 : 0) && isNonZero(stepThreeDone ? 1 : 0) && isNonZero(stepTwoDone ? 1 : 0) && isNonZero(stepOneDone ? 1 : 0)) {
                    if (isGreater(Players.getLocal().getWorldLocation().distanceTo(dialogTileFour), intTable[18])) {
                        AccBuilderShamans.status = stringTable[intTable[40]];
                        Movement.walkTo(dialogTileFour);
                        Time.sleepTicks(intTable[0]);
                    }

                    if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(dialogTileFour), intTable[18])) {
                        AccBuilderShamans.status = stringTable[intTable[41]];
                        NpcDialogs.talkToNpcReachable(stringTable[intTable[42]], dialogOptions, intTable[0] != 0);

                        Time.sleepTicks(intTable[0]);

                        List<Widget> options = Dialog.getOptions();
                        List<String> optionTexts = new ArrayList<>();
                        if (isZero(options.isEmpty() ? 1 : 0)) {
                            for (int i = 0; i < options.size(); i++) {
                                optionTexts.add(options.get(i).getText());
                            }

                            boolean hasTargetOption   = optionTexts.stream().anyMatch(t -> t.equalsIgnoreCase(stringTable[intTable[84]]));
                            boolean lacksOtherOption  = optionTexts.stream().noneMatch(t -> t.equalsIgnoreCase(stringTable[intTable[83]]));

                            if (hasTargetOption && lacksOtherOption) {
                                System.out.println(stringTable[intTable[43]]);
                            }
                        }
                    }
                }
                // Step five requires all four earlier flags.
                if (isZero(stepFiveDone ? 1 : 0) && isNonZero(stepFourDone ? 1 : 0) && isNonZero(stepThreeDone ? 1 : 0) && isNonZero(stepTwoDone ? 1 : 0) && isNonZero(stepOneDone ? 1 : 0)) {
                    if (isGreater(Players.getLocal().getWorldLocation().distanceTo(dialogTileFive), intTable[18])) {
                        AccBuilderShamans.status = stringTable[intTable[44]];
                        Movement.walkTo(dialogTileFive);
                        Time.sleepTicks(intTable[0]);
                    }

                    if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(dialogTileFive), intTable[18])) {
                        AccBuilderShamans.status = stringTable[intTable[45]];
                        NpcDialogs.talkToNpcReachable(stringTable[intTable[46]], dialogOptions, intTable[0] != 0);

                        Time.sleepTicks(intTable[0]);

                        List<Widget> options = Dialog.getOptions();
                        List<String> optionTexts = new ArrayList<>();
                        if (isZero(options.isEmpty() ? 1 : 0)) {
                            for (int i = 0; i < options.size(); i++) {
                                optionTexts.add(options.get(i).getText());
                            }
                            boolean hasTargetOption  = optionTexts.stream().anyMatch(t -> t.equalsIgnoreCase(stringTable[intTable[16]]));
                            // Unlike the other steps, a case-sensitive substring match (slot 82)
                            // is also accepted as the wanted option.
                            boolean hasPartialMatch  = optionTexts.stream().anyMatch(t -> t.contains(stringTable[intTable[82]]));
                            boolean lacksOtherOption = optionTexts.stream().noneMatch(t -> t.equalsIgnoreCase(stringTable[intTable[81]]));

                            if ((hasTargetOption || hasPartialMatch) && lacksOtherOption) {
                                System.out.println(stringTable[intTable[47]]);
                            }
                        }
                    }
                }
            }
            // Stage 2 closes any open dialog before walking, with no cap here, then talks once
            // within two tiles of questStartTile.
            if (isEqual(Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()), intTable[5])) {
                if (isGreater(Players.getLocal().getWorldLocation().distanceTo(questStartTile), intTable[5])) {
                    AccBuilderShamans.status = stringTable[intTable[48]];
                    if (Dialog.isOpen()) {
                        Dialog.close();
                    }
                    ScriptUtils.walkToPoint(questStartTile);
                }

                if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(questStartTile), intTable[5])) {
                    AccBuilderShamans.status = stringTable[intTable[49]];
                    NpcDialogs.talkToNpc(stringTable[intTable[50]], dialogOptions);
                }
            }
            // The negated notEqual is the same as equality, so option selection runs when the
            // quest varbit is 3 or intTable[17].
            if (!notEqual(Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()), intTable[10]) || isEqual(Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()), intTable[17])) {
                NpcDialogs.chooseDialogOption(dialogOptions);
            }

            // This stage walks to within intTable[6] tiles of guideTile, then interacts with a
            // held item. The item checked and the item used come from different slots.
            if (isEqual(Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()), intTable[6])) {
                if (isGreater(Players.getLocal().getWorldLocation().distanceTo(guideTile), intTable[6])) {
                    AccBuilderShamans.status = stringTable[intTable[51]];
                    Movement.walkTo(guideTile);
                    Time.sleepTicks(intTable[0]);
                }

                if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(guideTile), intTable[6])) {
                    if (Inventory.contains(stringTable[intTable[52]])) {
                        Inventory.getFirst(stringTable[intTable[53]]).interact(stringTable[intTable[54]]);
                        Time.sleepTicks(intTable[10]);
                    }
                }
            }
            // This stage goes back to questStartTile for another talk, without closing dialogs
            // first.
            if (isEqual(Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()), intTable[13])) {
                if (isGreater(Players.getLocal().getWorldLocation().distanceTo(questStartTile), intTable[5])) {
                    AccBuilderShamans.status = stringTable[intTable[55]];
                    ScriptUtils.walkToPoint(questStartTile);
                }

                if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(questStartTile), intTable[5])) {
                    AccBuilderShamans.status = stringTable[intTable[56]];
                    NpcDialogs.talkToNpc(stringTable[intTable[57]], dialogOptions);
                }
            }
            // Completion stage: either intTable[18] or intTable[2] counts as done.
            if (!notEqual(Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()), intTable[18]) || isEqual(Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()), intTable[2])) {
                // record completion only once
                if (isLess(reportsSent, intTable[0])) {
                    // The counter is raised before the report so the report carries the new count,
                    // then set back to zero so later completions start from zero.
                    Tracker.questsCompleted += intTable[0];
                    Tracker.report(AccBuilderShamans.discordId);
                    reportsSent += intTable[0];
                    Tracker.questsCompleted = intTable[1];
                    needsReset = intTable[1] != 0;
                }

                // The same item and widget sequence as clickWidgetSequence. It runs only if widget
                // group intTable[59] is loaded after the item interaction, clicking children
                // intTable[27] then intTable[39], each only if present.
                if (Inventory.contains(stringTable[intTable[58]])) {

                    if (isNotNull(Widgets.get(intTable[59]))) {
                        AccBuilderShamans.status = stringTable[intTable[60]];
                        Inventory.getFirst(stringTable[intTable[61]]).interact(stringTable[intTable[62]]);
                        Time.sleepTicks(intTable[6]);
                        AccBuilderShamans.status = stringTable[intTable[63]];

                        Widget clickStart = Widgets.get(intTable[59], intTable[27]);

                        if (isNotNull(clickStart)) {
                            clickStart.interact(stringTable[intTable[64]]);
                            Time.sleepTicks(intTable[0]);
                        }

                        Widget finishWindow = Widgets.get(intTable[59], intTable[39]);

                        if (isNotNull(finishWindow)) {
                            finishWindow.interact(stringTable[intTable[65]]);
                            Time.sleepTicks(intTable[5]);
                        }
                    }
                    Time.sleepTicks(intTable[0]);
                }
            }
        }
    }
    /**
     * Performs the same item interaction and two widget clicks as the completion branch of
     * runTask, using its own string slots. Each click is skipped when its widget is missing.
     */
    public static void clickWidgetSequence() {

        if (Inventory.contains(stringTable[intTable[66]])) {

            if (isNotNull(Widgets.get(intTable[59]))) {
                AccBuilderShamans.status = stringTable[intTable[67]];
                Inventory.getFirst(stringTable[intTable[68]]).interact(stringTable[intTable[69]]);
                Time.sleepTicks(intTable[6]);
                AccBuilderShamans.status = stringTable[intTable[70]];

                Widget clickStart = Widgets.get(intTable[59], intTable[27]);

                if (isNotNull(clickStart)) {
                    clickStart.interact(stringTable[intTable[71]]);
                    Time.sleepTicks(intTable[0]);
                }

                Widget finishWindow = Widgets.get(intTable[59], intTable[39]);

                if (isNotNull(finishWindow)) {
                    finishWindow.interact(stringTable[intTable[72]]);
                    Time.sleepTicks(intTable[5]);
                }
            }
            Time.sleepTicks(intTable[0]);
        }
    }

    /**
     * Option texts passed to every NPC talk and to chooseDialogOption, built in the static
     * initializer from slots 105 to 124.
     */
    private static String[] dialogOptions;

    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    /**
     * Queues one Window per required item the bank lacks. Each Window takes an item id and two
     * more table values. The third item is checked by a lowercase name substring but queued by id
     * intTable[75], and the second uses GameConstants.lowValue as its last value.
     */
    private static void buildBankPlan() {
        if (isZero(Bank.contains(intTable[9]) ? 1 : 0)) {
            bankPlan.add(new Window(intTable[9], intTable[12], intTable[74]));
        }
        if (isZero(Bank.contains(intTable[11]) ? 1 : 0)) {
            bankPlan.add(new Window(intTable[11], intTable[13], GameConstants.lowValue));
        }
        if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(stringTable[intTable[80]])) ? 1 : 0)) {
            bankPlan.add(new Window(intTable[75], intTable[13], intTable[76]));
        }
        if (isZero(Bank.contains(intTable[7]) ? 1 : 0)) {
            bankPlan.add(new Window(intTable[7], intTable[53], intTable[74]));
        }
        if (isZero(Bank.contains(intTable[8]) ? 1 : 0)) {
            bankPlan.add(new Window(intTable[8], intTable[12], intTable[74]));
        }
    }

    private static boolean isNonZero(int value) { return value != 0; }
    private static boolean isLess(int left, int right) { return left < right; }
    private static boolean isAtMost(int left, int right) { return left <= right; }
    private static boolean isAtLeast(int left, int right) { return left >= right; }
    private static boolean isNotNull(Object value) { return value != null; }
    private static boolean notEqual(int left, int right) { return left != right; }
    private static boolean isGreater(int left, int right) { return left > right; }

    /**
     * Sized by intTable[125] and filled only at the indices initStringTable assigns. Slots it
     * skips stay null.
     */
    private static String[] stringTable;
    private static void initStringTable() {
        // Entries are assigned in table-index order rather than array order, and each one picks
        // one of the three reader methods below.
        stringTable = new String[intTable[125]];
        stringTable[intTable[1]] = decryptDes("", "");
        stringTable[intTable[0]] = decodeXor("", "");
        stringTable[intTable[5]] = decryptAes("", "");
        stringTable[intTable[10]] = decryptAes("", "");
        stringTable[intTable[6]] = decryptAes("", "");
        stringTable[intTable[13]] = decodeXor("", "");
        stringTable[intTable[17]] = decodeXor("", "");
        stringTable[intTable[18]] = decryptAes("", "");
        stringTable[intTable[2]] = decryptAes("", "");
        stringTable[intTable[24]] = decodeXor("", "");
        stringTable[intTable[12]] = decryptDes("", "");
        stringTable[intTable[25]] = decodeXor("", "");
        stringTable[intTable[15]] = decryptDes("", "");
        stringTable[intTable[26]] = decryptAes("", "");
        stringTable[intTable[27]] = decodeXor("", "");
        stringTable[intTable[28]] = decryptAes("", "");
        stringTable[intTable[29]] = decodeXor("", "");
        stringTable[intTable[30]] = decryptAes("", "");
        stringTable[intTable[31]] = decryptAes("", "");
        stringTable[intTable[32]] = decryptAes("", "");
        stringTable[intTable[33]] = decryptDes("", "");
        stringTable[intTable[34]] = decryptAes("", "");
        stringTable[intTable[35]] = decodeXor("", "");
        stringTable[intTable[36]] = decryptDes("", "");
        stringTable[intTable[37]] = decryptAes("", "");
        stringTable[intTable[38]] = decryptAes("", "");
        stringTable[intTable[39]] = decodeXor("", "");
        stringTable[intTable[40]] = decryptAes("", "");
        stringTable[intTable[41]] = decodeXor("", "");
        stringTable[intTable[42]] = decryptDes("", "");
        stringTable[intTable[43]] = decodeXor("", "");
        stringTable[intTable[44]] = decodeXor("", "");
        stringTable[intTable[45]] = decryptAes("", "");
        stringTable[intTable[46]] = decryptDes("", "");
        stringTable[intTable[47]] = decryptDes("", "");
        stringTable[intTable[48]] = decryptAes("", "");
        stringTable[intTable[49]] = decryptDes("", "");
        stringTable[intTable[50]] = decryptDes("", "");
        stringTable[intTable[51]] = decodeXor("", "");
        stringTable[intTable[52]] = decryptDes("", "");
        stringTable[intTable[53]] = decodeXor("", "");
        stringTable[intTable[54]] = decryptAes("", "");
        stringTable[intTable[55]] = decryptAes("", "");
        stringTable[intTable[56]] = decryptDes("", "");
        stringTable[intTable[57]] = decodeXor("", "");
        stringTable[intTable[58]] = decodeXor("", "");
        stringTable[intTable[60]] = decryptDes("", "");
        stringTable[intTable[61]] = decryptAes("", "");
        stringTable[intTable[62]] = decodeXor("", "");
        stringTable[intTable[63]] = decodeXor("", "");
        stringTable[intTable[64]] = decryptAes("", "");
        stringTable[intTable[65]] = decryptAes("", "");
        stringTable[intTable[66]] = decryptAes("", "");
        stringTable[intTable[67]] = decryptAes("", "");
        stringTable[intTable[68]] = decryptDes("", "");
        stringTable[intTable[69]] = decryptAes("", "");
        stringTable[intTable[70]] = decryptAes("", "");
        stringTable[intTable[71]] = decryptAes("", "");
        stringTable[intTable[72]] = decodeXor("", "");
        stringTable[intTable[73]] = decryptDes("", "");
        stringTable[intTable[78]] = decryptAes("", "");
        stringTable[intTable[79]] = decryptAes("", "");
        stringTable[intTable[80]] = decryptAes("", "");
        stringTable[intTable[81]] = decryptDes("", "");
        stringTable[intTable[82]] = decryptDes("", "");
        stringTable[intTable[16]] = decryptDes("", "");
        stringTable[intTable[83]] = decryptDes("", "");
        stringTable[intTable[84]] = decodeXor("", "");
        stringTable[intTable[85]] = decryptDes("", "");
        stringTable[intTable[86]] = decryptDes("", "");
        stringTable[intTable[87]] = decryptAes("", "");
        stringTable[intTable[88]] = decryptDes("", "");
        stringTable[intTable[89]] = decodeXor("", "");
        stringTable[intTable[90]] = decryptDes("", "");
        stringTable[intTable[105]] = decodeXor("", "");
        stringTable[intTable[106]] = decryptDes("", "");
        stringTable[intTable[107]] = decryptAes("", "");
        stringTable[intTable[108]] = decodeXor("", "");
        stringTable[intTable[109]] = decryptAes("", "");
        stringTable[intTable[110]] = decryptAes("", "");
        stringTable[intTable[111]] = decryptDes("", "");
        stringTable[intTable[112]] = decryptAes("", "");
        stringTable[intTable[113]] = decryptDes("", "");
        stringTable[intTable[114]] = decryptDes("", "");
        stringTable[intTable[115]] = decryptDes("", "");
        stringTable[intTable[116]] = decodeXor("", "");
        stringTable[intTable[117]] = decodeXor("", "");
        stringTable[intTable[118]] = decryptAes("", "");
        stringTable[intTable[119]] = decryptAes("", "");
        stringTable[intTable[120]] = decryptDes("", "");
        stringTable[intTable[121]] = decodeXor("", "");
        stringTable[intTable[122]] = decryptDes("", "");
        stringTable[intTable[123]] = decryptAes("", "");
        stringTable[intTable[124]] = decryptAes("", "");
    }

    private static String decryptAes(String input, String key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            // The key text is hashed and the digest bytes become the cipher key. The Base64 input
            // is deciphered and read as UTF-8, and any failure prints a stack trace and returns
            // null.
            byte[] hashedKey = digest.digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKeySpec = new SecretKeySpec(hashedKey, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(intTable[5], secretKeySpec);
            byte[] decodedInput = Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8));
            byte[] decrypted = cipher.doFinal(decodedInput);
            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String decryptDes(String input, String key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            byte[] hashedKey = digest.digest(key.getBytes(StandardCharsets.UTF_8));
            // DES keys are 8 bytes, and intTable[2] is 0xae ^ 0xa6 = 8, so the digest is cut to
            // that length.
            byte[] desKey = Arrays.copyOf(hashedKey, intTable[2]);
            SecretKeySpec secretKeySpec = new SecretKeySpec(desKey, "DES");
            Cipher cipher = Cipher.getInstance("DES");
            // The mode argument is intTable[5], which is 2, the value Cipher defines as
            // DECRYPT_MODE.
            cipher.init(intTable[5], secretKeySpec);
            byte[] decodedInput = Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8));
            byte[] decrypted = cipher.doFinal(decodedInput);
            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    private static String decodeXor(String encodedString, String key) {
        // The Base64 bytes are first turned back into UTF-8 text, so the XOR runs over chars, not
        // raw bytes.
        encodedString = new String(Base64.getDecoder().decode(encodedString.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder decodedString = new StringBuilder();

        char[] keyChars = key.toCharArray();
        int keyIndex = intTable[1];

        char[] encodedChars = encodedString.toCharArray();
        int encodedLength = encodedChars.length;

        for (int i = intTable[1]; i < encodedLength; i++) {
            char currentChar = encodedChars[i];
            // The key repeats by index modulo its length. With a two-char key, the char at index 3
            // is XORed with key char 1.
            char decodedChar = (char) (currentChar ^ keyChars[keyIndex % keyChars.length]);

            decodedString.append(decodedChar);
            keyIndex++;
        }

        return String.valueOf(decodedString);
    }


    static {
        // Initialize the static tables before anything that reads them
        initIntTable();
        // stringTable must be filled before dialogOptions is built below, because the option array
        // copies entries out of it.
        initStringTable();
        // bankPlan starts empty, so the empty check in runTask passes until buildBankPlan adds
        // entries.
        bankPlan = new ArrayList<>();
        dialogAttempts = intTable[1];
        // Every tile shares plane intTable[1], which is 0, and takes its x and y from consecutive
        // intTable pairs from 91 to 104.
        questStartTile = new WorldPoint(intTable[91], intTable[92], intTable[1]);
        dialogTileOne = new WorldPoint(intTable[93], intTable[94], intTable[1]);
        dialogTileTwo = new WorldPoint(intTable[95], intTable[96], intTable[1]);
        dialogTileThree = new WorldPoint(intTable[97], intTable[98], intTable[1]);
        dialogTileFour = new WorldPoint(intTable[99], intTable[100], intTable[1]);
        dialogTileFive = new WorldPoint(intTable[101], intTable[102], intTable[1]);
        guideTile = new WorldPoint(intTable[103], intTable[104], intTable[1]);
        // The order of the array is fixed by the table indices. NpcDialogs receives this same
        // array for every talk in the quest.
        dialogOptions = new String[]{
                stringTable[intTable[105]], stringTable[intTable[106]], stringTable[intTable[107]], stringTable[intTable[108]], stringTable[intTable[109]], stringTable[intTable[110]], stringTable[intTable[111]],
                stringTable[intTable[112]], stringTable[intTable[113]], stringTable[intTable[114]], stringTable[intTable[115]], stringTable[intTable[116]], stringTable[intTable[117]], stringTable[intTable[118]], stringTable[intTable[119]], stringTable[intTable[120]], stringTable[intTable[121]], stringTable[intTable[122]], stringTable[intTable[123]], stringTable[intTable[124]]
        };
    }
}
