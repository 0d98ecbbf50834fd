/*
 * Resolves numeric item ids to display names in two separate ways. The static lookup compares an
 * id against a fixed table of integer constants and returns the matching precomputed string; any
 * other id falls back to an HTTP GET whose body is searched with a regex. The instance method
 * getItemName asks RuneLite's ItemManager for the item's composition instead. Both paths read the
 * two constant arrays, which the static initializer fills when the class loads.
 */
package script.shaman.bank;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.ItemComposition;
import net.runelite.client.game.ItemManager;

public class ItemLookup {
	/**
	 * Static, so every ItemLookup shares one manager and each new instance overwrites the one
	 * stored by earlier instances.
	 */
	private static ItemManager itemManager;

	/**
	 * Thin wrappers around primitive comparisons, used in place of the operators throughout
	 * lookup, the decoders and extractMatch.
	 */
	private static boolean isNotNull(Object obj) {
		return obj != null;
	}
	private static boolean intsEqual(int a, int b) {
		return a == b;
	}
	private static boolean isLessThan(int value, int limit) {
		return value < limit;
	}
	private static boolean isNonZero(int value) {
		return value != 0;
	}

	/**
	 * The entries play several roles: item ids compared in lookup, slot indexes and the array
	 * length for stringConstants, a cipher mode, a key length, a capture group number and an HTTP
	 * status code.
	 */
	private static int[] intConstants;
	private static String[] stringConstants;

	static {
		// The order matters because initStringConstants reads intConstants for the array length
		// and slot indexes, and the decoders read it too; swapping these would throw
		// NullPointerException during class initialization.
		initIntConstants();
		initStringConstants();
	}
	
	private static void initIntConstants() {
		// Each entry is computed once at class load and never reassigned afterwards.
		intConstants = new int[40];
		intConstants[0] = -(~0x2688 & 0x76ba) & (~2 & 0x7eff);
		intConstants[1] = (~0x85 & 0xff) & (~0x7a & 0xff);
		intConstants[2] = -(~0x14c2 & 0x74c3) & (~0x1810 & 0x7eff);
		intConstants[3] = 0x1;
		intConstants[4] = -(~0x50 & 0x515d) & (~0x2840 & 0x7b7d);
		intConstants[5] = 0x2;
		intConstants[6] = 0x70 ^ 0x6b ^ (0x39 ^ 0x1c);
		intConstants[7] = 0x3;
		intConstants[8] = -(~0x4b0c & 0x4f8e) & (~0x800 & 0x3ee5);
		intConstants[9] = 0x81 ^ 0x85;
		intConstants[10] = 0x3 ^ 0x6;
		intConstants[11] = 0x76 ^ 0x61 ^ (0x13 ^ 2);
		intConstants[12] = 0xaa ^ 0xad;
		intConstants[13] = (~0x2071 & 0x227f);
		intConstants[14] = 0xae ^ 0xa6;
		intConstants[15] = (~0x6a16 & 0x6fff);
		intConstants[16] = 0x43 ^ 0x4a;
		intConstants[17] = (~0x110e & 0x1d2f);
		intConstants[18] = 0xb9 ^ 0xb6 ^ (0x13 ^ 0x16);
		intConstants[19] = -(~0x490 & 0x2c9d) & (~0x5000 & 0x7dff);
		intConstants[20] = 0x40 ^ 0x4b;
		intConstants[21] = (~0x5462 & 0x5573);
		intConstants[22] = 0x8b ^ 0xa1 ^ (0x37 ^ 0x11);
		intConstants[23] = (~0x20b8 & 0x3fff);
		// In Java, + and - bind tighter than ^, so this is the XOR of two separate sums, not one
		// long sum.
		intConstants[24] = 185 + 57 - 152 + 101 ^ 30 + 5 - -38 + 105;
		intConstants[25] = (~0x4084 & 0x5fcd);
		intConstants[26] = (~0xf1 & 0xff) ^ (~0xff & 0xff);
		intConstants[27] = (~0x20a4 & 0x3fee);
		intConstants[28] = 0x1f ^ 0x68 ^ (0x71 ^ 9);
		intConstants[29] = -(31 + 55 - -55 + 24) & (~0x10 & 0x1fff);
		intConstants[30] = 0xf ^ 0x3c ^ (0x26 ^ 5);
		intConstants[31] = (~0x3210 & 0x7eb7);
		intConstants[32] = 0xa2 ^ 0xb3;
		intConstants[33] = (~0x2008 & 0x27c9);
		intConstants[34] = 0x6a ^ 0xa ^ (0xe2 ^ 0x90);
		intConstants[35] = 0x24 ^ 0x5f ^ (0x67 ^ 0xf);
		intConstants[36] = 100 + 61 - -35 + 4;
		intConstants[37] = 0x70 ^ 0x64;
		intConstants[38] = 0x5f ^ 0x4a;
		intConstants[39] = 0x5d ^ 0x4b;
	}
	
	private static void initStringConstants() {
		// Slots that are not assigned below stay null, and every index used must be below
		// intConstants[39] or the assignment throws ArrayIndexOutOfBoundsException.
		stringConstants = new String[intConstants[39]];
		// desDecrypt and decryptCipher catch every exception and return null, so a failed decode
		// leaves a null slot. xorDecode has no catch, so an exception from it would abort class
		// initialization.
		stringConstants[intConstants[1]] = decryptCipher("", "");
		stringConstants[intConstants[3]] = decryptCipher("", "");
		stringConstants[intConstants[5]] = decryptCipher("", "");
		stringConstants[intConstants[7]] = xorDecode("", "");
		stringConstants[intConstants[9]] = decryptCipher("", "");
		stringConstants[intConstants[10]] = decryptCipher("", "");
		stringConstants[intConstants[11]] = decryptCipher("", "");
		stringConstants[intConstants[12]] = desDecrypt("", "");
		stringConstants[intConstants[14]] = decryptCipher("", "");
		stringConstants[intConstants[16]] = decryptCipher("", "");
		stringConstants[intConstants[18]] = desDecrypt("", "");
		stringConstants[intConstants[20]] = desDecrypt("", "");
		stringConstants[intConstants[22]] = desDecrypt("", "");
		stringConstants[intConstants[24]] = decryptCipher("", "");
		stringConstants[intConstants[26]] = xorDecode("", "");
		stringConstants[intConstants[28]] = desDecrypt("", "");
		stringConstants[intConstants[30]] = decryptCipher("", "");
		stringConstants[intConstants[32]] = xorDecode("", "");
		stringConstants[intConstants[34]] = decryptCipher("", "");
		stringConstants[intConstants[35]] = desDecrypt("", "");
		stringConstants[intConstants[37]] = desDecrypt("", "");
		stringConstants[intConstants[38]] = xorDecode("", "");
	}

	// Known ids map to fixed names; any other id is fetched over HTTP and parsed with a regex.
	public static String lookup(int id) {
		// Stays null when the fetch fails, the status does not match, or the regex finds nothing;
		// a matched table entry can also be a null slot.
		String name;
		if (intsEqual(id, intConstants[0])) {
			name = stringConstants[intConstants[1]];
		} else if (intsEqual(id, intConstants[2])) {
			name = stringConstants[intConstants[3]];
		} else if (intsEqual(id, intConstants[4])) {
			name = stringConstants[intConstants[5]];
		} else if (intsEqual(id, intConstants[6])) {
			name = stringConstants[intConstants[7]];
		} else if (intsEqual(id, intConstants[8])) {
			name = stringConstants[intConstants[9]];
		} else if (intsEqual(id, intConstants[2])) {
			name = stringConstants[intConstants[10]];
		} else if (intsEqual(id, intConstants[4])) {
			name = stringConstants[intConstants[11]];
		} else if (intsEqual(id, intConstants[6])) {
			name = stringConstants[intConstants[12]];
		} else if (intsEqual(id, intConstants[13])) {
			name = stringConstants[intConstants[14]];
		} else if (intsEqual(id, intConstants[15])) {
			name = stringConstants[intConstants[16]];
		} else if (intsEqual(id, intConstants[17])) {
			name = stringConstants[intConstants[18]];
		} else if (intsEqual(id, intConstants[19])) {
			name = stringConstants[intConstants[20]];
		} else if (intsEqual(id, intConstants[21])) {
			name = stringConstants[intConstants[22]];
		} else if (intsEqual(id, intConstants[23])) {
			name = stringConstants[intConstants[24]];
		} else if (intsEqual(id, intConstants[25])) {
			name = stringConstants[intConstants[26]];
		} else if (intsEqual(id, intConstants[27])) {
			name = stringConstants[intConstants[28]];
		} else if (intsEqual(id, intConstants[29])) {
			name = stringConstants[intConstants[30]];
		} else if (intsEqual(id, intConstants[31])) {
			name = stringConstants[intConstants[32]];
		} else if (intsEqual(id, intConstants[33])) {
			name = stringConstants[intConstants[34]];
		} else {
			// Only ids matching none of the table constants reach the network path.
			String urlString = "" + id;
			try {
				URL url = new URL(urlString);
				HttpURLConnection conn = (HttpURLConnection) url.openConnection();
				conn.setRequestMethod(stringConstants[intConstants[35]]);
				// Only the single status held in intConstants[36] leads to reading the body; any
				// other status yields null without reading it.
				if (intsEqual(conn.getResponseCode(), intConstants[36])) {
					// No charset is passed, so the platform default is used. readLine drops line
					// terminators, so the regex sees the whole body joined as one line.
					try (BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()))) {
						String line;
						StringBuilder response = new StringBuilder();
						while (isNotNull((line = in.readLine()))) {
							response.append(line);
						}
						name = extractMatch(response.toString());
					}
				} else {
					name = null;
				}
				// Runs on both status branches but is skipped when an IOException is thrown
				// earlier.
				conn.disconnect();
			} catch (IOException e) {
				e.printStackTrace();
				name = null;
			}
		}
		return name;
	}
	
	/**
	 * Base64-decodes the input, reads the bytes as UTF-8, then XORs each character with a key
	 * character chosen by cycling through the key. With a 3-character key, input character 4 uses
	 * key character 1, because 4 % 3 = 1.
	 */
	private static String xorDecode(String base64, String key) {
		String decodedBase64 = new String(
			Base64.getDecoder().decode(base64.getBytes(StandardCharsets.UTF_8)),
			StandardCharsets.UTF_8
		);
		StringBuilder decodedBytes = new StringBuilder();
		char[] keyChars = key.toCharArray();

		// Both counters start from the same constant and advance together, so keyIndex always
		// equals i.
		int i = intConstants[1], keyIndex = intConstants[1];
		char[] charArray = decodedBase64.toCharArray();
		for (int s = charArray.length; isLessThan(i, s); i++, keyIndex++) {
			char c = charArray[i];
			decodedBytes.append((char) (
				c ^ keyChars[keyIndex % keyChars.length]
			));
		}
		return new String(decodedBytes);
	}
	/**
	 * Hashes the key with the named digest, sizes the result to intConstants[14] bytes to form a
	 * DES key, and decrypts the Base64-decoded text in the mode from intConstants[5]. Any failure
	 * is printed and returns null.
	 */
	private static String desDecrypt(String cipherText, String key) {
		try {
			MessageDigest sha = MessageDigest.getInstance("");
			byte[] keyBytes = sha.digest(key.getBytes(StandardCharsets.UTF_8));
			// Arrays.copyOf truncates a longer digest and pads a shorter one with zero bytes.
			keyBytes = Arrays.copyOf(keyBytes, intConstants[14]);
			SecretKeySpec keySpec = new SecretKeySpec(
				keyBytes, 
				"DES"
			);
			Cipher decryptCipher = Cipher.getInstance("DES");
			decryptCipher.init(intConstants[5], keySpec);
			byte[] cipherTextBytes = Base64.getDecoder().decode(
				cipherText.getBytes(StandardCharsets.UTF_8)
			);
			byte[] decryptedBytes = decryptCipher.doFinal(cipherTextBytes);
			return new String(decryptedBytes, StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	/**
	 * Works like desDecrypt, but the whole digest output becomes the key without resizing, so the
	 * key length equals the digest length. The algorithm names come from the literals passed here.
	 */
	private static String decryptCipher(String cipherText, String key) {
		try {
			MessageDigest sha = MessageDigest.getInstance("");
			byte[] keyBytes = sha.digest(key.getBytes(StandardCharsets.UTF_8));
			SecretKeySpec keySpec = new SecretKeySpec(
				keyBytes, ""
			);
			Cipher decryptCipher = Cipher.getInstance("");
			decryptCipher.init(intConstants[5], keySpec);
			byte[] cipherTextBytes = Base64.getDecoder().decode(
				cipherText.getBytes(StandardCharsets.UTF_8)
			);
			byte[] decryptedBytes = decryptCipher.doFinal(cipherTextBytes);
			return new String(decryptedBytes, StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	/**
	 * Returns capture group intConstants[3] from the first match found anywhere in str, since find
	 * is used rather than matches, or null when nothing matches. The pattern is recompiled on
	 * every call.
	 */
	private static String extractMatch(String str) {
		String name = null;
		String regex = stringConstants[intConstants[37]];
		Pattern pattern = Pattern.compile(regex);
		Matcher matcher = pattern.matcher(str);
		// Converting to an int and back only restates the boolean result of find.
		if (isNonZero((matcher.find() ? 1 : 0))) {
			name = matcher.group(intConstants[3]);
		}
		return name;
	}

	/**
	 * Each construction replaces the manager used by every existing instance as well.
	 */
	public ItemLookup(ItemManager itemManager) {
		ItemLookup.itemManager = itemManager;
	}
	/**
	 * Returns the composition's name when the manager supplies one; a null composition falls back
	 * to the string in slot intConstants[38].
	 */
	public String getItemName(int itemId) {
		ItemComposition itemComposition = itemManager.getItemComposition(itemId);
		return isNotNull(itemComposition)
			? itemComposition.getName()
			: stringConstants[intConstants[38]];
	}
}
