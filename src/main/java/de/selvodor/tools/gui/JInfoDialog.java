/*
 * A modal message dialog built around a JOptionPane. Choosing the option changes the pane's value
 * property, and the listener then disposes the dialog; closing the window disposes it too. The
 * dialog is packed and centered over its owner.
 */
package de.selvodor.tools.gui;

import java.awt.Frame;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

/** Modale Meldung mit OK-Knopf; messageType wie bei JOptionPane. */
public class JInfoDialog extends JDialog {

	private static final long serialVersionUID = 1L;

	public JInfoDialog(Frame owner, String title, String message, int messageType) {
		super(owner, title, true);
		JOptionPane pane = new JOptionPane(message, messageType);
		pane.addPropertyChangeListener(JOptionPane.VALUE_PROPERTY, e -> dispose());
		setContentPane(pane);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		pack();
		GUIAlgorithms.center(this, owner);
	}
}
