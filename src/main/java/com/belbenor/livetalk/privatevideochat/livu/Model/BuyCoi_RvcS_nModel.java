/*
 * Carries one purchasable entry whose name, rs, coin, id and sku strings Gson maps from JSON keys
 * of the same names, with setters for filling it directly. decodeXor is a static helper that
 * shares no state with these fields.
 */
package com.belbenor.livetalk.privatevideochat.livu.Model;

import com.google.gson.annotations.SerializedName;

public final class BuyCoi_RvcS_nModel {

    @SerializedName("name")
    private String name;

    @SerializedName("rs")
    private String rs;

    @SerializedName("coin")
    private String coin;

    @SerializedName("id")
    private String id;

    @SerializedName("sku")
    private String sku;

    public void setId(String id) {
        this.id = id;
    }

    public String getRs() {
        return this.rs;
    }

    public String getCoin() {
        return this.coin;
    }

    public String getName() {
        return this.name;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getId() {
        return this.id;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSku() {
        return this.sku;
    }

    public void setRs(String rs) {
        this.rs = rs;
    }

    // Walks the string from the end, XOR-ing characters alternately with 0x4c and 0x4d.
    public static String decodeXor(Object o) {
        // A null argument fails with NullPointerException at length(), and a non-String argument
        // fails with ClassCastException at this cast.
        String s = (String) o;
        int length = s.length();
        char[] chars = new char[length];
        // For length 4 the loop XORs indices 3 and 1 with 0x4c and indices 2 and 0 with 0x4d, then
        // stops once i drops below 0.
        int i = length - 1;
        while (i >= 0) {
            char c = s.charAt(i);
            int next = i - 1;
            chars[i] = (char) (c ^ 0x4c);
            if (next < 0) {
                break;
            }
            i = next - 1;
            chars[next] = (char) (s.charAt(next) ^ 0x4d);
        }
        return new String(chars);
    }
}
