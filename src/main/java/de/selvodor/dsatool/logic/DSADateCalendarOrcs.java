/*
 * Renders a day of the orkish calendar as German heading text. Both constructors call init, which
 * configures the base DSADateCalendar with its offset, a year 0 and a year of 240 times 28, that
 * is 6720 days. getHeadingText then splits the inherited day-of-year into month and day, and adds
 * the day count since the last lunar eclipse and the year from getYearString.
 */
package de.selvodor.dsatool.logic;

import de.selvodor.tools.MathUtil;
import de.selvodor.tools.TextDocumentBuilder;
import de.selvodor.tools.TextFormatter;

/**
 *   Class <code>DSADateCalendarOrcs</code> implements the orkish calendar.<br/><br/>
 *   The orks count 240 months of 28 days per year.<br/><br/>
 *   
 *   jDay = 1..6720
 */    

public class DSADateCalendarOrcs 
	extends DSADateCalendar
{
	/*
	 *   Public constants
	 */
	
	public static final int		REFERENCE_DAY_YEAR_ZERO_BF_IS = 1029;
	public static final int		REFERENCE_DAY_YEAR_OFFSET_IN_DAYS = REFERENCE_DAY_YEAR_ZERO_BF_IS 
											- 952;
	public static final int		REFERENCE_YEAR = 2001;
	public static final int		MONTHS_PER_YEAR = 240;
    public static final int		DAYS_PER_MONTH = 28;

    
	/*
	 *   Constructors and Initializers
	 */
	
    public DSADateCalendarOrcs()
    {
    	super();

    	init();
    }
    
    public DSADateCalendarOrcs(
    	DSADate		date)
    {
    	super(date);

    	init();
    }

    protected void init()
    {
    	setName ("Orkisch");
    	// The logged value repeats the literal passed on the next line, so the two must be changed
    	// together.
    	getLogger().debug("Orc calendar offset is -13071058");
    	setDaysFromYear0ToBF(-13071058);
    	setHasYear0(true);
    	setDaysPerYear(MONTHS_PER_YEAR
                * DAYS_PER_MONTH);
    }

    
    /*
     *   Worker methods
     */
    
    @Override
    public String getHeadingText(
    	TextDocumentBuilder	builder)
    {
    	StringBuffer	sb = new StringBuffer ();
    	int				yearDay;
    	int				month;
    	int				day;

    	// Example: jDay 100 gives yearDay 99, month 3 and day 15, shown as day 16 of month 4.
    	yearDay  = getJDay() - 1;

    	month = MathUtil.divisio(yearDay, DAYS_PER_MONTH);
    	day   = MathUtil.modulo (yearDay, DAYS_PER_MONTH);
    		
		sb.append (TextFormatter.format(day+1,2));
		sb.append (". ");
		sb.append ("Tag");
		sb.append (" ");
		sb.append ("im");
		sb.append (' ');
		sb.append (TextFormatter.format(month+1,3));
		sb.append (". ");
		sb.append ("Mond");
		sb.append (' ');
		sb.append ('(');
		// The eclipse count is read from the wrapped DSADate, not derived from this calendar's
		// year, and is shown 1-based.
		sb.append (builder.tf().formatIfPlainText(
				(getDSADate().getDaysSinceLastLunarEclipse() + 1),
				5));
		sb.append (". ");
		sb.append ("Tag)");
		sb.append (' ');
		sb.append ("im");
		sb.append (' ');
		sb.append (getYearString());

    	return sb.toString();
    }

    public String getYearString()
    {
    	StringBuffer	sb = new StringBuffer ();
    	
    	// This calendar has a year 0, so the year is printed as a plain number with no before or
    	// after label.
    	sb.append (TextFormatter.format(getYear(),5));
    	sb.append (". ");
    	sb.append ("Jahr des Tairach");
    	
        return sb.toString();
    }
    
}
