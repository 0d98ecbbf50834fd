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
import net.runelite.api.NPC;
import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.input.Mouse;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.Reachable;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

public class ShamanQuestScript implements ScriptTask {

    public static final WorldPoint startPoint = new WorldPoint(3222, 3473, 0);
    public static final WorldPoint northPoint = new WorldPoint(3407, 3489, 0);
    public static final WorldPoint lobbyPoint = new WorldPoint(3405, 9902, 0);
    public static final WorldPoint spawnPoint = new WorldPoint(8013, 6422, 0);
    public static final WorldPoint altarPoint = new WorldPoint(3415, 3489, 2);
    public static final WorldPoint fountainPoint = new WorldPoint(3412, 3488, 0);
    public static final WorldPoint rowPoint = new WorldPoint(3422, 9887, 0);
    public static final WorldPoint shrinePoint = new WorldPoint(3440, 9895, 0);
    public static List<Window> bankTasks = new ArrayList<>();
    public static boolean dialogSeen;
    static int reportsSent;
    // varp ids read through ScriptUtils.getVarp
    public static int stageVarp = 302;
    public static int subStageVarp = 307;
    static boolean retryFlag;
    static ArrayList<Integer> objectIds = new ArrayList<>();
    static String[] dialogOptions = new String[20];

    private static String[] decodedStrings;
    private static int[] constants;

    // set while missing items are being bought
    public static boolean buyingItems;

    static {
        initConstants();
        initStrings();

        dialogOptions[0] = decodedStrings[120];
        dialogOptions[1] = decodedStrings[121];
        dialogOptions[2] = decodedStrings[122];
        dialogOptions[3] = decodedStrings[123];
        dialogOptions[4] = decodedStrings[124];
        dialogOptions[5] = decodedStrings[125];
        dialogOptions[6] = decodedStrings[126];
        dialogOptions[7] = decodedStrings[127];
        dialogOptions[8] = decodedStrings[128];
        dialogOptions[9] = decodedStrings[129];
        dialogOptions[10] = decodedStrings[130];
        dialogOptions[11] = decodedStrings[131];
        dialogOptions[12] = decodedStrings[132];
        dialogOptions[13] = decodedStrings[133];
        dialogOptions[14] = decodedStrings[134];
        dialogOptions[15] = decodedStrings[135];
        dialogOptions[16] = decodedStrings[136];
        dialogOptions[17] = decodedStrings[137];
        dialogOptions[18] = decodedStrings[138];
        dialogOptions[19] = decodedStrings[139];
    }

    private static void initConstants() {
        constants = new int[186];
        constants[0] = 1;
        constants[1] = 0;
        constants[2] = 107;
        constants[3] = 5;
        constants[4] = 5000;
        constants[5] = 2;
        constants[6] = 4;
        constants[7] = 8007;
        constants[8] = 1925;
        constants[9] = 7936;
        constants[10] = 3;
        constants[11] = 12625;
        constants[12] = 379;
        constants[13] = 10;
        constants[14] = 1331;
        constants[15] = 50;
        constants[16] = 6;
        constants[17] = 7;
        constants[18] = 8;
        constants[19] = 9;
        constants[20] = 11;
        constants[21] = 12;
        constants[22] = 13;
        constants[23] = 14;
        constants[24] = 15;
        constants[25] = 3405;
        constants[26] = 3506;
        constants[27] = 16;
        constants[28] = 17;
        constants[29] = 18;
        constants[30] = 19;
        constants[31] = 20;
        constants[32] = 21;
        constants[33] = 22;
        constants[34] = 23;
        constants[35] = 24;
        constants[36] = 25;
        constants[37] = 26;
        constants[38] = 27;
        constants[39] = 28;
        constants[40] = 29;
        constants[41] = 30;
        constants[42] = 31;
        constants[43] = 32;
        constants[44] = 33;
        constants[45] = 34;
        constants[46] = 35;
        constants[47] = 36;
        constants[48] = 37;
        constants[49] = 38;
        constants[50] = 39;
        constants[51] = 40;
        constants[52] = 41;
        constants[53] = 42;
        constants[54] = 3486;
        constants[55] = 43;
        constants[56] = 44;
        constants[57] = 45;
        constants[58] = 46;
        constants[59] = 47;
        constants[60] = 48;
        constants[61] = 49;
        constants[62] = 51;
        constants[63] = 52;
        constants[64] = 53;
        constants[65] = 3485;
        constants[66] = 54;
        constants[67] = 55;
        constants[68] = 56;
        constants[69] = 57;
        constants[70] = 58;
        constants[71] = 59;
        constants[72] = 60;
        constants[73] = 61;
        constants[74] = 62;
        constants[75] = 63;
        constants[76] = 64;
        constants[77] = 65;
        constants[78] = 66;
        constants[79] = 67;
        constants[80] = 68;
        constants[81] = 69;
        constants[82] = 70;
        constants[83] = 71;
        constants[84] = 72;
        constants[85] = 73;
        constants[86] = 74;
        constants[87] = 75;
        constants[88] = 76;
        constants[89] = 77;
        constants[90] = 78;
        constants[91] = 79;
        constants[92] = 80;
        constants[93] = 3399;
        constants[94] = 9879;
        constants[95] = 3388;
        constants[96] = 3462;
        constants[97] = 3504;
        constants[98] = 81;
        constants[99] = 82;
        constants[100] = 83;
        constants[101] = 84;
        constants[102] = 85;
        constants[103] = 86;
        constants[104] = 87;
        constants[105] = 88;
        constants[106] = 89;
        constants[107] = 90;
        constants[108] = 91;
        constants[109] = 92;
        constants[110] = 93;
        constants[111] = 94;
        constants[112] = 95;
        constants[113] = 96;
        constants[114] = 97;
        constants[115] = 98;
        constants[116] = 99;
        constants[117] = 100;
        constants[118] = 153;
        constants[119] = 101;
        constants[120] = 3496;
        constants[121] = 3498;
        constants[122] = 3495;
        constants[123] = 3497;
        constants[124] = 3494;
        constants[125] = 3499;
        constants[126] = 3493;
        constants[127] = 102;
        constants[128] = 103;
        constants[129] = 104;
        constants[130] = 105;
        constants[131] = 106;
        constants[132] = 108;
        constants[133] = 109;
        constants[134] = 110;
        constants[135] = 111;
        constants[136] = 112;
        constants[137] = 113;
        constants[138] = 114;
        constants[139] = 115;
        constants[140] = 116;
        constants[141] = 117;
        constants[142] = 9000;
        constants[143] = 300;
        constants[144] = 11980;
        constants[145] = 25000;
        constants[146] = 900;
        constants[147] = 118;
        constants[148] = 119;
        constants[149] = 3222;
        constants[150] = 3473;
        constants[151] = 3407;
        constants[152] = 3489;
        constants[153] = 9902;
        constants[154] = 8013;
        constants[155] = 6422;
        constants[156] = 3415;
        constants[157] = 3412;
        constants[158] = 3488;
        constants[159] = 3422;
        constants[160] = 9887;
        constants[161] = 3440;
        constants[162] = 9895;
        constants[163] = 302;
        constants[164] = 307;
        constants[165] = 120;
        constants[166] = 121;
        constants[167] = 122;
        constants[168] = 123;
        constants[169] = 124;
        constants[170] = 125;
        constants[171] = 126;
        constants[172] = 127;
        constants[173] = 128;
        constants[174] = 129;
        constants[175] = 130;
        constants[176] = 131;
        constants[177] = 132;
        constants[178] = 133;
        constants[179] = 134;
        constants[180] = 135;
        constants[181] = 136;
        constants[182] = 137;
        constants[183] = 138;
        constants[184] = 139;
        constants[185] = 140;
    }

    private static void initStrings() {
        decodedStrings = new String[140];
        decodedStrings[0] = decryptWithDigest("",
                "");
        decodedStrings[1] = decryptDes("", "");
        decodedStrings[2] = decryptWithDigest("", "");
        decodedStrings[3] = decodeXorBase64("",
                "");
        decodedStrings[4] = decryptDes("", "");
        decodedStrings[5] = decryptWithDigest("", "");
        decodedStrings[6] = decryptDes("", "");
        decodedStrings[7] = decryptWithDigest("", "");
        decodedStrings[8] = decodeXorBase64("", "");
        decodedStrings[9] = decryptWithDigest("", "");
        decodedStrings[10] = decryptWithDigest("", "");
        decodedStrings[11] = decodeXorBase64("", "");
        decodedStrings[12] = decodeXorBase64("", "");
        decodedStrings[13] = decodeXorBase64("", "");
        decodedStrings[14] = decryptWithDigest("", "");
        decodedStrings[15] = decryptDes("", "");
        decodedStrings[16] = decryptWithDigest("", "");
        decodedStrings[17] = decryptWithDigest("", "");
        decodedStrings[18] = decryptDes("", "");
        decodedStrings[19] = decryptDes("", "");
        decodedStrings[20] = decryptWithDigest("", "");
        decodedStrings[21] = decryptDes("", "");
        decodedStrings[22] = decodeXorBase64("", "");
        decodedStrings[23] = decryptWithDigest("", "");
        decodedStrings[24] = decryptWithDigest("", "");
        decodedStrings[25] = decryptWithDigest("", "");
        decodedStrings[26] = decodeXorBase64("", "");
        decodedStrings[27] = decodeXorBase64("", "");
        decodedStrings[28] = decryptWithDigest("", "");
        decodedStrings[29] = decodeXorBase64("", "");
        decodedStrings[30] = decodeXorBase64("", "");
        decodedStrings[31] = decodeXorBase64("", "");
        decodedStrings[32] = decodeXorBase64("", "");
        decodedStrings[33] = decryptWithDigest("", "");
        decodedStrings[34] = decryptDes("", "");
        decodedStrings[35] = decodeXorBase64("", "");
        decodedStrings[36] = decryptWithDigest("", "");
        decodedStrings[37] = decryptWithDigest("", "");
        decodedStrings[38] = decryptDes("", "");
        decodedStrings[39] = decryptDes("", "");
        decodedStrings[40] = decryptWithDigest("", "");
        decodedStrings[41] = decodeXorBase64("", "");
        decodedStrings[42] = decryptDes("", "");
        decodedStrings[43] = decodeXorBase64("", "");
        decodedStrings[44] = decryptWithDigest("", "");
        decodedStrings[45] = decryptDes("", "");
        decodedStrings[46] = decodeXorBase64("", "");
        decodedStrings[47] = decryptDes("", "");
        decodedStrings[48] = decodeXorBase64("", "");
        decodedStrings[49] = decodeXorBase64("", "");
        decodedStrings[50] = decryptWithDigest("", "");
        decodedStrings[51] = decryptWithDigest("", "");
        decodedStrings[52] = decodeXorBase64("", "");
        decodedStrings[53] = decodeXorBase64("", "");
        decodedStrings[54] = decodeXorBase64("", "");
        decodedStrings[55] = decryptWithDigest("", "");
        decodedStrings[56] = decryptWithDigest("", "");
        decodedStrings[57] = decodeXorBase64("", "");
        decodedStrings[58] = decodeXorBase64("", "");
        decodedStrings[59] = decodeXorBase64("", "");
        decodedStrings[60] = decryptWithDigest("", "");
        decodedStrings[61] = decryptDes("", "");
        decodedStrings[62] = decryptDes("", "");
        decodedStrings[63] = decodeXorBase64("", "");
        decodedStrings[64] = decodeXorBase64("", "");
        decodedStrings[65] = decryptWithDigest("", "");
        decodedStrings[66] = decodeXorBase64("", "");
        decodedStrings[67] = decryptDes("", "");
        decodedStrings[68] = decryptWithDigest("", "");
        decodedStrings[69] = decryptWithDigest("", "");
        decodedStrings[70] = decryptWithDigest("", "");
        decodedStrings[71] = decryptWithDigest("", "");
        decodedStrings[72] = decodeXorBase64("", "");
        decodedStrings[73] = decryptDes("", "");
        decodedStrings[74] = decodeXorBase64("", "");
        decodedStrings[75] = decryptDes("", "");
        decodedStrings[76] = decryptDes("", "");
        decodedStrings[77] = decryptWithDigest("", "");
        decodedStrings[78] = decryptWithDigest("", "");
        decodedStrings[79] = decodeXorBase64("", "");
        decodedStrings[80] = decryptWithDigest("", "");
        decodedStrings[81] = decryptDes("", "");
        decodedStrings[82] = decryptDes("", "");
        decodedStrings[83] = decodeXorBase64("", "");
        decodedStrings[84] = decryptWithDigest("", "");
        decodedStrings[85] = decodeXorBase64("", "");
        decodedStrings[86] = decryptWithDigest("", "");
        decodedStrings[87] = decodeXorBase64("", "");
        decodedStrings[88] = decodeXorBase64("", "");
        decodedStrings[89] = decodeXorBase64("", "");
        decodedStrings[90] = decryptWithDigest("", "");
        decodedStrings[91] = decodeXorBase64("", "");
        decodedStrings[92] = decryptDes("", "");
        decodedStrings[93] = decodeXorBase64("", "");
        decodedStrings[94] = decryptDes("", "");
        decodedStrings[95] = decryptDes("", "");
        decodedStrings[96] = decodeXorBase64("", "");
        decodedStrings[97] = decryptWithDigest("", "");
        decodedStrings[98] = decodeXorBase64("", "");
        decodedStrings[99] = decodeXorBase64("", "");
        decodedStrings[100] = decryptWithDigest("", "");
        decodedStrings[101] = decodeXorBase64("", "");
        decodedStrings[102] = decryptWithDigest("", "");
        decodedStrings[103] = decodeXorBase64("", "");
        decodedStrings[104] = decryptWithDigest("", "");
        decodedStrings[105] = decodeXorBase64("", "");
        decodedStrings[106] = decryptWithDigest("", "");
        decodedStrings[107] = decodeXorBase64("", "");
        decodedStrings[108] = decryptWithDigest("", "");
        decodedStrings[109] = decodeXorBase64("", "");
        decodedStrings[110] = decryptDes("", "");
        decodedStrings[111] = decryptWithDigest("", "");
        decodedStrings[112] = decryptWithDigest("", "");
        decodedStrings[113] = decryptWithDigest("", "");
        decodedStrings[114] = decryptDes("", "");
        decodedStrings[115] = decryptWithDigest("", "");
        decodedStrings[116] = decryptDes("", "");
        decodedStrings[117] = decryptDes("", "");
        decodedStrings[118] = decryptWithDigest("", "");
        decodedStrings[119] = decodeXorBase64("", "");
        decodedStrings[120] = decodeXorBase64("", "");
        decodedStrings[121] = decryptWithDigest("", "");
        decodedStrings[122] = decryptDes("", "");
        decodedStrings[123] = decryptDes("", "");
        decodedStrings[124] = decodeXorBase64("", "");
        decodedStrings[125] = decryptWithDigest("", "");
        decodedStrings[126] = decryptWithDigest("",
                "");
        decodedStrings[127] = decodeXorBase64("", "");
        decodedStrings[128] = decryptWithDigest("", "");
        decodedStrings[129] = decryptDes("", "");
        decodedStrings[130] = decodeXorBase64("", "");
        decodedStrings[131] = decryptWithDigest("", "");
        decodedStrings[132] = decryptWithDigest("", "");
        decodedStrings[133] = decodeXorBase64("", "");
        decodedStrings[134] = decryptDes("", "");
        decodedStrings[135] = decryptDes("", "");
        decodedStrings[136] = decryptDes("", "");
        decodedStrings[137] = decodeXorBase64("", "");
        decodedStrings[138] = decodeXorBase64("",
                "");
        decodedStrings[139] = decodeXorBase64("", "");
    }

    public static boolean hasEnoughItems() {
        return Inventory.getCount(decodedStrings[116]) > 0
                && Inventory.getCount(379) > 0
                && Inventory.getCount(12625) > 0
                && Inventory.contains(8007);
    }

    private static boolean hasRequiredItems() {
        return Inventory.getCount(decodedStrings[117]) > 0
                && Inventory.getCount(379) > 0
                && Inventory.contains(8007)
                && Inventory.contains(7936);
    }

    private static void bankAndWithdraw() {
        BankLocation nearest = BankLocation.getNearest();
        if (nearest != null && !nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
            AccBuilderShamans.status = decodedStrings[112];
            BankWalker.walkToBank(nearest);
        }

        if (nearest != null && nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
            if (!Bank.isOpen()) {
                BankWalker.openNearestBank();
                Time.sleepUntil(() -> Bank.isOpen(), 5000);
            }
            if (Bank.isOpen()) {
                AccBuilderShamans.status = decodedStrings[113];

                if (Inventory.getAll().size() > 0) {
                    Bank.depositInventory();
                    Time.sleepTicks(4);
                }

                BankWalker.withdrawItem(8007, 10);
                BankWalker.withdrawItem(12625, 1);
                BankWalker.withdrawItem(7936, 30);
            }
        }
    }

    private static void bankAndWithdrawSupplies() {
        BankLocation nearest = BankLocation.getNearest();
        if (nearest != null && !nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
            AccBuilderShamans.status = decodedStrings[114];
            BankWalker.walkToBank(nearest);
        }

        if (nearest != null && nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
            if (!Bank.isOpen()) {
                BankWalker.openNearestBank();
                Time.sleepUntil(() -> Bank.isOpen(), 5000);
            }
            if (Bank.isOpen()) {
                AccBuilderShamans.status = decodedStrings[115];

                if (Inventory.getAll().size() > 0) {
                    Bank.depositInventory();
                    Time.sleepTicks(4);
                }

                BankWalker.withdrawItem(8007, 10);
                BankWalker.withdrawItem(1925, 1);
                BankWalker.withdrawItem(12625, 1);
                BankWalker.withdrawItem(379, 5);
                BankWalker.withdrawItem(7936, 30);
            }
        }
    }

    public static void tick() {
        if (buyingItems) {
            BankItemCollector.runTrades(bankTasks);
            if (bankTasks.size() < 1) {
                System.out.println(decodedStrings[0]);
                buyingItems = false;
            }
        }

        if (!buyingItems) {
            if (ScriptUtils.getVarp(107) < 5) {
                ShamanBankTask2.runBankTask();
            }

            if (!hasEnoughItems() && ScriptUtils.getVarp(stageVarp) < 1 && ScriptUtils.getVarp(107) == 5) {
                BankLocation nearest = BankLocation.getNearest();
                if (nearest != null && !nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderShamans.status = decodedStrings[1];
                    BankWalker.walkToBank(nearest);
                }

                if (nearest != null && nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                    if (!Bank.isOpen()) {
                        BankWalker.openNearestBank();
                        Time.sleepUntil(() -> Bank.isOpen(), 5000);
                    }
                    if (Bank.isOpen()) {
                        AccBuilderShamans.status = decodedStrings[2];

                        if (Inventory.getAll().size() > 0) {
                            Bank.depositInventory();
                            Time.sleepTicks(4);
                        }

                        if (Equipment.getAll().size() > 0) {
                            Bank.depositEquipment();
                            Time.sleepTicks(2);
                        }

                        if (!ScriptUtils.bankContainsAny(8007, 1925, 7936, 12625, 379)) {
                            buildWithdrawList();
                            System.out.println(decodedStrings[3]);
                            buyingItems = true;
                            return;
                        }

                        if (ScriptUtils.bankContainsAny(8007, 1925, 7936, 12625, 379)) {
                            BankWalker.withdrawItem(8007, 10);
                            BankWalker.withdrawItem(1331, 1);
                            BankWalker.withdrawItem(1925, 1);
                            BankWalker.withdrawItem(12625, 4);
                            BankWalker.withdrawItem(379, 10);
                        }
                    }
                }
            }

            if (Inventory.contains(ValueTable.VALUES_12625_12631) && Movement.getRunEnergy() < 50) {
                Inventory.getFirst(ValueTable.VALUES_12625_12631).interact(decodedStrings[4]);
                Time.sleepTicks(1);
            }

            if (Inventory.contains(379) && ScriptUtils.getHitpointsPercent() < 60.0) {
                Inventory.getFirst(379).interact(decodedStrings[5]);
                Time.sleepTicks(1);
            }

            if (ScriptUtils.getVarp(stageVarp) < 1 && hasEnoughItems()) {
                if (Players.getLocal().getWorldLocation().distanceTo(startPoint) > 3) {
                    AccBuilderShamans.status = decodedStrings[6];
                    if (Dialog.isOpen()) Dialog.close();
                    Movement.walkTo(startPoint);
                    Time.sleepTicks(1);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(startPoint) <= 3) {
                    AccBuilderShamans.status = decodedStrings[7];
                    NpcDialogs.talkToNpc(decodedStrings[8], dialogOptions);
                }
            }

            if (ScriptUtils.getVarp(stageVarp) == 1) {
                if (Players.getLocal().getWorldLocation().distanceTo(northPoint) > 2) {
                    AccBuilderShamans.status = decodedStrings[9];
                    Movement.walkTo(northPoint);
                    Time.sleepTicks(1);
                }

                if (Players.getLocal().getWorldLocation().distanceTo(northPoint) <= 2) {
                    AccBuilderShamans.status = decodedStrings[10];
                    if (!Dialog.isOpen()) {
                        TileObjects.getNearest(decodedStrings[11]).interact(decodedStrings[12]);
                    }
                    NpcDialogs.chooseDialogOption(dialogOptions);
                }
            }

            if (ScriptUtils.getVarp(stageVarp) == 2) {
                if (NPCs.getNearest(decodedStrings[13]) == null) {
                    AccBuilderShamans.status = decodedStrings[14];
                    TileObject nearestObject = TileObjects.getNearest(decodedStrings[15]);

                    if (nearestObject != null && Players.getLocal().getWorldLocation().distanceTo(nearestObject) <= 4 && Dialog.isOpen()) {
                        NpcDialogs.chooseDialogOption(dialogOptions);
                    }

                    if (!Dialog.isOpen() || Players.getLocal().distanceTo(new WorldPoint(3405, 3506, 0)) > 5) {
                        Movement.walkTo(new WorldPoint(3405, 3506, 0));
                        Time.sleepTicks(3);
                    }
                }

                if (Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(3405, 3506, 0)) <= 5) {
                    if (NPCs.getNearest(decodedStrings[16]) == null) {
                        TileObject objectA = TileObjects.getNearest(decodedStrings[17]);
                        if (objectA != null && !Dialog.isOpen()) {
                            if (objectA.hasAction(decodedStrings[18])) {
                                objectA.interact(decodedStrings[19]);
                                Time.sleepTicks(2);
                            }
                            if (objectA.hasAction(decodedStrings[20])) {
                                objectA.interact(decodedStrings[21]);
                                Time.sleepTicks(2);
                            }
                        }
                        NpcDialogs.chooseDialogOption(dialogOptions);
                    }
                }

                if (NPCs.getNearest(decodedStrings[22]) != null) {
                    if (Inventory.contains(1331) && !Equipment.contains(1331)) {
                        Inventory.getFirst(1331).interact(decodedStrings[23]);
                    }

                    if (Players.getLocal().getInteracting() == null) {
                        NPCs.getNearest(decodedStrings[24]).interact(decodedStrings[25]);
                        Time.sleepTicks(2);
                    }
                }
            }

            if (ScriptUtils.getVarp(stageVarp) == 3) {
                if (!dialogSeen) {
                    if (Players.getLocal().getWorldLocation().distanceTo(northPoint) > 2) {
                        if (TileObjects.getNearest(decodedStrings[26]) != null && Inventory.contains(8007)) {
                            Inventory.getFirst(8007).interact(decodedStrings[27]);
                            Time.sleepTicks(5);
                        }
                        AccBuilderShamans.status = decodedStrings[28];
                        Movement.walkTo(northPoint);
                        Time.sleepTicks(1);
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(northPoint) <= 2) {
                        AccBuilderShamans.status = decodedStrings[29];
                        if (!Dialog.isOpen()) {
                            TileObjects.getNearest(decodedStrings[30]).interact(decodedStrings[31]);
                        }
                        NpcDialogs.chooseDialogOption(dialogOptions);
                        if (Dialog.isOpen() && Dialog.getText().contains(decodedStrings[32])) {
                            dialogSeen = true;
                        }
                    }
                }

                if (dialogSeen) {
                    if (Players.getLocal().getWorldLocation().distanceTo(startPoint) > 3) {
                        AccBuilderShamans.status = decodedStrings[33];
                        Movement.walkTo(startPoint);
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(startPoint) <= 3) {
                        AccBuilderShamans.status = decodedStrings[34];
                        NpcDialogs.talkToNpc(decodedStrings[35], dialogOptions);
                    }
                }
            }

            if (ScriptUtils.getVarp(stageVarp) == 4) {
                reportsSent = 0;
                if (!hasRequiredItems()) {
                    bankAndWithdrawSupplies();
                }

                if (hasRequiredItems()) {
                    if (Players.getLocal().getWorldLocation().distanceTo(altarPoint) > 3) {
                        AccBuilderShamans.status = decodedStrings[36];
                        if (Dialog.isOpen()) Dialog.close();
                        Movement.walkTo(altarPoint);
                        Time.sleepTicks(1);
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(altarPoint) <= 3) {
                        AccBuilderShamans.status = decodedStrings[37];
                        if (!Dialog.isOpen()) {
                            TileObjects.getNearest(decodedStrings[38]).interact(decodedStrings[39]);
                        }
                        NpcDialogs.chooseDialogOption(dialogOptions);
                    }
                }
            }

            if (ScriptUtils.getVarp(stageVarp) == 5) {
                if (!Inventory.contains(decodedStrings[40])
                        && !Inventory.contains(decodedStrings[41])) {

                    if (Players.getLocal().getWorldLocation().distanceTo(fountainPoint) > 7
                            || Players.getLocal().getWorldLocation().getPlane() != 0) {
                        AccBuilderShamans.status = decodedStrings[42];
                        Movement.walkTo(fountainPoint);
                        Time.sleepTicks(1);
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(fountainPoint) <= 7
                            && Players.getLocal().getWorldLocation().getPlane() == 0) {
                        if (Players.getLocal().getInteracting() == null && NPCs.getNearest(3486) != null) {
                            NPCs.getNearest(3486).interact(decodedStrings[43]);
                            Time.sleepTicks(2);
                        }
                        TileItem tileItem = TileItems.getNearest(decodedStrings[44]);
                        if (Inventory.isFull() && Inventory.contains(379)) {
                            Inventory.getFirst(379).interact(decodedStrings[45]);
                            Time.sleepTicks(1);
                        }
                        if (tileItem != null) {
                            tileItem.interact(decodedStrings[46]);
                            Time.sleepTicks(2);
                        }
                    }
                }

                if (Inventory.contains(decodedStrings[47])) {
                    if (Players.getLocal().getWorldLocation().distanceTo(rowPoint) > 10) {
                        AccBuilderShamans.status = decodedStrings[48];
                        Movement.walkTo(rowPoint);
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(rowPoint) <= 10) {
                        AccBuilderShamans.status = decodedStrings[49];
                        useItemOnListedObjects();
                    }
                }

                if (Inventory.contains(decodedStrings[50])) {
                    if (!Inventory.contains(decodedStrings[51])) {
                        AccBuilderShamans.status = decodedStrings[52];
                        Inventory.getFirst(decodedStrings[53]).useOn(TileObjects.getNearest(3485));
                        Time.sleepTicks(4);
                    }
                }

                if (Inventory.contains(decodedStrings[54]) && Inventory.contains(decodedStrings[55])) {
                    if (Players.getLocal().getWorldLocation().distanceTo(altarPoint) > 3) {
                        AccBuilderShamans.status = decodedStrings[56];
                        if (Dialog.isOpen()) Dialog.close();
                        Movement.walkTo(altarPoint);
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(altarPoint) <= 3) {
                        AccBuilderShamans.status = decodedStrings[57];
                        Inventory.getFirst(decodedStrings[58]).useOn(TileObjects.getNearest(decodedStrings[59]));
                        Time.sleepTicks(3);
                    }
                }
            }

            if (ScriptUtils.getVarp(stageVarp) == 6) {
                NPC targetNpc = NPCs.getNearest(decodedStrings[60]);
                if (!Inventory.contains(decodedStrings[61]) && targetNpc != null) {
                    if (Reachable.isInteractable(targetNpc)) {
                        AccBuilderShamans.status = decodedStrings[62];
                        NpcDialogs.talkToNpc(decodedStrings[63], dialogOptions);
                    }
                    if (!Reachable.isInteractable(targetNpc)) {
                        AccBuilderShamans.status = decodedStrings[64];
                        TileObjects.getNearest(decodedStrings[65]).interact(decodedStrings[66]);
                        Time.sleepTicks(2);
                    }
                }

                if (Inventory.contains(decodedStrings[67])) {
                    TileObject targetObject = TileObjects.getNearest(decodedStrings[68]);
                    if (targetObject != null) {
                        if (Reachable.isInteractable(targetObject)) {
                            AccBuilderShamans.status = decodedStrings[69];
                            Inventory.getFirst(decodedStrings[70]).useOn(targetObject);
                            Time.sleepTicks(2);
                        }
                        if (!Reachable.isInteractable(targetObject)) {
                            AccBuilderShamans.status = decodedStrings[71];
                            TileObjects.getNearest(decodedStrings[72]).interact(decodedStrings[73]);
                            Time.sleepTicks(2);
                        }
                    }
                }
            }

            if (ScriptUtils.getVarp(stageVarp) == 7) {
                NPC targetNpc = NPCs.getNearest(decodedStrings[74]);
                if (targetNpc != null) {
                    if (Reachable.isInteractable(targetNpc)) {
                        AccBuilderShamans.status = decodedStrings[75];
                        NpcDialogs.talkToNpc(decodedStrings[76], dialogOptions);
                    }
                    if (!Reachable.isInteractable(targetNpc)) {
                        AccBuilderShamans.status = decodedStrings[77];
                        TileObjects.getNearest(decodedStrings[78]).interact(decodedStrings[79]);
                        Time.sleepTicks(2);
                    }
                }
            }

            if (ScriptUtils.getVarp(stageVarp) == 8) {
                if (Players.getLocal().getWorldLocation().distanceTo(shrinePoint) > 5) {
                    AccBuilderShamans.status = decodedStrings[80];
                    WorldArea islandArea = new WorldArea(3399, 9879, 48, 32, 0);
                    if (!islandArea.contains(Players.getLocal().getWorldLocation())) {
                        WorldArea bridgeArea = new WorldArea(3388, 3462, 37, 52, 0);
                        if (!bridgeArea.contains(Players.getLocal().getWorldLocation())) {
                            Movement.walkTo(new WorldPoint(3405, 3504, 0));
                            Time.sleepTicks(1);
                        }
                        if (bridgeArea.contains(Players.getLocal().getWorldLocation())) {
                            if (Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(3405, 3504, 0)) > 5) {
                                Movement.walkTo(new WorldPoint(3405, 3504, 0));
                                Time.sleepTicks(1);
                            }
                            if (Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(3405, 3504, 0)) <= 5) {
                                TileObject passage = TileObjects.getNearest(decodedStrings[81]);
                                if (passage != null) {
                                    if (passage.hasAction(decodedStrings[82])) {
                                        passage.interact(decodedStrings[83]);
                                        Time.sleepTicks(3);
                                    }
                                    if (passage.hasAction(decodedStrings[84])) {
                                        passage.interact(decodedStrings[85]);
                                        Time.sleepTicks(3);
                                    }
                                }
                            }
                        }
                    }
                    if (islandArea.contains(Players.getLocal().getWorldLocation())) {
                        Movement.walkTo(shrinePoint);
                        Time.sleepTicks(1);
                    }
                }
                if (Players.getLocal().getWorldLocation().distanceTo(shrinePoint) <= 5) {
                    AccBuilderShamans.status = decodedStrings[86];
                    NpcDialogs.talkToNpc(decodedStrings[87], dialogOptions);
                }
            }

            if (ScriptUtils.getVarp(stageVarp) >= 10 && ScriptUtils.getVarp(stageVarp) < 60) {
                if (Players.getLocal().getWorldLocation().distanceTo(shrinePoint) <= 5
                        && Inventory.contains(decodedStrings[88])) {
                    AccBuilderShamans.status = decodedStrings[89];
                    if (reportsSent < 1) {
                        Tracker.sequence += 1;
                        Tracker.report(AccBuilderShamans.discordId);
                        reportsSent += 1;
                        Tracker.sequence = 0;
                        retryFlag = false;
                    }
                    NpcDialogs.talkToNpc(decodedStrings[90], dialogOptions);
                }

                if (!Inventory.contains(decodedStrings[91]) && ScriptUtils.getVarp(stageVarp) < 60) {
                    AccBuilderShamans.status = decodedStrings[92];
                    bankAndWithdraw();
                }

                if (Inventory.contains(decodedStrings[93])
                        && Players.getLocal().getWorldLocation().distanceTo(shrinePoint) > 5
                        && Players.getLocal().getWorldLocation().distanceTo(shrinePoint) > 5) {
                    AccBuilderShamans.status = decodedStrings[94];
                    WorldArea islandArea = new WorldArea(3399, 9879, 48, 32, 0);
                    if (!islandArea.contains(Players.getLocal().getWorldLocation())) {
                        WorldArea bridgeArea = new WorldArea(3388, 3462, 37, 52, 0);
                        if (!bridgeArea.contains(Players.getLocal().getWorldLocation())) {
                            Movement.walkTo(new WorldPoint(3405, 3504, 0));
                            Time.sleepTicks(1);
                        }
                        if (bridgeArea.contains(Players.getLocal().getWorldLocation())) {
                            if (Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(3405, 3504, 0)) > 5) {
                                Movement.walkTo(new WorldPoint(3405, 3504, 0));
                                Time.sleepTicks(1);
                            }
                            if (Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(3405, 3504, 0)) <= 5) {
                                TileObject passage = TileObjects.getNearest(decodedStrings[95]);
                                if (passage != null) {
                                    if (passage.hasAction(decodedStrings[96])) {
                                        passage.interact(decodedStrings[97]);
                                        Time.sleepTicks(3);
                                    }
                                    if (passage.hasAction(decodedStrings[98])) {
                                        passage.interact(decodedStrings[99]);
                                        Time.sleepTicks(3);
                                    }
                                }
                            }
                        }
                    }
                    if (islandArea.contains(Players.getLocal().getWorldLocation())) {
                        Movement.walkTo(shrinePoint);
                        Time.sleepTicks(1);
                    }
                }
            }

            if (ScriptUtils.getVarp(stageVarp) >= 60 && ScriptUtils.getVarp(subStageVarp) < 5) {
                AccBuilderShamans.status = decodedStrings[100];
                if (Players.getLocal().getWorldLocation().distanceTo(shrinePoint) > 5) {
                    walkToShrine();
                }
                if (Players.getLocal().getWorldLocation().distanceTo(shrinePoint) <= 5) {
                    if (Widgets.get(153, 16) != null) {
                        Mouse.click(Widgets.get(153, 16).getClickPoint().getX(),
                                Widgets.get(153, 16).getClickPoint().getY(),
                                true);
                        Time.sleepTicks(3);
                    }
                    NpcDialogs.talkToNpc(decodedStrings[101], dialogOptions);
                    NpcDialogs.chooseDialogOption(dialogOptions);
                }
            }

            NpcDialogs.chooseDialogOption(dialogOptions);
        }
    }

    @Override
    public String getName() {
        return decodedStrings[118];
    }

    @Override
    public boolean needsBanking() {
        return ScriptUtils.getVarp(stageVarp) >= 60 && ScriptUtils.getVarp(subStageVarp) >= 5;
    }

    @Override
    public int execute() {
        try {
            tick();
        } catch (Exception e) {
            e.printStackTrace();
            return 100;
        }
        return 100;
    }

    @Override
    public boolean isRepeatable() {
        return false;
    }

    private static void buildWithdrawList() {
        if (!Bank.contains(1331)) {
            bankTasks.add(new Window(1331, 1, 9000));
        }

        if (!Bank.contains(1925)) {
            bankTasks.add(new Window(1925, 1, 9000));
        }

        if (!Bank.contains(12625)) {
            bankTasks.add(new Window(12625, 5, GameConstants.lowValue));
        }

        if (!Bank.contains(379)) {
            bankTasks.add(new Window(379, 30, 300));
        }

        if (!Bank.contains(7936) || Bank.getFirst(7936).getQuantity() < 50) {
            bankTasks.add(new Window(7936, 50, 90));
        }

        if (!Bank.contains((Item item) -> item.getName().toLowerCase().contains(decodedStrings[119]))) {
            bankTasks.add(new Window(11980, 5, 25000));
        }

        if (!Bank.contains(8007)) {
            bankTasks.add(new Window(8007, 40, 900));
        }
    }

    // uses the item on each listed object in turn until the list is empty or the inventory holds the result
    private static void useItemOnListedObjects() {
        objectIds.clear();
        objectIds.add(3496);
        objectIds.add(3498);
        objectIds.add(3495);
        objectIds.add(3497);
        objectIds.add(3494);
        objectIds.add(3499);
        objectIds.add(3493);

        while (!objectIds.isEmpty() && !objectIds.isEmpty()) {
            if (Inventory.contains(decodedStrings[102])) {
                break;
            }

            TileObject listedObject = TileObjects.getNearest(objectIds.get(0));
            if ((listedObject != null) && Inventory.contains(decodedStrings[103])) {
                Inventory.getFirst(decodedStrings[104]).useOn(listedObject);
                Time.sleepTicks(5);
            }

            if (!Inventory.contains(decodedStrings[102])) {
                objectIds.remove(0);
                Time.sleepTicks(2);
            }
        }
    }

    private static void walkToShrine() {
        if (Players.getLocal().getWorldLocation().distanceTo(shrinePoint) > 5) {
            AccBuilderShamans.status = decodedStrings[106];
            WorldArea islandArea = new WorldArea(3399, 9879, 48, 32, 0);

            if (!islandArea.contains(Players.getLocal().getWorldLocation())) {
                WorldArea bridgeArea = new WorldArea(3388, 3462, 37, 52, 0);

                if (!bridgeArea.contains(Players.getLocal().getWorldLocation())) {
                    Movement.walkTo(new WorldPoint(3405, 3504, 0));
                    Time.sleepTicks(1);
                }

                if (bridgeArea.contains(Players.getLocal().getWorldLocation())) {
                    if (Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(3405, 3504, 0)) > 5) {
                        Movement.walkTo(new WorldPoint(3405, 3504, 0));
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(3405, 3504, 0)) <= 5) {
                        TileObject passage = TileObjects.getNearest(decodedStrings[107]);
                        if (passage != null) {
                            if (passage.hasAction(decodedStrings[108])) {
                                passage.interact(decodedStrings[109]);
                                Time.sleepTicks(3);
                            }
                            if (passage.hasAction(decodedStrings[110])) {
                                passage.interact(decodedStrings[111]);
                                Time.sleepTicks(3);
                            }
                        }
                    }
                }
            }

            if (islandArea.contains(Players.getLocal().getWorldLocation())) {
                Movement.walkTo(shrinePoint);
                Time.sleepTicks(1);
            }
        }
    }

    private static int compareDoubles(double a, double b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    private static boolean checkIntEquality(int a, int b) {
        return a == b;
    }

    private static String decryptDes(String encrypted, String key) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), constants[18]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String decryptWithDigest(String encrypted, String key) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String decodeXorBase64(String input, String key) {
        input = new String(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);

        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int i = constants[1];

        for (char c : input.toCharArray()) {
            result.append((char) (c ^ keyChars[i % keyChars.length]));
            i++;
        }
        return String.valueOf(result);
    }

    private static boolean isIntGreaterOrEqual(int a, int b) {
        return a >= b;
    }

    private static boolean isIntZero(int val) {
        return val == 0;
    }

    private static boolean isObjNull(Object obj) {
        return obj == null;
    }

    private static boolean isObjNotNull(Object obj) {
        return obj != null;
    }

    private static boolean isIntLessThan(int a, int b) {
        return a < b;
    }

    private static boolean isIntPositive(int val) {
        return val > 0;
    }

    private static boolean isIntNotZero(int val) {
        return val != 0;
    }

    private static boolean isIntNegative(int val) {
        return val < 0;
    }

    private static boolean isIntGreaterThan(int a, int b) {
        return a > b;
    }

    private static boolean isIntLessOrEqual(int a, int b) {
        return a <= b;
    }
}
