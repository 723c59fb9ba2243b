package de.selvodor.dsatool.logic;

import de.selvodor.tools.I18NStringWithFillIns;
import de.selvodor.tools.Messages;

/**
 *   Class <code>DSADateYearZeroException</code> signals that someone
 *   requested a function that needs year 0 but there is no such thing
 *   in the chosen calendar system. Just to describe the exact situation
 *   the exception contains the name of the chosen calendar.<br/><br/>
 */

public class DSADateYearZeroException 
    extends DSAException
{
	private static final long serialVersionUID = 1L;
	
	private final String	calendarName;
	
	
	public DSADateYearZeroException()
	{
		super ("Year 0 not supported by the chosen calendar!");
		
		// A null name makes getLocalizedMessage choose the text without a calendar name.
		this.calendarName = null;
	}
	
	   
	public DSADateYearZeroException(
			String	calendarName)
	{
		super ("Year 0 not supported by the chosen calendar: "
				+ calendarName);
		
		this.calendarName = calendarName;
	}
	
	   
	@Override
	public String getLocalizedMessage()
	{
		Messages		m;
		String			ret;
		
		m = DSAEnv.instance().messages();
			
		// getLocalizedMessage reads the message resources, while getMessage keeps the English text
		// passed to super.
		if (null == calendarName)
		{
			ret = m.getText("DSADateYearZeroException.Message.Without");
		}
		else
		{
			ret = m.getText(new I18NStringWithFillIns(
					"DSADateYearZeroException.Message.Default",
					null,			// no semantic here
					new String [] {
						calendarName	// fill in name of chosen calendar
						}
					));
		}
		
		return ret;
	}
}
