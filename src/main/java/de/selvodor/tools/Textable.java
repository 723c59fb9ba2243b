package de.selvodor.tools;

/** An object that can write itself into a text document. */
public interface Textable {

	String getContentText(TextDocumentBuilder tdb);

	String getHeadingText(TextDocumentBuilder tdb);
}
