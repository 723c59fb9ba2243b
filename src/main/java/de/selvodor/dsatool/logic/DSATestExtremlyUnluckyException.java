package de.selvodor.dsatool.logic;

/**
 *   Class <code>DSATestExtremlyUnluckyException</code> represents a
 *   failure with the addition of the EXTREMLY unlucky guarantee.
 */

public class DSATestExtremlyUnluckyException 
	extends DSATestVeryUnluckyException
{
	private static final long serialVersionUID = 1L;

	/**
	 * Subclass of the very-unlucky case, so a catch of that type also catches this one.
	 */
	public DSATestExtremlyUnluckyException()
	{
		// Goes through the parent's String constructor, so the message carries its class-name
		// prefix.
		super(DSAEnv.instance().messages().getText("Dice.ExtremlyUnlucky"));
	}
	
	public DSATestExtremlyUnluckyException(String message)
	{
		super(message);
	}
}
