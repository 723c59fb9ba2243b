package de.selvodor.dsatool.logic;

import de.selvodor.dsatool.dsa.generated.CalendarType;
import de.selvodor.tools.log.Logger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Vector;

/**
 * Static helper class for BO CalendarType.
 *
 * Uses a static HashMap that is lazy loaded 
 * to get calendar instances for the 
 * entries in the DSA BO.
 *
 * {@link CalendarType}
 * {@link DSADateCalendar}
 */
abstract public class DSACalendar
{
  /**
   * Default calendar ID.
   */
  public static final String DEFAULT_CALENDAR_ID = "CALENDAR_BOSPARAN";
  
  /**
   * Every call goes through the DSAEnv singleton, so the logger in use is whatever DSAEnv holds at
   * call time.
   */
  protected static Logger getLogger()
  {
    return DSAEnv.instance().logger();
  }
  
  /** 
   * Find all calendars.
   */
  public static List<CalendarType> findAll()
  {
    return DSA.instance().getCalendar();
  }
  
  /** 
   * Find calendar by IDnum.
   */
  public static CalendarType findByIDnum(int num)
  {
    return (CalendarType) DSA.findBOByIDnum(findAll(), num);
  }

  /** 
   * Find calendar by Name.
   * HINT: use {@link #findByID} (not localized!)
   * instead, if you need safety.
   */
  public static CalendarType findByName(String name)
  {
    return (CalendarType) DSA.findBOByName(findAll(), name);
  }

  /** 
   * Find calendar by ID.
   */
  public static CalendarType findByID(String id)
  {
    return (CalendarType) DSA.findBOByID(findAll(), id);
  }

  public static CalendarType findDefault()
  {
    List list = DSA.instance().getCalendar();
    CalendarType found = (CalendarType) DSA.findBOByID(list, DEFAULT_CALENDAR_ID);
    // Falls back only when the default ID is missing and at least one calendar exists. The first
    // list entry is then taken.
    if ( (null == found) && (!(list.isEmpty())) )
    {
      getLogger().info("Calendar " + DEFAULT_CALENDAR_ID + " not found - taking an arbitrary one instead.");
      found = (CalendarType) list.get(0);
    }
    // found is dereferenced here, so this trace needs a calendar from one of the two lookups
    // above.
    getLogger().trace("Default calendar is " + found.getName() + " with" + (found.isHasYearZero() ? "" : "out") + " year zero.");
    return found;
  }

  private static Vector<String> allNames = null;

  public static Vector<String> getAllStrings()
  {
    // The name list is built on the first call and the same Vector is returned afterwards. Later
    // changes to the calendar list are not picked up.
    if (null == allNames)
    {
      Vector<String> v = new Vector<String>();
      Iterator<CalendarType> it = DSA.instance().getCalendar().iterator();
      while (it.hasNext())
      {
        CalendarType element = it.next();
        v.add(element.getName());
      }
      allNames = v;
    }
    return allNames;
  }


  /**
   * HashMap containing all 12-month calendars from the BO DSA.java.
   * Keys are the calendar types.
   * Value objects are the according calendar classes.
   */
  private static HashMap<CalendarType, DSADateCalendarTwelve> calendarObjects;
  
  /**
   * Get all 12-month calendars from DSA.java.
   */
  public static HashMap<CalendarType, DSADateCalendarTwelve> getCalendars()
  {
    // This is cached like allNames: the map is filled once from findAll() and then reused. Keys
    // are the CalendarType objects themselves.
    if (null == calendarObjects)
    {
      HashMap<CalendarType, DSADateCalendarTwelve> map=new HashMap<CalendarType, DSADateCalendarTwelve>();
      Iterator<CalendarType> it = findAll().iterator();
      while (it.hasNext())
      {
        CalendarType e = it.next();
        // Each map entry gets its own DSADateCalendarTwelve, built from the type's ID only and not
        // tied to any given date.
        map.put(e, new DSADateCalendarTwelve(e.getID()));
      }
      calendarObjects = map;
    }
    return calendarObjects;
  }
  
  /**
   * Create all calendars for the given date.
   */
  public static List<DSADateCalendar> createAllCalendarsFor(DSADate date) 
  {
    // The order is the configured twelve-month calendars in findAll() order, then the fixed
    // calendars, with the Gregorian calendar always last. Every entry is built on the same date
    // object.
    List<DSADateCalendar> list = new LinkedList<DSADateCalendar>();
    Iterator<CalendarType> types = findAll().iterator();
    while (types.hasNext())
    {
      CalendarType type = types.next();
      list.add(new DSADateCalendarTwelve(date, type.getID()));
    }
    list.add(new DSADateCalendarThorwal(date));
    list.add(new DSADateCalendarNovadi(date));
    list.add(new DSADateCalendarNorbards(date));

    list.add(new DSADateCalendarGjalskerland(date));
    
    list.add(new DSADateCalendarDwarfs(date));
    list.add(new DSADateCalendarOrcs(date));
    list.add(new DSADateCalendarSaurians(date));

    list.add(new DSADateCalendarMyranisch(date));

    list.add(new DSADateCalendarGregorian(date));  
    
    return list;
  }
  
  
}
