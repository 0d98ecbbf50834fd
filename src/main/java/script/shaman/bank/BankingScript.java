package script.shaman.bank;

import gg.normetro.account.AccBuilderShamans;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.NPC;
import net.runelite.api.Player;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

public class BankingScript implements ScriptTask {
    private static int[] intConstants;
    private static String[] stringConstants;

    static {
        initIntConstants();
        initStringConstants();
        spotWestEntrance = new WorldPoint(intConstants[37], intConstants[38], intConstants[1]);
        spotWestExit = new WorldPoint(intConstants[39], intConstants[40], intConstants[1]);
        spotEastEntrance = new WorldPoint(intConstants[41], intConstants[42], intConstants[1]);
        spotEastExit = new WorldPoint(intConstants[43], intConstants[44], intConstants[1]);
        spotNorthWest = new WorldPoint(intConstants[45], intConstants[38], intConstants[1]);
        spotSouthWest = new WorldPoint(intConstants[46], intConstants[47], intConstants[1]);
        stationExit = new WorldPoint(intConstants[39], intConstants[40], intConstants[1]);
        spotCentral = new WorldPoint(intConstants[48], intConstants[38], intConstants[1]);
        spotCentralExit = new WorldPoint(intConstants[49], intConstants[50], intConstants[1]);
        spotNorthCentral = new WorldPoint(intConstants[51], intConstants[42], intConstants[1]);
        spotNorthCentralExit = new WorldPoint(intConstants[49], intConstants[50], intConstants[1]);
        spotSouthCentral = new WorldPoint(intConstants[52], intConstants[53], intConstants[1]);
        spotSouthCentralExit = new WorldPoint(intConstants[54], intConstants[55], intConstants[1]);
        spotNorthEast = new WorldPoint(intConstants[56], intConstants[57], intConstants[1]);
        spotHomeExit = new WorldPoint(intConstants[39], intConstants[40], intConstants[1]);
        targetPoint = new WorldPoint(intConstants[58], intConstants[59], intConstants[1]);
        stationPoint = new WorldPoint(intConstants[37], intConstants[38], intConstants[1]);
        lastCheckMillis = System.currentTimeMillis();
        String[] options = new String[intConstants[10]];
        options[intConstants[1]] = stringConstants[intConstants[60]];
        options[intConstants[0]] = stringConstants[intConstants[61]];
        options[intConstants[3]] = stringConstants[intConstants[62]];
        dialogOptions = options;
        stationArea = new WorldArea(intConstants[63], intConstants[64], intConstants[65], intConstants[66], intConstants[1]);
        attemptCount = intConstants[1];
        randomCooldown = ScriptUtils.randomBetween(intConstants[31], intConstants[32]);
    }

    public static WorldPoint spotWestEntrance;
    public static WorldPoint spotWestExit;
    public static WorldPoint spotEastEntrance;
    public static WorldPoint spotEastExit;
    public static WorldPoint spotNorthWest;
    public static WorldPoint spotSouthWest;
    public static WorldPoint spotCentral;
    public static WorldPoint spotCentralExit;
    public static WorldPoint spotNorthCentral;
    public static WorldPoint spotNorthCentralExit;
    public static WorldPoint spotSouthCentral;
    public static WorldPoint spotSouthCentralExit;
    public static WorldPoint spotNorthEast;
    public static WorldPoint spotHomeExit;

    public static WorldPoint stationPoint;
    public static WorldPoint stationExit;

    public static WorldPoint targetPoint;
    public static WorldArea stationArea;

    public static long lastCheckMillis;
    public static int attemptCount;
    static int randomCooldown;
    public static String[] dialogOptions;
    public static int startupCount;

    private static void initStringConstants() {
        stringConstants = new String[intConstants[67]];
        stringConstants[intConstants[1]] = decodeXor("", "");
        stringConstants[intConstants[0]] = decodeXor("", "");
        stringConstants[intConstants[3]] = decodeXor("", "");
        stringConstants[intConstants[10]] = decodeXor("", "");
        stringConstants[intConstants[12]] = decryptDes("", "");
        stringConstants[intConstants[13]] = decryptDes("", "");
        stringConstants[intConstants[14]] = decryptDefault("", "");
        stringConstants[intConstants[15]] = decodeXor("", "");
        stringConstants[intConstants[16]] = decryptDefault("", "");
        stringConstants[intConstants[17]] = decodeXor("", "");
        stringConstants[intConstants[8]] = decryptDefault("", "");
        stringConstants[intConstants[18]] = decodeXor("", "");
        stringConstants[intConstants[19]] = decryptDes("", "");
        stringConstants[intConstants[20]] = decryptDes("", "");
        stringConstants[intConstants[21]] = decryptDes("", "");
        stringConstants[intConstants[22]] = decryptDes("", "");
        stringConstants[intConstants[23]] = decryptDefault("", "");
        stringConstants[intConstants[30]] = decodeXor("", "");
        stringConstants[intConstants[34]] = decryptDefault("", "");
        stringConstants[intConstants[36]] = decryptDefault("", "");
        stringConstants[intConstants[60]] = decryptDes("",
                "");
        stringConstants[intConstants[61]] = decryptDefault("", "");
        stringConstants[intConstants[62]] = decodeXor("", "");
    }

    @Override
    public boolean needsBanking() {
        int result;
        if (isGreaterOrEqual(Skills.getLevel(Skill.RANGED), intConstants[35])
                && isGreaterOrEqual(Skills.getLevel(Skill.DEFENCE), intConstants[35])) {
            result = intConstants[0];
            "".length();
            if (null != null) {
                return ((0x4c ^ 0x5a) & ~(1 ^ 0x17) & 1) != 0;
            }
        } else {
            result = intConstants[1];
        }
        return (result & 1) != 0;
    }

    // Returns the first matching NPC standing on one of the eight tiles around the station point
    static NPC findNpcNearStation() {
        WorldPoint stationPoint = BankingScript.stationPoint;
        WorldPoint northWest = new WorldPoint(BankingScript.stationPoint.getX() - intConstants[0], BankingScript.stationPoint.getWorldY() + intConstants[0], intConstants[1]);
        WorldPoint north = new WorldPoint(BankingScript.stationPoint.getX(), BankingScript.stationPoint.getWorldY() + intConstants[0], intConstants[1]);
        WorldPoint northEast = new WorldPoint(BankingScript.stationPoint.getX() + intConstants[0], BankingScript.stationPoint.getWorldY() + intConstants[0], intConstants[1]);
        WorldPoint east = new WorldPoint(BankingScript.stationPoint.getX() + intConstants[0], BankingScript.stationPoint.getWorldY(), intConstants[1]);
        WorldPoint southEast = new WorldPoint(BankingScript.stationPoint.getX() + intConstants[0], BankingScript.stationPoint.getWorldY() - intConstants[0], intConstants[1]);
        WorldPoint south = new WorldPoint(BankingScript.stationPoint.getX(), BankingScript.stationPoint.getWorldY() - intConstants[0], intConstants[1]);
        WorldPoint southWest = new WorldPoint(BankingScript.stationPoint.getX() - intConstants[0], BankingScript.stationPoint.getWorldY() - intConstants[0], intConstants[1]);
        WorldPoint west = new WorldPoint(BankingScript.stationPoint.getX() - intConstants[0], BankingScript.stationPoint.getWorldY(), intConstants[1]);

        List<NPC> npcs = NPCs.getAll(npc -> npc.getName().equalsIgnoreCase(stringConstants[intConstants[36]]));
        if (isNotNull(npcs)) {
            List<WorldPoint> points = List.of(northWest, north, northEast, east, southEast, south, southWest, west);
            int index = 0;
            while (isLessThan(index, npcs.size())) {
                if (isNonZero(points.contains(npcs.get(index).getWorldLocation()) ? 1 : 0)) return npcs.get(index);
                index++;
            }
        }
        return null;
    }

    @Override
    public String getName() {
        return stringConstants[intConstants[34]];
    }

    @Override
    public int execute() {
        try {
            bankItems();
        } catch (Exception e) {
            e.printStackTrace();
            return intConstants[33];
        }
        return intConstants[33];
    }

    public static boolean isOtherPlayerInArea() {
        WorldArea area = new WorldArea(stationPoint, intConstants[10], intConstants[10]);
        List<Player> players = Players.getAll();
        if (isZero(players.isEmpty() ? 1 : 0) && isGreater(players.size(), intConstants[0])) {
            int index = intConstants[1];
            while (isLessThan(index, players.size())) {
                if (isNonZero(players.get(index).equals(Players.getLocal()) ? 1 : 0)) {
                    "".length();
                    if (null != null) return ((5 ^ 0x23 ^ (0x65 ^ 0x54)) & (0x3e ^ 0x23 ^ (0x54 ^ 0x5e) ^ -" ".length()) & 1) != 0;
                } else if (isNonZero(area.contains(players.get(index).getWorldLocation()) ? 1 : 0))
                    return intConstants[0] != 0;
                index++;
            }
        }
        return intConstants[1] != 0;
    }

    @Override
    public boolean isRepeatable() {
        return intConstants[1] != 0;
    }

    private static void bankItems() {
        if (isLessThan(startupCount, intConstants[0])) {
            lastCheckMillis = System.currentTimeMillis();
            System.out.println(stringConstants[intConstants[1]]);
            startupCount += intConstants[0];
        }

        int[] itemIds = new int[intConstants[0]];
        itemIds[intConstants[1]] = intConstants[2];
        if (isZero(Inventory.contains(itemIds) ? 1 : 0)) {
            BankLocation nearest = BankLocation.getNearest();
            if (isNotNull(nearest) && isZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                AccBuilderShamans.status = stringConstants[intConstants[0]];
                BankWalker.walkToBank(nearest);
            }

            if (isNotNull(nearest) && isNonZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                AccBuilderShamans.status = stringConstants[intConstants[3]];
                if (isZero(Bank.isOpen() ? 1 : 0)) {
                    BankWalker.openNearestBank();
                    Time.sleepUntil(() -> Bank.isOpen(), intConstants[4]);
                    "".length();
                }

                if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                    if (isPositive(Inventory.getAll().size())) {
                        Bank.depositInventory();
                        Time.sleepTicks(intConstants[0]);
                        "".length();
                    }

                    BankWalker.withdrawItem(intConstants[2], intConstants[5]);
                    BankWalker.withdrawItem(intConstants[6], intConstants[0]);
                    BankWalker.withdrawItem(intConstants[7], intConstants[8]);
                }
            }
        }

        int[] itemIdsHeld = new int[intConstants[0]];
        itemIdsHeld[intConstants[1]] = intConstants[2];
        if (isNonZero(Inventory.contains(itemIdsHeld) ? 1 : 0)) runCycle();
    }

    public static void runCycle() {
        // Within the current time window: reach the station and fight there
        if (isNegative(compareLong(ScriptUtils.elapsedSince(lastCheckMillis), intConstants[9] + randomCooldown))) {
            if (isZero(Players.getLocal().getWorldLocation().equals(stationPoint) ? 1 : 0)) {
                AccBuilderShamans.status = stringConstants[intConstants[10]];
                if (isLessThan(Movement.getRunEnergy(), intConstants[11]) && isNonZero(Inventory.contains(ValueTable.VALUES_12625_12631) ? 1 : 0)) {
                    Inventory.getFirst(ValueTable.VALUES_12625_12631).interact(stringConstants[intConstants[12]]);
                    Time.sleepTicks(intConstants[0]);
                    "".length();
                }

                if (isZero(stationArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    if (isGreater(Players.getLocal().getWorldLocation().distanceTo(targetPoint), intConstants[10])) {
                        AccBuilderShamans.status = stringConstants[intConstants[13]];
                        Movement.walkTo(targetPoint);
                        "".length();
                        Time.sleepTicks(intConstants[0]);
                        "".length();
                    }

                    if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(targetPoint), intConstants[10])) {
                        AccBuilderShamans.status = stringConstants[intConstants[14]];
                        if (isLessThan(attemptCount, intConstants[0])) {
                            ScriptUtils.closeBankAndDialogs();
                            attemptCount += intConstants[0];
                        }

                        String[] names = new String[intConstants[0]];
                        names[intConstants[1]] = stringConstants[intConstants[15]];
                        NPC nearest = NPCs.getNearest(names);
                        if (isNotNull(nearest)) {
                            String[] action1 = new String[intConstants[0]];
                            action1[intConstants[1]] = stringConstants[intConstants[16]];
                            if (isNonZero(nearest.hasAction(action1) ? 1 : 0)) {
                                nearest.interact(stringConstants[intConstants[17]]);
                                Time.sleepTicks(intConstants[10]);
                                "".length();
                            }

                            String[] action2 = new String[intConstants[0]];
                            action2[intConstants[1]] = stringConstants[intConstants[8]];
                            if (isZero(nearest.hasAction(action2) ? 1 : 0)) {
                                NpcDialogs.skipDialog(stringConstants[intConstants[18]], dialogOptions);
                                Time.sleepTicks(intConstants[0]);
                                "".length();
                            }
                        }
                    }
                }

                if (isNonZero(stationArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    Movement.walkTo(stationPoint);
                    "".length();
                    Time.sleepTicks(intConstants[0]);
                    "".length();
                }
            }

            if (isNonZero(Players.getLocal().getWorldLocation().equals(stationPoint) ? 1 : 0)) {
                if (isNegative(compareDouble(ScriptUtils.getHitpointsPercent(), 45.0))) {
                    int[] itemIds = new int[intConstants[0]];
                    itemIds[intConstants[1]] = intConstants[2];
                    if (isNonZero(Inventory.contains(itemIds) ? 1 : 0)) {
                        int[] itemIdsToUse = new int[intConstants[0]];
                        itemIdsToUse[intConstants[1]] = intConstants[2];
                        Inventory.getFirst(itemIdsToUse).interact(stringConstants[intConstants[19]]);
                        Time.sleepTicks(intConstants[0]);
                        "".length();
                    }
                }

                if (isZero(isOtherPlayerInArea() ? 1 : 0)) {
                    AccBuilderShamans.status = stringConstants[intConstants[20]];
                    Time.sleepTicks(intConstants[15]);
                    "".length();
                }

                if (isNonZero(isOtherPlayerInArea() ? 1 : 0)) {
                    WorldArea checkArea = new WorldArea(stationPoint, intConstants[3], intConstants[3]);
                    NPC npc = findNpcNearStation();
                    AccBuilderShamans.status = stringConstants[intConstants[21]];
                    if (isNull(Players.getLocal().getInteracting()) && isNotNull(npc) && isZero(npc.isDead() ? 1 : 0)) {
                        System.out.println(stringConstants[intConstants[22]]);
                        npc.interact(stringConstants[intConstants[23]]);
                        Time.sleepTicks(intConstants[3]);
                        "".length();
                    }

                    Time.sleepTicks(intConstants[12]);
                    "".length();
                }
            }
        }

        // Time window elapsed: walk to the exit point and start a new window once there
        if (isNonNegative(compareLong(ScriptUtils.elapsedSince(lastCheckMillis), intConstants[9] + randomCooldown))) {
            WorldArea area = new WorldArea(intConstants[24], intConstants[25], intConstants[26], intConstants[27], intConstants[1]);
            WorldPoint point = new WorldPoint(intConstants[28], intConstants[29], intConstants[1]);
            if (isNonZero(area.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                if (isGreater(Players.getLocal().getWorldLocation().distanceTo(point), intConstants[13])) {
                    Movement.walkTo(point);
                    "".length();
                }
            }

            AccBuilderShamans.status = stringConstants[intConstants[30]];
            Movement.walkTo(stationExit);
            "".length();
            Time.sleepTicks(intConstants[0]);
            "".length();
            if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(stationExit), intConstants[3])) {
                lastCheckMillis = System.currentTimeMillis();
                randomCooldown = ScriptUtils.randomBetween(intConstants[31], intConstants[32]);
            }
        }
    }

    public static void selectStation() {
        int choice = ScriptUtils.randomBetween(intConstants[0], intConstants[13]);
        if (isEqual(choice, intConstants[0])) {
            stationPoint = spotWestEntrance;
            stationExit = spotWestExit;
        }

        if (isEqual(choice, intConstants[3])) {
            stationPoint = spotCentral;
            stationExit = spotCentralExit;
        }

        if (isEqual(choice, intConstants[10])) {
            stationPoint = spotNorthCentral;
            stationExit = spotNorthCentralExit;
        }

        if (isEqual(choice, intConstants[12])) {
            stationPoint = spotSouthCentral;
            stationExit = spotSouthCentralExit;
        }

        if (isEqual(choice, intConstants[13])) {
            stationPoint = spotNorthEast;
            stationExit = spotHomeExit;
        }
    }

    private static void initIntConstants() {
        intConstants = new int[68];
        intConstants[0] = " ".length();
        intConstants[1] = (0xa ^ 0x46) & ~(0xd6 ^ 0x9a);
        intConstants[2] = ~0x6680 & 0x67fb;
        intConstants[3] = "  ".length();
        intConstants[4] = ~0x830 & 0x1bb8;
        intConstants[5] = 0xe3 ^ 0xbe ^ (0x4a ^ 0xf);
        intConstants[6] = ~0xe8e & 0x3fdf;
        intConstants[7] = ~0xb6 & 0x1fff;
        intConstants[8] = 0x57 ^ 0x73 ^ (0x31 ^ 0x1f);
        intConstants[9] = ~0x1825 & 0x93fe5;
        intConstants[10] = "   ".length();
        intConstants[11] = 3 ^ 0x45;
        intConstants[12] = 0x72 ^ 0x76;
        intConstants[13] = "   ".length() ^ (0x9d ^ 0x9b);
        intConstants[14] = 0x66 ^ 0xc ^ (0xef ^ 0x83);
        intConstants[15] = 0x78 ^ 0x67 ^ (0x5e ^ 0x46);
        intConstants[16] = 0x72 ^ 0x7a;
        intConstants[17] = 0x55 ^ 0x5c;
        intConstants[18] = 0x80 ^ 0x8b;
        intConstants[19] = 0xd ^ 0x25 ^ (0x79 ^ 0x5d);
        intConstants[20] = 0x78 ^ 0x6b ^ (0x42 ^ 0x5c);
        intConstants[21] = 0x51 ^ 0x5f;
        intConstants[22] = 0x99 ^ 0x96;
        intConstants[23] = 0x66 ^ 0x76;
        intConstants[24] = ~0x2440 & 0x2ffc;
        intConstants[25] = ~0x7314 & 0x7fb4;
        intConstants[26] = 194 + 209 - 324 + 146 ^ 54 + 47 - 68 + 127;
        intConstants[27] = 14 + 42 - -80 + 0 ^ 138 + 144 - 247 + 140;
        intConstants[28] = -(~0x27c & 0x567f) & (~0x2010 & 0x7fff);
        intConstants[29] = -(~0xe48 & 0x5f59) & (~0x2240 & 0x7fff);
        intConstants[30] = 0x26 ^ 0x15 ^ (0 ^ 0x22);
        intConstants[31] = ~0x4523 & 0x7fbb;
        intConstants[32] = ~0x240 & 0x7770;
        intConstants[33] = 0x44 ^ 0x20;
        intConstants[34] = 0x94 ^ 0x86;
        intConstants[35] = 0x6b ^ 8;
        intConstants[36] = 0x73 ^ 0x5f ^ (0x15 ^ 0x2a);
        intConstants[37] = -(~0x2c32 & 0x7d3f) & (~0 & 0x57fc);
        intConstants[38] = -(~0xd08 & 0x6d5c) & (~0x1000 & 0x7ddf);
        intConstants[39] = ~0x820 & 0xf20;
        intConstants[40] = -(~0xe14 & 0x7e5f) & (~0x200 & 0x7ffe);
        intConstants[41] = ~0x4000 & 0x46c9;
        intConstants[42] = ~0x1020 & 0x1dad;
        intConstants[43] = -(~0x409a & 0x59bb) & (~0x201a & 0x3ffe);
        intConstants[44] = -(~0x8f0 & 0x5aff) & (~0x2000 & 0x7fbe);
        intConstants[45] = ~0x1801 & 0x1eff;
        intConstants[46] = -(~0x59 & 0x395f) & (~0x4000 & 0x7fff);
        intConstants[47] = ~0x4050 & 0x4dff;
        intConstants[48] = ~0x1102 & 0x17e7;
        intConstants[49] = -(~0x1200 & 0x1b1a) & (~0x5000 & 0x5fff);
        intConstants[50] = -(~0x1cce & 0x3cef) & (~0x4008 & 0x6deb);
        intConstants[51] = ~0x1900 & 0x1fd5;
        intConstants[52] = ~0x5814 & 0x5e9f;
        intConstants[53] = -(~0x955 & 0x6957) & (~0x248 & 0x6fdf);
        intConstants[54] = -(~0x4af0 & 0x5af3) & (~0 & 0x16b7);
        intConstants[55] = -(~0x908 & 0x3b3d) & (~0x4000 & 0x7fbf);
        intConstants[56] = -(~0x50ae & 0x59af) & (~0x3000 & 0x3fed);
        intConstants[57] = ~0x1072 & 0x1df7;
        intConstants[58] = -(~0x2be0 & 0x7bf1) & (~0 & 0x5bfe);
        intConstants[59] = ~0x5211 & 0x5ebf;
        intConstants[60] = 8 + 63 - 20 + 80 ^ 78 + 21 - -9 + 43;
        intConstants[61] = 0x6d ^ 0x78;
        intConstants[62] = 92 + 103 - 164 + 158 ^ 140 + 55 - 103 + 79;
        intConstants[63] = -(~0xe0a & 0x3f5b) & (~0x801 & 0x3ddf);
        intConstants[64] = ~0x50c5 & 0x5dfd;
        intConstants[65] = -(~0x2120 & 0x29a1) & (~0x406c & 0x4bff);
        intConstants[66] = ~0x1840 & 0x1af7;
        intConstants[67] = 125 + 86 - 204 + 184 ^ 140 + 51 - 90 + 67;
    }

    private static boolean isNonNegative(int n) {
        return n >= 0;
    }

    // Base64-decodes the input, then XORs it with the repeating key
    private static String decodeXor(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = intConstants[1];
        char[] encodedChars = encoded.toCharArray();
        int length = encodedChars.length;
        int i = intConstants[1];
        while (isLessThan(i, length)) {
            char c = encodedChars[i];
            result.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            "".length();
            keyIndex++;
            i++;
            "".length();
            if (" ".length() == ((0x42 ^ 0x17) & ~(0x28 ^ 0x7d))) return null;
        }
        return String.valueOf(result);
    }

    // Decrypts Base64 input with a DES key taken from the first 8 bytes of the key's digest
    private static String decryptDes(String encryptedData, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), intConstants[16]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intConstants[3], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encryptedData.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptDefault(String encryptedData, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(intConstants[3], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encryptedData.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isNegative(int n) {
        return n < 0;
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    private static boolean isLessThan(int a, int b) {
        return a < b;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isLessOrEqual(int a, int b) {
        return a <= b;
    }

    private static boolean isGreaterOrEqual(int a, int b) {
        return a >= b;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static int compareLong(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    private static int compareDouble(double a, double b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }
}
