/*
 * Draws a bottom-left overlay panel with a title and five label/value rows: a fixed rate value,
 * the time since AccBuilderShamans.startTime, and the shared static status, lastLabel and
 * failCount fields of AccBuilderShamans. The six label texts are decoded once in a static
 * initializer by AES, DES or XOR-over-Base64 helpers and stored in a static array that render
 * reads on every call. Indices, border and size all come from the constants table, so
 * initConstants must run before initLabels and before any render.
 */
package gg.normetro.account.GodsApi.overlay;

import com.google.inject.Inject;

import gg.normetro.account.AccBuilderShamans;
import gg.normetro.account.BuilderConfig;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import script.shaman.bank.ScriptUtils;

import net.runelite.client.ui.ColorScheme;
import net.runelite.client.ui.overlay.OverlayPanel;
import net.runelite.client.ui.overlay.OverlayPosition;
import net.runelite.client.ui.overlay.components.LineComponent;
import net.runelite.client.ui.overlay.components.TitleComponent;

public class BuilderInfoBox extends OverlayPanel
{
    private final BuilderConfig builderConfig;
    private final AccBuilderShamans accBuilderShamans;

    @Inject
    private BuilderInfoBox(AccBuilderShamans accBuilderShamans, BuilderConfig builderConfig)
    {
        this.accBuilderShamans = accBuilderShamans;
        this.builderConfig = builderConfig;
        setPosition(OverlayPosition.BOTTOM_LEFT);

    }
    /**
     * Lookup table used in place of literal numbers for array indices, sizes and the cipher mode;
     * entries 1 to 6 hold 0 to 5, so labels[constants[k]] picks label k-1.
     */
    private static int[] constants;
    /**
     * Six decoded texts: index 0 is the title, 1 to 5 are the row labels in display order.
     */
    private static String[] labels;
    private static void initConstants() {
        constants = new int[11];
        constants[0] = 10;
        constants[1] = 0;
        constants[2] = 1;
        constants[3] = 2;
        constants[4] = 3;
        constants[5] = 4;
        constants[6] = 5;
        constants[7] = 258;
        constants[8] = 20;
        constants[9] = 6;
        constants[10] = 8;
    }
    static {
        initConstants();
        initLabels();
    }
    // Panel labels are kept encoded and decoded once at class load
    private static void initLabels() {
        labels = new String[constants[9]];
        labels[constants[1]] = decryptAes("", "");
        labels[constants[2]] = decryptAes("", "");
        labels[constants[3]] = decryptDes("", "");
        labels[constants[4]] = xorDecode("", "");
        labels[constants[5]] = decryptDes("", "");
        labels[constants[6]] = xorDecode("", "");
    }
    /**
     * Hashes the key with a MessageDigest, uses the whole digest as the secret key, Base64-decodes
     * the input and runs the cipher in mode constants[3], which is 2, Cipher.DECRYPT_MODE. Any
     * failure prints the stack trace and returns null, and that null becomes the label.
     */
    private static String decryptAes(String encryptedText, String key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            byte[] keyBytes = digest.digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "");

            Cipher cipher = Cipher.getInstance("");
            cipher.init(constants[3], keySpec);

            byte[] decodedBytes = Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedBytes = cipher.doFinal(decodedBytes);
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    private static String decryptDes(String encryptedText, String key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            byte[] keyBytes = digest.digest(key.getBytes(StandardCharsets.UTF_8));
            // DES keys are 8 bytes, so the digest is cut to its first constants[10] = 8 bytes.
            keyBytes = Arrays.copyOf(keyBytes, constants[10]);
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "DES");

            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[3], keySpec);

            byte[] decodedBytes = Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedBytes = cipher.doFinal(decodedBytes);
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * Base64-decodes the text, then XORs each char with the key char at the same position modulo
     * the key length; with a 2-char key, positions 0, 1, 2 use key chars 0, 1, 0.
     */
    private static String xorDecode(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder decoded = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = constants[1];
        for (char c : encoded.toCharArray()) {
            decoded.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return decoded.toString();
    }
    @Override
    public Dimension render(Graphics2D graphics)
    {
        // Milliseconds since the shared AccBuilderShamans.startTime, shown in the third row
        // through ScriptUtils.formatDuration.
        long elapsed = System.currentTimeMillis() - AccBuilderShamans.startTime;
        double xpHr = 0.1;

        // Border of constants[0] = 10 on each of the four sides.
        panelComponent.setBorder(new Rectangle(constants[0], constants[0], constants[0], constants[0]));
        // Rows are added on each render call in this order: title labels[0], then labels[1] to
        // labels[5] paired with their values.
        panelComponent.getChildren().add(TitleComponent.builder()
                .color(ColorScheme.BRAND_ORANGE)
                .text(labels[constants[1]])
                .build());

        panelComponent.getChildren().add(LineComponent.builder()
                .left(labels[constants[2]])
                .right("" + xpHr)
                .build());

        panelComponent.getChildren().add(LineComponent.builder()
                .left(labels[constants[3]])
                .right(ScriptUtils.formatDuration(elapsed))
                .build());

        panelComponent.getChildren().add(LineComponent.builder()
                .left(labels[constants[4]])
                .right(AccBuilderShamans.status)
                .build());

        // String.valueOf turns the shared field into text for the right column whatever its type.
        panelComponent.getChildren().add(LineComponent.builder()
                .left(labels[constants[5]])
                .right(String.valueOf(AccBuilderShamans.lastLabel))
                .build());

        panelComponent.getChildren().add(LineComponent.builder()
                .left(labels[constants[6]])
                .right(String.valueOf(AccBuilderShamans.failCount))
                .build());

        // Preferred width is 258 + 20 = 278; the height passed is constants[1] = 0.
        int width = constants[7];
        panelComponent.setPreferredSize(new Dimension(width + constants[8], constants[1]));
        return super.render(graphics);
    }
}
