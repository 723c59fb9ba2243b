package de.selvodor.dsatool.logic;

import de.selvodor.tools.MathUtil;
import de.selvodor.tools.TextDocumentBuilder;
import de.selvodor.tools.TextFormatter;

/**
 *   Class <code>DSADateCalendarNovadi</code> implements the Aventurian
 *   Novadi calendar.<br/><br/>
 *   The Novadi year is divided into periods of 73 days, each consisting of
 *   8 weeks of 9 days followed by the day Rastullahellah.<br/><br/>
 *   
 *   jDay = 1..365/366
 */    

public class DSADateCalendarNovadi 
	extends DSADateCalendar
{
	/*
	 *   Public constants
	 */
	
	public static final int		YEAR_ZERO_BF_IS = 759;
	/**
	 * Evaluates to 759 - 617 = 142.
	 */
	public static final int		YEAR_OFFSET_IN_DAYS = YEAR_ZERO_BF_IS 
												- 617;

    //	Special months and weeks in the Novadi calendar, 
    //	each month ends with one extra day (Rastullahellah)  
    public static final int		DAYS_PER_WEEK = 9;
    public static final int		WEEKS_PER_MONTH = 8;
    /**
     * 9 * 8 + 1 = 73 days, so five such months make exactly 365 days.
     */
    public static final int		DAYS_PER_MONTH = DAYS_PER_WEEK 
    									* WEEKS_PER_MONTH
    									+ 1;

	//	Names of the week days in the Novadi calendar 
	public static final String []	weekdayNames =
		new String [] {	"Hellah", "Orhima", "Shimja", "Rhondara", "Heschinja",
						"Dschella", "Marhibo", "Khabla ", "Amm el-Thona" };


	/*
	 *   Constructors and Initializers
	 */
	
    public DSADateCalendarNovadi()
    {
    	super();

    	init();
    }
    
    public DSADateCalendarNovadi(
    	DSADate		date)
    {
    	super(date);

    	init();
    }

    /**
     * Every constructor calls this after the superclass constructor. It fixes the name, the epoch
     * offset, the missing year 0 and the 365-day year.
     */
    protected void init()
    {
    	setName ("Novadisch");
    	setDaysFromYear0ToBF(277177);
    	setHasYear0(false);
    	setDaysPerYear(DAYS_PER_YEAR_BF);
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
    	int				week;
    	int				weekday;
    	int				day;

    	yearDay  = getJDay() - 1;

    	// jDay starts at 1, so yearDay is 0-based. Day 72 of a month is Rastullahellah: jDay 73
    	// gives month 0, day 72, shown as "1. Rastullahellah".
    	month = MathUtil.divisio(yearDay, DAYS_PER_MONTH);
    	day   = MathUtil.modulo (yearDay, DAYS_PER_MONTH);

    	//	The last day of each month is Rastullahellah
    	if (DAYS_PER_MONTH - 1 == day)
    	{
    		sb.append (TextFormatter.format(month+1,1));
    		sb.append (". ");
    		sb.append ("Rastullahellah");
    	}
    	else
    	{
    		weekday = MathUtil.modulo (day, DAYS_PER_WEEK);
    		// Weeks are numbered through the whole year, 1..40, and skip Rastullahellah. Example:
    		// jDay 100 gives yearDay 99, month 1, day 26, weekday 8 and week 2 + 8 = 10. It is
    		// shown as the 9th day (Amm el-Thona) of the 11th Gottesnamen.
    		week    = MathUtil.divisio(day, DAYS_PER_WEEK)
    				+ (month * WEEKS_PER_MONTH);

    		sb.append (TextFormatter.format(weekday+1,1));
    		sb.append (". ");
    		sb.append ("Tag");
    		sb.append (" (");
    		sb.append (builder.tf(). 
    				formatIfPlainText(
    						weekdayNames[weekday], 
    						12));
    		sb.append (") ");
    		sb.append ("im");
    		sb.append (' ');
    		sb.append (TextFormatter.format(week+1,2));
    		sb.append (". ");
    		sb.append ("Gottesnamen");
    	}
    	
    	sb.append (' ');
    	sb.append (getYearString());

    	return sb.toString();
    }
    
    /**
     * Labels go in the same order as in DSADateCalendarTwelve: positive unit first, then negative.
     */
    public String getYearString()
    {
        return getYearString(getYear(), 
        		"Rastullah (n. d. O.)", 
        		"vor Rastullahs Erscheinen (v. d. O.)");
    }
    
}
