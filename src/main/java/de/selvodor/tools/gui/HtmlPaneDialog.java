/*
 * Shows an HTML string in a read-only, scrollable editor pane inside a PedJDialog. The single
 * Close button ends the dialog through onCancel. Links whose href starts with "#" scroll the pane
 * to the anchor of that name.
 */
package de.selvodor.tools.gui;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JScrollPane;
import javax.swing.event.HyperlinkEvent;

/** Zeigt ein HTML-Dokument (nur lesend, rollbar) mit Schließen-Knopf. */
public class HtmlPaneDialog extends PedJDialog {

	private static final long serialVersionUID = 1L;

	public HtmlPaneDialog(ApplicationMainWindow owner, String title, String html) {
		super(owner, owner);
		setTitle(title);
		JEditorPane pane = new JEditorPane();
		pane.setContentType("text/html");
		// Makes the HTML kit ignore a charset meta tag in the text. Without this, a meta tag would
		// make the pane try to reload the document in another encoding.
		pane.getDocument().putProperty("IgnoreCharsetDirective", Boolean.TRUE);
		pane.setText(html);
		pane.setEditable(false);
		// Puts the caret at the start, so the view opens at the top instead of at the end of the
		// inserted text.
		pane.setCaretPosition(0);
		// Verweise des Inhaltsverzeichnisses (#Anker) springen zur Überschrift
		pane.addHyperlinkListener(e -> {
			// getDescription holds the raw href, so "#top" scrolls to the anchor "top". Any link
			// without a leading "#" is ignored.
			if (HyperlinkEvent.EventType.ACTIVATED == e.getEventType() && null != e.getDescription() && e.getDescription().startsWith("#"))
				pane.scrollToReference(e.getDescription().substring(1));
		});
		JScrollPane scrollPane = new JScrollPane(pane);
		scrollPane.setPreferredSize(new Dimension(640, 480));
		getContentPane().add(scrollPane, BorderLayout.CENTER);
		JButton buttonClose = new JButton(getMessages().getText("Dialog.Close", "Schließen"));
		buttonClose.addActionListener(e -> onCancel());
		addButton(buttonClose);
		setDefaultButton(buttonClose);
		finishLayout();
	}
}
