package script.shaman.bank;

import java.util.ArrayList;
import java.util.List;

import net.runelite.api.NPC;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

import script.shaman.account.core.nodes.exchange.handlers.actions.market.common.items.trade.support.navigation.util.orders.bank.BankItemCollector;

/**
 * Prince Ali Rescue, run by BankingTask while varp 273 is below 110: one bank visit for the quest
 * items (missing ones are queued for the exchange), then one step per varp stage.
 */
public class ShamansAccountTask {

    public static List<Window> bankRequests = new ArrayList<>();

    public static boolean active;

    private static final int softClay = 1761, rope = 954, beer = 1917, keyPrint = 2423, bronzeKey = 2418;

    // soft clay, bronze bar, rope, pink skirt, beer (Joe drinks three), blond wig, paste
    private static final int[] questItems = {softClay, 2349, rope, 1013, beer, 2419, 2424};
    private static final int[] amounts = {1, 1, 1, 1, 3, 1, 1};
    private static final int itemPrice = 5000;

    private static final WorldPoint hassanPoint = new WorldPoint(3298, 3163, 0);
    private static final WorldPoint osmanPoint = new WorldPoint(3287, 3180, 0);
    private static final WorldPoint leelaPoint = new WorldPoint(3113, 3262, 0);
    private static final WorldPoint jailPoint = new WorldPoint(3128, 3246, 0);

    public static void runCycle() {
        if (isNonZero(active ? 1 : 0)) {
            BankItemCollector.runTrades(bankRequests);
            if (isBelow(bankRequests.size(), 1)) {
                active = false;
            }
        }

        if (isZero(active ? 1 : 0)) {
            int stage = ScriptUtils.getVarp(273);

            if (isBelow(stage, 10) && isZero(hasQuestItems() ? 1 : 0)) {
                visitBank();
            }
            if (isBelow(stage, 10) && isNonZero(hasQuestItems() ? 1 : 0)) {
                NpcDialogs.useOnNpc("Hassan", hassanPoint, -1);
            }
            if (isEqual(stage, 10)) {
                NpcDialogs.useOnNpc("Osman", osmanPoint, -1);
            }
            if (isAtLeast(stage, 20) && isBelow(stage, 30)) {
                if (isNonZero(Inventory.contains(keyPrint) ? 1 : 0)) {
                    NpcDialogs.useOnNpc("Osman", osmanPoint, -1);
                } else if (isNonZero(Inventory.contains(softClay) ? 1 : 0)) {
                    NpcDialogs.useOnNpc("Lady Keli", jailPoint, -1);
                } else {
                    NpcDialogs.useOnNpc("Leela", leelaPoint, -1);
                }
            }
            if (isAtLeast(stage, 30) && isBelow(stage, 40)) {
                if (isNonZero(Inventory.contains(beer) ? 1 : 0)) {
                    NpcDialogs.useOnNpc("Joe", jailPoint, beer);
                } else {
                    NpcDialogs.useOnNpc("Lady Keli", jailPoint, rope);
                }
            }
            if (isAtLeast(stage, 40) && isBelow(stage, 50)) {
                NPC prince = NPCs.getNearest("Prince Ali");
                if (isZero(Inventory.contains(bronzeKey) ? 1 : 0)) {
                    NpcDialogs.useOnNpc("Leela", leelaPoint, -1);
                } else if (isNotNull(prince) && isAbove(Players.getLocal().getWorldLocation().distanceTo(prince.getWorldLocation()), 1) && isZero(Dialog.isOpen() ? 1 : 0)) {
                    TileObject door = TileObjects.getNearest("Prison Door");
                    if (isNotNull(door)) {
                        Inventory.getFirst(bronzeKey).useOn(door);
                        Time.sleepTicks(2);
                    }
                } else {
                    NpcDialogs.useOnNpc("Prince Ali", jailPoint, -1);
                }
            }
            if (isAtLeast(stage, 50)) {
                NpcDialogs.useOnNpc("Hassan", hassanPoint, -1);
            }
        }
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
