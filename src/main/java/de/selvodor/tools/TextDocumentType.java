/*
 * Lists the output styles that TextDocumentBuilder and TextFormatter tell apart. FIXEDFONT yields
 * plain text, and each of the others supplies the doctype written at the start of a full document.
 * Each style also carries typical file extensions and a file-filter description.
 */
package de.selvodor.tools;

/**
 * Output styles of TextDocumentBuilder: plain aligned text or one of the HTML flavours.
 */
public enum TextDocumentType {
	/**
	 * An empty doctype is never written: beginDocument emits the html frame only when isPlainText
	 * is false, and isPlainText tests for this constant.
	 */
	FIXEDFONT("", new String[] { "txt" }, "Text (*.txt)"),
	HTML401_TRANSITIONAL(
		"<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\" \"http://www.w3.org/TR/html4/loose.dtd\">",
		new String[] { "html", "htm" }, "HTML (*.html, *.htm)"),
	XHTML10_STRICT(
		"<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Strict//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-strict.dtd\">",
		new String[] { "html", "xhtml" }, "XHTML (*.html, *.xhtml)"),
	HTML5("<!DOCTYPE html>", new String[] { "html", "htm" }, "HTML5 (*.html, *.htm)");

	/** Document type declaration, empty for plain text. */
	public final String doctypeTag;
	private final String[] extensions;
	private final String fileFilterDescription;

	TextDocumentType(String doctypeTag, String[] extensions, String fileFilterDescription) {
		this.doctypeTag = doctypeTag;
		this.extensions = extensions;
		this.fileFilterDescription = fileFilterDescription;
	}

	/**
	 * Returns the enum's own array, so it is shared by every caller and must not be modified.
	 */
	public String[] getTypicalFileExtensions() {
		return extensions;
	}

	public String getTypicalFileFilterDescription() {
		return fileFilterDescription;
	}
}
