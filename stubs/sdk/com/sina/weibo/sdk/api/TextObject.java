// Stand-in for the Weibo SDK (not served by any Maven registry): the text part of a Weibo message.
package com.sina.weibo.sdk.api;

public class TextObject {
	public String text;
}
