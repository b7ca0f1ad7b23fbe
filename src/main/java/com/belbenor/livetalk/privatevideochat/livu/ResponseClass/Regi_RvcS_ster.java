/*
 * Gson model of a server reply with a flag, a message and a nested data record holding the user's
 * id, name, picture, age, birth date, gender, token and balance. Keys absent from the JSON leave
 * the String fields null and the balance 0. A static routine also XORs a string's characters with
 * two alternating masks, counted from its end.
 */
package com.belbenor.livetalk.privatevideochat.livu.ResponseClass;

import com.google.gson.annotations.SerializedName;

public final class Regi_RvcS_ster {
	/**
	 * Null when the reply has no data object, so check it before reading the user record.
	 */
	@SerializedName("data")
	private Data1 data;

	public Data1 getData(){
		return data;
	}

	public void setData(Data1 data){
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
			// With odd length, the pass that reaches index 0 has no partner and stops here; with
			// even length, the loop ends once i drops below 0.
			if (i - 1 < 0) {
				break;
			}
			decoded[i-1] = (char) (chardata[i-1] ^ 0x10);
			// Together with the loop's i--, this moves back two characters per pass, so each index
			// is written exactly once.
			i=i-1;
		}

		// XOR undoes itself, so running the routine on its own output returns the input.
		return new String(decoded);
	}

	public static final class Data1 {
		/**
		 * Gson maps the JSON keys given in SerializedName, so fields can be renamed but the keys must
		 * match the server.
		 */
		@SerializedName("p_image")
		private String profileImage;

		/**
		 * Age and birth date stay as the raw strings received and are never parsed here.
		 */
		@SerializedName("age")
		private String age;

		@SerializedName("u_id")
		private String userId;

		@SerializedName("name")
		private String name;

		@SerializedName("bod")
		private String birthDate;

		public String getProfileImage() {
			return profileImage;
		}

		public String getBirthDate() {
			return birthDate;
		}





		@SerializedName("gender")
		private String gender;

		@SerializedName("token")
		private String token;

		/**
		 * Unlike the other fields, the balance is an int, so a missing key gives 0 rather than
		 * null.
		 */
		@SerializedName("balance")
		private int coins;

		public String getToken() {
			return token;
		}

		public int getCoins() {
			return coins;
		}

		public void setGender(String gender){
			this.gender = gender;
		}

		public String getGender(){
			return gender;
		}

		public void setAge(String age){
			this.age = age;
		}

		public String getAge(){
			return age;
		}

		public void setName(String name){
			this.name = name;
		}

		public String getName(){
			return name;
		}

		public void setProfileImage(String image){
			this.profileImage = image;
		}

		public String getUserId(){
			return userId;
		}

		public void setUserId(String userId){
			this.userId = userId;
		}

		public void setBirthDate(String date) {
			this.birthDate=date;
		}
	}
}
