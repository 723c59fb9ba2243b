/*
 * Holds fixed rule data for character building as static tables that are built once, when the
 * class is first initialized: a talent table, a spell table and a list of academies. Each talent
 * or spell row pairs an enum constant with an int array and with a three-attribute probe, which
 * the row constructors turn from a text code such as "MU,GE,KK" into a CharacterAttribute array
 * through CharacterAttribute.testCoding. Each academy row pairs a name, a spell group and a color
 * with a list of spell/value pairs. The tables are final and package-visible, but the arrays
 * inside them are stored without copying, so all code that reads them shares the same array
 * objects.
 */
package de.selvodor.dsatool.logic;

/**
 * Serves only as a holder: every member declared here is either a static field or a static nested
 * class, and there are no instance fields or methods. Because no constructor is declared, Java
 * supplies a public no-argument one, but an instance would carry no state of its own. The three
 * tables are filled in textual order during class initialization, so the first access to any of
 * them builds all of them, including every CharacterAttribute.testCoding call made by the row
 * constructors.
 */
public class CharacterTemplate {

  /**
   * One row of the talent table: a talent constant, the three attributes its probe uses, a row of
   * int values and a raw text field. Instances are built only from the fixed literal rows of
   * TalentTabelle in the shown code; the class is public and static, so code outside this file can
   * also build rows with the public constructor. All four fields are public and final, so readers
   * use them directly instead of through getters.
   */
  public static class TalentEntry {
    /**
     * The talent constant this row describes; the table has one row per listed constant, and the
     * constructor does not check it for null.
     */
    public final CharacterTalents Talent;
    /**
     * Parsed probe attributes, filled once in the constructor from a comma-separated code string.
     * In the table the strings always name three attributes and may repeat one, as in "KL,KL,GE"
     * or "GE,GE,KK", so the resulting array can hold the same attribute twice.
     */
    public final CharacterAttribute[] Probe;
    /**
     * Per-row int values, positive and negative; the Boxen row, for example, holds 29 of them,
     * starting 2, 2, 4, -1. The field is final, but that fixes only the reference: the elements of
     * the array can still be changed through it, and such a change would be seen by every reader
     * of the shared table.
     */
    public final int[] Wert;
    /**
     * Kept exactly as the text passed in, without parsing. The table uses forms such as "-RS",
     * "-(RS-2)", "RS-3", "RS*2" and "RS", and the empty string in many rows, so code reading this
     * field has to accept an empty value as well as these forms.
     */
    public final String Behinderung;

    /**
     * Takes the probe as a text code, not as an attribute array, and converts it at once. The
     * parameter order is talent, probe code, values, text; ZauberEntry takes its values before its
     * probe code, but the types differ (String against int[]), so swapping the two arguments is a
     * compile error rather than a silent mix-up.
     */
    public TalentEntry(final CharacterTalents talent, final String probe, final int[] wert,
        final String behinderung) {
      Talent = talent;
      // The code string is converted here, once per row, so that callers read a ready
      // CharacterAttribute array instead of parsing text on every use. Since every row of
      // TalentTabelle is built during static initialization, an exception thrown by testCoding for
      // one bad string would surface as an ExceptionInInitializerError when the class is first
      // used, and the whole table would be unavailable.
      Probe = CharacterAttribute.testCoding(probe);
      // Stores the caller's array by reference; the table rows build a fresh array literal for
      // each entry, so no two rows share one array.
      Wert = wert;
      // Assigned as given; null is not rejected here, although every row in the table passes a
      // string, with "" used where the row has no text.
      Behinderung = behinderung;
    }
  }

  /**
   * One row of the spell table: a spell constant, a character type stored as its origin, a row of
   * int values and the parsed three-attribute probe. Like TalentEntry, it is immutable only at the
   * field level, because its int and attribute arrays are still mutable objects.
   */
  public static class ZauberEntry {
    /**
     * The spell this row describes; each constant in the table appears in one row of
     * ZauberTabelle, and the same constant is used again as a key in the academy lists further
     * down.
     */
    public final CharacterSpell Zauber;
    /**
     * The CharacterType recorded with the spell; in the table it is one of TypDruide, TypMagier,
     * TypAuelf, TypFirnelf, TypHexe, TypWaldelf or TypSchelm.
     */
    public final CharacterType Ursprung;
    /**
     * Per-row int values; the first row, for BeherrschungenBrechen, holds seven: -2, 0, -1, -2,
     * -4, -10, 2. As with TalentEntry, the array is shared, not copied, so writing into it changes
     * the table for every reader.
     */
    public final int[] Wert;
    /**
     * Parsed from the code string passed last to the constructor, in the same way and with the
     * same three-code format as TalentEntry.Probe; the spell table also repeats attributes, as in
     * "KL,KL,CH" or "KL,KK,KK".
     */
    public final CharacterAttribute[] Probe;

    /**
     * Note the argument order spell, type, values, probe code: the probe string comes last here,
     * while TalentEntry takes it second. The constructor only assigns and parses; it does not
     * check for null or for the length of the values array.
     */
    public ZauberEntry(final CharacterSpell spell, final CharacterType type, final int[] wert,
        final String probe) {
      // Stored as given, with no null check.
      Zauber = spell;
      // Stored as given; the constructor does not compare it with anything.
      Ursprung = type;
      // Kept by reference, so the array literal written in the table row becomes the live value of
      // this field.
      Wert = wert;
      // Parsed last, after the other three fields are set; if testCoding throws, this row and with
      // it the whole static table fail during class initialization.
      Probe = CharacterAttribute.testCoding(probe);
    }
  }

  /**
   * Static talent table, one TalentEntry per listed talent, in the order written. Package-private,
   * so only code in this package can read it directly; final fixes the array reference, but its
   * slots and the rows' arrays are still writable. Adding a talent means adding a row here with a
   * probe code string, a values array and a text field; an unreadable probe code would stop class
   * initialization.
   */
  static final TalentEntry[] TalentTabelle = new TalentEntry[] {
      new TalentEntry(CharacterTalents.TA_Boxen, "MU,GE,KK", new int[] { 2, 2, 4, -1, 0, 1, 2, 3,
          -2, 0, 0, -1, -1, 0, -2, 2, -2, 0, 3, 2, 0, 1, 0, 2, 2, 2, 1, 1, 2 }, "-RS"),
      new TalentEntry(CharacterTalents.TA_Ringen, "MU,GE,KK", new int[] { 3, 1, 2, 2, 3, 2, 3, 3,
          3, 0, 1, 2, 2, 3, 2, 3, 2, 0, 1, 2, 0, 1, 1, 2, 3, 3, 1, 2, 2 }, "-RS"),
      new TalentEntry(CharacterTalents.TA_Hruruzat, "MU,GE,KK", new int[] { -4, -7, -5, 3, -5, -4,
          -4, -6, -7, -8, -7, -5, -6, -7, -6, -7, -7, -7, -7, -7, -7, -7, -7, -7, -5, -6, -7, -7,
          -6 }, "-RS"),
      new TalentEntry(CharacterTalents.TA_Aexte, "MU,GE,KK", new int[] { 0, 0, 2, 1, 1, 0, 1, 3, 4,
          -1, -5, -1, -1, -2, -5, -7, -6, -3, 1, -4, -3, -3, -4, -4, -4, -4, -4, 1, -4 },
          "-(RS-2)"),
      new TalentEntry(CharacterTalents.TA_HiebwaffenScharf, "MU,GE,KK", new int[] { 1, 2, 4, 0, 3,
          4, 1, 3, 2, -1, -4, 3, 3, 3, -5, -5, -7, -2, 3, 0, -2, -2, -4, -2, -4, -4, -2, 2, -2 },
          "-(RS-2)"),
      new TalentEntry(CharacterTalents.TA_HiebwaffenStumpf, "MU,GE,KK", new int[] { 2, 3, 2, 3, 2,
          2, 2, 3, 3, 0, 2, 2, 3, 2, 3, 1, 2, 3, 2, 0, 0, 2, 1, 0, 0, 2, 0, 2, 0 }, "-(RS-2)"),
      new TalentEntry(CharacterTalents.TA_Schwerter, "MU,GE,KK", new int[] { 1, 1, 5, 0, 3, 1, 1, 1,
          2, -1, -4, 3, 3, 2, -5, -5, -7, 1, 6, -2, -4, 1, 1, -4, -4, -2, -3, -2, -3 }, "-(RS-2)"),
      new TalentEntry(CharacterTalents.TA_Stichwaffen, "MU,GE,KK", new int[] { 3, 1, 2, 2, 1, 1, 4,
          0, -2, -3, 2, 3, 3, 3, 2, 0, 0, 0, 1, 3, 0, 2, 1, 2, -2, 2, 0, -1, 1 }, "-(RS-1)"),
      new TalentEntry(CharacterTalents.TA_Schusswaffen, "KL,GE,KK", new int[] { 0, -2, 3, 1, 4, 0,
          -2, -3, -2, -4, -3, 4, 4, 2, 0, -3, 1, -2, 1, -4, -4, -2, -1, 5, -4, -2, -3, -3, -4 },
          ""),
      new TalentEntry(CharacterTalents.TA_Wurfwaffen, "KL,GE,KK", new int[] { 3, -3, 0, 2, 1, 1, 3,
          2, 2, -4, -5, 2, 2, 4, 2, 2, 1, 2, 0, 3, 0, -2, -3, 3, -4, 0, -3, -3, 1 }, "-(RS-3)"),
      new TalentEntry(CharacterTalents.TA_Faehrtensuche, "KL,KL,GE", new int[] { -3, 1, -1, 4, 3,
          1, -2, -5, 0, -3, -5, 3, 4, 2, 2, -3, 2, -4, -1, -4, -3, -4, -3, 4, -3, -5, -2, -4, -5 },
          ""),
      new TalentEntry(CharacterTalents.TA_Fallenstellen, "KL,GE,KK", new int[] { -3, 0, -3, 2, 3,
          0, -2, -4, 0, -5, -5, 2, 4, 3, -3, -3, 0, -4, -3, -4, -3, -4, -3, 2, -4, -5, -2, -4, -5 },
          ""),
      new TalentEntry(CharacterTalents.TA_FischenAngeln, "KL,GE,KK", new int[] { -3, 0, -3, 3, 4,
          -6, 0, 4, -1, -2, -3, 3, 0, 4, -1, -3, 0, -3, -2, 4, 0, -3, -3, 3, -2, -2, 1, -3, -4 },
          ""),
      new TalentEntry(CharacterTalents.TA_FesselnEntfesseln, "GE,GE,KK", new int[] { 5, -3, -3, 3,
          2, 2, 2, 3, 2, -1, 0, 1, 1, 0, 2, 4, 2, -3, -1, 3, -3, -3, -2, -1, -1, 3, -3, -1, 3 },
          "RS-3"),
      new TalentEntry(CharacterTalents.TA_Gefahreninstinkt, "MU,KL,CH", new int[] { 1, -1, 0, 5, 2,
          1, 3, -3, 2, 0, 1, 1, 2, 2, 2, 0, 2, 0, 1, 1, -1, 1, 1, 2, 2, 3, 0, 0, 1 }, ""),
      new TalentEntry(CharacterTalents.TA_Pflanzenkunde, "MU,KL,KL", new int[] { -3, 1, -3, 4, 3,
          1, -2, -5, 0, -1, 3, 2, 4, -2, 5, -4, 5, 0, -2, 0, 2, 3, 4, 2, 4, -1, 6, -2, 2 }, ""),
      new TalentEntry(CharacterTalents.TA_Orientierung, "KL,KL,GE", new int[] { -1, 2, 1, 3, 3, 4,
          0, 4, 1, -1, -2, 2, 3, 5, 2, 0, 2, 2, 1, 4, 0, 1, 1, 3, 0, 1, 1, 1, 0 }, ""),
      new TalentEntry(CharacterTalents.TA_Tierkunde, "MU,KL,CH", new int[] { -2, 1, -2, 3, 4, 1,
          -2, -2, -3, -1, -2, 2, 2, 1, 3, -3, 4, -1, 0, 1, 1, -2, 0, 3, 0, -2, 0, -3, -2 }, ""),
      new TalentEntry(CharacterTalents.TA_Wettervorhersage, "KL,CH,CH", new int[] { -3, 1, -4, 0,
          2, -2, -3, 4, -4, -3, -3, 2, 1, 4, 3, -1, 3, 3, -2, 5, -1, 0, 0, 3, 0, -4, -1, -3, -4 },
          ""),
      new TalentEntry(CharacterTalents.TA_Wildnisleben, "MU,KL,GE", new int[] { -2, 1, 2, 3, 5, 2,
          -2, -3, 0, -2, -4, 2, 4, 3, 2, -2, 3, -4, 1, -1, -2, -4, -4, 4, -2, -4, 2, -2, -4 }, ""),
      new TalentEntry(CharacterTalents.TA_Akrobatik, "MU,GE,KK", new int[] { 5, -2, 1, 3, 0, 0, 1,
          0, -2, -3, -3, 1, 2, 0, -2, 4, -2, 0, 1, 0, -1, -1, 0, -1, 0, 1, 0, -1, 1 }, "RS*2"),
      new TalentEntry(CharacterTalents.TA_Fliegen, "MU,KL,KK", new int[] { 1, 0, -1, -3, -2, 0, -2,
          -3, -5, -5, -1, -1, -2, -2, 3, 0, -2, 0, -2, -2, -2, -2, -1, -2, -1, 0, -1, -2, -1 },
          "RS-4"),
      new TalentEntry(CharacterTalents.TA_Klettern, "MU,GE,KK", new int[] { 5, 1, 1, 5, 1, 0, 3, 3,
          4, 1, 1, 2, 5, 0, 0, 3, 2, 1, 0, 1, 0, 0, 1, 1, 0, 3, 0, 0, 0 }, "RS"),
      new TalentEntry(CharacterTalents.TA_Reiten, "CH,GE,KK", new int[] { 3, 4, 4, -3, 1, 7, 1, -2,
          -5, 0, 1, 2, 0, -2, -1, -3, -1, 3, 5, 0, 1, 1, 1, 1, 2, 1, 1, 1, 1 }, "RS-4"),
      new TalentEntry(CharacterTalents.TA_RudernSegeln, "GE,KK,KK", new int[] { -3, 1, 0, -2, 0,
          -5, -2, 6, -4, -1, -2, 1, -1, 4, -3, -4, -3, 0, 0, 4, 0, 1, -1, 1, 1, -2, 1, 0, -1 }, ""),
      new TalentEntry(CharacterTalents.TA_Schleichen, "MU,KL,GE", new int[] { 4, 0, 0, 5, 3, 0, 4,
          -1, 0, -1, 0, 3, 4, 5, 2, 4, 3, -1, -1, -1, 0, 2, 0, 2, 2, 4, 0, 0, 2 }, "RS"),
      new TalentEntry(CharacterTalents.TA_Schwimmen, "MU,GE,KK", new int[] { 1, 1, 2, 0, 1, -4, 0,
          5, -5, 0, 0, 2, -2, 0, 1, 0, 1, 1, 2, 4, 1, 0, 0, 2, 1, 0, 1, 0, 1 }, "RS"),
      new TalentEntry(CharacterTalents.TA_SichVerstecken, "MU,KL,GE", new int[] { 4, 0, -2, 4, 2, 0,
          4, -2, 3, 0, 0, 3, 5, 5, 2, 3, 0, -3, -3, 0, 1, 0, 0, 1, 2, 3, 0, 0, 2 }, "RS"),
      new TalentEntry(CharacterTalents.TA_Sinnesschaerfe, "KL,CH,GE", new int[] { 1, 0, 0, 4, 3, 3,
          2, 2, 4, 0, 3, 4, 5, 6, 3, 1, 3, 2, 1, 2, 1, 2, 4, 4, 1, 2, 1, 2, 3 }, ""),
      new TalentEntry(CharacterTalents.TA_Springen, "MU,GE,KK", new int[] { 5, -2, 1, 2, 0, 1, 2, 2,
          -4, -2, -1, 1, 3, 1, 0, 3, 0, 1, 2, 2, 0, 0, 0, 1, 0, 1, 0, 0, 1 }, "RS*2"),
      new TalentEntry(CharacterTalents.TA_Abrichten, "MU,KL,CH", new int[] { 3, 0, -2, 0, 2, 2, -3,
          -4, -3, 0, -2, 1, 2, 1, 2, -3, 2, 0, -1, -2, 1, -3, -3, 0, -2, -3, -3, -4, -4 }, ""),
      new TalentEntry(CharacterTalents.TA_Alchimie, "MU,KL,KL", new int[] { 0, -1, -5, -7, -6, -4,
          -2, -6, 2, -2, 6, -5, -6, -7, 0, -5, 0, -2, -4, -4, -3, 3, 5, -4, 2, 0, 3, 2, 1 }, ""),
      new TalentEntry(CharacterTalents.TA_Bekehren, "KL,CH,CH", new int[] { -5, -2, -5, -5, -5, -4,
          -2, -5, -5, -3, -2, -1, -1, -3, -2, -5, -7, 7, 2, 3, 7, 1, 2, 1, 4, 3, 2, 3, 5 }, ""),
      new TalentEntry(CharacterTalents.TA_Bergbau, "KL,GE,KK", new int[] { -6, -6, -6, -8, -7, -8,
          -6, -6, 7, -6, -5, -7, -7, -7, -7, -5, -7, -7, -7, -7, -7, -5, -4, -7, -7, -7, -7, 2, -7 },
          ""),
      new TalentEntry(CharacterTalents.TA_Betoeren, "MU,CH,CH", new int[] { 2, 0, -2, 3, 0, 1, 4, 0,
          -2, 0, 0, 3, 2, 2, 4, 1, -3, 1, 0, 0, 1, -3, 0, -2, 0, 2, 0, 0, 5 }, ""),
      new TalentEntry(CharacterTalents.TA_Bogenbau, "KL,GE,KK", new int[] { -2, -2, 2, 1, 4, 0, 0,
          -3, 0, -3, -5, 4, 4, 3, -5, -7, -5, 0, 0, -2, -2, -2, -1, 3, -3, -5, -3, 2, -5 }, ""),
      new TalentEntry(CharacterTalents.TA_Fahrzeuglenken, "MU,CH,GE", new int[] { 0, 3, 0, -5, 4,
          0, 0, -3, -3, 0, 0, 0, -2, 2, -2, 0, -2, 4, 3, 0, -1, 0, 1, 2, -1, 1, -1, 0, -1 }, ""),
      new TalentEntry(CharacterTalents.TA_Falschspiel, "MU,KL,GE", new int[] { 4, 1, 0, -6, -2, 2,
          6, 0, 0, 0, 0, 0, 0, 0, 3, 4, -1, -7, -2, -1, -5, -2, -2, -4, -4, 3, -4, -2, 2 }, "RS-2"),
      new TalentEntry(CharacterTalents.TA_Feilschen, "MU,KL,CH", new int[] { 1, 5, -1, -3, 1, 3, 3,
          -2, 0, 1, 1, -1, -2, -3, 2, 1, 0, 0, -1, -1, 0, -2, 0, -2, -1, 4, -1, 2, 1 }, ""),
      new TalentEntry(CharacterTalents.TA_Gassenwissen, "MU,KL,CH", new int[] { 3, 2, 0, -6, -4, -2,
          7, -2, -4, 1, 0, -3, -6, -7, -2, 4, -2, -2, -1, -1, 0, 0, 0, -3, 2, 4, 0, 1, 2 }, ""),
      new TalentEntry(CharacterTalents.TA_Gluecksspiel, "MU,MU,CH", new int[] { 3, 2, 2, 0, 0, 2, 3,
          3, -5, 1, 0, 1, 0, 3, 0, 3, 0, -2, 2, 1, -2, 2, 2, -1, -1, 5, -1, 2, 4 }, ""),
      new TalentEntry(CharacterTalents.TA_HeilkundeGift, "MU,KL,CH", new int[] { 0, 1, -1, 5, 0, 0,
          3, -1, 2, -1, 2, 2, 3, 0, 4, -1, 3, 4, -1, 1, 2, 3, 4, 2, 4, 1, 4, 2, 3 }, ""),
      new TalentEntry(CharacterTalents.TA_HeilkundeKrankh, "KL,KL,CH", new int[] { 0, 2, 0, 2, 3,
          1, 1, 1, 3, 1, 2, 4, 4, 2, 3, -1, 4, 3, 0, 1, 4, 2, 4, 2, 4, 0, 6, -1, 1 }, ""),
      new TalentEntry(CharacterTalents.TA_HeilkundeSeele, "KL,CH,CH", new int[] { 2, 0, -3, 4, 0, 1,
          -1, -3, 1, 1, 2, 3, 4, 3, 1, 2, 2, 0, -3, 0, 5, 4, 1, -3, 4, 2, 3, -1, 5 }, ""),
      new TalentEntry(CharacterTalents.TA_HeilkundeWunden, "KL,CH,GE", new int[] { 2, 1, 2, 2, 2,
          2, 3, 2, 3, 2, 2, 3, 3, 4, 1, 1, 2, 1, 2, 2, 2, 0, 1, 3, 6, 3, 4, 3, 1 }, ""),
      new TalentEntry(CharacterTalents.TA_Holzbearbeitung, "KL,GE,KK", new int[] { 0, 0, 0, 2, 3,
          -2, 0, 4, 0, 1, 0, 3, 4, 5, 1, -1, 3, 0, -1, 1, 1, 1, 0, 1, -1, 0, -1, 3, -1 }, ""),
      new TalentEntry(CharacterTalents.TA_Kochen, "MU,KL,GE", new int[] { 1, 2, 0, 0, 3, 0, 2, -1,
          0, 2, 1, 2, 2, 1, 3, 0, 2, 1, 0, 1, 6, 1, 2, 0, 0, 0, 3, 0, 1 }, ""),
      new TalentEntry(CharacterTalents.TA_LesenSchreiben, "KL,KL,GE", new int[] { -4, 4, 2, -4, -3,
          0, 0, 1, 0, 0, 6, 1, 0, 0, 0, 0, 0, 5, 4, 4, 4, 5, 6, 4, 4, 4, 4, 5, 4 }, ""),
      new TalentEntry(CharacterTalents.TA_Luegen, "MU,MU,CH", new int[] { 4, 4, 0, -3, 0, 3, 5, -1,
          -2, 2, 3, 3, 3, 3, 3, 6, 2, -7, -3, 0, -3, -2, 0, -2, 1, 4, 0, 0, 2 }, ""),
      new TalentEntry(CharacterTalents.TA_MalenZeichnen, "KL,GE,GE", new int[] { 0, 0, 0, -3, 0, 1,
          1, 0, 0, 0, 0, 2, 1, 2, 0, 1, 1, 0, 0, 0, 0, 1, 1, 0, 0, 0, 0, 2, 2 }, ""),
      new TalentEntry(CharacterTalents.TA_Mechanik, "KL,KL,GE", new int[] { 2, 1, 0, -5, 0, 0, 0, 1,
          4, 0, 1, -1, -2, -3, -3, 0, -3, 0, 1, 0, 0, 1, 3, 1, 0, 1, 0, 4, 0 }, ""),
      new TalentEntry(CharacterTalents.TA_Menschenkenntnis, "KL,CH,CH", new int[] { 2, 3, 0, 2, 2,
          1, 3, 0, -3, 1, 2, 0, -1, 2, 2, -2, 1, 1, 0, 2, 5, 6, 0, -1, 0, 3, 0, 0, 4 }, ""),
      new TalentEntry(CharacterTalents.TA_Musizieren, "KL,CH,GE", new int[] { 4, 0, 0, 0, 3, 1, 1,
          1, -2, 0, -2, 4, 3, 3, 2, 1, 0, 1, 2, 1, 2, 1, 1, 0, 1, 1, 1, 0, 4 }, "RS-4"),
      new TalentEntry(CharacterTalents.TA_Prophezeien, "MU,CH,CH", new int[] { 0, -1, -3, 0, -2, 3,
          -2, -2, 0, -2, 0, 1, 1, 3, 4, -3, 3, 3, 1, 1, 1, 3, 1, 2, 3, 0, 1, 0, 1 }, ""),
      new TalentEntry(CharacterTalents.TA_Rechnen, "KL,KL,GE", new int[] { 0, 4, 2, 0, 1, 1, 1, 2,
          2, 1, 5, 1, 1, 1, 0, 0, 0, 3, 1, 2, 2, 2, 5, 2, 2, 3, 2, 5, 2 }, ""),
      new TalentEntry(CharacterTalents.TA_Ruestungsbau, "KL,GE,KK", new int[] { -3, -3, 1, -5, -4,
          -4, -4, 0, 3, -4, -7, -1, -3, -4, -7, -7, -7, -1, 3, -4, -4, -4, -2, -1, -4, -4, -4, 2,
          -4 }, ""),
      new TalentEntry(CharacterTalents.TA_Schaetzen, "MU,KL,CH", new int[] { 2, 4, 0, 0, 1, 2, 3, 0,
          5, 1, 1, -2, -2, -2, -1, -1, 0, 0, 0, 0, 2, 0, 2, -1, 1, 3, 0, 3, 2 }, ""),
      new TalentEntry(CharacterTalents.TA_SichVerkleiden, "MU,CH,GE", new int[] { 5, 0, -2, 0, 0, 0,
          5, -2, -6, 1, 0, -2, -3, -4, 3, 5, -2, -4, -2, -1, 0, -1, 0, -2, 2, 3, -1, -1, 4 }, ""),
      new TalentEntry(CharacterTalents.TA_SprachenKennen, "KL,KL,CH", new int[] { 2, 4, 0, -3, -2,
          -1, 3, 0, -2, 0, 6, 2, 1, 0, 0, 0, 0, 4, 2, 3, 3, 3, 6, 1, 2, 3, 2, 2, 2 }, ""),
      new TalentEntry(CharacterTalents.TA_Tanzen, "CH,CH,GE", new int[] { 5, 0, 0, 2, 0, 2, 2, 0,
          -4, 1, -1, 4, 4, 3, 4, 0, -2, 1, 0, 1, 2, 0, 0, -1, 1, 1, 1, -1, 5 }, "RS"),
      new TalentEntry(CharacterTalents.TA_Taschendiebstahl, "MU,KL,GE", new int[] { 2, -1, -2, 0,
          -1, 0, 5, -2, 0, -2, -2, -2, -3, -4, -2, 3, -4, -7, -2, -3, -4, -4, -3, -4, -3, 1, -4,
          -3, 0 }, "RS*2"),
      new TalentEntry(CharacterTalents.TA_Waffenschmieden, "KL,GE,KK", new int[] { -5, -4, -2, -5,
          -1, -3, -4, 0, 6, -4, -6, -4, -4, -5, -7, -7, -7, -3, 1, -4, -6, -4, -5, -3, -7, -5, -5,
          2, -6 }, ""),
      new TalentEntry(CharacterTalents.TA_Zechen, "KL,GE,KK", new int[] { 2, 2, 3, -5, 0, -2, 3, 6,
          5, 0, 0, 0, 0, -3, 0, 4, 2, 0, 3, 1, 5, 1, 0, 0, 0, 1, 0, 2, 4 }, ""),
      new TalentEntry(CharacterTalents.TA_Zwergennase, "KL,CH,GE", new int[] { 0, 0, -2, 0, 0, 0,
          1, -3, 6, 0, 1, -1, -2, -4, 1, 1, 1, 1, -1, -1, -1, 0, 1, -2, -1, 2, -1, 2, 0 }, ""), };

  /**
   * Static spell table, one ZauberEntry per listed spell, in the order written and with the same
   * package-private, shared-array behaviour as TalentTabelle. Rows are grouped by spell kind
   * rather than by origin type, so the origin of a row has to be read from its Ursprung field, not
   * inferred from its position.
   */
  static final ZauberEntry[] ZauberTabelle = new ZauberEntry[] {
      new ZauberEntry(CharacterSpell.ZS_BeherrschungenBrechen, CharacterType.TypDruide, new int[] {
          -2, 0, -1, -2, -4, -10, 2 }, "KL,CH,CH"),
      new ZauberEntry(CharacterSpell.ZS_BewegungenStoeren, CharacterType.TypMagier, new int[] { -4,
          -5, -5, -4, -8, -5, -10 }, "KL,CH,GE"),
      new ZauberEntry(CharacterSpell.ZS_DestructiboArcanitas, CharacterType.TypMagier, new int[] {
          -6, -12, -14, -16, -10, -16, -10 }, "KL,KL,GE"),
      new ZauberEntry(CharacterSpell.ZS_GardianumParadei, CharacterType.TypMagier, new int[] { -1,
          -10, -10, -11, -9, -10, -8 }, "KL,CH,KK"),
      new ZauberEntry(CharacterSpell.ZS_HellsichtTrueben, CharacterType.TypDruide, new int[] { -3,
          -3, -6, -6, -2, 0, 2 }, "KL,KL,CH"),
      new ZauberEntry(CharacterSpell.ZS_IllusionenZerstoeren, CharacterType.TypMagier, new int[] {
          -5, -7, -8, -9, -7, -6, -9 }, "KL,KL,CH"),
      new ZauberEntry(CharacterSpell.ZS_KampfzauberStoeren, CharacterType.TypAuelf, new int[] { -1,
          1, -1, -3, -8, -15, -9 }, "MU,KL,CH"),
      new ZauberEntry(CharacterSpell.ZS_VerstaendigungStoeren, CharacterType.TypFirnelf, new int[] {
          -4, -2, -2, 0, -4, -6, -1 }, "KL,CH,GE"),
      new ZauberEntry(CharacterSpell.ZS_VerwandlungenBeenden, CharacterType.TypHexe, new int[] { -8,
          -10, -11, -12, -5, -15, -12 }, "MU,KL,CH"),
      new ZauberEntry(CharacterSpell.ZS_BandUndFessel, CharacterType.TypWaldelf, new int[] { -6, -4,
          0, -2, -6, -8, -6 }, "KL,CH,KK"),
      new ZauberEntry(CharacterSpell.ZS_Bannbaladin, CharacterType.TypAuelf, new int[] { 0, 4, 2, 0,
          -10, -8, -10 }, "KL,CH,CH"),
      new ZauberEntry(CharacterSpell.ZS_BoeserBlick, CharacterType.TypDruide, new int[] { -6, -10,
          -10, -10, -6, -15, 3 }, "MU,CH,CH"),
      new ZauberEntry(CharacterSpell.ZS_EigneAengste, CharacterType.TypMagier, new int[] { -15, -20,
          -20, -20, -20, -20, -15 }, "MU,KL,CH"),
      new ZauberEntry(CharacterSpell.ZS_ErinnerungVerlasse, CharacterType.TypMagier, new int[] { -8,
          -11, -11, -11, -11, -11, -8 }, "MU,KL,CH"),
      new ZauberEntry(CharacterSpell.ZS_GrosseGier, CharacterType.TypHexe, new int[] { -9, -9, -9,
          -9, 1, -6, -6 }, "KL,CH,CH"),
      new ZauberEntry(CharacterSpell.ZS_GrosseVerwirrung, CharacterType.TypDruide, new int[] { -12,
          -10, -10, -10, -8, -8, 2 }, "KL,KL,CH"),
      new ZauberEntry(CharacterSpell.ZS_Halluzination, CharacterType.TypDruide, new int[] { -5, -7,
          -7, -7, -5, -7, 0 }, "KL,CH,CH"),
      new ZauberEntry(CharacterSpell.ZS_Haselbusch, CharacterType.TypWaldelf, new int[] { -10, 1, 5,
          -1, -1, -10, -4 }, "CH,GE,KK"),
      new ZauberEntry(CharacterSpell.ZS_HerrUeberDasTierreich, CharacterType.TypDruide, new int[] {
          -10, -5, -5, -7, -8, -10, 2 }, "MU,MU,CH"),
      new ZauberEntry(CharacterSpell.ZS_Horriphobus, CharacterType.TypMagier, new int[] { -2, -12,
          -12, -12, -10, -20, -6 }, "MU,KL,CH"),
      new ZauberEntry(CharacterSpell.ZS_Lachkrampf, CharacterType.TypSchelm, new int[] { -15, -12,
          -12, -12, -12, 3, -20 }, "CH,CH,GE"),
      new ZauberEntry(CharacterSpell.ZS_MagischerRaub, CharacterType.TypDruide, new int[] { -10,
          -15, -15, -15, -15, -12, -4 }, "MU,KL,KK"),
      new ZauberEntry(CharacterSpell.ZS_RespondamiVeritar, CharacterType.TypMagier, new int[] { -2,
          -6, -6, -6, -6, -10, -4 }, "KL,KL,CH"),
      new ZauberEntry(CharacterSpell.ZS_Sanftmut, CharacterType.TypHexe, new int[] { -10, -4, -2,
          -4, 2, -5, -8 }, "MU,CH,CH"),
      new ZauberEntry(CharacterSpell.ZS_Schabernack, CharacterType.TypSchelm, new int[] { -12, -10,
          -10, -10, -8, 3, -20 }, "KL,CH,GE"),
      new ZauberEntry(CharacterSpell.ZS_SchwarzerSchrecken, CharacterType.TypMagier, new int[] {
          -10, -12, -12, -12, -12, -12, -10 }, "MU,KL,CH"),
      new ZauberEntry(CharacterSpell.ZS_Somnigravis, CharacterType.TypWaldelf, new int[] { -3, -1, 1,
          0, -6, -8, -8 }, "KL,CH,CH"),
      new ZauberEntry(CharacterSpell.ZS_Zwingtanz, CharacterType.TypDruide, new int[] { -15, -15,
          -15, -15, -12, -12, 1 }, "MU,KL,CH"),
      new ZauberEntry(CharacterSpell.ZS_FurorBlut, CharacterType.TypMagier, new int[] { -5, -12,
          -15, -15, -12, -20, -10 }, "MU,MU,CH"),
      new ZauberEntry(CharacterSpell.ZS_GeisterAustreiben, CharacterType.TypDruide, new int[] { -7,
          -8, -9, -10, -7, -7, -3 }, "MU,MU,CH"),
      new ZauberEntry(CharacterSpell.ZS_GeisterBeschwoeren, CharacterType.TypDruide, new int[] { -5,
          -6, -7, -8, -5, -5, -2 }, "MU,MU,CH"),
      new ZauberEntry(CharacterSpell.ZS_HeptagonUndKroetenei, CharacterType.TypMagier, new int[] {
          -8, -15, -20, -20, -10, -20, -12 }, "MU,MU,CH"),
      new ZauberEntry(CharacterSpell.ZS_KommKoboldKomm, CharacterType.TypSchelm, new int[] { -15,
          -10, -10, -10, -10, 2, -12 }, "MU,CH,CH"),
      new ZauberEntry(CharacterSpell.ZS_Kraehenruf, CharacterType.TypHexe, new int[] { -12, -12,
          -12, -12, 2, -20, -8 }, "MU,CH,CH"),
      new ZauberEntry(CharacterSpell.ZS_MeisterMindererGeister, CharacterType.TypSchelm, new int[] {
          -7, -10, -11, -12, -6, 2, -8 }, "MU,CH,CH"),
      new ZauberEntry(CharacterSpell.ZS_SkelettariusKryptaduft, CharacterType.TypMagier, new int[] {
          -6, -20, -20, -20, -15, -20, -12 }, "MU,MU,CH"),
      new ZauberEntry(CharacterSpell.ZS_WeisseMaehn, CharacterType.TypAuelf, new int[] { -12, -2,
          -5, -10, -12, -20, -20 }, "KL,CH,CH"),
      new ZauberEntry(CharacterSpell.ZS_Axxeleratus, CharacterType.TypWaldelf, new int[] { -6, -2, 2,
          -2, -8, -6, -10 }, "KL,GE,KK"),
      new ZauberEntry(CharacterSpell.ZS_DurchMarmorstein, CharacterType.TypSchelm, new int[] { -12,
          -12, -12, -12, -12, 1, -12 }, "KL,GE,KK"),
      new ZauberEntry(CharacterSpell.ZS_ForamenForaminor, CharacterType.TypMagier, new int[] { 0, -6,
          -7, -8, -6, 0, -8 }, "KL,KL,GE"),
      new ZauberEntry(CharacterSpell.ZS_Hexenholz, CharacterType.TypHexe, new int[] { -5, -5, -5,
          -5, 2, -5, -5 }, "KL,GE,KK"),
      new ZauberEntry(CharacterSpell.ZS_Klickeradomms, CharacterType.TypSchelm, new int[] { -6, -5,
          -5, -5, -5, 3, -6 }, "KL,GE,KK"),
      new ZauberEntry(CharacterSpell.ZS_MotoricusMotilitich, CharacterType.TypMagier, new int[] {
          -2, -6, -5, -4, -6, -3, -12 }, "KL,GE,KK"),
      new ZauberEntry(CharacterSpell.ZS_Nackedei, CharacterType.TypSchelm, new int[] { -15, -15,
          -15, -15, -15, 2, -15 }, "KL,GE,KK"),
      new ZauberEntry(CharacterSpell.ZS_SpurlosTrittlos, CharacterType.TypWaldelf, new int[] { -10,
          -2, -1, -2, -5, -7, -5 }, "KL,GE,GE"),
      new ZauberEntry(CharacterSpell.ZS_TransversalisTeleport, CharacterType.TypMagier, new int[] {
          -10, -15, -15, -12, -18, -12, -20 }, "KL,KL,KK"),
      new ZauberEntry(CharacterSpell.ZS_UeberEisUndUeberSchnee, CharacterType.TypFirnelf, new int[] {
          -15, -7, -6, -2, -15, -15, -15 }, "KL,GE,KK"),
      new ZauberEntry(CharacterSpell.ZS_Verschwindibus, CharacterType.TypSchelm, new int[] { -5, -6,
          -7, -8, -10, 0, -12 }, "KL,CH,GE"),
      new ZauberEntry(CharacterSpell.ZS_AengsteLindern, CharacterType.TypHexe, new int[] { -2, -3,
          -3, -3, 2, -10, -6 }, "MU,CH,CH"),
      new ZauberEntry(CharacterSpell.ZS_Balsamsalabunde, CharacterType.TypAuelf, new int[] { 2, 5, 4,
          2, -8, -4, -8 }, "KL,CH,CH"),
      new ZauberEntry(CharacterSpell.ZS_Hexenspeichel, CharacterType.TypHexe, new int[] { -20, -20,
          -20, -20, 5, -20, -20 }, "CH,CH,GE"),
      new ZauberEntry(CharacterSpell.ZS_KlarumPurumKraeutersud, CharacterType.TypMagier, new int[] {
          -2, -4, -4, -4, -8, -10, -6 }, "KL,KL,CH"),
      new ZauberEntry(CharacterSpell.ZS_RuheKoerperRuheGeist, CharacterType.TypFirnelf, new int[] {
          -10, -3, -1, 1, -10, -15, -10 }, "KL,CH,KK"),
      new ZauberEntry(CharacterSpell.ZS_TiereBesprechen, CharacterType.TypHexe, new int[] { -10, -2,
          0, -2, 3, -10, -8 }, "MU,KL,CH"),
      new ZauberEntry(CharacterSpell.ZS_AdleraugUndLuchsenohr, CharacterType.TypAuelf, new int[] {
          -7, 2, 1, 1, -4, -7, -4 }, "KL,KL,GE"),
      new ZauberEntry(CharacterSpell.ZS_AnaluesArcanstruktur, CharacterType.TypMagier, new int[] {
          -4, -10, -10, -10, -10, -15, -10 }, "KL,KL,CH"),
      new ZauberEntry(CharacterSpell.ZS_EigenschaftenLesen, CharacterType.TypAuelf, new int[] { -4,
          2, 0, -2, -4, -7, -10 }, "KL,KL,CH"),
      new ZauberEntry(CharacterSpell.ZS_ExposamiCreatur, CharacterType.TypWaldelf, new int[] { -10,
          1, 3, 2, 0, -7, -4 }, "KL,KL,CH"),
      new ZauberEntry(CharacterSpell.ZS_InDeinTrachten, CharacterType.TypFirnelf, new int[] { -1,
          -1, -2, 0, -12, -12, -12 }, "KL,KL,CH"),
      new ZauberEntry(CharacterSpell.ZS_OdemArcanumSenserei, CharacterType.TypAuelf, new int[] { 3,
          3, 1, -1, -1, -5, -3 }, "KL,KL,CH"),
      new ZauberEntry(CharacterSpell.ZS_Penetrizzel, CharacterType.TypMagier, new int[] { 0, -2, -4,
          -2, -8, -2, -8 }, "KL,KL,KK"),
      new ZauberEntry(CharacterSpell.ZS_Sensibar, CharacterType.TypAuelf, new int[] { 0, 2, -1, 1,
          -5, -4, -8 }, "KL,CH,CH"),
      new ZauberEntry(CharacterSpell.ZS_AurisNasusOculus, CharacterType.TypMagier, new int[] { -5,
          -12, -13, -14, -13, -7, -13 }, "KL,CH,GE"),
      new ZauberEntry(CharacterSpell.ZS_Blendwerk, CharacterType.TypSchelm, new int[] { -8, -12,
          -13, -14, -13, -5, -14 }, "CH,CH,GE"),
      new ZauberEntry(CharacterSpell.ZS_ChamaelioniMimikry, CharacterType.TypWaldelf, new int[] {
          -10, -1, 2, 0, -7, -5, -7 }, "KL,CH,GE"),
      new ZauberEntry(CharacterSpell.ZS_DuplicatusDoppelpein, CharacterType.TypMagier, new int[] {
          0, -8, -8, -8, -6, -2, -6 }, "KL,CH,GE"),
      new ZauberEntry(CharacterSpell.ZS_HarmloseGestalt, CharacterType.TypHexe, new int[] { -6, -6,
          -7, -8, 2, -3, -6 }, "KL,CH,GE"),
      new ZauberEntry(CharacterSpell.ZS_Hexenknoten, CharacterType.TypHexe, new int[] { -15, -15,
          -15, -15, 0, -12, -10 }, "KL,KL,CH"),
      new ZauberEntry(CharacterSpell.ZS_Koboldgeschenk, CharacterType.TypSchelm, new int[] { -7, -7,
          -7, -7, -7, 3, -10 }, "CH,CH,GE"),
      new ZauberEntry(CharacterSpell.ZS_Schelmenmaske, CharacterType.TypSchelm, new int[] { -17,
          -18, -19, -20, -12, -3, -16 }, "CH,CH,GE"),
      new ZauberEntry(CharacterSpell.ZS_BlitzDichFind, CharacterType.TypWaldelf, new int[] { 2, 4,
          5, 4, 0, 0, 1 }, "KL,KL,GE"),
      new ZauberEntry(CharacterSpell.ZS_Ecliptifactus, CharacterType.TypMagier, new int[] { -6, -10,
          -11, -12, -12, -20, -8 }, "MU,KL,KK"),
      new ZauberEntry(CharacterSpell.ZS_Eisenrost, CharacterType.TypMagier, new int[] { -2, -4, -5,
          -6, -8, -3, -3 }, "KL,CH,GE"),
      new ZauberEntry(CharacterSpell.ZS_FulminictusDonnerkeil, CharacterType.TypAuelf, new int[] { 0,
          4, 2, 0, -10, -20, -8 }, "KL,GE,KK"),
      new ZauberEntry(CharacterSpell.ZS_Hoellenpein, CharacterType.TypMagier, new int[] { -8, -11,
          -11, -11, -11, -11, -8 }, "KL,CH,KK"),
      new ZauberEntry(CharacterSpell.ZS_Ignifaxius, CharacterType.TypMagier, new int[] { -3, -10,
          -10, -10, -10, -20, -12 }, "KL,GE,GE"),
      new ZauberEntry(CharacterSpell.ZS_Plumbumbarum, CharacterType.TypMagier, new int[] { -1, -7,
          -7, -7, -10, -4, -7 }, "CH,GE,KK"),
      new ZauberEntry(CharacterSpell.ZS_Radau, CharacterType.TypHexe, new int[] { -20, -20, -20,
          -20, 2, -20, -20 }, "MU,KL,GE"),
      new ZauberEntry(CharacterSpell.ZS_SaftKraftMonstermacht, CharacterType.TypMagier, new int[] {
          -3, -8, -7, -6, -15, -20, -10 }, "MU,KL,CH"),
      new ZauberEntry(CharacterSpell.ZS_ScharfesAug, CharacterType.TypWaldelf, new int[] { -4, -2,
          0, -1, -8, -15, -8 }, "KL,KL,GE"),
      new ZauberEntry(CharacterSpell.ZS_DasSinnenFremderWesen, CharacterType.TypWaldelf, new int[] {
          -5, -1, 1, -2, 0, -8, 0 }, "MU,KL,CH"),
      new ZauberEntry(CharacterSpell.ZS_ElfenFreundeHoert, CharacterType.TypFirnelf, new int[] {
          -10, 1, 3, 5, -10, -10, -10 }, "KL,KL,CH"),
      new ZauberEntry(CharacterSpell.ZS_Hexenblick, CharacterType.TypHexe, new int[] { -20, -20,
          -20, -20, 5, -20, -20 }, "MU,CH,CH"),
      new ZauberEntry(CharacterSpell.ZS_Nekropathia, CharacterType.TypMagier, new int[] { -6, -10,
          -9, -8, -8, -15, -6 }, "MU,KL,CH"),
      new ZauberEntry(CharacterSpell.ZS_ObjectumStumm, CharacterType.TypMagier, new int[] { -7, -8,
          -9, -10, -12, -9, -8 }, "KL,KL,CH"),
      new ZauberEntry(CharacterSpell.ZS_UnitatioGeistesbund, CharacterType.TypFirnelf, new int[] { 0,
          -2, -2, 3, 0, -20, -10 }, "KL,CH,KK"),
      new ZauberEntry(CharacterSpell.ZS_AdlerWolf, CharacterType.TypWaldelf, new int[] { -10, -6,
          -4, -5, -7, -15, -8 }, "MU,KL,GE"),
      new ZauberEntry(CharacterSpell.ZS_ArcanoPsychostabilis, CharacterType.TypMagier, new int[] {
          -2, -4, -4, -4, -3, -8, -8 }, "MU,KL,CH"),
      new ZauberEntry(CharacterSpell.ZS_Armatrutz, CharacterType.TypAuelf, new int[] { 0, 4, 3, 2,
          -8, -12, -8 }, "KL,GE,KK"),
      new ZauberEntry(CharacterSpell.ZS_Druidenrache, CharacterType.TypDruide, new int[] { -20,
          -20, -20, -20, -20, -20, 3 }, "MU,MU,KK"),
      new ZauberEntry(CharacterSpell.ZS_Erleuchten, CharacterType.TypMagier, new int[] { 0, -1, -1,
          -1, -1, -8, -3 }, "KL,KL,CH"),
      new ZauberEntry(CharacterSpell.ZS_Ermutigen, CharacterType.TypFirnelf, new int[] { -1, 0, 0, 1,
          -3, -8, -1 }, "MU,KL,CH"),
      new ZauberEntry(CharacterSpell.ZS_Ertuechtigen, CharacterType.TypMagier, new int[] { 0, 0, 0,
          0, -3, -8, -3 }, "KL,CH,GE"),
      new ZauberEntry(CharacterSpell.ZS_Feuerbann, CharacterType.TypHexe, new int[] { -10, -8, -8,
          -12, 2, -8, -6 }, "MU,MU,KK"),
      new ZauberEntry(CharacterSpell.ZS_FluchDerPestilenz, CharacterType.TypDruide, new int[] { -12,
          -15, -15, -15, -10, -20, -2 }, "MU,KL,CH"),
      new ZauberEntry(CharacterSpell.ZS_InSeeUndFluss, CharacterType.TypAuelf, new int[] { -15, -2,
          -4, -4, -10, -15, -10 }, "MU,KL,KK"),
      new ZauberEntry(CharacterSpell.ZS_LangerLulatsch, CharacterType.TypSchelm, new int[] { -15,
          -15, -15, -15, -15, 0, -15 }, "CH,GE,KK"),
      new ZauberEntry(CharacterSpell.ZS_ParalueParalein, CharacterType.TypMagier, new int[] { -5,
          -15, -15, -15, -15, -20, -15 }, "KL,CH,KK"),
      new ZauberEntry(CharacterSpell.ZS_SalanderMutanderer, CharacterType.TypMagier, new int[] {
          -10, -15, -15, -15, -12, -15, -15 }, "KL,CH,CH"),
      new ZauberEntry(CharacterSpell.ZS_Schmuecken, CharacterType.TypMagier, new int[] { 0, -1, -1,
          -1, 0, -8, -5 }, "KL,CH,CH"),
      new ZauberEntry(CharacterSpell.ZS_SchwarzUndRot, CharacterType.TypMagier, new int[] { -7, -10,
          -11, -12, -9, -15, -8 }, "MU,CH,CH"),
      new ZauberEntry(CharacterSpell.ZS_Staerken, CharacterType.TypFirnelf, new int[] { -1, -1, -1,
          0, -3, -8, -3 }, "KL,CH,KK"),
      new ZauberEntry(CharacterSpell.ZS_VisibiliVanitar, CharacterType.TypAuelf, new int[] { -4, 2,
          1, 1, -10, -5, -12 }, "KL,KL,GE"),
      new ZauberEntry(CharacterSpell.ZS_Abvenenum, CharacterType.TypWaldelf, new int[] { -2, -2, 0,
          -4, -4, -8, -6 }, "KL,KL,GE"),
      new ZauberEntry(CharacterSpell.ZS_AeolitusWindgebraus, CharacterType.TypFirnelf, new int[] { 0,
          1, 1, 3, -4, -6, -4 }, "KL,CH,KK"),
      new ZauberEntry(CharacterSpell.ZS_Arcanovi, CharacterType.TypMagier, new int[] { -3, -8, -9,
          -10, -6, -8, -8 }, "KL,KL,GE"),
      new ZauberEntry(CharacterSpell.ZS_BrenneToterStoff, CharacterType.TypMagier, new int[] { -7,
          -10, -10, -10, -10, -10, -8 }, "MU,KL,KK"),
      new ZauberEntry(CharacterSpell.ZS_ClaudibusClavistibor, CharacterType.TypMagier, new int[] { 0,
          -5, -6, -7, -8, -4, -8 }, "KL,GE,KK"),
      new ZauberEntry(CharacterSpell.ZS_Dunkelheit, CharacterType.TypDruide, new int[] { -3, -5, -6,
          -7, -5, -5, -1 }, "KL,KL,GE"),
      new ZauberEntry(CharacterSpell.ZS_FlimFlamFunkel, CharacterType.TypFirnelf, new int[] { 3, 5,
          5, 6, 0, 0, 0 }, "KL,KL,GE"),
      new ZauberEntry(CharacterSpell.ZS_HartesSchmelze, CharacterType.TypMagier, new int[] { -6,
          -10, -10, -10, -10, -10, -8 }, "MU,KL,KK"),
      new ZauberEntry(CharacterSpell.ZS_MetamorphoGletscherkalt, CharacterType.TypFirnelf,
          new int[] { -20, -10, -10, 0, -20, -20, -20 }, "KL,GE,KK"),
      new ZauberEntry(CharacterSpell.ZS_NihilatioGravitas, CharacterType.TypMagier, new int[] {
          -10, -13, -14, -12, -15, -12, -15 }, "KL,KK,KK"),
      new ZauberEntry(CharacterSpell.ZS_ObjectumFix, CharacterType.TypMagier, new int[] { -6, -9,
          -7, -9, -8, -10, -10 }, "KL,KL,KK"),
      new ZauberEntry(CharacterSpell.ZS_ReversalisRevidum, CharacterType.TypMagier, new int[] { -8,
          -15, -15, -15, -15, -20, -12 }, "KL,KL,CH"),
      new ZauberEntry(CharacterSpell.ZS_SilentiumSilentille, CharacterType.TypAuelf, new int[] { -6,
          0, -2, -4, -6, -10, -6 }, "KL,KL,CH"),
      new ZauberEntry(CharacterSpell.ZS_SolidiridFarbenspiel, CharacterType.TypFirnelf, new int[] {
          -10, -8, -8, -4, -10, -15, -12 }, "KL,GE,KK"),
      new ZauberEntry(CharacterSpell.ZS_Sturmgebruell, CharacterType.TypFirnelf, new int[] { -15,
          -6, -6, -2, -12, -20, -15 }, "KL,CH,KK"),
      new ZauberEntry(CharacterSpell.ZS_WeheWalleNebula, CharacterType.TypWaldelf, new int[] { -10,
          -2, 0, -3, -10, -15, -10 }, "KL,GE,KK"),
      new ZauberEntry(CharacterSpell.ZS_WeichesErstarre, CharacterType.TypMagier, new int[] { -6,
          -10, -10, -10, -10, -10, -8 }, "MU,KL,KK"),
      new ZauberEntry(CharacterSpell.ZS_ZagibuUbigaz, CharacterType.TypSchelm, new int[] { -6, -7,
          -8, -9, -7, 0, -3 }, "KL,CH,GE"), };

  // one row per character type, one {lower, upper} pair per attribute
  private static final int EigBoundTabelle[][][] = new int[][][] {
      { { 11, 13 }, { 6, 13 }, { 6, 13 }, { 13, 13 }, { 6, 13 }, { 8, 9 }, { 2, 9 }, { 2, 9 },
          { 2, 9 }, { 2, 9 } },
      { { 11, 13 }, { 12, 13 }, { 6, 13 }, { 6, 13 }, { 6, 13 }, { 2, 9 }, { 2, 9 }, { 2, 9 },
          { 7, 9 }, { 2, 9 } },
      { { 12, 13 }, { 6, 13 }, { 6, 13 }, { 6, 13 }, { 12, 13 }, { 2, 9 }, { 2, 9 }, { 2, 9 },
          { 2, 9 }, { 2, 9 } },
      { { 6, 13 }, { 6, 13 }, { 12, 13 }, { 11, 13 }, { 6, 13 }, { 7, 9 }, { 2, 9 }, { 2, 9 },
          { 2, 9 }, { 2, 9 } },
      { { 6, 13 }, { 6, 13 }, { 6, 13 }, { 11, 13 }, { 11, 13 }, { 2, 9 }, { 2, 9 }, { 2, 9 },
          { 2, 9 }, { 8, 9 } },
      { { 13, 13 }, { 6, 13 }, { 6, 13 }, { 6, 13 }, { 6, 13 }, { 2, 9 }, { 2, 9 }, { 7, 9 },
          { 2, 9 }, { 2, 9 } },
      { { 13, 13 }, { 6, 13 }, { 6, 13 }, { 13, 13 }, { 6, 13 }, { 2, 9 }, { 2, 9 }, { 2, 9 },
          { 2, 9 }, { 2, 9 } },
      { { 11, 13 }, { 6, 13 }, { 6, 13 }, { 6, 13 }, { 13, 13 }, { 7, 9 }, { 2, 9 }, { 2, 9 },
          { 2, 9 }, { 2, 9 } },
      { { 6, 13 }, { 6, 13 }, { 6, 13 }, { 12, 13 }, { 12, 13 }, { 2, 9 }, { 2, 9 }, { 2, 9 },
          { 8, 9 }, { 2, 9 } },
      { { 6, 13 }, { 6, 13 }, { 6, 13 }, { 6, 13 }, { 6, 13 }, { 2, 9 }, { 2, 9 }, { 2, 9 },
          { 2, 9 }, { 2, 9 } },
      { { 7, 13 }, { 13, 13 }, { 12, 13 }, { 7, 13 }, { 7, 13 }, { 2, 4 }, { 2, 9 }, { 2, 9 },
          { 2, 9 }, { 2, 9 } },
      { { 7, 13 }, { 13, 13 }, { 7, 13 }, { 12, 13 }, { 7, 13 }, { 2, 9 }, { 2, 9 }, { 2, 9 },
          { 2, 4 }, { 2, 9 } },
      { { 7, 13 }, { 12, 13 }, { 7, 13 }, { 13, 13 }, { 7, 13 }, { 2, 9 }, { 2, 9 }, { 2, 9 },
          { 2, 4 }, { 2, 9 } },
      { { 7, 13 }, { 13, 13 }, { 7, 13 }, { 13, 13 }, { 7, 13 }, { 2, 9 }, { 2, 9 }, { 2, 9 },
          { 2, 4 }, { 2, 9 } },
      { { 12, 13 }, { 7, 13 }, { 13, 13 }, { 7, 13 }, { 7, 13 }, { 2, 9 }, { 2, 4 }, { 2, 9 },
          { 2, 9 }, { 2, 9 } },
      { { 7, 13 }, { 7, 13 }, { 13, 13 }, { 13, 13 }, { 7, 13 }, { 2, 9 }, { 2, 4 }, { 2, 9 },
          { 2, 9 }, { 2, 9 } },
      { { 13, 13 }, { 12, 13 }, { 7, 13 }, { 7, 13 }, { 7, 13 }, { 2, 9 }, { 2, 9 }, { 2, 9 },
          { 2, 9 }, { 2, 4 } },
      { { 13, 13 }, { 12, 13 }, { 12, 13 }, { 7, 13 }, { 7, 13 }, { 2, 9 }, { 2, 9 }, { 2, 9 },
          { 2, 9 }, { 2, 9 } },
      { { 12, 13 }, { 7, 13 }, { 12, 13 }, { 11, 13 }, { 7, 13 }, { 2, 9 }, { 2, 9 }, { 2, 9 },
          { 2, 9 }, { 2, 9 } },
      { { 7, 13 }, { 12, 13 }, { 12, 13 }, { 11, 13 }, { 7, 13 }, { 2, 9 }, { 2, 9 }, { 2, 9 },
          { 2, 9 }, { 2, 9 } },
      { { 7, 13 }, { 12, 13 }, { 13, 13 }, { 11, 13 }, { 7, 13 }, { 2, 9 }, { 2, 9 }, { 2, 9 },
          { 2, 9 }, { 2, 9 } },
      { { 11, 13 }, { 13, 13 }, { 7, 13 }, { 7, 13 }, { 7, 13 }, { 2, 9 }, { 2, 9 }, { 2, 9 },
          { 2, 9 }, { 2, 3 } },
      { { 7, 13 }, { 13, 13 }, { 12, 13 }, { 7, 13 }, { 7, 13 }, { 2, 3 }, { 2, 9 }, { 2, 9 },
          { 2, 9 }, { 2, 9 } },
      { { 12, 13 }, { 12, 13 }, { 7, 13 }, { 7, 13 }, { 12, 13 }, { 2, 9 }, { 2, 9 }, { 2, 9 },
          { 2, 9 }, { 2, 9 } },
      { { 7, 13 }, { 12, 13 }, { 12, 13 }, { 12, 13 }, { 7, 13 }, { 2, 9 }, { 2, 9 }, { 2, 9 },
          { 2, 9 }, { 2, 9 } },
      { { 7, 13 }, { 12, 13 }, { 11, 13 }, { 13, 13 }, { 7, 13 }, { 2, 9 }, { 2, 9 }, { 2, 9 },
          { 2, 9 }, { 2, 9 } },
      { { 7, 13 }, { 12, 13 }, { 13, 13 }, { 11, 13 }, { 7, 13 }, { 2, 9 }, { 2, 9 }, { 2, 9 },
          { 2, 9 }, { 2, 9 } },
      { { 7, 13 }, { 12, 13 }, { 7, 13 }, { 12, 13 }, { 12, 13 }, { 2, 9 }, { 2, 9 }, { 2, 9 },
          { 2, 9 }, { 2, 9 } },
      { { 7, 13 }, { 11, 13 }, { 13, 13 }, { 12, 13 }, { 7, 13 }, { 2, 9 }, { 2, 9 }, { 2, 9 },
          { 2, 9 }, { 2, 9 } } };

  /**
   * Static list of academies, built after the talent and spell tables. Each entry gives a name, a
   * spell group, a color and a list of spell/value pairs, with values in this table running from 1
   * (for example Dunkelheit at Zorgan) up to 6 (AdlerWolf at Tuzak). The Punin entry passes null
   * as its group, so code that reads Gebiet must allow null. A spell may appear in several
   * academies, such as GeisterAustreiben, with different values. Some inner arrays end with a
   * trailing comma, which Java accepts and which adds no element.
   */
  static final AkademieEntry[] Akademie = new AkademieEntry[] {
      new AkademieEntry("Schule der Austreibung zu Perricum", CharacterSpellGroup.ZG_Antimagie,
          CharacterSpellColor.Weiss, new CharacterSpellValue[] {
              new CharacterSpellValue(CharacterSpell.ZS_IllusionenZerstoeren, 2),
              new CharacterSpellValue(CharacterSpell.ZS_BeherrschungenBrechen, 2),
              new CharacterSpellValue(CharacterSpell.ZS_VerwandlungenBeenden, 2),
              new CharacterSpellValue(CharacterSpell.ZS_GeisterAustreiben, 2),
              new CharacterSpellValue(CharacterSpell.ZS_DestructiboArcanitas, 2),
              new CharacterSpellValue(CharacterSpell.ZS_HellsichtTrueben, 2),
              new CharacterSpellValue(CharacterSpell.ZS_ReversalisRevidum, 2) }),
      new AkademieEntry("Halle der Antimagie zu Kuslik", CharacterSpellGroup.ZG_Antimagie,
          CharacterSpellColor.Grau, new CharacterSpellValue[] {
              new CharacterSpellValue(CharacterSpell.ZS_HellsichtTrueben, 2),
              new CharacterSpellValue(CharacterSpell.ZS_BewegungenStoeren, 2),
              new CharacterSpellValue(CharacterSpell.ZS_VerstaendigungStoeren, 2),
              new CharacterSpellValue(CharacterSpell.ZS_GardianumParadei, 2),
              new CharacterSpellValue(CharacterSpell.ZS_GeisterAustreiben, 2),
              new CharacterSpellValue(CharacterSpell.ZS_ArcanoPsychostabilis, 2),
              new CharacterSpellValue(CharacterSpell.ZS_AengsteLindern, 2) }),
      new AkademieEntry("Akademie der magischen Rüstung zu Gareth",
          CharacterSpellGroup.ZG_Antimagie, CharacterSpellColor.Weiss, new CharacterSpellValue[] {
              new CharacterSpellValue(CharacterSpell.ZS_Armatrutz, 2),
              new CharacterSpellValue(CharacterSpell.ZS_VisibiliVanitar, 2),
              new CharacterSpellValue(CharacterSpell.ZS_GardianumParadei, 2),
              new CharacterSpellValue(CharacterSpell.ZS_KampfzauberStoeren, 2),
              new CharacterSpellValue(CharacterSpell.ZS_IllusionenZerstoeren, 2),
              new CharacterSpellValue(CharacterSpell.ZS_ArcanoPsychostabilis, 2),
              new CharacterSpellValue(CharacterSpell.ZS_BlitzDichFind, 2) }),
      new AkademieEntry("Bannakademie zu Ysilia", CharacterSpellGroup.ZG_Antimagie,
          CharacterSpellColor.Weiss, new CharacterSpellValue[] {
              new CharacterSpellValue(CharacterSpell.ZS_IllusionenZerstoeren, 2),
              new CharacterSpellValue(CharacterSpell.ZS_VerwandlungenBeenden, 2),
              new CharacterSpellValue(CharacterSpell.ZS_DestructiboArcanitas, 2),
              new CharacterSpellValue(CharacterSpell.ZS_BeherrschungenBrechen, 2),
              new CharacterSpellValue(CharacterSpell.ZS_GeisterAustreiben, 2),
              new CharacterSpellValue(CharacterSpell.ZS_HellsichtTrueben, 1),
              new CharacterSpellValue(CharacterSpell.ZS_KampfzauberStoeren, 1),
              new CharacterSpellValue(CharacterSpell.ZS_ArcanoPsychostabilis, 1),
              new CharacterSpellValue(CharacterSpell.ZS_GardianumParadei, 1) }),
      new AkademieEntry("Schule des seienden Scheins zu Zorgan", CharacterSpellGroup.ZG_Illusion,
          CharacterSpellColor.Grau, new CharacterSpellValue[] {
              new CharacterSpellValue(CharacterSpell.ZS_DuplicatusDoppelpein, 3),
              new CharacterSpellValue(CharacterSpell.ZS_AurisNasusOculus, 3),
              new CharacterSpellValue(CharacterSpell.ZS_Schelmenmaske, 3),
              new CharacterSpellValue(CharacterSpell.ZS_Dunkelheit, 1),
              new CharacterSpellValue(CharacterSpell.ZS_VisibiliVanitar, 1),
              new CharacterSpellValue(CharacterSpell.ZS_HarmloseGestalt, 1),
              new CharacterSpellValue(CharacterSpell.ZS_IllusionenZerstoeren, 1),
              new CharacterSpellValue(CharacterSpell.ZS_AdleraugUndLuchsenohr, 1) }),
      new AkademieEntry("Akademie der Erscheinungen zu Grangor", CharacterSpellGroup.ZG_Illusion,
          CharacterSpellColor.Grau, new CharacterSpellValue[] {
              new CharacterSpellValue(CharacterSpell.ZS_AurisNasusOculus, 3),
              new CharacterSpellValue(CharacterSpell.ZS_IllusionenZerstoeren, 3),
              new CharacterSpellValue(CharacterSpell.ZS_DuplicatusDoppelpein, 2),
              new CharacterSpellValue(CharacterSpell.ZS_Schelmenmaske, 2),
              new CharacterSpellValue(CharacterSpell.ZS_Ecliptifactus, 2),
              new CharacterSpellValue(CharacterSpell.ZS_GeisterBeschwoeren, 2) }),
      new AkademieEntry("Akademie Schwert und Stab zu Beilunk",
          CharacterSpellGroup.ZG_Kampfzauber, CharacterSpellColor.Weiss,
          new CharacterSpellValue[] { new CharacterSpellValue(CharacterSpell.ZS_BlitzDichFind, 2),
              new CharacterSpellValue(CharacterSpell.ZS_FulminictusDonnerkeil, 2),
              new CharacterSpellValue(CharacterSpell.ZS_Plumbumbarum, 2),
              new CharacterSpellValue(CharacterSpell.ZS_Ignifaxius, 2),
              new CharacterSpellValue(CharacterSpell.ZS_ScharfesAug, 2),
              new CharacterSpellValue(CharacterSpell.ZS_Armatrutz, 2),
              new CharacterSpellValue(CharacterSpell.ZS_Staerken, 2) }),
      new AkademieEntry("Halle des vollendeten Kampfes zu Bethana",
          CharacterSpellGroup.ZG_Kampfzauber, CharacterSpellColor.Weiss,
          new CharacterSpellValue[] {
              new CharacterSpellValue(CharacterSpell.ZS_Ignifaxius, 2),
              new CharacterSpellValue(CharacterSpell.ZS_FulminictusDonnerkeil, 2),
              new CharacterSpellValue(CharacterSpell.ZS_BlitzDichFind, 2),
              new CharacterSpellValue(CharacterSpell.ZS_SaftKraftMonstermacht, 2),
              new CharacterSpellValue(CharacterSpell.ZS_Armatrutz, 2),
              new CharacterSpellValue(CharacterSpell.ZS_UnitatioGeistesbund, 2),
              new CharacterSpellValue(CharacterSpell.ZS_Balsamsalabunde, 2) }),
      new AkademieEntry("Kampfseminar Andergast", CharacterSpellGroup.ZG_Kampfzauber,
          CharacterSpellColor.Grau, new CharacterSpellValue[] {
              new CharacterSpellValue(CharacterSpell.ZS_Eisenrost, 3),
              new CharacterSpellValue(CharacterSpell.ZS_Ecliptifactus, 3),
              new CharacterSpellValue(CharacterSpell.ZS_Plumbumbarum, 1),
              new CharacterSpellValue(CharacterSpell.ZS_ScharfesAug, 1),
              new CharacterSpellValue(CharacterSpell.ZS_FulminictusDonnerkeil, 1),
              new CharacterSpellValue(CharacterSpell.ZS_BlitzDichFind, 1),
              new CharacterSpellValue(CharacterSpell.ZS_SilentiumSilentille, 1),
              new CharacterSpellValue(CharacterSpell.ZS_KampfzauberStoeren, 1),
              new CharacterSpellValue(CharacterSpell.ZS_Ermutigen, 1),
              new CharacterSpellValue(CharacterSpell.ZS_FlimFlamFunkel, 1) }),
      new AkademieEntry("Akademie der Verformungen zu Lowangen",
          CharacterSpellGroup.ZG_VerwandlungLebewesen, CharacterSpellColor.Grau,
          new CharacterSpellValue[] {
              new CharacterSpellValue(CharacterSpell.ZS_VisibiliVanitar, 2),
              new CharacterSpellValue(CharacterSpell.ZS_ParalueParalein, 2),
              new CharacterSpellValue(CharacterSpell.ZS_SalanderMutanderer, 2),
              new CharacterSpellValue(CharacterSpell.ZS_AdlerWolf, 2),
              new CharacterSpellValue(CharacterSpell.ZS_InSeeUndFluss, 2),
              new CharacterSpellValue(CharacterSpell.ZS_Ertuechtigen, 2),
              new CharacterSpellValue(CharacterSpell.ZS_Armatrutz, 2) }),
      new AkademieEntry("Halle der Metamorphosen zu Kuslik",
          CharacterSpellGroup.ZG_VerwandlungLebewesen, CharacterSpellColor.Weiss,
          new CharacterSpellValue[] {
              new CharacterSpellValue(CharacterSpell.ZS_SalanderMutanderer, 4),
              new CharacterSpellValue(CharacterSpell.ZS_ArcanoPsychostabilis, 3),
              new CharacterSpellValue(CharacterSpell.ZS_AdlerWolf, 3),
              new CharacterSpellValue(CharacterSpell.ZS_VisibiliVanitar, 1),
              new CharacterSpellValue(CharacterSpell.ZS_ParalueParalein, 1),
              new CharacterSpellValue(CharacterSpell.ZS_Erleuchten, 1),
              new CharacterSpellValue(CharacterSpell.ZS_Schmuecken, 1) }),
      new AkademieEntry("Schule des Wandelbaren zu Tuzak",
          CharacterSpellGroup.ZG_VerwandlungLebewesen, CharacterSpellColor.Grau,
          new CharacterSpellValue[] {
              new CharacterSpellValue(CharacterSpell.ZS_AdlerWolf, 6),
              new CharacterSpellValue(CharacterSpell.ZS_SalanderMutanderer, 2),
              new CharacterSpellValue(CharacterSpell.ZS_ParalueParalein, 2),
              new CharacterSpellValue(CharacterSpell.ZS_SchwarzUndRot, 1),
              new CharacterSpellValue(CharacterSpell.ZS_ArcanoPsychostabilis, 1),
              new CharacterSpellValue(CharacterSpell.ZS_Ermutigen, 1),
              new CharacterSpellValue(CharacterSpell.ZS_Ecliptifactus, 1) }),
      new AkademieEntry("Pentagramm-Akademie zu Rashdul", CharacterSpellGroup.ZG_Beschwoerung,
          CharacterSpellColor.Grau, new CharacterSpellValue[] {
              new CharacterSpellValue(CharacterSpell.ZS_FurorBlut, 3),
              new CharacterSpellValue(CharacterSpell.ZS_GeisterBeschwoeren, 3),
              new CharacterSpellValue(CharacterSpell.ZS_HeptagonUndKroetenei, 3),
              new CharacterSpellValue(CharacterSpell.ZS_Nekropathia, 2),
              new CharacterSpellValue(CharacterSpell.ZS_SkelettariusKryptaduft, 2),
              new CharacterSpellValue(CharacterSpell.ZS_GeisterAustreiben, 1) }),
      new AkademieEntry("Dunkle Halle der Geister zu Brabak", CharacterSpellGroup.ZG_Beschwoerung,
          CharacterSpellColor.Schwarz, new CharacterSpellValue[] {
              new CharacterSpellValue(CharacterSpell.ZS_GeisterBeschwoeren, 3),
              new CharacterSpellValue(CharacterSpell.ZS_SkelettariusKryptaduft, 3),
              new CharacterSpellValue(CharacterSpell.ZS_Nekropathia, 3),
              new CharacterSpellValue(CharacterSpell.ZS_GeisterAustreiben, 1),
              new CharacterSpellValue(CharacterSpell.ZS_FurorBlut, 1),
              new CharacterSpellValue(CharacterSpell.ZS_HeptagonUndKroetenei, 1),
              new CharacterSpellValue(CharacterSpell.ZS_Ecliptifactus, 1),
              new CharacterSpellValue(CharacterSpell.ZS_UnitatioGeistesbund, 1) }),
      new AkademieEntry("Schule des Direkten Weges zu Gerasim", CharacterSpellGroup.ZG_Bewegung,
          CharacterSpellColor.Grau, new CharacterSpellValue[] {
              new CharacterSpellValue(CharacterSpell.ZS_ForamenForaminor, 2),
              new CharacterSpellValue(CharacterSpell.ZS_ClaudibusClavistibor, 2),
              new CharacterSpellValue(CharacterSpell.ZS_MotoricusMotilitich, 2),
              new CharacterSpellValue(CharacterSpell.ZS_TransversalisTeleport, 2),
              new CharacterSpellValue(CharacterSpell.ZS_SpurlosTrittlos, 2),
              new CharacterSpellValue(CharacterSpell.ZS_Axxeleratus, 2),
              new CharacterSpellValue(CharacterSpell.ZS_SolidiridFarbenspiel, 2) }),
      new AkademieEntry("Akademie der Geistreisen zu Belhanka", CharacterSpellGroup.ZG_Bewegung,
          CharacterSpellColor.Grau, new CharacterSpellValue[] {
              new CharacterSpellValue(CharacterSpell.ZS_TransversalisTeleport, 4),
              new CharacterSpellValue(CharacterSpell.ZS_ObjectumStumm, 3),
              new CharacterSpellValue(CharacterSpell.ZS_DurchMarmorstein, 3),
              new CharacterSpellValue(CharacterSpell.ZS_ElfenFreundeHoert, 2),
              new CharacterSpellValue(CharacterSpell.ZS_Verschwindibus, 2) }),
      new AkademieEntry("Halle des Windes zu Olport",
          CharacterSpellGroup.ZG_VerwandlungUnbelebtes, CharacterSpellColor.Grau,
          new CharacterSpellValue[] {
              new CharacterSpellValue(CharacterSpell.ZS_AeolitusWindgebraus, 4),
              new CharacterSpellValue(CharacterSpell.ZS_Sturmgebruell, 4),
              new CharacterSpellValue(CharacterSpell.ZS_WeheWalleNebula, 2),
              new CharacterSpellValue(CharacterSpell.ZS_Dunkelheit, 2),
              new CharacterSpellValue(CharacterSpell.ZS_SolidiridFarbenspiel, 2) }),
      new AkademieEntry("Akademie von Licht und Dunkelheit zu Nostria",
          CharacterSpellGroup.ZG_VerwandlungUnbelebtes, CharacterSpellColor.Weiss,
          new CharacterSpellValue[] {
              new CharacterSpellValue(CharacterSpell.ZS_FlimFlamFunkel, 3),
              new CharacterSpellValue(CharacterSpell.ZS_Ecliptifactus, 3),
              new CharacterSpellValue(CharacterSpell.ZS_WeheWalleNebula, 2),
              new CharacterSpellValue(CharacterSpell.ZS_SilentiumSilentille, 2),
              new CharacterSpellValue(CharacterSpell.ZS_NihilatioGravitas, 2),
              new CharacterSpellValue(CharacterSpell.ZS_ClaudibusClavistibor, 1),
              new CharacterSpellValue(CharacterSpell.ZS_ZagibuUbigaz, 1) }),
      new AkademieEntry("Schule der variablen Form zu Mirham",
          CharacterSpellGroup.ZG_VerwandlungUnbelebtes, CharacterSpellColor.Schwarz,
          new CharacterSpellValue[] { new CharacterSpellValue(CharacterSpell.ZS_Arcanovi, 2),
              new CharacterSpellValue(CharacterSpell.ZS_HartesSchmelze, 2),
              new CharacterSpellValue(CharacterSpell.ZS_WeichesErstarre, 2),
              new CharacterSpellValue(CharacterSpell.ZS_Abvenenum, 2),
              new CharacterSpellValue(CharacterSpell.ZS_ZagibuUbigaz, 2),
              new CharacterSpellValue(CharacterSpell.ZS_Ecliptifactus, 2),
              new CharacterSpellValue(CharacterSpell.ZS_ObjectumFix, 2) }),
      new AkademieEntry("Akademie ¯Drachenei® zu Khunchom",
          CharacterSpellGroup.ZG_VerwandlungUnbelebtes, CharacterSpellColor.Grau,
          new CharacterSpellValue[] { new CharacterSpellValue(CharacterSpell.ZS_Arcanovi, 4),
              new CharacterSpellValue(CharacterSpell.ZS_ObjectumFix, 4),
              new CharacterSpellValue(CharacterSpell.ZS_Abvenenum, 1),
              new CharacterSpellValue(CharacterSpell.ZS_MotoricusMotilitich, 1),
              new CharacterSpellValue(CharacterSpell.ZS_ClaudibusClavistibor, 1),
              new CharacterSpellValue(CharacterSpell.ZS_ForamenForaminor, 1),
              new CharacterSpellValue(CharacterSpell.ZS_FlimFlamFunkel, 1),
              new CharacterSpellValue(CharacterSpell.ZS_DestructiboArcanitas, 1) }),
      new AkademieEntry("Halle des Quecksilbers zu Festum",
          CharacterSpellGroup.ZG_VerwandlungUnbelebtes, CharacterSpellColor.Grau,
          new CharacterSpellValue[] {
              new CharacterSpellValue(CharacterSpell.ZS_SilentiumSilentille, 2),
              new CharacterSpellValue(CharacterSpell.ZS_NihilatioGravitas, 2),
              new CharacterSpellValue(CharacterSpell.ZS_FlimFlamFunkel, 2),
              new CharacterSpellValue(CharacterSpell.ZS_Dunkelheit, 2),
              new CharacterSpellValue(CharacterSpell.ZS_AeolitusWindgebraus, 2),
              new CharacterSpellValue(CharacterSpell.ZS_Abvenenum, 1),
              new CharacterSpellValue(CharacterSpell.ZS_MetamorphoGletscherkalt, 1),
              new CharacterSpellValue(CharacterSpell.ZS_ObjectumFix, 1),
              new CharacterSpellValue(CharacterSpell.ZS_ClaudibusClavistibor, 1) }),
      new AkademieEntry("Informations-Institut zu Rommilys", CharacterSpellGroup.ZG_Hellsicht,
          CharacterSpellColor.Weiss, new CharacterSpellValue[] {
              new CharacterSpellValue(CharacterSpell.ZS_InDeinTrachten, 2),
              new CharacterSpellValue(CharacterSpell.ZS_Penetrizzel, 2),
              new CharacterSpellValue(CharacterSpell.ZS_AdleraugUndLuchsenohr, 2),
              new CharacterSpellValue(CharacterSpell.ZS_EigenschaftenLesen, 2),
              new CharacterSpellValue(CharacterSpell.ZS_OdemArcanumSenserei, 1),
              new CharacterSpellValue(CharacterSpell.ZS_Sensibar, 1),
              new CharacterSpellValue(CharacterSpell.ZS_AnaluesArcanstruktur, 1),
              new CharacterSpellValue(CharacterSpell.ZS_RespondamiVeritar, 1),
              new CharacterSpellValue(CharacterSpell.ZS_ObjectumStumm, 1),
              new CharacterSpellValue(CharacterSpell.ZS_Bannbaladin, 1) }),
      new AkademieEntry("Schule der Hellsicht zu Thorwal", CharacterSpellGroup.ZG_Hellsicht,
          CharacterSpellColor.Grau, new CharacterSpellValue[] {
              new CharacterSpellValue(CharacterSpell.ZS_Penetrizzel, 2),
              new CharacterSpellValue(CharacterSpell.ZS_ExposamiCreatur, 2),
              new CharacterSpellValue(CharacterSpell.ZS_InDeinTrachten, 2),
              new CharacterSpellValue(CharacterSpell.ZS_AdleraugUndLuchsenohr, 2),
              new CharacterSpellValue(CharacterSpell.ZS_AnaluesArcanstruktur, 2),
              new CharacterSpellValue(CharacterSpell.ZS_EigenschaftenLesen, 2),
              new CharacterSpellValue(CharacterSpell.ZS_Sensibar, 1),
              new CharacterSpellValue(CharacterSpell.ZS_OdemArcanumSenserei, 1) }),
      new AkademieEntry("Akademie des Magischen Wissens zu Methumis",
          CharacterSpellGroup.ZG_Hellsicht, CharacterSpellColor.Weiss,
          new CharacterSpellValue[] {
              new CharacterSpellValue(CharacterSpell.ZS_OdemArcanumSenserei, 4),
              new CharacterSpellValue(CharacterSpell.ZS_AnaluesArcanstruktur, 4),
              new CharacterSpellValue(CharacterSpell.ZS_Penetrizzel, 2),
              new CharacterSpellValue(CharacterSpell.ZS_AdleraugUndLuchsenohr, 2),
              new CharacterSpellValue(CharacterSpell.ZS_EigenschaftenLesen, 1),
              new CharacterSpellValue(CharacterSpell.ZS_Sensibar, 1) }),
      new AkademieEntry("Akademie der Geistigen Kraft zu Fasar",
          CharacterSpellGroup.ZG_Beherrschung, CharacterSpellColor.Schwarz,
          new CharacterSpellValue[] { new CharacterSpellValue(CharacterSpell.ZS_Bannbaladin, 2),
              new CharacterSpellValue(CharacterSpell.ZS_Horriphobus, 2),
              new CharacterSpellValue(CharacterSpell.ZS_Halluzination, 2),
              new CharacterSpellValue(CharacterSpell.ZS_RespondamiVeritar, 2),
              new CharacterSpellValue(CharacterSpell.ZS_Somnigravis, 2),
              new CharacterSpellValue(CharacterSpell.ZS_BeherrschungenBrechen, 2),
              new CharacterSpellValue(CharacterSpell.ZS_BandUndFessel, 1),
              new CharacterSpellValue(CharacterSpell.ZS_MagischerRaub, 1) }),
      new AkademieEntry("Halle der Macht zu Lowangen", CharacterSpellGroup.ZG_Beherrschung,
          CharacterSpellColor.Schwarz, new CharacterSpellValue[] {
              new CharacterSpellValue(CharacterSpell.ZS_Bannbaladin, 3),
              new CharacterSpellValue(CharacterSpell.ZS_Horriphobus, 3),
              new CharacterSpellValue(CharacterSpell.ZS_RespondamiVeritar, 2),
              new CharacterSpellValue(CharacterSpell.ZS_Somnigravis, 2),
              new CharacterSpellValue(CharacterSpell.ZS_BandUndFessel, 2),
              new CharacterSpellValue(CharacterSpell.ZS_Sensibar, 2) }),
      new AkademieEntry("Akademie der Herrschaft zu Elenvina", CharacterSpellGroup.ZG_Beherrschung,
          CharacterSpellColor.Weiss,
          new CharacterSpellValue[] { new CharacterSpellValue(CharacterSpell.ZS_Bannbaladin, 4),
              new CharacterSpellValue(CharacterSpell.ZS_RespondamiVeritar, 2),
              new CharacterSpellValue(CharacterSpell.ZS_Sensibar, 2),
              new CharacterSpellValue(CharacterSpell.ZS_InDeinTrachten, 2),
              new CharacterSpellValue(CharacterSpell.ZS_Somnigravis, 2),
              new CharacterSpellValue(CharacterSpell.ZS_Horriphobus, 1),
              new CharacterSpellValue(CharacterSpell.ZS_BandUndFessel, 1) }),
      new AkademieEntry("Schule der Beherrschung zu Neersand",
          CharacterSpellGroup.ZG_Beherrschung, CharacterSpellColor.Grau,
          new CharacterSpellValue[] { new CharacterSpellValue(CharacterSpell.ZS_Bannbaladin, 5),
              new CharacterSpellValue(CharacterSpell.ZS_Horriphobus, 2),
              new CharacterSpellValue(CharacterSpell.ZS_Halluzination, 2),
              new CharacterSpellValue(CharacterSpell.ZS_Somnigravis, 2),
              new CharacterSpellValue(CharacterSpell.ZS_BeherrschungenBrechen, 2),
              new CharacterSpellValue(CharacterSpell.ZS_Sensibar, 1) }),
      new AkademieEntry("Halle des Lebens zu Norburg", CharacterSpellGroup.ZG_Heilung,
          CharacterSpellColor.Grau,
          new CharacterSpellValue[] {
              new CharacterSpellValue(CharacterSpell.ZS_Balsamsalabunde, 4),
              new CharacterSpellValue(CharacterSpell.ZS_KlarumPurumKraeutersud, 4),
              new CharacterSpellValue(CharacterSpell.ZS_RuheKoerperRuheGeist, 4),
              new CharacterSpellValue(CharacterSpell.ZS_AengsteLindern, 3),
              new CharacterSpellValue(CharacterSpell.ZS_EigenschaftenLesen, 3),
              new CharacterSpellValue(CharacterSpell.ZS_TiereBesprechen, 1),
              new CharacterSpellValue(CharacterSpell.ZS_Abvenenum, 1),
              new CharacterSpellValue(CharacterSpell.ZS_Hexenspeichel, 1), }),
      new AkademieEntry("Anatomische Akademie zu Vinsalt", CharacterSpellGroup.ZG_Heilung,
          CharacterSpellColor.Grau, new CharacterSpellValue[] {
              new CharacterSpellValue(CharacterSpell.ZS_Balsamsalabunde, 3),
              new CharacterSpellValue(CharacterSpell.ZS_KlarumPurumKraeutersud, 3),
              new CharacterSpellValue(CharacterSpell.ZS_RuheKoerperRuheGeist, 3),
              new CharacterSpellValue(CharacterSpell.ZS_AengsteLindern, 3),
              new CharacterSpellValue(CharacterSpell.ZS_EigenschaftenLesen, 3),
              new CharacterSpellValue(CharacterSpell.ZS_GeisterAustreiben, 2),
              new CharacterSpellValue(CharacterSpell.ZS_OdemArcanumSenserei, 2),
              new CharacterSpellValue(CharacterSpell.ZS_Staerken, 1),
              new CharacterSpellValue(CharacterSpell.ZS_Ertuechtigen, 1) }),
      new AkademieEntry("Seminar der elfischen Verständigung zu Donnerbach",
          CharacterSpellGroup.ZG_Verstaendigung, CharacterSpellColor.Grau,
          new CharacterSpellValue[] {
              new CharacterSpellValue(CharacterSpell.ZS_ElfenFreundeHoert, 3),
              new CharacterSpellValue(CharacterSpell.ZS_UnitatioGeistesbund, 2),
              new CharacterSpellValue(CharacterSpell.ZS_InDeinTrachten, 2),
              new CharacterSpellValue(CharacterSpell.ZS_DasSinnenFremderWesen, 2),
              new CharacterSpellValue(CharacterSpell.ZS_Sensibar, 2),
              new CharacterSpellValue(CharacterSpell.ZS_RuheKoerperRuheGeist, 1),
              new CharacterSpellValue(CharacterSpell.ZS_Abvenenum, 1),
              new CharacterSpellValue(CharacterSpell.ZS_Balsamsalabunde, 1), }),
      new AkademieEntry("Seminar der natürlichen Heilung zu Donnerbach",
          CharacterSpellGroup.ZG_Heilung, CharacterSpellColor.Grau,
          new CharacterSpellValue[] {
              new CharacterSpellValue(CharacterSpell.ZS_Balsamsalabunde, 3),
              new CharacterSpellValue(CharacterSpell.ZS_RuheKoerperRuheGeist, 3),
              new CharacterSpellValue(CharacterSpell.ZS_Abvenenum, 2),
              new CharacterSpellValue(CharacterSpell.ZS_ElfenFreundeHoert, 2),
              new CharacterSpellValue(CharacterSpell.ZS_UnitatioGeistesbund, 1),
              new CharacterSpellValue(CharacterSpell.ZS_DasSinnenFremderWesen, 1),
              new CharacterSpellValue(CharacterSpell.ZS_InDeinTrachten, 1),
              new CharacterSpellValue(CharacterSpell.ZS_Sensibar, 1) }),
      new AkademieEntry("Kreis der Einfühlung in den nördlichen Salamanderstein",
          CharacterSpellGroup.ZG_Verstaendigung, CharacterSpellColor.Grau,
          new CharacterSpellValue[] {
              new CharacterSpellValue(CharacterSpell.ZS_ElfenFreundeHoert, 5),
              new CharacterSpellValue(CharacterSpell.ZS_UnitatioGeistesbund, 4),
              new CharacterSpellValue(CharacterSpell.ZS_Sensibar, 4),
              new CharacterSpellValue(CharacterSpell.ZS_InDeinTrachten, 3),
              new CharacterSpellValue(CharacterSpell.ZS_DasSinnenFremderWesen, 3),
              new CharacterSpellValue(CharacterSpell.ZS_ExposamiCreatur, 2), }),
      new AkademieEntry("Academia der Hohen Magie zu Punin", null, CharacterSpellColor.Grau,
          new CharacterSpellValue[] {
              new CharacterSpellValue(CharacterSpell.ZS_Arcanovi, 4),
              new CharacterSpellValue(CharacterSpell.ZS_ReversalisRevidum, 4),
              new CharacterSpellValue(CharacterSpell.ZS_UnitatioGeistesbund, 3),
              new CharacterSpellValue(CharacterSpell.ZS_HeptagonUndKroetenei, 2),
              new CharacterSpellValue(CharacterSpell.ZS_OdemArcanumSenserei, 2),
              new CharacterSpellValue(CharacterSpell.ZS_AnaluesArcanstruktur, 2),
              new CharacterSpellValue(CharacterSpell.ZS_DestructiboArcanitas, 2),
              new CharacterSpellValue(CharacterSpell.ZS_ObjectumFix, 2),
              new CharacterSpellValue(CharacterSpell.ZS_ObjectumStumm, 2),
              new CharacterSpellValue(CharacterSpell.ZS_Penetrizzel, 2),
              new CharacterSpellValue(CharacterSpell.ZS_GeisterAustreiben, 1),
              new CharacterSpellValue(CharacterSpell.ZS_GardianumParadei, 1),
              new CharacterSpellValue(CharacterSpell.ZS_BandUndFessel, 1) }), };

  /**
   * Pairs a spell constant with an int value for use in academy spell lists. It is
   * package-private, yet it appears as a parameter type in the public AkademieEntry constructor,
   * so code outside this package cannot build the values array for that constructor itself.
   */
  static class CharacterSpellValue {
    /**
     * The spell constant; not checked for null, and the same constant may appear in many academy
     * lists.
     */
    public final CharacterSpell spell;
    /**
     * The number paired with the spell; in the Akademie table it is always a positive whole number
     * from 1 to 6.
     */
    public final int value;

    /**
     * Only copies its two arguments; there is no range check on value, so zero or negative numbers
     * would be accepted as given.
     */
    public CharacterSpellValue(final CharacterSpell spell, final int value) {
      this.spell = spell;
      this.value = value;
    }
  }

  /**
   * Describes one academy: its display name, spell group, color and spell/value list. The fields
   * are package-private and final, so code in this package reads them directly and cannot reassign
   * them, though the Sprueche array itself stays writable. The group may be null, as for the Punin
   * entry.
   */
  public static class AkademieEntry {

    /**
     * Display name of the academy, stored as written in the table; the constructor does not check
     * it.
     */
    final String Name;
    /**
     * The spell group the academy belongs to; null in the Punin entry, so it is not guaranteed to
     * be set.
     */
    final CharacterSpellGroup Gebiet;
    /**
     * The CharacterSpellColor given for the academy; the table uses Weiss, Grau and Schwarz.
     */
    final CharacterSpellColor Richtung;
    /**
     * The academy's spell list, in the order written in the table; its length varies by academy,
     * from five pairs (Belhanka, Olport) up to thirteen (Punin).
     */
    final CharacterSpellValue Sprueche[];

    /**
     * Assigns its arguments without checks or copies, so the caller's array becomes the Sprueche
     * field directly; passing null for the group is accepted, as the Punin entry shows.
     */
    public AkademieEntry(final String name, final CharacterSpellGroup group,
        final CharacterSpellColor color, final CharacterSpellValue[] values) {
      // Stored unchanged.
      Name = name;
      // May be null; no default is substituted.
      Gebiet = group;
      // Stored unchanged, with no null check.
      Richtung = color;
      // Stored by reference, so later writes into the passed array would show up in this entry.
      Sprueche = values;
    }
  }
}
