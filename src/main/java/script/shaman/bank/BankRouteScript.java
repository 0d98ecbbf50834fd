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

import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.Reachable;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

public class BankRouteScript implements ScriptTask
{
    private static String[] stringConstants;
    private static int[] intConstants;

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    // Decrypts a Base64 string with a key derived from the digest of the given key.
    private static String decryptDesPlain(String encrypted, String key)
    {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(intConstants[3], secretKey);
            byte[] bytes = Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8));
            return new String(cipher.doFinal(bytes), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Decrypts a Base64 string with DES, keyed by the first bytes of the key's digest.
    private static String decryptDesSha(String encrypted, String key)
    {
        try {
            SecretKeySpec sc = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), intConstants[16]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intConstants[3], sc);
            byte[] decrypted = Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8));
            return new String(cipher.doFinal(decrypted), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Base64-decodes the input and XORs each char with the repeating key.
    private static String xorDecode(String encoded, String key)
    {
        String cipher = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);

        int encryptedValue;
        int keyInt;
        int keyPointer;
        StringBuilder decryption = new StringBuilder();
        char[] keyChars = key.toCharArray();
        keyPointer = intConstants[1];

        for (char encryptedChar : cipher.toCharArray())
        {
            char keyChared = keyChars[keyPointer % keyChars.length];
            encryptedValue = keyChared;
            keyInt = encryptedChar;

            decryption.append((char) (keyInt ^ encryptedValue));
            keyPointer++;
        }

        return String.valueOf(decryption);
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    private static boolean isPositive(int a) {
        return a > 0;
    }

    private static boolean isNegative(int a) {
        return a < 0;
    }

    private static int compareDoubles(double a, double b) {
        if (a < b) return -1;
        if (a == b) return 0;
        return 1;
    }

    private static boolean isAtMost(int a, int b) {
        return a <= b;
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static void initStringConstants()
    {
        stringConstants = new String[intConstants[197]];
        stringConstants[intConstants[1]] = decryptDesPlain("", "");
        stringConstants[intConstants[0]] = xorDecode("", "");
        stringConstants[intConstants[3]] = decryptDesPlain("", "");
        stringConstants[intConstants[8]] = xorDecode("", "");
        stringConstants[intConstants[4]] = decryptDesPlain("", "");
        stringConstants[intConstants[14]] = xorDecode("", "");
        stringConstants[intConstants[17]] = decryptDesPlain("", "");
        stringConstants[intConstants[18]] = xorDecode("", "");
        stringConstants[intConstants[16]] = decryptDesSha("", "");
        stringConstants[intConstants[20]] = decryptDesPlain("", "");
        stringConstants[intConstants[10]] = decryptDesSha("", "");
        stringConstants[intConstants[23]] = decryptDesSha("", "");
        stringConstants[intConstants[24]] = decryptDesPlain("", "");
        stringConstants[intConstants[25]] = decryptDesPlain("", "");
        stringConstants[intConstants[26]] = xorDecode("", "");
        stringConstants[intConstants[27]] = decryptDesPlain("", "");
        stringConstants[intConstants[28]] = xorDecode("", "");
        stringConstants[intConstants[29]] = decryptDesPlain("", "");
        stringConstants[intConstants[30]] = decryptDesSha("", "");
        stringConstants[intConstants[31]] = decryptDesPlain("", "");
        stringConstants[intConstants[32]] = decryptDesPlain("", "");
        stringConstants[intConstants[33]] = decryptDesPlain("", "");
        stringConstants[intConstants[34]] = decryptDesPlain("", "");
        stringConstants[intConstants[35]] = xorDecode("", "");
        stringConstants[intConstants[36]] = decryptDesSha("", "");
        stringConstants[intConstants[37]] = decryptDesPlain("", "");
        stringConstants[intConstants[38]] = decryptDesPlain("", "");
        stringConstants[intConstants[39]] = decryptDesSha("", "");
        stringConstants[intConstants[40]] = decryptDesPlain("", "");
        stringConstants[intConstants[41]] = decryptDesSha("", "");
        stringConstants[intConstants[42]] = decryptDesSha("", "");
        stringConstants[intConstants[46]] = xorDecode("", "");
        stringConstants[intConstants[47]] = decryptDesPlain("", "");
        stringConstants[intConstants[48]] = decryptDesSha("", "");
        stringConstants[intConstants[49]] = decryptDesSha("", "");
        stringConstants[intConstants[50]] = decryptDesSha("", "");
        stringConstants[intConstants[51]] = xorDecode("", "");
        stringConstants[intConstants[52]] = xorDecode("", "");
        stringConstants[intConstants[53]] = decryptDesSha("", "");
        stringConstants[intConstants[56]] = decryptDesSha("", "");
        stringConstants[intConstants[57]] = decryptDesPlain("", "");
        stringConstants[intConstants[58]] = decryptDesSha("", "");
        stringConstants[intConstants[59]] = xorDecode("", "");
        stringConstants[intConstants[60]] = decryptDesSha("", "");
        stringConstants[intConstants[76]] = xorDecode("", "");
        stringConstants[intConstants[77]] = decryptDesPlain("", "");
        stringConstants[intConstants[78]] = decryptDesPlain("", "");
        stringConstants[intConstants[79]] = decryptDesPlain("", "");
        stringConstants[intConstants[81]] = decryptDesPlain("", "");
        stringConstants[intConstants[82]] = decryptDesSha("", "");
        stringConstants[intConstants[15]] = xorDecode("", "");
        stringConstants[intConstants[83]] = xorDecode("", "");
        stringConstants[intConstants[85]] = decryptDesSha("", "");
        stringConstants[intConstants[86]] = decryptDesSha("", "");
        stringConstants[intConstants[87]] = decryptDesPlain("", "");
        stringConstants[intConstants[88]] = decryptDesPlain("", "");
        stringConstants[intConstants[89]] = decryptDesPlain("", "");
        stringConstants[intConstants[90]] = xorDecode("", "");
        stringConstants[intConstants[92]] = decryptDesPlain("", "");
        stringConstants[intConstants[93]] = decryptDesPlain("", "");
        stringConstants[intConstants[94]] = decryptDesPlain("", "");
        stringConstants[intConstants[95]] = xorDecode("", "");
        stringConstants[intConstants[96]] = decryptDesPlain("", "");
        stringConstants[intConstants[97]] = decryptDesPlain("", "");
        stringConstants[intConstants[98]] = decryptDesSha("", "");
        stringConstants[intConstants[99]] = decryptDesPlain("", "");
        stringConstants[intConstants[100]] = xorDecode("", "");
        stringConstants[intConstants[101]] = decryptDesSha("", "");
        stringConstants[intConstants[102]] = xorDecode("", "");
        stringConstants[intConstants[105]] = xorDecode("", "");
        stringConstants[intConstants[106]] = xorDecode("", "");
        stringConstants[intConstants[107]] = xorDecode("", "");
        stringConstants[intConstants[110]] = decryptDesSha("", "");
        stringConstants[intConstants[111]] = xorDecode("", "");
        stringConstants[intConstants[112]] = decryptDesPlain("", "");
        stringConstants[intConstants[114]] = xorDecode("", "");
        stringConstants[intConstants[115]] = decryptDesPlain("", "");
        stringConstants[intConstants[116]] = xorDecode("", "");
        stringConstants[intConstants[117]] = decryptDesPlain("", "");
        stringConstants[intConstants[118]] = xorDecode("", "");
        stringConstants[intConstants[119]] = xorDecode("", "");
        stringConstants[intConstants[120]] = decryptDesPlain("", "");
        stringConstants[intConstants[122]] = decryptDesPlain("", "");
        stringConstants[intConstants[123]] = decryptDesPlain("", "");
        stringConstants[intConstants[124]] = decryptDesPlain("", "");
        stringConstants[intConstants[125]] = decryptDesPlain("", "");
        stringConstants[intConstants[128]] = xorDecode("", "");
        stringConstants[intConstants[129]] = xorDecode("", "");
        stringConstants[intConstants[130]] = decryptDesSha("", "");
        stringConstants[intConstants[132]] = decryptDesSha("", "");
        stringConstants[intConstants[133]] = decryptDesPlain("", "");
        stringConstants[intConstants[134]] = decryptDesPlain("", "");
        stringConstants[intConstants[135]] = decryptDesPlain("", "");
        stringConstants[intConstants[136]] = decryptDesSha("", "");
        stringConstants[intConstants[137]] = decryptDesPlain("", "");
        stringConstants[intConstants[139]] = decryptDesPlain("", "");
        stringConstants[intConstants[140]] = xorDecode("", "");
        stringConstants[intConstants[141]] = decryptDesPlain("", "");
        stringConstants[intConstants[142]] = xorDecode("", "");
        stringConstants[intConstants[143]] = decryptDesPlain("", "");
        stringConstants[intConstants[144]] = decryptDesPlain("", "");
        stringConstants[intConstants[145]] = decryptDesPlain("", "");
        stringConstants[intConstants[146]] = xorDecode("", "");
        stringConstants[intConstants[147]] = decryptDesPlain("", "");
        stringConstants[intConstants[148]] = xorDecode("", "");
        stringConstants[intConstants[149]] = decryptDesPlain("", "");
        stringConstants[intConstants[150]] = xorDecode("", "");
        stringConstants[intConstants[151]] = decryptDesPlain("", "");
        stringConstants[intConstants[153]] = xorDecode("", "");
        stringConstants[intConstants[154]] = xorDecode("", "");
        stringConstants[intConstants[155]] = decryptDesPlain("", "");
        stringConstants[intConstants[156]] = xorDecode("", "");
        stringConstants[intConstants[158]] = decryptDesPlain("", "");
        stringConstants[intConstants[160]] = xorDecode("", "");
        stringConstants[intConstants[163]] = xorDecode("", "");
        stringConstants[intConstants[164]] = xorDecode("", "");
        stringConstants[intConstants[165]] = decryptDesSha("", "");
        stringConstants[intConstants[166]] = decryptDesPlain("", "");
        stringConstants[intConstants[167]] = xorDecode("", "");
        stringConstants[intConstants[168]] = xorDecode("", "");
        stringConstants[intConstants[169]] = decryptDesSha("", "");
        stringConstants[intConstants[170]] = decryptDesSha("", "");
        stringConstants[intConstants[171]] = decryptDesSha("", "");
        stringConstants[intConstants[172]] = xorDecode("", "");
        stringConstants[intConstants[173]] = decryptDesSha("", "");
        stringConstants[intConstants[174]] = decryptDesPlain("", "");
        stringConstants[intConstants[180]] = decryptDesPlain("", "");
        stringConstants[intConstants[181]] = decryptDesPlain("", "");
        stringConstants[intConstants[182]] = xorDecode("", "");
        stringConstants[intConstants[183]] = xorDecode("", "");
        stringConstants[intConstants[185]] = xorDecode("", "");
        stringConstants[intConstants[186]] = xorDecode("", "");
        stringConstants[intConstants[193]] = decryptDesPlain("", "");
        stringConstants[intConstants[194]] = xorDecode("", "");
        stringConstants[intConstants[195]] = xorDecode("", "");
    }

    public static WorldPoint bankTile;
    public static WorldPoint rockTile;
    public static WorldPoint stallTile;
    public static WorldPoint doorTile;
    public static WorldPoint chestTile;
    static WorldArea bankArea;
    public static  boolean planReady;
    static int reportsSent;
    static String[] menuOptions;
    public static List<Window> pendingRules;
    static int stage;

    static boolean flagReset;

    static
    {
        initIntConstants();
        initStringConstants();
        pendingRules = new ArrayList<>();
        bankTile = new WorldPoint(intConstants[64], intConstants[187], intConstants[1]);
        rockTile = new WorldPoint(intConstants[188], intConstants[189], intConstants[1]);
        stallTile = new WorldPoint(intConstants[161], intConstants[190], intConstants[1]);
        doorTile = new WorldPoint(intConstants[191], intConstants[192], intConstants[1]);
        chestTile = new WorldPoint(intConstants[64], intConstants[45], intConstants[3]);
        stage = intConstants[47];
        menuOptions = new String[]{stringConstants[intConstants[193]], stringConstants[intConstants[194]], stringConstants[intConstants[195]]};
        bankArea = new WorldArea(intConstants[188], intConstants[196], intConstants[50], intConstants[40], intConstants[1]);
    }

    @Override
    public boolean needsBanking() {
        return isAtLeast(ScriptUtils.getVarp(intConstants[47]), intConstants[8]);
    }

    @Override
    public boolean isRepeatable()
    {
        return intConstants[1] != 0;
    }

    @Override
    public String getName()
    {
        return stringConstants[intConstants[180]];
    }

    static boolean isBankStateReady() {
        return isZero(Vars.getBit(intConstants[74])) && isZero(Vars.getBit(intConstants[80]))
                && isEqual(Vars.getBit(intConstants[75]), intConstants[0])
                && isZero(Vars.getBit(intConstants[103]))
                && isEqual(Vars.getBit(intConstants[121]), intConstants[0])
                && isEqual(Vars.getBit(intConstants[126]), intConstants[0]);
    }

    private static void addBankRules()
    {
        if (isZero(Bank.contains(intConstants[6]) ? 1 : 0))
        {
            pendingRules.add(new Window(intConstants[6], intConstants[10], intConstants[175]));
        }

        if (isZero(Bank.contains(intConstants[7]) ? 1 : 0))
        {
            pendingRules.add(new Window(intConstants[7], intConstants[0], intConstants[175]));
        }

        if (isZero(Bank.contains(intConstants[9]) ? 1 : 0))
        {
            pendingRules.add(new Window(intConstants[9], intConstants[0], intConstants[175]));
        }

        if (isZero(Bank.contains(item -> (item.getName().toLowerCase().contains(stringConstants[intConstants[181]]))) ? 1 : 0))
        {
            pendingRules.add(new Window(intConstants[176], intConstants[14], intConstants[177]));
        }

        if (isZero(Bank.contains(intConstants[12]) ? 1 : 0))
        {
            pendingRules.add(new Window(intConstants[12], intConstants[4], GameConstants.lowValue));
        }

        int foodId = intConstants[13];
        int minFoodQty = intConstants[14];


        if (isZero(Bank.contains(foodId) ? 1 : 0) || (isNonZero(Bank.contains(foodId) ? 1 : 0) && isLess(Bank.getFirst(foodId).getQuantity(), minFoodQty))) {
            pendingRules.add(new Window(foodId, intConstants[10], intConstants[178]));
        }


        if (isZero(Bank.contains(intConstants[5]) ? 1 : 0) || (isNonZero(Bank.contains(intConstants[5]) ? 1 : 0) && isLess(Bank.getFirst(intConstants[5]).getQuantity(), intConstants[27]))) {
            pendingRules.add(new Window(intConstants[5], intConstants[57], intConstants[179]));
        }


    }

    @Override
    public int execute()
    {
        try {
            runTask();
        } catch (Exception e) {
            return intConstants[144];
        }
        return intConstants[144];
    }

    public static void runTask()
    {
        if (isNonZero(planReady ? 1 : 0)) {
            BankItemCollector.runTrades(pendingRules);

            if (isLess(pendingRules.size(), intConstants[0])) {
                System.out.println(stringConstants[intConstants[1]]);
                planReady = intConstants[1] != 0;
            }
        }

        if (isZero(planReady ? 1 : 0)) {

            if (isZero(hasAllItems() ? 1 : 0) && isLess(ScriptUtils.getVarp(stage), intConstants[0])) {
                BankLocation loc = BankLocation.getNearest();
                if (isNotNull(loc) && isZero(loc.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderShamans.status = stringConstants[intConstants[0]];
                    BankWalker.walkToBank(loc);
                }

                if (isNotNull(loc) && isNonZero(loc.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    if (isZero(Bank.isOpen() ? 1 : 0)) {
                        BankWalker.openNearestBank();
                        Time.sleepUntil(Bank::isOpen, intConstants[2]);
                    }

                    if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                        AccBuilderShamans.status = stringConstants[intConstants[3]];
                        if (isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(intConstants[4]);
                        }

                        if (isPositive(Equipment.getAll().size())) {
                            Bank.depositEquipment();
                            Time.sleepTicks(intConstants[3]);
                        }

                        int[] axeIds = new int[]{intConstants[5], intConstants[6], intConstants[7], intConstants[9]};
                        boolean missingItems = isZero(ScriptUtils.bankContainsAny(axeIds) ? 1 : 0);

                        if (missingItems) {
                            addBankRules();
                            System.out.println(stringConstants[intConstants[8]]);
                            planReady = intConstants[0] != 0;
                            return;
                        }

                        boolean hasItems = isNonZero(ScriptUtils.bankContainsAny(axeIds) ? 1 : 0);

                        if (hasItems) {
                            BankWalker.withdrawItem(intConstants[5], intConstants[10]);
                            BankWalker.withdrawItem(intConstants[6], intConstants[10]);
                            BankWalker.withdrawItem(intConstants[7], intConstants[0]);
                            BankWalker.withdrawItem(intConstants[11], intConstants[0]);
                            BankWalker.withdrawItem(intConstants[9], intConstants[0]);
                            BankWalker.withdrawItem(intConstants[12], intConstants[0]);
                            BankWalker.withdrawItem(intConstants[13], intConstants[14]);
                        }
                    }
                }
            }

            if (isNonZero(Inventory.contains(ValueTable.VALUES_12625_12631) ? 1 : 0) && isLess(Movement.getRunEnergy(), intConstants[15])) {
                Inventory.getFirst(ValueTable.VALUES_12625_12631).interact(stringConstants[intConstants[4]]);
                Time.sleepTicks(intConstants[0]);
            }

            if (isNonZero(Inventory.contains(intConstants[13]) ? 1 : 0) && isNegative(compareDoubles(ScriptUtils.getHitpointsPercent(), 50.0)))
            {
                Inventory.getFirst(intConstants[13]).interact(stringConstants[intConstants[14]]);
                Time.sleepTicks(intConstants[3]);
            }

            if (isNonZero(hasAllItems() ? 1 : 0) && isZero(ScriptUtils.getVarp(stage))) {
                WorldPoint goblin = bankTile;

                if (isGreater(Players.getLocal().getWorldLocation().distanceTo(goblin), intConstants[16])) {
                    AccBuilderShamans.status = stringConstants[intConstants[17]];

                    Movement.walkTo(goblin);
                    Time.sleepTicks(intConstants[0]);
                }
                if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(goblin), intConstants[16]))
                {
                    AccBuilderShamans.status =stringConstants[intConstants[18]];
                    if(isNonZero(Dialog.isOpen() ? 1 : 0))
                    {
                        Dialog.close();
                    }

                    NpcDialogs.talkToNpc(stringConstants[intConstants[16]], menuOptions);
                }
            }

            if (isEqual(ScriptUtils.getVarp(stage), intConstants[0])) {
                reportsSent = intConstants[1];
                if (isZero(Inventory.contains(intConstants[11]) ? 1 : 0) && isZero(Inventory.contains(intConstants[19]) ? 1 : 0) && isZero(Inventory.contains(stringConstants[intConstants[20]]) ? 1 : 0)) {
                    WorldPoint goldPan = new WorldPoint(intConstants[21], intConstants[22], intConstants[0]);
                    if (isZero(Inventory.contains(intConstants[11]) ? 1 : 0)) {

                        if (isGreater(Players.getLocal().getWorldLocation().distanceTo(goldPan), intConstants[14])) {
                            AccBuilderShamans.status = stringConstants[intConstants[10]];

                            Movement.walkTo(goldPan);
                            Time.sleepTicks(intConstants[0]);
                        }

                        if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(goldPan), intConstants[14]))
                        {
                            TileItem goldOre = TileItems.getNearest(intConstants[11]);

                            if (isNotNull(goldOre)) {
                                if (isZero(Reachable.isInteractable(goldOre) ? 1 : 0)) {
                                    AccBuilderShamans.status = stringConstants[intConstants[23]];
                                    Movement.walkTo(goldOre.getWorldLocation());
                                    Time.sleepTicks(intConstants[0]);
                                }

                                if (isNonZero(Reachable.isInteractable(goldOre) ? 1 : 0)) {
                                    AccBuilderShamans.status = stringConstants[intConstants[24]];
                                    goldOre.interact(stringConstants[intConstants[25]]);
                                    Time.sleepTicks(intConstants[8]);
                                }
                            }
                        }
                    }
                }

                if (isNonZero(Inventory.contains(intConstants[11]) ? 1 : 0) || isNonZero(Inventory.contains(intConstants[19]) ? 1 : 0)) {
                    if (isZero(Inventory.contains(intConstants[19]) ? 1 : 0) && isNonZero(Inventory.contains(intConstants[11]) ? 1 : 0)) {
                        AccBuilderShamans.status = stringConstants[intConstants[26]];
                        Inventory.getFirst(intConstants[11]).useOn(Inventory.getFirst(intConstants[9]));
                        Time.sleepTicks(intConstants[0]);
                    }

                    if (isNonZero(Inventory.contains(intConstants[19]) ? 1 : 0)) {
                        if (isZero(Inventory.contains(stringConstants[intConstants[27]]) ? 1 : 0)) {
                            WorldPoint rockGoldGoblin = rockTile;
                            if (isGreater(Players.getLocal().getWorldLocation().distanceTo(rockGoldGoblin), intConstants[4])) {

                                AccBuilderShamans.status = stringConstants[intConstants[28]];
                                Movement.walkTo(rockGoldGoblin);
                                Time.sleepTicks(intConstants[0]);
                            }

                            if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(rockGoldGoblin), intConstants[4])) {
                                AccBuilderShamans.status = stringConstants[intConstants[29]];
                                TileObjects.getNearest(stringConstants[intConstants[30]]).interact(stringConstants[intConstants[31]]);
                                Time.sleepTicks(intConstants[20]);
                            }
                        }

                        if (isNonZero(Inventory.contains(stringConstants[intConstants[32]]) ? 1 : 0)) {
                            WorldPoint stallGoblin = stallTile;
                            if (isGreater(Players.getLocal().getWorldLocation().distanceTo(stallGoblin), intConstants[8])) {
                                AccBuilderShamans.status = stringConstants[intConstants[33]];

                                Movement.walkTo(stallGoblin);
                                Time.sleepTicks(intConstants[0]);
                            }

                            if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(stallGoblin), intConstants[8])) {
                                Inventory.getFirst(intConstants[19]).useOn(TileObjects.getNearest(stringConstants[intConstants[34]]));
                                Time.sleepTicks(intConstants[0]);
                            }
                        }
                    }
                }

                if (isNonZero(Inventory.contains(stringConstants[intConstants[35]]) ? 1 : 0)) {
                    if (isZero(Inventory.contains(intConstants[19]) ? 1 : 0) && isZero(Inventory.contains(stringConstants[intConstants[36]]) ? 1 : 0)) {

                        AccBuilderShamans.status = stringConstants[intConstants[37]];
                        if (isZero(Dialog.isOpen() ? 1 : 0)) {

                            TileObjects.getNearest(stringConstants[intConstants[38]]).interact(stringConstants[intConstants[39]]);

                            Time.sleepTicks(intConstants[4]);

                        }
                        NpcDialogs.chooseDialogOption(menuOptions);
                    }
                }

                if (isNonZero(Inventory.contains(stringConstants[intConstants[40]]) ? 1 : 0) && isNonZero(Inventory.contains(stringConstants[intConstants[41]]) ? 1 : 0) && isZero(Inventory.contains(stringConstants[intConstants[42]]) ? 1 : 0)) {
                    WorldPoint goblinOption = new WorldPoint(intConstants[43], intConstants[44], intConstants[1]);
                    WorldPoint goblinOption2 = new WorldPoint(intConstants[21], intConstants[44], intConstants[1]);
                    WorldArea blockSpot = new WorldArea(intConstants[21], intConstants[45], intConstants[14], intConstants[8], intConstants[1]);
                    if (isZero(Players.getLocal().getWorldLocation().equals(goblinOption) ? 1 : 0) && isZero(Players.getLocal().getWorldLocation().equals(goblinOption2) ? 1 : 0) && isZero(blockSpot.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        AccBuilderShamans.status = stringConstants[intConstants[46]];

                        Movement.walkTo(goblinOption);
                        Time.sleepTicks(intConstants[0]);
                    }

                    if (isNonZero(Players.getLocal().getWorldLocation().equals(goblinOption) ? 1 : 0)) {
                        TileObjects.getNearest(stringConstants[intConstants[47]]).interact(stringConstants[intConstants[48]]);
                        Time.sleepTicks(intConstants[3]);
                    }

                    if (isNonZero(blockSpot.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        AccBuilderShamans.status = stringConstants[intConstants[49]];
                        TileItems.getNearest(stringConstants[intConstants[50]]).interact(stringConstants[intConstants[51]]);
                        Time.sleepTicks(intConstants[8]);

                    }
                }

                if (isNonZero(Inventory.contains(stringConstants[intConstants[52]]) ? 1 : 0)) {
                    if (isZero(Inventory.contains(stringConstants[intConstants[53]]) ? 1 : 0)) {
                        WorldArea brick = new WorldArea(intConstants[21], intConstants[45], intConstants[14], intConstants[8], intConstants[1]);
                        WorldArea door = new WorldArea(intConstants[54], intConstants[55], intConstants[18], intConstants[23], intConstants[1]);

                        if (isNonZero(brick.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                            TileObjects.getNearest(stringConstants[intConstants[56]]).interact(stringConstants[intConstants[57]]);
                            Time.sleepTicks(intConstants[3]);
                        }


                        if (isZero(door.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(bankArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                            AccBuilderShamans.status = stringConstants[intConstants[58]];
                            Movement.walkTo(doorTile);
                            Time.sleepTicks(intConstants[0]);
                        }


                        if (isNonZero(door.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                            TileObjects.getNearest(stringConstants[intConstants[59]]).interact(stringConstants[intConstants[60]]);
                            Time.sleepTicks(intConstants[4]);
                        }


                        if (isNonZero(bankArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                            WorldPoint boxOption = new WorldPoint(intConstants[21], intConstants[61], intConstants[1]);
                            WorldPoint boxOption2 = new WorldPoint(intConstants[62], intConstants[63], intConstants[1]);
                            WorldPoint boxOption3 = new WorldPoint(intConstants[64], intConstants[65], intConstants[1]);
                            WorldPoint doorOptionRight = new WorldPoint(intConstants[43], intConstants[66], intConstants[1]);
                            WorldPoint left = new WorldPoint(intConstants[67], intConstants[66], intConstants[1]);
                            WorldPoint right = new WorldPoint(intConstants[67], intConstants[66], intConstants[1]);
                            WorldArea upArea = new WorldArea(intConstants[68], intConstants[69], intConstants[20], intConstants[23], intConstants[1]);
                            WorldArea downArea = new WorldArea(intConstants[70], intConstants[71], intConstants[14], intConstants[17], intConstants[1]);
                            WorldArea centerArea = new WorldArea(intConstants[72], intConstants[73], intConstants[32], intConstants[25], intConstants[1]);

                            if (isNotEqual(Vars.getBit(intConstants[74]), intConstants[0]) && isZero(Vars.getBit(intConstants[75]))) {
                                if (isZero(Players.getLocal().getWorldLocation().equals(boxOption) ? 1 : 0)) {
                                    AccBuilderShamans.status = stringConstants[intConstants[76]];
                                    Movement.walkTo(boxOption);
                                    Time.sleepTicks(intConstants[0]);
                                }
                                if (isNonZero(Players.getLocal().getWorldLocation().equals(boxOption) ? 1 : 0)) {
                                    AccBuilderShamans.status = stringConstants[intConstants[77]];
                                    TileObjects.getNearest(stringConstants[intConstants[78]]).interact(stringConstants[intConstants[79]]);
                                    Time.sleepTicks(intConstants[8]);
                                }
                            }

                            if (isEqual(Vars.getBit(intConstants[74]), intConstants[0]) && isZero(Vars.getBit(intConstants[80])) && isZero(Vars.getBit(intConstants[75]))) {
                                if (isZero(Players.getLocal().getWorldLocation().equals(boxOption2) ? 1 : 0)) {
                                    AccBuilderShamans.status = stringConstants[intConstants[81]];
                                    Movement.walkTo(boxOption2);
                                    Time.sleepTicks(intConstants[0]);
                                }

                                if (isNonZero(Players.getLocal().getWorldLocation().equals(boxOption2) ? 1 : 0)) {
                                    AccBuilderShamans.status = stringConstants[intConstants[82]];
                                    TileObjects.getNearest(stringConstants[intConstants[15]]).interact(stringConstants[intConstants[83]]);
                                    Time.sleepTicks(intConstants[8]);
                                }
                            }

                            if (isEqual(Vars.getBit(intConstants[74]), intConstants[0]) && isEqual(Vars.getBit(intConstants[80]), intConstants[0]) && isZero(Vars.getBit(intConstants[75]))) {
                                if (isZero(upArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                                    WorldPoint afterLever = new WorldPoint(intConstants[21], intConstants[84], intConstants[1]);
                                    if (isZero(Players.getLocal().getWorldLocation().equals(afterLever) ? 1 : 0)) {
                                        AccBuilderShamans.status = stringConstants[intConstants[85]];
                                        Movement.walkTo(afterLever);
                                        Time.sleepTicks(intConstants[0]);
                                    }
                                    if (isNonZero(Players.getLocal().getWorldLocation().equals(afterLever) ? 1 : 0)) {
                                        TileObjects.getNearest(stringConstants[intConstants[86]]).interact(stringConstants[intConstants[87]]);
                                        Time.sleepTicks(intConstants[8]);
                                    }
                                }

                                if (isNonZero(upArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                                    AccBuilderShamans.status = stringConstants[intConstants[88]];
                                    TileObjects.getNearest(stringConstants[intConstants[89]]).interact(stringConstants[intConstants[90]]);
                                    Time.sleepTicks(intConstants[8]);
                                }
                            }

                            if (isEqual(Vars.getBit(intConstants[74]), intConstants[0]) && isEqual(Vars.getBit(intConstants[80]), intConstants[0]) && isEqual(Vars.getBit(intConstants[75]), intConstants[0])) {
                                if (isNonZero(upArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                                    WorldPoint afterLeverToo = new WorldPoint(intConstants[21], intConstants[91], intConstants[1]);
                                    if (isZero(Players.getLocal().getWorldLocation().equals(afterLeverToo) ? 1 : 0)) {
                                        AccBuilderShamans.status = stringConstants[intConstants[92]];
                                        Movement.walkTo(afterLeverToo);
                                        Time.sleepTicks(intConstants[0]);
                                    }
                                    if (isNonZero(Players.getLocal().getWorldLocation().equals(afterLeverToo) ? 1 : 0)) {
                                        TileObjects.getNearest(stringConstants[intConstants[93]]).interact(stringConstants[intConstants[94]]);
                                        Time.sleepTicks(intConstants[8]);
                                    }
                                }
                                if (isZero(upArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                                    if (isZero(Players.getLocal().getWorldLocation().equals(boxOption2) ? 1 : 0)) {
                                        AccBuilderShamans.status = stringConstants[intConstants[95]];
                                        Movement.walkTo(boxOption2);
                                        Time.sleepTicks(intConstants[0]);
                                    }
                                    if (isNonZero(Players.getLocal().getWorldLocation().equals(boxOption2) ? 1 : 0)) {
                                        AccBuilderShamans.status = stringConstants[intConstants[96]];
                                        TileObjects.getNearest(stringConstants[intConstants[97]]).interact(stringConstants[intConstants[98]]);
                                        Time.sleepTicks(intConstants[8]);
                                    }
                                }
                            }

                            if (isEqual(Vars.getBit(intConstants[74]), intConstants[0]) && isZero(Vars.getBit(intConstants[80])) && isEqual(Vars.getBit(intConstants[75]), intConstants[0])) {
                                if (isZero(Players.getLocal().getWorldLocation().equals(boxOption) ? 1 : 0)) {
                                    AccBuilderShamans.status = stringConstants[intConstants[99]];
                                    Movement.walkTo(boxOption);
                                    Time.sleepTicks(intConstants[0]);
                                }
                                if (isNonZero(Players.getLocal().getWorldLocation().equals(boxOption) ? 1 : 0)) {
                                    AccBuilderShamans.status = stringConstants[intConstants[100]];
                                    TileObjects.getNearest(stringConstants[intConstants[101]]).interact(stringConstants[intConstants[102]]);
                                    Time.sleepTicks(intConstants[8]);
                                }
                            }

                            if (isZero(Vars.getBit(intConstants[74])) && isZero(Vars.getBit(intConstants[80])) && isEqual(Vars.getBit(intConstants[75]), intConstants[0]) && isZero(Vars.getBit(intConstants[103])) && isZero(isBankStateReady() ? 1 : 0)) {
                                if (isZero(downArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                                    if (isNonZero(centerArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                                        WorldPoint goblinPos = new WorldPoint(intConstants[104], intConstants[84], intConstants[1]);
                                        if (isZero(Players.getLocal().getWorldLocation().equals(goblinPos) ? 1 : 0)) {
                                            AccBuilderShamans.status = stringConstants[intConstants[105]];
                                            Movement.walkTo(goblinPos);
                                            Time.sleepTicks(intConstants[0]);
                                        }
                                        if (isNonZero(Players.getLocal().getWorldLocation().equals(goblinPos) ? 1 : 0)) {
                                            TileObjects.getNearest(stringConstants[intConstants[106]]).interact(stringConstants[intConstants[107]]);
                                            Time.sleepTicks(intConstants[8]);
                                        }
                                    }

                                    if ((isNonZero(new WorldArea(intConstants[72], intConstants[69], intConstants[14], intConstants[14], intConstants[1]).contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(isBankStateReady() ? 1 : 0))) {
                                        WorldPoint bridgePos = new WorldPoint(intConstants[108], intConstants[109], intConstants[1]);
                                        if (isZero(Players.getLocal().getWorldLocation().equals(bridgePos) ? 1 : 0)) {
                                            AccBuilderShamans.status = stringConstants[intConstants[110]];
                                            Movement.walkTo(bridgePos);
                                            Time.sleepTicks(intConstants[0]);
                                        }
                                        if (isNonZero(Players.getLocal().getWorldLocation().equals(bridgePos) ? 1 : 0)) {
                                            TileObjects.getNearest(stringConstants[intConstants[111]]).interact(stringConstants[intConstants[112]]);
                                            Time.sleepTicks(intConstants[8]);
                                        }
                                    }

                                    if ((isNonZero(new WorldArea(intConstants[70], intConstants[69], intConstants[14], intConstants[14], intConstants[1]).contains(Players.getLocal().getWorldLocation()) ? 1 : 0))) {
                                        WorldPoint bridgePos = new WorldPoint(intConstants[67], intConstants[113], intConstants[1]);
                                        if (isZero(Players.getLocal().getWorldLocation().equals(bridgePos) ? 1 : 0)) {
                                            AccBuilderShamans.status = stringConstants[intConstants[114]];
                                            Movement.walkTo(bridgePos);
                                            Time.sleepTicks(intConstants[0]);
                                        }
                                        if (isNonZero(Players.getLocal().getWorldLocation().equals(bridgePos) ? 1 : 0)) {
                                            TileObjects.getNearest(stringConstants[intConstants[115]]).interact(stringConstants[intConstants[116]]);
                                            Time.sleepTicks(intConstants[8]);
                                        }
                                    }
                                }


                                if ((isNonZero(downArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(isBankStateReady() ? 1 : 0))) {
                                    if (isZero(Players.getLocal().getWorldLocation().equals(left) ? 1 : 0)) {
                                        AccBuilderShamans.status = stringConstants[intConstants[117]];
                                        Movement.walkTo(left);
                                        Time.sleepTicks(intConstants[0]);
                                    }
                                    if (isNonZero(Players.getLocal().getWorldLocation().equals(left) ? 1 : 0)) {
                                        AccBuilderShamans.status = stringConstants[intConstants[118]];
                                        TileObjects.getNearest(stringConstants[intConstants[119]]).interact(stringConstants[intConstants[120]]);
                                        Time.sleepTicks(intConstants[8]);
                                    }
                                }
                            }

                            if (isZero(Vars.getBit(intConstants[74])) && isZero(Vars.getBit(intConstants[80])) && isEqual(Vars.getBit(intConstants[75]), intConstants[0]) && isEqual(Vars.getBit(intConstants[103]), intConstants[0]) && isZero(Vars.getBit(intConstants[121]))) {
                                if (isZero(Players.getLocal().getWorldLocation().equals(right) ? 1 : 0)) {
                                    AccBuilderShamans.status = stringConstants[intConstants[122]];
                                    Movement.walkTo(right);
                                    Time.sleepTicks(intConstants[0]);
                                }
                                if (isNonZero(Players.getLocal().getWorldLocation().equals(right) ? 1 : 0)) {
                                    AccBuilderShamans.status = stringConstants[intConstants[123]];
                                    TileObjects.getNearest(stringConstants[intConstants[124]]).interact(stringConstants[intConstants[125]]);
                                    Time.sleepTicks(intConstants[8]);
                                }
                            }


                            if (isZero(Vars.getBit(intConstants[74])) && isZero(Vars.getBit(intConstants[80])) && isEqual(Vars.getBit(intConstants[75]), intConstants[0]) && isEqual(Vars.getBit(intConstants[103]), intConstants[0]) && isEqual(Vars.getBit(intConstants[121]), intConstants[0]) && isZero(Vars.getBit(intConstants[126]))) {

                                WorldArea last = new WorldArea(intConstants[72], intConstants[71], intConstants[14], intConstants[14], intConstants[1]);
                                if (isNonZero(downArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                                {
                                    WorldPoint spot = new WorldPoint(intConstants[127], intConstants[66], intConstants[1]);
                                    if (isZero(Players.getLocal().getWorldLocation().equals(spot) ? 1 : 0)) {
                                        AccBuilderShamans.status = stringConstants[intConstants[128]];
                                        Movement.walkTo(spot);
                                        Time.sleepTicks(intConstants[0]);
                                    }
                                    if (isNonZero(Players.getLocal().getWorldLocation().equals(spot) ? 1 : 0)) {
                                        TileObjects.getNearest(stringConstants[intConstants[129]]).interact(stringConstants[intConstants[130]]);
                                        Time.sleepTicks(intConstants[8]);
                                    }
                                }

                                if (isNonZero(last.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                                {
                                    WorldPoint spot = new WorldPoint(intConstants[131], intConstants[66], intConstants[1]);
                                    if (isZero(Players.getLocal().getWorldLocation().equals(spot) ? 1 : 0)) {
                                        AccBuilderShamans.status = stringConstants[intConstants[132]];
                                        Movement.walkTo(spot);
                                        Time.sleepTicks(intConstants[0]);
                                    }
                                    if (isNonZero(Players.getLocal().getWorldLocation().equals(spot) ? 1 : 0)) {
                                        TileObjects.getNearest(stringConstants[intConstants[133]]).interact(stringConstants[intConstants[134]]);
                                        Time.sleepTicks(intConstants[8]);
                                    }
                                }

                                if (isNonZero(upArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                                    AccBuilderShamans.status = stringConstants[intConstants[135]];
                                    TileObjects.getNearest(stringConstants[intConstants[136]]).interact(stringConstants[intConstants[137]]);
                                    Time.sleepTicks(intConstants[16]);
                                }
                            }


                            if (isZero(Vars.getBit(intConstants[74])) && isZero(Vars.getBit(intConstants[80])) && isEqual(Vars.getBit(intConstants[75]), intConstants[0]) && isEqual(Vars.getBit(intConstants[103]), intConstants[0]) && isEqual(Vars.getBit(intConstants[121]), intConstants[0]) && isEqual(Vars.getBit(intConstants[126]), intConstants[0])) {

                                WorldArea last = new WorldArea(intConstants[72], intConstants[71], intConstants[14], intConstants[14], intConstants[1]);
                                if (isNonZero(upArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                                {
                                    WorldPoint spot = new WorldPoint(intConstants[138], intConstants[66], intConstants[1]);
                                    if (isZero(Players.getLocal().getWorldLocation().equals(spot) ? 1 : 0)) {
                                        AccBuilderShamans.status = stringConstants[intConstants[139]];
                                        Movement.walkTo(spot);
                                        Time.sleepTicks(intConstants[0]);
                                    }
                                    if (isNonZero(Players.getLocal().getWorldLocation().equals(spot) ? 1 : 0)) {
                                        TileObjects.getNearest(stringConstants[intConstants[140]]).interact(stringConstants[intConstants[141]]);
                                        Time.sleepTicks(intConstants[8]);
                                    }
                                }

                                if (isNonZero(last.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                                {
                                    WorldPoint spot = new WorldPoint(intConstants[108], intConstants[66], intConstants[1]);
                                    if (isZero(Players.getLocal().getWorldLocation().equals(spot) ? 1 : 0)) {
                                        AccBuilderShamans.status = stringConstants[intConstants[142]];
                                        Movement.walkTo(spot);
                                        Time.sleepTicks(intConstants[0]);
                                    }
                                    if (isNonZero(Players.getLocal().getWorldLocation().equals(spot) ? 1 : 0)) {
                                        TileObjects.getNearest(stringConstants[intConstants[143]]).interact(stringConstants[intConstants[144]]);
                                        Time.sleepTicks(intConstants[8]);
                                    }
                                }

                                if (isNonZero(downArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                                    if (isZero(Players.getLocal().getWorldLocation().equals(left) ? 1 : 0)) {
                                        AccBuilderShamans.status = stringConstants[intConstants[145]];
                                        Movement.walkTo(left);
                                        Time.sleepTicks(intConstants[0]);
                                    }
                                    if (isNonZero(Players.getLocal().getWorldLocation().equals(left) ? 1 : 0)) {
                                        AccBuilderShamans.status = stringConstants[intConstants[146]];
                                        TileObjects.getNearest(stringConstants[intConstants[147]]).interact(stringConstants[intConstants[148]]);
                                        Time.sleepTicks(intConstants[8]);
                                    }
                                }
                            }

                            if (isZero(Vars.getBit(intConstants[74])) && isZero(Vars.getBit(intConstants[80])) && isEqual(Vars.getBit(intConstants[75]), intConstants[0]) && isZero(Vars.getBit(intConstants[103])) && isEqual(Vars.getBit(intConstants[121]), intConstants[0]) && isEqual(Vars.getBit(intConstants[126]), intConstants[0])) {

                                WorldArea last = new WorldArea(intConstants[72], intConstants[71], intConstants[14], intConstants[14], intConstants[1]);
                                if (isNonZero(downArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                                {
                                    WorldPoint spot = new WorldPoint(intConstants[127], intConstants[66], intConstants[1]);
                                    if (isZero(Players.getLocal().getWorldLocation().equals(spot) ? 1 : 0)) {
                                        AccBuilderShamans.status = stringConstants[intConstants[149]];
                                        Movement.walkTo(spot);
                                        Time.sleepTicks(intConstants[0]);
                                    }
                                    if (isNonZero(Players.getLocal().getWorldLocation().equals(spot) ? 1 : 0)) {
                                        TileObjects.getNearest(stringConstants[intConstants[150]]).interact(stringConstants[intConstants[151]]);
                                        Time.sleepTicks(intConstants[8]);
                                    }
                                }

                                if (isNonZero(last.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                                {
                                    WorldPoint spot = new WorldPoint(intConstants[104], intConstants[152], intConstants[1]);
                                    if (isZero(Players.getLocal().getWorldLocation().equals(spot) ? 1 : 0)) {
                                        AccBuilderShamans.status = stringConstants[intConstants[153]];
                                        Movement.walkTo(spot);
                                        Time.sleepTicks(intConstants[0]);
                                    }
                                    if (isNonZero(Players.getLocal().getWorldLocation().equals(spot) ? 1 : 0)) {
                                        Time.sleepTicks(intConstants[0]);
                                        TileObjects.getNearest(stringConstants[intConstants[154]]).interact(stringConstants[intConstants[155]]);
                                        Time.sleepTicks(intConstants[8]);
                                    }
                                }

                                if (isNonZero(new WorldArea(intConstants[72], intConstants[69], intConstants[14], intConstants[14], intConstants[1]).contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(Players.getLocal().isMoving() ? 1 : 0)) {
                                    AccBuilderShamans.status = stringConstants[intConstants[156]];
                                    Time.sleepTicks(intConstants[0]);
                                    TileObjects.getNearest(intConstants[157]).interact(stringConstants[intConstants[158]]);
                                    Time.sleepTicks(intConstants[8]);
                                }
                                if (isNonZero(centerArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                                    TileObjects.getNearest(intConstants[159]).interact(stringConstants[intConstants[160]]);
                                    Time.sleepTicks(intConstants[8]);
                                }

                                if (isNonZero(new WorldArea(intConstants[161], intConstants[162], intConstants[23], intConstants[14], intConstants[1]).contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(Inventory.contains(stringConstants[intConstants[163]]) ? 1 : 0)) {
                                    TileItems.getNearest(stringConstants[intConstants[164]]).interact(stringConstants[intConstants[165]]);
                                    Time.sleepTicks(intConstants[14]);
                                }
                            }

                        }
                    }
                }

                if (isNonZero(Inventory.contains(stringConstants[intConstants[166]]) ? 1 : 0) && isNonZero(Inventory.contains(stringConstants[intConstants[167]]) ? 1 : 0)) {
                    if (isNonZero(new WorldArea(intConstants[161], intConstants[162], intConstants[23], intConstants[14], intConstants[1]).contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        TileObjects.getNearest(intConstants[159]).interact(stringConstants[intConstants[168]]);
                        Time.sleepTicks(intConstants[14]);
                    }

                    if (isGreater(Players.getLocal().getWorldLocation().distanceTo(chestTile), intConstants[10])) {
                        AccBuilderShamans.status = stringConstants[intConstants[169]];

                        Movement.walkTo(chestTile);
                        Time.sleepTicks(intConstants[0]);
                    }
                    if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(chestTile), intConstants[10])) {

                        TileObject chest = TileObjects.getNearest(obj -> {
                            if (isNonZero(obj.getName().contains(stringConstants[intConstants[185]]) ? 1 : 0) && isNonZero(obj.hasAction(stringConstants[intConstants[186]]) ? 1 : 0) && isAtMost(obj.getWorldLocation().distanceTo(new WorldPoint(intConstants[21], intConstants[184], intConstants[3])), intConstants[3])) {
                                return true;
                            }
                            return false;
                        });

                        if (isNotNull(chest)) {

                            chest.interact(stringConstants[intConstants[170]]);
                            Time.sleepTicks(intConstants[8]);

                        }
                        if (isNull(chest)) {
                            NpcDialogs.talkToNpcReachable(stringConstants[intConstants[171]], menuOptions, true);

                        }
                    }
                }
            }

            if (isEqual(ScriptUtils.getVarp(stage), intConstants[3])) {
                    if (isGreater(Players.getLocal().getWorldLocation().distanceTo(chestTile), intConstants[10])) {
                        AccBuilderShamans.status = stringConstants[intConstants[172]];

                        Movement.walkTo(chestTile);
                        Time.sleepTicks(intConstants[0]);
                    }
                    if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(chestTile), intConstants[10])) {

                        TileObject chest = TileObjects.getNearest(obj -> {
                            if (!isNonZero(obj.getName().contains(stringConstants[intConstants[182]]) ? 1 : 0) || !isNonZero(obj.hasAction(stringConstants[intConstants[183]]) ? 1 : 0) || !isAtMost(obj.getWorldLocation().distanceTo(new WorldPoint(intConstants[21], intConstants[184], intConstants[3])), intConstants[3])) {
                                return false;
                            } else {
                                return true;
                            }
                        });

                        if (isNotNull(chest)) {

                            chest.interact(stringConstants[intConstants[173]]);
                            Time.sleepTicks(intConstants[8]);

                        }
                        if (isNull(chest)) {

                            if(isLess(reportsSent, intConstants[0])) {
                                Tracker.sendCount += intConstants[0];
                                Tracker.report(AccBuilderShamans.discordId);

                                reportsSent += intConstants[0];
                                Tracker.sendCount = intConstants[1];

                                flagReset = intConstants[1] != 0;

                            }

                            NpcDialogs.talkToNpcReachable(stringConstants[intConstants[174]], menuOptions, true);
                        }
                }
            }

            NpcDialogs.chooseDialogOption(menuOptions);
        }
    }

    private static boolean hasAllItems()
    {
        int[] itemIds = new int[]{intConstants[5], intConstants[6], intConstants[7], intConstants[9]};
        for (int id : itemIds) {
            if (isZero(Inventory.contains(id) ? 1 : 0)) {

                return intConstants[1] != 0;
            }
        }
        return intConstants[0] != 0;
    }

    // Lookup table of the numeric constants used throughout this class.
    private static void initIntConstants()
    {
        intConstants = new int[198];
        intConstants[0] = " ".length();
        intConstants[1] = (0x25 ^ 0x29 ^ (0x41 ^ 0x58)) & (210 ^ 222 ^ (102 ^ 93) ^ -" ".length());
        intConstants[2] = ~0x2416 & 0x379E;
        intConstants[3] = "  ".length();
        intConstants[4] = 4;
        intConstants[5] = -(~0x1844 & 0x787D) & (~0x0 & 0x7F7F);
        intConstants[6] = ~0x220 & 0x4EBF;
        intConstants[7] = -(~0x5C6 & 0x5DCE) & (~0x2000 & 0x7BBF);
        intConstants[8] = "   ".length();
        intConstants[9] = -(~0x1400 & 0x5E4D) & (~0xA2 & 0x4BFF);
        intConstants[10] = 10;
        intConstants[11] = -(~0x4100 & 0x77AA) & (~0x44 & 0x37FD);
        intConstants[12] = -(~0x1F52 & 0x5FD7) & (~0xC2A & 0x7DFF);
        intConstants[13] = ~0x7200 & 0x737B;
        intConstants[14] = 5;
        intConstants[15] = 50;
        intConstants[16] = 8;
        intConstants[17] = 6;
        intConstants[18] = 7;
        intConstants[19] = -(~0x101C & 0x305D) & (~0x5C28 & 0x7D7A);
        intConstants[20] = 9;
        intConstants[21] = ~0x2288 & 0x2EAC;
        intConstants[22] = -(~0x42A2 & 0x72E3) & (~0x4080 & 0x7DDD);
        intConstants[23] = 11;
        intConstants[24] = 12;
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
        intConstants[39] = 27;
        intConstants[40] = 28;
        intConstants[41] = 29;
        intConstants[42] = 30;
        intConstants[43] = ~0x73D0 & 0x7FF3;
        intConstants[44] = ~0x32D8 & 0x3FFF;
        intConstants[45] = ~0x98 & 0xDBE;
        intConstants[46] = 31;
        intConstants[47] = 32;
        intConstants[48] = 33;
        intConstants[49] = 34;
        intConstants[50] = 35;
        intConstants[51] = 36;
        intConstants[52] = 37;
        intConstants[53] = 38;
        intConstants[54] = -(~0x2800 & 0x7B82) & (~0x8 & 0x5F9B);
        intConstants[55] = ~0x7246 & 0x7F5F;
        intConstants[56] = 39;
        intConstants[57] = 40;
        intConstants[58] = 41;
        intConstants[59] = 42;
        intConstants[60] = 43;
        intConstants[61] = ~0x41CD & 0x67DF;
        intConstants[62] = ~0x1241 & 0x1E6D;
        intConstants[63] = ~0x40E2 & 0x66FA;
        intConstants[64] = ~0x6118 & 0x6D3E;
        intConstants[65] = -(~0x7446 & 0x7DDF) & (~0x5040 & 0x7FF9);
        intConstants[66] = ~0x4100 & 0x6725;
        intConstants[67] = ~0x5240 & 0x5E59;
        intConstants[68] = 3105;
        intConstants[69] = ~0x9C0 & 0x2FDE;
        intConstants[70] = ~0x6088 & 0x6C9F;
        intConstants[71] = ~0x59CC & 0x7FEF;
        intConstants[72] = ~0x7303 & 0x7F1F;
        intConstants[73] = -(~0x7204 & 0x7AAD) & (~0x1106 & 0x3FBF);
        intConstants[74] = -(~0x367C & 0x7F7F) & (~0x0 & 0x4FFE);
        intConstants[75] = ~0x3100 & 0x37FF;
        intConstants[76] = 44;
        intConstants[77] = 45;
        intConstants[78] = 46;
        intConstants[79] = 47;
        intConstants[80] = -(~0x17FC & 0x5FFF) & (~0x3000 & 0x7EFF);
        intConstants[81] = 48;
        intConstants[82] = 49;
        intConstants[83] = 51;
        intConstants[84] = -(~0x8 & 0x490B) & (~0x1020 & 0x7F3F);
        intConstants[85] = 52;
        intConstants[86] = 53;
        intConstants[87] = 54;
        intConstants[88] = 0xa5 ^ 0xcc ^ (0xe3 ^ 0xbd);
        intConstants[89] = 56;
        intConstants[90] = 57;
        intConstants[91] = -(~0x2154 & 0x2975) & (~0x5000 & 0x7E3F);
        intConstants[92] = 58;
        intConstants[93] = 59;
        intConstants[94] = 60;
        intConstants[95] = 61;
        intConstants[96] = 62;
        intConstants[97] = 63;
        intConstants[98] = 64;
        intConstants[99] = 65;
        intConstants[100] = 66;
        intConstants[101] = 67;
        intConstants[102] = 68;
        intConstants[103] = ~0x38B0 & 0x3FB0;
        intConstants[104] = -(~0x241 & 0x63E3) & (~0x1040 & 0x7DFF);
        intConstants[105] = 69;
        intConstants[106] = 70;
        intConstants[107] = 71;
        intConstants[108] = -(~0x3D34 & 0x7F35) & (~0x31A0 & 0x7FBD);
        intConstants[109] = -(~0x42A6 & 0x4BBF) & (~0x5004 & 0x7F3C);
        intConstants[110] = 72;
        intConstants[111] = 73;
        intConstants[112] = 74;
        intConstants[113] = ~0x9C5 & 0x2FE7;
        intConstants[114] = 75;
        intConstants[115] = 76;
        intConstants[116] = 77;
        intConstants[117] = 78;
        intConstants[118] = 79;
        intConstants[119] = 80;
        intConstants[120] = 81;
        intConstants[121] = -(~0x386 & 0x5BEF) & (~0x14 & 0x5F7D);
        intConstants[122] = 82;
        intConstants[123] = 83;
        intConstants[124] = 84;
        intConstants[125] = 85;
        intConstants[126] = ~0x5000 & 0x56FE;
        intConstants[127] = -(~0x4080 & 0x73C5) & (~0x4000 & 0x7F5F);
        intConstants[128] = 86;
        intConstants[129] = 87;
        intConstants[130] = 88;
        intConstants[131] = ~0x3202 & 0x3E22;
        intConstants[132] = 89;
        intConstants[133] = 90;
        intConstants[134] = 91;
        intConstants[135] = 92;
        intConstants[136] = 93;
        intConstants[137] = 94;
        intConstants[138] = ~0x7204 & 0x7E26;
        intConstants[139] = 95;
        intConstants[140] = 96;
        intConstants[141] = 97;
        intConstants[142] = 98;
        intConstants[143] = 99;
        intConstants[144] = 100;
        intConstants[145] = 101;
        intConstants[146] = 102;
        intConstants[147] = 103;
        intConstants[148] = 104;
        intConstants[149] = 105;
        intConstants[150] = 106;
        intConstants[151] = 107;
        intConstants[152] = -(~0x3485 & 0x3D9F) & (~0x80 & 0x2FBD);
        intConstants[153] = 108;
        intConstants[154] = 109;
        intConstants[155] = 110;
        intConstants[156] = 111;
        intConstants[157] = 145;
        intConstants[158] = 112;
        intConstants[159] = 141;
        intConstants[160] = 113;
        intConstants[161] = ~0x34c & 0xF5D;
        intConstants[162] = 9753;
        intConstants[163] = 114;
        intConstants[164] = 115;
        intConstants[165] = 116;
        intConstants[166] = 117;
        intConstants[167] = 118;
        intConstants[168] = 119;
        intConstants[169] = 120;
        intConstants[170] = 121;
        intConstants[171] = 122;
        intConstants[172] = 123;
        intConstants[173] = 124;
        intConstants[174] = 125;
        intConstants[175] = -(~0x800 & 0x58E2) & (~0xA1A & 0x7EFF);
        intConstants[176] = ~0x5011 & 0x7EDD;
        intConstants[177] = ~0xA17 & 0x6BBF;
        intConstants[178] = ~0x4401 & 0x452D;
        intConstants[179] = -(~0xD3C & 0x5FFE) & (~0x8 & 0x57DD);
        intConstants[180] = 126;
        intConstants[181] = 127;
        intConstants[182] = 128;
        intConstants[183] = 129;
        intConstants[184] = -(~0x55CC & 0x77DD) & (~0x1088 & 0x3FBD);
        intConstants[185] = 130;
        intConstants[186] = 131;
        intConstants[187] = 3329;
        intConstants[188] = ~0x6170 & 0x6D7F;
        intConstants[189] = -(~0xD08 & 0x7D8B) & (~0x5 & 0x7DA7);
        intConstants[190] = 3336;
        intConstants[191] = ~0x40C0 & 0x4CD6;
        intConstants[192] = -(~0x460A & 0x66EB) & (~0x4000 & 0x6DFF);
        intConstants[193] = 132;
        intConstants[194] = 133;
        intConstants[195] = 134;
        intConstants[196] = -(~0x3242 & 0x3AD3) & (~0x140 & 0x2FDF);
        intConstants[197] = 135;
    }
}
