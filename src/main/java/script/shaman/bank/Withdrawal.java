/*
 * Gets a character into a fixed set of gear, one tick call at a time. While the static buying flag
 * is set, each tick hands plannedWithdrawals to BankItemCollector.runTrades. Otherwise, if
 * hasRequiredEquipment fails, it walks to and opens the nearest bank and deposits. If any of four
 * gear ids is in neither bank nor inventory, it queues purchases through planWithdrawals; if not,
 * it withdraws them. Once hasRequiredInventory passes, it works through each gear item and reopens
 * a bank. The static block must fill strings before tick runs, since status text, log lines and
 * action names are read from it by index.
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
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.GrandExchange;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

public class Withdrawal
{
    /**
     * Order in which the equip loop in tick visits inventory items: firstGearId, secondGearId,
     * 1704, then 2552.
     */
    private static int[] gearIds;

    private static int secondGearId;

    /**
     * Purchase queue shared with BankItemCollector.runTrades; only planWithdrawals appends to it
     * here, and buying is cleared once it is empty after a runTrades pass.
     */
    public static List<Window> plannedWithdrawals;

    /**
     * While true, tick only runs trades and skips the banking and equipping branch; set right
     * after a purchase list is planned.
     */
    public static boolean buying;

    private static int firstGearId;

    /**
     * Twenty slots filled once by initStrings; an entry is null if its decoder threw.
     */
    private static String[] strings;

    static
    {
        initStrings();
        plannedWithdrawals = new ArrayList<>();
        firstGearId = 1381;
        secondGearId = 1059;
        // Must follow the two assignments above, since the array copies firstGearId and
        // secondGearId by value and would otherwise hold 0 for both.
        gearIds = new int[] {firstGearId, secondGearId, 1704, 2552};
    }

    /**
     * Called repeatedly; a single call can finish trading and then fall through into banking,
     * because buying is re-read after being cleared.
     */
    public static void tick()
    {
        // Every boolean in this class is turned into 1 or 0 and tested with isTrue or isFalse, so
        // isTrue(x ? 1 : 0) is just x.
        if (isTrue(buying ? 1 : 0))
        {
            AccBuilderShamans.status = strings[0];
            BankItemCollector.runTrades(plannedWithdrawals);

            // The size is read after runTrades in the same call, so a pass that empties the list
            // clears buying immediately.
            if (isLess(plannedWithdrawals.size(), 1))
            {
                System.out.println(strings[1]);

                buying = false;
            }
        }

        if (isFalse(buying ? 1 : 0) &&
            isFalse(hasRequiredEquipment() ? 1 : 0))
        {
            System.out.println(strings[2]);

            if (isFalse(hasRequiredInventory() ? 1 : 0))
            {
                // A null bank skips both the walking and the banking blocks, leaving only the
                // inventory check at the end.
                BankLocation bankLocation = BankLocation.getNearest();

                if (isNotNull(bankLocation) &&
                    isFalse(bankLocation.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                {
                    AccBuilderShamans.status = strings[3];

                    BankWalker.walkToBank(bankLocation);
                }

                // Not an else of the walk check: the player's location is read again, so reaching
                // the bank during this call lets banking start at once.
                if (isNotNull(bankLocation) &&
                    isTrue(bankLocation.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                {
                    if (isFalse(Bank.isOpen() ? 1 : 0))
                    {
                        AccBuilderShamans.status = strings[4];

                        BankWalker.openNearestBank();
                        Time.sleepUntil(() -> Bank.isOpen(), 5000);
                    }

                    // Re-checked because the wait above gives up after 5000 ms without throwing.
                    if (isTrue(Bank.isOpen() ? 1 : 0))
                    {
                        AccBuilderShamans.status = strings[5];

                        if (isPositive(Inventory.getAll().size()))
                        {
                            Bank.depositInventory();
                            Time.sleepTicks(3);
                        }

                        // Inside this branch hasRequiredEquipment is already false, so in practice
                        // this deposits whenever anything is worn.
                        if (isPositive(Equipment.getAll().size()) &&
                            isFalse(hasRequiredEquipment() ? 1 : 0))
                        {
                            Bank.depositEquipment();
                            Time.sleepTicks(2);
                        }

                        // Anything missing from both bank and inventory has to be bought first
                        if (isFalse(Bank.contains(secondGearId) ? 1 : 0) &&
                            !isAtLeast(Inventory.getCount(secondGearId), 1))
                        {
                            // planWithdrawals queues every missing or low item, not only the one
                            // that triggered it; returning here leaves withdrawals for later
                            // calls, once buying has been cleared.
                            planWithdrawals();

                            System.out.println(strings[6]);
                            buying = true;

                            return;
                        }
                        else if (isFalse(Bank.contains(firstGearId) ? 1 : 0) &&
                            !isTrue(Inventory.contains(firstGearId) ? 1 : 0))
                        {
                            planWithdrawals();

                            System.out.println(strings[6]);
                            buying = true;

                            return;
                        }
                        else if (isFalse(Bank.contains(2552) ? 1 : 0) &&
                            !isAtLeast(Inventory.getCount(2552), 1))
                        {
                            planWithdrawals();

                            System.out.println(strings[6]);
                            buying = true;

                            return;
                        }
                        else if (isFalse(Bank.contains(1704) ? 1 : 0) &&
                            isLess(Inventory.getCount(1704), 1))
                        {
                            planWithdrawals();

                            System.out.println(strings[6]);
                            buying = true;

                            return;
                        }

                        // Each withdrawal waits one tick, then up to 5000 ms for the count to turn
                        // positive; a timeout just moves on, and hasRequiredInventory below then
                        // fails until a later call retries.
                        if (isTrue(Bank.contains(firstGearId) ? 1 : 0) &&
                            isLess(Inventory.getCount(firstGearId), 1))
                        {
                            Bank.withdraw(firstGearId, 1, Bank.WithdrawMode.ITEM);
                            Time.sleepTicks(1);
                            Time.sleepUntil(() -> isPositive(Inventory.getCount(firstGearId)), 5000);
                        }

                        if (isTrue(Bank.contains(secondGearId) ? 1 : 0) &&
                            isLess(Inventory.getCount(secondGearId), 1))
                        {
                            Bank.withdraw(secondGearId, 1, Bank.WithdrawMode.ITEM);
                            Time.sleepTicks(1);
                            Time.sleepUntil(() -> isPositive(Inventory.getCount(secondGearId)), 5000);
                        }

                        if (isTrue(Bank.contains(2552) ? 1 : 0) &&
                            isLess(Inventory.getCount(2552), 1))
                        {
                            Bank.withdraw(2552, 1, Bank.WithdrawMode.ITEM);
                            Time.sleepTicks(1);
                            Time.sleepUntil(() -> isPositive(Inventory.getCount(2552)), 5000);
                        }

                        if (isTrue(Bank.contains(1704) ? 1 : 0) &&
                            isLess(Inventory.getCount(1704), 1))
                        {
                            Bank.withdraw(1704, 1, Bank.WithdrawMode.ITEM);
                            Time.sleepTicks(1);
                            Time.sleepUntil(() -> isPositive(Inventory.getCount(1704)), 5000);
                        }
                    }
                }
            }

            // Runs whether or not the banking block ran, so items withdrawn in this call go
            // straight to the equip step.
            if (isTrue(hasRequiredInventory() ? 1 : 0))
            {
                if (isTrue(Bank.isOpen() ? 1 : 0))
                {
                    Bank.close();
                }

                // Bank.isOpen is read again rather than assumed closed after Bank.close.
                if (isFalse(Bank.isOpen() ? 1 : 0))
                {
                    if (isTrue(GrandExchange.isOpen() ? 1 : 0))
                    {
                        BankWalker.openNearestBank();
                        Time.sleepTicks(1);
                    }

                    // For each gear id in the inventory, up to three actions are tried in turn,
                    // each checked by one string and performed with the next; every item present
                    // costs one extra tick, so an item with one matching action takes two ticks.
                    for (int i = 0; isLess(i, gearIds.length); i++)
                    {
                        Item item = Inventory.getFirst(gearIds[i]);

                        if (isNotNull(item) &&
                            isTrue(Inventory.contains(item.getId()) ? 1 : 0))
                        {
                            if (isTrue(item.hasAction(strings[7]) ? 1 : 0))
                            {
                                item.interact(strings[8]);
                                Time.sleepTicks(1);
                            }

                            if (isTrue(item.hasAction(strings[9]) ? 1 : 0))
                            {
                                item.interact(strings[10]);
                                Time.sleepTicks(1);
                            }

                            if (isTrue(item.hasAction(strings[11]) ? 1 : 0))
                            {
                                item.interact(strings[12]);
                                Time.sleepTicks(1);
                            }

                            Time.sleepTicks(1);
                        }
                    }

                    // Once the full set is worn, a bank is opened again, waiting up to 6500 ms.
                    if (isTrue(hasRequiredEquipment() ? 1 : 0) &&
                        isFalse(Bank.isOpen() ? 1 : 0))
                    {
                        BankWalker.openNearestBank();
                        Time.sleepUntil(() -> Bank.isOpen(), 6500);
                    }
                }
            }
        }
    }

    // Queues purchases for items that are missing or running low in the bank
    public static void planWithdrawals()
    {
        // The four gear ids are queued with a count of 1 each, only when the bank holds none of
        // them.
        if (isFalse(Bank.contains(firstGearId) ? 1 : 0))
        {
            plannedWithdrawals.add(new Window(firstGearId, 1, 8410));
        }

        if (isFalse(Bank.contains(secondGearId) ? 1 : 0))
        {
            plannedWithdrawals.add(new Window(secondGearId, 1, 1510));
        }

        if (isFalse(Bank.contains(1704) ? 1 : 0))
        {
            plannedWithdrawals.add(new Window(1704, 1, 28510));
        }

        if (isFalse(Bank.contains(2552) ? 1 : 0))
        {
            plannedWithdrawals.add(new Window(2552, 1, 5450));
        }

        // These four ids are queued when absent; the blocks below queue the same entry when one is
        // present but under 500, so each id adds at most one entry per call.
        if (isFalse(Bank.contains(558) ? 1 : 0))
        {
            plannedWithdrawals.add(new Window(558, 5000, 10));
        }

        if (isFalse(Bank.contains(555) ? 1 : 0))
        {
            plannedWithdrawals.add(new Window(555, 3000, 10));
        }

        if (isFalse(Bank.contains(557) ? 1 : 0))
        {
            plannedWithdrawals.add(new Window(557, 4000, 10));
        }

        if (isFalse(Bank.contains(554) ? 1 : 0))
        {
            plannedWithdrawals.add(new Window(554, 8000, 10));
        }

        // Guarded by Bank.contains, so getFirst is read only for a present id; e.g. 300 in the
        // bank queues 558 with 5000, while exactly 500 queues nothing.
        if (isTrue(Bank.contains(558) ? 1 : 0) &&
            isLess(Bank.getFirst(558).getQuantity(), 500))
        {
            plannedWithdrawals.add(new Window(558, 5000, 10));
        }

        if (isTrue(Bank.contains(555) ? 1 : 0) &&
            isLess(Bank.getFirst(555).getQuantity(), 500))
        {
            plannedWithdrawals.add(new Window(555, 3000, 10));
        }

        if (isTrue(Bank.contains(557) ? 1 : 0) &&
            isLess(Bank.getFirst(557).getQuantity(), 500))
        {
            plannedWithdrawals.add(new Window(557, 4000, 10));
        }

        if (isTrue(Bank.contains(554) ? 1 : 0) &&
            isLess(Bank.getFirst(554).getQuantity(), 500))
        {
            plannedWithdrawals.add(new Window(554, 8000, 10));
        }

        // Matches by name: each bank item name is lowercased and searched for strings[19], and if
        // no name matches, 11980 is queued with a count of 5.
        if (isFalse(Bank.contains(item -> item.getName().toLowerCase().contains(strings[19])) ? 1 : 0))
        {
            plannedWithdrawals.add(new Window(11980, 5, 25000));
        }

        // Entries are appended without clearing or removing duplicates, so anything left from
        // earlier calls stays in the list.
        if (isFalse(Bank.contains(8007) ? 1 : 0))
        {
            plannedWithdrawals.add(new Window(8007, 400, 900));
        }
    }

    /**
     * All four checks must hold: two by item name from strings, one by id and one through
     * ValueTable.
     */
    private static boolean hasRequiredInventory()
    {
        return Inventory.contains(strings[13]) &&
            Inventory.contains(1704) &&
            Inventory.contains(strings[14]) &&
            Inventory.contains(ValueTable.VALUES_2552_2566);
    }

    /**
     * Base64-decodes the input to UTF-8 text, then XORs each char with the key char at the same
     * index modulo the key length, so with a three-char key chars 0, 3 and 6 all use the first key
     * char.
     */
    private static String decodeXor(String cipherText, String key)
    {
        cipherText = new String(Base64.getDecoder().decode(cipherText.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder plainText = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;

        for (char c : cipherText.toCharArray())
        {
            plainText.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }

        return String.valueOf(plainText);
    }

    /**
     * Hashes the secret, keeps the first 8 bytes as a DES key, then decrypts the Base64-decoded
     * input; any exception is printed and null is returned.
     */
    private static String decodeDes(String cipher, String secret)
    {
        try
        {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(secret.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher cipherHandle = Cipher.getInstance("DES");

            cipherHandle.init(Cipher.DECRYPT_MODE, keySpec);

            return new String(cipherHandle.doFinal(Base64.getDecoder().decode(cipher.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception e)
        {
            e.printStackTrace();

            return null;
        }
    }

    private static boolean isFalse(int value)
    {
        return value == 0;
    }

    /**
     * Each slot comes from one of three decoders; slots 15 to 18 serve the equipment checks and
     * equipFromInventory, and slot 19 serves the name search in planWithdrawals.
     */
    private static void initStrings()
    {
        strings = new String[20];

        strings[0] = decodeDes("", "");
        strings[1] = decodeXor("", "");
        strings[2] = decodeXor("", "");
        strings[3] = decodeDes("", "");
        strings[4] = decodeDes("", "");
        strings[5] = decodeCipher("", "");
        strings[6] = decodeDes("", "");
        strings[7] = decodeCipher("", "");
        strings[8] = decodeDes("", "");
        strings[9] = decodeXor("", "");
        strings[10] = decodeCipher("", "");
        strings[11] = decodeCipher("", "");
        strings[12] = decodeCipher("", "");
        strings[13] = decodeXor("", "");
        strings[14] = decodeCipher("", "");
        strings[15] = decodeXor("", "");
        strings[16] = decodeXor("", "");
        strings[17] = decodeDes("", "");
        strings[18] = decodeDes("", "");
        strings[19] = decodeCipher("", "");
    }

    private static boolean isPositive(int value)
    {
        return value > 0;
    }

    /**
     * For each of two ValueTable ids held but not worn, performs the action from strings[17] or
     * strings[18] and waits one tick.
     */
    public static void equipFromInventory()
    {
        if (isTrue(Inventory.contains(ValueTable.VALUE_1704) ? 1 : 0) &&
            isFalse(Equipment.contains(ValueTable.VALUE_1704) ? 1 : 0))
        {
            Inventory.getFirst(ValueTable.VALUE_1704).interact(strings[17]);
            Time.sleepTicks(1);
        }

        if (isTrue(Inventory.contains(ValueTable.VALUE_2552) ? 1 : 0) &&
            isFalse(Equipment.contains(ValueTable.VALUE_2552) ? 1 : 0))
        {
            Inventory.getFirst(ValueTable.VALUE_2552).interact(strings[18]);
            Time.sleepTicks(1);
        }
    }

    private static boolean isAtLeast(int value, int minValue)
    {
        return value >= minValue;
    }

    /**
     * True only when all four are worn, two matched by name and two by id; tick uses it as its
     * entry gate, its equipment-deposit rule and its signal to reopen a bank.
     */
    public static boolean hasRequiredEquipment()
    {
        return Equipment.contains(strings[15]) &&
            Equipment.contains(1704) &&
            Equipment.contains(2552) &&
            Equipment.contains(strings[16]);
    }

    private static boolean isTrue(int value)
    {
        return value != 0;
    }

    /**
     * Same steps as decodeDes, except the full digest becomes the key, and on any exception it
     * prints the stack trace and returns null.
     */
    private static String decodeCipher(String cipher, String secret)
    {
        try
        {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(secret.getBytes(StandardCharsets.UTF_8)), "");

            Cipher cipherHandle = Cipher.getInstance("");

            cipherHandle.init(Cipher.DECRYPT_MODE, keySpec);

            return new String(cipherHandle.doFinal(Base64.getDecoder().decode(cipher.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception e)
        {
            e.printStackTrace();

            return null;
        }
    }

    /**
     * Strict comparison, so isLess(count, 1) means none are held.
     */
    private static boolean isLess(int value, int limit)
    {
        return value < limit;
    }

    private static boolean isNotNull(Object object)
    {
        return object != null;
    }
}
