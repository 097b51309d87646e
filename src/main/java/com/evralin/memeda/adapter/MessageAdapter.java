/*
 * Renders WDMessageNew notifications as list rows with six view types, taken from each message's
 * numeric type. Types 1 to 6 map to row types 0 to 5, and any other value is shown as text. For a
 * new row getView inflates the type's layout and caches its views in a holder set as the view's
 * tag; for a recycled view it takes that holder back. It then fills the sender's avatar, name and
 * formatted time plus the type's own content. Each avatar opens the sender's profile through a
 * UserClickListener2, which reads this adapter's context and writes its intent field.
 */
package com.evralin.memeda.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evralin.memeda.R;
import com.evralin.memeda.entity.grouplist.WDMessageNew;
import com.evralin.memeda.util.ImageLoaderHelper;
import com.evralin.memeda.util.ScreenUtils;

import java.util.List;

public class MessageAdapter extends BaseAdapter {
	/**
	 * Written by UserClickListener2 on each avatar tap and then started from context.
	 */
	Intent intent;
	Context context;
	private List<WDMessageNew> messages;
	private LayoutInflater inflater;

	/**
	 * Row type constants; message type n maps to row type n-1.
	 */
	private final int typeText = 0;
	private final int typeFollow = 1;
	private final int typeImage = 2;
	private final int typeTarget = 3;
	private final int typeItem = 4;
	private final int typeItemAlt = 5;
	/**
	 * Android needs every value from getItemViewType to lie between 0 and getViewTypeCount()-1.
	 * The six constants above fill that range.
	 */
	private final int viewTypeTotal = 6;

	public MessageAdapter(Context context, List<WDMessageNew> messages) {
		this.context = context;
		this.messages = messages;
		inflater = LayoutInflater.from(context);
	}

	public List<WDMessageNew> getMessages() {
		return this.messages;
	}

	@Override
	public int getViewTypeCount() {
		return viewTypeTotal;
	}

	@Override
	public int getItemViewType(int position) {
		int type;
		// For example, message type 4 becomes typeTarget (3), while 0, 7 or a negative type falls
		// to typeText.
		switch (messages.get(position).getType()) {
		case 1:
			type = typeText;
			break;
		case 2:
			type = typeFollow;
			break;
		case 3:
			type = typeImage;
			break;
		case 4:
			type = typeTarget;
			break;
		case 5:
			type = typeItem;
			break;
		case 6:
			type = typeItemAlt;
			break;

		default:
			type = typeText;
			break;
		}

		return type;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, while getItem, getItemViewType and getView index it
		// directly.
		if (messages == null) {
			return 0;
		} else {
			return messages.size();
		}
	}

	@Override
	public Object getItem(int position) {
		return messages.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// Each binding case below reads only the holder kept for its own type; the other holders
		// stay null.
		MessageTextHolder textHolder = null;
		MessageFollowHolder followHolder = null;
		MessageImageHolder imageHolder = null;
		MessageTargetHolder targetHolder = null;
		// The type is fixed before the convertView branch because the list view only recycles a
		// view into a row of the same type, so the tag casts below match.
		int type = getItemViewType(position);

		if (convertView == null) {
			switch (type) {
			case typeText:
				// Text rows show avatar, name, message body and time.
				convertView = inflater.inflate(
						R.layout.item_message_text, null);
				textHolder = new MessageTextHolder(this);
				textHolder.avatar = (ImageView) convertView
						.findViewById(R.id.message_image);
				textHolder.nameView = (TextView) convertView
						.findViewById(R.id.message_user_name);
				textHolder.contentView = (TextView) convertView
						.findViewById(R.id.message_content);
				textHolder.timeView = (TextView) convertView
						.findViewById(R.id.message_time);
				convertView.setTag(textHolder);
				break;
			case typeFollow:
				// Follow rows use the same view ids as text rows, in their own layout.
				convertView = inflater.inflate(
						R.layout.item_message_follow, null);
				followHolder = new MessageFollowHolder(this);
				followHolder.avatar = (ImageView) convertView
						.findViewById(R.id.message_image);
				followHolder.nameView = (TextView) convertView
						.findViewById(R.id.message_user_name);
				followHolder.contentView = (TextView) convertView
						.findViewById(R.id.message_content);
				followHolder.timeView = (TextView) convertView
						.findViewById(R.id.message_time);
				convertView.setTag(followHolder);
				break;
			case typeImage:
				// Image rows have no body view but add a picture view for the target's image.
				convertView = inflater.inflate(
						R.layout.item_message_image, null);
				imageHolder = new MessageImageHolder(this);
				imageHolder.avatar = (ImageView) convertView
						.findViewById(R.id.message_image);
				imageHolder.nameView = (TextView) convertView
						.findViewById(R.id.message_user_name);
				imageHolder.timeView = (TextView) convertView
						.findViewById(R.id.message_time);
				imageHolder.pictureView = (ImageView) convertView
						.findViewById(R.id.item_picture);
				convertView.setTag(imageHolder);
				break;
			case typeTarget:
				// Target rows combine a body text with the target picture.
				convertView = inflater.inflate(
						R.layout.item_message_target, null);
				targetHolder = new MessageTargetHolder(this);
				targetHolder.avatar = (ImageView) convertView
						.findViewById(R.id.message_image);
				targetHolder.nameView = (TextView) convertView
						.findViewById(R.id.message_user_name);
				targetHolder.bodyView = (TextView) convertView
						.findViewById(R.id.message_content);
				targetHolder.timeView = (TextView) convertView
						.findViewById(R.id.message_time);
				targetHolder.pictureView = (ImageView) convertView
						.findViewById(R.id.item_picture);
				convertView.setTag(targetHolder);
				break;
			case typeItem:
				convertView = inflater.inflate(
						R.layout.item_message_target, null);
				MessageTargetHolder _targetHolder = new MessageTargetHolder(this);
				_targetHolder.avatar = (ImageView) convertView
						.findViewById(R.id.message_image);
				_targetHolder.nameView = (TextView) convertView
						.findViewById(R.id.message_user_name);
				_targetHolder.bodyView = (TextView) convertView
						.findViewById(R.id.message_content);
				_targetHolder.timeView = (TextView) convertView
						.findViewById(R.id.message_time);
				_targetHolder.pictureView = (ImageView) convertView
						.findViewById(R.id.item_picture);
				convertView.setTag(_targetHolder);

			// Type 5 rows also use the target layout and MessageTargetHolder.
			case typeItemAlt:
				convertView = inflater.inflate(
						R.layout.item_message_target, null);
				targetHolder = new MessageTargetHolder(this);
				targetHolder.avatar = (ImageView) convertView
						.findViewById(R.id.message_image);
				targetHolder.nameView = (TextView) convertView
						.findViewById(R.id.message_user_name);
				targetHolder.bodyView = (TextView) convertView
						.findViewById(R.id.message_content);
				targetHolder.timeView = (TextView) convertView
						.findViewById(R.id.message_time);
				targetHolder.pictureView = (ImageView) convertView
						.findViewById(R.id.item_picture);
				convertView.setTag(targetHolder);
				break;
			}
		} else {
			// A recycled view already carries the holder that the creating branch stored, so only
			// the cast to that holder class is needed.
			switch (type) {
			case typeText:
				textHolder = (MessageTextHolder) convertView.getTag();
				break;
			case typeFollow:
				followHolder = (MessageFollowHolder) convertView.getTag();
				break;
			case typeItem:
				targetHolder = (MessageTargetHolder) convertView.getTag();
				break;
			case typeItemAlt:
				targetHolder = (MessageTargetHolder) convertView.getTag();
				break;
			case typeImage:
				imageHolder = (MessageImageHolder) convertView.getTag();
				break;
			case typeTarget:
				targetHolder = (MessageTargetHolder) convertView.getTag();
				break;
			}
		}

		WDMessageNew wdmn = messages.get(position);
		// One listener per bind, tied to this row's message, so a recycled avatar never opens the
		// previous row's sender.
		UserClickListener2 ucl2 = new UserClickListener2(this, wdmn);
		
		switch (type) {
		case typeText:
			// Every type reads sender, icon, name and time through chained getters, so each must
			// be non-null for the row to bind.
			ImageLoaderHelper.displayImage(wdmn.getSender().getIcon().getUrl(), textHolder.avatar);
			textHolder.nameView.setText(wdmn.getSender().getName().toString());
			textHolder.contentView.setText(wdmn.getBody().toString());
			// ScreenUtils.formatTime turns the message's time value into the displayed string.
			textHolder.timeView.setText(ScreenUtils.formatTime(wdmn.getTime()));
			textHolder.avatar.setOnClickListener(ucl2);
			break;
		case typeFollow:
			ImageLoaderHelper.displayImage(wdmn.getSender().getIcon().getUrl(), followHolder.avatar);
			followHolder.nameView.setText(wdmn.getSender().getName().toString());
			// Follow rows ignore the message body and always show the same fixed notice.
			followHolder.contentView.setText("关注了你！");
			followHolder.timeView.setText(ScreenUtils.formatTime(wdmn.getTime()));
			followHolder.avatar.setOnClickListener(ucl2);
			break;
		case typeImage:
			ImageLoaderHelper.displayImage(wdmn.getSender().getIcon().getUrl(), imageHolder.avatar);
			// Image rows show the target's image but no body text.
			ImageLoaderHelper.displayImage(wdmn.getTarget().getImage().getUrl(), imageHolder.pictureView);
			imageHolder.nameView.setText(wdmn.getSender().getName().toString());
			imageHolder.timeView.setText(ScreenUtils.formatTime(wdmn.getTime()));
			imageHolder.avatar.setOnClickListener(ucl2);
			break;
		case typeTarget:
			ImageLoaderHelper.displayImage(wdmn.getSender().getIcon().getUrl(), targetHolder.avatar);
			ImageLoaderHelper.displayImage(wdmn.getTarget().getImage().getUrl(), targetHolder.pictureView);
			targetHolder.nameView.setText(wdmn.getSender().getName().toString());
			targetHolder.bodyView.setText(wdmn.getBody().toString());
			targetHolder.timeView.setText(ScreenUtils.formatTime(wdmn.getTime()));
			targetHolder.avatar.setOnClickListener(ucl2);
			break;
		// Binds exactly like target rows; the typeItemAlt case below repeats the same steps.
		case typeItem:
			ImageLoaderHelper.displayImage(wdmn.getSender().getIcon().getUrl(), targetHolder.avatar);
			ImageLoaderHelper.displayImage(wdmn.getTarget().getImage().getUrl(), targetHolder.pictureView);
			targetHolder.nameView.setText(wdmn.getSender().getName().toString());
			targetHolder.bodyView.setText(wdmn.getBody().toString());
			targetHolder.timeView.setText(ScreenUtils.formatTime(wdmn.getTime()));
			targetHolder.avatar.setOnClickListener(ucl2);
			break;
		case typeItemAlt:
			ImageLoaderHelper.displayImage(wdmn.getSender().getIcon().getUrl(), targetHolder.avatar);
			ImageLoaderHelper.displayImage(wdmn.getTarget().getImage().getUrl(), targetHolder.pictureView);
			targetHolder.nameView.setText(wdmn.getSender().getName().toString());
			targetHolder.bodyView.setText(wdmn.getBody().toString());
			targetHolder.timeView.setText(ScreenUtils.formatTime(wdmn.getTime()));
			targetHolder.avatar.setOnClickListener(ucl2);
			break;
		}

		return convertView;
	}

}
