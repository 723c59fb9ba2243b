/*
 * Eleven spell groups, each with a display name that restores the umlauts and spaces missing from
 * the constant; CharacterSpell declares its spells in blocks following this order.
 */
package de.selvodor.dsatool.logic;

public enum CharacterSpellGroup {
	ZG_Antimagie("Antimagie"),
	ZG_Beherrschung("Beherrschung"),
	ZG_Beschwoerung("Beschwörung"),
	ZG_Bewegung("Bewegung"),
	ZG_Heilung("Heilung"),
	ZG_Hellsicht("Hellsicht"),
	ZG_Illusion("Illusion"),
	ZG_Kampfzauber("Kampfzauber"),
	ZG_Verstaendigung("Verständigung"),
	ZG_VerwandlungLebewesen("Verwandlung Lebewesen"),
	ZG_VerwandlungUnbelebtes("Verwandlung Unbelebtes");
	
	public final String name;

	private CharacterSpellGroup(String name) {
		this.name = name;
	}

}
