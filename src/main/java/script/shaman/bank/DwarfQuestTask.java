package script.shaman.bank;

import gg.normetro.account.AccBuilderShamans;

import java.util.ArrayList;
import java.util.List;

import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.QuestVarbits;
import net.unethicalite.api.widgets.Dialog;

import script.shaman.account.core.nodes.exchange.handlers.actions.market.common.items.trade.support.navigation.util.orders.bank.BankItemCollector;

/**
 * Recipe for Disaster: Freeing the Mountain Dwarf, run by AnimalMagnetismTask while the dwarf varbit is below 60:
 * one bank visit for the quest items (missing ones are queued for the exchange), then one step per varbit stage.
 */
public class DwarfQuestTask {

    public static List<Window> bankRequests = new ArrayList<>();

    public static boolean active;

    private static final int ale = 1905, bowlOfWater = 1921, hotRockCake = 7509, rockCake = 7510;

    // Asgarnian ale (Rohak drinks two), bucket of milk, pot of flour, egg, bowl of water, iron bar
    private static final int[] questItems = {ale, 1927, 1933, 1944, bowlOfWater, 2351};
    private static final int[] amounts = {2, 1, 1, 1, 1, 1};
    private static final int itemPrice = 1000;

    private static final String dwarfName = "Mountain Dwarf", rohakName = "Rohak", doorName = "Large door";

    private static final WorldPoint castleDoorPoint = new WorldPoint(3207, 3217, 0);
    private static final WorldPoint rohakPoint = new WorldPoint(3017, 3452, 1);

    public static void runCycle() {
        if (isNonZero(active ? 1 : 0)) {
            BankItemCollector.runTrades(bankRequests);
            if (isBelow(bankRequests.size(), 1)) {
                active = false;
            }
        }

        if (isZero(active ? 1 : 0)) {
            int stage = Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId());

            if (isBelow(stage, 10) && isZero(hasQuestItems() ? 1 : 0)) {
                visitBank();
            }
            if (isBelow(stage, 10) && isNonZero(hasQuestItems() ? 1 : 0)) {
                useOnDwarf(-1);
            }
            if (isEqual(stage, 10)) {
                NpcDialogs.useOnNpc(rohakName, rohakPoint, -1);
            }
            if (isEqual(stage, 20)) {
                NpcDialogs.useOnNpc(rohakName, rohakPoint, isNonZero(Inventory.contains(ale) ? 1 : 0) ? ale : -1);
            }
            if (isAtLeast(stage, 30)) {
                if (isNonZero(Inventory.contains(rockCake) ? 1 : 0)) {
                    useOnDwarf(rockCake);
                } else if (isNonZero(Inventory.contains(hotRockCake) ? 1 : 0) && isNonZero(Inventory.contains(bowlOfWater) ? 1 : 0)) {
                    Inventory.getFirst(bowlOfWater).useOn(Inventory.getFirst(hotRockCake));
                    Time.sleepTicks(2);
                } else {
                    NpcDialogs.useOnNpc(rohakName, rohakPoint, -1);
                }
            }
        }
    }

    // Goes into the castle dining room, then inspects the frozen dwarf (itemId -1) or uses the item on it
    private static void useOnDwarf(int itemId) {
        AccBuilderShamans.status = dwarfName;
        TileObject dwarf = TileObjects.getNearest(dwarfName);
        if (isNull(dwarf)) {
            if (isAbove(Players.getLocal().getWorldLocation().distanceTo(castleDoorPoint), 3)) {
                Movement.walkTo(castleDoorPoint);
                Time.sleepTicks(1);
                return;
            }
            TileObject door = TileObjects.getNearest(doorName);
            if (isNotNull(door)) {
                door.interact(0);
                Time.sleepTicks(3);
            }
            return;
        }
        if (isNonZero(Dialog.canContinue() ? 1 : 0)) {
            Dialog.continueSpace();
            Time.sleepTicks(1);
            return;
        }
        if (isPositive(itemId)) {
            Inventory.getFirst(itemId).useOn(dwarf);
        } else {
            dwarf.interact(0);
        }
        Time.sleepTicks(2);
    }

    private static void visitBank() {
        BankLocation nearest = BankLocation.getNearest();

        if (isNotNull(nearest) && isZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            BankWalker.walkToBank(nearest);
        }
        if (isNotNull(nearest) && isNonZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            if (isZero(Bank.isOpen() ? 1 : 0)) {
                BankWalker.openNearestBank();
                Time.sleepUntil(Bank::isOpen, 5000);
            }
            if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                if (isPositive(Inventory.getAll().size())) {
                    Bank.depositInventory();
                    Time.sleepTicks(2);
                }
                buildBankRequests();
                if (isPositive(bankRequests.size())) {
                    active = true;
                    return;
                }
                for (int i = 0; isBelow(i, questItems.length); i++) {
                    BankWalker.withdrawItem(questItems[i], amounts[i]);
                }
            }
        }
    }

    private static void buildBankRequests() {
        for (int i = 0; isBelow(i, questItems.length); i++) {
            if (isZero(Bank.contains(questItems[i]) ? 1 : 0) || isBelow(Bank.getFirst(questItems[i]).getQuantity(), amounts[i])) {
                bankRequests.add(new Window(questItems[i], amounts[i], itemPrice));
            }
        }
    }

    private static boolean hasQuestItems() {
        for (int i = 0; isBelow(i, questItems.length); i++) {
            if (isBelow(Inventory.getCount(questItems[i]), amounts[i])) {
                return false;
            }
        }
        return true;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean isEqual(int value, int other) {
        return value == other;
    }

    private static boolean isBelow(int value, int other) {
        return value < other;
    }

    private static boolean isAtLeast(int value, int other) {
        return value >= other;
    }

    private static boolean isAbove(int value, int other) {
        return value > other;
    }
}
