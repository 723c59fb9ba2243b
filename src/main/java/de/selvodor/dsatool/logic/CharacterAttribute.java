/*
 * Ten attribute abbreviations, each also stored as a string field, plus a parser that turns a test
 * code into three attributes.
 */
package de.selvodor.dsatool.logic;

public enum CharacterAttribute {
	MU("MU"),
	KL("KL"),
	CH("CH"),
	GE("GE"),
	KK("KK"),
	AG("AG"),
	HA("HA"),
	RA("RA"),
	GG("GG"),
	TA("TA");
	
	public final String name;

	private CharacterAttribute(String name) {
		this.name = name;
	}

	// Liest drei Kürzel aus einer Probe wie "MU/KL/CH"
	public static CharacterAttribute[] testCoding(String value) {
		final CharacterAttribute[] result = new CharacterAttribute[3];
		for (int i = 0; i < result.length; i++) {
			// Codes sit at offsets 0, 3 and 6, so "MU/KL/CH" yields MU, KL, CH; the separators are
			// skipped without being checked, input shorter than eight characters makes substring
			// throw, and an unknown code makes valueOf throw.
			final int startIndex = i * 3;
			result[i] = CharacterAttribute.valueOf(value.substring(startIndex,startIndex + 2));
		}
		return result;
	}
	
}
