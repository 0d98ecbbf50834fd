/*
 * Runs one step of a bank-and-craft cycle on each call. It withdraws two materials from the
 * nearest bank, uses one on the other, and picks a production option based on Crafting level.
 * `execute` calls `runBankAndCraft`, which shares two static fields with `collectMissingItems`:
 * the `running` flag and the `missingItems` list. When banking finds a material absent from the
 * bank, the list is filled and `running` is set, so later calls pass the list to
 * `BankItemCollector.runTrades` until it empties. All constants and texts come from two static
 * tables that the static block fills before any method runs, numbers first because the text
 * decoders read that table.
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
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Production;

public class BankCraftTask implements ScriptTask {
    // Text table, decoded once when the class loads
    private static String[] strings;
    /**
     * Constant table filled by `initNumbers`. It supplies array indices, item ids, Crafting level
     * bounds, tick counts, wait timeouts and the size of the strings table.
     */
    private static int[] numbers;

    /**
     * These five wrappers are plain integer comparisons. Boolean checks elsewhere turn a flag into
     * 1 or 0 before passing it in, so `isZero(flag ? 1 : 0)` simply means the flag is false.
     */
    private static boolean isAtLeast(final int value, final int bound) {
        return value >= bound;
    }

    private static boolean isLess(final int value, final int bound) {
        return value < bound;
    }

    private static boolean isNonZero(final int value) {
        return value != 0;
    }

    private static boolean isZero(final int value) {
        return value == 0;
    }

    private static boolean isPositive(final int value) {
        return value > 0;
    }

    // Base64-decodes the text, then XORs it with the repeating key
    private static String xorDecode(final String encoded, final String key) {
        // The XOR runs on the UTF-16 chars of the UTF-8-decoded text, not on the raw Base64 bytes,
        // so each output char is one decoded char XOR one key char.
        final String decoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder sb = new StringBuilder();
        final char[] keyChars = key.toCharArray();
        // The key position starts at `numbers[0]` (0) and wraps by modulo. With a 3-char key,
        // decoded char 4 uses key char 1.
        int keyIndex = numbers[0];
        final char[] decodedChars = decoded.toCharArray();
        for (int length = decodedChars.length, index = numbers[0]; isLess(index, length); ++index) {
            sb.append((char)(decodedChars[index] ^ keyChars[keyIndex % keyChars.length]));
            ++keyIndex;
        }
        return String.valueOf(sb);
    }

    private static String desDecrypt(final String encrypted, final String key) {
        try {
            // The key bytes are a digest of the key text, cut or zero-padded by `Arrays.copyOf` to
            // `numbers[12]` (8) bytes, the key length DES takes.
            final SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), numbers[12]), "DES");
            final Cipher cipher = Cipher.getInstance("DES");
            // `numbers[3]` is 2, which is the value of `Cipher.DECRYPT_MODE`, so the
            // Base64-decoded input is decrypted rather than encrypted.
            cipher.init(numbers[3], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            // Any failure, such as an unknown algorithm, a bad key or bad padding, is printed and
            // turned into null, so the matching strings slot holds null instead of stopping class
            // loading.
            ex.printStackTrace();
            return null;
        }
    }

    private static String digestKeyDecrypt(final String encrypted, final String key) {
        try {
            // Unlike `desDecrypt`, the full digest is used as the key with no truncation, and the
            // algorithm names are passed exactly as written here.
            final SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            final Cipher cipher = Cipher.getInstance("");
            // Same decrypt mode (2) and the same null-on-failure handling as `desDecrypt`.
            cipher.init(numbers[3], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    public BankCraftTask() {
        super();
    }

    /**
     * Runs one pass of the cycle and returns `numbers[42]`, which is 100.
     */
    @Override
    public int execute() {
        runBankAndCraft();
        return numbers[42];
    }

    /**
     * `numbers[0]` is 0, so this always returns false.
     */
    @Override
    public boolean isRepeatable() {
        return numbers[0] != 0;
    }

    /**
     * Set once in the static block from `numbers[7]` (1775). It is the item that is withdrawn in
     * full and used as the target of the use action.
     */
    public static final int primaryItemId;
    /**
     * Set from `numbers[8]` (1785). It is withdrawn one at a time, and the same table value is
     * used again for the item that is used on the primary.
     */
    public static final int secondaryItemId;
    /**
     * True while missing materials are being obtained through `runTrades`. While it is set,
     * `runBankAndCraft` skips all banking and crafting.
     */
    public static boolean running;
    /**
     * Filled by `collectMissingItems` and handed to `runTrades`. Nothing in this class removes
     * entries, so it is cleared only through that call.
     */
    public static List<Window> missingItems;

    // True when both crafting materials are in the inventory
    public static boolean hasMaterials() {
        return isPositive(Inventory.getCount(new int[] { BankCraftTask.primaryItemId })) && isPositive(Inventory.getCount(new int[] { BankCraftTask.secondaryItemId }));
    }

    /**
     * Checks four bank conditions independently and appends one Window entry for each one that
     * fails, so a single call can add zero to four entries. Calling it again while the bank is
     * still short appends duplicates.
     */
    public static void collectMissingItems() {
        if (isZero(Bank.contains(new int[] { BankCraftTask.primaryItemId }) ? 1 : 0)) {
            System.out.println(BankCraftTask.strings[22]);
            // The primary item is recorded with the two table values 1850 and 110.
            BankCraftTask.missingItems.add(new Window(BankCraftTask.primaryItemId, numbers[33], numbers[34]));
        }
        if (isZero(Bank.contains(new int[] { BankCraftTask.secondaryItemId }) ? 1 : 0)) {
            System.out.println(BankCraftTask.strings[23]);
            // The secondary item is recorded with 1 and 5610.
            BankCraftTask.missingItems.add(new Window(BankCraftTask.secondaryItemId, numbers[1], numbers[36]));
        }
        // This check matches by lower-cased item name containing `strings[25]`, not by id. The
        // entry it adds uses the fixed id 11980 with 5 and 25000.
        if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(BankCraftTask.strings[25])) ? 1 : 0)) {
            BankCraftTask.missingItems.add(new Window(numbers[37], numbers[9], numbers[38]));
        }
        // Checked by id 8007. The same id is recorded with 40 and 900.
        if (isZero(Bank.contains(new int[] { numbers[39] }) ? 1 : 0)) {
            BankCraftTask.missingItems.add(new Window(numbers[39], numbers[40], numbers[41]));
        }
    }

    /**
     * Control flows in two stages. A trade stage runs while `running` is set; a bank-and-craft
     * stage runs once it is clear. Because `running` is re-read at the second check, a trade call
     * that empties the list falls straight through to banking in the same call.
     */
    public static void runBankAndCraft() {
        if (isNonZero(BankCraftTask.running ? 1 : 0)) {
            AccBuilderShamans.status = BankCraftTask.strings[0];
            BankItemCollector.runTrades(BankCraftTask.missingItems);
            // `numbers[1]` is 1, so trading ends only when the list size has dropped to 0 after
            // `runTrades`.
            if (isLess(BankCraftTask.missingItems.size(), numbers[1])) {
                System.out.println(BankCraftTask.strings[1]);
                BankCraftTask.running = (numbers[0] != 0);
            }
        }
        if (isZero(BankCraftTask.running ? 1 : 0)) {
            // Bank when materials are missing or coins are still carried
            if (!isNonZero(hasMaterials() ? 1 : 0) || isPositive(Inventory.getCount(new int[] { numbers[2] }))) {
                final BankLocation nearest = BankLocation.getNearest();
                // The arrival check is repeated separately on the next line instead of using an
                // else. If walking ends inside the bank area, the same call goes on to open the
                // bank.
                if (nearest != null && isZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderShamans.status = BankCraftTask.strings[2];
                    BankWalker.walkToBank(nearest);
                }
                if (nearest != null && nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                    if (isZero(Bank.isOpen() ? 1 : 0)) {
                        AccBuilderShamans.status = BankCraftTask.strings[3];
                        BankWalker.openNearestBank();
                        // Waits up to 5000 for the bank to open. If it stays closed, the open-bank
                        // block is skipped and `hasMaterials` below is normally still false, so
                        // the call does nothing more.
                        Time.sleepUntil(Bank::isOpen, numbers[5]);
                    }
                    if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                        AccBuilderShamans.status = BankCraftTask.strings[4];
                        if ((isPositive(Inventory.getAll().size()) ? 1 : 0) != 0x0) {
                            // Everything is deposited first, then 3 ticks pass before the next
                            // step. Equipment follows with a 2-tick pause, so the withdrawals
                            // start from an empty inventory.
                            Bank.depositInventory();
                            Time.sleepTicks(numbers[4]);
                        }
                        if ((isPositive(Equipment.getAll().size()) ? 1 : 0) != 0x0) {
                            Bank.depositEquipment();
                            Time.sleepTicks(numbers[3]);
                        }
                        // After the deposit, inventory counts are normally 0, so this reduces to:
                        // the bank lacks the primary or the secondary item. The list is then
                        // filled, trading mode is set and the call returns before any withdrawal.
                        if ((isZero(Bank.contains(new int[] { BankCraftTask.primaryItemId }) ? 1 : 0) && !isAtLeast(Inventory.getCount(new int[] { BankCraftTask.primaryItemId }), numbers[1])) || (isZero(Bank.contains(new int[] { BankCraftTask.secondaryItemId }) ? 1 : 0) && isLess(Inventory.getCount(new int[] { BankCraftTask.secondaryItemId }), numbers[1]))) {
                            collectMissingItems();
                            System.out.println(BankCraftTask.strings[5]);
                            BankCraftTask.running = (numbers[1] != 0);
                            return;
                        }
                        // Only one secondary item is taken. It is fetched before the primary
                        // because the primary withdrawal below requires at least one secondary to
                        // be carried already, so reversing the order would skip it.
                        if (isNonZero(Bank.contains(new int[] { BankCraftTask.secondaryItemId }) ? 1 : 0) && isLess(Inventory.getCount(new int[] { BankCraftTask.secondaryItemId }), numbers[1])) {
                            Bank.withdraw(BankCraftTask.secondaryItemId, numbers[1], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(numbers[1]);
                            // After a one-tick pause, waits up to 5000 for the item to show up so
                            // the primary check on the next step sees it.
                            Time.sleepUntil(() -> isPositive(Inventory.getCount(new int[] { BankCraftTask.secondaryItemId })), numbers[5]);
                        }
                        if (isNonZero(Bank.contains(new int[] { BankCraftTask.primaryItemId }) ? 1 : 0) && isLess(Inventory.getCount(new int[] { BankCraftTask.primaryItemId }), numbers[1]) && isPositive(Inventory.getCount(new int[] { BankCraftTask.secondaryItemId }))) {
                            // Withdraws the whole primary stack, then waits the same way until at
                            // least one is carried.
                            Bank.withdrawAll(BankCraftTask.primaryItemId, Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(numbers[1]);
                            Time.sleepUntil(() -> isPositive(Inventory.getCount(new int[] { BankCraftTask.primaryItemId })), numbers[5]);
                        }
                    }
                }
            }
            // Crafting is reached either straight away when both materials were already carried
            // and 995 was not, or right after a successful withdrawal in the same call.
            if (isNonZero(hasMaterials() ? 1 : 0)) {
                if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                    Bank.close();
                }
                // Nothing is started while the player is animating, so a running production batch
                // is not interrupted.
                if (isZero(Bank.isOpen() ? 1 : 0) && isZero(Players.getLocal().isAnimating() ? 1 : 0)) {
                    AccBuilderShamans.status = BankCraftTask.strings[6];
                    if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                        Dialog.close();
                    }
                    if (isZero(Production.isOpen() ? 1 : 0)) {
                        // Waits 2 ticks after any dialog or bank close. It then uses item
                        // `numbers[8]` (the same value as `secondaryItemId`) on the first primary
                        // item and waits up to 5000 for the production interface.
                        Time.sleepTicks(numbers[3]);
                        final Item secondaryItem = Inventory.getFirst(new int[] { numbers[8] });
                        final Item primaryItem = Inventory.getFirst(new int[] { BankCraftTask.primaryItemId });
                        if (secondaryItem != null && primaryItem != null) {
                            secondaryItem.useOn(primaryItem);
                            Time.sleepUntil(Production::isOpen, numbers[5]);
                        }
                    }
                    // Each option waits until the primary material runs out or a dialog opens
                    if (isNonZero(Production.isOpen() ? 1 : 0)) {
                        // The option is chosen by Crafting level in bands split at 4, 12, 33, 42,
                        // 46, 49 and 87. For example, level 40 fails the first checks and matches
                        // only the 33–41 band, so `strings[13]` is chosen.
                        if (isLess(Skills.getLevel(Skill.CRAFTING), numbers[6])) {
                            AccBuilderShamans.status = BankCraftTask.strings[7];
                            Production.chooseOption(BankCraftTask.strings[8]);
                            // Waits 6 ticks and then up to 58000 for the batch to end. The level
                            // is read again by every later check, so a level gained during the
                            // wait can start the next band's option in the same call.
                            Time.sleepTicks(numbers[10]);
                            Time.sleepUntil(() -> !(isAtLeast(Inventory.getCount(new int[] { BankCraftTask.primaryItemId }), numbers[1]) && !isNonZero(Dialog.isOpen() ? 1 : 0)), numbers[13]);
                        }
                        if (isAtLeast(Skills.getLevel(Skill.CRAFTING), numbers[6])) {
                            if (isLess(Skills.getLevel(Skill.CRAFTING), numbers[14])) {
                                AccBuilderShamans.status = BankCraftTask.strings[9];
                                // In the 4–11 band the option is chosen by number (2) rather than
                                // by text.
                                Production.chooseOption(numbers[3]);
                                Time.sleepTicks(numbers[10]);
                                Time.sleepUntil(() -> !(isAtLeast(Inventory.getCount(new int[] { BankCraftTask.primaryItemId }), numbers[1]) && !isNonZero(Dialog.isOpen() ? 1 : 0)), numbers[13]);
                            }
                        }
                        if (isAtLeast(Skills.getLevel(Skill.CRAFTING), numbers[14])) {
                            if (isLess(Skills.getLevel(Skill.CRAFTING), numbers[16])) {
                                AccBuilderShamans.status = BankCraftTask.strings[10];
                                Production.chooseOption(BankCraftTask.strings[11]);
                                Time.sleepTicks(numbers[10]);
                                Time.sleepUntil(() -> !(isAtLeast(Inventory.getCount(new int[] { BankCraftTask.primaryItemId }), numbers[1]) && !isNonZero(Dialog.isOpen() ? 1 : 0)), numbers[13]);
                            }
                        }
                        if (isAtLeast(Skills.getLevel(Skill.CRAFTING), numbers[16])) {
                            if (isLess(Skills.getLevel(Skill.CRAFTING), numbers[19])) {
                                AccBuilderShamans.status = BankCraftTask.strings[12];
                                Production.chooseOption(BankCraftTask.strings[13]);
                                Time.sleepTicks(numbers[10]);
                                Time.sleepUntil(() -> !(isAtLeast(Inventory.getCount(new int[] { BankCraftTask.primaryItemId }), numbers[1]) && !isNonZero(Dialog.isOpen() ? 1 : 0)), numbers[13]);
                            }
                        }
                        if (isAtLeast(Skills.getLevel(Skill.CRAFTING), numbers[19])) {
                            if (isLess(Skills.getLevel(Skill.CRAFTING), numbers[21])) {
                                AccBuilderShamans.status = BankCraftTask.strings[14];
                                Production.chooseOption(BankCraftTask.strings[15]);
                                Time.sleepTicks(numbers[10]);
                                Time.sleepUntil(() -> !(isAtLeast(Inventory.getCount(new int[] { BankCraftTask.primaryItemId }), numbers[1]) && !isNonZero(Dialog.isOpen() ? 1 : 0)), numbers[13]);
                            }
                        }
                        if (isAtLeast(Skills.getLevel(Skill.CRAFTING), numbers[21])) {
                            if (isLess(Skills.getLevel(Skill.CRAFTING), numbers[24])) {
                                AccBuilderShamans.status = BankCraftTask.strings[16];
                                Production.chooseOption(BankCraftTask.strings[17]);
                                Time.sleepTicks(numbers[10]);
                                Time.sleepUntil(() -> !(isAtLeast(Inventory.getCount(new int[] { BankCraftTask.primaryItemId }), numbers[1]) && !isNonZero(Dialog.isOpen() ? 1 : 0)), numbers[13]);
                            }
                        }
                        if (isAtLeast(Skills.getLevel(Skill.CRAFTING), numbers[24])) {
                            if (isLess(Skills.getLevel(Skill.CRAFTING), numbers[27])) {
                                AccBuilderShamans.status = BankCraftTask.strings[18];
                                Production.chooseOption(BankCraftTask.strings[19]);
                                Time.sleepTicks(numbers[10]);
                                Time.sleepUntil(() -> !(isAtLeast(Inventory.getCount(new int[] { BankCraftTask.primaryItemId }), numbers[1]) && !isNonZero(Dialog.isOpen() ? 1 : 0)), numbers[13]);
                            }
                        }
                        // From level 87 there is no upper bound, so this branch handles every
                        // higher level.
                        if (isAtLeast(Skills.getLevel(Skill.CRAFTING), numbers[27])) {
                            AccBuilderShamans.status = BankCraftTask.strings[20];
                            Production.chooseOption(BankCraftTask.strings[21]);
                            Time.sleepTicks(numbers[10]);
                            Time.sleepUntil(() -> !(isAtLeast(Inventory.getCount(new int[] { BankCraftTask.primaryItemId }), numbers[1]) && !isNonZero(Dialog.isOpen() ? 1 : 0)), numbers[13]);
                        }
                    }
                }
            }
        }
    }

    /**
     * True once Crafting is at least `numbers[44]` (99). The result depends only on the level, not
     * on the inventory or bank.
     */
    @Override
    public boolean needsBanking() {
        return isAtLeast(Skills.getLevel(Skill.CRAFTING), numbers[44]);
    }

    @Override
    public String getName() {
        // The name comes from the decoded table and is null if its decoder failed.
        return BankCraftTask.strings[24];
    }

    /**
     * Slot 46 (26) sets the size of the strings table. Slots 0, 1, 3 and 12 are read by the
     * decoders themselves, so this must run before `initStrings`.
     */
    private static void initNumbers() {
            numbers = new int[47];
            numbers[0] = 0;
            numbers[1] = 1;
            numbers[2] = 995;
            numbers[3] = 2;
            numbers[4] = 3;
            numbers[5] = 5000;
            numbers[6] = 4;
            numbers[7] = 1775;
            numbers[8] = 1785;
            numbers[9] = 5;
            numbers[10] = 6;
            numbers[11] = 7;
            numbers[12] = 8;
            numbers[13] = 58000;
            numbers[14] = 12;
            numbers[15] = 9;
            numbers[16] = 33;
            numbers[17] = 10;
            numbers[18] = 11;
            numbers[19] = 42;
            numbers[20] = 13;
            numbers[21] = 46;
            numbers[22] = 14;
            numbers[23] = 15;
            numbers[24] = 49;
            numbers[25] = 16;
            numbers[26] = 17;
            numbers[27] = 87;
            numbers[28] = 18;
            numbers[29] = 19;
            numbers[30] = 20;
            numbers[31] = 21;
            numbers[32] = 22;
            numbers[33] = 1850;
            numbers[34] = 110;
            numbers[35] = 23;
            numbers[36] = 5610;
            numbers[37] = 11980;
            numbers[38] = 25000;
            numbers[39] = 8007;
            numbers[40] = 40;
            numbers[41] = 900;
            numbers[42] = 100;
            numbers[43] = 24;
            numbers[44] = 99;
            numbers[45] = 25;
            numbers[46] = 26;
    }

    /**
     * Fills slots 0–25, each with one of the three decoders. Any slot whose decoder fails holds
     * null.
     */
    private static void initStrings() {
            strings = new String[numbers[46]];
            strings[0] = xorDecode("", "");
            strings[1] = desDecrypt("", "");
            strings[2] = desDecrypt("", "");
            strings[3] = digestKeyDecrypt("", "");
            strings[4] = digestKeyDecrypt("", "");
            strings[5] = digestKeyDecrypt("", "");
            strings[6] = xorDecode("", "");
            strings[7] = xorDecode("", "");
            strings[8] = digestKeyDecrypt("", "");
            strings[9] = digestKeyDecrypt("", "");
            strings[10] = digestKeyDecrypt("", "");
            strings[11] = digestKeyDecrypt("", "");
            strings[12] = xorDecode("", "");
            strings[13] = xorDecode("", "");
            strings[14] = digestKeyDecrypt("", "");
            strings[15] = desDecrypt("", "");
            strings[16] = desDecrypt("", "");
            strings[17] = xorDecode("", "");
            strings[18] = desDecrypt("", "");
            strings[19] = xorDecode("", "");
            strings[20] = xorDecode("", "");
            strings[21] = xorDecode("", "");
            strings[22] = desDecrypt("", "");
            strings[23] = digestKeyDecrypt("", "");
            strings[24] = digestKeyDecrypt("", "");
            strings[25] = xorDecode("", "");
    }

    static {
        // The order matters. The strings table is sized from `numbers[46]`, and the decoders read
        // `numbers[0]`, `numbers[3]` and `numbers[12]`, so the number table must be built first.
        // The two item ids are then taken from slots 7 and 8, and the trade state starts as not
        // running with an empty list.
        initNumbers();
        initStrings();
        primaryItemId = numbers[7];
        secondaryItemId = numbers[8];
        BankCraftTask.running = false;
        BankCraftTask.missingItems = new ArrayList<Window>();
    }
}
