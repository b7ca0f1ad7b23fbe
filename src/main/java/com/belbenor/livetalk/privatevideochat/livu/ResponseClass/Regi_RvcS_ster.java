package com.belbenor.livetalk.privatevideochat.livu.ResponseClass;

import com.google.gson.annotations.SerializedName;

public final class Regi_RvcS_ster {
	@SerializedName("data")
	private Register$Data1 data;

	public Register$Data1 getData(){
		return data;
	}

	public void setData(Register$Data1 data){
		this.data = data;
	}

	/**
	 * Flag is kept as a String here, unlike the boolean flag in ResponseData.
	 */
	@SerializedName("flag")
	public String flag;

	public void setFlag(String flag){
		this.flag = flag;
	}
	public String getFlag() {
		return flag;
	}

	@SerializedName("message")
	public String message;

	public void setMessage(String message){
		this.message = message;
	}

	public String getMessage(){
		return message;
	}

	// Walks the string from its end, XOR-ing characters with 0x60 and 0x10 in turn.
	public static String decodeString(Object input) {

		// A null input throws NullPointerException and a non-String input throws
		// ClassCastException; an empty string returns an empty string.
		char[] chardata = ((String) input).toCharArray();
		int len = chardata.length;
		char[] decoded = new char[len];

		// Counting from the end, odd positions get 0x60 and even ones 0x10; with odd length, index
		// 0 gets 0x60.
		for (int i = chardata.length - 1; i >= 0; i--) {
			decoded[i] = chardata[i];
			decoded[i] = (char) (decoded[i] ^ 0x60);
			if (i - 1 < 0) {
				break;
			}
			decoded[i-1] = (char) (chardata[i-1] ^ 0x10);
			i=i-1;
		}

		return new String(decoded);
	}
}
