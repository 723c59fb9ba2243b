/*
 * Holds a run of consecutive game-world days and renders them as a text document. Only the first
 * entry is ever set from outside. recalculate derives every later entry from its predecessor via
 * nextDay, so setting the first day or switching timeframe always rebuilds the rest.
 * getContentText writes either one plain text block per day or a table with date, month, year,
 * weekday and a description row per day. It then adds a table showing the first day in every
 * calendar from DSACalendar. clone copies the day array and each day, so a copy can be
 * recalculated without touching the original's days.
 */
package de.selvodor.dsatool.logic;

import de.selvodor.dsatool.dsa.generated.DayOfWeekType;
import de.selvodor.dsatool.dsa.generated.HolidayType;
import de.selvodor.dsatool.dsa.generated.MonthType;
import de.selvodor.tools.Assert;
import de.selvodor.tools.I18NStringWithFillIns;
import de.selvodor.tools.Messages;
import de.selvodor.tools.TextDocumentBuilder;
import de.selvodor.tools.TextFormatter;
import de.selvodor.tools.Textable;

import java.util.Date;

public class DateModel
  implements Cloneable, Textable
{
  /**
   * Counts the days after the first; the array holds NUM_OF_DAYS+1 = 15 entries, index 0 being the
   * first day and index 14 the last.
   */
  public static final int NUM_OF_DAYS = 14;

  /**
   * Entry i+1 is always computed from entry i, so only index 0 carries independent state.
   */
  private DSADateComplete[] days;
  /**
   * Created lazily and reused; each getDialogCalendar call refreshes it from the first day.
   */
  private DSADateCalendarTwelve calendarTwelve;

  public DateModel()
  {
    days = new DSADateComplete[NUM_OF_DAYS+1]; 

    // Aktuelles Datum bzw. das erste
    Date now = new Date();
    // The first day starts from the current system time.
    DSADate firstDay= new DSADate(now);
    days[0] = new DSADateComplete(firstDay);

    // Fills indices 1 to 14 from the freshly set first day.
    recalculate();
    return;
  }

  /**
   * neuberechnen der Folgetage
   */
  public void recalculate()
  {
    // Order matters because each day is derived from the one before; i runs 0 to 13, writing
    // indices 1 to 14.
    for (int i=0; i<NUM_OF_DAYS; i++) {
      days[i+1] = days[i].nextDay();
    }
  }

  /**
   * Wechsel auf den n&auml;chsten Zeitabschnitt
   */
  public void calcNextTimeframe()
  {
    // The old last day becomes the new first, so consecutive timeframes share that day; it is the
    // same object, not a copy.
    days[0] = days[NUM_OF_DAYS];
    recalculate();
  }

  /**
   * setzen des ersten datums
   * @param aFirst DSADateComplete
   */
  public void setFirstDay(DSADateComplete aFirst)
  {
    // The passed object itself is stored, then the following days are rebuilt from it.
    days[0] = aFirst;
    recalculate();
  }

  public DSADateComplete getFirstDay()
  {
    return days[0];
  }
  public DSADateComplete getLastDay()
  {
    return days[NUM_OF_DAYS];
  }
  public DSADateComplete getDay(int aNum)
  {
    // aNum must lie in 0..NUM_OF_DAYS; any other value throws ArrayIndexOutOfBoundsException.
    return days[aNum];
  }


  public DSADateCalendarTwelve getDialogCalendar()
  {
    // Callers always get the same instance, so a value obtained earlier changes when this method
    // is called again.
    if (null==calendarTwelve)
      calendarTwelve = new DSADateCalendarTwelve();
    calendarTwelve.setCalendar(days[0].getWeather().getCalendar());
    calendarTwelve.setDSADate(days[0].getWeather().getDate());

    return calendarTwelve;
  }

  @Override
  public String getContentText(TextDocumentBuilder aBuilder)
  {
    TextFormatter ppTF = aBuilder.tf();
    StringBuffer buffer = new StringBuffer();
    Messages msgs = aBuilder.messages();
    DSA dsa = DSA.instance();

    // Fixed-font output delegates each day to DSA's own text; every other document type gets a
    // table.
    switch (ppTF.getLocalDocType()) {
    case FIXEDFONT:
      for (int i=0; i < NUM_OF_DAYS+1; i++) {
        buffer.append(dsa.getContentText(days[i], aBuilder));
      }
      break;

    default:
      // Four columns: day of month, month, year and weekday, each headed by the given message key.
      TextFormatter.ColumnInfo inf[] =
       new TextFormatter.ColumnInfo[] 
         {new TextFormatter.ColumnInfo(3, 2, msgs, "DSA.DayOfMonth")
         ,new TextFormatter.ColumnInfo(15+5, 0, msgs, "DSA.Month")
         ,new TextFormatter.ColumnInfo(15+5, 0, msgs, "DSA.Year")
         ,new TextFormatter.ColumnInfo(15+5, 0, msgs, "DSA.DayOfWeek")
         };
      buffer.append(ppTF.beginTable
                    (null
                    ,new TextFormatter.TableInfo(aBuilder
                            ,true, true
                            ,TextFormatter.htmlAttribute("class","dsatool") //$NON-NLS-1$
                            ,inf)
                    )
                  );
      buffer.append(ppTF.formatTableHeading(inf));
      buffer.append(ppTF.beginTableBody());
      // Each day produces two rows: the bold date row and a full-width description row.
      for (int i=0; i < NUM_OF_DAYS+1; i++) {
        DSADateComplete day = days[i]; 
        // The day's date is viewed in the twelve-month calendar to get month, weekday and day
        // number.
        DSADateCalendarTwelve dc= new DSADateCalendarTwelve
                                  (day.getDate());
        MonthType m = dc.getMonth();
        DayOfWeekType dow = dc.getDayOfWeek();
        Weather w = day.getWeather();
        // Three fill-ins: the month number passed through TextFormatter.format with 2, the month
        // name linked to its master data entry, and the month's real-life name.
        I18NStringWithFillIns monthmsg 
          = new I18NStringWithFillIns("DateModel.Month" //$NON-NLS-1$
          , "%0." //$NON-NLS-1$
          , new String[] {TextFormatter.format(dc.getMonthAsNumber()
          , 2).toString()
                         ,ppTF.href(MasterDataModel.
                                                      getHRefFor(m)
                                                    ,dsa.
                                                      getContentText(m
                                                                   ,ppTF
                                                                   )
                                    )
                         ,m.getNameInRealLife()} //$NON-NLS-1$
          );
        buffer.append(ppTF.beginTableRow());
        buffer.append(ppTF.formatTableCell(inf[0]
                             , ppTF.beginBold()
                               +Integer.toString(dc.getDay())
                               +"." //$NON-NLS-1$
                               +ppTF.endBold()
                             ));
        buffer.append(ppTF.formatTableCell(inf[1]
                             , ppTF.beginBold()
                             +msgs.getText(monthmsg)
                             +ppTF.endBold()
                             ));
        buffer.append(ppTF.formatTableCell(inf[2]
                             , ppTF.beginBold()
                               +dc.getYearString()
                               +ppTF.endBold()
                             ));
        buffer.append(ppTF.formatTableCell(inf[3]
          , ppTF.beginBold()
            +ppTF.href(
                         MasterDataModel.getHRefFor(dow)
                       ,dsa.getContentText(dow, ppTF)
                       )
            +ppTF.endBold()
          ));
        buffer.append(ppTF.endTableRow());
    
        // Moon phase, weather, any holidays on that date and the random day event, each followed
        // by a line break.
        StringBuffer desc = new StringBuffer();
        desc.append(msgs.getText(new I18NStringWithFillIns(
          "DSA.MoonDay.All" //$NON-NLS-1$
          , "%0: %1" //$NON-NLS-1$
          , new Object[]
            {new I18NStringWithFillIns("DSA.MoonDay" //$NON-NLS-1$
                                      ,null, null)
            , dsa.getMoonPhaseString(dc.getDSADate(), ppTF)
            }))
        );
        desc.append(ppTF.newLine());
        desc.append(dsa.getContentText(w, ppTF));
        desc.append(ppTF.newLine());
        // Adds one line per holiday found; on a day without holidays nothing is added.
        for (HolidayType h : Holiday.findHolidaysAt(dc.getDSADate())) {
          desc.append(dsa.getContentText(h, ppTF));
          desc.append(ppTF.newLine());
        }
        desc.append(dsa.getContentText(day.getRandomDayEvent(), ppTF));
        desc.append(ppTF.newLine());
        desc.append("&nbsp;");
        buffer.append(ppTF.formatTableFullTextRow(desc.toString(), null));
      }
      buffer.append(ppTF.endTableBody());
      buffer.append(ppTF.endTable());
    } // End switch
  
    // A copy of the first day's date is given to createAllCalendarsFor, not the stored date object
    // itself.
    DSADate date = days[0].getDate().clone();
    // This calendar section follows the day section for every document type, including fixed font.
    buffer.append(ppTF.addSectionHeading(3, msgs.getText("DateModel.Calendars.Heading"))); //$NON-NLS-1$
    TextFormatter.ColumnInfo inf[] =
      new TextFormatter.ColumnInfo[] 
        {new TextFormatter.ColumnInfo(8+18+12, 0, msgs, "DSA.Calendar") //$NON-NLS-1$
        ,new TextFormatter.ColumnInfo(75+32, 0, msgs, "DateModel.DateInCalendar.Heading") //$NON-NLS-1$
        };
    buffer.append(ppTF.beginTable
      ("table0" //$NON-NLS-1$
      ,new TextFormatter.TableInfo(aBuilder
        ,true, true
        ,TextFormatter.htmlAttribute("class","dsatool") //$NON-NLS-1$
        ,inf)
      )
    );
    buffer.append(ppTF.formatTableHeading(inf));
    buffer.append(ppTF.beginTableBody());
  
    // One row per calendar, with the name in the first column and the date heading in the second.
    for (DSADateCalendar wdc 
        : DSACalendar.createAllCalendarsFor(date)) {
      buffer.append(ppTF.beginTableRow());
  
      String calname = wdc.getName();
      // Only twelve-month calendars get their name linked to a master data entry.
      if (wdc instanceof DSADateCalendarTwelve)
        calname = ppTF.href(MasterDataModel.getHRefFor(
                                  ((DSADateCalendarTwelve) wdc)
                                    .getCalendar())
                           , calname
                            );
      buffer.append(ppTF.formatTableCell(inf[0]
        , calname
      ));
  
      buffer.append(ppTF.formatTableCell(inf[1]
        , wdc.getHeadingText(aBuilder)
      ));
  
      buffer.append(ppTF.endTableRow());
    }
  
    buffer.append(ppTF.endTableBody());
    buffer.append(ppTF.endTable());
    // Ende Calendar

    return buffer.toString();
  }
  
  @Override
  public String getHeadingText(TextDocumentBuilder aBuilder)
  {
    // The heading describes only the first day, seen in the twelve-month calendar.
    DSADateCalendarTwelve dc= new DSADateCalendarTwelve(days[0].getDate());    
    return aBuilder.messages().getText(
                 new I18NStringWithFillIns("DateModel.Intro.Heading" //$NON-NLS-1$
                                          ,null
                                          , new String[]
                                            {DSA.instance()
                                              .getHeadingText(dc, aBuilder)
                                            }));
  }

  @Override
  public DateModel clone()
  {
    DateModel theRet = null;
    try {
      theRet = (DateModel) super.clone();
      // eigenes Array, sonst teilen sich Original und Kopie die Tage
      theRet.days = new DSADateComplete[NUM_OF_DAYS+1];
      // Every day is cloned as well, not just the array.
      for (int i = 0; i < NUM_OF_DAYS+1; i++) {
        theRet.days[i] = this.days[i].clone();
      }
    }
    catch (CloneNotSupportedException e) {
      // Not expected to happen, since the class implements Cloneable; the assertion flags it if it
      // does.
      Assert.assertTrue(false);
    };

    return theRet;
  }

  /**
   * @return String[]
   */
  public String[] getWeatherTable()
  {
    // Only the first day's weather supplies the names.
    return getFirstDay().getWeather().getWeatherNames();
  }

}
// DateModel
