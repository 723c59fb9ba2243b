/*
 * Renders the shared DSADate as a dwarven date with 30-day months and a year counted before or
 * after a fixed event. Both constructors call init after the superclass constructor, setting a
 * zero day offset, a year zero and 365-day years, so years equal BF years. getHeadingText derives
 * day and month from getJDay and appends getYearString.
 */
package de.selvodor.dsatool.logic;

import de.selvodor.tools.MathUtil;
import de.selvodor.tools.TextDocumentBuilder;
import de.selvodor.tools.TextFormatter;

/**
 * Zwergischer Kalender.
 * 12 Monate zu je 30 Tagen, dazu der Drachentag.
 */
public class DSADateCalendarDwarfs extends DSADateCalendar {
 
  /**
   * Jahr 0 des Zwergischen Kalenders ist BF 0
   */
  public static final int YEAR_ZERO_BF_IS = 0;

  
  /**
   * 30 Tage pro Monat
   */
  public static final int DAYS_PER_MONTH = 30;

  
  
  /*
   * static abstract members 
   */
  public static final String monthNames[] =
  {
    "Sommermond",  //1
    "Hitzemond",   //2
    "Regenmond",   //3
    "Weinmond",    //4
    "Nebelmond",   //5
    "Dunkelmond",  //6
    "Frostmond",   //7
    "Neugeburt",   //8
    "Marktmond",   //9
    "Saatmond",    //10
    "Feuer- (oder Feier)mond", //11
    "Brautmond",   //12
    "Drachentag"   //13
  };

  
  /**
   * constructor.
   */
  public DSADateCalendarDwarfs() {
    super();
    init();
  }
  
  /**
   * constructor from DSADate object.
   */
  public DSADateCalendarDwarfs(DSADate date) {
    super(date);
    init();
  }

  /**
   * initialization after the normal constructor.
   */
  protected void init()
  {
    setName("Zwergisch");
    setDaysFromYear0ToBF(YEAR_ZERO_BF_IS);
    setHasYear0(true);
    setDaysPerYear(DAYS_PER_YEAR_BF);
  }
  
  /**
   * Get the current date in this calendar.
   */
  public String getHeadingText(TextDocumentBuilder b) {
    StringBuffer result = new StringBuffer();
    // getJDay is 1-based, so this gives 0..364; e.g. 364 yields month index 12, day 364 mod 30 + 1
    // = 5.
    int jDay = getJDay() - 1;
    int month = MathUtil.divisio(jDay, DAYS_PER_MONTH);
    result.append(TextFormatter.format(MathUtil.modulo(jDay, DAYS_PER_MONTH) + 1, 2));
    result.append(". ");
    // Index 12, the thirteenth entry, covers the five days 360..364, so the 365-day year never
    // indexes past the array.
    result.append(b.tf().formatIfPlainText(monthNames[month], 13));
    result.append(" (");
    result.append(TextFormatter.format(month + 1, 2));
    result.append('.');
    result.append(") ");
    result.append(getYearString());
    return result.toString();
  }
  
  /**
   * Year 0 prints no number; -1 and 1 take the singular "Jahr", all other years the plural, and
   * negative years print their absolute value with "vor".
   */
  public String getYearString() {
    StringBuffer result = new StringBuffer();
    int year = getYear();
    if (-1 == year) {
      result.append(TextFormatter.format(-year, 5));
      result.append(' ');
      result.append("Jahr vor ");
    }
    else if (0 == year)
    {
      result.append("im Jahr ");
    }
    else if (1 == year) {
      result.append(TextFormatter.format(year, 5));
      result.append(' ');
      result.append("Jahr nach ");
    }
    else if (year < 0) {
      result.append(TextFormatter.format(-year, 5));
      result.append(' ');
      result.append("Jahre vor ");
    }
    else {
      result.append(TextFormatter.format(year, 5));
      result.append(' ');
      result.append("Jahre nach ");
    }
    result.append("der zweiten Dämonenschlacht");
    return result.toString();
  }
  
}
