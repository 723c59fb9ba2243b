package de.selvodor.tools.gui;

import javax.swing.JMenu;

/** Menü, das seinen Textschlüssel kennt (für Sprachwechsel und Hilfe). */
public class PedJMenu extends JMenu {

	private static final long serialVersionUID = 1L;

	final String key;

	public PedJMenu(String text, String key) {
		super(text);
		this.key = key;
	}
}
