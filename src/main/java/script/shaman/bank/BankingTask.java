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

import net.runelite.api.Item;
import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

import script.shaman.account.core.nodes.exchange.handlers.actions.market.common.items.trade.support.navigation.util.orders.bank.BankItemCollector;

public class  BankingTask implements ScriptTask {
    static int currentIndex = 0;
    public static boolean ready;
    public static boolean active;
    private static String[] labels;
    private static WorldPoint startPoint = new WorldPoint(0,0,0);
    public static List<Window> bankRequests = new ArrayList<>();

    private static void interactWithObjects() {
        if (isZero(inStartArea() ? 1 : 0)) {
            AccBuilderShamans.status = stringTable[22];
            int[] dropIds = {249, 251, 253, 255};
            if (isNonZero(Inventory.contains(dropIds) ? 1 : 0)) {
                Inventory.getAll(dropIds).stream().forEach(Item::drop);
                Time.sleepTicks(1);
            }

            TileObject rune = TileObjects.getNearest(obj -> isNonZero(obj.getName().contains(stringTable[40]) ? 1 : 0) && isAtMost(obj.getWorldLocation().distanceTo(new WorldPoint(2903, 5470, 0)), 2));
            if (isNotNull(rune)) {
                rune.interact(stringTable[23]);
                Time.sleepUntil(BankingTask::inStartArea, ScriptUtils.randomBetween(1400, 1650));
            }
        }

        if (isNonZero(inStartArea() ? 1 : 0)) {
            NPC priest = NPCs.getNearest(5798);
            NPC wydHill = NPCs.getNearest(5799);
            NPC sentry = NPCs.getNearest(5800);
            NPC dervish = NPCs.getNearest(5801);

            if (isNonZero(new WorldArea(2898, 5467, 5, 5, 0).contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isNotNull(priest)) {
                WorldArea tile2 = new WorldArea(2896, 5475, 5, 4, 0);

                if (isZero(tile2.contains(priest) ? 1 : 0)) {
                    AccBuilderShamans.status = stringTable[24];
                    WorldPoint point = new WorldPoint(2900, 5470, 0);

                    if (isZero(Players.getLocal().getWorldLocation().equals(point) ? 1 : 0)) {
                        ScriptUtils.clickTile(point);
                        Time.sleepTicks(1);
                    }
                }
                if (isNonZero(tile2.contains(priest) ? 1 : 0)) {
                    WorldPoint point = new WorldPoint(2900, 5476, 0);

                    if (isZero(Players.getLocal().getWorldLocation().equals(point) ? 1 : 0)) {
                        AccBuilderShamans.status = stringTable[25];
                        ScriptUtils.clickTile(point);
                        Time.sleepTicks(1);
                    }
                }
            }

            WorldArea tile6 = new WorldArea(2891, 5480, 11, 4, 0);
            WorldArea tile7 = new WorldArea(2897, 5475, 6, 7, 0);
            WorldArea tile3 = new WorldArea(2896, 5471, 3, 8, 0);
            WorldArea tile10 = new WorldArea(2897, 5470, 4, 4, 0);

            if (!isZero(tile6.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) || isNonZero(tile7.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                WorldArea tile9 = new WorldArea(2891, 5480, 9, 3, 0);

                if (isNotNull(wydHill) && isNotNull(sentry) && isNotNull(priest)) {
                    if (!isNonZero(tile9.contains(wydHill) ? 1 : 0) || isZero(tile9.contains(sentry) ? 1 : 0)) {
                        AccBuilderShamans.status = stringTable[26];
                    }
                    if (isNonZero(tile9.contains(wydHill) ? 1 : 0) && isNonZero(tile9.contains(sentry) ? 1 : 0) && (!isZero(tile3.contains(priest) ? 1 : 0) || isNonZero(tile10.contains(priest) ? 1 : 0))) {
                        WorldPoint point = new WorldPoint(2891, 5481, 0);

                        if (isNonZero(tile7.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(Players.getLocal().getWorldLocation().equals(point) ? 1 : 0)) {
                            AccBuilderShamans.status = stringTable[27];
                            ScriptUtils.clickTile(point);
                            Time.sleepTicks(1);
                        }
                    }
                }

                if (isNonZero(tile6.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isNonZero(Players.getLocal().getWorldLocation().equals(new WorldPoint(2891, 5481, 0)) ? 1 : 0)) {
                    WorldPoint point = new WorldPoint(2892, 5484, 0);

                    if (isZero(Players.getLocal().getWorldLocation().equals(point) ? 1 : 0)) {
                        AccBuilderShamans.status = stringTable[28];
                        ScriptUtils.clickTile(point);
                        Time.sleepTicks(1);
                    }
                }
            }

            WorldArea tile8 = new WorldArea(2887, 5465, 10, 15, 0);
            WorldArea area = new WorldArea(2887, 5479, 4, 7, 0);
            WorldPoint point = new WorldPoint(2892, 5484, 0);

            if (isNonZero(Players.getLocal().getWorldLocation().equals(point) ? 1 : 0) && isNotNull(dervish) && (isEqual(dervish.getOrientation(), 1536) && !isBelow(dervish.getWorldLocation().getX(), 2893) || isEqual(dervish.getOrientation(), 512) && isAtLeast(dervish.getWorldLocation().getX(), 2896))) {
                WorldPoint searchPoint = new WorldPoint(2891, 5467, 0);
                TileObject gate = TileObjects.getNearest(obj -> isNonZero(obj.getName().contains(stringTable[39]) ? 1 : 0) && isAtMost(obj.getWorldLocation().distanceTo(searchPoint), 6));

                if (isNotNull(gate)) {
                    AccBuilderShamans.status = stringTable[29];
                    gate.interact(stringTable[30]);
                    Time.sleepTicks(2);
                }
            }

            if (!isZero(tile8.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) || isNonZero(area.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                WorldPoint searchPoint = new WorldPoint(2891, 5467, 0);
                TileObject barrier = TileObjects.getNearest(obj -> isNonZero(obj.getName().contains(stringTable[38]) ? 1 : 0) && isAtMost(obj.getWorldLocation().distanceTo(searchPoint), 6));

                if (isNotNull(barrier)) {
                    AccBuilderShamans.status = stringTable[31];
                    barrier.interact(stringTable[32]);
                    Time.sleepTicks(2);
                }
            }
        }
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static void buildBankRequests() {
        if (isZero(Bank.contains(2552) ? 1 : 0)) {
            bankRequests.add(new Window(2552, 1, ScriptUtils.randomBetween(1440, 1650)));
        }
        if (isZero(Bank.contains(i -> i.getName().toLowerCase().contains(stringTable[34])) ? 1 : 0)) {
            bankRequests.add(new Window(11980, 5, 25000));
        }
        if (isZero(Bank.contains(12625) ? 1 : 0) || isNonZero(Bank.contains(12625) ? 1 : 0) && isBelow(Bank.getFirst(12625).getQuantity(), 60)) {
            bankRequests.add(new Window(12625, 60, GameConstants.lowValue));
        }
        if (isZero(Bank.contains(8007) ? 1 : 0) || isNonZero(Bank.contains(8007) ? 1 : 0) && isBelow(Bank.getFirst(8007).getQuantity(), 15)) {
            bankRequests.add(new Window(8007, 40, 900));
        }
    }

    private static boolean hasRequiredItems() {
        return isNonZero(Inventory.contains(8007) ? 1 : 0) && isNonZero(Inventory.contains(i -> i.getName().contains(stringTable[37])) ? 1 : 0) && (!isZero(Equipment.contains(i -> i.getName().contains(stringTable[36])) ? 1 : 0) || isNonZero(Inventory.contains(i -> i.getName().contains(stringTable[35])) ? 1 : 0));
    }

    @Override
    public int execute() {
        try {
            runBankingLoop();
        } catch (Exception e) {
            e.printStackTrace();
            return 100;
        }
        return 100;
    }

    private static boolean isAtMost(int value, int other) {
        return value <= other;
    }

    @Override
    public String getName() {
        return stringTable[33];
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    public static void runBankingLoop() {
        if (isNonZero(ready ? 1 : 0)) {
            BankItemCollector.runTrades(bankRequests);
            if (isBelow(bankRequests.size(), 1)) {
                System.out.println(stringTable[0]);
                ready = false;
            }
        }

        if (isZero(ready ? 1 : 0)) {
            if (isBelow(ScriptUtils.getVarp(273), 110)) {
                ShamansAccountTask.runCycle();
            }
            if (isAtLeast(ScriptUtils.getVarp(273), 110)) {
                if (isZero(hasRequiredItems() ? 1 : 0)) {
                    BankLocation nearest = BankLocation.getNearest();

                    if (isNotNull(nearest) && isZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        AccBuilderShamans.status = stringTable[1];
                        BankWalker.walkToBank(nearest);
                    }
                    if (isNotNull(nearest) && isNonZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        if (isZero(Bank.isOpen() ? 1 : 0)) {
                            BankWalker.openNearestBank();
                            Time.sleepUntil(Bank::isOpen, 5000);
                        }

                        if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                            AccBuilderShamans.status = stringTable[2];

                            if (isPositive(Inventory.getAll().size())) {
                                Bank.depositInventory();
                                Time.sleepTicks(4);
                            }

                            if (isPositive(Equipment.getAll().size())) {
                                Bank.depositEquipment();
                                Time.sleepTicks(2);
                            }

                            if (isNonZero(Bank.contains(12625) ? 1 : 0) && isBelow(Bank.getFirst(12625).getQuantity(), 10)) {
                                buildBankRequests();
                                System.out.println(stringTable[3]);
                                ready = true;
                                return;
                            }

                            if (isZero(ScriptUtils.bankContainsAny(new int[]{8007, 12625, 2552}) ? 1 : 0)) {
                                buildBankRequests();
                                System.out.println(stringTable[4]);
                                ready = true;
                                return;
                            }

                            if (isNonZero(ScriptUtils.bankContainsAny(new int[]{8007, 12625, 2552}) ? 1 : 0)) {
                                // Withdraw the required supplies
                                BankWalker.withdrawItem(8007, 10);
                                BankWalker.withdrawItem(12625, 23);
                                BankWalker.withdrawItem(2552, 1);
                            }
                        }
                    }
                }

                if (isNonZero(Inventory.contains(ValueTable.VALUES_12625_12631) ? 1 : 0) && isBelow(Movement.getRunEnergy(), 50)) {
                    Inventory.getFirst(ValueTable.VALUES_12625_12631).interact(stringTable[5]);
                    Time.sleepTicks(1);
                }

                if (isNonZero(hasRequiredItems() ? 1 : 0)) {
                    ScriptUtils.handleItem(2552);

                    if (isBelow(Vars.getBit(3329), 1) ) {
                        WorldPoint dwarfPoint = new WorldPoint(3289, 3182, 0);

                        if (isAbove(Players.getLocal().getWorldLocation().distanceTo(dwarfPoint), 10)) {
                            AccBuilderShamans.status = stringTable[6];
                            Movement.walkTo(dwarfPoint);
                            Time.sleepTicks(1);
                        }
                        if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(dwarfPoint), 10)) {
                            NpcDialogs.talkToNpc(stringTable[7], new String[]{stringTable[8]});
                        }
                    }

                    if (isEqual(Vars.getBit(3329),1) && isZero(Vars.getBit(3328))) {
                        WorldPoint targetPoint = new WorldPoint(3320, 3139, 0);

                        if (isAbove(Players.getLocal().getWorldLocation().distanceTo(targetPoint), 7)) {
                            AccBuilderShamans.status = stringTable[9];
                            Movement.walkTo(targetPoint);
                            Time.sleepTicks(1);
                        }

                        if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(targetPoint),7)) {
                            TileObject chest = TileObjects.getNearest(obj -> isNonZero(obj.getName().contains(stringTable[43]) ? 1 : 0) && obj.hasAction(stringTable[44]));

                            if (isNotNull(chest)) {
                                chest.interact(stringTable[10]);
                                Time.sleepTicks(4);
                            }

                            if (isNull(chest)) {
                                NpcDialogs.talkToNpc(stringTable[11], new String[]{
                                        stringTable[12],
                                        stringTable[13],
                                        stringTable[14],
                                        stringTable[15],
                                        stringTable[16]});
                            }
                        }
                    }

                    if (isEqual(Vars.getBit(3329), 1) && isEqual(Vars.getBit(3328), 1)) {
                        WorldArea insideArea = new WorldArea(2884, 5442, 57, 59, 0);

                        if (isZero(insideArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                            WorldPoint targetPoint = new WorldPoint(3320, 3139, 0);

                            if (isAbove(Players.getLocal().getWorldLocation().distanceTo(targetPoint), 7)) {
                                AccBuilderShamans.status = stringTable[17];
                                Movement.walkTo(targetPoint);
                                Time.sleepTicks(1);
                            }

                            if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(targetPoint), 7)) {
                                TileObject rope = TileObjects.getNearest(obj -> isNonZero(obj.getName().contains(stringTable[41]) ? 1 : 0) && obj.hasAction(stringTable[42]));

                                if (isNotNull(rope)) {
                                    rope.interact(stringTable[18]);
                                    Time.sleepTicks(4);
                                }

                                if (isNull(rope)) {
                                    AccBuilderShamans.status = stringTable[19];
                                    NPC npc = NPCs.getNearest(stringTable[20]);
                                    if (isNotNull(npc)) {
                                        npc.interact(stringTable[21]);
                                        Time.sleepTicks(4);
                                    }
                                }
                            }
                        }

                        if (isNonZero(insideArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                            interactWithObjects();
                        }
                    }
                }
            }
        }
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isEqual(int value, int other) {
        return value == other;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    private static boolean inStartArea() {
        WorldArea area = new WorldArea(2886, 5464, 18, 24, 0);
        return isNonZero(area.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isAtMost(Players.getLocal().getWorldLocation().getX(), 2902);
    }

    private static boolean isAtLeast(int value, int other) {
        return value >= other;
    }

    private static boolean isAbove(int value, int other) {
        return value > other;
    }

    private static String[] stringTable;

    private static void initStringTable() {
        stringTable = new String[46];

        stringTable[0] = decodeCipherWithDigest("", "");
        stringTable[1] = decodeXor("", "");
        stringTable[2] = decodeCipherWithDigest("", "");
        stringTable[3] = decodeDes("", "");
        stringTable[4] = decodeDes("", "");
        stringTable[5] = decodeCipherWithDigest("", "");
        stringTable[6] = decodeDes("", "");
        stringTable[7] = decodeDes("", "");
        stringTable[8] = decodeXor("", "");
        stringTable[9] = decodeXor("", "");
        stringTable[10] = decodeCipherWithDigest("", "");
        stringTable[11] = decodeCipherWithDigest("", "");
        stringTable[12] = decodeCipherWithDigest("", "");
        stringTable[13] = decodeCipherWithDigest("", "");
        stringTable[14] = decodeXor("", "");
        stringTable[15] = decodeDes("", "");
        stringTable[16] = decodeCipherWithDigest("", "");
        stringTable[17] = decodeDes("", "");
        stringTable[18] = decodeCipherWithDigest("", "");
        stringTable[19] = decodeXor("", "");
        stringTable[20] = decodeCipherWithDigest("", "");
        stringTable[21] = decodeCipherWithDigest("", "");
        stringTable[22] = decodeCipherWithDigest("", "");
        stringTable[23] = decodeCipherWithDigest("", "");
        stringTable[24] = decodeCipherWithDigest("", "");
        stringTable[25] = decodeCipherWithDigest("", "");
        stringTable[26] = decodeCipherWithDigest("", "");
        stringTable[27] = decodeXor("", "");
        stringTable[28] = decodeCipherWithDigest("", "");
        stringTable[29] = decodeXor("", "");
        stringTable[30] = decodeDes("", "");
        stringTable[31] = decodeDes("", "");
        stringTable[32] = decodeXor("", "");
        stringTable[33] = decodeXor("", "");
        stringTable[34] = decodeXor("", "");
        stringTable[35] = decodeDes("", "");
        stringTable[36] = decodeXor("", "");
        stringTable[37] = decodeCipherWithDigest("", "");
        stringTable[38] = decodeXor("", "");
        stringTable[39] = decodeXor("", "");
        stringTable[40] = decodeCipherWithDigest("", "");
        stringTable[41] = decodeDes("", "");
        stringTable[42] = decodeXor("", "");
        stringTable[43] = decodeDes("", "");
        stringTable[44] = decodeXor("", "");
        stringTable[45] = decodeXor("", "");
    }

    private static String decodeXor(String s, String key) {
        s = new String(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder out = new StringBuilder();
        char[] k = key.toCharArray();
        int j = 0;
        for (char coded : s.toCharArray()) {
            out.append((char) (coded ^ k[j++ % k.length]));
        }
        return String.valueOf(out);
    }

    private static String decodeDes(String string, String key) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String decodeCipherWithDigest(String string, String key) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static boolean isBelow(int value, int other) {
        return value < other;
    }

    @Override
    public boolean needsBanking() {
        return isAtLeast(Skills.getLevel(Skill.FARMING), 34);
    }

    @Override
    public boolean isRepeatable() {
        return false;
    }

    static {
        initStringTable();
        labels = new String[]{stringTable[45]};
    }
}
