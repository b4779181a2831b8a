/*
 * Stand-in for Firebase's DatabaseReference (com.google.firebase:firebase-database), which no
 * registry here serves: a path into FirebaseDatabase's in-memory tree. Listeners are called at
 * once, on the calling thread.
 */
package com.google.firebase.database;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DatabaseReference {
    public interface CompletionListener {
        void onComplete(DatabaseError error, DatabaseReference ref);
    }

    private final FirebaseDatabase database;
    private final List<String> path;

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    /**
     * pathString may hold several keys separated by "/".
     */
    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        for (String key : pathString.split("/")) {
            if (!key.isEmpty()) {
                childPath.add(key);
            }
        }
        return new DatabaseReference(database, childPath);
    }

    public DatabaseReference push() {
        return child(database.nextPushKey());
    }

    /**
     * The last key of the path, or null for the root.
     */
    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    /**
     * Stores maps, strings, booleans, numbers (whole ones as Long) and beans (through their
     * getters) at this path, replacing what was there. Null removes it.
     */
    public void setValue(Object value) {
        Object data = toData(value);
        synchronized (database) {
            // Only a map can sit at the root here. A leaf given for the root just empties the
            // tree, while Firebase would store the leaf.
            if (path.isEmpty()) {
                database.root.clear();
                if (data instanceof Map) {
                    database.root.putAll(asNode(data));
                }
            } else if (data == null) {
                remove();
            } else {
                parent(true).put(getKey(), data);
            }
        }
    }

    public void removeValue(CompletionListener listener) {
        setValue(null);
        if (listener != null) {
            listener.onComplete(null, this);
        }
    }

    /**
     * Calls listener with a snapshot of this path: a HashMap of HashMaps for a node with children,
     * the leaf itself, or null when nothing is stored here.
     */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        Object value;
        synchronized (database) {
            Map<String, Object> parent = path.isEmpty() ? null : parent(false);
            // Nodes always come back as maps here, while Firebase turns a node whose keys are
            // mostly consecutive integers into a List.
            value = copy(path.isEmpty() ? database.root : parent == null ? null : parent.get(getKey()));
        }
        listener.onDataChange(new DataSnapshot(value));
    }

    private void remove() {
        Map<String, Object> parent = parent(false);
        if (parent != null) {
            parent.remove(getKey());
        }
    }

    /**
     * The node that holds this path's key, created on the way if create is set, else null when
     * missing.
     */
    private Map<String, Object> parent(boolean create) {
        Map<String, Object> node = database.root;
        for (String key : path.subList(0, path.size() - 1)) {
            Object child = node.get(key);
            if (!(child instanceof Map)) {
                if (!create) {
                    return null;
                }
                child = new LinkedHashMap<String, Object>();
                node.put(key, child);
            }
            node = asNode(child);
        }
        return node;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> asNode(Object data) {
        return (Map<String, Object>) data;
    }

    private static Object toData(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Double || value instanceof Float) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        Map<String, Object> node = new LinkedHashMap<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                putData(node, String.valueOf(entry.getKey()), entry.getValue());
            }
        } else {
            // Any other object, a List included, is read here through its getters alone, so a list
            // stores only "empty": true or false. Firebase stores a list's items under the keys 0,
            // 1 and so on, and also reads public fields.
            for (Method method : value.getClass().getMethods()) {
                String name = method.getName();
                int prefix = name.startsWith("get") ? 3 : name.startsWith("is") ? 2 : 0;
                if (prefix == 0 || name.length() == prefix || method.getParameterCount() != 0
                        || Modifier.isStatic(method.getModifiers()) || name.equals("getClass")) {
                    continue;
                }
                try {
                    putData(node, Character.toLowerCase(name.charAt(prefix)) + name.substring(prefix + 1), method.invoke(value));
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException("Can't read " + name + " of " + value, e);
                }
            }
        }
        return node.isEmpty() ? null : node;
    }

    private static void putData(Map<String, Object> node, String key, Object value) {
        Object data = toData(value);
        if (data != null) {
            node.put(key, data);
        }
    }

    private static Object copy(Object data) {
        if (!(data instanceof Map)) {
            return data;
        }
        Map<String, Object> node = asNode(data);
        if (node.isEmpty()) {
            return null;
        }
        HashMap<String, Object> copy = new HashMap<>();
        for (Map.Entry<String, Object> entry : node.entrySet()) {
            copy.put(entry.getKey(), copy(entry.getValue()));
        }
        return copy;
    }
}
