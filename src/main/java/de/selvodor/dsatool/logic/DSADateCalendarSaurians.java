/*
 * Turns the inherited day count into the nested Saurian units and renders them as German heading
 * text. init sets a year of 33 times 553 days. getDay, getMonth, getSection, getEhhn and getTsiina
 * each call getPart with the day length of their unit and the number of such units in the next
 * larger one. getWeekday instead counts from the days since BF. getHeadingText joins all of them,
 * 1-based, with the weekday and section names.
 */
package de.selvodor.dsatool.logic;

import de.selvodor.tools.MathUtil;
import de.selvodor.tools.TextDocumentBuilder;
import de.selvodor.tools.TextFormatter;

/**
 *   Class <code>DSADateCalendarSaurians</code> implements the Aventurian
 *   calendar of the Saurians.<br/><br/>
 *   
 *   jDay = 1..18249
 *
 *   <b>Saurian calendar rules</b>
 *   5 days = 1 week
 *   33 days = 1 month
 *   553 months = 1 section (one year)
 *   10 sections = 1 Ehhn
 *   33 Ehhns = 1 Tsiina
 */    

public class DSADateCalendarSaurians 
	extends DSADateCalendar
{
	/*
	 *   Public constants
	 */
	
    //	Special months and weeks in the Saurian calendar  
    public static final int		DAYS_PER_MONTH   = 33;
    public static final int		MONTHS_PER_SECTION = 553;
    public static final int		SECTIONS_PER_EHHN = 10;
    public static final int		EHHNS_PER_TSIINA = 33;

	//	Names of the week days in the Saurian calendar 
	public static final String []	weekdayNames =
			new String [] {
				"Sz'G", "Drs'G", "Gzht'G", "Lhn'G", "Rsz'G" };
    /**
     * Derived from the name table, so the weekday modulus always matches the number of names.
     */
    public static final int		DAYS_PER_WEEK = weekdayNames.length;

	//	Names of the sections in the Saurian calendar 
	public static final String []	sectionNames =
		DSAEnv.CALENDAR_SAURION_SECTION_NAMES; 


	/*
	 *   Constructors and Initializers
	 */
	
    public DSADateCalendarSaurians()
    {
    	super();

    	init();
    }
    
    public DSADateCalendarSaurians(
    	DSADate		date)
    {
    	super(date);

    	init();
    }

    protected void init()
    {
    	setName ("Echsisch");
    	setDaysFromYear0ToBF(-18329187);
    	setHasYear0(true);
    	setDaysPerYear(DAYS_PER_MONTH
                * MONTHS_PER_SECTION);
    }

    
    /*
     *   Worker methods
     */
    
    @Override
    public String getHeadingText(
    	TextDocumentBuilder	builder)
    {
   		int				weekday = getWeekday();
   		int				section = getSection();
   		
    	StringBuffer	sb = new StringBuffer ();
    	TextFormatter	tf = builder.tf();
    	
	    sb.append (tf.formatIfPlainText(weekdayNames[weekday], 6));
		sb.append (" (");
	    sb.append (TextFormatter.format(weekday+1, 1));
		sb.append (".)");
	    sb.append (", ");
	    sb.append (TextFormatter.format(getDay()+1, 2));
	    sb.append (". ");
	    sb.append ("Tag des ");
	    sb.append (TextFormatter.format(getMonth()+1, 3));
	    sb.append (". ");
	    sb.append ("Monats im Abschnitt ");
	    sb.append (' ');
	    sb.append (tf.formatIfPlainText(sectionNames[section], 20));
		sb.append (" (");
	    sb.append (TextFormatter.format(section+1, 2));
		sb.append (".) ");
	    sb.append ("im");
	    sb.append (' ');
	    sb.append (TextFormatter.format(getEhhn()+1, 2));
	    sb.append (". ");
	    sb.append ("Ehhn des ");
	    sb.append (TextFormatter.format(getTsiina()+1, 5));
	    sb.append (". ");
	    sb.append ("Tsiina");
	    
	    return sb.toString();
    }
    
    public String getYearString()
    {
        return getYearString(getYear(), "gS", "v.gS");
    }
    
    public int getWeekday()
    {
    	// Counts from the days since BF shifted by 2, while all other units count from the days
    	// since year 0.
    	return MathUtil.modulo (getDaysSinceBF() + 2, DAYS_PER_WEEK);
    }
    
    public int getDay()
    {
    	return getPart(1, DAYS_PER_MONTH);
    }
    
    public int getMonth()
    {
    	return getPart(DAYS_PER_MONTH, 
    			MONTHS_PER_SECTION);
    }
    
    public int getSection()
    {
    	return getPart(DAYS_PER_MONTH
    			* MONTHS_PER_SECTION, 
    			SECTIONS_PER_EHHN);
    }
    
    public int getEhhn()
    {
    	return getPart(SECTIONS_PER_EHHN
                * MONTHS_PER_SECTION
                * DAYS_PER_MONTH, 
                EHHNS_PER_TSIINA);
    }
    
    public int getTsiina()
    {
    	// Mod 0 tells getPart not to wrap, so the Tsiina count grows without a limit.
    	return getPart(EHHNS_PER_TSIINA
                * SECTIONS_PER_EHHN
                * MONTHS_PER_SECTION
                * DAYS_PER_MONTH, 
                0);
    }
    
    //	Number of whole units of base days, taken modulo mod (0 = unlimited)
    public int getPart(
    	int			base, 
    	int			mod)
    {
    	// Example for 40000 days since year 0: getDay gives 40000 mod 33 = 4, getMonth gives
    	// (40000 mod 18249) / 33 = 3502 / 33 = 106, and getSection gives 40000 / 18249 = 2. These
    	// are shown as 5, 107 and 3.
    	if (0 == mod)
    		return MathUtil.divisio(getDaysSinceYear0(),
    				base);
    	
    	// Taking the remainder by base times mod first strips all larger units, so the following
    	// division yields an index from 0 to mod - 1.
    	return MathUtil.divisio(
    			MathUtil.modulo(getDaysSinceYear0(), 
    					base * mod), 
    			base);
    }
    
}
