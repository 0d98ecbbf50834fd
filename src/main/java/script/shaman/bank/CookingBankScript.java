/*
 * Runs a Cooking training loop. If the collectingItems flag is set, it passes the shared tasks
 * list to BankItemCollector until the list shrinks below a size bound. Otherwise it banks for the
 * raw food that matches the current Cooking level band, walks to a fixed cooking spot and cooks on
 * a nearby object through the production menu. The level bands split at constants[5] and
 * constants[8] into three food ids. If the bank lacks that band's food, buildBankTasks queues
 * Window entries and sets collectingItems, so the next cycle collects instead. A static
 * initializer fills the constants and strings tables, and the string table is built from the int
 * table.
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

import net.runelite.api.Item;
import net.runelite.api.Skill;
import net.runelite.api.TileObject;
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
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Production;

import script.shaman.account.core.nodes.exchange.handlers.actions.market.common.items.trade.support.navigation.util.orders.bank.BankItemCollector;

/**
 * Exposes its work through the ScriptTask methods. All real state is static, so every instance
 * shares the flag, the task list and both lookup tables.
 */
public class CookingBankScript implements ScriptTask
{
    public static final WorldPoint bankSpot = new WorldPoint(3269, 3168, 0);
    /**
     * Target of the walk and of every distance check. The player counts as arrived when within
     * constants[10] tiles.
     */
    public static final WorldPoint cookingSpot = new WorldPoint(3272, 3180, 0);
    /**
     * One raw food id per Cooking level band. hasIngredients, buildBankTasks and the withdraw
     * steps each repeat the same band tests, so a boundary change has to be made in all of them.
     */
    public static final int lowLevelFoodId = 317,
            midLevelFoodId = 335,
            highLevelFoodId = 359;
    /**
     * Set when the bank lacks the band's food. While it is true, runBankingCycle only runs trades.
     * It is cleared once tasks.size() drops below constants[1].
     */
    public static boolean collectingItems;
    /**
     * Shared between buildBankTasks, which only appends to it, and BankItemCollector.runTrades,
     * which receives the same list object.
     */
    public static List<Window> tasks = new ArrayList();

    // Base64-decodes the input and XORs it with the repeating key
    private static String xorDecode(String encoded, String key) {
        // The Base64 bytes are first read back as UTF-8 text, so the XOR works per char rather
        // than per byte.
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8);
        StringBuilder builder = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = constants[0];
        char[] chars = encoded.toCharArray();
        int length = chars.length;
        for (int index = constants[0]; isLess(index, length); index++) {
            char current = chars[index];
            // The key index wraps modulo the key length. With a three-char key, keyIndex 4 uses
            // key char 4 % 3 = 1.
            builder.append((char) (current ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return builder.toString();
    }

    @Override
    public boolean needsBanking() {
        // Chooses between two flag constants by comparing the Cooking level with constants[35].
        // The flag at index 1 applies from that level up, and the one at index 0 applies below it.
        return isAtLeast(Skills.getLevel(Skill.COOKING), constants[35]) ? constants[1] != 0 : constants[0] != 0;
    }

    @Override
    public String getName() {
        // The task name comes from the decoded string table, so it is null if that entry failed to
        // decrypt.
        return strings[constants[34]];
    }

    @Override
    public boolean isRepeatable() {
        return constants[0] != 0;
    }

    @Override
    public int execute() {
        runBankingCycle();
        // Returns a fixed table value whatever the cycle did or skipped.
        return constants[33];
    }

    public static void runBankingCycle() {
        // Collection phase: the status text is updated and one round of trades runs against the
        // shared list.
        if (isNonZero(collectingItems ? 1 : 0)) {
            AccBuilderShamans.status = strings[constants[0]];
            BankItemCollector.runTrades(tasks);
            // Once the list falls below the bound, the flag is reset from constants[0].
            if (isLess(tasks.size(), constants[1])) {
                System.out.println(strings[constants[1]]);
                collectingItems = constants[0] != 0;
            }
        }
        // The flag is read again after the collection block, so a cycle that ends collection goes
        // straight on into banking in the same call.
        if (isZero(collectingItems ? 1 : 0)) {
            // Banking happens only when the inventory lacks the current band's food.
            if (isZero(hasIngredients() ? 1 : 0)) {
                BankLocation bankLocation = BankLocation.getNearest();
                // First check: walk toward the nearest bank if the player is outside its area.
                if (isNotNull(bankLocation) && isZero(bankLocation.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderShamans.status = strings[constants[2]];
                    BankWalker.walkToBank(bankLocation);
                }
                // The location is re-read here. If the walk already left the player inside the
                // area, banking goes ahead in the same call instead of waiting for the next one.
                if (isNotNull(bankLocation) && isNonZero(bankLocation.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderShamans.status = strings[constants[3]];
                    if (isZero(Bank.isOpen() ? 1 : 0)) {
                        BankWalker.openNearestBank();
                        // Waits until the bank reports open or the constants[4] timeout passes.
                        // The next check handles both outcomes.
                        Time.sleepUntil(() -> Bank.isOpen(), constants[4]);
                    }
                    if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                        // Inventory and then equipment are emptied first, so the withdrawals below
                        // fill a clean inventory.
                        if (isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(constants[1]);
                        }
                        if (isPositive(Equipment.getAll().size())) {
                            Bank.depositEquipment();
                            Time.sleepTicks(constants[2]);
                        }
                        // If the band's food is missing from the bank, the collection list is
                        // queued, the phase switches, and the method returns before any
                        // withdrawal.
                        if (isLess(Skills.getLevel(Skill.COOKING), constants[5])) {
                            if (isZero(Bank.contains(lowLevelFoodId) ? 1 : 0)) {
                                buildBankTasks();
                                System.out.println(strings[constants[7]]);
                                collectingItems = constants[1] != 0;
                                return;
                            }
                        }
                        if (isAtLeast(Skills.getLevel(Skill.COOKING), constants[5]) && isLess(Skills.getLevel(Skill.COOKING), constants[8])) {
                            if (isZero(Bank.contains(midLevelFoodId) ? 1 : 0)) {
                                buildBankTasks();
                                System.out.println(strings[constants[10]]);
                                collectingItems = constants[1] != 0;
                                return;
                            }
                        }
                        if (isAtLeast(Skills.getLevel(Skill.COOKING), constants[8])) {
                            if (isZero(Bank.contains(highLevelFoodId) ? 1 : 0)) {
                                buildBankTasks();
                                System.out.println(strings[constants[12]]);
                                collectingItems = constants[1] != 0;
                                return;
                            }
                        }
                        // Takes out ValueTable.VALUES_2552_2566 only when item constants[13] is
                        // not equipped and the player is farther than constants[14] tiles from
                        // cookingSpot. Waits until constants[13] appears in the inventory.
                        if (isZero(Equipment.contains(constants[13]) ? 1 : 0) && isGreater(Players.getLocal().getWorldLocation().distanceTo(cookingSpot), constants[14])) {
                            BankWalker.withdrawUntilInInventory(ValueTable.VALUES_2552_2566, constants[1]);
                            Time.sleepTicks(constants[1]);
                            Time.sleepUntil(() -> Inventory.getCount(constants[13]) > 0, constants[4]);
                        }
                        // The same three band tests as above select which food id to withdraw in
                        // full.
                        if (isLess(Skills.getLevel(Skill.COOKING), constants[5])) {
                            Bank.withdrawAll(lowLevelFoodId, Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(constants[1]);
                            Time.sleepUntil(() -> Inventory.getCount(lowLevelFoodId) > 0, constants[4]);
                        }
                        if (isAtLeast(Skills.getLevel(Skill.COOKING), constants[5]) && isLess(Skills.getLevel(Skill.COOKING), constants[8])) {
                            Bank.withdrawAll(midLevelFoodId, Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(constants[1]);
                            Time.sleepUntil(() -> Inventory.getCount(midLevelFoodId) > 0, constants[4]);
                        }
                        if (isAtLeast(Skills.getLevel(Skill.COOKING), constants[8])) {
                            Bank.withdrawAll(highLevelFoodId, Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(constants[1]);
                            Time.sleepUntil(() -> Inventory.getCount(highLevelFoodId) > 0, constants[4]);
                        }
                    }
                }
            }
            // hasIngredients is evaluated again, so food withdrawn earlier in this call leads
            // straight on to cooking.
            if (isNonZero(hasIngredients() ? 1 : 0)) {
                // Item constants[13] is used from the inventory with the strings[constants[16]]
                // action, but only if it is not already equipped.
                if (isNonZero(Inventory.contains(constants[13]) ? 1 : 0)) {
                    if (isZero(Equipment.contains(constants[13]) ? 1 : 0)) {
                        AccBuilderShamans.status = strings[constants[15]];
                        Item ring = Inventory.getFirst(constants[13]);
                        if (isNotNull(ring)) {
                            ring.interact(strings[constants[16]]);
                            Time.sleepTicks(constants[3]);
                        }
                    }
                }
                // Walk when farther than constants[10] tiles. The next check re-reads the
                // location, so a short walk can be followed by cooking in the same call.
                if (isGreater(Players.getLocal().getWorldLocation().distanceTo(cookingSpot), constants[10])) {
                    AccBuilderShamans.status = strings[constants[17]];
                    Movement.walkTo(cookingSpot);
                    Time.sleepTicks(constants[7]);
                }
                if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(cookingSpot), constants[10])) {
                    AccBuilderShamans.status = strings[constants[18]];
                    // Finds the nearest object named by strings[constants[19]] relative to the
                    // player's current tile. A null result skips cooking for this cycle.
                    TileObject fire = TileObjects.getNearest(Players.getLocal().getWorldLocation(), strings[constants[19]]);
                    if (isNotNull(fire)) {
                        if (isZero(Production.isOpen() ? 1 : 0)) {
                            fire.interact(strings[constants[20]]);
                            Time.sleepTicks(constants[2]);
                            Time.sleepUntil(() -> Production.isOpen(), constants[4]);
                        }
                        if (isNonZero(Production.isOpen() ? 1 : 0)) {
                            // Picks production option constants[1], then waits up to
                            // constants[21]. The wait ends early when the food runs out, or when a
                            // dialog opens while food still remains.
                            Production.chooseOption(constants[1]);
                            Time.sleepTicks(constants[7]);
                            Time.sleepUntil(() -> {
                                if (isNonZero(hasIngredients() ? 1 : 0)) {
                                    return isNonZero(Dialog.isOpen() ? 1 : 0);
                                } else {
                                    return constants[1] != 0;
                                }
                            }, constants[21]);
                        }
                    }
                }
            }
        }
    }

    /**
     * Band rule: a level of at least constants[8] is high, a level from constants[5] up to below
     * constants[8] is mid, and anything else is low. A level exactly equal to constants[8] takes
     * the high branch because the test is >=. Returns whether the inventory holds at least one of
     * that band's food.
     */
    private static boolean hasIngredients() {
        if (isAtLeast(Skills.getLevel(Skill.COOKING), constants[8])) {
            return isPositive(Inventory.getCount(highLevelFoodId)) ? constants[1] != 0 : constants[0] != 0;
        } else {
            if (isAtLeast(Skills.getLevel(Skill.COOKING), constants[5]) && isLess(Skills.getLevel(Skill.COOKING), constants[8])) {
                return isPositive(Inventory.getCount(midLevelFoodId)) ? constants[1] != 0 : constants[0] != 0;
            }
            return isPositive(Inventory.getCount(lowLevelFoodId)) ? constants[1] != 0 : constants[0] != 0;
        }
    }

    /**
     * Appends one food Window for the current band. It then adds Window entries for items whose
     * presence in the bank is not confirmed: it searches by a lowercase name fragment for two of
     * them and by id for the third. Nothing is cleared here, so entries from earlier calls stay in
     * the list.
     */
    private static void buildBankTasks() {
        if (isLess(Skills.getLevel(Skill.COOKING), constants[5])) {
            tasks.add(new Window(lowLevelFoodId, constants[22], constants[23]));
        }
        if (isAtLeast(Skills.getLevel(Skill.COOKING), constants[5]) && isLess(Skills.getLevel(Skill.COOKING), constants[8])) {
            tasks.add(new Window(midLevelFoodId, constants[24], constants[25]));
        }
        if (isAtLeast(Skills.getLevel(Skill.COOKING), constants[8])) {
            tasks.add(new Window(highLevelFoodId, constants[24], constants[25]));
        }
        // The item name is lowercased before the containment test, so the fragment in
        // strings[constants[5]] has to be lowercase to match.
        if (isZero(Bank.contains((item) -> item.getName().toLowerCase().contains(strings[constants[5]])) ? 1 : 0)) {
            tasks.add(new Window(constants[13], constants[26], constants[27]));
        }
        if (isZero(Bank.contains((item) -> item.getName().toLowerCase().contains(strings[constants[36]])) ? 1 : 0)) {
            tasks.add(new Window(constants[28], constants[10], constants[29]));
        }
        if (isZero(Bank.contains(constants[30]) ? 1 : 0)) {
            tasks.add(new Window(constants[30], constants[31], constants[32]));
        }
    }

    // Decrypts a Base64 string with a key derived from the hashed password
    private static String decryptAes(String encoded, String password) {
        // Any exception is printed and turned into a null return, so a failed entry leaves a null
        // slot in the string table instead of stopping class loading.
        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(password.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(constants[2], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Decrypts a Base64 string with DES, using the first 8 bytes of the hashed password as key
    private static String decryptDes(String encoded, String password) {
        try {
            // Arrays.copyOf cuts the digest to constants[16] bytes, or pads it with zeros if the
            // digest is shorter.
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(password.getBytes(StandardCharsets.UTF_8)), constants[16]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            // constants[2] is the length of a two-space string, two, which is the value of
            // Cipher.DECRYPT_MODE.
            cipher.init(constants[2], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Filled once by the static initializer before any other static method runs. Nearly every
     * count, id, timeout and threshold above is read from this table.
     */
    private static int[] constants;
    /**
     * Indexed through values from the constants table. Only the slots set in initStringTable are
     * non-null.
     */
    private static String[] strings;

    /**
     * These helpers each wrap one operator. Callers turn booleans into 1 or 0 before passing them
     * to isZero or isNonZero.
     */
    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isLess(int i, int i2) {
        return i < i2;
    }

    private static boolean isAtLeast(int i, int i2) {
        return i >= i2;
    }

    private static boolean isAtMost(int i, int i2) {
        return i <= i2;
    }

    private static boolean isGreater(int i, int i2) {
        return i > i2;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    static {
        // The int table must be built first, because the string table takes both its size and its
        // slot indexes from it.
        initIntTable();
        initStringTable();
    }


    private static void initIntTable() {
        // Has room for 42 entries. Indexes 1, 2 and 3 hold the lengths of one-, two- and
        // three-space strings, and the rest are formed with bitwise and arithmetic operations.
        constants = new int[42];
        constants[0] = (0x23 ^ 0x27 ^ (0xf3 ^ 0xbc)) & (0x36 ^ 0x26 ^ (0x16 ^ 0x4d) ^ -" ".length());
        constants[1] = " ".length();
        constants[2] = "  ".length();
        constants[3] = "   ".length();
        constants[4] = ~0x4013 & 0x539b;
        constants[5] = 0x89 ^ 0x86;
        constants[6] = -(~0x74 & 0x12f7) & (~0xc40 & 0x1fff);
        constants[7] = 36 + 137 - 95 + 85 ^ 14 + 127 - -9 + 17;
        constants[8] = 0xa4 ^ 0xba;
        constants[9] = -(~0x40 & 0x5ec1) & (~0x2020 & 0x7fef);
        constants[10] = 0x6b ^ 0x6e;
        constants[11] = -(~0x334 & 0x5f35) & (~0x2010 & 0x7d77);
        constants[12] = 0x9e ^ 0x98;
        constants[13] = ~0x4401 & 0x4df9;
        constants[14] = 0x36 ^ 0x55 ^ (0x5b ^ 0x21);
        constants[15] = 0x46 ^ 0x25 ^ (0x17 ^ 0x73);
        constants[16] = 0x3a ^ 0x32;
        constants[17] = 2 ^ 0xb;
        constants[18] = 149 + 2 - -20 + 9 ^ 151 + 42 - 156 + 153;
        constants[19] = 0x40 ^ 0x20 ^ (0x54 ^ 0x3f);
        constants[20] = 0x12 ^ 0x1e;
        constants[21] = -(~0x55f6 & 0x57fe) & (~0 & 0xffef);
        constants[22] = (0x42 ^ 0x3c) + (0x4a ^ 0x75) - -(0x90 ^ 0x85) + (0xb4 ^ 0x9c);
        constants[23] = ~0x58d0 & 0x59fc;
        constants[24] = ~0x3c0a & 0x3dfe;
        constants[25] = 126 + 85 - 105 + 94;
        constants[26] = 0x6a ^ 0x7e;
        constants[27] = -(~0xb8 & 0x38bd) & (~0x4020 & 0x7ff4);
        constants[28] = ~0x4003 & 0x6ecf;
        constants[29] = -(~0x8c & 0x68f) & (~0x14 & 0x67be);
        constants[30] = -(~0x2c04 & 0x6cbd) & (~0 & 0x5fff);
        constants[31] = 0x9b ^ 0xb3;
        constants[32] = -(~0x2b19 & 0x3f5d) & (~0x2838 & 0x3fff);
        constants[33] = 0xb9 ^ 0x88 ^ (0xcb ^ 0x9e);
        constants[34] = 89 + 76 - 43 + 13 ^ 132 + 33 - 49 + 22;
        constants[35] = 0xf7 ^ 0x94;
        constants[36] = 0x89 ^ 0x87;
        constants[37] = ~0x312a & 0x3def;
        constants[38] = ~0x2293 & 0x2ef3;
        constants[39] = ~0x6020 & 0x6ce8;
        constants[40] = ~0x6092 & 0x6cfe;
        constants[41] = 160 + 56 - 132 + 86 ^ 144 + 57 - 74 + 59;
    }

    private static void initStringTable() {
        // The table is sized by constants[41], and each slot below is chosen by a constants entry
        // rather than a literal index.
        strings = new String[constants[41]];
        // Each entry passes through one of the three decoders. The AES and DES paths return null
        // on failure, while xorDecode has no catch.
        strings[constants[0]] = decryptAes("", "");
        strings[constants[1]] = decryptDes("", "");
        strings[constants[2]] = decryptDes("", "");
        strings[constants[3]] = xorDecode("", "");
        strings[constants[7]] = decryptAes("", "");
        strings[constants[10]] = decryptAes("", "");
        strings[constants[12]] = decryptAes("", "");
        strings[constants[15]] = decryptDes("", "");
        strings[constants[16]] = xorDecode("", "");
        strings[constants[17]] = xorDecode("", "");
        strings[constants[18]] = decryptAes("", "");
        strings[constants[19]] = decryptAes("", "");
        strings[constants[20]] = decryptDes("", "");
        strings[constants[34]] = decryptAes("", "");
        strings[constants[36]] = decryptDes("", "");
        strings[constants[5]] = decryptDes("", "");
    }

}
