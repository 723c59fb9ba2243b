package de.selvodor.tools.gui;

import de.selvodor.tools.Messages;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

/**
 * Aktion, deren Name und Tooltip aus den Texten kommen; ausgeführt wird sie vom Hauptfenster
 * (pedAbstractActionPerformed).
 */
public class PedAction extends AbstractAction {

	private static final long serialVersionUID = 1L;

	private final ApplicationMainWindow listener;
	/** Öffnet einen Dialog oder ein Fenster: Name endet dann auf "...". */
	private final boolean opensDialog;
	String key;

	/** key darf null sein; Name und Tooltip kommen dann später über putValues. */
	public PedAction(String key, ApplicationMainWindow listener, Icon icon, boolean opensDialog) {
		this.listener = listener;
		this.opensDialog = opensDialog;
		putValue(SMALL_ICON, icon);
		if (null != key)
			setTexts(listener.getMessages(), key);
	}

	void setTexts(Messages messages, String key) {
		this.key = key;
		putValue(NAME, messages.getText(key) + (opensDialog ? "..." : ""));
		putValue(SHORT_DESCRIPTION, messages.getShortDescription(key));
	}

	public void actionPerformed(ActionEvent e) {
		listener.pedAbstractActionPerformed(this, e);
	}
}
