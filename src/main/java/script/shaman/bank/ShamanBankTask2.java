package script.shaman.bank;

import gg.normetro.account.AccBuilderShamans;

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
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

public class ShamanBankTask2 implements ScriptTask
{
	public static List<Window> withdrawals = new ArrayList<>();

	// Decoded once when the class is loaded
	private static String[] strings;

	static
	{
		loadStrings();
	}

	public static final String[] dialogOptions = {
		strings[37],
		strings[38],
		strings[39],
		strings[40],
		strings[41],
		strings[42],
		strings[43],
		strings[44],
		strings[45],
		strings[46],
		strings[47],
		strings[48],
		strings[49],
	};

	static int useCount = 0;

	public static boolean active = false;
	static boolean itemUsed = false;
	static int walkAttempts = 0;

	private static final WorldPoint npcPoint = new WorldPoint(3240, 3210, 0);
	private static final WorldPoint menhirPoint = new WorldPoint(3146, 3176, 0);
	private static final WorldPoint anvilPoint = new WorldPoint(3249, 3194, 0);
	private static final WorldPoint portalPoint = new WorldPoint(3118, 9566, 0);

	@Override
	public String getName()
	{
		return strings[35];
	}

	@Override
	public boolean needsBanking()
	{
		return isAtLeast(ScriptUtils.getVarp(107), 5);
	}

	@Override
	public int execute()
	{
		try
		{
			runBankTask();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return 100;
		}

		return 100;
	}

	@Override
	public boolean isRepeatable()
	{
		return false;
	}

	public static void runBankTask()
	{
		if (isTrue(active ? 1 : 0))
		{
			AccBuilderShamans.status = strings[0];
			BankItemCollector.runTrades(withdrawals);
			if (isLess(withdrawals.size(), 1))
			{
				System.out.println(strings[1]);
				active = false;
			}
		}

		if (isZero(active ? 1 : 0))
		{

			if (isTrue(Inventory.contains(ValueTable.VALUES_12625_12631) ? 1 : 0) && (isLess(Movement.getRunEnergy(), 70)))
			{
				Item staminaPot = Inventory.getFirst(ValueTable.VALUES_12625_12631);
				staminaPot.interact(strings[2]);
				Time.sleepTicks(1);
			}

			if (isNegative(compareDoubles(ScriptUtils.getHitpointsPercent(), 70.0)))
			{
				if (isTrue(Inventory.contains(379) ? 1 : 0))
				{
					Inventory.getFirst(379).interact(strings[3]);
				}
			}

			if (isZero(Movement.isRunEnabled() ? 1 : 0) && (isPositive(Movement.getRunEnergy())))
			{
				Movement.toggleRun();
			}

			// Progress stage is read from varp 107
			if (isZero(hasRequiredItems() ? 1 : 0) && (isLess(ScriptUtils.getVarp(107), 1)))
			{

				BankLocation bankLocation = BankLocation.getNearest();

				if (isNotNull(bankLocation) && (isZero(bankLocation.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)))
				{
					AccBuilderShamans.status = strings[4];
					BankWalker.walkToBank(bankLocation);
					Time.sleepTicks(2);
				}

				if (isNotNull(bankLocation) && (isTrue(bankLocation.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)))
				{
					AccBuilderShamans.status = strings[5];

					if (isZero(Bank.isOpen() ? 1 : 0))
					{
						BankWalker.openNearestBank();
						Time.sleepUntil(Bank::isOpen, 5000);
					}

					if (isTrue(Bank.isOpen() ? 1 : 0))
					{
						if (isPositive(Inventory.getAll().size()))
						{
							Bank.depositInventory();
							Time.sleepTicks(4);
						}

						if (isPositive(Equipment.getAll().size()))
						{
							Bank.depositEquipment();
							Time.sleepTicks(2);
						}

						if (isZero(ScriptUtils.bankContainsAny(new int[]{11978, 8008, 12625, 8007, 379}) ? 1 : 0))
						{
							buildWithdrawList();

							System.out.println(strings[6]);
							active = true;
							return;
						}

						Bank.withdraw(8008, 10, Bank.WithdrawMode.DEFAULT);
						Time.sleepTicks(1);
						Bank.withdraw(8007, 5, Bank.WithdrawMode.DEFAULT);
						Time.sleepTicks(1);

						Bank.withdraw(11978, 1, Bank.WithdrawMode.DEFAULT);
						Time.sleepTicks(1);
						BankWalker.withdrawUntilInInventory(ValueTable.VALUES_12625_12631, 1);
						BankWalker.withdrawItem(379, 10);
						BankWalker.withdrawUntilInInventory(ValueTable.VALUES_11980_11988, 1);
					}
				}
			}

			if (isTrue(hasRequiredItems() ? 1 : 0) && (isLess(ScriptUtils.getVarp(107), 1)))
			{

				WorldArea sothArea = new WorldArea(3240, 3204, 8, 11, 0);
				NPC zethNPC = NPCs.getNearest(strings[7]);

				if (isNull(zethNPC) && (isGreater(Players.getLocal().getWorldLocation().distanceTo(npcPoint), 3)) && (isZero(AccBuilderShamans.running ? 1 : 0)))
				{
					AccBuilderShamans.status = strings[8];

					if (isLess(walkAttempts, 1))
					{
						ScriptUtils.closeBankAndDialogs();
						walkAttempts = (walkAttempts + 1);
					}
					Movement.walkTo(npcPoint);
					Time.sleepTicks(1);
				}

				if (isNotNull(zethNPC))
				{
					AccBuilderShamans.status = strings[9];
					NpcDialogs.talkToNpcReachable(strings[10], dialogOptions, true);
				}
			}

			if (isEqual(ScriptUtils.getVarp(107), 1))
			{

				if (isGreater(Players.getLocal().getWorldLocation().distanceTo(menhirPoint), 6))
				{
					AccBuilderShamans.status = strings[11];
					Movement.walkTo(menhirPoint);
					Time.sleepTicks(1);
				}

				if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(menhirPoint), 6))
				{
					AccBuilderShamans.status = strings[12];
					TileObject magicMenhir = TileObjects.getNearest(strings[13]);

					if (isNotNull(magicMenhir) && (isTrue(magicMenhir.hasAction(strings[14]) ? 1 : 0)))
					{
						magicMenhir.interact(strings[15]);
						Time.sleepTicks(5);
					}

					NpcDialogs.talkToNpc(strings[16], dialogOptions);
				}
			}

			if (isEqual(ScriptUtils.getVarp(107), 2))
			{

				if (isGreater(Players.getLocal().getWorldLocation().distanceTo(anvilPoint), 2))
				{

					if (isTrue(Inventory.contains(552) ? 1 : 0))
					{
						Inventory.getFirst(552).interact(strings[17]);
						Time.sleepTicks(1);
					}

					AccBuilderShamans.status = strings[18];
					Movement.walkTo(anvilPoint);
					Time.sleepTicks(1);
				}

				if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(anvilPoint), 2))
				{
					AccBuilderShamans.status = strings[19];
					NPC hadley = NPCs.getNearest(strings[20]);

					if (isNotNull(hadley))
					{
						NpcDialogs.talkToNpc(strings[21], dialogOptions);
					}

					if (isNull(hadley))
					{
						TileObject nearestObject = TileObjects.getNearest(strings[22]);
						if (isNotNull(nearestObject))
						{
							nearestObject.interact(strings[23]);
							Time.sleepTicks(2);
						}
					}
				}
			}

			if (isEqual(ScriptUtils.getVarp(107), 3))
			{

				useCount = 0;

				if (isGreater(Players.getLocal().getWorldLocation().distanceTo(portalPoint), 3))
				{
					AccBuilderShamans.status = strings[24];
					Movement.walkTo(portalPoint);
					Time.sleepTicks(1);
				}

				if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(portalPoint), 3))
				{
					AccBuilderShamans.status = strings[25];
					TileObject portal = TileObjects.getNearest(strings[26]);

					if (isNotNull(portal))
					{
						portal.interact(strings[27]);
					}
				}
			}

			if (isEqual(ScriptUtils.getVarp(107), 4))
			{

				if (isGreater(Players.getLocal().getWorldLocation().distanceTo(anvilPoint), 2))
				{

					if (isTrue(Inventory.contains(552) ? 1 : 0))
					{
						Inventory.getFirst(552).interact(strings[28]);
						Time.sleepTicks(1);
					}

					AccBuilderShamans.status = strings[29];
					Movement.walkTo(anvilPoint);
					Time.sleepTicks(1);
				}

				if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(anvilPoint), 2))
				{
					AccBuilderShamans.status = strings[30];
					TileObject magicAnvil = TileObjects.getNearest(strings[31]);

					if (isNotNull(magicAnvil))
					{

						if (isTrue(magicAnvil.hasAction(strings[32]) ? 1 : 0))
						{
							magicAnvil.interact(strings[33]);
							Time.sleepTicks(2);
						}

						Item chisel = Inventory.getFirst(strings[34]);

						if (isNotNull(chisel))
						{

							if (isLess(useCount, 1))
							{
								Tracker.count = (Tracker.count + 1);
								Tracker.report(AccBuilderShamans.discordId);
								useCount = (useCount + 1);
								Tracker.count = 0;
								itemUsed = false;
							}

							chisel.useOn(magicAnvil);
							Time.sleepTicks(3);
						}
					}
				}

				NpcDialogs.chooseDialogOption(dialogOptions);
			}

			NpcDialogs.chooseDialogOption(new String[0]);
		}
	}

	/* -------------------- REQUIRED ITEMS CHECK -------------------- */

	private static boolean hasRequiredItems()
	{
		return isTrue(Inventory.contains(8008) ? 1 : 0)
			&& (!isZero(Inventory.contains(ValueTable.VALUES_1712_11976) ? 1 : 0) || isTrue(Equipment.contains(ValueTable.VALUES_1712_11976) ? 1 : 0))
			&& isTrue(Inventory.contains(ValueTable.VALUES_12625_12631) ? 1 : 0)
			&& isTrue(Inventory.contains(8007) ? 1 : 0)
			&& isTrue(Inventory.contains(379) ? 1 : 0);
	}
	/* -------------------- MISSING ITEMS LIST -------------------- */

	private static void buildWithdrawList()
	{
		if (isZero(Bank.contains(11978) ? 1 : 0))
		{
			withdrawals.add(new Window(11978, 1, 15900));
		}

		if (isZero(Bank.contains(379) ? 1 : 0))
		{
			withdrawals.add(new Window(379, 10, 5900));
		}

		if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(strings[36])) ? 1 : 0))
		{
			withdrawals.add(new Window(11980, 5, 25000));
		}

		if (isZero(Bank.contains(8008) ? 1 : 0))
		{
			withdrawals.add(new Window(8008, 10, 1900));
		}

		if (isZero(Bank.contains(8007) ? 1 : 0))
		{
			withdrawals.add(new Window(8007, 20, 1900));
		}

		if (isZero(Bank.contains(12625) ? 1 : 0))
		{
			withdrawals.add(new Window(12625, 5, GameConstants.lowValue));
		}
	}

	private static void loadStrings()
	{
		strings = new String[50];
		strings[0] = decodeXor("", "");
		strings[1] = decryptDes("", "");
		strings[2] = decodeXor("", "");
		strings[3] = decryptWithKey("", "");
		strings[4] = decryptWithKey("", "");
		strings[5] = decryptWithKey("", "");
		strings[6] = decryptDes("", "");
		strings[7] = decryptWithKey("", "");
		strings[8] = decryptDes("", "");
		strings[9] = decryptDes("", "");
		strings[10] = decryptDes("", "");
		strings[11] = decodeXor("", "");
		strings[12] = decryptWithKey("", "");
		strings[13] = decryptWithKey("", "");
		strings[14] = decodeXor("", "");
		strings[15] = decryptDes("", "");
		strings[16] = decryptWithKey("", "");
		strings[17] = decryptDes("", "");
		strings[18] = decodeXor("", "");
		strings[19] = decryptWithKey("", "");
		strings[20] = decodeXor("", "");
		strings[21] = decryptWithKey("", "");
		strings[22] = decryptDes("", "");
		strings[23] = decodeXor("", "");
		strings[24] = decryptWithKey("", "");
		strings[25] = decryptWithKey("", "");
		strings[26] = decryptDes("", "");
		strings[27] = decodeXor("", "");
		strings[28] = decryptWithKey("", "");
		strings[29] = decodeXor("", "");
		strings[30] = decryptDes("", "");
		strings[31] = decryptWithKey("", "");
		strings[32] = decodeXor("", "");
		strings[33] = decryptDes("", "");
		strings[34] = decryptDes("", "");
		strings[35] = decryptWithKey("", "");
		strings[36] = decryptDes("", "");
		strings[37] = decryptDes("", "");
		strings[38] = decryptDes("", "");
		strings[39] = decryptWithKey("", "");
		strings[40] = decryptWithKey("", "");
		strings[41] = decodeXor("", "");
		strings[42] = decryptWithKey("", "");
		strings[43] = decodeXor("", "");
		strings[44] = decryptWithKey("", "");
		strings[45] = decryptWithKey("", "");
		strings[46] = decryptDes("", "");
		strings[47] = decodeXor("", "");
		strings[48] = decryptDes("", "");
		strings[49] = decryptWithKey("", "");
	}

	private static boolean isEqual(int a, int b)
	{
		return a == b;
	}

	private static boolean isGreater(int a, int b)
	{
		return a > b;
	}

	private static boolean isLess(int a, int b)
	{
		return a < b;
	}

	private static boolean isNegative(int a)
	{
		return a < 0;
	}

	private static boolean isPositive(int a)
	{
		return a > 0;
	}

	private static boolean isNotNull(Object a)
	{
		return a != null;
	}

	private static boolean isTrue(int a)
	{
		return a != 0;
	}

	private static boolean isZero(int a)
	{
		return a == 0;
	}

	private static int compareDoubles(double x, double y)
	{
		return x < y ? -1 : (x == y ? 0 : 1);
	}

	private static boolean isNull(Object a)
	{
		return a == null;
	}

	private static boolean isAtLeast(int a, int b)
	{
		return a >= b;
	}

	private static boolean isAtMost(int a, int b)
	{
		return a <= b;
	}

	private static String decryptDes(String cyphertext, String secretKey)
	{
		try
		{
			MessageDigest sha = MessageDigest.getInstance("");
			byte[] keyBytes = sha.digest(secretKey.getBytes(java.nio.charset.StandardCharsets.UTF_8));
			keyBytes = Arrays.copyOf(keyBytes, 8);
			SecretKeySpec key = new SecretKeySpec(keyBytes, "DES");
			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(Cipher.DECRYPT_MODE, key);
			byte[] cyp = Base64.getDecoder().decode(cyphertext.getBytes(java.nio.charset.StandardCharsets.UTF_8));
			byte[] pt = cipher.doFinal(cyp);
			return new String(pt, java.nio.charset.StandardCharsets.UTF_8);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}

	private static String decryptWithKey(String cyphertext, String key)
	{
		try
		{
			MessageDigest digester = MessageDigest.getInstance("");
			byte[] hash = digester.digest(key.getBytes(java.nio.charset.StandardCharsets.UTF_8));
			SecretKeySpec secretKeySpec = new SecretKeySpec(hash, "");
			Cipher cipher = Cipher.getInstance("");
			cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
			byte[] cyp = Base64.getDecoder().decode(cyphertext.getBytes(java.nio.charset.StandardCharsets.UTF_8));
			byte[] pt = cipher.doFinal(cyp);
			return new String(pt, java.nio.charset.StandardCharsets.UTF_8);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}


	private static String decodeXor(String str, String key)
	{
		byte[] bytes = Base64.getDecoder().decode(str.getBytes(java.nio.charset.StandardCharsets.UTF_8));
		str = new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
		StringBuilder decoded = new StringBuilder();
		char[] keyArray = key.toCharArray();
		int j = 0;
		for (char c : str.toCharArray())
		{
			decoded.append((char) (c ^ keyArray[j % keyArray.length]));
			j++;
		}
		return String.valueOf(decoded);
	}
}
