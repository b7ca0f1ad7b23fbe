/*
 * Parses one product description from a JSON text into read-only fields. The constructor reads
 * each value once from a JSONObject, looking it up under a key produced by a decoder method, and
 * the getters return the stored values. The raw JSON text is kept so getOriginalJson can hand it
 * back unchanged. decodeXor rebuilds a string by XOR-ing each character with one of two constants,
 * chosen by its distance from the end.
 */
package com.belbenor.livetalk.privatevideochat.livu.InAppClass;

import com.belbenor.livetalk.privatevideochat.livu.Api.Api_RvcS_Utils;

import org.json.JSONException;
import org.json.JSONObject;

public final class SkuDetails {
    private final String itemType;
    private final String json;
    private final String sku;
    private final String type;
    private final String price;
    private final long priceAmountMicros;
    private final String priceCurrencyCode;
    private final String title;
    private final String description;

    public SkuDetails(String itemType, String json) throws JSONException {
        this.itemType = itemType;
        this.json = json;
        // Malformed text throws JSONException here, so no object is built; a key that is missing
        // later yields an empty string from optString or 0 from optLong rather than an error.
        JSONObject object = new JSONObject(this.json);
        this.sku = object.optString(Api_RvcS_Utils.decodeString((Object) ""));
        this.type = object.optString(decodeXor(""));
        this.price = object.optString(Api_RvcS_Utils.decodeString((Object) ""));
        this.priceAmountMicros = object.optLong(decodeXor(""));
        this.priceCurrencyCode = object.optString(Api_RvcS_Utils.decodeString((Object) ""));
        this.title = object.optString(decodeXor(""));
        this.description = object.optString(Api_RvcS_Utils.decodeString((Object) ""));
    }

    public String getPriceCurrencyCode() {
        return priceCurrencyCode;
    }

    public long getPriceAmountMicros() {
        return priceAmountMicros;
    }

    public String getPrice() {
        return price;
    }

    public String getSku() {
        return sku;
    }

    public String getOriginalJson() {
        return json;
    }

    public String getTitle() {
        return title;
    }

    public SkuDetails(String json) throws JSONException {
        this("", json);
    }

    public String getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }

    // Walks the string from the end, XOR-ing characters alternately with 0x2b and 0x2e.
    public static String decodeXor(Object o) {
        String s = (String) o;
        int length = s.length();
        char[] chars = new char[length];
        // Starting at the last index ties the constant to the distance from the end: for length 3,
        // indices 2 and 0 take 0x2b and index 1 takes 0x2e. An empty string skips the loop and
        // yields an empty result.
        int i = length - 1;
        while (i >= 0) {
            char c = s.charAt(i);
            int next = i - 1;
            chars[i] = (char) (c ^ 0x2b);
            if (next < 0) {
                break;
            }
            i = next - 1;
            chars[next] = (char) (s.charAt(next) ^ 0x2e);
        }
        return new String(chars);
    }
}
