package oracle.adfinternal.view.faces.share.text;

import java.awt.Color;

/**
 * Stand-in for Oracle ADF Faces' RGBColorFormat, which no registry serves. Formats a colour from
 * a pattern whose RR, GG and BB are filled with its components in two hex digits.
 */
public class RGBColorFormat {
    private String pattern;

    public RGBColorFormat(String pattern) {
        this.pattern = pattern;
    }

    public String format(Color color) {
        // BB goes first: G and R are no hex digits, so no filled-in value is filled in again.
        return pattern.replace("BB", hex(color.getBlue()))
            .replace("GG", hex(color.getGreen()))
            .replace("RR", hex(color.getRed()));
    }

    private static String hex(int component) {
        return String.format("%02X", component);
    }
}
