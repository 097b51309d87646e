/*
 * Keeps recent search keywords in SharedPreferences as one string, each entry followed by "]]",
 * and splits search text into filter chips. saveHistory moves a keyword to the front, dropping an
 * earlier copy, and loadHistory splits the stored string back into a list.
 */
package com.evralin.memeda;

import android.content.Context;
import android.content.SharedPreferences;

import com.evralin.memeda.entity.grouplist.QSSearchRecyclerViewEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchHistoryStore {
	private SharedPreferences prefs;
	private Context context;
	private String historyKey = "search_history";
	private String separator = "]]";

	public SearchHistoryStore(Context context) {
		super();
		this.context = context;
		this.prefs = context.getSharedPreferences(historyKey, 0);
	}

	/**
	 * Joins the names of every chip except sign 0 ones, each followed by a space, e.g. chips "red"
	 * and "dress" give "red dress ".
	 */
	public String joinNames(List<QSSearchRecyclerViewEntity> list) {
		String word = "";
		for (QSSearchRecyclerViewEntity entity : list) {
			if (entity.getSign() != 0) {
				word += entity.getName() + " ";
			}
		}
		return word;
	}

	public void clearHistory() {
		// Clears the whole preferences file, not just the history key.
		this.prefs.edit().clear().commit();
	}

	public ArrayList<String> loadHistory() {
		ArrayList<String> historyList;
		String history = this.prefs.getString(historyKey, "");
		// A blank stored value yields an empty list rather than a list holding one empty string.
		if (!history.trim().equals("")) {
			String[] historyArray = history.split(this.separator);
			historyList = new ArrayList<String>(Arrays.asList(historyArray));
		} else {
			historyList = new ArrayList<String>();
		}
		return historyList;
	}

	/**
	 * Known filter names found in the keyword become chips in list order, and their text is cut
	 * out. The rest is split on whitespace into sign-3 keyword chips, e.g. "red dress cheap" with
	 * "red" in the list gives the "red" entity, then chips "dress" and "cheap".
	 */
	public List<QSSearchRecyclerViewEntity> parseKeywords(String keyword, List<QSSearchRecyclerViewEntity> list) {
		List<QSSearchRecyclerViewEntity> result = new ArrayList<QSSearchRecyclerViewEntity>();
		for (QSSearchRecyclerViewEntity entity : list) {
			if (keyword.contains(entity.getName())) {
				result.add(entity);
				keyword = keyword.replace(entity.getName(), "");
			}
		}
		keyword = keyword.replaceAll("\\s{1,}", " ");
		String[] terms = keyword.split(" ");
		for (String s : terms) {
			if (!s.equals("")) {
				result.add(new QSSearchRecyclerViewEntity(3, s));
			}
		}
		return result;
	}
	
	public void saveHistory(String keyword) {
		if (keyword.trim().length() < 1) {
			return;
		}
		String history = this.prefs.getString(this.historyKey, "");
		String[] historyArray = history.split(this.separator);
		ArrayList<String> historyList = new ArrayList<String>(Arrays.asList(historyArray));
		if (historyList.size() > 0) {
			for (int i = 0; i < historyList.size(); i++) {
				// An earlier copy of the keyword is removed so that it appears only once, at the
				// front.
				if (keyword.equals(historyList.get(i))) {
					historyList.remove(i);
					break;
				}
			}
			historyList.add(0, keyword);

		}
		// With eleven entries, as after adding a new keyword to a full list, this drops the oldest
		// one at index 10.
		if (historyList.size() > 10) {
			for (int i = 10; i < historyList.size(); i++) {
				historyList.remove(i);
			}
		}
		if (historyList.size() > 0) {
			StringBuilder newHistorys = new StringBuilder();
			for (int i = 0; i < historyList.size(); i++) {
				newHistorys.append(historyList.get(i) + this.separator);
			}
			this.prefs.edit().putString(this.historyKey, newHistorys.toString()).commit();
		} else {
			this.prefs.edit().putString(this.historyKey, keyword + this.separator).commit();
		}
	}
}
