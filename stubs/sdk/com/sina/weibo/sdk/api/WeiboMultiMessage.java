// Stand-in for the Weibo SDK (not served by any Maven registry): a message made of text and image parts.
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {
	public TextObject textObject;
	public ImageObject imageObject;
}
