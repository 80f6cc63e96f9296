/*
 * Case-insensitive header store built on a HashMap from String keys to List<String> values. Each
 * key passed to getFirst, containsKey, get, put or remove goes through normalize first, so keys
 * that differ only in ASCII letter case share one entry. The other Map methods pass straight
 * through to the backing map.
 */
package app.net.server;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Headers implements Map {
    public HashMap<String, List<String>> map = new HashMap(32);


    /**
     * Returns the first value from the List of Strings mapped
     * to the given key (case-insensitive). Null if key is not present
     */
    public String getFirst(String key) {
        List<String> l = map.get(normalize(key));
        if (l == null) {
            return null;
        }
        // Only the first value of the list is returned; "content-type" and "CONTENT-TYPE" both
        // normalize to "Content-type" and so find the same list.
        return l.get(0);
    }

    /* normalize the key: first character upper case, the rest lower case */

    public final String normalize(String key) {
        // A null key returns null and a zero-length key is returned as is; after that, only ASCII
        // letters change case and every other character is copied unchanged.
        if (key == null) {
            return null;
        }
        int len = key.length();
        if (len == 0) {
            return key;
        }
        char[] b = new char[len];
        char[] b_2 = key.toCharArray();

        // The first char is upper-cased by subtracting 'a' - 'A' (32), so 'c' (99) becomes 'C'
        // (67); the loop below adds 32 to lower-case the remaining letters.
        if (b_2[0] >= 'a' && b_2[0] <= 'z') {
            b[0] = (char) (b_2[0] - ('a' - 'A'));
        } else {
            b[0] = b_2[0];
        }
        for (int i = 1; i < len; i++) {
            if (b_2[i] >= 'A' && b_2[i] <= 'Z') {
                b[i] = (char) (b_2[i] + ('a' - 'A'));
            } else {
                b[i] = b_2[i];
            }
        }
        return new String(b);
    }


    @Override
    public void clear() {
        map.clear();
    }

    @Override
    public boolean containsKey(Object key) {
        if (key == null) {
            return false;
        }
        // Keys that are not Strings can never be present, so they report false without touching
        // the map.
        return !(key instanceof String) ? false : map.containsKey(normalize((String)key));
    }

    @Override
    public boolean containsValue(Object value) {
        return map.containsValue(value);
    }

    @Override
    public Set<Map.Entry<String, List<String>>> entrySet() {
        return map.entrySet();
    }

    @Override
    public boolean equals(Object o) {
        return map.equals(o);
    }

    @Override
    public Object get(Object key) {
        return map.get(normalize((String)key));
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }

    @Override
    public boolean isEmpty() {
        return map.isEmpty();
    }

    @Override
    public Set<String> keySet() {
        return map.keySet();
    }

    @Override
    public Object put(Object key, Object value) {
        return map.put(normalize((String) key), (List<String>) value);
    }

    @Override
    public void putAll(Map t) {
        map.putAll(t);
    }

    @Override
    public Object remove(Object key) {
        return map.remove(normalize((String) key));
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public Collection<List<String>> values() {
        return map.values();
    }
}
