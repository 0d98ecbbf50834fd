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

import net.runelite.api.MenuAction;
import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.client.Static;

import script.shaman.account.core.nodes.exchange.handlers.actions.market.common.items.trade.support.navigation.util.orders.bank.BankItemCollector;

    public class ShamanBankScript implements ScriptTask {

        private static String[] strings;

        static {
            initStrings();
        }

        public static List<Window> bankItems = new ArrayList<>();

        public static int[] bankItemIds = {1331, 1333, 1123, 1073, 1161, 1199, 1704, 11126};

        public static WorldArea outerArea = new WorldArea(3225, 3290, 11, 11, 0);
        public static WorldArea combatArea = new WorldArea(3244, 3280, 21, 16, 0);
        public static WorldArea innerArea = new WorldArea(3185, 3167, 48, 30, 0);

        public static WorldPoint idlePoint = new WorldPoint(3213, 3181, 0);
        public static WorldPoint walkTarget = new WorldPoint(3254, 3290, 0);
        public static WorldPoint spawnPoint = new WorldPoint(3231, 3296, 0);

        public static boolean active;

        public static void setFourthAttackStyle() {
            if (Skills.getLevel(Skill.DEFENCE) < 40) {
                Combat.setAttackStyle(Combat.AttackStyle.FOURTH);
            }
        }

        public static void runLoop() {
        if (active) {
            AccBuilderShamans.status = strings[0];
            BankItemCollector.runTrades(bankItems);

            if (bankItems.size() < 1) {
                System.out.println(strings[1]);
                active = false;
            }
        }

if (!active) {
    if (!hasRequiredGear() && Skills.getLevel(Skill.DEFENCE) < 40) {
        BankLocation nearest = BankLocation.getNearest();

        if (nearest != null && !nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
            AccBuilderShamans.status = strings[2];
            BankWalker.walkToBank(nearest);
        }
        if (nearest != null && nearest.getArea().contains(Players.getLocal().getWorldLocation())) {

            AccBuilderShamans.status = strings[3];

            if (!Bank.isOpen()) {
                BankWalker.openNearestBank();
                Time.sleepUntil(Bank::isOpen, 5000);
            }

            if (Bank.isOpen()) {

                if (Inventory.getAll().size() > 0) {
                    Bank.depositInventory();
                    Time.sleepTicks(1);
                }

                if (Equipment.getAll().size() > 0) {
                    Bank.depositEquipment();
                    Time.sleepTicks(2);
                }

                if (!ownsRequiredGear()) {
                    loadBankItems();
                    System.out.println(strings[4]);
                    active = true;
                    return;
                }
                    BankWalker.withdrawEachAmount(bankItemIds, 1);

                    BankWalker.withdrawItem(995, 1000);

                    BankWalker.withdrawUntilInInventory(ValueTable.VALUES_2552_2566, 1);

                    BankWalker.withdrawItem(8007, 5);

                    BankWalker.withdrawItem(379, 100);

                }
            }
        }
        if (hasRequiredGear()) {
            useInventoryItems();

            if (Movement.getRunEnergy() >= 15 && !Movement.isRunEnabled()) {
                Movement.toggleRun();
            }

            if (Equipment.contains(strings[5]) || Equipment.contains(strings[6]) || Equipment.contains(strings[7]) ||
                    Equipment.contains(1331) || Equipment.contains(1333)) {
                setFourthAttackStyle();
            }
            if (ScriptUtils.getHitpointsPercent() < 45.0 && Inventory.contains(379)) {
                Inventory.getFirst(379).interact(strings[8]);
                Time.sleepTicks(1);
            }
            if (Skills.getLevel(Skill.ATTACK) >= 20 && Skills.getLevel(Skill.STRENGTH) >= 20) {
                ShamansAreaTask.execute();
            }
        }
    }
    }

    public static void handleCombatArea() {
        if (!combatArea.contains(Players.getLocal().getWorldLocation())) {
            AccBuilderShamans.status = strings[9];
            Movement.walkTo(walkTarget);
            Time.sleepTicks(1);
        }

        if (combatArea.contains(Players.getLocal().getWorldLocation())) {
            AccBuilderShamans.status = strings[10];

            if (Players.getLocal().getInteracting() == null) {
                NPC nearestTarget = NPCs.getNearest(n -> n.getName().contains(strings[35]) && n.getInteracting() == null && !n.isDead());

                // NPCs that are already attacking the player are handled first
                List<NPC> attackers = NPCs.getAll(strings[11], strings[12]).stream().filter
                        (n -> n.getInteracting() == Players.getLocal()).collect(Collectors.toList());


                if (!attackers.isEmpty()) {
                    attackers.get(0).interact(strings[13]);
                    Time.sleepTicks(2);
                }
                
                if (nearestTarget != null && !Players.getLocal().isMoving() && attackers.isEmpty()) {
                    nearestTarget.interact(strings[14]);
                    Time.sleepTicks(2);
                }
            }

            if (Players.getLocal().getInteracting() != null) {
                Time.sleepTicks(4);
            }
        }
    }

    public static void loadBankItems() {

        if (!Bank.contains(8007)) {
            bankItems.add(new Window(8007, 40, 900));
        }

        if (!Bank.contains(8008)) {
            bankItems.add(new Window(8008, 5, 900));
        }

        if (!Bank.contains(11126)) {
            bankItems.add(new Window(11126, 1, 35000));
        }

        if (!Bank.contains(1704)) {
            bankItems.add(new Window(1704, 1, 25000));
        }

        if (!Bank.contains(379)) {
            bankItems.add(new Window(379, 100, 500));
        }

        if (!Bank.contains(1161)) {
            bankItems.add(new Window(1161, 1, 15000));
        }

        if (!Bank.contains(1073)) {
            bankItems.add(new Window(1073, 1, 15000));
        }

        if (!Bank.contains(1199)) {
            bankItems.add(new Window(1199, 1, 15000));
        }

        if (!Bank.contains(1123)) {
            bankItems.add(new Window(1123, 1, 15000));
        }

        if (Skills.getLevel(Skill.ATTACK) >= 40) {
            if (!Bank.contains(1333)) {
                bankItems.add(new Window(1333, 1, 25000));
            }
        }

        if (!Bank.contains(1331)) {
            bankItems.add(new Window(1331, 1, 15000));
        }
    }
        // Every listed item must be equipped or carried, and item 379 must be in the inventory
        public static boolean hasRequiredGear() {
            if (Skills.getLevel(Skill.ATTACK) >= 40) {
                return (Equipment.contains(1333) ||
                        Inventory.contains(1333)) &&

                        (Equipment.contains(1123) ||
                                Inventory.contains(1123)) &&

                        (Equipment.contains(1073) ||
                                Inventory.contains(1073)) &&

                        (Equipment.contains(1161) ||
                                Inventory.contains(1161)) &&

                        (Equipment.contains(1199) ||
                                Inventory.contains(1199)) &&

                        (Equipment.contains(1704) ||
                                Inventory.contains(1704)) &&

                        (Equipment.contains(11126) ||
                                Inventory.contains(11126)) &&

                        Inventory.contains(379);
            } else {
                return (Equipment.contains(1331) ||
                        Inventory.contains(1331)) &&

                        (Equipment.contains(1123) ||
                                Inventory.contains(1123)) &&

                        (Equipment.contains(1073) ||
                                Inventory.contains(1073)) &&

                        (Equipment.contains(1161) ||
                                Inventory.contains(1161)) &&

                        (Equipment.contains(1199) ||
                                Inventory.contains(1199)) &&

                        (Equipment.contains(1704) ||
                                Inventory.contains(1704)) &&

                        (Equipment.contains(11126) ||
                                Inventory.contains(11126)) &&

                        Inventory.contains(379);
            }
        }

        // True when every listed item is equipped, carried or in the bank
        public static boolean ownsRequiredGear() {
            if (Skills.getLevel(Skill.ATTACK) >= 40) {
                return (Equipment.contains(1333) ||
                        Inventory.contains(1333) ||
                        Bank.contains(1333)) &&

                        (Equipment.contains(1123) ||
                                Inventory.contains(1123) ||
                                Bank.contains(1123)) &&

                        (Equipment.contains(1073) ||
                                Inventory.contains(1073) ||
                                Bank.contains(1073)) &&

                        (Equipment.contains(1161) ||
                                Inventory.contains(1161) ||
                                Bank.contains(1161)) &&

                        (Equipment.contains(1199) ||
                                Inventory.contains(1199) ||
                                Bank.contains(1199)) &&

                        (Inventory.contains(1704) ||
                                Equipment.contains(1704) ||
                                Bank.contains(1704)) &&

                        (Inventory.contains(11126) ||
                                Equipment.contains(11126) ||
                                Bank.contains(11126)) &&

                        (Inventory.contains(379) ||
                                Bank.contains(379));
            } else {
                return (Equipment.contains(1331) ||
                        Inventory.contains(1331) ||
                        Bank.contains(1331)) &&

                        (Equipment.contains(1123) ||
                                Inventory.contains(1123) ||
                                Bank.contains(1123)) &&

                        (Equipment.contains(1073) ||
                                Inventory.contains(1073) ||
                                Bank.contains(1073)) &&

                        (Equipment.contains(1161) ||
                                Inventory.contains(1161) ||
                                Bank.contains(1161)) &&

                        (Equipment.contains(1199) ||
                                Inventory.contains(1199) ||
                                Bank.contains(1199)) &&

                        (Inventory.contains(1704) ||
                                Equipment.contains(1704) ||
                                Bank.contains(1704)) &&

                        (Inventory.contains(11126) ||
                                Equipment.contains(11126) ||
                                Bank.contains(11126)) &&

                        (Inventory.contains(379) ||
                                Bank.contains(379));
            }
        }

    @Override
    public String getName() {
        return strings[34];
    }

    @Override
    public boolean isRepeatable() {
        return false;
    }

    @Override
    public boolean needsBanking() {
        return Skills.getLevel(Skill.DEFENCE) >= 40;
    }

    @Override
    public int execute() {
        try {
            ShamanBankScript.runLoop();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
            return 0;
        }

        public static void useInventoryItems() {
            if (Static.getClient().getVar(11) == 1) {
                // 38862878 is the packed widget id 593:30
                Static.getClient().invokeMenuAction(strings[15], strings[16], 1,
                        MenuAction.CC_OP.getId(), -1, 38862878);
            }


            if (Skills.getLevel(Skill.ATTACK) < 5) {
                if (Inventory.contains(strings[17])) {
                    Inventory.getFirst(strings[18]).interact(strings[19]);
                }
            }

            if (Skills.getLevel(Skill.ATTACK) >= 5 && Skills.getLevel(Skill.ATTACK) < 20) {
                if (Inventory.contains(strings[20])) {
                    Inventory.getFirst(strings[21]).interact(strings[22]);
                }
            }

            if (Skills.getLevel(Skill.ATTACK) >= 20 && Skills.getLevel(Skill.ATTACK) < 30) {
                if (Inventory.contains(strings[23])) {
                    Inventory.getFirst(strings[24]).interact(strings[25]);
                }
            }

            if (Skills.getLevel(Skill.ATTACK) >= 30 && Skills.getLevel(Skill.ATTACK) < 40) {
                if (Inventory.contains(1331)) {
                    Inventory.getFirst(1331).interact(strings[26]);
                }
            }

            if (Skills.getLevel(Skill.ATTACK) >= 40) {
                if (Inventory.contains(1333)) {
                    Inventory.getFirst(1333).interact(strings[27]);
                }
            }

            if (Skills.getLevel(Skill.DEFENCE) >= 30) {

                if (Inventory.contains(1161)) {
                    Inventory.getFirst(1161).interact(strings[28]);
                }
                if (Inventory.contains(1123)) {
                    Inventory.getFirst(1123).interact(strings[29]);
                }
                if (Inventory.contains(1073)) {
                    Inventory.getFirst(1073).interact(strings[30]);
                }
                if (Inventory.contains(1199)) {
                    Inventory.getFirst(1199).interact(strings[31]);
                }
            }

            if (Inventory.contains(1704)) {
                Inventory.getFirst(1704).interact(strings[32]);
            }
            if (Inventory.contains(11126)) {
                Inventory.getFirst(11126).interact(strings[33]);
            }
        }

            private static void initStrings() {
                strings = new String[36];
                strings[0] = decodeXor("", "");
                strings[1] = decryptCipher("", "");
                strings[2] = decryptCipher("", "");
                strings[3] = decodeXor("", "");
                strings[4] = decodeXor("", "");
                strings[5] = decryptDes("", "");
                strings[6] = decryptCipher("", "");
                strings[7] = decodeXor("", "");
                strings[8] = decryptCipher("", "");
                strings[9] = decodeXor("", "");
                strings[10] = decryptDes("", "");
                strings[11] = decodeXor("", "");
                strings[12] = decodeXor("", "");
                strings[13] = decryptDes("", "");
                strings[14] = decryptCipher("", "");
                strings[15] = decryptCipher("", "");
                strings[16] = decodeXor("", "");
                strings[17] = decryptCipher("", "");
                strings[18] = decodeXor("", "");
                strings[19] = decryptDes("", "");
                strings[20] = decryptDes("", "");
                strings[21] = decryptCipher("", "");
                strings[22] = decodeXor("", "");
                strings[23] = decryptCipher("", "");
                strings[24] = decryptCipher("", "");
                strings[25] = decodeXor("", "");
                strings[26] = decryptDes("", "");
                strings[27] = decodeXor("", "");
                strings[28] = decodeXor("", "");
                strings[29] = decodeXor("", "");
                strings[30] = decryptDes("", "");
                strings[31] = decryptDes("", "");
                strings[32] = decodeXor("", "");
                strings[33] = decryptDes("", "");
                strings[34] = decryptDes("", "");
                strings[35] = decryptDes("", "");
            }

            private static String decodeXor(String str, String key) {
                str = new String(Base64.getDecoder().decode(str.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
                StringBuilder result = new StringBuilder();
                char[] keyChars = key.toCharArray();
                int keyIndex = 0;
                for (char c : str.toCharArray()) {
                    result.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
                    keyIndex++;
                }
                return String.valueOf(result);
            }

            private static String decryptDes(String encryptedString, String key) {
                try {
                    MessageDigest sha = MessageDigest.getInstance("");
                    byte[] keyBytes = sha.digest(key.getBytes(StandardCharsets.UTF_8));
                    keyBytes = Arrays.copyOf(keyBytes, 8);
                    SecretKeySpec skeySpec = new SecretKeySpec(keyBytes, "DES");
                    Cipher cipher = Cipher.getInstance("DES");
                    cipher.init(Cipher.DECRYPT_MODE, skeySpec);
                    byte[] encryptedBytes = Base64.getDecoder().decode(encryptedString.getBytes(StandardCharsets.UTF_8));
                    byte[] decryptedBytes = cipher.doFinal(encryptedBytes);
                    return new String(decryptedBytes, StandardCharsets.UTF_8);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

            private static String decryptCipher(String encryptedString, String key) {
                try {
                    MessageDigest sha = MessageDigest.getInstance("");
                    byte[] keyBytes = sha.digest(key.getBytes(StandardCharsets.UTF_8));
                    SecretKeySpec skeySpec = new SecretKeySpec(keyBytes, "");
                    Cipher cipher = Cipher.getInstance("");
                    cipher.init(Cipher.DECRYPT_MODE, skeySpec);
                    byte[] encryptedBytes = Base64.getDecoder().decode(encryptedString.getBytes(StandardCharsets.UTF_8));
                    byte[] decryptedBytes = cipher.doFinal(encryptedBytes);
                    return new String(decryptedBytes, StandardCharsets.UTF_8);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }
