/*
 * Three spell colour categories, each with a lowercase German display string.
 */
package de.selvodor.dsatool.logic;

public enum CharacterSpellColor {
	Weiss("weiß"),
	Grau("grau"),
	Schwarz("schwarz");
	
	public final String name;

	private CharacterSpellColor(String name) {
		this.name = name;
	}

}
