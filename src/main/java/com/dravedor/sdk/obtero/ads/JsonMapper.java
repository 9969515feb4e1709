/*
 * Converts between org.json objects and plain Java objects by reflection, matching each field of a
 * class and its direct superclass to a JSON key. The key comes from @JsonField, JsonKey or
 * JsonName, or else from the field name. fromJson builds the object with its no-argument
 * constructor and fills only the fields whose keys are present, recursing into nested objects and
 * into lists of objects. Any failure yields null for the whole object. toJson walks the same
 * fields in the other direction.
 */
package com.dravedor.sdk.obtero.ads;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonMapper {

    public <T> T fromJson(JSONObject json, Class<T> clz) {
        try {
            // Needs an accessible no-argument constructor. Otherwise the exception is swallowed
            // and null is returned.
            T obj = clz.newInstance();
            for (Field f : allFieldsOf(clz)) {
                f.setAccessible(true);
                String key = jsonNameOf(f);
                // An absent key leaves the field at its default, such as null or 0.0.
                if (!json.has(key)) {
                    continue;
                }
                Object value = json.get(key);
                if (value instanceof JSONObject) {
                    // Recurses with the field's declared class. A nested failure stores null
                    // rather than failing the parent.
                    value = fromJson((JSONObject) value, f.getType());
                } else if (value instanceof JSONArray) {
                    Type type = f.getGenericType();
                    if (type instanceof ParameterizedType) {
                        ArrayList<Object> items = new ArrayList<>();
                        ParameterizedType pt = (ParameterizedType) type;
                        // Takes the element class from List<X>. For example, [{"ads_idx":1}] into
                        // a List<AdItem> gives one AdItem with adId "1". A non-object element
                        // makes getJSONObject throw, and the whole result becomes null.
                        Class<?> itemType = (Class<?>) pt.getActualTypeArguments()[0];
                        JSONArray arr = (JSONArray) value;
                        for (int i = 0; i < arr.length(); i++) {
                            Object item = fromJson(arr.getJSONObject(i), itemType);
                            items.add(item);
                        }
                        value = items;
                    } else {
                        // unsupported
                        Objects.toString(type);
                        // A JSON array for a field without a type argument is skipped, so the
                        // field keeps its default.
                        continue;
                    }
                } else if (f.getType().isAssignableFrom(String.class)) {
                    value = JSONObject.NULL.equals(value) ? null : value.toString();
                } else if (f.getType().isAssignableFrom(Integer.class)) {
                    // Applies to Integer fields. For example, "5" becomes 5. A primitive int field
                    // skips this branch and takes the raw value.
                    value = Integer.parseInt(value.toString());
                }
                // Field.set unboxes and widens the value, for example an Integer into a double
                // field. A type it cannot convert throws and voids the whole result.
                f.set(obj, value);
            }
            return obj;
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Returns the value of the first recognized annotation in declaration order, or else the field
     * name.
     */
    public final String jsonNameOf(Field field) {
        for (Annotation a : field.getDeclaredAnnotations()) {
            if (a instanceof JsonField) {
                return ((JsonField) a).value();
            }
            if (a instanceof JsonKey) return ((JsonKey) a).value();
            if (a instanceof JsonName) return ((JsonName) a).value();
        }
        return field.getName();
    }

    /**
     * Covers only one level of superclass, so fields of further ancestors are never mapped. Static
     * fields are included.
     */
    public final ArrayList<Field> allFieldsOf(Class<?> clz) {
        ArrayList<Field> all = new ArrayList<>();
        all.addAll(Arrays.asList(clz.getDeclaredFields()));

        Class<?> parent = clz.getSuperclass();
        if (parent != null) {
            all.addAll(Arrays.asList(parent.getDeclaredFields()));
        }
        return all;
    }

    /**
     * Inverse of fromJson. List values become arrays of nested objects, or of strings, numbers and
     * booleans as they are, and a field that throws is left out instead of aborting.
     */
    public JSONObject toJson(Object object) {
        JSONObject json = new JSONObject();
        Class<?> clz = object.getClass();
        for (Field f : allFieldsOf(clz)) {
            try {
                f.setAccessible(true);
                String key = jsonNameOf(f);
                Object value = f.get(object);
                if (value instanceof List<?>) {
                    JSONArray jsonArray = new JSONArray();
                    // Casts to ArrayList, so a List of another class throws here and that field is
                    // omitted.
                    for (Object item : ((ArrayList<?>) value)) {
                        jsonArray.put(item instanceof String || item instanceof Number || item instanceof Boolean ? item : toJson(item));
                    }
                    value = jsonArray;
                } else {
                    value = f.get(object);
                }
                // org.json's put with a null value removes the key, so null fields do not appear
                // in the output.
                json.put(key, value);
            } catch (Exception ignored) {
            }
        }
        return json;
    }
}
