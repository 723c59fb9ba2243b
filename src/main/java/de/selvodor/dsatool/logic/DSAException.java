package de.selvodor.dsatool.logic;

/**
 *   Class <code>DSAException</code> represents a general
 *   exception of this application.<br/>
 *   This is the base type for the exception classes of
 *   this application.
 */

public class DSAException 
	extends Exception
{
	private static final long serialVersionUID = 1L;

	/**
	 * This is a checked exception, so callers must catch or declare it and its subclasses.
	 */
	public DSAException()
	{
		super();
	}
	
	public DSAException(String message)
	{
		super(message);
	}
	
}
