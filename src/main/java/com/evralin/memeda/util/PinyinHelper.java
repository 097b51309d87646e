package com.evralin.memeda.util;

import java.io.UnsupportedEncodingException;

/**
 * Gives the pinyin initial of Chinese characters, for sorting brand names into A-Z sections.
 * toPinyin replaces each first-level GB2312 hanzi (the 3755 common ones, which GB2312 orders by
 * pinyin) with the upper-case initial of its reading; every other character stays as it is, so a
 * rarer hanzi or a symbol falls under "#" in the index.
 */
public class PinyinHelper {
	/** GB2312 code of the first hanzi read with each initial; the last entry ends the range. */
	private static final int[] STARTS = { 0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1, 0xB9FE,
			0xBBF7, 0xBFA6, 0xC0AC, 0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6, 0xCBFA, 0xCDDA,
			0xCEF4, 0xD1B9, 0xD4D1, 0xD7FA };
	private static final String INITIALS = "ABCDEFGHJKLMNOPQRSTWXYZ";
	private static PinyinHelper instance;

	public static synchronized PinyinHelper getInstance() {
		if (instance == null)
			instance = new PinyinHelper();
		return instance;
	}

	public String toPinyin(String text) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < text.length(); i++) {
			sb.append(initialOf(text.charAt(i)));
		}
		return sb.toString();
	}

	private char initialOf(char c) {
		if (c < 0x80)
			return c;
		try {
			byte[] b = String.valueOf(c).getBytes("GB2312");
			if (b.length == 2) {
				int code = ((b[0] & 0xff) << 8) | (b[1] & 0xff);
				for (int i = 0; i < INITIALS.length(); i++) {
					if (code >= STARTS[i] && code < STARTS[i + 1])
						return INITIALS.charAt(i);
				}
			}
		} catch (UnsupportedEncodingException e) {
			// GB2312 is missing: the character stays as it is.
		}
		return c;
	}
}
