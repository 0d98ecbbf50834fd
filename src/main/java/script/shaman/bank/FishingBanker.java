/*
 * Runs fishing steps with banking and restocking. Each call to runFishingRoutine or runBankRoutine
 * reads the game state, does the steps that apply and returns. When required items are missing
 * from the bank, collectBankEntries queues Window entries into the shared windows list and sets
 * collecting. While collecting is true, a routine only passes that list to
 * BankItemCollector.runTrades; once the list holds fewer than one entry, the same call carries on.
 * Otherwise a routine banks for its kit, walks to a fixed point and, when the player is idle,
 * interacts with a nearby NPC of a fixed id, dropping listed items when the inventory fills. Ids,
 * coordinates, amounts and string indices come from nums, and text comes from strings, so nums
 * must be built first.
 */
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

import net.runelite.api.Item;
import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

public class FishingBanker implements ScriptTask
{

    /**
     * Pending Window entries appended by collectBankEntries; both routines hand this list to
     * BankItemCollector.runTrades and treat a size below nums[1], 1, as the end of collecting.
     */
    public static List<Window> windows;

    /**
     * When true, a routine call only runs trades. If it were cleared while entries remain, the
     * banking branch could call collectBankEntries again, and that method appends unconditionally,
     * so it would queue a second set of entries.
     */
    public static boolean collecting;

    /**
     * Decoded text, always read as strings[nums[k]]: status messages, log lines, item and NPC
     * names, and interaction actions.
     */
    private static String[] strings;
    /**
     * Shared int table filled by initNums. One entry can serve several roles, so editing a value
     * changes every use: nums[7] = 5 is a strings index, a level bound, a tile distance, a tick
     * count and a Window argument.
     */
    private static int[] nums;

    /**
     * Rectangle from (2506, 3556), nums[29] = 19 tiles wide and nums[39] = 28 tiles high on plane
     * 0, so it covers x 2506–2524 and y 3556–3583; spotNorth at (2517, 3572) lies inside it.
     */
    public static WorldArea area;

    /**
     * Walk target for the fishing branches below level 20 and for runBankRoutine, at (2517, 3572).
     */
    private static WorldPoint spotNorth;
    /**
     * Walk target from fishing level 20, at (2532, 3412); arrival is judged by a distance of at
     * most 15 tiles rather than by an area.
     */
    private static WorldPoint spotSouth;

    /**
     * Eleven item ids, nums[89] to nums[99], dropped when the inventory is full.
     */
    private static int[] dropIds;

    /**
     * initNums must run before initStrings because each strings slot is addressed through nums and
     * the decoders read nums[0] and nums[13]; the area, points and dropIds are then built from
     * nums.
     */
    static
    {
        initNums();
        initStrings();
        area = new WorldArea(nums[83], nums[84], nums[29], nums[39], nums[0]);
        windows = new ArrayList<>();
        spotNorth = new WorldPoint(nums[85], nums[86], nums[0]);
        spotSouth = new WorldPoint(nums[87], nums[88], nums[0]);
        dropIds = new int[]{
                nums[89], nums[90], nums[91], nums[92], nums[93], nums[94],
                nums[95], nums[96], nums[97], nums[98], nums[99]
        };
    }

    /**
     * True once fishing level reaches nums[74], 99; at level 98 this returns false.
     */
    @Override
    public boolean needsBanking()
    {
        return Skills.getLevel(Skill.FISHING) >= nums[74];
    }

    /**
     * Runs one pass of runFishingRoutine and returns nums[72], 100.
     */
    @Override
    public int execute()
    {
        runFishingRoutine();
        return nums[72];
    }

    /**
     * Returns strings[49], since nums[73] is 49.
     */
    @Override
    public String getName()
    {
        return strings[nums[73]];
    }

    /**
     * nums[0] is 0, so this returns false.
     */
    @Override
    public boolean isRepeatable()
    {
        return nums[0] != 0;
    }

    /**
     * One pass in three stages: trade while collecting, bank for the full kit when it is missing,
     * then act once the kit is present. Each stage re-checks state instead of using else, so one
     * call can run through several stages.
     */
    public static void runFishingRoutine()
    {
        if (isNonZero(collecting ? 1 : 0))
        {
            AccBuilderShamans.status = strings[nums[0]];

            // If runTrades leaves windows with fewer than 1 entry, collecting becomes nums[0] !=
            // 0, which is false, and the check below lets the same call go on to banking.
            BankItemCollector.runTrades(windows);

            if (isLessThan(windows.size(), nums[1]))
            {
                System.out.println(strings[nums[1]]);
                collecting = nums[0] != 0;
            }
        }

        if (isZero(collecting ? 1 : 0))
        {
            if (isZero(hasFullKit() ? 1 : 0))
            {
                // When no bank location is found, neither block below runs; the later kit check
                // also fails, so the pass does nothing.
                BankLocation nearest = BankLocation.getNearest();

                if (isNotNull(nearest) && isZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                {
                    AccBuilderShamans.status = strings[nums[2]];
                    BankWalker.walkToBank(nearest);
                }

                // A separate check rather than else: the location is read again, so a walk that
                // ends inside the bank area goes straight on to opening the bank.
                if (isNotNull(nearest) && isNonZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                {
                    if (isZero(Bank.isOpen() ? 1 : 0))
                    {
                        AccBuilderShamans.status = strings[nums[3]];
                        BankWalker.openNearestBank();
                        // Waits up to nums[4] = 5000 ms. If the bank is still closed, the next
                        // check skips deposits and withdrawals until a later call.
                        Time.sleepUntil(() -> Bank.isOpen(), nums[4]);
                    }

                    if (isNonZero(Bank.isOpen() ? 1 : 0))
                    {
                        AccBuilderShamans.status = strings[nums[5]];

                        // Deposits the inventory, waiting 4 ticks, and then the equipment, waiting
                        // 2 ticks, so the withdrawals start from an empty character.
                        if (isPositive(Inventory.getAll().size()))
                        {
                            Bank.depositInventory();
                            Time.sleepTicks(nums[5]);
                        }

                        if (isPositive(Equipment.getAll().size()))
                        {
                            Bank.depositEquipment();
                            Time.sleepTicks(nums[2]);
                        }

                        // Six gates follow, one per required item: the bank lacking the id while
                        // fewer than 1 of the named item is carried queues trades. Example: with
                        // no 303 in the bank and 0 of strings[5] carried, !(0 >= 1) is true, so
                        // collectBankEntries runs, collecting becomes true (nums[1] is 1) and the
                        // return skips every withdrawal.
                        if (isZero(Bank.contains(nums[6]) ? 1 : 0))
                        {
                            if (!isAtLeast(Inventory.getCount(strings[nums[7]]), nums[1]))
                            {
                                collectBankEntries();
                                System.out.println(strings[nums[16]]);
                                collecting = nums[1] != 0;
                                return;
                            }
                        }

                        if (isZero(Bank.contains(nums[8]) ? 1 : 0))
                        {
                            if (!isAtLeast(Inventory.getCount(strings[nums[9]]), nums[1]))
                            {
                                collectBankEntries();
                                System.out.println(strings[nums[16]]);
                                collecting = nums[1] != 0;
                                return;
                            }
                        }

                        if (isZero(Bank.contains(nums[10]) ? 1 : 0))
                        {
                            if (!isAtLeast(Inventory.getCount(strings[nums[11]]), nums[1]))
                            {
                                collectBankEntries();
                                System.out.println(strings[nums[16]]);
                                collecting = nums[1] != 0;
                                return;
                            }
                        }

                        if (isZero(Bank.contains(nums[12]) ? 1 : 0))
                        {
                            if (!isAtLeast(Inventory.getCount(strings[nums[13]]), nums[1]))
                            {
                                collectBankEntries();
                                System.out.println(strings[nums[16]]);
                                collecting = nums[1] != 0;
                                return;
                            }
                        }

                        if (isZero(Bank.contains(nums[14]) ? 1 : 0))
                        {
                            if (!isAtLeast(Inventory.getCount(strings[nums[15]]), nums[1]))
                            {
                                collectBankEntries();
                                System.out.println(strings[nums[16]]);
                                collecting = nums[1] != 0;
                                return;
                            }
                        }

                        if (isZero(Bank.contains(ValueTable.VALUES_3853_3867) ? 1 : 0))
                        {
                            if (!isAtLeast(Inventory.getCount(ValueTable.VALUES_3853_3867), nums[1]))
                            {
                                collectBankEntries();
                                System.out.println(strings[nums[16]]);
                                collecting = nums[1] != 0;
                                return;
                            }
                        }

                        // A ValueTable.VALUES_3853_3867 item still worn after the equipment
                        // deposit also sends the task into collecting.
                        if (isNonZero(Equipment.contains(ValueTable.VALUES_3853_3867) ? 1 : 0))
                        {

                            collectBankEntries();
                            System.out.println(strings[nums[16]]);
                            collecting = nums[1] != 0;
                            return;

                        }

                        // Withdrawals run only after every gate has passed. The first five
                        // withdraw by name, wait 2 ticks, then wait up to 5000 ms for a positive
                        // count of a second strings entry (slots 56 down to 52).
                        if (isNonZero(Bank.contains(nums[6]) ? 1 : 0))
                        {
                            Bank.withdraw(strings[nums[17]], nums[1], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(nums[2]);
                            Time.sleepUntil(() -> isPositive(Inventory.getCount(strings[nums[82]])), nums[4]);
                        }

                        if (isNonZero(Bank.contains(nums[8]) ? 1 : 0))
                        {
                            Bank.withdraw(strings[nums[18]], nums[1], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(nums[2]);
                            Time.sleepUntil(() -> isPositive(Inventory.getCount(strings[nums[81]])), nums[4]);
                        }

                        if (isNonZero(Bank.contains(nums[10]) ? 1 : 0))
                        {
                            Bank.withdraw(strings[nums[19]], nums[1], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(nums[2]);
                            Time.sleepUntil(() -> isPositive(Inventory.getCount(strings[nums[80]])), nums[4]);
                        }

                        if (isNonZero(Bank.contains(nums[12]) ? 1 : 0))
                        {
                            // This withdraws nums[21] = 100000 of strings[14], and the next
                            // withdraws nums[23] = 1000 of strings[15]; the other by-name
                            // withdrawals take 1.
                            Bank.withdraw(strings[nums[20]], nums[21], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(nums[2]);
                            Time.sleepUntil(() -> isPositive(Inventory.getCount(strings[nums[79]])), nums[4]);
                        }

                        if (isNonZero(Bank.contains(nums[14]) ? 1 : 0))
                        {
                            Bank.withdraw(strings[nums[22]], nums[23], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(nums[2]);
                            Time.sleepUntil(() -> isPositive(Inventory.getCount(strings[nums[78]])), nums[4]);
                        }

                        if (isNonZero(Bank.contains(ValueTable.VALUES_3853_3867) ? 1 : 0))
                        {
                            BankWalker.withdrawUntilInInventory(ValueTable.VALUES_3853_3867, nums[1]);
                        }

                        // Id nums[24] = 8008 has no gate above, so its absence from the bank does
                        // not stop this pass.
                        if (isNonZero(Bank.contains(nums[24]) ? 1 : 0))
                        {
                            BankWalker.withdrawItem(nums[24], nums[1]);
                        }

                    }
                }
            }

            // Checked again rather than else, so a pass that just completed the kit goes on to
            // act.
            if (isNonZero(hasFullKit() ? 1 : 0))
            {
                if (isNonZero(Dialog.isOpen() ? 1 : 0))
                {
                    // Closes any open dialog before walking or interacting.
                    Dialog.close();
                }

                if (isNonZero(Inventory.isFull() ? 1 : 0))
                {
                    AccBuilderShamans.status = strings[nums[25]];
                    System.out.println(strings[nums[26]]);
                    // Drops every inventory item whose id is in dropIds; fullness is read again
                    // below after the drop calls.
                    Inventory.getAll(dropIds).stream().forEach(Item::drop);
                }

                if (isZero(Inventory.isFull() ? 1 : 0))
                {
                    // Fishing level routes the pass: below 5 goes north and interacts by action
                    // index 0, 5 to 19 goes north with action strings[23], and 20 or more goes
                    // south. At exactly level 5 the first inner test (5 < 5) fails and the second
                    // passes.
                    if (isLessThan(Skills.getLevel(Skill.FISHING), nums[27]))
                    {
                        if (isLessThan(Skills.getLevel(Skill.FISHING), nums[7]))
                        {
                            // Walks only when the player is both outside area and more than 5
                            // tiles from spotNorth. Before walking, it uses a carried
                            // ValueTable.VALUES_3853_3867 item with action strings[19].
                            if (isZero(area.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(spotNorth), nums[7]))
                            {
                                AccBuilderShamans.status = strings[nums[28]];

                                if (isNonZero(Inventory.contains(ValueTable.VALUES_3853_3867) ? 1 : 0))
                                {
                                    Inventory.getFirst(ValueTable.VALUES_3853_3867).interact(strings[nums[29]]);
                                }

                                Movement.walkTo(spotNorth);
                                Time.sleepTicks(nums[1]);
                            }

                            if (isNonZero(area.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                            {
                                AccBuilderShamans.status = strings[nums[27]];

                                // Acts only when the animation is -1 (nums[30]), the value
                                // RuneLite reports when no animation plays, so an ongoing action
                                // is left running.
                                if (isEqual(Players.getLocal().getAnimation(), nums[30]))
                                {
                                    NPC nearest = NPCs.getNearest(nums[31]);

                                    // The nearest NPC with id 1544 must stand inside area; the
                                    // interaction below calls getNearest again rather than reusing
                                    // this result.
                                    if (isNotNull(nearest) && isNonZero(area.contains(nearest) ? 1 : 0))
                                    {
                                        NPCs.getNearest(nums[31]).interact(nums[0]);
                                        Time.sleepTicks(nums[2]);
                                    }
                                }
                            }
                        }

                        // Unlike the branch below level 5, this walks whenever the player is
                        // outside area, with no distance test and no item use first.
                        if (isAtLeast(Skills.getLevel(Skill.FISHING), nums[7]) && isLessThan(Skills.getLevel(Skill.FISHING), nums[27]))
                        {
                            if (isZero(area.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                            {
                                AccBuilderShamans.status = strings[nums[32]];
                                Movement.walkTo(spotNorth);
                                Time.sleepTicks(nums[1]);
                            }

                            if (isNonZero(area.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                            {
                                AccBuilderShamans.status = strings[nums[33]];

                                if (isEqual(Players.getLocal().getAnimation(), nums[30]))
                                {
                                    NPC nearest = NPCs.getNearest(nums[31]);

                                    if (isNotNull(nearest) && isNonZero(area.contains(nearest) ? 1 : 0))
                                    {
                                        NPCs.getNearest(nums[31]).interact(strings[nums[34]]);
                                        Time.sleepTicks(nums[2]);
                                    }
                                }
                            }
                        }
                    }

                    if (isAtLeast(Skills.getLevel(Skill.FISHING), nums[27]))
                    {
                        // Beyond 15 tiles (nums[22]) from spotSouth it walks. The distance is
                        // measured again below, so arriving within 15 tiles lets the same pass
                        // interact.
                        if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(spotSouth), nums[22]))
                        {
                            AccBuilderShamans.status = strings[nums[35]];
                            Movement.walkTo(spotSouth);
                            Time.sleepTicks(nums[1]);
                        }


                        if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(spotSouth), nums[22]))
                        {
                            AccBuilderShamans.status = strings[nums[36]];

                            if (isEqual(Players.getLocal().getAnimation(), nums[30]))
                            {
                                // Takes the nearest NPC with id 1508 (nums[77]) that lies within
                                // 15 tiles of spotSouth rather than of the player, and queries
                                // again before interacting with action strings[26].
                                if (isNotNull(NPCs.getNearest(npc -> isEqual(npc.getId(), nums[77]) && isAtMost(npc.getWorldLocation().distanceTo(spotSouth), nums[22]))))
                                {
                                    NPCs.getNearest(npc -> isEqual(npc.getId(), nums[77]) && isAtMost(npc.getWorldLocation().distanceTo(spotSouth), nums[22])).interact(strings[nums[37]]);
                                    Time.sleepTicks(nums[2]);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * True only when all five items named strings[44] to strings[48] are in the inventory and a
     * ValueTable.VALUES_3853_3867 item is carried or worn.
     */
    public static boolean hasFullKit()
    {
        return (isNonZero(Inventory.contains(strings[nums[58]]) ? 1 : 0)
                && isNonZero(Inventory.contains(strings[nums[59]]) ? 1 : 0)
                && isNonZero(Inventory.contains(strings[nums[60]]) ? 1 : 0)
                && isNonZero(Inventory.contains(strings[nums[61]]) ? 1 : 0)
                && isNonZero(Inventory.contains(strings[nums[62]]) ? 1 : 0)
                && (isNonZero(Inventory.contains(ValueTable.VALUES_3853_3867) ? 1 : 0) || isNonZero(Equipment.contains(ValueTable.VALUES_3853_3867) ? 1 : 0)));
    }

    /**
     * Smaller kit used by runBankRoutine: the item named strings[43], plus a
     * ValueTable.VALUES_3853_3867 item carried or worn.
     */
    public static boolean hasBasicKit()
    {
        return (isNonZero(Inventory.contains(strings[nums[57]]) ? 1 : 0)
                && (isNonZero(Inventory.contains(ValueTable.VALUES_3853_3867) ? 1 : 0) || isNonZero(Equipment.contains(ValueTable.VALUES_3853_3867) ? 1 : 0)));
    }

    /**
     * Same trade, bank, act pass as runFishingRoutine, but for the basic kit. It deposits only the
     * inventory, gates on id 303 and the ValueTable item, and always works at spotNorth. A full
     * inventory is either banked or rid of id 321.
     */
    public static void runBankRoutine()
    {
        if (isNonZero(collecting ? 1 : 0))
        {
            AccBuilderShamans.status = strings[nums[42]];

            BankItemCollector.runTrades(windows);

            if (isLessThan(windows.size(), nums[1]))
            {
                System.out.println(strings[nums[43]]);
                collecting = nums[0] != 0;
            }
        }

        if (isZero(collecting ? 1 : 0))
        {
            if (isZero(hasBasicKit() ? 1 : 0))
            {
                BankLocation nearest = BankLocation.getNearest();

                if (isNotNull(nearest) && isZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                {
                    AccBuilderShamans.status = strings[nums[44]];
                    BankWalker.walkToBank(nearest);
                }

                if (isNotNull(nearest) && isNonZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                {
                    if (isZero(Bank.isOpen() ? 1 : 0))
                    {
                        AccBuilderShamans.status = strings[nums[45]];
                        BankWalker.openNearestBank();
                        Time.sleepUntil(() -> Bank.isOpen(), nums[4]);
                    }

                    if (isNonZero(Bank.isOpen() ? 1 : 0))
                    {
                        AccBuilderShamans.status = strings[nums[46]];

                        if (isPositive(Inventory.getAll().size()))
                        {
                            Bank.depositInventory();
                            Time.sleepTicks(nums[5]);
                        }

                        // Example: with no 303 in the bank and no strings[36] carried, it queues
                        // trades and returns before any withdrawal.
                        if (isZero(Bank.contains(nums[6]) ? 1 : 0))
                        {
                            if (!isAtLeast(Inventory.getCount(strings[nums[47]]), nums[1]))
                            {
                                collectBankEntries();
                                System.out.println(strings[nums[48]]);
                                collecting = nums[1] != 0;
                                return;
                            }
                        }

                        // The ValueTable item counts as present in the bank, inventory or
                        // equipment, because equipment is not deposited in this routine.
                        if (isZero(Bank.contains(ValueTable.VALUES_3853_3867) ? 1 : 0)
                                && isZero(Inventory.contains(ValueTable.VALUES_3853_3867) ? 1 : 0)
                                && isZero(Equipment.contains(ValueTable.VALUES_3853_3867) ? 1 : 0))
                        {
                            collectBankEntries();
                            System.out.println(strings[nums[48]]);
                            collecting = nums[1] != 0;
                            return;
                        }

                        if (isNonZero(Bank.contains(nums[6]) ? 1 : 0))
                        {
                            Bank.withdraw(strings[nums[49]], nums[1], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(nums[2]);
                            Time.sleepUntil(() -> isPositive(Inventory.getCount(strings[nums[76]])), nums[4]);
                        }

                        if (isNonZero(Bank.contains(ValueTable.VALUES_3853_3867) ? 1 : 0))
                        {
                            BankWalker.withdrawUntilInInventory(ValueTable.VALUES_3853_3867, nums[1]);
                        }

                    }

                }
            }

            if (isNonZero(hasBasicKit() ? 1 : 0))
            {
                if (isNonZero(Dialog.isOpen() ? 1 : 0))
                {
                    Dialog.close();
                }

                if (isNonZero(Inventory.isFull() ? 1 : 0))
                {
                    // A full inventory with no id 321 (nums[50]) is banked near (2535, 3573). With
                    // 321 present this block is skipped and the last step drops it instead.
                    if (isZero(Inventory.contains(nums[50]) ? 1 : 0))
                    {
                        WorldPoint point = new WorldPoint(nums[51], nums[52], nums[0]);

                        // Walks when more than 6 tiles (nums[9]) away and banks within 8
                        // (nums[13]), so at a distance of 7 both happen in one pass.
                        if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(point), nums[9]))
                        {
                            AccBuilderShamans.status = strings[nums[53]];
                            Movement.walkTo(point);
                            Time.sleepTicks(nums[1]);
                        }

                        if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(point), nums[13]))
                        {
                            if (isZero(Bank.isOpen() ? 1 : 0))
                            {
                                BankWalker.openNearestBank();
                            }

                            if (isNonZero(Bank.isOpen() ? 1 : 0))
                            {
                                // Waits 2 ticks, deposits the whole inventory, waits again, then
                                // withdraws one item 303.
                                Time.sleepTicks(nums[2]);
                                Bank.depositInventory();
                                Time.sleepTicks(nums[2]);
                                BankWalker.withdrawItem(nums[6], nums[1]);
                            }
                        }
                    }
                }

                if (isZero(Inventory.isFull() ? 1 : 0))
                {
                    // Same walk rule as the fishing branch below level 5: outside area and over 5
                    // tiles from spotNorth, using a carried ValueTable item with strings[41]
                    // first.
                    if (isZero(area.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(spotNorth), nums[7]))
                    {
                        AccBuilderShamans.status = strings[nums[54]];

                        if (isNonZero(Inventory.contains(ValueTable.VALUES_3853_3867) ? 1 : 0))
                        {
                            Inventory.getFirst(ValueTable.VALUES_3853_3867).interact(strings[nums[55]]);
                        }

                        Movement.walkTo(spotNorth);
                        Time.sleepTicks(nums[1]);
                    }

                    if (isNonZero(area.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                    {
                        AccBuilderShamans.status = strings[nums[56]];

                        if (isEqual(Players.getLocal().getAnimation(), nums[30]))
                        {
                            // Any nearest 1544 is taken here, with no area test, and the pass
                            // waits 5 ticks (nums[7]) instead of 2.
                            if (isNotNull(NPCs.getNearest(nums[31])))
                            {
                                NPCs.getNearest(nums[31]).interact(nums[0]);
                                Time.sleepTicks(nums[7]);
                            }
                        }
                    }
                }

                // Runs only while the inventory is still full and holds 321; every 321 in the
                // inventory is dropped.
                if (isNonZero(Inventory.isFull() ? 1 : 0) && isNonZero(Inventory.contains(nums[50]) ? 1 : 0))
                {
                    Inventory.getAll(nums[50]).stream().forEach(Item::drop);
                }
            }
        }
    }

    // Queues a trade entry for every required item that the bank is missing.
    public static void collectBankEntries()
    {
        // Each check appends a new Window whose first argument is the id it tested, so calling
        // this again before windows drains adds duplicates. Example: a bank without 314 adds
        // Window(314, 13000, 5), from nums[12], nums[66] and nums[7].
        if (isZero(Bank.contains(nums[6]) ? 1 : 0))
        {
            windows.add(new Window(nums[6], nums[1], nums[4]));
        }
        if (isZero(Bank.contains(nums[8]) ? 1 : 0))
        {
            windows.add(new Window(nums[8], nums[1], nums[4]));
        }

        if (isZero(Bank.contains(nums[10]) ? 1 : 0))
        {
            windows.add(new Window(nums[10], nums[1], nums[63]));
        }

        if (isZero(Bank.contains(nums[14]) ? 1 : 0))
        {
            windows.add(new Window(nums[14], nums[64], nums[65]));
        }
        if (isZero(Bank.contains(nums[12]) ? 1 : 0))
        {
            windows.add(new Window(nums[12], nums[66], nums[7]));
        }
        // Tests the single id 3853 (nums[67]).
        if (isZero(Bank.contains(nums[67]) ? 1 : 0))
        {
            windows.add(new Window(nums[67], nums[1], nums[4]));
        }
        if (isZero(Bank.contains(nums[24]) ? 1 : 0))
        {
            windows.add(new Window(nums[24], nums[16], nums[4]));
        }

        // Passes if any bank item's lowercase name contains strings[50]. If none does, it queues
        // id 11980 (nums[68]) with 5 and 25000.
        if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(strings[nums[75]])) ? 1 : 0))
        {
            windows.add(new Window(nums[68], nums[7], nums[69]));
        }
        // Id 8007 is queued with nums[54] = 40 and nums[71] = 900.
        if (isZero(Bank.contains(nums[70]) ? 1 : 0))
        {
            windows.add(new Window(nums[70], nums[54], nums[71]));
        }

    }

    /**
     * Drops dropIds items when the inventory is full. Otherwise, when idle (animation -1), it
     * interacts with the nearest NPC named strings[29] using action strings[30] and waits 2 ticks.
     */
    public static void handleFullInventory()
    {
        if (isNonZero(Inventory.isFull() ? 1 : 0))
        {
            AccBuilderShamans.status = strings[nums[38]];
            System.out.println(strings[nums[39]]);
            Inventory.getAll(dropIds).stream().forEach(Item::drop);
        }

        if (isZero(Inventory.isFull() ? 1 : 0) && isEqual(Players.getLocal().getAnimation(), nums[30]))
        {
            if (isNotNull(NPCs.getNearest(strings[nums[40]])))
            {
                NPCs.getNearest(strings[nums[40]]).interact(strings[nums[41]]);
                Time.sleepTicks(nums[2]);
            }
        }
    }

    // Table of ids, coordinates, amounts and string indices used throughout this class.
    private static void initNums()
    {
        // 101 slots, indices 0 to 100. nums[100] sizes the strings array, so adding a string means
        // raising it.
        nums = new int[101];

        nums[0] = 0;
        nums[1] = 1;
        nums[2] = 2;
        nums[3] = 3;
        // 5000 is both the millisecond timeout given to Time.sleepUntil and a Window argument.
        nums[4] = 5000;
        nums[5] = 4;
        nums[6] = 303;
        nums[7] = 5;
        nums[8] = 307;
        nums[9] = 6;
        nums[10] = 309;
        nums[11] = 7;
        nums[12] = 314;
        nums[13] = 8;
        nums[14] = 313;
        nums[15] = 9;
        nums[16] = 10;
        nums[17] = 11;
        nums[18] = 12;
        nums[19] = 13;
        nums[20] = 14;
        nums[21] = 100000;
        nums[22] = 15;
        nums[23] = 1000;
        nums[24] = 8008;
        nums[25] = 16;
        nums[26] = 17;
        nums[27] = 20;
        nums[28] = 18;
        nums[29] = 19;
        // Compared with the player's animation to detect that no animation is playing.
        nums[30] = -1;
        nums[31] = 1544;
        nums[32] = 21;
        nums[33] = 22;
        nums[34] = 23;
        nums[35] = 24;
        nums[36] = 25;
        nums[37] = 26;
        nums[38] = 27;
        nums[39] = 28;
        nums[40] = 29;
        nums[41] = 30;
        nums[42] = 31;
        nums[43] = 32;
        nums[44] = 33;
        nums[45] = 34;
        nums[46] = 35;
        nums[47] = 36;
        nums[48] = 37;
        nums[49] = 38;
        nums[50] = 321;
        nums[51] = 2535;
        nums[52] = 3573;
        nums[53] = 39;
        nums[54] = 40;
        nums[55] = 41;
        nums[56] = 42;
        nums[57] = 43;
        nums[58] = 44;
        nums[59] = 45;
        nums[60] = 46;
        nums[61] = 47;
        nums[62] = 48;
        nums[63] = 9000;
        nums[64] = 300;
        nums[65] = 500;
        nums[66] = 13000;
        nums[67] = 3853;
        nums[68] = 11980;
        nums[69] = 25000;
        nums[70] = 8007;
        nums[71] = 900;
        nums[72] = 100;
        nums[73] = 49;
        nums[74] = 99;
        nums[75] = 50;
        nums[76] = 51;
        nums[77] = 1508;
        nums[78] = 52;
        nums[79] = 53;
        nums[80] = 54;
        nums[81] = 55;
        nums[82] = 56;
        // nums[83] to nums[88] are tile coordinates for area, spotNorth and spotSouth; nums[89] to
        // nums[99] fill dropIds.
        nums[83] = 2506;
        nums[84] = 3556;
        nums[85] = 2517;
        nums[86] = 3572;
        nums[87] = 2532;
        nums[88] = 3412;
        nums[89] = 1511;
        nums[90] = 1521;
        nums[91] = 1519;
        nums[92] = 317;
        nums[93] = 327;
        nums[94] = 331;
        nums[95] = 345;
        nums[96] = 335;
        nums[97] = 11330;
        nums[98] = 11332;
        nums[99] = 11328;
        // Length of strings: 57 slots, 0 to 56.
        nums[100] = 57;
    }
    private static void initStrings()
    {
        // Each slot is written as strings[nums[k]], so the slot is the value of nums[k], not k;
        // for example, strings[nums[7]] fills slot 5. Together the assignments cover slots 0 to 56
        // once each. The two cipher helpers return null on failure, which leaves that slot null.
        strings = new String[nums[100]];

        strings[nums[0]] = decryptDes("", "");
        strings[nums[1]] = decryptCipher("", "");
        strings[nums[2]] = decodeBase64Xor("", "");
        strings[nums[3]] = decryptCipher("", "");
        strings[nums[5]] = decodeBase64Xor("", "");
        strings[nums[7]] = decryptCipher("", "");
        strings[nums[9]] = decryptCipher("", "");
        strings[nums[11]] = decodeBase64Xor("", "");
        strings[nums[13]] = decodeBase64Xor("", "");
        strings[nums[15]] = decodeBase64Xor("", "");
        strings[nums[16]] = decodeBase64Xor("", "");
        strings[nums[17]] = decodeBase64Xor("", "");
        strings[nums[18]] = decryptCipher("", "");
        strings[nums[19]] = decryptDes("", "");
        strings[nums[20]] = decryptDes("", "");
        strings[nums[22]] = decryptCipher("", "");
        strings[nums[25]] = decryptDes("", "");
        strings[nums[26]] = decodeBase64Xor("", "");
        strings[nums[28]] = decryptCipher("", "");
        strings[nums[29]] = decryptCipher("", "");
        strings[nums[27]] = decodeBase64Xor("", "");
        strings[nums[32]] = decryptDes("", "");
        strings[nums[33]] = decryptCipher("", "");
        strings[nums[34]] = decodeBase64Xor("", "");
        strings[nums[35]] = decodeBase64Xor("", "");
        strings[nums[36]] = decodeBase64Xor("", "");
        strings[nums[37]] = decryptDes("", "");
        strings[nums[38]] = decryptDes("", "");
        strings[nums[39]] = decryptCipher("", "");
        strings[nums[40]] = decryptDes("", "");
        strings[nums[41]] = decodeBase64Xor("", "");
        strings[nums[42]] =  decodeBase64Xor("", "");
        strings[nums[43]] = decryptCipher("", "");
        strings[nums[44]] = decryptDes("", "");
        strings[nums[45]] = decodeBase64Xor("", "");
        strings[nums[46]] = decryptCipher("", "");
        strings[nums[47]] = decodeBase64Xor("", "");
        strings[nums[48]] = decodeBase64Xor("", "");
        strings[nums[49]] = decryptDes("", "");
        strings[nums[53]] = decodeBase64Xor("", "");
        strings[nums[54]] = decodeBase64Xor("", "");
        strings[nums[55]] = decryptCipher("", "");
        strings[nums[56]] = decryptDes("", "");
        strings[nums[57]] = decryptDes("", "");
        strings[nums[58]] = decryptDes("", "");
        strings[nums[59]] = decryptDes("", "");
        strings[nums[60]] = decryptCipher("", "");
        strings[nums[61]] = decodeBase64Xor("", "");
        strings[nums[62]] = decryptCipher("", "");
        strings[nums[73]] = decryptCipher("", "");
        strings[nums[75]] = decodeBase64Xor("", "");
        strings[nums[76]] = decodeBase64Xor("", "");
        strings[nums[78]] = decryptDes("", "");
        strings[nums[79]] = decodeBase64Xor("", "");
        strings[nums[80]] = decryptDes("", "");
        strings[nums[81]] = decryptCipher("", "");
        strings[nums[82]] = decodeBase64Xor("", "");
    }


    private static String decodeBase64Xor(String input, String key)
    {
        // Base64-decodes to UTF-8 text, then XORs each character with the key character at its
        // position modulo the key length; with a 3-character key, character 4 uses key index 1.
        // When the decoded text is non-empty the key must be too, or % throws ArithmeticException.
        input = new String(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder output = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = nums[0];
        for (char c : input.toCharArray())
        {
            output.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(output);
    }

    private static String decryptCipher(String data, String qauth)
    {
        try
        {
            // The key bytes are the digest of qauth; data is Base64-decoded before decryption, and
            // the result is read as UTF-8.
            SecretKeySpec secretKey = new SecretKeySpec(MessageDigest.getInstance("").digest(qauth.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception e)
        {
            // Any failure, from algorithm lookup to padding, prints the trace and returns null to
            // the caller.
            e.printStackTrace();
            return null;
        }

    }

    private static String decryptDes(String data, String qauth)
    {

        try
        {
            // Arrays.copyOf cuts the digest to nums[13] = 8 bytes, the DES key length, or pads it
            // with zeros if it is shorter.
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(qauth.getBytes(StandardCharsets.UTF_8)), nums[13]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * These predicates each wrap one comparison. Booleans reach the int versions as 1 or 0 through
     * ternaries at the call sites, so isNonZero(x ? 1 : 0) equals x and isZero(x ? 1 : 0) equals
     * !x.
     */
    private static boolean isNonZero(int value)
    {
        return (value != 0);
    }

    private static boolean isZero(int value)
    {
        return (value == 0);
    }

    private static boolean isLessThan(int value, int comparison)
    {
        return (value < comparison);
    }

    private static boolean isAtLeast(int value, int comparison)
    {
        return (value >= comparison);
    }

    private static boolean isNotNull(Object object)
    {
        return (object != null);
    }

    private static boolean isAtMost(int value, int comparison)
    {
        return (value <= comparison);
    }

    private static boolean isGreaterThan(int value, int comparison)
    {
        return (value > comparison);
    }

    private static boolean isPositive(int value)
    {
        return (value > 0);
    }

    private static boolean isEqual(int value, int comparison)
    {
        return (value == comparison);
    }
}
