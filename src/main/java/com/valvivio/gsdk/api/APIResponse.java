/*
 * Mutable holder for an API result's numeric code and JSON data.
 */
package com.valvivio.gsdk.api;

import org.json.JSONObject;

public final class APIResponse {
    public JSONObject data;
    public int code;
}
