/*
 * Turns a set of key-to-flag entries into sorted display labels. Each entry flagged true is mapped
 * through the parallel keys and values lists; when its key is not in keys, the key itself is used.
 * Labels starting with '<' sort first and those starting with '>' sort last. The string variant
 * joins that list with ", ".
 */
package com.calbevio.app.helper;

import com.calbevio.app.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DisplayUserValuesHelper {

    public static List<String> getOrderedSelectedValuesList(final List<String> keys, final List<String> values, Set<Map.Entry<String, Boolean>> entrySet) {
        List<String> displayValues = new ArrayList<>();
        for (Map.Entry<String, Boolean> entry : entrySet) {
            if (!entry.getValue()) {
                continue;
            }
            // keys and values are read by the same index, so values must be at least as long as
            // keys. For example, with keys [a, b] and values [A, B], an entry b→true yields "B"
            // and an entry c→true yields "c".
            int index = keys.indexOf(entry.getKey());
            String displayValue = index == -1 ? entry.getKey() : values.get(index);
            displayValues.add(displayValue);
        }
        Collections.sort(displayValues, new Comparator<String>() {
            @Override
            public int compare(String a, String b) {
                // Two labels that share a '<' or '>' prefix compare as plain strings, so "<10"
                // sorts before "<5".
                if(a!=null && b!=null && (a.startsWith("<") && b.startsWith("<") || a.startsWith(">") && b.startsWith(">"))) {
                    return a.compareTo(b);
                }
                if(a!=null && a.startsWith("<")) {
                    return -1;
                }else if(b!=null && b.startsWith("<")){
                    return 1;
                }
                if(a!=null && a.startsWith(">")) {
                    return 1;
                }else if(b!=null && b.startsWith(">")){
                    return -1;
                }

                return a.compareTo(b);
            }
        });
        return displayValues;
    }
    public static String getOrderedSelectedValuesString(final List<String> keys, final List<String> values, Set<Map.Entry<String, Boolean>> entrySet) {
        return StringUtils.joinIntoString(getOrderedSelectedValuesList(keys,values,entrySet),", ");
    }

}
