/*
 * Gson model of a reply carrying a message, a flag and a balance, all kept as strings, plus a
 * static routine that XORs characters with two masks counted from the end.
 */
package com.belbenor.livetalk.privatevideochat.livu.ResponseClass;

import com.google.gson.annotations.SerializedName;

public final class StartV_RvcS_ideoCall {
	@SerializedName("message")
	public String message;
	/**
	 * Balance is kept as the string sent and is never converted to a number here.
	 */
	@SerializedName("balance")
	public String balance;

	@SerializedName("flag")
	public String flag;


	public String getFlag() {
		return flag;
	}




	public void setBalance(String balance) {
		this.balance = balance;
	}

	public String getMessage() {
		return message;
	}

	public String getBalance() {
		return balance;
	}

	public void setMessage(String message) {
		this.message = message;

	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	// Walks the string from its end, XOR-ing characters with 0x23 and 0xE in turn.
	public static String decodeString(Object input) {

		// Null throws NullPointerException, and a non-String throws ClassCastException.
		char[] chardata = ((String) input).toCharArray();
		int len = chardata.length;
		char[] decoded = new char[len];

		// Same pairing from the end: the last character gets 0x23 and the one before it 0xE.
		for (int i = chardata.length - 1; i >= 0; i--) {
			decoded[i] = chardata[i];
			decoded[i] = (char) (decoded[i] ^ 0x23);
			// With odd length, index 0 has no partner, so it gets 0x23 and the loop stops here;
			// for length 3, index 2 gets 0x23, index 1 gets 0xE and index 0 gets 0x23.
			if (i - 1 < 0) {
				break;
			}
			decoded[i-1] = (char) (chardata[i-1] ^ 0xE);
			i=i-1;
		}

		// Since XOR undoes itself, applying the routine twice returns the input.
		return new String(decoded);
	}
}
