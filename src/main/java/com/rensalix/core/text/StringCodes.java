package com.rensalix.core.text;

/**
 * Repairs a board code that went through a link: a '+' read back as a space, the URL-safe
 * Base64 letters, and line breaks or tabs.
 */
public final class StringCodes {

    private StringCodes() {
    }

    public static String normalize(String code) {
        StringBuilder builder = new StringBuilder(code.length());
        for (int i = 0; i < code.length(); i++) {
            char c = code.charAt(i);
            switch (c) {
                case ' ':
                case '-':
                    builder.append('+');
                    break;
                case '_':
                    builder.append('/');
                    break;
                case '\r':
                case '\n':
                case '\t':
                    break;
                default:
                    builder.append(c);
            }
        }
        return builder.toString();
    }
}
