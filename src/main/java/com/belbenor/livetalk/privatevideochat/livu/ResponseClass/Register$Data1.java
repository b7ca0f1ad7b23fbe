package com.belbenor.livetalk.privatevideochat.livu.ResponseClass;

import com.google.gson.annotations.SerializedName;

public final class Register$Data1 {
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
