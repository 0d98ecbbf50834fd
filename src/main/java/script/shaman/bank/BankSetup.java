package script.shaman.bank;
import java.util.ArrayList;
import java.util.List;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;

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
    private static String[] constantStrings;
    public static List<Entry> entries;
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
    private static int[] constantNumbers;
    public static final WorldArea bankArea;
    private static final WorldPoint pitSpot;
    private static final int doorTimeout;
    public static final WorldPoint loopBackMiddle;
    static int lastStep;
    private static final WorldPoint hollowSpot;
    static String promptText;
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
    static String replyText;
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
    static String noticeText;
    static WorldPoint bankExitPoint;
    private static final WorldPoint secondLoopOutStart;
    public static final int[] stepItemIds;
    private static final WorldPoint anvilSpot;

    static {
        // the constant tables must be filled before any field below reads them
        loadNumbers();
        loadStrings();
        bankTimeout = constantNumbers[49];
        waitTicks = constantNumbers[13];
        crateTimeout = constantNumbers[306];
        doorTimeout = constantNumbers[145];
        maxTicks = constantNumbers[10];
        minItems = constantNumbers[11];
        warmupTicks = constantNumbers[1];
        ladderTimeout = constantNumbers[143];
        retryLimit = constantNumbers[5];
        rangeMax = constantNumbers[3];
        maxItems = constantNumbers[303];
        rangeMin = constantNumbers[7];
        stepLimit = constantNumbers[6];
        idleTimeout = constantNumbers[19];
        // The length comes from the table, so it has to be larger than every index written below,
        // or the block throws while the class loads. Any slot that no index reaches keeps the
        // default 0.
        int[] stepIds = new int[constantNumbers[17]];
        stepIds[constantNumbers[0]] = constantNumbers[318];
        stepIds[constantNumbers[1]] = constantNumbers[333];
        stepIds[constantNumbers[3]] = constantNumbers[334];
        stepIds[constantNumbers[5]] = constantNumbers[335];
        stepIds[constantNumbers[6]] = constantNumbers[336];
        stepIds[constantNumbers[7]] = constantNumbers[337];
        stepIds[constantNumbers[11]] = constantNumbers[338];
        // Two different slots get the same id from entry 339, so one item id stands for two steps.
        stepIds[constantNumbers[9]] = constantNumbers[339];
        stepIds[constantNumbers[13]] = constantNumbers[339];
        stepItemIds = stepIds;
        // This array is sized by entry 6, which is also used as an index into the step table
        // above.
        int[] resultIds = new int[constantNumbers[6]];
        resultIds[constantNumbers[0]] = constantNumbers[316];
        resultIds[constantNumbers[1]] = constantNumbers[340];
        resultIds[constantNumbers[3]] = constantNumbers[341];
        resultIds[constantNumbers[5]] = constantNumbers[342];
        resultItemIds = resultIds;
        int[] altIds = new int[constantNumbers[17]];
        altIds[constantNumbers[0]] = constantNumbers[24];
        altIds[constantNumbers[1]] = constantNumbers[343];
        altIds[constantNumbers[3]] = constantNumbers[344];
        altIds[constantNumbers[5]] = constantNumbers[345];
        altIds[constantNumbers[6]] = constantNumbers[346];
        altIds[constantNumbers[7]] = constantNumbers[347];
        // Slots 11 and 13 both receive entry 348, so the alternative ids repeat as well.
        altIds[constantNumbers[11]] = constantNumbers[348];
        altIds[constantNumbers[9]] = constantNumbers[349];
        altIds[constantNumbers[13]] = constantNumbers[348];
        altItemIds = altIds;
        // This uses the x, y, width, height and plane form of WorldArea, so the area grows from
        // its corner by the given size.
        bankArea = new WorldArea(constantNumbers[344], constantNumbers[350], constantNumbers[26], constantNumbers[25], constantNumbers[0]);
        // The outward loop keeps one x and moves through y entries 352, 353 and 354. The return
        // loop below uses another x and walks the same y values in reverse, so each return point
        // mirrors an outward point.
        loopOutStart = new WorldPoint(constantNumbers[351], constantNumbers[352], constantNumbers[0]);
        loopOutMiddle = new WorldPoint(constantNumbers[351], constantNumbers[353], constantNumbers[0]);
        loopOutEnd = new WorldPoint(constantNumbers[351], constantNumbers[354], constantNumbers[0]);
        loopBackStart = new WorldPoint(constantNumbers[346], constantNumbers[354], constantNumbers[0]);
        loopBackMiddle = new WorldPoint(constantNumbers[346], constantNumbers[353], constantNumbers[0]);
        loopBackEnd = new WorldPoint(constantNumbers[346], constantNumbers[352], constantNumbers[0]);
        // Five slots are written into an array sized by entry 7. Any slot these indices do not
        // reach stays null.
        WorldPoint[] points = new WorldPoint[constantNumbers[7]];
        points[constantNumbers[0]] = new WorldPoint(constantNumbers[355], constantNumbers[356], constantNumbers[0]);
        points[constantNumbers[1]] = new WorldPoint(constantNumbers[357], constantNumbers[358], constantNumbers[0]);
        points[constantNumbers[3]] = new WorldPoint(constantNumbers[359], constantNumbers[360], constantNumbers[0]);
        points[constantNumbers[5]] = new WorldPoint(constantNumbers[361], constantNumbers[362], constantNumbers[0]);
        points[constantNumbers[6]] = new WorldPoint(constantNumbers[363], constantNumbers[364], constantNumbers[0]);
        pathPoints = points;
        stallSpot = new WorldPoint(constantNumbers[365], constantNumbers[53], constantNumbers[0]);
        tankSpot = new WorldPoint(constantNumbers[366], constantNumbers[367], constantNumbers[0]);
        ladderSpot = new WorldPoint(constantNumbers[368], constantNumbers[369], constantNumbers[0]);
        kilnSpot = new WorldPoint(constantNumbers[370], constantNumbers[371], constantNumbers[0]);
        wellSpot = new WorldPoint(constantNumbers[372], constantNumbers[373], constantNumbers[0]);
        vatSpot = new WorldPoint(constantNumbers[374], constantNumbers[375], constantNumbers[0]);
        fountainSpot = new WorldPoint(constantNumbers[376], constantNumbers[377], constantNumbers[0]);
        drainSpot = new WorldPoint(constantNumbers[374], constantNumbers[378], constantNumbers[0]);
        hutSpot = new WorldPoint(constantNumbers[379], constantNumbers[380], constantNumbers[0]);
        // This is the only point built on plane entry 1. It shares its x with the hut spot but
        // lies on another plane.
        gateSpot = new WorldPoint(constantNumbers[379], constantNumbers[381], constantNumbers[1]);
        anvilSpot = new WorldPoint(constantNumbers[363], constantNumbers[382], constantNumbers[0]);
        forgeSpot = new WorldPoint(constantNumbers[383], constantNumbers[384], constantNumbers[0]);
        hollowSpot = new WorldPoint(constantNumbers[365], constantNumbers[385], constantNumbers[0]);
        sawmillSpot = new WorldPoint(constantNumbers[386], constantNumbers[387], constantNumbers[0]);
        pipeSpot = new WorldPoint(constantNumbers[388], constantNumbers[389], constantNumbers[0]);
        shrineSpot = new WorldPoint(constantNumbers[390], constantNumbers[391], constantNumbers[0]);
        doorSpot = new WorldPoint(constantNumbers[392], constantNumbers[393], constantNumbers[0]);
        depotSpot = new WorldPoint(constantNumbers[394], constantNumbers[395], constantNumbers[0]);
        pitSpot = new WorldPoint(constantNumbers[396], constantNumbers[397], constantNumbers[0]);
        crateSpot = new WorldPoint(constantNumbers[398], constantNumbers[399], constantNumbers[0]);
        // This shares its x with the bank exit point and its y with the bank area's corner.
        crossingPoint = new WorldPoint(constantNumbers[349], constantNumbers[350], constantNumbers[0]);
        // The second loop repeats the first loop's y values on its own pair of x columns. Its
        // return column is the same x as the crate spot.
        secondLoopOutStart = new WorldPoint(constantNumbers[400], constantNumbers[352], constantNumbers[0]);
        secondLoopOutMiddle = new WorldPoint(constantNumbers[400], constantNumbers[353], constantNumbers[0]);
        secondLoopOutEnd = new WorldPoint(constantNumbers[400], constantNumbers[354], constantNumbers[0]);
        secondLoopBackStart = new WorldPoint(constantNumbers[398], constantNumbers[354], constantNumbers[0]);
        secondLoopBackMiddle = new WorldPoint(constantNumbers[398], constantNumbers[353], constantNumbers[0]);
        secondLoopBackEnd = new WorldPoint(constantNumbers[398], constantNumbers[352], constantNumbers[0]);
        entries = new ArrayList<>();
        // This form of WorldArea takes two corner points, so the area covers everything between
        // them.
        homeArea = new WorldArea(new WorldPoint(constantNumbers[379], constantNumbers[53], constantNumbers[0]),
                new WorldPoint(constantNumbers[368], constantNumbers[401], constantNumbers[0]));
        // Only the step counters start from their own table entries. The remaining counters all
        // start from entry 0, the same value used as the plane of most points.
        stepCount = constantNumbers[40];
        startStep = constantNumbers[41];
        loopCount = constantNumbers[0];
        cycleCount = constantNumbers[0];
        cycleIndex = constantNumbers[0];
        tickCounter = constantNumbers[0];
        idleTicks = constantNumbers[0];
        attemptCount = constantNumbers[0];
        // There are three options for an array sized by entry 5. Any slot left unset stays null.
        String[] texts = new String[constantNumbers[5]];
        texts[constantNumbers[0]] = constantStrings[constantNumbers[307]];
        texts[constantNumbers[1]] = constantStrings[constantNumbers[402]];
        texts[constantNumbers[3]] = constantStrings[constantNumbers[143]];
        textOptions = texts;
        promptText = constantStrings[constantNumbers[403]];
        replyText = constantStrings[constantNumbers[404]];
        noticeText = constantStrings[constantNumbers[405]];
        bankExitPoint = new WorldPoint(constantNumbers[349], constantNumbers[406], constantNumbers[0]);
        dropArea = new WorldArea(constantNumbers[407], constantNumbers[408], constantNumbers[10], constantNumbers[84], constantNumbers[0]);
        crossingSpot = new WorldPoint(constantNumbers[409], constantNumbers[410], constantNumbers[0]);
        returnArea = new WorldArea(constantNumbers[411], constantNumbers[412], constantNumbers[82], constantNumbers[90], constantNumbers[0]);
        actionCount = constantNumbers[0];
    }

    private static boolean lessOrEqual(int i, int i1) {
        return i <= i1;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    /**
     * The check passes only if the inventory holds both the id-listed item and the fishing bait.
     * It also needs either the gear in the inventory, or the gear worn together with the extra
     * gear carried or worn.
     */
    private static boolean hasRequiredItems() {
        // These are single-slot lookups built fresh on each call, one by id and one by name.
        int[] requiredIds = new int[constantNumbers[1]];
        requiredIds[constantNumbers[0]] = constantNumbers[20];
        String[] requiredNames = new String[constantNumbers[1]];
        requiredNames[constantNumbers[0]] = constantStrings[constantNumbers[314]];
        // the gear may be carried or worn; when it is worn the named item must be carried as well
        return (isNonZero(Inventory.contains(requiredIds) ? 1 : 0) && isNonZero(Inventory.contains(ItemSets.fishingBait) ? 1 : 0))
                && (isNonZero(Inventory.contains(ItemSets.gearItems) ? 1 : 0)
                || ((isZero(Inventory.contains(ItemSets.gearItems) ? 1 : 0) && (isNonZero(Equipment.contains(ItemSets.gearItems) ? 1 : 0))
                && (isNonZero(Inventory.contains(ItemSets.extraGearItems) ? 1 : 0) || isNonZero(Equipment.contains(ItemSets.extraGearItems) ? 1 : 0)))
                && isNonZero(Inventory.contains(requiredNames) ? 1 : 0)));
    }

    private static boolean greaterOrEqual(int i, int i1) {
        return i >= i1;
    }
}
