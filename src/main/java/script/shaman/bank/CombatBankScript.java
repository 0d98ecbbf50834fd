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

import net.runelite.api.NPC;
import net.runelite.api.Player;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Worlds;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

import script.shaman.account.core.nodes.exchange.handlers.actions.market.common.items.trade.support.navigation.util.orders.bank.BankItemCollector;

public class CombatBankScript implements ScriptTask
{
    // strings are stored encoded and decoded when the class loads
    static
    {
        initStringConstants();
    }

    public static WorldPoint safePoint = new WorldPoint(3254, 3290, 0);

    public static WorldArea   zoneOne   = new WorldArea(3225, 3290, 11, 11, 0);
    public static WorldArea   zoneTwo   = new WorldArea(3244, 3280, 12, 16, 0);
    public static WorldArea   zoneThree = new WorldArea(3185, 3167, 48, 30, 0);

    public static WorldPoint reservePoint = new WorldPoint(3231, 3296, 0);

    public static int[] withdrawIds = new int[] { 1323, 1325, 1331, 1329, 1333 };

    public static boolean collectingItems;
    public static List<Window> bankItems = new ArrayList<>();
    public static boolean bankSetupDone;

    public static WorldArea guardZone = new WorldArea(3154, 3319, 34, 25, 0);
    public static WorldPoint lootPoint = new WorldPoint(3213, 3181, 0);

    public static WorldPoint safeSpot = new WorldPoint(3169, 3330, 0);

    private static String[] stringConstants;

    @Override
    public boolean needsBanking()
    {
        if (Skills.getLevel(Skill.ATTACK) >= 12 && Skills.getLevel(Skill.STRENGTH) >= 14 && Skills.getLevel(Skill.DEFENCE) >= 15)
        {
            return true;
        }
        return false;
    }

    @Override
    public int execute()
    {
        try
        {
            runBankCycle();
            return 0;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public boolean isRepeatable()
    {
        return false;
    }

    @Override
    public String getName()
    {
        return stringConstants[26];
    }

    public static void runBankCycle()
    {
        if (collectingItems)
        {
            AccBuilderShamans.status = stringConstants[0];
            BankItemCollector.runTrades(bankItems);
            if (bankItems.size() < 1)
            {
                System.out.println(stringConstants[1]);
                collectingItems = false;
            }
        }
        if (!collectingItems)
        {
            if (Skills.getLevel(Skill.ATTACK) >= 12 && Skills.getLevel(Skill.STRENGTH) >= 14 && Skills.getLevel(Skill.DEFENCE) >= 15)
            {
                return;
            }

            if (!hasTierGear())
            {
                BankLocation closestBank = BankLocation.getNearest();
                if (closestBank != null && !closestBank.getArea().contains(Players.getLocal().getWorldLocation()))
                {
                    AccBuilderShamans.status = stringConstants[2];
                    BankWalker.walkToBank(closestBank);
                }
                if (closestBank != null && closestBank.getArea().contains(Players.getLocal().getWorldLocation()))
                {
                    AccBuilderShamans.status = stringConstants[3];
                    if (!Bank.isOpen())
                    {
                        BankWalker.openNearestBank();
                        Time.sleepUntil(Bank::isOpen, 5000);
                    }
                    if (Bank.isOpen())
                    {
                        if (Inventory.getAll().size() > 0)
                        {
                            Bank.depositInventory();
                            Time.sleepTicks(1);
                        }

                        if (Equipment.getAll().size() > 0)
                        {
                            Bank.depositEquipment();
                            Time.sleepTicks(2);
                        }

                        if (!ownsTierGear())
                        {
                            collectBankItems();
                            System.out.println(stringConstants[4]);
                            collectingItems = true;
                            return;
                        }

                        if (!bankSetupDone)
                        {
                            ScriptState.reset();
                            bankSetupDone = true;
                        }
                        while (!ScriptState.busy && !AccBuilderShamans.running)
                        {
                            ScriptState.setStatus(stringConstants[5]);
                            Time.sleepTicks(1);
                        }
                        BankWalker.withdrawEachAmount(withdrawIds, 1);
                        BankWalker.withdrawItem(995, 1000);
                        BankWalker.withdrawUntilInInventory(ValueTable.VALUES_2552_2566, 1);

                        if (Inventory.contains(withdrawIds))
                        {
                            BankWalker.withdrawItem(379, 100);
                        }


                    }

                }
            }
            if (hasTierGear())
            {
                equipTierByAttack();
                bankSetupDone = false; // so we are able to reset the script state next bank run

                if (Movement.getRunEnergy() >= 15 && !Movement.isRunEnabled())
                {
                    Movement.toggleRun();
                }

                // only change attack style once one of the tier weapons is equipped
                if (Equipment.contains(1323) || Equipment.contains(1325) || Equipment.contains(1329) || Equipment.contains(1331) || Equipment.contains(1333))
                {
                    setAttackStyleByLevels();
                }


                if (ScriptUtils.getHitpointsPercent() < 45.0 && Inventory.contains(379))
                {
                    Inventory.getFirst(379).interact(stringConstants[6]);
                    Time.sleepTicks(1);
                }
                if (Skills.getLevel(Skill.ATTACK) < 20 && Skills.getLevel(Skill.STRENGTH) < 20)
                {
                    walkAndFightZone();
                }
                if (
                    Skills.getLevel(Skill.ATTACK) < 30 && !(Skills.getLevel(Skill.ATTACK) < 20) ||
                        Skills.getLevel(Skill.STRENGTH) < 30 && !(Skills.getLevel(Skill.STRENGTH) < 20) ||
                        Skills.getLevel(Skill.DEFENCE) < 30 && !(Skills.getLevel(Skill.DEFENCE) < 20) ||
                        Skills.getLevel(Skill.ATTACK) >= 20 && Skills.getLevel(Skill.STRENGTH) >= 20)
                {
                    walkToSafeSpotAndFight();
                }
                if (Skills.getLevel(Skill.ATTACK) >= 30 && Skills.getLevel(Skill.STRENGTH) >= 30 && Skills.getLevel(Skill.DEFENCE) >= 30)
                {
                    fightInShamansArea();
                }
            }
        }

    }

    // true when every tier weapon is worn or carried and food is in the inventory
    public static boolean hasTierGear()
    {
        if (!Equipment.contains(1323) && !Inventory.contains(1323) ||
            !Equipment.contains(1325) && !Inventory.contains(1325) ||
            !Equipment.contains(1329) && !Inventory.contains(1329) ||
            !Equipment.contains(1331) && !Inventory.contains(1331) ||
            !Equipment.contains(1333) && !Inventory.contains(1333))
        {
            return false;
        }
        else
        {
            return Inventory.contains(379);
        }
    }

    public static boolean ownsTierGear()
    {
        return (!Equipment.contains(1323) && !Inventory.contains(1323) && !Bank.contains(1323)) ||
            (!Equipment.contains(1325) && !Inventory.contains(1325) && !Bank.contains(1325)) ||
            (!Equipment.contains(1329) && !Inventory.contains(1329) && !Bank.contains(1329)) ||
            (!Equipment.contains(1331) && !Inventory.contains(1331) && !Bank.contains(1331)) ||
            (!Equipment.contains(1333) && !Inventory.contains(1333) && !Bank.contains(1333)) ||
            (!Inventory.contains(379) && !Bank.contains(379)) ? false : true;
    }

    public static void collectBankItems()
    {
        if (!Bank.contains(379))
            bankItems.add(new Window(379, 100, 500));

        if (!Bank.contains(1333))
            bankItems.add(new Window(1333, 1, 25000));

        if (!Bank.contains(1323))
            bankItems.add(new Window(1323, 1, 5000));

        if (!Bank.contains(1325))
            bankItems.add(new Window(1325, 1, 5000));

        if (!Bank.contains(1329))
            bankItems.add(new Window(1329, 1, 15000));

        if (!Bank.contains(1331))
            bankItems.add(new Window(1331, 1, 15000));
    }

    public static void setAttackStyleByLevels()
    {
        if (Skills.getLevel(Skill.STRENGTH) < 4 && Combat.getAttackStyle() != Combat.AttackStyle.SECOND)
        {
            Combat.setAttackStyle(Combat.AttackStyle.SECOND);
        }
        if (Skills.getLevel(Skill.STRENGTH) >= 4 && Skills.getLevel(Skill.ATTACK) < 6 && Combat.getAttackStyle() != Combat.AttackStyle.FIRST)
        {
            Combat.setAttackStyle(Combat.AttackStyle.FIRST);
        }

        if (Skills.getLevel(Skill.STRENGTH) >= 4 && Skills.getLevel(Skill.ATTACK) >= 6 && Skills.getLevel(Skill.DEFENCE) < 7 && Combat.getAttackStyle() != Combat.AttackStyle.FOURTH)
        {
            Combat.setAttackStyle(Combat.AttackStyle.FOURTH);
        }

        if (Skills.getLevel(Skill.STRENGTH) < 8 && Skills.getLevel(Skill.ATTACK) >= 6 && Skills.getLevel(Skill.DEFENCE) >= 7 && Combat.getAttackStyle() != Combat.AttackStyle.SECOND)
        {
            Combat.setAttackStyle(Combat.AttackStyle.SECOND);
        }

        if (Skills.getLevel(Skill.STRENGTH) >= 8 && Skills.getLevel(Skill.ATTACK) < 8 && Skills.getLevel(Skill.DEFENCE) >= 7 && Combat.getAttackStyle() != Combat.AttackStyle.FIRST)
        {
            Combat.setAttackStyle(Combat.AttackStyle.FIRST);
        }

        if (Skills.getLevel(Skill.STRENGTH) >= 8 && Skills.getLevel(Skill.ATTACK) >= 8 && Skills.getLevel(Skill.DEFENCE) < 11 && Combat.getAttackStyle() != Combat.AttackStyle.FOURTH)
        {
            Combat.setAttackStyle(Combat.AttackStyle.FOURTH);
        }

        if (Skills.getLevel(Skill.STRENGTH) < 12 && Skills.getLevel(Skill.ATTACK) >= 8 && Skills.getLevel(Skill.DEFENCE) >= 11 && Combat.getAttackStyle() != Combat.AttackStyle.SECOND)
        {
            Combat.setAttackStyle(Combat.AttackStyle.SECOND);
        }

        if (Skills.getLevel(Skill.STRENGTH) >= 12 && Skills.getLevel(Skill.ATTACK) < 12 && Skills.getLevel(Skill.DEFENCE) >= 11 && Combat.getAttackStyle() != Combat.AttackStyle.FIRST)
        {
            Combat.setAttackStyle(Combat.AttackStyle.FIRST);
        }

        if (Skills.getLevel(Skill.STRENGTH) >= 12 && Skills.getLevel(Skill.ATTACK) >= 12 && Skills.getLevel(Skill.DEFENCE) < 15 && Combat.getAttackStyle() != Combat.AttackStyle.FOURTH)
        {
            Combat.setAttackStyle(Combat.AttackStyle.FOURTH);
        }
        if (Skills.getLevel(Skill.STRENGTH) < 14 && Skills.getLevel(Skill.ATTACK) >= 12 && Skills.getLevel(Skill.DEFENCE) >= 15 && Combat.getAttackStyle() != Combat.AttackStyle.SECOND)
        {
            Combat.setAttackStyle(Combat.AttackStyle.SECOND);
        }

    }


    public static void equipTierByAttack()
    {
        ScriptUtils.openCombatTabSetting();
        /**
         * EQUIP THE RIGHT TIER
         */
        if (Skills.getLevel(Skill.ATTACK) < 5 && Inventory.contains(1323))
        {
            Inventory.getFirst(1323).interact(stringConstants[19]);
        }

        if (Skills.getLevel(Skill.ATTACK) >= 5 && Skills.getLevel(Skill.ATTACK) < 20 && Inventory.contains(1325))
        {
            Inventory.getFirst(1325).interact(stringConstants[20]);
        }

        if (Skills.getLevel(Skill.ATTACK) >= 20 && Skills.getLevel(Skill.ATTACK) < 30 && Inventory.contains(1329))
        {
            Inventory.getFirst(1329).interact(stringConstants[21]);
        }

        if (Skills.getLevel(Skill.ATTACK) >= 30 && Skills.getLevel(Skill.ATTACK) < 40 && Inventory.contains(1331))
        {
            Inventory.getFirst(1331).interact(stringConstants[22]);
        }

        if (Skills.getLevel(Skill.ATTACK) >= 40 && Inventory.contains(1333))
        {
            Inventory.getFirst(1333).interact(stringConstants[23]);
        }
    }

    public static void walkAndFightZone()
    {
        if (Dialog.isOpen()) Dialog.close();
        if (!guardZone.contains(Players.getLocal().getWorldLocation()))
        {
            AccBuilderShamans.status = stringConstants[13];
            Movement.walkTo(new WorldPoint(3170, 3330, 0));
            Time.sleepTicks(1);
        }
        if (guardZone.contains(Players.getLocal().getWorldLocation()))
        {
            AccBuilderShamans.status = stringConstants[14];
            fightNearestNpc();
        }
    }

    public static void walkToSafeSpotAndFight()
    {
        if (Dialog.isOpen()) Dialog.close();
        if (!guardZone.contains(Players.getLocal().getWorldLocation()))
        {
            AccBuilderShamans.status = stringConstants[24];
            Movement.walkTo(safeSpot);
            Time.sleepTicks(1);
        }
        if (guardZone.contains(Players.getLocal().getWorldLocation()))
        {
            AccBuilderShamans.status = stringConstants[25];
            fightNearestNpc();
        }
    }

    private static void fightInShamansArea()
    {
        // THE ZONE YOU FIGHT IN
        WorldArea fightZone = new WorldArea(3355, 3131, 38, 39, 0);
        // THE TILE YOU WALK TO
        WorldPoint entryTile = new WorldPoint(3377, 3150, 0);
        // the tile to stand on before hopping worlds
        WorldPoint hopTile = new WorldPoint(3370, 3166, 0);
        WorldPoint checkTile = new WorldPoint(3268, 3228, 0);
        WorldPoint checkTileBelow = new WorldPoint(3268, 3227, 0);

        ScriptUtils.openCombatTabSetting();
        if (!(fightZone.contains(Players.getLocal().getWorldLocation())))
        {
            if (Players.getLocal().getWorldLocation().equals(checkTile) || Players.getLocal().getWorldLocation().equals(checkTileBelow))
            {
                WorldPoint detourTile = new WorldPoint(3278, 3226, 0);
                ScriptUtils.clickTile(detourTile);
                Time.sleepUntil(() -> Players.getLocal().getWorldLocation().equals(detourTile), 4500);
            }
            AccBuilderShamans.status = stringConstants[7];
            Movement.walkTo(entryTile);
            Time.sleepTicks(1);
        }

        // FINDS ALL PLAYERS IN THE ZONE
        List<Player> nearbyPlayers = Players.getAll(player -> fightZone.contains(player));

        if (fightZone.contains(Players.getLocal().getWorldLocation()) && nearbyPlayers.size() >= 6)
        {
            if (Players.getLocal().getWorldLocation().distanceTo(hopTile) > 2)
            {
                AccBuilderShamans.status = stringConstants[8];
                Movement.walkTo(hopTile);
                Time.sleepTicks(1);
            }
            if (Players.getLocal().getWorldLocation().distanceTo(hopTile) <= 2)
            {
                AccBuilderShamans.status = stringConstants[9];
                hopToQuietWorld();
            }
        }
        // fight while fewer than 6 players are in the zone
        if (fightZone.contains(Players.getLocal().getWorldLocation()) && nearbyPlayers.size() < 6)
        {
            if (Players.getLocal().getInteracting() != null)
            {
                AccBuilderShamans.status = stringConstants[10];
            }

            if (Players.getLocal().getInteracting() == null)
            {
                NPC attackable = NPCs.getNearest(npc -> npc.getName().contains(stringConstants[43]) &&
                    npc.getInteracting() == null &&
                    !npc.isDead());

                NPC attacking = NPCs.getNearest(npc -> npc.getName().contains(stringConstants[42]) &&
                    npc.getInteracting() == Players.getLocal() &&
                    !npc.isDead());

                if (attackable != null && attacking == null)
                {
                    AccBuilderShamans.status = stringConstants[11];
                    attackable.interact(stringConstants[12]);
                    Time.sleepTicks(2);
                }
            }
        }
    }

    private static void fightNearestNpc()
    {
        // CONSUME FOOD IF HP BELOW 30%
        if (ScriptUtils.getHitpointsPercent() < 30.0 && Inventory.contains(379))
        {
            Inventory.getFirst(379).interact(stringConstants[15]);
            Time.sleepTicks(1);
        }

        ScriptUtils.openCombatTabSetting();

        if (Players.getLocal().getInteracting() == null)
        {

            NPC attackable = NPCs.getNearest(npc -> (npc.getName().contains(stringConstants[39]) || npc.getName().contains(stringConstants[40])) &&
                npc.hasAction(stringConstants[41]) &&
                npc.getInteracting() == null &&
                !npc.isDead());
            List<NPC> attackers = NPCs.getAll(stringConstants[16])
                .stream()
                .filter(npc -> npc.getInteracting() == Players.getLocal())
                .collect(Collectors.toList());

            if (attackable != null && attackers.isEmpty() && !Players.getLocal().isMoving())
            {
                attackable.interact(stringConstants[17]);
                Time.sleepTicks(3);
            }

            if (!attackers.isEmpty() && Players.getLocal().getInteracting() == null)
            {
                attackers.get(0).interact(stringConstants[18]);
                Time.sleepTicks(3);
            }


        }
    }

    public static void hopToQuietWorld()
    {
        Worlds.hopTo(Worlds.getRandom(world -> !world.isMembers() &&
            world.getPlayerCount() <= 1950 &&
            world.getId() != Worlds.getCurrentId() &&
            !world.getActivity().endsWith(stringConstants[27]) &&
            !world.getActivity().endsWith(stringConstants[28]) &&
            !world.getActivity().startsWith(stringConstants[29]) &&
            !world.getActivity().startsWith(stringConstants[30]) &&
            world.getId() != 474 &&
            world.getId() != 533 &&
            world.getId() != 533 &&
            !world.getActivity().contains(stringConstants[31]) &&
            !world.getActivity().contains(stringConstants[32]) &&
            !world.getActivity().contains(stringConstants[33]) &&
            !world.getActivity().startsWith(stringConstants[34]) &&
            !world.getActivity().endsWith(stringConstants[35]) &&
            !world.getActivity().endsWith(stringConstants[36]) &&
            !world.getActivity().endsWith(stringConstants[37]) &&
            !world.getActivity().startsWith(stringConstants[38]) &&
            world.getPlayerCount() > 30));
    }

    private static void initStringConstants()
    {
        stringConstants = new String[44];

        stringConstants[0] = decodeXorString("", "");
        stringConstants[1] = decodeXorString("", "");
        stringConstants[2] = decryptDesString("", "");
        stringConstants[3] = decryptDesString("", "");
        stringConstants[4] = decryptString("", "");
        stringConstants[5] = decryptString("", "");
        stringConstants[6] = decryptString("", "");
        stringConstants[7] = decryptString("", "");
        stringConstants[8] = decryptString("", "");
        stringConstants[9] = decodeXorString("", "");
        stringConstants[10] = decryptString("", "");
        stringConstants[11] = decryptString("", "");
        stringConstants[12] = decryptDesString("", "");
        stringConstants[13] = decryptString("", "");
        stringConstants[14] = decryptString("", "");
        stringConstants[15] = decryptString("", "");
        stringConstants[16] = decryptDesString("", "");
        stringConstants[17] = decryptDesString("", "");
        stringConstants[18] = decodeXorString("", "");
        stringConstants[19] = decodeXorString("", "");
        stringConstants[20] = decryptDesString("", "");
        stringConstants[21] = decodeXorString("", "");
        stringConstants[22] = decryptDesString("", "");
        stringConstants[23] = decodeXorString("", "");
        stringConstants[24] = decryptDesString("", "");
        stringConstants[25] = decryptString("", "");
        stringConstants[26] = decryptString("", "");
        stringConstants[27] = decodeXorString("", "");
        stringConstants[28] = decodeXorString("", "");
        stringConstants[29] = decryptDesString("", "");
        stringConstants[30] = decryptDesString("", "");
        stringConstants[31] = decryptString("", "");
        stringConstants[32] = decryptDesString("", "");
        stringConstants[33] = decryptDesString("", "");
        stringConstants[34] = decodeXorString("", "");
        stringConstants[35] = decodeXorString("", "");
        stringConstants[36] = decryptDesString("", "");
        stringConstants[37] = decryptString("", "");
        stringConstants[38] = decryptDesString("", "");
        stringConstants[39] = decryptString("", "");
        stringConstants[40] = decryptString("", "");
        stringConstants[41] = decryptString("", "");
        stringConstants[42] = decryptDesString("", "");
        stringConstants[43] = decryptString("", "");
    }

    private static String decryptString(String string, String password)
    {
        try
        {
            MessageDigest sha = MessageDigest.getInstance("");
            byte[] key = sha.digest(password.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
            byte[] decodedBytes = Base64.getDecoder()
                .decode(string.getBytes(StandardCharsets.UTF_8));

            decodedBytes = cipher.doFinal(decodedBytes);
            return new String(decodedBytes, StandardCharsets.UTF_8);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    private static String decryptDesString(String string, String password)
    {
        try
        {
            MessageDigest sha = MessageDigest.getInstance("");
            byte[] key = sha.digest(password.getBytes(StandardCharsets.UTF_8));
            byte[] truncated = Arrays.copyOf(key, 8);
            SecretKeySpec secretKeySpec = new SecretKeySpec(truncated, "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
            byte[] decodedBytes = Base64.getDecoder()
                .decode(string.getBytes(StandardCharsets.UTF_8));
            decodedBytes = cipher.doFinal(decodedBytes);
            return new String(decodedBytes, StandardCharsets.UTF_8);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    private static String decodeXorString(String source, String key)
    {
        byte[] decodedBytes = Base64.getDecoder()
            .decode(source.getBytes(StandardCharsets.UTF_8));
        source = new String(decodedBytes, StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] chars = key.toCharArray();
        int index = 0;
        for (char c : source.toCharArray())
        {
            result.append((char) (c ^ chars[index % chars.length]));
            index++;
        }
        return String.valueOf(result);
    }
}
