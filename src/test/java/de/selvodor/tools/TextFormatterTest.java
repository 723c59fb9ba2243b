/*
 * Renders the same small table through TextDocumentBuilder as fixed-font text and as HTML, and
 * checks each output. The table helper sets type, embedding and title, begins the document, opens
 * a table with headings, adds two data rows and one row spanning all columns, then ends the table
 * and the document before reading the result.
 */
package de.selvodor.tools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import de.selvodor.tools.TextFormatter.ColumnInfo;
import de.selvodor.tools.TextFormatter.TableInfo;

class TextFormatterTest {

	/**
	 * The second column's alignment code 2 appears in the HTML as right-aligned cells.
	 */
	private static final ColumnInfo[] COLUMNS = { new ColumnInfo(6, 0, "Name"), new ColumnInfo(5, 2, "Wert") };

	/** Builds a table with two rows and a full-width row through the builder. */
	private static String table(TextDocumentType type, boolean embedded) {
		TextDocumentBuilder tdb = new TextDocumentBuilder(null);
		tdb.setTextDocumentType(type);
		tdb.setEmbedded(embedded);
		tdb.setTitle("Titel");
		tdb.beginDocument();
		TextFormatter tf = tdb.tf();
		tdb.beginTable(null, new TableInfo(tdb, true, true, TextFormatter.htmlAttribute("class", "dsatool"), COLUMNS));
		tdb.add(tf.beginTableRow() + tf.formatTableCell(COLUMNS[0], "ab") + tf.formatTableCell(COLUMNS[1], "7")
				+ tf.endTableRow());
		tdb.add(tf.beginTableRow() + tf.formatTableCell(COLUMNS[0], "abcd") + tf.formatTableCell(COLUMNS[1], "123")
				+ tf.endTableRow());
		tdb.add(tf.formatTableFullTextRow("Markttage", null));
		tdb.endTable();
		tdb.endDocument();
		return tdb.result();
	}

	@Test
	void plainTextTableIsColumnAligned() {
		// lines[1] sits between the heading and the first data row and is not checked.
		String[] lines = table(TextDocumentType.FIXEDFONT, true).split("\n");
		// Width 6, a one-space gap and width 5 give 12 characters. Wert is right-aligned as well,
		// so four spaces follow Name.
		assertEquals("Name    Wert", lines[0].stripTrailing());
		assertEquals("ab         7", lines[2].stripTrailing());
		assertEquals("abcd     123", lines[3].stripTrailing());
		// The spanning row carries no column padding, so no trailing spaces are stripped.
		assertEquals("Markttage", lines[4]);
	}

	@Test
	void htmlTableHasHeadingRowAndCells() {
		// Not embedded, so the output is a whole document with a head holding the title.
		String html = table(TextDocumentType.HTML401_TRANSITIONAL, false);
		assertTrue(html.contains("<th>Name</th><th>Wert</th>"), html);
		assertTrue(html.contains("<tr><td>ab</td><td align=\"right\">7</td></tr>"), html);
		// The spanning cell covers both columns of COLUMNS.
		assertTrue(html.contains("<td colspan=\"2\">Markttage</td>"), html);
		assertTrue(html.contains("<title>Titel</title>") && html.contains("</table>"), html);
		// JEditorPane shows nothing for a document with a charset meta tag
		assertFalse(html.toLowerCase().contains("<meta"), html);
	}
}
