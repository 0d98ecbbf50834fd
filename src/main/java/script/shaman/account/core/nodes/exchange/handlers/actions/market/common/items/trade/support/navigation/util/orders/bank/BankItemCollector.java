package script.shaman.account.core.nodes.exchange.handlers.actions.market.common.items.trade.support.navigation.util.orders.bank;

import gg.normetro.account.AccBuilderShamans;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import script.shaman.bank.BankWalker;
import script.shaman.bank.ItemLookup;
import script.shaman.bank.ValueTable;
import script.shaman.bank.Window;

import net.runelite.api.Item;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.GameThread;
import net.unethicalite.api.game.Worlds;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.GrandExchange;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.widgets.Widgets;
import net.unethicalite.client.Static;

public class BankItemCollector {
    public static final WorldPoint bankTile = new WorldPoint(3165, 3486, 0);
    public static List<Integer> itemIds = new ArrayList<>();

    public static List<Integer> quantities = new ArrayList<>();

    public static List<Integer> prices = new ArrayList<>();

    // texts are stored encoded and decoded once when the class loads
    private static String[] strings;

    static {
        loadStrings();
    }

    public static void clickExchangeButton() {
        Widget exchangeWidget = Widgets.get(465, 2, 11);
        if (exchangeWidget != null) {
            exchangeWidget.interact(strings[8]);
            Time.sleepTicks(2);
        }
    }

    public static void sellItems(List<Integer> sellList) {
        if (!GrandExchange.isOpen()) {
            if (Bank.isOpen()) {
                Bank.close();
            }

            if (!Bank.isOpen()) {
                GrandExchange.open();
            }
        }

        if (!GrandExchange.isOpen()) {
            return;
        }

        Time.sleepTicks(2);

        // loop over all items in the sell list
        for (int i = 0; i < sellList.size(); i++) {
            // if the item is still in the inventory we sell it
            if (Inventory.getCount(sellList.get(i)) > 0) {

                // if we are not currently selling then start selling the item
                if (!GrandExchange.isSelling()) {
                    GrandExchange.sell(sellList.get(i));
                    Time.sleepTicks(2);

                    int finalI = i;
                    Time.sleepUntil(() -> GrandExchange.getItemId() == sellList.get(finalI), 5500);
                }

                if (GrandExchange.isSelling()) {
                    // first we set the asking price to 1
                    if (GrandExchange.getPrice() != -1) {
                        GrandExchange.setPrice(1);
                        Time.sleepTicks(2);
                        Time.sleepUntil(() -> GrandExchange.getPrice() == 1, 5500);
                    }

                    // then we confirm the offer
                    if (GrandExchange.getPrice() == 1) {
                        GrandExchange.confirm();
                        Time.sleepUntil(() -> GrandExchange.canCollect(), 5500);
                    }
                }

                if (GrandExchange.canCollect()) {
                    GrandExchange.collect();
                    Time.sleepUntil(() -> !GrandExchange.canCollect(), 5000);
                }
            }
        }
    }

    public static void selectItem(int item) {
        if (!GrandExchange.isBuying()) {
            GrandExchange.createBuyOffer();
        }
        int linkedNoteId = Static.getClient().isItemDefinitionCached(item)
                ? Static.getClient().getItemComposition(item).getLinkedNoteId()
                : GameThread.invokeLater(() -> Static.getClient().getItemComposition(item).getLinkedNoteId());
        // select the item unless it or its noted form is already selected
        if (GrandExchange.getItemId() == -1 || item != GrandExchange.getItemId() && linkedNoteId != GrandExchange.getItemId()) {
            if (!GrandExchange.isSearchingItem()) {
                GrandExchange.openItemSearch();
            }

            GrandExchange.setItem(item);
        }
    }

    public static void runTrades(List<Window> bankList) {

        // copy the entries into the lists the first time we run
        if ((!bankList.isEmpty()) && itemIds.isEmpty()) {
            for (int i = 0; i < bankList.size(); i++) {
                itemIds.add(bankList.get(i).getItemId());
                quantities.add(bankList.get(i).getQuantity());
                prices.add(bankList.get(i).getPrice());
            }
        }

        // if the inventory has no coins or we are further than 10 tiles from the tile
        if (!(Inventory.getCount(995) >= 1) || Players.getLocal().getWorldLocation().distanceTo(bankTile) > 10) {
            if (Bank.isOpen()) {
                // safety sleep while the bank loads
                Time.sleepTicks(3);
                Predicate<Item> bankItemFilter = item -> item.getName().toLowerCase().contains(strings[11]);
                if (Bank.contains(bankItemFilter) && !Inventory.contains(item -> item.getName().contains(strings[10])) && Players.getLocal().getWorldLocation().distanceTo(bankTile) > 10) {
                    Bank.withdraw(bankItemFilter, 1, Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(3);
                    Time.sleepUntil(() -> Inventory.getCount(bankItemFilter) > 0, 5000);
                }

                if (!Bank.contains(ValueTable.VALUES_11980_11988) && !Inventory.contains(item -> item.getName().contains(strings[9])) && Bank.contains(8007) && Players.getLocal().getWorldLocation().distanceTo(bankTile) > 10) {
                    Bank.withdraw(8007, 1, Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(3);
                    Time.sleepUntil(() -> Inventory.getCount(8007) > 0, 5000);
                }

                // close to the tile we take out all coins
                if (Players.getLocal().getWorldLocation().distanceTo(bankTile) <= 10 && Inventory.getCount(995) < 1) {
                    Bank.withdrawAll(995, Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(3);
                    Time.sleepUntil(() -> Inventory.contains(995), 5000);
                }
            }

            if (Players.getLocal().getWorldLocation().distanceTo(bankTile) > 10) {
                // if the bank is open then we close the bank
                if (Bank.isOpen()) {
                    Bank.close();
                    Time.sleepTicks(4);
                }

                // if the bank is closed
                if (!Bank.isOpen()) {
                    if (Inventory.contains(ValueTable.VALUES_11980_11988)) {
                        Inventory.getFirst(ValueTable.VALUES_11980_11988).interact(strings[0]);
                        Time.sleepTicks(2);
                    }
                    // use the equipped item unless animation 714 is playing
                    if (Equipment.contains(ValueTable.VALUES_11980_11988)
                            && Players.getLocal().getAnimation() != 714) {
                        Equipment.getFirst(ValueTable.VALUES_11980_11988).interact(strings[1]);
                        Time.sleepTicks(3);
                    }
                    // we walk to the tile
                    Movement.walkTo(bankTile);
                }
            }
        }


        // if the bank is closed and we are within 10 tiles of the tile
        if (!Bank.isOpen() && Players.getLocal().getWorldLocation().distanceTo(bankTile) <= 10) {
            if (Inventory.getCount(995) < 1) {
                BankWalker.openNearestBank();
            }
        }

        if (!GrandExchange.isOpen() && Inventory.getCount(995) > 0 && Players.getLocal().getWorldLocation().distanceTo(bankTile) <= 10) {
            GrandExchange.open();
            Time.sleepUntil(() -> GrandExchange.isOpen(), 5000);
        }

        // if we have the grand exchange open and we have coins
        if (GrandExchange.isOpen() && Inventory.getCount(995) > 0) {
            trades:
            for (int i = 0; i < itemIds.size(); i++) {
                String itemName = ItemLookup.lookup(itemIds.get(i));
                System.out.println("" + itemName + "" + itemIds.get(i));

                while (!hasItemNamed(itemName)) {
                    if (!GrandExchange.canCollect()) {
                        int index = i;
                        boolean hasOffer = GrandExchange.getOffers().stream().filter(offer -> offer.getItemId() == itemIds.get(index)).collect(Collectors.toList()).size() > 0;

                        // abort when there is more than one offer for the item
                        if (hasOffer &&
                                GrandExchange.getOffers().stream().filter(offer -> offer.getItemId() == itemIds.get(index)).collect(Collectors.toList()).size() > 1) {
                            GrandExchange.abortOffer(itemIds.get(i));
                        }

                        // if there is no current buy offer
                        if (!hasOffer) {
                            // if we are not currently buying or the item that we are purchasing has changed
                            if (!GrandExchange.isBuying() || GrandExchange.getItemId() != itemIds.get(i)) {
                                // we select the item
                                selectItem(itemIds.get(i));
                            }

                            // if we are on the item we wish to buy and the quantity has not been set
                            if (GrandExchange.getItemId() == itemIds.get(i) && !(GrandExchange.getQuantity() == quantities.get(i))) {
                                GrandExchange.setQuantity(quantities.get(i));
                            }

                            // store the price that we wish to buy for
                            int wantedPrice = prices.get(i);

                            // this variable we will use for our actual price
                            int grandExchangePrice = 0;

                            // read the guide price once the offer widget shows text
                            Widget priceWidget = Widgets.get(465, 27);
                            if (GrandExchange.isOpen() && GrandExchange.isBuying() && priceWidget != null && !priceWidget.getText().isEmpty()) {
                                grandExchangePrice = GrandExchange.getGuidePrice();
                                System.out.println("" + grandExchangePrice + "" + prices.get(i));
                            }

                            // if the price is at least the wantedPrice
                            if (grandExchangePrice >= wantedPrice) {
                                // handle high value items differently
                                double modifier = (grandExchangePrice > 1000000) ? 0.1 : 0.3;
                                int priceWithModifier = (int) (grandExchangePrice + (grandExchangePrice * modifier));
                                System.out.println("" + priceWithModifier);

                                // if we are looking at the correct item and the wrong price
                                if ((GrandExchange.getItemId() == itemIds.get(i)) && (GrandExchange.getPrice() != priceWithModifier)) {
                                    // we set the price
                                    GrandExchange.setPrice(priceWithModifier);
                                }

                                // click confirm
                                if ((GrandExchange.getItemId() == itemIds.get(i)) && (GrandExchange.getPrice() == priceWithModifier)) {
                                    GrandExchange.confirm();
                                }

                            } else {
                                // if we are looking at the correct item and the price is wrong
                                if ((GrandExchange.getItemId() == itemIds.get(i)) && (GrandExchange.getPrice() != prices.get(i))) {
                                    // we set the price
                                    GrandExchange.setPrice(prices.get(i));
                                }

                                // click confirm
                                if ((GrandExchange.getItemId() == itemIds.get(i)) && (GrandExchange.getPrice() == prices.get(i))) {
                                    GrandExchange.confirm();
                                }
                            }
                        }
                    }

                    // stop on a non-members world
                    if (!Worlds.inMembersWorld()) {
                        System.out.println(strings[2]);
                        AccBuilderShamans.running = true;
                        return;
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(bankTile) > 7) {
                        Movement.walkTo(bankTile);
                        Time.sleepTicks(1);
                    }

                    // if the grand exchange is closed we open it
                    if (!GrandExchange.isOpen()) {
                        GrandExchange.open();
                    }

                    // and if we can collect, we collect
                    if (GrandExchange.canCollect()) {
                        GrandExchange.collect();
                        Time.sleepUntil(() -> !GrandExchange.canCollect(), 5000);
                    }

                    // drop the entry when it needs no further buying
                    if (itemIds.get(i) == 426 && Inventory.contains(426)
                            || itemIds.get(i) == 3019
                            || itemIds.get(i) == 1854 && Inventory.contains(1854)
                            || itemIds.get(i) == 1917 && Inventory.contains(1918)
                            || itemIds.get(i) == 428 && Inventory.contains(428)
                            || itemIds.get(i) == 8013 && Inventory.contains(8013)
                            || itemIds.get(i) == 273 && Inventory.contains(273)
                            || itemIds.get(i) == 12625 && (Inventory.contains(strings[3]) || Inventory.contains(strings[4]))) {
                        itemIds.remove(i);
                        quantities.remove(i);
                        prices.remove(i);
                        bankList.remove(i--);
                        Time.sleepTicks(2);
                        continue trades;
                    }

                    // stop waiting once we have the item or the script was flagged
                    if (hasItemNamed(itemName) || AccBuilderShamans.running) {
                        break;
                    }

                    // we sleep the script stack for some ticks
                    Time.sleepTicks(3);
                }

                if (GrandExchange.canCollect()) {
                    GrandExchange.collect();
                    Time.sleepUntil(() -> !GrandExchange.canCollect(), 5000);
                }
                System.out.println(bankList.get(i).getItemId());
                if (itemIds.get(i) == 3019) {
                    itemIds.remove(i);
                    quantities.remove(i);
                    prices.remove(i);
                    bankList.remove(i--);
                } else if (hasItemNamed(itemName)) {
                    itemIds.remove(i);
                    quantities.remove(i);
                    prices.remove(i);
                    bankList.remove(i--);
                }
                // we sleep the script stack for some ticks
                Time.sleepTicks(2);
            }
        }
    }


    public static boolean hasItemNamed( String query) {
        List<Item> all = Inventory.getAll();
        if (all.isEmpty()) {
            return false;
        }

        String strip = null;
        if (query.contains(strings[5])) {
            strip = query.replace(strings[6], strings[7])
                    .trim();
        }

        for (int index = 0, length = all.size(); index < length; index++) {
            String name = all.get(index).getName();
            if (name != null) {
                if (name.contains(query)) {
                    return true;
                }

                if (strip != null && name.contains(strip)) {
                    return true;
                }
            }
        }

        return false;
    }

    private static void loadStrings() {
        strings = new String[12];
        strings[0] = decryptCipher("", "");
        strings[1] = decryptXor("", "");
        strings[2] = decryptXor("", "");
        strings[3] = decryptXor("", "");
        strings[4] = decryptDes("", "");
        strings[5] = decryptXor("", "");
        strings[6] = decryptCipher("", "");
        strings[7] = decryptDes("", "");
        strings[8] = decryptCipher("", "");
        strings[9] = decryptDes("", "");
        strings[10] = decryptCipher("", "");
        strings[11] = decryptDes("", "");
    }

    private static String decryptCipher(String encoded, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptDes(String encoded, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptXor(String encoded, String key) {
        encoded = new String(Base64.getDecoder()
                .decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder builder = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;
        for (char ch : encoded.toCharArray()) {
            builder.append((char) (ch ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(builder);
    }
}
