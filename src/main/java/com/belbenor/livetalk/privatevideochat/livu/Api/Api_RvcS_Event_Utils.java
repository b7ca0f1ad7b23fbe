/*
 * Turns the cached location Retrofit into an ApiInterface proxy and holds a string decoding
 * helper; the private constructor stops instances being made.
 */
package com.belbenor.livetalk.privatevideochat.livu.Api;

public final class Api_RvcS_Event_Utils {


    /**
     * Each call makes a new proxy, but all of them share the Retrofit instance and base URL fixed
     * by the first url.
     */
    public static ApiInterface createLocationApi(String url) {
        return Api_RvcS_Event_Client.getLocationRetrofit(url).create(ApiInterface.class);
    }


    private Api_RvcS_Event_Utils() {
    }

    // XORs characters from the end, alternating keys 0x71 and 0x6f
    public static String decodeEventString(Object rawData) {
        // The cast throws ClassCastException for a non-String argument; an empty string skips the
        // loop and yields an empty string.
        String str = (String) rawData;
        int length = str.length();
        char[] arrayResult = new char[length];
        int limit = length - 1;
        int i = limit;
        // Each pass handles two characters counted from the end, so key choice depends on distance
        // from the last index: for length 3, index 2 gets 0x71, index 1 gets 0x6f, index 0 gets
        // 0x71. XOR with the same key undoes itself, so feeding the output back in returns the
        // input.
        while (i >= 0) {
            int itemTwo = i;
            char itemOne = str.charAt(itemTwo);
            int decrement = itemTwo - 1;
            arrayResult[itemTwo] = (char) (itemOne ^ 0x71);
            // Taken only on odd lengths, once index 0 has been handled with 0x71.
            if (decrement < 0) {
                break;
            }
            int decrement2 = decrement - 1;
            arrayResult[decrement] = (char) (str.charAt(decrement) ^ 0x6f);
            if (decrement2 < 0) {
                break;
            } else {
                i = decrement2;
            }
        }
        return new String(arrayResult);
    }
}
