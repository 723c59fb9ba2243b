/*
 * Decides which holidays cover a date: each holiday's start is placed in the date's year, moved
 * back one year if it would lie after the date, and the date must fall before start plus duration.
 */
package de.selvodor.dsatool.logic;

import de.selvodor.dsatool.dsa.generated.HolidayType;
import de.selvodor.dsatool.dsa.generated.MonthType;
import de.selvodor.tools.Assert;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public abstract class Holiday
{
  public static boolean isAtDate(HolidayType aHoliday
                                , DSADate aDate)
  {
    MonthType holidayMonth = (MonthType) aHoliday.getMonth();

    // nur das Datum im richtigen Monat berechnen, Jahr ist gleich
    DSADateCalendarTwelve refDate 
      = new DSADateCalendarTwelve(aDate);
    DSADateCalendarTwelve holidate 
      = new DSADateCalendarTwelve(aDate.clone());

    //berechnen
    try {
      // Month number is the month's IDnum plus 1, with the holiday's first day and the reference
      // year.
      holidate.setDayMonthYear
        (aHoliday.getFirstDay(), holidayMonth.getIDnum().intValue()+1
                  , holidate.getYear());
    }
    catch (DSAException e) {
      // sollte nicht kommen
      Assert.assertTrue(false);
    };

    // Könnte der Feiertag Links vom Referenzdatum liegen
    //  dann einen Zurück
    if (holidate.getDSADate()
         .isAfter(aDate)
      && holidate.getJDay() > refDate.getJDay())
      holidate.getDSADate().addDays(-holidate.getDaysPerYear());

    // If the start still lies after the date, the holiday cannot cover it.
    if (holidate.getDSADate().isAfter(aDate))
      return false;

    // Kopie, damit das Startdatum unverändert bleibt
    DSADate holidate2 = holidate.getDSADate().clone();
    DSADateCalendarTwelve holidate3
      = new DSADateCalendarTwelve(holidate2);
    // The end is exclusive: a three-day holiday starting on day 5 covers days 5, 6 and 7.
    holidate3.getDSADate().addDays(aHoliday.getDuration());
    if (aDate.isBefore(holidate3.getDSADate()))
      return true;
    
    return false;
  }


  public static List<HolidayType> findHolidaysAt(DSADate aDate)
  {
    // Every holiday in DSA's data is tested; the result keeps their iteration order and is empty
    // if none match.
    Iterator<HolidayType> it
      = DSA.instance().getHoliday().iterator();
    List<HolidayType> theRet = new LinkedList<HolidayType>();
    
    while (it.hasNext()) {
      HolidayType h = it.next();
      if (Holiday.isAtDate(h, aDate))
        theRet.add(h);
    }
    
    return theRet;
  }
}
// Holiday
