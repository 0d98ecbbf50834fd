/*
 * Runs one pass of a supply-and-travel loop on each call. Below Prayer level 45 it restocks at a
 * bank, travels into the wilderness along a fixed path, uses item 536 on an object near
 * altarPoint, and hands item 537 to a nearby NPC through dialog options. Static fields carry state
 * between passes: needsRestock and the requests list keep a pending purchase order alive until
 * BankItemCollector.runTrades empties it. Status texts, action names and entity names are read
 * from the strings array, which the static initializer fills when the class loads.
 */
package script.shaman.bank;

import gg.normetro.account.AccBuilderShamans;
import script.shaman.account.core.nodes.exchange.handlers.actions.market.common.items.trade.support.navigation.util.orders.bank.BankItemCollector;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Item;
import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Game;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.input.Mouse;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.Walker;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

/**
 * Each step tests the current inventory, equipment, location and dialog state instead of
 * remembering its progress, so a pass can pick up at any point along the route.
 */
public class BoneBankingTask implements ScriptTask {
    private final int priority = 536;

    /**
     * Every distance check in the cycle measures against this point, and 13 tiles or fewer counts
     * as arrived, both for walking and for ground pickup.
     */
    public static final WorldPoint altarPoint = new WorldPoint(2950, 3821, 0);
    public static final WorldPoint entryPoint = new WorldPoint(3029, 3844, 0);
    static final WorldPoint bankPoint = new WorldPoint(3094, 3491, 0);
    public static final WorldPoint doorPoint = new WorldPoint(2994, 3817, 0);
    static final WorldPoint nullPointA = new WorldPoint(0, 0, 0);
    static final WorldPoint nullPointB = new WorldPoint(0, 0, 0);
    public static final WorldPoint exitPoint = new WorldPoint(2948, 3820, 0);

    /**
     * Becomes true once purchase requests have been queued. While it stays true, a pass runs only
     * the trade step and skips everything below it.
     */
    public static boolean needsRestock = false;
    /**
     * Filled by addBankRequests and handed to BankItemCollector.runTrades. The cycle treats an
     * empty list after a runTrades call as the end of restocking.
     */
    public static List<Window> requests = new ArrayList<>();

    @Override
    public boolean needsBanking() {
        // Returns true from level 45, the same level at which runBankingCycle stops doing anything
        // except the restock step.
        return Skills.getLevel(Skill.PRAYER) >= 45;
    }

    public static void runBankingCycle() {
        if (needsRestock) {
            AccBuilderShamans.status = strings[0];
            BankItemCollector.runTrades(requests);
            // Only an empty list clears needsRestock. If any request is left, the flag stays set
            // and the next pass retries the trades.
            if (requests.size() < 1) {
                System.out.println(strings[1]);
                needsRestock = false;
            }
        }
        if (!needsRestock && Skills.getLevel(Skill.PRAYER) < 45) {
            // Banking happens only outside the wilderness and only when hasRequiredSupplies fails.
            // A player who already carries enough supplies goes straight on to travel.
            if (!hasRequiredSupplies() && Game.getWildyLevel() < 1) {
                // Missing supplies outside the wilderness: walk to the nearest bank and restock
                BankLocation nearestBank = BankLocation.getNearest();
                if (nearestBank != null && !nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderShamans.status = strings[2];
                    BankWalker.walkToBank(nearestBank);
                }
                // This is a separate check rather than an else, so a walk that ends inside the
                // bank area can continue into banking in the same pass.
                if (nearestBank != null && nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderShamans.status = strings[3];
                    if (!Bank.isOpen()) {
                        BankWalker.openNearestBank();
                        // Waits up to 5000 ms for the bank to open. If it is still closed, the
                        // block below is skipped and a later pass tries again.
                        Time.sleepUntil(Bank::isOpen, 5000);
                    }
                    if (Bank.isOpen()) {
                        // Inventory and equipment are both emptied first, so the withdrawals below
                        // start from an empty state.
                        if (Inventory.getAll().size() > 0) {
                            Bank.depositInventory();
                            Time.sleepTicks(4);
                        }
                        if (Equipment.getAll().size() > 0) {
                            Bank.depositEquipment();
                            Time.sleepTicks(2);
                        }

                        // Queue purchase requests when the bank lacks any required item
                        if (!ScriptUtils.bankContainsAny(new int[]{21166, 536, 12625})) {
                            addBankRequests();
                            needsRestock = true;
                            System.out.println(strings[4]);
                            return;
                        }

                        // This repeats the earlier test, so it is true exactly when the early
                        // return above did not happen.
                        if (ScriptUtils.bankContainsAny(new int[]{21166, 536, 12625})) {
                            // An item from the 21166–21175 group is withdrawn only when none is
                            // worn, which avoids carrying a second one.
                            if (!Equipment.contains(ValueTable.VALUES_21166_21175)) {
                                BankWalker.withdrawUntilInInventory(ValueTable.VALUES_21166_21175, 1);
                            }
                            BankWalker.withdrawUntilInInventory(ValueTable.VALUES_12625_12631, 1);
                            // hasRequiredSupplies needs at least 50 of item 995 in the inventory,
                            // and this withdrawal of 10500 covers that.
                            BankWalker.withdrawItem(995, 10500);
                            BankWalker.withdrawItem(536, 200);
                        }
                    }
                }
            }
            if (hasRequiredSupplies()) {
                // Below 50 run energy, the first 12625–12631 item is used with action strings[5].
                // Run is then switched on only once energy is above 20.
                if (Inventory.contains(ValueTable.VALUES_12625_12631) && Movement.getRunEnergy() < 50) {
                    Inventory.getFirst(ValueTable.VALUES_12625_12631).interact(strings[5]);
                    Time.sleepTicks(1);
                }
                if (!Movement.isRunEnabled() && Movement.getRunEnergy() > 20) {
                    Movement.toggleRun();
                    Time.sleepTicks(5);
                }
                // Outside the wilderness, the pass closes any open dialog and uses the 21166–21175
                // item while the player is idle (animation -1). It then passes strings[8] and
                // strings[9] to NpcDialogs.chooseDialogOption.
                if (Game.getWildyLevel() < 1) {
                    AccBuilderShamans.status = strings[6];
                    if (Dialog.isOpen()) {
                        Dialog.close();
                    }
                    if (!Dialog.isOpen() && Inventory.contains(ValueTable.VALUES_21166_21175)
                            && Players.getLocal().getAnimation() == -1) {
                        Inventory.getFirst(ValueTable.VALUES_21166_21175).interact(strings[7]);
                        Time.sleepTicks(2);
                    }
                    NpcDialogs.chooseDialogOption(new String[]{strings[8], strings[9]});
                }
                // Inside the wilderness, item 536 is handled first. The 537 branch runs only once
                // no 536 is left in the inventory.
                if (Game.getWildyLevel() > 0) {
                    if (Inventory.contains(536)) {
                        // Distance is read again after walking, so if the player arrives during
                        // this pass, the altar step below runs in the same pass.
                        if (Players.getLocal().getWorldLocation().distanceTo(altarPoint) > 13) {
                            AccBuilderShamans.status = strings[10];
                            // The waypoints start beside entryPoint and run west to (2959, 3820).
                            // That last point is 9 tiles from altarPoint (the larger of dx 9 and
                            // dy 1), inside the 13-tile range.
                            WorldPoint[] altarPath = new WorldPoint[]{
                                    new WorldPoint(3028, 3842, 0),
                                    new WorldPoint(3026, 3835, 0),
                                    new WorldPoint(3019, 3832, 0),
                                    new WorldPoint(3015, 3829, 0),
                                    new WorldPoint(3010, 3825, 0),
                                    new WorldPoint(3005, 3822, 0),
                                    new WorldPoint(2999, 3818, 0),
                                    new WorldPoint(2991, 3819, 0),
                                    new WorldPoint(2983, 3819, 0),
                                    new WorldPoint(2976, 3819, 0),
                                    new WorldPoint(2970, 3819, 0),
                                    new WorldPoint(2963, 3820, 0),
                                    new WorldPoint(2959, 3820, 0)
                            };
                            Walker.walkAlong(Arrays.asList(altarPath), new HashMap<>());
                            Time.sleepTicks(1);
                        }
                        if (Players.getLocal().getWorldLocation().distanceTo(altarPoint) <= 13) {
                            AccBuilderShamans.status = strings[11];
                            TileObject targetObject = TileObjects.getNearest(strings[12]);
                            TileObject actionObject = TileObjects.getNearest(strings[13]);
                            // If actionObject offers strings[14], it is interacted with first.
                            // Item 536 is used only while actionObject lacks strings[16].
                            if (actionObject.hasAction(strings[14])) {
                                actionObject.interact(strings[15]);
                            }
                            if (targetObject != null) {
                                if (!actionObject.hasAction(strings[16])) {
                                    Skills.getExperience(Skill.PRAYER);
                                    // Uses one stack of 536 on the nearest object named
                                    // strings[17] per pass, then pauses for one tick.
                                    Item bigBones = Inventory.getFirst(536);
                                    TileObject useTarget = TileObjects.getNearest(strings[17]);
                                    bigBones.useOn(useTarget);
                                    Time.sleepTicks(1);
                                }
                            }
                        }
                    }
                    if (!Inventory.contains(536) && Inventory.contains(537)) {
                        if (Players.getLocal().getWorldLocation().distanceTo(altarPoint) > 13) {
                            AccBuilderShamans.status = strings[18];
                            WorldPoint[] altarPath = new WorldPoint[]{
                                    new WorldPoint(3028, 3842, 0),
                                    new WorldPoint(3026, 3835, 0),
                                    new WorldPoint(3019, 3832, 0),
                                    new WorldPoint(3015, 3829, 0),
                                    new WorldPoint(3010, 3825, 0),
                                    new WorldPoint(3005, 3822, 0),
                                    new WorldPoint(2999, 3818, 0),
                                    new WorldPoint(2991, 3819, 0),
                                    new WorldPoint(2983, 3819, 0),
                                    new WorldPoint(2976, 3819, 0),
                                    new WorldPoint(2970, 3819, 0),
                                    new WorldPoint(2963, 3820, 0),
                                    new WorldPoint(2959, 3820, 0)
                            };
                            Walker.walkAlong(Arrays.asList(altarPath), new HashMap<>());
                            Time.sleepTicks(1);
                        }
                        if (Players.getLocal().getWorldLocation().distanceTo(altarPoint) <= 13) {
                            AccBuilderShamans.status = strings[19];
                            // A level-up message or any other open dialog is closed before the NPC
                            // is approached.
                            if (Dialog.canLevelUpContinue() || Dialog.isOpen()) {
                                Dialog.close();
                            }
                            NPC targetNpc = NPCs.getNearest(strings[20]);
                            TileObject actionObject = TileObjects.getNearest(strings[21]);
                            if (actionObject.hasAction(strings[22])) {
                                actionObject.interact(strings[23]);
                            }
                            // Item 537 is used on the NPC only when no dialog is open. The
                            // two-tick sleep gives the dialog time to appear before the options
                            // are read.
                            if (targetNpc != null && !(actionObject.hasAction(strings[24]))) {
                                if (Dialog.isOpen() == false) {
                                    Inventory.getFirst(537).useOn(targetNpc);
                                    Time.sleepTicks(2);
                                }
                                if (Dialog.isOpen()) {
                                    List<Widget> options = Dialog.getOptions();
                                    if (!options.isEmpty()) {
                                        // Each option goes through three tests in order.
                                        // strings[25] is clicked only when the first 537 stack
                                        // holds exactly 1, strings[26] only when it holds exactly
                                        // 5, and strings[27] regardless of quantity. For example,
                                        // with a stack of 5, an option containing strings[26] is
                                        // clicked while one containing strings[25] is not.
                                        for (int i = 0; i < options.size(); ++i) {
                                            if (Inventory.contains(537) && Inventory.getAll(537).get(0).getQuantity() == 1
                                                    && options.get(i).getText().contains(strings[25])
                                            ) {
                                                Mouse.click(options.get(i).getClickPoint().getX(),
                                                        options.get(i).getClickPoint().getY(), true);
                                                Time.sleepTicks(2);
                                            }
                                            if (Inventory.contains(537) && Inventory.getAll(537).get(0).getQuantity() == 5
                                                    && options.get(i).getText().contains(strings[26])
                                            ) {
                                                Mouse.click(options.get(i).getClickPoint().getX(),
                                                        options.get(i).getClickPoint().getY(), true);
                                                Time.sleepTicks(2);
                                            }
                                            if (options.get(i).getText().contains(strings[27])) {
                                                Mouse.click(options.get(i).getClickPoint().getX(),
                                                        options.get(i).getClickPoint().getY(), true);
                                                Time.sleepTicks(2);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Holding 995 together with 536 or 537 ends the pass here. Ground items are looked for
            // only when one of those is missing.
            if (Inventory.contains(995)) {
                if (Inventory.contains(536) || Inventory.contains(537)) {
                    return;
                }
            }
            // Within 13 tiles of altarPoint, the nearest ground item named strings[29] is picked
            // up with action strings[30].
            if (Players.getLocal().getWorldLocation().distanceTo(altarPoint) <= 13) {
                AccBuilderShamans.status = strings[28];
                TileItem groundItem = TileItems.getNearest(strings[29]);
                if (groundItem != null) {
                    groundItem.interact(strings[30]);
                }
            }
        }
    }

    /**
     * Queues one Window per missing item, built from an item id, a count and a third value. The
     * 11980 entry is skipped when any bank item's lowercased name contains strings[32], instead of
     * testing an id.
     */
    private static void addBankRequests() {
        if (!Bank.contains(12625)) {
            requests.add(new Window(12625, 5, GameConstants.lowValue));
        }
        if (!Bank.contains(536)) {
            // The count comes from bonesToBuy, so it grows with the Prayer experience still
            // missing.
            requests.add(new Window(536, bonesToBuy(), 2800));
        }
        if (!Bank.contains(21166)) {
            requests.add(new Window(21166, 2, 5000));
        }

        if (!Bank.contains(item -> item.getName().toLowerCase().contains(strings[32]))) {
            requests.add(new Window(11980, 5, 25000));
        }
        if (!Bank.contains(8007)) {
            requests.add(new Window(8007, 40, 900));
        }
    }

    // Number of items to buy, based on the prayer experience still missing
    private static int bonesToBuy() {
        // Below level 60 and at 45 or above, the count is (273742 − xp) / 450 + 10. For example,
        // xp 61512 gives 212230 / 450 = 471 (integer division), so 481 is returned.
        int prayerXpTarget = 273742;

        if (Skills.getLevel(Skill.PRAYER) < 60 && Skills.getLevel(Skill.PRAYER) >= 45) {
            return (prayerXpTarget - Skills.getExperience(Skill.PRAYER)) / 450 + 10;
        }
        // Every other level uses (61512 − xp) / 450 + 30. For example, xp 0 gives 61512 / 450 =
        // 136, so 166 is returned. Integer division drops the remainder.
        return (61512 - Skills.getExperience(Skill.PRAYER)) / 450 + 30;
    }

    /**
     * All four conditions must hold: at least 50 of item 995, a 21166–21175 item carried or worn,
     * and 536 or 537 in the inventory. With only 40 of item 995, this returns false.
     */
    private static boolean hasRequiredSupplies() {
        // The && short-circuits, so getFirst(995) is read only after contains(995) has succeeded.
        return Inventory.contains(995)
                && Inventory.getFirst(995).getQuantity() >= 50
                && (Inventory.contains(ValueTable.VALUES_21166_21175) || Equipment.contains(ValueTable.VALUES_21166_21175))
                && (Inventory.contains(536) || Inventory.contains(537));
    }

    @Override
    public int execute() {
        // Any exception from the cycle is printed and swallowed, so a failing pass returns the
        // same 100 as one that succeeds.
        try {
            runBankingCycle();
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

    @Override
    public String getName() {
        // The task name comes from strings[31], so it is available only after the static
        // initializer has run.
        return strings[31];
    }

    private static String decodeXorBase64(String base64, String key) {
        // Base64-decodes the input and reads the bytes as UTF-8 text before XORing, so the key is
        // applied to characters rather than raw bytes.
        base64 = new String(Base64.getDecoder().decode(base64.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();
        char[] keyArray = key.toCharArray();
        int keyIndex = 0;
        for (char c : base64.toCharArray()) {
            // Key characters rotate by index modulo key length. With a 3-character key, the
            // characters are XORed with key positions 0, 1, 2, 0, 1 and so on.
            sb.append((char) (c ^ keyArray[keyIndex++ % keyArray.length]));
        }
        return String.valueOf(sb);
    }

    /**
     * The key is the message digest of the UTF-8 password bytes. The Base64-decoded input is
     * decrypted and read back as UTF-8. On any exception, the stack trace is printed and null is
     * returned.
     */
    private static String decryptCipherBase64(String format, String passwd) {
        try {
            SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance("").digest(passwd.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] decrypt = cipher.doFinal(Base64.getDecoder().decode(format.getBytes(StandardCharsets.UTF_8)));
            return new String(decrypt, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptDesBase64(String str, String passwd) {
        try {
            // Arrays.copyOf truncates or zero-pads the digest to exactly 8 bytes, the key length
            // that the DES key spec takes.
            SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(passwd.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] decrypt = cipher.doFinal(Base64.getDecoder().decode(str.getBytes(StandardCharsets.UTF_8)));
            return new String(decrypt, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Holds 33 decoded texts in fixed slots that runBankingCycle, addBankRequests and getName read
     * by index. A slot holds null when its decryption failed.
     */
    private static String[] strings;

    static {
        // Runs when the class loads, before any static method can be called, so strings is filled
        // before runBankingCycle reads it.
        initStrings();
    }

    private static void initStrings() {
        // Size 33 matches slots 0 through 32, and slot 32 is the name fragment used by
        // addBankRequests.
        strings = new String[33];
        strings[0] = decodeXorBase64("", "");
        strings[1] = decryptCipherBase64("", "");
        strings[2] = decryptCipherBase64("", "");
        strings[3] = decodeXorBase64("", "");
        strings[4] = decodeXorBase64("", "");
        strings[5] = decryptDesBase64("", "");
        strings[6] = decryptDesBase64("", "");
        strings[7] = decryptDesBase64("", "");
        strings[8] = decryptDesBase64("", "");
        strings[9] = decodeXorBase64("", "");
        strings[10] = decodeXorBase64("", "");
        strings[11] = decryptCipherBase64("", "");
        strings[12] = decodeXorBase64("", "");
        strings[13] = decryptCipherBase64("", "");
        strings[14] = decodeXorBase64("", "");
        strings[15] = decodeXorBase64("", "");
        strings[16] = decodeXorBase64("", "");
        strings[17] = decodeXorBase64("", "");
        strings[18] = decryptDesBase64("", "");
        strings[19] = decryptCipherBase64("", "");
        strings[20] = decodeXorBase64("", "");
        strings[21] = decryptCipherBase64("", "");
        strings[22] = decryptDesBase64("", "");
        strings[23] = decryptCipherBase64("", "");
        strings[24] = decodeXorBase64("", "");
        strings[25] = decodeXorBase64("", "");
        strings[26] = decodeXorBase64("", "");
        strings[27] = decodeXorBase64("", "");
        strings[28] = decodeXorBase64("", "");
        strings[29] = decryptCipherBase64("", "");
        strings[30] = decryptDesBase64("", "");
        strings[31] = decryptDesBase64("", "");
        strings[32] = decryptDesBase64("", "");
    }

}
