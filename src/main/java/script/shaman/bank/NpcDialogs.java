/*
 * Drives in-game conversations with NPCs through the client's dialog API. Each entry point finds
 * an NPC by name, interacts with it to open a dialog, then answers by picking one of the given
 * answers when options are shown or pressing continue otherwise. skipDialog loops until the dialog
 * ends, while talkToNpc, talkToNpcReachable and useOnNpc do one step per call and expect to be
 * called repeatedly. The interaction verbs and status texts sit in a private string table that the
 * static initializer fills through three decoders before any method can run.
 */
package script.shaman.bank;

import gg.normetro.account.AccBuilderShamans;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.NPC;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.Reachable;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

public class NpcDialogs {
    /**
     * Filled once by initStrings; each index is read by one spot: 0–2 by talkToNpc, 3–5 by
     * talkToNpcReachable, 6–7 by skipDialog.
     */
    private static String[] strings;
    private static final int continueWidgetId;
    private static final int dialogWidgetId;
    private static final int optionsWidgetId;
    private static final int npcDialogWidgetId;
    private static final int chatWidgetId;

    // Widget groups checked by isDialogWidgetShown
    private static final int[] widgetIds;

    /**
     * Blocks until the dialog closes or none of the answers is offered, unlike the one-step
     * methods below.
     */
    public static void skipDialog(String npcName, String[] answers) {
        if (!Dialog.isOpen()) {
            List<NPC> npcs = NPCs.getAll(npcName);
            if (npcs.size() > 0) {
                npcs.get(0).interact(strings[6]);
                Time.sleepUntil(() -> Dialog.isOpen(), 3000);
            }
        }

        // Each pass either picks an answer or presses continue, and at least two ticks pass before
        // the dialog state is checked again.
        while (true) {
            if (Dialog.isOpen() || Dialog.canContinue() || Dialog.canContinueNPC() || Dialog.isViewingOptions()) {
                try {
                    AccBuilderShamans.status = strings[7];
                    if (Dialog.isEnterInputOpen()) {
                        Dialog.close();
                    }
                    // none of the answers is among the options shown: leave the dialog to the caller
                    if (!Dialog.canContinueNPC() && !Dialog.canContinue() && !Dialog.chooseOption(answers) && Dialog.isViewingOptions()) {
                        return;
                    }
                    if (Dialog.canContinueNPC() || Dialog.canContinue()) {
                        Dialog.continueSpace();
                    }
                    Time.sleepTicks(1);
                } catch (Exception ignored) {
                }
                Time.sleepTicks(1);
            } else {
                return;
            }
        }
    }

    /**
     * Does one step of an already open dialog and does no NPC lookup or interaction.
     */
    public static void chooseDialogOption(String[] answers) {
        if (!Dialog.canContinueNPC() && !Dialog.canContinue()) {
            Dialog.chooseOption(answers);
        }
        if (Dialog.canContinueNPC() || Dialog.canContinue()) {
            Dialog.continueSpace();
        }
    }

    public static void talkToNpc(String npcName, String[] answers) {
        // The first interaction runs only while varp 281 is below 1000 and no continue or option
        // screen is up, and waits a fixed five ticks.
        if (ScriptUtils.getVarp(281) < 1000 && !Dialog.canContinue() && !Dialog.isViewingOptions()) {
            List<NPC> npcs = NPCs.getAll(npcName);
            if (npcs.size() > 0) {
                npcs.get(0).interact(strings[0]);
                Time.sleepTicks(5);
            }
        }

        // The first NPC returned by name is used; with no match the method does nothing here and
        // may still answer an already open dialog.
        if (!Dialog.isOpen()) {
            List<NPC> npcs = NPCs.getAll(npcName);
            if (npcs.size() > 0) {
                npcs.get(0).interact(strings[1]);
                Time.sleepUntil(() -> Dialog.isOpen(), 3000);
            }
        }

        // Only one step is done per call: an option is picked when nothing can be continued, and
        // continue is then pressed if the pick led to a continue screen.
        if (Dialog.isOpen() || Dialog.canContinue() || Dialog.canContinueNPC() || Dialog.isViewingOptions()) {
            AccBuilderShamans.status = strings[2];
            if (Dialog.isEnterInputOpen()) {
                Dialog.close();
            }
            if (!Dialog.canContinueNPC() && !Dialog.canContinue()) {
                Dialog.chooseOption(answers);
            }
            if (Dialog.canContinueNPC() || Dialog.canContinue()) {
                Dialog.continueSpace();
            }
        }
    }

    /**
     * Same flow as talkToNpc, except the NPC is walked to when it cannot be interacted with.
     */
    public static void talkToNpcReachable(String npcName, String[] answers, boolean dangerous) {
        if (ScriptUtils.getVarp(281) < 1000 && !Dialog.canContinue() && !Dialog.isViewingOptions()) {
            List<NPC> npcs = NPCs.getAll(npcName);
            if (npcs.size() > 0) {
                npcs.get(0).interact(strings[3]);
                Time.sleepTicks(5);
            }
        }

        if (!Dialog.isOpen()) {
            List<NPC> npcs = NPCs.getAll(npcName);
            if (npcs.size() > 0) {
                // After walking one tick, reachability is checked again, so the interaction
                // happens on a later call if the NPC is still out of reach.
                if (!Reachable.isInteractable(npcs.get(0))) {
                    Movement.walkTo(npcs.get(0).getWorldLocation());
                    Time.sleepTicks(1);
                }

                if (Reachable.isInteractable(npcs.get(0))) {
                    npcs.get(0).interact(strings[4]);
                    Time.sleepUntil(() -> Dialog.isOpen(), 3000);
                }
            }
        }

        if (Dialog.isOpen() || Dialog.canContinue() || Dialog.canContinueNPC() || Dialog.isViewingOptions()) {
            AccBuilderShamans.status = strings[5];
            if (Dialog.isEnterInputOpen()) {
                Dialog.close();
            }
            if (!Dialog.canContinueNPC() && !Dialog.canContinue()) {
                Dialog.chooseOption(answers);
            }
            if (Dialog.canContinueNPC() || Dialog.canContinue()) {
                Dialog.continueSpace();
            }
        }
    }

    // Walks to the point, then uses the item on the NPC (or talks to it when itemId is -1) and goes through the dialog
    public static void useOnNpc(String npcName, WorldPoint point, int itemId) {
        AccBuilderShamans.status = npcName;
        // Each branch returns after one action, so a call either walks, answers, continues or
        // starts the interaction; with a target 8 tiles away the call only walks.
        if (Players.getLocal().getWorldLocation().distanceTo(point) > 5) {
            Movement.walkTo(point);
            Time.sleepTicks(1);
            return;
        }
        // Always takes the first option rather than matching any text.
        if (Dialog.isViewingOptions()) {
            Dialog.chooseOption(1);
            Time.sleepTicks(1);
            return;
        }
        if (Dialog.canContinue()) {
            Dialog.continueSpace();
            Time.sleepTicks(1);
            return;
        }
        NPC npc = NPCs.getNearest(npcName);
        if (npc != null) {
            // An itemId of 0 or below falls through to the NPC's first action.
            if (itemId > 0) {
                Inventory.getFirst(itemId).useOn(npc);
            } else {
                npc.interact(0);
            }
            Time.sleepUntil(Dialog::isOpen, 3000);
        }
    }

    /**
     * Checks groups in the order 193, 231, 217, 219, 229, prints the first visible group id and
     * returns on it.
     */
    public static boolean isDialogWidgetShown() {
        for (int i = 0; i < widgetIds.length; i++) {
            List<Widget> widgets = Widgets.get(widgetIds[i]);
            if (!widgets.isEmpty() && widgets.get(0).isVisible()) {
                System.out.println("" + widgetIds[i]);
                return true;
            }
        }

        return false;
    }

    /**
     * Hashes the secret into the key bytes, Base64-decodes the input and decrypts it; on any
     * failure prints the stack trace and returns null.
     */
    private static String decryptWithHashKey(String encrypted, String secret) {
        try {
            SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance("").digest(secret.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] decrypted = cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8)));
            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String decryptDes(String encrypted, String secret) {
        try {
            // The digest is cut to its first 8 bytes because a DES key spec takes exactly 8 bytes.
            SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(secret.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] decrypted = cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8)));
            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The input is Base64-decoded to UTF-8 text first, then each char is XORed with the secret
     * char at the same index modulo the secret length.
     */
    private static String xorDecode(String encoded, String secret) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] secretChars = secret.toCharArray();
        int secretIndex = 0;

        for (char c : encoded.toCharArray()) {
            // The secret repeats: with a 3-char secret, the 5th char (index 4) is XORed with
            // secretChars[1].
            result.append((char) (c ^ secretChars[secretIndex % secretChars.length]));
            secretIndex++;
        }

        return result.toString();
    }

    static {
        // The strings must be set up here because every public method indexes into them and none
        // initializes them lazily.
        initStrings();
        optionsWidgetId = 231;
        npcDialogWidgetId = 217;
        continueWidgetId = 219;
        dialogWidgetId = 229;
        chatWidgetId = 193;

        // Holds the same five group ids as the named fields above, in the order
        // isDialogWidgetShown checks them.
        widgetIds = new int[5];
        widgetIds[0] = 193;
        widgetIds[1] = 231;
        widgetIds[2] = 217;
        widgetIds[3] = 219;
        widgetIds[4] = 229;
    }

    private static void initStrings() {
        // Sized 8 to match the highest index read, strings[7] in skipDialog.
        strings = new String[8];
        strings[0] = xorDecode("", "");
        strings[1] = decryptWithHashKey("", "");
        strings[2] = decryptDes("", "");
        strings[3] = xorDecode("", "");
        strings[4] = xorDecode("", "");
        strings[5] = xorDecode("", "");
        strings[6] = decryptDes("", "");
        strings[7] = decryptDes("", "");
    }
}
