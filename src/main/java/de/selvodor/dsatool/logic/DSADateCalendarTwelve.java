/*
 * Handles the calendars that split the standard year into twelve 30-day months plus a short
 * thirteenth one, each described by a CalendarType record. init copies the record's name,
 * year-zero flag and year-zero offset into the base DSADateCalendar. Day and month are then
 * derived from the inherited day-of-year, while names, year units and weekdays are looked up in
 * the DSA data. setCalendar re-runs init, reconfiguring this object in place.
 */
package de.selvodor.dsatool.logic;

import de.selvodor.dsatool.dsa.generated.CalendarType;
import de.selvodor.dsatool.dsa.generated.DayOfWeekType;
import de.selvodor.dsatool.dsa.generated.MonthType;
import de.selvodor.tools.MathUtil;
import de.selvodor.tools.TextDocumentBuilder;
import de.selvodor.tools.TextFormatter;

/**
 *   Class <code>DSADateCalendarTwelve</code> implements the Aventurian
 *   calendars with twelve months of 30 days and a 13th month
 *   with the remaining days of the year.<br/><br/>
 *   
 *   jDay = 1..365/366
 */    

public class DSADateCalendarTwelve 
	extends DSADateCalendar
{
	/*
	 *   Data items
	 */
	
	private CalendarType		calendar;
	
	
	/*
	 *   Constructors and Initializers
	 */
	
    public DSADateCalendarTwelve()
    {
    	super();

    	init(DSACalendar.findDefault());
    }
    
    public DSADateCalendarTwelve(
    	DSADate		date)
    {
    	super(date);

    	init(DSACalendar.findDefault());
    }

    public DSADateCalendarTwelve(
    	String		calendarID)
    {
    	init(DSACalendar.findByID(calendarID));
    }
    
    public DSADateCalendarTwelve(
    	DSADate		date,
    	String		calendarID)
    {
    	super(date);

    	init(DSACalendar.findByID(calendarID));
    }

    protected void init(
    	CalendarType		calendar)
    {
    	// init needs a non-null calendar, since its name is read right after it is stored.
    	this.calendar = calendar;
    	
    	setName (calendar.getName());
    	// The offset is the record's year-zero value in BF years times the standard year length,
    	// negated.
    	setDaysFromYear0ToBF(
    	               (-1) * calendar.getYearZeroBFis() 
    	               * DAYS_PER_YEAR_BF);
    	setHasYear0(calendar.isHasYearZero());
    	setDaysPerYear(DAYS_PER_YEAR_BF);
    }

    
    /*
     *   Basic Property Methods
     */
    
    public CalendarType getCalendar()
    {
        return calendar;
    }
    
    public void setCalendar(CalendarType calendar)
    {
        init(calendar);
    }
    
    public int getCalendarIDnum()
    {
        return calendar.getIDnum();
    }
    
    
    /*
     *   Worker methods
     */
    
    @Override
    public String getHeadingText(
    	TextDocumentBuilder		builder)
    {
    	StringBuffer			sb = new StringBuffer ();
    	TextFormatter			tf = builder.tf();
    	MonthType				month;

	    sb.append (TextFormatter.format(getDay(),2));
	    sb.append ('.');
	    sb.append (TextFormatter.format(getMonthAsNumber(),2));
	    sb.append ('.');
	    sb.append (" (");
	    month = getMonth();
	    sb.append (tf.formatIfPlainText(DSA.instance().getContentText(month, tf), 10));
	    sb.append ('/');
	    sb.append (tf.formatIfPlainText(month.getNameInRealLife(), 10));
	    sb.append (") ");
		sb.append (getYearString());

    	return sb.toString();
    }
    
    public int jday(
    	int		day,
    	int		month)
    {
    	// This is the inverse of getDay and getMonthAsNumber: day 15 of month 2 gives 45, and jDay
    	// 45 gives back (44 / 30) + 1 = 2 and (44 mod 30) + 1 = 15.
    	return (month - 1) * 30
    			+ day;
    }
    
    public void setDayMonthYear(
    	int		day,
    	int		month,
    	int		year)
    	throws DSAException
    {
    	setJDayYear(jday(day, month), year);
    }
    
    public int getDay()
    {
    	return MathUtil.modulo(
    			getJDay() - 1, 
    			30) + 1;
    }
    
    public MonthType getMonth()
    {
    	// The month list is indexed from 0, so the 1-based month number is reduced by one.
    	return DSA.instance().getMonth().get(getMonthAsNumber() - 1);
    }
    
    public int getMonthAsNumber()
    {
    	// Days 361 to 366 give month 13, the short closing month.
    	return (getJDay() - 1)
    				/ 30
        			+ 1;
    }
    
    public String getYearString()
    {
        return getYearString(getYear(), 
        		calendar.getPositiveUnitName(),
        		calendar.getNegativeUnitName());
    }

    public DayOfWeekType getDayOfWeek()
    {
    	// The day count is shifted by 6 and reduced modulo 7, and the result is used as the
    	// DayOfWeek ID number.
    	return DayOfWeek.findByIDnum(MathUtil.modulo(getDaysSinceBF() + 6, 7));
    }
    
}
