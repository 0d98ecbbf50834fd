package script.shaman.bank;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import net.unethicalite.api.items.Bank;

public class BankSetup implements ScriptTask {
    private static String[] strings;
    public static List<Window> items;
    private static int[] numbers;

    private static boolean isLess(int left, int right) {
        return left < right;
    }

    private static boolean notEqual(int left, int right) {
        return left != right;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean greaterThan(int left, int right) {
        return left > right;
    }

    @Override
    public boolean needsBanking() {
        int result;
        // The result is the low bit of numbers[1] when the varp at numbers[10] passes
        // greaterOrEqual against numbers[19], otherwise the low bit of numbers[0].
        if (greaterOrEqual(ScriptUtils.getVarp(numbers[10]), numbers[19])) {
            result = numbers[1];
            "".length();
            if ((43 + 72 - 88 + 126 ^ 129 + 67 - 89 + 50) < -" ".length()) {
                return ((0x72 ^ 0x3d ^ (9 ^ 0x4c)) & (0x29 ^ 0x27 ^ (0x3d ^ 0x39) ^ -" ".length()) & 1) != 0;
            }
        } else {
            result = numbers[0];
        }
        return (result & 1) != 0;
    }

    /**
     * Key is the 16-byte MD5 digest of the key's UTF-8 bytes. The cipher mode comes from
     * numbers[3], with the provider's default Blowfish mode and padding, and data must be Base64.
     * Any failure is printed and returns null, so callers must handle null.
     */
    private static String decryptBlowfish(String data, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("MD5")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "Blowfish");
            Cipher cipher = Cipher.getInstance("Blowfish");
            cipher.init(numbers[3], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    // Queues every item that is missing from the bank, or running low, into items.
    public static void addBankItems() {
        // Each check builds a numbers[1]-long array with the id at index numbers[0], and
        // Bank.contains sees only that array.
        int[] ids = new int[numbers[1]];
        ids[numbers[0]] = numbers[20];
        if (isZero(Bank.contains(ids) ? 1 : 0)) {
            Window entry = new Window(numbers[20], numbers[44], numbers[315]);
            items.add(entry);
            "".length();
        }
        int[] ids1 = new int[numbers[1]];
        ids1[numbers[0]] = numbers[316];
        if (isZero(Bank.contains(ids1) ? 1 : 0)) {
            // The third value comes from ScriptConfig.itemPrice rather than the numbers table.
            Window entry = new Window(numbers[316], numbers[7], ScriptConfig.itemPrice);
            items.add(entry);
            "".length();
        }
        int[] ids2 = new int[numbers[1]];
        ids2[numbers[0]] = numbers[14];
        if (isNonZero(Bank.contains(ids2) ? 1 : 0)) {
            int[] countIds = new int[numbers[1]];
            countIds[numbers[0]] = numbers[14];
            // getFirst runs only after contains found the id, and the entry is queued when the
            // quantity is below numbers[11].
            if (isLess(Bank.getFirst(countIds).getQuantity(), numbers[11])) {
                Window entry = new Window(numbers[14], numbers[317], numbers[19]);
                items.add(entry);
                "".length();
            }
        }
        int[] ids3 = new int[numbers[1]];
        ids3[numbers[0]] = numbers[15];
        if (isNonZero(Bank.contains(ids3) ? 1 : 0)) {
            int[] countIds = new int[numbers[1]];
            countIds[numbers[0]] = numbers[15];
            if (isLess(Bank.getFirst(countIds).getQuantity(), numbers[11])) {
                Window entry = new Window(numbers[15], numbers[317], numbers[19]);
                items.add(entry);
                "".length();
            }
        }
        int[] ids4 = new int[numbers[1]];
        ids4[numbers[0]] = numbers[16];
        if (isNonZero(Bank.contains(ids4) ? 1 : 0)) {
            int[] countIds = new int[numbers[1]];
            countIds[numbers[0]] = numbers[16];
            if (isLess(Bank.getFirst(countIds).getQuantity(), numbers[11])) {
                Window entry = new Window(numbers[16], numbers[317], numbers[19]);
                items.add(entry);
                "".length();
            }
        }
        // The ids numbers[14] to numbers[16] are checked again for absence. A missing numbers[14]
        // is queued here and again further on, since items is not deduplicated.
        int[] ids5 = new int[numbers[1]];
        ids5[numbers[0]] = numbers[14];
        if (isZero(Bank.contains(ids5) ? 1 : 0)) {
            Window entry = new Window(numbers[14], numbers[317], numbers[19]);
            items.add(entry);
            "".length();
        }
        int[] ids6 = new int[numbers[1]];
        ids6[numbers[0]] = numbers[15];
        if (isZero(Bank.contains(ids6) ? 1 : 0)) {
            Window entry = new Window(numbers[15], numbers[317], numbers[19]);
            items.add(entry);
            "".length();
        }
        int[] ids7 = new int[numbers[1]];
        ids7[numbers[0]] = numbers[16];
        if (isZero(Bank.contains(ids7) ? 1 : 0)) {
            Window entry = new Window(numbers[16], numbers[317], numbers[19]);
            items.add(entry);
            "".length();
        }
        int[] ids8 = new int[numbers[1]];
        ids8[numbers[0]] = numbers[14];
        if (isZero(Bank.contains(ids8) ? 1 : 0)) {
            Window entry = new Window(numbers[14], numbers[317], numbers[19]);
            items.add(entry);
            "".length();
        }
        int[] ids9 = new int[numbers[1]];
        ids9[numbers[0]] = numbers[318];
        if (isZero(Bank.contains(ids9) ? 1 : 0)) {
            Window entry = new Window(numbers[318], numbers[7], numbers[315]);
            items.add(entry);
            "".length();
        }
        int[] ids10 = new int[numbers[1]];
        ids10[numbers[0]] = numbers[24];
        // Added when missing, or when present with too low a quantity.
        check: {
            // Present items are looked up again before the quantity read, and skipped if now
            // absent. The threshold here is numbers[19], not the numbers[11] used for numbers[14]
            // to numbers[16]. A missing item falls through to the add.
            if (isNonZero(Bank.contains(ids10) ? 1 : 0)) {
                int[] recheckIds = new int[numbers[1]];
                recheckIds[numbers[0]] = numbers[24];
                if (!isNonZero(Bank.contains(recheckIds) ? 1 : 0)) {
                    break check;
                }
                int[] countIds = new int[numbers[1]];
                countIds[numbers[0]] = numbers[24];
                if (!isLess(Bank.getFirst(countIds).getQuantity(), numbers[19])) {
                    break check;
                }
            }
            Window entry = new Window(numbers[24], numbers[19], numbers[319]);
            items.add(entry);
            "".length();
        }
        int[] ids11 = new int[numbers[1]];
        ids11[numbers[0]] = numbers[18];
        if (isZero(Bank.contains(ids11) ? 1 : 0)) {
            Window entry = new Window(numbers[18], numbers[7], numbers[320]);
            items.add(entry);
            "".length();
        }
        // Matches by name, not id: the lowercased bank name must contain strings[numbers[326]], so
        // an entry with capitals there never matches. The queued entry uses id numbers[321].
        if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(strings[numbers[326]])) ? 1
                : 0)) {
            Window entry = new Window(numbers[321], numbers[25], numbers[322]);
            items.add(entry);
            "".length();
        }
        int[] ids12 = new int[numbers[1]];
        ids12[numbers[0]] = numbers[323];
        if (isZero(Bank.contains(ids12) ? 1 : 0)) {
            Window entry = new Window(numbers[323], numbers[58], numbers[324]);
            items.add(entry);
            "".length();
        }
    }

    @Override
    public String getName() {
        return strings[numbers[325]];
    }

    private static boolean notNull(Object value) {
        return value != null;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    @Override
    public boolean isRepeatable() {
        // Repeatable only when numbers[0] is nonzero.
        return numbers[0] != 0;
    }

    /**
     * The 16-byte MD5 digest is cut to numbers[13] bytes. DES needs at least 8 key bytes, so a
     * shorter length fails in init and returns null.
     */
    private static String decryptDes(String data, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("MD5")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), numbers[13]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(numbers[3], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    @Override
    public int execute() {
        // Every exception from runCycle is printed and swallowed, and both paths return
        // numbers[121], so the return value never tells failure from success.
        try {
            runCycle();
        } catch (Exception exception) {
            exception.printStackTrace();
            return numbers[121];
        }
        "".length();
        if (-"  ".length() > 0) {
            return (0x9e ^ 0xb1) & ~(0x15 ^ 0x3a);
        }
        return numbers[121];
    }
}
