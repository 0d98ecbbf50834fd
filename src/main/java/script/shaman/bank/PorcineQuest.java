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

import net.runelite.api.coords.LocalPoint;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.QuestVarbits;
import net.unethicalite.api.widgets.Dialog;

public class PorcineQuest implements ScriptTask {
	static boolean questDone;
	static int reportsSent;
	public static boolean collectingBank;
	public static List<Window> bankItems = new ArrayList<>();
	public static WorldPoint pointA;
	public static WorldPoint pointB;
	public static WorldPoint pointC;
	public static WorldPoint pointD;
	private static String[] strings;
	private static String[] dialogOptions;
	private static WorldPoint pendingBank = null;

	static {
		loadStrings();
		pointA = new WorldPoint(3085, 3251, 0);
		pointB = new WorldPoint(3036, 3294, 0);
		pointC = new WorldPoint(3148, 3347, 0);
		pointD = new WorldPoint(3091, 3265, 0);
		dialogOptions = new String[] { strings[68], strings[69], strings[70], strings[71] };
	}

	@Override
	public String getName() {
		return strings[66];
	}

	@Override
	public boolean needsBanking() {
		return Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()) >= 40;
	}

	@Override
	public boolean isRepeatable() {
		return false;
	}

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

	// True when every supply for the quest is carried (the scimitar may also be worn).
	private static boolean hasSupplies() {
		if (Inventory.getCount(8007) > 0) {
			if (Inventory.getCount(954) > 0) {
				if (Inventory.getCount(1331) <= 0) {
					if (!Equipment.contains(1331)) {
						return false;
					}
				}
				if (Inventory.getCount(379) > 0) {
					return true;
				}
			}
		}
		return false;
	}

	public static void runCycle() {
		if (collectingBank) {
			BankItemCollector.runTrades(bankItems);
			if (bankItems.size() < 1) {
				System.out.println(strings[0]);
				collectingBank = false;
			}
		}
		if (!collectingBank) {
			if (!hasSupplies() && Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()) == 0) {
				BankLocation bank = BankLocation.getNearest();
				if (bank != null && !bank.getArea().contains(Players.getLocal().getWorldLocation())) {
					AccBuilderShamans.status = strings[1];
					BankWalker.walkToBank(bank);
				}
				if (bank != null && bank.getArea().contains(Players.getLocal().getWorldLocation())) {
					if (!Bank.isOpen()) {
						BankWalker.openNearestBank();
						Time.sleepUntil(Bank::isOpen, 5000);
					}
					if (Bank.isOpen()) {
						AccBuilderShamans.status = strings[2];
						if (Inventory.getAll().size() > 0) {
							Bank.depositInventory();
							Time.sleepTicks(4);
						}
						if (Equipment.getAll().size() > 0) {
							Bank.depositEquipment();
							Time.sleepTicks(2);
						}
						if (!ScriptUtils.bankContainsAny(new int[] { 8007, 8008, 954, 1331, 12625, 379 })) {
							addMissingItems();
							System.out.println(strings[3]);
							collectingBank = true;
							return;
						}
						if (ScriptUtils.bankContainsAny(new int[] { 8007, 8008, 954, 1331, 12625, 379 })) {
							BankWalker.withdrawEach(new int[] { 954, 1331 });
							BankWalker.withdrawItem(8007, 10);
							BankWalker.withdrawItem(8008, 10);
							BankWalker.withdrawItem(8009, 10);
							BankWalker.withdrawUntilInInventory(ValueTable.VALUES_11980_11988, 1);
							BankWalker.withdrawItem(12625, 4);
							BankWalker.withdrawItem(379, 8);
						}
					}
				}
			}
			if (Inventory.contains(ValueTable.VALUES_12625_12631) && Movement.getRunEnergy() < 65) {
				Inventory.getFirst(ValueTable.VALUES_12625_12631).interact(strings[4]);
				Time.sleepTicks(1);
			}
			if (hasSupplies() && Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()) == 0) {
				if (Players.getLocal().getWorldLocation().distanceTo(pointA) > 4) {
					if (Inventory.contains(ValueTable.VALUES_11980_11988) && !Equipment.contains(ValueTable.VALUES_11980_11988)) {
						Inventory.getFirst(ValueTable.VALUES_11980_11988).interact(strings[5]);
					}
					if (Dialog.isOpen()) {
						Dialog.close();
					}
					AccBuilderShamans.status = strings[6];
					Movement.walkTo(pointA);
					Time.sleepTicks(1);
				}
				if (Players.getLocal().getWorldLocation().distanceTo(pointA) <= 4) {
					AccBuilderShamans.status = strings[7];
					reportsSent = 0;
					if (!Dialog.isOpen()) {
						TileObjects.getNearest(new String[]{strings[8]}).interact(strings[9]);
						Time.sleepTicks(2);
					}
					NpcDialogs.chooseDialogOption(dialogOptions);
				}
			}
			if (Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()) == 5) {
				if (Players.getLocal().getWorldLocation().distanceTo(pointB) > 4) {
					AccBuilderShamans.status = strings[10];
					Movement.walkTo(pointB);
					Time.sleepTicks(1);
					if (Players.getLocal().getWorldLocation().equals(new WorldPoint(3042, 3305, 0))) {
						AccBuilderShamans.status = strings[11];
						ScriptUtils.clickTile(new WorldPoint(3039, 3297, 0));
						Time.sleepTicks(6);
					}
				}
				if (Players.getLocal().getWorldLocation().distanceTo(pointB) <= 4) {
					AccBuilderShamans.status = strings[12];
					NpcDialogs.talkToNpcReachable(strings[13], dialogOptions, true);
				}
			}
			if (Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()) == 10) {
				if (Players.getLocal().getWorldLocation().distanceTo(pointC) > 4) {
					AccBuilderShamans.status = strings[14];
					Movement.walkTo(pointC);
					Time.sleepTicks(1);
				}
				if (Players.getLocal().getWorldLocation().distanceTo(pointC) <= 4) {
					if (Inventory.contains(954)) {
						Inventory.getFirst(954).useOn(TileObjects.getNearest(new String[]{strings[15]}));
						Time.sleepTicks(2);
					}
				}
			}
			if (Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()) == 15) {
				if (Inventory.contains(1331)) {
					Inventory.getFirst(1331).interact(strings[16]);
				}
				if (Players.getLocal().getWorldLocation().distanceTo(pointC) <= 4) {
					TileObjects.getNearest(new String[]{strings[17]}).interact(strings[18]);
					Time.sleepTicks(3);
				}
				if (Players.getLocal().getLocalLocation().distanceTo(new LocalPoint(6976, 6336)) <= 50
						|| TileObjects.getNearest(new String[]{strings[19]}) != null) {
					if (TileObjects.getNearest(new String[]{strings[20]}) != null) {
						if (Players.getLocal().getLocalLocation().getY() > 5056) {
							if (Players.getLocal().getWorldLocation().distanceTo(TileObjects.getNearest(new String[]{strings[21]}).getWorldLocation()) <= 10) {
								if (NPCs.getNearest(new String[]{strings[22]}) == null) {
									AccBuilderShamans.status = strings[23];
									TileObjects.getNearest(new String[]{strings[24]}).interact(strings[25]);
									Time.sleepTicks(10);
								}
							}
						}
						if (NPCs.getNearest(new String[]{strings[26]}) == null && !Dialog.isOpen()) {
							AccBuilderShamans.status = strings[27];
							TileObjects.getNearest(new String[]{strings[28]}).interact(strings[29]);
							Time.sleepTicks(5);
							NpcDialogs.chooseDialogOption(dialogOptions);
						}
						NpcDialogs.chooseDialogOption(dialogOptions);
					}
				}
			}
			if (Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()) == 20) {
				AccBuilderShamans.status = strings[30];
				NpcDialogs.talkToNpc(strings[31], dialogOptions);
			}
			if (Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()) == 25) {
				if (Players.getLocal().getWorldLocation().distanceTo(pointC) > 4) {
					if (NPCs.getNearest(new String[]{strings[32]}) == null) {
						if (!Equipment.contains(new String[]{strings[33]})) {
							if (Inventory.contains(new String[]{strings[34]})) {
								Inventory.getFirst(new String[]{strings[35]}).interact(strings[36]);
							}
						}
						AccBuilderShamans.status = strings[37];
						Movement.walkTo(pointC);
						Time.sleepTicks(1);
					}
				}
				if (Players.getLocal().getWorldLocation().distanceTo(pointC) <= 4) {
					AccBuilderShamans.status = strings[38];
					if (TileObjects.getNearest(new String[]{strings[39]}) != null) {
						TileObjects.getNearest(new String[]{strings[40]}).interact(strings[41]);
						Time.sleepTicks(3);
					}
				}
				if (Players.getLocal().getLocalLocation().getY() > 5056) {
					if (Players.getLocal().getWorldLocation().distanceTo(TileObjects.getNearest(new String[]{strings[42]}).getWorldLocation()) > 7) {
						AccBuilderShamans.status = strings[43];
						TileObjects.getNearest(new String[]{strings[44]}).interact(strings[45]);
						Time.sleepTicks(10);
					}
				}
				if (Players.getLocal().getInteracting() == null && !Dialog.isOpen()) {
					if (!Equipment.contains(new String[]{strings[46]})) {
						if (Inventory.contains(new String[]{strings[47]})) {
							Inventory.getFirst(new String[]{strings[48]}).interact(strings[49]);
						}
					}
					if (Inventory.contains(1331)) {
						if (!Equipment.contains(1331)) {
							Inventory.getFirst(1331).interact(strings[50]);
						}
					}
					NPCs.getNearest(new String[]{strings[51]}).interact(strings[52]);
					Time.sleepTicks(1);
				}
				if (ScriptUtils.getHitpointsPercent() < 60.0) {
					if (Inventory.contains(379)) {
						Inventory.getFirst(379).interact(strings[53]);
						Time.sleepTicks(1);
					}
				}
				NpcDialogs.chooseDialogOption(dialogOptions);
			}
			if (Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()) == 30) {
				if (!Inventory.contains(new String[]{strings[54]})) {
					AccBuilderShamans.status = strings[55];
					TileObjects.getNearest(new String[]{strings[56]}).interact(strings[57]);
					Time.sleepTicks(4);
				}
				if (Inventory.contains(new String[]{strings[58]})) {
					if (Players.getLocal().getWorldLocation().distanceTo(pointB) > 4) {
						AccBuilderShamans.status = strings[59];
						Movement.walkTo(pointB);
						Time.sleepTicks(1);
						if (Players.getLocal().getWorldLocation().equals(new WorldPoint(3042, 3305, 0))) {
							AccBuilderShamans.status = strings[60];
							ScriptUtils.clickTile(new WorldPoint(3039, 3297, 0));
							Time.sleepTicks(6);
						}
					}
					if (Players.getLocal().getWorldLocation().distanceTo(pointB) <= 4) {
						AccBuilderShamans.status = strings[61];
						NpcDialogs.talkToNpcReachable(strings[62], dialogOptions, true);
					}
				}
			}
			if (Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()) == 35) {
				if (Players.getLocal().getWorldLocation().distanceTo(pointD) > 3) {
					AccBuilderShamans.status = strings[63];
					Movement.walkTo(pointD);
					Time.sleepTicks(1);
				}
				if (Players.getLocal().getWorldLocation().distanceTo(pointD) <= 3) {
					AccBuilderShamans.status = strings[64];
					if (reportsSent < 1) {
						Tracker.counter += 1;
						Tracker.report(AccBuilderShamans.discordId);
						reportsSent += 1;
						Tracker.counter = 0;
						questDone = false;
					}
					NpcDialogs.talkToNpc(strings[65], dialogOptions);
				}
			}
		}
	}

	// Queues every supply the bank lacks for purchase.
	private static void addMissingItems() {
		if (!Bank.contains(954)) {
			bankItems.add(new Window(954, 1, 9000));
		}
		if (!Bank.contains(1331)) {
			bankItems.add(new Window(1331, 1, 9000));
		}
		if (!Bank.contains(379)) {
			bankItems.add(new Window(379, 33, 900));
		}
		if (!Bank.contains(12625)) {
			bankItems.add(new Window(12625, 5, GameConstants.lowValue));
		}
		if (!Bank.contains(item -> item.getName().toLowerCase().contains(strings[67]))) {
			bankItems.add(new Window(11980, 5, 25000));
		}
		if (!Bank.contains(8008) || (Bank.contains(8008) && Bank.getFirst(8008).getQuantity() < 5)) {
			bankItems.add(new Window(8008, 15, 900));
		}
		if (!Bank.contains(8007)) {
			bankItems.add(new Window(8007, 40, 900));
		}
	}

	private static void loadStrings() {
		strings = new String[72];
		strings[0] = decryptCipher("", "");
		strings[1] = decryptDes("", "");
		strings[2] = decryptXor("", "");
		strings[3] = decryptXor("", "");
		strings[4] = decryptXor("", "");
		strings[5] = decryptXor("", "");
		strings[6] = decryptCipher("", "");
		strings[7] = decryptDes("", "");
		strings[8] = decryptDes("", "");
		strings[9] = decryptCipher("", "");
		strings[10] = decryptCipher("", "");
		strings[11] = decryptCipher("", "");
		strings[12] = decryptDes("", "");
		strings[13] = decryptXor("", "");
		strings[14] = decryptDes("", "");
		strings[15] = decryptCipher("", "");
		strings[16] = decryptCipher("", "");
		strings[17] = decryptXor("", "");
		strings[18] = decryptXor("", "");
		strings[19] = decryptXor("", "");
		strings[20] = decryptDes("", "");
		strings[21] = decryptCipher("", "");
		strings[22] = decryptCipher("", "");
		strings[23] = decryptXor("", "");
		strings[24] = decryptDes("", "");
		strings[25] = decryptCipher("", "");
		strings[26] = decryptDes("", "");
		strings[27] = decryptCipher("", "");
		strings[28] = decryptXor("", "");
		strings[29] = decryptCipher("", "");
		strings[30] = decryptCipher("", "");
		strings[31] = decryptDes("", "");
		strings[32] = decryptXor("", "");
		strings[33] = decryptXor("", "");
		strings[34] = decryptXor("", "");
		strings[35] = decryptCipher("", "");
		strings[36] = decryptXor("", "");
		strings[37] = decryptDes("", "");
		strings[38] = decryptCipher("", "");
		strings[39] = decryptCipher("", "");
		strings[40] = decryptXor("", "");
		strings[41] = decryptXor("", "");
		strings[42] = decryptCipher("", "");
		strings[43] = decryptXor("", "");
		strings[44] = decryptXor("", "");
		strings[45] = decryptDes("", "");
		strings[46] = decryptDes("", "");
		strings[47] = decryptDes("", "");
		strings[48] = decryptDes("", "");
		strings[49] = decryptDes("", "");
		strings[50] = decryptCipher("", "");
		strings[51] = decryptDes("", "");
		strings[52] = decryptDes("", "");
		strings[53] = decryptDes("", "");
		strings[54] = decryptCipher("", "");
		strings[55] = decryptDes("", "");
		strings[56] = decryptCipher("", "");
		strings[57] = decryptCipher("", "");
		strings[58] = decryptXor("", "");
		strings[59] = decryptDes("", "");
		strings[60] = decryptDes("", "");
		strings[61] = decryptXor("", "");
		strings[62] = decryptDes("", "");
		strings[63] = decryptCipher("", "");
		strings[64] = decryptDes("", "");
		strings[65] = decryptCipher("", "");
		strings[66] = decryptDes("", "");
		strings[67] = decryptXor("", "");
		strings[68] = decryptXor("", "");
		strings[69] = decryptXor("", "");
		strings[70] = decryptCipher("", "");
		strings[71] = decryptXor("", "");
	}

	private static String decryptDes(String str, String key) {
		try {
			SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
					.digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			return new String(cipher.doFinal(Base64.getDecoder().decode(str.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	private static String decryptCipher(String str, String key) {
		try {
			SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
					.digest(key.getBytes(StandardCharsets.UTF_8)), "");
			Cipher cipher = Cipher.getInstance("");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			return new String(cipher.doFinal(Base64.getDecoder().decode(str.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	private static String decryptXor(String str, String key) {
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
}
