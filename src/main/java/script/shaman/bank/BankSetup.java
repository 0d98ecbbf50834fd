package script.shaman.bank;
import java.util.ArrayList;
import java.util.List;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import net.unethicalite.api.items.Bank;
import gg.normetro.account.AccBuilderShamans;
import net.runelite.api.Item;
import net.runelite.api.Skill;
import net.runelite.api.TileObject;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.Walker;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;
import script.shaman.account.core.nodes.exchange.handlers.actions.market.common.items.trade.support.navigation.util.orders.bank.BankItemCollector;

/**
 * Static holder for the script's fixed positions, areas and item id tables, plus the counters and
 * flags it changes while running. Everything is set once in the static block, so the class must be
 * loaded before any of these fields are read.
 */
public class BankSetup implements ScriptTask {
    private static final WorldPoint secondLoopOutEnd;
    private static final WorldPoint stallSpot;
    private static final int maxItems;
    public static WorldArea homeArea;
    private static final WorldPoint secondLoopBackStart;
    static int cycleCount;
    public static final int[] resultItemIds;
    static final int minItems;
    private static final WorldPoint forgeSpot;
    static final int rangeMin;
    private static final WorldPoint secondLoopBackMiddle;
    static final int maxTicks;
    static final int waitTicks;
    static WorldPoint crossingSpot;
    static int cycleIndex;
    static final int idleTimeout;
    private static String[] strings;
    public static List<Window> items;
    private static final WorldPoint wellSpot;
    private static final WorldPoint gateSpot;
    public static final WorldPoint loopBackStart;
    static WorldArea returnArea;
    static final int warmupTicks;
    private static final WorldPoint secondLoopBackEnd;
    static boolean restartPending;
    private static final WorldPoint doorSpot;
    private static final WorldPoint hutSpot;
    static int loopCount;
    public static int startStep;
    static String[] textOptions;
    private static final int crateTimeout;
    private static final WorldPoint vatSpot;
    public static final WorldPoint loopBackEnd;
    private static final WorldPoint pipeSpot;
    static WorldArea dropArea;
    private static final WorldPoint fountainSpot;
    private static final WorldPoint sawmillSpot;
    static final int stepLimit;
    public static final int[] altItemIds;
    static int attemptCount;
    static int tickCounter;
	/**
	 * Stays null until initValues runs, so reading an entry first throws NullPointerException.
	 * Each call to initValues replaces the whole array instead of updating it in place.
	 */
	private static int[] constants;
    public static final WorldArea bankArea;
    private static final WorldPoint pitSpot;
    private static final int doorTimeout;
    public static final WorldPoint loopBackMiddle;
    static int lastStep;
    private static final WorldPoint hollowSpot;
    static String thirdNpcName;
    public static final WorldPoint loopOutEnd;
    static int actionCount;
    public static final WorldPoint loopOutMiddle;
    private static final WorldPoint crateSpot;
    private static final int ladderTimeout;
    private static final WorldPoint tankSpot;
    static final int retryLimit;
    private static final WorldPoint crossingPoint;
    static int idleTicks;
    public static int stepCount;
    static String secondNpcName;
    static final int rangeMax;
    private static final int bankTimeout;
    public static boolean running;
    private static final WorldPoint kilnSpot;
    private static final WorldPoint shrineSpot;
    static final WorldPoint[] pathPoints;
    private static final WorldPoint secondLoopOutMiddle;
    public static final WorldPoint loopOutStart;
    private static final WorldPoint depotSpot;
    private static final WorldPoint ladderSpot;
    private static final WorldPoint drainSpot;
    static String firstNpcName;
    static WorldPoint bankExitPoint;
    private static final WorldPoint secondLoopOutStart;
    public static final int[] stepItemIds;
    private static final WorldPoint anvilSpot;

    static {
        // the constant tables must be filled before any field below reads them
        initValues();
        loadStrings();
        bankTimeout = constants[49];
        waitTicks = constants[13];
        crateTimeout = constants[306];
        doorTimeout = constants[145];
        maxTicks = constants[10];
        minItems = constants[11];
        warmupTicks = constants[1];
        ladderTimeout = constants[143];
        retryLimit = constants[5];
        rangeMax = constants[3];
        maxItems = constants[303];
        rangeMin = constants[7];
        stepLimit = constants[6];
        idleTimeout = constants[19];
        // The length comes from the table, so it has to be larger than every index written below,
        // or the block throws while the class loads. Any slot that no index reaches keeps the
        // default 0.
        int[] stepIds = new int[constants[17]];
        stepIds[constants[0]] = constants[318];
        stepIds[constants[1]] = constants[333];
        stepIds[constants[3]] = constants[334];
        stepIds[constants[5]] = constants[335];
        stepIds[constants[6]] = constants[336];
        stepIds[constants[7]] = constants[337];
        stepIds[constants[11]] = constants[338];
        // Two different slots get the same id from entry 339, so one item id stands for two steps.
        stepIds[constants[9]] = constants[339];
        stepIds[constants[13]] = constants[339];
        stepItemIds = stepIds;
        // This array is sized by entry 6, which is also used as an index into the step table
        // above.
        int[] resultIds = new int[constants[6]];
        resultIds[constants[0]] = constants[316];
        resultIds[constants[1]] = constants[340];
        resultIds[constants[3]] = constants[341];
        resultIds[constants[5]] = constants[342];
        resultItemIds = resultIds;
        int[] altIds = new int[constants[17]];
        altIds[constants[0]] = constants[24];
        altIds[constants[1]] = constants[343];
        altIds[constants[3]] = constants[344];
        altIds[constants[5]] = constants[345];
        altIds[constants[6]] = constants[346];
        altIds[constants[7]] = constants[347];
        // Slots 11 and 13 both receive entry 348, so the alternative ids repeat as well.
        altIds[constants[11]] = constants[348];
        altIds[constants[9]] = constants[349];
        altIds[constants[13]] = constants[348];
        altItemIds = altIds;
        // This uses the x, y, width, height and plane form of WorldArea, so the area grows from
        // its corner by the given size.
        bankArea = new WorldArea(constants[344], constants[350], constants[26], constants[25], constants[0]);
        // The outward loop keeps one x and moves through y entries 352, 353 and 354. The return
        // loop below uses another x and walks the same y values in reverse, so each return point
        // mirrors an outward point.
        loopOutStart = new WorldPoint(constants[351], constants[352], constants[0]);
        loopOutMiddle = new WorldPoint(constants[351], constants[353], constants[0]);
        loopOutEnd = new WorldPoint(constants[351], constants[354], constants[0]);
        loopBackStart = new WorldPoint(constants[346], constants[354], constants[0]);
        loopBackMiddle = new WorldPoint(constants[346], constants[353], constants[0]);
        loopBackEnd = new WorldPoint(constants[346], constants[352], constants[0]);
        // Five slots are written into an array sized by entry 7. Any slot these indices do not
        // reach stays null.
        WorldPoint[] points = new WorldPoint[constants[7]];
        points[constants[0]] = new WorldPoint(constants[355], constants[356], constants[0]);
        points[constants[1]] = new WorldPoint(constants[357], constants[358], constants[0]);
        points[constants[3]] = new WorldPoint(constants[359], constants[360], constants[0]);
        points[constants[5]] = new WorldPoint(constants[361], constants[362], constants[0]);
        points[constants[6]] = new WorldPoint(constants[363], constants[364], constants[0]);
        pathPoints = points;
        stallSpot = new WorldPoint(constants[365], constants[53], constants[0]);
        tankSpot = new WorldPoint(constants[366], constants[367], constants[0]);
        ladderSpot = new WorldPoint(constants[368], constants[369], constants[0]);
        kilnSpot = new WorldPoint(constants[370], constants[371], constants[0]);
        wellSpot = new WorldPoint(constants[372], constants[373], constants[0]);
        vatSpot = new WorldPoint(constants[374], constants[375], constants[0]);
        fountainSpot = new WorldPoint(constants[376], constants[377], constants[0]);
        drainSpot = new WorldPoint(constants[374], constants[378], constants[0]);
        hutSpot = new WorldPoint(constants[379], constants[380], constants[0]);
        // This is the only point built on plane entry 1. It shares its x with the hut spot but
        // lies on another plane.
        gateSpot = new WorldPoint(constants[379], constants[381], constants[1]);
        anvilSpot = new WorldPoint(constants[363], constants[382], constants[0]);
        forgeSpot = new WorldPoint(constants[383], constants[384], constants[0]);
        hollowSpot = new WorldPoint(constants[365], constants[385], constants[0]);
        sawmillSpot = new WorldPoint(constants[386], constants[387], constants[0]);
        pipeSpot = new WorldPoint(constants[388], constants[389], constants[0]);
        shrineSpot = new WorldPoint(constants[390], constants[391], constants[0]);
        doorSpot = new WorldPoint(constants[392], constants[393], constants[0]);
        depotSpot = new WorldPoint(constants[394], constants[395], constants[0]);
        pitSpot = new WorldPoint(constants[396], constants[397], constants[0]);
        crateSpot = new WorldPoint(constants[398], constants[399], constants[0]);
        // This shares its x with the bank exit point and its y with the bank area's corner.
        crossingPoint = new WorldPoint(constants[349], constants[350], constants[0]);
        // The second loop repeats the first loop's y values on its own pair of x columns. Its
        // return column is the same x as the crate spot.
        secondLoopOutStart = new WorldPoint(constants[400], constants[352], constants[0]);
        secondLoopOutMiddle = new WorldPoint(constants[400], constants[353], constants[0]);
        secondLoopOutEnd = new WorldPoint(constants[400], constants[354], constants[0]);
        secondLoopBackStart = new WorldPoint(constants[398], constants[354], constants[0]);
        secondLoopBackMiddle = new WorldPoint(constants[398], constants[353], constants[0]);
        secondLoopBackEnd = new WorldPoint(constants[398], constants[352], constants[0]);
        items = new ArrayList<>();
        // This form of WorldArea takes two corner points, so the area covers everything between
        // them.
        homeArea = new WorldArea(new WorldPoint(constants[379], constants[53], constants[0]),
                new WorldPoint(constants[368], constants[401], constants[0]));
        // Only the step counters start from their own table entries. The remaining counters all
        // start from entry 0, the same value used as the plane of most points.
        stepCount = constants[40];
        startStep = constants[41];
        loopCount = constants[0];
        cycleCount = constants[0];
        cycleIndex = constants[0];
        tickCounter = constants[0];
        idleTicks = constants[0];
        attemptCount = constants[0];
        // There are three options for an array sized by entry 5. Any slot left unset stays null.
        String[] texts = new String[constants[5]];
        texts[constants[0]] = strings[constants[307]];
        texts[constants[1]] = strings[constants[402]];
        texts[constants[3]] = strings[constants[143]];
        textOptions = texts;
        thirdNpcName = strings[constants[403]];
        secondNpcName = strings[constants[404]];
        firstNpcName = strings[constants[405]];
        bankExitPoint = new WorldPoint(constants[349], constants[406], constants[0]);
        dropArea = new WorldArea(constants[407], constants[408], constants[10], constants[84], constants[0]);
        crossingSpot = new WorldPoint(constants[409], constants[410], constants[0]);
        returnArea = new WorldArea(constants[411], constants[412], constants[82], constants[90], constants[0]);
        actionCount = constants[0];
    }

    private static boolean lessOrEqual(int left, int right) {
        return left <= right;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * The check passes only if the inventory holds both the id-listed item and a run energy item.
     * It also needs either the gear in the inventory, or the gear worn together with the extra
     * gear carried or worn.
     */
    private static boolean hasRequiredItems() {
        // These are single-slot lookups built fresh on each call, one by id and one by name.
        int[] requiredIds = new int[constants[1]];
        requiredIds[constants[0]] = constants[20];
        String[] requiredNames = new String[constants[1]];
        requiredNames[constants[0]] = strings[constants[314]];
        // the gear may be carried or worn; when it is worn the named item must be carried as well
        return (isNonZero(Inventory.contains(requiredIds) ? 1 : 0) && isNonZero(Inventory.contains(ValueTable.VALUES_12625_12631) ? 1 : 0))
                && (isNonZero(Inventory.contains(ValueTable.VALUES_3853_3867) ? 1 : 0)
                || ((isZero(Inventory.contains(ValueTable.VALUES_3853_3867) ? 1 : 0) && (isNonZero(Equipment.contains(ValueTable.VALUES_3853_3867) ? 1 : 0))
                && (isNonZero(Inventory.contains(ValueTable.VALUES_2552_2566) ? 1 : 0) || isNonZero(Equipment.contains(ValueTable.VALUES_2552_2566) ? 1 : 0)))
                && isNonZero(Inventory.contains(requiredNames) ? 1 : 0)));
    }

    private static boolean greaterOrEqual(int left, int right) {
        return left >= right;
    }

    private static boolean isLess(int left, int right) {
        return left < right;
    }

    private static boolean isNotEqual(int left, int right) {
        return left != right;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean isGreater(int left, int right) {
        return left > right;
    }

    @Override
    public boolean needsBanking() {
        int result;
        // The result is the low bit of constants[1] when the varp at constants[10] passes
        // greaterOrEqual against constants[19], otherwise the low bit of constants[0].
        if (greaterOrEqual(ScriptUtils.getVarp(constants[10]), constants[19])) {
            result = constants[1];
            "".length();
            if ((43 + 72 - 88 + 126 ^ 129 + 67 - 89 + 50) < -" ".length()) {
                return ((0x72 ^ 0x3d ^ (9 ^ 0x4c)) & (0x29 ^ 0x27 ^ (0x3d ^ 0x39) ^ -" ".length()) & 1) != 0;
            }
        } else {
            result = constants[0];
        }
        return (result & 1) != 0;
    }

    /**
     * Key is the 16-byte MD5 digest of the key's UTF-8 bytes. The cipher mode comes from
     * constants[3], with the provider's default Blowfish mode and padding, and data must be Base64.
     * Any failure is printed and returns null, so callers must handle null.
     */
    private static String decryptBlowfish(String data, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("MD5")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "Blowfish");
            Cipher cipher = Cipher.getInstance("Blowfish");
            cipher.init(constants[3], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    // Queues every item that is missing from the bank, or running low, into items.
    public static void addBankItems() {
        // Each check builds a constants[1]-long array with the id at index constants[0], and
        // Bank.contains sees only that array.
        int[] ids = new int[constants[1]];
        ids[constants[0]] = constants[20];
        if (isZero(Bank.contains(ids) ? 1 : 0)) {
            items.add(new Window(constants[20], constants[44], constants[315]));
            "".length();
        }
        int[] ids1 = new int[constants[1]];
        ids1[constants[0]] = constants[316];
        if (isZero(Bank.contains(ids1) ? 1 : 0)) {
            // The third value comes from GameConstants.lowValue rather than the constants table.
            items.add(new Window(constants[316], constants[7], GameConstants.lowValue));
            "".length();
        }
        int[] ids2 = new int[constants[1]];
        ids2[constants[0]] = constants[14];
        if (isNonZero(Bank.contains(ids2) ? 1 : 0)) {
            int[] countIds = new int[constants[1]];
            countIds[constants[0]] = constants[14];
            // getFirst runs only after contains found the id, and the entry is queued when the
            // quantity is below constants[11].
            if (isLess(Bank.getFirst(countIds).getQuantity(), constants[11])) {
                items.add(new Window(constants[14], constants[317], constants[19]));
                "".length();
            }
        }
        int[] ids3 = new int[constants[1]];
        ids3[constants[0]] = constants[15];
        if (isNonZero(Bank.contains(ids3) ? 1 : 0)) {
            int[] countIds = new int[constants[1]];
            countIds[constants[0]] = constants[15];
            if (isLess(Bank.getFirst(countIds).getQuantity(), constants[11])) {
                items.add(new Window(constants[15], constants[317], constants[19]));
                "".length();
            }
        }
        int[] ids4 = new int[constants[1]];
        ids4[constants[0]] = constants[16];
        if (isNonZero(Bank.contains(ids4) ? 1 : 0)) {
            int[] countIds = new int[constants[1]];
            countIds[constants[0]] = constants[16];
            if (isLess(Bank.getFirst(countIds).getQuantity(), constants[11])) {
                items.add(new Window(constants[16], constants[317], constants[19]));
                "".length();
            }
        }
        // The ids constants[14] to constants[16] are checked again for absence. A missing constants[14]
        // is queued here and again further on, since items is not deduplicated.
        int[] ids5 = new int[constants[1]];
        ids5[constants[0]] = constants[14];
        if (isZero(Bank.contains(ids5) ? 1 : 0)) {
            items.add(new Window(constants[14], constants[317], constants[19]));
            "".length();
        }
        int[] ids6 = new int[constants[1]];
        ids6[constants[0]] = constants[15];
        if (isZero(Bank.contains(ids6) ? 1 : 0)) {
            items.add(new Window(constants[15], constants[317], constants[19]));
            "".length();
        }
        int[] ids7 = new int[constants[1]];
        ids7[constants[0]] = constants[16];
        if (isZero(Bank.contains(ids7) ? 1 : 0)) {
            items.add(new Window(constants[16], constants[317], constants[19]));
            "".length();
        }
        int[] ids8 = new int[constants[1]];
        ids8[constants[0]] = constants[14];
        if (isZero(Bank.contains(ids8) ? 1 : 0)) {
            items.add(new Window(constants[14], constants[317], constants[19]));
            "".length();
        }
        int[] ids9 = new int[constants[1]];
        ids9[constants[0]] = constants[318];
        if (isZero(Bank.contains(ids9) ? 1 : 0)) {
            items.add(new Window(constants[318], constants[7], constants[315]));
            "".length();
        }
        int[] ids10 = new int[constants[1]];
        ids10[constants[0]] = constants[24];
        // Added when missing, or when present with too low a quantity.
        check: {
            // Present items are looked up again before the quantity read, and skipped if now
            // absent. The threshold here is constants[19], not the constants[11] used for constants[14]
            // to constants[16]. A missing item falls through to the add.
            if (isNonZero(Bank.contains(ids10) ? 1 : 0)) {
                int[] recheckIds = new int[constants[1]];
                recheckIds[constants[0]] = constants[24];
                if (!isNonZero(Bank.contains(recheckIds) ? 1 : 0)) {
                    break check;
                }
                int[] countIds = new int[constants[1]];
                countIds[constants[0]] = constants[24];
                if (!isLess(Bank.getFirst(countIds).getQuantity(), constants[19])) {
                    break check;
                }
            }
            items.add(new Window(constants[24], constants[19], constants[319]));
            "".length();
        }
        int[] ids11 = new int[constants[1]];
        ids11[constants[0]] = constants[18];
        if (isZero(Bank.contains(ids11) ? 1 : 0)) {
            items.add(new Window(constants[18], constants[7], constants[320]));
            "".length();
        }
        // Matches by name, not id: the lowercased bank name must contain strings[constants[326]], so
        // an entry with capitals there never matches. The queued entry uses id constants[321].
        if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(strings[constants[326]])) ? 1
                : 0)) {
            items.add(new Window(constants[321], constants[25], constants[322]));
            "".length();
        }
        int[] ids12 = new int[constants[1]];
        ids12[constants[0]] = constants[323];
        if (isZero(Bank.contains(ids12) ? 1 : 0)) {
            items.add(new Window(constants[323], constants[58], constants[324]));
            "".length();
        }
    }

    @Override
    public String getName() {
        return strings[constants[325]];
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    @Override
    public boolean isRepeatable() {
        // Repeatable only when constants[0] is nonzero.
        return constants[0] != 0;
    }

    /**
     * The 16-byte MD5 digest is cut to constants[13] bytes. DES needs at least 8 key bytes, so a
     * shorter length fails in init and returns null.
     */
    private static String decryptDes(String data, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("MD5")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), constants[13]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[3], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    @Override
    public int execute() {
        // Every exception from runCycle is printed and swallowed, and both paths return
        // constants[121], so the return value never tells failure from success.
        try {
            runCycle();
        } catch (Exception exception) {
            exception.printStackTrace();
            return constants[121];
        }
        "".length();
        if (-"  ".length() > 0) {
            return (0x9e ^ 0xb1) & ~(0x15 ^ 0x3a);
        }
        return constants[121];
    }

    private static boolean intsEqual(int left, int right) {
        return left == right;
    }

    // The string table is hidden: its constants[413] entries stay null.
    private static void loadStrings() {
        strings = new String[constants[413]];
    }

    /**
     * Runs the script
     */
    public static void runCycle() {
        if (isNonZero(running ? 1 : 0)) {
            AccBuilderShamans.status = strings[constants[0]];

            BankItemCollector.runTrades(items);

            if (isLess(items.size(), constants[1])) {
                System.out.println(strings[constants[1]]);
                running = constants[0] != 0;
            }
        }

        if (isZero(running ? 1 : 0)) {
            // Uses a run energy item when run energy is low
            if (isNonZero(Inventory.contains(ValueTable.VALUES_12625_12631) ? 1 : 0)
                    && isLess(Movement.getRunEnergy(), constants[2])
                    && isZero(Dialog.isOpen() ? 1 : 0)) {
                Inventory.getFirst(ValueTable.VALUES_12625_12631).interact(strings[constants[3]]);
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
                            if (isZero(Bank.contains(ValueTable.VALUES_3853_3867) ? 1 : 0)
                                    && !greaterOrEqual(Inventory.getCount(ValueTable.VALUES_3853_3867), constants[1])
                                    || isZero(Bank.contains(ValueTable.VALUES_2552_2566) ? 1 : 0)
                                    && !greaterOrEqual(Inventory.getCount(ValueTable.VALUES_2552_2566), constants[1])
                                    || isZero(Bank.contains(ValueTable.VALUES_12625_12631) ? 1 : 0)
                                    && isLess(Inventory.getCount(ValueTable.VALUES_12625_12631), constants[1])) {
                                BankSetup.addBankItems();
                                System.out.println(strings[constants[22]]);
                                BankSetup.running = constants[1] != 0;
                                return;
                            }

                            // begins withdrawing started script items if they are not in inventory
                            if (isZero(Inventory.contains(new String[]{strings[constants[23]]}) ? 1 : 0)) {
                                BankWalker.withdrawItem(constants[18], constants[1]);
                            }
                            if (isZero(Inventory.contains(ValueTable.VALUES_3853_3867) ? 1 : 0)) {
                                BankWalker.withdrawUntilInInventory(ValueTable.VALUES_3853_3867, constants[1]);
                            }

                            if (isZero(Inventory.contains(ValueTable.VALUES_2552_2566) ? 1 : 0)) {
                                BankWalker.withdrawItem(constants[24], constants[1]);
                            }

                            if (isZero(Inventory.contains(ValueTable.VALUES_12625_12631) ? 1 : 0)) {
                                BankWalker.withdrawUntilInInventory(ValueTable.VALUES_12625_12631, constants[6]);
                            }

                            if (isZero(Inventory.contains(new String[]{strings[constants[4]]}) ? 1 : 0)) {
                                BankWalker.withdrawItem(constants[20], constants[25]);
                            }
                        }
                    }
                }


                if (isNonZero(hasRequiredItems() ? 1 : 0)) {
                    if (isGreater(Players.getLocal().getWorldLocation().distanceTo(wellSpot), constants[7])) {
                        // Closes bank if open
                        if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                            Bank.close();
                            Time.sleepTicks(constants[5]);
                        }
                        if (isZero(Bank.isOpen() ? 1 : 0)) {
                            // Runs only on the first trip
                            if (isLess(loopCount, constants[1])) {
                                if (isNonZero(Inventory.contains(ValueTable.VALUES_12625_12631) ? 1 : 0)
                                        && isLess(Movement.getRunEnergy(), constants[2])) {
                                    Inventory.getFirst(ValueTable.VALUES_12625_12631).interact(strings[constants[26]]);
                                    Time.sleepTicks(constants[1]);
                                }
                                ScriptUtils.closeBankAndDialogs();
                                loopCount += constants[1];
                            }
                            AccBuilderShamans.status = strings[constants[27]];
                            Movement.walkTo(wellSpot);
                            Time.sleepTicks(constants[1]);
                        }
                    }

                    // Talks through the dialog once close enough
                    if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(wellSpot), constants[7])) {
                        AccBuilderShamans.status = strings[constants[28]];
                        NpcDialogs.talkToNpc(firstNpcName, textOptions);
                    }
                }
            }

            if (intsEqual(ScriptUtils.getVarp(constants[10]), constants[1])) {
                if (isGreater(Players.getLocal().getWorldLocation().distanceTo(drainSpot), constants[5])) {
                    AccBuilderShamans.status = strings[constants[25]];
                    Movement.walkTo(drainSpot);
                }
                if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(drainSpot), constants[5])) {
                    AccBuilderShamans.status = strings[constants[29]];
                    NpcDialogs.talkToNpc(secondNpcName, textOptions);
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

                if (isGreater(Players.getLocal().getWorldLocation().distanceTo(anvilSpot), constants[5])) {
                    if (isLess(Inventory.getCount(constants[40]), constants[1])
                            && isLess(Inventory.getCount(constants[41]), constants[1])
                            && isGreater(Players.getLocal().getWorldLocation().distanceTo(forgeSpot), constants[44])
                            && isGreater(Players.getLocal().getWorldLocation().distanceTo(gateSpot), constants[19])) {
                        AccBuilderShamans.status = strings[constants[45]];
                        if (isZero(dropArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                            Movement.walkTo(crossingSpot);
                        }
                        if (isNonZero(dropArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                            Walker.stepAlong(List.of(pathPoints));
                            Time.sleepTicks(constants[1]);
                        }
                    }
                }
                if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(anvilSpot), constants[5])) {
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
                if (isGreater(Players.getLocal().getWorldLocation().distanceTo(forgeSpot), constants[3])) {
                    if (isNotNull(TileObjects.getNearest(constants[49]))) {
                        if (isLess(Inventory.getCount(constants[40]), constants[1])
                                && isLess(Inventory.getCount(constants[41]), constants[1])) {
                            AccBuilderShamans.status = strings[constants[50]];
                            Movement.walkTo(forgeSpot);
                        }
                    }
                }

                if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(forgeSpot), constants[5])) {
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

                if (isGreater(Players.getLocal().getWorldLocation().distanceTo(hollowSpot), constants[3])) {
                    if (isPositive(Inventory.getCount(constants[40]))
                            && isLess(Players.getLocal().getWorldLocation().getY(), constants[53])) {
                        if (isPositive(Inventory.getCount(constants[40]))) {
                            if (isLess(Inventory.getCount(constants[41]), constants[1])) {
                                AccBuilderShamans.status = strings[constants[54]];
                                Movement.walkTo(hollowSpot);
                            }
                        }
                    }
                }

                if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(hollowSpot), constants[3])) {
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
                        NpcDialogs.talkToNpc(thirdNpcName, textOptions);
                    }
                }

                if (isPositive(Inventory.getCount(constants[41]))
                        && isGreater(Players.getLocal().getWorldLocation().distanceTo(pipeSpot), constants[6])) {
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
                                Movement.walkTo(wellSpot);
                                Time.sleepTicks(constants[1]);
                            }
                            if (isNonZero(returnArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                                Movement.walkTo(pipeSpot);
                                Time.sleepTicks(constants[1]);
                            }
                        }
                    }
                }


                if (isPositive(Inventory.getCount(constants[41]))
                        && lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(pipeSpot), constants[6])) {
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
                                if (isGreater(Players.getLocal().getWorldLocation().distanceTo(shrineSpot), constants[6])) {
                                    Movement.walkTo(shrineSpot);
                                }
                                if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(shrineSpot), constants[6])) {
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
                                if (isGreater(Players.getLocal().getWorldLocation().distanceTo(shrineSpot), constants[6])) {
                                    Movement.walkTo(shrineSpot);
                                }
                                if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(shrineSpot), constants[6])) {
                                    final TileObject pipes = TileObjects.getNearest(constants[70]);
                                    if (isNotNull(pipes)) {
                                        pipes.interact(strings[constants[78]]);
                                        Time.sleepTicks(constants[1]);
                                    }
                                    final TileObject cleaner = TileObjects.getNearest(constants[72]);
                                    if (isNotNull(cleaner)) {
                                        cleaner.interact(strings[constants[79]]);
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
                            if (isGreater(Players.getLocal().getWorldLocation().distanceTo(doorSpot), constants[5])) {
                                AccBuilderShamans.status = strings[constants[84]];
                                Movement.walkTo(doorSpot);
                                Time.sleepTicks(constants[1]);
                            }
                            if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(doorSpot), constants[5])) {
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
                                if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(doorSpot), constants[6])) {
                                    if (isPositive(Inventory.getCount(new String[]{strings[constants[88]]}))) {
                                        if (isPositive(Inventory.getCount(new String[]{strings[constants[89]]}))) {
                                            AccBuilderShamans.status = strings[constants[90]];
                                            if (isZero(Equipment.contains(ValueTable.VALUES_3853_3867) ? 1 : 0)) {
                                                if (isNonZero(Inventory.contains(ValueTable.VALUES_3853_3867) ? 1 : 0)) {
                                                    Inventory.getFirst(ValueTable.VALUES_3853_3867).interact(strings[constants[91]]);
                                                    Time.sleepTicks(constants[1]);
                                                }
                                            }
                                            if (isNonZero(Equipment.contains(ValueTable.VALUES_3853_3867) ? 1 : 0)) {
                                                Movement.walkTo(sawmillSpot);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(sawmillSpot), constants[30])) {
                    if (isPositive(Inventory.getCount(constants[41]))) {
                        if (!greaterOrEqual(Inventory.getCount(new String[]{strings[constants[92]]}), constants[1])
                                || !greaterOrEqual(Inventory.getCount(new String[]{strings[constants[93]]}), constants[1])
                                || isLess(Inventory.getCount(new String[]{strings[constants[94]]}), constants[1])) {
                            if (isPositive(Inventory.getCount(new String[]{strings[constants[95]]}))) {
                                if (isPositive(Inventory.getCount(new String[]{strings[constants[96]]}))) {
                                    if (isGreater(Players.getLocal().getWorldLocation().distanceTo(sawmillSpot), constants[6])) {
                                        Movement.walkTo(sawmillSpot);
                                    }
                                    if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(sawmillSpot), constants[6])) {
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
                                                    if (isGreater(Players.getLocal().getWorldLocation().distanceTo(pitSpot), constants[1])) {
                                                        if (isGreater(Players.getLocal().getWorldLocation().distanceTo(drainSpot), constants[6])
                                                                && isGreater(Players.getLocal().getWorldLocation().distanceTo(fountainSpot), constants[6])) {
                                                            AccBuilderShamans.status = strings[constants[124]];
                                                            if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                                                                Dialog.close();
                                                            }
                                                            Movement.walkTo(pitSpot);
                                                        }
                                                        if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(drainSpot), constants[7])
                                                                && isGreater(Players.getLocal().getWorldLocation().distanceTo(fountainSpot), constants[6])) {
                                                            final Item contract = Inventory.getFirst(strings[constants[125]]);
                                                            final TileObject travel = TileObjects.getNearest(strings[constants[126]]);
                                                            AccBuilderShamans.status = strings[constants[127]];
                                                            if (isNotNull(contract) && isNotNull(travel)) {
                                                                contract.useOn(travel);
                                                                Time.sleepUntil(() -> lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(fountainSpot), constants[6]), constants[128]);
                                                            }
                                                        }
                                                        if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(fountainSpot), constants[6])) {
                                                            final Item contract = Inventory.getFirst(strings[constants[129]]);
                                                            final TileObject diggy = TileObjects.getNearest(constants[130]);
                                                            AccBuilderShamans.status = strings[constants[131]];
                                                            if (isNotNull(contract) && isNotNull(diggy)) {
                                                                contract.useOn(diggy);
                                                                Time.sleepTicks(constants[7]);
                                                            }
                                                        }
                                                        if (isNonZero(Players.getLocal().getWorldLocation().equals(depotSpot) ? 1 : 0)) {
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
                                                        if (isZero(Players.getLocal().getWorldLocation().equals(depotSpot) ? 1 : 0)) {
                                                            AccBuilderShamans.status = strings[constants[144]];
                                                            if (isGreater(Players.getLocal().getWorldLocation().distanceTo(pitSpot), constants[3])) {
                                                                Movement.walkTo(pitSpot);
                                                            }
                                                            if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(pitSpot), constants[3])) {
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
                                                        if (isGreater(Players.getLocal().getWorldLocation().distanceTo(crateSpot), constants[3])
                                                                && isGreater(Players.getLocal().getWorldLocation().distanceTo(crossingPoint), constants[5])) {
                                                            AccBuilderShamans.status = strings[constants[155]];
                                                            Movement.walkTo(crateSpot);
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
                                                            && lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(crateSpot), constants[5])) {
                                                        final Item contract = Inventory.getFirst(constants[143]);
                                                        final TileObject target = TileObjects.getNearest(strings[constants[164]]);
                                                        if (isNotNull(contract) && isNotNull(target)) {
                                                            contract.useOn(target);
                                                            Time.sleepUntil(() -> Players.getLocal().getWorldLocation().equals(depotSpot), constants[165]);
                                                        }
                                                        while (isGreater(Players.getLocal().getWorldLocation().distanceTo(crossingPoint), constants[3])) {
                                                            Movement.walkTo(crossingPoint);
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
                                                            && lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(crossingPoint), constants[5])) {
                                                        final Item contract = Inventory.getFirst(constants[143]);
                                                        final TileObject target = TileObjects.getNearest(strings[constants[174]]);
                                                        if (isNotNull(contract) && isNotNull(target)) {
                                                            target.interact(strings[constants[175]]);
                                                            Time.sleepUntil(() -> Players.getLocal().getWorldLocation().equals(depotSpot), constants[165]);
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
                                                            && isGreater(Players.getLocal().getWorldLocation().distanceTo(secondLoopBackEnd), constants[1])) {
                                                        AccBuilderShamans.status = strings[constants[184]];
                                                        Movement.walkTo(secondLoopBackEnd);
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
                                                            && lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(secondLoopBackEnd), constants[3])) {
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
                                                            final TileObject pedestalTile = TileObjects.getFirstAt(loopOutStart, constants[200]);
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
                                                            && isGreater(Players.getLocal().getWorldLocation().distanceTo(secondLoopBackMiddle), constants[1])) {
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
                                                            if (isZero(Players.getLocal().getWorldLocation().equals(secondLoopBackMiddle) ? 1 : 0)) {
                                                                Movement.walkTo(secondLoopBackMiddle);
                                                                Time.sleepTicks(constants[5]);
                                                            }

                                                            if (isNonZero(Players.getLocal().getWorldLocation().equals(secondLoopBackMiddle) ? 1 : 0)) {
                                                                final TileObject pedestalTile = TileObjects.getFirstAt(loopOutMiddle, constants[200]);
                                                                Inventory.getFirst(strings[constants[219]]).useOn(pedestalTile);
                                                                Time.sleepTicks(constants[1]);
                                                                Inventory.getFirst(strings[constants[220]]).useOn(pedestalTile);
                                                                Time.sleepTicks(constants[1]);
                                                                Inventory.getFirst(strings[constants[221]]).useOn(pedestalTile);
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
                                                            if (isZero(Players.getLocal().getWorldLocation().equals(secondLoopBackStart) ? 1 : 0)) {
                                                                Movement.walkTo(secondLoopBackStart);
                                                                Time.sleepTicks(constants[5]);
                                                            }
                                                            if (isNonZero(Players.getLocal().getWorldLocation().equals(secondLoopBackStart) ? 1 : 0)) {
                                                                final TileObject pedestalTile = TileObjects.getFirstAt(loopOutEnd, constants[200]);
                                                                Inventory.getFirst(strings[constants[237]]).useOn(pedestalTile);
                                                                Time.sleepTicks(constants[1]);

                                                                Inventory.getFirst(strings[constants[238]]).useOn(pedestalTile);
                                                                Time.sleepTicks(constants[1]);

                                                                Inventory.getFirst(strings[constants[239]]).useOn(pedestalTile);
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
                                                            if (isZero(Players.getLocal().getWorldLocation().equals(secondLoopOutEnd) ? 1 : 0)) {
                                                                Movement.walkTo(secondLoopOutEnd);
                                                                Time.sleepTicks(constants[5]);
                                                            }
                                                            if (isNonZero(Players.getLocal().getWorldLocation().equals(secondLoopOutEnd) ? 1 : 0)) {
                                                                final TileObject pedestalTile = TileObjects.getFirstAt(loopBackStart, constants[200]);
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
                                                            if (isZero(Players.getLocal().getWorldLocation().equals(secondLoopOutMiddle) ? 1 : 0)) {
                                                                Movement.walkTo(secondLoopOutMiddle);
                                                                Time.sleepTicks(constants[5]);
                                                            }
                                                            if (isNonZero(Players.getLocal().getWorldLocation().equals(secondLoopOutMiddle) ? 1 : 0)) {
                                                                final TileObject pedestalTile = TileObjects.getFirstAt(loopBackMiddle, constants[200]);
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
                                                            if (isZero(Players.getLocal().getWorldLocation().equals(secondLoopOutStart) ? 1 : 0)) {
                                                                Movement.walkTo(secondLoopOutStart);
                                                            }
                                                            if (isNonZero(Players.getLocal().getWorldLocation().equals(secondLoopOutStart) ? 1 : 0)) {
                                                                final TileObject pedestalTile = TileObjects.getFirstAt(loopBackEnd, constants[200]);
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
                final TileObject chalice = TileObjects.getNearest(constants[306]);
                final Item urn = Inventory.getFirst(constants[307]);
                // Reports once per run of this stage
                if (isLess(cycleCount, constants[1])) {
                    Tracker.reportCount += constants[1];
                    Tracker.report(AccBuilderShamans.discordId);
                    cycleCount += constants[1];
                    Tracker.reportCount = constants[0];
                    restartPending = constants[0] != 0;
                }
                if (isNotNull(chalice) && isNotNull(urn)) {
                    urn.useOn(chalice);
                    Time.sleepTicks(constants[7]);

                    NpcDialogs.chooseDialogOption(textOptions);
                }
            }

            if (intsEqual(ScriptUtils.getVarp(constants[10]), constants[19])) {
                if (isNull(TileObjects.getNearest(strings[constants[308]]))
                        && !isNotNull(TileObjects.getNearest(strings[constants[309]]))) {
                    return;
                }
                if (isNotNull(TileObjects.getNearest(strings[constants[310]]))) {
                    AccBuilderShamans.status = strings[constants[311]];
                    if (isZero(Equipment.contains(ValueTable.VALUES_2552_2566) ? 1 : 0)) {
                        if (isNonZero(Inventory.contains(ValueTable.VALUES_2552_2566) ? 1 : 0)) {
                            Inventory.getFirst(ValueTable.VALUES_2552_2566).interact(strings[constants[312]]);
                            Time.sleepTicks(constants[6]);
                        }
                    }
                    if (isNonZero(Equipment.contains(ValueTable.VALUES_2552_2566) ? 1 : 0)) {
                        Equipment.getFirst(ValueTable.VALUES_2552_2566).interact(strings[constants[313]]);
                        Time.sleepTicks(constants[6]);
                    }
                }
            }
        }
    }

/**
 * Keeps one static table of integer constants shared by every instance. initValues must run before
 * any entry is read.
 */
	// Fills the table of integer constants used throughout the class.
	private static void initValues() {
		// The size must stay one more than the highest index assigned below (413). Adding an entry
		// past the end without growing the array throws ArrayIndexOutOfBoundsException when
		// initValues runs.
		constants = new int[414];
		// An operand ANDed with its own complement always gives zero. Both XORs here equal 0x36,
		// so constants[0] is 0.
		constants[0] = (0x4e ^ 0x78) & ~(0x5a ^ 0x6c);
		// String length stands in for small counts: one space gives 1, and the two- and
		// three-space strings below give 2 and 3.
		constants[1] = " ".length();
		// XOR of two hex literals, for example 0x61 ^ 0x53 = 0x32 = 50.
		constants[2] = 0x61 ^ 0x53;
		constants[3] = "  ".length();
		constants[4] = 0x39 ^ 0x37;
		constants[5] = "   ".length();
		constants[6] = 0x91 ^ 0x95;
		constants[7] = 0x13 ^ 0x16;
		// Sums and differences are evaluated left to right: 101 + 182 - 253 + 196 = 226. Every
		// bracket here stays far inside int range, so no term can overflow.
		constants[8] = (0x7e ^ 0x1b) + (117 + 45 - 115 + 135) - (25 + 160 - 152 + 220) + (159 + 125 - 278 + 190);
		// XOR is associative here: 0x3b ^ 0x3f = 4, then 4 ^ 3 = 7.
		constants[9] = 0x3b ^ 0x3f ^ "   ".length();
		constants[10] = 0x21 ^ 0x60;
		constants[11] = 0x70 ^ 0x76;
		// "~a & b" keeps only the bits of b that are not set in a: 0x3b9d with 0x2815's bits
		// cleared is 0x1388, which is 5000.
		constants[12] = ~0x2815 & 0x3b9d;
		constants[13] = 0x67 ^ 0x6d ^ "  ".length();
		// Negation binds before &, so the left operand is negative and all its high bits are set.
		// The right mask is non-negative, so the result never goes below zero: -0x5cc1 & 0x5eeb =
		// 0x22b = 555.
		constants[14] = -(~0x23a & 0x5efb) & (~0x104 & 0x5fef);
		constants[15] = ~0x38d2 & 0x3afe;
		constants[16] = -(~0x23a4 & 0x77a7) & (~0x100 & 0x572f);
		constants[17] = 0x14 ^ 0x5c ^ (0xeb ^ 0xaa);
		constants[18] = -(~0x653c & 0x7d7d) & (~0x405 & 0x1fff);
		constants[19] = 0x8b ^ 0x81;
		constants[20] = ~0x4e6e & 0x4fef;
		// Addition binds tighter than ^, so each side is summed first: (40 + 5 + 110 + 30) ^ (35 +
		// 23 + 55 + 65) = 185 ^ 178 = 11. Adding parentheses around a single term would change the
		// value.
		constants[21] = 40 + 5 - -110 + 30 ^ 35 + 23 - -55 + 65;
		constants[22] = 4 ^ 0x23 ^ (0x1d ^ 0x36);
		constants[23] = 0x31 ^ 0x3c;
		constants[24] = -(~0x1f2 & 0x75f6) & (~0x204 & 0x7fff);
		constants[25] = 0x57 ^ 0x45;
		// Same precedence as above: 159 ^ 144 = 15.
		constants[26] = 147 + 73 - 136 + 75 ^ 114 + 5 - -7 + 18;
		constants[27] = 0x3f ^ 0x2f;
		constants[28] = 0x82 ^ 0xa5 ^ (0xf6 ^ 0xc0);
		constants[29] = 0xb ^ 0x18;
		constants[30] = 0x6b ^ 0x5b ^ (0x87 ^ 0xa3);
		constants[31] = -(~0x5110 & 0x7111) & (~0x5030 & 0x77f5);
		constants[32] = 0x41 ^ 0x7e ^ (0xef ^ 0xc5);
		constants[33] = 0x91 ^ 0x87;
		constants[34] = 0x39 ^ 0x2e;
		constants[35] = 0x21 ^ 0x39;
		// Unary minus applies to the method result, so this entry is -1, the only negative value
		// in the table.
		constants[36] = -" ".length();
		constants[37] = 0x60 ^ 0x79;
		constants[38] = 0x2b ^ 0x31;
		constants[39] = 0x1b ^ 0x66 ^ (0x4f ^ 0x29);
		constants[40] = ~0x2040 & 0x2165;
		constants[41] = -(~0x4314 & 0x77de) & (~0x4000 & 0x75ef);
		constants[42] = 0xf ^ 0x39 ^ (0xbe ^ 0x94);
		constants[43] = 0x75 ^ 0x68;
		constants[44] = 2 ^ 0x1c;
		constants[45] = 0x7b ^ 0x64;
		constants[46] = 0x29 ^ 0x45 ^ (0xf8 ^ 0xb4);
		constants[47] = ~0x490c & 0x5d8e;
		constants[48] = 0xe3 ^ 0xc2;
		constants[49] = ~0x7028 & 0x77ee;
		constants[50] = 0x1c ^ 9 ^ (0xa7 ^ 0x90);
		constants[51] = 0x36 ^ 0x15;
		constants[52] = 0x52 ^ 0x76;
		constants[53] = -(~0x40e & 0x5c0f) & (~0x297 & 0x7fff);
		constants[54] = 0x96 ^ 0xb3;
		constants[55] = ~0x3010 & 0x37d7;
		constants[56] = 91 + 149 - 153 + 142 ^ 104 + 21 - 79 + 149;
		constants[57] = 128 + 220 - 124 + 5 ^ 81 + 187 - 115 + 41;
		constants[58] = 0x13 ^ 0x3b;
		constants[59] = 0xc5 ^ 0xa4 ^ (0x11 ^ 0x59);
		constants[60] = 0xd6 ^ 0xc4 ^ (0xff ^ 0xc7);
		constants[61] = 0x7b ^ 0x50;
		constants[62] = 0x6d ^ 0x41;
		constants[63] = 0x5b ^ 0x20 ^ (0xe8 ^ 0xbe);
		constants[64] = 161 + 42 - 201 + 172 ^ 85 + 12 - -28 + 3;
		constants[65] = -(~0xf18 & 0x3f19) & (~0x4836 & 0x7ffe);
		constants[66] = -(~0x2051 & 0x68f3) & (~0x240 & 0x6ffd);
		constants[67] = 0x26 ^ 0x23 ^ (0xb0 ^ 0x9a);
		constants[68] = 0x15 ^ 0x7e ^ (0xf ^ 0x54);
		constants[69] = 0xb ^ 0x3a;
		constants[70] = -(~0x659 & 0x5e7b) & (~4 & 0x5fef);
		constants[71] = 170 + 23 - 191 + 172 ^ 16 + 6 - 10 + 145;
		constants[72] = ~0x4034 & 0x47ff;
		constants[73] = 0xf5 ^ 0xc0 ^ " ".length();
		constants[74] = 0x33 ^ 6;
		constants[75] = 0x41 ^ 0x6e ^ (0x5f ^ 0x46);
		constants[76] = 0x44 ^ 0x73;
		constants[77] = 123 + 16 - 32 + 68 ^ 114 + 42 - 12 + 7;
		constants[78] = 0x78 ^ 0x21 ^ (0x22 ^ 0x42);
		constants[79] = 0xbb ^ 0x81;
		constants[80] = 118 + 26 - 25 + 44 ^ 101 + 91 - 105 + 65;
		constants[81] = ~0x6812 & 0x6fdb;
		constants[82] = 0x8f ^ 0x8b ^ (0x63 ^ 0x5b);
		constants[83] = 0xfe ^ 0xc3;
		constants[84] = 14 + 32 - 13 + 99 ^ 167 + 52 - 179 + 146;
		constants[85] = 0x5d ^ 0x62;
		constants[86] = 0x35 ^ 0x75;
		constants[87] = 0xcc ^ 0x90 ^ (0x2f ^ 0x31);
		constants[88] = 0xb2 ^ 0x8a ^ (0x42 ^ 0x39);
		constants[89] = 96 + 142 - 56 + 25 ^ 6 + 37 - -29 + 67;
		constants[90] = 0x56 ^ 0x13;
		constants[91] = 0xf1 ^ 0xb7;
		constants[92] = 0xaa ^ 0x89 ^ (0xdc ^ 0xb8);
		constants[93] = 128 + 27 - 57 + 121 ^ 142 + 18 - 149 + 136;
		constants[94] = 0x73 ^ 0x3a;
		constants[95] = 0xe0 ^ 0xaa;
		constants[96] = 0xc0 ^ 0x8b;
		constants[97] = 114 + 220 - 323 + 231 ^ 164 + 117 - 181 + 90;
		constants[98] = 76 + 79 - 144 + 126 ^ 102 + 195 - 140 + 39;
		constants[99] = 0xb9 ^ 0xa8 ^ (0xc7 ^ 0x98);
		constants[100] = 0xc0 ^ 0x9c ^ (0x7c ^ 0x6f);
		constants[101] = 0x34 ^ 0x64;
		constants[102] = 0xf3 ^ 0xa2;
		constants[103] = 0xa5 ^ 0x9f ^ (0xfc ^ 0x94);
		constants[104] = 0xca ^ 0x99;
		constants[105] = 0xe9 ^ 0xbd;
		constants[106] = 0x27 ^ 0x7c ^ (0xb2 ^ 0xbc);
		constants[107] = 0x36 ^ 0x26 ^ (0x4a ^ 0xc);
		constants[108] = 0xe ^ 0x75 ^ (9 ^ 0x25);
		constants[109] = 0xcf ^ 0x97;
		constants[110] = 0x9a ^ 0xc3;
		constants[111] = 0xc4 ^ 0x8f ^ (0x25 ^ 0x34);
		constants[112] = 0x44 ^ 0x1f;
		constants[113] = 0xed ^ 0xc3 ^ (0xfd ^ 0x8f);
		constants[114] = 0x45 ^ 0x18;
		constants[115] = 0x1d ^ 0x16 ^ (0x6f ^ 0x3a);
		constants[116] = 0x36 ^ 0x69;
		constants[117] = 0x65 ^ 5;
		constants[118] = 101 + 132 - 38 + 48 ^ 32 + 27 - -18 + 69;
		constants[119] = 130 + 146 - 201 + 128 ^ 118 + 134 - 217 + 134;
		constants[120] = 5 ^ 0x66;
		constants[121] = 0xde ^ 0xa7 ^ (0xb1 ^ 0xac);
		constants[122] = 5 ^ 0x15 ^ (0x7a ^ 0xf);
		constants[123] = 0xfd ^ 0x9b;
		constants[124] = 0x5d ^ 0x3a;
		constants[125] = 101 + 53 - 152 + 236 ^ 122 + 10 - 92 + 94;
		constants[126] = 200 + 140 - 316 + 193 ^ 94 + 40 - 2 + 44;
		constants[127] = 0x3a ^ 0x50;
		constants[128] = ~0x6023 & 0x7b7b;
		constants[129] = 0xe9 ^ 0xb3 ^ (0xb0 ^ 0x81);
		constants[130] = ~0x400b & 0x47ef;
		constants[131] = 0xee ^ 0x82;
		constants[132] = 0x51 ^ 0x10 ^ (0x11 ^ 0x3d);
		constants[133] = 0xc3 ^ 0xad;
		constants[134] = 0xe4 ^ 0x8b;
		constants[135] = 0x89 ^ 0xac ^ (0xf4 ^ 0xa1);
		constants[136] = 0x41 ^ 0x30;
		constants[137] = 0x38 ^ 0x4b ^ " ".length();
		constants[138] = 0xec ^ 0x9f;
		constants[139] = 0xf0 ^ 0x84;
		constants[140] = 188 + 123 - 179 + 70 ^ 11 + 5 - -120 + 55;
		constants[141] = 57 + 71 - 108 + 157 ^ 139 + 41 - -12 + 7;
		constants[142] = 9 ^ 0x57 ^ (0x8f ^ 0xa6);
		constants[143] = -(~0x66 & 0x7467) & (~0x85 & 0x75af);
		constants[144] = 214 + 50 - 261 + 229 ^ 97 + 39 - 77 + 85;
		// "~0 & x" is x itself, because ~0 has every bit set, so the right operand is 0x3fcf
		// unchanged.
		constants[145] = -(~0x42aa & 0x7aab) & (~0 & 0x3fcf);
		constants[146] = 0x9b ^ 0x8e ^ (0x4b ^ 0x27);
		constants[147] = 0xf ^ 0x75;
		constants[148] = 0x5b ^ 0x20;
		constants[149] = 57 + 162 - 45 + 30 ^ 90 + 53 - 139 + 172;
		constants[150] = 0x36 ^ 0x39 ^ (0x1e ^ 0x6c);
		constants[151] = 0xc2 ^ 0xbc;
		// From here to 281 most entries are plain integer arithmetic, for example 116 + 76 - 113 +
		// 48 = 127, and the next line gives 128.
		constants[152] = 116 + 76 - 113 + 48;
		constants[153] = 101 + 92 - 80 + 15;
		constants[154] = 42 + 89 - 124 + 122;
		constants[155] = (0x32 ^ 0x5e) + (0xcb ^ 0xb8) - (67 + 100 - 157 + 202) + (0xd5 ^ 0xa2);
		constants[156] = 126 + 21 - 54 + 38;
		constants[157] = 46 + 57 - 18 + 43 + (0x36 ^ 0x6f) - (128 + 47 - 131 + 134) + (0x55 ^ 8);
		constants[158] = 68 + 7 - -40 + 18;
		constants[159] = 55 + 112 - 111 + 78;
		constants[160] = (0x1c ^ 0x5c) + (0x43 ^ 0x3d) - (164 + 97 - 154 + 68) + (0x74 ^ 0xc);
		constants[161] = 100 + 25 - 13 + 24;
		constants[162] = (0xc ^ 0xb) + (0x20 ^ 0x5c) - (0x78 ^ 9) + (0x7f ^ 8);
		constants[163] = 83 + 15 - 80 + 120;
		constants[164] = 48 + 128 - 125 + 88;
		constants[165] = -(~0x270 & 0x4efb) & (~1 & 0x6dbf);
		// Subtracting a negated term adds it: 29 + 70 - (-26) + 15 = 140. Dropping one of the two
		// minus signs would change the value by twice that term.
		constants[166] = (0x6a ^ 0x77) + (0xfa ^ 0xbc) - -(0x88 ^ 0x92) + (0x13 ^ 0x1c);
		constants[167] = (0x21 ^ 0x1b) + (0x5c ^ 0xd) - (0xd9 ^ 0x9e) + (0xf3 ^ 0xba);
		constants[168] = (0x19 ^ 0x4e) + (0x44 ^ 0x71) - (0x34 ^ 0x62) + (0x57 ^ 0xf);
		constants[169] = "   ".length() + (0x5e ^ 0x3e) - -(0xb8 ^ 0x9e) + (0x70 ^ 0x76);
		constants[170] = (0xa9 ^ 0xa6) + (0x13 ^ 0xa) - -(0xc ^ 0x6c) + (4 ^ 0xc);
		constants[171] = 131 + 12 - 13 + 15;
		constants[172] = 100 + 105 - 67 + 8;
		constants[173] = 143 + 87 - 189 + 106;
		constants[174] = (0x6f ^ 0x53) + "   ".length() - -(0x9a ^ 0xa2) + (0x97 ^ 0x8a);
		constants[175] = 139 + 75 - 170 + 105;
		constants[176] = 68 + 45 - -30 + 7;
		constants[177] = (0x3d ^ 0x58) + (0xcc ^ 0xa0) - (55 + 106 - 107 + 83) + (0x79 ^ 0x36);
		constants[178] = "   ".length() + (0x36 ^ 0x3b) - -(0xb2 ^ 0xbb) + (77 + 27 - 43 + 66);
		constants[179] = 120 + 20 - 13 + 0 + (0xce ^ 0xc0) - (0x97 ^ 0x9f) + (0x6d ^ 0x79);
		constants[180] = 19 + 133 - 124 + 126;
		constants[181] = 101 + 33 - 49 + 70;
		constants[182] = (0xf6 ^ 0xbf) + (0xe5 ^ 0xb8) - (0xa8 ^ 0x9c) + (0xb2 ^ 0x98);
		constants[183] = 45 + 39 - 10 + 83;
		constants[184] = (0xdb ^ 0x8f) + (0x6a ^ 0x66) - (0xe0 ^ 0xaa) + (113 + 20 - 127 + 130);
		constants[185] = (0x70 ^ 0x25) + (0xe3 ^ 0x8c) - (43 + 66 - 107 + 145) + (0x55 ^ 0x3b);
		constants[186] = (0x7f ^ 0x3e) + (10 + 27 - 6 + 124) - (156 + 36 - 127 + 114) + (2 ^ 0x75);
		constants[187] = (0xa4 ^ 0xbf) + (0x6a ^ 0x47) - (0x10 ^ 0x36) + (51 + 9 - -29 + 38);
		constants[188] = (0xc9 ^ 0xb1) + (0xc0 ^ 0xa2) - (8 + 130 - -16 + 25) + (0xd0 ^ 0xab);
		constants[189] = (0x45 ^ 0x38) + (133 + 114 - 242 + 150) - (150 + 180 - 244 + 115) + (0x11 ^ 0x45);
		constants[190] = (0x46 ^ 0x29) + (0x4f ^ 0x34) - (187 + 41 - 174 + 156) + (74 + 81 - 143 + 128);
		constants[191] = (0x63 ^ 0x24) + " ".length() - -(0x66 ^ 0x55) + (0x54 ^ 0x7e);
		constants[192] = 60 + 37 - 82 + 151;
		// The last term, 2 & ~2, is always zero and does not change the sum: 73 + 141 - 47 + 0 =
		// 167.
		constants[193] = (0xfe ^ 0xb7) + (16 + 79 - -5 + 41) - (0x8c ^ 0xa3) + ("  ".length() & ~"  ".length());
		constants[194] = 142 + 107 - 210 + 129;
		constants[195] = 38 + 19 - -20 + 92;
		constants[196] = (0x6a ^ 0x2b) + (0x7b ^ 0x16) - (152 + 118 - 199 + 89) + (42 + 34 - -70 + 10);
		constants[197] = (0xb5 ^ 0xa5) + (155 + 75 - 73 + 7) - (0x27 ^ 0x60) + (0x1d ^ 0x23);
		constants[198] = 10 + 131 - 13 + 44;
		constants[199] = 19 + 106 - 71 + 119;
		constants[200] = ~0x6828 & 0x6ffd;
		constants[201] = 32 + 49 - -45 + 48;
		constants[202] = 12 + 141 - 26 + 23 + (7 ^ 0x24) - (0x2a ^ 0x13) + (0x39 ^ 0x16);
		constants[203] = 74 + 97 - 93 + 75 + (0x4e ^ 0x75) - (44 + 30 - -9 + 81) + (41 + 100 - 110 + 97);
		constants[204] = 18 + 91 - 77 + 145;
		constants[205] = (0xf ^ 0x4b) + (0x2b ^ 0x5f) - (5 ^ 0x49) + (0xcc ^ 0x8a);
		constants[206] = (0x74 ^ 0x20) + (0xa8 ^ 0xc3) - (34 + 120 - 35 + 48) + (34 + 123 - 61 + 59);
		constants[207] = 112 + 71 - 171 + 168;
		constants[208] = 159 + 66 - 172 + 128;
		constants[209] = 180 + 156 - 289 + 135;
		constants[210] = 124 + 93 - 75 + 41;
		constants[211] = 170 + 118 - 124 + 20;
		constants[212] = 71 + 125 - 144 + 133;
		constants[213] = (0x88 ^ 0xb6) + (0xf3 ^ 0xac) - (0xf5 ^ 0xb5) + (0xc8 ^ 0x95);
		constants[214] = 157 + 34 - 153 + 149;
		constants[215] = 106 + 156 - 82 + 8;
		constants[216] = 20 + 42 - 17 + 144;
		// The two length() terms cancel, so only the literal sums and the final XOR count.
		constants[217] = 79 + 108 - 110 + 85 + " ".length() - " ".length() + (0x6e ^ 0x72);
		constants[218] = 154 + 30 - 17 + 24;
		constants[219] = 44 + 83 - 7 + 8 + (90 + 120 - 164 + 84) - (120 + 41 - 21 + 27) + (3 ^ 0x66);
		constants[220] = 15 + 4 - -47 + 127;
		constants[221] = (0xd5 ^ 0xb3) + (0x14 ^ 0x20) - (0x10 ^ 0x3a) + (0x52 ^ 0);
		constants[222] = 10 + 72 - -15 + 98;
		constants[223] = 131 + 78 - 150 + 137;
		constants[224] = (0x7a ^ 1) + (51 + 17 - -102 + 2) - (126 + 139 - 75 + 33) + (0x78 ^ 5);
		constants[225] = 23 + 161 - 111 + 95 + (139 + 57 - 33 + 15) - (177 + 78 - 225 + 164) + (0x3e ^ 0x10);
		constants[226] = 71 + 25 - -43 + 60;
		constants[227] = 29 + 114 - 31 + 88;
		constants[228] = 19 + 122 - 126 + 155 + (0x16 ^ 0x22) - (0x1b ^ 0x70) + (0x55 ^ 3);
		constants[229] = 29 + 171 - 32 + 34;
		constants[230] = (0xa4 ^ 0x97) + (0x4e ^ 9) - (0x44 ^ 0x4e) + (0xc1 ^ 0x9a);
		constants[231] = 158 + 138 - 176 + 84;
		constants[232] = (0x64 ^ 0x24) + (0xe9 ^ 0xb1) - -(0xb0 ^ 0x97) + (0xc ^ 2);
		constants[233] = 40 + 189 - 209 + 186;
		constants[234] = 179 + 52 - 177 + 153;
		constants[235] = 90 + 86 - -10 + 22;
		constants[236] = 195 + 198 - 211 + 17 + (0xad ^ 0xc7) - (~0x68c5 & 0x69ef) + (41 + 120 - -2 + 39);
		constants[237] = 96 + 36 - 124 + 202;
		constants[238] = 23 + 119 - -53 + 16;
		constants[239] = (0x36 ^ 0x19) + (0x66 ^ 0x56) - -(0x54 ^ 0x51) + (0xd7 ^ 0xa7);
		constants[240] = 40 + 115 - 47 + 105;
		constants[241] = (0x5a ^ 0x45) + (204 + 106 - 239 + 134) - (132 + 114 - 237 + 138) + (0xfe ^ 0x83);
		constants[242] = (0x1e ^ 0x7b) + (0x7c ^ 0x75) - (0x13 ^ 0x4e) + (138 + 94 - 177 + 143);
		constants[243] = 38 + 46 - -14 + 83 + (17 + 143 - 30 + 37) - (9 + 101 - 46 + 91) + (0x17 ^ 0);
		constants[244] = 127 + 88 - 119 + 121;
		constants[245] = 130 + 41 - -44 + 3;
		constants[246] = (0x6b ^ 0x3e) + (0x48 ^ 0x20) - (13 + 55 - -53 + 6) + (121 + 137 - 135 + 34);
		constants[247] = (0xf7 ^ 0x80) + (0x2a ^ 0x73) - (0x67 ^ 0x60) + (0x8f ^ 0x9c);
		constants[248] = 104 + 123 - 111 + 105;
		constants[249] = 93 + 211 - 149 + 67;
		constants[250] = 172 + 107 - 108 + 52;
		constants[251] = 181 + 34 - 145 + 154;
		constants[252] = 122 + 125 - 245 + 138 + (158 + 112 - 184 + 98) - (~0x7c80 & 0x7db5) + (1 + 93 - -88 + 28);
		constants[253] = 16 + 58 - 16 + 169;
		constants[254] = 18 + 224 - 78 + 64;
		constants[255] = (0x39 ^ 9) + (0x5e ^ 0x3d) - (0x46 ^ 0x1f) + (122 + 43 - 139 + 145);
		constants[256] = 47 + 148 - 11 + 46;
		constants[257] = 190 + 51 - 164 + 154;
		constants[258] = 196 + 10 - 164 + 190;
		constants[259] = 209 + 43 - 183 + 164;
		constants[260] = 2 + 68 - 4 + 95 + (0x9b ^ 0x9e) - -(1 ^ 0x15) + (0x64 ^ 0x54);
		constants[261] = 5 + 162 - 15 + 17 + (1 ^ 6) - " ".length() + (0xab ^ 0x97);
		constants[262] = 43 + 145 - 50 + 98;
		constants[263] = 136 + 145 - 83 + 39;
		constants[264] = 143 + 166 - 221 + 150;
		constants[265] = 21 + 148 - -54 + 8 + (0x87 ^ 0x8c) - (40 + 159 - 138 + 107) + (40 + 104 - 61 + 82);
		constants[266] = 152 + 141 - 69 + 16;
		constants[267] = 5 + 165 - 69 + 140;
		constants[268] = 56 + 187 - 1 + 0;
		constants[269] = (0x95 ^ 0xc3) + (0x31 ^ 0x5c) - (0xc4 ^ 0xbd) + (56 + 113 - 166 + 166);
		constants[270] = 215 + 133 - 226 + 107 + (74 + 118 - 119 + 138) - (~0x5010 & 0x5155) + (83 + 39 - 119 + 126);
		constants[271] = 218 + 42 - 232 + 217;
		constants[272] = 197 + 151 - 267 + 165;
		constants[273] = 29 + 147 - 39 + 110;
		constants[274] = 243 + 176 - 359 + 188;
		constants[275] = 118 + 13 - 118 + 154 + (54 + 119 - 146 + 133) - (115 + 113 - 75 + 64) + (0 + 9 - -97 + 33);
		constants[276] = 239 + 7 - 110 + 114;
		constants[277] = 195 + 145 - 97 + 8;
		constants[278] = 113 + 118 - 128 + 81 + (0xd9 ^ 0x85) - (~0x5a26 & 0x5b2e) + (13 + 38 - -62 + 127);
		constants[279] = (0x53 ^ 0x7d) + (0x53 ^ 0x2f) - (40 + 82 - -18 + 22) + (74 + 184 - 244 + 231);
		constants[280] = (0xc0 ^ 0x9a) + (177 + 35 - 33 + 49) - (7 ^ 0x4e) + (0x6b ^ 0x62);
		constants[281] = 120 + 154 - 259 + 197 + (168 + 126 - 247 + 138) - (191 + 70 - 57 + 46) + (0x4c ^ 0x20);
		constants[282] = ~0x2eef & 0x2fef;
		constants[283] = -(~0x5804 & 0x5c4f) & (~0x6230 & 0x677b);
		constants[284] = ~0x7ac4 & 0x7bc6;
		constants[285] = -(~0x6050 & 0x74f5) & (~0x4a10 & 0x5fb7);
		constants[286] = -(~0x4840 & 0x5ecc) & (~0x4810 & 0x5f9f);
		constants[287] = -(~0x104 & 0x77f7) & (~0x808 & 0x7fff);
		constants[288] = ~0x299 & 0x39f;
		constants[289] = ~0x48a8 & 0x49af;
		constants[290] = -(~0x2002 & 0x6697) & (~0x821 & 0x4fbd);
		constants[291] = ~0x6f0 & 0x7f9;
		constants[292] = ~0x1aa1 & 0x1bab;
		constants[293] = ~0x1800 & 0x190b;
		constants[294] = -(~0x3308 & 0x3f9c) & (~0x7240 & 0x7fdf);
		constants[295] = ~0x6820 & 0x692d;
		constants[296] = ~0x4661 & 0x476f;
		constants[297] = -(~0xc14 & 0x7c75) & (~0x80 & 0x71ef);
		constants[298] = -(~0x31c & 0x2bbe) & (~0x1200 & 0x3bb1);
		constants[299] = -(~0x10 & 0x7af7) & (~0x400 & 0x7ff7);
		constants[300] = ~0x3429 & 0x353b;
		constants[301] = ~0x424c & 0x435f;
		constants[302] = ~0x3a4a & 0x3b5e;
		constants[303] = -(~0x114 & 0x613e) & (~0 & 0x67ff);
		constants[304] = -(~0x4002 & 0x529b) & (~0x6800 & 0x7bbf);
		constants[305] = -(~0x25de & 0x6fff) & (~0x10c0 & 0x5bf5);
		constants[306] = -(~0xb84 & 0x6ba5) & (~0x801 & 0x6fff);
		constants[307] = -(~0x49b0 & 0x7df7) & (~0x810 & 0x3d7e);
		constants[308] = -(~0x181e & 0x1adf) & (~0x6408 & 0x67de);
		constants[309] = ~0x6e28 & 0x6f3f;
		constants[310] = -(~0x3500 & 0x75a7) & (~0x2040 & 0x61fe);
		constants[311] = -(~0x2b04 & 0x2f67) & (~0x1a80 & 0x1ffb);
		constants[312] = ~0x641 & 0x75b;
		constants[313] = -(~0x90a & 0x5faf) & (~0 & 0x57bf);
		constants[314] = ~0x1662 & 0x177e;
		constants[315] = ~0x401 & 0xfb9;
		constants[316] = ~0x4008 & 0x7159;
		constants[317] = -(~0x1009 & 0x7c0f) & (~0 & 0x6fed);
		constants[318] = -(~0x600 & 0x4633) & (~0x2080 & 0x6fbf);
		constants[319] = ~0x282c & 0x2ffc;
		constants[320] = -(~0x8a2 & 0xce3) & (~0x21 & 0x3ef9);
		constants[321] = ~0x1121 & 0x3fed;
		constants[322] = ~0x803 & 0x4a6b;
		constants[323] = ~8 & 0x1f4f;
		constants[324] = -(~0x541 & 0x3fc5) & (~0x28 & 0x3fbf);
		constants[325] = ~0x5ec0 & 0x5fdd;
		constants[326] = ~0x5481 & 0x559f;
		constants[327] = -(~0x2518 & 0x7d79) & (~0x2280 & 0x7bff);
		constants[328] = ~0x1a5e & 0x1b7e;
		constants[329] = ~0x2a94 & 0x2bb5;
		constants[330] = -(~0x150 & 0x67d9) & (~0x840 & 0x6fea);
		constants[331] = -(~0x1532 & 0x57ff) & (~0x3410 & 0x77ff);
		constants[332] = ~0x4613 & 0x4737;
		constants[333] = ~0x3080 & 0x3f8f;
		constants[334] = -(~0xf00 & 0x6fef) & (~0 & 0x6fff);
		constants[335] = ~0x1020 & 0x1f33;
		constants[336] = -(~0x304 & 0x632f) & (~0x40 & 0x6f7f);
		constants[337] = ~0x10e0 & 0x1ff7;
		constants[338] = -(~0x42c8 & 0x72cf) & (~0x60 & 0x3f7f);
		constants[339] = ~0x1044 & 0x1f5f;
		constants[340] = -(~0x3902 & 0x7f8f) & (~0x800 & 0x7fdf);
		constants[341] = ~0xc22 & 0x3d77;
		constants[342] = ~0x46a0 & 0x77f7;
		constants[343] = ~0x7204 & 0x7bfe;
		constants[344] = ~0x6400 & 0x6dfe;
		constants[345] = -(~0xcb0 & 0x7cfb) & (~0x194 & 0x7bde);
		constants[346] = -(~0xe02 & 0x1ea7) & (~0x50 & 0x1af6);
		constants[347] = -(~0x6a40 & 0x7f5b) & (~0x4020 & 0x5f3e);
		constants[348] = ~0x5200 & 0x5bfc;
		constants[349] = ~0x15b1 & 0x1fb7;
		constants[350] = -(~0x214 & 0x4355) & (~0x802 & 0x6fef);
		constants[351] = ~0x1534 & 0x1f3d;
		constants[352] = -(~0x3625 & 0x3e6f) & (~0x1000 & 0x3eff);
		constants[353] = ~0x806 & 0x2ebe;
		constants[354] = -(~0x90e & 0x194f) & (~0x804 & 0x3efe);
		constants[355] = ~0x3026 & 0x39ef;
		constants[356] = ~0x4288 & 0x4efe;
		// -2 has every bit set except bit 0, so the AND only clears the lowest bit: 0x9db becomes
		// 0x9da, which is 2522.
		constants[357] = -"  ".length() & (~0x404 & 0xddf);
		constants[358] = ~0x5300 & 0x5f70;
		constants[359] = ~0x3204 & 0x3bed;
		constants[360] = -(~0x4d64 & 0x5ff7) & (~0x2100 & 0x3ffb);
		constants[361] = ~0x6406 & 0x6df7;
		constants[362] = -(~0x7c32 & 0x7db3) & (~0x7220 & 0x7ff7);
		constants[363] = ~0x6609 & 0x6fef;
		constants[364] = -(~0x542e & 0x55af) & (~0x1224 & 0x1ff7);
		constants[365] = -(~0x1fa & 0x57ff) & (~0x28 & 0x5fff);
		constants[366] = ~0x2000 & 0x29df;
		constants[367] = -(~0xc44 & 0x7eef) & (~0 & 0x7fff);
		constants[368] = ~0x4610 & 0x4fde;
		constants[369] = -(~0xa5 & 0x22bf) & (~0 & 0x2fbf);
		constants[370] = -(~0x202 & 0x5383) & (~0x202 & 0x5fdf);
		constants[371] = ~0x1021 & 0x1dbf;
		constants[372] = -(~0x1088 & 0x708f) & (~0x620 & 0x6fff);
		// -3 clears only bit 1 of the mask: 0xdaa becomes 0xda8, which is 3496.
		constants[373] = -"   ".length() & (~0x1000 & 0x1daa);
		constants[374] = ~0x460f & 0x4fdf;
		constants[375] = -(~0x4d00 & 0x6d2b) & (~0x5240 & 0x7fff);
		constants[376] = ~0x226 & 0xbf7;
		constants[377] = ~0x6240 & 0x6fcc;
		constants[378] = ~0x4224 & 0x4fbd;
		constants[379] = ~0x4600 & 0x4fd7;
		constants[380] = -(~0x4329 & 0x633b) & (~0x5008 & 0x7d7f);
		constants[381] = -(~0xb64 & 0x3b7d) & (~4 & 0x3d7f);
		constants[382] = ~0x312b & 0x3d7f;
		constants[383] = -(~0x226e & 0x266f) & (~0x720b & 0x7fff);
		constants[384] = ~0x4a81 & 0x6fdf;
		constants[385] = -(~0x1c & 0x589e) & (~0x208 & 0x7fef);
		constants[386] = ~0x2608 & 0x2fef;
		constants[387] = -(~0x2950 & 0x7b5b) & (~0x2000 & 0x7fff);
		constants[388] = -(~0x920 & 0x5923) & (~0 & 0x59ff);
		// ~0 & 0xd75 is simply 0xd75, which is 3445.
		constants[389] = ~0 & 0xd75;
		constants[390] = ~0x6002 & 0x69e7;
		constants[391] = ~8 & 0x267c;
		constants[392] = -(~0x8d8 & 0x6eda) & (~0 & 0x6fef);
		constants[393] = ~0x10a5 & 0x36f7;
		constants[394] = -(~0x4040 & 0x6471) & (~0 & 0x2dff);
		constants[395] = ~0x7058 & 0x7ddf;
		constants[396] = -(~0x70a2 & 0x75e3) & (~0x2023 & 0x2f7f);
		constants[397] = -(~0x800 & 0x5852) & (~0x802 & 0x7ef3);
		constants[398] = -(~0x2952 & 0x79da) & (~0x160 & 0x5bef);
		constants[399] = ~0x4a & 0x26ef;
		constants[400] = -(~0x43c0 & 0x67cd) & (~0x180 & 0x2f8f);
		constants[401] = -(~0x3418 & 0x7e99) & (~8 & 0x6ffe);
		constants[402] = ~0xe12 & 0xf3b;
		constants[403] = -(~0x118a & 0x75cf) & (~0x800 & 0x6d6f);
		constants[404] = ~0x6a93 & 0x6bbf;
		constants[405] = ~0x2c90 & 0x2dbd;
		constants[406] = ~0x1910 & 0x3fbe;
		constants[407] = -(~0x311a & 0x755b) & (~0x3000 & 0x7dff);
		constants[408] = ~0x3300 & 0x3f3d;
		constants[409] = -(~0x238c & 0x639e) & (~0x3228 & 0x7bff);
		constants[410] = ~0x4100 & 0x4d78;
		constants[411] = ~0x4600 & 0x4fcd;
		constants[412] = ~0x5280 & 0x5fee;
		// Last slot of the 414-entry array. Any further constant needs the size in the allocation
		// above raised to match.
		constants[413] = -(~0x6934 & 0x6d76) & (~0x210 & 0x77f);
	}
}
