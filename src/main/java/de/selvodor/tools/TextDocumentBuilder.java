package de.selvodor.tools;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects a text document (HTML or plain text). An embedded builder yields a fragment without
 * html/head/body frame; result() also works without beginDocument/endDocument.
 */
public class TextDocumentBuilder {

	private record InventoryEntry(int level, String anchor, String text) {
	}

	private final Messages messages;
	private final TextFormatter tf = new TextFormatter();
	private final StringBuilder doc = new StringBuilder();
	private final List<InventoryEntry> inventory = new ArrayList<>();
	private boolean embedded = false;
	private int inventoryMaxDepth = 3;
	/** Where the inventory goes (after the document heading); -1 before beginDocument. */
	private int inventoryPosition = -1;
	private String title;
	private boolean headingSet = false;
	private String heading;
	private String subHeading;

	public TextDocumentBuilder(Messages messages) {
		this.messages = messages;
	}

	public Messages messages() {
		return messages;
	}

	/** The same formatter for the builder's whole life. */
	public TextFormatter tf() {
		return tf;
	}

	public void setTextDocumentType(TextDocumentType type) {
		tf.setDocType(type);
	}

	public void setEmbedded(boolean embedded) {
		this.embedded = embedded;
	}

	/** Headings up to this level go into the inventory (table of contents); 0 for none. */
	public void setInventoryMaxDepth(int depth) {
		this.inventoryMaxDepth = depth;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	/** Replaces the default heading (the title); null values write no heading. */
	public void setHeading(String heading, String subHeading) {
		this.headingSet = true;
		this.heading = heading;
		this.subHeading = subHeading;
	}

	public void setMinIndent(int indent) {
		tf.indent = indent;
	}

	public void beginDocument() {
		if (embedded) {
			return;
		}
		if (!tf.isPlainText()) {
			add(tf.getDocType().doctypeTag + "\n<html>\n<head>\n<title>" + (null == title ? "" : title)
					+ "</title>\n</head>\n<body>\n");
		}
		String h = headingSet ? heading : title;
		if (null != h) {
			add(tf.addSectionHeading(1, h));
		}
		if (null != subHeading) {
			add(tf.addSectionHeading(2, subHeading));
		}
		inventoryPosition = doc.length();
	}

	public void endDocument() {
		if (!embedded && !tf.isPlainText()) {
			add("</body>\n</html>\n");
		}
	}

	/** Appends text; null adds nothing. */
	public void add(String text) {
		if (null != text) {
			doc.append(text);
		}
	}

	private void add(String html, String plain) {
		add(tf.isPlainText() ? plain : html);
	}

	public void addSectionHeading(int level, String key) {
		addSectionHeading(level, key, messages.getText(key));
	}

	public void addSectionHeading(int level, String anchorKey, String text) {
		inventory.add(new InventoryEntry(level, anchorKey, text));
		add(tf.addSectionHeading(level, tf.anchor(anchorKey, text)));
	}

	/** Section heading getText(key) and the paragraph getLongDescription(key). */
	public void addContentPart(int level, String key) {
		addSectionHeading(level, key);
		String text = messages.getLongDescription(key);
		if (null != text) {
			beginParagraph(null);
			add(convertToTextDocumentType(text));
			endParagraph();
		}
	}

	/** The argument (a CSS class) is not used. */
	public void beginParagraph(String cssClass) {
		add(tf.beginParagraph());
	}

	public void endParagraph() {
		add(tf.endParagraph());
	}

	/** The argument (a CSS class) is not used. */
	public void beginDL(String cssClass) {
		add("<dl>\n", "\n");
	}

	public void endDL() {
		add("</dl>\n", "");
	}

	public void addDT(String text) {
		add("<dt>" + text + "</dt>\n", text + "\n");
	}

	public void beginDD() {
		add("<dd>", "    ");
	}

	public void endDD() {
		add("</dd>\n", "\n");
	}

	/** Table with heading row (if TableInfo says so) and body; rows are added by the caller. */
	public void beginTable(String id, TextFormatter.TableInfo info) {
		add(tf.beginTable(id, info));
		if (info.headingRow && null != info.columns) {
			add(tf.formatTableHeading(info.columns));
		}
		add(tf.beginTableBody());
	}

	public void endTable() {
		add(tf.endTableBody());
		add(tf.endTable());
	}

	/** Message texts are HTML: unchanged for HTML, tags and entities removed for plain text. */
	public String convertToTextDocumentType(String htmlText) {
		if (null == htmlText || !tf.isPlainText()) {
			return htmlText;
		}
		return htmlText.replaceAll("(?i)<br\\s*/?>|</?p(\\s[^>]*)?>", "\n").replaceAll("<[^>]*>", "")
				.replace("&nbsp;", " ").replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
				.replace("&amp;", "&");
	}

	public String result() {
		if (inventoryPosition < 0 || inventoryMaxDepth <= 0) {
			return doc.toString();
		}
		return new StringBuilder(doc).insert(inventoryPosition, inventory()).toString();
	}

	/** Same as result(); the argument is not used. */
	public String result(String unused) {
		return result();
	}

	private String inventory() {
		int base = Integer.MAX_VALUE;
		for (InventoryEntry e : inventory) {
			if (e.level() <= inventoryMaxDepth) {
				base = Math.min(base, e.level());
			}
		}
		StringBuilder sb = new StringBuilder();
		int depth = 0;
		for (InventoryEntry e : inventory) {
			if (e.level() > inventoryMaxDepth) {
				continue;
			}
			int d = e.level() - base + 1;
			if (tf.isPlainText()) {
				sb.append("  ".repeat(d - 1)).append(e.text()).append('\n');
				continue;
			}
			for (; depth < d; depth++) {
				sb.append("<ul>\n");
			}
			for (; depth > d; depth--) {
				sb.append("</ul>\n");
			}
			sb.append("<li>").append(tf.href("#" + e.anchor(), e.text())).append("</li>\n");
		}
		for (; depth > 0; depth--) {
			sb.append("</ul>\n");
		}
		return sb.toString();
	}
}
