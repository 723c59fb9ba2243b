package de.selvodor.dsatool.logic;

import de.selvodor.tools.MathUtil;
import de.selvodor.tools.TextDocumentBuilder;
import de.selvodor.tools.TextFormatter;

/**
 * Norbardischer Kalender.
 * 100 Mondmonate zu je 28 Tagen bilden ein Uh'Jun.
 */
public class DSADateCalendarNorbards extends DSADateCalendar {
 
  /**
   * Jahr 0 des Norbardischen Kalenders ist BF 0
   */
  public static final int YEAR_ZERO_BF_IS = 0;
  
  /**
   * Kein Versatz des Jahresbeginns.
   */
  public static final int YEAR_OFFSET_IN_DAYS = 0;

  
  /**
   * 28 Tage pro Monat
   */
  public static final int DAYS_PER_MONTH = 28;

  
  /**
   * 100 Monate pro Jahr.
   */
  public static final int MONTHS_PER_YEAR = 100;

  
  /**
   * constructor.
   */
  public DSADateCalendarNorbards() {
    super();
    init();
  }
  
  /**
   * constructor from DSADate object.
   */
  public DSADateCalendarNorbards(DSADate date) {
    super(date);
    init();
  }

  /**
   * initialization after the normal constructor.
   */
  protected void init()
  {
    setName("Norbardisch");
    // Year zero starts at day 0 BF. With no year zero, getYear reports days 0..2799 BF as year -1.
    setDaysFromYear0ToBF(0);
    setHasYear0(false);
    // 28*100 = 2800 days per Uh'Jun.
    setDaysPerYear(DAYS_PER_MONTH*MONTHS_PER_YEAR);
    
  }
  
  /**
   * Get the current date in this calendar.
   */
  public String getHeadingText(TextDocumentBuilder b) {
    StringBuffer result = new StringBuffer();
    int jDay = getJDay() - 1;
    // Months run 0..99, shown as 1..100, which needs width 3.
    int month = MathUtil.divisio(jDay, DAYS_PER_MONTH);
    result.append(TextFormatter.format(MathUtil.modulo(jDay, DAYS_PER_MONTH) + 1, 2));
    result.append(". ");
    result.append("Tag");
    result.append(' ');
    result.append("im");
    result.append(' ');
    result.append(TextFormatter.format(month + 1, 3));
    result.append(". ");
    result.append("Mondmonat");
    result.append(' ');
    result.append("im");
    result.append(' ');
    // getYear is printed as is, so years before the first Uh'Jun show a minus sign.
    result.append(TextFormatter.format(getYear(), 5));
    result.append(". ");
    result.append("Uh'Jun");
    result.append(" (just guessing!)");
    return result.toString();
  }
  
}
