/*
 * Enumerates 29 character types, each with male and female display names, a generic-gender code, a
 * Category (Normal, Magisch or Geweiht) and a boolean volk flag. Constants are grouped by category
 * in declaration order, and the bounds TypNormalMax and TypMagieMax split the ordinals into those
 * three ranges.
 */
package de.selvodor.dsatool.logic;

/**
 * Grundtypen von Charactern.
 * TypBuerger ist höchster Normal-Typ
 * TypDruide ist höchster Magie-Typ
 */
public enum CharacterType {
	TypGaukler("Gaukler","Gauklerin",0,Category.Normal,false),
	TypHaendler("Händler","Händlerin",0,Category.Normal,false),
	TypKrieger("Krieger","Kriegerin",0,Category.Normal,false),
	TypMoha("Moha","Moha",0,Category.Normal,true),
	TypNivese("Nivese","Nivesin",0,Category.Normal,true),
	TypNovadi("Novadi","Novadin",0,Category.Normal,true),
	TypStreuner("Streuner","Streunerin",0,Category.Normal,false),
	TypThorwaler("Thowaler","Thowalerin",0,Category.Normal,true),
	TypZwerg("Zwerg","Zwergin",0,Category.Normal,true),
	TypBuerger("Bürger","Bürgerin",0,Category.Normal,true),
	TypMagier("Magier","Magierin",0,Category.Magisch,false),
	TypAuelf("Auelf","Auelfin",0,Category.Magisch,true),
	TypWaldelf("Waldelf","Waldelfin",0,Category.Magisch,true),
	TypFirnelf("Firnelf","Firnelfin",0,Category.Magisch,true),
	/**
	 * genericGender is 1 only here and 0 for every other constant; the first name argument is
	 * "Hexe" and the second "Hexer".
	 */
	TypHexe("Hexe","Hexer",1,Category.Magisch,true),
	TypSchelm("Schelm","Schelmin",0,Category.Magisch,true),
	TypDruide("Druide","Druidin",0,Category.Magisch,false),
	TypGewPra("Praios-Geweihter","Praios-Geweihte",0,Category.Geweiht,false),
	TypGewRon("Rondra-Geweihter","Rondra-Geweihte",0,Category.Geweiht,false),
	TypGewEff("Efferd-Geweihter","Efferd-Geweihte",0,Category.Geweiht,false),
	TypGewTra("Travia-Geweihter","Travia-Geweihte",0,Category.Geweiht,false),
	TypGewBor("Boron-Geweihter","Boron-Geweihte",0,Category.Geweiht,false),
	TypGewHes("Hesinde-Geweihter","Hesinde-Geweihte",0,Category.Geweiht,false),
	TypGewFir("Firun-Geweihter","Firun-Geweihte",0,Category.Geweiht,false),
	TypGewTsa("Tsa-Geweihter","Tsa-Geweihte",0,Category.Geweiht,false),
	TypGewPhe("Phex-Geweihter","Phex-Geweihte",0,Category.Geweiht,false),
	TypGewPer("Peraine-Geweihter","Peraine-Geweihte",0,Category.Geweiht,false),
	TypGewIng("Ingerimm-Geweihter","Ingerimm-Geweihte",0,Category.Geweiht,false),
	TypGewRah("Rahja-Geweihter","Rahja-Geweihte",0,Category.Geweiht,false);
	
	public enum Category {
		Normal("normal"),
		Magisch("magisch"),
		Geweiht("geweiht");
		
		public final String name;

		private Category(String name) {
			this.name = name;
		}

	}

	/**
	 * TypBuerger has ordinal 9, so this is 10 and ordinals 0 to 9 are the Normal types; a Normal
	 * type declared after TypBuerger would fall outside this bound.
	 */
	public static final int TypNormalMax = TypBuerger.ordinal() + 1;

	/**
	 * TypDruide has ordinal 16, so this is 17: ordinals 10 to 16 are Magisch and 17 to 28 Geweiht;
	 * both bounds depend on declaration order.
	 */
	public static final int TypMagieMax = TypDruide.ordinal() + 1;
	

	public final String nameMale;
	public final String nameFemale;
	/**
	 * Unlike the other fields, this one is not final, so it can be reassigned at runtime, and any
	 * change is seen by every user of the shared constant.
	 */
	public int genericGender;	// generisches Geschlecht der Typbezeichnung
	public final Category category;
	/**
	 * True for eleven constants: six Normal and five Magisch types, and none of the Geweiht ones.
	 */
	public final boolean volk;

	private CharacterType(String nameMale, String nameFemale,int genericGender,Category category, boolean volk) {
		this.nameMale = nameMale;
		this.nameFemale = nameFemale;
		this.genericGender = genericGender;
		this.category = category;
		this.volk = volk;
	}
}
