/*
 * Runs one pass of a combat routine around a fixed world area: it walks the local player into the
 * area if outside, changes world when the area holds six or more players, and otherwise uses an
 * inventory item at low hitpoints and picks an NPC to attack. A static initializer fills the
 * integer table and then the text table, decoded from Base64 by XOR, a digest-keyed cipher or DES,
 * before execute can run. Each pass writes progress text to AccBuilderShamans.status and sleeps
 * for ticks or until a condition, so callers invoke execute repeatedly.
 */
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
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;

public class ShamansAreaTask {
    private static String[] strings;

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static int[] constants;

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    // Decodes a Base64 string XOR-ed with the repeated key
    private static String decryptXor(String str, String str2) {
        str = new String(Base64.getDecoder().decode(str.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();
        char[] charArray = str2.toCharArray();
        // The key index starts at constants[4], which works out to 0: (0x10 ^ 0x1c) is 0x0c and
        // 0x0c & ~0x1d is 0. So with a two-char key, three decoded chars take key chars 0, 1, 0.
        int i = constants[4];
        for (char c : str.toCharArray()) {
            sb.append((char) (c ^ charArray[i % charArray.length]));
            i++;
        }
        return String.valueOf(sb);
    }

    private static int compare(double d, double d2) {
        // A NaN on either side makes both tests false and yields 1, so a NaN is treated as
        // "greater".
        return d < d2 ? -1 : d == d2 ? 0 : 1;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    // Decrypts a Base64 string with a key derived from the digest of the password
    private static String decryptCipher(String str, String str2) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(str2.getBytes(StandardCharsets.UTF_8)), "");
            Cipher instance = Cipher.getInstance("");
            // Mode constants[17] is 2, the value of Cipher.DECRYPT_MODE.
            instance.init(constants[17], secretKeySpec);
            return new String(instance.doFinal(Base64.getDecoder().decode(str.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static boolean isLessOrEqual(int i, int i2) {
        return i <= i2;
    }

    public static void execute() {
        // The area and all three points use plane constants[4], which is 0.
        WorldArea fightZone = new WorldArea(constants[0], constants[1], constants[2], constants[3], constants[4]);
        WorldPoint entryTile = new WorldPoint(constants[5], constants[6], constants[4]);
        WorldPoint hopTile = new WorldPoint(constants[7], constants[8], constants[4]);
        ScriptUtils.openCombatTabSetting();
        // Outside the area: step off either check tile first, then walk in
        if (isZero(fightZone.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            WorldPoint checkTile = new WorldPoint(constants[9], constants[10], constants[4]);
            WorldPoint checkTileBelow = new WorldPoint(constants[9], constants[11], constants[4]);
            // Either tile triggers the detour, because !isZero here is the same test as isNonZero.
            if (!isZero(Players.getLocal().getWorldLocation().equals(checkTile) ? 1 : 0)
                    || isNonZero(Players.getLocal().getWorldLocation().equals(checkTileBelow) ? 1 : 0)) {
                WorldPoint detourTile = new WorldPoint(constants[12], constants[13], constants[4]);
                ScriptUtils.clickTile(detourTile);
                // Waits until the player stands on the detour tile or the timeout constants[14]
                // (0x1194, 4500) passes, whichever comes first.
                Time.sleepUntil(() -> Players.getLocal().getWorldLocation().equals(detourTile), constants[14]);
            }
            AccBuilderShamans.status = strings[constants[4]];
            Movement.walkTo(entryTile);
            // Waits one tick. The later blocks re-read the location, so if the walk has not
            // reached the area yet, the rest of this pass does nothing.
            Time.sleepTicks(constants[15]);
        }
        // This snapshot is taken once and shared by both branches below, so a world change later
        // in the pass does not refresh the count.
        List<Player> nearbyPlayers = Players.getAll(player -> fightZone.contains(player));
        // Too many players in the area: move to the hop spot and change world
        if (isNonZero(fightZone.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            if (isGreaterOrEqual(nearbyPlayers.size(), constants[16])) {
                // Walks only when more than 2 tiles from the hop tile. For example, at distance 3
                // it walks for one tick; if it is still over 2 tiles away, the next check fails
                // and the world change waits for a later pass.
                if (isGreater(Players.getLocal().getWorldLocation().distanceTo(hopTile), constants[17])) {
                    AccBuilderShamans.status = strings[constants[15]];
                    Movement.walkTo(hopTile);
                    Time.sleepTicks(constants[15]);
                }
                // Re-reads the location after any walk, so a player who started within 2 tiles
                // changes world in the same pass.
                if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(hopTile), constants[17])) {
                    AccBuilderShamans.status = strings[constants[17]];
                    CombatBankScript.hopToQuietWorld();
                }
            }
        }
        // Re-checks that the player is inside the area. A count below 6 is the exact opposite of
        // the hop branch, so a pass either hops or fights, never both.
        if (isNonZero(fightZone.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            if (isLess(nearbyPlayers.size(), constants[16])) {
                // Below 55% hitpoints: use the inventory item if present
                if (isNegative(compare(ScriptUtils.getHitpointsPercent(), 55.0d))) {
                    // Looks up item id constants[18] and uses the action text in slot 3.
                    if (isNonZero(Inventory.contains(new int[]{constants[18]}) ? 1 : 0)) {
                        Inventory.getFirst(new int[]{constants[18]}).interact(strings[constants[19]]);
                        Time.sleepTicks(constants[15]);
                    }
                }
                if (isNotNull(Players.getLocal().getInteracting())) {
                    AccBuilderShamans.status = strings[constants[20]];
                }
                // Runs only when the player has a target and its health ratio equals
                // constants[21], which is -1.
                if (isNotNull(Players.getLocal().getInteracting()) && isEqual(Players.getLocal().getHealthRatio(), constants[21])) {
                    // Matches by object identity, picking the nearest living NPC whose name
                    // contains slot 13's text and whose target is this player.
                    NPC attacking = NPCs.getNearest(npc -> isNonZero(npc.getName().contains(strings[constants[29]]) ? 1 : 0)
                            && isSame(npc.getInteracting(), Players.getLocal())
                            && isZero(npc.isDead() ? 1 : 0));
                    if (isNotNull(attacking)) {
                        attacking.interact(strings[constants[22]]);
                        Time.sleepTicks(constants[17]);
                        // Ends the pass after two ticks, so none of the later branches run.
                        return;
                    }
                    // An NPC counts as free only when it targets nothing and is not dead.
                    NPC attackable = NPCs.getNearest(npc -> isNonZero(npc.getName().contains(strings[constants[28]]) ? 1 : 0)
                            && isNull(npc.getInteracting())
                            && isZero(npc.isDead() ? 1 : 0));
                    if (isNotNull(attackable) && isNull(attacking)) {
                        AccBuilderShamans.status = strings[constants[16]];
                        attackable.interact(strings[constants[23]]);
                        Time.sleepTicks(constants[17]);
                        return;
                    }
                }
                // When idle, this branch attacks a free NPC only if no matching NPC is already
                // targeting the player. If one is, this pass does nothing.
                if (isNull(Players.getLocal().getInteracting())) {
                    NPC attackable = NPCs.getNearest(npc -> isNonZero(npc.getName().contains(strings[constants[27]]) ? 1 : 0)
                            && isNull(npc.getInteracting())
                            && isZero(npc.isDead() ? 1 : 0));
                    NPC attacking = NPCs.getNearest(npc -> isNonZero(npc.getName().contains(strings[constants[26]]) ? 1 : 0)
                            && isSame(npc.getInteracting(), Players.getLocal())
                            && isZero(npc.isDead() ? 1 : 0));
                    if (isNotNull(attackable)) {
                        if (isNull(attacking)) {
                            AccBuilderShamans.status = strings[constants[24]];
                            attackable.interact(strings[constants[25]]);
                            Time.sleepTicks(constants[17]);
                        }
                    }
                }
            }
        }
    }

    private static boolean isNegative(int i) {
        return i < 0;
    }

    private static void initConstants() {
        // Holds 31 values, indices 0 to 30, all filled below.
        constants = new int[31];
        constants[0] = -(~0x568 & 0x47e9) & (~0x2020 & 0x6fbb);
        constants[1] = ~0x4304 & 0x4f3f;
        constants[2] = 0x26;
        constants[3] = 0x1c ^ 0x3b;
        constants[4] = (0x10 ^ 0x1c) & ~(0x20 ^ 0x3d);
        constants[5] = ~0x5206 & 0x5f37;
        constants[6] = ~0x73b1 & 0x7fff;
        constants[7] = ~0x4085 & 0x4daf;
        constants[8] = -(~0xf58 & 0x3f7a) & (~0x4180 & 0x7dff);
        constants[9] = ~0x6122 & 0x6de6;
        constants[10] = -(~0x4190 & 0x63b3) & (~0x1001 & 0x3ebf);
        constants[11] = -(~0x1002 & 0x3267) & (~0x1000 & 0x3eff);
        constants[12] = -(~0x2c84 & 0x7db5) & (~0 & 0x5dfe);
        constants[13] = ~0x3324 & 0x3fbe;
        constants[14] = 0x1194;
        constants[15] = 1;
        constants[16] = 6;
        constants[17] = 2;
        constants[18] = ~0x4600 & 0x477b;
        constants[19] = 3;
        constants[20] = 0xad ^ 0xa9;
        // -1 is compared against the player's health ratio in execute.
        constants[21] = -1;
        constants[22] = 5;
        constants[23] = 7;
        constants[24] = 8;
        constants[25] = 0x2b ^ 0x22;
        constants[26] = 0xa4 ^ 0xae;
        constants[27] = 0x36 ^ 0x3d;
        constants[28] = 12;
        constants[29] = 0xbb ^ 0xb6;
        // Works out to 0x0e, 14, which sizes the strings table.
        constants[30] = 0x96 ^ 0x98;
    }

    private static boolean isGreater(int i, int i2) {
        return i > i2;
    }

    // Decrypts a Base64 string with DES, keyed by the first 8 digest bytes of the password
    private static String decryptDes(String str, String str2) {
        try {
            // Cuts the digest to constants[24], 8 bytes, for the DES key.
            SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(str2.getBytes(StandardCharsets.UTF_8)), constants[24]), "DES");
            Cipher instance = Cipher.getInstance("DES");
            instance.init(constants[17], secretKeySpec);
            return new String(instance.doFinal(Base64.getDecoder().decode(str.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static boolean isSame(Object obj, Object obj2) {
        return obj == obj2;
    }

    private static boolean isGreaterOrEqual(int i, int i2) {
        return i >= i2;
    }

    private static boolean isLess(int i, int i2) {
        return i < i2;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isEqual(int i, int i2) {
        return i == i2;
    }

    static {
        // Order matters: initStrings indexes through constants, and the decrypt helpers read
        // constants[4], [17] and [24].
        initConstants();
        initStrings();
    }

    private static void initStrings() {
        // The fourteen writes below land on indices 0 to 13 once each, because the constants they
        // go through evaluate to those numbers.
        strings = new String[constants[30]];
        strings[constants[4]] = decryptCipher("", "");
        strings[constants[15]] = decryptCipher("", "");
        strings[constants[17]] = decryptDes("", "");
        strings[constants[19]] = decryptDes("", "");
        strings[constants[20]] = decryptDes("", "");
        strings[constants[22]] = decryptDes("", "");
        strings[constants[16]] = decryptDes("", "");
        strings[constants[23]] = decryptDes("", "");
        strings[constants[24]] = decryptCipher("", "");
        strings[constants[25]] = decryptCipher("", "");
        strings[constants[26]] = decryptDes("", "");
        strings[constants[27]] = decryptCipher("", "");
        strings[constants[28]] = decryptXor("", "");
        strings[constants[29]] = decryptDes("", "");
    }
}
