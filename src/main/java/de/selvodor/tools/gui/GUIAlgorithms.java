package de.selvodor.tools.gui;

import java.awt.Component;
import java.awt.Window;

public class GUIAlgorithms {

	/** Zentriert das Fenster über parent, bei null auf dem Bildschirm. */
	public static void center(Window window, Component parent) {
		window.setLocationRelativeTo(parent);
	}
}
