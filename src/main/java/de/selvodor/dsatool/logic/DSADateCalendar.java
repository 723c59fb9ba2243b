package de.selvodor.dsatool.logic;

import de.selvodor.dsatool.dsa.generated.SeasonType;
import de.selvodor.tools.MathUtil;
import de.selvodor.tools.TextDocumentBuilder;
import de.selvodor.tools.TextFormatter;
import de.selvodor.tools.Textable;
import de.selvodor.tools.log.Logger;

/**
 * Base calendar on top of a {@link DSADate}.
 * Counts years of a configurable length from a configurable year zero,
 * with or without a year zero.
 */
public class DSADateCalendar implements Textable
{
  public static final int DAYS_PER_YEAR_BF = 365;

  public static final boolean HAS_YEAR_ZERO_BF = true;

  /**
   * The date model.
   */
  private DSADate date;

  /*
   * abstract members
   */
  private int daysFromYear0ToBF = 0;
  
  /**
   * Defaults match BF, so a plain DSADateCalendar counts like BF.
   */
  private int daysPerYear = DAYS_PER_YEAR_BF;

  private boolean hasYear0 = HAS_YEAR_ZERO_BF;

  protected Logger getLogger()
  {
    return DSAEnv.instance().logger();
  }

  public DSADateCalendar() {
    date = new DSADate();
  }

  /**
   * Constructor with given date object.
   */
  public DSADateCalendar(DSADate date) {    
    // The date is kept by reference, so every calendar built on the same DSADate sees and makes
    // the same changes.
    this.date = date;
  }    

  /**
   * Get the model object.
   */
  public DSADate getDSADate() {
    return date;
  }  
  
  public void setDSADate(DSADate date) {
    this.date = date;
  }

  
  /**
   * Name of the calendar.
   */
  private String name = "Basiskalender";
  public String getName()
  {
    return name;
  }

  /**
   * Set the name of the calendar.
   */
  public void setName(String name)
  {
    this.name = name;
  }

  
  /**
   * Get the number of days per year of this calendar.
   */
  public int getDaysPerYear()
  {
    return daysPerYear;
  }
  
  /**
   * Set the number of days per year of this calendar.
   */
  public void setDaysPerYear(int daysPerYear)
  {
    this.daysPerYear = daysPerYear;
  }

  /**
   * Find out, if this calendar has a year zero or not.
   */
  public boolean hasYear0()
  {
    return hasYear0;
  }

  /**
   * Set whether this calendar has a year zero.
   */
  public void setHasYear0(boolean hasYear0)
  {
    this.hasYear0 = hasYear0;
  }

  /**
   * Number of days from BF to year zero of this calendar.
   */
  public int getDaysFromYear0ToBF()
  {
    return daysFromYear0ToBF;
  }

  /**
   * Set the number of days from BF to year zero of this calendar.
   */
  public void setDaysFromYear0ToBF(int sinceYear0)
  {
    this.daysFromYear0ToBF = sinceYear0;
  }

  
  /**
   * Anzahl an Tagen seit BF.
   * @return Anzahl an Tagen
   */
  public int getDaysSinceBF() 
  {
    return date.getDaysSinceBF();
  }
  /**
   * Setzt die Anzahl an Tagen seit BF.
   */
  public void setDaysSinceBF(int daysSinceBF) 
  {
    date.setDaysSinceBF(daysSinceBF);
  }
  
  
  /**
   * Tag im Jahr BF, ab 1.
   */
  public int getJDayBF() 
  {
    // BF values always use 365-day years, whatever daysPerYear and hasYear0 are set to.
    return MathUtil.modulo(getDaysSinceBF(),DAYS_PER_YEAR_BF) + 1;
  }
  
  
  /**
   * Jahreszahl BF.
   */
  public int getYearBF() 
  {
    return MathUtil.divisio(getDaysSinceBF(),DAYS_PER_YEAR_BF);
  }

  /**
   * Setzt das Datum aus Tag im Jahr und Jahr BF.
   */
  public void setJDayYearBF(int jDay, int Year) throws DSAException
  {
    // jDay is one-based and not range-checked. Year 1 with jDay 1 gives day 365, and jDay 366
    // rolls into the next year.
    this.setDaysSinceBF(Year*DAYS_PER_YEAR_BF+(jDay-1));
  }

  /**
   * Gesamtzahl an Tagen seit Jahr Null dieses Kalenders.
   */  
  public int getDaysSinceYear0() 
  {
    // For example, Gjalskerland's offset of -500096 makes day 0 BF day 500096 of that calendar.
    return getDaysSinceBF()-daysFromYear0ToBF;
  }
  
  /**
   * Setzt die Gesamtzahl an Tagen seit Jahr Null dieses Kalenders.
   */
  public void setDaysSinceYear0(int val)
  {
    this.setDaysSinceBF( val+daysFromYear0ToBF );
  }

  /**
   * Tag im Jahr dieses Kalenders, ab 1.
   */
  public int getJDay() 
  {
    return MathUtil.modulo(getDaysSinceYear0(), getDaysPerYear()) + 1;
  }
  
  /**
   * Jahreszahl dieses Kalenders; ohne Jahr Null folgt auf -1 das Jahr 1.
   */
  public int getYear() 
  {
    int year = MathUtil.divisio(getDaysSinceYear0(), getDaysPerYear());
    // Without a year zero, results of 0 or below move down by one: 0 becomes -1 and -1 becomes -2,
    // while 1 stays 1.
    if ( !hasYear0() && (0 >= year) )
    {
      --year;
    }
    return year;
  }

  public void setJDayYear(int JDay, int Year) throws DSAException
  {
    // This is the inverse of getYear. Year 0 is rejected and -1 maps back to 0.
    if (!hasYear0())
    {
      if (0 == Year)
      {
        throw new DSADateYearZeroException(getName());
      }
      else if (0 > Year)
      {
        ++Year;
      }
    }
    this.setDaysSinceYear0(Year*getDaysPerYear()+(JDay-1));
  }

  /**
   * Formats the year with the suffix for positive or negative years.
   */
  public String getYearString(int year, String suffix, String negativeSuffix)
  {
    StringBuffer result = new StringBuffer();
    // Negative years are written as their absolute value followed by negativeSuffix, so -5 becomes
    // 5 with negativeSuffix.
    if (year < 0)
    {
      result.append(TextFormatter.format(-year, 5));
      result.append(' ');
      result.append(negativeSuffix);
    }
    else
    {
      result.append(TextFormatter.format(year, 5));
      result.append(' ');
      result.append(suffix);
    }
    return result.toString();
  }
  
  
  /**
   * Mondtag
   */
  public int getMoonday() {
  return date.getMoonday();
  }
  
  /**
   * @return aktuelle Jahrezeit
   */
  public SeasonType season()
  {
    return date.season();
  }

  /**
   * Get the current date in a textual representation for some calendar.
   * See {@link #getContentText(TextDocumentBuilder)} to get the details of this calendar.
   */
  public String getHeadingText(TextDocumentBuilder b) {
    return "Year " + getYearBF() + " JDay " + getJDayBF() + " BF";
  }

  /**
   * Get detailed info on the current date in this calendar,
   * including the moon phase.
   */
  public String getContentText(TextDocumentBuilder doc) {
    StringBuffer result = new StringBuffer();
    TextFormatter tf = doc.tf();
    result.append(getHeadingText(doc));
    result.append(": ");
    result.append(doc.messages().getText("DSA.MoonDay"));
    result.append(": ");
    result.append(DSA.instance().getMoonPhaseString(getDSADate(), tf));
    return result.toString();
  }
  
  /**
   * For debugging purposes.
   */
  public String toString() {
    return "DSADateCalendar " + getDaysSinceBF() + " (Year " + getYearBF() + " JDay " + getJDayBF() + " BF)";
  }
 
  /**
   * Info-object for the common use by methods like get/setXXX().
   */
  public class FieldInfo {
    public String name;
    public int minimumValue;
    public int maximumValue;
  }

 
}
