package script.shaman.bank;

import gg.normetro.account.AccBuilderShamans;
import script.shaman.account.core.nodes.exchange.handlers.actions.market.common.items.trade.support.navigation.util.orders.bank.BankItemCollector;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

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
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.GrandExchange;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.magic.Magic;
import net.unethicalite.api.magic.SpellBook;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

public class MagicTrainer implements ScriptTask {
	private static final int FIRE_RUNE = 554;
	private static final int WATER_RUNE = 555;
	private static final int AIR_RUNE = 556;
	private static final int EARTH_RUNE = 557;
	private static final int MIND_RUNE = 558;
	private static final int NATURE_RUNE = 561;
	private static final int LAW_RUNE = 563;
	private static final int LOBSTER = 379;
	private static final int STAFF_OF_AIR = 1381;
	private static final int STAFF_OF_FIRE = 1387;
	private static final int STAMINA_POTION = 12625;
	private static final int VARROCK_TELEPORT_TAB = 8007;
	private static final int FALADOR_TELEPORT_TAB = 8009;
	private static final int RING_OF_WEALTH = 11980;
	// item withdrawn noted and alched from the inventory in its noted form
	private static final int ALCH_ITEM = 62;
	private static final int ALCH_ITEM_NOTED = 63;

	public static boolean running;
	static WorldArea trainingArea;
	static WorldPoint trainingSpot;
	static WorldPoint walkTarget;
	private static String[] strings;
	public static List<Window> requirements;
	public static boolean alchAndTeleport;

	static {
		loadStrings();
		alchAndTeleport = false;
		requirements = new ArrayList<>();
		trainingArea = new WorldArea(3022, 3299, 20, 14, 0);
		trainingSpot = new WorldPoint(3031, 3305, 0);
		walkTarget = null;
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

	public static void runCycle() {
		if (running) {
			AccBuilderShamans.status = strings[0];
			BankItemCollector.runTrades(requirements);
			if (requirements.size() < 1) {
				System.out.println(strings[1]);
				running = false;
			}
		}
		if (!running && Skills.getLevel(Skill.MAGIC) < 55) {
			if (!hasCastingItems()) {
				BankLocation nearestBankLocation = BankLocation.getNearest();
				if (nearestBankLocation != null
						&& !nearestBankLocation.getArea().contains(Players.getLocal().getWorldLocation())) {
					AccBuilderShamans.status = strings[2];
					BankWalker.walkToBank(nearestBankLocation);
				}
				if (nearestBankLocation != null
						&& nearestBankLocation.getArea().contains(Players.getLocal().getWorldLocation())) {
					AccBuilderShamans.status = strings[3];
					if (!Bank.isOpen()) {
						BankWalker.openNearestBank();
						Time.sleepUntil(Bank::isOpen, 5000);
						Time.sleepTicks(6);
					}
					if (Bank.isOpen()) {
						if (Inventory.getAll().size() > 0) {
							Bank.depositInventory();
							Time.sleepTicks(4);
						}
						while (Skills.getLevel(Skill.MAGIC) < 55 && !Withdrawal.hasRequiredEquipment()) {
							Withdrawal.tick();
							Time.sleepTicks(1);
						}
						if (!bankHasSupplies()) {
							buildRequirements();
							System.out.println(strings[4]);
							running = true;
							return;
						}
						if (Skills.getLevel(Skill.MAGIC) < 55) {
							if (Bank.contains(MIND_RUNE)) {
								if (Inventory.getCount(MIND_RUNE) < 1) {
									Bank.withdraw(MIND_RUNE, 1500, Bank.WithdrawMode.DEFAULT);
									Time.sleepTicks(1);
									Time.sleepUntil(() -> Inventory.getCount(MIND_RUNE) > 0, 5000);
								}
							}
							if (Bank.contains(WATER_RUNE)) {
								if (Inventory.getCount(WATER_RUNE) < 1) {
									Bank.withdraw(WATER_RUNE, 2500, Bank.WithdrawMode.DEFAULT);
									Time.sleepTicks(1);
									Time.sleepUntil(() -> Inventory.getCount(WATER_RUNE) > 0, 5000);
								}
							}
							if (Bank.contains(EARTH_RUNE)) {
								if (Inventory.getCount(EARTH_RUNE) < 1) {
									Bank.withdraw(EARTH_RUNE, 2500, Bank.WithdrawMode.DEFAULT);
									Time.sleepTicks(1);
									Time.sleepUntil(() -> Inventory.getCount(EARTH_RUNE) > 0, 5000);
								}
							}
							if (Bank.contains(FIRE_RUNE)) {
								if (Inventory.getCount(FIRE_RUNE) < 1) {
									Bank.withdraw(FIRE_RUNE, 4500, Bank.WithdrawMode.DEFAULT);
									Time.sleepTicks(1);
									Time.sleepUntil(() -> Inventory.getCount(FIRE_RUNE) > 0, 5000);
								}
							}
							if (Bank.contains(LAW_RUNE)) {
								if (Inventory.getCount(LAW_RUNE) < 1) {
									Bank.withdraw(LAW_RUNE, 1500, Bank.WithdrawMode.DEFAULT);
									Time.sleepTicks(1);
									Time.sleepUntil(() -> Inventory.getCount(LAW_RUNE) > 0, 5000);
								}
							}
							if (Bank.contains(STAMINA_POTION)) {
								if (!Inventory.contains(STAMINA_POTION)) {
									Bank.withdraw(STAMINA_POTION, 1, Bank.WithdrawMode.DEFAULT);
									Time.sleepTicks(1);
									Time.sleepUntil(() -> Inventory.contains(STAMINA_POTION), 5000);
								}
							}
							Bank.withdraw(FALADOR_TELEPORT_TAB, 5, Bank.WithdrawMode.DEFAULT);
							if (Bank.contains(LOBSTER)) {
								if (Inventory.getCount(LOBSTER) < 1 && Skills.getLevel(Skill.MAGIC) < 25) {
									Bank.withdrawAll(LOBSTER, Bank.WithdrawMode.DEFAULT);
									Time.sleepTicks(1);
									Time.sleepUntil(() -> Inventory.getCount(LOBSTER) > 0, 5000);
								}
							}
						}
						if (Skills.getLevel(Skill.MAGIC) >= 55) {
							if (!Equipment.contains(STAFF_OF_FIRE)) {
								Bank.withdraw(STAFF_OF_FIRE, 1, Bank.WithdrawMode.ITEM);
								Time.sleepTicks(1);
							}
							if (alchAndTeleport) {
								Bank.withdrawAll(AIR_RUNE, Bank.WithdrawMode.ITEM);
								Time.sleepTicks(1);
								Bank.withdrawAll(LAW_RUNE, Bank.WithdrawMode.ITEM);
								Time.sleepTicks(1);
							}
							Time.sleepTicks(3);
							Bank.withdrawAll(NATURE_RUNE, Bank.WithdrawMode.ITEM);
							Time.sleepTicks(1);
							Bank.withdrawAll(ALCH_ITEM, Bank.WithdrawMode.NOTED);
							Time.sleepTicks(1);
						}
					}
				}
			}
			if (hasCastingItems()) {
				if (Dialog.isOpen()) {
					Dialog.close();
				}
				if (Skills.getLevel(Skill.MAGIC) < 25) {
					if (!trainingArea.contains(Players.getLocal().getWorldLocation())) {
						AccBuilderShamans.status = strings[5];
						Movement.walkTo(trainingSpot);
						Time.sleepTicks(1);
					}
					if (trainingArea.contains(Players.getLocal().getWorldLocation())) {
						AccBuilderShamans.status = strings[6];
						handleCombat();
					}
				}
				if (Skills.getLevel(Skill.MAGIC) >= 25 && Skills.getLevel(Skill.MAGIC) < 31) {
					AccBuilderShamans.status = strings[7];
					if (Players.getLocal().getAnimation() == -1) {
						Magic.cast(SpellBook.Standard.VARROCK_TELEPORT);
						Time.sleepTicks(1);
					}
				}
				if (Skills.getLevel(Skill.MAGIC) >= 31 && Skills.getLevel(Skill.MAGIC) < 37) {
					AccBuilderShamans.status = strings[8];
					if (Players.getLocal().getAnimation() == -1) {
						Magic.cast(SpellBook.Standard.LUMBRIDGE_TELEPORT);
						Time.sleepTicks(1);
					}
				}
				if (Skills.getLevel(Skill.MAGIC) >= 37 && Skills.getLevel(Skill.MAGIC) < 45) {
					AccBuilderShamans.status = strings[9];
					if (Players.getLocal().getAnimation() == -1) {
						Magic.cast(SpellBook.Standard.FALADOR_TELEPORT);
						Time.sleepTicks(1);
					}
				}
				if (Skills.getLevel(Skill.MAGIC) >= 45 && Skills.getLevel(Skill.MAGIC) < 55) {
					AccBuilderShamans.status = strings[10];
					if (Players.getLocal().getAnimation() == -1) {
						Magic.cast(SpellBook.Standard.CAMELOT_TELEPORT);
						Time.sleepTicks(1);
					}
				}
				if (Skills.getLevel(Skill.MAGIC) >= 55) {
					AccBuilderShamans.status = strings[11];
					if (walkTarget == null) {
						walkTarget = new WorldPoint(3162 + ScriptUtils.randomBetween(1, 4), 3487, 0);
					}
					if (Inventory.contains(STAFF_OF_FIRE)) {
						if (!Equipment.contains(STAFF_OF_FIRE)) {
							Inventory.getFirst(STAFF_OF_FIRE).interact(strings[12]);
							Time.sleepTicks(1);
						}
					}
					if (GrandExchange.isOpen()) {
						BankItemCollector.clickExchangeButton();
					}
					Item natureRunes = Inventory.getFirst(NATURE_RUNE);
					Item alchItem = Inventory.getFirst(ALCH_ITEM_NOTED);
					if (!alchAndTeleport && walkTarget != null) {
						if (!Players.getLocal().getWorldLocation().equals(walkTarget)) {
							AccBuilderShamans.status = strings[13];
							Movement.walkTo(walkTarget);
							Time.sleepTicks(1);
						}
						if (Players.getLocal().getWorldLocation().equals(walkTarget) && natureRunes != null
								&& alchItem != null) {
							int before = Skills.getExperience(Skill.MAGIC);
							Magic.cast(SpellBook.Standard.HIGH_LEVEL_ALCHEMY, alchItem);
							Time.sleepUntil(() -> Skills.getExperience(Skill.MAGIC) > before, 1500);
							Time.sleep(ScriptUtils.randomBetween(320, 530));
						}
					}
					if (alchAndTeleport) {
						if (natureRunes != null && alchItem != null && Players.getLocal().getAnimation() == -1) {
							int before = Skills.getExperience(Skill.MAGIC);
							Magic.cast(SpellBook.Standard.HIGH_LEVEL_ALCHEMY, alchItem);
							Time.sleepUntil(() -> Skills.getExperience(Skill.MAGIC) > before, 1500);
						}
						Magic.cast(SpellBook.Standard.CAMELOT_TELEPORT);
						Time.sleepUntil(() -> Players.getLocal().getAnimation() == -1, 3500);
					}
				}
			}
		}
	}

	@Override
	public String getName() {
		return strings[27];
	}

	@Override
	public boolean needsBanking() {
		return Skills.getLevel(Skill.MAGIC) >= 55;
	}

	@Override
	public boolean isRepeatable() {
		return false;
	}

	private static boolean bankHasSupplies() {
		if (Skills.getLevel(Skill.MAGIC) < 25) {
			if (Bank.contains(MIND_RUNE) && Bank.contains(EARTH_RUNE) && Bank.contains(WATER_RUNE)
					&& Bank.contains(FIRE_RUNE) && Bank.contains(LOBSTER)) {
				if (!Bank.contains(STAFF_OF_AIR) && !Equipment.contains(STAFF_OF_AIR)) {
					return false;
				}
				return true;
			}
			return false;
		}
		if (Skills.getLevel(Skill.MAGIC) >= 25 && Skills.getLevel(Skill.MAGIC) < 55) {
			if (Bank.contains(EARTH_RUNE) && Bank.contains(WATER_RUNE) && Bank.contains(FIRE_RUNE)
					&& Bank.contains(LAW_RUNE)) {
				if (!Bank.contains(STAFF_OF_AIR) && !Equipment.contains(STAFF_OF_AIR)) {
					return false;
				}
				return true;
			}
			return false;
		}
		if (Skills.getLevel(Skill.MAGIC) >= 55 && !alchAndTeleport) {
			if (!Bank.contains(STAFF_OF_FIRE) && !Equipment.contains(STAFF_OF_FIRE)) {
				return false;
			}
			return Bank.contains(NATURE_RUNE) && Bank.contains(ALCH_ITEM);
		}
		if (Skills.getLevel(Skill.MAGIC) >= 55 && alchAndTeleport) {
			if (!Bank.contains(STAFF_OF_FIRE) && !Equipment.contains(STAFF_OF_FIRE)) {
				return false;
			}
			return Bank.contains(LAW_RUNE) && Bank.contains(AIR_RUNE)
					&& Bank.getFirst(AIR_RUNE).getQuantity() >= 5 && Bank.contains(NATURE_RUNE)
					&& Bank.contains(ALCH_ITEM);
		}
		return false;
	}

	private static boolean hasCastingItems() {
		if (Skills.getLevel(Skill.MAGIC) < 25) {
			if (Inventory.contains(MIND_RUNE) && Inventory.contains(EARTH_RUNE) && Inventory.contains(WATER_RUNE)
					&& Inventory.contains(FIRE_RUNE) && Inventory.contains(LOBSTER)) {
				if (!Inventory.contains(STAFF_OF_AIR) && !Equipment.contains(STAFF_OF_AIR)) {
					return false;
				}
				return true;
			}
			return false;
		}
		if (Skills.getLevel(Skill.MAGIC) >= 25 && Skills.getLevel(Skill.MAGIC) < 55) {
			if (Inventory.contains(EARTH_RUNE) && Inventory.contains(WATER_RUNE) && Inventory.contains(FIRE_RUNE)
					&& Inventory.contains(LAW_RUNE)) {
				if (!Inventory.contains(STAFF_OF_AIR) && !Equipment.contains(STAFF_OF_AIR)) {
					return false;
				}
				return true;
			}
			return false;
		}
		if (Skills.getLevel(Skill.MAGIC) >= 55 && !alchAndTeleport) {
			if (!Inventory.contains(STAFF_OF_FIRE) && !Equipment.contains(STAFF_OF_FIRE)) {
				return false;
			}
			return Inventory.contains(NATURE_RUNE) && Inventory.contains(ALCH_ITEM_NOTED);
		}
		if (Skills.getLevel(Skill.MAGIC) >= 55 && alchAndTeleport) {
			if (!Inventory.contains(STAFF_OF_FIRE) && !Equipment.contains(STAFF_OF_FIRE)) {
				return false;
			}
			return Inventory.contains(LAW_RUNE) && Inventory.contains(AIR_RUNE)
					&& Inventory.getFirst(AIR_RUNE).getQuantity() >= 5 && Inventory.contains(NATURE_RUNE)
					&& Inventory.contains(ALCH_ITEM_NOTED);
		}
		return false;
	}

	private static void buildRequirements() {
		if (Skills.getLevel(Skill.MAGIC) < 55) {
			if (!Bank.contains(LAW_RUNE)) {
				requirements.add(new Window(LAW_RUNE, 1000, 170));
			}
			if (!Bank.contains(MIND_RUNE)) {
				requirements.add(new Window(MIND_RUNE, 4000, 6));
			}
			if (!Bank.contains(WATER_RUNE)) {
				requirements.add(new Window(WATER_RUNE, 2000, 6));
			}
			if (!Bank.contains(EARTH_RUNE)) {
				requirements.add(new Window(EARTH_RUNE, 3000, 6));
			}
			if (!Bank.contains(FIRE_RUNE)) {
				requirements.add(new Window(FIRE_RUNE, 5000, 6));
			}
			if (!Bank.contains(STAFF_OF_AIR)) {
				requirements.add(new Window(STAFF_OF_AIR, 1, ScriptUtils.randomBetween(12500, 15500)));
			}
		}
		if (Skills.getLevel(Skill.MAGIC) >= 55) {
			if (Bank.contains(NATURE_RUNE)) {
				if (Bank.getFirst(NATURE_RUNE).getQuantity() < 3000) {
					requirements.add(new Window(NATURE_RUNE, 3000 - Bank.getFirst(NATURE_RUNE).getQuantity(), 120));
				}
			}
			if (!Bank.contains(NATURE_RUNE)) {
				requirements.add(new Window(NATURE_RUNE, 3000, 120));
			}
			if (Bank.contains(ALCH_ITEM)) {
				if (Bank.getFirst(ALCH_ITEM).getQuantity() < 3000) {
					requirements.add(new Window(ALCH_ITEM, 3000 - Bank.getFirst(ALCH_ITEM).getQuantity(), 150));
				}
			}
			if (!Bank.contains(ALCH_ITEM)) {
				requirements.add(new Window(ALCH_ITEM, 3000, 150));
			}
			if (!Bank.contains(STAFF_OF_FIRE)) {
				if (!Equipment.contains(STAFF_OF_FIRE)) {
					requirements.add(new Window(STAFF_OF_FIRE, 1, 15000));
				}
			}
			if (alchAndTeleport) {
				if (Bank.contains(LAW_RUNE)) {
					if (Bank.getFirst(LAW_RUNE).getQuantity() < 3000) {
						requirements.add(new Window(LAW_RUNE, 3000 - Bank.getFirst(LAW_RUNE).getQuantity(), 170));
					}
				}
				if (!Bank.contains(LAW_RUNE)) {
					requirements.add(new Window(LAW_RUNE, 3000, 170));
				}
				if (Bank.contains(AIR_RUNE)) {
					if (Bank.getFirst(AIR_RUNE).getQuantity() < 15000) {
						requirements.add(new Window(AIR_RUNE, 15000 - Bank.getFirst(AIR_RUNE).getQuantity(), 6));
					}
				}
				if (!Bank.contains(AIR_RUNE)) {
					requirements.add(new Window(AIR_RUNE, 15000, 6));
				}
			}
		}
		if (!Bank.contains(LOBSTER)) {
			requirements.add(new Window(LOBSTER, 100, 320));
		}
		if (!Bank.contains(item -> item.getName().toLowerCase().contains(strings[28]))) {
			requirements.add(new Window(RING_OF_WEALTH, 5, 25000));
		}
		if (!Bank.contains(VARROCK_TELEPORT_TAB)) {
			requirements.add(new Window(VARROCK_TELEPORT_TAB, 10, 900));
		}
		if (!Bank.contains(FALADOR_TELEPORT_TAB)) {
			requirements.add(new Window(FALADOR_TELEPORT_TAB, 10, 900));
		}
	}

	public static void selectAutocastSpell() {
		if (Widgets.get(593, 26) != null) {
			AccBuilderShamans.status = strings[20];
			Widgets.get(593, 26).interact(strings[21]);
			Time.sleepTicks(4);
		}
		if (Widgets.get(593, 26) == null && !Widgets.get(201).isEmpty()) {
			Time.sleepTicks(1);
			if (Skills.getLevel(Skill.MAGIC) < 5) {
				Widgets.get(201, 1).getChild(1).interact(strings[22]);
			}
			if (Skills.getLevel(Skill.MAGIC) < 9 && Skills.getLevel(Skill.MAGIC) >= 5) {
				Widgets.get(201, 1).getChild(2).interact(strings[23]);
			}
			if (Skills.getLevel(Skill.MAGIC) >= 9 && Skills.getLevel(Skill.MAGIC) < 13) {
				Widgets.get(201, 1).getChild(3).interact(strings[24]);
			}
			if (Skills.getLevel(Skill.MAGIC) >= 9) {
				if (!Inventory.contains(FIRE_RUNE)) {
					Widgets.get(201, 1).getChild(3).interact(strings[25]);
				}
			}
			if (Skills.getLevel(Skill.MAGIC) >= 13) {
				if (Inventory.contains(FIRE_RUNE)) {
					Widgets.get(201, 1).getChild(4).interact(strings[26]);
				}
			}
			Time.sleepTicks(1);
		}
	}

	private static void handleCombat() {
		if (ScriptUtils.getHitpointsPercent() < 30.0) {
			if (Inventory.contains(LOBSTER)) {
				Inventory.getFirst(LOBSTER).interact(strings[16]);
				Time.sleepTicks(1);
			}
		}
		if (Players.getLocal().getInteracting() == null) {
			NPC nearestNpc = NPCs.getNearest(npc -> npc.getName().contains(strings[29]) && !npc.isDead());
			List<NPC> attackers = NPCs.getAll(strings[17], strings[18]).stream()
					.filter(npc -> npc.getInteracting() == Players.getLocal())
					.collect(Collectors.toList());
			if (Equipment.contains(STAFF_OF_AIR) && !isAutocastSet()) {
				selectAutocastSpell();
			}
			if (nearestNpc != null && !Players.getLocal().isMoving()) {
				nearestNpc.interact(strings[19]);
				Time.sleepTicks(3);
			}
		}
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
			if (!Inventory.contains(FIRE_RUNE)) {
				return true;
			}
		}
		if (Vars.getBit(276) == 4 && Skills.getLevel(Skill.MAGIC) >= 13) {
			if (Inventory.contains(FIRE_RUNE)) {
				return true;
			}
		}
		return false;
	}

	public static void returnToArea() {
		if (Dialog.isOpen()) {
			Dialog.close();
		}
		if (!trainingArea.contains(Players.getLocal().getWorldLocation())) {
			AccBuilderShamans.status = strings[14];
			Movement.walkTo(trainingSpot);
			Time.sleepTicks(1);
		}
		if (trainingArea.contains(Players.getLocal().getWorldLocation())) {
			AccBuilderShamans.status = strings[15];
			handleCombat();
		}
	}

	private static void loadStrings() {
		strings = new String[30];
		strings[0] = decodeXor("", "");
		strings[1] = decryptWithDigestKey("", "");
		strings[2] = decodeXor("", "");
		strings[3] = decryptWithDigestKey("", "");
		strings[4] = decryptDes("", "");
		strings[5] = decryptWithDigestKey("", "");
		strings[6] = decryptWithDigestKey("", "");
		strings[7] = decryptWithDigestKey("", "");
		strings[8] = decryptDes("", "");
		strings[9] = decryptDes("", "");
		strings[10] = decryptDes("", "");
		strings[11] = decryptWithDigestKey("", "");
		strings[12] = decryptWithDigestKey("", "");
		strings[13] = decodeXor("", "");
		strings[14] = decodeXor("", "");
		strings[15] = decodeXor("", "");
		strings[16] = decodeXor("", "");
		strings[17] = decryptWithDigestKey("", "");
		strings[18] = decodeXor("", "");
		strings[19] = decryptDes("", "");
		strings[20] = decodeXor("", "");
		strings[21] = decodeXor("", "");
		strings[22] = decryptDes("", "");
		strings[23] = decryptWithDigestKey("", "");
		strings[24] = decryptDes("", "");
		strings[25] = decryptWithDigestKey("", "");
		strings[26] = decodeXor("", "");
		strings[27] = decodeXor("", "");
		strings[28] = decryptWithDigestKey("", "");
		strings[29] = decryptDes("", "");
	}

	// Base64-decodes the input and XORs it with the repeating key
	private static String decodeXor(String YOUR_ENCODED_STRING, String KEY) {
		YOUR_ENCODED_STRING = new String(Base64.getDecoder()
				.decode(YOUR_ENCODED_STRING.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		StringBuilder sb = new StringBuilder();
		char[] keyChars = KEY.toCharArray();
		int keyIndex = 0;
		for (char c : YOUR_ENCODED_STRING.toCharArray()) {
			sb.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
			keyIndex++;
		}
		return String.valueOf(sb);
	}

	private static String decryptWithDigestKey(String YOUR_ENCODED_STRING, String KEY) {
		try {
			SecretKeySpec secretKeySpec = new SecretKeySpec(
					MessageDigest.getInstance("").digest(KEY.getBytes(StandardCharsets.UTF_8)), "");
			Cipher cipher = Cipher.getInstance("");
			cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
			return new String(
					cipher.doFinal(Base64.getDecoder().decode(YOUR_ENCODED_STRING.getBytes(StandardCharsets.UTF_8))),
					StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	private static String decryptDes(String YOUR_ENCODED_STRING, String KEY) {
		try {
			SecretKeySpec secretKeySpec = new SecretKeySpec(
					Arrays.copyOf(MessageDigest.getInstance("").digest(KEY.getBytes(StandardCharsets.UTF_8)), 8),
					"DES");
			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
			return new String(
					cipher.doFinal(Base64.getDecoder().decode(YOUR_ENCODED_STRING.getBytes(StandardCharsets.UTF_8))),
					StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
