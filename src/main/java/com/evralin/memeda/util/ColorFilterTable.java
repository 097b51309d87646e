/*
 * Maps a fixed set of integer color codes to a Chinese name, an English name and a selected flag,
 * and builds ColorFilterItem lists from them for each color group. The three maps are static and
 * shared by every caller, so selection made by one caller shows up in later list calls anywhere.
 * The apply methods first clear every flag, then set the flags named by the incoming filter tree.
 * The group getters then read the flags as they stand at call time, so the apply step must run
 * first for the lists to reflect a filter.
 */
package com.evralin.memeda.util;

import com.evralin.memeda.model.ColorFilterItem;
import com.evralin.memeda.entity.grouplist.SearchItemFilterNode;
import com.evralin.memeda.entity.grouplist.ZDFilterColorEntity;
import com.evralin.memeda.entity.grouplist.ZDFilterPriceEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ColorFilterTable {
	/**
	 * Group boundaries are fixed index ranges into this array: 0–19, 20–34, 35–46, 47–64, 65–80,
	 * 81–92, 93–108 and 109–117, for 118 codes in all. The getters below hard-code these bounds,
	 * so any insert or removal here must shift them too.
	 */
	private static int[] num = { 0x00FF0000, 0x00CF0070, 0x00D70040,
			0x00C80852, 0x00E61B64, 0x00DC5A0B, 0x00EE869A, 0x00F09192,
			0x00F19C9F, 0x00F5B2B2, 0x00F7C8CF, 0x00F8C6B5, 0x00FCE5DF,
			0x00F29B87,
			0x00E94729,
			0x00E60012, 0x00D8000F, 0x00A40027, 0x0066192D, 0x00C2737F, 0x00FF8800,
			0x00EA5520, 0x00ED6E3D, 0x00ED6D00, 0x00F18D00, 0x00F39839,
			0x00F9C270, 0x00E5A96B, 0x00ECD6CA, 0x00E3CCA9, 0x00D3B594,
			0x00B58654, 0x006A3315, 0x00713B12, 0x006A4B23, 0x00FFDD00,
			0x00F7AB00, 0x00FDD000, 0x00FEDD78, 0x00FFEAB4, 0x00FFF9B1,
			0x00FFF463, 0x00FFF100, 0x00EDD443, 0x00D6C560, 0x00C48F00,
			0x00B08827, 0x0000FF00, 0x00C4D700, 0x009EBD19, 0x00A9D06B,
			0x0087A256, 0x00AAC468, 0x00888637, 0x00625A05, 0x003D7D53,
			0x006ABD78, 0x0015AE67, 0x0042AB91, 0x007BB99B, 0x00008E57,
			0x00007850, 0x00006550, 0x00008077, 0x00133A2F, 0x000000FF,
			0x00B0DCD5, 0x00A1D8E6, 0x0059C3E2, 0x0018AEE6, 0x0094C6DD,
			0x00B1D4DB, 0x005281AC, 0x002983B1, 0x0000A4C5, 0x00008890,
			0x00006980, 0x00007BBB, 0x00005DAC, 0x00004098, 0x001E50A2,
			0x003355AA, 0x00134098, 0x005B77AF, 0x006684B0, 0x00647997,
			0x00005789, 0x00005178, 0x0000456B, 0x00001C54, 0x00002E5A,
			0x0038426A, 0x0004163A, 0x00DD00FF, 0x00735B9F, 0x007C509D,
			0x00E198C0, 0x00D8BFCB, 0x00BBA1CB, 0x00A688B1, 0x007E4985,
			0x00923D92, 0x006F196F, 0x00C5AFC0, 0x008B0062, 0x00D369A4,
			0x00D188A8, 0x00EDE0E6, 0x009D899D, 0x00888888, 0x00000000,
			0x00FFFFFF, 0x00D0D0D0, 0x00EBE5D1, 0x009F9F9F, 0x005E5E5E,
			0x00ABABAB, 0x00787878 };

	/**
	 * Parallel to num by index, and must be at least as long as num or the static initializer
	 * fails. The first index of each group range (0, 20, 35, …) holds "All".
	 */
	private static String[] _n = new String[] { "All", "Magenta",
			"Carmine", "Ruby", "Rose", "Camellia", "Rose-pink", "Spinel-red",
			"Coral-pink", "Flamingo", "Pale-pink", "Shell-pink", "Baby-pink",
			"Salmon-pink", "Vermilion", "Scarlet", "Strong-red", "Cardinal-red",
			"Buraunby", "Old-rose", "All", "Tangerine", "Persimmom",
			"Orange", "Sun", "Tropical", "Honey", "Apricot", "Sandbeige",
			"Beige", "Pale-ocre", "Camel", "Coconets", "Brown", "Coffee", "All",
			"Marigold", "Chrome", "Jasmine", "Cream", "Champagne", "Moon",
			"Canaria", "Mimosa", "Mustard", "Ochre", "Khaki", "All",
			"Yellow-green", "Apple-green", "Fresh-leaves", "Foliage",
			"Grass", "Moss", "Olive", "Ivy", "Cobalt", "Emerald",
			"Turquoise", "Celadon", "Malachite", "Mint", "Viridian",
			"Peacock-green", "Deep-green", "All", "Horizon", "Light sky",
			"Aqua", "Azure", "Sky", "Baby-blue", "Saxe-blue", "Aquamarine",
			"Turquoise", "Cyan-blue", "Peacock-blue", "Cerulean", "Cobalt",
			"Ultramarine", "Royal-blue", "All", "Lapis lazuli", "Salvia",
			"Wedgwood", "Slate", "Sapphire", "Mineral", "Marine", "Navy",
			"Indigo", "Dark mineral", "Midnight", "All", "Wisteria", "Mauve",
			"Opera-mauve", "Clematis", "Lilac", "Lavender", "Amethyst",
			"Purple", "Heliotrope", "Mineral violet", "Pansy", "Mallow",
			"Orchid", "Pale-lilac", "Gray-purple", "All", "Black", "White",
			"Light-gray", "Ivory", "Mid-gray", "Dark-gray", "Pearl", "Stone" };

	/**
	 * Chinese names, parallel to num and _n by index. The group-start entries hold 全选 where _n has
	 * "All".
	 */
	private static String[] _c = new String[] { "全选", "品红", "胭脂红",
			"宝石红", "玫瑰红", "山茶红", "玫瑰粉", "浓粉", "珊瑚粉", "火烈鸟", "淡粉", "贝壳粉", "婴儿粉", "鲑鱼粉",
			"朱红",
			"绛红", "深红", "绯红", "酒红", "土红",
			"全选", "橙黄", "柿子色", "橘黄色", "太阳橙", "热带橙", "蜂蜜色", "杏黄色", "伪装沙", "米色", "浅土色",
			"驼色", "椰棕色", "茶色", "咖啡", "全选", "金盏花", "铬黄", "茉莉", "淡黄色", "香槟黄", "月亮黄", "鲜黄色",
			"含羞草", "芥子", "黄土色", "卡其色", "全选", "黄绿色", "苹果绿", "嫩绿", "叶绿色", "草绿色", "苔绿色", "橄榄绿",
			"常青藤", "钴绿", "翡翠绿", "碧绿", "青瓷色", "孔雀石绿", "薄荷", "碧色", "孔雀绿", "墨绿", "全选", "地平线",
			"浅天蓝色", "水蓝", "湛蓝", "天蓝", "淡蓝", "浅蓝", "水蓝宝石", "翠蓝", "蓝绿色", "孔雀蓝", "蔚蓝", "钴蓝",
			"深蓝", "品蓝", "全选", "靛色", "鼠尾草", "韦奇伍德蓝", "青蓝", "宝蓝", "石青", "海蓝", "海军蓝", "靛青",
			"深石青", "午夜蓝", "全选", "紫藤", "淡紫色", "紫红色", "铁线莲", "丁香", "薰衣草", "紫水晶", "紫色",
			"香水草", "紫罗兰", "蝴蝶花", "锦葵", "兰花", "浅莲灰", "灰紫", "全选", "黑", "白", "浅灰", "象牙色", "中灰",
			"深灰", "珍珠灰", "岩石灰" };

	/**
	 * Chinese name per code.
	 */
	private static HashMap<Integer, String> m = null;
	/**
	 * English name per code.
	 */
	private static HashMap<Integer, String> m_ = null;
	/**
	 * Selected flag per code. Its key set also serves as the list of known codes.
	 */
	private static HashMap<Integer, Boolean> sf = null;
	
	static {
		// lookup tables keyed by color value: Chinese name, English name, selection state
		m = new HashMap<Integer, String>();
		// If a code appeared twice in num, the later index's names would overwrite the earlier
		// ones in each map.
		for (int i = 0; i < num.length; i++) {
			m.put(num[i], _c[i]);
		}
		m_ = new HashMap<Integer, String>();
		for (int i = 0; i < num.length; i++) {
			m_.put(num[i], _n[i]);
		}
		sf = new HashMap<Integer, Boolean>();
		for (int i = 0; i < num.length; i++) {
			sf.put(num[i], false);
		}
	}

	/**
	 * Builds a new item on every call, carrying the flag's current value. For a code not in num,
	 * all three lookups return null.
	 */
	public static ColorFilterItem getColorOption(int code) {
		return new ColorFilterItem(code, m.get(code), m_.get(code), sf.get(code));
	}
	
	/**
	 * Checks against sf's keys, which hold exactly the codes from num.
	 */
	public static boolean isKnownColor(int code) {
		return sf.containsKey(code);
	}
	
	/**
	 * Unknown codes are ignored, so no new keys ever enter sf.
	 */
	public static void selectColor(int code) {
		if (isKnownColor(code)) {
			sf.put(code, true);
		}
	}
	
	/**
	 * Replaces the whole selection with the one described by filters. A null list throws before
	 * any flag is set but after all are cleared.
	 */
	public static void applyColorFilters(List<ZDFilterColorEntity> filters) {
		// Clearing first makes this a replace, not a merge. A color chosen earlier but absent from
		// filters ends up false.
		for (int i = 0; i < num.length; ++i) {
			sf.put(num[i], false);
		}
		for (int i = 0; i < filters.size(); ++i) {
			int code = filters.get(i).getValue();
			// Children are read only under a known top-level code. A child of an unknown parent is
			// never selected, even if the child code itself is known. Example: a filter with value
			// num[20] and one child num[21] leaves exactly those two flags true.
			if (isKnownColor(code)) {
				sf.put(code, true);

				List<ZDFilterPriceEntity> children = filters.get(i)
						.getChildren();
				for (int j = 0; j < children.size(); ++j) {
					int subcode = children.get(j).getValue();
					selectColor(subcode);
				}
			}
		}
	}
	
	/**
	 * Same replace-then-select logic as applyColorFilters, but reads codes from getId on search
	 * nodes instead of getValue.
	 */
	public static void applySearchFilters(List<SearchItemFilterNode> filters) {
		for (int i = 0; i < num.length; ++i) {
			sf.put(num[i], false);
		}
		for (int i = 0; i < filters.size(); ++i) {
			int code = filters.get(i).getId();
			if (isKnownColor(code)) {
				sf.put(code, true);

				List<SearchItemFilterNode> children = filters.get(i)
						.getChildren();
				for (int j = 0; j < children.size(); ++j) {
					int subcode = children.get(j).getId();
					selectColor(subcode);
				}
			}
		}
	}
	
	/**
	 * Returns fresh items reflecting the current flags. The list starts with the group's "All"
	 * entry at index 0.
	 */
	public static List<ColorFilterItem> getRedColors() {
		List<ColorFilterItem> colors = new ArrayList<ColorFilterItem>();
		for (int i = 0; i < 20; ++i) {
			colors.add(getColorOption(num[i]));
		}
		return colors;
	}

	/**
	 * Indices 20–34, starting with that group's "All" entry.
	 */
	public static List<ColorFilterItem> getOrangeColors() {
		List<ColorFilterItem> colors = new ArrayList<ColorFilterItem>();
		for (int i = 20; i < 35; ++i) {
			colors.add(getColorOption(num[i]));
		}
		return colors;
	}

	/**
	 * Indices 35–46.
	 */
	public static List<ColorFilterItem> getYellowColors() {
		List<ColorFilterItem> colors = new ArrayList<ColorFilterItem>();
		for (int i = 35; i < 47; ++i) {
			colors.add(getColorOption(num[i]));
		}
		return colors;
	}

	/**
	 * Indices 47–64.
	 */
	public static List<ColorFilterItem> getGreenColors() {
		List<ColorFilterItem> colors = new ArrayList<ColorFilterItem>();
		for (int i = 47; i < 65; ++i) {
			colors.add(getColorOption(num[i]));
		}
		return colors;
	}

	/**
	 * Indices 65–80.
	 */
	public static List<ColorFilterItem> getBlueColors() {
		List<ColorFilterItem> colors = new ArrayList<ColorFilterItem>();
		for (int i = 65; i < 81; ++i) {
			colors.add(getColorOption(num[i]));
		}
		return colors;
	}

	/**
	 * Indices 81–92.
	 */
	public static List<ColorFilterItem> getIndigoColors() {
		List<ColorFilterItem> colors = new ArrayList<ColorFilterItem>();
		for (int i = 81; i < 93; ++i) {
			colors.add(getColorOption(num[i]));
		}
		return colors;
	}

	/**
	 * Indices 93–108.
	 */
	public static List<ColorFilterItem> getPurpleColors() {
		List<ColorFilterItem> colors = new ArrayList<ColorFilterItem>();
		for (int i = 93; i < 109; ++i) {
			colors.add(getColorOption(num[i]));
		}
		return colors;
	}

	/**
	 * Indices 109–117, the end of num.
	 */
	public static List<ColorFilterItem> getGrayColors() {
		List<ColorFilterItem> colors = new ArrayList<ColorFilterItem>();
		for (int i = 109; i < 118; ++i) {
			colors.add(getColorOption(num[i]));
		}
		return colors;
	}
}
