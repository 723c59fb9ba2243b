package de.selvodor.dsatool.logic;

/**
 *   Class <code>DSATestVeryLuckyException</code> represents a
 *   test result with the addition of the lucky guarantee.
 */

public class DSATestVeryLuckyException 
	extends DSAException
{
	private static final long serialVersionUID = 1L;

	public DSATestVeryLuckyException()
	{
		// Uses the localized text without a prefix; only the String constructor adds the
		// class-name prefix.
		super(DSAEnv.instance().messages().getText("Dice.VeryLucky"));
	}
	
	public DSATestVeryLuckyException(String message)
	{
		super("DSATestVeryLuckyException: " + message);
	}
}
