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
 * Script task that restocks at the bank and then uses its items near homePoint.
 */
public class PrayerBoneBanker implements ScriptTask
{

	private static int[] constants;

	private static String[] strings;

	static final WorldPoint unsetPointB;
	public static final WorldPoint wildernessPoint;
public static boolean needsRestock;
private final int itemId = constants[0];
public static final WorldPoint altarPoint;

public static List<Window> bankItems;

static final WorldPoint unsetPointA;

	static final WorldPoint fountainPoint;

public static final WorldPoint startPoint, homePoint;
	static {
		initConstants();

		initStrings();
		startPoint = new WorldPoint(constants[78], constants[79], constants[1]);
altarPoint = new WorldPoint(constants[80], constants[81], constants[1]);
homePoint = new WorldPoint(constants[82], constants[83], constants[1]);
wildernessPoint = new WorldPoint(constants[84], constants[43], constants[1]);
unsetPointA = new WorldPoint(constants[1], constants[1], constants[1]);
unsetPointB = new WorldPoint(constants[1], constants[1], constants[1]);
fountainPoint = new WorldPoint(constants[85], constants[86], constants[1]);
bankItems = new ArrayList<>();
	}

private static void initConstants() {
		constants = new int[88];
		constants[0] = ~0x3062 & 0x327a;
		constants[1] = (0xe7 ^ 0xc6) & ~(0xac ^ 0x8d);
		constants[2] = " ".length();
		constants[3] = "  ".length();
		constants[4] = "   ".length();
		constants[5] = -(~0x13a4 & 0x17f7) & (~0x6000 & 0x77da);
		constants[6] = 0xb7 ^ 0xb3;
		constants[7] = ~0x2d11 & 0x7fbf;
		constants[8] = -(~0x3000 & 0x7ea1) & (~0xc & 0x7ffd);
		constants[9] = ~0x581c & 0x5bff;
		constants[10] = ~0x44f1 & 0x6df5;
		constants[11] = (0xd ^ 0x77) + (0xb ^ 0x7d) - (0x2f ^ 0x14) + (0x52 ^ 0x41);
		constants[12] = 0x4f ^ 0x7d;
		constants[13] = 0x57 ^ 0x52;
		constants[14] = 0x29 ^ 0x60 ^ (0x52 ^ 0xf);
		constants[15] = 0x6d ^ 0x67 ^ (0x6f ^ 0x63);
		constants[16] = -" ".length();
		constants[17] = 106 + 106 - 58 + 21 ^ 150 + 124 - 135 + 29;
		constants[18] = 0x14 ^ 0x1c;
		constants[19] = 0xc8 ^ 0xc1;
		constants[20] = 0x8a ^ 0x86 ^ " ".length();
		constants[21] = 0x75 ^ 0x7f;
		constants[22] = ~0x600a & 0x6bde;
		constants[23] = -(~0x689 & 0x16ef) & (~0x4010 & 0x5f77);
		constants[24] = ~0x302c & 0x3bfe;
		constants[25] = ~0x6000 & 0x6efb;
		constants[26] = ~0x7034 & 0x7bff;
		constants[27] = -(~0xeb8 & 0xfbf) & (~0x1000 & 0x1ffe);
		constants[28] = ~0x5428 & 0x5fef;
		constants[29] = ~0x2000 & 0x2ef5;
		constants[30] = ~0x411 & 0xfd3;
		constants[31] = -(~0x1b40 & 0x7b47) & (~0x100 & 0x6ff7);
		constants[32] = -(~0x13ba & 0x57fb) & (~0x1000 & 0x5ffd);
		constants[33] = -(~0x4fd4 & 0x7fd5) & (~0x4101 & 0x7fef);
		constants[34] = -(0x40 ^ 0x49) & (~0x400 & 0xfbf);
		constants[35] = -(~0x4e69 & 0x5e7f) & (~0x4000 & 0x5eff);
		constants[36] = ~0x2040 & 0x2bef;
		constants[37] = ~0x2000 & 0x2eeb;
		constants[38] = ~0x7018 & 0x7bbf;
		constants[39] = ~0x1407 & 0x1fa7;
		constants[40] = -(~0x302 & 0x7727) & (~0x40 & 0x7ffe);
		constants[41] = 0x31 ^ 0x3a;
		constants[42] = ~0x5444 & 0x5fd7;
		constants[43] = ~0x3012 & 0x3efe;
		constants[44] = 55 + 113 - 53 + 21 ^ 7 + 4 - -50 + 71;
		constants[45] = ~0x5020 & 0x5baf;
		constants[46] = 0x47 ^ 3 ^ (0x59 ^ 0x13);
		constants[47] = 101 + 54 - 28 + 18 ^ 90 + 113 - 120 + 75;
		constants[48] = 0x1c ^ 0x24 ^ (0xea ^ 0xc2);
		constants[49] = 0xd9 ^ 0xad ^ (0x78 ^ 0x1d);
		constants[50] = ~0x6d80 & 0x6f99;
		constants[51] = 0xac ^ 0xbe;
		constants[52] = 0xea ^ 0x86 ^ 39 + 19 - -29 + 40;
		constants[53] = 0xe5 ^ 0xc4 ^ (0xa9 ^ 0x9d);
		constants[54] = 0x33 ^ 0x25;
		constants[55] = 0xca ^ 0x96 ^ (0x5b ^ 0x10);
		constants[56] = 0x9f ^ 0x8e ^ (0x4d ^ 0x44);
		constants[57] = 0x33 ^ 0xd ^ (0xe ^ 0x29);
		constants[58] = 0xdc ^ 0xc6;
		constants[59] = 0x8f ^ 0x84 ^ (3 ^ 0x13);
		constants[60] = 0x4a ^ 0x26 ^ (0xc9 ^ 0xb9);
		constants[61] = 29 + 41 - -16 + 85 ^ 170 + 21 - 183 + 174;
		constants[62] = 0x7b ^ 0x3b ^ (0x56 ^ 8);
		constants[63] = ~0x100a & 0x1afa;
		constants[64] = ~0x4002 & 0x6ece;
		constants[65] = ~0x1046 & 0x71ee;
		constants[66] = ~0x40a8 & 0x5fef;
		constants[67] = 0xaf ^ 0x87;
		constants[68] = ~0x3c19 & 0x3f9d;
		constants[69] = ~0x10 & 0x42d5e;
		constants[70] = 0x85 ^ 0x92 ^ (0x6d ^ 0x46);
		constants[71] = 0x40 ^ 1 ^ (0xc1 ^ 0xad);
		constants[72] = ~0x5c1d & 0x5ddf;
		constants[73] = -(~0x6047 & 0x6edf) & (~0x120 & 0xffff);
		constants[74] = 0x15 ^ 0x33 ^ (0x32 ^ 0x70);
		constants[75] = 21 + 18 - -81 + 63 ^ 111 + 2 - 0 + 55;
		constants[76] = 0xc4 ^ 0xa7;
		constants[77] = 0xe6 ^ 0xc6;
		constants[78] = -(~0x2fc & 0x26ff) & (~0 & 0x2fd7);
		constants[79] = -(~0x2440 & 0x74fc) & (~0 & 0x5fbf);
		constants[80] = ~0x6440 & 0x6ff2;
		constants[81] = -(~0x2260 & 0x6367) & (~0x10 & 0x4fff);
		constants[82] = -(~0xa2 & 0x30f3) & (~1 & 0x3bd7);
		constants[83] = -(~0xc04 & 0x3d17) & (~0x4000 & 0x7fff);
		constants[84] = -(0x55 ^ 0x61) & (~0x1440 & 0x1ff7);
		constants[85] = -(~0xca0 & 0x4da1) & (~0x22a1 & 0x6fb7);
		constants[86] = -(~0x98a & 0x5bdf) & (~0x2000 & 0x7ff7);
		constants[87] = 0xe ^ 8 ^ (0x23 ^ 4);
	}

	/**
	 * Returns script name
	 */
	@Override
	public String getName()
	{
		return strings[constants[75]];
	}

	@Override
	public boolean isRepeatable()
	{
		return constants[1]!=0;
	}



	@Override
	public boolean needsBanking()
	{
		return Skills.getLevel(Skill.PRAYER) >= constants[76];
	}




	// True when enough of constants[9] is carried along with the teleport item and something to use at homePoint
	private static boolean hasRequiredSupplies() {
		return Inventory.contains(constants[9]) && Inventory.getFirst(constants[9]).getQuantity()>=constants[12] && (Inventory.contains(ValueTable.VALUES_21166_21175) || Equipment.contains(ValueTable.VALUES_21166_21175)) && (Inventory.contains(constants[0]) || Inventory.contains(constants[50]));
	}

	private static int bonesToBuy()
	{
		int targetXp = constants[69];

		if(Skills.getLevel(Skill.PRAYER) < constants[70] && Skills.getLevel(Skill.PRAYER) >= constants[71])
		{
			return (targetXp - Skills.getExperience(Skill.PRAYER))/constants[72] + constants[21];
		}

		return (constants[73] - Skills.getExperience(Skill.PRAYER))/constants[72] + constants[62];
	}

	private static boolean isNotNull(Object o) {
		return o != null;
	}



	private static void loadBankItems()
	{
		if(!Bank.contains(constants[8]))
			bankItems.add(new Window(constants[8], constants[13], GameConstants.lowValue));
		if(!Bank.contains(constants[0]))
		{

			bankItems.add(new Window(constants[0], bonesToBuy(), constants[63]));
		}
		if(!Bank.contains(constants[7]))
			bankItems.add(new Window(constants[7], constants[3], constants[5]));
		if(!Bank.contains(item -> item.getName().toLowerCase().contains(strings[constants[77]])))
			bankItems.add(new Window(constants[64], constants[13], constants[65]));
		if(!Bank.contains(constants[66]))
			bankItems.add(new Window(constants[66], constants[67], constants[68]));

	}

public static void runStep()
	{
		if(needsRestock)
		{
			AccBuilderShamans.status= strings[constants[1]];

			BankItemCollector.runTrades(bankItems);
			if(bankItems.size()<constants[2])
			{System.out.println(strings[constants[2]]);needsRestock=constants[1]!=0;}
		}
		if(!needsRestock) {
			if (!hasRequiredSupplies() && Game.getWildyLevel() < constants[2]) {
				BankLocation nearest = BankLocation.getNearest();
				if (nearest != null && !nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
					AccBuilderShamans.status= strings[constants[3]];
					BankWalker.walkToBank(nearest);
				}

				if (nearest != null && nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
					AccBuilderShamans.status= strings[constants[4]];

					if (!Bank.isOpen()) {
						BankWalker.openNearestBank();
						Time.sleepUntil(() -> Bank.isOpen(),constants[5]);
					}
					if (Bank.isOpen()) {
						if (Inventory.getAll().size() > 0) {
							Bank.depositInventory();
							Time.sleepTicks(constants[6]);
						}

						if (Equipment.getAll().size() > 0) {
							Bank.depositEquipment();
							Time.sleepTicks(constants[3]);
						}
						// The bank lacks a required item: queue the missing items and buy them first
						if (!ScriptUtils.bankContainsAny(constants[7], constants[0], constants[8]))
						{
							loadBankItems();
							System.out.println(strings[constants[6]]);
							needsRestock=constants[2]!=0;
							return;
						}

					if (ScriptUtils.bankContainsAny(constants[7], constants[0], constants[8]))
					{

						if (!Equipment.contains(ValueTable.VALUES_21166_21175))
							BankWalker.withdrawUntilInInventory(ValueTable.VALUES_21166_21175,constants[2]);


						BankWalker.withdrawUntilInInventory(ValueTable.VALUES_12625_12631, constants[2]);
						BankWalker.withdrawItem(constants[9], constants[10]);
						BankWalker.withdrawNoted(constants[0], constants[11]);


					}
					}

					}
			}

			if (hasRequiredSupplies())
			{
				if(Inventory.contains(ValueTable.VALUES_12625_12631) && Movement.getRunEnergy()<constants[12])
				{

					Inventory.getFirst(ValueTable.VALUES_12625_12631).interact(strings[constants[13]]);
					Time.sleepTicks(constants[2]);
				}
				if(!Movement.isRunEnabled() && Movement.getRunEnergy()>constants[14])
				{

					Movement.toggleRun();
					Time.sleepTicks(constants[13]);
				}

				if(Game.getWildyLevel()<constants[2])
				{
					AccBuilderShamans.status= strings[constants[15]];

					if(Dialog.isOpen())
						Dialog.close();

					if(!Dialog.isOpen() && Inventory.contains(ValueTable.VALUES_21166_21175) && Players.getLocal().getAnimation()==constants[16])
					{
						Inventory.getFirst(ValueTable.VALUES_21166_21175).interact(strings[constants[17]]);
						Time.sleepTicks(constants[3]);
					}

					NpcDialogs.chooseDialogOption(new String[]{strings[constants[18]], strings[constants[19]]});



				}


					if(Game.getWildyLevel()>0)
					{
						if(Inventory.contains(constants[0])) {
						if (Players.getLocal().getWorldLocation().distanceTo(homePoint) > constants[20])
						{
							AccBuilderShamans.status= strings[constants[21]];
							Walker.walkAlong(Arrays.asList(
									new WorldPoint(constants[22], constants[23], constants[1]),
									new WorldPoint(constants[24], constants[25], constants[1]),
									new WorldPoint(constants[26], constants[27], constants[1]),
									new WorldPoint(constants[28], constants[29], constants[1]),
									new WorldPoint(constants[30], constants[31], constants[1]),
									new WorldPoint(constants[32], constants[33], constants[1]),
									new WorldPoint(constants[34], constants[35], constants[1]),
									new WorldPoint(constants[36], constants[37], constants[1]),
									new WorldPoint(constants[38], constants[37], constants[1]),
									new WorldPoint(constants[39], constants[37], constants[1]),
									new WorldPoint(constants[40], constants[37], constants[1]),
									new WorldPoint(constants[42], constants[43], constants[1]),
									new WorldPoint(constants[45], constants[43], constants[1])),
									new HashMap<>());
							Time.sleepTicks(constants[2]);


						}
						if (Players.getLocal().getWorldLocation().distanceTo(homePoint) <= constants[20])
						{
							AccBuilderShamans.status= strings[constants[41]];
							TileObject nearest = TileObjects.getNearest(strings[constants[44]]);
							TileObject nearestPrayerAltar = TileObjects.getNearest(strings[constants[20]]);

							if (nearestPrayerAltar.hasAction(strings[constants[46]]))
								nearestPrayerAltar.interact(strings[constants[47]]);

							if (isNotNull(nearest) && !nearestPrayerAltar.hasAction(strings[constants[48]])) {


								Skills.getExperience(Skill.PRAYER);


								Inventory.getFirst(constants[0]).useOn(TileObjects.getNearest(strings[constants[49]]));
								Time.sleepTicks(constants[2]);
							}
						}
						}

				if (!Inventory.contains(constants[0]) && Inventory.contains(constants[50]))
				{

					if (Players.getLocal().getWorldLocation().distanceTo(homePoint) > constants[20])
					{
						AccBuilderShamans.status= strings[constants[51]];
						Walker.walkAlong(Arrays.asList(
								new WorldPoint(constants[22], constants[23], constants[1]),
								new WorldPoint(constants[24], constants[25], constants[1]),
								new WorldPoint(constants[26], constants[27], constants[1]),
								new WorldPoint(constants[28], constants[29], constants[1]),
								new WorldPoint(constants[30], constants[31], constants[1]),
								new WorldPoint(constants[32], constants[33], constants[1]),
								new WorldPoint(constants[34], constants[35], constants[1]),
								new WorldPoint(constants[36], constants[37], constants[1]),
								new WorldPoint(constants[38], constants[37], constants[1]),
								new WorldPoint(constants[39], constants[37], constants[1]),
								new WorldPoint(constants[40], constants[37], constants[1]),
								new WorldPoint(constants[42], constants[43], constants[1]),
								new WorldPoint(constants[45], constants[43], constants[1])),
								new HashMap<>());
						Time.sleepTicks(constants[2]);


					}
					if (Players.getLocal().getWorldLocation().distanceTo(homePoint) <= constants[20])
					{
						AccBuilderShamans.status= strings[constants[52]];
						if (Dialog.canLevelUpContinue() || Dialog.isOpen())
							Dialog.close();
							NPC nearest = NPCs.getNearest(strings[constants[14]]);
							TileObject nearestPrayerAltar = TileObjects.getNearest(strings[constants[53]]);
							if (nearestPrayerAltar.hasAction(strings[constants[54]]))
								nearestPrayerAltar.interact(strings[constants[55]]);

						if (isNotNull(nearest) && !nearestPrayerAltar.hasAction(strings[constants[56]])) {
							if (!Dialog.isOpen()) {
								Inventory.getFirst(constants[50]).useOn(nearest);
								Time.sleepTicks(constants[3]);
							}
							if (Dialog.isOpen()) {
								List<Widget> options = Dialog.getOptions();
								// Pick the dialog option that matches the remaining quantity
								if (!options.isEmpty())

									for (int i = 0; i < options.size(); i++) {
										if (Inventory.contains(constants[50]) && Inventory.getAll(constants[50]).get(0).getQuantity() == constants[2] && options.get(i).getText().contains(strings[constants[57]])) {
											Mouse.click(options.get(i).getClickPoint().getX(),options.get(i).getClickPoint().getY(), constants[2]!=0);
											Time.sleepTicks(constants[3]);
										}
										if (Inventory.contains(constants[50]) && Inventory.getAll(constants[50]).get(0).getQuantity() == constants[13] && options.get(i).getText().contains(strings[constants[58]])) {
											Mouse.click(options.get(i).getClickPoint().getX(),options.get(i).getClickPoint().getY(), constants[2]!=0);
											Time.sleepTicks(constants[3]);
										}
										if (options.get(i).getText().contains(strings[constants[59]])) {
											Mouse.click(options.get(i).getClickPoint().getX(),options.get(i).getClickPoint().getY(), constants[2]!=0);
											Time.sleepTicks(constants[3]);
										}
									}
							}
						}
					}
				}
			}
			}


				if(!(Inventory.contains(constants[9]) && (Inventory.contains(constants[0]) || Inventory.contains(constants[50]))))
				{
					if (Players.getLocal().getWorldLocation().distanceTo(homePoint) <= constants[20]) {
						AccBuilderShamans.status= strings[constants[60]];
						TileItem nearest = TileItems.getNearest(strings[constants[61]]);
						if (isNotNull(nearest))
							nearest.interact(strings[constants[62]]);

					}
				}

			}
		}

	private static String decryptDes(String cipherText, String key) {
		try {
			SecretKeySpec secret = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), constants[18]), "DES");
			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(Cipher.DECRYPT_MODE, secret);
			return new String(cipher.doFinal(Base64.getDecoder().decode(cipherText.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	private static String decryptCipher(String cipherText, String key) {
		try {
			SecretKeySpec secret = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
			Cipher cipher = Cipher.getInstance("");
			cipher.init(Cipher.DECRYPT_MODE, secret);
			return new String(cipher.doFinal(Base64.getDecoder().decode(cipherText.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	private static String xorDecode(String dataString, String keyString) {
		dataString = new String(Base64.getDecoder().decode(dataString.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		StringBuilder stringBuilder = new StringBuilder();
		char[] dataKey = keyString.toCharArray();
		int dataKeyPointer = constants[1];
		char[] dataCharArray = dataString.toCharArray();
		int dataStringLength = dataCharArray.length;
		int i = constants[1];
		while (isLess(i, dataStringLength)) {
			char keyCode = dataKey[dataKeyPointer % dataKey.length];
			stringBuilder.append(((char) (dataCharArray[i] ^ keyCode)));
			dataKeyPointer++;
			i++;
		}
		return String.valueOf(stringBuilder);
	}
	private static void initStrings() {
		strings = new String[constants[87]];
		strings[constants[1]] = xorDecode("","");
		strings[constants[2]] = decryptDes("","");
		strings[constants[3]] = decryptCipher("","");
		strings[constants[4]] = decryptCipher("","");
		strings[constants[6]] = xorDecode("","");
		strings[constants[13]] = xorDecode("","");
		strings[constants[15]] = xorDecode("","");
		strings[constants[17]] = decryptDes("","");
		strings[constants[18]] = decryptCipher("","");
		strings[constants[19]] = decryptCipher("","");
		strings[constants[21]] = xorDecode("","");
		strings[constants[41]] = decryptDes("","");
		strings[constants[44]] = decryptCipher("","");
		strings[constants[20]] = xorDecode("","");
		strings[constants[46]] = decryptCipher("","");
		strings[constants[47]] = xorDecode("","");
		strings[constants[48]] = xorDecode("","");
		strings[constants[49]] = decryptCipher("","");
		strings[constants[51]] = xorDecode("","");
		strings[constants[52]] = decryptCipher("","");
		strings[constants[14]] = decryptCipher("","");
		strings[constants[53]] = decryptDes("","");
		strings[constants[54]] = xorDecode("","");
		strings[constants[55]] = decryptDes("","");
		strings[constants[56]] = xorDecode("","");
		strings[constants[57]] = decryptCipher("","");
		strings[constants[58]] = decryptCipher("","");
		strings[constants[59]] = decryptDes("","");
		strings[constants[60]] = decryptCipher("","");
		strings[constants[61]] = xorDecode("","");
		strings[constants[62]] = decryptDes("","");
		strings[constants[75]] = decryptDes("", "");
		strings[constants[77]] = decryptCipher("","");
	}



	@Override
	public int execute()
	{
		try
		{
			runStep();
		}
		catch(Exception e)
		{
			e.printStackTrace();
			return constants[74];
		}
		return constants[74];
	}


	private static boolean isLess(int x, int y) {
		return x < y;
	}
	private static boolean isGreater(int x, int y) {
		return x > y;
	}
	private static boolean isEqual(int x, int y) {
		return x == y;
	}

	private static boolean isAtMost(int x, int y) {
		return x <= y;
	}
	private static boolean isAtLeast(int x, int y) {
		return x >= y;
	}
	private static boolean isZero(int x) {
		return x == 0;
	}
	private static boolean isNonZero(int x) {
		return x != 0;
	}
	private static boolean isPositive(int x) {
		return x > 0;
	}
}
