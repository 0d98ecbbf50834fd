/*
 * Runs a woodcutting routine as one repeating cycle. While halted, it hands the queued bank
 * requests to BankItemCollector.runTrades and lifts the halt once the queue drops below a table
 * threshold. Otherwise it banks when the axe check fails, withdrawing every axe tier found in the
 * bank, then drops logs from a full inventory, walks to one of two tree areas chosen by
 * Woodcutting level and clicks the nearest matching tree. Most numbers and messages come from the
 * constants and strings tables that the static initializer builds. The static halted flag and
 * bankRequests list are shared by runCycle and collectBankRequests, and execute runs one cycle per
 * call.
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

import net.runelite.api.Item;
import net.runelite.api.Skill;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

public class WoodcuttingBankTask implements ScriptTask {
    /**
     * Static, so every instance shares it. runCycle sets it when an axe is in neither the bank nor
     * the inventory, and resets it once runTrades has drained the request queue below the
     * threshold.
     */
    public static boolean halted = false;
    /**
     * Filled by initStringTable at indices taken from constants, so the two tables must be built
     * in that order and kept in step.
     */
    private static String[] strings;
    /**
     * Holds every index, threshold, delay, item ID and coordinate the class reads; filled once by
     * initIntTable.
     */
    private static int[] constants;
    /**
     * The axe IDs are final and copied from constants in the static block, so they are fixed for
     * the life of the class.
     */
    public static final int bronzeAxeId;
    public static final int ironAxeId;
    public static final int mithrilAxeId;
    public static final int adamantAxeId;
    public static final int runeAxeId;
    /**
     * Area A is used while Woodcutting is below the constants[15] threshold, and area B is used at
     * or above it.
     */
    public static final WorldArea treeAreaA;
    public static final WorldArea treeAreaB;
    /**
     * Walking to area B aims at this separate point rather than at the area itself, while area A
     * is walked to through treeAreaA.toWorldPoint().
     */
    public static final WorldPoint treeWalkTarget;
    /**
     * Object IDs passed to TileObjects.getNearest; a tree counts only if its ID is in the array
     * for the current area.
     */
    public static int[] treeIdsA;
    public static int[] treeIdsB;
    /**
     * Only inventory items with these IDs are dropped when the inventory is full.
     */
    public static int[] logIds;
    /**
     * collectBankRequests appends Window entries here and runTrades consumes them while halted;
     * nothing else in the class clears the list.
     */
    public static List<Window> bankRequests;

    /**
     * Each call does at most one pass: it resumes from a halt, banks if needed, then makes one
     * chopping step. Many steps sleep only briefly, so their results are checked again on the next
     * call instead of being waited out.
     */
    public static void runCycle() {
        if (isNonZero(halted ? 1 : 0)) {
            // This status text shows while queued requests are being processed.
            AccBuilderShamans.status = strings[constants[0]];

            // Process pending requests first.
            BankItemCollector.runTrades(bankRequests);

            // Once none remain, resume.
            if (isLess(bankRequests.size(), constants[1])) {
                // The halt lifts only when runTrades has shrunk the queue below constants[1]. If
                // it lifts, the main branch below runs in this same call, because halted is tested
                // again right after.
                System.out.println(strings[constants[1]]);
                halted = constants[0] != 0;
            }
        }


        // If there's nothing to halt for, start the main loop.
        if (isZero(halted ? 1 : 0)) {
            // Step 1 - Do we have the axes?
            if ((isNonZero(hasAxes() ? 1 : 0)) && (!isPositive(Inventory.getCount(constants[2])))) {
                // Skip banking.
            } else {
                // The banking branch runs when hasAxes fails, or when the inventory holds any of
                // item constants[2] even though the axes are present.
                BankLocation nearestBank = BankLocation.getNearest();

                // Step 1 - Are we near the bank?
                if ((isNotNull(nearestBank)) && (isZero(nearestBank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0))) {
                    // A null nearest bank skips both this walk and the banking block, so the cycle
                    // falls through to the axe check.
                    AccBuilderShamans.status = strings[constants[3]];
                    BankWalker.walkToBank(nearestBank);
                }

                // Location is tested again after walking, so banking starts in this call only if
                // the walk already arrived; otherwise a later cycle retries.
                if ((isNotNull(nearestBank)) && (isNonZero(nearestBank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0))) {
                    // Step 2 - is the bank interface open?
                    if (isZero(Bank.isOpen() ? 1 : 0)) {
                        AccBuilderShamans.status = strings[constants[4]];
                        BankWalker.openNearestBank();
                        // Waits for the bank interface for up to constants[5], and the isOpen
                        // check below stops the deposits if it never opens.
                        Time.sleepUntil(Bank::isOpen, constants[5]);
                    }

                    // Step 3 - deposit items
                    if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                        AccBuilderShamans.status = strings[constants[6]];

                        // If we have items in our inventory, we do this.
                        if (isPositive(Inventory.getAll().size())) {
                            // Everything is deposited first so the later withdrawals start from an
                            // empty inventory.
                            Bank.depositInventory();
                            Time.sleepTicks(constants[6]);
                        }

                        // Equipment
                        if (isPositive(Equipment.getAll().size())) {
                            // Equipment is banked too, so an equipped axe ends up in the bank and
                            // is withdrawn with the others.
                            Bank.depositEquipment();
                            Time.sleepTicks(constants[3]);
                        }

                        // If an item is in neither the bank nor the inventory, queue requests and halt.
                        if ((isZero(Bank.contains(bronzeAxeId) ? 1 : 0)) && (!isAtLeast(Inventory.getCount(bronzeAxeId), constants[1]))) {
                            // Collect bank requests.
                            collectBankRequests();

                            // No bronze axe, halt!
                            System.out.println(strings[constants[12]]);
                            // Returning here keeps the withdrawals below from running while a tier
                            // is missing. The next call enters the halted path and runs the
                            // requests just queued.
                            halted = constants[1] != 0;
                            return;
                        }

                        // The tiers are checked in the order bronze, iron, mithril, adamant, rune.
                        // The first one missing from both bank and inventory queues requests for
                        // everything the bank lacks and stops the cycle.
                        if ((isZero(Bank.contains(ironAxeId) ? 1 : 0)) && (!isAtLeast(Inventory.getCount(ironAxeId), constants[1]))) {
                            // Collect bank requests.
                            collectBankRequests();

                            // Missing item, halt!
                            System.out.println(strings[constants[12]]);
                            halted = constants[1] != 0;
                            return;
                        }

                        if ((isZero(Bank.contains(mithrilAxeId) ? 1 : 0)) && (!isAtLeast(Inventory.getCount(mithrilAxeId), constants[1]))) {
                            // Collect bank requests.
                            collectBankRequests();

                            // Missing item, halt!
                            System.out.println(strings[constants[12]]);
                            halted = constants[1] != 0;
                            return;
                        }

                        if ((isZero(Bank.contains(adamantAxeId) ? 1 : 0)) && (!isAtLeast(Inventory.getCount(adamantAxeId), constants[1]))) {
                            // Collect bank requests.
                            collectBankRequests();

                            // Missing item, halt!
                            System.out.println(strings[constants[12]]);
                            halted = constants[1] != 0;
                            return;
                        }

                        // isLess here is the same test as the !isAtLeast used for the other tiers.
                        if ((isZero(Bank.contains(runeAxeId) ? 1 : 0)) && (isLess(Inventory.getCount(runeAxeId), constants[1]))) {
                            // Collect bank requests.
                            collectBankRequests();

                            // Missing item, halt!
                            System.out.println(strings[constants[12]]);
                            halted = constants[1] != 0;
                            return;
                        }

                        // Bronze axe
                        if (isNonZero(Bank.contains(bronzeAxeId) ? 1 : 0)) {
                            // Each withdrawal depends only on the bank having the axe, not on
                            // level, so all five tiers present are taken out in one visit.
                            Bank.withdraw(bronzeAxeId, constants[1], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(constants[3]);
                            // Waits up to constants[5] for the axe to show in the inventory before
                            // moving to the next tier.
                            Time.sleepUntil(() -> isPositive(Inventory.getCount(bronzeAxeId)), constants[5]);
                        }

                        // Iron axe
                        if (isNonZero(Bank.contains(ironAxeId) ? 1 : 0)) {
                            Bank.withdraw(ironAxeId, constants[1], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(constants[3]);
                            Time.sleepUntil(() -> isPositive(Inventory.getCount(ironAxeId)), constants[5]);
                        }

                        // Mithril axe
                        if (isNonZero(Bank.contains(mithrilAxeId) ? 1 : 0)) {
                            Bank.withdraw(mithrilAxeId, constants[1], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(constants[3]);
                            Time.sleepUntil(() -> isPositive(Inventory.getCount(mithrilAxeId)), constants[5]);
                        }

                        // Adamant axe
                        if (isNonZero(Bank.contains(adamantAxeId) ? 1 : 0)) {
                            Bank.withdraw(adamantAxeId, constants[1], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(constants[3]);
                            Time.sleepUntil(() -> isPositive(Inventory.getCount(adamantAxeId)), constants[5]);
                        }

                        // Rune axe
                        if (isNonZero(Bank.contains(runeAxeId) ? 1 : 0)) {
                            Bank.withdraw(runeAxeId, constants[1], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(constants[3]);
                            Time.sleepUntil(() -> isPositive(Inventory.getCount(runeAxeId)), constants[5]);
                        }
                    }
                }
            }

            // No axes = no logic.
            if (isNonZero(hasAxes() ? 1 : 0)) {
                // Step 2 - Is our inventory full?
                // If so, drop the logs.
                if (isNonZero(Inventory.isFull() ? 1 : 0)) {
                    // Status and console messages mark the log-dropping step.
                    AccBuilderShamans.status = strings[constants[13]];
                    // Only logIds items are dropped, so an inventory full of other items stays
                    // full and the chopping steps below are skipped.
                    System.out.println(strings[constants[14]]);

                    // Find the logs in our inventory
                    Inventory.getAll(logIds).stream().forEach(Item::drop);
                }

                // Fullness is checked again after dropping, so a successful drop lets this cycle
                // go straight on to chopping.
                if (isZero(Inventory.isFull() ? 1 : 0)) {
                    // This test and the one at the matching area B branch are complements, so only
                    // one tree area is handled per call.
                    if (isLess(Skills.getLevel(Skill.WOODCUTTING), constants[15])) {
                        // Step 3 - are we at tree spot A?
                        if (isZero(treeAreaA.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                            // Walk to treeAreaA
                            AccBuilderShamans.status = strings[constants[16]];
                            // One walk request followed by a short sleep. If the player has not
                            // arrived, the containment check below fails and the next cycle walks
                            // again.
                            Movement.walkTo(treeAreaA.toWorldPoint());
                            Time.sleepTicks(constants[6]);
                        }

                        // Are we at tree spot A?
                        if (isNonZero(treeAreaA.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                            AccBuilderShamans.status = strings[constants[17]];

                            // Do a search for a tree.
                            TileObject tree;
                            // Finds the nearest object with an ID in treeIdsA; it is null when
                            // none is loaded nearby.
                            tree = TileObjects.getNearest(Players.getLocal().getWorldLocation(), treeIdsA);

                            // A tree is clicked only when the player is neither animating nor
                            // moving, so an ongoing chop or walk is not interrupted.
                            if ((isZero(Players.getLocal().isAnimating() ? 1 : 0)) && (isZero(Players.getLocal().isMoving() ? 1 : 0)) && (isNotNull(tree))) {
                                System.out.println(strings[constants[18]]);
                                // The action name passed to interact comes from the string table.
                                tree.interact(strings[constants[19]]);
                                Time.sleepTicks(constants[4]);
                            }
                        }
                    }

                    if (isAtLeast(Skills.getLevel(Skill.WOODCUTTING), constants[15])) {
                        // Step 3 - are we at tree spot B?
                        if (isZero(treeAreaB.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                            // Walk to treeAreaB
                            AccBuilderShamans.status = strings[constants[20]];
                            // Walks toward treeWalkTarget, and arrival is judged by
                            // treeAreaB.contains below.
                            Movement.walkTo(treeWalkTarget);
                            Time.sleepTicks(constants[6]);
                        }

                        // Are we at tree spot B?
                        if (isNonZero(treeAreaB.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                            AccBuilderShamans.status = strings[constants[21]];

                            // Do a search for a tree.
                            TileObject tree;
                            // Same nearest-tree search as area A, restricted to the IDs in
                            // treeIdsB.
                            tree = TileObjects.getNearest(Players.getLocal().getWorldLocation(), treeIdsB);

                            // Idle check and null guard, as in the area A branch.
                            if ((isZero(Players.getLocal().isAnimating() ? 1 : 0)) && (isZero(Players.getLocal().isMoving() ? 1 : 0)) && (isNotNull(tree))) {
                                System.out.println(strings[constants[22]]);
                                tree.interact(strings[constants[15]]);
                                Time.sleepTicks(constants[4]);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns whether constants[0] is nonzero; runCycle tests the same entry when clearing halted.
     */
    @Override
    public boolean isRepeatable() {
        return constants[0] != 0;
    }

    @Override
    public boolean needsBanking() {
        // True at or above the constants[35] level. It is separate from the banking decision
        // runCycle makes through hasAxes.
        return isAtLeast(Skills.getLevel(Skill.WOODCUTTING), constants[35]);
    }

    @Override
    public String getName() {
        // The task name comes from the string table at index constants[34].
        return strings[constants[34]];
    }

    /**
     * Runs one cycle and returns constants[33] to the caller as the delay before the next run.
     */
    @Override
    public int execute() {
        // Execute the task.
        runCycle();

        // Return time until next repeat.
        return constants[33];
    }

    /**
     * Checks the level bands from the top down, each band capped by the one above it, and every
     * lower band adds the next cheaper axe. At or above constants[23] only a rune axe is needed;
     * between constants[24] and constants[23], rune and adamant; below constants[13], all five.
     * Only inventory counts are read, so banked or equipped axes do not count.
     */
    public static boolean hasAxes() {
        if (isAtLeast(Skills.getLevel(Skill.WOODCUTTING), constants[23])) {
            return isPositive(Inventory.getCount(runeAxeId));
        }

        if ((isAtLeast(Skills.getLevel(Skill.WOODCUTTING), constants[24])) && (isLess(Skills.getLevel(Skill.WOODCUTTING), constants[23]))) {
            return isPositive(Inventory.getCount(runeAxeId)) && isPositive(Inventory.getCount(adamantAxeId));
        }

        if ((isAtLeast(Skills.getLevel(Skill.WOODCUTTING), constants[25])) && (isLess(Skills.getLevel(Skill.WOODCUTTING), constants[24]))) {
            return isPositive(Inventory.getCount(runeAxeId)) && isPositive(Inventory.getCount(adamantAxeId)) && isPositive(Inventory.getCount(mithrilAxeId));
        }

        if ((isAtLeast(Skills.getLevel(Skill.WOODCUTTING), constants[13])) && (isLess(Skills.getLevel(Skill.WOODCUTTING), constants[25]))) {
            return isPositive(Inventory.getCount(runeAxeId)) && isPositive(Inventory.getCount(adamantAxeId)) && isPositive(Inventory.getCount(mithrilAxeId)) && isPositive(Inventory.getCount(ironAxeId));
        }

        // Other
        return isPositive(Inventory.getCount(runeAxeId)) && isPositive(Inventory.getCount(adamantAxeId)) && isPositive(Inventory.getCount(mithrilAxeId)) && isPositive(Inventory.getCount(ironAxeId)) && isPositive(Inventory.getCount(bronzeAxeId));
    }

    /**
     * Appends one Window for each item the open bank lacks, without looking at the inventory. Each
     * call appends again, so calling it twice without draining the queue would queue the same
     * items twice.
     */
    public static void collectBankRequests() {
        // Bronze axe
        if (isZero(Bank.contains(bronzeAxeId) ? 1 : 0)) {
            // Bronze and iron use the same three table values. Mithril, adamant and rune each pass
            // a different third argument.
            bankRequests.add(new Window(bronzeAxeId, constants[1], constants[5]));
        }

        // Iron axe
        if (isZero(Bank.contains(ironAxeId) ? 1 : 0)) {
            bankRequests.add(new Window(ironAxeId, constants[1], constants[5]));
        }

        // Mithril axe
        if (isZero(Bank.contains(mithrilAxeId) ? 1 : 0)) {
            bankRequests.add(new Window(mithrilAxeId, constants[1], constants[26]));
        }

        // Adamant axe
        if (isZero(Bank.contains(adamantAxeId) ? 1 : 0)) {
            bankRequests.add(new Window(adamantAxeId, constants[1], constants[27]));
        }

        // Rune axe
        if (isZero(Bank.contains(runeAxeId) ? 1 : 0)) {
            bankRequests.add(new Window(runeAxeId, constants[1], constants[28]));
        }

        // Item matched by name
        if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(strings[constants[36]])) ? 1 : 0)) {
            // Bank items are matched by lowercased name containing strings[constants[36]]. When
            // none match, item constants[29] is queued with its own amount and third value.
            bankRequests.add(new Window(constants[29], constants[12], constants[28]));
        }

        if (isZero(Bank.contains(constants[30]) ? 1 : 0)) {
            // The last request checks item constants[30] by ID and queues it with its own pair of
            // values.
            bankRequests.add(new Window(constants[30], constants[31], constants[32]));
        }
    }

    /**
     * runCycle turns its boolean tests into 0 or 1 before passing them to isZero and isNonZero.
     */
    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    /**
     * isAtLeast and isLess are exact complements for the same arguments, which is why the level
     * branches in runCycle never overlap.
     */
    private static boolean isAtLeast(int value, int min) {
        return value >= min;
    }

    private static boolean isLess(int value, int min) {
        return value < min;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    static {
        // The int table must be built first, since initStringTable, the decoders and every field
        // below index into constants.
        initIntTable();
        initStringTable();
        bronzeAxeId = constants[7];
        ironAxeId = constants[8];
        mithrilAxeId = constants[9];
        adamantAxeId = constants[10];
        runeAxeId = constants[11];
        // RuneLite's WorldArea takes x, y, width, height and plane, here all read from the table.
        treeAreaA = new WorldArea(constants[37], constants[38], constants[34], constants[39], constants[0]);
        treeAreaB = new WorldArea(constants[40], constants[41], constants[22], constants[34], constants[0]);
        treeWalkTarget = new WorldPoint(constants[42], constants[43], constants[0]);
        // Array sizes and slot indices both come from constants, so the table defines how many
        // tree IDs area A checks.
        int[] _treeIdsA = new int[constants[6]];
        _treeIdsA[constants[0]] = constants[44];
        _treeIdsA[constants[1]] = constants[45];
        _treeIdsA[constants[3]] = constants[46];
        _treeIdsA[constants[4]] = constants[47];
        treeIdsA = _treeIdsA;
        // Area B is sized for one tree ID.
        int[] _treeIdsB = new int[constants[1]];
        _treeIdsB[constants[0]] = constants[48];
        treeIdsB = _treeIdsB;
        // Three log IDs are set here, at slots constants[0], constants[1] and constants[3].
        int[] _logIds = new int[constants[4]];
        _logIds[constants[0]] = constants[49];
        _logIds[constants[1]] = constants[50];
        _logIds[constants[3]] = constants[51];
        logIds = _logIds;
        // Starts empty; only collectBankRequests adds to it.
        bankRequests = new ArrayList<>();
    }

    private static void initStringTable() {
        // Sized by constants[52]. Slots not assigned below stay null, and so does any slot whose
        // decryption fails.
        strings = new String[constants[52]];
        strings[constants[0]] = decodeXor("", "");
        strings[constants[1]] = decryptAes("", "");
        strings[constants[3]] = decryptDes("", "");
        strings[constants[4]] = decodeXor("", "");
        strings[constants[6]] = decryptDes("", "");
        strings[constants[12]] = decryptAes("", "");
        strings[constants[13]] = decryptDes("", "");
        strings[constants[14]] = decryptDes("", "");
        strings[constants[16]] = decryptDes("", "");
        strings[constants[17]] = decryptAes("", "");
        strings[constants[18]] = decryptDes("", "");
        strings[constants[19]] = decryptDes("", "");
        strings[constants[20]] = decodeXor("", "");
        strings[constants[21]] = decodeXor("", "");
        strings[constants[22]] = decryptDes("", "");
        strings[constants[15]] = decryptAes("", "");
        strings[constants[34]] = decryptAes("", "");
        strings[constants[36]] = decryptAes("", "");
    }

    private static void initIntTable() {
        // Each entry is computed at class load from integer expressions. Later code reads entries
        // by index, so reordering or resizing this table changes every lookup.
        constants = new int[53];
        constants[0] = (26 + 104 - 3 + 44 ^ 99 + 86 - 174 + 162) & (149 + 101 - 246 + 151 ^ 76 + 51 - 22 + 52 ^ -" ".length());
        constants[1] = " ".length();
        constants[2] = -(~0xb52 & 0x5f5b) & (~0 & 0x57eb);
        constants[3] = "  ".length();
        constants[4] = "   ".length();
        constants[5] = ~0x6004 & 0x738c;
        constants[6] = 0x37 ^ 0x33;
        constants[7] = -(~0x744 & 0x1f65) & (~0x2010 & 0x3d77);
        constants[8] = ~0x50a4 & 0x55ed;
        constants[9] = ~0x1820 & 0x1d6b;
        constants[10] = -(~0x471e & 0x573f) & (~0x6a90 & 0x7ffd);
        constants[11] = ~0x3080 & 0x35cf;
        constants[12] = 0x76 ^ 0x73;
        constants[13] = 0xa5 ^ 0xa3;
        constants[14] = 0xb4 ^ 0xb3;
        constants[15] = 0x82 ^ 0x89 ^ (0x58 ^ 0x5c);
        constants[16] = "   ".length() ^ (0x59 ^ 0x52);
        constants[17] = 47 + 4 - 21 + 138 ^ 112 + 38 - 35 + 46;
        constants[18] = 0x7c ^ 0x65 ^ (0x87 ^ 0x94);
        constants[19] = 110 + 14 - 24 + 37 ^ 117 + 25 - 62 + 50;
        constants[20] = 0x3c ^ 0x30;
        constants[21] = 4 ^ 0x15 ^ (0x7e ^ 0x62);
        constants[22] = 0x96 ^ 0x87 ^ (0x27 ^ 0x38);
        constants[23] = 0x10 ^ 0x78 ^ (0xe0 ^ 0xa1);
        constants[24] = 0xe3 ^ 0xc0 ^ (0xbf ^ 0x83);
        constants[25] = 7 ^ 0x12;
        constants[26] = -(102 + 100 - 181 + 110) & (~0x1054 & 0x33fe);
        constants[27] = -(~0x2410 & 0x7419) & (~0 & 0x7ee8);
        constants[28] = -(~0x510c & 0x5f0d) & (~0x1000 & 0x7fa8);
        constants[29] = ~0x1023 & 0x3eef;
        constants[30] = -(~0xc0c & 0x6c1d) & (~0 & 0x7f57);
        constants[31] = 30 + 122 - 128 + 122 ^ 104 + 161 - 179 + 100;
        constants[32] = -(~0x121 & 0x5d33) & (~0x6a & 0x5fff);
        constants[33] = 0x99 ^ 0x84 ^ (0xf6 ^ 0x8f);
        constants[34] = 153 + 50 - 108 + 61 ^ 40 + 127 - 53 + 26;
        constants[35] = 0x18 ^ 0x14 ^ (8 ^ 0x67);
        constants[36] = 0x76 ^ 0x67;
        constants[37] = -(0x39 ^ 0x18) & (~0x4008 & 0x4c7d);
        constants[38] = -(~0x302 & 0x53d3) & (~0x200 & 0x5ffe);
        constants[39] = 0x48 ^ 0x62 ^ (0x7b ^ 0x7c);
        constants[40] = ~0x3081 & 0x3cff;
        constants[41] = -(~0x60 & 0x7069) & (~0x2d0 & 0x7ff9);
        constants[42] = ~0x370 & 0xff4;
        constants[43] = ~0x21a & 0xf3f;
        constants[44] = -(~0xc60 & 0x7f61) & (~0x802 & 0x7ffe);
        constants[45] = -(~0x30c & 0x7b0d) & (~0 & 0x7cfe);
        constants[46] = -(~0x28 & 0x72f9) & (~0x80c & 0x7fde);
        constants[47] = ~0x8c9 & 0xdcf;
        constants[48] = -(0x38 ^ 0x24) & (~0x5400 & 0x7e5f);
        constants[49] = -(~0x261e & 0x7e1f) & (~0x2010 & 0x7df7);
        constants[50] = -(~0x6540 & 0x7d4f) & (~0x2000 & 0x3dff);
        constants[51] = -(~0x1660 & 0x5e61) & (~0x3010 & 0x7dff);
        constants[52] = 0x66 ^ 0x74;
    }

    /**
     * Base64-decodes s to UTF-8 text, then XORs each character with the key character at i % kl,
     * cycling through the key. A zero-length key with non-empty input throws ArithmeticException
     * from the modulo.
     */
    private static String decodeXor(String s, String k) {
        s = new String(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();

        char[] kc = k.toCharArray();
        int kl = kc.length;

        char[] cc = s.toCharArray();
        int cl = cc.length;

        // i indexes the key and j the text. Both start at the same table value and rise together,
        // so the key repeats over the text.
        int i = constants[0];
        int j = constants[0];
        while (isLess(j, cl)) {
            char c = cc[j];
            c ^= kc[i % kl];
            sb.append(c);
            i++;
            j++;
        }
        return String.valueOf(sb);
    }

    /**
     * Hashes the key with MessageDigest and uses the digest bytes as the key. The cipher mode
     * comes from constants[3], and the payload is Base64-decoded before doFinal.
     */
    private static String decryptAes(String data, String key) {
        try {
            SecretKeySpec key2 = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(constants[3], key2);
            return new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Any failure is printed and turned into null. That null lands in the string table and
            // reaches status text, println, interact and the name-matching lambda.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same scheme as decryptAes, except Arrays.copyOf fits the digest to constants[16] bytes,
     * truncating or zero-padding it, before it is used as a DES key.
     */
    private static String decryptDes(String data, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(
                MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), constants[16])
                , "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[3], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // As with decryptAes, a failure leaves null in the string table slot.
            e.printStackTrace();
            return null;
        }
    }
}
