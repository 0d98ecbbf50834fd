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

import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;
import script.shaman.account.core.nodes.exchange.handlers.actions.market.common.items.trade.support.navigation.util.orders.bank.BankItemCollector;

/**
 * Script task that:
 * - Banks and withdraws the required supplies
 * - Records missing items so they can be bought through the GE trader
 * - Walks to a fixed spot and talks to an NPC
 */

public class BankAutomation implements ScriptTask {

    public static List<Window> missingItems;

    @Override
    public int execute() {
        try {
            runScript();
        } catch (Exception e) {
            e.printStackTrace();
            return intConstants[42];
        }
        return intConstants[42];
    }

    @Override
    public boolean needsBanking() {
        return ScriptUtils.getVarp(STATE_VARP_ID) >= 2;
    }

    @Override
    public boolean isRepeatable() {
        return false;
    }

    @Override
    public String getName() {
        return stringConstants[intConstants[84]];
    }

    // Set while the missing items are being bought
    public static boolean running;

    static boolean walkedToBank;

    private static final WorldPoint NPC_SPOT;
    private static final int STATE_VARP_ID;
    private static final int KNIFE_ID;
    private static final int COINS_ID;
    private static final int ROPE_ID;
    private static final int STAMINA_ID;
    private static final int ESSENCE_ID;
    private static final int BULK_ITEM_ID;
    private static final int PICKAXE_ID;
    private static final int SUPPLY_ITEM_ID;
    private static final int EXTRA_ITEM_ID;

    private static final int WALK_TICKS_TO_BANK;

    static int retryCount;

    static int loopCount;

    private static int[] intConstants;
    private static String[] stringConstants;

    static String[] dialogOptions;
    static String targetName;

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean isTrue(int value) {
        return value != 0;
    }

    private static boolean isFalse(int value) {
        return value == 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    static {
        initIntTable();
        initStringTable();

        KNIFE_ID = intConstants[10];
        COINS_ID = intConstants[15];
        ROPE_ID = intConstants[25];
        STAMINA_ID = intConstants[22];
        WALK_TICKS_TO_BANK = intConstants[86];
        ESSENCE_ID = intConstants[24];
        BULK_ITEM_ID = intConstants[13];
        PICKAXE_ID = intConstants[17];
        STATE_VARP_ID = intConstants[2];
        SUPPLY_ITEM_ID = intConstants[23];
        EXTRA_ITEM_ID = intConstants[21];

        NPC_SPOT = new WorldPoint(intConstants[87], intConstants[88], intConstants[3]);
        missingItems = new ArrayList<>();
        targetName = stringConstants[intConstants[89]];
        String[] options = new String[intConstants[12]];
        options[intConstants[0]] = stringConstants[intConstants[90]];
        options[intConstants[1]] = stringConstants[intConstants[91]];
        options[intConstants[3]] = stringConstants[intConstants[92]];
        options[intConstants[4]] = stringConstants[intConstants[93]];
        options[intConstants[6]] = stringConstants[intConstants[94]];
        options[intConstants[9]] = stringConstants[intConstants[95]];
        dialogOptions = options;
        retryCount = intConstants[0];
    }

    public static void runScript() {

        // ========== GE TRADING ==========
        if (isTrue(running ? 1 : 0)) {
            AccBuilderShamans.status = stringConstants[intConstants[0]];

            BankItemCollector.runTrades(missingItems);

            if (missingItems.size() < intConstants[1]) {
                System.out.println(stringConstants[intConstants[1]]);
                running = false;
            }
        }

        if (isFalse(running ? 1 : 0)) {
            // ========== VARP STATE 0 ==========
            if (isFalse(ScriptUtils.getVarp(STATE_VARP_ID))) {
                if (isFalse(hasRequiredItems() ? 1 : 0)) {
                    BankLocation nearest = BankLocation.getNearest();
                    if (isNotNull(nearest)
                            && isFalse(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        AccBuilderShamans.status = stringConstants[intConstants[3]];
                        BankWalker.walkToBank(nearest);
                    }

                    if (isNotNull(nearest)
                            && isTrue(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        // Open bank if not already open
                        if (isFalse(Bank.isOpen() ? 1 : 0)) {
                            AccBuilderShamans.status = stringConstants[intConstants[4]];
                            BankWalker.openNearestBank();
                            Time.sleepUntil(() -> Bank.isOpen(), intConstants[5]);
                        }
                        if (isTrue(Bank.isOpen() ? 1 : 0)) {
                            AccBuilderShamans.status = stringConstants[intConstants[6]];
                            if (isPositive(Inventory.getAll().size())) {
                                Bank.depositInventory();
                                Time.sleepTicks(intConstants[4]);
                            }
                            if (isPositive(Equipment.getAll().size())) {
                                Bank.depositEquipment();
                                Time.sleepTicks(intConstants[3]);
                            }

                            // Too few of an item in the bank: record what is missing and start trading
                            if (Bank.contains(intConstants[7]) && Bank.getFirst(intConstants[7]).getQuantity() < intConstants[8]) {
                                recordMissingItems();
                                System.out.println(stringConstants[intConstants[9]]);
                                running = true;
                                return;
                            }
                            if (Bank.contains(intConstants[10]) && Bank.getFirst(intConstants[10]).getQuantity() < intConstants[11]) {
                                recordMissingItems();
                                System.out.println(stringConstants[intConstants[12]]);
                                running = true;
                                return;
                            }
                            if (Bank.contains(intConstants[13]) && Bank.getFirst(intConstants[13]).getQuantity() < intConstants[11]) {
                                recordMissingItems();
                                System.out.println(stringConstants[intConstants[14]]);
                                running = true;
                                return;
                            }
                            if (Bank.contains(intConstants[15]) && Bank.getFirst(intConstants[15]).getQuantity() < intConstants[11]) {
                                recordMissingItems();
                                System.out.println(stringConstants[intConstants[16]]);
                                running = true;
                                return;
                            }
                            if (Bank.contains(intConstants[17]) && Bank.getFirst(intConstants[17]).getQuantity() < intConstants[9]) {
                                recordMissingItems();
                                System.out.println(stringConstants[intConstants[18]]);
                                running = true;
                                return;
                            }
                            if (isFalse(ScriptUtils.bankContainsAny(new int[]{
                                    intConstants[20], intConstants[21], intConstants[22], intConstants[23],
                                    intConstants[24], intConstants[7], intConstants[17], intConstants[25],
                                    intConstants[10], intConstants[15], intConstants[13]}) ? 1 : 0)) {
                                recordMissingItems();
                                System.out.println(stringConstants[intConstants[8]]);
                                running = true;
                                return;
                            }

                            while (isFalse(Withdrawal.hasRequiredEquipment() ? 1 : 0)) {
                                Withdrawal.tick();
                                Time.sleepTicks(intConstants[1]);
                            }

                            // ========== WITHDRAWAL PHASE ==========
                            // Recheck if bank opened
                            if (isFalse(Bank.isOpen() ? 1 : 0)) {
                                BankWalker.openNearestBank();
                                Time.sleepTicks(intConstants[6]);
                            }

                            if (Bank.contains(intConstants[22]) && Inventory.getCount(intConstants[22]) < intConstants[1]) {
                                Bank.withdraw(intConstants[22], intConstants[1], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(intConstants[1]);

                                Time.sleepUntil(() -> isPositive(Inventory.getCount(intConstants[22])), intConstants[5]);
                            }
                            if (Bank.contains(intConstants[23]) && Inventory.getCount(intConstants[23]) < intConstants[1]) {
                                Bank.withdraw(intConstants[23], intConstants[1], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(intConstants[1]);

                                Time.sleepUntil(() -> isPositive(Inventory.getCount(intConstants[23])), intConstants[5]);
                            }
                            if (Bank.contains(intConstants[21]) && Inventory.getCount(intConstants[21]) < intConstants[1]) {
                                Bank.withdraw(intConstants[21], intConstants[1], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(intConstants[1]);

                                Time.sleepUntil(() -> isPositive(Inventory.getCount(intConstants[21])), intConstants[5]);
                            }
                            if (Bank.contains(intConstants[24]) && Inventory.getCount(intConstants[24]) < intConstants[1]) {
                                Bank.withdraw(intConstants[24], intConstants[1], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(intConstants[1]);

                                Time.sleepUntil(() -> isPositive(Inventory.getCount(intConstants[24])), intConstants[5]);
                            }
                            if (Bank.contains(intConstants[7]) && Inventory.getCount(intConstants[7]) < intConstants[1]) {
                                Bank.withdraw(intConstants[7], intConstants[9], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(intConstants[1]);

                                Time.sleepUntil(() -> isPositive(Inventory.getCount(intConstants[7])), intConstants[5]);
                            }
                            if (Bank.contains(intConstants[17]) && Inventory.getCount(intConstants[17]) < intConstants[1]) {
                                Bank.withdraw(intConstants[17], intConstants[6], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(intConstants[1]);

                                Time.sleepUntil(() -> isPositive(Inventory.getCount(intConstants[17])), intConstants[5]);
                            }
                            if (Bank.contains(intConstants[10]) && Inventory.getCount(intConstants[10]) < intConstants[1]) {
                                Bank.withdraw(intConstants[10], intConstants[26], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(intConstants[1]);

                                Time.sleepUntil(() -> isPositive(Inventory.getCount(intConstants[10])), intConstants[5]);
                            }
                            if (Bank.contains(intConstants[15]) && Inventory.getCount(intConstants[15]) < intConstants[1]) {
                                Bank.withdraw(intConstants[15], intConstants[26], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(intConstants[1]);

                                Time.sleepUntil(() -> isPositive(Inventory.getCount(intConstants[15])), intConstants[5]);
                            }
                            if (Bank.contains(intConstants[13]) && Inventory.getCount(intConstants[13]) < intConstants[1]) {
                                Bank.withdraw(intConstants[13], intConstants[26], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(intConstants[1]);

                                Time.sleepUntil(() -> isPositive(Inventory.getCount(intConstants[13])), intConstants[5]);
                            }
                            if (Bank.contains(intConstants[27]) && isFalse(Inventory.contains(intConstants[27]) ? 1 : 0)) {
                                Bank.withdraw(intConstants[27], intConstants[1], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(intConstants[1]);

                                Time.sleepUntil(() -> Inventory.contains(intConstants[27]), intConstants[5]);
                            }
                            if (Bank.contains(intConstants[25]) && Inventory.getCount(intConstants[25]) < intConstants[1]) {
                                Bank.withdrawAll(intConstants[25], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(intConstants[1]);

                                Time.sleepUntil(() -> isPositive(Inventory.getCount(intConstants[25])), intConstants[5]);
                            }
                        }
                    }
                }
                if ((Players.getLocal().getWorldLocation().distanceTo(NPC_SPOT) > intConstants[6])
                        && Players.getLocal().getWorldLocation().getPlane() != intConstants[3]
                        && isTrue(hasRequiredItems() ? 1 : 0)) {
                    if (isTrue(Bank.isOpen() ? 1 : 0)) {
                        Bank.close();
                        Time.sleepTicks(intConstants[6]);
                    }
                    AccBuilderShamans.status = stringConstants[intConstants[19]];
                    if (isFalse(Bank.isOpen() ? 1 : 0)) {
                        // Close open interfaces once before walking
                        if (retryCount < intConstants[1]) {
                            ScriptUtils.closeBankAndDialogs();
                            retryCount += intConstants[1];
                        }

                        WorldArea teleportLocation = new WorldArea(intConstants[28], intConstants[29], intConstants[30],
                                intConstants[31], intConstants[3]);
                        if (isTrue(teleportLocation.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                            String[] objectNames = {stringConstants[intConstants[32]]};
                            TileObjects.getNearest(objectNames).interact(stringConstants[intConstants[33]]);
                            Time.sleepTicks(ScriptUtils.randomBetween(intConstants[12], intConstants[16]));
                        }
                        Movement.walkTo(NPC_SPOT);
                        Time.sleepTicks(intConstants[3]);
                    }
                }
                if (Players.getLocal().getWorldLocation().distanceTo(NPC_SPOT) <= intConstants[12]) {
                    AccBuilderShamans.status = stringConstants[intConstants[34]];
                    loopCount = intConstants[0];
                    NpcDialogs.talkToNpc(targetName, dialogOptions);
                    if (isTrue(NpcDialogs.isDialogWidgetShown() ? 1 : 0)) {
                        NpcDialogs.chooseDialogOption(dialogOptions);
                    }
                }
            }
            // ========== VARP STATE 1 ==========
            if (isPositive(ScriptUtils.getVarp(STATE_VARP_ID)) && ScriptUtils.getVarp(STATE_VARP_ID) < intConstants[3]) {
                if (isFalse(hasRequiredItems() ? 1 : 0)) {
                    bankSupplies();
                }
                if (isTrue(hasRequiredItems() ? 1 : 0)) {
                    if (Players.getLocal().getWorldLocation().distanceTo(NPC_SPOT) > intConstants[12]) {
                        AccBuilderShamans.status = stringConstants[intConstants[31]];
                        if (isTrue(Dialog.isOpen() ? 1 : 0)) {
                            Dialog.close();
                        }
                        Movement.walkTo(NPC_SPOT);
                        Time.sleepTicks(intConstants[1]);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(NPC_SPOT) <= intConstants[12]) {

                        AccBuilderShamans.status = stringConstants[intConstants[35]];

                        // Report the event once per arrival
                        if (loopCount < intConstants[1]) {
                            Tracker.eventCount += intConstants[1];
                            Tracker.report(AccBuilderShamans.discordId);
                            loopCount += intConstants[1];
                            Tracker.eventCount = intConstants[0];
                            walkedToBank = false;
                        }

                        NpcDialogs.talkToNpc(targetName, dialogOptions);
                        if (isTrue(NpcDialogs.isDialogWidgetShown() ? 1 : 0)) {
                            NpcDialogs.chooseDialogOption(dialogOptions);
                        }
                    }
                }
            }
            System.out.println("" + ScriptUtils.getVarp(intConstants[2]));
            NpcDialogs.chooseDialogOption(new String[intConstants[0]]);
        }
    }

    private static void recordMissingItems() {
        if (isFalse(Bank.contains(intConstants[21]) ? 1 : 0)) {
            System.out.println(stringConstants[intConstants[36]]);
            missingItems.add(new Window(intConstants[21], intConstants[1], intConstants[37]));
        }
        if (isFalse(Bank.contains(intConstants[22]) ? 1 : 0)) {
            System.out.println(stringConstants[intConstants[38]]);
            missingItems.add(new Window(intConstants[22], intConstants[1], intConstants[39]));
        }
        if (isFalse(Bank.contains(intConstants[23]) ? 1 : 0)) {
            System.out.println(stringConstants[intConstants[40]]);
            missingItems.add(new Window(intConstants[23], intConstants[1], intConstants[39]));
        }
        if (isFalse(Bank.contains(intConstants[24]) ? 1 : 0)) {
            System.out.println(stringConstants[intConstants[30]]);
            missingItems.add(new Window(intConstants[24], intConstants[1], intConstants[39]));
        }
        if (isFalse(Bank.contains(intConstants[25]) ? 1 : 0)) {
            System.out.println(stringConstants[intConstants[41]]);
            missingItems.add(new Window(intConstants[25], intConstants[42], intConstants[43]));
        }
        if (Bank.contains(intConstants[25]) && Bank.getFirst(intConstants[25]).getQuantity() < intConstants[30]) {
            System.out.println(stringConstants[intConstants[44]]);
            missingItems.add(new Window(intConstants[25], intConstants[45], intConstants[43]));
        }
        if (isFalse(Bank.contains(intConstants[17]) ? 1 : 0)) {
            System.out.println(stringConstants[intConstants[46]]);
            missingItems.add(new Window(intConstants[17], intConstants[9], intConstants[47]));
        }
        if (Bank.contains(intConstants[17]) && Bank.getFirst(intConstants[17]).getQuantity() < intConstants[9]) {
            System.out.println(stringConstants[intConstants[48]]);
            missingItems.add(new Window(intConstants[17], intConstants[9], intConstants[47]));
        }
        if (isFalse(Bank.contains(item -> item.getName().toLowerCase().contains(stringConstants[intConstants[85]])) ? 1 : 0)) {
            System.out.println(stringConstants[intConstants[49]]);
            missingItems.add(new Window(intConstants[50], intConstants[38], intConstants[51]));
        }
        if (!Bank.contains(intConstants[20])
                || (Bank.contains(intConstants[20]) && Bank.getFirst(intConstants[20]).getQuantity() < intConstants[30])) {
            System.out.println(stringConstants[intConstants[52]]);
            missingItems.add(new Window(intConstants[20], intConstants[45], intConstants[53]));
        }
        if (isFalse(Bank.contains(intConstants[7]) ? 1 : 0)) {
            System.out.println(stringConstants[intConstants[54]]);
            missingItems.add(new Window(intConstants[7], intConstants[30], intConstants[53]));
        }
        if (Bank.contains(intConstants[7]) && Bank.getFirst(intConstants[7]).getQuantity() < intConstants[30]) {
            System.out.println(stringConstants[intConstants[55]]);
            missingItems.add(new Window(intConstants[7], intConstants[30], intConstants[53]));
        }
        if (isFalse(Bank.contains(intConstants[27]) ? 1 : 0)) {
            System.out.println(stringConstants[intConstants[56]]);
            missingItems.add(new Window(intConstants[27], intConstants[9], GameConstants.lowValue));
        }
        if (Bank.contains(intConstants[10]) && Bank.getFirst(intConstants[10]).getQuantity() < intConstants[11]) {
            System.out.println(stringConstants[intConstants[57]]);
            missingItems.add(new Window(intConstants[10], intConstants[58], intConstants[14]));
        }
        if (Bank.contains(intConstants[59]) && Bank.getFirst(intConstants[59]).getQuantity() < intConstants[11]) {
            System.out.println(stringConstants[intConstants[60]]);
            missingItems.add(new Window(intConstants[59], intConstants[58], intConstants[14]));
        }
        if (Bank.contains(intConstants[15]) && Bank.getFirst(intConstants[15]).getQuantity() < intConstants[11]) {
            System.out.println(stringConstants[intConstants[61]]);
            missingItems.add(new Window(intConstants[15], intConstants[58], intConstants[14]));
        }
        if (Bank.contains(intConstants[13]) && Bank.getFirst(intConstants[13]).getQuantity() < intConstants[11]) {
            System.out.println(stringConstants[intConstants[62]]);
            missingItems.add(new Window(intConstants[13], intConstants[58], intConstants[14]));
        }
        if (isFalse(Bank.contains(intConstants[59]) ? 1 : 0)) {
            System.out.println(stringConstants[intConstants[63]]);
            missingItems.add(new Window(intConstants[59], intConstants[58], intConstants[14]));
        }
        if (isFalse(Bank.contains(intConstants[15]) ? 1 : 0)) {
            System.out.println(stringConstants[intConstants[64]]);
            missingItems.add(new Window(intConstants[15], intConstants[58], intConstants[14]));
        }
        if (isFalse(Bank.contains(intConstants[13]) ? 1 : 0)) {
            System.out.println(stringConstants[intConstants[65]]);
            missingItems.add(new Window(intConstants[13], intConstants[58], intConstants[14]));
        }
        if (isFalse(Bank.contains(intConstants[10]) ? 1 : 0)) {
            System.out.println(stringConstants[intConstants[66]]);
            missingItems.add(new Window(intConstants[10], intConstants[58], intConstants[14]));
        }
    }

    private static boolean hasRequiredItems() {
        return Inventory.contains(stringConstants[intConstants[67]])
                && Inventory.contains(stringConstants[intConstants[68]])
                && Inventory.contains(stringConstants[intConstants[45]])
                && Inventory.contains(stringConstants[intConstants[69]])
                && Inventory.contains(intConstants[10])
                && Inventory.contains(intConstants[15])
                && Inventory.contains(intConstants[13])
                && Inventory.contains(intConstants[7])
                && Inventory.contains(intConstants[25])
                && Inventory.contains(stringConstants[intConstants[70]]);
    }

    // ========== BANK HELPER METHODS ==========

    private static void bankSupplies() {
        BankLocation nearest = BankLocation.getNearest();
        if (isNotNull(nearest)
                && isFalse(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            AccBuilderShamans.status = stringConstants[intConstants[71]];
            // Walk to nearest bank
            BankWalker.walkToBank(nearest);
        }

        if (isNotNull(nearest)
                && isTrue(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            // Open bank if not already open
            if (isFalse(Bank.isOpen() ? 1 : 0)) {
                AccBuilderShamans.status = stringConstants[intConstants[72]];
                BankWalker.openNearestBank();
                Time.sleepUntil(() -> Bank.isOpen(), intConstants[5]);
            }
            if (isTrue(Bank.isOpen() ? 1 : 0)) {
                AccBuilderShamans.status = stringConstants[intConstants[73]];
                if (isPositive(Inventory.getAll().size())) {
                    Bank.depositInventory();
                    Time.sleepTicks(intConstants[4]);
                }
                if (isPositive(Equipment.getAll().size())) {
                    Bank.depositEquipment();
                    Time.sleepTicks(intConstants[3]);
                }

                // Too few of an item in the bank: record what is missing and start trading
                if (Bank.contains(stringConstants[intConstants[74]])
                        && Bank.getFirst(stringConstants[intConstants[75]]).getQuantity() < intConstants[11]) {
                    recordMissingItems();
                    System.out.println(stringConstants[intConstants[76]]);
                    running = true;
                    return;
                }
                if (Bank.contains(stringConstants[intConstants[77]])
                        && Bank.getFirst(stringConstants[intConstants[78]]).getQuantity() < intConstants[11]) {
                    recordMissingItems();
                    System.out.println(stringConstants[intConstants[79]]);
                    running = true;
                    return;
                }
                if (Bank.contains(stringConstants[intConstants[80]])
                        && Bank.getFirst(stringConstants[intConstants[81]]).getQuantity() < intConstants[11]) {
                    recordMissingItems();
                    System.out.println(stringConstants[intConstants[82]]);
                    running = true;
                    return;
                }

                if (isFalse(ScriptUtils.bankContainsAny(new int[]{
                        intConstants[20], intConstants[21], intConstants[22], intConstants[23],
                        intConstants[24], intConstants[7], intConstants[17], intConstants[25],
                        intConstants[10], intConstants[15], intConstants[13]}) ? 1 : 0)) {
                    recordMissingItems();
                    System.out.println(stringConstants[intConstants[83]]);
                    running = true;
                    return;
                }

                while (isFalse(Withdrawal.hasRequiredEquipment() ? 1 : 0)) {
                    Withdrawal.tick();
                    Time.sleepTicks(intConstants[1]);
                }

                // ========== WITHDRAWAL PHASE ==========
                // Recheck if bank opened
                if (isFalse(Bank.isOpen() ? 1 : 0)) {
                    BankWalker.openNearestBank();
                    Time.sleepTicks(intConstants[6]);
                }

                if (Bank.contains(intConstants[22]) && Inventory.getCount(intConstants[22]) < intConstants[1]) {
                    Bank.withdraw(intConstants[22], intConstants[1], Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(intConstants[1]);

                    Time.sleepUntil(() -> isPositive(Inventory.getCount(intConstants[22])), intConstants[5]);
                }
                if (Bank.contains(intConstants[23]) && Inventory.getCount(intConstants[23]) < intConstants[1]) {
                    Bank.withdraw(intConstants[23], intConstants[1], Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(intConstants[1]);

                    Time.sleepUntil(() -> isPositive(Inventory.getCount(intConstants[23])), intConstants[5]);
                }
                if (Bank.contains(intConstants[21]) && Inventory.getCount(intConstants[21]) < intConstants[1]) {
                    Bank.withdraw(intConstants[21], intConstants[1], Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(intConstants[1]);

                    Time.sleepUntil(() -> isPositive(Inventory.getCount(intConstants[21])), intConstants[5]);
                }
                if (Bank.contains(intConstants[24]) && Inventory.getCount(intConstants[24]) < intConstants[1]) {
                    Bank.withdraw(intConstants[24], intConstants[1], Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(intConstants[1]);

                    Time.sleepUntil(() -> isPositive(Inventory.getCount(intConstants[24])), intConstants[5]);
                }
                if (Bank.contains(intConstants[7]) && Inventory.getCount(intConstants[7]) < intConstants[1]) {
                    Bank.withdraw(intConstants[7], intConstants[9], Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(intConstants[1]);

                    Time.sleepUntil(() -> isPositive(Inventory.getCount(intConstants[7])), intConstants[5]);
                }
                if (Bank.contains(intConstants[17]) && Inventory.getCount(intConstants[17]) < intConstants[1]) {
                    Bank.withdraw(intConstants[17], intConstants[6], Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(intConstants[1]);

                    Time.sleepUntil(() -> isPositive(Inventory.getCount(intConstants[17])), intConstants[5]);
                }
                if (Bank.contains(intConstants[10]) && Inventory.getCount(intConstants[10]) < intConstants[1]) {
                    Bank.withdraw(intConstants[10], intConstants[26], Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(intConstants[1]);

                    Time.sleepUntil(() -> isPositive(Inventory.getCount(intConstants[10])), intConstants[5]);
                }
                if (Bank.contains(intConstants[15]) && Inventory.getCount(intConstants[15]) < intConstants[1]) {
                    Bank.withdraw(intConstants[15], intConstants[26], Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(intConstants[1]);

                    Time.sleepUntil(() -> isPositive(Inventory.getCount(intConstants[15])), intConstants[5]);
                }
                if (Bank.contains(intConstants[13]) && Inventory.getCount(intConstants[13]) < intConstants[1]) {
                    Bank.withdraw(intConstants[13], intConstants[26], Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(intConstants[1]);

                    Time.sleepUntil(() -> isPositive(Inventory.getCount(intConstants[13])), intConstants[5]);
                }
                if (Bank.contains(intConstants[27]) && isFalse(Inventory.contains(intConstants[27]) ? 1 : 0)) {
                    Bank.withdraw(intConstants[27], intConstants[1], Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(intConstants[1]);

                    Time.sleepUntil(() -> Inventory.contains(intConstants[27]), intConstants[5]);
                }
                if (Bank.contains(intConstants[25]) && Inventory.getCount(intConstants[25]) < intConstants[1]) {
                    Bank.withdrawAll(intConstants[25], Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(intConstants[1]);

                    Time.sleepUntil(() -> isPositive(Inventory.getCount(intConstants[25])), intConstants[5]);
                }
            }
        }
    }

    // ========== STRING DECODING ==========

    private static String decodeXor(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = intConstants[0];
        for (char c : encoded.toCharArray()) {
            result.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(result);
    }

    private static String decryptAes(String encoded, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(intConstants[3], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptDes(String encoded, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), intConstants[16]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intConstants[3], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static void initStringTable() {
        stringConstants = new String[intConstants[96]];
        stringConstants[intConstants[0]] = decryptDes("", "");
        stringConstants[intConstants[1]] = decryptAes("", "");
        stringConstants[intConstants[3]] = decodeXor("", "");
        stringConstants[intConstants[4]] = decodeXor("", "");
        stringConstants[intConstants[6]] = decodeXor("", "");
        stringConstants[intConstants[9]] = decodeXor("", "");
        stringConstants[intConstants[12]] = decryptAes("", "");
        stringConstants[intConstants[14]] = decryptAes("", "");
        stringConstants[intConstants[16]] = decryptDes("", "");
        stringConstants[intConstants[18]] = decryptDes("", "");
        stringConstants[intConstants[8]] = decodeXor("", "");
        stringConstants[intConstants[19]] = decodeXor("", "");
        stringConstants[intConstants[32]] = decodeXor("", "");
        stringConstants[intConstants[33]] = decryptDes("", "");
        stringConstants[intConstants[34]] = decodeXor("", "");
        stringConstants[intConstants[31]] = decryptDes("", "");
        stringConstants[intConstants[35]] = decryptAes("", "");
        stringConstants[intConstants[36]] = decodeXor("", "");
        stringConstants[intConstants[38]] = decryptDes("", "");
        stringConstants[intConstants[40]] = decodeXor("", "");
        stringConstants[intConstants[30]] = decryptDes("", "");
        stringConstants[intConstants[41]] = decryptAes("", "");
        stringConstants[intConstants[44]] = decodeXor("", "");
        stringConstants[intConstants[46]] = decodeXor("", "");
        stringConstants[intConstants[48]] = decryptDes("", "");
        stringConstants[intConstants[49]] = decodeXor("", "");
        stringConstants[intConstants[52]] = decodeXor("", "");
        stringConstants[intConstants[54]] = decodeXor("", "");
        stringConstants[intConstants[55]] = decryptDes("", "");
        stringConstants[intConstants[56]] = decryptAes("", "");
        stringConstants[intConstants[57]] = decodeXor("", "");
        stringConstants[intConstants[60]] = decodeXor("", "");
        stringConstants[intConstants[61]] = decodeXor("", "");
        stringConstants[intConstants[62]] = decryptAes("", "");
        stringConstants[intConstants[63]] = decryptDes("", "");
        stringConstants[intConstants[64]] = decodeXor("", "");
        stringConstants[intConstants[65]] = decodeXor("", "");
        stringConstants[intConstants[66]] = decryptAes("", "");
        stringConstants[intConstants[67]] = decryptDes("", "");
        stringConstants[intConstants[68]] = decryptAes("", "");
        stringConstants[intConstants[45]] = decodeXor("", "");
        stringConstants[intConstants[69]] = decodeXor("", "");
        stringConstants[intConstants[70]] = decryptDes("", "");
        stringConstants[intConstants[71]] = decryptDes("", "");
        stringConstants[intConstants[72]] = decryptAes("", "");
        stringConstants[intConstants[73]] = decryptAes("", "");
        stringConstants[intConstants[74]] = decryptAes("", "");
        stringConstants[intConstants[75]] = decodeXor("", "");
        stringConstants[intConstants[76]] = decodeXor("", "");
        stringConstants[intConstants[77]] = decodeXor("", "");
        stringConstants[intConstants[78]] = decryptAes("", "");
        stringConstants[intConstants[79]] = decodeXor("", "");
        stringConstants[intConstants[80]] = decryptAes("", "");
        stringConstants[intConstants[81]] = decryptDes("", "");
        stringConstants[intConstants[82]] = decodeXor("", "");
        stringConstants[intConstants[83]] = decryptDes("", "");
        stringConstants[intConstants[84]] = decryptDes("", "");
        stringConstants[intConstants[85]] = decryptDes("", "");
        stringConstants[intConstants[89]] = decodeXor("", "");
        stringConstants[intConstants[90]] = decryptAes("", "");
        stringConstants[intConstants[91]] = decryptAes("", "");
        stringConstants[intConstants[92]] = decryptAes("", "");
        stringConstants[intConstants[93]] = decodeXor("", "");
        stringConstants[intConstants[94]] = decryptDes("", "");
        stringConstants[intConstants[95]] = decryptDes("", "");
    }

    private static void initIntTable() {
        intConstants = new int[97];
        intConstants[0] = (0x54 ^ 0x7b) & ~(0x8e ^ 0xa1);
        intConstants[1] = " ".length();
        intConstants[2] = (0x9a ^ 0xbc) + (0xe3 ^ 0xa5) - (0x93 ^ 0x87) + (0xd6 ^ 0x9e);
        intConstants[3] = "  ".length();
        intConstants[4] = "   ".length();
        intConstants[5] = -(~0x1aae & 0x7eff) & (~0x805 & 0x7fdd);
        intConstants[6] = 0x3e ^ 0x3a;
        intConstants[7] = ~0x6082 & 0x7fcb;
        intConstants[8] = 0x8c ^ 0x86;
        intConstants[9] = 83 + 7 - -26 + 68 ^ 13 + 90 - -25 + 61;
        intConstants[10] = -(~0x4000 & 0x5912) & (~0x80 & 0x1bbf);
        intConstants[11] = -(~0x2d5a & 0x7d5f) & (~0x2c03 & 0x7fef);
        intConstants[12] = 0x8a ^ 0x8c;
        intConstants[13] = ~0x60c0 & 0x62ed;
        intConstants[14] = 0x33 ^ 0x25 ^ (0x48 ^ 0x59);
        intConstants[15] = ~0x11d0 & 0x13fb;
        intConstants[16] = 50 + 139 - 141 + 109 ^ 40 + 136 - 99 + 72;
        intConstants[17] = ~0x4030 & 0x47f1;
        intConstants[18] = 0xb3 ^ 0xba;
        intConstants[19] = 0xac ^ 0xa7;
        intConstants[20] = ~0x6038 & 0x7f7f;
        intConstants[21] = -(~0xe16 & 0x3e17) & (~0x4a00 & 0x7fbe);
        intConstants[22] = -(~0x61d8 & 0x6bfc) & (~0x1014 & 0x1ff7);
        intConstants[23] = -(~0x1300 & 0x7b39) & (~0x1004 & 0x7dfe);
        intConstants[24] = -"   ".length() & (~0x7a09 & 0x7fcf);
        intConstants[25] = -(~0x24 & 0xa25) & (~0x2004 & 0x2b7f);
        intConstants[26] = -(~0x35d & 0x5b5f) & (~0x40a & 0x5dff);
        intConstants[27] = -(~0x2946 & 0x2bef) & (~0x4804 & 0x7bfd);
        intConstants[28] = ~0x1423 & 0x1e37;
        intConstants[29] = ~0x41d1 & 0x4dd9;
        intConstants[30] = 45 + 85 - 80 + 79 ^ 75 + 51 - 114 + 137;
        intConstants[31] = 125 + 64 - 116 + 113 ^ 95 + 37 - 5 + 54;
        intConstants[32] = 118 + 29 - 57 + 114 ^ 66 + 35 - -68 + 23;
        intConstants[33] = 37 + 90 - -23 + 57 ^ 65 + 142 - 74 + 61;
        intConstants[34] = 0xb8 ^ 0xb6;
        intConstants[35] = 0x11 ^ 1;
        intConstants[36] = 27 + 121 - 32 + 14 ^ 121 + 75 - 156 + 107;
        intConstants[37] = ~0x4200 & 0x6726;
        intConstants[38] = 0x6a ^ 0x78;
        intConstants[39] = -(~0x1b6 & 0x4df7) & (~0x1020 & 0x7ff6);
        intConstants[40] = 0x95 ^ 0x86;
        intConstants[41] = 3 ^ 0x16;
        intConstants[42] = 0xad ^ 0x96 ^ (0xdb ^ 0x84);
        intConstants[43] = -(~0x2a26 & 0x7e2f) & (~0x2240 & 0x77d8);
        intConstants[44] = 0xd3 ^ 0xa0 ^ (0x22 ^ 0x47);
        intConstants[45] = 0x65 ^ 0x4d;
        intConstants[46] = 0x13 ^ 0x61 ^ (0xd5 ^ 0xb0);
        intConstants[47] = ~0x400 & 0x17f6;
        intConstants[48] = 0x54 ^ 0x4c;
        intConstants[49] = 0xae ^ 0xb7;
        intConstants[50] = ~0x121 & 0x2fed;
        intConstants[51] = ~0x3094 & 0x72fc;
        intConstants[52] = 0x5d ^ 0x47;
        intConstants[53] = ~0x7891 & 0x7ffd;
        intConstants[54] = 11 + 134 - 32 + 77 ^ 117 + 49 - 164 + 163;
        intConstants[55] = 66 + 62 - 12 + 14 ^ 145 + 12 - 70 + 71;
        intConstants[56] = 0x76 ^ 0x53 ^ (0xfc ^ 0xc4);
        intConstants[57] = 0x93 ^ 0x8d;
        intConstants[58] = ~0x2808 & 0x2fd8;
        intConstants[59] = ~0x25c1 & 0x27ed;
        intConstants[60] = 0x23 ^ 0x3c;
        intConstants[61] = 1 ^ 0x21;
        intConstants[62] = 0xd0 ^ 0xa2 ^ (0x12 ^ 0x41);
        intConstants[63] = 162 + 11 - 101 + 101 ^ 2 + 18 - -109 + 14;
        intConstants[64] = 0x86 ^ 0xa5;
        intConstants[65] = 0x5d ^ 0x79;
        intConstants[66] = 0x48 ^ 0x20 ^ (0x7d ^ 0x30);
        intConstants[67] = "   ".length() ^ (0x1a ^ 0x3f);
        intConstants[68] = 0x82 ^ 0x8b ^ (0xb6 ^ 0x98);
        intConstants[69] = 0x5c ^ 0x25 ^ (0x1a ^ 0x4a);
        intConstants[70] = 60 + 180 - 168 + 163 ^ 49 + 178 - 63 + 29;
        intConstants[71] = 0x43 ^ 0x47 ^ (0x79 ^ 0x56);
        intConstants[72] = 8 ^ 0x56 ^ (0x47 ^ 0x35);
        intConstants[73] = 0x87 ^ 0x8b ^ (0x6a ^ 0x4b);
        intConstants[74] = 96 + 38 - 89 + 118 ^ 98 + 74 - 130 + 99;
        intConstants[75] = 0xbd ^ 0x92;
        intConstants[76] = 0x5c ^ 0x6c;
        intConstants[77] = 66 + 56 - 2 + 54 ^ 111 + 32 - 70 + 86;
        intConstants[78] = 186 + 103 - 73 + 31 ^ 92 + 9 - 4 + 100;
        intConstants[79] = 0x62 ^ 0x51;
        intConstants[80] = 0xa1 ^ 0x95;
        intConstants[81] = 0x88 ^ 0xae ^ (0x8d ^ 0x9e);
        intConstants[82] = 0x43 ^ 0x4b ^ (0x1c ^ 0x22);
        intConstants[83] = 0x73 ^ 0x56 ^ (0x4b ^ 0x59);
        intConstants[84] = 0x86 ^ 0xbe;
        intConstants[85] = 7 ^ 0x3e;
        intConstants[86] = ~0x7815 & 0x7a3f;
        intConstants[87] = -(~0x422 & 0x6436) & (~0x40 & 0x6c73);
        intConstants[88] = -(~0x4646 & 0x66e7) & (~0x4200 & 0x6efb);
        intConstants[89] = 0x96 ^ 0xac;
        intConstants[90] = 0xe ^ 0x35;
        intConstants[91] = 0x9d ^ 0xa3 ^ "  ".length();
        intConstants[92] = 22 + 159 - -31 + 36 ^ 76 + 55 - 107 + 173;
        intConstants[93] = 0x90 ^ 0xae;
        intConstants[94] = 0x98 ^ 0xa7;
        intConstants[95] = 0x25 ^ 0x65;
        intConstants[96] = 17 + 220 - 103 + 103 ^ 163 + 43 - 201 + 167;
    }
}
