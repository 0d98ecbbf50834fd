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

import net.runelite.api.Skill;
import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

public class AgilityBankRoute implements ScriptTask {
    // Encoded text table, decoded once when the class loads
    private static String[] strings;

    static {
        initStrings();
    }

    public static int pendingItemId = 21146;
    public static int spareCount;
    public static boolean running = false;
    public static int foodItemId = 385;

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    @Override
    public boolean needsBanking() {
        return Skills.getLevel(Skill.AGILITY) >= 30;
    }

    public static void addBankRequirements() {
        if (!Bank.contains(3853)) {
            requirements.add(new Window(3853, 1, 5500));
        }
        if (!Bank.contains(11980)) {
            requirements.add(new Window(11980, 2, 25000));
        }
        if (!Bank.contains(21146)) {
            requirements.add(new Window(21146, 2, 25000));
        }

        if (!Bank.contains(8007)) {
            requirements.add(new Window(8007, 10, 900));
        }
        if (!Bank.contains(8010)) {
            requirements.add(new Window(8010, 10, 950));
        }
        if (!Bank.contains(8009)) {
            requirements.add(new Window(8009, 10, 950));
        }
        if (!Bank.contains(8008)) {
            requirements.add(new Window(8008, 10, 950));
        }

        if (!Bank.contains(385) || Bank.getFirst(385).getQuantity() < 10) {
            requirements.add(new Window(foodItemId, 60, 1950));
        }
        if (!Bank.contains(19619) || Bank.getFirst(19619).getQuantity() < 10) {
            requirements.add(new Window(19619, 10, 8950));
        }
        if (!Bank.contains(11978)) {
            requirements.add(new Window(11978, 1, 25950));
        }
        if (!Bank.contains(12625)) {
            requirements.add(new Window(12625, 20, GameConstants.lowValue));
        }
    }

    public static void runMainLoop() {
        if (running) {
            AccBuilderShamans.status = strings[0];

            BankItemCollector.runTrades(requirements);

            if (requirements.size() < 1) {
                System.out.println(strings[1]);
                running = false;
            }
        }

        if (!running && Skills.getLevel(Skill.AGILITY) < 30) {
            if (!hasRequiredItems()) {
                BankLocation nearestBank = BankLocation.getNearest();

                if (isNotNull(nearestBank) && nearestBank.getArea().contains(Players.getLocal().getWorldLocation()) == false) {
                    AccBuilderShamans.status = strings[2];

                    WorldArea detourArea = new WorldArea(3463, 3461, 62, 51, 0);
                    if (detourArea.contains(Players.getLocal().getWorldLocation())) {
                        WorldPoint detourPoint = new WorldPoint(3512, 3480, 0);
                        if (Players.getLocal().getWorldLocation().distanceTo(detourPoint) > 3) {
                            Movement.walkTo(detourPoint);
                            Time.sleepTicks(1);
                        }
                    }

                    BankWalker.walkToBank(nearestBank);
                }

                if (isNotNull(nearestBank) && nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderShamans.status = strings[3];

                    if (!Bank.isOpen()) {
                        BankWalker.openNearestBank();
                        Time.sleepUntil(() -> Bank.isOpen(), 5000);
                    }
                    if (Bank.isOpen()) {
                        if (Inventory.getAll().size() > 0) {
                            Bank.depositInventory();
                            Time.sleepTicks(1);
                        }
                        if (Equipment.getAll().size() > 0) {
                            Bank.depositEquipment();
                            Time.sleepTicks(2);
                        }
                    }

                    int[] requiredItemIds = new int[] {
                            8007,
                            8008,
                            8009,
                            3853,
                            11980,
                            12625,
                            8010,
                            385,
                            19619,
                            21146
                    };

                    if (!ScriptUtils.bankContainsAny(requiredItemIds)) {
                        addBankRequirements();
                        System.out.println(strings[4]);
                        running = true;
                        return;
                    }

                    if (ScriptUtils.bankContainsAny(requiredItemIds)) {

                        BankWalker.withdrawItem(11860, 1);
                        BankWalker.withdrawItem(11856, 1);
                        BankWalker.withdrawItem(11854, 1);
                        BankWalker.withdrawItem(11852, 1);
                        BankWalker.withdrawItem(11858, 1);
                        BankWalker.withdrawItem(11850, 1);
                        BankWalker.withdrawItem(11968, 1);

                        if (!Inventory.contains(11860) && !Equipment.contains(11860) && !Bank.contains(11860)) {
                            BankWalker.withdrawItem(88, 1);
                        }
                        BankWalker.withdrawItem(11980, 1);
                        ScriptUtils.handleItem(11860);
                        ScriptUtils.handleItem(11856);
                        ScriptUtils.handleItem(11854);
                        ScriptUtils.handleItem(11852);
                        ScriptUtils.handleItem(11858);
                        Time.sleepTicks(1);
                        ScriptUtils.handleItem(11968);
                        ScriptUtils.handleItem(20235);
                        ScriptUtils.handleItem(11850);
                        ScriptUtils.handleItem(88);
                        ScriptUtils.handleItem(11980);

                        Time.sleepTicks(3);

                        if (!Bank.isOpen()) {
                            BankWalker.openNearestBank();
                            Time.sleepTicks(6);
                        }
                        if (Bank.isOpen()) {
                            if (Skills.getLevel(Skill.AGILITY) < 40) {
                                BankWalker.withdrawItem(8007, 10);
                                BankWalker.withdrawItem(8008, 10);
                                BankWalker.withdrawItem(8010, 10);
                                BankWalker.withdrawItem(8009, 10);
                                BankWalker.withdrawUntilInInventory(ValueTable.VALUES_3853_3867, 1);
                                BankWalker.withdrawItem(21146, 1);
                                BankWalker.withdrawItem(12625, 5);
                                BankWalker.withdrawItem(385, 15);
                            }
                            if (Skills.getLevel(Skill.AGILITY) >= 40) {
                                BankWalker.withdrawItem(8007, 10);
                                BankWalker.withdrawItem(8010, 10);
                                BankWalker.withdrawItem(19619, 10);
                                BankWalker.withdrawUntilInInventory(ValueTable.VALUES_3853_3867, 1);
                                BankWalker.withdrawItem(21146, 1);
                                BankWalker.withdrawItem(12625, 8);
                                BankWalker.withdrawItem(385, 10);
                            }
                        }
                    }
                }
            }

            if (hasRequiredItems()) {
                if (Inventory.contains(strings[5])) {
                    Inventory.getFirst(strings[6]).interact(strings[7]);
                }
                if (Inventory.contains(ValueTable.VALUES_12625_12631) && Movement.getRunEnergy() < 50) {
                    Inventory.getFirst(ValueTable.VALUES_12625_12631).interact(strings[8]);
                    Time.sleepTicks(1);
                }

                if (Combat.getMissingHealth() > 20) {
                    if (Inventory.contains(385)) {
                        Inventory.getFirst(385).interact(strings[9]);
                        Time.sleepTicks(2);
                    }
                }

                if (Movement.getRunEnergy() > 25 && !Movement.isRunEnabled()) {
                    Movement.toggleRun();
                }

                if (Skills.getLevel(Skill.AGILITY) < 30) {
                    runCrossingRoute();
                }

                if ((ScriptUtils.getVarp(302) < 60 || ScriptUtils.getVarp(307) < 5) && Skills.getLevel(Skill.AGILITY) >= 30 && Skills.getLevel(Skill.AGILITY) < 60) {
                    runBankRoute();
                }

                if (ScriptUtils.getVarp(302) >= 60 && ScriptUtils.getVarp(307) >= 5) {
                    if (Skills.getLevel(Skill.AGILITY) >= 30 && Skills.getLevel(Skill.AGILITY) < 40) {
                        runBankRoute();
                    }

                    if (Skills.getLevel(Skill.AGILITY) >= 40 && Skills.getLevel(Skill.AGILITY) < 60) {
                        runSouthCourse();
                    }
                }

                if (Skills.getLevel(Skill.AGILITY) >= 60) {
                    runNorthCourse();
                }
            }
        }
    }

    static WorldArea exitArea = new WorldArea(2468, 3415, 23, 27, 0);
    static WorldArea edgeArea = new WorldArea(2468, 3415, 23, 27, 1);
    static WorldArea startArea = new WorldArea(2468, 3415, 23, 27, 2);

    private static boolean hasRequiredItems() {
        if (Skills.getBoostedLevel(Skill.AGILITY) >= 40) {
            return Inventory.contains(8007) && Inventory.contains(19619)
                    && Inventory.contains(385)
                    && (Inventory.contains(x -> x.getName().contains(strings[108]))
                    || Equipment.contains(x -> x.getName().contains(strings[107])))
                    && (Inventory.contains(ValueTable.VALUES_3853_3867)
                    || Equipment.contains(ValueTable.VALUES_3853_3867));
        }

        return Inventory.contains(8007) && Inventory.contains(8009)
                && Inventory.contains(8008)
                && (Inventory.contains(x -> x.getName().contains(strings[106]))
                || Equipment.contains(x -> x.getName().contains(strings[105])))
                && (Inventory.contains(ValueTable.VALUES_3853_3867)
                || Equipment.contains(ValueTable.VALUES_3853_3867));
    }

    @Override
    public int execute() {
        try {
            runMainLoop();
        } catch (Exception e) {
            e.printStackTrace();
            return 100;
        }
        return 100;
    }

    @Override
    public String getName() {
        return strings[104];
    }

    @Override
    public boolean isRepeatable() {
        return false;
    }

    private static void runCrossingRoute() {
        new WorldArea(2469, 3435, 10, 6, 0);
        WorldArea obstacleArea1 = new WorldArea(2469, 3424, 11, 8, 0);
        WorldArea obstacleArea2 = new WorldArea(2469, 3421, 11, 8, 1);
        WorldArea obstacleArea3 = new WorldArea(2465, 3415, 14, 18, 2);
        WorldArea obstacleArea4 = new WorldArea(2483, 3416, 8, 10, 2);
        WorldArea obstacleArea5 = new WorldArea(2482, 3417, 11, 10, 0);
        WorldArea obstacleArea6 = new WorldArea(2481, 3427, 10, 6, 0);
        WorldArea startObstacleArea = new WorldArea(2469, 3435, 22, 6, 0);

        if (!exitArea.contains(Players.getLocal().getWorldLocation()) && !edgeArea.contains(Players.getLocal().getWorldLocation()) && !startArea.contains(Players.getLocal().getWorldLocation())) {
            AccBuilderShamans.status = strings[10];
            ScriptUtils.walkToPoint(startPoint);
            Time.sleepTicks(1);
        }

        if ((exitArea.contains(Players.getLocal().getWorldLocation()) || edgeArea.contains(Players.getLocal().getWorldLocation())
                || startArea.contains(Players.getLocal().getWorldLocation()))
                && Players.getLocal().getAnimation() == -1 && !Players.getLocal().isMoving()) {

            if (startObstacleArea.contains(Players.getLocal().getWorldLocation())) {
                AccBuilderShamans.status = strings[11];
                TileObjects.getNearest(strings[12]).interact(strings[13]);
                Time.sleepTicks(2);
            }
            if (obstacleArea1.contains(Players.getLocal().getWorldLocation())) {
                AccBuilderShamans.status = strings[14];
                TileObjects.getNearest(strings[15]).interact(strings[16]);
                Time.sleepTicks(2);
            }
            if (obstacleArea2.contains(Players.getLocal().getWorldLocation())) {
                AccBuilderShamans.status = strings[17];
                TileObjects.getNearest(strings[18]).interact(strings[19]);
                Time.sleepTicks(2);
            }
            if (obstacleArea3.contains(Players.getLocal().getWorldLocation())) {
                AccBuilderShamans.status = strings[20];
                TileObjects.getNearest(strings[21]).interact(strings[22]);
                Time.sleepTicks(5);
            }
            if (obstacleArea4.contains(Players.getLocal().getWorldLocation())) {
                AccBuilderShamans.status = strings[23];
                TileObjects.getNearest(strings[24]).interact(strings[25]);
                Time.sleepTicks(4);
            }
            if (obstacleArea5.contains(Players.getLocal().getWorldLocation())) {
                AccBuilderShamans.status = strings[26];
                TileObjects.getNearest(strings[27]).interact(strings[28]);
                Time.sleepTicks(3);
            }
            if (obstacleArea6.contains(Players.getLocal().getWorldLocation())) {
                AccBuilderShamans.status = strings[29];
                TileObjects.getNearest(strings[30]).interact(strings[31]);
                Time.sleepTicks(4);
            }
        }
    }

    private static void runSouthCourse() {
        WorldArea southWArea = new WorldArea(3471, 3466, 48, 43, 0);
        WorldArea southWA2 = new WorldArea(3471, 3466, 48, 43, 1);
        WorldArea southWA3 = new WorldArea(3471, 3466, 48, 43, 2);
        WorldArea southWA4 = new WorldArea(3471, 3466, 48, 43, 3);
        WorldArea S6 = new WorldArea(3502, 3490, 11, 10, 2);
        WorldArea S7 = new WorldArea(3495, 3502, 11, 8, 2);
        WorldArea S8 = new WorldArea(3483, 3497, 12, 11, 2);
        WorldArea S9 = new WorldArea(3472, 3489, 10, 13, 3);
        WorldArea S10 = new WorldArea(3475, 3480, 11, 9, 2);
        WorldArea S11 = new WorldArea(3485, 3467, 21, 14, 3);
        WorldArea S12 = new WorldArea(3506, 3473, 12, 13, 2);
        WorldPoint southW = new WorldPoint(3506, 3486, 0);

        if (Dialog.isOpen()) {
            Dialog.close();
        }

        if (!southWArea.contains(Players.getLocal().getWorldLocation())
                && !southWA2.contains(Players.getLocal().getWorldLocation())
                && !southWA3.contains(Players.getLocal().getWorldLocation())
                && !southWA4.contains(Players.getLocal().getWorldLocation())) {
            AccBuilderShamans.status = strings[61];
            Movement.walkTo(southW);
            Time.sleepTicks(1);
        }

        if (southWArea.contains(Players.getLocal().getWorldLocation())) {
            if (Players.getLocal().getWorldLocation().distanceTo(southW) > 6) {
                AccBuilderShamans.status = strings[62];
                Movement.walkTo(southW);
                Time.sleepTicks(1);
            }
            if (Players.getLocal().getWorldLocation().distanceTo(southW) <= 6) {
                AccBuilderShamans.status = strings[63];

                int experienceBefore = Skills.getExperience(Skill.AGILITY);
                TileObjects.getNearest(strings[64]).interact(strings[65]);
                Time.sleepTicks(ScriptUtils.randomBetween(1, 2));
                Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > experienceBefore, 8500);
                Time.sleepTicks(1);
            }
        }

        TileItem groundItem = TileItems.getNearest(strings[66]);

        if (groundItem != null && isGroundItemInArea()) {
            AccBuilderShamans.status = strings[67];
            System.out.println(strings[68]);
            groundItem.interact(strings[69]);
            Time.sleepTicks(3);
        }

        if (!isGroundItemInArea()) {
            if (S6.contains(Players.getLocal().getWorldLocation())) {
                TileObject first = TileObjects.getNearest(x -> x.getName().contains(strings[120]) && x.getWorldLocation().distanceTo(new
                        WorldPoint(3505, 3497, 2)) <= 2);

                if (first != null) {
                    int experienceBefore = Skills.getExperience(Skill.AGILITY);
                    AccBuilderShamans.status = strings[70];
                    first.interact(strings[71]);
                    Time.sleepTicks(ScriptUtils.randomBetween(1, 2));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > experienceBefore, 8500);
                    Time.sleepTicks(1);
                }
            }

            if (isGroundItemInArea()) {
                return;
            }

            if (S7.contains(Players.getLocal().getWorldLocation())) {
                TileObject dip = TileObjects.getNearest(x -> x.getName().contains(strings[119]) && x.getWorldLocation().distanceTo(new
                        WorldPoint(3497, 3503, 2)) <= 2);

                if (dip != null) {
                    AccBuilderShamans.status = strings[72];
                    int experienceBefore = Skills.getExperience(Skill.AGILITY);
                    dip.interact(strings[73]);
                    Time.sleepTicks(ScriptUtils.randomBetween(1, 2));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > experienceBefore, 8500);
                    Time.sleepTicks(1);
                }
            }

            if (isGroundItemInArea()) {
                return;
            }
            if (S8.contains(Players.getLocal().getWorldLocation())) {
                TileObject hole = TileObjects.getNearest(x -> x.getName().contains(strings[118]) && x.getWorldLocation().distanceTo(new
                        WorldPoint(3486, 3499, 2)) <= 2);

                if (hole != null) {
                    AccBuilderShamans.status = strings[74];
                    int experienceBefore = Skills.getExperience(Skill.AGILITY);
                    hole.interact(strings[75]);
                    Time.sleepTicks(ScriptUtils.randomBetween(1, 2));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > experienceBefore, 8500);
                    Time.sleepTicks(1);
                }
            }

            if (isGroundItemInArea()) {
                return;
            }
            if (S9.contains(Players.getLocal().getWorldLocation())) {
                TileObject dip2 = TileObjects.getNearest(x -> x.getName().contains(strings[117]) && x.getWorldLocation().distanceTo(new
                        WorldPoint(3478, 3492, 3)) <= 2);

                if (dip2 != null) {
                    AccBuilderShamans.status = strings[76];
                    int experienceBefore = Skills.getExperience(Skill.AGILITY);
                    dip2.interact(strings[77]);
                    Time.sleepTicks(ScriptUtils.randomBetween(1, 2));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > experienceBefore, 8500);
                    Time.sleepTicks(1);
                }
            }

            if (isGroundItemInArea()) {
                return;
            }
            if (S10.contains(Players.getLocal().getWorldLocation())) {
                TileObject hole = TileObjects.getNearest(x -> x.getName().contains(strings[116]) && x.getWorldLocation().distanceTo(new
                        WorldPoint(3480, 3483, 2)) <= 2);

                if (hole != null) {
                    AccBuilderShamans.status = strings[78];
                    int experienceBefore = Skills.getExperience(Skill.AGILITY);
                    hole.interact(strings[79]);
                    Time.sleepTicks(ScriptUtils.randomBetween(1, 2));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > experienceBefore, 8500);
                    Time.sleepTicks(1);
                }
            }

            if (isGroundItemInArea()) {
                return;
            }
            if (S11.contains(Players.getLocal().getWorldLocation())) {
                TileObject dip3 = TileObjects.getNearest(x -> x.getName().contains(strings[115]) && x.getWorldLocation().distanceTo(new
                        WorldPoint(3503, 3476, 3)) <= 2);

                if (dip3 != null) {
                    AccBuilderShamans.status = strings[80];
                    int experienceBefore = Skills.getExperience(Skill.AGILITY);
                    dip3.interact(strings[81]);
                    Time.sleepTicks(ScriptUtils.randomBetween(1, 2));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > experienceBefore, 8500);
                    Time.sleepTicks(1);
                }
            }

            if (isGroundItemInArea()) {
                return;
            }
            if (S12.contains(Players.getLocal().getWorldLocation())) {
                TileObject last = TileObjects.getNearest(x -> x.getName().contains(strings[114]) && x.getWorldLocation().distanceTo(new
                        WorldPoint(3510, 3484, 2)) <= 2);

                if (last != null) {
                    AccBuilderShamans.status = strings[82];
                    int experienceBefore = Skills.getExperience(Skill.AGILITY);
                    last.interact(strings[83]);
                    Time.sleepTicks(ScriptUtils.randomBetween(1, 2));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > experienceBefore, 8500);
                    Time.sleepTicks(1);
                }
            }
        }
    }

    private static void runNorthCourse() {
        WorldArea northWArea = new WorldArea(2687, 3454, 47, 47, 0);
        WorldArea northWA2 = new WorldArea(2687, 3454, 47, 47, 1);
        WorldArea northWA3 = new WorldArea(2687, 3454, 47, 47, 2);
        WorldArea northWA4 = new WorldArea(2687, 3454, 47, 47, 3);
        WorldArea N6 = new WorldArea(2719, 3489, 13, 10, 3);
        WorldArea N7 = new WorldArea(2701, 3486, 15, 14, 2);
        WorldArea N8 = new WorldArea(2707, 3475, 11, 9, 2);
        WorldArea N9 = new WorldArea(2697, 3467, 24, 13, 3);
        WorldArea N10 = new WorldArea(2688, 3457, 18, 12, 2);
        WorldPoint northW = new WorldPoint(2729, 3488, 0);

        if (Dialog.isOpen()) {
            Dialog.close();
        }

        if (!northWArea.contains(Players.getLocal().getWorldLocation())
                && !northWA2.contains(Players.getLocal().getWorldLocation())
                && !northWA3.contains(Players.getLocal().getWorldLocation())
                && !northWA4.contains(Players.getLocal().getWorldLocation())) {
            AccBuilderShamans.status = strings[84];
            Movement.walkTo(northW);
            Time.sleepTicks(1);
        }

        if (northWArea.contains(Players.getLocal().getWorldLocation())) {
            if (Players.getLocal().getWorldLocation().distanceTo(northW) > 6) {
                AccBuilderShamans.status = strings[85];
                Movement.walkTo(northW);
                Time.sleepTicks(1);
            }
            if (Players.getLocal().getWorldLocation().distanceTo(northW) <= 6) {
                AccBuilderShamans.status = strings[86];
                int experienceBefore = Skills.getExperience(Skill.AGILITY);
                TileObjects.getNearest(strings[87]).interact(strings[88]);
                Time.sleepTicks(ScriptUtils.randomBetween(1, 2));
                Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > experienceBefore, 8500);
                Time.sleepTicks(1);
            }
        }

        TileItem groundItem = TileItems.getNearest(strings[89]);

        if (groundItem != null && isGroundItemInArea()) {
            AccBuilderShamans.status = strings[90];
            System.out.println(strings[91]);
            groundItem.interact(strings[92]);
            Time.sleepTicks(3);
        }

        if (!isGroundItemInArea()) {
            if (N6.contains(Players.getLocal().getWorldLocation())) {
                TileObject hole = TileObjects.getNearest(x -> x.getName().contains(strings[113]) && x.getWorldLocation().distanceTo(new WorldPoint(2721, 3493, 3)) <= 2);

                if (hole != null) {
                    int experienceBefore = Skills.getExperience(Skill.AGILITY);
                    AccBuilderShamans.status = strings[93];
                    hole.interact(strings[94]);
                    Time.sleepTicks(ScriptUtils.randomBetween(1, 2));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > experienceBefore, 8500);
                    Time.sleepTicks(1);
                }
            }

            if (isGroundItemInArea()) {
                return;
            }
            if (N7.contains(Players.getLocal().getWorldLocation())) {
                TileObject steppingStone = TileObjects.getNearest(x -> x.getName().contains(strings[112]) && x.getWorldLocation().distanceTo(new WorldPoint(2710, 3490, 2)) <= 2);

                if (steppingStone != null) {
                    AccBuilderShamans.status = strings[95];
                    int experienceBefore = Skills.getExperience(Skill.AGILITY);
                    steppingStone.interact(strings[96]);
                    Time.sleepTicks(ScriptUtils.randomBetween(1, 2));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > experienceBefore, 8500);
                    Time.sleepTicks(1);
                }
            }

            if (isGroundItemInArea()) {
                return;
            }
            if (N8.contains(Players.getLocal().getWorldLocation())) {
                TileObject gap1 = TileObjects.getNearest(x -> x.getName().contains(strings[111]) && x.getWorldLocation().distanceTo(new WorldPoint(2711, 3476, 2)) <= 2);

                if (gap1 != null) {
                    AccBuilderShamans.status = strings[97];
                    int experienceBefore = Skills.getExperience(Skill.AGILITY);
                    gap1.interact(strings[98]);
                    Time.sleepTicks(ScriptUtils.randomBetween(1, 2));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > experienceBefore, 8500);
                    Time.sleepTicks(1);
                }
            }

            if (isGroundItemInArea()) {
                return;
            }
            if (N9.contains(Players.getLocal().getWorldLocation())) {
                TileObject gap2 = TileObjects.getNearest(x -> x.getName().contains(strings[110]) && x.getWorldLocation().distanceTo(new WorldPoint(2703, 3469, 3)) <= 2);

                if (gap2 != null) {
                    AccBuilderShamans.status = strings[99];
                    int experienceBefore = Skills.getExperience(Skill.AGILITY);
                    gap2.interact(strings[100]);
                    Time.sleepTicks(ScriptUtils.randomBetween(1, 2));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > experienceBefore, 8500);
                    Time.sleepTicks(1);
                }
            }

            if (isGroundItemInArea()) {
                return;
            }
            if (N10.contains(Players.getLocal().getWorldLocation())) {
                TileObject gap3 = TileObjects.getNearest(x -> x.getName().contains(strings[109]) && x.getWorldLocation().distanceTo(new WorldPoint(2703, 3465, 2)) <= 2);

                if (gap3 != null) {
                    AccBuilderShamans.status = strings[101];
                    int experienceBefore = Skills.getExperience(Skill.AGILITY);
                    gap3.interact(strings[102]);
                    Time.sleepTicks(ScriptUtils.randomBetween(1, 2));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > experienceBefore, 8500);
                    Time.sleepTicks(1);
                }
            }
        }
    }

    public static List<Window> requirements = new ArrayList<>();

    private static WorldPoint startPoint = new WorldPoint(2474, 3437, 0);

    private static void runBankRoute() {
        WorldArea courseArea1 = new WorldArea(3167, 3350, 137, 94, 1);
        WorldArea courseArea2 = new WorldArea(3167, 3350, 137, 94, 2);
        WorldArea courseArea3 = new WorldArea(3167, 3350, 137, 94, 3);
        WorldArea firstJumpF1 = new WorldArea(3219, 3409, 23, 13, 0);
        WorldArea firstJumpF3 = new WorldArea(3212, 3409, 10, 13, 3);
        WorldArea firstSwingF3 = new WorldArea(3198, 3412, 12, 11, 3);
        WorldArea secondJumpF1 = new WorldArea(3190, 3413, 9, 7, 1);
        WorldArea secondJumpF3 = new WorldArea(3190, 3401, 10, 8, 3);
        WorldArea secondSwingF3 = new WorldArea(3179, 3382, 31, 20, 3);
        WorldArea thirdJumpF3 = new WorldArea(3217, 3392, 17, 13, 3);
        WorldArea fourthJumpF3 = new WorldArea(3234, 3402, 7, 9, 3);
        WorldArea fifthJumpF3 = new WorldArea(3234, 3410, 10, 7, 3);

        if (!firstJumpF1.contains(Players.getLocal().getWorldLocation())
                && !courseArea1.contains(Players.getLocal().getWorldLocation())
                && !courseArea2.contains(Players.getLocal().getWorldLocation())
                && !courseArea3.contains(Players.getLocal().getWorldLocation())) {
            AccBuilderShamans.status = strings[32];

            if (Bank.isOpen()) {
                Bank.close();
            }

            if (Dialog.isOpen()) {
                Dialog.close();
            }

            Movement.walkTo(new WorldPoint(3224, 3415, 0));
            Time.sleepTicks(1);
        }

        if (Players.getLocal().getAnimation() == -1 && !Players.getLocal().isMoving()) {
            TileItem groundItem = TileItems.getNearest(strings[33]);

            if (groundItem != null && isGroundItemInArea()) {
                AccBuilderShamans.status = strings[34];
                System.out.println(strings[35]);
                groundItem.interact(strings[36]);
                Time.sleepTicks(3);
            }

            if (!isGroundItemInArea()) {
                if (firstJumpF1.contains(Players.getLocal().getWorldLocation()) && !isGroundItemInArea()) {
                    AccBuilderShamans.status = strings[37];
                    int experienceBefore = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(strings[38]).interact(strings[39]);
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > experienceBefore, 8500);
                    Time.sleepTicks(1);
                }

                if (firstJumpF3.contains(Players.getLocal().getWorldLocation()) && !isGroundItemInArea()) {
                    AccBuilderShamans.status = strings[40];
                    int experienceBefore = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(strings[41]).interact(strings[42]);
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > experienceBefore, 8500);
                    Time.sleepTicks(1);
                }

                if (firstSwingF3.contains(Players.getLocal().getWorldLocation()) && !isGroundItemInArea()) {
                    AccBuilderShamans.status = strings[43];
                    int experienceBefore = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(strings[44]).interact(strings[45]);
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > experienceBefore, 8500);
                    Time.sleepTicks(1);
                }

                if (secondJumpF1.contains(Players.getLocal().getWorldLocation()) && !isGroundItemInArea()) {
                    AccBuilderShamans.status = strings[46];
                    int experienceBefore = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(strings[47]).interact(strings[48]);
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > experienceBefore, 8500);
                    Time.sleepTicks(1);
                }

                if (secondJumpF3.contains(Players.getLocal().getWorldLocation()) && !isGroundItemInArea()) {
                    AccBuilderShamans.status = strings[49];
                    int experienceBefore = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(strings[50]).interact(strings[51]);
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > experienceBefore, 8500);
                    Time.sleepTicks(1);
                }

                if (secondSwingF3.contains(Players.getLocal().getWorldLocation()) && !isGroundItemInArea()) {
                    AccBuilderShamans.status = strings[52];
                    int experienceBefore = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(14834).interact(strings[53]);
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > experienceBefore, 8500);
                    Time.sleepTicks(1);
                }

                if (thirdJumpF3.contains(Players.getLocal().getWorldLocation()) && !isGroundItemInArea()) {
                    AccBuilderShamans.status = strings[54];
                    int experienceBefore = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(14835).interact(strings[55]);
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > experienceBefore, 8500);
                    Time.sleepTicks(1);
                }

                if (fourthJumpF3.contains(Players.getLocal().getWorldLocation()) && !isGroundItemInArea()) {
                    AccBuilderShamans.status = strings[56];
                    int experienceBefore = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(14836).interact(strings[57]);
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > experienceBefore, 8500);
                    Time.sleepTicks(1);
                }

                if (fifthJumpF3.contains(Players.getLocal().getWorldLocation()) && !isGroundItemInArea()) {
                    AccBuilderShamans.status = strings[58];
                    int experienceBefore = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(strings[59]).interact(strings[60]);
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > experienceBefore, 8500);
                    Time.sleepTicks(1);
                }
            }
        }
    }

    public static boolean isGroundItemInArea() {
        WorldArea ev1 = new WorldArea(3219, 3409, 23, 13, 0);
        WorldArea ev2 = new WorldArea(3212, 3409, 10, 13, 3);
        WorldArea ev3 = new WorldArea(3198, 3412, 12, 11, 3);
        WorldArea ev4 = new WorldArea(3191, 3414, 8, 5, 1);
        WorldArea ev5 = new WorldArea(3190, 3401, 10, 8, 3);
        WorldArea ev6 = new WorldArea(3182, 3387, 28, 15, 3);
        WorldArea ev7 = new WorldArea(3217, 3392, 17, 13, 3);
        WorldArea ev8 = new WorldArea(3234, 3402, 7, 9, 3);
        WorldArea ev9 = new WorldArea(3234, 3410, 10, 7, 3);
        WorldArea ev10 = new WorldArea(3502, 3490, 11, 10, 2);
        WorldArea ev11 = new WorldArea(3495, 3502, 11, 8, 2);
        WorldArea ev12 = new WorldArea(3483, 3497, 12, 11, 2);
        WorldArea ev13 = new WorldArea(3472, 3489, 10, 13, 3);
        WorldArea ev14 = new WorldArea(3475, 3480, 11, 9, 2);
        WorldArea ev15 = new WorldArea(3485, 3467, 21, 14, 3);
        WorldArea ev16 = new WorldArea(3506, 3473, 12, 13, 2);
        WorldArea ev17 = new WorldArea(2719, 3489, 13, 10, 3);
        WorldArea ev18 = new WorldArea(2701, 3486, 15, 14, 2);
        WorldArea ev19 = new WorldArea(2707, 3475, 11, 9, 2);
        WorldArea ev20 = new WorldArea(2697, 3467, 24, 13, 3);
        WorldArea ev21 = new WorldArea(2688, 3457, 18, 12, 2);

        WorldArea[] areas = new WorldArea[]{
                ev1, ev2, ev3, ev4, ev5, ev6, ev7, ev8, ev9, ev10, ev11, ev12, ev13, ev14, ev15, ev16, ev17, ev18, ev19, ev20,
                ev21
        };

        TileItem groundItem = TileItems.getNearest(11849);

        if (groundItem != null) {
            System.out.println(strings[103]);

            for (int i = 0; i < areas.length; i++) {
                if (areas[i].contains(TileItems.getNearest(11849).getWorldLocation())) {
                    if (areas[i].contains(Players.getLocal().getWorldLocation())) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    private static void initStrings() {
        strings = new String[121];
        strings[0] = decodeXor("", "");
        strings[1] = decryptDes("", "");
        strings[2] = decryptDes("", "");
        strings[3] = decryptCipher("", "");
        strings[4] = decryptDes("", "");
        strings[5] = decodeXor("", "");
        strings[6] = decodeXor("", "");
        strings[7] = decodeXor("", "");
        strings[8] = decryptCipher("", "");
        strings[9] = decryptDes("", "");
        strings[10] = decryptCipher("", "");
        strings[11] = decryptCipher("", "");
        strings[12] = decryptCipher("", "");
        strings[13] = decodeXor("", "");
        strings[14] = decodeXor("", "");
        strings[15] = decodeXor("", "");
        strings[16] = decryptDes("", "");
        strings[17] = decryptCipher("", "");
        strings[18] = decodeXor("", "");
        strings[19] = decodeXor("", "");
        strings[20] = decodeXor("", "");
        strings[21] = decryptCipher("", "");
        strings[22] = decodeXor("", "");
        strings[23] = decodeXor("", "");
        strings[24] = decodeXor("", "");
        strings[25] = decodeXor("", "");
        strings[26] = decryptCipher("", "");
        strings[27] = decryptCipher("", "");
        strings[28] = decryptDes("", "");
        strings[29] = decodeXor("", "");
        strings[30] = decryptCipher("", "");
        strings[31] = decodeXor("", "");
        strings[32] = decryptDes("", "");
        strings[33] = decryptCipher("", "");
        strings[34] = decryptCipher("", "");
        strings[35] = decodeXor("", "");
        strings[36] = decryptDes("", "");
        strings[37] = decryptDes("", "");
        strings[38] = decryptCipher("", "");
        strings[39] = decryptDes("", "");
        strings[40] = decodeXor("", "");
        strings[41] = decryptDes("", "");
        strings[42] = decodeXor("", "");
        strings[43] = decodeXor("", "");
        strings[44] = decryptDes("", "");
        strings[45] = decodeXor("", "");
        strings[46] = decryptDes("", "");
        strings[47] = decodeXor("", "");
        strings[48] = decryptCipher("", "");
        strings[49] = decryptCipher("", "");
        strings[50] = decryptCipher("", "");
        strings[51] = decryptDes("", "");
        strings[52] = decryptCipher("", "");
        strings[53] = decryptDes("", "");
        strings[54] = decryptDes("", "");
        strings[55] = decryptDes("", "");
        strings[56] = decryptCipher("", "");
        strings[57] = decodeXor("", "");
        strings[58] = decryptCipher("", "");
        strings[59] = decryptCipher("", "");
        strings[60] = decryptCipher("", "");
        strings[61] = decryptCipher("", "");
        strings[62] = decryptCipher("", "");
        strings[63] = decryptDes("", "");
        strings[64] = decryptCipher("", "");
        strings[65] = decryptCipher("", "");
        strings[66] = decryptDes("", "");
        strings[67] = decryptCipher("", "");
        strings[68] = decryptCipher("", "");
        strings[69] = decodeXor("", "");
        strings[70] = decryptDes("", "");
        strings[71] = decryptCipher("", "");
        strings[72] = decryptCipher("", "");
        strings[73] = decryptCipher("", "");
        strings[74] = decryptCipher("", "");
        strings[75] = decodeXor("", "");
        strings[76] = decryptCipher("", "");
        strings[77] = decodeXor("", "");
        strings[78] = decodeXor("", "");
        strings[79] = decryptCipher("", "");
        strings[80] = decryptDes("", "");
        strings[81] = decryptDes("", "");
        strings[82] = decryptCipher("", "");
        strings[83] = decryptCipher("", "");
        strings[84] = decryptCipher("", "");
        strings[85] = decryptDes("", "");
        strings[86] = decryptDes("", "");
        strings[87] = decryptDes("", "");
        strings[88] = decryptCipher("", "");
        strings[89] = decodeXor("", "");
        strings[90] = decryptCipher("", "");
        strings[91] = decryptCipher("", "");
        strings[92] = decryptDes("", "");
        strings[93] = decryptCipher("", "");
        strings[94] = decryptCipher("", "");
        strings[95] = decodeXor("", "");
        strings[96] = decodeXor("", "");
        strings[97] = decryptDes("", "");
        strings[98] = decryptDes("", "");
        strings[99] = decryptCipher("", "");
        strings[100] = decryptDes("", "");
        strings[101] = decryptDes("", "");
        strings[102] = decryptCipher("", "");
        strings[103] = decryptDes("", "");
        strings[104] = decodeXor("", "");
        strings[105] = decodeXor("", "");
        strings[106] = decodeXor("", "");
        strings[107] = decodeXor("", "");
        strings[108] = decryptDes("", "");
        strings[109] = decryptDes("", "");
        strings[110] = decryptDes("", "");
        strings[111] = decryptDes("", "");
        strings[112] = decodeXor("", "");
        strings[113] = decryptDes("", "");
        strings[114] = decodeXor("", "");
        strings[115] = decryptCipher("", "");
        strings[116] = decryptCipher("", "");
        strings[117] = decryptCipher("", "");
        strings[118] = decodeXor("", "");
        strings[119] = decodeXor("", "");
        strings[120] = decodeXor("", "");
    }

    private static String decryptDes(String data, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    private static String decryptCipher(String data, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    private static String decodeXor(String data, String key) {
        data = new String(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder builder = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;
        for (char c : data.toCharArray()) {
            builder.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(builder);
    }

}
