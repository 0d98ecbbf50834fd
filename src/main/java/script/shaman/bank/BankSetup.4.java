package script.shaman.bank;

import gg.normetro.account.AccBuilderShamans;
import java.util.List;

import net.runelite.api.Item;
import net.runelite.api.Skill;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.Walker;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

public class BankSetup implements ScriptTask {

    private static final WorldPoint vatSpot;
    private static final WorldPoint sinkSpot;
    private static final WorldPoint pumpSpot;
    private static final WorldPoint pipeSpot;
    private static final WorldPoint rockSpot;
    private static final WorldPoint fountainSpot;
    private static final WorldPoint depotSpot;
    private static final WorldPoint ladderSpot;
    private static final WorldPoint endSpot;
    private static final WorldPoint gateSpot;
    private static final WorldPoint bankSpot;
    private static final WorldPoint doorSpot;
    private static final WorldPoint stallSpot;
    private static final WorldPoint pitSpot;
    private static final WorldPoint drainSpot;
    private static final WorldPoint lowerBankSpot;
    private static final WorldPoint chestSpot;
    private static final WorldPoint thirdPedestalSpot;
    private static final WorldPoint fourthPedestalSpot;
    private static final WorldPoint fifthPedestalSpot;
    private static final WorldPoint sixthPedestalSpot;

    public static final WorldPoint firstPedestalTile;
    public static final WorldPoint sinkSpot2;
    public static final WorldPoint thirdPedestalTile;
    public static final WorldPoint fourthPedestalTile;
    public static final WorldPoint fifthPedestalTile;
    public static final WorldPoint sixthPedestalTile;

    public static final WorldArea bankArea;
    static WorldArea returnArea;
    static WorldArea dropArea;

    static final WorldPoint[] pathPoints;

    static WorldPoint bankExitPoint;

    static String[] ignoredItems;

    static String gateDialogText;
    static String crateDialogText;
    static String bankDialogText;

    public static List<Window> items;

    private static int[] constants;

    private static String[] strings;

    static int loopCount;
    public static boolean running;
    static boolean restartPending;
    static int cycleCount;

    /**
     * Runs the script
     */
    public static void runCycle() {
        if (isNonZero(running ? 1 : 0)) {
            AccBuilderShamans.status = strings[constants[0]];

            GeTrader.runTrades(items);

            if (isLess(items.size(), constants[1])) {
                System.out.println(strings[constants[1]]);
                running = constants[0] != 0;
            }
        }

        if (isZero(running ? 1 : 0)) {
            // Uses a run energy item when run energy is low
            if (isNonZero(Inventory.contains(ValueTable.runEnergyItems) ? 1 : 0)
                    && isLess(Movement.getRunEnergy(), constants[2])
                    && isZero(Dialog.isOpen() ? 1 : 0)) {
                Inventory.getFirst(ValueTable.runEnergyItems).interact(strings[constants[3]]);
                Time.sleepTicks(constants[1]);
            }

            // Uses an item when hitpoints are low or the inventory is full
            if (!isGreater(Skills.getBoostedLevel(Skill.HITPOINTS), constants[4])
                    || isNonZero(Inventory.isFull() ? 1 : 0)) {
                if (isNonZero(Inventory.contains(new String[]{strings[constants[5]]}) ? 1 : 0)) {
                    Inventory.getFirst(new String[]{strings[constants[6]]}).interact(strings[constants[7]]);
                    Time.sleepTicks(constants[1]);
                }
            }

            if (isLess(ScriptUtils.getVarp(constants[8]), constants[9])) {
                ShamanBankTask.runTask();
            }

            // First stage: banks for the required items, then talks at the start spot
            if (isZero(ScriptUtils.getVarp(constants[10]))
                    && greaterOrEqual(ScriptUtils.getVarp(constants[8]), constants[9])) {
                if (isZero(hasRequiredItems() ? 1 : 0)) {
                    BankLocation bankLocation = BankLocation.getNearest();
                    if (isNotNull(bankLocation)
                            && isZero(bankLocation.getArea().contains(Players.getLocal()
                                    .getWorldLocation()) ? 1 : 0)) {
                        AccBuilderShamans.status = strings[constants[11]];
                        BankWalker.walkToBank(bankLocation);
                    }
                    if (isNotNull(bankLocation)
                            && isNonZero(bankLocation.getArea().contains(Players.getLocal()
                                    .getWorldLocation()) ? 1 : 0)) {
                        if (isZero(Bank.isOpen() ? 1 : 0)) {
                            AccBuilderShamans.status = strings[constants[9]];
                            BankWalker.openNearestBank();
                            Time.sleepUntil(() -> Bank.isOpen(), constants[12]);
                        }
                        if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                            AccBuilderShamans.status = strings[constants[13]];
                            // Deposits inventory if not empty
                            if (isPositive(Inventory.getAll().size())) {
                                Bank.depositInventory();
                                Time.sleepTicks(constants[5]);
                            }
                            // Deposits worn equipment if not empty
                            if (isPositive(Equipment.getAll().size())) {
                                Bank.depositEquipment();
                                Time.sleepTicks(constants[3]);
                            }
                            if (isNonZero(Bank.contains(new int[]{constants[14]}) ? 1 : 0)
                                    && !greaterOrEqual(Bank.getFirst(new int[]{constants[14]}).getQuantity(), constants[11])) {
                                BankSetup.addBankItems();
                                System.out.println(strings[constants[17]]);
                                BankSetup.running = constants[1] != 0;
                                return;
                            }
                            if (isNonZero(Bank.contains(new int[]{constants[15]}) ? 1 : 0)
                                    && !greaterOrEqual(Bank.getFirst(new int[]{constants[15]}).getQuantity(), constants[11])) {
                                BankSetup.addBankItems();
                                System.out.println(strings[constants[17]]);
                                BankSetup.running = constants[1] != 0;
                                return;
                            }
                            if (isNonZero(Bank.contains(new int[]{constants[16]}) ? 1 : 0)
                                    && isLess(Bank.getFirst(new int[]{constants[16]}).getQuantity(), constants[11])) {
                                BankSetup.addBankItems();
                                System.out.println(strings[constants[17]]);
                                BankSetup.running = constants[1] != 0;
                                return;
                            }
                            if (isZero(Bank.contains(new int[]{constants[18]}) ? 1 : 0)
                                    && !greaterOrEqual(Inventory.getCount(new String[]{strings[constants[19]]}), constants[1])) {
                                BankSetup.addBankItems();
                                System.out.println(strings[constants[22]]);
                                BankSetup.running = constants[1] != 0;
                                return;
                            }
                            if (isZero(Bank.contains(new int[]{constants[20]}) ? 1 : 0)
                                    && !greaterOrEqual(Inventory.getCount(new String[]{strings[constants[21]]}), constants[1])) {
                                BankSetup.addBankItems();
                                System.out.println(strings[constants[22]]);
                                BankSetup.running = constants[1] != 0;
                                return;
                            }
                            if (isZero(Bank.contains(ValueTable.depotGear) ? 1 : 0)
                                    && !greaterOrEqual(Inventory.getCount(ValueTable.depotGear), constants[1])
                                    || isZero(Bank.contains(ValueTable.operatedGear) ? 1 : 0)
                                    && !greaterOrEqual(Inventory.getCount(ValueTable.operatedGear), constants[1])
                                    || isZero(Bank.contains(ValueTable.runEnergyItems) ? 1 : 0)
                                    && isLess(Inventory.getCount(ValueTable.runEnergyItems), constants[1])) {
                                BankSetup.addBankItems();
                                System.out.println(strings[constants[22]]);
                                BankSetup.running = constants[1] != 0;
                                return;
                            }

                            // begins withdrawing started script items if they are not in inventory
                            if (isZero(Inventory.contains(new String[]{strings[constants[23]]}) ? 1 : 0)) {
                                BankWalker.withdrawItem(constants[18], constants[1]);
                            }
                            if (isZero(Inventory.contains(ValueTable.depotGear) ? 1 : 0)) {
                                BankWalker.withdrawItem(ValueTable.depotGear, constants[1]);
                            }

                            if (isZero(Inventory.contains(ValueTable.operatedGear) ? 1 : 0)) {
                                BankWalker.withdrawItem(constants[24], constants[1]);
                            }

                            if (isZero(Inventory.contains(ValueTable.runEnergyItems) ? 1 : 0)) {
                                BankWalker.withdrawItem(ValueTable.runEnergyItems, constants[6]);
                            }

                            if (isZero(Inventory.contains(new String[]{strings[constants[4]]}) ? 1 : 0)) {
                                BankWalker.withdrawItem(constants[20], constants[25]);
                            }
                        }
                    }
                }


                if (isNonZero(hasRequiredItems() ? 1 : 0)) {
                    if (isGreater(Players.getLocal().getWorldLocation().distanceTo(bankSpot), constants[7])) {
                        // Closes bank if open
                        if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                            Bank.close();
                            Time.sleepTicks(constants[5]);
                        }
                        if (isZero(Bank.isOpen() ? 1 : 0)) {
                            // Runs only on the first trip
                            if (isLess(loopCount, constants[1])) {
                                if (isNonZero(Inventory.contains(ValueTable.runEnergyItems) ? 1 : 0)
                                        && isLess(Movement.getRunEnergy(), constants[2])) {
                                    Inventory.getFirst(ValueTable.runEnergyItems).interact(strings[constants[26]]);
                                    Time.sleepTicks(constants[1]);
                                }
                                ScriptUtils.closeBankAndDialogs();
                                loopCount += constants[1];
                            }
                            AccBuilderShamans.status = strings[constants[27]];
                            Movement.walkTo(bankSpot);
                            Time.sleepTicks(constants[1]);
                        }
                    }

                    // Talks through the dialog once close enough
                    if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(bankSpot), constants[7])) {
                        AccBuilderShamans.status = strings[constants[28]];
                        NpcDialogs.talkToNpc(bankDialogText, ignoredItems);
                    }
                }
            }

            if (intsEqual(ScriptUtils.getVarp(constants[10]), constants[1])) {
                if (isGreater(Players.getLocal().getWorldLocation().distanceTo(fountainSpot), constants[5])) {
                    AccBuilderShamans.status = strings[constants[25]];
                    Movement.walkTo(fountainSpot);
                }
                if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(fountainSpot), constants[5])) {
                    AccBuilderShamans.status = strings[constants[29]];
                    NpcDialogs.talkToNpc(crateDialogText, ignoredItems);
                }
            }
            if (intsEqual(ScriptUtils.getVarp(constants[10]), constants[3])) {
                if (isGreater(Players.getLocal().getWorldLocation().distanceTo(gateSpot), constants[6])) {
                    AccBuilderShamans.status = strings[constants[30]];
                    Movement.walkTo(gateSpot);
                    Time.sleepTicks(constants[1]);
                }
                if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(gateSpot), constants[6])) {
                    final TileObject gate = TileObjects.getNearest(constants[31]);
                    if (isZero(Inventory.contains(new String[]{strings[constants[32]]}) ? 1 : 0)) {
                        AccBuilderShamans.status = strings[constants[33]];
                        if (isNotNull(gate)) {
                            gate.interact(strings[constants[34]]);
                            Time.sleepTicks(constants[3]);
                        }
                    }
                }
            }

            if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(gateSpot), constants[19])) {
                if (isNonZero(Inventory.contains(new String[]{strings[constants[35]]}) ? 1 : 0)) {
                    if (intsEqual(Players.getLocal().getAnimation(), constants[36])
                            && isNotEqual(ScriptUtils.getVarp(constants[10]), constants[5])) {
                        final Item equipment = Inventory.getFirst(new String[]{strings[constants[37]]});
                        if (isNotNull(equipment)) {
                            AccBuilderShamans.status = strings[constants[38]];
                            equipment.interact(strings[constants[39]]);
                            Time.sleepTicks(constants[3]);
                        }
                    }
                }
            }

            if (intsEqual(ScriptUtils.getVarp(constants[10]), constants[5])) {
                if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(gateSpot), constants[19])) {
                    if (isLess(Inventory.getCount(constants[40]), constants[1])
                            && isLess(Inventory.getCount(constants[41]), constants[1])) {
                        AccBuilderShamans.status = strings[constants[42]];
                        if (isNonZero(Inventory.contains(item ->
                                item.getName().contains(strings[constants[304]])) ? 1 : 0)
                                && isZero(Equipment.contains(item -> item.getName()
                                .contains(strings[constants[41]])) ? 1 : 0)) {
                            Inventory.getFirst(item -> item.getName().contains(strings[constants[40]]))
                                    .interact(strings[constants[43]]);
                        }
                        if (isNonZero(Equipment.contains(item ->
                                item.getName().contains(strings[constants[332]])) ? 1 : 0)
                                && isZero(Players.getLocal().isAnimating() ? 1 : 0)) {
                            Equipment.getFirst(item -> item.getName().contains(strings[constants[331]]))
                                    .interact(strings[constants[44]]);
                            Time.sleepTicks(constants[6]);
                        }
                    }
                }

                if (isGreater(Players.getLocal().getWorldLocation().distanceTo(vatSpot), constants[5])) {
                    if (isLess(Inventory.getCount(constants[40]), constants[1])
                            && isLess(Inventory.getCount(constants[41]), constants[1])
                            && isGreater(Players.getLocal().getWorldLocation().distanceTo(sinkSpot), constants[44])
                            && isGreater(Players.getLocal().getWorldLocation().distanceTo(gateSpot), constants[19])) {
                        AccBuilderShamans.status = strings[constants[45]];
                        if (isZero(dropArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                            Movement.walkTo(bankExitPoint);
                        }
                        if (isNonZero(dropArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                            Walker.stepAlong(List.of(pathPoints));
                            Time.sleepTicks(constants[1]);
                        }
                    }
                }
                if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(vatSpot), constants[5])) {
                    if (isNotNull(TileObjects.getNearest(strings[constants[46]]))) {
                        if (isLess(Inventory.getCount(constants[40]), constants[1])
                                && isLess(Inventory.getCount(constants[41]), constants[1])) {
                            final TileObject vat = TileObjects.getNearest(constants[47]);
                            if (isNotNull(vat)) {
                                vat.interact(strings[constants[48]]);
                                Time.sleepTicks(constants[5]);
                            }
                        }
                    }
                }
                if (isGreater(Players.getLocal().getWorldLocation().distanceTo(sinkSpot), constants[3])) {
                    if (isNotNull(TileObjects.getNearest(constants[49]))) {
                        if (isLess(Inventory.getCount(constants[40]), constants[1])
                                && isLess(Inventory.getCount(constants[41]), constants[1])) {
                            AccBuilderShamans.status = strings[constants[50]];
                            Movement.walkTo(sinkSpot);
                        }
                    }
                }

                if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(sinkSpot), constants[5])) {
                    if (isNotNull(TileObjects.getNearest(constants[49]))) {
                        if (isLess(Inventory.getCount(constants[40]), constants[1])
                                && isLess(Inventory.getCount(constants[41]), constants[1])) {
                            AccBuilderShamans.status = strings[constants[51]];
                            final TileObject sink = TileObjects.getNearest(constants[49]);
                            if (isNotNull(sink)) {
                                sink.interact(strings[constants[52]]);
                                Time.sleepTicks(constants[3]);
                            }
                        }
                    }
                }

                if (isGreater(Players.getLocal().getWorldLocation().distanceTo(pumpSpot), constants[3])) {
                    if (isPositive(Inventory.getCount(constants[40]))
                            && isLess(Players.getLocal().getWorldLocation().getY(), constants[53])) {
                        if (isPositive(Inventory.getCount(constants[40]))) {
                            if (isLess(Inventory.getCount(constants[41]), constants[1])) {
                                AccBuilderShamans.status = strings[constants[54]];
                                Movement.walkTo(pumpSpot);
                            }
                        }
                    }
                }

                if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(pumpSpot), constants[3])) {
                    if (isPositive(Inventory.getCount(constants[40]))
                            && isLess(Players.getLocal().getWorldLocation().getY(), constants[53])) {
                        if (isPositive(Inventory.getCount(constants[40]))) {
                            if (isLess(Inventory.getCount(constants[41]), constants[1])) {
                                final TileObject pump = TileObjects.getNearest(constants[55]);
                                if (isNotNull(pump)) {
                                    AccBuilderShamans.status = strings[constants[56]];
                                    final Item equipment = Inventory.getFirst(constants[40]);
                                    if (isNotNull(equipment)) {
                                        equipment.useOn(pump);
                                        Time.sleep(1);
                                    }
                                }
                            }
                        }
                    }
                }


                if (greaterOrEqual(Players.getLocal().getWorldLocation().getY(), constants[53])) {
                    if (isLess(Inventory.getCount(constants[41]), constants[1])) {
                        AccBuilderShamans.status = strings[constants[57]];
                        NpcDialogs.talkToNpc(gateDialogText, ignoredItems);
                    }
                }

                if (isPositive(Inventory.getCount(constants[41]))
                        && isGreater(Players.getLocal().getWorldLocation().distanceTo(doorSpot), constants[6])) {
                    if (isLess(Inventory.getCount(new String[]{strings[constants[58]]}), constants[1])) {
                        if (isLess(Inventory.getCount(new String[]{strings[constants[59]]}), constants[1])) {
                            AccBuilderShamans.status = strings[constants[60]];
                            if (isZero(returnArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                                if (isNonZero(Inventory.contains(item ->
                                        item.getName().contains(strings[constants[330]])) ? 1 : 0)
                                        && isZero(Equipment.contains(item ->
                                        item.getName().contains(strings[constants[329]])) ? 1 : 0)) {
                                    Inventory.getFirst(item -> item.getName().contains(strings[constants[328]]))
                                            .interact(strings[constants[61]]);
                                    Time.sleepTicks(constants[1]);
                                }
                                Movement.walkTo(bankSpot);
                                Time.sleepTicks(constants[1]);
                            }
                            if (isNonZero(returnArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                                Movement.walkTo(doorSpot);
                                Time.sleepTicks(constants[1]);
                            }
                        }
                    }
                }


                if (isPositive(Inventory.getCount(constants[41]))
                        && lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(doorSpot), constants[6])) {
                    if (isLess(Inventory.getCount(new String[]{strings[constants[62]]}), constants[1])) {
                        if (isLess(Inventory.getCount(new String[]{strings[constants[63]]}), constants[1])) {
                            AccBuilderShamans.status = strings[constants[64]];
                            final Item equipment = Inventory.getFirst(constants[41]);
                            if (isNotNull(equipment)) {
                                final TileObject shrine = TileObjects.getNearest(constants[65]);
                                if (isNotNull(shrine)) {
                                    equipment.useOn(shrine);
                                    Time.sleepUntil(() -> isNotNull(TileObjects.getNearest(strings[constants[327]])), constants[66]);
                                }
                            }
                        }
                    }
                }


                if (isPositive(Inventory.getCount(constants[41]))) {
                    if (isNotNull(TileObjects.getNearest(strings[constants[67]]))) {
                        if (isLess(Inventory.getCount(strings[constants[68]]), constants[1])) {
                            if (isLess(Inventory.getCount(strings[constants[69]]), constants[1])) {
                                AccBuilderShamans.status = strings[constants[2]];
                                if (isGreater(Players.getLocal().getWorldLocation().distanceTo(pipeSpot), constants[6])) {
                                    Movement.walkTo(pipeSpot);
                                }
                                if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(pipeSpot), constants[6])) {
                                    final TileObject pipes = TileObjects.getNearest(constants[70]);
                                    if (isNotNull(pipes)) {
                                        pipes.interact(strings[constants[71]]);
                                        Time.sleepTicks(constants[1]);
                                    }
                                    final TileObject cleaner = TileObjects.getNearest(constants[72]);
                                    if (isNotNull(cleaner)) {
                                        cleaner.interact(strings[constants[73]]);
                                        Time.sleepTicks(constants[1]);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            if (intsEqual(ScriptUtils.getVarp(constants[10]), constants[6])) {
                cycleCount = constants[0];

                if (isPositive(Inventory.getCount(constants[41]))) {
                    if (isNotNull(TileObjects.getNearest(strings[constants[74]]))) {
                        if (isLess(Inventory.getCount(strings[constants[75]]), constants[1])) {
                            if (isLess(Inventory.getCount(strings[constants[76]]), constants[1])) {
                                AccBuilderShamans.status = strings[constants[77]];
                                if (isGreater(Players.getLocal().getWorldLocation().distanceTo(pipeSpot), constants[6])) {
                                    Movement.walkTo(pipeSpot);
                                }
                                if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(pipeSpot), constants[6])) {
                                    final TileObject cleaner = TileObjects.getNearest(constants[70]);
                                    if (isNotNull(cleaner)) {
                                        cleaner.interact(strings[constants[78]]);
                                        Time.sleepTicks(constants[1]);
                                    }
                                    final TileObject car = TileObjects.getNearest(constants[72]);
                                    if (isNotNull(car)) {
                                        car.interact(strings[constants[79]]);
                                        Time.sleepTicks(constants[1]);
                                    }
                                }
                            }
                        }
                    }
                }

                // Skipped only when neither object is nearby
                if (isPositive(Inventory.getCount(constants[41]))
                        && (!isNull(TileObjects.getNearest(strings[constants[80]]))
                        || isNotNull(TileObjects.getNearest(constants[81])))) {
                    if (isPositive(Inventory.getCount(strings[constants[82]]))) {
                        if (isLess(Inventory.getCount(strings[constants[83]]), constants[1])) {
                            if (isGreater(Players.getLocal().getWorldLocation().distanceTo(stallSpot), constants[5])) {
                                AccBuilderShamans.status = strings[constants[84]];
                                Movement.walkTo(stallSpot);
                                Time.sleepTicks(constants[1]);
                            }
                            if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(stallSpot), constants[5])) {
                                final TileObject stall = TileObjects.getNearest(constants[81]);
                                if (isNotNull(stall)) {
                                    stall.interact(strings[constants[85]]);
                                    Time.sleepTicks(constants[1]);
                                }
                            }
                        }
                    }
                }

                if (isPositive(Inventory.getCount(constants[41]))) {
                    if (isLess(Inventory.getCount(new String[]{strings[constants[86]]}), constants[1])) {
                        if (isLess(Inventory.getCount(new String[]{strings[constants[10]]}), constants[1])) {
                            if (isLess(Inventory.getCount(new String[]{strings[constants[87]]}), constants[1])) {
                                if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(stallSpot), constants[6])) {
                                    if (isPositive(Inventory.getCount(new String[]{strings[constants[88]]}))) {
                                        if (isPositive(Inventory.getCount(new String[]{strings[constants[89]]}))) {
                                            AccBuilderShamans.status = strings[constants[90]];
                                            if (isZero(Equipment.contains(ValueTable.depotGear) ? 1 : 0)) {
                                                if (isNonZero(Inventory.contains(ValueTable.depotGear) ? 1 : 0)) {
                                                    Inventory.getFirst(ValueTable.depotGear).interact(strings[constants[91]]);
                                                    Time.sleepTicks(constants[1]);
                                                }
                                            }
                                            if (isNonZero(Equipment.contains(ValueTable.depotGear) ? 1 : 0)) {
                                                Movement.walkTo(depotSpot);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(depotSpot), constants[30])) {
                    if (isPositive(Inventory.getCount(constants[41]))) {
                        if (!greaterOrEqual(Inventory.getCount(new String[]{strings[constants[92]]}), constants[1])
                                || !greaterOrEqual(Inventory.getCount(new String[]{strings[constants[93]]}), constants[1])
                                || isLess(Inventory.getCount(new String[]{strings[constants[94]]}), constants[1])) {
                            if (isPositive(Inventory.getCount(new String[]{strings[constants[95]]}))) {
                                if (isPositive(Inventory.getCount(new String[]{strings[constants[96]]}))) {
                                    if (isGreater(Players.getLocal().getWorldLocation().distanceTo(depotSpot), constants[6])) {
                                        Movement.walkTo(depotSpot);
                                    }
                                    if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(depotSpot), constants[6])) {
                                        if (isZero(Bank.isOpen() ? 1 : 0)) {
                                            AccBuilderShamans.status = strings[constants[97]];
                                            BankWalker.openNearestBank();
                                        }
                                        if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                                            AccBuilderShamans.status = strings[constants[98]];
                                            Bank.depositAll(strings[constants[99]]);
                                            if (isGreater(Inventory.getAll().size(), constants[34])) {
                                                Bank.deposit(strings[constants[100]], constants[7]);
                                            }
                                            if (isZero(Inventory.contains(new String[]{strings[constants[101]]}) ? 1 : 0)) {
                                                BankWalker.withdrawItem(constants[15], constants[11]);
                                            }
                                            if (isNonZero(Inventory.contains(new String[]{strings[constants[102]]}) ? 1 : 0)) {
                                                if (isLess(Inventory.getFirst(new String[]{strings[constants[103]]}).getQuantity(), constants[11])) {
                                                    Bank.withdraw(strings[constants[104]], constants[11] - Inventory.getFirst(new String[]{strings[constants[105]]}).getQuantity(), Bank.WithdrawMode.ITEM);
                                                    Time.sleepTicks(constants[9]);
                                                }
                                            }
                                            if (isZero(Inventory.contains(new String[]{strings[constants[106]]}) ? 1 : 0)) {
                                                BankWalker.withdrawItem(constants[16], constants[11]);
                                            }
                                            if (isNonZero(Inventory.contains(new String[]{strings[constants[107]]}) ? 1 : 0)) {
                                                if (isLess(Inventory.getFirst(new String[]{strings[constants[108]]}).getQuantity(), constants[11])) {
                                                    Bank.withdraw(strings[constants[109]], constants[11] - Inventory.getFirst(new String[]{strings[constants[110]]}).getQuantity(), Bank.WithdrawMode.ITEM);
                                                    Time.sleepTicks(constants[9]);
                                                }
                                            }
                                            if (isZero(Inventory.contains(new String[]{strings[constants[111]]}) ? 1 : 0)) {
                                                BankWalker.withdrawItem(constants[14], constants[11]);
                                            }
                                            if (isNonZero(Inventory.contains(new String[]{strings[constants[112]]}) ? 1 : 0)) {
                                                if (isLess(Inventory.getFirst(new String[]{strings[constants[113]]}).getQuantity(), constants[11])) {
                                                    Bank.withdraw(strings[constants[114]], constants[11] - Inventory.getFirst(new String[]{strings[constants[115]]}).getQuantity(), Bank.WithdrawMode.ITEM);
                                                    Time.sleepTicks(constants[9]);
                                                }
                                            }

                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                if (isNonZero(Inventory.contains(constants[41]) ? 1 : 0)) {
                    if (isNonZero(Inventory.contains(strings[constants[116]]) ? 1 : 0)) {
                        if (greaterOrEqual(Inventory.getFirst(strings[constants[117]]).getQuantity(), constants[11])) {
                            if (isNonZero(Inventory.contains(strings[constants[118]]) ? 1 : 0)) {
                                if (greaterOrEqual(Inventory.getFirst(strings[constants[119]]).getQuantity(), constants[11])) {
                                    if (isNonZero(Inventory.contains(strings[constants[120]]) ? 1 : 0)) {
                                        if (greaterOrEqual(Inventory.getFirst(strings[constants[121]]).getQuantity(), constants[11])) {
                                            if (isNonZero(Inventory.contains(strings[constants[122]]) ? 1 : 0)) {
                                                if (isNonZero(Inventory.contains(strings[constants[123]]) ? 1 : 0)) {
                                                    if (isGreater(Players.getLocal().getWorldLocation().distanceTo(rockSpot), constants[1])) {
                                                        if (isGreater(Players.getLocal().getWorldLocation().distanceTo(fountainSpot), constants[6])
                                                                && isGreater(Players.getLocal().getWorldLocation().distanceTo(ladderSpot), constants[6])) {
                                                            AccBuilderShamans.status = strings[constants[124]];
                                                            if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                                                                Dialog.close();
                                                            }
                                                            Movement.walkTo(rockSpot);
                                                        }
                                                        if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(fountainSpot), constants[7])
                                                                && isGreater(Players.getLocal().getWorldLocation().distanceTo(ladderSpot), constants[6])) {
                                                            final Item contract = Inventory.getFirst(strings[constants[125]]);
                                                            final TileObject travel = TileObjects.getNearest(strings[constants[126]]);
                                                            AccBuilderShamans.status = strings[constants[127]];
                                                            if (isNotNull(contract) && isNotNull(travel)) {
                                                                contract.useOn(travel);
                                                                Time.sleepUntil(() -> lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(ladderSpot), constants[6]), constants[128]);
                                                            }
                                                        }
                                                        if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(ladderSpot), constants[6])) {
                                                            final Item contract = Inventory.getFirst(strings[constants[129]]);
                                                            final TileObject diggy = TileObjects.getNearest(constants[130]);
                                                            AccBuilderShamans.status = strings[constants[131]];
                                                            if (isNotNull(contract) && isNotNull(diggy)) {
                                                                contract.useOn(diggy);
                                                                Time.sleepTicks(constants[7]);
                                                            }
                                                        }
                                                        if (isNonZero(Players.getLocal().getWorldLocation().equals(endSpot) ? 1 : 0)) {
                                                            final TileObject grave = TileObjects.getNearest(strings[constants[132]]);
                                                            AccBuilderShamans.status = strings[constants[133]];
                                                            if (isNotNull(grave)) {
                                                                grave.interact(strings[constants[134]]);
                                                                Time.sleepTicks(constants[3]);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            if (intsEqual(ScriptUtils.getVarp(constants[10]), constants[7])) {
                if (isNonZero(Inventory.contains(constants[41]) ? 1 : 0)) {
                    if (isNonZero(Inventory.contains(strings[constants[135]]) ? 1 : 0)) {
                        if (greaterOrEqual(Inventory.getFirst(strings[constants[136]]).getQuantity(), constants[11])) {
                            if (isNonZero(Inventory.contains(strings[constants[137]]) ? 1 : 0)) {
                                if (greaterOrEqual(Inventory.getFirst(strings[constants[138]]).getQuantity(), constants[11])) {
                                    if (isNonZero(Inventory.contains(strings[constants[139]]) ? 1 : 0)) {
                                        if (greaterOrEqual(Inventory.getFirst(strings[constants[140]]).getQuantity(), constants[11])) {
                                            if (isNonZero(Inventory.contains(strings[constants[141]]) ? 1 : 0)) {
                                                if (isNonZero(Inventory.contains(strings[constants[142]]) ? 1 : 0)) {
                                                    if (isLess(Inventory.getCount(constants[143]), constants[1])) {
                                                        if (isZero(Players.getLocal().getWorldLocation().equals(endSpot) ? 1 : 0)) {
                                                            AccBuilderShamans.status = strings[constants[144]];
                                                            if (isGreater(Players.getLocal().getWorldLocation().distanceTo(rockSpot), constants[3])) {
                                                                Movement.walkTo(rockSpot);
                                                            }
                                                            if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(rockSpot), constants[3])) {
                                                                final TileObject mash = TileObjects.getNearest(constants[145]);
                                                                if (isNotNull(mash)) {
                                                                    mash.interact(strings[constants[146]]);
                                                                    Time.sleepTicks(constants[3]);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                if (isNonZero(Inventory.contains(constants[41]) ? 1 : 0)) {
                    if (isNonZero(Inventory.contains(strings[constants[147]]) ? 1 : 0)) {
                        if (greaterOrEqual(Inventory.getFirst(strings[constants[148]]).getQuantity(), constants[11])) {
                            if (isNonZero(Inventory.contains(strings[constants[149]]) ? 1 : 0)) {
                                if (greaterOrEqual(Inventory.getFirst(strings[constants[150]]).getQuantity(), constants[11])) {
                                    if (isNonZero(Inventory.contains(strings[constants[151]]) ? 1 : 0)) {
                                        if (greaterOrEqual(Inventory.getFirst(strings[constants[152]]).getQuantity(), constants[11])) {
                                            if (isNonZero(Inventory.contains(strings[constants[153]]) ? 1 : 0)) {
                                                if (isNonZero(Inventory.contains(strings[constants[154]]) ? 1 : 0)) {
                                                    if (isPositive(Inventory.getCount(constants[143]))) {
                                                        if (isGreater(Players.getLocal().getWorldLocation().distanceTo(pitSpot), constants[3])
                                                                && isGreater(Players.getLocal().getWorldLocation().distanceTo(drainSpot), constants[5])) {
                                                            AccBuilderShamans.status = strings[constants[155]];
                                                            Movement.walkTo(pitSpot);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                if (isNonZero(Inventory.contains(constants[41]) ? 1 : 0)) {
                    if (isNonZero(Inventory.contains(strings[constants[156]]) ? 1 : 0)) {
                        if (greaterOrEqual(Inventory.getFirst(strings[constants[157]]).getQuantity(), constants[11])) {
                            if (isNonZero(Inventory.contains(strings[constants[158]]) ? 1 : 0)) {
                                if (greaterOrEqual(Inventory.getFirst(strings[constants[159]]).getQuantity(), constants[11])) {
                                    if (isNonZero(Inventory.contains(strings[constants[160]]) ? 1 : 0)) {
                                        if (greaterOrEqual(Inventory.getFirst(strings[constants[161]]).getQuantity(), constants[11])) {
                                            if (isNonZero(Inventory.contains(strings[constants[162]]) ? 1 : 0)) {
                                                if (isNonZero(Inventory.contains(strings[constants[163]]) ? 1 : 0)) {
                                                    if (isPositive(Inventory.getCount(constants[143]))
                                                            && lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(pitSpot), constants[5])) {
                                                        final Item contract = Inventory.getFirst(constants[143]);
                                                        final TileObject target = TileObjects.getNearest(strings[constants[164]]);
                                                        if (isNotNull(contract) && isNotNull(target)) {
                                                            contract.useOn(target);
                                                            Time.sleepUntil(() -> Players.getLocal().getWorldLocation().equals(endSpot), constants[165]);
                                                        }
                                                        while (isGreater(Players.getLocal().getWorldLocation().distanceTo(drainSpot), constants[3])) {
                                                            Movement.walkTo(drainSpot);
                                                            Time.sleepTicks(constants[1]);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                if (isNonZero(Inventory.contains(constants[41]) ? 1 : 0)) {
                    if (isNonZero(Inventory.contains(strings[constants[166]]) ? 1 : 0)) {
                        if (greaterOrEqual(Inventory.getFirst(strings[constants[167]]).getQuantity(), constants[11])) {
                            if (isNonZero(Inventory.contains(strings[constants[168]]) ? 1 : 0)) {
                                if (greaterOrEqual(Inventory.getFirst(strings[constants[169]]).getQuantity(), constants[11])) {
                                    if (isNonZero(Inventory.contains(strings[constants[170]]) ? 1 : 0)) {
                                        if (greaterOrEqual(Inventory.getFirst(strings[constants[171]]).getQuantity(), constants[11])) {
                                            if (isNonZero(Inventory.contains(strings[constants[172]]) ? 1 : 0)) {
                                                if (isNonZero(Inventory.contains(strings[constants[173]]) ? 1 : 0)) {
                                                    if (isPositive(Inventory.getCount(constants[143]))
                                                            && lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(drainSpot), constants[5])) {
                                                        final Item contract = Inventory.getFirst(constants[143]);
                                                        final TileObject target = TileObjects.getNearest(strings[constants[174]]);
                                                        if (isNotNull(contract) && isNotNull(target)) {
                                                            target.interact(strings[constants[175]]);
                                                            Time.sleepUntil(() -> Players.getLocal().getWorldLocation().equals(endSpot), constants[165]);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            if (intsEqual(ScriptUtils.getVarp(constants[10]), constants[11])) {
                if (isNonZero(Inventory.contains(constants[41]) ? 1 : 0)) {
                    if (isNonZero(Inventory.contains(strings[constants[176]]) ? 1 : 0)) {
                        if (greaterOrEqual(Inventory.getFirst(strings[constants[177]]).getQuantity(), constants[11])) {
                            if (isNonZero(Inventory.contains(strings[constants[178]]) ? 1 : 0)) {
                                if (greaterOrEqual(Inventory.getFirst(strings[constants[179]]).getQuantity(), constants[11])) {
                                    if (isNonZero(Inventory.contains(strings[constants[180]]) ? 1 : 0)) {
                                        if (greaterOrEqual(Inventory.getFirst(strings[constants[181]]).getQuantity(), constants[11])) {
                                            if (isNonZero(Inventory.contains(strings[constants[182]]) ? 1 : 0)) {
                                                if (isNonZero(Inventory.contains(strings[constants[183]]) ? 1 : 0)) {
                                                    if (isPositive(Inventory.getCount(constants[143]))
                                                            && isNonZero(bankArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                                                            && isGreater(Players.getLocal().getWorldLocation().distanceTo(lowerBankSpot), constants[1])) {
                                                        AccBuilderShamans.status = strings[constants[184]];
                                                        Movement.walkTo(lowerBankSpot);
                                                        Time.sleepTicks(constants[6]);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                if (isNonZero(Inventory.contains(constants[41]) ? 1 : 0)) {
                    if (isNonZero(Inventory.contains(strings[constants[185]]) ? 1 : 0)) {
                        if (greaterOrEqual(Inventory.getFirst(strings[constants[186]]).getQuantity(), constants[11])) {
                            if (isNonZero(Inventory.contains(strings[constants[187]]) ? 1 : 0)) {
                                if (greaterOrEqual(Inventory.getFirst(strings[constants[188]]).getQuantity(), constants[11])) {
                                    if (isNonZero(Inventory.contains(strings[constants[189]]) ? 1 : 0)) {
                                        if (greaterOrEqual(Inventory.getFirst(strings[constants[190]]).getQuantity(), constants[11])) {
                                            if (isNonZero(Inventory.contains(strings[constants[191]]) ? 1 : 0)) {
                                                if (isNonZero(Inventory.contains(strings[constants[192]]) ? 1 : 0)) {
                                                    if (isPositive(Inventory.getCount(constants[143]))
                                                            && isNonZero(bankArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                                                            && lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(lowerBankSpot), constants[3])) {
                                                        AccBuilderShamans.status = strings[constants[193]];

                                                        // Keeps using the three items on the tile while their quantities allow it
                                                        while ((isNonZero(Inventory.contains(strings[constants[194]]) ? 1 : 0)
                                                                && !isLess(Inventory.getFirst(strings[constants[195]]).getQuantity(), constants[11]))
                                                                || (isNonZero(Inventory.contains(strings[constants[196]]) ? 1 : 0)
                                                                && !isLess(Inventory.getFirst(strings[constants[197]]).getQuantity(), constants[11]))
                                                                || (isNonZero(Inventory.contains(strings[constants[198]]) ? 1 : 0)
                                                                && greaterOrEqual(Inventory.getFirst(strings[constants[199]]).getQuantity(), constants[11]))) {

                                                            if (!isZero(AccBuilderShamans.running ? 1 : 0)) {
                                                                break;
                                                            }
                                                            final TileObject pedestalTile = TileObjects.getFirstAt(firstPedestalTile, constants[200]);
                                                            Inventory.getFirst(strings[constants[201]]).useOn(pedestalTile);
                                                            Time.sleepTicks(constants[1]);
                                                            Inventory.getFirst(strings[constants[202]]).useOn(pedestalTile);
                                                            Time.sleepTicks(constants[1]);
                                                            Inventory.getFirst(strings[constants[203]]).useOn(pedestalTile);
                                                            Time.sleepTicks(constants[1]);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                if (isNonZero(Inventory.contains(constants[41]) ? 1 : 0)) {
                    if (isNonZero(Inventory.contains(strings[constants[204]]) ? 1 : 0)) {
                        if (intsEqual(Inventory.getFirst(strings[constants[205]]).getQuantity(), constants[7])) {
                            if (isNonZero(Inventory.contains(strings[constants[206]]) ? 1 : 0)) {
                                if (intsEqual(Inventory.getFirst(strings[constants[207]]).getQuantity(), constants[7])) {
                                    if (isNonZero(Inventory.contains(strings[constants[208]]) ? 1 : 0)) {
                                        if (intsEqual(Inventory.getFirst(strings[constants[209]]).getQuantity(), constants[7])) {
                                            if (isNonZero(Inventory.contains(strings[constants[210]]) ? 1 : 0)) {
                                                if (isNonZero(Inventory.contains(strings[constants[211]]) ? 1 : 0)) {
                                                    if (isPositive(Inventory.getCount(constants[143]))
                                                            && isNonZero(bankArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                                                            && isGreater(Players.getLocal().getWorldLocation().distanceTo(chestSpot), constants[1])) {
                                                        AccBuilderShamans.status = strings[constants[212]];

                                                        while ((isNonZero(Inventory.contains(strings[constants[213]]) ? 1 : 0)
                                                                && !isNotEqual(Inventory.getFirst(strings[constants[214]]).getQuantity(), constants[7]))
                                                                || (isNonZero(Inventory.contains(strings[constants[215]]) ? 1 : 0)
                                                                && !isNotEqual(Inventory.getFirst(strings[constants[216]]).getQuantity(), constants[7]))
                                                                || (isNonZero(Inventory.contains(strings[constants[217]]) ? 1 : 0)
                                                                && intsEqual(Inventory.getFirst(strings[constants[218]]).getQuantity(), constants[7]))) {
                                                            if (!isZero(AccBuilderShamans.running ? 1 : 0)) {
                                                                break;
                                                            }
                                                            if (isZero(Players.getLocal().getWorldLocation().equals(chestSpot) ? 1 : 0)) {
                                                                Movement.walkTo(chestSpot);
                                                                Time.sleepTicks(constants[5]);
                                                            }

                                                            if (isNonZero(Players.getLocal().getWorldLocation().equals(chestSpot) ? 1 : 0)) {
                                                                final TileObject sinkTile = TileObjects.getFirstAt(sinkSpot2, constants[200]);
                                                                Inventory.getFirst(strings[constants[219]]).useOn(sinkTile);
                                                                Time.sleepTicks(constants[1]);
                                                                Inventory.getFirst(strings[constants[220]]).useOn(sinkTile);
                                                                Time.sleepTicks(constants[1]);
                                                                Inventory.getFirst(strings[constants[221]]).useOn(sinkTile);
                                                                Time.sleepTicks(constants[1]);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                if (isNonZero(Inventory.contains(constants[41]) ? 1 : 0)) {
                    if (isNonZero(Inventory.contains(strings[constants[222]]) ? 1 : 0)) {
                        if (intsEqual(Inventory.getFirst(strings[constants[223]]).getQuantity(), constants[6])) {
                            if (isNonZero(Inventory.contains(strings[constants[224]]) ? 1 : 0)) {
                                if (intsEqual(Inventory.getFirst(strings[constants[225]]).getQuantity(), constants[6])) {
                                    if (isNonZero(Inventory.contains(strings[constants[226]]) ? 1 : 0)) {
                                        if (intsEqual(Inventory.getFirst(strings[constants[227]]).getQuantity(), constants[6])) {
                                            if (isNonZero(Inventory.contains(strings[constants[228]]) ? 1 : 0)) {
                                                if (isNonZero(Inventory.contains(strings[constants[229]]) ? 1 : 0)) {
                                                    if (isPositive(Inventory.getCount(constants[143]))
                                                            && isNonZero(bankArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                                                        AccBuilderShamans.status = strings[constants[230]];

                                                        while ((isNonZero(Inventory.contains(strings[constants[231]]) ? 1 : 0)
                                                                && !isNotEqual(Inventory.getFirst(strings[constants[232]]).getQuantity(), constants[6]))
                                                                || (isNonZero(Inventory.contains(strings[constants[233]]) ? 1 : 0)
                                                                && !isNotEqual(Inventory.getFirst(strings[constants[234]]).getQuantity(), constants[6]))
                                                                || (isNonZero(Inventory.contains(strings[constants[235]]) ? 1 : 0)
                                                                && intsEqual(Inventory.getFirst(strings[constants[236]]).getQuantity(), constants[6]))) {

                                                            if (!isZero(AccBuilderShamans.running ? 1 : 0)) {
                                                                break;
                                                            }
                                                            if (isZero(Players.getLocal().getWorldLocation().equals(thirdPedestalSpot) ? 1 : 0)) {
                                                                Movement.walkTo(thirdPedestalSpot);
                                                                Time.sleepTicks(constants[5]);
                                                            }
                                                            if (isNonZero(Players.getLocal().getWorldLocation().equals(thirdPedestalSpot) ? 1 : 0)) {
                                                                final TileObject cauldron = TileObjects.getFirstAt(thirdPedestalTile, constants[200]);
                                                                Inventory.getFirst(strings[constants[237]]).useOn(cauldron);
                                                                Time.sleepTicks(constants[1]);

                                                                Inventory.getFirst(strings[constants[238]]).useOn(cauldron);
                                                                Time.sleepTicks(constants[1]);

                                                                Inventory.getFirst(strings[constants[239]]).useOn(cauldron);
                                                                Time.sleepTicks(constants[1]);
                                                            }
                                                        }

                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                if (isNonZero(Inventory.contains(constants[41]) ? 1 : 0)) {
                    if (isNonZero(Inventory.contains(strings[constants[240]]) ? 1 : 0)) {
                        if (intsEqual(Inventory.getFirst(strings[constants[241]]).getQuantity(), constants[5])) {
                            if (isNonZero(Inventory.contains(strings[constants[242]]) ? 1 : 0)) {
                                if (intsEqual(Inventory.getFirst(strings[constants[243]]).getQuantity(), constants[5])) {
                                    if (isNonZero(Inventory.contains(strings[constants[244]]) ? 1 : 0)) {
                                        if (intsEqual(Inventory.getFirst(strings[constants[245]]).getQuantity(), constants[5])) {
                                            if (isNonZero(Inventory.contains(strings[constants[246]]) ? 1 : 0)) {
                                                if (isNonZero(Inventory.contains(strings[constants[247]]) ? 1 : 0)) {
                                                    if (isPositive(Inventory.getCount(constants[143]))
                                                            && isNonZero(bankArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                                                        AccBuilderShamans.status = strings[constants[248]];

                                                        while ((isNonZero(Inventory.contains(strings[constants[249]]) ? 1 : 0)
                                                                && !isNotEqual(Inventory.getFirst(strings[constants[250]]).getQuantity(), constants[5]))
                                                                || (isNonZero(Inventory.contains(strings[constants[251]]) ? 1 : 0)
                                                                && !isNotEqual(Inventory.getFirst(strings[constants[252]]).getQuantity(), constants[5]))
                                                                || (isNonZero(Inventory.contains(strings[constants[8]]) ? 1 : 0)
                                                                && intsEqual(Inventory.getFirst(strings[constants[253]]).getQuantity(), constants[5]))) {

                                                            if (!isZero(AccBuilderShamans.running ? 1 : 0)) {
                                                                break;
                                                            }
                                                            if (isZero(Players.getLocal().getWorldLocation().equals(fourthPedestalSpot) ? 1 : 0)) {
                                                                Movement.walkTo(fourthPedestalSpot);
                                                                Time.sleepTicks(constants[5]);
                                                            }
                                                            if (isNonZero(Players.getLocal().getWorldLocation().equals(fourthPedestalSpot) ? 1 : 0)) {
                                                                final TileObject pedestalTile = TileObjects.getFirstAt(fourthPedestalTile, constants[200]);
                                                                Inventory.getFirst(strings[constants[254]]).useOn(pedestalTile);
                                                                Time.sleepTicks(constants[1]);
                                                                Inventory.getFirst(strings[constants[255]]).useOn(pedestalTile);
                                                                Time.sleepTicks(constants[1]);
                                                                Inventory.getFirst(strings[constants[256]]).useOn(pedestalTile);
                                                                Time.sleepTicks(constants[1]);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                if (isNonZero(Inventory.contains(constants[41]) ? 1 : 0)) {
                    if (isNonZero(Inventory.contains(strings[constants[257]]) ? 1 : 0)) {
                        if (intsEqual(Inventory.getFirst(strings[constants[258]]).getQuantity(), constants[3])) {
                            if (isNonZero(Inventory.contains(strings[constants[259]]) ? 1 : 0)) {
                                if (intsEqual(Inventory.getFirst(strings[constants[260]]).getQuantity(), constants[3])) {
                                    if (isNonZero(Inventory.contains(strings[constants[261]]) ? 1 : 0)) {
                                        if (intsEqual(Inventory.getFirst(strings[constants[262]]).getQuantity(), constants[3])) {
                                            if (isNonZero(Inventory.contains(strings[constants[263]]) ? 1 : 0)) {
                                                if (isNonZero(Inventory.contains(strings[constants[264]]) ? 1 : 0)) {
                                                    if (isPositive(Inventory.getCount(constants[143]))
                                                            && isNonZero(bankArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                                                        AccBuilderShamans.status = strings[constants[265]];

                                                        while ((isNonZero(Inventory.contains(strings[constants[266]]) ? 1 : 0)
                                                                && !isNotEqual(Inventory.getFirst(strings[constants[267]]).getQuantity(), constants[3]))
                                                                || (isNonZero(Inventory.contains(strings[constants[268]]) ? 1 : 0)
                                                                && !isNotEqual(Inventory.getFirst(strings[constants[269]]).getQuantity(), constants[3]))
                                                                || (isNonZero(Inventory.contains(strings[constants[270]]) ? 1 : 0)
                                                                && intsEqual(Inventory.getFirst(strings[constants[271]]).getQuantity(), constants[3]))) {

                                                            if (!isZero(AccBuilderShamans.running ? 1 : 0)) {
                                                                break;
                                                            }
                                                            if (isZero(Players.getLocal().getWorldLocation().equals(fifthPedestalSpot) ? 1 : 0)) {
                                                                Movement.walkTo(fifthPedestalSpot);
                                                                Time.sleepTicks(constants[5]);
                                                            }
                                                            if (isNonZero(Players.getLocal().getWorldLocation().equals(fifthPedestalSpot) ? 1 : 0)) {
                                                                final TileObject pedestalTile = TileObjects.getFirstAt(fifthPedestalTile, constants[200]);
                                                                if (isNonZero(Inventory.contains(strings[constants[272]]) ? 1 : 0)) {
                                                                    Inventory.getFirst(strings[constants[273]]).useOn(pedestalTile);
                                                                    Time.sleepTicks(constants[1]);
                                                                }
                                                                if (isNonZero(Inventory.contains(strings[constants[274]]) ? 1 : 0)) {
                                                                    Inventory.getFirst(strings[constants[275]]).useOn(pedestalTile);
                                                                    Time.sleepTicks(constants[1]);
                                                                }
                                                                if (isNonZero(Inventory.contains(strings[constants[276]]) ? 1 : 0)) {
                                                                    Inventory.getFirst(strings[constants[277]]).useOn(pedestalTile);
                                                                    Time.sleepTicks(constants[1]);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                if (isNonZero(Inventory.contains(constants[41]) ? 1 : 0)) {
                    if (isNonZero(Inventory.contains(strings[constants[278]]) ? 1 : 0)) {
                        if (intsEqual(Inventory.getFirst(strings[constants[279]]).getQuantity(), constants[1])) {
                            if (isNonZero(Inventory.contains(strings[constants[280]]) ? 1 : 0)) {
                                if (intsEqual(Inventory.getFirst(strings[constants[281]]).getQuantity(), constants[1])) {
                                    if (isNonZero(Inventory.contains(strings[constants[282]]) ? 1 : 0)) {
                                        if (intsEqual(Inventory.getFirst(strings[constants[283]]).getQuantity(), constants[1])) {
                                            if (isNonZero(Inventory.contains(strings[constants[284]]) ? 1 : 0)) {
                                                if (isNonZero(Inventory.contains(strings[constants[285]]) ? 1 : 0)) {
                                                    if (isPositive(Inventory.getCount(constants[143]))
                                                            && isNonZero(bankArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                                                        AccBuilderShamans.status = strings[constants[286]];

                                                        while ((isNonZero(Inventory.contains(strings[constants[287]]) ? 1 : 0)
                                                                && !isNotEqual(Inventory.getFirst(strings[constants[288]]).getQuantity(), constants[1]))
                                                                || (isNonZero(Inventory.contains(strings[constants[289]]) ? 1 : 0)
                                                                && !isNotEqual(Inventory.getFirst(strings[constants[290]]).getQuantity(), constants[1]))
                                                                || (isNonZero(Inventory.contains(strings[constants[291]]) ? 1 : 0)
                                                                && intsEqual(Inventory.getFirst(strings[constants[292]]).getQuantity(), constants[1]))) {

                                                            if (!isZero(AccBuilderShamans.running ? 1 : 0)) {
                                                                break;
                                                            }
                                                            if (isZero(Players.getLocal().getWorldLocation().equals(sixthPedestalSpot) ? 1 : 0)) {
                                                                Movement.walkTo(sixthPedestalSpot);
                                                            }
                                                            if (isNonZero(Players.getLocal().getWorldLocation().equals(sixthPedestalSpot) ? 1 : 0)) {
                                                                final TileObject pedestalTile = TileObjects.getFirstAt(sixthPedestalTile, constants[200]);
                                                                if (isNonZero(Inventory.contains(strings[constants[293]]) ? 1 : 0)) {
                                                                    Inventory.getFirst(strings[constants[294]]).useOn(pedestalTile);
                                                                    Time.sleepTicks(constants[1]);
                                                                }
                                                                if (isNonZero(Inventory.contains(strings[constants[295]]) ? 1 : 0)) {
                                                                    Inventory.getFirst(strings[constants[296]]).useOn(pedestalTile);
                                                                    Time.sleepTicks(constants[1]);
                                                                }
                                                                if (isNonZero(Inventory.contains(strings[constants[297]]) ? 1 : 0)) {
                                                                    Inventory.getFirst(strings[constants[298]]).useOn(pedestalTile);
                                                                    Time.sleepTicks(constants[1]);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                if (isZero(Inventory.contains(strings[constants[299]]) ? 1 : 0)) {
                    if (isZero(Inventory.contains(strings[constants[300]]) ? 1 : 0)) {
                        if (isZero(Inventory.contains(strings[constants[301]]) ? 1 : 0)) {
                            AccBuilderShamans.status = strings[constants[302]];
                            final TileObject teleport = TileObjects.getNearest(constants[303]);
                            final Item contract = Inventory.getFirst(constants[304]);
                            if (isNotNull(teleport) && isNotNull(contract)) {
                                contract.useOn(teleport);
                                Time.sleepTicks(constants[5]);
                            }
                        }
                    }
                }
            }

            if (intsEqual(ScriptUtils.getVarp(constants[10]), constants[13])) {
                AccBuilderShamans.status = strings[constants[305]];
                final TileObject cauldron = TileObjects.getNearest(constants[306]);
                final Item verzik = Inventory.getFirst(constants[307]);
                // Reports once per run of this stage
                if (isLess(cycleCount, constants[1])) {
                    Tracker.reportCount += constants[1];
                    Tracker.report(AccBuilderShamans.discordId);
                    cycleCount += constants[1];
                    Tracker.reportCount = constants[0];
                    restartPending = constants[0] != 0;
                }
                if (isNotNull(cauldron) && isNotNull(verzik)) {
                    verzik.useOn(cauldron);
                    Time.sleepTicks(constants[7]);

                    NpcDialogs.chooseDialogOption(ignoredItems);
                }
            }

            if (intsEqual(ScriptUtils.getVarp(constants[10]), constants[19])) {
                if (isNull(TileObjects.getNearest(strings[constants[308]]))
                        && !isNotNull(TileObjects.getNearest(strings[constants[309]]))) {
                    return;
                }
                if (isNotNull(TileObjects.getNearest(strings[constants[310]]))) {
                    AccBuilderShamans.status = strings[constants[311]];
                    if (isZero(Equipment.contains(ValueTable.operatedGear) ? 1 : 0)) {
                        if (isNonZero(Inventory.contains(ValueTable.operatedGear) ? 1 : 0)) {
                            Inventory.getFirst(ValueTable.operatedGear).interact(strings[constants[312]]);
                            Time.sleepTicks(constants[6]);
                        }
                    }
                    if (isNonZero(Equipment.contains(ValueTable.operatedGear) ? 1 : 0)) {
                        final Item radome = Equipment.getFirst(ValueTable.operatedGear);
                        radome.interact(strings[constants[313]]);
                        Time.sleepTicks(constants[6]);
                    }
                }
            }
        }
    }
}
