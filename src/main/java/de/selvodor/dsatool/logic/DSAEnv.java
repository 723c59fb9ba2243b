package de.selvodor.dsatool.logic;

import de.selvodor.tools.ApplicationEnvironment;
import de.selvodor.tools.ApplicationParameter;
import de.selvodor.tools.Messages;
import de.selvodor.tools.ResourceFinder;
import de.selvodor.tools.log.Logger;

/**
 *   Class <code>DSAEnv</code> contains central environmental data for the
 *   whole DSA application.<br/>
 *   This class contains information like the application name, progress
 *   output and other environmental constants.
 */

public class DSAEnv
    implements ApplicationEnvironment
{
	
	/*
	 *   Constants
	 */

	public static final String		DEFAULT_TOWN_NAME = "B\u00E4rtigerdorf";
	/**
	 * Non-ASCII letters in these constants are written as Unicode escapes.
	 */
	public static final String		APP_SHORT_DESCRIPTION =
			"Spielleiterhilfe f\u00FCr \u00DCberlandabenteuer";

	public static final String	CALENDAR_DWARF_YEAR_ZERO_NAME = "der zweiten D\u00E4monenschlacht";
	public static final String []	CALENDAR_GJALSKERLAND_MONTH_NAMES =
		new String [] {	"Mond des Blutes", "Siegesmond", "Trauermond",
						"Mond des Bundes", "Mond des Schaffens", "Mond des Sturms",
						"Mond der Stille", "Mond des Hungers", "Mond der Jagd",
						"G\u00F6ttermond", "Mond des Od\u00FBn", "Mond der Niederkunft",
						"Ahnenmond" };
	/**
	 * Indexed by the Saurian section, 0..9, so this table must keep ten entries in this order.
	 */
	public static final String []	CALENDAR_SAURION_SECTION_NAMES = 
			new String [] {	"des Waran", "des Schlingers", "der Schlange",
							"des Salamanders", "des Drachen", "der Flugechse", 
							"der Schildkr\u00f6te", "des Cham\u00e4leons",
							"der Seeschlange", "des Krokodils" };


	/*
	 *   Static data 
	 */
	
								// One instance of the application
								// environment
	private static DSAEnv		instance;
	
	
	/*
	 *	 Lazy delivered objects
	 */
	
	private ResourceFinder		resourceFinder;
	private Messages			messages;
	private Logger				logger;
	private DSA					dsa;
	
	
	/*
	 *   access to the one single application Env instance
	 */
	
	public static synchronized DSAEnv instance()
	{
		// The method is synchronized, so concurrent first calls still create only one instance.
		if (null == DSAEnv.instance)
		{
			DSAEnv.instance = new DSAEnv();
		}
		
		return DSAEnv.instance;
	}
	
	   
	/*
	 *   Constructor and Initialization, private! 
	 */
	
								// A singleton. Do not ever allow anyone
								// to instantiate this class directly 
	private DSAEnv()
	{
	}
	
	   
	/*
	 *   Parameter handling
	 */
	
	@Override
	public ApplicationParameter findParameter(
	    String 		key)
	{
		ApplicationParameter    param = null;
		
		return param;
	}	


	/*
	 * resource location
	 */
	
	@Override
	public synchronized ResourceFinder resources()
	{
		// Created once, on first use; later calls return the same finder.
		if (null == resourceFinder)
			resourceFinder = new ResourceFinder(
									"de/selvodor/dsatool/resources");
	
		return resourceFinder;
	}
	
	/*
	 *   Message processing
	 */
	  
	@Override
	public synchronized Messages messages()
	{
		// Created once, on first use. The message resources are read as ISO-8859-1.
		if (null == messages)
			messages = new Messages ("de.selvodor.dsatool.logic.messages", 
					"ISO-8859-1", 
					"DSATool", 
					"v1.08",
					"Copyright (c) 1998-2024 Max Mustermann (max@mail.example)",
					DSAEnv.APP_SHORT_DESCRIPTION,
					"For DSA dates, weather, random day events, creation of small towns,\n"
					+ "Aventurian names, tests for botany, and ideas for quests");
	
		return messages;
	}

	/*
	 *	 GUI options
	 */
	
	@Override
	public boolean isExitable()
	{
		return false;
	}
	
	@Override
	public boolean isSilent()
	{
		return false;
	}
	
	/*
	 *	 Loging options
	 */
	
	public synchronized Logger logger()
	{
	  if (null == logger)
	  {
	    Logger      rootLogger = Logger.getRootLogger();
	    
	    // This runs only on the first request. Every later call returns the same root logger
	    // without touching its appenders again.
	    rootLogger.removeAppender(Logger.DEFAULT_STRING_WRITER_APPENDER);
	    
	    logger = rootLogger;
	  }
	  
	  return logger;
	}
	
	
	/*
	 *    Access to the one single DSA data contribution
	 */
	
	/**
	 * Contributes one instance of the complete DSA information and configuration. 
	 */
	public synchronized DSA dsa()
	{
		if (null == dsa)
		{
			// This local shadows the field, and the return below reads the field. The field is set
			// only after DSA.init returns, so a failing init leaves it null and the next call
			// retries.
			DSA		dsa = new DSA();
		
			DSA.init(dsa);
			
			this.dsa = dsa;
		}
		
		return dsa;
	}
}
