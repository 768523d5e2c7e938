/*
 * Joins three strings, as a String or a StringBuilder.
 */
package support.base.text.util;

public class StringHelper {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static StringBuilder concatToBuilder(String first, String second, String third) {
        // A null first argument throws here; concat writes null instead.
        return new StringBuilder(first).append(second).append(third);
    }
}
