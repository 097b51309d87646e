package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;

/**
 * One line of a package's tracking log.
 */
public class PackageTracksEntity implements Serializable {
	private String log;
	private String time;

	public String getLog() {
		return log;
	}

	public String getTime() {
		return time;
	}
}
