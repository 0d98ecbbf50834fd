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

import net.runelite.api.Quest;
import net.runelite.api.QuestState;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.Quests;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

import script.shaman.account.core.nodes.exchange.handlers.actions.market.common.items.trade.support.navigation.util.orders.bank.BankItemCollector;

public class RecipeForDisasterBot implements ScriptTask {

    // Constant and string tables used throughout the class, filled at class load
    private static int[] intTable;
    private static String[] stringTable;

    public static final WorldPoint bankTile;

    public static final WorldPoint rangeTile;

    private static String[] chatOptions;

    static int reportsSent = 0;
    static boolean counterReset = false;

    public static List<Window> bankRequests;

    public static boolean buyingSupplies = false;

    @Override
    public String getName() {
                return stringTable[intTable[58]];
    }

    @Override
    public int execute() {
        try {
            System.out.println(""+ScriptUtils.getVarp(intTable[5]));
            runCookingCycle();
        } catch (Exception e) {
            e.printStackTrace();
            return intTable[57];
        }

        return intTable[57];
    }

    @Override
    public boolean isRepeatable() {
        return intTable[4] != 0;
    }

    @Override
    public boolean needsBanking() {
        return isSameObject(Quests.getState(Quest.RECIPE_FOR_DISASTER__ANOTHER_COOKS_QUEST), QuestState.FINISHED);
    }

    public static void runCookingCycle() {
        if (isLessThan(ScriptUtils.getVarp(intTable[0]), intTable[1])) {
            BankSetupTask.runTasks();
        }
        if (isLessThan(Skills.getLevel(Skill.COOKING), intTable[2])) {
            if(isEqual(ScriptUtils.getVarp(intTable[0]), intTable[1])) {
                CookingBankScript.runBankingCycle();
            }
        }

        if (isAtLeast(Skills.getLevel(Skill.COOKING), intTable[2])) {
            if(isEqual(ScriptUtils.getVarp(intTable[0]), intTable[1])) {

                if (isNonZero(buyingSupplies ? 1 : 0)) {
                    BankItemCollector.runTrades(bankRequests);
                    if (isLessThan(bankRequests.size(), intTable[3])) {
                        System.out.println(stringTable[intTable[4]]);
                        buyingSupplies = intTable[4] != 0;
                    }
                }

                if (isZero(buyingSupplies ? 1 : 0)) {
                    if (isZero(hasIngredients() ? 1 : 0) && isZero(ScriptUtils.getVarp(intTable[5]))) {

                        BankLocation nearest = BankLocation.getNearest();

                        if (isNotNull(nearest) && isZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                            AccBuilderShamans.status = stringTable[intTable[3]];
                            BankWalker.walkToBank(nearest);
                        }

                        if (isNotNull(nearest) && isNonZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {

                            if (isZero(Bank.isOpen() ? 1 : 0)) {
                                BankWalker.openNearestBank();
                                Time.sleepUntil(Bank::isOpen, intTable[6]);
                            }

                            if (isNonZero(Bank.isOpen() ? 1 : 0)) {

                                AccBuilderShamans.status = stringTable[intTable[1]];

                                if (isPositive(Inventory.getAll().size())) {
                                    Bank.depositInventory();
                                    Time.sleepTicks(intTable[7]);
                                }
                                if (isPositive(Equipment.getAll().size())) {
                                    Bank.depositEquipment();
                                    Time.sleepTicks(intTable[1]);
                                }

                                if (isZero(ScriptUtils.bankContainsAny(intTable[9], intTable[10], intTable[11], intTable[13], intTable[14], intTable[16], intTable[18]) ? 1 : 0)) {
                                    buildBankRequests();
                                    System.out.println(stringTable[intTable[12]]);
                                    buyingSupplies = intTable[3] != 0;
                                    return;
                                }

                                if (isNonZero(ScriptUtils.bankContainsAny(intTable[9], intTable[10], intTable[11], intTable[13], intTable[14], intTable[16], intTable[18]) ? 1 : 0)) {
                                    BankWalker.withdrawItem(intTable[9], intTable[2]);
                                    BankWalker.withdrawItem(intTable[10], intTable[2]);
                                    BankWalker.withdrawItem(intTable[11], intTable[3]);
                                    BankWalker.withdrawItem(intTable[13], intTable[3]);
                                    BankWalker.withdrawItem(intTable[14], intTable[3]);
                                    BankWalker.withdrawItem(intTable[16], intTable[3]);
                                    BankWalker.withdrawItem(intTable[18], intTable[3]);

                                    BankWalker.withdrawItem(intTable[19], intTable[1]);
                                    BankWalker.withdrawItem(intTable[20], intTable[6]);
                                }
                            }
                        }
                    }

                    if (isNonZero(Inventory.contains(ValueTable.VALUES_12625_12631) ? 1 : 0) && isLessThan(Movement.getRunEnergy(), intTable[21])) {
                        Inventory.getFirst(ValueTable.VALUES_12625_12631).interact(stringTable[intTable[7]]);
                                            Time.sleepTicks(intTable[3]);
                    }

                    if(isZero(ScriptUtils.getVarp(intTable[5])) && isNonZero(hasIngredients() ? 1 : 0)) {
                        AccBuilderShamans.status = stringTable[intTable[15]];
                        if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(bankTile), intTable[12])) {
                            if (isNonZero(Dialog.isOpen() ? 1 : 0))
                                Dialog.close();
                            Movement.walkTo(bankTile);
                                                    Time.sleepTicks(intTable[3]);
                        }

                        if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(bankTile), intTable[12])) {
                            AccBuilderShamans.status = stringTable[intTable[17]];
                            NpcDialogs.talkToNpc(stringTable[intTable[8]], chatOptions);
                        }
                    }

                    if(isEqual(ScriptUtils.getVarp(intTable[5]), intTable[3])) {
                        if(isZero(Inventory.contains(intTable[22]) ? 1 : 0)) {
                            if(isZero(Inventory.contains(stringTable[intTable[23]]) ? 1 : 0)) {
                                reportsSent = intTable[4];
                                if(isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(rangeTile), intTable[7])) {

                                    AccBuilderShamans.status = stringTable[intTable[24]];

                                    final WorldArea speedRunCutoff = new WorldArea(intTable[25], intTable[26], intTable[27], intTable[28], intTable[4]);
                                    if(isZero(speedRunCutoff.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                                        if(isNonZero(Inventory.contains(p -> p.getName().contains(stringTable[intTable[66]])) ? 1 : 0) && isZero(Equipment.contains(p -> p.getName().contains(stringTable[intTable[56]])) ? 1 : 0)) {
                                            Inventory.getFirst(p -> p.getName().contains(stringTable[intTable[65]])).interact(stringTable[intTable[2]]);
                                        }
                                        if(isNonZero(Equipment.contains(p -> p.getName().contains(stringTable[intTable[64]])) ? 1 : 0) && isEqual(Players.getLocal().getAnimation(), intTable[29])) {
                                            Equipment.getFirst(p -> p.getName().contains(stringTable[intTable[63]])).interact(stringTable[intTable[30]]);
                                                                    Time.sleepTicks(intTable[7]);
                                        }
                                    }

                                    if(isNonZero(speedRunCutoff.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                                        Movement.walkTo(rangeTile);
                                                                    Time.sleepTicks(intTable[3]);
                                    }
                                }
                                if(isAtMost(Players.getLocal().getWorldLocation().distanceTo(rangeTile), intTable[7])) {

                                    AccBuilderShamans.status = stringTable[intTable[31]];

                                    if(isNonZero(Widgets.get(intTable[32]).isEmpty() ? 1 : 0)) {
                                        NPCs.getNearest(stringTable[intTable[33]]).interact(stringTable[intTable[34]]);
                                                                    Time.sleepTicks(intTable[12]);
                                    }
                                    if(isZero(Widgets.get(intTable[32]).isEmpty() ? 1 : 0)) {
                                        Widgets.get(intTable[32], intTable[35], intTable[3]).interact(stringTable[intTable[36]]);
                                                                    Time.sleepTicks(intTable[1]);
                                    }
                                    if(isNonZero(Inventory.contains(intTable[22]) ? 1 : 0) && isZero(Widgets.get(intTable[32]).isEmpty() ? 1 : 0)) {
                                        Widgets.get(intTable[32], intTable[3], intTable[30]).interact(stringTable[intTable[35]]);
                                                                    Time.sleepTicks(intTable[3]);
                                    }
                                }
                            }
                        }

                        if(isNonZero(Inventory.contains(intTable[22]) ? 1 : 0)) {
                            if(isZero(Inventory.contains(stringTable[intTable[37]]) ? 1 : 0)) {
                                if(isNonZero(Inventory.contains(intTable[22]) ? 1 : 0) && isZero(Widgets.get(intTable[32]).isEmpty() ? 1 : 0)) {
                                    Widgets.get(intTable[32], intTable[3], intTable[30]).interact(stringTable[intTable[38]]);
                                                                Time.sleepTicks(intTable[3]);
                                }
                                Inventory.getFirst(intTable[18]).useOn(Inventory.getFirst(stringTable[intTable[39]]));
                                                        Time.sleepTicks(intTable[1]);
                            }
                        }

                        if(isNonZero(Inventory.contains(stringTable[intTable[40]]) ? 1 : 0)) {
                            if(isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(bankTile), intTable[12])) {
                                if (isNonZero(Dialog.isOpen() ? 1 : 0))
                                    Dialog.close();
                                if(isNonZero(Inventory.contains(p -> p.getName().contains(stringTable[intTable[62]])) ? 1 : 0) && isZero(Equipment.contains(p -> p.getName().contains(stringTable[intTable[61]])) ? 1 : 0)) {
                                    Inventory.getFirst(p -> p.getName().contains(stringTable[intTable[60]])).interact(stringTable[intTable[41]]);
                                                        Time.sleepTicks(intTable[1]);
                                }
                                Movement.walkTo(bankTile);
                                                        Time.sleepTicks(intTable[3]);
                            }

                            if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(bankTile), intTable[12])) {
                                AccBuilderShamans.status = stringTable[intTable[42]];

                                // Report only once per visit
                                if (isLessThan(reportsSent, intTable[3])) {
                                    Tracker.counter += intTable[3];

                                    Tracker.report(AccBuilderShamans.discordId);

                                    reportsSent += 1;
                                    Tracker.counter = 0;
                                    counterReset = false;
                                }
                                NpcDialogs.talkToNpc(stringTable[intTable[43]], chatOptions);
                            }
                        }
                    }

                    if(isEqual(ScriptUtils.getVarp(intTable[5]), intTable[1])) {
                        TileObjects.getNearest(stringTable[intTable[44]]).interact(stringTable[intTable[45]]);
                                            Time.sleepTicks(intTable[1]);
                    }
                }
            }
        }
    }

    // Queues a purchase for every required item the bank lacks or holds too few of
    private static void buildBankRequests() {
        if (isZero(Bank.contains(intTable[19]) ? 1 : 0)) {
            bankRequests.add(new Window(intTable[19], intTable[2], GameConstants.lowValue));
        }

        if (isZero(Bank.contains(intTable[11]) ? 1 : 0)) {
            bankRequests.add(new Window(intTable[11], intTable[3], intTable[51]));
        }

        if (isZero(Bank.contains(intTable[14]) ? 1 : 0)) {
            bankRequests.add(new Window(intTable[14], intTable[3], intTable[51]));
        }

        if (isZero(Bank.contains(intTable[18]) ? 1 : 0)) {
            bankRequests.add(new Window(intTable[18], intTable[3], intTable[51]));
        }

        if (isZero(Bank.contains(intTable[16]) ? 1 : 0)) {
            bankRequests.add(new Window(intTable[16], intTable[3], intTable[51]));
        }

        if (isZero(Bank.contains(intTable[13]) ? 1 : 0)) {
            bankRequests.add(new Window(intTable[13], intTable[3], intTable[52]));
        }

        if (isZero(Bank.contains(intTable[10]) ? 1 : 0) || (isNonZero(Bank.contains(intTable[10]) ? 1 : 0) && isLessThan(Bank.getFirst(intTable[10]).getQuantity(), intTable[2]))) {
            bankRequests.add(new Window(intTable[10], intTable[2], intTable[53]));
        }

        if (isZero(Bank.contains(i -> i.getName().toLowerCase().contains(stringTable[intTable[59]])) ? 1 : 0)) {
            bankRequests.add(new Window(intTable[54], intTable[15], intTable[55]));
        }

        if (isZero(Bank.contains(intTable[9]) ? 1 : 0) || (isNonZero(Bank.contains(intTable[9]) ? 1 : 0) && isLessThan(Bank.getFirst(intTable[9]).getQuantity(), intTable[2]))) {
            bankRequests.add(new Window(intTable[9], intTable[56], intTable[52]));
        }

    }

    private static boolean hasIngredients() {
        return isPositive(Inventory.getCount(stringTable[intTable[49]])) && isPositive(Inventory.getCount(intTable[14]))
                && isNonZero(Inventory.contains(stringTable[intTable[50]]) ? 1 : 0) && isNonZero(Inventory.contains(intTable[18]) ? 1 : 0)
                && isNonZero(Inventory.contains(intTable[11]) ? 1 : 0);
    }

    private static boolean isEqual(int i, int i1) {
        return i == i1;
    }

    private static boolean isAtLeast(int i, int i1) {
        return i >= i1;
    }

    private static boolean isPositive(int i) {
        return i > (0xc9 ^ 0xc9);
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isSameObject(Object o, Object o1) {
        return o == o1;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isZero(int i) {
        return i == (0x8b ^ 0x8b);
    }

    private static boolean isNonZero(int i) {
        return i != (0x23 ^ 0x23);
    }

    private static boolean isGreaterThan(int i, int i1) {
        return i > i1;
    }

    private static boolean isAtMost(int i, int i1) {
        return i <= i1;
    }

    private static boolean isLessThan(int i, int i1) {
        return i < i1;
    }

    static {
        initIntTable();
        initStringTable();
        bankTile = new WorldPoint(intTable[67], intTable[68], intTable[4]);
        rangeTile = new WorldPoint(intTable[69], intTable[70], intTable[4]);
        bankRequests = new ArrayList<>();
        RecipeForDisasterBot.chatOptions = new String[] {stringTable[intTable[71]], stringTable[intTable[72]], stringTable[intTable[73]], stringTable[intTable[74]], stringTable[intTable[75]], stringTable[intTable[76]], stringTable[intTable[77]], stringTable[intTable[78]]};
    }

    public static void approachBank() {
        if (isNull(NPCs.getNearest(stringTable[intTable[46]]))) {
            if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(RecipeForDisasterBot.bankTile), intTable[12])) {
                if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                    Dialog.close();
                }
                Movement.walkTo(RecipeForDisasterBot.bankTile);
                Time.sleepTicks(intTable[3]);
            }
            if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(RecipeForDisasterBot.bankTile), intTable[12])) {
                AccBuilderShamans.status = stringTable[intTable[47]];
                TileObjects.getNearest(stringTable[intTable[48]]).interact(stringTable[intTable[0]]);
                Time.sleepTicks(intTable[1]);
            }
        }
    }

    private static void initIntTable() {
        intTable = new int[79];
        intTable[0] = 150 + 31 - 85 + 58 ^ 61 + 20 - -28 + 26;
        intTable[1] = "  ".length();
        intTable[2] = 0xaa ^ 0xa0;
        intTable[3] = " ".length();
        intTable[4] = (0x92 ^ 0x98) & ~(0xb9 ^ 0xb3);
        intTable[5] = ~0x3418 & 0x36be;
        intTable[6] = -(0xa3 ^ 0xc2) & (~0x4012 & 0x53fa);
        intTable[7] = 0x1b ^ 0x1f;
        intTable[8] = 0x58 ^ 0x17 ^ (0x2e ^ 0x66);
        intTable[9] = ~0x6080 & 0x7fc7;
        intTable[10] = ~0x23 & 0x1f6b;
        intTable[11] = ~0x5601 & 0x5ff9;
        intTable[12] = "   ".length();
        intTable[13] = 5 + 117 - 49 + 148;
        intTable[14] = -(~0x1068 & 0x7069) & (~0x100a & 0x777f);
        intTable[15] = 0xc1 ^ 0xc4;
        intTable[16] = ~0x5c3 & 0xde7;
        intTable[17] = 0x7f ^ 0x79;
        intTable[18] = ~0x1189 & 0x13d9;
        intTable[19] = -(~0x580 & 0x478f) & (~0x420 & 0x777f);
        intTable[20] = ~0x4800 & 0x4be3;
        intTable[21] = 0xbe ^ 0x8c;
        intTable[22] = ~0x4209 & 0x4bdf;
        intTable[23] = 0xa6 ^ 0xae;
        intTable[24] = 0x97 ^ 0x9e;
        intTable[25] = -(~0x84 & 0x5087) & (~0 & 0x5cdf);
        intTable[26] = ~0x4001 & 0x4c77;
        intTable[27] = 0xef ^ 0x99;
        intTable[28] = 93 + 7 - 54 + 91;
        intTable[29] = -" ".length();
        intTable[30] = 0x98 ^ 0x93;
        intTable[31] = 114 + 53 - 86 + 63 ^ 154 + 67 - 81 + 16;
        intTable[32] = ~0x4cc3 & 0x4def;
        intTable[33] = 0x76 ^ 0x14 ^ (0x2d ^ 0x42);
        intTable[34] = 0x19 ^ 0x17;
        intTable[35] = 0x51 ^ 0x41;
        intTable[36] = 0xce ^ 0xbc ^ (0xea ^ 0x97);
        intTable[37] = 0x38 ^ 0x29;
        intTable[38] = 0xb3 ^ 0xc3 ^ (0x1f ^ 0x7d);
        intTable[39] = 0x19 ^ 0x5b ^ (0xd6 ^ 0x87);
        intTable[40] = 0x47 ^ 0x53;
        intTable[41] = 0x43 ^ 0x56;
        intTable[42] = 0xad ^ 0xbb;
        intTable[43] = 5 ^ 0x1e ^ (0x9b ^ 0x97);
        intTable[44] = 37 + 147 - 24 + 10 ^ 47 + 136 - 153 + 148;
        intTable[45] = 0x2d ^ 0x34;
        intTable[46] = 0xe ^ 0x14;
        intTable[47] = 0x60 ^ 0x7b;
        intTable[48] = 0x61 ^ 0x7d;
        intTable[49] = 0x9d ^ 0x83;
        intTable[50] = 77 + 133 - 174 + 112 ^ 128 + 118 - 207 + 100;
        intTable[51] = ~0x1403 & 0x372b;
        intTable[52] = ~0x4440 & 0x47c4;
        intTable[53] = ~0x10 & 0x77c;
        intTable[54] = -(0x56 ^ 0x44) & (~0x1002 & 0x3edf);
        intTable[55] = -(~0x21a3 & 0x3feb) & (~0x10 & 0x7fff);
        intTable[56] = 0xbc ^ 0x94;
        intTable[57] = 0xd9 ^ 0xbd;
        intTable[58] = 94 + 1 - -27 + 21 ^ 147 + 147 - 151 + 32;
        intTable[59] = 0x9d ^ 0xbc;
        intTable[60] = 0x76 ^ 0x54;
        intTable[61] = 0x7d ^ 0x5e;
        intTable[62] = 0xa1 ^ 0x85;
        intTable[63] = 0xa1 ^ 0x84;
        intTable[64] = 0x1a ^ 0x3c;
        intTable[65] = 0x90 ^ 0xc6 ^ (0xc5 ^ 0xb4);
        intTable[66] = 0x28 ^ 1;
        intTable[67] = ~0x6360 & 0x6fe7;
        intTable[68] = -(~0x58 & 0x415a) & (~0x2260 & 0x6fef);
        intTable[69] = -(~0xc52 & 0x2edb) & (~0x41 & 0x2fff);
        intTable[70] = ~0x7224 & 0x7ee7;
        intTable[71] = 0x24 ^ 0x31 ^ (0x52 ^ 0x6d);
        intTable[72] = 236 + 218 - 405 + 188 ^ 15 + 31 - 40 + 192;
        intTable[73] = 0xe ^ 0x22;
        intTable[74] = 0x20 ^ 0xd;
        intTable[75] = 0xc0 ^ 0x82 ^ (0xc2 ^ 0xae);
        intTable[76] = 0x49 ^ 0x66;
        intTable[77] = 0x93 ^ 0xa3;
        intTable[78] = 0x89 ^ 0xb8;
    }

    private static void initStringTable() {
        stringTable = new String[intTable[21]];
        stringTable[intTable[4]] = decryptCipher("", "");
        stringTable[intTable[3]] = decryptXor("", "");
        stringTable[intTable[1]] = decryptCipher("", "");
        stringTable[intTable[12]] = decryptDes("", "");
        stringTable[intTable[7]] = decryptXor("", "");
        stringTable[intTable[15]] = decryptCipher("", "");
        stringTable[intTable[17]] = decryptCipher("", "");
        stringTable[intTable[8]] = decryptCipher("", "");
        stringTable[intTable[23]] = decryptCipher("", "");
        stringTable[intTable[24]] = decryptDes("", "");
        stringTable[intTable[2]] = decryptCipher("", "");
        stringTable[intTable[30]] = decryptDes("", "");
        stringTable[intTable[31]] = decryptXor("", "");
        stringTable[intTable[33]] = decryptDes("", "");
        stringTable[intTable[34]] = decryptDes("", "");
        stringTable[intTable[36]] = decryptCipher("", "");
        stringTable[intTable[35]] = decryptXor("", "");
        stringTable[intTable[37]] = decryptDes("", "");
        stringTable[intTable[38]] = decryptDes("", "");
        stringTable[intTable[39]] = decryptCipher("", "");
        stringTable[intTable[40]] = decryptDes("", "");
        stringTable[intTable[41]] = decryptCipher("", "");
        stringTable[intTable[42]] = decryptCipher("", "");
        stringTable[intTable[43]] = decryptCipher("", "");
        stringTable[intTable[44]] = decryptDes("", "");
        stringTable[intTable[45]] = decryptCipher("", "");
        stringTable[intTable[46]] = decryptXor("", "");
        stringTable[intTable[47]] = decryptDes("", "");
        stringTable[intTable[48]] = decryptDes("", "");
        stringTable[intTable[0]] = decryptCipher("", "");
        stringTable[intTable[49]] = decryptXor("", "");
        stringTable[intTable[50]] = decryptCipher("", "");
        stringTable[intTable[58]] = decryptDes("", "");
        stringTable[intTable[59]] = decryptDes("", "");
        stringTable[intTable[60]] = decryptCipher("", "");
        stringTable[intTable[61]] = decryptDes("", "");
        stringTable[intTable[62]] = decryptXor("", "");
        stringTable[intTable[63]] = decryptDes("", "");
        stringTable[intTable[64]] = decryptXor("", "");
        stringTable[intTable[65]] = decryptXor("", "");
        stringTable[intTable[56]] = decryptDes("", "");
        stringTable[intTable[66]] = decryptCipher("", "");
        stringTable[intTable[71]] = decryptDes("", "");
        stringTable[intTable[72]] = decryptCipher("", "");
        stringTable[intTable[73]] = decryptXor("", "");
        stringTable[intTable[74]] = decryptCipher("", "");
        stringTable[intTable[75]] = decryptCipher("", "");
        stringTable[intTable[76]] = decryptCipher("", "");
        stringTable[intTable[77]] = decryptCipher("", "");
        stringTable[intTable[78]] = decryptDes("", "");
    }

    private static String decryptDes(String data, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), intTable[23]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intTable[1], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static String decryptCipher(String data, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(intTable[1], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    // Base64-decodes the data, then XORs it with the repeating key
    private static String decryptXor(String data, String key) {
        data = new String(Base64.getDecoder()
                .decode(data.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder out = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = intTable[4];
        char[] chars = data.toCharArray();
        int length = chars.length;
        int i = intTable[4];
        while (isLessThan(i, length)) {
            char c = chars[i];
            out.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
            i++;
        }
        return String.valueOf(out);
    }
}
