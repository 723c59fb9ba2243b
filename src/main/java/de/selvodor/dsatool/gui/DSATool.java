/*
 * Application entry point: main prepares the application, then hands a new DSATool and the
 * arguments over to it. The overrides supply the messages from DSAEnv and a DSAToolMainWindow as
 * the frame. The root logger is shared with the GUI classes through getLogger.
 */
package de.selvodor.dsatool.gui;

import de.selvodor.dsatool.logic.DSAEnv;
import de.selvodor.tools.Messages;
import de.selvodor.tools.gui.ApplicationOrApplet;
import de.selvodor.tools.log.Logger;

import java.awt.Frame;

public class DSATool extends ApplicationOrApplet
{
	private static final long serialVersionUID = 1L;

	private static Logger logger =
		Logger.getRootLogger();
	
	public static Logger getLogger()
	{
		return logger;
	}
	
	public static void main(String args[])
	{
		applicationPreCreate();
		
		applicationPostCreate(new DSATool(), args);
	}

	protected Messages createMessages()
	{
		return DSAEnv.instance().messages();
	}

	protected Frame createFrame()
	{
		return new DSAToolMainWindow(this);
	}
}
