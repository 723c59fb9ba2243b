/*
 * Renders a Thorwal calendar day as German heading text. init configures the base class with its
 * offset, no year 0 and the standard year length. getHeadingText splits the day-of-year into
 * 30-day months and takes the month's name from monthNames, and getYearString labels the year JL
 * or v.JL.
 */
package de.selvodor.dsatool.logic;

import de.selvodor.tools.MathUtil;
import de.selvodor.tools.TextDocumentBuilder;
import de.selvodor.tools.TextFormatter;

/**
 *   Class <code>DSADateCalendarThorwal</code> implements the Aventurian
 *   Thorwal calendar counting the years since Jurgas Landung (JL).<br/><br/>
 *   
 *   jDay = 1..365/366
 */    

public class DSADateCalendarThorwal 
	extends DSADateCalendar
{
	/*
	 *   Public constants
	 */
	
	public static final int		YEAR_ZERO_BF_IS = 1627;

    //	Number of days per month in the Thorwal calendar  
    public static final int		DAYS_PER_MONTH = 30;

	//	Names of the months in the Thorwal calendar 
	public static final String []	monthNames =
		new String [] {	"Midsonnmond", "Kornmond", "Heimamond", "Schlachtmond",
						"Sturmmond", "Frostmond", "Grimfrostmond", "Goimond",
						"Friskenmond", "Eimond", "Faramond", "Vinmond",
						"Hranngar-Tag" };


	/*
	 *   Constructors and Initializers
	 */
	
    public DSADateCalendarThorwal()
    {
    	super();

    	init();
    }
    
    public DSADateCalendarThorwal(
    	DSADate		date)
    {
    	super(date);

    	init();
    }

    protected void init()
    {
    	setName ("Thorwalsch (Jurgas Landung)");
    	setDaysFromYear0ToBF(-593855);
    	setHasYear0(false);
    	setDaysPerYear(DAYS_PER_YEAR_BF);
    }

    
    /*
     *   Worker methods
     */
    
    @Override
    public String getHeadingText(
    	TextDocumentBuilder		builder)
    {
    	StringBuffer			sb = new StringBuffer ();
    	int						yearDay;
    	int						month;
    	int						day;

    	// Twelve months cover days 1 to 360, and days 361 to 366 fall into month index 12, the
    	// Hranngar-Tag entry, which is why the name table has 13 entries. Example: jDay 362 gives
    	// yearDay 361, month 12 and day 1, shown as 02. Hranngar-Tag (13.).
    	yearDay  = getJDay() - 1;

    	month = MathUtil.divisio(yearDay, DAYS_PER_MONTH);
    	day   = MathUtil.modulo (yearDay, DAYS_PER_MONTH);

	    sb.append (TextFormatter.format(day+1,2));
	    sb.append (". ");
	    sb.append (builder.tf().
	    		formatIfPlainText(monthNames[month], 13));
	    sb.append (" (");
	    sb.append (TextFormatter.format(month+1,2));
	    sb.append ('.');
	    sb.append (") ");
		sb.append (getYearString());

    	return sb.toString();
    }
    
    public String getYearString()
    {
        return getYearString(getYear(), "JL", "v.JL");
    }
    
}
