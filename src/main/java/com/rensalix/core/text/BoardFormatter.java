/*
 * Joins the rows with newlines and puts one more newline before the first row.
 */
package com.rensalix.core.text;

import java.util.List;

public final class BoardFormatter {

    private BoardFormatter() {
    }

    public static String format(List<String> rows) {
        return "\n" + String.join("\n", rows);
    }
}
