/*
 * Converts int arrays to delimited strings and back.
 */
package com.ge.med.dragon.util;

import org.apache.commons.lang.StringUtils;

public class CollectionHelper {

    public static int[] parseIntArray(final String source, final String splitter) throws Exception {
        int[] intValues;
        // Null, empty or whitespace-only input gives an empty array rather than an error.
        if (StringUtils.isNotBlank(source)) {
            try {
                // The splitter is a regular expression, and trailing empty items are dropped, so
                // "1;2;" gives {1, 2}. By contrast, "1;;2" or "1; 2" yields an item that fails to
                // parse.
                String[] items = source.split(splitter);
                intValues = new int[items.length];
                for (int i = 0; i < items.length; i++) {
                    intValues[i] = Integer.parseInt(items[i]);
                }
            } catch (Exception ex) {
                // Any bad item, such as in "1;x", replaces the whole result with this exception,
                // whose message carries only the input text.
                throw new Exception("failed to parse int array. input value is : " + source);
            }
        } else {
            intValues = new int[0];
        }
        return intValues;
    }

    /**
     * Items are joined with the given splitter. For example, {1,2,3} with ";" becomes "1;2;3".
     */
    public static String joinIntArray(final int[] values, String splitter) {
        // An empty array gives an empty string.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < values.length; i++) {
            if (i > 0) {
                sb.append(splitter);
            }
            sb.append(values[i]);
        }
        return sb.toString();
    }

}
