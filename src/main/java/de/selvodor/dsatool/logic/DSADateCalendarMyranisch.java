package de.selvodor.dsatool.logic;

import de.selvodor.tools.MathUtil;
import de.selvodor.tools.TextDocumentBuilder;
import de.selvodor.tools.TextFormatter;

/**
 * Myranischer Kalender.
 * Tage werden in Nonen und Oktaden gezählt, dazu kommen Sondertage.
 */
public class DSADateCalendarMyranisch extends DSADateCalendar {
 

  /**
   * Jahr 0 des Myranischen Kalenders liegt 3747 Jahre vor BF.
   */
  public static final int YEAR_ZERO_BF_IS = 3747;


  /**
   * 9 Tage pro None.
   */
  public static final int DAYS_PER_NONE = 9;

  /**
   * 5 Nonen pro Oktade.
   */
  public static final int NONES_PER_OCTADE = 5;

  /**
   * 45 Tage pro Monat.
   */
  public static final int DAYS_PER_MONTH = DAYS_PER_NONE * NONES_PER_OCTADE;

  
  /**
   * constructor.
   */
  public DSADateCalendarMyranisch() {
    super();
    init();
  }
  
  /**
   * constructor from DSADate object.
   */
  public DSADateCalendarMyranisch(DSADate date) {
    super(date);
    init();
  }

  /**
   * initialization after the normal constructor.
   */
  protected void init()
  {
    setName("Myranisch");
    // -3747*365 = -1367655, so day 0 BF is year 3747 IZ.
    setDaysFromYear0ToBF(-YEAR_ZERO_BF_IS*DAYS_PER_YEAR_BF);
    setHasYear0(true);
    setDaysPerYear(DAYS_PER_YEAR_BF);
    
  }
  
  /**
   * Get the current date in this calendar.
   */
  public String getHeadingText(TextDocumentBuilder b) {
    StringBuffer result = new StringBuffer();
    int jDay = getJDay() - 1;
    // Eight octades of 45 days fill jDay 0..359. jDay 360..364 are special days 1 to 5.
    if (360 <= jDay)
    {
      result.append(TextFormatter.format(jDay-360+1, 1));
      result.append(". ");
      result.append("Sondertag");
    }
    else 
    {
      result.append(TextFormatter.format(getDay()+1, 1));
      result.append(". ");
      result.append("Tag der");
      result.append(' ');
      result.append(TextFormatter.format(getNone()+1, 1));
      result.append(". ");
      result.append("None der");
      result.append(' ');
      result.append(TextFormatter.format(getOctade()+1, 1));
      result.append(". ");
      result.append("Oktade");
    }
    result.append(' ');
    result.append(getYearString());
    return result.toString();
  }
  
  public int getDay() {
    // Day within the none, 0..8.
    return getPart(getJDay()-1, 1, DAYS_PER_NONE);
  } 

  public int getNone() {
    // None within the octade, 0..4.
    return getPart(getJDay()-1, DAYS_PER_NONE, NONES_PER_OCTADE);
  } 

  public int getOctade() {
    // With jDay below 365 the modulo by 45*365 changes nothing. The result is 0..7 for regular
    // days and 8 for special days.
    return getPart(getJDay()-1, DAYS_PER_MONTH, getDaysPerYear());
  } 

  public String getYearString() {
    StringBuffer result = new StringBuffer();
    result.append(TextFormatter.format(getYear(), 5));
    result.append(' ');
    result.append("IZ");
    return result.toString();
  }

  /**
   * Index of the part containing the given day; with a partition of 0 the parts are not wrapped.
   */
  public int getPart(int days, int daysPerPart, int partsPartition)
  {
    // A partition of 0 skips the modulo, which would otherwise be by zero.
    if (0 == partsPartition)
    {
      return MathUtil.divisio(days, daysPerPart);
    }
    return MathUtil.divisio(MathUtil.modulo(days, daysPerPart*partsPartition), daysPerPart);
  }
  
}
