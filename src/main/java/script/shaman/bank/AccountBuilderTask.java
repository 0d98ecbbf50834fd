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

import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.input.Mouse;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Widgets;

public class AccountBuilderTask implements ScriptTask {
    static {
        initIntTable();
        initStringTable();
        dialogueSpot = new WorldPoint(AccountBuilderTask.intTable[153], AccountBuilderTask.intTable[154], AccountBuilderTask.intTable[1]);
        firstObjectSpot = new WorldPoint(AccountBuilderTask.intTable[155], AccountBuilderTask.intTable[156], AccountBuilderTask.intTable[1]);
        secondObjectSpot = new WorldPoint(AccountBuilderTask.intTable[157], AccountBuilderTask.intTable[158], AccountBuilderTask.intTable[1]);
        thirdObjectSpot = new WorldPoint(AccountBuilderTask.intTable[159], AccountBuilderTask.intTable[160], AccountBuilderTask.intTable[1]);
        fourthObjectSpot = new WorldPoint(AccountBuilderTask.intTable[161], AccountBuilderTask.intTable[162], AccountBuilderTask.intTable[1]);
        fifthObjectSpot = new WorldPoint(AccountBuilderTask.intTable[163], AccountBuilderTask.intTable[164], AccountBuilderTask.intTable[1]);
        bankEntries = new ArrayList<>();
        String[] options = new String[AccountBuilderTask.intTable[2]];
        options[AccountBuilderTask.intTable[1]] = AccountBuilderTask.stringTable[AccountBuilderTask.intTable[165]];
        dialogOptions = options;
        hunterArea = new WorldArea(AccountBuilderTask.intTable[166], AccountBuilderTask.intTable[167], AccountBuilderTask.intTable[168], AccountBuilderTask.intTable[169], AccountBuilderTask.intTable[1]);
    }

    // Both the run energy items and the item with id intTable[7] are in the inventory
    private static boolean hasRequiredItems() {
        return Inventory.getCount(ValueTable.VALUES_12625_12631) > 0
                && Inventory.getCount(intTable[7]) > 0;
    }

    public static List<Window> bankEntries;

    static boolean pendingFlag;

    // Queues the items missing from the bank for purchase
    private static void collectBankItems() {
        if (!Bank.contains(intTable[8])) {
            bankEntries.add(new Window(intTable[8], intTable[10], GameConstants.lowValue));
        }
        if (!Bank.contains(item -> item.getName().toLowerCase().contains(stringTable[intTable[61]]))) {
            bankEntries.add(new Window(intTable[65], intTable[10], intTable[66]));
        }
        if (!Bank.contains(intTable[7])) {
            bankEntries.add(new Window(intTable[7], intTable[11], intTable[67]));
        }
    }

    public static boolean banking;

    private static void selectDialogueOption() {
        Widget dialogueContainer = Widgets.get(intTable[19], intTable[61]);
        if (dialogueContainer == null) {
            System.out.println(stringTable[intTable[62]]);
            return;
        }

        if (dialogueContainer != null) {
            System.out.println(dialogueContainer.getText());
        }

        for (int option = intTable[1]; option < TaskOption.values().length; option++) {
            if (dialogueContainer.getText().equalsIgnoreCase(TaskOption.values()[option].getWidgetText())) {
                System.out.println("" + TaskOption.values()[option].getSearchText());

                int finalOption = option;
                Widget widget = Widgets.get(intTable[19], widget2 -> widget2.getText().strip().contains(TaskOption.values()[finalOption].getSearchText()));
                if (widget != null) {
                    System.out.println(stringTable[intTable[63]]);
                    Mouse.click(widget.getClickPoint().getX(), widget.getClickPoint().getY(), intTable[2] != 0);
                    Time.sleepTicks(intTable[6]);
                    break;
                }
            }
        }
    }

    private static void initStringTable() {
        stringTable = new String[intTable[170]];
        stringTable[intTable[1]] = xorDecode("", "");
        stringTable[intTable[2]] = xorDecode("", "");
        stringTable[intTable[6]] = decryptAes("", "");
        stringTable[intTable[12]] = decryptDes("", "");
        stringTable[intTable[5]] = decryptDes("", "");
        stringTable[intTable[10]] = xorDecode("", "");
        stringTable[intTable[16]] = decryptAes("", "");
        stringTable[intTable[21]] = xorDecode("", "");
        stringTable[intTable[13]] = decryptDes("", "");
        stringTable[intTable[17]] = xorDecode("", "");
        stringTable[intTable[9]] = decryptDes("", "");
        stringTable[intTable[30]] = decryptDes("", "");
        stringTable[intTable[33]] = xorDecode("", "");
        stringTable[intTable[36]] = decryptDes("", "");
        stringTable[intTable[39]] = xorDecode("", "");
        stringTable[intTable[42]] = decryptAes("", "");
        stringTable[intTable[45]] = decryptDes("", "");
        stringTable[intTable[48]] = xorDecode("", "");
        stringTable[intTable[51]] = xorDecode("", "");
        stringTable[intTable[54]] = decryptAes("", "");
        stringTable[intTable[57]] = decryptAes("", "");
        stringTable[intTable[58]] = xorDecode("", "");
        stringTable[intTable[59]] = xorDecode("", "");
        stringTable[intTable[60]] = xorDecode("", "");
        stringTable[intTable[62]] = decryptAes("", "");
        stringTable[intTable[63]] = decryptAes("", "");
        stringTable[intTable[64]] = decryptAes("", "");
        stringTable[intTable[69]] = decryptDes("", "");
        stringTable[intTable[61]] = decryptDes("", "");
        stringTable[intTable[70]] = decryptDes("", "");
        stringTable[intTable[71]] = decryptDes("", "");
        stringTable[intTable[72]] = xorDecode("", "");
        stringTable[intTable[73]] = xorDecode("", "");
        stringTable[intTable[74]] = decryptDes("", "");
        stringTable[intTable[75]] = decryptAes("", "");
        stringTable[intTable[76]] = decryptDes("", "");
        stringTable[intTable[77]] = decryptAes("", "");
        stringTable[intTable[78]] = xorDecode("", "");
        stringTable[intTable[79]] = xorDecode("", "");
        stringTable[intTable[80]] = xorDecode("", "");
        stringTable[intTable[11]] = decryptAes("", "");
        stringTable[intTable[81]] = decryptDes("", "");
        stringTable[intTable[82]] = decryptAes("", "");
        stringTable[intTable[83]] = xorDecode("", "");
        stringTable[intTable[84]] = decryptAes("", "");
        stringTable[intTable[85]] = decryptAes("", "");
        stringTable[intTable[86]] = xorDecode("", "");
        stringTable[intTable[87]] = decryptAes("", "");
        stringTable[intTable[88]] = decryptAes("", "");
        stringTable[intTable[89]] = decryptAes("", "");
        stringTable[intTable[0]] = xorDecode("", "");
        stringTable[intTable[90]] = xorDecode("", "");
        stringTable[intTable[91]] = xorDecode("", "");
        stringTable[intTable[92]] = decryptAes("", "");
        stringTable[intTable[93]] = decryptAes("", "");
        stringTable[intTable[94]] = decryptDes("", "");
        stringTable[intTable[95]] = xorDecode("", "");
        stringTable[intTable[96]] = xorDecode("", "");
        stringTable[intTable[97]] = xorDecode("", "");
        stringTable[intTable[98]] = decryptAes("", "");
        stringTable[intTable[99]] = xorDecode("", "");
        stringTable[intTable[100]] = decryptAes("", "");
        stringTable[intTable[101]] = xorDecode("", "");
        stringTable[intTable[102]] = decryptDes("", "");
        stringTable[intTable[103]] = decryptDes("", "");
        stringTable[intTable[104]] = decryptAes("", "");
        stringTable[intTable[105]] = decryptDes("", "");
        stringTable[intTable[106]] = decryptDes("", "");
        stringTable[intTable[107]] = decryptAes("", "");
        stringTable[intTable[108]] = xorDecode("", "");
        stringTable[intTable[109]] = decryptAes("", "");
        stringTable[intTable[110]] = xorDecode("", "");
        stringTable[intTable[111]] = decryptAes("", "");
        stringTable[intTable[112]] = xorDecode("", "");
        stringTable[intTable[113]] = decryptDes("", "");
        stringTable[intTable[114]] = decryptAes("", "");
        stringTable[intTable[115]] = xorDecode("", "");
        stringTable[intTable[116]] = decryptAes("", "");
        stringTable[intTable[117]] = xorDecode("", "");
        stringTable[intTable[118]] = decryptDes("", "");
        stringTable[intTable[119]] = decryptDes("", "");
        stringTable[intTable[120]] = decryptDes("", "");
        stringTable[intTable[121]] = decryptAes("", "");
        stringTable[intTable[122]] = xorDecode("", "");
        stringTable[intTable[123]] = decryptDes("", "");
        stringTable[intTable[124]] = xorDecode("", "");
        stringTable[intTable[125]] = decryptDes("", "");
        stringTable[intTable[126]] = decryptAes("", "");
        stringTable[intTable[127]] = decryptAes("", "");
        stringTable[intTable[128]] = decryptDes("", "");
        stringTable[intTable[129]] = decryptAes("", "");
        stringTable[intTable[130]] = decryptAes("", "");
        stringTable[intTable[131]] = decryptAes("", "");
        stringTable[intTable[132]] = xorDecode("", "");
        stringTable[intTable[133]] = decryptDes("", "");
        stringTable[intTable[134]] = xorDecode("", "");
        stringTable[intTable[135]] = decryptAes("", "");
        stringTable[intTable[136]] = decryptDes("", "");
        stringTable[intTable[137]] = decryptAes("", "");
        stringTable[intTable[138]] = decryptAes("", "");
        stringTable[intTable[68]] = decryptAes("", "");
        stringTable[intTable[139]] = decryptAes("", "");
        stringTable[intTable[140]] = decryptAes("", "");
        stringTable[intTable[141]] = decryptDes("", "");
        stringTable[intTable[142]] = decryptDes("", "");
        stringTable[intTable[143]] = decryptAes("", "");
        stringTable[intTable[144]] = decryptAes("", "");
        stringTable[intTable[145]] = decryptDes("", "");
        stringTable[intTable[146]] = decryptAes("", "");
        stringTable[intTable[147]] = decryptAes("", "");
        stringTable[intTable[148]] = decryptDes("", "");
        stringTable[intTable[149]] = xorDecode("", "");
        stringTable[intTable[150]] = xorDecode("", "");
        stringTable[intTable[165]] = decryptAes("", "");
    }

    public static void runCycle() {
        if (Inventory.contains(ValueTable.VALUES_12625_12631) && Movement.getRunEnergy() < intTable[0]) {
            Inventory.getFirst(ValueTable.VALUES_12625_12631).interact(stringTable[intTable[1]]);
            Time.sleepTicks(intTable[2]);
        }

        if (!Movement.isRunEnabled()) {
            Movement.toggleRun();
        }

        if (banking) {
            BankItemCollector.runTrades(bankEntries);
            if (bankEntries.size() < intTable[2]) {
                System.out.println(stringTable[intTable[2]]);
                banking = (intTable[1] != 0);
            }
        }

        if (!banking) {
            if (!hasRequiredItems() && ScriptUtils.getVarp(intTable[3]) < intTable[2]) {
                BankLocation bank = BankLocation.getNearest();
                if (bank != null && !bank.getArea().contains(Players.getLocal().getWorldLocation())) {
                    BankWalker.walkToBank(bank);
                }

                if (bank != null && bank.getArea().contains(Players.getLocal().getWorldLocation())) {
                    if (!Bank.isOpen()) {
                        BankWalker.openNearestBank();
                        Time.sleepUntil(() -> Bank.isOpen(), intTable[4]);
                    }
                    if (Bank.isOpen()) {
                        if (Inventory.getAll().size() > 0) {
                            Bank.depositInventory();
                            Time.sleepTicks(intTable[5]);
                        }

                        if (Equipment.getAll().size() > 0) {
                            Bank.depositEquipment();
                            Time.sleepTicks(intTable[6]);
                        }

                        if (!ScriptUtils.bankContainsAny(new int[]{intTable[7], intTable[8]})) {
                            collectBankItems();
                            System.out.println(stringTable[intTable[6]]);
                            banking = (intTable[2] != 0);
                            return;
                        }
                        if (ScriptUtils.bankContainsAny(new int[]{intTable[7], intTable[8]})) {
                            BankWalker.withdrawItem(intTable[7], intTable[9]);
                            BankWalker.withdrawUntilInInventory(ValueTable.VALUES_12625_12631, intTable[10]);
                        }
                    }
                }
            }
            if (hasRequiredItems() && ScriptUtils.getVarp(intTable[3]) == 0) {
                if (Players.getLocal().getWorldLocation().distanceTo(dialogueSpot) > intTable[13]) {
                    if (hunterArea.contains(Players.getLocal().getWorldLocation())) {
                        if (Inventory.contains(intTable[7])) {
                            Inventory.getFirst(intTable[7]).interact(stringTable[intTable[12]]);
                            Time.sleepTicks(intTable[13]);
                        }
                    }
                    AccBuilderShamans.status = stringTable[intTable[5]];
                    Movement.walkTo(dialogueSpot);
                    Time.sleepTicks(intTable[2]);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(dialogueSpot) <= intTable[13]) {
                    NpcDialogs.talkToNpc(stringTable[intTable[10]], dialogOptions);
                    Time.sleepTicks(intTable[2]);
                }
            }

            if (ScriptUtils.getVarp(intTable[3]) > 0) {
                if (ScriptUtils.getVarp(intTable[14]) == intTable[15]) {
                    AccBuilderShamans.status = stringTable[intTable[16]];
                    if (Players.getLocal().getWorldLocation().distanceTo(firstObjectSpot) > intTable[17]) {
                        Movement.walkTo(firstObjectSpot);
                        Time.sleepTicks(intTable[2]);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(firstObjectSpot) <= intTable[17]) {
                        interactNearestObject(intTable[18]);
                        if (!Widgets.get(intTable[19]).isEmpty() || Widgets.get(intTable[19]) != null) selectDialogueOption();
                    }
                }

                if (ScriptUtils.getVarp(intTable[14]) == intTable[20]) {
                    AccBuilderShamans.status = stringTable[intTable[21]];
                    if (Players.getLocal().getWorldLocation().distanceTo(firstObjectSpot) > intTable[17]) {
                        Movement.walkTo(firstObjectSpot);
                        Time.sleepTicks(intTable[2]);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(firstObjectSpot) <= intTable[17]) {
                        interactNearestObject(intTable[22]);
                        if (!Widgets.get(intTable[19]).isEmpty() || Widgets.get(intTable[19]) != null) selectDialogueOption();
                    }
                }
                if (ScriptUtils.getVarp(intTable[14]) == intTable[23]) {
                    AccBuilderShamans.status = stringTable[intTable[13]];
                    if (Players.getLocal().getWorldLocation().distanceTo(secondObjectSpot) > intTable[17]) {
                        Movement.walkTo(secondObjectSpot);
                        Time.sleepTicks(intTable[2]);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(secondObjectSpot) <= intTable[17]) {
                        interactNearestObject(intTable[24]);
                        if (!Widgets.get(intTable[19]).isEmpty() || Widgets.get(intTable[19]) != null) selectDialogueOption();
                    }
                }
                if (ScriptUtils.getVarp(intTable[14]) == intTable[25]) {
                    AccBuilderShamans.status = stringTable[intTable[17]];
                    if (Players.getLocal().getWorldLocation().distanceTo(secondObjectSpot) > intTable[17]) {
                        Movement.walkTo(secondObjectSpot);
                        Time.sleepTicks(intTable[2]);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(secondObjectSpot) <= intTable[17]) {
                        interactNearestObject(intTable[26]);
                        if (!Widgets.get(intTable[19]).isEmpty() || Widgets.get(intTable[19]) != null) selectDialogueOption();
                    }
                }
                if (ScriptUtils.getVarp(intTable[14]) == intTable[27]) {
                    AccBuilderShamans.status = stringTable[intTable[9]];
                    if (Players.getLocal().getWorldLocation().distanceTo(secondObjectSpot) > intTable[17]) {
                        Movement.walkTo(secondObjectSpot);
                        Time.sleepTicks(intTable[2]);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(secondObjectSpot) <= intTable[17]) {
                        interactNearestObject(intTable[28]);
                        if (!Widgets.get(intTable[19]).isEmpty() || Widgets.get(intTable[19]) != null) selectDialogueOption();
                    }
                }

                if (ScriptUtils.getVarp(intTable[14]) == intTable[29]) {
                    AccBuilderShamans.status = stringTable[intTable[30]];
                    if (Players.getLocal().getWorldLocation().distanceTo(secondObjectSpot) > intTable[17]) {
                        Movement.walkTo(secondObjectSpot);
                        Time.sleepTicks(intTable[2]);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(secondObjectSpot) <= intTable[17]) {
                        interactNearestObject(intTable[31]);
                        if (!Widgets.get(intTable[19]).isEmpty() || Widgets.get(intTable[19]) != null) selectDialogueOption();
                    }
                }

                if (ScriptUtils.getVarp(intTable[14]) == intTable[32]) {
                    AccBuilderShamans.status = stringTable[intTable[33]];
                    if (Players.getLocal().getWorldLocation().distanceTo(thirdObjectSpot) > intTable[17]) {
                        Movement.walkTo(thirdObjectSpot);
                        Time.sleepTicks(intTable[2]);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(thirdObjectSpot) <= intTable[17]) {
                        interactNearestObject(intTable[34]);
                        if (!Widgets.get(intTable[19]).isEmpty() || Widgets.get(intTable[19]) != null) selectDialogueOption();
                    }
                }

                if (ScriptUtils.getVarp(intTable[14]) == intTable[35]) {
                    AccBuilderShamans.status = stringTable[intTable[36]];
                    if (Players.getLocal().getWorldLocation().distanceTo(thirdObjectSpot) > intTable[17]) {
                        Movement.walkTo(thirdObjectSpot);
                        Time.sleepTicks(intTable[2]);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(thirdObjectSpot) <= intTable[17]) {
                        interactNearestObject(intTable[37]);
                        if (!Widgets.get(intTable[19]).isEmpty() || Widgets.get(intTable[19]) != null) selectDialogueOption();
                    }
                }

                if (ScriptUtils.getVarp(intTable[14]) == intTable[38]) {
                    AccBuilderShamans.status = stringTable[intTable[39]];
                    if (Players.getLocal().getWorldLocation().distanceTo(fourthObjectSpot) > intTable[17]) {
                        Movement.walkTo(fourthObjectSpot);
                        Time.sleepTicks(intTable[2]);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(fourthObjectSpot) <= intTable[17]) {
                        interactNearestObject(intTable[40]);
                        if (!Widgets.get(intTable[19]).isEmpty() || Widgets.get(intTable[19]) != null) selectDialogueOption();
                    }
                }

                if (ScriptUtils.getVarp(intTable[14]) == intTable[41]) {
                    AccBuilderShamans.status = stringTable[intTable[42]];
                    if (Players.getLocal().getWorldLocation().distanceTo(fourthObjectSpot) > intTable[17]) {
                        Movement.walkTo(fourthObjectSpot);
                        Time.sleepTicks(intTable[2]);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(fourthObjectSpot) <= intTable[17]) {
                        interactNearestObject(intTable[43]);
                        if (!Widgets.get(intTable[19]).isEmpty() || Widgets.get(intTable[19]) != null) selectDialogueOption();
                    }
                }
                if (ScriptUtils.getVarp(intTable[14]) == intTable[44]) {
                    AccBuilderShamans.status = stringTable[intTable[45]];
                    if (Players.getLocal().getWorldLocation().distanceTo(fifthObjectSpot) > intTable[17]) {
                        Movement.walkTo(fifthObjectSpot);
                        Time.sleepTicks(intTable[2]);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(fifthObjectSpot) <= intTable[17]) {
                        interactNearestObject(intTable[46]);
                        if (!Widgets.get(intTable[19]).isEmpty() || Widgets.get(intTable[19]) != null) selectDialogueOption();
                    }
                }

                if (ScriptUtils.getVarp(intTable[14]) == intTable[47]) {
                    AccBuilderShamans.status = stringTable[intTable[48]];
                    if (Players.getLocal().getWorldLocation().distanceTo(fifthObjectSpot) > intTable[17]) {
                        Movement.walkTo(fifthObjectSpot);
                        Time.sleepTicks(intTable[2]);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(fifthObjectSpot) <= intTable[17]) {
                        interactNearestObject(intTable[49]);
                        if (!Widgets.get(intTable[19]).isEmpty() || Widgets.get(intTable[19]) != null) selectDialogueOption();
                    }
                }

                if (ScriptUtils.getVarp(intTable[14]) == intTable[50]) {
                    AccBuilderShamans.status = stringTable[intTable[51]];
                    if (Players.getLocal().getWorldLocation().distanceTo(fifthObjectSpot) > intTable[17]) {
                        Movement.walkTo(fifthObjectSpot);
                        Time.sleepTicks(intTable[2]);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(fifthObjectSpot) <= intTable[17]) {
                        interactNearestObject(intTable[52]);
                        if (!Widgets.get(intTable[19]).isEmpty() || Widgets.get(intTable[19]) != null) selectDialogueOption();
                    }
                }
                if (ScriptUtils.getVarp(intTable[14]) == intTable[53]) {
                    AccBuilderShamans.status = stringTable[intTable[54]];
                    if (Players.getLocal().getWorldLocation().distanceTo(fifthObjectSpot) > intTable[17]) {
                        Movement.walkTo(fifthObjectSpot);
                        Time.sleepTicks(intTable[2]);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(fifthObjectSpot) <= intTable[17]) {
                        interactNearestObject(intTable[55]);
                        if (!Widgets.get(intTable[19]).isEmpty() || Widgets.get(intTable[19]) != null) selectDialogueOption();
                    }
                }

                if (ScriptUtils.getVarp(intTable[14]) == intTable[56]
                        && Skills.getLevel(Skill.HUNTER) < intTable[17]) {
                    AccBuilderShamans.status = stringTable[intTable[57]];
                    if (Players.getLocal().getWorldLocation().distanceTo(dialogueSpot) > intTable[13]) {
                        AccBuilderShamans.status = stringTable[intTable[58]];
                        Movement.walkTo(dialogueSpot);
                        Time.sleepTicks(intTable[2]);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(dialogueSpot) <= intTable[13]) {
                        AccBuilderShamans.status = stringTable[intTable[59]];
                        NpcDialogs.talkToNpc(stringTable[intTable[60]], dialogOptions);
                        Time.sleepTicks(intTable[2]);
                    }
                }
            }
            System.out.println(ScriptUtils.getVarp(intTable[14]));
        }
    }

    // Only interacts while the dialogue widget group is absent
    private static void interactNearestObject(final int objectId) {
        if (Widgets.get(intTable[19]).isEmpty() || Widgets.get(intTable[19]) == null) {
            if (TileObjects.getNearest(objectId) != null) {
                TileObjects.getNearest(objectId).interact(stringTable[intTable[64]]);
                Time.sleepTicks(intTable[6]);
            }
        }
    }

    @Override
    public boolean needsBanking() {
        return ScriptUtils.getVarp(intTable[14]) >= intTable[56]
                && Skills.getLevel(Skill.HUNTER) >= intTable[17];
    }

    @Override
    public String getName() {
        return stringTable[intTable[69]];
    }

    @Override
    public int execute() {
        try {
            runCycle();
        } catch (Exception e) {
            e.printStackTrace();
            return intTable[68];
        }
        return intTable[68];
    }

    @Override
    public boolean isRepeatable() {
        return intTable[1] != 0;
    }

    public static final WorldPoint firstObjectSpot;

    public static final WorldPoint fourthObjectSpot;

    static int tickCounter;

    public static final WorldPoint thirdObjectSpot;

    public static final WorldPoint fifthObjectSpot;

    public static final WorldPoint dialogueSpot;

    public static final WorldPoint secondObjectSpot;

    public static String[] dialogOptions;

    public static WorldArea hunterArea;

    private static int[] intTable;

    private static String[] stringTable;

    private static void initIntTable() {
        intTable = new int[171];
        intTable[0] = 0x63 ^ 0x51;
        intTable[1] = (0x67 ^ 4 ^ (0x73 ^ 0x2b)) & (0xb7 ^ 0x83 ^ (0xb5 ^ 0xba) ^ -" ".length());
        intTable[2] = " ".length();
        intTable[3] = -(~0x1931 & 0x5d3b) & (~0x800 & 0x4fff);
        intTable[4] = ~0x867 & 0x1bef;
        intTable[5] = 0x23 ^ 0x7f ^ (0xe5 ^ 0xbd);
        intTable[6] = "  ".length();
        intTable[7] = -(~0x990 & 0x29b9) & (~0x4010 & 0x7f7f);
        intTable[8] = ~0xa24 & 0x3b75;
        intTable[9] = 0xc4 ^ 0x94 ^ (0xf0 ^ 0xaa);
        intTable[10] = 0x51 ^ 0x62 ^ (0x65 ^ 0x53);
        intTable[11] = 42 + 86 - 92 + 135 ^ 3 + 110 - 92 + 110;
        intTable[12] = "   ".length();
        intTable[13] = 78 + 108 - 162 + 141 ^ 114 + 107 - 95 + 47;
        intTable[14] = ~0x3409 & 0x37fb;
        intTable[15] = ~0x343 & 0xb43;
        intTable[16] = 0x68 ^ 0x6e;
        intTable[17] = 0x99 ^ 0x80 ^ (0x6d ^ 0x7d);
        intTable[18] = -(~0x150c & 0x1fdf) & (~0x504 & 0x6fff);
        intTable[19] = -(~0x1914 & 0x7d3f) & (~0x1880 & 0x7ebf);
        intTable[20] = -(~0xe00 & 0x6f35) & (~0x1289 & 0x7bbf);
        intTable[21] = 0x6e ^ 0x65 ^ (0x27 ^ 0x2b);
        intTable[22] = ~0x1e95 & 0x7ebf;
        intTable[23] = ~0x2481 & 0x2c85;
        intTable[24] = -(~0x2d00 & 0x3fc1) & (~0x110 & 0x73f7);
        intTable[25] = -(~0x824 & 0x5e75) & (~0x21 & 0x5e77);
        intTable[26] = ~0x1e81 & 0x7ea9;
        intTable[27] = -(~0x260c & 0x278f) & (~0x7635 & 0x7fbf);
        intTable[28] = -(~0x6008 & 0x7d99) & (~0x200 & 0x7fb6);
        intTable[29] = ~0x95 & 0x89f;
        intTable[30] = 0x62 ^ 0x69;
        intTable[31] = ~0x170a & 0x772f;
        intTable[32] = ~0x6042 & 0x684e;
        intTable[33] = 0x61 ^ 0x6d;
        intTable[34] = ~0x1782 & 0x77a2;
        intTable[35] = -(~0xab8 & 0x3ef9) & (~0x4090 & 0x7cde);
        intTable[36] = 0x14 ^ 0x19;
        intTable[37] = -(~0x150a & 0x1feb) & (~0x1400 & 0x7eff);
        intTable[38] = ~0x47cb & 0x4fdb;
        intTable[39] = 0x7d ^ 0x21 ^ (0x2c ^ 0x7e);
        intTable[40] = ~0x1920 & 0x793e;
        intTable[41] = -(~0x4915 & 0x7dff) & (~0x104 & 0x3dff);
        intTable[42] = 61 + 63 - 115 + 131 ^ 63 + 71 - 8 + 5;
        intTable[43] = ~0x540 & 0x655d;
        intTable[44] = ~0x738a & 0x7b9e;
        intTable[45] = 0xa2 ^ 0xb2;
        intTable[46] = -(~0x2005 & 0x3a9f) & (~0x140 & 0x7bfb);
        intTable[47] = -(~0xc08 & 0x5dea) & (~0x2608 & 0x7fff);
        intTable[48] = 0x36 ^ 0x31 ^ (0x2c ^ 0x3a);
        intTable[49] = ~0x1286 & 0x72a7;
        intTable[50] = ~0x7123 & 0x793b;
        intTable[51] = 0x1a ^ 8;
        intTable[52] = ~0x544 & 0x6567;
        intTable[53] = -(~0x8b2 & 0x3af3) & (~0x4020 & 0x7a7a);
        intTable[54] = 0x8c ^ 0x9f;
        intTable[55] = -(~0x459b & 0x4d9f) & (~0x390 & 0x6bb7);
        intTable[56] = -(~0x800 & 0x7ae3) & (~0x100 & 0x7bfe);
        intTable[57] = 0x5a ^ 0x23 ^ (0x41 ^ 0x2c);
        intTable[58] = 0x9b ^ 0x8e;
        intTable[59] = 0xc9 ^ 0xbd ^ (0x3c ^ 0x5e);
        intTable[60] = (0xb8 ^ 0x8c) & ~(0x2b ^ 0x1f) ^ (0x85 ^ 0x92);
        intTable[61] = 0x17 ^ 0x29 ^ (0x77 ^ 0x55);
        intTable[62] = 0x7a ^ 0x62;
        intTable[63] = 0x74 ^ 0x7a ^ (0x47 ^ 0x50);
        intTable[64] = 0x12 ^ 8;
        intTable[65] = -(~0x22ea & 0x73fb) & (~0x21 & 0x7ffd);
        intTable[66] = -(~0x2100 & 0x3f53) & (~4 & 0x7ffe);
        intTable[67] = ~0x7c68 & 0x7fec;
        intTable[68] = 0x1c ^ 0x78;
        intTable[69] = 0x55 ^ 0x4e;
        intTable[70] = 0x20 ^ 0x3d;
        intTable[71] = 0x26 ^ 0x13 ^ (0x93 ^ 0xb8);
        intTable[72] = 15 + 62 - -33 + 67 ^ 147 + 77 - 152 + 102;
        intTable[73] = 0xe4 ^ 0xc4;
        intTable[74] = 6 ^ 0x27;
        intTable[75] = 0x87 ^ 0xa5;
        intTable[76] = 0xef ^ 0x9e ^ (0x12 ^ 0x40);
        intTable[77] = 0x41 ^ 0x65;
        intTable[78] = 116 + 13 - 47 + 62 ^ 86 + 2 - 13 + 106;
        intTable[79] = 117 + 37 - 153 + 163 ^ 70 + 65 - 22 + 17;
        intTable[80] = 0x13 ^ 0x16 ^ (0x30 ^ 0x12);
        intTable[81] = 0x90 ^ 0xb9;
        intTable[82] = 0 + 126 - 64 + 82 ^ 77 + 66 - 135 + 178;
        intTable[83] = 0xbf ^ 0x94;
        intTable[84] = 0x75 ^ 0x59;
        intTable[85] = 0x28 ^ 5;
        intTable[86] = 0x2e ^ 0x52 ^ (0x97 ^ 0xc5);
        intTable[87] = 0x15 ^ 0x74 ^ (0x60 ^ 0x2e);
        intTable[88] = 0x49 ^ 0x2e ^ (1 ^ 0x56);
        intTable[89] = 0x94 ^ 0xa5;
        intTable[90] = 78 + 73 - 31 + 22 ^ 117 + 86 - 141 + 127;
        intTable[91] = 0x74 ^ 0x5d ^ (0xaa ^ 0xb7);
        intTable[92] = 0x73 ^ 0x46;
        intTable[93] = 21 + 143 - 83 + 76 ^ 100 + 107 - 87 + 51;
        intTable[94] = 156 + 77 - 55 + 3 ^ 85 + 36 - 31 + 40;
        intTable[95] = 0x71 ^ 0x49;
        intTable[96] = 0x78 ^ 0x41;
        intTable[97] = " ".length() ^ (0x72 ^ 0x49);
        intTable[98] = 0xa8 ^ 0x88 ^ (0x58 ^ 0x43);
        intTable[99] = 0x36 ^ 0 ^ (0x2b ^ 0x21);
        intTable[100] = 0x72 ^ 0x4f;
        intTable[101] = 0x26 ^ 0x18;
        intTable[102] = 0x34 ^ 0xb;
        intTable[103] = 0xea ^ 0xaa;
        intTable[104] = 5 ^ 0x73 ^ (0xa1 ^ 0x96);
        intTable[105] = 0x44 ^ 6;
        intTable[106] = 0xf1 ^ 0xb2;
        intTable[107] = 0x3f ^ 0x22 ^ (0x29 ^ 0x70);
        intTable[108] = 0x45 ^ 0;
        intTable[109] = 0x38 ^ 0x55 ^ (0x3b ^ 0x10);
        intTable[110] = 0xea ^ 0xad;
        intTable[111] = 0x1d ^ 0x55;
        intTable[112] = 0xef ^ 0xa6;
        intTable[113] = 0xd7 ^ 0x9d;
        intTable[114] = 5 + 54 - -38 + 103 ^ 54 + 47 - 83 + 113;
        intTable[115] = 0x47 ^ 0x40 ^ (0xcf ^ 0x84);
        intTable[116] = 0x3f ^ 0x65 ^ (0xd0 ^ 0xc7);
        intTable[117] = 0x47 ^ 9;
        intTable[118] = 0x4f ^ 0x7c ^ (0xf ^ 0x73);
        intTable[119] = 0x3c ^ 0x6c;
        intTable[120] = 0x2c ^ 0x1e ^ (0xe9 ^ 0x8a);
        intTable[121] = 0x45 ^ 0x17;
        intTable[122] = 165 + 223 - 232 + 80 ^ 145 + 52 - 7 + 1;
        intTable[123] = 0x7b ^ 0x42 ^ (0xc2 ^ 0xaf);
        intTable[124] = 0xd3 ^ 0x86;
        intTable[125] = 0x74 ^ 0x2a ^ (0x1c ^ 0x14);
        intTable[126] = 0x62 ^ 0x35;
        intTable[127] = 0x41 ^ 0x70 ^ (0xd ^ 0x64);
        intTable[128] = 0x51 ^ 0x75 ^ (0x1c ^ 0x61);
        intTable[129] = 0xf4 ^ 0xae;
        intTable[130] = 31 + 1 - -51 + 74 ^ 38 + 140 - 163 + 183;
        intTable[131] = 142 + 78 - 69 + 85 ^ 4 + 40 - -116 + 16;
        intTable[132] = 0x7b ^ 0x64 ^ (1 ^ 0x43);
        intTable[133] = 0xd6 ^ 0x88;
        intTable[134] = 0x72 ^ 0x76 ^ (0xf8 ^ 0xa3);
        intTable[135] = 0x74 ^ 0x14;
        intTable[136] = 0x72 ^ 0x13;
        intTable[137] = 0xb7 ^ 0xc6 ^ (0x6c ^ 0x7f);
        intTable[138] = 0x41 ^ 0x22;
        intTable[139] = 0xd7 ^ 0xb2;
        intTable[140] = 0xf ^ 0x10 ^ (0x68 ^ 0x11);
        intTable[141] = 48 + 174 - 44 + 19 ^ 20 + 114 - 50 + 78;
        intTable[142] = 0x30 ^ 0x60 ^ (0x86 ^ 0xbe);
        intTable[143] = 0xef ^ 0x86;
        intTable[144] = 0xd0 ^ 0xa9 ^ (0x7b ^ 0x68);
        intTable[145] = 0xf ^ 0x64;
        intTable[146] = 87 + 21 - -26 + 109 ^ 4 + 94 - -5 + 56;
        intTable[147] = 152 + 194 - 332 + 223 ^ 69 + 127 - 122 + 54;
        intTable[148] = 0xe2 ^ 0xa8 ^ (0x72 ^ 0x56);
        intTable[149] = 0xf6 ^ 0x99;
        intTable[150] = 0x1d ^ 0x76 ^ (5 ^ 0x1e);
        intTable[151] = -(~0xe94 & 0x5f96) & (~0x2204 & 0x7fbf);
        intTable[152] = ~0x7283 & 0x7fff;
        intTable[153] = ~0x3801 & 0x3edf;
        intTable[154] = ~0xc80 & 0x1fdb;
        intTable[155] = ~0x1122 & 0x17ff;
        intTable[156] = -(~0x1b48 & 0x7f49) & (~0xa4 & 0x77ef);
        intTable[157] = ~0x5106 & 0x57f7;
        intTable[158] = ~0x2c20 & 0x3f7f;
        intTable[159] = -(~0x624 & 0x7627) & (~0x800 & 0x7eee);
        intTable[160] = -(~0x5360 & 0x5feb) & (~0x2000 & 0x3ffb);
        intTable[161] = -(~0x1468 & 0x7c6d) & (~0x1001 & 0x7ed7);
        intTable[162] = ~0x6c8d & 0x7ffd;
        intTable[163] = ~0x2820 & 0x2eee;
        intTable[164] = ~0x6802 & 0x7b62;
        intTable[165] = 0x9a ^ 0xb2 ^ (0x40 ^ 0x19);
        intTable[166] = -(~0x5001 & 0x7073) & (~0x1200 & 0x36ff);
        intTable[167] = ~0x7243 & 0x7f7b;
        intTable[168] = ~0x60e0 & 0x63f3;
        intTable[169] = ~0x6048 & 0x62ff;
        intTable[170] = 0xb8 ^ 0x9e ^ (0x3d ^ 0x69);
    }

    private static String xorDecode(String encoded, final String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder sb = new StringBuilder();
        final char[] charArray = key.toCharArray();
        int n = intTable[1];
        final char[] charArray2;
        final int length = (charArray2 = encoded.toCharArray()).length;
        int i = intTable[1];
        while (i < length) {
            final char c = charArray2[i];
            sb.append((char)(c ^ charArray[n % charArray.length]));
            ++n;
            ++i;
        }
        return String.valueOf(sb);
    }

    private static String decryptAes(final String encryptedMessage, final String encryptionKey) {
        try {
            final SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(encryptionKey.getBytes(StandardCharsets.UTF_8)), "");
            final Cipher instance = Cipher.getInstance("");
            instance.init(intTable[6], secretKeySpec);
            return new String(instance.doFinal(Base64.getDecoder().decode(encryptedMessage.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex) {ex.printStackTrace();
            return null;
        }
    }

    private static String decryptDes(String encryptedText, String secretKey) {
        try {
            /*Create key and cipher*/
            SecretKeySpec desKey = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(secretKey.getBytes(StandardCharsets.UTF_8)), intTable[13]), "DES");
            Cipher cipher = Cipher.getInstance("DES");

            /*Decrypt the text*/
            cipher.init(intTable[6], desKey);
            String decrypted = new String(cipher.doFinal(Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
            return decrypted;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
