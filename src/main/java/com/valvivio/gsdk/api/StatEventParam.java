/*
 * Collects one named statistics event: put adds values one key at a time and returns this for
 * chaining, and toJson wraps name and values as {"name":…,"values":{…}}.
 */
package com.valvivio.gsdk.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One statistics event: its name and its values.
 */
public class StatEventParam {
    public final String name;
    public final JSONObject values = new JSONObject();

    public StatEventParam(String name) {
        this.name = name;
    }

    /**
     * A JSONException from a null key or a NaN or infinite number becomes an unchecked
     * IllegalArgumentException.
     */
    public StatEventParam put(String key, Object value) {
        try {
            values.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    public JSONObject toJson() {
        try {
            return new JSONObject().put("name", name).put("values", values);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
