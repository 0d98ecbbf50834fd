package script.shaman.bank;

import gg.normetro.account.AccBuilderShamans;
import script.shaman.account.core.nodes.exchange.handlers.actions.market.common.items.trade.support.navigation.util.orders.bank.BankItemCollector;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.stream.Collectors;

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
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.GrandExchange;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.magic.Magic;
import net.unethicalite.api.magic.SpellBook;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

public class MagicBankTask implements ScriptTask
{
    // Numeric table: item ids, quantities, prices, levels, widget ids and indices into the string table
    private static final int[] constants = {
        0, 1, 50, 2, 3, 5000, 6, 4, 55, 558,
        1500, 555, 2500, 557, 554, 4500, 563, 12625, 8009, 5,
        379, 25, 1387, 556, 561, 62, 31, 7, -1, 37,
        8, 45, 9, 10, 11, 3162, 3487, 12, 63, 13,
        3500, 14, 15, 16, 17, 18, 1381, 19, 276, 593,
        26, 20, 21, 201, 22, 23, 24, 1000, 170, 4000,
        2000, 3000, 12500, 15500, 120, 150, 15000, 100, 320, 11980,
        25000, 8007, 900, 27, 28, 29, 3022, 3299, 3031, 3305,
        30
    };

    private static String[] strings;

    static
    {
        initStrings();
    }

    public static boolean alchAndTeleport = constants[0] != 0;

    public static List<Window> orders = new ArrayList<>();

    static WorldArea trainingArea = new WorldArea(constants[76], constants[77], constants[51], constants[41], constants[0]);
    static WorldPoint trainingSpot = new WorldPoint(constants[78], constants[79], constants[0]);
    static WorldPoint alchemyPoint = null;
    public static boolean running;

    /**
     * Run a single iteration of the task's logic.
     */
    public static void runCycle()
    {
        if (isNonZero(running ? 1 : 0))
        {
            AccBuilderShamans.status = strings[constants[0]];
            BankItemCollector.runTrades(orders);
            if (isLessThan(orders.size(), constants[1]))
            {
                System.out.println(strings[constants[1]]);
                running = constants[0] != 0;
            }
        }
        if (isZero(running ? 1 : 0) && isLessThan(Skills.getLevel(Skill.MAGIC), constants[2]))
        {
            if (isZero(hasInventoryItems() ? 1 : 0))
            {
                BankLocation nearest;
                if (isNonZero((nearest = BankLocation.getNearest()) != null ? 1 : 0) &&
                    isZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                {
                    AccBuilderShamans.status = strings[constants[3]];
                    BankWalker.walkToBank(nearest);
                }
                if (isNotNull(nearest)
                    && isNonZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                {
                    AccBuilderShamans.status = strings[constants[4]];
                    if (isZero(Bank.isOpen() ? 1 : 0))
                    {
                        BankWalker.openNearestBank();
                        Time.sleepUntil(() -> Bank.isOpen(), constants[5]);
                        Time.sleepTicks(constants[6]);
                    }
                    if (isNonZero(Bank.isOpen() ? 1 : 0))
                    {
                        if (isPositive(Inventory.getAll().size()))
                        {
                            Bank.depositInventory();
                            Time.sleepTicks(constants[7]);
                        }
                        while (isLessThan(Skills.getLevel(Skill.MAGIC), constants[8])
                            && isZero(Withdrawal.hasRequiredEquipment() ? 1 : 0))
                        {
                            Withdrawal.tick();
                            Time.sleepTicks(constants[1]);
                        }
                        if (isZero(hasBankItems() ? 1 : 0))
                        {
                            buildOrders();
                            System.out.println(strings[constants[7]]);
                            running = constants[1] != 0;
                            return;
                        }
                        if (isLessThan(Skills.getLevel(Skill.MAGIC), constants[8]))
                        {
                            if (isNonZero(Bank.contains(constants[9]) ? 1 : 0))
                            {
                                if (isLessThan(Inventory.getCount(constants[9]), constants[1]))
                                {
                                    Bank.withdraw(constants[9], constants[10], Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(constants[1]);
                                    Time.sleepUntil(() -> isPositive(Inventory.getCount(constants[9])), constants[5]);
                                }
                            }
                            if (isNonZero(Bank.contains(constants[11]) ? 1 : 0))
                            {
                                if (isLessThan(Inventory.getCount(constants[11]), constants[1]))
                                {
                                    Bank.withdraw(constants[11], constants[12], Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(constants[1]);
                                    Time.sleepUntil(() -> isPositive(Inventory.getCount(constants[11])), constants[5]);
                                }
                            }
                            if (isNonZero(Bank.contains(constants[13]) ? 1 : 0))
                            {
                                if (isLessThan(Inventory.getCount(constants[13]), constants[1]))
                                {
                                    Bank.withdraw(constants[13], constants[12], Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(constants[1]);
                                    Time.sleepUntil(() -> isPositive(Inventory.getCount(constants[13])), constants[5]);
                                }
                            }
                            if (isNonZero(Bank.contains(constants[14]) ? 1 : 0))
                            {
                                if (isLessThan(Inventory.getCount(constants[14]), constants[1]))
                                {
                                    Bank.withdraw(constants[14], constants[15], Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(constants[1]);
                                    Time.sleepUntil(() -> isPositive(Inventory.getCount(constants[14])), constants[5]);
                                }
                            }
                            if (isNonZero(Bank.contains(constants[16]) ? 1 : 0))
                            {
                                if (isLessThan(Inventory.getCount(constants[16]), constants[1]))
                                {
                                    Bank.withdraw(constants[16], constants[10], Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(constants[1]);
                                    Time.sleepUntil(() -> isPositive(Inventory.getCount(constants[16])), constants[5]);
                                }
                            }
                            if (isNonZero(Bank.contains(constants[17]) ? 1 : 0))
                            {
                                if (isZero(Inventory.contains(constants[17]) ? 1 : 0))
                                {
                                    Bank.withdraw(constants[17], constants[1], Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(constants[1]);
                                    Time.sleepUntil(() -> Inventory.contains(constants[17]), constants[5]);
                                }
                            }
                            Bank.withdraw(constants[18], constants[19], Bank.WithdrawMode.DEFAULT);
                            if (isNonZero(Bank.contains(constants[20]) ? 1 : 0))
                            {
                                if (isLessThan(Inventory.getCount(constants[20]), constants[1])
                                    && isLessThan(Skills.getLevel(Skill.MAGIC), constants[21]))
                                {
                                    Bank.withdrawAll(constants[20], Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(constants[1]);
                                    Time.sleepUntil(() -> isPositive(Inventory.getCount(constants[20])), constants[5]);
                                }
                            }
                        }
                        if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[8]))
                        {
                            if (isZero(Equipment.contains(constants[22]) ? 1 : 0))
                            {
                                Bank.withdraw(constants[22], constants[1], Bank.WithdrawMode.ITEM);
                                Time.sleepTicks(constants[1]);
                            }
                            if (isNonZero(alchAndTeleport ? 1 : 0))
                            {
                                Bank.withdrawAll(constants[23], Bank.WithdrawMode.ITEM);
                                Time.sleepTicks(constants[1]);
                                Bank.withdrawAll(constants[16], Bank.WithdrawMode.ITEM);
                                Time.sleepTicks(constants[1]);
                            }
                            Time.sleepTicks(constants[4]);
                            Bank.withdrawAll(constants[24], Bank.WithdrawMode.ITEM);
                            Time.sleepTicks(constants[1]);
                            Bank.withdrawAll(constants[25], Bank.WithdrawMode.NOTED);
                            Time.sleepTicks(constants[1]);
                        }
                    }
                }
            }
            if (isNonZero(hasInventoryItems() ? 1 : 0))
            {
                if (isNonZero(Dialog.isOpen() ? 1 : 0))
                {
                    Dialog.close();
                }
                if (isLessThan(Skills.getLevel(Skill.MAGIC), constants[21]))
                {
                    if (isZero(trainingArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                    {
                        AccBuilderShamans.status = strings[constants[19]];
                        Movement.walkTo(trainingSpot);
                        Time.sleepTicks(constants[1]);
                    }
                    if (isNonZero(trainingArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                    {
                        AccBuilderShamans.status = strings[constants[6]];
                        handleCombat();
                    }
                }
                if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[21])
                    && isLessThan(Skills.getLevel(Skill.MAGIC), constants[26]))
                {
                    AccBuilderShamans.status = strings[constants[27]];
                    if (isEqual(Players.getLocal().getAnimation(), constants[28]))
                    {
                        Magic.cast(SpellBook.Standard.VARROCK_TELEPORT);
                        Time.sleepTicks(constants[1]);
                    }
                }
                if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[26])
                    && isLessThan(Skills.getLevel(Skill.MAGIC), constants[29]))
                {
                    AccBuilderShamans.status = strings[constants[30]];
                    if (isEqual(Players.getLocal().getAnimation(), constants[28]))
                    {
                        Magic.cast(SpellBook.Standard.LUMBRIDGE_TELEPORT);
                        Time.sleepTicks(constants[1]);
                    }
                }
                if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[29])
                    && isLessThan(Skills.getLevel(Skill.MAGIC), constants[31]))
                {
                    AccBuilderShamans.status = strings[constants[32]];
                    if (isEqual(Players.getLocal().getAnimation(), constants[28]))
                    {
                        Magic.cast(SpellBook.Standard.FALADOR_TELEPORT);
                        Time.sleepTicks(constants[1]);
                    }
                }
                if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[31])
                    && isLessThan(Skills.getLevel(Skill.MAGIC), constants[8]))
                {
                    AccBuilderShamans.status = strings[constants[33]];
                    if (isEqual(Players.getLocal().getAnimation(), constants[28]))
                    {
                        Magic.cast(SpellBook.Standard.CAMELOT_TELEPORT);
                        Time.sleepTicks(constants[1]);
                    }
                }
                if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[8]))
                {
                    AccBuilderShamans.status = strings[constants[34]];
                    if (isNull(alchemyPoint))
                    {
                        alchemyPoint = new WorldPoint(constants[35]
                            + ScriptUtils.randomBetween(constants[1], constants[7]),
                            constants[36],
                            constants[0]);
                    }
                    if (isNonZero(Inventory.contains(constants[22]) ? 1 : 0))
                    {
                        if (isZero(Equipment.contains(constants[22]) ? 1 : 0))
                        {
                            Inventory.getFirst(constants[22]).interact(strings[constants[37]]);
                            Time.sleepTicks(constants[1]);
                        }
                    }
                    if (isNonZero(GrandExchange.isOpen() ? 1 : 0))
                    {
                        BankItemCollector.clickExchangeButton();
                    }
                    Item natureRunes = Inventory.getFirst(constants[24]);
                    Item alchItem = Inventory.getFirst(constants[38]);
                    if (isZero(alchAndTeleport ? 1 : 0) && isNotNull(alchemyPoint))
                    {
                        if (isZero(Players.getLocal().getWorldLocation().equals(alchemyPoint) ? 1 : 0))
                        {
                            AccBuilderShamans.status = strings[constants[39]];
                            Movement.walkTo(alchemyPoint);
                            Time.sleepTicks(constants[1]);
                        }
                        if (isNonZero(Players.getLocal().getWorldLocation().equals(alchemyPoint) ? 1 : 0)
                            && isNotNull(natureRunes) && isNotNull(alchItem)
                            && isEqual(Players.getLocal().getAnimation(), constants[28]))
                        {
                            int before = Skills.getExperience(Skill.MAGIC);
                            Magic.cast(SpellBook.Standard.HIGH_LEVEL_ALCHEMY, alchItem);
                            Time.sleepUntil(() -> isGreaterThan(Skills.getExperience(Skill.MAGIC), before), constants[10]);
                        }
                    }
                    if (isNonZero(alchAndTeleport ? 1 : 0))
                    {
                        if (isNotNull(natureRunes) && isNotNull(alchItem)
                            && isEqual(Players.getLocal().getAnimation(), constants[28]))
                        {
                            int before = Skills.getExperience(Skill.MAGIC);
                            Magic.cast(SpellBook.Standard.HIGH_LEVEL_ALCHEMY, alchItem);
                            Time.sleepUntil(() -> isGreaterThan(Skills.getExperience(Skill.MAGIC), before), constants[10]);
                        }
                        Magic.cast(SpellBook.Standard.CAMELOT_TELEPORT);
                        Time.sleepUntil(() -> isEqual(Players.getLocal().getAnimation(), constants[28]), constants[40]);
                    }
                }
            }
        }
    }

    /**
     * Picks the combat spell to autocast, based on the magic level and the fire runes carried.
     */
    public static void selectAutocastSpell()
    {
        if (isNotNull(Widgets.get(constants[49], constants[50])))
        {
            AccBuilderShamans.status = strings[constants[51]];
            Widgets.get(constants[49], constants[50]).interact(strings[constants[52]]);
            Time.sleepTicks(constants[7]);
        }
        if (isNull(Widgets.get(constants[49], constants[50]))
            && isZero(Widgets.get(constants[53]).isEmpty() ? 1 : 0))
        {
            Time.sleepTicks(constants[1]);
            if (isLessThan(Skills.getLevel(Skill.MAGIC), constants[19]))
            {
                Widgets.get(constants[53], constants[1]).getChild(constants[1]).interact(strings[constants[54]]);
            }
            if (isLessThan(Skills.getLevel(Skill.MAGIC), constants[32])
                && isAtLeast(Skills.getLevel(Skill.MAGIC), constants[19]))
            {
                Widgets.get(constants[53], constants[1]).getChild(constants[3]).interact(strings[constants[55]]);
            }
            if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[32])
                && isLessThan(Skills.getLevel(Skill.MAGIC), constants[39]))
            {
                Widgets.get(constants[53], constants[1]).getChild(constants[4]).interact(strings[constants[56]]);
            }
            if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[32]))
            {
                if (isZero(Inventory.contains(constants[14]) ? 1 : 0))
                {
                    Widgets.get(constants[53], constants[1]).getChild(constants[4]).interact(strings[constants[21]]);
                }
            }
            if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[39]))
            {
                if (isNonZero(Inventory.contains(constants[14]) ? 1 : 0))
                {
                    Widgets.get(constants[53], constants[1]).getChild(constants[7]).interact(strings[constants[50]]);
                }
            }
            Time.sleepTicks(constants[1]);
        }
    }

    /**
     * Queues a Grand Exchange order for every supply missing from the bank.
     */
    private static void buildOrders()
    {
        if (isLessThan(Skills.getLevel(Skill.MAGIC), constants[8]))
        {
            if (isZero(Bank.contains(constants[16]) ? 1 : 0))
            {
                orders.add(new Window(constants[16], constants[57], constants[58]));
            }
            if (isZero(Bank.contains(constants[9]) ? 1 : 0))
            {
                orders.add(new Window(constants[9], constants[59], constants[6]));
            }
            if (isZero(Bank.contains(constants[11]) ? 1 : 0))
            {
                orders.add(new Window(constants[11], constants[60], constants[6]));
            }
            if (isZero(Bank.contains(constants[13]) ? 1 : 0))
            {
                orders.add(new Window(constants[13], constants[61], constants[6]));
            }
            if (isZero(Bank.contains(constants[14]) ? 1 : 0))
            {
                orders.add(new Window(constants[14], constants[5], constants[6]));
            }
            if (isZero(Bank.contains(constants[46]) ? 1 : 0))
            {
                orders.add(new Window(constants[46], constants[1], ScriptUtils.randomBetween(constants[62], constants[63])));
            }
        }
        if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[8]))
        {
            if (isNonZero(Bank.contains(constants[24]) ? 1 : 0))
            {
                if (isLessThan(Bank.getFirst(constants[24]).getQuantity(), constants[61]))
                {
                    orders.add(new Window(constants[24], constants[61] - Bank.getFirst(constants[24]).getQuantity(),
                        constants[64]));
                }
            }
            if (isZero(Bank.contains(constants[24]) ? 1 : 0))
            {
                orders.add(new Window(constants[24], constants[61], constants[64]));
            }
            if (isNonZero(Bank.contains(constants[25]) ? 1 : 0))
            {
                if (isLessThan(Bank.getFirst(constants[25]).getQuantity(), constants[61]))
                {
                    orders.add(new Window(constants[25], constants[61] - Bank.getFirst(constants[25]).getQuantity(),
                        constants[65]));
                }
            }
            if (isZero(Bank.contains(constants[25]) ? 1 : 0))
            {
                orders.add(new Window(constants[25], constants[61], constants[65]));
            }
            if (isZero(Bank.contains(constants[22]) ? 1 : 0))
            {
                if (isZero(Equipment.contains(constants[22]) ? 1 : 0))
                {
                    orders.add(new Window(constants[22], constants[1], constants[66]));
                }
            }
            if (isNonZero(alchAndTeleport ? 1 : 0))
            {
                if (isNonZero(Bank.contains(constants[16]) ? 1 : 0))
                {
                    if (isLessThan(Bank.getFirst(constants[16]).getQuantity(), constants[61]))
                    {
                        orders.add(new Window(constants[16], constants[61] - Bank.getFirst(constants[16]).getQuantity(),
                            constants[58]));
                    }
                }
                if (isZero(Bank.contains(constants[16]) ? 1 : 0))
                {
                    orders.add(new Window(constants[16], constants[61], constants[58]));
                }
                if (isNonZero(Bank.contains(constants[23]) ? 1 : 0))
                {
                    if (isLessThan(Bank.getFirst(constants[23]).getQuantity(), constants[66]))
                    {
                        orders.add(new Window(constants[23], constants[66] - Bank.getFirst(constants[23]).getQuantity(),
                            constants[6]));
                    }
                }
                if (isZero(Bank.contains(constants[23]) ? 1 : 0))
                {
                    orders.add(new Window(constants[23], constants[66], constants[6]));
                }
            }
        }
        if (isZero(Bank.contains(constants[20]) ? 1 : 0))
        {
            orders.add(new Window(constants[20], constants[67], constants[68]));
        }
        if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(strings[constants[74]])) ? 1 : 0))
        {
            orders.add(new Window(constants[69], constants[19], constants[70]));
        }
        if (isZero(Bank.contains(constants[71]) ? 1 : 0))
        {
            orders.add(new Window(constants[71], constants[33], constants[72]));
        }
        if (isZero(Bank.contains(constants[18]) ? 1 : 0))
        {
            orders.add(new Window(constants[18], constants[33], constants[72]));
        }
    }

    /**
     * Walks into the training area, then fights there.
     */
    public static void walkAndAttack()
    {
        if (isNonZero(Dialog.isOpen() ? 1 : 0))
        {
            Dialog.close();
        }
        if (isZero(trainingArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
        {
            AccBuilderShamans.status = strings[constants[41]];
            Movement.walkTo(trainingSpot);
            Time.sleepTicks(constants[1]);
        }
        if (isNonZero(trainingArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
        {
            AccBuilderShamans.status = strings[constants[42]];
            handleCombat();
        }
    }

    /**
     * Eats below 30 health and attacks the nearest living target when idle.
     */
    private static void handleCombat()
    {
        if (isNegative(compare(ScriptUtils.getHitpointsPercent(), 30.0)))
        {
            if (isNonZero(Inventory.contains(constants[20]) ? 1 : 0))
            {
                Inventory.getFirst(constants[20]).interact(strings[constants[43]]);
                Time.sleepTicks(constants[1]);
            }
        }
        if (isNull(Players.getLocal().getInteracting()))
        {
            NPC nearest = NPCs.getNearest(npc -> isNonZero(npc.getName().contains(strings[constants[75]]) ? 1 : 0)
                && isZero(npc.isDead() ? 1 : 0));
            String[] names = new String[constants[3]];
            names[constants[0]] = strings[constants[44]];
            names[constants[1]] = strings[constants[45]];
            List<NPC> attackers = NPCs.getAll(names).stream()
                .filter(npc -> isSame(npc.getInteracting(), Players.getLocal()))
                .collect(Collectors.toList());
            if (isNonZero(Equipment.contains(constants[46]) ? 1 : 0) && isZero(isAutocastSet() ? 1 : 0))
            {
                selectAutocastSpell();
            }
            if (isNotNull(nearest) && isZero(Players.getLocal().isMoving() ? 1 : 0))
            {
                nearest.interact(strings[constants[47]]);
                Time.sleepTicks(constants[4]);
            }
        }
    }

    /**
     * Checks whether the autocast varbit holds the spell expected for the current magic level.
     */
    public static boolean isAutocastSet()
    {
        if (isEqual(Vars.getBit(constants[48]), constants[1])
            && isLessThan(Skills.getLevel(Skill.MAGIC), constants[19]))
        {
            return constants[1] != 0;
        }
        if (isEqual(Vars.getBit(constants[48]), constants[3])
            && isLessThan(Skills.getLevel(Skill.MAGIC), constants[32])
            && isAtLeast(Skills.getLevel(Skill.MAGIC), constants[19]))
        {
            return constants[1] != 0;
        }
        if (isEqual(Vars.getBit(constants[48]), constants[4])
            && isAtLeast(Skills.getLevel(Skill.MAGIC), constants[32])
            && isLessThan(Skills.getLevel(Skill.MAGIC), constants[39]))
        {
            return constants[1] != 0;
        }
        if (isEqual(Vars.getBit(constants[48]), constants[4])
            && isAtLeast(Skills.getLevel(Skill.MAGIC), constants[32]))
        {
            if (isZero(Inventory.contains(constants[14]) ? 1 : 0))
            {
                return constants[1] != 0;
            }
        }
        if (isEqual(Vars.getBit(constants[48]), constants[7])
            && isAtLeast(Skills.getLevel(Skill.MAGIC), constants[39]))
        {
            if (isNonZero(Inventory.contains(constants[14]) ? 1 : 0))
            {
                return constants[1] != 0;
            }
        }
        return constants[0] != 0;
    }

    /**
     * Checks whether the bank holds the supplies needed for the current magic level.
     */
    private static boolean hasBankItems()
    {
        if (isLessThan(Skills.getLevel(Skill.MAGIC), constants[21]))
        {
            if (isNonZero(Bank.contains(constants[9]) ? 1 : 0)
                && isNonZero(Bank.contains(constants[13]) ? 1 : 0)
                && isNonZero(Bank.contains(constants[11]) ? 1 : 0)
                && isNonZero(Bank.contains(constants[14]) ? 1 : 0)
                && isNonZero(Bank.contains(constants[20]) ? 1 : 0))
            {
                if (isZero(Bank.contains(constants[46]) ? 1 : 0)
                    && isZero(Equipment.contains(constants[46]) ? 1 : 0))
                {
                    return false;
                }
                return true;
            }
            return false;
        }
        if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[21])
            && isLessThan(Skills.getLevel(Skill.MAGIC), constants[8]))
        {
            if (isNonZero(Bank.contains(constants[13]) ? 1 : 0)
                && isNonZero(Bank.contains(constants[11]) ? 1 : 0)
                && isNonZero(Bank.contains(constants[14]) ? 1 : 0)
                && isNonZero(Bank.contains(constants[16]) ? 1 : 0))
            {
                if (isZero(Bank.contains(constants[46]) ? 1 : 0)
                    && isZero(Equipment.contains(constants[46]) ? 1 : 0))
                {
                    return false;
                }
                return true;
            }
            return false;
        }
        if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[8]) && isZero(alchAndTeleport ? 1 : 0))
        {
            if (isZero(Bank.contains(constants[22]) ? 1 : 0)
                && isZero(Equipment.contains(constants[22]) ? 1 : 0))
            {
                return false;
            }
            if (isNonZero(Bank.contains(constants[24]) ? 1 : 0)
                && isNonZero(Bank.contains(constants[25]) ? 1 : 0))
            {
                return true;
            }
            return false;
        }
        if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[8]) && isNonZero(alchAndTeleport ? 1 : 0))
        {
            if (isZero(Bank.contains(constants[22]) ? 1 : 0)
                && isZero(Equipment.contains(constants[22]) ? 1 : 0))
            {
                return false;
            }
            if (isNonZero(Bank.contains(constants[16]) ? 1 : 0)
                && isNonZero(Bank.contains(constants[23]) ? 1 : 0)
                && isAtLeast(Bank.getFirst(constants[23]).getQuantity(), constants[19])
                && isNonZero(Bank.contains(constants[24]) ? 1 : 0)
                && isNonZero(Bank.contains(constants[25]) ? 1 : 0))
            {
                return true;
            }
            return false;
        }
        return constants[0] != 0;
    }

    /**
     * Checks whether the inventory holds the supplies needed for the current magic level.
     */
    private static boolean hasInventoryItems()
    {
        if (isLessThan(Skills.getLevel(Skill.MAGIC), constants[21]))
        {
            if (isNonZero(Inventory.contains(constants[9]) ? 1 : 0)
                && isNonZero(Inventory.contains(constants[13]) ? 1 : 0)
                && isNonZero(Inventory.contains(constants[11]) ? 1 : 0)
                && isNonZero(Inventory.contains(constants[14]) ? 1 : 0)
                && isNonZero(Inventory.contains(constants[20]) ? 1 : 0))
            {
                if (isZero(Inventory.contains(constants[46]) ? 1 : 0)
                    && isZero(Equipment.contains(constants[46]) ? 1 : 0))
                {
                    return false;
                }
                return true;
            }
            return false;
        }
        if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[21])
            && isLessThan(Skills.getLevel(Skill.MAGIC), constants[8]))
        {
            if (isNonZero(Inventory.contains(constants[13]) ? 1 : 0)
                && isNonZero(Inventory.contains(constants[11]) ? 1 : 0)
                && isNonZero(Inventory.contains(constants[14]) ? 1 : 0)
                && isNonZero(Inventory.contains(constants[16]) ? 1 : 0))
            {
                if (isZero(Inventory.contains(constants[46]) ? 1 : 0)
                    && isZero(Equipment.contains(constants[46]) ? 1 : 0))
                {
                    return false;
                }
                return true;
            }
            return false;
        }
        if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[8]) && isZero(alchAndTeleport ? 1 : 0))
        {
            if (isZero(Inventory.contains(constants[22]) ? 1 : 0)
                && isZero(Equipment.contains(constants[22]) ? 1 : 0))
            {
                return false;
            }
            if (isNonZero(Inventory.contains(constants[24]) ? 1 : 0)
                && isNonZero(Inventory.contains(constants[38]) ? 1 : 0))
            {
                return true;
            }
            return false;
        }
        if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[8]) && isNonZero(alchAndTeleport ? 1 : 0))
        {
            if (isZero(Inventory.contains(constants[22]) ? 1 : 0)
                && isZero(Equipment.contains(constants[22]) ? 1 : 0))
            {
                return false;
            }
            if (isNonZero(Inventory.contains(constants[16]) ? 1 : 0)
                && isNonZero(Inventory.contains(constants[23]) ? 1 : 0)
                && isAtLeast(Inventory.getFirst(constants[23]).getQuantity(), constants[19])
                && isNonZero(Inventory.contains(constants[24]) ? 1 : 0)
                && isNonZero(Inventory.contains(constants[38]) ? 1 : 0))
            {
                return true;
            }
            return false;
        }
        return constants[0] != 0;
    }

    /**
     * @return true once the magic level has reached the target level.
     */
    @Override
    public boolean needsBanking()
    {
        return isAtLeast(Skills.getLevel(Skill.MAGIC), constants[2]);
    }

    /**
     * The name of the task.
     *
     * @return String.
     */
    @Override
    public String getName()
    {
        return strings[constants[73]];
    }

    /**
     * Runs one cycle of the task.
     *
     * @return the delay returned to the task manager.
     */
    @Override
    public int execute()
    {
        try
        {
            runCycle();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return constants[67];
        }
        return constants[67];
    }

    /**
     * @return always false.
     */
    @Override
    public boolean isRepeatable()
    {
        return constants[0] != 0;
    }

    private static void initStrings()
    {
        strings = new String[constants[80]];
        strings[constants[0]] = desDecrypt("", "");
        strings[constants[1]] = digestKeyDecrypt("", "");
        strings[constants[3]] = xorDecrypt("", "");
        strings[constants[4]] = desDecrypt("", "");
        strings[constants[7]] = xorDecrypt("", "");
        strings[constants[19]] = desDecrypt("", "");
        strings[constants[6]] = digestKeyDecrypt("", "");
        strings[constants[27]] = xorDecrypt("", "");
        strings[constants[30]] = digestKeyDecrypt("", "");
        strings[constants[32]] = xorDecrypt("", "");
        strings[constants[33]] = desDecrypt("", "");
        strings[constants[34]] = desDecrypt("", "");
        strings[constants[37]] = desDecrypt("", "");
        strings[constants[39]] = digestKeyDecrypt("", "");
        strings[constants[41]] = desDecrypt("", "");
        strings[constants[42]] = desDecrypt("", "");
        strings[constants[43]] = desDecrypt("", "");
        strings[constants[44]] = desDecrypt("", "");
        strings[constants[45]] = xorDecrypt("", "");
        strings[constants[47]] = digestKeyDecrypt("", "");
        strings[constants[51]] = desDecrypt("", "");
        strings[constants[52]] = digestKeyDecrypt("", "");
        strings[constants[54]] = digestKeyDecrypt("", "");
        strings[constants[55]] = desDecrypt("", "");
        strings[constants[56]] = xorDecrypt("", "");
        strings[constants[21]] = xorDecrypt("", "");
        strings[constants[50]] = desDecrypt("", "");
        strings[constants[73]] = xorDecrypt("", "");
        strings[constants[74]] = digestKeyDecrypt("", "");
        strings[constants[75]] = desDecrypt("", "");
    }

    // Base64 text decrypted with DES, keyed by the first 8 bytes of the key's digest
    private static String desDecrypt(String encrypted, String key)
    {
        try
        {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                .digest(key.getBytes(StandardCharsets.UTF_8)), constants[30]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[3], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                .decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    // Base64 text decrypted with a cipher keyed by the full digest of the key
    private static String digestKeyDecrypt(String encrypted, String key)
    {
        try
        {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
                .digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(constants[3], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                .decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    // Base64 text XOR-ed character by character with the repeating key
    private static String xorDecrypt(String encrypted, String key)
    {
        encrypted = new String(Base64.getDecoder()
            .decode(encrypted.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = constants[0];
        for (char c : encrypted.toCharArray())
        {
            result.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(result);
    }

    private static boolean isZero(int i)
    {
        return i == 0;
    }

    private static boolean isNonZero(int i)
    {
        return i != 0;
    }

    private static boolean isPositive(int i)
    {
        return i > 0;
    }

    private static boolean isNegative(int i)
    {
        return i < 0;
    }

    private static boolean isLessThan(int i, int i1)
    {
        return i < i1;
    }

    private static boolean isAtLeast(int i, int i1)
    {
        return i >= i1;
    }

    private static boolean isGreaterThan(int i, int i1)
    {
        return i > i1;
    }

    private static boolean isEqual(int i, int i1)
    {
        return i == i1;
    }

    private static boolean isNull(Object o)
    {
        return o == null;
    }

    private static boolean isNotNull(Object o)
    {
        return o != null;
    }

    private static boolean isSame(Object o, Object o1)
    {
        return o == o1;
    }

    private static int compare(double d1, double d2)
    {
        return d1 < d2 ? -1 : d1 == d2 ? 0 : 1;
    }
}
