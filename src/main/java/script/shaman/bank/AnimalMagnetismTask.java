package script.shaman.bank;

import gg.normetro.account.AccBuilderShamans;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import script.shaman.account.core.nodes.exchange.handlers.actions.market.common.items.trade.support.navigation.util.orders.bank.BankItemCollector;

import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.input.Mouse;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.items.Shop;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.Reachable;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.QuestVarbits;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Prayers;
import net.unethicalite.api.widgets.Widgets;

public class AnimalMagnetismTask implements ScriptTask {

    static {initConstants();
    initDecodedStrings();}
    static WorldPoint startPoint ;
    static WorldPoint npcPoint ;
    static WorldArea startArea ;
    public static List<Window> missingItems = new ArrayList<>();
    static WorldArea hideoutArea ;
    private static final String[] dialogOptions;
    static WorldPoint shopPoint ;
    private static int[] constants;
    private static String[] decodedStrings;

    static int reportsSent ;
    private static String status ;

    static WorldArea bankArea ;
    private static int retryCount;

    static boolean shouldStop;
    public static boolean needsBankCheck ;

    private static boolean isGreater(int l, int r) {return l > r;}

    private static boolean isNotNull(Object o) {return o != null;}

    private static boolean isNegative(int i) {return i < 0;}

    @Override
    public boolean needsBanking() {return Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) >= constants[2];}

    // Queues every item that is missing from the bank or below the wanted amount.
    private static void collectBankRequirements() {
        if (!Bank.contains(constants[43]) ||
                Bank.getFirst(constants[43]).getQuantity() < constants[4]) {
            missingItems.add(new Window(
                    constants[43],
                    constants[4],
                    ScriptUtils.randomBetween(constants[147],
                            constants[148])
            ));
        }

        if (!Bank.contains(constants[30]) || Bank.getFirst(constants[30]).getQuantity() < constants[16]) {
            missingItems.add(new Window(
                    constants[30],
                    constants[16],
                    constants[149]
            ));
        }

        if (!Bank.contains(constants[31]) || Bank.getFirst(constants[31]).getQuantity() < constants[28]) {
            missingItems.add(new Window(
                    constants[31],
                    constants[28],
                    constants[150]
            ));
        }

        if (!Bank.contains(constants[103])) {
            missingItems.add(new Window(
                    constants[103],
                    constants[8],
                    constants[151]
            ));
        }

        if (!Bank.contains(constants[37])) {
            missingItems.add(new Window(
                    constants[37],
                    constants[0],
                    constants[27]
            ));
        }

        if (!Bank.contains(constants[32]) || Bank.getFirst(constants[32]).getQuantity() < constants[13]) {
            missingItems.add(new Window(
                    constants[32],
                    constants[13],
                    constants[27]
            ));
        }

        if (!Bank.contains(constants[33]) || Bank.getFirst(constants[33]).getQuantity() < constants[8]) {
            missingItems.add(new Window(
                    constants[33],
                    constants[8],
                    constants[27]
            ));
        }

        if (!Bank.contains(constants[29]) || Bank.getFirst(constants[29]).getQuantity() < constants[8]) {
            missingItems.add(new Window(
                    constants[29],
                    constants[13],
                    constants[27]
            ));
        }

        if (!Bank.contains(constants[39])) {
            missingItems.add(new Window(
                    constants[39],
                    constants[0],
                    constants[27]
            ));
        }

        if (!Bank.contains(constants[38])) {
            missingItems.add(new Window(
                    constants[38],
                    constants[0],
                    constants[27]
            ));
        }

        if (!Bank.contains(constants[40])) {
            missingItems.add(new Window(
                    constants[40],
                    constants[0],
                    constants[152]
            ));
        }

        if (!Bank.contains(constants[41])) {
            missingItems.add(new Window(
                    constants[41],
                    constants[0],
                    constants[153] +
                            ScriptUtils.randomBetween(constants[154],
                                    constants[155])
            ));
        }

        if (!Bank.contains(item -> item.getName().toLowerCase().contains(decodedStrings[constants[161]]))) {
            missingItems.add(new Window(
                    constants[156],
                    constants[8],
                    constants[157]
            ));
        }

        if (!Bank.contains(constants[34]) || Bank.getFirst(constants[34]).getQuantity() < constants[13]) {
            missingItems.add(new Window(
                    constants[34],
                    constants[13],
                    GameConstants.lowValue
            ));
        }

        if (!Bank.contains(constants[36]) || Bank.getFirst(constants[36]).getQuantity() < constants[28]) {
            missingItems.add(new Window(
                    constants[36],
                    constants[22],
                    constants[158]
            ));
        }
    }

    private static int compareDoubles(double a, double b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    private static String decryptCipher(String encryptedText, String key) {
        try {
            MessageDigest sha = MessageDigest.getInstance("");
            byte[] keyBytes = sha.digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(constants[9], secretKey);
            byte[] decrypted = cipher.doFinal(Base64.getDecoder()
                    .decode(encryptedText.getBytes(StandardCharsets.UTF_8)));
            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    private static boolean isLessOrEqual(int l, int r) { return l <= r;
    }

    private static String decryptDes(String encryptedText, String key) {
        try {
            MessageDigest sha = MessageDigest.getInstance("");
            byte[] digest = sha.digest(key.getBytes(StandardCharsets.UTF_8));
            byte[] keyBytes = Arrays.copyOf(digest, constants[21]);
            SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[9], secretKey);
            byte[] decrypted = cipher.doFinal(Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8)));
            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }


    private static void handleAreaInteractions() {
        if (new WorldArea(constants[52], constants[56], constants[16], constants[4], constants[1])
                .contains(Players.getLocal().getWorldLocation())) {
            TileObjects.getNearest(decodedStrings[constants[142]])
                    .interact(decodedStrings[constants[143]]);
            Time.sleepTicks(constants[9]);
        }

        // Handle movement to start point
        if (!startArea.contains(Players.getLocal().getWorldLocation()) &&
                Players.getLocal().getWorldLocation().distanceTo(startPoint) > constants[21]) {
            AccBuilderShamans.status = decodedStrings[constants[144]];
            if (Dialog.isOpen()) {
                Dialog.close();
            }
            Movement.walkTo(startPoint);
            Time.sleepTicks(constants[0]);
        }

        if (startArea.contains(Players.getLocal().getWorldLocation()) &&
                Players.getLocal().getWorldLocation().distanceTo(startPoint) <= constants[21]) {
            NpcDialogs.talkToNpc(decodedStrings[constants[145]], dialogOptions);
        }

        if (Players.getLocal().getWorldLocation().equals(new WorldPoint(
                constants[52], constants[53], constants[1]))) {
            TileObjects.getNearest(decodedStrings[constants[99]])
                    .interact(decodedStrings[constants[146]]);
            Time.sleepTicks(constants[9]);
        }
    }

    private static boolean isNotEqual(int l, int r) {return l != r;
    }

    private static boolean isSameReference(Object o1, Object o2) { return o1 == o2; }

    @Override
    public int execute() {
        try {
            runQuestLogic();
        } catch (Exception ignored) {
            return constants[100];
        }
        return constants[100];
    }

    @Override
    public String getName() {
        if (isSameReference(status,decodedStrings[constants[159]])) {
            return decodedStrings[constants[160]];
        }
        return "" + status;
    }
    @Override
    public boolean isRepeatable() {return constants[1]!=0;
    }

    private static String decodeXorString(String encodedString, String key) {
        encodedString = new String(Base64.getDecoder().decode(encodedString.getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int k = constants[1];
        for (char c : encodedString.toCharArray()) {
            result.append((char) (c ^ keyChars[k % keyChars.length]));
            k++;
        }
        return String.valueOf(result);
    }

    static {
        dialogOptions = new String[constants[21]];
        dialogOptions[constants[1]] = decodedStrings[constants[173]];
        dialogOptions[constants[0]] = decodedStrings[constants[174]];
        dialogOptions[constants[9]] = decodedStrings[constants[175]];
        dialogOptions[constants[11]] = decodedStrings[constants[176]];
        dialogOptions[constants[13]] = decodedStrings[constants[100]];
        dialogOptions[constants[8]] = decodedStrings[constants[177]];
        dialogOptions[constants[16]] = decodedStrings[constants[178]];
        dialogOptions[constants[20]] = decodedStrings[constants[179]];
    }

    static {
        status = decodedStrings[constants[180]];
    }

    static {
        startPoint = new WorldPoint(constants[167], constants[168], constants[1]);
    }

    static {
        startArea = new WorldArea(
                constants[163],
                constants[56],
                constants[16],
                constants[4],
                constants[1]
        );
    }

    static {
        bankArea = new WorldArea(
                constants[164],
                constants[165],
                constants[166],
                constants[142],
                constants[1]
        );
    }

    static {
        hideoutArea = new WorldArea(
                constants[164],
                constants[165],
                constants[166],
                constants[142],
                constants[0]
        );
    }

    static {
        retryCount = constants[1];
    }

    static {
        shopPoint = new WorldPoint(
                constants[169],
                constants[170],
                constants[1]
        );
    }

    static {
        npcPoint = new WorldPoint(
                constants[171],
                constants[172],
                constants[1]
        );
    }

    private static void initDecodedStrings() {decodedStrings = new String[constants[181]];
        decodedStrings[constants[1]] = decryptDes("",
                "");
        decodedStrings[constants[0]] = decryptCipher("",
                "");
        decodedStrings[constants[9]] = decryptCipher("",
                "");
        decodedStrings[constants[11]] = decryptDes("",
                "");
        decodedStrings[constants[13]] = decryptCipher("",
                "");
        decodedStrings[constants[8]] = decryptCipher("",
                "");
        decodedStrings[constants[16]] = decryptCipher("",
                "");
        decodedStrings[constants[20]] = decryptDes("",
                "");
        decodedStrings[constants[21]] = decryptDes("",
                "");
        decodedStrings[constants[19]] = decryptCipher("",
                "");
        decodedStrings[constants[4]] = decryptDes("",
                "");
        decodedStrings[constants[23]] = decryptDes("",
                "");
        decodedStrings[constants[24]] = decryptCipher("",
                "");
        decodedStrings[constants[25]] = decodeXorString("",
                "");
        decodedStrings[constants[26]] = decryptCipher("",
                "");
        decodedStrings[constants[28]] = decryptDes("",
                "");
        decodedStrings[constants[35]] = decryptDes("",
                "");
        decodedStrings[constants[42]] = decryptCipher("",
                "");
        decodedStrings[constants[46]] = decryptDes("",
                "");
        decodedStrings[constants[12]] = decodeXorString("",
                "");
        decodedStrings[constants[48]] = decodeXorString("",
                "");
        decodedStrings[constants[49]] = decryptCipher("",
                "");
        decodedStrings[constants[50]] = decryptCipher("",
                "");
        decodedStrings[constants[51]] = decodeXorString("",
                "");
        decodedStrings[constants[47]] = decodeXorString("",
                "");
        decodedStrings[constants[54]] = decodeXorString("",
                "");
        decodedStrings[constants[55]] = decryptCipher("",
                "");
        decodedStrings[constants[57]] = decodeXorString("",
                "");
        decodedStrings[constants[58]] = decryptCipher("",
                "");
        decodedStrings[constants[59]] = decodeXorString("",
                "");
        decodedStrings[constants[64]] = decodeXorString("",
                "");
        decodedStrings[constants[65]] = decodeXorString("",
                "");
        decodedStrings[constants[10]] = decryptCipher("",
                "");
        decodedStrings[constants[66]] = decodeXorString("",
                "");
        decodedStrings[constants[67]] = decodeXorString("",
                "");
        decodedStrings[constants[14]] = decryptCipher("",
                "");
        decodedStrings[constants[68]] = decryptDes("",
                "");
        decodedStrings[constants[69]] = decryptCipher("",
                "");
        decodedStrings[constants[70]] = decryptCipher("",
                "");
        decodedStrings[constants[71]] = decodeXorString("",
                "");
        decodedStrings[constants[22]] = decryptCipher("",
                "");
        decodedStrings[constants[72]] = decodeXorString("",
                "");
        decodedStrings[constants[75]] = decodeXorString("",
                "");
        decodedStrings[constants[76]] = decryptDes("",
                "");
        decodedStrings[constants[77]] = decryptDes("",
                "");
        decodedStrings[constants[78]] = decryptCipher("",
                "");
        decodedStrings[constants[79]] = decryptDes("",
                "");
        decodedStrings[constants[80]] = decryptDes("",
                "");
        decodedStrings[constants[81]] = decodeXorString("",
                "");
        decodedStrings[constants[82]] = decryptCipher("",
                "");
        decodedStrings[constants[15]] = decodeXorString("",
                "");
        decodedStrings[constants[84]] = decryptDes("",
                "");
        decodedStrings[constants[85]] = decodeXorString("",
                "");
        decodedStrings[constants[86]] = decodeXorString("",
                "");
        decodedStrings[constants[87]] = decryptDes("",
                "");
        decodedStrings[constants[88]] = decodeXorString("",
                "");
        decodedStrings[constants[93]] = decodeXorString("",
                "");
        decodedStrings[constants[94]] = decodeXorString("",
                "");
        decodedStrings[constants[96]] = decodeXorString("",
                "");
        decodedStrings[constants[98]] = decryptCipher("",
                "");
        decodedStrings[constants[6]] = decryptCipher("",
                "");
        decodedStrings[constants[101]] = decryptDes("",
                "");
        decodedStrings[constants[102]] = decryptCipher("",
                "");
        decodedStrings[constants[104]] = decryptDes("",
                "");
        decodedStrings[constants[107]] = decryptDes("",
                "");
        decodedStrings[constants[3]] = decodeXorString("",
                "");
        decodedStrings[constants[109]] = decodeXorString("",
                "");
        decodedStrings[constants[113]] = decodeXorString("",
                "");
        decodedStrings[constants[114]] = decryptCipher("",
                "");
        decodedStrings[constants[115]] = decryptDes("",
                "");
        decodedStrings[constants[89]] = decodeXorString("",
                "");
        decodedStrings[constants[119]] = decodeXorString("",
                "");
        decodedStrings[constants[120]] = decryptDes("",
                "");
        decodedStrings[constants[90]] = decodeXorString("",
                "");
        decodedStrings[constants[125]] = decryptCipher("",
                "");
        decodedStrings[constants[126]] = decryptCipher("",
                "");
        decodedStrings[constants[95]] = decryptCipher("",
                "");
        decodedStrings[constants[128]] = decryptCipher("",
                "");
        decodedStrings[constants[129]] = decryptCipher("",
                "");
        decodedStrings[constants[130]] = decodeXorString("",
                "");
        decodedStrings[constants[97]] = decodeXorString("",
                "");
        decodedStrings[constants[134]] = decodeXorString("",
                "");
        decodedStrings[constants[135]] = decodeXorString("",
                "");
        decodedStrings[constants[138]] = decryptDes("",
                "");
        decodedStrings[constants[139]] = decodeXorString("",
                "");
        decodedStrings[constants[140]] = decodeXorString("",
                "");
        decodedStrings[constants[142]] = decodeXorString("",
                "");
        decodedStrings[constants[143]] = decryptCipher("",
                "");
        decodedStrings[constants[144]] = decryptDes("",
                "");
        decodedStrings[constants[145]] = decryptCipher("",
                "");
        decodedStrings[constants[99]] = decodeXorString("",
                "");
        decodedStrings[constants[146]] = decryptDes("",
                "");
        decodedStrings[constants[159]] = decodeXorString("",
                "");
        decodedStrings[constants[160]] = decryptCipher("",
                "");
        decodedStrings[constants[161]] = decryptCipher("",
                "");
        decodedStrings[constants[162]] = decryptCipher("",
                "");
        decodedStrings[constants[173]] = decodeXorString("",
                "");
        decodedStrings[constants[174]] = decryptDes("",
                "");
        decodedStrings[constants[175]] = decryptCipher("",
                "");
        decodedStrings[constants[176]] = decodeXorString("",
                "");
        decodedStrings[constants[100]] = decodeXorString("",
                "");
        decodedStrings[constants[177]] = decryptDes("",
                "");
        decodedStrings[constants[178]] = decryptDes("",
                "");
        decodedStrings[constants[179]] = decryptDes("",
                "");
        decodedStrings[constants[180]] = decryptCipher("",
                "");}


    private static boolean isEqual(int l, int r) {return l == r;
    }

    private static boolean isLess(int l, int r) { return l < r; }

    private static boolean hasQuestItemInInventory() {
        // True only when every listed item is in the inventory
        final int[] keyItems = {
                constants[36],
                constants[37],
                constants[34],
                constants[40],
                constants[41],
                constants[30],
                constants[31]
        };

        for (int itemId : keyItems) {
            if (!Inventory.contains(itemId)) {
                return constants[1] != 0;
            }
        }
        return constants[0] != 0;
    }


    private static boolean isGreaterOrEqual(int l, int r) {return l >= r;
    }

    public static void runQuestLogic() {
        if (needsBankCheck) {
            BankItemCollector.runTrades(missingItems);
            if (missingItems.size() < constants[0]) {
                System.out.println(decodedStrings[constants[1]]);
                needsBankCheck = constants[1]!=0;
            }
        }

        if (!needsBankCheck && Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM
                .getId())< constants[2]) {

            if (ScriptUtils.getVarp(constants[3]) < constants[4]) {
                status = decodedStrings[constants[0]];
                BankSetup.runCycle();
            }
            if (ScriptUtils.getVarp(constants[3]) == constants[4] &&
                    (ScriptUtils.getVarp(constants[5]) < constants[6] ||
                            ScriptUtils.getVarp(constants[7]) < constants[8])) {
                status = decodedStrings[constants[9]];
                ShamanQuestScript.tick();
            }
            if (ScriptUtils.getVarp(constants[3]) == constants[4] &&
                    ScriptUtils.getVarp(constants[5]) >= constants[6] &&
                    ScriptUtils.getVarp(constants[7]) >= constants[8] &&
                    ScriptUtils.getVarp(constants[10]) < constants[11]) {
                status = decodedStrings[constants[11]];
                BankRouteScript.runTask();
            }
            if (ScriptUtils.getVarp(constants[3]) == constants[4] &&
                    ScriptUtils.getVarp(constants[5]) >= constants[6] &&
                    ScriptUtils.getVarp(constants[7]) >= constants[8] &&
                    ScriptUtils.getVarp(constants[10]) == constants[11] &&
                    Skills.getLevel(Skill.CRAFTING) < constants[12]) {
                status = decodedStrings[constants[13]];
                BankCraftTask.runBankAndCraft();
            }
            if (ScriptUtils.getVarp(constants[3]) == constants[4] &&
                    ScriptUtils.getVarp(constants[5]) >= constants[6] &&
                    ScriptUtils.getVarp(constants[7]) >= constants[8] &&
                    ScriptUtils.getVarp(constants[10]) == constants[11] &&
                    Skills.getLevel(Skill.CRAFTING) >= constants[12] &&
                    Skills.getLevel(Skill.WOODCUTTING) < constants[14]) {
                status = decodedStrings[constants[8]];
                WoodcuttingBankTask.runCycle();
            }
            if (ScriptUtils.getVarp(constants[3]) == constants[4] &&
                    ScriptUtils.getVarp(constants[5]) >= constants[6] &&
                    ScriptUtils.getVarp(constants[7]) >= constants[8] &&
                    ScriptUtils.getVarp(constants[10]) == constants[11] &&
                    Skills.getLevel(Skill.CRAFTING) >= constants[12] &&
                    Skills.getLevel(Skill.WOODCUTTING) >= constants[14] &&
                    Skills.getLevel(Skill.RANGED) < constants[15]) {
                status = decodedStrings[constants[16]];
                if (retryCount < constants[0]) {
                    BankingScript.startupCount = constants[1];
                    retryCount+= constants[0];
                }
                AnimalMagnetismScript.runCycle();
            }

            if (ScriptUtils.getVarp(constants[3]) == constants[4] &&
                    ScriptUtils.getVarp(constants[5]) >= constants[6] &&
                    ScriptUtils.getVarp(constants[7]) >= constants[8] &&
                    ScriptUtils.getVarp(constants[10]) == constants[11] &&
                    Skills.getLevel(Skill.CRAFTING) >= constants[12] &&
                    Skills.getLevel(Skill.WOODCUTTING) >= constants[14] &&
                    Skills.getLevel(Skill.RANGED) >= constants[15]) {
                if (ScriptUtils.getVarp(constants[17]) < constants[18] ||
                        Skills.getLevel(Skill.HUNTER) < constants[19]) {
                    status = decodedStrings[constants[20]];
                    AccountBuilderTask.runCycle();
                }
                if (ScriptUtils.getVarp(constants[17]) >= constants[18] &&
                        Skills.getLevel(Skill.HUNTER) >= constants[19] &&
                        Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()) < constants[6]) {
                    status = decodedStrings[constants[21]];
                    DwarfQuestTask.runCycle();
                }
                if (ScriptUtils.getVarp(constants[17]) >= constants[18] &&
                        Skills.getLevel(Skill.HUNTER) >= constants[19] &&
                        Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()) == constants[6] &&
                        Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()) < constants[22]) {
                    status = decodedStrings[constants[19]];
                    PorcineQuest.runCycle();
                }
                if (ScriptUtils.getVarp(constants[17]) >= constants[18] &&
                        Skills.getLevel(Skill.HUNTER) >= constants[19] &&
                        Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()) == constants[6] &&
                        Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()) == constants[22] &&
                        Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()) < constants[19]) {
                    if (!Inventory.contains(decodedStrings[constants[4]])) {
                        status = decodedStrings[constants[23]];
                        KourendQuestTask.runTask();
                    }
                }
                KourendQuestTask.clickWidgetSequence();
            }
            if (!hasQuestItemInInventory() &&
                    Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM
                            .getId())==constants[1]&&
                    ScriptUtils.getVarp(constants[17]) >= constants[18] &&
                    Skills.getLevel(Skill.HUNTER) >= constants[19] &&
                    Skills.getLevel(Skill.RANGED) >= constants[15] &&
                    Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF
                            .getId()
                    ) == constants[6] &&
                    Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()) == constants[22] &&
                    Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()) ==
                            constants[19]) {
                if (!Inventory.contains(decodedStrings[constants[24]])) {
                    status =
                            decodedStrings[constants[25]];
                    BankLocation nearest = BankLocation.getNearest();
                    if (isNotNull(nearest) && !nearest.getArea().contains(Players.getLocal().getWorldLocation()
                    )) {
                        AccBuilderShamans.status = decodedStrings[constants[26]];
                        BankWalker.walkToBank(nearest);
                    }
                    if (isNotNull(nearest) && nearest.getArea().contains(Players.getLocal().getWorldLocation()
                    )) {
                        if (!Bank.isOpen()) {
                            BankWalker.openNearestBank();
                            Time.sleepUntil(() -> Bank.isOpen(), constants[27]);
                        }
                        if (Bank.isOpen()) {
                            AccBuilderShamans.status = decodedStrings[constants[28]];

                            if (Inventory.getAll().size()>constants[1]) {
                                Bank.depositInventory();
                                Time.sleepTicks(constants[13]);
                            }
                            if (Equipment.getAll().size()>constants[1]) {
                                Bank.depositEquipment();
                                Time.sleepTicks(constants[9]);
                            }

                            if (Bank.contains(constants[29]) && Bank.getFirst(constants[29]).getQuantity() < constants[8]) {
                                collectBankRequirements();
                                System.out.println(decodedStrings[constants[35]]);
                                needsBankCheck = constants[0]!=0;
                                return;
                            }
                            if (Bank.contains(constants[30]) && Bank.getFirst(constants[30]).getQuantity() < constants[16]) {
                                collectBankRequirements();
                                System.out.println(decodedStrings[constants[35]]);
                                needsBankCheck = constants[0]!=0;
                                return;
                            }
                            if (Bank.contains(constants[31]) && Bank.getFirst(constants[31]).getQuantity() < constants[28]) {
                                collectBankRequirements();
                                System.out.println(decodedStrings[constants[35]]);
                                needsBankCheck = constants[0]!=0;
                                return;
                            }
                            if (Bank.contains(constants[32]) && Bank.getFirst(constants[32]).getQuantity() < constants[13]) {
                                collectBankRequirements();
                                System.out.println(decodedStrings[constants[35]]);
                                needsBankCheck = constants[0]!=0;
                                return;
                            }
                            if (Bank.contains(constants[33])
                                    && Bank.getFirst(constants[33]).getQuantity() < constants[8]
                            ) {
                                collectBankRequirements();
                                System.out.println(decodedStrings[constants[35]]);
                                needsBankCheck = constants[0]!=0;
                                return;
                            }

                            if (Bank.contains(constants[34]) &&
                                    Bank.getFirst(constants[34]).getQuantity() < constants[13]) {
                                collectBankRequirements();
                                System.out.println(decodedStrings[constants[35]]);
                                needsBankCheck = constants[0]!=0;
                                return;
                            }

                            if (!ScriptUtils.bankContainsAny(new int[]{
                                    constants[36],
                                    constants[37],
                                    constants[33],
                                    constants[38],
                                    constants[32],
                                    constants[34],
                                    constants[39],
                                    constants[40],
                                    constants[41],
                                    constants[30],
                                    constants[31]
                            })
                            ) {
                                collectBankRequirements();
                                System.out.println(decodedStrings[constants[42]]);
                                needsBankCheck = constants[0]!=0;
                                return;
                            }

                            if (ScriptUtils.bankContainsAny(new int[]{
                                    constants[36],
                                    constants[37],
                                    constants[33],
                                    constants[38],
                                    constants[32],
                                    constants[34],
                                    constants[39],
                                    constants[40],
                                    constants[41],
                                    constants[30],
                                    constants[31]
                            })
                            ) {
                                BankWalker.withdrawItem(constants[34], constants[13]);
                                BankWalker.withdrawItem(constants[37], constants[0]);
                                BankWalker.withdrawItem(constants[43], constants[0]);
                                BankWalker.withdrawItem(constants[32], constants[13]);
                                BankWalker.withdrawItem(constants[29], constants[13]);
                                BankWalker.withdrawItem(constants[40], constants[0]);
                                BankWalker.withdrawItem(constants[41], constants[0]);
                                BankWalker.withdrawItem(constants[36], constants[4]);
                                BankWalker.withdrawItem(constants[30], constants[4]);
                                BankWalker.withdrawItem(constants[31], constants[28]);
                                BankWalker.withdrawItem(constants[44], constants[0]);
                                BankWalker.withdrawItem(constants[45], constants[27]);

                            }
                        }
                    }
                }
            }
            if (Inventory.contains(ValueTable.VALUES_12625_12631) &&
                    Movement.getRunEnergy() < constants[15]) {
                Inventory.getFirst(ValueTable.VALUES_12625_12631).interact(decodedStrings[constants[46]]);
                Time.sleepTicks(constants[0]);
            }
            if (Inventory.contains(ValueTable.VALUES_2434_143) &&
                    Prayers.getPoints() < constants[47]) {
                Inventory.getFirst(ValueTable.VALUES_2434_143).interact(decodedStrings[constants[12]]);
            }
            if (isNegative(compareDoubles(ScriptUtils.getHitpointsPercent(),
                    60.0d)
            )) {
                if (Inventory.contains(decodedStrings[constants[48]])) {
                    Inventory.getFirst(decodedStrings[constants[49]]).interact(decodedStrings[constants[50]]);
                    Time.sleepTicks(constants[9]);
                }
            }
            if (hasQuestItemInInventory() &&
                    Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == constants[1]) {
                if (!startArea.contains(Players.getLocal().getWorldLocation()) &&
                        Players.getLocal().getWorldLocation().distanceTo(startPoint) > constants[21]) {
                    AccBuilderShamans.status = decodedStrings[constants[51]];
                    if (Dialog.isOpen()) {
                        Dialog.close();
                    }
                    Movement.walkTo(startPoint);
                    Time.sleepTicks(constants[0]);
                }
                if (startArea.contains(Players.getLocal().getWorldLocation()) &&
                        Players.getLocal().getWorldLocation().distanceTo(startPoint) <= constants[21]) {
                    reportsSent = constants[1];
                    NpcDialogs.talkToNpc(decodedStrings[constants[47]], dialogOptions);
                }
                if (Players.getLocal().getWorldLocation().equals(new WorldPoint(
                        constants[52], constants[53], constants[1]))) {
                    TileObjects.getNearest(decodedStrings[constants[54]]).interact(decodedStrings[constants[55]]);
                    Time.sleepTicks(constants[9]);
                }
                if (new WorldArea(constants[52], constants[56], constants[16], constants[4], constants[1]
                ).contains(Players.getLocal().getWorldLocation())) {
                    TileObjects.getNearest(decodedStrings[constants[57]]).interact(decodedStrings[constants[58]]);
                    Time.sleepTicks(constants[9]);
                }
            }

            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == constants[4]) {
                if (!Equipment.contains(constants[44])) {
                    Inventory.getFirst(constants[44]).interact(decodedStrings[constants[59]]);
                }

                if (!Inventory.contains(constants[60])) {
                    WorldPoint stagePoint = new WorldPoint(constants[61], constants[62], constants[1]);

                    if (!Inventory.contains(constants[63]) &&
                            Players.getLocal().getWorldLocation().distanceTo(stagePoint) > constants[48]) {
                        if (Players.getLocal().getWorldLocation().distanceTo(shopPoint) > constants[8]) {
                            AccBuilderShamans.status = decodedStrings[constants[64]];
                            Movement.walkTo(shopPoint);
                            Time.sleepTicks(constants[0]);
                        }
                        if (Players.getLocal().getWorldLocation().distanceTo(shopPoint) <= constants[8]) {
                            if (!Shop.isOpen()) {
                                NPCs.getNearest(decodedStrings[constants[65]]).interact(decodedStrings[constants[10]]);
                                Time.sleepTicks(constants[9]);
                            }
                            if (Shop.isOpen()) {
                                Shop.buyFive(constants[63]);
                                Time.sleepTicks(constants[11]);
                            }
                        }
                    }
                    if (Inventory.contains(constants[63])) {
                        if (!bankArea.contains(Players.getLocal().getWorldLocation()) &&
                                !hideoutArea.contains(Players.getLocal().getWorldLocation())) {
                            if (Inventory.contains(constants[31])) {
                                Inventory.getFirst(constants[31]).interact(decodedStrings[constants[66]]);
                                Time.sleepTicks(constants[20]);
                            }
                        }
                        if (bankArea.contains(Players.getLocal().getWorldLocation()) ||
                                hideoutArea.contains(Players.getLocal().getWorldLocation())) {
                            WorldPoint walkPoint = new WorldPoint(
                                    constants[61], constants[62], constants[1]);
                            if (Players.getLocal().getWorldLocation().distanceTo(walkPoint) > constants[8] &&
                                    Players.getLocal().getWorldLocation().getPlane() == 0) {
                                AccBuilderShamans.status = decodedStrings[constants[67]];
                                Movement.walkTo(walkPoint);
                                Time.sleepTicks(constants[0]);
                            }

                            if (Inventory.contains(decodedStrings[constants[14]])) {
                                if (Players.getLocal().getWorldLocation().distanceTo(walkPoint) <= constants[8] &&
                                        Players.getLocal().getWorldLocation().getPlane() == 0) {
                                    TileObjects.getNearest(decodedStrings[constants[68]]).interact(decodedStrings[constants[69]]);
                                    Time.sleepTicks(constants[13]);
                                }
                                if ((TileObjects.getNearest(decodedStrings[constants[70]]) != null) && (Inventory.contains(decodedStrings[constants[71]]))) {
                                    Inventory.getFirst(decodedStrings[constants[22]]).useOn(TileObjects.getNearest(decodedStrings[constants[72]]));
                                    Time.sleep(ScriptUtils.randomBetween(constants[73],
                                            constants[74]));
                                }
                            }

                            if (!Inventory.contains(decodedStrings[constants[75]])) {
                                if (Players.getLocal().getWorldLocation().getPlane() == constants[0]) {
                                    TileObjects.getNearest(decodedStrings[constants[76]]).interact(decodedStrings[constants[77]]);
                                    Time.sleepTicks(constants[8]);
                                }
                                if (Players.getLocal().getWorldLocation().getPlane() == 0) {
                                    while (Inventory.contains(decodedStrings[constants[78]])) {
                                        TileObjects.getNearest(decodedStrings[constants[79]]).interact(decodedStrings[constants[80]]);
                                        Time.sleepTicks(constants[9]);
                                    }
                                }
                            }
                        }
                    }
                    if (!Inventory.contains(constants[32])) {
                        if (!Inventory.contains(decodedStrings[constants[81]]) &&
                                Players.getLocal().getWorldLocation().distanceTo(stagePoint) <= constants[48]) {
                            if (!Dialog.isOpen()) {
                                NpcDialogs.talkToNpc(decodedStrings[constants[82]], dialogOptions);
                                Time.sleepTicks(constants[0]);
                            }
                            NpcDialogs.chooseDialogOption(dialogOptions);
                        }
                    }
                }
                if (Inventory.contains(constants[60])) {
                    if (Inventory.contains(constants[83], constants[29])) {
                        Inventory.getAll(constants[83], constants[29]).stream()
                                .forEach(item -> item.interact(decodedStrings[constants[162]]));
                    }


                    if (Players.getLocal().getWorldLocation().distanceTo(npcPoint) > constants[20]) {
                        Movement.walkTo(npcPoint);
                        Time.sleepTicks(constants[0]);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(npcPoint) <= constants[20]) {
                        NpcDialogs.talkToNpc(decodedStrings[constants[15]], dialogOptions);
                    }
                }
            }

            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()
            ) == constants[48]) {
                NpcDialogs.talkToNpc(decodedStrings[constants[84]], dialogOptions);
            }

            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()
            ) == constants[64]) {
                NpcDialogs.talkToNpc(decodedStrings[constants[85]], dialogOptions);
            }

            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()
            ) == constants[22]
            ) {
                NpcDialogs.talkToNpc(decodedStrings[constants[86]], dialogOptions);
            }

            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()
            ) == constants[15]) {
                NpcDialogs.talkToNpc(decodedStrings[constants[87]], dialogOptions);
            }

            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()
            ) == constants[6]
            ) {
                NpcDialogs.talkToNpc(decodedStrings[constants[88]], dialogOptions);
            }

            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()
            ) == constants[89] ||
                    Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM
                            .getId()
                    ) == constants[90]) {
                WorldPoint talkPoint = new WorldPoint(
                        constants[91], constants[92], constants[1]);
                if (Players.getLocal().getWorldLocation().distanceTo(talkPoint)
                        > constants[11]) {
                    AccBuilderShamans.status = decodedStrings[constants[93]];
                    Movement.walkTo(talkPoint);
                    Time.sleepTicks(constants[0]);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(talkPoint)
                        <= constants[11]) {
                    NpcDialogs.talkToNpc(decodedStrings[constants[94]], dialogOptions);
                }
            }

            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()
            ) == constants[95]) {
                if (Players.getLocal().getWorldLocation().distanceTo(npcPoint) > constants[20]) {
                    Movement.walkTo(npcPoint);
                    Time.sleepTicks(constants[0]);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(npcPoint) <= constants[20]) {
                    NpcDialogs.talkToNpc(decodedStrings[constants[96]], dialogOptions);
                }
            }

            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()
            ) == constants[97]) {
                NpcDialogs.talkToNpc(decodedStrings[constants[98]], dialogOptions);
            }

            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()
            ) == constants[99] ||
                    Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM
                            .getId()
                    ) == constants[100]) {
                NpcDialogs.talkToNpc(decodedStrings[constants[6]], dialogOptions);
            }

            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()
            ) == constants[100]) {
                if (Inventory.contains(decodedStrings[constants[101]])) {
                    if (!Inventory.contains(decodedStrings[constants[102]])) {
                        HashMap<Integer, Integer> requiredItems = new HashMap<>();
                        requiredItems.put(constants[33], constants[8]);
                        requiredItems.put(constants[38], constants[0]);
                        requiredItems.put(constants[39], constants[0]);
                        requiredItems.put(constants[103], constants[0]);
                        ScriptUtils.ensureItems(requiredItems,
                                constants[1] !=0,
                                constants[1] !=0);
                    }

                    if (Inventory.contains(decodedStrings[constants[104]])) {
                        handleAreaInteractions();
                    }
                }
            }
            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()
            ) == constants[105] ||
                    Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM
                            .getId()
                    ) == constants[106]) {
                NPC npc = NPCs.getNearest(decodedStrings[constants[107]]);
                if (npc != null) {
                    if (Reachable.isInteractable(npc)) {
                        NpcDialogs.talkToNpc(decodedStrings[constants[3]], dialogOptions);
                    }
                    if (!Reachable.isInteractable(npc)) {
                        Movement.walkTo(npc);
                        Time.sleepTicks(constants[0]);
                    }
                }
            }
            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()
            ) == constants[108]) {
                if (!Inventory.contains(decodedStrings[constants[109]])) {
                    WorldPoint firstTile = new WorldPoint(constants[110], constants[111], constants[1]);
                    WorldPoint secondTile = new WorldPoint(constants[110], constants[112], constants[1]);
                    if (!Players.getLocal().
                            getWorldLocation().
                            equals(firstTile) && !Players.getLocal().
                            getWorldLocation().equals(secondTile)) {
                        AccBuilderShamans.status = decodedStrings[constants[113]];
                        Movement.walkTo(firstTile);
                        Time.sleepTicks(constants[0]);
                    }
                    if (Players.getLocal().
                            getWorldLocation().equals(firstTile) &&
                            !Players.getLocal().
                                    getWorldLocation().equals(secondTile)) {
                        Movement.walkTo(secondTile);
                    }
                    if (Players.getLocal().
                            getWorldLocation().equals(secondTile)) {
                        Inventory.getFirst(decodedStrings[constants[114]]).useOn(Inventory.getFirst(decodedStrings[constants[115]]));
                        Time.sleepTicks(constants[11]);
                    }
                }
                if (Inventory.contains(decodedStrings[constants[89]])) {
                    handleAreaInteractions();
                }
            }
            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()
            ) == constants[116]) {
                WorldPoint standPoint = new WorldPoint(
                        constants[117], constants[118], constants[1]
                );
                if (!Players.getLocal().
                        getWorldLocation().
                        equals(standPoint)) {
                    Movement.walkTo(standPoint);
                    Time.sleepTicks(constants[0]);
                }
                if (Players.getLocal().
                        getWorldLocation().
                        equals(standPoint)) {
                    NPCs.getNearest(decodedStrings[constants[119]]).interact(decodedStrings[constants[120]]);
                    Time.sleepTicks(constants[0]);
                }
            }

            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()
            ) == constants[121] ||
                    Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM
                            .getId()
                    ) == constants[122]) {
                WorldPoint talkPoint = new WorldPoint(
                        constants[123], constants[124], constants[1]
                );
                if (Players.getLocal().getWorldLocation()
                        .distanceTo(talkPoint) > constants[9]) {

                    if (Inventory.contains(ValueTable.VALUES_3853_3867)) {
                        Inventory.getFirst(ValueTable.VALUES_3853_3867).interact(decodedStrings[constants[90]]);
                    }
                    AccBuilderShamans.status = decodedStrings[constants[125]];
                    Movement.walkTo(talkPoint);
                    Time.sleepTicks(constants[0]);
                }
                if (Players.getLocal().getWorldLocation()
                        .distanceTo(talkPoint) <= constants[9]) {
                    NPC npc = NPCs.getNearest(decodedStrings[constants[126]]);
                    if (npc != null) {
                        if (Reachable.isInteractable(npc)) {
                            NpcDialogs.talkToNpc(decodedStrings[constants[95]], dialogOptions);
                        }
                        if (!Reachable.isInteractable(npc)) {
                            Movement.walkTo(npc);
                            Time.sleepTicks(constants[0]);
                        }
                    }
                }
            }

            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()
            ) == constants[127]) {
                if (!Inventory.contains(decodedStrings[constants[128]])) {
                    WorldPoint standPoint = new WorldPoint(
                            constants[117], constants[118], constants[1]
                    );
                    if (!Players.getLocal().
                            getWorldLocation().
                            equals(standPoint)) {
                        Movement.walkTo(standPoint);
                        Time.sleepTicks(constants[0]);
                    }
                    if (Players.getLocal().
                            getWorldLocation().
                            equals(standPoint)) {
                        NPCs.getNearest(decodedStrings[constants[129]]).interact(decodedStrings[constants[130]]);
                        Time.sleepTicks(constants[0]);
                    }
                }
                if (Inventory.contains(decodedStrings[constants[97]])) {
                    handleAreaInteractions();
                }
            }

            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()
            ) == constants[131]) {
                handleAreaInteractions();
            }

            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()
            ) == constants[132]) {
                if (Widgets.get(constants[133]).isEmpty()) {
                    Inventory.getFirst(decodedStrings[constants[134]]).interact(decodedStrings[constants[135]]);
                    Time.sleepTicks(constants[13]);
                }
                if (!Widgets.get(constants[133]).isEmpty()) {
                    Mouse.click(
                            Widgets.get(
                                    constants[133],
                                    constants[55]
                            ).
                                    getClickPoint().
                                    getX(),
                            Widgets.get(constants[133],
                                    constants[55]
                            ).
                                    getClickPoint().getY()
                            ,
                            constants[0] != 0
                    );
                    Time.sleepTicks(constants[9]);
                    Mouse.click(
                            Widgets.get(
                                    constants[133],
                                    constants[65]
                            ).
                                    getClickPoint().
                                    getX(),
                            Widgets.get(constants[133],
                                    constants[65]
                            ).
                                    getClickPoint().getY()
                            ,
                            constants[0] != 0
                    );
                    Time.sleepTicks(constants[9]);
                    Mouse.click(
                            Widgets.get(
                                    constants[133],
                                    constants[67]
                            ).
                                    getClickPoint().
                                    getX(),
                            Widgets.get(constants[133],
                                    constants[67]
                            ).
                                    getClickPoint().getY()
                            ,
                            constants[0] != 0
                    );
                    Time.sleepTicks(constants[9]);
                    Mouse.click(
                            Widgets.get(
                                    constants[133],
                                    constants[22]
                            ).
                                    getClickPoint().
                                    getX(),
                            Widgets.get(constants[133],
                                    constants[22]
                            ).
                                    getClickPoint().getY()
                            ,
                            constants[0] != 0
                    );
                    Time.sleepTicks(constants[9]);
                    Mouse.click(
                            Widgets.get(
                                    constants[133],
                                    constants[76]
                            ).
                                    getClickPoint().
                                    getX(),
                            Widgets.get(constants[133],
                                    constants[76]
                            ).
                                    getClickPoint().getY()
                            ,
                            constants[0] != 0
                    );
                    Time.sleepTicks(constants[9]);
                    Mouse.click(
                            Widgets.get(
                                    constants[133],
                                    constants[79]
                            ).
                                    getClickPoint().
                                    getX(),
                            Widgets.get(constants[133],
                                    constants[79]
                            ).
                                    getClickPoint().getY()
                            ,
                            constants[0] != 0
                    );
                    Time.sleepTicks(constants[8]);
                }
            }

            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()
            ) == constants[136]) {
                handleAreaInteractions();
            }

            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()
            ) == constants[137]) {
                if (Inventory.contains(decodedStrings[constants[138]])) {
                    Inventory.getFirst(decodedStrings[constants[139]]).useOn(Inventory.getFirst(decodedStrings[constants[140]]));
                    Time.sleepTicks(constants[9]);
                }
            }

            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()
            ) == constants[141]) {
                if (reportsSent < constants[0]) {
                    Tracker.sendCount +=
                            constants[0];
                    Tracker.report(AccBuilderShamans.discordId);
                    reportsSent +=
                            constants[0];
                    Tracker.sendCount =
                            constants[1];
                    shouldStop =
                            constants[1] !=0;
                }
                handleAreaInteractions();
            }

            NpcDialogs.chooseDialogOption(dialogOptions);
        }
    }

    private static boolean isPositive(int i) {return i > 0;}

    private static boolean isNonZero(int i) {return i != 0;}

    private static boolean isZero(int i) {return i == 0;}


    private static void initConstants() {constants = new int[182];
        constants[0] = " ".length();
        constants[1] = (0x5A ^ 0x49) & ~(0x7A ^ 0x69);
        constants[2] = 122 + 154 - 77 + 41;
        constants[3] = 0xC5 ^ 0x84;
        constants[4] = 76 + 83 - 42 + 70 ^ 28 + 0 - -56 + 93;
        constants[5] = -(~0x116D & 0x3FFF) & (~0x4000 & 0x6FBF);
        constants[6] = 131 + 108 - 176 + 78 ^ 124 + 158 - 158 + 53;
        constants[7] = ~0x7604 & 0x7737;
        constants[8] = 0x65 ^ 0x45 ^ (0x78 ^ 0x5D);
        constants[9] = "  ".length();
        constants[10] = (0x69 ^ 0x3B) & ~(7 ^ 0x55) ^ (0x55 ^ 0x75);
        constants[11] = "   ".length();
        constants[12] = 139 + 60 - 183 + 124 ^ 52 + 73 - 71 + 105;
        constants[13] = 0x1E ^ 0x3B ^ (0x24 ^ 5);
        constants[14] = 0x33 ^ 0x10;
        constants[15] = 0x96 ^ 0xA4;
        constants[16] = 0x74 ^ 0x60 ^ (0xBA ^ 0xA8);
        constants[17] = -(~0x134 & 0x213E) & (~0x4000 & 0x63FB);
        constants[18] = ~0x25A3 & 0x2DBF;
        constants[19] = 0xBE ^ 0xB7;
        constants[20] = 0x2E ^ 0x29;
        constants[21] = 0x59 ^ 0x12 ^ (0xD7 ^ 0x94);
        constants[22] = 0x84 ^ 0xAC;
        constants[23] = 0xC9 ^ 0xC7 ^ (0xC5 ^ 0xC0);
        constants[24] = 0x36 ^ 0x3A;
        constants[25] = 0xAC ^ 0xA1;
        constants[26] = 0x69 ^ 0x5A ^ (0x51 ^ 0x6C);
        constants[27] = ~0x2846 & 0x3BCE;
        constants[28] = 0x4D ^ 0x2F ^ (0xD5 ^ 0xB8);
        constants[29] = ~0x6874 & 0x6FFF;
        constants[30] = -(~0x4482 & 0x67E3) & (~0x1000 & 0x7FFF);
        constants[31] = -(~0x402 & 0x713) & (~0x42 & 0x4FF7);
        constants[32] = ~0x39A0 & 0x3BAE;
        constants[33] = ~0x2050 & 0x297F;
        constants[34] = -(~0x4000 & 0x4A0D) & (~0 & 0x3B5D);
        constants[35] = 0x6C ^ 0xE ^ (0x45 ^ 0x37);
        constants[36] = -(~0x3F04 & 0x7FAD) & (~0x2000 & 0x7FEF);
        constants[37] = ~0x7294 & 0x77DF;
        constants[38] = -(~0x294A & 0x2F5F) & (~0x3080 & 0x3FBF);
        constants[39] = ~0x3910 & 0x3FDF;
        constants[40] = ~0x2808 & 0x2EBE;
        constants[41] = -(~0x2900 & 0x6F65) & (~9 & 0x6F6D);
        constants[42] = 0x5D ^ 0x4C;
        constants[43] = -(~0x3B49 & 0x7B5B) & (~0x20A4 & 0x7FFF);
        constants[44] = -(~0x388 & 0x7FDA) & (~0x184 & 0x7FFD);
        constants[45] = ~0x641C & 0x67FF;
        constants[46] = 0x2F ^ 0x3D;
        constants[47] = 0xD8 ^ 0xB7 ^ (0xEA ^ 0x9D);
        constants[48] = 0x84 ^ 0x9D ^ (0x24 ^ 0x29);
        constants[49] = 0x5C ^ 0x42 ^ (0xAF ^ 0xA4);
        constants[50] = 0xE6 ^ 0xA4 ^ (0x39 ^ 0x6D);
        constants[51] = 0x5F ^ 0x48;
        constants[52] = ~0x7346 & 0x7F5F;
        constants[53] = -(~0x2428 & 0x76BF) & (~0x2008 & 0x7FBE);
        constants[54] = 0xDE ^ 0xC7;
        constants[55] = 0x18 ^ 0x2F ^ (0x5B ^ 0x76);
        constants[56] = -(112 + 38 - 40 + 23) & (~0x3001 & 0x3D9F);
        constants[57] = 0x4F ^ 0x13 ^ (0xD6 ^ 0x91);
        constants[58] = 0x71 ^ 0x6D;
        constants[59] = 136 + 58 - 151 + 106 ^ 134 + 135 - 198 + 65;
        constants[60] = -(~0x1394 & 0x5FDD) & (~0x201 & 0x5EFF);
        constants[61] = ~0x20A6 & 0x2EF7;
        constants[62] = -(~0x6CAE & 0x6EEF) & (~0 & 0xFFF);
        constants[63] = ~0x2F40 & 0x3FFE;
        constants[64] = 0x22 ^ 0x3C;
        constants[65] = 0x84 ^ 0x95 ^ (0x32 ^ 0x3C);
        constants[66] = 15 + 129 - 68 + 55 ^ 144 + 33 - 124 + 109;
        constants[67] = 0x42 ^ 0x60;
        constants[68] = 183 + 185 - 311 + 171 ^ 78 + 24 - -89 + 1;
        constants[69] = 0x2D ^ 8;
        constants[70] = 0x3C ^ 0x1A;
        constants[71] = 0x30 ^ 0x17;
        constants[72] = 0xBD ^ 0x94;
        constants[73] = ~0x879 & 0xECFD;
        constants[74] = -(10 + 179 - 155 + 151) & (~0x803 & 0xFFFF);
        constants[75] = 0xEE ^ 0xBD ^ (0x70 ^ 9);
        constants[76] = 0x38 ^ 0x13;
        constants[77] = 0x18 ^ 6 ^ (0x35 ^ 7);
        constants[78] = 0x91 ^ 0xBC;
        constants[79] = 0x4B ^ 0x65;
        constants[80] = 0xBA ^ 0x95;
        constants[81] = 0x14 ^ 0x1F ^ (0x51 ^ 0x6A);
        constants[82] = 0x5E ^ 0x6F;
        constants[83] = ~0x205A & 0x27DF;
        constants[84] = 0x74 ^ 0x47;
        constants[85] = 0x67 ^ 0x32 ^ (1 ^ 0x60);
        constants[86] = 0x6D ^ 0x66 ^ (0x77 ^ 0x49);
        constants[87] = 0x53 ^ 0x65;
        constants[88] = 15 + 64 - -16 + 61 ^ 78 + 92 - 163 + 164;
        constants[89] = 0xD2 ^ 0x94;
        constants[90] = 0x33 ^ 0x7A;
        constants[91] = -(~0x8C5 & 0x48DF) & (~0x2040 & 0x6DDF);
        constants[92] = -(~0x500 & 0x6719) & (~0x1000 & 0x7FFF);
        constants[93] = 92 + 51 - 75 + 71 ^ 84 + 31 - -40 + 24;
        constants[94] = 0x73 ^ 0x52 ^ (0x6E ^ 0x76);
        constants[95] = 0x14 ^ 0x58;
        constants[96] = 0x4F ^ 0x13 ^ (0xFA ^ 0x9C);
        constants[97] = 139 + 159 - 259 + 180 ^ 138 + 131 - 166 + 36;
        constants[98] = 90 + 143 - 219 + 170 ^ 68 + 119 - 97 + 41;
        constants[99] = 0x12 ^ 0x38 ^ (0xC9 ^ 0xB9);
        constants[100] = 0x5F ^ 0x5A ^ (0x7D ^ 0x1C);
        constants[101] = 0xF ^ 0x32;
        constants[102] = 0x53 ^ 0xD ^ (0xE2 ^ 0x82);
        constants[103] = ~0x60E2 & 0x6FEF;
        constants[104] = 126 + 55 - 46 + 16 ^ 66 + 3 - 54 + 153;
        constants[105] = "   ".length() ^ (0x78 ^ 3);
        constants[106] = 81 + 38 - 24 + 35;
        constants[107] = 0xB1 ^ 0xA0 ^ (0x7B ^ 0x2A);
        constants[108] = 127 + 74 - 161 + 100;
        constants[109] = 0x70 ^ 0x64 ^ (0x48 ^ 0x1E);
        constants[110] = ~0x4404 & 0x4FA5;
        constants[111] = -(~0x1C2E & 0x3D7F) & (~0x5200 & 0x7FF7);
        constants[112] = ~0x1140 & 0x1DE8;
        constants[113] = 142 + 115 - 66 + 19 ^ 18 + 5 - -105 + 17;
        constants[114] = 4 ^ 0x50 ^ (0x18 ^ 8);
        constants[115] = 0xA9 ^ 0x9D ^ (0x1F ^ 0x6E);
        constants[116] = 92 + 72 - 124 + 110;
        constants[117] = ~0x524A & 0x5E6F;
        constants[118] = ~0x80 & 0xD92;
        constants[119] = 0x7F ^ 0x38;
        constants[120] = 0x36 ^ 0x7E;
        constants[121] = 56 + 142 - 175 + 137;
        constants[122] = (0x70 ^ 0x74) + (0xC ^ 0x56) - -(0xAB ^ 0x88) + (0xBC ^ 0x95);
        constants[123] = ~0x600C & 0x6B7F;
        constants[124] = ~0x5209 & 0x5FD9;
        constants[125] = 0x17 ^ 3 ^ (0x46 ^ 0x18);
        constants[126] = 0xB2 ^ 0xAB ^ (0x49 ^ 0x1B);
        constants[127] = 30 + 130 - 141 + 114 + (0x2D ^ 0x26) - (0x2D ^ 0x58) + (29 + 119 - 113 + 118);
        constants[128] = 55 + 59 - -50 + 43 ^ 95 + 37 - 53 + 51;
        constants[129] = 0x20 ^ 0x6E;
        constants[130] = 0xF6 ^ 0xB9;
        constants[131] = 49 + 186 - 65 + 20;
        constants[132] = (0x3A ^ 0x11) + (0x71 ^ 0x1B) - (0x6A ^ 0x6F) + (0x10 ^ 0x28);
        constants[133] = ~0x6C11 & 0x6DF1;
        constants[134] = 0xE8 ^ 0xB9;
        constants[135] = 0x49 ^ 0x1B;
        constants[136] = 12 + 29 - -20 + 149;
        constants[137] = (0x32 ^ 0x2E) + (0x96 ^ 0x82) - (0x42 ^ 0x56) + (44 + 127 - 7 + 28);
        constants[138] = 0x44 ^ 0x3A ^ (0x33 ^ 0x1E);
        constants[139] = 4 ^ 0x7E ^ (0x92 ^ 0xBC);
        constants[140] = 0x1C ^ 0x3A ^ (0xD2 ^ 0xA1);
        constants[141] = 205 + 70 - 213 + 168;
        constants[142] = 0x99 ^ 0x86 ^ (0xFC ^ 0xB5);
        constants[143] = 0x57 ^ 0;
        constants[144] = 162 + 109 - 218 + 164 ^ 47 + 57 - 2 + 27;
        constants[145] = 95 + 3 - -73 + 22 ^ 123 + 8 - 120 + 141;
        constants[146] = 0x4C ^ 0x5C ^ (0x4F ^ 4);
        constants[147] = -(~0x4D6 & 0x76D7) & (~0x884 & 0x7FFC);
        constants[148] = -(~0x7C9 & 0x6FEF) & (~0x1190 & 0x7FF5);
        constants[149] = -(~0x28 & 0x5BBD) & (~0 & 0x7FFC);
        constants[150] = -(~0x5A2C & 0x7EAD) & (~0x4025 & 0x7FFD);
        constants[151] = -(~0x4350 & 0x737E) & (~0x4002 & 0x77FF);
        constants[152] = ~0x6A01 & 0x7FAF;
        constants[153] = -(0x79 ^ 0x5E) & (~0x1009 & 0x77EF);
        constants[154] = -(~0x1160 & 0x7D73) & (~0x1004 & 0x7FFE);
        constants[155] = ~0x200 & 0xF7F;
        constants[156] = ~0x5031 & 0x7EFD;
        constants[157] = -(~0x382 & 0x17DA) & (~0 & 0x75FF);
        constants[158] = ~0x7801 & 0x7D15;
        constants[159] = 0x52 ^ 0x64 ^ (0x51 ^ 0x3B);
        constants[160] = 0x71 ^ 0x2C;
        constants[161] = 0xE4 ^ 0x8A ^ (0xB0 ^ 0x80);
        constants[162] = 0xD8 ^ 0x87;
        constants[163] = -(~0x4D80 & 0x7FA5) & (~0x41C8 & 0x7FFF);
        constants[164] = -(~0xC6A & 0x7C7B) & (~0x202 & 0x7F7F);
        constants[165] = ~0x6200 & 0x6FAD;
        constants[166] = 31 + 7 - -79 + 107 + (14 + 193 - 45 + 55) - (19 + 147 - 69 + 101) + (0x39 ^ 0x35);
        constants[167] = ~0x638A & 0x6F9F;
        constants[168] = -(~0x4C98 & 0x7EDA) & (~0x40A0 & 0x7FFF);
        constants[169] = -(~0x2D0 & 0x47D3) & (~0x3000 & 0x7FEF);
        constants[170] = ~0x20A1 & 0x2DF7;
        constants[171] = ~0x7198 & 0x7FBC;
        constants[172] = -(~0x1482 & 0x76BB) & (~0 & 0x6FFF);
        constants[173] = 0x6E ^ 0x72 ^ (0x38 ^ 0x44);
        constants[174] = 0x1D ^ 0x7C;
        constants[175] = 0xD4 ^ 0xC2 ^ (0x61 ^ 0x15);
        constants[176] = 118 + 106 - 77 + 16 ^ 73 + 176 - 144 + 87;
        constants[177] = 0x31 ^ 0x10 ^ (0x85 ^ 0xC1);
        constants[178] = 0xDF ^ 0xB9;
        constants[179] = 0x78 ^ 0x14 ^ (0xAC ^ 0xA7);
        constants[180] = 0xA9 ^ 0xC1;
        constants[181] = 0xEF ^ 0x86;
        }
}
