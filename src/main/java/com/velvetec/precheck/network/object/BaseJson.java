/*
 * Converts objects to and from org.json by reflection over their fields, so subclasses only
 * declare public fields whose names match the JSON keys. toJson walks every non-static field of
 * the class and its superclasses, and turns nested BaseJson values and arrays into JSON
 * recursively. fromJson walks the keys of an incoming object and finds the field of the same name
 * up the class chain. It builds nested BaseJson instances and array elements through public no-arg
 * constructors, and coerces numbers or strings for float and int fields. A failure on one key is
 * logged and the loop moves on, so that field keeps its previous value.
 */
package com.velvetec.precheck.network.object;

import android.util.Log;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This is the base class for all the request and response classes
 * which have JSON object structure. It provides the implementation
 * to parse from JSONObject into class object and vice versa
 */
public abstract class BaseJson {
    /**
     * Static, so toJson leaves it out of the output.
     */
    private final static String TAG = "PreCheckSDK.BaseJson";

    BaseJson() {
    }

    /**
     * A malformed string is only printed, so the caller gets an instance with every field at its
     * default instead of an exception.
     */
    BaseJson(String jsonString) {
        try {
            fromJson(new JSONObject(jsonString));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Other values go in as they are; org.json drops the key when the value is null, so unset
     * object fields are absent from the output rather than written as null.
     */
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        for (Field field : getAllFields(getClass())) {
            if (!Modifier.isStatic(field.getModifiers())) {
                // Needed for private fields declared in this class or in a superclass; public
                // fields would be readable without it.
                field.setAccessible(true);
                try {
                    Object value = field.get(this);
                    if (value instanceof BaseJson) {
                        // Nested objects serialize themselves through the same reflective walk, so
                        // the depth of the output follows the depth of the field graph.
                        jsonObject.put(field.getName(), ((BaseJson) value).toJson());
                    } else if (value != null && value.getClass().isArray()) {
                        JSONArray jsonArray = new JSONArray();
                        // Array.get boxes primitive elements, so an int[] or double[] field
                        // becomes a JSONArray of numbers just like an array of boxed values.
                        for (int i = 0; i < Array.getLength(value); i++) {
                            Object element = Array.get(value, i);
                            if (element instanceof BaseJson) {
                                jsonArray.put(((BaseJson) element).toJson());
                            } else {
                                jsonArray.put(element);
                            }
                        }
                        jsonObject.put(field.getName(), jsonArray);
                    } else {
                        jsonObject.put(field.getName(), value);
                    }

                } catch (IllegalAccessException iae) {
                    Log.e(TAG, "toJson - Cannot access field " + field.getName() +
                            " of the class " + this.getClass().getName(), iae);
                } catch (JSONException e) {
                    // org.json rejects NaN and infinite numbers here; only that key is left out
                    // and the other fields are still written.
                    Log.e(TAG, e.getMessage(), e);
                }
            }
        }
        return jsonObject;
    }

    /**
     * Keys with no matching field leave getField returning null, fail in the calls below and end
     * in the generic catch, so unknown keys are logged but do not stop the remaining keys.
     */
    public void fromJson(JSONObject jsonObject) {
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String key = keys.next();

            try {
                Object value = jsonObject.get(key);
                // The search climbs superclasses, so keys such as error_code reach fields declared
                // in BaseResponse.
                Field field = getField(this.getClass(), key);
                if (value instanceof JSONArray) {
                    field.setAccessible(true);
                    Class<?> fieldType = field.getType();
                    // Only Java arrays are accepted here; a List field receiving a JSON array
                    // takes the error branch and stays unchanged.
                    if (fieldType.isArray()) {
                        JSONArray jsonArray = (JSONArray) value;
                        Class<?> subClass = fieldType.getComponentType();
                        // JSON object elements need a public no-arg constructor on the component
                        // type; without one, the whole field is skipped.
                        Object arrayObject = Array.newInstance(subClass, jsonArray.length());
                        // Elements fill the slots in the same index order, so the new array has
                        // exactly the length of the JSON array.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            Object childObject = jsonArray.get(i);
                            // JSON null elements are left as null or zero slots in the new array.
                            if (childObject instanceof JSONObject) {
                                Constructor<?> constructor = subClass.getConstructor();
                                Object instance = constructor.newInstance();
                                // A component type that is not a BaseJson is still created and
                                // stored, but stays empty because nothing fills it.
                                if (instance instanceof BaseJson) {
                                    ((BaseJson) instance).fromJson((JSONObject) childObject);
                                }
                                Array.set(arrayObject, i, instance);
                            } else if (childObject != JSONObject.NULL) {
                                // A JSON array [1, 2] read into a float[] field is converted
                                // element by element to 1.0f and 2.0f. A string element in an
                                // int[] makes Array.set throw, and the whole field is skipped.
                                Array.set(arrayObject, i, toComponent(childObject, subClass));
                            }
                        }
                        // The field is assigned only after every element is built, so a failure
                        // part way leaves the old array in place.
                        field.set(this, arrayObject);
                    } else {
                        // A JSON array that arrives for a non-array field is reported and ignored.
                        Log.e(TAG, "fromJson - Invalid argument. Expects an array for field "
                                + key + "but receives " + fieldType.getName());
                    }
                } else if (value instanceof JSONObject) {
                    field.setAccessible(true);
                    // The declared field type must have a public no-arg constructor. If that type
                    // is not a BaseJson, nothing is assigned. ConfigurationParams overrides
                    // fromJson, so a field of that type receives a key-value map instead of
                    // matched fields.
                    Object childObject = field.getType().getConstructor().newInstance();
                    if (childObject instanceof BaseJson) {
                        ((BaseJson) childObject).fromJson((JSONObject) value);
                        field.set(this, childObject);
                    }
                } else {
                    field.setAccessible(true);
                    // A JSON number 3 arrives as an Integer and is stored as 3.0f, and a string
                    // "2.5" is parsed to 2.5f. A non-numeric string throws NumberFormatException,
                    // which is logged.
                    if(field.getType() == float.class || field.getType() == Float.class) {
                        if(value instanceof Number) {
                            field.set(this, ((Number)value).floatValue());
                        }else if(value instanceof String) {
                            field.set(this, Float.parseFloat((String)value));
                        }else {
                            field.set(this, value);
                        }
                    }else if(field.getType() == int.class || field.getType() == Integer.class) {
                        // Only Long values are narrowed, so 4294967297 becomes 1. Integer values
                        // are assigned directly, and a decimal such as 1.5 is refused by field.set
                        // and logged.
                        if(value instanceof Long) {
                            field.set(this, ((Long)value).intValue());
                        }else if(value instanceof String) {
                            field.set(this, Integer.parseInt((String)value));
                        }else {
                            field.set(this, value);
                        }
                    } else {
                        // Field.set unboxes and widens, so a JSON 12 fills a double field as 12.0
                        // and a long field as 12. A JSON null (JSONObject.NULL) cannot go into
                        // String or primitive fields, and that key is logged and skipped.
                        field.set(this, value);
                    }

                }

            } catch (IllegalAccessException iae) {
                Log.e(TAG, "fromJson - Cannot access field " + key + " of the class " + this.getClass().getName(), iae);
            } catch (Exception e) {
                Log.e(TAG, e.getMessage(), e);
            }
        }
    }

    /**
     * Only Number values are converted, to the primitive or boxed type the array holds. Anything
     * else is returned unchanged, and Array.set accepts or rejects it.
     */
    private static Object toComponent(Object value, Class<?> type) {
        if (value instanceof Number) {
            Number number = (Number) value;
            if (type == float.class || type == Float.class) return number.floatValue();
            if (type == int.class || type == Integer.class) return number.intValue();
            if (type == long.class || type == Long.class) return number.longValue();
            if (type == double.class || type == Double.class) return number.doubleValue();
            if (type == short.class || type == Short.class) return number.shortValue();
            if (type == byte.class || type == Byte.class) return number.byteValue();
        }
        return value;
    }

    /**
     * The first declaration found from the class upward wins, so a subclass field hides a
     * superclass field of the same name. The result is null when no class in the chain declares
     * the name.
     */
    private Field getField(Class clazz, String fieldName) {
        Field field = null;
        for (Class temp = clazz; temp != null && field == null; temp = temp.getSuperclass()) {
            try {
                field = temp.getDeclaredField(fieldName);
            } catch (NoSuchFieldException e) {
                continue;
            }
        }
        return field;
    }

    /**
     * Fields come subclass first and include static and private ones, so callers must filter. If a
     * name is declared twice in the chain, toJson writes the superclass value last and that one
     * wins, while fromJson fills the subclass field.
     */
    private List<Field> getAllFields(Class clazz) {
        List<Field> fields = new ArrayList<>(Arrays.asList(clazz.getDeclaredFields()));
        if (clazz.getSuperclass() != null) {
            fields.addAll(getAllFields(clazz.getSuperclass()));
        }
        return fields;
    }
}
