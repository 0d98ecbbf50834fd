/*
 * Automates one quest for the account builder, as a ScriptTask whose execute calls runTask once
 * per pass. runTask first checks the static running flag. While it is set, the queued bankEntries
 * are traded through BankItemCollector. Otherwise it uses upkeep items, banks for supplies, and
 * then steps through quest stages keyed on the quest varbit, walking to fixed WorldPoints and
 * using items or talking to NPCs. Text, item ids, counts and coordinates come from intTable and
 * stringTable, which the static initializer fills once before dialogOptions and the six target
 * points are built from them.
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
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.QuestVarbits;
import net.unethicalite.api.widgets.Widgets;

/**
 * Static state here is shared across every instance and pass, so progress flags such as
 * closeCalls, reportsSent and running persist between execute calls.
 */
public class XMarksTaskScript implements ScriptTask {
    /**
     * Quest stage tile, built in the static block with plane intTable[0]; it must be matched
     * exactly, not by distance.
     */
    private static final WorldPoint targetPointD;
    private static final WorldPoint targetPointB;
    /**
     * Tile of the quest-start NPC; runTask treats being within intTable[3] tiles of it as arrived.
     */
    private static final WorldPoint targetPointA;
    private static final WorldPoint targetPointC;
    /**
     * True while the buy phase is active; set when the bank lacks every needed supply and cleared
     * once bankEntries empties.
     */
    public static boolean running;
    /**
     * Counts calls to ScriptUtils.closeBankAndDialogs so they fire once, then again only after the
     * 30-second reset near targetPointA.
     */
    static int closeCalls;
    /**
     * Zero means the 30-second timer near targetPointA has not started yet.
     */
    public static long lastCheckTime;
    static boolean resetPending;
    public static final String[] dialogOptions;
    private static final WorldPoint targetPointE;
    /**
     * Gates Tracker.report to one call per arrival at targetPointF; the stage keyed on intTable[1]
     * sets it back to intTable[0].
     */
    static int reportsSent;
    private static final WorldPoint targetPointF;

    /**
     * Both a named item and the item id intTable[4] must be present; the same id is the one eaten
     * below 70% hitpoints.
     */
    private static boolean hasQuestItems() {
        return Inventory.contains(stringTable[intTable[45]]) && Inventory.contains(intTable[4]);
    }

    /**
     * Each block below rereads the quest varbit on its own, so a stage that advances during one
     * block can let a later block act in the same call.
     */
    public static void runTask() {
        if (running) {
            AccBuilderShamans.status = stringTable[intTable[0]];
            // Trading happens before the running check below, so the call that finishes trading
            // also falls through into the quest logic.
            BankItemCollector.runTrades(bankEntries);
            // intTable[1] is " ".length(), which is 1, so this ends the buy phase only when
            // bankEntries is empty.
            if (bankEntries.size() < intTable[1]) {
                System.out.println(stringTable[intTable[1]]);
                running = false;
            }
        }

        if (!running) {
            // Uses an item from ValueTable.VALUES_12625_12631 when run energy drops below
            // intTable[2], then waits one tick.
            if (Inventory.contains(ValueTable.VALUES_12625_12631) && Movement.getRunEnergy() < intTable[2]) {
                Inventory.getFirst(ValueTable.VALUES_12625_12631).interact(stringTable[intTable[3]]);
                Time.sleepTicks(intTable[1]);
            }

            if (ScriptUtils.getHitpointsPercent() < 70.0) {
                if (Inventory.contains(intTable[4])) {
                    Inventory.getFirst(intTable[4]).interact(stringTable[intTable[5]]);
                }
            }

            // Run is re-enabled whenever it is off and any energy remains.
            if (!Movement.isRunEnabled() && Movement.getRunEnergy() > 0) {
                Movement.toggleRun();
            }

            // Banking only happens before the quest starts (varbit 0) and while the quest items
            // are missing.
            if (!hasQuestItems() && Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()) == 0) {
                BankLocation nearest = BankLocation.getNearest();

                // Location is checked again on the next condition, so reaching the bank during
                // this walk lets banking begin in the same call.
                if (nearest != null && !nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderShamans.status = stringTable[intTable[6]];
                    BankWalker.walkToBank(nearest);
                    Time.sleepTicks(intTable[3]);
                }

                if (nearest != null && nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderShamans.status = stringTable[intTable[7]];
                    if (!Bank.isOpen()) {
                        BankWalker.openNearestBank();
                        // Waits until the bank interface opens, up to a timeout of intTable[8].
                        Time.sleepUntil(() -> Bank.isOpen(), intTable[8]);
                    }

                    if (Bank.isOpen()) {
                        // Emptying inventory and equipment first leaves room for the fixed
                        // withdrawals that follow.
                        if (Inventory.getAll().size() > 0) {
                            Bank.depositInventory();
                            Time.sleepTicks(intTable[6]);
                        }

                        if (Equipment.getAll().size() > 0) {
                            Bank.depositEquipment();
                            Time.sleepTicks(intTable[3]);
                        }

                        // When the bank holds none of the six listed ids, the missing items are
                        // queued for purchase and running is set. The method returns right away,
                        // so the next call starts trading.
                        if (!ScriptUtils.bankContainsAny(new int[]{intTable[10], intTable[11], intTable[12], intTable[13], intTable[4], intTable[14]})) {
                            collectBankEntries();
                            System.out.println(stringTable[intTable[9]]);
                            running = true;
                            return;
                        }

                        // Withdraws run in a fixed order with a one-tick pause after each; the
                        // last two use helpers that repeat until the item appears in the
                        // inventory.
                        if (ScriptUtils.bankContainsAny(new int[]{intTable[10], intTable[11], intTable[12], intTable[13], intTable[4], intTable[14]})) {

                            Bank.withdraw(intTable[11], intTable[15], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(intTable[1]);

                            Bank.withdraw(intTable[14], intTable[1], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(intTable[1]);

                            Bank.withdraw(intTable[16], intTable[15], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(intTable[1]);

                            Bank.withdraw(intTable[13], intTable[7], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(intTable[1]);

                            Bank.withdraw(intTable[10], intTable[1], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(intTable[1]);

                            // The potion group also used for run energy, withdrawn with amount
                            // intTable[6].
                            BankWalker.withdrawUntilInInventory(ValueTable.VALUES_12625_12631, intTable[6]);
                            BankWalker.withdrawItem(intTable[4], intTable[15]);

                            BankWalker.withdrawUntilInInventory(ValueTable.VALUES_11980_11988, intTable[1]);
                        }
                    }
                }
            }

            if (Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()) == 0) {
                if (hasQuestItems()) {
                    // Stage varbit 0 with supplies in hand: walk toward the start NPC until within
                    // intTable[3] tiles.
                    if (Players.getLocal().getWorldLocation().distanceTo(targetPointA) > intTable[3]) {
                        AccBuilderShamans.status = stringTable[intTable[17]];
                        // Closes any open bank or dialog only on the first walk step after
                        // closeCalls was cleared.
                        if (closeCalls < intTable[1]) {
                            ScriptUtils.closeBankAndDialogs();
                            closeCalls += intTable[1];
                        }

                        Movement.walkTo(targetPointA);
                        Time.sleepTicks(intTable[1]);
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(targetPointA) <= intTable[3]) {
                        AccBuilderShamans.status = stringTable[intTable[18]];

                        // Starts the reset timer the first time the player arrives near
                        // targetPointA.
                        if (lastCheckTime == 0L) {
                            lastCheckTime = System.currentTimeMillis();
                        }

                        // Allow the close call again every 30 seconds
                        if (lastCheckTime != 0L && ScriptUtils.elapsedSince(lastCheckTime) > 30000L) {
                            closeCalls = intTable[0];
                            lastCheckTime = System.currentTimeMillis();
                        }

                        if (closeCalls < intTable[1]) {
                            ScriptUtils.closeBankAndDialogs();
                            closeCalls += intTable[1];
                        }

                        // With a full inventory, one intTable[4] item is used first, which frees a
                        // slot before the NPC talk.
                        if (Inventory.isFull()) {
                            Inventory.getFirst(intTable[4]).interact(stringTable[intTable[19]]);
                            Time.sleepTicks(intTable[3]);
                        }

                        // Talks to the NPC named by stringTable[intTable[15]], passing
                        // dialogOptions as the answers to pick; the true flag is passed as given.
                        NpcDialogs.talkToNpcReachable(stringTable[intTable[15]], dialogOptions, true);
                    }
                }
            }

            if (Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()) == intTable[1]) {
                // Clearing reportsSent here lets the final-stage report fire once on the next
                // arrival at targetPointF.
                reportsSent = intTable[0];

                // Continues the dialog only while the item named by stringTable[intTable[20]] is
                // absent.
                if (!Inventory.contains(stringTable[intTable[20]])) {
                    NpcDialogs.chooseDialogOption(dialogOptions);
                }
            }

            if (Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()) == intTable[3]) {

                // Equips matching items found by name substring, but only when nothing matching a
                // second substring is already worn; the item picked uses yet another table entry.
                if (Inventory.contains((item) -> item.getName().contains(stringTable[intTable[61]])) && !Equipment.contains((item) -> item.getName().contains(stringTable[intTable[60]]))) {
                    Inventory.getFirst((item) -> item.getName().contains(stringTable[intTable[53]])).interact(stringTable[intTable[21]]);
                }

                if (Inventory.contains((item) -> item.getName().contains(stringTable[intTable[59]])) && !Equipment.contains((item) -> item.getName().contains(stringTable[intTable[58]]))) {
                    Inventory.getFirst((item) -> item.getName().contains(stringTable[intTable[57]])).interact(stringTable[intTable[22]]);
                }

                // The stages for targetPointB through targetPointE share one pattern. The player
                // walks one step per call until standing exactly on the tile, then uses a named
                // inventory item with the given action and waits two ticks.
                if (!Players.getLocal().getWorldLocation().equals(targetPointB)) {
                    AccBuilderShamans.status = stringTable[intTable[23]];
                    Movement.walkTo(targetPointB);
                    Time.sleepTicks(intTable[1]);
                }

                if (Players.getLocal().getWorldLocation().equals(targetPointB)) {
                    Inventory.getFirst(stringTable[intTable[24]]).interact(stringTable[intTable[25]]);
                    Time.sleepTicks(intTable[3]);
                }
            }

            if (Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()) == intTable[5]) {
                if (!Players.getLocal().getWorldLocation().equals(targetPointC)) {
                    AccBuilderShamans.status = stringTable[intTable[26]];
                    Movement.walkTo(targetPointC);
                    Time.sleepTicks(intTable[1]);
                }

                if (Players.getLocal().getWorldLocation().equals(targetPointC)) {
                    Inventory.getFirst(stringTable[intTable[27]]).interact(stringTable[intTable[28]]);
                    Time.sleepTicks(intTable[3]);
                }
            }

            if (Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()) == intTable[6]) {
                if (!Players.getLocal().getWorldLocation().equals(targetPointD)) {
                    AccBuilderShamans.status = stringTable[intTable[29]];
                    Movement.walkTo(targetPointD);
                    Time.sleepTicks(intTable[1]);
                }

                if (Players.getLocal().getWorldLocation().equals(targetPointD)) {
                    Inventory.getFirst(stringTable[intTable[30]]).interact(stringTable[intTable[31]]);
                    Time.sleepTicks(intTable[3]);
                }
            }

            if (Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()) == intTable[7]) {
                if (!Players.getLocal().getWorldLocation().equals(targetPointE)) {
                    AccBuilderShamans.status = stringTable[intTable[32]];
                    Movement.walkTo(targetPointE);
                    Time.sleepTicks(intTable[1]);
                }

                if (Players.getLocal().getWorldLocation().equals(targetPointE)) {
                    Inventory.getFirst(stringTable[intTable[33]]).interact(stringTable[intTable[34]]);
                    Time.sleepTicks(intTable[3]);
                }
            }

            // This final digging stage uses a tolerance of intTable[5] tiles around targetPointF,
            // not an exact tile match.
            if (Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()) == intTable[9]) {
                if (Players.getLocal().getWorldLocation().distanceTo(targetPointF) > intTable[5]) {
                    AccBuilderShamans.status = stringTable[intTable[35]];
                    Movement.walkTo(targetPointF);
                    Time.sleepTicks(intTable[1]);
                }

                if (Players.getLocal().getWorldLocation().distanceTo(targetPointF) <= intTable[5]) {
                    AccBuilderShamans.status = stringTable[intTable[36]];
                    // Tracker.sendCount is raised before Tracker.report and cleared to intTable[0]
                    // after it, so the report sees the raised count. reportsSent keeps this to one
                    // call per arrival.
                    if (reportsSent < intTable[1]) {
                        Tracker.sendCount += intTable[1];
                        Tracker.report(AccBuilderShamans.discordId);
                        reportsSent += intTable[1];
                        Tracker.sendCount = intTable[0];
                        resetPending = false;
                    }

                    NpcDialogs.talkToNpc(stringTable[intTable[37]], dialogOptions);
                }
            }

            // Later stage only advances open dialog with the shared options.
            if (Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()) == intTable[17]) {
                NpcDialogs.chooseDialogOption(dialogOptions);
            }

            // Blocks inside this call for as long as item intTable[38] stays in the inventory,
            // sleeping one tick per pass. The widget steps only run when the interface group
            // intTable[39] exists.
            while (Inventory.contains(intTable[38])) {
                if (Widgets.get(intTable[39]) != null) {
                    AccBuilderShamans.status = stringTable[intTable[40]];
                    Inventory.getFirst(intTable[38]).interact(stringTable[intTable[41]]);
                    Time.sleepTicks(intTable[6]);
                    AccBuilderShamans.status = stringTable[intTable[42]];
                    // Children intTable[23] and intTable[35] of that interface are clicked in
                    // order, and each is skipped if absent.
                    Widget firstOption = Widgets.get(intTable[39], intTable[23]);
                    if (firstOption != null) {
                        firstOption.interact(stringTable[intTable[43]]);
                        Time.sleepTicks(intTable[1]);
                    }

                    Widget secondOption = Widgets.get(intTable[39], intTable[35]);
                    if (secondOption != null) {
                        secondOption.interact(stringTable[intTable[44]]);
                        Time.sleepTicks(intTable[3]);
                    }
                }

                Time.sleepTicks(intTable[1]);
            }

            // intTable[0] is 0, because both XORs give 0x1F and 0x1F & ~0x1F is zero. The array is
            // therefore empty, and no answers are passed to the dialog call.
            NpcDialogs.chooseDialogOption(new String[intTable[0]]);
        }
    }

    @Override
    public boolean needsBanking() {
        // Reports that banking is needed once the quest varbit reaches intTable[18] and item
        // intTable[38] has left the inventory.
        return Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()) >= intTable[18] && !Inventory.contains(intTable[38]);
    }

    @Override
    public int execute() {
        // Any exception from runTask is printed and swallowed, and both paths return the same
        // intTable[54].
        try {
            runTask();
        } catch (Exception e) {
            e.printStackTrace();
            return intTable[54];
        }

        return intTable[54];
    }

    /**
     * Purchase queue filled by collectBankEntries and handed to BankItemCollector.runTrades;
     * runTask leaves the buy phase when it is empty.
     */
    public static List<Window> bankEntries = new ArrayList<>();

    @Override
    public String getName() {
        // Task name comes from the decoded table entry intTable[55].
        return stringTable[intTable[55]];
    }

    @Override
    public boolean isRepeatable() {
        // Returning false marks this task as not repeatable to the ScriptTask caller.
        return false;
    }

    // Queues every required item that the bank lacks for purchase
    private static void collectBankEntries() {
        // Each Window takes an item id and a quantity from intTable as its first two arguments,
        // and the third argument is passed through unchanged. Entries are appended in a fixed
        // order.
        if (!Bank.contains(intTable[10])) {
            bankEntries.add(new Window(intTable[10], intTable[1], intTable[46]));
        }
        if (!Bank.contains(intTable[14])) {
            bankEntries.add(new Window(intTable[14], intTable[1], intTable[47]));
        }
        if (!Bank.contains(intTable[4])) {
            bankEntries.add(new Window(intTable[4], intTable[48], intTable[49]));
        }
        // Presence is tested by lowercase name substring, which also matches variants, while the
        // queued entry uses the fixed id intTable[50].
        if (!Bank.contains((item) -> item.getName().toLowerCase().contains(stringTable[intTable[56]]))) {
            bankEntries.add(new Window(intTable[50], intTable[7], intTable[51]));
        }
        if (!Bank.contains(intTable[11])) {
            bankEntries.add(new Window(intTable[11], intTable[15], intTable[52]));
        }
        if (!Bank.contains(intTable[16])) {
            bankEntries.add(new Window(intTable[16], intTable[15], intTable[52]));
        }
        if (!Bank.contains(intTable[13])) {
            bankEntries.add(new Window(intTable[13], intTable[53], intTable[52]));
        }
        if (!Bank.contains(intTable[12])) {
            // The third argument is GameConstants.lowValue here, not a table value.
            bankEntries.add(new Window(intTable[12], intTable[7], GameConstants.lowValue));
        }
    }

    // Numeric constants used throughout the class
    private static int[] intTable;

    /**
     * Every other table, decoder and field reads these values, so this must run first. Each slot
     * is an integer expression; for example, slots 1, 3 and 5 are the lengths of one-, two- and
     * three-space strings, giving 1, 2 and 3.
     */
    private static void initIntTable() {
        intTable = new int[89];
        intTable[0] = (0x35 ^ 0x2A) & ~(0x3F ^ 0x20);
        intTable[1] = " ".length();
        intTable[2] = 0x4F ^ 0x51 ^ (0x39 ^ 0x61);
        intTable[3] = "  ".length();
        intTable[4] = -(~0x11E8 & 0x15ED) & (~0x5880 & 0x5DFF);
        intTable[5] = "   ".length();
        intTable[6] = 0xAC ^ 0xA8;
        intTable[7] = 0xE ^ 0xB;
        intTable[8] = -(~0x1585 & 0x5DE7) & (~0x2416 & 0x7FFF);
        intTable[9] = 0xB6 ^ 0xAB ^ (0x7C ^ 0x67);
        intTable[10] = ~0x5025 & 0x7EEF;
        intTable[11] = -(~0x5D8 & 0x25DF) & (~0x4021 & 0x7F6F);
        intTable[12] = -(~0x1658 & 0x56FB) & (~0xA00 & 0x7BF3);
        intTable[13] = ~0x40A8 & 0x5FEF;
        intTable[14] = -(~0x12E2 & 0x5EE7) & (~0x2000 & 0x6FBC);
        intTable[15] = 0x7A ^ 0x70;
        intTable[16] = ~0x40B4 & 0x5FFD;
        intTable[17] = 0x6A ^ 0x58 ^ (0x9B ^ 0xAE);
        intTable[18] = 0x49 ^ 0x41;
        intTable[19] = 0x87 ^ 0x8E;
        intTable[20] = 0xCE ^ 0xC5;
        intTable[21] = 0x72 ^ 0x2A ^ (0xC8 ^ 0x9C);
        intTable[22] = 3 + 39 - -85 + 16 ^ 123 + 48 - 117 + 76;
        intTable[23] = 0x17 ^ 0x19;
        intTable[24] = 0xCB ^ 0xC4;
        intTable[25] = 0x25 ^ 0x35;
        intTable[26] = 138 + 141 - 149 + 38 ^ 107 + 134 - 130 + 74;
        intTable[27] = 0x6D ^ 0x49 ^ (0x85 ^ 0xB3);
        intTable[28] = 0xE7 ^ 0xBE ^ (0x8C ^ 0xC6);
        intTable[29] = 75 + 149 - 122 + 48 ^ 65 + 129 - 149 + 85;
        intTable[30] = 0x36 ^ 0x26 ^ (0x54 ^ 0x51);
        intTable[31] = 0x6B ^ 0x7D;
        intTable[32] = 0x44 ^ 0x53;
        intTable[33] = 0x85 ^ 0x9D;
        intTable[34] = 0x9D ^ 0x84;
        intTable[35] = 0x2C ^ 0x52 ^ (0 ^ 0x64);
        intTable[36] = 0x3B ^ 0x20;
        intTable[37] = 0x14 ^ 0x8;
        intTable[38] = ~0x4C8 & 0x5EE8;
        intTable[39] = 59 + 18 - -49 + 27 + (0xB ^ 0x57) - (191 + 23 - 160 + 155) + (126 + 31 - 133 + 180);
        intTable[40] = 0x42 ^ 0x5F;
        intTable[41] = 0xB2 ^ 0xAC;
        intTable[42] = 0x80 ^ 0x9F;
        intTable[43] = 108 + 109 - 205 + 116 ^ 39 + 33 - -24 + 64;
        intTable[44] = 0x3B ^ 0x1A;
        intTable[45] = 0x95 ^ 0xB7;
        intTable[46] = ~0x1C1 & 0x3FDD;
        intTable[47] = -(~0x1000 & 0x7002) & (~0x8B2 & 0x7FBF);
        intTable[48] = 0x90 ^ 0x80 ^ (0x29 ^ 0xE);
        intTable[49] = ~0x6408 & 0x65FC;
        intTable[50] = ~0x5112 & 0x7FDE;
        intTable[51] = ~0x1802 & 0x79AA;
        intTable[52] = -(~0xF9A & 0x7F9E) & (~0x90 & 0x77FF);
        intTable[53] = 0xA2 ^ 0x8A;
        intTable[54] = 0x40 ^ 0x69 ^ (0x2F ^ 0x62);
        intTable[55] = 0x47 ^ 0x28 ^ (0x40 ^ 0xC);
        intTable[56] = 0x3B ^ 0x1F;
        intTable[57] = 0xAC ^ 0x89;
        intTable[58] = 0x60 ^ 0x46;
        intTable[59] = 3 ^ 0x75 ^ (0x71 ^ 0x20);
        intTable[60] = 0xB9 ^ 0xA7 ^ (0x29 ^ 0x1E);
        intTable[61] = 103 + 159 - 145 + 46 ^ 61 + 5 - -21 + 50;
        intTable[62] = 117 + 100 - 78 + 8 ^ 162 + 56 - 201 + 167;
        intTable[63] = 0x2B ^ 0x3C ^ (0x17 ^ 0x2C);
        intTable[64] = 0xEC ^ 0xB6 ^ (0x1 ^ 0x76);
        intTable[65] = (0x99 ^ 0x85) & ~(0x3A ^ 0x26) ^ (0x30 ^ 0x1E);
        intTable[66] = " ".length() ^ (0x34 ^ 0x1A);
        intTable[67] = 0xC ^ 0x3C;
        intTable[68] = 0x3A ^ 0xB;
        intTable[69] = 48 + 124 - 122 + 84 ^ 6 + 101 - 24 + 97;
        intTable[70] = 0x90 ^ 0xA3;
        intTable[71] = 0xB2 ^ 0x86;
        intTable[72] = 0x73 ^ 0x7F ^ (0xF ^ 0x36);
        intTable[73] = 0x93 ^ 0xA5;
        intTable[74] = 6 ^ 0x3E;
        intTable[75] = 0x7E ^ 0xC ^ (0x21 ^ 0x6A);
        intTable[76] = ~0x6222 & 0x6EBF;
        intTable[77] = ~0x1140 & 0x1DE8;
        intTable[78] = ~0x4341 & 0x4FDF;
        intTable[79] = ~0x6260 & 0x6EE9;
        intTable[80] = -(~0x110 & 0x7371) & (~0 & 0x7EE3);
        intTable[81] = ~0x4231 & 0x4EBD;
        intTable[82] = ~0x3058 & 0x3C7D;
        intTable[83] = ~0x5231 & 0x5EF1;
        intTable[84] = ~0x1021 & 0x1C27;
        intTable[85] = -(~0x3CA6 & 0x3FE7) & (~0x1000 & 0x1FFB);
        intTable[86] = -(~0x2922 & 0x6D23) & (~0x3001 & 0x7FEF);
        intTable[87] = -(~0xA1C & 0x6B1D) & (~0x200 & 0x6FAE);
        intTable[88] = 0xB9 ^ 0x83;
    }

    // Encoded strings, decoded once at class load
    private static String[] stringTable;

    /**
     * Array size and slot positions come from intTable. Slots not assigned here stay null, and
     * each entry is produced by one of three decoders chosen per slot.
     */
    private static void initStringTable() {
        stringTable = new String[intTable[88]];
        stringTable[intTable[0]] = xorDecode("", "");
        stringTable[intTable[1]] = xorDecode("",
                "");
        stringTable[intTable[3]] = desDecrypt("", "");
        stringTable[intTable[5]] = aesDecrypt("", "");
        stringTable[intTable[6]] = desDecrypt("", "");
        stringTable[intTable[7]] = xorDecode("", "");
        stringTable[intTable[9]] = desDecrypt("",
                "");
        stringTable[intTable[17]] = aesDecrypt("", "");
        stringTable[intTable[18]] = xorDecode("", "");
        stringTable[intTable[19]] = xorDecode("", "");
        stringTable[intTable[15]] = aesDecrypt("", "");
        stringTable[intTable[20]] = desDecrypt("", "");
        stringTable[intTable[21]] = aesDecrypt("", "");
        stringTable[intTable[22]] = xorDecode("", "");
        stringTable[intTable[23]] = aesDecrypt("", "");
        stringTable[intTable[24]] = aesDecrypt("", "");
        stringTable[intTable[25]] = aesDecrypt("", "");
        stringTable[intTable[26]] = aesDecrypt("", "");
        stringTable[intTable[27]] = xorDecode("", "");
        stringTable[intTable[28]] = desDecrypt("", "");
        stringTable[intTable[29]] = desDecrypt("", "");
        stringTable[intTable[30]] = xorDecode("", "");
        stringTable[intTable[31]] = desDecrypt("", "");
        stringTable[intTable[32]] = aesDecrypt("", "");
        stringTable[intTable[33]] = aesDecrypt("", "");
        stringTable[intTable[34]] = aesDecrypt("", "");
        stringTable[intTable[35]] = desDecrypt("", "");
        stringTable[intTable[36]] = desDecrypt("", "");
        stringTable[intTable[37]] = desDecrypt("", "");
        stringTable[intTable[40]] = desDecrypt("", "");
        stringTable[intTable[41]] = desDecrypt("", "");
        stringTable[intTable[42]] = xorDecode("", "");
        stringTable[intTable[43]] = desDecrypt("", "");
        stringTable[intTable[44]] = desDecrypt("", "");
        stringTable[intTable[45]] = xorDecode("", "");
        stringTable[intTable[55]] = xorDecode("", "");
        stringTable[intTable[56]] = xorDecode("", "");
        stringTable[intTable[57]] = aesDecrypt("", "");
        stringTable[intTable[58]] = desDecrypt("", "");
        stringTable[intTable[59]] = aesDecrypt("", "");
        stringTable[intTable[53]] = desDecrypt("", "");
        stringTable[intTable[60]] = xorDecode("", "");
        stringTable[intTable[61]] = desDecrypt("", "");
        stringTable[intTable[62]] = xorDecode("", "");
        stringTable[intTable[63]] = xorDecode("", "");
        stringTable[intTable[64]] = aesDecrypt("", "");
        stringTable[intTable[65]] = xorDecode("", "");
        stringTable[intTable[66]] = desDecrypt("", "");
        stringTable[intTable[67]] = xorDecode("", "");
        stringTable[intTable[68]] = xorDecode("", "");
        stringTable[intTable[69]] = aesDecrypt("",
                "");
        stringTable[intTable[70]] = xorDecode("", "");
        stringTable[intTable[71]] = xorDecode("", "");
        stringTable[intTable[72]] = desDecrypt("", "");
        stringTable[intTable[73]] = aesDecrypt("", "");
        stringTable[intTable[48]] = desDecrypt("", "");
        stringTable[intTable[74]] = aesDecrypt("", "");
        stringTable[intTable[75]] = desDecrypt("", "");
    }

    /**
     * The key is a digest of the seed string. The cipher is initialised with intTable[3], which is
     * 2, the value of Cipher.DECRYPT_MODE, and decrypts the Base64-decoded input, which is read
     * back as UTF-8. Any failure prints the stack trace and returns null, leaving that table slot
     * null.
     */
    private static String aesDecrypt(String input, String seed) {
        try {
            byte[] key = MessageDigest.getInstance("").digest(seed.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKey = new SecretKeySpec(key, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(intTable[3], secretKey);
            byte[] decrypted = cipher.doFinal(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)));
            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Works like aesDecrypt, except that the digest is cut to intTable[18] bytes with
     * Arrays.copyOf, since a DES key spec takes a fixed-length key. It also returns null on any
     * failure.
     */
    private static String desDecrypt(String input, String seed) {
        try {
            byte[] key = MessageDigest.getInstance("").digest(seed.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(key, intTable[18]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intTable[3], secretKey);
            byte[] decrypted = cipher.doFinal(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)));
            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Base64-decodes the input, then XORs each character with the key character at the same
     * position modulo the key length. For example, with a 3-character key the fourth character
     * uses keyChars[0]. An empty key would divide by zero on the first character.
     */
    private static String xorDecode(String input, String key) {
        input = new String(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();

        char[] keyChars = key.toCharArray();
        int ki = intTable[0];

        for (char c : input.toCharArray()) {
            sb.append(((char) (c ^ keyChars[ki % keyChars.length])));
            ki++;
        }

        return String.valueOf(sb);
    }

    static {
        // Order matters, because the string table and every decoder read intTable, and everything
        // below reads stringTable.
        initIntTable();
        initStringTable();

        // Answers passed to each NPC dialog call, filled from consecutive table entries starting
        // at intTable[62].
        dialogOptions = new String[intTable[24]];
        dialogOptions[intTable[0]] = stringTable[intTable[62]];
        dialogOptions[intTable[1]] = stringTable[intTable[63]];
        dialogOptions[intTable[3]] = stringTable[intTable[64]];
        dialogOptions[intTable[5]] = stringTable[intTable[65]];
        dialogOptions[intTable[6]] = stringTable[intTable[66]];
        dialogOptions[intTable[7]] = stringTable[intTable[67]];
        dialogOptions[intTable[9]] = stringTable[intTable[68]];
        dialogOptions[intTable[17]] = stringTable[intTable[69]];
        dialogOptions[intTable[18]] = stringTable[intTable[70]];
        dialogOptions[intTable[19]] = stringTable[intTable[71]];
        dialogOptions[intTable[15]] = stringTable[intTable[72]];
        dialogOptions[intTable[20]] = stringTable[intTable[73]];
        dialogOptions[intTable[21]] = stringTable[intTable[48]];
        dialogOptions[intTable[22]] = stringTable[intTable[74]];
        dialogOptions[intTable[23]] = stringTable[intTable[75]];

        // Every target point lies on plane intTable[0], which is 0, and takes its x and y from
        // intTable[76] through intTable[87].
        targetPointA = new WorldPoint(intTable[76], intTable[77], intTable[0]);
        targetPointB = new WorldPoint(intTable[78], intTable[79], intTable[0]);
        targetPointC = new WorldPoint(intTable[80], intTable[81], intTable[0]);
        targetPointD = new WorldPoint(intTable[82], intTable[83], intTable[0]);
        targetPointE = new WorldPoint(intTable[84], intTable[85], intTable[0]);
        targetPointF = new WorldPoint(intTable[86], intTable[87], intTable[0]);

        closeCalls = intTable[0];
    }
}
