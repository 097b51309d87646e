package com.evralin.memeda.entity.grouplist;

/**
 * Profile edit sent as JSON in the `request` parameter: nickname, signature and gender ("f" or "m").
 */
public class ProfileJson {
	String nickName;
	String sign;
	String gender;

	public ProfileJson(String nickName, String sign, String gender) {
		this.nickName = nickName;
		this.sign = sign;
		this.gender = gender;
	}
}
