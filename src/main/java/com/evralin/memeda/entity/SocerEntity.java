/*
 * Serializable record of a club name, a team id, and the current and previous rank, all held as
 * strings and reached through getters and setters named after the underscore fields.
 */
package com.evralin.memeda.entity;

import java.io.Serializable;

public class SocerEntity implements Serializable {

	private String club_name;
	/**
	 * Both ranks are text, so comparing them directly compares strings, and "10" sorts before "9"
	 * unless the caller parses them first.
	 */
	private String last_rank;
	private String rank;
	private String team_id;

	public String getClub_name() {
		return club_name;
	}

	public String getLast_rank() {
		return last_rank;
	}

	public String getRank() {
		return rank;
	}

	public String getTeam_id() {
		return team_id;
	}

	public void setClub_name(String club_name) {
		this.club_name = club_name;
	}

	public void setLast_rank(String last_rank) {
		this.last_rank = last_rank;
	}

	public void setRank(String rank) {
		this.rank = rank;
	}

	public void setTeam_id(String team_id) {
		this.team_id = team_id;
	}
}
