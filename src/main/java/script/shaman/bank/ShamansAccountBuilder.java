package script.shaman.bank;

import gg.normetro.account.AccBuilderShamans;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.MenuAction;
import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.client.Static;

import script.shaman.account.core.nodes.exchange.handlers.actions.market.common.items.trade.support.navigation.util.orders.bank.BankItemCollector;

public class ShamansAccountBuilder implements ScriptTask
{
    private static int[] constants;

    private static String[] strings;

    // The lookup tables must be filled before the fields below are initialised
    static
    {
        initConstants();
        initStrings();
    }

    public static boolean running;

    public static List<Window> bankEntries = new ArrayList<>();
    public static int[] withdrawIds = new int[constants[19]];

    public static WorldArea zoneThree = new WorldArea(constants[61], constants[62], constants[24], constants[24], 0);
    public static WorldArea zoneTwo = new WorldArea(constants[63], constants[64], constants[34], constants[28], 0);
    public static WorldArea zoneOne = new WorldArea(constants[65], constants[66], constants[67], constants[2], 0);

    public static WorldPoint lootPoint = new WorldPoint(constants[68], constants[69], 0);
    public static WorldPoint safePoint = new WorldPoint(constants[70], constants[62], 0);
    public static WorldPoint reservePoint = new WorldPoint(constants[71], constants[72], 0);

    static
    {
        {
            withdrawIds[constants[0]] = constants[17];
            withdrawIds[constants[1]] = constants[18];
            withdrawIds[constants[4]] = constants[44];
            withdrawIds[constants[5]] = constants[45];
            withdrawIds[constants[7]] = constants[42];
            withdrawIds[constants[11]] = constants[47];
            withdrawIds[constants[15]] = constants[49];
            withdrawIds[constants[16]] = constants[51];
        }
    }

    // Queues every item that is not in the bank for buying
    public static void collectBankItems()
    {
        if (isZero(Bank.contains(constants[10]) ? 1 : 0))
        {
            bankEntries.add(new Window(constants[10], constants[21], constants[53]));
        }

        if (isZero(Bank.contains(constants[54]) ? 1 : 0))
        {
            bankEntries.add(new Window(constants[54], constants[11], constants[53]));
        }

        if (isZero(Bank.contains(constants[51]) ? 1 : 0))
        {
            bankEntries.add(new Window(constants[51], constants[1], constants[55]));
        }

        if (isZero(Bank.contains(constants[49]) ? 1 : 0))
        {
            bankEntries.add(new Window(constants[49], constants[1], constants[56]));
        }

        if (isZero(Bank.contains(constants[12]) ? 1 : 0))
        {
            bankEntries.add(new Window(constants[12], constants[13], constants[57]));
        }

        if (isZero(Bank.contains(constants[42]) ? 1 : 0))
        {
            bankEntries.add(new Window(constants[42], constants[1], constants[58]));
        }

        if (isZero(Bank.contains(constants[45]) ? 1 : 0))
        {
            bankEntries.add(new Window(constants[45], constants[1], constants[58]));
        }

        if (isZero(Bank.contains(constants[47]) ? 1 : 0))
        {
            bankEntries.add(new Window(constants[47], constants[1], constants[58]));
        }

        if (isZero(Bank.contains(constants[44]) ? 1 : 0))
        {
            bankEntries.add(new Window(constants[44], constants[1], constants[58]));
        }

        if (isAtLeast(Skills.getLevel(Skill.ATTACK), constants[21]))
        {
            if (isZero(Bank.contains(constants[18]) ? 1 : 0))
            {
                bankEntries.add(new Window(constants[18], constants[1], constants[56]));
            }
        }

        if (isZero(Bank.contains(constants[17]) ? 1 : 0))
        {
            bankEntries.add(new Window(constants[17], constants[1], constants[58]));
        }
    }

    // True when every tier item is worn, carried or banked
    public static boolean ownsTierGear()
    {
        if (isAtLeast(Skills.getLevel(Skill.ATTACK), constants[21]))
        {
            if (isZero(Equipment.contains(constants[18]) ? 1 : 0)
                    && isZero(Inventory.contains(constants[18]) ? 1 : 0)
                    && !isNonZero(Bank.contains(constants[18]) ? 1 : 0))
                return constants[0] != 0;

            if (isZero(Equipment.contains(constants[44]) ? 1 : 0)
                    && isZero(Inventory.contains(constants[44]) ? 1 : 0)
                    && !isNonZero(Bank.contains(constants[44]) ? 1 : 0))
                return constants[0] != 0;

            if (isZero(Equipment.contains(constants[45]) ? 1 : 0)
                    && isZero(Inventory.contains(constants[45]) ? 1 : 0)
                    && !isNonZero(Bank.contains(constants[45]) ? 1 : 0))
                return constants[0] != 0;

            if (isZero(Equipment.contains(constants[42]) ? 1 : 0)
                    && isZero(Inventory.contains(constants[42]) ? 1 : 0)
                    && !isNonZero(Bank.contains(constants[42]) ? 1 : 0))
                return constants[0] != 0;

            if (isZero(Equipment.contains(constants[47]) ? 1 : 0)
                    && isZero(Inventory.contains(constants[47]) ? 1 : 0)
                    && !isNonZero(Bank.contains(constants[47]) ? 1 : 0))
                return constants[0] != 0;

            if (isZero(Inventory.contains(constants[49]) ? 1 : 0)
                    && isZero(Equipment.contains(constants[49]) ? 1 : 0)
                    && !isNonZero(Bank.contains(constants[49]) ? 1 : 0))
                return constants[0] != 0;

            if (isZero(Inventory.contains(constants[51]) ? 1 : 0)
                    && isZero(Equipment.contains(constants[51]) ? 1 : 0)
                    && !isNonZero(Bank.contains(constants[51]) ? 1 : 0))
                return constants[0] != 0;

            if (isZero(Inventory.contains(constants[12]) ? 1 : 0)
                    && !isNonZero(Bank.contains(constants[12]) ? 1 : 0))
                return constants[0] != 0;
        }
        else
        {
            if (isZero(Equipment.contains(constants[17]) ? 1 : 0)
                    && isZero(Inventory.contains(constants[17]) ? 1 : 0)
                    && !isNonZero(Bank.contains(constants[17]) ? 1 : 0))
                return constants[0] != 0;

            if (isZero(Equipment.contains(constants[44]) ? 1 : 0)
                    && isZero(Inventory.contains(constants[44]) ? 1 : 0)
                    && !isNonZero(Bank.contains(constants[44]) ? 1 : 0))
                return constants[0] != 0;

            if (isZero(Equipment.contains(constants[45]) ? 1 : 0)
                    && isZero(Inventory.contains(constants[45]) ? 1 : 0)
                    && !isNonZero(Bank.contains(constants[45]) ? 1 : 0))
                return constants[0] != 0;

            if (isZero(Equipment.contains(constants[42]) ? 1 : 0)
                    && isZero(Inventory.contains(constants[42]) ? 1 : 0)
                    && !isNonZero(Bank.contains(constants[42]) ? 1 : 0))
                return constants[0] != 0;

            if (isZero(Equipment.contains(constants[47]) ? 1 : 0)
                    && isZero(Inventory.contains(constants[47]) ? 1 : 0)
                    && !isNonZero(Bank.contains(constants[47]) ? 1 : 0))
                return constants[0] != 0;

            if (isZero(Inventory.contains(constants[49]) ? 1 : 0)
                    && isZero(Equipment.contains(constants[49]) ? 1 : 0)
                    && !isNonZero(Bank.contains(constants[49]) ? 1 : 0))
                return constants[0] != 0;

            if (isZero(Inventory.contains(constants[51]) ? 1 : 0)
                    && isZero(Equipment.contains(constants[51]) ? 1 : 0)
                    && !isNonZero(Bank.contains(constants[51]) ? 1 : 0))
                return constants[0] != 0;

            if (isZero(Inventory.contains(constants[12]) ? 1 : 0)
                    && !isNonZero(Bank.contains(constants[12]) ? 1 : 0))
                return constants[0] != 0;
        }

        return constants[1] != 0;
    }

    public static void equipTierByAttack()
    {
        if (isEqual(Static.getClient().getVar(constants[24]), constants[1]))
        {
            AccBuilderShamans.status = strings[constants[14]];
            Static.getClient().invokeMenuAction(
                    strings[constants[28]],
                    strings[constants[29]],
                    constants[1],
                    MenuAction.CC_OP.getId(),
                    constants[30],
                    constants[31]);
        }

        if (isLessThan(Skills.getLevel(Skill.ATTACK), constants[11]))
        {
            if (isNonZero(Inventory.contains(strings[constants[32]]) ? 1 : 0))
                Inventory.getFirst(strings[constants[33]]).interact(strings[constants[20]]);

        }

        if (isAtLeast(Skills.getLevel(Skill.ATTACK), constants[11])
                && isLessThan(Skills.getLevel(Skill.ATTACK), constants[20]))
        {
            if (isNonZero(Inventory.contains(strings[constants[34]]) ? 1 : 0))
                Inventory.getFirst(strings[constants[35]]).interact(strings[constants[36]]);
        }

        if (isAtLeast(Skills.getLevel(Skill.ATTACK), constants[20])
                && isLessThan(Skills.getLevel(Skill.ATTACK), constants[2]))
        {
            if (isNonZero(Inventory.contains(strings[constants[37]]) ? 1 : 0))
                Inventory.getFirst(strings[constants[38]]).interact(strings[constants[39]]);
        }

        if (isAtLeast(Skills.getLevel(Skill.ATTACK), constants[2])
                && isLessThan(Skills.getLevel(Skill.ATTACK), constants[21]))
        {
            if (isNonZero(Inventory.contains(constants[17]) ? 1 : 0))
                Inventory.getFirst(constants[17]).interact(strings[constants[40]]);
        }

        if (isAtLeast(Skills.getLevel(Skill.ATTACK), constants[21]))
        {
            if (isNonZero(Inventory.contains(constants[18]) ? 1 : 0))
                Inventory.getFirst(constants[18]).interact(strings[constants[41]]);
        }

        if (isAtLeast(Skills.getLevel(Skill.DEFENCE), constants[2]))
        {
            if (isNonZero(Inventory.contains(constants[42]) ? 1 : 0))
                Inventory.getFirst(constants[42]).interact(strings[constants[43]]);

            if (isNonZero(Inventory.contains(constants[44]) ? 1 : 0))
                Inventory.getFirst(constants[44]).interact(strings[constants[2]]);

            if (isNonZero(Inventory.contains(constants[45]) ? 1 : 0))
                Inventory.getFirst(constants[45]).interact(strings[constants[46]]);

            if (isNonZero(Inventory.contains(constants[47]) ? 1 : 0))
                Inventory.getFirst(constants[47]).interact(strings[constants[48]]);
        }

        if (isNonZero(Inventory.contains(constants[49]) ? 1 : 0))
            Inventory.getFirst(constants[49]).interact(strings[constants[50]]);

        if (isNonZero(Inventory.contains(constants[51]) ? 1 : 0))
            Inventory.getFirst(constants[51]).interact(strings[constants[52]]);
    }

    // True when every tier item is worn or carried and the food is in the inventory
    public static boolean hasTierGear()
    {
        boolean result;
        if (isAtLeast(Skills.getLevel(Skill.ATTACK), constants[21]))
        {
            if (isZero(Equipment.contains(constants[18]) ? 1 : 0)
                    && !isNonZero(Inventory.contains(constants[18]) ? 1 : 0))
                return constants[0] != 0;

            if (isZero(Equipment.contains(constants[44]) ? 1 : 0)
                    && !isNonZero(Inventory.contains(constants[44]) ? 1 : 0))
                return constants[0] != 0;

            if (isZero(Equipment.contains(constants[45]) ? 1 : 0)
                    && !isNonZero(Inventory.contains(constants[45]) ? 1 : 0))
                return constants[0] != 0;

            if (isZero(Equipment.contains(constants[42]) ? 1 : 0)
                    && !isNonZero(Inventory.contains(constants[42]) ? 1 : 0))
                return constants[0] != 0;

            if (isZero(Equipment.contains(constants[47]) ? 1 : 0)
                    && !isNonZero(Inventory.contains(constants[47]) ? 1 : 0))
                return constants[0] != 0;

            if (isZero(Equipment.contains(constants[49]) ? 1 : 0)
                    && !isNonZero(Inventory.contains(constants[49]) ? 1 : 0))
                return constants[0] != 0;

            if (isZero(Equipment.contains(constants[51]) ? 1 : 0)
                    && !isNonZero(Inventory.contains(constants[51]) ? 1 : 0))
                return constants[0] != 0;

            if (isNonZero(Inventory.contains(constants[12]) ? 1 : 0))
                result = constants[1] != 0;
            else
                result = constants[0] != 0;
        }
        else
        {
            if (isZero(Equipment.contains(constants[17]) ? 1 : 0)
                    && !isNonZero(Inventory.contains(constants[17]) ? 1 : 0))
                return constants[0] != 0;

            if (isZero(Equipment.contains(constants[44]) ? 1 : 0)
                    && !isNonZero(Inventory.contains(constants[44]) ? 1 : 0))
                return constants[0] != 0;

            if (isZero(Equipment.contains(constants[45]) ? 1 : 0)
                    && !isNonZero(Inventory.contains(constants[45]) ? 1 : 0))
                return constants[0] != 0;

            if (isZero(Equipment.contains(constants[42]) ? 1 : 0)
                    && !isNonZero(Inventory.contains(constants[42]) ? 1 : 0))
                return constants[0] != 0;

            if (isZero(Equipment.contains(constants[47]) ? 1 : 0)
                    && !isNonZero(Inventory.contains(constants[47]) ? 1 : 0))
                return constants[0] != 0;

            if (isZero(Equipment.contains(constants[49]) ? 1 : 0)
                    && !isNonZero(Inventory.contains(constants[49]) ? 1 : 0))
                return constants[0] != 0;

            if (isZero(Equipment.contains(constants[51]) ? 1 : 0)
                    && !isNonZero(Inventory.contains(constants[51]) ? 1 : 0))
                return constants[0] != 0;

            if (isNonZero(Inventory.contains(constants[12]) ? 1 : 0))
                result = constants[1] != 0;
            else
                result = constants[0] != 0;
        }

        return result;
    }

    public static void setAttackStyleByLevels()
    {
        if (isLessThan(Skills.getLevel(Skill.STRENGTH), constants[23]))
            // strength below 10
            if (isNotSame(Combat.getAttackStyle(), Combat.AttackStyle.SECOND))
                Combat.setAttackStyle(Combat.AttackStyle.SECOND);

        if (isAtLeast(Skills.getLevel(Skill.STRENGTH), constants[23])
                && isLessThan(Skills.getLevel(Skill.ATTACK), constants[23]))
            // attack below 10
            if (isNotSame(Combat.getAttackStyle(), Combat.AttackStyle.FIRST))
                Combat.setAttackStyle(Combat.AttackStyle.FIRST);

        if (isAtLeast(Skills.getLevel(Skill.STRENGTH), constants[23])
                && isAtLeast(Skills.getLevel(Skill.ATTACK), constants[23])
                && isLessThan(Skills.getLevel(Skill.DEFENCE), constants[23]))
            // defence below 10
            if (isNotSame(Combat.getAttackStyle(), Combat.AttackStyle.FOURTH))
                Combat.setAttackStyle(Combat.AttackStyle.FOURTH);

        if (isLessThan(Skills.getLevel(Skill.STRENGTH), constants[20])
                && isAtLeast(Skills.getLevel(Skill.ATTACK), constants[23])
                && isAtLeast(Skills.getLevel(Skill.DEFENCE), constants[23]))
            // strength below 20
            if (isNotSame(Combat.getAttackStyle(), Combat.AttackStyle.SECOND))
                Combat.setAttackStyle(Combat.AttackStyle.SECOND);

        if (isAtLeast(Skills.getLevel(Skill.STRENGTH), constants[20])
                && isLessThan(Skills.getLevel(Skill.ATTACK), constants[20])
                && isAtLeast(Skills.getLevel(Skill.DEFENCE), constants[23]))
            // attack below 20
            if (isNotSame(Combat.getAttackStyle(), Combat.AttackStyle.FIRST))
                Combat.setAttackStyle(Combat.AttackStyle.FIRST);

        if (isAtLeast(Skills.getLevel(Skill.STRENGTH), constants[20])
                && isAtLeast(Skills.getLevel(Skill.ATTACK), constants[20])
                && isLessThan(Skills.getLevel(Skill.DEFENCE), constants[20]))
            // defence below 20
            if (isNotSame(Combat.getAttackStyle(), Combat.AttackStyle.FOURTH))
                Combat.setAttackStyle(Combat.AttackStyle.FOURTH);

        if (isLessThan(Skills.getLevel(Skill.STRENGTH), constants[2])
                && isAtLeast(Skills.getLevel(Skill.ATTACK), constants[20])
                && isAtLeast(Skills.getLevel(Skill.DEFENCE), constants[20]))
            // strength below 30
            if (isNotSame(Combat.getAttackStyle(), Combat.AttackStyle.SECOND))
                Combat.setAttackStyle(Combat.AttackStyle.SECOND);

        if (isAtLeast(Skills.getLevel(Skill.STRENGTH), constants[2])
                && isLessThan(Skills.getLevel(Skill.ATTACK), constants[2])
                && isAtLeast(Skills.getLevel(Skill.DEFENCE), constants[20]))
            // attack below 30
            if (isNotSame(Combat.getAttackStyle(), Combat.AttackStyle.FIRST))
                Combat.setAttackStyle(Combat.AttackStyle.FIRST);

        if (isAtLeast(Skills.getLevel(Skill.STRENGTH), constants[2])
                && isAtLeast(Skills.getLevel(Skill.ATTACK), constants[2])
                && isLessThan(Skills.getLevel(Skill.DEFENCE), constants[2]))
            // defence below 30
            if (isNotSame(Combat.getAttackStyle(), Combat.AttackStyle.FOURTH))
                Combat.setAttackStyle(Combat.AttackStyle.FOURTH);

        if (isLessThan(Skills.getLevel(Skill.STRENGTH), constants[21])
                && isAtLeast(Skills.getLevel(Skill.ATTACK), constants[2])
                && isAtLeast(Skills.getLevel(Skill.DEFENCE), constants[2]))
            // strength below 40
            if (isNotSame(Combat.getAttackStyle(), Combat.AttackStyle.SECOND))
                Combat.setAttackStyle(Combat.AttackStyle.SECOND);

        if (isAtLeast(Skills.getLevel(Skill.STRENGTH), constants[21])
                && isLessThan(Skills.getLevel(Skill.ATTACK), constants[21])
                && isAtLeast(Skills.getLevel(Skill.DEFENCE), constants[2]))
            // attack below 40
            if (isNotSame(Combat.getAttackStyle(), Combat.AttackStyle.FIRST))
                Combat.setAttackStyle(Combat.AttackStyle.FIRST);

        if (isLessThan(Skills.getLevel(Skill.STRENGTH), constants[3])
                && isAtLeast(Skills.getLevel(Skill.ATTACK), constants[21])
                && isAtLeast(Skills.getLevel(Skill.DEFENCE), constants[2]))
            // strength below 50
            if (isNotSame(Combat.getAttackStyle(), Combat.AttackStyle.SECOND))
                Combat.setAttackStyle(Combat.AttackStyle.SECOND);

        if (isAtLeast(Skills.getLevel(Skill.STRENGTH), constants[3])
                && isLessThan(Skills.getLevel(Skill.ATTACK), constants[3])
                && isAtLeast(Skills.getLevel(Skill.DEFENCE), constants[2]))
            // attack below 50
            if (isNotSame(Combat.getAttackStyle(), Combat.AttackStyle.FIRST))
                Combat.setAttackStyle(Combat.AttackStyle.FIRST);
    }

    // Tasks
    @Override
    public String getName() {

        return strings[constants[59]];
    }

    @Override
    public boolean needsBanking()
    {
        boolean result;
        if (isAtLeast(Skills.getLevel(Skill.ATTACK), constants[3])
                && isAtLeast(Skills.getLevel(Skill.STRENGTH), constants[3])
                && isAtLeast(Skills.getLevel(Skill.DEFENCE), constants[2]))
        {
            result = constants[1] != 0;
        }
        else
            result = constants[0] != 0;
        return result;
    }

    public static void fightNearestNpc()
    {
        if (isZero(zoneTwo.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
        {
            AccBuilderShamans.status = strings[constants[22]];
            Movement.walkTo(safePoint);
            Time.sleepTicks(constants[1]);
        }


        if (isNonZero(zoneTwo.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
        {
            AccBuilderShamans.status = strings[constants[23]];
            if (isNull(Players.getLocal().getInteracting()))
            {
                NPC nearestTarget = NPCs.getNearest(npc -> isNonZero(npc.getName().contains(strings[constants[60]]) ? 1 : 0)
                        && isNull(npc.getInteracting()) && isZero(npc.isDead() ? 1 : 0));

                List<NPC> candidates = NPCs.getAll(strings[constants[24]], strings[constants[25]]);

                // NPCs that are already attacking the player
                List<NPC> attackers = candidates
                        .stream()
                        .filter(tempNpc -> isSame(tempNpc.getInteracting(),
                                Players.getLocal())).collect(Collectors.toList());


                if (isZero(attackers.isEmpty() ? 1 : 0))
                {
                    attackers.get(constants[0]).interact(strings[constants[26]]);
                    Time.sleepTicks(constants[4]);
                }

                if ((isNotNull(nearestTarget) && isZero(Players.getLocal().isMoving() ? 1 : 0)
                        && isNonZero(attackers.isEmpty() ? 1 : 0)))
                {
                    nearestTarget.interact(strings[constants[27]]);
                    Time.sleepTicks(constants[4]);
                }
            }

            if (isNotNull(Players.getLocal().getInteracting()))
                Time.sleepTicks(constants[7]);
        }
    }

    @Override
    public int execute()
    {
        try
        {
            runBankCycle();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return constants[0];
    }


    public static void runBankCycle()
    {
        if (isNonZero(running ? 1 : 0))
        {
            AccBuilderShamans.status = strings[constants[0]];
            BankItemCollector.runTrades(bankEntries);
            if (isLessThan(bankEntries.size(), constants[1]))
            {
                System.out.println(strings[constants[1]]);
                running = constants[0] != 0;
            }
        }

        if (isZero(running ? 1 : 0))
        {
            if (isZero(hasTierGear() ? 1 : 0))
                if (!isAtLeast(Skills.getLevel(Skill.DEFENCE), constants[2])
                        || !isAtLeast(Skills.getLevel(Skill.ATTACK), constants[3])
                        || isLessThan(Skills.getLevel(Skill.STRENGTH), constants[3]))
                {
                    BankLocation bank = BankLocation.getNearest();
                    if (isNotNull(bank))
                        if (isZero(bank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                        {
                            AccBuilderShamans.status = strings[constants[4]];
                            BankWalker.walkToBank(bank);
                        }

                    if (isNotNull(bank))
                        if (isNonZero(bank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                        {
                            AccBuilderShamans.status = strings[constants[5]];
                            if (isZero(Bank.isOpen() ? 1 : 0))
                            {
                                BankWalker.openNearestBank();
                                Time.sleepUntil(() -> Bank.isOpen(), constants[6]);
                            }

                            if (isNonZero(Bank.isOpen() ? 1 : 0))
                            {
                                if (isPositive(Inventory.getAll().size()))
                                {
                                    Bank.depositInventory();
                                    Time.sleepTicks(constants[1]);
                                }

                                if (isPositive(Equipment.getAll().size()))
                                {
                                    Bank.depositEquipment();
                                    Time.sleepTicks(constants[4]);
                                }

                                if (isZero(ownsTierGear() ? 1 : 0))
                                {
                                    collectBankItems();
                                    System.out.println(strings[constants[7]]);
                                    running = constants[1] != 0;
                                    return;
                                }

                                BankWalker.withdrawEachAmount(withdrawIds, constants[1]);
                                BankWalker.withdrawItem(constants[8], constants[9]);
                                BankWalker.withdrawUntilInInventory(ValueTable.VALUES_2552_2566, constants[1]);
                                BankWalker.withdrawItem(constants[10], constants[11]);
                                BankWalker.withdrawItem(constants[12], constants[13]);

                            } // bank open
                        }
                }

            if (isNonZero(hasTierGear() ? 1 : 0))
            {
                equipTierByAttack();
                if (isAtLeast(Movement.getRunEnergy(), constants[14])
                        && isZero(Movement.isRunEnabled() ? 1 : 0))
                    Movement.toggleRun();

                if (isZero(Equipment.contains(strings[constants[11]]) ? 1 : 0)
                        && isZero(Equipment.contains(strings[constants[15]]) ? 1 : 0)
                        && isZero(Equipment.contains(strings[constants[16]]) ? 1 : 0))
                {
                    if (isZero(Equipment.contains(constants[17]) ? 1 : 0))
                    {
                        if (isNonZero(Equipment.contains(constants[18]) ? 1 : 0))
                            setAttackStyleByLevels();
                    }
                    else
                        setAttackStyleByLevels();
                }
                else
                    setAttackStyleByLevels();

                // Health below 45
                if (isNegative(compareDoubles(ScriptUtils.getHitpointsPercent(), 45.0)))
                    if (isNonZero(Inventory.contains(constants[12]) ? 1 : 0))
                    {
                        Inventory.getFirst(constants[12]).interact(strings[constants[19]]);
                        Time.sleepTicks(constants[1]);
                    }

                if ((isAtLeast(Skills.getLevel(Skill.ATTACK), constants[20])
                        && !isAtLeast(Skills.getLevel(Skill.ATTACK), constants[21]))
                        || isAtLeast(Skills.getLevel(Skill.STRENGTH), constants[20])
                        && isLessThan(Skills.getLevel(Skill.STRENGTH), constants[21]))
                    CombatBankScript.walkToSafeSpotAndFight();

                if (isLessThan(Skills.getLevel(Skill.ATTACK), constants[20])
                        && isLessThan(Skills.getLevel(Skill.STRENGTH), constants[20]))
                    CombatBankScript.walkAndFightZone();

                if (isAtLeast(Skills.getLevel(Skill.ATTACK), constants[21])
                        && isAtLeast(Skills.getLevel(Skill.STRENGTH), constants[21]))
                {
                    ShamansAreaTask.execute();
                } // shamans area

            } // tier gear carried

        } // not running
    } // cycle end


    private static boolean isAtLeast(int a, int b)
    {
        return a >= b;
    }

    @Override
    public boolean isRepeatable()
    {
        return constants[0] != 0;
    }

    private static boolean isNegative(int a)
    {
        return a < 0;
    }

    private static boolean isNotNull(Object a)
    {
        return a != null;
    }

    private static boolean isLessThan(int a, int b)
    {
        return a < b;
    }

    private static boolean isZero(int a) {
        return a == 0;
    }
    private static boolean isSame(Object a, Object b) {
        return a == b;
    }
    private static boolean isNonZero(int a) {
        return a != 0;
    }
    private static boolean isPositive(int a) {
        return a > 0;
    }
    private static boolean isEqual(int a, int b) {
        return a == b;
    }
    private static boolean isNotSame(Object a, Object b) {
        return a != b;
    }
    private static boolean isNull(Object a) {
        return a == null;
    }
    private static int compareDoubles(double a, double b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    private static void initConstants()
    {
        constants = new int[74];
        constants[0] = (0xb6 ^ 0x9e ^ (0xed ^ 0x95)) & (0xc ^ 0x67 ^ (0xb4 ^ 0x8f) ^ -" ".length());
        constants[1] = " ".length();
        constants[2] = 115 + 68 - 56 + 26 ^ 90 + 101 - 106 + 50;
        constants[3] = 74 + 93 - 71 + 77 ^ 111 + 151 - 150 + 47;
        constants[4] = "  ".length();
        constants[5] = "   ".length();
        constants[6] = ~0x40 & 0x13c8;
        constants[7] = 0x87 ^ 0x83;
        constants[8] = ~0x5818 & 0x5bfb;
        constants[9] = -(~0x4746 & 0x6f57) & (~0x4402 & 0x6ffa);
        constants[10] = ~0x2090 & 0x3fd7;
        constants[11] = 0x72 ^ 0x77;
        constants[12] = ~0xc04 & 0xd7f;
        constants[13] = 0x26 ^ 0x42;
        constants[14] = 0x82 ^ 0x8d;
        constants[15] = 0x35 ^ 0x33;
        constants[16] = 0x7b ^ 0x2e ^ (0x63 ^ 0x31);
        constants[17] = ~0x3ac8 & 0x3ffb;
        constants[18] = -(~0x3434 & 0x3ef5) & (~0x1008 & 0x1ffd);
        constants[19] = 4 ^ 0x5f ^ (0x35 ^ 0x66);
        constants[20] = 2 ^ 0x31 ^ (0x47 ^ 0x60);
        constants[21] = 0x3d ^ 0x50 ^ (0x5a ^ 0x1f);
        constants[22] = 0x38 ^ 0x31;
        constants[23] = 0xa9 ^ 0xa3;
        constants[24] = 0x97 ^ 0x9c;
        constants[25] = 0x2d ^ 0x7f ^ (0xde ^ 0x80);
        constants[26] = 0x8a ^ 0x87;
        constants[27] = 0x4b ^ 0x66 ^ (0x94 ^ 0xb7);
        constants[28] = 0x2b ^ 0x5c ^ (0xde ^ 0xb9);
        constants[29] = 0x9c ^ 0xa7 ^ (0x45 ^ 0x6f);
        constants[30] = -" ".length();
        constants[31] = -(~0x443a & 0x7dbb) & (~0x4061 & 0x25179ff);
        constants[32] = 0xa9 ^ 0xbb;
        constants[33] = 0xa8 ^ 0xbb;
        constants[34] = 0xbe ^ 0xab;
        constants[35] = 0xc ^ 0x19 ^ "   ".length();
        constants[36] = 0xd7 ^ 0xc0;
        constants[37] = 0x97 ^ 0x8f;
        constants[38] = 0x38 ^ 0x21;
        constants[39] = 133 + 93 - 103 + 66 ^ 4 + 13 - -77 + 73;
        constants[40] = 95 + 110 - 182 + 104 ^ (0xa2 ^ 0xc6);
        constants[41] = 0x7c ^ 0x15 ^ (0x4b ^ 0x3e);
        constants[42] = ~0x6214 & 0x669d;
        constants[43] = 0x51 ^ 0x4c;
        constants[44] = -(~0x752 & 0x4f5f) & (~0x2100 & 0x6d6f);
        constants[45] = ~0x514e & 0x557f;
        constants[46] = 0x13 ^ 0xc;
        constants[47] = -(~0x70e0 & 0x73f1) & (~0x5800 & 0x5fbf);
        constants[48] = 0xbf ^ 0x84 ^ (0x5b ^ 0x40);
        constants[49] = ~0x5107 & 0x57af;
        constants[50] = 0x97 ^ 0xb6;
        constants[51] = -(~0x60 & 0x44e9) & (~0x1001 & 0x7fff);
        constants[52] = 0xf3 ^ 0xa7 ^ (0x53 ^ 0x25);
        constants[53] = ~0x4813 & 0x4b97;
        constants[54] = ~0x4033 & 0x5f7b;
        constants[55] = ~0x7600 & 0xfeb8;
        constants[56] = ~0x1843 & 0x79eb;
        constants[57] = ~0x7002 & 0x71f6;
        constants[58] = ~0x4066 & 0x7afe;
        constants[59] = 154 + 57 - 180 + 127 ^ 75 + 116 - 184 + 182;
        constants[60] = 0x6d ^ 0x63 ^ (0x16 ^ 0x3c);
        constants[61] = -(~0x16c2 & 0x77c7) & (~0x1000 & 0x7d9d);
        constants[62] = -(~0x6852 & 0x7b57) & (~0x2020 & 0x3ffe);
        constants[63] = ~0x7010 & 0x7cbc;
        constants[64] = ~0x5129 & 0x5df9;
        constants[65] = -(~0x20 & 0x73a9) & (~6 & 0x7fff);
        constants[66] = -(~4 & 0x4285) & (~0 & 0x4edf);
        constants[67] = 0x52 ^ 0x5c ^ (0x54 ^ 0x6a);
        constants[68] = ~0x7030 & 0x7cbd;
        constants[69] = ~0x5210 & 0x5e7d;
        constants[70] = ~0x1040 & 0x1cf6;
        constants[71] = -(~0x1eec & 0x7fed) & (~0x1040 & 0x7ddf);
        constants[72] = -(~0x2c1 & 0x73df) & (~0x202 & 0x7fff);
        constants[73] = 0x5b ^ 0x30 ^ (0xe ^ 0x40);
    }

    private static void initStrings()
    {
        strings = new String[constants[73]];
        strings[constants[0]] = decryptCipher("", "");
        strings[constants[1]] = decryptDes("",
                "");
        strings[constants[4]] = decryptDes("", "");
        strings[constants[5]] = decryptXor("", "");
        strings[constants[7]] = decryptCipher("",
                "");
        strings[constants[11]] = decryptXor("", "");
        strings[constants[15]] = decryptXor("", "");
        strings[constants[16]] = decryptDes("", "");
        strings[constants[19]] = decryptXor("", "");
        strings[constants[22]] = decryptDes("", "");
        strings[constants[23]] = decryptDes("", "");
        strings[constants[24]] = decryptDes("", "");
        strings[constants[25]] = decryptDes("", "");
        strings[constants[26]] = decryptCipher("", "");
        strings[constants[27]] = decryptCipher("", "");
        strings[constants[14]] = decryptCipher("", "");
        strings[constants[28]] = decryptXor("", "");
        strings[constants[29]] = decryptXor("", "");
        strings[constants[32]] = decryptCipher("", "");
        strings[constants[33]] = decryptDes("", "");
        strings[constants[20]] = decryptCipher("", "");
        strings[constants[34]] = decryptDes("", "");
        strings[constants[35]] = decryptCipher("", "");
        strings[constants[36]] = decryptDes("", "");
        strings[constants[37]] = decryptDes("", "");
        strings[constants[38]] = decryptCipher("", "");
        strings[constants[39]] = decryptDes("", "");
        strings[constants[40]] = decryptCipher("", "");
        strings[constants[41]] = decryptCipher("", "");
        strings[constants[43]] = decryptXor("", "");
        strings[constants[2]] = decryptXor("", "");
        strings[constants[46]] = decryptDes("", "");
        strings[constants[48]] = decryptDes("", "");
        strings[constants[50]] = decryptDes("", "");
        strings[constants[52]] = decryptDes("", "");
        strings[constants[59]] = decryptXor("", "");
        strings[constants[60]] = decryptCipher("", "");
    }

    private static String decryptCipher(String encoded, String key)
    {
        try
        {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(constants[4], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptDes(String encoded, String key)
    {
        try
        {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), constants[19]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[4], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptXor(String encoded, String key)
    {
        encoded = new String(Base64.getDecoder()
                .decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder decoded = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = constants[0];
        char[] chars = encoded.toCharArray();
        int length = chars.length;
        int i = constants[0];
        while (isLessThan(i, length))
        {
            char current = chars[i];
            decoded.append((char) (current ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
            i++;
        }
        return String.valueOf(decoded);
    }

}
