/*
 * Holds one generated character and fills it in steps through dice rolls and template tables. The
 * constructor sets every talent and spell to -20. wurf_geburtstag rolls day and month. setheldtyp
 * uses the already chosen typus to roll body values, wealth and hair colour, and for some types
 * sex and mother tongue. settalente copies the starting talent and spell values for typus and adds
 * the birth-month bonus. heldupdate derives AU and MR from attributes, LE, one talent and the
 * type. These steps share the package-visible fields instead of passing values, so typus must be
 * set before setheldtyp, settalente or heldupdate, geburtsmonat before settalente, and settalente
 * should run before heldupdate.
 */
package de.selvodor.dsatool.logic;

import de.selvodor.dsatool.dsa.generated.DeityType;
import de.selvodor.dsatool.dsa.generated.LanguageType;
import de.selvodor.dsatool.dsa.generated.SexType;

public class HeroCharacter {
	
	/*
	 * Persönliche Daten
	 */
	String filename;
	String name;
	String geburtsort;
	
	CharacterBodyPartColor haarfarbe;
	CharacterBodyPartColor augenfarbe;
	/**
	 * Stays null until setheldtyp runs; only the Hexe and Druide branches roll it with their own
	 * argument, every other type gets Person.randomSex(50) after the switch, and a value already
	 * present is never replaced.
	 */
	SexType geschlecht;
	
	/**
	 * Drives every switch and template lookup below; switching on a null enum throws
	 * NullPointerException, so it must be set before setheldtyp, settalente or heldupdate.
	 */
	CharacterType typus;
	CharacterType volk;
	int magisch;
	
	int geburtstag;
	/**
	 * Zero-based month index produced by the table in wurf_geburtstag; settalente reads it to pick
	 * a bonus, and the default 0 yields the month-0 bonus if no birthday was rolled.
	 */
	int geburtsmonat;
	
	int groesse;
	int gewicht;
	int ST;
	int AU;
	int MR;
	int LE;
	/**
	 * Copied from LE at the end of setheldtyp, so right after that call both hold the type's
	 * starting value.
	 */
	int LEperm;
	int AE;
	int AEperm;
	int KE;
	int KEperm;
	
	/**
	 * Set only by the type branches that name a language; setheldtyp then writes its complexity
	 * into sprache at index getIDnum().
	 */
	LanguageType muttersprache;
	DeityType gottheit;
	/**
	 * Index into CharacterTemplate.Akademie, read only by schuleinit; a negative value skips the
	 * academy spells, while the int default 0 selects the first academy.
	 */
	int akademie;
	/**
	 * Set to true only by the Hexe branch on a d20 roll of exactly 1; nothing here sets it back to
	 * false.
	 */
	boolean eihexe;
	int gefaehrte;
	
	int[] wurfeig = new int[CharacterAttribute.values().length];
	/**
	 * One slot per CharacterAttribute constant, indexed by ordinal(); it starts at 0 and
	 * settalente only ever increments it for the birth-month bonus.
	 */
	int[] eigenschaft = new int[CharacterAttribute.values().length];
	int[][] kampfwert = new int[CharacterTalents.KT_Max][2];
	/**
	 * Indexed by CharacterTalents ordinal(); values written by the template replace the -20 from
	 * the constructor, entries the template does not list keep it.
	 */
	int[] talent = new int[CharacterTalents.values().length];
	int[] zauber = new int[CharacterSpell.values().length];
	/**
	 * Sized once, when the object is built, from the number of languages Language.findAll()
	 * returns; the mother-tongue index from getIDnum must be below that count or setheldtyp throws
	 * ArrayIndexOutOfBoundsException.
	 */
	int[] sprache = new int[Language.findAll().size()];
	
	long AP;
	/**
	 * Held as long because branch values reach 120000 and the multiplied rolls are computed with
	 * long factors such as 1000L.
	 */
	long vermoegen;
	
	
	/**
	 * Leaves eigenschaft, sprache and kampfwert at 0 but marks all talents and spells with -20, so
	 * any entry the template tables never write stays distinguishable from a real zero.
	 */
	public HeroCharacter() {
		for(int i=0; i<talent.length;++i) {
			talent[i]=-20;
		}
		for(int i=0; i<zauber.length;++i) {
			zauber[i]=-20;
		}
	}

	/**
	 * Würfel den Geburtsmonat und den Tag 
	 */
	public void wurf_geburtstag() {
		// Maps a zero-based d20 index to a month 0..11: months 0 to 4 and 11 take two slots each,
		// month 8 takes three, and months 5, 6, 7, 9 and 10 one each, which makes 20 slots.
		int[] geburtsmonatTabelle = new int[] {
			0, 0, 1, 1,
			2, 2, 3, 3,
			4, 4, 5, 6,
			7, 8, 8, 8,
			9, 10, 11, 11
		};
		/* Birthday */
		geburtstag = Dice.roll(1,20,-1) / 4 * 6 + Dice.roll(1,6);
		// The table has exactly 20 entries, so this roll must land in 0..19 or the lookup throws
		// ArrayIndexOutOfBoundsException.
		geburtsmonat = geburtsmonatTabelle[Dice.roll(1,20,-1)];
	}
	
	/**
	 * Setze Werte für den jeweiligen Typ.
	 */
	void setheldtyp() {
		// Each branch sets LE and AE to fixed starting values, rolls groesse as a base plus dice,
		// derives gewicht by subtracting a fixed offset from groesse, and draws vermoegen and
		// haarfarbe from two independent d20 rolls.
		switch(typus) {
			case TypGaukler:
					LE = 30;
					AE = 0;
					// For example a 2d20 total of 23 gives groesse 148+23 = 171 and gewicht
					// 171-110 = 61.
					groesse = 148 + Dice.roll(2,20);
					gewicht = groesse - 110;
					switch (Dice.roll(1, 20)) {
						// A default label shares the branch of the case it is listed with, so any
						// roll outside 1..20 takes the same result as 20 here; in other tables
						// default sits beside case 1 instead.
						default:
						case 20: vermoegen = 30000; break;
						case 19:
						case 18:
						case 17:
						case 16:
						case 15: vermoegen = 10000; break;
						case 14:
						case 13:
						case 12:
						case 11:
						case 10:
						case 9:
						case 8:
						case 7:
						case 6:
						case 5:
						case 4:
						case 3:
						case 2:
						case  1: vermoegen = 500; break;
					}
					// A fresh roll, so hair colour does not depend on the wealth result above.
					switch (Dice.roll(1, 20)) {
						default:
						case 20: haarfarbe = CharacterBodyPartColor.Albino; break;
						case 19:
						case 18:
						case 17: haarfarbe = CharacterBodyPartColor.Rot; break;
						case 16:
						case 15: haarfarbe = CharacterBodyPartColor.Braun; break;
						case 14:
						case 13:
						case 12:
						case 11: haarfarbe = CharacterBodyPartColor.Dunkelblond; break;
						case 10:
						case  9: haarfarbe = CharacterBodyPartColor.Weissblond; break;
						case  8:
						case  7:
						case  6: haarfarbe = CharacterBodyPartColor.Blond; break;
						case  5:
						case  4:
						case  3:
						case  2:
						case  1: haarfarbe = CharacterBodyPartColor.Schwarz; break;
					}
					break;
			case TypHaendler:
					LE = 30;
					AE = 0;
					groesse = 160 + Dice.roll(2,20);
					gewicht = groesse - 110;
					switch(Dice.roll(1, 20)) {
						default:
						case 20: vermoegen = 100000; break;
						case 19:
						case 18:
						case 17: vermoegen = 30000; break;
						case 16:
						case 15:
						case 14:
						case 13: vermoegen = 10000; break;
						case 12:
						case 11:
						case 10: vermoegen = 5000; break;
						case 9:
						case 8:
						case 7:
						case 6: vermoegen = 2000; break;
						case 5:
						case 4:
						case 3:
						case 2:
						case  1: vermoegen = 1000; break;
					}
					switch (Dice.roll(1, 20)) {
						// Here default is grouped with case 1, so an unlisted roll gives
						// Dunkelblond.
						default:
						case  1: haarfarbe = CharacterBodyPartColor.Dunkelblond; break;
						case  2:
						case  3:
						case  4:
						case  5: haarfarbe = CharacterBodyPartColor.Dunkelblond; break;
						case  6:
						case  7:
						case  8:
						case  9: haarfarbe = CharacterBodyPartColor.Schwarz; break;
						case 10: haarfarbe = CharacterBodyPartColor.Weissblond; break;
						case 11:
						case 12:
						case 13:
						case 14: haarfarbe = CharacterBodyPartColor.Blond; break;
						case 15:
						case 16:
						case 17:
						case 18: haarfarbe = CharacterBodyPartColor.Braun; break;
						case 19: haarfarbe = CharacterBodyPartColor.Rot; break;
						case 20: haarfarbe = CharacterBodyPartColor.Albino; break;
					}
					break;
			case TypKrieger:
					LE = 30;
					AE = 0;
					groesse = 163 + Dice.roll(2,20);
					// The offset of 100 instead of 110 makes gewicht 10 higher than in most
					// branches at the same groesse.
					gewicht = groesse - 100;
					switch(Dice.roll(1, 20)) {
						default:
						case 20:
						case 19: vermoegen = 100000; break;
						case 18:
						case 17:
						case 16:
						case 15:
						case 14:
						case 13:
						case 12:
						case 11: vermoegen = 20000; break;
						case 10:
						case  9:
						case  8: vermoegen = 5000; break;
						case  7:
						case  6:
						case  5: vermoegen = 3000; break;
						case  4:
						case  3: vermoegen = 2000; break;
						case  2:
						case  1: vermoegen = 100; break;
					}
					switch (Dice.roll(1, 20)) {
						default:
						case  1: haarfarbe = CharacterBodyPartColor.Dunkelblond; break;
						case  2:
						case  3:
						case  4:
						case  5: haarfarbe = CharacterBodyPartColor.Dunkelblond; break;
						case  6:
						case  7:
						case  8:
						case  9: haarfarbe = CharacterBodyPartColor.Schwarz; break;
						case 10: haarfarbe = CharacterBodyPartColor.Weissblond; break;
						case 11:
						case 12:
						case 13:
						case 14: haarfarbe = CharacterBodyPartColor.Blond; break;
						case 15:
						case 16:
						case 17:
						case 18: haarfarbe = CharacterBodyPartColor.Braun; break;
						case 19: haarfarbe = CharacterBodyPartColor.Rot; break;
						case 20: haarfarbe = CharacterBodyPartColor.Albino; break;
					}
					break;
			case TypMoha:
					LE = 30;
					AE = 0;
					groesse = 152 + Dice.roll(2,20);
					gewicht = groesse - 110;
					// The language is looked up by its ID string; after the switch its complexity
					// is stored in sprache, so a lookup that returns null simply leaves sprache
					// untouched.
					muttersprache = Language.findByID("LANGUAGE_MOHISH");
					// Only a roll of 1 is below 2, so vermoegen is 100 on one face of twenty and 0
					// on all the others.
					if (Dice.roll(1, 20) < 2)
						vermoegen = 100;
					else
						vermoegen = 0;
					switch(Dice.roll(1, 20)) {
						default:
						case  1:
						case  2:
						case  3:
						case  4:
						case  5: haarfarbe = CharacterBodyPartColor.Schwarz; break;
						case  6:
						case  7:
						case  8:
						case  9:
						case 10:
						case 11:
						case 12:
						case 13:
						case 14:
						case 15:
						case 16:
						case 17:
						case 18:
						case 19: haarfarbe = CharacterBodyPartColor.Blauschwarz; break;
						case 20: haarfarbe = CharacterBodyPartColor.Albino; break;
					}
					break;
			case TypNivese:
					LE = 30;
					AE = 0;
					groesse = 156 + Dice.roll(2,20);
					gewicht = groesse - 110;
					muttersprache = Language.findByID("LANGUAGE_NIVESISH");
					switch(Dice.roll(1, 20)) {
						default:
						case 20: vermoegen = 10000; break;
						case 19: vermoegen = 5000; break;
						case 18: vermoegen = 5000; break;
						case 17: vermoegen = 5000; break;
						case 16:
						case 15:
						case 14:
						case 13:
						case 12:
						case 11:
						case 10: vermoegen = 2000; break;
						case  9: vermoegen = 2000; break;
						case  8: vermoegen = 2000; break;
						case  7:
						case  6:
						case  5: vermoegen = 2000; break;
						case  4:
						case  3:
						case  2:
						case  1: vermoegen = 1000; break;
					}
					switch (Dice.roll(1, 20)) {
						default:
						case 20: haarfarbe = CharacterBodyPartColor.Schwarz; break;
						case 19: haarfarbe = CharacterBodyPartColor.Dunkelblond; break;
						case 18:
						case 17: haarfarbe = CharacterBodyPartColor.Braun; break;
						case 16: haarfarbe = CharacterBodyPartColor.Blond; break;
						case 15:
						case 14:
						case 13:
						case 12:
						case 11:
						case 10:
						case  9:
						case  8:
						case  7:
						case  6:
						case  5:
						case  4:
						case  3:
						case  2:
						case  1: haarfarbe = CharacterBodyPartColor.Kupferrot; break;
					}
					break;
			case TypNovadi:
					LE = 30;
					AE = 0;
					groesse = 156 + Dice.roll(2,20);
					gewicht = groesse - 110;
					muttersprache = Language.findByID("LANGUAGE_NOVADISH");
					switch(Dice.roll(1, 20)) {
						default:
						case 20: vermoegen = 100000; break;
						case 19: vermoegen = 40000; break;
						case 18:
						case 17: vermoegen = 20000; break;
						case 16:
						case 15:
						case 14:
						case 13:
						case 12:
						case 11:
						case 10: vermoegen = 1000; break;
						case  9:
						case  8: vermoegen = 1000; break;
						case  7:
						case  6:
						case  5: vermoegen = 500; break;
						case  4:
						case  3: vermoegen = 500; break;
						case  2:
						case  1: vermoegen = 500; break;
					}
					switch (Dice.roll(1, 20)) {
						default:
						case 20: haarfarbe = CharacterBodyPartColor.Albino; break;
						case 19: haarfarbe = CharacterBodyPartColor.Blond; break;
						case  1:
						case  2:
						case  3:
						case  4:
						case  5:
						case  6:
						case  7:
						case  8:
						case  9:
						case 10:
						case 11:
						case 12:
						case 13:
						case 14:
						case 15:
						case 16:
						case 17:
						case 18: haarfarbe = CharacterBodyPartColor.Schwarz; break;
					}
					break;
			case TypStreuner:
					LE = 30;
					AE = 0;
					groesse = 154 + Dice.roll(2,20);
					gewicht = groesse - 110;
					switch(Dice.roll(1, 20)) {
						default:
						case 20:
						case 19: vermoegen = 1000; break;
						case 18: vermoegen = 500; break;
						case 17:
						case 16:
						case 15: vermoegen = 200; break;
						case 14:
						case 13:
						case 12:
						case 11: vermoegen = 200; break;
						case 10:
						case  9:
						case  8:
						case  7:
						case  6:
						case  5:
						case  4:
						case  3:
						case  2:
						case  1: vermoegen = 0; break;
					}
					switch (Dice.roll(1, 20)) {
						default:
						case 20: haarfarbe = CharacterBodyPartColor.Albino; break;
						case 19:
						case 18:
						case 17: haarfarbe = CharacterBodyPartColor.Rot; break;
						case 16:
						case 15: haarfarbe = CharacterBodyPartColor.Braun; break;
						case 14:
						case 13:
						case 12:
						case 11:
						case 10: haarfarbe = CharacterBodyPartColor.Dunkelblond; break;
						case  9: haarfarbe = CharacterBodyPartColor.Weissblond; break;
						case  8:
						case  7: haarfarbe = CharacterBodyPartColor.Blond; break;
						case  6:
						case  5:
						case  4:
						case  3:
						case  2:
						case  1: haarfarbe = CharacterBodyPartColor.Schwarz; break;
					}
					break;
			case TypThorwaler:
					LE = 30;
					AE = 0;
					// This is the only branch that adds an extra 1d6 to groesse on top of 2d20; a
					// 2d20 of 20 and a d6 of 3 give 164+20+3 = 187 and gewicht 87.
					groesse = 164 + Dice.roll(2,20) + Dice.roll(1, 6);
					gewicht = groesse - 100;
					muttersprache = Language.findByID("LANGUAGE_THORWALISH");
					switch(Dice.roll(1, 20)) {
						default:
						case 20: vermoegen = 50000; break;
						case 19:
						case 18:
						case 17:
						case 16:
						case 15:
						case 14: vermoegen = 20000; break;
						case 13:
						case 12:
						case 11:
						case 10: vermoegen = 10000; break;
						case  9:
						case  8:
						case  7:
						case  6:
						case  5:
						case  4:
						case  3:
						case  2:
						case  1: vermoegen = 1000; break;
					}
					switch (Dice.roll(1, 20)) {
						default:
						case 20: haarfarbe = CharacterBodyPartColor.Schwarz; break;
						case 19: haarfarbe = CharacterBodyPartColor.Braun; break;
						case 18: haarfarbe = CharacterBodyPartColor.Dunkelblond; break;
						case 17:
						case 16: haarfarbe = CharacterBodyPartColor.Weissblond; break;
						case 15:
						case 14:
						case 13:
						case 12:
						case 11:
						case 10: haarfarbe = CharacterBodyPartColor.Rotblond; break;
						case  9:
						case  8:
						case  7:
						case  6:
						case  5:
						case  4:
						case  3:
						case  2:
						case  1: haarfarbe = CharacterBodyPartColor.Blond; break;
					}
					break;
			case TypZwerg:
					// This is the only branch with LE 40; groesse uses 2d6 instead of 2d20, so a
					// total of 7 gives 135 and gewicht 135-80 = 55.
					LE = 40;
					AE = 0;
					groesse = 128 + Dice.roll(2,6);
					gewicht = groesse - 80;
					muttersprache = Language.findByID("LANGUAGE_DWARFISH");
					switch(Dice.roll(1, 20)) {
						default:
						case 20: vermoegen = 120000; break;
						case 19:
						case 18:
						case 17: vermoegen = 30000; break;
						case 16:
						case 15: vermoegen = 20000; break;
						case 14:
						case 13:
						case 12:
						case 11:
						case 10: vermoegen = 20000; break;
						case  9:
						case  8: vermoegen = 20000; break;
						case  7:
						case  6:
						case  5:
						case  4:
						case  3:
						case  2:
						case  1: vermoegen = 10000; break;
					}
					switch (Dice.roll(1, 20)) {
						default:
						case 20:
						case 19:
						case 18:
						case 17: haarfarbe = CharacterBodyPartColor.Schwarz; break;
						case 16:
						case 15:
						case 14: haarfarbe = CharacterBodyPartColor.Braun; break;
						case 13:
						case 12: haarfarbe = CharacterBodyPartColor.Weiss; break;
						case 11:
						case 10:
						case  9:
						case  8:
						case  7:
						case  6: haarfarbe = CharacterBodyPartColor.Rot; break;
						case  5:
						case  4:
						case  3:
						case  2:
						case  1: haarfarbe = CharacterBodyPartColor.Blond; break;
					}
					break;
			case TypMagier:
					LE = 25;
					// From this branch on the types start with AE above 0, and that value is also
					// copied into AEperm after the switch.
					AE = 30;
					groesse = 160 + Dice.roll(1, 20) + Dice.roll(3,6);
					gewicht = groesse - 110;
					switch(Dice.roll(1, 20)) {
						default:
						// Wealth here is a roll scaled by a long factor; a 5d20 total of 52 gives
						// 52000, and the 1000L keeps the multiplication in long arithmetic.
						case 20: vermoegen = 1000L * Dice.roll(5, 20); break;
						case 19:
						case 18:
						case 17: vermoegen = 1000L * Dice.roll(2, 20); break;
						case 16:
						case 15:
						case 14: vermoegen = 1000L * Dice.roll(1, 20); break;
						case 13:
						case 12: vermoegen = 1000L * Dice.roll(1, 6); break;
						case 11:
						case 10:
						case  9:
						case  8:
						case  7:
						case  6:
						case  5: vermoegen = 1000L * Dice.roll(1, 6); break;
						case  4: vermoegen = 1000L * Dice.roll(1, 6); break;
						case  3:
						case  2: vermoegen = 100L * Dice.roll(1, 6); break;
						case  1: vermoegen = 100L * Dice.roll(1, 6); break;
					}
					switch (Dice.roll(1, 20)) {
						default:
						case 20: haarfarbe = CharacterBodyPartColor.Albino; break;
						case 19:
						case 18: haarfarbe = CharacterBodyPartColor.Hellblond; break;
						case 17:
						case 16: haarfarbe = CharacterBodyPartColor.Mittelblond; break;
						case 15:
						case 14:
						case 13: haarfarbe = CharacterBodyPartColor.Dunkelblond; break;
						case 12:
						case 11: haarfarbe = CharacterBodyPartColor.Rot; break;
						case 10:
						case  9:
						case  8: haarfarbe = CharacterBodyPartColor.Braun; break;
						case  7:
						case  6:
						case  5:
						case  4:
						case  3:
						case  2:
						case  1: haarfarbe = CharacterBodyPartColor.Schwarz; break;
					}
					break;
			case TypAuelf:
					LE = 25;
					AE = 25;
					groesse = 166 + Dice.roll(1, 20) + Dice.roll(3,6);
					gewicht = groesse - 120;
					muttersprache = Language.findByID("LANGUAGE_ELFISH");
					switch(Dice.roll(1, 20)) {
						default:
						case 20: vermoegen = 1000L * Dice.roll(2, 20); break;
						case 19:
						case 18:
						case 17:
						case 16:
						case 15:
						case 14: vermoegen = 1000L * Dice.roll(1, 20); break;
						case 13:
						case 12:
						case 11:
						case 10:
						case  9:
						case  8:
						case  7: vermoegen = 1000L * Dice.roll(1, 6); break;
						case  6:
						case  5: vermoegen = 100L * Dice.roll(1, 20); break;
						case  4:
						case  3:
						case  2:
						case  1: vermoegen = 100L * Dice.roll(1, 6); break;
					}
					switch (Dice.roll(1, 20)) {
						default:
						case 20: haarfarbe = CharacterBodyPartColor.Blauschwarz; break;
						case 19:
						case 18: haarfarbe = CharacterBodyPartColor.Schwarz; break;
						case 17: haarfarbe = CharacterBodyPartColor.Silber; break;
						case 16: haarfarbe = CharacterBodyPartColor.Albino; break;
						case 15:
						case 14: haarfarbe = CharacterBodyPartColor.Weissblond; break;
						case 13:
						case 12:
						case 11:
						case 10: haarfarbe = CharacterBodyPartColor.Hellblond; break;
						case  9:
						case  8:
						case  7:
						case  6:
						case  5:
						case  4: haarfarbe = CharacterBodyPartColor.Mittelblond; break;
						case  3:
						case  2:
						case  1: haarfarbe = CharacterBodyPartColor.Dunkelblond; break;
					}
					break;
			case TypWaldelf:
					LE = 25;
					AE = 25;
					groesse = 166 + Dice.roll(1, 20) + Dice.roll(4,6);
					gewicht = groesse - 120;
					muttersprache = Language.findByID("LANGUAGE_ELFISH");
					switch(Dice.roll(1, 20)) {
						default:
						case 20: vermoegen = 1000L * Dice.roll(1, 6); break;
						case 19:
						case 18:
						case 17:
						case 16:
						case 15: vermoegen = 100L * Dice.roll(1, 20); break;
						case 14:
						case 13:
						case 12:
						case 11:
						case 10:
						case  9:
						case  8:
						case  7:
						case  6:
						case  5:
						case  4:
						case  3:
						case  2:
						case  1: vermoegen = 100L * Dice.roll(1, 6); break;
					}
					switch (Dice.roll(1, 20)) {
						default:
						case 20:
						case 19:
						case 18: haarfarbe = CharacterBodyPartColor.Blauschwarz; break;
						case 17:
						case 16:
						case 15:
						case 14: haarfarbe = CharacterBodyPartColor.Schwarz; break;
						case 13:
						case 12: haarfarbe = CharacterBodyPartColor.Silber; break;
						case 11: haarfarbe = CharacterBodyPartColor.Albino; break;
						case 10: haarfarbe = CharacterBodyPartColor.Weissblond; break;
						case  9:
						case  8: haarfarbe = CharacterBodyPartColor.Hellblond; break;
						case  7:
						case  6:
						case  5: haarfarbe = CharacterBodyPartColor.Mittelblond; break;
						case  4:
						case  3:
						case  2:
						case  1: haarfarbe = CharacterBodyPartColor.Dunkelblond; break;
					}
					break;
			case TypFirnelf:
					LE = 30;
					AE = 25;
					groesse = 156 + Dice.roll(1, 20) + Dice.roll(3,6);
					gewicht = groesse - 120;
					muttersprache = Language.findByID("LANGUAGE_ELFISH");
					// Only a roll of 1 gives 100 times 1d6; every other roll gives 100 times 1d20.
					if (Dice.roll(1, 20) < 2)
						vermoegen = 100L * Dice.roll(1, 6);
					else
						vermoegen = 100L * Dice.roll(1, 20);
					switch(Dice.roll(1, 20)) {
						default:
						case 20: haarfarbe = CharacterBodyPartColor.Blauschwarz; break;
						case 19: haarfarbe = CharacterBodyPartColor.Schwarz; break;
						case 18:
						case 17:
						case 16: haarfarbe = CharacterBodyPartColor.Silberweiss; break;
						case 15:
						case 14:
						case 13:
						case 12: haarfarbe = CharacterBodyPartColor.Schneeweiss; break;
						case 11:
						case 10:
						case  9:
						case  8:
						case  7: haarfarbe = CharacterBodyPartColor.Weissblond; break;
						case  6:
						case  5:
						case  4: haarfarbe = CharacterBodyPartColor.Hellblond; break;
						case  3:
						case  2: haarfarbe = CharacterBodyPartColor.Mittelblond; break;
						case  1: haarfarbe = CharacterBodyPartColor.Dunkelblond; break;
					}
					break;
			case TypHexe:
					LE = 25;
					AE = 25;
					groesse = 150 + Dice.roll(1, 20) + Dice.roll(3,6);
					gewicht = groesse - 110;
					// Setting geschlecht here means the null check after the switch leaves it as
					// rolled.
					geschlecht = Person.randomSex(90);
					if (Dice.roll(1, 20) == 1)
						eihexe = true;
					// No wealth table for this type: vermoegen is always 100 times a single d20.
					vermoegen = 100L * Dice.roll(1, 20);
					switch(Dice.roll(1, 20)) {
						default:
						case 20: haarfarbe = CharacterBodyPartColor.Weissblond; break;
						case 19:
						case 18: haarfarbe = CharacterBodyPartColor.Rotblond; break;
						case 17:
						case 16:
						case 15: haarfarbe = CharacterBodyPartColor.Brandrot; break;
						case 14:
						case 13:
						case 12: haarfarbe = CharacterBodyPartColor.Kupferrot; break;
						case 11:
						case 10:
						case  9:
						case  8: haarfarbe = CharacterBodyPartColor.Kastanienrot; break;
						case  7:
						case  6: haarfarbe = CharacterBodyPartColor.Blauschwarz; break;
						case  5:
						case  4:  
						case  3:
						case  2:
						case  1: haarfarbe = CharacterBodyPartColor.Pechschwarz; break;
					}
					break;
			case TypSchelm:
					LE = 30;
					AE = 20;
					groesse = 148 + Dice.roll(1, 20) + Dice.roll(1,6);
					gewicht = groesse - 110;
					// This type always gets the fixed value 1 instead of a roll.
					vermoegen = 1;
					switch(Dice.roll(1, 20)) {
						default:
						case 20:
						case 19:
						case 18: haarfarbe = CharacterBodyPartColor.Weizenblond; break;
						case 17:
						case 16:
						case 15:
						case 14:
						case 13: haarfarbe = CharacterBodyPartColor.Karottenrot; break;
						case 12:
						case 11:
						case 10:
						case  9:
						case  8: haarfarbe = CharacterBodyPartColor.Scharlachrot; break;
						case  7:
						case  6:
						case  5: haarfarbe = CharacterBodyPartColor.Rostrot; break;
						case  4:
						case  3: haarfarbe = CharacterBodyPartColor.Nussbraun; break;
						case  2:
						case  1: haarfarbe = CharacterBodyPartColor.Schwarz; break;
					}
					break;
			case TypDruide:
					LE = 30;
					AE = 25;
					groesse = 150 + Dice.roll(1, 20) + Dice.roll(3,6);
					gewicht = groesse - 110;
					// As with the Hexe, geschlecht is set with its own argument here, so the 50
					// fallback after the switch is skipped.
					geschlecht = Person.randomSex(20);
					switch(Dice.roll(1, 20)) {
						default:
						case 20: vermoegen = 1000L * Dice.roll(1, 20); break;
						case 19: vermoegen = 1000L * Dice.roll(1, 6); break;
						case 18:
						case 17: vermoegen = 100L * Dice.roll(1, 20); break;
						case 16: vermoegen = 100L * Dice.roll(2, 6); break;
						case 15: vermoegen = 100L * Dice.roll(1, 6); break;
						case 14:
						case 13:
						case 12:
						case 11:
						case 10:
						case  9:
						case  8:
						case  7:
						case  6:
						case  5:
						case  4:
						case  3:
						case  2:
						case  1: vermoegen = 10L * Dice.roll(1, 6); break;
					}
					switch(Dice.roll(1, 20)) {
						default:
						case 20:
						case 19: haarfarbe = CharacterBodyPartColor.Kahlkoepfig; break;
						case 18:
						case 17:
						case 16: haarfarbe = CharacterBodyPartColor.Grau; break;
						case 15:
						case 14:
						case 13: haarfarbe = CharacterBodyPartColor.Aschblond; break;
						case 12:
						case 11:
						case 10:
						case  9:
						case  8: haarfarbe = CharacterBodyPartColor.Dunkelbraun; break;
						case  7:
						case  6: haarfarbe = CharacterBodyPartColor.Blauschwarz; break;
						case  5:
						case  4:
						case  3:
						case  2:
						case  1: haarfarbe = CharacterBodyPartColor.Pechschwarz; break;
					}
					break;
			// Any CharacterType constant not named above lands here and gets the same values as a
			// plain LE 30, AE 0 type.
			default:
					LE = 30;
					AE = 0;
					groesse = 145 + Dice.roll(1, 20) + Dice.roll(3,6);
					gewicht = groesse - 110;
					switch(Dice.roll(1, 20)) {
						default:
						case 20:
						case 19: vermoegen = 20000; break;
						case 18:
						case 17:
						case 16:
						case 15: vermoegen = 2000; break;
						case 14:
						case 13:
						case 12:
						case 11:
						case 10:
						case  9: vermoegen = 500; break;
						case  8:
						case  7:
						case  6:
						case  5:
						case  4:
						case  3: vermoegen = 100; break;
						case  2:
						case  1: vermoegen = 100; break;
					}
					switch (Dice.roll(1, 20)) {
						default:
						case 20: haarfarbe = CharacterBodyPartColor.Albino; break;
						case 19: haarfarbe = CharacterBodyPartColor.Rot; break;
						case 18:
						case 17:
						case 16:
						case 15: haarfarbe = CharacterBodyPartColor.Braun; break;
						case 14:
						case 13:
						case 12:
						case 11: haarfarbe = CharacterBodyPartColor.Blond; break;
						case 10: haarfarbe = CharacterBodyPartColor.Weissblond; break;
						case  9:
						case  8:
						case  7:
						case  6: haarfarbe = CharacterBodyPartColor.Schwarz; break;
						case  5:
						case  4:
						case  3:
						case  2:
						case  1: haarfarbe = CharacterBodyPartColor.Dunkelblond; break;
					}
					break;
		}
		// Runs after the switch, so only types that did not set geschlecht themselves get the
		// fallback roll.
		if (null==geschlecht)
			geschlecht=Person.randomSex(50);
		// Stores the mother tongue's complexity at its ID number in sprache; types that set no
		// language and had none before leave sprache all zero.
		if (null!=muttersprache)
			sprache[muttersprache.getIDnum()]=muttersprache.getComplexity();
		// Copied after the switch so the stored values always equal the LE and AE the chosen
		// branch set.
		LEperm=LE;
		AEperm=AE;
	}
	
	/**
	 * Setzte Talente und Zauber auf die Startwerte dieses Typs.
	 */
	public void settalente() {
		// Overwrites only the talents listed in TalentTabelle; each entry's Wert array is indexed
		// by typus ordinal and must have a slot for every type that can reach this line.
		for (CharacterTemplate.TalentEntry entry : CharacterTemplate.TalentTabelle)
			talent[entry.Talent.ordinal()] = entry.Wert[typus.ordinal()];
		// Relies on enum order: TypMagier and every constant declared after it count as
		// spellcasting types, and ZauberEntry.Wert starts at index 0 for TypMagier, so a type
		// declared two places later reads Wert[2]; reordering CharacterType changes which values
		// are used.
		if (typus.ordinal()>=CharacterType.TypMagier.ordinal()) {
			for (CharacterTemplate.ZauberEntry entry : CharacterTemplate.ZauberTabelle)
				zauber[entry.Zauber.ordinal()] = entry.Wert[typus.ordinal()-CharacterType.TypMagier.ordinal()];
		}
		// Runs after the spell template is copied, because schuleinit adds to those values rather
		// than replacing them.
		if (typus == CharacterType.TypMagier)
			schuleinit();
		// Adds the bonus for the zero-based birth month; a month outside 0..11 matches no case and
		// gets nothing. eigenschaft is never reset here, so calling settalente again adds the MU
		// or CH bonus a second time.
		switch (geburtsmonat) {
			case  0:
				eigenschaft[CharacterAttribute.MU.ordinal()]++;
				break;
			case  1:
				talent[CharacterTalents.TA_Schwerter.ordinal()]++;
				break;
			case  2:
				talent[CharacterTalents.TA_Schwimmen.ordinal()]++;
				talent[CharacterTalents.TA_RudernSegeln.ordinal()]++;
				break;
			case  3:
				talent[CharacterTalents.TA_HeilkundeSeele.ordinal()]++;
				talent[CharacterTalents.TA_Kochen.ordinal()]++;
				break;
			case  4:
				talent[CharacterTalents.TA_Menschenkenntnis.ordinal()]++;
				break;
			case  5:
				talent[CharacterTalents.TA_Alchimie.ordinal()]++;
				break;
			case  6:
				talent[CharacterTalents.TA_Schusswaffen.ordinal()]++;
				talent[CharacterTalents.TA_Faehrtensuche.ordinal()]++;
				break;
			case  7:
				eigenschaft[CharacterAttribute.CH.ordinal()]++;
				break;
			case  8:
				talent[CharacterTalents.TA_Schleichen.ordinal()]++;
				talent[CharacterTalents.TA_Taschendiebstahl.ordinal()]++;
				break;
			case  9:
				talent[CharacterTalents.TA_HeilkundeKrankh.ordinal()]++;
				talent[CharacterTalents.TA_HeilkundeWunden.ordinal()]++;
				break;
			case 10:
				talent[CharacterTalents.TA_Waffenschmieden.ordinal()]++;
				break;
			case 11:
				talent[CharacterTalents.TA_Betoeren.ordinal()]++;
				talent[CharacterTalents.TA_Tanzen.ordinal()]++;
				talent[CharacterTalents.TA_Musizieren.ordinal()]++;
				break;
		}		
	}
	
	/**
	 * Hinzufügen der Zauber für die ausgewählte Akademie
	 */
	private int schuleinit() {
		// A negative academy returns -1 and adds no spells; settalente ignores the return value.
		if (akademie<0)
			return(-1);
		// Adds each listed spell value with +=, so a spell the template left at -20 ends up at -20
		// plus the academy value.
		for (CharacterTemplate.CharacterSpellValue spellValue : CharacterTemplate.Akademie[akademie].Sprueche) {
			zauber[spellValue.spell.ordinal()]+=spellValue.value;
		}
		return (0);
	}	

	
	
	/**
	 * Berechnet Ausdauer und Magieresistenz neu.
	 */
	public void heldupdate() {
		// Sums KK with the current LE, so with KK 12 and LE 30 AU becomes 42; LE must already be
		// set by setheldtyp.
		AU = eigenschaft[CharacterAttribute.KK.ordinal()] + LE;
		int mr = 0;
		// Chooses a type modifier for MR; types missing from this switch keep mr at 0.
		switch (typus) {
			case TypStreuner:
				 mr = 0; break;
			case TypHaendler:
			case TypKrieger:
				 mr = 0; break;
			case TypGaukler:
			case TypZwerg:
			case TypMagier:
			case TypHexe:
			case TypDruide:
				 mr = 2; break;
			case TypMoha:
				 mr = -3; break;
			case TypNivese:
			case TypNovadi:
				 mr = -1; break;
			case TypThorwaler:
				 mr = -2; break;
			case TypAuelf:
			case TypWaldelf:
			case TypSchelm:
				 mr = 3; break;
			case TypFirnelf:
				 mr = 4; break;
		}
		int temp = 0;
		// For types in the Geweiht category the deity gives 3 when it is the object findByIDnum(0)
		// returns, 2 for findByIDnum(5) and 1 for any other non-null deity, compared by reference;
		// this value replaces the type modifier only when it is larger.
		if (typus.category == CharacterType.Category.Geweiht) {
			if (gottheit == Deity.findByIDnum(0))
				temp = 3;
			else if (gottheit == Deity.findByIDnum(5))
				temp = 2;
			else if (null != gottheit)
				temp = 1;
		}
		if (temp > mr)
			mr = temp;
		
		// Only HeilkundeSeele values above 10 count, and only by their excess: a talent of 13
		// gives 3, which replaces mr if it is larger; the -20 default gives a negative value and
		// is ignored.
		temp = talent[CharacterTalents.TA_HeilkundeSeele.ordinal()] - 10;
		if (temp > 0) {
			if (temp > mr)
				mr = temp;
		}
		
		// The three sums are divided in integer arithmetic before twice AG is subtracted; with KL
		// 13, MU 12, ST 5, AG 3 and mr 2 the result is 30/3 - 6 + 2 = 6, and a sum of 29 would
		// also give 9 after truncation.
		MR = (eigenschaft[CharacterAttribute.KL.ordinal()] + 
			eigenschaft[CharacterAttribute.MU.ordinal()] + ST) / 3 -
				2*eigenschaft[CharacterAttribute.AG.ordinal()] + mr;
	}
}
