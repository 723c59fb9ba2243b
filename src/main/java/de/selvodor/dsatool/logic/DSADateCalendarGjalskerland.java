package de.selvodor.dsatool.logic;

import de.selvodor.tools.MathUtil;
import de.selvodor.tools.TextDocumentBuilder;
import de.selvodor.tools.TextFormatter;

/**
 * The Gjalskerland calendar.
 * 13 months of 28 days each, without a year zero.
 */
public class DSADateCalendarGjalskerland extends DSADateCalendar {
 
  /**
   * Jahr 0 des Gjalskerländer Kalenders in Jahren BF.
   */
  public static final int YEAR_ZERO_BF_IS = -1371;
  
  /**
   * Versatz des Jahresbeginns in Tagen.
   */
  public static final int YEAR_OFFSET_IN_DAYS = 319;

  
  /**
   * 28 Tage pro Monat.
   */
  public static final int DAYS_PER_MONTH = 28;

  /**
   * 13 Monate pro Jahr.
   */
  public static final int MONTHS_PER_YEAR = 13;

  /**
   * Jahre pro Ära.
   */
  public static final int YEARS_PER_ERA = 364;

  
  /*
   * static abstract members 
   */
  
  public static final String monthNames[] = DSAEnv.CALENDAR_GJALSKERLAND_MONTH_NAMES;

  
  /**
   * constructor.
   */
  public DSADateCalendarGjalskerland() {
    super();
    init();
  }
  
  /**
   * constructor from DSADate object.
   */
  public DSADateCalendarGjalskerland(DSADate date) {
    super(date);
    init();
  }

  /**
   * initialization after the normal constructor.
   */
  protected void init()
  {
    setName("Gjalskerland");
    // Equals YEAR_ZERO_BF_IS*365 + YEAR_OFFSET_IN_DAYS, that is -1371*365 + 319 = -500096.
    setDaysFromYear0ToBF(-500096);
    setHasYear0(false);
    // 28*13 = 364 days, one fewer than a BF year, so the start of the year shifts a day each BF
    // year.
    setDaysPerYear(DAYS_PER_MONTH*MONTHS_PER_YEAR);
  }
  
  /**
   * Get the current date in this calendar.
   */
  public String getHeadingText(TextDocumentBuilder b) {
    StringBuffer result = new StringBuffer();
    int jDay = getJDay() - 1;
    // jDay 0..363 gives month 0..12, one per 28-day month.
    int month = MathUtil.divisio(jDay, DAYS_PER_MONTH);
    result.append(TextFormatter.format(MathUtil.modulo(jDay, DAYS_PER_MONTH) + 1, 2));
    result.append(". ");
    result.append("Tag der Geburt");
    result.append(' ');
    result.append("im");
    result.append(' ');
    result.append(b.tf().formatIfPlainText(monthNames[month], 20));
    result.append(" (");
    result.append(TextFormatter.format(month + 1, 2));
    result.append(") ");
    result.append(getYearString());
    return result.toString();
  }
  
  public String getYearString() {
    return getYearString(getYear(), "gS", "v.gS");
  }
  
}
