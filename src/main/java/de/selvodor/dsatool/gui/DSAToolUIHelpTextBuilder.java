/*
 * Builds help text from the parent window's menu descriptions when a parent is given. With a null
 * parent, it falls back to the inherited help content.
 */
package de.selvodor.dsatool.gui;

import de.selvodor.dsatool.logic.DSAToolHelpTextBuilder;
import de.selvodor.tools.TextDocumentBuilder;
import de.selvodor.tools.gui.ApplicationMainWindow;

public class DSAToolUIHelpTextBuilder extends DSAToolHelpTextBuilder {

	final ApplicationMainWindow parent;

	public DSAToolUIHelpTextBuilder(ApplicationMainWindow parent) {
		this.parent = parent;
	}

	@Override
	protected void buildHelpTextContent(TextDocumentBuilder tdb) {

		if (null != parent) {
			parent.buildMenuDescriptions(tdb, parent.getJMenuBar());
		} else {
			super.buildHelpTextContent(tdb);
		}
	}

}
