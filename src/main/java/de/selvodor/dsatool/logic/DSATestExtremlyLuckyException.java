package de.selvodor.dsatool.logic;

/**
 *   Class <code>DSATestExtremlyLuckyException</code> represents a
 *   success with the addition of the EXTREMLY lucky guarantee.
 */

public class DSATestExtremlyLuckyException 
	extends DSATestVeryLuckyException
{
	private static final long serialVersionUID = 1L;

	/**
	 * Subclass of the very-lucky case, so catching DSATestVeryLuckyException also catches this
	 * one.
	 */
	public DSATestExtremlyLuckyException()
	{
		// Goes through the parent's String constructor, so the message carries the
		// "DSATestVeryLuckyException: " prefix.
		super(DSAEnv.instance().messages().getText("Dice.ExtremlyLucky"));
	}
	
	public DSATestExtremlyLuckyException(String message)
	{
		super(message);
	}
}
