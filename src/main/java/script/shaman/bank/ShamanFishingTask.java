package script.shaman.bank;

import gg.normetro.account.AccBuilderShamans;
import script.shaman.account.core.nodes.exchange.handlers.actions.market.common.items.trade.support.navigation.util.orders.bank.BankItemCollector;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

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
import net.unethicalite.api.widgets.Dialog;

public class ShamanFishingTask implements ScriptTask
{
    static int stage = 0;
    public static List<Window> bankItems = new ArrayList<>();
    public static boolean buying = false;

    static WorldArea houseArea = new WorldArea(2632,3434,11,13,0);
    static String[] dialogOptions;

    private static WorldPoint fishSpot = new WorldPoint(2819,3488,0);
    private static WorldPoint startPoint = new WorldPoint(2659,3500,0);
    private static WorldPoint thirdSpot = new WorldPoint(2631,3494, 0);
    private static WorldPoint secondSpot = new WorldPoint(2644,3442,0);
    private static WorldPoint fourthSpot = new WorldPoint(2638,3445,0);
    private static WorldPoint dialogSpot = new WorldPoint(2641,3439,0);

    static boolean needsReset = false;
    static boolean dialogSeen = false;

    private static int varIndex = 11;

    public static void runFishingRoutine()
    {
        if (Skills.getLevel(Skill.FISHING) < 10) {
            FishingBanker.runBankRoutine();
        }

        if (Skills.getLevel(Skill.FISHING) >= 10)
        {

            if (buying) {
                BankItemCollector.runTrades(bankItems);
                if (bankItems.size() < 1) {
                    System.out.println(strings[0]);
                    buying = false;
                }
            }

            if (!buying)
            {
                if (!hasRequiredItems() && ScriptUtils.getVarp(varIndex) < 1) {
                    if (!Inventory.contains(strings[1])) {
                        BankLocation nearestbank = BankLocation.getNearest();
                        if (nearestbank != null && !nearestbank.getArea().contains(Players.getLocal().getWorldLocation())) {
                            AccBuilderShamans.status = strings[2];
                            BankWalker.walkToBank(nearestbank);
                        }

                        if (nearestbank != null && nearestbank.getArea().contains(Players.getLocal().getWorldLocation())) {
                            if (!Bank.isOpen()) {
                                BankWalker.openNearestBank();
                                Time.sleepUntil(() -> Bank.isOpen(), 5000);
                            }

                            if (Bank.isOpen()) {
                                AccBuilderShamans.status = strings[3];
                                if (Inventory.getAll().size() > 0) {
                                    Bank.depositInventory();
                                    Time.sleepTicks(4);
                                }

                                if (Equipment.getAll().size() > 0) {
                                    Bank.depositEquipment();
                                    Time.sleepTicks(2);
                                }

                                // Missing supplies are queued for purchase and the routine pauses until they are bought
                                if (!ScriptUtils.bankContainsAny(
                                        8007,
                                        952,
                                        307,
                                        313,
                                        1550,
                                        8010,
                                        12625)) {
                                    loadBankItems();
                                    System.out.println(strings[4]);
                                    buying = true;
                                    return;
                                }

                                if (ScriptUtils.bankContainsAny(8007, 952, 307, 313, 1550, 8010))
                                {
                                    BankWalker.withdrawItem(8007, 10);
                                    BankWalker.withdrawItem(8010, 10);
                                    BankWalker.withdrawItem(952, 1);
                                    BankWalker.withdrawItem(307, 1);
                                    BankWalker.withdrawItem(313, 10);
                                    BankWalker.withdrawItem(1550, 1);
                                    BankWalker.withdrawItem(12625, 3);
                                    BankWalker.withdrawItem(995, 1000);
                                }
                            }
                        }
                    }
                }

                if (Inventory.contains(ValueTable.VALUES_12625_12631) && Movement.getRunEnergy() < 50) {
                    Inventory.getFirst(ValueTable.VALUES_12625_12631).interact(strings[5]);
                    Time.sleepTicks(1);
                }

                if (hasRequiredItems()) {
                    if (ScriptUtils.getVarp(varIndex) < 1) {
                        if (!Inventory.contains(27)) {
                            if (Players.getLocal().getWorldLocation().distanceTo(fishSpot) > 10) {
                                AccBuilderShamans.status = strings[6];
                                if (Dialog.isOpen()) {
                                    Dialog.close();
                                }

                                Movement.walkTo(fishSpot);
                                Time.sleepTicks(1);
                            }
                            if (Players.getLocal().getWorldLocation().distanceTo(fishSpot) <= 12) {
                                AccBuilderShamans.status = strings[7];
                                NpcDialogs.talkToNpc(strings[8], dialogOptions);
                            }
                        }
                    }
                }

                if (ScriptUtils.getVarp(varIndex) == 1) {
                    if (Inventory.contains(27)) {
                        if (!Inventory.contains(strings[9])) {
                            stage = 0;
                            if (!Inventory.contains(strings[10])) {
                                if (Players.getLocal().getWorldLocation().distanceTo(thirdSpot) > 4) {
                                    AccBuilderShamans.status = strings[11];
                                    Movement.walkTo(thirdSpot);
                                }
                                if (Players.getLocal().getWorldLocation().distanceTo(thirdSpot) <= 4) {
                                    AccBuilderShamans.status = strings[12];
                                    if (!Inventory.contains(strings[13])) {
                                        if (TileObjects.getNearest(strings[14]) != null) {
                                            TileObjects.getNearest(strings[15]).interact(strings[16]);
                                            Time.sleepTicks(2);
                                        }
                                    }
                                }
                            }
                            if (Inventory.contains(strings[17])) {
                                if (!houseArea.contains(Players.getLocal().getWorldLocation())) {
                                    AccBuilderShamans.status = strings[18];
                                    if (!Dialog.isOpen()) {
                                        Movement.walkTo(dialogSpot);
                                        Time.sleepTicks(1);
                                    }

                                    NpcDialogs.chooseDialogOption(dialogOptions);
                                }

                                if (houseArea.contains(Players.getLocal().getWorldLocation())) {
                                    if (Inventory.contains(strings[19])) {
                                        AccBuilderShamans.status = strings[20];
                                        if (Players.getLocal().getWorldLocation().distanceTo(TileObjects.getNearest(strings[21]).getWorldLocation()) > 2) {
                                            Movement.walkTo(TileObjects.getNearest(strings[22]).getWorldLocation());
                                            Time.sleepTicks(4);
                                        }

                                        if (!Dialog.isOpen()) {
                                            Inventory.getFirst(strings[23]).useOn(TileObjects.getNearest(strings[24]));
                                            Time.sleepTicks(2);
                                        }

                                        NpcDialogs.chooseDialogOption(dialogOptions);
                                    }

                                    if (!Inventory.contains(strings[25]) && !dialogSeen) {
                                        AccBuilderShamans.status = strings[26];
                                        NpcDialogs.talkToNpc(strings[27], dialogOptions);
                                        if (Dialog.getText().contains(strings[28]))
                                        {
                                            dialogSeen = true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                if (ScriptUtils.getVarp(varIndex) == 3) {
                    if (!Inventory.contains(strings[29])) {
                        if (!Inventory.contains(strings[30])) {
                            AccBuilderShamans.status = strings[31];
                            NPCs.getNearest(4080).interact(strings[32]);
                            Time.sleepTicks(5);
                        }
                    }

                    if (Inventory.contains(strings[33])) {
                        AccBuilderShamans.status = strings[34];
                        NpcDialogs.talkToNpc(strings[35], dialogOptions);
                    }
                }

                if (Inventory.contains(strings[36])) {
                    if (Players.getLocal().getWorldLocation().distanceTo(fishSpot) > 5) {
                        AccBuilderShamans.status = strings[37];
                        Movement.walkTo(fishSpot);
                        Time.sleepTicks(1);
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(fishSpot) <= 5) {
                        AccBuilderShamans.status = strings[38];
                        // Reported only once per run
                        if (stage < 1) {
                            Tracker.clickCount += 1;
                            Tracker.report(AccBuilderShamans.discordId);
                            stage = stage + 1;
                            Tracker.clickCount = 0;
                            needsReset = false;
                        }
                        NpcDialogs.talkToNpc(strings[39], dialogOptions);
                    }
                }
            }
        }
    }

    private static void initIntConstants() {
        intConstants = new int[87];
        intConstants[0] = 10;
        intConstants[1] = 1;
        intConstants[2] = 0;
        intConstants[3] = 2;
        intConstants[4] = 5000;
        intConstants[5] = 3;
        intConstants[6] = 4;
        intConstants[7] = 7;
        intConstants[8] = 8007;
        intConstants[9] = 952;
        intConstants[10] = 307;
        intConstants[11] = 313;
        intConstants[12] = 1550;
        intConstants[13] = 5;
        intConstants[14] = 8010;
        intConstants[15] = 6;
        intConstants[16] = 12625;
        intConstants[17] = 995;
        intConstants[18] = 1000;
        intConstants[19] = 50;
        intConstants[20] = 27;
        intConstants[21] = 12;
        intConstants[22] = 8;
        intConstants[23] = 9;
        intConstants[24] = 11;
        intConstants[25] = 13;
        intConstants[26] = 14;
        intConstants[27] = 15;
        intConstants[28] = 16;
        intConstants[29] = 17;
        intConstants[30] = 18;
        intConstants[31] = 19;
        intConstants[32] = 20;
        intConstants[33] = 21;
        intConstants[34] = 22;
        intConstants[35] = 23;
        intConstants[36] = 24;
        intConstants[37] = 25;
        intConstants[38] = 26;
        intConstants[39] = 28;
        intConstants[40] = 29;
        intConstants[41] = 30;
        intConstants[42] = 31;
        intConstants[43] = 4080;
        intConstants[44] = 32;
        intConstants[45] = 33;
        intConstants[46] = 34;
        intConstants[47] = 35;
        intConstants[48] = 36;
        intConstants[49] = 37;
        intConstants[50] = 38;
        intConstants[51] = 39;
        intConstants[52] = 40;
        intConstants[53] = 41;
        intConstants[54] = 42;
        intConstants[55] = 43;
        intConstants[56] = 44;
        intConstants[57] = 9000;
        intConstants[58] = 500;
        intConstants[59] = 11980;
        intConstants[60] = 25000;
        intConstants[61] = 900;
        intConstants[62] = 100;
        intConstants[63] = 45;
        intConstants[64] = 46;
        intConstants[65] = 2632;
        intConstants[66] = 3434;
        intConstants[67] = 47;
        intConstants[68] = 48;
        intConstants[69] = 49;
        intConstants[70] = 51;
        intConstants[71] = 52;
        intConstants[72] = 53;
        intConstants[73] = 54;
        intConstants[74] = 2819;
        intConstants[75] = 3488;
        intConstants[76] = 2659;
        intConstants[77] = 3500;
        intConstants[78] = 2631;
        intConstants[79] = 3494;
        intConstants[80] = 2644;
        intConstants[81] = 3442;
        intConstants[82] = 2638;
        intConstants[83] = 3445;
        intConstants[84] = 2641;
        intConstants[85] = 3439;
        intConstants[86] = 55;
    }

    private static void initStrings()
    {
        strings = new String[intConstants[86]];
        strings[intConstants[2]] = xorDecode("", "");
        strings[intConstants[1]] = desDecryptKeyed("", "");
        strings[intConstants[3]] = xorDecode("", "");
        strings[intConstants[5]] = desDecrypt("", "");
        strings[intConstants[6]] = xorDecode("", "");
        strings[intConstants[13]] = desDecryptKeyed("", "");
        strings[intConstants[15]] = xorDecode("", "");
        strings[intConstants[7]] = xorDecode("", "");
        strings[intConstants[22]] = desDecrypt("", "");
        strings[intConstants[23]] = desDecrypt("", "");
        strings[intConstants[0]] = xorDecode("", "");
        strings[intConstants[24]] = xorDecode("", "");
        strings[intConstants[21]] = desDecrypt("", "");
        strings[intConstants[25]] = desDecrypt("", "");
        strings[intConstants[26]] = desDecryptKeyed("", "");
        strings[intConstants[27]] = xorDecode("", "");
        strings[intConstants[28]] = desDecryptKeyed("", "");
        strings[intConstants[29]] = desDecrypt("", "");
        strings[intConstants[30]] = xorDecode("", "");
        strings[intConstants[31]] = xorDecode("", "");
        strings[intConstants[32]] = desDecrypt("", "");
        strings[intConstants[33]] = desDecrypt("", "");
        strings[intConstants[34]] = xorDecode("", "");
        strings[intConstants[35]] = xorDecode("", "");
        strings[intConstants[36]] = desDecrypt("", "");
        strings[intConstants[37]] = desDecryptKeyed("", "");
        strings[intConstants[38]] = xorDecode("", "");
        strings[intConstants[20]] = desDecrypt("", "");
        strings[intConstants[39]] = desDecryptKeyed("", "");
        strings[intConstants[40]] = desDecrypt("", "");
        strings[intConstants[41]] = xorDecode("", "");
        strings[intConstants[42]] = xorDecode("", "");
        strings[intConstants[44]] = desDecryptKeyed("", "");
        strings[intConstants[45]] = xorDecode("", "");
        strings[intConstants[46]] = desDecryptKeyed("", "");
        strings[intConstants[47]] = xorDecode("", "");
        strings[intConstants[48]] = xorDecode("", "");
        strings[intConstants[49]] = desDecryptKeyed("", "");
        strings[intConstants[50]] = xorDecode("", "");
        strings[intConstants[51]] = desDecryptKeyed("", "");
        strings[intConstants[52]] = desDecryptKeyed("", "");
        strings[intConstants[53]] = desDecrypt("", "");
        strings[intConstants[54]] = xorDecode("", "");
        strings[intConstants[55]] = desDecrypt("", "");
        strings[intConstants[56]] = desDecrypt("", "");
        strings[intConstants[63]] = desDecryptKeyed("", "");
        strings[intConstants[64]] = desDecrypt("", "");
        strings[intConstants[67]] = xorDecode("", "");
        strings[intConstants[68]] = desDecryptKeyed("", "");
        strings[intConstants[69]] = xorDecode("", "");
        strings[intConstants[19]] = xorDecode("", "");
        strings[intConstants[70]] = desDecrypt("", "");
        strings[intConstants[71]] = desDecrypt("", "");
        strings[intConstants[72]] = xorDecode("", "");
        strings[intConstants[73]] = desDecryptKeyed("", "");
    }

    private static boolean isAtLeast(int left, int right) {
        return left >= right;
    }

    private static boolean isLessThan(int left, int right) {
        return left < right;
    }

    private static String xorDecode(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder stringBuilder = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = intConstants[2];
        char[] chars = encoded.toCharArray();
        int length = chars.length;
        int i = intConstants[2];
        while (ShamanFishingTask.isLessThan(i, length)) {
            char c = chars[i];
            stringBuilder.append((char)(c ^ keyChars[keyIndex++ % keyChars.length]));
            i++;
        }
        return String.valueOf(stringBuilder);
    }

    private static String desDecrypt(String encoded, String key) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), intConstants[22]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intConstants[3], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    private static String desDecryptKeyed(String encoded, String key) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(intConstants[3], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    @Override
    public boolean needsBanking()
    {
        if (ShamanFishingTask.isAtLeast(ScriptUtils.getVarp(varIndex), intConstants[13])) return true;
        return false;
    }

    // Queues an order (item id, quantity, price) for every supply missing from the bank
    private static void loadBankItems()
    {
        if (!Bank.contains(1550))
        {
            bankItems.add(new Window(1550, 1, 9000));
        }
        if (!Bank.contains(307))
        {
            bankItems.add(new Window(307, 1, 5000));
        }

        if (!Bank.contains(952))
        {
            bankItems.add(new Window(952, 1, 5000));
        }

        if (!Bank.contains(8010))
        {
            bankItems.add(new Window(8010, 11, 5000));
        }

        if (!Bank.contains(12625))
        {
            bankItems.add(new Window(12625, 11, GameConstants.lowValue));
        }

        if (!Bank.contains(313))
        {
            bankItems.add(new Window(313, 10, 500));
        }

        if (!Bank.contains(item -> item.getName().toLowerCase().contains(strings[46])))
        {
            bankItems.add(new Window(11980, 5, 25000));
        }

        if (!Bank.contains(8007))
        {
            bankItems.add(new Window(8007, 40, 900));
        }
    }

    private static boolean hasRequiredItems()
    {
        if (Inventory.getCount(8007) > 0 && Inventory.getCount(strings[40]) > 0 && Inventory.getCount(strings[41]) > 0 && Inventory.getCount(strings[42]) > 0 && Inventory.getCount(strings[43]) > 0 && Inventory.getCount(strings[44]) > 0 && Inventory.getCount(995) > 0 && Inventory.contains(ValueTable.VALUES_12625_12631))
        {
            return true;
        }
        return false;
    }

    @Override
    public String getName()
    {
        return strings[45];
    }

    private static String[] strings;
    private static int[] intConstants;

    @Override
    public int execute()
    {
        try {
            runFishingRoutine();
        } catch (Exception e) {
            e.printStackTrace();
            return 100;
        }
        return 100;
    }

    @Override
    public boolean isRepeatable() {
        if (intConstants[2] != 0) return true;
        return false;
    }

    static {
        initIntConstants();
        initStrings();
        dialogOptions = new String[]{
                strings[47],
                strings[48],
                strings[49],
                strings[50],
                strings[51],
                strings[52],
                strings[53],
                strings[54]
        };
    }
}
