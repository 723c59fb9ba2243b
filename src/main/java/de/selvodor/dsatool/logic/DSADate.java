package de.selvodor.dsatool.logic;

import de.selvodor.dsatool.dsa.generated.SeasonType;
import de.selvodor.tools.MathUtil;
import de.selvodor.tools.log.Logger;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Observable;

/**
 * Date model counting the days since BF.
 * Besides the plain date it determines the moon day, the days since the
 * last lunar eclipse and the season, and it converts from and to Earth dates.
 * Month names and month lengths are handled by {@link DSADateCalendar},
 * which decorates this object.
 */

public class DSADate extends Observable implements Cloneable
{

  /**
   * This logger belongs to the instance, so every DSADate configures its own.
   */
  private Logger logger = Logger.getLogger(getClass());


  /* 
   * model members 
   */
  
  /**
   * Current date, stored as days since BF.
   * @see #getDaysSinceBF()
   * @see #getMoonday()
   */
  private int daysSinceBF = 0;

  
  /* 
   * static members 
   */
  
  /**
   * Days per moon month.
   */
  public static final int MOON_MONTH_DAYS = 28;
  /**
   * Moon months between two lunar eclipses.
   */
  public static final int MOON_MONTHS_BETWEEN_LUNAR_ECLIPSES = 240;
  /**
   * Days between two lunar eclipses.
   */
  public static final int DAYS_BETWEEN_LUNAR_ECLIPSES = DSADate.MOON_MONTH_DAYS * MOON_MONTHS_BETWEEN_LUNAR_ECLIPSES;
  /**
   * The number of days in 1 tropical year of our Earth, excluding leap years.
   */
  public static final int DAYS_PER_EARTH_YEAR = 365;
  /**
   * The number of days in 1/2 Earth year, rounded up.
   */
  private static final int DAYS_PER_EARTH_HALF_YEAR = 183;
  /**
   * JDay of Feb 29th.
   */
  private static final int JDAY_FEB29 = 60;
  
  /**
   * Helper for the switch from the Julian to the Gregorian calendar.
   */
  private final static GregorianCalendarHelper GREGORIAN = new GregorianCalendarHelper(new GregorianCalendar());

  /** Konstruktor der ohne spezielle Datumsangabe am Objekt ankommt */
  public DSADate()
  {
    // Each constructor sets up the logger the same way before the date is set.
    logger.setLogLevel(4);
    logger.removeAppender(Logger.DEFAULT_STRING_WRITER_APPENDER);
    daysSinceBF = 0;
  }
  /**
   * Konstruktor mit Datumsangabe
   */
  public DSADate(int daysSinceBF)
  {
    logger.setLogLevel(4);
    logger.removeAppender(Logger.DEFAULT_STRING_WRITER_APPENDER);
    this.daysSinceBF = daysSinceBF;
  }

  
  /**
   * Konstruktor mit Datumsangabe als Date-Objekt
   */
  public DSADate(Date date) {  
    logger.setLogLevel(4);
    logger.removeAppender(Logger.DEFAULT_STRING_WRITER_APPENDER);
    // This goes through setDaysSinceBF, so the new object is already marked as changed.
    setFromEarthDate(date);
  }

  /**
   * Anzahl an Tagen seit BF.
   */
  public int getDaysSinceBF()
  {
    return daysSinceBF;
  }
  /**
   * Setzt die Anzahl an Tagen seit BF.
   */
  public void setDaysSinceBF(int daysSinceBF)
  {
    this.daysSinceBF = daysSinceBF;
    // setChanged only marks the object. Observers hear of the change only when notifyObservers is
    // called.
    setChanged();
  }

  /**
   * Mondtag von 0 bis 27.
   */
  public int getMoonday()
  {
    // The offset puts day 0 BF on moon day 16. Day 12 gives 0 and day 40 gives 0 again.
    return MathUtil.modulo(daysSinceBF + 16, DSADate.MOON_MONTH_DAYS);
  }

  /**
   * Tage seit der letzten Mondfinsternis.
   * 
   * @see DSADate#DAYS_BETWEEN_LUNAR_ECLIPSES
   */
  public int getDaysSinceLastLunarEclipse()
  {
    // Eclipses recur every 28*240 = 6720 days. Day 0 BF is 658 days after an eclipse, so the next
    // one falls on day 6062.
    return MathUtil.modulo(daysSinceBF + 658,DAYS_BETWEEN_LUNAR_ECLIPSES);
  }
  
  /**
   * Liefert das Tagdatum als Date Objekt
   */
  public Date toEarthDate()
  {
    int days = getDaysSinceBF();
    int bfjahr=MathUtil.divisio(days, DAYS_PER_EARTH_YEAR);
    int jTagb = MathUtil.modulo(days, DAYS_PER_EARTH_YEAR);
    int earthYear=0;
    int jTag=0;
    // From 1019 BF on, years map one to one: 1019 BF is 1996 and 1020 BF is 1997.
    if(1019<=bfjahr){
      earthYear=977+bfjahr;
      jTag=jTagb;
    } else {
      // before 1996, two Aventurian years map to one Earth year
      earthYear=1996-(1020-bfjahr)/2;
      // An even BF year fills the second half of the Earth year: jTagb 0 gives 182 and 364 gives
      // 364. An odd year fills the first half, with 0..364 giving 0..182.
      if(0==MathUtil.modulo(bfjahr, 2)){
        jTag=(jTagb+DAYS_PER_EARTH_YEAR)/2;
      } else {
        jTag=jTagb/2; 
      }

      // In the change year, days on or after the change move back DAYS_SKIPPED days. This happens
      // only when the Java version string does not sort before "1.7".
      if(GREGORIAN.isToCorrect(earthYear, jTag) && !GREGORIAN.isJavaAsymetrical()){
        jTag-=GregorianCalendarHelper.DAYS_SKIPPED;
      }
    }

    // The clone keeps the shared static calendar unchanged. Fields not set below keep the values
    // from the change instant the helper left it at.
    GregorianCalendar earthCalendar = (GregorianCalendar)GREGORIAN.getCalendar().clone();    
    // In a leap year, indices from JDAY_FEB29 on move up by one, so 365 indices land in a 366-day
    // year.
    if(earthCalendar.isLeapYear(earthYear) && jTag>=JDAY_FEB29) jTag += 1;
    
    earthCalendar.set(Calendar.YEAR, earthYear);
    earthCalendar.set(Calendar.DAY_OF_YEAR, jTag+1);
    earthCalendar.set(Calendar.HOUR_OF_DAY, 12);
  
    Date date = earthCalendar.getTime();
    logger.debug("Aventurian date " + days + " (Year " + bfjahr + " JDay " + jTagb + ") --> " + date);
    return date;
  }

  /**
   * Setzt das Datum anhand des gegebenen Erd-Datums.
   */
  public void setFromEarthDate(Date date)
  {
    // Cloned so that setTime does not alter the calendar shared through GREGORIAN.
    GregorianCalendar earthCalendar = (GregorianCalendar)GREGORIAN.getCalendar().clone();
    earthCalendar.setTime(date);
    
    int earthYear = earthCalendar.get(Calendar.YEAR);
    int jTag=earthCalendar.get(Calendar.DAY_OF_YEAR);
    // zero based day of year, leap days skipped
    int jTag0 = jTag - 1;

    // In a leap year, Feb 29 (index 59) and Mar 1 (index 60) both end up as 59.
    if(earthCalendar.isLeapYear(earthYear) && jTag0>=JDAY_FEB29) jTag0 -= 1;

    int bfJahr=0;
    int jTagb=0;
    // 1996 maps to 1019 BF, matching toEarthDate.
    if(1996<=earthYear){
      jTagb=jTag0;
      bfJahr=-977+earthYear;
    } else {
      // before 1996, one Earth year maps to two Aventurian years
      if(DAYS_PER_EARTH_HALF_YEAR<jTag0){
        bfJahr=1+1019-2*(1996-earthYear);
        jTagb=1+2*(jTag0-DAYS_PER_EARTH_HALF_YEAR);
      }
      else {
        bfJahr=1019-2*(1996-earthYear);
        jTagb=2*(jTag0);
      }

      // each skipped Earth day counts as two Aventurian days here
      if(GREGORIAN.isToCorrect(earthYear, jTag)){
        jTagb+=2*GregorianCalendarHelper.DAYS_SKIPPED;
      }
    }
    int days=bfJahr*DAYS_PER_EARTH_YEAR+jTagb;

    logger.debug("Earth date " + date.toString() + " --> " + days + " (Year " + bfJahr + " JDay " + jTagb + ")");
    setDaysSinceBF(days);
  }

  /** 
   * The season of this date.
   */
  public SeasonType season()
  {
    SeasonType season = null;
    // Seasons by day of the BF year: 0-59 and 330-364 map to IDnum 1, 60-149 to 2, 150-239 to 3,
    // and 240-329 to 0.
    int jTag = MathUtil.modulo(daysSinceBF, DAYS_PER_EARTH_YEAR);
    int iSeas;
    if(jTag<60)
      iSeas=1;
    else if(jTag<150)
      iSeas=2;
    else if(jTag<240)
      iSeas=3;
    else if(jTag<330)
      iSeas=0;
    else
      iSeas=1;
    season = (SeasonType)DSA.findBOByIDnum(DSA.instance().getSeason(), iSeas);
    return season;
  }

  /**
   * Get difference in DSA days. 
   * @param date DSADate.
   * @return Days as difference
   */
  public int daysAfter(DSADate date)
  {
    // The result is positive when this date is later than the given one.
    return daysSinceBF - date.daysSinceBF;
  }
  
  /**
   * Add the given number of days.
   */
  public void addDays(int daysToAdd)
  {
    daysSinceBF += daysToAdd;
    setChanged();
  }
  
  /**
   * Is this date after the given one?
   */
  public boolean isAfter(DSADate cp)
  {
    return (this.daysSinceBF > cp.daysSinceBF);
  }
  /**
   * Is this date before the given one?
   */
  public boolean isBefore(DSADate cp)
  {
    return (this.daysSinceBF < cp.daysSinceBF);
  }

  
  /** 
   * Equals-method.
   * @param obj Date as Object.
   * @return Same date?
   */
  public boolean equals(Object obj)
  {
    // Equality uses only daysSinceBF, which keeps it consistent with hashCode. Observers and
    // logger are ignored.
    if (obj instanceof DSADate)
    {
      DSADate date = (DSADate)obj; 
      logger.trace("Comparing days since BF " + daysSinceBF + " with " + date.daysSinceBF);
      return (this.daysSinceBF == date.daysSinceBF);
    }
    return false;
  }
  
  /**
   * Days since BF as hash code.
   */
  public int hashCode()
  {
    return daysSinceBF;    
  }

  public DSADate clone()
  {
    // A new object rather than super.clone(), which would share Observable's observer list with
    // the original.
    return new DSADate(daysSinceBF);
  }

  /**
   * For debugging purposes.
   */
  public String toString()
  {
    return "DSADate(" + daysSinceBF + ")";
  }
  
  
  /*******************************************************************
   * inner class GregorianCalendarHelper
   */
  public static class GregorianCalendarHelper{
    
    private int gregorianChangeYear;
    
    private int gregorianChangeDayOfYear;
    
    private GregorianCalendar calendar;

    /**
     * Determines year and day of year of the Gregorian change of the given calendar.
     */
    public GregorianCalendarHelper(GregorianCalendar calendar)
    {
      setCalendar(calendar);
      // This leaves the passed calendar set to the change instant. GREGORIAN's calendar, and every
      // clone of it, starts from there.
      calendar.setTime(calendar.getGregorianChange());
      gregorianChangeYear = calendar.get(Calendar.YEAR);
      gregorianChangeDayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
    }

    public void setCalendar(GregorianCalendar calendar) {
      this.calendar = calendar;
    }

    public GregorianCalendar getCalendar() {
      return calendar;
    }

    /**
     * Year of the Gregorian change.
     */
    public int getGregorianChangeYear() {
      return gregorianChangeYear;
    }

    /**
     * Day of year of the Gregorian change.
     */
    public int getGregorianChangeDayOfYear() {
      return gregorianChangeDayOfYear;
    }
    
    /**
     * Whether the given day lies in the year of the Gregorian change, on or after the change.
     */
    public boolean isToCorrect(int year, int dayOfYear) {
      // True only in the change year, on or after the change day. Callers pass a one-based day of
      // year.
      return getGregorianChangeYear() == year && getGregorianChangeDayOfYear() <= dayOfYear;
    }

    /**
     * Whether the Java version string sorts before "1.7".
     */
    public boolean isJavaAsymetrical(){
      // This is a plain string comparison. "1.6.0_45" gives true, while "1.8.0" and "11" give
      // false ('1' sorts after '.').
      return 0 < "1.7".compareTo(System.getProperty("java.version"));
    }
    /**
     * The number of days dropped at the default change in 1582, when Oct 4 was followed by Oct 15.
     */
    public static final int DAYS_SKIPPED = 10;
  }
  
}
