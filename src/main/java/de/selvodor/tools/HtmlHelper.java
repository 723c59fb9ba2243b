package de.selvodor.tools;

public class HtmlHelper {

	private HtmlHelper() {
	}

	/** Appends name=value as URL query parameter, after "?" or "&". */
	public static String addParameter(String url, String name, String value) {
		return url + (url.indexOf('?') < 0 ? "?" : "&") + name + "=" + value;
	}

	/** " selected" (with leading blank) for an option tag, else "". */
	public static String selectedIf(boolean selected) {
		return selected ? " selected" : "";
	}

	/** One checkbox per item, value = index, checked if the index is in selectedIdx. */
	public static String toHtmlCheckList(String fieldName, String[] items, int[] selectedIdx) {
		StringBuilder result = new StringBuilder();
		for (int i = 0; i < items.length; i++) {
			boolean checked = false;
			if (null != selectedIdx)
				for (int s : selectedIdx)
					checked |= s == i;
			result.append("<input type=\"checkbox\"" + TextFormatter.htmlAttribute("name", fieldName)
					+ TextFormatter.htmlAttribute("value", Integer.toString(i)) + (checked ? " checked" : "")
					+ ">" + items[i] + "<br>\n");
		}
		return result.toString();
	}
}
