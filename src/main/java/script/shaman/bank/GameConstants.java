/*
 * Holds three fixed amount thresholds, assigned in the static block from a three-element array as
 * 14000 (low), 125000 (mid) and 10000000 (high).
 */
package script.shaman.bank;

public class GameConstants {
    public static int midValue;
    public static int highValue;
    public static int lowValue;
    private static int[] values;

    private static void initValues() {
        values = new int[3];
        values[0] = 14000;
        values[1] = 125000;
        values[2] = 10000000;
    }

    static {
        initValues();
        lowValue = values[0];
        midValue = values[1];
        highValue = values[2];
    }
}
