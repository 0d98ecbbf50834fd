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

import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

import script.shaman.account.core.nodes.exchange.handlers.actions.market.common.items.trade.support.navigation.util.orders.bank.BankItemCollector;

/**
 * Banks for the required items, queues purchases for missing ones, then walks to the NPC
 * and talks to it.
 */
public class BankSetupTask implements ScriptTask {

    private static final String[] menuOptions;

    public static List<Window> bankRequirements;

    public static final WorldPoint npcTile;

    public static final int itemIdTwo;

    public static WorldPoint secondaryArea;

    public static boolean active;

    public static final int itemIdThree;

    private static String[] stringTable;

    public static final int itemIdOne;

    static int stepCount;

    static boolean notified;

    private static int[] intTable;

    static int arrivalCount;

    private static boolean isLess(int left, int right) {
        return left < right;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isLessOrEqual(int left, int right) {
        return left <= right;
    }

    private static boolean isGreater(int left, int right) {
        return left > right;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isGreaterOrEqual(int left, int right) {
        return left >= right;
    }

    private static String xorDecode(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder stringBuilder = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = intTable[0];
        char[] encodedChars = encoded.toCharArray();
        int length = encodedChars.length;
        int index = intTable[0];
        while (BankSetupTask.isLess(index, length)) {
            char ch = encodedChars[index];
            stringBuilder.append((char)(ch ^ keyChars[keyIndex++ % keyChars.length]));
            ++index;
        }
        return String.valueOf(stringBuilder);
    }

    private static String desDecode(String encoded, String key) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), intTable[22]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intTable[4], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    private static String cipherDecode(String encoded, String key) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(intTable[4], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    @Override
    public String getName() {
        return stringTable[intTable[22]];
    }

    @Override
    public int execute() {
        try {
            BankSetupTask.runTasks();
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return intTable[21];
        }
        return intTable[21];
    }

    @Override
    public boolean needsBanking() {
        return BankSetupTask.isGreaterOrEqual(ScriptUtils.getVarp(intTable[3]), intTable[4]);
    }

    @Override
    public boolean isRepeatable() {
        return intTable[0] != 0;
    }

    private static boolean hasBankingItems() {
        return BankSetupTask.isPositive(Inventory.getCount(new int[]{itemIdOne})) && BankSetupTask.isPositive(Inventory.getCount(new int[]{itemIdTwo})) && BankSetupTask.isPositive(Inventory.getCount(new int[]{itemIdThree}));
    }

    private static void buildBankRequirements() {
        if (BankSetupTask.isZero(Bank.contains(new int[]{itemIdTwo}) ? 1 : 0)) {
            BankSetupTask.bankRequirements.add(new Window(itemIdTwo, intTable[1], intTable[6]));
        }
        if (BankSetupTask.isZero(Bank.contains(new int[]{itemIdThree}) ? 1 : 0)) {
            BankSetupTask.bankRequirements.add(new Window(itemIdThree, intTable[1], intTable[6]));
        }
        if (BankSetupTask.isZero(Bank.contains(new int[]{itemIdOne}) ? 1 : 0)) {
            BankSetupTask.bankRequirements.add(new Window(itemIdOne, intTable[1], intTable[6]));
        }
        if (BankSetupTask.isZero(Bank.contains(new int[]{intTable[10]}) ? 1 : 0)) {
            BankSetupTask.bankRequirements.add(new Window(intTable[10], intTable[14], intTable[15]));
        }
        if (BankSetupTask.isZero(Bank.contains(item -> item.getName().toLowerCase().contains(BankSetupTask.stringTable[intTable[23]])) ? 1 : 0)) {
            BankSetupTask.bankRequirements.add(new Window(intTable[16], intTable[11], intTable[17]));
        }
        if (BankSetupTask.isZero(Bank.contains(new int[]{intTable[18]}) ? 1 : 0)) {
            BankSetupTask.bankRequirements.add(new Window(intTable[18], intTable[19], intTable[20]));
        }
    }

    public static void runTasks() {
        if (BankSetupTask.isNonZero(BankSetupTask.active ? 1 : 0)) {
            AccBuilderShamans.status = stringTable[intTable[0]];
            BankItemCollector.runTrades(bankRequirements);
            if (BankSetupTask.isLess(bankRequirements.size(), intTable[1])) {
                System.out.println(stringTable[intTable[1]]);
                active = intTable[0] != 0;
            }
        }
        if (BankSetupTask.isZero(BankSetupTask.active ? 1 : 0)) {
            if (BankSetupTask.isZero(BankSetupTask.hasBankingItems() ? 1 : 0) && BankSetupTask.isGreater(Players.getLocal().getWorldLocation().distanceTo(npcTile), intTable[2]) && BankSetupTask.isLess(ScriptUtils.getVarp(intTable[3]), intTable[4])) {
                BankLocation nearest = BankLocation.getNearest();
                if (BankSetupTask.isNotNull(nearest) && BankSetupTask.isZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderShamans.status = stringTable[intTable[4]];
                    BankWalker.walkToBank(nearest);
                }
                if (BankSetupTask.isNotNull(nearest) && BankSetupTask.isNonZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderShamans.status = stringTable[intTable[5]];
                    if (BankSetupTask.isZero(Bank.isOpen() ? 1 : 0)) {
                        BankWalker.openNearestBank();
                        Time.sleepUntil(Bank::isOpen, intTable[6]);
                    }
                    if (BankSetupTask.isNonZero(Bank.isOpen() ? 1 : 0)) {
                        if (BankSetupTask.isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(intTable[2]);
                        }
                        if (BankSetupTask.isPositive(Equipment.getAll().size())) {
                            Bank.depositEquipment();
                            Time.sleepTicks(intTable[4]);
                        }
                        if (BankSetupTask.isZero(ScriptUtils.bankContainsAny(new int[]{intTable[7], intTable[8], intTable[9], intTable[10]}) ? 1 : 0)) {
                            BankSetupTask.buildBankRequirements();
                            System.out.println(stringTable[intTable[2]]);
                            active = intTable[1] != 0;
                            return;
                        }
                        if (BankSetupTask.isNonZero(AccBuilderShamans.withdrawOptional ? 1 : 0)) {
                            BankWalker.withdrawUntilInInventory(ValueTable.VALUES_11980_11988, intTable[1]);
                        }
                        if (BankSetupTask.isNonZero(ScriptUtils.bankContainsAny(new int[]{intTable[7], intTable[8], intTable[9], intTable[10]}) ? 1 : 0)) {
                            BankWalker.withdrawEach(new int[]{intTable[7], intTable[8], intTable[9], intTable[10]});
                        }
                    }
                }
            }
            if ((!BankSetupTask.isZero(BankSetupTask.hasBankingItems() ? 1 : 0) || BankSetupTask.isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(npcTile), intTable[2])) && BankSetupTask.isLess(ScriptUtils.getVarp(intTable[3]), intTable[4])) {
                AccBuilderShamans.status = stringTable[intTable[11]];
                if (BankSetupTask.isGreater(Players.getLocal().getWorldLocation().distanceTo(npcTile), intTable[5])) {
                    arrivalCount = intTable[0];
                    Movement.walkTo(npcTile);
                }
                if (BankSetupTask.isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(npcTile), intTable[5])) {
                    // report the arrival once per visit
                    if (BankSetupTask.isLess(arrivalCount, intTable[1])) {
                        Tracker.pending += intTable[1];
                        Tracker.report(AccBuilderShamans.discordId);
                        arrivalCount += intTable[1];
                        Tracker.pending = intTable[0];
                        notified = intTable[0] != 0;
                    }
                    AccBuilderShamans.status = stringTable[intTable[12]];
                    if (BankSetupTask.isLess(stepCount, intTable[1])) {
                        ScriptUtils.closeBankAndDialogs();
                        ++stepCount;
                    }
                    NpcDialogs.talkToNpc(stringTable[intTable[13]], menuOptions);
                }
            }
            NpcDialogs.chooseDialogOption(new String[intTable[0]]);
        }
    }

    static {
        BankSetupTask.initIntTable();
        BankSetupTask.initStringTable();
        itemIdOne = intTable[7];
        itemIdTwo = intTable[9];
        itemIdThree = intTable[8];
        npcTile = new WorldPoint(intTable[24], intTable[25], intTable[0]);
        menuOptions = new String[]{stringTable[intTable[14]], stringTable[intTable[26]], stringTable[intTable[27]], stringTable[intTable[28]], stringTable[intTable[29]]};
        secondaryArea = new WorldPoint(intTable[30], intTable[31], intTable[4]);
        bankRequirements = new ArrayList<Window>();
        stepCount = intTable[0];
    }

    private static void initIntTable() {
        intTable = new int[33];
        intTable[0] = (0x5c ^ 0x78) & ~(0x31 ^ 0x15);
        intTable[1] = " ".length();
        intTable[2] = 0xbe ^ 0xb2 ^ (0x63 ^ 0x6b);
        intTable[3] = 0xb6 ^ 0xab;
        intTable[4] = "  ".length();
        intTable[5] = "   ".length();
        intTable[6] = -(~0x501 & 0x4d57) & (~0x20 & 0x5bfd);
        intTable[7] = -(~0x400 & 0x5473) & (~0 & 0x57ff);
        intTable[8] = ~0x7003 & 0x779b;
        intTable[9] = -(~0x4096 & 0x6897) & (~0x1000 & 0x3f87);
        intTable[10] = ~0x80 & 0x1fc8;
        intTable[11] = 0x57 ^ 0x2d ^ 75 + 20 - 47 + 79;
        intTable[12] = 0xb9 ^ 0xbf;
        intTable[13] = 0x5f ^ 0x58;
        intTable[14] = 0x78 ^ 0x72;
        intTable[15] = -(~0x610 & 0x6e33) & (~0x1004 & 0x7ff6);
        intTable[16] = ~0x4023 & 0x6eef;
        intTable[17] = ~0x1247 & 0x73ef;
        intTable[18] = -(0x96 ^ 0x8f) & (~0x6080 & 0x7fdf);
        intTable[19] = 0x5c ^ 0x74;
        intTable[20] = ~0x802 & 0xf6e;
        intTable[21] = 96 + 59 - 138 + 110 ^ (0xdb ^ 0xc0);
        intTable[22] = 0x70 ^ 0x78;
        intTable[23] = 50 + 122 - 159 + 162 ^ 124 + 140 - 250 + 152;
        intTable[24] = -(~0x5246 & 0x735f) & (~0x1020 & 0x3dbf);
        intTable[25] = ~0x1041 & 0x1ccf;
        intTable[26] = 0xa7 ^ 0xb4 ^ (0x5f ^ 0x47);
        intTable[27] = 103 + 137 - 133 + 51 ^ 133 + 32 - 58 + 39;
        intTable[28] = 0x69 ^ 0x21 ^ (0x37 ^ 0x72);
        intTable[29] = 0x8f ^ 0x81;
        intTable[30] = ~0x2332 & 0x2fbb;
        intTable[31] = ~0x4068 & 0x4cfb;
        intTable[32] = 63 + 121 - 141 + 99 ^ 76 + 102 - 125 + 76;
    }

    private static void initStringTable() {
        stringTable = new String[intTable[32]];
        stringTable[intTable[0]] = BankSetupTask.cipherDecode("", "");
        stringTable[intTable[1]] = BankSetupTask.desDecode("", "");
        stringTable[intTable[4]] = BankSetupTask.xorDecode("", "");
        stringTable[intTable[5]] = BankSetupTask.xorDecode("", "");
        stringTable[intTable[2]] = BankSetupTask.xorDecode("", "");
        stringTable[intTable[11]] = BankSetupTask.cipherDecode("", "");
        stringTable[intTable[12]] = BankSetupTask.desDecode("", "");
        stringTable[intTable[13]] = BankSetupTask.desDecode("", "");
        stringTable[intTable[22]] = BankSetupTask.xorDecode("", "");
        stringTable[intTable[23]] = BankSetupTask.cipherDecode("", "");
        stringTable[intTable[14]] = BankSetupTask.desDecode("", "");
        stringTable[intTable[26]] = BankSetupTask.desDecode("", "");
        stringTable[intTable[27]] = BankSetupTask.cipherDecode("", "");
        stringTable[intTable[28]] = BankSetupTask.cipherDecode("", "");
        stringTable[intTable[29]] = BankSetupTask.cipherDecode("", "");
    }
}
