package script.shaman.bank;

import gg.normetro.account.AccBuilderShamans;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import script.shaman.account.core.nodes.exchange.handlers.actions.market.common.items.trade.support.navigation.util.orders.bank.BankItemCollector;

import net.runelite.api.Item;
import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Bank.WithdrawMode;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.GrandExchange;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.magic.Magic;
import net.unethicalite.api.magic.SpellBook;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

public class AlchemyBot implements ScriptTask {
    // Decoded text table
    private static String[] strings;

    static {
        initStrings();
    }

    // Holds the list of items to buy
    public static List<Window> plan = new ArrayList<>();
    // Training area, its walk target and the alch spot
    static WorldArea trainingArea = new WorldArea(3022, 3299, 20, 14, 0);
    static WorldPoint walkTarget = new WorldPoint(3031, 3305, 0);
    static WorldPoint alchSpot = new WorldPoint(3162 + ScriptUtils.randomBetween(1, 4), 3487, 0);
    public static boolean alchAndTeleport = false;
    // True while the purchase plan is being worked through
    public static boolean running;

    // Queues purchases for supplies missing from the bank
    private static void buildPlan() {
        if (Skills.getLevel(Skill.MAGIC) < 55) {
            if (!Bank.contains(563)) {
                plan.add(new Window(563, 1000, 170));
            }
            if (!Bank.contains(558)) {
                plan.add(new Window(558, 4000, 6));
            }
            if (!Bank.contains(555)) {
                plan.add(new Window(555, 2000, 6));
            }
            if (!Bank.contains(557)) {
                plan.add(new Window(557, 3000, 6));
            }
            if (!Bank.contains(554)) {
                plan.add(new Window(554, 5000, 6));
            }
            if (!Bank.contains(1381)) {
                plan.add(new Window(1381, 1, ScriptUtils.randomBetween(12500, 15500)));
            }
        }
        if (Skills.getLevel(Skill.MAGIC) >= 55) {
            // Top up to 3000 or buy a full batch
            if (Bank.contains(561) && Bank.getFirst(561).getQuantity() < 3000) {
                plan.add(new Window(561, (3000 - Bank.getFirst(561).getQuantity()), 120));
            }
            if (!Bank.contains(561)) {
                plan.add(new Window(561, 3000, 120));
            }
            if (Bank.contains(62) && Bank.getFirst(62).getQuantity() < 3000) {
                plan.add(new Window(62, (3000 - Bank.getFirst(62).getQuantity()), 150));
            }

            if (!Bank.contains(62)) {
                plan.add(new Window(62, 3000, 150));
            }
            // Buy the staff if neither equipped nor in the bank
            if (!Bank.contains(1387) && !Equipment.contains(1387)) {
                plan.add(new Window(1387, 1, 15000));
            }
            if (alchAndTeleport) {
                if (Bank.contains(563) && Bank.getFirst(563).getQuantity() < 3000) {
                    plan.add(new Window(563, (3000 - Bank.getFirst(563).getQuantity()), 170));
                }
                if (!Bank.contains(563)) {
                    plan.add(new Window(563, 3000, 170));
                }
                if (Bank.contains(556) && Bank.getFirst(556).getQuantity() < 15000) {
                    plan.add(new Window(556, (15000 - Bank.getFirst(556).getQuantity()), 6));
                }
                if (!Bank.contains(556)) {
                    plan.add(new Window(556, 15000, 6));
                }
            }
        }
        if (!Bank.contains(379)) {
            plan.add(new Window(379, 100, 320));
        }
        if (!Bank.contains(item -> item.getName().toLowerCase().contains(strings[29]))) {
            plan.add(new Window(11980, 5, 25000));
        }
        if (!Bank.contains(8007)) {
            plan.add(new Window(8007, 10, 900));
        }
        if (!Bank.contains(8009)) {
            plan.add(new Window(8009, 10, 900));
        }
    }
    // Check if inventory has the supplies for the current level
    private static boolean hasInventoryAlchItems() {
        if (Skills.getLevel(Skill.MAGIC) < 25) {
            return Inventory.contains(558) && Inventory.contains(557) && Inventory.contains(555) && Inventory.contains(554) && Inventory.contains(379) && (Inventory.contains(1381) || Equipment.contains(1381));
        } else if (Skills.getLevel(Skill.MAGIC) >= 25 && Skills.getLevel(Skill.MAGIC) < 55) {
            return Inventory.contains(557) && Inventory.contains(555) && Inventory.contains(554) && Inventory.contains(563) && (Inventory.contains(1381) || Equipment.contains(1381));
        } else if (Skills.getLevel(Skill.MAGIC) >= 55 && !alchAndTeleport) {
            return (Inventory.contains(1387) || Equipment.contains(1387)) && Inventory.contains(561) && Inventory.contains(63);
        } else if (Skills.getLevel(Skill.MAGIC) >= 55 && alchAndTeleport) {
            return (Inventory.contains(1387) || Equipment.contains(1387))
                && Inventory.contains(563) && Inventory.contains(556) && Inventory.getFirst(556).getQuantity() >= 5
                && Inventory.contains(561) && Inventory.contains(63);
        }
        return false;
    }
    // Check if the bank has the supplies for the current level
    private static boolean hasBankAlchItems() {
        if (Skills.getLevel(Skill.MAGIC) < 25) {
            return Bank.contains(558) && Bank.contains(557) && Bank.contains(555) && Bank.contains(554) && Bank.contains(379) && (Bank.contains(1381) || Equipment.contains(1381));
        } else if (Skills.getLevel(Skill.MAGIC) >= 25 && Skills.getLevel(Skill.MAGIC) < 55) {
            return Bank.contains(557) && Bank.contains(555) && Bank.contains(554) && Bank.contains(563) && (Bank.contains(1381) || Equipment.contains(1381));
        } else if (Skills.getLevel(Skill.MAGIC) >= 55 && !alchAndTeleport) {
            return (Bank.contains(1387) || Equipment.contains(1387)) && Bank.contains(561) && Bank.contains(62);
        } else if (Skills.getLevel(Skill.MAGIC) >= 55 && alchAndTeleport) {
            return (Bank.contains(1387) || Equipment.contains(1387)) && Bank.contains(563) && Bank.contains(556) && Bank.getFirst(556).getQuantity() >= 5
                && Bank.contains(561) && Bank.contains(62);
        }
        return false;
    }
    // Main loop for plan building, banking, and alching
    public static void runCycle() {
        if (running) {
            AccBuilderShamans.status = strings[0];
            BankItemCollector.runTrades(plan);
            if (plan.size() < 1) {
                System.out.println(strings[1]);
                running = false;
            }
        }
        if (!running) {
            if (!hasInventoryAlchItems()) {
                BankLocation nearest = BankLocation.getNearest();
                // walk and open bank
                if (nearest != null && !nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderShamans.status = strings[2];
                    BankWalker.walkToBank(nearest);
                }
                if (nearest != null && nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderShamans.status = strings[3];
                    if (!Bank.isOpen()){
                        BankWalker.openNearestBank();
                        Time.sleepUntil(()->Bank.isOpen(), 5000);
                    }
                    if (Bank.isOpen()) {
                        //deposit inventory
                        if (Inventory.getAll().size() > 0) {
                            Bank.depositInventory();
                            Time.sleepTicks(4);
                        }
                        while (Skills.getLevel(Skill.MAGIC) < 55 && !Withdrawal.hasRequiredEquipment()) {
                            Withdrawal.tick();
                            Time.sleepTicks(1);
                        }
                        if (!hasBankAlchItems()) {
                            buildPlan();
                            System.out.println(strings[4]);
                            running = true;
                            return;
                        }
                        //withdraw supplies
                        if (Skills.getLevel(Skill.MAGIC) < 55) {
                            if (Bank.contains(558) && Inventory.getCount(558) < 1) {
                            	Bank.withdraw(558, 1500, WithdrawMode.DEFAULT);
                            	Time.sleepTicks(1);
                                Time.sleepUntil(() -> Inventory.getCount(558) > 0, 5000);
                            }
                            if (Bank.contains(555) && Inventory.getCount(555) < 1) {
                            	Bank.withdraw(555, 2500, WithdrawMode.DEFAULT);
                            	Time.sleepTicks(1);
                                Time.sleepUntil(() -> Inventory.getCount(555) > 0, 5000);
                            }
                            if (Bank.contains(557) && Inventory.getCount(557) < 1) {
                            	Bank.withdraw(557, 2500, WithdrawMode.DEFAULT);
                            	Time.sleepTicks(1);
                                Time.sleepUntil(() -> Inventory.getCount(557) > 0, 5000);
                            }
                            if (Bank.contains(554) && Inventory.getCount(554) < 1) {
                            	Bank.withdraw(554, 4500, WithdrawMode.DEFAULT);
                            	Time.sleepTicks(1);
                                Time.sleepUntil(() -> Inventory.getCount(554) > 0, 5000);
                            }
                            if (Bank.contains(563) && Inventory.getCount(563) < 1) {
                            	Bank.withdraw(563, 1500, WithdrawMode.DEFAULT);
                            	Time.sleepTicks(1);
                                Time.sleepUntil(() -> Inventory.getCount(563) > 0, 5000);
                            }
                            if (Bank.contains(12625) && !Inventory.contains(12625)) {
                                Bank.withdraw(12625, 1, WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(()-> Inventory.contains(12625), 5000);
                            }
                            Bank.withdraw(8009, 5, WithdrawMode.DEFAULT);
                            if (Bank.contains(379) && Inventory.getCount(379) < 1 && Skills.getLevel(Skill.MAGIC) < 25) {
                                Bank.withdrawAll(379, WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(() -> Inventory.getCount(379) > 0, 5000);
                            }
                        }
                        if (Skills.getLevel(Skill.MAGIC) >= 55) {
                            if (!Equipment.contains(1387)) {
                                Bank.withdraw(1387, 1, WithdrawMode.ITEM);
                                Time.sleepTicks(1);
                            }
                            
                            if (alchAndTeleport) {
                            	Bank.withdrawAll(556, WithdrawMode.ITEM);
                            	Time.sleepTicks(1);
                            	Bank.withdrawAll(563, WithdrawMode.ITEM);
                            	Time.sleepTicks(1);
                            }
                            
                            Bank.withdrawAll(561, WithdrawMode.ITEM);
                            Time.sleepTicks(1);
                            Bank.withdrawAll(62, WithdrawMode.NOTED);
                            Time.sleepTicks(1);

                        }
                    }
                }
            }
            if (hasInventoryAlchItems()) {
                if (Dialog.isOpen()) {
                    Dialog.close();
                }
                // Walk to the training area and fight there
                if (Skills.getLevel(Skill.MAGIC) < 25) {
                	if (!trainingArea.contains(Players.getLocal().getWorldLocation())) {
                        AccBuilderShamans.status = strings[5];
                        Movement.walkTo(walkTarget);
                        Time.sleepTicks(1);
                    }
                	if (trainingArea.contains(Players.getLocal().getWorldLocation())) {
                        AccBuilderShamans.status = strings[6];
                        handleCombat();
                    }
                }
                //tele to varrock
                if (Skills.getLevel(Skill.MAGIC) >= 25 && Skills.getLevel(Skill.MAGIC) < 31) {
                    AccBuilderShamans.status = strings[7];
                    if (Players.getLocal().getAnimation() == -1) {
                        Magic.cast(SpellBook.Standard.VARROCK_TELEPORT);
                        Time.sleepTicks(1);
                    }
                }
                //tele to lumb
                if (Skills.getLevel(Skill.MAGIC) >= 31 && Skills.getLevel(Skill.MAGIC) < 37) {
                    AccBuilderShamans.status = strings[8];
                    if (Players.getLocal().getAnimation() == -1) {
                        Magic.cast(SpellBook.Standard.LUMBRIDGE_TELEPORT);
                        Time.sleepTicks(1);
                    }
                }
                //tele to fally
                if (Skills.getLevel(Skill.MAGIC) >= 37 && Skills.getLevel(Skill.MAGIC) < 45) {
                    AccBuilderShamans.status = strings[9];
                    if (Players.getLocal().getAnimation() == -1) {
                        Magic.cast(SpellBook.Standard.FALADOR_TELEPORT);
                        Time.sleepTicks(1);
                    }
                }
                //tele to camelot
                if (Skills.getLevel(Skill.MAGIC) >= 45 && Skills.getLevel(Skill.MAGIC) < 55) {
                    AccBuilderShamans.status = strings[10];
                    if (Players.getLocal().getAnimation() == -1) {
                        Magic.cast(SpellBook.Standard.CAMELOT_TELEPORT);
                        Time.sleepTicks(1);
                    }
                }
                if (Skills.getLevel(Skill.MAGIC) >= 55) {
                    AccBuilderShamans.status = strings[11];
                    //equip staff
                    if (Inventory.contains(1387) && !Equipment.contains(1387)) {
                        Inventory.getFirst(1387).interact(strings[12]);
                        Time.sleepTicks(1);
                    }
                    //close GE
                    if (GrandExchange.isOpen()) {
                        BankItemCollector.clickExchangeButton();
                    }
                    //lock in items
                    Item natureRunes = Inventory.getFirst(561);
                    Item alchItem = Inventory.getFirst(63);
                    //walk to safe alch spot
                    if (!alchAndTeleport) {
                        if (!Players.getLocal().getWorldLocation().equals(alchSpot)) {
                            AccBuilderShamans.status = strings[13];
                            Movement.walkTo(alchSpot);
                            Time.sleepTicks(1);
                        }
                        if (Players.getLocal().getWorldLocation().equals(alchSpot) && natureRunes != null && alchItem != null) {
                            int previousXp = Skills.getExperience(Skill.MAGIC);
                            Magic.cast(SpellBook.Standard.HIGH_LEVEL_ALCHEMY, alchItem);
                            Time.sleepUntil(() -> Skills.getExperience(Skill.MAGIC) > previousXp, 1500);
                            Time.sleep(ScriptUtils.randomBetween(320, 530));
                        }
                    }
                    //alch, then teleport
                    if (alchAndTeleport) {
                        if (natureRunes != null && alchItem != null && Players.getLocal().getAnimation() == -1) {
                            int previousXp = Skills.getExperience(Skill.MAGIC);
                            Magic.cast(SpellBook.Standard.HIGH_LEVEL_ALCHEMY, alchItem);
                            Time.sleepUntil(() -> Skills.getExperience(Skill.MAGIC) > previousXp, 1500);
                        }
                        Magic.cast(SpellBook.Standard.CAMELOT_TELEPORT);
                        Time.sleepUntil(() -> Players.getLocal().getAnimation() == -1, 3500);
                    }
                }
            }
        }
    }
    private static void initStrings(){
    	strings = new String[31];
    	strings[0] = decodeXorString("", "");
    	strings[1] = decodeXorString("", "");
    	strings[2] = decodeXorString("", "");
    	strings[3] = decryptDesString("", "");
    	strings[4] = decryptDesString("", "");
    	strings[5] = decodeXorString("", "");
    	strings[6] = decodeXorString("", "");
    	strings[7] = decryptAesString("", "");
    	strings[8] = decodeXorString("", "");
    	strings[9] = decryptDesString("", "");
    	strings[10] = decodeXorString("", "");
    	strings[11] = decryptDesString("", "");
    	strings[12] = decryptDesString("", "");
    	strings[13] = decryptDesString("", "");
    	strings[14] = decryptDesString("", "");
    	strings[15] = decodeXorString("", "");
    	strings[16] = decryptDesString("", "");
    	strings[17] = decodeXorString("", "");
    	strings[18] = decryptDesString("", "");
    	strings[19] = decryptDesString("", "");
    	strings[20] = decryptDesString("", "");
    	strings[21] = decryptDesString("", "");
    	strings[22] = decryptDesString("", "");
    	strings[23] = decryptDesString("", "");
    	strings[24] = decodeXorString("", "");
    	strings[25] = decryptDesString("", "");
    	strings[26] = decodeXorString("", "");
    	strings[27] = decryptDesString("", "");
    	strings[28] = decodeXorString("", "");
    	strings[29] = decryptDesString("", "");
    	strings[30] = decryptDesString("", "");
    }
    // --- ScriptTask Interface Implementation ---
    // Run a cycle and handle exceptions
    @Override
    public int execute() {
        try {
            runCycle();
        } catch (Exception e) {
            e.printStackTrace();
            return 100;
        }
        return 100;
    }
    // Indicate if this script should repeat
    @Override
    public boolean isRepeatable() {
        return false;
    }
    // Done once magic reaches 99
    @Override
    public boolean needsBanking() {
        return Skills.getLevel(Skill.MAGIC) >= 99;
    }
    @Override
    public String getName() {
        return strings[28];
    }
    public static boolean isAutocastSet() {
        if (Vars.getBit(276) == 1 && Skills.getLevel(Skill.MAGIC) < 5) {
            return true;
        }
        if (Vars.getBit(276) == 2 && Skills.getLevel(Skill.MAGIC) < 9 && Skills.getLevel(Skill.MAGIC) >= 5) {
            return true;
        }
        if (Vars.getBit(276) == 3 && Skills.getLevel(Skill.MAGIC) >= 9 && Skills.getLevel(Skill.MAGIC) < 13) {
            return true;
        }
        if (Vars.getBit(276) == 3 && Skills.getLevel(Skill.MAGIC) >= 9) {
            if (!Inventory.contains(554)){
                return true;
            }
        }
        if (Vars.getBit(276) == 4 && Skills.getLevel(Skill.MAGIC) >= 13) {
            if (Inventory.contains(554)) {
                return true;
            }
        }
        return false;
    }
    // --- Class Constructor ---
    public AlchemyBot() {
    }
    // Handles walking to the training area and combat there
    public static void walkAndAttack() {
        if (Dialog.isOpen()) {
            Dialog.close();
        }
        if (!trainingArea.contains(Players.getLocal().getWorldLocation())) {
            AccBuilderShamans.status = strings[14];
            Movement.walkTo(walkTarget);
            Time.sleepTicks(1);
        }
        if (trainingArea.contains(Players.getLocal().getWorldLocation())) {
            handleCombat();
        }
        return;
    }
    // Opens the autocast choice and picks the spell for the current level
    public static void selectAutocastSpell() {
    	if (Widgets.get(593, 26) != null) {
    		AccBuilderShamans.status = strings[21];
    		Widgets.get(593, 26).interact(strings[22]);
    		Time.sleepTicks(4);
    	}
    	if (Widgets.get(593, 26) == null && !Widgets.get(201).isEmpty()) {
    		Time.sleepTicks(1);
    		if (Skills.getLevel(Skill.MAGIC) < 5) {
    		Widgets.get(201, 1).getChild(1).interact(strings[23]);
    		}
    		if (Skills.getLevel(Skill.MAGIC) < 9 && Skills.getLevel(Skill.MAGIC) >= 5) {
        		Widgets.get(201, 1).getChild(2).interact(strings[24]); 
        		}
    		if (Skills.getLevel(Skill.MAGIC) >= 9 && Skills.getLevel(Skill.MAGIC) < 13) {
        		Widgets.get(201, 1).getChild(3).interact(strings[25]); 
        		}
    		if (Skills.getLevel(Skill.MAGIC) >= 9 && !Inventory.contains(554)) {
        		Widgets.get(201, 1).getChild(3).interact(strings[26]);
        		}
    		if (Skills.getLevel(Skill.MAGIC) >= 13 && Inventory.contains(554)) {
        		Widgets.get(201, 1).getChild(4).interact(strings[27]);
        		}
    		Time.sleepTicks(1);
    	}
    }
    // Eats when low and attacks the nearest target when idle
    private static void handleCombat() {
        if (ScriptUtils.getHitpointsPercent() < 30.0) {
            if (Inventory.contains(379)) {
                Inventory.getFirst(379).interact(strings[15]);
                Time.sleepTicks(1);
            }
        }
        if (Players.getLocal().getInteracting() == null) {
            NPC nearest = NPCs.getNearest(npc ->
                npc.getName().contains(strings[30]) &&
                !npc.isDead()
            );
            // NPCs currently targeting the player
            List<NPC> attackers = (NPCs.getAll(strings[16], strings[17])).stream()
                .filter(npc -> npc.getInteracting() == Players.getLocal())
                .collect(Collectors.toList());
            if (Equipment.contains(1381) && !isAutocastSet()) {
            	selectAutocastSpell();
            }
            if (nearest != null && !Players.getLocal().isMoving()) {
            	AccBuilderShamans.status = strings[18];
                nearest.interact(strings[19]);
                Time.sleepTicks(3);
            }
        }
        //wait if still attacking
        if (Players.getLocal().getInteracting() != null) {
        	AccBuilderShamans.status = strings[20];
            Time.sleepTicks(1);
        }
        return;
    }
    // String decoding helpers
    private static String decodeXorString(String value1, String value2){
        value1 = new String(Base64.getDecoder().decode(value1.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] key = value2.toCharArray();
        int keyIndex = 0;
        char[] str = value1.toCharArray();
        int length = str.length;
        for (int charIndex = 0; charIndex < length; keyIndex++, charIndex++){
            result.append(((char) (str[charIndex] ^ key[keyIndex % key.length])));
        }
        return String.valueOf(result);
    }
    private static String decryptAesString(String value1, String value2) {
    	try {
    		SecretKeySpec secretKey = new SecretKeySpec(MessageDigest.getInstance("")
    		.digest(value2.getBytes(StandardCharsets.UTF_8)), "");
    		Cipher cipher = Cipher.getInstance("");
    		cipher.init(Cipher.DECRYPT_MODE, secretKey);
    		return new String(cipher.doFinal(Base64.getDecoder().decode(value1.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
    	} catch (Exception e) {
    		e.printStackTrace();
    		return null;
    	}
    }
    private static String decryptDesString(String value1, String value2){
        try {
        	final SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
        		.digest(value2.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(value1.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }
}
