// Stand-in for xpp3's MXParser (served, but printable(char) is protected there): its printable form of a character.
package org.xmlpull.mxp1;

public class MXParser {
    /** Shows a character as it would read in a message: control and non-ASCII characters escaped. */
    public String printable(char ch) {
        switch (ch) {
            case '\n':
                return "\\n";
            case '\r':
                return "\\r";
            case '\t':
                return "\\t";
            case '\'':
                return "\\'";
            default:
                return ch < 32 || ch > 127 ? "\\u" + Integer.toHexString(ch) : String.valueOf(ch);
        }
    }
}
