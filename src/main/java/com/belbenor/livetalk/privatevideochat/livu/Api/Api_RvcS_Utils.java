/*
 * Hands out ApiInterface proxies over the three cached Retrofit instances of Api_RvcS_Client, and
 * offers a string decoding helper using the same backward two-key XOR walk as Api_RvcS_Event_Utils
 * but with keys 0x27 and 0x69.
 */
package com.belbenor.livetalk.privatevideochat.livu.Api;

public final class Api_RvcS_Utils {
    private Api_RvcS_Utils() {

    }


    /**
     * The url matters only on the first call of the matching getter; every later proxy reuses that
     * base URL.
     */
    public static ApiInterface createCoverApi(String url) {
        return Api_RvcS_Client.getCoverRetrofit(url).create(ApiInterface.class);
    }

    public static ApiInterface createChatApi(String url) {
        return Api_RvcS_Client.getChatRetrofit(url).create(ApiInterface.class);
    }

    public static ApiInterface createVideoApi(String url) {
        return Api_RvcS_Client.getVideoRetrofit(url).create(ApiInterface.class);
    }


    // XORs characters from the end, alternating keys 0x27 and 0x69
    public static String decodeString(Object values) {
        String str = (String) values;
        int length = str.length();
        char[] arrayResult = new char[length];
        int limit = length - 1;
        int i = limit;
        // Length 4 example: index 3 gets 0x27, index 2 gets 0x69, index 1 gets 0x27, index 0 gets
        // 0x69, then decrement2 is -1 and the second break ends the loop.
        while (i >= 0) {
            int itemTwo = i;
            char itemOne = str.charAt(itemTwo);
            int decrement = itemTwo - 1;
            arrayResult[itemTwo] = (char) (itemOne ^ 0x27);
            // Taken only on odd lengths, after index 0 was handled with 0x27.
            if (decrement < 0) {
                break;
            }
            int decrement2 = decrement - 1;
            arrayResult[decrement] = (char) (str.charAt(decrement) ^ 0x69);
            if (decrement2 < 0) {
                break;
            } else {
                i = decrement2;
            }
        }
        return new String(arrayResult);
    }
}
