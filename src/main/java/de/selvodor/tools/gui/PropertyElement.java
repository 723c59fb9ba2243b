package de.selvodor.tools.gui;

import javax.swing.JComponent;

/** Beschriftete Eingabe eines PedJDialog; ohne Komponente eine Gruppe mit Unterelementen. */
public class PropertyElement {

	final String key;
	final JComponent component;
	final PropertyElement[] children;

	public PropertyElement(String key, JComponent component) {
		this(key, component, null);
	}

	public PropertyElement(String key, JComponent component, PropertyElement[] children) {
		this.key = key;
		this.component = component;
		this.children = children;
	}
}
