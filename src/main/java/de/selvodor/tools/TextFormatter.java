package de.selvodor.tools;

import java.util.Locale;

/**
 * Returns text fragments in the style of its document: HTML markup, or aligned plain text when
 * the local type is FIXEDFONT (the whole document, or inside beginPreformatted/endPreformatted).
 * Obtain it through TextDocumentBuilder.tf().
 */
public class TextFormatter {

	/**
	 * A table column: plain-text width, alignment (0 left, 1 center, 2 right) and heading.
	 */
	public static class ColumnInfo {
		protected int columnDefaultLength = 10;
		protected int formatMode = 0;
		protected String headingName;
		protected String headingToolTip;

		public ColumnInfo() {
		}

		public ColumnInfo(int width, int formatMode, String headingName) {
			this.columnDefaultLength = width;
			this.formatMode = formatMode;
			this.headingName = headingName;
		}

		/** Heading and tool tip from the message key. */
		public ColumnInfo(int width, int formatMode, Messages msgs, String key) {
			this(width, formatMode, msgs.getText(key));
			this.headingToolTip = msgs.getShortDescription(key);
		}

		public String getHeadingName() {
			return headingName;
		}

		public void setHeadingName(String headingName) {
			this.headingName = headingName;
		}

		public String getHeadingToolTip() {
			return headingToolTip;
		}

		public void setHeadingToolTip(String headingToolTip) {
			this.headingToolTip = headingToolTip;
		}
	}

	/**
	 * Table settings; columns may be null (then formatTableHeading supplies them).
	 */
	public static class TableInfo {
		final boolean border;
		final boolean headingRow;
		final String htmlAttributes;
		final ColumnInfo[] columns;

		/**
		 * @param border HTML border="1"
		 * @param headingRow TextDocumentBuilder.beginTable writes the heading row
		 * @param htmlAttributes e.g. htmlAttribute("class", "dsatool")
		 */
		public TableInfo(TextDocumentBuilder tdb, boolean border, boolean headingRow, String htmlAttributes,
				ColumnInfo[] columns) {
			this.border = border;
			this.headingRow = headingRow;
			this.htmlAttributes = htmlAttributes;
			this.columns = columns;
		}
	}

	private TextDocumentType docType = TextDocumentType.HTML401_TRANSITIONAL;
	private TextDocumentType localDocType = docType;
	private ColumnInfo[] columns;
	int indent = 0;

	void setDocType(TextDocumentType type) {
		docType = type;
		localDocType = type;
	}

	public TextDocumentType getDocType() {
		return docType;
	}

	/** FIXEDFONT inside a preformatted block, else the document type. */
	public TextDocumentType getLocalDocType() {
		return localDocType;
	}

	boolean isPlainText() {
		return TextDocumentType.FIXEDFONT == localDocType;
	}

	private String choose(String html, String plain) {
		return isPlainText() ? plain : html;
	}

	/** Zero-padded: format(5, 2) gives "05". */
	public static String format(int value, int width) {
		return String.format(Locale.ROOT, "%0" + width + "d", value);
	}

	/** Blank-padded with '.': format(12.5f, 5, 1) gives " 12.5". */
	public static String format(float value, int width, int decimals) {
		return String.format(Locale.ROOT, "%" + width + "." + decimals + "f", value);
	}

	/** Left-aligned, blank-padded, never truncated. */
	public static String format(String text, int width) {
		return format(text, width, 0, ' ');
	}

	/** Pads to width with fill; alignment 0 left, 1 center, 2 right. */
	public static String format(String text, int width, int alignment, char fill) {
		int n = Math.max(0, width - text.length());
		int left = 2 == alignment ? n : 1 == alignment ? n / 2 : 0;
		String f = String.valueOf(fill);
		return f.repeat(left) + text + f.repeat(n - left);
	}

	/** Gives ' name="value"' with a leading blank. */
	public static String htmlAttribute(String name, String value) {
		return " " + name + "=\"" + value.replace("&", "&amp;").replace("\"", "&quot;") + "\"";
	}

	public String sgmlify(String text) {
		return choose(text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;"),
				text);
	}

	public String beginPreformatted() {
		if (isPlainText()) {
			return "";
		}
		localDocType = TextDocumentType.FIXEDFONT;
		return "<pre>";
	}

	public String endPreformatted() {
		if (localDocType == docType) {
			return "";
		}
		localDocType = docType;
		return "</pre>\n";
	}

	public String beginParagraph() {
		return choose("<p>", "");
	}

	public String endParagraph() {
		return choose("</p>\n", "\n");
	}

	public String newLine() {
		return choose("<br>\n", "\n");
	}

	public String newLineIfPlainText() {
		return choose("", "\n");
	}

	public String formatIfPlainText(String text, int width) {
		return choose(text, format(text, width));
	}

	public String formatIfPlainText(int value, int width) {
		return choose(Integer.toString(value), format(value, width));
	}

	public String beginBold() {
		return choose("<b>", "");
	}

	public String endBold() {
		return choose("</b>", "");
	}

	public String href(String url, String text) {
		return choose("<a" + htmlAttribute("href", url) + ">" + text + "</a>", text);
	}

	public String anchor(String name, String text) {
		return choose("<a" + htmlAttribute("name", name) + ">" + text + "</a>", text);
	}

	public String addSectionHeading(int level, String text) {
		return choose("<h" + level + ">" + text + "</h" + level + ">\n", "\n" + text + "\n\n");
	}

	/** Pretty print: indentation before a block line. */
	public String ppBeginLine() {
		return " ".repeat(indent);
	}

	/** Pretty print: line end after a block line. */
	public String ppEndLine() {
		return "\n";
	}

	public String beginTable(String id, TableInfo info) {
		columns = info.columns;
		return choose("<table" + (null == id ? "" : htmlAttribute("id", id)) + (info.border ? " border=\"1\"" : "")
				+ info.htmlAttributes + ">\n", "");
	}

	public String formatTableHeading(ColumnInfo[] cols) {
		columns = cols;
		StringBuilder sb = new StringBuilder();
		StringBuilder line = new StringBuilder();
		for (ColumnInfo col : cols) {
			String name = nonNull(col.getHeadingName());
			if (isPlainText()) {
				sb.append(format(name, col.columnDefaultLength, col.formatMode, ' ')).append(' ');
				line.append("-".repeat(Math.max(col.columnDefaultLength, name.length()))).append(' ');
			} else {
				String tip = col.getHeadingToolTip();
				sb.append("<th").append(null == tip ? "" : htmlAttribute("title", tip)).append('>');
				sb.append(name).append("</th>");
			}
		}
		return choose("<thead>\n<tr>" + sb + "</tr>\n</thead>\n", sb + "\n" + line + "\n");
	}

	public String beginTableBody() {
		return choose("<tbody>\n", "");
	}

	public String endTableBody() {
		return choose("</tbody>\n", "");
	}

	public String beginTableRow() {
		return choose("<tr>", "");
	}

	public String endTableRow() {
		return choose("</tr>\n", "\n");
	}

	public String formatTableCell(ColumnInfo col, String value) {
		return formatTableCell(col, value, col.formatMode);
	}

	/** cellFormatMode: 0 left, 1 center, 2 right. */
	public String formatTableCell(ColumnInfo col, String value, int cellFormatMode) {
		String align = 1 == cellFormatMode ? " align=\"center\"" : 2 == cellFormatMode ? " align=\"right\"" : "";
		return choose("<td" + align + ">" + nonNull(value) + "</td>",
				format(nonNull(value), col.columnDefaultLength, cellFormatMode, ' ') + " ");
	}

	/** A row over all columns of the current table; with second, first is a label in column one. */
	public String formatTableFullTextRow(String first, String second) {
		int n = null == columns ? 1 : columns.length;
		if (null == second) {
			return choose("<tr><td" + htmlAttribute("colspan", Integer.toString(n)) + ">" + first + "</td></tr>\n",
					first + "\n");
		}
		return choose("<tr><td>" + first + "</td><td" + htmlAttribute("colspan", Integer.toString(Math.max(1, n - 1)))
				+ ">" + second + "</td></tr>\n",
				format(first, null == columns ? 0 : columns[0].columnDefaultLength) + " " + second + "\n");
	}

	public String endTable() {
		return choose("</table>\n", "\n");
	}

	private static String nonNull(String s) {
		return null == s ? "" : s;
	}
}
